/*
 * Shows one landlord order in two stages. startActivity passes an OrderBean in the intent, and
 * initView reads it back. updateView then fills the status, rent type, house, stay and revenue
 * breakdown from that OrderBean, and asks the presenter for more detail by order number. The
 * presenter answers through getLandlordTenantOrderDetail, which reveals the manager note, tenant
 * review, cleaning confirmation and cancellation reason sections only when each one is present.
 * Each image list gets its own horizontal ImageAdapter. The refund divider's visibility depends on
 * the refund row that the first stage sets, so the detail request is sent only after the revenue
 * has been filled.
 */
package com.mibenia.activity.landlord.orderDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.houseDetail.adapter.ImageAdapter;
import com.mibenia.activity.mineOrder.fragment.OrderBean;
import com.mibenia.activity.utils.DateUtils;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundAngleImageView;
import com.veldazo.library.widget.RoundImageView;

import java.util.List;

public class LandlordOrderDetailActivity extends BaseActivity<LandlordOrderDetailPresenter> implements ILandlordOrderDetailView{
    @BindView(R.id.order_status) TextView order_status;
    @BindView(R.id.rentType) TextView rentType;
    @BindView(R.id.house_name) TextView house_name;
    @BindView(R.id.time_and_duration) TextView time_and_duration;
    @BindView(R.id.house_price) TextView house_price;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.coupon_price) TextView coupon_price;
    @BindView(R.id.coupon_discount) TextView coupon_discount;
    @BindView(R.id.paid_house_prices) TextView paid_house_prices;
    @BindView(R.id.management_fee) TextView management_fee;
    @BindView(R.id.maintenance_costs) TextView maintenance_costs;
    @BindView(R.id.promotion_fee) TextView promotion_fee;
    @BindView(R.id.service_fee) TextView service_fee;
    @BindView(R.id.divide_into) TextView divide_into;
    @BindView(R.id.real_income) TextView real_income;
    @BindView(R.id.deposit) TextView deposit;
    @BindView(R.id.refund_amount) TextView refund_amount;

    @BindView(R.id.house_image) RoundAngleImageView house_image;
    @BindView(R.id.order_number) TextView order_number;
    @BindView(R.id.refund_amount_rl) RelativeLayout refund_amount_rl;
    @BindView(R.id.refund_why_ll) LinearLayout refund_why_ll;
    @BindView(R.id.refund_why) TextView refund_why;
    @BindView(R.id.field_admibistrator_info) LinearLayout field_admibistrator_info;
    /**
     * Divider made visible only when both the refund amount row and the refund reason are shown.
     */
    @BindView(R.id.line) View line;
    //住房备注
    @BindView(R.id.housing_note_ll) LinearLayout housing_note_ll;
    @BindView(R.id.house_management_content) TextView house_management_content;
    @BindView(R.id.house_management_recyclerView) RecyclerView house_management_recyclerView;
    //租客评价
    @BindView(R.id.evaluation_tenant_ll) LinearLayout evaluation_tenant_ll;
    @BindView(R.id.evaluation_tenant_image)
    RoundImageView evaluation_tenant_image;
    @BindView(R.id.evaluation_tenant_name)
    TextView evaluation_tenant_name;
    @BindView(R.id.evaluation_tenant_time) TextView evaluation_tenant_time;
    @BindView(R.id.evaluation_tenant_content) TextView evaluation_tenant_content;
    @BindView(R.id.evaluation_tenant_recyclerView)
    RecyclerView evaluation_tenant_recyclerView;
    @BindView(R.id.manager_reply)
    TextView manager_reply;
    //保洁确认
    @BindView(R.id.clean_confirm_ll)
    LinearLayout clean_confirm_ll;
    @BindView(R.id.head_image) RoundImageView head_image;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.clean_time) TextView clean_time;
    @BindView(R.id.clean_content) TextView clean_content;
    @BindView(R.id.clean_recyclerView)
    RecyclerView clean_recyclerView;
    /**
     * Read from the launching intent; if the extra is missing it stays null, and updateView then
     * neither fills the views nor requests detail.
     */
    private OrderBean orderBean;
    private SelfRoomOrderDetailModel selfRoomOrderDetailModel;

    /**
     * The extra key must match the one initView reads back with getSerializableExtra.
     */
    public static void startActivity(Context context, OrderBean orderBean){
        Intent intent = new Intent(context,LandlordOrderDetailActivity.class);
        intent.putExtra("orderBean",orderBean);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_order_detail;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {
        presenter = new LandlordOrderDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("订单详情");
        // The cast relies on the extra being stored as a Serializable OrderBean; a missing extra
        // yields null and the screen keeps only its layout contents.
        orderBean = (OrderBean) getIntent().getSerializableExtra("orderBean");
        if (orderBean != null){
            updateView();
        }


    }

    @OnClick({R.id.copy})
    public void getOnClick(View view){
        switch (view.getId()){
            case R.id.copy:
                AndroidHelper.copy(this,orderBean.getOrderNumber());
                break;
        }

    }

    /**
     *  更新视图
     */
    private void updateView() {
        if (this.orderBean != null) {
            // Client status codes 1 to 8 each set a fixed label; any other code leaves whatever
            // text the layout already holds.
            switch (this.orderBean.getClientStatus()) {
                case 1:
                    order_status.setText("待付款");
                    break;
                case 2:
                    order_status.setText("待入住");
                    break;
                case 3:
                    order_status.setText("待评价");
                    break;
                case 4:
                    order_status.setText("已完成");
                    break;
                case 5:
                    order_status.setText("已取消");
                    break;
                case 6:
                    order_status.setText("已入住");
                    break;
                case 7:
                    order_status.setText("已失效");
                    break;
                case 8:
                    order_status.setText("已评价");
                    break;
                default:
                    break;
            }
            // Unlike the list adapter, a rent type outside 1 to 3 sets neither a label nor a
            // background here.
            if (this.orderBean.getRentType() == 1) {
                rentType.setText("全日房");
                rentType.setBackgroundResource(R.drawable.all_room_gradient_4_bg);
            } else if (this.orderBean.getRentType() == 2) {
                rentType.setText("月租房");
                rentType.setBackgroundResource(R.drawable.month_rent_gradient_4_bg);
            } else if (this.orderBean.getRentType() == 3) {
                rentType.setText("时段房");
                rentType.setBackgroundResource(R.drawable.time_room_gradient_4_bg);
            }
            this.house_name.setText(this.orderBean.getHouse().getHouseName());
            // Builds check-in 至 check-out, then the duration with its unit, then the peer count
            // followed by 人, joined by "|". getHouse and getPeers must return non-null values
            // here, because they are used without checks.
            time_and_duration.setText(DateUtils.setStringNoUnitTime(this.orderBean.getCheckinDate()) + "至" + DateUtils.setStringNoUnitTime(this.orderBean.getCheckoutDate()) + "|" +this.orderBean.getDisplayLivingDurationWithUnit() + "|" + this.orderBean.getPeers().size() + "人");
            GlideHelper.loadImage(this.orderBean.getHouse().getImage(),house_image);
            order_number.setText("订单号："+this.orderBean.getOrderNumber());
            // Without revenue data the whole price breakdown keeps its layout text, but the detail
            // request below is still sent.
            OrderBean.MyOrderRevenue orderRevenue = this.orderBean.getOrderRevenue();
            if (this.orderBean.getOrderRevenue() != null){
                // Amounts are appended to the ¥ sign as the getters return them, without the
                // two-decimal formatting the list adapter applies.
                house_price.setText("¥"+orderRevenue.getHouseFee());
                coupon_price.setText("-¥"+orderRevenue.getCouponValue());
                coupon_discount.setText("-¥"+orderRevenue.getDiscountValue());
                paid_house_prices.setText("¥"+orderRevenue.getRealFee());
                // The management fee is a fixed 10% label, not a value read from the revenue.
                management_fee.setText("10%");
                maintenance_costs.setText("-¥"+orderRevenue.getCost());
                promotion_fee.setText("-¥"+orderRevenue.getDistributionRevenue());
                service_fee.setText("-¥"+orderRevenue.getInvoiceFee());
                divide_into.setText("¥"+orderRevenue.getAllianceRevenue());
                real_income.setText("¥"+orderRevenue.getLandlordRevenue());
                deposit.setText("¥"+orderRevenue.getDeposit());

                // Only a positive refund reveals the refund amount row and the reason container;
                // zero leaves both as the layout sets them.
                if (orderRevenue.getRealRefund() > 0){
                    refund_amount_rl.setVisibility(View.VISIBLE);
                    refund_why_ll.setVisibility(View.VISIBLE);
                    refund_amount.setText("¥"+orderRevenue.getRealRefund());
                }
            }
            // Sent last so the refund row's visibility is already settled when the response checks
            // it to decide whether to show the divider.
            presenter.getLandlordTenantOrderDetail(this.orderBean.getOrderNumber());
        }
    }

    @Override
    public void getLandlordTenantOrderDetail(SelfRoomOrderDetailModel selfRoomOrderDetailModel) {
        if (selfRoomOrderDetailModel != null){
            SelfRoomOrderDetailModel.ManagerCommentBean managerComment = selfRoomOrderDetailModel.getManagerComment();
            SelfRoomOrderDetailModel.CustomerCommentBean customerComment = selfRoomOrderDetailModel.getCustomerComment();
            SelfRoomOrderDetailModel.CleanerConfirmationBean cleanerConfirmation = selfRoomOrderDetailModel.getCleanerConfirmation();

            if (managerComment != null){
                housing_note_ll.setVisibility(View.VISIBLE);
                house_management_content.setText(managerComment.getContent());

                List<String> images = managerComment.getImages();
                // A null or empty image list hides the gallery instead of binding an empty
                // adapter; the same rule applies to the review and cleaning galleries.
                if (images != null && images.size() > 0 ){
                    initHouseManagementRecyclerView(images);
                }else {
                    house_management_recyclerView.setVisibility(View.GONE);
                }
            }

            if (customerComment != null){
                evaluation_tenant_ll.setVisibility(View.VISIBLE);
                GlideHelper.loadImage(customerComment.getAuthorAvatarUrl(),evaluation_tenant_image);
                evaluation_tenant_name.setText(customerComment.getAuthor());
                evaluation_tenant_time.setText(DateUtils.setStringDateYTD(customerComment.getDateCreated()));
                evaluation_tenant_content.setText(customerComment.getContent());
                manager_reply.setText(customerComment.getAdminFeedback());
                List<String> images = customerComment.getImages();

                if (images != null && images.size() > 0 ){
                    initEvaluationTenantRecyclerView(images);
                }else {
                    evaluation_tenant_recyclerView.setVisibility(View.GONE);
                }

                // With no admin feedback the whole administrator reply block is hidden, even
                // though manager_reply has already been set to that empty value.
                if (StringUtils.isEmpty(customerComment.getAdminFeedback())){
                    field_admibistrator_info.setVisibility(View.GONE);

                }
            }

            if (cleanerConfirmation != null){
                clean_confirm_ll.setVisibility(View.VISIBLE);
                // The cleaner's avatar goes through GlideHelper's default-head loader, unlike the
                // tenant avatar above.
                GlideHelper.loadImageDefaultHead(cleanerConfirmation.getCleanerAvatar(),head_image);
                user_name.setText(cleanerConfirmation.getCleaner());
                // The clean date is shown as received, not reformatted through DateUtils as the
                // review date is.
                clean_time.setText(cleanerConfirmation.getCleanDate());
                clean_content.setText(cleanerConfirmation.getRemark());

                List<String> images = cleanerConfirmation.getImages();
                if (images != null && images.size() > 0 ){
                    initCleanRecyclerView(images);
                }else {
                    clean_recyclerView.setVisibility(View.GONE);
                }
            }
            // A non-empty cancellation reason shows the reason container and its text even when
            // there was no positive refund. The divider appears only if the refund row above is
            // also visible.
            if (selfRoomOrderDetailModel.getDebookReason() !=null && !selfRoomOrderDetailModel.getDebookReason().isEmpty()) {
                refund_why_ll.setVisibility(View.VISIBLE);
                refund_why.setVisibility(View.VISIBLE);
                if (refund_amount_rl.getVisibility() == View.VISIBLE) {
                    line.setVisibility(View.VISIBLE);
                }

                refund_why.setText("退款原因：" + selfRoomOrderDetailModel.getDebookReason());
            }

        }
    }

    /**
     * Gives the tenant review gallery a horizontal LinearLayoutManager and a new ImageAdapter,
     * then hands the image list to that adapter through setNewInstance.
     */
    private void initEvaluationTenantRecyclerView(List<String> images) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        evaluation_tenant_recyclerView.setLayoutManager(linearLayoutManager);
        ImageAdapter imageAdapter = new ImageAdapter();
        evaluation_tenant_recyclerView.setAdapter(imageAdapter);

        imageAdapter.setNewInstance(images);

    }

    /**
     * Same setup for the manager note gallery, with its own layout manager and adapter instance.
     */
    private void initHouseManagementRecyclerView(List<String> images) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        house_management_recyclerView.setLayoutManager(linearLayoutManager);
        ImageAdapter imageAdapter = new ImageAdapter();
        house_management_recyclerView.setAdapter(imageAdapter);

        imageAdapter.setNewInstance(images);

    }

    /**
     * Same setup for the cleaning confirmation gallery; each of the three galleries gets its own
     * adapter, so their image lists never mix.
     */
    private void initCleanRecyclerView(List<String> images) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        clean_recyclerView.setLayoutManager(linearLayoutManager);
        ImageAdapter imageAdapter = new ImageAdapter();
        clean_recyclerView.setAdapter(imageAdapter);

        imageAdapter.setNewInstance(images);

    }
}
