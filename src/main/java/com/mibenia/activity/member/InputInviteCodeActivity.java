/*
 * Collects an invite code, either typed or read from a scanned QR code, and sends it to the
 * presenter. The presenter's success callback, registerMember, opens MemberActivity with the code
 * and closes this screen. Scanning first needs storage and camera permissions through PermissionX.
 * It then launches the scanner with request code 1, and onActivityResult copies the part after
 * "code=" into the input field.
 */
package com.mibenia.activity.member;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.member.presenter.InputInviteCodePresenter;
import com.mibenia.activity.member.view.IInputInviteCodeView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

public class InputInviteCodeActivity extends BaseActivity<InputInviteCodePresenter> implements IInputInviteCodeView {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, InputInviteCodeActivity.class));
    }

    @BindView(R.id.edt_invite_code)
    EditText mEdtInviteCode;

    /**
     * Holds the last code typed or scanned; the confirm button overwrites it with the current
     * field text.
     */
    private String sInviteCode;


    /**
     * Wired to both buttons by the generated binding through a debouncing listener; the id picks
     * the action.
     */
    @OnClick({R.id.confirm, R.id.scan_img})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                sInviteCode = mEdtInviteCode.getText().toString().trim();
                // After trimming, whitespace-only input counts as empty and shows a toast instead
                // of calling the presenter.
                if (StringUtils.isEmpty(sInviteCode)) {
                    toast("请输入您的邀请码");
                    return;
                }
                presenter.registerMember(sInviteCode);
                break;
            case R.id.scan_img:
                // Closes the soft keyboard before the scanner screen opens.
                hideInput();

                // The scanner starts only if all three permissions are granted. Otherwise the
                // denied ones are handed to PermissionSetting to show settings guidance.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                                .READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    Intent intent = new Intent(InputInviteCodeActivity.this, CaptureActivity.class);
                                    ZxingConfig config = new ZxingConfig();
                                    config.setPlayBeep(true);//是否播放扫描声音
                                    config.setShake(true);//是否震动
                                    config.setDecodeBarCode(false);//是否扫描条形码
                                    config.setReactColor(R.color.white);//设置扫描框四个角的颜色
                                    config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
                                    config.setFullScreenScan(false);//是否全屏扫描，设为false则只会在扫描框中扫描
                                    config.setShowFlashLight(false);//是否显示手电筒
                                    intent.putExtra("zxingConfig", config);
                                    // Request code 1 must match the check in onActivityResult.
                                    startActivityForResult(intent, 1);
                                } else {
                                    mSetting = new PermissionSetting(InputInviteCodeActivity.this);
                                    mSetting.showSetting(deniedList);
                                }
                            }
                        });
                break;
        }

    }


    @Override
    public void initPresenter() {
        presenter = new InputInviteCodePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_input_invite_code;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getString("codedContent") != null) {
                    String scannerData = bundle.getString("codedContent");
                    if (!StringUtils.isEmpty(scannerData)) {
                        JLog.e("扫码获取的数据 == " + scannerData);
                        if (scannerData.contains("code=")) {
                            int type = scannerData.indexOf("code=");
                            sInviteCode = scannerData.substring(type + 5, scannerData.length());
                            mEdtInviteCode.setText(sInviteCode);
                            // Places the cursor after the inserted code.
                            mEdtInviteCode.setSelection(sInviteCode.length());
                        }

                    }
                }

            }
        }
    }

    @Override
    public void registerMember(String inviteCode) {
        MemberActivity.startActivity(this, inviteCode);
        finish();
    }

}
