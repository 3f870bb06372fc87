/*
 * Shows withdrawal records from the list cached in the GlobalVariable singleton, with three tabs:
 * all, succeeded (status "1") and failed (status "2"). Nothing here fetches data. The list is read
 * from the cache on creation and again on each tab tap, and each tap builds a new adapter over the
 * cache or a filtered copy of it. The visible underline view marks the selected tab.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mibenia.adapters.ToCashAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Order;

import java.util.ArrayList;
import java.util.List;

public class MineToCashReport extends Activity implements OnClickListener {

	private ImageView tv_back;
	private LinearLayout ll_all, ll_success, ll_fail;
	private View view_all, view_success, view_fail;
	private ListView lv_tocash;
	/**
	 * Set from the cache in onCreate and on the all tab; the filter tabs read the singleton
	 * directly.
	 */
	private List<Order> tocashorderlist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.minetocashreport);
		mfindViews();
		tv_back.setOnClickListener(this);
		ll_all.setOnClickListener(this);
		ll_success.setOnClickListener(this);
		ll_fail.setOnClickListener(this);
		// 获取提现记录结果缓存
		tocashorderlist = GlobalVariable.getInstance()
				.getTocashorderlist();
		// 显示提现记录列表
		ToCashAdapter tcadapter = new ToCashAdapter(this, tocashorderlist);
		// Shows the whole cache first, matching the all tab.
		lv_tocash.setAdapter(tcadapter);
	}

	// 初始化UI
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		ll_all = (LinearLayout) findViewById(R.id.ll_all);
		ll_success = (LinearLayout) findViewById(R.id.ll_success);
		ll_fail = (LinearLayout) findViewById(R.id.ll_fail);
		view_all = (View) findViewById(R.id.view_all);
		view_success = (View) findViewById(R.id.view_success);
		view_fail = (View) findViewById(R.id.view_fail);
		lv_tocash = (ListView) findViewById(R.id.lv_tocash);
	}

	@Override
	public void onClick(View v) {
		// Switches on the tapped view's id; the back icon finishes the activity, and each tab
		// resets all three underlines before filling the list.
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.ll_all:// “全部”下划线显示，两个条目隐藏
			view_all.setVisibility(View.VISIBLE);
			view_success.setVisibility(View.GONE);
			view_fail.setVisibility(View.GONE);
			// 获取提现记录结果缓存
			tocashorderlist = GlobalVariable.getInstance()
					.getTocashorderlist();
			// 显示提现记录列表
			ToCashAdapter tcadapter = new ToCashAdapter(this, tocashorderlist);
			lv_tocash.setAdapter(tcadapter);
			break;
		case R.id.ll_success:// “提现成功”下划线显示，另外两项隐藏
			view_all.setVisibility(View.GONE);
			view_success.setVisibility(View.VISIBLE);
			view_fail.setVisibility(View.GONE);
			// Keeps status "1" in cache order. For example, statuses "1","2","0" give one row here
			// and one under failed, while the "0" record appears only under all.
			List<Order> successorder = new ArrayList<Order>();
			for (int i = 0; i < GlobalVariable.getInstance()
					.getTocashorderlist().size(); i++) {
				if (GlobalVariable.getInstance().getTocashorderlist()
						.get(i).getStatuscode().equals("1")) {
					successorder.add(GlobalVariable.getInstance()
							.getTocashorderlist().get(i));
				}
			}
			ToCashAdapter tcadapter_success = new ToCashAdapter(this, successorder);
			lv_tocash.setAdapter(tcadapter_success);
			break;
		case R.id.ll_fail:// “提现失败”下划线显示，另外两项隐藏
			view_all.setVisibility(View.GONE);
			view_success.setVisibility(View.GONE);
			view_fail.setVisibility(View.VISIBLE);
			// Same pass as the success tab, but keeping status "2".
			List<Order> failorder = new ArrayList<Order>();
			for (int i = 0; i < GlobalVariable.getInstance()
					.getTocashorderlist().size(); i++) {
				if (GlobalVariable.getInstance().getTocashorderlist()
						.get(i).getStatuscode().equals("2")) {
					failorder.add(GlobalVariable.getInstance()
							.getTocashorderlist().get(i));
				}
			}
			ToCashAdapter tcadapter_fail = new ToCashAdapter(this, failorder);
			lv_tocash.setAdapter(tcadapter_fail);
			break;
		default:
			break;
		}
	}

}
