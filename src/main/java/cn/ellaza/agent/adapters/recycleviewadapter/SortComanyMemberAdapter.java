/*
 * Binds company member rows, one per SortCompanyBean in the list given at construction. Each row
 * shows the name, the job and an avatar loaded through SundryUtils, with a default face image as
 * fallback. setDatas refills that same list in place.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import android.content.Context;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.SortCompanyBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 公司成员列表adapter
 */
public class SortComanyMemberAdapter extends BaseQuickAdapter<SortCompanyBean, BaseViewHolder> {

    /**
     * Same list object passed to the base adapter, so changes made by setDatas are what the rows
     * are built from.
     */
    private ArrayList<SortCompanyBean> data;
    private Context context;


    public SortComanyMemberAdapter(Context context, ArrayList<SortCompanyBean> data) {
        super(R.layout.item_company_member, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortCompanyBean item) {
        TextView ctname = helper.getView(R.id.tv_c_name);
        TextView ctjob = helper.getView(R.id.tv_c_job);
        CircleImageView ctimgs = (CircleImageView) helper.getView(R.id.img_c_avatar);

        ctname.setText(item.getName());
        ctjob.setText(item.getJob());

        // Uses the context passed to the constructor rather than the base adapter's own, with the
        // default face image when no avatar loads.
        SundryUtils.setImageToImageViewWithOutAddr(context, item.getAvatar(), ctimgs, R.mipmap.icon_face_defualt);
    }


    /**
     * 刷新数据
     *
     * @param mLists
     */
    public void setDatas(ArrayList<SortCompanyBean> mLists) {
        // Swaps contents in place without notifying the adapter, so the caller has to refresh the
        // view after calling it.
        this.data.clear();
        this.data.addAll(mLists);
    }
}
