/*
 * Shows the member's profile, invite code, subordinate counts, balance and earnings, filled from a
 * MemberBean that the presenter hands back through getMemberInfo. initView reads an optional
 * message from the launch intent and asks the presenter for data. It shows a gift-bag dialog when
 * that message is present, and asks for the data again whenever the "MemberWithdrawDeposit" bus
 * event fires. The last successful payload is kept in mDataBean, which the copy, course, withdraw
 * and share paths read and skip while it is still null.
 */
package com.mibenia.activity.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mibenia.activity.R;
import com.mibenia.activity.coupons.CouponsActivity;
import com.mibenia.activity.dialog.GiftBagDialog;
import com.mibenia.activity.dialog.ShareDialog;
import com.mibenia.activity.member.presenter.MemberPresenter;
import com.mibenia.activity.member.view.IMemberView;
import com.mibenia.activity.mine.MemberBean;
import com.mibenia.activity.utils.WechatShareUtils;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundImageView;

public class MemberActivity extends BaseActivity<MemberPresenter> implements IMemberView {

    private final String TAG = MemberActivity.class.getSimpleName();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MemberActivity.class));
    }

    /**
     * The message travels under the "sMessage" extra, which initView reads back to decide whether
     * the gift-bag dialog appears.
     */
    public static void startActivity(Context context, String sMessage) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra("sMessage", sMessage);
        context.startActivity(intent);
    }

    @BindView(R.id.user_photo)
    RoundImageView mUserPhoto;
    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.invite_code)
    TextView mInviteCode;
    @BindView(R.id.subordinate_num)
    TextView mSubordinateNum;
    @BindView(R.id.houseing_num)
    TextView mHouseingNum;
    @BindView(R.id.balance_value)
    TextView mBalanceValue;
    @BindView(R.id.earnings_total)
    TextView mEarningsTotal;
    @BindView(R.id.month_earnings)
    TextView mMonthEarnings;
    @BindView(R.id.member_advertising)
    ImageView mMemberAdvertising;
    /**
     * Null or empty when the screen was opened without a message, which suppresses the gift-bag
     * dialog.
     */
    private String sMessage;


    @Override
    public void initPresenter() {
        presenter = new MemberPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_member;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        // The extra must be read before showgiftBagDialog runs, since that method decides from
        // this field alone.
        sMessage = getIntent().getStringExtra("sMessage");
        presenter.getMemberInfo();
        showgiftBagDialog();
        // The observer is tied to this activity's lifecycle, so the refresh happens only while the
        // screen is active, and the subscription goes away when the screen is destroyed.
        LiveDateBus.get().with("MemberWithdrawDeposit", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // 收到通知后刷新界面数据
                presenter.getMemberInfo();
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    /**
     * 优惠券绑定弹窗
     */
    private void showgiftBagDialog() {
        // With no message there is nothing to announce, so neither button path and no toast are
        // reached.
        if (StringUtils.isEmpty(sMessage)) {
            return;
        }
        GiftBagDialog.Builder builder = new GiftBagDialog.Builder(this);
        builder.setMessage(sMessage);
        // Both buttons close the dialog; the positive one also opens the coupons screen, the
        // negative one only confirms with a toast.
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CouponsActivity.startActivity(MemberActivity.this);
                dialog.dismiss();
            }
        })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        toast("礼包卡券已放入优惠券卡包");
                    }
                }).create().show();
    }

    @OnClick({R.id.course, R.id.withdraw_deposit, R.id.subordinate, R.id.earnings, R.id.invite, R.id.member_advertising, R.id.copy_invite_code})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.copy_invite_code:
                // Data arrives asynchronously, so tapping before the first successful response
                // copies nothing.
                if (mDataBean != null) {
                    AndroidHelper.copy(this, mDataBean.getCode());
                }
                break;
            case R.id.course:
                // The course page opens only when the payload carries a non-empty navigation
                // address.
                if (mDataBean != null && !StringUtils.isEmpty(mDataBean.getAdsNavigation())) {
                    CustomWebVideoActivity.startActivity(this, mDataBean.getAdsNavigation());
                }
                break;
            case R.id.withdraw_deposit:
                if (mDataBean != null) {
                    double promotionBalance = mDataBean.getPromotionBalance();
                    // The threshold is inclusive: a balance of 99.99 shows the toast and stops,
                    // while 100.0 moves on to the withdraw screen.
                    if (promotionBalance < 100) {
                        toast("提现金额不足100，无法提现");
                        return;
                    }
                    // The balance is passed along with the fixed arguments 1 and false, whose
                    // meaning lies with the withdraw screen.
                    MemberWithdrawDepositActivity.startActivity(this, promotionBalance, 1, false);
                }
                break;
            case R.id.subordinate:
                SubordinateMemberActivity.startActivity(this);
                break;
            case R.id.earnings:
                MemberEarningsActivity.startActivity(this);
                break;
            case R.id.invite:
                InviteFriendActivity.startActivity(this);
                break;
            case R.id.member_advertising:
                showShareWindow();
                break;
        }
    }

    /**
     * Created on the first tap and reused afterwards, so later taps show the same dialog instance.
     */
    private ShareDialog dialog;

    private void showShareWindow() {
        if (dialog == null) {
            // The dialog reports the chosen share target as an int, which is forwarded to
            // getShareType.
            dialog = new ShareDialog(this, i -> MemberActivity.this.getShareType(i));
        }
        dialog.show();
    }

    /**
     * Turns any value into a URL query component. String.valueOf makes null the text "null", so a
     * missing nickname becomes "inviter=null".
     */
    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 is reported as unsupported, the raw text is used unencoded instead of
            // failing the share.
            return String.valueOf(value);
        }
    }

    private void getShareType(int shareTo) {
        // Sharing before the member data has loaded does nothing, because the query and page come
        // from mDataBean.
        if (mDataBean == null) {
            return;
        }
        // Query appended to the shared page. For example, nickname Amy and code X1 give
        // "?inviter=Amy&inviteCode=X1&avatar=" followed by the URL-encoded avatar URL.
        final String url = "?inviter=" + encodeParam(mDataBean.getNickName()) + "&inviteCode=" + encodeParam(mDataBean.getCode()) + "&avatar=" + encodeParam(mDataBean.getAvatarUrl());
        // Both branches hand the same arguments to shareWebUrl on a new background thread, keeping
        // the share work off the UI thread; shareTo itself tells the helper which target to use.
        if (shareTo == 0) {
            new Thread() {
                @Override
                public void run() {
                    WechatShareUtils.shareWebUrl(shareTo, mDataBean.getTitle(), mDataBean.getDescription(), mDataBean.getSharedPage() + url, mDataBean.getAdsLogo(), "YOUR_WECHAT_APP_ID");
                }
            }.start();
        } else {
            new Thread() {
                @Override
                public void run() {
                    WechatShareUtils.shareWebUrl(shareTo, mDataBean.getTitle(), mDataBean.getDescription(), mDataBean.getSharedPage() + url, mDataBean.getAdsLogo(), "YOUR_WECHAT_APP_ID");
                }
            }.start();
        }
    }

    /**
     * Holds the data part of the last response whose code was 0. A failed response leaves the
     * previous value in place.
     */
    MemberBean.DataBean mDataBean;

    /**
     * A null bean is ignored without any message; a non-zero code shows the server's message as a
     * toast and leaves the views unchanged.
     */
    private void updateView(MemberBean memberBean) {
        if (memberBean != null) {
            int code = memberBean.getCode();
            String message = memberBean.getMessage();
            if (code == 0) {
                mDataBean = memberBean.getData();
                // A success response without data returns before any view is touched, but
                // mDataBean has already been set to null, so later taps are ignored.
                if (mDataBean == null) {
                    return;
                }
                // Glide loads the avatar and the advertising image, falling back to local
                // drawables when a load fails.
                Glide.with(this).load(mDataBean.getAvatarUrl()).error(R.drawable.icon_default_photo).into(mUserPhoto);
                Glide.with(this).load(mDataBean.getAdsUrl()).error(R.drawable.member_header_bg).into(mMemberAdvertising);
                mNickname.setText(mDataBean.getNickName());
                mInviteCode.setText("邀请码： " + mDataBean.getCode());
                // Appending "" turns the numeric counts into text. A count of 3 shows "3", and a
                // balance of 100.0 on the balance line below shows "100.0".
                mSubordinateNum.setText(mDataBean.getSubUserCount() + "");
                mHouseingNum.setText(mDataBean.getSubUserHouseCount() + "");
                mBalanceValue.setText(mDataBean.getPromotionBalance() + "");
                mEarningsTotal.setText(mDataBean.getCumulativeIncomeStr());
                mMonthEarnings.setText(mDataBean.getMonthlyIncomeStr());

            } else {
                toast(message);
            }
        }
    }

    @Override
    public void getMemberInfo(MemberBean memberBean) {
        // The presenter's callback; all view updates go through updateView.
        updateView(memberBean);
    }
}
