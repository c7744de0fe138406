package app.api;

//接口URL
public class ApiUrls {


    /**
     * A full literal on its own host that ends in a slash, so it serves as a directory prefix
     * rather than a finished endpoint. A file name appended directly, such as "a.png", lands
     * inside the ywfp folder. A name that starts with its own slash would produce a double slash
     * after ywfp. Changing baseUrl has no effect on this field.
     */
    public static final String ywfpStaticBaseUrl = "https://static.learnapp.example/appstatic/ywfp/";


    /**
     * Has no trailing slash, and every path joined to it below begins with one, so each join
     * yields exactly one slash between host and path. For example, baseUrl plus "/tx/tasklist"
     * ends in ".example/tx/tasklist". Adding a trailing slash here would put "//" into every
     * derived field. This field must stay above all the fields that use it. Java forbids referring
     * to a static field by its simple name in an initializer placed before that field's
     * declaration, so moving it lower is a compile error.
     */
    public static final String baseUrl = "https://api.learnapp.example";

    /**
     * Because this and the following fields are constant expressions, they can also appear as
     * switch case labels and as annotation values. Two fields built from identical text are
     * interned to the same String object, so even == finds them equal.
     */
    public static final String txContentTypesUrl=baseUrl + "/tx/gettxcontenttypes";
    public static final String setTxReviewSetInfoUrl=baseUrl + "/tx/settxreviewsetinfo";
    public static final String setOneItemTxStatusUrl=baseUrl + "/tx/setoneitemtxstatus";
    public static final String txTaskListUrl=baseUrl + "/tx/tasklist";
    public static final String createTxTaskUrl=baseUrl + "/tx/createtxtask";
    public static final String delTxTaskUrl=baseUrl + "/tx/deltxtask";
    public static final String txTaskInfoUrl=baseUrl + "/tx/gettxtaskinfo";
    public static final String txTjInfoUrl=baseUrl + "/tx/gettjinfo";
    public static final String ttsListUrl=baseUrl + "/tx/gettslist";
    public static final String setTxResultPicUrl=baseUrl + "/tx/settxresultpic";
    /**
     * A full literal on a separate host, not built from baseUrl. Changing baseUrl does not
     * move this endpoint; it has to be edited on its own.
     */
    public static final String ocrTextUrl="https://apil2.learnapp.example/txv2/getocrtext";
    public static final String delWrongBookItemUrl=baseUrl + "/tx/delwrongbookitem";
    public static final String markWrongWordUrl=baseUrl + "/tx/markwrongword";
    public static final String saveKewenLastFilterUrl=baseUrl + "/tx/savekewenlastfilter";
    public static final String ocrWordListUrl=baseUrl + "/entest/ocrwordlist";
    public static final String checkResultUrl=baseUrl + "/entest/getcheckresult";
    /**
     * The first segment is a literal text prefix. ctv2, ct and ctv3 each occur as separate
     * prefixes in this list, and no shared field holds any of them. Switching a call from one
     * group to another means choosing a different constant, not editing a common base.
     */
    public static final String allCoversUrl=baseUrl + "/ctv2/getallcovers";
    public static final String setSubjectNameUrl=baseUrl + "/ctv2/setsubjectname";
    public static final String aboutUsUrl = baseUrl + "/user/aboutus";
    public static final String addSuggestionUrl = baseUrl + "/user/addsuggestion";
    public static final String addUserCtTagUrl = baseUrl + "/ctv2/addusercttag";
    public static final String delUserCtTagUrl = baseUrl + "/ctv2/delusercttag";
    public static final String modifyUserCtTagUrl = baseUrl + "/ctv2/modifyusercttag";
    public static final String batchDelCtReviewPaperUrl = baseUrl + "/ct/batchdelctreviewpaper";
    public static final String getScanPicUrl = baseUrl + "/ct/getscanpicurl";
    public static final String getRealNoHandUrl = baseUrl + "/ct/getrealnohandurl";
    public static final String delSubjectUrl = baseUrl + "/ct/delsubject";
    public static final String createSubjectUrl = baseUrl + "/ct/createsubject";
    public static final String getErrorReasonListUrl = baseUrl + "/ct/geterrorreasonlist";
    /**
     * The field name starts with save, but the path it holds begins with get. The string decides
     * where a request goes, so search for the path text, not the field name, when matching this
     * field to server-side routes or logs.
     */
    public static final String saveCtSelectParamsUrl = baseUrl + "/ct/getsavectselectparams";
    public static final String getOneCtPositionUrl = baseUrl + "/ct/getonectposition";
    /**
     * This checkisvip path is the one under /tiku. The same last segment also appears under
     * /ctvip, /vipdoc, /game, /bdvideo, /tx and /kscreater, and /bdc uses checkbdcisvip. Each is a
     * separate address, so one field cannot stand in for another.
     */
    public static final String checkIsVipUrl=baseUrl + "/tiku/checkisvip";
    public static final String setChatModUrl= baseUrl + "/course/setchatmod";
    public static final String changePhoneNumberUrl=baseUrl + "/sso/changephonenumber";
    public static final String userInfoUrl=baseUrl + "/user/getuserinfo";
    public static final String fansListUrl=baseUrl + "/bbsuser/getfanslist";
    public static final String followListUrl=baseUrl + "/bbsuser/getfollowlist";
    public static final String addFollowUrl=baseUrl + "/bbsuser/addfollow";
    public static final String unfollowUrl=baseUrl + "/bbsuser/unfollow";
    public static final String bbsUserInfoUrl=baseUrl + "/bbsuser/getbbsuserinfo";
    public static final String resetPwdWithSmsCodeUrl=baseUrl + "/sso/resetpwdwithsmscode";
    public static final String phoneNumberRegUrl=baseUrl + "/sso/phonenumberregnew";
    /**
     * The path contains a capital I. Under the URI rules only the scheme and host ignore case, and
     * the path is compared as written. Lowercasing this segment could therefore reach a different
     * resource on a server that matches case.
     */
    public static final String checkSmsCodeUrl=baseUrl + "/sso/checksmscodeIscorrect";
    public static final String pwdLoginUrl=baseUrl + "/sso/pwdlogin";
    public static final String getSmsCodeUrl=baseUrl + "/sso/getsmscode";
    public static final String smsCodeLoginUrl=baseUrl + "/sso/smscodelogin";
    public static final String wxLoginUrl=baseUrl + "/sso/wxlogin";
    public static final String wxBindPhoneNumberUrl=baseUrl + "/sso/wxbindphonenumber";
    public static final String saveCardDataUrl=baseUrl + "/coursecard/savecarddata";
    public static final String txSetInfoUrl=baseUrl + "/tx/gettxsetinfo";
    public static final String reviewSetUrl=baseUrl + "/coursecard/getreviewset";
    public static final String courseCardInfoUrl=baseUrl + "/coursecard/getcoursecardinfo";
    public static final String setOneCardIsReviewUrl=baseUrl + "/coursecard/setonecardIsreview";
    public static final String finishReviewUrl=baseUrl + "/coursecard/finishreview";
    public static final String delCardUrl=baseUrl + "/coursecard/delcard";
    public static final String setReviewSetUrl=baseUrl + "/coursecard/setreviewset";
    public static final String checkHaveCardLinkUrl=baseUrl + "/coursecard/checkhavecardlink";
    /**
     * The trailing capital L in getindexreviewnoticeList is part of the path and must keep its
     * case. Other /coursecard paths in this list are all lower case.
     */
    public static final String indexReviewNoticeListUrl=baseUrl + "/coursecard/getindexreviewnoticeList";
    public static final String homeworkVoiceListUrl=baseUrl + "/homeworkvoice/getvoicelist";
    public static final String saveVoiceUrl=baseUrl + "/homeworkvoice/savevoice";
    public static final String delVoiceUrl=baseUrl + "/homeworkvoice/delvoice";
    public static final String editVoiceNameUrl=baseUrl + "/homeworkvoice/editname";
    public static final String saveVoiceSetUrl=baseUrl + "/enchat/savevoiceset";
    public static final String delMindMapUrl=baseUrl + "/openaimindmap/delmap";
    /**
     * This /aijt path is written in camel case, while pic2topiclist on the next line is all lower
     * case. Each field keeps the spelling it holds, because path case is significant.
     */
    public static final String getAllBookCoverListUrl=baseUrl + "/aijt/getAllBookCoverList";
    public static final String pic2TopicListUrl=baseUrl + "/aijt/pic2topiclist";
    public static final String getXetUserInfoUrl=baseUrl + "/xetoperation/getxetuserinfo";
    public static final String addGoodsUserUrl=baseUrl + "/xetoperation/addgoodsuser";
    public static final String delGoodsUserUrl=baseUrl + "/xetoperation/delgoodsuser";
    public static final String getGoodsUserListUrl=baseUrl + "/xetoperation/getgoodsuserlist";
    public static final String getGoodsListUrl=baseUrl + "/xetoperation/getgoodslist";
    public static final String getGoodsInfoUrl=baseUrl + "/xetoperation/getgoodsinfo";
    public static final String getOpLogUrl=baseUrl + "/xetoperation/getoplog";
    public static final String getAllUserListUrl=baseUrl + "/xetoperation/getalluserlist";
    public static final String moveGoodsToUserUrl=baseUrl + "/xetoperation/movegoodstouser";
    public static final String getUserGoodsListUrl=baseUrl + "/xetoperation/getusergoodslist";
    /**
     * setLiveResolution keeps its capitals. The /course paths around it are mostly lower case, so
     * a bulk lowercase edit of this file would change this address.
     */
    public static final String setLiveResolutionUrl=baseUrl + "/course/setLiveResolution";
    public static final String getVipOpenListUrl=baseUrl + "/user/getvipopenlist";
    public static final String setJpushTokenUrl=baseUrl + "/user/setjpushtoken";
    public static final String confirmQrLoginUrl=baseUrl + "/user/conformqrlogin";
    public static final String courseKfUrl=baseUrl + "/user/getcoursekfurl";
    public static final String setUserInfoUrl=baseUrl + "/user/setuserinfo";
    public static final String setUserAddressUrl=baseUrl + "/user/setuseraddress";
    public static final String getUserAllAddressUrl=baseUrl + "/user/getuseralladdress";
    public static final String getUserDefaultAddressUrl=baseUrl + "/user/getuserdefaultaddress";
    public static final String delUserAddressUrl=baseUrl + "/user/deluseraddress";
    public static final String checkLoginStatusUrl=baseUrl + "/index/checkloginstatus";
    public static final String allQLinkUrl=baseUrl + "/index/getallqlink";
    public static final String startSceneV2Url=baseUrl + "/enchat/startscenev2";
    public static final String enDialogListUrl=baseUrl + "/enchat/getendialoglist";
    public static final String delEnDialogUrl=baseUrl + "/enchat/delendialog";
    public static final String delDialogUrl=baseUrl + "/openai/deldialog";
    public static final String delOneCtReviewPaperUrl=baseUrl + "/ct/delonectreviewpaper";
    public static final String courseHdAppListUrl=baseUrl + "/hdapp/getcoursehdapplist";
    public static final String dialogListUrl=baseUrl + "/openai/getdialoglist";
    /**
     * txv2 is a prefix separate from tx. ocrTextUrl also uses txv2, but on the other host, so the
     * txv2 fields that follow baseUrl and that one do not move together.
     */
    public static final String danciAuditionVoiceUrl=baseUrl + "/txv2/getdanciauditionvoiceurl";
    public static final String classifyDanciTypeListUrl=baseUrl + "/txv2/getclassifydancitypelist";
    public static final String classifyDanciListUrl=baseUrl + "/txv2/getclassifydancilist";
    public static final String createClassifyDanciTaskUrl=baseUrl + "/txv2/createclassifydancitxtask";
    public static final String copyTaskUrl=baseUrl + "/txv2/copytask";
    public static final String danciWordBaseInfoUrl=baseUrl + "/txv2/getdanciwordbaseinfo";
    public static final String saveCustomDataUrl=baseUrl + "/txv2/savecustomdata";
    public static final String kewenFilterUrl=baseUrl + "/txv2/getkewenfilter";
    public static final String customDataListUrl=baseUrl + "/txv2/getcustomdatalist";
    public static final String allBookListUrl=baseUrl + "/bdc/getallbooklist";
    public static final String shuatiHistoryUrl=baseUrl + "/tikushuati/getshuatihistory";
    public static final String txContentTypesForWrongBookUrl=baseUrl + "/tx/gettxcontenttypesforwrongbook";
    public static final String studyHistoryUrl=baseUrl + "/studydata/getstudyhistory";
    public static final String publicVideoListUrl=baseUrl + "/publicvideo/getpublicvideolist";
    public static final String batchPageScanInfoUrl=baseUrl + "/ctbatch/getpagescaninfo";
    public static final String batchRealNoHandUrl=baseUrl + "/ctbatch/getrealnohandurl";
    public static final String videoEventUrl=baseUrl + "/coursevideoevent/getvideoevent";
    public static final String txWrongBookListUrl=baseUrl + "/tx/gettxwrongbooklist";
    public static final String zwHistoryUrl=baseUrl + "/zwc/getzwchistory";
    public static final String courseContentTypeListUrl=baseUrl + "/course/getcoursecontenttypelist";
    public static final String getCourseContentVideoUrl=baseUrl + "/course/getcoursecontentvideourl";
    public static final String getZuciUrl=baseUrl + "/tx/getzuci";
    public static final String dayPracticeCountUrl=baseUrl + "/tikushuati/getdayshuaticount";
    public static final String marketCourseInfoUrl=baseUrl + "/marketcourse/getinfo";
    public static final String getTodayStudyUrl=baseUrl + "/bdc/getstudyjob";
    public static final String putStepAResultUrl=baseUrl + "/bdc/putsteparesult";
    public static final String putStepBResultUrl=baseUrl + "/bdc/putstepbresult";
    public static final String putStepCResultUrl=baseUrl + "/bdc/putstepcresult";
    public static final String rankListUrl=baseUrl + "/bdc/getranklist";
    public static final String myOrderListUrl=baseUrl + "/orderpay/getmyorderlist";
    public static final String initSysInfoUrl=baseUrl + "/index/initsysinfo";
    /**
     * This is the /userpaper version of getrealnohandurl. It sits beside paperPicScanInfoUrl on
     * the next line, which shares the same prefix.
     */
    public static final String paperRealNoHandUrl=baseUrl + "/userpaper/getrealnohandurl";
    public static final String paperPicScanInfoUrl=baseUrl + "/userpaper/getpaperpicscaninfo";
    public static final String liveStudentListUrl=baseUrl + "/course/getlivestudentlist";
    /**
     * Also a separate host, unlike liveStudentListUrl just above, which follows baseUrl. The
     * list and the count can point at different servers, and changing baseUrl moves only the list.
     */
    public static final String liveStudentCountUrl="https://apil2.learnapp.example/course/getlivestudentcount";
    public static final String savePaperUrl=baseUrl + "/userpaper/savepaper";
    public static final String endQuestionUrl=baseUrl + "/liveqa/endquestion";
    public static final String bdcIndexDataUrl=baseUrl + "/bdc/getbdcindexdata";
    public static final String setBdcPlanUrl=baseUrl + "/bdc/setbdcplan";
    public static final String planDayCountListUrl=baseUrl + "/bdc/getplandaycountlist";
    public static final String contentChatMsgInfoUrl=baseUrl + "/contentchatmsg/getmsginfo";
    public static final String forbiddenUserContentChatUrl=baseUrl + "/contentchatmsg/forbiddenusercontentchat";
    /**
     * The capital F in removeForbiddenusercontentchat is part of the path. The matching forbid
     * path on the line above is all lower case, so the pair differs in case as well as in prefix
     * word.
     */
    public static final String removeForbiddenUserContentChatUrl=baseUrl + "/contentchatmsg/removeForbiddenusercontentchat";
    public static final String sendTextMsgUrl=baseUrl + "/contentchatmsg/sendtextmsg";
    /**
     * The trailing capital L in getcontentchatforbiddenuserList is kept as written, because path
     * comparison is case-sensitive.
     */
    public static final String contentChatForbiddenUserListUrl=baseUrl + "/contentchatmsg/getcontentchatforbiddenuserList";
    public static final String msgListV2Url=baseUrl + "/contentchatmsg/getmsglistv2";
    public static final String removeMsgUrl=baseUrl + "/contentchatmsg/removemsg";
    public static final String setUseModelUrl=baseUrl + "/openai/setusemodel";
    public static final String getLikeRankTypeListUrl=baseUrl + "/bbsdata/getlikeranktypelist";
    public static final String getLikeRankListUrl=baseUrl + "/bbsdata/getlikeranklist";
    public static final String topicInfoUrl=baseUrl + "/bbsdata/gettopicinfo";
    public static final String replyListUrl=baseUrl + "/bbsdata/getreplylist";
    public static final String pharseKnowledgeTreeUrl=baseUrl + "/tiku/getpharsesubjectknowledgetree";
    public static final String knowledgeQuestionListUrl=baseUrl + "/tiku/getknowledgequestionlist";
    public static final String pharseSubjectForSelectUrl=baseUrl + "/tiku/getpharsesubjectforselect";
    public static final String setMyPharseSubjectUrl=baseUrl + "/tiku/setmypharsesubject";
    public static final String knowledgeQuestionFilterUrl=baseUrl + "/tiku/getknowledgequestionfilter";
    public static final String questionDetailHtmlUrl=baseUrl + "/tiku/getquestiondetailhtml";
    public static final String favQuestionUrl=baseUrl + "/tiku/favquestion";
    public static final String favQuestionListUrl=baseUrl + "/tiku/getfavquestionlist";
    public static final String delFavQuestionUrl=baseUrl + "/tiku/delfavquestion";
    public static final String createNewFavForderUrl=baseUrl + "/tiku/createnewfavforder";
    public static final String favForderListUrl=baseUrl + "/tiku/getfavforderlist";
    public static final String delFavForderUrl=baseUrl + "/tiku/delfavforder";
    public static final String updateFavForderNameUrl=baseUrl + "/tiku/updatefavfordername";
    /**
     * This PDF path is under /ctv3, while pdfByExportIdUrl further down is under /ct. They are
     * separate addresses, despite the similar purpose their names suggest.
     */
    public static final String pdfFileUrl=baseUrl + "/ctv3/getpdffile";
    public static final String saveCtUrl=baseUrl + "/ct/savect";
    public static final String unRecommendTopicUrl=baseUrl + "/bbsdata/unrecommendtopic";
    public static final String myComposePaperListUrl=baseUrl + "/tiku/getmycomposepaperlist";
    /**
     * Three fields end in delcomposepaper, each under a different prefix: /ctv3 here, /tiku on the
     * next line, and /imtikuqp in imDelComposePaperUrl. Each field reaches only its own prefix.
     */
    public static final String delComposePaperUrl=baseUrl + "/ctv3/delcomposepaper";
    public static final String delTikuComposePaperUrl=baseUrl + "/tiku/delcomposepaper";
    /**
     * The capital S in delctfromSource is part of the path. addCtFromSourceUrl, two lines down,
     * uses an all-lowercase addctfromsource, so the two fields do not share one casing.
     */
    public static final String delCtFromSourceUrl=baseUrl + "/ct/delctfromSource";
    public static final String getXsqrUrl=baseUrl + "/bbsdata/getxsqr";
    public static final String addCtFromSourceUrl=baseUrl + "/ct/addctfromsource";
    public static final String zwPgStatusUrl=baseUrl + "/zwc/getzwpgstatus";
    public static final String zwPgResultV2Url=baseUrl + "/zwc/getzwpgresultv2";
    public static final String defaultPgItemUrl=baseUrl + "/zwc/getdefaultpgItem";
    public static final String addZwToCorrectUrl=baseUrl + "/zwc/addzwtocorrect";
    public static final String delZwHistoryUrl=baseUrl + "/zwc/delzwchistory";
    public static final String yuwenWordListUrl=baseUrl + "/txv2/getyuwenwordlist";
    /**
     * userGradeAndEditionForFinishUrl holds the identical string. Both fields are interned
     * constants, so == between them is true. Editing one does not edit the other, so change both
     * if the path moves.
     */
    public static final String gradeAndEditionForFinishUrl=baseUrl + "/user/getgradeandeditionforfinish";
    public static final String reviewSubjectListUrl=baseUrl + "/ctv2/getreviewsubjectlist";
    public static final String mySubjectListUrl=baseUrl + "/ctv2/getmysubjectlist";
    public static final String saveCustomWordUrl=baseUrl + "/tx/savecustomword";
    public static final String allCourseListUrl=baseUrl + "/course/getallcourselist";
    public static final String getUserCtTagListUrl=baseUrl + "/ctv2/getusercttaglist";
    public static final String ctReviewPaperListUrl=baseUrl + "/ct/getctreviewpaperlist";
    public static final String exportListUrl=baseUrl + "/ct/getexportlist";
    public static final String saveReviewSetInfoUrl=baseUrl + "/ct/setreviewsetinfo";
    public static final String customContentListUrl=baseUrl + "/tx/getcustomcontentlist";
    public static final String setCustomContentUrl=baseUrl + "/tx/setcustomcontent";
    public static final String delCustomContentUrl=baseUrl + "/tx/delcustomcontent";
    public static final String allCtTypeUrl=baseUrl + "/ctv2/getallcttype";
    public static final String delCustomWordUrl=baseUrl + "/tx/delcustomword";
    /**
     * The capital L in getaliLivestatus is part of the path and must keep its case.
     */
    public static final String aliLiveStatusUrl=baseUrl + "/course/getaliLivestatus";
    public static final String courseChapterListV3Url=baseUrl + "/course/getcoursechapterlistv3";
    public static final String oneSceneInfoUrl=baseUrl + "/enchat/getonesceneinfo";
    public static final String ksTypeListUrl=baseUrl + "/kscreater/getkstypelist";
    public static final String ksTopicUrl=baseUrl + "/kscreater/getkstopic";
    public static final String userVoiceScoreDetailUrl=baseUrl + "/enchat/getuservoicescoredetail";
    public static final String customWordListUrl=baseUrl + "/tx/getcustomwordlist";
    public static final String fxdicResListUrl=baseUrl + "/fxdic/getreslist";
    public static final String wordInfoUrl=baseUrl + "/enchat/getwordinfo";
    public static final String tranCh2EnUrl=baseUrl + "/enchat/tranch2en";
    public static final String fxdicSetUrl=baseUrl + "/fxdic/fxdicset";
    public static final String aiEnpracticeAsrTokenUrl=baseUrl + "/aienpractice/getasrtoken";
    public static final String imSendMsgUrl=baseUrl + "/imsys/sendmsg";
    public static final String imStuInfoUrl=baseUrl + "/imsys/getstuinfo";
    public static final String imMsgInfoUrl=baseUrl + "/imsys/getmsginfo";
    public static final String imChatListUrl=baseUrl + "/imsys/getchatlist";
    public static final String recommendTopicUrl=baseUrl + "/bbsdata/recommendtopic";
    public static final String delWellSentenceHistoryUrl=baseUrl + "/wellsentence/delhistory";
    public static final String wellSentenceListUrl=baseUrl + "/wellsentence/getwellsentencelist";
    public static final String wellSentenceConfigUrl=baseUrl + "/wellsentence/getwellsentenceconfig";
    public static final String didiJoinParamUrl=baseUrl + "/baijiaroom/getdidijoinparam";
    public static final String openMatchCourseUrl=baseUrl + "/course/openmatchcourse";
    public static final String setTopTopicUrl=baseUrl + "/bbsdata/settoptopic";
    public static final String unsetTopTopicUrl=baseUrl + "/bbsdata/unsettoptopic";
    public static final String diditearcherStopTaskUrl=baseUrl + "/diditearcher/stoptask";
    public static final String paperFilterUrl=baseUrl + "/goodpaper/paperfilter";
    public static final String paperListFilterUrl=baseUrl + "/userpaper/getpaperlistfilter";
    public static final String goodPaperListUrl=baseUrl + "/goodpaper/getpaperlist";
    public static final String userPaperListUrl=baseUrl + "/userpaper/getuserpaperlist";
    public static final String goodPaperDetailUrl=baseUrl + "/goodpaper/getdetail";
    public static final String exportPaperUrl=baseUrl + "/userpaper/exportpaper";
    public static final String exchangeCourseUrl=baseUrl + "/orderpay/exchangecourse";
    public static final String saveSubjectListUrl=baseUrl + "/userpaper/getsavesubjectlist";
    public static final String delUserPaperUrl=baseUrl + "/userpaper/deluserpaper";
    public static final String cardManageCourseListUrl=baseUrl + "/coursecardmanage/getcourselist";
    public static final String cardSetDetailUrl=baseUrl + "/reviewcard/getcardsetdetail";
    public static final String composePapersUrl=baseUrl + "/ctv3/getcomposepapers";
    public static final String topicListUrl=baseUrl + "/bbsdata/gettopiclist";
    public static final String likeTopicUrl=baseUrl + "/bbsdata/liketopic";
    public static final String bookTypeListV2Url=baseUrl + "/bdc/getbooktypelistv2";
    public static final String checkUserIsFinishInfoUrl=baseUrl + "/imtikuqp/checkuserIsfinishinfo";
    public static final String imEditionListForSelectUrl=baseUrl + "/imtikuqp/geteditionlistforselect";
    public static final String imQPharseSubjectUrl=baseUrl + "/imtikuqp/getpharsesubjectforselect";
    public static final String imBaseChapterFilterUrl=baseUrl + "/imtikuqp/getbasechapterfilter";
    public static final String imQListUrl=baseUrl + "/imtikuqp/getqlist";
    /**
     * This /imtikuqp basket block has a twin under /tiku, which starts at addBasketUrl and uses
     * the same last segments: addbasket, getbasketcount, clearbasket, delbasketquestion,
     * getbasketquestionlist, composepaper and the rest. A caller reaches one family or the other
     * only through the field it picks.
     */
    public static final String imAddBasketUrl=baseUrl + "/imtikuqp/addbasket";
    public static final String imBasketCountUrl=baseUrl + "/imtikuqp/getbasketcount";
    public static final String imClearBasketUrl=baseUrl + "/imtikuqp/clearbasket";
    public static final String imDelBasketQuestionUrl=baseUrl + "/imtikuqp/delbasketquestion";
    public static final String imBasketQuestionListUrl=baseUrl + "/imtikuqp/getbasketquestionlist";
    public static final String imComposePaperUrl=baseUrl + "/imtikuqp/composepaper";
    public static final String imMyComposePaperListUrl=baseUrl + "/imtikuqp/getmycomposepaperlist";
    public static final String imComposePaperQuestionListUrl=baseUrl + "/imtikuqp/getcomposepaperquestionlist";
    /**
     * imDelComposePaperUrl ends in the same segment as delComposePaperUrl and
     * delTikuComposePaperUrl. Only the prefix, /imtikuqp here, separates the three.
     */
    public static final String imDelComposePaperUrl=baseUrl + "/imtikuqp/delcomposepaper";
    public static final String imQuestionDetailHtmlUrl=baseUrl + "/imtikuqp/getquestiondetailhtml";
    public static final String imComposePaperFileUrl=baseUrl + "/imtikuqp/getcomposepaperfile";
    public static final String mindMapHistoryListUrl=baseUrl + "/openaimindmap/gethistorylist";
    public static final String imSetMyPharseSubjectUrl=baseUrl + "/imtikuqp/setmypharsesubject";
    public static final String imMyClassStudentsUrl=baseUrl + "/imsys/getmyclassstudents";
    public static final String imMyZjInfoUrl=baseUrl + "/imsys/getmyzjinfo";
    public static final String vodErrorLogUrl=baseUrl + "/vod/voderrorlog";
    public static final String indexLivingDataUrl=baseUrl + "/ysx/getindexlivingdata";
    public static final String getContentMeetingIdUrl=baseUrl + "/ysx/getcontentmeetingid";
    public static final String coursePayInfoUrl=baseUrl + "/orderpay/getcoursepayinfo";
    public static final String courseAlipayProofUrl=baseUrl + "/orderpay/getcoursealipayproof";
    public static final String courseWxPayProofUrl=baseUrl + "/orderpay/getcoursewxpayproof";
    public static final String courseDetailUrl=baseUrl + "/course/getcoursedetail";
    public static final String noticeMessageListV2Url=baseUrl + "/notice/getnoticemessagelistv2";
    public static final String sReplyListUrl=baseUrl + "/bbsdata/getsreplylist";
    public static final String ctListUrl=baseUrl + "/ct/getctlist";
    public static final String delCtUrl=baseUrl + "/ct/delct";
    public static final String ctDetailUrl=baseUrl + "/ct/getctdetail";
    public static final String openVipWithExchangeCodeUrl=baseUrl + "/ctvip/openvipwithexchangecode";
    public static final String ctVipCheckIsVipUrl=baseUrl + "/ctvip/checkisvip";
    public static final String ctVipWxPayProofUrl=baseUrl + "/ctvip/getctvipwxpayproof";
    public static final String ctVipV2GoodsListUrl=baseUrl + "/ctvip/getctvipv2goodslist";
    public static final String ctVipAlipayProofUrl=baseUrl + "/ctvip/getctvipalipayproof";
    public static final String startVoiceChatUrl=baseUrl + "/realtimeai/startvoicechat";
    public static final String createRtcRoomUrl=baseUrl + "/realtimeai/creatertcroom";
    public static final String ctReviewCheckResultUrl=baseUrl + "/ct/getctreviewcheckresult";
    public static final String oneCtReviewPaperCtListUrl=baseUrl + "/ct/getonectreviewpaperctlist";
    public static final String ctReviewHistoryUrl=baseUrl + "/ct/getctreviewhistory";
    public static final String saveCtReviewResultUrl=baseUrl + "/ct/savectreviewresult";
    public static final String favTopicUrl=baseUrl + "/bbsdata/favtopic";
    public static final String unfavTopicUrl=baseUrl + "/bbsdata/unfavtopic";
    public static final String noticeMessageDataUrl=baseUrl + "/notice/getnoticemessagedata";
    public static final String pdfByExportIdUrl=baseUrl + "/ct/getpdfbyexportid";
    /**
     * The lock path here pairs with unlockBdVideoUrl, which appears much lower in the list rather
     * than next to it.
     */
    public static final String lockBdVideoUrl=baseUrl + "/bdvideo/lockbdvideo";
    public static final String paperAnalyseServiceInfoUrl=baseUrl + "/paperanalyse/getserviceinfo";
    public static final String paperAnalyseServiceWxQrcodeUrl=baseUrl + "/paperanalyse/getservicewxqrcode";
    public static final String paperAnalyseWxPayProofUrl=baseUrl + "/paperanalyse/getwxpayproof";
    public static final String paperAnalyseAlipayProofUrl=baseUrl + "/paperanalyse/getalipayproof";
    /**
     * The capital L in getserviceorderList is kept as written. The other /paperanalyse paths are
     * lower case.
     */
    public static final String getPaperAnalyseServiceOrderListUrl=baseUrl + "/paperanalyse/getserviceorderList";
    public static final String bdVideoListUrl=baseUrl + "/bdvideo/getlist";
    public static final String checkBdVideoIsVipUrl=baseUrl + "/bdvideo/checkisvip";
    public static final String scbIndexDataUrl=baseUrl + "/scb/getindexdata";
    public static final String scbListUrl=baseUrl + "/scb/getscblist";
    public static final String scbZhuanjiListUrl=baseUrl + "/scb/getzhuanjilist";
    public static final String indexDataUrl=baseUrl + "/index/getindexdata";
    public static final String scbDetailUrl=baseUrl + "/scb/getscbdetail";
    public static final String unlockBdVideoUrl=baseUrl + "/bdvideo/unlockbdvideo";
    /**
     * sendunLocksms carries a capital L in the middle of its path, and the case must be kept.
     */
    public static final String sendUnLockSmsUrl=baseUrl + "/bdvideo/sendunLocksms";
    public static final String ybListUrl=baseUrl + "/xyb/getyblist";
    public static final String vipDocListV3Url=baseUrl + "/vipdoc/getdoclistv3";
    public static final String vipDocFilterTagUrl=baseUrl + "/vipdoc/getfiltertag";
    public static final String vipDocCheckIsVipUrl=baseUrl + "/vipdoc/checkisvip";
    public static final String vipDocObject2LinkUrl=baseUrl + "/vipdoc/vipdocobject2link";
    public static final String vipDocIndexTagListUrl=baseUrl + "/vipdoc/getindextaglist";
    public static final String ysxInitInfoUrl=baseUrl + "/ysx/getysxinitinfo";
    public static final String meetingIdInfoUrl=baseUrl + "/ysx/getmeetingidinfo";
    /**
     * The capital V in addVideodoubt is part of the path. videoDoubtListUrl uses an all-lowercase
     * getvideodoubtlist.
     */
    public static final String addVideoDoubtUrl=baseUrl + "/course/addVideodoubt";
    public static final String myCourseListUrl=baseUrl + "/course/getmycourselist";
    public static final String audSetInfoUrl=baseUrl + "/exbook/getaudsetInfo";
    public static final String videoDoubtListUrl=baseUrl + "/course/getvideodoubtlist";
    public static final String newTopicUrl=baseUrl + "/bbsdata/postnewtopic";
    /**
     * getvoduploadparam appears under three prefixes: /bbsdata here, /clockhomework in
     * getClockVodUploadParamUrl, and /voddoubt in vodDoubtUploadParamUrl. Each is a separate
     * address.
     */
    public static final String bbsVodUploadParamUrl=baseUrl + "/bbsdata/getvoduploadparam";
    public static final String gameCheckIsVipUrl=baseUrl + "/game/checkisvip";
    public static final String superRoomJoinParamsUrl=baseUrl + "/txsuperroom/getjoinparams";
    public static final String checkVideoIDCanPlayUrl=baseUrl + "/bbsdata/checkvideoidcanplay";
    public static final String joinRoomParamUrl=baseUrl + "/baijiaroom/joinroomparam";
    public static final String rtcRoomConfigUrl=baseUrl + "/rtcroom/getroomconfig";
    public static final String superRoomSwitchModeUrl=baseUrl + "/txsuperroom/switchmode";
    /**
     * txVoice2CommandUrl holds the same "/tx/voice2command" string, so the two fields are
     * interchangeable in value but must both be edited if the path changes.
     */
    public static final String voiceToCommandUrl=baseUrl + "/tx/voice2command";
    public static final String videoMarkListUrl=baseUrl + "/course/getvideomarklist";
    public static final String unlikeTopicUrl=baseUrl + "/bbsdata/unliketopic";
    /**
     * Unlike most fields, this name has no Url suffix, and getApphostPath on the next line ends in
     * Path. Search by the path string as well as by a "Url" suffix when looking for a field.
     */
    public static final String getIndexSubjectList=baseUrl+"/index/getindexsubjectlist";
    /**
     * The path segment is getapph5host, while the field name says Apphost and Path. The string,
     * not the name, is what is joined to baseUrl.
     */
    public static final String getApphostPath =baseUrl + "/index/getapph5host";
    /**
     * The missing spaces around + change nothing. The join still gives baseUrl followed by
     * /bdc/checkbdcisvip, a separate address from the other checkisvip paths.
     */
    public static final String checkBdcIsVipUrl=baseUrl+"/bdc/checkbdcisvip";
    public static final String zenbeZaDetailUrl=baseUrl+"/zenbeza/getdetail";

    public static final String wordSuggestUrl=baseUrl+"/bdcselfbook/getwordsuggest";

    public static final String addWordToBookUrl=baseUrl+"/bdcselfbook/addwordtobook";
    public static final String selfBookListUrl=baseUrl+"/bdcselfbook/getselfbooklist";
    public static final String delBookUrl=baseUrl+"/bdcselfbook/delbook";
    public static final String delWordUrl=baseUrl+"/bdcselfbook/delword";
    public static final String saveBookInfoUrl=baseUrl+"/bdcselfbook/savebookinfo";
    public static final String cardManageVideoContentListUrl=baseUrl+"/coursecardmanage/getvideocontentList";
    public static final String cardManageVideoCardListUrl=baseUrl+"/coursecardmanage/getvideocardlist";



    public static final String secondUploadVideoUrl=baseUrl+"/studydata/uploadvideosecond";

    public static final String getStudyStatUrl=baseUrl+"/studydata/getstudystat";
    //homework
    public static final String homeworkTaskListUrl=baseUrl+"/clockhomework/gethomeworktasklist";
    public static final String jobDetailUrl=baseUrl+"/clockhomework/getjobdetail";
    public static final String getClockVodUploadParamUrl=baseUrl+"/clockhomework/getvoduploadparam";
    public static final String saveClockStuHomeworkUrl=baseUrl+"/clockhomework/saveclockstuhomework";
    public static final String stuDelUrl=baseUrl+"/clockhomework/studel";
    /**
     * The capital S in getSoeCredential is part of the path. The other /clockhomework paths are
     * lower case.
     */
    public static final String getSoeCredentialUrl =baseUrl +"/clockhomework/getSoeCredential";
    public static final String confirmAddCourseWxUrl =baseUrl +"/course/confirmaddcoursewx";
    public static final String exportCtByCtIdsV2Url = baseUrl+"/ctv3/exportctbyctidsv2";



    public static final String getDay24HistoryUrl =baseUrl +"/game/getday24history";
    /**
     * getCal24StatsData keeps its capitals, unlike the all-lowercase /game paths around it.
     */
    public static final String getCal24StatsDataUrl =baseUrl +"/game/getCal24StatsData";
    public static final String getRankUrl =baseUrl +"/game/getrank";
    public static final String save24AnswerUrl =baseUrl +"/game/save24answer";
    public static final String get24CalendarDataUrl =baseUrl +"/game/get24calendardata";
    public static final String get24TopicLineUrl =baseUrl +"/game/get24topicline";
    public static final String checkToday24IsCheckInUrl =baseUrl +"/game/checktoday24ischeckin";
    public static final String get24RankUrl =baseUrl +"/game/get24rank";

    public static final String saveCourseNoteUrl= baseUrl+"/coursenote/savecoursenote";
    public static final String delCourseNoteUrl= baseUrl+"/coursenote/delcoursenote";
    public static final String getCourseNoteListUrl= baseUrl+"/coursenote/getcoursenotelist";

    public static final String textToVoiceV2Url= baseUrl+"/enchat/text2voicev2";
    /**
     * This is the /tiku basket family, running down to getComposePaperFileUrl. It mirrors the
     * /imtikuqp block earlier in the list by last segment, but under a different prefix.
     */
    public static final String addBasketUrl= baseUrl+"/tiku/addbasket";
    public static final String getBasketCountUrl= baseUrl+"/tiku/getbasketcount";
    public static final String clearBasketUrl= baseUrl+"/tiku/clearbasket";
    public static final String delBasketQuestionUrl= baseUrl+"/tiku/delbasketquestion";
    public static final String getBasketQuestionListUrl= baseUrl+"/tiku/getbasketquestionlist";
    public static final String composePaperUrl= baseUrl+"/tiku/composepaper";
    public static final String getComposePaperQuestionListUrl= baseUrl+"/tiku/getcomposepaperquestionlist";
    public static final String getComposePaperFileUrl= baseUrl+"/tiku/getcomposepaperfile";

    /**
     * The path segment is getvidplayauth, which differs from the field name. The string is what
     * matters when matching this field to the server.
     */
    public static final String getVodPlayAuthUrl= baseUrl+"/vod/getvidplayauth";

    public static final String setCardSetNameUrl=baseUrl + "/reviewcard/setcardsetname";
    public static final String delUserSceneUrl=baseUrl + "/enchat/deluserscene";
    public static final String modifyPasswordUrl=baseUrl + "/sso/modifypassword";
    public static final String delCardSetUrl=baseUrl + "/reviewcard/delcardset";
    public static final String delUserCardUrl=baseUrl + "/reviewcard/delusercard";
    public static final String againPgStatusUrl=baseUrl + "/zwc/getagainpgstatus";
    public static final String courseClassIdUrl=baseUrl + "/course/getcourseclassid";
    public static final String publicVideoInfoUrl=baseUrl + "/publicvideo/getpublicvideoinfo";
    public static final String ybDetailUrl=baseUrl + "/xyb/getybdetail";
    public static final String doGiveVipUrl=baseUrl + "/givevip/dogivevip";
    public static final String internalDocListUrl=baseUrl + "/internaldoc/getdoclist";
    public static final String txReviewSetInfoUrl=baseUrl + "/tx/gettxreviewsetinfo";
    public static final String internalDocDetailUrl=baseUrl + "/internaldoc/getdetail";
    public static final String resetBookStudyStatusUrl=baseUrl + "/bdc/resetbookstudystatus";
    public static final String marketCourseAlipayProofUrl=baseUrl + "/marketcourse/getalipayproof";
    public static final String hanziDetailUrl=baseUrl + "/zitie/gethanzidetail";
    public static final String addTodayStudyUrl=baseUrl + "/bdc/addtodaystudy";
    public static final String appQrActionUrl=baseUrl + "/appqr/ac2action";
    public static final String marketCourseWxPayProofUrl=baseUrl + "/marketcourse/getwxpayproof";
    public static final String writtenOffSelfUrl=baseUrl + "/user/writtenoffself";
    public static final String submitErrorUrl=baseUrl + "/tiku/submiterror";
    public static final String voiceSetInfoUrl=baseUrl + "/enchat/getvoicesetinfo";
    public static final String liveRoomCallSendVoiceUrl=baseUrl + "/liveroomcall/sendvoice";
    /**
     * Unlike every other field, this one ends with a query-string prefix, "?orderid=", so it is
     * incomplete until a value is appended. Appending 1024 yields
     * "...orderexpressinfopage?orderid=1024". Any further parameter must start with "&", not "?".
     * A value containing reserved characters would need URL encoding first.
     */
    public static final String orderExpressInfoPageUrl=baseUrl + "/orderpay/orderexpressinfopage?orderid=";
    public static final String bookDanciListUrl=baseUrl + "/bdc/getbookdancilist";
    /**
     * The capital V and S in gettestvoicesetVoiceStream are part of the path and are kept as
     * written.
     */
    public static final String testVoiceSetVoiceStreamUrl=baseUrl + "/enchatvoice/gettestvoicesetVoiceStream";
    public static final String liveBuffUrl=baseUrl + "/vod/livebuff";
    public static final String vodDoubtUploadParamUrl=baseUrl + "/voddoubt/getvoduploadparam";
    public static final String delTopicUrl=baseUrl + "/bbsdata/deltopic";
    public static final String vodDoubtListTypesUrl=baseUrl + "/voddoubt/getvoddoubtlisttypes";
    public static final String upPageDataUrl=baseUrl + "/tdzb/uppagedata";
    public static final String vodDoubtAllDataListUrl=baseUrl + "/voddoubt/getalldatalist";
    public static final String smallClassJoinParamUrl=baseUrl + "/baijiaroom/getsmallclassjoinparam";
    public static final String vodDoubtDetailUrl=baseUrl + "/voddoubt/getvoddoubtdetail";
    public static final String vodDoubtSaveReplyUrl=baseUrl + "/voddoubt/savereply";
    public static final String setMidjourneyOssImageUrl=baseUrl + "/midjourney/setossimageurl";
    public static final String oneToOneTeacherStopTaskUrl=baseUrl + "/one2onetearcher/stoptask";
    public static final String reviewSetInfoUrl=baseUrl + "/ct/getreviewsetinfo";
    public static final String userDoubtListUrl=baseUrl + "/voddoubt/getuserdoubtlist";
    /**
     * Two of the three /aiimgpay fields use the lowercase prefix, this one and
     * aiImgAlipayProofUrl. aiImgCanUsePointUrl uses "/Aiimgpay/" with a capital A. Path case is
     * significant, so the three do not share one literal prefix.
     */
    public static final String aiImgWxPayProofUrl=baseUrl + "/aiimgpay/getwxpayproof";
    public static final String userTopicListUrl=baseUrl + "/bbsdata/getusertopiclist";
    public static final String exchangeEnterTimeUrl=baseUrl + "/agora/exchangeentertime";
    public static final String vodDoubtSetIgnoreUrl=baseUrl + "/voddoubt/setignore";
    public static final String cardSetReviewListUrl=baseUrl + "/reviewcard/getcardsetreviewlist";
    public static final String aiImgAlipayProofUrl=baseUrl + "/aiimgpay/getalipayproof";
    public static final String finishGameUrl=baseUrl + "/game/finishgame";
    /**
     * The capital A in "/Aiimgpay/" sets this field apart from its two sibling fields, whose
     * prefix is all lower case. Keep it as written.
     */
    public static final String aiImgCanUsePointUrl=baseUrl + "/Aiimgpay/getcanusepoint";
    public static final String kfSelectListUrl=baseUrl + "/user/getkfselectlist";
    public static final String text2ActionUrl=baseUrl + "/vodhelper/text2action";
    public static final String bestResultUrl=baseUrl + "/game/getbestresult";
    public static final String addVideoMarkUrl=baseUrl + "/course/addvideomark";
    public static final String showRtcRoomUrl=baseUrl + "/rtcroom/showrtcroom";
    public static final String indexTabListUrl=baseUrl + "/bbsdata/getindextablist";
    public static final String setCourseChapterSortTypeUrl=baseUrl + "/course/setcoursechaptersorttype";
    /**
     * getBjJoinRoomParam keeps its camel case. joinRoomParamUrl, on the /baijiaroom prefix, uses
     * an all-lowercase joinroomparam.
     */
    public static final String bjJoinRoomParamUrl=baseUrl + "/baijiaroom/getBjJoinRoomParam";
    public static final String delVideoMarkUrl=baseUrl + "/course/delvideomark";
    public static final String freeBuyCourseUrl=baseUrl + "/orderpay/freebuycourse";
    public static final String publicVideoPlayUrl=baseUrl + "/publicvideo/getpublicvideoplayurl";
    public static final String createNewDialogueUrl=baseUrl + "/openai/createnewdialogue";
    /**
     * The capital M, T and A in sendMessageToAi are part of the path. The other /realtimeai fields
     * are lower case.
     */
    public static final String sendMessageToAiUrl=baseUrl + "/realtimeai/sendMessageToAi";
    public static final String defaultMarkTxtUrl=baseUrl + "/course/getdefaultmarktxt";
    public static final String robotReplyUrl=baseUrl + "/openai/getrobotreply";
    public static final String userFavTopicListUrl=baseUrl + "/bbsdata/getuserfavtopiclist";
    public static final String cardSetListUrl=baseUrl + "/reviewcard/getcardsetlist";
    /**
     * The same string as gradeAndEditionForFinishUrl. Both constants fold to one interned text,
     * and both need editing if the path moves.
     */
    public static final String userGradeAndEditionForFinishUrl=baseUrl + "/user/getgradeandeditionforfinish";
    /**
     * Duplicates voiceToCommandUrl exactly, so code using either field builds the same address.
     */
    public static final String txVoice2CommandUrl=baseUrl + "/tx/voice2command";
    /**
     * aiDialogueChatListV2Url holds this identical "/openai/getdialoguechatlistv2" text. The two
     * fields are equal by == and must both be updated if the path changes.
     */
    public static final String dialogueChatListV2Url=baseUrl + "/openai/getdialoguechatlistv2";
    public static final String voice2TextUrl=baseUrl + "/enchat/voice2text";
    public static final String bdVideoHistoryUrl=baseUrl + "/bdvideo/gethistory";
    public static final String createNewSessionUrl=baseUrl + "/enchat/createnewsession";
    public static final String clearBdVideoHistoryUrl=baseUrl + "/bdvideo/clearhistory";
    public static final String robotChatReplyV3Url=baseUrl + "/enchat/getrobotchatreplyv3";
    public static final String txText2VoiceUrl=baseUrl + "/tx/text2voice";
    public static final String isViewUrl=baseUrl + "/bbsdata/isview";
    public static final String enChatAsrTokenUrl=baseUrl + "/enchat/getasrtoken";
    public static final String tlFileListUrl=baseUrl + "/encourse/gettlfilelist";
    public static final String delExportPageUrl=baseUrl + "/ct/delexportpage";
    public static final String txCheckIsVipUrl=baseUrl + "/tx/checkisvip";
    public static final String delFxdicHistoryUrl=baseUrl + "/fxdic/delhistory";
    public static final String openAiVoiceAnswerUrl=baseUrl + "/openaivoice/getanswer";
    public static final String ksCheckIsVipUrl=baseUrl + "/kscreater/checkisvip";
    public static final String courseContentInfoUrl=baseUrl + "/course/getcoursecontentinfo";
    public static final String finishReviewCtUrl=baseUrl + "/ct/finishreviewct";
    public static final String ctCalendarPlanListUrl=baseUrl + "/ct/getctcalendarplanlist";
    /**
     * This field and dialogueChatListV2Url hold the same path. Neither field is defined in terms
     * of the other.
     */
    public static final String aiDialogueChatListV2Url=baseUrl + "/openai/getdialoguechatlistv2";
    public static final String exportCtByExportIdUrl=baseUrl + "/ct/exportctbyexportid";
    public static final String setCalendarPlanIdUrl=baseUrl + "/ct/setcalendarplanid";
    public static final String enFyDataUrl=baseUrl + "/enchat/getenfydata";
    public static final String areaDataUrl=baseUrl + "/user/getareadata";
    public static final String searchDefaultDataUrl=baseUrl + "/search/getsearchdefaultdata";
    /**
     * The capital E in "/Enaftercourse/" makes this prefix differ from the lowercase
     * "/enaftercourse/" used by the other after-course fields. Because path case is significant,
     * this prefix is kept as written.
     */
    public static final String afterCourseOneTaskUrl=baseUrl + "/Enaftercourse/getonetask";
    public static final String contentSearchUrl=baseUrl + "/search/contentsearch";
    public static final String kfUrl=baseUrl + "/user/getkfurl";
    public static final String pkInfoUrl=baseUrl + "/game/getpkinfo";
    /**
     * This field is lowercase "/enaftercourse/", like the folder list, session and result fields.
     * Only afterCourseOneTaskUrl uses the capitalised form.
     */
    public static final String afterCourseFinishTaskUrl=baseUrl + "/enaftercourse/finishtask";
    public static final String ctListV2Url=baseUrl + "/ct/getctlistv2";
    public static final String afterCourseFolderListUrl=baseUrl + "/enaftercourse/getfolderlist";
    public static final String ctListFilterUrl=baseUrl + "/ct/getctlistfilter";
    public static final String afterCourseCreateSessionUrl=baseUrl + "/enaftercourse/createsession";
    public static final String shuaKnowledgeTreeUrl=baseUrl + "/tikushuati/getshuaknowledgetree";
    public static final String tvConfirmLoginUrl=baseUrl + "/tvbase/conformlogin";
    public static final String afterCourseSessionResultUrl=baseUrl + "/enaftercourse/getsessionresult";
    public static final String questionsFromKnowledgeIdUrl=baseUrl + "/tikushuati/getquestionsfromknowledgeid";
    public static final String saveShuatiResultUrl=baseUrl + "/tikushuati/saveshuatiresult";
    public static final String setListForAddCardUrl=baseUrl + "/reviewcard/getsetlistforaddcard";
    public static final String enChatIndexUrl=baseUrl + "/enchat/enchatindex";
    public static final String qTypeListUrl=baseUrl + "/liveqa/getqtypelist";
    /**
     * The export paths under /ct are split across the list: this one, exportCtByExportIdUrl and
     * exportListUrl. exportCtByCtIdsV2Url sits under /ctv3 instead, so the export fields do not
     * share a single prefix.
     */
    public static final String exportCtByCtReviewPaperIdUrl=baseUrl + "/ct/exportctbyctreviewpaperid";
    public static final String kewenListUrl=baseUrl + "/tx/getkewenlist";
    public static final String shuatiQuestionAnswerHtmlUrl=baseUrl + "/tikushuati/getquestionquestionanswerhtml";
    public static final String saveUserCardUrl=baseUrl + "/reviewcard/saveusercard";
    public static final String testUserSceneUrl=baseUrl + "/enchat/testuserscene";
    public static final String newQaUrl=baseUrl + "/liveqa/newqa";
    public static final String shuatiResultUrl=baseUrl + "/tikushuati/getshuatiresult";
    public static final String addNewCardSetUrl=baseUrl + "/reviewcard/addnewcardset";
    public static final String saveUserSceneUrl=baseUrl + "/enchat/saveuserscene";
    public static final String userCtSubjectListUrl=baseUrl + "/ctv2/getuserctsubjectlist";
    /**
     * This /liveqa field closes the list. endQuestionUrl, qTypeListUrl and newQaUrl share the same
     * prefix, but they are scattered through the file rather than grouped.
     */
    public static final String doAnswerUrl=baseUrl + "/liveqa/doanswer";
}
