/*
 * Builds a bottom action menu for a customer record, choosing its buttons, labels and icons once
 * during construction from the bean's status and type. initView stores the chosen layout in type:
 * 3 for statuses 62 to 65, 1 for bean type "0", and 2 otherwise. onClick reads that same field to
 * map each tapped slot to an action label and a request value from the bean's shows object. Every
 * tap first closes the popup and then, if a listener was set through setEditClickLisener, reports
 * the action. Lifting a finger above the menu panel also closes it.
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
import cn.ellaza.agent.beans.CustomerNewDetailBean;

/**
 * 弹出更多菜单
 */
public class CustomerDetailEditWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    /**
     * Receiver of menu actions; it may stay null, in which case a tap only closes the popup.
     */
    private EditClickLisener lisener;
    //取消
    private TextView cancleText;

    /**
     * First-row slots whose meaning depends on type, e.g. the shop slot is 回收 for type 1, 拉失效 for
     * type 2 and 删除 for type 3, so onClick must switch on type for each of them.
     */
    private LinearLayout goodLayout;
    private LinearLayout collectLayout;
    private LinearLayout shopLayout;

    private LinearLayout oneLayout;
    /**
     * Second-row slots; initView labels only two1 and two2 and shows or hides them per type, while
     * three and four stay INVISIBLE.
     */
    private LinearLayout two1Layout;
    private LinearLayout two2Layout;
    private LinearLayout two3Layout;
    private LinearLayout two4Layout;

    //me
    private LinearLayout twoMe1Layout;
    private LinearLayout twoMe2Layout;
    private LinearLayout twoMe3Layout;
    private LinearLayout twoMe4Layout;

    private LinearLayout threeLayout;

    /**
     * Row containers; initView hides elseLayout and twoMeLayout in every branch, and twoLayout is
     * visible only outside statuses 62 to 65.
     */
    private LinearLayout elseLayout;
    private LinearLayout twoLayout;
    private LinearLayout twoMeLayout;

    private TextView tvTwo1;
    private TextView tvTwo2;
    private ImageView ivTwo1;
    private ImageView ivTwo2;

    private TextView goodText;
    private TextView collectText;
    private TextView shopText;
    private TextView oneText;

    private ImageView goodImg;
    private ImageView collectImg;
    private ImageView shopImg;
    private ImageView oneImg;

    private RelativeLayout allLayout;

    private View view;

    private CustomerNewDetailBean mBean;

    /**
     * 1：类型为0  2：其他类型  3：状态为62~65
     */
    private int type = 0;

    /**
     * The bean must be non-null here, because initView reads its status and type immediately. The
     * labels are therefore fixed for the life of this window.
     */
    public CustomerDetailEditWindow(Context context, CustomerNewDetailBean mBean) {
        super(context);
        this.context = context;
        this.mBean = mBean;
        initView();
    }

    /**
     * Can be set after construction, since onClick reads the field on every tap.
     */
    public void setEditClickLisener(EditClickLisener out) {
        this.lisener = out;
    }

    private void initView() {
        // The layout is inflated with a null parent, so the popup's own width and height set below
        // decide the root size.
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_house_detail_more_edit, null);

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

        //me
        twoMe1Layout = (LinearLayout) view.findViewById(R.id.ll_two_one_me);
        twoMe2Layout = (LinearLayout) view.findViewById(R.id.ll_two_two_me);
        twoMe3Layout = (LinearLayout) view.findViewById(R.id.ll_two_three_me);
        twoMe4Layout = (LinearLayout) view.findViewById(R.id.ll_two_four_me);

        threeLayout = (LinearLayout) view.findViewById(R.id.ll_three_one);

        elseLayout = (LinearLayout) view.findViewById(R.id.ll_else_layout);

        twoLayout = (LinearLayout) view.findViewById(R.id.ll_two_layout);

        //me
        twoMeLayout = (LinearLayout) view.findViewById(R.id.ll_two_layout_me);

        tvTwo1 = (TextView) view.findViewById(R.id.tv_two_one);
        tvTwo2 = (TextView) view.findViewById(R.id.tv_two_two);
        ivTwo1 = (ImageView) view.findViewById(R.id.iv_two_one);
        ivTwo2 = (ImageView) view.findViewById(R.id.iv_two_two);

        // All slots, hidden ones included, share this class as their listener, and onClick tells
        // them apart by view id.
        goodLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);
        oneLayout.setOnClickListener(this);
        two1Layout.setOnClickListener(this);
        two2Layout.setOnClickListener(this);
        two3Layout.setOnClickListener(this);
        two4Layout.setOnClickListener(this);

        //me
        twoMe1Layout.setOnClickListener(this);
        twoMe2Layout.setOnClickListener(this);
        twoMe3Layout.setOnClickListener(this);
        twoMe4Layout.setOnClickListener(this);

        threeLayout.setOnClickListener(this);
        cancleText.setOnClickListener(this);

        allLayout.setOnClickListener(this);

        // Status is compared as a string with the constant on the left, so a null status does not
        // throw and falls to the else branch.
        String status = mBean.getStatus();

        // Closed statuses get a three-button layout. The fourth first-row slot is made INVISIBLE
        // so it keeps its space, and both second rows are removed.
        if("62".equals(status) || "63".equals(status) || "64".equals(status) || "65".equals(status)){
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

            type = 3;
        } else {
            twoMeLayout.setVisibility(View.GONE);
            elseLayout.setVisibility(View.GONE);
            twoLayout.setVisibility(View.VISIBLE);

            goodText.setText("录带看");
            goodImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_4);
            // Bean type "0" gets four first-row actions plus 封客 in the second row. Any other type,
            // including null, moves 删除 to the second row and adds 封客 beside it.
            if ("0".equals(mBean.getType())) {
                type = 1;
                collectText.setText("拉失效");
                collectImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_7);
                shopText.setText("回收");
                shopImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_8);
                oneText.setText("删除");
                oneImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_9);

                two1Layout.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the space of the unused slots, so the one visible slot keeps its
                // place in the row.
                two2Layout.setVisibility(View.INVISIBLE);
                two3Layout.setVisibility(View.INVISIBLE);
                two4Layout.setVisibility(View.INVISIBLE);
                tvTwo1.setText("封客");
                ivTwo1.setImageResource(R.mipmap.ic_house_details_btn_defualt_6);

            } else {
                type = 2;
                collectText.setText("转公客");
                collectImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_10);
                shopText.setText("拉失效");
                shopImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_7);
                oneText.setText("回收");
                oneImg.setImageResource(R.mipmap.ic_house_details_btn_defualt_8);

                two1Layout.setVisibility(View.VISIBLE);
                two2Layout.setVisibility(View.VISIBLE);
                two3Layout.setVisibility(View.INVISIBLE);
                two4Layout.setVisibility(View.INVISIBLE);
                tvTwo1.setText("删除");
                ivTwo1.setImageResource(R.mipmap.ic_house_details_btn_defualt_9);
                tvTwo2.setText("封客");
                ivTwo2.setImageResource(R.mipmap.ic_house_details_btn_defualt_6);
            }
        }

        // The menu fills the screen width and only wraps its content height.
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // These modes let the popup resize for a soft keyboard, and being focusable lets it take
        // focus so the back key can close it.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);

        // The background is a translucent black ColorDrawable given in ARGB form.
        ColorDrawable dw = new ColorDrawable(0x1a000000);
        this.setBackgroundDrawable(dw);

        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top is read on each touch, so it reflects the laid-out position. For
                // example, with the panel top at 900 and a finger lifted at y 400, the popup
                // closes; a lift at y 950 lies inside the panel and is ignored.
                int height = view.findViewById(R.id.ll_more_edit).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root view, including those
                // that do not close the popup.
                return true;
            }
        });
    }

    /**
     * type is the Chinese action label; reqBH is the matching value from the bean's shows object,
     * or an empty string for 带看.
     */
    public interface EditClickLisener{
        void editClick(String type, String reqBH);
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before dispatch. Any tapped id, even one with no case below such as the
        // cancel text or the outer layout, therefore closes the menu.
        this.dismiss();
        switch (v.getId()){
            case R.id.tv_cancel:
                break;
            case R.id.ll_edit_good:
                if(lisener != null){
                    // Types 1 and 2 both send 带看 with an empty request value; only type 3 reads a
                    // value, the one for 转有效.
                    switch (type){
                        case 1:
                            lisener.editClick("带看",  "");
                            break;
                        case 2:
                            lisener.editClick("带看", "");
                            break;
                        case 3:
                            // getShows must return non-null whenever a case reads from it.
                            lisener.editClick("转有效", mBean.getShows().getValid());
                            break;
                    }
                }
                break;
            case R.id.ll_edit_collect:
                if(lisener != null){
                    switch (type){
                        case 1:
                            lisener.editClick("拉失效", mBean.getShows().getInvalid());
                            break;
                        case 2:
                            lisener.editClick("转公客", mBean.getShows().getPublicX());
                            break;
                        case 3:
                            lisener.editClick("回收", mBean.getShows().getRecycle());
                            break;
                    }
                }
                break;
            case R.id.ll_edit_shop:
                if(lisener != null){
                    switch (type){
                        case 1:
                            lisener.editClick("回收", mBean.getShows().getRecycle());
                            break;
                        case 2:
                            lisener.editClick("拉失效", mBean.getShows().getInvalid());
                            break;
                        case 3:
                            lisener.editClick("删除", mBean.getShows().getDelete());
                            break;
                    }
                }
                break;
            // There is no case 3 because this slot is INVISIBLE for closed statuses and cannot be
            // tapped there.
            case R.id.ll_edit_one:
                if(lisener != null){
                    switch (type){
                        case 1:
                            lisener.editClick("删除", mBean.getShows().getDelete());
                            break;
                        case 2:
                            lisener.editClick("回收", mBean.getShows().getRecycle());
                            break;
                    }
                }
                break;
            case R.id.ll_two_one:
                if(lisener != null){
                    switch (type){
                        case 1:
                            lisener.editClick("封客", mBean.getShows().getSeal());
                            break;
                        case 2:
                            lisener.editClick("删除", mBean.getShows().getDelete());
                            break;
                    }
                }
                break;
            // This case does not switch on type, because the slot is shown only for type 2, where
            // it holds 封客.
            case R.id.ll_two_two:
                if(lisener != null){
                    lisener.editClick("封客", mBean.getShows().getSeal());
                }
                break;
        }
    }
}
