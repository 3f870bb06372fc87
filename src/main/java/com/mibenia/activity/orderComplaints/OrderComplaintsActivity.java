/*
 * Lets the user file a complaint about an order: a text box plus a four-column photo grid, sent
 * through the shared feedback presenter. Submitting first sends the trimmed text with type 1 and
 * the order number. The presenter answers in getFeedback, which either finishes the screen or
 * hands photoList to the photo upload; showUploadImageInfo then finishes. photoList is shared by
 * the adapter, the delete handler and onActivityResult, and each change to it is followed by
 * notifyDataSetChanged.
 */
package com.mibenia.activity.orderComplaints;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.feedback.FeedbackPresenter;
import com.mibenia.activity.feedback.IFeedbackView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.adapter.EditPhotoAdapter;
import com.veldazo.library.helper.picture.adapter.PhotoAdapter;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.utils.DD;
import com.veldazo.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单投诉
 *
 */
public class OrderComplaintsActivity extends BaseActivity<FeedbackPresenter> implements OnItemChildClickListener, IFeedbackView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.feedback_content)
    EditText feedback_content;
    private List<String> photoList = new ArrayList<>();
    private EditPhotoAdapter adapter;
    private String orderNum;

    /**
     * The order number travels as the "orderNum" extra, which initView reads back when the screen
     * opens.
     */
    public static void startActivity(Context context, String order) {
        Intent intent = new Intent(context, OrderComplaintsActivity.class);
        intent.putExtra("orderNum", order);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new FeedbackPresenter();//初始化
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_order_complaints;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("订单投诉");
        initAdapter(photoList);
        // Read after the adapter is set up; it is only used when submit is pressed.
        orderNum = getIntent().getStringExtra("orderNum");
    }

    @Override
    public void doBusiness() {

    }


    @OnClick({R.id.submit})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Whitespace-only input counts as empty and nothing is sent; the same trimmed text
                // is what goes to the presenter below.
                if (feedback_content.getText().toString().trim().isEmpty()) {
                    toast("请输入内容");
                    return;
                }
                showLoading();//加载
                // The presenter answers through getFeedback; 1 is the fixed type value this screen
                // sends along with the order number.
                presenter.getFeedback(feedback_content.getText().toString().trim(), 1, orderNum);
                break;
        }
    }


    /**
     * 初始化适配器
     */
    private void initAdapter(List<String> photos) {
        // Four columns, matching the count given to the spacing decoration; 9 is passed to the
        // adapter as its photo limit.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new PhotoAdapter.GridSpacingItemDecoration(4));
        // Called from initView while photoList is still empty, so the first branch runs and the
        // adapter keeps its default delete setting.
        if (photoList == null || photoList.size() == 0) {
            adapter = new EditPhotoAdapter(photoList, 9);
        } else {
            adapter = new EditPhotoAdapter(photoList, 9);
            adapter.setShowDelete(false);
        }
        // Both the photo and its delete icon report to onItemChildClick.
        adapter.addChildClickViewIds(R.id.iv_photo);
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener(this);
        // The same tag is compared in the delete handler.
        adapter.setTag("uploadImage");
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        switch (view.getId()) {
            case R.id.iv_photo:
                EditPhotoAdapter mAdapter = (EditPhotoAdapter) adapter;
                // View type 1 opens the picker once permissions are granted; any other type
                // previews the photo at that position.
                int type = mAdapter.getItemViewType(position);
                if (type == 1) {
                    hideInput();
                    PermissionX.init(this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                // The remaining slots are 9 minus the adapter's current data size,
                                // so with 3 items the picker allows 6.
                                PhotoHelper.showPickerDialog(OrderComplaintsActivity.this, 9 - adapter.getData().size(), true);
                            } else {
                                // If any permission is denied, the denied list goes to a settings
                                // prompt held in the inherited mSetting field.
                                mSetting = new PermissionSetting(OrderComplaintsActivity.this);
                                mSetting.showSetting(deniedList);
                            }
                        }
                    });

                } else {
                    PhotoHelper.previewPhoto(this, mAdapter.getPreviewData(), position);
                }
                break;
            case R.id.iv_delete:
                EditPhotoAdapter editPhotoAdapter = (EditPhotoAdapter) adapter;
                if (editPhotoAdapter.getTag().equals("uploadImage")) {
                    // Both branches remove the same index from photoList; the adapter is then
                    // refreshed in full.
                    photoList.remove(position);
                } else {
                    photoList.remove(position);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 5002:
                // Picker result: a list of paths under the "PHOTOS" extra; a missing or empty list
                // leaves the grid untouched.
                List<String> selectedPhotos = (List<String>) data.getSerializableExtra("PHOTOS");
                if (selectedPhotos == null || selectedPhotos.size() == 0) return;
                photoList.addAll(selectedPhotos);
                adapter.notifyDataSetChanged();
                break;
            case 5001:
                // Camera result: the path is resolved from the Uri PhotoHelper kept for the
                // capture, then appended.
                String filePss = PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera);
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                photoList.add(filePss);
                adapter.notifyDataSetChanged();
                break;
            case 5003:

                // Crop result, resolved the same way from PhotoHelper's crop Uri.
                String filePsss = PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri);
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                photoList.add(filePsss);
                adapter.notifyDataSetChanged();
                break;

        }
    }

    @Override
    public void getFeedback(String object) {
        //提交成功了
        if (object != null) {
            // A null result does nothing. Finish at once when the string is empty or no photos
            // were picked; otherwise the string goes to the photo upload, whose success lands in
            // showUploadImageInfo.
            if (StringUtils.isEmpty(object) || photoList.size() == 0) {
                toast("提交成功");
                finish();
            } else {
                showLoading();
                presenter.uploadFeedbackImg(photoList, object);
            }
        }
    }

    @Override
    public void showUploadImageInfo(String img) {
        // Ends the two-step submit after the photos are uploaded.
        toast("提交成功");
        finish();
    }
}
