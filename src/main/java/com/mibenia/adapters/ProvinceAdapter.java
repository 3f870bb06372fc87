/*
 * Lists provinces inside a dialog and applies the tapped one to two text views owned by the
 * caller. A tap closes the dialog and writes the province name into tv. It then resets tv2 to its
 * city prompt and stores the province in GlobalVariable.
 */
package com.mibenia.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Province;

import java.util.List;

public class ProvinceAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<Province> list;
	private Dialog dialog;
	private TextView tv;
	private TextView tv2;
	public ProvinceAdapter(Context c,List<Province> list,Dialog dialog,TextView tv,TextView tv2) {
		super();
		inflater = LayoutInflater.from(c);
		this.context = c;
		this.list = list;
		this.dialog = dialog;
		this.tv = tv;
		this.tv2 = tv2;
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
		// Item ids are list positions, not province ids.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_singlelinestring, null);
		TextView tv_data = (TextView) view.findViewById(R.id.tv_data);
		
		tv_data.setText(list.get(position).getCnName());
		
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				tv.setText(list.get(position).getCnName());
				// The second view goes back to its prompt text, so a city chosen for an earlier
				// province is no longer shown.
				tv2.setText("请选择开户城市");
				GlobalVariable.getInstance().setProvince(list.get(position));
			}
		});
		return view;
	}
}
