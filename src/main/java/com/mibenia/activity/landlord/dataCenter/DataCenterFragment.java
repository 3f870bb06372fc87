/*
 * Shows a landlord statistics screen: a three-column grid of summary tiles and, below it, one of
 * six chart panels. The presenter answers `getSummary` requests by calling
 * `getSummary(DataCenterBean)` back on this view. That callback redraws the tiles and the panel
 * picked by the shared `type` field. Tapping a tile changes `type`; picking a house changes
 * `houseId`; the 7/15 radio group changes `incomeChartDay`. Each then sends a new request built
 * from those three fields. The static `configure…` methods turn the response's data list into
 * chart models and keep no state.
 */
package com.mibenia.activity.landlord.dataCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.mibenia.activity.AAChartCoreLib.AAChartCreator.AAChartView;
import com.mibenia.activity.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.mibenia.activity.AAChartCoreLib.AAOptionsModel.AACrosshair;
import com.mibenia.activity.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.mibenia.activity.AAChartCoreLib.AAOptionsModel.AAPie;
import com.mibenia.activity.AAChartCoreLib.AATools.AAGradientColor;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.DefaultPromptDialog;
import com.mibenia.activity.dialog.SelectHouseDialog;
import com.mibenia.activity.landlord.dataCenter.adapter.AverageScoreAdapter;
import com.mibenia.activity.landlord.dataCenter.adapter.DataCenterAdapter;
import com.mibenia.activity.landlord.dataCenter.bean.DataCenterBean;
import com.mibenia.activity.landlord.dataCenter.bean.DataCenterTitleBean;
import com.mibenia.activity.landlord.home.PublicHouseBean;
import com.veldazo.library.base.BaseFragment;
import com.veldazo.library.widget.MultipleRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener for the radio group, the house dialog and both
 * tile click kinds. All request parameters live in three string fields that every reload reads, so
 * a change to one keeps the other two.
 */
public class DataCenterFragment extends BaseFragment<DataCenterPresenter> implements IDataCenterPresenterView, RadioGroup.OnCheckedChangeListener, SelectHouseDialog.ItemClickListener, OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.title_recyclerView)
    RecyclerView title_recyclerView;
    /**
     * Holds the summary tiles; each element is read back as a `DataCenterTitleBean` when clicked.
     */
    private DataCenterAdapter adapter;

    @BindView(R.id.income_chart_chart)
    AAChartView income_chart_chart;
    @BindView(R.id.income_chart_rg)
    MultipleRadioGroup income_chart_rg;
    @BindView(R.id.income_chart_ll)
    LinearLayout income_chart_ll;

    @BindView(R.id.select_house)
    CheckBox select_house;
    /**
     * Stays null until the first house list arrives, and is then reused, so the list is fetched
     * only once per fragment.
     */
    private SelectHouseDialog houseDialog;
    private DefaultPromptDialog defaultPromptDialog;

    /**
     * Day-range parameter for the income chart, set only by the radio group; "7" matches the first
     * request sent from `initView`.
     */
    private String incomeChartDay = "7";
    /**
     * Selected tile type as a string, "1" to "6"; `getData` and `getSummary` pick their branch by
     * comparing against these literals.
     */
    private String type = "1";
    /**
     * Starts as "0", so the first request is `getSummary("0", "1", "7")`; it is replaced by the id
     * of the house picked in the dialog.
     */
    private String houseId = "0";

    @BindView(R.id.monthly_revenue_chart_ll)
    LinearLayout monthly_revenue_chart_ll;
    @BindView(R.id.monthly_revenue_chart)
    AAChartView monthly_revenue_chart;

    @BindView(R.id.occupancy_chart)
    AAChartView occupancy_chart;
    @BindView(R.id.occupancy_chart_ll)
    LinearLayout occupancy_chart_ll;

    @BindView(R.id.collect_index_chart_ll)
    LinearLayout collect_index_chart_ll;
    @BindView(R.id.collect_index_chart)
    AAChartView collect_index_chart;

    @BindView(R.id.page_view_chart_ll)
    LinearLayout page_view_chart_ll;
    @BindView(R.id.page_view_chart)
    AAChartView page_view_chart;

    @BindView(R.id.average_score_chart_ll)
    LinearLayout average_score_chart_ll;
    @BindView(R.id.average_score_total)
    TextView average_score_total;
    @BindView(R.id.average_score_rb)
    RatingBar average_score_rb;
    @BindView(R.id.average_score_tv)
    TextView average_score_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Lists the per-score rows of the rating panel, fed from the same data list as the score pie.
     */
    private AverageScoreAdapter averageScoreAdapter;

    @BindView(R.id.average_score_chart)
    AAChartView average_score_chart;

    public static DataCenterFragment newInstance() {
        return new DataCenterFragment();
    }

    @Override
    public void initPresenter() {
        presenter = new DataCenterPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_landlord_data_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The first summary request goes out before the listeners and adapters are set up, so its
        // response is assumed to arrive after `initRecyclerView` has created `adapter`.
        showLoading();
        presenter.getSummary(houseId, type, incomeChartDay);

        // Registered after the first request, so only a user change of the radio selection causes
        // a reload here.
        income_chart_rg.setOnCheckedChangeListener(this);

        //初始化 recyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Three tiles per row; six tiles fill two rows.
        title_recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new DataCenterAdapter();
        title_recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The child click listener only fires for views whose ids are registered here, so the
        // question icon needs this line to open its explanation.
        adapter.addChildClickViewIds(R.id.question);
        adapter.setOnItemChildClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        averageScoreAdapter = new AverageScoreAdapter();
        recyclerView.setAdapter(averageScoreAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Shows the tile's explanation text in a long toast, without changing the selected type or
        // reloading.
        DataCenterTitleBean bean = (DataCenterTitleBean) adapter.getData().get(position);
        if (view.getId() == R.id.question) {
            Toast.makeText(getActivity(), bean.getExplain(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Takes the tapped tile's numeric type and turns it into the string key, e.g. type 3
        // becomes "3", then reloads with it.
        type = ((DataCenterTitleBean) adapter.getData().get(position)).getType() + "";
        getData();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both choices resend the request with the current `type` and `houseId`, whichever panel
        // is showing, and only change the day count passed.
        switch (checkedId) {
            case R.id.income_chart_7:
                incomeChartDay = "7";
                showLoading();
                presenter.getSummary(houseId, type, incomeChartDay);
                break;
            case R.id.income_chart_15:
                incomeChartDay = "15";
                showLoading();
                presenter.getSummary(houseId, type, incomeChartDay);
                break;
        }
    }

    @OnClick({R.id.select_house})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.select_house:
                // The first tap asks the presenter for the house list and `getHouseList` builds
                // and shows the dialog; later taps reopen the same dialog.
                if (houseDialog == null) {
                    presenter.getLandlordHouseList();
                } else {
                    houseDialog.show();
                }
                break;
        }
    }

    private void getData() {
        showLoading();
        // Chooses the third request argument by type: "1" sends the chosen day count (7 or 15),
        // "2" to "5" send "12", and "6" sends "0". Any other type value sends no request.
        if (type.equals("1")) {
            presenter.getSummary(houseId, type, incomeChartDay);
        }
        if (type.equals("2")) {
            presenter.getSummary(houseId, type, "12");
        }
        if (type.equals("3")) {
            presenter.getSummary(houseId, type, "12");
        }
        if (type.equals("4")) {
            presenter.getSummary(houseId, type, "12");
        }
        if (type.equals("5")) {
            presenter.getSummary(houseId, type, "12");
        }
        if (type.equals("6")) {
            presenter.getSummary(houseId, type, "0");
        }
    }

    /**
     * The tiles are replaced on every response. Only the latest request's response arrives here,
     * so `type` is still the type it was requested for.
     */
    @Override
    public void getSummary(DataCenterBean bean) {
        adapter.setNewInstance(bean.getBoards());

        // Each branch draws one chart from `bean.getDataList()` and makes its container the only
        // visible one of the six, hiding the other five explicitly because earlier responses may
        // have shown a different one.
        if (type.equals("1")) {
            income_chart_chart.aa_drawChartWithChartModel(configureYesterdayIncomeDataChart(bean.getDataList()));
            income_chart_ll.setVisibility(View.VISIBLE);
            monthly_revenue_chart_ll.setVisibility(View.GONE);
            occupancy_chart_ll.setVisibility(View.GONE);
            collect_index_chart_ll.setVisibility(View.GONE);
            page_view_chart_ll.setVisibility(View.GONE);
            average_score_chart_ll.setVisibility(View.GONE);
        }
        if (type.equals("2")) {
            monthly_revenue_chart.aa_drawChartWithChartModel(configureMonthlyRevenueChart(bean.getDataList()));
            monthly_revenue_chart_ll.setVisibility(View.VISIBLE);
            income_chart_ll.setVisibility(View.GONE);
            occupancy_chart_ll.setVisibility(View.GONE);
            collect_index_chart_ll.setVisibility(View.GONE);
            page_view_chart_ll.setVisibility(View.GONE);
            average_score_chart_ll.setVisibility(View.GONE);
        }
        if (type.equals("3")) {
            occupancy_chart.aa_drawChartWithChartModel(configureOccupancyDataChart(bean.getDataList()));
            income_chart_ll.setVisibility(View.GONE);
            monthly_revenue_chart_ll.setVisibility(View.GONE);
            occupancy_chart_ll.setVisibility(View.VISIBLE);
            collect_index_chart_ll.setVisibility(View.GONE);
            page_view_chart_ll.setVisibility(View.GONE);
            average_score_chart_ll.setVisibility(View.GONE);
        }
        if (type.equals("4")) {
            collect_index_chart.aa_drawChartWithChartModel(configureCollectIndexChart(bean.getDataList()));
            income_chart_ll.setVisibility(View.GONE);
            monthly_revenue_chart_ll.setVisibility(View.GONE);
            occupancy_chart_ll.setVisibility(View.GONE);
            collect_index_chart_ll.setVisibility(View.VISIBLE);
            page_view_chart_ll.setVisibility(View.GONE);
            average_score_chart_ll.setVisibility(View.GONE);
        }
        if (type.equals("5")) {
            page_view_chart.aa_drawChartWithChartModel(configurePageViewChart(bean.getDataList()));
            income_chart_ll.setVisibility(View.GONE);
            monthly_revenue_chart_ll.setVisibility(View.GONE);
            occupancy_chart_ll.setVisibility(View.GONE);
            collect_index_chart_ll.setVisibility(View.GONE);
            page_view_chart_ll.setVisibility(View.VISIBLE);
            average_score_chart_ll.setVisibility(View.GONE);
        }
        if (type.equals("6")) {
            average_score_total.setText(bean.getCommentTotal());
            average_score_tv.setText(bean.getScore());
            // The score text must parse as a float; `Float.parseFloat` throws on null or
            // non-numeric text, e.g. "4.5" gives a rating of 4.5.
            average_score_rb.setRating(Float.parseFloat(bean.getScore()));
            // The same list drives both the row list and the pie, so each entry's date is a score
            // label and its first value that score's share.
            averageScoreAdapter.setNewInstance(bean.getDataList());
            average_score_chart.aa_drawChartWithChartModel(configureAverageScoreChart(bean.getDataList()));

            income_chart_ll.setVisibility(View.GONE);
            monthly_revenue_chart_ll.setVisibility(View.GONE);
            occupancy_chart_ll.setVisibility(View.GONE);
            collect_index_chart_ll.setVisibility(View.GONE);
            page_view_chart_ll.setVisibility(View.GONE);
            average_score_chart_ll.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getHouseList(List<PublicHouseBean> houseBeans) {
        // The dialog is built from this first list and kept, so houses added later do not appear
        // until the fragment is recreated.
        houseDialog = new SelectHouseDialog(getActivity(), houseBeans);
        // Unchecks the house CheckBox whenever the dialog closes, so it is checked only while the
        // dialog is open.
        houseDialog.setOnDismissListener(dialog -> select_house.setChecked(false));
        houseDialog.setListener(this);
        houseDialog.show();
    }

    @Override
    public void getHouseInfo(PublicHouseBean bean) {
        // Stores the picked house and shows its name on the selector, then reloads with the
        // current type and day settings.
        houseId = bean.getHouseId();
        select_house.setText(bean.getHouseName());
        getData();
    }

    /**
     * 昨日收入数据
     */
    public static AAChartModel configureYesterdayIncomeDataChart(List<DataCenterBean.DataListEntity> listEntities) {
        // Solid grey one-pixel crosshair, shared in form with the occupancy chart.
        AACrosshair crosshair = new AACrosshair();
        crosshair.dashStyle = "Solid";
        crosshair.color = "#AEAEAE";
        crosshair.width = 1f;

        // Spline chart with hidden markers and legend, y axis from 0 with whole-number ticks and a
        // dashed grid; tooltip values get the 元 suffix.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("spline")//可选值：Line、Spline、Area、AreaSpline、Column、Bar、Pie、Scatter、Bubble、Line、Polar 等
                .markerSymbolStyle("normal")
                .markerRadius(0f)
                .legendEnabled(false)
                .backgroundColor("#ffffff")
                .dataLabelsEnabled(false)
                .crosshair(crosshair)
                .yAxisVisible(true)
                .yAxisLabelsEnabled(true)
                .yAxisLineWidth(1f)
                .yAxisMin(0f)
                .yAxisAllowDecimals(false)
                .yAxisGridLineWidth(1f)
                .gridLineDashStyle("Dash")
                .tooltipValueSuffix("元")
                .touchEventEnabled(true);

        // Builds two lists in step with the entries: index i holds entry i's first and second
        // value, giving the income and cumulative income lines.
        List<Object> firstValue = new ArrayList<>();
        List<Object> secondValue = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            firstValue.add(listEntities.get(i).getFirstValue());
            secondValue.add(listEntities.get(i).getSecondValue());
        }

        AASeriesElement element1 = new AASeriesElement()
                .name("收入")
                .lineWidth(1f)
                .color(AAGradientColor.DeepSea)
                .data(firstValue.toArray());
        AASeriesElement element2 = new AASeriesElement()
                .name("累计收入")
                .lineWidth(1f)
                .color(AAGradientColor.DeepSeaYellowColor)
                .data(secondValue.toArray());

        // Dates become x-axis labels in list order, so seven entries give seven labels aligned
        // with seven points in each series; an empty list gives an empty chart.
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            categories.add(listEntities.get(i).getDate());
        }


        aaChartModel
                .animationType("swingFrom")//图形添加动画效果
                .categories(categories.toArray(new String[]{}))
                .series(
                        new AASeriesElement[]{
                                element1,
                                element2,
                        }
                );
        return aaChartModel;
    }

    /**
     * 月度收益数据
     */
    public static AAChartModel configureMonthlyRevenueChart(List<DataCenterBean.DataListEntity> listEntities) {
        // Rounded column chart with tooltips on and the legend off; values get the 元 suffix.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")//图表类型
                .tooltipEnabled(true)//是否显示浮动提示框
                .legendEnabled(false)
                .yAxisVisible(true)
                .yAxisLineWidth(1f)
                .tooltipValueSuffix("元")
                .borderRadius(4f);

        // One column per entry from its first value, labelled below by the entry's date in the
        // same order.
        List<Object> firstValue = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            firstValue.add(listEntities.get(i).getFirstValue());
        }
        AASeriesElement element = new AASeriesElement()
                .name("月收益")
                .color(AAGradientColor.DeepSea)
                .data(firstValue.toArray());

        List<String> categories = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            categories.add(listEntities.get(i).getDate());
        }


        aaChartModel.series(new AASeriesElement[]{element});
        aaChartModel.categories(categories.toArray(new String[]{}));
        return aaChartModel;
    }


    /**
     * 入住率
     */
    public static AAChartModel configureOccupancyDataChart(List<DataCenterBean.DataListEntity> listEntities) {
        AACrosshair crosshair = new AACrosshair();
        crosshair.dashStyle = "Solid";
        crosshair.color = "#AEAEAE";
        crosshair.width = 1f;

        // Same line style as the income chart, but a single series whose tooltip values get a %
        // suffix.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("spline")//可选值：Line、Spline、Area、AreaSpline、Column、Bar、Pie、Scatter、Bubble、Line、Polar 等
                .markerSymbolStyle("normal")
                .markerRadius(0f)
                .legendEnabled(false)
                .backgroundColor("#ffffff")
                .dataLabelsEnabled(false)
                .crosshair(crosshair)
                .yAxisVisible(true)
                .yAxisLabelsEnabled(true)
                .yAxisLineWidth(1f)
                .yAxisMin(0f)
                .yAxisAllowDecimals(false)
                .yAxisGridLineWidth(1f)
                .gridLineDashStyle("Dash")
                .touchEventEnabled(true)
                .tooltipValueSuffix("%");

        // Takes each entry's first value as that date's occupancy point.
        List<Object> value = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            value.add(listEntities.get(i).getFirstValue());
        }

        AASeriesElement element = new AASeriesElement()
                .name("入住率")
                .lineWidth(1f)
                .color(AAGradientColor.DeepSea)
                .data(value.toArray());

        List<String> categories = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            categories.add(listEntities.get(i).getDate());
        }


        aaChartModel
                .animationType("swingFrom")//图形添加动画效果
                .categories(categories.toArray(new String[]{}))
                .series(
                        new AASeriesElement[]{
                                element,
                        }
                );
        return aaChartModel;
    }

    /**
     * 收藏指数
     */
    public static AAChartModel configureCollectIndexChart(List<DataCenterBean.DataListEntity> listEntities) {
        // Column chart like the monthly one but with no tooltip suffix.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")//图表类型
                .tooltipEnabled(true)//是否显示浮动提示框
                .legendEnabled(false)
                .yAxisVisible(true)
                .yAxisLineWidth(1f)
                .borderRadius(4f);

        // Reads `getNumber()`, not `getFirstValue()`, so this chart uses a different field of the
        // same entry type.
        List<Object> firstValue = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            firstValue.add(listEntities.get(i).getNumber());
        }
        AASeriesElement element = new AASeriesElement()
                .name("收藏指数")
                .color(AAGradientColor.DeepSea)
                .data(firstValue.toArray());

        List<String> categories = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            categories.add(listEntities.get(i).getDate());
        }
        aaChartModel.series(new AASeriesElement[]{element});
        aaChartModel.categories(categories.toArray(new String[]{}));
        return aaChartModel;
    }

    /**
     * 浏览量
     */
    public static AAChartModel configurePageViewChart(List<DataCenterBean.DataListEntity> listEntities) {
        // Same column layout as the collect index chart, also built from each entry's
        // `getNumber()`.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")//图表类型
                .tooltipEnabled(true)//是否显示浮动提示框
                .legendEnabled(false)
                .yAxisVisible(true)
                .yAxisLineWidth(1f)
                .borderRadius(4f);

        List<Object> firstValue = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            firstValue.add(listEntities.get(i).getNumber());
        }
        AASeriesElement element = new AASeriesElement()
                .name("浏览量")
                .color(AAGradientColor.DeepSea)
                .data(firstValue.toArray());

        List<String> categories = new ArrayList<>();
        for (int i = 0; i < listEntities.size(); i++) {
            categories.add(listEntities.get(i).getDate());
        }
        aaChartModel.series(new AASeriesElement[]{element});
        aaChartModel.categories(categories.toArray(new String[]{}));
        return aaChartModel;
    }

    /**
     * 评分占比
     */
    public static AAChartModel configureAverageScoreChart(List<DataCenterBean.DataListEntity> listEntities) {
        // Each pie point is a two-element row of name and value, e.g. an entry with date "5" and
        // first value 60 becomes the slice ["5", 60].
        Object[][] data = new Object[listEntities.size()][];
        for (int i = 0; i < listEntities.size(); i++) {
            data[i] = new Object[]{
                    listEntities.get(i).getDate(),
                    listEntities.get(i).getFirstValue(),
            };
        }

        // Donut pie with a 60% hole and size 120, coloured from a four-colour theme; the tooltip
        // shows values with a % suffix.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("pie")
                .backgroundColor("#ffffff")
                .dataLabelsEnabled(true)
                .legendEnabled(false)
                .colorsTheme(new Object[]{"#1E85FF", "#1BB16F", "#FF9D00", "#9953FF"})
                .tooltipValueSuffix("%")
                .series(new AAPie[]{
                        new AAPie()
                                .name("评分占比")
                                .innerSize("60%")
                                .size(120f)
                                .dataLabels(new AADataLabels()
                                        .enabled(false)
                                        .useHTML(true)
                                        .distance(5f)
                                        .format("<b>{point.name}</b>: <br> {point.percentage:.1f} %")
                                )
                                .data(data),
                });
        return aaChartModel;
    }

}
