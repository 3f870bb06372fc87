/*
 * Inflates layout_empty and exposes its root as the public view, with setters that write the icon
 * into iv_icon and the text into tv_msg. BaseLazyRefreshFragment hands that view to its adapters
 * as the empty layout.
 */
package com.veldazo.library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldazo.library.R;

public class EmptyUI {
    public View view;
    private ImageView ivErrIcon;
    private TextView tvErrMsg;

    public EmptyUI(Context context) {
        // The view is inflated with no parent, so it is not attached anywhere until an adapter
        // adds it.
        this.view = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        ivErrIcon = view.findViewById(R.id.iv_icon);
        tvErrMsg = view.findViewById(R.id.tv_msg);
    }

    public void setErrIcon(int res) {
        ivErrIcon.setImageResource(res);
    }

    public void setErrCode(int code) {

    }

    public void setMessage(String message) {
        tvErrMsg.setText(message);
    }

}
