/*
 * Shows one of three fixed agreement texts, chosen by the "sStatus" extra that startActivity puts
 * on the launch intent. initView reads that extra once, then sets the page title and fills the
 * content view from a matching constant. Any other value, or no extra at all, gives a generic
 * title and a short placeholder. The presenter and business hooks are left empty, so the page
 * loads nothing beyond these strings.
 */
package com.mibenia.activity.writeOrder.unsubscribePolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;

/**
 * 文本协议页：sStatus 为 client_agreement（用户服务协议）、pirvate_policy（隐私政策）、
 * month_rent_agreement（月租房租住合同）
 */
public class CommonTextActivity extends BaseActivity {

    /**
     * Any string is accepted, but only the three keys tested in initView select a text, and each
     * must be spelled exactly as there, for example "pirvate_policy".
     */
    public static void startActivity(Context context, String sStatus) {
        Intent intent = new Intent(context, CommonTextActivity.class);
        intent.putExtra("sStatus", sStatus);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_common_text;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        TextView content = findViewById(R.id.content);
        // Putting the literal on the left of equals keeps a missing extra (null) from throwing:
        // null matches no branch and falls through to the placeholder.
        String sStatus = getIntent().getStringExtra("sStatus");
        if ("client_agreement".equals(sStatus)) {
            setTitle("用户服务协议");
            content.setText(CLIENT_AGREEMENT);
        } else if ("pirvate_policy".equals(sStatus)) {
            setTitle("隐私政策");
            content.setText(PRIVATE_POLICY);
        } else if ("month_rent_agreement".equals(sStatus)) {
            setTitle("月租房租住合同");
            content.setText(MONTH_RENT_AGREEMENT);
        } else {
            // Reached for null, an empty string or any unknown key.
            setTitle("协议");
            content.setText("暂无内容");
        }
    }

    @Override
    public void doBusiness() {

    }

    /**
     * The texts are plain strings with blank lines between sections and no markup, so the TextView
     * shows them exactly as written.
     */
    private static final String CLIENT_AGREEMENT = "用户服务协议\n\n"
            + "一、本协议是您与平台之间就民宿、酒店预订及相关服务所订立的协议。注册、登录或使用本平台服务，即表示您已阅读并同意本协议。\n\n"
            + "二、您应使用本人真实身份信息注册，并妥善保管账号和密码；通过您的账号进行的操作视为您本人的行为。\n\n"
            + "三、预订成功后，请按订单约定的时间入住和离店；退订按房源的退订规则办理，退款原路退回。\n\n"
            + "四、入住期间请爱护房屋设施，遵守当地法律法规和房源的入住须知；造成损坏的，应照价赔偿。\n\n"
            + "五、平台可根据业务需要修改本协议，修改后的协议在应用内公布后生效。\n\n"
            + "六、如有疑问，请联系客服：400-000-0000。";

    private static final String PRIVATE_POLICY = "隐私政策\n\n"
            + "一、我们收集的信息：为完成注册、预订、入住和支付，我们会收集您的手机号、身份证件信息、入住人信息、订单和支付记录，以及定位、设备信息和操作日志。\n\n"
            + "二、信息的使用：上述信息仅用于身份验证、订单处理、入住办理（含智能门锁）、客户服务、安全保障和改进服务。\n\n"
            + "三、信息的共享：除法律法规要求或为完成您委托的服务（如向房东、支付机构提供必要信息）外，我们不会向第三方提供您的个人信息。\n\n"
            + "四、信息的保护：我们采取加密存储、权限控制等措施保护您的信息安全。\n\n"
            + "五、您的权利：您可以在应用内查询、更正个人信息，也可以申请注销账号。\n\n"
            + "六、如有疑问，请联系客服：400-000-0000。";

    private static final String MONTH_RENT_AGREEMENT = "月租房租住合同\n\n"
            + "一、租期：以订单所列的入住日期和月数为准，按月计算。\n\n"
            + "二、租金：租金及押金以订单金额为准，于下单时一次付清。\n\n"
            + "三、续租：租期届满前可在订单中申请续租，以续租订单为准。\n\n"
            + "四、退租：租期内退租的，按月租房的退订规则办理，已入住的月份不予退还。\n\n"
            + "五、租住期间，承租人应合理使用房屋及设施，不得转租、改变房屋用途或从事违法活动；造成损坏的，应照价赔偿。\n\n"
            + "六、水、电、燃气等费用以房源说明为准。\n\n"
            + "七、本合同自订单支付成功时生效。";
}
