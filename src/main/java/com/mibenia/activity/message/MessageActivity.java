/*
 * Message centre screen showing the newest system notice and the newest promotional activity, each
 * as a time, a title and a marker view. Every onResume shows loading and calls getNewestMessage.
 * That method sends the user id and two cached dates to the API and fills both rows from the
 * NewestMessageModel it returns. Tapping a row opens SystemMessageActivity with category 0 or 1.
 * The activity has no presenter, so initPresenter and doBusiness stay empty and the request is
 * made directly here.
 */
package com.mibenia.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.message.system.SystemMessageActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;

public class MessageActivity extends BaseActivity {


    /**
     * These fields are assigned by MessageActivity_ViewBinding, so they must stay non-private for
     * ButterKnife to reach them.
     */
    @BindView(R.id.system_message_time)
    TextView system_message_time;
    @BindView(R.id.system_informs_content)
    TextView system_informs_content;
    @BindView(R.id.system_message_view)
    View system_message_view;
    @BindView(R.id.favourable_activity_message_time)
    TextView favourable_activity_message_time;
    @BindView(R.id.favourable_activity_message_content)
    TextView favourable_activity_message_content;
    @BindView(R.id.favourable_activity_message_view)
    View favourable_activity_message_view;

    /**
     * No extras are passed, so everything the screen shows comes from the network on resume.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("消息中心");
        setBack();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void doBusiness() {

    }






    @Override
    public void initPresenter() {

    }

    /**
     * Both rows open the same SystemMessageActivity, and only the integer argument tells it which
     * list to show: 0 for system notices, 1 for promotions.
     */
    @OnClick({R.id.system_message, R.id.favourable_activity_message})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.system_message://系统通知
                SystemMessageActivity.startActivity(this, 0);
                break;
            case R.id.favourable_activity_message://优惠活动
                SystemMessageActivity.startActivity(this, 1);
                break;
        }
    }
    /**
     * Reloading in onResume rather than initView refreshes the rows and markers each time the user
     * returns, for example after reading messages in SystemMessageActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        getNewestMessage();
    }

    /**
     * The cached system and activity dates are read fresh on every call and sent with the user id.
     * The reply supplies a count and the latest title and date for each category.
     */
    private void getNewestMessage() {
        String date1 = CacheUtil.getLastUserSystemDate();
        String date2 = CacheUtil.getLastUserActivityDate();
        MyApplication.createApi().getNewestMessage(CacheUtil.getUserInfo().getUserId(),date1,date2)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<NewestMessageModel>>() {

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        // On failure the rows keep whatever they last showed; only the loading
                        // indicator is removed and the error message is toasted.
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ObjectData<NewestMessageModel> data) {
                        hideLoading();
                        NewestMessageModel newestMessageModel = data.getData();
                        system_message_time.setText(newestMessageModel.getLatestUserSystemMessageDate());
                        system_informs_content.setText(newestMessageModel.getLatestUserSystemMessageTitle());
                        // Each category is handled independently. Its marker view is VISIBLE only
                        // when the count is above zero; a count of 0 or a negative value sets it
                        // to GONE.
                        if(newestMessageModel.getUserSystemMessageCount() > 0 ){
                            system_message_view.setVisibility(View.VISIBLE);
                        }else{
                            system_message_view.setVisibility(View.GONE);
                        }
                        favourable_activity_message_time.setText(newestMessageModel.getLatestUserActivityDate());
                        favourable_activity_message_content.setText(newestMessageModel.getLatestUserActivityTitle());
                        if(newestMessageModel.getUserActivityCount() > 0 ){
                            favourable_activity_message_view.setVisibility(View.VISIBLE);
                        }else{
                            favourable_activity_message_view.setVisibility(View.GONE);
                        }
                    }
                });
    }

}
