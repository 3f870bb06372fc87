/*
 * Shows the landlord's own profile page: at view setup it fills the certification label, avatar
 * and nickname from the cached login model, then adds a scroll listener that fades the title bar
 * from transparent to opaque white. Taps on the bound views all arrive at getOnClick, which
 * switches on the view id and opens the matching screen. initView relies on
 * LandlordMineFragment_ViewBinding having already filled the view fields.
 */
package com.mibenia.activity.landlord.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MainActivity;
import com.mibenia.activity.R;
import com.mibenia.activity.coupons.CouponsActivity;
import com.mibenia.activity.feedback.FeedbackActivity;
import com.mibenia.activity.landlord.home.LandlordHomePresenter;
import com.mibenia.activity.landlord.message.LandlordSystemMessageActivity;
import com.mibenia.activity.landlord.serviceContract.ServiceContractActivity;
import com.mibenia.activity.landlord.vipActivation.VipActivationInterestsActivity;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.personalCenter.PersonalCenterActivity;
import com.mibenia.activity.setting.SettingActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.webview.WebViewActivity;
import com.veldazo.library.base.BaseFragment;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundImageView;

/**
 * 房东-我的
 */
public class LandlordMineFragment extends BaseFragment{
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.view_bg)
    View view_bg;

    @BindView(R.id.is_certification)
    TextView is_certification;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.head_image)
    RoundImageView head_image;

    public static LandlordMineFragment newInstance() {
        return new LandlordMineFragment();
    }

    @Override
    public void initPresenter() {
        // Assigns the base fragment's presenter field; the landlord home presenter type is reused
        // for this page.
        presenter = new LandlordHomePresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        initScrollView();

        // The model is dereferenced with no null check, so a user must already be cached. Each of
        // the three fields below only overwrites the layout's default when it is non-empty, so a
        // missing value leaves whatever the layout shows.
        LoginModel model = CacheUtil.getUserInfo();

        if (!StringUtils.isEmpty(model.getIdCardNumber())){
            is_certification.setText("已认证");
        }

        if (!StringUtils.isEmpty(model.getAvatarUrl())){
            GlideHelper.loadImageDefaultHead(model.getAvatarUrl(), head_image);
        }

        if (!StringUtils.isEmpty(model.getNickName())){
            user_name.setText(model.getNickName());
        }
    }

    @Override
    public void doBusiness() {
    }


    /**
     * One handler serves every id in this list, and the switch picks the destination from the
     * tapped view's id.
     */
    @OnClick({R.id.setting, R.id.message, R.id.default_avatar, R.id.invite_friends, R.id.switch_tenant, R.id.red_card_voucher, R.id.member_center_icon,R.id.landlord_contact_customer_service_icon,R.id.landlord_feedback,R.id.online_agreement,R.id.service_contract})
    public void getOnClick(View view) {
        switch (view.getId()) {

            case R.id.setting://设置
                SettingActivity.startActivity(getActivity(), 1);
                break;

            case R.id.online_agreement://线上协议
                WebViewActivity.startActivity(getActivity(),"http://api.beta.example/H5/agreement/agreement.html","房东线上协议");
                break;

            case R.id.service_contract://服务合約
                ServiceContractActivity.startActivity(getActivity());
            break;

            case R.id.message://消息中心
                LandlordSystemMessageActivity.startActivity(getActivity());
                break;

            case R.id.default_avatar://头像
                PersonalCenterActivity.startActivity(getActivity());
                break;

            case R.id.switch_tenant://切换租客
                // Passes 2 to MainActivity and finishes the current activity, so pressing back
                // does not return to this landlord page.
                MainActivity.startActivity(getActivity(),2);
                getActivity().finish();
                break;

            case R.id.member_center_icon://会员
                VipActivationInterestsActivity.startActivity(getActivity());
                break;

            case R.id.red_card_voucher://我的优惠券
                CouponsActivity.startActivity(getActivity());
                break;

            case R.id.landlord_contact_customer_service_icon://联系客服
                // Hands the fixed service hotline string to the library call helper.
                AndroidHelper.call(getActivity(),"400-000-0000");

                break;

            case R.id.landlord_feedback://反馈
                FeedbackActivity.startActivity(getActivity());
                break;

        }
    }


    private void initScrollView() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade distance is the background view's height minus 380 px; for example, a
                // 780 px background gives changeHeight 400.
                int changeHeight = view_bg.getHeight()-380;
                // At the very top the bar is fully transparent. Checking this first also keeps a
                // scrollY of 0 from reaching the division when changeHeight is 0.
                if (scrollY == 0) {
                    title_rl.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                } else if ((changeHeight) > scrollY) {
                    // The fade is linear: with changeHeight 400 and scrollY 100, scale is 0.25 and
                    // alpha is 63.75, which the cast truncates to 63.
                    float scale = (float) scrollY / changeHeight;
                    float alpha = (255 * scale);
                    title_rl.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    // Once scrollY reaches changeHeight the bar stays opaque white. This also
                    // happens on any scroll if the background is 380 px or shorter, because
                    // changeHeight is then not positive.
                    title_rl.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_landlord_mine;
    }

}
