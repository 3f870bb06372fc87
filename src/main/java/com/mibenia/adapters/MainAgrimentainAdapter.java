/*
 * Shows one cover image per Agritainment in a list, and on a tap fetches that item's full record
 * from the remote API before opening the detail screen. getView builds each row and connects the
 * click to getAgritainInfo. That method posts a signed request, parses the JSON reply into a new
 * Agritainment and stores it in the GlobalVariable singleton. AgritainDetail is started only after
 * that store. A failure at the network or parse step shows a toast instead of opening the screen.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mibenia.activity.AgritainDetail;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Agritainment;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainAgrimentainAdapter extends BaseAdapter {
	/**
	 * Backs getCount, getItem and getView, and positions index straight into it, so it must not be
	 * null.
	 */
	private List<Agritainment> list;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Prefix placed before each item's cover image path to form the full image URL.
	 */
	private String HostUrl;
	private ViewPager viewpager;
	
	public MainAgrimentainAdapter(List<Agritainment> list, Context context,
			String HostUrl, ViewPager viewpager) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
		this.HostUrl = HostUrl;
		this.viewpager = viewpager;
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
		// The list position doubles as the row id, so an id only stays stable while the list order
		// is unchanged.
		return position;
	}

	@Override
	public View getView(final int position, View v, ViewGroup arg2) {
		View view = inflater.inflate(R.layout.item_main_tuijian, null);

		final Agritainment agritainment = list.get(position);

		ImageView iv_house = (ImageView) view.findViewById(R.id.iv_house);

		FinalBitmap fb = FinalBitmap.create(context);
		// FinalBitmap loads the image into the view asynchronously from HostUrl followed by the
		// item's cover path.
		fb.display(iv_house, HostUrl + list.get(position).getCoverImg());

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The item is looked up by the captured position when the tap happens, so the
				// click uses whatever the list holds at that index at that moment.
				getAgritainInfo(list.get(position));
			}
		});

		return view;
	}

	/**
	 * Only the item's id is sent, and every other field shown on the detail screen comes from the
	 * server reply.
	 */
	private void getAgritainInfo(Agritainment agritainment) {
		// The dialog stays up until one of the two callbacks dismisses it.
		final CustomProgress progress = CustomProgress.show(context,
				"获取数据中...", true, null);
		FinalHttp fh_agdetail = new FinalHttp();
		fh_agdetail.configCharset("utf-8");
		SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
		Date d_now = new Date();
		// The signature is the MD5 of the method name followed by today's date in yyyy-MM-dd form,
		// so the same request gets a different sign on each calendar day.
		String sign = MD5Utils.string2MD5("getagritaininfo"
				+ sdf_date.format(d_now));

		AjaxParams ap = new AjaxParams();
		String str_param = HttpUtils.getAgritainInfo(agritainment.getId(),
				sign);
		// The whole request travels as one form field named param, built by HttpUtils from the id
		// and the sign.
		ap.put("param", str_param);

		fh_agdetail.post("http://www.api-host.example/cqapi", ap,
				new AjaxCallBack<String>() {
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						MyUtils.showToast(context, "网络错误，请检查网络连接后重试");
						progress.dismiss();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// Dismissed before parsing, so the dialog closes even when the reply is
						// malformed.
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							// Both checks compare strings, so errCode must be the text "0" and ret
							// the text "true". Any other reply shows the failure toast.
							if (jo.getString("errCode").equals("0")
									&& jo.getString("ret").equals("true")) {
								Agritainment ag = new Agritainment();
								JSONObject jo_data = new JSONObject(jo
										.getString("data"));
								String Id = jo_data.getString("Id");
								String Title = jo_data.getString("Title");
								String Price = jo_data.getString("Price");
								String Tel = jo_data.getString("Tel");
								String Address = jo_data.getString("Address");

								String Lng = jo_data.getString("Lng");
								String Lat = jo_data.getString("Lat");
								String Introduction = jo_data
										.getString("Introduction");
								String LocationIntroduction = jo_data
										.getString("LocationIntroduction");
								String SurroundingIntroduction = jo_data
										.getString("SurroundingIntroduction");
								String mcstate = jo_data.getString("mcstate");
								String mpstate = jo_data.getString("mpstate");

								String Score = jo_data.getString("Score");

								// pictures is read as text and then parsed, so it must hold a JSON
								// array. Each element gives HostUrl plus Url for the full image
								// and HostUrl plus ThumbUrl for the thumbnail, which keeps the two
								// lists index-aligned.
								JSONArray ja_pictures = new JSONArray(jo_data
										.getString("pictures"));
								List<String> picurllist = new ArrayList<String>();
								List<String> thumbpicurllist = new ArrayList<String>();
								for (int i = 0; i < ja_pictures.length(); i++) {
									JSONObject jo_pic = new JSONObject(
											ja_pictures.getString(i));
									String url = jo_pic.getString("HostUrl")
											+ jo_pic.getString("Url");
									String t_url = jo_pic.getString("HostUrl")
											+ jo_pic.getString("ThumbUrl");
									thumbpicurllist.add(t_url);
									picurllist.add(url);
								}
								// 获取评论信息
								JSONObject jo_commentinfo = new JSONObject(
										jo_data.getString("commentinfo"));
								// commentinfo is parsed before this test, so it must be a JSON
								// object either way. Only the exact text "{}" takes the branch
								// that sets all four counts to "0".
								if (!jo_data.getString("commentinfo").equals(
										"{}")) {
									String totalcount = jo_commentinfo
											.getString("totalcount");
									JSONObject jo_recommonds = new JSONObject(
											jo_commentinfo
													.getString("recommends"));
									String good = jo_recommonds
											.getString("good");
									String normal = jo_recommonds
											.getString("normal");
									String bad = jo_recommonds.getString("bad");
									ag.setGood(good);
									ag.setNormal(normal);
									ag.setBad(bad);
									ag.setComments(totalcount);
								} else {
									ag.setGood("0");
									ag.setNormal("0");
									ag.setBad("0");
									ag.setComments("0");
								}

								ag.setId(Id);
								ag.setTitle(Title);
								ag.setPrice(Price);
								ag.setTel(Tel);
								ag.setAddress(Address);
								ag.setLng(Lng);
								ag.setLat(Lat);
								ag.setIntroduction(Introduction);
								ag.setSurroundingIntroduction(SurroundingIntroduction);
								ag.setLocationIntroduction(LocationIntroduction);
								ag.setScore(Score);
								ag.setThumbPicUrlList(thumbpicurllist);
								ag.setPicUrlList(picurllist);
								ag.setMcstate(mcstate);
								ag.setMpstate(mpstate);
								// The intent carries no extras, so the record reaches
								// AgritainDetail only through this singleton, which is why the
								// store comes first.
								GlobalVariable.getInstance().setAgritain(ag);
								Intent it_ag = new Intent(context,
										AgritainDetail.class);
								context.startActivity(it_ag);
							} else {
								MyUtils.showToast(context, "获取数据失败，请稍后重试");
							}
						} catch (JSONException e) {
							// Any missing key lands here, since getString throws JSONException
							// when a key is absent.
							e.printStackTrace();
							MyUtils.showToast(context, "获取数据失败，请稍后重试");
						}
					}
				});
	}

}
