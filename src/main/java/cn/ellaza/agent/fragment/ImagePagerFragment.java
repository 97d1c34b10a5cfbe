/*
 * Pages through media whose list and start index come from setPhotos, which may be called before
 * or after the view exists. Before the view exists, only the fields are stored and onCreateView
 * applies them. Afterwards, the adapter is notified, and its POSITION_NONE answer rebuilds every
 * page. Each page is a FrameLayout with a Glide-loaded image. A video page also has a play icon
 * and a click that sends the play path to playVideo, which builds a URI and starts an external
 * viewer.
 */
package cn.ellaza.agent.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.utils.CommonUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through photos and videos (type 2). A video page shows its cover with a play mark and
 * opens the player when tapped. Page changes are reported counted from 1.
 */
public class ImagePagerFragment extends Fragment {

    /**
     * A MediaBean whose getType() equals this value gets the play icon and the click handler.
     */
    private static final int TYPE_VIDEO = 2;

    private ViewPager mViewPager;
    private PhotoPagerAdapter mPagerAdapter;
    /**
     * The adapter reads only this list; setPhotos copies the entries in, so later changes to the
     * caller's list do not show until setPhotos runs again.
     */
    private List<MediaBean> paths = new ArrayList<>();
    /**
     * Keeps the start index so onCreateView can apply an index given before the view existed.
     */
    private int currentItem = 0;
    private OnPageChangeListener onPageChangeListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_pager, container, false);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_photos);
        mPagerAdapter = new PhotoPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setCurrentItem(currentItem);
        // The listener is added after setCurrentItem, so the initial page is not reported; only
        // later page changes are.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null) {
                    // Example: selecting the third page, position 2, reports 3.
                    onPageChangeListener.onPageSelector(position + 1);
                }
            }
        });
        return view;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setPhotos(List<MediaBean> photos, int currentItem) {
        paths.clear();
        if (photos != null) {
            paths.addAll(photos);
        }
        this.currentItem = currentItem;
        // A null mViewPager means onCreateView has not run; mPagerAdapter is set at the same
        // moment, so it is non-null here too.
        if (mViewPager != null) {
            mPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(currentItem);
        }
    }

    /**
     * A null path does nothing. Paths starting with http, content: or file: are parsed as they
     * are. Any other string is treated as a local file path and wrapped by FileProvider with the
     * authority "<package>.fileprovider", which needs a provider declared with that authority
     * covering the file.
     */
    private void playVideo(String playPath) {
        if (playPath == null) {
            return;
        }
        Uri uri = playPath.startsWith("http") || playPath.startsWith("content:") || playPath.startsWith("file:")
                ? Uri.parse(playPath)
                : FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(playPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        // The read grant lets the receiving player open a content URI from FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CommonUtils.showToast(getActivity(), "没有可以播放视频的应用", Toast.LENGTH_SHORT);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelector(int position);
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Views are built in code for each page; the returned FrameLayout is also the key object,
         * which isViewFromObject compares by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final MediaBean bean = paths.get(position);
            FrameLayout itemView = new FrameLayout(container.getContext());
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            itemView.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Binding Glide to this fragment ties the load to its lifecycle; a failed load shows
            // default_bg_house.
            Glide.with(ImagePagerFragment.this).load(bean.getImgPath())
                    .error(R.drawable.default_bg_house).into(imageView);
            // Only video pages get a click handler; image pages ignore taps.
            if (bean.getType() == TYPE_VIDEO) {
                ImageView playView = new ImageView(container.getContext());
                playView.setImageResource(android.R.drawable.ic_media_play);
                itemView.addView(playView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playVideo(bean.getPlayPath());
                    }
                });
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, since the key object is that same view.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt whenever setPhotos changes the list.
            return POSITION_NONE;
        }
    }
}
