/*
 * Lists a hotel's bookable time slots with checkboxes and keeps the order cart and the price in
 * step with the user's picks. A slot with an empty hour type is the clock-hour room (rent type
 * "0"). Only one of these can be chosen, and choosing it clears everything else. Slots that have a
 * type are hourly rooms (rent type "2"); several can be combined, but picking one drops the
 * clock-hour room. Checkbox states live in the static isSelected map keyed by position, and the
 * cart is GlobalVariable's hrlist. Every click ends in updatePrice, which writes the total into
 * tv_price and GlobalVariable and, when a coupon is in use, first posts a coupon check.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.HourRent;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 酒店的小时租房屋的适配器信息
 * 
 */
public class HourRentAdapter extends BaseAdapter {
	private Context context;
	private List<HourRent> list;
	private LayoutInflater inflater;
	/**
	 * Price label owned by the screen; updatePrice rewrites it after each click.
	 */
	private TextView tv_price;
	private TextView tv_ordertime;
	/**
	 * When true, the deposit is counted as 0 both in the total and in the price text.
	 */
	private boolean isContinue;
	/**
	 * Deposit as an integer string; updatePrice parses it with Integer.parseInt.
	 */
	private String onlineDeposit;
	/** 记录点击的CheckBox的状态 **/
	private static HashMap<Integer, Boolean> isSelected;
	/** 酒店信息 **/
	private Hotel hotel;
	/** 租借类型，0钟点房，2小时房 **/
	private String renttype = "2";

	public HourRentAdapter(Context context, List<HourRent> list,
			final TextView tv_price,String onlineDeposit,TextView tv_ordertime,boolean isContinue) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
		this.tv_price = tv_price;
		this.onlineDeposit=onlineDeposit;
		this.tv_ordertime=tv_ordertime;
		this.isContinue=isContinue;
		// The map is static, so building another adapter replaces the selection state that every
		// caller of getIsSelected sees.
		isSelected = new HashMap<Integer, Boolean>();
		hotel = GlobalVariable.getInstance().getHotel();

		// 初始化数据
		initDate();
	}

	// 初始化isSelected的数据
	private void initDate() {
		for (int i = 0; i < list.size(); i++) {
			// Every position needs an entry because getView unboxes get(position) into a boolean,
			// and a missing key throws NullPointerException.
			getIsSelected().put(i, false);
		}
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		HourRentAdapter.isSelected = isSelected;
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
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	@Override
	public View getView(final int position, View v, ViewGroup arg2) {
		ViewHolder holder;
		// A recycled row keeps its looked-up children in its tag, so findViewById runs only for
		// newly inflated rows.
		if (v == null) {
			holder = new ViewHolder();
			v = inflater.inflate(R.layout.item_hourrent, null);
			holder.tv_money = (TextView) v.findViewById(R.id.tv_money);
			holder.tv_status = (TextView) v.findViewById(R.id.tv_status);
			holder.tv_hourrent = (TextView) v.findViewById(R.id.tv_hourrent);
			holder.cb_hourrent = (CheckBox) v.findViewById(R.id.cb_hourrent);
			holder.iv_nocheckimg = (ImageView) v
					.findViewById(R.id.iv_nocheckimg);
			v.setTag(holder);
		} else {
			holder = (ViewHolder) v.getTag();
		}

		final HourRent hr = list.get(position);
		
		// The cart list from GlobalVariable is captured for each row and edited in place by the
		// click handler below.
		final List<HourRent> hrlist = GlobalVariable.getInstance()
				.getHrlist();
		
		holder.tv_money.setText(hr.getPrice());
		holder.tv_hourrent.setText(hr.getHourinfo());
		holder.tv_status.setText(hr.getStatus());
		holder.cb_hourrent.setChecked(getIsSelected().get(position));
		// A new listener replaces the recycled row's old one, so each click acts on this row's
		// position and HourRent.
		holder.cb_hourrent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 当点击的是钟点
				if (hr.getHourtype().equals("")) {
					// An empty hour type marks the clock-hour room. Deselecting it removes
					// clock-hour entries from the cart and keeps rent type "0".
					if (isSelected.get(position)) { // 如果该租房已点击,进行取消时
						isSelected.put(position, false);
						setIsSelected(isSelected);

						// 遍历购物车已有的租房列表,移除钟点房
						for (int i = 0; i < hrlist.size(); i++) {
							if (hrlist.get(i).getHourtype().equals("")) {
								hrlist.remove(i);
							}
						}
						GlobalVariable.getInstance().setRentType("0");
						GlobalVariable.getInstance().setHrlist(hrlist);
					} else { // 如果该租房没有点击,则添加至hrlist中---添加时,把其他的取消,(只能添加一个钟点房)
							 // 如果以前选择的是小时房,把订单时间改为入住日期至离店日期
						tv_ordertime.setText(GlobalVariable.getInstance().getLiveinday()+"至"+GlobalVariable.getInstance().getLiveoutday());
						// Selecting the clock-hour room clears every checkbox and then marks only
						// the last position, so this branch expects the clock-hour room to be the
						// last item in list.
						isSelected.put(position, true);
						setIsSelected(isSelected);
						for (int i = 0; i < list.size(); i++) {
							getIsSelected().put(i, false);
						}
						getIsSelected().put(list.size() - 1, true);

						// 遍历购物车已有的租房列表
						for (int i = 0; i < hrlist.size(); i++) {
							// Empties the cart so that the clock-hour room becomes its only entry.
							hrlist.clear();
						}

						hrlist.add(hr);
						GlobalVariable.getInstance().setRentType("0");
						GlobalVariable.getInstance().setHrlist(hrlist);
					}
				} else {
					// In the hourly branch, deselecting removes cart entries with this slot's hour
					// type and leaves the other hourly picks in place.
					if (isSelected.get(position)) { // 如果该租房已点击,进行取消时
						isSelected.put(position, false);
						setIsSelected(isSelected);

						// 遍历购物车已有的租房列表,移除同类型的小时房
						for (int i = 0; i < hrlist.size(); i++) {
							if (hrlist.get(i).getHourtype()
									.equals(hr.getHourtype())) {
								hrlist.remove(i);
							}
						}
						GlobalVariable.getInstance().setRentType("2");
						GlobalVariable.getInstance().setHrlist(hrlist);
					} else { // 如果该租房没有点击,则添加至hrlist中---添加时,把钟点房取消
						// An hourly booking covers a single day, so the order time shows only the
						// check-in day instead of a date range.
						tv_ordertime.setText(GlobalVariable.getInstance().getLiveinday());
						tv_ordertime.setText(GlobalVariable.getInstance().getLiveinday());
						isSelected.put(position, true);
						setIsSelected(isSelected);
						// Clears the last position, the clock-hour room, because it cannot be
						// combined with hourly slots.
						getIsSelected().put(list.size() - 1, false);
						// 遍历购物车已有的租房列表
						for (int i = 0; i < hrlist.size(); i++) {
							// Clock-hour entries, identified by an empty hour type, are dropped
							// from the cart before this slot is added.
							if (hrlist.get(i).getHourtype().equals("")) {
								hrlist.remove(i);
							}
						}
						hrlist.add(hr);
						GlobalVariable.getInstance().setRentType("2");
						GlobalVariable.getInstance().setHrlist(hrlist);
					}
				}
				// Redraws every row so that checkbox changes made in isSelected for other
				// positions become visible.
				notifyDataSetChanged();
				notifyDataSetInvalidated();
				// The price is recomputed from the edited cart; in the clock-hour case the clicked
				// slot's own price is used.
				updatePrice(hr.getPrice(), hrlist);
			}
		});
		holder.cb_hourrent.setChecked(getIsSelected().get(position));
		// Only slots with status "可订" show a checkbox; the others show iv_nocheckimg instead and
		// cannot be clicked.
		if (!list.get(position).getStatus().equals("可订")) {
			holder.cb_hourrent.setVisibility(View.GONE);
			holder.iv_nocheckimg.setVisibility(View.VISIBLE);
		} else {
			holder.cb_hourrent.setVisibility(View.VISIBLE);
			holder.iv_nocheckimg.setVisibility(View.GONE);
		}

		return v;
	}

	/**
	 * 更新最后订单价格
	 * 
	 * @param price
	 * @param hrlist
	 */
	private void updatePrice(String price, List<HourRent> hrlist) {

		//计算总金额
		int allprice = 0;
		// 判断租借类型
		if (GlobalVariable.getInstance().getRentType()
				.equals("2")) {
			// 遍历购物车  小时房订单列表
				for (int i = 0; i < hrlist.size(); i++) {
					// 遍历所有的房间价格列表
					for (int j = 0; j < list.size(); j++) {
						// For each cart entry, adds the price of every list item with the same
						// hour type; for example, cart types A and B with list prices 30 and 40
						// give 70. A non-integer price throws NumberFormatException.
						if (hrlist.get(i).getHourtype()
								.equals(list.get(j).getHourtype())) {
							allprice += Integer.parseInt(list.get(j).getPrice());
						}
					}
				}
		} else if (GlobalVariable.getInstance().getRentType()
				.equals("0")) {
			// The clock-hour total is just the clicked slot's price, since only one such room can
			// be in the cart.
			allprice = Integer.parseInt(price);
		}

		// Stores the room-only total before the deposit and coupon are applied.
		GlobalVariable.getInstance().setAllprice(allprice + "");
		
		//计算总金额
		if(GlobalVariable.getInstance().isUseConpon()){
			//用优惠券支付时,判断优惠券可以使用的类型
			checkCoupon();
			// The final total is deposit plus rooms minus coupon: deposit "100", rooms 60 and
			// coupon "20" give 140, or 40 when isContinue zeroes the deposit. checkCoupon only
			// starts an asynchronous request, so this line runs before its answer arrives.
			allprice = Integer.parseInt(isContinue?"0":onlineDeposit)+ allprice -Integer.parseInt(GlobalVariable.getInstance().getCoupon().getPrice());
			tv_price.setText("￥"+allprice+"（含押金"+(isContinue?"0":onlineDeposit)+"元，优惠券抵"+GlobalVariable.getInstance().getCoupon().getPrice()+"元）");
		}else{
			allprice = Integer.parseInt(isContinue?"0":onlineDeposit)+ allprice;
			tv_price.setText("￥"+allprice+"（含押金"+(isContinue?"0":onlineDeposit)+"元）");
		}
		// GlobalVariable's total holds the amount shown, including the deposit and the coupon.
		GlobalVariable.getInstance().setTotalMoney(allprice+"");
		
		// An empty cart overrides the computed figure, so the deposit alone is never shown as the
		// total.
		if (hrlist.size() == 0) {
			// 订单清空
			tv_price.setText("￥0");
			GlobalVariable.getInstance().setTotalMoney("0");
		}
	}

	/**
	 * 保存小时房信息的ViewHolder
	 */
	static class ViewHolder {
		TextView tv_money;
		TextView tv_status;
		TextView tv_hourrent;
		CheckBox cb_hourrent;
		ImageView iv_nocheckimg;
	}
	
	/**
	 * 检测优惠券是否为此订单可用
	 */
	private void checkCoupon(){
		List<HourRent> hourList = GlobalVariable.getInstance()
				.getHrlist();
		// Joins the cart's hour types with commas and no trailing comma, so types A and B become
		// "A,B"; an empty cart gives an empty string.
		String hourTypes = "";
		for (int i = 0; i < hourList.size(); i++) {
			if (hourList.size() - 1 != i) {
				hourTypes += (hourList.get(i).getHourtype() + ",");
			} else {
				hourTypes += hourList.get(i).getHourtype();
			}
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The signature is the MD5 of the action name plus today's yyyy-MM-dd date.
		String sign = MD5Utils.string2MD5("checkcoupon"
				+ sdf.format(new Date()));
		// The member id defaults to "0" when the user id is null or empty.
		String mid = "0";
		if (GlobalVariable.getInstance().getUser_2().getId() != null
				&& !GlobalVariable.getInstance().getUser_2().getId()
						.equals("")) {
			mid = GlobalVariable.getInstance().getUser_2().getId();
		}
		// The request carries the coupon code and price, the hotel id, the stay dates, the current
		// rent type and the joined hour types.
		String str_param = HttpUtils.getCheckCoupon(
				mid,
				"1",
				GlobalVariable.getInstance().getCoupon()
						.getCouponCode(), GlobalVariable.getInstance()
						.getCoupon().getPrice(), hotel.getId(),
				GlobalVariable.getInstance().getLiveinday(),
				GlobalVariable.getInstance().getLiveoutday(),
				GlobalVariable.getInstance().getRentType(),
				hourTypes, sign);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_coupons = new FinalHttp();
		fh_coupons.configCharset("utf-8");
		fh_coupons.post("http://www.rental-api.example/cqapi",
				ap, new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t,
							int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						// A network failure only shows a toast; the price already written by
						// updatePrice stays as it is.
						Toast.makeText(context,
								"网络错误，请检查网络连接后重试",
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							JSONObject jo = new JSONObject(t);
							String errCode = jo.getString("errCode");
							if (errCode.equals("0")) {
								// 优惠券是否可用的结果未被使用
								jo.getString("ret").equals("true");
							}
						} catch (Exception e) {
						}
					}
				});
	}
}
