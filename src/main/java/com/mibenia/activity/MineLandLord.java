/*
 * Hosts the landlord center in one of two layouts chosen by the "flag" intent extra: a sign-up
 * form when it equals "first", otherwise a menu of rows. The form collects store and payment
 * details, lets the user pick a city through CityListActivity, and posts everything to the
 * landlord API. On success the returned store goes into GlobalVariable and the same activity
 * switches in place to the menu layout. Menu rows either open another activity directly or first
 * fetch room types or orders, store them as Hotel or Order lists in GlobalVariable, and then start
 * the screen for them.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.City;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.Order;
import com.mibenia.pojo.Store;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineLandLord extends Activity implements View.OnClickListener{

	private ImageView tv_back;
	private EditText et_storename,et_nickname,et_name,et_alipay;
	private TextView tv_phone,tv_city;
	private RadioGroup rg_accounttype,rg_fapiao;
	private CheckBox cb_agree;
	private Button btn_save;
	/**
	 * Holds the "flag" extra read in onCreate; only the value "first" selects the sign-up form.
	 */
	private String flag = "";
	private TableRow tr_landlordset,tr_hotel,tr_order,tr_zhangdan;
	/**
	 * Alipay account type code kept in step with rg_accounttype: "0" for rb_personal, "1" for
	 * rb_qiye; saveInfo writes it into PayAccountInfo and derives a type name from it.
	 */
	private String accounttype = "0";
	/**
	 * Invoice choice kept in step with rg_fapiao ("1" for rb_tigong, "0" for rb_butigong) and
	 * passed to HttpUtils.openStore.
	 */
	private String Invoice = "1";
	/**
	 * Request code for the city picker; onActivityResult reads the chosen city only when the
	 * picker answers with RESULTCODE_CITY.
	 */
	private final int REQUEST_CITY = 2;
	private final int RESULTCODE_CITY = 3;
	private String status = "0";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flag = getIntent().getStringExtra("flag");
		// Each layout has its own find/wire pair, and each pair fills different view fields, so
		// the pairs must stay matched and the find method must run before the wiring method that
		// uses its fields.
		if(flag.equals("first"))
		{
			this.setContentView(R.layout.mine_landlordcenter_first);
			mfindViews_first();
			main_first();
		}
		else
		{
			this.setContentView(R.layout.mine_landlordcenter);
			mfindViews();
			main();
		}
		
	}

	/**
	 * Registers this activity as the click handler for the back button and the four menu rows;
	 * saveInfo calls it again after switching to this layout.
	 */
	private void main() {
		tv_back.setOnClickListener(this);
		tr_landlordset.setOnClickListener(this);
		tr_hotel.setOnClickListener(this);
		tr_order.setOnClickListener(this);
		tr_zhangdan.setOnClickListener(this);
	}

	/**
	 * Looks up the menu layout's views; it has to run again after every setContentView, because
	 * the old field references point to views that are no longer shown.
	 */
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		tr_landlordset = (TableRow) findViewById(R.id.tr_landlordset);
		tr_hotel = (TableRow) findViewById(R.id.tr_hotel);
		tr_order = (TableRow) findViewById(R.id.tr_order);
		tr_zhangdan = (TableRow) findViewById(R.id.tr_zhangdan);
	}

	/**
	 * Wires the sign-up form: the radio groups update the account-type and invoice codes, the
	 * agree checkbox enables or disables the save button, and the phone field shows the logged-in
	 * user's mobile from GlobalVariable.
	 */
	private void main_first() {
		tv_city.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		rg_accounttype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkid) {
				// Only the two known ids change the code; any other id leaves the previous value,
				// so the default "0" holds until the user picks.
				if(checkid == R.id.rb_personal)
				{
					accounttype = "0";
				}
				else if(checkid == R.id.rb_qiye)
				{
					accounttype = "1";
				}
			}
		});
		rg_fapiao.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkid) {
				if(checkid == R.id.rb_tigong)
				{
					Invoice = "1";
				}
				else if(checkid == R.id.rb_butigong)
				{
					Invoice = "0";
				}
			}
		});
		cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton cb, boolean ischecked) {
				// Unchecking makes the save button unclickable and swaps in the gray background;
				// checking restores clickability and the orange background.
				if(ischecked)
				{
					btn_save.setClickable(true);
					btn_save.setBackgroundResource(R.drawable.btn_orange_5corner);
				}
				else
				{
					btn_save.setClickable(false);
					btn_save.setBackgroundResource(R.drawable.btn_gray_cannotclick);
				}
			}
		});
		btn_save.setOnClickListener(this);
		tv_phone.setText(GlobalVariable.getInstance().getUser_2().getMobile());
	}

	private void mfindViews_first() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		et_storename = (EditText) findViewById(R.id.et_storename);
		et_nickname = (EditText) findViewById(R.id.et_nickname);
		et_name = (EditText) findViewById(R.id.et_name);
		et_alipay = (EditText) findViewById(R.id.et_alipay);
		rg_accounttype = (RadioGroup) findViewById(R.id.rg_accounttype);
		rg_fapiao = (RadioGroup) findViewById(R.id.rg_fapiao);
		cb_agree = (CheckBox) findViewById(R.id.cb_agree);
		btn_save = (Button) findViewById(R.id.btn_save);
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
	}

	@Override
	public void onClick(View v) {
		// One handler serves both layouts, since only the views of the current layout were given
		// this listener.
		switch(v.getId())
		{
			case R.id.tv_back:
				finish();
				break;
				
			case R.id.tv_city:
				Intent it_city = new Intent(MineLandLord.this,CityListActivity.class);
				startActivityForResult(it_city, REQUEST_CITY);
				break;
				
			//提交申请 成为房东
			case R.id.btn_save:
				// Validation runs in order: all four text fields must be non-empty, then the city
				// label must no longer show the placeholder "选择城市"; only then is saveInfo called.
				// A fully filled form with no city picked therefore shows the city toast and sends
				// nothing.
				if(et_storename.getText().toString().equals("") ||
						et_nickname.getText().toString().equals("") ||
						et_name.getText().toString().equals("") ||
						et_alipay.getText().toString().equals(""))
				{
					MyUtils.showToast(MineLandLord.this, "请先将信息填写完整");
				}
				else
				{
					if(tv_city.getText().toString().equals("选择城市"))
					{
						MyUtils.showToast(MineLandLord.this, "您还没有选择所在城市");
					}
					else
					{
						saveInfo();
					}
				}
				break;
				
			case R.id.tr_landlordset:
				Intent it_set = new Intent(MineLandLord.this,MineLandlordSet.class); 
				startActivity(it_set);
				break;
				
			case R.id.tr_hotel:
				// Room types and orders are fetched first; the next screen is opened only from the
				// request's success callback.
				hotels();
				break;
				
			case R.id.tr_order:
				requestOrders();
				break;
			
			case R.id.tr_zhangdan:
				Intent it_bill = new Intent(MineLandLord.this,LandlordBillManager.class);
				startActivity(it_bill);
				break;
		}
	}
	//请求所有订单
	private void requestOrders() {
		// Fetches the current user's orders and, on success, opens LandlordOrders. The progress
		// dialog is dismissed in both the failure and the success callbacks.
		final CustomProgress progress = CustomProgress.show(MineLandLord.this, "数据请求中...", true ,null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The sign is the MD5 of the action name, a key and today's date in yyyy-MM-dd form, so it
		// changes each day.
		String sign = MD5Utils.string2MD5("getorderlistAPP_SECRET_PLACEHOLDER"+sdf.format(new Date()));
		String str_param = HttpUtils.getOrderList(sign, GlobalVariable.getInstance().getUser_2().getId(), "1", "50", "", "", "", "1");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		// Decodes the response as UTF-8, which the Chinese status text in the JSON requires.
		fh.configCharset("utf-8");
		fh.post("http://www.rental-landlord.example/landlordapi", ap, new AjaxCallBack<String>() {
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineLandLord.this, "网络错误，请检查网络连接后重试");
			};

			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					// Success needs both errCode "0" and ret "true"; any other answer, including a
					// server error, is shown as the "no orders" toast.
					if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
						
						// "data" is read as a string and parsed again, and the order array sits
						// one level deeper under its own "data" key.
						JSONObject jo_data = new JSONObject(jo.getString("data"));
						JSONArray ja_data = new JSONArray(jo_data.getString("data"));
						List<Order> orderlist = new ArrayList<Order>();
						//订单列表
						for(int i=0;i<ja_data.length();i++)
						{
							// Each getString throws JSONException on a missing key, which drops
							// the whole list and shows the parse-failure toast.
							JSONObject jo_order = new JSONObject(ja_data.getString(i));
							Order order = new Order();
							//添加数据
							order.setOrderid(jo_order.getString("Id"));
							order.setOrdernumber(jo_order.getString("OrderNumber"));
							order.setStatuscode(jo_order.getString("StatusCode"));
							order.setStatusmsg(jo_order.getString("StatusMsg"));
							order.setRoomname(jo_order.getString("RoomName"));
							order.setRid(jo_order.getString("Rid"));
							order.setLiveindate(jo_order.getString("CheckInDate"));
							order.setLiveoutdate(jo_order.getString("CheckOutDate"));
							order.setPaymoney(jo_order.getString("PayMoney"));
							order.setOnlinedeposit(jo_order.getString("OnlineDeposit"));
							order.setCreatetime(jo_order.getString("CreateTime"));
							order.setCancelruleinfo(jo_order.getString("CancelRuleInfo"));
							order.setTradetime(jo_order.getString("TradeTime"));
							order.setPicurl(jo_order.getString("picurl"));
							order.setDays(jo_order.getString("Days"));
							order.setRoomnum(jo_order.getString("RoomNum"));
							order.setCancelruleinfo(jo_order.getString("CancelRuleInfo"));
							orderlist.add(order);
						}
						// The list is stored in the singleton before LandlordOrders is started.
						GlobalVariable.getInstance().setAllorders(orderlist);
						
						//跳转到订单管理页面
						Intent it_orders = new Intent(MineLandLord.this,LandlordOrders.class);
						startActivity(it_orders);
					}
					else 
					{
						MyUtils.showToast(MineLandLord.this, "您还没有任何订单");
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineLandLord.this, "数据解析失败，请稍后重试");
				}
			};
		});
	}
	/**
	 * Fetches the landlord's room types as Hotel objects, stores them in GlobalVariable and opens
	 * MinelordManager, passing the on-sale and unpublished counts as extras.
	 */
	private void hotels() {
		final CustomProgress progress = CustomProgress.show(MineLandLord.this, "数据提交中...", true ,null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("getroomtypesAPP_SECRET_PLACEHOLDER"+sdf.format(new Date()));
		String str_param = HttpUtils.getRoomTypes(GlobalVariable.getInstance().getUser_2().getId(), sign, "-1", "-1", "1", "50");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rental-landlord.example/landlordapi", ap, new AjaxCallBack<String>() {
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineLandLord.this, "网络错误，请检查网络连接后重试");
			};

			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					// The same success test as for orders; a failed answer shows the "no rooms
					// published" toast.
					if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
						
						JSONObject jo_data = new JSONObject(jo.getString("data"));
						String SaleCount = jo_data.getString("SaleCount");		//发布在售总数
						String NoSaleCount = jo_data.getString("NoSaleCount");	//未发布总数
						JSONArray ja_data = new JSONArray(jo_data.getString("data"));
						
						List<Hotel> hotellist = new ArrayList<Hotel>();
						for(int i=0;i<ja_data.length();i++)
						{
							JSONObject jo_d_data = new JSONObject(ja_data.getString(i));
							String Id = jo_d_data.getString("Id");
							String RoomName = jo_d_data.getString("RoomName");
							String Status = jo_d_data.getString("Status");
							String AuditStatus = jo_d_data.getString("AuditStatus");
							String Address = jo_d_data.getString("Address");
							String Bedroom = jo_d_data.getString("Bedroom");
							String Livingroom = jo_d_data.getString("Livingroom");
							String Bathroom = jo_d_data.getString("Bathroom");
							String RecommendedGuests = jo_d_data.getString("RecommendedGuests");
							String Rooms = jo_d_data.getString("Rooms");
							String CreateTime = jo_d_data.getString("CreateTime");
							String CoverImg = jo_d_data.getString("CoverImg");
							
							Hotel hotel = new Hotel();
							hotel.setId(Id);
							hotel.setName(RoomName);
							hotel.setStatus(Status);
							hotel.setAuditStatus(AuditStatus);
							hotel.setAddress(Address);
							hotel.setBedroom(Bedroom);
							hotel.setLivingroom(Livingroom);
							hotel.setBathroom(Bathroom);
							hotel.setRecommendedGuests(RecommendedGuests);
							hotel.setRooms(Rooms);
							hotel.setCreateTime(CreateTime);
							hotel.setCoverImg(CoverImg);
							hotellist.add(hotel);
						}
						// The list is set globally before MinelordManager starts, and the two
						// counts travel as string extras.
						GlobalVariable.getInstance().setHotellist(hotellist);
						Intent it = new Intent(MineLandLord.this,MinelordManager.class);
						it.putExtra("SaleCount", SaleCount);
						it.putExtra("NoSaleCount", NoSaleCount);
						startActivity(it);
						
						
					}
					else 
					{
						MyUtils.showToast(MineLandLord.this, "您还没有发布过房屋");
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineLandLord.this, "数据解析失败，请稍后重试");
				}
			};
		});
	}
	/**
	 * Sends the openStore request built from the form fields, the chosen codes and the logged-in
	 * user's data. On success it stores the returned Store and swaps this activity to the menu
	 * layout.
	 */
	private void saveInfo() {
		final CustomProgress progress = CustomProgress.show(MineLandLord.this, "数据提交中...", true ,null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("openstoreAPP_SECRET_PLACEHOLDER"+sdf.format(new Date()));
		String AliPayAccountTypeName = "";
		// Derives the display name from the type code: "0" gives the personal label and "1" the
		// enterprise label.
		if(accounttype.equals("0"))
			AliPayAccountTypeName = "个人账号";
		else
			if(accounttype.equals("1"))
				AliPayAccountTypeName = "企业账号";
		// Builds the payment info as JSON text whose quotes are written as backslash-quote pairs,
		// since this text is nested inside the outer param string. The user's account and name
		// pass through MineLandlordSet.escapeValue first; an account "a" yields
		// {\"AliPayAccount\":\"a\",...}.
		String PayAccountInfo = "{\\\"AliPayAccount\\\":\\\""+MineLandlordSet.escapeValue(et_alipay.getText().toString())+"\\\",\\\"AliPayAccountName\\\":\\\""+MineLandlordSet.escapeValue(et_name.getText().toString())
				+"\\\",\\\"AliPayAccountType\\\":\\\""+accounttype+"\\\",\\\"AliPayAccountTypeName\\\":\\\""+AliPayAccountTypeName+"\\\"}";
		SimpleDateFormat sdf1= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		// The city name comes from the label text, which onActivityResult changes only for cities
		// with status "1".
		String cityname = tv_city.getText().toString();
		String createtime = sdf1.format(new Date());
		// The user's id is passed in two positions, and the phone comes from the user object
		// rather than the form.
		String str_param = HttpUtils.openStore(sign, GlobalVariable.getInstance().getUser_2().getId(), "0", 
				GlobalVariable.getInstance().getUser_2().getAgentId(), GlobalVariable.getInstance().getUser_2().getId(), 
				et_storename.getText().toString(), et_nickname.getText().toString(), "", "645", 
				GlobalVariable.getInstance().getUser_2().getMobile(), "", "", "", Invoice, PayAccountInfo, "0", 
				cityname, createtime, "", "", "1");
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rental-landlord.example/landlordapi", ap, new AjaxCallBack<String>() {
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineLandLord.this, "网络错误，请检查网络连接后重试");
			};

			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
						
						// Copies each field of the returned store one to one; a missing key aborts
						// with the parse-failure toast, leaving the form shown.
						JSONObject jo_data = new JSONObject(jo.getString("data"));
						String Id = jo_data.getString("Id");
						String AgentId = jo_data.getString("AgentId");
						String Mid = jo_data.getString("Mid");
						String Name = jo_data.getString("Name");
						String NickName = jo_data.getString("NickName");
						String Logo = jo_data.getString("Logo");
						String CityId = jo_data.getString("CityId");
						String Tel = jo_data.getString("Tel");
						String Email = jo_data.getString("Email");
						String WelcomeMessage = jo_data.getString("WelcomeMessage");
						String Description = jo_data.getString("Description");
						String Invoice = jo_data.getString("Invoice");
						String PayAccountInfo = jo_data.getString("PayAccountInfo");
						String Status = jo_data.getString("Status");
						String CityName = jo_data.getString("CityName");
						String CreateTime = jo_data.getString("CreateTime");
						String UpdateTime = jo_data.getString("UpdateTime");
						String BankAccountInfo = jo_data.getString("BankAccountInfo");
						String AccountType = jo_data.getString("AccountType");
						
						Store store = new Store();
						store.setId(Id);
						store.setAgentId(AgentId);
						store.setMid(Mid);
						store.setName(Name);
						store.setNickName(NickName);
						store.setLogo(Logo);
						store.setCityId(CityId);
						store.setTel(Tel);
						store.setEmail(Email);
						store.setWelcomeMessage(WelcomeMessage);
						store.setDescription(Description);
						store.setInvoice(Invoice);
						store.setPayAccountInfo(PayAccountInfo);
						store.setStatus(Status);
						store.setCityName(CityName);
						store.setCreateTime(CreateTime);
						store.setUpdateTime(UpdateTime);
						store.setBankAccountInfo(BankAccountInfo);
						store.setAccountType(AccountType);
						
						// The store is saved globally before the layout changes; mfindViews and
						// main must follow setContentView so that the fields and listeners point
						// at the new menu views.
						GlobalVariable.getInstance().setStore(store);
						MyUtils.showToast(MineLandLord.this, "信息保存成功");
						MineLandLord.this.setContentView(R.layout.mine_landlordcenter);
						mfindViews();
						main();
					}
					else 
					{
						MyUtils.showToast(MineLandLord.this, "开店失败");
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MineLandLord.this, "数据解析失败，请稍后重试");
				}
			};
		});
	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_CITY:
				if (resultCode == RESULTCODE_CITY) {
					City city = GlobalVariable.getInstance().getCity();
					// Status "1" marks a city open for stores; for any other status the label
					// keeps its old text, so a form still showing the placeholder stays blocked at
					// submit.
					if(city.getStatus().equals("1"))
					{
						tv_city.setText(city.getCnName());
					}
					else
					{
						MyUtils.showToast(MineLandLord.this, "该城市暂未开通，无法开店");
					}
				}
				break;
		}
	}
}
