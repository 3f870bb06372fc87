/*
 * Stand-in for the lljjcoder city picker's CityPickerView (com.lljjcoder), written for this build
 * since the library is not served by Maven. It has only the members the app calls.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 省市区选择对话框:三列(省、市、区),点选一项后右边的列换成它下面的地区并选中第一项;
 * "确定"把选中的省、市、区交给监听器,"取消"或返回键调用 onCancel。
 * The library ships the whole country; this one holds a few provinces, and Hong Kong, Macao and
 * Taiwan only when the config asks for them.
 */
public class CityPickerView {
    /** "省|市:区,区;市:区,区" */
    private static final String[] AREAS = {
            "北京市|北京市:东城区,西城区,朝阳区,丰台区,海淀区",
            "上海市|上海市:黄浦区,徐汇区,静安区,浦东新区",
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区;宁波市:海曙区,江北区,鄞州区",
            "河南省|郑州市:中原区,二七区,管城回族区,金水区,惠济区;洛阳市:老城区,西工区,涧西区,洛龙区;"
                    + "开封市:龙亭区,鼓楼区,禹王台区",
            "广东省|广州市:越秀区,海珠区,天河区,白云区;深圳市:罗湖区,福田区,南山区,宝安区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区",
    };
    private static final String[] AREAS_GAT = {
            "台湾省|台北市:中正区,大同区,中山区,大安区",
            "香港特别行政区|香港岛:中西区,湾仔区,东区,南区;九龙:油尖旺区,深水埗区,九龙城区",
            "澳门特别行政区|澳门半岛:花地玛堂区,圣安多尼堂区,大堂区;离岛:氹仔,路环",
    };

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#333333");

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    // What is shown and picked while the dialog is open.
    private List<String> provinces;
    private List<String> cities;
    private List<String> districts;
    private int province;
    private int city;
    private int district;
    private LinearLayout provinceColumn;
    private LinearLayout cityColumn;
    private LinearLayout districtColumn;

    /** The dialog opens on this context, so it must be an Activity. */
    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            return;
        }
        List<String> areas = new ArrayList<>(Arrays.asList(AREAS));
        if (config.isShowGAT()) {
            areas.addAll(Arrays.asList(AREAS_GAT));
        }
        provinces = areas;

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int height = dp(220);
        provinceColumn = addColumn(row, height);
        cityColumn = addColumn(row, height);
        districtColumn = addColumn(row, height);
        selectProvince(0);

        // Here the picker is an AlertDialog whose three columns are tapped; the library's picker
        // is a popup of three wheels turned by dragging.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(row)
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(provinceName(provinces.get(province))),
                                new CityBean(cityName(cities.get(city))),
                                new DistrictBean(districts.get(district)));
                    }
                })
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        dialog.show();
        Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (confirm != null) {
            try {
                confirm.setTextColor(Color.parseColor(config.getConfirmTextColorStr()));
            } catch (IllegalArgumentException ignored) {
                // Not a colour: the button keeps the theme's colour.
            }
        }
    }

    private void selectProvince(int index) {
        province = index;
        cities = Arrays.asList(provinces.get(index).split("\\|")[1].split(";"));
        fill(provinceColumn, names(provinces, true), province, this::selectProvince);
        selectCity(0);
    }

    private void selectCity(int index) {
        city = index;
        districts = Arrays.asList(cities.get(index).split(":")[1].split(","));
        fill(cityColumn, names(cities, false), city, this::selectCity);
        selectDistrict(0);
    }

    private void selectDistrict(int index) {
        district = index;
        fill(districtColumn, districts, district, this::selectDistrict);
    }

    private interface OnPick {
        void pick(int index);
    }

    private void fill(LinearLayout column, List<String> items, int selected, OnPick onPick) {
        column.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(15);
            item.setPadding(dp(4), dp(10), dp(4), dp(10));
            item.setTextColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
            item.setTypeface(i == selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            item.setSelected(i == selected);
            item.setOnClickListener(v -> onPick.pick(index));
            column.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private LinearLayout addColumn(LinearLayout row, int height) {
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(scroll, new LinearLayout.LayoutParams(0, height, 1f));
        return column;
    }

    private static List<String> names(List<String> entries, boolean provinceEntries) {
        List<String> names = new ArrayList<>();
        for (String entry : entries) {
            names.add(provinceEntries ? provinceName(entry) : cityName(entry));
        }
        return names;
    }

    private static String provinceName(String entry) {
        return entry.split("\\|")[0];
    }

    private static String cityName(String entry) {
        return entry.split(":")[0];
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
