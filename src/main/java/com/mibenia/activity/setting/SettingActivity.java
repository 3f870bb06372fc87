/*
 * Shows the settings screen and routes its six tappable rows: privacy policy page, account
 * security, about page, image-cache clearing, update check and logout. Clearing the cache and
 * logging out each go through a confirm dialog, and only the positive button acts. Logout is a
 * two-step network chain: logout() posts the user id and device token, and on success getUserId()
 * fetches a record for this device, caches it as the current user with the login flag off, opens
 * MainActivity and finishes. The update check first needs both storage permissions.
 */
package com.mibenia.activity.setting;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MainActivity;
import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.CustomDialog;
import com.mibenia.activity.login.bean.DeviceBody;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.setting.aboutHRYJ.AboutHryjActivity;
import com.mibenia.activity.setting.accountSecurity.AccountSecurityActivity;
import com.mibenia.activity.update.UpdateManager;
import com.mibenia.activity.utils.AuthUtils;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.GlideCacheUtil;
import com.mibenia.activity.webview.WebViewActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.base.BaseApplication;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.httpapi.utils.SPUtils;

import java.util.List;

public class SettingActivity extends BaseActivity {
	@BindView(R.id.out_login) TextView out_login;
	@BindView(R.id.cache_size) TextView cache_size;
	/**
	 * Read from the "type" extra in initView; 1 hides the logout row, while any other value or no
	 * extra leaves it shown.
	 */
	private int type;
	
	public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }
    
    /**
     * The int parameter, despite its name, is stored as the "type" extra; passing 1 opens the
     * screen without a logout row.
     */
    public static void startActivity(Context context, int intent) {
		Intent intents = new Intent(context, SettingActivity.class);
		intents.putExtra("type", intent);
		context.startActivity(intents);
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_setting;
	}

    @Override
    public void initPresenter() {
    }
    
	@Override
	public void initView(Bundle savedInstanceState) {
		setBack();
		setTitle("设置");
		type = getIntent().getIntExtra("type", 0);
		// Shows the size text from GlideCacheUtil as is, computed once when the screen opens.
		String mClearCacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
		cache_size.setText(mClearCacheSize);
		if(type==1){
			out_login.setVisibility(View.GONE);
		}
	}
	
	/**
	 * One handler serves all six ids; an id listed here without a matching case below would be
	 * ignored.
	 */
	@OnClick({ R.id.privacy_policy,//隐私政策
		R.id.account_security,//账户安全
		R.id.about_hryj,//关于
		R.id.clear_cache,//清除缓存
		R.id.version_update,//版本更新
		R.id.out_login})//退出
	public void getOnClick(View v) {
		switch (v.getId()) {
		case R.id.privacy_policy:
			WebViewActivity.startActivity(this, "https://api.rental.example/h5/PrivacyAgreement.html", "隐私政策");
			break;
		case R.id.account_security:
			AccountSecurityActivity.startActivity(this);
			break;
		case R.id.about_hryj:
			AboutHryjActivity.startActivity(this);
			break;
		case R.id.clear_cache:
			showEmptyCacheDialog();
			break;
		case R.id.version_update:
			// The update check runs only after the storage permissions are granted.
			applyPermission();
			break;
		case R.id.out_login:
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setTitle("退出");
			builder.setMessage("确定退出吗？");
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					logout();
				}
			}).create().show();
			break;
		}
	}
	//清除缓存对话框
    private void showEmptyCacheDialog(){
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setTitle("清空缓存");
		builder.setMessage("\n确认清空缓存？");
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
				// Sets the label to "0" instead of re-reading the size, so its format may differ
				// from what getCacheSize showed.
				cache_size.setText("0");
			}
		}).create().show();
	}
    /**
     * 获取用户ID
     * @param deviceUuid
     */
    public void getUserId(String deviceUuid){
		DeviceBody body = new DeviceBody(deviceUuid);
		MyApplication.createApi()
		.getUserId(GsonUtils.getBody(body))
		.compose(Transformer.switchSchedulers())
		.subscribe(new DataObserver<ObjectData<LoginModel>>() {

			@Override
			protected void onError(int code, String message) {
				hideLoading();
				toast(message);
			}

			@Override
			protected void onSuccess(ObjectData<LoginModel> data) {
				hideLoading();
				// The returned record replaces the cached user info while the login flag is set to
				// false.
				CacheUtil.setIsLogin(false);
					CacheUtil.setUserInfo(data.getData());
					MainActivity.startActivity(SettingActivity.this);
					// Finishing keeps Back from returning to this screen after MainActivity
					// starts.
					finish();
			}
		});
    }
    /**
     * 退出
     */
    public void logout(){
		
		// Falls back to an empty string when no device token was saved.
		String deviceToken = (String) SPUtils.get(BaseApplication.instance(), "device_token", "");
		// Needs a cached user, since getUserId() is called straight on the result of
		// getUserInfo().
		LogoutBody body = new LogoutBody(CacheUtil.getUserInfo().getUserId(), deviceToken);
		MyApplication.createApi()
		.logout(GsonUtils.getBody(body))
		.compose(Transformer.switchSchedulers())
		.subscribe(new DataObserver<ObjectData<String>>() {

			@Override
			protected void onError(int code, String message) {
				hideLoading();
				toast(message);
			}

			@Override
			protected void onSuccess(ObjectData<String> data) {
				hideLoading();
				// If logout fails, the chain stops before this point and the local user info is
				// left unchanged.
				String deviceUuid = AuthUtils.getDeviceUuid(SettingActivity.this);
				getUserId(deviceUuid);
				
			}
		});
    }
    @Override
    public void doBusiness() {

    }
    /**
	 * 申请权限
	 */
	private void applyPermission() {
		PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).
				request(new RequestCallback() {
					@Override
					public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
						// Both permissions must be granted; if any is denied, the denied list goes
						// to PermissionSetting, which shows its settings prompt.
						if (allGranted) {
							//申请成功
							new UpdateManager(SettingActivity.this, true).getVersion();
						} else {//申请失败
							mSetting = new PermissionSetting(SettingActivity.this);
							mSetting.showSetting(deniedList);
						}
					}
				});
	}
}
