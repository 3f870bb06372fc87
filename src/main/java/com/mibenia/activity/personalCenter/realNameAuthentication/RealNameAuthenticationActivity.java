/*
 * Screen for real-name verification. The user picks and crops a front ID photo, which Baidu OCR
 * reads to fill name, ID number and ethnicity, then picks a back photo, and finally enters a phone
 * number and SMS code before submitting. Both photos are chosen through PictureSelector: the front
 * one passes through recIDCard before presenter.upIdPic("1"), while the back one goes straight to
 * presenter.upIdPic("2"). getPhotPath records the resulting idZPath and idFPath, and submission is
 * refused until both are set. authSuccess waits, shows a success dialog and calls presenter.login,
 * and login caches the user and closes the screen.
 */
package com.mibenia.activity.personalCenter.realNameAuthentication;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.EditorRegularOccupierErrorDialog;
import com.mibenia.activity.dialog.SuccessRealAuthDialog;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.personalCenter.editorRegularOccupier.EditorRegularOccupierActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.GlideEngine;
import com.mibenia.activity.utils.ImageFileCropEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.utils.VerifyCodeTimeDown;

import java.io.File;
import java.util.ArrayList;

/**
 * The presenter created in initPresenter is the one every click handler and view callback below
 * calls into.
 */
public class RealNameAuthenticationActivity extends BaseActivity<RealNameAuthenticationPresenter> implements IRealNameAuthenticationView {
    /**
     * Convenience launcher that passes no extras, so the screen always starts with empty fields.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RealNameAuthenticationActivity.class));
    }

    @BindView(R.id.img_id_z)
    ImageView imgIdZ;
    @BindView(R.id.img_id_f)
    ImageView imgIdF;
    @BindView(R.id.tv_id_name)
    EditText tvIdName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_IdNum)
    EditText tvIdNum;
    @BindView(R.id.get_code)
    TextView getCode;
    private VerifyCodeTimeDown verifyCodeTimeDown;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sure_submit)
    TextView sureSubmit;
    @BindView(R.id.verification_code)
    EditText verificationCode;
    /**
     * Paths reported back through getPhotPath for the front and back ID images; each stays null
     * until its callback arrives, which blocks submission.
     */
    private String idZPath, idFPath; //身份证路径
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_minzu)
    TextView tvMinzu;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Gender and address taken from the front-side OCR result; they have no input fields and are
     * only sent with the submission.
     */
    private String mSex;
    private String mAddress;
    /**
     * Set by the token callback and read in recIDCard; volatile so the write is visible whichever
     * thread runs that callback.
     */
    private volatile boolean hasGotToken;

    @Override
    public void initPresenter() {
        presenter = new RealNameAuthenticationPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("实名认证");
        // Requested as the screen opens; recIDCard refuses to run and re-requests the token if it
        // has not arrived yet.
        initAccessToken();
        initScrollView();
        // Name and ID number are locked against typing, so the only way to fill them is the OCR
        // result in recIDCard.
        tvIdNum.setEnabled(false);
        tvIdNum.setFocusable(false);
        tvIdName.setFocusable(false);
        tvIdName.setEnabled(false);
    }

    /**
     * 初始化滚动监听
     */
    private void initScrollView() {
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the title bar from transparent to opaque white over the first 350 px of
                // scroll: at scrollY 175 the scale is 0.5 and alpha 127.5, cast to 127; at 350 or
                // more it stays fully opaque.
                if (scrollY == 0) {
                    linTitle.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                } else if (350 > scrollY) {
                    float scale = (float) scrollY / 350;
                    //第一个参数为透明度
                    float alpha = (255 * scale);
                    linTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    linTitle.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                }
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Single handler for the five clickable views; the view binding routes each of them here, and
     * the switch dispatches on the view id.
     */
    @OnClick({R.id.get_code, R.id.sure_submit, R.id.img_id_z, R.id.img_id_f, R.id.tv_add})
    public void getOnClick(View view) {
        switch (view.getId()) {
            // Front side: a single-image pick with cropping, where the cropped path from
            // getCutPath is what OCR reads and what is later uploaded.
            case R.id.img_id_z:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCropEngine(new ImageFileCropEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // SINGLE mode means the list normally holds one item, but each
                                // item would still trigger its own OCR run.
                                for (LocalMedia seletedMedia : result) {
                                    Log.e("TAG", "文件名: " + seletedMedia.getFileName());
                                    Log.e("TAG", "原图:" + seletedMedia.getAvailablePath());
                                    Log.e("TAG", "绝对原图:" + seletedMedia.getCutPath());
                                    recIDCard("front", seletedMedia.getCutPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            // The back side skips OCR and uploads the cropped image directly with type "2", which
            // getPhotPath treats as the back image.
            case R.id.img_id_f:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCropEngine(new ImageFileCropEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                showLoading();
                                for (LocalMedia seletedMedia : result) {
                                    presenter.upIdPic("2", seletedMedia.getCutPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.get_code:
                // The phone number must be non-empty and pass checkMobile before the countdown
                // starts and the code request is sent.
                if (edtPhone.getText().toString().trim().isEmpty()) {
                    toast("请填写手机号");
                } else if (!StringUtils.checkMobile(edtPhone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                } else {
                    // The countdown object is created once on first use and reused on later taps;
                    // onDestroy cancels it.
                    if (verifyCodeTimeDown == null) {
                        verifyCodeTimeDown = new VerifyCodeTimeDown(60000, 1000, getCode);
                    }
                    verifyCodeTimeDown.startNow();
                    presenter.getMessageAuthenticationCode(edtPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_add:
                EditorRegularOccupierActivity.startActivity(RealNameAuthenticationActivity.this, 0, false);
                break;
            // Checks run in a fixed order and stop at the first failure, so only one toast shows:
            // front photo, back photo, name, ID number and its format, phone and its format, then
            // the SMS code.
            case R.id.sure_submit:
                if (idZPath == null) {
                    toast("请选择身份证正面");
                } else if (idFPath == null) {
                    toast("请选择身份证反面");
                } else if (tvIdName.getText().toString().trim().isEmpty()) {
                    toast("请填写姓名");
                } else if (tvIdNum.getText().toString().trim().isEmpty()) {
                    toast("请填写身份证号码");
                } else if (!StringUtils.checkIdCard(tvIdNum.getText().toString().trim())) {
                    toast("请输入正确的身份证号");
                } else if (edtPhone.getText().toString().trim().isEmpty()) {
                    toast("请填写手机号");
                } else if (!StringUtils.checkMobile(edtPhone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                } else if (verificationCode.getText().toString().trim().isEmpty()) {
                    toast("请填写验证码");
                } else {
                    // Ethnicity comes from the OCR-filled tvMinzu, and mAddress and mSex come from
                    // recIDCard; in this class upIdPic("1") is only reached after recIDCard has
                    // stored them.
                    presenter.authRealnPerson(edtPhone.getText().toString().trim(), tvIdName.getText().toString().trim(), tvIdNum.getText().toString().trim(),
                            idZPath, idFPath,
                            verificationCode.getText().toString().trim(), tvMinzu.getText().toString().trim(), mAddress, mSex);
                }
                break;
        }
    }

    /**
     * 获取OCR的AccessToken
     */
    private void initAccessToken() {
        // The OCR calls in recIDCard depend on this token. A failed init leaves hasGotToken unset,
        // so recIDCard requests the token again.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {

            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY",
                "YOUR_OCR_SECRET_KEY");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 识别身份证
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Without a token no OCR request is made: the user is told to retry and a new token
        // request starts, so a later pick can succeed once the token arrives.
        if (!hasGotToken) {
            toast("身份证识别服务初始化失败，请稍后重试");
            initAccessToken();
            return;
        }
        showLoading();
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

// 设置身份证正反面
        param.setIdCardSide(idCardSide);

// 设置方向检测
        param.setDetectDirection(true);

// 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长
        param.setImageQuality(20);

        // The outcome arrives in this listener, and the loading indicator shown above is hidden on
        // both the success and the error paths.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // A field missing from the result makes its toString throw, and the catch
                    // turns that into a format toast; hideLoading after the try runs either way.
                    try {
                        String name = result.getName().toString();
                        String sex = result.getGender().toString();
                        String minzu = result.getEthnic().toString();
                        String date = result.getBirthday().toString();
                        String address = result.getAddress().toString();
                        String idNum = result.getIdNumber().toString();
                        // The local front image is shown only once every field has been read, so a
                        // failed read leaves the previous picture in place.
                        Glide.with(RealNameAuthenticationActivity.this).load(filePath).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgIdZ);
                        mSex = result.getGender().toString();
                        mAddress = result.getAddress().toString();
                        tvIdName.setText(name);
                        tvIdNum.setText(idNum);
                        tvMinzu.setText(minzu);
                        // The front upload starts only after OCR has succeeded; getPhotPath treats
                        // type "1" as the front image.
                        presenter.upIdPic("1", filePath);
                    } catch (Exception e) {
                        toast("请上传身份证图片格式不正确");
                    }
                    hideLoading();
                }
            }

            @Override
            public void onError(OCRError error) {
                // Every OCR error produces this same message and clears the loading indicator.
                toast("选的身份证图片大小超出限制，请在选择之后进行裁剪");
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // This is null when no code was ever requested, since the timer is created lazily in
        // getOnClick.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
        }
        super.onDestroy();
    }

    private File getSaveFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }

    @Override
    public void login(LoginModel model) {
        // The login result is cached before finishing, so the user info is already stored when the
        // screen closes.
        CacheUtil.setUserInfo(model);
        finish();
    }

    @Override
    public void loginError(String msg) {
        // Login failures are shown in a dialog carrying the given message rather than in a toast.
        EditorRegularOccupierErrorDialog errorDialog = new EditorRegularOccupierErrorDialog(this, msg, null);
        errorDialog.show();
    }

    @Override
    public void getPhotPath(String type, String path) {
        // type must be non-null. "1" marks the front image, which recIDCard already displays from
        // the local file; any other value is treated as the back and displayed from the returned
        // path.
        if (type.equals("1")) {
            idZPath = path;
        } else {
            idFPath = path;
            Glide.with(this).load(path).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgIdF);
        }
    }

    @Override
    public void authSuccess(String path) {
        // After 2000 ms on the calling thread's looper, this shows the success dialog and logs in
        // with the code, phone, ID number and name still in the fields; the login result is
        // handled in login.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SuccessRealAuthDialog realAuthDialog = new SuccessRealAuthDialog(ReflectionUtils.getActivity());
                realAuthDialog.show();
                presenter.login(verificationCode.getText().toString().trim(), edtPhone.getText().toString().trim(),
                        tvIdNum.getText().toString().trim(), tvIdName.getText().toString().trim());
            }
        }, 2000);
    }
}
