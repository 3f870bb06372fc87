/*
 * Shows the cached user's feedback history in a list that is loaded once from the API. initView
 * sets the title, back button and list, shows a loading indicator, then requests the entries for
 * the cached user id. Either callback hides the indicator: failure toasts the message, and success
 * replaces the adapter's contents. A tap on a row's copy control copies that row's order number.
 */
package com.mibenia.activity.feedbackHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;

import java.util.List;

public class FeedbackHistoryActivity extends BaseActivity implements OnItemChildClickListener {

    /**
     * Launches this screen with a plain intent; no extras are needed because the user id is read
     * from the cache when loading.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FeedbackHistoryActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FeedbackHistoryAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback_history;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("反馈历史");
        setBack();
        // The list must be built before the request starts, because the success callback writes
        // into the adapter created here.
        initRecyclerView();
        showLoading();
        getFeedbackHistory();

    }

    @Override
    public void doBusiness() {

    }

    //初始化recyclerview
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackHistoryAdapter();
        recyclerView.setAdapter(adapter);
        // Only views registered here raise onItemChildClick, so the copy control needs this line
        // to work.
        adapter.addChildClickViewIds(R.id.copy);//可点击的控件id
        adapter.setOnItemChildClickListener(this);

    }

    //获取反馈意见
    public void getFeedbackHistory(){
        MyApplication.createApi().getFeedbackList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<OpinionFeedbackBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        hideLoading();
                        toast(errorMessage);
                    }

                    @Override
                    protected void onSuccess(List<OpinionFeedbackBean> data) {
                        hideLoading();
                        // setNewInstance replaces the whole list instead of appending, so each
                        // load shows just the latest result.
                        adapter.setNewInstance(data);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The id check guards the cast and copy below; the row at position is read from the
        // clicked adapter's data, which is the list set in onSuccess.
        if (view.getId() == R.id.copy){
            //复制订单号
            AndroidHelper.copy(this,((OpinionFeedbackBean)adapter.getData().get(position)).getOrderNo());
        }
    }
}
