/*
 * Shows the current user's invoice records in a vertical list. Callers launch it through
 * startActivity with a type extra. initView reads that extra (default 1), builds the list, shows
 * the loading indicator and fetches one of two record lists for the cached user: type 1 uses
 * getInvoiceRecordList and any other value uses getHotelInvoiceRecordList. Both requests end by
 * hiding the loading indicator, then either toast the error message or hand the list to the shared
 * adapter. initRecyclerView must run before either request starts, because both callbacks use the
 * adapter field.
 */
package com.mibenia.activity.makeOutInvoice.invoiceHistory;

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

public class InvoiceHistoryActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private InvoiceHistoryAdapter adapter;
    /**
     * Chooses which endpoint fills the list: 1 means the general record list, anything else the
     * hotel record list. initView overwrites it from the intent.
     */
    private int type = 1;

    /**
     * Stores type as the "type" extra. initView falls back to 1 when the extra is missing, so a
     * launch without it shows the general list.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, InvoiceHistoryActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_history;
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        setBack();
        setTitle("开票历史");
        type = getIntent().getIntExtra("type", 1);
        initRecyclerView();
        // Every callback of both requests hides this indicator again, on success and on error.
        showLoading();
        if(type==1){
            getInvoiceHistory();
        }else{
            getHotelInvoiceRecordList();
        }

    }

    /**
     * Installs a linear layout and the one adapter instance that both fetch methods later fill.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceHistoryAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * No presenter is created; this activity makes its network calls directly.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void doBusiness() {
    }

    /**
     * Requests the general invoice records using the user id from the cached user info. The
     * CommonObserver then reports either an error code with a message or the decoded list.
     */
    private void getInvoiceHistory() {
        MyApplication.createApi().getInvoiceRecordList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<InvoiceRecordBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceRecordBean> data) {
                        hideLoading();
                        // setNewInstance replaces the adapter's data rather than appending to it,
                        // so the list shows just this response.
                        adapter.setNewInstance(data);
                    }
                });
    }

    /**
     * Follows the same flow as getInvoiceHistory but calls the hotel record endpoint, and fills
     * the same adapter with InvoiceRecordBean items.
     */
    private void getHotelInvoiceRecordList() {
        MyApplication.createApi().getHotelInvoiceRecordList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<InvoiceRecordBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<InvoiceRecordBean> data) {
                        hideLoading();
                        adapter.setNewInstance(data);
                    }
                });
    }

}
