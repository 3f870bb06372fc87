/*
 * Shows the captured face, uploads it and then runs the chain of server calls and Bluetooth
 * commands that open the door. onCreate starts a ten-second BLE scan, and initData uploads the
 * source photo. Each server reply starts the next call in turn: upload, faceAuth with the
 * resident's ID number, house lookup, lock lookup, and then either a server-side open command or a
 * Bluetooth unlock. On the Bluetooth path the lock's key and address come from the server and
 * BluetoothLeService is bound and connected. Broadcasts from the service then move through the
 * token request, the token decrypt and the encrypted open command. The token and the command
 * arrays are static fields in AppConstant, so the token must be stored before openLock() builds
 * its command.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ui.BaseActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.DensityUtils;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.ble.AppConstant;
import com.mibenia.activity.ble.utils.AESUtil;
import com.mibenia.activity.ble.utils.ByteUtil;
import com.mibenia.activity.ble.utils.ScanRecordUtil;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.HouseOderModel;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.OpenBean;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.ParameterBody;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.orderDetails.bean.CohabitantBean;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleInfoModel;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleModel;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.BaseData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Expects the intent extras "orderNum" (String), "order" (OrderBean) and "ruzhu" (CohabitantBean);
 * the picture data comes from the IntentUtils singleton rather than the intent, and onDestroy
 * releases it.
 */
public class CollectionSuccessActivity extends BaseActivity {
    public static final String EXTRAS_DEVICE_ADDRESS = "DEVICE_ADDRESS";
    public static final String EXTRAS_DEVICE_NAME = "DEVICE_NAME";
    private AlertDialog loading;
    /**
     * Both are filled only in getBleInfo's success callback: bleKey is the AES key for every
     * command and reply, and bleMac is the lock address that onServiceConnected connects to.
     */
    private String bleMac, bleKey;
    private Handler mHandler;
    private static final int REQUEST_ENABLE_BT = 1;
    // 10秒后中止搜索.
    private static final long SCAN_PERIOD = 10000;

    /**
     * Null until onServiceConnected runs, and null again after an unexpected disconnect or
     * onDestroy; the write helpers dereference it without a check, so they must only run while the
     * service is bound.
     */
    private BluetoothLeService mBluetoothLeService;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True between startLeScan and the matching stop, whether that stop comes from the delayed
     * task or from scanLeDevice(false).
     */
    private boolean mScanning;

    private CircleImageView mCircleHead;
    private ImageView mImageCircle;
    private ImageView mImageStar;
    private Button mBtn;
    private TextView message;

    private static final String TAG = CollectionSuccessActivity.class.getSimpleName();

    /**
     * orderNum feeds getHouseId; the coordinates are read once from CacheUtil and are only sent by
     * verify; strPic keeps the server's reply for the uploaded photo.
     */
    private String orderNum;
    private String sLatitude;
    private String sLongitude;
    private String strPic;

    private CohabitantBean cohabitantBeans;
    private OrderBean mBean;
    /**
     * Set from the first lock record in getBleId and read later in openDoctor's success callback
     * to choose the message, so it must be assigned before openDoctor is called.
     */
    private String lockType;

    public CollectionSuccessActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_success);
        orderNum = getIntent().getStringExtra("orderNum");
        // getExtras() is dereferenced directly, so the activity must be started with extras; a
        // missing "order" or "ruzhu" entry leaves the field null until faceAuth uses it.
        mBean = (OrderBean) getIntent().getExtras().getSerializable("order");
        cohabitantBeans = (CohabitantBean) getIntent().getExtras().getSerializable("ruzhu");

        sLatitude = CacheUtil.getLatitude();
        sLongitude = CacheUtil.getLongitude();
        // 初始化Handler用于一个特定的时间后，停止scan
        mHandler = new Handler();

        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // scanLeDevice uses this adapter without a null check.
        mBluetoothAdapter = bluetoothManager.getAdapter();

        scanLeDevice(true);
        // initView must run before initData, because initData writes the head image into
        // mCircleHead.
        initView();
        initData();
    }

    public void showLoading() {
        // A modal dialog stays open across the upload and the faceAuth call; hideLoading dismisses
        // this same instance, so showLoading must have run first or progressDialog is null.
        progressDialog = ProgressDialog.show(this, "", "验证中,请稍后...");
    }

    public void hideLoading() {
        progressDialog.dismiss();
    }

    private ProgressDialog progressDialog;

    private void initView() {
        mCircleHead = findViewById(R.id.circle_head);
        mImageCircle = findViewById(R.id.image_circle);
        mImageStar = findViewById(R.id.image_star);
        message = findViewById(R.id.message);
        mBtn = findViewById(R.id.btn_recollect);
    }

    /*扫描蓝牙设备
    */
    private void scanLeDevice(final boolean enable) {
        // With enable true, a stop is queued on mHandler for SCAN_PERIOD (10 000 ms) before
        // scanning starts, so each scan ends after ten seconds on its own; every call queues its
        // own stop task.
        if (enable) {
            // 停止扫描后扫描一定的延迟发生
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                }
            }, SCAN_PERIOD);

            mScanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);//，开启蓝牙扫描
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    private static IntentFilter makeGattUpdateIntentFilter() {
        // Lists the eight actions that mGattUpdateReceiver handles; an action left out here never
        // reaches onReceive.
        final IntentFilter intentFilter = new IntentFilter();
        //一个广播接收器，接受由BluetoothLeService发布的消息。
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

    /**
     * Dispatches on the action string: the connection actions set mConnected, the token and lock
     * actions drive the unlock, and the discovery and data actions do nothing. The order is:
     * TO_GET_TOKEN makes getToken() write the request, GET_TOKEN makes getToken(String) store the
     * token and call openLock(), and OPEN_LOCK makes openLock(String) show the result.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                mConnected = true;
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                mConnected = false;
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            } else if ("com.example.bluetooth.le.ACTION_TO_GET_TOKEN".equals(action)) {
                getToken();
            } else if ("com.example.bluetooth.le.ACTION_GET_TOKEN".equals(action)) {//取token
                getToken(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            } else if ("com.example.bluetooth.le.ACTION_OPEN_LOCK".equals(action)) {
                openLock(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            } else if ("com.example.bluetooth.le.ACTION_BATTERY_INFO".equals(action)) {
                getBatteryInfo(intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA"));
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
            }
        }
    };

    /*获取电池电量信息
     */
    private void getBatteryInfo(String stringExtra) {
        // Decrypts the hex reply with bleKey, turns it into bytes and reads byte 5 as an unsigned
        // value that is only logged; a reply shorter than six bytes throws, the exception is
        // caught, and nothing is logged as the level.
        if (stringExtra != null) {
            try {
                String batteryHexStr;
                batteryHexStr = AESUtil.Decrypt(stringExtra, bleKey);
                Log.d(TAG, "getBatteryInfo: 解密后battery：" + batteryHexStr);
                byte[] bytes = AESUtil.toByteArray(batteryHexStr);
                // Masking with 0xff turns a signed byte such as -56 into 200.
                int i = (bytes[5] & 0xff);//bytes5位是二进制范围是0――255
                Log.d(TAG, "getBatteryInfo: 电量：" + i + "%");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*开锁
     */
    private void openLock(String stringExtra) {
        // Null data is ignored and the message stays as it was. The decrypted hex string is
        // checked only by its prefix: a string that starts with "02020100" shows success, while
        // any other reply or a decryption failure shows the retry text.
        if (stringExtra != null) {
            try {
                String openLockHexStr;
                openLockHexStr = AESUtil.Decrypt(stringExtra, bleKey);
                Log.d(TAG, "openLock: 解密后lock：" + openLockHexStr);
                if (openLockHexStr.startsWith("02020100")) {
                    Log.d(TAG, "openLock: 开锁成功");
                    message.setText("蓝牙开锁成功，请开门");
                } else {
                    Log.d(TAG, "openLock: 开锁失败");
                    message.setText("蓝牙开锁失败，请重试");
                }
            } catch (Exception e) {
                e.printStackTrace();
                message.setText("蓝牙开锁失败，请重试");
            }
        }
    }

    /*开锁
     */
    private void openLock() {
        // Builds the open command in place: bytes 3 to 6 of lockToken overwrite bytes 4 to 7 of
        // the static commondOpenLock array, which is then hex-encoded, encrypted with bleKey and
        // written. lockToken must hold at least seven bytes from getToken(String); a shorter token
        // throws, the exception is caught, and nothing is written.
        AppConstant.curAction = "com.example.bluetooth.le.ACTION_OPEN_LOCK";
        try {
            Log.d(TAG, "openLock: 写开锁命令");
            // The static array is changed itself, not copied, so the last token bytes used stay in
            // it for later commands.
            AppConstant.commondOpenLock[4] = AppConstant.lockToken[3];
            AppConstant.commondOpenLock[5] = AppConstant.lockToken[4];
            AppConstant.commondOpenLock[6] = AppConstant.lockToken[5];
            AppConstant.commondOpenLock[7] = AppConstant.lockToken[6];
            byte[] b = AppConstant.commondOpenLock;
            byte[] bytes = AESUtil.Encrypt(ByteUtil.bytesToHexString(b), bleKey);
            Log.d(TAG, "openLock: 开锁:" + ByteUtil.bytesToHexString(b));
            Log.d(TAG, "openLock: 开锁:" + ByteUtil.bytesToHexString(bytes));
            // The write result is only logged; the lock's answer is handled in openLock(String)
            // when an ACTION_OPEN_LOCK broadcast comes in.
            if (mBluetoothLeService.write(bytes)) {
                Log.d(TAG, "openLock: 写开锁成功");
            } else {
                Log.d(TAG, "openLock: 写开锁失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "openLock: " + e.getMessage());
        }
    }

    /*取电池信息
     */
    private void getBatteryInfo() {
        // Follows the same steps as openLock(), but token bytes 3 to 6 go into getLockBatteryInfo
        // at positions 3 to 6, one place earlier than in the open command; the reply is read by
        // getBatteryInfo(String).
        AppConstant.curAction = "com.example.bluetooth.le.ACTION_BATTERY_INFO";
        try {
            Log.d(TAG, "getBatteryInfo: 电池命令");
            AppConstant.getLockBatteryInfo[3] = AppConstant.lockToken[3];
            AppConstant.getLockBatteryInfo[4] = AppConstant.lockToken[4];
            AppConstant.getLockBatteryInfo[5] = AppConstant.lockToken[5];
            AppConstant.getLockBatteryInfo[6] = AppConstant.lockToken[6];
            byte[] b = AppConstant.getLockBatteryInfo;
            byte[] bytes = AESUtil.Encrypt(ByteUtil.bytesToHexString(b), bleKey);
            Log.d(TAG, "getBatteryInfo: 电池:" + ByteUtil.bytesToHexString(b));
            Log.d(TAG, "getBatteryInfo: 电池:" + ByteUtil.bytesToHexString(bytes));
            if (mBluetoothLeService.write(bytes)) {
                Log.d(TAG, "getBatteryInfo: 写电池命令成功");
            } else {
                Log.d(TAG, "getBatteryInfo: 写电池命令失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getBatteryInfo: " + e.getMessage());
        }
    }

    /*解密得token
     */
    private void getToken(String stringExtra) {
        // Stores the decrypted hex token both as the string AppConstant.token and as bytes in
        // AppConstant.lockToken, then sends the open command at once; if decryption fails, the
        // exception is caught and the lock is not opened.
        if (stringExtra != null) {
            try {
                String token;
                token = AESUtil.Decrypt(stringExtra, bleKey);
                Log.d(TAG, "getToken: 解密后token：" + token);
                AppConstant.token = token;
                AppConstant.lockToken = AESUtil.toByteArray(AppConstant.token);
                Log.d(TAG, "getToken: token还原：" + ByteUtil.bytesToHexString(AppConstant.lockToken));
                openLock();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*得到token
     */
    private void getToken() {
        // Sends the fixed commondToken request encrypted with bleKey; unlike the other commands it
        // copies in no token bytes, because it is the step that obtains them.
        AppConstant.curAction = "com.example.bluetooth.le.ACTION_GET_TOKEN";
        byte[] b = AppConstant.commondToken;
        try {
            Log.d(TAG, "getToken: 写获取token命令");
            byte[] bytes = AESUtil.Encrypt(ByteUtil.bytesToHexString(b), bleKey);
            Log.d(TAG, "getToken: www:" + ByteUtil.bytesToHexString(b));
            Log.d(TAG, "getToken: www:" + ByteUtil.bytesToHexString(bytes));
            // The receiver is registered without a Handler, so this runs on the main thread and
            // blocks it for 20 ms before the write.
            Thread.sleep(20);
            if (mBluetoothLeService.write(bytes)) {
                Log.d(TAG, "getToken: 写获取token成功");
            } else {
                Log.d(TAG, "getToken: 写获取token失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getToken: " + e.getMessage());
        }
    }

    private final ExpandableListView.OnChildClickListener servicesListClickListner = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v,
                                    int groupPosition, int childPosition, long id) {
            // Looks up the tapped characteristic by its group and child position and only logs its
            // UUID; returning true marks the click as handled.
            if (mGattCharacteristics != null) {
                final BluetoothGattCharacteristic characteristic = mGattCharacteristics.get(groupPosition).get(childPosition);
                Log.d(TAG, "CSTEST: uuid " + characteristic.getUuid().toString());
                return true;
            }
            return false;
        }
    };

    private BluetoothGattCharacteristic mNotifyCharacteristic;
    /**
     * Indexed first by group and then by child, matching the positions that
     * servicesListClickListner receives.
     */
    private ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics = new ArrayList<ArrayList<BluetoothGattCharacteristic>>();
    /**
     * Set by mGattUpdateReceiver when the connect and disconnect broadcasts arrive.
     */
    private boolean mConnected = false;

private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback()
     {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            // Each scan result is posted to the UI thread, where the device address is logged and
            // the raw advertisement is parsed with ScanRecordUtil.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("DeviceScanActivity", device.getAddress());
                    ScanRecordUtil scanRecord2 = ScanRecordUtil.parseFromBytes(scanRecord);

                    if (scanRecord2.getDeviceName() != null && scanRecord2.getDeviceName().length() > 0) {
                        if (scanRecord2.getServiceUuids() != null) {
                            String substring = scanRecord2.getServiceUuids().get(0).toString().substring(4, 8);
                            if (!TextUtils.isEmpty(substring)) {
                                substring.equals("fee7");
                            }
                        }
                    } else if (device.getName() != null) {
                        device.getName().length();
                    }
                }
            });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so GATT broadcasts sent while the screen
        // is paused are not handled; RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this
        // app.
        this.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running scan when the screen leaves the foreground; a delayed stop queued by
        // scanLeDevice(true) still runs later and stops the scan again.
        scanLeDevice(false);
        unregisterReceiver(mGattUpdateReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The mIsBound check guards unbindService, which throws IllegalArgumentException for a
        // connection that is not bound.
        if (mIsBound) {//断开蓝牙链接
            unbindService(mServiceConnection);
            mIsBound = false;
        }
        mBluetoothLeService = null;
        // Releases the picture data held by the IntentUtils singleton that initData read.
        IntentUtils.getInstance().release();
    }

    /**
     * Set in getBleInfo right after bindService and cleared in onDestroy.
     */
    private boolean mIsBound;

    /* 绑定 Service 成功后，通过它 connect 自己的设备
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            // finish() only schedules the close, so connect is still tried in this same call.
            if (!mBluetoothLeService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
                finish();
            }
            // The server's address is upper-cased before connect; connect's result is only logged,
            // and later progress comes through the broadcasts.
            if (mBluetoothLeService.connect(bleMac.toUpperCase())) {
                Log.d(TAG, "CSTEST: Service 蓝牙连接 回调成功");
            } else {
                Log.d(TAG, "CSTEST: Service 蓝牙连接 回调失败");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the service's connection is lost unexpectedly, not on
            // unbindService.
            mBluetoothLeService = null;
        }
    };

    private final String LIST_NAME = "NAME";
    private final String LIST_UUID = "UUID";

    /**
     * Name of the capture activity to destroy when returning, read from the "destroyType" extra.
     */
    protected String mDestroyType;

    private void initData() {
        // Reads two base64 images from IntentUtils: the head crop for display and the source image
        // for upload. If the head string is empty, initData returns before showLoading, so no
        // upload and no unlock follow.
        Intent intent = getIntent();
        if (intent != null) {
            mDestroyType = intent.getStringExtra("destroyType");
            String bitmap = IntentUtils.getInstance().getBitmap();
            String bitmap1 = IntentUtils.getInstance().getSrcBitmap();
            if (TextUtils.isEmpty(bitmap)) {
                return;
            }
            Bitmap headBmp = base64ToBitmap(bitmap);
            Bitmap srcBmp = base64ToBitmap(bitmap1);
            // Scales the head image to 97 dp by 97 dp, converted to pixels for the current screen.
            Bitmap scaleBitmap = FaceSDKManager.getInstance().scaleImage(headBmp,
                    DensityUtils.dip2px(getApplicationContext(), 97),
                    DensityUtils.dip2px(getApplicationContext(), 97));
            mCircleHead.setImageBitmap(scaleBitmap);
            // The dialog stays up through the upload; it is dismissed when the upload fails or
            // when either faceAuth callback runs.
            showLoading();
            upPic(bitmap1);
        }
    }


    /**
     * 返回按钮
     */
    public void onReturnHome(View view) {
        // Each matching name removes that activity through MyApplication before this screen
        // finishes; any other value, or null, only finishes this screen.
        if ("FaceLivenessExpActivity".equals(mDestroyType)) {
            MyApplication.destroyActivity("FaceLivenessExpActivity");
        }
        if ("FaceDetectExpActivity".equals(mDestroyType)) {
            MyApplication.destroyActivity("FaceDetectExpActivity");
        }

        finish();
    }

    /**
     * 重新采集
     */
    public void onRecollect(View view) {
        // Only finishes this screen; the static lock state in AppConstant is left as it is.
        finish();
    }

    /**
     * [Base64-String -> Bitmap-Picture]
     */
    private Bitmap base64ToBitmap(String base64Data) {
        // NO_WRAP decoding expects data with no line breaks; if the bytes are not a decodable
        // image, BitmapFactory returns null.
        byte[] bytes = Base64Utils.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 照片上传
     **/
    private void upPic(String getSrcBitmap) {
        try {
            // Decodes the source image, writes it to a file and uploads it as the multipart field
            // "file" with a generic binary type; an exception while decoding or saving hides the
            // dialog and shows the recollect button with the save-failure message.
            Bitmap bitmap = base64ToBitmap(getSrcBitmap);
            File file = saveFile(bitmap);
            MultipartBody.Part[] pics = new MultipartBody.Part[]{
                    //文件的属性
                    MultipartBody.Part.createFormData("file",
                            file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
            };
            MyApplication.createApi().uploadPhoto(pics)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<ObjectData<Object>>() {
                        @Override
                        protected void onError(int errorCode, String errorMsg) {
                            // On an upload error only the dialog is dismissed; the message and the
                            // recollect button are not changed.
                            hideLoading();
                        }

                        @Override
                        protected void onSuccess(ObjectData<Object> data) {
                            if (data != null) {
                                // The reply's data is kept as a string in strPic and passed on to
                                // faceAuth, so the dialog stays open until faceAuth answers.
                                strPic = data.getData().toString();//string
                                faceAuth(data.getData().toString());//string
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            mBtn.setVisibility(View.VISIBLE);
            message.setText("照片保存失败，请重试");
        }
    }

    /**
     * 人脸验证
     */
    private void faceAuth(String strPic) {
        // Sends the resident's ID card number from the "ruzhu" extra, the uploaded picture
        // reference, and the order's id and user id. On failure it shows the recollect button with
        // the server message, or a fallback when that is null; on success it moves on to
        // getHouseId with the orderNum extra.
        MyApplication.createApi()
                .faceAuth(cohabitantBeans.getIdCardNumber(), strPic, mBean.getOrderId(), mBean.getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<Object>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        mBtn.setVisibility(View.VISIBLE);
                        if (errorMsg != null) {
                            message.setText(errorMsg);
                        } else {
                            message.setText("找不到入住人信息");
                        }
                    }

                    //先验证才能开门
                    @Override
                    protected void onSuccess(ObjectData<Object> data) {
                        hideLoading();
                        if (data != null) {
                            getHouseId(orderNum);
                        }
                    }
                });
    }

    /**
     * 上传验证人脸接口
     */
    private void verify(String ret) {
        // Posts orderNum, the cached coordinates and ret as a JSON body for the cached user; a
        // reply with a non-empty message shows it and continues to getHouseId, while errors change
        // nothing.
        ParameterBody bean = new ParameterBody(orderNum, sLatitude, sLongitude, ret);
        MyApplication.createApi()
                .verify(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(bean))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BaseData>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(BaseData data) {
                        if (data != null && !data.getMsg().isEmpty()) {
                            message.setText(data.getMsg());
                            getHouseId(orderNum);
                        }
                    }
                });
    }

    private void getHouseId(String orderNum) {
        // Only the first house of the order is used. An empty list ends the chain with no message;
        // an error shows the server text, and the + "" turns a null text into the word "null".
        MyApplication.createApi().getHousseId(orderNum)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ArrayData<HouseOderModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        message.setText(errorMsg + "");
                    }

                    @Override
                    protected void onSuccess(ArrayData<HouseOderModel> data) {
                        if (data != null && !data.getData().isEmpty()) {
                            // Concatenating with "" turns the house id into a String whatever its
                            // type.
                            getBleId("" + data.getData().get(0).getHouseId());
                        }
                    }
                });
    }

    private void getBleId(String houseId) {
        MyApplication.createApi().getBleId(houseId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ArrayData<BleModel>>() {

                    @Override
                    protected void onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(ArrayData<BleModel> data) {
                        // Uses only the first lock record, and its lockId picks the path: "5" goes
                        // to the Bluetooth flow through getBleInfo, and any other value sends the
                        // open command through the server with the record's lockroomid and type.
                        // An empty list or an error leaves the message unchanged.
                        if (data != null && data.getData().size() > 0) {
                            String houseBleId = data.getData().get(0).getLockroomid();
                            lockType = data.getData().get(0).getLockId();
                            if (data.getData().get(0).getLockId().equals("5")) {
                                message.setText("验证成功,正在连接蓝牙开锁，请稍后");
                                // 只有lockid==5才需要去连接蓝牙
                                getBleInfo(data.getData().get(0).getLockroomid());//得到该门锁的蓝牙key和address
                            } else {
                                openDoctor(data.getData().get(0).getLockroomid(), data.getData().get(0).getType());

                            }
                        }
                    }
                });
    }

    /**
     * 发送开门指令
     */
    private void openDoctor(String houseId, String type) {
        // Posts the user id, the lock room id and the type as JSON. On success the message depends
        // on lockType: "4" also plays a sound through PlayerMP3, "3" shows a shorter text, and any
        // other value leaves the message unchanged.
        OpenBean bean = new OpenBean(CacheUtil.getUserInfo().getUserId(), houseId, type);

        MyApplication.createApi().openDoctor(GsonUtils.getBody(bean))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        message.setText(errorMsg + "");
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        if (lockType.equals("4")) {
                            message.setText("验证成功,请在门锁上按#号开门,有效期30秒");
                            PlayerMP3.getInstance().playMp3(CollectionSuccessActivity.this);
                        } else if (lockType.equals("3")) {
                            message.setText("验证成功请开门");
                        }

                    }
                });
    }

    private void getBleInfo(String houseId) {
        // The reply nests BleInfoModel two ObjectData levels deep. The key and address are saved
        // before binding because onServiceConnected reads bleMac; binding is asynchronous, so the
        // connect happens later in mServiceConnection.
        MyApplication.createApi().getBleInfo(
                CacheUtil.getUserInfo().getUserId(),
                houseId)
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<ObjectData<ObjectData<BleInfoModel>>>() {
            @Override
            protected void onError(int errorCode, String errorMsg) {
                message.setText(errorMsg + "");
            }
            @Override
            protected void onSuccess(ObjectData<ObjectData<BleInfoModel>> data) {
                if (data != null && data.getData() != null) {
                    bleKey = data.getData().getData().getBleKey();
                    bleMac = data.getData().getData().getBleMac();
                    Intent gattServiceIntent = new Intent(CollectionSuccessActivity.this, BluetoothLeService.class);
                    bindService(gattServiceIntent, mServiceConnection, 1);//绑定自己的蓝牙Service
                    mIsBound = true;
                }
            }
        });
    }

    /**
     * 保存图片
     */
    private File saveFile(Bitmap bitmap) throws IOException {
       // The file is named by the current time in milliseconds plus ".png", while its content is
       // written as JPEG at quality 80; mkdir creates only the last directory of the path.
       String fileName = new Date().getTime() + ".png";
       String filePath = getSavePath();
       File directory = new File(filePath);
       if (!directory.exists()) {
           directory.mkdir();
       }
       File file = new File(filePath + fileName);
       // The stream is closed in finally, so a failed compress still releases the file, and the
       // caller gets either the file or the exception.
       BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
       try {
           bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
           bos.flush();
       } finally {
           bos.close();
       }
       return file;
   }
    private String getSavePath() {
        // Above API 29 the app-specific external files directory is used, and on 29 and below the
        // shared external storage root; both paths end in "/pic/" so a file name can be appended
        // directly.
        return Build.VERSION.SDK_INT > 29 ? getExternalFilesDir(null).getAbsolutePath() + "/pic/" :
                Environment.getExternalStorageDirectory().getPath() + "/pic/";
    }
}
