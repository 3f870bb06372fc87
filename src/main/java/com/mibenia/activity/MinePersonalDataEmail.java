/*
 * Edits the user's email address. Save checks the format with MyUtils.isEmail and then posts a
 * signed change request in which only the email slot is filled. When errCode is "0" it stores the
 * address under "Email" in the "userinfo" preferences, returns it to the caller as the "email"
 * extra with RESULT_OK, and finishes. Back finishes without setting a result.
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

public class MinePersonalDataEmail extends Activity {
	private ImageView	tv_back;
	private EditText et_email;
	private Button btn_save;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_personaldata_email);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		et_email = (EditText) findViewById(R.id.et_email);
		btn_save = (Button) findViewById(R.id.btn_save);
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MinePersonalDataEmail.this.finish();
			}
		});
		
		btn_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Kept in a field because the async callback below reads it after this handler
				// returns.
				email = et_email.getText().toString();
				if(MyUtils.isEmail(email)){
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// The sign is the MD5 of the request name, a fixed key text and today's
					// yyyy-MM-dd date, so it follows the device clock.
					String sign = MD5Utils.string2MD5("changememberinfoYOUR_APP_KEY"+sdf.format(new Date()));
					FinalHttp fh = new FinalHttp();
					fh.configCharset("utf-8");
					// The third argument carries the email, and empty strings fill every other
					// profile slot.
					String str_param = HttpUtils.modifyPersonalInfo(sign, GlobalVariable.getInstance().getUser_2().getId(), "", email, "", "", "", "","","","","","");
					AjaxParams ap = new AjaxParams();
					ap.put("param", str_param);
					fh.post("http://www.rental-api.example/memberapi", ap, new AjaxCallBack<String>() {

						@Override
						public void onFailure(Throwable t, int errorNo,
								String strMsg) {
							super.onFailure(t, errorNo, strMsg);
							MyUtils.showToast(MinePersonalDataEmail.this, "网络错误，请检查网络连接后重试");
						}
						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							try {
								JSONObject jo = new JSONObject(t);
								// Any other errCode neither shows a message nor finishes the
								// screen.
								if(jo.getString("errCode").equals("0")){
									MyUtils.showToast(MinePersonalDataEmail.this, "修改成功");
									SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
									SharedPreferences.Editor editor = sp.edit();
									editor.putString("Email", email);
									// commit writes synchronously, so the stored value is in place
									// before the result is set and the screen finishes.
									editor.commit();
									Intent it = new Intent(MinePersonalDataEmail.this,MinePersonalData.class);
									it.putExtra("email", email);
									MinePersonalDataEmail.this.setResult(RESULT_OK,it);
									MinePersonalDataEmail.this.finish();
								}
							} catch (JSONException e) {
								// A reply that is not JSON or has no errCode shows the failure
								// toast and keeps the screen open.
								e.printStackTrace();
								MyUtils.showToast(MinePersonalDataEmail.this, "修改失败，请稍后重试");
							}
						}
					});
				}else{
					MyUtils.showToast(MinePersonalDataEmail.this, "请您输入正确的邮箱格式");
				}
				
			}
		});
	}
	private String email = "";
}
