/*
 * Shows a top-anchored filter dialog for a house search and turns the user's choices into a
 * ScreeningConditionBean, which is handed to IScreeningView when the confirm button is pressed.
 * onCreate binds the views and builds the list adapter and the seek bar listener once. It then
 * fills the list from the embedded JSON only when type is "0"; other types hide rows and resize
 * the container instead. Tapping list items updates check flags and either writes single-choice
 * keys straight into the bean or snapshots multi-choice lists into housetypeList and
 * facilitiesList. Price bounds and the people count stay in fields until confirm copies them,
 * together with getHouseTypeAndFacilities' output, into the bean; reset restores the defaults.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.ConditionsScreeningAdapter;
import com.mibenia.activity.dialog.adapter.ItemConditionsScreeningAdapter;
import com.mibenia.activity.searchHouse.bean.HouseScreeningBean;
import com.mibenia.activity.searchHouse.bean.RoomTypeBean;
import com.mibenia.activity.searchHouse.bean.ScreeningConditionBean;
import com.mibenia.activity.widget.rangeseekbar.OnRangeChangedListener;
import com.mibenia.activity.widget.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * des:弹框（条件筛选）
 */
public class ConditionsScreeningDialog extends AlertDialog {

    private Context context;
    /**
     * Created only in initRecycleView; onCreate uses its null state to avoid rebuilding the list
     * and re-registering the seek bar listener.
     */
    private ConditionsScreeningAdapter adapter;
    //筛选条件实体类
    private ScreeningConditionBean screeningConditionBean;
    /**
     * Chooses the layout in onCreate and whether reset reloads the list: "0" shows everything, "1"
     * hides the people row, and any other value hides both the people and price rows; it must not
     * be null, since equals is called on it.
     */
    private String type;
    @BindView(R.id.seekbar)
    RangeSeekBar mSeekbar;
    @BindView(R.id.price_interval)
    TextView price_interval;
    @BindView(R.id.people_num)
    TextView people_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stay_in_num_ll)
    LinearLayout stay_in_num_ll;
    @BindView(R.id.price_ll)
    LinearLayout price_ll;
    @BindView(R.id.my_rl)
    RelativeLayout my_rl;
    @BindView(R.id.price_tv)
    TextView price_tv;
    /**
     * Hold the same RoomTypeBean objects as the multi-choice groups after their last tap;
     * getHouseTypeAndFacilities reads their check flags on confirm.
     */
    private List<RoomTypeBean> housetypeList;//房型
    private List<RoomTypeBean> facilitiesList;//设施
    /**
     * Parsed filter groups shown for type "0"; stays null for the other types.
     */
    private List<HouseScreeningBean> list;
    private IScreeningView screeningView;
    /**
     * Price bounds kept as text; an empty string means no bound, which is the state after
     * construction and after reset.
     */
    private String pricerangestart = "";
    private String pricerangeend = "";
    /**
     * People count kept in 0..9 by setProsonNum; 0 is shown as 不限 and sent as "0".
     */
    private int iProsonNum = 0;

    public ConditionsScreeningDialog(Context context, String type, IScreeningView screeningView) {
        super(context, R.style.TransParentDialog);
        this.context = context;
        this.type = type;
        this.screeningView = screeningView;
        // At construction these fields are still null, so each check creates a fresh bean and
        // list; no view work happens here because views are bound only in onCreate.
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
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchors the dialog window to the top of the screen rather than the default centred
        // position.
        params.gravity = Gravity.TOP;
        win.setAttributes(params);
        setContentView(R.layout.dialog_conditions_screening);
        // Binding must come before initRecycleView and the type branches, since they all touch
        // bound views such as recyclerView and my_rl.
        ButterKnife.bind(this);
        // adapter is null only on the first onCreate, so the item listener and the seek bar
        // listener are attached once.
        if (adapter == null) {
            initRecycleView();
        }
        if (type.equals("0")) {
            // The groups are parsed only the first time; a later onCreate reuses the same list
            // with its current check flags.
            if (list == null) {
                list = new ArrayList<>();
                list = getList();
            }
            adapter.setNewInstance(list);
        } else {
            if (type.equals("1")) {
                // Type "1" hides the people-count row, fixes the container height at 1000 pixels
                // and relabels the price row; no list data is set for this type.
                stay_in_num_ll.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams_relativeLayout = (RelativeLayout.LayoutParams) my_rl.getLayoutParams();
                layoutParams_relativeLayout.height = 1000;
                my_rl.setLayoutParams(layoutParams_relativeLayout);
                price_tv.setText("人均价格");
            } else {
                // Any other type hides both the people and price rows and uses a 700-pixel
                // container; the list also receives no data here.
                stay_in_num_ll.setVisibility(View.GONE);
                price_ll.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams_relativeLayout = (RelativeLayout.LayoutParams) my_rl.getLayoutParams();
                layoutParams_relativeLayout.height = 700;
                my_rl.setLayoutParams(layoutParams_relativeLayout);
            }
        }
    }

    /**
     * Sets up the vertical list, whose click listener receives the ItemConditionsScreeningAdapter
     * of the tapped group, then attaches the price listener.
     */
    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ConditionsScreeningAdapter(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
                ItemConditionsScreeningAdapter adapter2 = (ItemConditionsScreeningAdapter) adapter1;
                // getTag selects the filter group: 0 (house level), 1 (rental mode) and 3 (room
                // count) are single-choice, 2 (house type) and 4 (facilities) are multi-choice,
                // and any other tag only redraws the group.
                if (adapter2.getTag() == 0) {
                    //房源级别
                    List<RoomTypeBean> list = (List<RoomTypeBean>) adapter1.getData();
                    // Single choice: clear every flag, then check the tapped item and store its
                    // Key as text, e.g. tapping the item with Key 2 sets the house level to "2".
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(position).setCheck(true);
                    screeningConditionBean.setHouseLevel(list.get(position).getKey() + "");
                }
                if (adapter2.getTag() == 1) {
                    //租赁方式
                    List<RoomTypeBean> list = (List<RoomTypeBean>) adapter1.getData();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(position).setCheck(true);
                    screeningConditionBean.setShare(list.get(position).getKey() + "");
                }
                if (adapter2.getTag() == 2) {
                    //房型选择（多选）
                    List<RoomTypeBean> list = (List<RoomTypeBean>) adapter1.getData();
                    // Multi choice toggles only the tapped item; the whole group is then copied
                    // into housetypeList so its check flags can be read on confirm.
                    if (list.get(position).isCheck()) {
                        list.get(position).setCheck(false);
                    } else {
                        list.get(position).setCheck(true);
                    }
                    //将数据拿到集合里面
                    housetypeList.clear();
                    housetypeList.addAll(list);
                }
                if (adapter2.getTag() == 3) {
                    //户型选择（单选）
                    List<RoomTypeBean> list = (List<RoomTypeBean>) adapter1.getData();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(position).setCheck(true);
                    screeningConditionBean.setRoomnumber(list.get(position).getKey() + "");
                }
                if (adapter2.getTag() == 4) {
                    //配套设施（多选）
                    List<RoomTypeBean> list = (List<RoomTypeBean>) adapter1.getData();
                    if (list.get(position).isCheck()) {
                        list.get(position).setCheck(false);
                    } else {
                        list.get(position).setCheck(true);
                    }
                    //将数据拿到集合里面
                    facilitiesList.clear();
                    facilitiesList.addAll(list);
                }
                // Redraws the tapped group so the new check marks show.
                adapter1.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
        //拉动价格seekbar
        initSeekBar();
    }

    @OnClick({R.id.subtract, R.id.add, R.id.title, R.id.view, R.id.sure, R.id.reset})
    public void getOnClick(View view) {
        // title and view both dismiss without sending anything; subtract and add step the people
        // count.
        switch (view.getId()) {
            case R.id.subtract:
                setProsonNum("del");
                break;
            case R.id.add:
                setProsonNum("add");
                break;
            case R.id.title:
            case R.id.view:
                dismiss();
                break;
            case R.id.sure:
                //确定搜索房源
                screeningConditionBean.setPriceRangeStart(pricerangestart);
                screeningConditionBean.setPriceRangeEnd(pricerangeend);
                screeningConditionBean.setFitno(iProsonNum + "");
                getHouseTypeAndFacilities();
                screeningView.getScreening(screeningConditionBean);
                dismiss();
                break;
            case R.id.reset:
                //重置,各种数据全部还原
                int iMinprice = 0;
                int iMaxprice = 1200;
                mSeekbar.setValue(iMinprice, iMaxprice);
                price_interval.setText("¥ " + iMinprice + "～不限");
                pricerangestart = "";
                pricerangeend = "";
                people_num.setText("不限");
                //人数限制
                iProsonNum = 0;
                //重置筛选条件集合
                if (list != null) {
                    list.clear();
                }
                // For type "0" the groups are parsed again, giving fresh items untouched by
                // earlier taps; for other types list is null here.
                if (type.equals("0")) {
                    list = getList();
                    adapter.setNewInstance(list);
                }
                //带过来的筛选条件也置空
                screeningConditionBean.setHouseLevel("");
                screeningConditionBean.setShare("");
                screeningConditionBean.setRoomnumber("");
                //房型、设施清空
                housetypeList.clear();
                facilitiesList.clear();
                break;
            default:
                break;
        }
    }

    //筛选条件房型 设施处理
    private void getHouseTypeAndFacilities() {
        // Joins the Key of each checked item with a trailing '|': checked keys 1 and 5 give
        // "1|5|", and no checked item gives an empty string; the lists hold items only after a
        // multi-choice tap in that group.
        String house = "";
        for (int i = 0; i < housetypeList.size(); i++) {
            if (housetypeList.get(i).isCheck()) {
                house = house + housetypeList.get(i).getKey() + "|";
            }
        }
        screeningConditionBean.setHousetype(house);
        String facilities = "";
        for (int i = 0; i < facilitiesList.size(); i++) {
            if (facilitiesList.get(i).isCheck()) {
                facilities = facilities + facilitiesList.get(i).getKey() + "|";
            }
        }
        screeningConditionBean.setFacilities(facilities);
    }

    /**
     * Last range read from the seek bar, truncated to whole numbers.
     */
    private int iMin, iMax;

    //拉动价格seekbar
    private void initSeekBar() {
        mSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Only callbacks with isFromUser false update the price fields and the label;
                // callbacks flagged as coming from the user are ignored here.
                if (!isFromUser) {
                    iMin = (int) min;
                    iMax = (int) max;
                    // A lower bound strictly between 1000 and 1200 snaps to 1000, e.g. 1100
                    // becomes 1000, while 1000 itself passes through.
                    if (iMin > 1000 && iMin < 1200) {
                        iMin = 1000;
                    }
                    // A lower bound of 0 is sent as an empty start, meaning no minimum.
                    if (iMin == 0) {
                        pricerangestart = "";
                    } else {
                        pricerangestart = iMin + "";
                    }
                    // An upper bound of 1200 or more is treated as open-ended: the label shows 不限
                    // and the sent end is multiplied by 1000, e.g. 1200 becomes "1200000".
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
     * Steps iProsonNum by one within 0..9: "del" at 0 and "add" at 9 only refresh the label, and
     * any action other than "del" counts as add; e.g. add from 8 gives 9, and a further add keeps
     * 9.
     */
    private void setProsonNum(String action) {
        if (iProsonNum == 0 && action.equals("del")) {
            people_num.setText("不限");
            return;
        }
        if (iProsonNum == 9 && action.equals("add")) {
            iProsonNum = 9;
            people_num.setText("9");
            return;
        }
        if (action.equals("del")) {
            iProsonNum--;
            if (iProsonNum == 0) {
                people_num.setText("不限");
            } else {
                people_num.setText("" + iProsonNum);
            }
        } else {
            iProsonNum++;
            if (iProsonNum == 9) {
                people_num.setText("9");
            } else {
                people_num.setText("" + iProsonNum);
            }
        }

    }

    //筛选条件
    private String jsonString = "[\n" +
            "    {\n" +
            "        \"typeName\":\"房源级别\",\n" +
            "        \"typeContent\":[\n" +
            "            {\n" +
            "                \"Key\":1,\n" +
            "                \"Value\":\"豪华\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":2,\n" +
            "                \"Value\":\"精品\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":3,\n" +
            "                \"Value\":\"舒适\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    {\n" +
            "        \"typeName\":\"租赁方式\",\n" +
            "        \"typeContent\":[\n" +
            "            {\n" +
            "                \"Key\":1,\n" +
            "                \"Value\":\"整套房间\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":2,\n" +
            "                \"Value\":\"独立单间\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    {\n" +
            "        \"typeName\":\"房型选择\",\n" +
            "        \"typeContent\":[\n" +
            "            {\n" +
            "                \"Key\":1,\n" +
            "                \"Value\":\"住宅\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":2,\n" +
            "                \"Value\":\"公寓\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":3,\n" +
            "                \"Value\":\"农家乐\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":4,\n" +
            "                \"Value\":\"客栈\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":5,\n" +
            "                \"Value\":\"酒店\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":6,\n" +
            "                \"Value\":\"别墅\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":7,\n" +
            "                \"Value\":\"复式\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":8,\n" +
            "                \"Value\":\"四合院\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    {\n" +
            "        \"typeName\":\"户型选择\",\n" +
            "        \"typeContent\":[\n" +
            "            {\n" +
            "                \"Key\":1,\n" +
            "                \"Value\":\"一居\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":2,\n" +
            "                \"Value\":\"二居\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":3,\n" +
            "                \"Value\":\"三居\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":4,\n" +
            "                \"Value\":\"更多\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    {\n" +
            "        \"typeName\":\"配套设施\",\n" +
            "        \"typeContent\":[\n" +
            "            {\n" +
            "                \"Key\":1,\n" +
            "                \"Value\":\"WIFI\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":3,\n" +
            "                \"Value\":\"电梯\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":4,\n" +
            "                \"Value\":\"空调\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":5,\n" +
            "                \"Value\":\"洗衣机\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":6,\n" +
            "                \"Value\":\"冰箱\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":7,\n" +
            "                \"Value\":\"淋浴\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":8,\n" +
            "                \"Value\":\"烹饪用具\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"Key\":9,\n" +
            "                \"Value\":\"电视\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "]";

    /**
     * Parses jsonString into five groups, each holding a typeName and typeContent entries of Key
     * and Value; every call builds new objects, which reset relies on to drop earlier check marks.
     */
    public List<HouseScreeningBean> getList() {
        return new Gson().fromJson(jsonString, new TypeToken<List<HouseScreeningBean>>() {
        }.getType());
    }

    /**
     * Receives the filled ScreeningConditionBean once per confirm, just before the dialog
     * dismisses.
     */
    public interface IScreeningView {
        void getScreening(ScreeningConditionBean screeningConditionBean);
    }
}
