/*
 * Static entry points for picking, shooting, previewing and resolving photos. showPickerDialog
 * routes either to openCamera or to openAlbum. openCamera creates a MediaStore entry and gives it
 * to the camera app as the output. openAlbum uses PictureSelector and hands the chosen paths to
 * the activity's onActivityResult by reflection. previewPhoto turns Picture urls into
 * PictureSelector media, and getFilePath with copyToCache turns a returned Uri into a readable
 * file path. The public static imageUriFromCamera holds the last camera target, so the result
 * handler must read it before another openCamera call replaces it.
 */
package com.veldazo.library.helper.picture;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 拍照/相册选图/预览。结果回到调用页的onActivityResult:
 * 5001 拍照,图片在imageUriFromCamera;5002 相册,路径列表在extra "PHOTOS"(ArrayList<String>);
 * 5003 裁剪,图片在cropImageUri。
 */
public class PhotoHelper {
    /**
     * Request codes that the calling activity matches in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 5001;
    private static final int REQUEST_ALBUM = 5002;
    /**
     * Intent extra key for the ArrayList<String> of album paths.
     */
    private static final String EXTRA_PHOTOS = "PHOTOS";

    /** 最近一次拍照的输出地址 */
    public static Uri imageUriFromCamera;
    /** 裁剪结果的输出地址 */
    public static Uri cropImageUri;

    private PhotoHelper() {
    }

    /**
     * 弹出选择框:拍照 / 从相册选择
     *
     * @param maxCount 相册最多可选张数
     * @param showCamera 是否提供拍照
     */
    public static void showPickerDialog(final Activity activity, final int maxCount, boolean showCamera) {
        final String camera = "拍照";
        // Without the camera, the list holds only the album entry, so a click is matched by its
        // text, not by its index.
        final String[] items = showCamera ? new String[]{camera, "从相册选择"} : new String[]{"从相册选择"};
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    if (camera.equals(items[which])) {
                        openCamera(activity);
                    } else {
                        openAlbum(activity, maxCount);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 大图预览,可左右滑动
     *
     * @param position 先显示的一张
     */
    public static void previewPhoto(Activity activity, List<Picture> pictures, int position) {
        if (pictures == null || pictures.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (Picture picture : pictures) {
            // A null url becomes an empty string so startsWith can run. Anything that doesn't
            // start with http is treated as a local path.
            String url = picture.getUrl() == null ? "" : picture.getUrl();
            medias.add(url.startsWith("http") ? LocalMedia.generateHttpAsLocalMedia(url)
                    : LocalMedia.generateLocalMedia(activity, url));
        }
        // Clamps the start position into range; for example, 5 with three pictures gives 2, and -1
        // gives 0.
        int index = Math.max(0, Math.min(position, medias.size() - 1));
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideImageEngine.INSTANCE)
                .startActivityPreview(index, false, medias);
    }

    /**
     * Uri对应的文件路径:file直接取路径,content先查_data,查不到时复制到缓存目录
     *
     * @return uri为null或读取失败时为null
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is taken as a bare path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        Cursor cursor = null;
        try {
            // Asks the provider for the _data column, which holds the file path.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // Providers without a _data column (e.g. FileProvider) end up in the copy below.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when _data is missing, empty or unreadable.
        return copyToCache(context, uri);
    }

    /**
     * The picture is written by the camera app into a new MediaStore entry, so its path can be
     * read back through _data.
     */
    private static void openCamera(Activity activity) {
        // A timestamped name down to the second, using the US locale so the digits are ASCII.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from API 29; earlier versions use the default location.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (uri == null) {
            Toast.makeText(activity, "无法创建图片文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before launching, so the result handler can find the image when the camera
        // returns.
        imageUriFromCamera = uri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the entry this app created.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            // Removes the empty entry created above, so no blank image is left behind.
            activity.getContentResolver().delete(uri, null, null);
            Toast.makeText(activity, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * PictureSelector returns its picks to a callback; they are handed to the activity's
     * onActivityResult as 5002, as the "PHOTOS" path list.
     */
    private static void openAlbum(final Activity activity, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.INSTANCE)
                .setMaxSelectNum(Math.max(1, maxCount))
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (LocalMedia media : result) {
                            // Prefers the real path and falls back to the available path when the
                            // real path is empty.
                            String path = TextUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
                            if (!TextUtils.isEmpty(path)) {
                                paths.add(path);
                            }
                        }
                        Intent data = new Intent().putExtra(EXTRA_PHOTOS, paths);
                        try {
                            // onActivityResult is protected on Activity, so it is looked up and
                            // made accessible. Invoking it still dispatches to the activity's
                            // override, with code 5002 and RESULT_OK.
                            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                            onActivityResult.setAccessible(true);
                            onActivityResult.invoke(activity, REQUEST_ALBUM, Activity.RESULT_OK, data);
                        } catch (ReflectiveOperationException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** Copies the picture behind the URI into the cache; its path, or null when it can't be read. */
    public static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "photo");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Every copy gets a .jpg name built from the current time, whatever the source type.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            // Copies through an 8 KB buffer until read returns -1.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            // A partly written file is removed.
            file.delete();
            return null;
        } finally {
            // Both streams are closed on every path, including the early null return.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * PictureSelector's image loading through Glide.
     */
    public static class GlideImageEngine implements ImageEngine {
        /**
         * One shared engine instance, passed to PictureSelector by both the preview and the album.
         */
        static final GlideImageEngine INSTANCE = new GlideImageEngine();

        protected GlideImageEngine() {
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Loads only when PictureSelector's ActivityCompatHelper accepts the context.
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).load(url).into(imageView);
            }
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
            }
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers reuse the 200x200 center-cropped grid load.
            loadGridImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                // Requests a 200x200 decode, cropped to fill the cell.
                Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
            }
        }

        @Override
        public void pauseRequests(Context context) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).pauseRequests();
            }
        }

        @Override
        public void resumeRequests(Context context) {
            if (ActivityCompatHelper.assertValidRequest(context)) {
                Glide.with(context).resumeRequests();
            }
        }
    }
}
