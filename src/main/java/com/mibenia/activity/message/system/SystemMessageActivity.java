/*
 * Shows a paged message list whose kind comes from the "type" extra: 0 gives system messages with
 * pull-to-refresh, and any other value gives promotions with an empty view instead. loadData asks
 * the presenter for the page after the lastDate cursor, and the presenter answers through
 * getMessageList or getMessageListFail. A successful page moves the cursor to its last item's date
 * and caches its first item's date before the base class's handleSuccess updates the adapter. Taps
 * open a different screen depending on the message's SubType.
 */
package com.mibenia.activity.message.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.orderDetails.HotelOrderDetailsActivity;
import com.mibenia.activity.makeOutInvoice.invoiceHistory.InvoiceHistoryActivity;
import com.mibenia.activity.message.details.BillDetailsActivity;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;
import com.mibenia.activity.searchHouse.SearchHouseActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseRefreshActivity;
import com.veldazo.library.base.EmptyUI;

import java.util.List;

public class SystemMessageActivity extends BaseRefreshActivity<MessageBean, SystemMessagePresenter> implements OnItemClickListener, ISystemMessageView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SystemMessageAdapter adapter;
    private int type;
    /**
     * Paging cursor; the empty string means start from the newest messages.
     */
    private String lastDate = "";

    /**
     * The type extra is read in initView, where a missing extra counts as 0.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_system_message;
    }

    @Override
    public void initPresenter() {
        presenter = new SystemMessagePresenter();
    }

    @Override
    protected void loadData() {
        // refresh: start again from the newest messages
        if (654654 == loadType) {
            lastDate = "";
            page = 0;
        }
        // On load-more, lastDate still holds the previous page's last date, so the request
        // continues after it.
        presenter.getMessageList(lastDate);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        type = getIntent().getIntExtra("type", 0);
        initRecyclerView();
        // Only type 0 sets up the refresh layout; other types rely on the empty view when the list
        // is empty.
        if (type == 0) {
            setTitle("系统消息");
            initRefreshLayout(R.id.smartRefreshLayout);
        } else {
            setTitle("优惠活动");
            emptyView = new EmptyUI(this);
            adapter.setEmptyView(emptyView.view);
        }

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Cast is needed because the listener receives a wildcard adapter.
        MessageBean messageBean = (MessageBean) adapter.getData().get(position);
        switch (messageBean.getSubType()) {
            case 1:
            case 5:
                // For example, OrderNo "H1024" opens the hotel order screen and "1024" opens the
                // regular one.
                if (messageBean.getOrderNo().contains("H"))
                    HotelOrderDetailsActivity.startActivity(this, messageBean.getOrderNo());
                else
                    OrderDetailsActivity.startActivity(this, messageBean.getOrderNo());
                break;
            case 8:
            case 4:
            case 7:
                BillDetailsActivity.startActivity(this, messageBean.getBillId());
                break;
            case 6:
                // Opens the invoice history screen with the fixed argument 1.
                InvoiceHistoryActivity.startActivity(this, 1);
                break;
            case 9:
                // Starts a house search with the cached location name.
                SearchHouseActivity.startActivity(this, CacheUtil.getLocationName());
                break;
        }
    }

    @Override
    public void getMessageList(List<MessageBean> data) {
        // A null or empty page leaves the cursor and cached date unchanged but is still passed on.
        if (data != null && data.size() > 0) {
            // For dates [d1, d2, d3], the cursor becomes d3 and d1 is cached as the last-seen
            // date.
            MessageBean messageBean = data.get(data.size() - 1);
            lastDate = messageBean.getDateCreated();
            String lastTime = data.get(0).getDateCreated();
            CacheUtil.setLastUserSystemDate(lastTime);
        }
        handleSuccess(adapter, data);
    }

    @Override
    public void getMessageListFail(int errorCode, String errorMsg) {
        // Error handling is left entirely to the base class.
        handleFailure(adapter, errorCode, errorMsg);
    }
}
