/*
 * Asks the server to switch a chat flow and acts on the reply. changeChatFlowToIM shows a wait
 * dialog, sends a GET to "toggle/index" with the id and two type codes, and parses the JSON reply
 * into a FlowChangeBean. If the reply has a pay part, an alert sends the user to a confirmation
 * screen, which is started for a result. Otherwise getBean finds the user, agent and optional
 * server members by id, and getObject builds an EaseUserInfo for each one, tagged 1, 2 or 3.
 */
package cn.ellaza.agent.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.OrderMineConfirmActivity;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.FlowChangeBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class ChatFlowUtils {

    /**
     * 聊天消息流程获取
     */

    public static void changeChatFlowToIM(final BaseActivity activity, String id, final int chooseIndex,
                                          final int indexOnline,
                                          final int processId, final int requesttype) {
        activity.showWaitDialog("", true, null);
        HashMap<String, String> requestParam = new HashMap<>();
        requestParam.put("id", id);
        // Both int codes are sent as decimal strings, so chooseIndex 2 becomes "2".
        requestParam.put("type", chooseIndex + "");
        requestParam.put("to_type", indexOnline + "");
        activity.doGetReqest("toggle/index",
                requestParam, new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int apicode, String results) {
                        // Gson maps the reply body onto FlowChangeBean. A non-null pay part means
                        // the deposit must be paid before the flow can change.
                        final FlowChangeBean bean = new Gson().fromJson(results, FlowChangeBean.class);
                        if (bean.getPay() != null) {
                            String[] btnarr = {"确定"};
                            String showMoney = "未支付交易保证金, 跳转到支付保证金页面进行支付";
                            DialogMaker.showCommonAlertDialog(activity, showMoney, "", btnarr,
                                    new DialogMaker.DialogCallBack() {
                                        @Override
                                        public void onButtonClicked(Dialog dialog, int tag, Object object) {
                                            dialog.dismiss();
                                            // Pay type, process id and flow order id go along as
                                            // extras. requesttype is used as the request code, so
                                            // the caller's onActivityResult can tell which result
                                            // this is.
                                            activity.startActivityForResult(new Intent(activity, OrderMineConfirmActivity.class)
                                                            .putExtra("type", bean.getPay().getPay_type())
                                                            .putExtra("pid", bean.getPay().getProcess_id())
                                                            .putExtra("fid", bean.getPay().getFlows_order_id()),
                                                    requesttype);
                                        }

                                        @Override
                                        public void onCancelDialog(Dialog dialog, Object object) {
                                            dialog.dismiss();
                                        }
                                    }, false, true, null);
                        } else {
                            String userid = bean.getUid();
                            String agentid = bean.getAgent();
                            String serverid = bean.getServer_id();

                            List<FlowChangeBean.MemberBean> Lists = bean.getMember();
                            FlowChangeBean.MemberBean userBean = getBean(userid, Lists);
                            FlowChangeBean.MemberBean agentBean = getBean(agentid, Lists);
                            FlowChangeBean.MemberBean serverBean = null;
                            // A server id that is empty or "0" means there is no server member. No
                            // lookup is done, and serverBean stays null.
                            if (!TextUtils.isEmpty(serverid)
                                    && !serverid.equals("0")) {
                                serverBean = getBean(serverid, Lists);
                            }
                            if (userBean != null) {
                                // The numbers 1, 2 and 3 mark the user, agent and server roles in
                                // the EaseUserInfo type string.
                                getObject(userBean, 1);
                            }
                            if (agentBean != null) {
                                getObject(agentBean, 2);
                            }
                            if (serverBean != null) {
                                getObject(serverBean, 3);
                            }
                        }
                    }
                });
    }


    /**
     * Copies the member's id, hx_id, nickname and head link, and turns type into a string, so 3
     * becomes "3".
     */
    public static EaseUserInfo getObject(FlowChangeBean.MemberBean bean, int type) {
        return new EaseUserInfo(bean.getId(), bean.getHx_id(), bean.getNickname(),
                bean.getHead_link(), type + "");
    }

    /**
     * Scans the list in order and returns the first member whose id equals the given id, or null
     * if none matches. Because equals is called on id, id must not be null. If ids repeat, the
     * earliest match wins.
     */
    public static FlowChangeBean.MemberBean getBean(String id, List<FlowChangeBean.MemberBean> lists) {
        FlowChangeBean.MemberBean bean = null;
        for (int i = 0; i < lists.size(); i++) {
            if (id.equals(lists.get(i).getId())) {
                bean = lists.get(i);
                break;
            }
        }
        return bean;
    }


}
