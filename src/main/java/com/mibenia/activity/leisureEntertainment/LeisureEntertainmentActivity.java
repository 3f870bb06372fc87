/*
 * Shows a paged, filterable list of leisure places and opens a place's details on tap. Four state
 * fields (search text, distance range, sort order and service type) feed every request made in
 * loadData, together with the base class's page counter. Three CheckBox buttons open dialogs that
 * are built on first use; each choice updates its field and labels the button. A debounced watcher
 * on the search box updates the text, and each change then calls reloadLayoutClick. Presenter
 * replies go to the base class's success and failure handlers along with the adapter.
 */
package com.mibenia.activity.leisureEntertainment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.DistanceScreeningDialog;
import com.mibenia.activity.dialog.NearScreeningDialog;
import com.mibenia.activity.dialog.ServiceTypeDialog;
import com.mibenia.activity.flySmallPavilion.bean.NearScreeningBean;
import com.mibenia.activity.leisureEntertainment.bean.LeisureEntertainmentBean;
import com.mibenia.activity.leisureEntertainment.bean.ServiceTypeBean;
import com.mibenia.activity.scenicAreaDetails.ScenicAreaDetailsActivity;
import com.mibenia.activity.searchHouse.bean.RoomTypeBean;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;
import com.veldazo.library.base.BaseRefreshActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LeisureEntertainmentActivity extends BaseRefreshActivity<LeisureEntertainmentBean, LeisureEntertainmentPresenter>
        implements OnItemClickListener, ILeisureEntertainmentView {

    @BindView(R.id.near)
    CheckBox near; //附近按钮 点击之后要显示的范围
    @BindView(R.id.my_closest)
    CheckBox my_closest; //排序筛选
    @BindView(R.id.service_type)
    CheckBox service_type; //服务类型

    @BindView(R.id.search_et)
    EditText search_et; //输入关键字段

    /**
     * The defaults are empty distance and search text and "0" for both sort order and service
     * type. The first request sends these values until a dialog or the search box changes them.
     */
    private String distances = ""; //距离范围
    private String distanceScreening = "0";//列表排序方式
    private String serviceType = "0"; //服务类型
    private String searchName = "";

    //跳过输入框绑定时发出的首次事件
    private boolean isFirstBind = true;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LeisureEntertainmentAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LeisureEntertainmentActivity.class));
    }

    @Override
    public void initPresenter() {
        presenter = new LeisureEntertainmentPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_leisure_entertainment;
    }

    @Override
    protected void loadData() {
        // The page is turned into text with page + "", so page 2 is sent as "2". The filters are
        // read at call time, so a reload picks up whatever the handlers stored last.
        presenter.getLeisureEntertainmentList(searchName, distances, serviceType, distanceScreening, page + "");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setBack();
        initRecyclerView();
        initRefreshLayout(R.id.smartRefreshLayout);
        inputText();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LeisureEntertainmentAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    //Item 条目点击事件
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //跳转
        LeisureEntertainmentBean bean = (LeisureEntertainmentBean) adapter.getData().get(position);
        // Passes the constant 3 and the place's id as a string, so id 15 becomes "15".
        ScenicAreaDetailsActivity.startActivity(this, 3, bean.getId() + "");
    }

    private NearScreeningDialog nearScreeningDialog;
    private ServiceTypeDialog serviceTypeDialog;

    private DistanceScreeningDialog screeningDialog;

    /**
     * Each dialog is built on the first click and reused afterwards, so it keeps whatever state it
     * holds between openings. Clicking a CheckBox toggles it, and the dialog's dismiss listener
     * sets it back to unchecked whether or not a choice was made.
     */
    @OnClick({R.id.near, R.id.my_closest, R.id.service_type})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.my_closest://排序筛选
                if (screeningDialog == null) {
                    screeningDialog = new DistanceScreeningDialog(this, this::getDistanceScreening, 1);
                    screeningDialog.setOnDismissListener(dialog -> my_closest.setChecked(false));
                }
                screeningDialog.show();
                break;
            case R.id.near: //距离范围
                if (nearScreeningDialog == null) {
                    nearScreeningDialog = new NearScreeningDialog(this, bean -> {
                        getNearScreening(bean);
                    });
                    nearScreeningDialog.setOnDismissListener(dialog -> near.setChecked(false));
                }
                nearScreeningDialog.show();
                break;
            case R.id.service_type:
                if (serviceTypeDialog == null) {
                    serviceTypeDialog = new ServiceTypeDialog(this, bean -> {
                        getServiceType(bean);
                    });
                    serviceTypeDialog.setOnDismissListener(dialog -> service_type.setChecked(false));
                }
                serviceTypeDialog.show();
                break;
        }
    }

    //获取服务类型数据
    private void getServiceType(ServiceTypeBean bean) {
        // Stores the chosen type code for loadData and shows the type's name on the button.
        serviceType = bean.getType();
        service_type.setText(bean.getName());
        reloadLayoutClick();
    }

    //获取距离范围数据
    private void getNearScreening(NearScreeningBean bean) {
        // The button shows the readable distance, while distances keeps the value from
        // getDistancesInt that loadData sends.
        near.setText(bean.getDistances());
        distances = bean.getDistancesInt();
        reloadLayoutClick();
    }

    //获取排序筛选数据
    private void getDistanceScreening(RoomTypeBean bean) {
        // The key is turned into text for the request, so key 1 becomes "1", and the button shows
        // the entry's value.
        distanceScreening = bean.getKey() + "";
        my_closest.setText(bean.getValue());
        reloadLayoutClick();
    }

    @Override
    public void getLeisureEntertainmentList(List<LeisureEntertainmentBean> data) {
        handleSuccess(adapter, data);
    }

    @Override
    public void getLeisureEntertainmentFail(int errorCode, String msg) {
        handleFailure(adapter, errorCode, msg);
    }

    private void inputText() {
        // Text changes wait for 700 ms of quiet, so typing "park" quickly yields one reload rather
        // than four. observeOn moves the event back to the main thread before search_et is read.
        // RxBinding emits the field's current text as soon as the subscription starts, and
        // isFirstBind drops that event so opening the screen does not trigger a reload.
        RxTextView.textChangeEvents(search_et)
                .debounce(700, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TextViewTextChangeEvent value) {
                        if (!isFirstBind) {
                            // The text is read again from the field and trimmed, so "  spa " is
                            // sent as "spa".
                            searchName = search_et.getText().toString().trim();
                            reloadLayoutClick();
                        } else {
                            isFirstBind = false;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void doBusiness() {

    }
}
