/*
 * Adapts the ApiContracts model interfaces to net.StudentApi so that presenters never touch the
 * network layer directly. Each overridden method picks one StudentApi call, hands it the caller's
 * arguments unchanged, and passes the resulting Observable with the presenter's ResponseSubscriber
 * to the private request helper. That helper is the only place that chooses threads: the call is
 * subscribed on RxJava's io scheduler and observed on UiThreadSchedulers.main(), so every callback
 * a presenter receives comes through that scheduler. The class declares no fields and keeps no
 * state between calls. No method returns anything, so a caller that wants to cancel must
 * unsubscribe the subscriber it passed in.
 */
package app.contract;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AboutUsResEntity;
import com.jalsafen.studentapp.entity.AddCompositionCorrectionResEntity;
import com.jalsafen.studentapp.entity.AddImTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.AddNewCardSetResEntity;
import com.jalsafen.studentapp.entity.AddTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.AddUserCtTagResEntity;
import com.jalsafen.studentapp.entity.AppFeedbackEntity;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.BrowseCoursewareDataEntity;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CheckBDVideoIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckCanCreateTaskResEntity;
import com.jalsafen.studentapp.entity.CheckDocIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckGameIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckHaveCourseCardLinkResEntity;
import com.jalsafen.studentapp.entity.CheckImUserIsFinishInfoResEntity;
import com.jalsafen.studentapp.entity.CheckIsBdcVipResEntity;
import com.jalsafen.studentapp.entity.CheckIsNoteVipResEntity;
import com.jalsafen.studentapp.entity.CheckKsCreaterIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckTiKuIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckToday24IsCheckInResEntity;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;
import com.jalsafen.studentapp.entity.ClearBasketResEntity;
import com.jalsafen.studentapp.entity.ClearImTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.ComposeImTikuPaperResEntity;
import com.jalsafen.studentapp.entity.ComposePaperResEntity;
import com.jalsafen.studentapp.entity.ContentSearchResEntity;
import com.jalsafen.studentapp.entity.CopyTxTaskResEntity;
import com.jalsafen.studentapp.entity.CourseForbidUserEntity;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;
import com.jalsafen.studentapp.entity.CreateEnChatNewSessionResEntity;
import com.jalsafen.studentapp.entity.CreateOpenAINewDialogueResEntity;
import com.jalsafen.studentapp.entity.CreatePrimarySchoolEnglishWordTxTaskResEntity;
import com.jalsafen.studentapp.entity.CreateRtcRoomResEntity;
import com.jalsafen.studentapp.entity.DelBasketQuestionResEntity;
import com.jalsafen.studentapp.entity.DelImTiKuBasketQuestionResEntity;
import com.jalsafen.studentapp.entity.DelUserCtTagResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.DoLiveQaAnswerResEntity;
import com.jalsafen.studentapp.entity.EnAfterCourseCreateSessionResEntity;
import com.jalsafen.studentapp.entity.EnChatTextToVoiceResEntity;
import com.jalsafen.studentapp.entity.EnChatTranCh2EnResEntity;
import com.jalsafen.studentapp.entity.ExchangeCourseResEntity;
import com.jalsafen.studentapp.entity.ExportCtByCtIdsResEntity;
import com.jalsafen.studentapp.entity.ExportPaperResEntity;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.FinishEnAfterCourseOneTaskResEntity;
import com.jalsafen.studentapp.entity.FinishGameResEntity;
import com.jalsafen.studentapp.entity.Get24CalendarDataResEntity;
import com.jalsafen.studentapp.entity.Get24TopicLineResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsInfoResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsUserListResEntity;
import com.jalsafen.studentapp.entity.GetAdminLogListResEntity;
import com.jalsafen.studentapp.entity.GetAdminUserGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetAdminUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetAiDrawAliPayResEntity;
import com.jalsafen.studentapp.entity.GetAiDrawCanUsePointResEntity;
import com.jalsafen.studentapp.entity.GetAiDrawWxPayResEntity;
import com.jalsafen.studentapp.entity.GetAiJtAllBookCoverResEntity;
import com.jalsafen.studentapp.entity.GetAliLiveStatusResEntity;
import com.jalsafen.studentapp.entity.GetAliReadyChargeResEntity;
import com.jalsafen.studentapp.entity.GetAllAdminUserListResEntity;
import com.jalsafen.studentapp.entity.GetAllCourseListResEntity;
import com.jalsafen.studentapp.entity.GetAllCoversResEntity;
import com.jalsafen.studentapp.entity.GetAllCtTypeResEntity;
import com.jalsafen.studentapp.entity.GetAllLinkResEntity;
import com.jalsafen.studentapp.entity.GetAppH5HostResEntity;
import com.jalsafen.studentapp.entity.GetAreaDataResEntity;
import com.jalsafen.studentapp.entity.GetAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetBBSFansListResEntity;
import com.jalsafen.studentapp.entity.GetBBSFollowListResEntity;
import com.jalsafen.studentapp.entity.GetBBSGetLikeRankMemberListResEntity;
import com.jalsafen.studentapp.entity.GetBBSGetLikeTypeListResEntity;
import com.jalsafen.studentapp.entity.GetBBSIndexTabListResEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicInfoResEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicListResEntity;
import com.jalsafen.studentapp.entity.GetBBSUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetBBSUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetBDVideoHistoryResEntity;
import com.jalsafen.studentapp.entity.GetBDVideoListResEntity;
import com.jalsafen.studentapp.entity.GetBasketQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetBatchRealNoHandPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetBdcBookListResEntity;
import com.jalsafen.studentapp.entity.GetBdcBookTypeListResEntity;
import com.jalsafen.studentapp.entity.GetBdcBookWordResEntity;
import com.jalsafen.studentapp.entity.GetBdcIndexDataResEntity;
import com.jalsafen.studentapp.entity.GetBdcRankListResEntity;
import com.jalsafen.studentapp.entity.GetBrushQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetCal24StatsDataResEntity;
import com.jalsafen.studentapp.entity.GetChineseWordListResEntity;
import com.jalsafen.studentapp.entity.GetClockHomeworkUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetClockJobDetailResEntity;
import com.jalsafen.studentapp.entity.GetComposePaperFileResEntity;
import com.jalsafen.studentapp.entity.GetComposePaperListResEntity;
import com.jalsafen.studentapp.entity.GetComposePaperQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetCompositionCorrectionHistoryResEntity;
import com.jalsafen.studentapp.entity.GetContentChatMsgInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseAnKiListResEntity;
import com.jalsafen.studentapp.entity.GetCourseCardInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseCardListResEntity;
import com.jalsafen.studentapp.entity.GetCourseCardSetDetailResEntity;
import com.jalsafen.studentapp.entity.GetCourseCardSetListResEntity;
import com.jalsafen.studentapp.entity.GetCourseChapterListResEntity;
import com.jalsafen.studentapp.entity.GetCourseClassIdResEntity;
import com.jalsafen.studentapp.entity.GetCourseContentInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseContentTypeListResEntity;
import com.jalsafen.studentapp.entity.GetCourseContentVideoUrlResEntity;
import com.jalsafen.studentapp.entity.GetCourseDetailResEntity;
import com.jalsafen.studentapp.entity.GetCourseH5VodLinkResEntity;
import com.jalsafen.studentapp.entity.GetCourseHdAppListResEntity;
import com.jalsafen.studentapp.entity.GetCourseKfUrlResEntity;
import com.jalsafen.studentapp.entity.GetCourseMaterialsResEntity;
import com.jalsafen.studentapp.entity.GetCourseMsgListResEntity;
import com.jalsafen.studentapp.entity.GetCourseNoteListResEntity;
import com.jalsafen.studentapp.entity.GetCoursePageChapterListResEntity;
import com.jalsafen.studentapp.entity.GetCoursePageDetailResEntity;
import com.jalsafen.studentapp.entity.GetCoursePayInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseReviewListResEntity;
import com.jalsafen.studentapp.entity.GetCtCalendarPlanListResEntity;
import com.jalsafen.studentapp.entity.GetCtComposePapersResEntity;
import com.jalsafen.studentapp.entity.GetCtListFilterResEntity;
import com.jalsafen.studentapp.entity.GetCtPdfFileResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewHistoryResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetCustomWordListResEntity;
import com.jalsafen.studentapp.entity.GetDalnoLioSetResEntity;
import com.jalsafen.studentapp.entity.GetDay24HistoryResEntity;
import com.jalsafen.studentapp.entity.GetDefaultMarkTxtResEntity;
import com.jalsafen.studentapp.entity.GetDiDiIndexDataResEntity;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;
import com.jalsafen.studentapp.entity.GetDialogueChatListResEntity;
import com.jalsafen.studentapp.entity.GetDictationContentTypeResEntity;
import com.jalsafen.studentapp.entity.GetDictationCustomContentListResEntity;
import com.jalsafen.studentapp.entity.GetDictationHomeTaskListResEntity;
import com.jalsafen.studentapp.entity.GetDictationSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetDictationTaskInfoResEntity;
import com.jalsafen.studentapp.entity.GetDocumentListResEntity;
import com.jalsafen.studentapp.entity.GetEnAfterCourseFolderListResEntity;
import com.jalsafen.studentapp.entity.GetEnAfterCourseOneTaskResEntity;
import com.jalsafen.studentapp.entity.GetEnAfterSessionResultResEntity;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetEnChatDialogueChatListResEntity;
import com.jalsafen.studentapp.entity.GetEnChatDialogueListResEntity;
import com.jalsafen.studentapp.entity.GetEnChatFyDataResEntity;
import com.jalsafen.studentapp.entity.GetEnChatIndexResEntity;
import com.jalsafen.studentapp.entity.GetEnChatRobotChatReplyResEntity;
import com.jalsafen.studentapp.entity.GetEnChatSceneInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnChatSetVoiceStreamResEntity;
import com.jalsafen.studentapp.entity.GetEnChatVoiceScoreDetailResEntity;
import com.jalsafen.studentapp.entity.GetEnChatVoiceSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnChatWordInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnCourseFileListResEntity;
import com.jalsafen.studentapp.entity.GetEnglishWordBaseInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnglishWordVoiceUrlResEntity;
import com.jalsafen.studentapp.entity.GetErrorReasonListResEntity;
import com.jalsafen.studentapp.entity.GetExBookVoiceResEntity;
import com.jalsafen.studentapp.entity.GetExportListResEntity;
import com.jalsafen.studentapp.entity.GetFavQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetFxDicResListResEntity;
import com.jalsafen.studentapp.entity.GetFxDicSetResEntity;
import com.jalsafen.studentapp.entity.GetGame24RankResEntity;
import com.jalsafen.studentapp.entity.GetGameBestResultResEntity;
import com.jalsafen.studentapp.entity.GetGameRankResEntity;
import com.jalsafen.studentapp.entity.GetGamesPkInfoEntity;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForBBSResEntity;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForFinishResEntity;
import com.jalsafen.studentapp.entity.GetHanZiDetailResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyAlbumListResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyDetailResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyHomeDataResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyPaperListResEntity;
import com.jalsafen.studentapp.entity.GetHomeDataResEntity;
import com.jalsafen.studentapp.entity.GetHomeWorkVoiceListResEntity;
import com.jalsafen.studentapp.entity.GetHomeworkTaskListResEntity;
import com.jalsafen.studentapp.entity.GetImComposePaperListResEntity;
import com.jalsafen.studentapp.entity.GetImSysChatListResEntity;
import com.jalsafen.studentapp.entity.GetImSysMsgInfoResEntity;
import com.jalsafen.studentapp.entity.GetImSysStuInfoResEntity;
import com.jalsafen.studentapp.entity.GetImSysStudentListResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuBaseChapterFilterResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuBasketCountResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuBasketQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuEditionListResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.GetImTiKuQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetImTikuComposePaperFileResEntity;
import com.jalsafen.studentapp.entity.GetImTikuComposePaperQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetIndexLivingDataResEntity;
import com.jalsafen.studentapp.entity.GetIndexOnlineTeacherRollListResEntity;
import com.jalsafen.studentapp.entity.GetIndexReviewNoticeListResEntity;
import com.jalsafen.studentapp.entity.GetInternalDocDetailResEntity;
import com.jalsafen.studentapp.entity.GetInternalDocListResEntity;
import com.jalsafen.studentapp.entity.GetJoinRoomParamResEntity;
import com.jalsafen.studentapp.entity.GetKeWenFilterResEntity;
import com.jalsafen.studentapp.entity.GetKeWenListResEntity;
import com.jalsafen.studentapp.entity.GetKfSelectListResEntity;
import com.jalsafen.studentapp.entity.GetKfUrlResEntity;
import com.jalsafen.studentapp.entity.GetKnowledgeQuestionFilterResEntity;
import com.jalsafen.studentapp.entity.GetKsCreaterTypeListResEntity;
import com.jalsafen.studentapp.entity.GetKsTopicResEntity;
import com.jalsafen.studentapp.entity.GetLiveHistoryResEntity;
import com.jalsafen.studentapp.entity.GetLiveQaTypeListResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentCountResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentListResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseAliPayResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseInfoResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseWxPayResEntity;
import com.jalsafen.studentapp.entity.GetMeetingIdInfoResEntity;
import com.jalsafen.studentapp.entity.GetMelraRexStudyJobEntity;
import com.jalsafen.studentapp.entity.GetMindMapHistoryListResEntity;
import com.jalsafen.studentapp.entity.GetMineCourseListResEntity;
import com.jalsafen.studentapp.entity.GetMyCardListResEntity;
import com.jalsafen.studentapp.entity.GetMyNoteSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetMyOrderListResEntity;
import com.jalsafen.studentapp.entity.GetMyZjInfoResEntity;
import com.jalsafen.studentapp.entity.GetNewDayLivesResEntity;
import com.jalsafen.studentapp.entity.GetNewWordBookListResEntity;
import com.jalsafen.studentapp.entity.GetNewWordBookSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetNewWordBookTypeResEntity;
import com.jalsafen.studentapp.entity.GetNoteVipAliPayResEntity;
import com.jalsafen.studentapp.entity.GetNoteVipWxPayResEntity;
import com.jalsafen.studentapp.entity.GetNoticeMessageDetailResEntity;
import com.jalsafen.studentapp.entity.GetNoticeMessageListResEntity;
import com.jalsafen.studentapp.entity.GetOcrTextResEntity;
import com.jalsafen.studentapp.entity.GetOcrWordCheckResultResEntity;
import com.jalsafen.studentapp.entity.GetOcrWordListResEntity;
import com.jalsafen.studentapp.entity.GetOneCtPositionResEntity;
import com.jalsafen.studentapp.entity.GetOpenAIDialogueListResEntity;
import com.jalsafen.studentapp.entity.GetPageScanInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisAliPayResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisServiceInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisWxPayResEntity;
import com.jalsafen.studentapp.entity.GetPaperListFilterResEntity;
import com.jalsafen.studentapp.entity.GetPaperPicScanInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperRealNoHandUrlResEntity;
import com.jalsafen.studentapp.entity.GetPdfByExportIdResEntity;
import com.jalsafen.studentapp.entity.GetPersonalHomeworkDetailResEntity;
import com.jalsafen.studentapp.entity.GetPersonalPlanDetailResEntity;
import com.jalsafen.studentapp.entity.GetPersonalPlanListResEntity;
import com.jalsafen.studentapp.entity.GetPlanDayCountListResEntity;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordListResEntity;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordTypeResEntity;
import com.jalsafen.studentapp.entity.GetPublicVideoInfoResEntity;
import com.jalsafen.studentapp.entity.GetPublicVideoListResEntity;
import com.jalsafen.studentapp.entity.GetPublicVideoUrlResEntity;
import com.jalsafen.studentapp.entity.GetRealNoHandPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetReviewCardSetListForAddCardResEntity;
import com.jalsafen.studentapp.entity.GetReviewListResEntity;
import com.jalsafen.studentapp.entity.GetReviewManageCourseListResEntity;
import com.jalsafen.studentapp.entity.GetReviewManageCourseVideoContentListResEntity;
import com.jalsafen.studentapp.entity.GetReviewPaperCtListResEntity;
import com.jalsafen.studentapp.entity.GetReviewSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetRobotReplyResEntity;
import com.jalsafen.studentapp.entity.GetRoomConfigResEntity;
import com.jalsafen.studentapp.entity.GetRtcReviewPlanListResEntity;
import com.jalsafen.studentapp.entity.GetSReplyListResEntity;
import com.jalsafen.studentapp.entity.GetSaveCtSelectParamsResEntity;
import com.jalsafen.studentapp.entity.GetSavePaperSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetScanCodeActionResEntity;
import com.jalsafen.studentapp.entity.GetScanPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetSearchDefaultDataResEntity;
import com.jalsafen.studentapp.entity.GetSelfBookListResEntity;
import com.jalsafen.studentapp.entity.GetServiceOrderListResEntity;
import com.jalsafen.studentapp.entity.GetServiceWxQrCodeResEntity;
import com.jalsafen.studentapp.entity.GetShuaKnowledgeTreeResEntity;
import com.jalsafen.studentapp.entity.GetSmallClassListResEntity;
import com.jalsafen.studentapp.entity.GetSoeCredentialResEntity;
import com.jalsafen.studentapp.entity.GetStudyHistoryResEntity;
import com.jalsafen.studentapp.entity.GetStudyStatResEntity;
import com.jalsafen.studentapp.entity.GetSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetSwWhiteBoardTokenResEntity;
import com.jalsafen.studentapp.entity.GetTXClassRoomJoinParamsEntity;
import com.jalsafen.studentapp.entity.GetTXCustomDataListResEntity;
import com.jalsafen.studentapp.entity.GetTangPoetryListResEntity;
import com.jalsafen.studentapp.entity.GetThePaperDetailResEntity;
import com.jalsafen.studentapp.entity.GetThePaperFilterResEntity;
import com.jalsafen.studentapp.entity.GetThePaperListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBasketCountResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBrushDaysCountResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBrushHistoryResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBrushResultResEntity;
import com.jalsafen.studentapp.entity.GetTiKuFavFolderListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.GetTiKuQuestionAnswerHtmlResEntity;
import com.jalsafen.studentapp.entity.GetTiKuSubjectKnowledgeTreeResEntity;
import com.jalsafen.studentapp.entity.GetTopicReplyListResEntity;
import com.jalsafen.studentapp.entity.GetTxStatResEntity;
import com.jalsafen.studentapp.entity.GetUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetUserAllAddressResEntity;
import com.jalsafen.studentapp.entity.GetUserCtSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetUserCtTagListResEntity;
import com.jalsafen.studentapp.entity.GetUserDefaultAddressResEntity;
import com.jalsafen.studentapp.entity.GetUserFavTopicListResEntity;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetUserPaperListResEntity;
import com.jalsafen.studentapp.entity.GetUserTopicListResEntity;
import com.jalsafen.studentapp.entity.GetUserVodDoubtListResEntity;
import com.jalsafen.studentapp.entity.GetVIPGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetVideoCardListResEntity;
import com.jalsafen.studentapp.entity.GetVideoDoubtListResEntity;
import com.jalsafen.studentapp.entity.GetVideoEventResEntity;
import com.jalsafen.studentapp.entity.GetVideoMarkListResEntity;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.GetVipDocIndexTagListResEntity;
import com.jalsafen.studentapp.entity.GetVipDocumentFilterResEntity;
import com.jalsafen.studentapp.entity.GetVipOpenRecordResEntity;
import com.jalsafen.studentapp.entity.GetVodDoubtDetailResEntity;
import com.jalsafen.studentapp.entity.GetVodDoubtListResEntity;
import com.jalsafen.studentapp.entity.GetVodDoubtListTypeResEntity;
import com.jalsafen.studentapp.entity.GetVolcDidiJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetVolcFzJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetVolcO2OJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetWellSentenceConfigResEntity;
import com.jalsafen.studentapp.entity.GetWellSentenceListResEntity;
import com.jalsafen.studentapp.entity.GetWordSuggestResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionDetailResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetWxReadyChargeResEntity;
import com.jalsafen.studentapp.entity.GetXsQrResEntity;
import com.jalsafen.studentapp.entity.GetYbDetailResEntity;
import com.jalsafen.studentapp.entity.GetYbListResEntity;
import com.jalsafen.studentapp.entity.GetYsxInitInfoResEntity;
import com.jalsafen.studentapp.entity.GetZenbeZaDetailResEntity;
import com.jalsafen.studentapp.entity.GetZuCiResEntity;
import com.jalsafen.studentapp.entity.GetZwPgResultResEntity;
import com.jalsafen.studentapp.entity.GetZwPgStatusResEntity;
import com.jalsafen.studentapp.entity.GetZwcAgainPgResEntity;
import com.jalsafen.studentapp.entity.GetZwcDefaultPgItemResEntity;
import com.jalsafen.studentapp.entity.ImSysSendMsgResEntity;
import com.jalsafen.studentapp.entity.JoinVolcRtcRoomResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.LoginResEntity;
import com.jalsafen.studentapp.entity.ModifyUserCtTagResEntity;
import com.jalsafen.studentapp.entity.NewLiveQaResEntity;
import com.jalsafen.studentapp.entity.OpenMatchCourseResEntity;
import com.jalsafen.studentapp.entity.Pic2TopicListResEntity;
import com.jalsafen.studentapp.entity.PostNewTopicResEntity;
import com.jalsafen.studentapp.entity.RemoveCourseChatMsgResEntity;
import com.jalsafen.studentapp.entity.ResetBookStudyStatusResEntity;
import com.jalsafen.studentapp.entity.RtcPublicDocEntity;
import com.jalsafen.studentapp.entity.RtcRoomEntity;
import com.jalsafen.studentapp.entity.Save24AnswerResEntity;
import com.jalsafen.studentapp.entity.SaveBrushResultResEntity;
import com.jalsafen.studentapp.entity.SaveCourseNoteResEntity;
import com.jalsafen.studentapp.entity.SaveCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.SaveDalnoLioResEntity;
import com.jalsafen.studentapp.entity.SaveEnChatUserSceneResEntity;
import com.jalsafen.studentapp.entity.SaveKeWenLastFilterResEntity;
import com.jalsafen.studentapp.entity.SavePaperResEntity;
import com.jalsafen.studentapp.entity.SaveSelfBookInfoResEntity;
import com.jalsafen.studentapp.entity.SaveUserCardResEntity;
import com.jalsafen.studentapp.entity.SaveWrongQuestionResEntity;
import com.jalsafen.studentapp.entity.SendTextMsgResEntity;
import com.jalsafen.studentapp.entity.SetCourseChapterSortTypeResEntity;
import com.jalsafen.studentapp.entity.SetImTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.SetNewCardSetResEntity;
import com.jalsafen.studentapp.entity.SetTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.SetUserAddressResEntity;
import com.jalsafen.studentapp.entity.SetUserInfoResEntity;
import com.jalsafen.studentapp.entity.ShowRtcRoomResEntity;
import com.jalsafen.studentapp.entity.SmallClassJoinRoomResEntity;
import com.jalsafen.studentapp.entity.SmallClassRotationStateEntity;
import com.jalsafen.studentapp.entity.StartAIAgentResEntity;
import com.jalsafen.studentapp.entity.StartEnChatSceneResEntity;
import com.jalsafen.studentapp.entity.SubmitAppFeedBackResEntity;
import com.jalsafen.studentapp.entity.SubmitUploadFileResEntity;
import com.jalsafen.studentapp.entity.SysInitInfoEntity;
import com.jalsafen.studentapp.entity.TXClassRoomSwitchModeResEntity;
import com.jalsafen.studentapp.entity.TestEnChatUserSceneResEntity;
import com.jalsafen.studentapp.entity.TextToVoiceResEntity;
import com.jalsafen.studentapp.entity.VipDocObject2LinkResEntity;
import com.jalsafen.studentapp.entity.VodHelperText2ActionResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextByWstFileResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextOfOralPracticeResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextResEntity;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;
import com.jalsafen.studentapp.entity.WxLoginResEntity;
import com.jalsafen.studentapp.net.StudentApi;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import subscriber.ResponseSubscriber;

import uithread.UiThreadSchedulers;

/**
 * The app.contract models the presenters use, each request sent through net.StudentApi.
 */
public class StudentApiRepository implements
        ApiContracts.AboutUsModel,
        ApiContracts.AddAdminGoodsUserModel,
        ApiContracts.AddBBSUserFollowModel,
        ApiContracts.AddCompositionCorrectionModel,
        ApiContracts.AddCtFromSourceModel,
        ApiContracts.AddImTiKuBasketModel,
        ApiContracts.AddNewCardSetModel,
        ApiContracts.AddSuggestionModel,
        ApiContracts.AddTiKuBasketModel,
        ApiContracts.AddUserCtTagModel,
        ApiContracts.AddWordToBookModel,
        ApiContracts.AfterCourseOneTaskModel,
        ApiContracts.AiDrawAliPayModel,
        ApiContracts.AiDrawCanUsePointModel,
        ApiContracts.AiDrawWxPayModel,
        ApiContracts.AliReadyChargeModel,
        ApiContracts.AllCourseListModel,
        ApiContracts.AllCoversModel,
        ApiContracts.AllCtTypeModel,
        ApiContracts.AppFeedbackDetailModel,
        ApiContracts.AppFeedbackListModel,
        ApiContracts.AreaDataModel,
        ApiContracts.BDVideoListModel,
        ApiContracts.BJYJoinRoomApi,
        ApiContracts.BasketQuestionListModel,
        ApiContracts.BatchDelCtReviewPaperModel,
        ApiContracts.BatchRealNoHandPicUrlModel,
        ApiContracts.BbsDataIsViewModel,
        ApiContracts.BbsTopicListModel,
        ApiContracts.BdcAddTodayStudyModel,
        ApiContracts.BrowseCoursewareModel,
        ApiContracts.BrushQuestionListModel,
        ApiContracts.CancelBBSUserFollowModel,
        ApiContracts.CancelDiDiTaskModel,
        ApiContracts.CancelFavBBSTopicModel,
        ApiContracts.CancelLikeBBSTopicModel,
        ApiContracts.CancelRecommendBBSTopicModel,
        ApiContracts.CancelSetTopBBSTopicModel,
        ApiContracts.ChangePhoneNumberModel,
        ApiContracts.CheckBDVideoIsVipModel,
        ApiContracts.CheckCanCreateTaskModel,
        ApiContracts.CheckDocIsVipModel,
        ApiContracts.CheckGameIsVipModel,
        ApiContracts.CheckHaveCourseCardLinkModel,
        ApiContracts.CheckImUserIsFinishInfoModel,
        ApiContracts.CheckIsBdcVipModel,
        ApiContracts.CheckIsNoteVipApi,
        ApiContracts.CheckKsCreaterIsVipModel,
        ApiContracts.CheckLoginStatusModel,
        ApiContracts.CheckNewCardSetModel,
        ApiContracts.CheckSmsCodeModel,
        ApiContracts.CheckTiKuIsVipFilterModel,
        ApiContracts.CheckToday24IsCheckInModel,
        ApiContracts.CheckVideoIdCanPlayModel,
        ApiContracts.ChineseWordListModel,
        ApiContracts.ClearAnkiStudyLogModel,
        ApiContracts.ClearBDVideoHistoryModel,
        ApiContracts.ClearBasketModel,
        ApiContracts.ClearImTiKuBasketModel,
        ApiContracts.ComposeImTikuPaperModel,
        ApiContracts.ComposePaperFileModel,
        ApiContracts.ComposePaperListModel,
        ApiContracts.ComposePaperModel,
        ApiContracts.ComposePaperQuestionListModel,
        ApiContracts.ConfirmAddCourseWxModel,
        ApiContracts.ContentSearchApi,
        ApiContracts.CopyTxTaskModel,
        ApiContracts.CourseAnKiListModel,
        ApiContracts.CourseCardInfoModel,
        ApiContracts.CourseCardListModel,
        ApiContracts.CourseCardSetModel,
        ApiContracts.CourseChapterListModel,
        ApiContracts.CourseContentInfoModel,
        ApiContracts.CourseDetailModel,
        ApiContracts.CourseH5VodLinkModel,
        ApiContracts.CourseMaterialsModel,
        ApiContracts.CourseMsgListApi,
        ApiContracts.CourseNoteListModel,
        ApiContracts.CoursePageChapterListModel,
        ApiContracts.CoursePageDetailModel,
        ApiContracts.CoursePayInfoModel,
        ApiContracts.CourseReviewListModel,
        ApiContracts.CoursewareDetailModel,
        ApiContracts.CreateDictationTaskModel,
        ApiContracts.CreateEnChatNewSessionModel,
        ApiContracts.CreateNewFavFolderModel,
        ApiContracts.CreateNoteSubjectModel,
        ApiContracts.CreateOpenAINewDialogueModel,
        ApiContracts.CreatePrimarySchoolEnglishWordTxTaskModel,
        ApiContracts.CreateRtcRoomApi,
        ApiContracts.CtReviewResultApi,
        ApiContracts.CtReviewSubjectListModel,
        ApiContracts.DalnoLioSetModel,
        ApiContracts.Day24HistoryModel,
        ApiContracts.DefaultMarkTxtApi,
        ApiContracts.DelBBSTopicModel,
        ApiContracts.DelBasketQuestionModel,
        ApiContracts.DelBookWordModel,
        ApiContracts.DelCardSetModel,
        ApiContracts.DelComposePaperModel,
        ApiContracts.DelCourseCardModel,
        ApiContracts.DelCourseNoteModel,
        ApiContracts.DelCtComposePapersModel,
        ApiContracts.DelCtFromSourceModel,
        ApiContracts.DelCustomContentModel,
        ApiContracts.DelCustomWordModel,
        ApiContracts.DelDictationTaskModel,
        ApiContracts.DelFavFolderModel,
        ApiContracts.DelFavTiKuQuestionModel,
        ApiContracts.DelFxDicHistoryModel,
        ApiContracts.DelGoodsUserModel,
        ApiContracts.DelHomeWorkVoiceApi,
        ApiContracts.DelImTiKuBasketQuestionModel,
        ApiContracts.DelImTiKuComposePaperModel,
        ApiContracts.DelNewWordBookModel,
        ApiContracts.DelNoteSubjectModel,
        ApiContracts.DelOneCtReviewPaperModel,
        ApiContracts.DelSelfBookModel,
        ApiContracts.DelUserAddressModel,
        ApiContracts.DelUserCardModel,
        ApiContracts.DelUserCtTagModel,
        ApiContracts.DelUserPaperModel,
        ApiContracts.DelVideoMarkApi,
        ApiContracts.DelWrongQuestionModel,
        ApiContracts.DiDiIndexDataModel,
        ApiContracts.DictationCheckIsVipModel,
        ApiContracts.DoGiveVipModel,
        ApiContracts.DoLiveQaAnswerApi,
        ApiContracts.DocumentListModel,
        ApiContracts.EditHomeWorkVoiceNameApi,
        ApiContracts.EditNoteSubjectModel,
        ApiContracts.EnAfterCourseCreateSessionApi,
        ApiContracts.EnChatTextToVoiceModel,
        ApiContracts.EnChatTranCh2EnModel,
        ApiContracts.EndLiveQaApi,
        ApiContracts.EnglishWordBaseInfoModel,
        ApiContracts.EnglishWordVoiceUrlModel,
        ApiContracts.ErrorReasonListModel,
        ApiContracts.ExchangeCourseModel,
        ApiContracts.ExchangeEnterTimeApi,
        ApiContracts.ExportCtByCtIdsApi,
        ApiContracts.ExportListApi,
        ApiContracts.ExportPaperModel,
        ApiContracts.FavBBSTopicModel,
        ApiContracts.FavTiKuQuestionModel,
        ApiContracts.FinishEnAfterCourseOneTaskApi,
        ApiContracts.FinishGameModel,
        ApiContracts.FinishReviewCtApi,
        ApiContracts.ForbiddenUserListApi,
        ApiContracts.ForbiddenUserMsgApi,
        ApiContracts.FreeBuyCourseApi,
        ApiContracts.FxDicResListModel,
        ApiContracts.FxDicSetModel,
        ApiContracts.Game24RankModel,
        ApiContracts.GameBestResultModel,
        ApiContracts.GameRankModel,
        ApiContracts.Get24CalendarDataModel,
        ApiContracts.Get24TopicLineModel,
        ApiContracts.GetAdminGoodsInfoModel,
        ApiContracts.GetAdminGoodsListModel,
        ApiContracts.GetAdminGoodsUserListModel,
        ApiContracts.GetAdminLogListModel,
        ApiContracts.GetAdminUserGoodsListModel,
        ApiContracts.GetAdminUserInfoModel,
        ApiContracts.GetAliLiveStatusModel,
        ApiContracts.GetAllAdminUserListModel,
        ApiContracts.GetAllLinkModel,
        ApiContracts.GetAppH5HostModel,
        ApiContracts.GetAsrTokenApi,
        ApiContracts.GetBBSFansListModel,
        ApiContracts.GetBBSFollowListModel,
        ApiContracts.GetBBSGetLikeRankMemberListModel,
        ApiContracts.GetBBSGetLikeTypeListModel,
        ApiContracts.GetBBSIndexTabListModel,
        ApiContracts.GetBBSTopicInfoModel,
        ApiContracts.GetBBSUploadAuthModel,
        ApiContracts.GetBBSUserInfoModel,
        ApiContracts.GetBDVideoHistoryModel,
        ApiContracts.GetBdcBookListModel,
        ApiContracts.GetBdcBookTypeListModel,
        ApiContracts.GetBdcBookWordModel,
        ApiContracts.GetBdcIndexDataModel,
        ApiContracts.GetBdcRankListModel,
        ApiContracts.GetBjJoinRoomParamApi,
        ApiContracts.GetCal24StatsDataModel,
        ApiContracts.GetClockHomeworkUploadAuthApi,
        ApiContracts.GetClockJobDetailApi,
        ApiContracts.GetContentChatMsgInfoModel,
        ApiContracts.GetCourseCardSetDetailModel,
        ApiContracts.GetCourseClassIdModel,
        ApiContracts.GetCourseContentTypeListApi,
        ApiContracts.GetCourseContentVideoUrlModel,
        ApiContracts.GetCourseHdAppListApi,
        ApiContracts.GetCourseKfUrlModel,
        ApiContracts.GetCtCalendarPlanListModel,
        ApiContracts.GetCtComposePapersModel,
        ApiContracts.GetCtListFilterModel,
        ApiContracts.GetCtListModel,
        ApiContracts.GetCtPdfFileModel,
        ApiContracts.GetCtReviewHistoryModel,
        ApiContracts.GetCustomWordListModel,
        ApiContracts.GetDiDiJoinParamApi,
        ApiContracts.GetDictationContentTypeModel,
        ApiContracts.GetDictationCustomContentListModel,
        ApiContracts.GetDictationHomeTaskListModel,
        ApiContracts.GetDictationSetInfoModel,
        ApiContracts.GetDictationTaskInfoModel,
        ApiContracts.GetEnAfterCourseFolderListApi,
        ApiContracts.GetEnAfterSessionResultApi,
        ApiContracts.GetEnChatAsrTokenModel,
        ApiContracts.GetEnChatFyDataModel,
        ApiContracts.GetEnChatIndexModel,
        ApiContracts.GetEnChatRobotChatReplyModel,
        ApiContracts.GetEnChatSceneInfoModel,
        ApiContracts.GetEnChatVoiceScoreDetailModel,
        ApiContracts.GetEnChatVoiceSetInfoModel,
        ApiContracts.GetEnChatWordInfoModel,
        ApiContracts.GetEnCourseFileListModel,
        ApiContracts.GetExBookVoiceModel,
        ApiContracts.GetFavQuestionListModel,
        ApiContracts.GetGamesPkInfoModel,
        ApiContracts.GetGetCompositionCorrectionHistoryModel,
        ApiContracts.GetGetDialogueChatListModel,
        ApiContracts.GetGetEnChatDialogueChatListModel,
        ApiContracts.GetGetEnChatDialogueListModel,
        ApiContracts.GetGradeAndEditionForBBSModel,
        ApiContracts.GetHandCopyAlbumListModel,
        ApiContracts.GetHandCopyDetailModel,
        ApiContracts.GetHandCopyHomeDataModel,
        ApiContracts.GetHandCopyPaperListModel,
        ApiContracts.GetHomeWorkVoiceListApi,
        ApiContracts.GetHomeworkTaskListApi,
        ApiContracts.GetInternalDocDetailModel,
        ApiContracts.GetInternalDocListModel,
        ApiContracts.GetJoinRoomParamApi,
        ApiContracts.GetKeWenFilterModel,
        ApiContracts.GetKeWenListModel,
        ApiContracts.GetKfSelectListModel,
        ApiContracts.GetKfUrlModel,
        ApiContracts.GetKsCreaterTypeListModel,
        ApiContracts.GetKsTopicModel,
        ApiContracts.GetLiveQaTypeListApi,
        ApiContracts.GetLiveStudentCountModel,
        ApiContracts.GetLiveStudentListModel,
        ApiContracts.GetMarketCourseAliPayApi,
        ApiContracts.GetMarketCourseInfoApi,
        ApiContracts.GetMarketCourseWxPayApi,
        ApiContracts.GetMelraRexStudyJobModel,
        ApiContracts.GetNewWordBookListModel,
        ApiContracts.GetNewWordBookSetInfoModel,
        ApiContracts.GetNewWordBookTypeModel,
        ApiContracts.GetOcrWordCheckResultApi,
        ApiContracts.GetOcrWordListApi,
        ApiContracts.GetOneCtPositionModel,
        ApiContracts.GetOpenAIDialogueListModel,
        ApiContracts.GetPdfByExportIdModel,
        ApiContracts.GetPlanDayCountListModel,
        ApiContracts.GetPublicVideoUrlModel,
        ApiContracts.GetReviewCardSetListForAddCardModel,
        ApiContracts.GetReviewSetInfoModel,
        ApiContracts.GetRobotReplyModel,
        ApiContracts.GetSReplyListModel,
        ApiContracts.GetSaveCtSelectParamsModel,
        ApiContracts.GetSelfBookListModel,
        ApiContracts.GetSoeCredentialApi,
        ApiContracts.GetTXClassRoomJoinParamsApi,
        ApiContracts.GetTangPoetryListModel,
        ApiContracts.GetThePaperDetailModel,
        ApiContracts.GetThePaperFilterModel,
        ApiContracts.GetTiKuFavFolderListModel,
        ApiContracts.GetTiKuKnowledgeQuestionHtmlModel,
        ApiContracts.GetTiKuKnowledgeQuestionListModel,
        ApiContracts.GetTiKuSubjectKnowledgeTreeModel,
        ApiContracts.GetTopicReplyListModel,
        ApiContracts.GetUploadAuthModel,
        ApiContracts.GetUserFavTopicListModel,
        ApiContracts.GetUserTopicListModel,
        ApiContracts.GetUserVodDoubtListModel,
        ApiContracts.GetVideoPlayAuthModel,
        ApiContracts.GetVipDocIndexTagListModel,
        ApiContracts.GetVipDocumentFilterModel,
        ApiContracts.GetVipOpenRecordModel,
        ApiContracts.GetVodDoubtDetailModel,
        ApiContracts.GetVodDoubtListModel,
        ApiContracts.GetVodDoubtListTypeModel,
        ApiContracts.GetWordSuggestModel,
        ApiContracts.GetXsQrModel,
        ApiContracts.GetYbDetailModel,
        ApiContracts.GetYbListModel,
        ApiContracts.GetZuCiModel,
        ApiContracts.GetZwPgResultModel,
        ApiContracts.GetZwPgStatusModel,
        ApiContracts.GetZwcAgainPgModel,
        ApiContracts.GetZwcDefaultPgItemModel,
        ApiContracts.GradeAndEditionForFinishModel,
        ApiContracts.HanZiDetailModel,
        ApiContracts.HomeDataModel,
        ApiContracts.IDelMindMapModel,
        ApiContracts.IGetAiJtAllBookCoverModel,
        ApiContracts.IGetEnChatSetVoiceStreamModel,
        ApiContracts.IGetMindMapHistoryListModel,
        ApiContracts.IPic2TopicListModel,
        ApiContracts.ISetOssImageUrlModel,
        ApiContracts.ISetUserOpenAIModelModel,
        ApiContracts.ImComposePaperListModel,
        ApiContracts.ImSetTiKuPharseSubjectModel,
        ApiContracts.ImSysChatListModel,
        ApiContracts.ImSysMsgInfoModel,
        ApiContracts.ImSysSendMsgModel,
        ApiContracts.ImSysStuInfoModel,
        ApiContracts.ImSysStudentListModel,
        ApiContracts.ImTiKuBaseChapterFilterModel,
        ApiContracts.ImTiKuBasketCountModel,
        ApiContracts.ImTiKuBasketQuestionListModel,
        ApiContracts.ImTiKuEditionListModel,
        ApiContracts.ImTiKuPharseSubjectModel,
        ApiContracts.ImTiKuQuestionHtmlModel,
        ApiContracts.ImTiKuQuestionListModel,
        ApiContracts.ImTikuComposePaperFileModel,
        ApiContracts.ImTikuComposePaperQuestionListModel,
        ApiContracts.IndexLivingDataModel,
        ApiContracts.IndexOnlineTeacherRollListModel,
        ApiContracts.IndexReviewNoticeListModel,
        ApiContracts.JoinVolcRtcRoomModel,
        ApiContracts.KnowledgeQuestionFilterModel,
        ApiContracts.LikeBBSTopicModel,
        ApiContracts.LiveHistoryModel,
        ApiContracts.LockBdVideoModel,
        ApiContracts.MarkWrongWordModel,
        ApiContracts.MeetingIdInfoModel,
        ApiContracts.MineCourseListModel,
        ApiContracts.ModifyPwdModel,
        ApiContracts.ModifyUserCtTagModel,
        ApiContracts.MoveGoodsToUserModel,
        ApiContracts.MyCardListModel,
        ApiContracts.MyNoteSubjectListModel,
        ApiContracts.MyOrderListModel,
        ApiContracts.MyZjInfoModel,
        ApiContracts.NewDayLivesModel,
        ApiContracts.NewLiveQaApi,
        ApiContracts.NoteVipAliPayApi,
        ApiContracts.NoteVipWxPayApi,
        ApiContracts.NoticeMessageDetailApi,
        ApiContracts.NoticeMessageListApi,
        ApiContracts.OcrTextModel,
        ApiContracts.OpenMatchCourseModel,
        ApiContracts.OpenVipWithExchangeCodeApi,
        ApiContracts.PCConfirmLoginModel,
        ApiContracts.PageScanInfoModel,
        ApiContracts.PaperAnalysisAliPayApi,
        ApiContracts.PaperAnalysisServiceInfoApi,
        ApiContracts.PaperAnalysisWxPayApi,
        ApiContracts.PaperListFilterModel,
        ApiContracts.PaperPicScanInfoModel,
        ApiContracts.PaperRealNoHandUrlModel,
        ApiContracts.PatchDelDialogueModel,
        ApiContracts.PatchDelEnChatDialogueModel,
        ApiContracts.PatchDelWellSentenceHistoryModel,
        ApiContracts.PatchGetWellSentenceConfigModel,
        ApiContracts.PatchGetWellSentenceListModel,
        ApiContracts.PersonalHomeworkDetailModel,
        ApiContracts.PersonalPlanDetailModel,
        ApiContracts.PersonalPlanListModel,
        ApiContracts.PersonalizedStudyFinishModel,
        ApiContracts.PersonalizedStudyStartModel,
        ApiContracts.PhoneNumberRegModel,
        ApiContracts.PostDelCompositionCorrectionHistoryModel,
        ApiContracts.PostDelEnChatUserSceneModel,
        ApiContracts.PostNewTopicModel,
        ApiContracts.PrimarySchoolEnglishWordListModel,
        ApiContracts.PrimarySchoolEnglishWordTypeModel,
        ApiContracts.PublicVideoInfoModel,
        ApiContracts.PublicVideoListModel,
        ApiContracts.PutBdcStepAResultModel,
        ApiContracts.PutBdcStepBResultModel,
        ApiContracts.PutBdcStepCResultModel,
        ApiContracts.PwdLoginModel,
        ApiContracts.RealNoHandPicUrlApi,
        ApiContracts.RecommendBBSTopicModel,
        ApiContracts.RemoveCourseChatMsgApi,
        ApiContracts.RemoveForbiddenUserApi,
        ApiContracts.ResetBookStudyStatusModel,
        ApiContracts.ResetPwdModel,
        ApiContracts.ReviewListApi,
        ApiContracts.ReviewManageCourseListModel,
        ApiContracts.ReviewManageCourseVideoContentListModel,
        ApiContracts.ReviewPaperCtListApi,
        ApiContracts.RoomConfigModel,
        ApiContracts.RtcReviewPlanListModel,
        ApiContracts.RtcRoomListModel,
        ApiContracts.SFinishDalnoLioModel,
        ApiContracts.Save24AnswerModel,
        ApiContracts.SaveBrushResultModel,
        ApiContracts.SaveClockStuHomeworkApi,
        ApiContracts.SaveCourseNoteModel,
        ApiContracts.SaveCtReviewResultApi,
        ApiContracts.SaveCustomWordModel,
        ApiContracts.SaveDalnoLioModel,
        ApiContracts.SaveEnChatUserSceneModel,
        ApiContracts.SaveEnChatVoiceSetModel,
        ApiContracts.SaveHomeWorkVoiceApi,
        ApiContracts.SaveKeWenLastFilterModel,
        ApiContracts.SaveNewWordBookSetInfoModel,
        ApiContracts.SavePaperModel,
        ApiContracts.SavePaperSubjectListModel,
        ApiContracts.SaveReviewSetInfoModel,
        ApiContracts.SaveSelfBookInfoModel,
        ApiContracts.SaveTXCustomDataModel,
        ApiContracts.SaveUserCardModel,
        ApiContracts.SaveVodDoubtReplyModel,
        ApiContracts.SaveWrongQuestionModel,
        ApiContracts.ScanCodeActionModel,
        ApiContracts.ScanPicUrlApi,
        ApiContracts.SearchDefaultDataApi,
        ApiContracts.SendExamAnswerModel,
        ApiContracts.SendLiveRoomVoiceApi,
        ApiContracts.SendMessageToAiApi,
        ApiContracts.SendTextMsgApi,
        ApiContracts.SendUnLockSmsModel,
        ApiContracts.ServiceOrderListApi,
        ApiContracts.ServiceWxQrCodeApi,
        ApiContracts.SetBdcPlanModel,
        ApiContracts.SetCalendarPlanIdModel,
        ApiContracts.SetCourseChapterSortTypeModel,
        ApiContracts.SetCourseChatModeModel,
        ApiContracts.SetDalnoLioModel,
        ApiContracts.SetDiDiTaskIsFinishModel,
        ApiContracts.SetDictationCustomContentModel,
        ApiContracts.SetDictationResultPicModel,
        ApiContracts.SetJPushTokenModel,
        ApiContracts.SetLiveResolutionModel,
        ApiContracts.SetNewCardSetModel,
        ApiContracts.SetOneCardIsReviewModel,
        ApiContracts.SetOneItemDictationStatusModel,
        ApiContracts.SetTiKuPharseSubjectModel,
        ApiContracts.SetTopBBSTopicModel,
        ApiContracts.SetUserAddressModel,
        ApiContracts.SetUserInfoModel,
        ApiContracts.SetVodDoubtIgnoreModel,
        ApiContracts.ShowRtcRoomModel,
        ApiContracts.ShuaKnowledgeTreeModel,
        ApiContracts.SmallClassJoinRoomModel,
        ApiContracts.SmallClassListModel,
        ApiContracts.SmallClassRotationModel,
        ApiContracts.SmsCodeLoginModel,
        ApiContracts.SmsCodeModel,
        ApiContracts.StartAIAgentApi,
        ApiContracts.StartEnChatSceneModel,
        ApiContracts.StopDiDiTaskApi,
        ApiContracts.StopDidiRecordModel,
        ApiContracts.StopFzRecordModel,
        ApiContracts.StopO2ORecordModel,
        ApiContracts.StuDelClockApi,
        ApiContracts.StudyHistoryModel,
        ApiContracts.StudyStatModel,
        ApiContracts.SubjectListModel,
        ApiContracts.SubmitAppFeedbackModel,
        ApiContracts.SubmitPersonalHomeworkModel,
        ApiContracts.SubmitUploadFileModel,
        ApiContracts.SwWhiteBoardTokenModel,
        ApiContracts.TXClassRoomSwitchModeApi,
        ApiContracts.TXCustomDataListModel,
        ApiContracts.TestEnChatUserSceneModel,
        ApiContracts.TextToVoiceModel,
        ApiContracts.ThePaperListApi,
        ApiContracts.TiKuBasketCountModel,
        ApiContracts.TiKuBrushDaysCountModel,
        ApiContracts.TiKuBrushHistoryModel,
        ApiContracts.TiKuBrushResultModel,
        ApiContracts.TiKuErrorSubmitModel,
        ApiContracts.TiKuPharseSubjectModel,
        ApiContracts.TiKuQuestionAnswerHtmlModel,
        ApiContracts.TvConfirmLoginModel,
        ApiContracts.TxStatModel,
        ApiContracts.UnlockBdVideoModel,
        ApiContracts.UpPageDataApi,
        ApiContracts.UpdateFavFolderNameModel,
        ApiContracts.UploadVideoSecondModel,
        ApiContracts.UserAllAddressModel,
        ApiContracts.UserCtSubjectListModel,
        ApiContracts.UserCtTagListModel,
        ApiContracts.UserDefaultAddressModel,
        ApiContracts.UserInfoModel,
        ApiContracts.UserPaperListModel,
        ApiContracts.UserPublicDocModel,
        ApiContracts.VIPGoodsListApi,
        ApiContracts.VideoCardListModel,
        ApiContracts.VideoDoubtListApi,
        ApiContracts.VideoEventModel,
        ApiContracts.VideoMarkListApi,
        ApiContracts.VipDocObject2LinkApi,
        ApiContracts.VodErrorLogModel,
        ApiContracts.VodHelperText2ActionApi,
        ApiContracts.VodLiveBuffApi,
        ApiContracts.VoiceToTextByFileModel,
        ApiContracts.VoiceToTextByWstFileModel,
        ApiContracts.VoiceToTextModel,
        ApiContracts.VoiceToTextOfOralPracticeModel,
        ApiContracts.VolcDidiJoinRoomModel,
        ApiContracts.VolcFzJoinRoomModel,
        ApiContracts.VolcO2OJoinRoomModel,
        ApiContracts.WrittenOffSelfApi,
        ApiContracts.WrongQuestionDetailModel,
        ApiContracts.WrongQuestionListModel,
        ApiContracts.WxBindMobileApi,
        ApiContracts.WxLoginApi,
        ApiContracts.WxReadyChargeApi,
        ApiContracts.YsxInitInfoModel,
        ApiContracts.ZenbeZaDetailModel {

    /**
     * Sends the request on the io pool and delivers the reply (or the failure) to the
     * subscriber on the main thread.
     */
    private static <T> void request(Observable<T> observable, Subscriber<? super T> subscriber) {
        // subscribeOn(Schedulers.io()) moves the subscription, and whatever work the observable
        // does when subscribed, off the calling thread onto RxJava's io pool; observeOn then
        // re-delivers onNext, onError and onCompleted through UiThreadSchedulers.main(). T is
        // inferred from the observable and the subscriber only has to accept a supertype of it, so
        // a contract whose entity type disagrees with its StudentApi call fails to compile rather
        // than at runtime. No Subscription is returned; since an RxJava 1 Subscriber is itself a
        // Subscription, cancelling is done by unsubscribing the subscriber passed in.
        observable.subscribeOn(Schedulers.io())
                .observeOn(UiThreadSchedulers.main())
                .subscribe(subscriber);
    }

    // The contract spells DiDi while StudentApi spells Didi, so the endpoint is cancelDidiTask;
    // the payload is typed String, not an entity, and params pass through unread.
    @Override
    public void cancelDiDiTask(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().cancelDidiTask(params), subscriber);
    }

    // Same name on both sides; request ties BaseBean<CheckCanCreateTaskResEntity> to the
    // StudentApi observable, so changing one type without the other will not compile.
    @Override
    public void checkCanCreateTask(ResponseSubscriber<BaseBean<CheckCanCreateTaskResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkCanCreateTask(params), subscriber);
    }

    // The reply payload is a plain String; the map is handed on as the same reference, with no
    // keys added or checked here.
    @Override
    public void checkNewCardSet(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkNewCardSet(params), subscriber);
    }

    // The contract says clearAnkiStudyLog but the StudentApi endpoint is clearStudyLog, so a
    // search by the contract name will not find it.
    @Override
    public void clearAnkiStudyLog(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().clearStudyLog(params), subscriber);
    }

    // The fetch prefix is dropped on the StudentApi side, which names this call addTiKuBasket; the
    // reply is an AddTiKuBasketResEntity.
    @Override
    public void fetchAddTiKuBasket(ResponseSubscriber<BaseBean<AddTiKuBasketResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addTiKuBasket(params), subscriber);
    }

    // fetch maps to get here: StudentApi.getBDVideoList supplies the observable, and its result
    // reaches the subscriber on the main scheduler.
    @Override
    public void fetchBDVideoList(ResponseSubscriber<BaseBean<GetBDVideoListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBDVideoList(params), subscriber);
    }

    // Forwards to StudentApi.getBasketQuestionList; an empty or null params map is not checked
    // here and goes to the API as is.
    @Override
    public void fetchBasketQuestionList(ResponseSubscriber<BaseBean<GetBasketQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBasketQuestionList(params), subscriber);
    }

    // fetch becomes get on the StudentApi side (getBrushQuestionList); the subscriber's entity
    // type must match that call's observable.
    @Override
    public void fetchBrushQuestionList(ResponseSubscriber<BaseBean<GetBrushQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBrushQuestionList(params), subscriber);
    }

    // StudentApi names this checkBDVideoIsVip without the fetch prefix; the reply is typed
    // CheckBDVideoIsVipResEntity.
    @Override
    public void fetchCheckBDVideoIsVip(ResponseSubscriber<BaseBean<CheckBDVideoIsVipResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkBDVideoIsVip(params), subscriber);
    }

    // Maps to StudentApi.checkHaveCourseCardLink; cancel it by unsubscribing the subscriber, since
    // no handle is returned.
    @Override
    public void fetchCheckHaveCourseCardLink(ResponseSubscriber<BaseBean<CheckHaveCourseCardLinkResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkHaveCourseCardLink(params), subscriber);
    }

    // The contract name carries a Filter suffix that StudentApi does not: the call is
    // checkTiKuIsVip and the entity CheckTiKuIsVipResEntity.
    @Override
    public void fetchCheckTiKuIsVipFilter(ResponseSubscriber<BaseBean<CheckTiKuIsVipResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkTiKuIsVip(params), subscriber);
    }

    // Forwards to StudentApi.clearBasket; the reply type ClearBasketResEntity is checked against
    // the observable at compile time.
    @Override
    public void fetchClearBasket(ResponseSubscriber<BaseBean<ClearBasketResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().clearBasket(params), subscriber);
    }

    // StudentApi.composePaper supplies the call; its ComposePaperResEntity reply is delivered on
    // the UiThreadSchedulers.main() scheduler.
    @Override
    public void fetchComposePaper(ResponseSubscriber<BaseBean<ComposePaperResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().composePaper(params), subscriber);
    }

    // fetch maps to get: StudentApi.getComposePaperFile, replying with
    // GetComposePaperFileResEntity.
    @Override
    public void fetchComposePaperFile(ResponseSubscriber<BaseBean<GetComposePaperFileResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getComposePaperFile(params), subscriber);
    }

    // Forwards to StudentApi.getComposePaperList; params are passed as the same map reference and
    // are neither read nor copied here.
    @Override
    public void fetchComposePaperList(ResponseSubscriber<BaseBean<GetComposePaperListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getComposePaperList(params), subscriber);
    }

    // Maps to StudentApi.getComposePaperQuestionList; the subscriber receives
    // GetComposePaperQuestionListResEntity inside BaseBean.
    @Override
    public void fetchComposePaperQuestionList(ResponseSubscriber<BaseBean<GetComposePaperQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getComposePaperQuestionList(params), subscriber);
    }

    // fetch becomes get on the StudentApi side (getCourseCardInfo); results and failures both
    // arrive on the main scheduler.
    @Override
    public void fetchCourseCardInfo(ResponseSubscriber<BaseBean<GetCourseCardInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseCardInfo(params), subscriber);
    }

    // Forwards to StudentApi.getCourseCardList, typed GetCourseCardListResEntity.
    @Override
    public void fetchCourseCardList(ResponseSubscriber<BaseBean<GetCourseCardListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseCardList(params), subscriber);
    }

    // The contract drops the List suffix that StudentApi keeps: the call is getCourseCardSetList
    // and the entity GetCourseCardSetListResEntity.
    @Override
    public void fetchCourseCardSet(ResponseSubscriber<BaseBean<GetCourseCardSetListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseCardSetList(params), subscriber);
    }

    // Maps to StudentApi.getCourseNoteList; nothing here validates params, so missing keys surface
    // only in the server reply.
    @Override
    public void fetchCourseNoteList(ResponseSubscriber<BaseBean<GetCourseNoteListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseNoteList(params), subscriber);
    }

    // Forwards to StudentApi.getCtReviewSubjectList; the reply entity is
    // GetCtReviewSubjectListResEntity.
    @Override
    public void fetchCtReviewSubjectList(ResponseSubscriber<BaseBean<GetCtReviewSubjectListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCtReviewSubjectList(params), subscriber);
    }

    // fetch maps to get: StudentApi.getDalnoLioSet, replying with GetDalnoLioSetResEntity.
    @Override
    public void fetchDalnoLioSet(ResponseSubscriber<BaseBean<GetDalnoLioSetResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDalnoLioSet(params), subscriber);
    }

    // Forwards to StudentApi.delBasketQuestion; unlike most del calls here, the reply carries an
    // entity, DelBasketQuestionResEntity, rather than a String.
    @Override
    public void fetchDelBasketQuestion(ResponseSubscriber<BaseBean<DelBasketQuestionResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delBasketQuestion(params), subscriber);
    }

    // The reply payload is a String; StudentApi.delCourseCard receives params untouched.
    @Override
    public void fetchDelCourseCard(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delCourseCard(params), subscriber);
    }

    // Forwards to StudentApi.delCourseNote with a String payload; cancel by unsubscribing the
    // subscriber.
    @Override
    public void fetchDelCourseNote(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delCourseNote(params), subscriber);
    }

    // fetch maps to get: StudentApi.getIndexReviewNoticeList supplies the observable.
    @Override
    public void fetchIndexReviewNoticeList(ResponseSubscriber<BaseBean<GetIndexReviewNoticeListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getIndexReviewNoticeList(params), subscriber);
    }

    // Forwards to StudentApi.getKnowledgeQuestionFilter, typed
    // GetKnowledgeQuestionFilterResEntity.
    @Override
    public void fetchKnowledgeQuestionFilter(ResponseSubscriber<BaseBean<GetKnowledgeQuestionFilterResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getKnowledgeQuestionFilter(params), subscriber);
    }

    // Maps to StudentApi.getReviewManageCourseList; the reply arrives on the main scheduler.
    @Override
    public void fetchReviewManageCourseList(ResponseSubscriber<BaseBean<GetReviewManageCourseListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getReviewManageCourseList(params), subscriber);
    }

    // Forwards to StudentApi.getReviewManageCourseVideoContentList; its entity type must stay in
    // step with the contract's.
    @Override
    public void fetchReviewManageCourseVideoContentList(ResponseSubscriber<BaseBean<GetReviewManageCourseVideoContentListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getReviewManageCourseVideoContentList(params), subscriber);
    }

    // The contract name fetchSFinishDalnoLio maps to StudentApi.finishCourseReview, so the two
    // names share no words; the payload is a String.
    @Override
    public void fetchSFinishDalnoLio(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().finishCourseReview(params), subscriber);
    }

    // Forwards to StudentApi.saveBrushResult, replying with SaveBrushResultResEntity.
    @Override
    public void fetchSaveBrushResult(ResponseSubscriber<BaseBean<SaveBrushResultResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveBrushResult(params), subscriber);
    }

    // Maps to StudentApi.saveCourseNote; the reply is an entity, SaveCourseNoteResEntity, rather
    // than a bare String.
    @Override
    public void fetchSaveCourseNote(ResponseSubscriber<BaseBean<SaveCourseNoteResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveCourseNote(params), subscriber);
    }

    // Forwards to StudentApi.saveDalnoLio, typed SaveDalnoLioResEntity.
    @Override
    public void fetchSaveDalnoLio(ResponseSubscriber<BaseBean<SaveDalnoLioResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveDalnoLio(params), subscriber);
    }

    // fetch maps to get: StudentApi.getScanCodeAction, replying with GetScanCodeActionResEntity.
    @Override
    public void fetchScanCodeAction(ResponseSubscriber<BaseBean<GetScanCodeActionResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getScanCodeAction(params), subscriber);
    }

    // The contract name fetchSetDalnoLio maps to StudentApi.setCourseReviewSet; the payload is a
    // String.
    @Override
    public void fetchSetDalnoLio(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setCourseReviewSet(params), subscriber);
    }

    // Forwards to StudentApi.setTiKuPharseSubject; the reply is SetTiKuPharseSubjectResEntity.
    @Override
    public void fetchSetTiKuPharseSubject(ResponseSubscriber<BaseBean<SetTiKuPharseSubjectResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setTiKuPharseSubject(params), subscriber);
    }

    // Maps to StudentApi.getShuaKnowledgeTree; results and errors reach the subscriber on the main
    // scheduler.
    @Override
    public void fetchShuaKnowledgeTree(ResponseSubscriber<BaseBean<GetShuaKnowledgeTreeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getShuaKnowledgeTree(params), subscriber);
    }

    // Forwards to StudentApi.getTiKuBasketCount, typed GetTiKuBasketCountResEntity.
    @Override
    public void fetchTiKuBasketCount(ResponseSubscriber<BaseBean<GetTiKuBasketCountResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuBasketCount(params), subscriber);
    }

    // fetch maps to get: StudentApi.getTiKuBrushDaysCount supplies the observable.
    @Override
    public void fetchTiKuBrushDaysCount(ResponseSubscriber<BaseBean<GetTiKuBrushDaysCountResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuBrushDaysCount(params), subscriber);
    }

    // Forwards to StudentApi.getTiKuBrushHistory; params pass through unread.
    @Override
    public void fetchTiKuBrushHistory(ResponseSubscriber<BaseBean<GetTiKuBrushHistoryResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuBrushHistory(params), subscriber);
    }

    // Maps to StudentApi.getTiKuBrushResult, replying with GetTiKuBrushResultResEntity.
    @Override
    public void fetchTiKuBrushResult(ResponseSubscriber<BaseBean<GetTiKuBrushResultResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuBrushResult(params), subscriber);
    }

    // Word order flips across the layers: the contract's fetchTiKuErrorSubmit becomes
    // StudentApi.submitTiKuError; the payload is a String.
    @Override
    public void fetchTiKuErrorSubmit(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().submitTiKuError(params), subscriber);
    }

    // Forwards to StudentApi.getTiKuPharseSubject; compare fetchSetTiKuPharseSubject, which writes
    // through setTiKuPharseSubject.
    @Override
    public void fetchTiKuPharseSubject(ResponseSubscriber<BaseBean<GetTiKuPharseSubjectResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuPharseSubject(params), subscriber);
    }

    // Maps to StudentApi.getTiKuQuestionAnswerHtml, typed GetTiKuQuestionAnswerHtmlResEntity.
    @Override
    public void fetchTiKuQuestionAnswerHtml(ResponseSubscriber<BaseBean<GetTiKuQuestionAnswerHtmlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuQuestionAnswerHtml(params), subscriber);
    }

    // Forwards to StudentApi.getVideoCardList; the reply is delivered on the main scheduler.
    @Override
    public void fetchVideoCardList(ResponseSubscriber<BaseBean<GetVideoCardListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVideoCardList(params), subscriber);
    }

    // fetch maps to get: StudentApi.getVideoEvent, replying with GetVideoEventResEntity.
    @Override
    public void fetchVideoEvent(ResponseSubscriber<BaseBean<GetVideoEventResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVideoEvent(params), subscriber);
    }

    // The contract's Detail suffix is not in StudentApi, whose call is getAppFeedback; the reply
    // is one AppFeedbackEntity, the same class getAppFeedbackList returns in a list.
    @Override
    public void getAppFeedbackDetail(ResponseSubscriber<BaseBean<AppFeedbackEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAppFeedback(params), subscriber);
    }

    // The payload is a List of AppFeedbackEntity rather than a wrapper entity, so the subscriber's
    // type nests the List inside BaseBean.
    @Override
    public void getAppFeedbackList(ResponseSubscriber<BaseBean<List<AppFeedbackEntity>>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAppFeedbackList(params), subscriber);
    }

    // The contract's getBrowseCourseware maps to StudentApi.browseCoursewareData; the reply is
    // BrowseCoursewareDataEntity.
    @Override
    public void getBrowseCourseware(ResponseSubscriber<BaseBean<BrowseCoursewareDataEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().browseCoursewareData(params), subscriber);
    }

    // Forwards to StudentApi.getCourseAnKiList, typed GetCourseAnKiListResEntity.
    @Override
    public void getCourseAnKiList(ResponseSubscriber<BaseBean<GetCourseAnKiListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseAnKiList(params), subscriber);
    }

    // The contract adds a List suffix that StudentApi does not have: the call is
    // getCourseH5VodLink, replying with GetCourseH5VodLinkResEntity.
    @Override
    public void getCourseH5VodLinkList(ResponseSubscriber<BaseBean<GetCourseH5VodLinkResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseH5VodLink(params), subscriber);
    }

    // Forwards to StudentApi.getCourseMaterials; params go on as the same reference.
    @Override
    public void getCourseMaterials(ResponseSubscriber<BaseBean<GetCourseMaterialsResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseMaterials(params), subscriber);
    }

    // Maps to StudentApi.getCoursePageChapterList; results reach the subscriber on the main
    // scheduler.
    @Override
    public void getCoursePageChapterList(ResponseSubscriber<BaseBean<GetCoursePageChapterListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCoursePageChapterList(params), subscriber);
    }

    // Forwards to StudentApi.getCoursePageDetail, typed GetCoursePageDetailResEntity.
    @Override
    public void getCoursePageDetail(ResponseSubscriber<BaseBean<GetCoursePageDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCoursePageDetail(params), subscriber);
    }

    // Maps to StudentApi.getCourseReviewList; cancel by unsubscribing the subscriber.
    @Override
    public void getCourseReviewList(ResponseSubscriber<BaseBean<GetCourseReviewListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseReviewList(params), subscriber);
    }

    // The contract's getCoursewareDetail maps to StudentApi.getCourseware, and the reply entity is
    // VolcCoursewareEntity rather than a ResEntity class.
    @Override
    public void getCoursewareDetail(ResponseSubscriber<BaseBean<VolcCoursewareEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseware(params), subscriber);
    }

    // Forwards to StudentApi.getDiDiIndexData, keeping the DiDi casing that other Didi calls in
    // StudentApi do not.
    @Override
    public void getDiDiIndexData(ResponseSubscriber<BaseBean<GetDiDiIndexDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDiDiIndexData(params), subscriber);
    }

    // Maps to StudentApi.getIndexOnlineTeacherRollList, typed
    // GetIndexOnlineTeacherRollListResEntity.
    @Override
    public void getIndexOnlineTeacherRollList(ResponseSubscriber<BaseBean<GetIndexOnlineTeacherRollListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getIndexOnlineTeacherRollList(params), subscriber);
    }

    // Forwards to StudentApi.getLiveHistory; params are not checked here.
    @Override
    public void getLiveHistory(ResponseSubscriber<BaseBean<GetLiveHistoryResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getLiveHistory(params), subscriber);
    }

    // Maps to StudentApi.getMyCardList, replying with GetMyCardListResEntity.
    @Override
    public void getMyCardList(ResponseSubscriber<BaseBean<GetMyCardListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMyCardList(params), subscriber);
    }

    // Forwards to StudentApi.getNewDayLives; the reply arrives on the main scheduler.
    @Override
    public void getNewDayLives(ResponseSubscriber<BaseBean<GetNewDayLivesResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getNewDayLives(params), subscriber);
    }

    // Maps to StudentApi.getPersonalHomeworkDetail; submitPersonalHomework sends the matching
    // write through submitHomework.
    @Override
    public void getPersonalHomeworkDetail(ResponseSubscriber<BaseBean<GetPersonalHomeworkDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPersonalHomeworkDetail(params), subscriber);
    }

    // Forwards to StudentApi.getPersonalPlanDetail, typed GetPersonalPlanDetailResEntity.
    @Override
    public void getPersonalPlanDetail(ResponseSubscriber<BaseBean<GetPersonalPlanDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPersonalPlanDetail(params), subscriber);
    }

    // Maps to StudentApi.getPersonalPlanList; the entity type must match that call's observable.
    @Override
    public void getPersonalPlanList(ResponseSubscriber<BaseBean<GetPersonalPlanListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPersonalPlanList(params), subscriber);
    }

    // Replies with SmallClassRotationStateEntity, the same type leaveRoom and requestRotation
    // deliver, so one handler can read all three.
    @Override
    public void getRotationState(ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getRotationState(params), subscriber);
    }

    // Forwards to StudentApi.getRtcReviewPlanList, typed GetRtcReviewPlanListResEntity.
    @Override
    public void getRtcReviewPlanList(ResponseSubscriber<BaseBean<GetRtcReviewPlanListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getRtcReviewPlanList(params), subscriber);
    }

    // The payload is a List of RtcRoomEntity, not a wrapper entity; the List sits inside BaseBean.
    @Override
    public void getRtcRoomList(ResponseSubscriber<BaseBean<List<RtcRoomEntity>>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getRtcRoomList(params), subscriber);
    }

    // Maps to StudentApi.getSmallClassJoinRoom, replying with SmallClassJoinRoomResEntity.
    @Override
    public void getSmallClassJoinRoom(ResponseSubscriber<BaseBean<SmallClassJoinRoomResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSmallClassJoinRoom(params), subscriber);
    }

    // Forwards to StudentApi.getSmallClassList; params pass through unread.
    @Override
    public void getSmallClassList(ResponseSubscriber<BaseBean<GetSmallClassListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSmallClassList(params), subscriber);
    }

    // Maps to StudentApi.getSwWhiteBoardToken; the result reaches the subscriber on the main
    // scheduler.
    @Override
    public void getSwWhiteBoardToken(ResponseSubscriber<BaseBean<GetSwWhiteBoardTokenResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSwWhiteBoardToken(params), subscriber);
    }

    // The contract's getUserPublicDoc maps to StudentApi.getUserPublicDocList, and the payload is
    // a List of RtcPublicDocEntity.
    @Override
    public void getUserPublicDoc(ResponseSubscriber<BaseBean<List<RtcPublicDocEntity>>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserPublicDocList(params), subscriber);
    }

    // Forwards to StudentApi.getVolcDidiJoinRoom, typed GetVolcDidiJoinRoomResEntity.
    @Override
    public void getVolcDidiJoinRoom(ResponseSubscriber<BaseBean<GetVolcDidiJoinRoomResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVolcDidiJoinRoom(params), subscriber);
    }

    // Maps to StudentApi.getVolcFzJoinRoom; stopFzRecord is the matching call that ends recording.
    @Override
    public void getVolcFzJoinRoom(ResponseSubscriber<BaseBean<GetVolcFzJoinRoomResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVolcFzJoinRoom(params), subscriber);
    }

    // Forwards to StudentApi.getVolcO2OJoinRoom, replying with GetVolcO2OJoinRoomResEntity.
    @Override
    public void getVolcO2OJoinRoom(ResponseSubscriber<BaseBean<GetVolcO2OJoinRoomResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVolcO2OJoinRoom(params), subscriber);
    }

    // Maps to StudentApi.joinVolcRtcRoom, typed JoinVolcRtcRoomResEntity.
    @Override
    public void joinVolcRtcRoom(ResponseSubscriber<BaseBean<JoinVolcRtcRoomResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().joinVolcRtcRoom(params), subscriber);
    }

    // The reply is SmallClassRotationStateEntity, shared with getRotationState and
    // requestRotation.
    @Override
    public void leaveRoom(ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().leaveRoom(params), subscriber);
    }

    // The request prefix is dropped on the StudentApi side, which names this aboutUs.
    @Override
    public void requestAboutUs(ResponseSubscriber<BaseBean<AboutUsResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().aboutUs(params), subscriber);
    }

    // The contract's Admin word is absent from StudentApi, whose call is addGoodsUser; the payload
    // is a String.
    @Override
    public void requestAddAdminGoodsUser(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addGoodsUser(params), subscriber);
    }

    // Maps to StudentApi.followUser; requestCancelBBSUserFollow undoes it through unfollow, and
    // both reply with a String.
    @Override
    public void requestAddBBSUserFollow(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().followUser(params), subscriber);
    }

    // Forwards to StudentApi.addCompositionCorrection, replying with
    // AddCompositionCorrectionResEntity.
    @Override
    public void requestAddCompositionCorrection(ResponseSubscriber<BaseBean<AddCompositionCorrectionResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addCompositionCorrection(params), subscriber);
    }

    // Maps to StudentApi.addCtFromSource with a String payload; requestDelCtFromSource pairs with
    // it via deleteCtFromSource.
    @Override
    public void requestAddCtFromSource(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addCtFromSource(params), subscriber);
    }

    // Forwards to StudentApi.addImTiKuBasket, typed AddImTiKuBasketResEntity.
    @Override
    public void requestAddImTiKuBasket(ResponseSubscriber<BaseBean<AddImTiKuBasketResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addImTiKuBasket(params), subscriber);
    }

    // Maps to StudentApi.addNewCardSet; the reply is an entity, AddNewCardSetResEntity.
    @Override
    public void requestAddNewCardSet(ResponseSubscriber<BaseBean<AddNewCardSetResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addNewCardSet(params), subscriber);
    }

    // Forwards to StudentApi.addSuggestion; the payload is a String.
    @Override
    public void requestAddSuggestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addSuggestion(params), subscriber);
    }

    // Maps to StudentApi.addUserCtTag, replying with AddUserCtTagResEntity.
    @Override
    public void requestAddUserCtTag(ResponseSubscriber<BaseBean<AddUserCtTagResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addUserCtTag(params), subscriber);
    }

    // Forwards to StudentApi.addWordToBook with a String payload; params go on unread.
    @Override
    public void requestAddWordToBook(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addWordToBook(params), subscriber);
    }

    // StudentApi prefixes the call with En: getEnAfterCourseOneTask, replying with
    // GetEnAfterCourseOneTaskResEntity.
    @Override
    public void requestAfterCourseOneTask(ResponseSubscriber<BaseBean<GetEnAfterCourseOneTaskResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnAfterCourseOneTask(params), subscriber);
    }

    // The request prefix becomes get on the StudentApi side; the reply is
    // GetAiDrawAliPayResEntity.
    @Override
    public void requestAiDrawAliPay(ResponseSubscriber<BaseBean<GetAiDrawAliPayResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAiDrawAliPay(params), subscriber);
    }

    // Maps to StudentApi.getAiDrawCanUsePoint, typed GetAiDrawCanUsePointResEntity.
    @Override
    public void requestAiDrawCanUsePoint(ResponseSubscriber<BaseBean<GetAiDrawCanUsePointResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAiDrawCanUsePoint(params), subscriber);
    }

    // Forwards to StudentApi.getAiDrawWxPay; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestAiDrawWxPay(ResponseSubscriber<BaseBean<GetAiDrawWxPayResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAiDrawWxPay(params), subscriber);
    }

    // Maps to StudentApi.getAliReadyCharge, replying with GetAliReadyChargeResEntity.
    @Override
    public void requestAliReadyCharge(ResponseSubscriber<BaseBean<GetAliReadyChargeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAliReadyCharge(params), subscriber);
    }

    // Forwards to StudentApi.getAllCourseList; params pass through as the same reference.
    @Override
    public void requestAllCourseList(ResponseSubscriber<BaseBean<GetAllCourseListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAllCourseList(params), subscriber);
    }

    // Maps to StudentApi.getAllCtType, typed GetAllCtTypeResEntity.
    @Override
    public void requestAllCtType(ResponseSubscriber<BaseBean<GetAllCtTypeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAllCtType(params), subscriber);
    }

    // Forwards to StudentApi.getAreaData; nothing here checks params.
    @Override
    public void requestAreaData(ResponseSubscriber<BaseBean<GetAreaDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAreaData(params), subscriber);
    }

    // Maps to StudentApi.bjyJoinRoom; requestGetBjJoinRoomParam calls getBjyJoinRoom and replies
    // with the same BJYJoinRoomResEntity.
    @Override
    public void requestBJYJoinRoom(ResponseSubscriber<BaseBean<BJYJoinRoomResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().bjyJoinRoom(params), subscriber);
    }

    // The contract abbreviates Del where StudentApi writes batchDeleteCtReviewPaper; the payload
    // is a String.
    @Override
    public void requestBatchDelCtReviewPaper(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().batchDeleteCtReviewPaper(params), subscriber);
    }

    // The contract's requestBbsDataIsView maps to StudentApi.isTopicViewed; the payload is a
    // String.
    @Override
    public void requestBbsDataIsView(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().isTopicViewed(params), subscriber);
    }

    // Casing differs: the contract writes Bbs, StudentApi writes getBBSTopicList.
    @Override
    public void requestBbsTopicList(ResponseSubscriber<BaseBean<GetBBSTopicListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBBSTopicList(params), subscriber);
    }

    // Word order differs across layers: the contract's BdcAddTodayStudy becomes
    // StudentApi.addBdcTodayStudy.
    @Override
    public void requestBdcAddTodayStudy(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().addBdcTodayStudy(params), subscriber);
    }

    // Maps to StudentApi.unfollow, the counterpart of followUser used by requestAddBBSUserFollow.
    @Override
    public void requestCancelBBSUserFollow(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().unfollow(params), subscriber);
    }

    // Forwards to StudentApi.cancelFavBBSTopic; unlike the follow pair, the reply is an entity,
    // CancelFavBBSTopicResEntity.
    @Override
    public void requestCancelFavBBSTopic(ResponseSubscriber<BaseBean<CancelFavBBSTopicResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().cancelFavBBSTopic(params), subscriber);
    }

    // Maps to StudentApi.cancelLikeBBSTopic, replying with CancelLikeBBSTopicResEntity.
    @Override
    public void requestCancelLikeBBSTopic(ResponseSubscriber<BaseBean<CancelLikeBBSTopicResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().cancelLikeBBSTopic(params), subscriber);
    }

    // The contract's requestCancelRecommendBBSTopic maps to StudentApi.unrecommendTopic; the
    // payload is a String.
    @Override
    public void requestCancelRecommendBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().unrecommendTopic(params), subscriber);
    }

    // The contract's requestCancelSetTopBBSTopic maps to StudentApi.unsetTopTopic; it pairs with
    // setTopTopic.
    @Override
    public void requestCancelSetTopBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().unsetTopTopic(params), subscriber);
    }

    // Forwards to StudentApi.changePhoneNumber; the payload is a String.
    @Override
    public void requestChangePhoneNumber(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().changePhoneNumber(params), subscriber);
    }

    // Maps to StudentApi.checkDocIsVip, typed CheckDocIsVipResEntity.
    @Override
    public void requestCheckDocIsVip(ResponseSubscriber<BaseBean<CheckDocIsVipResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkDocIsVip(params), subscriber);
    }

    // Forwards to StudentApi.checkGameIsVip; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestCheckGameIsVip(ResponseSubscriber<BaseBean<CheckGameIsVipResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkGameIsVip(params), subscriber);
    }

    // Maps to StudentApi.checkImUserIsFinishInfo, replying with CheckImUserIsFinishInfoResEntity.
    @Override
    public void requestCheckImUserIsFinishInfo(ResponseSubscriber<BaseBean<CheckImUserIsFinishInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkImUserIsFinishInfo(params), subscriber);
    }

    // Forwards to StudentApi.checkIsBdcVip, typed CheckIsBdcVipResEntity.
    @Override
    public void requestCheckIsBdcVip(ResponseSubscriber<BaseBean<CheckIsBdcVipResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkIsBdcVip(params), subscriber);
    }

    // Maps to StudentApi.checkIsNoteVip; params are handed on unread.
    @Override
    public void requestCheckIsNoteVip(ResponseSubscriber<BaseBean<CheckIsNoteVipResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkIsNoteVip(params), subscriber);
    }

    // Forwards to StudentApi.checkKsCreaterIsVip, replying with CheckKsCreaterIsVipResEntity.
    @Override
    public void requestCheckKsCreaterIsVip(ResponseSubscriber<BaseBean<CheckKsCreaterIsVipResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkKsCreaterIsVip(params), subscriber);
    }

    // Maps to StudentApi.checkLoginStatus; the payload is a String, not an entity.
    @Override
    public void requestCheckLoginStatus(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkLoginStatus(params), subscriber);
    }

    // StudentApi adds a Correct suffix: the call is checkSmsCodeCorrect, with a String payload.
    @Override
    public void requestCheckSmsCode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkSmsCodeCorrect(params), subscriber);
    }

    // Forwards to StudentApi.checkToday24IsCheckIn, typed CheckToday24IsCheckInResEntity.
    @Override
    public void requestCheckToday24IsCheckIn(ResponseSubscriber<BaseBean<CheckToday24IsCheckInResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkToday24IsCheckIn(params), subscriber);
    }

    // Maps to StudentApi.checkVideoIdCanPlay; cancel by unsubscribing the subscriber.
    @Override
    public void requestCheckVideoIdCanPlay(ResponseSubscriber<BaseBean<CheckVideoIdCanPlayResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().checkVideoIdCanPlay(params), subscriber);
    }

    // Casing differs: the contract writes BDVideo, StudentApi writes clearBdVideoHistory; the
    // payload is a String.
    @Override
    public void requestClearBDVideoHistory(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().clearBdVideoHistory(params), subscriber);
    }

    // Forwards to StudentApi.clearImTiKuBasket, replying with ClearImTiKuBasketResEntity.
    @Override
    public void requestClearImTiKuBasket(ResponseSubscriber<BaseBean<ClearImTiKuBasketResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().clearImTiKuBasket(params), subscriber);
    }

    // Maps to StudentApi.composeImTikuPaper, typed ComposeImTikuPaperResEntity.
    @Override
    public void requestComposeImTikuPaper(ResponseSubscriber<BaseBean<ComposeImTikuPaperResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().composeImTikuPaper(params), subscriber);
    }

    // Forwards to StudentApi.confirmAddCourseWx; the payload is a String.
    @Override
    public void requestConfirmAddCourseWx(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().confirmAddCourseWx(params), subscriber);
    }

    // Maps to StudentApi.contentSearch; the reply is ContentSearchResEntity.
    @Override
    public void requestContentSearch(ResponseSubscriber<BaseBean<ContentSearchResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().contentSearch(params), subscriber);
    }

    // Forwards to StudentApi.copyTxTask, replying with CopyTxTaskResEntity.
    @Override
    public void requestCopyTxTask(ResponseSubscriber<BaseBean<CopyTxTaskResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().copyTxTask(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getCourseChapterList supplies the observable.
    @Override
    public void requestCourseChapterList(ResponseSubscriber<BaseBean<GetCourseChapterListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseChapterList(params), subscriber);
    }

    // Maps to StudentApi.getCourseContentInfo, typed GetCourseContentInfoResEntity.
    @Override
    public void requestCourseContentInfo(ResponseSubscriber<BaseBean<GetCourseContentInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseContentInfo(params), subscriber);
    }

    // Forwards to StudentApi.getCourseDetail; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestCourseDetail(ResponseSubscriber<BaseBean<GetCourseDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseDetail(params), subscriber);
    }

    // Maps to StudentApi.getCourseMsgList, replying with GetCourseMsgListResEntity.
    @Override
    public void requestCourseMsgList(ResponseSubscriber<BaseBean<GetCourseMsgListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseMsgList(params), subscriber);
    }

    // Forwards to StudentApi.getCoursePayInfo; params pass through unread.
    @Override
    public void requestCoursePayInfo(ResponseSubscriber<BaseBean<GetCoursePayInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCoursePayInfo(params), subscriber);
    }

    // Maps to StudentApi.createDictationTask; the reply is an entity,
    // CreateDictationTaskResEntity.
    @Override
    public void requestCreateDictationTask(ResponseSubscriber<BaseBean<CreateDictationTaskResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().createDictationTask(params), subscriber);
    }

    // Forwards to StudentApi.createEnChatNewSession, typed CreateEnChatNewSessionResEntity.
    @Override
    public void requestCreateEnChatNewSession(ResponseSubscriber<BaseBean<CreateEnChatNewSessionResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().createEnChatNewSession(params), subscriber);
    }

    // StudentApi drops the New word: the call is createFavFolder, with a String payload.
    @Override
    public void requestCreateNewFavFolder(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().createFavFolder(params), subscriber);
    }

    // The contract's requestCreateNoteSubject maps to StudentApi.createCtSubject; the payload is a
    // String.
    @Override
    public void requestCreateNoteSubject(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().createCtSubject(params), subscriber);
    }

    // Forwards to the StudentApi call of the same name; the reply is
    // CreateOpenAINewDialogueResEntity.
    @Override
    public void requestCreateOpenAINewDialogue(ResponseSubscriber<BaseBean<CreateOpenAINewDialogueResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().createOpenAINewDialogue(params), subscriber);
    }

    // Maps to StudentApi.createPrimarySchoolEnglishWordTxTask, replying with
    // CreatePrimarySchoolEnglishWordTxTaskResEntity.
    @Override
    public void requestCreatePrimarySchoolEnglishWordTxTask(ResponseSubscriber<BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().createPrimarySchoolEnglishWordTxTask(params), subscriber);
    }

    // Forwards to StudentApi.createRtcRoom, typed CreateRtcRoomResEntity.
    @Override
    public void requestCreateRtcRoom(ResponseSubscriber<BaseBean<CreateRtcRoomResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().createRtcRoom(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getCtReviewResult, replying with
    // GetCtReviewResultResEntity.
    @Override
    public void requestCtReviewResult(ResponseSubscriber<BaseBean<GetCtReviewResultResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCtReviewResult(params), subscriber);
    }

    // Maps to StudentApi.getDefaultMarkTxt; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestDefaultMarkTxt(ResponseSubscriber<BaseBean<GetDefaultMarkTxtResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDefaultMarkTxt(params), subscriber);
    }

    // Casing differs: the contract writes BBS, StudentApi writes delBbsTopic; the payload is a
    // String.
    @Override
    public void requestDelBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delBbsTopic(params), subscriber);
    }

    // Forwards to StudentApi.delBookWord with a String payload.
    @Override
    public void requestDelBookWord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delBookWord(params), subscriber);
    }

    // StudentApi adds Course: the call is delCourseCardSet; the payload is a String.
    @Override
    public void requestDelCardSet(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delCourseCardSet(params), subscriber);
    }

    // The contract's requestDelComposePaper maps to StudentApi.deleteTiKuComposePaper; the payload
    // is a String.
    @Override
    public void requestDelComposePaper(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().deleteTiKuComposePaper(params), subscriber);
    }

    // The contract's requestDelCompositionCorrectionHistory maps to StudentApi.delZwcHistory, a
    // name sharing only the del prefix.
    @Override
    public void requestDelCompositionCorrectionHistory(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delZwcHistory(params), subscriber);
    }

    // The contract is plural (Papers) but StudentApi is singular: deleteCtComposePaper, with a
    // String payload.
    @Override
    public void requestDelCtComposePapers(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().deleteCtComposePaper(params), subscriber);
    }

    // StudentApi spells out delete: deleteCtFromSource, the counterpart of addCtFromSource.
    @Override
    public void requestDelCtFromSource(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().deleteCtFromSource(params), subscriber);
    }

    // StudentApi adds Dictation: the call is delDictationCustomContent; setDictationCustomContent
    // writes the same kind of data.
    @Override
    public void requestDelCustomContent(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delDictationCustomContent(params), subscriber);
    }

    // The contract's requestDelCustomWord maps to StudentApi.deleteDictationCustomWord;
    // saveCustomWord writes through a shorter name.
    @Override
    public void requestDelCustomWord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().deleteDictationCustomWord(params), subscriber);
    }

    // StudentApi names the target explicitly in delOpenAIDialogue; the contract says only
    // requestDelDialogue.
    @Override
    public void requestDelDialogue(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delOpenAIDialogue(params), subscriber);
    }

    // Forwards to StudentApi.delDictationTask; the payload is a String.
    @Override
    public void requestDelDictationTask(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delDictationTask(params), subscriber);
    }

    // Maps to StudentApi.delEnChatDialogue with a String payload.
    @Override
    public void requestDelEnChatDialogue(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delEnChatDialogue(params), subscriber);
    }

    // The contract's requestDelEnChatUserScene maps to StudentApi.deleteUserScene, which drops
    // EnChat; saveEnChatUserScene keeps it.
    @Override
    public void requestDelEnChatUserScene(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().deleteUserScene(params), subscriber);
    }

    // Forwards to StudentApi.delFavFolder; createFavFolder is its counterpart.
    @Override
    public void requestDelFavFolder(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delFavFolder(params), subscriber);
    }

    // The contract's requestDelFavTiKuQuestion maps to StudentApi.deleteFavQuestion; favQuestion
    // adds the mark.
    @Override
    public void requestDelFavTiKuQuestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().deleteFavQuestion(params), subscriber);
    }

    // Forwards to StudentApi.delFxDicHistory; the payload is a String.
    @Override
    public void requestDelFxDicHistory(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delFxDicHistory(params), subscriber);
    }

    // StudentApi spells out delete: deleteGoodsUser, counterpart of addGoodsUser.
    @Override
    public void requestDelGoodsUser(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().deleteGoodsUser(params), subscriber);
    }

    // Casing differs: the contract writes HomeWork, StudentApi writes delHomeworkVoice.
    @Override
    public void requestDelHomeWorkVoice(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delHomeworkVoice(params), subscriber);
    }

    // Maps to StudentApi.delImTiKuBasketQuestion; the reply is an entity,
    // DelImTiKuBasketQuestionResEntity.
    @Override
    public void requestDelImTiKuBasketQuestion(ResponseSubscriber<BaseBean<DelImTiKuBasketQuestionResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delImTiKuBasketQuestion(params), subscriber);
    }

    // StudentApi drops TiKu: the call is delImComposePaper, with a String payload.
    @Override
    public void requestDelImTiKuComposePaper(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delImComposePaper(params), subscriber);
    }

    // The contract's requestDelNewWordBook maps to StudentApi.deleteWrongBookItem; the payload is
    // a String.
    @Override
    public void requestDelNewWordBook(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().deleteWrongBookItem(params), subscriber);
    }

    // The contract's requestDelNoteSubject maps to StudentApi.delCtSubject, pairing with
    // createCtSubject and setCtSubjectName.
    @Override
    public void requestDelNoteSubject(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delCtSubject(params), subscriber);
    }

    // StudentApi drops One: the call is delCtReviewPaper; requestBatchDelCtReviewPaper handles the
    // batch case.
    @Override
    public void requestDelOneCtReviewPaper(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delCtReviewPaper(params), subscriber);
    }

    // Forwards to StudentApi.delSelfBook with a String payload.
    @Override
    public void requestDelSelfBook(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delSelfBook(params), subscriber);
    }

    // Maps to StudentApi.delUserAddress; setUserAddress writes through a different reply type.
    @Override
    public void requestDelUserAddress(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delUserAddress(params), subscriber);
    }

    // Forwards to StudentApi.delUserCard; saveUserCard is its write counterpart.
    @Override
    public void requestDelUserCard(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delUserCard(params), subscriber);
    }

    // Maps to StudentApi.delUserCtTag; the reply is an entity, DelUserCtTagResEntity.
    @Override
    public void requestDelUserCtTag(ResponseSubscriber<BaseBean<DelUserCtTagResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delUserCtTag(params), subscriber);
    }

    // Forwards to StudentApi.delUserPaper with a String payload.
    @Override
    public void requestDelUserPaper(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delUserPaper(params), subscriber);
    }

    // Maps to StudentApi.delVideoMark; getVideoMarkList reads the same kind of data.
    @Override
    public void requestDelVideoMark(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delVideoMark(params), subscriber);
    }

    // Forwards to StudentApi.delWellSentenceHistory; the payload is a String.
    @Override
    public void requestDelWellSentenceHistory(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delWellSentenceHistory(params), subscriber);
    }

    // The contract's requestDelWrongQuestion maps to StudentApi.delCt, the shortest name in the
    // set.
    @Override
    public void requestDelWrongQuestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delCt(params), subscriber);
    }

    // Maps to StudentApi.dictationCheckIsVip, typed DictationCheckIsVipResEntity.
    @Override
    public void requestDictationCheckIsVip(ResponseSubscriber<BaseBean<DictationCheckIsVipResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().dictationCheckIsVip(params), subscriber);
    }

    // Forwards to StudentApi.doGiveVip; the payload is a String.
    @Override
    public void requestDoGiveVip(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().doGiveVip(params), subscriber);
    }

    // Maps to StudentApi.doLiveQaAnswer, replying with DoLiveQaAnswerResEntity.
    @Override
    public void requestDoLiveQaAnswer(ResponseSubscriber<BaseBean<DoLiveQaAnswerResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().doLiveQaAnswer(params), subscriber);
    }

    // Casing differs: the contract writes HomeWork, StudentApi writes editHomeworkVoiceName.
    @Override
    public void requestEditHomeWorkVoiceName(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().editHomeworkVoiceName(params), subscriber);
    }

    // The contract's requestEditNoteSubject maps to StudentApi.setCtSubjectName; the payload is a
    // String.
    @Override
    public void requestEditNoteSubject(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setCtSubjectName(params), subscriber);
    }

    // Forwards to StudentApi.enAfterCourseCreateSession, typed
    // EnAfterCourseCreateSessionResEntity.
    @Override
    public void requestEnAfterCourseCreateSession(ResponseSubscriber<BaseBean<EnAfterCourseCreateSessionResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().enAfterCourseCreateSession(params), subscriber);
    }

    // Maps to StudentApi.enChatTextToVoice; requestTextToVoice is a separate call with its own
    // entity.
    @Override
    public void requestEnChatTextToVoice(ResponseSubscriber<BaseBean<EnChatTextToVoiceResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().enChatTextToVoice(params), subscriber);
    }

    // Forwards to StudentApi.enChatTranCh2En, replying with EnChatTranCh2EnResEntity.
    @Override
    public void requestEnChatTranCh2En(ResponseSubscriber<BaseBean<EnChatTranCh2EnResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().enChatTranCh2En(params), subscriber);
    }

    // Maps to StudentApi.endLiveQa; the payload is a String.
    @Override
    public void requestEndLiveQa(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().endLiveQa(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getEnglishWordBaseInfo.
    @Override
    public void requestEnglishWordBaseInfo(ResponseSubscriber<BaseBean<GetEnglishWordBaseInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnglishWordBaseInfo(params), subscriber);
    }

    // Forwards to StudentApi.getEnglishWordVoiceUrl, typed GetEnglishWordVoiceUrlResEntity.
    @Override
    public void requestEnglishWordVoiceUrl(ResponseSubscriber<BaseBean<GetEnglishWordVoiceUrlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnglishWordVoiceUrl(params), subscriber);
    }

    // Maps to StudentApi.getErrorReasonList; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestErrorReasonList(ResponseSubscriber<BaseBean<GetErrorReasonListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getErrorReasonList(params), subscriber);
    }

    // Forwards to StudentApi.exchangeCourse, replying with ExchangeCourseResEntity.
    @Override
    public void requestExchangeCourse(ResponseSubscriber<BaseBean<ExchangeCourseResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().exchangeCourse(params), subscriber);
    }

    // Maps to StudentApi.exchangeEnterTime; the payload is a String.
    @Override
    public void requestExchangeEnterTime(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().exchangeEnterTime(params), subscriber);
    }

    // Forwards to StudentApi.exportCtByCtIds, typed ExportCtByCtIdsResEntity.
    @Override
    public void requestExportCtByCtIds(ResponseSubscriber<BaseBean<ExportCtByCtIdsResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().exportCtByCtIds(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getExportList, replying with
    // GetExportListResEntity.
    @Override
    public void requestExportList(ResponseSubscriber<BaseBean<GetExportListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getExportList(params), subscriber);
    }

    // Maps to StudentApi.exportPaper; params go on unread.
    @Override
    public void requestExportPaper(ResponseSubscriber<BaseBean<ExportPaperResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().exportPaper(params), subscriber);
    }

    // Forwards to StudentApi.favBBSTopic; cancelFavBBSTopic is its counterpart.
    @Override
    public void requestFavBBSTopic(ResponseSubscriber<BaseBean<FavBBSTopicResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().favBBSTopic(params), subscriber);
    }

    // The contract's requestFavTiKuQuestion maps to StudentApi.favQuestion; the payload is a
    // String.
    @Override
    public void requestFavTiKuQuestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().favQuestion(params), subscriber);
    }

    // Forwards to StudentApi.finishEnAfterCourseOneTask, typed
    // FinishEnAfterCourseOneTaskResEntity.
    @Override
    public void requestFinishEnAfterCourseOneTask(ResponseSubscriber<BaseBean<FinishEnAfterCourseOneTaskResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().finishEnAfterCourseOneTask(params), subscriber);
    }

    // Maps to StudentApi.finishGame, replying with FinishGameResEntity.
    @Override
    public void requestFinishGame(ResponseSubscriber<BaseBean<FinishGameResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().finishGame(params), subscriber);
    }

    // Forwards to StudentApi.finishReviewCt; the payload is a String.
    @Override
    public void requestFinishReviewCt(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().finishReviewCt(params), subscriber);
    }

    // The contract's requestForbiddenUserList maps to StudentApi.getForbidUserList, and the
    // payload is a List of CourseForbidUserEntity.
    @Override
    public void requestForbiddenUserList(ResponseSubscriber<BaseBean<List<CourseForbidUserEntity>>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getForbidUserList(params), subscriber);
    }

    // The contract's requestForbiddenUserMsg maps to StudentApi.forbidUserContentChat;
    // requestRemoveForbiddenUser reverses it.
    @Override
    public void requestForbiddenUserMsg(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().forbidUserContentChat(params), subscriber);
    }

    // Forwards to StudentApi.freeBuyCourse; the payload is a String.
    @Override
    public void requestFreeBuyCourse(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().freeBuyCourse(params), subscriber);
    }

    // Maps to StudentApi.getGamesPkInfo; the entity class GetGamesPkInfoEntity has no Res in its
    // name.
    @Override
    public void requestGamesPkInfo(ResponseSubscriber<BaseBean<GetGamesPkInfoEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getGamesPkInfo(params), subscriber);
    }

    // Forwards to StudentApi.get24CalendarData, typed Get24CalendarDataResEntity.
    @Override
    public void requestGet24CalendarData(ResponseSubscriber<BaseBean<Get24CalendarDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().get24CalendarData(params), subscriber);
    }

    // Maps to StudentApi.get24TopicLine; the reply arrives on the main scheduler.
    @Override
    public void requestGet24TopicLine(ResponseSubscriber<BaseBean<Get24TopicLineResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().get24TopicLine(params), subscriber);
    }

    // Forwards to StudentApi.getAdminGoodsInfo, replying with GetAdminGoodsInfoResEntity.
    @Override
    public void requestGetAdminGoodsInfo(ResponseSubscriber<BaseBean<GetAdminGoodsInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAdminGoodsInfo(params), subscriber);
    }

    // Maps to StudentApi.getAdminGoodsList; params pass through unread.
    @Override
    public void requestGetAdminGoodsList(ResponseSubscriber<BaseBean<GetAdminGoodsListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAdminGoodsList(params), subscriber);
    }

    // Forwards to StudentApi.getAdminGoodsUserList, typed GetAdminGoodsUserListResEntity.
    @Override
    public void requestGetAdminGoodsUserList(ResponseSubscriber<BaseBean<GetAdminGoodsUserListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAdminGoodsUserList(params), subscriber);
    }

    // Maps to StudentApi.getAdminLogList, replying with GetAdminLogListResEntity.
    @Override
    public void requestGetAdminLogList(ResponseSubscriber<BaseBean<GetAdminLogListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAdminLogList(params), subscriber);
    }

    // Forwards to StudentApi.getAdminUserGoodsList; note the word order differs from
    // getAdminGoodsUserList.
    @Override
    public void requestGetAdminUserGoodsList(ResponseSubscriber<BaseBean<GetAdminUserGoodsListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAdminUserGoodsList(params), subscriber);
    }

    // Maps to StudentApi.getAdminUserInfo, typed GetAdminUserInfoResEntity.
    @Override
    public void requestGetAdminUserInfo(ResponseSubscriber<BaseBean<GetAdminUserInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAdminUserInfo(params), subscriber);
    }

    // Forwards to StudentApi.getAliLiveStatus; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestGetAliLiveStatus(ResponseSubscriber<BaseBean<GetAliLiveStatusResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAliLiveStatus(params), subscriber);
    }

    // Maps to StudentApi.getAllAdminUserList, replying with GetAllAdminUserListResEntity.
    @Override
    public void requestGetAllAdminUserList(ResponseSubscriber<BaseBean<GetAllAdminUserListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAllAdminUserList(params), subscriber);
    }

    // Forwards to StudentApi.getAllCovers, typed GetAllCoversResEntity.
    @Override
    public void requestGetAllCovers(ResponseSubscriber<BaseBean<GetAllCoversResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAllCovers(params), subscriber);
    }

    // Maps to StudentApi.getAllLink; params are not checked here.
    @Override
    public void requestGetAllLink(ResponseSubscriber<BaseBean<GetAllLinkResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAllLink(params), subscriber);
    }

    // Forwards to StudentApi.getAppH5Host, replying with GetAppH5HostResEntity.
    @Override
    public void requestGetAppH5Host(ResponseSubscriber<BaseBean<GetAppH5HostResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAppH5Host(params), subscriber);
    }

    // Maps to StudentApi.getAsrToken; requestGetEnChatAsrToken is a separate call with its own
    // entity.
    @Override
    public void requestGetAsrToken(ResponseSubscriber<BaseBean<GetAsrTokenResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAsrToken(params), subscriber);
    }

    // Forwards to StudentApi.getBBSFansList, typed GetBBSFansListResEntity.
    @Override
    public void requestGetBBSFansList(ResponseSubscriber<BaseBean<GetBBSFansListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBBSFansList(params), subscriber);
    }

    // Maps to StudentApi.getBBSFollowList; the reply arrives on the main scheduler.
    @Override
    public void requestGetBBSFollowList(ResponseSubscriber<BaseBean<GetBBSFollowListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBBSFollowList(params), subscriber);
    }

    // Forwards to StudentApi.getBBSGetLikeRankMemberList, replying with
    // GetBBSGetLikeRankMemberListResEntity.
    @Override
    public void requestGetBBSGetLikeRankMemberList(ResponseSubscriber<BaseBean<GetBBSGetLikeRankMemberListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBBSGetLikeRankMemberList(params), subscriber);
    }

    // Maps to StudentApi.getBBSGetLikeTypeList, typed GetBBSGetLikeTypeListResEntity.
    @Override
    public void requestGetBBSGetLikeTypeList(ResponseSubscriber<BaseBean<GetBBSGetLikeTypeListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBBSGetLikeTypeList(params), subscriber);
    }

    // Forwards to StudentApi.getBBSIndexTabList; params pass through unread.
    @Override
    public void requestGetBBSIndexTabList(ResponseSubscriber<BaseBean<GetBBSIndexTabListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBBSIndexTabList(params), subscriber);
    }

    // Maps to StudentApi.getBBSTopicInfo, replying with GetBBSTopicInfoResEntity.
    @Override
    public void requestGetBBSTopicInfo(ResponseSubscriber<BaseBean<GetBBSTopicInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBBSTopicInfo(params), subscriber);
    }

    // Forwards to StudentApi.getBBSUploadAuth; requestGetUploadAuth is a separate call with its
    // own entity.
    @Override
    public void requestGetBBSUploadAuth(ResponseSubscriber<BaseBean<GetBBSUploadAuthResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBBSUploadAuth(params), subscriber);
    }

    // Maps to StudentApi.getBBSUserInfo, typed GetBBSUserInfoResEntity.
    @Override
    public void requestGetBBSUserInfo(ResponseSubscriber<BaseBean<GetBBSUserInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBBSUserInfo(params), subscriber);
    }

    // Forwards to StudentApi.getBDVideoHistory; requestClearBDVideoHistory clears through
    // clearBdVideoHistory.
    @Override
    public void requestGetBDVideoHistory(ResponseSubscriber<BaseBean<GetBDVideoHistoryResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBDVideoHistory(params), subscriber);
    }

    // Maps to StudentApi.getBatchRealNoHandPicUrl; requestRealNoHandPicUrl is the single-item
    // call.
    @Override
    public void requestGetBatchRealNoHandPicUrl(ResponseSubscriber<BaseBean<GetBatchRealNoHandPicUrlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBatchRealNoHandPicUrl(params), subscriber);
    }

    // Forwards to StudentApi.getBdcBookList, replying with GetBdcBookListResEntity.
    @Override
    public void requestGetBdcBookList(ResponseSubscriber<BaseBean<GetBdcBookListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBdcBookList(params), subscriber);
    }

    // Maps to StudentApi.getBdcBookTypeList; the reply arrives on the main scheduler.
    @Override
    public void requestGetBdcBookTypeList(ResponseSubscriber<BaseBean<GetBdcBookTypeListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBdcBookTypeList(params), subscriber);
    }

    // Forwards to StudentApi.getBdcBookWord, typed GetBdcBookWordResEntity.
    @Override
    public void requestGetBdcBookWord(ResponseSubscriber<BaseBean<GetBdcBookWordResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBdcBookWord(params), subscriber);
    }

    // Maps to StudentApi.getBdcIndexData; params are handed on as the same reference.
    @Override
    public void requestGetBdcIndexData(ResponseSubscriber<BaseBean<GetBdcIndexDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBdcIndexData(params), subscriber);
    }

    // Forwards to StudentApi.getBdcRankList, replying with GetBdcRankListResEntity.
    @Override
    public void requestGetBdcRankList(ResponseSubscriber<BaseBean<GetBdcRankListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBdcRankList(params), subscriber);
    }

    // The contract's requestGetBjJoinRoomParam maps to StudentApi.getBjyJoinRoom and shares
    // BJYJoinRoomResEntity with requestBJYJoinRoom.
    @Override
    public void requestGetBjJoinRoomParam(ResponseSubscriber<BaseBean<BJYJoinRoomResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getBjyJoinRoom(params), subscriber);
    }

    // Maps to StudentApi.getCal24StatsData, typed GetCal24StatsDataResEntity.
    @Override
    public void requestGetCal24StatsData(ResponseSubscriber<BaseBean<GetCal24StatsDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCal24StatsData(params), subscriber);
    }

    // Forwards to StudentApi.getChineseWordList; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestGetChineseWordList(ResponseSubscriber<BaseBean<GetChineseWordListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getChineseWordList(params), subscriber);
    }

    // Maps to StudentApi.getClockHomeworkUploadAuth, replying with
    // GetClockHomeworkUploadAuthResEntity.
    @Override
    public void requestGetClockHomeworkUploadAuth(ResponseSubscriber<BaseBean<GetClockHomeworkUploadAuthResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getClockHomeworkUploadAuth(params), subscriber);
    }

    // Forwards to StudentApi.getClockJobDetail, typed GetClockJobDetailResEntity.
    @Override
    public void requestGetClockJobDetail(ResponseSubscriber<BaseBean<GetClockJobDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getClockJobDetail(params), subscriber);
    }

    // Maps to StudentApi.getCompositionCorrectionHistory; deleting goes through delZwcHistory
    // instead.
    @Override
    public void requestGetCompositionCorrectionHistory(ResponseSubscriber<BaseBean<GetCompositionCorrectionHistoryResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCompositionCorrectionHistory(params), subscriber);
    }

    // Forwards to StudentApi.getContentChatMsgInfo, replying with GetContentChatMsgInfoResEntity.
    @Override
    public void requestGetContentChatMsgInfo(ResponseSubscriber<BaseBean<GetContentChatMsgInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getContentChatMsgInfo(params), subscriber);
    }

    // Maps to StudentApi.getCourseCardSetDetail; params pass through unread.
    @Override
    public void requestGetCourseCardSetDetail(ResponseSubscriber<BaseBean<GetCourseCardSetDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseCardSetDetail(params), subscriber);
    }

    // Forwards to StudentApi.getCourseClassId, typed GetCourseClassIdResEntity.
    @Override
    public void requestGetCourseClassId(ResponseSubscriber<BaseBean<GetCourseClassIdResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseClassId(params), subscriber);
    }

    // Maps to StudentApi.getCourseContentTypeList; the reply arrives on the main scheduler.
    @Override
    public void requestGetCourseContentTypeList(ResponseSubscriber<BaseBean<GetCourseContentTypeListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseContentTypeList(params), subscriber);
    }

    // Forwards to StudentApi.getCourseContentVideoUrl, replying with
    // GetCourseContentVideoUrlResEntity.
    @Override
    public void requestGetCourseContentVideoUrl(ResponseSubscriber<BaseBean<GetCourseContentVideoUrlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseContentVideoUrl(params), subscriber);
    }

    // Maps to StudentApi.getCourseHdAppList, typed GetCourseHdAppListResEntity.
    @Override
    public void requestGetCourseHdAppList(ResponseSubscriber<BaseBean<GetCourseHdAppListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseHdAppList(params), subscriber);
    }

    // Forwards to StudentApi.getCourseKfUrl; requestGetKfUrl is a separate call with its own
    // entity.
    @Override
    public void requestGetCourseKfUrl(ResponseSubscriber<BaseBean<GetCourseKfUrlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCourseKfUrl(params), subscriber);
    }

    // Maps to StudentApi.getCtCalendarPlanList; requestSetCalendarPlanId writes through
    // setCtCalendarPlanId.
    @Override
    public void requestGetCtCalendarPlanList(ResponseSubscriber<BaseBean<GetCtCalendarPlanListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCtCalendarPlanList(params), subscriber);
    }

    // Forwards to StudentApi.getCtComposePapers, replying with GetCtComposePapersResEntity.
    @Override
    public void requestGetCtComposePapers(ResponseSubscriber<BaseBean<GetCtComposePapersResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCtComposePapers(params), subscriber);
    }

    // Maps to StudentApi.getCtList, yet the reply type is GetWrongQuestionListResEntity, the same
    // class requestWrongQuestionList receives from getWrongQuestionList.
    @Override
    public void requestGetCtList(ResponseSubscriber<BaseBean<GetWrongQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCtList(params), subscriber);
    }

    // Forwards to StudentApi.getCtListFilter, typed GetCtListFilterResEntity.
    @Override
    public void requestGetCtListFilter(ResponseSubscriber<BaseBean<GetCtListFilterResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCtListFilter(params), subscriber);
    }

    // Maps to StudentApi.getCtPdfFile; the reply reaches the subscriber on the main scheduler.
    @Override
    public void requestGetCtPdfFile(ResponseSubscriber<BaseBean<GetCtPdfFileResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCtPdfFile(params), subscriber);
    }

    // Forwards to StudentApi.getCtReviewHistory, replying with GetCtReviewHistoryResEntity.
    @Override
    public void requestGetCtReviewHistory(ResponseSubscriber<BaseBean<GetCtReviewHistoryResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCtReviewHistory(params), subscriber);
    }

    // Maps to StudentApi.getCustomWordList; params pass through unread.
    @Override
    public void requestGetCustomWordList(ResponseSubscriber<BaseBean<GetCustomWordListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCustomWordList(params), subscriber);
    }

    // Forwards to StudentApi.getDay24History, typed GetDay24HistoryResEntity.
    @Override
    public void requestGetDay24History(ResponseSubscriber<BaseBean<GetDay24HistoryResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDay24History(params), subscriber);
    }

    // Maps to StudentApi.getDiDiJoinParam, keeping the DiDi casing.
    @Override
    public void requestGetDiDiJoinParam(ResponseSubscriber<BaseBean<GetDiDiJoinParamResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDiDiJoinParam(params), subscriber);
    }

    // Forwards to StudentApi.getDialogueChatList, replying with GetDialogueChatListResEntity.
    @Override
    public void requestGetDialogueChatList(ResponseSubscriber<BaseBean<GetDialogueChatListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDialogueChatList(params), subscriber);
    }

    // The contract's Dictation becomes Tx on the StudentApi side: the call is getTxContentType.
    @Override
    public void requestGetDictationContentType(ResponseSubscriber<BaseBean<GetDictationContentTypeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTxContentType(params), subscriber);
    }

    // Again Dictation maps to Tx: StudentApi.getTxCustomContentList, replying with
    // GetDictationCustomContentListResEntity.
    @Override
    public void requestGetDictationCustomContentList(ResponseSubscriber<BaseBean<GetDictationCustomContentListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTxCustomContentList(params), subscriber);
    }

    // Forwards to StudentApi.getDictationHomeTaskList, typed GetDictationHomeTaskListResEntity.
    @Override
    public void requestGetDictationHomeTaskList(ResponseSubscriber<BaseBean<GetDictationHomeTaskListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDictationHomeTaskList(params), subscriber);
    }

    // Maps to StudentApi.getDictationSetInfo; the reply arrives on the main scheduler.
    @Override
    public void requestGetDictationSetInfo(ResponseSubscriber<BaseBean<GetDictationSetInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDictationSetInfo(params), subscriber);
    }

    // Forwards to StudentApi.getDictationTaskInfo, replying with GetDictationTaskInfoResEntity.
    @Override
    public void requestGetDictationTaskInfo(ResponseSubscriber<BaseBean<GetDictationTaskInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDictationTaskInfo(params), subscriber);
    }

    // Maps to StudentApi.getDocumentList; params are not checked here.
    @Override
    public void requestGetDocumentList(ResponseSubscriber<BaseBean<GetDocumentListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getDocumentList(params), subscriber);
    }

    // Forwards to StudentApi.getEnAfterCourseFolderList, typed
    // GetEnAfterCourseFolderListResEntity.
    @Override
    public void requestGetEnAfterCourseFolderList(ResponseSubscriber<BaseBean<GetEnAfterCourseFolderListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnAfterCourseFolderList(params), subscriber);
    }

    // Maps to StudentApi.getEnAfterSessionResult, replying with GetEnAfterSessionResultResEntity.
    @Override
    public void requestGetEnAfterSessionResult(ResponseSubscriber<BaseBean<GetEnAfterSessionResultResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnAfterSessionResult(params), subscriber);
    }

    // Forwards to StudentApi.getEnChatAsrToken; distinct from getAsrToken and its entity.
    @Override
    public void requestGetEnChatAsrToken(ResponseSubscriber<BaseBean<GetEnChatAsrTokenResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatAsrToken(params), subscriber);
    }

    // Maps to StudentApi.getEnChatDialogueChatList, typed GetEnChatDialogueChatListResEntity.
    @Override
    public void requestGetEnChatDialogueChatList(ResponseSubscriber<BaseBean<GetEnChatDialogueChatListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatDialogueChatList(params), subscriber);
    }

    // Forwards to StudentApi.getEnChatDialogueList; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestGetEnChatDialogueList(ResponseSubscriber<BaseBean<GetEnChatDialogueListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatDialogueList(params), subscriber);
    }

    // Maps to StudentApi.getEnChatFyData, replying with GetEnChatFyDataResEntity.
    @Override
    public void requestGetEnChatFyData(ResponseSubscriber<BaseBean<GetEnChatFyDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatFyData(params), subscriber);
    }

    // Forwards to StudentApi.getEnChatIndex; params pass through unread.
    @Override
    public void requestGetEnChatIndex(ResponseSubscriber<BaseBean<GetEnChatIndexResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatIndex(params), subscriber);
    }

    // Maps to StudentApi.getEnChatRobotChatReply; requestGetRobotReply is a separate call.
    @Override
    public void requestGetEnChatRobotChatReply(ResponseSubscriber<BaseBean<GetEnChatRobotChatReplyResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatRobotChatReply(params), subscriber);
    }

    // Forwards to StudentApi.getEnChatSceneInfo, typed GetEnChatSceneInfoResEntity.
    @Override
    public void requestGetEnChatSceneInfo(ResponseSubscriber<BaseBean<GetEnChatSceneInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatSceneInfo(params), subscriber);
    }

    // Maps to StudentApi.getEnChatVoiceScoreDetail, replying with
    // GetEnChatVoiceScoreDetailResEntity.
    @Override
    public void requestGetEnChatVoiceScoreDetail(ResponseSubscriber<BaseBean<GetEnChatVoiceScoreDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatVoiceScoreDetail(params), subscriber);
    }

    // Forwards to StudentApi.getEnChatVoiceSetInfo; requestSaveEnChatVoiceSet writes the setting
    // back with a String payload.
    @Override
    public void requestGetEnChatVoiceSetInfo(ResponseSubscriber<BaseBean<GetEnChatVoiceSetInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatVoiceSetInfo(params), subscriber);
    }

    // Maps to StudentApi.getEnChatWordInfo, typed GetEnChatWordInfoResEntity.
    @Override
    public void requestGetEnChatWordInfo(ResponseSubscriber<BaseBean<GetEnChatWordInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatWordInfo(params), subscriber);
    }

    // Forwards to StudentApi.getEnCourseFileList; the reply arrives on the main scheduler.
    @Override
    public void requestGetEnCourseFileList(ResponseSubscriber<BaseBean<GetEnCourseFileListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnCourseFileList(params), subscriber);
    }

    // Maps to StudentApi.getExBookVoice, replying with GetExBookVoiceResEntity.
    @Override
    public void requestGetExBookVoice(ResponseSubscriber<BaseBean<GetExBookVoiceResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getExBookVoice(params), subscriber);
    }

    // Forwards to StudentApi.getFavQuestionList; favQuestion and deleteFavQuestion change the same
    // set.
    @Override
    public void requestGetFavQuestionList(ResponseSubscriber<BaseBean<GetFavQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getFavQuestionList(params), subscriber);
    }

    // Maps to StudentApi.getFxDicResList, typed GetFxDicResListResEntity.
    @Override
    public void requestGetFxDicResList(ResponseSubscriber<BaseBean<GetFxDicResListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getFxDicResList(params), subscriber);
    }

    // Forwards to StudentApi.getFxDicSet; params pass through unread.
    @Override
    public void requestGetFxDicSet(ResponseSubscriber<BaseBean<GetFxDicSetResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getFxDicSet(params), subscriber);
    }

    // Maps to StudentApi.getGame24Rank; requestGetGameRank is the call without 24.
    @Override
    public void requestGetGame24Rank(ResponseSubscriber<BaseBean<GetGame24RankResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getGame24Rank(params), subscriber);
    }

    // Forwards to StudentApi.getGameBestResult, replying with GetGameBestResultResEntity.
    @Override
    public void requestGetGameBestResult(ResponseSubscriber<BaseBean<GetGameBestResultResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getGameBestResult(params), subscriber);
    }

    // Maps to StudentApi.getGameRank, typed GetGameRankResEntity.
    @Override
    public void requestGetGameRank(ResponseSubscriber<BaseBean<GetGameRankResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getGameRank(params), subscriber);
    }

    // Forwards to StudentApi.getGradeAndEditionForBBS; requestGradeAndEditionForFinish is the
    // sibling call.
    @Override
    public void requestGetGradeAndEditionForBBS(ResponseSubscriber<BaseBean<GetGradeAndEditionForBBSResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getGradeAndEditionForBBS(params), subscriber);
    }

    // Maps to StudentApi.getHanZiDetail, replying with GetHanZiDetailResEntity.
    @Override
    public void requestGetHanZiDetail(ResponseSubscriber<BaseBean<GetHanZiDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getHanZiDetail(params), subscriber);
    }

    // Forwards to StudentApi.getHandCopyAlbumList; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestGetHandCopyAlbumList(ResponseSubscriber<BaseBean<GetHandCopyAlbumListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getHandCopyAlbumList(params), subscriber);
    }

    // Maps to StudentApi.getHandCopyDetail, typed GetHandCopyDetailResEntity.
    @Override
    public void requestGetHandCopyDetail(ResponseSubscriber<BaseBean<GetHandCopyDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getHandCopyDetail(params), subscriber);
    }

    // Forwards to StudentApi.getHandCopyHomeData; params are handed on as the same reference.
    @Override
    public void requestGetHandCopyHomeData(ResponseSubscriber<BaseBean<GetHandCopyHomeDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getHandCopyHomeData(params), subscriber);
    }

    // Maps to StudentApi.getHandCopyPaperList, replying with GetHandCopyPaperListResEntity.
    @Override
    public void requestGetHandCopyPaperList(ResponseSubscriber<BaseBean<GetHandCopyPaperListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getHandCopyPaperList(params), subscriber);
    }

    // Here StudentApi keeps the HomeWork casing (getHomeWorkVoiceList), unlike its del, edit and
    // save voice calls, which use Homework.
    @Override
    public void requestGetHomeWorkVoiceList(ResponseSubscriber<BaseBean<GetHomeWorkVoiceListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getHomeWorkVoiceList(params), subscriber);
    }

    // Forwards to StudentApi.getHomeworkTaskList, typed GetHomeworkTaskListResEntity.
    @Override
    public void requestGetHomeworkTaskList(ResponseSubscriber<BaseBean<GetHomeworkTaskListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getHomeworkTaskList(params), subscriber);
    }

    // Maps to StudentApi.getInternalDocDetail; the reply arrives on the main scheduler.
    @Override
    public void requestGetInternalDocDetail(ResponseSubscriber<BaseBean<GetInternalDocDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getInternalDocDetail(params), subscriber);
    }

    // Forwards to StudentApi.getInternalDocList, replying with GetInternalDocListResEntity.
    @Override
    public void requestGetInternalDocList(ResponseSubscriber<BaseBean<GetInternalDocListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getInternalDocList(params), subscriber);
    }

    // Maps to StudentApi.getJoinRoomParam, typed GetJoinRoomParamResEntity.
    @Override
    public void requestGetJoinRoomParam(ResponseSubscriber<BaseBean<GetJoinRoomParamResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getJoinRoomParam(params), subscriber);
    }

    // Forwards to StudentApi.getKeWenFilter; requestSaveKeWenLastFilter stores a chosen filter.
    @Override
    public void requestGetKeWenFilter(ResponseSubscriber<BaseBean<GetKeWenFilterResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getKeWenFilter(params), subscriber);
    }

    // Maps to StudentApi.getKeWenList, replying with GetKeWenListResEntity.
    @Override
    public void requestGetKeWenList(ResponseSubscriber<BaseBean<GetKeWenListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getKeWenList(params), subscriber);
    }

    // Forwards to StudentApi.getKfSelectList; params pass through unread.
    @Override
    public void requestGetKfSelectList(ResponseSubscriber<BaseBean<GetKfSelectListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getKfSelectList(params), subscriber);
    }

    // Maps to StudentApi.getKfUrl, typed GetKfUrlResEntity.
    @Override
    public void requestGetKfUrl(ResponseSubscriber<BaseBean<GetKfUrlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getKfUrl(params), subscriber);
    }

    // Forwards to StudentApi.getKsCreaterTypeList, replying with GetKsCreaterTypeListResEntity.
    @Override
    public void requestGetKsCreaterTypeList(ResponseSubscriber<BaseBean<GetKsCreaterTypeListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getKsCreaterTypeList(params), subscriber);
    }

    // Maps to StudentApi.getKsTopic; the reply reaches the subscriber on the main scheduler.
    @Override
    public void requestGetKsTopic(ResponseSubscriber<BaseBean<GetKsTopicResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getKsTopic(params), subscriber);
    }

    // Forwards to StudentApi.getLiveQaTypeList, typed GetLiveQaTypeListResEntity.
    @Override
    public void requestGetLiveQaTypeList(ResponseSubscriber<BaseBean<GetLiveQaTypeListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getLiveQaTypeList(params), subscriber);
    }

    // Maps to StudentApi.getLiveStudentCount, replying with GetLiveStudentCountResEntity.
    @Override
    public void requestGetLiveStudentCount(ResponseSubscriber<BaseBean<GetLiveStudentCountResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getLiveStudentCount(params), subscriber);
    }

    // Forwards to StudentApi.getLiveStudentList; params are not checked here.
    @Override
    public void requestGetLiveStudentList(ResponseSubscriber<BaseBean<GetLiveStudentListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getLiveStudentList(params), subscriber);
    }

    // Maps to the StudentApi call of the same name, replying with GetMarketCourseAliPayResEntity.
    @Override
    public void requestGetMarketCourseAliPay(ResponseSubscriber<BaseBean<GetMarketCourseAliPayResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMarketCourseAliPay(params), subscriber);
    }

    // Forwards to StudentApi.getMarketCourseInfo, typed GetMarketCourseInfoResEntity.
    @Override
    public void requestGetMarketCourseInfo(ResponseSubscriber<BaseBean<GetMarketCourseInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMarketCourseInfo(params), subscriber);
    }

    // Maps to StudentApi.getMarketCourseWxPay; the reply arrives on the main scheduler.
    @Override
    public void requestGetMarketCourseWxPay(ResponseSubscriber<BaseBean<GetMarketCourseWxPayResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMarketCourseWxPay(params), subscriber);
    }

    // Forwards to StudentApi.getMelraRexStudyJob; the entity class GetMelraRexStudyJobEntity has
    // no Res in its name.
    @Override
    public void requestGetMelraRexStudyJob(ResponseSubscriber<BaseBean<GetMelraRexStudyJobEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMelraRexStudyJob(params), subscriber);
    }

    // Maps to StudentApi.getNewWordBookList, replying with GetNewWordBookListResEntity.
    @Override
    public void requestGetNewWordBookList(ResponseSubscriber<BaseBean<GetNewWordBookListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getNewWordBookList(params), subscriber);
    }

    // Forwards to StudentApi.getNewWordBookSetInfo; saving the same settings goes through
    // setTxReviewSetInfo.
    @Override
    public void requestGetNewWordBookSetInfo(ResponseSubscriber<BaseBean<GetNewWordBookSetInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getNewWordBookSetInfo(params), subscriber);
    }

    // Maps to StudentApi.getNewWordBookType, typed GetNewWordBookTypeResEntity.
    @Override
    public void requestGetNewWordBookType(ResponseSubscriber<BaseBean<GetNewWordBookTypeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getNewWordBookType(params), subscriber);
    }

    // Forwards to StudentApi.getOcrText; params pass through unread.
    @Override
    public void requestGetOcrText(ResponseSubscriber<BaseBean<GetOcrTextResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getOcrText(params), subscriber);
    }

    // Maps to StudentApi.getOcrWordCheckResult, replying with GetOcrWordCheckResultResEntity.
    @Override
    public void requestGetOcrWordCheckResult(ResponseSubscriber<BaseBean<GetOcrWordCheckResultResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getOcrWordCheckResult(params), subscriber);
    }

    // Forwards to StudentApi.getOcrWordList, typed GetOcrWordListResEntity.
    @Override
    public void requestGetOcrWordList(ResponseSubscriber<BaseBean<GetOcrWordListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getOcrWordList(params), subscriber);
    }

    // Maps to StudentApi.getOneCtPosition; the reply reaches the subscriber on the main scheduler.
    @Override
    public void requestGetOneCtPosition(ResponseSubscriber<BaseBean<GetOneCtPositionResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getOneCtPosition(params), subscriber);
    }

    // Forwards to the StudentApi call of the same name; requestDelDialogue removes entries through
    // delOpenAIDialogue.
    @Override
    public void requestGetOpenAIDialogueList(ResponseSubscriber<BaseBean<GetOpenAIDialogueListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getOpenAIDialogueList(params), subscriber);
    }

    // Maps to StudentApi.getPageScanInfo, replying with GetPageScanInfoResEntity.
    @Override
    public void requestGetPageScanInfo(ResponseSubscriber<BaseBean<GetPageScanInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPageScanInfo(params), subscriber);
    }

    // Forwards to StudentApi.getPaperListFilter, typed GetPaperListFilterResEntity.
    @Override
    public void requestGetPaperListFilter(ResponseSubscriber<BaseBean<GetPaperListFilterResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPaperListFilter(params), subscriber);
    }

    // Maps to StudentApi.getPaperPicScanInfo; params are handed on unread.
    @Override
    public void requestGetPaperPicScanInfo(ResponseSubscriber<BaseBean<GetPaperPicScanInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPaperPicScanInfo(params), subscriber);
    }

    // Forwards to StudentApi.getPaperRealNoHandUrl, replying with GetPaperRealNoHandUrlResEntity.
    @Override
    public void requestGetPaperRealNoHandUrl(ResponseSubscriber<BaseBean<GetPaperRealNoHandUrlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPaperRealNoHandUrl(params), subscriber);
    }

    // Maps to StudentApi.getPdfByExportId; requestExportList lists the exports this call reads
    // from.
    @Override
    public void requestGetPdfByExportId(ResponseSubscriber<BaseBean<GetPdfByExportIdResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPdfByExportId(params), subscriber);
    }

    // Forwards to StudentApi.getPlanDayCountList, typed GetPlanDayCountListResEntity.
    @Override
    public void requestGetPlanDayCountList(ResponseSubscriber<BaseBean<GetPlanDayCountListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPlanDayCountList(params), subscriber);
    }

    // Maps to StudentApi.getPublicVideoUrl; the reply arrives on the main scheduler.
    @Override
    public void requestGetPublicVideoUrl(ResponseSubscriber<BaseBean<GetPublicVideoUrlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPublicVideoUrl(params), subscriber);
    }

    // Forwards to StudentApi.getReviewCardSetListForAddCard, replying with
    // GetReviewCardSetListForAddCardResEntity.
    @Override
    public void requestGetReviewCardSetListForAddCard(ResponseSubscriber<BaseBean<GetReviewCardSetListForAddCardResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getReviewCardSetListForAddCard(params), subscriber);
    }

    // Maps to StudentApi.getReviewSetInfo; requestSaveReviewSetInfo writes through
    // setReviewSetInfo.
    @Override
    public void requestGetReviewSetInfo(ResponseSubscriber<BaseBean<GetReviewSetInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getReviewSetInfo(params), subscriber);
    }

    // Forwards to StudentApi.getRobotReply, typed GetRobotReplyResEntity.
    @Override
    public void requestGetRobotReply(ResponseSubscriber<BaseBean<GetRobotReplyResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getRobotReply(params), subscriber);
    }

    // Maps to StudentApi.getSReplyList; params pass through unread.
    @Override
    public void requestGetSReplyList(ResponseSubscriber<BaseBean<GetSReplyListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSReplyList(params), subscriber);
    }

    // Forwards to StudentApi.getSaveCtSelectParams, replying with GetSaveCtSelectParamsResEntity.
    @Override
    public void requestGetSaveCtSelectParams(ResponseSubscriber<BaseBean<GetSaveCtSelectParamsResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSaveCtSelectParams(params), subscriber);
    }

    // Maps to StudentApi.getSavePaperSubjectList, typed GetSavePaperSubjectListResEntity.
    @Override
    public void requestGetSavePaperSubjectList(ResponseSubscriber<BaseBean<GetSavePaperSubjectListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSavePaperSubjectList(params), subscriber);
    }

    // Forwards to StudentApi.getSelfBookList; saveSelfBookInfo and delSelfBook change the same
    // list.
    @Override
    public void requestGetSelfBookList(ResponseSubscriber<BaseBean<GetSelfBookListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSelfBookList(params), subscriber);
    }

    // Maps to StudentApi.getSoeCredential; the reply reaches the subscriber on the main scheduler.
    @Override
    public void requestGetSoeCredential(ResponseSubscriber<BaseBean<GetSoeCredentialResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSoeCredential(params), subscriber);
    }

    // Forwards to StudentApi.getTXClassRoomJoinParams; the entity class
    // GetTXClassRoomJoinParamsEntity has no Res in its name.
    @Override
    public void requestGetTXClassRoomJoinParams(ResponseSubscriber<BaseBean<GetTXClassRoomJoinParamsEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTXClassRoomJoinParams(params), subscriber);
    }

    // Casing differs: the contract writes TX, StudentApi writes getTxCustomDataList.
    @Override
    public void requestGetTXCustomDataList(ResponseSubscriber<BaseBean<GetTXCustomDataListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTxCustomDataList(params), subscriber);
    }

    // Maps to StudentApi.getTangPoetryList, replying with GetTangPoetryListResEntity.
    @Override
    public void requestGetTangPoetryList(ResponseSubscriber<BaseBean<GetTangPoetryListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTangPoetryList(params), subscriber);
    }

    // Forwards to StudentApi.getThePaperDetail, typed GetThePaperDetailResEntity.
    @Override
    public void requestGetThePaperDetail(ResponseSubscriber<BaseBean<GetThePaperDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getThePaperDetail(params), subscriber);
    }

    // Maps to StudentApi.getThePaperFilter; requestThePaperList fetches the list it filters.
    @Override
    public void requestGetThePaperFilter(ResponseSubscriber<BaseBean<GetThePaperFilterResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getThePaperFilter(params), subscriber);
    }

    // Forwards to StudentApi.getTiKuFavFolderList; params pass through unread.
    @Override
    public void requestGetTiKuFavFolderList(ResponseSubscriber<BaseBean<GetTiKuFavFolderListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuFavFolderList(params), subscriber);
    }

    // Maps to StudentApi.getTiKuKnowledgeQuestionHtml, replying with
    // GetTiKuKnowledgeQuestionHtmlResEntity.
    @Override
    public void requestGetTiKuKnowledgeQuestionHtml(ResponseSubscriber<BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuKnowledgeQuestionHtml(params), subscriber);
    }

    // Forwards to StudentApi.getTiKuKnowledgeQuestionList, typed
    // GetTiKuKnowledgeQuestionListResEntity.
    @Override
    public void requestGetTiKuKnowledgeQuestionList(ResponseSubscriber<BaseBean<GetTiKuKnowledgeQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuKnowledgeQuestionList(params), subscriber);
    }

    // Maps to StudentApi.getTiKuSubjectKnowledgeTree; the reply arrives on the main scheduler.
    @Override
    public void requestGetTiKuSubjectKnowledgeTree(ResponseSubscriber<BaseBean<GetTiKuSubjectKnowledgeTreeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTiKuSubjectKnowledgeTree(params), subscriber);
    }

    // Forwards to StudentApi.getTopicReplyList, replying with GetTopicReplyListResEntity.
    @Override
    public void requestGetTopicReplyList(ResponseSubscriber<BaseBean<GetTopicReplyListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTopicReplyList(params), subscriber);
    }

    // Maps to StudentApi.getUploadAuth; distinct from getBBSUploadAuth and
    // getClockHomeworkUploadAuth.
    @Override
    public void requestGetUploadAuth(ResponseSubscriber<BaseBean<GetUploadAuthResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUploadAuth(params), subscriber);
    }

    // Forwards to StudentApi.getUserFavTopicList, typed GetUserFavTopicListResEntity.
    @Override
    public void requestGetUserFavTopicList(ResponseSubscriber<BaseBean<GetUserFavTopicListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserFavTopicList(params), subscriber);
    }

    // Maps to StudentApi.getUserPaperList; delUserPaper removes entries from it.
    @Override
    public void requestGetUserPaperList(ResponseSubscriber<BaseBean<GetUserPaperListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserPaperList(params), subscriber);
    }

    // Forwards to StudentApi.getUserTopicList, replying with GetUserTopicListResEntity.
    @Override
    public void requestGetUserTopicList(ResponseSubscriber<BaseBean<GetUserTopicListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserTopicList(params), subscriber);
    }

    // Maps to StudentApi.getUserVodDoubtList; params pass through unread.
    @Override
    public void requestGetUserVodDoubtList(ResponseSubscriber<BaseBean<GetUserVodDoubtListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserVodDoubtList(params), subscriber);
    }

    // Forwards to StudentApi.getVideoPlayAuth, typed GetVideoPlayAuthResEntity.
    @Override
    public void requestGetVideoPlayAuth(ResponseSubscriber<BaseBean<GetVideoPlayAuthResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVideoPlayAuth(params), subscriber);
    }

    // Maps to StudentApi.getVipDocIndexTagList; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestGetVipDocIndexTagList(ResponseSubscriber<BaseBean<GetVipDocIndexTagListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVipDocIndexTagList(params), subscriber);
    }

    // Forwards to StudentApi.getVipDocumentFilter, replying with GetVipDocumentFilterResEntity.
    @Override
    public void requestGetVipDocumentFilter(ResponseSubscriber<BaseBean<GetVipDocumentFilterResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVipDocumentFilter(params), subscriber);
    }

    // Maps to StudentApi.getVipOpenRecord, typed GetVipOpenRecordResEntity.
    @Override
    public void requestGetVipOpenRecord(ResponseSubscriber<BaseBean<GetVipOpenRecordResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVipOpenRecord(params), subscriber);
    }

    // Forwards to StudentApi.getVodDoubtDetail; params are handed on as the same reference.
    @Override
    public void requestGetVodDoubtDetail(ResponseSubscriber<BaseBean<GetVodDoubtDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVodDoubtDetail(params), subscriber);
    }

    // Maps to StudentApi.getVodDoubtList, replying with GetVodDoubtListResEntity.
    @Override
    public void requestGetVodDoubtList(ResponseSubscriber<BaseBean<GetVodDoubtListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVodDoubtList(params), subscriber);
    }

    // Forwards to StudentApi.getVodDoubtListType, typed GetVodDoubtListTypeResEntity.
    @Override
    public void requestGetVodDoubtListType(ResponseSubscriber<BaseBean<GetVodDoubtListTypeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVodDoubtListType(params), subscriber);
    }

    // Maps to StudentApi.getWellSentenceConfig; the reply arrives on the main scheduler.
    @Override
    public void requestGetWellSentenceConfig(ResponseSubscriber<BaseBean<GetWellSentenceConfigResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getWellSentenceConfig(params), subscriber);
    }

    // Forwards to StudentApi.getWellSentenceList; delWellSentenceHistory removes history entries.
    @Override
    public void requestGetWellSentenceList(ResponseSubscriber<BaseBean<GetWellSentenceListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getWellSentenceList(params), subscriber);
    }

    // Maps to StudentApi.getWordSuggest, replying with GetWordSuggestResEntity.
    @Override
    public void requestGetWordSuggest(ResponseSubscriber<BaseBean<GetWordSuggestResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getWordSuggest(params), subscriber);
    }

    // Forwards to StudentApi.getXsQr, typed GetXsQrResEntity.
    @Override
    public void requestGetXsQr(ResponseSubscriber<BaseBean<GetXsQrResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getXsQr(params), subscriber);
    }

    // Maps to StudentApi.getYbDetail; params pass through unread.
    @Override
    public void requestGetYbDetail(ResponseSubscriber<BaseBean<GetYbDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getYbDetail(params), subscriber);
    }

    // Forwards to StudentApi.getYbList, replying with GetYbListResEntity.
    @Override
    public void requestGetYbList(ResponseSubscriber<BaseBean<GetYbListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getYbList(params), subscriber);
    }

    // Maps to StudentApi.getZenbeZaDetail, typed GetZenbeZaDetailResEntity.
    @Override
    public void requestGetZenbeZaDetail(ResponseSubscriber<BaseBean<GetZenbeZaDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getZenbeZaDetail(params), subscriber);
    }

    // Forwards to StudentApi.getZuCi; the reply reaches the subscriber on the main scheduler.
    @Override
    public void requestGetZuCi(ResponseSubscriber<BaseBean<GetZuCiResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getZuCi(params), subscriber);
    }

    // Maps to StudentApi.getZwPgResult, replying with GetZwPgResultResEntity.
    @Override
    public void requestGetZwPgResult(ResponseSubscriber<BaseBean<GetZwPgResultResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getZwPgResult(params), subscriber);
    }

    // Forwards to StudentApi.getZwPgStatus, typed GetZwPgStatusResEntity.
    @Override
    public void requestGetZwPgStatus(ResponseSubscriber<BaseBean<GetZwPgStatusResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getZwPgStatus(params), subscriber);
    }

    // Maps to StudentApi.getZwcAgainPg; params are not checked here.
    @Override
    public void requestGetZwcAgainPg(ResponseSubscriber<BaseBean<GetZwcAgainPgResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getZwcAgainPg(params), subscriber);
    }

    // Forwards to StudentApi.getZwcDefaultPgItem, replying with GetZwcDefaultPgItemResEntity.
    @Override
    public void requestGetZwcDefaultPgItem(ResponseSubscriber<BaseBean<GetZwcDefaultPgItemResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getZwcDefaultPgItem(params), subscriber);
    }

    // The contract omits Get but StudentApi keeps it: getGradeAndEditionForFinish.
    @Override
    public void requestGradeAndEditionForFinish(ResponseSubscriber<BaseBean<GetGradeAndEditionForFinishResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getGradeAndEditionForFinish(params), subscriber);
    }

    // Maps to StudentApi.getHomeData, typed GetHomeDataResEntity.
    @Override
    public void requestHomeData(ResponseSubscriber<BaseBean<GetHomeDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getHomeData(params), subscriber);
    }

    @Override
    public void requestIDelMindMap(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delMindMap(params), subscriber);
    }

    @Override
    public void requestIGetAiJtAllBookCover(ResponseSubscriber<BaseBean<GetAiJtAllBookCoverResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getAiJtAllBookCover(params), subscriber);
    }

    @Override
    public void requestIGetEnChatSetVoiceStream(ResponseSubscriber<BaseBean<GetEnChatSetVoiceStreamResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getEnChatSetVoiceStream(params), subscriber);
    }

    // StudentApi names this getMindMapHistoryList; delMindMap removes entries from it.
    @Override
    public void requestIGetMindMapHistoryList(ResponseSubscriber<BaseBean<GetMindMapHistoryListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMindMapHistoryList(params), subscriber);
    }

    @Override
    public void requestIPic2TopicList(ResponseSubscriber<BaseBean<Pic2TopicListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().pic2TopicList(params), subscriber);
    }

    // The contract's requestISetOssImageUrl maps to a longer StudentApi name,
    // setMidjourneyOssImageUrl; the payload is a String.
    @Override
    public void requestISetOssImageUrl(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setMidjourneyOssImageUrl(params), subscriber);
    }

    // The contract's requestISetUserOpenAIModel maps to StudentApi.setOpenAiModel, with a String
    // payload.
    @Override
    public void requestISetUserOpenAIModel(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setOpenAiModel(params), subscriber);
    }

    // Forwards to StudentApi.getImComposePaperList; delImComposePaper removes entries from it.
    @Override
    public void requestImComposePaperList(ResponseSubscriber<BaseBean<GetImComposePaperListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImComposePaperList(params), subscriber);
    }

    // The Im word moves in StudentApi: setImTiKuPharseSubject, replying with
    // SetImTiKuPharseSubjectResEntity.
    @Override
    public void requestImSetTiKuPharseSubject(ResponseSubscriber<BaseBean<SetImTiKuPharseSubjectResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setImTiKuPharseSubject(params), subscriber);
    }

    // Maps to StudentApi.getImSysChatList, typed GetImSysChatListResEntity.
    @Override
    public void requestImSysChatList(ResponseSubscriber<BaseBean<GetImSysChatListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImSysChatList(params), subscriber);
    }

    // Forwards to StudentApi.getImSysMsgInfo; the reply reaches the subscriber on the main
    // scheduler.
    @Override
    public void requestImSysMsgInfo(ResponseSubscriber<BaseBean<GetImSysMsgInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImSysMsgInfo(params), subscriber);
    }

    // Maps to StudentApi.imSysSendMsg; the reply is an entity, ImSysSendMsgResEntity, not a
    // String.
    @Override
    public void requestImSysSendMsg(ResponseSubscriber<BaseBean<ImSysSendMsgResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().imSysSendMsg(params), subscriber);
    }

    // Forwards to StudentApi.getImSysStuInfo, typed GetImSysStuInfoResEntity.
    @Override
    public void requestImSysStuInfo(ResponseSubscriber<BaseBean<GetImSysStuInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImSysStuInfo(params), subscriber);
    }

    // Maps to StudentApi.getImSysStudentList; params pass through unread.
    @Override
    public void requestImSysStudentList(ResponseSubscriber<BaseBean<GetImSysStudentListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImSysStudentList(params), subscriber);
    }

    // Forwards to StudentApi.getImTiKuBaseChapterFilter, replying with
    // GetImTiKuBaseChapterFilterResEntity.
    @Override
    public void requestImTiKuBaseChapterFilter(ResponseSubscriber<BaseBean<GetImTiKuBaseChapterFilterResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImTiKuBaseChapterFilter(params), subscriber);
    }

    // Maps to StudentApi.getImTiKuBasketCount, the counterpart of getTiKuBasketCount with its own
    // entity.
    @Override
    public void requestImTiKuBasketCount(ResponseSubscriber<BaseBean<GetImTiKuBasketCountResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImTiKuBasketCount(params), subscriber);
    }

    // Forwards to StudentApi.getImTiKuBasketQuestionList, typed
    // GetImTiKuBasketQuestionListResEntity.
    @Override
    public void requestImTiKuBasketQuestionList(ResponseSubscriber<BaseBean<GetImTiKuBasketQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImTiKuBasketQuestionList(params), subscriber);
    }

    // Maps to StudentApi.getImTiKuEditionList; the reply arrives on the main scheduler.
    @Override
    public void requestImTiKuEditionList(ResponseSubscriber<BaseBean<GetImTiKuEditionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImTiKuEditionList(params), subscriber);
    }

    // Forwards to StudentApi.getImTiKuPharseSubject; requestImSetTiKuPharseSubject writes it back.
    @Override
    public void requestImTiKuPharseSubject(ResponseSubscriber<BaseBean<GetImTiKuPharseSubjectResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImTiKuPharseSubject(params), subscriber);
    }

    // Maps to StudentApi.getImTiKuQuestionHtml, replying with GetImTiKuQuestionHtmlResEntity.
    @Override
    public void requestImTiKuQuestionHtml(ResponseSubscriber<BaseBean<GetImTiKuQuestionHtmlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImTiKuQuestionHtml(params), subscriber);
    }

    // Forwards to StudentApi.getImTiKuQuestionList, typed GetImTiKuQuestionListResEntity.
    @Override
    public void requestImTiKuQuestionList(ResponseSubscriber<BaseBean<GetImTiKuQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImTiKuQuestionList(params), subscriber);
    }

    // Maps to StudentApi.getImTikuComposePaperFile; note Tiku, not TiKu, in this family of names.
    @Override
    public void requestImTikuComposePaperFile(ResponseSubscriber<BaseBean<GetImTikuComposePaperFileResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImTikuComposePaperFile(params), subscriber);
    }

    // Forwards to StudentApi.getImTikuComposePaperQuestionList, replying with
    // GetImTikuComposePaperQuestionListResEntity.
    @Override
    public void requestImTikuComposePaperQuestionList(ResponseSubscriber<BaseBean<GetImTikuComposePaperQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getImTikuComposePaperQuestionList(params), subscriber);
    }

    // Maps to StudentApi.getIndexLivingData; params pass through unread.
    @Override
    public void requestIndexLivingData(ResponseSubscriber<BaseBean<GetIndexLivingDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getIndexLivingData(params), subscriber);
    }

    // Forwards to StudentApi.likeBBSTopic; cancelLikeBBSTopic reverses it with its own entity.
    @Override
    public void requestLikeBBSTopic(ResponseSubscriber<BaseBean<LikeBBSTopicResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().likeBBSTopic(params), subscriber);
    }

    // Maps to StudentApi.lockBdVideo with a String payload; unlockBdVideo reverses it.
    @Override
    public void requestLockBdVideo(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().lockBdVideo(params), subscriber);
    }

    // Forwards to StudentApi.markWrongWord; the payload is a String.
    @Override
    public void requestMarkWrongWord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().markWrongWord(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getMeetingIdInfo, replying with
    // GetMeetingIdInfoResEntity.
    @Override
    public void requestMeetingIdInfo(ResponseSubscriber<BaseBean<GetMeetingIdInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMeetingIdInfo(params), subscriber);
    }

    // Maps to StudentApi.getMineCourseList, typed GetMineCourseListResEntity.
    @Override
    public void requestMineCourseList(ResponseSubscriber<BaseBean<GetMineCourseListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMineCourseList(params), subscriber);
    }

    // The contract's requestModifyPwd maps to StudentApi.changePassword; the payload is a String.
    @Override
    public void requestModifyPwd(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().changePassword(params), subscriber);
    }

    // Forwards to StudentApi.modifyUserCtTag, replying with ModifyUserCtTagResEntity.
    @Override
    public void requestModifyUserCtTag(ResponseSubscriber<BaseBean<ModifyUserCtTagResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().modifyUserCtTag(params), subscriber);
    }

    // Maps to StudentApi.moveGoodsToUser with a String payload.
    @Override
    public void requestMoveGoodsToUser(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().moveGoodsToUser(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getMyNoteSubjectList.
    @Override
    public void requestMyNoteSubjectList(ResponseSubscriber<BaseBean<GetMyNoteSubjectListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMyNoteSubjectList(params), subscriber);
    }

    // Forwards to StudentApi.getMyOrderList, typed GetMyOrderListResEntity.
    @Override
    public void requestMyOrderList(ResponseSubscriber<BaseBean<GetMyOrderListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMyOrderList(params), subscriber);
    }

    // Maps to StudentApi.getMyZjInfo; the reply reaches the subscriber on the main scheduler.
    @Override
    public void requestMyZjInfo(ResponseSubscriber<BaseBean<GetMyZjInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getMyZjInfo(params), subscriber);
    }

    // Forwards to StudentApi.newLiveQa; endLiveQa is the call that closes it.
    @Override
    public void requestNewLiveQa(ResponseSubscriber<BaseBean<NewLiveQaResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().newLiveQa(params), subscriber);
    }

    // The request prefix becomes get on the StudentApi side, replying with
    // GetNoteVipAliPayResEntity.
    @Override
    public void requestNoteVipAliPay(ResponseSubscriber<BaseBean<GetNoteVipAliPayResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getNoteVipAliPay(params), subscriber);
    }

    // Maps to StudentApi.getNoteVipWxPay, typed GetNoteVipWxPayResEntity.
    @Override
    public void requestNoteVipWxPay(ResponseSubscriber<BaseBean<GetNoteVipWxPayResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getNoteVipWxPay(params), subscriber);
    }

    // Forwards to StudentApi.getNoticeMessageDetail; params pass through unread.
    @Override
    public void requestNoticeMessageDetail(ResponseSubscriber<BaseBean<GetNoticeMessageDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getNoticeMessageDetail(params), subscriber);
    }

    // Maps to StudentApi.getNoticeMessageList, replying with GetNoticeMessageListResEntity.
    @Override
    public void requestNoticeMessageList(ResponseSubscriber<BaseBean<GetNoticeMessageListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getNoticeMessageList(params), subscriber);
    }

    // Forwards to StudentApi.openMatchCourse, typed OpenMatchCourseResEntity.
    @Override
    public void requestOpenMatchCourse(ResponseSubscriber<BaseBean<OpenMatchCourseResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().openMatchCourse(params), subscriber);
    }

    // Maps to StudentApi.openVipWithExchangeCode; the payload is a String.
    @Override
    public void requestOpenVipWithExchangeCode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().openVipWithExchangeCode(params), subscriber);
    }

    // The contract's requestPCConfirmLogin maps to StudentApi.confirmQrLogin;
    // requestTvConfirmLogin uses confirmTvLogin.
    @Override
    public void requestPCConfirmLogin(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().confirmQrLogin(params), subscriber);
    }

    // Maps to the StudentApi call of the same name after the get prefix, replying with
    // GetPaperAnalysisAliPayResEntity.
    @Override
    public void requestPaperAnalysisAliPay(ResponseSubscriber<BaseBean<GetPaperAnalysisAliPayResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPaperAnalysisAliPay(params), subscriber);
    }

    // Forwards to StudentApi.getPaperAnalysisServiceInfo, typed
    // GetPaperAnalysisServiceInfoResEntity.
    @Override
    public void requestPaperAnalysisServiceInfo(ResponseSubscriber<BaseBean<GetPaperAnalysisServiceInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPaperAnalysisServiceInfo(params), subscriber);
    }

    // Maps to StudentApi.getPaperAnalysisWxPay; the reply arrives on the main scheduler.
    @Override
    public void requestPaperAnalysisWxPay(ResponseSubscriber<BaseBean<GetPaperAnalysisWxPayResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPaperAnalysisWxPay(params), subscriber);
    }

    // The contract's requestPhoneNumberReg maps to StudentApi.registerPhoneNumber; the payload is
    // a String.
    @Override
    public void requestPhoneNumberReg(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().registerPhoneNumber(params), subscriber);
    }

    // Forwards to StudentApi.postNewTopic, replying with PostNewTopicResEntity.
    @Override
    public void requestPostNewTopic(ResponseSubscriber<BaseBean<PostNewTopicResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().postNewTopic(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getPrimarySchoolEnglishWordList.
    @Override
    public void requestPrimarySchoolEnglishWordList(ResponseSubscriber<BaseBean<GetPrimarySchoolEnglishWordListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPrimarySchoolEnglishWordList(params), subscriber);
    }

    // Maps to StudentApi.getPrimarySchoolEnglishWordType, typed
    // GetPrimarySchoolEnglishWordTypeResEntity.
    @Override
    public void requestPrimarySchoolEnglishWordType(ResponseSubscriber<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPrimarySchoolEnglishWordType(params), subscriber);
    }

    // Forwards to StudentApi.getPublicVideoInfo; params pass through unread.
    @Override
    public void requestPublicVideoInfo(ResponseSubscriber<BaseBean<GetPublicVideoInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPublicVideoInfo(params), subscriber);
    }

    // Maps to StudentApi.getPublicVideoList, replying with GetPublicVideoListResEntity.
    @Override
    public void requestPublicVideoList(ResponseSubscriber<BaseBean<GetPublicVideoListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getPublicVideoList(params), subscriber);
    }

    // StudentApi drops Bdc: the call is putStepAResult, with a String payload.
    @Override
    public void requestPutBdcStepAResult(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().putStepAResult(params), subscriber);
    }

    // The B step maps to StudentApi.putStepBResult, likewise without Bdc and returning a String.
    @Override
    public void requestPutBdcStepBResult(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().putStepBResult(params), subscriber);
    }

    // The C step maps to StudentApi.putStepCResult; the three step calls differ only in the
    // StudentApi method chosen.
    @Override
    public void requestPutBdcStepCResult(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().putStepCResult(params), subscriber);
    }

    // Forwards to StudentApi.pwdLogin; its LoginResEntity reply is the same type
    // requestSmsCodeLogin and requestWxBindMobile deliver.
    @Override
    public void requestPwdLogin(ResponseSubscriber<BaseBean<LoginResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().pwdLogin(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getRealNoHandPicUrl, the single-item form of
    // getBatchRealNoHandPicUrl.
    @Override
    public void requestRealNoHandPicUrl(ResponseSubscriber<BaseBean<GetRealNoHandPicUrlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getRealNoHandPicUrl(params), subscriber);
    }

    // The contract's requestRecommendBBSTopic maps to StudentApi.recommendTopic; unrecommendTopic
    // reverses it.
    @Override
    public void requestRecommendBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().recommendTopic(params), subscriber);
    }

    // Forwards to StudentApi.removeCourseChatMsg; the reply is an entity,
    // RemoveCourseChatMsgResEntity.
    @Override
    public void requestRemoveCourseChatMsg(ResponseSubscriber<BaseBean<RemoveCourseChatMsgResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().removeCourseChatMsg(params), subscriber);
    }

    // The contract's requestRemoveForbiddenUser maps to StudentApi.removeForbiddenUserContentChat,
    // reversing forbidUserContentChat.
    @Override
    public void requestRemoveForbiddenUser(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().removeForbiddenUserContentChat(params), subscriber);
    }

    // Maps to StudentApi.resetBookStudyStatus, replying with ResetBookStudyStatusResEntity.
    @Override
    public void requestResetBookStudyStatus(ResponseSubscriber<BaseBean<ResetBookStudyStatusResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().resetBookStudyStatus(params), subscriber);
    }

    // The contract's requestResetPwd maps to StudentApi.resetPasswordWithSmsCode; the payload is a
    // String.
    @Override
    public void requestResetPwd(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().resetPasswordWithSmsCode(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getReviewList, typed GetReviewListResEntity.
    @Override
    public void requestReviewList(ResponseSubscriber<BaseBean<GetReviewListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getReviewList(params), subscriber);
    }

    // Forwards to StudentApi.getReviewPaperCtList; params pass through unread.
    @Override
    public void requestReviewPaperCtList(ResponseSubscriber<BaseBean<GetReviewPaperCtListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getReviewPaperCtList(params), subscriber);
    }

    // Maps to StudentApi.getRoomConfig, replying with GetRoomConfigResEntity.
    @Override
    public void requestRoomConfig(ResponseSubscriber<BaseBean<GetRoomConfigResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getRoomConfig(params), subscriber);
    }

    // The contract's requestRotation maps to StudentApi.requestSmallClassRotation; it shares
    // SmallClassRotationStateEntity with getRotationState and leaveRoom.
    @Override
    public void requestRotation(ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().requestSmallClassRotation(params), subscriber);
    }

    // Forwards to StudentApi.save24Answer, typed Save24AnswerResEntity.
    @Override
    public void requestSave24Answer(ResponseSubscriber<BaseBean<Save24AnswerResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().save24Answer(params), subscriber);
    }

    // Maps to StudentApi.saveClockStuHomework with a String payload; requestStuDelClock removes
    // through delClockHomework.
    @Override
    public void requestSaveClockStuHomework(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveClockStuHomework(params), subscriber);
    }

    // Forwards to StudentApi.saveCtReviewResult, replying with SaveCtReviewResultResEntity.
    @Override
    public void requestSaveCtReviewResult(ResponseSubscriber<BaseBean<SaveCtReviewResultResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveCtReviewResult(params), subscriber);
    }

    // Maps to StudentApi.saveCustomWord; deleting goes through deleteDictationCustomWord.
    @Override
    public void requestSaveCustomWord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveCustomWord(params), subscriber);
    }

    // Forwards to StudentApi.saveEnChatUserScene, typed SaveEnChatUserSceneResEntity.
    @Override
    public void requestSaveEnChatUserScene(ResponseSubscriber<BaseBean<SaveEnChatUserSceneResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveEnChatUserScene(params), subscriber);
    }

    // Maps to StudentApi.saveEnChatVoiceSet; the payload is a String.
    @Override
    public void requestSaveEnChatVoiceSet(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveEnChatVoiceSet(params), subscriber);
    }

    // Casing differs: the contract writes HomeWork, StudentApi writes saveHomeworkVoice.
    @Override
    public void requestSaveHomeWorkVoice(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveHomeworkVoice(params), subscriber);
    }

    // Forwards to StudentApi.saveKeWenLastFilter, replying with SaveKeWenLastFilterResEntity.
    @Override
    public void requestSaveKeWenLastFilter(ResponseSubscriber<BaseBean<SaveKeWenLastFilterResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveKeWenLastFilter(params), subscriber);
    }

    // The contract's requestSaveNewWordBookSetInfo maps to StudentApi.setTxReviewSetInfo; the
    // payload is a String.
    @Override
    public void requestSaveNewWordBookSetInfo(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setTxReviewSetInfo(params), subscriber);
    }

    // Forwards to StudentApi.savePaper, typed SavePaperResEntity.
    @Override
    public void requestSavePaper(ResponseSubscriber<BaseBean<SavePaperResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().savePaper(params), subscriber);
    }

    // Save becomes set on the StudentApi side: setReviewSetInfo, paired with getReviewSetInfo.
    @Override
    public void requestSaveReviewSetInfo(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setReviewSetInfo(params), subscriber);
    }

    // Maps to StudentApi.saveSelfBookInfo, replying with SaveSelfBookInfoResEntity.
    @Override
    public void requestSaveSelfBookInfo(ResponseSubscriber<BaseBean<SaveSelfBookInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveSelfBookInfo(params), subscriber);
    }

    // The contract's TX becomes Dictation in StudentApi: saveDictationCustomData, the reverse of
    // the renaming used for the read calls.
    @Override
    public void requestSaveTXCustomData(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveDictationCustomData(params), subscriber);
    }

    // Forwards to StudentApi.saveUserCard, typed SaveUserCardResEntity.
    @Override
    public void requestSaveUserCard(ResponseSubscriber<BaseBean<SaveUserCardResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveUserCard(params), subscriber);
    }

    // Maps to StudentApi.saveVodDoubtReply; the payload is a String.
    @Override
    public void requestSaveVodDoubtReply(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveVodDoubtReply(params), subscriber);
    }

    // Forwards to StudentApi.saveWrongQuestion, replying with SaveWrongQuestionResEntity.
    @Override
    public void requestSaveWrongQuestion(ResponseSubscriber<BaseBean<SaveWrongQuestionResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().saveWrongQuestion(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getScanPicUrl, typed GetScanPicUrlResEntity.
    @Override
    public void requestScanPicUrl(ResponseSubscriber<BaseBean<GetScanPicUrlResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getScanPicUrl(params), subscriber);
    }

    // Maps to StudentApi.getSearchDefaultData; params pass through unread.
    @Override
    public void requestSearchDefaultData(ResponseSubscriber<BaseBean<GetSearchDefaultDataResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSearchDefaultData(params), subscriber);
    }

    // The contract's requestSendExamAnswer maps to StudentApi.sysInitInfo, and the reply type is
    // SysInitInfoEntity.
    @Override
    public void requestSendExamAnswer(ResponseSubscriber<BaseBean<SysInitInfoEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().sysInitInfo(params), subscriber);
    }

    // Forwards to StudentApi.sendLiveRoomVoice; the payload is a String.
    @Override
    public void requestSendLiveRoomVoice(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().sendLiveRoomVoice(params), subscriber);
    }

    // Maps to StudentApi.sendMessageToAi with a String payload.
    @Override
    public void requestSendMessageToAi(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().sendMessageToAi(params), subscriber);
    }

    // Forwards to StudentApi.sendTextMsg; the reply is an entity, SendTextMsgResEntity.
    @Override
    public void requestSendTextMsg(ResponseSubscriber<BaseBean<SendTextMsgResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().sendTextMsg(params), subscriber);
    }

    // Casing differs: the contract writes UnLock, StudentApi writes sendUnlockSms.
    @Override
    public void requestSendUnLockSms(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().sendUnlockSms(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getServiceOrderList.
    @Override
    public void requestServiceOrderList(ResponseSubscriber<BaseBean<GetServiceOrderListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getServiceOrderList(params), subscriber);
    }

    // Maps to StudentApi.getServiceWxQrCode, replying with GetServiceWxQrCodeResEntity.
    @Override
    public void requestServiceWxQrCode(ResponseSubscriber<BaseBean<GetServiceWxQrCodeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getServiceWxQrCode(params), subscriber);
    }

    // Forwards to StudentApi.setBdcPlan; the payload is a String.
    @Override
    public void requestSetBdcPlan(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setBdcPlan(params), subscriber);
    }

    // StudentApi adds Ct: the call is setCtCalendarPlanId, paired with getCtCalendarPlanList.
    @Override
    public void requestSetCalendarPlanId(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setCtCalendarPlanId(params), subscriber);
    }

    // Maps to StudentApi.setCourseChapterSortType, replying with
    // SetCourseChapterSortTypeResEntity.
    @Override
    public void requestSetCourseChapterSortType(ResponseSubscriber<BaseBean<SetCourseChapterSortTypeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setCourseChapterSortType(params), subscriber);
    }

    // The contract's requestSetCourseChatMode maps to the shorter StudentApi.setChatMode.
    @Override
    public void requestSetCourseChatMode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setChatMode(params), subscriber);
    }

    // Forwards to StudentApi.setDictationCustomContent; delDictationCustomContent removes the same
    // kind of entry.
    @Override
    public void requestSetDictationCustomContent(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setDictationCustomContent(params), subscriber);
    }

    // Dictation becomes Tx in StudentApi: setTxResultPic, with a String payload.
    @Override
    public void requestSetDictationResultPic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setTxResultPic(params), subscriber);
    }

    // Casing differs: the contract writes JPush, StudentApi writes setJpushToken.
    @Override
    public void requestSetJPushToken(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setJpushToken(params), subscriber);
    }

    // Forwards to StudentApi.setLiveResolution; the payload is a String.
    @Override
    public void requestSetLiveResolution(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setLiveResolution(params), subscriber);
    }

    // Maps to StudentApi.setNewCardSet, replying with SetNewCardSetResEntity.
    @Override
    public void requestSetNewCardSet(ResponseSubscriber<BaseBean<SetNewCardSetResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setNewCardSet(params), subscriber);
    }

    // The contract's requestSetOneCardIsReview maps to StudentApi.setOneCardReviewed; the payload
    // is a String.
    @Override
    public void requestSetOneCardIsReview(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setOneCardReviewed(params), subscriber);
    }

    // Dictation becomes Tx again: StudentApi.setOneItemTxStatus.
    @Override
    public void requestSetOneItemDictationStatus(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setOneItemTxStatus(params), subscriber);
    }

    // The contract's requestSetTopBBSTopic maps to StudentApi.setTopTopic; unsetTopTopic reverses
    // it.
    @Override
    public void requestSetTopBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setTopTopic(params), subscriber);
    }

    // Forwards to StudentApi.setUserAddress; the reply is an entity, SetUserAddressResEntity.
    @Override
    public void requestSetUserAddress(ResponseSubscriber<BaseBean<SetUserAddressResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setUserAddress(params), subscriber);
    }

    // Maps to StudentApi.setUserInfo, typed SetUserInfoResEntity.
    @Override
    public void requestSetUserInfo(ResponseSubscriber<BaseBean<SetUserInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setUserInfo(params), subscriber);
    }

    // Forwards to StudentApi.setVodDoubtIgnore; the payload is a String.
    @Override
    public void requestSetVodDoubtIgnore(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setVodDoubtIgnore(params), subscriber);
    }

    // Maps to StudentApi.showRtcRoom, replying with ShowRtcRoomResEntity.
    @Override
    public void requestShowRtcRoom(ResponseSubscriber<BaseBean<ShowRtcRoomResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().showRtcRoom(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getSmsCode, with a String payload.
    @Override
    public void requestSmsCode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSmsCode(params), subscriber);
    }

    // The contract's requestSmsCodeLogin maps to StudentApi.smsLogin; the reply is LoginResEntity,
    // as for pwdLogin.
    @Override
    public void requestSmsCodeLogin(ResponseSubscriber<BaseBean<LoginResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().smsLogin(params), subscriber);
    }

    // Forwards to StudentApi.startAIAgent, typed StartAIAgentResEntity.
    @Override
    public void requestStartAIAgent(ResponseSubscriber<BaseBean<StartAIAgentResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().startAIAgent(params), subscriber);
    }

    // Maps to StudentApi.startEnChatScene; the reply reaches the subscriber on the main scheduler.
    @Override
    public void requestStartEnChatScene(ResponseSubscriber<BaseBean<StartEnChatSceneResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().startEnChatScene(params), subscriber);
    }

    // The contract's requestStopDiDiTask maps to StudentApi.stopDidiTeacherTask, which adds
    // Teacher and spells Didi.
    @Override
    public void requestStopDiDiTask(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().stopDidiTeacherTask(params), subscriber);
    }

    // The contract's requestStuDelClock maps to StudentApi.delClockHomework; the payload is a
    // String.
    @Override
    public void requestStuDelClock(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().delClockHomework(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getStudyHistory.
    @Override
    public void requestStudyHistory(ResponseSubscriber<BaseBean<GetStudyHistoryResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getStudyHistory(params), subscriber);
    }

    // Maps to StudentApi.getStudyStat, replying with GetStudyStatResEntity.
    @Override
    public void requestStudyStat(ResponseSubscriber<BaseBean<GetStudyStatResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getStudyStat(params), subscriber);
    }

    // Forwards to StudentApi.getSubjectList; params pass through unread.
    @Override
    public void requestSubjectList(ResponseSubscriber<BaseBean<GetSubjectListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getSubjectList(params), subscriber);
    }

    // Casing differs: the contract writes TX, StudentApi writes txClassRoomSwitchMode.
    @Override
    public void requestTXClassRoomSwitchMode(ResponseSubscriber<BaseBean<TXClassRoomSwitchModeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().txClassRoomSwitchMode(params), subscriber);
    }

    // Maps to StudentApi.testEnChatUserScene, typed TestEnChatUserSceneResEntity.
    @Override
    public void requestTestEnChatUserScene(ResponseSubscriber<BaseBean<TestEnChatUserSceneResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().testEnChatUserScene(params), subscriber);
    }

    // Forwards to StudentApi.textToVoice; enChatTextToVoice is a separate call with its own
    // entity.
    @Override
    public void requestTextToVoice(ResponseSubscriber<BaseBean<TextToVoiceResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().textToVoice(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getThePaperList.
    @Override
    public void requestThePaperList(ResponseSubscriber<BaseBean<GetThePaperListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getThePaperList(params), subscriber);
    }

    // The contract's requestTvConfirmLogin maps to StudentApi.confirmTvLogin; the payload is a
    // String.
    @Override
    public void requestTvConfirmLogin(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().confirmTvLogin(params), subscriber);
    }

    // Maps to StudentApi.getTxStat, replying with GetTxStatResEntity.
    @Override
    public void requestTxStat(ResponseSubscriber<BaseBean<GetTxStatResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getTxStat(params), subscriber);
    }

    // Forwards to StudentApi.unlockBdVideo, the counterpart of lockBdVideo.
    @Override
    public void requestUnlockBdVideo(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().unlockBdVideo(params), subscriber);
    }

    // The contract's requestUpPageData maps to StudentApi.uploadPageData; the payload is a String.
    @Override
    public void requestUpPageData(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().uploadPageData(params), subscriber);
    }

    // Forwards to StudentApi.updateFavFolderName with a String payload.
    @Override
    public void requestUpdateFavFolderName(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().updateFavFolderName(params), subscriber);
    }

    // Maps to StudentApi.uploadVideoSecond; the payload is a String.
    @Override
    public void requestUploadVideoSecond(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().uploadVideoSecond(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getUserAllAddress.
    @Override
    public void requestUserAllAddress(ResponseSubscriber<BaseBean<GetUserAllAddressResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserAllAddress(params), subscriber);
    }

    // Maps to StudentApi.getUserCtSubjectList, typed GetUserCtSubjectListResEntity.
    @Override
    public void requestUserCtSubjectList(ResponseSubscriber<BaseBean<GetUserCtSubjectListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserCtSubjectList(params), subscriber);
    }

    // Forwards to StudentApi.getUserCtTagList; addUserCtTag, modifyUserCtTag and delUserCtTag
    // change the same list.
    @Override
    public void requestUserCtTagList(ResponseSubscriber<BaseBean<GetUserCtTagListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserCtTagList(params), subscriber);
    }

    // Maps to StudentApi.getUserDefaultAddress, replying with GetUserDefaultAddressResEntity.
    @Override
    public void requestUserDefaultAddress(ResponseSubscriber<BaseBean<GetUserDefaultAddressResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserDefaultAddress(params), subscriber);
    }

    // Forwards to StudentApi.getUserInfo; setUserInfo writes through its own entity type.
    @Override
    public void requestUserInfo(ResponseSubscriber<BaseBean<GetUserInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getUserInfo(params), subscriber);
    }

    // The contract's requestVIPGoodsList maps to StudentApi.getCtVipGoodsList, which adds Ct.
    @Override
    public void requestVIPGoodsList(ResponseSubscriber<BaseBean<GetVIPGoodsListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getCtVipGoodsList(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getVideoDoubtList.
    @Override
    public void requestVideoDoubtList(ResponseSubscriber<BaseBean<GetVideoDoubtListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVideoDoubtList(params), subscriber);
    }

    // Maps to StudentApi.getVideoMarkList, replying with GetVideoMarkListResEntity.
    @Override
    public void requestVideoMarkList(ResponseSubscriber<BaseBean<GetVideoMarkListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getVideoMarkList(params), subscriber);
    }

    // Forwards to StudentApi.vipDocObject2Link, typed VipDocObject2LinkResEntity.
    @Override
    public void requestVipDocObject2Link(ResponseSubscriber<BaseBean<VipDocObject2LinkResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().vipDocObject2Link(params), subscriber);
    }

    // The contract's requestVodErrorLog maps to StudentApi.reportVodError; the payload is a
    // String.
    @Override
    public void requestVodErrorLog(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().reportVodError(params), subscriber);
    }

    // Maps to StudentApi.vodHelperText2Action, replying with VodHelperText2ActionResEntity.
    @Override
    public void requestVodHelperText2Action(ResponseSubscriber<BaseBean<VodHelperText2ActionResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().vodHelperText2Action(params), subscriber);
    }

    // The contract's requestVodLiveBuff maps to the shorter StudentApi.liveBuff.
    @Override
    public void requestVodLiveBuff(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().liveBuff(params), subscriber);
    }

    // Forwards to StudentApi.voiceToText; its VoiceToTextResEntity reply is shared with
    // requestVoiceToTextByFile.
    @Override
    public void requestVoiceToText(ResponseSubscriber<BaseBean<VoiceToTextResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().voiceToText(params), subscriber);
    }

    // Unlike the form-style calls, params here is a map of okhttp RequestBody parts and a separate
    // type string goes alongside it, so callers must build the request bodies first.
    @Override
    public void requestVoiceToTextByFile(ResponseSubscriber<BaseBean<VoiceToTextResEntity>> subscriber, Map<String, RequestBody> params, String type) {
        // Both arguments go to StudentApi.voiceToTextByFile together; request sees only the
        // resulting observable, so threading is the same as for the String-map calls.
        request(StudentApi.getInstance().voiceToTextByFile(params, type), subscriber);
    }

    // Also takes RequestBody parts plus a type string, but replies with
    // VoiceToTextByWstFileResEntity rather than the entity the other file call uses.
    @Override
    public void requestVoiceToTextByWstFile(ResponseSubscriber<BaseBean<VoiceToTextByWstFileResEntity>> subscriber, Map<String, RequestBody> params, String type) {
        // StudentApi.voiceToTextByWstFile receives the part map and type unchanged; nothing here
        // checks either for null.
        request(StudentApi.getInstance().voiceToTextByWstFile(params, type), subscriber);
    }

    // Back to a String map: StudentApi.voiceToTextOfOralPractice, replying with
    // VoiceToTextOfOralPracticeResEntity.
    @Override
    public void requestVoiceToTextOfOralPractice(ResponseSubscriber<BaseBean<VoiceToTextOfOralPracticeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().voiceToTextOfOralPractice(params), subscriber);
    }

    // The contract's requestWrittenOffSelf maps to StudentApi.writeOffSelf; the payload is a
    // String.
    @Override
    public void requestWrittenOffSelf(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().writeOffSelf(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getWrongQuestionDetail.
    @Override
    public void requestWrongQuestionDetail(ResponseSubscriber<BaseBean<GetWrongQuestionDetailResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getWrongQuestionDetail(params), subscriber);
    }

    // Maps to StudentApi.getWrongQuestionList; the reply type is the same
    // GetWrongQuestionListResEntity that requestGetCtList gets from getCtList.
    @Override
    public void requestWrongQuestionList(ResponseSubscriber<BaseBean<GetWrongQuestionListResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getWrongQuestionList(params), subscriber);
    }

    // The contract's requestWxBindMobile maps to StudentApi.wxPhoneLogin and replies with
    // LoginResEntity, like the password and SMS logins.
    @Override
    public void requestWxBindMobile(ResponseSubscriber<BaseBean<LoginResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().wxPhoneLogin(params), subscriber);
    }

    // Forwards to StudentApi.wxLogin; its reply is WxLoginResEntity, not the LoginResEntity of the
    // other logins.
    @Override
    public void requestWxLogin(ResponseSubscriber<BaseBean<WxLoginResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().wxLogin(params), subscriber);
    }

    // The request prefix becomes get: StudentApi.getWxReadyCharge, typed
    // GetWxReadyChargeResEntity.
    @Override
    public void requestWxReadyCharge(ResponseSubscriber<BaseBean<GetWxReadyChargeResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getWxReadyCharge(params), subscriber);
    }

    // Maps to StudentApi.getYsxInitInfo; the reply reaches the subscriber on the main scheduler.
    @Override
    public void requestYsxInitInfo(ResponseSubscriber<BaseBean<GetYsxInitInfoResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().getYsxInitInfo(params), subscriber);
    }

    // The contract's setDiDiTaskIsFinish maps to StudentApi.setDidiTaskFinished; the payload is a
    // String.
    @Override
    public void setDiDiTaskIsFinish(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setDidiTaskFinished(params), subscriber);
    }

    // The contract's Personalized word is dropped in StudentApi: setStudyFinish, paired with
    // setStudyStart.
    @Override
    public void setPersonalizedStudyFinish(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setStudyFinish(params), subscriber);
    }

    // Maps to StudentApi.setStudyStart with a String payload; setStudyFinish is its counterpart.
    @Override
    public void setPersonalizedStudyStart(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().setStudyStart(params), subscriber);
    }

    // Forwards to StudentApi.stopDidiRecord; the fz and o2o variants differ only in the StudentApi
    // call chosen.
    @Override
    public void stopDidiRecord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().stopDidiRecord(params), subscriber);
    }

    // Maps to StudentApi.stopFzRecord; getVolcFzJoinRoom is the related join call.
    @Override
    public void stopFzRecord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().stopFzRecord(params), subscriber);
    }

    // Casing differs: the contract writes O2O, StudentApi writes stopO2oRecord.
    @Override
    public void stopO2ORecord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().stopO2oRecord(params), subscriber);
    }

    // Casing differs: the contract writes Feedback, StudentApi writes submitAppFeedBack; the reply
    // is SubmitAppFeedBackResEntity.
    @Override
    public void submitAppFeedback(ResponseSubscriber<BaseBean<SubmitAppFeedBackResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().submitAppFeedBack(params), subscriber);
    }

    // The contract's submitPersonalHomework maps to the shorter StudentApi.submitHomework; the
    // payload is a String.
    @Override
    public void submitPersonalHomework(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().submitHomework(params), subscriber);
    }

    // Forwards to StudentApi.submitUploadFile; despite the name, params here are a String map, not
    // RequestBody parts, and the reply is SubmitUploadFileResEntity.
    @Override
    public void submitUploadFile(ResponseSubscriber<BaseBean<SubmitUploadFileResEntity>> subscriber, Map<String, String> params) {
        request(StudentApi.getInstance().submitUploadFile(params), subscriber);
    }
}
