/*
 * Lists the member's collected rooms. It starts from the list held in GlobalVariable and loads
 * further pages when the user pulls up from the end. Each successful page is parsed, appended to
 * that same list object, and shown through notifyDataSetChanged on the adapter built over it.
 * currentpage then advances.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mibenia.adapters.CollectionAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Collection;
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

public class MineCollection extends Activity{
	private PullToRefreshListView list_collection;
	private List<Collection> clist;
	private ImageView tv_back;
	/**
	 * Starts at 2, so the first pull requests page 2. It is incremented only after a page loads
	 * successfully.
	 */
	private int currentpage = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycollection);
		list_collection = (PullToRefreshListView) findViewById(R.id.list_collection);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MineCollection.this.finish();
			}
		});
		// The adapter is built over this very list object, so appending to it changes what the
		// list shows. If it is null, pages are parsed but not appended.
		clist = GlobalVariable.getInstance().getCollectionlist();
		setPullToRefreshList();
	}

	private void setPullToRefreshList() {
		final CollectionAdapter oadapter = new CollectionAdapter(this, clist);
		ListView lv = list_collection.getRefreshableView();
		lv.setAdapter(oadapter);
		// Only pull-from-end is enabled, which is why onRefresh acts only when the footer is
		// shown.
		list_collection.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		list_collection.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				if (refreshView.isFooterShown()) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// MD5 of a fixed prefix and today's date, so the sign changes daily.
					String sign = MD5Utils.string2MD5("getcollectionbypageA000100000000000000000000000000000000"
							+ sdf.format(new Date()));
					String str_param = HttpUtils.getCollectionList("2", sign, currentpage);
					FinalHttp fh_collection = new FinalHttp();
					AjaxParams ap = new AjaxParams();
					ap.put("param", str_param);
					fh_collection.post("https://www.rental.example/memberapi", ap, new AjaxCallBack<String>() {
						@Override
						public void onFailure(Throwable t, int errorNo, String strMsg) {
							super.onFailure(t, errorNo, strMsg);
							MyUtils.showToast(MineCollection.this, "网络错误，请检查网络连接后重试");
							list_collection.onRefreshComplete();
						}

						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							try {
								JSONObject jo_co = new JSONObject(t);
								if (jo_co.getString("errCode").equals("0") && jo_co.getString("ret").equals("true")) {
									// This local list shadows the field, which is why the append
									// below names MineCollection.this.clist.
									List<Collection> clist = new ArrayList<Collection>();
									JSONObject jo_data = new JSONObject(jo_co.getString("data"));
									JSONArray ja_list = new JSONArray(jo_data.getString("list"));
									for (int i = 0; i < ja_list.length(); i++) {
										Collection c = new Collection();
										JSONObject jo_c = new JSONObject(ja_list.getString(i));
										String mcid = jo_c.getString("mcid");
										// Each entry nests a roomtype object, passed as a string
										// and parsed separately. A missing key in any entry aborts
										// the whole page.
										JSONObject jo_roomtype = new JSONObject(jo_c.getString("roomtype"));
										String Id = jo_roomtype.getString("Id");
										String RoomName = jo_roomtype.getString("RoomName");
										String picurl = jo_roomtype.getString("picurl");
										c.setId(Id);
										c.setMcid(mcid);
										c.setPicurl(picurl);
										c.setRoomName(RoomName);
										clist.add(c);
									}
									// append the loaded page to the list shown by the adapter
									if (MineCollection.this.clist != null) {
										MineCollection.this.clist.addAll(clist);
									}
									// For example, after page 2 appends, the next pull asks for
									// page 3.
									currentpage++;
									oadapter.notifyDataSetChanged();
								} else if (jo_co.getString("errCode").equals("0")
										&& jo_co.getString("ret").equals("false")) {
									MyUtils.showToast(MineCollection.this, "收藏已全部加载");
								} 
								// The refresh must be completed on every path, including unhandled
								// errCodes, or the footer indicator stays visible.
								list_collection.onRefreshComplete();
							} catch (JSONException e) {
								e.printStackTrace();
								list_collection.onRefreshComplete();
							}
						}
					});
				}

			}
		});
	}

}
