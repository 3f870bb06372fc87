/*
 * Shows one month's withdrawal records in a list and lets the user pick another month. On start it
 * labels the right title with the current year-month and asks the presenter for that month. A date
 * picked in NewDateSelectActivity comes back through the "DateSelect" bus channel, relabels the
 * title and repeats the request. The presenter answers through getWithdrawalSubsidiaryList, which
 * swaps the adapter's data.
 */
package com.mibenia.activity.landlord.wallet.withdrawalSubsidiary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mibenia.activity.R;
import com.mibenia.activity.landlord.monthlyBills.dateSelect.NewDateSelectActivity;
import com.mibenia.activity.landlord.monthlyBills.dateSelect.SelectDateBean;
import com.mibenia.activity.landlord.monthlyBills.roomOrderList.RoomOrderListActivity;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalSubsidiaryActivity extends BaseActivity<WithdrawalSubsidiaryPresenter> implements IWithdrawalSubsidiaryView {
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WithdrawalSubsidiaryAdapter adapter;

    /**
     * Holds RoomOrderListActivity's simple name, which is the value sent to the date picker under
     * the "TAG" extra.
     */
    private final String TAG = RoomOrderListActivity.class.getSimpleName();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WithdrawalSubsidiaryActivity.class));
    }

    @Override
    public void initPresenter() {
        presenter = new WithdrawalSubsidiaryPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_withdrawal_subsidiary;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("提现记录");
        initRecyclerView();

        tv_right.setTextColor(getResources().getColor(R.color.color_FDD000));

        setRightTitle("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawalSubsidiaryActivity.this, NewDateSelectActivity.class);
                intent.putExtra("TAG", TAG);
                startActivity(intent);
            }
        });

        // The label and the first request use the same current year-month, so the title matches
        // the first list requested.
        tv_right.setText(DateUtils.getCurrentYM());
        presenter.withdrawdetail(DateUtils.getCurrentYM());

        // Observing with this activity as lifecycle owner ties the subscription to the screen's
        // lifecycle. A date that is blank after trimming is ignored, so the label and list keep
        // the month already shown.
        LiveDateBus.get().with("DateSelect", SelectDateBean.class).observe(this, new Observer<SelectDateBean>() {
            @Override
            public void onChanged(SelectDateBean bean) {
                String newDate = bean.getDate().trim();
                if (!StringUtils.isEmpty(newDate)) {
                    tv_right.setText(newDate);
                    presenter.withdrawdetail(newDate);
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawalSubsidiaryAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void getWithdrawalSubsidiaryList(List<WithdrawalSubsidiaryBean> data) {
        // Null or empty replies still reset the adapter, so records of the previously shown month
        // do not linger. Otherwise only the first bean's Details list is shown; for example, a
        // reply of two beans shows just the first one's records.
        if (data == null || data.size() == 0){
            adapter.setNewInstance(new ArrayList<>());
        }else {
            adapter.setNewInstance(data.get(0).getDetails());
        }
    }

}
