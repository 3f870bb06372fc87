/*
 * Presents a bottom-anchored chooser with gaode, baidu and tengxin buttons plus cancel, and
 * reports the chosen one to the caller as an integer through IMapCallBack. The callback is fixed
 * at construction and is invoked before the dialog dismisses itself; cancel dismisses without any
 * callback.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;

public class MapSelectDialog extends AlertDialog {


    private IMapCallBack callBack;

    public MapSelectDialog(Context context, IMapCallBack callBack) {
        super(context, R.style.grayParentDialog);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_map_select);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.gaode, R.id.baidu, R.id.tengxin, R.id.cancel})
    public void getOnClick(View view) {
        // Choices map to fixed codes: gaode passes 0, baidu 1 and tengxin 2; callBack is
        // dereferenced without a null check, so the constructor needs a non-null callback.
        switch (view.getId()) {
            case R.id.gaode:
                callBack.goMap(0);
                dismiss();
                break;
            case R.id.baidu:
                callBack.goMap(1);
                dismiss();
                break;
            case R.id.tengxin:
                callBack.goMap(2);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public interface IMapCallBack{
        void goMap(int map);
    }
}
