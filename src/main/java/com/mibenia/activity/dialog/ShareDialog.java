/*
 * A choice dialog pinned to the bottom of the screen that offers sharing actions and reports which
 * one was tapped through a ShareType callback. The constructor flags decide, once onCreate runs,
 * whether the save-image row is shown and whether the friend-circle row is hidden. ButterKnife
 * binds the two rows and routes clicks on four views to getOnClick, which maps each view to a
 * numeric share code and then always dismisses.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;

public class ShareDialog extends AlertDialog {
    /**
     * With this constructor both flags stay false, so the save row keeps the visibility set in the
     * layout and the friend-circle row stays shown.
     */
    public ShareDialog(Context context,ShareType type) {
        super(context, R.style.grayParentDialog);
        this.type = type;
    }
    private ShareType type;
    public ShareDialog(Context context,boolean isDetails,ShareType type) {
        super(context, R.style.grayParentDialog);
        this.type = type;
        isHouseDetails = isDetails;
    }

    public ShareDialog(Context context,boolean isDetails,boolean isHotel,ShareType type) {
        super(context, R.style.grayParentDialog);
        this.type = type;
        isHouseDetails = isDetails;
        this.isHotel  = isHotel;
    }

    /**
     * These flags are read only in onCreate, so they only take effect when set through a
     * constructor before the dialog is first shown.
     */
    private boolean isHouseDetails;
    private boolean isHotel;
    @BindView(R.id.save_image)
    TextView save_image;
    @BindView(R.id.friend_circle)
    TextView friend_circle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window=getWindow();
        WindowManager.LayoutParams layoutParams= window.getAttributes();
        // Gravity is applied to the window attributes before the content is set, so the dialog
        // opens against the bottom edge.
        layoutParams.gravity= Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setContentView(R.layout.dialog_share_house);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view and would not exist yet.
        ButterKnife.bind(this);
        // This only switches the save row to visible; when the flag is false its visibility is
        // whatever the layout declares.
        if(isHouseDetails){
            save_image.setVisibility(View.VISIBLE);
        }
        if(isHotel){
            friend_circle.setVisibility(View.GONE);
        }

    }

    /**
     * Codes sent to the callback are 0 for weixin, 1 for friend_circle and 2 for save_image;
     * close_rl sends nothing and only dismisses.
     */
    @OnClick({R.id.close_rl, R.id.weixin, R.id.friend_circle, R.id.save_image})
    public void getOnClick(View view) {
        switch (view.getId()) {

            case R.id.close_rl:
                break;
            case R.id.save_image:
                type.getShareType(2);
             break;
            case R.id.weixin:
                type.getShareType(0);
                break;
            case R.id.friend_circle:
                type.getShareType(1);
                break;

        }
        // Dismiss runs after the callback, so the callback executes while the dialog is still
        // showing.
        dismiss();
    }

    public interface ShareType {
        void getShareType(int shareType);
    }
}
