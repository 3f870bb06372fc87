/*
 * Runs the order-filling screen for booking or renewing a stay in one house. Launch extras set the
 * mode, then the presenter is asked for a price preview, and getPreviewOrderInfo fills the page
 * and stores preViewBean, which most click handlers need. Results from other screens (occupants,
 * coupon, dates, invoice) come back as LiveDateBus events that change the shared lists or dates
 * and usually request a fresh preview. Submitting goes through showMonthRentDialog, then
 * submitOrder, and the presenter's callbacks (batchUpload, submitOrderOrder,
 * submitOrderOrderError) finish the flow by opening payment or showing an error.
 */
package com.mibenia.activity.writeOrder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.coupons.CouponsActivity;
import com.mibenia.activity.coupons.CouponsBean;
import com.mibenia.activity.dateSelect.DateSelectActivity;
import com.mibenia.activity.dateSelect.bean.StayInDateBean;
import com.mibenia.activity.dialog.EditorRegularOccupierErrorDialog;
import com.mibenia.activity.dialog.FillInGuardianInformationDialog;
import com.mibenia.activity.dialog.HealthCodeDialog;
import com.mibenia.activity.dialog.MonthRentDialog;
import com.mibenia.activity.dialog.OrderDetailDialog;
import com.mibenia.activity.houseDetail.adapter.ImageAdapter;
import com.mibenia.activity.makeOutInvoice.invoice.InvoiceBean;
import com.mibenia.activity.makeOutInvoice.invoiceTitleManagement.InvoiceTitleManagementActivity;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.orderPayment.OrderPaymentActivity;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;
import com.mibenia.activity.personalCenter.regularOccupier.RegularOccupierActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.webview.WebViewActivity;
import com.mibenia.activity.writeOrder.bean.PreViewBean;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.adapter.EditPhotoAdapter;
import com.veldazo.library.helper.picture.adapter.PhotoAdapter;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.httpapi.utils.IdCardUtil;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.DD;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, so every network result arrives through the IWriteOrderView
 * overrides below, and as the child-click listener of the editable photo grid.
 */
public class WriteOrderActivity extends BaseActivity<WriteOrderPresenter> implements IWriteOrderView, OnItemChildClickListener {
    /**
     * Replaced in initView by the launch extra, which is null if the caller did not put one.
     */
    private String houseId = "";
    /**
     * Renewal mode picks the renewal preview and submit calls, hides both add buttons and shows
     * health codes read-only instead of the editable photo grid.
     */
    private boolean isRenew;
    @BindView(R.id.house_name)
    TextView house_name;
    @BindView(R.id.house_info)
    TextView house_info;
    @BindView(R.id.add_editor)
    TextView add_editor;
    @BindView(R.id.stay_in_or_out)
    TextView stay_in_or_out;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.coupons_price)
    TextView coupons_price;
    @BindView(R.id.preferential_way)
    TextView preferential_way;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.is_deposit)
    TextView is_deposit;
    @BindView(R.id.unsubscribe_policy)
    TextView unsubscribe_policy;
    private OrderDetailDialog orderDetailDialog;
    @BindView(R.id.switch_button)
    Switch switch_button;
    @BindView(R.id.go_write_invoice)
    RelativeLayout go_write_invoice;
    @BindView(R.id.is_write_invoice)
    TextView is_write_invoice;
    @BindView(R.id.invoice_line)
    View invoice_line;

    /**
     * The occupant list is changed in place with clear/addAll/add and then notifyDataSetChanged,
     * so this list and the adapter's view of it must stay the same object.
     */
    private CheckInPersonAdapter adapter;
    private List<CheckInPersonBean> selectList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CheckInPersonAdapter guardianInformationAdapter;
    private List<CheckInPersonBean> guardianInformationList;
    @BindView(R.id.recyclerView_guardian_information)
    RecyclerView recyclerView_guardian_information;
    /**
     * Set by whichever add button was pressed last, so the shared occupant-picker event knows
     * whether to fill the occupant list or the guardian list.
     */
    private boolean isGuardianInformation = false;
    @BindView(R.id.add_editor_guardian_information)
    TextView add_editor_guardian_information;
    //图片，健康码
    @BindView(R.id.image_rv)
    RecyclerView image_rv;
    /**
     * Only one of the two image adapters is created: the read-only one in renewal mode, the
     * editable grid otherwise, so each is null in the other mode.
     */
    private ImageAdapter imageAdapterVIew;
    private EditPhotoAdapter imageAdapter;
    /**
     * Local paths of health-code photos from camera, album or crop results; non-empty at submit
     * time means an upload happens before the order is created.
     */
    private List<String> photoList = new ArrayList<>();



    /**
     * Default stay dates come from the application; renewal replaces them in initView and the date
     * picker event replaces them later.
     */
    private String stayInTime = MyApplication.getStayInTime();
    private String outTime = MyApplication.getOutRoomTime();

    //租赁时间
    @BindView(R.id.select_date)
    TextView select_date;
    /**
     * Null until the first preview callback, which is why several handlers show a retry toast
     * instead of using it.
     */
    private PreViewBean preViewBean;
    /**
     * Created empty in getOrderInfo; every later change is a clear or a clear followed by one add,
     * so it holds at most one coupon code.
     */
    private List<String> couponCodesList;
    private HealthCodeDialog healthCodeDialog;
    /**
     * Checkout date of the order being renewed, set in the preview callback and handed to the date
     * picker in renewal mode.
     */
    private String originalTime;
    private OrderBean orderBean;
    /**
     * Not used on this screen except to be passed on to the payment screen.
     */
    private int type = 0;
    /**
     * Sent to every preview and submit call and parsed with Integer.parseInt for the date picker,
     * so it must be a numeric string there.
     */
    private String rentType;
    private MonthRentDialog dialog;
    /**
     * Becomes true through the month-rent dialog callback; once true, later submits skip the
     * dialog.
     */
    private boolean monthAgreement;
    //开发票记录
    private InvoiceBean invoiceBean;

    public static void startActivity(Context context, String houseId, boolean isRenew, String rentType) {
        Intent intent = new Intent(context, WriteOrderActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("isRenew", isRenew);
        intent.putExtra("rentType", rentType);
        context.startActivity(intent);
    }

    /**
     * Same as the first overload plus a type value that is only carried through to the payment
     * screen.
     */
    public static void startActivity(Context context, String houseId, boolean isRenew, int type, String rentType) {
        Intent intent = new Intent(context, WriteOrderActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("type", type);
        intent.putExtra("isRenew", isRenew);
        intent.putExtra("rentType", rentType);
        context.startActivity(intent);
    }

    /**
     * Adds the existing order; initView reads it, and the renewal preview and submit calls read
     * its order number and checkout date.
     */
    public static void startActivity(Context context, String houseId, boolean isRenew, OrderBean orderBean, String rentType) {
        Intent intent = new Intent(context, WriteOrderActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("isRenew", isRenew);
        intent.putExtra("orderBean", orderBean);
        intent.putExtra("rentType", rentType);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new WriteOrderPresenter();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_write_order;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Extras are read before initRecyclerView because that method branches on isRenew to
        // choose the image adapter.
        setBack();
        setTitle("填写订单");
        isRenew = getIntent().getBooleanExtra("isRenew", false);
        houseId = getIntent().getStringExtra("houseId");
        rentType = getIntent().getStringExtra("rentType");
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        type = getIntent().getIntExtra("type", 0);
        // The lists are created here, before initSelectList hands them to the adapters.
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        initRecyclerView();
        if (guardianInformationList == null) {
            guardianInformationList = new ArrayList<>();
        }
        if (isRenew) {
            add_editor.setVisibility(View.GONE);
            add_editor_guardian_information.setVisibility(View.GONE);
        }
        if (isRenew) {
            // Placeholder label for renewal; the preview callback later overwrites it with the
            // server's duration text.
            duration.setText(" 共1晚");
            // Renewal starts from the old checkout date, so getOrderInfo below already asks for a
            // preview of the extension period.
            stayInTime = DateUtils.setStringDate(orderBean.getCheckoutDate());
            outTime = DateUtils.getLastDay(orderBean.getCheckoutDate());
        }
        initSelectList();
        getOrderInfo();
        initLiveDataBus();
    }

    private void initRecyclerView() {
        // Flexbox lets occupant and guardian chips wrap across lines.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        adapter = new CheckInPersonAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView_guardian_information.setLayoutManager(new FlexboxLayoutManager(this));
        guardianInformationAdapter = new CheckInPersonAdapter();
        recyclerView_guardian_information.setAdapter(guardianInformationAdapter);

        // Renewal shows the order's existing health codes in a horizontal read-only row; new
        // orders get the editable grid.
        if (isRenew) {
            //续租，展示图片
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            image_rv.setLayoutManager(linearLayoutManager);
            imageAdapterVIew = new ImageAdapter();
            image_rv.setAdapter(imageAdapterVIew);

        }else{
            initAdapter(photoList);
        }
    }

    //图片适配器
    private void initAdapter(List<String> data) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        image_rv.setLayoutManager(gridLayoutManager);
        image_rv.addItemDecoration(new PhotoAdapter.GridSpacingItemDecoration(4));
        if (photoList != null && photoList.size() != 0) {
            imageAdapter = new EditPhotoAdapter(photoList, 99);
            imageAdapter.setShowDelete(false);
        } else {
            imageAdapter = new EditPhotoAdapter(photoList, 99);
        }
        imageAdapter.addChildClickViewIds(R.id.iv_photo);
        imageAdapter.addChildClickViewIds(R.id.iv_delete);
        imageAdapter.setOnItemChildClickListener(this);
        image_rv.setAdapter(imageAdapter);
    }


    //初始化住友承租人
    private void initSelectList() {
        if (!isRenew) {
            selectList.add(0, new CheckInPersonBean(CacheUtil.getUserInfo().getPhone(), CacheUtil.getUserInfo().getIdCardNumber(), CacheUtil.getUserInfo().getRealName()));
            adapter.setNewInstance(selectList);
        }
        guardianInformationAdapter.setNewInstance(guardianInformationList);
    }

    //LiveDataBus监听是否有住友信息添加成功
    private void initLiveDataBus() {
        //入住人
        LiveDateBus.get().with("select_chick_in_person", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object liveDataBusBean) {
                // The picker result replaces the whole list, so the prefilled current user stays
                // only if the picker sends them back.
                if (!isGuardianInformation) {
                    selectList.clear();
                    List<CheckInPersonBean> liveDataBusBean1 = (List<CheckInPersonBean>) liveDataBusBean;
                    selectList.addAll(liveDataBusBean1);
                    adapter.notifyDataSetChanged();
                } else {
                    guardianInformationList.clear();
                    List<CheckInPersonBean> liveDataBusBean1 = (List<CheckInPersonBean>) liveDataBusBean;
                    guardianInformationList.addAll(liveDataBusBean1);
                    guardianInformationAdapter.notifyDataSetChanged();
                }


            }
        });

        //优惠券
        LiveDateBus.get().with("coupons_id", CouponsBean.class).observe(this, new Observer<CouponsBean>() {
            @Override
            public void onChanged(CouponsBean liveDataBusBean) {
                //选择优惠券Code
                couponCodesList.clear();
                couponCodesList.add(liveDataBusBean.getCouponCode());
                getOrderInfo();
            }
        });


        //选择时间
        LiveDateBus.get().with("notice_home", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object liveDataBusBean) {
                // Other payload types on this shared channel are ignored.
                if (liveDataBusBean instanceof StayInDateBean) {
                    Log.e("时间11",stayInTime+"==="+outTime);
                    StayInDateBean liveDataBusBean1 = (StayInDateBean) liveDataBusBean;
                    stayInTime = liveDataBusBean1.getStartDate();
                    outTime = liveDataBusBean1.getEndDate();
                    // Rent type "2" shows a month count from the application; other types show the
                    // nights from the event. Both labels are replaced by the preview's own
                    // duration text when it arrives.
                    if (preViewBean.getRentType().equals("2")) {
                        duration.setText("共" + MyApplication.getMonthDuration() + "个月");
                    } else {
                        duration.setText(liveDataBusBean1.getDuration() + "晚");

                    }
                    getOrderInfo();
                }
            }
        });

        //开发票

        LiveDateBus.get().with("invoice_info", InvoiceBean.class).observe(this, new Observer<InvoiceBean>() {
            @Override
            public void onChanged(InvoiceBean liveDataBusBean) {
                invoiceBean = liveDataBusBean;
                // The invoice is tied to the order id of the preview shown at that moment.
                invoiceBean.setOrderNo(preViewBean.getOrderId());
                is_write_invoice.setText("已填写");
            }
        });
    }

    /**
     * Sends the invoice switch state, the selected coupon and the current dates with every
     * request, and renewal also sends the original order number. The result comes back in
     * getPreviewOrderInfo. It is called at start and after each coupon or date change, but not
     * when the switch is toggled.
     */
    private void getOrderInfo() {

        if (couponCodesList == null) {
            couponCodesList = new ArrayList<>();
        }
        if (!isRenew) {
            //预览新下单接口
            showLoading();
            presenter.getPreviewOrderInfo(houseId, switch_button.isChecked(), couponCodesList, rentType, stayInTime, outTime);
        } else {
            //续租接口
            showLoading();
            presenter.renewPreviewOrder(houseId, switch_button.isChecked(), couponCodesList, orderBean.getOrderNumber(), rentType, stayInTime, outTime);
        }
        Log.e("时间",stayInTime+"==="+outTime);
    }


    @OnClick({R.id.detail, R.id.add_editor, R.id.add_editor_guardian_information, R.id.submit_order,
            R.id.reserve_clause, R.id.coupons, R.id.select_date, R.id.switch_button, R.id.go_write_invoice})
    public void getOnClick(View view) {
        // The occupant, guardian and date buttons need a loaded preview and show a retry toast
        // without one.
        switch (view.getId()) {
            //添加入住人信息
            case R.id.add_editor:
                // The flag must be set before the picker opens, because its result comes back
                // through the single shared event.
                isGuardianInformation = false;
                if (preViewBean != null) {
                    RegularOccupierActivity.startActivity(this, false, preViewBean.getServicePhone());
                } else {
                    toast("获取订单失败，请稍后重试");
                }

                break;
            //添加监护人信息
            case R.id.add_editor_guardian_information:
                isGuardianInformation = true;
                if (preViewBean != null) {
                    RegularOccupierActivity.startActivity(this, true, preViewBean.getServicePhone());
                } else {
                    toast("获取订单失败，请稍后重试");
                }
                break;

            //优惠券箭头
            case R.id.coupons:
                // The coupon list only opens when the preview offers at least one coupon.
                if (preViewBean != null && preViewBean.getAvailableCoupons() != null && preViewBean.getAvailableCoupons().size() != 0) {
                    CouponsActivity.startActivity(this, preViewBean.getAvailableCoupons());
                } else {
                    toast("暂无可用优惠券");
                }

                break;
            case R.id.detail:
                // The dialog is built once and fed the latest preview on later opens; its callback
                // runs the same submit checks as the submit button.
                if (orderDetailDialog == null) {
                    orderDetailDialog = new OrderDetailDialog(this, preViewBean, position -> showMonthRentDialog(), isRenew);
                } else {
                    orderDetailDialog.setPreViewBean(preViewBean);
                }
                orderDetailDialog.show();
                break;
            //开发票
            case R.id.go_write_invoice:
                // -1 tells the invoice screen that no invoice has been filled in yet.
                if (invoiceBean != null) {
                    InvoiceTitleManagementActivity.startActivity(this, 2, invoiceBean.getId());
                } else {
                    InvoiceTitleManagementActivity.startActivity(this, 2, -1);
                }

                break;
            //预定条款
            case R.id.reserve_clause:
                WebViewActivity.startActivity(this, "https://api.rental.example/h5/ConsumerAgreement.html", "用户协议");
                break;
            case R.id.select_date:
                //选择时间
                if (isRenew) {
                    DateSelectActivity.startActivity(this, 1, houseId, DateUtils.getTransitionStringYMD(originalTime), Integer.parseInt(rentType));
                } else if (preViewBean == null) {
                    toast("获取订单失败，请稍后重试");
                } else {
                    if (preViewBean.getRentType().equals("2")) {
                        DateSelectActivity.startActivity(this, houseId, 0, Integer.parseInt(rentType));
                    } else {
                        DateSelectActivity.startActivity(this, houseId, 1, Integer.parseInt(rentType));
                    }
                }
                break;
            case R.id.submit_order:
                //创建订单
                showMonthRentDialog();

                break;


            // Toggling only shows or hides the invoice row; the checked state is read the next
            // time a preview or submit request is sent.
            case R.id.switch_button:
                if (switch_button.isChecked()) {
                    go_write_invoice.setVisibility(View.VISIBLE);
                    invoice_line.setVisibility(View.VISIBLE);
                } else {
                    go_write_invoice.setVisibility(View.GONE);
                    invoice_line.setVisibility(View.GONE);
                }
                break;
        }
    }

    //月租下单协议
    private void showMonthRentDialog() {
        boolean isAdult = true;
        for (int i = 0; i < selectList.size(); i++) {
            if (!IdCardUtil.isEighteen(selectList.get(i).getIdCardNumber())) {
                isAdult = false;
                break;
            }
        }
        for (int i = 0; i < guardianInformationList.size(); i++) {
            if (IdCardUtil.isEighteen(guardianInformationList.get(i).getIdCardNumber())) {
                isAdult = true;
                break;
            }
        }
        if (isAdult) {
            if (preViewBean == null) {
                toast("获取订单失败，请稍后重试");
                return;
            }
            // Only new orders of rent type "2" need the agreement; the first press shows the
            // dialog, and the user must press submit again after agreeing.
            if (preViewBean.getRentType().equals("2") && !isRenew) {
                if (dialog == null) {
                    dialog = new MonthRentDialog(this, isAgree -> monthAgreement = isAgree);
                }

                if (!monthAgreement) {
                    dialog.show();
                } else {
                    submitOrder();
                }
            } else {
                submitOrder();
            }
        } else {
            // The guardian dialog only appends to the guardian list and does not submit.
            new FillInGuardianInformationDialog(this, (name, idCardNumber, phoneNumber) -> {
                guardianInformationList.add(new CheckInPersonBean(phoneNumber, idCardNumber, name));
                guardianInformationAdapter.notifyDataSetChanged();
            }).show();
        }
    }

    /**
     * New orders with photos upload them first, and the order is created in the batchUpload
     * callback. New orders without photos submit straight away with null health codes. Renewal
     * calls the renewal overload of renewPreviewOrder, whose arguments are in a different order
     * from the preview call. The detail dialog is closed in every case.
     */
    private void submitOrder() {

        if (!isRenew) {
            if (photoList.size() != 0) {
                // The health-code photos go up first; batchUpload then submits the order with their paths.
                presenter.batchUpload(photoList);
            } else {
                presenter.submitOrderOrder(houseId, selectList, couponCodesList, switch_button.isChecked(),
                        invoiceBean, stayInTime, outTime, rentType, guardianInformationList, null);
            }
        } else {
            //确定续租
            showLoading();
            presenter.renewPreviewOrder(houseId, couponCodesList, switch_button.isChecked(), stayInTime, outTime, orderBean.getOrderNumber(), rentType);
        }
        if (orderDetailDialog != null && orderDetailDialog.isShowing()) {
            orderDetailDialog.dismiss();
        }

    }

    //预览下单接口返回
    @Override
    public void getPreviewOrderInfo(PreViewBean preViewBean) {
        // Stored first so that handlers and the later callbacks see the newest preview.
        this.preViewBean = preViewBean;
        //房源信息
        PreViewBean.HouseBean house = preViewBean.getHouse();
        house_name.setText(house.getHouseName());
        house_info.setText((house.getRoomCount())+"居 | 宜住"+house.getFitPersonCount()+"人");

        //优惠券
        if (preViewBean.getAvailableCoupons() != null && preViewBean.getAvailableCoupons().size() > 0) {
            if(preViewBean.getBestCoupon() != null){
                coupons_price.setText("-¥" + preViewBean.getBestCoupon().getPrice());
                couponCodesList.clear();
                couponCodesList.add(preViewBean.getBestCoupon().getCouponCode());
            }
        } else {
            coupons_price.setText("暂无可用优惠券");
            couponCodesList.clear();
        }


        //优惠方式
        if (preViewBean.getBestDiscount() != null) {
            // Discount types 1 to 6 each set a label; any other value leaves the label as it was.
            if (preViewBean.getBestDiscount().getHouseDiscountType() == 1) {
                preferential_way.setText("连住优惠");
            }
            if (preViewBean.getBestDiscount().getHouseDiscountType() == 2) {
                preferential_way.setText("今夜特价");
            }
            if (preViewBean.getBestDiscount().getHouseDiscountType() == 3) {
                preferential_way.setText("新房特惠");
            }
            if (preViewBean.getBestDiscount().getHouseDiscountType() == 4) {
                preferential_way.setText("新人优惠");
            }
            if (preViewBean.getBestDiscount().getHouseDiscountType() == 5) {
                preferential_way.setText("房东自住");
            }
            if (preViewBean.getBestDiscount().getHouseDiscountType() == 6) {
                preferential_way.setText("续住优惠");
            }
        } else {
            preferential_way.setText("暂无优惠");
        }


        //总价
        total_price.setText("" + preViewBean.getCalculatedHouseFee());

        // Type 6 shows the discount as a whole percent, and the int cast truncates; a
        // discountValue of 0.5 shows 50.
        if (preViewBean.getBestDiscount() != null && preViewBean.getBestDiscount().getHouseDiscountType() == 6) {
            int discountVlue = (int) (preViewBean.getBestDiscount().getDiscountValue() * 100.0F);
            is_deposit.setText("已享受续住折扣优惠" + discountVlue + "%");
        } else {
            //是否有押金
            if (preViewBean.getHasDeposit() == 0) {
                is_deposit.setText("有机会免押金¥" + preViewBean.getDeposit());
            } else {
                is_deposit.setText("含押金¥" + preViewBean.getDeposit());
            }
            if (isRenew) {
                //续租
                is_deposit.setText("免押金¥" + preViewBean.getDeposit());
            }
        }

        //退款政策
        if (preViewBean.getRentType().equals("3")) {
            unsubscribe_policy.setText("1.请在14:00后入住,18:00点前退房，如需提前入住或延时退房，请务必联系客服确认房间状态及延时规则。不满4小时按4小时计算。\n" +
                    "2.△超时收费，超过部分按每小时加收全日房价的40%。\n" +
                    "3.本着契约精神。订单下单后不可取消，退订将收取全额房费，但押金照常退回。请再三确认行程之后进行下单。\n" +
                    "4.时段房目前不可续住。给您带来不便十分抱歉。");
        } else {
            showLoading();
            presenter.getHouseReundPolicy(preViewBean.getRentType());
        }

        //入住时间
        stay_in_or_out.setText(DateUtils.setStringTimeYMDToHM(preViewBean.getCheckinDate()) + " " + DateUtils.weekOne(preViewBean.getCheckinDate()) + " - " + DateUtils.setStringTimeYMDToHM(preViewBean.getCheckoutDate()) + " " + DateUtils.weekOne(preViewBean.getCheckoutDate()));
        // The server's duration text replaces any label set earlier by initView or the date event.
        duration.setText("共" + preViewBean.getDisplayLivingDurationWithUnit());

        // Rent type "3" cannot pick dates, so the picker is hidden and only today's date is shown.
        if (preViewBean.getRentType().equals("3")) {
            select_date.setVisibility(View.GONE);
            stay_in_or_out.setText(DateUtils.getStringLineMD3(DateUtils.getCurrentTime()) + " " + DateUtils.weekOne(DateUtils.getCurrentTime()) + "(仅限今日)");
        }


        // Runs on every preview callback, including those after a coupon or date change, so both
        // lists are reset each time to the order's peers and guardians.
        if (orderBean != null) {
            originalTime = orderBean.getCheckoutDate();
            selectList.clear();
            selectList.addAll(orderBean.getPeers());
            adapter.setNewInstance(selectList);
            guardianInformationList.clear();
            guardianInformationList.addAll(orderBean.getGuardians());
            guardianInformationAdapter.notifyDataSetChanged();
        }
        // Existing health codes are shown only when the order has any, using the read-only adapter
        // created for renewal.
        if (isRenew && orderBean != null) {
            //续租，展示图片
            if (orderBean.getHealthCodes() != null && orderBean.getHealthCodes().size() != 0) {
                imageAdapterVIew.setNewInstance(orderBean.getHealthCodes());
            }
        }


    }

    //生成订单异常接口，弹出提示信息
    @Override
    public void submitOrderOrderError(String msg) {
        // Falls back to a fixed service number when no preview has loaded.
        new EditorRegularOccupierErrorDialog(this, msg, preViewBean == null ? "400-000-0000" : preViewBean.getServicePhone()).show();
    }

    //退订协议接口
    @Override
    public void getHouseReundPolicy(List<String> refundPolicyResults) {
        // Each policy line is followed by a newline; an empty list leaves the policy text empty.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < refundPolicyResults.size(); i++) {
            stringBuffer.append(refundPolicyResults.get(i) + "\n");
        }
        unsubscribe_policy.setText(stringBuffer.toString());
    }

    //上传图片成功接口
    @Override
    public void batchUpload(List<String> list) {
        // The upload branch of submitOrder starts without a loading indicator, so it is shown here
        // before the order request.
        showLoading();
        // After the upload, the order is submitted with the same arguments as the direct path in
        // submitOrder, and with the uploaded paths as its health codes.
        presenter.submitOrderOrder(houseId, selectList, couponCodesList, switch_button.isChecked(), invoiceBean, stayInTime, outTime, rentType, guardianInformationList, list);
    }


    //生成订单接口返回
    @Override
    public void submitOrderOrder(String orderId) {
        //通知首页
        if (CacheUtil.getFirstSingleStay() <= 2) {
            // The home screen is notified only while the cached count from
            // CacheUtil.getFirstSingleStay is at most 2.
            LiveDateBus.get().post("pay_success_notice_home", "");
        }
        //下单成功
        if (preViewBean != null) {
            // The payment screen gets the date text and duration text trimmed and joined, plus the
            // renewal flag and launch type; nothing opens if no preview was loaded.
            OrderPaymentActivity.startActivity(this, preViewBean, orderId,stay_in_or_out.getText().toString().trim()+ duration.getText().toString().trim(),isRenew,type);
        }
    }

    //图片点击
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Delete removes the path at that position from photoList and refreshes. A photo tap on
        // item view type 1 asks for storage and camera permissions and then opens the picker;
        // other items open a preview starting at that position.
        int id = view.getId();
        if (id == R.id.iv_delete) {
            photoList.remove(position);
            adapter.notifyDataSetChanged();

        } else if (id == R.id.iv_photo) {
            EditPhotoAdapter editPhotoAdapter = (EditPhotoAdapter) adapter;
            if (editPhotoAdapter.getItemViewType(position) == 1) {
                hideInput();
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    // The pick limit is 99 minus the grid's current item count, so
                                    // with 3 items the user can add up to 96.
                                    PhotoHelper.showPickerDialog(WriteOrderActivity.this, 99 - imageAdapter.getData().size(), true);
                                } else {
                                    // When any permission is denied, the denied ones are shown
                                    // through the settings helper, which is stored in the base
                                    // class field.
                                    mSetting = new PermissionSetting(WriteOrderActivity.this);
                                    mSetting.showSetting(deniedList);
                                }
                            }
                        });
            } else {
                PhotoHelper.previewPhoto(this, editPhotoAdapter.getPreviewData(), position);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no empty path is added.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //拍照
            case 5001: {
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                // The camera file's location comes from the shared PhotoHelper field set when the
                // camera was started, not from the result intent.
                String cameraPath = PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera);
                photoList.add(cameraPath);
                imageAdapter.notifyDataSetChanged();
                break;
            }
            //相册选择
            case 5002: {
                // The album screen returns its paths under "PHOTOS"; a null or empty list changes
                // nothing.
                List<String> selects = (List<String>) data.getSerializableExtra("PHOTOS");
                if (selects != null && selects.size() != 0) {
                    photoList.addAll(selects);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
            }
            //裁剪
            case 5003: {
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                // The cropped image is added as a new path alongside any others already in
                // photoList.
                String cropPath = PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri);
                photoList.add(cropPath);
                imageAdapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }


}
