/*
 * Decodes image files at a reduced size and writes bitmaps back to disk. decodeBitmapFromPath
 * reads only the bounds first, picks a power-of-two sample size and decodes. It then rotates the
 * pixels by the EXIF orientation, which readDegree maps to 0, 90, 180 or 270. saveBitmap picks PNG
 * or JPEG by the file extension and writes through a temporary file, which replaces the target
 * only after a successful write.
 */
package com.veldazo.library.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩:按尺寸采样解码,再以JPEG(png文件为PNG)写回文件
 */
public class BitmapHelper {
    /**
     * JPEG quality. PNG is lossless and ignores it.
     */
    private static final int QUALITY = 80;

    private BitmapHelper() {
    }

    /**
     * 按目标尺寸采样解码图片,宽高都不小于目标尺寸的最小2次幂采样;按EXIF方向转正
     *
     * @return 解码失败时为null
     */
    public static Bitmap decodeBitmapFromPath(String path, float reqWidth, float reqHeight) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A file that is not an image, or can't be read, leaves the bounds unset and ends here
        // with null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int inSampleSize = 1;
        int halfWidth = options.outWidth / 2;
        int halfHeight = options.outHeight / 2;
        // Doubling stops once half the size divided by the sample would fall below the target.
        // Example: 4000x3000 with a target of 1000x1000. 2000/1 and 1500/1 both pass, giving 2.
        // Then 2000/2=1000 passes but 1500/2=750 fails on height, so the sample stays 2 and the
        // image decodes at 2000x1500.
        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Re-encoding drops the EXIF data, so the rotation is applied to the pixels.
        int degree = readDegree(path);
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may return the same object, and recycling it then would destroy the result.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 把图片写入文件(覆盖原文件),bitmap为null时不处理
     */
    public static void saveBitmap(File file, Bitmap bitmap) {
        if (file == null || bitmap == null) {
            return;
        }
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Writing to a sibling .tmp file keeps the original intact until a complete image exists.
        File tmp = new File(file.getPath() + ".tmp");
        OutputStream out = null;
        boolean saved = false;
        try {
            out = new FileOutputStream(tmp);
            saved = bitmap.compress(format, QUALITY, out);
            // A false from compress, or an exception on write or close, marks the save as failed.
            out.flush();
        } catch (IOException e) {
            saved = false;
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    saved = false;
                }
            }
        }
        // If the save failed or the rename is refused, the temp file is removed and the target is
        // not replaced.
        if (!saved || !tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // EXIF data that can't be read counts as no rotation.
            return 0;
        }
    }
}
