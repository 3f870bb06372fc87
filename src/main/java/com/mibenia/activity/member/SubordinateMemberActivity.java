/*
 * Shows subordinate members in a vertical list with pull-to-refresh. initView builds the list and
 * adapter and then calls onRefresh itself, so the first load takes the same path as a pull. That
 * path turns the spinner on, makes the presenter request and receives the result through
 * showSubordinateMemberInfo. showLoading and hideLoading are overridden so the swipe layout's
 * spinner is the loading indicator.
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
import com.mibenia.activity.member.adapter.SubordinateMemberAdapter;
import com.mibenia.activity.member.bean.SubordinateMemberBean;
import com.mibenia.activity.member.presenter.SubordinateMemberPresenter;
import com.mibenia.activity.member.view.ISubordinateMemberView;
import com.mibenia.activity.utils.CustomUtils;
import com.veldazo.library.base.BaseActivity;

import java.util.List;

/*
 * 下级会员
 * */
public class SubordinateMemberActivity extends BaseActivity<SubordinateMemberPresenter> implements SwipeRefreshLayout.OnRefreshListener, ISubordinateMemberView {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SubordinateMemberActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SubordinateMemberAdapter mSubordinateMemberAdapter;


    @Override
    public void initPresenter() {
        presenter = new SubordinateMemberPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_subordinate_member;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("下级会员");
        if (mSwipeRefreshLayout != null) {
            // The spinner travels from the top edge to 48 dp down, converted to pixels for the
            // device's density.
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, CustomUtils.dip2px(48f));
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                    android.R.color.holo_orange_light, android.R.color.holo_green_light);
            // Registering this activity sends user pulls to onRefresh.
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached before onRefresh runs, so the first result callback already has
        // a list to fill.
        mSubordinateMemberAdapter = new SubordinateMemberAdapter();
        mRecyclerView.setAdapter(mSubordinateMemberAdapter);
        // Starts the first load without waiting for a user pull.
        onRefresh();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onRefresh() {
        showLoading();
        presenter.getSubordinateMemberList();
    }

    /**
     * setNewInstance hands the adapter a new data list, so each refresh replaces what was shown
     * before.
     */
    @Override
    public void showSubordinateMemberInfo(List<SubordinateMemberBean> list) {
        //设置数据
        mSubordinateMemberAdapter.setNewInstance(list);
    }

    @Override
    public void hideLoading() {
        // Calls super so the base class's loading state is also cleared, then stops the swipe
        // spinner.
        super.hideLoading();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // There is no super call, so only the swipe spinner shows while loading.
        mSwipeRefreshLayout.setRefreshing(true);
    }
}
