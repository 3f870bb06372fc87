/*
 * Runs the landlord home screen. On start it asks the presenter for the landlord profile, and
 * showLandlordMeInfo, on receiving it, fills the head banner and the headline flipper, picks
 * whether the house list or the no-house panel shows, then asks for the house list, which
 * showLandlordHouseListInfo hands to the adapter. Sharing takes two steps: tapping a row's share
 * view stores that house and asks the presenter for a share image, then getShareHouseImg keeps the
 * image URL and shows a dialog whose choice getShareType carries out. Two LiveDateBus events and
 * pull-to-refresh start these loads again.
 */
package com.mibenia.activity.landlord.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.landlord.LandlordMainActivity;
import com.mibenia.activity.landlord.applyNewHousing.ApplyNewHousingActivity;
import com.mibenia.activity.landlord.cleanRecord.CleanRecordActivity;
import com.mibenia.activity.landlord.contactCondo.ContactCondoActivity;
import com.mibenia.activity.landlord.houseDetails.LandlordHouseDetailsActivity;
import com.mibenia.activity.landlord.landlordOrder.LandlordOrderActivity;
import com.mibenia.activity.landlord.monthlyBills.LandlordBillManagementActivity;
import com.mibenia.activity.landlord.seeEvaluation.SeeEvaluationActivity;
import com.mibenia.activity.landlord.selfReservation.SelfReservationActivity;
import com.mibenia.activity.landlord.wallet.LandlordWalletActivity;
import com.mibenia.activity.member.CustomWebVideoActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.SaveNetPhotoUtils;
import com.mibenia.activity.utils.UploadUserInfoUtils;
import com.mibenia.activity.utils.WechatShareUtils;
import com.mibenia.activity.webview.WebViewActivity;
import com.mibenia.activity.widget.LandlordHomeGlideImageLoader;
import com.mibenia.activity.widget.MyViewFlipper;
import com.mibenia.activity.yiqu.YiQuWebViewActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldazo.library.base.BaseFragment;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.JLog;
import com.veldazo.library.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 房东首页
 */
public class LandlordHomeFragment extends BaseFragment<LandlordHomePresenter> implements OnItemClickListener ,  ILandlordHomeView, OnItemChildClickListener {

    @BindView(R.id.hryq_bg)
    Banner hryq_bg;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.view_flipper)
    MyViewFlipper view_flipper;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.house_info_rv)
    RecyclerView house_info_rv;
    @BindView(R.id.landlord_no_house_ll)
    LinearLayout landlord_no_house_ll;
    @BindView(R.id.landlord_no_house_tv)
    TextView landlord_no_house_tv;
    private LandlordHouseInfoAdapter houseInfoAdapter;
    /**
     * Copied from each profile in showLandlordMeInfo and read by the ApplyNewHousing observer; it
     * stays 0 until the first profile arrives, so that event reloads nothing before then.
     */
    private int isSigned;//1需要签订委托协议 0则不需要
    /**
     * The headline click listeners built in setView read this list at click time, not a copy, so
     * it must hold the same items, in the same order, as the views now in the flipper.
     */
    private List<LandlordMeModel.MyHeadlinesList> data = new ArrayList<>();
    /**
     * Rebuilt from data by mInitView and handed whole to view_flipper.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Made once on first share and reused; its callback reads the current publicHouseBean and
     * shareHouseImgUrl, so it always acts on the most recently tapped house.
     */
    private ShareDialog dialog;
    private PublicHouseBean publicHouseBean;//分享房源
    /**
     * Holds the same items that were passed to the banner, so a click position indexes the banner
     * entry the user tapped.
     */
    private List<LandlordMeModel.BannerBean> headbanner = new ArrayList<>();
    private String shareHouseImgUrl;//分享图片
    private String newsLink;

    public static LandlordHomeFragment newInstance() {
        return new LandlordHomeFragment();
    }

    @Override
    public void initPresenter() {
        presenter = new LandlordHomePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_landlord_home;
    }

    /**
     * initRecyclerView must run first because the presenter callbacks write into houseInfoAdapter.
     * The first load requests only the profile, because showLandlordMeInfo requests the house list
     * itself.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        initRecyclerView();

        //刷新
        smartRefreshLayout.setEnableLoadMore(false);
        // Requests both the profile and the list; finishRefresh is called by whichever display
        // callback receives its data.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getLandlordMeInfo();
                presenter.getLandlordHouseList();
            }
        });

        showLoading();
        presenter.getLandlordMeInfo();

        //提交新增房源成功的时候重新获取一下房源接口，重新调取刷新待发布
        LiveDateBus.get().with("ApplyNewHousing", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                if (isSigned != 0){//0不需要签订
                    showLoading();
                    presenter.getLandlordHouseList();
                }
            }
        });

        //签约成功更改状态
        LiveDateBus.get().with("sign_landlord_agreement", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                showLoading();
                presenter.getLandlordMeInfo();
            }
        });

        //banner点击事件
        hryq_bg.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (headbanner == null) {
                    return;
                }
                LandlordMeModel.BannerBean data = headbanner.get(position);
                if (data != null) {
                    if (data.getType() == 0) {
                        String url = data.getLink();
                        if (!StringUtils.isEmpty(url)) {
                            Intent intent = new Intent(getActivity(), CustomWebVideoActivity.class);
                            intent.putExtra("sTitle", "");
                            intent.putExtra("sUrl", url);
                            startActivity(intent);
                            UploadUserInfoUtils.uploadUserInfo("banner_click", "", "", "", "");
                        }
                    } else {
                        String eqLoginUrl = "https://eq.homestay.example/login/employee?userid="
                                + CacheUtil.getUserInfo().getUserId()
                                + "&name=" + Uri.encode(CacheUtil.getUserInfo().getNickName())
                                + "&avatar=" + Uri.encode(CacheUtil.getUserInfo().getAvatarUrl())
                                + "&phone=" + Uri.encode(CacheUtil.getUserInfo().getPhone())
                                + "&source=5&returnUrl=https://eq.homestay.example/home/index";
                        YiQuWebViewActivity.startActivity(getActivity(), eqLoginUrl, "易趣商城");
                    }
                }
            }
        });

    }

    /**
     * The share view is registered as a child click view so that its taps reach onItemChildClick
     * and not onItemClick; taps elsewhere on a row open the house details.
     */
    private void initRecyclerView() {
        house_info_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        houseInfoAdapter = new LandlordHouseInfoAdapter(0);
        house_info_rv.setAdapter(houseInfoAdapter);

        houseInfoAdapter.addChildClickViewIds(R.id.share);
        houseInfoAdapter.setOnItemChildClickListener(this);

        houseInfoAdapter.setOnItemClickListener(this);
    }

    /**
     * A single handler serves all nine entry views. Each id opens its own screen; the insurance
     * entry opens a fixed web page in WebViewActivity.
     */
    @OnClick({R.id.self_reservation, R.id.clean_record, R.id.contact_condo, R.id.see_evaluation, R.id.view_order,
            R.id.buy_insurance, R.id.new_house, R.id.monthly_bills, R.id.single_junction_wallet})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.new_house:
                ApplyNewHousingActivity.startActivity(getActivity());
                break;
            case R.id.self_reservation:
                SelfReservationActivity.startActivity(getActivity());
                break;
            case R.id.monthly_bills:
                LandlordBillManagementActivity.startActivity(getActivity());
                break;
            case R.id.clean_record:
                CleanRecordActivity.startActivity(getActivity());
                break;
            case R.id.contact_condo:
                ContactCondoActivity.startActivity(getActivity());
                break;
            case R.id.see_evaluation:
                SeeEvaluationActivity.startActivity(getActivity());
                break;
            case R.id.view_order:
                LandlordOrderActivity.startActivity(getActivity());
                break;
            case R.id.buy_insurance:
                WebViewActivity.startActivity(getActivity(), "http://www.homestay.example/website/baoxian_H5/index.html?go=true", "购买保险");
                break;
            case R.id.single_junction_wallet:
                LandlordWalletActivity.startActivity(getActivity());
                break;
            default:
                break;
        }
    }

    // 房源详情
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast holds because the adapter is only filled by showLandlordHouseListInfo with a
        // List<PublicHouseBean>.
        PublicHouseBean publicHouseBean = (PublicHouseBean) adapter.getData().get(position);
        LandlordHouseDetailsActivity.startActivity(getActivity(), publicHouseBean.getHouseId());
    }

    // 点击分享
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.share) {
            // Kept in a field because the share choice is made later, in getShareType, after the
            // presenter returns the image URL.
            publicHouseBean = (PublicHouseBean) adapter.getData().get(position);
            showLoading();
            presenter.getShareHouseImg(publicHouseBean.getHouseId());
        }
    }

    @Override
    public void showLandlordMeInfo(LandlordMeModel landlordMeModel) {
        smartRefreshLayout.finishRefresh();
        boolean landlordIsActivation = true;
        if (landlordMeModel.getActivationStatus() == 0) {//0已签约未激活
            landlordIsActivation = false;
            house_info_rv.setVisibility(View.VISIBLE);
            landlord_no_house_ll.setVisibility(View.GONE);
        } else if (landlordMeModel.getActivationStatus() == 1) {//1已签约未选品牌
            landlordIsActivation = true;
            house_info_rv.setVisibility(View.VISIBLE);
            landlord_no_house_ll.setVisibility(View.GONE);
        } else if (landlordMeModel.getActivationStatus() == 2) {//2未签约合作
            landlordIsActivation = true;
            house_info_rv.setVisibility(View.GONE);
            landlord_no_house_tv.setText(Html.fromHtml("您好，您还没有合作的相关房源<br>如需合作请在<font color = \"#0058a\">新增房源</font>处提交相关信息，<br>负责人会在1-2个工作日内您联系！"));
            landlord_no_house_ll.setVisibility(View.VISIBLE);
        }

        // getActivity is null when the fragment is detached, so a late response skips this call;
        // the cast requires the host to be LandlordMainActivity.
        if (getActivity() != null) {
            ((LandlordMainActivity) getActivity()).setLandlordIsActivation(landlordIsActivation);
        }

        isSigned = landlordMeModel.isSigned();
        newsLink = landlordMeModel.getNewsLink();

        //头部轮播
        headbanner.clear();
        // headbanner is refilled from the same list that is passed to setImages, so positions line
        // up; the banner moves on every 3000 ms.
        headbanner.addAll(landlordMeModel.getHeadbanner());
        hryq_bg.setImages(landlordMeModel.getHeadbanner())
                .setImageLoader(new LandlordHomeGlideImageLoader())
                .setDelayTime(3000)
                .start();

        //头条新闻
        data.clear();
        data.addAll(landlordMeModel.getHeadlinesList());
        mInitView();

        //房源列表
        showLoading();
        // Requested after the profile is handled, so the list arrives with the right view already
        // visible; this is also how the first load reaches the list.
        presenter.getLandlordHouseList();
    }

    @Override
    public void showLandlordHouseListInfo(List<PublicHouseBean> listData) {
        smartRefreshLayout.finishRefresh();
        // Replaces the adapter's data with this list, so repeated refreshes do not add rows on top
        // of each other.
        houseInfoAdapter.setNewInstance(listData);
    }

    //分享
    @Override
    public void getShareHouseImg(String url) {
        // Stored for the two later choices that need it: the timeline image share (type 1) and
        // saving the image (other types).
        shareHouseImgUrl = url;

        if (dialog == null) {
            dialog = new ShareDialog(getActivity(), true, this::getShareType);
        }
        dialog.show();
    }

    /**
     * type 0 shares the house as a mini program using its id, name and first image, and refuses
     * when the house has no images; exceptions from the share are logged. Type 1 loads
     * shareHouseImgUrl as a bitmap through Glide and shares it. Every other value saves the image
     * after the permission request.
     */
    private void getShareType(int type) {
        if (type == 0) {
            //分享微信小程序
            if (publicHouseBean.getImages() == null || publicHouseBean.getImages().size() == 0) {
                toast("当前房间无图片，无法分享");
                return;
            }

            if (publicHouseBean != null) {
                try {
                    WechatShareUtils.shareMiniProgram(publicHouseBean.getHouseId(), publicHouseBean.getHouseName(), publicHouseBean.getImages().get(0));
                } catch (Exception exception) {
                    JLog.e("分享为什么报错了=====" + exception.toString());
                }
            } else {
                JLog.e("分享为什么报错了=====" + "mHouseDetailBean == null");
            }
        } else if (type == 1) {
            //分享朋友圈
            Glide.with(this).asBitmap().load(shareHouseImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Glide delivers onResourceReady on the main thread, so the share call runs on
                    // its own thread to keep the UI responsive.
                    new Thread() {
                        @Override
                        public void run() {
                            WechatShareUtils.shareImg(1, resource, "YOUR_WECHAT_APP_ID");
                        }
                    }.start();
                }
            });
        } else {
            //保存
            applyPermission();
        }
    }

    //申请权限
    private void applyPermission() {
        // Asks for both storage permissions and saves the image only when both are granted;
        // otherwise mSetting shows the denied ones so the user can grant them in settings.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            SaveNetPhotoUtils.savePhoto(getActivity(), shareHouseImgUrl);
                        } else {
                            mSetting = new PermissionSetting(getActivity());
                            mSetting.showSetting(deniedList);
                        }
                    }
                });
    }

    /**
     * Clearing first keeps a new profile from adding its headlines after the old ones; the flipper
     * then gets the full rebuilt list.
     */
    private void mInitView() {
        views.clear();
        setView();
        view_flipper.setViews(views);
    }

    //动态添加textView
    private void setView() {
        // Builds one item_headlines view per headline; position is a final copy of i so each click
        // listener keeps its own index.
        for (int i = 0; i < data.size(); i++) {
            final int position = i;//这里定义常量i即可

            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_headlines, null);
            TextView text = (TextView) view.findViewById(R.id.placed_at_top);
            TextView placed_at_top_content = (TextView) view.findViewById(R.id.placed_at_top_content);
            view.findViewById(R.id.placed_at_top_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For externalType 0 the user id is added with "&", which assumes the link
                    // already has a query; e.g. "…/news?id=7" becomes "…/news?id=7&userid=42".
                    // Other types open the link as it is.
                    if (data.get(position).getExternalType() == 0) {
                        WebViewActivity.startActivity(getActivity(), data.get(position).getLink() + "&userid=" + CacheUtil.getUserInfo().getUserId(), data.get(position).getTitle());
                    } else {
                        WebViewActivity.startActivity(getActivity(), data.get(position).getLink(), data.get(position).getTitle());
                    }
                }
            });
            placed_at_top_content.setText(data.get(i).getTitle());
            // Type 1 gets the "置顶" label and red styling, type 2 gets "最新" with its own styling,
            // and type 3 hides the label. Any other type keeps the label visible with the text the
            // layout gives it.
            if (data.get(i).getType() == 1) {//1置顶 2最新 3普通
                text.setText("置顶");
                text.setBackgroundResource(R.drawable.red_line_5dp_bg);
                text.setTextColor(getResources().getColor(R.color.col_D35050));
            } else if (data.get(i).getType() == 2) {
                text.setText("最新");
                text.setBackgroundResource(R.drawable.blue_line_5dp_bg);
                text.setTextColor(getResources().getColor(R.color.col_1CA34B));
            }

            if (data.get(i).getType() == 3) {
                text.setVisibility(View.GONE);
            } else {
                text.setVisibility(View.VISIBLE);
            }
            views.add(view);

        }
    }

    /**
     * Left empty because all loading starts in initView.
     */
    @Override
    public void doBusiness() {


    }
}
