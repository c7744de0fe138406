/*
 * Collects the request URLs of a remote HTTPS API as public static final String constants, plus
 * one static-content prefix and one URL that ends in an open query parameter. The first group
 * spells each URL out in full. The later group builds each one by appending a slash-led path to
 * baseUrl, so only that group follows an edit to baseUrl. Nothing here sends a request, holds
 * state or needs a call order; a URL is used by naming it as ApiEndpoints.field. Because every
 * field is a compile-time constant, javac copies its value into each class that reads it, so a
 * changed URL reaches a caller only once that caller is recompiled.
 */
package api;

/**
 * Declares only static constants, so every URL is read through the class name without an instance.
 * The class is neither final nor given a constructor, so Java supplies a public no-argument one,
 * and an instance would carry no state of its own.
 */
public class ApiEndpoints {
    /**
     * Full literal on the same host as baseUrl: it reads exactly like baseUrl +
     * "/sso/changephonenumber" but is not built from it. Editing baseUrl therefore leaves this
     * constant, and every other full literal in this group, on the old host; moving hosts means
     * editing each literal as well as baseUrl.
     */
    public static final String changePhoneNumber = "https://api.eduapp.example/sso/changephonenumber";
    /**
     * Pairs with removeForbiddenUserContentChat and getForbiddenUserList under the same
     * contentchatmsg segment, but the three are independent strings; changing the segment in one
     * does not change the others.
     */
    public static final String forbidUserContentChat = "https://api.eduapp.example/contentchatmsg/forbiddenusercontentchat";
    /**
     * The tx segment is used here by a full literal and further down by many baseUrl-derived
     * constants such as getTxTaskList and getKewenList. The style of a constant therefore says
     * nothing about its module, and after a baseUrl change the tx URLs would split across two
     * hosts.
     */
    public static final String getWrongBookList = "https://api.eduapp.example/tx/gettxwrongbooklist";
    public static final String getBdcIndexData = "https://api.eduapp.example/bdc/getbdcindexdata";
    public static final String getDayShuatiCount = "https://api.eduapp.example/tikushuati/getdayshuaticount";
    public static final String setCardSetName = "https://api.eduapp.example/reviewcard/setcardsetname";
    public static final String delUserScene = "https://api.eduapp.example/enchat/deluserscene";
    public static final String confirmAddCourseWx = "https://api.eduapp.example/course/confirmaddcoursewx";
    public static final String endLiveQuestion = "https://api.eduapp.example/liveqa/endquestion";
    public static final String getCoursewareDetailSw = "https://api.eduapp.example/swwhiteboard/coursewaredetail";
    public static final String modifyPassword = "https://api.eduapp.example/sso/modifypassword";
    /**
     * This path mixes upper and lower case ("removeForbiddenusercontentchat"), unlike
     * forbidUserContentChat. RFC 3986 treats only the scheme and host as case-insensitive, so the
     * path is sent letter for letter; lowering its case could reach a different route on a server
     * that matches paths by case.
     */
    public static final String removeForbiddenUserContentChat = "https://api.eduapp.example/contentchatmsg/removeForbiddenusercontentchat";
    public static final String getZuci = "https://api.eduapp.example/tx/getzuci";
    /**
     * Differs from putStepBResult and putStepCResult only in the letter before "result" in the
     * path. The three are separate constants rather than one URL built from a step letter, so
     * adding a step means adding a new constant.
     */
    public static final String putStepAResult = "https://api.eduapp.example/bdc/putsteparesult";
    /**
     * Its final segment, getpharsesubjectforselect, appears again under imtikuqp as
     * getImTikuPharseSubjectForSelect. Only the module segment separates the two routes, and this
     * one is a full literal while the other is derived from baseUrl.
     */
    public static final String getPharseSubjectForSelect = "https://api.eduapp.example/tiku/getpharsesubjectforselect";
    public static final String delCardSet = "https://api.eduapp.example/reviewcard/delcardset";
    public static final String getOneSceneInfo = "https://api.eduapp.example/enchat/getonesceneinfo";
    /**
     * The path holds capitals mid-word ("getaliLivestatus"); it is sent as written, and because
     * path comparison may be case-sensitive on the server, changing its case may change which
     * route answers.
     */
    public static final String getAliLiveStatus = "https://api.eduapp.example/course/getaliLivestatus";
    public static final String getHomeworkTaskList = "https://api.eduapp.example/clockhomework/gethomeworktasklist";
    /**
     * Ends in the same camel-case segment, getUserFilesDetail, as getVolcUserFilesDetail, but
     * under swwhiteboard rather than volcrtc. This one is a full literal and the other is
     * baseUrl-derived, so only the other follows a baseUrl edit.
     */
    public static final String getWhiteboardUserFilesDetail = "https://api.eduapp.example/swwhiteboard/getUserFilesDetail";
    public static final String uploadVideoSecond = "https://api.eduapp.example/studydata/uploadvideosecond";
    public static final String getForbiddenUserList = "https://api.eduapp.example/contentchatmsg/getcontentchatforbiddenuserList";
    public static final String getTxContentTypesForWrongBook = "https://api.eduapp.example/tx/gettxcontenttypesforwrongbook";
    public static final String putStepBResult = "https://api.eduapp.example/bdc/putstepbresult";
    public static final String setMyPharseSubject = "https://api.eduapp.example/tiku/setmypharsesubject";
    public static final String delUserCard = "https://api.eduapp.example/reviewcard/delusercard";
    /**
     * The zwc segment appears here as a full literal and again in derived constants such as
     * getZwcHistory and getZwPgStatus. After a change to baseUrl this URL would stay on the old
     * host while its zwc siblings move.
     */
    public static final String getAgainPgStatus = "https://api.eduapp.example/zwc/getagainpgstatus";
    public static final String getCourseClassId = "https://api.eduapp.example/course/getcourseclassid";
    public static final String saveClockStuHomework = "https://api.eduapp.example/clockhomework/saveclockstuhomework";
    /**
     * Shares the volcrtc segment and camel-case naming with getVolcUserFilesDetail and
     * getVolcCoursewareDetail further down, which are derived from baseUrl while this one is
     * spelled out in full.
     */
    public static final String getVolcUserFiles = "https://api.eduapp.example/volcrtc/getUserFiles";
    public static final String getPublicVideoList = "https://api.eduapp.example/publicvideo/getpublicvideolist";
    public static final String getScanPicUrl = "https://api.eduapp.example/ct/getscanpicurl";
    public static final String staticYwfpUrl = "https://static.eduapp.example/appstatic/ywfp/";
    public static final String putStepCResult = "https://api.eduapp.example/bdc/putstepcresult";
    public static final String getShuatiHistory = "https://api.eduapp.example/tikushuati/getshuatihistory";
    public static final String getYbList = "https://api.eduapp.example/xyb/getyblist";
    public static final String getUserVoiceScoreDetail = "https://api.eduapp.example/enchat/getuservoicescoredetail";
    public static final String getLiveStudentList = "https://api.eduapp.example/course/getlivestudentlist";
    public static final String getJobDetail = "https://api.eduapp.example/clockhomework/getjobdetail";
    public static final String getWhiteboardUserFiles = "https://api.eduapp.example/swwhiteboard/getUserFiles";
    public static final String getPublicVideoInfo = "https://api.eduapp.example/publicvideo/getpublicvideoinfo";
    public static final String getServiceInfo = "https://api.eduapp.example/paperanalyse/getserviceinfo";
    /**
     * Sits with getWrongBookList and getTxContentTypesForWrongBook under tx; the three share no
     * common prefix constant, so a rename of the wrong-book routes means editing each string
     * separately.
     */
    public static final String delWrongBookItem = "https://api.eduapp.example/tx/delwrongbookitem";
    public static final String getPlanDayCountList = "https://api.eduapp.example/bdc/getplandaycountlist";
    public static final String getComposePaperFile = "https://api.eduapp.example/tiku/getcomposepaperfile";
    public static final String getYbDetail = "https://api.eduapp.example/xyb/getybdetail";
    public static final String doGiveVip = "https://api.eduapp.example/givevip/dogivevip";
    /**
     * Uses its own host rather than the API host of the other constants. It is not
     * derived from baseUrl, so it does not follow changes to baseUrl.
     */
    public static final String getLiveStudentCount = "https://apil2.eduapp.example/course/getlivestudentcount";
    /**
     * The path reads "/clockhomework/studel", a form that the constant name does not mirror; the
     * string alone decides the route, so the field can be renamed freely while the string must
     * stay as it is.
     */
    public static final String delStudent = "https://api.eduapp.example/clockhomework/studel";
    public static final String stopDidiRecord = "https://api.eduapp.example/volcrtc/stopDidiRecord";
    public static final String exchangeCourse = "https://api.eduapp.example/orderpay/exchangecourse";
    /**
     * One of several URL pairs that differ only by an alipay or wxpay tail within one module:
     * paperanalyse here, and marketcourse, aiimgpay, ctvip and orderpay elsewhere. Nothing ties
     * the two URLs of a pair together, so a module change has to be made in both strings.
     */
    public static final String getAlipayProof = "https://api.eduapp.example/paperanalyse/getalipayproof";
    public static final String setTxReviewSetInfo = "https://api.eduapp.example/tx/settxreviewsetinfo";
    public static final String setBdcPlan = "https://api.eduapp.example/bdc/setbdcplan";
    public static final String getKnowledgeQuestionFilter = "https://api.eduapp.example/tiku/getknowledgequestionfilter";
    /**
     * Shares the internaldoc segment with getInternalDocDetail; the list and detail URLs are
     * separate strings with no shared prefix constant.
     */
    public static final String getInternalDocList = "https://api.eduapp.example/internaldoc/getdoclist";
    public static final String getComposePapers = "https://api.eduapp.example/ctv3/getcomposepapers";
    public static final String openMatchCourse = "https://api.eduapp.example/course/openmatchcourse";
    public static final String getVodUploadParam = "https://api.eduapp.example/clockhomework/getvoduploadparam";
    public static final String submitAppFeedback = "https://api.eduapp.example/appfeedback/submit";
    public static final String getAboutUs = "https://api.eduapp.example/user/aboutus";
    public static final String getWxPayProof = "https://api.eduapp.example/paperanalyse/getwxpayproof";
    public static final String getTxReviewSetInfo = "https://api.eduapp.example/tx/gettxreviewsetinfo";
    public static final String getAllBookList = "https://api.eduapp.example/bdc/getallbooklist";
    /**
     * One of several URLs that end in checkisvip and differ only in the module segment: tiku,
     * bdvideo, vipdoc, game, ctvip, tx and kscreater. checkBdcIsVip does not follow this pattern
     * and ends in checkbdcisvip instead, so code that builds these URLs from a module name would
     * not reach that one.
     */
    public static final String checkTikuIsVip = "https://api.eduapp.example/tiku/checkisvip";
    public static final String getInternalDocDetail = "https://api.eduapp.example/internaldoc/getdetail";
    /**
     * Shares the final segment delcomposepaper with delTikuComposePaper and delImComposePaper;
     * only the module segment (ctv3, tiku, imtikuqp) separates the three routes, so choosing a
     * constant by its tail alone can reach the wrong one.
     */
    public static final String delComposePaper = "https://api.eduapp.example/ctv3/delcomposepaper";
    public static final String getContentChatMsgInfo = "https://api.eduapp.example/contentchatmsg/getmsginfo";
    public static final String getMarketCourseInfo = "https://api.eduapp.example/marketcourse/getinfo";
    public static final String getAppFeedbackList = "https://api.eduapp.example/appfeedback/getmylist";
    public static final String getStudyStat = "https://api.eduapp.example/studydata/getstudystat";
    public static final String getServiceWxQrCode = "https://api.eduapp.example/paperanalyse/getservicewxqrcode";
    public static final String getYuwenWordList = "https://api.eduapp.example/txv2/getyuwenwordlist";
    public static final String resetBookStudyStatus = "https://api.eduapp.example/bdc/resetbookstudystatus";
    public static final String getReviewSubjectList = "https://api.eduapp.example/ctv2/getreviewsubjectlist";
    public static final String delTikuComposePaper = "https://api.eduapp.example/tiku/delcomposepaper";
    public static final String getAppH5Host = "https://api.eduapp.example/index/getapph5host";
    public static final String postNewTopic = "https://api.eduapp.example/bbsdata/postnewtopic";
    public static final String getMarketAlipayProof = "https://api.eduapp.example/marketcourse/getalipayproof";
    public static final String getAppFeedbackDetail = "https://api.eduapp.example/appfeedback/getdetail";
    public static final String getStudyHistory = "https://api.eduapp.example/studydata/getstudyhistory";
    public static final String getServiceOrderList = "https://api.eduapp.example/paperanalyse/getserviceorderList";
    public static final String getHanziDetail = "https://api.eduapp.example/zitie/gethanzidetail";
    public static final String addTodayStudy = "https://api.eduapp.example/bdc/addtodaystudy";
    public static final String ac2Action = "https://api.eduapp.example/appqr/ac2action";
    public static final String logVodError = "https://api.eduapp.example/vod/voderrorlog";
    public static final String getPdfFile = "https://api.eduapp.example/ctv3/getpdffile";
    public static final String getTopicList = "https://api.eduapp.example/bbsdata/gettopiclist";
    public static final String getMarketWxPayProof = "https://api.eduapp.example/marketcourse/getwxpayproof";
    public static final String getFzJoinRoom = "https://api.eduapp.example/volcrtc/getFzJoinRoom";
    public static final String getMyOrderList = "https://api.eduapp.example/orderpay/getmyorderlist";
    /**
     * The path ends in "writtenoffself", which the constant name does not spell out; the request
     * goes to the string as written.
     */
    public static final String writeOffSelf = "https://api.eduapp.example/user/writtenoffself";
    public static final String getBatchPageScanInfo = "https://api.eduapp.example/ctbatch/getpagescaninfo";
    public static final String getBdcRankList = "https://api.eduapp.example/bdc/getranklist";
    public static final String submitError = "https://api.eduapp.example/tiku/submiterror";
    public static final String getVipDocIndexTagList = "https://api.eduapp.example/vipdoc/getindextaglist";
    public static final String getVoiceSetInfo = "https://api.eduapp.example/enchat/getvoicesetinfo";
    public static final String likeTopic = "https://api.eduapp.example/bbsdata/liketopic";
    public static final String sendLiveRoomVoice = "https://api.eduapp.example/liveroomcall/sendvoice";
    public static final String stopFzRecord = "https://api.eduapp.example/volcrtc/stopFzRecord";
    /**
     * The only constant ending in an open query parameter, so it is completed by appending a
     * value: orderExpressInfoPage + "12345" gives ".../orderexpressinfopage?orderid=12345".
     * Appending nothing leaves orderid empty, and a value holding "&", "#" or spaces would need
     * percent-encoding first, or the query would be split or cut short.
     */
    public static final String orderExpressInfoPage = "https://api.eduapp.example/orderpay/orderexpressinfopage?orderid=";
    /**
     * Ends in getrealnohandurl, like getBatchRealNoHandUrl (ctbatch) and getUserPaperRealNoHandUrl
     * (userpaper); the three differ only in the module segment.
     */
    public static final String getCtRealNoHandUrl = "https://api.eduapp.example/ct/getrealnohandurl";
    public static final String getBatchRealNoHandUrl = "https://api.eduapp.example/ctbatch/getrealnohandurl";
    public static final String getBookDanciList = "https://api.eduapp.example/bdc/getbookdancilist";
    public static final String getVideoEvent = "https://api.eduapp.example/coursevideoevent/getvideoevent";
    public static final String batchDelCtReviewPaper = "https://api.eduapp.example/ct/batchdelctreviewpaper";
    public static final String saveVoiceSet = "https://api.eduapp.example/enchat/savevoiceset";
    public static final String unlikeTopic = "https://api.eduapp.example/bbsdata/unliketopic";
    public static final String getOcrWordList = "https://api.eduapp.example/entest/ocrwordlist";
    public static final String getCourseMaterials = "https://api.eduapp.example/coursev2/getcoursematerials";
    public static final String getMySubjectList = "https://api.eduapp.example/ctv2/getmysubjectlist";
    public static final String getGoodPaperList = "https://api.eduapp.example/goodpaper/getpaperlist";
    public static final String getOneCtPosition = "https://api.eduapp.example/ct/getonectposition";
    public static final String getBookTypeListV2 = "https://api.eduapp.example/bdc/getbooktypelistv2";
    public static final String getBdVideoList = "https://api.eduapp.example/bdvideo/getlist";
    public static final String getXetGoodsList = "https://api.eduapp.example/xetoperation/getgoodslist";
    /**
     * The path ends in "gettestvoicesetVoiceStream", which mixes case and is longer than the
     * constant name suggests; it is sent as written.
     */
    public static final String getTestVoiceStream = "https://api.eduapp.example/enchatvoice/gettestvoicesetVoiceStream";
    public static final String getReplyList = "https://api.eduapp.example/bbsdata/getreplylist";
    public static final String getEnTestCheckResult = "https://api.eduapp.example/entest/getcheckresult";
    public static final String getAnkiList = "https://api.eduapp.example/coursev2/getankilist";
    public static final String getAllCovers = "https://api.eduapp.example/ctv2/getallcovers";
    public static final String getGoodPaperDetail = "https://api.eduapp.example/goodpaper/getdetail";
    public static final String getPaperPicScanInfo = "https://api.eduapp.example/userpaper/getpaperpicscaninfo";
    public static final String checkBdcIsVip = "https://api.eduapp.example/bdc/checkbdcisvip";
    public static final String checkBdVideoIsVip = "https://api.eduapp.example/bdvideo/checkisvip";
    public static final String getXetGoodsUserList = "https://api.eduapp.example/xetoperation/getgoodsuserlist";
    public static final String setUseModel = "https://api.eduapp.example/openai/setusemodel";
    public static final String getTopicInfo = "https://api.eduapp.example/bbsdata/gettopicinfo";
    public static final String getLiveBuff = "https://api.eduapp.example/vod/livebuff";
    public static final String getCourseReviewList = "https://api.eduapp.example/coursev2/getreviewlist";
    public static final String createSubject = "https://api.eduapp.example/ct/createsubject";
    public static final String filterGoodPaper = "https://api.eduapp.example/goodpaper/paperfilter";
    public static final String savePaper = "https://api.eduapp.example/userpaper/savepaper";
    public static final String getVodDoubtUploadParam = "https://api.eduapp.example/voddoubt/getvoduploadparam";
    public static final String saveCourseNote = "https://api.eduapp.example/coursenote/savecoursenote";
    public static final String addGoodsUser = "https://api.eduapp.example/xetoperation/addgoodsuser";
    public static final String getMindmapHistoryList = "https://api.eduapp.example/openaimindmap/gethistorylist";
    public static final String delTopic = "https://api.eduapp.example/bbsdata/deltopic";
    public static final String getCourseContentTypeList = "https://api.eduapp.example/course/getcoursecontenttypelist";
    public static final String getCourseV2Detail = "https://api.eduapp.example/coursev2/getcoursedetail";
    public static final String delSubject = "https://api.eduapp.example/ct/delsubject";
    public static final String getSaveCtSelectParams = "https://api.eduapp.example/ct/getsavectselectparams";
    public static final String getUserPaperList = "https://api.eduapp.example/userpaper/getuserpaperlist";
    public static final String getVodDoubtListTypes = "https://api.eduapp.example/voddoubt/getvoddoubtlisttypes";
    public static final String getCourseNoteList = "https://api.eduapp.example/coursenote/getcoursenotelist";
    public static final String getXetGoodsInfo = "https://api.eduapp.example/xetoperation/getgoodsinfo";
    public static final String delMindmap = "https://api.eduapp.example/openaimindmap/delmap";
    public static final String recommendTopic = "https://api.eduapp.example/bbsdata/recommendtopic";
    public static final String uploadPageData = "https://api.eduapp.example/tdzb/uppagedata";
    public static final String getCourseChapterList = "https://api.eduapp.example/coursev2/getchapterlist";
    public static final String getErrorReasonList = "https://api.eduapp.example/ct/geterrorreasonlist";
    /**
     * The path ends in "delctfromSource" with a capital S, while addCtFromSource uses the
     * all-lowercase "addctfromsource". The two are kept apart, so matching one's case to the
     * other's changes the request that is sent.
     */
    public static final String delCtFromSource = "https://api.eduapp.example/ct/delctfromSource";
    public static final String getSaveSubjectList = "https://api.eduapp.example/userpaper/getsavesubjectlist";
    public static final String getVodDoubtAllDataList = "https://api.eduapp.example/voddoubt/getalldatalist";
    public static final String delCourseNote = "https://api.eduapp.example/coursenote/delcoursenote";
    public static final String delGoodsUser = "https://api.eduapp.example/xetoperation/delgoodsuser";
    public static final String getPicToTopicList = "https://api.eduapp.example/aijt/pic2topiclist";
    public static final String unrecommendTopic = "https://api.eduapp.example/bbsdata/unrecommendtopic";
    public static final String getSmallClassJoinParam = "https://api.eduapp.example/baijiaroom/getsmallclassjoinparam";
    public static final String getH5VodLink = "https://api.eduapp.example/coursev2/geth5vodlink";
    public static final String saveCt = "https://api.eduapp.example/ct/savect";
    public static final String addCtFromSource = "https://api.eduapp.example/ct/addctfromsource";
    public static final String getUserPaperRealNoHandUrl = "https://api.eduapp.example/userpaper/getrealnohandurl";
    public static final String getVodDoubtDetail = "https://api.eduapp.example/voddoubt/getvoddoubtdetail";
    public static final String saveCardData = "https://api.eduapp.example/coursecard/savecarddata";
    public static final String getXetAllUserList = "https://api.eduapp.example/xetoperation/getalluserlist";
    public static final String getAllBookCoverList = "https://api.eduapp.example/aijt/getAllBookCoverList";
    public static final String setTopTopic = "https://api.eduapp.example/bbsdata/settoptopic";
    public static final String stopDidiTearcherTask = "https://api.eduapp.example/diditearcher/stoptask";
    /**
     * The path segment "getSwwHiteBoardToken" carries capitals at several points and is stored
     * exactly so; because path matching may be case-sensitive, it should be copied unchanged when
     * moved or reused.
     */
    public static final String getWhiteboardToken = "https://api.eduapp.example/swwhiteboard/getSwwHiteBoardToken";
    public static final String getCtList = "https://api.eduapp.example/ct/getctlist";
    public static final String setJpushToken = "https://api.eduapp.example/user/setjpushtoken";
    public static final String getPaperListFilter = "https://api.eduapp.example/userpaper/getpaperlistfilter";
    public static final String saveVodDoubtReply = "https://api.eduapp.example/voddoubt/savereply";
    public static final String checkHaveCardLink = "https://api.eduapp.example/coursecard/checkhavecardlink";
    public static final String getXetUserInfo = "https://api.eduapp.example/xetoperation/getxetuserinfo";
    public static final String setOssImageUrl = "https://api.eduapp.example/midjourney/setossimageurl";
    public static final String unsetTopTopic = "https://api.eduapp.example/bbsdata/unsettoptopic";
    public static final String stopOneToOneTask = "https://api.eduapp.example/one2onetearcher/stoptask";
    /**
     * Within volcrtc some paths are all lowercase (geto2ojoinroom, stopo2orecord) and others camel
     * case (getFzJoinRoom, stopFzRecord, getRoomList). Each string is sent as written, so no
     * single case rule can rebuild them.
     */
    public static final String getO2oJoinRoom = "https://api.eduapp.example/volcrtc/geto2ojoinroom";
    public static final String getCtDetail = "https://api.eduapp.example/ct/getctdetail";
    public static final String getCtReviewSetInfo = "https://api.eduapp.example/ct/getreviewsetinfo";
    public static final String delUserPaper = "https://api.eduapp.example/userpaper/deluserpaper";
    public static final String getUserDoubtList = "https://api.eduapp.example/voddoubt/getuserdoubtlist";
    public static final String getCourseCardInfo = "https://api.eduapp.example/coursecard/getcoursecardinfo";
    public static final String getUserGoodsList = "https://api.eduapp.example/xetoperation/getusergoodslist";
    public static final String getAiImgWxPayProof = "https://api.eduapp.example/aiimgpay/getwxpayproof";
    public static final String getUserTopicList = "https://api.eduapp.example/bbsdata/getusertopiclist";
    public static final String exchangeEnterTime = "https://api.eduapp.example/agora/exchangeentertime";
    public static final String stopO2oRecord = "https://api.eduapp.example/volcrtc/stopo2orecord";
    public static final String delCt = "https://api.eduapp.example/ct/delct";
    public static final String setCtReviewSetInfo = "https://api.eduapp.example/ct/setreviewsetinfo";
    public static final String exportPaper = "https://api.eduapp.example/userpaper/exportpaper";
    public static final String setVodDoubtIgnore = "https://api.eduapp.example/voddoubt/setignore";
    public static final String getCardSetReviewList = "https://api.eduapp.example/reviewcard/getcardsetreviewlist";
    public static final String moveGoodsToUser = "https://api.eduapp.example/xetoperation/movegoodstouser";
    public static final String getAiImgAlipayProof = "https://api.eduapp.example/aiimgpay/getalipayproof";
    public static final String setChatMod = "https://api.eduapp.example/course/setchatmod";
    public static final String getJoinRoomParam = "https://api.eduapp.example/baijiaroom/joinroomparam";
    public static final String getNewDayLives = "https://api.eduapp.example/newlivecourse/getnewdaylives";
    public static final String addVideoDoubt = "https://api.eduapp.example/course/addVideodoubt";
    /**
     * Holds the same URL as voiceToCommandDup, which is built from baseUrl. As equal compile-time
     * constants they are interned to one String today, so even == between them is true; they stay
     * equal only while baseUrl keeps its value, since this one is a full literal.
     */
    public static final String voiceToCommand = "https://api.eduapp.example/tx/voice2command";
    public static final String finishGame = "https://api.eduapp.example/game/finishgame";
    public static final String getCourseKfUrl = "https://api.eduapp.example/user/getcoursekfurl";
    public static final String delCard = "https://api.eduapp.example/coursecard/delcard";
    public static final String getXetOpLog = "https://api.eduapp.example/xetoperation/getoplog";
    /**
     * The module segment starts with a capital ("/Aiimgpay/") while getAiImgWxPayProof and
     * getAiImgAlipayProof use "/aiimgpay/"; each string is sent as written.
     */
    public static final String getAiImgCanUsePoint = "https://api.eduapp.example/Aiimgpay/getcanusepoint";
    /**
     * Equal in value to getUserGradeAndEdition further down, which is derived from baseUrl.
     * Editing one of them does not edit the other, so a route change for this path has to be made
     * in both places to keep them equal.
     */
    public static final String getGradeAndEditionForFinish = "https://api.eduapp.example/user/getgradeandeditionforfinish";
    public static final String getDidiJoinParam = "https://api.eduapp.example/baijiaroom/getdidijoinparam";
    public static final String getLiveHistory = "https://api.eduapp.example/newlivecourse/getlivehistory";
    public static final String sendTextMsg = "https://api.eduapp.example/contentchatmsg/sendtextmsg";
    public static final String getTxContentTypes = "https://api.eduapp.example/tx/gettxcontenttypes";
    public static final String getGameRank = "https://api.eduapp.example/game/getrank";
    public static final String setSubjectName = "https://api.eduapp.example/ctv2/setsubjectname";
    public static final String getCardReviewSet = "https://api.eduapp.example/coursecard/getreviewset";
    public static final String getKfSelectList = "https://api.eduapp.example/user/getkfselectlist";
    public static final String checkLoginStatus = "https://api.eduapp.example/index/checkloginstatus";
    public static final String getXsQr = "https://api.eduapp.example/bbsdata/getxsqr";
    public static final String textToAction = "https://api.eduapp.example/vodhelper/text2action";
    public static final String getStudyTaskList = "https://api.eduapp.example/stupersonalstudy/getstudytaskList";
    public static final String getMsgListV2 = "https://api.eduapp.example/contentchatmsg/getmsglistv2";
    public static final String getCustomContentList = "https://api.eduapp.example/tx/getcustomcontentlist";
    public static final String getGameBestResult = "https://api.eduapp.example/game/getbestresult";
    public static final String getVipDocFilterTag = "https://api.eduapp.example/vipdoc/getfiltertag";
    public static final String setCardReviewSet = "https://api.eduapp.example/coursecard/setreviewset";
    public static final String getWellSentenceConfig = "https://api.eduapp.example/wellsentence/getwellsentenceconfig";
    public static final String getRtcRoomConfig = "https://api.eduapp.example/rtcroom/getroomconfig";
    public static final String getBbsVodUploadParam = "https://api.eduapp.example/bbsdata/getvoduploadparam";
    public static final String createRtcRoom = "https://api.eduapp.example/realtimeai/creatertcroom";
    public static final String setStudyFinish = "https://api.eduapp.example/stupersonalstudy/setstudyfinish";
    public static final String addVideoMark = "https://api.eduapp.example/course/addvideomark";
    public static final String setCustomContent = "https://api.eduapp.example/tx/setcustomcontent";
    public static final String get24TopicLine = "https://api.eduapp.example/game/get24topicline";
    public static final String getAudSetInfo = "https://api.eduapp.example/exbook/getaudsetInfo";
    public static final String finishCardReview = "https://api.eduapp.example/coursecard/finishreview";
    public static final String getWellSentenceList = "https://api.eduapp.example/wellsentence/getwellsentencelist";
    public static final String showRtcRoom = "https://api.eduapp.example/rtcroom/showrtcroom";
    public static final String getIndexTabList = "https://api.eduapp.example/bbsdata/getindextablist";
    public static final String startVoiceChat = "https://api.eduapp.example/realtimeai/startvoicechat";
    public static final String setStudyStart = "https://api.eduapp.example/stupersonalstudy/setstudystart";
    public static final String getVideoMarkList = "https://api.eduapp.example/course/getvideomarklist";
    public static final String delCustomContent = "https://api.eduapp.example/tx/delcustomcontent";
    public static final String getVipDocListV3 = "https://api.eduapp.example/vipdoc/getdoclistv3";
    public static final String setCourseChapterSortType = "https://api.eduapp.example/course/setcoursechaptersorttype";
    public static final String getIndexReviewNoticeList = "https://api.eduapp.example/coursecard/getindexreviewnoticeList";
    public static final String delWellSentenceHistory = "https://api.eduapp.example/wellsentence/delhistory";
    public static final String getYsxInitInfo = "https://api.eduapp.example/ysx/getysxinitinfo";
    public static final String checkVideoIdCanPlay = "https://api.eduapp.example/bbsdata/checkvideoidcanplay";
    public static final String getBjJoinRoomParam = "https://api.eduapp.example/baijiaroom/getBjJoinRoomParam";
    public static final String getPlanHomeworkDetail = "https://api.eduapp.example/stupersonplan/gethomeworkdetail";
    public static final String delVideoMark = "https://api.eduapp.example/course/delvideomark";
    public static final String createTxTask = "https://api.eduapp.example/tx/createtxtask";
    public static final String checkVipDocIsVip = "https://api.eduapp.example/vipdoc/checkisvip";
    public static final String getCourseContentVideoUrl = "https://api.eduapp.example/course/getcoursecontentvideourl";
    public static final String getCourseCardManageList = "https://api.eduapp.example/coursecardmanage/getcourselist";
    /**
     * The path reads "conformqrlogin", and confirmTvLogin uses "conformlogin" under tvbase; the
     * constant names say "confirm", but the strings decide what is requested.
     */
    public static final String confirmQrLogin = "https://api.eduapp.example/user/conformqrlogin";
    public static final String getMeetingIdInfo = "https://api.eduapp.example/ysx/getmeetingidinfo";
    public static final String favTopic = "https://api.eduapp.example/bbsdata/favtopic";
    public static final String getAiEnAsrToken = "https://api.eduapp.example/aienpractice/getasrtoken";
    /**
     * Last of the full literals; it shares the stupersonplan segment with getPlanList and
     * getPlanDetail, which are derived from baseUrl, so plan URLs sit in both groups.
     */
    public static final String submitPlanHomework = "https://api.eduapp.example/stupersonplan/submithomework";

    public static final String baseUrl = "https://api.eduapp.example";
    /**
     * A constant variable joined to a string literal is itself a constant expression, so javac
     * folds this into one string at compile time. It costs nothing when the class loads and may
     * appear wherever Java requires a constant, such as a switch case label or an annotation
     * value.
     */
    public static final String freeBuyCourse = baseUrl + "/orderpay/freebuycourse";
    public static final String getTxTaskList = baseUrl + "/tx/tasklist";
    public static final String checkGameIsVip = baseUrl + "/game/checkisvip";
    public static final String getPublicVideoPlayUrl = baseUrl + "/publicvideo/getpublicvideoplayurl";
    public static final String getVideoContentList = baseUrl + "/coursecardmanage/getvideocontentList";
    public static final String createNewDialogue = baseUrl + "/openai/createnewdialogue";
    public static final String getContentMeetingId = baseUrl + "/ysx/getcontentmeetingid";
    public static final String unfavTopic = baseUrl + "/bbsdata/unfavtopic";
    public static final String sendMessageToAi = baseUrl + "/realtimeai/sendMessageToAi";
    public static final String getPlanList = baseUrl + "/stupersonplan/getplanList";
    public static final String smsCodeLogin = baseUrl + "/sso/smscodelogin";
    public static final String getDefaultMarkTxt = baseUrl + "/course/getdefaultmarktxt";
    public static final String getTsList = baseUrl + "/tx/gettslist";
    public static final String get24CalendarData = baseUrl + "/game/get24calendardata";
    public static final String getVipOpenList = baseUrl + "/user/getvipopenlist";
    public static final String getVideoCardList = baseUrl + "/coursecardmanage/getvideocardlist";
    public static final String getRobotReply = baseUrl + "/openai/getrobotreply";
    public static final String getIndexLivingData = baseUrl + "/ysx/getindexlivingdata";
    public static final String getUserFavTopicList = baseUrl + "/bbsdata/getuserfavtopiclist";
    public static final String getTxSuperRoomJoinParams = baseUrl + "/txsuperroom/getjoinparams";
    public static final String getPlanDetail = baseUrl + "/stupersonplan/getplandetail";
    /**
     * Under the same sso segment as smsCodeLogin, checkSmsCodeIsCorrect and resetPwdWithSmsCode;
     * all are derived from baseUrl, unlike changePhoneNumber and modifyPassword, which are full
     * literals in the first group.
     */
    public static final String getSmsCode = baseUrl + "/sso/getsmscode";
    public static final String getCourseWxPayProof = baseUrl + "/orderpay/getcoursewxpayproof";
    public static final String getTxTaskInfo = baseUrl + "/tx/gettxtaskinfo";
    public static final String getDay24History = baseUrl + "/game/getday24history";
    /**
     * Uses camel case ("getCal24StatsData") while its game neighbours such as get24CalendarData
     * use lowercase paths; the string is kept as written.
     */
    public static final String getCal24StatsData = baseUrl + "/game/getCal24StatsData";
    public static final String getCardSetList = baseUrl + "/reviewcard/getcardsetlist";
    public static final String getDialogList = baseUrl + "/openai/getdialoglist";
    public static final String sendImMsg = baseUrl + "/imsys/sendmsg";
    public static final String getBbsUserInfo = baseUrl + "/bbsuser/getbbsuserinfo";
    public static final String switchTxSuperRoomMode = baseUrl + "/txsuperroom/switchmode";
    public static final String submitVolcUploadFile = baseUrl + "/volcrtc/submitUploadFile";
    /**
     * Same value as getGradeAndEditionForFinish, which is a full literal. While baseUrl keeps its
     * value the two are equal; after a baseUrl edit this one moves and the other does not.
     */
    public static final String getUserGradeAndEdition = baseUrl + "/user/getgradeandeditionforfinish";
    public static final String checkCtVipIsVip = baseUrl + "/ctvip/checkisvip";
    /**
     * Same value as voiceToCommand; because this one is derived and that one is literal, a baseUrl
     * edit would make them point at different hosts.
     */
    public static final String voiceToCommandDup = baseUrl + "/tx/voice2command";
    public static final String checkToday24IsCheckin = baseUrl + "/game/checktoday24ischeckin";
    public static final String getPharseSubjectKnowledgeTree = baseUrl + "/tiku/getpharsesubjectknowledgetree";
    public static final String getCardSetDetail = baseUrl + "/reviewcard/getcardsetdetail";
    public static final String delDialog = baseUrl + "/openai/deldialog";
    public static final String getImMsgInfo = baseUrl + "/imsys/getmsginfo";
    public static final String addFollow = baseUrl + "/bbsuser/addfollow";
    public static final String getCourseHdAppList = baseUrl + "/hdapp/getcoursehdapplist";
    /**
     * The nwqsmclass paths (getClassList, getJoinRoom, getRotationState, requestRotation,
     * leaveRoom) are camel case after the module segment, and each is sent exactly as written.
     */
    public static final String getNwqsmClassList = baseUrl + "/nwqsmclass/getClassList";
    public static final String setUserInfo = baseUrl + "/user/setuserinfo";
    public static final String getCtVipV2GoodsList = baseUrl + "/ctvip/getctvipv2goodslist";
    public static final String getTxSetInfo = baseUrl + "/tx/gettxsetinfo";
    public static final String save24Answer = baseUrl + "/game/save24answer";
    public static final String getKnowledgeQuestionList = baseUrl + "/tiku/getknowledgequestionlist";
    /**
     * The path segment "setonecardIsreview" has a capital mid-word; it is sent letter for letter.
     */
    public static final String setOneCardIsReview = baseUrl + "/coursecard/setonecardIsreview";
    /**
     * Same value as getDialogueChatListV2Alt; the two fields are separate constants, so a change
     * to this route has to be made in both to keep them equal.
     */
    public static final String getDialogueChatListV2 = baseUrl + "/openai/getdialoguechatlistv2";
    public static final String getImChatList = baseUrl + "/imsys/getchatlist";
    public static final String unfollow = baseUrl + "/bbsuser/unfollow";
    public static final String getHomeworkVoiceList = baseUrl + "/homeworkvoice/getvoicelist";
    public static final String getNwqsmJoinRoom = baseUrl + "/nwqsmclass/getJoinRoom";
    public static final String pwdLogin = baseUrl + "/sso/pwdlogin";
    public static final String openVipWithExchangeCode = baseUrl + "/ctvip/openvipwithexchangecode";
    public static final String setOneItemTxStatus = baseUrl + "/tx/setoneitemtxstatus";
    public static final String get24Rank = baseUrl + "/game/get24rank";
    public static final String getQuestionDetailHtml = baseUrl + "/tiku/getquestiondetailhtml";
    public static final String getVidPlayAuth = baseUrl + "/vod/getvidplayauth";
    public static final String voiceToText = baseUrl + "/enchat/voice2text";
    public static final String getMyClassStudents = baseUrl + "/imsys/getmyclassstudents";
    public static final String getFollowList = baseUrl + "/bbsuser/getfollowlist";
    public static final String saveVoice = baseUrl + "/homeworkvoice/savevoice";
    public static final String getRotationState = baseUrl + "/nwqsmclass/getRotationState";
    public static final String checkSmsCodeIsCorrect = baseUrl + "/sso/checksmscodeIscorrect";
    public static final String getCtVipWxPayProof = baseUrl + "/ctvip/getctvipwxpayproof";
    public static final String getTjInfo = baseUrl + "/tx/gettjinfo";
    public static final String saveCustomData = baseUrl + "/txv2/savecustomdata";
    /**
     * The constant name says FavOrder, but the path says "getfavforderlist"; createNewFavOrder,
     * updateFavForderName and delFavForder use the same "forder" spelling, and the strings govern
     * the requests.
     */
    public static final String getFavOrderList = baseUrl + "/tiku/getfavforderlist";
    public static final String getBdVideoHistory = baseUrl + "/bdvideo/gethistory";
    public static final String createNewSession = baseUrl + "/enchat/createnewsession";
    public static final String getMyZjInfo = baseUrl + "/imsys/getmyzjinfo";
    public static final String getFansList = baseUrl + "/bbsuser/getfanslist";
    public static final String editVoiceName = baseUrl + "/homeworkvoice/editname";
    public static final String requestRotation = baseUrl + "/nwqsmclass/requestRotation";
    public static final String resetPwdWithSmsCode = baseUrl + "/sso/resetpwdwithsmscode";
    public static final String getCtVipAlipayProof = baseUrl + "/ctvip/getctvipalipayproof";
    public static final String setTxResultPic = baseUrl + "/tx/settxresultpic";
    public static final String getCustomDataList = baseUrl + "/txv2/getcustomdatalist";
    public static final String createNewFavOrder = baseUrl + "/tiku/createnewfavforder";
    public static final String clearBdVideoHistory = baseUrl + "/bdvideo/clearhistory";
    public static final String getRobotChatReplyV3 = baseUrl + "/enchat/getrobotchatreplyv3";
    public static final String getStuInfo = baseUrl + "/imsys/getstuinfo";
    public static final String getLikeRankTypeList = baseUrl + "/bbsdata/getlikeranktypelist";
    public static final String delVoice = baseUrl + "/homeworkvoice/delvoice";
    public static final String leaveRoom = baseUrl + "/nwqsmclass/leaveRoom";
    public static final String phoneNumberRegNew = baseUrl + "/sso/phonenumberregnew";
    public static final String getNoticeMessageListV2 = baseUrl + "/notice/getnoticemessagelistv2";
    public static final String delTxTask = baseUrl + "/tx/deltxtask";
    public static final String getZenbeZaDetail = baseUrl + "/zenbeza/getdetail";
    public static final String updateFavForderName = baseUrl + "/tiku/updatefavfordername";
    public static final String getScbIndexData = baseUrl + "/scb/getindexdata";
    public static final String textToVoiceV2 = baseUrl + "/enchat/text2voicev2";
    /**
     * Mirrors a tiku route under the imtikuqp segment; several pairs follow this pattern
     * (composepaper, addbasket, getbasketcount, getquestiondetailhtml), each differing only in the
     * module segment.
     */
    public static final String getImTikuPharseSubjectForSelect = baseUrl + "/imtikuqp/getpharsesubjectforselect";
    public static final String getLikeRankList = baseUrl + "/bbsdata/getlikeranklist";
    public static final String getSoeCredential = baseUrl + "/clockhomework/getSoeCredential";
    public static final String getIndexSubjectList = baseUrl + "/index/getindexsubjectlist";
    public static final String getNoticeMessageData = baseUrl + "/notice/getnoticemessagedata";
    /**
     * Ends in text2voice under tx, while textToVoiceV2 ends in text2voicev2 under enchat; the two
     * differ in module as well as in the final segment.
     */
    public static final String textToVoice = baseUrl + "/tx/text2voice";
    /**
     * Spelled out in full on the same host as getLiveStudentCount, even though it sits among the
     * baseUrl-derived constants. It does not follow changes to baseUrl, and moving it into the
     * derived form would change its host.
     */
    public static final String getOcrText = "https://apil2.eduapp.example/txv2/getocrtext";
    public static final String getFavQuestionList = baseUrl + "/tiku/getfavquestionlist";
    public static final String getScbZhuanjiList = baseUrl + "/scb/getzhuanjilist";
    public static final String getWordInfo = baseUrl + "/enchat/getwordinfo";
    public static final String setImMyPharseSubject = baseUrl + "/imtikuqp/setmypharsesubject";
    public static final String isView = baseUrl + "/bbsdata/isview";
    public static final String getMyAnkiCardList = baseUrl + "/anki/getmycardlist";
    public static final String getIndexData = baseUrl + "/index/getindexdata";
    /**
     * One of several export URLs: this one sits under ctv3, while exportCtByExportId and
     * exportCtByReviewPaperId sit under ct, so they do not share a prefix.
     */
    public static final String exportCtByCtIdsV2 = baseUrl + "/ctv3/exportctbyctidsv2";
    public static final String saveCustomWord = baseUrl + "/tx/savecustomword";
    public static final String getFxdicResList = baseUrl + "/fxdic/getreslist";
    public static final String favQuestion = baseUrl + "/tiku/favquestion";
    public static final String getScbList = baseUrl + "/scb/getscblist";
    public static final String getEnAsrToken = baseUrl + "/enchat/getasrtoken";
    public static final String getBaseChapterFilter = baseUrl + "/imtikuqp/getbasechapterfilter";
    public static final String getTlFileList = baseUrl + "/encourse/gettlfilelist";
    /**
     * Shares the anki segment with getMyAnkiCardList and clearStudyLog, while getAnkiList lives
     * under coursev2 as a full literal.
     */
    public static final String checkNewCardSet = baseUrl + "/anki/checknewcardset";
    public static final String getCourseDetail = baseUrl + "/course/getcoursedetail";
    public static final String getExportList = baseUrl + "/ct/getexportlist";
    public static final String getCustomWordList = baseUrl + "/tx/getcustomwordlist";
    public static final String setFxdic = baseUrl + "/fxdic/fxdicset";
    public static final String delFavQuestion = baseUrl + "/tiku/delfavquestion";
    public static final String getScbDetail = baseUrl + "/scb/getscbdetail";
    public static final String startSceneV2 = baseUrl + "/enchat/startscenev2";
    public static final String getQList = baseUrl + "/imtikuqp/getqlist";
    public static final String getSReplyList = baseUrl + "/bbsdata/getsreplylist";
    public static final String clearStudyLog = baseUrl + "/anki/clearstudylog";
    public static final String getCourseChapterListV3 = baseUrl + "/course/getcoursechapterlistv3";
    public static final String delExportPage = baseUrl + "/ct/delexportpage";
    public static final String checkTxIsVip = baseUrl + "/tx/checkisvip";
    public static final String delFxdicHistory = baseUrl + "/fxdic/delhistory";
    public static final String delFavForder = baseUrl + "/tiku/delfavforder";
    public static final String getKsTypeList = baseUrl + "/kscreater/getkstypelist";
    public static final String getEnDialogList = baseUrl + "/enchat/getendialoglist";
    public static final String addImBasket = baseUrl + "/imtikuqp/addbasket";
    public static final String getVoiceAnswer = baseUrl + "/openaivoice/getanswer";
    /**
     * The didiedustu paths include "settaskIsfinish" with a capital mid-word; each is sent as
     * written.
     */
    public static final String getDidiEdustuIndexData = baseUrl + "/didiedustu/indexdata";
    public static final String getAllCourseList = baseUrl + "/course/getallcourselist";
    public static final String getCtReviewPaperList = baseUrl + "/ct/getctreviewpaperlist";
    public static final String delCustomWord = baseUrl + "/tx/delcustomword";
    public static final String getClassifyDanciTypeList = baseUrl + "/txv2/getclassifydancitypelist";
    public static final String addBasket = baseUrl + "/tiku/addbasket";
    public static final String checkKsIsVip = baseUrl + "/kscreater/checkisvip";
    public static final String delEnDialog = baseUrl + "/enchat/delendialog";
    public static final String getImBasketCount = baseUrl + "/imtikuqp/getbasketcount";
    /**
     * The path "setLiveResolution" is camel case, unlike most course paths such as
     * getcoursedetail, and is sent as written.
     */
    public static final String setLiveResolution = baseUrl + "/course/setLiveResolution";
    public static final String getIndexOnlineTeacherRollList = baseUrl + "/didiedustu/getindexonlineteacherrolllist";
    public static final String getCourseContentInfo = baseUrl + "/course/getcoursecontentinfo";
    public static final String finishReviewCt = baseUrl + "/ct/finishreviewct";
    public static final String getCtCalendarPlanList = baseUrl + "/ct/getctcalendarplanlist";
    public static final String getClassifyDanciList = baseUrl + "/txv2/getclassifydancilist";
    public static final String getBasketCount = baseUrl + "/tiku/getbasketcount";
    public static final String getKsTopic = baseUrl + "/kscreater/getkstopic";
    /**
     * Same value as getDialogueChatListV2; both are derived from baseUrl, so unlike the
     * literal-versus-derived pairs they stay equal across a baseUrl edit.
     */
    public static final String getDialogueChatListV2Alt = baseUrl + "/openai/getdialoguechatlistv2";
    public static final String clearImBasket = baseUrl + "/imtikuqp/clearbasket";
    public static final String lockBdVideo = baseUrl + "/bdvideo/lockbdvideo";
    public static final String checkCanCreateTask = baseUrl + "/didiedustu/checkcancreatetask";
    public static final String getUserInfo = baseUrl + "/user/getuserinfo";
    public static final String exportCtByExportId = baseUrl + "/ct/exportctbyexportid";
    public static final String setCalendarPlanId = baseUrl + "/ct/setcalendarplanid";
    public static final String createClassifyDanciTxTask = baseUrl + "/txv2/createclassifydancitxtask";
    public static final String delBasketQuestion = baseUrl + "/tiku/delbasketquestion";
    public static final String saveSelfBookInfo = baseUrl + "/bdcselfbook/savebookinfo";
    public static final String getEnfyData = baseUrl + "/enchat/getenfydata";
    public static final String delImBasketQuestion = baseUrl + "/imtikuqp/delbasketquestion";
    /**
     * The path "sendunLocksms" has a capital L mid-word, while unlockBdVideo uses all lowercase;
     * each string is sent as written.
     */
    public static final String sendUnlockSms = baseUrl + "/bdvideo/sendunLocksms";
    public static final String cancelDidiTask = baseUrl + "/didiedustu/canceltask";
    public static final String getAreaData = baseUrl + "/user/getareadata";
    public static final String getVideoDoubtList = baseUrl + "/course/getvideodoubtlist";
    public static final String delOneCtReviewPaper = baseUrl + "/ct/delonectreviewpaper";
    public static final String getDanciWordBaseInfo = baseUrl + "/txv2/getdanciwordbaseinfo";
    public static final String getBasketQuestionList = baseUrl + "/tiku/getbasketquestionlist";
    public static final String getSelfBookList = baseUrl + "/bdcselfbook/getselfbooklist";
    public static final String getZwcHistory = baseUrl + "/zwc/getzwchistory";
    public static final String getImBasketQuestionList = baseUrl + "/imtikuqp/getbasketquestionlist";
    public static final String unlockBdVideo = baseUrl + "/bdvideo/unlockbdvideo";
    public static final String setTaskIsFinish = baseUrl + "/didiedustu/settaskIsfinish";
    public static final String initSysInfo = baseUrl + "/index/initsysinfo";
    public static final String getSearchDefaultData = baseUrl + "/search/getsearchdefaultdata";
    public static final String getCtReviewHistory = baseUrl + "/ct/getctreviewhistory";
    public static final String getDanciAuditionVoiceUrl = baseUrl + "/txv2/getdanciauditionvoiceurl";
    public static final String clearBasket = baseUrl + "/tiku/clearbasket";
    public static final String delSelfBook = baseUrl + "/bdcselfbook/delbook";
    public static final String delZwcHistory = baseUrl + "/zwc/delzwchistory";
    public static final String composeImPaper = baseUrl + "/imtikuqp/composepaper";
    /**
     * The module segment here starts with a capital ("/Enaftercourse/"), while finishEnAfterTask
     * and the other enaftercourse constants use lowercase; the strings are not normalised, so each
     * reaches its route exactly as spelled.
     */
    public static final String getEnAfterOneTask = baseUrl + "/Enaftercourse/getonetask";
    public static final String getVolcRoomList = baseUrl + "/volcrtc/getRoomList";
    public static final String setUserAddress = baseUrl + "/user/setuseraddress";
    public static final String contentSearch = baseUrl + "/search/contentsearch";
    public static final String getKfUrl = baseUrl + "/user/getkfurl";
    public static final String getPkInfo = baseUrl + "/game/getpkinfo";
    public static final String composePaper = baseUrl + "/tiku/composepaper";
    public static final String getWordSuggest = baseUrl + "/bdcselfbook/getwordsuggest";
    public static final String addZwToCorrect = baseUrl + "/zwc/addzwtocorrect";
    public static final String getImComposePaperQuestionList = baseUrl + "/imtikuqp/getcomposepaperquestionlist";
    public static final String finishEnAfterTask = baseUrl + "/enaftercourse/finishtask";
    /**
     * Lowercase "joinroom" under volcrtc, next to camel-case siblings such as getRoomList; case
     * within this segment varies per constant.
     */
    public static final String joinVolcRoom = baseUrl + "/volcrtc/joinroom";
    public static final String getUserAllAddress = baseUrl + "/user/getuseralladdress";
    public static final String wxLogin = baseUrl + "/sso/wxlogin";
    public static final String getCtListV2 = baseUrl + "/ct/getctlistv2";
    public static final String copyTask = baseUrl + "/txv2/copytask";
    public static final String getMyComposePaperList = baseUrl + "/tiku/getmycomposepaperlist";
    public static final String addWordToBook = baseUrl + "/bdcselfbook/addwordtobook";
    public static final String getDefaultPgItem = baseUrl + "/zwc/getdefaultpgItem";
    public static final String getImComposePaperFile = baseUrl + "/imtikuqp/getcomposepaperfile";
    public static final String getEnAfterFolderList = baseUrl + "/enaftercourse/getfolderlist";
    public static final String getVolcUserPublicDoc = baseUrl + "/volcrtc/getUserPublicDoc";
    public static final String delUserAddress = baseUrl + "/user/deluseraddress";
    public static final String wxBindPhoneNumber = baseUrl + "/sso/wxbindphonenumber";
    public static final String getCtListFilter = baseUrl + "/ct/getctlistfilter";
    public static final String getAllCtType = baseUrl + "/ctv2/getallcttype";
    public static final String getComposePaperQuestionList = baseUrl + "/tiku/getcomposepaperquestionlist";
    public static final String delWord = baseUrl + "/bdcselfbook/delword";
    public static final String getZwPgStatus = baseUrl + "/zwc/getzwpgstatus";
    public static final String getImMyComposePaperList = baseUrl + "/imtikuqp/getmycomposepaperlist";
    public static final String createEnAfterSession = baseUrl + "/enaftercourse/createsession";
    public static final String getRtcReviewPlanList = baseUrl + "/rtcreview/getplanlist";
    public static final String getUserDefaultAddress = baseUrl + "/user/getuserdefaultaddress";
    public static final String getOneCtReviewPaperCtList = baseUrl + "/ct/getonectreviewpaperctlist";
    public static final String getPdfByExportId = baseUrl + "/ct/getpdfbyexportid";
    public static final String getUserCtTagList = baseUrl + "/ctv2/getusercttaglist";
    public static final String getShuaKnowledgeTree = baseUrl + "/tikushuati/getshuaknowledgetree";
    /**
     * Under tvbase, with the path spelled "conformlogin"; see confirmQrLogin for the same spelling
     * under user.
     */
    public static final String confirmTvLogin = baseUrl + "/tvbase/conformlogin";
    public static final String getZwPgResultV2 = baseUrl + "/zwc/getzwpgresultv2";
    public static final String getImQuestionDetailHtml = baseUrl + "/imtikuqp/getquestiondetailhtml";
    public static final String getEnAfterSessionResult = baseUrl + "/enaftercourse/getsessionresult";
    public static final String getVolcCoursewareDetail = baseUrl + "/volcrtc/getCoursewareDetail";
    public static final String getCoursePayInfo = baseUrl + "/orderpay/getcoursepayinfo";
    public static final String saveCtReviewResult = baseUrl + "/ct/savectreviewresult";
    public static final String getKewenFilter = baseUrl + "/txv2/getkewenfilter";
    public static final String addUserCtTag = baseUrl + "/ctv2/addusercttag";
    public static final String getQuestionsFromKnowledgeId = baseUrl + "/tikushuati/getquestionsfromknowledgeid";
    public static final String getAllQLink = baseUrl + "/index/getallqlink";
    /**
     * The constant name says CnToEn, but the path ends in "tranch2en"; the string is what the
     * request uses.
     */
    public static final String translateCnToEn = baseUrl + "/enchat/tranch2en";
    public static final String delImComposePaper = baseUrl + "/imtikuqp/delcomposepaper";
    public static final String vipDocObjectToLink = baseUrl + "/vipdoc/vipdocobject2link";
    public static final String getVolcUserFilesDetail = baseUrl + "/volcrtc/getUserFilesDetail";
    public static final String getCourseAlipayProof = baseUrl + "/orderpay/getcoursealipayproof";
    public static final String getCtReviewCheckResult = baseUrl + "/ct/getctreviewcheckresult";
    public static final String saveKewenLastFilter = baseUrl + "/tx/savekewenlastfilter";
    public static final String modifyUserCtTag = baseUrl + "/ctv2/modifyusercttag";
    public static final String saveShuatiResult = baseUrl + "/tikushuati/saveshuatiresult";
    public static final String getSetListForAddCard = baseUrl + "/reviewcard/getsetlistforaddcard";
    public static final String getEnchatIndex = baseUrl + "/enchat/enchatindex";
    public static final String getEditionListForSelect = baseUrl + "/imtikuqp/geteditionlistforselect";
    public static final String getLiveQaTypeList = baseUrl + "/liveqa/getqtypelist";
    public static final String getVolcDidiJoinRoom = baseUrl + "/volcrtc/getDidiJoinRoom";
    public static final String getMyCourseList = baseUrl + "/course/getmycourselist";
    /**
     * Sits with exportCtByExportId under ct, and with getPdfByExportId nearby; these are
     * independent strings, so renaming the ct segment means editing each.
     */
    public static final String exportCtByReviewPaperId = baseUrl + "/ct/exportctbyctreviewpaperid";
    public static final String getKewenList = baseUrl + "/tx/getkewenlist";
    public static final String delUserCtTag = baseUrl + "/ctv2/delusercttag";
    /**
     * The path segment is "getquestionquestionanswerhtml", with the word "question" twice; the
     * field name can change freely, but the string must stay as it is to reach the same route.
     */
    public static final String getQuestionAnswerHtml = baseUrl + "/tikushuati/getquestionquestionanswerhtml";
    public static final String saveUserCard = baseUrl + "/reviewcard/saveusercard";
    public static final String testUserScene = baseUrl + "/enchat/testuserscene";
    /**
     * The path "checkuserIsfinishinfo" has a capital mid-word and is sent as written.
     */
    public static final String checkUserIsFinishInfo = baseUrl + "/imtikuqp/checkuserIsfinishinfo";
    public static final String newLiveQa = baseUrl + "/liveqa/newqa";
    public static final String browseCourseware = baseUrl + "/volcrtc/browseCourseware";
    public static final String addSuggestion = baseUrl + "/user/addsuggestion";
    public static final String removeMsg = baseUrl + "/contentchatmsg/removemsg";
    public static final String markWrongWord = baseUrl + "/tx/markwrongword";
    public static final String getStudyJob = baseUrl + "/bdc/getstudyjob";
    public static final String getShuatiResult = baseUrl + "/tikushuati/getshuatiresult";
    public static final String addNewCardSet = baseUrl + "/reviewcard/addnewcardset";
    public static final String saveUserScene = baseUrl + "/enchat/saveuserscene";
    public static final String getUserCtSubjectList = baseUrl + "/ctv2/getuserctsubjectlist";
    public static final String doAnswer = baseUrl + "/liveqa/doanswer";
    /**
     * The swwhiteboard routes are split across both groups: this one is derived from baseUrl with
     * camel case "coursewareList", while getCoursewareDetailSw is a full literal with lowercase
     * "coursewaredetail", so only this one follows a baseUrl edit.
     */
    public static final String getWhiteboardCoursewareList = baseUrl + "/swwhiteboard/coursewareList";
}
