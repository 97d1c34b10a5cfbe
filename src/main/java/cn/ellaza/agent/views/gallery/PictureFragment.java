/*
 * Shows a list of picture strings as swipeable, zoomable pages. The constructor stores the list
 * and start index in the argument bundle, and onCreate reads them back into fields. onCreateView
 * then builds a ViewPager whose adapter makes a TouchImageView for each page from that list. Each
 * later page selection is forwarded to the listener, which is held only in a field set through
 * setChangeLisener and not in the arguments.
 */
package cn.ellaza.agent.views.gallery;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.imagescan.TouchImageView;

import java.util.ArrayList;

/**
 * Pages through the given pictures, starting at the given index, and reports each page change
 * to the ChangeLisener.
 */
public class PictureFragment extends Fragment {

    private static final String KEY_DATA = "data";
    private static final String KEY_INDEX = "index";

    private ArrayList<String> data;
    private int index;
    private ChangeLisener changeLisener;

    public PictureFragment() {
    }

    /**
     * The pictures and start index also go into the arguments, so a recreated fragment keeps
     * them.
     */
    public PictureFragment(Context context, ArrayList<String> data, int index) {
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_DATA, data);
        args.putInt(KEY_INDEX, index);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getArguments().getStringArrayList(KEY_DATA);
        // A missing index falls back to 0, the first page.
        index = getArguments().getInt(KEY_INDEX, 0);
        // A null list becomes an empty one, so getCount and the index check below work with no
        // pictures.
        if (data == null) {
            data = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new PicturePagerAdapter());
        // Page 0 is already shown, so only a later in-range index is applied; with 3 pictures, an
        // index of 3 or -1 leaves the pager on page 0.
        if (index > 0 && index < data.size()) {
            viewPager.setCurrentItem(index);
        }
        // The listener is added after setCurrentItem, so the jump to the start index is not
        // reported; only later page changes are.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (changeLisener != null) {
                    // The flag is always true, and the index is the newly selected page.
                    changeLisener.setChange(true, position);
                }
            }
        });
        return view;
    }

    public void setChangeLisener(ChangeLisener changeLisener) {
        this.changeLisener = changeLisener;
    }

    public interface ChangeLisener {
        void setChange(boolean tag, int index);
    }

    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity check matches a view to
            // its page.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new view, so zoom does not carry over between pages.
            TouchImageView imageView = new TouchImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The list string is handed to SundryUtils together with the default_bg_house
            // drawable.
            SundryUtils.setImageToImageViewWithOutAddr(container.getContext(), data.get(position), imageView, R.drawable.default_bg_house);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, since the pager does not remove page
            // views itself.
            container.removeView((View) object);
        }
    }
}
