/*
 * A LinearLayout that inflates a titled picture block and fills it from a list of image addresses.
 * When the view is built, the layout is inflated and a tile width is worked out from the screen
 * width. setData then picks one of two displays. A single address gives one large clickable
 * picture that opens GalleryActivity. Any other list size gives a one-row horizontal RecyclerView
 * driven by PicCheckAdapter, with the "more" row shown. A null list hides only the RecyclerView.
 * The four-argument setData also shows or hides the divider line.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.adapters.PicCheckAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.SundryUtils;

import java.util.ArrayList;

/**
 * Description   :   gallery的选择框
 */

public class CustomPicView extends LinearLayout{
    private Context context;
    private ImageView icon;
    private TextView title;
    private RecyclerView recyView;


    private StaggeredGridLayoutManager layoutManager;
    private PicCheckAdapter adapter;
    private ImageView image;
    private LinearLayout moreLayout;
    /**
     * Tile width in pixels, used by both displays. The default of 240 is replaced in innitview.
     */
    private int width = 240;
    private LinearLayout mLilayout;
    private View vHx;

    public CustomPicView(Context context) {
        super(context);
        this.context = context;
        innitview(context);
    }

    public CustomPicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        innitview(context);
    }

    public CustomPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        innitview(context);
    }

    private void innitview(Context context){

        // The layout is inflated with no parent, so its root's layout attributes from the XML are
        // not applied. addView below attaches it with this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_picturecheck,null);

        icon = (ImageView) view.findViewById(R.id.iv_icon);

        image = (ImageView) view.findViewById(R.id.iv_picture);

        title = (TextView) view.findViewById(R.id.tv_mytitle);

        moreLayout = (LinearLayout) view.findViewById(R.id.ll_more);

        recyView = (RecyclerView) view.findViewById(R.id.recycler_view);

        vHx = view.findViewById(R.id.v_hx);
        // Screen width minus 40dp is split into 11 parts, and a tile gets 4 of them. The integer
        // division drops the remainder before the multiplication. Example: a 1080 px screen at 3x
        // density gives (1080 - 120) / 11 = 87, and 87 * 4 = 348.
        width = (AppApplication.getInstance().screenW - DisplayUtil.dip2px(context,40))/11*4;
        recyView.setHasFixedSize(true);
        // One span laid out horizontally, so all thumbnails sit in a single scrolling row.
        layoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL);
        recyView.setLayoutManager(layoutManager);
        addView(view);
    }

    public void setData(int drawable , String title, final ArrayList<String> picData){
        icon.setImageResource(drawable);
        this.title.setText(title);
        if (picData != null){
            recyView.setVisibility(VISIBLE);

            // An empty list goes to the else branch and gets an adapter with no items.
            if (picData.size() == 1) {
                moreLayout.setVisibility(GONE);

                image.setVisibility(VISIBLE);
                // The width is two tiles plus a 10dp gap, and the height is 3/5 of that. With a
                // tile width of 348 at 3x density this gives 2*348+30 = 726 wide by 726*3/5 = 435
                // high.
                int myW = 2 * width + DisplayUtil.dip2px(context,10);
                int myH = myW * 3 / 5;
                image.setLayoutParams(new RelativeLayout.LayoutParams(myW,myH));
                SundryUtils.setImageToImageViewWithOutAddr(context,picData.get(0),image,R.drawable.default_bg_house);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GalleryActivity.class);
                        // The whole list and start index 0 go to GalleryActivity under the keys
                        // "data" and "index".
                        intent.putExtra("data", picData);
                        intent.putExtra("index", 0);
                        context.startActivity(intent);
                    }
                });

            } else {
                image.setVisibility(GONE);
                moreLayout.setVisibility(VISIBLE);

                // A new adapter is built on every call instead of updating the previous one.
                adapter = new PicCheckAdapter(context, picData, width);
                recyView.setAdapter(adapter);

            }
        }else {
            // image and moreLayout keep whatever visibility an earlier call gave them.
            recyView.setVisibility(GONE);

        }

    }

    /**
     * Works like the three-argument setData. In addition, tag true hides the divider vHx but keeps
     * its space (INVISIBLE, not GONE), and false shows it again.
     */
    public void setData(int drawable , String title, final ArrayList<String> picData, boolean tag){
        icon.setImageResource(drawable);
        this.title.setText(title);
        if (tag){
            vHx.setVisibility(INVISIBLE);
        }else {
            vHx.setVisibility(VISIBLE);
        }

        if (picData != null){
            recyView.setVisibility(VISIBLE);

            if (picData.size() == 1) {
                moreLayout.setVisibility(GONE);

                image.setVisibility(VISIBLE);
                int myW = 2 * width + DisplayUtil.dip2px(context,10);
                int myH = myW * 3 / 5;
                image.setLayoutParams(new RelativeLayout.LayoutParams(myW,myH));
                SundryUtils.setImageToImageViewWithOutAddr(context,picData.get(0),image,R.drawable.default_bg_house);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GalleryActivity.class);
                        intent.putExtra("data", picData);
                        intent.putExtra("index", 0);
                        context.startActivity(intent);
                    }
                });

            } else {
                image.setVisibility(GONE);
                moreLayout.setVisibility(VISIBLE);

                adapter = new PicCheckAdapter(context, picData, width);
                recyView.setAdapter(adapter);
            }
        }else {
            recyView.setVisibility(GONE);
        }

    }


}
