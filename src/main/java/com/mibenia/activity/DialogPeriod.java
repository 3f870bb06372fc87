/*
 * Dialog offering four fixed period choices and a close icon. Each choice is a TextView whose
 * shown text is passed unchanged to the registered Dialogcallback before the dialog dismisses, so
 * the caller receives the label itself rather than an index. setDialogCallback must be called
 * before a choice is tapped, since onClick calls the callback without a check.
 */
package com.mibenia.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mibenia.pojo.Period;

import java.util.List;

public class DialogPeriod extends Dialog implements View.OnClickListener{

	private ImageView iv_exc;
	private ListView lv_period;
	private TextView tv_allday;
	private TextView tv_two;
	private TextView tv_three;
	private TextView tv_four;
	private Context context;
	private List<Period> periodlist;

	/**
	 * The period list is kept only when non-null; the choices shown come from the layout's four
	 * labels, not from this list.
	 */
	public DialogPeriod(Context context, List<Period> periodlist) {
		super(context, R.style.dialog_period);
		if (periodlist != null) {
			this.periodlist = periodlist;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_period_item);
		iv_exc = (ImageView) findViewById(R.id.iv_exc);
		tv_allday = (TextView) findViewById(R.id.tv_allday);
		tv_two = (TextView) findViewById(R.id.tv_two);
		tv_three = (TextView) findViewById(R.id.tv_three);
		tv_four = (TextView) findViewById(R.id.tv_four);
		// All five views share this dialog as their click listener, and onClick tells them apart
		// by view id.
		iv_exc.setOnClickListener(this);
		tv_allday.setOnClickListener(this);
		tv_two.setOnClickListener(this);
		tv_three.setOnClickListener(this);
		tv_four.setOnClickListener(this);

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
		case R.id.tv_allday:
			dialogcallback.dialogdo(tv_allday.getText().toString());
			dismiss();
			break;
		case R.id.tv_two:
			dialogcallback.dialogdo(tv_two.getText().toString());
			dismiss();
			break;
		case R.id.tv_three:
			dialogcallback.dialogdo(tv_three.getText().toString());
			dismiss();
			break;
		case R.id.tv_four:
			dialogcallback.dialogdo(tv_four.getText().toString());
			dismiss();
			break;

		default:
			break;
		}
	}

}
