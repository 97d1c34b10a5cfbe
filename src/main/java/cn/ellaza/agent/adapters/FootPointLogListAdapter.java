/*
 * Renders a footprint log as an expandable list. Each FootLogItemBean row shows a type text, a
 * formatted creation time, a title, up to three tag icons and a detail block that is open only
 * while the bean is checked. Tapping the arrow or the row's click area reports the position
 * through CheckChangeLisener. The adapter never changes the check state itself, so the listener's
 * owner must update the bean and refresh the list for a row to open or close.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.FootLogItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

/**
 * Description:带足迹日志列表适配器
 */

public class FootPointLogListAdapter extends BaseAdpater<FootLogItemBean> {
    /**
     * Holds only the holder of the row most recently drawn, because each getView call replaces it.
     */
    private ViewHolder mViewHolder = null;

    private CheckChangeLisener lisener;

    public FootPointLogListAdapter(Context context, List<FootLogItemBean> list) {
        super(context, list);
    }


    public void setCheckChangeLisener(CheckChangeLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_foot_point_log_item_layout, parent, false);

            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        FootLogItemBean bean = datas.get(position);
        //第一项时，显示线
        if (position == 0) {
            mViewHolder.vTop.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.vTop.setVisibility(View.GONE);
        }
        //日志类型描述
        mViewHolder.tvTitle.setText(bean.getType_text());

        //时间
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            // create_time must be a numeric string. Any other non-empty value makes Long.parseLong
            // throw NumberFormatException.
            mViewHolder.tvTime.setText(AndroidUtils.getTimeFormat4(Long.parseLong(bean.getCreate_time())));
        } else {
            mViewHolder.tvTime.setText("暂无");
        }

        //日志标题
        mViewHolder.tvHintCont.setText(bean.getTitle());

        //交易类型/求购类型标签
        if (!TextUtils.isEmpty(bean.getTrade_type())) {
            mViewHolder.ivState.setVisibility(View.VISIBLE);
            mViewHolder.ivStateThree.setVisibility(View.GONE);
            mViewHolder.ivStateTwo.setVisibility(View.GONE);
            if ("2".equals(bean.getTrade_type())) {
                mViewHolder.ivState.setImageResource(R.mipmap.icon_label_3);
            } else if ("1".equals(bean.getTrade_type())) {
                mViewHolder.ivState.setImageResource(R.mipmap.icon_label_1);
            } else if ("3".equals(bean.getTrade_type())) {
                mViewHolder.ivState.setImageResource(R.mipmap.icon_label_4);
            } else {
                mViewHolder.ivState.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(bean.getBuy_type())) {
            // buy_type is tested with contains, so several labels can show at once: "0,1" shows
            // ivState and ivStateThree. A value such as "10" also counts as holding both "1" and
            // "0".
            if (bean.getBuy_type().contains("0")) {
                mViewHolder.ivState.setVisibility(View.VISIBLE);
                mViewHolder.ivState.setImageResource(R.mipmap.icon_label_client_2);
            } else {
                mViewHolder.ivState.setVisibility(View.GONE);
            }
            if (bean.getBuy_type().contains("2")) {
                mViewHolder.ivStateTwo.setVisibility(View.VISIBLE);
                mViewHolder.ivStateTwo.setImageResource(R.mipmap.icon_label_client_3);
            } else {
                mViewHolder.ivStateTwo.setVisibility(View.GONE);
            }
            if (bean.getBuy_type().contains("1")) {
                mViewHolder.ivStateThree.setVisibility(View.VISIBLE);
                mViewHolder.ivStateThree.setImageResource(R.mipmap.icon_label_client_1);
            } else {
                mViewHolder.ivStateThree.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.ivState.setVisibility(View.GONE);
            mViewHolder.ivStateTwo.setVisibility(View.GONE);
            mViewHolder.ivStateThree.setVisibility(View.GONE);
        }
        if (bean.isCheck()) {
            mViewHolder.llContent.setVisibility(View.VISIBLE);
            mViewHolder.ivCheck.setImageResource(R.mipmap.ic_member_newhouse_entrusdetails_up);
        } else {
            mViewHolder.llContent.setVisibility(View.GONE);
            mViewHolder.ivCheck.setImageResource(R.mipmap.ic_member_newhouse_entrusdetails_down);
        }

        // The listener is attached on every call with that call's position, so a recycled row
        // reports its current position and not the one it was first built for. Nothing is sent if
        // no listener is set.
        mViewHolder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    lisener.changeCheck(position);
                }
            }
        });

        // The whole click area reports the same position as the arrow, giving two targets for one
        // toggle.
        mViewHolder.realClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    lisener.changeCheck(position);
                }
            }
        });

        return convertView;
    }

    /**
     * 点击事件改变监听接口
     */

    public interface CheckChangeLisener {
        /**
         * Receives the adapter position of the row whose arrow or click area was tapped.
         */
        void changeCheck(int position);
    }

    static class ViewHolder {
        @Bind(R.id.v_top)
        View vTop;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_check)
        ImageView ivCheck;
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.iv_state_two)
        ImageView ivStateTwo;
        @Bind(R.id.iv_state_three)
        ImageView ivStateThree;
        @Bind(R.id.tv_hint_cont)
        TextView tvHintCont;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.real_click)
        RelativeLayout realClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
