/*
 * Binds member rows from SortCompanyBean items, each showing the name, the job, the position field
 * in a third text view, and an avatar with a default face image as fallback. setDatas refills the
 * list given at construction, which is the same object the base adapter reads.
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
 * 选钥匙列表
 */
public class SortKayChoseMemberAdapter extends BaseQuickAdapter<SortCompanyBean, BaseViewHolder> {

    /**
     * Shared with the base adapter through the constructor; setDatas edits this object rather than
     * replacing it.
     */
    private ArrayList<SortCompanyBean> data;
    private Context context;


    public SortKayChoseMemberAdapter(Context context, ArrayList<SortCompanyBean> data) {
        super(R.layout.item_kay_persons_member, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SortCompanyBean item) {
        TextView ctname = (TextView) helper.getView(R.id.tv_c_name);
        TextView ctjob = (TextView) helper.getView(R.id.tv_c_job);
        TextView ctcont = (TextView) helper.getView(R.id.tv_c_cont);
        CircleImageView ctimgs = (CircleImageView) helper.getView(R.id.img_c_avatar);

        ctname.setText(item.getName());
        ctjob.setText(item.getJob());
        // The third text view shows getPosition, the one field this row adds beyond name and job.
        ctcont.setText(item.getPosition());


        // Loaded with the constructor's context; the default face image stands in when the avatar
        // cannot be shown.
        SundryUtils.setImageToImageViewWithOutAddr(context, item.getAvatar(), ctimgs, R.mipmap.icon_face_defualt);


    }


    /**
     * 刷新数据
     *
     * @param mLists
     */
    public void setDatas(ArrayList<SortCompanyBean> mLists) {
        // Swaps contents in place without notifying the adapter, so the caller has to trigger the
        // redraw afterwards.
        this.data.clear();
        this.data.addAll(mLists);
    }
}
