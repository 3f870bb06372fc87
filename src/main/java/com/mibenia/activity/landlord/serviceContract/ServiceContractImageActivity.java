/*
 * Shows the contract images of one house in a three-column grid. startActivity puts the house id
 * and name into the intent. initView sets up the grid, shows the loading state and requests the
 * images for that id. The reply's data list replaces the adapter's contents, and an error only
 * hides the loading state and shows the message.
 */
package com.mibenia.activity.landlord.serviceContract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class ServiceContractImageActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ServiceContractImageAdapter adapter;

    public static void startActivity(Context context, String houseId, String houseName) {
        Intent intent = new Intent(context, ServiceContractImageActivity.class);
        // The "houseId" key must match the one read back from the intent in getLandlordActivation.
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("服务合同");
        setBack();
        initRecyclerView();
        // Loading is shown before the request; each of the two callbacks hides it again.
        showLoading();
        getLandlordActivation();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ServiceContractImageAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service_contract_image;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {
    }

    // Despite its name, this fetches the contract images for the house id taken from the launching
    // intent.
    public void getLandlordActivation() {
        MyApplication.createApi().getContractImages(getIntent().getStringExtra("houseId")).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<ContractImagesBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ArrayData<ContractImagesBean> model) {
                        hideLoading();
                        // getData is the list of ContractImagesBean, which replaces the grid's
                        // current items.
                        adapter.setNewInstance(model.getData());
                    }
                });
    }
}
