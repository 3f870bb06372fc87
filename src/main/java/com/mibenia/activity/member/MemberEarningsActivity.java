/*
 * Shows the member's earnings records in a vertical list with pull-to-refresh. initView sets up
 * the swipe layout and the adapter, then calls onRefresh once to start the first load. Each
 * refresh turns the loading state on and asks the presenter for the list. The presenter answers
 * through showEarningInfo, which replaces the adapter contents. The overridden showLoading and
 * hideLoading keep the base loading UI and the swipe spinner in step.
 */
package com.mibenia.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.mibenia.activity.member.adapter.EarningsAdapter;
import com.mibenia.activity.member.bean.EarningsBean;
import com.mibenia.activity.member.presenter.MemberEarningsPresenter;
import com.mibenia.activity.member.view.IMemberEarningsView;
import com.mibenia.activity.utils.CustomUtils;
import com.veldazo.library.base.BaseActivity;

import java.util.List;

public class MemberEarningsActivity extends BaseActivity<MemberEarningsPresenter> implements SwipeRefreshLayout.OnRefreshListener, IMemberEarningsView {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MemberEarningsActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void initPresenter() {
        presenter = new MemberEarningsPresenter();
    }

    private EarningsAdapter mEarningsAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_me_earnings;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("我的收益");
        setBack();
        // The refresh listener is registered only when the layout is bound.
        if (mSwipeRefreshLayout != null) {
            // Moves the spinner's end position 48dp down; the value goes through
            // CustomUtils.dip2px to become pixels.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, CustomUtils.dip2px(48.0F));
            mSwipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter must be attached before onRefresh below, because showEarningInfo writes into
        // it.
        mEarningsAdapter = new EarningsAdapter();
        mRecyclerView.setAdapter(mEarningsAdapter);
        // Runs the same path as a user swipe, so the first load also shows the spinner.
        onRefresh();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onRefresh() {
        // The loading state is shown before the request is made, so a fast answer cannot arrive
        // before the spinner starts.
        showLoading();
        presenter.getEarningsList();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // On a user swipe the layout is already refreshing, so setting it again does no harm.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the swipe spinner along with the base loading UI.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEarningInfo(List<EarningsBean> earningsBeans) {
        // Replaces the whole list rather than appending, so each refresh shows only the latest
        // result.
        mEarningsAdapter.setNewInstance(earningsBeans);
    }
}
