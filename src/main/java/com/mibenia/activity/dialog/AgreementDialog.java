/*
 * Presents a consent dialog that asks the user to accept a service agreement and a privacy policy.
 * The message is HTML with two links. getClickableHtml turns it into styled text, and
 * setLinkClickable lays a ClickableSpan over each link that opens the matching page in
 * WebViewActivity. The two buttons report the choice through the PrivacyAgreement callback,
 * acceptance is also recorded through CacheUtil, and either button closes the dialog.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.webview.WebViewActivity;

public class AgreementDialog extends AlertDialog {
    @BindView(R.id.no_agreed)
    TextView no_agreed;
    @BindView(R.id.agreed)
    TextView agreed;
    @BindView(R.id.content)
    TextView content;

    /**
     * Both addresses feed the links in CONTENT, and the click handler checks the tapped link for
     * the ConsumerAgreement page name to choose between them.
     */
    public static final String AGREEMENT_URL = "https://api.service-host.example/h5/ConsumerAgreement.html";//用户服务协议
    public static final String REGISTER_URL = "https://api.service-host.example/h5/PrivacyAgreement.html";// 隐私政策

    /**
     * Each anchor becomes a URLSpan once parsed, and getClickableHtml later overlays that span
     * with a ClickableSpan.
     */
    private static final String CONTENT = "根据政策要求，您需要阅读同意<a href=" + AGREEMENT_URL + ">" +"《服务协议》" + "</a>" +
            "和<a href=" + REGISTER_URL + ">" + "《隐私政策》" + "</a>，我们才能为您提供相关服务。";

    private Context context;
    private PrivacyAgreement agreement;

    public AgreementDialog(Context context, PrivacyAgreement agreement) {
        super(context, R.style.grayParentDialog);
        this.context = context;
        this.agreement = agreement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setContentView(R.layout.dialog_agreement);
        ButterKnife.bind(this);
        // The back key is ignored as well, so the dialog is normally left through one of its two
        // buttons.
        setCancelable(false);           //设置点击屏幕弹框不消失
        setCanceledOnTouchOutside(false);//设置点击屏幕其他位置弹框不消失

        content.setText(getClickableHtml(CONTENT));
        // LinkMovementMethod is what delivers taps to the ClickableSpan objects; without it the
        // links would display but not respond.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.no_agreed, R.id.agreed})
    public void getOnClick(View view){
        switch (view.getId()){
            // Declining only notifies the callback; nothing is saved.
            case R.id.no_agreed:
                agreement.outApp();
                break;
            case R.id.agreed:
                // The acceptance is stored before the callback runs.
                CacheUtil.setIsAgreement(true);
                agreement.agreed();
                break;
        }
        // Reached after either button's callback, so the dialog closes whichever choice is made.
        dismiss();
    }

    /**
     * Spanned has no setSpan method, so the parsed text is copied into a SpannableStringBuilder
     * before spans are added; CONTENT yields two URLSpans, one per anchor.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // The new span reuses the URLSpan's start, end and flags so that it covers exactly the
        // link text.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Any link whose URL lacks ConsumerAgreement falls through to the privacy page;
                // with CONTENT, the first link opens the agreement and the second opens the
                // policy.
                if (urlSpan.getURL().contains("ConsumerAgreement")){
                    WebViewActivity.startActivity(context,AGREEMENT_URL,"用户服务协议");
                }else {
                    WebViewActivity.startActivity(context,REGISTER_URL,"隐私政策");
                }
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }


    /**
     * Caller's hooks for the two buttons: agreed runs after the acceptance is stored, and outApp
     * runs on refusal.
     */
    public interface PrivacyAgreement{
        void agreed();
        void outApp();
    }

}
