/*
 * Drives the signed-in user's profile screen. On every resume, cached user details fill the
 * header, and for a logged-in user the presenter fetches balance, coupon and favorite counts, the
 * current check-in order and bottom banner items, which come back through getUserInfo. Every tap
 * on a bound entry goes through getOnClick. For a logged-out user, that handler first requests
 * location permission and then starts either a one-key login flow or the verification login
 * screen. The Auth token and the banner list are shared between the server callback and the click
 * handlers, so both hold data only after getUserInfo has run.
 */
package com.mibenia.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.browseCollection.BrowseCollectionActivity;
import com.mibenia.activity.brushFacePayOrder.brushFace.BrushFacePayOrderActivity;
import com.mibenia.activity.coupons.CouponsActivity;
import com.mibenia.activity.dialog.RealAuthDialog;
import com.mibenia.activity.feedback.FeedbackActivity;
import com.mibenia.activity.home.bean.BottomBannerEntity;
import com.mibenia.activity.landlord.LandlordMainActivity;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.login.oneKeyLogin.OneKeyLoginUtil;
import com.mibenia.activity.login.verificationLogin.VerificationLoginActivity;
import com.mibenia.activity.makeOutInvoice.SelectOrderInvoiceActivity;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.mibenia.activity.member.InputInviteCodeActivity;
import com.mibenia.activity.member.MemberActivity;
import com.mibenia.activity.message.MessageActivity;
import com.mibenia.activity.mineOrder.MineOrderActivity;
import com.mibenia.activity.mineWallet.MineWalletActivity;
import com.mibenia.activity.personalCenter.PersonalCenterActivity;
import com.mibenia.activity.setting.SettingActivity;
import com.mibenia.activity.smartHardware.smartHardware.SmartHardwareActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.UploadUserInfoUtils;
import com.mibenia.activity.widget.HomeBottomGlideImageLoader;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseLazyFragment;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter created in initPresenter calls back into this fragment through the IMineView
 * methods getUserInfo and getMemberInfo.
 */
public class MineFragment extends BaseLazyFragment<MinePresenter> implements IMineView {

    @BindView(R.id.advertising)
    Banner advertising;
    @BindView(R.id.is_certification)
    TextView is_certification;
    @BindView(R.id.head_image)
    RoundImageView head_image;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.coupons)
    TextView coupons;
    @BindView(R.id.collection)
    TextView collection;
    @BindView(R.id.smart_hardware)
    RelativeLayout smart_hardware;
    @BindView(R.id.house_name)
    TextView house_name;
    @BindView(R.id.stay_in_time)
    TextView stay_in_time;

    /**
     * Created only in applyPermission, once both location permissions are granted. It stays null
     * until then, so the bus observers and onResume check for null before closing or quitting the
     * login page.
     */
    private OneKeyLoginUtil oneKeyLoginUtil;
    /**
     * Token taken from the check-in order in getUserInfo. It stays null until a response with a
     * check-in order arrives, and a later response without one does not clear it.
     */
    private String Auth;
    /**
     * Holds the items shown in advertising, in the same order, so a banner click position indexes
     * straight into it. It is null until the first getUserInfo response.
     */
    private List<BottomBannerEntity> bottomBannerEntities;

    public static MineFragment newInstance() {
        MineFragment f = new MineFragment();
        return f;
    }

    @Override
    public void initPresenter() {
        presenter = new MinePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A click maps the position back to the stored entity. An entity with an empty link does
        // nothing; otherwise its title and link open in the web page activity and a banner_click
        // event is uploaded.
        advertising.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if(bottomBannerEntities == null){
                    return;
                }
                BottomBannerEntity bottomBannerEntity =  bottomBannerEntities.get(position);
                if(bottomBannerEntity != null){
                    String link = bottomBannerEntity.getLink();
                    if (!StringUtils.isEmpty(link)) {
                        Intent intent = new Intent(getActivity(), CustomWebVideoActivity.class);
                        intent.putExtra("sTitle", bottomBannerEntity.getTitle());
                        intent.putExtra("sUrl", link);
                        startActivity(intent);
                        UploadUserInfoUtils.uploadUserInfo("banner_click", "", "", "", "");
                    }
                }
            }
        });

        // Both bus messages carry a string that is passed to closeOneKeyLogin. They are observed
        // with this fragment as the owner, so the subscription follows the fragment's lifecycle.
        LiveDateBus.get().with("weixin_notice", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String object) {
                if (oneKeyLoginUtil != null) {
                    oneKeyLoginUtil.closeOneKeyLogin(object);
                }
            }
        });
        LiveDateBus.get().with("login_success", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String object) {
                if (oneKeyLoginUtil != null) {
                    oneKeyLoginUtil.closeOneKeyLogin(object);
                }
            }
        });
    }

    /**
     * Runs on each return to this screen, so details changed elsewhere show up again. If the user
     * logged in while the one-key page was open, that page is quit first. Each header field is set
     * only from a non-empty cached value, so an empty value leaves the view as it was. The server
     * refresh runs only for a logged-in user.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (oneKeyLoginUtil != null && CacheUtil.getIsLogin()) {
            oneKeyLoginUtil.quitLoginPage();
        }
        LoginModel loginModel = CacheUtil.getUserInfo();
        if (!StringUtils.isEmpty(loginModel.getIdCardNumber())) {
            // Nothing here resets this label, so it keeps showing once set, even if a later cached
            // user has no ID card number.
            is_certification.setText("已认证");
        }
        if (!StringUtils.isEmpty(loginModel.getAvatarUrl())) {
            GlideHelper.loadImageDefaultHead(loginModel.getAvatarUrl(), head_image);
        }
        if (!StringUtils.isEmpty(loginModel.getNickName())) {
            user_name.setText(loginModel.getNickName());
        }
        if (CacheUtil.getIsLogin()) {
            presenter.getUserInfo();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Single handler for every bound entry. A logged-out user never reaches the switch, so each
     * case can rely on a cached user id for the requests it starts.
     */
    @OnClick({R.id.switch_landlord, R.id.wallet_rl, R.id.coupons_rl, R.id.wait_pay, R.id.wait_stay_in, R.id.lose_efficacy, R.id.completed, R.id.default_avatar,
            R.id.view_all, R.id.vip_center, R.id.feedback, R.id.contact_customer_service, R.id.invoice, R.id.message, R.id.setting, R.id.collection_rl, R.id.face_recognition
            , R.id.smart_hardware})
    public void getOnClick(View view) {
        if (!CacheUtil.getIsLogin()) {
            applyPermission(view);
            return;
        }
        switch (view.getId()) {
            case R.id.face_recognition://人脸支付
                BrushFacePayOrderActivity.startActivity(getActivity());
                break;
            case R.id.setting://设置
                SettingActivity.startActivity(getActivity());
                break;
            case R.id.message://消息
                MessageActivity.startActivity(getActivity());
                break;
            // The avatar first checks locally for an ID card number. With one, isAuth asks the
            // server before opening personal details; without one, the real-name dialog opens
            // straight away.
            case R.id.default_avatar://个人信息
                if(StringUtils.isEmpty(CacheUtil.getUserInfo().getIdCardNumber())){
                    new RealAuthDialog(getActivity()).show();
                } else {
                    isAuth();
                }
                break;
            // The hosting activity is finished after the landlord activity starts, so going back
            // does not return to this screen.
            case R.id.switch_landlord://切换房东
                LandlordMainActivity.startActivity(getActivity());
                getActivity().finish();
                break;
            case R.id.wallet_rl://钱包
                MineWalletActivity.startActivity(getActivity());
                break;
            case R.id.coupons_rl://优惠券
                CouponsActivity.startActivity(getActivity());
                break;
            // The second argument picks the order list tab, as the case comments show: 0 all, 1
            // waiting for payment, 2 waiting for check-in, 3 expired, 4 completed.
            case R.id.view_all://查看全部订单
                MineOrderActivity.startActivity(getActivity(), 0);
                break;
            case R.id.wait_pay://查看待支付订单
                MineOrderActivity.startActivity(getActivity(), 1);
                break;
            case R.id.wait_stay_in://查看待入住订单
                MineOrderActivity.startActivity(getActivity(), 2);
                break;
            case R.id.lose_efficacy://查看已失效订单
                MineOrderActivity.startActivity(getActivity(), 3);
                break;
            case R.id.completed://查看已完成订单
                MineOrderActivity.startActivity(getActivity(), 4);
                break;
            // Opens no screen directly; the getMemberInfo callback below picks the screen from the
            // server's result code.
            case R.id.vip_center://vip中心
                presenter.getMemberInfo();
                break;
            case R.id.feedback://意见反馈
                FeedbackActivity.startActivity(getActivity());
                break;
            case R.id.contact_customer_service://联系客服
                AndroidHelper.call(getActivity(), "400-000-0000");
                break;
            case R.id.invoice://发票
                SelectOrderInvoiceActivity.startActivity(getActivity());
                break;
            case R.id.collection_rl://收藏
                BrowseCollectionActivity.startActivity(getActivity());
                break;
            // This row is made visible only when getUserInfo received a check-in order, which is
            // also when Auth gets its value.
            case R.id.smart_hardware://智能硬件
                if(!StringUtils.isEmpty(Auth)){
                    SmartHardwareActivity.startActivity(getActivity(), Auth);
                } else {
                    toast("智能硬件信息获取失败，请稍后重试！");
                }
                break;
        }
    }

    /**
     * 权限申请
     */
    private void applyPermission(View view) {
        // Coarse and fine location must both be granted. If only one is granted, allGranted is
        // false and the flow falls back to verification login. A tap on switch_landlord passes
        // true to the one-key login helper; every other entry uses the plain constructor. This
        // method does not carry out the tapped action itself.
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    if (view.getId() == R.id.switch_landlord) {
                        oneKeyLoginUtil = new OneKeyLoginUtil((AppCompatActivity) getActivity(), true);
                    } else {
                        oneKeyLoginUtil = new OneKeyLoginUtil((AppCompatActivity) getActivity());
                    }
                } else {
                    VerificationLoginActivity.startActivity(getActivity(), 1);
                }
            }
        });
    }

    /**
     * Receives the home response from the presenter. The counts become text by concatenation with
     * an empty string, so a count of 3 shows as "3". The smart hardware row is shown only when
     * there is a check-in order, whose house name, check-in range and Auth token fill it.
     */
    @Override
    public void getUserInfo(MineBean data) {
        balance.setText(data.getBalance() + "");
        coupons.setText(data.getCouponCount() + "");
        collection.setText(data.getFavoriteCount() + "");
        if(data.getCheckinOrder() != null){
            smart_hardware.setVisibility(View.VISIBLE);
            house_name.setText(data.getCheckinOrder().getHouseName());
            stay_in_time.setText(data.getCheckinOrder().getCheckinRange());
            Auth = data.getCheckinOrder().getAuth();
        } else {
            smart_hardware.setVisibility(View.GONE);
        }
        // The same list object is cleared and refilled instead of being replaced, so the banner
        // click handler always reads the latest items by position.
        if(bottomBannerEntities == null){
            bottomBannerEntities = new ArrayList<>();
        }
        bottomBannerEntities.clear();
        bottomBannerEntities.addAll(data.getBottomBanner());
        // The banner gets the same items as the stored list and rotates every 3000 ms.
        advertising.setImages(data.getBottomBanner())
                .setImageLoader(new HomeBottomGlideImageLoader())
                .setDelayTime(3000).start();
    }

    /**
     * Code 0 opens the member center and code -2 opens the invite code page. Any other code, or a
     * null result, does nothing.
     */
    @Override
    public void getMemberInfo(MemberBean data) {
        if (data != null) {
            int code = data.getCode();
            String msg = data.getMessage();
            if (code == 0) {//成功
                MemberActivity.startActivity(getActivity());
            } else if (code == -2) {//跳填写邀请码页面
                InputInviteCodeActivity.startActivity(getActivity());
            }
        }
    }

    /**
     * Asks the server to check the cached user id against the cached ID card number. On success,
     * personal details open without the payload being read; on any error, the real-name dialog
     * opens instead.
     */
    private void isAuth(){
        MyApplication.createApi().isAuth(CacheUtil.getUserInfo().getUserId(), CacheUtil.getUserInfo().getIdCardNumber()).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ObjectData<String>>() {
            @Override
            protected void onError(int errorCode, String errorMsg) {
                new RealAuthDialog(getActivity()).show();
            }

            @Override
            protected void onSuccess(ObjectData<String> data) {
                PersonalCenterActivity.startActivity(getActivity());
            }
        });
    }
}
