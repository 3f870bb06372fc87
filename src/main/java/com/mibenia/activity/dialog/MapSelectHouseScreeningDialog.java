/*
 * Shows a bottom-anchored filter sheet for a house search, with a price range slider, a guest
 * counter from 0 to 9, a date row and a list of condition groups parsed from the embedded JSON.
 * Clicks in the group lists set check flags on the row beans. Single-choice keys are written
 * straight into the shared ScreeningConditionBean, while the two multi-choice groups are kept as
 * bean lists. The slider listener and the counter keep the price strings and guest count in
 * fields. Confirming writes those fields into the bean, joins the multi-choice keys and hands the
 * bean to IScreeningView, and reset puts every piece back to its empty state.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dialog.adapter.ConditionsScreeningAdapter;
import com.mibenia.activity.dialog.adapter.ItemConditionsScreeningAdapter;
import com.mibenia.activity.searchHouse.bean.HouseScreeningBean;
import com.mibenia.activity.searchHouse.bean.RoomTypeBean;
import com.mibenia.activity.searchHouse.bean.ScreeningConditionBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.widget.rangeseekbar.OnRangeChangedListener;
import com.mibenia.activity.widget.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class MapSelectHouseScreeningDialog extends AlertDialog {
    private Context context;
    private List<HouseScreeningBean> list;
    private ConditionsScreeningAdapter adapter;
    /**
     * Receives the finished conditions from the confirm branch of getOnClick; it is called there
     * without a null check, so it must be non-null.
     */
    private IScreeningView screeningView;
    /**
     * One bean is reused for the dialog's whole life, so earlier choices stay in it until a later
     * click overwrites them or reset blanks them.
     */
    private ScreeningConditionBean screeningConditionBean;
    /**
     * Mirrors the rows of the tag-2 group after each click there; only rows whose check flag is
     * set are sent, joined in getHouseTypeAndFacilities.
     */
    private List<RoomTypeBean> housetypeList;
    /**
     * Mirrors the rows of the tag-4 group in the same way as housetypeList.
     */
    private List<RoomTypeBean> facilitiesList;
    /**
     * An empty string means no bound; only the slider listener and reset write these, and the
     * confirm branch copies them into the bean.
     */
    private String pricerangestart = "";
    private String pricerangeend = "";
    @BindView(R.id.seekbar)
    RangeSeekBar mSeekbar;
    @BindView(R.id.price_interval)
    TextView price_interval;
    @BindView(R.id.people_num)
    TextView people_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.stay_in)
    TextView stay_in;
    @BindView(R.id.few_nights)
    TextView few_nights;
    @BindView(R.id.out_room)
    TextView out_room;

    /**
     * Whole-number slider ends from the last range callback the listener accepted, with the lower
     * end already snapped.
     */
    private int iMin;
    private int iMax;

    /**
     * Condition groups, each a typeName with typeContent rows of Key and Value; getList parses it
     * into fresh beans, and the Key of a chosen row is what gets sent, so keys travel as written
     * even where a group skips a number.
     */
    private String jsonString = "[" +
            "    {" +
            "        \"typeName\":\"房源级别\"," +
            "        \"typeContent\":[" +
            "            {" +
            "                \"Key\":1," +
            "                \"Value\":\"豪华\"" +
            "            }," +
            "            {" +
            "                \"Key\":2," +
            "                \"Value\":\"精品\"" +
            "            }," +
            "            {" +
            "                \"Key\":3," +
            "                \"Value\":\"舒适\"" +
            "            }" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"typeName\":\"租赁方式\"," +
            "        \"typeContent\":[" +
            "            {" +
            "                \"Key\":1," +
            "                \"Value\":\"整套房间\"" +
            "            }," +
            "            {" +
            "                \"Key\":2," +
            "                \"Value\":\"独立单间\"" +
            "            }" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"typeName\":\"房型选择\"," +
            "        \"typeContent\":[" +
            "            {" +
            "                \"Key\":1," +
            "                \"Value\":\"住宅\"" +
            "            }," +
            "            {" +
            "                \"Key\":2," +
            "                \"Value\":\"公寓\"" +
            "            }," +
            "            {" +
            "                \"Key\":3," +
            "                \"Value\":\"农家乐\"" +
            "            }," +
            "            {" +
            "                \"Key\":4," +
            "                \"Value\":\"客栈\"" +
            "            }," +
            "            {" +
            "                \"Key\":5," +
            "                \"Value\":\"酒店\"" +
            "            }," +
            "            {" +
            "                \"Key\":6," +
            "                \"Value\":\"别墅\"" +
            "            }," +
            "            {" +
            "                \"Key\":7," +
            "                \"Value\":\"复式\"" +
            "            }," +
            "            {" +
            "                \"Key\":8," +
            "                \"Value\":\"四合院\"" +
            "            }" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"typeName\":\"户型选择\"," +
            "        \"typeContent\":[" +
            "            {" +
            "                \"Key\":1," +
            "                \"Value\":\"一居\"" +
            "            }," +
            "            {" +
            "                \"Key\":2," +
            "                \"Value\":\"二居\"" +
            "            }," +
            "            {" +
            "                \"Key\":3," +
            "                \"Value\":\"三居\"" +
            "            }," +
            "            {" +
            "                \"Key\":4," +
            "                \"Value\":\"更多\"" +
            "            }" +
            "        ]" +
            "    }," +
            "    {" +
            "        \"typeName\":\"配套设施\"," +
            "        \"typeContent\":[" +
            "            {" +
            "                \"Key\":1," +
            "                \"Value\":\"WIFI\"" +
            "            }," +
            "            {" +
            "                \"Key\":3," +
            "                \"Value\":\"电梯\"" +
            "            }," +
            "            {" +
            "                \"Key\":4," +
            "                \"Value\":\"空调\"" +
            "            }," +
            "            {" +
            "                \"Key\":5," +
            "                \"Value\":\"洗衣机\"" +
            "            }," +
            "            {" +
            "                \"Key\":6," +
            "                \"Value\":\"冰箱\"" +
            "            }," +
            "            {" +
            "                \"Key\":7," +
            "                \"Value\":\"淋浴\"" +
            "            }," +
            "            {" +
            "                \"Key\":8," +
            "                \"Value\":\"烹饪用具\"" +
            "            }," +
            "            {" +
            "                \"Key\":9," +
            "                \"Value\":\"电视\"" +
            "            }" +
            "        ]" +
            "    }" +
            "]";
    /**
     * Guest count, kept within 0..9 by setProsonNum; 0 is shown with the same label reset uses and
     * is sent as "0".
     */
    private int iProsonNum = 0;


    /**
     * Creates the empty holders that the click handlers and the confirm branch write into, so none
     * of them needs a null check later.
     */
    public MapSelectHouseScreeningDialog(Context context, IScreeningView screeningView) {
        super(context, R.style.grayParentDialog);
        this.context = context;
        this.screeningView = screeningView;

        if (screeningConditionBean == null) {
            screeningConditionBean = new ScreeningConditionBean();
        }
        if (housetypeList == null) {
            housetypeList = new ArrayList<>();
        }
        if (facilitiesList == null) {
            facilitiesList = new ArrayList<>();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bottom gravity makes the dialog sit against the lower screen edge instead of the centre.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        setContentView(R.layout.dialog_map_select_house_screening);
        // Binding must come before initRecycleView and setDate, because both use the bound views,
        // which are null until this runs.
        ButterKnife.bind(this);

        // adapter is null only on the first onCreate, so the group list, its click listener and
        // the slider listener are wired once.
        if (adapter == null) {
            initRecycleView();
        }

        // The parsed groups are kept across later onCreate calls, so their check flags survive;
        // only reset parses them again.
        if (list == null) {
            list = new ArrayList<>();
            list = getList();
        }

        adapter.setNewInstance(list);

        setDate();
    }


    /**
     * Reads the stay-in and check-out times and the night count from MyApplication on every call;
     * onCreate calls it once, and because it is public it can be called again after the dates
     * change.
     */
    public void setDate() {
        stay_in.setText(DateUtils.getStringMD(MyApplication.getStayInTime()) + " " + DateUtils.weekOne(MyApplication.getStayInTime()));
        few_nights.setText("共" + MyApplication.getDuration() + "晚");
        out_room.setText(DateUtils.getStringMD(MyApplication.getOutRoomTime()) + "  " + DateUtils.weekOne(MyApplication.getOutRoomTime()));
    }

    /**
     * Needs recyclerView to be bound already; it also attaches the slider listener, so both are
     * set up together exactly once.
     */
    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // One listener serves every group's inner adapter: the adapter's tag picks the condition,
        // and position i indexes that adapter's own rows.
        adapter = new ConditionsScreeningAdapter(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The cast requires every adapter that delivers clicks here to be an
                // ItemConditionsScreeningAdapter.
                ItemConditionsScreeningAdapter itemConditionsScreeningAdapterfirst = (ItemConditionsScreeningAdapter) baseQuickAdapter;
                // Single choice: all rows are cleared and then the clicked one is checked, so
                // clicking the checked row keeps it checked; for rows with keys 1, 2, 3, a click
                // on position 1 stores houseLevel "2".
                if (itemConditionsScreeningAdapterfirst.getTag() == 0) {
                    List<RoomTypeBean> mData = (List<RoomTypeBean>) baseQuickAdapter.getData();
                    for (int j = 0; j < mData.size(); j++) {
                        mData.get(j).setCheck(false);
                    }
                    mData.get(i).setCheck(true);

                    screeningConditionBean.setHouseLevel("" + mData.get(i).getKey());
                }
                // Same single-choice rule, with the key stored as share.
                if (itemConditionsScreeningAdapterfirst.getTag() == 1) {
                    List<RoomTypeBean> mData = (List<RoomTypeBean>) baseQuickAdapter.getData();
                    for (int j = 0; j < mData.size(); j++) {
                        mData.get(j).setCheck(false);
                    }
                    mData.get(i).setCheck(true);

                    screeningConditionBean.setShare("" + mData.get(i).getKey());
                }
                // Multi choice: the clicked row's flag toggles, and the whole row list is copied,
                // not just checked rows, so an unchecked row drops out at the next join.
                if (itemConditionsScreeningAdapterfirst.getTag() == 2) {
                    List<RoomTypeBean> mData = (List<RoomTypeBean>) baseQuickAdapter.getData();
                    if (mData.get(i).isCheck()) {
                        mData.get(i).setCheck(false);
                    } else {
                        mData.get(i).setCheck(true);
                    }

                    // addAll copies references to the same bean objects, so the list reflects any
                    // later flag changes on those rows too.
                    housetypeList.clear();
                    housetypeList.addAll(mData);
                }
                // Same single-choice rule, with the key stored as roomnumber.
                if (itemConditionsScreeningAdapterfirst.getTag() == 3) {
                    List<RoomTypeBean> mData = (List<RoomTypeBean>) baseQuickAdapter.getData();
                    for (int j = 0; j < mData.size(); j++) {
                        mData.get(j).setCheck(false);
                    }
                    mData.get(i).setCheck(true);
                    screeningConditionBean.setRoomnumber("" + mData.get(i).getKey());
                }
                // Multi-choice toggle like tag 2, mirrored into facilitiesList.
                if (itemConditionsScreeningAdapterfirst.getTag() == 4) {
                    List<RoomTypeBean> mData = (List<RoomTypeBean>) baseQuickAdapter.getData();
                    if (mData.get(i).isCheck()) {
                        mData.get(i).setCheck(false);
                    } else {
                        mData.get(i).setCheck(true);
                    }

                    facilitiesList.clear();
                    facilitiesList.addAll(mData);
                }

                // Refreshes only the adapter that was clicked, so the new check marks appear in
                // that group.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);

        initSeekBar();
    }

    @OnClick({R.id.sure, R.id.reset, R.id.subtract, R.id.add, R.id.view, R.id.rb_home, R.id.rb_mine, R.id.select_date})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.view:
                dismiss();
                // falls through: closing via the backdrop also applies the conditions
            case R.id.sure:
                // The price strings come straight from the slider fields, so they are empty unless
                // an accepted range callback filled them.
                screeningConditionBean.setPriceRangeStart(pricerangestart);
                screeningConditionBean.setPriceRangeEnd(pricerangeend);

                screeningConditionBean.setFitno("" + iProsonNum);

                // Must run before getScreening so housetype and facilities reflect the current
                // check flags.
                getHouseTypeAndFacilities();

                screeningView.getScreening(screeningConditionBean);

                dismiss();
                break;
            case R.id.reset:
                // Puts the slider back at 0..1200, the span whose top end the listener treats as
                // open.
                mSeekbar.setValue(0, 1200);
                price_interval.setText("¥ 0～不限");
                // The price fields are cleared here directly instead of waiting for a slider
                // callback.
                pricerangestart = "";
                pricerangeend = "";

                people_num.setText("不限");
                iProsonNum = 0;

                // getList returns a new list of new beans, so every old check flag is dropped and
                // the adapter gets unchecked rows.
                list.clear();
                list = getList();

                adapter.setNewInstance(list);

                // housetype and facilities are not blanked here, because the next confirm rebuilds
                // them from the two cleared lists as empty strings.
                screeningConditionBean.setHouseLevel("");
                screeningConditionBean.setShare("");
                screeningConditionBean.setRoomnumber("");

                housetypeList.clear();
                facilitiesList.clear();
                break;
            case R.id.subtract:
                setProsonNum("del");
                break;
            case R.id.add:
                setProsonNum("add");
                break;
            case R.id.rb_home:
                // The cast means the two navigation branches work only when the dialog was built
                // with a MainActivity context; any other context throws ClassCastException.
                dismiss();
                ((MainActivity) context).setCheckNavigation(0);
                break;
            case R.id.rb_mine:
                dismiss();
                ((MainActivity) context).setCheckNavigation(2);
                break;
            case R.id.select_date:
                // For rent type 3 the date row does nothing; any other type opens
                // DateSelectActivity with the current rent type.
                if(CacheUtil.getRentType() == 3){
                    return;
                }
                DateSelectActivity.startActivity(context, CacheUtil.getRentType());
                break;
        }
    }


    /**
     * Joins the keys of checked rows, each followed by "|": checked keys 2 and 5 give "2|5|", and
     * no checked rows or an empty list give "".
     */
    private void getHouseTypeAndFacilities() {
        String houseType = "";
        for (int i = 0; i < housetypeList.size(); i++) {
            if (housetypeList.get(i).isCheck()) {
                houseType = houseType + housetypeList.get(i).getKey() + "|";
            }
        }
        screeningConditionBean.setHousetype(houseType);

        String Facilities = "";
        for (int i = 0; i < facilitiesList.size(); i++) {
            if (facilitiesList.get(i).isCheck()) {
                Facilities = Facilities + facilitiesList.get(i).getKey() + "|";
            }
        }
        screeningConditionBean.setFacilities(Facilities);
    }

    /**
     * Only callbacks with isFromUser false update the price fields and label; callbacks flagged
     * true are ignored here.
     */
    private void initSeekBar() {
        mSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                if (!isFromUser) {

                    // The float ends are truncated, so 350.7 becomes 350.
                    iMin = (int) min;
                    iMax = (int) max;
                    // A lower end strictly between 1000 and 1200 snaps to 1000, so 1100 is shown
                    // and sent as 1000.
                    if (iMin > 1000 && iMin < 1200) {
                        iMin = 1000;
                    }
                    // A lower end of 0 means no lower bound, sent as an empty string.
                    if (iMin == 0) {
                        pricerangestart = "";
                    } else {
                        pricerangestart = iMin + "";
                    }

                    // An upper end of 1200 or more is multiplied by 1000, so 1200 sends "1200000"
                    // and the label switches to the open-ended text used by reset; a range of
                    // 300..800 sends "300" and "800" and shows "¥ 300～800".
                    if (iMax >= 1200) {
                        pricerangeend = iMax * 1000 + "";
                    } else {
                        pricerangeend = iMax + "";
                    }
                    if (iMax >= 1200) {
                        price_interval.setText("¥ " + iMin + "～不限");
                    } else {
                        price_interval.setText("¥ " + iMin + "～" + iMax);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * "del" lowers the count and any other value raises it, keeping it within 0..9: del at 0 and
     * add at 9 only refresh the label, so 8 add gives 9 and 9 add stays 9.
     */
    private void setProsonNum(String type) {
        if (iProsonNum == 0 && type.equals("del")) {
            people_num.setText("不限");
            return;
        }
        if (iProsonNum == 9 && type.equals("add")) {
            iProsonNum = 9;
            people_num.setText("9");
            return;
        }

        if (type.equals("del")) {
            iProsonNum--;
            if (iProsonNum == 0) {
                people_num.setText("不限");
            } else {
                people_num.setText(iProsonNum + "");
            }
        } else {
            iProsonNum++;
            if (iProsonNum == 9) {
                people_num.setText("9");
            } else {
                people_num.setText(iProsonNum + "");
            }
        }
    }


    /**
     * Parses jsonString with Gson on every call and returns a new list of new bean objects.
     */
    public List<HouseScreeningBean> getList() {
        return new Gson().fromJson(jsonString, new TypeToken<List<HouseScreeningBean>>() {
        }.getType());
    }

    /**
     * Implemented by the caller to receive the conditions when sure or the backdrop is tapped.
     */
    public interface IScreeningView {
        void getScreening(ScreeningConditionBean screeningConditionBean);
    }
}
