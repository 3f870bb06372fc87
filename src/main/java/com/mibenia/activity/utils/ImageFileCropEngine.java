/*
 * Takes the place of the crop screen: it copies the source image byte for byte to the destination,
 * reads the copy's dimensions, and posts an OK or crop-error result back to the fragment. copy
 * picks file streams or the content resolver for each URI through isFile, and an IO or runtime
 * failure while copying or measuring becomes the error result.
 */
package com.mibenia.activity.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector's crop step without uCrop (not on the class path): the picked image is copied
 * whole to the crop destination, so the result's cut path (LocalMedia.getCutPath) is a file the
 * callers can read and upload. The outcome goes back to PictureSelector's fragment as the crop
 * activity's result would.
 */
public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext();
        Intent data = new Intent();
        int resultCode;
        try {
            copy(context, srcUri, destinationUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so no pixel memory is allocated; outWidth and outHeight
            // receive the copied image's size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(destinationUri.getPath(), options);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, options.outWidth);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, options.outHeight);
            // The destination itself is returned as the output, so the cut path points at the
            // copied file.
            data.putExtra("output", destinationUri);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(Crop.EXTRA_ERROR, new Throwable("图片处理失败"));
            resultCode = Crop.RESULT_CROP_ERROR;
        }
        final int code = resultCode;
        // Delivered after onStartCrop returns, as a real crop screen's result would be.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The fragment may be detached before the posted task runs, and the result is then
            // dropped.
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, code, data);
            }
        });
    }

    private static void copy(Context context, Uri src, Uri dst) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        // File URIs and URIs with no scheme are read straight from their path; any other scheme
        // goes through the content resolver, which may return null.
        try {
            in = isFile(src) ? new FileInputStream(src.getPath()) : context.getContentResolver().openInputStream(src);
            if (in == null) {
                throw new IOException("cannot open " + src);
            }
            if (isFile(dst)) {
                File file = new File(dst.getPath());
                File parent = file.getParentFile();
                // If the folder still does not exist, the FileOutputStream constructor throws and
                // the crop is reported as failed.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                out = new FileOutputStream(file);
            } else {
                out = context.getContentResolver().openOutputStream(dst);
            }
            if (out == null) {
                throw new IOException("cannot open " + dst);
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            // Unlike a failure closing the input, a failure closing the output propagates, so data
            // lost at the final flush still counts as a failed copy.
            if (out != null) {
                out.close();
            }
        }
    }

    private static boolean isFile(Uri uri) {
        // For example, a plain "/storage/x.jpg" has no scheme and counts as a file, while a
        // content-scheme URI does not.
        return uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }
}
