/*
 * Decodes image files at a reduced power-of-two sample size and copies files into a directory.
 */
package cn.ellaza.agent.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片的解码与保存
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * 外部存储是否可写
     */
    public static boolean sdcardIsReadyForWrite() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 按宽高缩小采样解码图片，无法解码时为 null
     */
    public static Bitmap compressBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the dimensions into opts and allocates no pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sampleSize = 1;
        // Doubles the sample size while halving once more still leaves both sides at or above the
        // request. Example: 4000x3000 asked for 1000x1000 stops at 2, giving 2000x1500.
        while (opts.outWidth / (sampleSize * 2) >= reqWidth && opts.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        opts.inSampleSize = sampleSize;
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * 把文件复制到 dirPath 下名为 fileName 的文件，返回新文件的路径
     */
    public static String savaFiletoSystem(File source, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, fileName);
        InputStream in = new FileInputStream(source);
        OutputStream out;
        try {
            // Creates or truncates the target, so an existing file with this name is replaced.
            out = new FileOutputStream(target);
        } catch (IOException e) {
            // If the target cannot be opened, the already opened input is closed before
            // rethrowing.
            in.close();
            throw e;
        }
        try {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        } finally {
            // Both streams are closed whether the copy finishes or throws.
            in.close();
            out.close();
        }
        return target.getAbsolutePath();
    }
}
