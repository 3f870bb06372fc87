/*
 * Shows a list of strings as single-line rows for a picker dialog. Tapping a row closes the dialog
 * given to the constructor and copies that row's string into the target TextView. The adapter
 * reads the caller's list directly, so the list must match what is on screen.
 */
package com.mibenia.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;

import java.util.List;

public class BankAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<String> list;
	private Dialog dialog;
	/**
	 * Receives the chosen string; it is written only from a row click, right after the dialog is
	 * dismissed.
	 */
	private TextView tv;

	public BankAdapter(Context context, List<String> list, Dialog dialog,
			TextView tv) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
		this.dialog = dialog;
		this.tv = tv;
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
		View view = inflater.inflate(R.layout.item_singlelinestring, null);
		TextView tv_data = (TextView) view.findViewById(R.id.tv_data);
		tv_data.setText(list.get(position));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				tv.setText(list.get(position));
			}
		});
		return view;
	}

}
