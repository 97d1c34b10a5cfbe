// Stand-in for the JMessage IM SDK's DownloadCompletionCallback: a content file is ready (code 0) or not.
package cn.jpush.im.android.api.callback;

import java.io.File;

public abstract class DownloadCompletionCallback {
    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
