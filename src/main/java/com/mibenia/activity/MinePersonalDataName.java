/*
 * Lets the user edit their name and submit it to the member service. The save button builds a
 * dated MD5 signature and posts a modifyPersonalInfo request in which only the name slot is
 * filled. When the reply has errCode "0", the name is cached in the "userinfo" preferences and
 * returned to the caller as a RESULT_OK extra before the screen finishes. The back arrow only
 * finishes the screen.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MinePersonalDataName extends Activity {
	private ImageView tv_back;
	private EditText et_name;
	private Button btn_save;
	/**
	 * Holds the text taken at the last save click, so the asynchronous success callback stores and
	 * returns exactly the value that was sent.
	 */
	private String name ="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_personaldata_name);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		et_name = (EditText) findViewById(R.id.et_name);
		btn_save= (Button) findViewById(R.id.btn_save);
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MinePersonalDataName.this.finish();
				
			}
		});
		
		btn_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The dialog is shown before the request, and both callbacks dismiss it, so it
				// stays up until the post either succeeds or fails.
				final CustomProgress progress = CustomProgress.show(MinePersonalDataName.this, "修改中...", true, null);
				name = et_name.getText().toString();
				// SimpleDateFormat uses the device clock and default time zone, so the signed date
				// string rolls over at local midnight.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// request signature: MD5 of action name, fixed key part and today's date
				String s_source = "changememberinfoA000100000000000000000000000000000000"+sdf.format(new Date());
				String sign = MD5Utils.string2MD5(s_source);
				
				FinalHttp fh = new FinalHttp();
				fh.configCharset("utf-8");
				// The name is the third argument and every other profile slot gets an empty
				// string. The id is read from the shared GlobalVariable user, so a logged-in user
				// must already be set.
				String str_param=HttpUtils.modifyPersonalInfo(sign,  GlobalVariable.getInstance().getUser_2().getId(), name, "", "", "", "", "", "", "", "", "", "");
				AjaxParams ap=new AjaxParams();
				ap.put("param",str_param);
				fh.post("http://www.member-service.example/memberapi", ap, new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						MyUtils.showToast(MinePersonalDataName.this, "网络错误，请检查网络连接后重试");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							// Only errCode "0" counts as success; any other code shows the generic
							// failure toast. A non-JSON body or a missing errCode throws
							// JSONException, which the catch answers with the same toast.
							if(jo.getString("errCode").equals("0")){
								MyUtils.showToast(MinePersonalDataName.this, "修改成功");
								// commit() writes the "Name" key synchronously, so the value is
								// saved before finish() runs.
								SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
								SharedPreferences.Editor editor = sp.edit();
								editor.putString("Name",name);
								editor.commit();
								// setResult hands this intent to whichever activity started this
								// one for a result; the class set on it does not affect delivery,
								// and the caller receives the "name" extra.
								Intent it = new Intent(MinePersonalDataName.this,MinePersonalData.class);
								it.putExtra("name", name);
								MinePersonalDataName.this.setResult(RESULT_OK,it );
								MinePersonalDataName.this.finish();
							} else {
								MyUtils.showToast(MinePersonalDataName.this, "修改失败，请稍后重试");
							}
						} catch (JSONException e) {
							e.printStackTrace();
							MyUtils.showToast(MinePersonalDataName.this, "修改失败，请稍后重试");
						}
					}
				});

			}
		});
	}

}
