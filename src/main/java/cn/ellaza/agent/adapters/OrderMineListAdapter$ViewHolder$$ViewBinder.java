/*
 * Copies the views of one order list row into the fields of an OrderMineListAdapter.ViewHolder,
 * and clears them again. bind looks up each of sixteen view ids in the source, casts each view to
 * its field's type and stores it on the target. unbind sets the same sixteen fields back to null.
 * The holder's constructor reaches bind through ButterKnife.bind, so the fields are filled before
 * the adapter writes any text to them.
 */
package cn.ellaza.agent.adapters;

import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class OrderMineListAdapter$ViewHolder$$ViewBinder<T extends OrderMineListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a layout without one of these ids makes ButterKnife
     * throw at bind time, with the quoted field name in the message, rather than leave a null
     * field for the adapter to hit later.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView returns the found view as the declared field type, here a TextView for tvTime.
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvOrderstatus = finder.castView(finder.findRequiredView(source, R.id.tv_orderstatus, "field 'tvOrderstatus'"), R.id.tv_orderstatus, "field 'tvOrderstatus'");
        target.imgHouseimg = finder.castView(finder.findRequiredView(source, R.id.img_houseimg, "field 'imgHouseimg'"), R.id.img_houseimg, "field 'imgHouseimg'");
        target.tvItemhouseName = finder.castView(finder.findRequiredView(source, R.id.tv_itemhouse_name, "field 'tvItemhouseName'"), R.id.tv_itemhouse_name, "field 'tvItemhouseName'");
        target.tvItemhouseSize = finder.castView(finder.findRequiredView(source, R.id.tv_itemhouse_size, "field 'tvItemhouseSize'"), R.id.tv_itemhouse_size, "field 'tvItemhouseSize'");
        target.llView1 = finder.castView(finder.findRequiredView(source, R.id.ll_view1, "field 'llView1'"), R.id.ll_view1, "field 'llView1'");
        target.tvJudgetips = finder.castView(finder.findRequiredView(source, R.id.tv_judgetips, "field 'tvJudgetips'"), R.id.tv_judgetips, "field 'tvJudgetips'");
        target.tvJudgestatus = finder.castView(finder.findRequiredView(source, R.id.tv_judgestatus, "field 'tvJudgestatus'"), R.id.tv_judgestatus, "field 'tvJudgestatus'");
        target.rlJudge = finder.castView(finder.findRequiredView(source, R.id.rl_judge, "field 'rlJudge'"), R.id.rl_judge, "field 'rlJudge'");
        target.tvOnlinetips = finder.castView(finder.findRequiredView(source, R.id.tv_onlinetips, "field 'tvOnlinetips'"), R.id.tv_onlinetips, "field 'tvOnlinetips'");
        target.tvOnlinestatus = finder.castView(finder.findRequiredView(source, R.id.tv_onlinestatus, "field 'tvOnlinestatus'"), R.id.tv_onlinestatus, "field 'tvOnlinestatus'");
        target.rlOnline = finder.castView(finder.findRequiredView(source, R.id.rl_online, "field 'rlOnline'"), R.id.rl_online, "field 'rlOnline'");
        target.tvChecktips = finder.castView(finder.findRequiredView(source, R.id.tv_checktips, "field 'tvChecktips'"), R.id.tv_checktips, "field 'tvChecktips'");
        target.tvCheckstatus = finder.castView(finder.findRequiredView(source, R.id.tv_checkstatus, "field 'tvCheckstatus'"), R.id.tv_checkstatus, "field 'tvCheckstatus'");
        // rlCheckproperty is bound as a RelativeLayout, like rlJudge and rlOnline, and the adapter
        // toggles its visibility for each row.
        target.rlCheckproperty = finder.castView(finder.findRequiredView(source, R.id.rl_checkproperty, "field 'rlCheckproperty'"), R.id.rl_checkproperty, "field 'rlCheckproperty'");
        target.tvTop = finder.castView(finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'"), R.id.tv_top, "field 'tvTop'");
    }

    /**
     * Clears every field that bind set, in the same order, so the holder no longer keeps
     * references to the row's views.
     */
    public void unbind(T target) {
        target.tvTime = null;
        target.tvOrderstatus = null;
        target.imgHouseimg = null;
        target.tvItemhouseName = null;
        target.tvItemhouseSize = null;
        target.llView1 = null;
        target.tvJudgetips = null;
        target.tvJudgestatus = null;
        target.rlJudge = null;
        target.tvOnlinetips = null;
        target.tvOnlinestatus = null;
        target.rlOnline = null;
        target.tvChecktips = null;
        target.tvCheckstatus = null;
        target.rlCheckproperty = null;
        target.tvTop = null;
    }
}
