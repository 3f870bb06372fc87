/*
 * Lists the cached user's orders in a pull-to-refresh list and, when one is tapped, runs a chain
 * of server calls that ends either in a server-side door opening or in a Bluetooth LE unlock. A
 * tap turns Bluetooth on and starts a timed scan, then half a second later fetches the order's
 * cohabitants and asks whether this is the first authorisation. A failed check opens a cohabitant
 * picker that hands off to HomeActivity; a passed check looks up the house, then its lock. Lock
 * type "5" fetches a key and MAC and connects through the bound BluetoothLeService3, and any other
 * type posts an open request to the server. The Bluetooth exchange is then driven by broadcasts
 * that carry state through fields (mBean, cohabitantBeans, bleKey, lockType) and through shared
 * arrays in AppConstant.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.ble.AppConstant;
import com.mibenia.activity.ble.utils.AESUtil;
import com.mibenia.activity.ble.utils.ByteUtil;
import com.mibenia.activity.ble.utils.ScanRecordUtil;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.HouseOderModel;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.OpenBean;
import com.mibenia.activity.mineOrder.MineOrderAdapter;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.mineOrder.model.MessageEvent;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;
import com.mibenia.activity.orderDetails.bean.CohabitantBean;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleInfoModel;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleModel;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.CustomUtils;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.LoadingHelper;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own swipe-refresh listener and list item-click listener, so refreshes and taps land
 * in onRefresh and onItemClick below.
 */
public class BrushFacePayOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MineOrderAdapter mOrderAdapter;
    private AlertDialog loading;
    private BluetoothAdapter mBluetoothAdapter;
    private Handler mHandler;
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * Length of one LE scan in milliseconds: 10000 ms, so a scan started by scanLeDevice(true) is
     * stopped 10 s later.
     */
    private static final long SCAN_PERIOD = 10000;
    /**
     * The order last tapped. Later callbacks in the chain (getRuZhuRenList, isFristAuth,
     * showSelectRuzhu) read it, so a second tap before the chain finishes switches the rest of the
     * chain to the newer order.
     */
    private OrderBean mBean;
    /**
     * Filled by getRuZhuRenList and used only to build the picker when isFristAuth fails.
     */
    private List<CohabitantBean> cohabitantBeans;
    /**
     * bleKey is the AES key for both encrypting commands and decrypting lock replies, and lockType
     * holds the lock id that openDoctor compares. bleKey is set only when getBleInfo succeeds, so
     * it is null until then.
     */
    private String bleKey,bleMac,lockType;
    /**
     * Null until onServiceConnected runs after binding, and null again after the service
     * disconnects.
     */
    private BluetoothLeService3 mBluetoothLeService1;
    /**
     * Characteristics grouped by list group; servicesListClickListner indexes it as
     * [groupPosition][childPosition].
     */
    private ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics =new ArrayList<ArrayList<BluetoothGattCharacteristic>>();
    private BluetoothGattCharacteristic mNotifyCharacteristic;
    /**
     * Uses OrderDetailsActivity's simple name, so this screen's log lines appear under that
     * activity's tag.
     */
    private static final String TAG=OrderDetailsActivity.class.getSimpleName();
    /**
     * Set and cleared by the GATT connected and disconnected broadcasts in mGattUpdateReceiver.
     */
    private boolean mConnected = false;
    private boolean mScanning;
    public static final String EXTRAS_DEVICE_NAME = "DEVICE_NAME";
    public static final String EXTRAS_DEVICE_ADDRESS = "DEVICE_ADDRESS";
    /**
     * Plain launch with no extras; this screen needs no input because it loads orders for the
     * cached user.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BrushFacePayOrderActivity.class));
    }
    private final String LIST_NAME = "NAME";
    private final String LIST_UUID = "UUID";
    // Code to manage Service lifecycle.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // Takes the service instance from the local binder. A failed initialize is only
            // logged, and the field stays set.
            mBluetoothLeService1 = ((BluetoothLeService3.LocalBinder) service).getService();
            if (!mBluetoothLeService1.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared so that later code does not keep a reference to a service that has gone
            // away.
            mBluetoothLeService1 = null;
        }
    };
    /**
     * Looks up the tapped characteristic by group and child index and only logs its UUID. It
     * returns true (click consumed) whenever the list exists.
     */
    private final ExpandableListView.OnChildClickListener servicesListClickListner =
            new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                            int childPosition, long id) {
                    if (mGattCharacteristics != null) {

                        final BluetoothGattCharacteristic characteristic =
                                mGattCharacteristics.get(groupPosition).get(childPosition);

                        Log.d(TAG, "CSTEST: uuid "  + characteristic.getUuid().toString());

                        return true;
                    }
                    return false;
                }
            };

    //BLE received the notice
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatches on the broadcast action. Token, open-lock and battery replies carry their
            // payload as a string in EXTRA_DATA.
            final String action = intent.getAction();
            //Connected to GATT server.
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                // Only this flag changes on connect; the unlock itself starts when the
                // ACTION_TO_GET_TOKEN broadcast arrives.
                mConnected = true;
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                //Disconnected from GATT server.
                mConnected = false;
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            }else if("com.example.bluetooth.le.ACTION_TO_GET_TOKEN".equals(action)){
                //开锁流程第一步：获取token
                getToken();
            }else if("com.example.bluetooth.le.ACTION_GET_TOKEN".equals(action)){
                String data = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                // Token reply: getToken(String) decrypts it and continues straight into the
                // open-lock write. A null payload is ignored there.
                getToken(data);
            }else if("com.example.bluetooth.le.ACTION_OPEN_LOCK".equals(action)){
                String data = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                // Open-lock reply: openLock(String) decides between the success and failure toasts
                // and disconnects.
                openLock(data);
            }else if("com.example.bluetooth.le.ACTION_BATTERY_INFO".equals(action)){
                String data = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                // Battery reply is decrypted and the level is only logged.
                getBatteryInfo(data);
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
            }
        }
    };
    /**
     * First unlock step: writes the fixed token command from AppConstant.commondToken, encrypted
     * with bleKey, to the lock. The step is recorded in the shared AppConstant.curAction before
     * the write.
     */
    private void getToken(){
        final String curAction = "com.example.bluetooth.le.ACTION_GET_TOKEN";
        byte[] orderBytes = AppConstant.commondToken;
        try {
            AppConstant.curAction = curAction;
            Log.d(TAG, "getToken: 写获取token命令");
            String key = bleKey;
            // The command bytes are turned into hex text first, and that text is what AESUtil
            // encrypts with the key.
            byte[] mima =  AESUtil.Encrypt(ByteUtil.bytesToHexString(orderBytes),key);
            Log.d(TAG, "getToken: www:"+ByteUtil.bytesToHexString(orderBytes));
            Log.d(TAG, "getToken: www:"+ByteUtil.bytesToHexString(mima));
            // Pauses the calling thread for 20 ms before the write. A receiver registered without
            // a handler runs on the main thread, so the UI thread is what waits.
            Thread.sleep(20);
            // The write result is only logged. On failure there is no retry, and the loading
            // dialog stays up.
            boolean isWriteSuc = mBluetoothLeService1.write(mima);

            if(isWriteSuc){
                Log.d(TAG, "getToken: 写获取token成功");
            }else{
                Log.d(TAG, "getToken: 写获取token失败");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getToken: " +e.getMessage());
        }
    }
    //开锁流程第三步：获取到token后，写开锁指令，开门
    private void openLock(){
        final String curAction = "com.example.bluetooth.le.ACTION_OPEN_LOCK";
        try {
            AppConstant.curAction = curAction;
            Log.d(TAG, "openLock: 写开锁命令");

            // Copies token bytes 3..6 into command bytes 4..7, in place in the shared AppConstant
            // array. The token from getToken(String) must already be stored in lockToken. An index
            // out of range is caught below and logged.
            AppConstant.commondOpenLock[4] = AppConstant.lockToken[3];
            AppConstant.commondOpenLock[5] = AppConstant.lockToken[4];
            AppConstant.commondOpenLock[6] = AppConstant.lockToken[5];
            AppConstant.commondOpenLock[7] = AppConstant.lockToken[6];
            byte[] orderBytes = AppConstant.commondOpenLock;

            String key = bleKey;
            // Encrypted the same way as the token command: hex text of the bytes, then AES with
            // bleKey.
            byte[] mima =  AESUtil.Encrypt(ByteUtil.bytesToHexString(orderBytes),key);
            Log.d(TAG, "openLock: 开锁:"+ByteUtil.bytesToHexString(orderBytes));
            Log.d(TAG, "openLock: 开锁:"+ByteUtil.bytesToHexString(mima));

            // The lock's answer comes back as an ACTION_OPEN_LOCK broadcast, handled by
            // openLock(String).
            boolean isWriteSuc = mBluetoothLeService1.write(mima);
            if(isWriteSuc){
                Log.d(TAG, "openLock: 写开锁成功");
            }else{
                Log.d(TAG, "openLock: 写开锁失败");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "openLock: " +e.getMessage());
        }
    }
//读电量
    private void getBatteryInfo(){
        final String curAction = "com.example.bluetooth.le.ACTION_BATTERY_INFO";
        try {
            AppConstant.curAction = curAction;
            Log.d(TAG, "getBatteryInfo: 电池命令");

            AppConstant.getLockBatteryInfo[3] = AppConstant.lockToken[3];
            AppConstant.getLockBatteryInfo[4] = AppConstant.lockToken[4];
            AppConstant.getLockBatteryInfo[5] = AppConstant.lockToken[5];
            AppConstant.getLockBatteryInfo[6] = AppConstant.lockToken[6];
            byte[] orderBytes = AppConstant.getLockBatteryInfo;


            String key = bleKey;
            byte[] mima =  AESUtil.Encrypt(ByteUtil.bytesToHexString(orderBytes),key);
            Log.d(TAG, "getBatteryInfo: 电池:"+ByteUtil.bytesToHexString(orderBytes));
            Log.d(TAG, "getBatteryInfo: 电池:"+ByteUtil.bytesToHexString(mima));

            boolean isWriteSuc = mBluetoothLeService1.write(mima);
            if(isWriteSuc){
                Log.d(TAG, "getBatteryInfo: 写电池命令成功");
            }else{
                Log.d(TAG, "getBatteryInfo: 写电池命令失败");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getBatteryInfo: " +e.getMessage());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so MessageEvent posts reach this screen
        // for its whole lifetime.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_brush_face_pay_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Loads the order list straight away through onRefresh and binds the BLE service.
        // BIND_AUTO_CREATE creates the service if it is not running, but mBluetoothLeService1 is
        // only set later, in onServiceConnected.
        setBack();
        setTitle("刷脸开门");
        initRecyclerView();
        onRefresh();
        mHandler = new Handler();
        cohabitantBeans=new ArrayList<>();

        Intent intent = new Intent(BrushFacePayOrderActivity.this, BluetoothLeService3.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);


    }

    /**
     * 扫描蓝牙
     *
     * @param enable 开始或停止扫描
     */
    private void scanLeDevice(final boolean enable) {
        // With enable true, posts a delayed stop first and then starts scanning, so each call with
        // true schedules its own stop SCAN_PERIOD later. With false, it stops at once. Both paths
        // require mBluetoothAdapter to be set by checkBluetoothValid.
        if (enable) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                }
            }, SCAN_PERIOD);
            mScanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Sets up pull-to-refresh with its spinner offset 48 dp down and four colours. It installs the
     * order adapter with an empty-state view shown when there are no orders, and routes item taps
     * to onItemClick.
     */
    private void initRecyclerView() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, CustomUtils.dip2px(48));
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_green_light);
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderAdapter = new MineOrderAdapter();
        mRecyclerView.setAdapter(mOrderAdapter);

        View customView = getLayoutInflater().inflate(R.layout.layout_empty, null);
        mOrderAdapter.setEmptyView(customView);
        mOrderAdapter.setOnItemClickListener(this);
    }

    private void hideSwipeRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showSwipeRefreshLayout() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showLoading() {
        // Dismisses any current dialog before showing a new one. Chained calls each call
        // showLoading, and this keeps only the dialog tracked in loading on screen.
        LoadingHelper.dismiss(loading);
        loading = LoadingHelper.show(this, R.style.SupplyHallDialog);
        showSwipeRefreshLayout();
    }

    @Override
    public void hideLoading() {
        // Hides both the dialog and the swipe spinner, so one call clears either kind of progress.
        LoadingHelper.dismiss(loading);
        hideSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner itself, because a programmatic call such as the one from initView does
        // not start it.
        showSwipeRefreshLayout();
        getOrderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent messageEvent) {
        hideLoading();
    }

    /**
     * Fetches the orders for the cached user id. An error only stops the spinner and keeps the
     * current list, while success replaces the adapter's data with the returned list.
     */
    private void getOrderList() {

        MyApplication.createApi()
                .orders(CacheUtil.getUserInfo().getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ArrayData<OrderBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();

                    }

                    @Override
                    protected void onSuccess(ArrayData<OrderBean> data) {
                        hideLoading();
                        mOrderAdapter.setNewInstance(data.getData());
                    }
                });
    }

    private void checkBluetoothValid() {
        // enable() only requests that Bluetooth turn on and returns before it is on. That is why
        // onItemClick checks isEnabled after a delay rather than right away.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothAdapter.enable();
        scanLeDevice(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause. RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts sent from inside this app.
        this.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mGattUpdateReceiver);
    }

    @Override
    public void onDestroy() {
        // The scan is stopped only if an item was tapped, because mBluetoothAdapter stays null
        // until checkBluetoothValid runs. The service is then unbound and EventBus unregistered,
        // pairing with initView and onCreate.
        super.onDestroy();
        if (mBluetoothAdapter != null) {
            scanLeDevice(false);
        }
        unbindService(mServiceConnection);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // bean and mBean are the same tapped order. The delayed runnable uses the local bean, and
        // later network callbacks read mBean.
        OrderBean bean = (OrderBean) adapter.getData().get(position);

        mBean=(OrderBean) adapter.getData().get(position);

        checkBluetoothValid();
        // Waits 500 ms for Bluetooth to come on. If it is still off then, nothing happens and the
        // user has to tap again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //来请求蓝牙信息
                if (mBluetoothAdapter.isEnabled()) {
                    showLoading();
                    getRuZhuRenList(bean.getOrderId());
                }
            }
        }, 500);

    }

    /**
     * Stores the order's cohabitants for a possible picker, then runs the first-authorisation
     * check for mBean. An error ends the chain after hiding progress.
     */
    private void getRuZhuRenList(String orderId) {

        MyApplication.createApi()
                .getBConhabs(orderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ArrayData<CohabitantBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();

                    }

                    @Override
                    protected void onSuccess(ArrayData<CohabitantBean> data) {
                        hideLoading();
                        cohabitantBeans=data.getData();

                        isFristAuth(mBean.getOrderId());
                    }
                });
    }
    /**
     * The branch is decided by the call's outcome only, and the returned string is ignored. An
     * error opens the cohabitant picker, and success goes on to look up the house by order number.
     */
    private void isFristAuth(String orderId) {
        showLoading();

        MyApplication.createApi()
                .isFristAuth(orderId, CacheUtil.getUserInfo().getIdCardNumber())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        showSelectRuzhu(cohabitantBeans);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();

                        getHouseId(mBean.getOrderNumber());

                    }

                });
    }

    /**
     * Uses only the first house returned; prepending "" turns its id into the string getBleId
     * takes. The size is logged before the null check, so a null body throws there instead of
     * taking the empty branch.
     */
    private void getHouseId(String orderNumber) {
        showLoading();

        MyApplication.createApi().getHousseId(orderNumber).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ArrayData<HouseOderModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(ArrayData<HouseOderModel> data) {
                        hideLoading();
                        Log.e("TAG",""+data.getData().size());
                        if (data == null || data.getData().isEmpty()) {

                        } else {
                          data.getData().get(0).getHouseId();

                            getBleId(""+data.getData().get(0).getHouseId());
                        }
                    }
                });
    }

    /**
     * Uses only the first lock for the house, and an empty result ends the chain silently. A lock
     * id of exactly "5" goes to the Bluetooth path with the lock room id, and any other id goes to
     * openDoctor with the room id and the lock's type.
     */
    private void getBleId(String houseId) {

        showLoading();

        MyApplication.createApi().getBleId(houseId).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ArrayData<BleModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(ArrayData<BleModel> data) {
                        hideLoading();

                        if (data == null || data.getData().size()<=0) {

                        } else {
                            data.getData().get(0).getLockroomid();
                            lockType=data.getData().get(0).getLockId();
                            if (data.getData().get(0).getLockId().equals("5")){
                                getBleInfo(data.getData().get(0).getLockroomid());
                            }else{

                                openDoctor(data.getData().get(0).getLockroomid(),
                                        data.getData().get(0).getType());
                            }

                        }
                    }
                });
    }

    /**
     * Posts the user id, room id and the lock's type as a JSON body. On success only lock types
     * "4" and "3" give feedback: "4" also plays a sound and tells the user to press # within 30
     * seconds. Any other type just hides progress.
     */
    private void openDoctor(String room_id,String digit) {
        showLoading();

        OpenBean openBean=new OpenBean(CacheUtil.getUserInfo().getUserId(),
                room_id,
                digit);

        MyApplication.createApi()
                .openDoctor(GsonUtils.getBody(openBean))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (lockType.equals("4")){
                            Toast.makeText(BrushFacePayOrderActivity.this, "验证成功,请在门锁上按#号开门,有效期30秒", Toast.LENGTH_SHORT).show();
                            PlayerMP3.getInstance().playMp3(BrushFacePayOrderActivity.this);
                            hideLoading();
                        }else if (lockType.equals("3")){
                            Toast.makeText(BrushFacePayOrderActivity.this, "验证成功请开门", Toast.LENGTH_SHORT).show();
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * The reply wraps the lock info twice, hence getData().getData(). On success, bleKey and
     * bleMac are stored and the loading dialog is left up; openLock(String) hides it once the lock
     * answers.
     */
    private void getBleInfo(String room_id) {

        showLoading();

        MyApplication.createApi()
                .getBleInfo(CacheUtil.getUserInfo().getUserId(), room_id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ObjectData<ObjectData<BleInfoModel>>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();

                    }

                    @Override
                    protected void onSuccess(ObjectData<ObjectData<BleInfoModel>> data) {

                        if (data == null || data.getData() == null) {

                            hideLoading();
                            Toast.makeText(BrushFacePayOrderActivity.this, "获取信息失败，请重新操作", Toast.LENGTH_SHORT).show();

                        } else {
                            bleKey = data.getData().getData().getBleKey();

                            //得到mac地址
                            bleMac = data.getData().getData().getBleMac();

                            // Drops any previous connection before connecting to the new lock. The
                            // MAC is upper-cased before it is passed to connect.
                            mBluetoothLeService1.disconnect();
                            //根据mac地址连接蓝牙
                            mBluetoothLeService1.connect(bleMac.toUpperCase());


                        }
                    }

                });
    }

    /**
     * Builds the picker from cohabitant names with nothing preselected (-1). Choosing a name finds
     * the cohabitant by name and starts HomeActivity with the order, that cohabitant and the order
     * number.
     */
    private void showSelectRuzhu(List<CohabitantBean> list) {

        hideLoading();
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            datas.add(list.get(i).getName());
        }
        final String[] arr = datas.toArray(new String[datas.size()]);

        new AlertDialog.Builder(BrushFacePayOrderActivity.this)
                .setTitle("选择入住人")
                .setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The loop does not stop at the first match, so when two cohabitants share
                        // the chosen name, HomeActivity is started once for each of them.
                        for (int i = 0; i < list.size(); i++) {

                            if (list.get(i).getName().equals(arr[which])) {
                                Intent intent = new Intent(BrushFacePayOrderActivity.this, HomeActivity.class);

                                Bundle bundle = new Bundle();

                                bundle.putSerializable("order",mBean);
                                bundle.putSerializable("ruzhu",list.get(i));

                                intent.putExtras(bundle);
                                intent.putExtra("orderNum",mBean.getOrderNumber());

                                startActivity(intent);

                                dialog.dismiss();

                            }
                        }

                    }
                })
                .create()
                .show();
    }

    /**
     * Each result is handled on the UI thread. The record is parsed, and for a named device the
     * first service UUID is cut to characters 4..8 of its string form. For example,
     * 0000fee7-0000-1000-8000-00805f9b34fb gives "fee7", which is then compared with "fee7".
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, final int rssi,
                                     final byte[] scanRecord) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("DeviceScanActivity", device.getAddress());
                            ScanRecordUtil scanRecord1 = ScanRecordUtil.parseFromBytes(scanRecord);
                            String deviceName = scanRecord1.getDeviceName();

                            if (deviceName != null && deviceName.length() > 0) {
                                if (scanRecord1.getServiceUuids() != null) {
                                    String uuid = scanRecord1.getServiceUuids().get(0).toString().substring(4, 8);
                                    if (!TextUtils.isEmpty(uuid)) {
                                        if (uuid.equals("fee7")) {


                                        }
                                        }
                                    }

                                }

                            else {
                                if (device.getName() != null && device.getName().length() > 0) {



                                } else {

                                }
                            }
                        }
                    });
                }
            };
    /**
     * Decrypts the reply with bleKey to hex text and converts it to bytes. Byte 5 is read as
     * unsigned with & 0xFF, so 0x50 gives 80 and the log shows "80%". The value is only logged.
     */
    private void getBatteryInfo(String data){
        if (data != null) {
            try {
                String decryptBatteryInfo = AESUtil.Decrypt(data, bleKey);
                Log.d(TAG, "getBatteryInfo: 解密后battery："+decryptBatteryInfo);
                byte[] batBytes = AESUtil.toByteArray(decryptBatteryInfo);
                int b = batBytes[5] & 0xFF;
                String bat = b +"%";
                Log.d(TAG, "getBatteryInfo: 电量："+bat);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Success is judged only by whether the decrypted hex text starts with "02020100". Either way
     * the user sees a toast, progress is hidden and the lock is disconnected. If decryption
     * throws, none of that happens and the dialog stays up.
     */
    private void openLock(String data){
        if (data != null) {
            try {
                String decryptOpenLock = AESUtil.Decrypt(data, bleKey);
                Log.d(TAG, "openLock: 解密后lock："+decryptOpenLock);
                if(decryptOpenLock.startsWith("02020100")){
                    Log.d(TAG, "openLock: 开锁成功");
                    Toast.makeText(this, "开锁成功", Toast.LENGTH_SHORT).show();
                    hideLoading();
                    mBluetoothLeService1.disconnect();
                }else{
                    Log.d(TAG, "openLock: 开锁失败");
                    Toast.makeText(this, "开锁失败", Toast.LENGTH_SHORT).show();
                    hideLoading();
                    mBluetoothLeService1.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Keeps the decrypted token in AppConstant both as hex text and as bytes. lockToken has to be
     * set before openLock() runs, because openLock copies bytes 3..6 from it into the open
     * command.
     */
    private void getToken(String data){
        if (data != null) {
            try {
                String decryptToken = AESUtil.Decrypt(data, bleKey);
                Log.d(TAG, "getToken: 解密后token："+decryptToken);
                AppConstant.token = decryptToken;

                AppConstant.lockToken = AESUtil.toByteArray(decryptToken);

                Log.d(TAG, "getToken: token还原："+ByteUtil.bytesToHexString(AppConstant.lockToken));

                //开锁流程第二步：获取到token后，写开锁指令
                openLock();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Limits the receiver to these eight actions. onResume registers it as not exported, so only
     * broadcasts from this app arrive.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_TO_GET_TOKEN");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GET_TOKEN");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_OPEN_LOCK");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_BATTERY_INFO");
        return intentFilter;
    }
}
