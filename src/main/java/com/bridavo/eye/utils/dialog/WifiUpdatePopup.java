/*
 * Full-screen popup built from the wifi update tip layout and laid over a semi-transparent black
 * backdrop. The cancel view dismisses the popup by itself. The confirm view gets no listener here,
 * so callers attach one through getConfirmView and show the popup themselves.
 */
package com.bridavo.eye.utils.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bridavo.eye.R;

public class WifiUpdatePopup extends PopupWindow {

    private Context context;
    private TextView confirmView;
    private TextView cancelView;


    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    public WifiUpdatePopup(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_wifi_update_tip, null);
        confirmView = (TextView) contentView.findViewById(R.id.tv_confirm);
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancle);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        cancelView.setOnClickListener((View view) -> {
            dismiss();
        });
    }

}
