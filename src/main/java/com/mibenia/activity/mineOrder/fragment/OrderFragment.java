/*
 * Shows a paged list of the user's orders and unlocks the door tied to an order, either through a
 * server request or over Bluetooth LE. The presenter loads each page using the last order id as a
 * cursor, and its results come back through the IOrderView callbacks. Tapping a row's auth button
 * starts a chain of steps: turn on Bluetooth, fetch the order's cohabitants, then ask the
 * presenter whether this is the first authorization. That answer leads either to an occupant
 * picker or to house, lock and key lookups. For Bluetooth locks, the bound BluetoothLeService1
 * sends broadcasts that drive a token request and then an open command, both AES-encrypted with
 * the fetched key. Those steps share the selected order, key, lock type and the static token and
 * command arrays in AppConstant.
 */
package com.mibenia.activity.mineOrder.fragment;

import android.app.AlertDialog;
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.ble.AppConstant;
import com.mibenia.activity.ble.utils.AESUtil;
import com.mibenia.activity.ble.utils.ByteUtil;
import com.mibenia.activity.ble.utils.ScanRecordUtil;
import com.mibenia.activity.brushFacePayOrder.brushFace.HomeActivity;
import com.mibenia.activity.brushFacePayOrder.brushFace.PlayerMP3;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.HouseOderModel;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.OpenBean;
import com.mibenia.activity.mineOrder.MineOrderActivity;
import com.mibenia.activity.mineOrder.MineOrderAdapter;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;
import com.mibenia.activity.orderDetails.bean.CohabitantBean;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleInfoModel;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleModel;
import com.mibenia.activity.utils.CacheUtil;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.veldazo.library.base.BaseRefreshFragment;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.livedatebus.LiveDateBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Both the list-item click listener and the view that OrderPresenter calls back, so paging results
 * and the first-auth answer all land on this fragment.
 */
public class OrderFragment extends BaseRefreshFragment<OrderBean, OrderPresenter> implements OnItemClickListener, IOrderView {
    /**
     * Scan duration in milliseconds: scanLeDevice posts a stop after 10 seconds.
     */
    private static final long SCAN_PERIOD = 10000;
    private static final String ARG_PARAM1 = "param1";
    public static final String EXTRAS_DEVICE_NAME = "DEVICE_NAME";
    public static final String EXTRAS_DEVICE_ADDRESS = "DEVICE_ADDRESS";
    /**
     * Read from the fragment arguments in initView and passed unchanged as the first argument of
     * every order-list request.
     */
    private String mParam1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MineOrderAdapter adapter;
    /**
     * Replaced by each successful cohabitant fetch and used later as the source for the occupant
     * picker.
     */
    private List<CohabitantBean> cohabitantBeans;
    /**
     * Lock MAC address from getBleInfo, upper-cased before the service connects to it.
     */
    private String bleMac;
    /**
     * AES key from getBleInfo, used for every encrypt and decrypt in the Bluetooth exchange, so it
     * must be set before any lock broadcast is handled.
     */
    private String bleKey;
    /**
     * Lock type from getBleId: "5" takes the Bluetooth path, and openDoctor reads it to pick the
     * success message.
     */
    private String lockType;
    /**
     * The order whose auth button was tapped last. Every later callback in the unlock chain reads
     * it, so a second tap part way through changes the order those callbacks use.
     */
    private OrderBean mBean;
    /**
     * Logs are tagged with MineOrderActivity's simple name, not this class's name.
     */
    private static final String TAG = MineOrderActivity.class.getSimpleName();
    private static final int REQUEST_ENABLE_BT = 1;
    private boolean mScanning;
    private Handler mHandler;

    /**
     * Set only after the bound service connects and set back to null on disconnect or view
     * destruction. getBleInfo and the write helpers dereference it directly.
     */
    private BluetoothLeService1 mBluetoothLeService1;
    private BluetoothAdapter mBluetoothAdapter;
    private ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics = new ArrayList();
    private BluetoothGattCharacteristic mNotifyCharacteristic;
    /**
     * Follows the connected and disconnected broadcasts.
     */
    private boolean mConnected = false;
    private final String LIST_NAME = "NAME";
    private final String LIST_UUID = "UUID";
    /**
     * Stays null until the first auth tap calls checkBluetoothValid, which is why onPause and
     * onDestroyView check it before stopping a scan.
     */
    private BluetoothAdapter getmBluetoothAdapter;
    /**
     * Paging cursor: the order id of the last row of the most recent non-empty page, or "" to
     * start from the first page.
     */
    private String lastOrder = "";

    /**
     * Stores param1 in the arguments bundle so it survives fragment recreation; initView reads it
     * back.
     */
    public static OrderFragment newInstance(String param1) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // Called by the base fragment to supply the presenter used by loadData and the first-auth
        // check.
        presenter = new OrderPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        // The shared refresh layout, which must contain the recyclerView and smartRefreshLayout
        // ids used below.
        return R.layout.default_refresh;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // Starts empty so the picker has a list even before any fetch.
        cohabitantBeans = new ArrayList<>();
        // Created here so scanLeDevice can post its delayed stop.
        mHandler = new Handler();
        initRecyclerView();
        initRefreshLayout(R.id.smartRefreshLayout);
        // Any "order_notice" post on the bus reloads the list. Observing with this fragment as
        // lifecycle owner ties the subscription to the fragment's lifecycle.
        LiveDateBus.get().with("order_notice", String.class).observe(OrderFragment.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                reloadLayoutClick();
            }
        });
        // BIND_AUTO_CREATE creates the service if needed. mBluetoothLeService1 is filled in
        // asynchronously by mServiceConnection, so it is still null right after this call.
        Intent gattServiceIntent = new Intent(getActivity(), BluetoothLeService1.class);
        getActivity().bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        // Marks the service as bound so onDestroyView unbinds only once.
        mIsState = true;
    }

    @Override
    protected void loadData() {
        // When the base class reports this load type, the cursor is cleared so the request starts
        // from the first page; any other load continues after lastOrder.
        if (loadType == 654654) {
            lastOrder = "";
        }
        presenter.getOrderList(mParam1, lastOrder);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers once and keeps the receiver across pause and resume; only onDestroyView
        // unregisters it. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (!mReceiverRegistered) {
            getActivity().registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(),
                    Context.RECEIVER_NOT_EXPORTED);
            mReceiverRegistered = true;
        }
    }

    // Code to manage Service lifecycle.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder service) {
            // The LocalBinder cast works only because the service runs in this process.
            mBluetoothLeService1 = ((BluetoothLeService1.LocalBinder) service)
                    .getService();
            // A failed initialize is only logged; the reference is kept and later calls still use
            // it.
            if (!mBluetoothLeService1.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mBluetoothLeService1 = null;
        }
    };

    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action strings must match makeGattUpdateIntentFilter, or a broadcast is never
            // delivered here.
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                mConnected = true;
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                // Hides the spinner on disconnect so it does not stay up when the link drops
                // before the lock answers.
                hideLoading();
                mConnected = false;
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            } else if ("com.example.bluetooth.le.ACTION_TO_GET_TOKEN".equals(action)) {
                // The service asks for the token, so an encrypted token request is written.
                getToken();
            } else if ("com.example.bluetooth.le.ACTION_GET_TOKEN".equals(action)) {
                // The lock's encrypted token reply is decrypted, stored, and immediately followed
                // by the open command.
                getToken(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            } else if ("com.example.bluetooth.le.ACTION_OPEN_LOCK".equals(action)) {
                // The lock's reply to the open command, decrypted and checked for success.
                openLock(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            } else if ("com.example.bluetooth.le.ACTION_BATTERY_INFO".equals(action)) {
                getBatteryInfo(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
            }
        }
    };

    /**
     * Lists every action the receiver handles; onResume uses it when registering.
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

    private final ExpandableListView.OnChildClickListener servicesListClickListner = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v,
                                    int groupPosition, int childPosition, long id) {
            if (mGattCharacteristics != null) {
                final BluetoothGattCharacteristic characteristic = mGattCharacteristics
                        .get(groupPosition).get(childPosition);
                Log.d(TAG, "CSTEST: uuid " + characteristic.getUuid().toString());
                return true;
            }
            return false;
        }
    };

    /**
     * Each scan result is moved to the UI thread before its scan record is parsed.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            PictureThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("DeviceScanActivity", device.getAddress());
                    ScanRecordUtil mScanRecord = ScanRecordUtil.parseFromBytes(scanRecord);
                    if (mScanRecord.getDeviceName() == null || mScanRecord.getDeviceName().length() <= 0) {
                        if (device.getName() != null) {
                            device.getName().length();
                        }
                    } else {
                        if (mScanRecord.getServiceUuids() != null) {
                            String deviceUuid = mScanRecord.getServiceUuids().get(0).toString().substring(4, 8);
                            if (!TextUtils.isEmpty(deviceUuid)) {
                                if (deviceUuid.equals("fee7")) {
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Enabling posts a stop after SCAN_PERIOD and then starts the scan; disabling stops it at
     * once. getmBluetoothAdapter must already be set by checkBluetoothValid.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            // Stops scanning after a pre-defined scan period.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    getmBluetoothAdapter.stopLeScan(mLeScanCallback);
                }
            }, SCAN_PERIOD);
            mScanning = true;
            getmBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            getmBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    /**
     * The adapter routes whole-row clicks to onItemClick, and clicks on the auth button to the
     * child listener.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineOrderAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The child listener only fires for ids registered here, so tv_auth has to be added first.
        adapter.addChildClickViewIds(R.id.tv_auth);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_auth) {
                    // Saves the tapped order for the rest of the unlock chain.
                    mBean = (OrderBean) adapter.getData().get(position);
                    checkBluetoothValid();
                    // enable() only starts turning Bluetooth on, so the check waits 500 ms. If the
                    // adapter is still off by then, nothing further happens and the user has to
                    // tap again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getmBluetoothAdapter.isEnabled()) {
                                getRuZhuRenList(mBean.getOrderId());
                            }
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Gets the default adapter, asks it to turn on, and starts a 10-second LE scan. Each auth tap
     * runs all three steps again.
     */
    private void checkBluetoothValid() {
        getmBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        getmBluetoothAdapter.enable();
        scanLeDevice(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guard needed because no adapter is fetched until the first auth tap.
        if (getmBluetoothAdapter != null) {
            scanLeDevice(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens the details screen by order number, while paging and auth calls use the order id.
        OrderBean bean = (OrderBean) adapter.getData().get(position);
        OrderDetailsActivity.startActivity(getActivity(), bean.getOrderNumber());
    }

    @Override
    public void getOrderList(List<OrderBean> orderBeans) {
        // Only a non-empty page moves the cursor; an empty page leaves lastOrder unchanged and
        // lets the base handler deal with the end of the list.
        if (orderBeans != null && orderBeans.size() != 0) {
            lastOrder = orderBeans.get(orderBeans.size() - 1).getOrderId();
        }
        handleSuccess(adapter, orderBeans);
    }

    /**
     * First network step of the unlock chain. The loading shown here is hidden on either outcome
     * before the presenter's first-auth check starts.
     */
    private void getRuZhuRenList(String orderId) {
        showLoading();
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
                        // After the cohabitants are saved, the presenter's check calls back
                        // isFristAuth or isFristAuthEorr on this fragment.
                        cohabitantBeans = data.getData();
                        presenter.isFristAuth(mBean.getOrderId());
                    }

                });
    }

    @Override
    public void isFristAuth() {
        showLoading();
        getHouseId(mBean.getOrderNumber());
    }

    @Override
    public void isFristAuthEorr() {
        hideLoading();
        showSelectRuzhu(cohabitantBeans);
    }

    // 显示入住人的选择列表
    private void showSelectRuzhu(final List<CohabitantBean> datas) {
        // Collects the names in list order so index i of arr matches index i of datas. An empty
        // list gives a titled dialog with no choices.
        List<String> flooried = new ArrayList<>();
        // flooried的数组，数组的数据就是我们要显示的数据
        for (int i = 0; i < datas.size(); i++) {
            flooried.add(datas.get(i).getName());
        }
        // 利用toArray方法集合转化为数组
        final String[] arr = flooried.toArray(new String[flooried.size()]);
        //创建AlertDialog.Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //链式  当我们继续使用builder设置相关属性的时候，返回的仍然是AlertDialog.Builder类型的对象
        AlertDialog dialog = builder
                //标题文字设置
                .setTitle("选择入住人")
                .setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 参数名which就是点过的位置
                        for (int i = 0; i < datas.size(); i++) {
                            // Picks the cohabitant by name and opens HomeActivity with the order,
                            // that cohabitant and the order number, then closes the dialog.
                            if (datas.get(i).getName().equals(arr[which])) {
                                Intent intent = new Intent(getActivity(), HomeActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order", mBean);
                                bundle.putSerializable("ruzhu", (Serializable) datas.get(i));
                                intent.putExtras(bundle);
                                intent.putExtra("orderNum", mBean.getOrderNumber());
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void getOrderListFail(int errorCode, String errorMsg) {
        // The base class updates the list and refresh state for the failed page.
        handleFailure(adapter, errorCode, errorMsg);
    }

    /**
     * Looks up the house for an order number and passes the first record's house id on. An empty
     * result hides loading and ends the chain.
     */
    private void getHouseId(String orderNumber) {
        MyApplication.createApi()
                .getHousseId(orderNumber)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ArrayData<HouseOderModel>>() {

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(ArrayData<HouseOderModel> data) {
                        if (data != null && !data.getData().isEmpty()) {
                            // The numeric house id is turned into a string by concatenation
                            // because getBleId takes a String.
                            getBleId("" + data.getData().get(0).getHouseId());
                        } else {
                            hideLoading();
                        }
                    }

                });
    }

    /**
     * Uses only the first lock record. Its lock id chooses between the Bluetooth path ("5") and
     * the server-side open, and its lock room id is what either path sends.
     */
    private void getBleId(String houseID) {
        MyApplication.createApi()
                .getBleId(houseID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ArrayData<BleModel>>() {

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(ArrayData<BleModel> data) {
                        if (data != null && data.getData().size() > 0) {
                            String lockId = data.getData().get(0).getLockroomid();
                            // Saved so openDoctor's success handler can choose its message.
                            lockType = data.getData().get(0).getLockId();
                            if (data.getData().get(0).getLockId().equals("5")) {//蓝牙
                                getBleInfo(lockId);
                            } else {
                                // Non-Bluetooth locks are opened by the server, using the record's
                                // type.
                                openDoctor(lockId, data.getData().get(0).getType());
                            }
                        } else {
                            hideLoading();
                        }
                    }

                });
    }

    /**
     * Sends the cached user id, lock id and type as a JSON body. On success, type "4" shows a
     * press-# message and plays a sound, type "3" shows a plain message, and any other type only
     * hides loading.
     */
    private void openDoctor(String lockId, String type) {
        OpenBean bean = new OpenBean(CacheUtil.getUserInfo().getUserId(), lockId, type);
        MyApplication.createApi()
                .openDoctor(GsonUtils.getBody(bean))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        if (lockType.equals("4")) {
                            Toast.makeText(getActivity(), "验证成功,请在门锁上按#号开门,有效期30秒", Toast.LENGTH_SHORT).show();
                            PlayerMP3.getInstance().playMp3(getActivity());
                        } else if (lockType.equals("3")) {
                            Toast.makeText(getActivity(), "验证成功请开门", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches the key and MAC for a Bluetooth lock; the payload is the inner ObjectData of the
     * response.
     */
    private void getBleInfo(String lockID) {
        MyApplication.createApi()
                .getBleInfo(CacheUtil.getUserInfo().getUserId(), lockID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ObjectData<ObjectData<BleInfoModel>>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(ObjectData<ObjectData<BleInfoModel>> data) {
                        if (data != null && data.getData() != null) {
                            // Loading is hidden before the Bluetooth exchange begins, and it can
                            // reappear only through the base class elsewhere.
                            hideLoading();
                            bleKey = data.getData().getData().getBleKey();
                            bleMac = data.getData().getData().getBleMac();
                            // Any earlier connection is dropped first. The service's connection
                            // broadcasts then drive the token and open steps through
                            // mGattUpdateReceiver.
                            mBluetoothLeService1.disconnect();
                            mBluetoothLeService1.connect(bleMac.toUpperCase());
                        } else {
                            hideLoading();
                            Toast.makeText(getActivity(), "获取信息失败，请重新操作", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Decrypts the lock's token reply with bleKey, then stores it in AppConstant as both a hex
     * string and bytes, which openLock needs. A decryption error is only printed, so the open
     * command is never sent.
     */
    private void getToken(String data) {
        if (data != null) {
            try {
                String recvLockToken = AESUtil.Decrypt(data, bleKey);
                Log.d(TAG, "getToken: 解密后token：" + recvLockToken);
                AppConstant.token = recvLockToken;
                byte[] tempPackge = AESUtil.toByteArray(recvLockToken);
                AppConstant.lockToken = tempPackge;
                Log.d(TAG, "getToken: token还原：" + ByteUtil.bytesToHexString(AppConstant.lockToken));
                openLock();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The lock counts as opened only when the decrypted hex starts with "02020100". Both outcomes
     * hide loading and disconnect. A decryption error is only printed, which leaves the connection
     * and its state as they are.
     */
    private void openLock(String data) {
        if (data != null) {
            try {
                String recvLockToken = AESUtil.Decrypt(data, bleKey);
                Log.d(TAG, "openLock: 解密后lock：" + recvLockToken);
                if (recvLockToken.startsWith("02020100")) {
                    Log.d(TAG, "openLock: 开锁成功");
                    Toast.makeText(getActivity(), "开锁成功", Toast.LENGTH_SHORT).show();
                    hideLoading();
                    mBluetoothLeService1.disconnect();
                } else {
                    Log.d(TAG, "openLock: 开锁失败");
                    hideLoading();
                    mBluetoothLeService1.disconnect();
                    Toast.makeText(getActivity(), "开锁失败", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decrypts a battery reply and reads byte 5 as a percentage. The & 0xFF mask turns the signed
     * byte into 0..255, so a byte of 0x5A logs 90.
     */
    private void getBatteryInfo(String data) {
        if (data != null) {
            try {
                String recvLockToken = AESUtil.Decrypt(data, bleKey);
                Log.d(TAG, "getBatteryInfo: 解密后battery：" + recvLockToken);
                byte[] tempPackge = AESUtil.toByteArray(recvLockToken);
                int battery = tempPackge[5] & 0xFF;
                Log.d(TAG, "getBatteryInfo: 电量：" + battery + "%");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the expected reply action in the shared AppConstant.curAction, then writes the
     * encrypted hex of commondToken. It runs inside onReceive on the main thread, so the 20 ms
     * sleep blocks that thread.
     */
    private void getToken() {
        AppConstant.curAction = "com.example.bluetooth.le.ACTION_GET_TOKEN";
        byte[] mPackge = AppConstant.commondToken;
        try {
            Log.d(TAG, "getToken: 写获取token命令");
            byte[] encryptedContent = AESUtil.Encrypt(ByteUtil.bytesToHexString(mPackge), bleKey);
            Log.d(TAG, "getToken: www:" + ByteUtil.bytesToHexString(mPackge));
            Log.d(TAG, "getToken: www:" + ByteUtil.bytesToHexString(encryptedContent));
            Thread.sleep(20);
            // The result only reports whether the write was queued; the lock's answer arrives
            // later as an ACTION_GET_TOKEN broadcast.
            boolean sendStatue = mBluetoothLeService1.write(encryptedContent);
            if (sendStatue) {
                Log.d(TAG, "getToken: 写获取token成功");
            } else {
                Log.d(TAG, "getToken: 写获取token失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getToken: " + e.getMessage());
        }
    }

    /**
     * Requires AppConstant.lockToken from getToken(String); if it is missing, the
     * NullPointerException is caught and only logged.
     */
    private void openLock() {
        AppConstant.curAction = "com.example.bluetooth.le.ACTION_OPEN_LOCK";
        try {
            Log.d(TAG, "openLock: 写开锁命令");
            // Token bytes 3..6 are copied into command bytes 4..7. Because the shared static
            // command array is changed in place, later sends reuse these bytes until they are
            // overwritten.
            AppConstant.commondOpenLock[4] = AppConstant.lockToken[3];
            AppConstant.commondOpenLock[5] = AppConstant.lockToken[4];
            AppConstant.commondOpenLock[6] = AppConstant.lockToken[5];
            AppConstant.commondOpenLock[7] = AppConstant.lockToken[6];
            byte[] mPackge = AppConstant.commondOpenLock;
            byte[] encryptedContent = AESUtil.Encrypt(ByteUtil.bytesToHexString(mPackge), bleKey);
            Log.d(TAG, "openLock: 开锁:" + ByteUtil.bytesToHexString(mPackge));
            Log.d(TAG, "openLock: 开锁:" + ByteUtil.bytesToHexString(encryptedContent));
            boolean sendStatue = mBluetoothLeService1.write(encryptedContent);
            if (sendStatue) {
                Log.d(TAG, "openLock: 写开锁成功");
            } else {
                Log.d(TAG, "openLock: 写开锁失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "openLock: " + e.getMessage());
        }
    }

    /**
     * Like openLock, but the same four token bytes go into command bytes 3..6, one position
     * earlier. The reply arrives as ACTION_BATTERY_INFO.
     */
    private void getBatteryInfo() {
        AppConstant.curAction = "com.example.bluetooth.le.ACTION_BATTERY_INFO";
        try {
            Log.d(TAG, "getBatteryInfo: 电池命令");
            AppConstant.getLockBatteryInfo[3] = AppConstant.lockToken[3];
            AppConstant.getLockBatteryInfo[4] = AppConstant.lockToken[4];
            AppConstant.getLockBatteryInfo[5] = AppConstant.lockToken[5];
            AppConstant.getLockBatteryInfo[6] = AppConstant.lockToken[6];
            byte[] mPackge = AppConstant.getLockBatteryInfo;
            byte[] encryptedContent = AESUtil.Encrypt(ByteUtil.bytesToHexString(mPackge), bleKey);
            Log.d(TAG, "getBatteryInfo: 电池:" + ByteUtil.bytesToHexString(mPackge));
            Log.d(TAG, "getBatteryInfo: 电池:" + ByteUtil.bytesToHexString(encryptedContent));
            boolean sendStatue = mBluetoothLeService1.write(encryptedContent);
            if (sendStatue) {
                Log.d(TAG, "getBatteryInfo: 写电池命令成功");
            } else {
                Log.d(TAG, "getBatteryInfo: 写电池命令失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getBatteryInfo: " + e.getMessage());
        }
    }

    /**
     * Undoes initView and onResume: unregisters the receiver, unbinds the service, clears the
     * reference and stops any scan. The mIsState guard keeps a second call from unbinding again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mIsState) {
            if (mReceiverRegistered) {
                getActivity().unregisterReceiver(mGattUpdateReceiver);
                mReceiverRegistered = false;
            }
            getActivity().unbindService(mServiceConnection);
            mBluetoothLeService1 = null;
            mIsState = false;
            if (getmBluetoothAdapter != null) {
                scanLeDevice(false);
            }
        }
    }

    /**
     * True from bindService in initView until the unbind in onDestroyView.
     */
    private boolean mIsState = false;
    /**
     * Keeps onResume from registering the receiver twice and onDestroyView from unregistering it
     * when it was never registered.
     */
    private boolean mReceiverRegistered = false;
}
