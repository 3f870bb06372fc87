/*
 * Shows one rental order, taken from the GlobalVariable singleton, and lets the user act on it.
 * onCreate binds the views, copies the order's status and calls setWithStatus, which shows or
 * hides the action buttons by status code. The buttons lead to navigation, paying, rating,
 * cancelling, a refund dialog or a room lookup. Cancel, refund and room lookup each post one
 * signed "param" field and handle the JSON reply in a callback. A successful cancel or refund
 * writes the new status into the shared order list and closes the screen; a room lookup builds a
 * Hotel and opens HotelDetailNew.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.Members;
import com.mibenia.pojo.Order;
import com.mibenia.pojo.Product;
import com.mibenia.pojo.RoomPrice;
import com.mibenia.utils.DateUtils;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Activity serves as the click listener for every button, including the confirm button inside
 * the refund dialog, and onClick dispatches by view id.
 */
public class MineOrderDetails extends Activity implements View.OnClickListener{

	private ImageView tv_back, iv_icon,iv_hotelimg;
	private TextView tv_orderstatue,tv_statudetail;
	private TextView tv_info;
	
	private Button btn_roomdetail,btn_daohang,btn_cancelorder,btn_comment,btn_continue,btn_tuifang,btn_applyrefund,
	btn_pay;
	
	private TextView tv_ordernum,tv_roomtype,tv_liveindate,tv_orderprice,tv_orderstatue_2,tv_paytime;

	/**
	 * Starts at "-1" but onCreate overwrites it from the order before setWithStatus reads it.
	 */
	private String statuscode="-1";
	private String statusmsg="";
	private Order order;
	private Members user;
	private LinearLayout ll_orderstatue,ll_tuifang,ll_paydate;
	
	/**
	 * Formats today's date for the signatures built in applyRefund and cancelorder.
	 */
	private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Null until createApplyRefundDialog first runs. Each run replaces it, and the applyRefund
	 * callbacks dismiss whichever dialog it holds at that moment.
	 */
	private Dialog dialog;
	/**
	 * The refund spinner position as a string: "0" for the first item, "1" for the second. It
	 * defaults to "0", matching the first item.
	 */
	private String BackMethod = "0";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_orderdetails_new);
		
		// Both objects come from the shared singleton. The request callbacks below change this
		// same order object.
		order=GlobalVariable.getInstance().getOrder();
		user=GlobalVariable.getInstance().getUser_2();
		
		// Must run before setWithStatus and the listener calls, because both use the view fields
		// without checking for null.
		mfindView();
		statuscode=order.getStatuscode();
		statusmsg=order.getStatusmsg();
		
		// Loads the order's picture URL into the hotel image view.
		FinalBitmap fb = FinalBitmap.create(this); 
		fb.display(iv_hotelimg, order.getPicurl());
		
		setWithStatus();
		
		tv_back.setOnClickListener(this);
		btn_roomdetail.setOnClickListener(this);
		btn_pay.setOnClickListener(this);
		btn_cancelorder.setOnClickListener(this);
		btn_applyrefund.setOnClickListener(this);
		btn_continue.setOnClickListener(this);
		btn_daohang.setOnClickListener(this);
		btn_comment.setOnClickListener(this);
	}

	/**
	 * Fills the order text fields, then picks the icon, labels and visible buttons from
	 * statuscode. Views a branch does not touch keep their layout visibility.
	 */
	private void setWithStatus(){
		tv_ordernum.setText(order.getOrdernumber());
		tv_orderstatue_2.setText(order.getStatusmsg());
		tv_roomtype.setText(order.getRoomname());
		// For example, days 2 and roomnum 1 give "<in>至<out>入住2晚1间房".
		tv_liveindate.setText(order.getLiveindate()+"至"+order.getLiveoutdate()+"入住"+order.getDays()+"晚"+order.getRoomnum()+"间房");
		// Shows the total paid and, after it, the online deposit.
		tv_orderprice.setText("￥"+order.getPaymoney()+"含押金："+"￥"+order.getOnlinedeposit());
		tv_orderstatue_2.setText(order.getStatusmsg());
		
		// This local formatter hides the field of the same name and only parses the date part of
		// the trade time.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		String tradetime=order.getTradetime();
		// A null trade time means the order has no payment record, so the text reads "未支付"
		// (unpaid).
		if(tradetime!=null){
		// Expects the form "date T time". The date part is parsed to find its weekday, so
		// "<date>T<time>" is shown as date, then weekday, then time.
		String[] tradetimes=tradetime.split("T");
		try {
			String dayofweek=DateUtils.getDayOfWeek(sdf.parse(tradetimes[0]));
			tv_paytime.setText(tradetimes[0]+dayofweek+tradetimes[1]);
		} catch (ParseException e){
			e.printStackTrace();
		}
		}else{
			tv_paytime.setText("未支付");
			
		}
		
		// Code "14" marks the order checked out. Every action button is hidden, the checkout panel
		// is shown, and the header turns gray.
		if(statuscode.equals("14")){
			iv_icon.setImageDrawable(getResources().getDrawable(R.drawable.mine_order_finish_gray));
			tv_statudetail.setVisibility(View.GONE);
			ll_orderstatue.setVisibility(View.GONE);
			ll_tuifang.setVisibility(View.VISIBLE);
			btn_daohang.setVisibility(View.GONE);
			btn_cancelorder.setVisibility(View.GONE);
			btn_continue.setVisibility(View.GONE);
			btn_tuifang.setVisibility(View.GONE);
			tv_info.setVisibility(View.GONE);
			btn_pay.setVisibility(View.GONE);
			btn_cancelorder.setVisibility(View.GONE);
			btn_applyrefund.setVisibility(View.GONE);
			tv_orderstatue.setText("已退房");
			tv_orderstatue.setTextColor(getResources().getColor(R.color.font_gray));
			
		}else if(statuscode.equals("11")){
			btn_cancelorder.setVisibility(View.GONE);
			btn_continue.setVisibility(View.VISIBLE);
			btn_comment.setVisibility(View.GONE);
			btn_pay.setVisibility(View.GONE);
			btn_cancelorder.setVisibility(View.VISIBLE);
			
			
		}else if(statuscode.equals("10")){
			tv_statudetail.setVisibility(View.GONE);
			btn_daohang.setVisibility(View.GONE);
			btn_cancelorder.setVisibility(View.GONE);
			btn_comment.setVisibility(View.GONE);
			btn_pay.setVisibility(View.GONE);
			btn_cancelorder.setVisibility(View.GONE);
			btn_continue.setVisibility(View.VISIBLE);
			tv_info.setText(getResources().getString(R.string.finishinfo));
			
		}else if(statuscode.equals("1")){//待付款
			tv_orderstatue.setText("订单待支付");
			tv_statudetail.setText("请在下单后30分钟之内完成付款");
			tv_statudetail.setVisibility(View.GONE);
			btn_daohang.setVisibility(View.GONE);
			
			btn_continue.setVisibility(View.GONE);
			btn_tuifang.setVisibility(View.GONE);
			btn_comment.setVisibility(View.GONE);
			btn_applyrefund.setVisibility(View.GONE);
			ll_paydate.setVisibility(View.GONE);
		}else if(statuscode.equals("5")){
			iv_icon.setImageDrawable(getResources().getDrawable(R.drawable.mine_order_finish_gray));
			tv_statudetail.setVisibility(View.GONE);
			ll_orderstatue.setVisibility(View.GONE);
			ll_tuifang.setVisibility(View.GONE);
			btn_daohang.setVisibility(View.GONE);
			btn_cancelorder.setVisibility(View.GONE);
			btn_continue.setVisibility(View.GONE);
			btn_tuifang.setVisibility(View.GONE);
			tv_info.setVisibility(View.GONE);
			btn_applyrefund.setVisibility(View.GONE);
			btn_pay.setVisibility(View.GONE);
			btn_comment.setVisibility(View.GONE);
			ll_paydate.setVisibility(View.GONE);
			btn_cancelorder.setVisibility(View.GONE);
			tv_orderstatue.setText("订单已取消");
			tv_orderstatue.setTextColor(getResources().getColor(R.color.font_gray));
			tv_orderstatue_2.setText("已取消");
		}else if(statuscode.equals("6")){
			tv_orderstatue.setText("已安排房间");
			tv_orderstatue_2.setText("已安排房间");
			hideAllBtn();
			btn_continue.setVisibility(View.VISIBLE);
			btn_daohang.setVisibility(View.VISIBLE);
			btn_applyrefund.setVisibility(View.VISIBLE);
		}else if(statuscode.equals("20")){
			tv_orderstatue.setText("已打扫");
			tv_orderstatue_2.setText("已打扫");
			hideAllBtn();
			btn_comment.setVisibility(View.VISIBLE);
		}else{
			tv_orderstatue.setText(order.getStatusmsg());
			tv_statudetail.setVisibility(View.GONE);
			btn_daohang.setVisibility(View.GONE);
			btn_cancelorder.setVisibility(View.GONE);
			btn_continue.setVisibility(View.GONE);
			btn_tuifang.setVisibility(View.GONE);
			btn_pay.setVisibility(View.GONE);
			btn_comment.setVisibility(View.GONE);
			btn_applyrefund.setVisibility(View.GONE);
			tv_info.setVisibility(View.GONE);
			btn_cancelorder.setVisibility(View.GONE);
			ll_paydate.setVisibility(View.GONE);
		}
	}

	/**
	 * Hides the seven action buttons so a branch can then show just the ones it needs. It does not
	 * touch tv_info or the layout rows.
	 */
	private void hideAllBtn(){
		btn_daohang.setVisibility(View.GONE);
		btn_cancelorder.setVisibility(View.GONE);
		btn_comment.setVisibility(View.GONE);
		btn_continue.setVisibility(View.GONE);
		btn_tuifang.setVisibility(View.GONE);
		btn_pay.setVisibility(View.GONE);
		btn_applyrefund.setVisibility(View.GONE);
	}
	
	/**
	 * Each cast has to match the widget type declared in mine_orderdetails_new, or findViewById's
	 * result fails with ClassCastException.
	 */
	private void mfindView() {
		tv_back=(ImageView) findViewById(R.id.tv_back);
		
		iv_icon=(ImageView) findViewById(R.id.iv_icon);
		tv_orderstatue=(TextView) findViewById(R.id.tv_orderstatue);
		tv_statudetail=(TextView) findViewById(R.id.tv_statudetail);
		iv_hotelimg=(ImageView) findViewById(R.id.iv_hotelimg);
		btn_roomdetail=(Button) findViewById(R.id.btn_roomdetail);
		tv_ordernum=(TextView) findViewById(R.id.tv_ordernum);
		tv_roomtype=(TextView) findViewById(R.id.tv_roomtype);
		tv_liveindate=(TextView) findViewById(R.id.tv_liveindate);
		tv_orderprice=(TextView) findViewById(R.id.tv_orderprice);
		tv_orderstatue_2=(TextView) findViewById(R.id.tv_orderstatue_2);
		tv_paytime=(TextView) findViewById(R.id.tv_paytime);
		
		btn_daohang=(Button) findViewById(R.id.btn_daohang);
		btn_cancelorder=(Button) findViewById(R.id.btn_cancelorder);
		btn_comment=(Button) findViewById(R.id.btn_comment);
		btn_continue=(Button) findViewById(R.id.btn_continue);
		btn_tuifang=(Button) findViewById(R.id.btn_tuifang);
		btn_pay=(Button) findViewById(R.id.btn_pay);
		btn_applyrefund=(Button) findViewById(R.id.btn_applyrefund);
		tv_info=(TextView) findViewById(R.id.tv_info);
		ll_orderstatue=(LinearLayout) findViewById(R.id.ll_orderstatue);
		ll_tuifang=(LinearLayout) findViewById(R.id.ll_tuifang);
		ll_paydate=(LinearLayout) findViewById(R.id.ll_paydate);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
			
		// The dialog's confirm button lives in the dialog layout but uses this activity as its
		// listener, so its clicks arrive here and start the refund request.
		case R.id.btn_confirm:
			applyRefund();
			break;

		case R.id.btn_daohang:
			// Parses the cached device coordinates and the order's coordinates from strings. A
			// non-numeric value throws NumberFormatException before navigation opens.
			com.mibenia.activity.utils.MapUtil.openGaoDeNavi(MineOrderDetails.this, Double.parseDouble(com.mibenia.activity.utils.CacheUtil.getLatitude()), Double.parseDouble(com.mibenia.activity.utils.CacheUtil.getLongitude()), "我的位置",
					Double.parseDouble(order.getLat()), Double.parseDouble(order.getLng()), order.getRoomname());
			break;
			
		case R.id.btn_roomdetail:
			// The "detail" flag opens the room page without tying it to this order.
			getHotelDetail("detail");
			break;
			
		case R.id.btn_cancelorder:
			cancelorder();
			break;
			
		case R.id.btn_comment://评价酒店
			// Passes only the "hotel" flag; no order fields go into the intent.
			Intent it_comment=new Intent(this,RoomComment.class);
			it_comment.putExtra("flag", "hotel");
			startActivity(it_comment);
			break;
			
		case R.id.btn_continue://继续入住周边的房源需要去获取一下房源的详情
			getHotelDetail("continue");			
			break;
		// Sends the amounts on as strings for the payment screen.
		case R.id.btn_pay://去支付
			Intent it_pay=new Intent(MineOrderDetails.this,OrderFinishedNew.class);
			it_pay.putExtra("paymoney", order.getPaymoney());
			// Room price is the total minus the deposit, computed as floats. For example, "300"
			// and "100" give the string "200.0".
			it_pay.putExtra("roomprice", (Float.parseFloat(order.getPaymoney())-Float.parseFloat(order.getOnlinedeposit()))+"");
			it_pay.putExtra("onlinedeposit", order.getOnlinedeposit());
			it_pay.putExtra("orderid", order.getOrderid());
			it_pay.putExtra("ordernumber", order.getOrdernumber());
			it_pay.putExtra("RoomName", order.getRoomname());
			startActivity(it_pay);		
			break;
		case R.id.btn_applyrefund://申请退房
			// Only opens the dialog. The request is sent when the user taps the dialog's confirm
			// button.
			createApplyRefundDialog();
			break;
		default:
			break;
		}	
	}
	
	/**
	 * Builds a new refund dialog each time it is called and stores it in the dialog field, so
	 * applyRefund can close it later.
	 */
	private void createApplyRefundDialog() {
		View view=LayoutInflater.from(this).inflate(R.layout.dialog_applyrefund, null);
		dialog=new Dialog(this,R.style.SexChooseDialog);
		dialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
		dialog.setCancelable(true);
		dialog.show();
		
		Window win = dialog.getWindow();
		// Clears the decor padding and sets a full-parent width so the dialog stretches across the
		// screen, centred.
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setGravity(Gravity.CENTER);
		win.setAttributes(lp);
		
		
		Spinner sp_type=(Spinner) view.findViewById(R.id.sp_type);
		Button btn_confirm=(Button) view.findViewById(R.id.btn_confirm);
		
		// The order of these items defines BackMethod: position 0 sends "0", position 1 sends "1".
		String[] mitems=new String[]{"退到会员账户","按支付方式退押金"};
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,mitems);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp_type.setAdapter(adapter);
		sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
				// Stores the position as text, e.g. choosing the second item sets "1".
				BackMethod=pos+"";
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		btn_confirm.setOnClickListener(this);
		
	}

	/**
	 * Posts a room-refund request for this order's number with the chosen BackMethod. It relies on
	 * dialog having been created, because every reply path dismisses it.
	 */
	private void applyRefund() {
		// The progress dialog is dismissed in both onFailure and onSuccess, so every outcome
		// closes it.
		final CustomProgress progress=CustomProgress.show(this, "申请退房中...", true, null);
		FinalHttp fh=new FinalHttp();
		fh.configCharset("utf-8");
		// The signature is the MD5 of a fixed method prefix plus today's date as yyyy-MM-dd, so it
		// changes daily and depends on the device's date.
		String sign=MD5Utils.string2MD5("applyrefundroomMEMBER_API_KEY"+sdf.format(new Date()));
		// Refunds are keyed by order number, while cancelorder sends the order id.
		String str_param=HttpUtils.applyRefundRoom(sign,user.getId(),BackMethod,order.getOrdernumber());
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_apply=new FinalHttp();
		fh_apply.configCharset("utf-8");
		fh_apply.post("http://www.rental-service.example/memberapi", ap,new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineOrderDetails.this, "网络错误，请检查网络连接后重试");
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo=new JSONObject(t);
					String errCode=jo.getString("errCode");
					String ret=jo.getString("ret");
					// Success requires errCode "0" and ret "true", both compared as strings. A
					// missing key throws JSONException, which ends in the failure toast.
					if(errCode.equals("0")&&ret.equals("true")){
						dialog.dismiss();
						MyUtils.showToast(MineOrderDetails.this, "申请退房成功");
						// "18" matches no branch in setWithStatus, so a later display of this
						// order falls through to the default branch.
						order.setStatuscode("18");
						order.setStatusmsg("申请退房");
						
						// Replaces every entry with the same order id with this updated object,
						// then stores the list back in the singleton.
						List<Order> alllist=GlobalVariable.getInstance().getAllorders();
						for (int i = 0; i < alllist.size(); i++) {
							if(alllist.get(i).getOrderid().equals(order.getOrderid())){
								alllist.set(i, order);
							}
						}
						GlobalVariable.getInstance().setAllorders(alllist);
						// Closes this screen once the shared list holds the new status.
						finish();
					}else{
						// The dialog closes on a refused reply as well, so the user can open it
						// again.
						dialog.dismiss();
						MyUtils.showToast(MineOrderDetails.this, "申请退房失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					dialog.dismiss();
					MyUtils.showToast(MineOrderDetails.this, "申请退房失败");
				}
			}
		});
	}

	/**
	 * Posts a cancel request by order id. This request uses no dialog, so only the progress
	 * indicator is dismissed.
	 */
	private void cancelorder() {
		final CustomProgress progress=CustomProgress.show(this, "取消订单中...", true, null);
		FinalHttp fh=new FinalHttp();
		fh.configCharset("utf-8");
		// Signed the same way as the refund request but with a different method prefix, so the two
		// signatures differ on the same day.
		String sign=MD5Utils.string2MD5("cancelroomorderMEMBER_API_KEY"+sdf.format(new Date()));
		String str_param=HttpUtils.cancelRoomOrder(sign,user.getId(),order.getOrderid());
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		fh.post("http://www.rental-service.example/memberapi", ap,new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineOrderDetails.this, "网络错误，请检查网络连接后重试");
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo=new JSONObject(t);
					String errCode=jo.getString("errCode");
					String ret=jo.getString("ret");
					if(errCode.equals("0")&&ret.equals("true")){
						MyUtils.showToast(MineOrderDetails.this, "订单已取消");
						// The status is only changed inside the match. If no entry in the shared
						// list has this order id, the order object stays unchanged, though the
						// screen still closes.
						for (int i = 0; i < GlobalVariable.getInstance().getAllorders().size(); i++) {
							if(GlobalVariable.getInstance().getAllorders().get(i).getOrderid().equals(order.getOrderid())){
								order.setStatusmsg("订单已取消");
								order.setStatuscode("5");
								GlobalVariable.getInstance().getAllorders().set(i, order);
							}
						}						
						finish();
					}else{
						MyUtils.showToast(MineOrderDetails.this, "取消订单失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineOrderDetails.this, "取消订单失败");
				}
			}
		});
	}

	/**
	 * Fetches the room type for order.getRid(), turns the reply into a Hotel with its products and
	 * daily prices, stores it in the singleton and opens HotelDetailNew. flag selects "continue"
	 * or "detail".
	 */
	protected void getHotelDetail(final String flag) {
		final CustomProgress progress=CustomProgress.show(MineOrderDetails.this, "获取数据中...", true, null);
		FinalHttp fh_roomdetail=new FinalHttp();
		fh_roomdetail.configCharset("utf-8");
		SimpleDateFormat sdf_date=new SimpleDateFormat("yyyy-MM-dd");
		// This signature is the MD5 of the method name plus today's date, with no key part.
		String sign=MD5Utils.string2MD5("getroomtypeinfo"+sdf_date.format(new Date()));
		String url_roomdetail="http://www.rental-service.example/cqapi";
		Calendar calendar = Calendar.getInstance();  
		// The lookup covers one night, from today's date to tomorrow's.
		calendar.add(Calendar.DAY_OF_YEAR, 1);//从当前天往后加一天
		AjaxParams params=new AjaxParams();
		String mid="0";
		// Falls back to member id "0" when the user id is null or empty.
		if(!(GlobalVariable.getInstance().getUser_2().getId()==null)&&!GlobalVariable.getInstance().getUser_2().getId().equals("")){
			mid=GlobalVariable.getInstance().getUser_2().getId();
		}
		String str_params=HttpUtils.getRoomTypeInfo(order.getRid(),sdf_date.format(new Date()),sdf_date.format(calendar.getTime()), sign, mid);
		params.put("param", str_params);
		fh_roomdetail.post(url_roomdetail, params,new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineOrderDetails.this, "网络错误，请检查网络连接后重试");
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo=new JSONObject(t);
					String errCode=jo.getString("errCode");
					// Any errCode other than "0" only dismisses the progress indicator; no toast
					// is shown and nothing opens.
					if(errCode.equals("0")){
						// "data" is read as a string and parsed again as an object. Every
						// getString below throws JSONException on a missing key, which aborts the
						// whole build with the failure toast.
						JSONObject jo_data=new JSONObject(jo.getString("data"));
						String Id=jo_data.getString("Id");
						String roomname=jo_data.getString("RoomName");
						
						JSONArray ja_photo=new JSONArray(jo_data.getString("Pictures"));
						List<String> photolist=new ArrayList<String>();
						for (int i = 0; i < ja_photo.length(); i++) {
							JSONObject jo_photo=new JSONObject(ja_photo.getString(i));
							// Each photo URL is HostUrl followed by Url, e.g. "h/" and "p.jpg"
							// give "h/p.jpg".
							String str_photo_url=new StringBuilder(String.valueOf(jo_photo.getString("HostUrl"))).append(jo_photo.getString("Url")).toString();
							photolist.add(str_photo_url);
						}
						String startprice=jo_data.getString("StartPrice");
						String roomtype=jo_data.getString("Roomtype");
						String bedroom=jo_data.getString("Bedroom");
						String livingroom=jo_data.getString("Livingroom");
						String bathroom=jo_data.getString("Bathroom");
						String acreage=jo_data.getString("Acreage");
						String recommendedGuests=jo_data.getString("RecommendedGuests");
						String score=jo_data.getString("Score");
						String comments=jo_data.getString("Comments");
						String address=jo_data.getString("Address");
						String introduction=jo_data.getString("Introduction");
						String locationIntroduction=jo_data.getString("LocationIntroduction");
						String surroundingIntroduction=jo_data.getString("SurroundingIntroduction");
						String facilityList=jo_data.getString("FacilityList");
						String unitAmentityList=jo_data.getString("UnitAmentityList");
						String floor=jo_data.getString("Floor");
						String lat=jo_data.getString("Lat");
						String lng=jo_data.getString("Lng");
						
						
						//押金
						String deposit=jo_data.getString("OnlineDeposit");
						String BedType=jo_data.getString("BedType");
						String Remark=jo_data.getString("Remark");
						String CityId=jo_data.getString("CityId");
						String AgentId=jo_data.getString("AgentId");
						String Mid=jo_data.getString("Mid");
						String GateLock=jo_data.getString("GateLock");
						String TotalOrders=jo_data.getString("TotalOrders");
						
						String mcstate=jo_data.getString("mcstate");
						String mpstate=jo_data.getString("mpstate");
						
						// Each product carries its cancel rules and a nested Prices array, which
						// becomes the product's RoomPrice list.
						JSONArray ja_products=new JSONArray(jo_data.getString("Products"));
						List<Product> pList=new ArrayList<Product>();
						for (int i = 0; i < ja_products.length(); i++) {
							Product pro=new Product();
							JSONObject jo_product=new JSONObject(ja_products.getString(i));
							String id=jo_product.getString("Id");
							String title=jo_product.getString("Title");
							String cancelruleinfo=jo_product.getString("CancelRuleInfo");
							String discount=jo_product.getString("Discount");
							String AgentId_pro=jo_product.getString("AgentId");
							
							String CancelEndDate=jo_product.getString("CancelEndDate");
							String CancelBeginDate=jo_product.getString("CancelBeginDate");
							String CancelMoney3=jo_product.getString("CancelMoney3");
							String CancelMoney2=jo_product.getString("CancelMoney2");
							String CancelMoney=jo_product.getString("CancelMoney");

							String CancelRule=jo_product.getString("CancelRule");
							String CancelAdvanceTime=jo_product.getString("CancelAdvanceTime");
							String CancelAdvanceDays=jo_product.getString("CancelAdvanceDays");
							
							
							JSONArray ja_price=new JSONArray(jo_product.getString("Prices"));
							List<RoomPrice> rpList=new ArrayList<RoomPrice>();
							// One RoomPrice per entry, holding that entry's price, base price,
							// room count and check-in date.
							for (int j = 0; j < ja_price.length(); j++) {
								RoomPrice rPrice=new RoomPrice();
								JSONObject jo_price=new JSONObject(ja_price.getString(j));
								String everydayprice=jo_price.getString("Price");
								String liveindate=jo_price.getString("CheckInDate");
								String roomnum=jo_price.getString("RoomNum");
								String baseprice=jo_price.getString("BasePrice");
								
								rPrice.setBaseprice(baseprice);
								rPrice.setRoomnum(roomnum);
								rPrice.setLiveindate(liveindate);
								rPrice.setPrice(everydayprice);
								rpList.add(rPrice);
							}
							
							pro.setCancelRule(CancelRule);
							pro.setCancelAdvanceDays(CancelAdvanceDays);
							pro.setCancelAdvanceTime(CancelAdvanceTime);
							pro.setCancelBeginDate(CancelBeginDate);
							pro.setCancelEndDate(CancelEndDate);
							pro.setCancelMoney(CancelMoney);
							pro.setCancelMoney2(CancelMoney2);
							pro.setCancelMoney3(CancelMoney3);
							
							pro.setId(id);
							pro.setTitle(title);
							pro.setCancelRuleInfo(cancelruleinfo);
							pro.setRoomPriceList(rpList);
							pro.setDiscount(discount);
							pro.setAgentId(AgentId_pro);
							pList.add(pro);
						}
					
						Hotel hotel=new Hotel();
						hotel.setId(Id);
						hotel.setName(roomname);
						hotel.setLat(lat);
						hotel.setLng(lng);
						hotel.setGateLock(GateLock);
						hotel.setPhotos(photolist);
						hotel.setStartprice(startprice);
						hotel.setType(roomtype);
						hotel.setBedType(BedType);
						hotel.setCityId(CityId);
						// Joins the room counts into one label, e.g. "2", "1" and "1" give
						// "2室1厅1卫".
						hotel.setShitingwei(bedroom+"室"+livingroom+"厅"+bathroom+"卫");
						hotel.setArea(acreage);
						hotel.setRecommendedGuests(recommendedGuests);
						hotel.setPoint(score);
						hotel.setComments(comments);
						hotel.setAddress(address);
						hotel.setIntroduction(introduction);
						hotel.setLocationIntroduction(locationIntroduction);
						hotel.setSurroundingIntroduction(surroundingIntroduction);
						hotel.setFacilityList(facilityList);
						hotel.setUnitAmentityList(unitAmentityList);
						hotel.setFloor(floor);
						hotel.setProductList(pList);
						hotel.setDeposit(deposit);
						hotel.setRemark(Remark);
						hotel.setAgentId(AgentId);
						hotel.setMid(Mid);
						hotel.setTotalOrders(TotalOrders);
						hotel.setMcstate(mcstate);
						hotel.setMpstate(mpstate);
						
						// The Hotel goes into the singleton before HotelDetailNew starts; the
						// intent carries only the order number and the continue flag.
						GlobalVariable.getInstance().setHotel(hotel);//然后跳转到酒店详情页面
						Intent it_detail=new Intent(MineOrderDetails.this,HotelDetailNew.class);
						boolean isContinue=false;
						// "continue" passes this order's number and sets isContinue true. "detail"
						// passes an empty number. Any other flag adds no number and leaves
						// isContinue false.
						if(flag.equals("continue")){
							isContinue=true;
							it_detail.putExtra("ordernum", order.getOrdernumber());
						}else if(flag.equals("detail")){
							isContinue=false;
							it_detail.putExtra("ordernum", "");
						}
						
						it_detail.putExtra("isContinue", isContinue);
						startActivity(it_detail);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineOrderDetails.this, "获取数据失败");
				}
			}
		});
	}
}
