/*
 * Adapts a list of floor entries to rows showing a floor label and an optional divider view. The
 * divider pattern depends on downstaisCount, which splits positions into two groups. The lower
 * group is counted back from that count, and the upper group is counted from the first position
 * after it. Callers set it through setDownstaisCount before the list redraws.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.List;

public class OwnerNameListFloorAdapter extends BaseAdpater<OwerNameListBean.OwnersBean> {
    private int marin10;
    private int marin20;
    private int marin32;
    /**
     * Read only by getView, so a change takes effect only when the list redraws.
     */
    private int downstaisCount = 0;

    public int getDownstaisCount() {
        return downstaisCount;
    }

    public void setDownstaisCount(int downstaisCount) {
        this.downstaisCount = downstaisCount;
    }

    public OwnerNameListFloorAdapter(Context c, List<OwerNameListBean.OwnersBean> datas) {
        super(c, datas);
        marin10 = DisplayUtil.dip2px(c, 10);
        marin20 = DisplayUtil.dip2px(c, 20);
        marin32 = DisplayUtil.dip2px(c, 32);

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.layout_ownerlist_floor_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        OwerNameListBean.OwnersBean bean = datas.get(position);
        if (bean != null) {
            viewHolder.tvFloor.setText(bean.getFloor());
            // An empty floor keeps its space with INVISIBLE but removes the divider with GONE.
            if (TextUtils.isEmpty(bean.getFloor())) {
                viewHolder.tvFloor.setVisibility(View.INVISIBLE);
                viewHolder.tvMiddle.setVisibility(View.GONE);
            } else {

                // show a divider every five floors, counted separately below and above ground
                if (position <= downstaisCount) {
                    if ((position + 1) % 5 == downstaisCount % 5 && position + 1 != downstaisCount) {
                        viewHolder.tvMiddle.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvMiddle.setVisibility(View.GONE);
                    }

                } else {
                    // With downstaisCount 0, this branch covers every position except 0 and gives
                    // dividers at 5, 10 and 15.
                    if ((position - downstaisCount) % 5 == 0) {
                        viewHolder.tvMiddle.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvMiddle.setVisibility(View.GONE);
                    }
                }
                viewHolder.tvFloor.setVisibility(View.VISIBLE);
            }

        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_floor)
        TextView tvFloor;
        @Bind(R.id.tv_middleview)
        View tvMiddle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
