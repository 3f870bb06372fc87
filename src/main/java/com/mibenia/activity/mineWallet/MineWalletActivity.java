/*
 * Shows the tenant's wallet: the balance, buttons to recharge, withdraw and manage payment, and a
 * pull-to-refresh list of transactions. loadData asks MineWalletPresenter for a page keyed by
 * lastDateTime; the reply in getTransactionList updates the balance, advances lastDateTime and
 * passes the rows to the base refresh activity. dBalance is filled only from a balance that parses
 * as a number, and it gates the withdraw button. The recharge and withdrawal screens signal back
 * through LiveDateBus, which starts the layout's refresh.
 */
package com.mibenia.activity.mineWallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenia.activity.R;
import com.mibenia.activity.member.MemberWithdrawDepositActivity;
import com.mibenia.activity.message.details.BillDetailsActivity;
import com.mibenia.activity.mineWallet.payManagement.PayManagementActivity;
import com.mibenia.activity.mineWallet.recharge.RechargeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldazo.library.base.BaseRefreshActivity;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包：余额、充值、提现、支付管理和交易记录（按时间分页）
 */
public class MineWalletActivity extends BaseRefreshActivity<WalletBean.TransactionBean, MineWalletPresenter> implements IMineWalletView {

    private TextView balance;
    /**
     * Kept as a field because the LiveDateBus observers call autoRefresh on it.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private MineWalletAdapter walletAdapter;
    /**
     * 余额到达前为 null，提现不可点
     */
    private Double dBalance;
    /**
     * 已显示的最后一条记录的时间，下一页从它之后取
     */
    private String lastDateTime = "";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MineWalletActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    public void initPresenter() {
        presenter = new MineWalletPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("我的钱包");
        balance = findViewById(R.id.balance);
        TextView recharge = findViewById(R.id.recharge);
        TextView withdrawal = findViewById(R.id.withdrawal);
        TextView payManagement = findViewById(R.id.pay_management);
        recharge.setText("充值");
        withdrawal.setText("提现");
        payManagement.setText("支付管理");
        recharge.setOnClickListener(v -> RechargeActivity.startActivity(this));
        withdrawal.setOnClickListener(v -> {
            if (dBalance != null) {
                // Passes the parsed number, e.g. a balance of "128.00" arrives as 128.0.
                MemberWithdrawDepositActivity.startActivity(this, dBalance, 0, false);
            }
        });
        // Type 0 makes payment management judge the password state by the tenant's own flag only.
        payManagement.setOnClickListener(v -> PayManagementActivity.startActivity(this, 0));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        walletAdapter = new MineWalletAdapter();
        walletAdapter.setOnItemClickListener((adapter, view, position) ->
                BillDetailsActivity.startActivity(this, walletAdapter.getItem(position).getId()));
        recyclerView.setAdapter(walletAdapter);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        initRefreshLayout(R.id.smartRefreshLayout);

        // 充值、提现成功后刷新余额和记录
        LiveDateBus.get().with("Recharge", String.class).observe(this, s -> smartRefreshLayout.autoRefresh());
        LiveDateBus.get().with("WithdrawDeposit", String.class).observe(this, s -> smartRefreshLayout.autoRefresh());
    }

    @Override
    public void doBusiness() {

    }

    @Override
    protected void loadData() {
        // A refresh clears the cursor, so the request returns the newest transactions again.
        if (loadType == REFRESH) {
            lastDateTime = "";
        }
        presenter.getTransactionList(lastDateTime);
    }

    @Override
    public void getTransactionList(WalletBean data) {
        // A reply without a Data block yields an empty page and leaves the balance label and
        // dBalance unchanged.
        WalletBean.DataBean wallet = data.getData();
        List<WalletBean.TransactionBean> list = new ArrayList<>();
        if (wallet != null) {
            showBalance(wallet.getBalance());
            if (wallet.getTransactions() != null) {
                list = wallet.getTransactions();
            }
        }
        if (!list.isEmpty()) {
            // Only a non-empty page moves the cursor; DateCreated is the value sent back, not the
            // display string DateCreatedStr.
            lastDateTime = list.get(list.size() - 1).getDateCreated();
        }
        handleSuccess(walletAdapter, list);
    }

    /**
     * 余额是字符串，能解析成数字时才可提现
     */
    private void showBalance(String value) {
        // A reply without a balance keeps the previous label and dBalance, so withdrawal stays
        // enabled if it already was.
        if (value == null) {
            return;
        }
        balance.setText(value);
        try {
            // E.g. "128.00" becomes 128.0 and enables withdrawal; "--" throws, sets dBalance to
            // null and disables it, while the label still shows the raw text.
            dBalance = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            dBalance = null;
        }
    }

    @Override
    public void getTransactionListFail(int code, String msg) {
        // The presenter has already toasted the message; the base class handles the list state.
        handleFailure(walletAdapter, code, msg);
    }
}
