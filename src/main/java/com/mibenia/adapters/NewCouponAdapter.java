/*
 * Lists coupons in a dialog and applies the tapped coupon to the calling screen's price views. The
 * caller passes in its own dialog, checkbox and text views, and the click handler updates them
 * directly. Every tap stores the coupon in GlobalVariable. Only when fromActivity is "HotelDetail"
 * does the tap also show the coupon, tick the checkbox, recompute the total, record it globally
 * and close the dialog.
 */
package com.mibenia.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Coupon;

import java.util.List;

public class NewCouponAdapter extends BaseAdapter {
	/**
	 * Must not be null, since the click handler calls equals on it.
	 */
	private  String fromActivity = "";
	private LayoutInflater inflater;
	private Context context;
	private List<Coupon> list;
	private Dialog dialog;
	private TextView tv_coupon_price;
	private TextView tv_coupon_code;
	private RelativeLayout rl_coupon;
	private TextView tv_allprice;
	private CheckBox cb_coupons;

	public NewCouponAdapter(Context c,CheckBox cb_coupons, List<Coupon> list,String fromActivityStr,Dialog dialog,TextView tv_coupon_price,TextView tv_coupon_code,RelativeLayout rl_coupon,TextView tv_allprice
			) {
		inflater = LayoutInflater.from(c);
		this.context = c;
		this.list = list;
		this.fromActivity = fromActivityStr;
		this.dialog = dialog;
		this.tv_coupon_price = tv_coupon_price;
		this.tv_coupon_code = tv_coupon_code;
		this.rl_coupon = rl_coupon;
		this.tv_allprice = tv_allprice;
		this.cb_coupons = cb_coupons;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_coupon_new, null);
		TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
		
		final Coupon c = list.get(position);
		tv_price.setText(c.getTitle());
		
		tv_price.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 保存优惠券对象
				GlobalVariable.getInstance().setCoupon(c);
				if(fromActivity.equals("HotelDetail")) {
					tv_coupon_price.setText(
							new StringBuilder().append(c.getPrice()).append("元优惠券").toString());
					tv_coupon_code.setText(c.getCouponCode());
					cb_coupons.setChecked(true);
					
					// 计算总价格
					int price = Integer.parseInt(GlobalVariable.getInstance().getAllprice())
							+Integer.parseInt(GlobalVariable.getInstance().getHotel().getDeposit())
							-Integer.parseInt(c.getPrice());
					// price is allprice plus the hotel deposit minus the coupon price, each read
					// with Integer.parseInt, so all three must be plain integer strings or a
					// NumberFormatException is thrown. For allprice "300", deposit "100" and
					// coupon "50", price is 350, and the label shows ￥350 followed by the deposit
					// 100 and coupon 50 notes.
					tv_allprice.setText("￥"+price+"（含押金"+GlobalVariable.getInstance().getHotel().getDeposit()+"元，优惠券抵"+c.getPrice()+"元）");
					// The total is stored as a decimal string, and setUseConpon(true) marks the
					// coupon as applied in the shared state.
					GlobalVariable.getInstance().setTotalMoney(new StringBuilder().append(price).toString());
					GlobalVariable.getInstance().setUseConpon(true);
					
					// For any other fromActivity value, the dialog stays open after a tap.
					dialog.dismiss();
				}
			}
		});
		return view;
	}
}
