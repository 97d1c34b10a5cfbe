/*
 * Starts a UCrop crop into the app cache directory and converts between image file paths and Uris.
 * getImageContentUri looks a path up in the external MediaStore images table, and getRealFilePath
 * does the reverse for file and content Uris.
 */
package cn.ellaza.agent.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 图片裁剪（UCrop）及图片路径与 Uri 的转换
 */
public class CropImageUtils {

    private CropImageUtils() {
    }

    /**
     * 裁剪 uri 的图片，结果存为缓存目录下的 name.jpg。total 与 index 是这张在连续裁剪中的
     * 张数与序号，裁剪界面不显示它们。
     */
    public static void startCropActivity(Uri uri, Context context, String name, int requestCode, int total, int index) {
        // The output name depends only on name, so cropping twice with the same name overwrites
        // the earlier result.
        Uri destination = Uri.fromFile(new File(context.getCacheDir(), name + ".jpg"));
        // The context must be an Activity or the cast throws; the result returns to that
        // Activity's onActivityResult with requestCode.
        UCrop.of(uri, destination).start((Activity) context, requestCode);
    }

    /**
     * 图片文件在媒体库中的 content Uri，不在媒体库时为文件 Uri
     */
    public static Uri getImageContentUri(Context context, String path) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null);
        try {
            // If the same path appears in several rows, the first row's id is used.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Falls back to a file Uri when the path is not in the media store or the query returns no
        // cursor.
        return Uri.fromFile(new File(path));
    }

    /**
     * Uri 对应的文件路径，查不到为 null
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated like a file Uri, and its path is returned directly.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Schemes other than file and content give null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        }
        return path;
    }
}
