/*
 * Shows a full-screen image viewer fed by the launching Intent: "data" is the list of image
 * strings and "index" is the start position, defaulting to 0. It places one PictureFragment in
 * view_frame with that list and index, registers itself as the fragment's change listener, and
 * shows a "current/total" counter. The fragment keeps the counter current through setChange, and
 * the back image finishes the activity.
 */
package cn.ellaza.agent.views.gallery;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ellaza.agent.R;

import java.util.ArrayList;

public class GalleryActivity extends FragmentActivity implements View.OnClickListener, PictureFragment.ChangeLisener {
    private FrameLayout frameLayout;
    private ArrayList<String> data;

    /**
     * The -1 start is always replaced in onCreate by the Intent's "index" value.
     */
    private int potision = -1;
    private ImageView picbackImg;
    private TextView number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_layout_gallery_common);
        potision = getIntent().getIntExtra("index", 0);
        data = getIntent().getStringArrayListExtra("data");
        innitViews();
    }

    private void innitViews() {
        picbackImg = (ImageView) findViewById(R.id.picont_back_img);
        frameLayout = (FrameLayout) findViewById(R.id.view_frame);
        number = (TextView) findViewById(R.id.picont_num);
        picbackImg.setOnClickListener(this);

        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        PictureFragment fragment = new PictureFragment(this, data, potision);
        manager.replace(R.id.view_frame, fragment);
        fragment.setChangeLisener(this);
        manager.commit();

        // The counter is set only for an index of 0 or more; index 2 with 5 images shows "3/5".
        // data must be non-null here, because data.size() is called.
        if ((potision + 1) > 0) {
            number.setText((potision + 1) + "/" + data.size());

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.picont_back_img: {
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void setChange(boolean tag, int index) {
        // tag is ignored, and the same rule applies: a negative index leaves the counter as it
        // was.
        if ((index + 1) > 0) {
            number.setText((index + 1) + "/" + data.size());

        }
    }
}
