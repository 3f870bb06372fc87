/*
 * Shows a bottom-anchored room detail dialog for a RoomTypesDetailsBean. onCreate binds the
 * layout's views, then initRecyclerView attaches two list adapters, and initView fills in the
 * image carousel, the six attribute labels, the breakfast section, facilities grouped by category,
 * policies and the starting price, and finally enables or greys out the room button. Clicks on
 * four views all go through getOnClick, which dismisses the dialog, toggles the facilities list,
 * dials the stored phone number, or dismisses and notifies the DialogClick callback.
 * setDetailsBean swaps the data and repeats initView, so it needs onCreate to have run first.
 */
package com.mibenia.activity.hotel.hotelDetails.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.hotel.hotelDetails.adapter.HotelDialogFacilitiesAdapter;
import com.mibenia.activity.hotel.hotelDetails.adapter.PoliciesServicesAdapter;
import com.mibenia.activity.hotel.hotelDetails.bean.DialogFacilitiesBean;
import com.mibenia.activity.hotel.hotelDetails.bean.DialogHotelFacilitiesBean;
import com.mibenia.activity.hotel.hotelDetails.bean.RoomTypesDetailsBean;
import com.mibenia.activity.utils.DateUtils;
import com.mibenia.activity.widget.HotelDetailsGlideImageLoader;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.utils.StringUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HotelDetailsDialog extends AlertDialog{

    /**
     * The view fields below are filled by HotelDetailsDialog_ViewBinding when ButterKnife.bind
     * runs in onCreate, and they are null before that.
     */
    @BindView(R.id.facilities_recyclerView)
    RecyclerView facilities_recyclerView;
    @BindView(R.id.policies_services_recyclerView)
    RecyclerView policies_services_recyclerView;
    @BindView(R.id.view_more)
    CheckBox view_more;
    @BindView(R.id.hotel_image)
    Banner hotel_image;
    @BindView(R.id.image_size)
    TextView image_size;
    @BindView(R.id.hotel_name)
    TextView hotel_name;
    @BindView(R.id.advantage_1)
    TextView advantage_1;
    @BindView(R.id.advantage_2)
    TextView advantage_2;
    @BindView(R.id.advantage_3)
    TextView advantage_3;
    @BindView(R.id.advantage_4)
    TextView advantage_4;
    @BindView(R.id.advantage_5)
    TextView advantage_5;
    @BindView(R.id.advantage_6)
    TextView advantage_6;
    @BindView(R.id.breakfast_service_ll)
    LinearLayout breakfast_service_ll;
    @BindView(R.id.breakfast_service)
    TextView breakfast_service;
    @BindView(R.id.price_bottom)
    TextView price_bottom;
    @BindView(R.id.view_room_model)
    TextView view_room_model;

    private Context context;
    private HotelDialogFacilitiesAdapter facilitiesAdapter;
    private PoliciesServicesAdapter policiesServicesAdapter;
    private RoomTypesDetailsBean detailsBean;
    private String phone;
    private DialogClick click;
    /**
     * Picks the booking rule used in initView: 1 checks only room availability, and any other
     * value also closes the button from hour 18 onward. The default 1 is always replaced by the
     * constructor.
     */
    private int rentType = 1;

    /**
     * Only stores the arguments; no view is touched until onCreate runs.
     */
    public HotelDetailsDialog(Context context, RoomTypesDetailsBean detailsBean, String phone, DialogClick click, int rentType) {
        super(context, R.style.grayParentDialog);
        this.context = context;
        this.detailsBean = detailsBean;
        this.phone = phone;
        this.click = click;
        this.rentType = rentType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pins the window to the bottom of the screen before the content view is set.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setContentView(R.layout.dialog_hotel_deatils);
        ButterKnife.bind(this);

        // initRecyclerView creates the adapters that initView fills, so this order is required;
        // reversed, initView would call methods on null adapters.
        initRecyclerView();
        initView();
    }

    private void initView() {
        // The counter starts at the first image, for example "1/4" for four images; an empty image
        // list shows "1/0".
        image_size.setText("1/"+detailsBean.getImages().size());
        // The carousel auto-advances every 3000 ms.
        hotel_image.setImages(detailsBean.getImages())
                .setImageLoader(new HotelDetailsGlideImageLoader())
                .setDelayTime(3000)
                .start();

        hotel_image.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updates while scrolling, using the zero-based position plus one, so position 2
                // of 4 images shows "3/4".
                image_size.setText(position+1+"/"+detailsBean.getImages().size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        hotel_name.setText(detailsBean.getName());
        advantage_1.setText(detailsBean.getBedType());
        advantage_2.setText(detailsBean.getFloor());
        advantage_3.setText(detailsBean.getArea());
        advantage_4.setText(detailsBean.getWindow());
        advantage_5.setText(detailsBean.getBrekker());
        advantage_6.setText(detailsBean.getMaxCheckInCount());

        // The whole breakfast row is hidden when the info text is empty.
        if (!StringUtils.isEmpty(detailsBean.getBrekkerInfo())){
            breakfast_service_ll.setVisibility(View.VISIBLE);
            breakfast_service.setText(detailsBean.getBrekkerInfo());
        }else {
            breakfast_service_ll.setVisibility(View.GONE);
        }

        List<DialogHotelFacilitiesBean> facilities = new ArrayList<>();

        // Collects the distinct category values. HashSet order is unspecified, so the category
        // groups may appear in any order.
        Set<Integer> category = new HashSet<>();
        for (int i = 0; i < detailsBean.getFacilities().size(); i++) {
            category.add(detailsBean.getFacilities().get(i).getCategory());
        }

        String title = "";

        // Group the facilities by category, one entry per category
        Iterator it = category.iterator();
        while (it.hasNext()){
            List<DialogFacilitiesBean> facilitiesBeans = new ArrayList<>();
            int setValue = (int)it.next();
            for (int i = 0; i < detailsBean.getFacilities().size(); i++) {
                if (setValue == detailsBean.getFacilities().get(i).getCategory()){
                    // Each group's header is the title of the last facility in that category.
                    // Every category came from at least one facility, so title is always reset
                    // before it is used. Example: two facilities in category 2 give one group that
                    // holds both names under the second one's title.
                    title =  detailsBean.getFacilities().get(i).getTitle();
                    facilitiesBeans.add(new DialogFacilitiesBean(detailsBean.getFacilities().get(i).getName(),detailsBean.getFacilities().get(i).isIsFree()));
                }
            }
            facilities.add(new DialogHotelFacilitiesBean(title,facilitiesBeans));
        }

        // Replaces the adapter's data; with no facilities the list is empty.
        facilitiesAdapter.setNewInstance(facilities);

        policiesServicesAdapter.setNewInstance(detailsBean.getPoliciesServices());
        price_bottom.setText(detailsBean.getStartingPrice());

        // For rentType 1, an availability of zero or less greys out and disables the button.
        // Otherwise the same also happens when DateUtils.getHour() returns 18 or more, so 3 free
        // rooms at hour 19 still disable it.
        if (rentType == 1){
            if (detailsBean.getAvailableRoomCount() <= 0){
                view_room_model.setBackground(context.getResources().getDrawable(R.drawable.gray_bc_30dp_bg));
                // Binding attached the click listener earlier, so turning clickability off here
                // keeps taps from reaching getOnClick.
                view_room_model.setClickable(false);
            }else {
                view_room_model.setBackground(context.getResources().getDrawable(R.drawable.blue_gradient_30dp_bg));
                view_room_model.setClickable(true);
            }
        }else {
            if (detailsBean.getAvailableRoomCount() <= 0 || DateUtils.getHour()>=18){
                view_room_model.setBackground(context.getResources().getDrawable(R.drawable.gray_bc_30dp_bg));
                view_room_model.setClickable(false);
            }else {
                view_room_model.setBackground(context.getResources().getDrawable(R.drawable.blue_gradient_30dp_bg));
                view_room_model.setClickable(true);
            }
        }

    }

    /**
     * Each list gets a vertical LinearLayoutManager and a fresh, empty adapter.
     */
    private void initRecyclerView() {
        facilities_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        facilitiesAdapter = new HotelDialogFacilitiesAdapter();
        facilities_recyclerView.setAdapter(facilitiesAdapter);


        policies_services_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        policiesServicesAdapter = new PoliciesServicesAdapter();
        policies_services_recyclerView.setAdapter(policiesServicesAdapter);
    }

    @OnClick({R.id.rl,R.id.view_more,R.id.online_consulting,R.id.view_room_model})
    public void getOnClick(View view){
        switch (view.getId()){
            case R.id.rl:
                dismiss();
                break;
            case R.id.view_more:
                // The CheckBox has already toggled when the click arrives, so isChecked gives the
                // new state. Checked shows the facilities list with the first label; unchecked
                // hides it with the second.
                if (view_more.isChecked()){
                    facilities_recyclerView.setVisibility(View.VISIBLE);
                    view_more.setText("收起");
                }else {
                    facilities_recyclerView.setVisibility(View.GONE);
                    view_more.setText("更多设施");
                }
                break;
            case R.id.online_consulting:
                // Dials the phone number passed to the constructor.
                AndroidHelper.call(context,phone);
                break;
            case R.id.view_room_model:
                // Dismisses before invoking the callback, so the callback runs while the dialog is
                // already closing.
                dismiss();
                click.clickInfo();
                break;
        }
    }

    /**
     * Refreshes the shown content. The views and adapters exist only after onCreate, so a call
     * before the dialog is first shown would fail on null fields. Each call also restarts the
     * carousel and adds another page-change listener.
     */
    public void setDetailsBean(RoomTypesDetailsBean detailsBean,int rentType) {
        this.detailsBean = detailsBean;
        this.rentType = rentType;
        initView();
    }

    /**
     * Implemented by the caller to react when the room button is tapped.
     */
    public interface DialogClick{
        void clickInfo();
    }
}
