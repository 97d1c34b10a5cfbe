// Stand-in for the JMessage IM SDK's ImageContent: an image file on this device. There is no
// server, so nothing is uploaded; a "download" hands back the local file while it exists.
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Message;

public class ImageContent extends MessageContent {
    private final File file;

    public ImageContent(File file) throws FileNotFoundException {
        if (!file.exists()) throw new FileNotFoundException(file.getPath());
        this.file = file;
    }

    /** No thumbnail is made: the image itself. */
    public String getLocalThumbnailPath() {
        return file.getPath();
    }

    public boolean isFileUploaded() {
        return false;
    }

    public void downloadThumbnailImage(Message message, DownloadCompletionCallback callback) {
        local(file, callback);
    }

    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        local(file, callback);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
