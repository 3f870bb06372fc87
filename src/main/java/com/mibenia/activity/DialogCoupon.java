/*
 * Loads the coupons the current booking may use and lists them in a dialog. The constructor keeps
 * views owned by the host screen (the coupon checkbox, the price, code and total labels, and a
 * layout) and reads the hotel from the GlobalVariable singleton. onCreate calls getCoupons, which
 * posts the booking details to the member API. A successful reply is parsed into Coupon objects,
 * stored back in GlobalVariable and shown through NewCouponAdapter, which receives the host views
 * and this dialog.
 */
package com.mibenia.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mibenia.adapters.NewCouponAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Coupon;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.HourRent;
import com.mibenia.pojo.Product;
import com.mibenia.pojo.RoomPrice;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取可用优惠券
 *
 */
public class DialogCoupon extends Dialog implements View.OnClickListener {

	private ImageView iv_exc;
	private ListView lv_coupons;
	private Context context;

	private CheckBox cb_coupons;
	private TextView tv_coupon_price;
	private TextView tv_coupon_code;
	private RelativeLayout rl_coupon;
	private TextView tv_allprice;
	/**
	 * Set to true when the server returns coupons and to false when it reports none.
	 */
	private boolean useCoupon = false;
	private Hotel hotel;



	public DialogCoupon(Context context, CheckBox cb_coupons,
			boolean useCoupon, TextView tv_coupon_price,
			TextView tv_coupon_code, RelativeLayout rl_coupon,
			TextView tv_allprice) {
		super(context, R.style.dialog_period);
		this.context = context;
		this.tv_coupon_price = tv_coupon_price;
		this.tv_coupon_code = tv_coupon_code;
		this.tv_allprice = tv_allprice;
		this.rl_coupon = rl_coupon;
		this.cb_coupons = cb_coupons;
		this.useCoupon = useCoupon;
		hotel = GlobalVariable.getInstance().getHotel();
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_coupons);
		iv_exc = (ImageView) findViewById(R.id.iv_exc);
		lv_coupons = (ListView) findViewById(R.id.lv_coupons);
		iv_exc.setOnClickListener(this);
		//调用网络接口 获取可用优惠券
		getCoupons();
		
	}


	protected void getCoupons() {
		// The progress indicator is shown for the length of the request; both the failure and the
		// success callbacks dismiss it.
		final CustomProgress progress = CustomProgress.show(context, "数据获取中...",
				true, null);
		List<HourRent> hourList = GlobalVariable.getInstance().getHrlist();
		String hourTypes = "";
		// Joins the hour types with commas and no trailing comma: types A, B, C give "A,B,C", and
		// an empty list gives "".
		for (int i = 0; i < hourList.size(); i++) {
			if (hourList.size() - 1 != i) {
				hourTypes += hourList.get(i).getHourtype() + ",";
			} else {
				hourTypes += hourList.get(i).getHourtype();
			}
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 加密串
		String sign = MD5Utils
				.string2MD5("getroomvalidcouponsA000100000000000000000000000000000000"
						+ sdf.format(new Date()));
		// Only the first page of results is requested.
		int page = 1;
		String mid = "0";
		// The member id falls back to "0" when the user id is null or empty.
		if (GlobalVariable.getInstance().getUser_2().getId() != null
				&& !GlobalVariable.getInstance().getUser_2().getId()
						.equals("")) {
			mid = GlobalVariable.getInstance().getUser_2().getId();
		}
		// 配置网络请求参数
		final String str_param = HttpUtils.getRoomValidCoupons(
				mid,
				hotel.getId(), GlobalVariable.getInstance()
						.getLiveinday(),
				 GlobalVariable.getInstance()
				.getLiveoutday(), GlobalVariable
				.getInstance().getRentType(), hourTypes,
				((RoomPrice) ((Product) hotel.getProductList().get(0)).getRoomPriceList().get(0))
						.getProdid(), page, sign);
		// The param string is built from the member id, hotel id, stay dates, rent type, hour
		// types and the product id of the first room price of the first product, so the hotel
		// needs at least one product with one room price.
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_coupons = new FinalHttp();
		// 修改请求参数字符集
		fh_coupons.configCharset("utf-8");
		fh_coupons.post("http://www.booking-service.example/memberapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						// On a network failure the toast is shown and the dialog stays open with
						// an empty list.
						super.onFailure(t, errorNo, strMsg);
						Toast.makeText(context, "网络错误，请检查网络连接后重试",
								Toast.LENGTH_SHORT).show();
						progress.dismiss();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						progress.dismiss();
						JSONObject jo;
						try {
							jo = new JSONObject(t);
							// Success needs errCode "0" and ret "true". The payload is nested:
							// data holds an object whose own data field is a JSON array, and each
							// coupon is read as the strings Id, CouponCode, Price, Title, EndTime
							// and LowPrice.
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								// 可用优惠券
								JSONObject jo_data = new JSONObject(
										jo.getString("data"));
								JSONArray ja_list = new JSONArray(
										jo_data.getString("data"));
								List<Coupon> couponlist = new ArrayList<Coupon>();
								for (int i = 0; i < ja_list.length(); i++) {
									JSONObject jo_coupon = new JSONObject(
											ja_list.getString(i));
									Coupon coupon = new Coupon();
									String Id = jo_coupon.getString("Id");
									String CouponCode = jo_coupon
											.getString("CouponCode");
									String Price = jo_coupon
											.getString("Price");
									String Title = jo_coupon
											.getString("Title");
									String EndTime = jo_coupon
											.getString("EndTime");
									String LowPrice = jo_coupon
											.getString("LowPrice");
									coupon.setCouponCode(CouponCode);
									coupon.setEndTime(EndTime);
									coupon.setId(Id);
									coupon.setLowPrice(LowPrice);
									coupon.setPrice(Price);
									coupon.setTitle(Title);
									couponlist.add(coupon);
								}
								// The parsed list goes into GlobalVariable, and the adapter is
								// built from the list read back from there rather than the local
								// one.
								useCoupon = true;
								GlobalVariable.getInstance()
										.setUseConpon(true);
								GlobalVariable.getInstance().setCouponlist(
										couponlist);
								NewCouponAdapter cadapter = new NewCouponAdapter(
										context, cb_coupons,
										GlobalVariable.getInstance()
												.getCouponlist(),
										"HotelDetail", DialogCoupon.this,
										tv_coupon_price, tv_coupon_code,
										rl_coupon, tv_allprice);
								lv_coupons.setAdapter(cadapter);
							} else if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("false")) {
								// 无可用优惠券
								useCoupon = false;
								// errCode "0" with ret "false" means no coupons: the host checkbox
								// is unchecked and the list stays empty. Any other errCode only
								// dismisses the progress indicator.
								cb_coupons.setChecked(false);
								
							}
						} catch (JSONException e) {
							// A missing field or a malformed reply stops the whole parse, shows a
							// toast and closes the dialog.
							e.printStackTrace();
							Toast.makeText(context, "数据获取失败，请稍后重试",
									Toast.LENGTH_SHORT).show();
							dismiss();
						}
					}
				});
	}

	public void setDialogCallback(Dialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	private Dialogcallback dialogcallback;

	public interface Dialogcallback {
		public void dialogdo(String text);
	}

	@Override
	public void onClick(View v) {

		// In onCreate only the close icon is given this listener.
		switch (v.getId()) {
		case R.id.iv_exc:
			dismiss();
			break;

		default:
			break;
		}
	}
}
