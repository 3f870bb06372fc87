/*
 * Shows the logged-in landlord's received reviews as a vertical list. initView sets the back
 * button and title, builds the RecyclerView with a SeeEvaluationAdapter, then requests the reviews
 * for the user id cached by CacheUtil. On success the response replaces the adapter's rows; on
 * error the message is shown as a toast. initPresenter and doBusiness do nothing, so the single
 * request made from initView is what fills the screen.
 */
package com.mibenia.activity.landlord.seeEvaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

import java.util.List;

/**
 * 查看评价
 */
public class SeeEvaluationActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SeeEvaluationAdapter adapter;

    /**
     * Starts the screen with no extras; the user id is read from the cache when the request is
     * made, not passed in.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SeeEvaluationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("查看评价");
        initRecyclerView();
        // Must run after initRecyclerView, because onSuccess writes into adapter, which is null
        // until then.
        getLandlordEvaluateList();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SeeEvaluationAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void getLandlordEvaluateList() {
        MyApplication.createApi().getLandlordEvaluateList(CacheUtil.getUserInfo().getUserId()).compose(Transformer.<List<UserEvaluateBean>>switchSchedulers())
                .subscribe(new CommonObserver<List<UserEvaluateBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<UserEvaluateBean> o) {
                        hideLoading();
                        // setNewInstance replaces the whole list rather than appending to it.
                        adapter.setNewInstance(o);
                    }
                });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_see_evaluation;
    }
}
