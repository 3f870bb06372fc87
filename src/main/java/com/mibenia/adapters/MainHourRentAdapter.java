package com.mibenia.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.pojo.HourRent;

import java.util.List;

/**
 * The old version's list of rent periods, written from its callers (the first commit lacks it): the first row is the
 * whole day, the others a period's hours and price.
 */
public class MainHourRentAdapter extends BaseAdapter {
	private Context context;
	private List<HourRent> list;

	public MainHourRentAdapter(Context context, List<HourRent> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv = new TextView(context);
		tv.setPadding(20, 20, 20, 20);
		HourRent hr = list.get(position);
		tv.setText(position == 0 ? "全天" : hr.getHourinfo() + "  ￥" + hr.getPrice());
		return tv;
	}
}
