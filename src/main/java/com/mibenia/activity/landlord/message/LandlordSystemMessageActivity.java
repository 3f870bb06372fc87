/*
 * Shows the landlord's system messages in a refreshable list backed by
 * LandlordSystemMessageAdapter. Each load asks the presenter for messages after lastDate, the
 * creation date of the last message received. The view callbacks update that cursor and pass
 * results or failures to the base class handlers, and a refresh resets the cursor before
 * requesting.
 */
package com.mibenia.activity.landlord.message;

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
import com.veldazo.library.base.BaseRefreshActivity;

import java.util.List;

public class LandlordSystemMessageActivity extends BaseRefreshActivity<MessageModel, LandlordSystemMessagePresenter> implements OnItemClickListener, ILandlordSystemMessageView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LandlordSystemMessageAdapter adapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LandlordSystemMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new LandlordSystemMessagePresenter();
    }

    @Override
    protected void loadData()
    {
        // Other load types keep lastDate, so a further load continues after the last message
        // already shown.
        if (loadType == 654654) //刷新时重置
        {
             lastDate="";
             page=0;

        }
        presenter.getMessageList(lastDate);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_system_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();

        setTitle("系统消息");
        initRecyclerView();
        initRefreshLayout(R.id.smartRefreshLayout);


    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LandlordSystemMessageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void doBusiness() {


    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
    {

    }

    /**
     * Paging cursor: empty before the first load and after a refresh, otherwise the DateCreated of
     * the final item in the latest non-empty batch.
     */
    private String lastDate="";
    @Override
    public void getMessageList(List<MessageModel> data) {
        // An empty or null batch leaves the cursor unchanged, so the next load repeats the same
        // request.
        if (data!=null&&data.size()>0){
            lastDate=data.get(data.size()-1).getDateCreated();
        }

        handleSuccess(adapter,data);
    }

    @Override
    public void getMessageListFail(int errorCode, String errorMsg) {
        handleFailure(adapter,errorCode,errorMsg);
    }
}
