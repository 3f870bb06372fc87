/*
 * Lets the user add an occupant or a guardian by picking images of both sides of an ID card,
 * correcting the recognised name and number, and entering a phone number. Picking the front runs
 * OCR on the cropped image, fills the form, and then passes the file to presenter.upIdPic as side
 * "1". The back image goes straight to upIdPic as side "2". getPhotPath receives the same side
 * codes and stores idZPath or idFPath, and save stops until both are set. Saving either posts the
 * form over LiveDateBus when type is 1, or calls the presenter, whose outcome is handled by
 * addOftenCheckInPerson or addOftenCheckInPersonError.
 */
package com.mibenia.activity.personalCenter.editorRegularOccupier;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.EditorRegularOccupierErrorDialog;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;
import com.mibenia.activity.utils.GlideEngine;
import com.mibenia.activity.utils.ImageFileCropEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;

public class EditorRegularOccupierActivity extends BaseActivity<EditorRegularOccupierPresenter> implements IEditorRegularOccupierView {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.img_id_z)
    ImageView imgIdZ;
    @BindView(R.id.img_id_f)
    ImageView imgIdF;
    @BindView(R.id.tv_id_name)
    EditText tvIdName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_IdNum)
    EditText tvIdNum;
    @BindView(R.id.tv_minzu)
    TextView tvMinzu;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Non-null only when the screen is started through the personBean launcher. initView uses it
     * once to prefill the name, number and phone.
     */
    private CheckInPersonBean personBean;
    /**
     * Set in getPhotPath for side "1" and for any other side. Save treats null as "not yet
     * provided" and blocks.
     */
    private String idZPath;
    private String idFPath;
    /**
     * Gender and address read from the front-side OCR result. They stay null until a recognition
     * succeeds, and are sent with addCheckInPerson as they are.
     */
    private String mSex;
    private String mAdress;
    /**
     * Launch extra that defaults to 0. Only the value 1 makes save post the form locally instead
     * of calling the presenter.
     */
    private int type;
    /**
     * Optional launch extra, null unless the four-argument launcher was used. It is passed only to
     * the error dialog.
     */
    private String phoneString;
    /**
     * Picks both the screen title and which presenter request save makes.
     */
    private boolean isGuardianInformation;

    public static void startActivity(Context context, int type, boolean isGuardianInformation) {
        Intent intent = new Intent(context, EditorRegularOccupierActivity.class);
        intent.putExtra("isGuardianInformation", isGuardianInformation);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int type, boolean isGuardianInformation, String phone) {
        Intent intent = new Intent(context, EditorRegularOccupierActivity.class);
        intent.putExtra("isGuardianInformation", isGuardianInformation);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * This launcher sets only personBean, so the screen opens with type 0 and the guardian flag
     * false. Save then takes the presenter path and calls addCheckInPerson.
     */
    public static void startActivity(Context context, CheckInPersonBean personBean) {
        Intent intent = new Intent(context, EditorRegularOccupierActivity.class);
        intent.putExtra("personBean", personBean);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new EditorRegularOccupierPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();

        // All extras are read once here, so they stay fixed for the life of the screen.
        isGuardianInformation = getIntent().getBooleanExtra("isGuardianInformation", false);
        if (!isGuardianInformation) {
            setTitle("编辑入住人");
        } else {
            setTitle("新增监护人");
        }
        // Token setup starts before any recognition can be requested. Both of its callbacks are
        // empty, so the user is told nothing whether setup succeeds or fails.
        initAccessToken();
        // Null when the extra is absent, which the check below relies on to skip prefilling.
        personBean = (CheckInPersonBean) getIntent().getSerializableExtra("personBean");
        type = getIntent().getIntExtra("type", 0);
        phoneString = getIntent().getStringExtra("phone");
        if (null != personBean) {
            tvIdName.setText(personBean.getName());
            tvIdNum.setText(personBean.getIdCardNumber());
            edtPhone.setText(personBean.getPhone());
        }
    }

    private void initAccessToken() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener() {
            @Override
            public void onResult(Object result) {
            }

            @Override
            public void onError(OCRError error) {
            }

        }, this.getApplicationContext(),
                "YOUR_OCR_API_KEY",
                "YOUR_OCR_SECRET_KEY");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Recognises one card side from the image at filePath. On success it fills the name, number
     * and ethnic fields, stores gender and address, shows the image in the front slot and passes
     * the file to upIdPic as side "1". If any field the code reads is absent, the toString call on
     * it throws and the catch shows a format toast, and none of these later steps run.
     */
    private void recIDCard(String idCardSide, String filePath) {
        showLoading();
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        // Direction detection lets a rotated photo still be read. The quality value is passed to
        // the SDK unchanged.
        param.setDetectDirection(true);
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {

            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    try {
                        String name = result.getName().toString();
                        // The results of these bare toString calls are discarded. Their effect is
                        // that the catch fires when gender, birthday or address is missing.
                        result.getGender().toString();
                        String nation = result.getEthnic().toString();
                        result.getBirthday().toString();
                        result.getAddress().toString();
                        String idNumber = result.getIdNumber().toString();
                        // The image always goes to imgIdZ, whatever idCardSide is. Only the front
                        // picker calls this method.
                        Glide.with(EditorRegularOccupierActivity.this).load(filePath).
                                centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgIdZ);
                        mSex = result.getGender().toString();
                        mAdress = result.getAddress().toString();
                        tvIdName.setText(name);
                        tvIdNum.setText(idNumber);
                        tvMinzu.setText(nation);

                        // upIdPic is reached only after every field has been read, so when
                        // recognition throws, idZPath stays null and save keeps blocking.
                        presenter.upIdPic("1", filePath);

                    } catch (Exception e) {
                        toast("请上传身份证图片格式不正确");
                    }
                    hideLoading();
                }
            }

            @Override
            public void onError(OCRError error) {
                // Every OCR error shows the same toast, which says the image is too large and asks
                // the user to crop it.
                toast("选的身份证图片大小超出限制，请在选择之后进行裁剪");
                hideLoading();
            }
        });
    }

    private File getSaveFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }

    private String DATAPATH;

    /**
     * Success path: builds a bean from the current trimmed form, posts it to "add_chick_in_person"
     * and closes the screen. msg is not used.
     */
    @Override
    public void addOftenCheckInPerson(String msg) {
        LiveDateBus.get().post("add_chick_in_person", new CheckInPersonBean(edtPhone.getText().toString().trim(), tvIdNum.getText().toString().trim(), tvIdName.getText().toString().trim()));
        finish();
    }

    @Override
    public void addOftenCheckInPersonError(String msg) {

        // Failure keeps the screen open and shows the message, together with the launch phone, in
        // a dialog.
        new EditorRegularOccupierErrorDialog(this, msg, phoneString).show();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_editor_regular_occupier;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @OnClick({R.id.img_id_z, R.id.img_id_f, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_id_z:
                // Opens the gallery for images with a crop step. The loop calls recIDCard for each
                // returned item.
                PictureSelector.create(EditorRegularOccupierActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCropEngine(new ImageFileCropEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 获取选择的媒体数据
                                for (LocalMedia media : result) {
                                    String path = media.getRealPath();
                                    BitmapFactory.decodeFile(path);
                                    // The cropped file, not the original from getRealPath, is what
                                    // OCR and upIdPic receive.
                                    String filePath = media.getCutPath();
                                    recIDCard("front", filePath);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.img_id_f:
                PictureSelector.create(EditorRegularOccupierActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCropEngine(new ImageFileCropEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The back side skips OCR entirely. Each picked file goes straight
                                // to upIdPic as side "2", and no form field is filled from it.
                                showLoading();
                                // 获取选择的媒体数据
                                for (LocalMedia media : result) {
                                    String filePath = media.getCutPath();
                                    presenter.upIdPic("2",filePath);
                                }
                            }

                            @Override
                            public void onCancel() {
                                // 用户取消了操作
                            }
                        });

                break;
            case R.id.save:
                // The checks run in a fixed order and return at the first failure, so only one
                // toast shows: front image, back image, name, ID number and its format, then phone
                // and its format.
                if (idZPath == null) {
                    toast("请选择身份证正面");
                    return;
                }
                if (idFPath == null) {
                    toast("请选择身份证反面");
                    return;
                }
                if (tvIdName.getText().toString().trim().isEmpty()) {
                    toast("请输入姓名");
                    return;
                }
                if (tvIdNum.getText().toString().trim().isEmpty()) {
                    toast("请输入身份证号");
                    return;
                }

                // The format checks run on trimmed text, so leading or trailing spaces do not make
                // a valid value fail.
                if (!StringUtils.checkIdCard(tvIdNum.getText().toString().trim())) {
                    toast("请输入正确的身份证号");
                    return;
                }
                if (edtPhone.getText().toString().trim().isEmpty()) {
                    toast("请输入手机号");
                    return;
                }
                if (!StringUtils.checkMobile(edtPhone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                    return;
                }

                // With type 1 the person goes back to the "add_chick_in_person" listener without
                // calling the presenter, just as a successful presenter result does in
                // addOftenCheckInPerson.
                if (type == 1) {
                    LiveDateBus.get().post("add_chick_in_person", new CheckInPersonBean(edtPhone.getText().toString().trim(), tvIdNum.getText().toString().trim(), tvIdName.getText().toString().trim()));
                    finish();
                } else {

                    // The loading indicator is shown before the request; this class hides it only
                    // in the OCR callbacks.
                    showLoading();
                    // The occupant request sends untrimmed text, both image paths and the
                    // OCR-derived sex, ethnic group and address. The guardian request sends only
                    // the trimmed phone, number and name.
                    if (!isGuardianInformation) {
                        presenter.addCheckInPerson(edtPhone.getText().toString(), tvIdName.getText().toString(), tvIdNum.getText().toString(), idZPath, idFPath, mSex, tvMinzu.getText().toString(), mAdress);
                    } else {
                        presenter.addUserGuardian(edtPhone.getText().toString().trim(), tvIdNum.getText().toString().trim(), tvIdName.getText().toString().trim());
                    }
                }

                break;
        }
    }

    @Override
    public void getPhotPath(String type, String path) {
        // Side "1" only records the path, because recIDCard has already shown the front image. Any
        // other side both records the path and shows the image in the back slot.
        if (type.equals("1")) {
            idZPath=path;
        }else {
            idFPath=path;
            Glide.with(this).load(path).
                    centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgIdF);
        }
    }
}
