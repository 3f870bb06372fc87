/*
 * Filter screen where the user picks a guest count, a room layout and a bed type from three grids,
 * and a price range from a slider, then publishes the choices through the GlobalVariable
 * singleton. onCreate wires the views before building the adapters, because the adapters need the
 * grids that initView finds. Grid clicks and slider callbacks only update fields and text views.
 * Nothing is shared until the confirm button copies the values into GlobalVariable and finishes
 * with result code 10. The clear button resets the fields, the slider and the adapters.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.adapters.ScreenGridViewAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.MaterialRangeSlider;
import com.mibenia.myviews.NoScrollGridView;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.Propertys;

/**
 * 筛选界面
 */
public class Screen extends Activity implements MaterialRangeSlider.RangeSliderListener, View.OnClickListener {

	private NoScrollGridView gv_peroncount, gv_jushi, gv_bedtype;

	private ScreenGridViewAdapter adaptercount, adapterjushi, adapterbedtype;

	private TextView tv_clear, tv_minprice, tv_maxprice;

	private ImageView iv_back;

	private MaterialRangeSlider price_slider;

	private Button btn_ok;

	/**
	 * Hold the chosen labels. Each is null until its grid is tapped, and the clear button sets all
	 * three to the empty string.
	 */
	private String countStr, jushiStr, bedStr;
	
	private Boolean isScreen=false;
	
	/**
	 * Returned to the caller on confirm; the filter values themselves travel through
	 * GlobalVariable, not through a result intent.
	 */
	private final int RESULTCODE_SCREEN = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_screen);
		initView();
		initAapter();
	}

	private void initView() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		gv_peroncount = (NoScrollGridView) findViewById(R.id.gv_personcount);
		gv_jushi = (NoScrollGridView) findViewById(R.id.gv_jushi);
		gv_bedtype = (NoScrollGridView) findViewById(R.id.gv_bedtype);
		tv_clear = (TextView) findViewById(R.id.tv_clear);
		tv_minprice = (TextView) findViewById(R.id.tv_minprice);
		tv_maxprice = (TextView) findViewById(R.id.tv_maxprice);
		btn_ok = (Button) findViewById(R.id.btn_ok);

		iv_back.setOnClickListener(this);
		tv_clear.setOnClickListener(this);
		btn_ok.setOnClickListener(this);

		// The slider spans 0 to 1000 with both thumbs at the ends. tv_minprice and tv_maxprice
		// change only through onMinChanged and onMaxChanged, and the confirm button later reads
		// the prices back from them.
		price_slider = (MaterialRangeSlider) findViewById(R.id.price_slider);
		price_slider.setRangeSliderListener(this);
		price_slider.setMin(0);
		price_slider.setMax(1000);
		price_slider.setStartingMinMax(0, 1000);
	}

	// Rounds to the nearest multiple of 50
	private int cIndex(int screenX) {
		int div = screenX % 50;
		int result = 0;
		if (div != 0) {
			int i = screenX / 50;
			if (div >= 25) {
				result = 50 * (i + 1);
			} else if (div < 25) {
				result = 50 * i;
			}
		} else {
			result = screenX;
		}
		return result;
	}

	private void initAapter() {
		// The person and layout lists go in as the second argument and the bed type list as the
		// third, with the other slot null. Each click handler reads the same list back by
		// position, so grid order and list order must match.
		adaptercount = new ScreenGridViewAdapter(Screen.this,GlobalVariable.getInstance().getPersonList(), null);
		gv_peroncount.setAdapter(adaptercount);
		
		gv_peroncount.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				adaptercount.setSeclection(position);
				adaptercount.notifyDataSetChanged();
				countStr =(String) GlobalVariable.getInstance().getPersonList().get(position);
			}
		});

		adapterjushi = new ScreenGridViewAdapter(Screen.this,GlobalVariable.getInstance().getJushiList(), null);
		gv_jushi.setAdapter(adapterjushi);
		gv_jushi.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				adapterjushi.setSeclection(position);
				adapterjushi.notifyDataSetChanged();
				jushiStr =(String) GlobalVariable.getInstance().getJushiList().get(position);
			}
		});

		adapterbedtype = new ScreenGridViewAdapter(Screen.this,null,GlobalVariable.getInstance().getBedTypeList());
		gv_bedtype.setAdapter(adapterbedtype);
		gv_bedtype.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				adapterbedtype.setSeclection(position);
				adapterbedtype.notifyDataSetChanged();
				// Bed type entries are Propertys objects, so their name is stored, whereas items
				// from the other two lists are cast straight to String.
				bedStr =((Propertys) GlobalVariable.getInstance().getBedTypeList().get(position)).getName();
			}
		});

	}

	@Override
	public void onMaxChanged(int newValue) {
		tv_maxprice.setText("" + newValue);
	}

	@Override
	public void onMinChanged(int newValue) {
		tv_minprice.setText("" + newValue);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			Screen.this.finish();
			break;
		case R.id.tv_clear:
			countStr = "";
			jushiStr = "";
			bedStr = "";
			price_slider.setMin(0);
			price_slider.setMax(1000);
			price_slider.setStartingMinMax(0, 1000);
			gv_peroncount.clearFocus();
			gv_jushi.clearFocus();
			gv_bedtype.clearFocus();
			// New adapters replace the old ones, so the selection index set on the old adapters
			// through setSeclection no longer drives the grids.
			initAapter();
			break;
		case R.id.btn_ok:
			GlobalVariable.getInstance().setMinprice(tv_minprice.getText().toString());
			GlobalVariable.getInstance().setMaxprice(tv_maxprice.getText().toString());
			// The combined range is the min and max joined by a dash, for example 200-800 when the
			// thumbs rest at 200 and 800.
			GlobalVariable.getInstance().setStartprice(tv_minprice.getText().toString() + "-" + tv_maxprice.getText().toString());
			
			// A fresh Hotel carries only the three picked labels, which may be null or empty as
			// noted at the fields.
			Hotel hotel=new Hotel();
			hotel.setBedroom(jushiStr);
			hotel.setBedType(bedStr);
			hotel.setRecommendedGuests(countStr);
			GlobalVariable.getInstance().setHotel(hotel);
			
			setResult(RESULTCODE_SCREEN);
			Screen.this.finish();
			break;
		default:
			break;
		}
		
	}

}
