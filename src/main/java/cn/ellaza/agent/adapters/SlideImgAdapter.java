/*
 * Pages through a fixed list of ImageViews, adding a page's view to the pager when the page is
 * created and removing it when the page is dropped. The view itself serves as the page key, which
 * is why isViewFromObject compares the two objects directly.
 */
package cn.ellaza.agent.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 图片滑动浏览适配器：每页一个调用方建好的 ImageView
 */
public class SlideImgAdapter extends PagerAdapter {

    private List<ImageView> images;

    public SlideImgAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of an error.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = images.get(position);
        // An Android view can have only one parent, so a view still attached to another container
        // is detached first; otherwise addView would throw.
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
