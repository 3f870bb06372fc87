/*
 * Search screen for business circles, landmarks and listings in one city. initView reads the
 * launch extras, builds the three lists, starts a debounced watcher on the input and asks the
 * presenter for the default list. The presenter reports back through getCitySearchDefault and
 * getCitySearchList. A pick from the history or the result list opens a detail page, opens a hotel
 * or house search, or posts the pick on the "notice_search_house" bus event, depending on the item
 * and the type extra. Result picks other than houses and hotels are pushed to the front of a
 * cached history list.
 */
package com.mibenia.activity.searchBusinessCircle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.hotel.searchHouse.SearchHotelActivity;
import com.mibenia.activity.houseDetail.HouseDetailsActivity;
import com.mibenia.activity.searchBusinessCircle.adapter.BusinessCircleAdapter;
import com.mibenia.activity.searchBusinessCircle.adapter.HistoryBusinessCircleAdapter;
import com.mibenia.activity.searchBusinessCircle.adapter.SearchBusinessCircleAdapter;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessCircleBean;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean;
import com.mibenia.activity.searchHouse.SearchHouseActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the item click listener for both the history and the search result adapters, and as the
 * view the presenter calls back.
 */
public class SearchBusinessCircleActivity extends BaseActivity<SearchBusinessCirclePresenter> implements OnItemClickListener, ISearchBusinessCircleView {


    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.history_business_circle_rv)
    RecyclerView history_business_circle_rv;
    @BindView(R.id.business_circle_rv)
    RecyclerView business_circle_rv;
    @BindView(R.id.search_business_circle)
    RecyclerView search_business_circle;

    @BindView(R.id.history_search_ll)
    LinearLayout history_search_ll;
    @BindView(R.id.business_circle_ll)
    LinearLayout business_circle_ll;

    @BindView(R.id.city_name)
    TextView city_name;

    private HistoryBusinessCircleAdapter historyBusinessCircleAdapter;
    private BusinessCircleAdapter businessCircleAdapter;
    private SearchBusinessCircleAdapter searchBusinessCircleAdapter;

    /**
     * Filled from the launch extra in initView and passed on unchanged to the hotel or house
     * search.
     */
    private String locationName = "";
    /**
     * Launch mode: 1 opens a hotel or house search on a pick. Any other value, including the
     * default 0, posts the pick on the bus and closes.
     */
    private int type;
    /**
     * Held so onDestroy can stop the input watcher; it is set synchronously when subscribe is
     * called in inputText.
     */
    private Disposable searchDisposable;

    /**
     * The extra keys must match the ones initView reads; type chooses what a pick does, see
     * onItemClick.
     */
    public static void startActivity(Context context, String locationName, int type) {
        Intent intent = new Intent(context, SearchBusinessCircleActivity.class);
        intent.putExtra("locationName", locationName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public SearchBusinessCircleActivity() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_business_circle;
    }

    @Override
    public void initPresenter() {
        presenter = new SearchBusinessCirclePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        search_et.setHint("搜索位置/地标/房源名称");
        locationName = getIntent().getStringExtra("locationName");
        // A missing type extra becomes 0, which routes picks to the bus rather than to a new
        // search screen.
        type = getIntent().getIntExtra("type", 0);

        city_name.setText(locationName);
        // The adapters must exist before the presenter request below, since its callback writes
        // straight into businessCircleAdapter.
        initRecyclerView();
        //监听输入框
        inputText();
        // The presenter hides this loading state on both success and error.
        showLoading();
        presenter.getCitySearchDefaultList();

        setRightTitle("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The keyboard's search key sends the keyword at once, without the 700 ms wait, and does
        // not change which list is visible. Returning true consumes the action; other actions fall
        // through.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showLoading();
                    presenter.getCitySearchDefaultList(search_et.getText().toString().trim());
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void onDestroy() {
        // Disposing stops debounced text events from reaching a destroyed screen and calling the
        // presenter.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initRecyclerView() {
        // With no cached history the whole history section is hidden and
        // historyBusinessCircleAdapter is never created.
        if (CacheUtil.getSearchHistoryBusinessCircle().size() != 0) {
            history_business_circle_rv.setLayoutManager(new FlexboxLayoutManager(this));
            historyBusinessCircleAdapter = new HistoryBusinessCircleAdapter();
            historyBusinessCircleAdapter.setTag("history");
            history_business_circle_rv.setAdapter(historyBusinessCircleAdapter);
            historyBusinessCircleAdapter.setNewInstance(CacheUtil.getSearchHistoryBusinessCircle());
            historyBusinessCircleAdapter.setOnItemClickListener(this);
        } else {
            history_search_ll.setVisibility(View.GONE);
        }
        business_circle_rv.setLayoutManager(new LinearLayoutManager(this));
        businessCircleAdapter = new BusinessCircleAdapter(this);
        business_circle_rv.setAdapter(businessCircleAdapter);


        search_business_circle.setLayoutManager(new LinearLayoutManager(this));
        searchBusinessCircleAdapter = new SearchBusinessCircleAdapter();
        search_business_circle.setAdapter(searchBusinessCircleAdapter);
        // The result list shares this activity as click listener; onItemClick tells the two
        // adapters apart by their type.
        searchBusinessCircleAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.city_name, R.id.del_history})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.del_history:
                // Clears both the on-screen section and the cache; the hidden adapter keeps its
                // old items until the screen is rebuilt.
                history_search_ll.setVisibility(View.GONE);
                CacheUtil.setSearchHistoryBusinessCircle(new ArrayList<>());
                break;
        }
    }

    @Override
    public void getCitySearchDefault(List<SearchBusinessDefaultCircleBean> citySearchDefaultBeans) {
        // setNewInstance replaces the adapter's data with the given list rather than appending to
        // it.
        businessCircleAdapter.setNewInstance(citySearchDefaultBeans);
    }

    @Override
    public void getCitySearchList(List<SearchBusinessCircleBean> citySearchDefaultBeans) {
        // Fills the result list; whether that list is visible is decided by the text watcher in
        // inputText.
        searchBusinessCircleAdapter.setNewInstance(citySearchDefaultBeans);
    }

    /**
     * Searches as the user types, once input has paused; an empty input shows the default list again.
     */
    private void inputText() {
        //获取控件变化的可观察序列
        RxTextView.textChangeEvents(search_et)
                .skipInitialValue()
                //700毫秒后才执行接下来的事件序列
                .debounce(700, TimeUnit.MILLISECONDS)
                //主线程才执行接下来的事件序列
                .observeOn(AndroidSchedulers.mainThread())
                //订阅者
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription handle for onDestroy.
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent t) {
                        // textChangeEvents emits the current text as soon as it is subscribed. That first
                        // event is skipped before debounce, so opening the screen runs no search.
                        // Non-empty text runs a keyword search and swaps the default list for
                        // the result list. Empty text only swaps back and sends no request.
                        if (!search_et.getText().toString().trim().isEmpty()) {
                            showLoading();
                            presenter.getCitySearchDefaultList(search_et.getText().toString().trim());
                            business_circle_ll.setVisibility(View.GONE);
                            search_business_circle.setVisibility(View.VISIBLE);
                        } else {
                            business_circle_ll.setVisibility(View.VISIBLE);
                            search_business_circle.setVisibility(View.GONE);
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

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A history pick is reused as is. With type 1 it starts the hotel or house search
        // according to MyApplication.isIsHotel(); otherwise it is posted for a listener of
        // "notice_search_house". The screen then closes.
        if (adapter instanceof HistoryBusinessCircleAdapter) {
            SearchBusinessDefaultCircleBean.CityitemEntity item = ((HistoryBusinessCircleAdapter) adapter).getData().get(position);
            if(type==1) {
                if (MyApplication.isIsHotel()) {
                    SearchHotelActivity.startActivity(this, locationName, item);
                } else {
                    SearchHouseActivity.startActivity(this, locationName, item);
                }
            }else {
                LiveDateBus.get().post("notice_search_house", item);
            }

            finish();
        }
        // This is not an else branch, but an adapter is only ever one of the two types, so at most
        // one block runs.
        if (adapter instanceof SearchBusinessCircleAdapter) {
            SearchBusinessCircleBean item = ((SearchBusinessCircleAdapter) adapter).getData().get(position);

            // The cached history is edited in place: an entry with the clicked id is dropped so
            // the pick moves to the front instead of appearing twice.
            List<SearchBusinessDefaultCircleBean.CityitemEntity> cityitemEntities = CacheUtil.getSearchHistoryBusinessCircle();
            for (int i = 0; i < cityitemEntities.size(); i++) {
                if (cityitemEntities.get(i).getId() == item.getId()) {
                    cityitemEntities.remove(i);
                }
            }
            // Caps the list: with 8 entries left after the id removal, the last and oldest is
            // dropped before the new one is added. For example, 8 entries and no match gives 8 − 1
            // + 1 = 8, while a removed match gives 7 + 1 = 8.
            if (cityitemEntities.size() == 8)
                cityitemEntities.remove(cityitemEntities.get(cityitemEntities.size() - 1));

            // The history entry keeps only the id and name of the result.
            SearchBusinessDefaultCircleBean.CityitemEntity cityitem = new SearchBusinessDefaultCircleBean.CityitemEntity();
            cityitem.setId(item.getId());
            cityitem.setName(item.getName());
            cityitemEntities.add(0, cityitem);
            // Houses (6) and hotels (7) open a detail page and are not kept in the history
            if (item.getType() != 6 && item.getType() != 7) {
                CacheUtil.setSearchHistoryBusinessCircle(cityitemEntities);
            }

            // Detail pages take the id as a String for houses and as an int for hotels, each with
            // the cached rent type. These branches do not call finish, so back returns to this
            // search screen.
            if (item.getType() == 6) {
                HouseDetailsActivity.startActivity(this, item.getId() + "", CacheUtil.getRentType() + "");
            } else if (item.getType() == 7) {
                HotelDetailsActivity.startActivity(this, item.getId(), CacheUtil.getHotelRentType() + "");
            } else {
                // With type 1, the new history entry is passed to the hotel or house search. Otherwise it
                // is posted on "notice_search_house", as a history pick is.
                if (type == 1) {
                    if (MyApplication.isIsHotel()) {
                        SearchHotelActivity.startActivity(this, locationName, cityitem);
                    } else {
                        SearchHouseActivity.startActivity(this, locationName, cityitem);
                    }
                } else {
                    LiveDateBus.get().post("notice_search_house", cityitem);
                }

                // Only the search branch closes the screen.
                finish();
            }
        }
    }
}
