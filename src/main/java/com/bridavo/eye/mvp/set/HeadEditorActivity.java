/*
 * initViews decodes the bitmap into source and reads sideLength, and the confirm listener uses
 * both, so a failed decode ends the screen before anything can be cropped or saved.
 */
package com.bridavo.eye.mvp.set;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.ImageUtils;
import com.bridavo.eye.utils.StatusBarUtils;

import java.io.File;

/**
 * 头像裁剪：显示传入 data 的图片，"确定" 取中间的正方形并缩放为 side_length 像素，保存后以文件 uri
 * 作为结果返回（RESULT_OK）；"取消" 或读不出图片时返回 RESULT_CANCELED。
 */
public class HeadEditorActivity extends MVPBaseActivity<SettingContract.View2, SettingPresenter>
        implements SettingContract.View2 {

    private Bitmap source;
    private int sideLength;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_head_editor;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(this, findViewById(R.id.title), statusBarHeight);
        setTopBarTitle("编辑头像");
        sideLength = getIntent().getIntExtra("side_length", 640);
        source = ImageUtils.decodeBitmap(getIntent().getData(), this);
        // Returning before the preview is set leaves source null, so confirm does nothing.
        if (source == null) {
            showToast("图片读取失败");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.iv_head_preview)).setImageBitmap(source);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.tv_head_cancel).setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.tv_head_confirm).setOnClickListener(v -> {
            if (source == null) {
                return;
            }
            // Centre crop: a 1200x800 image gives side 800 and origin (200, 0), then 640x640 after
            // scaling with the default side.
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                    (source.getHeight() - side) / 2, side, side);
            // The final true turns on filtering for a smoother scaled image.
            Bitmap head = Bitmap.createScaledBitmap(square, sideLength, sideLength, true);
            // Each confirm overwrites the same cache file.
            File file = new File(getCacheDir(), "head_edit.jpg");
            FileHelper.writeBitmapSafely(file.getPath(), head);
            setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        });
    }
}
