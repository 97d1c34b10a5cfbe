/*
 * Binds message-list rows for one message category fixed at construction. The type string decides
 * two things: which of two panels a row shows, and which icon goes beside it. One panel is the
 * system/company panel with a title, a summary and an optional picture; the other is the house
 * panel with a single content line. A row may also show a timestamp, a bottom spacer when it is
 * the final item, and a detail link that is hidden for a set of bean type codes. Taps go to the
 * MyClickLisener set through setMyClickLisener, and setDatas swaps the contents of the list the
 * base adapter was built with.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.MesNextListBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.JDateUtils;
import cn.ellaza.agent.utils.SundryUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MessageListAllAdapter extends BaseQuickAdapter<MesNextListBean, BaseViewHolder> {
    /**
     * Same list object handed to the base adapter; convert reads its last element to decide the
     * bottom spacer, and setDatas refills it in place.
     */
    private ArrayList<MesNextListBean> data;
    private Context context;
    /**
     * Message category for the whole list; every row is bound by the one switch branch this value
     * selects.
     */
    private String type;
    /**
     * Pixel height given to the system picture, computed once in the constructor.
     */
    private int imgWidth;

    /**
     * Receiver for both click callbacks; it has to be set before a row is tapped, because the
     * listeners call it directly.
     */
    private MyClickLisener lisener;


    public MessageListAllAdapter(Context context, ArrayList<MesNextListBean> data, String type) {
        super(R.layout.item_message_list_all_layout, data);
        this.data = data;
        this.context = context;
        this.type = type;
        // Screen width less 150dp; for example, with screenW 1080 and dip2px returning 450, w is
        // 630 and imgWidth is 315.
        int w = AppApplication.getInstance().screenW - DisplayUtil.dip2px(context, 150);
        //两张图的情况下宽度
        imgWidth = w / 2;
    }


    public void setMyClickLisener(MyClickLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MesNextListBean bean) {
        TextView tvTime = (TextView) helper.getView(R.id.tv_item_time);
        //消息图标
        ImageView icon = (ImageView) helper.getView(R.id.img_user);
        LinearLayout llSystem = (LinearLayout) helper.getView(R.id.ll_system);
        LinearLayout llHouse = (LinearLayout) helper.getView(R.id.ll_house);
        //最后一个条目的底部
        View bottom = helper.getView(R.id.v_bottom);
        //系统通知
        TextView sTitle = (TextView) helper.getView(R.id.tv_system_title);
        TextView sCont = (TextView) helper.getView(R.id.tv_system_cont);
        ImageView sImg = (ImageView) helper.getView(R.id.iv_system_img);

        //图片下划线
        View vImgBot = helper.getView(R.id.v_img_bot);

        // Fresh layout params on each bind give the picture full width, a height of imgWidth and
        // an 11dp top margin, whatever category the list shows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgWidth);
        params.setMargins(0, DisplayUtil.dip2px(context,11), 0, 0);
        sImg.setLayoutParams(params);

        //房源通知
        TextView hTitle = (TextView) helper.getView(R.id.tv_house_title);
        TextView hReport = (TextView) helper.getView(R.id.tv_cont_ed);
        //右下角查看详情
        LinearLayout hDetail = (LinearLayout) helper.getView(R.id.ll_house_detail);
        // Visibility is set in both branches because recycled rows keep the state of the item they
        // showed before.
        if (bean.isShowTime()) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(JDateUtils.getTimestampString(bean.getTime()));
        } else {
            tvTime.setVisibility(View.GONE);
        }

        // Only the six listed categories are handled; any other value runs no branch, so the
        // panels and icon keep whatever a recycled row last had.
        switch (type) {
            case "system":
                llSystem.setVisibility(View.VISIBLE);
                llHouse.setVisibility(View.GONE);
                icon.setImageResource(R.mipmap.ic_mymessage_list_label_1);
                sTitle.setText(AndroidUtils.getText(bean.getTitle()));
                sCont.setText(AndroidUtils.getText(bean.getSummary()));

                // With a picture the summary is capped at two lines, without one at three; the
                // picture and its underline are shown or hidden together.
                if (!TextUtils.isEmpty(bean.getImgpic_link())) {
                    sImg.setVisibility(View.VISIBLE);
                    vImgBot.setVisibility(View.VISIBLE);
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, bean.getImgpic_link(), sImg, R.drawable.default_bg_house);
                    sCont.setMaxLines(2);
                } else {
                    sImg.setVisibility(View.GONE);
                    vImgBot.setVisibility(View.GONE);
                    sCont.setMaxLines(3);
                }

                break;
            case "company":
                llSystem.setVisibility(View.VISIBLE);
                llHouse.setVisibility(View.GONE);
                // Company rows load the sender's head image when a link is present and otherwise
                // fall back to the default company icon.
                if (!TextUtils.isEmpty(bean.getHead_link())) {
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, bean.getHead_link(), icon, R.mipmap.icon_company_defualt);
                } else {
                    icon.setImageResource(R.mipmap.icon_company_defualt);
                }
                sTitle.setText(AndroidUtils.getText(bean.getTitle()));
                sCont.setText(AndroidUtils.getText(bean.getSummary()));

                if (!TextUtils.isEmpty(bean.getImgpic_link())) {
                    sImg.setVisibility(View.VISIBLE);
                    vImgBot.setVisibility(View.VISIBLE);
                    SundryUtils.setImageToImageViewWithOutAddr(mContext, bean.getImgpic_link(), sImg, R.drawable.default_bg_house);
                    sCont.setMaxLines(2);
                } else {
                    sImg.setVisibility(View.GONE);
                    vImgBot.setVisibility(View.GONE);
                    sCont.setMaxLines(3);
                }
                break;
            // The house, owner, contract and verify categories differ only in the icon; all of
            // them put the bean content in the house title.
            case "house":
                llSystem.setVisibility(View.GONE);
                llHouse.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.ic_mymessage_list_label_3);
                hTitle.setText(bean.getContent());
                break;
            case "owner":
                llSystem.setVisibility(View.GONE);
                llHouse.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.ic_mymessage_list_label_2);
                hTitle.setText(bean.getContent());
                break;
            case "contract":
                llSystem.setVisibility(View.GONE);
                llHouse.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.ic_mymessage_list_label_7);
                hTitle.setText(bean.getContent());
                break;
            case "verify":
                llSystem.setVisibility(View.GONE);
                llHouse.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.ic_mymessage_list_label_6);
                hTitle.setText(bean.getContent());
                break;
        }
        //show最后一个条目的bottom,其他不显示
        if (bean.getId().equals(data.get(data.size() - 1).getId())) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
        }
        //以下类型不显示查看详情
        if ("824".equals(bean.getType()) || "830".equals(bean.getType()) || "839".equals(bean.getType())
                || "840".equals(bean.getType()) || "807".equals(bean.getType()) || "839".equals(bean.getType())
                || "839".equals(bean.getType())  || "822".equals(bean.getType())  || "155".equals(bean.getType())
                || "7001".equals(bean.getType()) || "7002".equals(bean.getType()) || "7004".equals(bean.getType())
                || "8001".equals(bean.getType()) || "8002".equals(bean.getType()) || "8003".equals(bean.getType())
                || "8004".equals(bean.getType()) || "8005".equals(bean.getType()) || "8006".equals(bean.getType())
                || "7008".equals(bean.getType())
                || "2010".equals(bean.getType()) || "2011".equals(bean.getType())) {
            hDetail.setVisibility(View.GONE);
        } else {
            hDetail.setVisibility(View.VISIBLE);
            hReport.setText("查看详情");
        }

        // Listeners are reattached on every bind so each one captures the current bean; the detail
        // link goes to setDetailClick and a tap on the system panel goes to setWebDetailClick.
        hDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setDetailClick(bean);
            }
        });

        llSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisener.setWebDetailClick(bean);
            }
        });
    }

    /**
     * 刷新数据
     *
     * @param mLists
     */
    public void setDatas(ArrayList<MesNextListBean> mLists) {
        // Clearing and refilling keeps the list reference shared with the base adapter, and the
        // notify call then redraws every row.
        this.data.clear();
        this.data.addAll(mLists);
        this.notifyDataSetChanged();
    }


    /**
     * 自定义点击接口
     */
    public interface MyClickLisener {
        /**
         * Called with the row's bean when its detail link is tapped.
         */
        void setDetailClick(MesNextListBean bean);

        /**
         * Called with the row's bean when its system/company panel is tapped.
         */
        void setWebDetailClick(MesNextListBean bean);
    }
}
