/*
 * Shows the screen after a payment for one of three kinds of order and sends the user on from
 * there. Each static startActivity overload puts a preview, an order or a hotel order (with its
 * number and finished flag) into the Intent. initView reads these into fields, adjusts the two
 * bound labels and asks for location, phone-state and storage permissions. The click handler then
 * acts on whichever of those fields is non-null: it opens the home screen, face-pay, an
 * order-details screen, or a map-app picker whose choice comes back through goMap.
 */
package com.mibenia.activity.paySuccess;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MainActivity;
import com.mibenia.activity.R;
import com.mibenia.activity.brushFacePayOrder.brushFace.BrushFacePayOrderActivity;
import com.mibenia.activity.dialog.MapSelectDialog;
import com.mibenia.activity.hotel.orderDetails.HotelOrderDetailsActivity;
import com.mibenia.activity.hotel.writeOrder.bean.HotelWriteOrderBean;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.orderDetails.OrderDetailsActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.MapUtil;
import com.mibenia.activity.writeOrder.bean.PreViewBean;
import com.veldazo.library.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

    /**
     * Request code checked in onActivityResult; a result of 0 (Activity.RESULT_CANCELED) for this
     * code shows a toast instead of calling super.
     */
    private static final int REQUEST_ENABLE_BT = 1;


    @BindView(R.id.brush_face_open_door)
    TextView brush_face_open_door;
    @BindView(R.id.is_hotel)
    TextView is_hotel;
    /**
     * Each startActivity overload sets the extra for only one of these three beans, so the other
     * two stay null; the click handlers test every one of them in turn.
     */
    private PreViewBean preViewBean;
    private OrderBean orderBean;
    private HotelWriteOrderBean hotelOrderBean;
    /**
     * Order number passed with a hotel order; hotel details are opened by this value rather than
     * by a field of hotelOrderBean.
     */
    private String hotelOrderNumber;
    /**
     * Read with a default of false, so the label changes only when the hotel overload passed true.
     */
    private boolean isOrderFinish;
    /**
     * Created on the first navigation click and reused afterwards.
     */
    private MapSelectDialog mapSelectDialog;

    @Override
    public void initPresenter() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        // Any extra missing from the Intent comes back as null here, which is how the handlers
        // tell the three launch paths apart.
        preViewBean = (PreViewBean) getIntent().getSerializableExtra("preViewBean");
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        hotelOrderBean = (HotelWriteOrderBean) getIntent().getSerializableExtra("hotelOrderBean");
        hotelOrderNumber = getIntent().getStringExtra("orderNum");
        isOrderFinish = getIntent().getBooleanExtra("isOrderFinish", false);
        // Hotel orders hide the face-pay button; the finished flag only matters here, and only for
        // hotel orders.
        if (hotelOrderBean != null) {
            brush_face_open_door.setVisibility(View.GONE);
            if (isOrderFinish) {
                is_hotel.setText("订单完成");
            }
        }
        // On API 23 and above, if any one of the six permissions is missing, all six are requested
        // together under request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            // onRequestPermissionsResult only forwards to super, so a denial has no effect inside
            // this screen.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Launches the screen for a preview; the navigation and view-order actions later use its order
     * number and house location.
     */
    public static void startActivity(Context context, PreViewBean preViewBean) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("preViewBean", preViewBean);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("orderBean", orderBean);
        context.startActivity(intent);
    }

    /**
     * Only this overload supplies orderNum and isOrderFinish; the other two leave them at null and
     * false.
     */
    public static void startActivity(Context context, HotelWriteOrderBean hotelOrderBean, String orderNum, boolean isOrderFinish) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("hotelOrderBean", hotelOrderBean);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("isOrderFinish", isOrderFinish);
        context.startActivity(intent);
    }

    /**
     * All four clickable views route here, and view.getId() picks the action.
     */
    @OnClick({R.id.back_home, R.id.brush_face_open_door, R.id.navigation, R.id.view_order})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_home:
                MainActivity.startActivity(this);
                break;
            case R.id.brush_face_open_door:
                BrushFacePayOrderActivity.startActivity(this);
                break;
            case R.id.navigation:
                if (mapSelectDialog == null) {
                    // The dialog reports the chosen list index to goMap: 0, 1 or 2 pick a map app,
                    // and any other value does nothing.
                    mapSelectDialog = new MapSelectDialog(this, this::goMap);
                }
                mapSelectDialog.show();
                break;
            case R.id.view_order:
                //查看订单
                if (preViewBean != null) {
                    // The three checks are independent, so if more than one bean were set, more
                    // than one details screen would start.
                    OrderDetailsActivity.startActivity(this, preViewBean.getOrderNumber(), true);
                }
                if (orderBean != null) {
                    OrderDetailsActivity.startActivity(this, orderBean.getOrderNumber(), true);
                }
                if (hotelOrderBean != null) {
                    // If the hotel overload was given a null orderNum, a null number is passed on
                    // here.
                    HotelOrderDetailsActivity.startActivity(this, hotelOrderNumber, true);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result for request code 1 is handled locally; every other result goes
        // to super.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == 0) {
            Toast.makeText(this, "请打开蓝牙", Toast.LENGTH_LONG).show();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to super; the request made in initView is not checked here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds a route from the cached current position to the order's address in the map app at
     * index which. For example, which = 1 with orderBean set checks isBaiduMapInstalled, then
     * calls openBaiDuNavi with the parsed cached coordinates and the house's latitude, longitude
     * and address.
     */
    private void goMap(int which) {
        switch (which) {
            case 0:
                // If the app is missing, a toast is shown and the method returns before any
                // coordinates are read.
                if (!MapUtil.isGdMapInstalled()) {
                    toast("尚未安装高德地图");
                    return;
                }
                if (preViewBean != null) {
                    Log.e("preViewBean", preViewBean.getHouse().getLatitude() + "===" + preViewBean.getHouse().getLongitude() + "===" + preViewBean.getHouse().getAddress());
                    // The origin is parsed from cached strings on every call: a non-numeric value
                    // throws NumberFormatException, and a null throws NullPointerException.
                    MapUtil.openGaoDeNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            preViewBean.getHouse().getLatitude(), preViewBean.getHouse().getLongitude(), preViewBean.getHouse().getAddress());
                }
                if (orderBean != null) {
                    Log.e("orderBean", orderBean.getHouse().getLatitude() + "===" + orderBean.getHouse().getLongitude() + "===" + orderBean.getHouse().getAddress());
                    MapUtil.openGaoDeNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            orderBean.getHouse().getLatitude(), orderBean.getHouse().getLongitude(), orderBean.getHouse().getAddress());
                }
                // Hotel orders hold their coordinates and address directly on the bean, whereas
                // the other two beans use getHouse().
                if (hotelOrderBean != null) {
                    Log.e("hotelOrderBean", hotelOrderBean.getLatitude() + "===" + hotelOrderBean.getLongitude() + "===" + hotelOrderBean.getAddress());
                    MapUtil.openGaoDeNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            hotelOrderBean.getLatitude(), hotelOrderBean.getLongitude(), hotelOrderBean.getAddress());
                }
                break;
            // Same steps as case 0, but with the Baidu install check and openBaiDuNavi.
            case 1:
                if (!MapUtil.isBaiduMapInstalled()) {
                    toast("尚未安装百度地图");
                    return;
                }
                if (preViewBean != null) {
                    MapUtil.openBaiDuNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            preViewBean.getHouse().getLatitude(), preViewBean.getHouse().getLongitude(), preViewBean.getHouse().getAddress());
                }
                if (orderBean != null) {
                    MapUtil.openBaiDuNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            orderBean.getHouse().getLatitude(), orderBean.getHouse().getLongitude(), orderBean.getHouse().getAddress());
                }
                if (hotelOrderBean != null) {
                    Log.e("hotelOrderBean", hotelOrderBean.getLatitude() + "===" + hotelOrderBean.getLongitude() + "===" + hotelOrderBean.getAddress());
                    MapUtil.openBaiDuNavi(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            hotelOrderBean.getLatitude(), hotelOrderBean.getLongitude(), hotelOrderBean.getAddress());
                }
                break;
            // Same steps as case 0, but with the Tencent install check and openTencentMap.
            case 2:
                if (!MapUtil.isTencentMapInstalled()) {
                    toast("尚未安装腾讯地图");
                    return;
                }
                if (preViewBean != null) {
                    MapUtil.openTencentMap(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            preViewBean.getHouse().getLatitude(), preViewBean.getHouse().getLongitude(), preViewBean.getHouse().getAddress());
                }
                if (orderBean != null) {
                    MapUtil.openTencentMap(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            orderBean.getHouse().getLatitude(), orderBean.getHouse().getLongitude(), orderBean.getHouse().getAddress());
                }
                if (hotelOrderBean != null) {
                    Log.e("hotelOrderBean", hotelOrderBean.getLatitude() + "===" + hotelOrderBean.getLongitude() + "===" + hotelOrderBean.getAddress());
                    MapUtil.openTencentMap(this, Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()), "我的位置",
                            hotelOrderBean.getLatitude(), hotelOrderBean.getLongitude(), hotelOrderBean.getAddress());
                }
                break;
        }
    }
}
