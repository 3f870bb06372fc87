/*
 * Shows coupons in one of two modes. When a caller passes a coupon list, only that list is shown,
 * the filter radio group is hidden, and tapping a coupon posts it on the "coupons_id" bus key and
 * closes the screen. Without a list, the screen asks CouponsPresenter for the user's coupons. The
 * presenter returns them through getCouponsList, which fills the full and lost lists, and the
 * radio buttons then switch the adapter between those two lists.
 */
package com.mibenia.activity.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.widget.RadioGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponsActivity extends BaseActivity<CouponsPresenter> implements OnItemClickListener, ICouponsView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    private CouponsAdapter adapter;
    /**
     * Non-null only when the caller passed a list; it also serves as the flag that turns on
     * selection mode.
     */
    private List<CouponsBean> couponsBeans;

    /**
     * Filled by getCouponsList with each coupon whose isAvailable() is false.
     */
    private List<CouponsBean> failureCouponsBeans;  //失效优惠券
    /**
     * A copy of the whole list from the last load; the same object is reused across loads.
     */
    private List<CouponsBean> myCouponsBeans;  //所有优惠券

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CouponsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The cast requires the runtime list to be Serializable, such as an ArrayList; initView reads
     * it back under the same "couponsBeans" key.
     */
    public static void startActivity(Context context, List<CouponsBean> couponsBeans) {
        Intent intent = new Intent(context, CouponsActivity.class);
        intent.putExtra("couponsBeans", (Serializable) couponsBeans);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        rgMain.check(R.id.rb_all);
        presenter = new CouponsPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("优惠券");

        // This is null when the screen was started by the overload without a list.
        couponsBeans = (List<CouponsBean>) getIntent().getSerializableExtra("couponsBeans");  //拉起方Intent传来的值

        initRecyclerView();

        if (couponsBeans != null) {  //为使用优惠券页提供列表数据
            rgMain.setVisibility(View.GONE);
            adapter.setNewInstance(couponsBeans);
        } else {
            rgMain.setVisibility(View.VISIBLE);

            presenter.getCouponsList();
        }
    }

    @Override
    public void doBusiness() {

    }

    @OnCheckedChanged({R.id.rb_all, R.id.rb_lost_effectiveness})
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Both buttons report a change on uncheck as well as on check, so only the newly checked
        // button is allowed to swap the data.
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.rb_all:  //全部
                adapter.setNewInstance(myCouponsBeans);
                break;

            case R.id.rb_lost_effectiveness:  //已失效
                adapter.setNewInstance(failureCouponsBeans);
                break;
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {  //点击返回所选优惠券
        if (couponsBeans == null) {  //只有拉起方传入列表时才可选择优惠券
            return;
        }

        // This uses the adapter passed to the callback, which shadows the field, and takes the
        // tapped item from its current data.
        CouponsBean couponsBean = (CouponsBean) adapter.getData().get(position);

        LiveDateBus.get().post("coupons_id", couponsBean);

        finish();
    }

    @Override
    public void getCouponsList(List<CouponsBean> couponsBeanList) {

        // Both lists are created lazily on the first load, so they stay null until the presenter
        // answers.
        if (failureCouponsBeans == null) {
            failureCouponsBeans = new ArrayList<>();
        }

        if (myCouponsBeans == null) {
            myCouponsBeans = new ArrayList<>();
        }

        // Clearing and then adding keeps the same list object that the radio handler hands to the
        // adapter.
        myCouponsBeans.clear();
        myCouponsBeans.addAll(couponsBeanList);

        // For example, with three coupons whose isAvailable values are true, false and false, two
        // of them are added here.
        for (int i = 0; i < couponsBeanList.size(); i++) {
            if (!couponsBeanList.get(i).isAvailable()) {  //是否可用
                failureCouponsBeans.add(couponsBeanList.get(i));  //取出已失效
            }
        }

        adapter.setNewInstance(myCouponsBeans);
    }

}
