/*
 * Shows district entries with the same row layout as OpenCityAdapter. On a tap, it stores a city
 * and the entry's own id in GlobalVariable, then finishes the hosting Activity with result 3 or 8,
 * chosen by codeStr as in OpenCityAdapter. The context must be an Activity.
 */
package com.mibenia.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.City;

import java.util.List;

public class OpenXianAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<City> list;
	private String codeStr;
	public OpenXianAdapter(Context c,List<City> list,String codeStr) {
		super();
		inflater = LayoutInflater.from(c);
		this.context = c;
		this.list = list;
		this.codeStr = codeStr;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_opencity, null);
		TextView tv_opencity = (TextView) view.findViewById(R.id.tv_opencity);
		
		tv_opencity.setText(list.get(position).getCnName());
		
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new City is built instead of storing the item itself. Both its id and its
				// cityId take the item's cityId, while its name and status come from the item. For
				// an item with cityId "12" and id "345", the stored city has id 12 and the region
				// id becomes "345".
				City city = new City();
				city.setId(list.get(position).getCityId());
				city.setCityId(list.get(position).getCityId());
				city.setCnName(list.get(position).getCnName());
				city.setStatus(list.get(position).getStatus());
				
				GlobalVariable.getInstance().setCity(city);
				// 保存区域id
				GlobalVariable.getInstance().setRegionId(list.get(position).getId());
				
				if(codeStr.equals("0"))
					((Activity) context).setResult(3);
				else
					((Activity) context).setResult(8);
				((Activity) context).finish();
			}
		});
		return view;
	}
	
}
