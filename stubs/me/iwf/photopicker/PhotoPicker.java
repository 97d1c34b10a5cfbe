// Stand-in for PhotoPicker (me.iwf.photopicker), which no registry here serves.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import vn.tungdx.mediapicker.MediaItem;

/**
 * Starts PhotoPickerActivity for a result under REQUEST_CODE. The result holds the chosen image
 * paths under KEY_SELECTED_PHOTOS and, when videos were offered (setVideo), the chosen videos as
 * MediaItems under "VIDEO".
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";
    static final String KEY_SELECTED_VIDEOS = "VIDEO";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private boolean showCamera = true;
        private ArrayList<String> selected = new ArrayList<>();
        private ArrayList<MediaItem> videos;

        /** Most items that can be chosen. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** Offers taking a photo with the camera as the first cell. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        /** Image paths shown as already chosen. */
        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /** Offers videos too; the given ones are shown as already chosen. */
        public PhotoPickerBuilder setVideo(ArrayList<MediaItem> videos) {
            this.videos = videos;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            intent.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, selected);
            if (videos != null) {
                intent.putParcelableArrayListExtra(KEY_SELECTED_VIDEOS, videos);
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
