/*
 * Prepares the face SDK for a capture and hands the order on to FaceLivenessExpActivity. onCreate
 * first warns if Bluetooth is missing or off, then resets the static MyApplication.livenessList to
 * the eye action and wires the buttons. It then writes quality thresholds into the SDK's
 * FaceConfig and starts SDK initialization, whose callback records the outcome on the UI thread.
 * Last, it reads cached coordinates and the order extras. Pressing start forwards those extras
 * only when MyApplication.isActionLive is set, and onDestroy releases the SDK singleton.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.BaseActivity;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.brushFacePayOrder.brushFace.manager.QualityConfigManager;
import com.mibenia.activity.brushFacePayOrder.brushFace.model.QualityConfig;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.orderDetails.bean.CohabitantBean;
import com.mibenia.activity.utils.CacheUtil;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * True only after the SDK reports initSuccess. It is written on the UI thread from the init
     * callbacks and is false again after a failure.
     */
    private boolean mIsInitSuccess;
    private Context mContext;
    /**
     * Cached location strings, read once in onCreate from CacheUtil.
     */
    private String sLatitude;
    private String sLongitude;
    /**
     * Order, cohabitant and order number are received in onCreate and passed unchanged to the
     * liveness screen in startCollect.
     */
    private OrderBean mBean;
    private CohabitantBean cohabitantBeans;
    private String orderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mContext = this;
        // The Bluetooth dialogs are non-blocking, so setup below continues whether or not
        // Bluetooth is available.
        checkBluetoothValid();
        // Must run before initLicense, because setFaceConfig copies MyApplication.livenessList
        // into the SDK config.
        addActionLive();
        initView();
        initLicense();
        sLatitude = CacheUtil.getLatitude();
        sLongitude = CacheUtil.getLongitude();
        // The keys "order" and "ruzhu" match those that startCollect puts into the outgoing
        // bundle. A missing entry casts to null and is forwarded as null.
        mBean = (OrderBean) getIntent().getExtras().getSerializable("order");
        cohabitantBeans = (CohabitantBean) getIntent().getExtras().getSerializable("ruzhu");
        orderNum=getIntent().getStringExtra("orderNum");
    }

    /**
     * 检测当前手机设备,蓝牙是否可用
     */
    private void checkBluetoothValid() {
        // getDefaultAdapter returns null on hardware without Bluetooth.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //判断手机是否具有蓝牙功能
        if (mBluetoothAdapter == null) {
            new AlertDialog.Builder(this).setTitle("错误").setMessage("你的设备不具备蓝牙功能!").create().show();
            // Returning here keeps isEnabled from being called on a null adapter.
            return;
        }

        //判断手机蓝牙是否打开状态
        if (!mBluetoothAdapter.isEnabled()) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("蓝牙设备未打开,请开启此功能后重试!").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // Request code 1 opens the system prompt that asks the user to turn Bluetooth
                    // on.
                    startActivityForResult(enabler, 1);
                }
            }).create().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the initialize call in initLicense.
        FaceSDKManager.getInstance().release();
    }

    private void addActionLive() {
        // Clearing first makes the static list hold exactly one entry, Eye, whatever earlier
        // screens left in it.
        MyApplication.livenessList.clear();
        MyApplication.livenessList.add(LivenessTypeEnum.Eye);
    }

    private void initView() {
        Button mStartCollectButton = (Button) findViewById(R.id.but_start_gather);
        TextView back = (TextView) findViewById(R.id.iv_back);
        mStartCollectButton.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    private void initLicense() {
        // If the quality file cannot be read, initialize is never called and mIsInitSuccess stays
        // false.
        if (!setFaceConfig()) {
            showToast("初始化失败 = json配置文件解析出错");
            return;
        }

        FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID", "idl-license.face-android",
                new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // runOnUiThread makes the flag update and the toast happen on the main
                        // thread, whichever thread delivers the callback.
                        HomeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("TAG", "初始化成功");
                                mIsInitSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        HomeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("TAG", "初始化失败 = " + errCode + " " + errMsg);
                                showToast("初始化失败 = " + errCode + ", " + errMsg);
                                mIsInitSuccess = false;
                            }
                        });
                    }
                });
    }

    /**
     * 读取质量配置，在活体检测之前配置好参数
     *
     * @return 是否解析成功
     */
    private boolean setFaceConfig() {
        // This is the SDK's current config object. It is edited in place and written back with
        // setFaceConfig at the end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整

        QualityConfigManager manager = QualityConfigManager.getInstance();
        // 读取质量配置文件内容，可根据实际需求进行调整此质量配置文件
        manager.readQualityFile(getApplicationContext(), MyApplication.qualityLevel);

        // A null result means the quality file for MyApplication.qualityLevel could not be parsed,
        // so the caller shows a parse-error toast.
        QualityConfig qualityConfig = manager.getConfig();
        if (qualityConfig == null) {
            return false;
        }

        // 模糊度阈值
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照阈值
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照阈值
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡阈值
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下巴遮挡阈值
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 人脸姿态角阈值
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // 人脸最小检测尺寸
        config.setMinFaceSize(200);
        // 非人脸阈值
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 照片缓存个数
        config.setCacheImageNum(3);
        // The contains check keeps Eye in the list without adding a duplicate when addActionLive
        // has already added it.
        if (!MyApplication.livenessList.contains(LivenessTypeEnum.Eye)) {
            MyApplication.livenessList.add(LivenessTypeEnum.Eye);
        }
        // 设置需要的活体动作，此处只是做示示例
        config.setLivenessTypeList(MyApplication.livenessList);
        config.setLivenessRandom(MyApplication.isLivenessRandom);
        config.setSound(MyApplication.isOpenSound);
        config.setScale(0.5f);

        // A crop of 960 wide by 1280 high gives a portrait image with a 3:4 ratio.
        config.setCropHeight(1280);
        config.setCropWidth(960);

        //裁剪照片扩展比例
        config.setEnlargeRatio(1.5f);

        // 活体超时时间设置
        config.setTimeDetectModule(15000);

        //设置远近距离范围
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1.0f);

        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View item) {
        // The two ids differ, so each click runs at most one branch.
        if (item.getId() == R.id.but_start_gather) {
            infocheck();
        }
        if (item.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 进入人脸采集过程
     */
    private void infocheck() {
        startCollect();
    }

    /**
     * 活体检测采集
     */
    public void startCollect() {
        // When isActionLive is false, pressing start does nothing.
        if (MyApplication.isActionLive) {
            Intent intent = new Intent(mContext, FaceLivenessExpActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", mBean);
            bundle.putSerializable("ruzhu", cohabitantBeans);
            intent.putExtras(bundle);
            // The order number travels as a plain string extra outside the bundle, matching the
            // getStringExtra read in onCreate.
            intent.putExtra("orderNum",orderNum);
            startActivity(intent);
        }
    }

    private void showToast(String str) {
        // The toast is created with empty text, then filled through setText.
        Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        toast.setText(str);
        toast.show();
    }
}
