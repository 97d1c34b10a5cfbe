/*
 * Lists the contracts related to a contract detail, one item_contract_relation row per
 * RelatedsBean. Each bind fills two labelled text rows with the contract name and number, and a
 * picture row with the item's pics_link list, each row with its own icon and fixed label.
 */
package cn.ellaza.agent.adapters.recycleviewadapter;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractMyDetailBean;
import cn.ellaza.agent.views.CustomPicView;
import cn.ellaza.agent.views.CustomTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ContractRelationAdapter extends BaseQuickAdapter<ContractMyDetailBean.RelatedsBean, BaseViewHolder> {
    private ArrayList<ContractMyDetailBean.RelatedsBean> data;

    public ContractRelationAdapter(ArrayList<ContractMyDetailBean.RelatedsBean> data) {
        super(R.layout.item_contract_relation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractMyDetailBean.RelatedsBean item) {
        CustomTextView ctname = (CustomTextView) helper.getView(R.id.ct_contract_name);
        CustomTextView ctnum = (CustomTextView) helper.getView(R.id.ct_contract_no);
        CustomPicView ctimgs = (CustomPicView) helper.getView(R.id.ct_contract_imgs);

        // The labels are constant strings, and the values are taken from the item without any
        // check, so whatever the bean holds, including null, is passed on unchanged.
        ctname.setData(R.mipmap.ic_member_contract_details_list_label_htmc, "合同名称", item.getContract_name());
        ctnum.setData(R.mipmap.ic_member_contract_details_list_label_htbh, "合同编号", item.getContract_num());
        ctimgs.setData(R.mipmap.ic_member_contract_details_list_label_fczfyj, "房产证复印件", item.getPics_link(), true);
    }

}
