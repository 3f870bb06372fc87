/*
 * A withdrawal screen. It reads a balance, a type flag and a landlord flag from the launching
 * intent, shows the balance and checks the typed amount. On a throttled confirm tap it picks one
 * of three presenter requests by the landlord flag and type, after checking that an Alipay account
 * is bound. A WeChat path sends an auth request and listens for a code on the "weixin_notice" bus
 * key, passing it to the presenter's login. Once the returned user has a phone, it withdraws. Each
 * successful presenter callback posts a completion event under its own bus key and closes the
 * screen.
 */
package com.mibenia.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.member.presenter.MemberWithdrawDepositPresenter;
import com.mibenia.activity.member.view.IMemberWithdrawDepositView;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.widget.MoneyValueFilter;
import com.jakewharton.rxbinding4.view.RxView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import java.util.concurrent.TimeUnit;

public class MemberWithdrawDepositActivity extends BaseActivity<MemberWithdrawDepositPresenter> implements IMemberWithdrawDepositView {
    private final String TAG = MemberWithdrawDepositActivity.class.getSimpleName();

    /**
     * The extras keys must match the ones read in initView. Unless isLandlord is true, type 0
     * selects withdrawDeposit and any other type selects getMemberWithdrawDeposit.
     */
    public static void startActivity(Context context, double balance, int type, boolean isLandlord) {
        Intent intent = new Intent(context, MemberWithdrawDepositActivity.class);
        intent.putExtra("sBalance", balance);
        intent.putExtra("type", type);
        intent.putExtra("isLandlord", isLandlord);
        context.startActivity(intent);
    }

    @BindView(R.id.edt_money)
    EditText mEdtMoney;
    @BindView(R.id.detele_img)
    ImageView mDeteleImg;
    @BindView(R.id.balance)
    TextView mBalance;
    @BindView(R.id.all_withdraw_deposit)
    TextView mAllWithdrawDeposit;
    @BindView(R.id.confirm_withdraw_deposit)
    TextView mConfirmWithdrawDeposit;
    /**
     * Copied from the intent in initView and used for the balance label and the fill-all button.
     */
    private double sBalance;
    private int type;
    private boolean isLandlord;
    private IWXAPI mIWXAPI;

    /**
     * isVerifyEdt sets this on every confirm tap, and the later WeChat login callback reuses it,
     * so it holds the text from the most recent tap.
     */
    private String sMoney;
    private int sPayStatus = 2;//1,微信 2,支付宝

    @Override
    public void initPresenter() {
        presenter = new MemberWithdrawDepositPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_member_withdraw_deposit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("提现");
        // Missing extras fall back to a balance of 0, type 0 and a non-landlord user.
        sBalance = getIntent().getDoubleExtra("sBalance", 0);
        type = getIntent().getIntExtra("type", 0);
        isLandlord = getIntent().getBooleanExtra("isLandlord", false);
        // Concatenating a double prints a decimal part, so a balance of 100 shows as 可用余额100.0元.
        mBalance.setText("可用余额" + sBalance + "元");
        // The handle is created and registered once here, and weChatLogin reuses it to check for
        // the app and to send the auth request.
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        mEdtMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEdtMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        initClick();
        // This activity is the lifecycle owner, so the subscription follows the screen's
        // lifecycle. A non-empty code posted under this key starts the presenter login, whose
        // result returns through showWechatLoginInfo.
        LiveDateBus.get().with("weixin_notice", String.class).
                observe(this, new Observer<String>() {

                    @Override
                    public void onChanged(String data) {
                        if (!StringUtils.isEmpty(data))
                            presenter.login(data);
                    }
                });
    }

    private void initClick() {
        RxView.clicks(mDeteleImg).subscribe(unit -> {
            mEdtMoney.setText("");
        });
        RxView.clicks(mAllWithdrawDeposit).subscribe(unit -> {
            // Fills in the whole balance in the same double form, so 100 becomes "100.0".
            // isVerifyEdt then parses it as a decimal because it contains a dot.
            mEdtMoney.setText(sBalance + "");
        });
        // throttleFirst lets only the first tap in each 3-second window through. Taps at 0 s, 1 s
        // and 3.5 s submit at 0 s and 3.5 s only, so a double tap does not send two withdrawals.
        RxView.clicks(mConfirmWithdrawDeposit).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            if (isVerifyEdt()) {
                if (sPayStatus == 2) {
                    // Reads the cached user info. An unbound account opens the binding screen, and
                    // no request is sent on this tap.
                    if (CacheUtil.getUserInfo().isIsBindAliPay()) {
                        // Landlords always use withdraw. The pay status is sent as its decimal
                        // string, for example "2".
                        if (isLandlord)
                            presenter.withdraw(sMoney, sPayStatus + "");
                        else {
                            if (type == 0)
                                presenter.withdrawDeposit(sMoney, sPayStatus + "");
                            else
                                presenter.getMemberWithdrawDeposit(sMoney, sPayStatus + "");
                        }
                    } else {
                        BindAlipayNumberActivity.startActivity(this);
                    }
                } else if (sPayStatus == 1) {
                    // Here the withdrawal waits for the WeChat auth round trip and is sent later
                    // from wechatUpdateView.
                    weChatLogin();
                } else {
                    // Any other pay status skips the binding check and uses the same routing as
                    // the bound Alipay branch.
                    if (isLandlord)
                        presenter.withdraw(sMoney, sPayStatus + "");
                    else {
                        if (type == 0)
                            presenter.withdrawDeposit(sMoney, sPayStatus + "");
                        else
                            presenter.getMemberWithdrawDeposit(sMoney, sPayStatus + "");
                    }
                }
            }
        });
    }

    /**
     * @descripe 执行微信登录
     */
    private void weChatLogin() {
        // Returns with only a toast, so no request leaves the screen.
        if (!mIWXAPI.isWXAppInstalled()) {
            toast("您还没有安装微信");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_微信登录";
        mIWXAPI.sendReq(req);
    }

    /**
     * @descripe 微信登录返回
     */
    private void wechatUpdateView(LoginModel loginModel) {
        // A null model, or a null or empty phone, ends the flow with nothing sent. Only a user
        // with a phone reaches the member withdrawal request, whatever the type or landlord flag.
        if (loginModel != null) {
            String phone = loginModel.getPhone();
            if (phone != null && !TextUtils.isEmpty(phone)) {
                //已绑定手机号
                presenter.getMemberWithdrawDeposit(sMoney, sPayStatus + "");
            }
        }
    }

    @Override
    public void doBusiness() {

    }

    private boolean isVerifyEdt() {
        // The trimmed text is stored before any check, so sMoney changes even when validation
        // fails.
        sMoney = mEdtMoney.getText().toString().trim();
        if (sMoney == null || TextUtils.isEmpty(sMoney)) {
            toast("请先输入提现金额");
            return false;
        }

        // Text with a dot is parsed as a double and other text as a long. "0.00" and "0" both fail
        // the greater-than-zero check, while "12.5" passes.
        if (sMoney.contains(".")) {
            Double vMoney = Double.valueOf(Double.parseDouble(sMoney));
            if (vMoney <= 0) {
                toast("提现金额必须大于0");
                return false;
            }
        } else {
            Long vMoney = Long.valueOf(Long.parseLong(sMoney));
            if (vMoney <= 0) {
                toast("提现金额必须大于0");
                return false;
            }
        }

        return true;
    }

    /**
     * @param loginModel
     * @descripe 微信登录返回
     */
    @Override
    public void showWechatLoginInfo(LoginModel loginModel) {
        wechatUpdateView(loginModel);
    }

    @Override
    public void showMemberWithdrawDepositInfo(String str) {
        // Each of the three success paths posts an empty payload under its own key, so a listener
        // can tell which request completed by the key alone. The screen then closes.
        LiveDateBus.get().post("MemberWithdrawDeposit", "");
        finish();
    }

    @Override
    public void withdrawDeposit(String str) {
        LiveDateBus.get().post("WithdrawDeposit", "");
        finish();
    }

    @Override
    public void withdraw(String str) {
        LiveDateBus.get().post("LandlordWithdrawDeposit", "");
        finish();
    }
}
