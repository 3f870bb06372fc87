/*
 * Shows a landlord's orders in a pull-to-refresh list that starts from the orders already held by
 * the GlobalVariable singleton, and loads further pages when the user pulls up from the bottom.
 * Each pull posts a signed request for the next page for the current user. It parses the returned
 * array into Order objects, appends them to the list given to the adapter, and then advances the
 * page counter. The refresh indicator is cleared on every outcome of a request: network failure, a
 * rejected response, or a parse error.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mibenia.adapters.LandlordOrderAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Order;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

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

public class LandlordOrders extends Activity implements View.OnClickListener {
	
	private ImageView tv_back;
	private TextView tv_title;
	/**
	 * Next page to request. It starts at 2, and it only advances after a page is appended, so a
	 * failed or rejected pull asks for the same page again.
	 */
	private int currentpage = 2;
	private String status = "";
	/**
	 * Handed to the adapter in setPullToRefreshList and appended to on each loaded page, followed
	 * by notifyDataSetChanged.
	 */
	private List<Order> list;// 订单信息集合
	private Dialog dialog;
	private PullToRefreshListView pull_refresh_list;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_orders);
		mfindViews();
		tv_title.setText("订单管理");
		// Must run before setPullToRefreshList, which passes this list to the adapter.
		list = GlobalVariable.getInstance().getAllorders();
		tv_back.setOnClickListener(this);
		setPullToRefreshList();
	}
	private void setPullToRefreshList() {
		final LandlordOrderAdapter loadapter = new LandlordOrderAdapter(this, list);
		ListView lv = pull_refresh_list.getRefreshableView();
		lv.setAdapter(loadapter);
		// Only pulling up from the end is enabled, so every refresh is a "load more" rather than a
		// reload from the top.
		pull_refresh_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		pull_refresh_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				
				// Only footer pulls send a request.
				if (refreshView.isFooterShown()) {
					
					String url = "http://www.rental-api.example/landlordapi"; // 业务接口url
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// The sign is the MD5 of a fixed prefix followed by today's local date as
					// yyyy-MM-dd, so it changes each day.
					String sign = MD5Utils.string2MD5("getorderlistA000100000000000000000000000000000000"+sdf.format(new Date()));
					// Asks for page currentpage with a page size of 50 for the current user's id.
					String str_param = HttpUtils.getOrderList(sign,GlobalVariable.getInstance().getUser_2().getId(), currentpage+"",
							"50", "", "", "", "1");
					AjaxParams ap = new AjaxParams(); // 请求参数
					ap.put("param", str_param);
					FinalHttp fh = new FinalHttp();
					fh.configCharset("utf-8");
					fh.post(url, ap, new AjaxCallBack<String>() {
						/* 请求失败 */
						@Override
						public void onFailure(Throwable t, int errorNo,
								String strMsg) {
							super.onFailure(t, errorNo, strMsg);
							MyUtils.showToast(LandlordOrders.this,
									"网络错误，请检查网络连接后重试");
							// Stops the refresh animation; currentpage is unchanged, so the next
							// pull retries this page.
							pull_refresh_list.onRefreshComplete();
						}

						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							try {
								JSONObject jo = new JSONObject(t);
								// Requires both errCode "0" and ret "true"; any other combination
								// just ends the refresh and leaves the list as it was.
								if (jo.getString("errCode").equals("0")
										&& jo.getString("ret").equals("true")) {
									// The payload is nested: the top-level "data" holds an object
									// whose own "data" field is the array of orders.
									JSONObject jo_data = new JSONObject(jo.getString("data"));
									JSONArray ja_data = new JSONArray(jo_data.getString("data"));
									// Orders are gathered in a separate list first, so a parse
									// error partway through adds nothing to the shown list.
									List<Order> orderlist = new ArrayList<Order>(); 
									for(int i =0 ;i<ja_data.length();i++){
										// getString throws JSONException for any missing key,
										// which abandons the whole page at the catch below.
										JSONObject jo_order = new JSONObject(ja_data.getString(i));
										Order order = new Order();
										String id = jo_order.getString("Id");
										String ordernumber = jo_order.getString("OrderNumber");
										String statuscode = jo_order.getString("StatusCode");
										String statusmsg = jo_order.getString("StatusMsg");
										String roomname = jo_order.getString("RoomName");
										String rid = jo_order.getString("Rid");
										String checkindate = jo_order.getString("CheckInDate");
										String checkoutdate = jo_order.getString("CheckOutDate");
										String paymoney = jo_order.getString("PayMoney");
										String onlinedeposit = jo_order.getString("OnlineDeposit");
										String createtime = jo_order.getString("CreateTime");
										String cancelruleinfo = jo_order.getString("CancelRuleInfo");
										String tradetime = jo_order.getString("TradeTime");
										String picurl = jo_order.getString("picurl");
										String days = jo_order.getString("Days");
										String roomnum = jo_order.getString("RoomNum");
										String cancelrule = jo_order.getString("CancelRuleInfo");
										order.setOrderid(id);
										order.setOrdernumber(ordernumber);
										order.setStatuscode(statuscode);
										order.setStatusmsg(statusmsg);
										order.setRoomname(roomname);
										order.setRid(rid);
										order.setLiveindate(checkindate);
										order.setLiveoutdate(checkoutdate);
										order.setPaymoney(paymoney);
										order.setOnlinedeposit(onlinedeposit);
										order.setCreatetime(createtime);
										order.setCancelruleinfo(cancelruleinfo);
										order.setTradetime(tradetime);
										order.setPicurl(picurl);
										order.setDays(days);
										order.setRoomnum(roomnum);
										order.setCancelruleinfo(cancelrule);
										orderlist.add(order);
									}
									
									list.addAll(orderlist);
									// Runs even when the array was empty; for example, after page
									// 2 loads, the next pull requests page 3.
									currentpage = currentpage + 1; 
									loadapter.notifyDataSetChanged();
									pull_refresh_list.onRefreshComplete();
								} else {
									pull_refresh_list.onRefreshComplete();
								}
							} catch (JSONException e) {
								// Only a stack trace is printed; no message is shown to the user.
								e.printStackTrace();
								pull_refresh_list.onRefreshComplete();
							}
							
						}
					});
				}
			}
		});
		
	}
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		pull_refresh_list = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
	}

	/**
	 * Only the back button is registered with this listener, and it closes the activity.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;

		default:
			break;
		}
	}

}
