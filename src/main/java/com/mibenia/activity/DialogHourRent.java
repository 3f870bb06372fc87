/*
 * Lists hour-rent periods in a dialog and reports the one the user taps. The caller supplies the
 * periods and must register a Dialogcallback through setDialogCallback before any tap, because the
 * item listener calls it without a check. The chosen text goes to the callback and the dialog
 * closes. A null list leaves periodlist unset.
 */
package com.mibenia.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.mibenia.adapters.MainHourRentAdapter;
import com.mibenia.pojo.HourRent;

import java.util.List;

public class DialogHourRent extends Dialog implements View.OnClickListener{

	private ImageView iv_exc;
	private ListView lv_hourrent;
	private Context context;
	private List<HourRent> periodlist;

	public DialogHourRent(Context context, List<HourRent> periodlist) {
		super(context, R.style.dialog_period);
		this.context = context;
		if (periodlist != null) {
			this.periodlist = periodlist;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_hourrent);
		iv_exc = (ImageView) findViewById(R.id.iv_exc);
		lv_hourrent = (ListView) findViewById(R.id.lv_hourrent);
		iv_exc.setOnClickListener(this);

		MainHourRentAdapter adapter = new MainHourRentAdapter(context, periodlist);
		lv_hourrent.setAdapter(adapter);
		lv_hourrent.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// the first row is the whole-day option
				if(position==0){
					// Row 0 sends the fixed label 全天 instead of reading the list, while row n
					// sends the hourinfo of periodlist element n, so adapter rows and list indexes
					// must line up.
					dialogcallback.dialogdo("全天");
					dismiss();
				}else{
					dialogcallback.dialogdo(periodlist.get(position).getHourinfo());
					dismiss();
				}
			}
		});
	}

	public void setDialogCallback(Dialogcallback dialogcallback) {
		this.dialogcallback = dialogcallback;
	}

	private Dialogcallback dialogcallback;

	public interface Dialogcallback {
		public void dialogdo(String text);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_exc:
			dismiss();
			break;

		default:
			break;
		}
	}
	

}
