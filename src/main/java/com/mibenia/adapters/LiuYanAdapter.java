/*
 * Shows a member's messages with their time and service reply, and turns the last row into a
 * load-more footer. Tapping the footer posts a signed getmessagelist request for the current page.
 * The parsed LiuYan entries are appended to the shared list, and notifyDataSetChanged rebuilds the
 * rows so the footer moves to the new last row. page advances only after a successful reply, and
 * totalcount decides when the footer reads as fully loaded.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.LiuYan;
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

public class LiuYanAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<LiuYan> list;
	/**
	 * Page number sent with the next load-more request; it is shared by all rows.
	 */
	private int page;
	private int totalcount;
	
	public LiuYanAdapter(Context context, List<LiuYan> list, int page, int totalcount) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
		this.context = context;
		this.page = page;
		this.totalcount = totalcount;
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = this.inflater.inflate(R.layout.item_liuyan, null);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
		TextView tv_service = (TextView) view.findViewById(R.id.tv_service);
		final TextView tv_checkmore = (TextView) view.findViewById(R.id.tv_checkmore);
		
		final LiuYan liuyan = this.list.get(position);
		tv_content.setText(liuyan.getContentMsg());
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		String date;
		String time;
		try {
			// CreateTime is split at "T". The part before is shown as the date, and the part after
			// is re-parsed as HH:mm:ss, which drops anything after the seconds: "10:15:30.123"
			// becomes "10:15:30". On ParseException the time view keeps its layout default.
			date = liuyan.getCreateTime().split("T")[0];
			time = liuyan.getCreateTime().split("T")[1];
			time = sdf.format(sdf.parse(time));
			tv_time.setText("留言时间：" + date +" " + time);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// A reply counts as absent when it is empty, the text "null" (what org.json's getString
		// yields for a JSON null) or a Java null. The literal-first equals calls let a null reach
		// the last check without throwing.
		if (!"".equals(liuyan.getReplyMsg()) && !"null".equals(liuyan.getReplyMsg()) && liuyan.getReplyMsg() != null) {
			tv_service.setText("客服回复：" + liuyan.getReplyMsg());
		} else {
			tv_service.setText("客服未回复");
		}
		
		if (position == this.list.size() - 1) {
			tv_checkmore.setVisibility(View.VISIBLE);
		} else {
			tv_checkmore.setVisibility(View.GONE);
		}
		
		// Only exact equality marks the list complete. With totalcount 20, a list of 20 shows the
		// all-loaded text and gets no listener, while a list of 15 shows the tap-to-load text.
		if (this.totalcount == this.list.size()) {
			tv_checkmore.setClickable(false);
			tv_checkmore.setText("已加载全部");
		} else {
			tv_checkmore.setClickable(true);
			tv_checkmore.setText("点击加载更多");
			tv_checkmore.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Disabling first keeps repeated taps from sending duplicate requests while
					// this one is pending.
					tv_checkmore.setClickable(false);
					tv_checkmore.setText("加载中");
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					String sign = MD5Utils.string2MD5("getmessagelist" + "YOUR_API_KEY" + sdf.format(new Date()));
					String mid = GlobalVariable.getInstance().getUser_2().getId();
					// page only advances in onSuccess, so a failed request is retried with the
					// same page.
					String str_param = HttpUtils.getMessageList(sign, mid, page + "");

					AjaxParams ap = new AjaxParams();
					ap.put("param", str_param);
					FinalHttp fh_liuyan = new FinalHttp();
					fh_liuyan.configCharset("utf-8");
					fh_liuyan.post("http://www.api-host.example/memberapi", ap,
							new AjaxCallBack<String>() {

								@Override
								public void onFailure(Throwable t, int errorNo,
										String strMsg) {
									super.onFailure(t, errorNo, strMsg);
									MyUtils.showToast(context,
											"网络错误，请检查网络连接后重试");
									tv_checkmore.setClickable(true);
									tv_checkmore.setText("点击加载更多");
								}

								@Override
								public void onSuccess(String t) {
									super.onSuccess(t);

									try {
										JSONObject jo = new JSONObject(t);
										if (jo.getString("errCode").equals("0")
												&& jo.getString("ret")
														.equals("true")) {
											page += 1;
											tv_checkmore.setClickable(true);
											tv_checkmore.setText("点击加载更多");
											
											JSONObject jo_data = new JSONObject(
													jo.getString("data"));
											JSONArray ja_list = new JSONArray(
													jo_data.getString("list"));
											for (int i = 0; i < ja_list.length(); i++) {
												LiuYan liuyan = new LiuYan();
												JSONObject jo_liuyan = new JSONObject(
														ja_list.getString(i));
												// A missing key throws JSONException; items parsed
												// before it stay appended and page has already
												// advanced, but notifyDataSetChanged is skipped.
												String Id = jo_liuyan
														.getString("Id");
												String MemberId = jo_liuyan
														.getString("MemberId");
												String ContentMsg = jo_liuyan
														.getString("ContentMsg");
												String CreateTime = jo_liuyan
														.getString("CreateTime");
												String ReplyMsg = jo_liuyan
														.getString("ReplyMsg");
												String ReplyTime = jo_liuyan
														.getString("ReplyTime");

												liuyan.setId(Id);
												liuyan.setMemberId(MemberId);
												liuyan.setContentMsg(ContentMsg);
												liuyan.setCreateTime(CreateTime);
												liuyan.setReplyMsg(ReplyMsg);
												liuyan.setReplyTime(ReplyTime);

												list.add(liuyan);
											}
											notifyDataSetChanged();
										}

									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									// Reached after any reply, including a non-zero errCode or a
									// JSON error, so the footer can be tapped again.
									tv_checkmore.setClickable(true);
									tv_checkmore.setText("点击加载更多");
								}
							});
					
				}
			});
		}
		
		return view;
	}
}
