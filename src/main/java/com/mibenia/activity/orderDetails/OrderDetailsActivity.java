/*
 * Shows one rental order's details and runs the actions the order allows, including unlocking the
 * room door. initView reads the order number from the launching intent and asks the presenter for
 * the order and the manager's phone. It also binds the Bluetooth LE service and subscribes to
 * LiveDateBus channels. The presenter answers through the IOrderDetailsView callbacks, which fill
 * the views or reload the order after a change. The unlock button chains server calls: first-auth
 * check, house id, then lock record. Depending on the lock, the chain either asks the server to
 * open the door or fetches a key and MAC, connects through the bound service, and trades encrypted
 * token and open commands as the service's broadcasts arrive. The order bean, the lock key and the
 * cohabitant list are fields that later callbacks read after earlier calls have set them.
 */
package com.mibenia.activity.orderDetails;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.MainActivity;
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
import com.mibenia.activity.dialog.CustomDialog;
import com.mibenia.activity.dialog.MapSelectDialog;
import com.mibenia.activity.evaluation.EvaluationOrderActivity;
import com.mibenia.activity.houseDetail.adapter.ImageAdapter;
import com.mibenia.activity.houseDetail.bean.ManagerPhoneBean;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.mineOrder.model.MessageEvent;
import com.mibenia.activity.orderComplaints.OrderComplaintsActivity;
import com.mibenia.activity.orderDetails.adapter.InformationOccupierAdapter;
import com.mibenia.activity.orderDetails.adapter.ModelHelper;
import com.mibenia.activity.orderDetails.adapter.MonthRentUtilitiesRecordAdapter;
import com.mibenia.activity.orderDetails.adapter.OrderModelAdapter;
import com.mibenia.activity.orderDetails.bean.CohabitantBean;
import com.mibenia.activity.orderDetails.bean.CommonBean;
import com.mibenia.activity.orderDetails.bean.ModelBean;
import com.mibenia.activity.orderPayment.OrderPaymentActivity;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleInfoModel;
import com.mibenia.activity.personalCenter.editorRegularOccupier.BleModel;
import com.mibenia.activity.personalCenter.regularOccupier.RegularOccupierActivity;
import com.mibenia.activity.unsubscribeOrder.UnsubscribeOrderActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.utils.MapUtil;
import com.mibenia.activity.webview.WebViewActivity;
import com.mibenia.activity.writeOrder.WriteOrderActivity;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.CommonObserver;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundAngleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OnItemClickListener, IOrderDetailsView {

    private static final String TAG = OrderDetailsActivity.class.getSimpleName();
    /**
     * Hidden together with nin when the order's distance is exactly zero; otherwise left as the
     * layout shows it, beside the formatted distance.
     */
    @BindView(R.id.ju)
    TextView ju;
    @BindView(R.id.nin)
    TextView nin;
    /**
     * Its image and the prompt below it are set only for client statuses 1, 2 and 6, so other
     * statuses keep whatever the layout or an earlier load left there.
     */
    @BindView(R.id.order_status_image)
    ImageView order_status_image;
    @BindView(R.id.order_status_prompt)
    TextView order_status_prompt;
    @BindView(R.id.stay_in_or_out)
    TextView stay_in_or_out;
    @BindView(R.id.check_in_guide)
    TextView check_in_guide;
    @BindView(R.id.house_image)
    RoundAngleImageView house_image;
    @BindView(R.id.house_name)
    TextView house_name;
    @BindView(R.id.house_info)
    TextView house_info;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.price)
    TextView price;
    /**
     * Text is chosen from the client status in getOrderDetail; a status outside 1 to 8 leaves the
     * previous text in place.
     */
    @BindView(R.id.order_status)
    TextView order_status;
    @BindView(R.id.booking_person_information)
    TextView booking_person_information;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_model)
    RecyclerView recyclerView_model;
    @BindView(R.id.guardian_information_recyclerView)
    RecyclerView guardian_information_recyclerView;
    @BindView(R.id.house_money)
    TextView house_money;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.coupons)
    TextView coupons;
    @BindView(R.id.order_number)
    TextView order_number;
    @BindView(R.id.utilities_record_rv)
    RecyclerView utilities_record_rv;
    @BindView(R.id.utilities_record_ll)
    LinearLayout utilities_record_ll;
    @BindView(R.id.rent_house_type)
    ImageView rent_house_type;

    @BindView(R.id.health_code_rv)
    RecyclerView health_code_rv;
    @BindView(R.id.health_code_ll)
    LinearLayout health_code_ll;
    /**
     * Made visible for client statuses 1, 2 and 6 only; no status hides it again, so after a
     * reload it keeps any visibility set earlier.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Lists the order's peers; its data is replaced on every order load and whenever a new
     * selection arrives on the select_chick_in_person channel.
     */
    private InformationOccupierAdapter adapter;
    private InformationOccupierAdapter guardianInformationAdapter;
    /**
     * Horizontal row of action buttons built by ModelHelper; taps reach onItemClick, which
     * dispatches on each item's ModelBean id rather than on its position.
     */
    private OrderModelAdapter modelAdapter;
    /**
     * Shows the monthly metering records; its section becomes visible only when the order carries
     * at least one record.
     */
    private MonthRentUtilitiesRecordAdapter rentUtilitiesRecordAdapter;
    /**
     * Shows the order's health-code images; its section is shown or hidden on every load, unlike
     * the guardian and metering sections.
     */
    private ImageAdapter imageAdapter;
    /**
     * Hidden for client statuses 1, 5 and 7; tapping it opens the complaints screen for this order
     * number.
     */
    @BindView(R.id.order_complaints)
    TextView order_complaints;

    @BindView(R.id.immediately_navigation_rl)
    RelativeLayout immediatelyNavigationRl;
    @BindView(R.id.guardian_information_ll)
    LinearLayout guardian_information_ll;
    /**
     * Visible only for client status 6; tapping it starts the Bluetooth check and the door-unlock
     * chain.
     */
    @BindView(R.id.tv_auth)
    TextView tvAuth;

    @BindView(R.id.immediately_navigation)
    TextView immediatelyNavigation;

    /**
     * Null until the first getOrderDetail callback. Several click handlers check for null and show
     * a toast instead. The unlock runnable, onItemClick and the select_chick_in_person observer
     * read it without a check, so they need a loaded order.
     */
    private OrderBean orderBean;
    private String orderNum;
    /**
     * Forwarded unchanged to OrderPaymentActivity; it is 0 when the launcher used an overload that
     * does not set it.
     */
    private int type = 0;
    /**
     * When true, leaving through the back button or the back icon opens MainActivity before this
     * screen closes.
     */
    private boolean isPay;
    /**
     * Null until the presenter's getManagerPhone callback. The customer-service click refuses to
     * dial while it is empty, and it is passed on to RegularOccupierActivity as is.
     */
    private String managerPhone;
    /**
     * Starts as an empty list in initView and is replaced by each getRuZhuRenList response; its
     * names become the choices shown when the first-auth check fails.
     */
    private List<CohabitantBean> cohabitantBeans;

    /**
     * Created on the first navigation tap and reused afterwards, so the same goMap callback serves
     * every later tap.
     */
    private MapSelectDialog mapSelectDialog;


    /**
     * Sends only the order number; initView then falls back to type 0 and isPay false.
     */
    public static void startActivity(Context context, String orderNum) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNum", orderNum);
        context.startActivity(intent);
    }

    /**
     * Adds the type that is later forwarded to OrderPaymentActivity.
     */
    public static void startActivity(Context context, String orderNum, int type) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Adds the isPay flag that makes leaving this screen open MainActivity.
     */
    public static void startActivity(Context context, String orderNum, boolean isPay) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("isPay", isPay);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new OrderDetailsPresenter();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets eventBusMessage receive MessageEvent posts on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setTitle("订单详情");
        initRecyclerView();
        // The order number drives every presenter call and server lookup on this screen; the three
        // extras are read independently, each with its own default.
        orderNum = getIntent().getStringExtra("orderNum");
        type = getIntent().getIntExtra("type", 0);
        // The request is asynchronous; the result arrives later through getOrderDetail, which
        // fills the views and stores orderBean.
        presenter.getOrderDetail(orderNum);
        isPay = getIntent().getBooleanExtra("isPay", false);
        cohabitantBeans = new ArrayList<>();
        // scanLeDevice posts its delayed scan stop on this handler, so it must exist before any
        // unlock tap.
        mHandler = new Handler();
        Intent gattServiceIntent = new Intent(this, BluetoothLeService2.class);
        // Binding is asynchronous; mBluetoothLeService1 stays null until onServiceConnected runs.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        // An unsubscribe posted elsewhere closes this screen; an order_notice post reloads the
        // order under the same number.
        LiveDateBus.get().with("Unsubscribe", String.class).observe(this, s -> finish());
        LiveDateBus.get().with("order_notice", String.class).observe(this, s -> presenter.getOrderDetail(orderNum));

        // The payload is cast raw to a List and becomes the new peers list. orderBean must already
        // be loaded here. The cohabitant list is fetched again so that the selection dialog
        // matches the new occupants.
        LiveDateBus.get().with("select_chick_in_person", Object.class).observe(this, o -> {
            orderBean.getPeers().clear();
            orderBean.setPeers((List) o);
            adapter.setNewInstance(orderBean.getPeers());
            getRuZhuRenList(orderBean.getOrderId());
        });

        // Opens the occupant editor with the current peers, the order number and the manager
        // phone; nothing opens before the order has loaded.
        setRightTitle("修改入住人", v -> {
            if (orderBean == null) {
                toast("获取入住人信息失败，请稍后重试");
                return;
            }
            RegularOccupierActivity.startActivity(OrderDetailsActivity.this, orderBean.getPeers(), orderBean.getOrderNumber(), managerPhone);
        });

        presenter.getManagerPhone(orderNum);
    }

    /**
     * Sets up five lists. The peers, guardian and metering lists are vertical. The action buttons
     * and health-code images scroll horizontally. Only the action list gets a click listener.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InformationOccupierAdapter();
        recyclerView.setAdapter(adapter);

        guardian_information_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        guardianInformationAdapter = new InformationOccupierAdapter();
        guardian_information_recyclerView.setAdapter(guardianInformationAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_model.setLayoutManager(manager);
        modelAdapter = new OrderModelAdapter();
        recyclerView_model.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener(this);

        utilities_record_rv.setLayoutManager(new LinearLayoutManager(this));
        rentUtilitiesRecordAdapter = new MonthRentUtilitiesRecordAdapter();
        utilities_record_rv.setAdapter(rentUtilitiesRecordAdapter);

        LinearLayoutManager healthCodeManager = new LinearLayoutManager(this);
        healthCodeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        health_code_rv.setLayoutManager(healthCodeManager);
        imageAdapter = new ImageAdapter();
        health_code_rv.setAdapter(imageAdapter);
    }

    /**
     * Any MessageEvent only hides the loading indicator; the message content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent message) {
        hideLoading();
    }

    /**
     * With isPay set, MainActivity is started and finish is called, and then the default back
     * handling still runs.
     */
    @Override
    public void onBackPressed() {
        if (isPay) {
            MainActivity.startActivity(this);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered while the screen is in the foreground and removed in onPause;
        // RECEIVER_NOT_EXPORTED keeps it from receiving broadcasts sent by other apps.
        this.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter is set only by checkBluetoothValid, so a stop is attempted only after an
        // unlock tap has started a scan.
        if (mBluetoothAdapter != null) {
            scanLeDevice(false);
        }
        unregisterReceiver(mGattUpdateReceiver);
    }

    /**
     * Handles the fixed buttons. Every branch that reads orderBean or managerPhone first checks
     * for a missing value and shows a toast instead.
     */
    @OnClick({R.id.iv_back, R.id.check_in_guide, R.id.contact_customer_service, R.id.copy, R.id.immediately_navigation_rl, R.id.order_complaints, R.id.tv_auth})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.check_in_guide:
                if (orderBean == null) {
                    toast("获取订单信息失败，请稍后重试");
                    return;
                }
                // The guide button is made visible only when this URL is non-empty, so a visible
                // button implies a loaded order with a guide.
                WebViewActivity.startActivity(this, orderBean.getHouse().getGudanceUrl(), "");
                break;
            case R.id.contact_customer_service:
                if (StringUtils.isEmpty(managerPhone)) {
                    toast("获取客服手机号失败，请稍后重试");
                    return;
                }
                AndroidHelper.call(this, managerPhone);
                break;

            case R.id.copy:
                if (orderBean == null) {
                    toast("获取订单信息失败，请稍后重试");
                    return;
                }
                AndroidHelper.copy(this, orderBean.getOrderNumber());
                break;

            // Unlike onBackPressed, this path finishes directly without the default back handling.
            case R.id.iv_back:
                if (isPay) {
                    MainActivity.startActivity(this);
                }
                finish();
                break;

            case R.id.immediately_navigation_rl:
                if (orderBean == null) {
                    toast("获取房间信息失败，请稍后重试");
                    return;
                }
                if (mapSelectDialog == null) {
                    // The dialog reports the chosen list position to goMap, which maps 0, 1 and 2
                    // to navigation apps.
                    mapSelectDialog = new MapSelectDialog(this, this::goMap);
                }
                mapSelectDialog.show();
                break;
            case R.id.order_complaints:
                OrderComplaintsActivity.startActivity(this,orderNum);
                break;
            case R.id.tv_auth:
            {
                // Turns the adapter on and starts a timed scan. The delayed check gives enabling a
                // moment. If the adapter is still off after 500 ms, nothing more happens and the
                // user has to tap again.
                checkBluetoothValid();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mBluetoothAdapter.isEnabled()) {
                            showLoading();
                            isFristAuth(orderBean.getOrderId());
                        }
                    }
                }, 500);
            }
            break;

        }

    }

    private void isFristAuth(String orderNumber) {
        // Receives the order id from the unlock tap and sends it with the cached user's id-card
        // number. Both outcomes end the loading indicator before the next step. An error opens the
        // occupant chooser, and success goes on to the house lookup by order number.
        showLoading();
        MyApplication.createApi().isFristAuth(orderNumber, CacheUtil.getUserInfo().getIdCardNumber()).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        // Uses whatever cohabitant list the last getRuZhuRenList response left; if
                        // none has arrived yet, the chooser opens with no names.
                        showSelectRuzhu(cohabitantBeans);

                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        getHouseId(orderBean.getOrderNumber());

                    }
                });

    }

    private void getHouseId(String orderNumber) {
        // Only the first house in the response is used. An empty list ends the chain quietly, with
        // the loading indicator already hidden.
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
                        Log.e("TAG", data.getData().size() + "");
                        if (data != null && !data.getData().isEmpty()) {
                            // The house id is turned into a string for the lock-record request.
                            getBleId(data.getData().get(0).getHouseId() + "");

                        }
                    }
                });

    }

    private void getBleId(String houseid) {
        // Only the first lock record is used. Its lock id is kept in lockType. Lock id "5" takes
        // the Bluetooth key path; any other value asks the server to open the lock with the room
        // id and record type.
        showLoading();
        MyApplication.createApi().getBleId(houseid).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ArrayData<BleModel>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();


                    }

                    @Override
                    protected void onSuccess(ArrayData<BleModel> data) {
                        hideLoading();

                        if (data != null && data.getData().size() > 0) {
                            String roomtypeid = data.getData().get(0).getLockroomid();
                            lockType=data.getData().get(0).getLockId();
                            if (data.getData().get(0).getLockId().equals("5")) {
                                getBleInfo(roomtypeid);

                            } else {
                                openDoctor(roomtypeid, data.getData().get(0).getType());

                            }

                        }
                    }
                });

    }

    /**
     * Set by the last getBleId response and read by openDoctor's success handler, which compares
     * it against "4" and "3".
     */
    private String lockType;

    private void openDoctor(String roomtypeid, String type) {
        // Posts a JSON body built from the cached user id, the room id and the record type. Errors
        // only hide the loading indicator, with no message to the user.
        showLoading();
        OpenBean openBean = new OpenBean(CacheUtil.getUserInfo().getUserId(), roomtypeid, type);
        MyApplication.createApi().openDoctor(GsonUtils.getBody(openBean)).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();

                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        // Lock type "4" gets a toast saying the code is valid for 30 seconds plus
                        // an audio cue; type "3" gets a shorter toast; any other type succeeds
                        // silently.
                        if (lockType.equals("4")){
                            Toast.makeText(OrderDetailsActivity.this, "验证成功,请在门锁上按#号开门,有效期30秒", Toast.LENGTH_SHORT).show();
                            PlayerMP3.getInstance().playMp3(OrderDetailsActivity.this);
                        }else if (lockType.equals("3")){
                            Toast.makeText(OrderDetailsActivity.this, "验证成功请开门", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    private void getBleInfo(String roomtypeid) {
        // The response nests one ObjectData inside another, so the key and MAC sit two getData
        // calls deep. They are stored in fields because the broadcast handlers need the key later
        // for every encrypt and decrypt.
        showLoading();
        MyApplication.createApi().getBleInfo(CacheUtil.getUserInfo().getUserId(), roomtypeid).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ObjectData<ObjectData<BleInfoModel>>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();

                    }

                    @Override
                    protected void onSuccess(ObjectData<ObjectData<BleInfoModel>> data) {
                        hideLoading();
                        if (data != null && data.getData()!=null) {
                            bleKey = data.getData().getData().getBleKey();
                            bleMac = data.getData().getData().getBleMac();
                            // Any earlier GATT connection is dropped before connecting to the new
                            // MAC. The address is upper-cased because Android Bluetooth APIs
                            // expect upper-case hex MAC strings. From here on, the service's
                            // broadcasts drive the token and open steps.
                            mBluetoothLeService1.disconnect();
                            mBluetoothLeService1.connect(bleMac.toUpperCase());
                        } else {
                            Toast.makeText(OrderDetailsActivity.this, "获取信息失败，请重新操作", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    /**
     * Runs for the first load and for every reload after cancel, check-in, order_notice or a new
     * occupant selection. It stores the order, fetches cohabitants again and redraws every section
     * from the new bean.
     */
    @Override
    public void getOrderDetail(OrderBean orderBeans) {
        this.orderBean = orderBeans;
        getRuZhuRenList(orderBeans.getOrderId());
        // Rent types 1, 2 and 3 each pick an icon; any other value leaves the icon unchanged. Type
        // 3 is also the one that onItemClick refuses to renew.
        if (orderBeans.getRentType() == 1) {
            GlideHelper.loadLocalResource(R.drawable.daily_rental, rent_house_type);
        } else if (orderBeans.getRentType() == 2) {
            GlideHelper.loadLocalResource(R.drawable.monthly_rent, rent_house_type);
        } else if (orderBeans.getRentType() == 3) {
            GlideHelper.loadLocalResource(R.drawable.time_rent, rent_house_type);
        }

        // Maps client statuses 1 to 8 to status texts. Status 6 is the only one that shows the
        // unlock button, and 1, 2 and 6 also show the right-hand title. Views a branch does not
        // touch keep their previous state.
        if (orderBeans.getClientStatus() == 1) {
            order_status.setText("待支付");
            tv_right.setVisibility(View.VISIBLE);
            order_complaints.setVisibility(View.GONE);
            order_status_image.setImageResource(R.drawable.exclamation_mark);
            order_status_prompt.setText("请在10分钟内完成支付，逾时将自动取消订单");
            tvAuth.setVisibility(View.GONE);

        } else if (orderBeans.getClientStatus() == 2) {
            order_status.setText("待入住");
            tv_right.setVisibility(View.VISIBLE);
            tvAuth.setVisibility(View.GONE);
            order_status_image.setImageResource(R.drawable.icon_praise);
            order_status_prompt.setText("棒啊！您已选择入住的是精选房源！");

        } else if (orderBeans.getClientStatus() == 3) {
            order_status.setText("已完成(待评价)");

            tvAuth.setVisibility(View.GONE);

        } else if (orderBeans.getClientStatus() == 4) {
            order_status.setText("已完成");
            tvAuth.setVisibility(View.GONE);
        } else if (orderBeans.getClientStatus() == 5) {
            order_status.setText("已取消");
            tvAuth.setVisibility(View.GONE);
            order_complaints.setVisibility(View.GONE);
        } else if (orderBeans.getClientStatus() == 6) {
            order_status.setText("已入住");
            tvAuth.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.VISIBLE);
            order_status_image.setImageResource(R.drawable.icon_praise);
            order_status_prompt.setText("棒啊！您已选择入住的是精选房源！");
        } else if (orderBeans.getClientStatus() == 7) {
            order_status.setText("已完成(已失效)");
            tvAuth.setVisibility(View.GONE);
            order_complaints.setVisibility(View.GONE);
        } else if (orderBeans.getClientStatus() == 8) {
            order_status.setText("已完成(已评价)");
            tvAuth.setVisibility(View.GONE);
        }

        // Zero is compared exactly, so any non-zero value is shown. For example, 3.456 is
        // formatted as "3.46km"; %.2f follows the default locale, so some locales print a comma.
        if (orderBeans.getDistance() == 0) {
            nin.setVisibility(View.GONE);
            ju.setVisibility(View.GONE);
        } else {
            distance.setText(String.format("%.2f", (orderBeans.getDistance())) + "km");
        }

        if (!StringUtils.isEmpty(orderBeans.getHouse().getGudanceUrl())) {
            check_in_guide.setVisibility(View.VISIBLE);
        }

        address.setText(orderBeans.getHouse().getAddress());
        // The charge string is parsed as a double, so a non-numeric charge makes parseDouble
        // throw. For example, "2500" shows ¥2500, while "300" shows the calculated house fee
        // instead.
        if (Double.valueOf(Double.parseDouble(orderBeans.getCharge())) > 2000) {
            price.setText("¥" + orderBeans.getCharge());
        } else {
            price.setText("¥" + orderBeans.getCalculatedHouseFee());
        }
        GlideHelper.loadImage(orderBeans.getHouse().getImage(), house_image);

        // Joins check-in and check-out month-day dates with their day times, the duration with its
        // unit and the number of peers, for example "… 共2晚 2人".
        stay_in_or_out.setText(DateUtils.getTransitionStringMD(orderBeans.getCheckinDate()) + " " + orderBeans.getCheckinDayTime() + " - " +
                DateUtils.getTransitionStringMD(orderBeans.getCheckoutDate()) + " " + orderBeans.getCheckoutDayTime() + " 共" + orderBeans.getDisplayLivingDurationWithUnit() +
                " " + orderBeans.getPeers().size() + "人");

        house_name.setText(orderBeans.getHouse().getHouseName());
        house_info.setText(orderBeans.getHouse().getRoomCount() + "居-宜住" + orderBeans.getHouse().getFitPersonCount() + "人");
        adapter.setNewInstance(orderBeans.getPeers());
        // The guardian section is only ever made visible here; an order without guardians leaves
        // it as the layout or an earlier load set it.
        if (orderBeans.getGuardians() != null && orderBeans.getGuardians().size() > 0) {
            guardian_information_ll.setVisibility(View.VISIBLE);
            guardianInformationAdapter.setNewInstance(orderBeans.getGuardians());
        }
        booking_person_information.setText(orderBeans.getCustomer().getName() + "  " + orderBeans.getCustomer().getPhone());
        house_money.setText("¥" + orderBeans.getHouseFee());
        deposit.setText("¥" + orderBeans.getDeposit());
        coupons.setText("¥" + orderBeans.getCouponValue());
        order_number.setText("订单号：" + orderBeans.getOrderNumber());
        // Like the guardian section, the metering section is shown for a non-empty list and never
        // hidden again.
        if (orderBeans.getMonthMetering() != null && orderBeans.getMonthMetering().size() != 0) {
            utilities_record_ll.setVisibility(View.VISIBLE);
            rentUtilitiesRecordAdapter.setNewInstance(orderBeans.getMonthMetering());
        }

        // The action buttons depend on both client status and rent type, so they are rebuilt on
        // every reload.
        modelAdapter.setNewInstance(ModelHelper.getModelList(orderBeans.getClientStatus(), orderBeans.getRentType()));
        // Health codes are the one optional section that is hidden again when the list is null or
        // empty.
        if (orderBeans.getHealthCodes() != null && orderBeans.getHealthCodes().size() != 0) {
            imageAdapter.setNewInstance(orderBeans.getHealthCodes());
            health_code_ll.setVisibility(View.VISIBLE);
        } else {
            health_code_ll.setVisibility(View.GONE);
        }


    }

    /**
     * Replaces cohabitantBeans with the server list. It never shows the loading indicator itself,
     * but both outcomes hide it, which also clears an indicator started by another call. An error
     * keeps the old list.
     */
    private void getRuZhuRenList(String orderId) {
        MyApplication.createApi().getBConhabs(orderId).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ArrayData<CohabitantBean>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();

                    }

                    @Override
                    protected void onSuccess(ArrayData<CohabitantBean> data) {
                        hideLoading();
                        cohabitantBeans = data.getData();


                    }
                });

    }

    private void showSelectRuzhu(List<CohabitantBean> data) {
        // Choices are names only, with nothing preselected (-1). A pick is matched back to entries
        // by name equality. When two cohabitants share a name, the loop starts HomeActivity once
        // for each match because it does not stop at the first.
        hideLoading();
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {

            strings.add(data.get(i).getName());
        }
        // The array keeps list order, so items[which] is the name of the tapped row.
        final String[] items = (String[]) strings.toArray(new String[strings.size()]);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("选择入住人").
                setSingleChoiceItems(items, -1,
                        (dialog, which) -> {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getName().equals(items[which])){
                                    Intent intent = new Intent(OrderDetailsActivity.this, HomeActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The order and the chosen cohabitant travel as Serializable
                                    // extras, and the cast requires the cohabitant bean to be
                                    // Serializable; the order number goes as a separate string
                                    // extra.
                                    bundle.putSerializable("order", orderBean);
                                    bundle.putSerializable("ruzhu", (Serializable) data.get(i));
                                    intent.putExtras(bundle);
                                    intent.putExtra("orderNum", orderBean.getOrderNumber());
                                    startActivity(intent);
                                    dialog.dismiss();
                                }

                            }


                        }).create();
        alertDialog.show();

    }


    /**
     * Other screens listening on order_notice are told that the order changed, and this screen
     * requests the order again to show its new status.
     */
    @Override
    public void cancelOrder(String result) {
        toast("订单已成功取消");
        LiveDateBus.get().post("order_notice", "");
        presenter.getOrderDetail(orderNum);
    }

    /**
     * Code "0" means success: other screens are notified and the order reloads. Any other code
     * shows the server message in a dialog, and a null result is ignored.
     */
    @Override
    public void checkinbeforeschedule(CommonBean result) {
        if (result != null) {
            if (result.getCode().equals("0")) {
                toast("申请成功");
                LiveDateBus.get().post("order_notice", "");
                presenter.getOrderDetail(orderNum);
            } else {
                showDialog(result.getMessage());
            }
        }
    }

    /**
     * The result body is not read; reaching this callback opens the order form in renewal mode
     * (true) for the same house, passing the rent type as a string.
     */
    @Override
    public void getIsCanRenew(CommonBean result) {
        WriteOrderActivity.startActivity(this, orderBean.getHouse().getHouseId(), true, orderBean, orderBean.getRentType() + "");
    }

    /**
     * Notifies listeners first so that lists elsewhere can drop the order, then closes this
     * screen.
     */
    @Override
    public void deleteOrder(String result) {
        LiveDateBus.get().post("order_notice", "");
        toast("删除成功");
        finish();
    }


    @Override
    public void getManagerPhone(ManagerPhoneBean result) {
        managerPhone = result.getManagerPhone();
    }

    /**
     * Shows the temporary password from the server with a note that it is valid for one hour.
     */
    @Override
    public void cleanerpwd(String temppwd) {
        showDialog("临时密码：" + temppwd + "，仅1小时内有效");
    }

    /**
     * 温馨提示
     *
     * @param content
     */
    private void showDialog(String content) {
        // Builds a one-button dialog. The negative button gets a null label and an empty listener,
        // and the positive button only dismisses.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(content);
        builder.setNegativeButton(null,
                (dialog, which) -> {
                })
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * Dispatches on the ModelBean id of the tapped item. Case 5 sits after default, but Java
     * matches case labels by value, so id 5 still deletes the order. Ids with no case do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        switch (((ModelBean) baseQuickAdapter.getData().get(i)).getId()) {
            case 0://取消订单
                showLoading();
                presenter.cancelOrder(orderNum);
                break;
            case 1://去支付
                OrderPaymentActivity.startActivity(this, orderBean, orderNum, type);
                break;
            case 2://入住办理
                showLoading();
                presenter.checkinbeforeschedule(orderNum);
                break;
            case 3://续租
                // Rent type 3 cannot be renewed and gets a toast; other types ask the presenter
                // whether renewal is allowed and continue in getIsCanRenew.
                if (orderBean.getRentType() != 3) {
                    showLoading();
                    presenter.getIsCanRenew(orderNum);
                } else {
                    toast("时段房不可续订");
                }
                break;
            case 4://修改退租
                UnsubscribeOrderActivity.startActivity(this, orderNum, null);
                break;


            case 6://评价
                EvaluationOrderActivity.startActivity(this, orderNum, orderBean.getHouse().getHouseId());
                break;
            case 7:
                UnsubscribeOrderActivity.startActivity(this, orderNum, orderBean.getHouse().getHouseId());
                break;
            case 8://获取临时密码
                presenter.cleanerpwd(orderNum);
                break;
            default:
                break;
            case 5://删除订单
                showLoading();
                presenter.deleteOrder(orderNum);
                break;
        }
    }

    //选择了哪个导航软件 0：高德地图，1：百度地图，2：腾讯地图
    private void goMap(int position) {
        // The start point comes from the cached latitude and longitude strings, which parseDouble
        // must be able to read. The destination is the house's coordinates and address. A missing
        // app gets a toast and stops the navigation.
        switch (position) {
            case 0:
                if (!MapUtil.isGdMapInstalled()) {
                    toast("尚未安装高德地图");
                    return;
                }
                MapUtil.openGaoDeNavi(this,
                        Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置", orderBean.getHouse().getLatitude(), orderBean.getHouse().getLongitude(), orderBean.getHouse().getAddress());
                break;
            case 1:
                if (!MapUtil.isBaiduMapInstalled()) {
                    toast("尚未安装百度地图");
                    return;
                }
                MapUtil.openBaiDuNavi(this,
                        Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置", orderBean.getHouse().getLatitude(), orderBean.getHouse().getLongitude(), orderBean.getHouse().getAddress());
                break;
            case 2:
                if (!MapUtil.isTencentMapInstalled()) {
                    toast("尚未安装腾讯地图");
                    return;
                }
                MapUtil.openTencentMap(this,
                        Double.parseDouble(CacheUtil.getLatitude()), Double.parseDouble(CacheUtil.getLongitude()),
                        "我的位置", orderBean.getHouse().getLatitude(), orderBean.getHouse().getLongitude(), orderBean.getHouse().getAddress());
                break;
            default:
                break;
        }
    }


    // 蓝牙开锁代码
    public static final String EXTRAS_DEVICE_NAME = "DEVICE_NAME";
    public static final String EXTRAS_DEVICE_ADDRESS = "DEVICE_ADDRESS";

    /**
     * Null until onServiceConnected and again after onServiceDisconnected. getBleInfo and the
     * token and lock writers call it directly.
     */
    private BluetoothLeService2 mBluetoothLeService1;
    /**
     * Indexed first by group and then by child position when servicesListClickListner looks up a
     * characteristic.
     */
    private ArrayList<ArrayList<BluetoothGattCharacteristic>> mGattCharacteristics =
            new ArrayList<ArrayList<BluetoothGattCharacteristic>>();
    /**
     * Flipped by the connected and disconnected broadcasts; nothing else in this class reads it.
     */
    private boolean mConnected = false;
    private BluetoothGattCharacteristic mNotifyCharacteristic;

    private final String LIST_NAME = "NAME";
    private final String LIST_UUID = "UUID";
    /* 蓝牙相关类 */
    private BluetoothAdapter mBluetoothAdapter;
    private boolean mScanning;
    private Handler mHandler;
    private static final int REQUEST_ENABLE_BT = 1;
    // 10 seconds.
    private static final long SCAN_PERIOD = 10000;

    /**
     * Set by getBleInfo before the connection starts; every encrypt and decrypt in the lock
     * exchange uses it, so broadcasts handled before it is set work with null.
     */
    private String bleKey;
    private String bleMac;

    //Code to manage Service lifecycle
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        // A failed initialize is only logged; the service reference is kept either way.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            mBluetoothLeService1 = ((BluetoothLeService2.LocalBinder) service).getService();
            if (!mBluetoothLeService1.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
            }


        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mBluetoothLeService1 = null;
        }
    };

    /**
     * Takes the default adapter and calls enable(), which returns before the radio is on, then
     * starts a scan that scanLeDevice stops after SCAN_PERIOD.
     */
    private void checkBluetoothValid() {
        // 获取蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        mBluetoothAdapter.enable();
        scanLeDevice(true);


    }

    // Handles various events fired by the Service.
    // 广播接收器，负责接收BluetoothLeService类发送的数据
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        // Each action string here must match both the filter built in makeGattUpdateIntentFilter
        // and what the service broadcasts. Connected and disconnected only update mConnected. The
        // token, open-lock and battery actions carry their encrypted payload in EXTRA_DATA. The
        // request action takes no extra and makes this screen send the token request.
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
            } else if ("com.example.bluetooth.le.ACTION_GET_TOKEN".equals(action)) {
                String token = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                getToken(token);
            } else if ("com.example.bluetooth.le.ACTION_OPEN_LOCK".equals(action)) {
                String lock = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                openLock(lock);
            } else if ("com.example.bluetooth.le.ACTION_BATTERY_INFO".equals(action)) {
                String battery = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                getBatteryInfo(battery);
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
            }
        }
    };

    /**
     * Decrypts with bleKey, turns the hex result into bytes and reads byte 5 masked with 0xFF, so
     * 0x5A reads as 90. The value is only logged, and a null input or a failed decrypt changes
     * nothing.
     */
    private void getBatteryInfo(String battery) {
        if (battery != null) {
            // 解密
            String str1 = null;
            try {
                str1 = AESUtil.Decrypt(battery, bleKey);
                Log.d(TAG, "getBatteryInfo: 解密后battery：" + str1);
                int battery1 = AESUtil.toByteArray(str1)[5] & 0XFF;
                Log.d(TAG, "getBatteryInfo: 电量：" + battery1 + "%");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 点击特征值时打印其UUID
    private final ExpandableListView.OnChildClickListener servicesListClickListner =
            new ExpandableListView.OnChildClickListener() {
                // Looks up the characteristic by group and child and logs its UUID. It returns
                // true when the list exists, and false otherwise so the click is not consumed.
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                            int childPosition, long id) {
                    if (mGattCharacteristics != null) {
                        final BluetoothGattCharacteristic characteristic =
                                mGattCharacteristics.get(groupPosition).get(childPosition);
                        Log.d(TAG, "CSTEST: uuid " + characteristic.getUuid().toString());
                        return true;
                    }
                    return false;
                }
            };

    /**
     * Decrypts the token reply and keeps both the hex string and its bytes in AppConstant.
     * openLock and getBatteryInfo copy bytes from lockToken, so the open command is sent right
     * after the token is stored. A null reply or a failed decrypt sends nothing.
     */
    private void getToken(String value) {
        if (value != null) {
            // 解密
            String str1 = null;
            try {
                str1 = AESUtil.Decrypt(value, bleKey);
                Log.d(TAG, "getToken: 解密后token：" + str1);
                AppConstant.token = str1;
                AppConstant.lockToken = AESUtil.toByteArray(str1);
                Log.d(TAG, "getToken: token还原：" + ByteUtil.bytesToHexString(AppConstant.lockToken));
                // 获取token后，写开锁命令
                openLock();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decrypts the lock's reply and tests it for a fixed hex prefix. Both outcomes show a toast,
     * hide the loading indicator and disconnect. If decryption throws, only the stack trace is
     * printed, and the connection and indicator stay as they were.
     */
    private void openLock(String value) {
        if (value != null) {
            // 解密
            String str1 = null;
            try {
                str1 = AESUtil.Decrypt(value, bleKey);
                Log.d(TAG, "openLock: 解密后lock：" + str1);
                if (str1.startsWith("02020100")) {
                    Log.d(TAG, "openLock: 开锁成功");
                    Toast.makeText(OrderDetailsActivity.this, "开锁成功", Toast.LENGTH_SHORT).show();
                    hideLoading();
                    mBluetoothLeService1.disconnect();
                } else {
                    Log.d(TAG, "openLock: 开锁失败");
                    hideLoading();
                    Toast.makeText(OrderDetailsActivity.this, "开锁失败", Toast.LENGTH_SHORT).show();
                    mBluetoothLeService1.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists the same eight action strings the receiver tests, so an action added to one must be
     * added to the other.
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

    /**
     * The work runs on the UI thread. For a device whose scan record has a name and service UUIDs,
     * only the first UUID is used, and characters 4 to 7 of its string are taken, so
     * "0000fee7-0000-1000-8000-00805f9b34fb" gives "fee7".
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Log.d("DeviceScanActivity", device.getAddress());

                            ScanRecordUtil scanRecordUtil = ScanRecordUtil.parseFromBytes(scanRecord);
                            if (scanRecordUtil.getDeviceName() != null && scanRecordUtil.getDeviceName().length() > 0) {
                                if (scanRecordUtil.getServiceUuids() != null) {
                                    String SUuid = ((ParcelUuid) scanRecordUtil.getServiceUuids().get(0)).toString();
                                    String uuid1 = SUuid.substring(4, 8);
                                    if (!TextUtils.isEmpty(uuid1)) {
                                        if (uuid1.equals("fee7")) {
                                        }
                                    }
                                }

                            } else if (device.getName() != null && device.getName().length() > 0) {


                            }
                        }
                    });
                }
            };

    private void getToken() {
        // curAction records which reply is expected next. The static token-request bytes are
        // hex-encoded and then AES-encrypted with bleKey, and the write result is only logged.
        AppConstant.curAction = "com.example.bluetooth.le.ACTION_GET_TOKEN";
        byte[] requestToken = AppConstant.commondToken;
        try {
            Log.d(TAG, "getToken: 写获取token命令");
            requestToken = AESUtil.Encrypt(ByteUtil.bytesToHexString(requestToken), bleKey);
            Log.d(TAG, "getToken: www:" + ByteUtil.bytesToHexString(AppConstant.commondToken));
            Log.d(TAG, "getToken: www:" + ByteUtil.bytesToHexString(requestToken));
            // Blocks the calling thread for 20 ms before the write; here that thread is the one
            // delivering the broadcast.
            Thread.sleep(20);
            if (mBluetoothLeService1.write(requestToken)) {
                Log.d(TAG, "getToken: 写获取token成功");
            } else {
                Log.d(TAG, "getToken: 写获取token失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "getToken: " + e.getMessage());
        }
    }

    private void openLock() {
        // The token bytes are written into the shared static command array, so they stay there for
        // any later reader of commondOpenLock. lockToken needs at least 7 bytes; a shorter token
        // throws, and the catch only logs it.
        AppConstant.curAction = "com.example.bluetooth.le.ACTION_OPEN_LOCK";
        byte[] requestOpenLock = AppConstant.commondOpenLock;
        try {
            Log.d(TAG, "openLock: 写开锁命令");
            // 将token的第3~6字节写入开锁命令
            AppConstant.commondOpenLock[4] = AppConstant.lockToken[3];
            // The token bytes land at command positions 4 to 7, one place higher than in the
            // battery command.
            AppConstant.commondOpenLock[5] = AppConstant.lockToken[4];
            AppConstant.commondOpenLock[6] = AppConstant.lockToken[5];
            AppConstant.commondOpenLock[7] = AppConstant.lockToken[6];


            // param refers to the same static array just modified, not a copy.
            byte[] param = AppConstant.commondOpenLock;
            // 转成hex字符串后加密
            requestOpenLock = AESUtil.Encrypt(ByteUtil.bytesToHexString(param), bleKey);
            Log.d(TAG, "openLock: 开锁:" + ByteUtil.bytesToHexString(param));
            Log.d(TAG, "openLock: 开锁:" + ByteUtil.bytesToHexString(requestOpenLock));
            if (mBluetoothLeService1.write(requestOpenLock)) {
                Log.d(TAG, "openLock: 写开锁成功");
            } else {
                Log.d(TAG, "openLock: 写开锁失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "openLock: " + e.getMessage());
        }
    }

    private void getBatteryInfo() {
        // Follows the same pattern as the lock command, but the token bytes go to positions 3 to
        // 6, and the battery reply is handled by getBatteryInfo(String).
        AppConstant.curAction = "com.example.bluetooth.le.ACTION_BATTERY_INFO";
        byte[] requestLockBatteryInfo = AppConstant.getLockBatteryInfo;
        try {
            Log.d(TAG, "getBatteryInfo: 电池命令");
            // 将token的第3~6字节写入电池命令
            AppConstant.getLockBatteryInfo[3] = AppConstant.lockToken[3];
            // This writes into the shared static battery command, which keeps the token bytes
            // after the call.
            AppConstant.getLockBatteryInfo[4] = AppConstant.lockToken[4];
            AppConstant.getLockBatteryInfo[5] = AppConstant.lockToken[5];
            AppConstant.getLockBatteryInfo[6] = AppConstant.lockToken[6];

            // The hex text of the command is what gets encrypted, not the raw bytes.
            byte[] param = AppConstant.getLockBatteryInfo;
            // 转成hex字符串后加密
            requestLockBatteryInfo = AESUtil.Encrypt(ByteUtil.bytesToHexString(param), bleKey);
            Log.d(TAG, "getBatteryInfo: 电池:" + ByteUtil.bytesToHexString(param));
            Log.d(TAG, "getBatteryInfo: 电池:" + ByteUtil.bytesToHexString(requestLockBatteryInfo));
            if (mBluetoothLeService1.write(requestLockBatteryInfo)) {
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
     * Enabling posts a stop after SCAN_PERIOD (10000 ms) and starts scanning with the shared
     * callback; each enable posts its own stop. Disabling stops at once, and a stop posted by an
     * earlier enable still runs when its delay ends.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            // Stops scanning after a pre-defined scan period.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                }
            }, SCAN_PERIOD);

            mScanning = true;
            // 开始扫描设备，内有回调对象
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            // 停止扫描设备，内有回调对象
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the EventBus registration in onCreate and the lock service bound in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbindService(mServiceConnection);
    }

}
