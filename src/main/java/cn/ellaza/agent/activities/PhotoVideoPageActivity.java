/*
 * Viewer that shows a list of MediaBean items in the ImagePagerFragment declared in its layout,
 * with a "current/total" counter in the title bar. onCreate reads the list and the start index
 * from the intent, hands both to the fragment and registers itself as the page-change listener, so
 * page changes update the counter. Tapping the left title view closes the screen.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.fragment.ImagePagerFragment;

import java.util.List;

public class PhotoVideoPageActivity extends AppCompatActivity implements View.OnClickListener, ImagePagerFragment.OnPageChangeListener {

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    private ImagePagerFragment pagerFragment;

    private List<MediaBean> paths;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_video_page);

        ButterKnife.bind(this);

        // Callers must put the list under "data", because paths.size() is used without a null
        // check here and in onPageSelector.
        paths = getIntent().getParcelableArrayListExtra("data");
        // The start index is read under the key "0" and defaults to 0, the first item.
        int currentItem = getIntent().getIntExtra("0", 0);

        if (pagerFragment == null) {
            pagerFragment = (ImagePagerFragment) getSupportFragmentManager().findFragmentById(R.id
                    .photoPagerFragment);
        }
        // The listener is registered before setPhotos is called, so page changes from that point
        // on reach onPageSelector.
        pagerFragment.setOnPageChangeListener(this);
        mTvTitleLeft.setOnClickListener(this);
        pagerFragment.setPhotos(paths, currentItem);
        // The counter is one-based: start index 2 with five items shows "3/5".
        mTvTitleName.setText((currentItem + 1) + "/" + paths.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onPageSelector(int position) {
        // Shows the position passed in by the fragment as given, over the list size.
        mTvTitleName.setText(position + "/" + paths.size());
    }
}
