/*
 * Shows a popup sheet of edit actions for one HouseDetailBean and reports the chosen action to an
 * EditClickLisener as a pair of strings, type and status. initView inflates the layout and
 * registers this class as the click handler for every action row, the cancel text and the outer
 * container. It then uses the bean's share_status ("-1" or "3", "0", "6") to choose which row
 * groups are visible and how the first buttons are labelled. onClick always dismisses first, then
 * maps the clicked view id to an action label, checking share_status again so the same row can
 * stand for different actions. The bean is read at construction and again on each click.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseDetailBean;

public class HouseDetailEditWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View view;
    private HouseDetailBean mBean;

    /**
     * Action rows. The good/collect/shop/one rows are relabelled per share_status, while the two*
     * and twoMe* rows map to fixed actions in onClick. twoLayout and twoMeLayout are the groups
     * shown for share_status "0" and "6".
     */
    private LinearLayout goodLayout, collectLayout, shopLayout, oneLayout, two1Layout, two2Layout;
    private LinearLayout two3Layout, two4Layout, threeLayout, elseLayout, twoLayout, twoMeLayout;
    private LinearLayout twoMe1Layout, twoMe2Layout, twoMe3Layout, twoMe4Layout;
    private RelativeLayout allLayout;
    private ImageView goodImg, collectImg, shopImg, oneImg;
    private TextView goodText, collectText, shopText, oneText, cancleText;
    /**
     * Optional. Every onClick branch checks it for null, so with no listener a click only
     * dismisses the popup.
     */
    private EditClickLisener lisener;

    /**
     * bean must be non-null because initView reads its share_status right away.
     */
    public HouseDetailEditWindow(Context context, HouseDetailBean bean) {
        super(context);
        this.context = context;
        this.mBean = bean;
        initView();
    }

    public void setEditClickLisener(EditClickLisener lisener) {
        this.lisener = lisener;
    }

    public interface EditClickLisener {
        /**
         * type is the action label chosen in onClick. status carries the bean's current quality,
         * collection or agent status for the three toggle actions and is "" for every other
         * action.
         */
        void editClick(String type, String status);
    }

    private void initView() {
        LayoutInflater inflater1 = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater1.inflate(R.layout.layout_house_detail_more_edit, null);

        allLayout = (RelativeLayout) view.findViewById(R.id.real_all);

        goodLayout = (LinearLayout) view.findViewById(R.id.ll_edit_good);
        collectLayout = (LinearLayout) view.findViewById(R.id.ll_edit_collect);
        shopLayout = (LinearLayout) view.findViewById(R.id.ll_edit_shop);
        oneLayout = (LinearLayout) view.findViewById(R.id.ll_edit_one);

        goodText = (TextView) view.findViewById(R.id.tv_edit_good);
        collectText = (TextView) view.findViewById(R.id.tv_edit_collect);
        shopText = (TextView) view.findViewById(R.id.tv_edit_shop);
        oneText = (TextView) view.findViewById(R.id.tv_edit_one);

        cancleText = (TextView) view.findViewById(R.id.tv_cancel);

        goodImg = (ImageView) view.findViewById(R.id.iv_edit_good);
        collectImg = (ImageView) view.findViewById(R.id.iv_edit_collect);
        shopImg = (ImageView) view.findViewById(R.id.iv_edit_shop);
        oneImg = (ImageView) view.findViewById(R.id.iv_edit_one);

        two1Layout = (LinearLayout) view.findViewById(R.id.ll_two_one);
        two2Layout = (LinearLayout) view.findViewById(R.id.ll_two_two);
        two3Layout = (LinearLayout) view.findViewById(R.id.ll_two_three);
        two4Layout = (LinearLayout) view.findViewById(R.id.ll_two_four);

        twoMe1Layout = (LinearLayout) view.findViewById(R.id.ll_two_one_me);
        twoMe2Layout = (LinearLayout) view.findViewById(R.id.ll_two_two_me);
        twoMe3Layout = (LinearLayout) view.findViewById(R.id.ll_two_three_me);
        twoMe4Layout = (LinearLayout) view.findViewById(R.id.ll_two_four_me);

        threeLayout = (LinearLayout) view.findViewById(R.id.ll_three_one);
        elseLayout = (LinearLayout) view.findViewById(R.id.ll_else_layout);
        twoLayout = (LinearLayout) view.findViewById(R.id.ll_two_layout);
        twoMeLayout = (LinearLayout) view.findViewById(R.id.ll_two_layout_me);

        goodLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);
        oneLayout.setOnClickListener(this);

        two1Layout.setOnClickListener(this);
        two2Layout.setOnClickListener(this);
        two3Layout.setOnClickListener(this);
        two4Layout.setOnClickListener(this);

        twoMe1Layout.setOnClickListener(this);
        twoMe2Layout.setOnClickListener(this);
        twoMe3Layout.setOnClickListener(this);
        twoMe4Layout.setOnClickListener(this);

        threeLayout.setOnClickListener(this);
        cancleText.setOnClickListener(this);
        // The outer container also goes to onClick, but its id matches no case, so tapping it only
        // dismisses.
        allLayout.setOnClickListener(this);
        // For share_status "-1" or "3", only the first three buttons remain, relabelled 转有效 / 回收 /
        // 删除 with fixed icons. oneLayout is INVISIBLE rather than GONE, so it keeps its space in
        // the row.
        if ("-1".equals(mBean.getShare_status())
                || "3".equals(mBean.getShare_status())) {
            elseLayout.setVisibility(View.GONE);
            twoLayout.setVisibility(View.GONE);
            twoMeLayout.setVisibility(View.GONE);
            oneLayout.setVisibility(View.INVISIBLE);

            goodText.setText("转有效");
            goodImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_11);
            collectText.setText("回收");
            collectImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_8);
            shopText.setText("删除");
            shopImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_9);

        } else if ("0".equals(mBean.getShare_status())) {
            elseLayout.setVisibility(View.VISIBLE);
            twoLayout.setVisibility(View.VISIBLE);
            twoMeLayout.setVisibility(View.GONE);
            //设置优质房状态
            if ("1".equals(mBean.getQuality_status())) {
                goodText.setText("取消优质");
                goodImg.setImageResource(R.mipmap.ic_house_details_btn_selected_1);
            } else {
                goodText.setText("设优质");
                goodImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_1);
            }

            //设置收藏状态
            if ("1".equals(mBean.getCollection_status())) {
                collectText.setText("取消收藏");
                collectImg.setImageResource(R.mipmap.ic_house_details_btn_selected_2);
            } else {
                collectText.setText("收藏");
                collectImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_2);
            }

            //设置上下架
            if ("1".equals(mBean.getAgent_status())) {
                shopText.setText("下架");
                shopImg.setImageResource(R.mipmap.ic_house_details_btn_selected_3);
            } else {
                shopText.setText("上架");
                shopImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_3);
            }
        } else if ("6".equals(mBean.getShare_status())) {
            elseLayout.setVisibility(View.GONE);
            twoLayout.setVisibility(View.GONE);
            twoMeLayout.setVisibility(View.VISIBLE);
            //设置优质房状态
            if ("1".equals(mBean.getQuality_status())) {
                goodText.setText("取消优质");
                goodImg.setImageResource(R.mipmap.ic_house_details_btn_selected_1);
            } else {
                goodText.setText("设优质");
                goodImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_1);
            }

            //设置收藏状态
            if ("1".equals(mBean.getCollection_status())) {
                collectText.setText("取消收藏");
                collectImg.setImageResource(R.mipmap.ic_house_details_btn_selected_2);
            } else {
                collectText.setText("收藏");
                collectImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_2);
            }

            //设置上下架
            if ("1".equals(mBean.getAgent_status())) {
                shopText.setText("下架");
                shopImg.setImageResource(R.mipmap.ic_house_details_btn_selected_3);
            } else {
                shopText.setText("上架");
                shopImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_3);
            }
            oneText.setText("转为公盘");
            oneImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_10);
        }

        // Reached for every share_status. For values other than those handled above, all views
        // keep their inflated visibility and text.
        setContentView(view);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width but only as tall as its content.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置弹出窗体可点击
        this.setFocusable(true);

        // ARGB black at about 10% opacity (alpha 0x1a = 26 of 255) as the popup background.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Top of the ll_more_edit panel within its parent. Touches above this line count
                // as outside the panel.
                int height = view.findViewById(R.id.ll_more_edit).getTop();
                int y = (int) event.getY();
                // Dismisses only when the finger lifts above the panel, so a tap that starts and
                // ends outside the panel closes the popup.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch reaching the root, including the ACTION_DOWN
                // needed to receive the later ACTION_UP.
                return true;
            }
        });

    }

    public void setNewData(HouseDetailBean bean) {

    }

    @Override
    public void onClick(View v) {
        // Dismissing before dispatch closes the popup even when the listener is null or the id
        // matches no case.
        dismiss();
        switch (v.getId()) {
            case R.id.ll_edit_good://优质/取消优质
                if (lisener != null) {
                    // Uses the same share_status test as initView, because this row was relabelled
                    // to 转有效 for "-1"/"3".
                    if ("-1".equals(mBean.getShare_status())
                            || "3".equals(mBean.getShare_status())) {
                        lisener.editClick("转有效", "");
                    } else {
                        // The type is "优质" whether setting or cancelling. The listener must read
                        // status (quality_status) to know which.
                        lisener.editClick("优质", mBean.getQuality_status());
                    }
                }
                break;
            case R.id.ll_edit_collect: //收藏/取消收藏/回收
                if (lisener != null) {
                    if ("-1".equals(mBean.getShare_status())
                            || "3".equals(mBean.getShare_status())) {
                        lisener.editClick("回收", "");
                    } else {
                        lisener.editClick("收藏", mBean.getCollection_status());
                    }
                }
                break;
            case R.id.ll_edit_shop: //上下架/删除
                if (lisener != null) {
                    if ("-1".equals(mBean.getShare_status())
                            || "3".equals(mBean.getShare_status())) {
                        lisener.editClick("删除", "");
                    } else {
                        // The type is always "上架", whether listing or delisting. The direction
                        // comes only from status, the bean's agent_status.
                        lisener.editClick("上架", mBean.getAgent_status());
                    }
                }
                break;

            case R.id.ll_edit_one: //带看/转公盘
                if (lisener != null) {
                    // Only share_status "0" or "6" produces a callback for this row. Any other
                    // value reports nothing.
                    if("0".equals(mBean.getShare_status())){
                        lisener.editClick("带看", "");
                    }else if("6".equals(mBean.getShare_status())){
                        lisener.editClick("转公盘", "");
                    }

                }
                break;

            // Paired ids share one action: ll_two_two_me reports 勘房 like ll_two_one, and
            // ll_two_three_me reports 封盘 like ll_two_two.
            case R.id.ll_two_one://勘房
            case R.id.ll_two_two_me:
                if (lisener != null) {
                    lisener.editClick("勘房", "");
                }
                break;
            case R.id.ll_two_two://封盘
            case R.id.ll_two_three_me:
                if (lisener != null) {
                    lisener.editClick("封盘", "");
                }
                break;
            case R.id.ll_two_three://拉失效
                if (lisener != null) {
                    lisener.editClick("拉失效", "");
                }
                break;
            case R.id.ll_two_four://回收
                if (lisener != null) {
                    lisener.editClick("回收", "");
                }
                break;

            // ll_two_one_me reports the same 带看 label as ll_edit_one does for share_status "0".
            case R.id.ll_two_one_me://带看
                if (lisener != null) {
                    lisener.editClick("带看", "");
                }
                break;
            // ll_two_four_me and ll_three_one both report 删除, the same label ll_edit_shop reports
            // for share_status "-1"/"3".
            case R.id.ll_two_four_me://删除
            case R.id.ll_three_one://删除
                if (lisener != null) {
                    lisener.editClick("删除", "");
                }
                break;
        }
    }
}
