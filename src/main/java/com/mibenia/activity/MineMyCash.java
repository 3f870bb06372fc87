/*
 * Shows the wallet menu with a balance entry and a coupon entry, and each tap fetches data before
 * opening the next screen. A balance tap posts a signed member-info request, copies VMoney and
 * RMoney into the global user and opens MineBalance. A coupon tap requests the coupon list, builds
 * Coupon objects, stores them in GlobalVariable and opens MineMyCoupons, which reads that list.
 * Network or parse failures show toasts, and the progress dialog is dismissed in each callback.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Coupon;
import com.mibenia.pojo.Members;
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

public class MineMyCash extends Activity{
	private ImageView tv_back;
	private RelativeLayout rl_yue;
	private RelativeLayout rl_youhui;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_mycash);
		mfindViews();
		rl_youhui.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				getCoupons();
			}
		});
		rl_yue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
					// A new dialog per tap; it is dismissed in both callbacks.
					final CustomProgress progress=CustomProgress.show(MineMyCash.this, "数据请求中...", true, null);
					SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
					// Signed like the other member requests: MD5 of the action string plus today's
					// date in yyyy-MM-dd.
					String sign=MD5Utils.string2MD5("getmemberinfoA000100000000000000000000000000000000"+sdf.format(new Date()));
					String str_param=HttpUtils.getMemberInfo(sign, GlobalVariable.getInstance().getUser_2().getId());
					AjaxParams ap=new AjaxParams();
					ap.put("param", str_param);
					FinalHttp fh=new FinalHttp();
					fh.configCharset("utf-8");
					fh.post("http://www.rental-service.example/memberapi", ap, new AjaxCallBack<String>() {
						@Override
						public void onFailure(Throwable t, int errorNo, String strMsg) {
							super.onFailure(t, errorNo, strMsg);
							progress.dismiss();
							MyUtils.showToast(MineMyCash.this, "网络错误，请检查网络连接后重试");
						}
						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							progress.dismiss();
							try {
								JSONObject jo=new JSONObject(t);
								// Only errCode "0" with ret "true" opens the balance screen; any
								// other reply just closes the dialog with no message.
								if(jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true")){
									JSONObject jo_data=new JSONObject(jo.getString("data"));
									Members user=GlobalVariable.getInstance().getUser_2();
									user.setVMoney(jo_data.getString("VMoney"));
									user.setRMoney(jo_data.getString("RMoney"));
									// Writes the updated member back before MineBalance starts, so
									// that screen sees the fresh balances.
									GlobalVariable.getInstance().setUser(user);
									Intent it_balance=new Intent(MineMyCash.this, MineBalance.class);
									startActivity(it_balance);
								}
							} catch (JSONException e) {
								e.printStackTrace();
								MyUtils.showToast(MineMyCash.this, "数据解析错误，请稍后重试");
							}
						}
					});
			}
		});
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	/**
	 * 获取优惠券
	 */
	protected void getCoupons() {
		final CustomProgress progress=CustomProgress.show(MineMyCash.this, "数据获取中...", true, null);
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		String sign=MD5Utils.string2MD5("getcouponlistA000100000000000000000000000000000000"+sdf.format(new Date()));
		// Always the first page; no other page is requested from here.
		int page=1;//页码
		String str_param=HttpUtils.getCouponList(GlobalVariable.getInstance().getUser_2().getId(), page, sign);
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		System.out.println(str_param);
		FinalHttp fh_coupons=new FinalHttp();
		fh_coupons.configCharset("utf-8");
		fh_coupons.post("http://www.rental-service.example/memberapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineMyCash.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo=new JSONObject(t);
					System.out.println(jo);
					if(jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true")){
						JSONObject jo_data=new JSONObject(jo.getString("data"));
						// "list" is itself a JSON string inside "data", so it is parsed again.
						JSONArray ja_list=new JSONArray(jo_data.getString("list"));
						List<Coupon> couponlist=new ArrayList<Coupon>();
						// getString throws if any of the five fields is missing, which drops the
						// whole list and shows the parse-error toast instead.
						for(int i=0;i<ja_list.length();i++){
							JSONObject jo_coupon=new JSONObject(ja_list.getString(i));
							Coupon coupon=new Coupon();
							String Id=jo_coupon.getString("Id");
							String CouponCode=jo_coupon.getString("CouponCode");
							String Price=jo_coupon.getString("Price");
							String EndTime=jo_coupon.getString("EndTime");
							String LowPrice=jo_coupon.getString("LowPrice");
							
							coupon.setCouponCode(CouponCode);
							coupon.setEndTime(EndTime);
							coupon.setId(Id);
							coupon.setLowPrice(LowPrice);
							coupon.setPrice(Price);
							couponlist.add(coupon);
						}
						// Must be set before startActivity, because MineMyCoupons reads this list
						// in its onCreate.
						GlobalVariable.getInstance().setCouponlist(couponlist);
						Intent it_coupons=new Intent(MineMyCash.this, MineMyCoupons.class);
						startActivity(it_coupons);
					}else if(jo.getString("errCode").equals("0")&&jo.getString("ret").equals("false")){
						MyUtils.showToast(MineMyCash.this, "您还没有优惠券");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineMyCash.this, "数据解析错误，请稍后重试");
				}
			}
		});
	}
	private void mfindViews() {
		tv_back=(ImageView) findViewById(R.id.tv_back);
		rl_yue=(RelativeLayout) findViewById(R.id.rl_yue);
		rl_youhui=(RelativeLayout) findViewById(R.id.rl_youhui);
	}
}
