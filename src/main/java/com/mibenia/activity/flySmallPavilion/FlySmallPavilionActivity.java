/*
 * Lists pavilion entries page by page with pull-to-refresh, filtered by nearby distance, a sort
 * choice, a price range and a search keyword. The filters live in five string fields. The three
 * filter dialogs and the debounced search box each update their fields and call reloadLayoutClick,
 * and the loadData hook passes the current fields and page to the presenter. The presenter answers
 * through the two view callbacks, which hand the list or the error to handleSuccess or
 * handleFailure along with the adapter. Tapping a row opens the details screen for that entry's
 * id.
 */
package com.mibenia.activity.flySmallPavilion;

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
import com.mibenia.activity.dialog.MoreScreeningDialog;
import com.mibenia.activity.dialog.NearScreeningDialog;
import com.mibenia.activity.flySmallPavilion.adapter.FlySmallPavilionAdapter;
import com.mibenia.activity.flySmallPavilion.bean.FlySmallPavilionBean;
import com.mibenia.activity.flySmallPavilion.bean.MoreScreeningBean;
import com.mibenia.activity.flySmallPavilion.bean.NearScreeningBean;
import com.mibenia.activity.scenicAreaDetails.ScenicAreaDetailsActivity;
import com.mibenia.activity.searchHouse.bean.RoomTypeBean;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;
import com.veldazo.library.base.BaseRefreshActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FlySmallPavilionActivity extends BaseRefreshActivity<FlySmallPavilionBean, FlySmallPavilionPresenter> implements OnItemClickListener, IFlySmallPavilionView {

    //列表数据相关
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FlySmallPavilionAdapter adapter;//列表适配器

    //筛选相关
    @BindView(R.id.near)
    CheckBox near;
    @BindView(R.id.my_closest)
    CheckBox my_closest;
    @BindView(R.id.more)
    CheckBox more;
    @BindView(R.id.search_et)
    EditText search_et;
    private NearScreeningDialog nearScreeningDialog;//附近筛选的弹框
    private DistanceScreeningDialog screeningDialog;//距离筛选弹框
    private MoreScreeningDialog moreScreeningDialog;//更多筛选弹框


    /**
     * Set from the near dialog's getDistancesInt and sent as the distance argument; empty until a
     * near filter is picked.
     */
    private String distances = ""; //附近筛选的距离
    /**
     * Set from the distance dialog's selected key and sent as the sortIndex argument.
     */
    private String distanceScreening = "0"; //距离筛选
    private String priceLow = "0"; //最低价格     0：表示不限制
    private String priceHigh = "0";  //最高价格   0：表示不限制
    private String searchName = ""; //模糊查询名字，可空

    /**
     * RxBinding's textChangeEvents emits the current text as soon as it is subscribed, so this
     * flag drops the first event to avoid a reload when the screen opens.
     */
    private boolean isFirstBind = true;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FlySmallPavilionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fly_small_pavilion;
    }

    @Override
    public void initPresenter() {
        presenter = new FlySmallPavilionPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();//默认返回
        initRecyclerView();//初始化recyclerview
        initRefreshLayout(R.id.smartRefreshLayout);//初始化刷新框架
        inputText();//监听搜索框
    }

    @Override
    public void doBusiness() {

    }

    //初始化recyclerview
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FlySmallPavilionAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void loadData() {
        // The fields map in order to keyword, distance, sortIndex, priceMin and priceMax; the
        // inherited page counter goes last as a string, so page 2 is sent as "2".
        presenter.getFlySmallPavilionList(searchName,distances,distanceScreening,priceLow,priceHigh,page+"");
    }

    /**
     * Reads the row from the clicked adapter's data and passes its id as a string to the details
     * screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //景点详情
        ScenicAreaDetailsActivity.startActivity(FlySmallPavilionActivity.this, 1, ((FlySmallPavilionBean) adapter.getData().get(position)).getId() + "");
    }


    //筛选按钮点击，首次点击时创建对应的弹框
    @OnClick({R.id.near, R.id.my_closest, R.id.more})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.near://附近筛选
                // Each dialog is created on the first click and reused afterwards. Its dismiss
                // listener unchecks the CheckBox that the click had toggled, so the button looks
                // unselected once the dialog closes.
                if (nearScreeningDialog == null) {
                    nearScreeningDialog = new NearScreeningDialog(FlySmallPavilionActivity.this,
                            (bean) -> {
                                getNearScreening(bean);
                            });//数据回调监听
                    nearScreeningDialog.setOnDismissListener(dialog -> near.setChecked(false));
                }
                nearScreeningDialog.show();
                break;
            case R.id.my_closest://距离筛选弹框
                if (screeningDialog == null) {
                    screeningDialog = new DistanceScreeningDialog(FlySmallPavilionActivity.this,
                            (bean) -> {
                                getDistanceScreening(bean);
                            }, 1);//数据回调监听
                    screeningDialog.setOnDismissListener(dialog -> my_closest.setChecked(false));
                }
                screeningDialog.show();
                break;
            case R.id.more://更多弹框
                if (moreScreeningDialog == null) {
                    moreScreeningDialog = new MoreScreeningDialog(FlySmallPavilionActivity.this,
                            (bean) -> {
                                getMoreScreening(bean);
                            });//数据回调监听
                    moreScreeningDialog.setOnDismissListener(dialog -> more.setChecked(false));
                }
                moreScreeningDialog.show();
                break;
        }
    }

    //更多筛选的数据回调
    private void getMoreScreening(MoreScreeningBean bean) {
        priceLow = bean.getPriceLow();
        priceHigh = bean.getPriceHigh();
        // Only the upper price decides the label: low "500" with high "0" shows "500元以上" and keeps
        // 500 with no upper limit; high "不限" shows "不限"; low "100" with high "300" shows
        // "100-300".
        if (bean.getPriceHigh().equals("0")) {
            more.setText(bean.getPriceLow() + "元以上");
        } else if (bean.getPriceHigh().equals("不限")) {
            more.setText("不限");
            // The dialog's "不限" value is replaced by "0" for both bounds, which the fields treat
            // as no limit.
            priceLow = "0";
            priceHigh = "0";
        } else {
            more.setText(bean.getPriceLow() + "-" + bean.getPriceHigh());
        }
        reloadLayoutClick();
    }

    //距离筛选弹框的数据回调
    private void getDistanceScreening(RoomTypeBean bean) {
        // The key is converted to text for the request, while the button shows the readable value.
        distanceScreening = bean.getKey() + ""; //距离筛选
        my_closest.setText(bean.getValue());
        reloadLayoutClick();
    }

    //附近筛选的数据回调
    private void getNearScreening(NearScreeningBean bean) {
        // The button shows the readable distance text, while the request uses the getDistancesInt
        // form.
        near.setText(bean.getDistances());
        distances = bean.getDistancesInt();
        reloadLayoutClick();
    }

    @Override
    public void getFlySmallPavilionList(List<FlySmallPavilionBean> list) {
        // Called by the presenter with one page of results; handleSuccess receives the adapter to
        // fill.
        handleSuccess(adapter, list);
    }

    @Override
    public void getFlySmallPavilionListFail(int errorCode, String errorMessage) {
        handleFailure(adapter, errorCode, errorMessage);
    }

    //监听搜索框
    private void inputText() {
        // debounce waits until the text has been unchanged for 700 ms, so typing "abc" quickly
        // yields one event. RxJava's debounce emits on its computation scheduler, which is why
        // observeOn moves delivery to the main thread before the EditText is read.
        RxTextView.textChangeEvents(search_et)
                .debounce(700, TimeUnit.MILLISECONDS)//0.7秒后执行
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        if (!isFirstBind) {//第一次不启动监听
                            // The text is read from the EditText at delivery and trimmed, so "
                            // tea " searches for "tea".
                            searchName = search_et.getText().toString().trim();//当前文本
                            reloadLayoutClick();
                        } else {
                            isFirstBind = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
