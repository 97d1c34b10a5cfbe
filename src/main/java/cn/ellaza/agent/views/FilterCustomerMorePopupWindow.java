/*
 * Shows a full-width popup of extra customer filters as single-choice grids and returns the picks
 * through a callback. The constructor stores the trade type and house category, then initView
 * inflates the layout and builds area data from cached JSON. initView then calls setData to pick
 * which lists and sections apply, and wires one AttrCheckChangeListener per grid that writes the
 * chosen id into a matching string field. Confirm packs those strings into an Intent for
 * OnSelectListener. The price and square text views ask OnPopListener for a custom range, which
 * the host hands back through setMyChose, so both listeners must be set before the user taps those
 * views or confirm.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrSingleAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.utils.PerferencesHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择客源拉下的更多筛选窗
 *
 */
public class FilterCustomerMorePopupWindow extends PopupWindow {

    private Context context;
    /**
     * Source of every option list except area; setData reads it again each time the trade type or
     * category changes.
     */
    private AttrDataBean attrDataBean;
    private LinearLayout llRoom, llBuytype, llToward;
    private TextView tvTitle;
    private int tradetype;//1:买, 其他:租
    private String house_cate_type;//35:住宅,36:办公,37:商铺
    private NoScrollGridView gridviewDist;
    /**
     * Area options built from the cached city JSON; stays null when the cache is empty or holds no
     * areas, which is why adapter_area may be null.
     */
    private List<AttrItemBean> datas_area;
    /**
     * Districts of the currently chosen area, replaced by the area listener on each area pick.
     */
    private List<AttrItemBean> datas_dist;
    private List<AttrItemBean> datas_room;
    private List<AttrItemBean> datas_price;
    private List<AttrItemBean> datas_square;
    private List<AttrItemBean> datas_toward;
    private List<AttrItemBean> datas_buytype;
    private GridAttrSingleAdapter adapter_area, adapter_dist, adapter_room, adapter_price, adapter_square, adapter_toward, adapter_buytype;
    /**
     * One listener per grid; each stores the picked id in its matching selection string, and an
     * empty string means the pick was cleared.
     */
    private AttrCheckChangeListener AttrCheckChangeListener_area, AttrCheckChangeListener_dist, AttrCheckChangeListener_room,
            AttrCheckChangeListener_price, AttrCheckChangeListener_square, AttrCheckChangeListener_toward, AttrCheckChangeListener_buytype;
    public OnSelectListener mOnSelectListener;
    public OnPopListener mOnPopLisener;
    private View view;
    /**
     * Current selection ids; null until the first pick or reset, and confirm treats null and empty
     * the same.
     */
    private String areaStr, distStr, roomStr, priceStr, squareStr, towardStr, buytypeStr;
    /**
     * Custom-range buttons; each shows either the default label or the range text set by
     * setMyChose.
     */
    private TextView tvMyPrice;
    private TextView tvMySquare;
    private ScrollView scrollView;

    public FilterCustomerMorePopupWindow(Context context, AttrDataBean tmpAttrDataBean, TextView tvTitle, int tradetype,
                                         String housecatetype) {
        super(context);
        this.context = context;
        this.attrDataBean = tmpAttrDataBean;
        this.tvTitle = tvTitle;
        this.tradetype = tradetype;
        this.house_cate_type = housecatetype;

        // initView reads tradetype and house_cate_type through setData, so both must be assigned
        // before this call.
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        LayoutInflater infService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = infService.inflate(R.layout.layout_customer_morechoose, null);
        //自定义view
        tvMyPrice = (TextView) view.findViewById(R.id.tv_price_input);
        tvMySquare = (TextView) view.findViewById(R.id.tv_square_input);
        scrollView = (ScrollView) view.findViewById(R.id.pop_scroll);

        //初始化控件
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        NoScrollGridView gridviewArea = (NoScrollGridView) view.findViewById(R.id.gridview_area);
        gridviewDist = (NoScrollGridView) view.findViewById(R.id.gridview_dist);
        NoScrollGridView gridviewRoom = (NoScrollGridView) view.findViewById(R.id.gridview_room);
        NoScrollGridView gridviewPrice = (NoScrollGridView) view.findViewById(R.id.gridview_price);
        NoScrollGridView gridviewSquare = (NoScrollGridView) view.findViewById(R.id.gridview_square);
        NoScrollGridView gridviewToward = (NoScrollGridView) view.findViewById(R.id.gridview_toward);
        NoScrollGridView gridviewBuytype = (NoScrollGridView) view.findViewById(R.id.gridview_buytype);
        //区域和板块整块布局
        LinearLayout llArea = (LinearLayout) view.findViewById(R.id.ll_area);
        LinearLayout llDist = (LinearLayout) view.findViewById(R.id.ll_dists);
        llRoom = (LinearLayout) view.findViewById(R.id.ll_room);
        llBuytype = (LinearLayout) view.findViewById(R.id.ll_buytype);
        llToward = (LinearLayout) view.findViewById(R.id.ll_toward);
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);

        // Together with setFocusable, INPUT_METHOD_NEEDED lets the soft keyboard appear over the
        // popup, and ADJUST_RESIZE asks the window to resize when the keyboard shows.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x1A000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //读取缓存的区域和板块数据
        String listArea = PerferencesHelper.getStringData("cityattr");

        // The cached string holds a JSON array of ItemAreaBean; each area keeps its title as name,
        // and its contain list becomes the district list, so an area with no contain still gets an
        // empty, non-null district list.
        if (!TextUtils.isEmpty(listArea)) {
            Type type = new TypeToken<ArrayList<ItemAreaBean>>() {
            }.getType();
            // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
            ArrayList<ItemAreaBean> subAreaList = new Gson().fromJson(listArea, type);
            if (subAreaList != null && subAreaList.size() > 0) {
                datas_area = new ArrayList<AttrItemBean>();
                for (int i = 0; i < subAreaList.size(); i++) {
                    AttrItemBean itemBean = new AttrItemBean();
                    itemBean.setId(subAreaList.get(i).getId());
                    itemBean.setName(subAreaList.get(i).getTitle());
                    ArrayList<AttrItemBean> subList = new ArrayList<AttrItemBean>();
                    if (subAreaList.get(i).getContain() != null && subAreaList.get(i).getContain().size() > 0) {
                        for (int j = 0; j < subAreaList.get(i).getContain().size(); j++) {
                            ItemAreaBean subTmpItemAreaBean = subAreaList.get(i).getContain().get(j);
                            AttrItemBean item = new AttrItemBean();
                            item.setId(subTmpItemAreaBean.getId());
                            item.setName(subTmpItemAreaBean.getTitle());
                            subList.add(item);
                        }
                    }
                    itemBean.setContain(subList);
                    datas_area.add(itemBean);
                }
                // With areas present, the area grid shows, but districts stay hidden until an area
                // is picked.
                llDist.setVisibility(View.GONE);
            } else {
                llArea.setVisibility(View.GONE);
                llDist.setVisibility(View.GONE);
            }
        } else {
            llArea.setVisibility(View.GONE);
            llDist.setVisibility(View.GONE);
        }
        // setData runs before the adapters below are created because they take the lists it fills.
        setData();
        //初始化监听

        AttrCheckChangeListener_area = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String s) {
                distStr = "";
                if (TextUtils.isEmpty(s)) {
                    areaStr = "";
                    llDist.setVisibility(View.GONE);
                } else {
                    areaStr = s;
                    for (int i = 0; i < datas_area.size(); i++) {
                        if (areaStr.equals(datas_area.get(i).getId())) {
                            datas_dist = datas_area.get(i).getContain();
                        }
                    }
                    if (datas_dist != null && datas_dist.size() > 0) {
                        // AttrCheckChangeListener_dist is read when this callback runs, after
                        // initView has assigned it, so the order of the listener definitions does
                        // not matter.
                        adapter_dist = new GridAttrSingleAdapter(context, datas_dist, AttrCheckChangeListener_dist);
                        gridviewDist.setAdapter(adapter_dist);
                        llDist.setVisibility(View.VISIBLE);
                    } else {
                        llDist.setVisibility(View.GONE);
                    }
                }
            }
        };
        AttrCheckChangeListener_dist = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String s) {
                if (TextUtils.isEmpty(s)) {
                    distStr = "";
                } else {
                    distStr = s;
                }
            }
        };
        AttrCheckChangeListener_room = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String s) {
                if (TextUtils.isEmpty(s)) {
                    roomStr = "";
                } else {
                    roomStr = s;
                }
            }
        };
        // A grid price pick replaces any custom range: the custom button returns to its default
        // label and gray style, and setMyChose does the reverse by resetting this grid.
        AttrCheckChangeListener_price = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String s) {
                if (TextUtils.isEmpty(s)) {
                    priceStr = "";
                } else {
                    priceStr = s;
                    tvMyPrice.setText("自定义");
                    tvMyPrice.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
                    tvMyPrice.setBackgroundResource(R.drawable.btn_graydefault_selector);
                }
            }
        };
        // Same exclusivity as price, here between the square grid and the custom square button.
        AttrCheckChangeListener_square = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String s) {
                if (TextUtils.isEmpty(s)) {
                    squareStr = "";
                } else {
                    squareStr = s;
                    tvMySquare.setText("自定义");
                    tvMySquare.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
                    tvMySquare.setBackgroundResource(R.drawable.btn_graydefault_selector);
                }
            }
        };
        AttrCheckChangeListener_toward = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String s) {
                if (TextUtils.isEmpty(s)) {
                    towardStr = "";
                } else {
                    towardStr = s;
                }
            }
        };
        AttrCheckChangeListener_buytype = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String s) {
                if (TextUtils.isEmpty(s)) {
                    buytypeStr = "";
                } else {
                    buytypeStr = s;
                }
            }
        };
        //初始化区域和板块适配器
        if (datas_area != null && datas_area.size() > 0) {
            // The area adapter exists only when cached areas were found, which is why resetView
            // checks adapter_area for null.
            adapter_area = new GridAttrSingleAdapter(context, datas_area, AttrCheckChangeListener_area);
            gridviewArea.setAdapter(adapter_area);
        }

        // These adapters are always created, even for sections setData hid, so resetView and
        // setTypeAndSubTypeAndHouseCate call them without null checks.
        adapter_room = new GridAttrSingleAdapter(context, datas_room, AttrCheckChangeListener_room);
        adapter_price = new GridAttrSingleAdapter(context, datas_price, AttrCheckChangeListener_price);
        adapter_square = new GridAttrSingleAdapter(context, datas_square, AttrCheckChangeListener_square);
        adapter_buytype = new GridAttrSingleAdapter(context, datas_buytype, AttrCheckChangeListener_buytype);
        adapter_toward = new GridAttrSingleAdapter(context, datas_toward, AttrCheckChangeListener_toward);
        gridviewRoom.setAdapter(adapter_room);
        gridviewPrice.setAdapter(adapter_price);
        gridviewSquare.setAdapter(adapter_square);
        gridviewBuytype.setAdapter(adapter_buytype);

        gridviewToward.setAdapter(adapter_toward);
        //点确定事件
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //其余如果都空则重置搜索
                ArrayList<String> tmplist = new ArrayList<>();
                // The list holds only the five sections sent in the Intent. If each is null or
                // empty, getValue receives null instead of an Intent; for example, room null,
                // price empty and the rest null gives getValue(null).
                tmplist.add(roomStr);//户型
                tmplist.add(priceStr);//价格
                tmplist.add(squareStr);//面积
                tmplist.add(buytypeStr);
                tmplist.add(towardStr);//朝向
                if (validateAllIsEmpty(tmplist)) {
                    // mOnSelectListener is called without a null check, so setOnSelectListener
                    // must have run before confirm is tapped.
                    mOnSelectListener.getValue(null);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("room", roomStr);//户型
                    intent.putExtra("price", priceStr);//价格
                    intent.putExtra("square", squareStr);//面积
                    intent.putExtra("buytype", buytypeStr);//buytype
                    intent.putExtra("toward", towardStr);//朝向
                    mOnSelectListener.getValue(intent);
                }
                // The popup closes after either branch; selections stay in the fields and grids
                // until resetView.
                dismiss();
            }
        });

        //重置事件
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears all state but keeps the popup open.
                resetView();
            }
        });
        tvMyPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host is expected to pass this same tag back to setMyChose, where "mj"
                // selects square and any other tag selects price.
                mOnPopLisener.showPop("jg");
            }
        });

        tvMySquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnPopLisener.showPop("mj");
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Towards is loaded here and again below for residential and office, so datas_toward is
        // filled even when the toward section is hidden.
        datas_toward = attrDataBean.getTowards();
        //户型
        if ("35".equals(house_cate_type)) {//只有住宅有
            llRoom.setVisibility(View.VISIBLE);
            datas_room = attrDataBean.getRoomscreen();
        } else {
            // Clearing roomStr keeps a pick made under the residential category from reaching the
            // Intent once the section is hidden; toward and buytype follow the same rule below.
            roomStr = "";
            llRoom.setVisibility(View.GONE);
        }
        //朝向
        if ("35".equals(house_cate_type) || "36".equals(house_cate_type)) {//住宅和办公
            llToward.setVisibility(View.VISIBLE);
            datas_toward = attrDataBean.getTowards();
        } else {
            towardStr = "";
            llToward.setVisibility(View.GONE);
        }

        //买时，展示buytype
        if (1 == tradetype) {
            llBuytype.setVisibility(View.VISIBLE);
            datas_buytype = attrDataBean.getBuy_way();
        } else {
            buytypeStr = "";
            llBuytype.setVisibility(View.GONE);
        }
        //价格
        if (tradetype == 1) {
            //买的筛选
            switch (house_cate_type) {
                // Switching on a String throws NullPointerException when house_cate_type is null,
                // so setData needs a non-null category; unknown codes fall back to the residential
                // lists.
                case "35":
                    datas_price = attrDataBean.getPrice();
                    datas_square = attrDataBean.getArea();
                    break;
                case "36":
                    datas_price = attrDataBean.getOffice_price();
                    datas_square = attrDataBean.getOffice_area();
                    break;
                case "37":
                    datas_price = attrDataBean.getShops_price();
                    datas_square = attrDataBean.getShops_area();
                    break;
                default:
                    datas_price = attrDataBean.getPrice();
                    datas_square = attrDataBean.getArea();
                    break;
            }
        } else {
            //租的筛选
            switch (house_cate_type) {
                // Leasing uses the lease price lists but the same area lists as buying for each
                // category.
                case "35":
                    datas_price = attrDataBean.getLease_price();
                    datas_square = attrDataBean.getArea();
                    break;
                case "36":
                    datas_price = attrDataBean.getOffice_lease_price();
                    datas_square = attrDataBean.getOffice_area();
                    break;
                case "37":
                    datas_price = attrDataBean.getShops_lease_price();
                    datas_square = attrDataBean.getShops_area();
                    break;
                default:
                    datas_price = attrDataBean.getLease_price();
                    datas_square = attrDataBean.getArea();
                    break;
            }
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public void setOnPopListener(OnPopListener onPopListener) {
        this.mOnPopLisener = onPopListener;
    }

    /**
     * Receives the confirm result: an Intent with room, price, square, buytype and toward extras,
     * or null when all five are empty.
     */
    public interface OnSelectListener {
        public void getValue(Intent intent);
    }

    /**
     * Called with the tag of the custom button that was tapped, so the host can open its own range
     * input.
     */
    public interface OnPopListener {
        public void showPop(String type);
    }

    /**
     * 设置选择时的标题
     *
     * @param mContext      上下文
     * @param tipsVialue    值
     * @param valueText     选择的值
     * @param TvChooseType  标题显示的选择文本Text对象
     */
    public void setChooseTitle(Activity mContext, String tipsVialue, String valueText, TextView TvChooseType) {
        // tipsVialue is the default placeholder. When the chosen value equals it, the title
        // returns to gray with a down arrow; any other value shows in green with an up arrow.
        // tipsVialue must not be null because equals is called on it.
        if (tipsVialue.equals(valueText)) {
            TvChooseType.setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));
            TvChooseType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
            TvChooseType.setText(tipsVialue);
        } else {
            TvChooseType.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
            TvChooseType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
            TvChooseType.setText(valueText);
        }
    }

    /**
     * 设置筛选的类型
     *
     * @param tradetype 1:买,其他:租
     */
    public void setTypeAndSubTypeAndHouseCate(int tradetype, String housecatetype) {
        // Only the price and square adapters get new lists here; the room, toward and buytype
        // sections only change visibility through setData and keep their adapters' existing data.
        this.tradetype = tradetype;
        this.house_cate_type = housecatetype;

        setData();
        adapter_price.setNewData(datas_price);
        adapter_square.setNewData(datas_square);
    }

    /**
     * 验证list里面是否都为空
     *
     * @param tmplist
     * @return
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        // TextUtils.isEmpty is true for null and for length zero, so a list of only nulls and
        // empty strings returns true, while the first non-empty item returns false at once.
        for (String item : tmplist) {
            if (!TextUtils.isEmpty(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 重置列表Adapter
     */
    public void resetView() {
        this.areaStr = "";
        this.distStr = "";

        this.roomStr = "";
        this.priceStr = "";
        this.squareStr = "";
        this.buytypeStr = "";
        this.towardStr = "";
        tvMySquare.setText("自定义");
        tvMySquare.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvMySquare.setBackgroundResource(R.drawable.btn_graydefault_selector);
        tvMyPrice.setText("自定义");
        tvMyPrice.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
        tvMyPrice.setBackgroundResource(R.drawable.btn_graydefault_selector);
        // The area and district adapters are created only conditionally, so they are null-checked;
        // the other five always exist after initView.
        if (adapter_area != null) {
            adapter_area.resetState();
        }

        adapter_room.resetState();
        adapter_price.resetState();
        adapter_square.resetState();
        adapter_toward.resetState();
        adapter_buytype.resetState();
        if (adapter_dist != null) {
            adapter_dist.resetState();
        }
        // Scrolls back to the top so the first section is visible after a reset.
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * 自定义选项
     */
    public void setMyChose(String prams, String startValue, String endValue) {
        // startValue becomes the selection string sent on confirm, while endValue is only
        // displayed. Resetting the grid clears its highlighted cell, so the custom range is the
        // single active choice for that section.
        if ("mj".equals(prams)) {
            this.squareStr = startValue;
            adapter_square.resetState();
            tvMySquare.setText(endValue);
            tvMySquare.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
            tvMySquare.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
        } else {
            this.priceStr = startValue;
            adapter_price.resetState();
            tvMyPrice.setText(endValue);
            tvMyPrice.setTextColor(context.getResources().getColor(R.color.new_green_20c063));
            tvMyPrice.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
        }
    }
}
