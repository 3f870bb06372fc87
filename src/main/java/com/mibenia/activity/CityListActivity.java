package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.mibenia.activity.home.bean.OpenCityBean;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.adapters.OpenCityAdapter;
import com.mibenia.pojo.City;

import java.util.ArrayList;
import java.util.List;

/**
 * The old version's city list, written from its callers (the first commit lacks it): the open cities the app keeps,
 * one row each; a tap stores the city in GlobalVariable and returns result code 3 (OpenCityAdapter with code "0").
 */
public class CityListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("选择城市");
		List<City> citylist = new ArrayList<City>();
		for (OpenCityBean bean : CacheUtil.getOpenCityList()) {
			City city = new City();
			city.setId(bean.getCityId());
			city.setCityId(bean.getCityId());
			city.setProvinceId(bean.getProvinceId());
			city.setCnName(bean.getCityName());
			city.setStatus("1");
			citylist.add(city);
		}
		ListView lv_city = new ListView(this);
		lv_city.setAdapter(new OpenCityAdapter(this, citylist, "0"));
		setContentView(lv_city);
	}
}
