/*
 * Shows open cities. Tapping one stores it in GlobalVariable as the current city and ends the
 * hosting Activity with a result code. The region id is reset to "0", which replaces any region id
 * that OpenXianAdapter's list may have stored. The context must be an Activity, because it is cast
 * to one on click.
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

public class OpenCityAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<City> list;
	private String codeStr;
	public OpenCityAdapter(Context c,List<City> list,String codeStr) {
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
				GlobalVariable.getInstance().setRegionId("0");
				GlobalVariable.getInstance().setCity(list.get(position));
				
				// A codeStr of "0" returns result code 3, and any other value returns 8. codeStr
				// must not be null.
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
