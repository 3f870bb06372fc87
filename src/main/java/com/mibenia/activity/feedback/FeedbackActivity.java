/*
 * Collects feedback text, a complaint or suggestion type, an order number for complaints and a
 * photo grid, then submits them in two steps through FeedbackPresenter. The submit click validates
 * the form and calls presenter.getFeedback. The presenter answers through getFeedback. That either
 * finishes the screen or starts presenter.uploadFeedbackImg with the returned string, and that
 * upload's answer lands in showUploadImageInfo. photoList is the same list instance the
 * EditPhotoAdapter shows, so each add or remove here is followed by a notify call to keep the grid
 * in step.
 */
package com.mibenia.activity.feedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.feedbackHistory.FeedbackHistoryActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.picture.PhotoHelper;
import com.veldazo.library.helper.picture.adapter.EditPhotoAdapter;
import com.veldazo.library.helper.picture.adapter.PhotoAdapter;
import com.veldazo.library.helper.picture.permission.PermissionSetting;
import com.veldazo.library.utils.DD;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.MultipleRadioGroup;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements OnItemChildClickListener, IFeedbackView {
    /**
     * 1  投诉 2 建议
     */
    private int type = 2;
    @BindView(R.id.rg_feedback)
    MultipleRadioGroup rg_feedback;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.input_order_number)
    EditText input_order_number;
    @BindView(R.id.feedback_content)
    EditText feedback_content;
    /**
     * File paths of the chosen photos; the adapter renders this exact list, and getFeedback hands
     * it to the image upload.
     */
    private List<String> photoList = new ArrayList<>();
    private EditPhotoAdapter adapter;
    @BindView(R.id.tv_right)
    TextView tv_right;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    public void initPresenter() {
        presenter = new FeedbackPresenter();
    }

    public void initView(Bundle savedInstanceState) {
        setBack();
        // Passes the field itself, so later changes to photoList appear in the grid once the
        // adapter is notified.
        initAdapter(photoList);
        tv_right.setTextColor(getResources().getColor(R.color.col_0058AA));
        setRightTitle("反馈历史", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackHistoryActivity.startActivity(FeedbackActivity.this);
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Whitespace-only content counts as empty and is rejected first. The order number is checked
     * only when type is 1, so a suggestion with a blank order field is sent with an empty string.
     * Loading stays visible until a presenter callback hides it.
     */
    @OnClick({R.id.submit})
    public void getOnClick(View view) {
        if (view.getId() == R.id.submit) {
            if (feedback_content.getText().toString().trim().isEmpty()) {
                toast("请输入内容");
                return;
            } else {
                if (type == 1) {
                    if (input_order_number.getText().toString().trim().isEmpty()) {
                        toast("请填写订单号");
                        return;
                    }
                }
                showLoading();
                presenter.getFeedback(feedback_content.getText().toString().trim(), type, input_order_number.getText().toString().trim());
            }
        }
    }

    @OnCheckedChanged({R.id.complaints, R.id.advice})
    public void onCheckChanged(CompoundButton v, boolean b) {
        // Both buttons report changes, and the one being unchecked is ignored, so type always
        // follows the button that became checked.
        if (!b) return;
        int id = v.getId();
        switch (id) {
            case R.id.complaints:
                type = 1;
                input_order_number.setVisibility(View.VISIBLE);
                break;
            case R.id.advice:
                type = 2;
                input_order_number.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Four-column grid; the adapter is given a limit of 9 and routes taps on the photo and delete
     * views to onItemChildClick.
     */
    private void initAdapter(List<String> photoList) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new PhotoAdapter.GridSpacingItemDecoration(4));
        adapter = new EditPhotoAdapter(photoList, 9);
        adapter.addChildClickViewIds(R.id.iv_photo);
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The local type here is the adapter's view type and shadows the feedback type field.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.iv_photo:
                final EditPhotoAdapter tempAdapter = (EditPhotoAdapter) adapter;
                int type = tempAdapter.getItemViewType(position);
                // View type 1 is the add cell. The picker is asked for the remaining slots: for
                // example, 3 entries in the adapter give 9 - 3 = 6.
                if (type == 1) {
                    // 当图片加号
                    hideInput();
                    PermissionX.init(this).permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NotNull List<String> grantedList, @NotNull List<String> deniedList) {
                                    if (allGranted) {
                                        PhotoHelper.showPickerDialog(FeedbackActivity.this, 9 - tempAdapter.getData().size(), true);
                                    } else {
                                        // Any denied permission skips the picker and shows the
                                        // denied ones through PermissionSetting instead.
                                        mSetting = new PermissionSetting(FeedbackActivity.this);
                                        mSetting.showSetting(deniedList);
                                    }
                                }
                            });

                } else {
                    // Any other cell opens a preview starting at the tapped position.
                    PhotoHelper.previewPhoto(this, tempAdapter.getPreviewData(), position);
                }
                break;
            case R.id.iv_delete:
                // Removes by adapter position straight from photoList, then redraws the whole
                // grid.
                photoList.remove(position);
                adapter.notifyDataSetChanged();
                break;
            default:
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // This case appends the path resolved from PhotoHelper.imageUriFromCamera.
            case 5001:
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera));
                String path = PhotoHelper.getFilePath(this, PhotoHelper.imageUriFromCamera);
                photoList.add(path);
                adapter.notifyDataSetChanged();
                break;
            case 5002:
                // This case appends the list from the PHOTOS extra, but only when it is non-null
                // and non-empty.
                List<String> imglist = (List<String>) data.getSerializableExtra("PHOTOS");
                if (imglist != null && imglist.size() != 0) {
                    photoList.addAll(imglist);
                    adapter.notifyDataSetChanged();
                }
                break;
            // This case appends the path resolved from PhotoHelper.cropImageUri.
            case 5003:
                DD.dd("图片地址", "----" + PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri));
                String imgPath = PhotoHelper.getFilePath(this, PhotoHelper.cropImageUri);
                photoList.add(imgPath);
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Receives the string returned by the first request and uses it as the feedbackId for the
     * image upload. A null result does nothing and leaves the screen open. An empty string or no
     * photos ends with the success toast. Otherwise loading is shown again, because the presenter
     * hid it just before calling back.
     */
    @Override
    public void getFeedback(String data) {
        if (data != null) {
            if (StringUtils.isEmpty(data) || photoList.size() == 0) {
                toast("提交成功");
                finish();
            } else {
                showLoading();
                presenter.uploadFeedbackImg(photoList, data);
            }
        }
    }

    /**
     * Final step after the image upload succeeds; the returned data is not read.
     */
    @Override
    public void showUploadImageInfo(String data) {
        toast("提交成功");
        finish();
    }
}
