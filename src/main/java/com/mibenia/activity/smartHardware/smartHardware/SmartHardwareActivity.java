/*
 * Builds the smart-hardware home screen. It loads a summary for the auth token and shows
 * air-quality readings, a horizontal mode strip, a two-column grid of touch devices and a
 * three-column grid of other devices. initView wires the three lists and the scroll listener
 * before starting the request, so the adapters exist when the reply arrives. Tapping a touch
 * device opens the curtain or television screen by its category. Its switch button flips the open
 * status on the server and then in the touch list. The title bar fades to white as the page
 * scrolls.
 */
package com.mibenia.activity.smartHardware.smartHardware;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.smartHardware.bean.SmartHardwareModel;
import com.mibenia.activity.smartHardware.bean.SmartHardwareModel.DevicesEntity;
import com.mibenia.activity.smartHardware.bean.SwitchOpenBody;
import com.mibenia.activity.smartHardware.smartHardware.adapter.BottomSmartHardwareAdapter;
import com.mibenia.activity.smartHardware.smartHardware.adapter.SmartHardwareTopAdapter;
import com.mibenia.activity.smartHardware.smartHardware.adapter.TouchEquipmentAdapter;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能硬件
 */
public class SmartHardwareActivity extends BaseActivity implements OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.title_top)
    LinearLayout title_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //触控设备
    @BindView(R.id.touch_equipment)
    TextView touch_equipment;
    @BindView(R.id.touch_equipment_recyclerView)
    RecyclerView touch_equipment_recyclerView;
    //所有设备
    @BindView(R.id.all_equipment_rv)
    RecyclerView all_equipment_rv;
    @BindView(R.id.all_equipment)
    TextView all_equipment;
    //空气质量
    @BindView(R.id.temperature)
    TextView temperature;
    @BindView(R.id.humidity)
    TextView humidity;
    @BindView(R.id.pm)
    TextView pm;
    @BindView(R.id.pm_level)
    TextView pm_level;

    private SmartHardwareTopAdapter topAdapter;
    private TouchEquipmentAdapter touchEquipmentAdapter;
    /**
     * This is the auth token from the Intent, forwarded to every request and to the device screens
     * opened from here.
     */
    private String Auth;
    /**
     * These are the backing lists for the two device grids. updataView appends to them, and
     * onItemChildClick and switchOpen index touch by adapter position, so its order must match
     * what the touch grid shows.
     */
    private List<DevicesEntity> touch = new ArrayList<>();
    private List<DevicesEntity> other = new ArrayList<>();
    private BottomSmartHardwareAdapter adapter;

    public static void startActivity(Context context, String Auth) {
        Intent intent = new Intent(context, SmartHardwareActivity.class);
        intent.putExtra("Auth", Auth);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_smart_hardware;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Auth = getIntent().getStringExtra("Auth");
        // Order matters: the adapters and listeners are set up before smartHardwareHome runs,
        // because its reply fills them.
        initRecyclerView();
        initScrollView();
        showLoading();
        smartHardwareHome();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void doBusiness() {

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        topAdapter = new SmartHardwareTopAdapter();
        recyclerView.setAdapter(topAdapter);

        touch_equipment_recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        touchEquipmentAdapter = new TouchEquipmentAdapter();
        // The adapter is given the touch field itself. updataView later adds to this same list and
        // calls notifyDataSetChanged instead of passing a new list.
        touchEquipmentAdapter.setNewInstance(touch);
        touch_equipment_recyclerView.setAdapter(touchEquipmentAdapter);
        touchEquipmentAdapter.setOnItemClickListener(this);
        // Registering switch_button is what makes onItemChildClick fire for that view. Other child
        // views in an item raise no child click.
        touchEquipmentAdapter.addChildClickViewIds(R.id.switch_button);
        touchEquipmentAdapter.setOnItemChildClickListener(this);

        all_equipment_rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BottomSmartHardwareAdapter();
        adapter.setNewInstance(other);
        all_equipment_rv.setAdapter(adapter);
    }

    @OnClick({R.id.image_back})
    public void getOnClick(View v) {
        if (v.getId() == R.id.image_back) {
            SmartHardwareActivity.this.finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the touch adapter has this child listener, so position indexes the touch list.
        DevicesEntity entity = touch.get(position);
        if (view.getId() == R.id.switch_button) {
            switchOpen(entity, position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DevicesEntity entity = (DevicesEntity) adapter.getData().get(position);
        // Only the touch adapter registers this listener in initRecyclerView. An empty category
        // returns early, which also keeps equals from running on a null. "cl" opens the curtain
        // screen, "infrared_tv" opens the television screen, and any other category does nothing.
        if (adapter instanceof TouchEquipmentAdapter) {
            if (StringUtils.isEmpty(entity.getCategory())) {
                return;
            }
            if (entity.getCategory().equals("cl")) {
                CurtainSwitchActivity.startActivity(this, Auth, entity.getId(), entity.getCategory());
            } else if (entity.getCategory().equals("infrared_tv")) {
                TelevisionActivity.startActivity(this, Auth, entity.getId(), entity.getCategory());
            }
        }
    }

    /**
     * The air-quality texts and mode list are set first, and then the method stops if there are no
     * devices, leaving both grids empty. Devices of type 1 go to touch, type 2 go to other, and
     * any other type is dropped. For example, types [1, 2, 3, 1] give two touch items and one
     * other item. Items are appended, not replaced, so each call adds to what is already listed.
     */
    private void updataView(SmartHardwareModel data) {
        if (data != null) {
            try {
                temperature.setText(data.getAirQuality().getTemperature());
                humidity.setText(data.getAirQuality().getHumidity());
                pm_level.setText(data.getAirQuality().getPM25Level());
                pm.setText(data.getAirQuality().getPM25());
                topAdapter.setNewInstance(data.getMode());
                if (data.getDevices() == null || data.getDevices().size() == 0) {
                    return;
                } else {
                    for (int i = 0; i < data.getDevices().size(); i++) {
                        if (data.getDevices().get(i).getType() == 1) {
                            touch.add(data.getDevices().get(i));
                        } else if (data.getDevices().get(i).getType() == 2) {
                            other.add(data.getDevices().get(i));
                        }
                    }
                    touchEquipmentAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * The loading indicator shown in initView is hidden on either outcome. A successful reply's
     * data goes to updataView, which does nothing when it is null.
     */
    public void smartHardwareHome() {
        MyApplication.createApi()
                .smartHardwareHome(Auth)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<SmartHardwareModel>>() {
                    @Override
                    protected void onError(int errorCode, String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    protected void onSuccess(ObjectData<SmartHardwareModel> data) {
                        hideLoading();
                        updataView(data.getData());
                    }
                });
    }

    /**
     * The request asks for the opposite of the current state: an open status of 1 sends 2, and any
     * other value, including 0, sends 1.
     */
    public void switchOpen(DevicesEntity entity, int position) {
        showLoading();
        int finalOpenStatus;
        int openStatus = entity.getOpenStatus();
        if (openStatus == 1) {
            finalOpenStatus = 2;
        } else {
            finalOpenStatus = 1;
        }
        SwitchOpenBody msg = new SwitchOpenBody(Auth, entity.getId(), finalOpenStatus, entity.getCategory());
        MyApplication.createApi()
                .switchOpen(GsonUtils.getBody(msg))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String e) {
                        hideLoading();
                        toast(e);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        // The local item changes only after the server accepts. It uses the
                        // position and status captured when the switch was tapped, so a failed
                        // request leaves the switch as it was.
                        touch.get(position).setOpenStatus(finalOpenStatus);
                        touchEquipmentAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initScrollView() {

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Y 表示 Y 轴的偏移量，即滑动的距离
                int height = title_top.getHeight() - 350;// 标题栏颜色渐变的区间高度
                // The fade range is the title_top height minus 350. For example, a height of 550
                // gives a range of 200, so a scroll of 50 gives scale 0.25 and alpha 63. If
                // title_top is 350 or shorter, the range is zero or negative, and any scroll past
                // the top goes straight to opaque.
                if (scrollY == 0) {// 滑动到顶部颜色为完全透明
                    title_rl.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                } else if (height > scrollY) {// 按滑动距离占渐变区间高度的比例计算过渡色

                    // The cast to float keeps the fraction. height is larger than a nonzero
                    // scrollY here, so with a non-negative offset it is positive and never zero.
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);
                    // 设置滑动的颜色
                    title_rl.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else {
                    // 超过渐变区间高度后颜色设置为不透明
                    title_rl.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));

                }
            }
        });

    }
}
