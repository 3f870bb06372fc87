/*
 * Displays a landlord's monthly bills and opens the detail screen for a tapped bill. getView fills
 * each row with the title, year-month, creation time and status text. A row click shows a progress
 * dialog and posts a signed getroombillinfo request with the current user's id and the bill's id.
 * The BillInfos array of a successful reply is parsed into per-room entries and attached to the
 * Bill. The Bill is then placed in GlobalVariable with setBill before MineLandlordManagerInfo is
 * started. Network errors, rejected replies and parse errors only show a toast.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.MineLandlordManagerInfo;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Bill;
import com.mibenia.pojo.BillInfos;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.ParseException;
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

public class LandlordBillAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	/**
	 * Bills supplied by the caller; rows are built from it by position and it is not changed here.
	 */
	private List<Bill> list;
	private Context context;
	public LandlordBillAdapter(Context context,List<Bill> list){
		this.context=context;
		this.list=list;
		inflater=LayoutInflater.from(context);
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
	public View getView(int position, View v, ViewGroup parent) {
		// A fresh row is inflated on every call, so the click listener below always belongs to
		// this position's bill.
		v=inflater.inflate(R.layout.item_bill, null);
		TextView tv_title=(TextView)v.findViewById(R.id.tv_title);
		TextView tv_date=(TextView)v.findViewById(R.id.tv_date);
		TextView tv_createtime=(TextView)v.findViewById(R.id.tv_createtime);
		TextView tv_heshen=(TextView)v.findViewById(R.id.tv_heshen);
		
		final Bill bill=list.get(position);
		tv_title.setText("标题："+bill.getTitle());
		tv_date.setText("年月份："+bill.getYearMonth());
		SimpleDateFormat sdf=new SimpleDateFormat("HH:mm:ss");
		try {
			// The time part after "T" is parsed and reformatted as HH:mm:ss. parse reads from the
			// start and ignores trailing text, so "10:20:30.123" becomes "10:20:30". On
			// ParseException the creation-time label keeps its layout text.
			String str_time=sdf.format(sdf.parse(bill.getCreateTime().split("T")[1]));
			tv_createtime.setText("创建时间："+bill.getCreateTime().split("T")[0]+" "+str_time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		tv_heshen.setText(bill.getStatusMsg());
		// Tapping anywhere on the row loads this bill's details.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 加载账单详情
				final CustomProgress progress = CustomProgress.show(context,
						"数据请求中...", true, null);

				// 获取账单详情
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// The signature is the MD5 of the action name, a fixed string and today's
				// yyyy-MM-dd date, and the request goes to the landlordapi endpoint rather than
				// cqapi.
				String sign = MD5Utils.string2MD5("getroombillinfo"
						+ "API_SECRET_PLACEHOLDER" + sdf.format(new Date()));
				String str_param = HttpUtils.getRoomBillInfo(sign, GlobalVariable.getInstance().getUser_2()
						.getId(), bill.getId());
				AjaxParams ap = new AjaxParams();
				ap.put("param", str_param);
				FinalHttp fh = new FinalHttp();
				fh.configCharset("utf-8");
				fh.post("http://www.rental-api.example/landlordapi", ap,
						new AjaxCallBack<String>() {

							@Override
							public void onFailure(Throwable t, int errorNo,
									String strMsg) {
								super.onFailure(t, errorNo, strMsg);
								// Both callbacks dismiss the progress dialog first, so it closes
								// even when the reply later fails to parse.
								progress.dismiss();
								MyUtils.showToast(context, "网络错误，请检查网络连接后重试");
							}

							@Override
							public void onSuccess(String t) {
								super.onSuccess(t);
								progress.dismiss();

								try {
									JSONObject jo = new JSONObject(t);
									String errCode = jo.getString("errCode");
									String ret = jo.getString("ret");
									if (errCode.equals("0")
											&& ret.equals("true")) {

										// A new list is built on each click from the reply's
										// BillInfos array.
										List<BillInfos> billinfolist = new ArrayList<BillInfos>();

										JSONObject jo_data = new JSONObject(jo
												.getString("data"));

										JSONArray ja_billinfos = new JSONArray(
												jo_data.getString("BillInfos"));
										for (int i = 0; i < ja_billinfos.length(); i++) {

											JSONObject jo_billinfo = new JSONObject(
													ja_billinfos.getString(i));
											BillInfos billinfo = new BillInfos();
											// Each field is read with getString, so a missing key
											// throws JSONException, which abandons the whole load
											// and shows the failure toast.
											billinfo.setRoomName(jo_billinfo
													.getString("RoomName"));
											billinfo.setMonthTotal(jo_billinfo
													.getString("MonthTotal"));
											billinfo.setMonthMoney(jo_billinfo
													.getString("MonthMoney"));
											billinfo.setMonthProfit(jo_billinfo
													.getString("MonthProfit"));
											billinfo.setMonthRoyalty(jo_billinfo
													.getString("MonthRoyalty"));
											
											billinfolist.add(billinfo);
										}
										
										// 将账单详情信息添加进账单情况列表
										bill.setBillinfolist(billinfolist);
										// 将账单信息放入全局
										GlobalVariable.getInstance().setBill(bill);
										//页面跳转
										Intent it=new Intent(context,MineLandlordManagerInfo.class);
										// setBill has already run at this point, so the bill is in
										// GlobalVariable before the detail activity is launched.
										context.startActivity(it);
									} else {
										// A reply whose errCode is not "0" or whose ret is not
										// "true" is reported as a load failure.
										MyUtils.showToast(context, "数据加载失败，请稍后重试");
									}

								} catch (JSONException e) {
									e.printStackTrace();
									MyUtils.showToast(context, "数据加载失败，请稍后重试");
								}
							}
						});
				
			}
		});
		return v;
	}

}
