/*
 * Empties the app's internal cache directory, its external cache directory when external storage
 * is mounted, and any extra directories the caller names, while keeping those top directories in
 * place. Nested subdirectories are emptied first and then deleted.
 */
package cn.ellaza.agent.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除本应用的缓存（退出登录、登录失效时）
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * 清除内部缓存、外部缓存及传入的目录中的文件
     */
    public static void cleanApplicationData(Context context, String... filePaths) {
        deleteFilesIn(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesIn(context.getExternalCacheDir());
        }
        if (filePaths != null) {
            for (String path : filePaths) {
                if (path != null) {
                    deleteFilesIn(new File(path));
                }
            }
        }
    }

    /**
     * 删除目录下的内容，保留目录本身
     */
    private static void deleteFilesIn(File dir) {
        // A null path, a missing path or a plain file passed in filePaths is left alone.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFilesIn(file);
            }
            // This runs after the recursive call because File.delete removes a directory only once
            // it is empty; a failed delete is ignored.
            file.delete();
        }
    }
}
