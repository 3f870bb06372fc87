/*
 * Runs the checkout screen for one order. It shows the stay and the price, offers the payment
 * channels the server enables, and sends the user through the chosen channel. Exactly one of four
 * order beans arrives in the launch Intent; it decides the labels, the prices and which presenter
 * requests are made. Pressing pay reads the checked option into payType, then asks the presenter
 * whether the order is already paid. The matching callbacks then either show success or go through
 * a reserve-hint check into confirmPay. Every success path ends in showDialog, which waits two
 * seconds and then routes to the next screen.
 */
package com.mibenia.activity.orderPayment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.CommonSuccessDialog;
import com.mibenia.activity.dialog.CustomDialog;
import com.mibenia.activity.dialog.PasswordDialog;
import com.mibenia.activity.hotel.orderDetails.bean.HotelOrderDetailsBean;
import com.mibenia.activity.hotel.roomSelect.HotelRoomSelectionActivity;
import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.orderPayment.bean.AliQRPayBean;
import com.mibenia.activity.orderPayment.bean.PayResultBean;
import com.mibenia.activity.orderPayment.bean.PaymentTypeBean;
import com.mibenia.activity.orderPayment.bean.ReserveHintInfoBean;
import com.mibenia.activity.orderPayment.bean.WXPayBean;
import com.mibenia.activity.orderPayment.bean.WechatPayPointsBean;
import com.mibenia.activity.paySuccess.PaySuccessActivity;
import com.mibenia.activity.setting.settingPassword.SettingPasswordActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.writeOrder.bean.PreViewBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Works with OrderPaymentPresenter. Requests go out through presenter, and the IOrderPaymentView
 * overrides below continue the flow when they are called back.
 */
public class OrderPaymentActivity extends BaseActivity<OrderPaymentPresenter> implements IOrderPaymentView {

    @BindView(R.id.wei_pay)
    RelativeLayout wei_pay;
    @BindView(R.id.wei_pay_line)
    View wei_pay_line;
    @BindView(R.id.zfb_deposit_free)
    RelativeLayout zfb_deposit_free;
    @BindView(R.id.weixin_deposit_free_price)
    RadioButton weixin_deposit_free_price;
    @BindView(R.id.zfb_deposit_free_price)
    RadioButton zfb_deposit_free_price;
    @BindView(R.id.weixin_deposit_free)
    RelativeLayout weixin_deposit_free;
    @BindView(R.id.balance_price_rl)
    RelativeLayout balance_price_rl;
    @BindView(R.id.stay_in_or_out)
    TextView stay_in_or_out;
    @BindView(R.id.weiixn_pay)
    RelativeLayout weiixn_pay;
    @BindView(R.id.weiixn_pay_line)
    View weiixn_pay_line;
    @BindView(R.id.balance_price)
    RadioButton balance_price;
    @BindView(R.id.aliPay_line)
    View aliPay_line;
    @BindView(R.id.aliPay_xcx_line)
    View aliPay_xcx_line;
    @BindView(R.id.aliPay_rl)
    RelativeLayout aliPay_rl;
    @BindView(R.id.aliPay_xcx_rl)
    RelativeLayout aliPay_xcx_rl;
    @BindView(R.id.FieldPowerOfAttorney)
    LinearLayout FieldPowerOfAttorney;
    @BindView(R.id.house_name)
    TextView house_name;
    @BindView(R.id.zfb_price)
    RadioButton zfb_price;
    @BindView(R.id.zfb_xcx_price)
    RadioButton zfb_xcx_price;
    @BindView(R.id.weixin_price)
    RadioButton weixin_price;
    @BindView(R.id.wei_price)
    RadioButton wei_price;
    @BindView(R.id.view_line_one)
    View view_line_one;
    @BindView(R.id.view_line_two)
    View view_line_two;
    @BindView(R.id.PowerOfAttorney_cb)
    CheckBox PowerOfAttorney_cb;

    /**
     * Only the bean whose extra was supplied is non-null; the others stay null and their branches
     * in setView and showDialog are skipped.
     */
    private PreViewBean preViewBean;
    private OrderBean orderBean;
    private HotelWriteOrderBean hotelOrderBean;
    private HotelOrderDetailsBean detailsBean;
    /**
     * Order number passed to every presenter payment call and to the WeChat mini-program path.
     */
    private String orderNum;
    private String stayInOrOut;
    /**
     * When true, the payment rows show the calculated house fee instead of the plain charge.
     */
    private boolean isRenew;
    /**
     * Read from the "type" extra and 0 when absent; a value of 1 preselects the WeChat app option
     * in setView.
     */
    private int type;
    /**
     * Payment-channel code dispatched by confirmPay: "1" wallet with password, "2" WeChat app
     * order, "3" Alipay order, "4" WeChat pay points, "5" Alipay Zhima order, "-1" WeChat mini
     * program, "-2" Alipay QR. It starts at "1" and is recomputed on each pay press.
     */
    private String payType = "1";

    /**
     * Entry point for a previewed, not-yet-listed order. The extra keys here must match the ones
     * read in initView, or the values arrive as null or as their defaults.
     */
    public static void startActivity(Context context, PreViewBean preViewBean, String orderNum, String stayInOrOut, boolean isRenew) {
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        intent.putExtra("preViewBean", preViewBean);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("stay_in_or_out", stayInOrOut);
        intent.putExtra("isRenew", isRenew);
        context.startActivity(intent);
    }

    /**
     * Same as the previous launcher, but also passes "type" so that setView can preselect the
     * WeChat app option when it is 1.
     */
    public static void startActivity(Context context, PreViewBean preViewBean, String orderNum, String stayInOrOut, boolean isRenew, int tyoe) {
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        intent.putExtra("preViewBean", preViewBean);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("stay_in_or_out", stayInOrOut);
        intent.putExtra("isRenew", isRenew);
        intent.putExtra("type", tyoe);
        context.startActivity(intent);
    }

    /**
     * Entry point for an existing order from the order list. isRenew stays false and type stays 0.
     */
    public static void startActivity(Context context, OrderBean orderBean, String orderNum) {
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        intent.putExtra("orderBean", orderBean);
        intent.putExtra("orderNum", orderNum);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, OrderBean orderBean, String orderNum, int type) {
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        intent.putExtra("orderBean", orderBean);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Hotel entry points. With either hotel bean present, initView asks for payment types with
     * house id "0" and an empty order number, and the reserve-hint step is skipped.
     */
    public static void startActivity(Context context, HotelWriteOrderBean hotelWriteOrderBean, String orderNum) {
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        intent.putExtra("hotelOrderBean", hotelWriteOrderBean);
        intent.putExtra("orderNum", orderNum);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, HotelOrderDetailsBean detailsBean, String orderNum) {
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        intent.putExtra("detailsBean", detailsBean);
        intent.putExtra("orderNum", orderNum);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new OrderPaymentPresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        // All Intent extras must be read before setView, because setView fills the labels from
        // these fields.
        setTitle("支付订单");
        preViewBean = (PreViewBean) getIntent().getSerializableExtra("preViewBean");
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        hotelOrderBean = (HotelWriteOrderBean) getIntent().getSerializableExtra("hotelOrderBean");
        detailsBean = (HotelOrderDetailsBean) getIntent().getSerializableExtra("detailsBean");
        orderNum = getIntent().getStringExtra("orderNum");
        stayInOrOut = getIntent().getStringExtra("stay_in_or_out");
        isRenew = getIntent().getBooleanExtra("isRenew", false);
        type = getIntent().getIntExtra("type", 0);
        setView();
        // Non-hotel orders query payment types for their house. The preview bean takes priority,
        // otherwise orderBean is assumed non-null, so a launch with no bean at all would
        // dereference null here.
        if (hotelOrderBean == null && detailsBean == null) {
            if (preViewBean != null) {
                presenter.getPaymentType(preViewBean.getHouse().getHouseId(), orderNum);
            } else {
                presenter.getPaymentType(orderBean.getHouse().getHouseId(), orderNum);
            }
        } else {
            presenter.getPaymentType("0", "");
        }

        /**
         * 微信通知支付结果 提示信息*/
        LiveDateBus.get().with("weixin_notice", String.class).observe(this, value -> {
            showDialog();
        });
    }

    /**
     * Uncheck events return early because the newly checked button fires its own event. Only the
     * WeChat deposit-free option shows the authorization section whose checkbox is enforced in the
     * pay click.
     */
    @OnCheckedChanged({R.id.balance_price, R.id.wei_price, R.id.weixin_price, R.id.zfb_deposit_free_price, R.id.zfb_price, R.id.zfb_xcx_price, R.id.weixin_deposit_free_price})
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) return;
        switch (buttonView.getId()) {
            case R.id.balance_price:
            case R.id.wei_price:
            case R.id.weixin_price:
            case R.id.zfb_deposit_free_price:
            case R.id.zfb_price:
            case R.id.zfb_xcx_price:
                FieldPowerOfAttorney.setVisibility(View.GONE);
                break;
            case R.id.weixin_deposit_free_price:
                FieldPowerOfAttorney.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setView() {
        // This preselection is only the initial state. The pay click rebuilds payType from
        // whichever button is checked at that moment.
        if (type == 1) {
            weixin_price.setChecked(true);
            payType = "2";
        } else {
            balance_price.setChecked(true);
        }
        if (preViewBean != null) {
            stay_in_or_out.setText(stayInOrOut);
            house_name.setText(preViewBean.getHouse().getHouseName());
            // For preview and order beans, the deposit-free rows always show the calculated house
            // fee. The other five rows show the same fee when renewing, or the charge otherwise.
            weixin_deposit_free_price.setText("¥" + preViewBean.getCalculatedHouseFee());
            zfb_deposit_free_price.setText("¥" + preViewBean.getCalculatedHouseFee());
            if (isRenew) {
                weixin_price.setText("¥" + preViewBean.getCalculatedHouseFee());
                wei_price.setText("¥" + preViewBean.getCalculatedHouseFee());
                balance_price.setText("¥" + preViewBean.getCalculatedHouseFee());
                zfb_price.setText("¥" + preViewBean.getCalculatedHouseFee());
                zfb_xcx_price.setText("¥" + preViewBean.getCalculatedHouseFee());
            } else {
                weixin_price.setText("¥" + preViewBean.getCharge());
                wei_price.setText("¥" + preViewBean.getCharge());
                balance_price.setText("¥" + preViewBean.getCharge());
                zfb_price.setText("¥" + preViewBean.getCharge());
                zfb_xcx_price.setText("¥" + preViewBean.getCharge());
            }
        }
        if (orderBean != null) {
            // Rent types 1 and 2 show the check-in to check-out range with weekdays and duration.
            // Rent type 3 is overwritten further down with today's date on both ends.
            if (orderBean.getRentType() == 1 ||orderBean.getRentType() == 2 ) {
                stay_in_or_out.setText(DateUtils.getTransitionStringMD(orderBean.getCheckinDate()) + " " + DateUtils.weekOne(orderBean.getCheckinDate()) + " - " + DateUtils.getTransitionStringMD(orderBean.getCheckoutDate()) + " " + DateUtils.weekOne(orderBean.getCheckoutDate()) + " 共" + orderBean.getDisplayLivingDurationWithUnit());
            }
            house_name.setText(orderBean.getHouse().getHouseName());
            weixin_deposit_free_price.setText("¥" + orderBean.getCalculatedHouseFee());
            zfb_deposit_free_price.setText("¥" + orderBean.getCalculatedHouseFee());
            if (isRenew) {
                weixin_price.setText("¥" + orderBean.getCalculatedHouseFee());
                wei_price.setText("¥" + orderBean.getCalculatedHouseFee());
                balance_price.setText("¥" + orderBean.getCalculatedHouseFee());
                zfb_price.setText("¥" + orderBean.getCalculatedHouseFee());
                zfb_xcx_price.setText("¥" + orderBean.getCalculatedHouseFee());
            } else {
                weixin_price.setText("¥" + orderBean.getCharge());
                wei_price.setText("¥" + orderBean.getCharge());
                balance_price.setText("¥" + orderBean.getCharge());
                zfb_price.setText("¥" + orderBean.getCharge());
                zfb_xcx_price.setText("¥" + orderBean.getCharge());
            }
            if (orderBean.getRentType() == 3) {
                stay_in_or_out.setText(DateUtils.getStringLineMD3(DateUtils.getCurrentTime()) + " " + DateUtils.weekOne(DateUtils.getCurrentTime()) +
                        "-" + DateUtils.getStringLineMD3(DateUtils.getCurrentTime()) + " " + DateUtils.weekOne(DateUtils.getCurrentTime()));
            }
        }
        if (hotelOrderBean != null) {
            // Rent type 1 shows a full date range. Any other rent type shows only the check-in
            // date with the fixed "today only" suffix.
            if (hotelOrderBean.getRentType() == 1) {
                stay_in_or_out.setText(DateUtils.getStringLineMD3(hotelOrderBean.getCheckinDate()) + " " + DateUtils.weekOne(hotelOrderBean.getCheckinDate()) + " - " + DateUtils.getStringLineMD3(hotelOrderBean.getCheckoutDate()) + " " + DateUtils.weekOne(hotelOrderBean.getCheckoutDate()) + " 共" + hotelOrderBean.getDisplayLivingDurationWithUnit());
            } else {
                stay_in_or_out.setText(DateUtils.getStringLineMD3(hotelOrderBean.getCheckinDate()) + " " + DateUtils.weekOne(hotelOrderBean.getCheckinDate()) + " - 仅限今日 共" + hotelOrderBean.getDisplayLivingDurationWithUnit());
            }
            house_name.setText(hotelOrderBean.getRoomTypeInfo().getName());
            // Hotel drafts show the deposit on the deposit-free rows and the order amount on all
            // the others.
            weixin_deposit_free_price.setText("¥" + hotelOrderBean.getDeposit());
            zfb_deposit_free_price.setText("¥" + hotelOrderBean.getDeposit());
            weixin_price.setText("¥" + hotelOrderBean.getAmount());
            wei_price.setText("¥" + hotelOrderBean.getAmount());
            balance_price.setText("¥" + hotelOrderBean.getAmount());
            zfb_price.setText("¥" + hotelOrderBean.getAmount());
            zfb_xcx_price.setText("¥" + hotelOrderBean.getAmount());
        }
        if (detailsBean != null) {
            if (detailsBean.getRentType() == 1) {
                stay_in_or_out.setText(DateUtils.getTransitionStringMD(detailsBean.getCheckinDate()) + " " + DateUtils.weekOne(detailsBean.getCheckinDate()) + " - " + DateUtils.getTransitionStringMD(detailsBean.getCheckoutDate()) + " " + DateUtils.weekOne(detailsBean.getCheckoutDate()) + " 共" + detailsBean.getDisplayLivingDurationWithUnit());
            } else {
                stay_in_or_out.setText(DateUtils.getTransitionStringMD(detailsBean.getCheckinDate()) + " " + DateUtils.weekOne(detailsBean.getCheckinDate()) + " - 仅限今日 共" + detailsBean.getDisplayLivingDurationWithUnit());
            }
            house_name.setText(detailsBean.getRoomType());
            // Order details carry a single charge, so every row, deposit-free rows included, shows
            // the same amount.
            weixin_deposit_free_price.setText("¥" + detailsBean.getCharge());
            zfb_deposit_free_price.setText("¥" + detailsBean.getCharge());
            weixin_price.setText("¥" + detailsBean.getCharge());
            wei_price.setText("¥" + detailsBean.getCharge());
            balance_price.setText("¥" + detailsBean.getCharge());
            zfb_price.setText("¥" + detailsBean.getCharge());
            zfb_xcx_price.setText("¥" + detailsBean.getCharge());
        }
    }

    @OnClick({R.id.PowerOfAttorney, R.id.sure_pay, R.id.iv_back})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.PowerOfAttorney:

                Intent intent = new Intent(this, CustomWebVideoActivity.class);
                intent.putExtra("sTitle", "委托扣款授权书");
                intent.putExtra("sUrl", "https://resource.example/static/payscoreaggreement.html");
                startActivity(intent);

                break;
            case R.id.iv_back:
                showBlackDialog();
                break;
            case R.id.sure_pay:
                // The checks run in a fixed order and each checked button overwrites payType, so
                // if several were checked the last match wins. For example, wallet and Alipay both
                // checked give "3". If none is checked, the previous value is kept.
                if (weixin_deposit_free_price.isChecked()) {
                    payType = "4";
                }
                if (zfb_deposit_free_price.isChecked()) {
                    payType = "5";
                }
                if (weixin_price.isChecked()) {
                    payType = "2";
                }
                if (wei_price.isChecked()) {
                    payType = "-1";
                }
                if (balance_price.isChecked()) {
                    payType = "1";
                }
                if (zfb_price.isChecked()) {
                    payType = "3";
                }
                if (zfb_xcx_price.isChecked()) {
                    payType = "-2";
                }
                // WeChat pay points ("4") needs the power-of-attorney checkbox ticked; without it
                // a toast is shown and nothing is sent.
                if (payType.equals("4")) {
                    if (!PowerOfAttorney_cb.isChecked()) {
                        toast("请先同意《委托扣款授权书》");
                        return;
                    }
                }
                // Always asks first whether the order is already paid. getAliQRPayOrderSuccess
                // receives the answer and, when the order is unpaid, leads on to confirmPay.
                presenter.getAliQRPayOrderSuccess(orderNum);
                break;
        }
    }

    /**
     * Acts on the payType set by the last pay click. Server-backed channels only send a presenter
     * request here; the SDK launch happens in the matching callback.
     */
    private void confirmPay() {
        switch (payType) {
            case "1":
                // Wallet payment needs a payment password. If none is set, the user goes to
                // password setup and no payment is started; otherwise the password dialog calls
                // payOrder with the entered text.
                if (CacheUtil.getUserInfo().isIsPaymentPwdSet()) {
                    PasswordDialog passwordDialog = new PasswordDialog(this, balance_price.getText().toString().trim(), "payOrder", this::payOrder);
                    passwordDialog.setAnimationStyle(R.style.PopupAnimation);
                    passwordDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                } else {
                    SettingPasswordActivity.startActivity(this, 1);
                }
                break;
            case "2":
                presenter.wechatPayOrder(orderNum);
                break;
            case "3":
                presenter.getAliPayOrderId(orderNum);
                break;
            case "4":
                presenter.getWechatPayPoints(orderNum);
                break;
            case "5":
                presenter.getAliZhiMaPayOrderId(orderNum);
                break;
            case "-1":
                // Opens the release build of a WeChat mini program at its pay page, with the order
                // number as the orderNo query parameter. No presenter call is involved.
                String MINI_APP_PROGRAM_APP_ID = "YOUR_WECHAT_APP_ID";
                IWXAPI wxapi = WXAPIFactory.createWXAPI(this, MINI_APP_PROGRAM_APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_USER_NAME";
                req.path = "pages/payindex/payindex?orderNo=" + orderNum;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
                break;
            case "-2":
                // The Alipay QR order is only requested when some app can open the alipays scheme,
                // because showAliQRPayOrder launches that scheme directly.
                if (checkAliPayInstalled(this)) {
                    presenter.getAliQRPayOrder(orderNum);
                } else {
                    toast("请先下载安装支付宝APP");
                }
                break;
        }
    }

    /**
     * Builds a VIEW intent for the alipays URI and asks the PackageManager to resolve it. A
     * non-null component means at least one installed app handles it.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Callback from PasswordDialog. An empty or null password is ignored, so no wallet request is
     * sent.
     */
    private void payOrder(String password) {
        if (!StringUtils.isEmpty(password)) {
            presenter.walletPayOrder(orderNum, password);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_payment;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void getPaymentType(PaymentTypeBean paymentTypeBean) {
        if (paymentTypeBean.getPayScore() == 1) {
            weixin_deposit_free.setVisibility(View.VISIBLE);
            view_line_one.setVisibility(View.VISIBLE);
        }
        if (paymentTypeBean.getAliRefundAuth() == 1) {
            zfb_deposit_free.setVisibility(View.VISIBLE);
            view_line_two.setVisibility(View.VISIBLE);
        }
        if (paymentTypeBean.getAlipay() == 1) {
            aliPay_rl.setVisibility(View.VISIBLE);
            aliPay_line.setVisibility(View.VISIBLE);
        }
        if (paymentTypeBean.getAliMiniPay() == 1) {
            aliPay_xcx_rl.setVisibility(View.VISIBLE);
            aliPay_xcx_line.setVisibility(View.VISIBLE);
        }
        if (paymentTypeBean.getWxPay() == 1) {
            weiixn_pay.setVisibility(View.VISIBLE);
            weiixn_pay_line.setVisibility(View.VISIBLE);
        }
        if (paymentTypeBean.getWxMiniPay() == 1) {
            wei_pay.setVisibility(View.VISIBLE);
            wei_pay_line.setVisibility(View.VISIBLE);
        }
        if (paymentTypeBean.getWalletPay() == 1) {
            balance_price_rl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getReserveHintInfo(ReserveHintInfoBean reserveHintInfoBean) {
        if (reserveHintInfoBean != null) {
            String code = reserveHintInfoBean.getCode();
            // code is compared with equals directly, so a bean with a null code would throw here
            // rather than fall through to confirmPay.
            if (code.equals("0")) {
                showDialog(reserveHintInfoBean.getMessage());
            } else if (code.equals("1")) {
                showDialog1(reserveHintInfoBean.getMessage());
            } else {
                confirmPay();
            }
        }
    }

    @Override
    public void walletPayOrder(LoginModel loginRequest) {
        updateView(loginRequest);
    }

    @Override
    public void weixinPayOrder(WXPayBean wxPayBean) {
        if (wxPayBean != null) {
            payWeixin(wxPayBean);
        }
    }

    @Override
    public void getAliPayOrderId(String orderId) {
        aliPay(orderId);
    }

    @Override
    public void showWechatPayPointsInfo(WechatPayPointsBean wechatPayPointsBean) {
        // Builds the pay-score query as mch_id, package, timestamp, nonce_str, sign_type and sign,
        // joined with '&' in that order. The values are concatenated as they are, without URL
        // encoding.
        wechat("mch_id=" + wechatPayPointsBean.getMchId() + "&package=" + wechatPayPointsBean.getPackage() + "&timestamp=" + wechatPayPointsBean.getTimestamp() + "&nonce_str=" + wechatPayPointsBean.getNonceStr() + "&sign_type=" + wechatPayPointsBean.getSignType() + "&sign=" + wechatPayPointsBean.getSign());
    }

    @Override
    public void showAliPayOrderInfo(String response) {
        aliPay(response);
    }

    @Override
    public void showAliQRPayOrder(AliQRPayBean aliQRPayBean) {
        // Appends the server's Alipay id as the qrcode parameter and opens the URI with a VIEW
        // intent. The Alipay install check happens in confirmPay before this order is requested.
        String str = "alipays://platformapi/startapp?saId=10000007&qrcode=" + aliQRPayBean.getAlipayId();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(str);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void getAliQRPayOrderSuccess(Boolean isSuccess) {
        if (isSuccess){
            showDialog();
        }else {
            if (hotelOrderBean == null && detailsBean == null) {
                presenter.getReserveHintInfo(orderNum);
            } else {
                confirmPay();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void wechat(String str) {
        // Opens the WeChat business view for pay-score use, with the query built in
        // showWechatPayPointsInfo. extInfo selects mini-program type 0.
        String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
        final IWXAPI api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
        req.businessType = "wxpayScoreUse";
        req.query = str;
        req.extInfo = "{\"miniProgramType\": 0}";
        api.sendReq(req);
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during field initialization on the thread that builds the activity, so messages from
     * the Alipay worker thread are handled on that thread's Looper. That makes the toasts and
     * dialogs below run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Status strings are first mapped to 0..6, and anything unlisted to -1, then
                    // turned into one outcome. For example "6001" becomes 4 and shows the
                    // cancelled toast, "9000" becomes 0 and runs the success flow, and "1234"
                    // becomes -1 and shows the generic failure toast.
                    PayResultBean payResult = new PayResultBean((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    int resultStatusInt = 0;
                    switch (resultStatus) {
                        case "9000":
                            resultStatusInt = 0;
                            break;
                        case "8000":
                            resultStatusInt = 1;
                            break;
                        case "4000":
                            resultStatusInt = 2;
                            break;
                        case "5000":
                            resultStatusInt = 3;
                            break;
                        case "6001":
                            resultStatusInt = 4;
                            break;
                        case "6002":
                            resultStatusInt = 5;
                            break;
                        case "6004":
                            resultStatusInt = 6;
                            break;
                        default:
                            resultStatusInt = -1;
                            break;
                    }
                    switch (resultStatusInt) {
                        case 0:
                            JLog.e("支付宝支付返回的9000== ");
                            showDialog();
                            JLog.e("支付宝支付返回的9000-----== ");
                            break;
                        case 1:
                            JLog.e("支付宝支付返回的8000== ");
                            Toast.makeText(OrderPaymentActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                            break;
                        case 2:
                            JLog.e("支付宝支付返回的4000== ");
                            Toast.makeText(OrderPaymentActivity.this, "订单支付失败", Toast.LENGTH_SHORT).show();
                            break;
                        case 3:
                            JLog.e("支付宝支付返回的5000== ");
                            Toast.makeText(OrderPaymentActivity.this, "重复请求", Toast.LENGTH_SHORT).show();
                            break;
                        case 4:
                            JLog.e("支付宝支付返回的6001== ");
                            Toast.makeText(OrderPaymentActivity.this, "已取消支付", Toast.LENGTH_SHORT).show();
                            break;
                        case 5:
                            JLog.e("支付宝支付返回的6002== ");
                            Toast.makeText(OrderPaymentActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                            break;
                        case 6:
                            JLog.e("支付宝支付返回的6004== ");
                            Toast.makeText(OrderPaymentActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(OrderPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread and hands its
     * result map back to mHandler as an SDK_PAY_FLAG message.
     */
    private void aliPay(final String response) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPaymentActivity.this);
                // Rewrites every "product_Code" in the order string to "product_code" before
                // submitting. The true argument asks the SDK to show its loading UI.
                Map<String, String> result = alipay.payV2(response.replace("product_Code", "product_code"),
                        true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds a WeChat PayReq from the server bean on a new thread, with the fixed package value
     * "Sign=WXPay". The result is not handled here; the "weixin_notice" observer in initView
     * reacts to a later notification.
     */
    public void payWeixin(final WXPayBean wXPayBean) {
        toast("正在启动微信支付...");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                if (wXPayBean != null) {
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderPaymentActivity.this, wXPayBean.getAppId(), false);
                    PayReq request = new PayReq();
                    request.appId = wXPayBean.getAppId();
                    request.partnerId = wXPayBean.getMerchantId();
                    request.prepayId = wXPayBean.getPrepayId();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = wXPayBean.getNonce();
                    request.timeStamp = wXPayBean.getTimestamp();
                    request.sign = wXPayBean.getSign();
                    msgApi.sendReq(request);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void updateView(LoginModel loginRequest) {
        showDialog();
    }

    /**
     * The system back key and the toolbar back icon share the same leave-confirmation dialog, so
     * leaving always takes a second tap.
     */
    @Override
    public void onBackPressed() {
        showBlackDialog();
    }

    private void showBlackDialog() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否离开支付页面");
        builder.setNegativeButton("取消",
                (dialog, which) -> {
                    dialog.dismiss();
                });
        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
        builder.create().show();
    }

    private void showSurePayDialog() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否已完成支付");
        builder.setCanceledOnTouchOutside(false);
        builder.setNegativeButton("未完成",
                (dialog, which) -> {
                    dialog.dismiss();
                    presenter.getAliQRPayOrderSuccess(orderNum);
                });
        builder.setPositiveButton("已完成",
                (dialog, which) -> {
                    dialog.dismiss();
                    presenter.getAliQRPayOrderSuccess(orderNum);
                });
        builder.create().show();
    }
    /**
     * Confirmation used for reserve-hint code "0". Only the positive button continues into
     * confirmPay; cancel just closes the dialog.
     */
    private void showDialog(String message) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setNegativeButton("取消",
                (dialog, which) -> {
                    dialog.dismiss();
                });
        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    confirmPay();
                    dialog.dismiss();
                });
        builder.create().show();
    }

    /**
     * Blocking notice for reserve-hint code "1". It has no cancel button, and OK closes this
     * payment screen.
     */
    private void showDialog1(String message) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    finish();
                    dialog.dismiss();
                });
        builder.create().show();
    }

    /**
     * Shows the success dialog, then after 2000 ms runs on the Timer's own thread. It dismisses
     * the dialog, posts "order_notice", opens the next screen for whichever bean is present and
     * cancels the timer. Only the hotel branch finishes this activity.
     */
    private void showDialog() {
        CommonSuccessDialog dialog = new CommonSuccessDialog(OrderPaymentActivity.this, R.style.Dialog, "支付成功");
        dialog.show();
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                    LiveDateBus.get().post("order_notice", "");

                    if (preViewBean != null) {
                        // The preview bean has no order number of its own, so it is filled in
                        // before being handed to the success screen.
                        preViewBean.setOrderNumber(orderNum);
                        PaySuccessActivity.startActivity(OrderPaymentActivity.this, preViewBean);
                    }
                    if (orderBean != null) {
                        PaySuccessActivity.startActivity(OrderPaymentActivity.this, orderBean);
                    }
                    if (hotelOrderBean != null || detailsBean != null) {
                        // Order details are turned into a minimal HotelWriteOrderBean with
                        // location, dates, address and rent type, so that the time checks below
                        // use one type. After this, hotelOrderBean stays non-null for the rest of
                        // the activity.
                        if (hotelOrderBean == null) {
                            hotelOrderBean = new HotelWriteOrderBean();
                            hotelOrderBean.setLongitude(detailsBean.getLongitude());
                            hotelOrderBean.setLatitude(detailsBean.getLatitude());
                            hotelOrderBean.setCheckinDate(detailsBean.getCheckinDate());
                            hotelOrderBean.setCheckoutDate(detailsBean.getCheckoutDate());
                            hotelOrderBean.setAddress(detailsBean.getAddress());
                            hotelOrderBean.setRentType(detailsBean.getRentType());
                        }
                        if (hotelOrderBean.getRentType() == 1) {
                            //入住时间前1小时至退房时间内跳转选房页面
                            if (DateUtils.date2TimeStamp1(DateUtils.setStringTime1(hotelOrderBean.getCheckinDate() + "T14:00:00")) - 60 * 60 * 1000 <= System.currentTimeMillis() && System.currentTimeMillis() <= DateUtils.date2TimeStamp1(DateUtils.setStringTime1(hotelOrderBean.getCheckoutDate() + "T12:00:00"))) {
                                HotelRoomSelectionActivity.startActivity(OrderPaymentActivity.this, orderNum);
                            } else {
                                PaySuccessActivity.startActivity(OrderPaymentActivity.this, hotelOrderBean, orderNum, false);
                            }
                        } else {
                            // For other rent types, room selection opens only when the check-in
                            // date is today's date and DateUtils.getGapTime for the check-in time
                            // is at most 20 above its value for now. Otherwise the success screen
                            // opens.
                            if (DateUtils.setStringTime4(hotelOrderBean.getCheckinDate()).equals(DateUtils.getCurrentYMD()) && DateUtils.getGapTime(DateUtils.date2TimeStamp1(DateUtils.setStringTime1(hotelOrderBean.getCheckinDate()))) <= DateUtils.getGapTime(System.currentTimeMillis()) + 20) {
                                HotelRoomSelectionActivity.startActivity(OrderPaymentActivity.this, orderNum);
                            } else {
                                PaySuccessActivity.startActivity(OrderPaymentActivity.this, hotelOrderBean, orderNum, false);
                            }
                        }
                        finish();
                    }
                }
                t.cancel();
            }
        }, 2000);
    }
}
