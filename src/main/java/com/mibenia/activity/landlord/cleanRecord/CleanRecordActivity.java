/*
 * Shows a paged list of cleaning records on a pull-to-refresh screen. loadData asks
 * CleanRecordPresenter for records starting at the running skip offset. The presenter answers
 * through showCleanRecordListInfo or getCleanRecordListInfoFail, and each passes the adapter and
 * the result to the base class handlers.
 */
package com.mibenia.activity.landlord.cleanRecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseRefreshActivity;

import java.util.List;

public class CleanRecordActivity extends BaseRefreshActivity<CleanRecordModel, CleanRecordPresenter> implements ICleanRecordView {

    private CleanRecordAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Number of records received so far, sent to the server as the offset so that each further
     * load continues after the last record received.
     */
    private int skip = 0;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, CleanRecordActivity.class));
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_clean_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("保洁记录");
        initRecyclerView();
        initRefreshLayout(R.id.smartRefreshLayout);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CleanRecordAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void loadData() {
        // reloading from the start resets the paging offsets
        if (loadType == 654654) {
            page = 0;
            skip = 0;
        }
        // The request runs asynchronously, and its result comes back through the two view
        // callbacks below.
        presenter.getCleanRecordList(skip);
    }

    @Override
    public void initPresenter() {
        presenter = new CleanRecordPresenter();
    }

    @Override
    public void showCleanRecordListInfo(List<CleanRecordModel> data) {
        // Only a non-empty page moves the offset forward. For example, pages of 10 and 7 records
        // leave skip at 17, and an empty or null page leaves it unchanged.
        if (data != null && data.size() != 0) {
            skip += data.size();
        }
        handleSuccess(adapter, data);
    }

    @Override
    public void getCleanRecordListInfoFail(int errorCode, String errorMsg) {
        handleFailure(adapter, errorCode, errorMsg);
    }
}
