/*
 * Shows a hotel order form whose sections depend on the rent type passed in by startActivity. Rent
 * type "1" hides the stay-time row, and any other value hides the cancellation text and the
 * is_house_keep and reservation_required layouts. Tapping the stay-time row opens a single-column
 * picker.
 */
package com.mibenia.activity.hotel.writeOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.utils.Constant;
import com.veldazo.library.widget.Picker;

public class HotelWriteOrderActivity extends BaseActivity {
    @BindView(R.id.is_cancel_tv)
    TextView is_cancel_tv;

    @BindView(R.id.is_house_keep)
    LinearLayout is_house_keep;

    @BindView(R.id.reservation_required)
    LinearLayout reservation_required;

    @BindView(R.id.stay_in_time_rl)
    RelativeLayout stay_in_time_rl;

    private String rentType;

    /**
     * The rent type travels as a String extra and must not be null, because initView calls equals
     * on it without a check.
     */
    public static void startActivity(Context context,String rentType) {
        Intent starter = new Intent(context, HotelWriteOrderActivity.class);
        starter.putExtra("rentType",rentType);
        context.startActivity(starter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hotel_write_order;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        rentType = getIntent().getStringExtra("rentType");
        if(rentType.equals("1")){
            stay_in_time_rl.setVisibility(View.GONE);
        }else{
            is_cancel_tv.setVisibility(View.GONE);
            is_house_keep.setVisibility(View.GONE);
            reservation_required.setVisibility(View.GONE);
        }
        
    }
    @OnClick({R.id.stay_in_time_rl})
    public void getOnClick(View v){
        switch (v.getId()){
            case R.id.stay_in_time_rl:
                // Opens the picker with the list from Constant.getData(10), starting at position
                // 0.
                Picker.showOnePicker(this, "", Constant.getData(10), 0, new Picker.OnOnePickerChecked<String>() {
                    @Override
                    public void onChecked(String data, int position) {

                    }
                });
                break;
        }
    }
    @Override
    public void doBusiness() {

    }
}
