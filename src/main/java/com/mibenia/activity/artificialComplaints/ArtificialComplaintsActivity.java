/*
 * Form screen for a manual account appeal. The user enters real name, ID number, old and new
 * phone, an SMS code and a photo of the held ID card, and the presenter sends them. Requesting a
 * code validates both phones, asks the presenter to send a code to the new phone and starts a
 * countdown on the get-code button. The photo comes from a permission request and the picker
 * dialog, and returns through onActivityResult, which stores imagePath and swaps the placeholder
 * for a preview. Submit checks fields in order, stopping at the first failure with a toast, and
 * updateSuccess closes the screen.
 */
package com.mibenia.activity.artificialComplaints;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.utils.DD;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.utils.VerifyCodeTimeDown;

import java.util.List;

/**
 * 人工申诉
 */
public class ArtificialComplaintsActivity extends BaseActivity<ArtificialComplaintsPresenter> implements IArtificialComplaintsView {

    /**
     * Static entry point; it opens this screen with no extras.
     */
    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ArtificialComplaintsActivity.class));
    }

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.id_card_name)
    EditText id_card_name;
    @BindView(R.id.id_card)
    EditText id_card;
    @BindView(R.id.old_phone)
    EditText old_phone;
    @BindView(R.id.new_phone)
    EditText new_phone;
    @BindView(R.id.verification_code)
    EditText verification_code;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.update_image_ll)
    LinearLayout update_image_ll;
    @BindView(R.id.id_card_image)
    ImageView id_card_image;
    /**
     * Created on the first code request and reused for later ones, so repeated taps do not create
     * new countdown objects.
     */
    private VerifyCodeTimeDown verifyCodeTimeDown;
    /**
     * Null until a photo result arrives; submit refuses to continue while it is empty.
     */
    private String imagePath;//身份证图片路径

    @Override
    public int bindLayout() {
        return R.layout.activity_artificial_complaints;
    }

    @Override
    public void initPresenter() {
        presenter = new ArtificialComplaintsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("人工申诉");
        tv_right.setText("申诉结果查询");
        tv_right.setTextColor(getResources().getColor(R.color.col_0058AA));
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Single handler for four views, dispatched by id; the binding class attaches it to each of
     * them.
     */
    @OnClick({R.id.update_image_ll, R.id.get_code, R.id.submit, R.id.tv_right})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right://查询结果
                ComplaintResultsActivity.startActivity(this);
                break;
            case R.id.update_image_ll://上传图片
                // Storage and camera permissions must all be granted for the picker to open; if
                // any is denied, the denied list is passed to the settings prompt instead.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    PhotoHelper.showPickerDialog(ArtificialComplaintsActivity.this, 1, true);
                                } else {
                                    mSetting = new PermissionSetting(ArtificialComplaintsActivity.this);
                                    mSetting.showSetting(deniedList);
                                }
                            }
                        });
                break;
            case R.id.submit://提交申请
                // Checks run in a fixed order: name, ID present, ID format, code, photo. The first
                // failure shows a toast and returns. Phone numbers are not checked in this branch;
                // they are validated only in the get_code branch.
                if (id_card_name.getText().toString().trim().isEmpty()) {
                    toast("请输入证件上的真实姓名");
                    return;
                }
                if (id_card.getText().toString().trim().isEmpty()) {
                    toast("请填写身份证号");
                    return;
                }

                if (!StringUtils.checkIdCard(id_card.getText().toString().trim())) {
                    toast("请填写真实身份证号");
                    return;
                }

                if (verification_code.getText().toString().trim().isEmpty()) {
                    toast("请填写验证码");
                    return;
                }

                if (StringUtils.isEmpty(imagePath)) {
                    toast("请上传手持身份证图片");
                    return;
                }

                // Every text value is trimmed before it goes to the presenter, together with the
                // local image path.
                presenter.uploadArtificialComplaints(id_card_name.getText().toString().trim(), id_card.getText().toString().trim(),
                        old_phone.getText().toString().trim(), new_phone.getText().toString().trim(), verification_code.getText().toString().trim(), imagePath);

                break;
            case R.id.get_code://获取验证码
                // Both phones must be non-empty and pass checkMobile, old first, before a code is
                // requested; the code is sent to the new phone.
                if (old_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入您之前的手机号码");
                    return;
                }

                if (!StringUtils.checkMobile(old_phone.getText().toString().trim())) {
                    toast("请输入正确的您之前的手机号码");
                    return;
                }

                if (new_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入您新的手机号码");
                    return;
                }

                if (!StringUtils.checkMobile(new_phone.getText().toString().trim())) {
                    toast("请输入正确的您新的手机号码");
                    return;
                }
                presenter.getMessageAuthenticationCode(new_phone.getText().toString().trim());
                // 60000 ms total in 1000 ms steps bound to get_code, that is, a 60-second
                // countdown ticking once per second.
                if (verifyCodeTimeDown == null) {
                    verifyCodeTimeDown = new VerifyCodeTimeDown(60000L, 1000L, get_code);
                }
                verifyCodeTimeDown.startNow();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return here and leave imagePath and the preview unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 如果是直接从相册获取
            case 5002:
                List<String> mSelectPath = (List<String>) data.getSerializableExtra("PHOTOS");
                // Only the first selected photo is used; an empty or missing list leaves the form
                // as it was.
                if (mSelectPath == null || mSelectPath.size() == 0) {
                    return;
                }
                update_image_ll.setVisibility(View.GONE);
                id_card_image.setVisibility(View.VISIBLE);
                imagePath = mSelectPath.get(0);
                GlideHelper.loadImage(mSelectPath.get(0), id_card_image);
                break;
            // 如果是调用相机拍照时
            case 5001:
                // Camera and crop results are read from the URIs PhotoHelper holds, not from the
                // returned data intent.
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));

                imagePath = PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera);
                update_image_ll.setVisibility(View.GONE);
                id_card_image.setVisibility(View.VISIBLE);
                GlideHelper.loadImage(imagePath, id_card_image);
                break;
            // 取得裁剪后的图片
            case 5003:
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                imagePath = PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri);
                update_image_ll.setVisibility(View.GONE);
                id_card_image.setVisibility(View.VISIBLE);
                GlideHelper.loadImage(imagePath, id_card_image);
                break;
        }
    }

    @Override
    public void updateSuccess(String s) {
        toast("提交成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // The countdown exists only if a code was requested; it is cancelled before the activity
        // is torn down.
        if (verifyCodeTimeDown != null) {
            verifyCodeTimeDown.cancel();
        }
        super.onDestroy();
    }
}
