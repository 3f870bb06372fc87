/*
 * Lets the signed-in user edit their avatar, nickname, sex and birthday, starting from the profile
 * cached by CacheUtil. Clicks on the four bound rows all go through getOnClick: sex comes from a
 * bottom popup, birthday from a date scroller, and the avatar from the photo picker once storage
 * and camera permissions are granted. Picker results arrive in onActivityResult, which shows the
 * image at once and asks the presenter to upload it; the returned URL is written into the shared
 * model and the cache. Save sends the current field texts plus the model's avatar URL, and the
 * screen closes when the server returns the new profile.
 */
package com.mibenia.activity.personalCenter.personInformation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.dialog.DateScrollerDialog;
import com.mibenia.activity.dialog.SexPopupwindow;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.widget.data.Type;
import com.mibenia.activity.widget.listener.OnDateSetListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.utils.DD;
import com.veldazo.library.widget.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PersonalInformationActivity extends BaseActivity<PersonalInformationPresenter> implements IPersonalInformationView {

    @BindView(R.id.birthday)
    TextView birthday;
    private LoginModel model;
    @BindView(R.id.sex)
    TextView sex;
    private SexPopupwindow mSexPopupwindow;
    @BindView(R.id.head_image)
    RoundImageView head_image;
    @BindView(R.id.user_name)
    EditText user_name;

    /**
     * Uses a plain explicit intent with no extras, because initView reads all its data from the
     * cache.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PersonalInformationActivity.class));
    }
    @Override
    public void initPresenter() {
        presenter=new PersonalInformationPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("个人信息");
        // model stays in use for the whole screen: an upload replaces its avatar URL, and save
        // sends that URL, so a picked image reaches the profile only after its upload succeeds.
        model = CacheUtil.getUserInfo();
        GlideHelper.loadImage(model.getAvatarUrl(), head_image);
        user_name.setText(model.getNickName());
        // Only sex code 1 shows "男"; every other value, including 0, shows "女".
        if (model.getSex() == 1) {
            sex.setText("男");
        } else {
            sex.setText("女");
        }
        birthday.setText(model.getBirthdayStr());
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.select_sex, R.id.birthday_rl, R.id.head_image_rl, R.id.save})
    public void getOnClick(View view) {
        switch (view.getId()) {

            case R.id.select_sex:

                // A new popup is built on every click, and the chosen label goes straight into the
                // sex TextView, which is what save reads later.
                mSexPopupwindow = new SexPopupwindow(this, selectedSex -> getSex(selectedSex));
                mSexPopupwindow.setAnimationStyle(R.style.PopupAnimation);
                mSexPopupwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                break;
            case R.id.birthday_rl:
                showDate();

                break;
            case R.id.head_image_rl:
                // The picker opens only when all three permissions are granted; otherwise the
                // denied ones are handed to PermissionSetting, which is shown instead.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    PhotoHelper.showPickerDialog(PersonalInformationActivity.this, 1, true);
                                } else {
                                    mSetting = new PermissionSetting(PersonalInformationActivity.this);
                                    mSetting.showSetting(deniedList);
                                }
                            }
                        });


                break;
            case R.id.save:
                String s;
                // Gender is taken from the displayed label, not from the model: "男" becomes "1"
                // and any other text becomes "0", the reverse of the mapping in initView.
                if (sex.getText().toString().trim().equals("男")) {
                    s = "1";
                } else {
                    s = "0";
                }
                // Birthday and nickname are sent as trimmed label text, so the birthday is in
                // yyyy-MM-dd form after a pick, or as getBirthdayStr returned it if no date was
                // picked.
                presenter.modifyUserInfo(birthday.getText().toString().trim(), user_name.getText().toString().trim(), s, model.getAvatarUrl());

                break;
        }
    }


    private void getSex(String s) {
        sex.setText(s);
    }
/************************************调用选择时间控件******************************************/

    private static final long HUNDRED_YEARS = 100L * (365 * 24 * 60 * 60 * 1000L);
    /**
     * Holds the last picked date so that reopening the dialog starts there; before any pick it is
     * the current time, not the cached birthday.
     */
    private long mLastTime = System.currentTimeMillis();

    /**
     * Stores the pick in mLastTime and shows it in yyyy-MM-dd form.
     */
    private OnDateSetListener mOnDateSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(DateScrollerDialog timePickerView, long millseconds) {
            mLastTime = millseconds;
            String dateTime = getDateToString(millseconds);
            birthday.setText(dateTime);
        }
    };

    public void showDate() {
        // The range runs from now minus HUNDRED_YEARS (100 years of 365 days, 3,153,600,000,000
        // ms, so leap days are not counted) up to now, which keeps a future birthday from being
        // picked.
        DateScrollerDialog mDialogYearMonthDay = new DateScrollerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMilliseconds(System.currentTimeMillis() - HUNDRED_YEARS)
                .setMaxMilliseconds(System.currentTimeMillis())
                .setCurMilliseconds(mLastTime)
                .setCallback(mOnDateSetListener)
                .build();
        // The dialog is shown through the support fragment manager only when this instance has not
        // already been added.
        if (mDialogYearMonthDay != null && !mDialogYearMonthDay.isAdded())
            mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * The English locale keeps the digits ASCII on any device locale; for example, 0 ms formats as
     * 1970-01-01 when the default time zone is UTC.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);


    /**
     * Turns epoch milliseconds into a yyyy-MM-dd string in the device's default time zone.
     */
    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped before any request code is checked, so data is
        // read only on success.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            //从相册选择图片返回
            case 5002:

                // Only the first path in the "PHOTOS" list is used; a null or empty list leaves
                // both the preview and the upload untouched.
                List<String> photos = (List<String>) data.getSerializableExtra("PHOTOS");
                if (photos != null) {
                    if (photos.size() != 0) {
                        GlideHelper.loadImage(photos.get(0), head_image);
                        presenter.uploadUserPhoto(photos.get(0));
                    }
                }
                break;

            //拍照返回
            case 5001:
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(PersonalInformationActivity.this, PhotoHelper.imageUriFromCamera));
                // The camera result carries no path in data, so the file path is resolved from the
                // camera image URI that PhotoHelper holds.
                String path = PhotoHelper.getFilePath(PersonalInformationActivity.this, PhotoHelper.imageUriFromCamera);
                GlideHelper.loadImage(path, head_image);

                presenter.uploadUserPhoto(path);
                break;

            case 5003:
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(PersonalInformationActivity.this, PhotoHelper.cropImageUri));
                // The path here comes from PhotoHelper's crop URI, and the upload is started
                // before the preview loads.
                String cropPath = PhotoHelper.getFilePath(PersonalInformationActivity.this, PhotoHelper.cropImageUri);
                presenter.uploadUserPhoto(cropPath);
                GlideHelper.loadImage(cropPath, head_image);
                break;

            default:
                break;
        }
    }

    @Override
    public void showUploadUserPhotoInfo(String avatarUrl) {
        // An upload result only updates the model and the cache; the screen stays open and no
        // message is shown.
        model.setAvatarUrl(avatarUrl);
        CacheUtil.setUserInfo(model);

    }

    @Override
    public void showModifyUserInfo(LoginModel loginModel) {
        // The server's profile replaces the whole cached one, and then the screen closes.
        CacheUtil.setUserInfo(loginModel);
        toast("修改成功");
        finish();
    }


}
