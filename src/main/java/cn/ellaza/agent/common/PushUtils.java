/*
 * Holds string constants for push messages: fully qualified activity class names under the first
 * heading, then message codes kept as strings and grouped under Chinese headings. The class has no
 * methods or state; every member is a public static final String, so callers read the values
 * directly. Some names share one value: the two house-detail names, the two "105" codes, and the
 * "839" and "840" pairs. A check on such a value cannot tell those names apart. Only one name per
 * value can be a case label in a single switch, since Java rejects duplicate case values.
 */
package cn.ellaza.agent.common;

/**
 * Codes are Strings, so compare them with equals: == compares references and can fail for a code
 * built at run time. Class names are plain text, so renaming or moving an activity class leaves
 * its string stale without any compile error.
 */
public class PushUtils {
    //消息推送所显示界面
    public static final String PUSH_MAINACTIVITY = "cn.ellaza.agent.activities.MainActivity";
    /**
     * Differs from PUSH_MAINACTIVITY only in the simple class name; both point into the same
     * activities package.
     */
    public static final String PUSH_MAINAPPACTIVITY = "cn.ellaza.agent.activities.MainAppActivity";
    public static final String PUSH_HOSUEDETAIL = "cn.ellaza.agent.activities.HouseNewResourceDetailActivity";
    /**
     * Holds exactly the same class name as PUSH_HOSUEDETAIL, so the two names are interchangeable
     * wherever the value is compared or used.
     */
    public static final String PUSH_HOSUEDETAIL1 = "cn.ellaza.agent.activities.HouseNewResourceDetailActivity";
    public static final String PUSH_SYSTEMSETTING = "cn.ellaza.agent.activities.SystemMessageActivity";
    public static final String PUSH_BOOK = "cn.ellaza.agent.activities.BookManageActivity";
    public static final String PUSH_CONTRACTMANAGE = "cn.ellaza.agent.activities.ContractManageActivity";
    public static final String PUSH_JUDGEMANAGER = "cn.ellaza.agent.activities.JudgeManageActivity";
    public static final String PUSH_CHATACTIVITY = "cn.ellaza.agent.activities.ChatActivity";
    public static final String PUSH_VIEW_CHECKRESULT = "cn.ellaza.agent.activities.CheckPropertyResultActivity";
    public static final String PUSH_VIEW_CHECKADDTIME = "cn.ellaza.agent.activities.CheckPropertyAddTimeAddrActivity";
    public static final String PUSH_MESSAGEACTVITY = "cn.ellaza.agent.activities.MessageActivity";
    public static final String PUSH_VIEW_CONTRACTOFFLINE = "cn.ellaza.agent.activities.ContractOfflineActivity";
    public static final String PUSH_VIEW_JUDGE = "cn.ellaza.agent.activities.JudgeViewInfoActivity";
    public static final String PUSH_CHATFLOWACTIVITY = "cn.ellaza.agent.activities.ChatflowActivity";
    public static final String PUSH_VIEW_CONTRACTTIMEADDR = "cn.ellaza.agent.activities.ContractAddTimeAddrActivity";

    /**
     * Sits outside every heading; its value falls in the 7000 range of the PUSH_ORDER_700x codes
     * but is a separate string from all of them.
     */
    public static final String PUSH_HOUSE_7008 = "7008";

    //新房状态
    public static final String PUSH_HOUSE_801 ="801";//预约到访成功/失败
    public static final String PUSH_HOUSE_802 ="802";//确认价格
    public static final String PUSH_HOUSE_821 ="821";//筹措首付款
    public static final String PUSH_HOUSE_822 ="822";//办房贷
    public static final String PUSH_HOUSE_155 = "155"; // 缴纳定金

    public static final String PUSH_JUDGERESULT_702 ="702";//认购
    public static final String PUSH_JUDGERESULT_703 ="703";//认购没有通过
    public static final String PUSH_JUDGERESULT_704 ="704";//认购通过
    /**
     * 803 and 902 carry no description here; like every code in this class they match only their
     * exact text.
     */
    public static final String PUSH_JUDGERESULT_803 = "803";
    public static final String PUSH_JUDGERESULT_902 = "902";

    public static final String PUSH_MINE_108 = "108";


    //【实需评估】
    public static final String PUSH_JUDGE_104 = "104";//实需评估结果
    /**
     * Shares "105" with INTERACT_105 under the interactive heading, so a check against either
     * constant also matches messages meant for the other.
     */
    public static final String PUSH_JUDGE_105 = "105";//实需评估结果


    //【带交互：】
    public static final String INTERACT_102 = "102";
    public static final String INTERACT_103 = "103";
    public static final String INTERACT_105 = "105";
    public static final String INTERACT_804 = "804";
    public static final String INTERACT_805 = "805";
    public static final String INTERACT_806 = "806";
    public static final String INTERACT_807 = "807";
    public static final String INTERACT_808 = "808";
    public static final String INTERACT_3004 = "3004";

    //成交主流程
    public static final String ESTATE_832 = "832";//成交主流程百分比完成
    public static final String ESTATE_833 = "833";//上传成交金额
    public static final String ESTATE_834 = "834";//斥资纳税
    public static final String ESTATE_835 = "835";//合同审核通过
    public static final String ESTATE_836 = "836";//再次上传所有资料，申请抵押
    public static final String ESTATE_837 = "837";//换新证日期审核通过
    public static final String ESTATE_838 = "838";//选择换证日期

    public static final String HOUSE_830 = "830";//总部审核通过
    public static final String HOUSE_839 = "839";//选择带看日期
    public static final String HOUSE_840 = "840";//实勘、评估完成
    /**
     * PUSH_REPORT_839 and PUSH_REPORT_840 repeat the values of HOUSE_839 and HOUSE_840 under
     * different descriptions: choosing a viewing date versus the viewing report, and survey done
     * versus the assessment report.
     */
    public static final String PUSH_REPORT_839 = "839";//看房报告
    public static final String PUSH_REPORT_840 = "840";//评估报告
    public static final String PUSH_REPORT_847 = "847";


    public static final String FIRST_841 = "841";//VIP签字书
    public static final String FIRST_842 = "842";//精品签字书
    public static final String FIRST_843 = "843";//VIP签字书已签
    public static final String FIRST_844 = "844";//精品签字书已签
    public static final String FIRST_845 = "845";//成交押金
    public static final String FIRST_846 = "846";//签约攻略
    public static final String FIRST_823 = "823";//上传收款收据
    public static final String FIRST_824 = "824";//待收尾款已收
    public static final String FIRST_825 = "825";//待收尾款已绿本到手
    public static final String FIRST_901 = "901";


    /**
     * These four-digit codes begin with the text of FIRST_823 and FIRST_824 but are distinct
     * strings: equals never matches "8231" against "823", while a startsWith test would.
     */
    public static final String HOUSE_CHANGE_8231="8231";//置换信息待完善
    public static final String HOUSE_CHANGE_8232="8232";//贷款购房待完善
    public static final String HOUSE_CHANGE_8233="8233";//尾款待完善
    public static final String HOUSE_CHANGE_8234="8234";//拟定合同待完善
    public static final String HOUSE_CHANGE_8235="8235";//上传收款收据
    public static final String HOUSE_CHANGE_8241="8241";//佳力通信息待完善

    /**
     * The only five-digit code outside the system-message group.
     */
    public static final String CONTRACT_NEW_20001 = "20001";    // 首现贷


    //系统消息
    public static final String PUSH_SYSTEM_10001 = "10001"; // APP有新版本提醒
    /**
     * Carries the same description as PUSH_SYSTEM_10001 but a different value, so the two codes
     * stay distinguishable.
     */
    public static final String PUSH_SYSTEM_10002 = "10002"; // APP有新版本提醒



    //【3000，实需评估】
    public static final String PUSH_JUDGERESULT_3000 = "3000";//看房
    public static final String PUSH_JUDGERESULT_3001 = "3001";//评估
    public static final String PUSH_JUDGERESULT_3002 = "3002";//报告（实勘及看房全部完成，自动生成）
    /**
     * Shares the assessment description with PUSH_JUDGERESULT_3001; only the value separates them.
     */
    public static final String PUSH_JUDGERESULT_3003 = "3003";//评估

    //6000
    //有新的预约看房
    public static final String PUSH_ORDER_6000 = "6000";
    //有新的预约看房取消
    public static final String PUSH_ORDER_6001 = "6001";
    //预约看房日期变更
    public static final String PUSH_ORDER_6002 = "6002";
    //预约看房抢单提醒
    public static final String PUSH_ORDER_6003 = "6003";
    //预约看房抢单提醒失效
    public static final String PUSH_ORDER_6004 = "6004";
    //完成预约看房
    public static final String PUSH_ORDER_6005 = "6005";
    //预约看房抢单
    public static final String PUSH_ORDER_6006 = "6006";
    //看完房后，本单由你操作
    public static final String PUSH_ORDER_6007 = "6007";

    //7000
    //有新的预约评估提醒
    public static final String PUSH_ORDER_7001 = "7001";
    //有新的预约评估取消
    public static final String PUSH_ORDER_7002 = "7002";
    //预约评估日期变更
    public static final String PUSH_ORDER_7003 = "7003";
    //评估结果
    public static final String PUSH_ORDER_7004 = "7004";
    //临时被分配的预约评估通知
    public static final String PUSH_ORDER_7005 = "7005";
    //非原分配的预约评估变更通知
    public static final String PUSH_ORDER_7006 = "7006";
    //预约评估订单撤销
    public static final String PUSH_ORDER_7007 = "7007";

    //实需满足
    public static final String PUSH_ORDER_8371 = "8371";
    /**
     * Listed under the same heading as PUSH_ORDER_8371 with no description of its own.
     */
    public static final String PUSH_ORDER_8431 = "8431";
    //房东需修改房源
    public static final String PUSH_OWNER_8001 = "8001";
    //产证置换
    public static final String PUSH_OWNER_8002 = "8002";
    //换证操作提示
    public static final String PUSH_OWNER_8003 = "8003";
    //暂放行
    public static final String PUSH_OWNER_8004 = "8004";
    //房东需要签字
    public static final String PUSH_OWNER_8005 = "8005";
    public static final String PUSH_OWNER_8006 = "8006";

    public static final String PUSH_VERIFY_9001 = "9001";

    public static final String PUSH_VERIFY_9002 = "9002";

    public static final String PUSH_CHECKPROPERTY_3005 = "3005";//房源认证（信息补录）
    public static final String PUSH_CHECKPROPERTY_4001 = "4001";//添加时间地点（实勘）
    public static final String PUSH_CHECKPROPERTY_4002 = "4002";//确认时间地点（实勘）

    //更换房源定金
    public static final String PUSH_CHECKPROPERTY_5000 = "5000";//更换房源定金
    /**
     * 5000, 5001 and 5002 all carry the deposit-change description, yet they are three distinct
     * values and each needs its own match.
     */
    public static final String PUSH_CHECKPROPERTY_5001 = "5001";//更换房源定金
    public static final String PUSH_CHECKPROPERTY_5002 = "5002";//更换房源定金


    //签约
    // 签约准备-添加/修改签约时间地点失败通知          拟定合同
    public static final String PUSH_CONTRATC_106 = "106";

    /**
     * 产证置换-待选择
     */
    public final static String HOUSE_INVALID_PRIVATE_2010 = "2010";
    /**
     * 产证置换-录制视频
     */
    public final static String HOUSE_INVALID_PRIVATE_2011 = "2011";
    /**
     * 产证置换-抵押房申请
     */
    public final static String HOUSE_INVALID_PRIVATE_2012 = "2012";
    /**
     * 产证置换-签草议
     */
    public final static String HOUSE_INVALID_PRIVATE_2013 = "2013";


    //【2000】
    // 房源认证（信息补录）  房源认证
    public static final String HOUSE_2004 = "2004";

    //【6000】
    // 带实勘完成，由经纪人线上完成并提交  实地评估
    public static final String HOUSE_2005 = "2005";


    //房东权籍资料
    public static final String HOUSE_2006 = "2006";
    //房东换证准备
    public static final String HOUSE_2007 = "2007";
    //产证置换
    public static final String HOUSE_2008 = "2008";
    /**
     * The note speaks of a 12-month warning, but this class only names the code and holds no
     * timing of any kind.
     */
    public static final String HOUSE_2009 = "2009";//绿本到手等待中超时 （12个月换绿本预警）
}
