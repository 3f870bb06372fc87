/*
 * Lets the user pick a city. Opening the screen queries the presenter with the current search
 * text, then typed text is re-queried after a pause. getCityList shows one of three states: a
 * pinyin-sorted full list in a ListView with a letter bar when the box is empty, the matches in a
 * RecyclerView, or a "no city" message. Choosing a match moves it to the front of the cached
 * search history, posts it on LiveDateBus under "notice_home" and closes. A city chosen from the
 * letter list is posted only if CityUtils accepts it.
 */
package com.mibenia.activity.searchCity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.home.bean.OpenCityBean;
import com.mibenia.activity.home.cityUtils.CityUtils;
import com.mibenia.activity.searchCity.adapter.CityListAdapter;
import com.mibenia.activity.searchCity.adapter.SearchCityAdapter;
import com.mibenia.activity.searchCity.bean.CityBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.widget.SideLetterBar;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchCityActivity extends BaseActivity<SearchCityPresenter> implements OnItemClickListener,
        CityListAdapter.OnCityClickListener, ISearchCityView {
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.CityListView)
    ListView city_list;
    @BindView(R.id.search_city_rv)
    RecyclerView search_city_rv;
    @BindView(R.id.no_city)
    TextView no_city;

    private SearchCityAdapter adapter;
    @BindView(R.id.SideLetterBar)
    SideLetterBar mSideLetterBar;
    @BindView(R.id.LetterOverlay)
    TextView mLetterOverlay;

    private CityListAdapter cityListAdapter;

    /**
     * Loaded from the cache when the activity is constructed. The same list object is given to
     * CityListAdapter's constructor and is edited in onItemClick before being saved back.
     */
    private List<CityBean> list = CacheUtil.getSearchHistoryCity();
    private String locationName = "";

    public static void startActivity(Context context, String locationName) {
        Intent intent = new Intent(context, SearchCityActivity.class);
        intent.putExtra("locationName", locationName);
        context.startActivity(intent);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_search_city;
    }

    @Override
    public void initPresenter() {
        presenter = new SearchCityPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent. This must run before
        // initRecyclerView, which passes the value to the adapter.
        locationName = getIntent().getStringExtra("locationName");
        initRecyclerView();
        inputText();
        // An empty box sends the result down the sorted full-list branch of getCityList.
        presenter.getCityList(search_et.getText().toString().trim());
        //顶部右侧的取消
        setRightTitle("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    private void initRecyclerView() {
        search_city_rv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SearchCityAdapter();

        search_city_rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);


        mSideLetterBar.setOverlay(mLetterOverlay);
        mSideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // cityListAdapter is assigned further down in this method, but this listener only
                // runs on a touch, after setup has finished.
                int position = cityListAdapter.getLetterPosition(letter);
                city_list.setSelection(position);
            }
        });

        // A null cache falls back to an empty list, so CityListAdapter and onItemClick never get
        // null.
        if (list == null) {
            list = new ArrayList<>();
        }
        cityListAdapter = new CityListAdapter(this, list);
        cityListAdapter.setOnCityClickListener(this);
        city_list.setAdapter(cityListAdapter);

        cityListAdapter.updateLocateState(888, locationName, CacheUtil.getCityId());
    }

    @Override
    public void getCityList(List<CityBean> list) {
        if (list.size() > 0) {
            no_city.setVisibility(View.GONE);
            // Reads the box at delivery time, not the text that produced the request, to choose
            // between the letter list and the match list.
            if (StringUtils.isEmpty(search_et.getText().toString().trim())) {
                // Sorts the given list in place. String.compareTo is case-sensitive: "beijing"
                // comes before "chengdu", but any uppercase pinyin would sort before all lowercase
                // ones.
                Collections.sort(list, new Comparator<CityBean>() {
                    @Override
                    public int compare(CityBean o1, CityBean o2) {
                        return o1.getPinyin().compareTo(o2.getPinyin());
                    }
                });
                search_city_rv.setVisibility(View.GONE);
                city_list.setVisibility(View.VISIBLE);
                mSideLetterBar.setVisibility(View.VISIBLE);

                cityListAdapter.setData(list);
            } else {
                // Matches for a typed query keep the order the server returned; only the full list
                // is sorted.
                adapter.setNewInstance(list);
                search_city_rv.setVisibility(View.VISIBLE);
                city_list.setVisibility(View.GONE);
                mSideLetterBar.setVisibility(View.GONE);
            }

        } else {
            // An empty result hides all three lists and shows no_city, whether or not a query was
            // typed.
            search_city_rv.setVisibility(View.GONE);
            city_list.setVisibility(View.GONE);
            mSideLetterBar.setVisibility(View.GONE);
            no_city.setVisibility(View.VISIBLE);
        }
    }

    private void inputText() {
        // Debounce waits until 700 ms pass with no further change, so typing three letters quickly
        // sends one request instead of three.
        RxTextView.textChangeEvents(search_et)
                .skipInitialValue()
                .debounce(700, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent o) {
                        // RxBinding emits the current text on subscribe. That first event is
                        // skipped before debounce because initView has already requested the list.
                        // Loading is shown only for typed queries. The presenter hides it on
                        // both success and error.
                        showLoading();
                        presenter.getCityList(search_et.getText().toString().trim());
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
        // Only SearchCityAdapter has this activity as its item listener, so its items are
        // CityBean.
        CityBean bean = (CityBean) adapter.getData().get(position);
        //去重
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCityId().equals(bean.getCityId())) {
                list.remove(i);
            }
        }
        // The oldest entry is dropped when the history holds exactly 8. For example, with 8
        // entries and a new city, the last entry goes and the new one is inserted first, leaving
        // 8.
        if (list.size() == 8) {
            list.remove(list.get(list.size() - 1));
        }
        list.add(0, bean);
        //缓存搜索城市
        CacheUtil.setSearchHistoryCity(list);
        // Sends the chosen bean under the "notice_home" key, then closes the screen.
        LiveDateBus.get().post("notice_home", bean);
        finish();
    }

    @Override
    public void onLocateClick() {

    }

    @Override
    public void onCityClick(String name, String code) {
        // Only a city that CityUtils.matchingCity accepts is posted. Unlike onItemClick, this path
        // builds a bean from just the name and code and does not touch the history.
        if (!CityUtils.matchingCity(name, openCityBean -> getCityInfo(openCityBean))) {
            toast("当前城市未开通");
        } else {
            CityBean bean = new CityBean();
            bean.setCityId(code);
            bean.setCityName(name);
            LiveDateBus.get().post("notice_home", bean);
            finish();
        }

    }

    @Override
    public void onDelHistoryCityClick() {
        // Saves an empty history, then reloads from the cache so the field and the adapter show
        // what is stored. notifyDataSetChanged redraws the ListView.
        CacheUtil.setSearchHistoryCity(new ArrayList<>());
        list = CacheUtil.getSearchHistoryCity();
        cityListAdapter.setHistoryList(list);
        cityListAdapter.notifyDataSetChanged();
    }

    private void getCityInfo(OpenCityBean bean) {
    }
}
