/*
 * Lists houses with their managers for the cached current user and lets the user call a manager
 * from a row. No presenter is used, because the request and its observer live in the activity
 * itself. initView builds the adapter before starting the request, so the adapter exists when the
 * response arrives. On success the response replaces the adapter's data. On error the loading
 * indicator is hidden and a toast is shown.
 */
package com.mibenia.activity.landlord.contactCondo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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

public class ContactCondoActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ContactCondoAdapter adapter;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ContactCondoActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_contact_condo;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("联系客服");

        initRecyclerView();
        getHouseManageList();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactCondoAdapter();
        recyclerView.setAdapter(adapter);
        // Only taps on a row's call view reach the listener below. Other taps in the row are not
        // handled here.
        adapter.addChildClickViewIds(R.id.call);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, so the tapped row's model
                // supplies the manager's phone number passed to AndroidHelper.call.
                HouseManageModel houseManageModel = (HouseManageModel) adapter.getData().get(position);
                AndroidHelper.call(ContactCondoActivity.this, houseManageModel.getHouseManager().getPhone());
            }
        });
    }

    private void getHouseManageList() {
        MyApplication.createApi().getAdministratorList(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<HouseManageModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(List<HouseManageModel> data) {
                        hideLoading();
                        // setNewInstance replaces the whole list instead of appending to it, so a
                        // repeated request shows only the latest response.
                        adapter.setNewInstance(data);
                    }
                });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {

    }
}
