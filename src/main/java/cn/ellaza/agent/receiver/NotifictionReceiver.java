/*
 * Handles push broadcasts from the JPush SDK: it logs the registration and custom-message actions,
 * reacts when a notification arrives, and routes the user when a notification is tapped. Both
 * handlers parse the push's extra JSON into the shared fields type, msgtype, action and senddata.
 * On arrival, the code checks the foreground activity. If that screen can refresh itself, it sends
 * an in-app broadcast; otherwise it calls notification(). On tap, the type code picks a target
 * activity, with action usually passed as its id. Preference counters then decide whether
 * MainAppActivity is started first, whether only a broadcast is sent, or whether the target is
 * started directly.
 */
package cn.ellaza.agent.receiver;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.ellaza.agent.activities.BanDetailActivity;
import cn.ellaza.agent.activities.BookManageActivity;
import cn.ellaza.agent.activities.CheckPropertyDetailActivity;
import cn.ellaza.agent.activities.ContractManageDetailActivity;
import cn.ellaza.agent.activities.ContractNewMyWarrantDetailActivity;
import cn.ellaza.agent.activities.FlatsDetailActivity;
import cn.ellaza.agent.activities.FollowNoticeActivity;
import cn.ellaza.agent.activities.HouseNewResourceDetailActivity;
import cn.ellaza.agent.activities.HouseResourceNewActivity;
import cn.ellaza.agent.activities.HouseUnitMineActivity;
import cn.ellaza.agent.activities.JudgeManageActivity;
import cn.ellaza.agent.activities.LeaveCheckDetailActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.activities.MessageActivity;
import cn.ellaza.agent.activities.MessageListAllActivity;
import cn.ellaza.agent.activities.MyBanListActivity;
import cn.ellaza.agent.activities.MyBuildingManageActivity;
import cn.ellaza.agent.activities.OrderMineDetailNextActivity;
import cn.ellaza.agent.activities.OwnerNameListActivity;
import cn.ellaza.agent.activities.ReClockCheckDetailActivity;
import cn.ellaza.agent.activities.UnitDetailActivity;
import cn.ellaza.agent.utils.PerferencesHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class NotifictionReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager nm;
    /**
     * Replaced on every onReceive call, before either handler runs, so the helpers and
     * notification() always use the context of the current broadcast.
     */
    private Context mContext;

    protected static int notifyID = 1317;
    /**
     * Values parsed from the most recent push extra. Both handlers write type, msgtype and action
     * here. openNotification shadows senddata with a local, so only receivingNotification fills
     * the senddata field and hands it to notification().
     */
    String type = "";
    String msgtype = "";
    String action = "";
    JSONObject senddata = null;

    /**
     * Dispatches on the intent action string. Only NOTIFICATION_RECEIVED and NOTIFICATION_OPENED
     * lead to further work; the other actions are only logged.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Fetched lazily on the first broadcast this instance handles, then reused.
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mContext = context;
        Bundle bundle = intent.getExtras();
        Log.e(TAG, "onReceive - " + intent.getAction() + ",extras: " + bundle.toString());
        Log.e(TAG, "receiver----当前界面------>"+getCurrentActivityName(mContext));
        // String-first equals avoids a null check when the intent carries no action; a null action
        // falls through to the final else.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.e(TAG, "JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.e(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.e(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.e(TAG, "用户点击打开了通知");
            openNotification(context, bundle);
        } else {
            Log.e(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 接收通知
     */
    private void receivingNotification(Context context, Bundle bundle) {
        // Title and alert text are read from the standard JPush keys. Only the alert text
        // (message) is passed on to notification(); the title is only logged.
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.e(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Log.e(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.e(TAG, "extras : " + extras);

        Log.e(TAG, "当前界面 : " + getCurrentActivityName(context));

        // With an empty or missing extra, nothing happens: no broadcast and no notification()
        // call.
        if (!TextUtils.isEmpty(extras)) {
            JSONObject rawData = null;
            // getString throws JSONException on a missing key, which is caught here, so any later
            // keys are not read. optJSONObject returns null when "data" is absent or is not an
            // object, so senddata can be null.
            try {
                rawData = new JSONObject(extras);
                type = rawData.getString("type");
                msgtype = rawData.getString("msgtype");
                action = rawData.getString("action");
                senddata = rawData.optJSONObject("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // For msgtype "1", each type group is bound to one screen. If that screen is on top,
            // it gets a refresh broadcast instead of a notification. Example: type "5001" with
            // CheckPropertyAddTimeAddrActivity on top sends ACTION_UPDATE_CHECKPROPERTYTION and
            // skips notification().
            if ("1".equals(msgtype)) {
                switch (type) {
                    case "702":
                    case "703":
                    case "704":
                        // Three type groups ("702"-"704", "3000"/"3001", "3002"/"3003") share the
                        // same ACTION_UPDATE_NEGOTIATION broadcast but each checks a different
                        // foreground screen.
                        if ("cn.ellaza.agent.activities.JudgeViewInfoActivity".equals(getCurrentActivityName(context))) {
                            mContext.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION"));
                        } else {
                            notification(message, type, msgtype, action, senddata);
                        }
                        break;
                    case "5000":
                    case "5001":
                        if ("cn.ellaza.agent.activities.CheckPropertyAddTimeAddrActivity".equals(getCurrentActivityName(context))) {
                            mContext.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_CHECKPROPERTYTION"));
                        } else {
                            notification(message, type, msgtype, action, senddata);
                        }
                        break;
                    case "4001":
                    case "4002":
                    case "5002":
                        if ("cn.ellaza.agent.activities.CheckPropertyResultActivity".equals(getCurrentActivityName(context))) {
                            mContext.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_CHECKPROPERTRESULTYTION"));
                        } else {
                            notification(message, type, msgtype, action, senddata);
                        }
                        break;
                    case "3000":
                    case "3001":
                        if ("cn.ellaza.agent.activities.ContractAddTimeAddrActivity".equals(getCurrentActivityName(context))) {
                            mContext.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION"));
                        } else {
                            notification(message, type, msgtype, action, senddata);
                        }
                        break;
                    case "3003":
                    case "3002":
                        if ("cn.ellaza.agent.activities.ContractOfflineActivity".equals(getCurrentActivityName(context))) {
                            mContext.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_NEGOTIATION"));
                        } else {
                            notification(message, type, msgtype, action, senddata);
                        }
                        break;
                    // Unlike the other groups, "7006"/"7007" never call notification(). The
                    // broadcast carries action as "houseid" and is sent only while
                    // HouseNewResourceDetailActivity is on top; otherwise the push is dropped.
                    case "7006":
                    case "7007":
                        if ("cn.ellaza.agent.activities.HouseNewResourceDetailActivity".equals(getCurrentActivityName(context)) ||
                                "cn.ellaza.agent.activities.HouseNewResourceDetailActivity".equals(getCurrentActivityName(context))) {
                            mContext.sendBroadcast(new Intent("cn.ellaza.ellaza.ACTION_QRSUCCESS_MSG").putExtra("houseid", action));
                        }
                        break;
                    // Any other type under msgtype "1" refreshes MessageActivity when it is on
                    // top, else falls back to notification().
                    default:
                        if ("cn.ellaza.agent.activities.MessageActivity".equals(getCurrentActivityName(context))) {
                            mContext.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_SYSTEMMES"));
                        } else {
                            notification(message, type, msgtype, action, senddata);
                        }
                        break;
                }
            } else if ("3".equals(msgtype)
                    && "cn.ellaza.agent.activities.SingleGrabHomeActivity".equals(getCurrentActivityName(context))) {
                mContext.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_GRAB"));
                notification(message, type, msgtype, action, senddata);
            } else if ("2".equals(msgtype)) {
                switch (type) {
                    case "901":
                        break;
                }
                if ("cn.ellaza.agent.activities.MessageActivity".equals(getCurrentActivityName(context)) || "cn.ellaza.agent.activities.MainAppActivity".equals(getCurrentActivityName(context))) {
                    mContext.sendBroadcast(new Intent("cn.ellaza.ellaza.ACTION_MAINACTIVITY_MSG"));
                }
                notification(message, type, msgtype, action, senddata);
            } else if ("3".equals(msgtype)) {

                // Reached for msgtype "3" on any screen other than SingleGrabHomeActivity.
                notification(message, type, msgtype, action, senddata);

            } else {
                // Any other msgtype, including "" when the fields were never filled, lands here.
                // The message or main screen gets a broadcast. On the three chat screens nothing
                // happens. Every other screen gets notification().
                if ("cn.ellaza.agent.activities.MessageActivity".equals(getCurrentActivityName(context)) || "cn.ellaza.agent.activities.MainAppActivity".equals(getCurrentActivityName(context))) {
                    mContext.sendBroadcast(new Intent("cn.ellaza.agent.ACTION_UPDATE_SYSMESSAGE"));
                } else {
                    if ("cn.ellaza.agent.activities.ChatActivity".equals(getCurrentActivityName(context)) ||
                            "cn.ellaza.agent.activities.ChatflowActivity".equals(getCurrentActivityName(context))||
                            "cn.ellaza.agent.activities.GroupCompanyChatActivity".equals(getCurrentActivityName(context))
                            ) {
                    } else {
                        notification(message, type, msgtype, action, senddata);
                    }
                }
            }
        }

    }

    /**
     * 打开通知
     */
    private void openNotification(Context context, Bundle bundle) {
        // The local senddata declared below shadows the field, so this method never changes the
        // senddata that receivingNotification stores.
        Log.e(TAG, "receiver----当前界面---打开--->"+getCurrentActivityName(mContext));
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        JSONObject rawData = null;
        JSONObject senddata = null;
        if (!TextUtils.isEmpty(extras)) {
            try {
                rawData = new JSONObject(extras);
                type = rawData.getString("type");
                msgtype = rawData.getString("msgtype");
                action = rawData.getString("action");
                senddata = rawData.optJSONObject("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty object stands in for missing "data", so the optString calls below return ""
            // instead of failing on null.
            if (senddata == null) {
                senddata = new JSONObject();
            }
            // in stays null only for msgtype "3", which is just logged. Every case of the msgtype
            // "2" switch, including default, assigns a target, as do the other msgtype branches.
            Intent in = null;

            // Maps each msgtype "2" type code to a target screen. Most detail screens get action
            // as "id". A few targets read their key from data instead, or use a different extra
            // name.
            if ("2".equals(msgtype)) {
                switch (type) {
                    case "102":
                    case "103":
                    case "801":
                    case "802":
                    case "804":
                    case "805":
                    case "806":
                    case "808":
                        in = new Intent(mContext, BookManageActivity.class);
                        break;
                    case "105":
                        in = new Intent(mContext, JudgeManageActivity.class);
                        break;
                    case "106":
                        in = new Intent(mContext, ContractManageDetailActivity.class);
                        in.putExtra("role", "1");
                        in.putExtra("id", action);

                        break;
                    case "3004":
                        in = new Intent(mContext, CheckPropertyDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "108":
                        in = new Intent(mContext, CheckPropertyDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    // For "833", "834" and "835", a non-empty data.title chooses the detail
                    // screen; otherwise a list screen is used. Example: "835" with data
                    // {"title":"A"} opens UnitDetailActivity with id=action and title="A"; without
                    // a title it opens HouseUnitMineActivity with houseid=action.
                    case "833":
                        if (!TextUtils.isEmpty(senddata.optString("title"))) {
                            in = new Intent(mContext, FlatsDetailActivity.class);
                            in.putExtra("id", action);
                            in.putExtra("title", senddata.optString("title"));
                        } else {
                            in = new Intent(mContext, MyBuildingManageActivity.class);
                        }
                        break;
                    case "834":
                        if (!TextUtils.isEmpty(senddata.optString("title"))) {
                            in = new Intent(mContext, BanDetailActivity.class);
                            in.putExtra("id", action);
                            in.putExtra("title", senddata.optString("title"));
                        } else {
                            in = new Intent(mContext, MyBanListActivity.class);
                            in.putExtra("id", action);
                        }
                        break;
                    case "835":
                        if (!TextUtils.isEmpty(senddata.optString("title"))) {
                            in = new Intent(mContext, UnitDetailActivity.class);
                            in.putExtra("id", action);
                            in.putExtra("title", senddata.optString("title"));
                        } else {
                            in = new Intent(mContext, HouseUnitMineActivity.class);
                            in.putExtra("houseid", action);
                        }
                        break;
                    case "836":
                    case "821":
                        in = new Intent(mContext, FlatsDetailActivity.class);
                        in.putExtra("id", action);
                        in.putExtra("title", senddata.optString("title"));
                        break;
                    case "837":
                        in = new Intent(mContext, BanDetailActivity.class);
                        in.putExtra("id", action);
                        in.putExtra("title", senddata.optString("title"));
                        break;
                    case "838":
                        in = new Intent(mContext, UnitDetailActivity.class);
                        in.putExtra("id", action);
                        in.putExtra("title", senddata.optString("title"));
                        break;
                    case "825":
                        in = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "822":
                        in = new Intent(mContext, MessageActivity.class);
                        break;
                    case "823":
                        in = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "824":
                    case "842":
                    case "830":
                    case "807":
                        in = new Intent(mContext, MessageActivity.class);

                        break;
                    case "8231":
                    case "8232":
                    case "8233":
                    case "8234":
                    case "8235":
                        in = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "832":
                        // An empty or missing broker_status defaults to "1", so
                        // OwnerNameListActivity always receives a non-empty status. action is
                        // passed under "data" here, not "id".
                        String esta = senddata.optString("broker_status");
                        if (TextUtils.isEmpty(esta)) {
                            esta = "1";
                        }
                        in = new Intent(mContext, OwnerNameListActivity.class);
                        in.putExtra("data", action);
                        in.putExtra("status", esta);
                        break;
                    case "839":
                        in = new Intent(mContext, MessageActivity.class);
                        break;
                    case "840":
                        in = new Intent(mContext, MessageActivity.class);
                        break;
                    case "8241":
                        in = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "841":
                        // Only a trade_type of exactly "2" gives tradetype 2; empty, missing or
                        // any other value gives 1. Both variants open the same screen with
                        // chooseindex 1 and the boolean type flag.
                        String tradetype = getTradeType(senddata, "trade_type");
                        if (!TextUtils.isEmpty(tradetype) && "2".equals(tradetype)) {
                            in = new Intent(mContext, HouseResourceNewActivity.class).putExtra("tradetype", 2);
                        } else {
                            in = new Intent(mContext, HouseResourceNewActivity.class).putExtra("tradetype", 1);
                        }
                        in.putExtra("chooseindex", 1);
                        in.putExtra("type", true);
                        break;
                    case "7003":
                        in = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "7005":
                    case "2006":
                        in = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "2013":
                    case "2012":
                    case "2004":
                    case "2005":
                    case "2008":
                    case "2009":
                    case "2007":
                    case "6007":
                    case "845":
                    case "843":
                    case "844":
                    case "846":
                    case "8371":
                    case "847":
                    case "8431":
                        in = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "6000":
                    case "6001":
                    case "6002":
                    case "6003":
                    case "6004":
                    case "6005":
                    case "6006":
                        in = new Intent(mContext, OrderMineDetailNextActivity.class);
                        // The order screen takes its id from data.flows_order_id rather than from
                        // action. A missing key yields "".
                        in.putExtra("id", senddata.optString("flows_order_id"));
                        break;
                    case "7001":
                    case "7002":
                        in = new Intent(mContext, MessageListAllActivity.class);
                        // MessageListAllActivity is opened with a string category in "type":
                        // "owner" for 7001/7002 and 8001-8006, "company" for 10001, "system" for
                        // 10002, and "house" for 7008.
                        in.putExtra("type", "owner");
                        break;
                    case "10001":
                        in = new Intent(mContext, MessageListAllActivity.class);
                        in.putExtra("type", "company");
                        break;
                    case "10002":
                        in = new Intent(mContext, MessageListAllActivity.class);
                        in.putExtra("type", "system");
                        break;
                    case "7008":
                        in = new Intent(mContext, MessageListAllActivity.class);
                        in.putExtra("type", "house");
                        break;
                    case "8001":
                    case "8002":
                    case "8003":
                    case "8004":
                    case "8005":
                    case "8006":
                        in = new Intent(mContext, MessageListAllActivity.class);
                        in.putExtra("type", "owner");
                        break;
                    // The follow-notice screen is always opened with stype 1. etype is 2 only when
                    // trade_type is "2", and 1 otherwise.
                    case "901":
                        in = new Intent(mContext, FollowNoticeActivity.class);
                        in.putExtra("stype", 1);
                        String chuzu = getTradeType(senddata, "trade_type");
                        if (!TextUtils.isEmpty(chuzu) && "2".equals(chuzu)) {
                            in.putExtra("etype", 2);
                        } else {
                            in.putExtra("etype", 1);
                        }
                        break;
                    case "9001":
                        in = new Intent(mContext, LeaveCheckDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "9002":
                        in = new Intent(mContext, ReClockCheckDetailActivity.class);
                        in.putExtra("id", action);
                        break;
                    case "20001":
                        in = new Intent(mContext, ContractNewMyWarrantDetailActivity.class);
                        // This target reads the id under "deed_id" instead of "id".
                        in.putExtra("deed_id", action);
                        break;
                    // Unknown msgtype "2" codes still open MessageActivity, so a tap never does
                    // nothing for this msgtype.
                    default:
                        in = new Intent(mContext, MessageActivity.class);
                        break;

                }
            } else {
                // Outside msgtype "2", the type code is ignored. Only "3" leaves in as null.
                if ("1".equals(msgtype)) {
                    in = new Intent(mContext, MessageActivity.class);
                } else if ("3".equals(msgtype)) {
                    Log.e("抢单消息内容", type + "    " + senddata.toString());
                } else {
                    in = new Intent(mContext, MessageActivity.class);
                }
            }

            if (in != null) {
                // Copies the whole push bundle onto the target intent, so the target can read the
                // JPush keys alongside the extras set above.
                in.putExtras(bundle);
                // A BroadcastReceiver context is not an Activity, so starting an activity from it
                // requires FLAG_ACTIVITY_NEW_TASK.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // These three preference values are written elsewhere. Here they only choose among
                // three launch paths.
                boolean nowpage = PerferencesHelper.getBooleanData("now_page");
                int pausedc = PerferencesHelper.getIntData("pausedCount");
                int destrpeyc = PerferencesHelper.getIntData("destroyedCount");
                // When now_page is set, MainAppActivity is started with is_message=true and the
                // target is started right after it. The order lets the target open after the main
                // screen.
                if (nowpage) {
                    Intent next = new Intent(mContext, MainAppActivity.class);
                    next.putExtra("is_message", true);
                    next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(next);
                    context.startActivity(in);
                } else {
                    // When the counters differ, only MainAppActivity is started with
                    // is_message=true; the target intent built above is not launched.
                    if (pausedc != destrpeyc) {
                        Intent next = new Intent(mContext, MainAppActivity.class);
                        next.putExtra("is_message", true);
                        next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(next);
                    } else {
                        // With equal counters, a foreground message or main screen receives
                        // ACTION_CHANGE_TO_MSG instead of a new activity. Any other screen gets
                        // the target started directly.
                        if ("cn.ellaza.agent.activities.MessageActivity".equals(getCurrentActivityName(mContext)) || "cn.ellaza.agent.activities.MainAppActivity".equals(getCurrentActivityName(mContext))) {
                            mContext.sendBroadcast(new Intent("cn.ellaza.ellaza.ACTION_CHANGE_TO_MSG"));
                        } else {
                            context.startActivity(in);
                        }
                    }
                }


            }
        }
    }

    /**
     * Queries ActivityManager for at most one running task and returns the class name of its top
     * activity, or "" when no task is reported. Each call makes a fresh query, so every screen
     * check above sees the current top activity.
     */
    private String getCurrentActivityName(Context context) {
        String currentActivityName = "";
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        if (null != runningTaskInfo && runningTaskInfo.size() > 0) {
            ComponentName componentName = runningTaskInfo.get(0).topActivity;
            currentActivityName = componentName.getClassName();
        }
        return currentActivityName;
    }

    /**
     * Returns senddata.optString(refix), which is "" for a missing key. A null senddata also gives
     * "", so callers only need an emptiness check.
     */
    private String getTradeType(JSONObject senddata, String refix) {
        String trade_type = "";
        if (senddata != null) {
            trade_type = senddata.optString(refix);
        }
        return trade_type;
    }


    /**
     * Cached separately from nm and filled on the first notification() call.
     */
    private NotificationManager notificationManager;

    /**
     * Needs mContext, which onReceive sets before receivingNotification runs. The manager is
     * looked up only once per receiver instance.
     */
    private void notification(String content, String type, String msgtype, String action, JSONObject senddata) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

}
