/*
 * Returns the absolute path of the shared external storage root.
 */
package cn.ellaza.agent.utils;

import android.os.Environment;

/**
 * 文件路径
 */
public class JFileHelper {

    private JFileHelper() {
    }

    /**
     * 外部存储根目录
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
