/*
 * Shows a hotel's reviews and lets the user page in more of them from the last row. getView fills
 * each row from a HotelComment, and only the final row gets a load-more label. Clicking it posts a
 * signed getroomcomments request for the current page, appends the returned comments to the shared
 * list, advances page and refreshes the list. allsize, the total count given by the caller,
 * decides when the label switches to the all-loaded state.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.pojo.HotelComment;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酒店详情，评论信息列表
 */
public class HotelCommentAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private List<HotelComment> list;
	private Context context;
	/**
	 * Page number sent with the next load-more request. It is incremented once per successful
	 * response, so the caller must pass the page that follows the reviews already in list.
	 */
	private int page;
	/**
	 * Total review count from the caller; it is compared with list.size() to tell when nothing
	 * more can be loaded.
	 */
	private int allsize;
	public HotelCommentAdapter(Context context,List<HotelComment> list,int page,int allsize){
		inflater=LayoutInflater.from(context);
		this.context=context;
		this.list=list;
		this.page=page;
		this.allsize=allsize;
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
		// A fresh row is inflated on every call and the recycled view in v is not reused, so
		// listeners set below never carry over from another position.
		v=inflater.inflate(R.layout.item_hotelcomment, null);
		TextView tv_name=(TextView)v.findViewById(R.id.tv_name);
		TextView tv_score=(TextView)v.findViewById(R.id.tv_score);
		TextView tv_content=(TextView)v.findViewById(R.id.tv_content);
		TextView tv_date=(TextView)v.findViewById(R.id.tv_date);
		TextView tv_loadmore=(TextView)v.findViewById(R.id.tv_loadmore);
		
		final HotelComment hc=list.get(position);
		
		// Masks the reviewer by keeping only the first character, so "Alice" shows as "A***"; an
		// empty name makes substring throw.
		String username=hc.getUserName().substring(0,1)+"***";
		tv_name.setText(username);
		// TotalScore is a numeric string parsed as a float, so "4" is shown as 4.0 and a
		// non-numeric score throws NumberFormatException.
		tv_score.setText("评分："+Float.parseFloat(hc.getTotalScore()));
		tv_content.setText(hc.getContent());
		// CreateTime is split at the "T" between day and time, and the two parts are joined with a
		// space; a value without "T" makes index 1 throw.
		tv_date.setText(hc.getCreateTime().split("T")[0]+" "+hc.getCreateTime().split("T")[1]);
		
		//如果是最后一条评论，则添加加载更多和加载全部
		if(position==list.size()-1){
			// The listener exists only on the last row, whose click reads page and appends to
			// list.
			tv_loadmore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// 加载更多评分评论
					tv_loadmore.setText("加载中");
					// Disabling the label while the request is in flight stops a second click from
					// asking for the same page twice; both callbacks re-enable it.
					tv_loadmore.setClickable(false);

					// 获取参数
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// The signature is the MD5 of the action name followed by today's yyyy-MM-dd
					// date, so it changes every day.
					String sign = MD5Utils.string2MD5("getroomcomments"
							+ sdf.format(new Date()));
					// The room id comes from the last comment, so every comment in list is taken
					// to belong to the same room.
					String str_param = HttpUtils.getRoomComments(sign, hc.getRid(), page+"");
					AjaxParams ap = new AjaxParams();
					ap.put("param", str_param);
					FinalHttp fh = new FinalHttp();
					fh.configCharset("utf-8");
					fh.post("http://www.rental-api.example/cqapi", ap,
							new AjaxCallBack<String>() {
								@Override
								public void onFailure(Throwable t, int errorNo,
										String strMsg) {
									super.onFailure(t, errorNo, strMsg);
									MyUtils.showToast(context, "网络错误，请检查网络连接后重试");
									tv_loadmore.setText("点击加载更多");
									tv_loadmore.setClickable(true);
								}

								@Override
								public void onSuccess(String t) {
									super.onSuccess(t);
									try {
										tv_loadmore.setText("点击加载更多");
										tv_loadmore.setClickable(true);
										JSONObject jo = new JSONObject(t);
										String errCode = jo.getString("errCode");
										String ret = jo.getString("ret");
										// Only errCode "0" together with ret "true" counts as
										// success; any other reply leaves list and page unchanged
										// and shows no message.
										if (errCode.equals("0")
												&& ret.equals("true")) {
											JSONObject jo_data = new JSONObject(
													jo.getString("data"));
											jo_data.getString("Count");
											JSONArray ja_Data = new JSONArray(
													jo_data.getString("Data"));
											for (int i = 0; i < ja_Data.length(); i++) {
												JSONObject jo_comment = new JSONObject(
														ja_Data.getString(i));
												HotelComment hc = new HotelComment();
												hc.setId(jo_comment
														.getString("Id"));
												hc.setUserName(jo_comment
														.getString("UserName"));
												hc.setContent(jo_comment
														.getString("Content"));
												hc.setCreateTime(jo_comment
														.getString("CreateTime"));
												hc.setTotalScore(jo_comment
														.getString("TotalScore"));
												hc.setRid(jo_comment
														.getString("Rid"));
												list.add(hc);
											}
											// page advances only after a successful parse, so a
											// failed or rejected request retries the same page on
											// the next click.
											page++;
											// Redrawing gives the new last row its listener, and
											// the previous last row now hides its label.
											notifyDataSetChanged();
										}
									} catch (JSONException e) {
										e.printStackTrace();
										MyUtils.showToast(context, "加载失败，请稍后重试");
									}
								}
							});
				}
			});
			
			// Setting a click listener made the view clickable, so this check runs afterwards to
			// disable the label once list has reached the total.
			if(allsize==list.size()){
				tv_loadmore.setText("已加载全部");
				tv_loadmore.setClickable(false);
			}
			
			tv_loadmore.setVisibility(View.VISIBLE);
		}else{
			tv_loadmore.setVisibility(View.GONE);
		}
		
		return v;
		
	}

}
