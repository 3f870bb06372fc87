/*
 * Stand-in for Baidu face SDK's FaceLivenessActivity (com.baidu.idl.face.platform), written for
 * this build since the SDK is not served by Maven and its camera and native detector cannot run
 * on this host. It has only what a subclass such as the app's FaceLivenessExpActivity needs.
 */
package com.baidu.idl.face.platform.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 活体检测页。There is no camera and no detector here, so the user picks a photo instead
 * ("选择照片"); it is not examined, only fitted into the config's crop size and handed to
 * onLivenessCompletion as status OK, under the key "crop_0_1.0" in the crop map and "src_0_1.0"
 * in the source map (the last part is the quality, 1.0). A photo that cannot be read gives
 * DetectRemindCodeNoFaceDetected with empty maps. "返回" closes the screen with no result.
 */
public class FaceLivenessActivity extends BaseActivity {
    private static final int REQUEST_PICK = 1001;

    /** True once a picture has been handed over. */
    protected boolean mIsCompletion;
    private TextView mTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("人脸采集");
        int pad = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        mTips = new TextView(this);
        mTips.setText("本机没有摄像头,无法进行活体检测。请选择一张本人正面照片。");
        root.addView(mTips, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button pick = new Button(this);
        pick.setText("选择照片");
        pick.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
        });
        root.addView(pick);

        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        root.addView(back);

        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String base64 = readPicture(data.getData());
        HashMap<String, ImageInfo> crop = new HashMap<>();
        HashMap<String, ImageInfo> src = new HashMap<>();
        if (base64 == null) {
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeNoFaceDetected, "未检测到人脸", crop, src, 0);
            return;
        }
        crop.put("crop_0_1.0", new ImageInfo(base64));
        src.put("src_0_1.0", new ImageInfo(base64));
        mIsCompletion = true;
        onLivenessCompletion(FaceStatusNewEnum.OK, "采集完成", crop, src, 1);
    }

    /**
     * Called when the check ends. Subclasses override it to take the pictures; this one shows the
     * message unless the check succeeded.
     */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
        if (status != FaceStatusNewEnum.OK && mTips != null) {
            mTips.setText(message);
        }
    }

    /** The picture as JPEG Base64, fitted inside the crop size; null if it cannot be read. */
    private String readPicture(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        float scale = Math.min(1f, Math.min(config.getCropWidth() / (float) bitmap.getWidth(),
                config.getCropHeight() / (float) bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
