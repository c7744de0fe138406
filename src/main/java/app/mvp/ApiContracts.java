package app.mvp;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.CreateRtcRoomResEntity;
import com.jalsafen.studentapp.entity.DoLiveQaAnswerResEntity;
import com.jalsafen.studentapp.entity.EnAfterCourseCreateSessionResEntity;
import com.jalsafen.studentapp.entity.FinishEnAfterCourseOneTaskResEntity;
import com.jalsafen.studentapp.entity.GetAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetClockHomeworkUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetClockJobDetailResEntity;
import com.jalsafen.studentapp.entity.GetCourseContentTypeListResEntity;
import com.jalsafen.studentapp.entity.GetCourseHdAppListResEntity;
import com.jalsafen.studentapp.entity.GetDiDiJoinParamResEntity;
import com.jalsafen.studentapp.entity.GetEnAfterCourseFolderListResEntity;
import com.jalsafen.studentapp.entity.GetEnAfterCourseOneTaskResEntity;
import com.jalsafen.studentapp.entity.GetEnAfterSessionResultResEntity;
import com.jalsafen.studentapp.entity.GetHomeWorkVoiceListResEntity;
import com.jalsafen.studentapp.entity.GetHomeworkTaskListResEntity;
import com.jalsafen.studentapp.entity.GetJoinRoomParamResEntity;
import com.jalsafen.studentapp.entity.GetLiveQaTypeListResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseAliPayResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseInfoResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseWxPayResEntity;
import com.jalsafen.studentapp.entity.GetOcrWordCheckResultResEntity;
import com.jalsafen.studentapp.entity.GetOcrWordListResEntity;
import com.jalsafen.studentapp.entity.GetSoeCredentialResEntity;
import com.jalsafen.studentapp.entity.GetTXClassRoomJoinParamsEntity;
import com.jalsafen.studentapp.entity.NewLiveQaResEntity;
import com.jalsafen.studentapp.entity.StartAIAgentResEntity;
import com.jalsafen.studentapp.entity.TXClassRoomSwitchModeResEntity;
import com.jalsafen.studentapp.entity.VipDocObject2LinkResEntity;
import com.jalsafen.studentapp.entity.VodHelperText2ActionResEntity;
import java.util.Map;

import net.ResponseCallback;
import com.jalsafen.studentapp.entity.AddImTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.CheckImUserIsFinishInfoResEntity;
import com.jalsafen.studentapp.entity.ClearImTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.ComposeImTikuPaperResEntity;
import com.jalsafen.studentapp.entity.DelImTiKuBasketQuestionResEntity;
import com.jalsafen.studentapp.entity.GetAiDrawAliPayResEntity;
import com.jalsafen.studentapp.entity.GetAiDrawCanUsePointResEntity;
import com.jalsafen.studentapp.entity.GetAiDrawWxPayResEntity;
import com.jalsafen.studentapp.entity.GetAiJtAllBookCoverResEntity;
import com.jalsafen.studentapp.entity.GetContentMeetingIdResEntity;
import com.jalsafen.studentapp.entity.GetEnChatSetVoiceStreamResEntity;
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
import com.jalsafen.studentapp.entity.GetMeetingIdInfoResEntity;
import com.jalsafen.studentapp.entity.GetMindMapHistoryListResEntity;
import com.jalsafen.studentapp.entity.GetMyZjInfoResEntity;
import com.jalsafen.studentapp.entity.GetRoomConfigResEntity;
import com.jalsafen.studentapp.entity.GetUserCtSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetYsxInitInfoResEntity;
import com.jalsafen.studentapp.entity.ImSysSendMsgResEntity;
import com.jalsafen.studentapp.entity.Pic2TopicListResEntity;
import com.jalsafen.studentapp.entity.SetImTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.ShowRtcRoomResEntity;
import com.jalsafen.studentapp.entity.AddCompositionCorrectionResEntity;
import com.jalsafen.studentapp.entity.CreateEnChatNewSessionResEntity;
import com.jalsafen.studentapp.entity.CreateOpenAINewDialogueResEntity;
import com.jalsafen.studentapp.entity.EnChatTextToVoiceResEntity;
import com.jalsafen.studentapp.entity.EnChatTranCh2EnResEntity;
import com.jalsafen.studentapp.entity.GetAppH5HostResEntity;
import com.jalsafen.studentapp.entity.GetCompositionCorrectionHistoryResEntity;
import com.jalsafen.studentapp.entity.GetCtComposePapersResEntity;
import com.jalsafen.studentapp.entity.GetCtPdfFileResEntity;
import com.jalsafen.studentapp.entity.GetDialogueChatListResEntity;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetEnChatDialogueChatListResEntity;
import com.jalsafen.studentapp.entity.GetEnChatDialogueListResEntity;
import com.jalsafen.studentapp.entity.GetEnChatFyDataResEntity;
import com.jalsafen.studentapp.entity.GetEnChatIndexResEntity;
import com.jalsafen.studentapp.entity.GetEnChatRobotChatReplyResEntity;
import com.jalsafen.studentapp.entity.GetEnChatSceneInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnChatVoiceScoreDetailResEntity;
import com.jalsafen.studentapp.entity.GetEnChatVoiceSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnChatWordInfoResEntity;
import com.jalsafen.studentapp.entity.GetOpenAIDialogueListResEntity;
import com.jalsafen.studentapp.entity.GetRobotReplyResEntity;
import com.jalsafen.studentapp.entity.GetWellSentenceConfigResEntity;
import com.jalsafen.studentapp.entity.GetWellSentenceListResEntity;
import com.jalsafen.studentapp.entity.GetZwPgResultResEntity;
import com.jalsafen.studentapp.entity.GetZwPgStatusResEntity;
import com.jalsafen.studentapp.entity.GetZwcAgainPgResEntity;
import com.jalsafen.studentapp.entity.GetZwcDefaultPgItemResEntity;
import com.jalsafen.studentapp.entity.SaveEnChatUserSceneResEntity;
import com.jalsafen.studentapp.entity.StartEnChatSceneResEntity;
import com.jalsafen.studentapp.entity.TestEnChatUserSceneResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextOfOralPracticeResEntity;
import com.jalsafen.studentapp.entity.AddNewCardSetResEntity;
import com.jalsafen.studentapp.entity.CheckKsCreaterIsVipResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsInfoResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsUserListResEntity;
import com.jalsafen.studentapp.entity.GetAdminLogListResEntity;
import com.jalsafen.studentapp.entity.GetAdminUserGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetAdminUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetAllAdminUserListResEntity;
import com.jalsafen.studentapp.entity.GetAllLinkResEntity;
import com.jalsafen.studentapp.entity.GetBDVideoHistoryResEntity;
import com.jalsafen.studentapp.entity.GetCourseCardSetDetailResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyAlbumListResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyDetailResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyHomeDataResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyPaperListResEntity;
import com.jalsafen.studentapp.entity.GetInternalDocDetailResEntity;
import com.jalsafen.studentapp.entity.GetInternalDocListResEntity;
import com.jalsafen.studentapp.entity.GetKfSelectListResEntity;
import com.jalsafen.studentapp.entity.GetKsCreaterTypeListResEntity;
import com.jalsafen.studentapp.entity.GetKsTopicResEntity;
import com.jalsafen.studentapp.entity.GetReviewCardSetListForAddCardResEntity;
import com.jalsafen.studentapp.entity.GetSelfBookListResEntity;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.GetVipDocIndexTagListResEntity;
import com.jalsafen.studentapp.entity.GetWordSuggestResEntity;
import com.jalsafen.studentapp.entity.GetYbDetailResEntity;
import com.jalsafen.studentapp.entity.GetYbListResEntity;
import com.jalsafen.studentapp.entity.SaveSelfBookInfoResEntity;
import com.jalsafen.studentapp.entity.SaveUserCardResEntity;
import com.jalsafen.studentapp.entity.SetNewCardSetResEntity;
import com.jalsafen.studentapp.entity.CheckBDVideoIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckHaveCourseCardLinkResEntity;
import com.jalsafen.studentapp.entity.CheckTiKuIsVipResEntity;
import com.jalsafen.studentapp.entity.ClearBasketResEntity;
import com.jalsafen.studentapp.entity.ComposePaperResEntity;
import com.jalsafen.studentapp.entity.DelBasketQuestionResEntity;
import com.jalsafen.studentapp.entity.GetBDVideoListResEntity;
import com.jalsafen.studentapp.entity.GetBasketQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetBrushQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetComposePaperFileResEntity;
import com.jalsafen.studentapp.entity.GetComposePaperListResEntity;
import com.jalsafen.studentapp.entity.GetComposePaperQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetCourseCardInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseCardListResEntity;
import com.jalsafen.studentapp.entity.GetCourseCardSetListResEntity;
import com.jalsafen.studentapp.entity.GetCourseNoteListResEntity;
import com.jalsafen.studentapp.entity.GetDalnoLioSetResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetIndexReviewNoticeListResEntity;
import com.jalsafen.studentapp.entity.GetKnowledgeQuestionFilterResEntity;
import com.jalsafen.studentapp.entity.GetReviewManageCourseListResEntity;
import com.jalsafen.studentapp.entity.GetReviewManageCourseVideoContentListResEntity;
import com.jalsafen.studentapp.entity.GetScanCodeActionResEntity;
import com.jalsafen.studentapp.entity.GetShuaKnowledgeTreeResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBasketCountResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBrushDaysCountResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBrushHistoryResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBrushResultResEntity;
import com.jalsafen.studentapp.entity.GetTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.GetTiKuQuestionAnswerHtmlResEntity;
import com.jalsafen.studentapp.entity.GetVideoCardListResEntity;
import com.jalsafen.studentapp.entity.GetVideoEventResEntity;
import com.jalsafen.studentapp.entity.SaveBrushResultResEntity;
import com.jalsafen.studentapp.entity.SaveCourseNoteResEntity;
import com.jalsafen.studentapp.entity.SaveDalnoLioResEntity;
import com.jalsafen.studentapp.entity.SetTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.CheckIsNoteVipResEntity;
import com.jalsafen.studentapp.entity.ContentSearchResEntity;
import com.jalsafen.studentapp.entity.CourseForbidUserEntity;
import com.jalsafen.studentapp.entity.ExportCtByCtIdsResEntity;
import com.jalsafen.studentapp.entity.ExportCtByExportIdResEntity;
import com.jalsafen.studentapp.entity.ExportCtByReviewPaperIdResEntity;
import com.jalsafen.studentapp.entity.GetCourseMsgListResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.GetDefaultMarkTxtResEntity;
import com.jalsafen.studentapp.entity.GetExportListResEntity;
import com.jalsafen.studentapp.entity.GetNoteVipAliPayResEntity;
import com.jalsafen.studentapp.entity.GetNoteVipWxPayResEntity;
import com.jalsafen.studentapp.entity.GetNoticeMessageDetailResEntity;
import com.jalsafen.studentapp.entity.GetNoticeMessageListResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisAliPayResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisServiceInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisWxPayResEntity;
import com.jalsafen.studentapp.entity.GetRealNoHandPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetReviewListResEntity;
import com.jalsafen.studentapp.entity.GetReviewPaperCtListResEntity;
import com.jalsafen.studentapp.entity.GetScanPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetSearchDefaultDataResEntity;
import com.jalsafen.studentapp.entity.GetServiceOrderListResEntity;
import com.jalsafen.studentapp.entity.GetServiceWxQrCodeResEntity;
import com.jalsafen.studentapp.entity.GetThePaperListResEntity;
import com.jalsafen.studentapp.entity.GetVIPGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetVideoDoubtListResEntity;
import com.jalsafen.studentapp.entity.GetVideoMarkListResEntity;
import com.jalsafen.studentapp.entity.GetWxReadyChargeResEntity;
import com.jalsafen.studentapp.entity.LoginResEntity;
import com.jalsafen.studentapp.entity.RemoveCourseChatMsgResEntity;
import com.jalsafen.studentapp.entity.SaveCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.SendTextMsgResEntity;
import com.jalsafen.studentapp.entity.WxLoginResEntity;
import java.util.List;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.GetAliLiveStatusResEntity;
import com.jalsafen.studentapp.entity.GetBBSFansListResEntity;
import com.jalsafen.studentapp.entity.GetBBSFollowListResEntity;
import com.jalsafen.studentapp.entity.GetBBSGetLikeRankMemberListResEntity;
import com.jalsafen.studentapp.entity.GetBBSGetLikeTypeListResEntity;
import com.jalsafen.studentapp.entity.GetBBSIndexTabListResEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicInfoResEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicListResEntity;
import com.jalsafen.studentapp.entity.GetBBSUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetBBSUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetContentChatMsgInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseClassIdResEntity;
import com.jalsafen.studentapp.entity.GetEnCourseFileListResEntity;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForBBSResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentCountResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentListResEntity;
import com.jalsafen.studentapp.entity.GetSReplyListResEntity;
import com.jalsafen.studentapp.entity.GetTopicReplyListResEntity;
import com.jalsafen.studentapp.entity.GetUserFavTopicListResEntity;
import com.jalsafen.studentapp.entity.GetUserTopicListResEntity;
import com.jalsafen.studentapp.entity.GetXsQrResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.OpenMatchCourseResEntity;
import com.jalsafen.studentapp.entity.PostNewTopicResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextByWstFileResEntity;
import okhttp3.RequestBody;
import com.jalsafen.studentapp.entity.AddTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.CheckIsBdcVipResEntity;
import com.jalsafen.studentapp.entity.DelUserCtTagResEntity;
import com.jalsafen.studentapp.entity.GetBdcBookListResEntity;
import com.jalsafen.studentapp.entity.GetBdcBookTypeListResEntity;
import com.jalsafen.studentapp.entity.GetBdcBookWordResEntity;
import com.jalsafen.studentapp.entity.GetBdcIndexDataResEntity;
import com.jalsafen.studentapp.entity.GetBdcRankListResEntity;
import com.jalsafen.studentapp.entity.GetCal24StatsDataResEntity;
import com.jalsafen.studentapp.entity.GetCourseContentVideoUrlResEntity;
import com.jalsafen.studentapp.entity.GetCourseKfUrlResEntity;
import com.jalsafen.studentapp.entity.GetExBookVoiceResEntity;
import com.jalsafen.studentapp.entity.GetFavQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetPlanDayCountListResEntity;
import com.jalsafen.studentapp.entity.GetPublicVideoUrlResEntity;
import com.jalsafen.studentapp.entity.GetTiKuFavFolderListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuSubjectKnowledgeTreeResEntity;
import com.jalsafen.studentapp.entity.GetUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetUserVodDoubtListResEntity;
import com.jalsafen.studentapp.entity.GetVipDocumentFilterResEntity;
import com.jalsafen.studentapp.entity.GetVipOpenRecordResEntity;
import com.jalsafen.studentapp.entity.GetVodDoubtDetailResEntity;
import com.jalsafen.studentapp.entity.GetVodDoubtListResEntity;
import com.jalsafen.studentapp.entity.GetVodDoubtListTypeResEntity;
import com.jalsafen.studentapp.entity.GetMelraRexStudyJobEntity;
import com.jalsafen.studentapp.entity.ModifyUserCtTagResEntity;
import com.jalsafen.studentapp.entity.ResetBookStudyStatusResEntity;
import com.jalsafen.studentapp.entity.SetCourseChapterSortTypeResEntity;
import com.jalsafen.studentapp.entity.AddUserCtTagResEntity;
import com.jalsafen.studentapp.entity.CheckDocIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckGameIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckToday24IsCheckInResEntity;
import com.jalsafen.studentapp.entity.CopyTxTaskResEntity;
import com.jalsafen.studentapp.entity.CreatePrimarySchoolEnglishWordTxTaskResEntity;
import com.jalsafen.studentapp.entity.ExportPaperResEntity;
import com.jalsafen.studentapp.entity.FinishGameResEntity;
import com.jalsafen.studentapp.entity.Get24CalendarDataResEntity;
import com.jalsafen.studentapp.entity.Get24TopicLineResEntity;
import com.jalsafen.studentapp.entity.GetZenbeZaDetailResEntity;
import com.jalsafen.studentapp.entity.GetAllCtTypeResEntity;
import com.jalsafen.studentapp.entity.GetBatchRealNoHandPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetDay24HistoryResEntity;
import com.jalsafen.studentapp.entity.GetDocumentListResEntity;
import com.jalsafen.studentapp.entity.GetEnglishWordBaseInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnglishWordVoiceUrlResEntity;
import com.jalsafen.studentapp.entity.GetFxDicResListResEntity;
import com.jalsafen.studentapp.entity.GetFxDicSetResEntity;
import com.jalsafen.studentapp.entity.GetGame24RankResEntity;
import com.jalsafen.studentapp.entity.GetGameBestResultResEntity;
import com.jalsafen.studentapp.entity.GetGameRankResEntity;
import com.jalsafen.studentapp.entity.GetGamesPkInfoEntity;
import com.jalsafen.studentapp.entity.GetHanZiDetailResEntity;
import com.jalsafen.studentapp.entity.GetOcrTextResEntity;
import com.jalsafen.studentapp.entity.GetOneCtPositionResEntity;
import com.jalsafen.studentapp.entity.GetPageScanInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperListFilterResEntity;
import com.jalsafen.studentapp.entity.GetPaperPicScanInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperRealNoHandUrlResEntity;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordListResEntity;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordTypeResEntity;
import com.jalsafen.studentapp.entity.GetSavePaperSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetTXCustomDataListResEntity;
import com.jalsafen.studentapp.entity.GetUserCtTagListResEntity;
import com.jalsafen.studentapp.entity.GetUserPaperListResEntity;
import com.jalsafen.studentapp.entity.Save24AnswerResEntity;
import com.jalsafen.studentapp.entity.SavePaperResEntity;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.GetChineseWordListResEntity;
import com.jalsafen.studentapp.entity.GetCtCalendarPlanListResEntity;
import com.jalsafen.studentapp.entity.GetCtListFilterResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewHistoryResEntity;
import com.jalsafen.studentapp.entity.GetCustomWordListResEntity;
import com.jalsafen.studentapp.entity.GetDictationContentTypeResEntity;
import com.jalsafen.studentapp.entity.GetDictationCustomContentListResEntity;
import com.jalsafen.studentapp.entity.GetDictationSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetDictationTaskInfoResEntity;
import com.jalsafen.studentapp.entity.GetKeWenFilterResEntity;
import com.jalsafen.studentapp.entity.GetKeWenListResEntity;
import com.jalsafen.studentapp.entity.GetKfUrlResEntity;
import com.jalsafen.studentapp.entity.GetNewWordBookListResEntity;
import com.jalsafen.studentapp.entity.GetNewWordBookSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetNewWordBookTypeResEntity;
import com.jalsafen.studentapp.entity.GetPdfByExportIdResEntity;
import com.jalsafen.studentapp.entity.GetReviewSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetSaveCtSelectParamsResEntity;
import com.jalsafen.studentapp.entity.GetTangPoetryListResEntity;
import com.jalsafen.studentapp.entity.GetThePaperDetailResEntity;
import com.jalsafen.studentapp.entity.GetThePaperFilterResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetZuCiResEntity;
import com.jalsafen.studentapp.entity.SaveKeWenLastFilterResEntity;
import com.jalsafen.studentapp.entity.TextToVoiceResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextResEntity;
import com.jalsafen.studentapp.entity.GetDictationHomeTaskListResEntity;
import com.jalsafen.studentapp.entity.AboutUsResEntity;
import com.jalsafen.studentapp.entity.ExchangeCourseResEntity;
import com.jalsafen.studentapp.entity.GetAliReadyChargeResEntity;
import com.jalsafen.studentapp.entity.GetAllCourseListResEntity;
import com.jalsafen.studentapp.entity.GetAllCoversResEntity;
import com.jalsafen.studentapp.entity.GetAreaDataResEntity;
import com.jalsafen.studentapp.entity.GetCourseChapterListResEntity;
import com.jalsafen.studentapp.entity.GetCourseContentInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseDetailResEntity;
import com.jalsafen.studentapp.entity.GetCoursePayInfoResEntity;
import com.jalsafen.studentapp.entity.GetErrorReasonListResEntity;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForFinishResEntity;
import com.jalsafen.studentapp.entity.GetHomeDataResEntity;
import com.jalsafen.studentapp.entity.GetMineCourseListResEntity;
import com.jalsafen.studentapp.entity.GetMyNoteSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetMyOrderListResEntity;
import com.jalsafen.studentapp.entity.GetPublicVideoInfoResEntity;
import com.jalsafen.studentapp.entity.GetPublicVideoListResEntity;
import com.jalsafen.studentapp.entity.GetStudyHistoryResEntity;
import com.jalsafen.studentapp.entity.GetStudyStatResEntity;
import com.jalsafen.studentapp.entity.GetSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetTxStatResEntity;
import com.jalsafen.studentapp.entity.GetUserAllAddressResEntity;
import com.jalsafen.studentapp.entity.GetUserDefaultAddressResEntity;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionDetailResEntity;
import com.jalsafen.studentapp.entity.SaveWrongQuestionResEntity;
import com.jalsafen.studentapp.entity.SetUserAddressResEntity;
import com.jalsafen.studentapp.entity.SetUserInfoResEntity;
import com.jalsafen.studentapp.entity.SysInitInfoEntity;

/**
 * 接口契约：各请求的 Model、Presenter、View 接口。
 */
public class ApiContracts {

    /**
     * 获取口语评测凭证
     */
    public interface SoeCredentialModel extends BaseModel {
        /**
         * Each model method takes the callback first and the request map second. The presenter
         * load methods take the Context first. Keep this order when adding endpoints so
         * implementations stay uniform.
         */
        void requestGetSoeCredential(ResponseCallback<BaseBean<GetSoeCredentialResEntity>> callback, Map<String, String> requestParams);


    }

    public interface SoeCredentialView extends BaseView {
        /**
         * Success receives the unwrapped GetSoeCredentialResEntity, not the BaseBean around it.
         */
        void onGetSoeCredentialSuccess(GetSoeCredentialResEntity resEntity);

        /**
         * Failure carries only a message string. No error code or exception reaches the view
         * through this contract.
         */
        void onGetSoeCredentialFailed(String msg);



    }

    /**
     * Because the presenter is typed on SoeCredentialView, attaching any other view type fails to
     * compile.
     */
    public interface SoeCredentialPresenter extends BasePresenter<SoeCredentialView> {
        /**
         * Each call passes its own isHttps flag, so one presenter instance can be invoked with
         * either value.
         */
        void loadGetSoeCredential(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求删除录音
     */
    public interface DelHomeWorkVoiceModel extends BaseModel {
        /**
         * This endpoint returns its data as a plain String inside BaseBean, with no entity type.
         */
        void requestDelHomeWorkVoice(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface DelHomeWorkVoiceView extends BaseView {
        /**
         * This takes the same String as the model's BaseBean<String> data. Changing the response
         * type means changing the model and view signatures together.
         */
        void onDelHomeWorkVoiceSuccess(String resEntity);

        void onDelHomeWorkVoiceFailed(String msg);



    }

    public interface DelHomeWorkVoicePresenter2 extends BasePresenter<DelHomeWorkVoiceView> {
        void loadDelHomeWorkVoice(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 编辑录音备注名
     */
    public interface EditHomeWorkVoiceNameModel extends BaseModel {
        /**
         * Renaming returns a String payload with no entity.
         */
        void requestEditHomeWorkVoiceName(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface EditHomeWorkVoiceNameView extends BaseView {
        void onEditHomeWorkVoiceNameSuccess(String resEntity);

        void onEditHomeWorkVoiceNameFailed(String msg);



    }

    public interface EditHomeWorkVoiceNamePresenter2 extends BasePresenter<EditHomeWorkVoiceNameView> {
        void loadEditHomeWorkVoiceName(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 保存录音
     */
    public interface SaveHomeWorkVoiceModel extends BaseModel {
        /**
         * Saving returns a String payload with no entity.
         */
        void requestSaveHomeWorkVoice(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface SaveHomeWorkVoiceView extends BaseView {
        void onSaveHomeWorkVoiceSuccess(String resEntity);

        void onSaveHomeWorkVoiceFailed(String msg);



    }

    public interface SaveHomeWorkVoicePresenter2 extends BasePresenter<SaveHomeWorkVoiceView> {
        void loadSaveHomeWorkVoice(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求录音列表
     */

    public interface GetHomeWorkVoiceListModel extends BaseModel {
        /**
         * The voice list comes back in GetHomeWorkVoiceListResEntity.
         */
        void requestGetHomeWorkVoiceList(ResponseCallback<BaseBean<GetHomeWorkVoiceListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetHomeWorkVoiceListView extends BaseView {
        void onGetHomeWorkVoiceListSuccess(GetHomeWorkVoiceListResEntity getHomeWorkVoiceListResEntity);

        void onGetHomeWorkVoiceListFailed(String msg);



    }

    public interface GetHomeWorkVoiceListPresenter2 extends BasePresenter<GetHomeWorkVoiceListView> {
        void loadGetHomeWorkVoiceList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课程互动课件列表
     */
    public interface GetCourseHdAppListModel extends BaseModel {
        void requestGetCourseHdAppList(ResponseCallback<BaseBean<GetCourseHdAppListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetCourseHdAppListView extends BaseView {
        void onGetCourseHdAppListSuccess(GetCourseHdAppListResEntity getCourseHdAppListResEntity);

        void onGetCourseHdAppListFailed(String msg);



    }

    public interface GetCourseHdAppListPresenter extends BasePresenter<GetCourseHdAppListView> {
        void loadGetCourseHdAppList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 腾讯云课堂切换模式
     */
    public interface TXClassRoomSwitchModeModel extends BaseModel {
        void requestTXClassRoomSwitchMode(ResponseCallback<BaseBean<TXClassRoomSwitchModeResEntity>> callback, Map<String, String> requestParams);


    }

    public interface TXClassRoomSwitchModeView extends BaseView {
        /**
         * This receives the switch-mode result entity after a successful call.
         */
        void onTXClassRoomSwitchModeSuccess(TXClassRoomSwitchModeResEntity tXClassRoomSwitchModeResEntity);

        void onTXClassRoomSwitchModeFailed(String msg);



    }


    public interface TXClassRoomSwitchModePresenter extends BasePresenter<TXClassRoomSwitchModeView> {
        void loadTXClassRoomSwitchMode(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取腾讯云课堂加入房间参数
     */
    public interface GetTXClassRoomJoinParamsModel extends BaseModel {
        /**
         * The entity type here is GetTXClassRoomJoinParamsEntity, without the ResEntity suffix the
         * other response types use.
         */
        void requestGetTXClassRoomJoinParams(ResponseCallback<BaseBean<GetTXClassRoomJoinParamsEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetTXClassRoomJoinParamsView extends BaseView {
        /**
         * This takes the join-params entity delivered by GetTXClassRoomJoinParamsModel.
         */
        void onGetTXClassRoomJoinParamsSuccess(GetTXClassRoomJoinParamsEntity tXClassRoomJoinParamsEntity);

        void onGetTXClassRoomJoinParamsFailed(String msg);



    }

    public interface GetTXClassRoomJoinParamsPresenter2 extends BasePresenter<GetTXClassRoomJoinParamsView> {
        void loadGetTXClassRoomJoinParams(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 向AI发送消息
     */
    public interface SendMessageToAiModel extends BaseModel {
        /**
         * The AI message endpoint returns a String payload, so any structured reply has to be read
         * from that string.
         */
        void requestSendMessageToAi(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface SendMessageToAiView extends BaseView {
        /**
         * The String here is the data field of the BaseBean<String> response.
         */
        void onSendMessageToAiSuccess(String resEntity);

        void onSendMessageToAiFailed(String msg);



    }

    public interface SendMessageToAiPresenter extends BasePresenter<SendMessageToAiView> {
        void loadSendMessageToAi(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取语音识别(ASR) token
     */
    public interface GetAsrTokenModel extends BaseModel {
        /**
         * The ASR token comes back in GetAsrTokenResEntity. Failure yields only a message string.
         */
        void requestGetAsrToken(ResponseCallback<BaseBean<GetAsrTokenResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetAsrTokenView extends BaseView {
        void onGetAsrTokenSuccess(GetAsrTokenResEntity resEntity);

        void onGetAsrTokenFailed(String msg);



    }

    public interface GetAsrTokenPresenter extends BasePresenter<GetAsrTokenView> {
        void loadGetAsrToken(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取百家云加入房间参数
     */

    public interface GetBjJoinRoomParamModel extends BaseModel {
        /**
         * This model delivers BJYJoinRoomResEntity, the same entity used by BJYJoinRoomModel. A
         * field change to that entity affects both flows.
         */
        void requestGetBjJoinRoomParam(ResponseCallback<BaseBean<BJYJoinRoomResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetBjJoinRoomParamView extends BaseView {
        /**
         * The argument is the same entity type that onBJYJoinRoomSuccess receives.
         */
        void onGetBjJoinRoomParamSuccess(BJYJoinRoomResEntity bJYJoinRoomResEntity);

        void onGetBjJoinRoomParamFailed(String msg);



    }

    public interface GetBjJoinRoomParamPresenter2 extends BasePresenter<GetBjJoinRoomParamView> {
        void loadGetBjJoinRoomParam(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 启动AI智能体
     */
    public interface StartAIAgentModel extends BaseModel {
        /**
         * Starting the agent returns StartAIAgentResEntity, which is separate from the String
         * result of SendMessageToAiModel.
         */
        void requestStartAIAgent(ResponseCallback<BaseBean<StartAIAgentResEntity>> callback, Map<String, String> requestParams);


    }

    public interface StartAIAgentView extends BaseView {
        void onStartAIAgentSuccess(StartAIAgentResEntity resEntity);

        void onStartAIAgentFailed(String msg);



    }

    public interface StartAIAgentPresenter extends BasePresenter<StartAIAgentView> {
        void loadStartAIAgent(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 创建RTC房间
     */
    public interface CreateRtcRoomModel extends BaseModel {
        /**
         * The RTC room result is typed as CreateRtcRoomResEntity.
         */
        void requestCreateRtcRoom(ResponseCallback<BaseBean<CreateRtcRoomResEntity>> callback, Map<String, String> requestParams);


    }

    public interface CreateRtcRoomView extends BaseView {
        void onCreateRtcRoomSuccess(CreateRtcRoomResEntity resEntity);

        void onCreateRtcRoomFailed(String msg);



    }

    public interface CreateRtcRoomPresenter extends BasePresenter<CreateRtcRoomView> {
        void loadCreateRtcRoom(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 点播帮助：文字转操作
     */
    public interface VodHelperText2ActionModel extends BaseModel {
        void requestVodHelperText2Action(ResponseCallback<BaseBean<VodHelperText2ActionResEntity>> callback, Map<String, String> requestParams);


    }

    public interface VodHelperText2ActionView extends BaseView {
        void onVodHelperText2ActionSuccess(VodHelperText2ActionResEntity resEntity);

        void onVodHelperText2ActionFailed(String msg);



    }

    public interface VodHelperText2ActionPresenter extends BasePresenter<VodHelperText2ActionView> {
        void loadVodHelperText2Action(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取滴滴加入房间参数
     */
    public interface GetDiDiJoinParamModel extends BaseModel {
        /**
         * The join parameters come back in GetDiDiJoinParamResEntity. Stopping the task goes
         * through StopDiDiTaskModel, which returns only a String.
         */
        void requestGetDiDiJoinParam(ResponseCallback<BaseBean<GetDiDiJoinParamResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetDiDiJoinParamView extends BaseView {
        void onGetDiDiJoinParamSuccess(GetDiDiJoinParamResEntity resEntity);

        void onGetDiDiJoinParamFailed(String msg);



    }

    public interface GetDiDiJoinParamPresenter2 extends BasePresenter<GetDiDiJoinParamView> {
        void loadGetDiDiJoinParam(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 百家云加入房间
     */

    public interface BJYJoinRoomModel extends BaseModel {
        /**
         * This model shares BJYJoinRoomResEntity with GetBjJoinRoomParamModel. Keep both flows in
         * mind when changing the entity.
         */
        void requestBJYJoinRoom(ResponseCallback<BaseBean<BJYJoinRoomResEntity>> callback, Map<String, String> requestParams);


    }

    public interface BJYJoinRoomView extends BaseView {
        /**
         * The argument is the same entity type that onGetBjJoinRoomParamSuccess receives.
         */
        void onBJYJoinRoomSuccess(BJYJoinRoomResEntity bJYJoinRoomResEntity);

        void onBJYJoinRoomFailed(String msg);



    }

    public interface BJYJoinRoomPresenter2 extends BasePresenter<BJYJoinRoomView> {
        void loadBJYJoinRoom(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求兑换进入时间
     */
    public interface ExchangeEnterTimeModel extends BaseModel {
        /**
         * The exchange result is returned as a String.
         */
        void requestExchangeEnterTime(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface ExchangeEnterTimeView extends BaseView {
        void onExchangeEnterTimeSuccess(String resEntity);

        void onExchangeEnterTimeFailed(String msg);



    }

    public interface ExchangeEnterTimePresenter2 extends BasePresenter<ExchangeEnterTimeView> {
        void loadExchangeEnterTime(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 停止一对一任务
     */

    public interface StopOneForOneTaskModel extends BaseModel {
        /**
         * The stop result is a String payload with no entity.
         */
        void requestStopOneForOneTask(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface StopOneForOneTaskView extends BaseView {
        void onStopOneForOneTaskSuccess(String resEntity);

        void onStopOneForOneTaskFailed(String msg);



    }

    public interface StopOneForOneTaskPresenter2 extends BasePresenter<StopOneForOneTaskView> {
        void loadStopOneForOneTask(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 停止滴滴任务
     */
    public interface StopDiDiTaskModel extends BaseModel {
        /**
         * The stop result is a String payload with no entity.
         */
        void requestStopDiDiTask(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface StopDiDiTaskView extends BaseView {
        void onStopDiDiTaskSuccess(String resEntity);

        void onStopDiDiTaskFailed(String msg);



    }

    public interface StopDiDiTaskPresenter2 extends BasePresenter<StopDiDiTaskView> {
        void loadStopDiDiTask(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取加入房间参数
     */

    public interface GetJoinRoomParamModel extends BaseModel {
        /**
         * The join parameters come back in GetJoinRoomParamResEntity, a type separate from both
         * the TX and the DiDi join entities.
         */
        void requestGetJoinRoomParam(ResponseCallback<BaseBean<GetJoinRoomParamResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetJoinRoomParamView extends BaseView {
        void onGetJoinRoomParamSuccess(GetJoinRoomParamResEntity getJoinRoomParamResEntity);

        void onGetJoinRoomParamFailed(String msg);



    }

    public interface GetJoinRoomParamPresenter extends BasePresenter<GetJoinRoomParamView> {
        void loadGetJoinRoomParam(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 上传页面数据
     */

    public interface UpPageDataModel extends BaseModel {
        /**
         * The upload returns only a String payload.
         */
        void requestUpPageData(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface UpPageDataView extends BaseView {
        void onUpPageDataSuccess(String resEntity);

        void onUpPageDataFailed(String msg);



    }

    public interface UpPageDataPresenter extends BasePresenter<UpPageDataView> {
        void loadUpPageData(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课程内容类型列表
     */

    public interface GetCourseContentTypeListModel extends BaseModel {
        void requestGetCourseContentTypeList(ResponseCallback<BaseBean<GetCourseContentTypeListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetCourseContentTypeListView extends BaseView {
        void onGetCourseContentTypeListSuccess(GetCourseContentTypeListResEntity getCourseContentTypeListResEntity);

        void onGetCourseContentTypeListFailed(String msg);



    }

    public interface GetCourseContentTypeListPresenter extends BasePresenter<GetCourseContentTypeListView> {
        void loadGetCourseContentTypeList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 上报点播/直播缓冲
     */

    public interface VodLiveBuffModel extends BaseModel {
        /**
         * The buffering report returns only a String payload.
         */
        void requestVodLiveBuff(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface VodLiveBuffView extends BaseView {
        void onVodLiveBuffSuccess(String resEntity);

        void onVodLiveBuffFailed(String msg);



    }

    public interface VodLiveBuffPresenter2 extends BasePresenter<VodLiveBuffView> {
        void loadVodLiveBuff(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取OCR批改结果
     */

    public interface GetOcrWordCheckResultModel extends BaseModel {
        void requestGetOcrWordCheckResult(ResponseCallback<BaseBean<GetOcrWordCheckResultResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetOcrWordCheckResultView extends BaseView {
        void onGetOcrWordCheckResultSuccess(GetOcrWordCheckResultResEntity getOcrWordCheckResultResEntity);

        void onGetOcrWordCheckResultFailed(String msg);



    }

    public interface GetOcrWordCheckResultPresenter extends BasePresenter<GetOcrWordCheckResultView> {
        void loadGetOcrWordCheckResult(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取OCR识别词语
     */

    public interface GetOcrWordListModel extends BaseModel {
        void requestGetOcrWordList(ResponseCallback<BaseBean<GetOcrWordListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetOcrWordListView extends BaseView {
        void onGetOcrWordListSuccess(GetOcrWordListResEntity getOcrWordListResEntity);

        void onGetOcrWordListFailed(String msg);



    }

    public interface GetOcrWordListPresenter extends BasePresenter<GetOcrWordListView> {
        void loadGetOcrWordList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 直播间语音发送
     */

    public interface SendLiveRoomVoiceModel extends BaseModel {
        /**
         * Sending the voice message returns only a String payload.
         */
        void requestSendLiveRoomVoice(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface SendLiveRoomVoiceView extends BaseView {
        void onSendLiveRoomVoiceSuccess(String resEntity);

        void onSendLiveRoomVoiceFailed(String msg);



    }

    public interface SendLiveRoomVoicePresenter2 extends BasePresenter<SendLiveRoomVoiceView> {
        void loadSendLiveRoomVoice(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求课程微信支付信息
     */

    public interface GetMarketCourseWxPayModel extends BaseModel {
        /**
         * The WeChat and Alipay payment requests use separate models and entity types. A change to
         * one leaves the other unchanged.
         */
        void requestGetMarketCourseWxPay(ResponseCallback<BaseBean<GetMarketCourseWxPayResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetMarketCourseWxPayView extends BaseView {
        void onGetMarketCourseWxPaySuccess(GetMarketCourseWxPayResEntity getMarketCourseWxPayResEntity);

        void onGetMarketCourseWxPayFailed(String msg);



    }

    public interface GetMarketCourseWxPayPresenter extends BasePresenter<GetMarketCourseWxPayView> {
        void loadGetMarketCourseWxPay(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求课程支付宝支付信息
     */
    public interface GetMarketCourseAliPayModel extends BaseModel {
        /**
         * This returns GetMarketCourseAliPayResEntity, which is separate from the WeChat pay
         * entity.
         */
        void requestGetMarketCourseAliPay(ResponseCallback<BaseBean<GetMarketCourseAliPayResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetMarketCourseAliPayView extends BaseView {
        void onGetMarketCourseAliPaySuccess(GetMarketCourseAliPayResEntity getMarketCourseAliPayResEntity);

        void onGetMarketCourseAliPayFailed(String msg);



    }

    public interface GetMarketCourseAliPayPresenter extends BasePresenter<GetMarketCourseAliPayView> {
        void loadGetMarketCourseAliPay(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 课程中心课程信息
     */
    public interface GetMarketCourseInfoModel extends BaseModel {
        void requestGetMarketCourseInfo(ResponseCallback<BaseBean<GetMarketCourseInfoResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetMarketCourseInfoView extends BaseView {
        void onGetMarketCourseInfoSuccess(GetMarketCourseInfoResEntity getMarketCourseInfoResEntity);

        void onGetMarketCourseInfoFailed(String msg);



    }

    public interface GetMarketCourseInfoPresenter extends BasePresenter<GetMarketCourseInfoView> {
        void loadGetMarketCourseInfo(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取上传认证参数
     */
    public interface GetClockHomeworkUploadAuthModel extends BaseModel {
        /**
         * The upload auth result is typed as GetClockHomeworkUploadAuthResEntity.
         */
        void requestGetClockHomeworkUploadAuth(ResponseCallback<BaseBean<GetClockHomeworkUploadAuthResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetClockHomeworkUploadAuthView extends BaseView {
        void onGetClockHomeworkUploadAuthSuccess(GetClockHomeworkUploadAuthResEntity getClockHomeworkUploadAuthResEntity);

        void onGetClockHomeworkUploadAuthFailed(String msg);



    }

    public interface GetClockHomeworkUploadAuthPresenter extends BasePresenter<GetClockHomeworkUploadAuthView> {
        void loadGetClockHomeworkUploadAuth(Context tag, Map<String, String> requestParams, boolean isHttps);


    }


    //学生删除上传作业
    public interface StuDelClockModel extends BaseModel {
        void requestStuDelClock(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface StuDelClockView extends BaseView {
        /**
         * This receives only the String data of the delete response. It carries no upload-auth
         * entity, whatever the parameter name says.
         */
        void onStuDelClockSuccess(String delClockHomeworkUploadAuthResEntity);

        void onStuDelClockFailed(String msg);



    }

    public interface StuDelClockPresenter extends BasePresenter<StuDelClockView> {
        void loadStuDelClock(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取打卡作业详情
     */
    public interface GetClockJobDetailModel extends BaseModel {
        void requestGetClockJobDetail(ResponseCallback<BaseBean<GetClockJobDetailResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetClockJobDetailView extends BaseView {
        void onGetClockJobDetailSuccess(GetClockJobDetailResEntity getClockJobDetailResEntity);

        void onGetClockJobDetailFailed(String msg);



    }

    public interface GetClockJobDetailPresenter extends BasePresenter<GetClockJobDetailView> {
        void loadGetClockJobDetail(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 保存学生上传打卡
     */


    public interface SaveClockStuHomeworkModel extends BaseModel {
        /**
         * Saving the homework returns a String payload, not an entity.
         */
        void requestSaveClockStuHomework(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface SaveClockStuHomeworkView extends BaseView {
        /**
         * This receives the String data of the response as it is. Nothing in this signature parses
         * it into an object.
         */
        void onSaveClockStuHomeworkSuccess(String gsonObject);

        void onSaveClockStuHomeworkFailed(String msg);



    }

    public interface SaveClockStuHomeworkPresenter extends BasePresenter<SaveClockStuHomeworkView> {
        void loadSaveClockStuHomework(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求作业任务列表
     */

    public interface GetHomeworkTaskListModel extends BaseModel {
        void requestGetHomeworkTaskList(ResponseCallback<BaseBean<GetHomeworkTaskListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetHomeworkTaskListView extends BaseView {
        /**
         * This receives the unwrapped GetHomeworkTaskListResEntity, not a BaseBean, whatever the
         * parameter name says.
         */
        void onGetHomeworkTaskListSuccess(GetHomeworkTaskListResEntity baseBean);

        void onGetHomeworkTaskListFailed(String msg);



    }

    public interface GetHomeworkTaskListPresenter2 extends BasePresenter<GetHomeworkTaskListView> {
        void loadGetHomeworkTaskList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 结束直播问答
     */
    public interface EndLiveQaModel extends BaseModel {
        /**
         * Ending the Q&A returns a String payload, while the answer and create calls return
         * entities.
         */
        void requestEndLiveQa(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface EndLiveQaView extends BaseView {
        void onEndLiveQaSuccess(String resEntity);

        void onEndLiveQaFailed(String msg);



    }

    public interface EndLiveQaPresenter extends BasePresenter<EndLiveQaView> {
        void loadEndLiveQa(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 提交直播问答答案
     */
    public interface DoLiveQaAnswerModel extends BaseModel {
        /**
         * The answer result is typed as DoLiveQaAnswerResEntity.
         */
        void requestDoLiveQaAnswer(ResponseCallback<BaseBean<DoLiveQaAnswerResEntity>> callback, Map<String, String> requestParams);


    }

    public interface DoLiveQaAnswerView extends BaseView {
        void onDoLiveQaAnswerSuccess(DoLiveQaAnswerResEntity resEntity);

        void onDoLiveQaAnswerFailed(String msg);



    }

    public interface DoLiveQaAnswerPresenter extends BasePresenter<DoLiveQaAnswerView> {
        void loadDoLiveQaAnswer(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 新建直播问答
     */

    public interface NewLiveQaModel extends BaseModel {
        /**
         * The new Q&A result is typed as NewLiveQaResEntity.
         */
        void requestNewLiveQa(ResponseCallback<BaseBean<NewLiveQaResEntity>> callback, Map<String, String> requestParams);


    }

    public interface NewLiveQaView extends BaseView {
        void onNewLiveQaSuccess(NewLiveQaResEntity resEntity);

        void onNewLiveQaFailed(String msg);



    }

    public interface NewLiveQaPresenter extends BasePresenter<NewLiveQaView> {
        void loadNewLiveQa(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取直播问答类型列表
     */
    public interface GetLiveQaTypeListModel extends BaseModel {
        void requestGetLiveQaTypeList(ResponseCallback<BaseBean<GetLiveQaTypeListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetLiveQaTypeListView extends BaseView {
        /**
         * The argument is the GetLiveQaTypeListResEntity payload. Go by the type, not the
         * parameter name.
         */
        void onGetLiveQaTypeListSuccess(GetLiveQaTypeListResEntity createDocObjectResEntity);

        void onGetLiveQaTypeListFailed(String msg);



    }

    public interface GetLiveQaTypeListPresenter extends BasePresenter<GetLiveQaTypeListView> {
        void loadGetLiveQaTypeList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * VIP课件对象转链接
     */
    public interface VipDocObject2LinkModel extends BaseModel {
        /**
         * The conversion result is typed as VipDocObject2LinkResEntity.
         */
        void requestVipDocObject2Link(ResponseCallback<BaseBean<VipDocObject2LinkResEntity>> callback, Map<String, String> requestParams);


    }

    public interface VipDocObject2LinkView extends BaseView {
        void onVipDocObject2LinkSuccess(VipDocObject2LinkResEntity resEntity);

        void onVipDocObject2LinkFailed(String msg);



    }

    public interface VipDocObject2LinkPresenter2 extends BasePresenter<VipDocObject2LinkView> {
        void loadVipDocObject2Link(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课后练习会话结果
     */

    public interface GetEnAfterSessionResultModel extends BaseModel {
        /**
         * The session result is typed as GetEnAfterSessionResultResEntity.
         */
        void requestGetEnAfterSessionResult(ResponseCallback<BaseBean<GetEnAfterSessionResultResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetEnAfterSessionResultView extends BaseView {
        void onGetEnAfterSessionResultSuccess(GetEnAfterSessionResultResEntity getEnAfterSessionResultResEntity);

        void onGetEnAfterSessionResultFailed(String msg);



    }

    public interface GetEnAfterSessionResultPresenter extends BasePresenter<GetEnAfterSessionResultView> {
        void loadGetEnAfterSessionResult(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 创建课后练习会话
     */
    public interface EnAfterCourseCreateSessionModel extends BaseModel {
        /**
         * The created session comes back in EnAfterCourseCreateSessionResEntity.
         */
        void requestEnAfterCourseCreateSession(ResponseCallback<BaseBean<EnAfterCourseCreateSessionResEntity>> callback, Map<String, String> requestParams);


    }

    public interface EnAfterCourseCreateSessionView extends BaseView {
        void onEnAfterCourseCreateSessionSuccess(EnAfterCourseCreateSessionResEntity resEntity);

        void onEnAfterCourseCreateSessionFailed(String msg);



    }

    public interface EnAfterCourseCreateSessionPresenter extends BasePresenter<EnAfterCourseCreateSessionView> {
        void loadEnAfterCourseCreateSession(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课后课程Folder列表
     */

    public interface GetEnAfterCourseFolderListModel extends BaseModel {
        void requestGetEnAfterCourseFolderList(ResponseCallback<BaseBean<GetEnAfterCourseFolderListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetEnAfterCourseFolderListView extends BaseView {
        void onGetEnAfterCourseFolderListSuccess(GetEnAfterCourseFolderListResEntity getEnAfterCourseFolderListResEntity);

        void onGetEnAfterCourseFolderListFailed(String msg);



    }

    public interface GetEnAfterCourseFolderListPresenter extends BasePresenter<GetEnAfterCourseFolderListView> {
        void loadGetEnAfterCourseFolderList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 完成课后课程单个任务
     */

    public interface FinishEnAfterCourseOneTaskModel extends BaseModel {
        /**
         * Finishing a task returns an entity here, unlike the String-only stop and end calls.
         */
        void requestFinishEnAfterCourseOneTask(ResponseCallback<BaseBean<FinishEnAfterCourseOneTaskResEntity>> callback, Map<String, String> requestParams);


    }

    public interface FinishEnAfterCourseOneTaskView extends BaseView {
        void onFinishEnAfterCourseOneTaskSuccess(FinishEnAfterCourseOneTaskResEntity finishEnAfterCourseOneTaskResEntity);

        void onFinishEnAfterCourseOneTaskFailed(String msg);



    }

    public interface FinishEnAfterCourseOneTaskPresenter extends BasePresenter<FinishEnAfterCourseOneTaskView> {
        void loadFinishEnAfterCourseOneTask(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课后课程单个任务
     */
    public interface EnAfterCourseOneTaskModel extends BaseModel {
        /**
         * The method name is requestGetEnAfterCourseOneTask even though the interface is
         * EnAfterCourseOneTaskModel.
         */
        void requestGetEnAfterCourseOneTask(ResponseCallback<BaseBean<GetEnAfterCourseOneTaskResEntity>> callback, Map<String, String> requestParams);


    }

    /**
     * This presenter is bound to AfterCourseOneTaskView. Its model and load methods carry a
     * "Get" prefix that the interface names lack, so trace the call by the method name rather than
     * the interface name.
     */
    public interface EnAfterCourseOneTaskPresenter extends BasePresenter<AfterCourseOneTaskView> {
        void loadGetEnAfterCourseOneTask(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    // ---- members from ApiContracts.2.java ----
/**
 * Each endpoint here is described by up to three nested interfaces that share one name prefix. The
 * Presenter has a load method, the Model has a request method, and the View has a Success and a
 * Failed callback. The shared prefix is how the matching pieces are found, so renaming an endpoint
 * means renaming all three together.
 */
    public interface ConfirmAddCourseWxModel extends BaseModel {
        /**
         * The model reports through a ResponseCallback typed with the whole BaseBean envelope, but
         * the matching view success callback takes only the payload type. Whatever joins the two
         * has to unwrap the envelope before it calls the view. Changing the generic argument here
         * means changing the view parameter type to match.
         */
        void requestConfirmAddCourseWx(ResponseCallback<BaseBean<String>> callBack, Map<String, String> options);
    }

    public interface ConfirmAddCourseWxView extends BaseView {
        /**
         * When the payload is BaseBean<String>, the success and the failure callback both take a
         * String. Only the method that is called tells the outcome apart, so failure text must
         * never be passed to the success callback, or the reverse.
         */
        void onConfirmAddCourseWxSuccess(String bean);

        void onConfirmAddCourseWxFailed(String msg);
    }

    /**
     * BasePresenter is typed with the View of the same endpoint. This fixes at compile time which
     * callbacks the presenter can deliver its result to.
     */
    public interface GetUserCtSubjectListPresenter extends BasePresenter<GetUserCtSubjectListView> {
        /**
         * Request parameters are always a Map<String, String>, so numbers and flags must be turned
         * into text before the call. The Context is taken only at presenter level, because the
         * Model request method has no Context parameter. The loading flag is chosen on each call,
         * so one presenter can run one request with it set and the next without it.
         */
        void loadGetUserCtSubjectList(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetUserCtSubjectListModel extends BaseModel {
        /**
         * The model gets the options map and a callback, but no Context and no loading flag.
         * Anything tied to the screen therefore stays above the model layer.
         */
        void requestGetUserCtSubjectList(ResponseCallback<BaseBean<GetUserCtSubjectListResEntity>> callBack, Map<String, String> options);
    }

    public interface GetUserCtSubjectListView extends BaseView {
        void onGetUserCtSubjectListSuccess(GetUserCtSubjectListResEntity bean);

        void onGetUserCtSubjectListFailed(String msg);
    }

    /**
     * This presenter carries a 2 suffix that its Model and View do not have. Its type argument
     * still binds it to CheckImUserIsFinishInfoView, so the View is found by the prefix without
     * the suffix.
     */
    public interface CheckImUserIsFinishInfoPresenter2 extends BasePresenter<CheckImUserIsFinishInfoView> {
        void loadCheckImUserIsFinishInfo(Context context, Map<String, String> params, boolean loading);
    }

    public interface CheckImUserIsFinishInfoModel extends BaseModel {
        void requestCheckImUserIsFinishInfo(ResponseCallback<BaseBean<CheckImUserIsFinishInfoResEntity>> callBack, Map<String, String> options);
    }

    public interface CheckImUserIsFinishInfoView extends BaseView {
        void onCheckImUserIsFinishInfoSuccess(CheckImUserIsFinishInfoResEntity bean);

        void onCheckImUserIsFinishInfoFailed(String msg);
    }

    public interface GetImTiKuEditionListPresenter extends BasePresenter<GetImTiKuEditionListView> {
        void loadGetImTiKuEditionList(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImTiKuEditionListModel extends BaseModel {
        void requestGetImTiKuEditionList(ResponseCallback<BaseBean<GetImTiKuEditionListResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImTiKuEditionListView extends BaseView {
        void onGetImTiKuEditionListSuccess(GetImTiKuEditionListResEntity bean);

        void onGetImTiKuEditionListFailed(String msg);
    }

    public interface DelImTiKuComposePaperPresenter extends BasePresenter<DelImTiKuComposePaperView> {
        void loadDelImTiKuComposePaper(Context context, Map<String, String> params, boolean loading);
    }

    public interface DelImTiKuComposePaperModel extends BaseModel {
        /**
         * Deleting a composed paper returns a bare String payload, not an entity. The view gets
         * that String as it stands in the envelope.
         */
        void requestDelImTiKuComposePaper(ResponseCallback<BaseBean<String>> callBack, Map<String, String> options);
    }

    public interface DelImTiKuComposePaperView extends BaseView {
        void onDelImTiKuComposePaperSuccess(String bean);

        void onDelImTiKuComposePaperFailed(String msg);
    }

    /**
     * The same 2 suffix rule applies to this presenter and to the other suffixed presenters below.
     * Their View and Model interfaces are named without the suffix.
     */
    public interface GetImTiKuQuestionHtmlPresenter2 extends BasePresenter<GetImTiKuQuestionHtmlView> {
        void loadGetImTiKuQuestionHtml(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImTiKuQuestionHtmlModel extends BaseModel {
        void requestGetImTiKuQuestionHtml(ResponseCallback<BaseBean<GetImTiKuQuestionHtmlResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImTiKuQuestionHtmlView extends BaseView {
        void onGetImTiKuQuestionHtmlSuccess(GetImTiKuQuestionHtmlResEntity bean);

        void onGetImTiKuQuestionHtmlFailed(String msg);
    }

    public interface GetImComposePaperListPresenter extends BasePresenter<GetImComposePaperListView> {
        void loadGetImComposePaperList(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImComposePaperListModel extends BaseModel {
        void requestGetImComposePaperList(ResponseCallback<BaseBean<GetImComposePaperListResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImComposePaperListView extends BaseView {
        void onGetImComposePaperListSuccess(GetImComposePaperListResEntity bean);

        void onGetImComposePaperListFailed(String msg);
    }

    public interface GetImTikuComposePaperFilePresenter2 extends BasePresenter<GetImTikuComposePaperFileView> {
        void loadGetImTikuComposePaperFile(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImTikuComposePaperFileModel extends BaseModel {
        void requestGetImTikuComposePaperFile(ResponseCallback<BaseBean<GetImTikuComposePaperFileResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImTikuComposePaperFileView extends BaseView {
        void onGetImTikuComposePaperFileSuccess(GetImTikuComposePaperFileResEntity bean);

        void onGetImTikuComposePaperFileFailed(String msg);
    }

    public interface GetImTikuComposePaperQuestionListPresenter2 extends BasePresenter<GetImTikuComposePaperQuestionListView> {
        void loadGetImTikuComposePaperQuestionList(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImTikuComposePaperQuestionListModel extends BaseModel {
        void requestGetImTikuComposePaperQuestionList(ResponseCallback<BaseBean<GetImTikuComposePaperQuestionListResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImTikuComposePaperQuestionListView extends BaseView {
        void onGetImTikuComposePaperQuestionListSuccess(GetImTikuComposePaperQuestionListResEntity bean);

        void onGetImTikuComposePaperQuestionListFailed(String msg);
    }

    public interface ComposeImTikuPaperPresenter extends BasePresenter<ComposeImTikuPaperView> {
        void loadComposeImTikuPaper(Context context, Map<String, String> params, boolean loading);
    }

    public interface ComposeImTikuPaperModel extends BaseModel {
        void requestComposeImTikuPaper(ResponseCallback<BaseBean<ComposeImTikuPaperResEntity>> callBack, Map<String, String> options);
    }

    public interface ComposeImTikuPaperView extends BaseView {
        void onComposeImTikuPaperSuccess(ComposeImTikuPaperResEntity bean);

        void onComposeImTikuPaperFailed(String msg);
    }

    public interface GetImTiKuBasketQuestionListPresenter extends BasePresenter<GetImTiKuBasketQuestionListView> {
        void loadGetImTiKuBasketQuestionList(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImTiKuBasketQuestionListModel extends BaseModel {
        void requestGetImTiKuBasketQuestionList(ResponseCallback<BaseBean<GetImTiKuBasketQuestionListResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImTiKuBasketQuestionListView extends BaseView {
        void onGetImTiKuBasketQuestionListSuccess(GetImTiKuBasketQuestionListResEntity bean);

        void onGetImTiKuBasketQuestionListFailed(String msg);
    }

    public interface DelImTiKuBasketQuestionPresenter extends BasePresenter<DelImTiKuBasketQuestionView> {
        void loadDelImTiKuBasketQuestion(Context context, Map<String, String> params, boolean loading);
    }

    public interface DelImTiKuBasketQuestionModel extends BaseModel {
        /**
         * Removing a basket question returns a typed entity, not a String. Its view therefore
         * receives DelImTiKuBasketQuestionResEntity on success.
         */
        void requestDelImTiKuBasketQuestion(ResponseCallback<BaseBean<DelImTiKuBasketQuestionResEntity>> callBack, Map<String, String> options);
    }

    public interface DelImTiKuBasketQuestionView extends BaseView {
        void onDelImTiKuBasketQuestionSuccess(DelImTiKuBasketQuestionResEntity bean);

        void onDelImTiKuBasketQuestionFailed(String msg);
    }

    public interface ClearImTiKuBasketPresenter extends BasePresenter<ClearImTiKuBasketView> {
        void loadClearImTiKuBasket(Context context, Map<String, String> params, boolean loading);
    }

    public interface ClearImTiKuBasketModel extends BaseModel {
        /**
         * Clearing the basket also returns a typed entity. An implementation cannot treat this
         * endpoint like the String-payload delete endpoints.
         */
        void requestClearImTiKuBasket(ResponseCallback<BaseBean<ClearImTiKuBasketResEntity>> callBack, Map<String, String> options);
    }

    public interface ClearImTiKuBasketView extends BaseView {
        void onClearImTiKuBasketSuccess(ClearImTiKuBasketResEntity bean);

        void onClearImTiKuBasketFailed(String msg);
    }

    public interface GetImTiKuBasketCountPresenter extends BasePresenter<GetImTiKuBasketCountView> {
        void loadGetImTiKuBasketCount(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImTiKuBasketCountModel extends BaseModel {
        /**
         * The basket count arrives wrapped in GetImTiKuBasketCountResEntity, not as a number. Any
         * numeric value has to be read from that entity.
         */
        void requestGetImTiKuBasketCount(ResponseCallback<BaseBean<GetImTiKuBasketCountResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImTiKuBasketCountView extends BaseView {
        void onGetImTiKuBasketCountSuccess(GetImTiKuBasketCountResEntity bean);

        void onGetImTiKuBasketCountFailed(String msg);
    }

    public interface AddImTiKuBasketPresenter extends BasePresenter<AddImTiKuBasketView> {
        void loadAddImTiKuBasket(Context context, Map<String, String> params, boolean loading);
    }

    public interface AddImTiKuBasketModel extends BaseModel {
        void requestAddImTiKuBasket(ResponseCallback<BaseBean<AddImTiKuBasketResEntity>> callBack, Map<String, String> options);
    }

    public interface AddImTiKuBasketView extends BaseView {
        void onAddImTiKuBasketSuccess(AddImTiKuBasketResEntity bean);

        void onAddImTiKuBasketFailed(String msg);
    }

    public interface GetImTiKuQuestionListPresenter extends BasePresenter<GetImTiKuQuestionListView> {
        void loadGetImTiKuQuestionList(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImTiKuQuestionListModel extends BaseModel {
        void requestGetImTiKuQuestionList(ResponseCallback<BaseBean<GetImTiKuQuestionListResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImTiKuQuestionListView extends BaseView {
        void onGetImTiKuQuestionListSuccess(GetImTiKuQuestionListResEntity bean);

        void onGetImTiKuQuestionListFailed(String msg);
    }

    public interface GetImTiKuBaseChapterFilterPresenter extends BasePresenter<GetImTiKuBaseChapterFilterView> {
        void loadGetImTiKuBaseChapterFilter(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImTiKuBaseChapterFilterModel extends BaseModel {
        void requestGetImTiKuBaseChapterFilter(ResponseCallback<BaseBean<GetImTiKuBaseChapterFilterResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImTiKuBaseChapterFilterView extends BaseView {
        void onGetImTiKuBaseChapterFilterSuccess(GetImTiKuBaseChapterFilterResEntity bean);

        void onGetImTiKuBaseChapterFilterFailed(String msg);
    }

    public interface SetImTiKuPharseSubjectPresenter extends BasePresenter<SetImTiKuPharseSubjectView> {
        /**
         * This load method puts Im before Set, while the Model and View of the same endpoint start
         * with SetIm. Callers and implementations must use this exact spelling, and a search by
         * the Model prefix will not find it.
         */
        void loadImSetTiKuPharseSubject(Context context, Map<String, String> params, boolean loading);
    }

    public interface SetImTiKuPharseSubjectModel extends BaseModel {
        void requestSetImTiKuPharseSubject(ResponseCallback<BaseBean<SetImTiKuPharseSubjectResEntity>> callBack, Map<String, String> options);
    }

    public interface SetImTiKuPharseSubjectView extends BaseView {
        void onSetImTiKuPharseSubjectSuccess(SetImTiKuPharseSubjectResEntity bean);

        void onSetImTiKuPharseSubjectFailed(String msg);
    }

    public interface GetImTiKuPharseSubjectPresenter extends BasePresenter<GetImTiKuPharseSubjectView> {
        void loadGetImTiKuPharseSubject(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImTiKuPharseSubjectModel extends BaseModel {
        void requestGetImTiKuPharseSubject(ResponseCallback<BaseBean<GetImTiKuPharseSubjectResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImTiKuPharseSubjectView extends BaseView {
        void onGetImTiKuPharseSubjectSuccess(GetImTiKuPharseSubjectResEntity bean);

        void onGetImTiKuPharseSubjectFailed(String msg);
    }

    public interface GetImSysStuInfoPresenter2 extends BasePresenter<GetImSysStuInfoView> {
        void loadGetImSysStuInfo(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImSysStuInfoModel extends BaseModel {
        void requestGetImSysStuInfo(ResponseCallback<BaseBean<GetImSysStuInfoResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImSysStuInfoView extends BaseView {
        void onGetImSysStuInfoSuccess(GetImSysStuInfoResEntity bean);

        void onGetImSysStuInfoFailed(String msg);
    }

    public interface GetMyZjInfoPresenter extends BasePresenter<GetMyZjInfoView> {
        void loadGetMyZjInfo(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetMyZjInfoModel extends BaseModel {
        void requestGetMyZjInfo(ResponseCallback<BaseBean<GetMyZjInfoResEntity>> callBack, Map<String, String> options);
    }

    public interface GetMyZjInfoView extends BaseView {
        void onGetMyZjInfoSuccess(GetMyZjInfoResEntity bean);

        void onGetMyZjInfoFailed(String msg);
    }

    public interface GetImSysStudentListPresenter2 extends BasePresenter<GetImSysStudentListView> {
        void loadGetImSysStudentList(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImSysStudentListModel extends BaseModel {
        void requestGetImSysStudentList(ResponseCallback<BaseBean<GetImSysStudentListResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImSysStudentListView extends BaseView {
        void onGetImSysStudentListSuccess(GetImSysStudentListResEntity bean);

        void onGetImSysStudentListFailed(String msg);
    }

    public interface GetImSysChatListPresenter2 extends BasePresenter<GetImSysChatListView> {
        void loadGetImSysChatList(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImSysChatListModel extends BaseModel {
        void requestGetImSysChatList(ResponseCallback<BaseBean<GetImSysChatListResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImSysChatListView extends BaseView {
        void onGetImSysChatListSuccess(GetImSysChatListResEntity bean);

        void onGetImSysChatListFailed(String msg);
    }

    public interface GetImSysMsgInfoPresenter2 extends BasePresenter<GetImSysMsgInfoView> {
        void loadGetImSysMsgInfo(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetImSysMsgInfoModel extends BaseModel {
        void requestGetImSysMsgInfo(ResponseCallback<BaseBean<GetImSysMsgInfoResEntity>> callBack, Map<String, String> options);
    }

    public interface GetImSysMsgInfoView extends BaseView {
        void onGetImSysMsgInfoSuccess(GetImSysMsgInfoResEntity bean);

        void onGetImSysMsgInfoFailed(String msg);
    }

    public interface ImSysSendMsgPresenter2 extends BasePresenter<ImSysSendMsgView> {
        void loadImSysSendMsg(Context context, Map<String, String> params, boolean loading);
    }

    public interface ImSysSendMsgModel extends BaseModel {
        void requestImSysSendMsg(ResponseCallback<BaseBean<ImSysSendMsgResEntity>> callBack, Map<String, String> options);
    }

    public interface ImSysSendMsgView extends BaseView {
        void onImSysSendMsgSuccess(ImSysSendMsgResEntity bean);

        void onImSysSendMsgFailed(String msg);
    }

    public interface GetIndexLivingDataPresenter extends BasePresenter<GetIndexLivingDataView> {
        void loadGetIndexLivingData(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetIndexLivingDataModel extends BaseModel {
        void requestGetIndexLivingData(ResponseCallback<BaseBean<GetIndexLivingDataResEntity>> callBack, Map<String, String> options);
    }

    public interface GetIndexLivingDataView extends BaseView {
        void onGetIndexLivingDataSuccess(GetIndexLivingDataResEntity bean);

        void onGetIndexLivingDataFailed(String msg);
    }

    public interface GetContentMeetingIdPresenter extends BasePresenter<GetContentMeetingIdView> {
        void loadGetContentMeetingId(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetContentMeetingIdModel extends BaseModel {
        void requestGetContentMeetingId(ResponseCallback<BaseBean<GetContentMeetingIdResEntity>> callBack, Map<String, String> options);
    }

    public interface GetContentMeetingIdView extends BaseView {
        void onGetContentMeetingIdSuccess(GetContentMeetingIdResEntity bean);

        void onGetContentMeetingIdFailed(String msg);
    }

    public interface GetMeetingIdInfoPresenter extends BasePresenter<GetMeetingIdInfoView> {
        void loadGetMeetingIdInfo(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetMeetingIdInfoModel extends BaseModel {
        void requestGetMeetingIdInfo(ResponseCallback<BaseBean<GetMeetingIdInfoResEntity>> callBack, Map<String, String> options);
    }

    public interface GetMeetingIdInfoView extends BaseView {
        void onGetMeetingIdInfoSuccess(GetMeetingIdInfoResEntity bean);

        void onGetMeetingIdInfoFailed(String msg);
    }

    public interface  GetYsxInitInfoPresenter extends  BasePresenter<GetYsxInitInfoView>{
        void loadGetYsxInitInfo(Context context, Map<String, String> params, boolean loading);
    }

    public interface  GetYsxInitInfoModel extends  BaseModel{
        void requestGetYsxInitInfo(ResponseCallback<BaseBean<GetYsxInitInfoResEntity>> callBack, Map<String, String> options);
    }

    public interface GetYsxInitInfoView extends BaseView {
        void onGetYsxInitInfoSuccess(GetYsxInitInfoResEntity bean);

        void onGetYsxInitInfoFailed(String msg);
    }

    public interface ShowRtcRoomPresenter2 extends BasePresenter<ShowRtcRoomView> {
        void loadShowRtcRoom(Context context, Map<String, String> params, boolean loading);
    }

    public interface ShowRtcRoomModel extends BaseModel {
        void requestShowRtcRoom(ResponseCallback<BaseBean<ShowRtcRoomResEntity>> callBack, Map<String, String> options);
    }

    public interface ShowRtcRoomView extends BaseView {
        void onShowRtcRoomSuccess(ShowRtcRoomResEntity bean);

        void onShowRtcRoomFailed(String msg);
    }

    public interface GetRoomConfigPresenter extends BasePresenter<GetRoomConfigView> {
        void loadGetRoomConfig(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetRoomConfigModel extends BaseModel {
        void requestGetRoomConfig(ResponseCallback<BaseBean<GetRoomConfigResEntity>> callBack, Map<String, String> options);
    }

    public interface GetRoomConfigView extends BaseView {
        void onGetRoomConfigSuccess(GetRoomConfigResEntity bean);

        void onGetRoomConfigFailed(String msg);
    }


    public interface CheckLoginStatusPresenter extends BasePresenter<CheckLoginStatusView> {
        void loadCheckLoginStatus(Context context, Map<String, String> params, boolean loading);
    }

    public interface CheckLoginStatusModel extends BaseModel {
        /**
         * The login status check has a String payload. The success and failed callbacks of its
         * view both take a String, so only the method that is called marks the outcome.
         */
        void requestCheckLoginStatus(ResponseCallback<BaseBean<String>> callBack, Map<String, String> options);
    }

    public interface CheckLoginStatusView extends BaseView {
        void onCheckLoginStatusSuccess(String bean);

        void onCheckLoginStatusFailed(String msg);
    }


    public interface GetAiDrawCanUsePointPresenter extends BasePresenter<GetAiDrawCanUsePointView> {
        void loadGetAiDrawCanUsePoint(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetAiDrawCanUsePointModel extends BaseModel {
        void requestGetAiDrawCanUsePoint(ResponseCallback<BaseBean<GetAiDrawCanUsePointResEntity>> callBack, Map<String, String> options);
    }

    public interface GetAiDrawCanUsePointView extends BaseView {
        void onGetAiDrawCanUsePointSuccess(GetAiDrawCanUsePointResEntity bean);

        void onGetAiDrawCanUsePointFailed(String msg);
    }


    public interface GetAiDrawAliPayPresenter2 extends BasePresenter<GetAiDrawAliPayView> {
        void loadGetAiDrawAliPay(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetAiDrawAliPayModel extends BaseModel {
        /**
         * Like the other models, this one passes the full envelope to the callback. The view
         * receives only GetAiDrawAliPayResEntity.
         */
        void requestGetAiDrawAliPay(ResponseCallback<BaseBean<GetAiDrawAliPayResEntity>> callBack, Map<String, String> options);
    }

    public interface GetAiDrawAliPayView extends BaseView {
        void onGetAiDrawAliPaySuccess(GetAiDrawAliPayResEntity bean);

        void onGetAiDrawAliPayFailed(String msg);
    }


    public interface GetAiDrawWxPayPresenter2 extends BasePresenter<GetAiDrawWxPayView> {
        void loadGetAiDrawWxPay(Context context, Map<String, String> params, boolean loading);
    }

    public interface GetAiDrawWxPayModel extends BaseModel {
        /**
         * This model also passes the full envelope to its callback. The view receives only
         * GetAiDrawWxPayResEntity.
         */
        void requestGetAiDrawWxPay(ResponseCallback<BaseBean<GetAiDrawWxPayResEntity>> callBack, Map<String, String> options);
    }

    public interface GetAiDrawWxPayView extends BaseView {
        void onGetAiDrawWxPaySuccess(GetAiDrawWxPayResEntity bean);

        void onGetAiDrawWxPayFailed(String msg);
    }


    //============获取OSS图片外网地址============

    public interface OssImageUrlPresenter extends  BasePresenter<OssImageUrlView>{
        void loadISetOssImageUrl(Context context, Map<String, String> params, boolean loading);
    }

    public interface OssImageUrlModel extends  BaseModel{
        /**
         * The image URL endpoint returns its result as the String payload of the envelope. The
         * view gets that String directly, with no entity around it.
         */
        void requestOssImageUrl(ResponseCallback<BaseBean<String>> callBack, Map<String, String> options);
    }

    public interface OssImageUrlView extends  BaseView{
        void onOssImageUrlSuccess(String bean);
        void onOssImageUrlFailed(String msg);
    }


    //============获取ai助教所有教材封面============
    public interface GetAiJtAllBookCoverPresenter extends  BasePresenter<GetAiJtAllBookCoverView>{
        void loadIGetAiJtAllBookCover(Context context, Map<String, String> params, boolean loading);
    }
    public interface GetAiJtAllBookCoverModel extends  BaseModel{
        void requestGetAiJtAllBookCover(ResponseCallback<BaseBean<GetAiJtAllBookCoverResEntity>> callBack, Map<String, String> options);
    }
    public interface GetAiJtAllBookCoverView extends  BaseView{
        void onGetAiJtAllBookCoverSuccess(GetAiJtAllBookCoverResEntity bean);
        void onGetAiJtAllBookCoverFailed(String msg);
    }




    //============进塔拍照题生成试题列表============
    public  interface Pic2TopicListPresenter extends BasePresenter<Pic2TopicListView>{
        /**
         * This load method also has the extra I, while requestPic2TopicList and the Pic2TopicList
         * view callbacks do not.
         */
        void loadIPic2TopicList(Context context, Map<String, String> params, boolean loading);
    }
    public  interface Pic2TopicListModel extends BaseModel{
        void requestPic2TopicList(ResponseCallback<BaseBean<Pic2TopicListResEntity>> callBack, Map<String, String> options);
    }
    public  interface Pic2TopicListView extends BaseView{
        void onPic2TopicListSuccess(Pic2TopicListResEntity bean);
        void onPic2TopicListFailed(String msg);
    }



    //============删除思维导图============
    public  interface DelMindMapPresenter2 extends BasePresenter<DelMindMapView>{
        void loadIDelMindMap(Context context, Map<String, String> params, boolean loading);
    }
    public  interface DelMindMapModel extends BaseModel{
        void requestDelMindMap(ResponseCallback<BaseBean<String>> callBack, Map<String, String> options);
    }
    public  interface DelMindMapView extends BaseView{
        void onDelMindMapSuccess(String bean);
        void onDelMindMapFailed(String msg);
    }



    //============获取思维导图历史记录列表============
    public  interface GetMindMapHistoryListPresenter2 extends BasePresenter<GetMindMapHistoryListView>{
        void loadIGetMindMapHistoryList(Context context, Map<String, String> params, boolean loading);
    }
    public  interface GetMindMapHistoryListModel extends BaseModel{
        void requestGetMindMapHistoryList(ResponseCallback<BaseBean<GetMindMapHistoryListResEntity>> callBack, Map<String, String> options);
    }
    public  interface GetMindMapHistoryListView extends BaseView{
        void onGetMindMapHistoryListSuccess(GetMindMapHistoryListResEntity bean);
        void onGetMindMapHistoryListFailed(String msg);
    }


    //============设置用户ai助教聊天的模型============
    public  interface  SetUserOpenAIModelPresenter extends  BasePresenter<SetUserOpenAIModelView>{
        /**
         * This load method carries the extra I. The model for this endpoint returns a String
         * payload, not an entity.
         */
        void loadISetUserOpenAIModel(Context context, Map<String, String> params, boolean loading);
    }
    public  interface   SetUserOpenAIModelModel extends  BaseModel{
        void requestSetUserOpenAIModel(ResponseCallback<BaseBean<String>> callBack, Map<String, String> options);
    }
    public  interface   SetUserOpenAIModelView extends  BaseView{
        /**
         * Both callbacks of this view carry the extra I, unlike every other view in this file. An
         * implementing view must declare onISetUserOpenAIModelSuccess and
         * onISetUserOpenAIModelFailed with exactly these names.
         */
        void onISetUserOpenAIModelSuccess(String bean);
        void onISetUserOpenAIModelFailed(String msg);
    }






    //============获取当前的ai助教聊天模型（语音合成模型参数）  ============

   public  interface GetEnChatSetVoiceStreamPresenter extends  BasePresenter<EnChatSetVoiceStreamView>{
       /**
        * This presenter is typed with EnChatSetVoiceStreamView and follows the same load
        * signature as the others. Its load method carries the extra I.
        */
       void loadIGetEnChatSetVoiceStream(Context context, Map<String, String> params, boolean loading);
   }
   public  interface GetEnChatSetVoiceStreamModel extends  BaseModel{
       /**
        * The model hands back GetEnChatSetVoiceStreamResEntity inside the BaseBean envelope. Any
        * view bound to this presenter must accept that entity type on success.
        */
       void requestGetEnChatSetVoiceStream(ResponseCallback<BaseBean<GetEnChatSetVoiceStreamResEntity>> callBack, Map<String, String> options);
   }

    // ---- members from ApiContracts.3.java ----
/**
 * MVP contracts per API call: the view callbacks, the model request and the presenter loader.
 */
    /**
     * A presenter is bound to exactly one view type through the BasePresenter type parameter, so
     * it can only deliver results to that view's callbacks. Pointing it at another view changes
     * the type argument, and every implementation must change with it.
     */
    public interface KfSelectPresenter extends BasePresenter<KfSelectListView> {
        void loadGetKfSelectList(Context context, Map<String, String> map, boolean show);
    }

    /**
     * Every feature in this file follows the same three-part shape: a view with one error and one
     * success callback, a model with one request method, and a presenter with one load method.
     * None of these interfaces has default methods, so adding a method to any of them breaks every
     * class that implements it.
     */
    public interface WellSentenceConfigView extends BaseView {
        void showWellSentenceConfigError(String error);

        /**
         * The success callback takes the same entity type that the model's callback wraps in
         * BaseBean. Changing the type on one side means changing it on the other, or the presenter
         * cannot pass the result through.
         */
        void showWellSentenceConfig(GetWellSentenceConfigResEntity entity);
    }

    public interface WellSentenceConfigModel extends BaseModel {
        /**
         * The model returns nothing and reports its result through the callback instead. The final
         * modifier on an interface parameter does not bind implementations, so they may still
         * reassign their own copy. Request parameters travel as a String-to-String map, so any
         * numeric or boolean value must be converted to text before it is put in.
         */
        void requestWellSentenceConfig(final ResponseCallback<BaseBean<GetWellSentenceConfigResEntity>> callback, Map<String, String> map);
    }

    public interface WellSentenceConfigPresenter extends BasePresenter<WellSentenceConfigView> {
        /**
         * The Context and the show flag are passed on every call rather than held by the
         * presenter. Callers must supply both each time.
         */
        void loadGetWellSentenceConfig(Context context, Map<String, String> map, boolean show);
    }

    public interface WellSentenceListView extends BaseView {
        void showWellSentenceListError(String error);

        void showWellSentenceList(GetWellSentenceListResEntity entity);
    }

    public interface WellSentenceListModel extends BaseModel {
        void requestWellSentenceList(final ResponseCallback<BaseBean<GetWellSentenceListResEntity>> callback, Map<String, String> map);
    }

    public interface WellSentenceListPresenter extends BasePresenter<WellSentenceListView> {
        void loadGetWellSentenceList(Context context, Map<String, String> map, boolean show);
    }

    public interface DelWellSentenceHistoryView extends BaseView {
        /**
         * Failure hands the view a plain String, never an entity. The same holds for every error
         * callback in this file.
         */
        void showDelWellSentenceHistoryFailed(String error);

        /**
         * Delete calls are typed as BaseBean<String>, so success delivers a bare String instead of
         * a response entity. PcConfirmLogin, DoGiveVip and SaveEnChatVoiceSet follow the same
         * pattern.
         */
        void showDelWellSentenceHistorySuccess(String data);
    }

    public interface DelWellSentenceHistoryModel extends BaseModel {
        /**
         * The callback payload is String, so this model cannot return structured data without
         * changing both this signature and the view's success method.
         */
        void requestDelWellSentenceHistory(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelWellSentenceHistoryPresenter extends BasePresenter<DelWellSentenceHistoryView> {
        void loadDelWellSentenceHistory(Context context, Map<String, String> map, boolean show);
    }

    public interface PcConfirmLoginView extends BaseView {
        void showPcConfirmLoginFailed(String error);

        void showPcConfirmLoginSuccess(String data);
    }

    public interface PcConfirmLoginModel extends BaseModel {
        void requestPcConfirmLogin(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface PcConfirmLoginPresenter extends BasePresenter<PcConfirmLoginView> {
        /**
         * The method name uses "PC" in capitals, unlike the interface name. Implementations must
         * match the name exactly as written here.
         */
        void loadPCConfirmLogin(Context context, Map<String, String> map, boolean show);
    }

    public interface CreateOpenAINewDialogueView extends BaseView {
        void showCreateOpenAINewDialogueError(String error);

        void showCreateOpenAINewDialogue(CreateOpenAINewDialogueResEntity entity);
    }

    public interface CreateOpenAINewDialogueModel extends BaseModel {
        void requestCreateOpenAINewDialogue(final ResponseCallback<BaseBean<CreateOpenAINewDialogueResEntity>> callback, Map<String, String> map);
    }

    public interface CreateOpenAINewDialoguePresenter extends BasePresenter<CreateOpenAINewDialogueView> {
        void loadCreateOpenAINewDialogue(Context context, Map<String, String> map, boolean show);
    }

    public interface RobotReplyView extends BaseView {
        void showRobotReplyError(String error);

        void showRobotReply(GetRobotReplyResEntity entity);
    }

    public interface RobotReplyModel extends BaseModel {
        void requestRobotReply(final ResponseCallback<BaseBean<GetRobotReplyResEntity>> callback, Map<String, String> map);
    }

    public interface RobotReplyPresenter extends BasePresenter<RobotReplyView> {
        void loadGetRobotReply(Context context, Map<String, String> map, boolean show);
    }

    public interface OpenAIDialogueListView extends BaseView {
        void showOpenAIDialogueListError(String error);

        void showOpenAIDialogueList(GetOpenAIDialogueListResEntity entity);
    }

    public interface OpenAIDialogueListModel extends BaseModel {
        void requestOpenAIDialogueList(final ResponseCallback<BaseBean<GetOpenAIDialogueListResEntity>> callback, Map<String, String> map);
    }

    public interface OpenAIDialogueListPresenter extends BasePresenter<OpenAIDialogueListView> {
        void loadGetOpenAIDialogueList(Context context, Map<String, String> map, boolean show);
    }

    public interface DelDialogueView extends BaseView {
        void showDelDialogueFailed(String error);

        void showDelDialogueSuccess(String data);
    }

    public interface DelDialogueModel extends BaseModel {
        void requestDelDialogue(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelDialoguePresenter extends BasePresenter<DelDialogueView> {
        void loadDelDialogue(Context context, Map<String, String> map, boolean show);
    }

    public interface DialogueChatListView extends BaseView {
        void showDialogueChatListError(String error);

        void showDialogueChatList(GetDialogueChatListResEntity entity);
    }

    public interface DialogueChatListModel extends BaseModel {
        void requestDialogueChatList(final ResponseCallback<BaseBean<GetDialogueChatListResEntity>> callback, Map<String, String> map);
    }

    public interface DialogueChatListPresenter extends BasePresenter<DialogueChatListView> {
        void loadGetDialogueChatList(Context context, Map<String, String> map, boolean show);
    }

    public interface VoiceToTextOfOralPracticeView extends BaseView {
        void showVoiceToTextOfOralPracticeError(String error);

        void showVoiceToTextOfOralPractice(VoiceToTextOfOralPracticeResEntity entity);
    }

    public interface VoiceToTextOfOralPracticeModel extends BaseModel {
        void requestVoiceToTextOfOralPractice(final ResponseCallback<BaseBean<VoiceToTextOfOralPracticeResEntity>> callback, Map<String, String> map);
    }

    public interface VoiceToTextOfOralPracticePresenter extends BasePresenter<VoiceToTextOfOralPracticeView> {
        /**
         * Unlike most presenters in this file, this load method takes no show flag. Callers cannot
         * pass one, and adding one changes every implementation and every call site.
         */
        void loadVoiceToTextOfOralPractice(Context context, Map<String, String> map);
    }

    public interface CreateEnChatNewSessionView extends BaseView {
        void showCreateEnChatNewSessionError(String error);

        void showCreateEnChatNewSession(CreateEnChatNewSessionResEntity entity);
    }

    public interface CreateEnChatNewSessionModel extends BaseModel {
        void requestCreateEnChatNewSession(final ResponseCallback<BaseBean<CreateEnChatNewSessionResEntity>> callback, Map<String, String> map);
    }

    public interface CreateEnChatNewSessionPresenter extends BasePresenter<CreateEnChatNewSessionView> {
        /**
         * This load method also has no show flag, the same as the oral-practice presenter above.
         */
        void loadCreateEnChatNewSession(Context context, Map<String, String> map);
    }

    public interface EnChatRobotChatReplyView extends BaseView {
        void showEnChatRobotChatReplyError(String error);

        void showEnChatRobotChatReply(GetEnChatRobotChatReplyResEntity entity);
    }

    public interface EnChatRobotChatReplyModel extends BaseModel {
        void requestEnChatRobotChatReply(final ResponseCallback<BaseBean<GetEnChatRobotChatReplyResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatRobotChatReplyPresenter extends BasePresenter<EnChatRobotChatReplyView> {
        void loadGetEnChatRobotChatReply(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatTextToVoiceView extends BaseView {
        void showEnChatTextToVoiceError(String error);

        void showEnChatTextToVoice(EnChatTextToVoiceResEntity entity);
    }

    public interface EnChatTextToVoiceModel extends BaseModel {
        void requestEnChatTextToVoice(final ResponseCallback<BaseBean<EnChatTextToVoiceResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatTextToVoicePresenter extends BasePresenter<EnChatTextToVoiceView> {
        void loadEnChatTextToVoice(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatWordInfoView extends BaseView {
        /**
         * The callbacks here use the onXxxFailed/onXxxSuccess naming instead of showXxx.
         * Implementations must follow the names as declared.
         */
        void onGetEnChatWordInfoFailed(String error);

        /**
         * The parameter is named text but carries the full response entity, not a String.
         */
        void onGetEnChatWordInfoSuccess(GetEnChatWordInfoResEntity text);
    }

    public interface EnChatWordInfoModel extends BaseModel {
        void requestEnChatWordInfo(final ResponseCallback<BaseBean<GetEnChatWordInfoResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatWordInfoPresenter extends BasePresenter<EnChatWordInfoView> {
        void loadGetEnChatWordInfo(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatAsrTokenView extends BaseView {
        void showEnChatAsrTokenError(String error);

        void showEnChatAsrToken(GetEnChatAsrTokenResEntity entity);
    }

    public interface EnChatAsrTokenModel extends BaseModel {
        void requestEnChatAsrToken(final ResponseCallback<BaseBean<GetEnChatAsrTokenResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatAsrTokenPresenter extends BasePresenter<EnChatAsrTokenView> {
        void loadGetEnChatAsrToken(Context context, Map<String, String> map, boolean show);
    }

    public interface StartEnChatSceneView extends BaseView {
        void showStartEnChatSceneError(String error);

        void showStartEnChatScene(StartEnChatSceneResEntity entity);
    }

    public interface StartEnChatSceneModel extends BaseModel {
        void requestStartEnChatScene(final ResponseCallback<BaseBean<StartEnChatSceneResEntity>> callback, Map<String, String> map);
    }

    public interface StartEnChatScenePresenter extends BasePresenter<StartEnChatSceneView> {
        void loadStartEnChatScene(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatDialogueListView extends BaseView {
        void showEnChatDialogueListError(String error);

        void showEnChatDialogueList(GetEnChatDialogueListResEntity entity);
    }

    public interface EnChatDialogueListModel extends BaseModel {
        void requestEnChatDialogueList(final ResponseCallback<BaseBean<GetEnChatDialogueListResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatDialogueListPresenter extends BasePresenter<EnChatDialogueListView> {
        void loadGetEnChatDialogueList(Context context, Map<String, String> map, boolean show);
    }

    public interface DelEnChatDialogueView extends BaseView {
        void showDelEnChatDialogueFailed(String error);

        void showDelEnChatDialogueSuccess(String data);
    }

    public interface DelEnChatDialogueModel extends BaseModel {
        void requestDelEnChatDialogue(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelEnChatDialoguePresenter extends BasePresenter<DelEnChatDialogueView> {
        void loadDelEnChatDialogue(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatDialogueChatListView extends BaseView {
        void showEnChatDialogueChatListError(String error);

        void showEnChatDialogueChatList(GetEnChatDialogueChatListResEntity entity);
    }

    public interface EnChatDialogueChatListModel extends BaseModel {
        void requestEnChatDialogueChatList(final ResponseCallback<BaseBean<GetEnChatDialogueChatListResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatDialogueChatListPresenter extends BasePresenter<EnChatDialogueChatListView> {
        void loadGetEnChatDialogueChatList(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatFyDataView extends BaseView {
        void onGetEnChatFyDataFailed(String error);

        void onGetEnChatFyDataSuccess(GetEnChatFyDataResEntity entity);
    }

    public interface EnChatFyDataModel extends BaseModel {
        void requestEnChatFyData(final ResponseCallback<BaseBean<GetEnChatFyDataResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatFyDataPresenter extends BasePresenter<EnChatFyDataView> {
        void loadGetEnChatFyData(Context context, Map<String, String> map, boolean show);
    }

    public interface CompositionCorrectionHistoryView extends BaseView {
        void showCompositionCorrectionHistoryError(String error);

        void showCompositionCorrectionHistory(GetCompositionCorrectionHistoryResEntity entity);
    }

    public interface CompositionCorrectionHistoryModel extends BaseModel {
        void requestCompositionCorrectionHistory(final ResponseCallback<BaseBean<GetCompositionCorrectionHistoryResEntity>> callback, Map<String, String> map);
    }

    public interface CompositionCorrectionHistoryPresenter extends BasePresenter<CompositionCorrectionHistoryView> {
        void loadGetCompositionCorrectionHistory(Context context, Map<String, String> map, boolean show);
    }

    public interface DelCompositionCorrectionHistoryView extends BaseView {
        void showDelCompositionCorrectionHistoryFailed(String error);

        void showDelCompositionCorrectionHistorySuccess(String data);
    }

    public interface DelCompositionCorrectionHistoryModel extends BaseModel {
        void requestDelCompositionCorrectionHistory(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelCompositionCorrectionHistoryPresenter extends BasePresenter<DelCompositionCorrectionHistoryView> {
        void loadDelCompositionCorrectionHistory(Context context, Map<String, String> map, boolean show);
    }

    public interface AddCompositionCorrectionView extends BaseView {
        void showAddCompositionCorrectionError(String error);

        void showAddCompositionCorrection(AddCompositionCorrectionResEntity entity);
    }

    public interface AddCompositionCorrectionModel extends BaseModel {
        void requestAddCompositionCorrection(final ResponseCallback<BaseBean<AddCompositionCorrectionResEntity>> callback, Map<String, String> map);
    }

    public interface AddCompositionCorrectionPresenter extends BasePresenter<AddCompositionCorrectionView> {
        void loadAddCompositionCorrection(Context context, Map<String, String> map, boolean show);
    }

    public interface ZwcDefaultPgItemView extends BaseView {
        void showZwcDefaultPgItemError(String error);

        void showZwcDefaultPgItem(GetZwcDefaultPgItemResEntity entity);
    }

    public interface ZwcDefaultPgItemModel extends BaseModel {
        void requestZwcDefaultPgItem(final ResponseCallback<BaseBean<GetZwcDefaultPgItemResEntity>> callback, Map<String, String> map);
    }

    public interface ZwcDefaultPgItemPresenter extends BasePresenter<ZwcDefaultPgItemView> {
        void loadGetZwcDefaultPgItem(Context context, Map<String, String> map, boolean show);
    }

    public interface ZwPgStatusView extends BaseView {
        void showZwPgStatusError(String error);

        void showZwPgStatus(GetZwPgStatusResEntity entity);
    }

    public interface ZwPgStatusModel extends BaseModel {
        void requestZwPgStatus(final ResponseCallback<BaseBean<GetZwPgStatusResEntity>> callback, Map<String, String> map);
    }

    public interface ZwPgStatusPresenter extends BasePresenter<ZwPgStatusView> {
        void loadGetZwPgStatus(Context context, Map<String, String> map, boolean show);
    }

    public interface ZwPgResultView extends BaseView {
        void showZwPgResultError(String error);

        void showZwPgResult(GetZwPgResultResEntity entity);
    }

    public interface ZwPgResultModel extends BaseModel {
        void requestZwPgResult(final ResponseCallback<BaseBean<GetZwPgResultResEntity>> callback, Map<String, String> map);
    }

    public interface ZwPgResultPresenter extends BasePresenter<ZwPgResultView> {
        void loadGetZwPgResult(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatTranCh2EnView extends BaseView {
        void onEnChatTranCh2EnFailed(String error);

        /**
         * The parameter is named text but receives an EnChatTranCh2EnResEntity.
         */
        void onEnChatTranCh2EnSuccess(EnChatTranCh2EnResEntity text);
    }

    public interface EnChatTranCh2EnModel extends BaseModel {
        void requestEnChatTranCh2En(final ResponseCallback<BaseBean<EnChatTranCh2EnResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatTranCh2EnPresenter extends BasePresenter<EnChatTranCh2EnView> {
        void loadEnChatTranCh2En(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatIndexView extends BaseView {
        void showEnChatIndexError(String error);

        void showEnChatIndex(GetEnChatIndexResEntity entity);
    }

    public interface EnChatIndexModel extends BaseModel {
        void requestEnChatIndex(final ResponseCallback<BaseBean<GetEnChatIndexResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatIndexPresenter extends BasePresenter<EnChatIndexView> {
        void loadGetEnChatIndex(Context context, Map<String, String> map, boolean show);
    }

    public interface TestEnChatUserSceneView extends BaseView {
        void showTestEnChatUserSceneError(String error);

        void showTestEnChatUserScene(TestEnChatUserSceneResEntity entity);
    }

    public interface TestEnChatUserSceneModel extends BaseModel {
        void requestTestEnChatUserScene(final ResponseCallback<BaseBean<TestEnChatUserSceneResEntity>> callback, Map<String, String> map);
    }

    public interface TestEnChatUserScenePresenter extends BasePresenter<TestEnChatUserSceneView> {
        void loadTestEnChatUserScene(Context context, Map<String, String> map, boolean show);
    }

    public interface SaveEnChatUserSceneView extends BaseView {
        void showSaveEnChatUserSceneError(String error);

        void showSaveEnChatUserScene(SaveEnChatUserSceneResEntity entity);
    }

    public interface SaveEnChatUserSceneModel extends BaseModel {
        void requestSaveEnChatUserScene(final ResponseCallback<BaseBean<SaveEnChatUserSceneResEntity>> callback, Map<String, String> map);
    }

    public interface SaveEnChatUserScenePresenter extends BasePresenter<SaveEnChatUserSceneView> {
        void loadSaveEnChatUserScene(Context context, Map<String, String> map, boolean show);
    }

    public interface DelEnChatUserSceneView extends BaseView {
        void showDelEnChatUserSceneFailed(String error);

        void showDelEnChatUserSceneSuccess(String data);
    }

    public interface DelEnChatUserSceneModel extends BaseModel {
        void requestDelEnChatUserScene(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelEnChatUserScenePresenter extends BasePresenter<DelEnChatUserSceneView> {
        void loadDelEnChatUserScene(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatSceneInfoView extends BaseView {
        void showEnChatSceneInfoError(String error);

        void showEnChatSceneInfo(GetEnChatSceneInfoResEntity entity);
    }

    public interface EnChatSceneInfoModel extends BaseModel {
        void requestEnChatSceneInfo(final ResponseCallback<BaseBean<GetEnChatSceneInfoResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatSceneInfoPresenter extends BasePresenter<EnChatSceneInfoView> {
        void loadGetEnChatSceneInfo(Context context, Map<String, String> map, boolean show);
    }

    public interface ZwcAgainPgView extends BaseView {
        void showZwcAgainPgError(String error);

        void showZwcAgainPg(GetZwcAgainPgResEntity entity);
    }

    public interface ZwcAgainPgModel extends BaseModel {
        void requestZwcAgainPg(final ResponseCallback<BaseBean<GetZwcAgainPgResEntity>> callback, Map<String, String> map);
    }

    public interface ZwcAgainPgPresenter extends BasePresenter<ZwcAgainPgView> {
        void loadGetZwcAgainPg(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatVoiceScoreDetailView extends BaseView {
        void onGetEnChatVoiceScoreDetailFailed(String error);

        void onGetEnChatVoiceScoreDetailSuccess(GetEnChatVoiceScoreDetailResEntity entity);
    }

    public interface EnChatVoiceScoreDetailModel extends BaseModel {
        void requestEnChatVoiceScoreDetail(final ResponseCallback<BaseBean<GetEnChatVoiceScoreDetailResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatVoiceScoreDetailPresenter extends BasePresenter<EnChatVoiceScoreDetailView> {
        void loadGetEnChatVoiceScoreDetail(Context context, Map<String, String> map, boolean show);
    }

    public interface DoGiveVipView extends BaseView {
        void onDoGiveVipFailed(String error);

        /**
         * Success carries a String. Here that String is named text, while the delete views call it
         * data; the name has no effect on callers.
         */
        void onDoGiveVipSuccess(String text);
    }

    public interface DoGiveVipModel extends BaseModel {
        void requestDoGiveVip(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DoGiveVipPresenter extends BasePresenter<DoGiveVipView> {
        void loadDoGiveVip(Context context, Map<String, String> map, boolean show);
    }

    public interface DelCtComposePapersView extends BaseView {
        void showDelCtComposePapersFailed(String error);

        void showDelCtComposePapersSuccess(String data);
    }

    public interface DelCtComposePapersModel extends BaseModel {
        void requestDelCtComposePapers(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelCtComposePapersPresenter extends BasePresenter<DelCtComposePapersView> {
        void loadDelCtComposePapers(Context context, Map<String, String> map, boolean show);
    }

    public interface CtComposePapersView extends BaseView {
        void showCtComposePapersError(String error);

        void showCtComposePapers(GetCtComposePapersResEntity entity);
    }

    public interface CtComposePapersModel extends BaseModel {
        void requestCtComposePapers(final ResponseCallback<BaseBean<GetCtComposePapersResEntity>> callback, Map<String, String> map);
    }

    public interface CtComposePapersPresenter extends BasePresenter<CtComposePapersView> {
        void loadGetCtComposePapers(Context context, Map<String, String> map, boolean show);
    }

    public interface AppH5HostView extends BaseView {
        void showAppH5HostError(String error);

        void showAppH5Host(GetAppH5HostResEntity entity);
    }

    public interface AppH5HostModel extends BaseModel {
        void requestAppH5Host(final ResponseCallback<BaseBean<GetAppH5HostResEntity>> callback, Map<String, String> map);
    }

    public interface AppH5HostPresenter extends BasePresenter<AppH5HostView> {
        void loadGetAppH5Host(Context context, Map<String, String> map, boolean show);
    }

    public interface CtPdfFileView extends BaseView {
        /**
         * The success callback is declared before the error callback here, the reverse of the
         * other views. Declaration order in an interface has no effect on implementors or callers.
         */
        void showCtPdfFile(GetCtPdfFileResEntity entity);

        void showCtPdfFileError(String error);
    }

    public interface CtPdfFileModel extends BaseModel {
        void requestCtPdfFile(final ResponseCallback<BaseBean<GetCtPdfFileResEntity>> callback, Map<String, String> map);
    }

    public interface CtPdfFilePresenter extends BasePresenter<CtPdfFileView> {
        /**
         * The name carries an extra "I" after "load" (loadIGetCtPdfFile). Implementations and
         * callers must use it exactly as written.
         */
        void loadIGetCtPdfFile(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatVoiceSetInfoView extends BaseView {
        /**
         * These callbacks carry an "I" after "on" (onIGet...). Overrides must use the name as
         * declared, or they will not implement the interface.
         */
        void onIGetEnChatVoiceSetInfoFailed(String error);

        void onIGetEnChatVoiceSetInfoSuccess(GetEnChatVoiceSetInfoResEntity entity);
    }

    public interface EnChatVoiceSetInfoModel extends BaseModel {
        void requestEnChatVoiceSetInfo(final ResponseCallback<BaseBean<GetEnChatVoiceSetInfoResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatVoiceSetInfoPresenter extends BasePresenter<EnChatVoiceSetInfoView> {
        /**
         * The load method keeps the same "I" prefix as its view callbacks, so it must be spelled
         * exactly as declared.
         */
        void loadIGetEnChatVoiceSetInfo(Context context, Map<String, String> map, boolean show);
    }

    public interface SaveEnChatVoiceSetView extends BaseView {
        /**
         * Saving reports success as a plain String named text rather than as an entity.
         */
        void onISaveEnChatVoiceSetFailed(String error);

        void onISaveEnChatVoiceSetSuccess(String text);
    }

    public interface SaveEnChatVoiceSetModel extends BaseModel {
        void requestSaveEnChatVoiceSet(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SaveEnChatVoiceSetPresenter extends BasePresenter<SaveEnChatVoiceSetView> {
        /**
         * The name uses the same "I" prefix (loadISaveEnChatVoiceSet); callers and implementations
         * must match it.
         */
        void loadISaveEnChatVoiceSet(Context context, Map<String, String> map, boolean show);
    }

    /**
     * This view's success callback takes GetEnChatSetVoiceStreamResEntity. Whatever delivers
     * results to it must produce that exact type.
     */
    public interface EnChatSetVoiceStreamView extends BaseView {
        void onIGetEnChatSetVoiceStreamFailed(String error);

        void onIGetEnChatSetVoiceStreamSuccess(GetEnChatSetVoiceStreamResEntity entity);
    }

    // ---- members from ApiContracts.4.java ----
// Presenter, view and request (model) contracts for each server request.

    // ******************************** 考试列表
    public interface KfSelectListView extends BaseView {
        /**
         * Unlike most views in this file, these callbacks keep the "Get" prefix in their names.
         * Implementations must use these exact names, or they will not override them.
         */
        void onGetKfSelectListSuccess(GetKfSelectListResEntity result);
        /**
         * Failures reach the view only as a message string. No code or exception is passed, so a
         * view cannot branch on the kind of error through this contract.
         */
        void onGetKfSelectListFailed(String message);
    }

    public interface KfSelectListRequest extends BaseModel {
        /**
         * Every request parameter travels as a String pair in opt. Numeric ids, page numbers and
         * flags must be turned into strings before the call.
         */
        void requestKfSelectList(ResponseCallback<BaseBean<GetKfSelectListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 考试列表

    // ******************************** 获取管理员操作日志
    public interface AdminLogListPresenter extends BasePresenter<AdminLogListView> {
        /**
         * The presenter receives a Context, the request parameters and a cancel flag. This
         * interface gives the flag no meaning of its own, so check the implementing presenter
         * before changing what callers pass.
         */
        void loadGetAdminLogList(Context context, Map<String, String> opt, boolean cancel);
    }

    /**
     * The presenter's generic parameter names this type. Renaming the view means updating
     * AdminLogListPresenter too.
     */
    public interface AdminLogListView extends BaseView {
        void onAdminLogListSuccess(GetAdminLogListResEntity result);
        void onAdminLogListFailed(String message);
    }

    public interface AdminLogListRequest extends BaseModel {
        /**
         * Calls return through the callback rather than a return value. Callers must not expect
         * the result to be ready when this method returns.
         */
        void requestAdminLogList(ResponseCallback<BaseBean<GetAdminLogListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取管理员操作日志

    // ******************************** 移动产品给用户
    public interface MoveGoodsToUserPresenter extends BasePresenter<MoveGoodsToUserView> {
        void loadMoveGoodsToUser(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface MoveGoodsToUserView extends BaseView {
        /**
         * Action endpoints like this one carry a plain String payload instead of an entity. Any
         * structured data in the reply would have to be read from that String.
         */
        void onMoveGoodsToUserSuccess(String result);
        void onMoveGoodsToUserFailed(String message);
    }

    public interface MoveGoodsToUserRequest extends BaseModel {
        /**
         * The callback payload is BaseBean<String>, matching the String taken by
         * onMoveGoodsToUserSuccess.
         */
        void requestMoveGoodsToUser(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 移动产品给用户

    // ******************************** 获取用户已拥有产品列表
    public interface AdminUserGoodsListPresenter extends BasePresenter<AdminUserGoodsListView> {
        void loadGetAdminUserGoodsList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminUserGoodsListView extends BaseView {
        void onAdminUserGoodsListSuccess(GetAdminUserGoodsListResEntity result);
        void onAdminUserGoodsListFailed(String message);
    }

    public interface AdminUserGoodsListRequest extends BaseModel {
        /**
         * The user's owned goods come back as GetAdminUserGoodsListResEntity, which is distinct
         * from the goods users list above.
         */
        void requestAdminUserGoodsList(ResponseCallback<BaseBean<GetAdminUserGoodsListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取用户已拥有产品列表

    // ******************************** 获取用户个人资料信息
    public interface AdminUserInfoPresenter extends BasePresenter<AdminUserInfoView> {
        void loadGetAdminUserInfo(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminUserInfoView extends BaseView {
        void onAdminUserInfoSuccess(GetAdminUserInfoResEntity result);
        void onAdminUserInfoFailed(String message);
    }

    public interface AdminUserInfoRequest extends BaseModel {
        void requestAdminUserInfo(ResponseCallback<BaseBean<GetAdminUserInfoResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取用户个人资料信息

    // ******************************** 所有用户列表
    public interface AllAdminUserListPresenter extends BasePresenter<AllAdminUserListView> {
        /**
         * "List" appears twice in this name, and implementations must repeat it the same way. The
         * view and request use the single form "AllAdminUserList".
         */
        void loadGetAllAdminUserListList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AllAdminUserListView extends BaseView {
        void onAllAdminUserListSuccess(GetAllAdminUserListResEntity result);
        void onAllAdminUserListFailed(String message);
    }

    public interface AllAdminUserListRequest extends BaseModel {
        void requestAllAdminUserList(ResponseCallback<BaseBean<GetAllAdminUserListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 所有用户列表

    // ******************************** 删除用户产品
    public interface DelGoodsUserPresenter2 extends BasePresenter<DelGoodsUserView> {
        /**
         * This presenter is bound to DelGoodsUserView. The suffix on the presenter name does not
         * carry over to its view or request types.
         */
        void loadDelGoodsUser(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelGoodsUserView extends BaseView {
        /**
         * The success result is a String, so the view gets no updated goods list from this call
         * and must reload to show the change.
         */
        void onDelGoodsUserSuccess(String result);
        void onDelGoodsUserFailed(String message);
    }

    public interface DelGoodsUserRequest extends BaseModel {
        void requestDelGoodsUser(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除用户产品

    // ******************************** 获取产品详情
    public interface AdminGoodsInfoPresenter extends BasePresenter<AdminGoodsInfoView> {
        void loadGetAdminGoodsInfo(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminGoodsInfoView extends BaseView {
        void onAdminGoodsInfoSuccess(GetAdminGoodsInfoResEntity result);
        void onAdminGoodsInfoFailed(String message);
    }

    public interface AdminGoodsInfoRequest extends BaseModel {
        /**
         * Detail requests take their target id inside opt like every other parameter. This
         * interface does not check it.
         */
        void requestAdminGoodsInfo(ResponseCallback<BaseBean<GetAdminGoodsInfoResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取产品详情

    // ******************************** 添加产品至用户
    public interface AddAdminGoodsUserPresenter2 extends BasePresenter<AddAdminGoodsUserView> {
        /**
         * This presenter is bound to AddAdminGoodsUserView. The view and request names carry no
         * suffix.
         */
        void loadAddAdminGoodsUser(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AddAdminGoodsUserView extends BaseView {
        void onAddAdminGoodsUserSuccess(String result);
        void onAddAdminGoodsUserFailed(String message);
    }

    public interface AddAdminGoodsUserRequest extends BaseModel {
        void requestAddAdminGoodsUser(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 添加产品至用户

    // ******************************** 获取产品用户列表
    public interface AdminGoodsUserListPresenter extends BasePresenter<AdminGoodsUserListView> {
        void loadGetAdminGoodsUserList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminGoodsUserListView extends BaseView {
        void onAdminGoodsUserListSuccess(GetAdminGoodsUserListResEntity result);
        void onAdminGoodsUserListFailed(String message);
    }

    public interface AdminGoodsUserListRequest extends BaseModel {
        /**
         * The goods user list and the user goods list use separate entities. Keep the GoodsUser
         * and UserGoods types apart when changing either one.
         */
        void requestAdminGoodsUserList(ResponseCallback<BaseBean<GetAdminGoodsUserListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取产品用户列表

    // ******************************** 产品列表 管理员
    public interface AdminGoodsListPresenter extends BasePresenter<AdminGoodsListView> {
        void loadGetAdminGoodsList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminGoodsListView extends BaseView {
        void onAdminGoodsListSuccess(GetAdminGoodsListResEntity result);
        void onAdminGoodsListFailed(String message);
    }

    public interface AdminGoodsListRequest extends BaseModel {
        void requestAdminGoodsList(ResponseCallback<BaseBean<GetAdminGoodsListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 产品列表 管理员

    // ******************************** 批量删除纸质卷纠错
    public interface BatchDelCtReviewPaperPresenter extends BasePresenter<BatchDelCtReviewPaperView> {
        void loadBatchDelCtReviewPaper(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface BatchDelCtReviewPaperView extends BaseView {
        /**
         * This batch delete also reports success as a single String, with no per-item outcome in
         * this contract.
         */
        void onBatchDelCtReviewPaperSuccess(String result);
        void onBatchDelCtReviewPaperFailed(String message);
    }

    public interface BatchDelCtReviewPaperRequest extends BaseModel {
        void requestBatchDelCtReviewPaper(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 批量删除纸质卷纠错

    // ******************************** 获取会员资料库标注列表
    public interface VipDocIndexTagListPresenter extends BasePresenter<VipDocIndexTagListView> {
        void loadGetVipDocIndexTagList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface VipDocIndexTagListView extends BaseView {
        void onVipDocIndexTagListSuccess(GetVipDocIndexTagListResEntity result);
        void onVipDocIndexTagListFailed(String message);
    }

    public interface VipDocIndexTagListRequest extends BaseModel {
        void requestVipDocIndexTagList(ResponseCallback<BaseBean<GetVipDocIndexTagListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取会员资料库标注列表

    // ******************************** 点播播放错误日志
    public interface VodErrorLogPresenter2 extends BasePresenter<VodErrorLogView> {
        /**
         * This presenter is bound to VodErrorLogView, and the request is VodErrorLogRequest, both
         * without the suffix.
         */
        void loadVodErrorLog(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface VodErrorLogView extends BaseView {
        /**
         * Error-log upload uses the same success/failure shape as any other request, so a failed
         * upload is reported to the view like any other failure.
         */
        void onVodErrorLogSuccess(String result);
        void onVodErrorLogFailed(String message);
    }

    public interface VodErrorLogRequest extends BaseModel {
        void requestVodErrorLog(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 点播播放错误日志

    // ******************************** 删除合成卷
    public interface DelComposePaperPresenter extends BasePresenter<DelComposePaperView> {
        void loadDelComposePaper(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelComposePaperView extends BaseView {
        void onDelComposePaperSuccess(String result);
        void onDelComposePaperFailed(String message);
    }

    public interface DelComposePaperRequest extends BaseModel {
        void requestDelComposePaper(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除合成卷

    // ******************************** 校内资料详情
    public interface InternalDocDetailPresenter extends BasePresenter<InternalDocDetailView> {
        void loadGetInternalDocDetail(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface InternalDocDetailView extends BaseView {
        void onInternalDocDetailSuccess(GetInternalDocDetailResEntity result);
        void onInternalDocDetailFailed(String message);
    }

    public interface InternalDocDetailRequest extends BaseModel {
        void requestInternalDocDetail(ResponseCallback<BaseBean<GetInternalDocDetailResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 校内资料详情

    // ******************************** 校内资料列表
    public interface InternalDocListPresenter extends BasePresenter<InternalDocListView> {
        void loadGetInternalDocList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface InternalDocListView extends BaseView {
        void onInternalDocListSuccess(GetInternalDocListResEntity result);
        void onInternalDocListFailed(String message);
    }

    public interface InternalDocListRequest extends BaseModel {
        void requestInternalDocList(ResponseCallback<BaseBean<GetInternalDocListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 校内资料列表

    // ******************************** 原版详情
    public interface YbDetailPresenter extends BasePresenter<YbDetailView> {
        void loadGetYbDetail(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface YbDetailView extends BaseView {
        void onYbDetailSuccess(GetYbDetailResEntity result);
        void onYbDetailFailed(String message);
    }

    public interface YbDetailRequest extends BaseModel {
        /**
         * The detail and list requests for this group use separate entity types, so each can
         * change on its own.
         */
        void requestYbDetail(ResponseCallback<BaseBean<GetYbDetailResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 原版详情

    // ******************************** 原版列表
    public interface YbListPresenter extends BasePresenter<YbListView> {
        void loadGetYbList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface YbListView extends BaseView {
        void onYbListSuccess(GetYbListResEntity result);
        void onYbListFailed(String message);
    }

    public interface YbListRequest extends BaseModel {
        void requestYbList(ResponseCallback<BaseBean<GetYbListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 原版列表

    // ******************************** 删除用户知识卡片
    public interface DelUserCardPresenter extends BasePresenter<DelUserCardView> {
        void loadDelUserCard(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelUserCardView extends BaseView {
        void onDelUserCardSuccess(String result);
        void onDelUserCardFailed(String message);
    }

    public interface DelUserCardRequest extends BaseModel {
        void requestDelUserCard(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除用户知识卡片

    // ******************************** 删除用户知识卡片组
    public interface DelCardSetPresenter2 extends BasePresenter<DelCardSetView> {
        /**
         * This presenter is bound to DelCardSetView. Only the presenter name has the suffix.
         */
        void loadDelCardSet(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelCardSetView extends BaseView {
        void onDelCardSetSuccess(String result);
        void onDelCardSetFailed(String message);
    }

    public interface DelCardSetRequest extends BaseModel {
        void requestDelCardSet(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除用户知识卡片组

    // ******************************** 生成新卡片组并添加
    public interface SetNewCardSetPresenter extends BasePresenter<SetNewCardSetView> {
        void loadSetNewCardSet(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SetNewCardSetView extends BaseView {
        /**
         * SetNewCardSet and AddNewCardSet return different entities. Do not swap their views or
         * requests, because the callback types would no longer match.
         */
        void onSetNewCardSetSuccess(SetNewCardSetResEntity result);
        void onSetNewCardSetFailed(String message);
    }

    public interface SetNewCardSetRequest extends BaseModel {
        void requestSetNewCardSet(ResponseCallback<BaseBean<SetNewCardSetResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 生成新卡片组并添加

    // ******************************** 添加新卡片组
    public interface AddNewCardSetPresenter extends BasePresenter<AddNewCardSetView> {
        void loadAddNewCardSet(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AddNewCardSetView extends BaseView {
        /**
         * The payload is AddNewCardSetResEntity, which is distinct from the SetNewCardSetResEntity
         * used by the neighbouring group.
         */
        void onAddNewCardSetSuccess(AddNewCardSetResEntity result);
        void onAddNewCardSetFailed(String message);
    }

    public interface AddNewCardSetRequest extends BaseModel {
        void requestAddNewCardSet(ResponseCallback<BaseBean<AddNewCardSetResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 添加新卡片组

    // ******************************** 保存用户卡片
    public interface SaveUserCardPresenter2 extends BasePresenter<SaveUserCardView> {
        /**
         * This presenter is bound to SaveUserCardView, whose success callback receives
         * SaveUserCardResEntity, not a String.
         */
        void loadSaveUserCard(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SaveUserCardView extends BaseView {
        /**
         * Saving a card returns an entity, unlike the card and card-set deletes above, which
         * return a String.
         */
        void onSaveUserCardSuccess(SaveUserCardResEntity result);
        void onSaveUserCardFailed(String message);
    }

    public interface SaveUserCardRequest extends BaseModel {
        void requestSaveUserCard(ResponseCallback<BaseBean<SaveUserCardResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 保存用户卡片

    // ******************************** 获取可添加卡片的复习卡片组列表
    public interface ReviewCardSetListPresenter extends BasePresenter<ReviewCardSetListView> {
        /**
         * The load name keeps "ForAddCard", but the view and request names drop it. The payload
         * type is still GetReviewCardSetListForAddCardResEntity on both sides.
         */
        void loadGetReviewCardSetListForAddCard(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface ReviewCardSetListView extends BaseView {
        void onReviewCardSetListSuccess(GetReviewCardSetListForAddCardResEntity result);
        void onReviewCardSetListFailed(String message);
    }

    public interface ReviewCardSetListRequest extends BaseModel {
        void requestReviewCardSetList(ResponseCallback<BaseBean<GetReviewCardSetListForAddCardResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取可添加卡片的复习卡片组列表

    // ******************************** 获取所有连接
    public interface AllLinkPresenter extends BasePresenter<AllLinkView> {
        void loadGetAllLink(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AllLinkView extends BaseView {
        void onAllLinkSuccess(GetAllLinkResEntity result);
        void onAllLinkFailed(String message);
    }

    public interface AllLinkRequest extends BaseModel {
        void requestAllLink(ResponseCallback<BaseBean<GetAllLinkResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取所有连接

    // ******************************** 电视确认登录
    public interface TvConfirmLoginPresenter extends BasePresenter<TvConfirmLoginView> {
        void loadTvConfirmLogin(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface TvConfirmLoginView extends BaseView {
        /**
         * Confirming a TV login reports only a String on success. Any session data would have to
         * come from elsewhere or be read from that String.
         */
        void onTvConfirmLoginSuccess(String result);
        void onTvConfirmLoginFailed(String message);
    }

    public interface TvConfirmLoginRequest extends BaseModel {
        void requestTvConfirmLogin(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 电视确认登录

    // ******************************** 删除单词本单词
    public interface DelBookWordPresenter extends BasePresenter<DelBookWordView> {
        /**
         * The name begins with lowercase "loaddel". Java names are case-sensitive, so overrides
         * and callers must use this exact spelling.
         */
        void loaddelBookWord(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelBookWordView extends BaseView {
        void onDelBookWordSuccess(String result);
        void onDelBookWordFailed(String message);
    }

    public interface DelBookWordRequest extends BaseModel {
        void requestDelBookWord(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除单词本单词

    // ******************************** 添加单词至单词本
    public interface AddWordToBookPresenter extends BasePresenter<AddWordToBookView> {
        void loadAddWordToBook(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AddWordToBookView extends BaseView {
        /**
         * Adding a word returns a String, while the book list returns GetSelfBookListResEntity.
         * Refresh the list separately after adding.
         */
        void onAddWordToBookSuccess(String result);
        void onAddWordToBookFailed(String message);
    }

    public interface AddWordToBookRequest extends BaseModel {
        void requestAddWordToBook(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 添加单词至单词本

    // ******************************** 单词联想提示
    public interface WordSuggestPresenter extends BasePresenter<WordSuggestView> {
        void loadGetWordSuggest(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface WordSuggestView extends BaseView {
        /**
         * Suggestions arrive asynchronously through the callback. A view that fires one request
         * per keystroke can receive results out of order unless it checks them.
         */
        void onWordSuggestSuccess(GetWordSuggestResEntity result);
        void onWordSuggestFailed(String message);
    }

    public interface WordSuggestRequest extends BaseModel {
        void requestWordSuggest(ResponseCallback<BaseBean<GetWordSuggestResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 单词联想提示

    // ******************************** 删除单词本
    public interface DelSelfBookPresenter2 extends BasePresenter<DelSelfBookView> {
        /**
         * This presenter is bound to DelSelfBookView. Only the presenter name has the suffix.
         */
        void loadDelSelfBook(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelSelfBookView extends BaseView {
        void onDelSelfBookSuccess(String result);
        void onDelSelfBookFailed(String message);
    }

    public interface DelSelfBookRequest extends BaseModel {
        void requestDelSelfBook(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除单词本

    // ******************************** 获取单词本列表
    public interface SelfBookListPresenter extends BasePresenter<SelfBookListView> {
        void loadGetSelfBookList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SelfBookListView extends BaseView {
        void onSelfBookListSuccess(GetSelfBookListResEntity result);
        void onSelfBookListFailed(String message);
    }

    public interface SelfBookListRequest extends BaseModel {
        void requestSelfBookList(ResponseCallback<BaseBean<GetSelfBookListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取单词本列表

    // ******************************** 新增或编辑单词本信息
    public interface SaveSelfBookInfoPresenter2 extends BasePresenter<SaveSelfBookInfoView> {
        /**
         * This presenter is bound to SaveSelfBookInfoView. The same call serves both new and
         * edited books, and the opt map carries whatever tells them apart.
         */
        void loadSaveSelfBookInfo(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SaveSelfBookInfoView extends BaseView {
        void onSaveSelfBookInfoSuccess(SaveSelfBookInfoResEntity result);
        void onSaveSelfBookInfoFailed(String message);
    }

    public interface SaveSelfBookInfoRequest extends BaseModel {
        void requestSaveSelfBookInfo(ResponseCallback<BaseBean<SaveSelfBookInfoResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 新增或编辑单词本信息

    // ******************************** 获取快速出题试卷关联标题
    public interface KsTopicPresenter extends BasePresenter<KsTopicView> {
        void loadGetKsTopic(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface KsTopicView extends BaseView {
        void onKsTopicSuccess(GetKsTopicResEntity result);
        void onKsTopicFailed(String message);
    }

    public interface KsTopicRequest extends BaseModel {
        void requestKsTopic(ResponseCallback<BaseBean<GetKsTopicResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取快速出题试卷关联标题

    // ******************************** 判断id是否为会员
    public interface CheckKsCreaterIsVipPresenter extends BasePresenter<CheckKsCreaterIsVipView> {
        void loadCheckKsCreaterIsVip(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface CheckKsCreaterIsVipView extends BaseView {
        /**
         * The VIP check result comes back as an entity, not a boolean. Read the decision from
         * CheckKsCreaterIsVipResEntity.
         */
        void onCheckKsCreaterIsVipSuccess(CheckKsCreaterIsVipResEntity result);
        void onCheckKsCreaterIsVipFailed(String message);
    }

    public interface CheckKsCreaterIsVipRequest extends BaseModel {
        void requestCheckKsCreaterIsVip(ResponseCallback<BaseBean<CheckKsCreaterIsVipResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 判断id是否为会员

    // ******************************** 快速出卷分类
    public interface KsCreaterTypeListPresenter extends BasePresenter<KsCreaterTypeListView> {
        void loadGetKsCreaterTypeList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface KsCreaterTypeListView extends BaseView {
        void onKsCreaterTypeListSuccess(GetKsCreaterTypeListResEntity result);
        void onKsCreaterTypeListFailed(String message);
    }

    public interface KsCreaterTypeListRequest extends BaseModel {
        void requestKsCreaterTypeList(ResponseCallback<BaseBean<GetKsCreaterTypeListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 快速出卷分类

    // ******************************** 获取钞本详情
    public interface HandCopyDetailPresenter extends BasePresenter<HandCopyDetailView> {
        void loadGetHandCopyDetail(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface HandCopyDetailView extends BaseView {
        void onHandCopyDetailSuccess(GetHandCopyDetailResEntity result);
        void onHandCopyDetailFailed(String message);
    }

    public interface HandCopyDetailRequest extends BaseModel {
        void requestHandCopyDetail(ResponseCallback<BaseBean<GetHandCopyDetailResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取钞本详情

    // ******************************** 获取钞本题目列表
    public interface HandCopyPaperListPresenter extends BasePresenter<HandCopyPaperListView> {
        void loadGetHandCopyPaperList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface HandCopyPaperListView extends BaseView {
        void onHandCopyPaperListSuccess(GetHandCopyPaperListResEntity result);
        void onHandCopyPaperListFailed(String message);
    }

    public interface HandCopyPaperListRequest extends BaseModel {
        void requestHandCopyPaperList(ResponseCallback<BaseBean<GetHandCopyPaperListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取钞本题目列表

    // ******************************** 获取钞本专辑列表
    public interface HandCopyAlbumListPresenter extends BasePresenter<HandCopyAlbumListView> {
        void loadGetHandCopyAlbumList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface HandCopyAlbumListView extends BaseView {
        void onHandCopyAlbumListSuccess(GetHandCopyAlbumListResEntity result);
        void onHandCopyAlbumListFailed(String message);
    }

    public interface HandCopyAlbumListRequest extends BaseModel {
        void requestHandCopyAlbumList(ResponseCallback<BaseBean<GetHandCopyAlbumListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取钞本专辑列表

    // ******************************** 获取手抄报首页数据
    public interface HandCopyHomeDataPresenter extends BasePresenter<HandCopyHomeDataView> {
        void loadGetHandCopyHomeData(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface HandCopyHomeDataView extends BaseView {
        /**
         * The home data for this feature has its own entity, separate from the detail, paper list
         * and album list entities above.
         */
        void onHandCopyHomeDataSuccess(GetHandCopyHomeDataResEntity result);
        void onHandCopyHomeDataFailed(String message);
    }

    public interface HandCopyHomeDataRequest extends BaseModel {
        void requestHandCopyHomeData(ResponseCallback<BaseBean<GetHandCopyHomeDataResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取手抄报首页数据

    // ******************************** 清空BD视频历史
    public interface ClearBDVideoHistoryPresenter extends BasePresenter<ClearBDVideoHistoryView> {
        void loadClearBDVideoHistory(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface ClearBDVideoHistoryView extends BaseView {
        /**
         * Clearing the history reports a String, and BDVideoHistoryView does not receive the
         * emptied list. Reload the history after success.
         */
        void onClearBDVideoHistorySuccess(String result);
        void onClearBDVideoHistoryFailed(String message);
    }

    public interface ClearBDVideoHistoryRequest extends BaseModel {
        void requestClearBDVideoHistory(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 清空BD视频历史

    // ******************************** BD视频历史列表
    public interface BDVideoHistoryPresenter extends BasePresenter<BDVideoHistoryView> {
        void loadGetBDVideoHistory(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface BDVideoHistoryView extends BaseView {
        void onBDVideoHistorySuccess(GetBDVideoHistoryResEntity result);
        void onBDVideoHistoryFailed(String message);
    }

    public interface BDVideoHistoryRequest extends BaseModel {
        void requestBDVideoHistory(ResponseCallback<BaseBean<GetBDVideoHistoryResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** BD视频历史列表

    // ******************************** 获取视频播放凭证
    public interface VideoPlayAuthPresenter extends BasePresenter<VideoPlayAuthView> {
        void loadGetVideoPlayAuth(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface VideoPlayAuthView extends BaseView {
        /**
         * These callbacks keep the "Get" prefix, while the other video-history views drop it.
         * Overrides must match the names exactly.
         */
        void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity result);
        void onGetVideoPlayAuthFailed(String message);
    }

    public interface VideoPlayAuthRequest extends BaseModel {
        void requestVideoPlayAuth(ResponseCallback<BaseBean<GetVideoPlayAuthResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取视频播放凭证

    // ******************************** 一张卡是否要复习
    public interface SetOneCardIsReviewPresenter extends BasePresenter<SetOneCardIsReviewView> {
        void loadSetOneCardIsReview(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SetOneCardIsReviewView extends BaseView {
        /**
         * Setting a single card's review state returns only a String result.
         */
        void onSetOneCardIsReviewSuccess(String result);
        void onSetOneCardIsReviewFailed(String message);
    }

    public interface SetOneCardIsReviewRequest extends BaseModel {
        void requestSetOneCardIsReview(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 一张卡是否要复习

    // ******************************** 获取课程卡片组详情
    public interface CourseCardSetDetailPresenter extends BasePresenter<CourseCardSetDetailView> {
        /**
         * This presenter's payload is GetCourseCardSetDetailResEntity, as fixed by
         * requestCourseCardSetDetail below. The view bound through BasePresenter has to accept
         * that entity on success.
         */
        void loadGetCourseCardSetDetail(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface CourseCardSetDetailRequest extends BaseModel {
        void requestCourseCardSetDetail(ResponseCallback<BaseBean<GetCourseCardSetDetailResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取课程卡片组详情

    // ---- members from ApiContracts.5.java ----
// MVP contracts: the view, presenter and model interfaces for each request.

    /***卡片***/
    /**
     * 获取卡片集列表接口
     */
    public interface CourseCardSetListView extends BaseView {
        /**
         * Every view in this class pairs one success method, which takes the response entity, with
         * one failure method, which takes only a message String.
         */
        void showCourseCardSetList(
                GetCourseCardSetListResEntity result);

        /**
         * A failure carries nothing but a text message: no entity and no separate code reach the
         * view.
         */
        void showCourseCardSetListFailure(String message);
    }

    /**
     * The type argument ties this presenter to CourseCardSetListView. Each presenter here is bound
     * to exactly one view interface, and that view's two callbacks are the only output the
     * interface declares.
     */
    public interface CourseCardSetListPresenter extends BasePresenter<CourseCardSetListView> {
        /**
         * Params values are typed String, so numeric ids or page numbers must be converted to text
         * before they go into the map. The isRefresh flag is passed through unchanged to every
         * load method in this class.
         */
        void loadGetCourseCardSetList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface CourseCardSetListModel extends BaseModel {
        /**
         * The model's callback wraps the same entity type that the matching view's success method
         * takes, here GetCourseCardSetListResEntity. If the entity type changes in one place,
         * change it in the other too, or the result can no longer be handed to the view without a
         * cast.
         */
        void requestCourseCardSetList(ResponseCallback<BaseBean<GetCourseCardSetListResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取视频卡片列表接口
     */
    public interface VideoCardListView extends BaseView {
        void showVideoCardList(GetVideoCardListResEntity result);

        void showVideoCardListFailure(String message);
    }

    public interface VideoCardListPresenter extends BasePresenter<VideoCardListView> {
        /**
         * The doubled "ListList" is the declared name. Implementing classes must match it exactly
         * or they will not satisfy the interface.
         */
        void loadGetVideoCardListList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface VideoCardListModel extends BaseModel {
        /**
         * The entity type must stay identical to the one taken by showVideoCardList.
         */
        void requestVideoCardList(ResponseCallback<BaseBean<GetVideoCardListResEntity>> callback, Map<String, String> params);
    }


    /**
     * 获取卡片集详情接口
     */
    public interface CourseCardSetDetailView extends BaseView {
        void showCourseCardSetDetail(GetCourseCardSetDetailResEntity result);

        void showCourseCardSetDetailFailure(String message);
    }

    /**
     * 获取视频事件接口
     */
    public interface GetVideoEventView extends BaseView {
        void showGetVideoEvent(GetVideoEventResEntity result);

        void showGetVideoEventFailure(String message);
    }

    public interface GetVideoEventPresenter extends BasePresenter<GetVideoEventView> {
        void loadGetVideoEvent(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface GetVideoEventModel extends BaseModel {
        /**
         * The entity type must stay identical to the one taken by showGetVideoEvent.
         */
        void requestGetVideoEvent(ResponseCallback<BaseBean<GetVideoEventResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取BD视频列表接口
     */
    public interface GetBDVideoListView extends BaseView {
        void showGetBDVideoList(GetBDVideoListResEntity result);

        void showGetBDVideoListFailure(String message);
    }

    public interface GetBDVideoListPresenter extends BasePresenter<GetBDVideoListView> {
        void loadGetBDVideoList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface GetBDVideoListModel extends BaseModel {
        void requestGetBDVideoList(ResponseCallback<BaseBean<GetBDVideoListResEntity>> callback, Map<String, String> params);
    }

    /**
     * 检查BD视频是否为VIP接口
     */
    public interface CheckBDVideoIsVipView extends BaseView {
        void showCheckBDVideoIsVip(CheckBDVideoIsVipResEntity result);

        void showCheckBDVideoIsVipFailure(String message);
    }

    public interface CheckBDVideoIsVipPresenter extends BasePresenter<CheckBDVideoIsVipView> {
        void loadCheckBDVideoIsVip(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface CheckBDVideoIsVipModel extends BaseModel {
        /**
         * The entity type must stay identical to the one taken by showCheckBDVideoIsVip.
         */
        void requestCheckBDVideoIsVip(ResponseCallback<BaseBean<CheckBDVideoIsVipResEntity>> callback, Map<String, String> params);
    }

    /********课堂笔记***********/
    /**
     * 保存课堂笔记接口
     */
    public interface SaveCourseNoteView extends BaseView {
        /**
         * Saving a note returns an entity, SaveCourseNoteResEntity, while deleting a note returns
         * only a String.
         */
        void showSaveCourseNoteResult(SaveCourseNoteResEntity result);

        void showSaveCourseNoteFailure(String message);
    }

    /**
     * The interface name ends in "2", and implementing classes refer to it by that exact name.
     */
    public interface SaveCourseNotePresenter2 extends BasePresenter<SaveCourseNoteView> {
        void loadSaveCourseNote(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface SaveCourseNoteModel extends BaseModel {
        /**
         * The entity type must stay identical to the one taken by showSaveCourseNoteResult.
         */
        void requestSaveCourseNote(ResponseCallback<BaseBean<SaveCourseNoteResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取课堂笔记列表接口
     */
    public interface CourseNoteListView extends BaseView {
        void showCourseNoteList(GetCourseNoteListResEntity result);

        void showCourseNoteListFailure(String message);
    }

    public interface CourseNoteListPresenter extends BasePresenter<CourseNoteListView> {
        void loadGetCourseNoteList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface CourseNoteListModel extends BaseModel {
        void requestCourseNoteList(ResponseCallback<BaseBean<GetCourseNoteListResEntity>> callback, Map<String, String> params);
    }

    /**
     * 删除课堂笔记接口
     */
    public interface DelCourseNoteView extends BaseView {
        /**
         * A note delete reports a plain String rather than an entity. This matches the
         * BaseBean<String> callback in DelCourseNoteModel.
         */
        void showDelCourseNoteResult(String result);

        void showDelCourseNoteFailure(String message);
    }

    /**
     * The interface name ends in "2", and implementing classes refer to it by that exact name.
     */
    public interface DelCourseNotePresenter2 extends BasePresenter<DelCourseNoteView> {
        void loadDelCourseNote(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface DelCourseNoteModel extends BaseModel {
        /**
         * The String type argument must stay in step with showDelCourseNoteResult(String).
         */
        void requestDelCourseNote(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    //********************课堂卡片*********************************************************/

    /**
     * 检查是否有课堂卡片链接接口
     */
    public interface CheckHaveCourseCardLinkView extends BaseView {
        void showCheckHaveCourseCardLink(CheckHaveCourseCardLinkResEntity result);

        void showCheckHaveCourseCardLinkFailure(String message);
    }

    /**
     * The interface name ends in "2", and implementing classes refer to it by that exact name.
     */
    public interface CheckHaveCourseCardLinkPresenter2 extends BasePresenter<CheckHaveCourseCardLinkView> {
        void loadCheckHaveCourseCardLink(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface CheckHaveCourseCardLinkModel extends BaseModel {
        void requestCheckHaveCourseCardLink(ResponseCallback<BaseBean<CheckHaveCourseCardLinkResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取卡片详情接口
     */
    public interface CourseCardInfoView extends BaseView {
        void showCourseCardInfo(GetCourseCardInfoResEntity result);

        void showCourseCardInfoFailure(String message);
    }

    public interface CourseCardInfoPresenter extends BasePresenter<CourseCardInfoView> {
        void loadGetCourseCardInfo(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface CourseCardInfoModel extends BaseModel {
        void requestCourseCardInfo(ResponseCallback<BaseBean<GetCourseCardInfoResEntity>> callback, Map<String, String> params);
    }


    /**
     * 获取卡片列表接口
     */
    public interface CourseCardListView extends BaseView {
        void showCourseCardList(GetCourseCardListResEntity result);

        void showCourseCardListFailure(String message);
    }

    public interface CourseCardListPresenter extends BasePresenter<CourseCardListView> {
        void loadGetCourseCardList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface CourseCardListModel extends BaseModel {
        void requestCourseCardList(ResponseCallback<BaseBean<GetCourseCardListResEntity>> callback, Map<String, String> params);
    }

    /**
     * 删除卡片接口
     */
    public interface DelCourseCardView extends BaseView {
        /**
         * A card delete also reports a plain String, matching BaseBean<String> in
         * DelCourseCardModel.
         */
        void showDelCourseCardResult(String result);

        void showDelCourseCardFailure(String message);
    }

    public interface DelCourseCardPresenter extends BasePresenter<DelCourseCardView> {
        void loadDelCourseCard(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface DelCourseCardModel extends BaseModel {
        /**
         * The String type argument must stay in step with showDelCourseCardResult(String).
         */
        void requestDelCourseCard(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }


    /*****课堂复习卡片************/
    /**
     * 获取课堂复习卡片集接口
     */
    public interface DalnoLioSetView extends BaseView {
        void showDalnoLioSet(GetDalnoLioSetResEntity result);

        void showDalnoLioSetFailure(String message);
    }

    public interface DalnoLioSetPresenter extends BasePresenter<DalnoLioSetView> {
        void loadGetDalnoLioSet(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface DalnoLioSetModel extends BaseModel {
        void requestDalnoLioSet(ResponseCallback<BaseBean<GetDalnoLioSetResEntity>> callback, Map<String, String> params);
    }

    /**
     * 标记复习点接口
     */
    public interface SetDalnoLioView extends BaseView {
        /**
         * Marking a review point yields a plain String result, matching the model's
         * BaseBean<String>.
         */
        void showSetDalnoLioResult(String result);

        void showSetDalnoLioFailure(String message);
    }

    public interface SetDalnoLioPresenter extends BasePresenter<SetDalnoLioView> {
        void loadSetDalnoLio(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface SetDalnoLioModel extends BaseModel {
        /**
         * The String type argument must stay in step with showSetDalnoLioResult(String).
         */
        void requestSetDalnoLio(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    /**
     * 标记完成复习点接口
     */
    public interface FinishDalnoLioView extends BaseView {
        /**
         * Finishing a review point yields a plain String result, matching the model's
         * BaseBean<String>.
         */
        void showFinishDalnoLioResult(String result);

        void showFinishDalnoLioFailure(String message);
    }

    public interface FinishDalnoLioPresenter extends BasePresenter<FinishDalnoLioView> {
        /**
         * Implementations and callers must use this exact method name, including the "S" prefix
         * and the doubled "Card".
         */
        void loadSFinishDalnoLioCard(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface FinishDalnoLioModel extends BaseModel {
        /**
         * The String type argument must stay in step with
         * showFinishDalnoLioResult(String).
         */
        void requestFinishDalnoLio(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    /**
     * 保存课堂复习卡片接口
     */
    public interface SaveDalnoLioView extends BaseView {
        /**
         * Here the failure method is declared before the success method. Order inside an interface
         * has no effect on implementers.
         */
        void showSaveDalnoLioFailure(String message);

        /**
         * The success method takes SaveDalnoLioResEntity, the same type wrapped by the
         * model's callback at the save request.
         */
        void showSaveDalnoLioResult(SaveDalnoLioResEntity result);
    }

    public interface SaveDalnoLioPresenter extends BasePresenter<SaveDalnoLioView> {
        void loadSaveDalnoLio(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface SaveDalnoLioModel extends BaseModel {
        /**
         * The entity type must stay identical to the one taken by showSaveDalnoLioResult.
         */
        void requestSaveDalnoLio(ResponseCallback<BaseBean<SaveDalnoLioResEntity>> callback, Map<String, String> params);
    }

    /**
     * 首页复习信息列表接口
     */
    public interface IndexReviewNoticeListView extends BaseView {
        void showIndexReviewNoticeList(GetIndexReviewNoticeListResEntity result);

        void showIndexReviewNoticeListFailure(String message);
    }

    public interface IndexReviewNoticeListPresenter extends BasePresenter<IndexReviewNoticeListView> {
        void loadGetIndexReviewNoticeList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface IndexReviewNoticeListModel extends BaseModel {
        void requestIndexReviewNoticeList(ResponseCallback<BaseBean<GetIndexReviewNoticeListResEntity>> callback, Map<String, String> params);
    }

    /****************************************复习课程管理**************************************************/
    /**
     * 复习课程管理列表
     */
    public interface ReviewManageCourseListView extends BaseView {
        void showReviewManageCourseList(GetReviewManageCourseListResEntity result);

        void showReviewManageCourseListFailure(String message);
    }

    public interface ReviewManageCourseListPresenter extends BasePresenter<ReviewManageCourseListView> {
        void loadGetReviewManageCourseList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface ReviewManageCourseListModel extends BaseModel {
        void requestReviewManageCourseList(ResponseCallback<BaseBean<GetReviewManageCourseListResEntity>> callback, Map<String, String> params);
    }


    /**
     * 复习课程管理视频内容列表
     */
    public interface ReviewManageCourseVideoContentView extends BaseView {
        void showReviewManageCourseVideoContentList(GetReviewManageCourseVideoContentListResEntity result);

        void showReviewManageCourseVideoContentFailure(String message);
    }

    public interface ReviewManageCourseVideoContentPresenter extends BasePresenter<ReviewManageCourseVideoContentView> {
        void loadGetReviewManageCourseVideoContentList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface ReviewManageCourseVideoContentModel extends BaseModel {
        void requestReviewManageCourseVideoContentList(ResponseCallback<BaseBean<GetReviewManageCourseVideoContentListResEntity>> callback, Map<String, String> params);
    }


    /**
     * 获取扫码行为接口
     */
    public interface ScanCodeActionView extends BaseView {
        void showScanCodeAction(GetScanCodeActionResEntity result);

        void showScanCodeActionFailure(String message);
    }

    public interface ScanCodeActionPresenter extends BasePresenter<ScanCodeActionView> {
        void loadGetScanCodeAction(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface ScanCodeActionModel extends BaseModel {
        void requestScanCodeAction(ResponseCallback<BaseBean<GetScanCodeActionResEntity>> callback, Map<String, String> params);
    }


    /**
     * 提交题库错误接口
     */

    public interface SubmitTiKuErrorView extends BaseView {
        /**
         * Submitting a question-bank error yields a plain String result, matching the model's
         * BaseBean<String>.
         */
        void showSubmitTiKuErrorResult(String result);

        void showSubmitTiKuErrorFailure(String message);
    }

    /**
     * The interface name ends in "2", and implementing classes refer to it by that exact name.
     */
    public interface SubmitTiKuErrorPresenter2 extends BasePresenter<SubmitTiKuErrorView> {
        void loadSubmitTiKuError(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface SubmitTiKuErrorModel extends BaseModel {
        /**
         * The String type argument must stay in step with showSubmitTiKuErrorResult(String).
         */
        void requestSubmitTiKuError(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }


    /**
     * 获取复习科目列表接口
     */

    public interface CtReviewSubjectListView extends BaseView {
        void showCtReviewSubjectList(GetCtReviewSubjectListResEntity result);

        void showCtReviewSubjectListFailure(String message);
    }

    public interface CtReviewSubjectListPresenter extends BasePresenter<CtReviewSubjectListView> {
        void loadGetCtReviewSubjectList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface CtReviewSubjectListModel extends BaseModel {
        void requestCtReviewSubjectList(ResponseCallback<BaseBean<GetCtReviewSubjectListResEntity>> callback, Map<String, String> params);
    }


    /**
     * 获取知识点题目筛选项接口
     */
    public interface KnowledgeQuestionFilterView extends BaseView {
        void showKnowledgeQuestionFilter(GetKnowledgeQuestionFilterResEntity result);

        void showKnowledgeQuestionFilterFailure(String message);
    }

    public interface KnowledgeQuestionFilterPresenter extends BasePresenter<KnowledgeQuestionFilterView> {
        void loadGetKnowledgeQuestionFilter(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface KnowledgeQuestionFilterModel extends BaseModel {
        void requestKnowledgeQuestionFilter(ResponseCallback<BaseBean<GetKnowledgeQuestionFilterResEntity>> callback, Map<String, String> params);
    }


    /**
     * 检查是否拥有题库VIP接口
     */

    public interface CheckTiKuIsVipView extends BaseView {
        void showCheckTiKuIsVip(CheckTiKuIsVipResEntity result);

        void showCheckTiKuIsVipFailure(String message);
    }

    public interface CheckTiKuIsVipPresenter extends BasePresenter<CheckTiKuIsVipView> {
        /**
         * This is the only load method of CheckTiKuIsVipPresenter, and its name ends in "Filter".
         * Implementations must match the name as written.
         */
        void loadCheckTiKuIsVipFilter(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface CheckTiKuIsVipModel extends BaseModel {
        /**
         * The entity type must stay identical to the one taken by showCheckTiKuIsVip.
         */
        void requestCheckTiKuIsVip(ResponseCallback<BaseBean<CheckTiKuIsVipResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取组卷文件接口
     */

    public interface ComposePaperFileView extends BaseView {
        void showComposePaperFile(GetComposePaperFileResEntity result);

        void showComposePaperFileFailure(String message);
    }

    public interface ComposePaperFilePresenter extends BasePresenter<ComposePaperFileView> {
        void loadGetComposePaperFile(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface ComposePaperFileModel extends BaseModel {
        void requestComposePaperFile(ResponseCallback<BaseBean<GetComposePaperFileResEntity>> callback, Map<String, String> params);
    }


    /**
     * 获取刷题历史记录列表接口
     */

    public interface TiKuBrushHistoryView extends BaseView {
        void showTiKuBrushHistory(GetTiKuBrushHistoryResEntity result);

        void showTiKuBrushHistoryFailure(String message);
    }

    public interface TiKuBrushHistoryPresenter extends BasePresenter<TiKuBrushHistoryView> {
        void loadGetTiKuBrushHistory(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface TiKuBrushHistoryModel extends BaseModel {
        void requestTiKuBrushHistory(ResponseCallback<BaseBean<GetTiKuBrushHistoryResEntity>> callback, Map<String, String> params);
    }

    /**
     * 设置题库学段科目接口
     */
    public interface SetTiKuPharseSubjectView extends BaseView {
        /**
         * This view names its callbacks on...Success and on...Failed, unlike the
         * show.../...Failure pattern elsewhere. Implementing views must use these names.
         */
        void onSetTiKuPharseSubjectSuccess(SetTiKuPharseSubjectResEntity result);

        void onSetTiKuPharseSubjectFailed(String message);

    }

    public interface SetTiKuPharseSubjectPresenter extends BasePresenter<SetTiKuPharseSubjectView> {
        void loadSetTiKuPharseSubject(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface SetTiKuPharseSubjectModel extends BaseModel {
        /**
         * Setting the phase and subject returns an entity. This differs from the review-card set
         * and finish calls, which return String.
         */
        void requestSetTiKuPharseSubject(ResponseCallback<BaseBean<SetTiKuPharseSubjectResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取题库学段科目接口
     */

    public interface TiKuPharseSubjectView extends BaseView {
        void showTiKuPharseSubject(GetTiKuPharseSubjectResEntity result);

        void showTiKuPharseSubjectFailure(String message);
    }

    public interface TiKuPharseSubjectPresenter extends BasePresenter<TiKuPharseSubjectView> {
        void loadGetTiKuPharseSubject(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface TiKuPharseSubjectModel extends BaseModel {
        void requestTiKuPharseSubject(ResponseCallback<BaseBean<GetTiKuPharseSubjectResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取刷题天数统计接口
     */
    public interface TiKuBrushDaysCountView extends BaseView {
        void showTiKuBrushDaysCount(GetTiKuBrushDaysCountResEntity result);

        void showTiKuBrushDaysCountFailure(String message);
    }

    public interface TiKuBrushDaysCountPresenter extends BasePresenter<TiKuBrushDaysCountView> {
        void loadGetTiKuBrushDaysCount(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface TiKuBrushDaysCountModel extends BaseModel {
        void requestTiKuBrushDaysCount(ResponseCallback<BaseBean<GetTiKuBrushDaysCountResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取刷题结果统计接口
     */

    public interface TiKuBrushResultView extends BaseView {
        void showTiKuBrushResult(GetTiKuBrushResultResEntity result);

        void showTiKuBrushResultFailure(String message);
    }

    public interface TiKuBrushResultPresenter extends BasePresenter<TiKuBrushResultView> {
        void loadGetTiKuBrushResult(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface TiKuBrushResultModel extends BaseModel {
        void requestTiKuBrushResult(ResponseCallback<BaseBean<GetTiKuBrushResultResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取题库题目解析HTML接口
     */

    public interface TiKuQuestionAnswerHtmlView extends BaseView {
        void showTiKuQuestionAnswerHtml(GetTiKuQuestionAnswerHtmlResEntity result);

        void showTiKuQuestionAnswerHtmlFailure(String message);
    }

    public interface TiKuQuestionAnswerHtmlPresenter extends BasePresenter<TiKuQuestionAnswerHtmlView> {
        void loadGetTiKuQuestionAnswerHtml(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface TiKuQuestionAnswerHtmlModel extends BaseModel {
        void requestTiKuQuestionAnswerHtml(ResponseCallback<BaseBean<GetTiKuQuestionAnswerHtmlResEntity>> callback, Map<String, String> params);
    }


    /**
     * 保存刷题结果接口
     */
    public interface SaveBrushResultView extends BaseView {
        void showSaveBrushResult(SaveBrushResultResEntity result);

        void showSaveBrushResultFailure(String message);
    }

    public interface SaveBrushResultPresenter extends BasePresenter<SaveBrushResultView> {
        void loadSaveBrushResult(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface SaveBrushResultModel extends BaseModel {
        /**
         * The entity type must stay identical to the one taken by showSaveBrushResult.
         */
        void requestSaveBrushResult(ResponseCallback<BaseBean<SaveBrushResultResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取刷题题目列表接口
     */
    public interface BrushQuestionListView extends BaseView {
        void showBrushQuestionList(GetBrushQuestionListResEntity result);

        void showBrushQuestionListFailure(String message);
    }

    public interface BrushQuestionListPresenter extends BasePresenter<BrushQuestionListView> {
        void loadGetBrushQuestionList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface BrushQuestionListModel extends BaseModel {
        void requestBrushQuestionList(ResponseCallback<BaseBean<GetBrushQuestionListResEntity>> callback, Map<String, String> params);
    }


    /**
     * 获取刷题知识点树接口
     */

    public interface ShuaKnowledgeTreeView extends BaseView {
        void showShuaKnowledgeTree(GetShuaKnowledgeTreeResEntity result);

        void showShuaKnowledgeTreeFailure(String message);
    }

    public interface ShuaKnowledgeTreePresenter extends BasePresenter<ShuaKnowledgeTreeView> {
        void loadGetShuaKnowledgeTree(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface ShuaKnowledgeTreeModel extends BaseModel {
        void requestShuaKnowledgeTree(ResponseCallback<BaseBean<GetShuaKnowledgeTreeResEntity>> callback, Map<String, String> params);
    }


    /**
     * 获取组卷题目列表接口
     */

    public interface ComposePaperQuestionListView extends BaseView {
        void showComposePaperQuestionList(GetComposePaperQuestionListResEntity result);

        void showComposePaperQuestionListFailure(String message);
    }

    public interface ComposePaperQuestionListPresenter extends BasePresenter<ComposePaperQuestionListView> {
        void loadGetComposePaperQuestionList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface ComposePaperQuestionListModel extends BaseModel {
        void requestComposePaperQuestionList(ResponseCallback<BaseBean<GetComposePaperQuestionListResEntity>> callback, Map<String, String> params);
    }


    /**
     * 获取组卷列表接口
     */
    public interface ComposePaperListView extends BaseView {
        void showComposePaperList(GetComposePaperListResEntity result);

        void showComposePaperListFailure(String message);
    }

    public interface ComposePaperListPresenter extends BasePresenter<ComposePaperListView> {
        void loadGetComposePaperList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface ComposePaperListModel extends BaseModel {
        void requestComposePaperList(ResponseCallback<BaseBean<GetComposePaperListResEntity>> callback, Map<String, String> params);
    }

    /**
     * 组卷接口
     */
    public interface ComposePaperView extends BaseView {
        void showComposePaper(ComposePaperResEntity result);

        void showComposePaperFailure(String message);
    }

    public interface ComposePaperPresenter extends BasePresenter<ComposePaperView> {
        void loadComposePaper(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface ComposePaperModel extends BaseModel {
        /**
         * The entity type must stay identical to the one taken by showComposePaper.
         */
        void requestComposePaper(ResponseCallback<BaseBean<ComposePaperResEntity>> callback, Map<String, String> params);
    }

    /**
     * 清空刷题篮子接口
     */

    public interface ClearBasketView extends BaseView {
        /**
         * Clearing the basket returns an entity, ClearBasketResEntity, not a plain String.
         */
        void showClearBasket(ClearBasketResEntity result);

        void showClearBasketFailure(String message);
    }

    public interface ClearBasketPresenter extends BasePresenter<ClearBasketView> {
        void loadClearBasket(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface ClearBasketModel extends BaseModel {
        void requestClearBasket(ResponseCallback<BaseBean<ClearBasketResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取刷题篮子题目列表接口
     */
    public interface BasketQuestionListView extends BaseView {
        void showBasketQuestionList(GetBasketQuestionListResEntity result);

        void showBasketQuestionListFailure(String message);
    }

    public interface BasketQuestionListPresenter extends BasePresenter<BasketQuestionListView> {
        void loadGetBasketQuestionList(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface BasketQuestionListModel extends BaseModel {
        void requestBasketQuestionList(ResponseCallback<BaseBean<GetBasketQuestionListResEntity>> callback, Map<String, String> params);
    }

    /**
     * 删除刷题筐题目接口
     */
    public interface DelBasketQuestionView extends BaseView {
        /**
         * Unlike the note and card deletes, deleting a basket question returns an entity,
         * DelBasketQuestionResEntity, not a String.
         */
        void showDelBasketQuestion(DelBasketQuestionResEntity result);

        void showDelBasketQuestionFailure(String message);
    }

    public interface DelBasketQuestionPresenter extends BasePresenter<DelBasketQuestionView> {
        void loadDelBasketQuestion(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface DelBasketQuestionModel extends BaseModel {
        /**
         * The entity type here must stay identical to the one taken by showDelBasketQuestion.
         */
        void requestDelBasketQuestion(ResponseCallback<BaseBean<DelBasketQuestionResEntity>> callback, Map<String, String> params);
    }

    /**
     * 获取刷题筐内题目数量接口
     */
    public interface TiKuBasketCountView extends BaseView {
        void showTiKuBasketCount(GetTiKuBasketCountResEntity result);

        void showTiKuBasketCountFailure(String message);
    }

    public interface TiKuBasketCountPresenter extends BasePresenter<TiKuBasketCountView> {
        void loadGetTiKuBasketCount(Context context, Map<String, String> params, boolean isRefresh);
    }

    public interface TiKuBasketCountModel extends BaseModel {
        /**
         * The entity type must stay identical to the one taken by showTiKuBasketCount.
         */
        void requestTiKuBasketCount(ResponseCallback<BaseBean<GetTiKuBasketCountResEntity>> callback, Map<String, String> params);
    }

    /**
     * 添加到刷题筐
     */
    public interface AddTiKuBasketPresenter extends BasePresenter<AddTiKuBasketView> {
        /**
         * The view type of this presenter is AddTiKuBasketView. The load method has the same shape
         * as every other presenter here: a Context, a String-valued params map and the isRefresh
         * flag.
         */
        void loadAddTiKuBasket(Context context, Map<String, String> params, boolean isRefresh);
    }

    // ---- members from ApiContracts.6.java ----
// View, presenter and model interfaces for the app's requests and their responses.

    public interface AddVideoDoubtPresenter extends BasePresenter<AddVideoDoubtView> {
        /**
         * Same calling convention as the other presenters: Context, string parameters,
         * loading-dialog flag.
         */
        void loadAddVideoDoubt(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface AddVideoDoubtModel extends BaseModel {
        /**
         * The response carries a plain String payload rather than an entity.
         */
        void requestAddVideoDoubt(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== SendTextMsg（发送文字消息）==========
    public interface SendTextMsgPresenter extends BasePresenter<SendTextMsgView> {
        /**
         * Presenters take a Context, the request parameters as string pairs and a flag for showing
         * a loading dialog. Each presenter is typed by BasePresenter to its own view, so only the
         * matching view can be attached. Numeric ids and other values must be turned into strings
         * by the caller before they go into options.
         */
        void loadSendTextMsg(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface SendTextMsgView extends BaseView {
        /**
         * Each outcome goes through exactly one of these two callbacks. The success path gets the
         * unwrapped entity and the failure path gets a message string.
         */
        void onSendTextMsgLoaded(SendTextMsgResEntity entity);

        void onSendTextMsgFailed(String msg);
    }

    public interface SendTextMsgModel extends BaseModel {
        /**
         * Models get no Context and no loading-dialog flag, so anything tied to the UI stays in
         * the presenter. The callback receives the whole BaseBean wrapper, and the presenter
         * passes its payload on to the view.
         */
        void requestSendTextMsg(ResponseCallback<BaseBean<SendTextMsgResEntity>> res, Map<String, String> options);
    }

    // ========== GetCourseMsgList（获取课程消息列表）==========
    public interface CourseMsgListPresenter extends BasePresenter<CourseMsgListView> {
        void loadGetCourseMsgList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface CourseMsgListView extends BaseView {
        void onCourseMsgListLoaded(GetCourseMsgListResEntity entity);

        void onCourseMsgListFailed(String msg);
    }

    public interface CourseMsgListModel extends BaseModel {
        void requestCourseMsgList(ResponseCallback<BaseBean<GetCourseMsgListResEntity>> res, Map<String, String> options);
    }

    // ========== AddVideoMark（添加视频标签）==========
    public interface AddVideoMarkPresenter extends BasePresenter<AddVideoMarkView> {
        void loadAddVideoMark(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface AddVideoMarkView extends BaseView {
        /**
         * Endpoints whose model callback carries BaseBean<String> report success with a String
         * rather than an entity. Views of this kind have nothing structured to render.
         */
        void onAddVideoMarkSuccess(String msg);

        void onAddVideoMarkFailed(String msg);
    }

    public interface AddVideoMarkModel extends BaseModel {
        /**
         * The String type argument must match the String the view's success callback takes.
         */
        void requestAddVideoMark(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== GetVideoMarkList（获取视频标签）==========
    public interface VideoMarkListPresenter extends BasePresenter<VideoMarkListView> {
        void loadGetVideoMarkList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface VideoMarkListView extends BaseView {
        void onGetVideoMarkListSuccess(GetVideoMarkListResEntity entity);

        void onGetVideoMarkListFailed(String msg);
    }

    public interface VideoMarkListModel extends BaseModel {
        void requestVideoMarkList(ResponseCallback<BaseBean<GetVideoMarkListResEntity>> res, Map<String, String> options);
    }

    // ========== DelVideoMark（删除视频标签）==========
    public interface DelVideoMarkPresenter extends BasePresenter<DelVideoMarkView> {
        void loadDelVideoMark(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface DelVideoMarkView extends BaseView {
        void onDelVideoMarkSuccess(String msg);

        void onDelVideoMarkFailed(String msg);
    }

    public interface DelVideoMarkModel extends BaseModel {
        /**
         * A delete reports only a String. The view cannot tell which item went without keeping its
         * own record of what it asked to delete.
         */
        void requestDelVideoMark(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== FreeBuyCourse（免费购买课程）==========
    public interface FreeBuyCoursePresenter extends BasePresenter<FreeBuyCourseView> {
        void loadFreeBuyCourse(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface FreeBuyCourseView extends BaseView {
        void onFreeBuyCourseSuccess(String msg);

        void onFreeBuyCourseFailed(String msg);
    }

    public interface FreeBuyCourseModel extends BaseModel {
        /**
         * Like the other String-only endpoints, success carries no entity.
         */
        void requestFreeBuyCourse(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== GetDefaultMarkTxt（获取默认标签文字）==========
    public interface DefaultMarkTxtPresenter extends BasePresenter<DefaultMarkTxtView> {
        void loadGetDefaultMarkTxt(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface DefaultMarkTxtView extends BaseView {
        void onDefaultMarkTxtLoaded(GetDefaultMarkTxtResEntity entity);

        void onDefaultMarkTxtFailed(String msg);
    }

    public interface DefaultMarkTxtModel extends BaseModel {
        void requestDefaultMarkTxt(ResponseCallback<BaseBean<GetDefaultMarkTxtResEntity>> res, Map<String, String> options);
    }

    // ========== WxReadyCharge（微信支付充值预付款）==========
    public interface WxReadyChargePresenter extends BasePresenter<WxReadyChargeView> {
        void loadGetWxReadyCharge(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface WxReadyChargeView extends BaseView {
        /**
         * The entity is handed to the view as is. Any further payment step starts from what the
         * view does with it.
         */
        void onWxReadyChargeLoaded(GetWxReadyChargeResEntity entity);

        void onWxReadyChargeFailed(String msg);
    }

    public interface WxReadyChargeModel extends BaseModel {
        /**
         * The Wx pay and Ali pay requests each have their own model, response entity and view, so
         * a change to one payment channel does not touch the other.
         */
        void requestWxReadyCharge(ResponseCallback<BaseBean<GetWxReadyChargeResEntity>> res, Map<String, String> options);
    }

    // ========== CheckIsNoteVip（检测是否笔记会员）==========
    public interface CheckIsNoteVipPresenter extends BasePresenter<CheckIsNoteVipView> {
        void loadCheckIsNoteVip(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface CheckIsNoteVipView extends BaseView {
        void onCheckIsNoteVipLoaded(CheckIsNoteVipResEntity entity);

        void onCheckIsNoteVipFailed(String msg);
    }

    public interface CheckIsNoteVipModel extends BaseModel {
        void requestCheckIsNoteVip(ResponseCallback<BaseBean<CheckIsNoteVipResEntity>> res, Map<String, String> options);
    }

    // ========== VipGoodsList（获取VIP商品列表）==========
    public interface VipGoodsListPresenter extends BasePresenter<VipGoodsListView> {
        void loadGetVIPGoodsList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface VipGoodsListView extends BaseView {
        void onVipGoodsListLoaded(GetVIPGoodsListResEntity entity);

        void onVipGoodsListFailed(String msg);
    }

    public interface VipGoodsListModel extends BaseModel {
        void requestVipGoodsList(ResponseCallback<BaseBean<GetVIPGoodsListResEntity>> res, Map<String, String> options);
    }

    // ========== OpenVipWithExchangeCode（兑换码兑换VIP）==========
    public interface OpenVipWithExchangeCodePresenter extends BasePresenter<OpenVipWithExchangeCodeView> {
        void loadOpenVipWithExchangeCode(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface OpenVipWithExchangeCodeView extends BaseView {
        /**
         * Redeeming a code reports success only as a String. Any change in membership must be
         * fetched again, for example through CheckIsNoteVipModel.
         */
        void onOpenVipWithExchangeCodeSuccess(String msg);

        void onOpenVipWithExchangeCodeFailed(String msg);
    }

    public interface OpenVipWithExchangeCodeModel extends BaseModel {
        void requestOpenVipWithExchangeCode(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== NoteVipWxPay（笔记会员微信支付）==========
    public interface NoteVipWxPayPresenter extends BasePresenter<NoteVipWxPayView> {
        void loadGetNoteVipWxPay(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface NoteVipWxPayView extends BaseView {
        /**
         * NoteVipWxPayView and NoteVipAliPayView use separate entity types, so one view cannot be
         * reused for both channels without implementing both interfaces.
         */
        void onNoteVipWxPayLoaded(GetNoteVipWxPayResEntity entity);

        void onNoteVipWxPayFailed(String msg);
    }

    public interface NoteVipWxPayModel extends BaseModel {
        void requestNoteVipWxPay(ResponseCallback<BaseBean<GetNoteVipWxPayResEntity>> res, Map<String, String> options);
    }

    // ========== NoteVipAliPay（笔记会员支付宝支付）==========
    public interface NoteVipAliPayPresenter extends BasePresenter<NoteVipAliPayView> {
        void loadGetNoteVipAliPay(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface NoteVipAliPayView extends BaseView {
        /**
         * The failure callback is declared before the success one here. Order in an interface has
         * no effect, so implementations need both regardless.
         */
        void onNoteVipAliPayFailed(String msg);

        void onNoteVipAliPayLoaded(GetNoteVipAliPayResEntity entity);
    }

    public interface NoteVipAliPayModel extends BaseModel {
        /**
         * This is the Ali pay counterpart of NoteVipWxPayModel; only the entity type differs.
         */
        void requestNoteVipAliPay(ResponseCallback<BaseBean<GetNoteVipAliPayResEntity>> res, Map<String, String> options);
    }

    // ========== NoticeMessageList（获取公告消息列表）==========
    public interface NoticeMessageListPresenter extends BasePresenter<NoticeMessageListView> {
        void loadGetNoticeMessageList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface NoticeMessageListView extends BaseView {
        void onNoticeMessageListLoaded(GetNoticeMessageListResEntity entity);

        void onNoticeMessageListFailed(String msg);
    }

    public interface NoticeMessageListModel extends BaseModel {
        void requestNoticeMessageList(ResponseCallback<BaseBean<GetNoticeMessageListResEntity>> res, Map<String, String> options);
    }

    // ========== NoticeMessageDetail（获取公告消息详情）==========
    public interface NoticeMessageDetailPresenter extends BasePresenter<NoticeMessageDetailView> {
        void loadGetNoticeMessageDetail(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface NoticeMessageDetailView extends BaseView {
        void onNoticeMessageDetailLoaded(GetNoticeMessageDetailResEntity entity);

        void onNoticeMessageDetailFailed(String msg);
    }

    public interface NoticeMessageDetailModel extends BaseModel {
        void requestNoticeMessageDetail(ResponseCallback<BaseBean<GetNoticeMessageDetailResEntity>> res, Map<String, String> options);
    }

    // ========== ExportList（获取导出列表）==========
    public interface ExportListPresenter extends BasePresenter<ExportListView> {
        void loadGetExportList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ExportListView extends BaseView {
        void onExportListLoaded(GetExportListResEntity entity);

        void onExportListFailed(String msg);
    }

    public interface ExportListModel extends BaseModel {
        void requestExportList(ResponseCallback<BaseBean<GetExportListResEntity>> res, Map<String, String> options);
    }

    // ========== ReviewList（获取复习列表）==========
    public interface ReviewListPresenter extends BasePresenter<ReviewListView> {
        void loadGetReviewList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ReviewListView extends BaseView {
        void onReviewListLoaded(GetReviewListResEntity entity);

        void onReviewListFailed(String msg);
    }

    public interface ReviewListModel extends BaseModel {
        void requestReviewList(ResponseCallback<BaseBean<GetReviewListResEntity>> res, Map<String, String> options);
    }

    // ========== DelExportPage（删除导出）==========
    public interface DelExportPagePresenter extends BasePresenter<DelExportPageView> {
        void loadDelExportPage(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface DelExportPageView extends BaseView {
        void onDelExportPageSuccess(String msg);

        void onDelExportPageFailed(String msg);
    }

    public interface DelExportPageModel extends BaseModel {
        /**
         * Deleting an export reports a String. A list loaded earlier through ExportListModel stays
         * as it was until it is fetched again.
         */
        void requestDelExportPage(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== FinishReviewCt（完成复习）==========
    public interface FinishReviewCtPresenter extends BasePresenter<FinishReviewCtView> {
        void loadFinishReviewCt(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface FinishReviewCtView extends BaseView {
        void onFinishReviewCtSuccess(String msg);

        void onFinishReviewCtFailed(String msg);
    }

    public interface FinishReviewCtModel extends BaseModel {
        void requestFinishReviewCt(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== ExportCtByCtIds（根据题目ID导出）==========
    public interface ExportCtByCtIdsPresenter extends BasePresenter<ExportCtByCtIdsView> {
        /**
         * ExportCtByCtIds, ExportCtByExportId and ExportCtByReviewPaperId each have their own
         * entity type. A view that starts exports from several sources implements each view
         * interface separately.
         */
        void loadExportCtByCtIds(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ExportCtByCtIdsView extends BaseView {
        void onExportCtByCtIdsLoaded(ExportCtByCtIdsResEntity entity);

        void onExportCtByCtIdsFailed(String msg);
    }

    public interface ExportCtByCtIdsModel extends BaseModel {
        void requestExportCtByCtIds(ResponseCallback<BaseBean<ExportCtByCtIdsResEntity>> res, Map<String, String> options);
    }

    // ========== ExportCtByExportId（根据导出ID导出）==========
    public interface ExportCtByExportIdPresenter extends BasePresenter<ExportCtByExportIdView> {
        void loadExportCtByExportId(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ExportCtByExportIdView extends BaseView {
        void onExportCtByExportIdLoaded(ExportCtByExportIdResEntity entity);

        void onExportCtByExportIdFailed(String msg);
    }

    public interface ExportCtByExportIdModel extends BaseModel {
        void requestExportCtByExportId(ResponseCallback<BaseBean<ExportCtByExportIdResEntity>> res, Map<String, String> options);
    }

    // ========== ExportCtByReviewPaperId（根据复习试卷ID导出）==========
    public interface ExportCtByReviewPaperIdPresenter extends BasePresenter<ExportCtByReviewPaperIdView> {
        void loadExportCtByReviewPaperId(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ExportCtByReviewPaperIdView extends BaseView {
        void onExportCtByReviewPaperIdLoaded(ExportCtByReviewPaperIdResEntity entity);

        void onExportCtByReviewPaperIdFailed(String msg);
    }

    public interface ExportCtByReviewPaperIdModel extends BaseModel {
        void requestExportCtByReviewPaperId(ResponseCallback<BaseBean<ExportCtByReviewPaperIdResEntity>> res, Map<String, String> options);
    }

    // ========== GetVideoDoubtList（获取视频答疑列表）==========
    public interface VideoDoubtListPresenter extends BasePresenter<VideoDoubtListView> {
        void loadGetVideoDoubtList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface VideoDoubtListView extends BaseView {
        void onVideoDoubtListLoaded(GetVideoDoubtListResEntity entity);

        void onVideoDoubtListFailed(String msg);
    }

    public interface VideoDoubtListModel extends BaseModel {
        void requestVideoDoubtList(ResponseCallback<BaseBean<GetVideoDoubtListResEntity>> res, Map<String, String> options);
    }

    // ========== SearchDefaultData（获取搜索默认数据）==========
    public interface SearchDefaultDataPresenter extends BasePresenter<SearchDefaultDataView> {
        void loadGetSearchDefaultData(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface SearchDefaultDataView extends BaseView {
        void onSearchDefaultDataLoaded(GetSearchDefaultDataResEntity entity);

        void onSearchDefaultDataFailed(String msg);
    }

    public interface SearchDefaultDataModel extends BaseModel {
        void requestSearchDefaultData(ResponseCallback<BaseBean<GetSearchDefaultDataResEntity>> res, Map<String, String> options);
    }

    // ========== ContentSearch（内容搜索）==========
    public interface ContentSearchPresenter extends BasePresenter<ContentSearchView> {
        void loadContentSearch(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ContentSearchView extends BaseView {
        void onContentSearchLoaded(ContentSearchResEntity entity);

        void onContentSearchFailed(String msg);
    }

    public interface ContentSearchModel extends BaseModel {
        void requestContentSearch(ResponseCallback<BaseBean<ContentSearchResEntity>> res, Map<String, String> options);
    }

    // ========== WxLogin（微信登陆）==========
    public interface WxLoginPresenter extends BasePresenter<WxLoginView> {
        void loadWxLogin(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface WxLoginView extends BaseView {
        void onWxLoginLoaded(WxLoginResEntity entity);

        void onWxLoginFailed(String msg);
    }

    public interface WxLoginModel extends BaseModel {
        void requestWxLogin(ResponseCallback<BaseBean<WxLoginResEntity>> res, Map<String, String> options);
    }

    // ========== WxBindMobile（微信绑定手机）==========
    public interface WxBindMobilePresenter extends BasePresenter<WxBindMobileView> {
        void loadWxBindMobile(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface WxBindMobileView extends BaseView {
        /**
         * Binding a mobile number answers with LoginResEntity, the type a login result uses. This
         * lets the caller handle it the same way as a sign-in, unlike WxLoginView, which gets
         * WxLoginResEntity.
         */
        void onWxBindMobileLoaded(LoginResEntity entity);

        void onWxBindMobileFailed(String msg);
    }

    public interface WxBindMobileModel extends BaseModel {
        /**
         * The response type must stay LoginResEntity to match onWxBindMobileLoaded. Changing one
         * without the other breaks the presenter that links them.
         */
        void requestWxBindMobile(ResponseCallback<BaseBean<LoginResEntity>> res, Map<String, String> options);
    }

    // ========== ReviewPaperCt（获取复习相关题目）==========
    public interface ReviewPaperCtPresenter extends BasePresenter<ReviewPaperCtView> {
        void loadGetReviewPaperCtList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ReviewPaperCtView extends BaseView {
        void onReviewPaperCtLoaded(GetReviewPaperCtListResEntity entity);

        void onReviewPaperCtFailed(String msg);
    }

    public interface ReviewPaperCtModel extends BaseModel {
        void requestReviewPaperCt(ResponseCallback<BaseBean<GetReviewPaperCtListResEntity>> res, Map<String, String> options);
    }

    // ========== SaveCtReviewResult（保存题目复习结果）==========
    public interface SaveCtReviewResultPresenter extends BasePresenter<SaveCtReviewResultView> {
        /**
         * This method's name and parameters also appear in CtReviewResultPresenter. Changing this
         * signature alone makes the two stop colliding; changing both keeps them in step.
         */
        void loadSaveCtReviewResult(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface SaveCtReviewResultView extends BaseView {
        /**
         * Saving a review result returns an entity, not a String, so the view gets structured data
         * back after the save.
         */
        void onSaveCtReviewResultLoaded(SaveCtReviewResultResEntity entity);

        void onSaveCtReviewResultFailed(String msg);
    }

    public interface SaveCtReviewResultModel extends BaseModel {
        void requestSaveCtReviewResult(ResponseCallback<BaseBean<SaveCtReviewResultResEntity>> res, Map<String, String> options);
    }

    // ========== CtReviewResult（获取题目复习结果）==========
    public interface CtReviewResultPresenter extends BasePresenter<CtReviewResultView> {
        /**
         * This signature is identical to loadSaveCtReviewResult in SaveCtReviewResultPresenter. A
         * class implementing both interfaces therefore has one method body serving both. Here the
         * results go to CtReviewResultView as GetCtReviewResultResEntity, not
         * SaveCtReviewResultResEntity, so a shared implementation cannot tell which view and
         * entity the caller expects.
         */
        void loadSaveCtReviewResult(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface CtReviewResultView extends BaseView {
        void onCtReviewResultLoaded(GetCtReviewResultResEntity entity);

        void onCtReviewResultFailed(String msg);
    }

    public interface CtReviewResultModel extends BaseModel {
        void requestCtReviewResult(ResponseCallback<BaseBean<GetCtReviewResultResEntity>> res, Map<String, String> options);
    }

    // ========== RemoveCourseChatMsg（删除课程聊天信息）==========
    public interface RemoveCourseChatMsgPresenter extends BasePresenter<RemoveCourseChatMsgView> {
        void loadRemoveCourseChatMsg(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface RemoveCourseChatMsgView extends BaseView {
        /**
         * Removing a chat message returns an entity, unlike ForbiddenUserMsgView and
         * RemoveForbiddenUserView, which get a String. Views for these actions are not
         * interchangeable.
         */
        void onRemoveCourseChatMsgLoaded(RemoveCourseChatMsgResEntity entity);

        void onRemoveCourseChatMsgFailed(String msg);
    }

    public interface RemoveCourseChatMsgModel extends BaseModel {
        void requestRemoveCourseChatMsg(ResponseCallback<BaseBean<RemoveCourseChatMsgResEntity>> res, Map<String, String> options);
    }

    // ========== ForbiddenUserMsg（禁止用户发言）==========
    public interface ForbiddenUserMsgPresenter extends BasePresenter<ForbiddenUserMsgView> {
        void loadForbiddenUserMsg(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ForbiddenUserMsgView extends BaseView {
        /**
         * Forbidding a user reports only a String. The forbidden list has to be requested again
         * through ForbiddenUserListModel to see the change.
         */
        void onForbiddenUserMsgSuccess(String msg);

        void onForbiddenUserMsgFailed(String msg);
    }

    public interface ForbiddenUserMsgModel extends BaseModel {
        void requestForbiddenUserMsg(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== RemoveForbiddenUser（移除禁言用户）==========
    public interface RemoveForbiddenUserPresenter extends BasePresenter<RemoveForbiddenUserView> {
        void loadRemoveForbiddenUser(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface RemoveForbiddenUserView extends BaseView {
        /**
         * Lifting a ban also reports only a String.
         */
        void onRemoveForbiddenUserSuccess(String msg);

        void onRemoveForbiddenUserFailed(String msg);
    }

    public interface RemoveForbiddenUserModel extends BaseModel {
        void requestRemoveForbiddenUser(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== ForbiddenUserList（获取禁言用户列表）==========
    public interface ForbiddenUserListPresenter extends BasePresenter<ForbiddenUserListView> {
        void loadForbiddenUserList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ForbiddenUserListView extends BaseView {
        /**
         * The view gets the list itself, so an empty result arrives as a list. Only the failure
         * callback signals that the request did not succeed.
         */
        void onForbiddenUserListLoaded(List<CourseForbidUserEntity> list);

        void onForbiddenUserListFailed(String msg);
    }

    public interface ForbiddenUserListModel extends BaseModel {
        /**
         * The payload is a bare List inside BaseBean, not a ResEntity wrapper. Any paging or count
         * fields other endpoints carry in their entity cannot travel here.
         */
        void requestForbiddenUserList(ResponseCallback<BaseBean<List<CourseForbidUserEntity>>> res, Map<String, String> options);
    }

    // ========== ScanPicUrl（获取扫描图片地址）==========
    public interface ScanPicUrlPresenter extends BasePresenter<ScanPicUrlView> {
        /**
         * RealPicUrlPresenter declares this same method name and parameters, so renaming it here
         * does not rename the other.
         */
        void loadGetScanPicUrl(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ScanPicUrlView extends BaseView {
        void onScanPicUrlLoaded(GetScanPicUrlResEntity entity);

        void onScanPicUrlFailed(String msg);
    }

    public interface ScanPicUrlModel extends BaseModel {
        void requestScanPicUrl(ResponseCallback<BaseBean<GetScanPicUrlResEntity>> res, Map<String, String> options);
    }

    // ========== PaperAnalysisServiceInfo（获取试卷分析服务信息）==========
    public interface PaperAnalysisServiceInfoPresenter extends BasePresenter<PaperAnalysisServiceInfoView> {
        void loadGetPaperAnalysisServiceInfo(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface PaperAnalysisServiceInfoView extends BaseView {
        void onPaperAnalysisServiceInfoLoaded(GetPaperAnalysisServiceInfoResEntity entity);

        void onPaperAnalysisServiceInfoFailed(String msg);
    }

    public interface PaperAnalysisServiceInfoModel extends BaseModel {
        void requestPaperAnalysisServiceInfo(ResponseCallback<BaseBean<GetPaperAnalysisServiceInfoResEntity>> res, Map<String, String> options);
    }

    // ========== PaperAnalysisAliPay（试卷分析支付宝支付）==========
    public interface PaperAnalysisAliPayPresenter extends BasePresenter<PaperAnalysisAliPayView> {
        /**
         * PaperAnalysisAliPay and PaperAnalysisWxPay mirror the NoteVip pair: one model and view
         * per payment channel, each with its own entity.
         */
        void loadGetPaperAnalysisAliPay(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface PaperAnalysisAliPayView extends BaseView {
        void onPaperAnalysisAliPayLoaded(GetPaperAnalysisAliPayResEntity entity);

        void onPaperAnalysisAliPayFailed(String msg);
    }

    public interface PaperAnalysisAliPayModel extends BaseModel {
        void requestPaperAnalysisAliPay(ResponseCallback<BaseBean<GetPaperAnalysisAliPayResEntity>> res, Map<String, String> options);
    }

    // ========== PaperAnalysisWxPay（试卷分析微信支付）==========
    public interface PaperAnalysisWxPayPresenter extends BasePresenter<PaperAnalysisWxPayView> {
        void loadGetPaperAnalysisWxPay(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface PaperAnalysisWxPayView extends BaseView {
        void onPaperAnalysisWxPayLoaded(GetPaperAnalysisWxPayResEntity entity);

        void onPaperAnalysisWxPayFailed(String msg);
    }

    public interface PaperAnalysisWxPayModel extends BaseModel {
        void requestPaperAnalysisWxPay(ResponseCallback<BaseBean<GetPaperAnalysisWxPayResEntity>> res, Map<String, String> options);
    }

    // ========== ServiceWxQrCode（获取客服微信二维码）==========
    public interface ServiceWxQrCodePresenter extends BasePresenter<ServiceWxQrCodeView> {
        void loadGetServiceWxQrCode(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ServiceWxQrCodeView extends BaseView {
        void onServiceWxQrCodeLoaded(GetServiceWxQrCodeResEntity entity);

        void onServiceWxQrCodeFailed(String msg);
    }

    public interface ServiceWxQrCodeModel extends BaseModel {
        void requestServiceWxQrCode(ResponseCallback<BaseBean<GetServiceWxQrCodeResEntity>> res, Map<String, String> options);
    }

    // ========== ServiceOrderList（获取工单列表）==========
    public interface ServiceOrderListPresenter extends BasePresenter<ServiceOrderListView> {
        void loadGetServiceOrderList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ServiceOrderListView extends BaseView {
        void onServiceOrderListLoaded(GetServiceOrderListResEntity entity);

        void onServiceOrderListFailed(String msg);
    }

    public interface ServiceOrderListModel extends BaseModel {
        void requestServiceOrderList(ResponseCallback<BaseBean<GetServiceOrderListResEntity>> res, Map<String, String> options);
    }

    // ========== WrittenOffSelf（用户自己注销）==========
    public interface WrittenOffSelfPresenter extends BasePresenter<WrittenOffSelfView> {
        void loadWrittenOffSelf(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface WrittenOffSelfView extends BaseView {
        /**
         * Self-removal of the account reports only a String, so the caller acts on the success
         * callback alone.
         */
        void onWrittenOffSelfSuccess(String msg);

        void onWrittenOffSelfFailed(String msg);
    }

    public interface WrittenOffSelfModel extends BaseModel {
        /**
         * Same String-payload model shape as the other action endpoints.
         */
        void requestWrittenOffSelf(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== RealPicUrl（获取无手写图片地址）==========
    public interface RealPicUrlPresenter extends BasePresenter<RealPicUrlView> {
        /**
         * This signature is identical to loadGetScanPicUrl in ScanPicUrlPresenter. One class
         * implementing both would get one body for the two requests, even though this view takes
         * GetRealNoHandPicUrlResEntity and the other takes GetScanPicUrlResEntity. Renaming either
         * method changes only one interface.
         */
        void loadGetScanPicUrl(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface RealPicUrlView extends BaseView {
        void onRealPicUrlLoaded(GetRealNoHandPicUrlResEntity entity);

        void onRealPicUrlFailed(String msg);
    }

    public interface RealPicUrlModel extends BaseModel {
        void requestRealPicUrl(ResponseCallback<BaseBean<GetRealNoHandPicUrlResEntity>> res, Map<String, String> options);
    }

    // ========== ThePaperList（获取考试列表）==========
    public interface ThePaperListPresenter extends BasePresenter<ThePaperListView> {
        /**
         * All list endpoints take paging or filtering only through the options map. The interfaces
         * fix no key names, so caller and model must agree on them.
         */
        void loadGetThePaperList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ThePaperListView extends BaseView {
        void onThePaperListLoaded(GetThePaperListResEntity entity);

        void onThePaperListFailed(String msg);
    }

    public interface ThePaperListModel extends BaseModel {
        void requestThePaperList(ResponseCallback<BaseBean<GetThePaperListResEntity>> res, Map<String, String> options);
    }

    // View of the paper detail: the detail on success, the error message on failure
    public interface ErrorView extends BaseView {
        void showThePaperDetail(GetThePaperDetailResEntity response);

        void onError(String msg);
    }

    // ---- members from mvp/StudentServiceContract.java ----
/**
 * @describe：学生端 网络请求公共服务契约类
 */
    //============================网络请求调用顺序：（在V层调用）：1.先Presenter.loadXxxx 2.再Model.requestXxxx 3.接着View.onXxxSuccess或onXxxFailed ======================

    //获取即时聊天 聊天信息
    public interface ChatMsgInfoModel extends BaseModel {
        /**
         * Every model method takes the callback first and the request parameters second. The
         * callback's BaseBean type argument is the same type the matching view's success method
         * receives, so changing one side means changing the other.
         */
        void requestChatMsgInfo(ResponseCallback<BaseBean<GetContentChatMsgInfoResEntity>> callback, Map<String, String> params);
    }

    /**
     * Each view pairs a success method that takes the payload with a failed method that takes a
     * message. Per the call order in the header comment, one load ends in one of the two, so an
     * implementer must handle both.
     */
    public interface ChatMsgInfoView extends BaseView {
        void onChatMsgInfoSuccess(GetContentChatMsgInfoResEntity getContentChatMsgInfo);

        void onChatMsgInfoFailed(String errorMsg);
    }

    /**
     * The type argument fixes which view this presenter reports to. The same pattern holds for
     * every presenter below.
     */
    public interface ChatMsgInfoPresenter extends BasePresenter<ChatMsgInfoView> {
        /**
         * Per the header order, calling this leads to requestChatMsgInfo and then to
         * onChatMsgInfoSuccess or onChatMsgInfoFailed. The params map holds plain string key and
         * value pairs.
         */
        void loadGetContentChatMsgInfo(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //BBS 发布新话题
    public interface PostNewTopicModel extends BaseModel {
        void requestPostNewTopic(ResponseCallback<BaseBean<PostNewTopicResEntity>> callback, Map<String, String> params);
    }

    public interface PostNewTopicView extends BaseView {
        void onPostNewTopicSuccess(PostNewTopicResEntity postNewTopicResEntity);

        void onPostNewTopicFailed(String errorMsg);
    }

    public interface PostNewTopicPresenter extends BasePresenter<PostNewTopicView> {
        void loadPostNewTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //BBS 获取话题列表
    public interface TopicListModel extends BaseModel {
        void requestTopicList(ResponseCallback<BaseBean<GetBBSTopicListResEntity>> callback, Map<String, String> params);
    }

    public interface TopicListView extends BaseView {
        void onTopicListSuccess(GetBBSTopicListResEntity topicList);

        void onTopicListFailed(String errorMsg);
    }

    public interface TopicListPresenter extends BasePresenter<TopicListView> {
        /**
         * This method has the same name and parameters as PostNewTopicPresenter.loadPostNewTopic.
         * A class that implements both presenters therefore has one method serving both
         * interfaces, so keep the topic-list and new-topic presenters in separate classes.
         */
        void loadPostNewTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 话题点赞
    public interface LikeTopicModel extends BaseModel {
        /**
         * Like and cancel-like are separate requests with separate entity types,
         * LikeBBSTopicResEntity and CancelLikeBBSTopicResEntity. A screen that toggles likes
         * implements both views.
         */
        void requestLikeTopic(ResponseCallback<BaseBean<LikeBBSTopicResEntity>> callback, Map<String, String> params);
    }

    public interface LikeTopicView extends BaseView {
        void onLikeBBSTopicSuccess(LikeBBSTopicResEntity likeBBSTopicResEntity);

        void onLikeBBSTopicFailed(String errorMsg);
    }

    public interface LikeTopicPresenter extends BasePresenter<LikeTopicView> {
        void loadLikeBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 话题取消点赞
    public interface CancelLikeTopicModel extends BaseModel {
        /**
         * This returns its own CancelLikeBBSTopicResEntity, not the like entity, so the two
         * results cannot share one handler signature.
         */
        void requestCancelLikeTopic(ResponseCallback<BaseBean<CancelLikeBBSTopicResEntity>> callback, Map<String, String> params);
    }

    public interface CancelLikeTopicView extends BaseView {
        void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity cancelLikeBBSTopicResEntity);

        void onCancelLikeBBSTopicFailed(String errorMsg);
    }

    public interface CancelLikeTopicPresenter extends BasePresenter<CancelLikeTopicView> {
        void loadCancelLikeBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取话题回复列表
    public interface TopicReplyListModel extends BaseModel {
        /**
         * The topic reply list returns GetTopicReplyListResEntity and is requested independently
         * of the topic detail in TopicInfoModel.
         */
        void requestTopicReplyList(ResponseCallback<BaseBean<GetTopicReplyListResEntity>> callback, Map<String, String> params);
    }

    public interface TopicReplyListView extends BaseView {
        void onGetTopicReplyListSuccess(GetTopicReplyListResEntity getTopicReplyListResEntity);

        void onGetTopicReplyListFailed(String errorMsg);
    }

    public interface TopicReplyListPresenter extends BasePresenter<TopicReplyListView> {
        void loadGetTopicReplyList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取话题详情
    public interface TopicInfoModel extends BaseModel {
        void requestTopicInfo(ResponseCallback<BaseBean<GetBBSTopicInfoResEntity>> callback, Map<String, String> params);
    }

    public interface TopicInfoView extends BaseView {
        void onTopicInfoSuccess(GetBBSTopicInfoResEntity getBBSTopicInfoResEntity);

        void onTopicInfoFailed(String errorMsg);
    }

    public interface TopicInfoPresenter extends BasePresenter<TopicInfoView> {
        void loadGetBBSTopicInfo(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 删除话题
    public interface DelTopicModel extends BaseModel {
        /**
         * The result is a BaseBean<String>, so the view gets a plain message string rather than an
         * entity. The recommend, set-top, follow, chat-mode, view-record and video lock calls
         * below share this shape.
         */
        void requestDelTopic(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface DelTopicView extends BaseView {
        void onDelBBSTopicSuccess(String msg);

        void onDelBBSTopicFailed(String errorMsg);
    }

    public interface DelTopicPresenter extends BasePresenter<DelTopicView> {
        void loadDelBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 设为推荐话题
    public interface RecommendModel extends BaseModel {
        /**
         * Recommend and cancel-recommend are separate calls, each with its own model, view and
         * presenter. A screen that toggles both implements both views.
         */
        void requestRecommend(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface RecommendView extends BaseView {
        void onRecommendBBSTopicSuccess(String msg);

        void onRecommendBBSTopicFailed(String errorMsg);
    }

    public interface RecommendPresenter extends BasePresenter<RecommendView> {
        void loadRecommendBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 取消设为推荐话题
    public interface CancelRecommendModel extends BaseModel {
        void requestCancelRecommend(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface CancelRecommendView extends BaseView {
        void onCancelRecommendBBSTopicSuccess(String msg);

        void onCancelRecommendBBSTopicFailed(String errorMsg);
    }

    public interface CancelRecommendPresenter extends BasePresenter<CancelRecommendView> {
        void loadCancelRecommendBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 设为置顶话题
    public interface SetTopModel extends BaseModel {
        /**
         * Set-top and cancel-set-top are likewise separate calls with separate callbacks, and both
         * have string results.
         */
        void requestSetTop(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface SetTopView extends BaseView {
        void onSetTopBBSTopicSuccess(String msg);

        void onSetTopBBSTopicFailed(String errorMsg);
    }

    public interface SetTopPresenter extends BasePresenter<SetTopView> {
        void loadSetTopBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 取消设为置顶话题
    public interface CancelSetTopModel extends BaseModel {
        void requestCancelSetTop(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface CancelSetTopView extends BaseView {
        void onCancelSetTopBBSTopicSuccess(String msg);

        void onCancelSetTopBBSTopicFailed(String errorMsg);
    }

    public interface CancelSetTopPresenter extends BasePresenter<CancelSetTopView> {
        void loadCancelSetTopBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取个人话题列表
    public interface UserTopicListModel extends BaseModel {
        void requestUserTopicList(ResponseCallback<BaseBean<GetUserTopicListResEntity>> callback, Map<String, String> params);
    }

    public interface UserTopicListView extends BaseView {
        void onUserTopicListSuccess(GetUserTopicListResEntity getUserTopicListResEntity);

        void onUserTopicListFailed(String errorMsg);
    }

    public interface UserTopicListPresenter extends BasePresenter<UserTopicListView> {
        void loadGetUserTopicList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //设置课程即时聊天模式
    public interface CourseChatModeModel extends BaseModel {
        /**
         * Setting the chat mode returns only a string message.
         */
        void requestCourseChatMode(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface CourseChatModeView extends BaseView {
        void onSetCourseChatModeSuccess(String msg);

        void onSetCourseChatModeFailed(String errorMsg);
    }

    public interface CourseChatModePresenter extends BasePresenter<CourseChatModeView> {
        void loadSetCourseChatMode(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取话题年级和教材列表
    public interface GradeEditionModel extends BaseModel {
        /**
         * The grade and edition request uses the same callback-first order as the other models.
         */
        void requestGradeEdition(ResponseCallback<BaseBean<GetGradeAndEditionForBBSResEntity>> callback, Map<String, String> params);
    }

    public interface GradeEditionView extends BaseView {
        void onGradeEditionSuccess(GetGradeAndEditionForBBSResEntity getGradeAndEditionForBBSResEntity);

        /**
         * This failure callback takes an int errType before the message, unlike most views in this
         * contract. This contract gives errType no fixed set of values.
         */
        void onGradeEditionFailed(int errType, String errorMsg);
    }

    public interface GradeEditionPresenter extends BasePresenter<GradeEditionView> {
        /**
         * This presenter has no isshowdialog argument, so the caller cannot pass that choice per
         * call as it can for most other presenters here.
         */
        void loadGetGradeAndEditionForBBS(Context activity, Map<String, String> params);
    }


    //获取二维码
    public interface XsQrModel extends BaseModel {
        void requestXsQr(ResponseCallback<BaseBean<GetXsQrResEntity>> callback, Map<String, String> params);
    }

    public interface XsQrView extends BaseView {
        void onXsQrSuccess(GetXsQrResEntity getXsQrEntity);

        /**
         * This has the same two-argument failure shape as GradeEditionView, with errType first and
         * the message second.
         */
        void onXsQrFailed(int errType, String errorMsg);
    }

    public interface XsQrPresenter extends BasePresenter<XsQrView> {
        /**
         * Like loadGetGradeAndEditionForBBS, this takes no isshowdialog argument.
         */
        void loadGetXsQr(Context activity, Map<String, String> params);
    }


    //BBS 获取上传凭证
    public interface UploadAuthModel extends BaseModel {
        /**
         * The upload credential arrives as GetBBSUploadAuthResEntity in the success callback. A
         * failure yields only a message.
         */
        void requestUploadAuth(ResponseCallback<BaseBean<GetBBSUploadAuthResEntity>> callback, Map<String, String> params);
    }

    public interface UploadAuthView extends BaseView {
        void onUploadAuthSuccess(GetBBSUploadAuthResEntity getBBSUploadAuthResEntity);

        void onUploadAuthFailed(String errorMsg);
    }

    public interface UploadAuthPresenter extends BasePresenter<UploadAuthView> {
        void loadGetBBSUploadAuth(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取首页标签列表
    public interface IndexTabListModel extends BaseModel {
        void requestIndexTabList(ResponseCallback<BaseBean<GetBBSIndexTabListResEntity>> callback, Map<String, String> params);
    }

    public interface IndexTabListView extends BaseView {
        void onIndexTabListSuccess(GetBBSIndexTabListResEntity getBBSIndexTabListResEntity);

        void onIndexTabListFailed(String errorMsg);
    }

    public interface IndexTabListPresenter extends BasePresenter<IndexTabListView> {
        void loadGetBBSIndexTabList(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //检测视频ID是否能播放
    public interface CheckVideoPlayableModel extends BaseModel {
        /**
         * The playability check returns CheckVideoIdCanPlayResEntity, so the view must read the
         * result from that entity rather than from the success call alone.
         */
        void requestCheckVideoPlayable(ResponseCallback<BaseBean<CheckVideoIdCanPlayResEntity>> callback, Map<String, String> params);
    }

    public interface CheckVideoPlayableView extends BaseView {
        void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity checkVideoIdCanPlayResEntity);

        void onCheckVideoIdCanPlayFailed(String errorMsg);
    }

    public interface CheckVideoPlayablePresenter extends BasePresenter<CheckVideoPlayableView> {
        void loadCheckVideoIdCanPlay(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //BBS 收藏话题
    public interface FavTopicModel extends BaseModel {
        /**
         * Favourite and cancel-favourite also return distinct entity types, FavBBSTopicResEntity
         * and CancelFavBBSTopicResEntity.
         */
        void requestFavTopic(ResponseCallback<BaseBean<FavBBSTopicResEntity>> callback, Map<String, String> params);
    }

    public interface FavTopicView extends BaseView {
        void onFavTopicSuccess(FavBBSTopicResEntity favBBSTopicResEntity);

        void onFavTopicFailed(String errorMsg);
    }

    public interface FavTopicPresenter extends BasePresenter<FavTopicView> {
        void loadFavBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 取消收藏话题
    public interface CancelFavTopicModel extends BaseModel {
        void requestCancelFavTopic(ResponseCallback<BaseBean<CancelFavBBSTopicResEntity>> callback, Map<String, String> params);
    }

    public interface CancelFavTopicView extends BaseView {
        void onCancelFavTopicSuccess(CancelFavBBSTopicResEntity cancelFavBBSTopicResEntity);

        void onCancelFavTopicFailed(String errorMsg);
    }

    public interface CancelFavTopicPresenter extends BasePresenter<CancelFavTopicView> {
        void loadCancelFavBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取用户收藏话题列表
    public interface FavTopicListModel extends BaseModel {
        void requestFavTopicList(ResponseCallback<BaseBean<GetUserFavTopicListResEntity>> callback, Map<String, String> params);
    }

    public interface FavTopicListView extends BaseView {
        void onFavTopicListSuccess(GetUserFavTopicListResEntity getUserFavTopicListResEntity);

        void onFavTopicListFailed(String errorMsg);
    }

    public interface FavTopicListPresenter extends BasePresenter<FavTopicListView> {
        void loadGetUserFavTopicList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取个人信息接口
    public interface UserInfoModel extends BaseModel {
        void requestUserInfo(ResponseCallback<BaseBean<GetBBSUserInfoResEntity>> callback, Map<String, String> params);
    }

    public interface UserInfoView extends BaseView {
        void onUserInfoSuccess(GetBBSUserInfoResEntity getBBSUserInfoResEntity);

        void onUserInfoFailed(String errorMsg);
    }

    public interface UserInfoPresenter extends BasePresenter<UserInfoView> {
        void loadGetBBSUserInfo(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 添加关注
    public interface AddUserFollowModel extends BaseModel {
        /**
         * Follow and unfollow both return only a string, unlike the favourite pair above, which
         * returns entities.
         */
        void requestAddUserFollow(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface AddUserFollowView extends BaseView {
        void onAddUserFollowSuccess(String msg);

        void onAddUserFollowFailed(String errorMsg);
    }

    public interface AddUserFollowPresenter extends BasePresenter<AddUserFollowView> {
        void loadAddBBSUserFollow(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 取消关注接口
    public interface CancelUserFollowModel extends BaseModel {
        void requestCancelUserFollow(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface CancelUserFollowView extends BaseView {
        void onCancelUserFollowSuccess(String msg);

        void onCancelUserFollowFailed(String errorMsg);
    }

    public interface CancelUserFollowPresenter extends BasePresenter<CancelUserFollowView> {
        void loadCancelBBSUserFollow(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取关注列表
    public interface FollowListModel extends BaseModel {
        /**
         * Follow list and fans list are separate requests with separate entity types.
         */
        void requestFollowList(ResponseCallback<BaseBean<GetBBSFollowListResEntity>> callback, Map<String, String> params);
    }

    public interface FollowListView extends BaseView {
        void onFollowListSuccess(GetBBSFollowListResEntity getBBSFollowListResEntity);

        void onFollowListFailed(String errorMsg);
    }

    public interface FollowListPresenter extends BasePresenter<FollowListView> {
        void loadGetBBSFollowList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取我的粉丝列表
    public interface FansListModel extends BaseModel {
        void requestFansList(ResponseCallback<BaseBean<GetBBSFansListResEntity>> callback, Map<String, String> params);
    }

    public interface FansListView extends BaseView {
        void onFansListSuccess(GetBBSFansListResEntity getBBSFansListResEntity);

        void onFansListFailed(String errorMsg);
    }

    public interface FansListPresenter extends BasePresenter<FansListView> {
        void loadGetBBSFansList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取点赞业务列表
    public interface LikeTypeListModel extends BaseModel {
        void requestLikeTypeList(ResponseCallback<BaseBean<GetBBSGetLikeTypeListResEntity>> callback, Map<String, String> params);
    }

    public interface LikeTypeListView extends BaseView {
        void onLikeTypeListSuccess(GetBBSGetLikeTypeListResEntity getBBSGetLikeTypeListResEntity);

        void onLikeTypeListFailed(String errorMsg);
    }

    public interface LikeTypeListPresenter extends BasePresenter<LikeTypeListView> {
        void loadGetBBSGetLikeTypeList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取点赞排行榜
    public interface LikeRankMemberListModel extends BaseModel {
        /**
         * The like ranking returns its own entity type, separate from the like type list above it.
         */
        void requestLikeRankMemberList(ResponseCallback<BaseBean<GetBBSGetLikeRankMemberListResEntity>> callback, Map<String, String> params);
    }

    public interface LikeRankMemberListView extends BaseView {
        void onLikeRankMemberListSuccess(GetBBSGetLikeRankMemberListResEntity getBBSGetLikeRankMemberListResEntity);

        void onLikeRankMemberListFailed(String errorMsg);
    }

    public interface LikeRankMemberListPresenter extends BasePresenter<LikeRankMemberListView> {
        void loadGetBBSGetLikeRankMemberList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 话题浏览信息
    public interface BbsDataIsViewModel extends BaseModel {
        /**
         * This records topic view information and returns only a string, so the view has no entity
         * to read.
         */
        void requestBbsDataIsView(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface BbsDataIsViewView extends BaseView {
        void onBbsDataIsViewSuccess(String msg);

        void onBbsDataIsViewFailed(String errorMsg);
    }

    public interface BbsDataIsViewPresenter extends BasePresenter<BbsDataIsViewView> {
        void loadBBSDataIsView(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //获取课程资料文件列表
    public interface EnCourseFileListModel extends BaseModel {
        /**
         * The course file list returns GetEnCourseFileListResEntity through the usual success and
         * failure pair.
         */
        void requestEnCourseFileList(ResponseCallback<BaseBean<GetEnCourseFileListResEntity>> callback, Map<String, String> params);
    }

    public interface EnCourseFileListView extends BaseView {
        void onEnCourseFileListSuccess(GetEnCourseFileListResEntity getEnCourseFileListResEntity);

        void onEnCourseFileListFailed(String errorMsg);
    }

    public interface EnCourseFileListPresenter extends BasePresenter<EnCourseFileListView> {
        void loadGetEnCourseFileList(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //获取回复列表
    public interface SReplyListModel extends BaseModel {
        /**
         * This is a separate request from TopicReplyListModel, with its own entity type
         * GetSReplyListResEntity. The two reply lists are not interchangeable.
         */
        void requestSReplyList(ResponseCallback<BaseBean<GetSReplyListResEntity>> callback, Map<String, String> params);
    }

    public interface SReplyListView extends BaseView {
        void onGetSReplyListSuccess(GetSReplyListResEntity getSReplyListResEntity);

        void onGetSReplyListFailed(String errorMsg);
    }

    public interface SReplyListPresenter extends BasePresenter<SReplyListView> {
        void loadGetSReplyList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //语音文件转文本
    public interface VoiceToTextModel extends BaseModel {
        /**
         * Unlike the other models, this takes okhttp3 RequestBody parts instead of string pairs.
         * Each part carries its own media type, so the caller must build every part before the
         * call. The token is passed beside the part map, not inside it.
         */
        void requestVoiceToText(ResponseCallback<BaseBean<VoiceToTextByWstFileResEntity>> callback, Map<String, RequestBody> bodytypemap, String token);
    }

    public interface VoiceToTextView extends BaseView {
        /**
         * The argument is the VoiceToTextByWstFileResEntity from the model's callback, whatever
         * the parameter is called.
         */
        void onVoiceToTextSuccess(VoiceToTextByWstFileResEntity getSReplyListResEntity);

        void onVoiceToTextFailed(String errorMsg);
    }

    public interface VoiceToTextPresenter extends BasePresenter<VoiceToTextView> {
        /**
         * There is no isshowdialog argument here. The parts and token go in as separate arguments,
         * matching VoiceToTextModel.requestVoiceToText.
         */
        void loadVoiceToTextByWstFile(Context activity, Map<String, RequestBody> bodytypemap, String token);
    }


    //设置直播清晰度
    public interface SetLiveResolutionModel extends BaseModel {
        void requestSetLiveResolution(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface SetLiveResolutionView extends BaseView {
        void onSetLiveResolutionSuccess(String msg);

        void onSetLiveResolutionFailed(String errorMsg);
    }

    /**
     * The presenter name ends in 2, but its type argument is SetLiveResolutionView. Search for
     * this exact name when looking for implementers.
     */
    public interface SetLiveResolutionPresenter2 extends BasePresenter<SetLiveResolutionView> {
        void loadSetLiveResolution(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //锁定回放视频
    public interface LockBdVideoModel extends BaseModel {
        /**
         * Locking, sending the unlock SMS and unlocking are three independent requests, each with
         * a string result. This contract imposes no order between them.
         */
        void requestLockBdVideo(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface LockBdVideoView extends BaseView {
        void onLockBdVideoSuccess(String msg);

        void onLockBdVideoFailed(String errorMsg);
    }

    public interface LockBdVideoPresenter extends BasePresenter<LockBdVideoView> {
        void loadLockBdVideo(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //发送解锁短信
    public interface SendUnlockSmsModel extends BaseModel {
        /**
         * This has a string result only, so the view learns just the returned message.
         */
        void requestSendUnlockSms(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface SendUnlockSmsView extends BaseView {
        void onSendUnLockSmsSuccess(String msg);

        void onSendUnLockSmsFailed(String errorMsg);
    }

    public interface SendUnlockSmsPresenter extends BasePresenter<SendUnlockSmsView> {
        void loadSendUnLockSms(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //解锁回放视频
    public interface UnlockBdVideoModel extends BaseModel {
        /**
         * The unlock result is a string like the lock result. Success and failure each reach their
         * own view method.
         */
        void requestUnlockBdVideo(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface UnlockBdVideoView extends BaseView {
        void onUnLockBdVideoSuccess(String msg);

        void onUnLockBdVideoFailed(String errorMsg);
    }

    public interface UnlockBdVideoPresenter extends BasePresenter<UnlockBdVideoView> {
        void loadUnLockBdVideo(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    public interface ConfirmAddCourseWxPresenter extends BasePresenter<ConfirmAddCourseWxView> {
        void loadConfirmAddCourseWx(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    /**
     * The live status comes back as GetAliLiveStatusResEntity and follows the same load, request
     * and callback order as the rest of this contract.
     */
    public interface AliLiveStatusModel extends BaseModel {
        void requestAliLiveStatus(ResponseCallback<BaseBean<GetAliLiveStatusResEntity>> callback, Map<String, String> params);
    }

    public interface AliLiveStatusView extends BaseView {
        void onAliLiveStatusSuccess(GetAliLiveStatusResEntity getAliLiveStatusResEntity);

        void onAliLiveStatusFailed(String errorMsg);
    }

    public interface AliLiveStatusPresenter extends BasePresenter<AliLiveStatusView> {
        void loadGetAliLiveStatus(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    /**
     * This returns GetCourseClassIdResEntity through the same callback, then success or failure
     * sequence as the calls above.
     */
    public interface CourseClassIdModel extends BaseModel {
        void requestCourseClassId(ResponseCallback<BaseBean<GetCourseClassIdResEntity>> callback, Map<String, String> params);
    }

    public interface CourseClassIdView extends BaseView {
        void onCourseClassIdSuccess(GetCourseClassIdResEntity getCourseClassIdEntity);

        void onCourseClassIdFailed(String errorMsg);
    }

    public interface CourseClassIdPresenter extends BasePresenter<CourseClassIdView> {
        void loadGetCourseClassId(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    /**
     * The student list and the student count are separate calls with separate entity types. A view
     * showing both implements two independent callback pairs.
     */
    public interface LiveStudentListModel extends BaseModel {
        void requestLiveStudentList(ResponseCallback<BaseBean<GetLiveStudentListResEntity>> callback, Map<String, String> params);
    }

    public interface LiveStudentListView extends BaseView {
        void onGetLiveStudentListSuccess(GetLiveStudentListResEntity getLiveStudentListEntity);

        void onGetLiveStudentListFailed(String errorMsg);
    }

    public interface LiveStudentListPresenter extends BasePresenter<LiveStudentListView> {
        void loadGetLiveStudentList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    /**
     * The count comes from its own GetLiveStudentCountResEntity, not from the size of the list
     * returned by LiveStudentListModel.
     */
    public interface LiveStudentCountModel extends BaseModel {
        void requestLiveStudentCount(ResponseCallback<BaseBean<GetLiveStudentCountResEntity>> callback, Map<String, String> params);
    }

    public interface LiveStudentCountView extends BaseView {
        void onLiveStudentCountSuccess(GetLiveStudentCountResEntity getLiveStudentCountEntity);

        void onLiveStudentCountFailed(String errorMsg);
    }

    public interface LiveStudentCountPresenter extends BasePresenter<LiveStudentCountView> {
        void loadGetLiveStudentCount(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    public interface OpenMatchCourseModel extends BaseModel {
        void requestOpenMatchCourse(ResponseCallback<BaseBean<OpenMatchCourseResEntity>> callback, Map<String, String> params);
    }

    public interface OpenMatchCourseView extends BaseView {
        void onOpenMatchCourseSuccess(OpenMatchCourseResEntity openMatchCourseSelectedResEntity);

        void onOpenMatchCourseFailed(String errorMsg);
    }

    /**
     * As with SetLiveResolutionPresenter2, the 2 suffix is part of the name. The type argument
     * binds it to OpenMatchCourseView.
     */
    public interface OpenMatchCoursePresenter2 extends BasePresenter<OpenMatchCourseView> {
        void loadOpenMatchCourse(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //学生端课后任务列表
    public interface AfterCourseOneTaskView extends BaseView {
        /**
         * The success argument is GetEnAfterCourseOneTaskResEntity, and the failure argument is a
         * message string, as in the other views.
         */
        void onAfterCourseOneTaskSuccess(GetEnAfterCourseOneTaskResEntity togetEnAfterCourseOneTaskResEntity);

        void onAfterCourseOneTaskFailed(String errorMsg);
    }

    // ---- members from StudentServiceContract.2.java ----
// Nested view, presenter and request interfaces for student-side API calls.

    /**
     * The generic argument of BasePresenter fixes which view type the presenter reports to. It
     * must be the view whose success and failure callbacks the presenter invokes.
     */
    public interface AddUserCtTagPresenter extends BasePresenter<AddUserCtTagView> {
        /**
         * Every presenter load method in this contract has this shape: the caller's Context, the
         * request parameters, and a per-call boolean. Because the map is String to String, numeric
         * or boolean parameters must be turned into text by the caller before they are put in. The
         * boolean is passed on each call, so the same presenter instance can take a different
         * value from one request to the next.
         */
        void loadAddUserCtTag(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    /**
     * ModifyUserCtTag and DelUserCtTag each return their own entity type, ModifyUserCtTagResEntity
     * and DelUserCtTagResEntity. Their success callbacks are not interchangeable even though both
     * act on a tag.
     */
    public interface ModifyUserCtTagPresenter extends BasePresenter<ModifyUserCtTagView> {
        void loadModifyUserCtTag(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface DelUserCtTagPresenter extends BasePresenter<DelUserCtTagView> {
        void loadDelUserCtTag(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    /**
     * This presenter is bound to MelraRexStudyJobView, not to a view named after the presenter
     * as the others are. Search for that name when tracing where its results land.
     */
    public interface GetMelraRexStudyJobPresenter extends BasePresenter<MelraRexStudyJobView> {
        void loadGetMelraRexStudyJob(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetBdcIndexDataPresenter extends BasePresenter<GetBdcIndexDataView> {
        void loadGetBdcIndexData(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface PutBdcStepAResultPresenter extends BasePresenter<PutBdcStepAResultView> {
        void loadPutBdcStepAResult(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface PutBdcStepBResultPresenter extends BasePresenter<PutBdcStepBResultView> {
        void loadPutBdcStepBResult(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface PutBdcStepCResultPresenter extends BasePresenter<PutBdcStepCResultView> {
        void loadPutBdcStepCResult(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetPlanDayCountListPresenter extends BasePresenter<GetPlanDayCountListView> {
        void loadGetPlanDayCountList(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface SetBdcPlanPresenter extends BasePresenter<SetBdcPlanView> {
        void loadSetBdcPlan(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    /**
     * The trailing 2 is part of the interface name, and GetBdcBookTypeListPresenter2,
     * GetVodDoubtDetailPresenter2, SetCourseChapterSortTypePresenter2 and
     * GetVipOpenRecordPresenter2 share it. The view and request interfaces for these calls carry
     * no suffix, so match them by the method name, not the type name.
     */
    public interface GetBdcBookListPresenter2 extends BasePresenter<GetBdcBookListView> {
        void loadGetBdcBookList(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    /**
     * ResetBookStudyStatus is one of the calls that changes state yet still returns an entity,
     * ResetBookStudyStatusResEntity. Its view's success callback takes that entity, unlike the
     * String-typed write calls.
     */
    public interface ResetBookStudyStatusPresenter extends BasePresenter<ResetBookStudyStatusView> {
        void loadResetBookStudyStatus(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface BdcAddTodayStudyPresenter extends BasePresenter<BdcAddTodayStudyView> {
        void loadBdcAddTodayStudy(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetBdcRankListPresenter extends BasePresenter<GetBdcRankListView> {
        void loadGetBdcRankList(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetBdcBookWordPresenter extends BasePresenter<GetBdcBookWordView> {
        void loadGetBdcBookWord(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetBdcBookTypeListPresenter2 extends BasePresenter<GetBdcBookTypeListView> {
        void loadGetBdcBookTypeList(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface CheckIsBdcVipPresenter extends BasePresenter<CheckIsBdcVipView> {
        void loadCheckIsBdcVip(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetUploadAuthPresenter extends BasePresenter<GetUploadAuthView> {
        void loadGetUploadAuth(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetVodDoubtListTypePresenter extends BasePresenter<GetVodDoubtListTypeView> {
        void loadGetVodDoubtListType(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetVodDoubtListPresenter extends BasePresenter<GetVodDoubtListView> {
        void loadGetVodDoubtList(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetVodDoubtDetailPresenter2 extends BasePresenter<GetVodDoubtDetailView> {
        void loadGetVodDoubtDetail(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface SaveVodDoubtReplyPresenter extends BasePresenter<SaveVodDoubtReplyView> {
        void loadSaveVodDoubtReply(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    /**
     * GetUserVodDoubtList and GetVodDoubtList are separate contracts with different payload types,
     * GetUserVodDoubtListResEntity and GetVodDoubtListResEntity. Their results cannot be passed to
     * each other's views.
     */
    public interface GetUserVodDoubtListPresenter extends BasePresenter<GetUserVodDoubtListView> {
        void loadGetUserVodDoubtList(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface SetVodDoubtIgnorePresenter extends BasePresenter<SetVodDoubtIgnoreView> {
        void loadSetVodDoubtIgnore(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetCourseKfUrlPresenter extends BasePresenter<GetCourseKfUrlView> {
        void loadGetCourseKfUrl(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface EditNoteSubjectPresenter extends BasePresenter<EditNoteSubjectView> {
        void loadEditNoteSubject(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetVipDocumentFilterPresenter extends BasePresenter<GetVipDocumentFilterView> {
        void loadGetVipDocumentFilter(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetExBookVoicePresenter extends BasePresenter<GetExBookVoiceView> {
        void loadGetExBookVoice(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    /**
     * SetCourseChapterSortType also returns an entity, SetCourseChapterSortTypeResEntity, rather
     * than a plain String. Its view must accept that type on success.
     */
    public interface SetCourseChapterSortTypePresenter2 extends BasePresenter<SetCourseChapterSortTypeView> {
        void loadSetCourseChapterSortType(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetCourseContentVideoUrlPresenter extends BasePresenter<GetCourseContentVideoUrlView> {
        void loadGetCourseContentVideoUrl(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetPublicVideoUrlPresenter extends BasePresenter<GetPublicVideoUrlView> {
        void loadGetPublicVideoUrl(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetVipOpenRecordPresenter2 extends BasePresenter<GetVipOpenRecordView> {
        void loadGetVipOpenRecord(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    /**
     * The payload type for this call is GetCal24StatsDataResEntity. Use this name as it stands
     * when matching the presenter, request and view.
     */
    public interface GetCal24StatsDataPresenter extends BasePresenter<GetCal24StatsDataView> {
        void loadGetCal24StatsData(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetTiKuSubjectKnowledgeTreePresenter extends BasePresenter<GetTiKuSubjectKnowledgeTreeView> {
        void loadGetTiKuSubjectKnowledgeTree(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetTiKuKnowledgeQuestionListPresenter extends BasePresenter<GetTiKuKnowledgeQuestionListView> {
        void loadGetTiKuKnowledgeQuestionList(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetTiKuKnowledgeQuestionHtmlPresenter extends BasePresenter<GetTiKuKnowledgeQuestionHtmlView> {
        void loadGetTiKuKnowledgeQuestionHtml(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetTiKuFavFolderListPresenter extends BasePresenter<GetTiKuFavFolderListView> {
        void loadGetTiKuFavFolderList(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface CreateNewFavFolderPresenter extends BasePresenter<CreateNewFavFolderView> {
        void loadCreateNewFavFolder(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface UpdateFavFolderNamePresenter extends BasePresenter<UpdateFavFolderNameView> {
        void loadUpdateFavFolderName(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface GetFavQuestionListPresenter extends BasePresenter<GetFavQuestionListView> {
        void loadGetFavQuestionList(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface FavTiKuQuestionPresenter extends BasePresenter<FavTiKuQuestionView> {
        void loadFavTiKuQuestion(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface DelFavTiKuQuestionPresenter extends BasePresenter<DelFavTiKuQuestionView> {
        void loadDelFavTiKuQuestion(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    public interface DelFavFolderPresenter extends BasePresenter<DelFavFolderView> {
        void loadDelFavFolder(Context ctx, Map<String, String> params, boolean isShowMiniLoading);
    }

    /**
     * The callback receives BaseBean<AddTiKuBasketResEntity>, but
     * AddTiKuBasketView.onAddTiKuBasketSuccess takes the bare entity. Whatever connects the two
     * has to take the payload out of the BaseBean before calling the view. The same unwrapping
     * applies to every request and view pair below.
     */
    public interface AddTiKuBasketRequest extends BaseModel {
        /**
         * Request methods take only the callback and the parameter map. No Context and no loading
         * flag reach this layer, so anything depending on those must be handled before the request
         * is made.
         */
        void requestAddTiKuBasket(ResponseCallback<BaseBean<AddTiKuBasketResEntity>> callback, Map<String, String> params);
    }

    public interface ResetBookStudyStatusRequest extends BaseModel {
        void requestResetBookStudyStatus(ResponseCallback<BaseBean<ResetBookStudyStatusResEntity>> callback, Map<String, String> params);
    }

    public interface BdcAddTodayStudyRequest extends BaseModel {
        /**
         * Requests typed BaseBean<String> pair with views whose success callback takes a String
         * rather than an entity, as BdcAddTodayStudyView does. Changing the payload type here
         * means changing the matching view's success signature too, or the two stop lining up.
         */
        void requestBdcAddTodayStudy(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface GetBdcBookTypeListRequest extends BaseModel {
        void requestGetBdcBookTypeList(ResponseCallback<BaseBean<GetBdcBookTypeListResEntity>> callback, Map<String, String> params);
    }

    public interface CheckIsBdcVipRequest extends BaseModel {
        void requestCheckIsBdcVip(ResponseCallback<BaseBean<CheckIsBdcVipResEntity>> callback, Map<String, String> params);
    }

    public interface GetUploadAuthRequest extends BaseModel {
        void requestGetUploadAuth(ResponseCallback<BaseBean<GetUploadAuthResEntity>> callback, Map<String, String> params);
    }

    public interface GetVodDoubtListTypeRequest extends BaseModel {
        void requestGetVodDoubtListType(ResponseCallback<BaseBean<GetVodDoubtListTypeResEntity>> callback, Map<String, String> params);
    }

    public interface GetVodDoubtListRequest extends BaseModel {
        void requestGetVodDoubtList(ResponseCallback<BaseBean<GetVodDoubtListResEntity>> callback, Map<String, String> params);
    }

    public interface GetVodDoubtDetailRequest extends BaseModel {
        void requestGetVodDoubtDetail(ResponseCallback<BaseBean<GetVodDoubtDetailResEntity>> callback, Map<String, String> params);
    }

    /**
     * Saving a reply and marking a doubt ignored both return only a String. After either call, the
     * list and detail requests carry the doubt data.
     */
    public interface SaveVodDoubtReplyRequest extends BaseModel {
        void requestSaveVodDoubtReply(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface GetUserVodDoubtListRequest extends BaseModel {
        void requestGetUserVodDoubtList(ResponseCallback<BaseBean<GetUserVodDoubtListResEntity>> callback, Map<String, String> params);
    }

    public interface SetVodDoubtIgnoreRequest extends BaseModel {
        void requestSetVodDoubtIgnore(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface GetCourseKfUrlRequest extends BaseModel {
        void requestGetCourseKfUrl(ResponseCallback<BaseBean<GetCourseKfUrlResEntity>> callback, Map<String, String> params);
    }

    /**
     * EditNoteSubject returns a String payload, which reaches
     * EditNoteSubjectView.onEditNoteSubjectSuccess as its only argument.
     */
    public interface EditNoteSubjectRequest extends BaseModel {
        void requestEditNoteSubject(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface GetVipDocumentFilterRequest extends BaseModel {
        void requestGetVipDocumentFilter(ResponseCallback<BaseBean<GetVipDocumentFilterResEntity>> callback, Map<String, String> params);
    }

    public interface GetExBookVoiceRequest extends BaseModel {
        void requestGetExBookVoice(ResponseCallback<BaseBean<GetExBookVoiceResEntity>> callback, Map<String, String> params);
    }

    public interface SetCourseChapterSortTypeRequest extends BaseModel {
        void requestSetCourseChapterSortType(ResponseCallback<BaseBean<SetCourseChapterSortTypeResEntity>> callback, Map<String, String> params);
    }

    public interface GetCourseContentVideoUrlRequest extends BaseModel {
        void requestGetCourseContentVideoUrl(ResponseCallback<BaseBean<GetCourseContentVideoUrlResEntity>> callback, Map<String, String> params);
    }

    public interface GetPublicVideoUrlRequest extends BaseModel {
        void requestGetPublicVideoUrl(ResponseCallback<BaseBean<GetPublicVideoUrlResEntity>> callback, Map<String, String> params);
    }

    public interface GetVipOpenRecordRequest extends BaseModel {
        void requestGetVipOpenRecord(ResponseCallback<BaseBean<GetVipOpenRecordResEntity>> callback, Map<String, String> params);
    }

    public interface GetCal24StatsDataRequest extends BaseModel {
        void requestGetCal24StatsData(ResponseCallback<BaseBean<GetCal24StatsDataResEntity>> callback, Map<String, String> params);
    }

    public interface GetTiKuSubjectKnowledgeTreeRequest extends BaseModel {
        void requestGetTiKuSubjectKnowledgeTree(ResponseCallback<BaseBean<GetTiKuSubjectKnowledgeTreeResEntity>> callback, Map<String, String> params);
    }

    public interface GetTiKuKnowledgeQuestionListRequest extends BaseModel {
        void requestGetTiKuKnowledgeQuestionList(ResponseCallback<BaseBean<GetTiKuKnowledgeQuestionListResEntity>> callback, Map<String, String> params);
    }

    public interface GetTiKuKnowledgeQuestionHtmlRequest extends BaseModel {
        void requestGetTiKuKnowledgeQuestionHtml(ResponseCallback<BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity>> callback, Map<String, String> params);
    }

    public interface GetTiKuFavFolderListRequest extends BaseModel {
        void requestGetTiKuFavFolderList(ResponseCallback<BaseBean<GetTiKuFavFolderListResEntity>> callback, Map<String, String> params);
    }

    /**
     * Creating, renaming and deleting a folder all return BaseBean<String>, so no folder entity
     * comes back from these calls. GetTiKuFavFolderListRequest is the only request here typed with
     * folder data.
     */
    public interface CreateNewFavFolderRequest extends BaseModel {
        void requestCreateNewFavFolder(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface UpdateFavFolderNameRequest extends BaseModel {
        void requestUpdateFavFolderName(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface GetFavQuestionListRequest extends BaseModel {
        void requestGetFavQuestionList(ResponseCallback<BaseBean<GetFavQuestionListResEntity>> callback, Map<String, String> params);
    }

    /**
     * Adding a question to a folder and removing one both return only a String. The view gets no
     * updated question list, and GetFavQuestionListRequest is the call that carries
     * GetFavQuestionListResEntity.
     */
    public interface FavTiKuQuestionRequest extends BaseModel {
        void requestFavTiKuQuestion(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface DelFavTiKuQuestionRequest extends BaseModel {
        void requestDelFavTiKuQuestion(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface DelFavFolderRequest extends BaseModel {
        void requestDelFavFolder(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface ModifyUserCtTagRequest extends BaseModel {
        void requestModifyUserCtTag(ResponseCallback<BaseBean<ModifyUserCtTagResEntity>> callback, Map<String, String> params);
    }

    public interface DelUserCtTagRequest extends BaseModel {
        void requestDelUserCtTag(ResponseCallback<BaseBean<DelUserCtTagResEntity>> callback, Map<String, String> params);
    }

    /**
     * The payload type here is GetMelraRexStudyJobEntity, which lacks the ResEntity suffix the
     * other payloads carry. Go by this name when locating the class.
     */
    public interface GetMelraRexStudyJobRequest extends BaseModel {
        void requestGetMelraRexStudyJob(ResponseCallback<BaseBean<GetMelraRexStudyJobEntity>> callback, Map<String, String> params);
    }

    public interface GetBdcIndexDataRequest extends BaseModel {
        void requestGetBdcIndexData(ResponseCallback<BaseBean<GetBdcIndexDataResEntity>> callback, Map<String, String> params);
    }

    /**
     * Results for steps A, B and C come back as BaseBean<String>, so no entity describing the
     * recorded result is returned to the view.
     */
    public interface PutBdcStepAResultRequest extends BaseModel {
        void requestPutBdcStepAResult(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface PutBdcStepBResultRequest extends BaseModel {
        void requestPutBdcStepBResult(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface PutBdcStepCResultRequest extends BaseModel {
        void requestPutBdcStepCResult(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface GetPlanDayCountListRequest extends BaseModel {
        void requestGetPlanDayCountList(ResponseCallback<BaseBean<GetPlanDayCountListResEntity>> callback, Map<String, String> params);
    }

    public interface SetBdcPlanRequest extends BaseModel {
        void requestSetBdcPlan(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface GetBdcBookListRequest extends BaseModel {
        void requestGetBdcBookList(ResponseCallback<BaseBean<GetBdcBookListResEntity>> callback, Map<String, String> params);
    }

    public interface GetBdcRankListRequest extends BaseModel {
        void requestGetBdcRankList(ResponseCallback<BaseBean<GetBdcRankListResEntity>> callback, Map<String, String> params);
    }

    public interface GetBdcBookWordRequest extends BaseModel {
        void requestGetBdcBookWord(ResponseCallback<BaseBean<GetBdcBookWordResEntity>> callback, Map<String, String> params);
    }

    public interface ModifyUserCtTagView extends BaseView {
        /**
         * Success hands over the unwrapped entity, while failure gets only a text description.
         * Views cannot tell kinds of failure apart by type, only by the string.
         */
        void onModifyUserCtTagSuccess(ModifyUserCtTagResEntity resEntity);

        void onModifyUserCtTagFailed(String description);
    }

    public interface DelUserCtTagView extends BaseView {
        void onDelUserCtTagSuccess(DelUserCtTagResEntity resEntity);

        void onDelUserCtTagFailed(String description);
    }

    public interface MelraRexStudyJobView extends BaseView {
        void onMelraRexStudyJobSuccess(GetMelraRexStudyJobEntity resEntity);

        void onMelraRexStudyJobFailed(String description);

        /**
         * Only this view declares onFinish alongside its success and failure callbacks, so it is
         * the one contract with three entry points. Every class implementing
         * MelraRexStudyJobView must supply it, and renaming or removing it breaks all of them
         * together.
         */
        void onFinish();
    }

    public interface GetBdcIndexDataView extends BaseView {
        void onGetBdcIndexDataSuccess(GetBdcIndexDataResEntity resEntity);

        void onGetBdcIndexDataFailed(String description);
    }

    public interface PutBdcStepAResultView extends BaseView {
        /**
         * Steps A, B and C are declared as three separate contracts with identical shapes rather
         * than one parameterised contract. Each has its own presenter, request and view callbacks,
         * and a change to one step's signature is not picked up by the other two.
         */
        void onPutBdcStepAResultSuccess(String description);

        void onPutBdcStepAResultFailed(String description);
    }

    public interface PutBdcStepBResultView extends BaseView {
        void onPutBdcStepBResultSuccess(String description);

        void onPutBdcStepBResultFailed(String description);
    }

    public interface PutBdcStepCResultView extends BaseView {
        void onPutBdcStepCResultSuccess(String description);

        void onPutBdcStepCResultFailed(String description);
    }

    public interface GetPlanDayCountListView extends BaseView {
        void onGetPlanDayCountListSuccess(GetPlanDayCountListResEntity resEntity);

        void onGetPlanDayCountListFailed(String description);
    }

    public interface SetBdcPlanView extends BaseView {
        void onSetBdcPlanSuccess(String description);

        void onSetBdcPlanFailed(String description);
    }

    public interface GetBdcRankListView extends BaseView {
        void onGetBdcRankListSuccess(GetBdcRankListResEntity resEntity);

        void onGetBdcRankListFailed(String description);
    }

    public interface GetBdcBookWordView extends BaseView {
        void onGetBdcBookWordSuccess(GetBdcBookWordResEntity resEntity);

        void onGetBdcBookWordFailed(String description);
    }

    /**
     * The success argument is a String carried in the BaseBean payload. This callback does not
     * receive an entity.
     */
    public interface BdcAddTodayStudyView extends BaseView {
        void onBdcAddTodayStudySuccess(String description);

        void onBdcAddTodayStudyFailed(String description);
    }

    public interface GetBdcBookListView extends BaseView {
        void onGetBdcBookListSuccess(GetBdcBookListResEntity resEntity);

        void onGetBdcBookListFailed(String description);
    }

    public interface ResetBookStudyStatusView extends BaseView {
        void onResetBookStudyStatusSuccess(ResetBookStudyStatusResEntity resEntity);

        void onResetBookStudyStatusFailed(String description);
    }

    public interface GetBdcBookTypeListView extends BaseView {
        void onGetBdcBookTypeListSuccess(GetBdcBookTypeListResEntity resEntity);

        void onGetBdcBookTypeListFailed(String description);
    }

    public interface GetExBookVoiceView extends BaseView {
        void onGetExBookVoiceSuccess(GetExBookVoiceResEntity resEntity);

        void onGetExBookVoiceFailed(String description);
    }

    public interface GetVipDocumentFilterView extends BaseView {
        void onGetVipDocumentFilterSuccess(GetVipDocumentFilterResEntity resEntity);

        void onGetVipDocumentFilterFailed(String description);
    }

    public interface CheckIsBdcVipView extends BaseView {
        void onCheckIsBdcVipSuccess(CheckIsBdcVipResEntity resEntity);

        void onCheckIsBdcVipFailed(String description);
    }

    public interface GetUploadAuthView extends BaseView {
        void onGetUploadAuthSuccess(GetUploadAuthResEntity resEntity);

        void onGetUploadAuthFailed(String description);
    }

    public interface GetVodDoubtListTypeView extends BaseView {
        void onGetVodDoubtListTypeSuccess(GetVodDoubtListTypeResEntity resEntity);

        void onGetVodDoubtListTypeFailed(String description);
    }

    public interface GetVodDoubtListView extends BaseView {
        void onGetVodDoubtListSuccess(GetVodDoubtListResEntity resEntity);

        void onGetVodDoubtListFailed(String description);
    }

    public interface GetVodDoubtDetailView extends BaseView {
        void onGetVodDoubtDetailSuccess(GetVodDoubtDetailResEntity resEntity);

        void onGetVodDoubtDetailFailed(String description);
    }

    public interface SaveVodDoubtReplyView extends BaseView {
        void onSaveVodDoubtReplySuccess(String description);

        void onSaveVodDoubtReplyFailed(String description);
    }

    public interface GetUserVodDoubtListView extends BaseView {
        void onGetUserVodDoubtListSuccess(GetUserVodDoubtListResEntity resEntity);

        void onGetUserVodDoubtListFailed(String description);
    }

    public interface SetVodDoubtIgnoreView extends BaseView {
        void onSetVodDoubtIgnoreSuccess(String description);

        void onSetVodDoubtIgnoreFailed(String description);
    }

    public interface GetCourseKfUrlView extends BaseView {
        void onGetCourseKfUrlSuccess(GetCourseKfUrlResEntity resEntity);

        void onGetCourseKfUrlFailed(String description);
    }

    public interface EditNoteSubjectView extends BaseView {
        void onEditNoteSubjectSuccess(String description);

        void onEditNoteSubjectFailed(String description);
    }

    public interface SetCourseChapterSortTypeView extends BaseView {
        void onSetCourseChapterSortTypeSuccess(SetCourseChapterSortTypeResEntity resEntity);

        void onSetCourseChapterSortTypeFailed(String description);
    }

    public interface GetCourseContentVideoUrlView extends BaseView {
        void onGetCourseContentVideoUrlSuccess(GetCourseContentVideoUrlResEntity resEntity);

        void onGetCourseContentVideoUrlFailed(String description);
    }

    public interface GetPublicVideoUrlView extends BaseView {
        void onGetPublicVideoUrlSuccess(GetPublicVideoUrlResEntity resEntity);

        void onGetPublicVideoUrlFailed(String description);
    }

    public interface GetVipOpenRecordView extends BaseView {
        void onGetVipOpenRecordSuccess(GetVipOpenRecordResEntity resEntity);

        void onGetVipOpenRecordFailed(String description);
    }

    public interface GetCal24StatsDataView extends BaseView {
        void onGetCal24StatsDataSuccess(GetCal24StatsDataResEntity resEntity);

        void onGetCal24StatsDataFailed(String description);
    }

    public interface GetTiKuSubjectKnowledgeTreeView extends BaseView {
        void onGetTiKuSubjectKnowledgeTreeSuccess(GetTiKuSubjectKnowledgeTreeResEntity resEntity);

        void onGetTiKuSubjectKnowledgeTreeFailed(String description);
    }

    public interface GetTiKuKnowledgeQuestionListView extends BaseView {
        void onGetTiKuKnowledgeQuestionListSuccess(GetTiKuKnowledgeQuestionListResEntity resEntity);

        void onGetTiKuKnowledgeQuestionListFailed(String description);
    }

    public interface GetTiKuKnowledgeQuestionHtmlView extends BaseView {
        void onGetTiKuKnowledgeQuestionHtmlSuccess(GetTiKuKnowledgeQuestionHtmlResEntity resEntity);

        void onGetTiKuKnowledgeQuestionHtmlFailed(String description);
    }

    public interface GetTiKuFavFolderListView extends BaseView {
        void onGetTiKuFavFolderListSuccess(GetTiKuFavFolderListResEntity resEntity);

        void onGetTiKuFavFolderListFailed(String description);
    }

    public interface CreateNewFavFolderView extends BaseView {
        void onCreateNewFavFolderSuccess(String description);

        void onCreateNewFavFolderFailed(String description);
    }

    public interface UpdateFavFolderNameView extends BaseView {
        void onUpdateFavFolderNameSuccess(String description);

        void onUpdateFavFolderNameFailed(String description);
    }

    public interface GetFavQuestionListView extends BaseView {
        void onGetFavQuestionListSuccess(GetFavQuestionListResEntity resEntity);

        void onGetFavQuestionListFailed(String description);
    }

    public interface FavTiKuQuestionView extends BaseView {
        void onFavTiKuQuestionSuccess(String description);

        void onFavTiKuQuestionFailed(String description);
    }

    public interface DelFavTiKuQuestionView extends BaseView {
        void onDelFavTiKuQuestionSuccess(String description);

        void onDelFavTiKuQuestionFailed(String description);
    }

    public interface DelFavFolderView extends BaseView {
        void onDelFavFolderSuccess(String description);

        void onDelFavFolderFailed(String description);
    }

    /**
     * AddTiKuBasketView follows the same success and failure pattern as the other views. Its
     * success callback takes the AddTiKuBasketResEntity unwrapped from the request's BaseBean.
     */
    public interface AddTiKuBasketView extends BaseView {
        void onAddTiKuBasketSuccess(AddTiKuBasketResEntity resEntity);

        void onAddTiKuBasketFailed(String description);
    }

    // ---- members from StudentServiceContract.3.java ----
/**
 * Presenter, model and view contracts for each student API request.
 */

    /**
     * Each request is declared as up to three interfaces. The Presenter has a load method the
     * screen calls, the Api (model) performs the request and reports through
     * ResponseCallback, and the View receives the outcome. AddUserCtTag declares only the
     * Api and the View in this class.
     */
    public interface AddUserCtTagApi extends BaseModel {
        void requestAddUserCtTag(ResponseCallback<BaseBean<AddUserCtTagResEntity>> callBack, Map<String, String> params);
    }
    /**
     * View callbacks take the entity type itself, not BaseBean, so the BaseBean wrapper must be
     * unwrapped before a view is called. Failures reach the view only as a message string.
     */
    public interface AddUserCtTagView extends BaseView{
        void onAddUserCtTagSuccess(AddUserCtTagResEntity entity);
        void onAddUserCtTagFailed(String message);
    }
    /**
     * The generic argument ties each presenter to its own View type, so attaching a view of
     * another request will not compile. BaseModel, BaseView and BasePresenter are not imported and
     * resolve from the mvp package.
     */
    public interface GetUserCtTagListPresenter extends BasePresenter<GetUserCtTagListView>{
        /**
         * Request parameters are a String-to-String map, so numeric or boolean values must be
         * turned into text by the caller. The same Context, map and isShowDialog shape is used by
         * every presenter in this class.
         */
        void loadGetUserCtTagList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetUserCtTagListApi extends BaseModel {
        /**
         * The Api receives the callback first and the parameters second, the reverse of the
         * presenter's load order, on every request in this class.
         */
        void requestGetUserCtTagList(ResponseCallback<BaseBean<GetUserCtTagListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetUserCtTagListView extends BaseView{
        void onGetUserCtTagListSuccess(GetUserCtTagListResEntity entity);
        void onGetUserCtTagListFailed(String message);
    }
    public interface GetAllCtTypePresenter extends BasePresenter<GetAllCtTypeView>{
        void loadGetAllCtType(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetAllCtTypeApi extends BaseModel {
        void requestGetAllCtType(ResponseCallback<BaseBean<GetAllCtTypeResEntity>> callBack, Map<String, String> params);
    }
    public interface GetAllCtTypeView extends BaseView{
        void onGetAllCtTypeSuccess(GetAllCtTypeResEntity entity);
        void onGetAllCtTypeFailed(String message);
    }
    public interface CopyTxTaskPresenter extends BasePresenter<CopyTxTaskView>{
        void loadCopyTxTask(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CopyTxTaskApi extends BaseModel {
        void requestCopyTxTask(ResponseCallback<BaseBean<CopyTxTaskResEntity>> callBack, Map<String, String> params);
    }
    public interface CopyTxTaskView extends BaseView{
        void onCopyTxTaskSuccess(CopyTxTaskResEntity entity);
        void onCopyTxTaskFailed(String message);
    }
    /**
     * The presenter name ends in 2 while its Api and View do not. Search by the base name to find
     * all three interfaces of one request. The same holds for the other presenters with this
     * suffix.
     */
    public interface GetGamesPkInfoPresenter2 extends BasePresenter<GetGamesPkInfoView>{
        void loadGetGamesPkInfo(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetGamesPkInfoApi extends BaseModel {
        /**
         * The payload type here is GetGamesPkInfoEntity, without the ResEntity suffix every other
         * request uses, so a search for ResEntity types will miss it.
         */
        void requestGetGamesPkInfo(ResponseCallback<BaseBean<GetGamesPkInfoEntity>> callBack, Map<String, String> params);
    }
    public interface GetGamesPkInfoView extends BaseView{
        void onGetGamesPkInfoSuccess(GetGamesPkInfoEntity entity);
        void onGetGamesPkInfoFailed(String message);
    }
    public interface GetEnglishWordVoiceUrlPresenter extends BasePresenter<GetEnglishWordVoiceUrlView>{
        void loadGetEnglishWordVoiceUrl(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetEnglishWordVoiceUrlApi extends BaseModel {
        void requestGetEnglishWordVoiceUrl(ResponseCallback<BaseBean<GetEnglishWordVoiceUrlResEntity>> callBack, Map<String, String> params);
    }
    public interface GetEnglishWordVoiceUrlView extends BaseView{
        void onGetEnglishWordVoiceUrlSuccess(GetEnglishWordVoiceUrlResEntity entity);
        void onGetEnglishWordVoiceUrlFailed(String message);
    }
    public interface GetEnglishWordBaseInfoPresenter extends BasePresenter<GetEnglishWordBaseInfoView>{
        void loadGetEnglishWordBaseInfo(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetEnglishWordBaseInfoApi extends BaseModel {
        void requestGetEnglishWordBaseInfo(ResponseCallback<BaseBean<GetEnglishWordBaseInfoResEntity>> callBack, Map<String, String> params);
    }
    public interface GetEnglishWordBaseInfoView extends BaseView{
        void onGetEnglishWordBaseInfoSuccess(GetEnglishWordBaseInfoResEntity entity);
        void onGetEnglishWordBaseInfoFailed(String message);
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskPresenter extends BasePresenter<CreatePrimarySchoolEnglishWordTxTaskView>{
        void loadCreatePrimarySchoolEnglishWordTxTask(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskApi extends BaseModel {
        void requestCreatePrimarySchoolEnglishWordTxTask(ResponseCallback<BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity>> callBack, Map<String, String> params);
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskView extends BaseView{
        void onCreatePrimarySchoolEnglishWordTxTaskSuccess(CreatePrimarySchoolEnglishWordTxTaskResEntity entity);
        void onCreatePrimarySchoolEnglishWordTxTaskFailed(String message);
    }
    public interface GetPrimarySchoolEnglishWordListPresenter extends BasePresenter<GetPrimarySchoolEnglishWordListView>{
        void loadGetPrimarySchoolEnglishWordList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPrimarySchoolEnglishWordListApi extends BaseModel {
        void requestGetPrimarySchoolEnglishWordList(ResponseCallback<BaseBean<GetPrimarySchoolEnglishWordListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPrimarySchoolEnglishWordListView extends BaseView{
        void onGetPrimarySchoolEnglishWordListSuccess(GetPrimarySchoolEnglishWordListResEntity entity);
        void onGetPrimarySchoolEnglishWordListFailed(String message);
    }
    public interface GetPrimarySchoolEnglishWordTypePresenter extends BasePresenter<GetPrimarySchoolEnglishWordTypeView>{
        void loadGetPrimarySchoolEnglishWordType(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPrimarySchoolEnglishWordTypeApi extends BaseModel {
        void requestGetPrimarySchoolEnglishWordType(ResponseCallback<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPrimarySchoolEnglishWordTypeView extends BaseView{
        void onGetPrimarySchoolEnglishWordTypeSuccess(GetPrimarySchoolEnglishWordTypeResEntity entity);
        void onGetPrimarySchoolEnglishWordTypeFailed(String message);
    }
    public interface DelFxDicHistoryPresenter extends BasePresenter<DelFxDicHistoryView>{
        void loadDelFxDicHistory(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface DelFxDicHistoryApi extends BaseModel {
        /**
         * This request's BaseBean carries a String instead of a response entity. The success
         * callback below therefore receives a String.
         */
        void requestDelFxDicHistory(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }
    public interface DelFxDicHistoryView extends BaseView{
        /**
         * The parameter is named entity but holds the String payload, not an entity object.
         */
        void onDelFxDicHistorySuccess(String entity);
        void onDelFxDicHistoryFailed(String message);
    }
    public interface GetFxDicSetPresenter extends BasePresenter<GetFxDicSetView>{
        void loadGetFxDicSet(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetFxDicSetApi extends BaseModel {
        void requestGetFxDicSet(ResponseCallback<BaseBean<GetFxDicSetResEntity>> callBack, Map<String, String> params);
    }
    public interface GetFxDicSetView extends BaseView{
        void onGetFxDicSetSuccess(GetFxDicSetResEntity entity);
        void onGetFxDicSetFailed(String message);
    }
    public interface GetFxDicResListPresenter extends BasePresenter<GetFxDicResListView>{
        void loadGetFxDicResList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetFxDicResListApi extends BaseModel {
        void requestGetFxDicResList(ResponseCallback<BaseBean<GetFxDicResListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetFxDicResListView extends BaseView{
        void onGetFxDicResListSuccess(GetFxDicResListResEntity entity);
        void onGetFxDicResListFailed(String message);
        /**
         * Unlike the other views, this one adds a third callback beside Success and Failed, so
         * every implementation must provide all three. The contract does not say which
         * unsuccessful outcome goes to which callback, so check the presenter before relying on
         * Failed alone.
         */
        void onGetFxDicResListError(String error_msg);
    }
    public interface GetOcrTextPresenter2 extends BasePresenter<GetOcrTextView>{
        void loadGetOcrText(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetOcrTextApi extends BaseModel {
        void requestGetOcrText(ResponseCallback<BaseBean<GetOcrTextResEntity>> callBack, Map<String, String> params);
    }
    public interface GetOcrTextView extends BaseView{
        void onGetOcrTextSuccess(GetOcrTextResEntity entity);
        void onGetOcrTextFailed(String message);
    }
    public interface GetZenbeZaDetailPresenter2 extends BasePresenter<GetZenbeZaDetailView>{
        void loadGetZenbeZaDetail(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetZenbeZaDetailApi extends BaseModel {
        void requestGetZenbeZaDetail(ResponseCallback<BaseBean<GetZenbeZaDetailResEntity>> callBack, Map<String, String> params);
    }
    public interface GetZenbeZaDetailView extends BaseView{
        void onGetZenbeZaDetailSuccess(GetZenbeZaDetailResEntity entity);
        void onGetZenbeZaDetailFailed(String message);
    }
    public interface GetTXCustomDataListPresenter extends BasePresenter<GetTXCustomDataListView>{
        void loadGetTXCustomDataList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetTXCustomDataListApi extends BaseModel {
        void requestGetTXCustomDataList(ResponseCallback<BaseBean<GetTXCustomDataListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetTXCustomDataListView extends BaseView{
        void onGetTXCustomDataListSuccess(GetTXCustomDataListResEntity entity);
        void onGetTXCustomDataListFailed(String message);
    }
    public interface SaveTXCustomDataPresenter2 extends BasePresenter<SaveTXCustomDataView>{
        void loadSaveTXCustomData(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface SaveTXCustomDataApi extends BaseModel {
        /**
         * Like DelFxDicHistory, this request's payload is a String, so the view's success callback
         * receives a String rather than an entity.
         */
        void requestSaveTXCustomData(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }
    public interface SaveTXCustomDataView extends BaseView{
        void onSaveTXCustomDataSuccess(String entity);
        void onSaveTXCustomDataFailed(String message);
    }
    public interface GetGame24RankPresenter extends BasePresenter<GetGame24RankView>{
        void loadGetGame24Rank(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetGame24RankApi extends BaseModel {
        void requestGetGame24Rank(ResponseCallback<BaseBean<GetGame24RankResEntity>> callBack, Map<String, String> params);
    }
    public interface GetGame24RankView extends BaseView{
        void onGetGame24RankSuccess(GetGame24RankResEntity entity);
        void onGetGame24RankFailed(String message);
    }
    public interface Save24AnswerPresenter extends BasePresenter<Save24AnswerView>{
        void loadSave24Answer(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface Save24AnswerApi extends BaseModel {
        void requestSave24Answer(ResponseCallback<BaseBean<Save24AnswerResEntity>> callBack, Map<String, String> params);
    }
    public interface Save24AnswerView extends BaseView{
        void onSave24AnswerSuccess(Save24AnswerResEntity entity);
        void onSave24AnswerFailed(String message);
    }
    public interface CheckToday24IsCheckInPresenter extends BasePresenter<CheckToday24IsCheckInView>{
        void loadCheckToday24IsCheckIn(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CheckToday24IsCheckInApi extends BaseModel {
        void requestCheckToday24IsCheckIn(ResponseCallback<BaseBean<CheckToday24IsCheckInResEntity>> callBack, Map<String, String> params);
    }
    public interface CheckToday24IsCheckInView extends BaseView{
        void onCheckToday24IsCheckInSuccess(CheckToday24IsCheckInResEntity entity);
        void onCheckToday24IsCheckInFailed(String message);
    }
    public interface GetDay24HistoryPresenter extends BasePresenter<GetDay24HistoryView>{
        void loadGetDay24History(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetDay24HistoryApi extends BaseModel {
        void requestGetDay24History(ResponseCallback<BaseBean<GetDay24HistoryResEntity>> callBack, Map<String, String> params);
    }
    public interface GetDay24HistoryView extends BaseView{
        void onGetDay24HistorySuccess(GetDay24HistoryResEntity entity);
        void onGetDay24HistoryFailed(String message);
    }
    public interface Get24CalendarDataPresenter extends BasePresenter<Get24CalendarDataView>{
        void loadGet24CalendarData(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface Get24CalendarDataApi extends BaseModel {
        void requestGet24CalendarData(ResponseCallback<BaseBean<Get24CalendarDataResEntity>> callBack, Map<String, String> params);
    }
    public interface Get24CalendarDataView extends BaseView{
        void onGet24CalendarDataSuccess(Get24CalendarDataResEntity entity);
        void onGet24CalendarDataFailed(String message);
    }
    public interface CheckGameIsVipPresenter2 extends BasePresenter<CheckGameIsVipView>{
        void loadCheckGameIsVip(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CheckGameIsVipApi extends BaseModel {
        void requestCheckGameIsVip(ResponseCallback<BaseBean<CheckGameIsVipResEntity>> callBack, Map<String, String> params);
    }
    public interface CheckGameIsVipView extends BaseView{
        void onCheckGameIsVipSuccess(CheckGameIsVipResEntity entity);
        void onCheckGameIsVipFailed(String message);
    }
    public interface CheckDocIsVipPresenter extends BasePresenter<CheckDocIsVipView>{
        void loadCheckDocIsVip(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CheckDocIsVipApi extends BaseModel {
        void requestCheckDocIsVip(ResponseCallback<BaseBean<CheckDocIsVipResEntity>> callBack, Map<String, String> params);
    }
    public interface CheckDocIsVipView extends BaseView{
        void onCheckDocIsVipSuccess(CheckDocIsVipResEntity entity);
        void onCheckDocIsVipFailed(String message);
    }
    public interface GetDocumentListPresenter extends BasePresenter<GetDocumentListView>{
        void loadGetDocumentList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetDocumentListApi extends BaseModel {
        void requestGetDocumentList(ResponseCallback<BaseBean<GetDocumentListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetDocumentListView extends BaseView{
        void onGetDocumentListSuccess(GetDocumentListResEntity entity);
        void onGetDocumentListFailed(String message);
    }
    public interface Get24TopicLinePresenter extends BasePresenter<Get24TopicLineView>{
        void loadGet24TopicLine(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface Get24TopicLineApi extends BaseModel {
        void requestGet24TopicLine(ResponseCallback<BaseBean<Get24TopicLineResEntity>> callBack, Map<String, String> params);
    }
    public interface Get24TopicLineView extends BaseView{
        void onGet24TopicLineSuccess(Get24TopicLineResEntity entity);
        void onGet24TopicLineFailed(String message);
    }
    public interface GetGameBestResultPresenter extends BasePresenter<GetGameBestResultView>{
        void loadGetGameBestResult(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetGameBestResultApi extends BaseModel {
        void requestGetGameBestResult(ResponseCallback<BaseBean<GetGameBestResultResEntity>> callBack, Map<String, String> params);
    }
    public interface GetGameBestResultView extends BaseView{
        void onGetGameBestResultSuccess(GetGameBestResultResEntity entity);
        void onGetGameBestResultFailed(String message);
    }
    public interface GetGameRankPresenter extends BasePresenter<GetGameRankView>{
        void loadGetGameRank(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetGameRankApi extends BaseModel {
        void requestGetGameRank(ResponseCallback<BaseBean<GetGameRankResEntity>> callBack, Map<String, String> params);
    }
    public interface GetGameRankView extends BaseView{
        /**
         * Failed is declared before Success here and in several later views. Declaration order in
         * an interface has no effect on which callback fires or when.
         */
        void onGetGameRankFailed(String message);
        void onGetGameRankSuccess(GetGameRankResEntity entity);
    }
    public interface FinishGamePresenter extends BasePresenter<FinishGameView>{
        void loadFinishGame(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface FinishGameApi extends BaseModel {
        void requestFinishGame(ResponseCallback<BaseBean<FinishGameResEntity>> callBack, Map<String, String> params);
    }
    public interface FinishGameView extends BaseView{
        void onFinishGameFailed(String message);
        void onFinishGameSuccess(FinishGameResEntity entity);
    }

    /**
     * A blank line separates the paper-related requests that follow from the game and 24 requests
     * above. It has no effect on compilation.
     */
    public interface ExportPaperPresenter2 extends BasePresenter<ExportPaperView>{
        void loadExportPaper(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface ExportPaperApi extends BaseModel {
        void requestExportPaper(ResponseCallback<BaseBean<ExportPaperResEntity>> callBack, Map<String, String> params);
    }
    public interface ExportPaperView extends BaseView{
        void onExportPaperSuccess(ExportPaperResEntity entity);
        void onExportPaperFailed(String message);
    }
    public interface DelUserPaperPresenter extends BasePresenter<DelUserPaperView>{
        void loadDelUserPaper(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface DelUserPaperApi extends BaseModel {
        /**
         * The payload is a String here too, matching onDelUserPaperSuccess below.
         */
        void requestDelUserPaper(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }
    public interface DelUserPaperView extends BaseView{
        void onDelUserPaperSuccess(String entity);
        void onDelUserPaperFailed(String message);
    }
    public interface GetPaperListFilterPresenter extends BasePresenter<GetPaperListFilterView>{
        void loadGetPaperListFilter(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPaperListFilterApi extends BaseModel {
        void requestGetPaperListFilter(ResponseCallback<BaseBean<GetPaperListFilterResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPaperListFilterView extends BaseView{
        void onGetPaperListFilterSuccess(GetPaperListFilterResEntity entity);
        void onGetPaperListFilterFailed(String message);
    }
    public interface GetPaperRealNoHandUrlPresenter extends BasePresenter<GetPaperRealNoHandUrlView>{
        void loadGetPaperRealNoHandUrl(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPaperRealNoHandUrlApi extends BaseModel {
        void requestGetPaperRealNoHandUrl(ResponseCallback<BaseBean<GetPaperRealNoHandUrlResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPaperRealNoHandUrlView extends BaseView{
        void onGetPaperRealNoHandUrlFailed(String message);
        void onGetPaperRealNoHandUrlSuccess(GetPaperRealNoHandUrlResEntity entity);
    }
    public interface GetSavePaperSubjectListPresenter extends BasePresenter<GetSavePaperSubjectListView>{
        void loadGetSavePaperSubjectList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetSavePaperSubjectListApi extends BaseModel {
        void requestGetSavePaperSubjectList(ResponseCallback<BaseBean<GetSavePaperSubjectListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetSavePaperSubjectListView extends BaseView{
        void onGetSavePaperSubjectListFailed(String message);
        void onGetSavePaperSubjectListSuccess(GetSavePaperSubjectListResEntity entity);
    }
    public interface GetUserPaperListPresenter extends BasePresenter<GetUserPaperListView>{
        void loadGetUserPaperList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetUserPaperListApi extends BaseModel {
        void requestGetUserPaperList(ResponseCallback<BaseBean<GetUserPaperListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetUserPaperListView extends BaseView{
        void onGetUserPaperListSuccess(GetUserPaperListResEntity entity);
        void onGetUserPaperListFailed(String message);
    }
    public interface SavePaperPresenter2 extends BasePresenter<SavePaperView>{
        void loadSavePaper(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface SavePaperApi extends BaseModel {
        void requestSavePaper(ResponseCallback<BaseBean<SavePaperResEntity>> callBack, Map<String, String> params);
    }
    public interface SavePaperView extends BaseView{
        void onSavePaperFailed(String message);
        void onSavePaperSuccess(SavePaperResEntity entity);
    }
    public interface GetPaperPicScanInfoPresenter2 extends BasePresenter<GetPaperPicScanInfoView>{
        void loadGetPaperPicScanInfo(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPaperPicScanInfoApi extends BaseModel {
        void requestGetPaperPicScanInfo(ResponseCallback<BaseBean<GetPaperPicScanInfoResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPaperPicScanInfoView extends BaseView{
        void onGetPaperPicScanInfoSuccess(GetPaperPicScanInfoResEntity entity);
        void onGetPaperPicScanInfoFailed(String message);
    }
    public interface GetOneCtPositionPresenter2 extends BasePresenter<GetOneCtPositionView>{
        void loadGetOneCtPosition(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetOneCtPositionApi extends BaseModel {
        void requestGetOneCtPosition(ResponseCallback<BaseBean<GetOneCtPositionResEntity>> callBack, Map<String, String> params);
    }
    public interface GetOneCtPositionView extends BaseView{
        void onGetOneCtPositionFailed(String message);
        void onGetOneCtPositionSuccess(GetOneCtPositionResEntity entity);
    }
    public interface GetBatchRealNoHandPicUrlPresenter extends BasePresenter<GetBatchRealNoHandPicUrlView>{
        void loadGetBatchRealNoHandPicUrl(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetBatchRealNoHandPicUrlApi extends BaseModel {
        void requestGetBatchRealNoHandPicUrl(ResponseCallback<BaseBean<GetBatchRealNoHandPicUrlResEntity>> callBack, Map<String, String> params);
    }
    public interface GetBatchRealNoHandPicUrlView extends BaseView{
        void onGetBatchRealNoHandPicUrlFailed(String message);
        void onGetBatchRealNoHandPicUrlSuccess(GetBatchRealNoHandPicUrlResEntity entity);
    }
    public interface GetPageScanInfoPresenter extends BasePresenter<GetPageScanInfoView>{
        void loadGetPageScanInfo(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPageScanInfoApi extends BaseModel {
        void requestGetPageScanInfo(ResponseCallback<BaseBean<GetPageScanInfoResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPageScanInfoView extends BaseView{
        void onGetPageScanInfoFailed(String message);
        void onGetPageScanInfoSuccess(GetPageScanInfoResEntity entity);
    }
    public interface GetHanZiDetailPresenter extends BasePresenter<GetHanZiDetailView>{
        void loadGetHanZiDetail(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetHanZiDetailApi extends BaseModel {
        void requestGetHanZiDetail(ResponseCallback<BaseBean<GetHanZiDetailResEntity>> callBack, Map<String, String> params);
    }
    public interface GetHanZiDetailView extends BaseView{
        void onGetHanZiDetailFailed(String message);
        void onGetHanZiDetailSuccess(GetHanZiDetailResEntity entity);
    }
    /**
     * This presenter is bound to ChineseWordListView, which is neither nested in this class nor
     * imported. It therefore resolves from the mvp package, and it does not follow the Get...View
     * naming used everywhere else here.
     */
    public interface GetChineseWordListPresenter2 extends BasePresenter<ChineseWordListView>{
        void loadGetChineseWordList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }

    // ---- members from StudentServiceContract.4.java ----
/**
 * 学生服务协议
 *
 */


//************************** 汉字词语列表 ****************************

    public interface ChineseWordListModel extends BaseModel {
        /**
         * The model's callback receives the whole BaseBean, while the view's success method
         * receives only the inner entity. The layer between them must extract the payload before
         * calling the view.
         */
        void requestChineseWordList(ResponseCallback<BaseBean<GetChineseWordListResEntity>> callback, Map<String, String> map);
    }

    public interface ChineseWordListView extends BaseView {
        void showChineseWordList(GetChineseWordListResEntity response);

        /**
         * Error callbacks receive only a message string. No code, exception or partial response
         * reaches the view, so the view cannot branch on the kind of failure.
         */
        void showChineseWordListError(String errorMsg);
    }

//************************** 新词本集合信息 ****************************

    public interface NewWordBookSetInfoPresenter extends BasePresenter<NewWordBookSetInfoView> {
        /**
         * Presenter methods take a Context and a showDialog flag, but model methods take neither.
         * Anything that needs a Context or shows a dialog therefore stays on the presenter side.
         * The map carries the request parameters. This contract fixes no keys, so caller and model
         * must agree on them. Each presenter is typed through BasePresenter with the view whose
         * callbacks it drives.
         */
        void loadGetNewWordBookSetInfo(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface NewWordBookSetInfoModel extends BaseModel {
        /**
         * This model uses a fetch prefix where the others use request. Implementors must declare
         * fetchNewWordBookSetInfo exactly.
         */
        void fetchNewWordBookSetInfo(ResponseCallback<BaseBean<GetNewWordBookSetInfoResEntity>> callback, Map<String, String> map);
    }

    public interface NewWordBookSetInfoView extends BaseView {
        void showNewWordBookSetInfo(GetNewWordBookSetInfoResEntity response);

        void showNewWordBookSetInfoError(String errorMsg);
    }

//************************** 保存新词本集合信息 ****************************

    public interface SaveNewWordBookSetInfoPresenter extends BasePresenter<SaveNewWordBookSetInfoView> {
        void loadSaveNewWordBookSetInfo(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface SaveNewWordBookSetInfoModel extends BaseModel {
        /**
         * Requests that return no structured data are typed BaseBean<String>. The matching view's
         * success method takes a String. The type argument here and the view's parameter type must
         * change together.
         */
        void requestSaveNewWordBookSetInfo(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SaveNewWordBookSetInfoView extends BaseView {
        /**
         * Receives the String payload of the model's BaseBean<String>.
         */
        void showSaveNewWordBookSetInfoSuccess(String response);

        void showSaveNewWordBookSetInfoError(String errorMsg);
    }

//************************** 删除新词本错词 ****************************

    public interface DelNewWordBookPresenter extends BasePresenter<DelNewWordBookView> {
        void loadDelNewWordBook(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DelNewWordBookModel extends BaseModel {
        void requestDelNewWordBook(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelNewWordBookView extends BaseView {
        void showDelNewWordBookSuccess(String response);

        void showDelNewWordBookError(String errorMsg);
    }

//************************** 获取新词本错词类型 ****************************

    public interface NewWordBookTypePresenter extends BasePresenter<NewWordBookTypeView> {
        void loadGetNewWordBookType(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface NewWordBookTypeModel extends BaseModel {
        void requestNewWordBookType(ResponseCallback<BaseBean<GetNewWordBookTypeResEntity>> callback, Map<String, String> map);
    }

    public interface NewWordBookTypeView extends BaseView {
        void showNewWordBookType(GetNewWordBookTypeResEntity response);

        void showNewWordBookTypeError(String errorMsg);
    }

//************************** 组词 ****************************

    public interface ZuCiPresenter extends BasePresenter<ZuCiView> {
        void loadGetZuCi(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface ZuCiModel extends BaseModel {
        void requestZuCi(ResponseCallback<BaseBean<GetZuCiResEntity>> callback, Map<String, String> map);
    }

    public interface ZuCiView extends BaseView {
        void showZuCi(GetZuCiResEntity response);

        void showZuCiError(String errorMsg);
    }

//************************** 获取新词本错词 ****************************

    public interface NewWordBookListPresenter extends BasePresenter<NewWordBookListView> {
        /**
         * The method is named loadMarkWrongWord, with the same parameters as
         * MarkWrongWordPresenter2.loadMarkWrongWord, yet its model fetches the new-word book list.
         * A class that implements both presenters ends up with one method satisfying both. Inside
         * it the list fetch and the mark request cannot be told apart.
         */
        void loadMarkWrongWord(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface NewWordBookListModel extends BaseModel {
        void requestNewWordBookList(ResponseCallback<BaseBean<GetNewWordBookListResEntity>> callback, Map<String, String> map);
    }

    public interface NewWordBookListView extends BaseView {
        void showNewWordBookList(GetNewWordBookListResEntity response);

        void showNewWordBookListError(String errorMsg);
    }

//************************** 标记错词 ****************************

    public interface MarkWrongWordPresenter2 extends BasePresenter<MarkWrongWordView> {
        /**
         * Same name and signature as NewWordBookListPresenter.loadMarkWrongWord. Keep the two
         * presenters in separate classes, or one body has to serve both the mark request and the
         * list fetch.
         */
        void loadMarkWrongWord(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface MarkWrongWordModel extends BaseModel {
        void requestMarkWrongWord(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface MarkWrongWordView extends BaseView {
        void showMarkWrongWordSuccess(String response);

        void showMarkWrongWordError(String errorMsg);
    }


//************************** 获取课文列表 ****************************

    public interface KeWenListPresenter extends BasePresenter<KeWenListView> {
        void loadGetKeWenList(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface KeWenListModel extends BaseModel {
        void requestKeWenList(ResponseCallback<BaseBean<GetKeWenListResEntity>> callback, Map<String, String> map);
    }

    public interface KeWenListView extends BaseView {

        void showKeWenList(GetKeWenListResEntity response);

        void showKeWenListError(String errorMsg);
    }

//************************** 保存课文上一次筛选条件 ****************************

    public interface SaveKeWenLastFilterPresenter extends BasePresenter<SaveKeWenLastFilterView> {
        /**
         * This is declared as loadGetKeWenFilter, taking a boolean named b. The signature is
         * identical to KeWenFilterPresenter.loadGetKeWenFilter. One class implementing both would
         * answer the save and the filter fetch with a single method. Callers reach the save by
         * this name, not by one matching the section.
         */
        void loadGetKeWenFilter(Context context, Map<String, String> map, boolean b);
    }

    public interface SaveKeWenLastFilterModel extends BaseModel {
        /**
         * Unlike the other save requests in this file, this save returns an entity rather than a
         * String. Its view's success callback takes SaveKeWenLastFilterResEntity to match.
         */
        void requestSaveKeWenLastFilter(ResponseCallback<BaseBean<SaveKeWenLastFilterResEntity>> callback, Map<String, String> map);

    }

    public interface SaveKeWenLastFilterView extends BaseView {
        /**
         * This view and KfUrlView name their callbacks on...Success and on...Failed instead of
         * show... and show...Error. Implementors must follow these names exactly.
         */
        void onSaveKeWenLastFilterSuccess(SaveKeWenLastFilterResEntity response);

        void onSaveKeWenLastFilterFailed(String errorMsg);
    }

//************************** 课文筛选 ****************************

    public interface KeWenFilterPresenter extends BasePresenter<KeWenFilterView> {
        void loadGetKeWenFilter(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface KeWenFilterModel extends BaseModel {
        void requestKeWenFilter(ResponseCallback<BaseBean<GetKeWenFilterResEntity>> callback, Map<String, String> map);
    }

    public interface KeWenFilterView extends BaseView {
        void showKeWenFilter(GetKeWenFilterResEntity response);

        void showKeWenFilterError(String errorMsg);
    }


//************************** 根据导出id获取pdf ****************************

    public interface PdfByExportIdPresenter extends BasePresenter<PdfByExportIdView> {
        void loadGetPdfByExportId(Context context, Map<String, String> map, boolean showDialog);
    }


    public interface PdfByExportIdModel extends BaseModel {
        void requestPdfByExportId(ResponseCallback<BaseBean<GetPdfByExportIdResEntity>> callback, Map<String, String> map);
    }

    public interface PdfByExportIdView extends BaseView {
        void showPdfByExportId(GetPdfByExportIdResEntity response);

        void showPdfByExportIdError(String errorMsg);
    }


//************************** 错题列表筛选 ****************************

    public interface CtListFilterPresenter extends BasePresenter<CtListFilterView> {
        void loadGetCtListFilter(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface CtListFilterModel extends BaseModel {
        void requestCtListFilter(ResponseCallback<BaseBean<GetCtListFilterResEntity>> callback, Map<String, String> map);
    }

    public interface CtListFilterView extends BaseView {
        void showCtListFilter(GetCtListFilterResEntity response);

        void showCtListFilterError(String errorMsg);
    }

    //************************** 错题列表 ****************************
    public interface CtListPresenter extends BasePresenter<CtListView> {
        void loadGetCtList(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface CtListModel extends BaseModel {
        /**
         * The wrong-question list arrives as GetWrongQuestionListResEntity, not as a type named
         * after Ct. CtListView.showCtList must take the same type.
         */
        void requestCtList(ResponseCallback<BaseBean<GetWrongQuestionListResEntity>> callback, Map<String, String> map);
    }

    public interface CtListView extends BaseView {
        /**
         * The parameter type must match the type argument of CtListModel's callback.
         */
        void showCtList(GetWrongQuestionListResEntity response);

        void showCtListError(String errorMsg);
    }

    //************************** 客服请求 ****************************
    public interface KfUrlPresenter extends BasePresenter<KfUrlView> {
        void loadGetKfUrl(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface KfUrlModel extends BaseModel {
        void requestKfUrl(ResponseCallback<BaseBean<GetKfUrlResEntity>> callback, Map<String, String> map);

    }

    public interface KfUrlView extends BaseView {
        /**
         * Uses the on...Success and on...Failed naming, like SaveKeWenLastFilterView, not the show
         * prefix used elsewhere.
         */
        void onGetKfUrlSuccess(GetKfUrlResEntity response);

        void onGetKfUrlFailed(String errorMsg);
    }

    //************************** 获取错题复习试卷记录 ****************************
    public interface CtReviewHistoryPresenter extends BasePresenter<CtReviewHistoryView> {
        void loadGetCtReviewHistory(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface CtReviewHistoryModel extends BaseModel {
        void requestCtReviewHistory(ResponseCallback<BaseBean<GetCtReviewHistoryResEntity>> callback, Map<String, String> map);
    }

    public interface CtReviewHistoryView extends BaseView {
        void showCtReviewHistory(GetCtReviewHistoryResEntity response);

        void showCtReviewHistoryError(String errorMsg);
    }

//************************** 删除单个错题复习试卷 ****************************

    public interface DelOneCtReviewPaperPresenter extends BasePresenter<DelOneCtReviewPaperView> {
        void loadDelOneCtReviewPaper(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DelOneCtReviewPaperModel extends BaseModel {
        void requestDelOneCtReviewPaper(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelOneCtReviewPaperView extends BaseView {
        void showDelOneCtReviewPaperSuccess(String response);

        void showDelOneCtReviewPaperError(String errorMsg);
    }

    //************************** 设置复习计划id ****************************
    public interface SetCalendarPlanIdPresenter2 extends BasePresenter<SetCalendarPlanIdView> {
        void loadSetCalendarPlanId(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface SetCalendarPlanIdModel extends BaseModel {
        void requestSetCalendarPlanId(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SetCalendarPlanIdView extends BaseView {
        void showSetCalendarPlanIdSuccess(String response);

        void showSetCalendarPlanIdError(String errorMsg);
    }

//************************** 获取错题复习计划列表 ****************************

    public interface CtCalendarPlanListPresenter extends BasePresenter<CtCalendarPlanListView> {
        void loadGetCtCalendarPlanList(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface CtCalendarPlanListModel extends BaseModel {
        void requestCtCalendarPlanList(ResponseCallback<BaseBean<GetCtCalendarPlanListResEntity>> callback, Map<String, String> map);
    }

    public interface CtCalendarPlanListView extends BaseView {
        void showCtCalendarPlanList(GetCtCalendarPlanListResEntity response);

        void showCtCalendarPlanListError(String errorMsg);
    }

//************************** 删除自定义词汇 ****************************

    public interface DelCustomWordPresenter extends BasePresenter<DelCustomWordView> {
        void loadDelCustomWord(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DelCustomWordModel extends BaseModel {
        void requestDelCustomWord(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelCustomWordView extends BaseView {
        void showDelCustomWordSuccess(String response);

        void showDelCustomWordError(String errorMsg);
    }

//************************** 检查是否开通默写vip ****************************

    public interface DictationCheckIsVipPresenter2 extends BasePresenter<DictationCheckIsVipView> {
        void loadDictationCheckIsVip(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DictationCheckIsVipModel extends BaseModel {
        /**
         * The VIP check returns a structured entity, so its success callback takes
         * DictationCheckIsVipResEntity rather than a String.
         */
        void requestDictationCheckIsVip(ResponseCallback<BaseBean<DictationCheckIsVipResEntity>> callback, Map<String, String> map);
    }

    public interface DictationCheckIsVipView extends BaseView {
        void showDictationCheckIsVip(DictationCheckIsVipResEntity response);

        void showDictationCheckIsVipError(String errorMsg);
    }

//************************** 获取自定义词汇列表 ****************************

    public interface CustomWordListPresenter extends BasePresenter<CustomWordListView> {
        void loadGetCustomWordList(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface CustomWordListModel extends BaseModel {
        void requestCustomWordList(ResponseCallback<BaseBean<GetCustomWordListResEntity>> callback, Map<String, String> map);
    }

    public interface CustomWordListView extends BaseView {
        void showCustomWordList(GetCustomWordListResEntity response);

        void showCustomWordListError(String errorMsg);
    }

//************************** 保存自定义词汇 ****************************

    public interface SaveCustomWordPresenter extends BasePresenter<SaveCustomWordView> {
        void loadSaveCustomWord(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface SaveCustomWordModel extends BaseModel {
        void requestSaveCustomWord(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SaveCustomWordView extends BaseView {
        void showSaveCustomWordSuccess(String response);

        void showSaveCustomWordError(String errorMsg);
    }

//************************** 文字转语音 ****************************

    public interface TextToVoicePresenter extends BasePresenter<TextToVoiceView> {
        void loadTextToVoice(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface TextToVoiceModel extends BaseModel {
        void requestTextToVoice(ResponseCallback<BaseBean<TextToVoiceResEntity>> callback, Map<String, String> map);
    }

    public interface TextToVoiceView extends BaseView {
        void showTextToVoice(TextToVoiceResEntity response);

        /**
         * Text-to-voice failures reach this method as a message only. Success carries
         * TextToVoiceResEntity.
         */
        void showTextToVoiceError(String errorMsg);
    }

//************************** 删除一个默写任务 ****************************

    public interface DelDictationTaskPresenter extends BasePresenter<DelDictationTaskView> {
        void loadDelDictationTask(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DelDictationTaskModel extends BaseModel {
        /**
         * Deleting a task returns BaseBean<String>. The view's success method receives that
         * String, whatever its content.
         */
        void requestDelDictationTask(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelDictationTaskView extends BaseView {
        void showDelDictationTaskSuccess(String response);

        void showDelDictationTaskError(String errorMsg);
    }

//************************** 设置默写结果图片 ****************************

    public interface SetDictationResultPicPresenter2 extends BasePresenter<SetDictationResultPicView> {
        void loadSetDictationResultPic(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface SetDictationResultPicModel extends BaseModel {
        void requestSetDictationResultPic(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SetDictationResultPicView extends BaseView {
        void showSetDictationResultPicSuccess(String response);

        void showSetDictationResultPicError(String errorMsg);
    }


//************************** 设置默写单项状态 ****************************

    public interface SetOneItemDictationStatusPresenter extends BasePresenter<SetOneItemDictationStatusView> {
        void loadSetOneItemDictationStatus(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface SetOneItemDictationStatusModel extends BaseModel {
        void requestSetOneItemDictationStatus(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SetOneItemDictationStatusView extends BaseView {
        void showSetOneItemDictationStatusSuccess(String response);

        void showSetOneItemDictationStatusError(String errorMsg);
    }

//************************** 获取默写集合信息 ****************************

    public interface DictationSetInfoPresenter extends BasePresenter<DictationSetInfoView> {
        void loadGetDictationSetInfo(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DictationSetInfoModel extends BaseModel {
        void requestDictationSetInfo(ResponseCallback<BaseBean<GetDictationSetInfoResEntity>> callback, Map<String, String> map);
    }

    public interface DictationSetInfoView extends BaseView {
        void showDictationSetInfo(GetDictationSetInfoResEntity response);

        void showDictationSetInfoError(String errorMsg);
    }

//************************** 上传语音文件转文字 ****************************

    public interface VoiceToTextByFilePresenter2 extends BasePresenter<VoiceToTextByFileView> {
        /**
         * The file-upload variant takes its request parts as okhttp3 RequestBody values keyed by
         * String, plus a file path. It has no showDialog flag. Callers must build every
         * RequestBody before calling, since the presenter receives bodies, not raw strings.
         */
        void loadVoiceToTextByFile(Context context, Map<String, RequestBody> map, String filepath);
    }

    public interface VoiceToTextByFileModel extends BaseModel {
        /**
         * The signature mirrors the presenter: the same RequestBody map and path. The presenter
         * can hand its arguments on without converting them.
         */
        public void requestVoiceToTextByFile(ResponseCallback<BaseBean<VoiceToTextResEntity>> callback, Map<String, RequestBody> map, String filepath);
    }

    public interface VoiceToTextByFileView extends BaseView {
        /**
         * Both voice-to-text flows deliver VoiceToTextResEntity: this file upload and
         * VoiceToTextPresenter2. A change to that entity affects both views.
         */
        public void showVoiceToTextByFile(VoiceToTextResEntity response);

        public void showVoiceToTextByFileError(String errorMsg);
    }

//************************** 获取默写任务信息 ****************************

    public interface DictationTaskInfoPresenter extends BasePresenter<DictationTaskInfoView> {
        void loadGetDictationTaskInfo(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DictationTaskInfoModel extends BaseModel {
        void requestDictationTaskInfo(ResponseCallback<BaseBean<GetDictationTaskInfoResEntity>> callback, Map<String, String> map);
    }

    public interface DictationTaskInfoView extends BaseView {
        public void showDictationTaskInfo(GetDictationTaskInfoResEntity response);

        public void showDictationTaskInfoError(String errorMsg);
    }

//************************** 获取古诗列表 ****************************

    public interface TangPoetryListPresenter extends BasePresenter<TangPoetryListView> {
        void loadGetTangPoetryList(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface TangPoetryListModel extends BaseModel {
        void requestTangPoetryList(ResponseCallback<BaseBean<GetTangPoetryListResEntity>> callback, Map<String, String> map);
    }

    public interface TangPoetryListView extends BaseView {
        public void showTangPoetryList(GetTangPoetryListResEntity response);

        public void showTangPoetryListError(String errorMsg);
    }

//************************** 获取默写任务首页列表 ****************************

    public interface DictationHomeTaskListPresenter extends BasePresenter<DictationHomeTaskListView> {
        void loadGetDictationHomeTaskList(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DictationHomeTaskListModel extends BaseModel {
        /**
         * The response type comes from the presenter package, unlike the other response types,
         * which come from entity. Moving the class means updating this file's import.
         */
        void requestDictationHomeTaskList(ResponseCallback<BaseBean<GetDictationHomeTaskListResEntity>> callback, Map<String, String> map);
    }

    public interface DictationHomeTaskListView extends BaseView {
        void showDictationHomeTaskList(GetDictationHomeTaskListResEntity response);

        void showDictationHomeTaskListError(String errorMsg);
    }


//************************** 创建默写任务 ****************************

    public interface CreateDictationTaskPresenter2 extends BasePresenter<CreateDictationTaskView> {
        void loadCreateDictationTask(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface CreateDictationTaskModel extends BaseModel {
        /**
         * Creating a task returns CreateDictationTaskResEntity, not a String as the other create,
         * save and set requests here do. The view therefore receives data back from creation.
         */
        void requestCreateDictationTask(ResponseCallback<BaseBean<CreateDictationTaskResEntity>> callback, Map<String, String> map);
    }

    public interface CreateDictationTaskView extends BaseView {

        /**
         * Takes the entity from CreateDictationTaskModel's callback. Changing that type means
         * changing this parameter too.
         */
        void showCreateDictationTask(CreateDictationTaskResEntity response);

        void showCreateDictationTaskError(String errorMsg);
    }

//************************** 删除默写自定义内容 ****************************

    public interface DelCustomContentPresenter extends BasePresenter<DelCustomContentView> {
        void loadDelCustomContent(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DelCustomContentModel extends BaseModel {
        void requestDelCustomContent(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelCustomContentView extends BaseView {
        void showDelCustomContentSuccess(String response);

        void showDelCustomContentError(String errorMsg);
    }


//************************** 保存默写自定义内容 ****************************

    public interface SetDictationCustomContentPresenter extends BasePresenter<SetDictationCustomContentView> {
        void loadSetDictationCustomContent(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface SetDictationCustomContentModel extends BaseModel {
        void requestSetDictationCustomContent(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SetDictationCustomContentView extends BaseView {
        void showSetDictationCustomContentSuccess(String response);

        void showSetDictationCustomContentError(String errorMsg);
    }

//************************** 获取默写自定义内容 ****************************

    public interface DictationCustomContentListPresenter extends BasePresenter<DictationCustomContentListView> {
        void loadGetDictationCustomContentList(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DictationCustomContentListModel extends BaseModel {
        void requestDictationCustomContentList(ResponseCallback<BaseBean<GetDictationCustomContentListResEntity>> callback, Map<String, String> map);
    }

    public interface DictationCustomContentListView extends BaseView {
        void showDictationCustomContentList(GetDictationCustomContentListResEntity response);

        void showDictationCustomContentListError(String errorMsg);
    }

//************************** 获取默写内容类型 ****************************

    public interface DictationContentTypePresenter extends BasePresenter<DictationContentTypeView> {
        void loadGetDictationContentType(Context context, Map<String, String> map, boolean showDialog);
    }


    public interface DictationContentTypeModel extends BaseModel {
        void requestDictationContentType(ResponseCallback<BaseBean<GetDictationContentTypeResEntity>> callback, Map<String, String> map);
    }

    public interface DictationContentTypeView extends BaseView {
        void showDictationContentType(GetDictationContentTypeResEntity response);

        void showDictationContentTypeError(String errorMsg);
    }

//************************** 语音转文字 ****************************

    public interface VoiceToTextPresenter2 extends BasePresenter<VoiceToTextView2> {
        void loadVoiceToText(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface VoiceToTextModel2 extends BaseModel {
        /**
         * Shares VoiceToTextResEntity with VoiceToTextByFileModel. Only the argument types differ:
         * plain string parameters here, RequestBody parts there.
         */
        void requestVoiceToText(ResponseCallback<BaseBean<VoiceToTextResEntity>> callback, Map<String, String> map);
    }

    public interface VoiceToTextView2 extends BaseView {
        void showVoiceToText(VoiceToTextResEntity response);

        void showVoiceToTextError(String errorMsg);
    }


//************************** 保存复习设置信息 ****************************

    public interface SaveReviewSetInfoPresenter extends BasePresenter<SaveReviewSetInfoView> {
        void loadSaveReviewSetInfo(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface SaveReviewSetInfoModel extends BaseModel {
        void requestSaveReviewSetInfo(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SaveReviewSetInfoView extends BaseView {
        void showSaveReviewSetInfoSuccess(String response);

        void showSaveReviewSetInfoError(String errorMsg);
    }

//************************** 获取复习设置信息 ****************************

    public interface ReviewSetInfoPresenter extends BasePresenter<ReviewSetInfoView> {
        void loadGetReviewSetInfo(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface ReviewSetInfoModel extends BaseModel {
        void requestReviewSetInfo(ResponseCallback<BaseBean<GetReviewSetInfoResEntity>> callback, Map<String, String> map);
    }

    public interface ReviewSetInfoView extends BaseView {
        /**
         * Reads back what SaveReviewSetInfoModel stores. The save returns a String, the read
         * returns GetReviewSetInfoResEntity.
         */
        void showReviewSetInfo(GetReviewSetInfoResEntity response);

        void showReviewSetInfoError(String errorMsg);
    }


//************************** 上传极光推送token ****************************

    public interface SetJPushTokenPresenter2 extends BasePresenter<SetJPushTokenView> {
        void loadSetJPushToken(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface SetJPushTokenModel extends BaseModel {
        void requestSetJPushToken(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SetJPushTokenView extends BaseView {
        void showSetJPushTokenSuccess(String response);

        void showSetJPushTokenError(String errorMsg);
    }


//************************** 从来源添加错题 ****************************

    public interface AddCtFromSourcePresenter extends BasePresenter<AddCtFromSourceView> {
        void loadAddCtFromSource(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface AddCtFromSourceModel extends BaseModel {
        void requestAddCtFromSource(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface AddCtFromSourceView extends BaseView {
        void showAddCtFromSourceSuccess(String response);

        void showAddCtFromSourceError(String errorMsg);
    }


//************************** 从来源删除错题 ****************************

    public interface DelCtFromSourcePresenter extends BasePresenter<DelCtFromSourceView> {
        void loadDelCtFromSource(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface DelCtFromSourceModel extends BaseModel {
        void requestDelCtFromSource(ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelCtFromSourceView extends BaseView {
        void showDelCtFromSourceSuccess(String response);

        void showDelCtFromSourceError(String errorMsg);
    }


//************************** 获取已保存的错题筛选参数 ****************************

    public interface GetSaveCtSelectParamsPresenter extends BasePresenter<GetSaveCtSelectParamsView> {
        void loadGetSaveCtSelectParams(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface GetSaveCtSelectParamsModel extends BaseModel {
        void requestGetSaveCtSelectParams(ResponseCallback<BaseBean<GetSaveCtSelectParamsResEntity>> callback, Map<String, String> map);
    }

    public interface GetSaveCtSelectParamsView extends BaseView {
        /**
         * The parameter type must match GetSaveCtSelectParamsModel's callback type argument.
         */
        void showGetSaveCtSelectParams(GetSaveCtSelectParamsResEntity response);

        void showGetSaveCtSelectParamsError(String errorMsg);
    }

//************************** 获取试卷筛选条件 ****************************

    public interface ThePaperFilterPresenter extends BasePresenter<ThePaperFilterView> {

        void loadGetThePaperFilter(Context context, Map<String, String> map, boolean showDialog);
    }

    public interface ThePaperFilterModel extends BaseModel {

        /**
         * The filter fetch returns GetThePaperFilterResEntity. It pairs with ThePaperFilterView,
         * whose success method must take that same type.
         */
        void requestThePaperFilter(ResponseCallback<BaseBean<GetThePaperFilterResEntity>> callback, Map<String, String> map);
    }

    public interface ThePaperFilterView extends BaseView {

        void showThePaperFilter(GetThePaperFilterResEntity response);

        void showThePaperFilterError(String errorMsg);
    }

//************************** 获取试卷详情 ****************************

    public interface ThePaperDetailPresenter extends BasePresenter<ErrorView> {
        /**
         * This presenter is bound to ErrorView, not to a view named after the paper detail. A
         * screen must implement ErrorView to receive showThePaperDetail. Renaming either interface
         * means updating this type argument as well.
         */
        void loadGetThePaperDetail(Context context, Map<String, String> map, boolean showDialog);

    }


    public interface ThePaperDetailModel extends BaseModel {
        void requestThePaperDetail(ResponseCallback<BaseBean<GetThePaperDetailResEntity>> callback, Map<String, String> map);

    }

    // ---- members from StudentServiceContract.5.java ----
// Nested contract interfaces that pair the presenter, model and view of each student service request.

    /**
     * 删除错题
     */
    public interface DelWrongQuestionPresenter extends BasePresenter<ApiContracts.DelWrongQuestionView>{

        /**
         * Each presenter's BasePresenter type argument fixes which view it can drive. A presenter
         * can only be attached to the view declared alongside it.
         */
        void loadDelWrongQuestion(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface DelWrongQuestionModel extends BaseModel {

        /**
         * The model hands back the whole BaseBean<String>, while the view receives only the
         * String. The presenter has to unwrap the payload before calling
         * onDelWrongQuestionSuccess.
         */
        void requestDelWrongQuestion(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface DelWrongQuestionView extends BaseView {

        /**
         * The success argument is the bare String payload rather than an entity, because the
         * model's response type is BaseBean<String>.
         */
        void onDelWrongQuestionSuccess(String resEntity);

        /**
         * Failure reaches the view only as a message string, with no error code, unlike the two
         * SMS and grade views further down.
         */
        void onDelWrongQuestionFailed(String errorMessage);
    }

    /**
     * 错题详情
     */
    public interface GetWrongQuestionDetailPresenter extends BasePresenter<ApiContracts.GetWrongQuestionDetailView>{

        void loadGetWrongQuestionDetail(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetWrongQuestionDetailModel extends BaseModel {

        /**
         * The callback comes first and params second in every model method, the reverse of the
         * presenter's context-then-params order.
         */
        void requestGetWrongQuestionDetail(ResponseCallback<BaseBean<GetWrongQuestionDetailResEntity>> callBack, Map<String, String> params);
    }

    public interface GetWrongQuestionDetailView extends BaseView {

        /**
         * Receives the entity unwrapped from BaseBean<GetWrongQuestionDetailResEntity>. Its type
         * must match the model's type argument.
         */
        void onGetWrongQuestionDetailSuccess(GetWrongQuestionDetailResEntity resEntity);

        void onGetWrongQuestionDetailFailed(String errorMessage);
    }

    /**
     * 错题列表
     */
    public interface GetWrongQuestionListPresenter extends BasePresenter<ApiContracts.GetWrongQuestionListView>{

        void loadGetWrongQuestionList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetWrongQuestionListModel extends BaseModel {

        void requestGetWrongQuestionList(ResponseCallback<BaseBean<GetWrongQuestionListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetWrongQuestionListView extends BaseView {

        void onGetWrongQuestionListSuccess(GetWrongQuestionListResEntity resEntity);

        void onGetWrongQuestionListFailed(String errorMessage);
    }

    /**
     * 保存错题
     */
    public interface SaveWrongQuestionPresenter extends BasePresenter<ApiContracts.SaveWrongQuestionView>{

        void loadSaveWrongQuestion(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface SaveWrongQuestionModel extends BaseModel {

        void requestSaveWrongQuestion(ResponseCallback<BaseBean<SaveWrongQuestionResEntity>> callBack, Map<String, String> params);
    }

    public interface SaveWrongQuestionView extends BaseView {

        void onSaveWrongQuestionSuccess(SaveWrongQuestionResEntity resEntity);

        void onSaveWrongQuestionFailed(String errorMessage);
    }

    /**
     * 获取错误原因列表
     */
    public interface GetErrorReasonListPresenter extends BasePresenter<ApiContracts.GetErrorReasonListView>{

        void loadGetErrorReasonList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetErrorReasonListModel extends BaseModel {

        void requestGetErrorReasonList(ResponseCallback<BaseBean<GetErrorReasonListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetErrorReasonListView extends BaseView {

        void onGetErrorReasonListSuccess(GetErrorReasonListResEntity resEntity);

        void onGetErrorReasonListFailed(String errorMessage);
    }

    /**
     * 删除科目
     */
    public interface DelNoteSubjectPresenter extends BasePresenter<ApiContracts.DelNoteSubjectView>{

        void loadDelNoteSubject(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface DelNoteSubjectModel extends BaseModel {

        /**
         * Like the other delete and create requests, this returns only a String payload. There is
         * no entity to read an id or other fields from.
         */
        void requestDelNoteSubject(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface DelNoteSubjectView extends BaseView {

        void onDelNoteSubjectSuccess(String resEntity);

        void onDelNoteSubjectFailed(String errorMessage);
    }

    /**
     * 新建科目
     */
    public interface CreateNoteSubjectPresenter extends BasePresenter<ApiContracts.CreateNoteSubjectView>{

        void loadCreateNoteSubject(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface CreateNoteSubjectModel extends BaseModel {

        /**
         * Creating a subject returns a String, not an entity. A caller needing the new subject's
         * data has to reload a list such as GetMyNoteSubjectList.
         */
        void requestCreateNoteSubject(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface CreateNoteSubjectView extends BaseView {

        void onCreateNoteSubjectSuccess(String resEntity);

        void onCreateNoteSubjectFailed(String errorMessage);
    }

    /**
     * 获取可选封面列表
     */
    public interface GetAllCoversPresenter extends BasePresenter<ApiContracts.GetAllCoversView>{

        void loadGetAllCovers(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetAllCoversModel extends BaseModel {

        void requestGetAllCovers(ResponseCallback<BaseBean<GetAllCoversResEntity>> callBack, Map<String, String> params);
    }

    public interface GetAllCoversView extends BaseView {

        void onGetAllCoversSuccess(GetAllCoversResEntity resEntity);

        void onGetAllCoversFailed(String errorMessage);
    }

    /**
     * 我的笔记本列表
     */
    public interface GetMyNoteSubjectListPresenter extends BasePresenter<ApiContracts.GetMyNoteSubjectListView>{

        void loadGetMyNoteSubjectList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetMyNoteSubjectListModel extends BaseModel {

        void requestGetMyNoteSubjectList(ResponseCallback<BaseBean<GetMyNoteSubjectListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetMyNoteSubjectListView extends BaseView {

        void onGetMyNoteSubjectListSuccess(GetMyNoteSubjectListResEntity resEntity);

        void onGetMyNoteSubjectListFailed(String errorMessage);
    }

    /**
     * 获取订单列表
     */
    public interface GetMyOrderListPresenter extends BasePresenter<ApiContracts.GetMyOrderListView>{

        void loadGetMyOrderList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetMyOrderListModel extends BaseModel {

        void requestGetMyOrderList(ResponseCallback<BaseBean<GetMyOrderListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetMyOrderListView extends BaseView {

        void onGetMyOrderListSuccess(GetMyOrderListResEntity resEntity);

        void onGetMyOrderListFailed(String errorMessage);
    }

    /**
     * 获取用户的学习历史记录
     */
    public interface GetStudyHistoryPresenter extends BasePresenter<ApiContracts.GetStudyHistoryView>{

        void loadGetStudyHistory(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetStudyHistoryModel extends BaseModel {

        void requestGetStudyHistory(ResponseCallback<BaseBean<GetStudyHistoryResEntity>> callBack, Map<String, String> params);
    }

    public interface GetStudyHistoryView extends BaseView {

        void onGetStudyHistorySuccess(GetStudyHistoryResEntity resEntity);

        void onGetStudyHistoryFailed(String errorMessage);
    }

    /**
     * 获取交易统计
     */
    public interface GetTxStatPresenter extends BasePresenter<ApiContracts.GetTxStatView>{

        void loadGetTxStat(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetTxStatModel extends BaseModel {

        void requestGetTxStat(ResponseCallback<BaseBean<GetTxStatResEntity>> callBack, Map<String, String> params);
    }

    public interface GetTxStatView extends BaseView {

        void onGetTxStatSuccess(GetTxStatResEntity resEntity);

        void onGetTxStatFailed(String errorMessage);
    }

    /**
     * 获取学习统计
     */
    public interface GetStudyStatPresenter2 extends BasePresenter<ApiContracts.GetStudyStatView>{

        /**
         * Presenter names ending in 2 still pair with views and models without the suffix, for
         * example GetStudyStatPresenter2 with GetStudyStatView.
         */
        void loadGetStudyStat(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetStudyStatModel extends BaseModel {

        void requestGetStudyStat(ResponseCallback<BaseBean<GetStudyStatResEntity>> callBack, Map<String, String> params);
    }

    public interface GetStudyStatView extends BaseView {

        void onGetStudyStatSuccess(GetStudyStatResEntity resEntity);

        void onGetStudyStatFailed(String errorMessage);
    }

    /**
     * 获取关于我们
     */
    public interface AboutUsPresenter2 extends BasePresenter<ApiContracts.AboutUsView>{

        void loadAboutUs(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface AboutUsModel extends BaseModel {

        void requestAboutUs(ResponseCallback<BaseBean<AboutUsResEntity>> callBack, Map<String, String> params);
    }

    public interface AboutUsView extends BaseView {

        void onAboutUsSuccess(AboutUsResEntity resEntity);

        void onAboutUsFailed(String errorMessage);
    }

    /**
     * 课程兑换
     */
    public interface ExchangeCoursePresenter2 extends BasePresenter<ApiContracts.ExchangeCourseView>{

        void loadExchangeCourse(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface ExchangeCourseModel extends BaseModel {

        void requestExchangeCourse(ResponseCallback<BaseBean<ExchangeCourseResEntity>> callBack, Map<String, String> params);
    }

    public interface ExchangeCourseView extends BaseView {

        void onExchangeCourseSuccess(ExchangeCourseResEntity resEntity);

        void onExchangeCourseFailed(String errorMessage);
    }


    /**
     * 获取单条公开课视频信息
     */
    public interface GetPublicVideoInfoPresenter extends BasePresenter<ApiContracts.GetPublicVideoInfoView>{

        void loadGetPublicVideoInfo(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetPublicVideoInfoModel extends BaseModel {

        void requestGetPublicVideoInfo(ResponseCallback<BaseBean<GetPublicVideoInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface GetPublicVideoInfoView extends BaseView {

        void onGetPublicVideoInfoSuccess(GetPublicVideoInfoResEntity resEntity);

        void onGetPublicVideoInfoFailed(String errorMessage);
    }

    /**
     * 公开课视频列表
     */
    public interface GetPublicVideoListPresenter2 extends BasePresenter<ApiContracts.GetPublicVideoListView>{

        void loadGetPublicVideoList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetPublicVideoListModel extends BaseModel {

        void requestGetPublicVideoList(ResponseCallback<BaseBean<GetPublicVideoListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetPublicVideoListView extends BaseView {

        void onGetPublicVideoListSuccess(GetPublicVideoListResEntity resEntity);

        void onGetPublicVideoListFailed(String errorMessage);
    }

    /**
     * 二次上传视频
     */
    public interface UploadVideoSecondPresenter2 extends BasePresenter<ApiContracts.UploadVideoSecondView>{

        void loadUploadVideoSecond(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface UploadVideoSecondModel extends BaseModel {

        /**
         * Returns BaseBean<String>, so the view's success callback gets only the text payload.
         */
        void requestUploadVideoSecond(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface UploadVideoSecondView extends BaseView {

        void onUploadVideoSecondSuccess(String resEntity);

        void onUploadVideoSecondFailed(String errorMessage);
    }

    /**
     * 修改密码
     */
    public interface ModifyPwdPresenter2 extends BasePresenter<ApiContracts.ModifyPwdView>{

        void loadModifyPwd(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface ModifyPwdModel extends BaseModel {

        void requestModifyPwd(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface ModifyPwdView extends BaseView {

        void onModifyPwdSuccess(String resEntity);

        void onModifyPwdFailed(String errorMessage);
    }

    /**
     * 修改手机号
     */
    public interface ChangePhoneNumberPresenter2 extends BasePresenter<ApiContracts.ChangePhoneNumberView>{

        void loadChangePhoneNumber(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface ChangePhoneNumberModel extends BaseModel {

        /**
         * Changing the phone number returns only a String payload.
         */
        void requestChangePhoneNumber(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface ChangePhoneNumberView extends BaseView {

        void onChangePhoneNumberSuccess(String resEntity);

        void onChangePhoneNumberFailed(String errorMessage);
    }

    /**
     * 添加意见反馈
     */
    public interface AddSuggestionPresenter2 extends BasePresenter<ApiContracts.AddSuggestionView>{

        void loadAddSuggestion(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface AddSuggestionModel extends BaseModel {

        void requestAddSuggestion(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface AddSuggestionView extends BaseView {

        void onAddSuggestionSuccess(String resEntity);

        void onAddSuggestionFailed(String errorMessage);
    }

    /**
     * 获取用户的课程列表
     */
    public interface GetMineCourseListPresenter2 extends BasePresenter<ApiContracts.GetMineCourseListView>{

        void loadGetMineCourseList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetMineCourseListModel extends BaseModel {

        void requestGetMineCourseList(ResponseCallback<BaseBean<GetMineCourseListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetMineCourseListView extends BaseView {

        void onGetMineCourseListSuccess(GetMineCourseListResEntity resEntity);

        void onGetMineCourseListFailed(String errorMessage);
    }

    /**
     * 获取支付宝充值参数
     */
    public interface GetAliReadyChargePresenter2 extends BasePresenter<ApiContracts.GetAliReadyChargeView>{

        void loadGetAliReadyCharge(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetAliReadyChargeModel extends BaseModel {

        /**
         * The Alipay charge parameters arrive as GetAliReadyChargeResEntity, unwrapped by the
         * presenter before onGetAliReadyChargeSuccess is called.
         */
        void requestGetAliReadyCharge(ResponseCallback<BaseBean<GetAliReadyChargeResEntity>> callBack, Map<String, String> params);
    }

    public interface GetAliReadyChargeView extends BaseView {

        void onGetAliReadyChargeSuccess(GetAliReadyChargeResEntity resEntity);

        void onGetAliReadyChargeFailed(String errorMessage);
    }

    /**
     * 获取课程支付信息
     */
    public interface GetCoursePayInfoPresenter extends BasePresenter<ApiContracts.GetCoursePayInfoView>{

        void loadGetCoursePayInfo(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetCoursePayInfoModel extends BaseModel {

        void requestGetCoursePayInfo(ResponseCallback<BaseBean<GetCoursePayInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface GetCoursePayInfoView extends BaseView {

        void onGetCoursePayInfoSuccess(GetCoursePayInfoResEntity resEntity);

        void onGetCoursePayInfoFailed(String errorMessage);
    }

    /**
     * 用户获取默认地址
     */
    public interface GetUserDefaultAddressPresenter extends BasePresenter<ApiContracts.GetUserDefaultAddressView>{

        void loadGetUserDefaultAddress(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetUserDefaultAddressModel extends BaseModel {

        /**
         * The default address and the full address list are separate requests with separate
         * entities. Updating one on screen does not update the other.
         */
        void requestGetUserDefaultAddress(ResponseCallback<BaseBean<GetUserDefaultAddressResEntity>> callBack, Map<String, String> params);
    }

    public interface GetUserDefaultAddressView extends BaseView {

        void onGetUserDefaultAddressSuccess(GetUserDefaultAddressResEntity resEntity);

        void onGetUserDefaultAddressFailed(String errorMessage);
    }

    /**
     * 用户删除地址
     */
    public interface DelUserAddressPresenter extends BasePresenter<ApiContracts.DelUserAddressView>{

        void loadDelUserAddress(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface DelUserAddressModel extends BaseModel {

        /**
         * Deleting an address returns only a String, so the address list has to be refetched
         * through GetUserAllAddress to reflect the change.
         */
        void requestDelUserAddress(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface DelUserAddressView extends BaseView {

        void onDelUserAddressSuccess(String resEntity);

        void onDelUserAddressFailed(String errorMessage);
    }

    /**
     * 用户获取所有地址
     */
    public interface GetUserAllAddressPresenter extends BasePresenter<ApiContracts.GetUserAllAddressView>{

        void loadGetUserAllAddress(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetUserAllAddressModel extends BaseModel {

        void requestGetUserAllAddress(ResponseCallback<BaseBean<GetUserAllAddressResEntity>> callBack, Map<String, String> params);
    }

    public interface GetUserAllAddressView extends BaseView {

        void onGetUserAllAddressSuccess(GetUserAllAddressResEntity resEntity);

        void onGetUserAllAddressFailed(String errorMessage);
    }

    /**
     * 用户添加、修改地址
     */
    public interface SetUserAddressPresenter extends BasePresenter<ApiContracts.SetUserAddressView>{

        void loadSetUserAddress(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface SetUserAddressModel extends BaseModel {

        /**
         * This one request covers both adding and modifying an address, and the success payload is
         * a SetUserAddressResEntity rather than a String.
         */
        void requestSetUserAddress(ResponseCallback<BaseBean<SetUserAddressResEntity>> callBack, Map<String, String> params);
    }

    public interface SetUserAddressView extends BaseView {

        void onSetUserAddressSuccess(SetUserAddressResEntity resEntity);

        void onSetUserAddressFailed(String errorMessage);
    }

    /**
     * 发送考试答案
     */
    public interface SendExamAnswerPresenter extends BasePresenter<ApiContracts.SendExamAnswerView>{

        void loadSendExamAnswer(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface SendExamAnswerModel extends BaseModel {

        /**
         * The payload type is SysInitInfoEntity, and onSendExamAnswerSuccess takes the same type.
         * Changing one without the other breaks the presenter that connects them.
         */
        void requestSendExamAnswer(ResponseCallback<BaseBean<SysInitInfoEntity>> callBack, Map<String, String> params);
    }

    public interface SendExamAnswerView extends BaseView {

        void onSendExamAnswerSuccess(SysInitInfoEntity resEntity);

        void onSendExamAnswerFailed(String errorMessage);
    }

    /**
     * 获取省市区数据
     */
    public interface GetAreaDataPresenter extends BasePresenter<ApiContracts.GetAreaDataView>{

        void loadGetAreaData(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetAreaDataModel extends BaseModel {

        void requestGetAreaData(ResponseCallback<BaseBean<GetAreaDataResEntity>> callBack, Map<String, String> params);
    }

    public interface GetAreaDataView extends BaseView {

        void onGetAreaDataSuccess(GetAreaDataResEntity resEntity);

        void onGetAreaDataFailed(String errorMessage);
    }

    /**
     * 获取用户信息
     */
    public interface GetUserInfoPresenter2 extends BasePresenter<ApiContracts.GetUserInfoView>{

        void loadGetUserInfo(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetUserInfoModel extends BaseModel {

        void requestGetUserInfo(ResponseCallback<BaseBean<GetUserInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface GetUserInfoView extends BaseView {

        void onGetUserInfoSuccess(GetUserInfoResEntity resEntity);

        void onGetUserInfoFailed(String errorMessage);
    }

    /**
     * 获取课程课时的详情
     */
    public interface GetCourseContentInfoPresenter2 extends BasePresenter<ApiContracts.GetCourseContentInfoView>{

        void loadGetCourseContentInfo(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetCourseContentInfoModel extends BaseModel {

        /**
         * Lesson detail comes from a separate request from the course detail in
         * requestGetCourseDetail, each with its own entity type.
         */
        void requestGetCourseContentInfo(ResponseCallback<BaseBean<GetCourseContentInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface GetCourseContentInfoView extends BaseView {

        void onGetCourseContentInfoSuccess(GetCourseContentInfoResEntity resEntity);

        void onGetCourseContentInfoFailed(String errorMessage);
    }

    /**
     * 课程，选课列表
     */
    public interface GetAllCourseListPresenter2 extends BasePresenter<ApiContracts.GetAllCourseListView>{

        void loadGetAllCourseList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetAllCourseListModel extends BaseModel {

        void requestGetAllCourseList(ResponseCallback<BaseBean<GetAllCourseListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetAllCourseListView extends BaseView {

        void onGetAllCourseListSuccess(GetAllCourseListResEntity resEntity);

        void onGetAllCourseListFailed(String errorMessage);
    }

    /**
     * 获取某课程的所有章节课时信息
     */
    public interface GetCourseChapterListPresenter2 extends BasePresenter<ApiContracts.GetCourseChapterListView>{

        void loadGetCourseChapterList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetCourseChapterListModel extends BaseModel {

        /**
         * Returns every chapter and lesson of one course in a single
         * GetCourseChapterListResEntity.
         */
        void requestGetCourseChapterList(ResponseCallback<BaseBean<GetCourseChapterListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetCourseChapterListView extends BaseView {

        void onGetCourseChapterListSuccess(GetCourseChapterListResEntity resEntity);

        void onGetCourseChapterListFailed(String errorMessage);
    }

    /**
     * 获取课程的详细信息
     */
    public interface GetCourseDetailPresenter2 extends BasePresenter<ApiContracts.GetCourseDetailView>{

        void loadGetCourseDetail(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetCourseDetailModel extends BaseModel {

        void requestGetCourseDetail(ResponseCallback<BaseBean<GetCourseDetailResEntity>> callBack, Map<String, String> params);
    }

    public interface GetCourseDetailView extends BaseView {

        void onGetCourseDetailSuccess(GetCourseDetailResEntity resEntity);

        void onGetCourseDetailFailed(String errorMessage);
    }

    /**
     * 首页信息
     */
    public interface GetHomeDataPresenter extends BasePresenter<ApiContracts.GetHomeDataView>{

        void loadGetHomeData(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetHomeDataModel extends BaseModel {

        void requestGetHomeData(ResponseCallback<BaseBean<GetHomeDataResEntity>> callBack, Map<String, String> params);
    }

    public interface GetHomeDataView extends BaseView {

        void onGetHomeDataSuccess(GetHomeDataResEntity resEntity);

        void onGetHomeDataFailed(String errorMessage);
    }

    /**
     * 获取科目列表
     */
    public interface GetSubjectListPresenter2 extends BasePresenter<ApiContracts.GetSubjectListView>{

        void loadGetSubjectList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetSubjectListModel extends BaseModel {

        void requestGetSubjectList(ResponseCallback<BaseBean<GetSubjectListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetSubjectListView extends BaseView {

        void onGetSubjectListSuccess(GetSubjectListResEntity resEntity);

        void onGetSubjectListFailed(String errorMessage);
    }

    /**
     * 手机号注册
     */
    public interface PhoneNumberRegNewPresenter2 extends BasePresenter<ApiContracts.PhoneNumberRegNewView>{

        /**
         * Unlike the presenters above, this one and the sign-in and registration presenters after
         * it take no isUiRefresh flag. Moving a request between the two groups changes the call
         * shape as well as the callback types.
         */
        void loadPhoneNumberRegNew(Context context, Map<String, String> params);
    }

    public interface PhoneNumberRegNewModel extends BaseModel {

        /**
         * Registration returns only a String and no LoginResEntity, so a login request is still
         * needed to obtain login data.
         */
        void requestPhoneNumberRegNew(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface PhoneNumberRegNewView extends BaseView {

        void onPhoneNumberRegNewSuccess(String resEntity);

        void onPhoneNumberRegNewFailed(String errorMessage);
    }

    /**
     * 重置密码
     */
    public interface ResetPwdPresenter2 extends BasePresenter<ApiContracts.ResetPwdView>{

        void loadResetPwd(Context context, Map<String, String> params);
    }

    public interface ResetPwdModel extends BaseModel {

        /**
         * Resetting the password returns only a String, and the presenter takes no isUiRefresh
         * flag.
         */
        void requestResetPwd(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface ResetPwdView extends BaseView {

        void onResetPwdSuccess(String resEntity);

        void onResetPwdFailed(String errorMessage);
    }

    /**
     * 验证短信验证码
     */
    public interface CheckSmsCodeIsCorrectPresenter2 extends BasePresenter<ApiContracts.CheckSmsCodeIsCorrectView>{

        void loadCheckSmsCodeIsCorrect(Context context, Map<String, String> params);
    }

    public interface CheckSmsCodeIsCorrectModel extends BaseModel {

        /**
         * Checking the SMS code yields only a String payload. Success or failure is reported
         * through the two view callbacks, not through a flag in an entity.
         */
        void requestCheckSmsCodeIsCorrect(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface CheckSmsCodeIsCorrectView extends BaseView {

        void onCheckSmsCodeIsCorrectSuccess(String resEntity);

        void onCheckSmsCodeIsCorrectFailed(String errorMessage);
    }

    /**
     * 密码登录
     */
    public interface PwdLoginPresenter2 extends BasePresenter<ApiContracts.PwdLoginView>{

        void loadPwdLogin(Context context, Map<String, String> params);
    }

    public interface PwdLoginModel extends BaseModel {

        /**
         * Password login and SMS-code login both deliver LoginResEntity. A change to that entity
         * affects both login flows.
         */
        void requestPwdLogin(ResponseCallback<BaseBean<LoginResEntity>> callBack, Map<String, String> params);
    }

    public interface PwdLoginView extends BaseView {

        void onPwdLoginSuccess(LoginResEntity resEntity);

        void onPwdLoginFailed(String errorMessage);
    }

    /**
     * 提交个人信息
     */
    public interface SetUserInfoPresenter extends BasePresenter<ApiContracts.SetUserInfoView>{

        void loadSetUserInfo(Context context, Map<String, String> params);
    }

    public interface SetUserInfoModel extends BaseModel {

        /**
         * Submitting user info returns a SetUserInfoResEntity, unlike the password and phone
         * changes, which return only a String.
         */
        void requestSetUserInfo(ResponseCallback<BaseBean<SetUserInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface SetUserInfoView extends BaseView {

        void onSetUserInfoSuccess(SetUserInfoResEntity resEntity);

        void onSetUserInfoFailed(String errorMessage);
    }

    /**
     * 获取年级及完善信息
     */
    public interface GetGradeAndEditionForFinishPresenter extends BasePresenter<ApiContracts.GetGradeAndEditionForFinishView>{

        void loadGetGradeAndEditionForFinish(Context context, Map<String, String> params);
    }

    public interface GetGradeAndEditionForFinishModel extends BaseModel {

        /**
         * The presenter takes no isUiRefresh flag, and its view's failure callback also receives
         * the errorCode.
         */
        void requestGetGradeAndEditionForFinish(ResponseCallback<BaseBean<GetGradeAndEditionForFinishResEntity>> callBack, Map<String, String> params);
    }

    public interface GetGradeAndEditionForFinishView extends BaseView {

        void onGetGradeAndEditionForFinishSuccess(GetGradeAndEditionForFinishResEntity resEntity);

        /**
         * Only this callback and onGetSmsCodeFailed pass an int errorCode along with the message.
         * Every other view gets only the text, so any handling that branches on a server code has
         * to go through these two views.
         */
        void onGetGradeAndEditionForFinishFailed(int errorCode, String errorMessage);
    }

    /**
     * 获取验证码
     */
    public interface GetSmsCodePresenter2 extends BasePresenter<ApiContracts.GetSmsCodeView>{

        void loadGetSmsCode(Context context, Map<String, String> params);
    }

    public interface GetSmsCodeModel extends BaseModel {

        /**
         * Requesting an SMS code returns a String payload. Its failure path is one of the two that
         * also report an errorCode.
         */
        void requestGetSmsCode(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface GetSmsCodeView extends BaseView {

        void onGetSmsCodeSuccess(String resEntity);

        /**
         * Carries an errorCode as well as the message, matching
         * onGetGradeAndEditionForFinishFailed and no other failure callback in this contract.
         */
        void onGetSmsCodeFailed(int errorCode, String errorMessage);
    }

    /**
     * 短信验证码登录
     */
    public interface SmsCodeLoginPresenter extends BasePresenter<ApiContracts.SmsCodeLoginView>{

        void loadSmsCodeLogin(Context context, Map<String, String> params);
    }

    public interface SmsCodeLoginModel extends BaseModel {

        /**
         * Shares LoginResEntity with requestPwdLogin, so both login paths stay parseable only
         * while that entity fits both responses.
         */
        void requestSmsCodeLogin(ResponseCallback<BaseBean<LoginResEntity>> callBack, Map<String, String> params);
    }

    public interface SmsCodeLoginView extends BaseView {

        void onSmsCodeLoginSuccess(LoginResEntity resEntity);

        void onSmsCodeLoginFailed(String errorMessage);
    }

    /**
     * The view of AddVideoDoubtPresenter: one success and one failure callback, both with a
     * String.
     */
    public interface AddVideoDoubtView extends BaseView{

        void onAddVideoDoubtSuccess(String resEntity);

        void onAddVideoDoubtFailed(String errorMessage);
    }
}
