/*
 * Backs a list of index letters: each string in litterStr becomes one item_allletter row, and the
 * row count, item and id come straight from the array position.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sortlistview.SortAdapter;
import com.mibenia.activity.R;

public class LetterAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	private String[] litterStr;
	private String codeStr;
	private SortAdapter adapter;
	private ListView sortListView;
	
	/**
	 * litterStr is held by reference, so changes to its elements show on the next redraw.
	 */
	public LetterAdapter(Context context,String[] litterStr, SortAdapter adapter, ListView sortListView) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.litterStr = litterStr;
		this.codeStr = codeStr;
		this.adapter = adapter;
		this.sortListView = sortListView;
	}

	@Override
	public int getCount() {
		return litterStr.length;
	}

	@Override
	public Object getItem(int position) {
		return litterStr[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call; convertView is not reused.
		View view = this.inflater.inflate(R.layout.item_allletter, null);
		
		TextView tv_opencity = (TextView) view.findViewById(R.id.tv_allletter);

		tv_opencity.setText(litterStr[position]);
		
		return view;
	}
}
