/*
 * Adapts a list of OutWorkItemBean to list rows showing a title, submit and start times, a
 * predicted time and a set of green text labels for the item's causes. getView inflates the row
 * layout once, keeps its ViewHolder in the view's tag for recycled rows, and then refills every
 * field from the bean at that position. The cause labels are laid out by hand across five
 * LinearLayout rows, wrapping to the next one when the summed width reaches the screen width.
 * setType swaps the whole data list and asks the list to redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.OutWorkItemBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.List;

/**
 * 出差列表
 */
public class OutWorkListAdapter extends BaseAdpater<OutWorkItemBean>{
    /**
     * Holds the holder of the row currently being filled. It is reassigned on every getView call
     * and read only within that call.
     */
    private ViewHolder mViewHolder = null;
    /**
     * 15dp converted to pixels once in the constructor, used as each label's horizontal padding
     * and as its left and bottom margin.
     */
    private int hight;

    public OutWorkListAdapter(Context c, List<OutWorkItemBean> datas) {
        super(c, datas);
        hight = DisplayUtil.dip2px(c, 15);
    }

    /**
     * Assigns the given list reference as the data and calls notifyDataSetChanged, so the list
     * view calls getView again.
     */
    public void setType(List<OutWorkItemBean> beans) {
        this.datas = beans;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A recycled row already carries its holder in the tag, so inflation and binding happen
        // only for new rows.
        if( view == null){
            view = layoutInflater.inflate(R.layout.item_out_work_item_list_layout, parent, false);
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        }else{
            mViewHolder=(ViewHolder)view.getTag();
        }
        OutWorkItemBean bean = datas.get(position);
        // vOne is hidden for the first row only. Because rows are recycled, the else branch must
        // show it again.
        if(position == 0){
            mViewHolder.vOne.setVisibility(View.GONE);
        } else {
            mViewHolder.vOne.setVisibility(View.VISIBLE);
        }

        mViewHolder.tvTitle.setText(bean.getTitle());

        // When present, create_time must be a numeric string, since Long.parseLong throws
        // NumberFormatException otherwise. An empty or null value shows a fixed placeholder
        // instead; start_time below follows the same rule.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            mViewHolder.tvSaveTime.setText("提交时间：" + AndroidUtils.getTimeFormat4(Long.parseLong(bean.getCreate_time())));
        } else {
            mViewHolder.tvSaveTime.setText("提交时间："+"暂无");
        }
        if (!TextUtils.isEmpty(bean.getStart_time())) {
            mViewHolder.tvStartTime.setText("开始时间："+AndroidUtils.getTimeFormat2(Long.parseLong(bean.getStart_time())));
        } else {
            mViewHolder.tvStartTime.setText("开始时间："+"暂无");

        }
        mViewHolder.tvTime.setText("预估时间："+bean.getPredict_time());
        if(bean.getCause_text() != null && bean.getCause_text().size() > 0){
            mViewHolder.llAlllable.setVisibility(View.VISIBLE);

            // Available row width is the screen width from AppApplication minus 15dp.
            int length = AppApplication.getInstance().screenW - DisplayUtil.dip2px(c,15);
            int adllSize = 0;
            int laynindex = 0;
            LinearLayout[] myLayout= new LinearLayout[]{mViewHolder.llLabel1,mViewHolder.llLabel2,mViewHolder.llLabel3,mViewHolder.llLabel4,mViewHolder.llLabel5};
            // A recycled row still holds the previous bean's labels, so all five rows are emptied
            // before new ones are added.
            mViewHolder.llLabel1.removeAllViews();
            mViewHolder.llLabel2.removeAllViews();
            mViewHolder.llLabel3.removeAllViews();
            mViewHolder.llLabel4.removeAllViews();
            mViewHolder.llLabel5.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each label is charged its measured text width plus 45dp. Example: take a 1035 px row
            // width, 135 px for 45dp and labels whose text measures 200 px, so each costs 335. The
            // running sums 335, 670 and 1005 stay under 1035, so three labels fill the first row.
            // The fourth makes 1340, which resets the sum to 335 and starts the next row.
            for (int i = 0; i < bean.getCause_text().size(); i++) {
                TextView textView = new TextView(c);
                textView.setTextColor(c.getResources().getColor(R.color.new_green_20c063));
                textView.setText(bean.getCause_text().get(i));
                Paint tp = textView.getPaint();
                tp.setFakeBoldText(true);
                textView.setTextSize(14);
                textView.setBackgroundResource(R.drawable.shape_green_stroke1);
                textView.setPadding(hight,3,hight,4);
                params.setMargins(hight,0,0,hight);
                textView.setLayoutParams(params);
                Paint paint = textView.getPaint();
                // wrap labels onto the next row once the accumulated width exceeds the screen width
                adllSize =adllSize + (int) paint.measureText(bean.getCause_text().get(i)) + DisplayUtil.dip2px(c, 45);
                if(adllSize < length){
                    // Only five rows exist. Once laynindex passes the last one, further labels are
                    // created but never added, so they are not shown.
                    if(laynindex < myLayout.length){
                        myLayout[laynindex].addView(textView);
                    }
                } else {
                    adllSize = (int) paint.measureText(bean.getCause_text().get(i)) + DisplayUtil.dip2px(c, 45);
                    laynindex++;
                    if(laynindex < myLayout.length){
                        myLayout[laynindex].addView(textView);
                    }
                }
            }
        } else {
            // Without causes the whole label area is hidden. The five rows keep their old
            // children, since they are only cleared in the branch above.
            mViewHolder.llAlllable.setVisibility(View.GONE);
        }

        return view;
    }
    
    static class ViewHolder {

        @Bind(R.id.v_one)
        View vOne;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_save_time)
        TextView tvSaveTime;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_start_time)
        TextView tvStartTime;
        @Bind(R.id.ll_label1)
        LinearLayout llLabel1;
        @Bind(R.id.ll_label2)
        LinearLayout llLabel2;
        @Bind(R.id.ll_label3)
        LinearLayout llLabel3;
        @Bind(R.id.ll_label4)
        LinearLayout llLabel4;
        @Bind(R.id.ll_label5)
        LinearLayout llLabel5;
        @Bind(R.id.ll_alllable)
        LinearLayout llAlllable;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
