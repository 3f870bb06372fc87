/*
 * Shows the signed-in user's recharge orders in one list with three tabs: all, waiting for payment
 * (status "0") and paid (status "1"). The list lives in the GlobalVariable singleton. onCreate
 * shows whatever is cached there, and every onResume posts a signed request, parses the reply into
 * Order objects and replaces that cache. After a successful reply, the callback finds the current
 * tab by checking which underline view is visible, then re-applies it by passing that tab's layout
 * to onClick. Each tab click builds a new adapter over the cache or over a filtered copy of it.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mibenia.adapters.RechargeRecordAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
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

public class MineRechargeReport extends Activity implements OnClickListener {

	private ImageView tv_back;
	private LinearLayout ll_all, ll_waitforpay, ll_allreadypay;
	/**
	 * The underline views double as tab state: the one left VISIBLE marks the selected tab, and
	 * the network callback reads them to choose which filter to re-apply.
	 */
	private View view_all, view_waitforpay, view_allreadypay;
	private ListView lv_recharge;
	/**
	 * Taken from the cache in onCreate and on the all tab; the filter tabs read the singleton
	 * directly instead.
	 */
	private List<Order> rechargeorderlist;

	/**
	 * Fills the list from the cache at once, so earlier results show while onResume, which runs
	 * right after, fetches fresh ones.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.minerechargereport);
		mfindViews();
		tv_back.setOnClickListener(this);
		ll_all.setOnClickListener(this);
		ll_waitforpay.setOnClickListener(this);
		ll_allreadypay.setOnClickListener(this);
		// 获取充值记录结果缓存
		rechargeorderlist = GlobalVariable.getInstance().getRechargeorderlist();
		// 显示充值记录列表
		RechargeRecordAdapter rradapter = new RechargeRecordAdapter(this,
				rechargeorderlist);
		lv_recharge.setAdapter(rradapter);
	}

	// 初始化UI
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		ll_all = (LinearLayout) findViewById(R.id.ll_all);
		ll_waitforpay = (LinearLayout) findViewById(R.id.ll_waitforpay);
		ll_allreadypay = (LinearLayout) findViewById(R.id.ll_allreadypay);
		view_all = (View) findViewById(R.id.view_all);
		view_waitforpay = (View) findViewById(R.id.view_waitforpay);
		view_allreadypay = (View) findViewById(R.id.view_allreadypay);
		lv_recharge = (ListView) findViewById(R.id.lv_recharge);
	}

	// 请求充值记录
	private void requestRechargeRecord() {
		// Shown before the request; both callbacks dismiss it, so success and failure each close
		// it.
		final CustomProgress progress = CustomProgress.show(this, "数据获取中...",
				true, null);
		// 算签名
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The signature is the MD5 of a fixed string followed by today's date as year-month-day,
		// so it changes once a day.
		String sign = MD5Utils
				.string2MD5("getrechargeorderbypageA000100000000000000000000000000000000"
						+ sdf.format(new Date()));
		// 算加密参数
		String str_param = HttpUtils.getRechargeOrderByPage(sign, GlobalVariable
				.getInstance().getUser_2().getId(), "1", "50", "");
		// The encoded request travels as the single form field "param"; the user id comes from the
		// cached user and the other arguments are fixed.
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rental.example/memberapi", ap,
				new AjaxCallBack<String>() {

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// Dismissed before parsing, so a JSONException still leaves no dialog on
						// screen.
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							// errCode "0" with ret "true" means records came back, and errCode "0"
							// with ret "false" means there are none. Any other errCode shows
							// nothing and keeps the old cache.
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								// 获取充值记录列表
								JSONObject jo_data = new JSONObject(jo
										.getString("data"));
								// "data" and "list" are read as strings and parsed again, which
								// works whether the server nests them as JSON or sends them as
								// JSON text.
								JSONArray ja_orders = new JSONArray(jo_data
										.getString("list"));
								// Built as a new local list and stored only after every entry
								// parses, so a bad entry throws to the catch and the previous
								// cache stays in place.
								List<Order> rechargeorderlist = new ArrayList<Order>();
								for (int i = 0; i < ja_orders.length(); i++) {
									Order order = new Order();
									JSONObject jo_order = new JSONObject(
											ja_orders.getString(i));
									// All five keys are read with getString, so an order missing
									// any one of them aborts the whole list.
									String Id = jo_order.getString("Id");
									String OrderNumber = jo_order.getString("OrderNumber");
									String TotalPrice = jo_order
											.getString("TotalPrice");
									String Status = jo_order.getString("Status");
									String CreateTime = jo_order
											.getString("CreateTime");
									order.setOrderid(Id);// 添加订单id
									order.setOrdernumber(OrderNumber);// 添加订单编号
									order.setPaymoney(TotalPrice);// 添加订单金额
									// This status text is what the waiting tab ("0") and the paid
									// tab ("1") match on.
									order.setStatuscode(Status);// 添加订单状态
									order.setCreatetime(CreateTime);// 添加创建时间
									rechargeorderlist.add(order);
								}
								// 缓存充值记录列表
								GlobalVariable.getInstance().setRechargeorderlist(
										rechargeorderlist);
								// 展示充值列表
								if (view_waitforpay.getVisibility() == View.VISIBLE) {
									// Re-applies the visible tab to the new data; for example,
									// with the waiting underline visible, onClick(ll_waitforpay)
									// shows only status "0" orders. onClick switches on getId, so
									// passing the layout acts like a tap.
									onClick(ll_waitforpay);
								} else if (view_allreadypay.getVisibility() == View.VISIBLE) {
									onClick(ll_allreadypay);
								} else {
									onClick(ll_all);
								}
							} else if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("false")) {
								// No records: only a toast, and the list and cache are left
								// unchanged.
								MyUtils.showToast(MineRechargeReport.this,
										"您还没有任何充值记录");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						MyUtils.showToast(MineRechargeReport.this, "网络错误，请检查网络连接后重试");
						progress.dismiss();
					}

				});
	}

	@Override
	protected void onResume() {
		// Runs on first show and on every return to this screen, so the list is fetched again each
		// time.
		super.onResume();
		// 请求充值记录
		requestRechargeRecord();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.ll_all:// “全部”下划线显示，两个条目隐藏
			view_all.setVisibility(View.VISIBLE);
			view_waitforpay.setVisibility(View.GONE);
			view_allreadypay.setVisibility(View.GONE);
			// 获取充值记录结果缓存
			rechargeorderlist = GlobalVariable.getInstance()
					.getRechargeorderlist();
			// 显示充值记录列表
			RechargeRecordAdapter rradapter = new RechargeRecordAdapter(this,
					rechargeorderlist);
			// The cache is reread here, so this tab shows the list the last successful request
			// stored.
			lv_recharge.setAdapter(rradapter);
			break;
		case R.id.ll_waitforpay:// “待支付”下划线显示，另外两项隐藏
			view_all.setVisibility(View.GONE);
			view_waitforpay.setVisibility(View.VISIBLE);
			view_allreadypay.setVisibility(View.GONE);
			// Keeps orders whose status is "0", in cache order. For example, statuses "0","1","0"
			// give two rows here and one under paid; an order with any other status appears only
			// under all.
			List<Order> waitorder = new ArrayList<Order>();
			for (int i = 0; i < GlobalVariable.getInstance()
					.getRechargeorderlist().size(); i++) {
				if (GlobalVariable.getInstance().getRechargeorderlist()
						.get(i).getStatuscode().equals("0")) {
					waitorder.add(GlobalVariable.getInstance()
							.getRechargeorderlist().get(i));
				}
			}
			RechargeRecordAdapter rradapter_wait = new RechargeRecordAdapter(
					this, waitorder);
			lv_recharge.setAdapter(rradapter_wait);
			break;
		case R.id.ll_allreadypay:// “已支付”下划线显示，另外两项隐藏
			view_all.setVisibility(View.GONE);
			view_waitforpay.setVisibility(View.GONE);
			view_allreadypay.setVisibility(View.VISIBLE);
			// Same pass as the waiting tab, but keeping status "1".
			List<Order> allreadyorder = new ArrayList<Order>();
			for (int i = 0; i < GlobalVariable.getInstance()
					.getRechargeorderlist().size(); i++) {
				if (GlobalVariable.getInstance().getRechargeorderlist()
						.get(i).getStatuscode().equals("1")) {
					allreadyorder.add(GlobalVariable.getInstance()
							.getRechargeorderlist().get(i));
				}
			}
			RechargeRecordAdapter rradapter_allready = new RechargeRecordAdapter(
					this, allreadyorder);
			lv_recharge.setAdapter(rradapter_allready);
			break;
		default:
			break;
		}
	}
}
