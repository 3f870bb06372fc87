/*
 * Shows a paged list of the user's orders and loads further pages when the list is pulled up from
 * its end. onCreate picks the starting list and a status filter from the "flag" extra.
 * setPullToRefreshList then wires an OrderAdapter and the refresh listener. Each pull posts a
 * signed request for page currentpage and turns the reply's list into Order objects appended to
 * list. currentpage rises only when a page with data arrives. onResume attaches a fresh adapter
 * over the same list each time the screen comes forward.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mibenia.adapters.OrderAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Order;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineOrders extends Activity implements View.OnClickListener{
	private ImageView tv_back;
	private PullToRefreshListView pull_refresh_list;	
	// 下拉刷新的订单集合
	private List<Order> list;
	/**
	 * The next page to request; it starts at 2, so the first pull asks for page 2 while the list
	 * from GlobalVariable is already on screen.
	 */
	private int currentpage = 2;
	/**
	 * The filter sent with each request: "14" for the "comment" flag and empty for all orders; an
	 * empty value also makes loaded pages be saved back as all orders.
	 */
	private String status = "";
	private Dialog dialog;
	private OrderAdapter oadapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_orders);
		mfindViews();
		String flag = this.getIntent().getStringExtra("flag");
		// Putting the constant first handles a missing extra, which getStringExtra returns as null
		// and which falls through to the all-orders branch.
		if("comment".equals(flag)){
			list = GlobalVariable.getInstance().getAlreadyorders();
			status = "14";
		}else{
			list = GlobalVariable.getInstance().getAllorders();
			status = "";
		}
		
		tv_back.setOnClickListener(this);
		setPullToRefreshList();
	}
	
	/**
	 * 描述: 设置下拉刷新
	 */
	private void setPullToRefreshList() {
		oadapter = new OrderAdapter(MineOrders.this,list);
		ListView lv = pull_refresh_list.getRefreshableView();
		lv.setAdapter(oadapter);

		// Only a pull from the bottom loads more; there is no pull-down refresh.
		pull_refresh_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		// Set a listener to be invoked when the list
		// should be refreshed.
		pull_refresh_list
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						// This guard makes only the footer pull send a request.
						if (refreshView.isFooterShown()) {
							SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
							// Same daily sign scheme as the other screens: the MD5 of the request
							// name, a fixed key text and today's yyyy-MM-dd date.
							String sign = MD5Utils.string2MD5("getorderlistYOUR_APP_KEY"+ sdf.format(new Date()));
							String str_param = HttpUtils.getOrders(sign, GlobalVariable.getInstance().getUser_2().getId(), currentpage, status);
							FinalHttp fh = new FinalHttp();
							fh.configCharset("utf-8");
							AjaxParams ap = new AjaxParams();
							ap.put("param", str_param);
							fh.post("http://www.rental-api.example/memberapi", ap, new AjaxCallBack<String>() {

								@Override
								public void onFailure(Throwable t, int errorNo,
										String strMsg) {
									MyUtils.showToast(MineOrders.this, "网络错误，请检查网络连接后重试");
									// Every outcome ends with onRefreshComplete; without it the
									// footer indicator keeps spinning.
									pull_refresh_list.onRefreshComplete();
								}
								@Override
								public void onSuccess(String t) {
									try {
										JSONObject jo = new JSONObject(t);
										if (jo.getString("errCode").equals("0")) {
											// data is parsed as an object before the "{}" check,
											// so data that is not a JSON object throws into the
											// catch.
											JSONObject jo_data = new JSONObject(jo.getString("data"));
											// A reply whose data is exactly "{}" marks the end: a
											// toast appears and currentpage stays, so the next
											// pull asks for the same page again.
											if(!jo.getString("data").equals("{}")){
												JSONArray ja_list = new JSONArray(jo_data.getString("list"));
												for (int i = 0; i < ja_list.length(); i++) {
													Order order = new Order();
													JSONObject jo_order = new JSONObject(ja_list.getString(i));
													String Id = jo_order.getString("Id");
													String OrderNumber = jo_order.getString("OrderNumber");
													String StatusCode = jo_order.getString("StatusCode");
													String StatusMsg = jo_order.getString("StatusMsg");
													String RoomName = jo_order.getString("RoomName");
													String CheckInDate = jo_order.getString("CheckInDate");
													String CheckOutDate = jo_order.getString("CheckOutDate");
													String PayMoney = jo_order.getString("PayMoney");
													String OnlineDeposit = jo_order.getString("OnlineDeposit");
													String ContactName = jo_order.getString("ContactName");
													String ContactMoblie = jo_order.getString("ContactMoblie");
													String RoomNum = jo_order.getString("RoomNum");
													String picurl = jo_order.getString("picurl");
													String CreateTime = jo_order.getString("CreateTime");
													String Days = jo_order.getString("Days");
													String TradeTime = jo_order.getString("TradeTime");
													String Rid = jo_order.getString("Rid");
													//经纬度
													String lat = jo_order.getString("lat");
													String lng = jo_order.getString("lng");
													SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
													try {
														// parse reads a date from the start of the text and
														// ignores the rest, so a value with a trailing time
														// part is cut down to the date; a value that does
														// not start with yyyy-MM-dd keeps its raw text,
														// because the ParseException is only logged.
														CheckInDate = sdf.format(sdf.parse(CheckInDate));
														CheckOutDate = sdf.format(sdf.parse(CheckOutDate));
													} catch (ParseException e) {
														e.printStackTrace();
													}
													order.setOrderid(Id);
													order.setOrdernumber(OrderNumber);
													order.setStatuscode(StatusCode);
													order.setStatusmsg(StatusMsg);
													order.setRoomname(RoomName);
													order.setLiveindate(CheckInDate);
													order.setLiveoutdate(CheckOutDate);
													order.setPaymoney(PayMoney);
													order.setOnlinedeposit(OnlineDeposit);
													order.setCreatetime(CreateTime);
													order.setRoomnum(RoomNum);
													order.setContactname(ContactName);
													order.setContactmoblie(ContactMoblie);
													order.setPicurl(picurl);
													order.setDays(Days);
													order.setTradetime(TradeTime);
													order.setRid(Rid);
													//经纬度
													order.setLat(lat);
													order.setLng(lng);
													// Orders are appended in reply order after those
													// already shown.
													list.add(order);
												}
												// Only the unfiltered list is written back; pages
												// loaded in comment mode stay in this screen's list.
												if ("".equals(status)) {
													GlobalVariable.getInstance().setAllorders(list);
												}
												// This rises only after a page with data, e.g. once
												// page 2 loads, the next pull requests page 3.
												currentpage++;
												oadapter.notifyDataSetChanged();
											}else{
												MyUtils.showToast(MineOrders.this, "订单已全部加载");
											}
											pull_refresh_list.onRefreshComplete();
										}else{
											MyUtils.showToast(MineOrders.this, "订单加载失败，请稍后重试");
											pull_refresh_list.onRefreshComplete();
										}
									} catch (JSONException e) {
										e.printStackTrace();
										// Orders parsed before the failing element are already in
										// list, so the adapter is refreshed to show them, while
										// currentpage stays.
										oadapter.notifyDataSetChanged();
										pull_refresh_list.onRefreshComplete();
									}
								}

							});
						}
					}
				});
	
	}
	@Override
	protected void onResume() {
		super.onResume();
		// This also runs right after onCreate and replaces the adapter built there; the field must
		// hold the attached adapter, because the refresh callback notifies oadapter.
		oadapter = new OrderAdapter(MineOrders.this,list);
		ListView lv = pull_refresh_list.getRefreshableView();
		lv.setAdapter(oadapter);
		
	}
	/**
	 * 描述: 查找views
	 */
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		pull_refresh_list = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			this.finish();
			break;
		}
	}

	
}
