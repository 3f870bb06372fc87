/*
 * Builds the one-key login authorization page from a custom XML layout plus an SDK UI config, and
 * switches the background, greeting texts and login-button styling on the landlord flag.
 * configAuthPage first clears earlier registrations, then registers the layout. The layout's
 * delegate wires the page buttons to numeric codes sent to the listener. It then applies the UI
 * config and installs a control-click listener that records the privacy checkbox state. That
 * state, isPrivacyState, is written by the SDK click listener and read by the WeChat button
 * handler, which is the only button gated on it.
 */
package com.mibenia.activity.login.oneKeyLogin.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mibenia.activity.R;
import com.mibenia.activity.login.oneKeyLogin.Constant;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.veldazo.library.httpapi.utils.GsonUtils;

/**
 * 布局xml自定义授权页
 */
public class CustomXmlConfig extends BaseUIConfig {
    /**
     * Receives the codes the buttons send: 0 for back, 1 for password login, 2 for code login, 3
     * for WeChat and 4 for customer service. It must be non-null before any button is tapped.
     */
    private CustomXmlConfigListening listening;
    private UMAuthUIConfig umAuthUIConfig;
    /**
     * Starts false, so WeChat login is refused until the SDK reports the box checked.
     * configAuthPage does not reset it.
     */
    private boolean isPrivacyState = false;//是否勾选隐私协议
    /**
     * These three views stay null until the layout delegate's onViewCreated runs.
     */
    private TextView login_type;//登录方式
    private TextView landlord_prompt_two;//房东提示语二
    private ImageView iv_background;//背景切换
    /**
     * With the three-argument constructor this keeps its default, false.
     */
    private boolean landlord ;//是否房东
    /**
     * Callback through which the page reports which button was tapped, as the integer codes listed
     * on the listening field.
     */
    public interface CustomXmlConfigListening {
        void getListeningType(int type);
    }

    public CustomXmlConfig(Activity activity, UMVerifyHelper authHelper, CustomXmlConfigListening Listening) {
        super(activity, authHelper);
        this.listening = Listening;
    }

    public CustomXmlConfig(Activity activity, UMVerifyHelper authHelper, CustomXmlConfigListening Listening,boolean landlord) {
        super(activity, authHelper);
        this.listening = Listening;
        this.landlord = landlord;
    }

    @Override
    public void configAuthPage() {
        // Removing both config kinds first means a repeated call starts with no custom
        // registrations left over from an earlier one.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // On API level 26 the page uses BEHIND, taking the orientation of the activity beneath it.
        // Every other level uses sensor portrait.
        int sdkInt = Build.VERSION.SDK_INT;
        int screen;
        if (sdkInt == 26) {
            screen = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screen = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // The layout is inflated by the SDK, and onViewCreated runs each time that happens, so the
        // texts and click handlers are reapplied to every new view.
        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The views are looked up on every call, so the references follow the
                        // view that is passed in.
                        //登录方式
                        login_type = (TextView) findViewById(R.id.login_type);
                        //房东提示语二
                        landlord_prompt_two = (TextView) findViewById(R.id.landlord_prompt_two);
                        //背景切换
                        iv_background = (ImageView) findViewById(R.id.iv_background);
                        // Reads landlord at view-creation time, so the flag set in the constructor
                        // decides which background and texts appear.
                        if (landlord){
                            iv_background.setImageResource(R.drawable.login_two);
                            login_type.setText("尊敬的房东，欢迎进入");
                            landlord_prompt_two.setText("全球化分散式\n无人智能“酒店”管理系统");
                        }else {
                            iv_background.setImageResource(R.drawable.login_bg);
                            login_type.setText("尊敬的用户，欢迎进入");
                            landlord_prompt_two.setText("住哪儿,都像回家一样..\n");
                        }
                        //返回
                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The back button only reports code 0, and the listener decides
                                // what to do with it.
                                listening.getListeningType(0);
                            }
                        });
                        //密码登录
                        findViewById(R.id.password_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listening.getListeningType(1);
                            }
                        });
                        //验证码登录
                        findViewById(R.id.code_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listening.getListeningType(2);
                            }
                        });
                        //人工客服
                        findViewById(R.id.artificial_complaints).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listening.getListeningType(4);
                            }
                        });
                        //微信登录
                        findViewById(R.id.weixin_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // WeChat login is the only path gated here on the checkbox state.
                                // Without consent a short toast is shown with the application
                                // context and no code is sent.
                                if (!isPrivacyState){
                                    Toast.makeText(mContext, "请同意服务条款", Toast.LENGTH_SHORT).show();
                                }else {
                                    listening.getListeningType(3);
                                }
                            }
                        });
                    }
                }).build()
        );
        // The two builders differ only in login-button text, background drawable and text color,
        // and every other setting is the same. A change to a shared setting therefore has to be
        // made in both branches.
        if (landlord){
            umAuthUIConfig = new UMAuthUIConfig.Builder()
                    .setNumFieldOffsetY(255)
                    .setAppPrivacyOne("《隐私政策》", "http://api.demo.example/h5/PrivacyAgreement.html")
                    .setAppPrivacyTwo("《用户协议》", "http://api.demo.example/h5/ConsumerAgreement.html")
                    .setAppPrivacyColor(mContext.getColor(R.color.white), mContext.getColor(R.color.white))
                    .setPrivacyTextSizeDp(11)
                    .setPrivacyTextSize(11)
                    .setPrivacyOffsetY_B(97)
                    .setNavHidden(true)//是否隐藏导航栏
                    .setLogoHidden(true)//是否隐藏logo
                    .setSloganHidden(true)//隐藏slogan
                    .setSwitchAccHidden(true)//是否隐藏切换其他方式
                    .setLightColor(true)//状态栏文字颜色
                    .setCheckboxHidden(false)//是否隐藏协议勾选框
                    .setCheckedImgDrawable(mContext.getDrawable( R.drawable.agreement_landlord_select))
                    .setLogBtnText("一键管理你的后台")
                    .setLogBtnBackgroundDrawable(mContext.getResources().getDrawable( R.drawable.white_70transparency_40dp_bg))
                    .setLogBtnTextColor(mContext.getResources().getColor(R.color.col_0058AA))
                    .setLogBtnTextSize(20)
                    .setLogBtnOffsetY(310)
                    .setNumberSizeDp(24)
                    .setNumberColor(mContext.getResources().getColor(R.color.white))
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                    .setWebNavTextSizeDp(20)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setPageBackgroundPath("page_background_color")
                    .setLogoImgPath("mytel_app_launcher")
                    .setLogBtnBackgroundPath("login_btn_bg")
                    .setScreenOrientation(screen)
                    .create();
        }else {
            umAuthUIConfig = new UMAuthUIConfig.Builder()
                    .setNumFieldOffsetY(255)
                    .setAppPrivacyOne("《隐私政策》", "http://api.demo.example/h5/PrivacyAgreement.html")
                    .setAppPrivacyTwo("《用户协议》", "http://api.demo.example/h5/ConsumerAgreement.html")
                    .setAppPrivacyColor(mContext.getColor(R.color.white), mContext.getColor(R.color.white))
                    .setPrivacyTextSizeDp(11)
                    .setPrivacyTextSize(11)
                    .setPrivacyOffsetY_B(97)
                    .setNavHidden(true)//是否隐藏导航栏
                    .setLogoHidden(true)//是否隐藏logo
                    .setSloganHidden(true)//隐藏slogan
                    .setSwitchAccHidden(true)//是否隐藏切换其他方式
                    .setLightColor(true)//状态栏文字颜色
                    .setCheckboxHidden(false)//是否隐藏协议勾选框
                    .setCheckedImgDrawable(mContext.getDrawable( R.drawable.agreement_landlord_select))
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnBackgroundDrawable(mContext.getResources().getDrawable( R.drawable.yellow_40dp_bg))
                    .setLogBtnTextColor(mContext.getResources().getColor(R.color.col_333333))
                    .setLogBtnTextSize(20)
                    .setLogBtnOffsetY(310)
                    .setNumberSizeDp(24)
                    .setNumberColor(mContext.getResources().getColor(R.color.white))
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                    .setWebNavTextSizeDp(20)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setPageBackgroundPath("page_background_color")
                    .setLogoImgPath("mytel_app_launcher")
                    .setLogBtnBackgroundPath("login_btn_bg")
                    .setScreenOrientation(screen)
                    .create();
        }

        // Applied after the XML layout is registered, so both are in place for the next time the
        // page is shown.
        mAuthHelper.setAuthUIConfig(umAuthUIConfig);

        // Replaces any earlier control-click listener on the helper, and release() later sets it
        // to null.
        mAuthHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                Log.e("authSDK", "OnUIControlClick:code=" + code + ", jsonObj=" + jsonObj);
                //协议勾选框状态变化
                if (code.equals("700003")) {
                    UIClickBean checkBox = GsonUtils.getObject(jsonObj, UIClickBean.class);
                    // The parsed flag overwrites the stored state each time, so unchecking the box
                    // blocks WeChat login again.
                    isPrivacyState = checkBox.isChecked;
                }
            }
        });
    }

    
    private int getImage(int index) {
        return (Integer) Constant.getBgResources().get(index);
    }

    /**
     * Minimal holder for the parsed click payload. Its isChecked field name is what the JSON is
     * mapped onto.
     */
    static class UIClickBean {

        boolean isChecked;
    }
}
