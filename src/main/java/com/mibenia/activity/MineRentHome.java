/*
 * Shows the static mine_renthome layout only; no views, listeners or data are bound.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;

public class MineRentHome extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_renthome);
	}

}
