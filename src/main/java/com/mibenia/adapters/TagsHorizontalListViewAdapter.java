package com.mibenia.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The old version's adapter for a house's feature tags, written from its callers (the first commit lacks it): one
 * label per tag.
 */
public class TagsHorizontalListViewAdapter extends BaseAdapter {
	private Context context;
	private List<String> list;

	public TagsHorizontalListViewAdapter(Context context, List<String> list) {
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
		tv.setPadding(10, 4, 10, 4);
		tv.setText(list.get(position));
		return tv;
	}
}
