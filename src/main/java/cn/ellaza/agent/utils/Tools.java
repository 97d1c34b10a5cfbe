/*
 * Downloads an image at original size through Glide's cache and copies it into the app's external
 * cache directory under a numbered name. It returns that File, or null if any step throws.
 */
package cn.ellaza.agent.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class Tools {
    public static String IMAGE_NAME = "iv_share_";
    /**
     * A shared counter raised on every call, so names run iv_share_1.jpg, iv_share_2.jpg and so
     * on; it restarts at 0 in a new process, so later files can reuse earlier names.
     */
    public static int i = 0;

    public static final File saveImageToSdCard(Context context, String image) {
        File file = null;
        boolean success = false;
        try {
            File storageDir = context.getExternalCacheDir();
            i ++;
            String imageFileName = IMAGE_NAME + i +".jpg";

            // get() blocks until the download finishes, so this method must run off the main
            // thread.
            File orgnalFile = Glide.with(context).load(image)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            String path =  BitmapUtils.savaFiletoSystem(orgnalFile,storageDir.getAbsolutePath(),imageFileName);
            file =new File(path);
            success =true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!success) {
            file = null;
        }
        return file;
    }
}
