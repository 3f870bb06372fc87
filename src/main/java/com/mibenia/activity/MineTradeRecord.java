/*
 * Shows the user's trade records in one list with four tabs: all, out, in and recharge. onCreate
 * binds the views, takes the trade list from the GlobalVariable singleton and shows all of it.
 * onClick serves the back icon and the four tab layouts: a tab tap moves the single visible
 * underline to that tab and sets a new TradeAdapter. The filtered tabs copy matching trades into a
 * fresh list, so the list held in GlobalVariable is not changed.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mibenia.adapters.TradeAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Trade;

import java.util.ArrayList;
import java.util.List;

public class MineTradeRecord extends Activity implements View.OnClickListener{
	private ImageView tv_back;
	private LinearLayout ll_all,ll_out,ll_in,ll_recharge;
	private View view_all,view_out,view_in,view_recharge;
	private ListView lv_trade;
	/**
	 * Read from GlobalVariable in onCreate and again on the all tab; the three filtered tabs
	 * filter whatever this field holds at the time.
	 */
	private List<Trade> tradelist;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_traderecord);
		mfindViews();
		tradelist=GlobalVariable.getInstance().getTradelist();
		
		tv_back.setOnClickListener(this);
		ll_all.setOnClickListener(this);
		ll_out.setOnClickListener(this);
		ll_in.setOnClickListener(this);
		ll_recharge.setOnClickListener(this);
		
		TradeAdapter tadapter=new TradeAdapter(MineTradeRecord.this, tradelist);
		lv_trade.setAdapter(tadapter);
	}

	private void mfindViews() {
		tv_back=(ImageView) findViewById(R.id.tv_back);
		ll_all=(LinearLayout) findViewById(R.id.ll_all);
		ll_out=(LinearLayout) findViewById(R.id.ll_out);
		ll_in=(LinearLayout) findViewById(R.id.ll_in);
		ll_recharge=(LinearLayout) findViewById(R.id.ll_recharge);
		view_all=findViewById(R.id.view_all);
		view_out=findViewById(R.id.view_out);
		view_in=findViewById(R.id.view_in);
		view_recharge=findViewById(R.id.view_recharge);
		lv_trade=(ListView) findViewById(R.id.lv_trade);
	}

	
	@Override
	public void onClick(View v) {
		// Each tab case shows its own indicator view and hides the other three, so exactly one
		// underline is visible after any tab tap.
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.ll_all:
			view_all.setVisibility(View.VISIBLE);
			view_out.setVisibility(View.GONE);
			view_in.setVisibility(View.GONE);
			view_recharge.setVisibility(View.GONE);
			// Re-read so the all tab reflects the current global list rather than the one loaded
			// in onCreate.
			tradelist=GlobalVariable.getInstance().getTradelist();
			TradeAdapter tadapter=new TradeAdapter(MineTradeRecord.this, tradelist);
			lv_trade.setAdapter(tadapter);
			break;
		case R.id.ll_out:
			view_all.setVisibility(View.GONE);
			view_out.setVisibility(View.VISIBLE);
			view_in.setVisibility(View.GONE);
			view_recharge.setVisibility(View.GONE);
			// The out tab keeps trades whose type is "2"; the in tab uses "3" and recharge uses
			// "1". Every trade needs a non-null type, since equals is called on it. If no trade
			// matches, the adapter gets an empty list and the ListView shows nothing.
			List<Trade> tradelist_out=new ArrayList<Trade>();
			for(int i=0;i<tradelist.size();i++){
				if(tradelist.get(i).getTradeType().equals("2")){
					tradelist_out.add(tradelist.get(i));
				}
			}
			TradeAdapter tadapter_out=new TradeAdapter(MineTradeRecord.this, tradelist_out);
			lv_trade.setAdapter(tadapter_out);
			break;
		case R.id.ll_in:
			view_all.setVisibility(View.GONE);
			view_out.setVisibility(View.GONE);
			view_in.setVisibility(View.VISIBLE);
			view_recharge.setVisibility(View.GONE);
			List<Trade> tradelist_in=new ArrayList<Trade>();
			for(int i=0;i<tradelist.size();i++){
				if(tradelist.get(i).getTradeType().equals("3")){
					tradelist_in.add(tradelist.get(i));
				}
			}
			TradeAdapter tadapter_in=new TradeAdapter(MineTradeRecord.this, tradelist_in);
			lv_trade.setAdapter(tadapter_in);
			break;
		case R.id.ll_recharge:
			view_all.setVisibility(View.GONE);
			view_out.setVisibility(View.GONE);
			view_in.setVisibility(View.GONE);
			view_recharge.setVisibility(View.VISIBLE);
			List<Trade> tradelist_recharge=new ArrayList<Trade>();
			for(int i=0;i<tradelist.size();i++){
				if(tradelist.get(i).getTradeType().equals("1")){
					tradelist_recharge.add(tradelist.get(i));
				}
			}
			TradeAdapter tadapter_recharge=new TradeAdapter(MineTradeRecord.this, tradelist_recharge);
			lv_trade.setAdapter(tadapter_recharge);
			break;
		default:
			break;
		}
		
		
	}
	
	
}
