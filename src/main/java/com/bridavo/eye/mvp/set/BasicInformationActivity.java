/*
 * Shows the user's avatar, nickname and masked phone number from UserPrefs, and lets the user
 * replace the avatar or open editors for the nickname and name. A tap on the head row opens a
 * popup. Choosing the camera or the gallery starts another activity, and onActivityResult then
 * routes the returned image either to HeadEditorActivity or to ImageUtils.startCrop, keeping the
 * current image in selectedUri. The edited bitmap is written to a fixed "userheader" path and
 * passed to presenter.uploadAvatar. The presenter answers through onActionSucceeded or
 * onRequestFailed, which close the loading dialog; on success the avatar is refreshed and a
 * FirstEvent is posted.
 */
package com.bridavo.eye.mvp.set;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.c.b.b_2;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.CommonUtils;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.ImageUtils;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.StorageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasicInformationActivity extends MVPBaseActivity<SettingRequestContract.RequestView, SettingRequestPresenter> implements View.OnClickListener, SettingRequestContract.RequestView {
    /**
     * The bound fields are package-visible rather than private because the ViewBinder assigns and
     * clears them directly.
     */
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.imgHead)
    CircleImageView imgHead;
    @Bind(R.id.layout_head)
    LinearLayout layoutHead;
    @Bind(R.id.textUser)
    TextView textUser;
    @Bind(R.id.iv_tag)
    ImageView ivTag;
    @Bind(R.id.layout_nickname)
    RelativeLayout layoutNickname;
    @Bind(R.id.textEmail)
    TextView textEmail;
    @Bind(R.id.layout_name)
    LinearLayout layoutName;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.layout_phone)
    LinearLayout layoutPhone;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.textApply)
    TextView textApply;
    @Bind(R.id.textStatue)
    TextView textStatue;
    @Bind(R.id.layout_identity)
    RelativeLayout layoutIdentity;
    private static final int REQUEST_DEFAULT = 0;
    private static final int REQUEST_CROP = 1;
    private static final int REQUEST_UPLOAD = 2;//上传图片
    private static final int REQUEST_NICKNAME = 3;//修改昵称
    /**
     * These share values with REQUEST_DEFAULT and REQUEST_CROP (0 and 1), so any result with code
     * 0 is handled as a gallery pick and any with code 1 as a camera shot.
     */
    public static final int REQUEST_PICK_IMAGE = 0;
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_HEAD_EDIT = 4;
    /**
     * The MediaStore entry created by launchCamera for the camera to write into; it is used when
     * the camera result carries no data URI.
     */
    Uri photoUri;
    /**
     * The image most recently picked or shot. The REQUEST_UPLOAD branch decodes this URI, not the
     * data of the intent it receives.
     */
    private Uri selectedUri;
    /**
     * Set only in the REQUEST_UPLOAD branch; onActionSucceeded shows it before reloading the
     * avatar from headPath.
     */
    private Bitmap headBitmap;
    String maskedPhone;
    private String photoTitle = "";
    private String pendingName;
    /**
     * The file written just before an upload and read back after a successful one.
     */
    private String headPath="";
    /**
     * Restored from the saved state when the activity is recreated, so the same file name survives
     * the round trip.
     */
    private File tempFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_information;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        setTopBarTitle("基本资料");
        // String.replace swaps every occurrence of digits 4 to 7, not only the one at that
        // position.
        if (UserPrefs.userPhone != null && UserPrefs.userPhone.length() > 8) {
            String info = UserPrefs.userPhone.substring(4, 8);
            textPhone.setText(UserPrefs.userPhone.replace(info, "****"));
        }
        // The loading drawable is shown both while the portrait loads and if loading fails.
        if (UserPrefs.portrait != null && UserPrefs.portrait.length() > 0) {
            Glide.with(this)
                    .load(UserPrefs.portrait)
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(R.drawable.v2_center_loading)
                    .error(R.drawable.v2_center_loading)
                    .into(imgHead);
        }
        if (UserPrefs.userName != null && UserPrefs.userName.length() > 0) {
            textUser.setText(UserPrefs.userName);
        }
        // For 13812345678 this keeps "138" and "5678", giving 138****5678. The setText that
        // follows replaces whatever text was set above.
        if (UserPrefs.userPhone != null && UserPrefs.userPhone.length() > 10) {
            maskedPhone = UserPrefs.userPhone.substring(0, 3) + "****" + UserPrefs.userPhone.substring(7, UserPrefs.userPhone.length());
        }
        textPhone.setText(maskedPhone);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the file keeps its name if the activity is destroyed while another app, such as
        // the camera, is in front.
        outState.putSerializable("tempFile", tempFile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            // Without saved state a new name is built from the current milliseconds, inside
            // /eye/image/ under external storage, and that directory is created first.
            tempFile = new File(ensureDirectory(Environment.getExternalStorageDirectory().getPath() + "/eye/image/"), System.currentTimeMillis() + ".jpg");
        }
    }

    /**
     * Returns dir unchanged and creates any missing parent folders. The mkdirs result is not
     * checked, so the directory may still be absent afterwards. An empty or null input becomes ""
     * and touches nothing on disk.
     */
    private static String ensureDirectory(String dir) {
        if (TextUtils.isEmpty(dir)) {
            dir = "";
        } else {
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return dir;
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.layout_head, R.id.layout_nickname, R.id.layout_name, R.id.layout_phone, R.id.layout_identity})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.layout_head:
                showAvatarPicker();

                break;
            case R.id.layout_nickname:
                Intent intent = new Intent(BasicInformationActivity.this, ChangeInformationActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, REQUEST_NICKNAME);
                break;
            case R.id.layout_name:
                bundle = new Bundle();
                bundle.putString("type", "2");
                openActivity(ChangeInformationActivity.class, bundle);
                break;
            case R.id.layout_phone:
                break;
            case R.id.layout_identity:
                break;
        }
    }

    /**
     * Builds a full-screen popup from pop_upload_head with four buttons: two dismiss it, one takes
     * a photo and one picks from the gallery.
     */
    private void showAvatarPicker() {
        final PopupWindow popupWindow = new PopupWindow(BasicInformationActivity.this);
        View view = View.inflate(BasicInformationActivity.this, R.layout.pop_upload_head, null);
        LinearLayout dismissPop = (LinearLayout) view.findViewById(R.id.dismiss_pop);
        LinearLayout takePhoto = (LinearLayout) view.findViewById(R.id.take_photo);
        LinearLayout chosePic = (LinearLayout) view.findViewById(R.id.chose_pic);
        LinearLayout dismiss = (LinearLayout) view.findViewById(R.id.layout_dismiss);

        popupWindow.setContentView(view);
        popupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key and touch focus, so the back key and touches outside it can
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));//设置popupWindow之外的半透明背景，效果较深

        popupWindow.setOutsideTouchable(true);
        // This second call replaces the translucent colour background set just above.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Gravity.BOTTOM with zero offsets places the popup at the bottom of the window that holds
        // the head row.
        popupWindow.showAtLocation((View) findViewById(R.id.layout_head), Gravity.BOTTOM, 0, 0);

        dismissPop.setOnClickListener(v -> popupWindow.dismiss());
        // The popup is dismissed right after the permission request is subscribed, without waiting
        // for the answer. The camera opens only when the callback reports granted is true. When no
        // SD card is mounted, only a toast is shown.
        takePhoto.setOnClickListener(v -> {
            if (StorageUtils.isSdCardMounted())
                new b_2(this).d(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            LogUtils.debug("dev", "===权限" + granted);
                            if (granted) {
                                launchCamera();
                            }
                        });
            else {
                Toast.makeText(this, "sd卡不可用", Toast.LENGTH_SHORT).show();
            }
            popupWindow.dismiss();
        });
        // Unlike the camera button, this dismisses the popup only after permission is granted, so
        // a denial leaves the popup open.
        chosePic.setOnClickListener(v -> new b_2(this).d(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    LogUtils.debug("dev", "===权限相册" + granted);
                    if (granted) {
                        Intent intentByImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intentByImage.setType("image/*");
                        intentByImage.putExtra("return-data", true);
                        // The chooser wraps the pick intent, and its result comes back with
                        // REQUEST_PICK_IMAGE.
                        startActivityForResult(Intent.createChooser(intentByImage, "请选择图片"), REQUEST_PICK_IMAGE);
                        popupWindow.dismiss();
                    }
                }));
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }

        });
    }

    private void launchCamera() {
        //意图---照相
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoTitle = String.valueOf(System.currentTimeMillis());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, photoTitle);
        // The content row is inserted first so that its URI can be passed as EXTRA_OUTPUT. The
        // camera saves the full image there and may return no data intent, which is why photoUri
        // is kept.
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        //检查一下手机有没有相机应用可以实现拍照的功能
        PackageManager pm = getPackageManager();
        // A null result means no installed activity can handle the capture intent, so a toast is
        // shown and nothing is started.
        if (null == pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            Toast.makeText(this, "请先安装相机", Toast.LENGTH_SHORT).show();
        } else {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The screen size is used only as the crop size when the camera returns a data URI.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // Every result code other than RESULT_CANCELED, including 5, reaches this switch.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode){
                case REQUEST_PICK_IMAGE:
                    if (data != null) {
                        // If resolving the path throws, the catch skips the editor, and the picked
                        // image is neither kept nor edited.
                        try {
                            String path = ImageUtils.getPathFromUri(this, data.getData());
                            File file = new File(path);
                            selectedUri = data.getData();
                            openHeadEditor(selectedUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case REQUEST_CAMERA:
                    // When the camera returns a URI, only the crop is started. When photoUri is
                    // used instead, only the head editor is launched.
                    if (data != null && data.getData() != null) {
                        selectedUri = data.getData();
                        ImageUtils.startCrop(this, selectedUri, width, height, 2);
                    } else {
                        if (photoUri == null) {
                            showToast("出现异常了..uri == null");
                            return;
                        } else {
                            selectedUri = photoUri;
                            openHeadEditor(selectedUri);
                        }
                    }
                    break;
                case REQUEST_UPLOAD:
                    // A non-null intent is required here, but the bitmap is decoded from
                    // selectedUri.
                    if (data != null) {
                        //裁剪保存的位置
                        headPath = FileHelper.getImagePath("userheader");
                        headBitmap = ImageUtils.decodeBitmap(selectedUri, this);
                        if (!TextUtils.isEmpty(headPath)) {
                            saveHeadImage(headPath, headBitmap);
                            showLoadingDialog();
                            String token = CommonUtils.getToken(this);
                            presenter.uploadAvatar(headPath, true, token);
                        } else {
                            LogUtils.debug("dev", "===异常路径获取失败");
                        }
                    }
                    break;
                case REQUEST_HEAD_EDIT:
                    handleCroppedResult(data);
                    break;
                // Nickname results arrive with result code 5 and are handled here.
                case REQUEST_NICKNAME:
                    if (resultCode == 5) {
                        String nname = data.getStringExtra("name");
                        textUser.setText(nname);
                        UserPrefs.saveUserName(this, nname);
                    }
                    break;

            }



        } else if (resultCode == 5 && requestCode == REQUEST_NICKNAME) {
            String nname = data.getStringExtra("name");
            textUser.setText(nname);
            UserPrefs.saveUserName(this, nname);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void saveHeadImage(String filepath, Bitmap headbitmap) {

        // The target file is deleted before writing, and any file saved under the last camera
        // title is removed too. The bitmap is then written to filepath.
        FileHelper.deleteFile(filepath);

        String oldfilepath = FileHelper.getImagePath(photoTitle);
        FileHelper.deleteFile(oldfilepath);

        FileHelper.writeBitmapSafely(filepath, headbitmap);
    }

    public void openHeadEditor(Uri uri) {
        // A null URI does nothing. Otherwise HeadEditorActivity receives the image with
        // side_length 640, and its result comes back as REQUEST_HEAD_EDIT.
        if (uri != null) {

            Intent intent = new Intent();
            intent.setClass(this, HeadEditorActivity.class);
            intent.setData(uri);
            int side_length = 640;
            intent.putExtra("side_length", side_length);
            startActivityForResult(intent, REQUEST_HEAD_EDIT);
        }
    }

    /**
     * Upload starts only when the edited image decodes and a storage path is available. The
     * loading dialog is closed by onActionSucceeded or onRequestFailed.
     */
    private void handleCroppedResult(Intent intent) {
        final Uri resultUri = intent.getData();
        // A bitmap that fails to decode comes back as null, so a bad result ends here with no
        // upload and no message.
        if (resultUri != null) {
            Bitmap bitmap = loadBitmapFromUri(resultUri);
            if (bitmap != null) {

                headPath = FileHelper.getImagePath("userheader");
                if (!TextUtils.isEmpty(headPath)) {
                    saveHeadImage(headPath, bitmap);
                    showLoadingDialog();
                    String token = CommonUtils.getToken(this);
                    presenter.uploadAvatar(headPath, true, token);
                } else {
                    LogUtils.debug("dev", "===异常路径获取失败");
                }
            }
        }
    }

    /**
     * Any failure while reading the URI is printed and null is returned instead of an exception.
     */
    private Bitmap loadBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onDataLoaded(BaseBean basebean) {

    }

    @Override
    public void onActionSucceeded(BaseBean basebean) {
        // The dialog opened before uploadAvatar is closed whatever the outcome.
        loadingDialog.dismiss();
        // Only a non-null response with code 0 counts as success; a null response or any other
        // code shows the failure toast.
        if (basebean != null && basebean.code == 0) {
            LogUtils.debug("dev", "===code" + basebean.code);
            showToast("上传成功");
            imgHead.setImageBitmap(headBitmap);
            imgHead.setVisibility(View.VISIBLE);
            // The avatar is reloaded from the file that was just written and uploaded.
            showHeadImage(new File(headPath), imgHead);

            // Other subscribers receive a FirstEvent tagged "refresh" after a successful upload.
            EventBus.getDefault().post(new FirstEvent("指定发送", "refresh"));
        } else {
            showToast("上传失败");
        }
    }

    @Override
    public void onRequestFailed() {
        loadingDialog.dismiss();
        showToast("上传失败");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // Only events tagged "basicLoad" get past this check; other tags are ignored.
        if ("basicLoad".equals(event.getTag())) {

            if (!TextUtils.isEmpty(UserPrefs.userId)) {

            }

        }
    }
    /**
     * The avatar is always saved under the same "userheader" path, so both caches are skipped; a
     * cached copy would show the previous avatar.
     */
    private void showHeadImage(File file, ImageView imgHead) {
        Glide.with(this)
                .load(file)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imgHead);
    }

}
