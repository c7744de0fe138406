/*
 * Declares the app's HTTP client as a Retrofit service. Each method maps to one POST endpoint and
 * returns an RxJava 1 Observable of BaseBean wrapping that endpoint's result type. Every URL is
 * written in full, so Retrofit ignores any base URL set on its builder. Callers get an
 * implementation through Retrofit's create with a response converter and an RxJava call adapter
 * registered, build a RequestBody themselves, and subscribe; no request is sent before
 * subscription. All methods but getAiVoice2Text and voice2CommandByFile take one @Body that is
 * sent unchanged, while those two send multipart parts plus a type query parameter. The interface
 * holds no state, so any ordering between calls has to come from the caller's Rx chain.
 */
package app.api;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AboutUsResEntity;
import com.jalsafen.studentapp.entity.AddCompositionCorrectionResEntity;
import com.jalsafen.studentapp.entity.AddImTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.AddNewCardSetResEntity;
import com.jalsafen.studentapp.entity.AddTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.AddUserCtTagResEntity;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CheckBDVideoIsVipResEntity;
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
import com.jalsafen.studentapp.entity.GetCourseHdAppListResEntity;
import com.jalsafen.studentapp.entity.GetCourseKfUrlResEntity;
import com.jalsafen.studentapp.entity.GetCourseMsgListResEntity;
import com.jalsafen.studentapp.entity.GetCourseNoteListResEntity;
import com.jalsafen.studentapp.entity.GetCoursePayInfoResEntity;
import com.jalsafen.studentapp.entity.GetDalnoLioSetResEntity;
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
import com.jalsafen.studentapp.entity.GetLiveQaTypeListResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentCountResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentListResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseAliPayResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseInfoResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseWxPayResEntity;
import com.jalsafen.studentapp.entity.GetMeetingIdInfoResEntity;
import com.jalsafen.studentapp.entity.GetMindMapHistoryListResEntity;
import com.jalsafen.studentapp.entity.GetMineCourseListResEntity;
import com.jalsafen.studentapp.entity.GetMyNoteSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetMyOrderListResEntity;
import com.jalsafen.studentapp.entity.GetMyZjInfoResEntity;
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
import com.jalsafen.studentapp.entity.GetSoeCredentialResEntity;
import com.jalsafen.studentapp.entity.GetStudyHistoryResEntity;
import com.jalsafen.studentapp.entity.GetStudyStatResEntity;
import com.jalsafen.studentapp.entity.GetSubjectListResEntity;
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
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.LoginResEntity;
import com.jalsafen.studentapp.entity.ModifyUserCtTagResEntity;
import com.jalsafen.studentapp.entity.NewLiveQaResEntity;
import com.jalsafen.studentapp.entity.OpenMatchCourseResEntity;
import com.jalsafen.studentapp.entity.Pic2TopicListResEntity;
import com.jalsafen.studentapp.entity.PostNewTopicResEntity;
import com.jalsafen.studentapp.entity.RemoveCourseChatMsgResEntity;
import com.jalsafen.studentapp.entity.ResetBookStudyStatusResEntity;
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
import com.jalsafen.studentapp.entity.StartAIAgentResEntity;
import com.jalsafen.studentapp.entity.StartEnChatSceneResEntity;
import com.jalsafen.studentapp.entity.SysInitInfoEntity;
import com.jalsafen.studentapp.entity.TXClassRoomSwitchModeResEntity;
import com.jalsafen.studentapp.entity.TestEnChatUserSceneResEntity;
import com.jalsafen.studentapp.entity.TextToVoiceResEntity;
import com.jalsafen.studentapp.entity.VipDocObject2LinkResEntity;
import com.jalsafen.studentapp.entity.VodHelperText2ActionResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextByWstFileResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextOfOralPracticeResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextResEntity;
import com.jalsafen.studentapp.entity.WxLoginResEntity;
import com.jalsafen.studentapp.entity.GetDictationHomeTaskListResEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService
{

    //---------------------------------------------------------//

    /***-----==================== 用户相关 ==================-----***/

    /** 微信登录 */
    @POST( "https://api.learning.example/sso/wxlogin" )
    Observable<BaseBean<WxLoginResEntity>> wxLogin( @Body RequestBody body );

    /** 微信绑定手机号*/
    @POST( "https://api.learning.example/sso/wxbindphonenumber" )
    Observable<BaseBean<LoginResEntity>> wxBindPhoneNumber( @Body RequestBody body );

    /** 检查登录状态 */
    @POST( "https://api.learning.example/index/checkloginstatus" )
    Observable<BaseBean<String>> checkLoginStatus( @Body RequestBody body );

    /** 手机验证码登录 */
    @POST( "https://api.learning.example/sso/smscodelogin" )
    Observable<BaseBean<LoginResEntity>> loginBySmsCode( @Body RequestBody body );

    /** 密码登录 */
    @POST( "https://api.learning.example/sso/pwdlogin" )
    Observable<BaseBean<LoginResEntity>> loginByPwd( @Body RequestBody body );

    /** 获取短信验证码 */
    @POST( "https://api.learning.example/sso/getsmscode" )
    Observable<BaseBean<String>> getSmsCode( @Body RequestBody body );

    /** 检测短信验证码是否正确 */
    @POST( "https://api.learning.example/sso/checksmscodeIscorrect" )
    Observable<BaseBean<String>> checkSmsCode( @Body RequestBody body );

    /** 修改密码 */
    @POST( "https://api.learning.example/sso/modifypassword" )
    Observable<BaseBean<String>> updatePassword( @Body RequestBody body );

    /** 验证码设置密码 */
    @POST( "https://api.learning.example/sso/resetpwdwithsmscode" )
    Observable<BaseBean<String>> setPassword( @Body RequestBody body );

    /** 修改手机号码 */
    @POST( "https://api.learning.example/sso/changephonenumber" )
    Observable<BaseBean<String>> modifyPhone( @Body RequestBody body );

    /** 手机号码注册 */
    @POST( "https://api.learning.example/sso/phonenumberregnew" )
    Observable<BaseBean<String>> registerUser( @Body RequestBody body );

    /** 获取用户信息 */
    @POST( "https://api.learning.example/user/getuserinfo" )
    Observable<BaseBean<GetUserInfoResEntity>> getUserInfo( @Body RequestBody body );

    /** 上传用户信息 */
    @POST( "https://api.learning.example/user/setuserinfo" )
    Observable<BaseBean<SetUserInfoResEntity>> uploadUserInfo( @Body RequestBody body );

    /** 获取扫码动作 */
    @POST( "https://api.learning.example/appqr/ac2action" )
    Observable<BaseBean<GetScanCodeActionResEntity>> getScanCodeAction( @Body RequestBody body );

    /** 确认二维码登录 */
    @POST( "https://api.learning.example/user/conformqrlogin" )
    Observable<BaseBean<String>> confirmQrLogin( @Body RequestBody body );

    /** 确认电视端登录 */
    @POST( "https://api.learning.example/tvbase/conformlogin" )
    Observable<BaseBean<String>> confirmTvLogin( @Body RequestBody body );

    /**设置通知token*/
    @POST( "https://api.learning.example/user/setjpushtoken" )
    Observable<BaseBean<String>> setJPushToken( @Body RequestBody body );

    /** 提交建议 */
    @POST( "https://api.learning.example/user/addsuggestion" )
    Observable<BaseBean<String>> addSuggestion( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----==================== 兑换核销相关 ==================-----***/

    /** 核销 */
    @POST( "https://api.learning.example/user/writtenoffself" )
    Observable<BaseBean<String>> writtenOffSelf( @Body RequestBody body );

    /** 激活 */
    @POST( "https://api.learning.example/ctvip/openvipwithexchangecode" )
    Observable<BaseBean<String>> activateCode( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----==================== 首页相关 ==================-----***/

    /** 获取首页数据 */
    @POST( "https://api.learning.example/index/getindexdata" )
    Observable<BaseBean<GetHomeDataResEntity>> getIndexData( @Body RequestBody body );

    /** 获取全部链接列表*/
    @POST( "https://api.learning.example/index/getallqlink" )
    Observable<BaseBean<GetAllLinkResEntity>> getAllLink( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----==================== 相机相关 ==================-----***/

    /** 获取上传识别图片的auth数据 */
    @POST( "https://api.learning.example/ct/getrealnohandurl" )
    Observable<BaseBean<GetRealNoHandPicUrlResEntity>> getRealNoHandUrl( @Body RequestBody body );

    /** 获取图片的识别结果 */
    @POST( "https://api.learning.example/ct/getscanpicurl" )
    Observable<BaseBean<GetScanPicUrlResEntity>> getScanRes( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----==================== 搜索相关 ==================-----***/

    /** 获取搜索页初始化数据 */
    @POST( "https://api.learning.example/search/getsearchdefaultdata" )
    Observable<BaseBean<GetSearchDefaultDataResEntity>> getSearchDefaultData( @Body RequestBody body );

    /** 获取搜索结果 */
    @POST( "https://api.learning.example/search/contentsearch" )
    Observable<BaseBean<ContentSearchResEntity>> getSearchRes( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  直播课页面聊天相关 ==================-----***/

    /** 获取直播课在线学生人数 */
    @POST( "https://apil2.learning.example/course/getlivestudentcount" )
    Observable<BaseBean<GetLiveStudentCountResEntity>> getLiveStudentCount( @Body RequestBody body );

    /** 获取直播课在线学生列表 */
    @POST( "https://api.learning.example/course/getlivestudentlist" )
    Observable<BaseBean<GetLiveStudentListResEntity>> getLiveStudentList( @Body RequestBody body );

    /** 获取课程聊天记录消息数据 */
    @POST( "https://api.learning.example/contentchatmsg/getmsglistv2" )
    Observable<BaseBean<GetCourseMsgListResEntity>> getMsgList( @Body RequestBody body );

    /** 获取课程聊天的消息信息 */
    @POST( "https://api.learning.example/contentchatmsg/getmsginfo" )
    Observable<BaseBean<GetContentChatMsgInfoResEntity>> getMsgInfo( @Body RequestBody body );

    /** 撤回消息 */
    @POST( "https://api.learning.example/contentchatmsg/removemsg" )
    Observable<BaseBean<RemoveCourseChatMsgResEntity>> removeMsg( @Body RequestBody body );

    /** 禁言 */
    @POST( "https://api.learning.example/contentchatmsg/forbiddenusercontentchat" )
    Observable<BaseBean<String>> forbiddenToTalk( @Body RequestBody body );

    /** 获取已经禁言的用户列表 */
    @POST( "https://api.learning.example/contentchatmsg/getcontentchatforbiddenuserList" )
    Observable<BaseBean<List<CourseForbidUserEntity>>> getCourseForbidList( @Body RequestBody body );

    /** 取消禁言 */
    @POST( "https://api.learning.example/contentchatmsg/removeForbiddenusercontentchat" )
    Observable<BaseBean<String>> closeForbiddenToTalk( @Body RequestBody body );

    /** 发消息 */
    @POST( "https://api.learning.example/contentchatmsg/sendtextmsg" )
    Observable<BaseBean<SendTextMsgResEntity>> sendTextMsg( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  RTC房间相关 ==================-----***/

    /** 获取RTC房间配置 */
    @POST( "https://api.learning.example/rtcroom/getroomconfig" )
    Observable<BaseBean<GetRoomConfigResEntity>> getRoomConfig( @Body RequestBody body );

    /** 生成房间 */
    @POST( "https://api.learning.example/realtimeai/creatertcroom" )
    Observable<BaseBean<CreateRtcRoomResEntity>> createRtcRoom( @Body RequestBody body );

    /** 打开房间 */
    @POST( "https://api.learning.example/rtcroom/showrtcroom" )
    Observable<BaseBean<ShowRtcRoomResEntity>> showRtcRoom( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  Ai智能口语 ==================-----***/

    @POST( "https://api.learning.example/clockhomework/getSoeCredential" )
    Observable<BaseBean<GetSoeCredentialResEntity>> getSoeCredential( @Body RequestBody body );

    /** 开启AI语音对话 */
    @POST( "https://api.learning.example/realtimeai/startvoicechat" )
    Observable<BaseBean<StartAIAgentResEntity>> startAIAgent( @Body RequestBody body );

    /** 发送消息给AI */
    @POST( "https://api.learning.example/realtimeai/sendMessageToAi" )
    Observable<BaseBean<String>> sendMessageToAi( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  语音转文字  ==================-----***/

    /** 获取语音识别token */
    @POST( "https://api.learning.example/aienpractice/getasrtoken" )
    Observable<BaseBean<GetAsrTokenResEntity>> getChatAsrToken( @Body RequestBody body );

    /** 获取分页扫描信息 */
    @POST( "https://api.learning.example/ctbatch/getpagescaninfo" )
    Observable<BaseBean<GetPageScanInfoResEntity>> getPageScanInfo( @Body RequestBody body );

    /** 查看批量图片详情 */
    @POST( "https://api.learning.example/ctbatch/getrealnohandurl" )
    Observable<BaseBean<GetBatchRealNoHandPicUrlResEntity>> getBatchRealnohandurl( @Body RequestBody body );

    /** 获取单张图片详情 */
    @POST( "https://api.learning.example/userpaper/getpaperpicscaninfo" )
    Observable<BaseBean<GetPaperPicScanInfoResEntity>> getPaperPicScanInfo( @Body RequestBody body );

    /** 获取试卷的图片地址 */
    @POST( "https://api.learning.example/userpaper/getrealnohandurl" )
    Observable<BaseBean<GetPaperRealNoHandUrlResEntity>> getPaperRealurl( @Body RequestBody body );

    /** 获取AI口语练习识别结果 */
    @POST( "https://api.learning.example/openaivoice/getanswer" )
    @Multipart
    Observable<BaseBean<VoiceToTextByWstFileResEntity>> getAiVoice2Text( @PartMap Map<String, RequestBody> body, @Query( "type" ) String module );

    //---------------------------------------------------------//

    /***-----====================  英文课后相关  ==================-----***/

    /** 获取口语课程文件列表 */
    @POST( "https://api.learning.example/encourse/gettlfilelist" )
    Observable<BaseBean<GetEnCourseFileListResEntity>> getEnCourseFileList( @Body RequestBody body );

    /** 获取课后口语文件夹列表 */
    @POST( "https://api.learning.example/enaftercourse/getfolderlist" )
    Observable<BaseBean<GetEnAfterCourseFolderListResEntity>> getEnAfterCourseFolderList( @Body RequestBody body );

    /** 生成课后口语对话 */
    @POST( "https://api.learning.example/enaftercourse/createsession" )
    Observable<BaseBean<EnAfterCourseCreateSessionResEntity>> enAfterCourseCreateSession( @Body RequestBody body );

    /** 获取课后口语的一个任务 */
    @POST( "https://api.learning.example/Enaftercourse/getonetask" )
    Observable<BaseBean<GetEnAfterCourseOneTaskResEntity>> getEnAfterCourseOneTask( @Body RequestBody body );

    /** 完成课后口语的一个任务 */
    @POST( "https://api.learning.example/enaftercourse/finishtask" )
    Observable<BaseBean<FinishEnAfterCourseOneTaskResEntity>> finishEnAfterCourseOneTask( @Body RequestBody body );

    /** 获取口语对话结果 */
    @POST( "https://api.learning.example/enaftercourse/getsessionresult" )
    Observable<BaseBean<GetEnAfterSessionResultResEntity>> getEnAfterSessionResult( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  听写内容相关  ==================-----***/

    /** 生成听写任务 */
    @POST( "https://api.learning.example/tx/createtxtask" )
    Observable<BaseBean<CreateDictationTaskResEntity>> createDictationTask( @Body RequestBody body );

    /** 判断是否vip */
    @POST( "https://api.learning.example/kscreater/checkisvip" )
    Observable<BaseBean<CheckKsCreaterIsVipResEntity>> checkKsCreaterIsVip( @Body RequestBody body );

    /** 获取类型列表 */
    @POST( "https://api.learning.example/kscreater/getkstypelist" )
    Observable<BaseBean<GetKsCreaterTypeListResEntity>> getKsCreaterTypeList( @Body RequestBody body );

    /** 获取题目 */
    @POST( "https://api.learning.example/kscreater/getkstopic" )
    Observable<BaseBean<GetKsTopicResEntity>> getKsTopic( @Body RequestBody body );

    /**
     * Although it sits in the dictation group, this posts under the vipdoc prefix it shares with
     * getWlKcDocumentList, checkKcDocIsVip, wlVipDocObject2Link and getVipDocIndexTagList. Any
     * change to that prefix or host must be made here as well as on those methods.
     */
    @POST( "https://api.learning.example/vipdoc/getfiltertag" )
    Observable<BaseBean<GetVipDocumentFilterResEntity>> getVipDocumentFilter( @Body RequestBody body );

    /** 获取听写内容类型 */
    @POST( "https://api.learning.example/tx/gettxcontenttypes" )
    Observable<BaseBean<GetDictationContentTypeResEntity>> getDictationContentType( @Body RequestBody body );

    /** 获取诗词列表 */
    @POST( "https://api.learning.example/tx/gettslist" )
    Observable<BaseBean<GetTangPoetryListResEntity>> getTsList( @Body RequestBody body );

    /** 获取生词本内容类型 */
    @POST( "https://api.learning.example/tx/gettxcontenttypesforwrongbook" )
    Observable<BaseBean<GetNewWordBookTypeResEntity>> getNewWordBookType( @Body RequestBody body );

    /** 获取生词本列表 */
    @POST( "https://api.learning.example/tx/gettxwrongbooklist" )
    Observable<BaseBean<GetNewWordBookListResEntity>> getNewWordBookList( @Body RequestBody body );

    /** 获取音频设置信息 */
    @POST( "https://api.learning.example/exbook/getaudsetInfo" )
    Observable<BaseBean<GetExBookVoiceResEntity>> getExBookVoice( @Body RequestBody body );

    /** 获取听写设置数据 */
    @POST( "https://api.learning.example/tx/gettxsetinfo" )
    Observable<BaseBean<GetDictationSetInfoResEntity>> getDictationSetInfo( @Body RequestBody body );

    /** 获取单词识别校验结果 */
    @POST( "https://api.learning.example/entest/getcheckresult" )
    Observable<BaseBean<GetOcrWordCheckResultResEntity>> getOcrWordCheckResult( @Body RequestBody body );

    /** 重置单词书学习状态 */
    @POST( "https://api.learning.example/bdc/resetbookstudystatus" )
    Observable<BaseBean<ResetBookStudyStatusResEntity>> resetBookStudyStatus( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----==================== 菜单首页   ==============-----***/

    /** 获取通知列表 */
    @POST( "https://api.learning.example/notice/getnoticemessagelistv2" )
    Observable<BaseBean<GetNoticeMessageListResEntity>> getNoticeMsgList( @Body RequestBody body );

    /** 获取通知详情 */
    @POST( "https://api.learning.example/notice/getnoticemessagedata" )
    Observable<BaseBean<GetNoticeMessageDetailResEntity>> getNoticeMsgDetail( @Body RequestBody body );

    /** 获取学习历史 */
    @POST( "https://api.learning.example/studydata/getstudyhistory" )
    Observable<BaseBean<GetStudyHistoryResEntity>> getStudyHistory( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  作业录音相关  ==================-----***/

    /** 获取作业录音列表*/
    @POST( "https://api.learning.example/homeworkvoice/getvoicelist" )
    Observable<BaseBean<GetHomeWorkVoiceListResEntity>> getHomeWorkVoiceList( @Body RequestBody body );

    /** 修改家庭作业录音名称*/
    @POST( "https://api.learning.example/homeworkvoice/editname" )
    Observable<BaseBean<String>> setHWVoiceName( @Body RequestBody body );

    /** 删除家庭作业录音*/
    @POST( "https://api.learning.example/homeworkvoice/delvoice" )
    Observable<BaseBean<String>> deleteHWVoice( @Body RequestBody body );

    /** 保存家庭作业录音*/
    @POST( "https://api.learning.example/homeworkvoice/savevoice" )
    Observable<BaseBean<String>> saveHWVoice( @Body RequestBody body );

    /** 获取作文重新批改状态*/
    @POST( "https://api.learning.example/zwc/getagainpgstatus" )
    Observable<BaseBean<GetZwcAgainPgResEntity>> getAgainScoreStatus( @Body RequestBody body );

//---------------------------------------------------------//

    /***-----====================  作文批改 ==================-----***/

    /** 获取作文批改结果*/
    @POST( "https://api.learning.example/zwc/getzwpgresultv2" )
    Observable<BaseBean<GetZwPgResultResEntity>> getZwPgResultV2( @Body RequestBody body );

    /** 获取作文批改状态*/
    @POST( "https://api.learning.example/zwc/getzwpgstatus" )
    Observable<BaseBean<GetZwPgStatusResEntity>> getZwPgStatus( @Body RequestBody body );

    /** 获取作文批改记录*/
    @POST( "https://api.learning.example/zwc/getzwchistory" )
    Observable<BaseBean<GetCompositionCorrectionHistoryResEntity>> getZWCHistory( @Body RequestBody body );

    /** 提交作文批改*/
    @POST( "https://api.learning.example/zwc/addzwtocorrect" )
    Observable<BaseBean<AddCompositionCorrectionResEntity>> addZwCorrect( @Body RequestBody body );

    /** 删除作文批改记录*/
    @POST( "https://api.learning.example/zwc/delzwchistory" )
    Observable<BaseBean<String>> deleteZWCHistory( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  会议直播相关 ==================-----***/

    /** 获取首页直播数据*/
    @POST( "https://api.learning.example/ysx/getindexlivingdata" )
    Observable<BaseBean<GetIndexLivingDataResEntity>> getIndexLivingData( @Body RequestBody body );

    /** 获取初始化数据*/
    @POST( "https://api.learning.example/ysx/getysxinitinfo" )
    Observable<BaseBean<GetYsxInitInfoResEntity>> getYsxInitInfo( @Body RequestBody body );

    /** 获取会议id信息*/
    @POST( "https://api.learning.example/ysx/getmeetingidinfo" )
    Observable<BaseBean<GetMeetingIdInfoResEntity>> getMeetingIdInfo( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  首页科目 ==================-----***/

    /** 获取首页科目列表*/
    @POST( "https://api.learning.example/index/getindexsubjectlist" )
    Observable<BaseBean<GetSubjectListResEntity>> getSubjectList( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  学习统计 ==================-----***/

    /** 获取学习统计数据*/
    @POST( "https://api.learning.example/studydata/getstudystat" )
    Observable<BaseBean<GetStudyStatResEntity>> getStudyStat( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  消息系统 ==================-----***/

    /** 获取我的信息*/
    @POST( "https://api.learning.example/imsys/getmyzjinfo" )
    Observable<BaseBean<GetMyZjInfoResEntity>> getImSysMyZjInfo( @Body RequestBody body );

    /** 获取用户的聊天列表*/
    @POST( "https://api.learning.example/imsys/getchatlist" )
    Observable<BaseBean<GetImSysChatListResEntity>> getImSysChatList( @Body RequestBody body );

    /** 获取学生信息*/
    @POST( "https://api.learning.example/imsys/getstuinfo" )
    Observable<BaseBean<GetImSysStuInfoResEntity>> getImSysStudentInfo( @Body RequestBody body );

    /** 获取学生列表*/
    @POST( "https://api.learning.example/imsys/getmyclassstudents" )
    Observable<BaseBean<GetImSysStudentListResEntity>> getImSysStudentList( @Body RequestBody body );

    /** 获取消息信息*/
    @POST( "https://api.learning.example/imsys/getmsginfo" )
    Observable<BaseBean<GetImSysMsgInfoResEntity>> getImSysMsgInfo( @Body RequestBody body );

    /** 发送消息*/
    @POST( "https://api.learning.example/imsys/sendmsg" )
    Observable<BaseBean<ImSysSendMsgResEntity>> getImSysSendMsgRes( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  题库练习页 ==================-----***/

    /** 获取知识点树*/
    @POST( "https://api.learning.example/tiku/getpharsesubjectknowledgetree" )
    Observable<BaseBean<GetTiKuSubjectKnowledgeTreeResEntity>> getTiKuSubjectKnowledgeTree( @Body RequestBody body );

    /** 获取题目答案html*/
    @POST( "https://api.learning.example/tikushuati/getquestionquestionanswerhtml" )
    Observable<BaseBean<GetTiKuQuestionAnswerHtmlResEntity>> getTiKuQuestionAnswerHtml( @Body RequestBody body );

    /** 获取下拉选择数据*/
    @POST( "https://api.learning.example/tiku/getknowledgequestionfilter" )
    Observable<BaseBean<GetKnowledgeQuestionFilterResEntity>> getTiKuFilters( @Body RequestBody body );

    /** 获取知识点题目列表*/
    @POST( "https://api.learning.example/tiku/getknowledgequestionlist" )
    Observable<BaseBean<GetTiKuKnowledgeQuestionListResEntity>> getTiKuKnowledgeQuestionList( @Body RequestBody body );

    /** 获取题目详情*/
    @POST( "https://api.learning.example/tiku/getquestiondetailhtml" )
    Observable<BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity>> getTiKuKnowledgeQuestionHtml( @Body RequestBody body );

    /** 获取可选学段科目*/
    @POST( "https://api.learning.example/tiku/getpharsesubjectforselect" )
    Observable<BaseBean<GetTiKuPharseSubjectResEntity>> getTiKuPharseSubjectForSelect( @Body RequestBody body );

    /** 选择科目*/
    @POST( "https://api.learning.example/tiku/setmypharsesubject" )
    Observable<BaseBean<SetTiKuPharseSubjectResEntity>> setTiKuMypharseSubject( @Body RequestBody body );

    /** 上报题目异常*/
    @POST( "https://api.learning.example/tiku/submiterror" )
    Observable<BaseBean<String>> submitError( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  题库加入查看购物车 ==================-----***/

    /** 获取购物车数量*/
    @POST( "https://api.learning.example/tiku/getbasketcount" )
    Observable<BaseBean<GetTiKuBasketCountResEntity>> getTiKuBasketCount( @Body RequestBody body );

    /** 获取购物车列表*/
    @POST( "https://api.learning.example/tiku/getbasketquestionlist" )
    Observable<BaseBean<GetBasketQuestionListResEntity>> getBasketQuestionList( @Body RequestBody body );

    /** 从购物车删除*/
    @POST( "https://api.learning.example/tiku/delbasketquestion" )
    Observable<BaseBean<DelBasketQuestionResEntity>> delBasketQuestion( @Body RequestBody body );

    /** 加入购物车*/
    @POST( "https://api.learning.example/tiku/addbasket" )
    Observable<BaseBean<AddTiKuBasketResEntity>> addTikuBasket( @Body RequestBody body );

    /** 清空购物车*/
    @POST( "https://api.learning.example/tiku/clearbasket" )
    Observable<BaseBean<ClearBasketResEntity>> clearBasket( @Body RequestBody body );

    /** 生成试卷*/
    @POST( "https://api.learning.example/tiku/composepaper" )
    Observable<BaseBean<ComposePaperResEntity>> composePaper( @Body RequestBody body );

    /** 获取试卷文件*/
    @POST( "https://api.learning.example/tiku/getcomposepaperfile" )
    Observable<BaseBean<GetComposePaperFileResEntity>> getTikuComposePaperFile( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  同步题库 ==================-----***/

    /** 获取章节筛选数据*/
    @POST( "https://api.learning.example/imtikuqp/getbasechapterfilter" )
    Observable<BaseBean<GetImTiKuBaseChapterFilterResEntity>> getImTiKuBaseChapterFilter( @Body RequestBody body );

    /** 获取教材版本*/
    @POST( "https://api.learning.example/imtikuqp/geteditionlistforselect" )
    Observable<BaseBean<GetImTiKuEditionListResEntity>> getImTiKuEditionListForSelect( @Body RequestBody body );

    /** 获取可选学段科目*/
    @POST( "https://api.learning.example/imtikuqp/getpharsesubjectforselect" )
    Observable<BaseBean<GetImTiKuPharseSubjectResEntity>> getImTiKuPharseSubjectForSelect( @Body RequestBody body );

    /** 设置选择的学段科目*/
    @POST( "https://api.learning.example/imtikuqp/setmypharsesubject" )
    Observable<BaseBean<SetImTiKuPharseSubjectResEntity>> setImTiKuMypharseSubject( @Body RequestBody body );

    /** 获取列表数据*/
    @POST( "https://api.learning.example/imtikuqp/getqlist" )
    Observable<BaseBean<GetImTiKuQuestionListResEntity>> getImTiKuQuestionList( @Body RequestBody body );

    /** 获取题目详情*/
    @POST( "https://api.learning.example/imtikuqp/getquestiondetailhtml" )
    Observable<BaseBean<GetImTiKuQuestionHtmlResEntity>> getImTiKuQuestionDetailHtml( @Body RequestBody body );

    /** 加入购物车*/
    @POST( "https://api.learning.example/imtikuqp/addbasket" )
    Observable<BaseBean<AddImTiKuBasketResEntity>> addImTiKuBasket( @Body RequestBody body );

    /*** 获取购物车数量*/
    @POST( "https://api.learning.example/imtikuqp/getbasketcount" )
    Observable<BaseBean<GetImTiKuBasketCountResEntity>> getImTiKuBasketCount( @Body RequestBody body );

    /*** 获取购物车题目列表*/
    @POST( "https://api.learning.example/imtikuqp/getbasketquestionlist" )
    Observable<BaseBean<GetImTiKuBasketQuestionListResEntity>> getImTiKuBasketQuestionList( @Body RequestBody body );

    /*** 删除购物车数据题目*/
    @POST( "https://api.learning.example/imtikuqp/delbasketquestion" )
    Observable<BaseBean<DelImTiKuBasketQuestionResEntity>> delImTiKuBasketQuestion( @Body RequestBody body );

    /*** 清空购物车的数据*/
    @POST( "https://api.learning.example/imtikuqp/clearbasket" )
    Observable<BaseBean<ClearImTiKuBasketResEntity>> clearImTiKuBasket( @Body RequestBody body );

    /*** 生成试卷*/
    @POST( "https://api.learning.example/imtikuqp/composepaper" )
    Observable<BaseBean<ComposeImTikuPaperResEntity>> composeImTikuPaper( @Body RequestBody body );

    /*** 获取试卷文件*/
    @POST( "https://api.learning.example/imtikuqp/getcomposepaperfile" )
    Observable<BaseBean<GetImTikuComposePaperFileResEntity>> getImTikuComposePaperFile( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  直播课程页面 ==================-----***/

    /*** 获取课程班级id*/
    @POST( "https://api.learning.example/course/getcourseclassid" )
    Observable<BaseBean<GetCourseClassIdResEntity>> getClassId( @Body RequestBody body );

    /*** 获取客服url*/
    @POST( "https://api.learning.example/user/getkfurl" )
    Observable<BaseBean<GetKfUrlResEntity>> getKfUrl( @Body RequestBody body );

    /*** 获取课程详情*/
    @POST( "https://api.learning.example/course/getcoursedetail" )
    Observable<BaseBean<GetCourseDetailResEntity>> getCourseDetail( @Body RequestBody body );

    /*** 播放视频获取auth数据*/
    @POST( "https://api.learning.example/vod/getvidplayauth" )
    Observable<BaseBean<GetVideoPlayAuthResEntity>> getVideoPlayAuth( @Body RequestBody body );

    /*** 获取课程章节列表*/
    @POST( "https://api.learning.example/course/getcoursechapterlistv3" )
    Observable<BaseBean<GetCourseChapterListResEntity>> getCourseChapterListV3( @Body RequestBody body );

    /*** 添加视频标签*/
    @POST( "https://api.learning.example/course/addvideomark" )
    Observable<BaseBean<String>> addVideoMark( @Body RequestBody body );

    /*** 视频标签*/
    @POST( "https://api.learning.example/course/getvideomarklist" )
    Observable<BaseBean<GetVideoMarkListResEntity>> getVideoMarkList( @Body RequestBody body );

    /*** 删除标签*/
    @POST( "https://api.learning.example/course/delvideomark" )
    Observable<BaseBean<String>> deleteVideoMark( @Body RequestBody body );

    /*** 获取课程内容类型*/
    @POST( "https://api.learning.example/course/getcoursecontenttypelist" )
    Observable<BaseBean<GetCourseContentTypeListResEntity>> getCourseContentTypeList( @Body RequestBody body );

    /*** 添加视频疑问*/
    @POST( "https://api.learning.example/course/addVideodoubt" )
    Observable<BaseBean<String>> addVideoDoubt( @Body RequestBody body );

    /*** 视频疑问列表*/
    @POST( "https://api.learning.example/course/getvideodoubtlist" )
    Observable<BaseBean<GetVideoDoubtListResEntity>> getVideoDoubtList( @Body RequestBody body );

    /*** 设置直播清晰度*/
    @POST( "https://api.learning.example/course/setLiveResolution" )
    Observable<BaseBean<String>> setLiveResolution( @Body RequestBody body );

    /*** 获取默认标记文本*/
    @POST( "https://api.learning.example/course/getdefaultmarktxt" )
    Observable<BaseBean<GetDefaultMarkTxtResEntity>> getDefaultMarkTxt( @Body RequestBody body );

    /*** 设置聊天模式*/
    @POST( "https://api.learning.example/course/setchatmod" )
    Observable<BaseBean<String>> setChatMod( @Body RequestBody body );

    /*** 上报视频学习时长*/
    @POST( "https://api.learning.example/studydata/uploadvideosecond" )
    Observable<BaseBean<String>> uploadVideoSeconds( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  视频文档页面 ==================-----***/

    /***获取阿里直播状态*/
    @POST( "https://api.learning.example/course/getaliLivestatus" )
    Observable<BaseBean<GetAliLiveStatusResEntity>> getAliLiveStatus( @Body RequestBody body );

    /***获取疑问视频上传参数*/
    @POST( "https://api.learning.example/voddoubt/getvoduploadparam" )
    Observable<BaseBean<GetUploadAuthResEntity>> getUploadParam_wl( @Body RequestBody body );

    /***获取文档列表*/
    @POST( "https://api.learning.example/vipdoc/getdoclistv3" )
    Observable<BaseBean<GetDocumentListResEntity>> getWlKcDocumentList( @Body RequestBody body );

    /***获取文档IsVip*/
    @POST( "https://api.learning.example/vipdoc/checkisvip" )
    Observable<BaseBean<CheckDocIsVipResEntity>> checkKcDocIsVip( @Body RequestBody body );

    /***文档对象转链接*/
    @POST( "https://api.learning.example/vipdoc/vipdocobject2link" )
    Observable<BaseBean<VipDocObject2LinkResEntity>> wlVipDocObject2Link( @Body RequestBody body );

    /***获取疑问列表*/
    @POST( "https://api.learning.example/voddoubt/getalldatalist" )
    Observable<BaseBean<GetVodDoubtListResEntity>> getVodDoubtList( @Body RequestBody body );

    /***获取疑问详情*/
    @POST( "https://api.learning.example/voddoubt/getvoddoubtdetail" )
    Observable<BaseBean<GetVodDoubtDetailResEntity>> getVodDoubtDetail( @Body RequestBody body );

    /***获取疑问分类*/
    @POST( "https://api.learning.example/voddoubt/getvoddoubtlisttypes" )
    Observable<BaseBean<GetVodDoubtListTypeResEntity>> getVodDoubtListTypes( @Body RequestBody body );

    /** 获取用户疑问列表*/
    @POST( "https://api.learning.example/voddoubt/getuserdoubtlist" )
    Observable<BaseBean<GetUserVodDoubtListResEntity>> getUserVodDoubtList( @Body RequestBody body );

    /** 上报直播缓冲*/
    @POST( "https://api.learning.example/vod/livebuff" )
    Observable<BaseBean<String>> getLiveBuff( @Body RequestBody body );

    /** 获取课程内容视频地址*/
    @POST( "https://api.learning.example/course/getcoursecontentvideourl" )
    Observable<BaseBean<GetCourseContentVideoUrlResEntity>> getCourseContentVideoUrl( @Body RequestBody body );

    /*** 获取会员商品列表*/
    @POST( "https://api.learning.example/ctvip/getctvipv2goodslist" )
    Observable<BaseBean<GetVIPGoodsListResEntity>> getCtVipv2GoodsList( @Body RequestBody body );

    /** 免费购买课程*/
    @POST( "https://api.learning.example/orderpay/freebuycourse" )
    Observable<BaseBean<String>> freeBuyCourse( @Body RequestBody body );

    /** 确认添加课程*/
    @POST( "https://api.learning.example/course/confirmaddcoursewx" )
    Observable<BaseBean<String>> confirmAddCourseWx( @Body RequestBody body );

    /***rtc转发*/
    @POST( "https://api.learning.example/liveroomcall/sendvoice" )
    Observable<BaseBean<String>> sendRtcVoice( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  腾讯课堂页面 ==================-----***/

    /***腾讯课堂参数*/
    @POST( "https://api.learning.example/txsuperroom/getjoinparams" )
    Observable<BaseBean<GetTXClassRoomJoinParamsEntity>> getTxClassRoomJoinParams( @Body RequestBody body );

    /***切换模式*/
    @POST( "https://api.learning.example/txsuperroom/switchmode" )
    Observable<BaseBean<TXClassRoomSwitchModeResEntity>> txClassRoomSwitchMode( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  百家云课程页面 ==================-----***/

    /***百家云课堂参数*/
    @POST( "https://api.learning.example/baijiaroom/getBjJoinRoomParam" )
    Observable<BaseBean<BJYJoinRoomResEntity>> getBjYJoinLiveRoomParams( @Body RequestBody body );

    /***百家云回放参数*/
    @POST( "https://api.learning.example/baijiaroom/joinroomparam" )
    Observable<BaseBean<BJYJoinRoomResEntity>> getBjYPlayBackParams( @Body RequestBody body );

    /***百家云小班课参数*/
    @POST( "https://api.learning.example/baijiaroom/getsmallclassjoinparam" )
    Observable<BaseBean<GetJoinRoomParamResEntity>> getSmallClassJoinParam( @Body RequestBody body );

    /***第三方课堂参数*/
    @POST( "https://api.learning.example/baijiaroom/getdidijoinparam" )
    Observable<BaseBean<GetDiDiJoinParamResEntity>> getDiDiJoinParam( @Body RequestBody body );

    /***第三方停止任务*/
    @POST( "https://api.learning.example/diditearcher/stoptask" )
    Observable<BaseBean<String>> stopDiDiTask( @Body RequestBody body );

    /***一对一停止任务*/
    @POST( "https://api.learning.example/one2onetearcher/stoptask" )
    Observable<BaseBean<String>> stopOneToOneTask( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  百科相关 ==================-----***/

    /***获取百科资源列表*/
    @POST( "https://api.learning.example/fxdic/getreslist" )
    Observable<BaseBean<GetFxDicResListResEntity>> getFxDicResList( @Body RequestBody body );

    /***获取百科设置*/
    @POST( "https://api.learning.example/fxdic/fxdicset" )
    Observable<BaseBean<GetFxDicSetResEntity>> getFxDicSet( @Body RequestBody body );

    /***删除百科历史记录*/
    @POST( "https://api.learning.example/fxdic/delhistory" )
    Observable<BaseBean<String>> deleteFxDicHistory( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  yb相关 ==================-----***/

    /***获取yb详情*/
    @POST( "https://api.learning.example/xyb/getybdetail" )
    Observable<BaseBean<GetYbDetailResEntity>> getYbDetail( @Body RequestBody body );

    /***获取yb列表*/
    @POST( "https://api.learning.example/xyb/getyblist" )
    Observable<BaseBean<GetYbListResEntity>> getYbList( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  视频IsVip ==================-----***/

    /***获取视频列表*/
    @POST( "https://api.learning.example/bdvideo/getlist" )
    Observable<BaseBean<GetBDVideoListResEntity>> getVideoList( @Body RequestBody body );

    /***获取视频IsVip*/
    @POST( "https://api.learning.example/bdvideo/checkisvip" )
    Observable<BaseBean<CheckBDVideoIsVipResEntity>> checkVideoIsVip( @Body RequestBody body );

    /***解锁视频*/
    @POST( "https://api.learning.example/bdvideo/unlockbdvideo" )
    Observable<BaseBean<String>> unLockVideo( @Body RequestBody body );

    /***锁定视频*/
    @POST( "https://api.learning.example/bdvideo/lockbdvideo" )
    Observable<BaseBean<String>> lockVideo( @Body RequestBody body );

    /***发送解锁短信*/
    @POST( "https://api.learning.example/bdvideo/sendunLocksms" )
    Observable<BaseBean<String>> sendUnLockSms( @Body RequestBody body );

    /***获取视频历史记录*/
    @POST( "https://api.learning.example/bdvideo/gethistory" )
    Observable<BaseBean<GetBDVideoHistoryResEntity>> getVideoHistory( @Body RequestBody body );

    /***清空视频历史记录*/
    @POST( "https://api.learning.example/bdvideo/clearhistory" )
    Observable<BaseBean<String>> clearVideoHistory( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----======================  公开课 ==================-----***/

    /***获取公开课列表*/
    @POST( "https://api.learning.example/publicvideo/getpublicvideolist" )
    Observable<BaseBean<GetPublicVideoListResEntity>> getPublicVideoList( @Body RequestBody body );

    /***获取公开课详情*/
    @POST( "https://api.learning.example/publicvideo/getpublicvideoinfo" )
    Observable<BaseBean<GetPublicVideoInfoResEntity>> getPublicVideoInfo( @Body RequestBody body );

    /***获取公开课播放地址*/
    @POST( "https://api.learning.example/publicvideo/getpublicvideoplayurl" )
    Observable<BaseBean<GetPublicVideoUrlResEntity>> getPublicVideoUrl( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----======================  词语相关接口 ==================-----***/

    /***获取课文列表*/
    @POST( "https://api.learning.example/tx/getkewenlist" )
    Observable<BaseBean<GetKeWenListResEntity>> getKeWenList( @Body RequestBody body );

    /***获取自定义词语列表*/
    @POST( "https://api.learning.example/tx/getcustomwordlist" )
    Observable<BaseBean<GetCustomWordListResEntity>> getCustomWordList( @Body RequestBody body );

    /***获取组词*/
    @POST( "https://api.learning.example/tx/getzuci" )
    Observable<BaseBean<GetZuCiResEntity>> getZuCi( @Body RequestBody body );

    /***保存自定义词语*/
    @POST( "https://api.learning.example/tx/savecustomword" )
    Observable<BaseBean<String>> saveDSCustomWord( @Body RequestBody body );

    /***标记错词*/
    @POST( "https://api.learning.example/tx/markwrongword" )
    Observable<BaseBean<String>> storeDSWrongWord( @Body RequestBody body );

    /***删除自定义词语*/
    @POST( "https://api.learning.example/tx/delcustomword" )
    Observable<BaseBean<String>> deleteDSCustomWord( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----======================  听写功能相关接口 ==================-----***/

    /***获取听写任务列表*/
    @POST( "https://api.learning.example/tx/tasklist" )
    Observable<BaseBean<GetDictationHomeTaskListResEntity>> getDictationHomeTaskList( @Body RequestBody body );

    /***删除听写自定义内容*/
    @POST( "https://api.learning.example/tx/delcustomcontent" )
    Observable<BaseBean<String>> deleteDSCustomContent( @Body RequestBody body );

    /***设置听写自定义内容*/
    @POST( "https://api.learning.example/tx/setcustomcontent" )
    Observable<BaseBean<String>> setDSCustomContent( @Body RequestBody body );

    /***获取听写任务信息*/
    @POST( "https://api.learning.example/tx/gettxtaskinfo" )
    Observable<BaseBean<GetDictationTaskInfoResEntity>> getDSTaskInfo( @Body RequestBody body );

    /***设置单项听写状态*/
    @POST( "https://api.learning.example/tx/setoneitemtxstatus" )
    Observable<BaseBean<String>> setDSItemStatus( @Body RequestBody body );

    /***设置听写结果图片*/
    @POST( "https://api.learning.example/tx/settxresultpic" )
    Observable<BaseBean<String>> setDSResultPic( @Body RequestBody body );

    /***设置听写复习设置*/
    @POST( "https://api.learning.example/tx/settxreviewsetinfo" )
    Observable<BaseBean<String>> setDSReviewSetInfo( @Body RequestBody body );

    /***获取听写复习设置*/
    @POST( "https://api.learning.example/tx/gettxreviewsetinfo" )
    Observable<BaseBean<GetNewWordBookSetInfoResEntity>> getDSReviewSetInfo( @Body RequestBody body );

    /***删除听写任务*/
    @POST( "https://api.learning.example/tx/deltxtask" )
    Observable<BaseBean<String>> deleteDSTaskById( @Body RequestBody body );

    /**
     * Paired by name with setDSCustomContent and deleteDSCustomContent, which both answer with a
     * bare String. Re-running this call after either one completes is how the caller gets the
     * updated contents as GetDictationCustomContentListResEntity.
     */
    @POST( "https://api.learning.example/tx/getcustomcontentlist" )
    Observable<BaseBean<GetDictationCustomContentListResEntity>> getDSCustomContentList( @Body RequestBody body );

    /**
     * Decodes the gettjinfo reply into GetTxStatResEntity. The Java name and the path name differ,
     * so to find the screens that read this data, search for getTxStat rather than for the path.
     */
    @POST( "https://api.learning.example/tx/gettjinfo" )
    Observable<BaseBean<GetTxStatResEntity>> getTxStat( @Body RequestBody body );

    /**
     * Removes one item from the list that getNewWordBookList reads from the tx wrong-book path.
     * Only a String comes back, so the caller must reload that list or edit its local copy to show
     * the removal.
     */
    @POST( "https://api.learning.example/tx/delwrongbookitem" )
    Observable<BaseBean<String>> deleteWrongBookItem( @Body RequestBody body );

    /**
     * Unlike most writes in this group, it returns a typed SaveKeWenLastFilterResEntity. Its
     * matching read by name, getKeWenFilter, posts under txv2, so the write and the read use
     * different path prefixes.
     */
    @POST( "https://api.learning.example/tx/savekewenlastfilter" )
    Observable<BaseBean<SaveKeWenLastFilterResEntity>> saveKeWenLastFilter( @Body RequestBody body );

    /**
     * This is one of several checkisvip-style endpoints (tiku, game, vipdoc, ctvip, kscreater,
     * bdvideo, bdc), and each decodes into its own result class. The answer for one feature
     * therefore cannot be parsed as another's.
     */
    @POST( "https://api.learning.example/tx/checkisvip" )
    Observable<BaseBean<DictationCheckIsVipResEntity>> checkDictationIsVip( @Body RequestBody body );

    /**
     * Its reply type, TextToVoiceResEntity, differs from the EnChatTextToVoiceResEntity of
     * enChatTextToVoice. A caller that switches between the two text-to-voice calls must also
     * switch its result handling.
     */
    @POST( "https://api.learning.example/tx/text2voice" )
    Observable<BaseBean<TextToVoiceResEntity>> textToVoice( @Body RequestBody body );

    /**
     * Posts to the same endpoint as voice2CommandByFile, but sends one prebuilt body and no type
     * query parameter. Both variants decode into VoiceToTextResEntity, so the server's reply to
     * either encoding has to fit that one class.
     */
    @POST( "https://api.learning.example/tx/voice2command" )
    Observable<BaseBean<VoiceToTextResEntity>> voice2Command( @Body RequestBody body );

    @POST( "https://api.learning.example/tx/voice2command" )
    @Multipart
    Observable<BaseBean<VoiceToTextResEntity>> voice2CommandByFile( @PartMap Map<String, RequestBody> body, @Query( "type" ) String module );

    //---------------------------------------------------------//

    /***-----======================  听写v2相关接口 ==================-----***/

    @POST( "https://api.learning.example/txv2/getdanciauditionvoiceurl" )
    Observable<BaseBean<GetEnglishWordVoiceUrlResEntity>> getEnglishWordVoiceUrl( @Body RequestBody body );

    /**
     * Read call whose write counterpart by name is saveTxCustomData below. These txv2 calls use
     * different paths and result classes from the tx custom-content calls above, so a reply from
     * one set cannot be decoded with the other set's types.
     */
    @POST( "https://api.learning.example/txv2/getcustomdatalist" )
    Observable<BaseBean<GetTXCustomDataListResEntity>> getTxCustomDataList( @Body RequestBody body );

    /**
     * Only a String comes back. To show what was saved, the caller runs getTxCustomDataList after
     * this Observable completes; subscribing to both at once leaves their order to the schedulers.
     */
    @POST( "https://api.learning.example/txv2/savecustomdata" )
    Observable<BaseBean<String>> saveTxCustomData( @Body RequestBody body );

    /**
     * Returns CopyTxTaskResEntity rather than a bare String, so the server's reply about the copy
     * is available without reloading getDictationHomeTaskList. Each resubscription, including one
     * made by retry, sends the copy request again.
     */
    @POST( "https://api.learning.example/txv2/copytask" )
    Observable<BaseBean<CopyTxTaskResEntity>> copyTxTask( @Body RequestBody body );

    /**
     * First of three classify calls under txv2. The type list, the word list and
     * createPrimarySchoolEnglishWordTxTask each decode into their own entity. Nothing here passes
     * values between them, so the caller must copy any chosen identifiers from one reply into the
     * next request body.
     */
    @POST( "https://api.learning.example/txv2/getclassifydancitypelist" )
    Observable<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>> getPrimarySchoolEnglishWordTypeList( @Body RequestBody body );

    /**
     * The method has no typed arguments, so whatever narrows the word list must be written into
     * the RequestBody by the caller. The reply decodes into
     * GetPrimarySchoolEnglishWordListResEntity.
     */
    @POST( "https://api.learning.example/txv2/getclassifydancilist" )
    Observable<BaseBean<GetPrimarySchoolEnglishWordListResEntity>> getPrimarySchoolEnglishWordList( @Body RequestBody body );

    /**
     * Creates a task from classify words and returns
     * CreatePrimarySchoolEnglishWordTxTaskResEntity. That class differs from the
     * CreateDictationTaskResEntity of createDictationTask, so the two task creators need separate
     * result handling.
     */
    @POST( "https://api.learning.example/txv2/createclassifydancitxtask" )
    Observable<BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity>> createPrimarySchoolEnglishWordTxTask( @Body RequestBody body );

    /**
     * Read side by name of saveKeWenLastFilter. That call posts under the older tx prefix, while
     * this one posts under txv2.
     */
    @POST( "https://api.learning.example/txv2/getkewenfilter" )
    Observable<BaseBean<GetKeWenFilterResEntity>> getKeWenFilter( @Body RequestBody body );

    /**
     * A word's base information and its audio URL (from getEnglishWordVoiceUrl) come from separate
     * requests. A screen that needs both can run them together with Observable.zip and handle a
     * single onError.
     */
    @POST( "https://api.learning.example/txv2/getdanciwordbaseinfo" )
    Observable<BaseBean<GetEnglishWordBaseInfoResEntity>> getEnglishWordBaseInfo( @Body RequestBody body );

    /**
     * Sits under the txv2 path but on the second host, which getLiveStudentCount also uses. A host
     * change for the other txv2 calls does not reach this one; each string must be edited
     * separately.
     */
    @POST( "https://apil2.learning.example/txv2/getocrtext" )
    Observable<BaseBean<GetOcrTextResEntity>> getOcrText( @Body RequestBody body );

    /**
     * Decodes into GetChineseWordListResEntity. This word list and the classify lists above are
     * separate endpoints with separate result classes.
     */
    @POST( "https://api.learning.example/txv2/getyuwenwordlist" )
    Observable<BaseBean<GetChineseWordListResEntity>> getChineseWordList( @Body RequestBody body );

    /**
     * Posts under entest, the prefix of getOcrWordCheckResult, rather than under txv2 like its
     * neighbours. The recognised word list and the check result come from separate requests, so
     * the caller decides their order.
     */
    @POST( "https://api.learning.example/entest/ocrwordlist" )
    Observable<BaseBean<GetOcrWordListResEntity>> getOcrWordList( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  作文批改项 ==================-----***/

    /***获取默认批改项*/
    @POST( "https://api.learning.example/zwc/getdefaultpgItem" )
    Observable<BaseBean<GetZwcDefaultPgItemResEntity>> getDefaultPgItem( @Body RequestBody body );

    /***获取AI课程详情*/
    @POST( "https://api.learning.example/zenbeza/getdetail" )
    Observable<BaseBean<GetZenbeZaDetailResEntity>> getZenbeZaDetail( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  复习卡片管理 ==================-----***/

    /***复习卡片管理 课程列表*/
    @POST( "https://api.learning.example/coursecardmanage/getcourselist" )
    Observable<BaseBean<GetReviewManageCourseListResEntity>> getReviewManageCourseList( @Body RequestBody body );

    /***复习卡片管理 视频卡片列表*/
    @POST( "https://api.learning.example/coursecardmanage/getvideocardlist" )
    Observable<BaseBean<GetVideoCardListResEntity>> getVideoCardList( @Body RequestBody body );

    /***复习卡片管理 视频内容列表*/
    @POST( "https://api.learning.example/coursecardmanage/getvideocontentList" )
    Observable<BaseBean<GetReviewManageCourseVideoContentListResEntity>> getReviewManageCourseVideoContentList( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  语音对话相关接口 ==================-----***/

    /*** 获取机器人回复*/
    @POST( "https://api.learning.example/openai/getrobotreply" )
    Observable<BaseBean<GetRobotReplyResEntity>> getOpenAiRobotReply( @Body RequestBody body );

    /**
     * Opens a new dialogue and returns CreateOpenAINewDialogueResEntity. If a later
     * getOpenAiDialogueList must see the new entry, run it only after this Observable completes;
     * nothing here orders the two requests.
     */
    @POST( "https://api.learning.example/openai/createnewdialogue" )
    Observable<BaseBean<CreateOpenAINewDialogueResEntity>> createOpenAiNewDialogue( @Body RequestBody body );

    /**
     * Answers with a bare String, and the interface keeps no record of the chosen model. The
     * caller must hold the choice locally if it needs to show it.
     */
    @POST( "https://api.learning.example/openai/setusemodel" )
    Observable<BaseBean<String>> setOpenAiUseModel( @Body RequestBody body );

    /**
     * Shares its endpoint with getDialogueChatList below but decodes into
     * GetEnChatDialogueChatListResEntity, so the same reply is read through two classes. A field
     * the server renames affects both readers.
     */
    @POST( "https://api.learning.example/openai/getdialoguechatlistv2" )
    Observable<BaseBean<GetEnChatDialogueChatListResEntity>> getEnChatDialogueChatList( @Body RequestBody body );

    /**
     * Same endpoint as getEnChatDialogueChatList. The two requests differ only in the body the
     * caller builds, so pick between them by the result class the calling screen expects.
     */
    @POST( "https://api.learning.example/openai/getdialoguechatlistv2" )
    Observable<BaseBean<GetDialogueChatListResEntity>> getDialogueChatList( @Body RequestBody body );

    /**
     * Lists dialogues under the openai prefix. English chat dialogues come from
     * getEnChatDialogueList under enchat, a separate path with its own result class.
     */
    @POST( "https://api.learning.example/openai/getdialoglist" )
    Observable<BaseBean<GetOpenAIDialogueListResEntity>> getOpenAiDialogueList( @Body RequestBody body );

    /**
     * Deletes a dialogue and returns only a String. Reloading getOpenAiDialogueList after this
     * completes is how the caller gets a list without it.
     */
    @POST( "https://api.learning.example/openai/deldialog" )
    Observable<BaseBean<String>> deleteOpenAiDialogue( @Body RequestBody body );

    /**
     * History list for the openaimindmap path family, which has only this read and deleteMindMap
     * in this interface.
     */
    @POST( "https://api.learning.example/openaimindmap/gethistorylist" )
    Observable<BaseBean<GetMindMapHistoryListResEntity>> getMindMapHistoryList( @Body RequestBody body );

    /**
     * Removes one mind map with a bare String reply. The caller must drop the entry from its own
     * copy of the history list or reload that list.
     */
    @POST( "https://api.learning.example/openaimindmap/delmap" )
    Observable<BaseBean<String>> deleteMindMap( @Body RequestBody body );

    /**
     * Returns a VodHelperText2ActionResEntity and is the only method under the vodhelper prefix.
     * Whatever text it acts on travels inside the caller's RequestBody.
     */
    @POST( "https://api.learning.example/vodhelper/text2action" )
    Observable<BaseBean<VodHelperText2ActionResEntity>> vodHelperText2Action( @Body RequestBody body );

    /**
     * Answers with a bare String, so the caller learns only what the wrapper reports; this call
     * returns no image data.
     */
    @POST( "https://api.learning.example/midjourney/setossimageurl" )
    Observable<BaseBean<String>> setMidjourneyOssImageUrl( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  合作伙伴 ==================-----***/

    /*** 获取用户信息*/
    @POST( "https://api.learning.example/xetoperation/getxetuserinfo" )
    Observable<BaseBean<GetAdminUserInfoResEntity>> getAdminUserInfo( @Body RequestBody body );

    /*** 获取商品列表*/
    @POST( "https://api.learning.example/xetoperation/getgoodslist" )
    Observable<BaseBean<GetAdminGoodsListResEntity>> getAdminGoodsList( @Body RequestBody body );

    /*** 获取商品详情*/
    @POST( "https://api.learning.example/xetoperation/getgoodsinfo" )
    Observable<BaseBean<GetAdminGoodsInfoResEntity>> getAdminGoodsInfo( @Body RequestBody body );

    /*** 获取商品用户列表*/
    @POST( "https://api.learning.example/xetoperation/getgoodsuserlist" )
    Observable<BaseBean<GetAdminGoodsUserListResEntity>> getAdminGoodsUserList( @Body RequestBody body );

    /*** 添加商品用户*/
    @POST( "https://api.learning.example/xetoperation/addgoodsuser" )
    Observable<BaseBean<String>> addAdminGoodsUser( @Body RequestBody body );

    /*** 删除商品用户*/
    @POST( "https://api.learning.example/xetoperation/delgoodsuser" )
    Observable<BaseBean<String>> deleteAdminGoodsUser( @Body RequestBody body );

    /*** 转移商品到用户*/
    @POST( "https://api.learning.example/xetoperation/movegoodstouser" )
    Observable<BaseBean<String>> moveAdminUser( @Body RequestBody body );

    /*** 获取操作日志*/
    @POST( "https://api.learning.example/xetoperation/getoplog" )
    Observable<BaseBean<GetAdminLogListResEntity>> getAdminLogList( @Body RequestBody body );

    /*** 获取用户商品列表*/
    @POST( "https://api.learning.example/xetoperation/getusergoodslist" )
    Observable<BaseBean<GetAdminUserGoodsListResEntity>> getAdminUserGoodsList( @Body RequestBody body );

    /*** 获取所有用户列表*/
    @POST( "https://api.learning.example/xetoperation/getalluserlist" )
    Observable<BaseBean<GetAllAdminUserListResEntity>> getAllAdminUserList( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  课程支付相关 ==================-----***/

    /*** 获取支付宝支付凭证*/
    @POST( "https://api.learning.example/orderpay/getcoursealipayproof" )
    Observable<BaseBean<GetAliReadyChargeResEntity>> getCourseAliPayResult( @Body RequestBody body );

    /*** 获取微信支付凭证*/
    @POST( "https://api.learning.example/orderpay/getcoursewxpayproof" )
    Observable<BaseBean<GetWxReadyChargeResEntity>> getCourseWxPayResult( @Body RequestBody body );

    /*** 获取课程支付页详情*/
    @POST( "https://api.learning.example/orderpay/getcoursepayinfo" )
    Observable<BaseBean<GetCoursePayInfoResEntity>> getCoursePayInfo( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  购课相关 ==================-----***/

    /*** 我的订单 订单列表*/
    @POST( "https://api.learning.example/orderpay/getmyorderlist" )
    Observable<BaseBean<GetMyOrderListResEntity>> getMyOrderList( @Body RequestBody body );

    /*** 课程 兑换码 加入课程*/
    @POST( "https://api.learning.example/orderpay/exchangecourse" )
    Observable<BaseBean<ExchangeCourseResEntity>> exchangeCourse( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  AI增值服务相关 ==================-----***/

    /*** AI增值服务 获取微信支付凭证*/
    @POST( "https://api.learning.example/aiimgpay/getwxpayproof" )
    Observable<BaseBean<GetAiDrawWxPayResEntity>> getAiDrawWxPayProof( @Body RequestBody body );

    /*** AI增值服务 获取支付宝支付凭证*/
    @POST( "https://api.learning.example/aiimgpay/getalipayproof" )
    Observable<BaseBean<GetAiDrawAliPayResEntity>> getAiDrawAliPayProof( @Body RequestBody body );

    /*** AI增值服务 获取可用点数*/
    @POST( "https://api.learning.example/Aiimgpay/getcanusepoint" )
    Observable<BaseBean<GetAiDrawCanUsePointResEntity>> getAiDrawCanUsePoint( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----==================== 收货地址相关 ==================-----***/

    /*** 获取用户默认的收货地址*/
    @POST( "https://api.learning.example/user/getuserdefaultaddress" )
    Observable<BaseBean<GetUserDefaultAddressResEntity>> getUserDefaultAddressList( @Body RequestBody body );

    /*** 获取用户所有的地址列表*/
    @POST( "https://api.learning.example/user/getuseralladdress" )
    Observable<BaseBean<GetUserAllAddressResEntity>> getUserAllAddress( @Body RequestBody body );

    /*** 删除地址*/
    @POST( "https://api.learning.example/user/deluseraddress" )
    Observable<BaseBean<String>> deleteUserAddressById( @Body RequestBody body );

    /*** 设置地址*/
    @POST( "https://api.learning.example/user/setuseraddress" )
    Observable<BaseBean<SetUserAddressResEntity>> updateUserAddress( @Body RequestBody body );

    /*** 获取地址区域信息*/
    @POST( "https://api.learning.example/user/getareadata" )
    Observable<BaseBean<GetAreaDataResEntity>> getAreaData( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  24点游戏相关 ==================-----***/

    /** 检查今日24点是否已打卡*/
    @POST( "https://api.learning.example/game/checktoday24ischeckin" )
    Observable<BaseBean<CheckToday24IsCheckInResEntity>> checkToday24IsCheckIn( @Body RequestBody body );

    /** 24点排名*/
    @POST( "https://api.learning.example/game/get24rank" )
    Observable<BaseBean<GetGame24RankResEntity>> getGame24Rank( @Body RequestBody body );

    /** 获取24点日历数据*/
    @POST( "https://api.learning.example/game/get24calendardata" )
    Observable<BaseBean<Get24CalendarDataResEntity>> get24CalendarData( @Body RequestBody body );

    /** 提交24点答案结果*/
    @POST( "https://api.learning.example/game/save24answer" )
    Observable<BaseBean<Save24AnswerResEntity>> save24Answer( @Body RequestBody body );

    /** 获取24点题目*/
    @POST( "https://api.learning.example/game/get24topicline" )
    Observable<BaseBean<Get24TopicLineResEntity>> get24TopicLine( @Body RequestBody body );

    /**
     * History for the day-based 24 game. The daily check-in flag comes from checkToday24IsCheckIn
     * and the calendar from get24CalendarData, so a screen showing all three issues three
     * requests.
     */
    @POST( "https://api.learning.example/game/getday24history" )
    Observable<BaseBean<GetDay24HistoryResEntity>> getDay24History( @Body RequestBody body );

    /**
     * Retrofit sends the path exactly as written, capital letters included. Any edit to its case
     * therefore changes the request line the server receives.
     */
    @POST( "https://api.learning.example/game/getCal24StatsData" )
    Observable<BaseBean<GetCal24StatsDataResEntity>> getCal24StatsData( @Body RequestBody body );

    /**
     * Its result class, GetGamesPkInfoEntity, lacks the ResEntity suffix most result classes here
     * carry, so a search for ResEntity alone misses it.
     */
    @POST( "https://api.learning.example/game/getpkinfo" )
    Observable<BaseBean<GetGamesPkInfoEntity>> getGamePkInfo( @Body RequestBody body );

    /**
     * Separate from the 24-game calls above. Its reply class, CheckGameIsVipResEntity, is used
     * only by this game path family.
     */
    @POST( "https://api.learning.example/game/checkisvip" )
    Observable<BaseBean<CheckGameIsVipResEntity>> checkGameIsVip( @Body RequestBody body );

    /**
     * If the screen must show a score submitted through finishGame, read this only after
     * finishGame's Observable completes; otherwise the two requests are unordered.
     */
    @POST( "https://api.learning.example/game/getbestresult" )
    Observable<BaseBean<GetGameBestResultResEntity>> getGameBestResult( @Body RequestBody body );

    /**
     * Every subscription posts the finish again. A retry or a resubscription after an error
     * resends it, and the server receives a repeated submission.
     */
    @POST( "https://api.learning.example/game/finishgame" )
    Observable<BaseBean<FinishGameResEntity>> finishGame( @Body RequestBody body );

    /**
     * General rank under getrank. It is separate from getGame24Rank, which posts to get24rank and
     * decodes into GetGame24RankResEntity.
     */
    @POST( "https://api.learning.example/game/getrank" )
    Observable<BaseBean<GetGameRankResEntity>> getGameRank( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  错题相关 ==================-----***/

    @POST( "https://api.learning.example/ct/getctlist" )
    Observable<BaseBean<GetWrongQuestionListResEntity>> getWrongQuestionList( @Body RequestBody body );

    /**
     * Decodes into the same GetWrongQuestionListResEntity as getWrongQuestionList, so both paths
     * must answer with one shape. Moving a caller between them changes only the endpoint, not the
     * parser.
     */
    @POST( "https://api.learning.example/ct/getctlistv2" )
    Observable<BaseBean<GetWrongQuestionListResEntity>> getWrongQuestionListV2( @Body RequestBody body );

    /**
     * No typed argument identifies the item, so whatever selects it must be written into the
     * caller's RequestBody. The reply decodes into GetWrongQuestionDetailResEntity.
     */
    @POST( "https://api.learning.example/ct/getctdetail" )
    Observable<BaseBean<GetWrongQuestionDetailResEntity>> getWrongQuestionDetail( @Body RequestBody body );

    /**
     * Its typed reply differs from deleteCt's bare String. A retry after a failure posts the save
     * again.
     */
    @POST( "https://api.learning.example/ct/savect" )
    Observable<BaseBean<SaveWrongQuestionResEntity>> saveWrongQuestion( @Body RequestBody body );

    /**
     * Answers with a bare String. Lists already fetched through getWrongQuestionList or
     * getWrongQuestionListV2 must be reloaded or edited locally to drop the item.
     */
    @POST( "https://api.learning.example/ct/delct" )
    Observable<BaseBean<String>> deleteCt( @Body RequestBody body );

    /**
     * Pairs by name with deleteCtFromSource. Both return only a String, so the caller must track
     * the added state itself.
     */
    @POST( "https://api.learning.example/ct/addctfromsource" )
    Observable<BaseBean<String>> addCtFromSource( @Body RequestBody body );

    /**
     * Reverses addCtFromSource by name. The two paths differ in their add or del prefix, and
     * neither returns data beyond a String.
     */
    @POST( "https://api.learning.example/ct/delctfromSource" )
    Observable<BaseBean<String>> deleteCtFromSource( @Body RequestBody body );

    /**
     * The list methods take no typed filter arguments, so any filter chosen from this reply must
     * be written into their RequestBody by the caller.
     */
    @POST( "https://api.learning.example/ct/getctlistfilter" )
    Observable<BaseBean<GetCtListFilterResEntity>> getCtListFilter( @Body RequestBody body );

    /**
     * Despite the word save in its name, this is a read: it posts to getsavectselectparams and
     * decodes into GetSaveCtSelectParamsResEntity.
     */
    @POST( "https://api.learning.example/ct/getsavectselectparams" )
    Observable<BaseBean<GetSaveCtSelectParamsResEntity>> getSaveCtSelectParams( @Body RequestBody body );

    /**
     * The reason list is a separate request from getCtListFilter, so a screen needing both issues
     * two calls, which can run in parallel with Observable.zip.
     */
    @POST( "https://api.learning.example/ct/geterrorreasonlist" )
    Observable<BaseBean<GetErrorReasonListResEntity>> getErrorReasonList( @Body RequestBody body );

    /**
     * Returns GetOneCtPositionResEntity for a single item. Only the request body says which item,
     * because the method has no typed arguments.
     */
    @POST( "https://api.learning.example/ct/getonectposition" )
    Observable<BaseBean<GetOneCtPositionResEntity>> getOneCtPosition( @Body RequestBody body );

    /**
     * Creates a subject and returns only a String. The new subject reaches the caller only through
     * a later subject-list read such as getUserCtSubjectList.
     */
    @POST( "https://api.learning.example/ct/createsubject" )
    Observable<BaseBean<String>> createCtSubject( @Body RequestBody body );

    /**
     * Delete counterpart of createCtSubject. Renaming goes through setCtSubjectName under ctv2
     * rather than this ct prefix.
     */
    @POST( "https://api.learning.example/ct/delsubject" )
    Observable<BaseBean<String>> deleteCtSubject( @Body RequestBody body );

    /**
     * Lists exports. exportCtByExportId, getPdfByExportId and deleteExportPage all act on an
     * export id, and this is the read shown here that returns export entries.
     */
    @POST( "https://api.learning.example/ct/getexportlist" )
    Observable<BaseBean<GetExportListResEntity>> getExportList( @Body RequestBody body );

    /**
     * Deletes an export page with a bare String reply. Reload getExportList afterwards to show the
     * change.
     */
    @POST( "https://api.learning.example/ct/delexportpage" )
    Observable<BaseBean<String>> deleteExportPage( @Body RequestBody body );

    /**
     * Returns ExportCtByExportIdResEntity. The PDF comes from getPdfByExportId as a second
     * request, and the caller is responsible for ordering the two.
     */
    @POST( "https://api.learning.example/ct/exportctbyexportid" )
    Observable<BaseBean<ExportCtByExportIdResEntity>> exportCtByExportId( @Body RequestBody body );

    /**
     * Exports by review paper rather than by export id. Its result class differs from those of
     * exportCtByExportId and exportCtByCtIds, so each export route needs its own parser.
     */
    @POST( "https://api.learning.example/ct/exportctbyctreviewpaperid" )
    Observable<BaseBean<ExportCtByReviewPaperIdResEntity>> exportCtByReviewPaperId( @Body RequestBody body );

    /**
     * Returns the PDF data for an export id as GetPdfByExportIdResEntity. If it needs the export
     * produced by exportCtByExportId, run it after that call completes.
     */
    @POST( "https://api.learning.example/ct/getpdfbyexportid" )
    Observable<BaseBean<GetPdfByExportIdResEntity>> getPdfByExportId( @Body RequestBody body );

    /**
     * Sets a calendar plan id and returns only a String. getCtCalendarPlanList below is the
     * matching read by name.
     */
    @POST( "https://api.learning.example/ct/setcalendarplanid" )
    Observable<BaseBean<String>> setCalendarPlanId( @Body RequestBody body );

    /**
     * To show the plan chosen by setCalendarPlanId, run this after that call's Observable
     * completes.
     */
    @POST( "https://api.learning.example/ct/getctcalendarplanlist" )
    Observable<BaseBean<GetCtCalendarPlanListResEntity>> getCtCalendarPlanList( @Body RequestBody body );

    /**
     * Write half by name of getReviewSetInfo. It returns a bare String, so the stored settings are
     * visible only through the next read.
     */
    @POST( "https://api.learning.example/ct/setreviewsetinfo" )
    Observable<BaseBean<String>> setReviewSetInfo( @Body RequestBody body );

    /**
     * Decodes into GetReviewSetInfoResEntity. The similar getDSReviewSetInfo under tx returns
     * GetNewWordBookSetInfoResEntity, a different class, so the two settings reads are not
     * interchangeable.
     */
    @POST( "https://api.learning.example/ct/getreviewsetinfo" )
    Observable<BaseBean<GetReviewSetInfoResEntity>> getReviewSetInfo( @Body RequestBody body );

    /**
     * Lists review papers and decodes into GetReviewListResEntity, whose name lacks the ct part
     * the path carries.
     */
    @POST( "https://api.learning.example/ct/getctreviewpaperlist" )
    Observable<BaseBean<GetReviewListResEntity>> getCtReviewPaperList( @Body RequestBody body );

    /**
     * Returns the items of one review paper. The paper is selected only by what the caller writes
     * into the body.
     */
    @POST( "https://api.learning.example/ct/getonectreviewpaperctlist" )
    Observable<BaseBean<GetReviewPaperCtListResEntity>> getReviewPaperCtList( @Body RequestBody body );

    /**
     * Deletes one paper. batchDeleteCtReviewPaper below removes several in one request, so a
     * multi-select delete does not need one call per paper.
     */
    @POST( "https://api.learning.example/ct/delonectreviewpaper" )
    Observable<BaseBean<String>> deleteCtReviewPaper( @Body RequestBody body );

    /**
     * Batch form of deleteCtReviewPaper. Both return only a String, so the caller reloads
     * getCtReviewPaperList to show the result.
     */
    @POST( "https://api.learning.example/ct/batchdelctreviewpaper" )
    Observable<BaseBean<String>> batchDeleteCtReviewPaper( @Body RequestBody body );

    /**
     * Saves a review result and returns SaveCtReviewResultResEntity. A resubscription resends the
     * save.
     */
    @POST( "https://api.learning.example/ct/savectreviewresult" )
    Observable<BaseBean<SaveCtReviewResultResEntity>> saveCtReviewResult( @Body RequestBody body );

    /**
     * Decodes the getctreviewcheckresult reply. The Java name drops the word check that the path
     * carries.
     */
    @POST( "https://api.learning.example/ct/getctreviewcheckresult" )
    Observable<BaseBean<GetCtReviewResultResEntity>> getCtReviewResult( @Body RequestBody body );

    /**
     * Review history list, separate from getCtReviewResult, which reads a check result.
     */
    @POST( "https://api.learning.example/ct/getctreviewhistory" )
    Observable<BaseBean<GetCtReviewHistoryResEntity>> getCtReviewHistory( @Body RequestBody body );

    /**
     * Returns a bare String. History or result reads started before this completes are not ordered
     * after it.
     */
    @POST( "https://api.learning.example/ct/finishreviewct" )
    Observable<BaseBean<String>> finishReviewCt( @Body RequestBody body );

    /**
     * Tag edits live under ctv2. Modify, delete and add each return their own typed entity, and
     * getUserCtTagList is the list read.
     */
    @POST( "https://api.learning.example/ctv2/modifyusercttag" )
    Observable<BaseBean<ModifyUserCtTagResEntity>> modifyUserCtTag( @Body RequestBody body );

    /**
     * Returns the typed DelUserCtTagResEntity, unlike the bare String most deletes in this
     * interface return.
     */
    @POST( "https://api.learning.example/ctv2/delusercttag" )
    Observable<BaseBean<DelUserCtTagResEntity>> deleteUserCtTag( @Body RequestBody body );

    /**
     * Adds a tag and returns AddUserCtTagResEntity. A retry resends the add.
     */
    @POST( "https://api.learning.example/ctv2/addusercttag" )
    Observable<BaseBean<AddUserCtTagResEntity>> addUserCtTag( @Body RequestBody body );

    /**
     * Run this after modifyUserCtTag, deleteUserCtTag or addUserCtTag completes to see their
     * effect; nothing here orders them for you.
     */
    @POST( "https://api.learning.example/ctv2/getusercttaglist" )
    Observable<BaseBean<GetUserCtTagListResEntity>> getUserCtTagList( @Body RequestBody body );

    /**
     * Renames a subject under ctv2, while createCtSubject and deleteCtSubject post under ct. A
     * subject change can therefore touch both prefixes.
     */
    @POST( "https://api.learning.example/ctv2/setsubjectname" )
    Observable<BaseBean<String>> setCtSubjectName( @Body RequestBody body );

    /**
     * No typed argument narrows the type list, so any narrowing has to go into the caller's body.
     */
    @POST( "https://api.learning.example/ctv2/getallcttype" )
    Observable<BaseBean<GetAllCtTypeResEntity>> getAllCtType( @Body RequestBody body );

    /**
     * Subject list under ctv2. getMyNoteSubjectList and getCtReviewSubjectList are sibling subject
     * reads with different result classes.
     */
    @POST( "https://api.learning.example/ctv2/getuserctsubjectlist" )
    Observable<BaseBean<GetUserCtSubjectListResEntity>> getUserCtSubjectList( @Body RequestBody body );

    /**
     * Returns the cover list as GetAllCoversResEntity. Nothing in the signature selects a subset.
     */
    @POST( "https://api.learning.example/ctv2/getallcovers" )
    Observable<BaseBean<GetAllCoversResEntity>> getAllCovers( @Body RequestBody body );

    /**
     * Posts to getmysubjectlist but decodes into GetMyNoteSubjectListResEntity, so the Java name
     * and the path name differ.
     */
    @POST( "https://api.learning.example/ctv2/getmysubjectlist" )
    Observable<BaseBean<GetMyNoteSubjectListResEntity>> getMyNoteSubjectList( @Body RequestBody body );

    /**
     * Returns the subjects used for review as GetCtReviewSubjectListResEntity, separate from the
     * user subject list.
     */
    @POST( "https://api.learning.example/ctv2/getreviewsubjectlist" )
    Observable<BaseBean<GetCtReviewSubjectListResEntity>> getCtReviewSubjectList( @Body RequestBody body );

    /**
     * Delete for ctv3 compose papers. deleteTiKuComposePaper and deleteImTikuComposePaper post
     * under other prefixes, so each family's papers are deleted through its own method.
     */
    @POST( "https://api.learning.example/ctv3/delcomposepaper" )
    Observable<BaseBean<String>> deleteCtComposePaper( @Body RequestBody body );

    /**
     * Returns the PDF file of a ctv3 compose paper as GetCtPdfFileResEntity.
     */
    @POST( "https://api.learning.example/ctv3/getpdffile" )
    Observable<BaseBean<GetCtPdfFileResEntity>> getCtPdfFile( @Body RequestBody body );

    /**
     * Lists the ctv3 compose papers that, by name, deleteCtComposePaper and getCtPdfFile act on.
     */
    @POST( "https://api.learning.example/ctv3/getcomposepapers" )
    Observable<BaseBean<GetCtComposePapersResEntity>> getCtComposePapers( @Body RequestBody body );

    /**
     * The path ends in v2 while the method name does not, so callers reach that path only through
     * this method.
     */
    @POST( "https://api.learning.example/ctv3/exportctbyctidsv2" )
    Observable<BaseBean<ExportCtByCtIdsResEntity>> exportCtByCtIds( @Body RequestBody body );

    /**
     * Posts under ctvip, the prefix also used by activateCode, getCtVipv2GoodsList and the two
     * pay-proof calls that follow.
     */
    @POST( "https://api.learning.example/ctvip/checkisvip" )
    Observable<BaseBean<CheckIsNoteVipResEntity>> checkIsNoteVip( @Body RequestBody body );

    /**
     * wx form of the ctvip pay proof. The ali form below has its own result class, so each pay
     * route needs its own parser.
     */
    @POST( "https://api.learning.example/ctvip/getctvipwxpayproof" )
    Observable<BaseBean<GetNoteVipWxPayResEntity>> getNoteVipWxPayProof( @Body RequestBody body );

    /**
     * ali form of the ctvip pay proof. Each resubscription sends the request for a proof again.
     */
    @POST( "https://api.learning.example/ctvip/getctvipalipayproof" )
    Observable<BaseBean<GetNoteVipAliPayResEntity>> getNoteVipAliPayProof( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  试卷相关 ==================-----***/

    @POST( "https://api.learning.example/userpaper/exportpaper" )
    Observable<BaseBean<ExportPaperResEntity>> exportPaper( @Body RequestBody body );

    /**
     * getUserPaperList takes no typed filter, so any value chosen from this reply has to go into
     * that call's body.
     */
    @POST( "https://api.learning.example/userpaper/getpaperlistfilter" )
    Observable<BaseBean<GetPaperListFilterResEntity>> getPaperListFilter( @Body RequestBody body );

    /**
     * Saves a paper and returns SavePaperResEntity. A retry resends the save.
     */
    @POST( "https://api.learning.example/userpaper/savepaper" )
    Observable<BaseBean<SavePaperResEntity>> savePaper( @Body RequestBody body );

    /**
     * Returns the subjects offered for saving a paper, decoded into
     * GetSavePaperSubjectListResEntity.
     */
    @POST( "https://api.learning.example/userpaper/getsavesubjectlist" )
    Observable<BaseBean<GetSavePaperSubjectListResEntity>> getSavePaperSubjectList( @Body RequestBody body );

    /**
     * The user's saved papers under userpaper. deleteUserPaper and exportPaper act on the same
     * path family.
     */
    @POST( "https://api.learning.example/userpaper/getuserpaperlist" )
    Observable<BaseBean<GetUserPaperListResEntity>> getUserPaperList( @Body RequestBody body );

    /**
     * Bare String reply. Reload getUserPaperList to show the paper gone.
     */
    @POST( "https://api.learning.example/userpaper/deluserpaper" )
    Observable<BaseBean<String>> deleteUserPaper( @Body RequestBody body );

    /**
     * The goodpaper family has three separate requests (list, detail, filter), each with its own
     * result class.
     */
    @POST( "https://api.learning.example/goodpaper/getpaperlist" )
    Observable<BaseBean<GetThePaperListResEntity>> getThePaperList( @Body RequestBody body );

    /**
     * Detail for one goodpaper entry. The entry is identified only by what the caller writes into
     * the body.
     */
    @POST( "https://api.learning.example/goodpaper/getdetail" )
    Observable<BaseBean<GetThePaperDetailResEntity>> getThePaperDetail( @Body RequestBody body );

    /**
     * Filter values used with getThePaperList. Both calls are under goodpaper.
     */
    @POST( "https://api.learning.example/goodpaper/paperfilter" )
    Observable<BaseBean<GetThePaperFilterResEntity>> getThePaperFilter( @Body RequestBody body );

    /**
     * Service orders under paperanalyse. The two pay-proof calls, the QR call and
     * getPaperAnalysisServiceInfo share this prefix.
     */
    @POST( "https://api.learning.example/paperanalyse/getserviceorderList" )
    Observable<BaseBean<GetServiceOrderListResEntity>> getServiceOrderList( @Body RequestBody body );

    /**
     * ali pay proof for paper analysis. Its result class differs from the course, note, AI-draw
     * and market-course pay proofs, so each purchase flow needs its own parser.
     */
    @POST( "https://api.learning.example/paperanalyse/getalipayproof" )
    Observable<BaseBean<GetPaperAnalysisAliPayResEntity>> getPaperAnalysisAliPayProof( @Body RequestBody body );

    /**
     * wx pay proof for paper analysis. A retry resends the request for a proof.
     */
    @POST( "https://api.learning.example/paperanalyse/getwxpayproof" )
    Observable<BaseBean<GetPaperAnalysisWxPayResEntity>> getPaperAnalysisWxPayProof( @Body RequestBody body );

    /**
     * Returns GetServiceWxQrCodeResEntity under paperanalyse.
     */
    @POST( "https://api.learning.example/paperanalyse/getservicewxqrcode" )
    Observable<BaseBean<GetServiceWxQrCodeResEntity>> getServiceWxQrCode( @Body RequestBody body );

    /**
     * Returns service info as GetPaperAnalysisServiceInfoResEntity.
     */
    @POST( "https://api.learning.example/paperanalyse/getserviceinfo" )
    Observable<BaseBean<GetPaperAnalysisServiceInfoResEntity>> getPaperAnalysisServiceInfo( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  题库扩展 ==================-----***/

    @POST( "https://api.learning.example/tiku/delfavforder" )
    Observable<BaseBean<String>> deleteTiKuFavFolder( @Body RequestBody body );

    /**
     * Folder list. deleteTiKuFavFolder, createTiKuFavFolder and updateTiKuFavFolderName all return
     * only a String, so this is the read to run after them.
     */
    @POST( "https://api.learning.example/tiku/getfavforderlist" )
    Observable<BaseBean<GetTiKuFavFolderListResEntity>> getTiKuFavFolderList( @Body RequestBody body );

    /**
     * Creates a folder. Its details reach the caller only through a later getTiKuFavFolderList.
     */
    @POST( "https://api.learning.example/tiku/createnewfavforder" )
    Observable<BaseBean<String>> createTiKuFavFolder( @Body RequestBody body );

    /**
     * Rename with a bare String reply. The caller updates its local folder name or reloads the
     * list.
     */
    @POST( "https://api.learning.example/tiku/updatefavfordername" )
    Observable<BaseBean<String>> updateTiKuFavFolderName( @Body RequestBody body );

    /**
     * Adds a question to favourites. deleteFavTiKuQuestion reverses it, and getFavQuestionList is
     * the read.
     */
    @POST( "https://api.learning.example/tiku/favquestion" )
    Observable<BaseBean<String>> favTiKuQuestion( @Body RequestBody body );

    /**
     * Removes a favourite question with a bare String reply.
     */
    @POST( "https://api.learning.example/tiku/delfavquestion" )
    Observable<BaseBean<String>> deleteFavTiKuQuestion( @Body RequestBody body );

    /**
     * Returns favourite questions as GetFavQuestionListResEntity.
     */
    @POST( "https://api.learning.example/tiku/getfavquestionlist" )
    Observable<BaseBean<GetFavQuestionListResEntity>> getFavQuestionList( @Body RequestBody body );

    /**
     * tiku compose-paper list. The imtikuqp family has its own list in getImComposePaperList.
     */
    @POST( "https://api.learning.example/tiku/getmycomposepaperlist" )
    Observable<BaseBean<GetComposePaperListResEntity>> getComposePaperList( @Body RequestBody body );

    /**
     * Returns the questions of one compose paper as GetComposePaperQuestionListResEntity.
     */
    @POST( "https://api.learning.example/tiku/getcomposepaperquestionlist" )
    Observable<BaseBean<GetComposePaperQuestionListResEntity>> getComposePaperQuestionList( @Body RequestBody body );

    /**
     * Deletes tiku compose papers only. The ct and imtikuqp families use their own delete methods.
     */
    @POST( "https://api.learning.example/tiku/delcomposepaper" )
    Observable<BaseBean<String>> deleteTiKuComposePaper( @Body RequestBody body );

    /**
     * tiku access check, decoded into its own CheckTiKuIsVipResEntity.
     */
    @POST( "https://api.learning.example/tiku/checkisvip" )
    Observable<BaseBean<CheckTiKuIsVipResEntity>> checkTiKuIsVip( @Body RequestBody body );

    /**
     * imtikuqp compose-paper list. Its reply class, GetImComposePaperListResEntity, drops the Tiku
     * part of the family name.
     */
    @POST( "https://api.learning.example/imtikuqp/getmycomposepaperlist" )
    Observable<BaseBean<GetImComposePaperListResEntity>> getImComposePaperList( @Body RequestBody body );

    /**
     * Returns the questions of one imtikuqp compose paper.
     */
    @POST( "https://api.learning.example/imtikuqp/getcomposepaperquestionlist" )
    Observable<BaseBean<GetImTikuComposePaperQuestionListResEntity>> getImTikuComposePaperQuestionList( @Body RequestBody body );

    /**
     * imtikuqp delete with a bare String reply. Reload getImComposePaperList to reflect it.
     */
    @POST( "https://api.learning.example/imtikuqp/delcomposepaper" )
    Observable<BaseBean<String>> deleteImTikuComposePaper( @Body RequestBody body );

    /**
     * Returns CheckImUserIsFinishInfoResEntity under imtikuqp; the path is sent with its capital
     * letter as written.
     */
    @POST( "https://api.learning.example/imtikuqp/checkuserIsfinishinfo" )
    Observable<BaseBean<CheckImUserIsFinishInfoResEntity>> checkImUserIsFinishInfo( @Body RequestBody body );

    /**
     * Returns brush history under tikushuati as GetTiKuBrushHistoryResEntity.
     */
    @POST( "https://api.learning.example/tikushuati/getshuatihistory" )
    Observable<BaseBean<GetTiKuBrushHistoryResEntity>> getTiKuBrushHistory( @Body RequestBody body );

    /**
     * saveBrushResult is the write. If the saved result must appear, read this after the save
     * completes.
     */
    @POST( "https://api.learning.example/tikushuati/getshuatiresult" )
    Observable<BaseBean<GetTiKuBrushResultResEntity>> getTiKuBrushResult( @Body RequestBody body );

    /**
     * Returns day counts as GetTiKuBrushDaysCountResEntity.
     */
    @POST( "https://api.learning.example/tikushuati/getdayshuaticount" )
    Observable<BaseBean<GetTiKuBrushDaysCountResEntity>> getTiKuBrushDaysCount( @Body RequestBody body );

    /**
     * Knowledge tree for brushing. getTiKuSubjectKnowledgeTree under tiku is a different tree
     * endpoint with a different class.
     */
    @POST( "https://api.learning.example/tikushuati/getshuaknowledgetree" )
    Observable<BaseBean<GetShuaKnowledgeTreeResEntity>> getShuaKnowledgeTree( @Body RequestBody body );

    /**
     * Saves a brush result. A retry resends the save.
     */
    @POST( "https://api.learning.example/tikushuati/saveshuatiresult" )
    Observable<BaseBean<SaveBrushResultResEntity>> saveBrushResult( @Body RequestBody body );

    /**
     * Takes questions for a knowledge id. The id travels in the caller's body, since the method
     * has no typed arguments.
     */
    @POST( "https://api.learning.example/tikushuati/getquestionsfromknowledgeid" )
    Observable<BaseBean<GetBrushQuestionListResEntity>> getBrushQuestionList( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  社区相关 ==================-----***/

    @POST( "https://api.learning.example/bbsdata/getsreplylist" )
    Observable<BaseBean<GetSReplyListResEntity>> getBBSSReplyList( @Body RequestBody body );

    /**
     * Marks a topic as viewed and returns only a String.
     */
    @POST( "https://api.learning.example/bbsdata/isview" )
    Observable<BaseBean<String>> setBBSTopicIsView( @Body RequestBody body );

    /**
     * Favourites a topic. cancelFavBBSTopic reverses it, and both return typed entities.
     */
    @POST( "https://api.learning.example/bbsdata/favtopic" )
    Observable<BaseBean<FavBBSTopicResEntity>> favBBSTopic( @Body RequestBody body );

    /**
     * Undoes favBBSTopic and returns CancelFavBBSTopicResEntity.
     */
    @POST( "https://api.learning.example/bbsdata/unfavtopic" )
    Observable<BaseBean<CancelFavBBSTopicResEntity>> cancelFavBBSTopic( @Body RequestBody body );

    /**
     * Likes a topic. cancelLikeBBSTopic reverses it, and both return typed entities rather than a
     * String.
     */
    @POST( "https://api.learning.example/bbsdata/liketopic" )
    Observable<BaseBean<LikeBBSTopicResEntity>> likeBBSTopic( @Body RequestBody body );

    /**
     * Undoes likeBBSTopic and returns CancelLikeBBSTopicResEntity.
     */
    @POST( "https://api.learning.example/bbsdata/unliketopic" )
    Observable<BaseBean<CancelLikeBBSTopicResEntity>> cancelLikeBBSTopic( @Body RequestBody body );

    /**
     * Returns the user's favourite topics. Run it after favBBSTopic or cancelFavBBSTopic completes
     * to see their effect.
     */
    @POST( "https://api.learning.example/bbsdata/getuserfavtopiclist" )
    Observable<BaseBean<GetUserFavTopicListResEntity>> getUserFavTopicList( @Body RequestBody body );

    /**
     * Returns the user's own topics. Run it after postNewTopic or deleteBBSTopic completes to see
     * their effect.
     */
    @POST( "https://api.learning.example/bbsdata/getusertopiclist" )
    Observable<BaseBean<GetUserTopicListResEntity>> getUserTopicList( @Body RequestBody body );

    /**
     * Checks a video id carried in the caller's body and returns CheckVideoIdCanPlayResEntity.
     */
    @POST( "https://api.learning.example/bbsdata/checkvideoidcanplay" )
    Observable<BaseBean<CheckVideoIdCanPlayResEntity>> checkVideoIdCanPlay( @Body RequestBody body );

    /**
     * Returns the like-rank member list. Its rank types come from getBBSLikeRankTypeList.
     */
    @POST( "https://api.learning.example/bbsdata/getlikeranklist" )
    Observable<BaseBean<GetBBSGetLikeRankMemberListResEntity>> getBBSLikeRankList( @Body RequestBody body );

    /**
     * Returns the types used with getBBSLikeRankList.
     */
    @POST( "https://api.learning.example/bbsdata/getlikeranktypelist" )
    Observable<BaseBean<GetBBSGetLikeTypeListResEntity>> getBBSLikeRankTypeList( @Body RequestBody body );

    /**
     * Reverses recommendBBSTopic by name. Both return only a String.
     */
    @POST( "https://api.learning.example/bbsdata/unrecommendtopic" )
    Observable<BaseBean<String>> unrecommendBBSTopic( @Body RequestBody body );

    /**
     * Recommends a topic with a bare String reply.
     */
    @POST( "https://api.learning.example/bbsdata/recommendtopic" )
    Observable<BaseBean<String>> recommendBBSTopic( @Body RequestBody body );

    /**
     * Sets a topic on top. unsetTopBBSTopic reverses it.
     */
    @POST( "https://api.learning.example/bbsdata/settoptopic" )
    Observable<BaseBean<String>> setTopBBSTopic( @Body RequestBody body );

    /**
     * Removes the top setting. Bare String reply.
     */
    @POST( "https://api.learning.example/bbsdata/unsettoptopic" )
    Observable<BaseBean<String>> unsetTopBBSTopic( @Body RequestBody body );

    /**
     * Returns the index tab list as GetBBSIndexTabListResEntity.
     */
    @POST( "https://api.learning.example/bbsdata/getindextablist" )
    Observable<BaseBean<GetBBSIndexTabListResEntity>> getBBSIndexTabList( @Body RequestBody body );

    /**
     * Topic replies under getreplylist. getBBSSReplyList is a separate reply list under
     * getsreplylist with its own class.
     */
    @POST( "https://api.learning.example/bbsdata/getreplylist" )
    Observable<BaseBean<GetTopicReplyListResEntity>> getTopicReplyList( @Body RequestBody body );

    /**
     * Posts a topic and returns PostNewTopicResEntity. A retry resends the post, so the server
     * gets it a second time.
     */
    @POST( "https://api.learning.example/bbsdata/postnewtopic" )
    Observable<BaseBean<PostNewTopicResEntity>> postNewTopic( @Body RequestBody body );

    /**
     * Deletes a topic with a bare String reply. Reload the topic lists afterwards.
     */
    @POST( "https://api.learning.example/bbsdata/deltopic" )
    Observable<BaseBean<String>> deleteBBSTopic( @Body RequestBody body );

    /**
     * Returns GetXsQrResEntity under bbsdata.
     */
    @POST( "https://api.learning.example/bbsdata/getxsqr" )
    Observable<BaseBean<GetXsQrResEntity>> getBBSXsQr( @Body RequestBody body );

    /**
     * Upload auth for bbsdata. getUploadParam_wl and getClockHomeworkUploadAuth use other prefixes
     * and result classes.
     */
    @POST( "https://api.learning.example/bbsdata/getvoduploadparam" )
    Observable<BaseBean<GetBBSUploadAuthResEntity>> getBBSUploadAuth( @Body RequestBody body );

    /**
     * Returns one topic's info as GetBBSTopicInfoResEntity.
     */
    @POST( "https://api.learning.example/bbsdata/gettopicinfo" )
    Observable<BaseBean<GetBBSTopicInfoResEntity>> getBBSTopicInfo( @Body RequestBody body );

    /**
     * Returns the topic list as GetBBSTopicListResEntity.
     */
    @POST( "https://api.learning.example/bbsdata/gettopiclist" )
    Observable<BaseBean<GetBBSTopicListResEntity>> getBBSTopicList( @Body RequestBody body );

    /**
     * Reverses followBBSUser. Both return only a String.
     */
    @POST( "https://api.learning.example/bbsuser/unfollow" )
    Observable<BaseBean<String>> unfollowBBSUser( @Body RequestBody body );

    /**
     * Follows a user with a bare String reply. getBBSFollowList is the read.
     */
    @POST( "https://api.learning.example/bbsuser/addfollow" )
    Observable<BaseBean<String>> followBBSUser( @Body RequestBody body );

    /**
     * Returns bbsuser info, separate from getUserInfo under user, which uses a different class.
     */
    @POST( "https://api.learning.example/bbsuser/getbbsuserinfo" )
    Observable<BaseBean<GetBBSUserInfoResEntity>> getBBSUserInfo( @Body RequestBody body );

    /**
     * Returns the fans list as GetBBSFansListResEntity.
     */
    @POST( "https://api.learning.example/bbsuser/getfanslist" )
    Observable<BaseBean<GetBBSFansListResEntity>> getBBSFansList( @Body RequestBody body );

    /**
     * Returns the follow list. Run it after followBBSUser or unfollowBBSUser completes to see
     * their effect.
     */
    @POST( "https://api.learning.example/bbsuser/getfollowlist" )
    Observable<BaseBean<GetBBSFollowListResEntity>> getBBSFollowList( @Body RequestBody body );

    /**
     * Shares its endpoint with getGradeAndEditionForBBS below, so one reply is read through two
     * classes.
     */
    @POST( "https://api.learning.example/user/getgradeandeditionforfinish" )
    Observable<BaseBean<GetGradeAndEditionForFinishResEntity>> getGradeAndEditionForFinish( @Body RequestBody body );

    /**
     * Same endpoint as getGradeAndEditionForFinish, decoded into
     * GetGradeAndEditionForBBSResEntity.
     */
    @POST( "https://api.learning.example/user/getgradeandeditionforfinish" )
    Observable<BaseBean<GetGradeAndEditionForBBSResEntity>> getGradeAndEditionForBBS( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  英语对话相关 ==================-----***/

    @POST( "https://api.learning.example/enchat/getendialoglist" )
    Observable<BaseBean<GetEnChatDialogueListResEntity>> getEnChatDialogueList( @Body RequestBody body );

    /**
     * Deletes an English chat dialogue with a bare String reply. Reload getEnChatDialogueList
     * afterwards.
     */
    @POST( "https://api.learning.example/enchat/delendialog" )
    Observable<BaseBean<String>> deleteEnChatDialogue( @Body RequestBody body );

    /**
     * Returns the enchat index as GetEnChatIndexResEntity.
     */
    @POST( "https://api.learning.example/enchat/enchatindex" )
    Observable<BaseBean<GetEnChatIndexResEntity>> getEnChatIndex( @Body RequestBody body );

    /**
     * Saves a user scene and returns SaveEnChatUserSceneResEntity. deleteEnChatUserScene and
     * testEnChatUserScene act on scenes too.
     */
    @POST( "https://api.learning.example/enchat/saveuserscene" )
    Observable<BaseBean<SaveEnChatUserSceneResEntity>> saveEnChatUserScene( @Body RequestBody body );

    /**
     * Deletes a user scene with a bare String reply.
     */
    @POST( "https://api.learning.example/enchat/deluserscene" )
    Observable<BaseBean<String>> deleteEnChatUserScene( @Body RequestBody body );

    /**
     * Tests a user scene and returns TestEnChatUserSceneResEntity.
     */
    @POST( "https://api.learning.example/enchat/testuserscene" )
    Observable<BaseBean<TestEnChatUserSceneResEntity>> testEnChatUserScene( @Body RequestBody body );

    /**
     * The path ends in v3 while the method name does not, so callers reach that path only through
     * this method.
     */
    @POST( "https://api.learning.example/enchat/getrobotchatreplyv3" )
    Observable<BaseBean<GetEnChatRobotChatReplyResEntity>> getEnChatRobotChatReply( @Body RequestBody body );

    /**
     * Creates a session and returns CreateEnChatNewSessionResEntity. A retry resends the create.
     */
    @POST( "https://api.learning.example/enchat/createnewsession" )
    Observable<BaseBean<CreateEnChatNewSessionResEntity>> createEnChatNewSession( @Body RequestBody body );

    @POST( "https://api.learning.example/enchat/voice2text" )
    Observable<BaseBean<VoiceToTextOfOralPracticeResEntity>> enChatVoice2Text( @Body RequestBody body );

    /**
     * enchat ASR token. getChatAsrToken under aienpractice uses a different class.
     */
    @POST( "https://api.learning.example/enchat/getasrtoken" )
    Observable<BaseBean<GetEnChatAsrTokenResEntity>> getEnChatAsrToken( @Body RequestBody body );

    /**
     * Returns EnChatTranCh2EnResEntity. The text to translate travels in the body.
     */
    @POST( "https://api.learning.example/enchat/tranch2en" )
    Observable<BaseBean<EnChatTranCh2EnResEntity>> enChatTranCh2En( @Body RequestBody body );

    /**
     * Returns a voice score detail as GetEnChatVoiceScoreDetailResEntity.
     */
    @POST( "https://api.learning.example/enchat/getuservoicescoredetail" )
    Observable<BaseBean<GetEnChatVoiceScoreDetailResEntity>> getEnChatVoiceScoreDetail( @Body RequestBody body );

    /**
     * Returns one scene's info as GetEnChatSceneInfoResEntity.
     */
    @POST( "https://api.learning.example/enchat/getonesceneinfo" )
    Observable<BaseBean<GetEnChatSceneInfoResEntity>> getEnChatSceneInfo( @Body RequestBody body );

    /**
     * Write half by name of getEnChatVoiceSetInfo. Bare String reply.
     */
    @POST( "https://api.learning.example/enchat/savevoiceset" )
    Observable<BaseBean<String>> saveEnChatVoiceSet( @Body RequestBody body );

    /**
     * Returns the voice settings saved by saveEnChatVoiceSet. Run it after that call completes.
     */
    @POST( "https://api.learning.example/enchat/getvoicesetinfo" )
    Observable<BaseBean<GetEnChatVoiceSetInfoResEntity>> getEnChatVoiceSetInfo( @Body RequestBody body );

    /**
     * The path ends in v2 while the method name does not.
     */
    @POST( "https://api.learning.example/enchat/text2voicev2" )
    Observable<BaseBean<EnChatTextToVoiceResEntity>> enChatTextToVoice( @Body RequestBody body );

    /**
     * Returns word info as GetEnChatWordInfoResEntity.
     */
    @POST( "https://api.learning.example/enchat/getwordinfo" )
    Observable<BaseBean<GetEnChatWordInfoResEntity>> getEnChatWordInfo( @Body RequestBody body );

    /**
     * Returns GetEnChatFyDataResEntity under enchat.
     */
    @POST( "https://api.learning.example/enchat/getenfydata" )
    Observable<BaseBean<GetEnChatFyDataResEntity>> getEnChatFyData( @Body RequestBody body );

    /**
     * The path ends in v2. Returns StartEnChatSceneResEntity.
     */
    @POST( "https://api.learning.example/enchat/startscenev2" )
    Observable<BaseBean<StartEnChatSceneResEntity>> startEnChatScene( @Body RequestBody body );

    /**
     * Posts under enchatvoice, not enchat, and its path is sent with its capitals as written.
     */
    @POST( "https://api.learning.example/enchatvoice/gettestvoicesetVoiceStream" )
    Observable<BaseBean<GetEnChatSetVoiceStreamResEntity>> getEnChatSetVoiceStream( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  背单词相关 ==================-----***/

    @POST( "https://api.learning.example/bdc/getbookdancilist" )
    Observable<BaseBean<GetBdcBookWordResEntity>> getBdcBookWordList( @Body RequestBody body );

    /**
     * Step A of three step-result writes. Each returns only a String, so the caller keeps its own
     * step state.
     */
    @POST( "https://api.learning.example/bdc/putsteparesult" )
    Observable<BaseBean<String>> putBdcStepAResult( @Body RequestBody body );

    /**
     * Step B write with a bare String reply.
     */
    @POST( "https://api.learning.example/bdc/putstepbresult" )
    Observable<BaseBean<String>> putBdcStepBResult( @Body RequestBody body );

    /**
     * Step C write with a bare String reply.
     */
    @POST( "https://api.learning.example/bdc/putstepcresult" )
    Observable<BaseBean<String>> putBdcStepCResult( @Body RequestBody body );

    /**
     * Sets a plan. getPlanDayCountList is the separate read of plan day counts.
     */
    @POST( "https://api.learning.example/bdc/setbdcplan" )
    Observable<BaseBean<String>> setBdcPlan( @Body RequestBody body );

    /**
     * Adds to today's study with a bare String reply. A retry resends it.
     */
    @POST( "https://api.learning.example/bdc/addtodaystudy" )
    Observable<BaseBean<String>> addBdcTodayStudy( @Body RequestBody body );

    /**
     * Posts to checkbdcisvip and returns CheckIsBdcVipResEntity.
     */
    @POST( "https://api.learning.example/bdc/checkbdcisvip" )
    Observable<BaseBean<CheckIsBdcVipResEntity>> checkBdcIsVip( @Body RequestBody body );

    /**
     * Returns the rank list as GetBdcRankListResEntity.
     */
    @POST( "https://api.learning.example/bdc/getranklist" )
    Observable<BaseBean<GetBdcRankListResEntity>> getBdcRankList( @Body RequestBody body );

    /**
     * Result type is GetMelraRexStudyJobEntity, without the ResEntity suffix.
     */
    @POST( "https://api.learning.example/bdc/getstudyjob" )
    Observable<BaseBean<GetMelraRexStudyJobEntity>> getMelraRexStudyJob( @Body RequestBody body );

    /**
     * Returns all books as GetBdcBookListResEntity. Self books come from getSelfBookList.
     */
    @POST( "https://api.learning.example/bdc/getallbooklist" )
    Observable<BaseBean<GetBdcBookListResEntity>> getBdcBookList( @Body RequestBody body );

    /**
     * Returns plan day counts as GetPlanDayCountListResEntity.
     */
    @POST( "https://api.learning.example/bdc/getplandaycountlist" )
    Observable<BaseBean<GetPlanDayCountListResEntity>> getPlanDayCountList( @Body RequestBody body );

    /**
     * The path ends in v2. Returns book types.
     */
    @POST( "https://api.learning.example/bdc/getbooktypelistv2" )
    Observable<BaseBean<GetBdcBookTypeListResEntity>> getBdcBookTypeList( @Body RequestBody body );

    /**
     * Returns index data as GetBdcIndexDataResEntity.
     */
    @POST( "https://api.learning.example/bdc/getbdcindexdata" )
    Observable<BaseBean<GetBdcIndexDataResEntity>> getBdcIndexData( @Body RequestBody body );

    /**
     * Deletes a word from a self book with a bare String reply.
     */
    @POST( "https://api.learning.example/bdcselfbook/delword" )
    Observable<BaseBean<String>> deleteSelfBookWord( @Body RequestBody body );

    /**
     * Saves self-book info and returns SaveSelfBookInfoResEntity. A retry resends it.
     */
    @POST( "https://api.learning.example/bdcselfbook/savebookinfo" )
    Observable<BaseBean<SaveSelfBookInfoResEntity>> saveSelfBookInfo( @Body RequestBody body );

    /**
     * Returns word suggestions as GetWordSuggestResEntity under bdcselfbook.
     */
    @POST( "https://api.learning.example/bdcselfbook/getwordsuggest" )
    Observable<BaseBean<GetWordSuggestResEntity>> getWordSuggest( @Body RequestBody body );

    /**
     * Deletes a self book with a bare String reply. Reload getSelfBookList afterwards.
     */
    @POST( "https://api.learning.example/bdcselfbook/delbook" )
    Observable<BaseBean<String>> deleteSelfBook( @Body RequestBody body );

    /**
     * Returns self books. Run it after saveSelfBookInfo or deleteSelfBook completes to see their
     * effect.
     */
    @POST( "https://api.learning.example/bdcselfbook/getselfbooklist" )
    Observable<BaseBean<GetSelfBookListResEntity>> getSelfBookList( @Body RequestBody body );

    /**
     * Adds a word to a self book with a bare String reply.
     */
    @POST( "https://api.learning.example/bdcselfbook/addwordtobook" )
    Observable<BaseBean<String>> addWordToSelfBook( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  复习卡片相关 ==================-----***/

    @POST( "https://api.learning.example/reviewcard/getcardsetdetail" )
    Observable<BaseBean<GetCourseCardSetDetailResEntity>> getCardSetDetail( @Body RequestBody body );

    /**
     * Returns the sets offered for adding a card, as GetReviewCardSetListForAddCardResEntity.
     */
    @POST( "https://api.learning.example/reviewcard/getsetlistforaddcard" )
    Observable<BaseBean<GetReviewCardSetListForAddCardResEntity>> getReviewCardSetListForAddCard( @Body RequestBody body );

    /**
     * Returns the review list of a card set, decoded into GetCourseCardListResEntity.
     */
    @POST( "https://api.learning.example/reviewcard/getcardsetreviewlist" )
    Observable<BaseBean<GetCourseCardListResEntity>> getCardSetReviewList( @Body RequestBody body );

    /**
     * Deletes a card set with a bare String reply. Reload getCardSetList afterwards.
     */
    @POST( "https://api.learning.example/reviewcard/delcardset" )
    Observable<BaseBean<String>> deleteCardSet( @Body RequestBody body );

    /**
     * Saves a user card and returns SaveUserCardResEntity. A retry resends the save.
     */
    @POST( "https://api.learning.example/reviewcard/saveusercard" )
    Observable<BaseBean<SaveUserCardResEntity>> saveUserCard( @Body RequestBody body );

    /**
     * Adds a card set and returns AddNewCardSetResEntity. setCardSetName renames sets.
     */
    @POST( "https://api.learning.example/reviewcard/addnewcardset" )
    Observable<BaseBean<AddNewCardSetResEntity>> addNewCardSet( @Body RequestBody body );

    /**
     * Renames a card set and returns SetNewCardSetResEntity.
     */
    @POST( "https://api.learning.example/reviewcard/setcardsetname" )
    Observable<BaseBean<SetNewCardSetResEntity>> setCardSetName( @Body RequestBody body );

    /**
     * Deletes a user card with a bare String reply.
     */
    @POST( "https://api.learning.example/reviewcard/delusercard" )
    Observable<BaseBean<String>> deleteUserCard( @Body RequestBody body );

    /**
     * Returns card sets as GetCourseCardSetListResEntity.
     */
    @POST( "https://api.learning.example/reviewcard/getcardsetlist" )
    Observable<BaseBean<GetCourseCardSetListResEntity>> getCardSetList( @Body RequestBody body );

    /**
     * Returns course card info under coursecard as GetCourseCardInfoResEntity.
     */
    @POST( "https://api.learning.example/coursecard/getcoursecardinfo" )
    Observable<BaseBean<GetCourseCardInfoResEntity>> getCourseCardInfo( @Body RequestBody body );

    /**
     * Write side of getDalnoLioSet. String payload.
     */
    @POST( "https://api.learning.example/coursecard/setreviewset" )
    Observable<BaseBean<String>> setCourseCardReviewSet( @Body RequestBody body );

    /**
     * The read decodes into GetDalnoLioSetResEntity, while its write returns only a String, so
     * stored settings are visible only through this call.
     */
    @POST( "https://api.learning.example/coursecard/getreviewset" )
    Observable<BaseBean<GetDalnoLioSetResEntity>> getDalnoLioSet( @Body RequestBody body );

    /**
     * Saves card data and returns SaveDalnoLioResEntity.
     */
    @POST( "https://api.learning.example/coursecard/savecarddata" )
    Observable<BaseBean<SaveDalnoLioResEntity>> saveCourseCardData( @Body RequestBody body );

    /**
     * Returns CheckHaveCourseCardLinkResEntity under coursecard.
     */
    @POST( "https://api.learning.example/coursecard/checkhavecardlink" )
    Observable<BaseBean<CheckHaveCourseCardLinkResEntity>> checkHaveCourseCardLink( @Body RequestBody body );

    /**
     * Finishes a review with a bare String reply. A retry resends it.
     */
    @POST( "https://api.learning.example/coursecard/finishreview" )
    Observable<BaseBean<String>> finishCourseCardReview( @Body RequestBody body );

    /**
     * Marks one card as reviewed; the path is sent with its capital letter as written.
     */
    @POST( "https://api.learning.example/coursecard/setonecardIsreview" )
    Observable<BaseBean<String>> setOneCardIsReview( @Body RequestBody body );

    /**
     * Deletes a course card with a bare String reply.
     */
    @POST( "https://api.learning.example/coursecard/delcard" )
    Observable<BaseBean<String>> deleteCourseCard( @Body RequestBody body );

    /**
     * Returns the index review notice list; the path is sent with its capital letter as written.
     */
    @POST( "https://api.learning.example/coursecard/getindexreviewnoticeList" )
    Observable<BaseBean<GetIndexReviewNoticeListResEntity>> getIndexReviewNoticeList( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  课程其他接口 ==================-----***/

    @POST( "https://api.learning.example/course/openmatchcourse" )
    Observable<BaseBean<OpenMatchCourseResEntity>> openMatchCourse( @Body RequestBody body );

    /**
     * Returns course content info as GetCourseContentInfoResEntity.
     */
    @POST( "https://api.learning.example/course/getcoursecontentinfo" )
    Observable<BaseBean<GetCourseContentInfoResEntity>> getCourseContentInfo( @Body RequestBody body );

    /**
     * Returns all courses. getMineCourseList is the separate list of the user's own courses.
     */
    @POST( "https://api.learning.example/course/getallcourselist" )
    Observable<BaseBean<GetAllCourseListResEntity>> getAllCourseList( @Body RequestBody body );

    /**
     * Posts to getmycourselist and decodes into GetMineCourseListResEntity.
     */
    @POST( "https://api.learning.example/course/getmycourselist" )
    Observable<BaseBean<GetMineCourseListResEntity>> getMineCourseList( @Body RequestBody body );

    /**
     * Sets the chapter sort type and returns SetCourseChapterSortTypeResEntity. Reload chapters
     * afterwards to see the new order.
     */
    @POST( "https://api.learning.example/course/setcoursechaptersorttype" )
    Observable<BaseBean<SetCourseChapterSortTypeResEntity>> setCourseChapterSortType( @Body RequestBody body );

    /**
     * Saves a course note and returns SaveCourseNoteResEntity. A retry resends the save.
     */
    @POST( "https://api.learning.example/coursenote/savecoursenote" )
    Observable<BaseBean<SaveCourseNoteResEntity>> saveCourseNote( @Body RequestBody body );

    /**
     * Returns course notes. Run it after saveCourseNote or deleteCourseNote completes to see their
     * effect.
     */
    @POST( "https://api.learning.example/coursenote/getcoursenotelist" )
    Observable<BaseBean<GetCourseNoteListResEntity>> getCourseNoteList( @Body RequestBody body );

    /**
     * Deletes a course note with a bare String reply.
     */
    @POST( "https://api.learning.example/coursenote/delcoursenote" )
    Observable<BaseBean<String>> deleteCourseNote( @Body RequestBody body );

    /**
     * Returns video events under coursevideoevent.
     */
    @POST( "https://api.learning.example/coursevideoevent/getvideoevent" )
    Observable<BaseBean<GetVideoEventResEntity>> getVideoEvent( @Body RequestBody body );

    /**
     * Returns the course hd app list under hdapp.
     */
    @POST( "https://api.learning.example/hdapp/getcoursehdapplist" )
    Observable<BaseBean<GetCourseHdAppListResEntity>> getCourseHdAppList( @Body RequestBody body );

    /**
     * Starts a live QA and returns NewLiveQaResEntity. endLiveQuestion closes it.
     */
    @POST( "https://api.learning.example/liveqa/newqa" )
    Observable<BaseBean<NewLiveQaResEntity>> newLiveQa( @Body RequestBody body );

    /**
     * Ends a live question with a bare String reply.
     */
    @POST( "https://api.learning.example/liveqa/endquestion" )
    Observable<BaseBean<String>> endLiveQuestion( @Body RequestBody body );

    /**
     * Answers a live QA and returns DoLiveQaAnswerResEntity. A retry resends the answer.
     */
    @POST( "https://api.learning.example/liveqa/doanswer" )
    Observable<BaseBean<DoLiveQaAnswerResEntity>> doLiveQaAnswer( @Body RequestBody body );

    /**
     * Returns QA types as GetLiveQaTypeListResEntity.
     */
    @POST( "https://api.learning.example/liveqa/getqtypelist" )
    Observable<BaseBean<GetLiveQaTypeListResEntity>> getLiveQaTypeList( @Body RequestBody body );

    /**
     * Sets a doubt as ignored with a bare String reply.
     */
    @POST( "https://api.learning.example/voddoubt/setignore" )
    Observable<BaseBean<String>> setVodDoubtIgnore( @Body RequestBody body );

    /**
     * Saves a doubt reply with a bare String reply. A retry resends it.
     */
    @POST( "https://api.learning.example/voddoubt/savereply" )
    Observable<BaseBean<String>> saveVodDoubtReply( @Body RequestBody body );

    /**
     * Sends a vod error log with a bare String reply.
     */
    @POST( "https://api.learning.example/vod/voderrorlog" )
    Observable<BaseBean<String>> sendVodErrorLog( @Body RequestBody body );

    /**
     * Returns a content meeting id under ysx.
     */
    @POST( "https://api.learning.example/ysx/getcontentmeetingid" )
    Observable<BaseBean<GetContentMeetingIdResEntity>> getContentMeetingId( @Body RequestBody body );

    /**
     * Posts under agora with a bare String reply.
     */
    @POST( "https://api.learning.example/agora/exchangeentertime" )
    Observable<BaseBean<String>> exchangeAgoraEnterTime( @Body RequestBody body );

    /**
     * Posts page data under tdzb with a bare String reply.
     */
    @POST( "https://api.learning.example/tdzb/uppagedata" )
    Observable<BaseBean<String>> upPageData( @Body RequestBody body );

    /**
     * Course support URL under user. getKfUrl is the separate general one.
     */
    @POST( "https://api.learning.example/user/getcoursekfurl" )
    Observable<BaseBean<GetCourseKfUrlResEntity>> getCourseKfUrl( @Body RequestBody body );

    /**
     * ali pay proof for a market course. A retry resends the request.
     */
    @POST( "https://api.learning.example/marketcourse/getalipayproof" )
    Observable<BaseBean<GetMarketCourseAliPayResEntity>> getMarketCourseAliPayProof( @Body RequestBody body );

    /**
     * wx pay proof for a market course.
     */
    @POST( "https://api.learning.example/marketcourse/getwxpayproof" )
    Observable<BaseBean<GetMarketCourseWxPayResEntity>> getMarketCourseWxPayProof( @Body RequestBody body );

    /**
     * Returns market course info as GetMarketCourseInfoResEntity.
     */
    @POST( "https://api.learning.example/marketcourse/getinfo" )
    Observable<BaseBean<GetMarketCourseInfoResEntity>> getMarketCourseInfo( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  作业打卡相关 ==================-----***/

    @POST( "https://api.learning.example/clockhomework/studel" )
    Observable<BaseBean<String>> deleteStudentHomework( @Body RequestBody body );

    /**
     * Upload auth for clockhomework, with its own result class.
     */
    @POST( "https://api.learning.example/clockhomework/getvoduploadparam" )
    Observable<BaseBean<GetClockHomeworkUploadAuthResEntity>> getClockHomeworkUploadAuth( @Body RequestBody body );

    /**
     * Saves student homework with a bare String reply. A retry resends it.
     */
    @POST( "https://api.learning.example/clockhomework/saveclockstuhomework" )
    Observable<BaseBean<String>> saveClockStuHomework( @Body RequestBody body );

    /**
     * Returns homework tasks as GetHomeworkTaskListResEntity.
     */
    @POST( "https://api.learning.example/clockhomework/gethomeworktasklist" )
    Observable<BaseBean<GetHomeworkTaskListResEntity>> getHomeworkTaskList( @Body RequestBody body );

    /**
     * Returns a job's detail as GetClockJobDetailResEntity.
     */
    @POST( "https://api.learning.example/clockhomework/getjobdetail" )
    Observable<BaseBean<GetClockJobDetailResEntity>> getClockJobDetail( @Body RequestBody body );

    //---------------------------------------------------------//

    /***-----====================  其他接口 ==================-----***/

    @POST( "https://api.learning.example/aijt/pic2topiclist" )
    Observable<BaseBean<Pic2TopicListResEntity>> pic2TopicList( @Body RequestBody body );

    /**
     * The path is sent with its capitals as written.
     */
    @POST( "https://api.learning.example/aijt/getAllBookCoverList" )
    Observable<BaseBean<GetAiJtAllBookCoverResEntity>> getAiJtAllBookCoverList( @Body RequestBody body );

    /**
     * Returns albums under scb, posting to getzhuanjilist.
     */
    @POST( "https://api.learning.example/scb/getzhuanjilist" )
    Observable<BaseBean<GetHandCopyAlbumListResEntity>> getHandCopyAlbumList( @Body RequestBody body );

    /**
     * Returns home data under scb.
     */
    @POST( "https://api.learning.example/scb/getindexdata" )
    Observable<BaseBean<GetHandCopyHomeDataResEntity>> getHandCopyHomeData( @Body RequestBody body );

    /**
     * Returns the paper list under scb.
     */
    @POST( "https://api.learning.example/scb/getscblist" )
    Observable<BaseBean<GetHandCopyPaperListResEntity>> getHandCopyPaperList( @Body RequestBody body );

    /**
     * Returns one scb detail as GetHandCopyDetailResEntity.
     */
    @POST( "https://api.learning.example/scb/getscbdetail" )
    Observable<BaseBean<GetHandCopyDetailResEntity>> getHandCopyDetail( @Body RequestBody body );

    /**
     * Returns the config used with getWellSentenceList.
     */
    @POST( "https://api.learning.example/wellsentence/getwellsentenceconfig" )
    Observable<BaseBean<GetWellSentenceConfigResEntity>> getWellSentenceConfig( @Body RequestBody body );

    /**
     * Returns the well-sentence list.
     */
    @POST( "https://api.learning.example/wellsentence/getwellsentencelist" )
    Observable<BaseBean<GetWellSentenceListResEntity>> getWellSentenceList( @Body RequestBody body );

    /**
     * Deletes well-sentence history with a bare String reply.
     */
    @POST( "https://api.learning.example/wellsentence/delhistory" )
    Observable<BaseBean<String>> deleteWellSentenceHistory( @Body RequestBody body );

    /**
     * Returns a character detail under zitie.
     */
    @POST( "https://api.learning.example/zitie/gethanzidetail" )
    Observable<BaseBean<GetHanZiDetailResEntity>> getHanZiDetail( @Body RequestBody body );

    /**
     * Returns an internal doc detail.
     */
    @POST( "https://api.learning.example/internaldoc/getdetail" )
    Observable<BaseBean<GetInternalDocDetailResEntity>> getInternalDocDetail( @Body RequestBody body );

    /**
     * Returns the internal doc list.
     */
    @POST( "https://api.learning.example/internaldoc/getdoclist" )
    Observable<BaseBean<GetInternalDocListResEntity>> getInternalDocList( @Body RequestBody body );

    /**
     * Returns the vipdoc index tag list.
     */
    @POST( "https://api.learning.example/vipdoc/getindextaglist" )
    Observable<BaseBean<GetVipDocIndexTagListResEntity>> getVipDocIndexTagList( @Body RequestBody body );

    /**
     * Returns about-us data as AboutUsResEntity.
     */
    @POST( "https://api.learning.example/user/aboutus" )
    Observable<BaseBean<AboutUsResEntity>> getAboutUs( @Body RequestBody body );

    /**
     * Returns the support selection list.
     */
    @POST( "https://api.learning.example/user/getkfselectlist" )
    Observable<BaseBean<GetKfSelectListResEntity>> getKfSelectList( @Body RequestBody body );

    /**
     * Posts to getvipopenlist and decodes into GetVipOpenRecordResEntity.
     */
    @POST( "https://api.learning.example/user/getvipopenlist" )
    Observable<BaseBean<GetVipOpenRecordResEntity>> getVipOpenRecord( @Body RequestBody body );

    /**
     * Returns the app H5 host as GetAppH5HostResEntity.
     */
    @POST( "https://api.learning.example/index/getapph5host" )
    Observable<BaseBean<GetAppH5HostResEntity>> getAppH5Host( @Body RequestBody body );

    /**
     * Returns SysInitInfoEntity, which lacks the ResEntity suffix.
     */
    @POST( "https://api.learning.example/index/initsysinfo" )
    Observable<BaseBean<SysInitInfoEntity>> initSysInfo( @Body RequestBody body );

    /**
     * Gives VIP with a bare String reply. A retry resends it.
     */
    @POST( "https://api.learning.example/givevip/dogivevip" )
    Observable<BaseBean<String>> doGiveVip( @Body RequestBody body );

    //---------------------------------------------------------//


}
