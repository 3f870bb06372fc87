/*
 * Logs a member in, either by posting a name and password to a server or through a social platform
 * via ShareSDK's LoginApi. onCreate binds views and click handlers, then initLogin starts ShareSDK
 * and loads the platform list that the social path searches by name. A password login posts a
 * signed parameter string. On a successful reply it builds a Members object, stores it in the
 * GlobalVariable singleton, optionally copies the profile into the "userinfo" preferences, sets
 * result 1 and finishes.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.CustomPlatform;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.login.demo.login.LoginApi;
import cn.sharesdk.login.demo.login.OnLoginListener;
import cn.sharesdk.login.demo.login.Tool;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Members;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MineLogin extends Activity implements View.OnClickListener {

    private ImageView tv_back;
    private TextView tv_regist;
    @SuppressWarnings("unused")
    private EditText et_phone;
    private Button btn_login;
    private TextView tv_forgetpassword;

    private EditText et_admin, et_password;

    private CheckBox cb_remenberMe;
    private LinearLayout ll_weibo, ll_qq, ll_wechat;

    private final int RESULTCODE_LOGIN = 1;

    /**
     * Filled by initLogin. otherLogin(String) iterates it directly, so it must be non-null by the
     * time a platform row is tapped.
     */
    private Platform[] Platformlist;

    private String memberid = "";

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    /**
     * login() declares its own formatter with the same pattern, so it does not use this field.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Dismissed by the social-login callback only if non-null. login() shows its dialog through a
     * local variable of the same name, not through this field.
     */
    private CustomProgress progress;

    /**
     * Returned from onLogin. Nothing in this class changes it, so onLogin always returns true.
     */
    private boolean flag = true;

    private boolean isEnd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_login);
        mfindViews();
        tv_back.setOnClickListener(this);
        tv_regist.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_forgetpassword.setOnClickListener(this);

        ll_weibo.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_wechat.setOnClickListener(this);

        initLogin();
    }

    /**
     * Maps a label to a ShareSDK platform name: "新浪微博" to "SinaWeibo", "微信" to "Wechat" and "QQ"
     * to "QQ". Each platform with that name starts its own login. Any other label shows the toast
     * and does nothing more.
     */
    private void otherLogin(String which) {
        MyUtils.showToast(this, "获取授权中...");
        if (which.equals("新浪微博")) {
            for (int i = 0; i < Platformlist.length; i++) {
                if (Platformlist[i].getName().equals("SinaWeibo")) {
                    otherLogin(Platformlist[i]);
                }
            }
        } else if (which.equals("微信")) {
            for (int i = 0; i < Platformlist.length; i++) {
                if (Platformlist[i].getName().equals("Wechat")) {
                    otherLogin(Platformlist[i]);
                }
            }
        } else if (which.equals("QQ")) {
            for (int i = 0; i < Platformlist.length; i++) {
                if (Platformlist[i].getName().equals("QQ")) {
                    otherLogin(Platformlist[i]);
                }
            }
        }
    }



    private void initLogin() {

        // initSDK must run before getPlatformList. The loop below only prints names and leaves the
        // array unfiltered.
        ShareSDK.initSDK(this);

        Platformlist = ShareSDK.getPlatformList();

        if (Platformlist != null) {
            for (Platform platform : Platformlist) {
                // Only platforms that can return user info and are not CustomPlatform instances
                // are printed.
                if (Tool.canGetUserInfo(platform)
                        && !(platform instanceof CustomPlatform)) {
                    String name = platform.getName();
                    System.out.println("名字" + name);
                }
            }
        }
    }

    private void mfindViews() {
        tv_back = (ImageView) findViewById(R.id.tv_back);
        tv_regist = (TextView) findViewById(R.id.tv_regist);

        et_phone = (EditText) findViewById(R.id.et_phone);
        btn_login = (Button) findViewById(R.id.btn_login);
        tv_forgetpassword = (TextView) findViewById(R.id.tv_forgetpassword);

        et_admin = (EditText) findViewById(R.id.et_admin);
        et_password = (EditText) findViewById(R.id.et_password);
        cb_remenberMe = (CheckBox) findViewById(R.id.cb_rememberMe);
        ll_weibo = (LinearLayout) findViewById(R.id.ll_weibo);
        ll_qq = (LinearLayout) findViewById(R.id.ll_qq);
        ll_wechat = (LinearLayout) findViewById(R.id.ll_wechat);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_regist:
                Intent it_regist = new Intent(this, MineRegist.class);
                startActivity(it_regist);
                break;
            case R.id.btn_login:
                // The text is not trimmed, so a space-only name or password still reaches login().
                if (!et_admin.getText().toString().equals("") && !et_password.getText().toString().equals("")) { // 用户名和密码不为空
                    login();
                } else {
                    MyUtils.showToast(this, "请输入用户名和密码");
                }
                break;

            case R.id.tv_forgetpassword:
                Intent it_password = new Intent(this, MineForgerPassword.class);
                startActivity(it_password);
                break;
            case R.id.ll_wechat:
                otherLogin("微信");
                break;
            case R.id.ll_qq:
                otherLogin("QQ");
                break;
            case R.id.ll_weibo:
                otherLogin("新浪微博");
                break;
        }
    }

    /**
     * onRegister always returns true, and onLogin returns flag after dismissing the progress field
     * if it is set.
     */
    private void otherLogin(Platform platform) {
        LoginApi api = new LoginApi();
        api.setPlatform(platform.getName());

        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onRegister(Members user) {
                return true;
            }

            @Override
            public boolean onLogin(String platformName,
                                   HashMap<String, Object> res) {
                if (progress != null) {
                    progress.dismiss();
                }
                return flag;
            }
        });
        api.login(this);
    }

    private void login() {
        // This local dialog shadows the field, so the social-login callback's dismiss never
        // touches it.
        final CustomProgress progress = CustomProgress.show(this, "登录中...", true, null);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        FinalHttp fh = new FinalHttp();
        fh.configCharset("utf-8");
        // MD5 of "memberlogin" followed by the device date, upper-cased. It therefore changes once
        // per calendar day.
        String sign = MD5Utils.string2MD5("memberlogin" + sdf.format(new Date())).toUpperCase();
        // HttpUtils.memberLogin builds the single "param" value from the signature and the name
        // and password exactly as typed.
        String str_param = HttpUtils.memberLogin(sign, et_admin.getText().toString(), et_password.getText().toString());
        AjaxParams ap = new AjaxParams();
        ap.put("param", str_param);
        fh.post("http://www.rental.example/memberapi", ap, new AjaxCallBack<String>() {
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                MyUtils.showToast(MineLogin.this, "网络错误，请检查网络连接后重试");
                progress.dismiss();
            }

            public void onSuccess(String t) {
                super.onSuccess(t);
                progress.dismiss();
                try {
                    JSONObject jo = new JSONObject(t);
                    // Same success rule as the store save: errCode "0" and ret "true", with "data"
                    // parsed a second time.
                    if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
                        JSONObject jo_data = new JSONObject(jo.getString("data"));
                        Members user = new Members();
                        // Each getString throws if its key is absent. Because setUser comes after
                        // all of them, a missing key stores no user.
                        user.setId(jo_data.getString("Id"));
                        user.setName(jo_data.getString("Name"));
                        user.setNickName(jo_data.getString("NickName"));
                        user.setMobile(jo_data.getString("Mobile"));
                        user.setEmail(jo_data.getString("Email"));
                        user.setSex(jo_data.getString("Sex"));
                        user.setBirthday(jo_data.getString("Birthday"));
                        user.setAgentId(jo_data.getString("AgentId"));
                        user.setLevel(jo_data.getString("Level"));
                        user.setScore(jo_data.getString("Score"));
                        user.setVMoney(jo_data.getString("VMoney"));
                        user.setRMoney(jo_data.getString("RMoney"));
                        user.setLoginName(jo_data.getString("LoginName"));
                        // The server keys "ordercount" and "VerifycationStatus" are read with
                        // exactly this spelling.
                        user.setOrderCount(jo_data.getString("ordercount"));
                        user.setAliPayAccountInfo(jo_data.getString("AliPayAccountInfo"));
                        user.setBankAccountInfo(jo_data.getString("BankAccountInfo"));
                        user.setIdNum(jo_data.getString("IdNum"));
                        user.setPayPwd(jo_data.getString("PayPwd"));
                        user.setWxMemberId(jo_data.getString("WxMemberId"));
                        user.setUnionid(jo_data.getString("Unionid"));
                        user.setQQMemberId(jo_data.getString("QQMemberId"));
                        user.setSinaMemberId(jo_data.getString("SinaMemberId"));
                        user.setVerifystatus(jo_data.getString("VerifycationStatus"));
                        user.setAvatar(jo_data.getString("Avatar"));
                        // A password login gets an empty login type. The same empty value goes to
                        // "plat" in the preferences below.
                        user.setLoginType("");
                        GlobalVariable.getInstance().setUser(user);
                        // Runs only when the checkbox is ticked. The global user is already set at
                        // this point, so a JSONException in this block leaves it set while commit
                        // is never reached and nothing is persisted.
                        if (cb_remenberMe.isChecked()) {
                            sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                            editor = sp.edit();
                            editor.putString("plat", "");// 登录账号类型
                            editor.putString("Avatar", jo_data.getString("Avatar"));// 头像
                            editor.putString("IdNum",
                                    jo_data.getString("IdNum"));// 身份证号
                            editor.putString("PayPwd",
                                    jo_data.getString("PayPwd"));// 支付密码
                            editor.putString("WxMemberId",
                                    jo_data.getString("WxMemberId"));// 微信登录id
                            editor.putString("Unionid",
                                    jo_data.getString("Unionid"));// 微信统一id
                            editor.putString("QQMemberId",
                                    jo_data.getString("QQMemberId"));// qq登录id
                            editor.putString("SinaMemberId",
                                    jo_data.getString("SinaMemberId"));// 微博登录id
                            editor.putString("Id", jo_data.getString("Id"));
                            editor.putString("Name",
                                    jo_data.getString("Name"));
                            editor.putString("NickName",
                                    jo_data.getString("NickName"));
                            editor.putString("Mobile",
                                    jo_data.getString("Mobile"));
                            editor.putString("Email",
                                    jo_data.getString("Email"));
                            editor.putString("Sex", jo_data.getString("Sex"));
                            editor.putString("Birthday",
                                    jo_data.getString("Birthday"));
                            editor.putString("Level",
                                    jo_data.getString("Level"));
                            editor.putString("AgentId",
                                    jo_data.getString("AgentId"));
                            editor.putString("LoginName",
                                    jo_data.getString("LoginName"));
                            editor.putString("Score",
                                    jo_data.getString("Score"));
                            editor.putString("VMoney",
                                    jo_data.getString("VMoney"));
                            editor.putString("RMoney",
                                    jo_data.getString("RMoney"));
                            // The stored key is "verifystatus", not the server's key name, so
                            // readers of these preferences must use this key.
                            editor.putString("verifystatus",
                                    jo_data.getString("VerifycationStatus"));
                            editor.putString("ordercount",
                                    jo_data.getString("ordercount"));
                            editor.putString("AliPayAccountInfo",
                                    jo_data.getString("AliPayAccountInfo"));
                            editor.putString("BankAccountInfo",
                                    jo_data.getString("BankAccountInfo"));
                            // commit writes synchronously on the main thread before the toast and
                            // finish.
                            editor.commit();
                        }
                        MyUtils.showToast(MineLogin.this, "登录成功，欢迎回来 "
                                + et_admin.getText().toString());
                        // Result 1 tells the caller the login succeeded. Every failure path leaves
                        // the result unset and the screen open.
                        setResult(1);
                        finish();
                    } else {
                        // Any reply that is not a success is reported as wrong credentials,
                        // whatever errCode or errMsg the server sent.
                        MyUtils.showToast(MineLogin.this, "用户名或密码错误，请检查后重试");
                    }
                } catch (JSONException e) {
                    // Parsing failures are logged and then reported with a generic failure toast.
                    e.printStackTrace();
                    MyUtils.showToast(MineLogin.this, "登录失败，请稍后重试");
                }
            }
        });
    }

}
