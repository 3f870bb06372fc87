package com.mibenia.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.pojo.Propertys;

import java.util.List;

/**
 * The old version's list of sort orders, written from its callers (the first commit lacks it): one row per order,
 * showing its name.
 */
public class SortListViewAdapter extends BaseAdapter {
	private Context context;
	private List<Propertys> list;

	public SortListViewAdapter(Context context, List<Propertys> list) {
		this.context = context;
		this.list = list;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv = new TextView(context);
		tv.setPadding(20, 20, 20, 20);
		tv.setText(list.get(position).getName());
		return tv;
	}
}
