/*
 * Keeps an in-memory list of picture files and serves them through the ContentProvider API as
 * media-store rows. add and insert append files, query builds a MatrixCursor of rows newest first
 * with column values read from each file on disk, and openFile opens the file behind a row id. Row
 * ids are 1-based positions in the list, and the list only grows, so a file keeps its id. delete
 * and update change nothing and report zero rows.
 */
package com.mibenia.activity;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store (authority "media"), which Robolectric lacks: the pictures put in it,
 * newest first, with the columns a gallery reads; a camera writes into a row inserted for it.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Position i holds the file whose row id is i + 1, so files.size() is also the highest id.
     */
    private final List<File> files = new ArrayList<>();

    /** Puts a picture on the device, as a photo saved to its gallery. */
    public Uri add(File file) {
        files.add(file);
        // The id is the new list size: the third file added gets .../images/media/3, which query
        // and openFile map back with files.get(id - 1).
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Delegates with no Bundle, so selection and sortOrder are ignored and every row comes
        // back newest first, unpaged.
        return query(uri, projection, null, null);
    }

    /** A gallery asks a page at a time: "LIMIT offset OFFSET" in the SQL limit argument. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // A null projection means every column below; a requested column that value does not
        // handle comes back as null.
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.ORIENTATION};
        MatrixCursor cursor = new MatrixCursor(columns);
        // A URI ending in a numeric segment asks for that one row; -1 lets every row through.
        long only = isRow(uri) ? ContentUris.parseId(uri) : -1;
        String sqlLimit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        // "20 OFFSET 40" splits into ["20", "40"], while a plain "20" gives one element and leaves
        // skip at 0. A non-numeric limit makes Integer.parseInt throw.
        String[] page = sqlLimit == null ? new String[0] : sqlLimit.trim().split("(?i)\\s*offset\\s*");
        int limit = page.length > 0 ? Integer.parseInt(page[0]) : Integer.MAX_VALUE;
        int skip = page.length > 1 ? Integer.parseInt(page[1]) : 0;
        // Walks ids from the highest down, so the newest file comes first, and stops once the
        // cursor holds limit rows. With three files and "1 OFFSET 1", id 3 is skipped, id 2 is
        // added, and the loop ends before id 1.
        for (int id = files.size(); id >= 1 && cursor.getCount() < limit; id--) {
            // skip is decremented only for rows that pass the id filter, so the offset counts
            // matching rows. Because of the post-decrement, skip = 1 drops the first match (1 <= 0
            // fails, skip becomes 0) and adds the next.
            if ((only < 0 || only == id) && skip-- <= 0) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = value(id, files.get(id - 1), columns[i]);
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    /**
     * Maps one column name to its value for the file, reading size, dates and folder from disk at
     * query time, so a file changed after add shows its current state.
     */
    private static Object value(int id, File file, String column) {
        switch (column) {
            case MediaStore.MediaColumns._ID:
                return id;
            case MediaStore.MediaColumns.DATA:
                return file.getAbsolutePath();
            case MediaStore.MediaColumns.DISPLAY_NAME:
                return file.getName();
            case MediaStore.MediaColumns.MIME_TYPE:
                return type(file);
            case MediaStore.MediaColumns.SIZE:
                return file.length();
            case MediaStore.MediaColumns.WIDTH:
            case MediaStore.MediaColumns.HEIGHT:
                // read in plain Java: a gallery queries on a worker thread, where Android's native decoder can't start
                try {
                    java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(file);
                    // ImageIO.read returns null for formats it cannot decode; width and height are
                    // then 0, as they are on a read error.
                    return image == null ? 0 : column.equals(MediaStore.MediaColumns.WIDTH) ? image.getWidth() : image.getHeight();
                } catch (IOException e) {
                    return 0;
                }
            case MediaStore.MediaColumns.DATE_ADDED:
            case MediaStore.MediaColumns.DATE_MODIFIED:
                // File times are in milliseconds; these columns hold seconds.
                return file.lastModified() / 1000;
            case MediaStore.MediaColumns.BUCKET_ID:
                // Files in one folder share a bucket id because it is derived from the parent path
                // string.
                return file.getParent().hashCode();
            case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                return file.getParentFile().getName();
            case MediaStore.MediaColumns.DURATION:
            case MediaStore.MediaColumns.ORIENTATION:
                return 0;
            default:
                return null;
        }
    }

    /** A new, empty picture file (e.g. for the camera to write into). */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            // With no DISPLAY_NAME, the name uses the next id: with three files present, the
            // insert is named IMG_4.jpg.
            String name = values != null && values.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)
                    ? values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : "IMG_" + (files.size() + 1) + ".jpg";
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File file = new File(dir, name);
            // The folder must exist before createNewFile. If a file of that name already exists,
            // createNewFile leaves it as it is, and it is still added as a new row.
            dir.mkdirs();
            file.createNewFile();
            return add(file);
        } catch (IOException e) {
            // If the file cannot be created, no URI is returned and nothing is added to the list.
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = isRow(uri) ? ContentUris.parseId(uri) : -1;
        // Ids outside 1..size, and URIs with no numeric last segment, have no file.
        if (id < 1 || id > files.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        // parseMode turns a mode such as "r" or "w" into open flags, so a camera handed the URI
        // from insert writes straight into that file.
        return ParcelFileDescriptor.open(files.get((int) id - 1), ParcelFileDescriptor.parseMode(mode));
    }

    private static boolean isRow(Uri uri) {
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment counts, so the collection URI itself lists every row.
        return last != null && last.matches("\\d+");
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports JPEG here, while the MIME_TYPE column is guessed from each file's name
        // by type.
        return "image/jpeg";
    }

    private static String type(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        // Falls back to JPEG when URLConnection's table doesn't know the extension.
        return type != null ? type : "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
