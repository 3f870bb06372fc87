/*
 * Collects a landlord's request to list a new property (contact details, a property type, a
 * region, a detailed address and up to six photos) and submits it through
 * ApplyNewHousingPresenter. The submit click checks the form and calls the presenter. The
 * presenter reports back through applyNewHousing: when a non-empty id comes back, the photos are
 * uploaded under that id, and the screen closes in upLoadHouseImg. Photos arrive in
 * onActivityResult and are held in photoList, which is handed to the grid adapter, so each change
 * to the list is followed by notifyDataSetChanged. The type and region pickers fill
 * selectHouseType and selectHouseAddress, and submission requires both.
 */
package com.mibenia.activity.landlord.applyNewHousing;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mibenia.activity.MyConstant;
import com.mibenia.activity.R;
import com.mibenia.activity.utils.CacheUtil;
import com.jakewharton.rxbinding4.view.RxView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.adapter.EditPhotoAdapter;
import com.veldazo.library.helper.picture.adapter.PhotoAdapter;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.DD;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.utils.VerifyCodeTimeDown;
import com.veldazo.library.widget.Picker;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**************************************************************************
 * 申请新增房源
 **************************************************************************/
public class ApplyNewHousingActivity extends BaseActivity<ApplyNewHousingPresenter> implements OnItemChildClickListener, IApplyNewHousingView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.select_house_type)
    TextView select_house_type;
    @BindView(R.id.select_house_address)
    TextView select_house_address;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.input_name)
    EditText input_name;
    @BindView(R.id.input_phone)
    EditText input_phone;
    @BindView(R.id.input_code)
    EditText input_code;
    @BindView(R.id.input_address)
    EditText input_address;
    @BindView(R.id.submit_info)
    TextView submit_info;


    /**
     * Photo grid adapter built on photoList with a limit of 6 items; created once in initAdapter
     * and refreshed after each change to the list.
     */
    private EditPhotoAdapter adapter;
    private VerifyCodeTimeDown verifyCodeTimeDown;
    /**
     * Created on the first region pick and reused afterwards, so its data load and configuration
     * happen only once.
     */
    private CityPickerView cityPickerView;

    /**
     * 选择房源类型
     */
    private String selectHouseType;
    /**
     * 选择房源所在地
     */
    private String selectHouseAddress;
    /**
     * Local paths of picked photos. It starts empty, grows in onActivityResult, shrinks on delete,
     * and is uploaded after the application is accepted.
     */
    private List<String> photoList = new ArrayList<>();

    /**
     * Needs no extras, because initView fills in the name and phone from cached user info.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ApplyNewHousingActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_apply_new_housing;
    }

    @Override
    public void initPresenter() {
        presenter = new ApplyNewHousingPresenter();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("申请新增房源");
        // Name and phone are prefilled from the cached user, so the applicant edits them instead
        // of typing them.
        input_name.setText(CacheUtil.getUserInfo().getRealName());
        input_phone.setText(CacheUtil.getUserInfo().getPhone());
        initAdapter(photoList);
        initClick();
    }

    private void initClick() {
        // throttleFirst lets only the first tap in each 2-second window through, so a double tap
        // cannot send two applications. The checks run in the order name, phone, type, region,
        // detailed address and stop at the first missing one with a toast.
        RxView.clicks(submit_info).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (input_name.getText().toString().trim().isEmpty()) {
                    toast("请填写姓名");
                    return;
                }
                if (input_phone.getText().toString().trim().isEmpty()) {
                    toast("请填写手机号");
                    return;
                }

                if (StringUtils.isEmpty(selectHouseType)) {
                    toast("请选择房源类型");
                    return;
                }
                if (StringUtils.isEmpty(selectHouseAddress)) {
                    toast("请选择所在地区");
                    return;
                }
                if (input_address.getText().toString().trim().isEmpty()) {
                    toast("请填写您房源的详细地址");
                    return;
                }
                // Loading is shown and the button is disabled before the request; the success
                // callback applyNewHousing makes it clickable again.
                showLoading();
                submit_info.setClickable(false);
                // The verification code is sent as typed and may be empty, since no check above
                // covers it; selectHouseAddress carries only the city name.
                presenter.applyNewHousing(input_name.getText().toString().trim(), input_phone.getText().toString().trim(), input_code.getText().toString().trim(), selectHouseType, selectHouseAddress, input_address.getText().toString().trim());

            }
        });
    }


    /**
     * Wired by the generated view binding. The soft keyboard is hidden first so it does not cover
     * the picker.
     */
    @OnClick({R.id.select_house_address, R.id.select_house_type, R.id.get_code})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.select_house_address:
                hideInput();
                citySelectWheel();
                break;
            case R.id.select_house_type:
                hideInput();
                // Opens a picker over MyConstant.getRentType(). The label shows the bean's text,
                // and selectHouseType keeps its integer key as a string, e.g. key 3 becomes "3".
                Picker.showOnePicker(this, "房源类型", MyConstant.getRentType(), 0, new Picker.OnOnePickerChecked<HouseTypeBean>() {
                    @Override
                    public void onChecked(HouseTypeBean bean, int position) {
                        select_house_type.setText(bean.getPickerViewText());
                        selectHouseType = bean.getKey() + "";
                    }
                });
                break;
        }
    }


    /**
     * 图片选择
     *
     * @param photos
     */
    private void initAdapter(List<String> photos) {
        // Shows four photos per row with spacing from PhotoAdapter's decoration; the adapter gets
        // photoList and a limit of 6.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addItemDecoration(new PhotoAdapter.GridSpacingItemDecoration(4));
        // Delete icons are hidden only when the list already has photos at setup. Called from
        // initView, the list is new and empty, so they show.
        if (this.photoList == null || this.photoList.size() == 0) {
            this.adapter = new EditPhotoAdapter(this.photoList, 6);
        } else {
            this.adapter = new EditPhotoAdapter(this.photoList, 6);
            this.adapter.setShowDelete(false);
        }
        // Only the photo and delete icons raise child clicks, and onItemChildClick handles both.
        this.adapter.addChildClickViewIds(R.id.iv_photo);
        this.adapter.addChildClickViewIds(R.id.iv_delete);
        this.adapter.setOnItemChildClickListener(this);
        // The tag is read back when a delete icon is tapped.
        this.adapter.setTag("uploadImage");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Tapping the add tile requests storage and camera permissions and then opens the picker.
     * Tapping a photo previews it, and tapping delete removes it from photoList by position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_photo:
                EditPhotoAdapter photoAdapter = (EditPhotoAdapter) baseQuickAdapter;
                int viewType = photoAdapter.getItemViewType(position);
                // 1 is the "add photo" item
                if (viewType == 1) {
                    hideInput();
                    /**
                     * 检查存储和相机拍照的权限
                     */
                    PermissionX.init(this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                    if (allGranted) {
                                        // Asks for at most the slots left out of 6: with 2 photos
                                        // already in the adapter's data, the picker allows 4.
                                        PhotoHelper.showPickerDialog(ApplyNewHousingActivity.this, 6 - baseQuickAdapter.getData().size(), true);
                                    } else {
                                        // The denied permissions are passed to PermissionSetting,
                                        // which presents them through showSetting.
                                        mSetting = new PermissionSetting(ApplyNewHousingActivity.this);
                                        mSetting.showSetting(deniedList);
                                    }
                                }
                            });
                } else {
                    // Preview opens at the tapped position over the adapter's preview data.
                    PhotoHelper.previewPhoto(this, photoAdapter.getPreviewData(), position);
                }
                break;
            case R.id.iv_delete:
                EditPhotoAdapter adapter = (EditPhotoAdapter) baseQuickAdapter;
                String tag = adapter.getTag();
                // Removes the tapped index from photoList, then the full refresh below redraws the
                // grid.
                if (tag.equals("uploadImage")) {
                    photoList.remove(position);
                } else {
                    photoList.remove(position);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is added to photoList.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // This case resolves the path behind the static PhotoHelper.imageUriFromCamera and
            // appends it.
            case 5001:
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                String path = PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera);
                photoList.add(path);
                adapter.notifyDataSetChanged();
                break;
            // This case reads a list of paths from the PHOTOS extra and appends all of them; a
            // null or empty list leaves the grid unchanged.
            case 5002:
                List<String> list = (List<String>) data.getSerializableExtra("PHOTOS");
                if (list != null && list.size() != 0) {
                    photoList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                break;
            // This case resolves the path behind the static PhotoHelper.cropImageUri and appends
            // it.
            case 5003:
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                String cropImagePath = PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri);
                photoList.add(cropImagePath);
                adapter.notifyDataSetChanged();

                break;
        }
    }

    /**
     * Receives the id string the presenter got back for the application and makes the button
     * clickable again. An empty id ends the flow there. If photos exist they are uploaded under
     * that id; otherwise the screen closes at once.
     */
    @Override
    public void applyNewHousing(String model) {
        submit_info.setClickable(true);
        if (!TextUtils.isEmpty(model)) {
            if (photoList.size() > 0) {
                presenter.upLoadHouseImg(photoList, model);
            } else {
                showSubmitDialog();
            }
        }
    }

    /**
     * Runs after the photo upload succeeds and closes the screen whatever the result string holds.
     */
    @Override
    public void upLoadHouseImg(String result) {
        showSubmitDialog();
    }

    /**
     * Posts an empty payload on LiveDateBus under the MyConstant.ApplyNewHousing key, then shows a
     * toast and finishes the activity.
     */
    private void showSubmitDialog() {
        LiveDateBus.get().post(MyConstant.ApplyNewHousing, "");
        toast("提交成功");
        finish();
    }

    /**
     * 地址选择
     */
    private void citySelectWheel() {
        // The picker is built and configured only once, but the listener below is attached again
        // on every call.
        if (cityPickerView == null) {
            //预先加载仿iOS滚轮实现的全部数据
            cityPickerView = new CityPickerView();
            cityPickerView.init(this);
            CityConfig cityConfig = new CityConfig.Builder().build();
            cityConfig.setConfirmTextColorStr("#0058AA");
            cityConfig.setShowGAT(true);  //添加港澳台标记
            cityPickerView.setConfig(cityConfig);
        }
        //监听选择点击事件及返回结果
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The label joins province, city and district with hyphens and drops the city when
                // it equals the province: province A, city A, district B gives "A-B", while
                // province A, city C, district B gives "A-C-B". Only the city name is stored for
                // submission.
                StringBuilder sb = new StringBuilder();
                sb.append(province.getName() + "-");
                if (!province.getName().equals(city.getName())) {
                    sb.append(city.getName() + "-");
                }
                sb.append(district.getName());
                ApplyNewHousingActivity.this.selectHouseAddress = city.getName();
                select_house_address.setText(sb.toString());
            }

            @Override
            public void onCancel() {
            }
        });
        //显示
        cityPickerView.showCityPicker();
    }

}
