/*
 * Supplies the shared base for authorization-page configurations. The static init overloads build
 * a CustomXmlConfig. The constructor keeps the activity, its application context and the verify
 * helper for subclasses, and the helpers build a centered text view and work out the screen size
 * in dp for a given orientation. release() detaches both SDK listeners and removes the registered
 * custom view and XML configs from the helper, while onResume() does nothing unless a subclass
 * overrides it.
 */
package com.mibenia.activity.login.oneKeyLogin.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.activity.utils.AppUtils;
import com.umeng.umverify.UMVerifyHelper;

/**
 * 自定义授权页配置抽象类
 */
public abstract class BaseUIConfig implements AuthPageConfig {
    /**
     * This overload leaves the landlord flag at its default false, so the page shows the
     * ordinary-user texts, background and login button.
     */
    public static AuthPageConfig init(Activity activity, UMVerifyHelper verifyHelper, CustomXmlConfig.CustomXmlConfigListening listening) {
        return new CustomXmlConfig(activity, verifyHelper, listening);
    }

    /**
     * Passing true for isLandLord selects the landlord background, texts and login-button styling
     * in CustomXmlConfig.
     */
    public static AuthPageConfig init(Activity activity, UMVerifyHelper verifyHelper, CustomXmlConfig.CustomXmlConfigListening listening, boolean isLandLord) {
        return new CustomXmlConfig(activity, verifyHelper, listening, isLandLord);
    }

    public Activity mActivity;
    /**
     * Holds the application context, not the activity itself, and subclasses use it for views,
     * toasts, colors and drawables.
     */
    public Context mContext;
    public UMVerifyHelper mAuthHelper;
    //屏幕的宽
    public int mScreenWidthDp;
    //屏幕的高
    public int mScreenHeightDp;

    public BaseUIConfig(Activity activity, UMVerifyHelper authHelper) {
        this.mActivity = activity;
        this.mContext = activity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    /**
     * Returns a detached TextView with empty text, WRAP_CONTENT wide and 50 dp high, centered
     * horizontally in a RelativeLayout parent. offsetY is in dp and sets only the top margin, so
     * 200 gives a top margin of dp2px(200) pixels.
     */
    protected View initSwitchView(int offsetY) {
        TextView switchBtn = new TextView(mContext);

        //设置切换按钮的位置,高度,宽度
        //宽度:一直WRAP_CONTENT  高度AppUtil.dp2px(mContext, 50)
        //只设置上边距
        //对齐方式针对父控件
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(mContext, 50));
        layoutParams.setMargins(0, AppUtils.dp2px(mContext, offsetY), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        //字体,颜色
        switchBtn.setText("");
        switchBtn.setTextColor(Color.BLACK);
        switchBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        //设置布局参数
        switchBtn.setLayoutParams(layoutParams);
        return switchBtn;
    }

    /**
     * 更新VIew屏幕尺寸
     *
     * @param configOrientation 屏幕方向配置
     */
    protected void updateScreenSize(int configOrientation) {
        //获取屏幕分辨率(px)
        int rawHeight = AppUtils.getPhoneHeightPixels(mContext);
        int rawWidth = AppUtils.getPhoneWidthPixels(mContext);
        //转换为dp
        int dpHeight = AppUtils.px2dp(mContext, rawHeight);
        int dpWidth = AppUtils.px2dp(mContext, rawWidth);

        //获取当前屏幕显示方向
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        //如果配置为BEHIND,以Activity请求的方向为准
        if (configOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            // BEHIND is replaced by the activity's requested orientation, so a fixed portrait or
            // landscape request is still mapped by the switch below, and any other value keeps the
            // real display rotation.
            configOrientation = mActivity.getRequestedOrientation();
        }

        // Fixed portrait and landscape settings override the measured rotation, so the sizes
        // follow the configured orientation rather than how the display is currently turned.
        switch (configOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                rotation = Surface.ROTATION_0;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                rotation = Surface.ROTATION_90;
                break;
            default:
                break;
        }
        // For example, if the pixel sizes convert to 360 dp wide and 780 dp high and the
        // orientation is LANDSCAPE, rotation becomes ROTATION_90 and the fields get width 780 and
        // height 360. A rotation outside the four constants leaves both fields unchanged.
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                //竖屏方向:宽高不变
                this.mScreenWidthDp = dpWidth;
                this.mScreenHeightDp = dpHeight;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                //横屏方向:宽高互换
                this.mScreenWidthDp = dpHeight;
                this.mScreenHeightDp = dpWidth;
                break;
            default:
                break;
        }
    }

    @Override
    public void release() {
        // Clearing both listeners and removing both kinds of config leaves the helper with no
        // custom page, so configAuthPage must run again before the custom UI can appear.
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

    /**
     * Empty by default, and subclasses override it to react when the host resumes.
     */
    @Override
    public void onResume() {
    }
}
