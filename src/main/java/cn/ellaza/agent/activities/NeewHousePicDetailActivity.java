/*
 * Shows a house's pictures full-screen in a ViewPager, grouped by category. A scrollable strip of
 * category titles and an "n/m" counter track the current picture within its category. onCreate
 * reads a start index and the detail bean from the intent. It then either builds the screen or
 * shows an alert that closes the activity. innitviews flattens the pictures of every non-empty
 * group into one URL list and records each group's label and size in parallel arrays. The pager's
 * flat position and the category index nowIndex are kept in step both ways: setChange maps a page
 * to its category, and a title tap maps a category to its first page.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.SlideImgAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.NeewHouseDetailBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CenterShowHorizontalScrollView;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.imagescan.TouchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新房楼盘相册
 */
public class NeewHousePicDetailActivity extends BaseActivity {

    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.scrollView)
    CenterShowHorizontalScrollView scrollView;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * One image view per URL, in the same order as data. The pager adapter shares this list, so
     * views added to it become pages.
     */
    private ArrayList<ImageView> images;
    private SlideImgAdapter slideImgAdapter;
    /**
     * Thumbnail URLs of all groups in group order, so a group's pictures sit next to each other.
     */
    private ArrayList<String> data;

    /**
     * Flat index of the current page across all groups. It stays -1 until onCreate reads the
     * intent.
     */
    private int potision = -1;
    private int colorBlack;
    private int colorWhite;
    private int type = 0;

    private NeewHouseDetailBean newDetailBean;

    private ArrayList<TextView> tvLists;
    /**
     * One label per non-empty group, in the same order as dataSize and tvLists.
     */
    private String[] dataText;
    /**
     * Picture count per non-empty group. The counts add up to data.size(), and the mapping between
     * page and category depends on this.
     */
    private int[] dataSize;

    /**
     * Split evenly, so each title gets 10 on the left and 10 on the right.
     */
    private final int middlePadding = 20;
    /**
     * Index of the highlighted category into dataSize and tvLists.
     */
    private int nowIndex = 0;

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neew_pic_gallery_layout);
        ButterKnife.bind(this);

        // Defaults to 0, the first picture, when the caller passes no index.
        potision = getIntent().getIntExtra("index", 0);
        newDetailBean = getIntent().getParcelableExtra("data");

        // There must be at least one picture group, or there is nothing to show.
        if (newDetailBean != null && newDetailBean.getPic() != null && newDetailBean.getPic().size() > 0) {
            innitviews();
        } else {
            // The alert has a single button, and pressing it closes this screen.
            String[] btnarr_fe = {"确定",};
            DialogMaker.showCommonAlertDialog(mContext, "数据异常", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                @Override
                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                    finish();
                }

                @Override
                public void onCancelDialog(Dialog dialog, Object tag) {
                }
            }, true, true, null);
        }
    }

    /**
     * 初始化控件
     */
    private void innitviews() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the check from onCreate before passing the bean on to the full list
                // screen.
                if (newDetailBean != null && newDetailBean.getPic() != null && newDetailBean.getPic().size() > 0) {
                    startActivity(new Intent(mContext, NeewHousePicListActivity.class).putExtra("data", newDetailBean));
                }

            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole flat URL list, covering every category, to the download
                // chooser.
                DowloadImgMultiChooseActivity.startDownloadImgActivity(NeewHousePicDetailActivity.this, data, null, "1");
            }
        });
        colorBlack = getResources().getColor(R.color.new_gray_666666);
        colorWhite = getResources().getColor(R.color.white);

        data = new ArrayList<>();
        int allSize = 0;
        // Groups whose pics are null or empty are skipped and not counted. For example, groups of
        // 3, 0 and 2 pictures give 5 URLs and an allSize of 2.
        for (int i = 0; i < newDetailBean.getPic().size(); i++) {
            NeewHouseDetailBean.PicBean bean = newDetailBean.getPic().get(i);
            if (bean.getPics() != null && bean.getPics().size() > 0) {
                for (int j = 0; j < bean.getPics().size(); j++) {
                    data.add(bean.getPics().get(j).getThumb_link());
                }
                allSize++;
            }

        }

        if (allSize > 0) {
            int mIndex = 0;
            dataText = new String[allSize];
            dataSize = new int[allSize];
            // A second pass with the same filter keeps mIndex in step with the order of URLs in
            // data. A group of 3 gets the label "type_text (3)".
            for (int i = 0; i < newDetailBean.getPic().size(); i++) {
                NeewHouseDetailBean.PicBean bean = newDetailBean.getPic().get(i);
                if (bean.getPics() != null && bean.getPics().size() > 0) {
                    dataText[mIndex] = bean.getType_text() + " (" + bean.getPics().size() + ")";
                    dataSize[mIndex] = bean.getPics().size();
                    mIndex++;
                }
            }
            // 当前索引为初始
            if (potision + 1 > 0) {
                // nowIndex is still 0 here, so the total shown is the first group's size. When the
                // start page lies in a later group, setChange replaces this text.
                tvNumber.setText((potision + 1) + "/" + dataSize[nowIndex]);
            }

            setTitleView(dataText);
        }

        // The adapter starts on an empty list, and loadImage fills it afterwards.
        images = new ArrayList<>();
        slideImgAdapter = new SlideImgAdapter(images);
        viewpager.setAdapter(slideImgAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter and this listener are attached first, so loadImage can notify the adapter and
        // its jump to potision updates the counter and the highlighted title.
        loadImage(data);
    }


    /**
     * Rebuilds the title strip. It removes any old items, then inflates one item per label and
     * records its TextView in tvLists at the same index, so a category index also selects its
     * title.
     */
    private void setTitleView(String[] datas) {
        tvLists = new ArrayList<>();
        if (scrollView.getChildCount() > 0) {
            scrollView.removeAll();
        }
        for (int i = 0; i < datas.length; i++) {
            View titleItem = LayoutInflater.from(mContext).inflate(R.layout.item_neew_pic_titles_layout, null);
            scrollView.addItemView(titleItem, i);
            final LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleItem.getLayoutParams();
            titleParams.leftMargin = middlePadding / 2;
            titleParams.rightMargin = middlePadding / 2;

            TextView textView = (TextView) titleItem.findViewById(R.id.tv_text);
            textView.setText(datas[i]);

            // Only the first title starts highlighted. The others keep the item layout's default
            // look until the first selection change.
            if (i == 0) {
                textView.setTextColor(colorBlack);
                textView.setBackgroundResource(R.drawable.btn_neew_pic_select);
            }

            // The "view_i" tag is how the click handler recovers the category index i.
            titleItem.setTag("view_" + i);
            textView.setTag("tv_" + i);
            tvLists.add(textView);
            titleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nowIndex = Integer.parseInt(v.getTag().toString().replace("view_", ""));

                    // All titles are reset to the default style first, so exactly one stays
                    // highlighted.
                    for (TextView tvText : tvLists) {
                        tvText.setTextColor(colorWhite);
                        tvText.setBackgroundResource(R.drawable.btn_neew_pic_default);
                    }
                    tvLists.get(nowIndex).setTextColor(colorBlack);
                    tvLists.get(nowIndex).setBackgroundResource(R.drawable.btn_neew_pic_select);

                    scrollView.onClicked(v);
                    tvNumber.setText("1/" + dataSize[nowIndex]);
                    // The first page of the tapped category is the sum of the sizes before it.
                    // With sizes {3, 2}, tapping category 1 jumps to page 3.
                    int index = 0;
                    for (int i = 0; i < nowIndex; i++) {
                        index += dataSize[i];
                    }

                    viewpager.setCurrentItem(index);
                }
            });
        }
    }


    /**
     * Makes one zoomable image view per URL, sized to the screen dimensions stored in
     * AppApplication. It shows default_bg_house until the image loads. A null or empty list leaves
     * the pager untouched.
     */
    private void loadImage(List<String> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        for (String url : list) {
            TouchImageView imageView = new TouchImageView(mContext);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int newHeight = AppApplication.getInstance().screenH;
            lp.width = AppApplication.getInstance().screenW;
            lp.height = newHeight;

            imageView.setLayoutParams(lp);
            SundryUtils.setImageToImageViewWithOutAddr(mContext, url, imageView, R.drawable.default_bg_house);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            images.add(imageView);
        }

        // The adapter is told about the new pages before the jump, so the pager knows the page
        // count when it moves to potision.
        slideImgAdapter.notifyDataSetChanged();
        viewpager.setCurrentItem(potision);
    }

    /**
     * Finds the category of a flat page by adding up group sizes until the running total passes
     * the index. With dataSize {3, 2} and index 4, the total reaches 3 and then 5, so nowIndex is
     * 1 and the counter is 2-(5-4)+1, giving "2/2". With index 2, the total 3 already passes it,
     * so the counter is 3-(3-2)+1, giving "3/3".
     */
    public void setChange(int index) {
        Log.e("浏览图片", "-->" + index);

        // Ignores negative indexes.
        if (index + 1 > 0) {
            // 根据index找出图片所在的分类,更新分类标题和计数
            potision = index;
            int jsSize = 0;
            int nowPositon = index;
            int nowSize = 0;
            for (int i = 0; i < dataSize.length; i++) {
                jsSize += dataSize[i];
                if (jsSize > nowPositon) {
                    nowIndex = i;
                    nowSize = dataSize[i];
                    break;
                }
            }

            tvNumber.setText((nowSize - (jsSize - nowPositon) + 1) + "/" + dataSize[nowIndex]);

            for (TextView tvText : tvLists) {
                tvText.setTextColor(colorWhite);
                tvText.setBackgroundResource(R.drawable.btn_neew_pic_default);
            }
            tvLists.get(nowIndex).setTextColor(colorBlack);
            tvLists.get(nowIndex).setBackgroundResource(R.drawable.btn_neew_pic_select);

            // Marks the title as selected in the strip and scrolls the strip so that title is
            // visible.
            scrollView.onClicked(tvLists.get(nowIndex));
            scrollView.scrollTo(nowIndex);
        }
    }
}
