/*
 * Holds, as public static final String fields, the request paths and a few addresses that other
 * code reads by name, grouped under short section comments. Most values are relative paths of the
 * form Group/action with no leading slash. A few begin with a slash, one is a complete https
 * address, and several end in an open query parameter or an id path segment, so a value has to be
 * appended after them. There are no methods and no mutable state. Every field is a compile-time
 * constant, so the compiler copies its text into each class that reads it, and editing a value
 * takes effect in those classes only after they are recompiled.
 */
package cn.ellaza.agent.common;

/**
 * Has only static members, so callers use ApiConstant.NAME directly. No constructor is declared,
 * so Java supplies a public no-argument one, but an instance adds nothing.
 */
public class ApiConstant {

    /**
     * Holds the same text as COM_UPLOAD further down. The two are separate fields, so changing one
     * leaves the other as it is. The value starts with a slash, unlike the relative Group/action
     * paths around it.
     */
    public static final String HTTP_UPFILE = "/files/image/upload";
    //公共接口
    public static final String USER = "user";
    /**
     * Holds just the bare segment app. ABOUT_CONT later builds on the same segment as app/about.
     */
    public static final String UPDATE = "app";
    /**
     * Written with a lowercase message segment, while MESSAGE and its related paths further down
     * use Message. Whether the server treats the two spellings alike is not decided here.
     */
    public static final String UNREAD_MSG = "message/msgcount";
    /**
     * Holds the single segment process. IMFLOW_INFO uses the same word as the second segment of
     * toggle/process.
     */
    public static final String PROCESS_JUDGE = "process";
    /**
     * Holds processLog with a lowercase first letter. PROCESS_VIEWRESULT uses ProcessLog/lastlog,
     * so the two differ in case as well as in length.
     */
    public static final String JUDGE_CONFIRM = "processLog";
    /**
     * The only value in the class that already carries scheme and host. It is a complete address
     * on its own, unlike the relative paths that make up nearly all the other entries.
     */
    public static final String VIDEO_TUTORIAL = "https://api.agent.example/home/index/help";
    //登录
    public static final String USER_BROKERLOGIN = "public/login";
    //注册
    public static final String USER_BROKERREG = "public/register";
    //验证码
    public static final String USER_GETVERCODE = "Public/sendsms";
    /**
     * Shares the toggle group with CONTRACT_CHANGEFLOW (toggle/index) in the contract section.
     */
    public static final String IMFLOW_INFO = "toggle/process";
    /**
     * Group name WebChatMsg is in mixed case, a spelling not used by any other entry.
     */
    public static final String IM_HISTORY = "WebChatMsg/index";
    /**
     * device/apply is the only value under the device group.
     */
    public static final String DEVICE_APPLY = "device/apply";

    //上传
    public static final String COM_UPLOAD = "/files/image/upload";
    /**
     * Uses the /files/file/ prefix, while the image uploads above use /files/image/. Both forms
     * keep the leading slash.
     */
    public static final String COM_FILELOAD = "/files/file/upload";
    /**
     * Sits under the same /files/file/ prefix as COM_FILELOAD, with breakupload as the last
     * segment instead of upload.
     */
    public static final String UPLOADZIP = "/files/file/breakupload";

    /**
     * Shares the Company group with COMPANYRESGER (Company/register). BASE_COMPANY uses the
     * lowercase pair base/company instead.
     */
    public static final String CHAT_COMPANY = "Company/group";

    //设置
    /**用户*/
    public final static String MEMBER_DATA = USER + "/info";
    /**
     * This and the next three constants form get/edit pairs under PersonalData: getMemberData with
     * editMemberData, and getManageData with editManageData.
     */
    public final static String PERSON_INFO_DETAIL = "PersonalData/getMemberData";
    public final static String PERSON_INFO_EDIT = "PersonalData/editMemberData";
    public final static String ADMIN_INFO_DETAIL = "PersonalData/getManageData";
    public final static String ADMIN_INFO_EDIT = "PersonalData/editManageData";

    /**
     * Lives in the HousesFloors group together with HOUSES_FLOORS and HOUSESFLOOR_DETAILS below.
     */
    public final static String PERSON_LIABLE_INFO = "HousesFloors/director";

    /**
     * Member/changemobile is written all in lowercase after the slash, unlike camel-cased
     * neighbours such as Member/nameAuth.
     */
    public final static String PERSON_CHANGE_PHONE = "Member/changemobile";
    //个人认证
    public final static String USER_CERTIFICATE = "Member/nameAuth";
    //投诉
    public final static String COMPLAIN = "Member/complain";
    //公司信息
    public final static String BASE_COMPANY = "base/company";
    //公司注册
    public final static String COMPANYRESGER = "Company/register";
    //修改密码
    public final static String USER_CHANGEPASS = "user/changePass";
    //房源信息
    public final static String HOUSESDETAILS = "houses/housesDetails";
    /**
     * PublicAttr/floorsList, HOUSES_FLOORS1 (PublicAttr/floors) and PUBLIC_ATTR_FLOOR
     * (PublicAttr/floor) are three different strings. Each name must be matched to its exact
     * value.
     */
    public final static String FLOOR_LIST = "PublicAttr/floorsList";
    //修改房源信息
    public final static String FLATS_CHANGE = "housesFeedback/houses";
    //房源单元
    public final static String HOUSESUNIT_DETAILS = "units/details";
    //添加房源单元
    public final static String HOUSESUNIT_ADD = "units/addunit";
    //修改房源单元
    public final static String HOUSESUNIT_CHANGE = "housesFeedback/units";
    //签到
    public final static String USER_SIGN = "user/sign";
    /**
     * Same text as USER_SIGN on the line above, user/sign. They are still two fields, so a later
     * change to one does not carry over to the other.
     */
    public final static String MEMBER_SIGN = "user/sign";
    //个人签到次数
    public final static String USER_WORKCENSUS = "user/workcensus";
    /**推广*/
    public final static String EXTENDS_PROMOTE = "user/promote";
    /**
     * This path and the next one, like EXTENDS_PROMOTE and RANK_LIST (user/promotionRank), all
     * fall under the user group with promot- names.
     */
    public final static String EXTENDS_MEMBER = "user/promotionList";
    public final static String EXTENDS_MYPROMOTION = "user/promotion";


    //房源添加验证
    public final static String USER_FHSEARCH = "house/gethouseno";
    /**
     * Uses the Attend group that also serves the attendance and leave constants further down.
     * VERIFY_LEAVE_LIST is Attend/leaveExamineLists, a different path.
     */
    public final static String TRIP_LEAVE_LIST = "Attend/leaveLists"; // 出行列表
    /**
     * Attend/membersInfo is the only member-list path in the Attend group.
     */
    public final static String TRIP_MANAGE_PERSON_LIST = "Attend/membersInfo";


    //房源添加验证
    public final static String USER_FLATSSEARCH = "house/housesfloors";
    //房源添加验证
    public final static String USER_LCSEARCH = "house/getsearchhouseno";
    //自定义楼栋
    public final static String ADD_BANS = "housesExamine/floors";
    //自定义单元
    public final static String ADD_UNITS = "/api/units/add?fid=";
    //自定义楼栋 检查重复
    public final static String ADD_BANS_CHECK = "housesFloors/checkFloorstotal";
    //假删楼栋
    public final static String DELETE_FLOORS = "item/floors";
    //假删 Unit
    public final static String DELETE_UNIT_DELETE = "item/units";

    //假删 HOUSEsdetail
    public final static String DELETE_HOUSESDETAILS = "item/houses";
    /**
     * Belongs to the HousesOwner group with HOUSES_OWNER, HOUSES_OWNER_ADD, HOUSES_OWNER_DETAIL
     * and HOUSES_OWNER_EDIT.
     */
    public final static String ADD_COUNT = "HousesOwner/record";

    //自定义房源
    public final static String ADD_FLATS = "housesExamine";
    //楼栋自定义列表
    public final static String MY_BAN_LIST = "HousesExamine/floors";
    /**
     * HOUSES_FLOORS ends in index, and HOUSES_FLOORS1 on the next line points to
     * PublicAttr/floors, a different group.
     */
    public final static String HOUSES_FLOORS = "HousesFloors/index";
    public final static String HOUSES_FLOORS1 = "PublicAttr/floors";
    /**
     * HousesFloors/detail is singular. BAN_CONTURL below uses the plural details inside a
     * slash-prefixed /api path.
     */
    public final static String HOUSESFLOOR_DETAILS = "HousesFloors/detail";
    //户型接口
    public final static String HOUSENUM_LIST = "PublicAttr/houseType";
    //楼栋信息
    public final static String NEEW_HOUSE_BUILDLIST = "NewHouseFloors/lists";
    //楼栋信息
    public final static String NEEW_HOUSE_BUILD_DETAIL = "NewHouseFloors/info";


    //单元列表
    public final static String PUBLICUNIT_LIST = "PublicAttr/units";
    //我的房屋审核
    public final static String BUILDING_MYLIST = "housesExamine";

    //楼栋列表
    public final static String BUILDING_LIST = "houses";

    //跟进列表
    public final static String FOLLOW_NOLIST = "HouseFollows/ownerFollow";

    /**楼栋单元审核列表*/
    public final static String UNIT_MYLIST = "HousesUnits/meCreate";
    /**
     * Holds the bare group HousesUnits with no action segment, while UNIT_MYLIST above adds
     * meCreate.
     */
    public final static String UNIT_LIST = "HousesUnits";
    /**
     * Starts with /api and ends in an id segment followed by a slash. The id value therefore has
     * to be appended directly, for example id 7 gives /api/HousesFloors/details/id/7.
     */
    public final static String BAN_CONTURL = "/api/HousesFloors/details/id/";

    //    组织架构
    /**机组列表*/
    public final static String COMPANY_DEPARTMENT_LIST = "Organization/index";

    /**机组岗位列表*/
    public final static String COMPANY_POSITION_LIST = "Job/index";

    /**分配部门*/
    public final static String COMPANY_DEPARTMENT_POINT = "Organization/appoint";

    /**分配岗位*/
    public final static String COMPANY_POSITION_POINT = "Job/appoint";

    /**创建部门*/
    public final static String COMPANY_DEPARTMENT_ADD = "Organization/add";

    /**添加岗位*/
    public final static String COMPANY_POSITION_ADD = "Job/add";

    /**企业权限详情*/
    public final static String COMPANY_AUTHORITY_DETAIL = "Job/rule";

    /**编辑权限*/
    public final static String COMPANY_AUTHORITY_EDIT = "Job/edit";

    /**查询小组*/
    public final static String COMPANY_CIRCLELIST = "Group/index";
    /**创建小组*/
    public final static String COMPANY_CIRCLE_ADD = "Group/add";

    //删除岗位
    public final static String COMPANY_POSITION_DEL = "Job/del";

    //房源信息确认
    public final static String HOUSE_INFO_CONFIRM = "house/confirm";

    /**获取小组详情*/
    public final static String COMPANY_CIRCLEDETAIL = "Group/info";
    /**删除小组*/
    public final static String COMPANY_CIRCLEDETAIL_DETAIL = "Group/del";

/*人员权限管理*/
    //查询人员
    public final static String COMPANY_STAFF_LIST = "Agent/lists";
    //查询负责人名称
    public final static String COMPANY_MENBER_GETNAME = "Member/getCompanyName";
    //绑定公司
    public final static String COMPANY_MENBER_UP = "Member/bindCompany";
    //添加员工
    public final static String COMPANY_STAFF_ADD = "Agent/add";
    //查詢个人详情
    public final static String COMPANY_STAFF_DETAIL = "Agent/info";
    //修改个人详情
    public final static String COMPANY_STAFF_EDIT = "Agent/edit";

    // 解除绑定
    public final static String COMPANY_STAFF_UPDATE = "Agent/edit";

    // 分配部门/岗位
    public final static String COMPANY_DEPARTLIST = "Organization/appoint";

    // 人员锁定
    public final static String COMPANY_STAFF_LOCK = "Agent/status";
    // 权利设置
    public final static String COMPANY_STAFF_SPECIAL = "Agent/editPublic";

    // 公司证书管理
    public final static String COMPANY_CERTIFY_LIST = "Agent/examLists";
    // 公司证书编辑
    public final static String COMPANY_CERTIFY = "Agent/exam";

    /**
     * Same form as BAN_CONTURL: a slash-prefixed /api path ending in id/. HOME_USER below follows
     * the pattern with userinfo instead of agentinfo.
     */
    public final static String HOME_AGENT = "/api/agentinfo/index/id/";
    public final static String HOME_USER = "/api/userinfo/index/id/";

//   商圈
    /**商圈列表*/
    public final static String BUILD_CIRCLE_LISTS = "Business/lists";
    /**
     * Edit and delete for the Business group sit next to BUILD_CIRCLE_LISTS (Business/lists).
     */
    public final static String CIRCLE_HOUSE_EDIT = "Business/edit";
    public final static String CIRCLE_HOUSE_DELETE = "Business/del";

    //房源相关接口 首页
    /**房源列表*/
    public final static String HOUSE_LIST = "house";
    /**
     * Uses House with a capital H, while HOUSE_LIST above is lowercase house. The spellings do not
     * match.
     */
    public final static String HOUSE_NEW_LIST = "House/houseLists";
    /**查询房源*/
    public final static String HOUSE_SEARCH = "house/search";
    /**
     * search_list and search_list_new are separate paths under houses, written in snake case
     * unlike house/search above.
     */
    public final static String HOUSE_SEARCHLIST = "houses/search_list";
    public final static String HOUSE_SEARCHLIST_NEW = "houses/search_list_new";

    /**
     * This and the following five constants share the newBuilding group. The last three use
     * NewHouseInfo, a different group, even though they keep the NEEW_HOUSE_ prefix.
     */
    public final static String NEEW_HOUSE_LIST = "newBuilding/lists";
    public final static String NEEW_HOUSE_MENBER_LIST = "newBuilding/new_house_member_search";
    public final static String NEEW_HOUSE_DETAIL = "newBuilding/detail";
    public final static String NEEW_HOUSE_FOLLOW_ADD = "newBuilding/addFollows";
    public final static String NEEW_HOUSE_FOLLOW_LIST = "newBuilding/follows_list";
    /**
     * NewHouseInfo/entrustLists, entrustDetail and entrustValidLists form a list/detail/valid-list
     * trio.
     */
    public final static String NEEW_HOUSE_CLIENT_LIST = "NewHouseInfo/entrustLists";
    public final static String NEEW_HOUSE_CLIENT_DETAIL = "NewHouseInfo/entrustDetail";
    public final static String NEEW_HOUSE_FOLLOW_CLIENT = "NewHouseInfo/entrustValidLists";

    /**
     * HouseFollows/index and houseFollows/follow on the next line differ in the case of their
     * group's first letter as well as in the action.
     */
    public final static String HOUSE_FOLLOWS = "HouseFollows/index";
    public final static String HOUSEFOLLOWS = "houseFollows/follow";

    /**
     * 修改房源信息添加跟进
     */
    public final static String HOUSE_FOLLOWS_EDIT = "houseFollows/edit";


    /**
     * Same action as HOUSE_FOLLOWNOTICE, loglist, but with a lowercase group (houseFollows rather
     * than HouseFollows).
     */
    public final static String RECORD_EDIT_LIST = "houseFollows/loglist";

    /**
     * 日志记录
     */
    public final static String HOUSE_FOLLOWNOTICE = "HouseFollows/loglist"; // 跟进日志

    // 删除房源跟进
    public final static String HOUSE_DETAIL_FOLLOW_DEL = "HouseFollows/del_follow";
    /**
     * Follows the HouseFollows naming with house_follow in snake case. followLook on the next line
     * is camel case.
     */
    public final static String HOUSE_DETAIL_FOLLOW_ALL = "HouseFollows/house_follow";
    public final static String HOUSE_DETAIL_FOLLOW_LOOK = "HouseFollows/followLook";
    // 按钮常用操作
    public final static String HOUSEFOLLOWS_COMMONLY =
            "HouseFollows/commonly?house_id=";
    /**
     * The value continues on the next line. It is one path with a fixed module segment,
     * house/houseFilterList/module/dwelling, not a base to which a module is appended.
     */
    public final static String HOUSE_FILTER =
            "house/houseFilterList/module/dwelling";

    //日志
    public final static String HOUSE_CELLLOG = "house/cellLog";

    /**房源日志*/
    public static final String HOUSEFOLLOWS_LOG =
            "HouseFollows/log?house_id=";

    // 带看列表
    public final static String MYFOLLOW_LIST = "HouseFollows/myfollowuplist";

    // 带看搜索
    public final static String MYFOLLOW_SEARCHLIST = "HouseFollows/myfollowupsearch";

    // 带看列表筛选关键字
    public final static String HOUSE_FOLLOWFILTER_WORDS =
            "HouseFollows/getSearchColumn";

    // 关注详情
    public final static String HOUSE_FOLLOW_DETAIL = "HouseFollows/followupdetail";

    // 关注列表
    public final static String HOUSE_FOLLOW_LIST = "HouseFollows/followuplist";

    // 关注审核
    public final static String HOUSE_FOLLOW_AGREE = "HouseFollows/dispose";

    /**
     * 房源跟进
     */
    public final static String HOUSE_SPECIALFOLLOWS = "HouseFollows/log";
    /**我的钥匙*/
    public final static String KEY_BOROOWLIST = "HouseBroker/keyLogs";

    /**
     * HouseFollows/detail differs from HOUSEFOLLOW_EDIT_INFO (HouseFollows/info) only in its
     * action.
     */
    public final static String HOUSEFOLLOWS_DETAIL = "HouseFollows/detail";

    //房源跟进
    public final static String UP_HOUSE_FOLLOWS = "houseFollows";

    //房源关注状态
    public final static String HOUSE_FOLLOWUP = "HouseFollows/followuplist";

    /**
     * Same text as HOUSE_UPDOWN, house/unstatus. HOUSE_UPDOWN_AGENT uses house/status instead.
     */
    public final static String HOUSE_NOTIFACATION_ACCEPT = "house/unstatus";

    //房源上传图片
    public final static String UP_HOUSE_PIC = "houseFollows/uploadPic";

    /**
     * COLLECTION_ADDSORT and COLLECTION_SORTLIST on the next line both hold the bare group
     * collection, so the path alone does not tell them apart.
     */
    public final static String COLLECTION_ADDSORT = "collection";

    public final static String COLLECTION_SORTLIST = "collection";

    /**
     * 房源首页删除分组
     */
    public final static String COLLECTION_DELSORT = "collection/deleteGroup";

    /**
     * 搜索房源
     */
    public final static String BUILDING_SEARCH = "PublicAttr/selectHouses";

    /**
     * 收藏房源
     */
    public final static String FAVOURITE_COLLECTHOUSE = "collection/collect";
    /**
     * The segment is spelled cancle in the value itself, so any change to the spelling changes the
     * request path.
     */
    public final static String FAVOURITE_CANCLEDETAIL = "collection/cancle";
    /**
     * collection/house, while FAVOURITE_LISTS holds Collection/house_get with a capital C and a
     * longer action.
     */
    public final static String FAVOURITE_LISTNEXT = "collection/house";

    /**房源分类搜索*/
    public final static String BUILD_HOUSE_LISTS = "Houses/lists";
    /**
     * Houses/info pairs with BUILD_HOUSE_LISTS (Houses/lists), BUILD_HOUSE_EDIT (Houses/edit) and
     * BUILD_HOUSE_DELETE (Houses/del).
     */
    public final static String BUILD_HOUSE_DETAIL = "Houses/info";

    /**
     * Written as workLog/is_log with a lowercase group, while the log list and detail paths use
     * WorkLog.
     */
    public final static String ADD_LOG = "workLog/is_log";

    /**
     * Same text as FAVOURITE_COLLECTHOUSE, collection/collect, held in its own field.
     */
    public final static String COLLECTION_ADD = "collection/collect";

    /**
     * Sits in the NewHouse group next to HOUSESEND_NEXTNEED (NewHouse/houseField).
     */
    public final static String BUILDING_EASY_SEARCH = "NewHouse/newselectHouse";

    /**下一步录入*/
    public final static String HOUSESEND_NEXTNEED = "NewHouse/houseField";

    /**房源修改*/
    public final static String BUILD_HOUSE_EDIT = "Houses/edit";


    /**
     * 房源列表刷新
     */
    public final static String HOUSES_LIST_REFRESHONE = "House/houseOne";

    /**
     * 刷新房源
     */
    public final static String HOUSE_REFRESH = "houseBroker/refresh";

    public final static String BUILD_HOUSE_DELETE = "Houses/del";

    /**
     * HouseBroker/recyclHouse is the exact spelling the value sends.
     */
    public final static String HOUSE_RECYCL = "HouseBroker/recyclHouse";

    /**
     * 拨打记录
     */
    public final static String COLLECT_CALLED = "house/callRecord";

    /**
     * 查看记录
     */
    public final static String COLLECT_VIEWED = "house/lookRecord";

    /**
     * 上下架
     */
    public final static String HOUSE_UPDOWN = "house/unstatus";

    /**
     * 上下架
     */
    public final static String HOUSE_UPDOWN_AGENT = "house/status";


    /**
     * HouseBroker edit_right and delete_right belong with HOUSE_ADD_PERSON, which holds add_right,
     * further down.
     */
    public final static String HOUSE_EDIT_PERSON = "HouseBroker/edit_right";
    public final static String HOUSE_DELETE_PERSON = "HouseBroker/delete_right";

    /**
     * Slash-prefixed /api path ending in id/, in the same form as BAN_CONTURL, with houses_details
     * as the action.
     */
    public final static String ESTATE_CONTURL = "/api/houses/houses_details/id/";

    public final static String FAVOURITE_LISTS = "Collection/house_get";

    /**
     * Ends in ?id=, so the id is appended as the query value. With id 12 the text becomes
     * /api/units/show?id=12. ADD_UNITS ends in ?fid= instead.
     */
    public final static String UNITS_DETAILS = "/api/units/show?id=";

    /**
     * Built in the same form as UNITS_DETAILS, with rerror as the action and an open ?id= query.
     */
    public final static String UNITS_CHANGE = "/api/units/rerror?id=";

    /**
     * HouseBroker/openHouse differs from HOUSE_MY_TOALL (NewHouse/open_house) in both group and
     * case style.
     */
    public final static String OPEN_HOUSE = "HouseBroker/openHouse";

    public final static String ABOUT_CONT = "app/about";

    /**一键发布*/
    public final static String HOUSE_RELEASE = "House/brokerRelease";


    /**普通发布*/
    public final static String HOUSE_NEWRELEASE = "newHouse/brokerRelease";

    /**无钥匙发布*/
    public final static String HOUSE_EASTRELEASE = "EasyHouse/easyRelease";
    /**
     * ehouse/houseadd is all lowercase. HOUSE_EASTRELEASE above uses EasyHouse/easyRelease.
     */
    public final static String EHOUSE_HOUSEADD = "ehouse/houseadd";

    /**
     * The HouseSee group holds release, index and customer_list. HOUSE_SEE_RELA moves to
     * MyMember/accompany.
     */
    public final static String HOUSE_SEE_ADD = "HouseSee/release";
    public final static String HOUSE_SEE_LIST = "HouseSee/index";
    public final static String HOUSE_SEE_CUSTOMER_LIST = "HouseSee/customer_list";
    public final static String HOUSE_SEE_RELA = "MyMember/accompany";

    /**
     * housesOwner is lowercase here, while the HousesOwner constants further down start with a
     * capital H.
     */
    public final static String OWNER_EDIT_HISTORY = "housesOwner/owner_follow_list";
    public final static String OWNER_CHECKPHONE = "housesOwner/checkOwner";


    /**
     * share/searchMember is separate from SHARECIRCLE_INVITE (share/addMember).
     */
    public final static String SHARECIRCLE_INVITESEARCH = "share/searchMember";

    public final static String HOUSE_SELECTLIST = "house/selectlist";


    /**
     * set_status is in snake case under HouseBroker, like edit_key and add_right.
     */
    public final static String HOUSE_SET_STATUS = "HouseBroker/set_status";

    /**编辑钥匙地址*/
    public final static String HOUSE_KEY_EDIT = "HouseBroker/edit_key";

    /**
     * NewHouse/keyaddress and KAY_ADDR_LIST (NewHouse/new_keyaddress) are two different paths.
     */
    public final static String KEY_CHOSELIST = "NewHouse/keyaddress";

    public final static String KAY_ADDR_LIST = "NewHouse/new_keyaddress";

    /**
     * Named with the KAY_ prefix as it stands. The value is NewHouse/key_person.
     */
    public final static String KAY_MEMBER_LIST = "NewHouse/key_person";

    /**
     * Ends in a bare question mark with no parameter name. Whatever follows has to supply the
     * whole query, for example name=value pairs.
     */
    public final static String KEY_QRRESULT = "newHouse/scan?";

    /**房源跟进编辑点击进入*/
    public final static String HOUSEFOLLOW_EDIT_INFO = "HouseFollows/info";

    /**
     * This and the next three constants all sit under NewHouse with snake-case or camel-case
     * actions.
     */
    public final static String HOUSE_MATCH = "NewHouse/match_house";
    public final static String HOUSE_MY_DELETE = "NewHouse/delete_house";
    public final static String HOUSE_MY_TOALL = "NewHouse/open_house";
    public final static String USER_FILE_CONT = "NewHouse/onePersonInfo";

    /**
     * Message/companyShare sits in the Message group, not under share.
     */
    public final static String COMPANY_SHARE_SHOP = "Message/companyShare";

    /**
     * share/createGroup joins the share group used by SHARE_CIRCLE_LIST and SHARECIRCLE_GROUP.
     */
    public final static String CREATE_SHARE_CIRCLE = "share/createGroup";

    /**
     * 房源详情
     */
    public final static String HOUSE_DETAIL = "house/detail";
    /**
     * Starts with /Home and ends in uid/, so a uid is appended after the slash. HOUSE_LIST_SHARE
     * has the same form with index.
     */
    public final static String HOUSE_DETAIL_SHARE = "/Home/House/detail/uid/";
    public final static String HOUSE_LIST_SHARE = "/Home/House/index/uid/";
    /**
     * Points to a .png file, not an action. HOUSE_DETAIL_DEFAULT_USER below differs only in its
     * file name.
     */
    public final static String HOUSE_DETAIL_DEFAULT = "/Public/Home/img/default_logo_v283.png";
    public final static String HOUSE_DETAIL_DEFAULT_USER = "/Public/Home/img/default_photo_v283.png";

    /**
     * HouseBroker/keydel is lowercase after the slash, unlike edit_key.
     */
    public final static String HOUSE_KEY_DELETE = "HouseBroker/keydel";

    /**
     * 房源分享记录
     */
    public final static String HOUSE_SHARE_LOG = "House/webShareLog";
    /**
     * House/addHouseShare is a different action from HOUSE_SHARE_LOG (House/webShareLog).
     */
    public final static String HOUSE_SHARE_COUNT = "House/addHouseShare";

    /**
     * getIncalidConfig is spelled this way in the value. CUSTOMER_DETAIL_INVALID_REASON uses the
     * same action under Customer.
     */
    public final static String HOUSEBROKER_RESONS = "HouseBroker/getIncalidConfig";

    /**
     * GRAB_ACTION and GRAB_LIST on the next line both hold the bare group single.
     */
    public final static String GRAB_ACTION = "single";
    public final static String GRAB_LIST = "single";

    /**
     * The single group holds checkSingle, agenthouselist, agenthousedetails and feedback.
     * SINGLE_BANGDIBG goes to newHouse/bindSingle.
     */
    public final static String SINGLE_CHECK = "single/checkSingle";
    public final static String SINGLE_LISTS = "single/agenthouselist";
    public final static String SINGLE_CONT = "single/agenthousedetails";
    public final static String SINGLE_CONT_FEEDBACK = "single/feedback";
    public final static String SINGLE_BANGDIBG = "newHouse/bindSingle";

    /**
     * Completes the HouseBroker add_right, edit_right and delete_right set.
     */
    public final static String HOUSE_ADD_PERSON = "HouseBroker/add_right";

    /**
     * 房源置为无效
     */
    public final static String HOUSE_INVALID = "houseBroker/closeHouse";

    /**
     * The highquality action is followed by highquality_info and highquality_set, which use the
     * same stem with suffixes.
     */
    public final static String HOUSE_HITHQUALITY = "houseBroker/highquality";

    public final static String HOUSE_HITHQUALITYINFO = "houseBroker/highquality_info";

    public final static String HOUSE_HITHQUALITYSET = "houseBroker/highquality_set";

    /**
     * house/checkOwner differs in group from OWNER_CHECKPHONE (housesOwner/checkOwner) and
     * CHECK_OWNERS (HouseBroker/checkowner).
     */
    public final static String HOUSENUM_CHECK = "house/checkOwner";

    /**
     * checkHouseValid appears under house here and under newHouse in HOUSEOWER_NEWCHECK.
     */
    public final static String HOUSEOWER_CHECK = "house/checkHouseValid";

    public final static String HOUSEOWER_NEWCHECK = "newHouse/checkHouseValid";

    /**
     * 退房
     */
    public final static String BACK_FLASTS = "houses/quitHouses";

    /**
     * add_keyaddress and add_ownerBook share the lowercase houseBroker group.
     */
    public final static String DETAIL_ADD_KEY = "houseBroker/add_keyaddress";

    public final static String DETAIL_ADD_WTS = "houseBroker/add_ownerBook";

    /**
     * HouseBroker/onwemobile is the exact text of the value.
     */
    public final static String CHECK_OWNERMOBILE = "HouseBroker/onwemobile";

    /**
     * 委托撤销
     */
    public final static String BOOK_CANCLEBOOK = "convention/cancel";

    /**
     * houseBroker/addHouseQr uses a lowercase group, while CHECK_OWNERS starts with HouseBroker.
     */
    public final static String DETAIL_ADD_QR = "houseBroker/addHouseQr";


    public final static String CHECK_OWNERS = "HouseBroker/checkowner";

    /**
     * The bare group Message, with messageDetails and messageList as its actions on the next
     * lines.
     */
    public final static String MESSAGE = "Message";
    public final static String MESSAGE_NEXTLIST = "Message/messageDetails";
    public final static String MES_ALL_RECORD = "Message/messageList";

    /**
     * convention/action pairs with BOOK_CANCLEBOOK (convention/cancel) above.
     */
    public final static String BOOK_OPERATION = "convention/action";

    /**
     * 提交委托
     */
    public final static String BOOK_NEWBOOK = "convention";

    /**
     * 改变委托
     */
    public final static String BOOK_REBOOK = "convention";

    /**
     * 委托数据
     */
    public final static String BOOK_LIST = "convention";

    /**
     * 举报房源
     */
    public final static String REPORT_HOUSE = "Report/house";

    /**
     * Group/addMembers and Group/members sit in the same group as COMPANY_CIRCLE_ADD and
     * COMPANY_CIRCLELIST.
     */
    public final static String COMPANY_MENBER_ADD = "Group/addMembers";

    public final static String COMPANY_MENBER_LIST = "Group/members";

    /**
     * public/sendsms differs from USER_GETVERCODE (Public/sendsms) only in the case of its first
     * letter.
     */
    public final static String COM_SENDSMS = "public/sendsms";

    /**
     * Ends in ?id=. PUBLIC_COMPANYDATA below ends in ?company_id=, and both need the value
     * appended.
     */
    public final static String PUBLIC_SEARCHNAME = "public/searchName?id=";

    public final static String PUBLIC_COMPANYDATA = "Public/companyArea?company_id=";

 /*-----------------------------------------订单相关--------------------------------------------------*/

    public final static String ORDER_OPERATION = "order";

    /**
     * 订单缴费
     */
    public final static String PAY_PAYSEND = "MemberOrder/addOrder";

    /**
     * 获取订单状态
     */
    public final static String PAY_GETCONT = "MemberOrder/orderInfo";

    /**
     * 回调
     */
    public final static String PAY_PAYBACK = "MemberOrder/notify";

    /**
     * 获取支付记录
     */
    public final static String PAY_HISTORY = "MemberOrderLog/lists";



    /*------------------------------------------黑名单------------------------------------------------*/

    /**
     * 黑名单
     */

    public final static String COLLECT_ADD_BLACKLIST = "house/addBlack";

    /**
     * 审核黑名单
     */
    public final static String HANDLEBLACH = "Member/handleBlack";

 /*----------------------------------------推荐客户-----------------------------------------------*/

    public final static String RECOMMEND_LIST = "Recommend/gethouse";

    /**
     * The Recommend group holds gethouse and setchat.
     */
    public final static String RECOMMEND_SETCHAT = "Recommend/setchat";

    /**
     * Customer/add_customer_record is written in snake case, while most Customer actions are camel
     * case.
     */
    public final static String CUSTOMER_ADD_FOLLOW_LOG = "Customer/add_customer_record";


    /**
     * This and the next two constants end in Mobile under house: webMobile, businessMobile and
     * houselistMobile.
     */
    public final static String COLLECT_FROM = "house/webMobile";

    public final static String COLLECT_AREA = "house/businessMobile";

    public final static String COLLECT_HOUSELIST = "house/houselistMobile";

    /**
     * 采集房源详情
     */
    public final static String COLLECT_DETAIL = "house/getherDetail";

    /**
     * House/houseMark uses a capital H, unlike the lowercase house paths around it.
     */
    public final static String COLLECT_HOUSE_MARK = "House/houseMark";

    /**
     * report/owner and REPORT_RESONSLIST (report/reason) are lowercase. REPORT_HOUSE uses
     * Report/house.
     */
    public final static String REPORT_OWNER = "report/owner";

    /**
     * 举报原因
     */
    public final static String REPORT_RESONSLIST = "report/reason";

    /**
     * house/publicHouseToMember is the only path of this form in the class.
     */
    public final static String HOUSE_TO_ME = "house/publicHouseToMember";

    /**
     * public/savePass differs from USER_CHANGEPASS (user/changePass) in group.
     */
    public final static String PUBLIC_SAVEPASS = "public/savePass";

    /**
     * publicAttr/cityEasy is separate from PUBLIC_CITYATTRS (publicAttr/city).
     */
    public final static String PUBLIC_CITYATTRS_BUSINESS = "publicAttr/cityEasy";


    /*----------------------------------------------------------------------------------------------------*/

    //户型
    public final static String PUBLIC_ATTR_HOUSEATTRDATA = "PublicAttr/houseAttrData";

    /**
     * The HousesOwner group holds lists, addOwner, ownerDetails and recovery. ADD_COUNT uses
     * record in the same group.
     */
    public final static String HOUSES_OWNER = "HousesOwner/lists";

    public final static String HOUSES_OWNER_ADD = "HousesOwner/addOwner";

    public final static String HOUSES_OWNER_DETAIL = "HousesOwner/ownerDetails";

    public final static String HOUSES_OWNER_EDIT = "HousesOwner/recovery";

    /**
     * Snake-case action cancel_excellent under HouseBroker.
     */
    public final static String HOUSE_CANALE_GOODER = "HouseBroker/cancel_excellent";
    /*----------------------------新数据版本接口------------------------------------------------------*/

    //户型
    public final static String PUBLIC_NEWATTRS = "PublicAttr/houseAttrData_version";

    /**地区列表*/
    public final static String PUBLIC_AREA = "publicAttr/areaList";

    /**城市分区列表*/
    public final static String PUBLIC_CITYATTRS = "publicAttr/city";

    /**帮助中心*/
    public final static String HELP_LIST = "helpCenter/lists";

    /**公司*/
    public final static String PUBLIC_COMPANYLIST = "PublicAttr/companyList";

    /**
     * PublicAttr/floor is singular, while HOUSES_FLOORS1 holds PublicAttr/floors.
     */
    public final static String PUBLIC_ATTR_FLOOR = "PublicAttr/floor";

    /**城市列表*/
    public final static String CITY_LIST = "publicAttr/cityList";


    /**
     * 考勤
     */
    public final static String ATTENDANCE_COUNT_DETAIL = "Attend/attendLists";

    /**
     * Attend/attendInfo pairs with ATTENDANCE_COUNT_DETAIL (Attend/attendLists).
     */
    public final static String ATTENDANCE_CLOCK_DETAIL = "Attend/attendInfo";

    public final static String ATTEND_LISTS = "Attend/lists";

    /**
     * checkClock and the clock path ATTEND_CLOCK are separate actions in Attend.
     */
    public final static String ATTEND_CHECK_CLOCK = "Attend/checkClock";

    /**
     * 打卡
     */
    public final static String ATTEND_CLOCK = "Attend/clock";

    /**
     * Attend/leave is the bare leave action. ATTEND_LEAVE_ADD uses addLeave.
     */
    public final static String ATTEND_LEAVE = "Attend/leave";

    /**
     * 补卡
     */
    public final static String ATTEND_RECLOCK = "Attend/card";
    /**
     * Attend/addCard and cardInfo go with ATTEND_RECLOCK (Attend/card).
     */
    public final static String ATTEND_RECLOCK_ADDCARD = "Attend/addCard";
    public final static String ATTEND_RECLOCK_DETAIL = "Attend/cardInfo";

    /**
     * 日志列表
     */
    public final static String ATTEND_ANCE_LIST = "WorkLog/lists";

    /**
     * Attend/leaveLong is the only path in Attend ending in Long.
     */
    public final static String ATTEND_LEAVE_DAYS = "Attend/leaveLong";

    /**
     * 申请请假
     */
    public final static String ATTEND_LEAVE_ADD = "Attend/addLeave";

    /**
     * 请假条详情
     */
    public final static String ATTEND_LEAVE_DETAIL = "Attend/leaveInfo";

    /**
     * 查询可调班员工
     */
    public final static String ATTEND_LEAVE_SHIFT = "Attend/shift";

    /**
     * 请假审核
     */
    public final static String VERIFY_LEAVE_LIST = "Attend/leaveExamineLists";
    /**
     * Attend/leaveMemberLists, leaveExamineDetail and leaveExamine all follow VERIFY_LEAVE_LIST in
     * the same group.
     */
    public final static String VERIFY_LEAVE_LIST_SEARCH = "Attend/leaveMemberLists";
    public final static String VERIFY_LEAVE_DETAIL = "Attend/leaveExamineDetail";
    public final static String VERIFY_LEAVE_INVALID = "Attend/leaveExamine";

    /**
     * 日志详情
     */
    public final static String ATTEND_ANCE_DETAIL = "WorkLog/details";

    /**
     * 新建日志
     */
    public final static String ATTEND_ANCE_ADD = "WorkLog/addWork";

    /**
     * 外勤
     */
    public final static String OUT_WORK_LIST = "Outwork/outWorkLists";
    /**
     * Outwork/add and the Outwork paths below share the group with OUT_WORK_LIST
     * (Outwork/outWorkLists).
     */
    public final static String OUT_WORK_ADD = "Outwork/add";
    /**
     * House/outWorkHouseLists sits under House, not Outwork, despite its OUT_WORK_ prefix.
     */
    public final static String OUT_WORK_ADD_HOUSE = "House/outWorkHouseLists";
    public final static String OUT_WORK_DETAIL = "Outwork/outWorkDetail";
    public final static String OUT_WORK_DETAIL_ADD_TASK = "Outwork/add_task";
    /**
     * Its name differs by one letter from OUT_WORK_DETAIL_FINISH two lines down, which holds
     * Outwork/execute_task rather than Outwork/finish. Choose by value, not by spelling.
     */
    public final static String OUT_WORK_DETAIL_FIINISH = "Outwork/finish";
    /**
     * Outwork/finish_check pairs with the finish action above.
     */
    public final static String OUT_WORK_DETAIL_FIINISH_CHECK = "Outwork/finish_check";
    public final static String OUT_WORK_DETAIL_FINISH = "Outwork/execute_task";
    public final static String OUT_WORK_DETAIL_TIME = "Outwork/edit_time";
    /**
     * cancel_task and add_task both end in _task under Outwork.
     */
    public final static String OUT_WORK_TASK_CANCLE = "Outwork/cancel_task";
    /**
     * Outwork/log and Outwork/track close the Outwork group.
     */
    public final static String FOOT_LOG_DETAIL = "Outwork/log";
    public final static String FOOT_POINT_DETAIL = "Outwork/track";

    /**
     * 测试
     */
    public final static String TEST = "demo/dedemo";

	/* -------------------------------------------模板-------------------------------------------------*/

    /**
     * 模板列表（分页）
     */
    public final static String TEMPLATE_LIST_WITHPAGE = "templates/plist";

    /**
     * 模板删除
     */
    public final static String TEMPLATE_DEL = "templates/delete";

    /**
     * 模板列表
     */
    public final static String CONTENT_MB_LIST = "templates/lists";

    /**
     * 模板添加
     */
    public final static String TEMPLATE_ADD = "templates/add";

    /**
     * 模板详情
     */
    public final static String TEMPLATE_DETAIL = "templates/details";

    /**
     * 模板编辑
     */
    public final static String TEMPLATE_EDIT = "templates/edit";

    /**
     * 房源审核
     */
    public final static String VERIFY_HOUSE_SEARCH = "HouseVerify/titleSearch";

    /**
     * HouseVerify holds lists, codeSearch, uidSearch, details and exam. ChangeVerify below repeats
     * the same action names.
     */
    public final static String VERIFY_INVALID_LIST = "HouseVerify/lists";

    public final static String VERIFY_HOUSENO_SEARCH = "HouseVerify/codeSearch";

    public final static String VERIFY_PERSON_SEARCH = "HouseVerify/uidSearch";

    public final static String VERIFY_INVALID_DETAIL = "HouseVerify/details";

    /**
     * HouseVerify/exam, while VERIFY_CHANGE_INVALID uses ChangeVerify/exam.
     */
    public final static String VERIFY_INVALID_INVALID = "HouseVerify/exam";

    /**
     * Customer/getAreaHouses and Customer/houseList use camel case like most Customer paths.
     */
    public final static String CUSTOM_GETAREAHOUSE = "Customer/getAreaHouses";

    public final static String CUSTOM_LOOKHOUSESLIST = "Customer/houseList";

    /**
     * 客户管理
     */
    public final static String CUSTOMER_MATCHLIST = "Customer/detailMath";

    /**
     * 客户管理 新建客户
     */
    public final static String CUSTOM_ADD = "Customer/entry";

    /**
     * 客户管理 添加跟进记录
     */
    public final static String CUSTOM_ADDFOLLOW = "Customer/savefollow";

    /**
     * 客户管理 修改客户需求
     */
    public final static String CUSTOMER_UPDATE = "Customer/update";

    /**
     * Customer/followList differs from CUSTOMER_FOLLOW_LIST (CustomerFollow/lists) in group.
     */
    public final static String CUSTOMER_FOLLOWLIST = "Customer/followList";

    /**
     * 客户管理 客户列表
     */
    public final static String CUSTOMER_LIST = "Customer/lists";
    /**
     * Same text as CUSTOMER_LIST, Customer/lists.
     */
    public final static String CUSTOMER_DATALIST = "Customer/lists";

    /**
     * 客户管理 客户刷新
     */
    public final static String CUSTOMER_RERESH_ONE = "Customer/customerOne";

    /**
     * Same text as CUSTOMER_DETAIL_DELETE, Customer/del.
     */
    public final static String CUSTOMER_DEL = "Customer/del";

    /**
     * 客户管理 搜索
     */
    public final static String CUSTOMER_SEARCH = "Customer/likeSearch";

    /**
     * 客户管理 详情
     */
    public final static String CUSTOMER_LIST_DETAIL = "Customer/detail";
    /**
     * Same text as CUSTOMER_LIST_DETAIL, Customer/detail.
     */
    public final static String CUSTOMER_DETAIL = "Customer/detail";


    /**
     * 房源变更审核
     */
    public final static String VERIFY_CHANGE_LIST = "ChangeVerify/lists";

    /**
     * ChangeVerify/codeSearch mirrors VERIFY_HOUSENO_SEARCH (HouseVerify/codeSearch).
     */
    public final static String VERIFY_CHHOUSENO_SEARCH = "ChangeVerify/codeSearch";

    public final static String VERIFY_CHHOUSE_SEARCH = "ChangeVerify/titleSearch";

    public final static String VERIFY_CHPERSON_SEARCH = "ChangeVerify/uidSearch";

    /**
     * 房源变更查询详情
     */
    public final static String VERIFY_CHANGE_DETAIL = "ChangeVerify/details";

    /**
     * ChangeVerify/exam is the counterpart of VERIFY_INVALID_INVALID.
     */
    public final static String VERIFY_CHANGE_INVALID = "ChangeVerify/exam";

    /**
     * The Customer paths here hold topub, seal, unseal, recycle, invalid and valid.
     */
    public final static String CUSTOMER_DETAIL_PUBLIC = "Customer/topub";

    public final static String CUSTOMER_DETAIL_SEAL = "Customer/seal";

    public final static String CUSTOMER_DETAIL_REFUSH = "Customer/unseal";

    public final static String CUSTOMER_DETAIL_RECYCLE = "Customer/recycle";

    public final static String CUSTOMER_DETAIL_INVALID = "Customer/invalid";

    /**
     * Same action as HOUSEBROKER_RESONS, under Customer instead of HouseBroker.
     */
    public final static String CUSTOMER_DETAIL_INVALID_REASON = "Customer/getIncalidConfig";

    public final static String CUSTOMER_DETAIL_VALID = "Customer/valid";

    /**
     * 添加跟进
     */
    public final static String CUSTOMER_FOLLOW_EDIT = "CustomerFollow/entry";

    /**
     * 删除客户
     */
    public final static String CUSTOMER_DETAIL_DELETE = "Customer/del";

    /**
     * 跟进列表
     */
    public final static String CUSTOMER_FOLLOW_LIST = "CustomerFollow/lists";

    /**
     * 删除跟进
     */
    public final static String CUSTOMER_FOLLOW_DELETE = "CustomerFollow/delete_follow";

    /**
     * CustomerFollow/record_not_follow is in snake case like delete_follow.
     */
    public final static String CUSTOMER_NO_FOLLOW_LIST = "CustomerFollow/record_not_follow";

    /**
     * HouseBroker/detail differs from HOUSE_DETAIL (house/detail) in group.
     */
    public final static String HOUSE_DETAIL_INFO = "HouseBroker/detail";

    /**
     * housesFeedback/floors completes the set with FLATS_CHANGE (housesFeedback/houses) and
     * HOUSESUNIT_CHANGE (housesFeedback/units).
     */
    public final static String BANS_CHANGE = "housesFeedback/floors";

    public final static String CUSTOMER_DETAIL_PHONE = "Customer/read_other";

    /**
     * The bare group share, while the actions below add getGroupInfo, agreeInGroup, creatorAudit,
     * group and quitGroup.
     */
    public final static String SHARE_CIRCLE_LIST = "share";

    public final static String SHARE_INFO = "share/getGroupInfo";

    public final static String SHARE_AGREE = "share/agreeInGroup";

    public final static String SHARE_AUDIT = "share/creatorAudit";

    public final static String SHARECIRCLE_GROUP = "share/group";

    public final static String SHARECIRCLE_QUIT = "share/quitGroup";

    /**
     * 添加成员
     */
    public final static String SHARECIRCLE_INVITE = "share/addMember";

    /**
     * share/groupMembers and share/kickGroup act on share-group members.
     */
    public final static String SHARECIRCLE_MEMBERLIST = "share/groupMembers";

    public final static String SHARECIRCLE_KICK = "share/kickGroup";

    /**
     * The HouseShare group holds index, add and cancel.
     */
    public final static String SHARE_HOUSELIST = "HouseShare/index";

    public final static String SHARE_ADD = "HouseShare/add";

    public final static String SHARE_CANCLE = "HouseShare/cancel";

    /**
     * DeedSincere/add_deed_sincere_log joins the DeedSincere actions listed further down.
     */
    public final static String SINCERE_DETAIL_MONEY = "DeedSincere/add_deed_sincere_log";

    public final static String CONTRACT_NEW_SINCERE_SEARCH = "DeedSincere/deed_search";

    /**
     * The DeedDeposit group holds deposit_deed_list, budget_list, budget_search and deed_search.
     */
    public final static String DEPOSIT_ADD_SEARCH_CONTRACT = "DeedDeposit/deposit_deed_list";

    public final static String INEXPERSES_LIST = "DeedDeposit/budget_list";

    public final static String CONTRACT_NEW_INEXPENSE_LIST_SEARCH = "DeedDeposit/budget_search";

    public final static String CONTRACT_NEW_DEPOSIT_SEARCH = "DeedDeposit/deed_search";

    /**
     * DeedSincere/get_org_members is in snake case like the other DeedSincere actions.
     */
    public final static String SINCERE_ADD_SEARCH_PERSON = "DeedSincere/get_org_members";

    /**
     * Same text as CONTRACTNEW_COMMISSION_DETAIL_EDIT, DeedCommission/edit.
     */
    public final static String CONTRACT_NEW_COMMISSIOM_EDIT = "DeedCommission/edit";

    public final static String CONTRACT_NEW_INEXPERNSE_DELETE = "DeedCommission/delete_commission";

    /**
     * add_commission and edit_commission sit under DeedDeposit, not DeedCommission.
     */
    public final static String DEPOSIT_DETAIL_DEPOSIT_ADD = "DeedDeposit/add_commission";

    public final static String DEPOSIT_DETAIL_DEPOSIT_EDIT = "DeedDeposit/edit_commission";

    /**
     * DeedUndo holds apply_count and deed_count.
     */
    public final static String CONTRACT_NEW_OVER_COUNT = "DeedUndo/apply_count";

    public final static String CONTRACT_NEW_CANCEL_COUNT = "DeedUndo/deed_count";

    /**
     * 申请撤单
     */
    public final static String CONTRACT_NEW_CANCEL = "DeedUndo/add_undo";

    /**
     * DeedDeposit/deed_deposit_list differs from DEPOSIT_ADD_SEARCH_CONTRACT (deposit_deed_list)
     * in word order.
     */
    public final static String DEPOSIT_LIST = "DeedDeposit/deed_deposit_list";

    /**
     * 申请支出
     */
    public final static String CONTRACT_NEW_INEXPENSE_PAY_DATA = "DeedDeposit/add_deed_deposit_check";

    /**
     * 申请确认支出
     */
    public final static String CONTRACT_NEW_OUT_OK = "DeedExam/add_expend";

    /**
     * 定金详情
     */
    public final static String DEPOSIT_DETAIL = "DeedDeposit/details";

    /**
     * DeedDeposit/edit_deed_deposit matches the form of SINCERE_ADD
     * (DeedSincere/edit_deed_sincere).
     */
    public final static String DEPOSIT_ADD_EDIT = "DeedDeposit/edit_deed_deposit";

    public final static String DEPOSIT_DETAIL_DEPOSIT_DETAIL = "DeedDeposit/commission_details";

    /**
     * Lowercase deedUndo, the only entry with that spelling of the group.
     */
    public final static String CONTRACTNEW_CHEDAN = "deedUndo/add_undo";

    public final static String SINCERE_LIST = "DeedSincere/lists";

    /**
     * The Store group holds storeHouseLists, index, setHouseUp and store_lists_search.
     * STORE_INDEX_GET uses lowercase store.
     */
    public final static String SHOP_NEW_LIST = "Store/storeHouseLists";

    public final static String STORE_INDEX = "Store/index";

    public final static String STORE_INDEX_GET = "store/index_get";

    /**
     * 诚意金费用审核进度
     */

    public final static String SINCERE_DETAIL_STATUS_DETAIL = "DeedSincere/log_details";

    /**
     * The CashOrder group holds index, remind, commission, refund, property_refund and balance.
     */
    public final static String ORDER_DETAIL_BUYERBACK = "CashOrder/index";

    public final static String SINCERE_ADD_SEARCH_HOUSE = "DeedSincere/houseList";

    public final static String SINCERE_DETAIL_DELETD = "DeedSincere/delete_sincere";

    public final static String SINCERE_DETAIL = "DeedSincere/details";

    public final static String SINCERE_ADD = "DeedSincere/edit_deed_sincere";

    /**
     * DeedSincere/deed_price_change is separate from SINCERE_DETAIL_MONEY.
     */
    public final static String SINCERE_DETAIL_MONEY_CHANGE = "DeedSincere/deed_price_change";

    public final static String ORDER_DETAIL_WARNPAY = "CashOrder/remind";

    public final static String ORDER_DETAIL_GETMONEY = "CashOrder/commission";

    public final static String ORDER_DETAIL_AGREEBACK = "CashOrder/refund";

    public final static String ORDER_DETAIL_BUYERBACKELSE = "CashOrder/property_refund";

    public final static String ORDER_DETAIL_BUYEROUTBACK = "CashOrder/balance";

    /**
     * 电子合同列表
     */
    public final static String MYCONTRACT_LIST = "Contract/myContractList";

    /**
     * FlowsOrder/orderdetail differs from ORDER_DETAILNEXT (flowsOrder/detail) in both case and
     * action.
     */
    public final static String ORDERMINE_DETAIL = "FlowsOrder/orderdetail";

    public final static String SHOP_HOUSE_UPDOWN = "Store/setHouseUp";

    public final static String SHOP_SEARCHLIST_NEW = "Store/store_lists_search";

    public final static String ORDER_DETAILNEXT = "flowsOrder/detail";

    /**
     * Contract/getContractInfo pairs with MYCONTRACT_LIST (Contract/myContractList). The
     * electronic-contract section below uses lowercase contract.
     */
    public final static String MYCONTRACT_DETAIL = "Contract/getContractInfo";

    public final static String ORDERMINE_ORDERBUILDINGSEARCH = "FlowsOrder/search";

    /**
     * Deed/changeLists, deed_list and deed_search mix camel and snake case within the Deed group.
     */
    public final static String CONTRACTNEW_EDIT_LIST = "Deed/changeLists";

    public final static String CONTRACTNEW_LIST = "Deed/deed_list";

    public final static String CONTRACT_NEW_LIST_SEARCH = "Deed/deed_search";

/**
 *基础信息
 */
public final static String CONTRACTNEW_DETAIL = "Deed/info";

    /**
     * transferDetail and addTransfer are the Deed pair for GH. The person path moves to
     * DeedFollow.
     */
    public final static String CONTRACTNEW_GH_DETAIL = "Deed/transferDetail";

    public final static String CONTRACTNEW_GH_EDIT = "Deed/addTransfer";

    public final static String CONTRACTNEW_GH_EDIT_PERSON = "DeedFollow/addTransferUser";

    /**
     * deedOnlineDetail and editDeedOnline are the Deed pair for WQ.
     */
    public final static String CONTRACTNEW_WQ_DETAIL = "Deed/deedOnlineDetail";

    public final static String CONTRACTNEW_WQ_EDIT = "Deed/editDeedOnline";

    /**
     * Deed/mustField sits among the Deed info paths.
     */
    public final static String CONTRACTNEW_OWNER_CUSTOMER = "Deed/mustField";

/**
 * Deed/taskDetails, while CONTRACTNEW_FOLLOW_LIST uses Deed/taskLists.
 */
public final static String CONTRACTNEW_TASK_LIST = "Deed/taskDetails";

/**
 * Deed/editDeed and Deed/houseList on the next lines continue the Deed group.
 */
public final static String CONTRACTNEW_ADD = "Deed/editDeed";

public final static String CONTRACTNEW_ADD_HOUSE_SEARCH = "Deed/houseList";

    /**
     * DeedFollow holds the transfer list, detail, edit and search actions that follow.
     */
    public final static String CONTRACTNEW_MY_TRANSFER = "DeedFollow/getDeedTransferLists";

    public final static String CONTRACTNEW_MY_WARRANT_DETAIL = "DeedFollow/deedTransferDetail";

    public final static String CONTRACTNEW_MY_WARRANT_EDIT = "DeedFollow/editDeedTransfer";

    public final static String CONTRACTNEW_MY_WARRANT_CHOASE_PERSON = "DeedFollow/editTransferUser";

    public final static String CONTRACTNEW_MY_TRANSFER_SEARCH = "DeedFollow/getTransferAccurateSearch";

    public final static String CONTRACTNEW_MY_WARRANT_CHOASE_PERSON_SEARCH = "DeedFollow/selectTransferUser";

    public final static String CONTRACTNEW_MY_WARRANT_TRANSFER_EDIT = "DeedFollow/detailApplyTransfer";

    public final static String CONTRACTNEW_MY_NETSIGN_EDIT = "DeedFollow/deedOnlineEdit";

    public final static String CONTRACTNEW_MY_WARRANT_TRANSFER = "DeedFollow/addTransferApply";

    /**
     * DeedMortgage holds deedMortgageLists, detailDeedMortgage, editDeedMortgage and the mortgage
     * search and user actions.
     */
    public final static String CONTRACTNEW_MY_MORTGAGE = "DeedMortgage/deedMortgageLists";

    public final static String CONTRACTNEW_MY_MORTGAGE_DETAIL = "DeedMortgage/detailDeedMortgage";

    public final static String CONTRACTNEW_MY_MORTGAGE_EDIT = "DeedMortgage/editDeedMortgage";

    public final static String CONTRACTNEW_MY_MORTGAGE_PERSON_SEARCH = "DeedMortgage/selectMortgagor";

    public final static String CONTRACTNEW_MY_MORTGAGE_SEARCH = "DeedMortgage/getMortgageAccurateSearch";

    /**
     * Deed/getMortgageUser sits under Deed, not DeedMortgage.
     */
    public final static String CONTRACTNEW_MY_MORTGAGE_CHOSE = "Deed/getMortgageUser";

    public final static String CONTRACTNEW_MY_MORTGAGE_CHOASE_PERSON_SEARCH = "DeedMortgage/selectMortgageUser";

    public final static String CONTRACTNEW_MY_MORTGAGE_CHOASE_PERSON = "DeedMortgage/editMortgageUser";

    /**
     *員工列表
     */
    public final static String CONTRACTNEW_MY_MEMBER = "DeedFollow/in_staff";

    public final static String CONTRACTNEW_MY_NET_SIGN_CHOSE_PERSON = "DeedFollow/editOnlineUser";

    public final static String CONTRACTNEW_MY_NET_SIGN_SEARCH = "DeedFollow/selectOnlineUser";

    /**
     * applyMortgageOut and applyMortgageOutDetail form a pair under DeedMortgage.
     */
    public final static String CONTRACTNEW_MY_MORTGAGE_OUT = "DeedMortgage/applyMortgageOut";

    public final static String CONTRACTNEW_MY_MORTGAGE_OUT_RECORD = "DeedMortgage/applyMortgageOutDetail";

    /**
     * editDeedOthers, editOthersUser and selectOthersUser are DeedFollow actions for others.
     */
    public final static String CONTRACTNEW_MY_PAY_HOUSE_EDIT = "DeedFollow/editDeedOthers";

    public final static String CONTRACTNEW_MY_PAY_HOUSE_CHOSE_PERSON = "DeedFollow/editOthersUser";

    public final static String CONTRACTNEW_MY_PAY_HOUSE_SEARCH = "DeedFollow/selectOthersUser";

    /**
     * DeedMortgage/orgLists, while DEPART_WARRANT_CHOSE_LIST holds DeedFollow/orgLists.
     */
    public final static String DEPART_MOTRAGE_CHOSE_LIST = "DeedMortgage/orgLists";

    /**
     * Deed/othersDetail and Deed/addOthers are the JF pair.
     */
    public final static String CONTRACTNEW_JF_DETAIL = "Deed/othersDetail";

    public final static String CONTRACTNEW_JF_EDIT = "Deed/addOthers";

    /**
     * DeedMortgage/info and DeedMortgage/edit are the AJ pair. Its person path uses DeedFollow.
     */
    public final static String CONTRACTNEW_AJ_DETAIL = "DeedMortgage/info";

    public final static String CONTRACTNEW_AJ_EDIT = "DeedMortgage/edit";

    public final static String CONTRACTNEW_AJ_EDIT_PERSON = "DeedFollow/addMortgageUser";

    /**
     * The progress paths under DeedFollow are progressDetails, detailDeedOnline and
     * detailDeedOthers.
     */
    public final static String CONTRACTNEW_PROGRESS_LIST = "DeedFollow/progressDetails";

    public final static String CONTRACTNEW_PROGRESS_NETDETAIL = "DeedFollow/detailDeedOnline";

    public final static String CONTRACTNEW_PROGRESS_OTHERS = "DeedFollow/detailDeedOthers";

    public final static String DEPART_WARRANT_CHOSE_LIST = "DeedFollow/orgLists";

    /**
     * Deed/addTask pairs with Deed/taskLists on the next line.
     */
    public final static String CONTRACTNEW_FOLLOW = "Deed/addTask";

    public final static String CONTRACTNEW_FOLLOW_LIST = "Deed/taskLists";

    public final static String CONTRACTNEW_COMS_COT = "DeedCommission/commission_count";

    /**
     * DeedCommission holds commission_record, commission_lists, details, edit, del and add.
     */
    public final static String CONTRACTNEW_COMMISSION_LIST = "DeedCommission/commission_record";

    public final static String CONTRACTNEW_COMMISSION_LIST_ALL = "DeedCommission/commission_lists";

    public final static String CONTRACTNEW_COMMISSION_DETAIL = "DeedCommission/details";

    public final static String CONTRACTNEW_COMMISSION_DETAIL_EDIT = "DeedCommission/edit";

    public final static String CONTRACTNEW_COMMISSION_DETAIL_DELETE = "DeedCommission/del";

    /**
     * Same text as CONTRACT_NEW_COMMISSIOM_ADD, DeedCommission/add.
     */
    public final static String CONTRACTNEW_COMMISSION_ADD = "DeedCommission/add";

    /**
     * Deed/FileDetail starts its action with a capital letter.
     */
    public final static String CONTRACTNEW_FILE_DETAIL = "Deed/FileDetail";

    /**
     * DeedExam/info shares its group with VERIFY_CONTRACTNEW (DeedExam/exam).
     */
    public final static String CONTRACTNEW_VERIFY_DETAIL = "DeedExam/info";

    public final static String CONTRACTNEW_CUSTOMER_LIST = "Deed/owneruserDetail";

    /**
     * DeedAchievement/deedAchievementTypeList is the only path under DeedAchievement.
     */
    public final static String CONTRACTNEW_FORMUAL = "DeedAchievement/deedAchievementTypeList";

    public final static String CONTRACTNEW_ACHIEVEMENT_LIST = "DeedCommission/achievement_lists";

    public final static String CONTRACTNEW_VERIFY_COMS = "DeedCommission/click_commission";

    public final static String CONTRACTNEW_VERIFY_COMS_ADDRESON = "DeedCommission/apply_commission";

    /**
     * NewHouse/company_person sits under NewHouse despite its CONTRACTNEW_ prefix.
     */
    public final static String CONTRACTNEW_ACHIEVEMENT_MENBERLIST = "NewHouse/company_person";

    public final static String CONTRACT_NEW_COMMISSIOM_ADD = "DeedCommission/add";

    /**
     * Same text as CONTRACTNEW_COMMISSION_DETAIL, DeedCommission/details.
     */
    public final static String CONTRACT_NEW_COMMISSIOM_DETAIL = "DeedCommission/details";

    public final static String CONTRACTNEW_FILE_CHANGE = "Deed/editDeedFile";

    public final static String CONTRACTNEW_CUSTOMER_REMARK = "Deed/editDeedContent";

    /**
     * DeedCommission/addDeedAchievement is camel case, unlike the snake-case DeedCommission
     * actions.
     */
    public final static String CONTRACTNEW_ACHIEVEMENT_EDIT = "DeedCommission/addDeedAchievement";

    /**
     * report/house differs from REPORT_HOUSE (Report/house) only in the case of its first letter.
     */
    public final static String REPORT_SUB = "report/house";

/*------------------------------------------电子合同---------------------------------------------------*/

    public final static String CONTRACT_EDTCONTRACT = "contract/editContract";

    /**
     * Same text as CONTRACT_ADDSIGN, contract/index.
     */
    public final static String CONTRACT_LIST = "contract/index";

    public final static String CONTRACT_ALLLIST = "contract/relatedsList";

    /**
     * contract/housesFilterList has the same action as CHECKPROPERTY_HOUSELIST under property.
     */
    public final static String CONTRACT_FILTERHOUSE = "contract/housesFilterList";

    public final static String CONTRACT_DELETE = "contract/deleteRelateds";

    public final static String CONTRACT_CLEARCONTRACT = "contract/clearContract";

    public final static String CONTRACT_DETAIL = "contract/contractDetail";

/*-----------------------------------------合同信息--------------------------------------------*/


    public final static String CONTRACT_SAVECONTRACT = "contract/saveDraft";

    /**
     * The property detail, delete and list actions follow under contract.
     */
    public final static String CONTRACT_PROPERTYCOT = "contract/propertyDetail";

    public final static String CONTRACT_PROPERTYDELETE = "contract/deleteProperty";

    public final static String CONTRACT_PROPERTYLIST = "contract/propertyList";

    /**
     * buyerinfoDetail, deleteBuyerinfo, buyerinfoList and addBuyerinfo form the buyer set.
     */
    public final static String CONTRACT_BUYERCONT = "contract/buyerinfoDetail";

    public final static String CONTRACT_DELETEBUYER = "contract/deleteBuyerinfo";

    public final static String CONTRACT_BUYERLIST = "contract/buyerinfoList";

    public final static String CONTRACT_ADDBUYER = "contract/addBuyerinfo";

    public final static String CONTRACT_ADDOTHERDETAIL = "contract/addOther";

    /**
     * contract/addRelateds pairs with CONTRACT_DELETE (contract/deleteRelateds) and
     * CONTRACT_ALLLIST (contract/relatedsList).
     */
    public final static String CONTRACT_ADDORCHANGE = "contract/addRelateds";

    public final static String CONTRACT_ADDSIGN = "contract/index";

    public final static String CONTRACT_ADDPROPERTY = "contract/addProperty";

    public final static String CONTRACT_PROPERTYCONT = "contract/certificationDetail";

    public final static String CONTRACT_DETAILINFO = "contract/detail";

    public final static String CONTRACT_ADDPROPERTYCONT = "contract/addCertification";

    /**
     * toggle/index, in the same group as IMFLOW_INFO.
     */
    public final static String CONTRACT_CHANGEFLOW = "toggle/index";

    public final static String CONTRACT_OTHERDETAIL = "contract/otherDetail";

    public final static String CONTRACT_CONTDATA = "contract/relatedsDetail";

    /**
     * Same text as CONTRACT_SINGHISTORY, contractSign/index.
     */
    public final static String CONTRACT_SIGNADDR = "contractSign/index";

    /**
     * 线下签署记录
     */
    public final static String CONTRACT_HITORYOFFLINE = "contractUpload/index";

    /**
     * 线下签署提交
     */
    public final static String CONTRACT_AGRROFFLINE = "contractUpload/handle";

    /**
     * Same text as CONTRACT_SIGNADDR. CONTRACT_AGRRADDR adds handle.
     */
    public final static String CONTRACT_SINGHISTORY = "contractSign/index";

    /**
     * 线上签署提交
     */
    public final static String CONTRACT_AGRRADDR = "contractSign/handle";

    /**
     * 房产证列表
     */
    public final static String PROPERTY_LISTDATA = "Property/propertyList";

    /**
     * The Property person and company delete and add actions come in pairs.
     */
    public final static String PROPERTY_PERSONDELETE = "Property/deletePerson";

    public final static String PROPERTY_COMPANYDELETE = "Property/deleteCompany";

    public final static String PROPERTY_ADDCOMPANY = "Property/addCompany";

    public final static String PROPERTY_ADDPROPERTY = "Property/addPerson";

    /**
     * property/personDetail and companyDetail use a lowercase group, unlike Property/addPerson.
     */
    public final static String PROPERTY_PERSONCOT = "property/personDetail";

    public final static String PROPERTY_COMPANYCOT = "property/companyDetail";

    public final static String PROPERTY_EDTCONTRACT = "Property/addConfirm";

    public final static String PROPERTY_CLEARCONT = "Property/clearConfirm";

    /**
     * PropertyTimeaddress/organs joins the PropertyTimeaddress group.
     */
    public final static String PROPERTY_CHECKADDR = "PropertyTimeaddress/organs";

    public final static String PROPERTY_SAVECONT = "Property/saveConfirm";

    public final static String PROPERTY_REUPLOAD = "Property/reAddConfirm";

    /**
     * property/housesFilterList has the same action as CONTRACT_FILTERHOUSE.
     */
    public final static String CHECKPROPERTY_HOUSELIST = "property/housesFilterList";

    /**
     * 结果查詢
     */
    public final static String PROPERTY_RESULTINDEX = "propertyConfirm/index";

    /**
     * 添加预约
     */
    public final static String CHECKPROPERTY_ADDTIMEADDR = "PropertyTimeaddress";

    /**
     * 預約记录
     */
    public final static String CHECKPROPERTY_HISTORYTIMEADDR = "PropertyTimeaddress/details";

    /**
     * Same text as CHECKPROPERTY_ADDTIMEADDR, the bare group PropertyTimeaddress.
     */
    public final static String CHECKPROPERTY_AGREE = "PropertyTimeaddress";

    public final static String PROPERTY_UPCONTENT = "Property/confirmDetail";

    /**
     * property/index and property/detail are lowercase.
     */
    public final static String CHECKPROPERTY_LIST = "property/index";

    public final static String CHECKPROPERTY_DETAIL = "property/detail";

    /**
     * 结果
     */
    public final static String CHECKPROPERTY_RESULTAGREE = "propertyConfirm/handle";

    /**
     * ProcessLog/lastlog, while JUDGE_CONFIRM holds processLog.
     */
    public final static String PROCESS_VIEWRESULT = "ProcessLog/lastlog";

    /**
     * FlowsOrder/lists and CashOrder/details belong to different groups.
     */
    public final static String ORDERMINE_LIST = "FlowsOrder/lists";

    public final static String ORDERMINE_PAY = "CashOrder/details";

    /**
     * 帮助反馈列表
     */
    public final static String SETTING_SUGGESTLIST = "center/responses_list";

    /**
     * 帮助反馈提交
     */
    public final static String SETTING_SUGGEST = "center/responses";

    /**
     * 开关接口
     */
    public final static String USER_USERPUSHSTATUS = "user/userPushStatus";

    /**
     * 开关接口
     */
    public final static String USER_SAVEUSERPUSHSTATUS = "user/saveUserPushStatus";

    /**
     * 获取信息积分
     */
    public final static String USER_GETSCORE = "user/getScore";

    /**
     * user/checkLimit sits beside user/getScore under the user group.
     */
    public final static String USER_CHECKLIMIT = "user/checkLimit";

    /**
     * 开关接口
     */
    public final static String HOUSE_PUSH_SET = "Message/setHouseMessage";

    /**
     * 排行
     */
    public static final String RANK_LIST = "user/promotionRank";

    /**
     * 图证
     */
    public static final String IMGSHOUSE_LIST = "atlas/lists";

    /**
     * 图证
     */
    public static final String IMGSHOUSE_SEARCH = "atlas/lists";

    /**
     * 图证
     */
    public static final String IMGSHOUSE_DETAIL = "atlas/info";

    /**
     * 图证详情删除
     */
    public static final String IMGSHOUSE_PICDEL = "atlas/picDel";

    /**
     * 图证删除
     */
    public static final String IMGSHOUSE_LISTDEL = "atlas/del";

/*--------------------------------------我的审核-------------------------------------------------*/

    public final static String VERIFY_CONTRACTNEW = "DeedExam/exam";


}
