/*
 * Screen where a user rates an order on three rating bars, writes a review and attaches up to nine
 * photos, then submits. Submit validates the input, shows loading and calls the presenter's house
 * or hotel create call, depending on the houseId extra. The presenter then calls back
 * getEvaluationOrder with the new id, which either uploads the photos through the matching upload
 * call or goes straight to the success dialog. photoList is the shared state: the grid adapter
 * shows it, picker and camera results append to it, delete removes from it and the upload reads
 * it. The success dialog closes after two seconds, broadcasts "order_notice" and finishes the
 * screen.
 */
package com.mibenia.activity.evaluation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.EvaluateSuccessDialog;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The class implements OnItemChildClickListener so the photo grid's add, preview and delete taps
 * arrive at onItemChildClick.
 */
public class EvaluationOrderActivity extends BaseActivity<EvaluationOrderPresenter> implements IEvaluationOrderView, OnItemChildClickListener {
    @BindView(R.id.clean_health)
    RatingBar clean_health;
    @BindView(R.id.complete)
    RatingBar complete;
    @BindView(R.id.convenient_transportation)
    RatingBar convenient_transportation;
    @BindView(R.id.evaluation)
    EditText evaluation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Both values are read from the launching intent in initView. houseId selects between the
     * house and hotel endpoints on submit and on upload.
     */
    private String orderNum;
    private String houseId;

    /**
     * Launching with a houseId makes submission use createEvaluate and upLoadEvaluateImages.
     */
    public static void startActivity(Context context, String orderNum, String houseId) {
        Intent intent = new Intent(context, EvaluationOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    /**
     * This variant puts no houseId extra, so getStringExtra returns null. Submit and upload then
     * take the hotel calls whenever StringUtils.isEmpty(houseId) holds.
     */
    public static void startActivity(Context context, String orderNum) {
        Intent intent = new Intent(context, EvaluationOrderActivity.class);
        intent.putExtra("orderNum", orderNum);
        context.startActivity(intent);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {
        presenter = new EvaluationOrderPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        orderNum = getIntent().getStringExtra("orderNum");
        houseId = getIntent().getStringExtra("houseId");
        // The adapter is given the same photoList instance the field holds. Later add and remove
        // calls on photoList therefore show up after notifyDataSetChanged without rebinding.
        initAdapter(photoList);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_evaluation_order;
    }


    @OnClick({R.id.sure_submit})
    public void getOnClick(View view) {
        if (view.getId() == R.id.sure_submit) {
            // Submission is blocked only when all three bars are zero. For example, ratings 0, 0,
            // 3 pass, and the two zeros are sent as "0.0".
            if (clean_health.getRating() == 0 && complete.getRating() == 0 && convenient_transportation.getRating() == 0) {
                toast("请选择一个评分吧");
                return;
            }

            // Whitespace-only text counts as empty because it is trimmed first. The same trimmed
            // text is what gets sent.
            if (evaluation.getText().toString().trim().isEmpty()) {
                toast("请输入评价内容");
                return;
            }
            // The loading indicator stays up across the create and upload calls. It is hidden in
            // showEvaluateDialog on success, or by the presenter's onError handlers on failure.
            showLoading();
            if (!StringUtils.isEmpty(houseId)) {
                // Each float rating becomes a string through concatenation with "". For example,
                // 3.0f becomes "3.0".
                presenter.createEvaluate(houseId, clean_health.getRating() + "", complete.getRating() + "", convenient_transportation.getRating() + "", evaluation.getText().toString().trim(),orderNum);
            } else {
                presenter.hotelCreateEvaluate(clean_health.getRating() + "", complete.getRating() + "", convenient_transportation.getRating() + "", evaluation.getText().toString().trim(),orderNum);
            }
        }
    }

    @Override
    public void getEvaluationOrder(String evaluationId) {

        // This reads photoList as it stands when the create call returns, not a copy taken at
        // submit time.
        List<String> stringList = photoList;
        // With no photos the upload step is skipped, and the new evaluation is treated as complete
        // at once.
        if (stringList.size() != 0) {
            if (!StringUtils.isEmpty(houseId)) {
                presenter.upLoadEvaluateImages(evaluationId, stringList);
            } else {
                presenter.hotelUpLoadEvaluateImages(evaluationId, stringList);
            }
        } else {
            showEvaluateDialog();
        }
    }

    @Override
    public void showUploadImageInfo(String imageInfo) {
        // The upload result text is not used. Any successful upload ends the flow the same way as
        // a photo-less submission.
        showEvaluateDialog();
    }

    private void showEvaluateDialog() {
        EvaluateSuccessDialog dialog = new EvaluateSuccessDialog(EvaluationOrderActivity.this, R.style.Dialog);
        // Loading is hidden here because this is the single success exit for both paths.
        hideLoading();
        dialog.show();
        // 创建定时器，但是这边创建的是后台的线程，不能执行与UI线程相关的操作
        Timer t = new Timer();
        // One-shot task after 2000 ms. It closes the dialog, posts "order_notice" on LiveDateBus
        // so order lists listening on that key refresh, and finishes this screen.
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                    //评价成功，通知刷新订单列表
                    LiveDateBus.get().post("order_notice", "");
                    finish();
                }
                // Cancelling after the single run lets the Timer's thread end.
                t.cancel();
            }
        }, 2000);
    }


    private EditPhotoAdapter adapter;
    /**
     * Local file paths of the attached images, in display and upload order. The list is filled by
     * onActivityResult and emptied by the delete tap.
     */
    private List<String> photoList = new ArrayList<>();

    private void initAdapter(List<String> photos) {
        // Four photos per row. The matching spacing decoration below also uses a span of 4.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        // 设置Item之间间隔样式
        recyclerView.addItemDecoration(new PhotoAdapter.GridSpacingItemDecoration(4));

        if (photoList == null || photoList.size() == 0) {
            // 9 is the photo cap. The picker request uses the same cap when it computes the
            // remaining slots.
            adapter = new EditPhotoAdapter(photoList, 9);
        } else {
            adapter = new EditPhotoAdapter(photoList, 9);
            adapter.setShowDelete(false);
        }
        // Both child view ids must be registered, or their taps never reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.iv_photo);
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener(this);
        // The tag is checked again in the delete branch of onItemChildClick.
        adapter.setTag("uploadImage");
        recyclerView.setAdapter(adapter);
    }

    /**
     * 照片相关RecyclerViewClick
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.iv_photo:
                EditPhotoAdapter adapter2 = ((EditPhotoAdapter) adapter);
                // 1 is the "add photo" item type
                if (adapter2.getItemViewType(position) == 1) {
                    // Hides the keyboard before the permission and picker dialogs appear over the
                    // form.
                    hideInput();
                    //申请相册文件的读取权限
                    PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    if (allGranted) {
                                        // The picker is limited to the free slots. With 3 photos
                                        // attached it allows 9 − 3 = 6, and chosen images come
                                        // back through onActivityResult.
                                        PhotoHelper.showPickerDialog(EvaluationOrderActivity.this, 9 - adapter.getData().size(), true);
                                    } else {
                                        // When any of the three permissions is refused,
                                        // PermissionSetting is shown with the denied ones instead
                                        // of opening the picker.
                                        mSetting = new PermissionSetting(EvaluationOrderActivity.this);
                                        mSetting.showSetting(deniedList);
                                    }
                                }
                            });

                } else {
                    // Any tile other than the add item opens a preview of the adapter's preview
                    // data, starting at the tapped position.
                    PhotoHelper.previewPhoto(this, adapter2.getPreviewData(), position);
                }
                break;
            case R.id.iv_delete:
                EditPhotoAdapter adapter1 = ((EditPhotoAdapter) adapter);
                if (adapter1.getTag().equals("uploadImage")) {
                    // The adapter position is used directly as the index into photoList.
                    photoList.remove(position);
                } else {
                    photoList.remove(position);
                }
                // A full refresh is needed because removing one item shifts every later tile's
                // position.
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picker, camera and crop results are ignored, leaving photoList
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 5002://相册
                // The album result carries a list of paths in the "PHOTOS" extra. A null or empty
                // list is skipped, so nothing is appended.
                List<String> photos = (List<String>) data.getSerializableExtra("PHOTOS");
                if (photos != null && photos.size() != 0) {
                    photoList.addAll(photos);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5001://相机
                DD.dd("图片地址","----"+PhotoHelper.getFilePath(this,PhotoHelper.imageUriFromCamera));
                // The camera result carries no data of its own. The path is resolved from
                // PhotoHelper.imageUriFromCamera, which the camera launch stores.
                String filePath = PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera);
                photoList.add(filePath);
                adapter.notifyDataSetChanged();
                break;
            case 5003://裁剪
                DD.dd("图片地址","----"+PhotoHelper.getFilePath(this,PhotoHelper.cropImageUri));
                // A cropped image is resolved the same way, from PhotoHelper.cropImageUri.
                String imgPath = PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri);
                photoList.add(imgPath);
                adapter.notifyDataSetChanged();
                break;
        }
    }


}
