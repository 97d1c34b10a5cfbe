/*
 * Starts the system package installer on an APK stored in the app's private files directory and
 * waits for a result under the caller's request code.
 */
package cn.ellaza.agent.utils.updateutils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 版本更新：下载完成后安装
 */
public class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * 打开系统安装界面安装应用私有 files 目录下的 saveName，返回时以 requestCode 回到调用的页面。
     * Android 7.0 起通过 FileProvider（authority 为 包名.fileprovider）交出文件；之前的版本
     * 把文件设为所有人可读，让安装程序按路径读取。
     */
    public static void update(Activity activity, String saveName, int requestCode) {
        File apk = new File(activity.getFilesDir(), saveName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this package, and the read
            // grant lets the installer open the content URI.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apk.setReadable(true, false);
            uri = Uri.fromFile(apk);
        }
        // This MIME type is what routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivityForResult(intent, requestCode);
    }
}
