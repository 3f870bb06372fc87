package com.mibenia.activity.brushFacePayOrder.brushFace.manager;

import android.content.Context;
import android.util.Log;

import com.mibenia.activity.brushFacePayOrder.brushFace.model.QualityConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 人脸质量配置:reads the quality thresholds for one level (MyApplication.qualityLevel) before
 * liveness detection. The levels come from the optional asset {@value #FILE_NAME}, an object with
 * one entry per level, e.g. {"normal":{"blur":0.5,...},"loose":{...},"strict":{...}}; a level the
 * file does not hold, or a missing file, keeps QualityConfig's own defaults. A file that cannot be
 * parsed leaves no config, so getConfig() gives null.
 */
public class QualityConfigManager {
    private static final String TAG = "QualityConfigManager";
    private static final String FILE_NAME = "quality_config.json";
    /** Level names by MyApplication.qualityLevel: 0 normal, 1 loose, 2 strict. */
    private static final String[] LEVELS = {"normal", "loose", "strict"};

    private static QualityConfigManager instance;
    private QualityConfig mQualityConfig;

    private QualityConfigManager() {
    }

    public static synchronized QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    /** Loads the thresholds of the given level; an unknown level reads as normal (0). */
    public void readQualityFile(Context context, int qualityLevel) {
        String level = qualityLevel >= 0 && qualityLevel < LEVELS.length ? LEVELS[qualityLevel] : LEVELS[0];
        QualityConfig config = new QualityConfig();
        InputStream in;
        try {
            in = context.getAssets().open(FILE_NAME);
        } catch (IOException e) {
            Log.d(TAG, FILE_NAME + " not found, default thresholds used");
            mQualityConfig = config;
            return;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONObject levels = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            JSONObject json = levels.optJSONObject(level);
            if (json != null) {
                config.parseFromJSONObject(json);
            }
        } catch (Exception e) {
            Log.e(TAG, "readQualityFile: " + e.getMessage());
            config = null;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        mQualityConfig = config;
    }

    /** The thresholds last read, or null if the file could not be parsed (or nothing was read yet). */
    public QualityConfig getConfig() {
        return mQualityConfig;
    }
}
