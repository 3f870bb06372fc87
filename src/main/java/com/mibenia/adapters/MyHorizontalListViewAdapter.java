package com.mibenia.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The old version's adapter for a row of short words (what a house suits), written from its callers (the first commit
 * lacks it): one label per word.
 */
public class MyHorizontalListViewAdapter extends BaseAdapter {
	private Context context;
	private String[] list;

	public MyHorizontalListViewAdapter(Context context, String[] list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.length;
	}

	@Override
	public Object getItem(int position) {
		return list[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv = new TextView(context);
		tv.setPadding(10, 4, 10, 4);
		tv.setText(list[position]);
		return tv;
	}
}
