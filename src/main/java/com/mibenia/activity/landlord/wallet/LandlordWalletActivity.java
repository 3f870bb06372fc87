/*
 * Shows a landlord's wallet: the balance at the top and a paged, refreshable list of per-order
 * revenue records below. The presenter is created in initPresenter, then initView asks it for the
 * balance and sets up the list and the refresh layout; the base class drives loadData, which
 * requests the page after lastId. Results come back through the view callbacks, which store the
 * balance in dBalance and move lastId forward before passing records to the adapter. A bus message
 * after a withdrawal reloads both the balance and the list.
 */
package com.mibenia.activity.landlord.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.landlord.wallet.bean.BalanceBean;
import com.mibenia.activity.landlord.wallet.bean.DividedIntoRecordBean;
import com.mibenia.activity.landlord.wallet.withdrawalSubsidiary.WithdrawalSubsidiaryActivity;
import com.mibenia.activity.member.MemberWithdrawDepositActivity;
import com.mibenia.activity.mineWallet.payManagement.PayManagementActivity;
import com.veldazo.library.base.BaseRefreshActivity;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.List;

/**
 * 房东-单结钱包
 */
public class LandlordWalletActivity extends BaseRefreshActivity<DividedIntoRecordBean, LandlordWalletPresenter> implements ILandlordWalletView {

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.balance)
    TextView balance;

    private LandlordWalletAdapter walletAdapter;
    /**
     * Boxed so that null can mean the balance has not arrived yet; only getLandlordWallet sets it,
     * and the withdrawal click reads it.
     */
    private Double dBalance;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LandlordWalletActivity.class));
    }

    @Override
    public void initPresenter() {
        presenter = new LandlordWalletPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_wallet;

    }


    @Override
    protected void loadData() {
        // lastId is held by the base class and moved forward in getDividedIntoRecord, so each call
        // asks for records after the last one already shown.
        presenter.dividedIntoRecord(lastId);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("单结钱包");
        setBack();
        presenter.getLandlordWallet();
        initRecyclerView();
        initRefreshLayout(R.id.smartRefreshLayout);

        // Refresh balance and records after a withdrawal
        LiveDateBus.get().with("LandlordWithdrawDeposit", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                presenter.getLandlordWallet();
                reloadLayoutClick();
            }
        });

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        walletAdapter = new LandlordWalletAdapter();
        recyclerView.setAdapter(walletAdapter);
    }

    @OnClick({R.id.setting_pay_password, R.id.withdrawal, R.id.withdrawal_record})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.setting_pay_password:
                PayManagementActivity.startActivity(this, 1);
                break;
            case R.id.withdrawal:
                // Balance not loaded yet
                if (dBalance == null) {
                    break;
                }
                MemberWithdrawDepositActivity.startActivity(this, dBalance, 0, true);
                break;
            case R.id.withdrawal_record:
                WithdrawalSubsidiaryActivity.startActivity(this);
                break;

        }
    }


    @Override
    public void getLandlordWallet(BalanceBean data) {
        // String concatenation prints the raw double, so a balance of 100 shows as "100.0" and
        // 12.5 as "12.5".
        balance.setText(data.getBalance() + "");
        dBalance = data.getBalance();
    }

    @Override
    public void getDividedIntoRecord(List<DividedIntoRecordBean> data) {
        // An empty or null page leaves lastId as it was; otherwise it takes the Id of the page's
        // final record, so with records A, B, C the next request uses C's Id.
        if (data != null && data.size() != 0) {
            lastId = data.get(data.size() - 1).getId();
        }
        handleSuccess(walletAdapter, data);
    }

    @Override
    public void getDividedIntoRecordFail(int code, String msg) {
        handleFailure(walletAdapter, code, msg);
    }
}
