package com.mibenia.activity.brushFacePayOrder.brushFace;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.mibenia.activity.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 活体检测采集. The face SDK's liveness screen; once a face is collected, the best crop and its
 * source picture go to CollectionSuccessActivity (through IntentUtils, being too big for an
 * Intent) together with the order extras HomeActivity passed in ("order", "ruzhu", "orderNum").
 * The screen stays open underneath, so "重新采集" there comes back here.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CollectionSuccessActivity's back-to-home closes this screen by this name.
        MyApplication.addDestroyActivity(this, "FaceLivenessExpActivity");
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);
        if (status != FaceStatusNewEnum.OK || !mIsCompletion) {
            return;
        }
        String crop = bestImage(base64ImageCropMap);
        String src = bestImage(base64ImageSrcMap);
        if (crop == null || src == null) {
            return;
        }
        IntentUtils.getInstance().setBitmap(crop);
        IntentUtils.getInstance().setSrcBitmap(src);

        Intent intent = new Intent(this, CollectionSuccessActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("destroyType", "FaceLivenessExpActivity");
        startActivity(intent);
    }

    /**
     * The picture with the highest quality; a key ends with its quality, e.g. "crop_0_1.0".
     * Null for an empty map.
     */
    private static String bestImage(HashMap<String, ImageInfo> images) {
        if (images == null) {
            return null;
        }
        String best = null;
        float bestQuality = -1f;
        for (Map.Entry<String, ImageInfo> entry : images.entrySet()) {
            float quality;
            try {
                quality = Float.parseFloat(entry.getKey().substring(entry.getKey().lastIndexOf('_') + 1));
            } catch (NumberFormatException e) {
                quality = 0f;
            }
            if (entry.getValue() != null && quality > bestQuality) {
                bestQuality = quality;
                best = entry.getValue().getBase64();
            }
        }
        return best;
    }
}
