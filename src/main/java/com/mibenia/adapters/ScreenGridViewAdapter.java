/*
 * Backs a filter GridView whose cells show either plain strings or the names of Propertys entries,
 * with the string list used whenever it is non-null. One position can be marked as selected
 * through setSeclection, and getView draws that cell's text in the blue color and every other
 * cell's text in black.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.pojo.Propertys;

import java.util.List;

/**
 * @说明：筛选gridView适配器
 */
public class ScreenGridViewAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<String> strList;
	List<Propertys> proList;
	/**
	 * Selected cell position; the starting value -1 matches no cell, so nothing is highlighted.
	 */
	private int clickTemp = -1;
 
	public ScreenGridViewAdapter(Context context, List<String> strList, List<Propertys> proList) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.strList = strList;
		this.proList = proList;
	}

	// 设置选中的position
	public void setSeclection(int position) {
		// Only the field changes here, so the grid shows the new highlight only after it redraws
		// its cells.
		clickTemp = position;
	}

	@Override
	public int getCount() {
		// A null string list falls back to the property list.
		return strList!=null ? strList.size() : (proList==null ? 0 : proList.size());
	}

	@Override
	public Object getItem(int position) {
		// With no string list, this returns the boxed Integer 0 rather than a Propertys entry.
		return strList==null ? 0 : strList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(R.layout.screen_gridview_item, null);
		TextView tv = (TextView) convertView.findViewById(R.id.tv_screen);
		// A non-null string list takes priority, even if it is empty.
		if (strList==null) {
			tv.setText(proList.get(position).getName());
		} else {
			tv.setText(strList.get(position));
		}
		
		// 设置选中效果
		if (clickTemp == position) {
			tv.setTextColor(context.getResources().getColor(R.color.blue_main));
		} else {
			tv.setTextColor(context.getResources().getColor(R.color.black));
		}
		return convertView;
	}
}
