/*
 * Holds the app's shared values in one static-only class: message codes passed between presenters
 * and views, action strings, relative page routes, SharedPreferences key names, count limits and a
 * few mutable globals. The only work happens once, during class initialization, when a font is
 * loaded from assets through the application context and the local media path is built from
 * external storage. Fields that are static final with literal values are compile-time constants,
 * which the compiler copies into each caller. The other fields are read and written in place, so
 * an assignment is seen by every later reader in the process.
 */
package app.config;

import android.graphics.Typeface;
import android.os.Environment;

import com.jalsafen.studentapp.base.BaseApp;

/*
* 所有App配置相关
* */
public class AppConfig {

    /*
    * App端msg msgCode
    * */
    public static int msgCode10001 = 10001;
    /**
     * Code a presenter hands its view for a transport failure (no server reply), apart from every
     * server code.
     */
    public static final int netErrorCode = -1;
    /**
     * msgCode10001 through msgCode10004 are not final, so they cannot be switch case labels and
     * any code can reassign them. Reading one of them also triggers class initialization, which
     * loads the font through BaseApp.getAppContext(), so the application context must already
     * exist by then.
     */
    public static int msgCode10002 = 10002;
    public static int msgCode10003 = 10003;
    public static int msgCode10004 = 10004;
    /**
     * From here on the codes are final compile-time constants. javac copies each number into its
     * use sites, so a changed value reaches only classes that are recompiled.
     */
    public static final  int msgCode10005 = 10005;
    public static final  int msgCode10006 = 10006;
    public static final  int msgCode10007 = 10007;
    public static final  int msgCode10009 = 10009;
    public static final  int msgCode10010 = 10010;
    public static final  int msgCode10011 = 10011;
    public static final  int msgCode10012 = 10012;
    public static final  int msgCode10013 = 10013;
    public static final  int msgCode10014 = 10014;
    public static final  int msgCode10015 = 10015;
    public static final  int msgCode10016 = 10016;
    public static final  int msgCode10017 = 10017;
    public static final  int msgCode10018 = 10018;
    public static final  int msgCode10019 = 10019;
    public static final  int msgCode10020 = 10020;
    public static final  int msgCode10021 = 10021;
    public static final  int msgCode10022 = 10022;
    public static final  int msgCode10023 = 10023;
    public static final  int msgCode10024 = 10024;
    public static final  int msgCode10025 = 10025;
    public static final  int msgCode10026 = 10026;
    public static final  int msgCode10027 = 10027;
    public static final  int msgCode10028 = 10028;
    public static final  int msgCode10029 = 10029;
    public static final  int msgCode10030 = 10030;
    public static final  int msgCode10031 = 10031;
    public static final  int msgCode10032 = 10032;
    public static final  int msgCode10033 = 10033;
    public static final  int msgCode10034 = 10034;
    public static final  int msgCode10035 = 10035;
    public static final  int msgCode10036 = 10036;
    public static final  int msgCode10037 = 10037;
    public static final  int msgCode10038 = 10038;
    public static final  int msgCode10039 = 10039;
    public static final  int msgCode10040 = 10040;
    public static final  int msgCode10041 = 10041;
    public static final  int msgCode10042 = 10042;
    public static final  int msgCode10043 = 10043;
    public static final  int msgCode10044 = 10044;
    public static final  int msgCode10045 = 10045;
    public static final  int msgCode10046 = 10046;
    public static final  int msgCode10047 = 10047;
    public static final  int msgCode10048 = 10048;
    public static final  int msgCode10049 = 10049;
    public static final  int msgCode10050 = 10050;
    public static final  int msgCode10051 = 10051;
    public static final  int msgCode10052 = 10052;
    public static final  int msgCode10053 = 10053;
    public static final  int msgCode10054 = 10054;
    public static final  int msgCode10055 = 10055;
    public static final  int msgCode10056 = 10056;
    public static final  int msgCode10057 = 10057;
    public static final  int msgCode10058 = 10058;
    public static final  int msgCode10059 = 10059;
    public static final  int msgCode10060 = 10060;
    public static final  int msgCode10061 = 10061;
    public static final  int msgCode10062 = 10062;
    public static final  int msgCode10063 = 10063;
    public static final  int msgCode10064 = 10064;
    public static final  int msgCode10065 = 10065;
    public static final  int msgCode10066 = 10066;
    public static final  int msgCode10067 = 10067;
    public static final  int msgCode10068 = 10068;
    public static final  int msgCode10069 = 10069;
    public static final  int msgCode10070 = 10070;
    public static final  int msgCode10071 = 10071;
    public static final  int msgCode10072 = 10072;
    public static final  int msgCode10073 = 10073;
    public static final  int msgCode10074 = 10074;
    public static final  int msgCode10075 = 10075;
    public static final  int msgCode10076 = 10076;
    public static final  int msgCode10078 = 10078;
    public static final  int msgCode10079 = 10079;
    public static final  int msgCode10080 = 10080;
    public static final  int msgCode10081 = 10081;
    public static final  int msgCode10082 = 10082;
    public static final  int msgCode10083 = 10083;
    public static final  int msgCode10084 = 10084;
    public static final  int msgCode10085 = 10085;
    public static final  int msgCode10086 = 10086;
    public static final  int msgCode10087 = 10087;
    public static final  int msgCode10088 = 10088;
    public static final  int msgCode10089 = 10089;
    public static final  int msgCode10090 = 10090;
    public static final  int msgCode10091 = 10091;
    public static final  int msgCode10092 = 10092;
    public static final  int msgCode10093 = 10093;
    public static final  int msgCode10094 = 10094;
    public static final  int msgCode10095 = 10095;
    public static final  int msgCode10096 = 10096;
    public static final  int msgCode10097 = 10097;
    public static final  int msgCode10098 = 10098;
    public static final  int msgCode10099 = 10099;
    public static final  int msgCode10100 = 10100;
    public static final  int msgCode10101 = 10101;
    public static final  int msgCode10102 = 10102;
    public static final  int msgCode10103 = 10103;
    /**
     * 10800 lies outside the 10001–10103 run, so a check written as a range over that run does not
     * include it.
     */
    public static final int msgCode10800 = 10800;

    /**
     * These action strings match only by exact string equality, so a sender and a receiver must
     * use the same field; an independently retyped copy would not match.
     */
    public static final String receivePowAction = "ACTION_RECIEVE_POW";
    public static final String receiveDbuffAction = "ACTION_RECIEVE_DBUFF";
    public static final String receiveStoreDbuffAction = "ACTION_RECIEVE_STOREDBUFF";
    /**
     * Keys under which values are stored and looked up; reading with a different string returns
     * nothing for the value stored here.
     */
    public static final String whiteCutUrlKey = "whitecturl";
    public static final String colorUrlKey = "colorurl";
    public static final String noHandUrlKey = "nohandurl";
    public static final String cameraPicKey = "camerapic";
    public static final String framePicKey = "framepic";
    /**
     * Type codes are strings, so compare them with equals: the string "1" never equals the int 1
     * or Integer 1.
     */
    public static final String typeCodeOne = "1";
    public static final String typeCodeTwo = "2";
    public static final String typeCodeThree = "3";
    public static final String  typeCodeFour= "4";
    /**
     * Each logout cause has its own action string, so a listener can tell a single-sign-in logout,
     * a timeout and a missing token apart by the action alone.
     */
    public static final String  logoutBySingleAction= "account_logout_by_single";
    public static final String  logoutByTimeoutAction= "account_logout_by_timeout";
    public static final String  logoutByTokenNullAction= "account_logout_by_token_null";
    /**
     * blankPage is not final and starts as an empty string; whatever a caller assigns stays
     * visible to all later readers.
     */
    public static String  blankPage= "";
    //app字体配置
    public static  Typeface sourceHanSerifFont = Typeface.createFromAsset(BaseApp.getAppContext().getAssets(), "fonts/SOURCEHANSERIFCNMEDIUM.OTF");
    //字帖格子每行的列数 (the dictation result grid has 4 columns a row)
    public static int gridColumnCount = 4;
    /**
     * The prefix is four characters. For example, "BBB-12".startsWith(bbbPrefix) is true, and
     * substring(bbbPrefix.length()) gives back "12".
     */
    public static final String bbbPrefix = "BBB-";


    /*
    * 路由地址配置>>>>>>>>>>>>>>>>>>>>>>>>>>>
    * */
    public static String smallClassListPage = "pages/smallclass/list";
    /**
     * Routes are relative paths with no leading slash and are not final. Most live under "pages/",
     * but some do not, so join each one exactly as stored rather than adding a folder.
     */
    public static String didiMainPage = "pages/didi/mainpage";
    public static String didiIpadHomePage = "pages/didiipad/home";
    public static String oneForOneListPage = "pages/oneforone/list";
    public static String yuFakeListPage = "pages/yufake/list";
    public static String yuFakeChatPage = "pages/yufake/chat";
    public static String mindMapPage = "pages/index/mind_map";
    public static String mindMapAnPage = "pages/index/mind_map_an";
    public static String mindHistoryDetailPage = "pages/index/mind_history_detail";
    public static String mindHistoryDetailAnPage = "pages/index/mind_history_detail_an";
    /**
     * This route and several below, such as "ggb/index" and "anki/index", have no "pages/" folder
     * in front.
     */
    public static String courseAddressIndexPage = "courseaddrdata/index";
    public static String onlineClassTopicPage = "pages/onlineclass/topic";
    public static String ggbIndexPage = "ggb/index";
    public static String deepSeekChatPage = "pages/chatV2/deepseekchat";
    public static String notebookNotePage = "pages/notebook/note";
    public static String notebookNotePutPage = "pages/notebook/note_put";
    public static String imTikuListPage = "pages/imtiku/tikulist";
    public static String imTikuComposePaperListPage = "pages/imtiku/composepaperquestionlist";
    public static String imTikuQuestionDetailPage = "pages/imtiku/questiondetail";
    public static String imTikuQuestionItemPage = "pages/imtiku/questionitem";
    public static String kouYuPage = "pages/chatV2/kouyu2";
    public static String kouYuHistoryPage = "pages/chat/kouyu_history2";

    /**
     * These two routes sit under "pages/chatV2/", while wanShiTongIndexPage further down sits
     * under "pages/wanshitong/". The field-name prefix does not fix the folder.
     */
    public static String wanShiTongOutPage = "pages/chatV2/wanshitong_out";
    public static String wanShiTong3Page = "pages/chatV2/wanshitong3";

    public static String bdcTeacherPage = "pages/bdc/teacher_bdc";
    public static String dzbWordPlayerPage = "pages/wordplayer/dzbword";
    public static String dzbWordPage = "dzb/dzbword";
    public static String dzbChatPage = "dzb/dzbchat";
    public static String shenDuPeiPaoListPage = "pages/shendupeipao/list";
    public  static String ankiIndexPage = "anki/index";
    public  static String ankiCardDetailPage = "anki/carddetailclass";
    public  static String clockInExplainVodPage = "course/clockinexplainvod";
    public  static String pointsMallIndexPage = "pointsmall/index";
    /**
     * The four language codes are case-sensitive: "zhzh" does not equal zhZhLang.
     */
    public static final String zhZhLang = "ZhZh";  //中文织底出中文
    public static final String zhEnLang = "ZhEn";  //中文织底出英文
    public static final String enZhLang = "EnZh";  //英文织底出中文
    public static final String enEnLang = "EnEn";  //英文织底出英文
    /**
     * Content-type strings are plain lowercase words; they match only when written the same way.
     */
    public static final String commonTextType = "commontext";
    public static final String commonVideoType = "commonvideo";
    public static final String studyRequestType = "studyreq";
    public static final String questionType = "question";


    /**
     * These codes are strings, so ordering them with compareTo is lexical, not numeric.
     * "99".compareTo("100") is positive because '9' > '1', so parse them to int before any numeric
     * ordering.
     */
    public static final String typeCode99 = "99";
    public static final String typeCode98 = "98";
    public static final String typeCode97 = "97";
    public static final String typeCode96 = "96";
    public static final String typeCode95 = "95";
    public static final String typeCode94 = "94";
    public  static String mutoumaArticleOriginalPage = "pages/mutouma/articleoriginal";
    public static String smallClassTestLivePage = "pages/smallclass/testlive";
    public static String courseSellListPage = "pages/coursesell/sellcourselist";
    /**
     * imTikuIndexPage and the two routes after it sit under "pages/tiku/", while the other imTiku
     * routes above use "pages/imtiku/".
     */
    public static String imTikuIndexPage = "pages/tiku/index";
    public static String imTikuChatPage = "pages/tiku/chat";
    public static String imTikuQuestionOriginalPage = "pages/tiku/questionoriginal";
    public static String wanShiTongIndexPage = "pages/wanshitong/index";
    public static String wanShiTongHistoryPage = "pages/chatV2/wanshitong_history";
    public static String zhiLingPage = "pages/chatV2/zhiling";
    public static String essayCorrectResultPage = "pages/zwc/zwpgresult";
    public static String zenbeZaPage = "course/zenbeza";
    public static String aiJtPage = "pages/aijt/aijt";
    /**
     * The list and chat routes end in "list2" and "chat2"; the bare "list" and "chat" paths appear
     * in no field here.
     */
    public static String mutoumaListPage = "pages/mutouma/list2";
    public static String mutoumaChatPage = "pages/mutouma/chat2";
    public static String mutoumaChatZtPage = "pages/mutouma/chatzt";
    public static String huiHuaInstruct4Page = "pages/huihua/instruct4";
    public static String huiHuaInstructResultPage = "pages/huihua/instruct_result";
    public static String huiHuaIndexV2Page = "pages/huihua/indexV2";
    public static String aiDianShuRechargePage = "pages/aidianshu/airecharge";
    public static String aiDianShuHistoryPage = "pages/aidianshu/history";
    public static String wuLiuIndexPage = "pages/wuliu/index";
    public static String aiJtBookListPage = "pages/aijt/aijtbooklist";
    public static String aiJtHistoryListPage = "pages/aijt/aijt_history_list";
    public static String aiJtHistoryInfoPage = "pages/aijt/aijt_history_info";
    public static String aiJtScanResultPage = "pages/aijt/aijt_scan_result";
    public static String pronunciationScorePage = "pages/chatV2/fayindafen";
    public static String exchangePage = "pages/duihuan/duihuan2";
    public static String studentListPage = "pages/zj/studentlist";
    public static String fzo2oIndexPage = "fzo2o/index";
    public static String customerServicePage = "pages/chatV2/kefu";
    public static String courseDakaIndexPage = "coursedaka/index";



    /*
    * 课程详情页发出的消息：课程信息（课程 JSON），详情加载完成（课程 id，与 msgCode10003 相同）
    * */
    public static final int MSG_COURSE_INFO = 10002;
    /**
     * Both message codes are final, so unlike msgCode10002 and msgCode10003 they can be switch
     * case labels. MSG_COURSE_INFO carries the same number as msgCode10002, and a receiver that
     * gets 10002 cannot tell by value which name the sender used.
     */
    public static final int MSG_COURSE_DETAIL_LOADED = 10003;

    /*
    * 数量上限
    * */
    //自定义听写字词最多个数
    public static int maxCustomWordCount = 30;
    //自定义听写内容最多录音条数
    public static int maxVoiceCount = 30;
    //小学英语单词听写最多选择个数（与其它听写选词一致）
    public static int maxSelectWords = 12;
    //每次保存试卷最多图片张数
    public static int maxPaperPicCount = 5;

    /*
    * Local 值
    * */
    public static int localInt = 0;
    /**
     * Each local value is its own mutable field. localInt30 and localSecondInt30 both start at 30,
     * but assigning one leaves the other at 30.
     */
    public static boolean localFlag = false;
    public static int localInt11 = 11;
    public static int localInt6 = 6;
    public static int localInt30 = 30;
    public static int localSecondInt30 = 30;

    /*
    * 路由参数key
    * */
    public static String pendingRouteA = "";
    /**
     * The pending route holders start empty and are process-wide. A value set here lasts only
     * while the process lives, because nothing in this class saves it.
     */
    public static String pendingRouteB = "";
    public static String pendingRouteC = "";
    /**
     * The status strings are compared by value; "Start" does not equal startStatus.
     */
    public static final String startStatus = "start";
    public static final String endStatus = "end";

    /*
    * SharedPreferences 存储key
    * */

    public static final String spAliPushDeviceIdKey = "sp_ali_push_device_id";
    /**
     * Preference entries are found only by these exact names. Renaming a key leaves values already
     * saved under the old name unreadable on installed devices.
     */
    public static final String spIsTouristKey = "sp_is_tourist";
    public static final String spNotUploadVideoDataKey = "sp_not_upload_video_data";
    public static final String spShowPrivacyPolicyKey = "sp_key_show_privacy_policy";
    public static final String spVersionCodeKey = "sp_version_code";
    public static final String spTxVoiceSpeedKey = "sp_tx_voice_speed";
    public static final String spTxVoiceContentPlayNumKey = "sp_tx_voice_content_play_num";
    /**
     * The three host keys name separate entries, so writing one leaves the other two unchanged.
     */
    public static final String spAppH5HostKey = "sp_app_h5_host";
    public static final String spAppH5HostV2Key = "sp_app_h5_host_v2";
    public static final String spAppH5HostV3Key = "sp_app_h5_host_v3";
    /**
     * These keys name stored show times for two dialogs. Each dialog keeps its own entry.
     */
    public static final String spNewCourseNoticeDialogShowTimeKey = "sp_app_home_new_course_notice_dialog_show_time";
    public static final String spOrderCompleteDialogShowTimeKey = "sp_app_home_order_complete_dialog_show_time";
    public static final String spAppRefreshRateKey = "sp_app_refresh_rate";
    public static final String spCourseClassRoomIdKey = "sp_course_class_room_id";
    public static final String spLiveCourseTopicIdKey = "sp_live_course_topic_id";
    public static final String spCanUseBbsKey = "sp_can_use_bbs";
    public static final String spLeaveLiveTimeKey = "sp_leave_live_time";
    public static final String spBbsSubjectKey = "sp_bbs_subject";

    /**
     * Grade and subject are stored under two separate keys, so writing one entry leaves the other
     * unchanged.
     */
    public static final String spVodDoubtManageGradeIdKey = "sp_vod_doubt_manage_grade_id";
    public static final String spVodDoubtManageSubjectIdKey = "sp_vod_doubt_manage_subject_id";
    public static final String spStandbyTokenKey = "sp_standby_token";

    /**
     * typeCodeTwoAlt holds the same "2" as typeCodeTwo, so equals cannot tell them apart. Both are
     * compile-time constant strings, which Java interns, so == is also true.
     */
    public static final String typeCodeTwoAlt = "2";
    //其他
    public static final String localMediaDirPath = Environment.getExternalStorageDirectory()
            + "/hpplay_demo/local_media/";
    /**
     * This is the tail of localMediaDirPath without the storage root, and both end in a slash so a
     * file name can be appended directly. With a root R, R + localMediaDirSuffix gives the path
     * form. localMediaDirPath itself is fixed at class initialization and does not follow a later
     * change of root.
     */
    public static final String localMediaDirSuffix = "/hpplay_demo/local_media/";

    /**
     * The string is used as an action name and must match the broadcast action character for
     * character.
     */
    public static final String wifiApStateChangedAction = "android.net.wifi.WIFI_AP_STATE_CHANGED";

    //直播和录播统一，cs类型
    public static final String csTypeCode = "cs";

    //直播和录播统一，录播类型
    public static final String vodType = "vod";

    //直播和录播统一，直播类型
    public static final String liveType = "live";



}
