/*
 * Shows a list of facilities in a grid inside a styled dialog that closes when one icon is tapped.
 * The constructor only stores the context and the list. The views and adapter are built in
 * onCreate, which runs when the dialog is first shown, so the list must be supplied before then.
 */
package com.mibenia.myviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.mibenia.activity.R;
import com.mibenia.adapters.DialogFacilityAdapter;
import com.mibenia.pojo.Facilities;

import java.util.List;

public class FacilityDialog extends Dialog implements View.OnClickListener{
	private Context context;
	private ImageView iv_exc;
	private GridView gv_dialogfac;
	private DialogFacilityAdapter adapter;
	private List<Facilities> facilitieslist;
	public FacilityDialog(Context context,List<Facilities> facilitieslist) {
		super(context,R.style.dialog_period);
		this.context = context;
		this.facilitieslist = facilitieslist;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_facility);
		iv_exc = (ImageView) findViewById(R.id.iv_exc);
		gv_dialogfac = (GridView) findViewById(R.id.gv_dialogfacility);
		adapter = new DialogFacilityAdapter(context, facilitieslist);
		gv_dialogfac.setAdapter(adapter);
		iv_exc.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the close icon is registered with this listener, so the default branch never does
		// anything.
		switch (v.getId()) {
		case R.id.iv_exc:
			this.dismiss();
			break;

		default:
			break;
		}
		
	}

}
