/*
 * Turns each app-level request into a call on a Retrofit ApiService and returns it as an RxJava 1
 * Observable of BaseBean-wrapped results. The shared instance from getInstance builds its
 * ApiService once, during construction, through createApi and createRetrofit. That fixes the
 * OkHttp client, its header-and-retry interceptor and the optional host override read from a
 * system property for the life of that instance. Nearly every public call hands its String map to
 * buildRequestBody, which turns it into a UTF-8 JSON body, and passes that body to the ApiService
 * method of the same name. A few calls pick between endpoints by map values, pass single map
 * values as arguments, or forward a ready multipart map. standInUrl applies the same host override
 * to addresses used outside this client.
 */
package com.jalsafen.studentapp.net;

import androidx.annotation.NonNull;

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
import com.jalsafen.studentapp.entity.ExportCtByExportIdResEntity;
import com.jalsafen.studentapp.entity.ExportCtByReviewPaperIdResEntity;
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
import com.jalsafen.studentapp.entity.GetZenbeZaDetailResEntity;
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
import com.jalsafen.studentapp.entity.GetContentMeetingIdResEntity;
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
import com.jalsafen.studentapp.entity.GetDalnoLioSetResEntity;
import com.jalsafen.studentapp.entity.GetCourseReviewListResEntity;
import com.jalsafen.studentapp.entity.GetCtCalendarPlanListResEntity;
import com.jalsafen.studentapp.entity.GetCtComposePapersResEntity;
import com.jalsafen.studentapp.entity.GetCtListFilterResEntity;
import com.jalsafen.studentapp.entity.GetCtPdfFileResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewHistoryResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetCustomWordListResEntity;
import com.jalsafen.studentapp.entity.GetDay24HistoryResEntity;
import com.jalsafen.studentapp.entity.GetDefaultMarkTxtResEntity;
import com.jalsafen.studentapp.entity.GetDiDiIndexDataResEntity;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;
import com.jalsafen.studentapp.entity.GetDialogueChatListResEntity;
import com.jalsafen.studentapp.entity.GetDictationContentTypeResEntity;
import com.jalsafen.studentapp.entity.GetDictationCustomContentListResEntity;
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
import com.jalsafen.studentapp.entity.GetStudyTaskListResEntity;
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
import com.jalsafen.studentapp.entity.GetMelraRexStudyJobEntity;
import com.jalsafen.studentapp.entity.GetWordSuggestResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionDetailResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetWxReadyChargeResEntity;
import com.jalsafen.studentapp.entity.GetXsQrResEntity;
import com.jalsafen.studentapp.entity.GetYbDetailResEntity;
import com.jalsafen.studentapp.entity.GetYbListResEntity;
import com.jalsafen.studentapp.entity.GetYsxInitInfoResEntity;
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
import com.jalsafen.studentapp.entity.SaveDalnoLioResEntity;
import com.jalsafen.studentapp.entity.SaveCtReviewResultResEntity;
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
import com.jalsafen.studentapp.entity.GetDictationHomeTaskListResEntity;

import api.ApiService;
import api.DebugLog;
import api.ParamSigner;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import converter.ResponseConverterFactory;

import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * Holds no state besides the singleton field and apiService. Each wrapper builds its own body and
 * Observable, so calls share only the client, its connection pool and the interceptors set up in
 * createRetrofit.
 */
public class StudentApi {
    /**
     * Holds the shared instance. Because the field is volatile, a thread that reads it without the
     * lock in getInstance sees a fully built object, including apiService.
     */
    public static volatile StudentApi instance;

    /**
     * Built by the field initializer during construction, so the first getInstance pays for the
     * whole Retrofit and OkHttp setup and reads the override property at that moment. Every
     * wrapper below calls through this one proxy.
     */
    public ApiService apiService = createApi();

    /**
     * Double-checked locking. The unlocked check keeps later calls lock-free, and the second check
     * inside the lock stops two threads that both saw null from building two client stacks. The
     * default public constructor remains, so one shared instance holds only among callers that
     * come through here.
     */
    public static StudentApi getInstance() {
        if (instance == null) {
            synchronized (StudentApi.class) {
                if (instance == null) {
                    instance = new StudentApi();
                }
            }
        }
        return instance;
    }

    /**
     * Packs params with buildRequestBody and calls the ApiService method of the same name, the
     * pattern most methods below follow. Every value travels as a JSON string, so a count or id
     * goes in as text such as "12". A null map throws inside buildRequestBody before any request
     * exists.
     */
    public Observable<BaseBean<CheckCanCreateTaskResEntity>> checkCanCreateTask(Map<String, String> params) {
        return apiService.checkCanCreateTask(buildRequestBody(params));
    }

    /**
     * The body is built as soon as this method runs, but the Observable is cold. Nothing is sent
     * until subscription, and each subscriber triggers its own request with that same body.
     */
    public Observable<BaseBean<DelImTiKuBasketQuestionResEntity>> delImTiKuBasketQuestion(Map<String, String> params) {
        return apiService.delImTiKuBasketQuestion(buildRequestBody(params));
    }

    /**
     * To ask again with different values, call this method again. Resubscribing the same
     * Observable only repeats the original body.
     */
    public Observable<BaseBean<GetAliLiveStatusResEntity>> getAliLiveStatus(Map<String, String> params) {
        return apiService.getAliLiveStatus(buildRequestBody(params));
    }

    /**
     * Any address inside the decoded entity is passed on as received. The API_HOST_PROPERTY
     * override rewrites only requests sent through this client, so such an address follows the
     * override only if the caller passes it through standInUrl.
     */
    public Observable<BaseBean<GetCourseH5VodLinkResEntity>> getCourseH5VodLink(Map<String, String> params) {
        return apiService.getCourseH5VodLink(buildRequestBody(params));
    }

    /**
     * One of the wrappers whose BaseBean payload is a List, here of CourseForbidUserEntity.
     * Callers iterate the data instead of reading fields of one entity.
     */
    public Observable<BaseBean<List<CourseForbidUserEntity>>> getForbidUserList(Map<String, String> params) {
        return apiService.getForbidUserList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMeetingIdInfoResEntity>> getMeetingIdInfo(Map<String, String> params) {
        return apiService.getMeetingIdInfo(buildRequestBody(params));
    }

    /**
     * Nothing here checks which keys the map holds. A missing or misspelled key shows up only in
     * the server's reply, not as an error on this side.
     */
    public Observable<BaseBean<GetSReplyListResEntity>> getSReplyList(Map<String, String> params) {
        return apiService.getSReplyList(buildRequestBody(params));
    }

    /**
     * getVodDoubtList and getUserVodDoubtList further down each call their own ApiService endpoint
     * and decode into their own entity type. They cannot stand in for this call or for each other.
     */
    public Observable<BaseBean<GetVideoDoubtListResEntity>> getVideoDoubtList(Map<String, String> params) {
        return apiService.getVideoDoubtList(buildRequestBody(params));
    }

    /**
     * Shares SmallClassRotationStateEntity with keepSmallClassRotation, getRotationState and
     * leaveRoom. All four report into the same state type while reaching separate endpoints.
     */
    public Observable<BaseBean<SmallClassRotationStateEntity>> requestSmallClassRotation(Map<String, String> params) {
        return apiService.requestSmallClassRotation(buildRequestBody(params));
    }

    /**
     * Nothing in this class orders this call relative to createEnChatNewSession or
     * saveEnChatUserScene. If the server needs one of them first, the caller must chain the
     * Observables.
     */
    public Observable<BaseBean<StartEnChatSceneResEntity>> startEnChatScene(Map<String, String> params) {
        return apiService.startEnChatScene(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckDocIsVipResEntity>> checkDocIsVip(Map<String, String> params) {
        return apiService.checkDocIsVip(buildRequestBody(params));
    }

    /**
     * The payload is typed as String, so the data part of the reply reaches the caller as text
     * with no entity to map it into. The many String-typed wrappers below behave the same way.
     */
    public Observable<BaseBean<String>> delMindMap(Map<String, String> params) {
        return apiService.delMindMap(buildRequestBody(params));
    }

    /**
     * Has a counterpart, getWxReadyCharge, further down. Both post the same kind of JSON map to
     * separate endpoints and return separate entity types, so a screen that offers both needs two
     * result handlers.
     */
    public Observable<BaseBean<GetAliReadyChargeResEntity>> getAliReadyCharge(Map<String, String> params) {
        return apiService.getAliReadyCharge(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseHdAppListResEntity>> getCourseHdAppList(Map<String, String> params) {
        return apiService.getCourseHdAppList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetFxDicResListResEntity>> getFxDicResList(Map<String, String> params) {
        return apiService.getFxDicResList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMindMapHistoryListResEntity>> getMindMapHistoryList(Map<String, String> params) {
        return apiService.getMindMapHistoryList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetSaveCtSelectParamsResEntity>> getSaveCtSelectParams(Map<String, String> params) {
        return apiService.getSaveCtSelectParams(buildRequestBody(params));
    }

    public Observable<BaseBean<GetVideoEventResEntity>> getVideoEvent(Map<String, String> params) {
        return apiService.getVideoEvent(buildRequestBody(params));
    }

    /**
     * A non-2xx reply makes the interceptor in createRetrofit resend this exact body. The reset
     * can therefore reach the server up to four times before an error is reported.
     */
    public Observable<BaseBean<ResetBookStudyStatusResEntity>> resetBookStudyStatus(Map<String, String> params) {
        return apiService.resetBookStudyStatus(buildRequestBody(params));
    }

    /**
     * Returns its data as a String. stopDidiRecord, stopO2oRecord and stopFzRecord are separate
     * wrappers with the same packing; this class links none of them to this call.
     */
    public Observable<BaseBean<String>> startRecord(Map<String, String> params) {
        return apiService.startRecord(buildRequestBody(params));
    }

    /**
     * One of several VIP checks here, each with its own endpoint and entity type, such as
     * checkDocIsVip and checkTiKuIsVip. checkVipStatus differs in returning its data as a plain
     * String.
     */
    public Observable<BaseBean<CheckGameIsVipResEntity>> checkGameIsVip(Map<String, String> params) {
        return apiService.checkGameIsVip(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delOpenAIDialogue(Map<String, String> params) {
        return apiService.delOpenAIDialogue(buildRequestBody(params));
    }

    /**
     * Admin calls like this one go out with whatever ssotoken the header interceptor attaches.
     * This class checks no role before sending.
     */
    public Observable<BaseBean<GetAllAdminUserListResEntity>> getAllAdminUserList(Map<String, String> params) {
        return apiService.getAllAdminUserList(buildRequestBody(params));
    }

    /**
     * The reply is used as received. If an address in it should follow the API_HOST_PROPERTY
     * override like this client's own requests, run it through standInUrl.
     */
    public Observable<BaseBean<GetCourseKfUrlResEntity>> getCourseKfUrl(Map<String, String> params) {
        return apiService.getCourseKfUrl(buildRequestBody(params));
    }

    public Observable<BaseBean<GetFxDicSetResEntity>> getFxDicSet(Map<String, String> params) {
        return apiService.getFxDicSet(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMineCourseListResEntity>> getMineCourseList(Map<String, String> params) {
        return apiService.getMineCourseList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetSavePaperSubjectListResEntity>> getSavePaperSubjectList(Map<String, String> params) {
        return apiService.getSavePaperSubjectList(buildRequestBody(params));
    }

    /**
     * addVideoMark and delVideoMark sit further down with the same packing. This class keeps no
     * cache between them, so a list fetched before an add is not refreshed by the add.
     */
    public Observable<BaseBean<GetVideoMarkListResEntity>> getVideoMarkList(Map<String, String> params) {
        return apiService.getVideoMarkList(buildRequestBody(params));
    }

    /**
     * The code and the new password travel in the JSON body. The BASIC logging level set in
     * createRetrofit prints only request and status lines, so neither value appears in the HTTP
     * log.
     */
    public Observable<BaseBean<String>> resetPasswordWithSmsCode(Map<String, String> params) {
        return apiService.resetPasswordWithSmsCode(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> stopDidiRecord(Map<String, String> params) {
        return apiService.stopDidiRecord(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckHaveCourseCardLinkResEntity>> checkHaveCourseCardLink(Map<String, String> params) {
        return apiService.checkHaveCourseCardLink(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delSelfBook(Map<String, String> params) {
        return apiService.delSelfBook(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAllCourseListResEntity>> getAllCourseList(Map<String, String> params) {
        return apiService.getAllCourseList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseMaterialsResEntity>> getCourseMaterials(Map<String, String> params) {
        return apiService.getCourseMaterials(buildRequestBody(params));
    }

    public Observable<BaseBean<GetGame24RankResEntity>> getGame24Rank(Map<String, String> params) {
        return apiService.getGame24Rank(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMyCardListResEntity>> getMyCardList(Map<String, String> params) {
        return apiService.getMyCardList(buildRequestBody(params));
    }

    /**
     * Pass the scanned text raw as a map value. JSONObject escapes quotes and backslashes when the
     * body is written, so pre-escaping would double them.
     */
    public Observable<BaseBean<GetScanCodeActionResEntity>> getScanCodeAction(Map<String, String> params) {
        return apiService.getScanCodeAction(buildRequestBody(params));
    }

    /**
     * Play credentials come back in the BaseBean data. Because BASIC logging leaves bodies out,
     * they stay out of the HTTP log.
     */
    public Observable<BaseBean<GetVideoPlayAuthResEntity>> getVideoPlayAuth(Map<String, String> params) {
        return apiService.getVideoPlayAuth(buildRequestBody(params));
    }

    /**
     * This call writes data. A non-2xx status is retried by the interceptor with the same body, so
     * one save may be delivered more than once before an error reaches the caller.
     */
    public Observable<BaseBean<Save24AnswerResEntity>> save24Answer(Map<String, String> params) {
        return apiService.save24Answer(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> stopDidiTeacherTask(Map<String, String> params) {
        return apiService.stopDidiTeacherTask(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckImUserIsFinishInfoResEntity>> checkImUserIsFinishInfo(Map<String, String> params) {
        return apiService.checkImUserIsFinishInfo(buildRequestBody(params));
    }

    /**
     * Deletion carries only string values. An id that is numeric on the server side still goes out
     * as a JSON string, for example "42" rather than 42.
     */
    public Observable<BaseBean<String>> delSelfBookWord(Map<String, String> params) {
        return apiService.delSelfBookWord(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAllCoversResEntity>> getAllCovers(Map<String, String> params) {
        return apiService.getAllCovers(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseMsgListResEntity>> getCourseMsgList(Map<String, String> params) {
        return apiService.getCourseMsgList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetGameBestResultResEntity>> getGameBestResult(Map<String, String> params) {
        return apiService.getGameBestResult(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMyNoteSubjectListResEntity>> getMyNoteSubjectList(Map<String, String> params) {
        return apiService.getMyNoteSubjectList(buildRequestBody(params));
    }

    /**
     * The address in the reply is not touched by the host override; standInUrl handles that when
     * needed.
     */
    public Observable<BaseBean<GetScanPicUrlResEntity>> getScanPicUrl(Map<String, String> params) {
        return apiService.getScanPicUrl(buildRequestBody(params));
    }

    public Observable<BaseBean<GetVipDocIndexTagListResEntity>> getVipDocIndexTagList(Map<String, String> params) {
        return apiService.getVipDocIndexTagList(buildRequestBody(params));
    }

    /**
     * A 4xx reply is retried too, since the loop checks only isSuccessful. A rejected save
     * therefore costs four round trips and about 1.5 s of sleeps before the HttpException arrives.
     */
    public Observable<BaseBean<SaveBrushResultResEntity>> saveBrushResult(Map<String, String> params) {
        return apiService.saveBrushResult(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> stopO2oRecord(Map<String, String> params) {
        return apiService.stopO2oRecord(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckIsBdcVipResEntity>> checkIsBdcVip(Map<String, String> params) {
        return apiService.checkIsBdcVip(buildRequestBody(params));
    }

    /**
     * Sends the map once per subscription. clearStudyLog near the end is a separate endpoint with
     * the same packing.
     */
    public Observable<BaseBean<String>> delStudyLog(Map<String, String> params) {
        return apiService.delStudyLog(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAllCtTypeResEntity>> getAllCtType(Map<String, String> params) {
        return apiService.getAllCtType(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseNoteListResEntity>> getCourseNoteList(Map<String, String> params) {
        return apiService.getCourseNoteList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetGameRankResEntity>> getGameRank(Map<String, String> params) {
        return apiService.getGameRank(buildRequestBody(params));
    }

    /**
     * Paged lists take their paging values as strings in the map, such as "1" for a page.
     * buildRequestBody does no conversion to JSON numbers.
     */
    public Observable<BaseBean<GetMyOrderListResEntity>> getMyOrderList(Map<String, String> params) {
        return apiService.getMyOrderList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetSearchDefaultDataResEntity>> getSearchDefaultData(Map<String, String> params) {
        return apiService.getSearchDefaultData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetVipDocumentFilterResEntity>> getVipDocumentFilter(Map<String, String> params) {
        return apiService.getVipDocumentFilter(buildRequestBody(params));
    }

    /**
     * buildRequestBody carries only strings, so this call can refer to files by string values but
     * cannot carry file bytes. File parts go through the multipart route of voiceToTextByFile.
     */
    public Observable<BaseBean<String>> saveClockStuHomework(Map<String, String> params) {
        return apiService.saveClockStuHomework(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> stopOneToOneTeacherTask(Map<String, String> params) {
        return apiService.stopOneToOneTeacherTask(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckIsNoteVipResEntity>> checkIsNoteVip(Map<String, String> params) {
        return apiService.checkIsNoteVip(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delTopicReply(Map<String, String> params) {
        return apiService.delTopicReply(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAllLinkResEntity>> getAllLink(Map<String, String> params) {
        return apiService.getAllLink(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCoursePageChapterListResEntity>> getCoursePageChapterList(Map<String, String> params) {
        return apiService.getCoursePageChapterList(buildRequestBody(params));
    }

    /**
     * Decodes into GetGamesPkInfoEntity, whose name is used as it stands. Like the other wrappers
     * it adds nothing to the map before sending.
     */
    public Observable<BaseBean<GetGamesPkInfoEntity>> getGamesPkInfo(Map<String, String> params) {
        return apiService.getGamesPkInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMyZjInfoResEntity>> getMyZjInfo(Map<String, String> params) {
        return apiService.getMyZjInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetSelfBookListResEntity>> getSelfBookList(Map<String, String> params) {
        return apiService.getSelfBookList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetVipOpenRecordResEntity>> getVipOpenRecord(Map<String, String> params) {
        return apiService.getVipOpenRecord(buildRequestBody(params));
    }

    /**
     * Unlike many save calls here that return a String payload, this one decodes into
     * SaveCourseNoteResEntity. A caller reading the saved note's data gets a typed entity.
     */
    public Observable<BaseBean<SaveCourseNoteResEntity>> saveCourseNote(Map<String, String> params) {
        return apiService.saveCourseNote(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> submitAnswer(Map<String, String> params) {
        return apiService.submitAnswer(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckKsCreaterIsVipResEntity>> checkKsCreaterIsVip(Map<String, String> params) {
        return apiService.checkKsCreaterIsVip(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delUserAddress(Map<String, String> params) {
        return apiService.delUserAddress(buildRequestBody(params));
    }

    /**
     * Returns a single AppFeedbackEntity. getAppFeedbackList below wraps a List of the same type
     * behind a different endpoint.
     */
    public Observable<BaseBean<AppFeedbackEntity>> getAppFeedback(Map<String, String> params) {
        return apiService.getAppFeedback(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCoursePageDetailResEntity>> getCoursePageDetail(Map<String, String> params) {
        return apiService.getCoursePageDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetGradeAndEditionForBBSResEntity>> getGradeAndEditionForBBS(Map<String, String> params) {
        return apiService.getGradeAndEditionForBBS(buildRequestBody(params));
    }

    public Observable<BaseBean<GetNewDayLivesResEntity>> getNewDayLives(Map<String, String> params) {
        return apiService.getNewDayLives(buildRequestBody(params));
    }

    public Observable<BaseBean<GetServiceOrderListResEntity>> getServiceOrderList(Map<String, String> params) {
        return apiService.getServiceOrderList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetVodDoubtDetailResEntity>> getVodDoubtDetail(Map<String, String> params) {
        return apiService.getVodDoubtDetail(buildRequestBody(params));
    }

    /**
     * getDalnoLioSet reads through a separate endpoint. Nothing here caches what this call saved,
     * so a later read depends wholly on the server.
     */
    public Observable<BaseBean<SaveDalnoLioResEntity>> saveDalnoLio(Map<String, String> params) {
        return apiService.saveDalnoLio(buildRequestBody(params));
    }

    public Observable<BaseBean<SubmitAppFeedBackResEntity>> submitAppFeedBack(Map<String, String> params) {
        return apiService.submitAppFeedBack(buildRequestBody(params));
    }

    /**
     * Sends whatever ssotoken FileUtils3 holds at send time in the header. The map may be empty,
     * in which case the body is the two characters {}.
     */
    public Observable<BaseBean<String>> checkLoginStatus(Map<String, String> params) {
        return apiService.checkLoginStatus(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delUserCard(Map<String, String> params) {
        return apiService.delUserCard(buildRequestBody(params));
    }

    /**
     * The List counterpart of getAppFeedback. Both share AppFeedbackEntity, so one row renderer
     * can serve both results.
     */
    public Observable<BaseBean<List<AppFeedbackEntity>>> getAppFeedbackList(Map<String, String> params) {
        return apiService.getAppFeedbackList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCoursePayInfoResEntity>> getCoursePayInfo(Map<String, String> params) {
        return apiService.getCoursePayInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetGradeAndEditionForFinishResEntity>> getGradeAndEditionForFinish(Map<String, String> params) {
        return apiService.getGradeAndEditionForFinish(buildRequestBody(params));
    }

    public Observable<BaseBean<GetNewWordBookListResEntity>> getNewWordBookList(Map<String, String> params) {
        return apiService.getNewWordBookList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetServiceWxQrCodeResEntity>> getServiceWxQrCode(Map<String, String> params) {
        return apiService.getServiceWxQrCode(buildRequestBody(params));
    }

    /**
     * The endpoint differs from getVideoDoubtList and getUserVodDoubtList even where the result
     * types look alike.
     */
    public Observable<BaseBean<GetVodDoubtListResEntity>> getVodDoubtList(Map<String, String> params) {
        return apiService.getVodDoubtList(buildRequestBody(params));
    }

    public Observable<BaseBean<SaveCtReviewResultResEntity>> saveCtReviewResult(Map<String, String> params) {
        return apiService.saveCtReviewResult(buildRequestBody(params));
    }

    /**
     * Submitting is not protected against repeats. The retry loop resends the same body on any
     * non-2xx status, and a caller that resubscribes on error sends it again from scratch.
     */
    public Observable<BaseBean<String>> submitHomework(Map<String, String> params) {
        return apiService.submitHomework(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> checkNewCardSet(Map<String, String> params) {
        return apiService.checkNewCardSet(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delUserCtSubject(Map<String, String> params) {
        return apiService.delUserCtSubject(buildRequestBody(params));
    }

    /**
     * The host it returns is data only. It does not change where this client sends requests, which
     * ApiService and API_HOST_PROPERTY decide.
     */
    public Observable<BaseBean<GetAppH5HostResEntity>> getAppH5Host(Map<String, String> params) {
        return apiService.getAppH5Host(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDalnoLioSetResEntity>> getDalnoLioSet(Map<String, String> params) {
        return apiService.getDalnoLioSet(buildRequestBody(params));
    }

    public Observable<BaseBean<GetHanZiDetailResEntity>> getHanZiDetail(Map<String, String> params) {
        return apiService.getHanZiDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetNewWordBookSetInfoResEntity>> getNewWordBookSetInfo(Map<String, String> params) {
        return apiService.getNewWordBookSetInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetShuaKnowledgeTreeResEntity>> getShuaKnowledgeTree(Map<String, String> params) {
        return apiService.getShuaKnowledgeTree(buildRequestBody(params));
    }

    public Observable<BaseBean<GetVodDoubtListTypeResEntity>> getVodDoubtListType(Map<String, String> params) {
        return apiService.getVodDoubtListType(buildRequestBody(params));
    }

    /**
     * Word text goes in unchanged as a JSON string. Only keys that are null or empty are dropped,
     * so an empty word is still sent as "".
     */
    public Observable<BaseBean<String>> saveCustomWord(Map<String, String> params) {
        return apiService.saveCustomWord(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> submitTopicReport(Map<String, String> params) {
        return apiService.submitTopicReport(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> checkSmsCodeCorrect(Map<String, String> params) {
        return apiService.checkSmsCodeCorrect(buildRequestBody(params));
    }

    public Observable<BaseBean<DelUserCtTagResEntity>> delUserCtTag(Map<String, String> params) {
        return apiService.delUserCtTag(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAreaDataResEntity>> getAreaData(Map<String, String> params) {
        return apiService.getAreaData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseReviewListResEntity>> getCourseReviewList(Map<String, String> params) {
        return apiService.getCourseReviewList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetHandCopyAlbumListResEntity>> getHandCopyAlbumList(Map<String, String> params) {
        return apiService.getHandCopyAlbumList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetNewWordBookTypeResEntity>> getNewWordBookType(Map<String, String> params) {
        return apiService.getNewWordBookType(buildRequestBody(params));
    }

    /**
     * Unlike the JSON wrappers, this reads two entries and passes them as separate arguments, so
     * the keys must be exactly "roomid" and "tttuid". Other entries in the map are ignored, and a
     * missing key hands null to ApiService. How those values travel is set by the ApiService
     * declaration, not here.
     */
    public Observable<BaseBean<SmallClassJoinRoomResEntity>> getSmallClassJoinRoom(Map<String, String> params) {
        return apiService.getSmallClassJoinRoom(params.get("roomid"), params.get("tttuid"));
    }

    public Observable<BaseBean<GetVolcDidiJoinRoomResEntity>> getVolcDidiJoinRoom(Map<String, String> params) {
        return apiService.getVolcDidiJoinRoom(buildRequestBody(params));
    }

    public Observable<BaseBean<SaveEnChatUserSceneResEntity>> saveEnChatUserScene(Map<String, String> params) {
        return apiService.saveEnChatUserScene(buildRequestBody(params));
    }

    /**
     * Only the string map is sent, as JSON. buildRequestBody has no way to carry file bytes, so
     * this call can only describe an upload by string values.
     */
    public Observable<BaseBean<SubmitUploadFileResEntity>> submitUploadFile(Map<String, String> params) {
        return apiService.submitUploadFile(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckTiKuIsVipResEntity>> checkTiKuIsVip(Map<String, String> params) {
        return apiService.checkTiKuIsVip(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delUserPaper(Map<String, String> params) {
        return apiService.delUserPaper(buildRequestBody(params));
    }

    /**
     * The token in the reply reaches the caller inside BaseBean and never enters the HTTP log,
     * because BASIC logging omits bodies.
     */
    public Observable<BaseBean<GetAsrTokenResEntity>> getAsrToken(Map<String, String> params) {
        return apiService.getAsrToken(buildRequestBody(params));
    }

    /**
     * Returns the same VolcCoursewareEntity shape from either endpoint, so callers need not know
     * which tab produced it.
     */
    public Observable<BaseBean<VolcCoursewareEntity>> getCourseware(Map<String, String> params) {
        // The "tabtype" entry picks the endpoint. Only exactly "public" (case-sensitive;
        // Objects.equals also tolerates a missing key) goes to getPublicCourseware. Anything else,
        // including null or "Public", goes to getUserCourseware. The whole map, tabtype included,
        // is still sent as the body.
        if (Objects.equals(params.get("tabtype"), "public")) {
            return apiService.getPublicCourseware(buildRequestBody(params));
        }
        return apiService.getUserCourseware(buildRequestBody(params));
    }

    public Observable<BaseBean<GetHandCopyDetailResEntity>> getHandCopyDetail(Map<String, String> params) {
        return apiService.getHandCopyDetail(buildRequestBody(params));
    }

    /**
     * Has a counterpart, getNoteVipWxPay, for the other payment channel. Both send the same kind
     * of map and decode into separate entity types.
     */
    public Observable<BaseBean<GetNoteVipAliPayResEntity>> getNoteVipAliPay(Map<String, String> params) {
        return apiService.getNoteVipAliPay(buildRequestBody(params));
    }

    /**
     * Reads "tttuid", "page" and "pagesize" and passes them positionally. They must stay in the
     * order ApiService declares them, and they remain strings, for example "1" and "20". Other
     * entries are ignored, and absent keys pass null.
     */
    public Observable<BaseBean<GetSmallClassListResEntity>> getSmallClassList(Map<String, String> params) {
        return apiService.getSmallClassList(params.get("tttuid"), params.get("page"), params.get("pagesize"));
    }

    public Observable<BaseBean<GetVolcFzJoinRoomResEntity>> getVolcFzJoinRoom(Map<String, String> params) {
        return apiService.getVolcFzJoinRoom(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> saveEnChatUserWordSet(Map<String, String> params) {
        return apiService.saveEnChatUserWordSet(buildRequestBody(params));
    }

    /**
     * Goes out with the four headers like every call. If FileUtils3 returns null for the token or
     * any other header value, OkHttp's addHeader throws and the call fails before anything is
     * sent.
     */
    public Observable<BaseBean<SysInitInfoEntity>> sysInitInfo(Map<String, String> params) {
        return apiService.sysInitInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckToday24IsCheckInResEntity>> checkToday24IsCheckIn(Map<String, String> params) {
        return apiService.checkToday24IsCheckIn(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delVideoMark(Map<String, String> params) {
        return apiService.delVideoMark(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBBSFansListResEntity>> getBBSFansList(Map<String, String> params) {
        return apiService.getBBSFansList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCtCalendarPlanListResEntity>> getCtCalendarPlanList(Map<String, String> params) {
        return apiService.getCtCalendarPlanList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetHandCopyHomeDataResEntity>> getHandCopyHomeData(Map<String, String> params) {
        return apiService.getHandCopyHomeData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetNoteVipWxPayResEntity>> getNoteVipWxPay(Map<String, String> params) {
        return apiService.getNoteVipWxPay(buildRequestBody(params));
    }

    /**
     * Each subscription requests another code, and a non-2xx reply is resent up to three times by
     * the interceptor. A caller that also resubscribes on error multiplies the number of codes
     * requested.
     */
    public Observable<BaseBean<String>> getSmsCode(Map<String, String> params) {
        return apiService.getSmsCode(buildRequestBody(params));
    }

    public Observable<BaseBean<GetVolcO2OJoinRoomResEntity>> getVolcO2OJoinRoom(Map<String, String> params) {
        return apiService.getVolcO2OJoinRoom(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> saveHomeworkVoice(Map<String, String> params) {
        return apiService.saveHomeworkVoice(buildRequestBody(params));
    }

    public Observable<BaseBean<TestEnChatUserSceneResEntity>> testEnChatUserScene(Map<String, String> params) {
        return apiService.testEnChatUserScene(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckVideoIdCanPlayResEntity>> checkVideoIdCanPlay(Map<String, String> params) {
        return apiService.checkVideoIdCanPlay(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delWellSentenceHistory(Map<String, String> params) {
        return apiService.delWellSentenceHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBBSFollowListResEntity>> getBBSFollowList(Map<String, String> params) {
        return apiService.getBBSFollowList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCtComposePapersResEntity>> getCtComposePapers(Map<String, String> params) {
        return apiService.getCtComposePapers(buildRequestBody(params));
    }

    public Observable<BaseBean<GetHandCopyPaperListResEntity>> getHandCopyPaperList(Map<String, String> params) {
        return apiService.getHandCopyPaperList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetNoticeMessageDetailResEntity>> getNoticeMessageDetail(Map<String, String> params) {
        return apiService.getNoticeMessageDetail(buildRequestBody(params));
    }

    /**
     * The credential in the reply stays out of logs, since the logging interceptor runs at BASIC.
     * It is returned to the caller as decoded by ResponseConverterFactory.
     */
    public Observable<BaseBean<GetSoeCredentialResEntity>> getSoeCredential(Map<String, String> params) {
        return apiService.getSoeCredential(buildRequestBody(params));
    }

    public Observable<BaseBean<GetWellSentenceConfigResEntity>> getWellSentenceConfig(Map<String, String> params) {
        return apiService.getWellSentenceConfig(buildRequestBody(params));
    }

    public Observable<BaseBean<SaveKeWenLastFilterResEntity>> saveKeWenLastFilter(Map<String, String> params) {
        return apiService.saveKeWenLastFilter(buildRequestBody(params));
    }

    /**
     * Decodes into TextToVoiceResEntity. enChatTextToVoice further down calls a different endpoint
     * with its own result type, so the two are not interchangeable.
     */
    public Observable<BaseBean<TextToVoiceResEntity>> textToVoice(Map<String, String> params) {
        return apiService.textToVoice(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> checkVipStatus(Map<String, String> params) {
        return apiService.checkVipStatus(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delZwcHistory(Map<String, String> params) {
        return apiService.delZwcHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBBSGetLikeRankMemberListResEntity>> getBBSGetLikeRankMemberList(Map<String, String> params) {
        return apiService.getBBSGetLikeRankMemberList(buildRequestBody(params));
    }

    /**
     * Decodes into GetWrongQuestionListResEntity, the same type as getWrongQuestionList, but calls
     * the separate ApiService.getCtList endpoint. Screens can share a parser for the two, but not
     * the request.
     */
    public Observable<BaseBean<GetWrongQuestionListResEntity>> getCtList(Map<String, String> params) {
        return apiService.getCtList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetHomeDataResEntity>> getHomeData(Map<String, String> params) {
        return apiService.getHomeData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetNoticeMessageListResEntity>> getNoticeMessageList(Map<String, String> params) {
        return apiService.getNoticeMessageList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetStudyHistoryResEntity>> getStudyHistory(Map<String, String> params) {
        return apiService.getStudyHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<GetWellSentenceListResEntity>> getWellSentenceList(Map<String, String> params) {
        return apiService.getWellSentenceList(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> saveKeWenUserProcess(Map<String, String> params) {
        return apiService.saveKeWenUserProcess(buildRequestBody(params));
    }

    /**
     * A one-shot action with a String payload. The same body may arrive more than once if the
     * first replies are non-2xx, since the interceptor retries them.
     */
    public Observable<BaseBean<String>> transferBook(Map<String, String> params) {
        return apiService.transferBook(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> checkWxBind(Map<String, String> params) {
        return apiService.checkWxBind(buildRequestBody(params));
    }

    public Observable<BaseBean<DictationCheckIsVipResEntity>> dictationCheckIsVip(Map<String, String> params) {
        return apiService.dictationCheckIsVip(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBBSGetLikeTypeListResEntity>> getBBSGetLikeTypeList(Map<String, String> params) {
        return apiService.getBBSGetLikeTypeList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCtListFilterResEntity>> getCtListFilter(Map<String, String> params) {
        return apiService.getCtListFilter(buildRequestBody(params));
    }

    public Observable<BaseBean<GetHomeWorkVoiceListResEntity>> getHomeWorkVoiceList(Map<String, String> params) {
        return apiService.getHomeWorkVoiceList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetOcrTextResEntity>> getOcrText(Map<String, String> params) {
        return apiService.getOcrText(buildRequestBody(params));
    }

    public Observable<BaseBean<GetStudyStatResEntity>> getStudyStat(Map<String, String> params) {
        return apiService.getStudyStat(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMelraRexStudyJobEntity>> getMelraRexStudyJob(Map<String, String> params) {
        return apiService.getMelraRexStudyJob(buildRequestBody(params));
    }

    public Observable<BaseBean<SavePaperResEntity>> savePaper(Map<String, String> params) {
        return apiService.savePaper(buildRequestBody(params));
    }

    public Observable<BaseBean<TXClassRoomSwitchModeResEntity>> txClassRoomSwitchMode(Map<String, String> params) {
        return apiService.txClassRoomSwitchMode(buildRequestBody(params));
    }

    /**
     * clearImTiKuBasket below clears through another endpoint and returns
     * ClearImTiKuBasketResEntity. The two baskets are not linked in this class.
     */
    public Observable<BaseBean<ClearBasketResEntity>> clearBasket(Map<String, String> params) {
        return apiService.clearBasket(buildRequestBody(params));
    }

    /**
     * Grants go through the same retry loop as reads, so a non-2xx reply is re-posted with the
     * same body up to three times.
     */
    public Observable<BaseBean<String>> doGiveVip(Map<String, String> params) {
        return apiService.doGiveVip(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBBSIndexTabListResEntity>> getBBSIndexTabList(Map<String, String> params) {
        return apiService.getBBSIndexTabList(buildRequestBody(params));
    }

    /**
     * Returns a decoded GetCtPdfFileResEntity, not raw bytes. getCoursewareStream is the call in
     * this class that hands back a raw ResponseBody.
     */
    public Observable<BaseBean<GetCtPdfFileResEntity>> getCtPdfFile(Map<String, String> params) {
        return apiService.getCtPdfFile(buildRequestBody(params));
    }

    public Observable<BaseBean<GetHomeworkTaskListResEntity>> getHomeworkTaskList(Map<String, String> params) {
        return apiService.getHomeworkTaskList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetOcrWordCheckResultResEntity>> getOcrWordCheckResult(Map<String, String> params) {
        return apiService.getOcrWordCheckResult(buildRequestBody(params));
    }

    public Observable<BaseBean<GetStudyTaskListResEntity>> getStudyTaskList(Map<String, String> params) {
        return apiService.getStudyTaskList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetWordSuggestResEntity>> getWordSuggest(Map<String, String> params) {
        return apiService.getWordSuggest(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> savePreviewVideoStudyLog(Map<String, String> params) {
        return apiService.savePreviewVideoStudyLog(buildRequestBody(params));
    }

    /**
     * followUser is a separate endpoint further down. Neither call tracks the follow state, so a
     * UI that toggles must keep its own state.
     */
    public Observable<BaseBean<String>> unfollow(Map<String, String> params) {
        return apiService.unfollow(buildRequestBody(params));
    }

    public Observable<BaseBean<ClearImTiKuBasketResEntity>> clearImTiKuBasket(Map<String, String> params) {
        return apiService.clearImTiKuBasket(buildRequestBody(params));
    }

    public Observable<BaseBean<DoLiveQaAnswerResEntity>> doLiveQaAnswer(Map<String, String> params) {
        return apiService.doLiveQaAnswer(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBBSTopicInfoResEntity>> getBBSTopicInfo(Map<String, String> params) {
        return apiService.getBBSTopicInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCtReviewHistoryResEntity>> getCtReviewHistory(Map<String, String> params) {
        return apiService.getCtReviewHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImComposePaperListResEntity>> getImComposePaperList(Map<String, String> params) {
        return apiService.getImComposePaperList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetOcrWordListResEntity>> getOcrWordList(Map<String, String> params) {
        return apiService.getOcrWordList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetSubjectListResEntity>> getSubjectList(Map<String, String> params) {
        return apiService.getSubjectList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetWrongQuestionDetailResEntity>> getWrongQuestionDetail(Map<String, String> params) {
        return apiService.getWrongQuestionDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<SaveSelfBookInfoResEntity>> saveSelfBookInfo(Map<String, String> params) {
        return apiService.saveSelfBookInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> unlockCourseMsgBan(Map<String, String> params) {
        return apiService.unlockCourseMsgBan(buildRequestBody(params));
    }

    /**
     * composePaper below reaches another endpoint and decodes into ComposePaperResEntity. The two
     * compose calls share only the JSON packing.
     */
    public Observable<BaseBean<ComposeImTikuPaperResEntity>> composeImTikuPaper(Map<String, String> params) {
        return apiService.composeImTikuPaper(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> editHomeworkVoiceName(Map<String, String> params) {
        return apiService.editHomeworkVoiceName(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBBSTopicListResEntity>> getBBSTopicList(Map<String, String> params) {
        return apiService.getBBSTopicList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCtReviewResultResEntity>> getCtReviewResult(Map<String, String> params) {
        return apiService.getCtReviewResult(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImSysChatListResEntity>> getImSysChatList(Map<String, String> params) {
        return apiService.getImSysChatList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetOneCtPositionResEntity>> getOneCtPosition(Map<String, String> params) {
        return apiService.getOneCtPosition(buildRequestBody(params));
    }

    /**
     * Same tabtype rule as getCourseware, but the result is a raw ResponseBody rather than a
     * BaseBean. Retrofit's built-in converter handles that type ahead of ResponseConverterFactory,
     * and the caller must close the body to release its connection.
     */
    public Observable<ResponseBody> getCoursewareStream(Map<String, String> params) {
        if (Objects.equals(params.get("tabtype"), "public")) {
            return apiService.getPublicCoursewareStream(buildRequestBody(params));
        }
        return apiService.getUserCoursewareStream(buildRequestBody(params));
    }

    public Observable<BaseBean<GetWrongQuestionListResEntity>> getWrongQuestionList(Map<String, String> params) {
        return apiService.getWrongQuestionList(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> saveStudyLog(Map<String, String> params) {
        return apiService.saveStudyLog(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> unlockSmallClassUser(Map<String, String> params) {
        return apiService.unlockSmallClassUser(buildRequestBody(params));
    }

    public Observable<BaseBean<ComposePaperResEntity>> composePaper(Map<String, String> params) {
        return apiService.composePaper(buildRequestBody(params));
    }

    /**
     * setUserInfo further down uses another endpoint and returns SetUserInfoResEntity, while this
     * one returns a String payload.
     */
    public Observable<BaseBean<String>> editUserInfo(Map<String, String> params) {
        return apiService.editUserInfo(buildRequestBody(params));
    }

    /**
     * Upload credentials arrive in the BaseBean data. getUploadAuth and getClockHomeworkUploadAuth
     * are separate endpoints with their own entity types.
     */
    public Observable<BaseBean<GetBBSUploadAuthResEntity>> getBBSUploadAuth(Map<String, String> params) {
        return apiService.getBBSUploadAuth(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCtReviewSubjectListResEntity>> getCtReviewSubjectList(Map<String, String> params) {
        return apiService.getCtReviewSubjectList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImSysMsgInfoResEntity>> getImSysMsgInfo(Map<String, String> params) {
        return apiService.getImSysMsgInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetOpenAIDialogueListResEntity>> getOpenAIDialogueList(Map<String, String> params) {
        return apiService.getOpenAIDialogueList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetSwWhiteBoardTokenResEntity>> getSwWhiteBoardToken(Map<String, String> params) {
        return apiService.getSwWhiteBoardToken(buildRequestBody(params));
    }

    public Observable<BaseBean<GetWxReadyChargeResEntity>> getWxReadyCharge(Map<String, String> params) {
        return apiService.getWxReadyCharge(buildRequestBody(params));
    }

    public Observable<BaseBean<SaveUserCardResEntity>> saveUserCard(Map<String, String> params) {
        return apiService.saveUserCard(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> uploadPageData(Map<String, String> params) {
        return apiService.uploadPageData(buildRequestBody(params));
    }

    /**
     * The confirming device is identified by the ssotoken the header interceptor attaches from
     * FileUtils3. The map supplies the rest of the request.
     */
    public Observable<BaseBean<String>> confirmQrLogin(Map<String, String> params) {
        return apiService.confirmQrLogin(buildRequestBody(params));
    }

    public Observable<BaseBean<EnAfterCourseCreateSessionResEntity>> enAfterCourseCreateSession(Map<String, String> params) {
        return apiService.enAfterCourseCreateSession(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBBSUserInfoResEntity>> getBBSUserInfo(Map<String, String> params) {
        return apiService.getBBSUserInfo(buildRequestBody(params));
    }

    /**
     * Decodes into GetVIPGoodsListResEntity, whose name does not follow the method name. Look that
     * type up, not a Ct-named one, when changing this call.
     */
    public Observable<BaseBean<GetVIPGoodsListResEntity>> getCtVipGoodsList(Map<String, String> params) {
        return apiService.getCtVipGoodsList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImSysStuInfoResEntity>> getImSysStuInfo(Map<String, String> params) {
        return apiService.getImSysStuInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPageScanInfoResEntity>> getPageScanInfo(Map<String, String> params) {
        return apiService.getPageScanInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTXClassRoomJoinParamsEntity>> getTXClassRoomJoinParams(Map<String, String> params) {
        return apiService.getTXClassRoomJoinParams(buildRequestBody(params));
    }

    public Observable<BaseBean<GetXsQrResEntity>> getXsQr(Map<String, String> params) {
        return apiService.getXsQr(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> saveVodDoubtReply(Map<String, String> params) {
        return apiService.saveVodDoubtReply(buildRequestBody(params));
    }

    /**
     * Any link produced here is passed on unchanged. Only standInUrl applies the API_HOST_PROPERTY
     * override to it.
     */
    public Observable<BaseBean<VipDocObject2LinkResEntity>> vipDocObject2Link(Map<String, String> params) {
        return apiService.vipDocObject2Link(buildRequestBody(params));
    }

    /**
     * An empty query is still sent as "", because buildRequestBody drops only empty keys, not
     * empty values.
     */
    public Observable<BaseBean<ContentSearchResEntity>> contentSearch(Map<String, String> params) {
        return apiService.contentSearch(buildRequestBody(params));
    }

    public Observable<BaseBean<EnChatTextToVoiceResEntity>> enChatTextToVoice(Map<String, String> params) {
        return apiService.enChatTextToVoice(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBDVideoHistoryResEntity>> getBDVideoHistory(Map<String, String> params) {
        return apiService.getBDVideoHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCustomWordListResEntity>> getCustomWordList(Map<String, String> params) {
        return apiService.getCustomWordList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImSysStudentListResEntity>> getImSysStudentList(Map<String, String> params) {
        return apiService.getImSysStudentList(buildRequestBody(params));
    }

    /**
     * Has counterparts, getPaperAnalysisWxPay and getPaperAnalysisServiceInfo, further down, each
     * with its own endpoint and entity type.
     */
    public Observable<BaseBean<GetPaperAnalysisAliPayResEntity>> getPaperAnalysisAliPay(Map<String, String> params) {
        return apiService.getPaperAnalysisAliPay(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTangPoetryListResEntity>> getTangPoetryList(Map<String, String> params) {
        return apiService.getTangPoetryList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetYbDetailResEntity>> getYbDetail(Map<String, String> params) {
        return apiService.getYbDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<SaveWrongQuestionResEntity>> saveWrongQuestion(Map<String, String> params) {
        return apiService.saveWrongQuestion(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> vocHomeworkSheet(Map<String, String> params) {
        return apiService.vocHomeworkSheet(buildRequestBody(params));
    }

    public Observable<BaseBean<CopyTxTaskResEntity>> copyTxTask(Map<String, String> params) {
        return apiService.copyTxTask(buildRequestBody(params));
    }

    public Observable<BaseBean<EnChatTranCh2EnResEntity>> enChatTranCh2En(Map<String, String> params) {
        return apiService.enChatTranCh2En(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBDVideoListResEntity>> getBDVideoList(Map<String, String> params) {
        return apiService.getBDVideoList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDay24HistoryResEntity>> getDay24History(Map<String, String> params) {
        return apiService.getDay24History(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImTiKuBaseChapterFilterResEntity>> getImTiKuBaseChapterFilter(Map<String, String> params) {
        return apiService.getImTiKuBaseChapterFilter(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPaperAnalysisServiceInfoResEntity>> getPaperAnalysisServiceInfo(Map<String, String> params) {
        return apiService.getPaperAnalysisServiceInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetThePaperDetailResEntity>> getThePaperDetail(Map<String, String> params) {
        return apiService.getThePaperDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetYbListResEntity>> getYbList(Map<String, String> params) {
        return apiService.getYbList(buildRequestBody(params));
    }

    /**
     * The reply data comes back as a String, so any structure in it is left to the caller to
     * parse.
     */
    public Observable<BaseBean<String>> searchWord(Map<String, String> params) {
        return apiService.searchWord(buildRequestBody(params));
    }

    public Observable<BaseBean<VodHelperText2ActionResEntity>> vodHelperText2Action(Map<String, String> params) {
        return apiService.vodHelperText2Action(buildRequestBody(params));
    }

    /**
     * Returns a client with OkHttp defaults only. None of the headers, retries, proxy setting,
     * timeouts or host override from createRetrofit apply to requests sent through it, and each
     * call creates a fresh client with its own connection pool.
     */
    public final OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .build();
    }

    public Observable<BaseBean<String>> endLiveQa(Map<String, String> params) {
        return apiService.endLiveQa(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBasketQuestionListResEntity>> getBasketQuestionList(Map<String, String> params) {
        return apiService.getBasketQuestionList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDefaultMarkTxtResEntity>> getDefaultMarkTxt(Map<String, String> params) {
        return apiService.getDefaultMarkTxt(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImTiKuBasketCountResEntity>> getImTiKuBasketCount(Map<String, String> params) {
        return apiService.getImTiKuBasketCount(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPaperAnalysisWxPayResEntity>> getPaperAnalysisWxPay(Map<String, String> params) {
        return apiService.getPaperAnalysisWxPay(buildRequestBody(params));
    }

    public Observable<BaseBean<GetThePaperFilterResEntity>> getThePaperFilter(Map<String, String> params) {
        return apiService.getThePaperFilter(buildRequestBody(params));
    }

    public Observable<BaseBean<GetYsxInitInfoResEntity>> getYsxInitInfo(Map<String, String> params) {
        return apiService.getYsxInitInfo(buildRequestBody(params));
    }

    /**
     * Voice content can go here only as a string value. Binary audio uses the multipart methods
     * voiceToTextByFile and voiceToTextByWstFile.
     */
    public Observable<BaseBean<String>> sendLiveRoomVoice(Map<String, String> params) {
        return apiService.sendLiveRoomVoice(buildRequestBody(params));
    }

    /**
     * Shares VoiceToTextResEntity with voiceToText and voiceToTextByFile but posts to its own
     * endpoint.
     */
    public Observable<BaseBean<VoiceToTextResEntity>> voiceToCommand(Map<String, String> params) {
        return apiService.voiceToCommand(buildRequestBody(params));
    }

    /**
     * Creating a task through a retried request can create it more than once if the server replies
     * non-2xx after acting. The interceptor resends the identical body up to three times.
     */
    public Observable<BaseBean<CreateDictationTaskResEntity>> createDictationTask(Map<String, String> params) {
        return apiService.createDictationTask(buildRequestBody(params));
    }

    public Observable<BaseBean<ExchangeCourseResEntity>> exchangeCourse(Map<String, String> params) {
        return apiService.exchangeCourse(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBatchRealNoHandPicUrlResEntity>> getBatchRealNoHandPicUrl(Map<String, String> params) {
        return apiService.getBatchRealNoHandPicUrl(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDiDiIndexDataResEntity>> getDiDiIndexData(Map<String, String> params) {
        return apiService.getDiDiIndexData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImTiKuBasketQuestionListResEntity>> getImTiKuBasketQuestionList(Map<String, String> params) {
        return apiService.getImTiKuBasketQuestionList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPaperListFilterResEntity>> getPaperListFilter(Map<String, String> params) {
        return apiService.getPaperListFilter(buildRequestBody(params));
    }

    public Observable<BaseBean<GetThePaperListResEntity>> getThePaperList(Map<String, String> params) {
        return apiService.getThePaperList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetZuCiResEntity>> getZuCi(Map<String, String> params) {
        return apiService.getZuCi(buildRequestBody(params));
    }

    /**
     * Message text is escaped by JSONObject when the body is written. Quotes, newlines and
     * backslashes arrive as typed, and the caller passes raw text.
     */
    public Observable<BaseBean<SendTextMsgResEntity>> sendTextMsg(Map<String, String> params) {
        return apiService.sendTextMsg(buildRequestBody(params));
    }

    /**
     * Shares VoiceToTextResEntity with voiceToCommand and voiceToTextByFile, but sends JSON
     * strings rather than multipart parts.
     */
    public Observable<BaseBean<VoiceToTextResEntity>> voiceToText(Map<String, String> params) {
        return apiService.voiceToText(buildRequestBody(params));
    }

    public Observable<BaseBean<CreateEnChatNewSessionResEntity>> createEnChatNewSession(Map<String, String> params) {
        return apiService.createEnChatNewSession(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> exchangeEnterTime(Map<String, String> params) {
        return apiService.exchangeEnterTime(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBdcBookListResEntity>> getBdcBookList(Map<String, String> params) {
        return apiService.getBdcBookList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDiDiJoinParamResEntity>> getDiDiJoinParam(Map<String, String> params) {
        return apiService.getDiDiJoinParam(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImTikuComposePaperFileResEntity>> getImTikuComposePaperFile(Map<String, String> params) {
        return apiService.getImTikuComposePaperFile(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPaperPicScanInfoResEntity>> getPaperPicScanInfo(Map<String, String> params) {
        return apiService.getPaperPicScanInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuBasketCountResEntity>> getTiKuBasketCount(Map<String, String> params) {
        return apiService.getTiKuBasketCount(buildRequestBody(params));
    }

    public Observable<BaseBean<GetZwPgResultResEntity>> getZwPgResult(Map<String, String> params) {
        return apiService.getZwPgResult(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setBdcEWTxStatus(Map<String, String> params) {
        return apiService.setBdcEWTxStatus(buildRequestBody(params));
    }

    /**
     * Takes a ready multipart map instead of a String map, so buildRequestBody is skipped and each
     * part keeps the content type its RequestBody carries. type is passed as an argument of its
     * own, apart from the parts.
     */
    public Observable<BaseBean<VoiceToTextResEntity>> voiceToTextByFile(Map<String, RequestBody> params, String type) {
        // A one-entry map holding only "type" is built just for the signer call on the next line.
        // None of the multipart parts enter it.
        Map<String, String> signParams = new HashMap<>();
        signParams.put("type", type);
        // The signer's result is lowercased and written to DebugLog only. The request below is
        // built from params and type alone.
        DebugLog.log(ParamSigner.sign(signParams, false).toLowerCase());
        return apiService.voiceToTextByFile(params, type);
    }

    public Observable<BaseBean<AboutUsResEntity>> aboutUs(Map<String, String> params) {
        return apiService.aboutUs(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> createFavFolder(Map<String, String> params) {
        return apiService.createFavFolder(buildRequestBody(params));
    }

    public Observable<BaseBean<ExportCtByCtIdsResEntity>> exportCtByCtIds(Map<String, String> params) {
        return apiService.exportCtByCtIds(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBdcBookTypeListResEntity>> getBdcBookTypeList(Map<String, String> params) {
        return apiService.getBdcBookTypeList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDialogueChatListResEntity>> getDialogueChatList(Map<String, String> params) {
        return apiService.getDialogueChatList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImTikuComposePaperQuestionListResEntity>> getImTikuComposePaperQuestionList(Map<String, String> params) {
        return apiService.getImTikuComposePaperQuestionList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPaperRealNoHandUrlResEntity>> getPaperRealNoHandUrl(Map<String, String> params) {
        return apiService.getPaperRealNoHandUrl(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuBrushDaysCountResEntity>> getTiKuBrushDaysCount(Map<String, String> params) {
        return apiService.getTiKuBrushDaysCount(buildRequestBody(params));
    }

    public Observable<BaseBean<GetZwPgStatusResEntity>> getZwPgStatus(Map<String, String> params) {
        return apiService.getZwPgStatus(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setBdcPlan(Map<String, String> params) {
        return apiService.setBdcPlan(buildRequestBody(params));
    }

    /**
     * Same shape as voiceToTextByFile, but decodes into VoiceToTextByWstFileResEntity. Multipart
     * bodies built by the caller can be resent by the retry loop only if their RequestBody objects
     * can be written more than once.
     */
    public Observable<BaseBean<VoiceToTextByWstFileResEntity>> voiceToTextByWstFile(Map<String, RequestBody> params, String type) {
        Map<String, String> signParams = new HashMap<>();
        signParams.put("type", type);
        // As in voiceToTextByFile, the lowercased signature goes to the debug log, and the call
        // below uses params and type directly.
        DebugLog.log(ParamSigner.sign(signParams, false).toLowerCase());
        return apiService.voiceToTextByWstFile(params, type);
    }

    public Observable<BaseBean<String>> addBdcTodayStudy(Map<String, String> params) {
        return apiService.addBdcTodayStudy(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> createMindMap(Map<String, String> params) {
        return apiService.createMindMap(buildRequestBody(params));
    }

    public Observable<BaseBean<ExportCtByExportIdResEntity>> exportCtByExportId(Map<String, String> params) {
        return apiService.exportCtByExportId(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBdcBookWordResEntity>> getBdcBookWord(Map<String, String> params) {
        return apiService.getBdcBookWord(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDictationHomeTaskListResEntity>> getDictationHomeTaskList(Map<String, String> params) {
        return apiService.getDictationHomeTaskList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImTiKuEditionListResEntity>> getImTiKuEditionList(Map<String, String> params) {
        return apiService.getImTiKuEditionList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPdfByExportIdResEntity>> getPdfByExportId(Map<String, String> params) {
        return apiService.getPdfByExportId(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuBrushHistoryResEntity>> getTiKuBrushHistory(Map<String, String> params) {
        return apiService.getTiKuBrushHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<GetZwcAgainPgResEntity>> getZwcAgainPg(Map<String, String> params) {
        return apiService.getZwcAgainPg(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setBdcTxStatus(Map<String, String> params) {
        return apiService.setBdcTxStatus(buildRequestBody(params));
    }

    public Observable<BaseBean<VoiceToTextOfOralPracticeResEntity>> voiceToTextOfOralPractice(Map<String, String> params) {
        return apiService.voiceToTextOfOralPractice(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> addCardFromFav(Map<String, String> params) {
        return apiService.addCardFromFav(buildRequestBody(params));
    }

    public Observable<BaseBean<CreateOpenAINewDialogueResEntity>> createOpenAINewDialogue(Map<String, String> params) {
        return apiService.createOpenAINewDialogue(buildRequestBody(params));
    }

    public Observable<BaseBean<ExportCtByReviewPaperIdResEntity>> exportCtByReviewPaperId(Map<String, String> params) {
        return apiService.exportCtByReviewPaperId(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBdcRankListResEntity>> getBdcRankList(Map<String, String> params) {
        return apiService.getBdcRankList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDictationSetInfoResEntity>> getDictationSetInfo(Map<String, String> params) {
        return apiService.getDictationSetInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImTiKuPharseSubjectResEntity>> getImTiKuPharseSubject(Map<String, String> params) {
        return apiService.getImTiKuPharseSubject(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPersonalHomeworkDetailResEntity>> getPersonalHomeworkDetail(Map<String, String> params) {
        return apiService.getPersonalHomeworkDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuBrushResultResEntity>> getTiKuBrushResult(Map<String, String> params) {
        return apiService.getTiKuBrushResult(buildRequestBody(params));
    }

    public Observable<BaseBean<GetZwcDefaultPgItemResEntity>> getZwcDefaultPgItem(Map<String, String> params) {
        return apiService.getZwcDefaultPgItem(buildRequestBody(params));
    }

    public Observable<BaseBean<SetCourseChapterSortTypeResEntity>> setCourseChapterSortType(Map<String, String> params) {
        return apiService.setCourseChapterSortType(buildRequestBody(params));
    }

    /**
     * Goes out with the current ssotoken header like every call. Nothing in this class clears
     * FileUtils3 state after it succeeds.
     */
    public Observable<BaseBean<String>> writeOffSelf(Map<String, String> params) {
        return apiService.writeOffSelf(buildRequestBody(params));
    }

    public Observable<BaseBean<AddCompositionCorrectionResEntity>> addCompositionCorrection(Map<String, String> params) {
        return apiService.addCompositionCorrection(buildRequestBody(params));
    }

    public Observable<BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity>> createPrimarySchoolEnglishWordTxTask(Map<String, String> params) {
        return apiService.createPrimarySchoolEnglishWordTxTask(buildRequestBody(params));
    }

    public Observable<BaseBean<ExportPaperResEntity>> exportPaper(Map<String, String> params) {
        return apiService.exportPaper(buildRequestBody(params));
    }

    /**
     * bjyJoinRoom further down returns the same BJYJoinRoomResEntity from another endpoint. Either
     * result can feed the same join code.
     */
    public Observable<BaseBean<BJYJoinRoomResEntity>> getBjyJoinRoom(Map<String, String> params) {
        return apiService.getBjyJoinRoom(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDictationTaskInfoResEntity>> getDictationTaskInfo(Map<String, String> params) {
        return apiService.getDictationTaskInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImTiKuQuestionHtmlResEntity>> getImTiKuQuestionHtml(Map<String, String> params) {
        return apiService.getImTiKuQuestionHtml(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPersonalPlanDetailResEntity>> getPersonalPlanDetail(Map<String, String> params) {
        return apiService.getPersonalPlanDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuFavFolderListResEntity>> getTiKuFavFolderList(Map<String, String> params) {
        return apiService.getTiKuFavFolderList(buildRequestBody(params));
    }

    public Observable<BaseBean<ImSysSendMsgResEntity>> imSysSendMsg(Map<String, String> params) {
        return apiService.imSysSendMsg(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setCtCalendarPlanFinish(Map<String, String> params) {
        return apiService.setCtCalendarPlanFinish(buildRequestBody(params));
    }

    /**
     * Returns WxLoginResEntity, while wxPhoneLogin, pwdLogin, smsLogin and bindWxPhoneNumber all
     * return LoginResEntity. This login needs its own result handling.
     */
    public Observable<BaseBean<WxLoginResEntity>> wxLogin(Map<String, String> params) {
        return apiService.wxLogin(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> addCtFromSource(Map<String, String> params) {
        return apiService.addCtFromSource(buildRequestBody(params));
    }

    public Observable<BaseBean<CreateRtcRoomResEntity>> createRtcRoom(Map<String, String> params) {
        return apiService.createRtcRoom(buildRequestBody(params));
    }

    public Observable<BaseBean<FavBBSTopicResEntity>> favBBSTopic(Map<String, String> params) {
        return apiService.favBBSTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBrushQuestionListResEntity>> getBrushQuestionList(Map<String, String> params) {
        return apiService.getBrushQuestionList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetDocumentListResEntity>> getDocumentList(Map<String, String> params) {
        return apiService.getDocumentList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetImTiKuQuestionListResEntity>> getImTiKuQuestionList(Map<String, String> params) {
        return apiService.getImTiKuQuestionList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPersonalPlanListResEntity>> getPersonalPlanList(Map<String, String> params) {
        return apiService.getPersonalPlanList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity>> getTiKuKnowledgeQuestionHtml(Map<String, String> params) {
        return apiService.getTiKuKnowledgeQuestionHtml(buildRequestBody(params));
    }

    public Observable<BaseBean<JoinVolcRtcRoomResEntity>> joinVolcRtcRoom(Map<String, String> params) {
        return apiService.joinVolcRtcRoom(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setCtCalendarPlanId(Map<String, String> params) {
        return apiService.setCtCalendarPlanId(buildRequestBody(params));
    }

    /**
     * Shares LoginResEntity with pwdLogin, smsLogin and bindWxPhoneNumber, so one handler can
     * store the result of any of them.
     */
    public Observable<BaseBean<LoginResEntity>> wxPhoneLogin(Map<String, String> params) {
        return apiService.wxPhoneLogin(buildRequestBody(params));
    }

    public Observable<BaseBean<AddImTiKuBasketResEntity>> addImTiKuBasket(Map<String, String> params) {
        return apiService.addImTiKuBasket(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> createSelfBook(Map<String, String> params) {
        return apiService.createSelfBook(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> finishCourseReview(Map<String, String> params) {
        return apiService.finishCourseReview(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCal24StatsDataResEntity>> getCal24StatsData(Map<String, String> params) {
        return apiService.getCal24StatsData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnAfterCourseFolderListResEntity>> getEnAfterCourseFolderList(Map<String, String> params) {
        return apiService.getEnAfterCourseFolderList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetIndexLivingDataResEntity>> getIndexLivingData(Map<String, String> params) {
        return apiService.getIndexLivingData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPlanDayCountListResEntity>> getPlanDayCountList(Map<String, String> params) {
        return apiService.getPlanDayCountList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuKnowledgeQuestionListResEntity>> getTiKuKnowledgeQuestionList(Map<String, String> params) {
        return apiService.getTiKuKnowledgeQuestionList(buildRequestBody(params));
    }

    /**
     * Same SmallClassRotationStateEntity as requestSmallClassRotation. Keeping and requesting
     * differ only in the endpoint they reach.
     */
    public Observable<BaseBean<SmallClassRotationStateEntity>> keepSmallClassRotation(Map<String, String> params) {
        return apiService.keepSmallClassRotation(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setCtSubjectName(Map<String, String> params) {
        return apiService.setCtSubjectName(buildRequestBody(params));
    }

    public Observable<BaseBean<AddNewCardSetResEntity>> addNewCardSet(Map<String, String> params) {
        return apiService.addNewCardSet(buildRequestBody(params));
    }

    public Observable<BaseBean<DelBasketQuestionResEntity>> delBasketQuestion(Map<String, String> params) {
        return apiService.delBasketQuestion(buildRequestBody(params));
    }

    public Observable<BaseBean<FinishEnAfterCourseOneTaskResEntity>> finishEnAfterCourseOneTask(Map<String, String> params) {
        return apiService.finishEnAfterCourseOneTask(buildRequestBody(params));
    }

    public Observable<BaseBean<GetChineseWordListResEntity>> getChineseWordList(Map<String, String> params) {
        return apiService.getChineseWordList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnAfterCourseOneTaskResEntity>> getEnAfterCourseOneTask(Map<String, String> params) {
        return apiService.getEnAfterCourseOneTask(buildRequestBody(params));
    }

    public Observable<BaseBean<GetIndexOnlineTeacherRollListResEntity>> getIndexOnlineTeacherRollList(Map<String, String> params) {
        return apiService.getIndexOnlineTeacherRollList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPrimarySchoolEnglishWordListResEntity>> getPrimarySchoolEnglishWordList(Map<String, String> params) {
        return apiService.getPrimarySchoolEnglishWordList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuPharseSubjectResEntity>> getTiKuPharseSubject(Map<String, String> params) {
        return apiService.getTiKuPharseSubject(buildRequestBody(params));
    }

    public Observable<BaseBean<LikeBBSTopicResEntity>> likeBBSTopic(Map<String, String> params) {
        return apiService.likeBBSTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setDictationCustomContent(Map<String, String> params) {
        return apiService.setDictationCustomContent(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> addSuggestion(Map<String, String> params) {
        return apiService.addSuggestion(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delBbsTopic(Map<String, String> params) {
        return apiService.delBbsTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<FinishGameResEntity>> finishGame(Map<String, String> params) {
        return apiService.finishGame(buildRequestBody(params));
    }

    public Observable<BaseBean<GetClockHomeworkUploadAuthResEntity>> getClockHomeworkUploadAuth(Map<String, String> params) {
        return apiService.getClockHomeworkUploadAuth(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnAfterSessionResultResEntity>> getEnAfterSessionResult(Map<String, String> params) {
        return apiService.getEnAfterSessionResult(buildRequestBody(params));
    }

    public Observable<BaseBean<GetIndexReviewNoticeListResEntity>> getIndexReviewNoticeList(Map<String, String> params) {
        return apiService.getIndexReviewNoticeList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>> getPrimarySchoolEnglishWordType(Map<String, String> params) {
        return apiService.getPrimarySchoolEnglishWordType(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuQuestionAnswerHtmlResEntity>> getTiKuQuestionAnswerHtml(Map<String, String> params) {
        return apiService.getTiKuQuestionAnswerHtml(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> liveBuff(Map<String, String> params) {
        return apiService.liveBuff(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setImTiKuComposePaperFlag(Map<String, String> params) {
        return apiService.setImTiKuComposePaperFlag(buildRequestBody(params));
    }

    public Observable<BaseBean<AddTiKuBasketResEntity>> addTiKuBasket(Map<String, String> params) {
        return apiService.addTiKuBasket(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delBookWord(Map<String, String> params) {
        return apiService.delBookWord(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> finishHomework(Map<String, String> params) {
        return apiService.finishHomework(buildRequestBody(params));
    }

    public Observable<BaseBean<GetClockJobDetailResEntity>> getClockJobDetail(Map<String, String> params) {
        return apiService.getClockJobDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatAsrTokenResEntity>> getEnChatAsrToken(Map<String, String> params) {
        return apiService.getEnChatAsrToken(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPublicVideoInfoResEntity>> getPublicVideoInfo(Map<String, String> params) {
        return apiService.getPublicVideoInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTiKuSubjectKnowledgeTreeResEntity>> getTiKuSubjectKnowledgeTree(Map<String, String> params) {
        return apiService.getTiKuSubjectKnowledgeTree(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> lockBdVideo(Map<String, String> params) {
        return apiService.lockBdVideo(buildRequestBody(params));
    }

    public Observable<BaseBean<SetImTiKuPharseSubjectResEntity>> setImTiKuPharseSubject(Map<String, String> params) {
        return apiService.setImTiKuPharseSubject(buildRequestBody(params));
    }

    public Observable<BaseBean<AddUserCtTagResEntity>> addUserCtTag(Map<String, String> params) {
        return apiService.addUserCtTag(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delClockHomework(Map<String, String> params) {
        return apiService.delClockHomework(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> followUser(Map<String, String> params) {
        return apiService.followUser(buildRequestBody(params));
    }

    public Observable<BaseBean<GetComposePaperFileResEntity>> getComposePaperFile(Map<String, String> params) {
        return apiService.getComposePaperFile(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatDialogueChatListResEntity>> getEnChatDialogueChatList(Map<String, String> params) {
        return apiService.getEnChatDialogueChatList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetInternalDocDetailResEntity>> getInternalDocDetail(Map<String, String> params) {
        return apiService.getInternalDocDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPublicVideoListResEntity>> getPublicVideoList(Map<String, String> params) {
        return apiService.getPublicVideoList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetTopicReplyListResEntity>> getTopicReplyList(Map<String, String> params) {
        return apiService.getTopicReplyList(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> lockXsMatchCourse(Map<String, String> params) {
        return apiService.lockXsMatchCourse(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setImTiKuResultPic(Map<String, String> params) {
        return apiService.setImTiKuResultPic(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> addVideoDoubt(Map<String, String> params) {
        return apiService.addVideoDoubt(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delCourseCard(Map<String, String> params) {
        return apiService.delCourseCard(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> forbidUserContentChat(Map<String, String> params) {
        return apiService.forbidUserContentChat(buildRequestBody(params));
    }

    public Observable<BaseBean<GetComposePaperListResEntity>> getComposePaperList(Map<String, String> params) {
        return apiService.getComposePaperList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatDialogueListResEntity>> getEnChatDialogueList(Map<String, String> params) {
        return apiService.getEnChatDialogueList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetInternalDocListResEntity>> getInternalDocList(Map<String, String> params) {
        return apiService.getInternalDocList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetPublicVideoUrlResEntity>> getPublicVideoUrl(Map<String, String> params) {
        return apiService.getPublicVideoUrl(buildRequestBody(params));
    }

    /**
     * Decodes into GetDictationContentTypeResEntity even though the method and endpoint names use
     * Tx. Changes to the result type belong in that Dictation-named class.
     */
    public Observable<BaseBean<GetDictationContentTypeResEntity>> getTxContentType(Map<String, String> params) {
        return apiService.getTxContentType(buildRequestBody(params));
    }

    public Observable<BaseBean<ModifyUserCtTagResEntity>> modifyUserCtTag(Map<String, String> params) {
        return apiService.modifyUserCtTag(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setLiveResolution(Map<String, String> params) {
        return apiService.setLiveResolution(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> addVideoMark(Map<String, String> params) {
        return apiService.addVideoMark(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delCourseCardSet(Map<String, String> params) {
        return apiService.delCourseCardSet(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> forbidUserCourseChat(Map<String, String> params) {
        return apiService.forbidUserCourseChat(buildRequestBody(params));
    }

    public Observable<BaseBean<GetComposePaperQuestionListResEntity>> getComposePaperQuestionList(Map<String, String> params) {
        return apiService.getComposePaperQuestionList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatFyDataResEntity>> getEnChatFyData(Map<String, String> params) {
        return apiService.getEnChatFyData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetJoinRoomParamResEntity>> getJoinRoomParam(Map<String, String> params) {
        return apiService.getJoinRoomParam(buildRequestBody(params));
    }

    public Observable<BaseBean<GetRealNoHandPicUrlResEntity>> getRealNoHandPicUrl(Map<String, String> params) {
        return apiService.getRealNoHandPicUrl(buildRequestBody(params));
    }

    /**
     * As with getTxContentType, the result class carries a Dictation name,
     * GetDictationCustomContentListResEntity, not a Tx one.
     */
    public Observable<BaseBean<GetDictationCustomContentListResEntity>> getTxCustomContentList(Map<String, String> params) {
        return apiService.getTxCustomContentList(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> moveGoodsToUser(Map<String, String> params) {
        return apiService.moveGoodsToUser(buildRequestBody(params));
    }

    public Observable<BaseBean<SetNewCardSetResEntity>> setNewCardSet(Map<String, String> params) {
        return apiService.setNewCardSet(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> addWordToBook(Map<String, String> params) {
        return apiService.addWordToBook(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delCourseNote(Map<String, String> params) {
        return apiService.delCourseNote(buildRequestBody(params));
    }

    public Observable<BaseBean<GetBdcIndexDataResEntity>> getBdcIndexData(Map<String, String> params) {
        return apiService.getBdcIndexData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCompositionCorrectionHistoryResEntity>> getCompositionCorrectionHistory(Map<String, String> params) {
        return apiService.getCompositionCorrectionHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatIndexResEntity>> getEnChatIndex(Map<String, String> params) {
        return apiService.getEnChatIndex(buildRequestBody(params));
    }

    public Observable<BaseBean<GetKeWenFilterResEntity>> getKeWenFilter(Map<String, String> params) {
        return apiService.getKeWenFilter(buildRequestBody(params));
    }

    /**
     * Converts a String map into a JSON RequestBody. Every wrapper except the multipart,
     * stream-free positional ones calls it, so a change here alters the body of nearly every
     * request. The map must not be null, since its entries are read directly.
     */
    public final RequestBody buildRequestBody(Map<String, String> jsonStr) {
        long timestamp = System.currentTimeMillis() / 1000;
        // Timestamped copy of the non-empty parameters; the body below is built from jsonStr alone
        Map<String, String> map = new HashMap<>();
        map.put("ts", String.valueOf(timestamp));
        for (Map.Entry<String, String> entry : jsonStr.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!StringUtils2.isEmptyOrNull(key) && !StringUtils2.isEmptyOrNull(value)) {
                map.put(key, value);
            }
        }

        // The body is built from the caller's map in its iteration order. Keys that are null or
        // empty are skipped, and every value is put as a string.
        JSONObject jsonObject = new JSONObject();
        // The try covers the whole loop, so a JSONException stops it and the body holds whatever
        // was put before. The failure is only printed, and the request still goes out.
        try {
            for (Map.Entry<String, String> entry : jsonStr.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Only the key is checked here, so an empty value is sent as "". With Android's
                // org.json, a null value passed to put removes the key rather than writing JSON
                // null. Example: a map with page "1", q "" and an empty key mapped to "x" yields
                // the body {"page":"1","q":""}.
                if (!StringUtils2.isEmptyOrNull(key)) {
                    jsonObject.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // RequestBody.create also uses the charset in this media type to encode the string, so
        // non-ASCII values go out as UTF-8 bytes.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // toString escapes quotes and control characters in values. A value that is itself JSON
        // text arrives as a string, not as a nested object.
        return RequestBody.create(mediaType, jsonObject.toString());
    }

    public Observable<BaseBean<GetTXCustomDataListResEntity>> getTxCustomDataList(Map<String, String> params) {
        return apiService.getTxCustomDataList(buildRequestBody(params));
    }

    public Observable<BaseBean<NewLiveQaResEntity>> newLiveQa(Map<String, String> params) {
        return apiService.newLiveQa(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setNoticeMessageRead(Map<String, String> params) {
        return apiService.setNoticeMessageRead(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> batchDeleteCtReviewPaper(Map<String, String> params) {
        return apiService.batchDeleteCtReviewPaper(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delCt(Map<String, String> params) {
        return apiService.delCt(buildRequestBody(params));
    }

    public Observable<BaseBean<Get24CalendarDataResEntity>> get24CalendarData(Map<String, String> params) {
        return apiService.get24CalendarData(buildRequestBody(params));
    }

    public Observable<BaseBean<GetContentChatMsgInfoResEntity>> getContentChatMsgInfo(Map<String, String> params) {
        return apiService.getContentChatMsgInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatRobotChatReplyResEntity>> getEnChatRobotChatReply(Map<String, String> params) {
        return apiService.getEnChatRobotChatReply(buildRequestBody(params));
    }

    public Observable<BaseBean<GetKeWenListResEntity>> getKeWenList(Map<String, String> params) {
        return apiService.getKeWenList(buildRequestBody(params));
    }

    /**
     * The setting that points the app at a stand-in server: a system property holding its base
     * URL, e.g. -Dstudentapp.api.host=http://127.0.0.1:8089 . It is read when the client is built
     * (the first getInstance), and then the scheme, host and port of every request are replaced by
     * those of this URL; the path stays. Unset or unparsable, the hosts in ApiService stay.
     */
    public static final String API_HOST_PROPERTY = "studentapp.api.host";

    /**
     * Returns the parsed override or null. createRetrofit and standInUrl both decide from this
     * result alone.
     */
    public static HttpUrl standInHost() {
        // Read on every call, not cached. createRetrofit reads it once while the singleton is
        // built, while standInUrl reads it each time, so setting the property later changes
        // standInUrl results but not where API calls go.
        String host = System.getProperty(API_HOST_PROPERTY);
        // A null or empty property means no override. A non-empty value that HttpUrl.parse cannot
        // read, such as one without an http or https scheme, also yields null and leaves hosts
        // alone without any error.
        return StringUtils2.isEmptyOrNull(host) ? null : HttpUrl.parse(host);
    }

    /**
     * The same setting for an address the app calls with its own client or hands to a player:
     * with it, the scheme, host and port of the stand-in, the path and query as they are; without
     * it (or for an unparsable address), the address unchanged.
     */
    public static String standInUrl(String url) {
        HttpUrl standIn = standInHost();
        // The address is parsed only when an override exists. With none, the address comes back
        // exactly as given, even if it is malformed.
        HttpUrl parsed = standIn == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        // The port comes from the override URL, which reports its scheme's default when none is
        // written. An override on plain http with no port sends the rewritten address to port 80.
        // The three setters leave path, query and fragment untouched.
        return parsed.newBuilder().scheme(standIn.scheme()).host(standIn.host()).port(standIn.port()).build().toString();
    }

    /**
     * Builds the one Retrofit instance behind apiService. It runs via createApi when the singleton
     * is constructed, so every setting here, including the override check, is fixed for the shared
     * instance from then on. Connect and read timeouts are 300 s each per attempt, and the write
     * timeout stays at OkHttp's default.
     */
    @NonNull
    public final Retrofit createRetrofit() {
        // BASIC logs the request line and the response status with timing, without headers or
        // bodies. The ssotoken header and JSON bodies therefore never appear in these logs.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();//日志拦截器
        logging.setLevel(level);

        // Interceptors run in the order added. Logging wraps the header interceptor, so each call
        // is logged once with its original URL and with the final response after any retries, not
        // once per attempt. NO_PROXY makes every connection direct and ignores any system proxy
        // setting.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(logging)
                .addInterceptor(chain -> {
                    // addHeader appends rather than replaces, so a same-named header set by
                    // ApiService stays next to the added one. Each value is read from FileUtils3
                    // per request, so a token saved after login applies to the next call without
                    // rebuilding the client. A null value makes addHeader throw.
                    Request request = chain.request();
                    // 添加请求头
                    request = request.newBuilder()
                            .addHeader("User-Agent", FileUtils3.getUserAgent())
                            .addHeader("ssotoken", FileUtils3.getSsoToken())
                            .addHeader("appchannel", FileUtils3.appChannel)
                            .addHeader("devicecode", FileUtils3.getDeviceCode())
                            .build();
                    // The token is fetched again only for this log line, which prints *** when a
                    // token exists and nothing when it is null or empty. The token value itself
                    // never reaches the log.
                    String ssoToken = FileUtils3.getSsoToken();
                    Logger.log("ssotoken", "intercept------ssotoken- " + (StringUtils2.isEmptyOrNull(ssoToken) ? "" : "***"));
                    // This is the first attempt. Calling chain.proceed again below is allowed
                    // because this is an application interceptor, not a network interceptor.
                    Response response = chain.proceed(request);
                    // 请求重试逻辑
                    int retryCount = 0;
                    // Retries any non-2xx status, 4xx included, up to three more times. A server
                    // that keeps answering 503 is asked four times over about 1.5 s of sleeps, and
                    // the fourth response is returned. An IOException from proceed is not caught
                    // here and ends the call at once.
                    while (!response.isSuccessful() && retryCount < 3) {
                        // 延迟一段时间
                        try {
                            Logger.log("intercept", "intercept------Request is not successful - " + retryCount);
                            retryCount++;
                            // The pause blocks the thread the Observable was subscribed on. An
                            // interrupt only cuts the pause short, since retryCount was already
                            // raised and the next attempt still follows.
                            Thread.sleep(500); // 等待 500 毫秒
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The failed response is closed before the next attempt so its connection
                        // and body are released rather than left open across retries.
                        response.close();
                        // 重新发起请求
                        response = chain.proceed(request);
                    }
                    // Returns the last response, success or not. For a still-failing status,
                    // Retrofit's RxJava adapter turns it into an HttpException on the Observable
                    // instead of a BaseBean.
                    return response;
                })
                .connectTimeout(300L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .build();
        // With the stand-in setting, every call goes to that server instead of the hosts written
        // in ApiService; without it the client above is used as it is.
        HttpUrl standIn = standInHost();
        // The override interceptor is added after the header interceptor, so it runs innermost.
        // Every retry passes through it and goes to the override host, while the logging
        // interceptor still reports the ApiService host. newBuilder keeps the first client's pool,
        // dispatcher and other settings.
        if (standIn != null) {
            client = client.newBuilder().addInterceptor(chain -> {
                Request request = chain.request();
                // An https request rewritten to an http override also drops TLS for that call. The
                // Host header OkHttp adds follows the rewritten URL.
                HttpUrl url = request.url().newBuilder()
                        .scheme(standIn.scheme())
                        .host(standIn.host())
                        .port(standIn.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            }).build();
        }

        // Retrofit tries its built-in converters before ResponseConverterFactory, so ResponseBody
        // results such as getCoursewareStream bypass it and BaseBean results go through it.
        // RxJavaCallAdapterFactory.create() gives Observables that run the call synchronously on
        // the subscribing thread, so callers pick the thread with subscribeOn. Relative paths in
        // ApiService resolve against the base URL; absolute ones replace it.
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("https://api.tutor.example")
                .build();
    }

    public Observable<BaseBean<GetTxStatResEntity>> getTxStat(Map<String, String> params) {
        return apiService.getTxStat(buildRequestBody(params));
    }

    public Observable<BaseBean<OpenMatchCourseResEntity>> openMatchCourse(Map<String, String> params) {
        return apiService.openMatchCourse(buildRequestBody(params));
    }

    /**
     * A single-item status write. Concurrent calls for different items are independent requests,
     * and this class does not serialize them.
     */
    public Observable<BaseBean<String>> setOneItemTxStatus(Map<String, String> params) {
        return apiService.setOneItemTxStatus(buildRequestBody(params));
    }

    /**
     * The phone number goes into the JSON body as a string. Leading zeros and a plus sign are
     * kept, because nothing converts values to numbers.
     */
    public Observable<BaseBean<String>> bindPhoneNumber(Map<String, String> params) {
        return apiService.bindPhoneNumber(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delCtReviewPaper(Map<String, String> params) {
        return apiService.delCtReviewPaper(buildRequestBody(params));
    }

    public Observable<BaseBean<Get24TopicLineResEntity>> get24TopicLine(Map<String, String> params) {
        return apiService.get24TopicLine(buildRequestBody(params));
    }

    public Observable<BaseBean<GetContentMeetingIdResEntity>> getContentMeetingId(Map<String, String> params) {
        return apiService.getContentMeetingId(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatSceneInfoResEntity>> getEnChatSceneInfo(Map<String, String> params) {
        return apiService.getEnChatSceneInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetKfSelectListResEntity>> getKfSelectList(Map<String, String> params) {
        return apiService.getKfSelectList(buildRequestBody(params));
    }

    /**
     * Runs from the apiService field initializer. It builds a new Retrofit and client stack on
     * every call, so calling it again yields an independent ApiService, not the shared one.
     */
    public final ApiService createApi() {
        return createRetrofit().create(ApiService.class);
    }

    public Observable<BaseBean<GetUploadAuthResEntity>> getUploadAuth(Map<String, String> params) {
        return apiService.getUploadAuth(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> openNoteVip(Map<String, String> params) {
        return apiService.openNoteVip(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setOpenAiModel(Map<String, String> params) {
        return apiService.setOpenAiModel(buildRequestBody(params));
    }

    /**
     * Returns LoginResEntity like the login calls, so a successful bind can be handled by the same
     * code that stores a login result.
     */
    public Observable<BaseBean<LoginResEntity>> bindWxPhoneNumber(Map<String, String> params) {
        return apiService.bindWxPhoneNumber(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delCtSubject(Map<String, String> params) {
        return apiService.delCtSubject(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAdminGoodsInfoResEntity>> getAdminGoodsInfo(Map<String, String> params) {
        return apiService.getAdminGoodsInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseAnKiListResEntity>> getCourseAnKiList(Map<String, String> params) {
        return apiService.getCourseAnKiList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatSetVoiceStreamResEntity>> getEnChatSetVoiceStream(Map<String, String> params) {
        return apiService.getEnChatSetVoiceStream(buildRequestBody(params));
    }

    public Observable<BaseBean<GetKfUrlResEntity>> getKfUrl(Map<String, String> params) {
        return apiService.getKfUrl(buildRequestBody(params));
    }

    public Observable<BaseBean<GetReviewCardSetListForAddCardResEntity>> getReviewCardSetListForAddCard(Map<String, String> params) {
        return apiService.getReviewCardSetListForAddCard(buildRequestBody(params));
    }

    public Observable<BaseBean<GetUserAllAddressResEntity>> getUserAllAddress(Map<String, String> params) {
        return apiService.getUserAllAddress(buildRequestBody(params));
    }

    /**
     * Applying and cancelling (paperAnalysisCancel below) are separate String-payload calls.
     * Neither reads the state the other leaves, so the caller must track which one was sent last.
     */
    public Observable<BaseBean<String>> paperAnalysisApply(Map<String, String> params) {
        return apiService.paperAnalysisApply(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setReviewSetInfo(Map<String, String> params) {
        return apiService.setReviewSetInfo(buildRequestBody(params));
    }

    /**
     * Shares BJYJoinRoomResEntity with getBjyJoinRoom but reaches its own endpoint.
     */
    public Observable<BaseBean<BJYJoinRoomResEntity>> bjyJoinRoom(Map<String, String> params) {
        return apiService.bjyJoinRoom(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delDictationCustomContent(Map<String, String> params) {
        return apiService.delDictationCustomContent(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAdminGoodsListResEntity>> getAdminGoodsList(Map<String, String> params) {
        return apiService.getAdminGoodsList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseCardInfoResEntity>> getCourseCardInfo(Map<String, String> params) {
        return apiService.getCourseCardInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatVoiceScoreDetailResEntity>> getEnChatVoiceScoreDetail(Map<String, String> params) {
        return apiService.getEnChatVoiceScoreDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetKnowledgeQuestionFilterResEntity>> getKnowledgeQuestionFilter(Map<String, String> params) {
        return apiService.getKnowledgeQuestionFilter(buildRequestBody(params));
    }

    public Observable<BaseBean<GetReviewListResEntity>> getReviewList(Map<String, String> params) {
        return apiService.getReviewList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetUserCtSubjectListResEntity>> getUserCtSubjectList(Map<String, String> params) {
        return apiService.getUserCtSubjectList(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> paperAnalysisCancel(Map<String, String> params) {
        return apiService.paperAnalysisCancel(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setStudyFinish(Map<String, String> params) {
        return apiService.setStudyFinish(buildRequestBody(params));
    }

    /**
     * All four branches return the same BrowseCoursewareDataEntity and send the full map, tabtype
     * and whiteboardengine included, as the body.
     */
    public Observable<BaseBean<BrowseCoursewareDataEntity>> browseCoursewareData(Map<String, String> params) {
        // Two string flags pick one of four endpoints: tabtype "public" against anything else,
        // then whiteboardengine "shengwang" against anything else. A map with tabtype "public" and
        // any other engine goes to getPublicCoursewareData, and a map with neither key goes to
        // getUserCoursewareData.
        if (Objects.equals(params.get("tabtype"), "public")) {
            if (Objects.equals(params.get("whiteboardengine"), "shengwang")) {
                return apiService.getPublicSwCoursewareData(buildRequestBody(params));
            }
            return apiService.getPublicCoursewareData(buildRequestBody(params));
        }
        if (Objects.equals(params.get("whiteboardengine"), "shengwang")) {
            return apiService.getUserSwCoursewareData(buildRequestBody(params));
        }
        return apiService.getUserCoursewareData(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delDictationTask(Map<String, String> params) {
        return apiService.delDictationTask(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAdminGoodsUserListResEntity>> getAdminGoodsUserList(Map<String, String> params) {
        return apiService.getAdminGoodsUserList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseCardListResEntity>> getCourseCardList(Map<String, String> params) {
        return apiService.getCourseCardList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatVoiceSetInfoResEntity>> getEnChatVoiceSetInfo(Map<String, String> params) {
        return apiService.getEnChatVoiceSetInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetKsCreaterTypeListResEntity>> getKsCreaterTypeList(Map<String, String> params) {
        return apiService.getKsCreaterTypeList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetReviewManageCourseListResEntity>> getReviewManageCourseList(Map<String, String> params) {
        return apiService.getReviewManageCourseList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetUserCtTagListResEntity>> getUserCtTagList(Map<String, String> params) {
        return apiService.getUserCtTagList(buildRequestBody(params));
    }

    /**
     * Whatever identifies the picture must be a string value in the map. buildRequestBody has no
     * slot for image bytes.
     */
    public Observable<BaseBean<Pic2TopicListResEntity>> pic2TopicList(Map<String, String> params) {
        return apiService.pic2TopicList(buildRequestBody(params));
    }

    public Observable<BaseBean<SetTiKuPharseSubjectResEntity>> setTiKuPharseSubject(Map<String, String> params) {
        return apiService.setTiKuPharseSubject(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> calculate24(Map<String, String> params) {
        return apiService.calculate24(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delEnChatDialogue(Map<String, String> params) {
        return apiService.delEnChatDialogue(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAdminLogListResEntity>> getAdminLogList(Map<String, String> params) {
        return apiService.getAdminLogList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseCardSetDetailResEntity>> getCourseCardSetDetail(Map<String, String> params) {
        return apiService.getCourseCardSetDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnChatWordInfoResEntity>> getEnChatWordInfo(Map<String, String> params) {
        return apiService.getEnChatWordInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetKsTopicResEntity>> getKsTopic(Map<String, String> params) {
        return apiService.getKsTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<GetReviewManageCourseVideoContentListResEntity>> getReviewManageCourseVideoContentList(Map<String, String> params) {
        return apiService.getReviewManageCourseVideoContentList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetUserDefaultAddressResEntity>> getUserDefaultAddress(Map<String, String> params) {
        return apiService.getUserDefaultAddress(buildRequestBody(params));
    }

    /**
     * Posting is a write that the retry loop may repeat on non-2xx replies. The same topic body
     * can be sent up to four times.
     */
    public Observable<BaseBean<PostNewTopicResEntity>> postNewTopic(Map<String, String> params) {
        return apiService.postNewTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setTopTopic(Map<String, String> params) {
        return apiService.setTopTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> cancelAttendActivity(Map<String, String> params) {
        return apiService.cancelAttendActivity(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delEnChatSession(Map<String, String> params) {
        return apiService.delEnChatSession(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAdminUserGoodsListResEntity>> getAdminUserGoodsList(Map<String, String> params) {
        return apiService.getAdminUserGoodsList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseCardSetListResEntity>> getCourseCardSetList(Map<String, String> params) {
        return apiService.getCourseCardSetList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnCourseFileListResEntity>> getEnCourseFileList(Map<String, String> params) {
        return apiService.getEnCourseFileList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetLiveHistoryResEntity>> getLiveHistory(Map<String, String> params) {
        return apiService.getLiveHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<GetReviewPaperCtListResEntity>> getReviewPaperCtList(Map<String, String> params) {
        return apiService.getReviewPaperCtList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetUserFavTopicListResEntity>> getUserFavTopicList(Map<String, String> params) {
        return apiService.getUserFavTopicList(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> postNewTopicReply(Map<String, String> params) {
        return apiService.postNewTopicReply(buildRequestBody(params));
    }

    /**
     * Returns SetUserAddressResEntity, while delUserAddress returns only a String. The two are
     * separate endpoints with no shared state here.
     */
    public Observable<BaseBean<SetUserAddressResEntity>> setUserAddress(Map<String, String> params) {
        return apiService.setUserAddress(buildRequestBody(params));
    }

    public Observable<BaseBean<CancelFavBBSTopicResEntity>> cancelFavBBSTopic(Map<String, String> params) {
        return apiService.cancelFavBBSTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delExportPage(Map<String, String> params) {
        return apiService.delExportPage(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAdminUserInfoResEntity>> getAdminUserInfo(Map<String, String> params) {
        return apiService.getAdminUserInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseChapterListResEntity>> getCourseChapterList(Map<String, String> params) {
        return apiService.getCourseChapterList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnglishWordBaseInfoResEntity>> getEnglishWordBaseInfo(Map<String, String> params) {
        return apiService.getEnglishWordBaseInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetLiveQaTypeListResEntity>> getLiveQaTypeList(Map<String, String> params) {
        return apiService.getLiveQaTypeList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetReviewSetInfoResEntity>> getReviewSetInfo(Map<String, String> params) {
        return apiService.getReviewSetInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetUserInfoResEntity>> getUserInfo(Map<String, String> params) {
        return apiService.getUserInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> putStepAResult(Map<String, String> params) {
        return apiService.putStepAResult(buildRequestBody(params));
    }

    public Observable<BaseBean<SetUserInfoResEntity>> setUserInfo(Map<String, String> params) {
        return apiService.setUserInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<CancelLikeBBSTopicResEntity>> cancelLikeBBSTopic(Map<String, String> params) {
        return apiService.cancelLikeBBSTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delFavFolder(Map<String, String> params) {
        return apiService.delFavFolder(buildRequestBody(params));
    }

    public Observable<BaseBean<GetZenbeZaDetailResEntity>> getZenbeZaDetail(Map<String, String> params) {
        return apiService.getZenbeZaDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseClassIdResEntity>> getCourseClassId(Map<String, String> params) {
        return apiService.getCourseClassId(buildRequestBody(params));
    }

    public Observable<BaseBean<GetEnglishWordVoiceUrlResEntity>> getEnglishWordVoiceUrl(Map<String, String> params) {
        return apiService.getEnglishWordVoiceUrl(buildRequestBody(params));
    }

    public Observable<BaseBean<GetLiveStudentCountResEntity>> getLiveStudentCount(Map<String, String> params) {
        return apiService.getLiveStudentCount(buildRequestBody(params));
    }

    public Observable<BaseBean<GetRobotReplyResEntity>> getRobotReply(Map<String, String> params) {
        return apiService.getRobotReply(buildRequestBody(params));
    }

    public Observable<BaseBean<GetUserPaperListResEntity>> getUserPaperList(Map<String, String> params) {
        return apiService.getUserPaperList(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> putStepBResult(Map<String, String> params) {
        return apiService.putStepBResult(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setVodDoubtIgnore(Map<String, String> params) {
        return apiService.setVodDoubtIgnore(buildRequestBody(params));
    }

    /**
     * Old and new passwords travel only in the JSON body, which the BASIC logging level keeps out
     * of logs. The request line alone is printed.
     */
    public Observable<BaseBean<String>> changePassword(Map<String, String> params) {
        return apiService.changePassword(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delFxDicHistory(Map<String, String> params) {
        return apiService.delFxDicHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAiDrawAliPayResEntity>> getAiDrawAliPay(Map<String, String> params) {
        return apiService.getAiDrawAliPay(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseContentInfoResEntity>> getCourseContentInfo(Map<String, String> params) {
        return apiService.getCourseContentInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetErrorReasonListResEntity>> getErrorReasonList(Map<String, String> params) {
        return apiService.getErrorReasonList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetLiveStudentListResEntity>> getLiveStudentList(Map<String, String> params) {
        return apiService.getLiveStudentList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetRoomConfigResEntity>> getRoomConfig(Map<String, String> params) {
        return apiService.getRoomConfig(buildRequestBody(params));
    }

    /**
     * Wraps a List of RtcPublicDocEntity rather than one entity, like getRtcRoomList further down.
     */
    public Observable<BaseBean<List<RtcPublicDocEntity>>> getUserPublicDocList(Map<String, String> params) {
        return apiService.getUserPublicDocList(buildRequestBody(params));
    }

    /**
     * Shares LoginResEntity with smsLogin, wxPhoneLogin and bindWxPhoneNumber. The password goes
     * in the body, which is not logged at BASIC level.
     */
    public Observable<BaseBean<LoginResEntity>> pwdLogin(Map<String, String> params) {
        return apiService.pwdLogin(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> shareTopic(Map<String, String> params) {
        return apiService.shareTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> changePhoneNumber(Map<String, String> params) {
        return apiService.changePhoneNumber(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delHomeworkVoice(Map<String, String> params) {
        return apiService.delHomeworkVoice(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAiDrawCanUsePointResEntity>> getAiDrawCanUsePoint(Map<String, String> params) {
        return apiService.getAiDrawCanUsePoint(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseContentTypeListResEntity>> getCourseContentTypeList(Map<String, String> params) {
        return apiService.getCourseContentTypeList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetExBookVoiceResEntity>> getExBookVoice(Map<String, String> params) {
        return apiService.getExBookVoice(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMarketCourseAliPayResEntity>> getMarketCourseAliPay(Map<String, String> params) {
        return apiService.getMarketCourseAliPay(buildRequestBody(params));
    }

    /**
     * Third of the calls decoding into SmallClassRotationStateEntity. It reads state through its
     * own endpoint rather than reusing a result from requestSmallClassRotation.
     */
    public Observable<BaseBean<SmallClassRotationStateEntity>> getRotationState(Map<String, String> params) {
        return apiService.getRotationState(buildRequestBody(params));
    }

    public Observable<BaseBean<GetUserTopicListResEntity>> getUserTopicList(Map<String, String> params) {
        return apiService.getUserTopicList(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> registerPhoneNumber(Map<String, String> params) {
        return apiService.registerPhoneNumber(buildRequestBody(params));
    }

    public Observable<BaseBean<ShowRtcRoomResEntity>> showRtcRoom(Map<String, String> params) {
        return apiService.showRtcRoom(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> checkAppVersion(Map<String, String> params) {
        return apiService.checkAppVersion(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delImBroadcastMsg(Map<String, String> params) {
        return apiService.delImBroadcastMsg(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAiDrawWxPayResEntity>> getAiDrawWxPay(Map<String, String> params) {
        return apiService.getAiDrawWxPay(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseContentVideoUrlResEntity>> getCourseContentVideoUrl(Map<String, String> params) {
        return apiService.getCourseContentVideoUrl(buildRequestBody(params));
    }

    public Observable<BaseBean<GetExportListResEntity>> getExportList(Map<String, String> params) {
        return apiService.getExportList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMarketCourseInfoResEntity>> getMarketCourseInfo(Map<String, String> params) {
        return apiService.getMarketCourseInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<GetRtcReviewPlanListResEntity>> getRtcReviewPlanList(Map<String, String> params) {
        return apiService.getRtcReviewPlanList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetUserVodDoubtListResEntity>> getUserVodDoubtList(Map<String, String> params) {
        return apiService.getUserVodDoubtList(buildRequestBody(params));
    }

    public Observable<BaseBean<RemoveCourseChatMsgResEntity>> removeCourseChatMsg(Map<String, String> params) {
        return apiService.removeCourseChatMsg(buildRequestBody(params));
    }

    /**
     * Same result type as pwdLogin. The code travels in the JSON body and never appears in the
     * HTTP log.
     */
    public Observable<BaseBean<LoginResEntity>> smsLogin(Map<String, String> params) {
        return apiService.smsLogin(buildRequestBody(params));
    }

    public Observable<BaseBean<CheckBDVideoIsVipResEntity>> checkBDVideoIsVip(Map<String, String> params) {
        return apiService.checkBDVideoIsVip(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> delImComposePaper(Map<String, String> params) {
        return apiService.delImComposePaper(buildRequestBody(params));
    }

    public Observable<BaseBean<GetAiJtAllBookCoverResEntity>> getAiJtAllBookCover(Map<String, String> params) {
        return apiService.getAiJtAllBookCover(buildRequestBody(params));
    }

    public Observable<BaseBean<GetCourseDetailResEntity>> getCourseDetail(Map<String, String> params) {
        return apiService.getCourseDetail(buildRequestBody(params));
    }

    public Observable<BaseBean<GetFavQuestionListResEntity>> getFavQuestionList(Map<String, String> params) {
        return apiService.getFavQuestionList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetMarketCourseWxPayResEntity>> getMarketCourseWxPay(Map<String, String> params) {
        return apiService.getMarketCourseWxPay(buildRequestBody(params));
    }

    /**
     * The payload is a List of RtcRoomEntity. The list comes straight from the decoded BaseBean,
     * with no filtering or sorting here.
     */
    public Observable<BaseBean<List<RtcRoomEntity>>> getRtcRoomList(Map<String, String> params) {
        return apiService.getRtcRoomList(buildRequestBody(params));
    }

    public Observable<BaseBean<GetVideoCardListResEntity>> getVideoCardList(Map<String, String> params) {
        return apiService.getVideoCardList(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> removeForbiddenUserContentChat(Map<String, String> params) {
        return apiService.removeForbiddenUserContentChat(buildRequestBody(params));
    }

    /**
     * Decodes into StartAIAgentResEntity. Like every call, it is sent only when the returned
     * Observable is subscribed.
     */
    public Observable<BaseBean<StartAIAgentResEntity>> startAIAgent(Map<String, String> params) {
        return apiService.startAIAgent(buildRequestBody(params));
    }

    // The calls below serve app.contract models whose requests had no wrapper here; each packs
    // its map with buildRequestBody like the others.

    public Observable<BaseBean<String>> addGoodsUser(Map<String, String> params) {
        // Pairs by name with deleteGoodsUser below. Both post the same kind of map and return
        // String data, with nothing here checking the pair's order.
        return apiService.addGoodsUser(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> isTopicViewed(Map<String, String> params) {
        return apiService.isTopicViewed(buildRequestBody(params));
    }

    /**
     * A cancel is retried like any other call on a non-2xx reply, so the same cancel body may
     * reach the server up to four times.
     */
    public Observable<BaseBean<String>> cancelDidiTask(Map<String, String> params) {
        return apiService.cancelDidiTask(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> unrecommendTopic(Map<String, String> params) {
        return apiService.unrecommendTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> unsetTopTopic(Map<String, String> params) {
        return apiService.unsetTopTopic(buildRequestBody(params));
    }

    /**
     * Differs from delStudyLog above only in the endpoint reached. Both take a JSON map and return
     * String data.
     */
    public Observable<BaseBean<String>> clearStudyLog(Map<String, String> params) {
        return apiService.clearStudyLog(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> clearBdVideoHistory(Map<String, String> params) {
        return apiService.clearBdVideoHistory(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> confirmAddCourseWx(Map<String, String> params) {
        return apiService.confirmAddCourseWx(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> createCtSubject(Map<String, String> params) {
        return apiService.createCtSubject(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> deleteTiKuComposePaper(Map<String, String> params) {
        return apiService.deleteTiKuComposePaper(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> deleteCtComposePaper(Map<String, String> params) {
        return apiService.deleteCtComposePaper(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> deleteCtFromSource(Map<String, String> params) {
        return apiService.deleteCtFromSource(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> deleteDictationCustomWord(Map<String, String> params) {
        return apiService.deleteDictationCustomWord(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> deleteFavQuestion(Map<String, String> params) {
        return apiService.deleteFavQuestion(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> deleteGoodsUser(Map<String, String> params) {
        return apiService.deleteGoodsUser(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> deleteWrongBookItem(Map<String, String> params) {
        return apiService.deleteWrongBookItem(buildRequestBody(params));
    }

    /**
     * deleteFavQuestion below undoes nothing on this side. Both are plain String-payload requests,
     * and any UI state must be kept by the caller.
     */
    public Observable<BaseBean<String>> favQuestion(Map<String, String> params) {
        return apiService.favQuestion(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> finishReviewCt(Map<String, String> params) {
        return apiService.finishReviewCt(buildRequestBody(params));
    }

    /**
     * A purchase-like write going through the retry loop. A non-2xx reply after the server acted
     * can lead to repeated sends of the same body.
     */
    public Observable<BaseBean<String>> freeBuyCourse(Map<String, String> params) {
        return apiService.freeBuyCourse(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setMidjourneyOssImageUrl(Map<String, String> params) {
        return apiService.setMidjourneyOssImageUrl(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> markWrongWord(Map<String, String> params) {
        return apiService.markWrongWord(buildRequestBody(params));
    }

    /**
     * The exchange code goes as a JSON string value. Surrounding spaces are sent as typed, since
     * buildRequestBody trims nothing.
     */
    public Observable<BaseBean<String>> openVipWithExchangeCode(Map<String, String> params) {
        return apiService.openVipWithExchangeCode(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setStudyStart(Map<String, String> params) {
        return apiService.setStudyStart(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> deleteUserScene(Map<String, String> params) {
        return apiService.deleteUserScene(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> putStepCResult(Map<String, String> params) {
        return apiService.putStepCResult(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> recommendTopic(Map<String, String> params) {
        return apiService.recommendTopic(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> saveEnChatVoiceSet(Map<String, String> params) {
        return apiService.saveEnChatVoiceSet(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setTxReviewSetInfo(Map<String, String> params) {
        return apiService.setTxReviewSetInfo(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> saveDictationCustomData(Map<String, String> params) {
        return apiService.saveDictationCustomData(buildRequestBody(params));
    }

    /**
     * The message is sent as one JSON string value. The reply data comes back as a String, with no
     * entity type.
     */
    public Observable<BaseBean<String>> sendMessageToAi(Map<String, String> params) {
        return apiService.sendMessageToAi(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> sendUnlockSms(Map<String, String> params) {
        return apiService.sendUnlockSms(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setChatMode(Map<String, String> params) {
        return apiService.setChatMode(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setCourseReviewSet(Map<String, String> params) {
        return apiService.setCourseReviewSet(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setDidiTaskFinished(Map<String, String> params) {
        return apiService.setDidiTaskFinished(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setTxResultPic(Map<String, String> params) {
        return apiService.setTxResultPic(buildRequestBody(params));
    }

    /**
     * The push token arrives in the body, while the ssotoken header still comes from FileUtils3,
     * so both identities reach the server in one request.
     */
    public Observable<BaseBean<String>> setJpushToken(Map<String, String> params) {
        return apiService.setJpushToken(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> setOneCardReviewed(Map<String, String> params) {
        return apiService.setOneCardReviewed(buildRequestBody(params));
    }

    /**
     * The endpoint method is named leaveSmallClassRoom rather than matching this wrapper's name.
     * The result shares SmallClassRotationStateEntity with getRotationState.
     */
    public Observable<BaseBean<SmallClassRotationStateEntity>> leaveRoom(Map<String, String> params) {
        return apiService.leaveSmallClassRoom(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> stopFzRecord(Map<String, String> params) {
        return apiService.stopFzRecord(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> submitTiKuError(Map<String, String> params) {
        return apiService.submitTiKuError(buildRequestBody(params));
    }

    /**
     * Confirms with the caller's ssotoken header like confirmQrLogin, through a separate endpoint.
     */
    public Observable<BaseBean<String>> confirmTvLogin(Map<String, String> params) {
        return apiService.confirmTvLogin(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> unlockBdVideo(Map<String, String> params) {
        return apiService.unlockBdVideo(buildRequestBody(params));
    }

    public Observable<BaseBean<String>> updateFavFolderName(Map<String, String> params) {
        return apiService.updateFavFolderName(buildRequestBody(params));
    }

    /**
     * A time value goes in as text, for example "90", not as a JSON number. The server receives
     * exactly the string given.
     */
    public Observable<BaseBean<String>> uploadVideoSecond(Map<String, String> params) {
        return apiService.uploadVideoSecond(buildRequestBody(params));
    }

    /**
     * Error reports pass through the same retry loop, so a report answered with a non-2xx status
     * is sent up to four times.
     */
    public Observable<BaseBean<String>> reportVodError(Map<String, String> params) {
        return apiService.reportVodError(buildRequestBody(params));
    }
}
