/*
 * Displays a centred advertising image loaded from a URL, with three click targets. The background
 * and the close icon simply dismiss the dialog. The image dismisses it and then calls the
 * AdvertisingClick the caller supplied. The image URL is read only in onCreate, after binding has
 * set the image view.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.veldazo.library.helper.GlideHelper;

public class AdvertisingDialog extends AlertDialog {
    @BindView(R.id.advertising)
    ImageView advertising;

    private Context context;
    private String imageUrl;
    private String advertisingUrl;
    private AdvertisingClick click;

    public AdvertisingDialog(Context context, String imageUrl, String advertisingUrl, AdvertisingClick click) {
        super(context, R.style.grayParentDialog);
        this.context = context;
        this.imageUrl = imageUrl;
        this.advertisingUrl = advertisingUrl;
        this.click = click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setContentView(R.layout.dialog_home_advertising);
        ButterKnife.bind(this);

        // Loads imageUrl into the advertising view; this works only after bind has assigned that
        // field.
        GlideHelper.loadImage(imageUrl,advertising);
    }

    @OnClick({R.id.advertising, R.id.ll_bg, R.id.close_img})
    public void getOnClick(View view) {
        switch (view.getId()){
            case R.id.ll_bg:
                // 背景
                dismiss();
                break;
            case R.id.advertising:
                // 广告
                dismiss();
                click.getAdvertisingClick();
                break;
            case R.id.close_img:
                // 关闭
                this.dismiss();
                break;
        }
    }

    /**
     * Callback the caller supplies to react to a tap on the advertising image.
     */
    public interface AdvertisingClick{
        void getAdvertisingClick();
    }
}
