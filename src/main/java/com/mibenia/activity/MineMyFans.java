/*
 * Shows fan and order totals for each fan level and, when a level is tapped, fetches that level's
 * fans and opens a list screen. onCreate takes the totals list from the GlobalVariable singleton
 * and binds the views. initViews then writes one label per level and records each level's counts
 * in fields. onClick checks those counts before getFans posts a signed request. The parsed fans go
 * back into GlobalVariable, and MineMyFansDetail reads them after it is started with the level as
 * an intent extra.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Fans;
import com.mibenia.pojo.FansCount;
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

public class MineMyFans extends Activity implements View.OnClickListener {
	//views 
	private ImageView tv_back;
	private TextView tv_lv1,tv_lv2,tv_lv3;
	private RelativeLayout rl_lv1,rl_lv2,rl_lv3;

	/**
	 * Totals per fan level, read once in onCreate; the level of each entry is matched against "1",
	 * "2" and "3".
	 */
	private List<FansCount> fanscountlist;
	/**
	 * A level with no matching entry keeps "0" here, and onClick treats "0" as having no fans of
	 * that level.
	 */
	private String lv1_count="0",lv1_order="0",lv2_count="0",lv2_order="0",lv3_count="0",lv3_order="0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_myfans);
		fanscountlist = GlobalVariable.getInstance().getFanscountlist();
		// Views must be bound first, because initViews sets text and listeners on them.
		mfindViews();
		initViews();
	}
	
	/**
	 * 描述:  给view设置参数
	 */
	private void initViews() {
		tv_back.setOnClickListener(this);
		if(fanscountlist.size() != 0){
			for(int i=0;i<fanscountlist.size();i++){
				FansCount fc = fanscountlist.get(i);
				// Entries whose level is not "1", "2" or "3" are skipped; if two entries share a
				// level, the later one overwrites the counts and the label.
				if(fc.getLevel().equals("1")){
					lv1_count = fc.getFanscount();
					lv1_order = fc.getOrdercount();
					tv_lv1.setText("一阶粉丝共"+lv1_count+"人；"+lv1_order+"个订单");
				}
				if(fc.getLevel().equals("2")){
					lv2_count = fc.getFanscount();
					lv2_order = fc.getOrdercount();
					tv_lv2.setText("二阶粉丝共"+lv2_count+"人；"+lv2_order+"个订单");
				}
				if(fc.getLevel().equals("3")){
					lv3_count = fc.getFanscount();
					lv3_order = fc.getOrdercount();
					tv_lv3.setText("三阶粉丝共"+lv3_count+"人；"+lv3_order+"个订单");
				}
			}
		}
		// The rows get listeners even when the list is empty, so every tap then takes the "0"
		// branch in onClick and shows a toast.
		rl_lv1.setOnClickListener(this);
		rl_lv2.setOnClickListener(this);
		rl_lv3.setOnClickListener(this);
		
	}

	/**
	 * 描述:  查找view
	 */
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		rl_lv1 = (RelativeLayout) findViewById(R.id.rl_lv1);
		rl_lv2 = (RelativeLayout) findViewById(R.id.rl_lv2);
		rl_lv3 = (RelativeLayout) findViewById(R.id.rl_lv3);
		tv_lv1 = (TextView) findViewById(R.id.tv_lv1);
		tv_lv2 = (TextView) findViewById(R.id.tv_lv2);
		tv_lv3 = (TextView) findViewById(R.id.tv_lv3);
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			this.finish();
			break;
		case R.id.rl_lv1:
			// This is an exact string match: only the literal "0" counts as empty, so a level
			// reported with 3 fans calls getFans("1").
			if(lv1_count.equals("0")){
				MyUtils.showToast(MineMyFans.this, "您还没有一阶粉丝");
			}else{
				this.getFans("1");
			}
			break;
		case R.id.rl_lv2:
			if(lv2_count.equals("0")){
				MyUtils.showToast(MineMyFans.this, "您还没有二阶粉丝");
			}else{
				this.getFans("2");
			}
			break;
		case R.id.rl_lv3:
			if(lv3_count.equals("0")){
				MyUtils.showToast(MineMyFans.this, "您还没有三阶粉丝");
			}else{
				this.getFans("3");
			}
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * 描述: 	分类获取粉丝
	 * @param level 粉丝阶数
	 */
	private void getFans(final String level) {
		// The dialog is dismissed in both onFailure and onSuccess.
		final CustomProgress progress = CustomProgress.show(MineMyFans.this, "数据获取中...", true, null);
		//获取MD5的sign
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The sign is the MD5 of the request name, a fixed key text and today's date as
		// yyyy-MM-dd, so it changes each calendar day and follows the device clock.
		String sign = MD5Utils.string2MD5("getfansandordersYOUR_APP_KEY" + sdf.format(new Date()));
		String str_param = HttpUtils.getFansAndOrders(sign, GlobalVariable.getInstance().getUser_2().getId(), "2", level);
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh_fans = new FinalHttp();
		fh_fans.configCharset("utf-8");
		fh_fans.post("http://www.rental-api.example/memberapi", ap, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				MyUtils.showToast(MineMyFans.this, "网络错误，请检查网络连接后重试");
				progress.dismiss();
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					List<Fans> fanslist = new ArrayList<Fans>();
					// Both errCode "0" and ret "true" are needed; every other combination shows
					// the same failure toast and opens nothing.
					if(jo.getString("errCode").equals("0")){
						if(jo.getString("ret").equals("true")){
							// getString turns an array value into its text, which is parsed again
							// here; a missing Id, NickName or OrderCount in any element throws
							// into the catch below, so no list is stored and no screen opens.
							JSONArray ja_data = new JSONArray(jo.getString("data"));
							for(int i=0;i<ja_data.length();i++){
								JSONObject jo_data = new JSONObject(ja_data.getString(i));
								Fans fans = new Fans();
								fans.setId(jo_data.getString("Id"));
								fans.setNickName(jo_data.getString("NickName"));
								fans.setOrderCount(jo_data.getString("OrderCount"));
								fanslist.add(fans);
							}
							// The shared list is replaced before the detail screen starts, because
							// that screen reads it in its onCreate; the level extra picks its
							// title.
							GlobalVariable.getInstance().setFanslist(fanslist);
							Intent it = new Intent(MineMyFans.this,MineMyFansDetail.class);
							it.putExtra("level", level);
							startActivity(it);
						}else{
							MyUtils.showToast(MineMyFans.this, "数据获取失败，请稍后重试");
						}
					}else{
						MyUtils.showToast(MineMyFans.this, "数据获取失败，请稍后重试");
					}
				} catch (JSONException e) {
					// A malformed reply is only logged, and the progress dialog was already
					// dismissed above, so no message appears.
					e.printStackTrace();
				}
			}
		});
		
		
	}

}
