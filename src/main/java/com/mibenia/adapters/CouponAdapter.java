/*
 * Renders coupons as list rows and handles the tap on each row's use button. Every tap first
 * stores the chosen coupon in the GlobalVariable singleton, then acts on the fromActivity label
 * given at construction. From "MineMyCoupons" it returns to MainActivity with the coupon flagged
 * for use. From "HotelDetail" it writes the coupon and a recomputed total into booking views and a
 * dialog passed in by the caller, then closes that dialog. Any other label only stores the coupon.
 */
package com.mibenia.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.activity.MainActivity;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Coupon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<Coupon> list;
    /**
     * Must not be null, because the click handler calls equals on it.
     */
    private String fromActivity = "";
    /**
     * The dialog and the views below are read only by the HotelDetail branch of the click handler,
     * which fills them with the coupon summary and dismisses the dialog.
     */
    private Dialog dialog;
    private TextView tv_coupon_price,tv_coupon_code,tv_allprice;
    private RelativeLayout rl_coupon;

    public CouponAdapter(Context context,List<Coupon> list,String fromActivity,
                         Dialog dialog,TextView tv_coupon_price,TextView tv_coupon_code,
                         RelativeLayout rl_coupon,TextView tv_allprice) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.fromActivity = fromActivity;
        this.dialog = dialog;
        this.tv_coupon_price = tv_coupon_price;
        this.tv_coupon_code = tv_coupon_code;
        this.rl_coupon = rl_coupon;
        this.tv_allprice = tv_allprice;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        // A new row is inflated on every call and the recycled view in arg1 is ignored, so each
        // row's texts and listener are always set from scratch.
        View view = inflater.inflate(R.layout.item_coupon, null);
        TextView tv_code = (TextView) view.findViewById(R.id.tv_code);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_lowprice = (TextView) view.findViewById(R.id.tv_lowprice);
        TextView tv_enddate = (TextView) view.findViewById(R.id.tv_enddate);
        TextView tv_use = (TextView) view.findViewById(R.id.tv_use);

        final Coupon c = list.get(arg0);
        tv_code.setText("优惠券代码:" + c.getCouponCode());
        tv_price.setText(c.getPrice());
        tv_lowprice.setText("满" + c.getLowPrice() + "元可用");
        // Keeps only the part of the end time before the first "T", so a timestamp shaped like
        // yyyy-MM-ddThh:mm:ss becomes yyyy-MM-dd; a value with no "T" is used whole.
        String[] date = c.getEndTime().split("T");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing and reformatting with the same pattern normalises the date text; if parsing
            // fails, the stack trace is printed and the end-date view keeps its layout text.
            tv_enddate.setText("请在"+ sdf.format(sdf.parse(date[0])) + "日前使用");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tv_use.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stored before the branch so every origin, including an unrecognised label,
                // records the chosen coupon.
                GlobalVariable.getInstance().setCoupon(c);
                if (fromActivity.equals("MineMyCoupons")) {
                    Intent it = new Intent(context, MainActivity.class);
                    // CLEAR_TOP finishes the activities above an existing MainActivity in the
                    // task instead of stacking a new copy.
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    GlobalVariable.getInstance().setUseConpon(true);
                    context.startActivity(it);
                } else if (fromActivity.equals("HotelDetail")) {
                    tv_coupon_price.setText(c.getPrice() + "元优惠券");
                    tv_coupon_code.setText(c.getCouponCode());
                    rl_coupon.setVisibility(View.VISIBLE);
                    // The total is the room price plus the deposit minus the coupon value, all
                    // read as integer strings: allprice "300", deposit "100" and coupon "20" give
                    // 380. A non-integer string such as "20.5" makes Integer.parseInt throw
                    // NumberFormatException.
                    int price = Integer.parseInt(GlobalVariable.getInstance().getAllprice()) + Integer.parseInt(GlobalVariable.getInstance().getHotel().getDeposit()) - Integer.parseInt(c.getPrice());
                    tv_allprice.setText("￥"+price+"（含押金" + GlobalVariable.getInstance().getHotel().getDeposit() + "元，优惠券抵" + c.getPrice() + "元）");
                    // The same total shown in tv_allprice is kept in the singleton as a string.
                    GlobalVariable.getInstance().setTotalMoney(price+"");
                    GlobalVariable.getInstance().setUseConpon(true);
                    dialog.dismiss();
                }
            }
        });

        return view;
    }
}
