/*
 * Lists the log entries of a judgement as remark rows, and only the last row shows a button to
 * view the judgement. That button hands the whole log list, a flag saying whether the current user
 * owns the judgement, and the status from the constructor to the OnActionListner from the
 * judgement screen. Ownership is judged from the uid of the first log entry only.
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
import cn.ellaza.agent.activities.JudgeManageActivity;
import cn.ellaza.agent.beans.ItemJudgeBean;
import cn.ellaza.agent.utils.UserAccountUtils;

import java.util.ArrayList;

public class JudgeListHistoryAdapter extends BaseAdpater<ItemJudgeBean.LogInfo> {


    /**
     * The constructor passes this same list to the superclass and keeps it here as well. getView
     * reads this field, so replacing either reference separately would make the rows and the click
     * handler disagree.
     */
    private ArrayList<ItemJudgeBean.LogInfo> datas;
    /**
     * This is called with no null check, so the constructor must receive a non-null listener
     * before the button can be tapped.
     */
    private JudgeManageActivity.OnActionListner mListener;
    private String status;

    public JudgeListHistoryAdapter(Context c, ArrayList<ItemJudgeBean.LogInfo> datas, JudgeManageActivity.OnActionListner mListener, String status) {
        super(c, datas);
        this.datas = datas;
        this.mListener = mListener;
        this.status = status;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.layout_judgemanage_history_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ItemJudgeBean.LogInfo bean = datas.get(position);

        viewHolder.tvShowjudgetips.setText(bean.getRemark());

        // The handler reads datas.get(0) when it is tapped, not when it is bound, so it always
        // reflects the list's current first entry.
        viewHolder.btnViewjudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isMine = getIsMineState(datas.get(0).getUid());
                mListener.doViewJudge(datas, isMine, status);
            }
        });

        // Hiding the button with INVISIBLE rather than GONE keeps every row the same height; with
        // 4 entries, only position 3 shows it.
        if (position == datas.size() - 1) {
            viewHolder.btnViewjudge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btnViewjudge.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * 判断是否是我的
     */
    private boolean getIsMineState(String uid) {
        // This returns true only when uid is non-empty and equal to the stored user id. For
        // example, "12" against "12" is true, while null or "" against anything is false.
        String userid = UserAccountUtils.getUserId(c);
        if (!TextUtils.isEmpty(uid)) {
            if (uid.equals(userid)) {
                //我的
                return true;
            }
        }
        return false;
    }

    static class ViewHolder {

        @Bind(R.id.tv_showjudgetips)
        TextView tvShowjudgetips;
        @Bind(R.id.btn_viewjudge)
        TextView btnViewjudge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
