/*
 * Backs a Chinese city picker list. Row 0 is a header that shows the location text, the history
 * cities in a flex layout and the hot cities in a three-column grid. Every later row is one city
 * with an optional first-letter title. setData inserts a placeholder at index 0 of the given list,
 * collects starred cities into mHotData and records where each letter run starts for
 * getLetterPosition. Clicks from the header and from city rows all go to one OnCityClickListener.
 * setData must run before getView, because only setData creates the inflater.
 */
package com.mibenia.activity.searchCity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.R;
import com.mibenia.activity.searchCity.bean.CityBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private List<CityBean> mCities;
    private LayoutInflater inflater;
    private Context mContext;
    private static final int VIEW_TYPE_COUNT = 2;
    private List<CityBean> mHistoryList;
    /**
     * getView checks this only against 888, so the initial 111 and any other value leave the
     * location text as the layout sets it.
     */
    private int locateState = 111;
    private String locatedCity;
    private String locatedCityId;
    private String[] sections;
    /**
     * Maps a first letter to the row index where that letter's run begins. It stays null until
     * setData runs.
     */
    private HashMap<String, Integer> letterIndexes;
    private OnCityClickListener onCityClickListener;//监听
    /**
     * Cleared and refilled on each setData, and the same instance is handed to a new star grid
     * adapter every time the header is bound.
     */
    private List<CityBean> mHotData = new ArrayList<>(); // 热门城市 也就是一些星级城市的集合

    /**
     * 外部调用
     *
     * @param context     上下文
     * @param historyList 历史数据的集合
     */
    public CityListAdapter(Context context, List<CityBean> historyList) {
        // No inflater is made here, so calling getView before setData fails on a null inflater.
        this.mContext = context;
        this.mHistoryList = historyList;
    }

    /**
     * 设置历史城市
     *
     * @param historyList 历史城市集合
     */
    public void setHistoryList(List<CityBean> historyList) {
        this.mHistoryList = historyList;
        notifyDataSetChanged();//刷新
    }


    /**
     * 重新赋值两个集合中的数据
     *
     * @param cities 所有的城市的集合
     */
    public void setData(List<CityBean> cities) {
        // Keeps the caller's list reference, so the placeholder added below lands in that same
        // list. If cities is null, mCities stays null and getCount returns 0, while the loop below
        // runs on a fresh local list.
        this.mCities = cities;
        inflater = LayoutInflater.from(mContext);
        if (cities == null) {
            cities = new ArrayList<>();
        }

        // Placeholder with id "-1", pinyin "0" and name "#". It sits at index 0, which
        // getItemViewType maps to the header layout. Its star flag keeps the default false, so it
        // never joins mHotData.
        CityBean mCityBean = new CityBean();
        mCityBean.setCityId("-1");
        mCityBean.setPinyin("0");
        mCityBean.setCityName("#");
        cities.add(0, mCityBean);

        int size = cities.size();
        letterIndexes = new HashMap<>();
        sections = new String[size];

        //重新赋数据前先清空
        mHotData.clear();
        // Compares each row's first letter with the previous row's first letter to find where each
        // run starts.
        String currentLetter;
        String beforeLetter;
        for (int i = 0; i < size; i++) {
            String pinyin = cities.get(i).getPinyin();
            currentLetter = PinyinUtils.getFirstLetter(pinyin);
            beforeLetter = i >= 1 ? PinyinUtils.getFirstLetter(cities.get(i - 1).getPinyin()) : "";
            // Example: if rows 1 and 2 share a first letter and row 3 differs, the map gets row
            // 1's letter mapped to 1 and row 3's letter mapped to 3. If a letter starts two
            // separate runs, the later index overwrites the earlier one.
            if (!TextUtils.equals(currentLetter, beforeLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
            // 把所有的热门城市从这个集合中取出
            if (cities.get(i).isStarBoolean()) {
                mHotData.add(cities.get(i));
            }
        }


        // Redraws all rows, including the header that reads mHotData.
        notifyDataSetChanged();
    }

    // 适配器的外部数据更新方法(定位的状态)
    public void updateLocateState(int state, String city, String cityId) {
        this.locateState = state;
        this.locatedCity = city;
        this.locatedCityId = cityId;
        // Refreshing rebinds the header, which is where locateState is read.
        notifyDataSetChanged();
    }


    public int getLetterPosition(String letter) {
        // Returns -1 for a letter that starts no run. Calling this before setData fails, because
        // letterIndexes is still null.
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getCount() {
        // The count includes the header placeholder, so n cities give n + 1 rows.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public CityBean getItem(int i) {
        return mCities == null ? null : mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 returns 0 (header) and any higher position returns 1. For example, position 5
        // gives type 1.
        return position >= 1 ? 1 : position;//返回所需布局样式标识
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        int type = getItemViewType(i);
        switch (type) {
            case 0://头布局
                // The header is inflated fresh on every call and ignores convertView, so its
                // nested adapters and listeners are rebuilt each time it is bound.
                convertView = inflater.inflate(R.layout.item_location_and_stat_city, viewGroup, false);
                final TextView myLocation = convertView.findViewById(R.id.city_name); // 只有一个"定位"
                final TextView cleanHistoryCity = convertView.findViewById(R.id.del_history); //清除历史城市点击事件
                LinearLayout historyLinearLayout = convertView.findViewById(R.id.history_city_ll);
                // mHistoryList must not be null here. An empty list hides the whole history
                // section.
                if (mHistoryList.size() > 0) {
                    historyLinearLayout.setVisibility(View.VISIBLE);
                    RecyclerView historyCityList = convertView.findViewById(R.id.history_city_rv);
                    //这里我们用到的是google的FlexBox流式布局
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                    historyCityList.setLayoutManager(layoutManager);
                    // 历史城市,holder中只有一个textView
                    HistoryCityAdapter historyAdapter = new HistoryCityAdapter();
                    historyCityList.setAdapter(historyAdapter);//这里给历史城市列表放入新数据集合
                    historyAdapter.setNewInstance(mHistoryList);
                    historyAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            if (onCityClickListener != null) {
                                // getItem reads from the list given to setNewInstance, which is
                                // mHistoryList.
                                onCityClickListener.onCityClick(historyAdapter.getItem(position).getCityName(), historyAdapter.getItem(position).getCityId());
                            }
                        }
                    });
                } else {
                    historyLinearLayout.setVisibility(View.GONE);
                }
                //热门城市
                RecyclerView recyclerView = convertView.findViewById(R.id.star_city);
                // Hot cities are laid out three per row.
                GridLayoutManager starLM = new GridLayoutManager(mContext, 3);
                recyclerView.setLayoutManager(starLM);
                StarCityAdapter starCityAdapter = new StarCityAdapter();
                recyclerView.setAdapter(starCityAdapter);
                starCityAdapter.setNewInstance(mHotData);
                starCityAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(starCityAdapter.getItem(position).getCityName(), starCityAdapter.getItem(position).getCityId());
                        }
                    }
                });

                // 处理定位的相关
                if (locateState == 888) { // 定位成功
                    myLocation.setText(CacheUtil.getCityName());
                }
                // 各点击事件
                cleanHistoryCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onDelHistoryCityClick();
                        }
                    }
                });
                break;
            case 1://城市列表项
                CityViewHolder holder;
                // A recycled view reaching this branch holds a CityViewHolder tag, because
                // getViewTypeCount of 2 keeps the ListView from passing a header view to city
                // rows.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_list_city, viewGroup, false);
                    holder = new CityViewHolder();
                    holder.letter = convertView.findViewById(R.id.CityTitle);
                    holder.name = convertView.findViewById(R.id.CityName);
                    convertView.setTag(holder);
                } else {
                    holder = (CityViewHolder) convertView.getTag();
                }
                if (i >= 1) {//排除头布局的干扰
                    final String city = mCities.get(i).getCityName();
                    final String cityId = mCities.get(i).getCityId();
                    holder.name.setText(city);
                    String currentLetter = PinyinUtils.getFirstLetter(mCities.get(i).getPinyin());
                    String beforeLetter = i >= 1 ? PinyinUtils.getFirstLetter(mCities.get(i - 1).getPinyin()) : "";
                    // Row 1 compares against the placeholder's pinyin, so the first city row
                    // normally shows its title. Later rows show a title only where the first
                    // letter changes.
                    if (!TextUtils.equals(currentLetter, beforeLetter)) {
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(currentLetter);
                    } else {
                        holder.letter.setVisibility(View.GONE);
                    }
                    // 城市的点击事件
                    holder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(city, cityId);
                            }
                        }
                    });
                }
                break;
        }
        return convertView;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    /**
     * The single callback target for both the header's history and hot-city clicks, the
     * clear-history click and city row clicks.
     */
    public interface OnCityClickListener {
        // 定位的监听
        void onLocateClick();

        // 点击城市选项的监听
        void onCityClick(String name, String id);

        // 点击清除历史城市的监听
        void onDelHistoryCityClick();
    }

    /**
     * Cached on the row view's tag so that recycled city rows skip the findViewById lookups.
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }
}
