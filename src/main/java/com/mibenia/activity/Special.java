/*
 * Shows a grid of featured listings built from two parallel arrays of drawable ids and titles.
 * onCreate finds the views, then mGridView creates the list, fills it through getData and binds it
 * to the grid. The binding uses a SimpleAdapter that maps each map key to a view in the item
 * layout.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精选房源
 */
public class Special extends Activity {
	private GridView gv_special;
	private TextView tv_special, tv_weekend, tv_family, tv_holiday;
	private List<Map<String, Object>> data_list;
	private SimpleAdapter sim_adapter;
	// 图片封装为一个数组
	private int[] icons = { R.drawable.temp_house2, R.drawable.temp_house3,
			R.drawable.temp_house4, R.drawable.temp_house5,
			R.drawable.temp_house6, R.drawable.temp_house7 };
	/**
	 * Paired with icons by index. getData loops over icons.length, so this array needs at least as
	 * many entries.
	 */
	private String[] iconnames = { "景德镇半山洋房高级景观家庭大床房",
			"惠州万科双月湾梦之旅花园洋房", "景德镇半山洋房高级景观家庭大床房", "惠州万科双月湾梦之旅花园洋房",
			"景德镇半山洋房高级景观家庭大床房", "惠州万科双月湾梦之旅花园洋房" };
	private int bmpW;
	private int offset = 0;
	private View v1;
	private int currIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.special);
		gv_special = (GridView) findViewById(R.id.gv_special);
		tv_special = (TextView) findViewById(R.id.tv_special);
		tv_weekend = (TextView) findViewById(R.id.tv_weekend);
		tv_family = (TextView) findViewById(R.id.tv_family);
		tv_holiday = (TextView) findViewById(R.id.tv_holiday);
		v1 = findViewById(R.id.v1);
		// 赋值
		mGridView();
		tv_special.setOnClickListener(new MyOnClickListener(0));
	}

	private void mGridView() {
		data_list = new ArrayList<Map<String, Object>>();
		getData();// 生成数据
		String[] from = { "iv_hotel", "tv_hotelname" };
		int[] to = { R.id.iv_hotel, R.id.tv_hotelname };
		sim_adapter = new SimpleAdapter(this, data_list,// data_list为数据源
				R.layout.item_special,// item为自定义gridview中的item布局文件
				from, to);// from为map中的键名的数组，to为相应的id数组
		gv_special.setAdapter(sim_adapter);
	}

	/**
	 * Appends one map per icon to data_list. data_list must already exist, and each extra call
	 * adds all six entries again.
	 */
	public List<Map<String, Object>> getData() {
		// 利用映射将数据插入data_list中
		// item 指每个方格的布局 map指from 那个 键名
		for (int i = 0; i < icons.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			// SimpleAdapter binds an Integer value to an ImageView as a drawable resource id and a
			// String value to a TextView as its text.
			map.put("iv_hotel", icons[i]);
			map.put("tv_hotelname", iconnames[i]);
			data_list.add(map);
		}
		return data_list;
	}

	public class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
		}
	};

}
