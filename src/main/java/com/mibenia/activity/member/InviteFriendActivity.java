/*
 * Shows the current user's invite posters as a paged gallery loaded from the server by user id.
 * The right-hand title action asks the server to create posters again and then reloads the list.
 * The share button opens ShareDialog, and the picked target shares the poster on the current page:
 * Glide loads it as a bitmap, and WechatShareUtils sends it on a background thread. The screen
 * uses no presenter; all network calls are made here.
 */
package com.mibenia.activity.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.member.adapter.GalleryPagerAdapter;
import com.mibenia.activity.member.adapter.ScaleInTransformer;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.WechatShareUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, InviteFriendActivity.class));
    }

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.share_poster)
    TextView mSharePoster;

    private final String TAG = InviteFriendActivity.class.getSimpleName();
    private GalleryPagerAdapter mPagerAdapter;
    /**
     * Backs the pager adapter and is read by wechatShare; it is cleared and refilled on each
     * non-empty fetch.
     */
    private List<String> mImageUrlList = new ArrayList<>();
    private ShareDialog dialog = null;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("邀请好友");
        setRightTitle("重新生成海报", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createMemberPosterImgList();
            }
        });
        initClick();
        getPosterList();
    }

    private void initClick() {
        RxView.clicks(mSharePoster).subscribe(unit -> showShareWindow());
    }

    /**
     * 显示分享弹窗
     */
    private void showShareWindow() {
        if (dialog == null) {
            dialog = new ShareDialog(InviteFriendActivity.this, InviteFriendActivity.this::getShareType);
        }
        dialog.show();
    }

    /**
     * Both branches pass the picked type straight to wechatShare.
     */
    private void getShareType(int type) {
        if (type == 0) {
            wechatShare(type);
        } else {
            wechatShare(type);
        }
    }

    /**
     * Shows loading until either callback hides it. A null or empty list keeps the pages already
     * shown. A non-empty list replaces mImageUrlList and builds a new adapter with a 10 px page
     * margin and the scale-in page transformer.
     */
    private void getPosterList() {
        showLoading();
        MyApplication.createApi().getPosterList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ArrayData<String>>() {
            @Override
            protected void onError(int code, String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            protected void onSuccess(ArrayData<String> data) {
                hideLoading();
                if (data.getData() != null && data.getData().size() > 0) {
                    mImageUrlList.clear();
                    mImageUrlList.addAll(data.getData());
                    mViewPager.setPageMargin(10);
                    mPagerAdapter = new GalleryPagerAdapter(mImageUrlList, InviteFriendActivity.this);
                    mViewPager.setAdapter(mPagerAdapter);
                    mViewPager.setPageTransformer(true, new ScaleInTransformer());
                    mPagerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 重新生成图片
     */
    public void createMemberPosterImgList() {
        // The URLs returned here are not shown directly. A non-empty response only triggers
        // getPosterList to fetch the list again.
        showLoading();
        MyApplication.createApi().createMemberPoster(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<ArrayData<String>>() {
            @Override
            protected void onError(int code, String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            protected void onSuccess(ArrayData<String> data) {
                hideLoading();
                if (data.getData() != null && data.getData().size() > 0) {
                    getPosterList();
                }
            }
        });
    }

    /**
     * 微信分享
     */
    private void wechatShare(int which) {
        // Nothing happens before the first successful fetch, when mPagerAdapter is still null, or
        // when the adapter's real position falls outside the list. The bitmap load is
        // asynchronous, so the share starts only once Glide delivers the image.
        int currentItem = mViewPager.getCurrentItem();
        if (mPagerAdapter != null) {
            int realPosition = mPagerAdapter.getRealPosition(currentItem);
            if (mImageUrlList.size() > realPosition) {
                String imageUrl = mImageUrlList.get(realPosition);
                Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        WechatShareUtils.shareImg(which, resource, "YOUR_WECHAT_APP_ID");
                                    }
                                }.start();
                            }
                        });
            }
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void doBusiness() {

    }
}
