package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AppFeedbackEntity;
import com.jalsafen.studentapp.entity.BrowseCoursewareDataEntity;
import com.jalsafen.studentapp.entity.CheckCanCreateTaskResEntity;
import com.jalsafen.studentapp.entity.GetCourseAnKiListResEntity;
import com.jalsafen.studentapp.entity.GetCourseH5VodLinkResEntity;
import com.jalsafen.studentapp.entity.GetCourseMaterialsResEntity;
import com.jalsafen.studentapp.entity.GetCoursePageChapterListResEntity;
import com.jalsafen.studentapp.entity.GetCoursePageDetailResEntity;
import com.jalsafen.studentapp.entity.GetCourseReviewListResEntity;
import com.jalsafen.studentapp.entity.GetDiDiIndexDataResEntity;
import com.jalsafen.studentapp.entity.GetIndexOnlineTeacherRollListResEntity;
import com.jalsafen.studentapp.entity.GetLiveHistoryResEntity;
import com.jalsafen.studentapp.entity.GetMyCardListResEntity;
import com.jalsafen.studentapp.entity.GetNewDayLivesResEntity;
import com.jalsafen.studentapp.entity.GetPersonalHomeworkDetailResEntity;
import com.jalsafen.studentapp.entity.GetPersonalPlanDetailResEntity;
import com.jalsafen.studentapp.entity.GetPersonalPlanListResEntity;
import com.jalsafen.studentapp.entity.GetRtcReviewPlanListResEntity;
import com.jalsafen.studentapp.entity.GetSmallClassListResEntity;
import com.jalsafen.studentapp.entity.GetStudyTaskListResEntity;
import com.jalsafen.studentapp.entity.GetSwWhiteBoardTokenResEntity;
import com.jalsafen.studentapp.entity.GetVolcDidiJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetVolcFzJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetVolcO2OJoinRoomResEntity;
import com.jalsafen.studentapp.entity.JoinVolcRtcRoomResEntity;
import com.jalsafen.studentapp.entity.RtcPublicDocEntity;
import com.jalsafen.studentapp.entity.RtcRoomEntity;
import com.jalsafen.studentapp.entity.SmallClassJoinRoomResEntity;
import com.jalsafen.studentapp.entity.SmallClassRotationStateEntity;
import com.jalsafen.studentapp.entity.SubmitAppFeedBackResEntity;
import com.jalsafen.studentapp.entity.SubmitUploadFileResEntity;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;

import java.util.List;
import java.util.Map;

import subscriber.ResponseSubscriber;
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
import com.jalsafen.studentapp.entity.GetEnAfterCourseOneTaskResEntity;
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
import com.jalsafen.studentapp.entity.AddTiKuBasketResEntity;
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
import com.jalsafen.studentapp.entity.AddUserCtTagResEntity;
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
import com.jalsafen.studentapp.entity.GetChineseWordListResEntity;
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
 * 接口契约 - 定义各接口的 Presenter / Model / View
 */
public class ApiContracts {

    /**
     * Every feature in this file is a triple: a Presenter typed to its View, a Model that performs
     * the request, and a View with one success and one error callback. In every pair the type
     * inside the Model's BaseBean<T> equals the argument type of the View's success method. For
     * example, getRtcRoomList yields BaseBean<List<RtcRoomEntity>> and showRtcRoomList takes
     * List<RtcRoomEntity>. Change both together or the presenter can no longer pass the payload on
     * unchanged.
     */
    public interface MyCardListPresenter extends BasePresenter<MyCardListView> {
        /**
         * Load methods return void, so the outcome reaches the screen only through the View
         * callbacks. Params are a String to String map, so numeric ids or flags must be turned
         * into strings before they go in. isShowLoading lets the same request run with or without
         * a loading indicator.
         */
        void loadGetMyCardList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Same contract as the models further down: a void return, with the result delivered through
     * the subscriber wrapped in BaseBean.
     */
    public interface MyCardListModel extends BaseModel {
        /**
         * Model methods also return void and report only through the ResponseSubscriber. A model
         * gets no Context, so anything that depends on one has to be resolved in the presenter
         * before the call.
         */
        void getMyCardList(ResponseSubscriber<BaseBean<GetMyCardListResEntity>> responseSubscriber, Map<String, String> params);
    }

    // ==================== Presenter 接口 ====================

    public interface CheckNewCardSetPresenter extends BasePresenter<CheckNewCardSetView> {
        /**
         * The check result is a bare String, delivered through showCheckSuccess.
         */
        void loadCheckNewCardSet(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ClearAnkiStudyLogPresenter extends BasePresenter<ClearAnkiStudyLogView> {
        void loadClearAnkiStudyLog(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface DiDiIndexDataPresenter extends BasePresenter<DiDiIndexDataView> {
        void loadGetDiDiIndexData(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface IndexOnlineTeacherRollListPresenter extends BasePresenter<IndexOnlineTeacherRollListView> {
        void loadGetIndexOnlineTeacherRollList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CheckCanCreateTaskPresenter extends BasePresenter<CheckCanCreateTaskView> {
        void loadCheckCanCreateTask(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CancelDiDiTaskPresenter extends BasePresenter<CancelDiDiTaskView> {
        void loadCancelDiDiTask(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SetDiDiTaskIsFinishPresenter extends BasePresenter<SetDiDiTaskIsFinishView> {
        void loadSetDiDiTaskIsFinish(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface RtcRoomListPresenter extends BasePresenter<RtcRoomListView> {
        void loadGetRtcRoomList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface JoinVolcRtcRoomPresenter extends BasePresenter<JoinVolcRtcRoomView> {
        void loadJoinVolcRtcRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface UserPublicDocPresenter extends BasePresenter<UserPublicDocView> {
        void loadGetUserPublicDoc(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface RtcReviewPlanListPresenter extends BasePresenter<RtcReviewPlanListView> {
        void loadGetRtcReviewPlanList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CoursewareDetailPresenter extends BasePresenter<CoursewareDetailView> {
        void loadGetCoursewareDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VolcDidiJoinRoomPresenter extends BasePresenter<VolcDidiJoinRoomView> {
        void loadGetVolcDidiJoinRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface BrowseCoursewarePresenter extends BasePresenter<BrowseCoursewareView> {
        void loadBrowseCourseware(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface StopDidiRecordPresenter extends BasePresenter<StopDidiRecordView> {
        void loadStopDidiRecord(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SubmitAppFeedbackPresenter extends BasePresenter<SubmitAppFeedbackView> {
        void loadSubmitAppFeedBack(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface AppFeedbackListPresenter extends BasePresenter<AppFeedbackListView> {
        void loadGetAppFeedbackList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface AppFeedbackDetailPresenter extends BasePresenter<AppFeedbackDetailView> {
        void loadGetAppFeedbackDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VolcFzJoinRoomPresenter extends BasePresenter<VolcFzJoinRoomView> {
        void loadGetVolcFzJoinRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface StopFzRecordPresenter extends BasePresenter<StopFzRecordView> {
        void loadStopFzRecord(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseMaterialsPresenter extends BasePresenter<CourseMaterialsView> {
        void loadGetCourseMaterials(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseAnKiListPresenter extends BasePresenter<CourseAnKiListView> {
        void loadGetCourseAnKiList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseReviewListPresenter extends BasePresenter<CourseReviewListView> {
        void loadGetCourseReviewList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CoursePageDetailPresenter extends BasePresenter<CoursePageDetailView> {
        void loadGetCoursePageDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CoursePageChapterListPresenter extends BasePresenter<CoursePageChapterListView> {
        void loadGetCoursePageChapterList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseH5VodLinkPresenter extends BasePresenter<CourseH5VodLinkView> {
        void loadGetCourseH5VodLinkList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SwWhiteBoardTokenPresenter extends BasePresenter<SwWhiteBoardTokenView> {
        void loadGetSwWhiteBoardToken(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VolcO2OJoinRoomPresenter extends BasePresenter<VolcO2OJoinRoomView> {
        void loadGetVolcO2OJoinRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface StopO2ORecordPresenter extends BasePresenter<StopO2ORecordView> {
        void loadStopO2ORecord(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface LiveHistoryPresenter extends BasePresenter<LiveHistoryView> {
        void loadGetLiveHistory(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NewDayLivesPresenter extends BasePresenter<NewDayLivesView> {
        void loadGetNewDayLives(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface StudyTaskListPresenter extends BasePresenter<StudyTaskListView> {
        void loadGetStudyTaskList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Finishing and starting personalized study are separate presenters with separate Views. A
     * screen that does both has to implement both Views, and their callback names do not collide.
     */
    public interface PersonalizedStudyFinishPresenter extends BasePresenter<PersonalizedStudyFinishView> {
        void loadSetPersonalizedStudyFinish(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PersonalizedStudyStartPresenter extends BasePresenter<PersonalizedStudyStartView> {
        void loadSetPersonalizedStudyStart(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PersonalHomeworkDetailPresenter extends BasePresenter<PersonalHomeworkDetailView> {
        void loadGetPersonalHomeworkDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * The submit result comes back as a bare String through showSubmitSuccess.
     */
    public interface SubmitPersonalHomeworkPresenter extends BasePresenter<SubmitPersonalHomeworkView> {
        void loadSubmitPersonalHomework(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PersonalPlanListPresenter extends BasePresenter<PersonalPlanListView> {
        void loadGetPersonalPlanList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PersonalPlanDetailPresenter extends BasePresenter<PersonalPlanDetailView> {
        void loadGetPersonalPlanDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Only string parameters reach this presenter, the same as for every other load method in this
     * file.
     */
    public interface SubmitUploadFilePresenter extends BasePresenter<SubmitUploadFileView> {
        void loadSubmitUploadFile(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SmallClassListPresenter extends BasePresenter<SmallClassListView> {
        void loadGetSmallClassList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SmallClassJoinRoomPresenter extends BasePresenter<SmallClassJoinRoomView> {
        void loadGetSmallClassJoinRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Unlike every other presenter here, this one drives three requests against a single View.
     * Each load method has its own success callback: state, leave and rotation request. Failures
     * of all three share one error callback.
     */
    public interface SmallClassRotationPresenter extends BasePresenter<SmallClassRotationView> {
        /**
         * A successful result shows up in showRotationState.
         */
        void loadGetRotationState(Context context, Map<String, String> params, boolean isShowLoading);
        /**
         * A successful result shows up in showLeaveRoom, carrying the same entity type as a state
         * query.
         */
        void loadLeaveRoom(Context context, Map<String, String> params, boolean isShowLoading);
        /**
         * A successful result shows up in showRequestRotation. The View has no separate error
         * method for this call.
         */
        void loadRequestRotation(Context context, Map<String, String> params, boolean isShowLoading);
    }

    // ==================== Model / View 接口 ====================
    public interface CheckNewCardSetModel extends BaseModel {
        /**
         * A BaseBean<String> payload marks an action call whose result is a bare string rather
         * than an entity, and the View's success callback takes a String to match. The same holds
         * for ClearAnkiStudyLog, CancelDiDiTask, SetDiDiTaskIsFinish, the three stop-record calls,
         * the personalized study start and finish calls, and SubmitPersonalHomework.
         */
        void checkNewCardSet(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    /**
     * The success and error method names differ from those of every other View in this file. One
     * screen can implement several Views and still get separate callbacks. If two interfaces
     * declared the same name and parameter list, they would collapse into a single method in the
     * implementing class.
     */
    public interface CheckNewCardSetView extends BaseView {
        void showCheckSuccess(String data);
        void showCheckNewCardSetError(String msg);
    }

    public interface ClearAnkiStudyLogModel extends BaseModel {
        void clearAnkiStudyLog(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface ClearAnkiStudyLogView extends BaseView {
        void showClearSuccess(String data);
        void showClearAnkiStudyLogError(String msg);
    }

    public interface DiDiIndexDataModel extends BaseModel {
        void getDiDiIndexData(ResponseSubscriber<BaseBean<GetDiDiIndexDataResEntity>> subscriber, Map<String, String> params);
    }
    public interface DiDiIndexDataView extends BaseView {
        void showDiDiIndexData(GetDiDiIndexDataResEntity data);
        void showDiDiIndexDataError(String msg);
    }

    public interface IndexOnlineTeacherRollListModel extends BaseModel {
        void getIndexOnlineTeacherRollList(ResponseSubscriber<BaseBean<GetIndexOnlineTeacherRollListResEntity>> subscriber, Map<String, String> params);
    }
    public interface IndexOnlineTeacherRollListView extends BaseView {
        void showIndexOnlineTeacherRollList(GetIndexOnlineTeacherRollListResEntity data);
        void showIndexOnlineTeacherRollListError(String msg);
    }

    public interface CheckCanCreateTaskModel extends BaseModel {
        void checkCanCreateTask(ResponseSubscriber<BaseBean<CheckCanCreateTaskResEntity>> subscriber, Map<String, String> params);
    }
    public interface CheckCanCreateTaskView extends BaseView {
        void showCheckCanCreateTask(CheckCanCreateTaskResEntity data);
        void showCheckCanCreateTaskError(String msg);
    }

    public interface CancelDiDiTaskModel extends BaseModel {
        void cancelDiDiTask(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface CancelDiDiTaskView extends BaseView {
        void showCancelSuccess(String data);
        void showCancelDiDiTaskError(String msg);
    }

    public interface SetDiDiTaskIsFinishModel extends BaseModel {
        void setDiDiTaskIsFinish(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface SetDiDiTaskIsFinishView extends BaseView {
        void showFinishSuccess(String data);
        void showSetDiDiTaskIsFinishError(String msg);
    }

    /**
     * RtcRoomList, UserPublicDoc and AppFeedbackList carry a bare List rather than a response
     * entity. No wrapper entity sits between the response and the View, so the View method
     * receives the list itself, including an empty one.
     */
    public interface RtcRoomListModel extends BaseModel {
        void getRtcRoomList(ResponseSubscriber<BaseBean<List<RtcRoomEntity>>> subscriber, Map<String, String> params);
    }
    public interface RtcRoomListView extends BaseView {
        void showRtcRoomList(List<RtcRoomEntity> data);
        void showRtcRoomListError(String msg);
    }

    /**
     * This join call is separate from the Didi, Fz and O2O join contracts and returns its own
     * JoinVolcRtcRoomResEntity.
     */
    public interface JoinVolcRtcRoomModel extends BaseModel {
        void joinVolcRtcRoom(ResponseSubscriber<BaseBean<JoinVolcRtcRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface JoinVolcRtcRoomView extends BaseView {
        void showJoinVolcRtcRoom(JoinVolcRtcRoomResEntity data);
        void showJoinVolcRtcRoomError(String msg);
    }

    public interface UserPublicDocModel extends BaseModel {
        void getUserPublicDoc(ResponseSubscriber<BaseBean<List<RtcPublicDocEntity>>> subscriber, Map<String, String> params);
    }
    public interface UserPublicDocView extends BaseView {
        void showUserPublicDoc(List<RtcPublicDocEntity> data);
        void showUserPublicDocError(String msg);
    }

    public interface RtcReviewPlanListModel extends BaseModel {
        void getRtcReviewPlanList(ResponseSubscriber<BaseBean<GetRtcReviewPlanListResEntity>> subscriber, Map<String, String> params);
    }
    public interface RtcReviewPlanListView extends BaseView {
        void showRtcReviewPlanList(GetRtcReviewPlanListResEntity data);
        void showRtcReviewPlanListError(String msg);
    }

    /**
     * The payload here is VolcCoursewareEntity rather than a ResEntity type, unlike most
     * neighbouring contracts.
     */
    public interface CoursewareDetailModel extends BaseModel {
        void getCoursewareDetail(ResponseSubscriber<BaseBean<VolcCoursewareEntity>> subscriber, Map<String, String> params);
    }
    public interface CoursewareDetailView extends BaseView {
        void showCoursewareDetail(VolcCoursewareEntity data);
        void showCoursewareDetailError(String msg);
    }

    /**
     * The Didi, Fz and O2O room contracts each pair a join call with a stop-record call. The join
     * calls return three separate entity types, and each stop call returns a bare String. Code
     * shared between the three room kinds cannot rely on one common join result type.
     */
    public interface VolcDidiJoinRoomModel extends BaseModel {
        void getVolcDidiJoinRoom(ResponseSubscriber<BaseBean<GetVolcDidiJoinRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface VolcDidiJoinRoomView extends BaseView {
        void showVolcDidiJoinRoom(GetVolcDidiJoinRoomResEntity data);
        void showVolcDidiJoinRoomError(String msg);
    }

    public interface BrowseCoursewareModel extends BaseModel {
        void getBrowseCourseware(ResponseSubscriber<BaseBean<BrowseCoursewareDataEntity>> subscriber, Map<String, String> params);
    }
    public interface BrowseCoursewareView extends BaseView {
        void showBrowseCourseware(BrowseCoursewareDataEntity data);
        void showBrowseCoursewareError(String msg);
    }

    public interface StopDidiRecordModel extends BaseModel {
        void stopDidiRecord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface StopDidiRecordView extends BaseView {
        void showStopDidiRecordSuccess(String data);
        void showStopDidiRecordError(String msg);
    }

    public interface SubmitAppFeedbackModel extends BaseModel {
        void submitAppFeedback(ResponseSubscriber<BaseBean<SubmitAppFeedBackResEntity>> subscriber, Map<String, String> params);
    }
    public interface SubmitAppFeedbackView extends BaseView {
        void showSubmitAppFeedback(SubmitAppFeedBackResEntity data);
        void showSubmitAppFeedbackError(String msg);
    }

    public interface AppFeedbackListModel extends BaseModel {
        void getAppFeedbackList(ResponseSubscriber<BaseBean<List<AppFeedbackEntity>>> subscriber, Map<String, String> params);
    }
    public interface AppFeedbackListView extends BaseView {
        void showAppFeedbackList(List<AppFeedbackEntity> data);
        void showAppFeedbackListError(String msg);
    }

    /**
     * The detail call uses the same AppFeedbackEntity as the list call, so one entity type serves
     * both as a list item and as a full detail.
     */
    public interface AppFeedbackDetailModel extends BaseModel {
        void getAppFeedbackDetail(ResponseSubscriber<BaseBean<AppFeedbackEntity>> subscriber, Map<String, String> params);
    }
    public interface AppFeedbackDetailView extends BaseView {
        void showAppFeedbackDetail(AppFeedbackEntity data);
        void showAppFeedbackDetailError(String msg);
    }

    public interface VolcFzJoinRoomModel extends BaseModel {
        void getVolcFzJoinRoom(ResponseSubscriber<BaseBean<GetVolcFzJoinRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface VolcFzJoinRoomView extends BaseView {
        void showVolcFzJoinRoom(GetVolcFzJoinRoomResEntity data);
        void showVolcFzJoinRoomError(String msg);
    }

    public interface StopFzRecordModel extends BaseModel {
        void stopFzRecord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface StopFzRecordView extends BaseView {
        void showStopFzRecordSuccess(String data);
        void showStopFzRecordError(String msg);
    }

    public interface CourseMaterialsModel extends BaseModel {
        void getCourseMaterials(ResponseSubscriber<BaseBean<GetCourseMaterialsResEntity>> subscriber, Map<String, String> params);
    }
    public interface CourseMaterialsView extends BaseView {
        void showCourseMaterials(GetCourseMaterialsResEntity data);
        void showCourseMaterialsError(String msg);
    }

    public interface CourseAnKiListModel extends BaseModel {
        void getCourseAnKiList(ResponseSubscriber<BaseBean<GetCourseAnKiListResEntity>> subscriber, Map<String, String> params);
    }
    public interface CourseAnKiListView extends BaseView {
        void showCourseAnKiList(GetCourseAnKiListResEntity data);
        void showCourseAnKiListError(String msg);
    }

    public interface CourseReviewListModel extends BaseModel {
        void getCourseReviewList(ResponseSubscriber<BaseBean<GetCourseReviewListResEntity>> subscriber, Map<String, String> params);
    }
    public interface CourseReviewListView extends BaseView {
        void showCourseReviewList(GetCourseReviewListResEntity data);
        void showCourseReviewListError(String msg);
    }

    public interface CoursePageDetailModel extends BaseModel {
        void getCoursePageDetail(ResponseSubscriber<BaseBean<GetCoursePageDetailResEntity>> subscriber, Map<String, String> params);
    }
    public interface CoursePageDetailView extends BaseView {
        void showCoursePageDetail(GetCoursePageDetailResEntity data);
        void showCoursePageDetailError(String msg);
    }

    public interface CoursePageChapterListModel extends BaseModel {
        void getCoursePageChapterList(ResponseSubscriber<BaseBean<GetCoursePageChapterListResEntity>> subscriber, Map<String, String> params);
    }
    public interface CoursePageChapterListView extends BaseView {
        void showCoursePageChapterList(GetCoursePageChapterListResEntity data);
        void showCoursePageChapterListError(String msg);
    }

    /**
     * The payload is a single GetCourseH5VodLinkResEntity, delivered to the View through
     * showCourseH5VodLink.
     */
    public interface CourseH5VodLinkModel extends BaseModel {
        void getCourseH5VodLinkList(ResponseSubscriber<BaseBean<GetCourseH5VodLinkResEntity>> subscriber, Map<String, String> params);
    }
    public interface CourseH5VodLinkView extends BaseView {
        void showCourseH5VodLink(GetCourseH5VodLinkResEntity data);
        void showCourseH5VodLinkError(String msg);
    }

    public interface SwWhiteBoardTokenModel extends BaseModel {
        void getSwWhiteBoardToken(ResponseSubscriber<BaseBean<GetSwWhiteBoardTokenResEntity>> subscriber, Map<String, String> params);
    }
    public interface SwWhiteBoardTokenView extends BaseView {
        void showSwWhiteBoardToken(GetSwWhiteBoardTokenResEntity data);
        void showSwWhiteBoardTokenError(String msg);
    }

    public interface VolcO2OJoinRoomModel extends BaseModel {
        void getVolcO2OJoinRoom(ResponseSubscriber<BaseBean<GetVolcO2OJoinRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface VolcO2OJoinRoomView extends BaseView {
        void showVolcO2OJoinRoom(GetVolcO2OJoinRoomResEntity data);
        void showVolcO2OJoinRoomError(String msg);
    }

    public interface StopO2ORecordModel extends BaseModel {
        void stopO2ORecord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface StopO2ORecordView extends BaseView {
        void showStopO2ORecordSuccess(String data);
        void showStopO2ORecordError(String msg);
    }

    public interface LiveHistoryModel extends BaseModel {
        void getLiveHistory(ResponseSubscriber<BaseBean<GetLiveHistoryResEntity>> subscriber, Map<String, String> params);
    }
    public interface LiveHistoryView extends BaseView {
        void showLiveHistory(GetLiveHistoryResEntity data);
        void showLiveHistoryError(String msg);
    }

    public interface NewDayLivesModel extends BaseModel {
        void getNewDayLives(ResponseSubscriber<BaseBean<GetNewDayLivesResEntity>> subscriber, Map<String, String> params);
    }
    public interface NewDayLivesView extends BaseView {
        void showNewDayLives(GetNewDayLivesResEntity data);
        void showNewDayLivesError(String msg);
    }

    public interface StudyTaskListModel extends BaseModel {
        void getStudyTaskList(ResponseSubscriber<BaseBean<GetStudyTaskListResEntity>> subscriber, Map<String, String> params);
    }
    public interface StudyTaskListView extends BaseView {
        void showStudyTaskList(GetStudyTaskListResEntity data);
        void showStudyTaskListError(String msg);
    }

    public interface PersonalizedStudyFinishModel extends BaseModel {
        void setPersonalizedStudyFinish(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface PersonalizedStudyFinishView extends BaseView {
        void showStudyFinish(String data);
        void showStudyFinishError(String msg);
    }

    public interface PersonalizedStudyStartModel extends BaseModel {
        void setPersonalizedStudyStart(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface PersonalizedStudyStartView extends BaseView {
        void showStudyStart(String data);
        void showStudyStartError(String msg);
    }

    public interface PersonalHomeworkDetailModel extends BaseModel {
        void getPersonalHomeworkDetail(ResponseSubscriber<BaseBean<GetPersonalHomeworkDetailResEntity>> subscriber, Map<String, String> params);
    }
    public interface PersonalHomeworkDetailView extends BaseView {
        void showPersonalHomeworkDetail(GetPersonalHomeworkDetailResEntity data);
        void showPersonalHomeworkDetailError(String msg);
    }

    public interface SubmitPersonalHomeworkModel extends BaseModel {
        void submitPersonalHomework(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface SubmitPersonalHomeworkView extends BaseView {
        void showSubmitSuccess(String data);
        void showSubmitPersonalHomeworkError(String msg);
    }

    public interface PersonalPlanListModel extends BaseModel {
        void getPersonalPlanList(ResponseSubscriber<BaseBean<GetPersonalPlanListResEntity>> subscriber, Map<String, String> params);
    }
    public interface PersonalPlanListView extends BaseView {
        void showPersonalPlanList(GetPersonalPlanListResEntity data);
        void showPersonalPlanListError(String msg);
    }

    public interface PersonalPlanDetailModel extends BaseModel {
        void getPersonalPlanDetail(ResponseSubscriber<BaseBean<GetPersonalPlanDetailResEntity>> subscriber, Map<String, String> params);
    }
    public interface PersonalPlanDetailView extends BaseView {
        void showPersonalPlanDetail(GetPersonalPlanDetailResEntity data);
        void showPersonalPlanDetailError(String msg);
    }

    /**
     * Like every other model here, the upload model receives only the subscriber and the string
     * map. The request carries nothing beyond String values.
     */
    public interface SubmitUploadFileModel extends BaseModel {
        void submitUploadFile(ResponseSubscriber<BaseBean<SubmitUploadFileResEntity>> subscriber, Map<String, String> params);
    }
    public interface SubmitUploadFileView extends BaseView {
        void showSubmitUploadFile(SubmitUploadFileResEntity data);
        void showSubmitUploadFileError(String msg);
    }

    public interface SmallClassListModel extends BaseModel {
        void getSmallClassList(ResponseSubscriber<BaseBean<GetSmallClassListResEntity>> subscriber, Map<String, String> params);
    }
    public interface SmallClassListView extends BaseView {
        void showSmallClassList(GetSmallClassListResEntity data);
        void showSmallClassListError(String msg);
    }

    /**
     * Joining a small class room returns SmallClassJoinRoomResEntity. The rotation calls below use
     * a different entity type, so join results and rotation state are handled separately.
     */
    public interface SmallClassJoinRoomModel extends BaseModel {
        void getSmallClassJoinRoom(ResponseSubscriber<BaseBean<SmallClassJoinRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface SmallClassJoinRoomView extends BaseView {
        void showSmallClassJoinRoom(SmallClassJoinRoomResEntity data);
        void showSmallClassJoinRoomError(String msg);
    }

    /**
     * getRotationState, leaveRoom and requestRotation all deliver SmallClassRotationStateEntity.
     * The result of leaving or of asking for a rotation therefore has the same shape as a plain
     * state query, and the same code can render all three. If one call's payload type changes, the
     * matching View method below has to change with it.
     */
    public interface SmallClassRotationModel extends BaseModel {
        void getRotationState(ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber, Map<String, String> params);
        void leaveRoom(ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber, Map<String, String> params);
        void requestRotation(ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber, Map<String, String> params);
    }
    /**
     * One error callback serves all three rotation calls. showRotationError gets only a message,
     * so it cannot tell whether the state query, the leave or the rotation request failed. An
     * implementation that needs to know has to remember which request it sent.
     */
    public interface SmallClassRotationView extends BaseView {
        void showRotationState(SmallClassRotationStateEntity data);
        void showLeaveRoom(SmallClassRotationStateEntity data);
        void showRequestRotation(SmallClassRotationStateEntity data);
        void showRotationError(String msg);
    }

    // ---- members from ApiContracts.2.java ----
// Groups the view, API and presenter interfaces for loading and saving course, voice, live,
// room and order data.

    /**
     * Declares callbacks only. It pairs the card list entity with a text failure in the same way
     * as the other views in this class.
     */
    public interface MyCardListView extends BaseView {
        void onGetMyCardListSuccess(GetMyCardListResEntity entity);
        void onGetMyCardListFailed(String errorMessage);
    }

    /**
     * Every operation in this class comes as three interfaces of the same shape: presenter, Api
     * and view. The presenter takes a Context, a map of request parameters and the isShowDialog
     * flag. The BasePresenter type argument ties it to exactly one view interface, so binding a
     * presenter to the wrong view fails at compile time rather than at run time.
     */
    public interface GetSoeCredentialPresenter2 extends BasePresenter<GetSoeCredentialView> {
        /**
         * All parameter values are Strings. Numeric ids, flags and times have to be turned into
         * text by the caller; for example, a course id of 12 goes in as "12". A Map holds one
         * value per key, so putting the same key twice keeps only the last value.
         */
        void loadGetSoeCredential(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The Api hands results to a ResponseSubscriber typed to BaseBean of the response entity. That
     * payload type must match the argument of the view's success callback, or the presenter cannot
     * pass the result on without a conversion.
     */
    public interface GetSoeCredentialApi extends BaseModel {
        void requestGetSoeCredential(ResponseSubscriber<BaseBean<GetSoeCredentialResEntity>> subscriber, Map<String, String> params);
    }

    /**
     * Success and failure are separate callbacks, and exactly one pair exists per operation.
     * Failure carries only a String, so any error code or exception type is reduced to text before
     * the view sees it. The view cannot branch on the cause except by reading that text.
     */
    public interface GetSoeCredentialView extends BaseView {
        void onGetSoeCredentialSuccess(GetSoeCredentialResEntity entity);
        void onGetSoeCredentialFailed(String errorMessage);
    }

    /**
     * Operations whose Api payload is BaseBean<String>, like this delete, report success as a
     * plain message String rather than an entity. The view gets no structured result to inspect,
     * so any list it shows has to be refreshed by a separate request.
     */
    public interface DelHomeWorkVoicePresenter2 extends BasePresenter<DelHomeWorkVoiceView> {
        void loadDelHomeWorkVoice(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface DelHomeWorkVoiceApi extends BaseModel {
        void requestDelHomeWorkVoice(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface DelHomeWorkVoiceView extends BaseView {
        void onDelHomeWorkVoiceSuccess(String message);
        void onDelHomeWorkVoiceFailed(String errorMessage);
    }

    /**
     * Renaming returns a message String only; the new name is not echoed back in an entity.
     */
    public interface EditHomeWorkVoiceNamePresenter2 extends BasePresenter<EditHomeWorkVoiceNameView> {
        void loadEditHomeWorkVoiceName(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface EditHomeWorkVoiceNameApi extends BaseModel {
        void requestEditHomeWorkVoiceName(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface EditHomeWorkVoiceNameView extends BaseView {
        void onEditHomeWorkVoiceNameSuccess(String message);
        void onEditHomeWorkVoiceNameFailed(String errorMessage);
    }

    /**
     * Saving a voice returns only a message String. A caller that needs the saved item's details
     * has to fetch the list again through GetHomeWorkVoiceList.
     */
    public interface SaveHomeWorkVoicePresenter2 extends BasePresenter<SaveHomeWorkVoiceView> {
        void loadSaveHomeWorkVoice(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface SaveHomeWorkVoiceApi extends BaseModel {
        void requestSaveHomeWorkVoice(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SaveHomeWorkVoiceView extends BaseView {
        void onSaveHomeWorkVoiceSuccess(String message);
        void onSaveHomeWorkVoiceFailed(String errorMessage);
    }

    public interface GetHomeWorkVoiceListPresenter2 extends BasePresenter<GetHomeWorkVoiceListView> {
        void loadGetHomeWorkVoiceList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetHomeWorkVoiceListApi extends BaseModel {
        void requestGetHomeWorkVoiceList(ResponseSubscriber<BaseBean<GetHomeWorkVoiceListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetHomeWorkVoiceListView extends BaseView {
        void onGetHomeWorkVoiceListSuccess(GetHomeWorkVoiceListResEntity entity);
        void onGetHomeWorkVoiceListFailed(String errorMessage);
    }

    public interface GetCourseHdAppListPresenter2 extends BasePresenter<GetCourseHdAppListView> {
        void loadGetCourseHdAppList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetCourseHdAppListApi extends BaseModel {
        void requestGetCourseHdAppList(ResponseSubscriber<BaseBean<GetCourseHdAppListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetCourseHdAppListView extends BaseView {
        void onGetCourseHdAppListSuccess(GetCourseHdAppListResEntity entity);
        void onGetCourseHdAppListFailed(String errorMessage);
    }

    public interface TXClassRoomSwitchModePresenter2 extends BasePresenter<TXClassRoomSwitchModeView> {
        void loadTXClassRoomSwitchMode(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface TXClassRoomSwitchModeApi extends BaseModel {
        void requestTXClassRoomSwitchMode(ResponseSubscriber<BaseBean<TXClassRoomSwitchModeResEntity>> subscriber, Map<String, String> params);
    }

    public interface TXClassRoomSwitchModeView extends BaseView {
        void onTXClassRoomSwitchModeSuccess(TXClassRoomSwitchModeResEntity entity);
        void onTXClassRoomSwitchModeFailed(String errorMessage);
    }

    public interface GetTXClassRoomJoinParamsPresenter2 extends BasePresenter<GetTXClassRoomJoinParamsView> {
        void loadGetTXClassRoomJoinParams(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetTXClassRoomJoinParamsApi extends BaseModel {
        void requestGetTXClassRoomJoinParams(ResponseSubscriber<BaseBean<GetTXClassRoomJoinParamsEntity>> subscriber, Map<String, String> params);
    }

    /**
     * The entity name has no Res suffix, unlike its neighbours. Imports and generic arguments must
     * name GetTXClassRoomJoinParamsEntity exactly as written.
     */
    public interface GetTXClassRoomJoinParamsView extends BaseView {
        void onGetTXClassRoomJoinParamsSuccess(GetTXClassRoomJoinParamsEntity entity);
        void onGetTXClassRoomJoinParamsFailed(String errorMessage);
    }

    /**
     * Sending a message returns only a String. Any structured reply has to come through another
     * operation, such as VodHelperText2Action, which returns an entity.
     */
    public interface SendMessageToAiPresenter2 extends BasePresenter<SendMessageToAiView> {
        void loadSendMessageToAi(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface SendMessageToAiApi extends BaseModel {
        void requestSendMessageToAi(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SendMessageToAiView extends BaseView {
        void onSendMessageToAiSuccess(String message);
        void onSendMessageToAiFailed(String errorMessage);
    }

    /**
     * The token arrives inside GetAsrTokenResEntity, so the view reads it from the entity rather
     * than from a message String.
     */
    public interface GetAsrTokenPresenter2 extends BasePresenter<GetAsrTokenView> {
        void loadGetAsrToken(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetAsrTokenApi extends BaseModel {
        void requestGetAsrToken(ResponseSubscriber<BaseBean<GetAsrTokenResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetAsrTokenView extends BaseView {
        void onGetAsrTokenSuccess(GetAsrTokenResEntity entity);
        void onGetAsrTokenFailed(String errorMessage);
    }

    /**
     * This operation and BJYJoinRoom below both return BJYJoinRoomResEntity. A field added to or
     * removed from that entity reaches both success callbacks at once, so check both callers
     * before changing it.
     */
    public interface GetBjJoinRoomParamPresenter2 extends BasePresenter<GetBjJoinRoomParamView> {
        void loadGetBjJoinRoomParam(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBjJoinRoomParamApi extends BaseModel {
        void requestGetBjJoinRoomParam(ResponseSubscriber<BaseBean<BJYJoinRoomResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBjJoinRoomParamView extends BaseView {
        void onGetBjJoinRoomParamSuccess(BJYJoinRoomResEntity entity);
        void onGetBjJoinRoomParamFailed(String errorMessage);
    }

    public interface StartAIAgentPresenter2 extends BasePresenter<StartAIAgentView> {
        void loadStartAIAgent(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface StartAIAgentApi extends BaseModel {
        void requestStartAIAgent(ResponseSubscriber<BaseBean<StartAIAgentResEntity>> subscriber, Map<String, String> params);
    }

    public interface StartAIAgentView extends BaseView {
        void onStartAIAgentSuccess(StartAIAgentResEntity entity);
        void onStartAIAgentFailed(String errorMessage);
    }

    public interface CreateRtcRoomPresenter2 extends BasePresenter<CreateRtcRoomView> {
        void loadCreateRtcRoom(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface CreateRtcRoomApi extends BaseModel {
        void requestCreateRtcRoom(ResponseSubscriber<BaseBean<CreateRtcRoomResEntity>> subscriber, Map<String, String> params);
    }

    public interface CreateRtcRoomView extends BaseView {
        void onCreateRtcRoomSuccess(CreateRtcRoomResEntity entity);
        void onCreateRtcRoomFailed(String errorMessage);
    }

    public interface VodHelperText2ActionPresenter2 extends BasePresenter<VodHelperText2ActionView> {
        void loadVodHelperText2Action(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface VodHelperText2ActionApi extends BaseModel {
        void requestVodHelperText2Action(ResponseSubscriber<BaseBean<VodHelperText2ActionResEntity>> subscriber, Map<String, String> params);
    }

    public interface VodHelperText2ActionView extends BaseView {
        void onVodHelperText2ActionSuccess(VodHelperText2ActionResEntity entity);
        void onVodHelperText2ActionFailed(String errorMessage);
    }

    public interface GetDiDiJoinParamPresenter2 extends BasePresenter<GetDiDiJoinParamView> {
        void loadGetDiDiJoinParam(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetDiDiJoinParamApi extends BaseModel {
        void requestGetDiDiJoinParam(ResponseSubscriber<BaseBean<GetDiDiJoinParamResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetDiDiJoinParamView extends BaseView {
        void onGetDiDiJoinParamSuccess(GetDiDiJoinParamResEntity entity);
        void onGetDiDiJoinParamFailed(String errorMessage);
    }

    /**
     * Shares BJYJoinRoomResEntity with GetBjJoinRoomParam above, and the two views differ only in
     * callback names. A class that implements both views can tell the two responses apart only by
     * which callback fires, never by the payload type.
     */
    public interface BJYJoinRoomPresenter2 extends BasePresenter<BJYJoinRoomView> {
        void loadBJYJoinRoom(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface BJYJoinRoomApi extends BaseModel {
        void requestBJYJoinRoom(ResponseSubscriber<BaseBean<BJYJoinRoomResEntity>> subscriber, Map<String, String> params);
    }

    public interface BJYJoinRoomView extends BaseView {
        void onBJYJoinRoomSuccess(BJYJoinRoomResEntity entity);
        void onBJYJoinRoomFailed(String errorMessage);
    }

    /**
     * Returns a message String only; no entity reports the resulting time.
     */
    public interface ExchangeEnterTimePresenter2 extends BasePresenter<ExchangeEnterTimeView> {
        void loadExchangeEnterTime(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface ExchangeEnterTimeApi extends BaseModel {
        void requestExchangeEnterTime(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface ExchangeEnterTimeView extends BaseView {
        void onExchangeEnterTimeSuccess(String message);
        void onExchangeEnterTimeFailed(String errorMessage);
    }

    /**
     * Stop operations return only a message String. No entity reports the state after stopping, so
     * a caller that needs it has to request it separately.
     */
    public interface StopOneForOneTaskPresenter2 extends BasePresenter<StopOneForOneTaskView> {
        void loadStopOneForOneTask(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface StopOneForOneTaskApi extends BaseModel {
        void requestStopOneForOneTask(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface StopOneForOneTaskView extends BaseView {
        void onStopOneForOneTaskSuccess(String message);
        void onStopOneForOneTaskFailed(String errorMessage);
    }

    /**
     * Same String-only result as StopOneForOneTask above; the two views differ only in callback
     * names.
     */
    public interface StopDiDiTaskPresenter2 extends BasePresenter<StopDiDiTaskView> {
        void loadStopDiDiTask(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface StopDiDiTaskApi extends BaseModel {
        void requestStopDiDiTask(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface StopDiDiTaskView extends BaseView {
        void onStopDiDiTaskSuccess(String message);
        void onStopDiDiTaskFailed(String errorMessage);
    }

    public interface GetJoinRoomParamPresenter2 extends BasePresenter<GetJoinRoomParamView> {
        void loadGetJoinRoomParam(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetJoinRoomParamApi extends BaseModel {
        void requestGetJoinRoomParam(ResponseSubscriber<BaseBean<GetJoinRoomParamResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetJoinRoomParamView extends BaseView {
        void onGetJoinRoomParamSuccess(GetJoinRoomParamResEntity entity);
        void onGetJoinRoomParamFailed(String errorMessage);
    }

    /**
     * Unlike its neighbours, this presenter name has no 2 suffix, while the load signature is the
     * same. References must use UpPageDataPresenter exactly as written.
     */
    public interface UpPageDataPresenter extends BasePresenter<UpPageDataView> {
        void loadUpPageData(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface UpPageDataApi extends BaseModel {
        void requestUpPageData(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface UpPageDataView extends BaseView {
        void onUpPageDataSuccess(String message);
        void onUpPageDataFailed(String errorMessage);
    }

    public interface GetCourseContentTypeListPresenter2 extends BasePresenter<GetCourseContentTypeListView> {
        void loadGetCourseContentTypeList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetCourseContentTypeListApi extends BaseModel {
        void requestGetCourseContentTypeList(ResponseSubscriber<BaseBean<GetCourseContentTypeListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetCourseContentTypeListView extends BaseView {
        void onGetCourseContentTypeListSuccess(GetCourseContentTypeListResEntity entity);
        void onGetCourseContentTypeListFailed(String errorMessage);
    }

    /**
     * Returns a message String only, like the other operations typed BaseBean<String>.
     */
    public interface VodLiveBuffPresenter2 extends BasePresenter<VodLiveBuffView> {
        void loadVodLiveBuff(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface VodLiveBuffApi extends BaseModel {
        void requestVodLiveBuff(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface VodLiveBuffView extends BaseView {
        void onVodLiveBuffSuccess(String message);
        void onVodLiveBuffFailed(String errorMessage);
    }

    public interface GetOcrWordCheckResultPresenter2 extends BasePresenter<GetOcrWordCheckResultView> {
        void loadGetOcrWordCheckResult(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetOcrWordCheckResultApi extends BaseModel {
        void requestGetOcrWordCheckResult(ResponseSubscriber<BaseBean<GetOcrWordCheckResultResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetOcrWordCheckResultView extends BaseView {
        void onGetOcrWordCheckResultSuccess(GetOcrWordCheckResultResEntity entity);
        void onGetOcrWordCheckResultFailed(String errorMessage);
    }

    public interface GetOcrWordListPresenter2 extends BasePresenter<GetOcrWordListView> {
        void loadGetOcrWordList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetOcrWordListApi extends BaseModel {
        void requestGetOcrWordList(ResponseSubscriber<BaseBean<GetOcrWordListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetOcrWordListView extends BaseView {
        void onGetOcrWordListSuccess(GetOcrWordListResEntity entity);
        void onGetOcrWordListFailed(String errorMessage);
    }

    /**
     * Sending live room voice returns a message String only, like the other send operations in
     * this class.
     */
    public interface SendLiveRoomVoicePresenter2 extends BasePresenter<SendLiveRoomVoiceView> {
        void loadSendLiveRoomVoice(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface SendLiveRoomVoiceApi extends BaseModel {
        void requestSendLiveRoomVoice(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SendLiveRoomVoiceView extends BaseView {
        void onSendLiveRoomVoiceSuccess(String message);
        void onSendLiveRoomVoiceFailed(String errorMessage);
    }

    /**
     * The WxPay and AliPay operations take the same kind of parameter Map but return different
     * entities. A parameter added for one payment route is not added to the other by these
     * interfaces, so both have to be changed together when the order request changes.
     */
    public interface GetMarketCourseWxPayPresenter2 extends BasePresenter<GetMarketCourseWxPayView> {
        void loadGetMarketCourseWxPay(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetMarketCourseWxPayApi extends BaseModel {
        void requestGetMarketCourseWxPay(ResponseSubscriber<BaseBean<GetMarketCourseWxPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetMarketCourseWxPayView extends BaseView {
        void onGetMarketCourseWxPaySuccess(GetMarketCourseWxPayResEntity entity);
        void onGetMarketCourseWxPayFailed(String errorMessage);
    }

    /**
     * Returns GetMarketCourseAliPayResEntity, which is separate from the WxPay entity. A view that
     * handles both payment routes needs one pair of callbacks for each.
     */
    public interface GetMarketCourseAliPayPresenter2 extends BasePresenter<GetMarketCourseAliPayView> {
        void loadGetMarketCourseAliPay(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetMarketCourseAliPayApi extends BaseModel {
        void requestGetMarketCourseAliPay(ResponseSubscriber<BaseBean<GetMarketCourseAliPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetMarketCourseAliPayView extends BaseView {
        void onGetMarketCourseAliPaySuccess(GetMarketCourseAliPayResEntity entity);
        void onGetMarketCourseAliPayFailed(String errorMessage);
    }

    public interface GetMarketCourseInfoPresenter2 extends BasePresenter<GetMarketCourseInfoView> {
        void loadGetMarketCourseInfo(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetMarketCourseInfoApi extends BaseModel {
        void requestGetMarketCourseInfo(ResponseSubscriber<BaseBean<GetMarketCourseInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetMarketCourseInfoView extends BaseView {
        void onGetMarketCourseInfoSuccess(GetMarketCourseInfoResEntity entity);
        void onGetMarketCourseInfoFailed(String errorMessage);
    }

    /**
     * The upload auth response arrives as an entity through its own view. The save below returns
     * only a message String, so nothing from the auth response comes back in the save callbacks.
     */
    public interface GetClockHomeworkUploadAuthPresenter2 extends BasePresenter<GetClockHomeworkUploadAuthView> {
        void loadGetClockHomeworkUploadAuth(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetClockHomeworkUploadAuthApi extends BaseModel {
        void requestGetClockHomeworkUploadAuth(ResponseSubscriber<BaseBean<GetClockHomeworkUploadAuthResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetClockHomeworkUploadAuthView extends BaseView {
        void onGetClockHomeworkUploadAuthSuccess(GetClockHomeworkUploadAuthResEntity entity);
        void onGetClockHomeworkUploadAuthFailed(String errorMessage);
    }

    /**
     * Deleting returns a message String only; the view gets no copy of what was removed.
     */
    public interface StuDelClockPresenter2 extends BasePresenter<StuDelClockView> {
        void loadStuDelClock(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface StuDelClockApi extends BaseModel {
        void requestStuDelClock(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface StuDelClockView extends BaseView {
        void onStuDelClockSuccess(String message);
        void onStuDelClockFailed(String errorMessage);
    }

    public interface GetClockJobDetailPresenter2 extends BasePresenter<GetClockJobDetailView> {
        void loadGetClockJobDetail(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetClockJobDetailApi extends BaseModel {
        void requestGetClockJobDetail(ResponseSubscriber<BaseBean<GetClockJobDetailResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetClockJobDetailView extends BaseView {
        void onGetClockJobDetailSuccess(GetClockJobDetailResEntity entity);
        void onGetClockJobDetailFailed(String errorMessage);
    }

    /**
     * Saving a homework entry returns only a message String. Any entry details have to be fetched
     * through GetClockJobDetail or GetHomeworkTaskList.
     */
    public interface SaveClockStuHomeworkPresenter2 extends BasePresenter<SaveClockStuHomeworkView> {
        void loadSaveClockStuHomework(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface SaveClockStuHomeworkApi extends BaseModel {
        void requestSaveClockStuHomework(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SaveClockStuHomeworkView extends BaseView {
        void onSaveClockStuHomeworkSuccess(String message);
        void onSaveClockStuHomeworkFailed(String errorMessage);
    }

    public interface GetHomeworkTaskListPresenter2 extends BasePresenter<GetHomeworkTaskListView> {
        void loadGetHomeworkTaskList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetHomeworkTaskListApi extends BaseModel {
        void requestGetHomeworkTaskList(ResponseSubscriber<BaseBean<GetHomeworkTaskListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetHomeworkTaskListView extends BaseView {
        void onGetHomeworkTaskListSuccess(GetHomeworkTaskListResEntity entity);
        void onGetHomeworkTaskListFailed(String errorMessage);
    }

    /**
     * Ending a live question returns a message String, while answering one, below, returns an
     * entity. Callers should not expect a result object here.
     */
    public interface EndLiveQaPresenter2 extends BasePresenter<EndLiveQaView> {
        void loadEndLiveQa(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface EndLiveQaApi extends BaseModel {
        void requestEndLiveQa(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface EndLiveQaView extends BaseView {
        void onEndLiveQaSuccess(String message);
        void onEndLiveQaFailed(String errorMessage);
    }

    /**
     * Answering returns DoLiveQaAnswerResEntity, so the outcome of an answer is read from that
     * entity rather than from a message.
     */
    public interface DoLiveQaAnswerPresenter2 extends BasePresenter<DoLiveQaAnswerView> {
        void loadDoLiveQaAnswer(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface DoLiveQaAnswerApi extends BaseModel {
        void requestDoLiveQaAnswer(ResponseSubscriber<BaseBean<DoLiveQaAnswerResEntity>> subscriber, Map<String, String> params);
    }

    public interface DoLiveQaAnswerView extends BaseView {
        void onDoLiveQaAnswerSuccess(DoLiveQaAnswerResEntity entity);
        void onDoLiveQaAnswerFailed(String errorMessage);
    }

    public interface NewLiveQaPresenter2 extends BasePresenter<NewLiveQaView> {
        void loadNewLiveQa(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface NewLiveQaApi extends BaseModel {
        void requestNewLiveQa(ResponseSubscriber<BaseBean<NewLiveQaResEntity>> subscriber, Map<String, String> params);
    }

    public interface NewLiveQaView extends BaseView {
        void onNewLiveQaSuccess(NewLiveQaResEntity entity);
        void onNewLiveQaFailed(String errorMessage);
    }

    public interface GetLiveQaTypeListPresenter2 extends BasePresenter<GetLiveQaTypeListView> {
        void loadGetLiveQaTypeList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetLiveQaTypeListApi extends BaseModel {
        void requestGetLiveQaTypeList(ResponseSubscriber<BaseBean<GetLiveQaTypeListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetLiveQaTypeListView extends BaseView {
        void onGetLiveQaTypeListSuccess(GetLiveQaTypeListResEntity entity);
        void onGetLiveQaTypeListFailed(String errorMessage);
    }

    public interface VipDocObject2LinkPresenter2 extends BasePresenter<VipDocObject2LinkView> {
        void loadVipDocObject2Link(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface VipDocObject2LinkApi extends BaseModel {
        void requestVipDocObject2Link(ResponseSubscriber<BaseBean<VipDocObject2LinkResEntity>> subscriber, Map<String, String> params);
    }

    public interface VipDocObject2LinkView extends BaseView {
        void onVipDocObject2LinkSuccess(VipDocObject2LinkResEntity entity);
        void onVipDocObject2LinkFailed(String errorMessage);
    }

    public interface GetEnAfterSessionResultPresenter2 extends BasePresenter<GetEnAfterSessionResultView> {
        void loadGetEnAfterSessionResult(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetEnAfterSessionResultApi extends BaseModel {
        void requestGetEnAfterSessionResult(ResponseSubscriber<BaseBean<GetEnAfterSessionResultResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetEnAfterSessionResultView extends BaseView {
        void onGetEnAfterSessionResultSuccess(GetEnAfterSessionResultResEntity entity);
        void onGetEnAfterSessionResultFailed(String errorMessage);
    }

    public interface EnAfterCourseCreateSessionPresenter2 extends BasePresenter<EnAfterCourseCreateSessionView> {
        void loadEnAfterCourseCreateSession(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface EnAfterCourseCreateSessionApi extends BaseModel {
        void requestEnAfterCourseCreateSession(ResponseSubscriber<BaseBean<EnAfterCourseCreateSessionResEntity>> subscriber, Map<String, String> params);
    }

    public interface EnAfterCourseCreateSessionView extends BaseView {
        void onEnAfterCourseCreateSessionSuccess(EnAfterCourseCreateSessionResEntity entity);
        void onEnAfterCourseCreateSessionFailed(String errorMessage);
    }

    public interface GetEnAfterCourseFolderListPresenter2 extends BasePresenter<GetEnAfterCourseFolderListView> {
        void loadGetEnAfterCourseFolderList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetEnAfterCourseFolderListApi extends BaseModel {
        void requestGetEnAfterCourseFolderList(ResponseSubscriber<BaseBean<GetEnAfterCourseFolderListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetEnAfterCourseFolderListView extends BaseView {
        void onGetEnAfterCourseFolderListSuccess(GetEnAfterCourseFolderListResEntity entity);
        void onGetEnAfterCourseFolderListFailed(String errorMessage);
    }

    /**
     * Finishing one task returns an entity, unlike the String-only stop and end operations in this
     * class. The result of finishing is read from FinishEnAfterCourseOneTaskResEntity.
     */
    public interface FinishEnAfterCourseOneTaskPresenter2 extends BasePresenter<FinishEnAfterCourseOneTaskView> {
        void loadFinishEnAfterCourseOneTask(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface FinishEnAfterCourseOneTaskApi extends BaseModel {
        void requestFinishEnAfterCourseOneTask(ResponseSubscriber<BaseBean<FinishEnAfterCourseOneTaskResEntity>> subscriber, Map<String, String> params);
    }

    public interface FinishEnAfterCourseOneTaskView extends BaseView {
        void onFinishEnAfterCourseOneTaskSuccess(FinishEnAfterCourseOneTaskResEntity entity);
        void onFinishEnAfterCourseOneTaskFailed(String errorMessage);
    }

    public interface GetEnAfterCourseOneTaskPresenter2 extends BasePresenter<AfterCourseOneTaskView> {
        /**
         * Bound to AfterCourseOneTaskView, not to a view named after the Get operation, while
         * the load method keeps the Get prefix. Renaming either side has to keep the BasePresenter
         * type argument and the view interface in step, or the presenter no longer compiles
         * against its view.
         */
        void loadGetEnAfterCourseOneTask(Context context, Map<String, String> params, boolean isShowDialog);
    }

    // ---- members from ApiContracts.3.java ----
/**
 * 接口协议类说明：
 * 用于描述每个请求的接口，方便接口管理，以及请求参数说明和返回结果说明。
 */

    /**
     * Each feature below follows one pattern of three interfaces. The Model sends the request and
     * reports through a ResponseSubscriber typed to BaseBean of the result. The View receives
     * either that result or a failure message. The Presenter is tied to its View through
     * BasePresenter. The type inside BaseBean in a model must equal the parameter type of the
     * matching view's success callback, so changing one means changing the other.
     */
    public interface BbsDataIsViewModel extends BaseModel {
        /**
         * Success data is a plain String inside BaseBean, and both view callbacks also take a
         * String, so the view gets no entity to read fields from.
         */
        void requestBbsDataIsView(ResponseSubscriber<BaseBean<String>> bbsDataIsViewSubscriber, Map<String, String > params);
    }

    public interface BbsDataIsViewView extends BaseView {
        void onBbsDataIsViewSuccess(String data);
        void onBbsDataIsViewFailed(String msg);
    }

    public interface BbsDataIsViewPresenter extends BasePresenter<BbsDataIsViewView> {
        /**
         * Context is passed in on every call rather than held by the contract. params are string
         * key/value pairs that go with the request.
         */
        void loadBBSDataIsView(Context context, Map<String, String > params, boolean isShowDialog);
    }


    /**
     * The result type here must stay in step with onBbsTopicListSuccess in the view below.
     */
    public interface BbsTopicListModel extends BaseModel {
        void requestBbsTopicList(ResponseSubscriber<BaseBean<GetBBSTopicListResEntity>> subscriber, Map<String, String> params);
    }
    public interface BbsTopicListView extends BaseView {
        void onBbsTopicListSuccess(GetBBSTopicListResEntity getBBSTopicListResEntity);
        void onBbsTopicListFailed(String errorMsg);
    }

    /**
     * This presenter is bound to BbsTopicListView through BasePresenter, so the results it
     * produces go to onBbsTopicListSuccess and onBbsTopicListFailed.
     */
    public interface BbsTopicListPresenter extends BasePresenter<BbsTopicListView> {
        void loadPostNewTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }
    public interface PostNewTopicModel extends BaseModel {
        void requestPostNewTopic(ResponseSubscriber<BaseBean<PostNewTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface PostNewTopicView extends BaseView {
        void onPostNewTopicSuccess(PostNewTopicResEntity postNewTopicResEntity);
        void onPostNewTopicFailed(String errorMsg);
    }

    public interface PostNewTopicPresenter extends BasePresenter<PostNewTopicView> {
        void loadPostNewTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }
    /**
     * The result type here must stay in step with onAfterCourseOneTaskSuccess in the view below.
     */
    public interface AfterCourseOneTaskModel extends BaseModel {
        void requestAfterCourseOneTask(ResponseSubscriber<BaseBean<GetEnAfterCourseOneTaskResEntity>> subscriber, Map<String, String> params);
    }

    public interface AfterCourseOneTaskView extends BaseView {
        void onAfterCourseOneTaskSuccess(GetEnAfterCourseOneTaskResEntity getEnAfterCourseOneTaskResEntity);
        void onAfterCourseOneTaskFailed(String errorMsg);
    }


    /**
     * Like and cancel-like are separate contracts with their own result entities. A screen that
     * toggles a like has to implement both views and bind both presenters.
     */
    public interface LikeBBSTopicModel extends BaseModel {
        void requestLikeBBSTopic(ResponseSubscriber<BaseBean<LikeBBSTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface LikeBBSTopicView extends BaseView {
        void onLikeBBSTopicSuccess(LikeBBSTopicResEntity likeBBSTopicResEntity);
        void onLikeBBSTopicFailed(String errorMsg);
    }

    public interface LikeBBSTopicPresenter extends BasePresenter<LikeBBSTopicView> {
        void loadLikeBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface CancelLikeBBSTopicModel extends BaseModel {
        void requestCancelLikeBBSTopic(ResponseSubscriber<BaseBean<CancelLikeBBSTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface CancelLikeBBSTopicView extends BaseView {
        void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity cancelLikeBBSTopicResEntity);
        void onCancelLikeBBSTopicFailed(String errorMsg);
    }

    public interface CancelLikeBBSTopicPresenter extends BasePresenter<CancelLikeBBSTopicView> {
        void loadCancelLikeBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Topic replies and the SReplyList contract further down are separate requests with different
     * result entities. Neither view's success callback accepts the other's result.
     */
    public interface GetTopicReplyListModel extends BaseModel {
        void requestGetTopicReplyList(ResponseSubscriber<BaseBean<GetTopicReplyListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetTopicReplyListView extends BaseView {
        void onGetTopicReplyListSuccess(GetTopicReplyListResEntity getTopicReplyListResEntity);
        void onGetTopicReplyListFailed(String errorMsg);
    }

    public interface GetTopicReplyListPresenter extends BasePresenter<GetTopicReplyListView> {
        void loadGetTopicReplyList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSTopicInfoModel extends BaseModel {
        void requestGetBBSTopicInfo(ResponseSubscriber<BaseBean<GetBBSTopicInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSTopicInfoView extends BaseView {
        void onGetBBSTopicInfoSuccess(GetBBSTopicInfoResEntity getBBSTopicInfoResEntity);
        void onGetBBSTopicInfoFailed(String errorMsg);
    }

    public interface GetBBSTopicInfoPresenter extends BasePresenter<GetBBSTopicInfoView> {
        void loadGetBBSTopicInfo(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Deleting a topic resolves to BaseBean<String>, and so do recommend, set top and their
     * cancels below. Their views get only the string, with no entity.
     */
    public interface DelBBSTopicModel extends BaseModel {
        void requestDelBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface DelBBSTopicView extends BaseView {
        void onDelBBSTopicSuccess(String data);
        void onDelBBSTopicFailed(String errorMsg);
    }

    public interface DelBBSTopicPresenter extends BasePresenter<DelBBSTopicView> {
        void loadDelBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface RecommendBBSTopicModel extends BaseModel {
        void requestRecommendBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface RecommendBBSTopicView extends BaseView {
        void onRecommendBBSTopicSuccess(String data);
        void onRecommendBBSTopicFailed(String errorMsg);
    }

    public interface RecommendBBSTopicPresenter extends BasePresenter<RecommendBBSTopicView> {
        void loadRecommendBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }


    /**
     * This is a separate contract from RecommendBBSTopic, not a flag on it, so undoing a
     * recommendation needs its own presenter binding.
     */
    public interface CancelRecommendBBSTopicModel extends BaseModel {
        void requestCancelRecommendBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface CancelRecommendBBSTopicView extends BaseView {
        void onCancelRecommendBBSTopicSuccess(String data);
        void onCancelRecommendBBSTopicFailed(String errorMsg);
    }

    public interface CancelRecommendBBSTopicPresenter extends BasePresenter<CancelRecommendBBSTopicView> {
        void loadCancelRecommendBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface SetTopBBSTopicModel extends BaseModel {
        void requestSetTopBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SetTopBBSTopicView extends BaseView {
        void onSetTopBBSTopicSuccess(String data);
        void onSetTopBBSTopicFailed(String errorMsg);
    }

    public interface SetTopBBSTopicPresenter extends BasePresenter<SetTopBBSTopicView> {
        void loadSetTopBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Likewise, setting and clearing the top position are two contracts. Both return only a
     * String.
     */
    public interface CancelSetTopBBSTopicModel extends BaseModel {
        void requestCancelSetTopBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface CancelSetTopBBSTopicView extends BaseView {
        void onCancelSetTopBBSTopicSuccess(String data);
        void onCancelSetTopBBSTopicFailed(String errorMsg);
    }

    public interface CancelSetTopBBSTopicPresenter extends BasePresenter<CancelSetTopBBSTopicView> {
        void loadCancelSetTopBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetUserTopicListModel extends BaseModel {
        void requestGetUserTopicList(ResponseSubscriber<BaseBean<GetUserTopicListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetUserTopicListView extends BaseView {
        void onGetUserTopicListSuccess(GetUserTopicListResEntity getUserTopicListResEntity);
        void onGetUserTopicListFailed(String errorMsg);
    }

    public interface GetUserTopicListPresenter extends BasePresenter<GetUserTopicListView> {
        void loadGetUserTopicList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The chat mode change returns only a String; the view gets no entity describing the new mode.
     */
    public interface SetCourseChatModeModel extends BaseModel {
        void requestSetCourseChatMode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SetCourseChatModeView extends BaseView {
        void onSetCourseChatModeSuccess(String data);
        void onSetCourseChatModeFailed(String errorMsg);
    }

    public interface SetCourseChatModePresenter extends BasePresenter<SetCourseChatModeView> {
        void loadSetCourseChatMode(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetGradeAndEditionForBBSModel extends BaseModel {
        void requestGetGradeAndEditionForBBS(ResponseSubscriber<BaseBean<GetGradeAndEditionForBBSResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetGradeAndEditionForBBSView extends BaseView {
        void onGetGradeAndEditionForBBSSuccess(GetGradeAndEditionForBBSResEntity getGradeAndEditionForBBSResEntity);
        /**
         * This failure callback carries the numeric code as well as the message, so the view can
         * branch on the code. Only this view and GetXsQrView do so; every other failure callback
         * here gets just a string.
         */
        void onGetGradeAndEditionForBBSFailed(int code, String errorMsg);
    }

    public interface GetGradeAndEditionForBBSPresenter extends BasePresenter<GetGradeAndEditionForBBSView> {
        /**
         * Takes only context and params, with no isShowDialog flag, so callers cannot choose that
         * behaviour per call for this request.
         */
        void loadGetGradeAndEditionForBBS(Context context, Map<String, String> params);
    }

    public interface GetXsQrModel extends BaseModel {
        void requestGetXsQr(ResponseSubscriber<BaseBean<GetXsQrResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetXsQrView extends BaseView {
        void onGetXsQrSuccess(GetXsQrResEntity getXsQrResEntity);
        /**
         * As with the grade-and-edition view, failure passes the code along with the message.
         */
        void onGetXsQrFailed(int code, String errorMsg);
    }

    public interface GetXsQrPresenter extends BasePresenter<GetXsQrView> {
        /**
         * Like the grade-and-edition presenter, this has no dialog flag to pass.
         */
        void loadGetXsQr(Context context, Map<String, String> params);
    }

    /**
     * The index tab list is a request of its own. The view gets the whole
     * GetBBSIndexTabListResEntity on success.
     */
    public interface GetBBSIndexTabListModel extends BaseModel {
        void requestGetBBSIndexTabList(ResponseSubscriber<BaseBean<GetBBSIndexTabListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSIndexTabListView extends BaseView {
        void onGetBBSIndexTabListSuccess(GetBBSIndexTabListResEntity getBBSIndexTabListResEntity);
        void onGetBBSIndexTabListFailed(String errorMsg);
    }

    public interface GetBBSIndexTabListPresenter extends BasePresenter<GetBBSIndexTabListView> {
        void loadGetBBSIndexTabList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Upload authorisation is fetched through this contract, and its result reaches the view as
     * GetBBSUploadAuthResEntity.
     */
    public interface GetBBSUploadAuthModel extends BaseModel {
        void requestGetBBSUploadAuth(ResponseSubscriber<BaseBean<GetBBSUploadAuthResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSUploadAuthView extends BaseView {
        void onGetBBSUploadAuthSuccess(GetBBSUploadAuthResEntity getBBSUploadAuthResEntity);
        void onGetBBSUploadAuthFailed(String errorMsg);
    }

    public interface GetBBSUploadAuthPresenter extends BasePresenter<GetBBSUploadAuthView> {
        void loadGetBBSUploadAuth(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSFollowListModel extends BaseModel {
        void requestGetBBSFollowList(ResponseSubscriber<BaseBean<GetBBSFollowListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSFollowListView extends BaseView {
        void onGetBBSFollowListSuccess(GetBBSFollowListResEntity getXsQrResEntity);
        void onGetBBSFollowListFailed(String errorMsg);
    }

    public interface GetBBSFollowListPresenter extends BasePresenter<GetBBSFollowListView> {
        void loadGetBBSFollowList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSFansListModel extends BaseModel {
        void requestGetBBSFansList(ResponseSubscriber<BaseBean<GetBBSFansListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSFansListView extends BaseView {
        void onGetBBSFansListSuccess(GetBBSFansListResEntity getBBSFansListResEntity);
        void onGetBBSFansListFailed(String errorMsg);
    }

    public interface GetBBSFansListPresenter extends BasePresenter<GetBBSFansListView> {
        void loadGetBBSFansList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSGetLikeTypeListModel extends BaseModel {
        void requestGetBBSGetLikeTypeList(ResponseSubscriber<BaseBean<GetBBSGetLikeTypeListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSGetLikeTypeListView extends BaseView {
        void onGetBBSGetLikeTypeListSuccess(GetBBSGetLikeTypeListResEntity getBBSGetLikeTypeListResEntity);
        void onGetBBSGetLikeTypeListFailed(String errorMsg);
    }

    public interface GetBBSGetLikeTypeListPresenter extends BasePresenter<GetBBSGetLikeTypeListView> {
        void loadGetBBSGetLikeTypeList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSGetLikeRankMemberListModel extends BaseModel {
        void requestGetBBSGetLikeRankMemberList(ResponseSubscriber<BaseBean<GetBBSGetLikeRankMemberListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSGetLikeRankMemberListView extends BaseView {
        void onGetBBSGetLikeRankMemberListSuccess(GetBBSGetLikeRankMemberListResEntity getBBSGetLikeRankMemberListResEntity);
        void onGetBBSGetLikeRankMemberListFailed(String errorMsg);
    }

    public interface GetBBSGetLikeRankMemberListPresenter extends BasePresenter<GetBBSGetLikeRankMemberListView> {
        void loadGetBBSGetLikeRankMemberList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Follow and unfollow both return a String, unlike like and favourite, which return entities.
     */
    public interface CancelBBSUserFollowModel extends BaseModel {
        void requestCancelBBSUserFollow(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface CancelBBSUserFollowView extends BaseView {
        void onCancelBBSUserFollowSuccess(String data);
        void onCancelBBSUserFollowFailed(String errorMsg);
    }

    public interface CancelBBSUserFollowPresenter extends BasePresenter<CancelBBSUserFollowView> {
        void loadCancelBBSUserFollow(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Adding a follow mirrors CancelBBSUserFollow in shape. A screen that toggles following
     * implements both views.
     */
    public interface AddBBSUserFollowModel extends BaseModel {
        void requestAddBBSUserFollow(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface AddBBSUserFollowView extends BaseView {
        void onAddBBSUserFollowSuccess(String data);
        void onAddBBSUserFollowFailed(String errorMsg);
    }

    public interface AddBBSUserFollowPresenter extends BasePresenter<AddBBSUserFollowView> {
        void loadAddBBSUserFollow(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSUserInfoModel extends BaseModel {
        void requestGetBBSUserInfo(ResponseSubscriber<BaseBean<GetBBSUserInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSUserInfoView extends BaseView {
        void onGetBBSUserInfoSuccess(GetBBSUserInfoResEntity getBBSUserInfoResEntity);
        void onGetBBSUserInfoFailed(String errorMsg);
    }

    public interface GetBBSUserInfoPresenter extends BasePresenter<GetBBSUserInfoView> {
        void loadGetBBSUserInfo(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetUserFavTopicListModel extends BaseModel {
        void requestGetUserFavTopicList(ResponseSubscriber<BaseBean<GetUserFavTopicListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetUserFavTopicListView extends BaseView {
        void onGetUserFavTopicListSuccess(GetUserFavTopicListResEntity getUserFavTopicListResEntity);
        void onGetUserFavTopicListFailed(String errorMsg);
    }

    public interface GetUserFavTopicListPresenter extends BasePresenter<GetUserFavTopicListView> {
        void loadGetUserFavTopicList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Cancel-favourite returns its own entity type rather than a String, as FavBBSTopic below does
     * too.
     */
    public interface CancelFavBBSTopicModel extends BaseModel {
        void requestCancelFavBBSTopic(ResponseSubscriber<BaseBean<CancelFavBBSTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface CancelFavBBSTopicView extends BaseView {
        void onCancelFavBBSTopicSuccess(CancelFavBBSTopicResEntity cancelFavBBSTopicResEntity);
        void onCancelFavBBSTopicFailed(String errorMsg);
    }

    public interface CancelFavBBSTopicPresenter extends BasePresenter<CancelFavBBSTopicView> {
        void loadCancelFavBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Favouriting and un-favouriting are separate contracts with distinct result entities, so a
     * toggle needs both.
     */
    public interface FavBBSTopicModel extends BaseModel {
        void requestFavBBSTopic(ResponseSubscriber<BaseBean<FavBBSTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface FavBBSTopicView extends BaseView {
        void onFavBBSTopicSuccess(FavBBSTopicResEntity favBBSTopicResEntity);
        void onFavBBSTopicFailed(String errorMsg);
    }

    public interface FavBBSTopicPresenter extends BasePresenter<FavBBSTopicView> {
        void loadFavBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }


    public interface CheckVideoIdCanPlayModel extends BaseModel {
        void requestCheckVideoIdCanPlay(ResponseSubscriber<BaseBean<CheckVideoIdCanPlayResEntity>> subscriber, Map<String, String> params);
    }

    public interface CheckVideoIdCanPlayView extends BaseView {
        void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity checkVideoIdCanPlayResEntity);
        void onCheckVideoIdCanPlayFailed(String errorMsg);
    }

    public interface CheckVideoIdCanPlayPresenter extends BasePresenter<CheckVideoIdCanPlayView> {
        void loadCheckVideoIdCanPlay(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The course file list reaches the view as a single GetEnCourseFileListResEntity, not as a
     * list type.
     */
    public interface GetEnCourseFileListModel extends BaseModel {
        void requestGetEnCourseFileList(ResponseSubscriber<BaseBean<GetEnCourseFileListResEntity>> subscriber, Map<String, String> params);
    }
    public interface GetEnCourseFileListView extends BaseView {
        void onGetEnCourseFileListSuccess(GetEnCourseFileListResEntity getEnCourseFileListResEntity);
        void onGetEnCourseFileListFailed(String errorMsg);
    }

    public interface GetEnCourseFileListPresenter extends BasePresenter<GetEnCourseFileListView> {
        void loadGetEnCourseFileList(Context context, Map<String, String> params, boolean isShowDialog);
    }


    /**
     * This reply list has its own entity type, distinct from GetTopicReplyListResEntity, and its
     * own view and presenter.
     */
    public interface GetSReplyListModel extends BaseModel {
        void requestGetSReplyList(ResponseSubscriber<BaseBean<GetSReplyListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetSReplyListView extends BaseView {
        void onGetSReplyListSuccess(GetSReplyListResEntity getSReplyListResEntity);
        void onGetSReplyListFailed(String errorMsg);
    }

    public interface GetSReplyListPresenter extends BasePresenter<GetSReplyListView> {
        void loadGetSReplyList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface VoiceToTextByWstFileModel extends BaseModel {
        /**
         * This is the only model here whose parameters are RequestBody parts rather than strings.
         * The file is passed separately as a path, so callers build the form parts themselves and
         * keep the file out of the map.
         */
        void requestVoiceToTextByWstFile(ResponseSubscriber<BaseBean<VoiceToTextByWstFileResEntity>> subscriber, Map<String, RequestBody> params, String filePath);
    }

    public interface VoiceToTextByWstFileView extends BaseView {
        void onVoiceToTextByWstFileSuccess(VoiceToTextByWstFileResEntity voiceToTextByWstFileResEntity);
        void onVoiceToTextByWstFileFailed(String errorMsg);
    }

    public interface VoiceToTextByWstFilePresenter extends BasePresenter<VoiceToTextByWstFileView> {
        /**
         * There is no isShowDialog flag here, unlike most presenters in this file. The params and
         * filePath types are the same as in the model call, so the presenter can hand them
         * straight on.
         */
        void loadVoiceToTextByWstFile(Context context, Map<String, RequestBody> params, String filePath);
    }

    /**
     * Changing the live resolution returns only a String, so the view learns nothing more than
     * success or the failure message.
     */
    public interface SetLiveResolutionModel extends BaseModel {
        void requestSetLiveResolution(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface SetLiveResolutionView extends BaseView {
        void onSetLiveResolutionSuccess(String data);
        void onSetLiveResolutionFailed(String errorMsg);
    }

    public interface SetLiveResolutionPresenter extends BasePresenter<SetLiveResolutionView> {
        void loadSetLiveResolution(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Locking, sending the unlock SMS and unlocking are three independent contracts. Each needs
     * its own model, view and presenter binding, and all three return only a String.
     */
    public interface LockBdVideoModel extends BaseModel {
        void requestLockBdVideo(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface LockBdVideoView extends BaseView {
        void onLockBdVideoSuccess(String str);
        void onLockBdVideoFailed(String errorMsg);
    }

    public interface LockBdVideoPresenter extends BasePresenter<LockBdVideoView> {
        void loadLockBdVideo(Context context, Map<String, String> params, boolean isShowDialog);
    }


    /**
     * Sending the unlock SMS is its own request, separate from UnlockBdVideo. Both return only a
     * String.
     */
    public interface SendUnLockSmsModel extends BaseModel {
        void requestSendUnLockSms(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface SendUnLockSmsView extends BaseView {
        void onSendUnLockSmsSuccess(String str);
        void onSendUnLockSmsFailed(String errorMsg);
    }

    public interface SendUnLockSmsPresenter extends BasePresenter<SendUnLockSmsView> {
        void loadSendUnLockSms(Context context, Map<String, String> params, boolean isShowDialog);
    }
    public interface UnlockBdVideoModel extends BaseModel {
        void requestUnlockBdVideo(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    /**
     * The view callbacks and the presenter method spell UnLock with a capital L, while the model
     * method and the interface names use Unlock. Implementations must copy each name exactly, or
     * the override will not match.
     */
    public interface UnlockBdVideoView extends BaseView {
        void onUnLockBdVideoSuccess(String str);
        void onUnLockBdVideoFailed(String errorMsg);
    }

    public interface UnlockBdVideoPresenter extends BasePresenter<UnlockBdVideoView> {
        void loadUnLockBdVideo(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The chat message info arrives as GetContentChatMsgInfoResEntity; failure gives only a
     * message string.
     */
    public interface GetContentChatMsgInfoModel extends BaseModel {
        void requestGetContentChatMsgInfo(ResponseSubscriber<BaseBean<GetContentChatMsgInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetContentChatMsgInfoView extends BaseView {
        void onGetContentChatMsgInfoSuccess(GetContentChatMsgInfoResEntity getContentChatMsgInfoResEntity);
        void onGetContentChatMsgInfoFailed(String errorMsg);
    }

    public interface GetContentChatMsgInfoPresenter extends BasePresenter<GetContentChatMsgInfoView> {
        void loadGetContentChatMsgInfo(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Opening a match course returns an entity rather than a String, so the view receives
     * OpenMatchCourseResEntity on success.
     */
    public interface OpenMatchCourseModel extends BaseModel {
        void requestOpenMatchCourse(ResponseSubscriber<BaseBean<OpenMatchCourseResEntity>> subscriber, Map<String, String> params);
    }

    public interface OpenMatchCourseView extends BaseView {
        void onOpenMatchCourseSuccess(OpenMatchCourseResEntity openMatchCourseResEntity);
        void onOpenMatchCourseFailed(String errorMsg);
    }

    public interface OpenMatchCoursePresenter extends BasePresenter<OpenMatchCourseView> {
        void loadOpenMatchCourse(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The live student count and the live student list are separate requests with separate
     * entities. Refreshing both takes two calls and two success callbacks.
     */
    public interface GetLiveStudentCountModel extends BaseModel {
        void requestGetLiveStudentCount(ResponseSubscriber<BaseBean<GetLiveStudentCountResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetLiveStudentCountView extends BaseView {
        void onGetLiveStudentCountSuccess(GetLiveStudentCountResEntity openMatchCourseResEntity);
        void onGetLiveStudentCountFailed(String errorMsg);
    }

    public interface GetLiveStudentCountPresenter extends BasePresenter<GetLiveStudentCountView> {
        void loadGetLiveStudentCount(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The list result arrives as GetLiveStudentListResEntity, not as the count entity used above.
     */
    public interface GetLiveStudentListModel extends BaseModel {
        void requestGetLiveStudentList(ResponseSubscriber<BaseBean<GetLiveStudentListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetLiveStudentListView extends BaseView {
        void onGetLiveStudentListSuccess(GetLiveStudentListResEntity openMatchCourseResEntity);
        void onGetLiveStudentListFailed(String errorMsg);
    }

    public interface GetLiveStudentListPresenter extends BasePresenter<GetLiveStudentListView> {
        void loadGetLiveStudentList(Context context, Map<String, String > params, boolean isShowDialog);
    }

    /**
     * The class id arrives wrapped in GetCourseClassIdResEntity rather than as a bare string.
     */
    public interface GetCourseClassIdModel extends BaseModel {
        void requestGetCourseClassId(ResponseSubscriber<BaseBean<GetCourseClassIdResEntity>> subscriber, Map<String, String > params);
    }

    public interface GetCourseClassIdView extends BaseView {
        void onGetCourseClassIdSuccess(GetCourseClassIdResEntity getCourseClassIdResEntity);
        void onGetCourseClassIdFailed(String errorMsg);
    }

    public interface GetCourseClassIdPresenter extends BasePresenter<GetCourseClassIdView> {
        void loadGetCourseClassId(Context context, Map<String, String > params, boolean isShowDialog);
    }

    /**
     * The live status comes back as an entity, unlike the String-only actions above. The view
     * reads it from GetAliLiveStatusResEntity.
     */
    public interface GetAliLiveStatusModel extends BaseModel {
        void requestGetAliLiveStatus(ResponseSubscriber<BaseBean<GetAliLiveStatusResEntity>> subscriber, Map<String, String > params);
    }

    public interface GetAliLiveStatusView extends BaseView {
        void onGetAliLiveStatusSuccess(GetAliLiveStatusResEntity getAliLiveStatusResEntity);
        void onGetAliLiveStatusFailed(String errorMsg);
    }

    public interface GetAliLiveStatusPresenter extends BasePresenter<GetAliLiveStatusView> {
        void loadGetAliLiveStatus(Context context, Map<String, String > params, boolean isShowDialog);
    }

    // ---- members from ApiContracts.4.java ----
/**
 * MVP契约 集中管理
 */

    /**
     * Every feature here is a view with one success and one failure callback, a presenter tied to
     * that view through BasePresenter's type argument, and a model that sends the request. This
     * view's success payload is a plain String, the same type as the BaseBean<String> its model's
     * subscriber carries.
     */
    public interface ConfirmAddCourseWxView extends BaseView {

        /**
         * Failures arrive only as a message string, with no error code or exception. Callers
         * cannot tell transport errors from server rejections through this contract.
         */
        void onConfirmAddCourseWxFailed(String errMsg);

        void onConfirmAddCourseWxSuccess(String resEntity);
    }


    public interface ConfirmAddCourseWxPresenter extends BasePresenter<ConfirmAddCourseWxView> {
        /**
         * Parameters are a String-to-String map, so numeric ids, page numbers and flags must be
         * turned into text before the call. The model method takes a map of the same type.
         */
        void loadConfirmAddCourseWx(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ConfirmAddCourseWxModel extends BaseModel {
        /**
         * The model gets no Context and no display flag, only the subscriber and the parameter
         * map. Any window the boolean on the presenter controls has to be handled above this
         * layer.
         */
        void requestConfirmAddCourseWx(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String, String> params);
    }


    public interface UserCtSubjectListView extends BaseView {

        void onUserCtSubjectListSuccess(GetUserCtSubjectListResEntity resEntity);

        void onUserCtSubjectListFailed(String errMsg);
    }


    public interface UserCtSubjectListPresenter extends BasePresenter<UserCtSubjectListView> {
        void loadGetUserCtSubjectList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface UserCtSubjectListModel extends BaseModel {
        void requestUserCtSubjectList(ResponseSubscriber<BaseBean<GetUserCtSubjectListResEntity>> responseSubscriber, Map<String, String> params);
    }


    public interface CheckImUserIsFinishInfoView extends BaseView {

        void onCheckImUserIsFinishInfoSuccess(CheckImUserIsFinishInfoResEntity resEntity);

        void onCheckImUserIsFinishInfoFailed(String errMsg);
    }


    public interface CheckImUserIsFinishInfoPresenter extends BasePresenter<CheckImUserIsFinishInfoView> {
        void loadCheckImUserIsFinishInfo(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface CheckImUserIsFinishInfoModel extends BaseModel {
        void requestCheckImUserIsFinishInfo(ResponseSubscriber<BaseBean<CheckImUserIsFinishInfoResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     添加IM体验题篮
     */
    public interface AddImTiKuBasketView extends BaseView {
        /**
         * The success type matches the BaseBean payload of AddImTiKuBasketModel below. Keep the
         * two in step so the presenter can pass the entity straight through.
         */
        void onAddImTiKuBasketSuccess(AddImTiKuBasketResEntity resEntity);

        void onAddImTiKuBasketFailed(String errMsg);
    }

    /**
     * The type name ends in 2 while its view and model do not. Implementing classes and injection
     * points must use this exact name.
     */
    public interface AddImTiKuBasketPresenter2 extends BasePresenter<AddImTiKuBasketView> {
        void loadAddImTiKuBasket(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface AddImTiKuBasketModel extends BaseModel {
        /**
         * Adding to the basket, counting it, clearing it and deleting from it use four separate
         * entity types. A change to one response shape does not affect the others.
         */
        void requestAddImTiKuBasket(ResponseSubscriber<BaseBean<AddImTiKuBasketResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     IM体验题篮数量
     */
    public interface ImTiKuBasketCountView extends BaseView {

        /**
         * The count arrives in its own entity rather than a bare number. Views that show a badge
         * must read it from GetImTiKuBasketCountResEntity.
         */
        void onImTiKuBasketCountSuccess(GetImTiKuBasketCountResEntity resEntity);

        void onImTiKuBasketCountFailed(String errMsg);
    }

    public interface ImTiKuBasketCountPresenter extends BasePresenter<ImTiKuBasketCountView> {
        void loadGetImTiKuBasketCount(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImTiKuBasketCountModel extends BaseModel {
        void requestImTiKuBasketCount(ResponseSubscriber<BaseBean<GetImTiKuBasketCountResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     清空IM体验题篮
     */
    public interface ClearImTiKuBasketView extends BaseView {

        void onClearImTiKuBasketSuccess(ClearImTiKuBasketResEntity resEntity);

        void onClearImTiKuBasketFailed(String errMsg);
    }

    /**
     * The name carries the same trailing 2 as the other basket presenters. Use it as written.
     */
    public interface ClearImTiKuBasketPresenter2 extends BasePresenter<ClearImTiKuBasketView> {
        void loadClearImTiKuBasket(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ClearImTiKuBasketModel extends BaseModel {
        void requestClearImTiKuBasket(ResponseSubscriber<BaseBean<ClearImTiKuBasketResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     删除体验题篮中题目
     */
    public interface DelImTiKuBasketQuestionView extends BaseView {

        void onDelImTiKuBasketQuestionSuccess(DelImTiKuBasketQuestionResEntity resEntity);

        void onDelImTiKuBasketQuestionFailed(String errMsg);
    }

    /**
     * Deleting one question and clearing the whole basket are separate calls with separate
     * presenters. Which items to remove is decided only by what goes into params.
     */
    public interface DelImTiKuBasketQuestionPresenter2 extends BasePresenter<DelImTiKuBasketQuestionView> {
        void loadDelImTiKuBasketQuestion(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface DelImTiKuBasketQuestionModel extends BaseModel {
        void requestDelImTiKuBasketQuestion(ResponseSubscriber<BaseBean<DelImTiKuBasketQuestionResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     IM体验题篮列表 获取试题
     */
    public interface ImTiKuBasketQuestionListView extends BaseView {

        void onImTiKuBasketQuestionListSuccess(GetImTiKuBasketQuestionListResEntity resEntity);

        void onImTiKuBasketQuestionListFailed(String errMsg);
    }

    public interface ImTiKuBasketQuestionListPresenter extends BasePresenter<ImTiKuBasketQuestionListView> {
        void loadGetImTiKuBasketQuestionList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImTiKuBasketQuestionListModel extends BaseModel {
        void requestImTiKuBasketQuestionList(ResponseSubscriber<BaseBean<GetImTiKuBasketQuestionListResEntity>> responseSubscriber, Map<String, String> params);
    }

    /**
     删除组卷数据
     */
    public interface DelImTiKuComposePaperView extends BaseView {

        /**
         * Unlike the other compose-paper calls, deletion returns a raw String payload, matching
         * BaseBean<String> in DelImTiKuComposePaperModel. No entity is parsed on success.
         */
        void onDelImTiKuComposePaperSuccess(String resEntity);

        void onDelImTiKuComposePaperFailed(String errMsg);
    }

    /**
     * The name carries a trailing 2 like the other write-style presenters in this class. Use it as
     * written.
     */
    public interface DelImTiKuComposePaperPresenter2 extends BasePresenter<DelImTiKuComposePaperView> {
        void loadDelImTiKuComposePaper(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface DelImTiKuComposePaperModel extends BaseModel {
        void requestDelImTiKuComposePaper(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String, String> params);
    }


    public interface ImTiKuQuestionHtmlView extends BaseView {

        /**
         * The success entity is GetImTiKuQuestionHtmlResEntity. Whatever markup it carries reaches
         * the view unchanged through this contract.
         */
        void onImTiKuQuestionHtmlSuccess(GetImTiKuQuestionHtmlResEntity resEntity);

        void onImTiKuQuestionHtmlFailed(String errMsg);
    }

    public interface ImTiKuQuestionHtmlPresenter extends BasePresenter<ImTiKuQuestionHtmlView> {
        void loadGetImTiKuQuestionHtml(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImTiKuQuestionHtmlModel extends BaseModel {
        void requestImTiKuQuestionHtml(ResponseSubscriber<BaseBean<GetImTiKuQuestionHtmlResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     获取AI体验题库组卷列表
     */
    public interface ImComposePaperListView extends BaseView {

        void onImComposePaperListSuccess(GetImComposePaperListResEntity resEntity);

        void onImComposePaperListFailed(String errMsg);
    }

    public interface ImComposePaperListPresenter extends BasePresenter<ImComposePaperListView> {
        void loadGetImComposePaperList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImComposePaperListModel extends BaseModel {
        void requestImComposePaperList(ResponseSubscriber<BaseBean<GetImComposePaperListResEntity>> responseSubscriber, Map<String, String> params);
    }


    public interface ImTikuComposePaperFileView extends BaseView {

        /**
         * Fetching the composed paper file is a call of its own, separate from composing the paper
         * and from listing its questions. Each has its own entity type.
         */
        void onImTikuComposePaperFileSuccess(GetImTikuComposePaperFileResEntity resEntity);

        void onImTikuComposePaperFileFailed(String errMsg);
    }

    public interface ImTikuComposePaperFilePresenter extends BasePresenter<ImTikuComposePaperFileView> {
        void loadGetImTikuComposePaperFile(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImTikuComposePaperFileModel extends BaseModel {
        void requestImTikuComposePaperFile(ResponseSubscriber<BaseBean<GetImTikuComposePaperFileResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     获取试题列表
     */
    public interface ImTikuComposePaperQuestionListView extends BaseView {

        void onImTikuComposePaperQuestionListSuccess(GetImTikuComposePaperQuestionListResEntity resEntity);

        void onImTikuComposePaperQuestionListFailed(String errMsg);
    }

    public interface ImTikuComposePaperQuestionListPresenter extends BasePresenter<ImTikuComposePaperQuestionListView> {
        void loadGetImTikuComposePaperQuestionList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImTikuComposePaperQuestionListModel extends BaseModel {
        void requestImTikuComposePaperQuestionList(ResponseSubscriber<BaseBean<GetImTikuComposePaperQuestionListResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     组卷
     */
    public interface ComposeImTikuPaperView extends BaseView {

        /**
         * Composing returns ComposeImTikuPaperResEntity, not the paper list. A view that needs the
         * updated list must request it through ImComposePaperListPresenter.
         */
        void onComposeImTikuPaperSuccess(ComposeImTikuPaperResEntity resEntity);

        void onComposeImTikuPaperFailed(String errMsg);
    }

    /**
     * The name carries a trailing 2. Use it as written.
     */
    public interface ComposeImTikuPaperPresenter2 extends BasePresenter<ComposeImTikuPaperView> {
        void loadComposeImTikuPaper(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ComposeImTikuPaperModel extends BaseModel {
        void requestComposeImTikuPaper(ResponseSubscriber<BaseBean<ComposeImTikuPaperResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     获取教材版本
     */
    public interface ImTiKuEditionListView extends BaseView {
        void onGetImTiKuEditionListSuccess(GetImTiKuEditionListResEntity resEntity);

        void onGetImTiKuEditionListFailed(String errMsg);
    }

    public interface ImTiKuEditionListPresenter extends BasePresenter<ImTiKuEditionListView> {
        void loadGetImTiKuEditionList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImTiKuEditionListModel extends BaseModel {
        void requestImTiKuEditionList(ResponseSubscriber<BaseBean<GetImTiKuEditionListResEntity>> responseSubscriber, Map<String, String> params);
    }


    public interface SetImTiKuPharseSubjectView extends BaseView {

        /**
         * Setting the phase and subject returns SetImTiKuPharseSubjectResEntity, and reading them
         * returns GetImTiKuPharseSubjectResEntity. The two directions do not share a type.
         */
        void onSetImTiKuPharseSubjectSuccess(SetImTiKuPharseSubjectResEntity resEntity);

        void onSetImTiKuPharseSubjectFailed(String errMsg);
    }

    /**
     * Unlike most presenters here, this one is named ImSet… while its view is named SetIm…. Look
     * it up by exactly this name.
     */
    public interface ImSetTiKuPharseSubjectPresenter extends BasePresenter<SetImTiKuPharseSubjectView> {
        void loadImSetTiKuPharseSubject(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImSetTiKuPharseSubjectModel extends BaseModel {
        /**
         * The model name follows the presenter's ImSet… ordering, not the view's.
         */
        void requestImSetTiKuPharseSubject(ResponseSubscriber<BaseBean<SetImTiKuPharseSubjectResEntity>> responseSubscriber, Map<String, String> params);
    }


    public interface ImTiKuPharseSubjectView extends BaseView {

        void onImTiKuPharseSubjectSuccess(GetImTiKuPharseSubjectResEntity resEntity);

        void onImTiKuPharseSubjectFailed(String errMsg);
    }

    public interface ImTiKuPharseSubjectPresenter extends BasePresenter<ImTiKuPharseSubjectView> {
        void loadGetImTiKuPharseSubject(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImTiKuPharseSubjectModel extends BaseModel {
        void requestImTiKuPharseSubject(ResponseSubscriber<BaseBean<GetImTiKuPharseSubjectResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     获取体验版题库章节知识点
     */
    public interface ImTiKuBaseChapterFilterView extends BaseView {

        /**
         * Chapter and knowledge-point filters come back in one entity. Any filter choices the
         * question list needs must be copied into that call's params by the caller.
         */
        void onImTiKuBaseChapterFilterSuccess(GetImTiKuBaseChapterFilterResEntity resEntity);

        void onImTiKuBaseChapterFilterFailed(String errMsg);
    }

    public interface ImTiKuBaseChapterFilterPresenter extends BasePresenter<ImTiKuBaseChapterFilterView> {
        void loadGetImTiKuBaseChapterFilter(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImTiKuBaseChapterFilterModel extends BaseModel {
        void requestImTiKuBaseChapterFilter(ResponseSubscriber<BaseBean<GetImTiKuBaseChapterFilterResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     获取体验题库试题列表
     */
    public interface ImTiKuQuestionListView extends BaseView {

        /**
         * This list comes from the general question source. The basket list and the composed-paper
         * list use different entities and are not interchangeable.
         */
        void onImTiKuQuestionListSuccess(GetImTiKuQuestionListResEntity resEntity);

        void onImTiKuQuestionListFailed(String errMsg);
    }

    public interface ImTiKuQuestionListPresenter extends BasePresenter<ImTiKuQuestionListView> {
        void loadGetImTiKuQuestionList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImTiKuQuestionListModel extends BaseModel {
        void requestImTiKuQuestionList(ResponseSubscriber<BaseBean<GetImTiKuQuestionListResEntity>> responseSubscriber, Map<String, String> params);
    }


    public interface ImSysStuInfoView extends BaseView {

        /**
         * The name is used as it stands. The success entity is GetImSysStuInfoResEntity.
         */
        void onImSysStuInfoSuccess(GetImSysStuInfoResEntity resEntity);

        void onImSysStuInfoFailed(String errMsg);
    }

    public interface ImSysStuInfoPresenter extends BasePresenter<ImSysStuInfoView> {
        void loadGetImSysStuInfo(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImSysStuInfoModel extends BaseModel {
        void requestImSysStuInfo(ResponseSubscriber<BaseBean<GetImSysStuInfoResEntity>> responseSubscriber, Map<String, String> params);
    }


    public interface MyZjInfoView extends BaseView {

        /**
         * The name is used as it stands. The success entity is GetMyZjInfoResEntity.
         */
        void onMyZjInfoSuccess(GetMyZjInfoResEntity resEntity);

        void onMyZjInfoFailed(String errMsg);
    }

    public interface MyZjInfoPresenter extends BasePresenter<MyZjInfoView> {
        void loadGetMyZjInfo(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface MyZjInfoModel extends BaseModel {
        void requestMyZjInfo(ResponseSubscriber<BaseBean<GetMyZjInfoResEntity>> responseSubscriber, Map<String, String> params);
    }



    public interface ImSysStudentListView extends BaseView {

        void onImSysStudentListSuccess(GetImSysStudentListResEntity resEntity);

        void onImSysStudentListFailed(String errMsg);
    }

    public interface ImSysStudentListPresenter extends BasePresenter<ImSysStudentListView> {
        void loadGetImSysStudentList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImSysStudentListModel extends BaseModel {
        void requestImSysStudentList(ResponseSubscriber<BaseBean<GetImSysStudentListResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     聊天
     */
    public interface ImSysChatListView extends BaseView {

        /**
         * The chat list, single message details and sending a message are three independent
         * contracts. Sending does not refresh the list by itself.
         */
        void onImSysChatListSuccess(GetImSysChatListResEntity resEntity);

        void onImSysChatListFailed(String errMsg);
    }

    public interface ImSysChatListPresenter extends BasePresenter<ImSysChatListView> {
        void loadGetImSysChatList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImSysChatListModel extends BaseModel {
        void requestImSysChatList(ResponseSubscriber<BaseBean<GetImSysChatListResEntity>> responseSubscriber, Map<String, String> params);
    }


    public interface ImSysMsgInfoView extends BaseView {

        void onImSysMsgInfoSuccess(GetImSysMsgInfoResEntity resEntity);

        void onImSysMsgInfoFailed(String errMsg);
    }

    public interface ImSysMsgInfoPresenter extends BasePresenter<ImSysMsgInfoView> {
        void loadGetImSysMsgInfo(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImSysMsgInfoModel extends BaseModel {
        void requestImSysMsgInfo(ResponseSubscriber<BaseBean<GetImSysMsgInfoResEntity>> responseSubscriber, Map<String, String> params);
    }


    public interface ImSysSendMsgView extends BaseView {

        /**
         * Sending returns ImSysSendMsgResEntity. A view that shows the new message must take it
         * from this entity or reload through ImSysChatListPresenter.
         */
        void onImSysSendMsgSuccess(ImSysSendMsgResEntity resEntity);

        void onImSysSendMsgFailed(String errMsg);
    }

    public interface ImSysSendMsgPresenter extends BasePresenter<ImSysSendMsgView> {
        void loadImSysSendMsg(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ImSysSendMsgModel extends BaseModel {
        void requestImSysSendMsg(ResponseSubscriber<BaseBean<ImSysSendMsgResEntity>> responseSubscriber, Map<String, String> params);
    }



    public interface IndexLivingDataView extends BaseView {

        void onIndexLivingDataSuccess(GetIndexLivingDataResEntity resEntity);

        void onIndexLivingDataFailed(String errMsg);
    }

    public interface IndexLivingDataPresenter extends BasePresenter<IndexLivingDataView> {
        void loadGetIndexLivingData(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface IndexLivingDataModel extends BaseModel {
        void requestIndexLivingData(ResponseSubscriber<BaseBean<GetIndexLivingDataResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     通过联系人id获取会议号
     */
    public interface ContentMeetingIdView extends BaseView {

        /**
         * The meeting id returned here is the input the next contract, MeetingIdInfoPresenter,
         * expects in its params. The two calls must run in that order.
         */
        void onContentMeetingIdSuccess(GetContentMeetingIdResEntity resEntity);

        void onContentMeetingIdFailed(String errMsg);
    }

    public interface ContentMeetingIdPresenter extends BasePresenter<ContentMeetingIdView> {
        void loadGetContentMeetingId(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ContentMeetingIdModel extends BaseModel {
        void requestContentMeetingId(ResponseSubscriber<BaseBean<GetContentMeetingIdResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     实时互动通过会议号获取房间信息
     */
    public interface MeetingIdInfoView extends BaseView {

        /**
         * Room information is looked up by meeting id, so this call depends on a prior result from
         * ContentMeetingIdPresenter or another source of the id.
         */
        void onMeetingIdInfoSuccess(GetMeetingIdInfoResEntity resEntity);

        void onMeetingIdInfoFailed(String errMsg);
    }

    public interface MeetingIdInfoPresenter extends BasePresenter<MeetingIdInfoView> {
        void loadGetMeetingIdInfo(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface MeetingIdInfoModel extends BaseModel {
        void requestMeetingIdInfo(ResponseSubscriber<BaseBean<GetMeetingIdInfoResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     获取实时互动配置信息
     */
    public interface YsxInitInfoView extends BaseView {

        /**
         * The name is used as it stands. Configuration arrives in GetYsxInitInfoResEntity.
         */
        void onYsxInitInfoSuccess(GetYsxInitInfoResEntity resEntity);

        void onYsxInitInfoFailed(String errMsg);
    }

    public interface YsxInitInfoPresenter extends BasePresenter<YsxInitInfoView> {
        void loadGetYsxInitInfo(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface YsxInitInfoModel extends BaseModel {
        void requestYsxInitInfo(ResponseSubscriber<BaseBean<GetYsxInitInfoResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     显示互动白板聊天框
     */
    public interface ShowRtcRoomView extends BaseView {

        void onShowRtcRoomSuccess(ShowRtcRoomResEntity resEntity);

        void onShowRtcRoomFailed(String errMsg);
    }

    /**
     * The name carries a trailing 2. Use it as written.
     */
    public interface ShowRtcRoomPresenter2 extends BasePresenter<ShowRtcRoomView> {
        void loadShowRtcRoom(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ShowRtcRoomModel extends BaseModel {
        void requestShowRtcRoom(ResponseSubscriber<BaseBean<ShowRtcRoomResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     获取房间配置
     */
    public interface RoomConfigView extends BaseView {

        /**
         * Room configuration uses its own entity, separate from GetMeetingIdInfoResEntity and
         * GetYsxInitInfoResEntity, even though all three concern rooms.
         */
        void onRoomConfigSuccess(GetRoomConfigResEntity resEntity);

        void onRoomConfigFailed(String errMsg);
    }

    public interface RoomConfigPresenter extends BasePresenter<RoomConfigView> {
        void loadGetRoomConfig(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface RoomConfigModel extends BaseModel {
        void requestRoomConfig(ResponseSubscriber<BaseBean<GetRoomConfigResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     验证登录状态
     */
    public interface CheckLoginStatusView extends BaseView {

        /**
         * The login check yields only a raw String on success. Any status inside it must be read
         * from that string, since no entity is parsed.
         */
        void onCheckLoginStatusSuccess(String resEntity);

        void onCheckLoginStatusFailed(String errMsg);
    }

    /**
     * The name carries a trailing 2. Use it as written.
     */
    public interface CheckLoginStatusPresenter2 extends BasePresenter<CheckLoginStatusView> {
        void loadCheckLoginStatus(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface CheckLoginStatusModel extends BaseModel {
        void requestCheckLoginStatus(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String, String> params);
    }


    /**
     获取ppt 画ppt可用点数
     */
    public interface AiDrawCanUsePointView extends BaseView {

        /**
         * The points available for drawing come back in GetAiDrawCanUsePointResEntity. The two
         * payment contracts below return their own entities and do not report a balance through
         * this type.
         */
        void onAiDrawCanUsePointSuccess(GetAiDrawCanUsePointResEntity resEntity);

        void onAiDrawCanUsePointFailed(String errMsg);
    }

    public interface AiDrawCanUsePointPresenter extends BasePresenter<AiDrawCanUsePointView> {
        void loadGetAiDrawCanUsePoint(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface AiDrawCanUsePointModel extends BaseModel {
        void requestAiDrawCanUsePoint(ResponseSubscriber<BaseBean<GetAiDrawCanUsePointResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     充值积分购买积分支付宝
     */
    public interface AiDrawAliPayView extends BaseView {

        /**
         * The Alipay and WeChat Pay flows have separate entity types. A change to one channel's
         * response shape leaves the other untouched.
         */
        void onAiDrawAliPaySuccess(GetAiDrawAliPayResEntity resEntity);

        void onAiDrawAliPayFailed(String errMsg);
    }

    public interface AiDrawAliPayPresenter extends BasePresenter<AiDrawAliPayView> {
        void loadGetAiDrawAliPay(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface AiDrawAliPayModel extends BaseModel {
        void requestAiDrawAliPay(ResponseSubscriber<BaseBean<GetAiDrawAliPayResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     充值积分购买积分微信支付
     */
    public interface AiDrawWxPayView extends BaseView {

        /**
         * WeChat Pay results use GetAiDrawWxPayResEntity, independent of the Alipay entity above.
         */
        void onAiDrawWxPaySuccess(GetAiDrawWxPayResEntity resEntity);

        void onAiDrawWxPayFailed(String errMsg);
    }

    public interface AiDrawWxPayPresenter extends BasePresenter<AiDrawWxPayView> {
        void loadGetAiDrawWxPay(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface AiDrawWxPayModel extends BaseModel {
        void requestAiDrawWxPay(ResponseSubscriber<BaseBean<GetAiDrawWxPayResEntity>> responseSubscriber, Map<String, String> params);
    }


    /**
     拍照题目提交
     */
    public interface ISetOssImageUrlView extends BaseView {

        /**
         * Submitting the image URL returns only a raw String. Any follow-up data must come from
         * IPic2TopicListPresenter.
         */
        void onISetOssImageUrlSuccess(String resEntity);

        void onISetOssImageUrlFailed(String errMsg);
    }

    public interface ISetOssImageUrlPresenter extends BasePresenter<ISetOssImageUrlView> {
        void loadISetOssImageUrl(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ISetOssImageUrlModel extends BaseModel {
        void requestISetOssImageUrl(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String, String> params);
    }


    public interface IGetAiJtAllBookCoverView extends BaseView {

        /**
         * The name is used as it stands. Covers arrive in GetAiJtAllBookCoverResEntity.
         */
        void onIGetAiJtAllBookCoverSuccess(GetAiJtAllBookCoverResEntity resEntity);

        void onIGetAiJtAllBookCoverFailed(String errMsg);
    }

    public interface IGetAiJtAllBookCoverPresenter extends BasePresenter<IGetAiJtAllBookCoverView> {
        void loadIGetAiJtAllBookCover(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface IGetAiJtAllBookCoverModel extends BaseModel {
        void requestIGetAiJtAllBookCover(ResponseSubscriber<BaseBean<GetAiJtAllBookCoverResEntity>> responseSubscriber, Map<String, String> params);
    }

    /**
     AI解题     返回题目数据
     */
    public interface IPic2TopicListView extends BaseView {

        /**
         * The success entity is Pic2TopicListResEntity. Its name is used as it stands.
         */
        void onIPic2TopicListSuccess(Pic2TopicListResEntity resEntity);

        void onIPic2TopicListFailed(String errMsg);
    }

    public interface IPic2TopicListPresenter extends BasePresenter<IPic2TopicListView> {
        void loadIPic2TopicList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface IPic2TopicListModel extends BaseModel {
        void requestIPic2TopicList(ResponseSubscriber<BaseBean<Pic2TopicListResEntity>> responseSubscriber, Map<String, String> params);
    }


    public interface IDelMindMapView extends BaseView {

        /**
         * Deleting a mind map returns a raw String, not an updated history. Reload through
         * IGetMindMapHistoryListPresenter to refresh the list.
         */
        void onIDelMindMapSuccess(String resEntity);

        void onIDelMindMapFailed(String errMsg);
    }

    public interface IDelMindMapPresenter extends BasePresenter<IDelMindMapView> {
        void loadIDelMindMap(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface IDelMindMapModel extends BaseModel {
        void requestIDelMindMap(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String, String> params);
    }

    /**
     获取讲解历史
     */
    public interface IGetMindMapHistoryListView extends BaseView {

        /**
         * The history list entity is separate from the delete result. The view has to reconcile
         * the two itself.
         */
        void onIGetMindMapHistoryListSuccess(GetMindMapHistoryListResEntity resEntity);

        void onIGetMindMapHistoryListFailed(String errMsg);
    }

    public interface IGetMindMapHistoryListPresenter extends BasePresenter<IGetMindMapHistoryListView> {
        void loadIGetMindMapHistoryList(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface IGetMindMapHistoryListModel extends BaseModel {
        void requestIGetMindMapHistoryList(ResponseSubscriber<BaseBean<GetMindMapHistoryListResEntity>> responseSubscriber, Map<String, String> params);
    }

    /**
     设置模型
     */
    public interface ISetUserOpenAIModelView extends BaseView {

        /**
         * Setting the model returns only a raw String. Success means the call completed, and no
         * entity is parsed.
         */
        void onISetUserOpenAIModelSuccess(String resEntity);

        void onISetUserOpenAIModelFailed(String errMsg);
    }

    public interface ISetUserOpenAIModelPresenter extends BasePresenter<ISetUserOpenAIModelView> {
        void loadISetUserOpenAIModel(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface ISetUserOpenAIModelModel extends BaseModel {
        void requestISetUserOpenAIModel(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String, String> params);
    }


    /**
     AI口语对话-发音检测
     */
    public interface IGetEnChatSetVoiceStreamPresenter extends BasePresenter<EnChatSetVoiceStreamView> {
        /**
         * This presenter is bound to EnChatSetVoiceStreamView. Its model's subscriber carries
         * GetEnChatSetVoiceStreamResEntity, so that view's success callback must accept this
         * entity type or the presenter has to convert it.
         */
        void loadIGetEnChatSetVoiceStream(Context pContext, Map<String, String> params, boolean isShowWindow);
    }


    public interface IGetEnChatSetVoiceStreamModel extends BaseModel {
        /**
         * The payload type here must stay in step with what EnChatSetVoiceStreamView accepts on
         * success. Changing one side alone breaks the presenter that links them.
         */
        void requestIGetEnChatSetVoiceStream(ResponseSubscriber<BaseBean<GetEnChatSetVoiceStreamResEntity>> responseSubscriber, Map<String, String> params);
    }

    // ---- members from ApiContracts.5.java ----
/**
 * MVP contracts: the model, view and presenter interfaces of each API request.
 */
    /**
     * Nested interfaces of a class are implicitly static, and their methods are implicitly public
     * and abstract. Code outside refers to them as ApiContracts.Name and implements each one
     * separately. The load method keeps the shape shared by nearly every presenter here: a
     * context, the request parameters, and a flag for whether progress is shown.
     */
    public interface GetKfSelectListPresenter2 extends BasePresenter<KfSelectListView> {
        /**
         * Parameters travel as a Map of strings, so numbers, flags and ids must be turned into
         * strings before the call.
         */
        void loadGetKfSelectList(Context context, Map<String,String> data , boolean isShowProgress);
    }


    /**
     * Each request has a Model, View and Presenter2 triple. The type inside BaseBean must match
     * the parameter of the View's success callback, so changing the entity type of one request
     * means changing both.
     */
    public interface PatchGetWellSentenceListModel extends BaseModel {
        void requestGetWellSentenceList(ResponseSubscriber<BaseBean<GetWellSentenceListResEntity>> responseSubscriber , Map<String,String> data);
    }
    /**
     * The success callback receives the unwrapped entity, not the BaseBean around it.
     */
    public interface GetWellSentenceListView extends BaseView {
        void onGetWellSentenceListSuccess (GetWellSentenceListResEntity res);
        /**
         * Failure reaches the view as a single String. No error code or exception object passes
         * through this contract.
         */
        void onGetWellSentenceListFailed (String message);
    }
    /**
     * The type argument of BasePresenter ties this presenter to one View interface. A screen
     * needing several requests implements several View interfaces.
     */
    public interface GetWellSentenceListPresenter2 extends BasePresenter<GetWellSentenceListView> {
        void loadGetWellSentenceList(Context context, Map<String,String> data , boolean isShowProgress);
    }


    /**
     * Requests typed BaseBean<String> deliver a plain String to the success callback, not an
     * entity. The same holds for every delete, confirm, give and save contract below that uses
     * String.
     */
    public interface PatchDelWellSentenceHistoryModel extends BaseModel {
        void requestDelWellSentenceHistory(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelWellSentenceHistoryView extends BaseView {
        void onDelWellSentenceHistorySuccess (String res);
        void onDelWellSentenceHistoryFailed (String message);
    }
    public interface DelWellSentenceHistoryPresenter2 extends BasePresenter<DelWellSentenceHistoryView> {
        void loadDelWellSentenceHistory(Context context, Map<String,String> data , boolean isShowProgress);
    }


    public interface PatchGetWellSentenceConfigModel extends BaseModel {
        void requestGetWellSentenceConfig(ResponseSubscriber<BaseBean<GetWellSentenceConfigResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetWellSentenceConfigView extends BaseView {
        void onGetWellSentenceConfigSuccess (GetWellSentenceConfigResEntity res);
        void onGetWellSentenceConfigFailed (String message);
    }
    public interface GetWellSentenceConfigPresenter2 extends BasePresenter<GetWellSentenceConfigView> {
        void loadGetWellSentenceConfig(Context context, Map<String,String> data , boolean isShowProgress);
    }

    /**
     * The model name starts with PCPost, while the view and presenter drop the Post. The result
     * arrives as a String.
     */
    public interface PCPostConfirmLoginModel extends BaseModel {
        void requestPCConfirmLogin(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface PCConfirmLoginView extends BaseView {
        void onPCConfirmLoginSuccess (String res);
        void onPCConfirmLoginFailed (String message);
    }
    public interface PCConfirmLoginPresenter2 extends BasePresenter<PCConfirmLoginView> {
        void loadPCConfirmLogin(Context context, Map<String,String> data , boolean isShowProgress);
    }

    /**
     * The success callback receives CreateOpenAINewDialogueResEntity, matching the type inside
     * BaseBean in the request.
     */
    public interface PostCreateOpenAINewDialogueModel extends BaseModel {
        void requestCreateOpenAINewDialogue(ResponseSubscriber<BaseBean<CreateOpenAINewDialogueResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface CreateOpenAINewDialogueView extends BaseView {
        void onCreateOpenAINewDialogueSuccess (CreateOpenAINewDialogueResEntity res);
        void onCreateOpenAINewDialogueFailed (String message);
    }
    public interface CreateOpenAINewDialoguePresenter2 extends BasePresenter<CreateOpenAINewDialogueView> {
        void loadCreateOpenAINewDialogue(Context context, Map<String,String> data , boolean isShowProgress);
    }

    public interface PostGetRobotReplyModel extends BaseModel {
        void requestGetRobotReply(ResponseSubscriber<BaseBean<GetRobotReplyResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetRobotReplyView extends BaseView {
        void onGetRobotReplySuccess (GetRobotReplyResEntity res);
        void onGetRobotReplyFailed (String message);
    }
    public interface GetRobotReplyPresenter2 extends BasePresenter<GetRobotReplyView> {
        void loadGetRobotReply(Context context, Map<String,String> data , boolean isShowProgress);
    }


    /**
     * Model names carry varying prefixes, such as Get, GetGet, Patch, Post and PCPost, or none at
     * all. View and presenter names do not share these prefixes, so match a triple by the stem
     * after the prefix.
     */
    public interface GetOpenAIDialogueListModel extends BaseModel {
        void requestGetOpenAIDialogueList(ResponseSubscriber<BaseBean<GetOpenAIDialogueListResEntity>> responseSubscriber , Map<String,String> data);
    }

    public interface GetOpenAIDialogueListView extends BaseView {
        void onGetOpenAIDialogueListSuccess(GetOpenAIDialogueListResEntity res);
        void onGetOpenAIDialogueListFailed(String message);
    }

    public interface GetOpenAIDialogueListPresenter2 extends BasePresenter<GetOpenAIDialogueListView> {
        void loadGetOpenAIDialogueList(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * Deleting a dialogue returns a String, and the success callback receives that String
     * directly.
     */
    public interface PatchDelDialogueModel extends BaseModel {
        void requestDelDialogue(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelDialogueView extends BaseView {
        void onDelDialogueSuccess(String res);
        void onDelDialogueFailed(String message);
    }

    public interface DelDialoguePresenter2 extends BasePresenter<DelDialogueView> {
        void loadDelDialogue(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * The doubled Get belongs to the model's name only. The request, success and load methods use
     * a single Get.
     */
    public interface GetGetDialogueChatListModel extends BaseModel {
        void requestGetDialogueChatList(ResponseSubscriber<BaseBean<GetDialogueChatListResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetDialogueChatListView extends BaseView {
        void onGetDialogueChatListSuccess(GetDialogueChatListResEntity res);
        void onGetDialogueChatListFailed(String message);
    }

    public interface GetDialogueChatListPresenter2 extends BasePresenter<GetDialogueChatListView> {
        void loadGetDialogueChatList(Context context, Map<String, String> data, boolean isShowProgress);
    }


    public interface PostVoiceToTextOfOralPracticeModel extends BaseModel {
        void requestVoiceToTextOfOralPractice(ResponseSubscriber<BaseBean<VoiceToTextOfOralPracticeResEntity>> responseSubscriber , Map<String,String> data);
    }

    public interface VoiceToTextOfOralPracticeView extends BaseView {
        void onVoiceToTextOfOralPracticeSuccess(VoiceToTextOfOralPracticeResEntity res);
        void onVoiceToTextOfOralPracticeFailed(String message);
    }

    /**
     * Unlike most presenters, this load method takes no isShowProgress flag, so callers cannot
     * choose whether progress is shown. Adding the flag changes the signature for every
     * implementer and caller.
     */
    public interface VoiceToTextOfOralPracticePresenter2 extends BasePresenter<VoiceToTextOfOralPracticeView> {
        /**
         * Only the context and the string parameters are passed here.
         */
        void loadVoiceToTextOfOralPractice(Context context, Map<String, String> data);
    }


    public interface PostCreateEnChatNewSessionModel extends BaseModel {
        void requestCreateEnChatNewSession(ResponseSubscriber<BaseBean<CreateEnChatNewSessionResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface CreateEnChatNewSessionView extends BaseView {
        void onCreateEnChatNewSessionSuccess(CreateEnChatNewSessionResEntity res);
        void onCreateEnChatNewSessionFailed(String message);
    }
    /**
     * This load method also has no isShowProgress flag. The two-argument signature must be kept by
     * implementers and callers alike.
     */
    public interface CreateEnChatNewSessionPresenter2 extends BasePresenter<CreateEnChatNewSessionView> {
        void loadCreateEnChatNewSession(Context context, Map<String,String> data);
    }


    public interface PostEnChatRobotChatReplyModel extends BaseModel {
        void requestGetEnChatRobotChatReply(ResponseSubscriber<BaseBean<GetEnChatRobotChatReplyResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatRobotChatReplyView extends BaseView {
        void onGetEnChatRobotChatReplySuccess (GetEnChatRobotChatReplyResEntity res);
        void onGetEnChatRobotChatReplyFailed (String message);
    }
    public interface GetEnChatRobotChatReplyPresenter2 extends BasePresenter<GetEnChatRobotChatReplyView> {
        void loadGetEnChatRobotChatReply(Context context, Map<String,String> data , boolean isShowProgress);
    }


    public interface PostEnChatTextToVoiceModel extends BaseModel {
        void requestEnChatTextToVoice(ResponseSubscriber<BaseBean<EnChatTextToVoiceResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface EnChatTextToVoiceView extends BaseView {
        void onEnChatTextToVoiceSuccess (EnChatTextToVoiceResEntity res);
        void onEnChatTextToVoiceFailed (String message);
    }
    public interface EnChatTextToVoicePresenter2 extends BasePresenter<EnChatTextToVoiceView> {
        void loadEnChatTextToVoice(Context context, Map<String,String> data , boolean isShowProgress);
    }

    public interface GetEnChatWordInfoModel extends BaseModel {
        void requestGetEnChatWordInfo(ResponseSubscriber<BaseBean<GetEnChatWordInfoResEntity>> responseSubscriber, Map<String, String> data);
    }

    /**
     * The failure parameter is named errMsg here, and it carries a single String like the other
     * failure callbacks.
     */
    public interface GetEnChatWordInfoView extends BaseView {
        void onGetEnChatWordInfoSuccess (GetEnChatWordInfoResEntity res);
        void onGetEnChatWordInfoFailed (String errMsg);
    }

    public interface GetEnChatWordInfoPresenter2 extends BasePresenter<GetEnChatWordInfoView> {
        void loadGetEnChatWordInfo(Context context, Map<String, String> data, boolean isShowProgress);
    }



    public interface PostGetEnChatAsrTokenModel extends BaseModel {
        void requestGetEnChatAsrToken(ResponseSubscriber<BaseBean<GetEnChatAsrTokenResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatAsrTokenView extends BaseView {
        void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity res);
        void onGetEnChatAsrTokenFailed(String message);
    }
    public interface GetEnChatAsrTokenPresenter2 extends BasePresenter<GetEnChatAsrTokenView> {
        void loadGetEnChatAsrToken(Context context, Map<String, String> data, boolean isShowProgress);
    }



    public interface PostStartEnChatSceneModel extends BaseModel {
        void requestStartEnChatScene(ResponseSubscriber<BaseBean<StartEnChatSceneResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface StartEnChatSceneView extends BaseView {
        void onStartEnChatSceneSuccess(StartEnChatSceneResEntity res);
        void onStartEnChatSceneFailed(String message);
    }
    public interface StartEnChatScenePresenter2 extends BasePresenter<StartEnChatSceneView> {
        void loadStartEnChatScene(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * The doubled Get is again only in the model's name.
     */
    public interface GetGetEnChatDialogueListModel extends BaseModel {
        void requestGetEnChatDialogueList(ResponseSubscriber<BaseBean<GetEnChatDialogueListResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatDialogueListView extends BaseView {
        void onGetEnChatDialogueListSuccess(GetEnChatDialogueListResEntity res);
        void onGetEnChatDialogueListFailed(String message);
    }
    public interface GetEnChatDialogueListPresenter2 extends BasePresenter<GetEnChatDialogueListView> {
        void loadGetEnChatDialogueList(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * This delete returns a String like the others, so no entity is parsed for it.
     */
    public interface PatchDelEnChatDialogueModel extends BaseModel {
        void requestDelEnChatDialogue(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelEnChatDialogueView extends BaseView {
        void onDelEnChatDialogueSuccess(String res);
        void onDelEnChatDialogueFailed(String message);
    }
    public interface DelEnChatDialoguePresenter2 extends BasePresenter<DelEnChatDialogueView> {
        void loadDelEnChatDialogue(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * The doubled Get is only in the model's name here too. The view and presenter use
     * GetEnChatDialogueChatList.
     */
    public interface GetGetEnChatDialogueChatListModel extends BaseModel {
        void requestGetEnChatDialogueChatList(ResponseSubscriber<BaseBean<GetEnChatDialogueChatListResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatDialogueChatListView extends BaseView {
        void onGetEnChatDialogueChatListSuccess(GetEnChatDialogueChatListResEntity res);
        void onGetEnChatDialogueChatListFailed(String message);
    }
    public interface GetEnChatDialogueChatListPresenter2 extends BasePresenter<GetEnChatDialogueChatListView> {
        void loadGetEnChatDialogueChatList(Context context, Map<String, String> data, boolean isShowProgress);
    }






    public interface GetEnChatFyDataModel extends BaseModel {
        void requestGetEnChatFyData(ResponseSubscriber<BaseBean<GetEnChatFyDataResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatFyDataView extends BaseView {
        void onGetEnChatFyDataSuccess(GetEnChatFyDataResEntity res);
        void onGetEnChatFyDataFailed(String message);
    }
    public interface GetEnChatFyDataPresenter2 extends BasePresenter<GetEnChatFyDataView> {
        void loadGetEnChatFyData(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * The doubled Get appears only in the model's name. Its matching view and presenter are named
     * from GetCompositionCorrectionHistory.
     */
    public interface GetGetCompositionCorrectionHistoryModel extends BaseModel {
        void requestGetCompositionCorrectionHistory(ResponseSubscriber<BaseBean<GetCompositionCorrectionHistoryResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetCompositionCorrectionHistoryView extends BaseView {
        void onGetCompositionCorrectionHistorySuccess(GetCompositionCorrectionHistoryResEntity res);
        void onGetCompositionCorrectionHistoryFailed(String message);
    }
    public interface GetCompositionCorrectionHistoryPresenter2 extends BasePresenter<GetCompositionCorrectionHistoryView> {
        void loadGetCompositionCorrectionHistory(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * Deleting correction history returns a String result.
     */
    public interface PostDelCompositionCorrectionHistoryModel extends BaseModel {
        void requestDelCompositionCorrectionHistory(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelCompositionCorrectionHistoryView extends BaseView {
        void onDelCompositionCorrectionHistorySuccess(String res);
        void onDelCompositionCorrectionHistoryFailed(String message);
    }
    public interface DelCompositionCorrectionHistoryPresenter2 extends BasePresenter<DelCompositionCorrectionHistoryView> {
        void loadDelCompositionCorrectionHistory(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * The success callback receives AddCompositionCorrectionResEntity, matching the type inside
     * BaseBean in the request method.
     */
    public interface PostAddCompositionCorrectionModel extends BaseModel {
        void requestAddCompositionCorrection(ResponseSubscriber<BaseBean<AddCompositionCorrectionResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface AddCompositionCorrectionView extends BaseView {
        void onAddCompositionCorrectionSuccess (AddCompositionCorrectionResEntity res);
        void onAddCompositionCorrectionFailed (String message);
    }
    public interface AddCompositionCorrectionPresenter2 extends BasePresenter<AddCompositionCorrectionView> {
        void loadAddCompositionCorrection(Context context, Map<String,String> data , boolean isShowProgress);
    }



    public interface GetZwcDefaultPgItemModel extends BaseModel {
        void requestGetZwcDefaultPgItem(ResponseSubscriber<BaseBean<GetZwcDefaultPgItemResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetZwcDefaultPgItemView extends BaseView {
        void onGetZwcDefaultPgItemSuccess(GetZwcDefaultPgItemResEntity res);
        void onGetZwcDefaultPgItemFailed(String message);
    }
    public interface GetZwcDefaultPgItemPresenter2 extends BasePresenter<GetZwcDefaultPgItemView> {
        void loadGetZwcDefaultPgItem(Context context, Map<String, String> data, boolean isShowProgress);
    }




    public interface GetZwPgStatusModel extends BaseModel {
        void requestGetZwPgStatus(ResponseSubscriber<BaseBean<GetZwPgStatusResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetZwPgStatusView extends BaseView {
        void onGetZwPgStatusSuccess(GetZwPgStatusResEntity res);
        void onGetZwPgStatusFailed(String message);
    }
    public interface GetZwPgStatusPresenter2 extends BasePresenter<GetZwPgStatusView> {
        void loadGetZwPgStatus(Context context, Map<String, String> data, boolean isShowProgress);
    }



    public interface GetZwPgResultModel extends BaseModel {
        void requestGetZwPgResult(ResponseSubscriber<BaseBean<GetZwPgResultResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetZwPgResultView extends BaseView {
        void onGetZwPgResultSuccess(GetZwPgResultResEntity res);
        void onGetZwPgResultFailed(String message);
    }
    public interface GetZwPgResultPresenter2 extends BasePresenter<GetZwPgResultView> {
        void loadGetZwPgResult(Context context, Map<String, String> data, boolean isShowProgress);
    }


    public interface PostEnChatTranCh2EnModel extends BaseModel {
        void requestEnChatTranCh2En(ResponseSubscriber<BaseBean<EnChatTranCh2EnResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface EnChatTranCh2EnView extends BaseView {
        void onEnChatTranCh2EnSuccess(EnChatTranCh2EnResEntity res);
        void onEnChatTranCh2EnFailed(String message);
    }
    public interface EnChatTranCh2EnPresenter2 extends BasePresenter<EnChatTranCh2EnView> {
        void loadEnChatTranCh2En(Context context, Map<String, String> data, boolean isShowProgress);
    }


    public interface GetEnChatIndexModel extends BaseModel {
        void requestGetEnChatIndex(ResponseSubscriber<BaseBean<GetEnChatIndexResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatIndexView extends BaseView {
        void onGetEnChatIndexSuccess(GetEnChatIndexResEntity res);
        void onGetEnChatIndexFailed(String message);
    }
    public interface GetEnChatIndexPresenter2 extends BasePresenter<GetEnChatIndexView> {
        void loadGetEnChatIndex(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * The success callback receives TestEnChatUserSceneResEntity.
     */
    public interface PostTestEnChatUserSceneModel extends BaseModel {
        void requestTestEnChatUserScene(ResponseSubscriber<BaseBean<TestEnChatUserSceneResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface TestEnChatUserSceneView extends BaseView {
        void onTestEnChatUserSceneSuccess(TestEnChatUserSceneResEntity res);
        void onTestEnChatUserSceneFailed(String message);
    }
    public interface TestEnChatUserScenePresenter2 extends BasePresenter<TestEnChatUserSceneView> {
        void loadTestEnChatUserScene(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * Saving a user scene returns an entity rather than a String, unlike the delete contract that
     * follows.
     */
    public interface PostSaveEnChatUserSceneModel extends BaseModel {
        void requestSaveEnChatUserScene(ResponseSubscriber<BaseBean<SaveEnChatUserSceneResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface SaveEnChatUserSceneView extends BaseView {
        void onSaveEnChatUserSceneSuccess(SaveEnChatUserSceneResEntity res);
        void onSaveEnChatUserSceneFailed(String message);
    }
    public interface SaveEnChatUserScenePresenter2 extends BasePresenter<SaveEnChatUserSceneView> {
        void loadSaveEnChatUserScene(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * Deleting a user scene returns a String result.
     */
    public interface PostDelEnChatUserSceneModel extends BaseModel {
        void requestDelEnChatUserScene(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelEnChatUserSceneView extends BaseView {
        void onDelEnChatUserSceneSuccess(String res);
        void onDelEnChatUserSceneFailed(String message);
    }
    public interface DelEnChatUserScenePresenter2 extends BasePresenter<DelEnChatUserSceneView> {
        void loadDelEnChatUserScene(Context context, Map<String, String> data, boolean isShowProgress);
    }



    public interface PostGetEnChatSceneInfoModel extends BaseModel {
        void requestGetEnChatSceneInfo(ResponseSubscriber<BaseBean<GetEnChatSceneInfoResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatSceneInfoView extends BaseView {
        void onGetEnChatSceneInfoSuccess(GetEnChatSceneInfoResEntity res);
        void onGetEnChatSceneInfoFailed(String message);
    }
    public interface GetEnChatSceneInfoPresenter2 extends BasePresenter<GetEnChatSceneInfoView> {
        void loadGetEnChatSceneInfo(Context context, Map<String, String> data, boolean isShowProgress);
    }


    public interface PostGetZwcAgainPgModel extends BaseModel {
        void requestGetZwcAgainPg(ResponseSubscriber<BaseBean<GetZwcAgainPgResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetZwcAgainPgView extends BaseView {
        void onGetZwcAgainPgSuccess (GetZwcAgainPgResEntity res);
        void onGetZwcAgainPgFailed (String message);
    }
    public interface GetZwcAgainPgPresenter2 extends BasePresenter<GetZwcAgainPgView> {
        void loadGetZwcAgainPg(Context context, Map<String,String> data , boolean isShowProgress);
    }

    /**
     * This is the full triple for voice score detail. Its failure parameter is named errMsg, but
     * it is still a single String.
     */
    public interface GetEnChatVoiceScoreDetailModel extends  BaseModel {
        void requestGetEnChatVoiceScoreDetail(ResponseSubscriber<BaseBean<GetEnChatVoiceScoreDetailResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetEnChatVoiceScoreDetailView extends BaseView {
        void onGetEnChatVoiceScoreDetailSuccess (GetEnChatVoiceScoreDetailResEntity res);
        void onGetEnChatVoiceScoreDetailFailed (String errMsg);
    }

    public interface GetEnChatVoiceScoreDetailPresenter2 extends BasePresenter<GetEnChatVoiceScoreDetailView> {
        void loadGetEnChatVoiceScoreDetail(Context context, Map<String, String> data, boolean isShowProgress);
    }

    /**
     * The success result here is a String, not an entity.
     */
    public interface DoGiveVipModel extends BaseModel {
        void requestDoGiveVip(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String,String> data);
    }

    public interface DoGiveVipView extends BaseView {
        void onDoGiveVipSuccess(String res);
        void onDoGiveVipFailed(String errMsg);
    }

    public interface DoGiveVipPresenter2 extends BasePresenter<DoGiveVipView> {
        void loadDoGiveVip(Context context, Map<String, String> data, boolean isShowProgress);
    }

    public interface GetCtComposePapersModel extends BaseModel {
        void requestGetCtComposePapers(ResponseSubscriber<BaseBean<GetCtComposePapersResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetCtComposePapersView extends BaseView {
        void onGetCtComposePapersSuccess (GetCtComposePapersResEntity res);
        /**
         * This failure callback takes a String named res. Java parameter names are not part of the
         * signature, so implementers may name it differently.
         */
        void onGetCtComposePapersFailed (String res);
    }

    public interface GetCtComposePapersPresenter2 extends BasePresenter<GetCtComposePapersView> {
        void loadGetCtComposePapers(Context context, Map<String, String> data, boolean isShowProgress);
    }

    /**
     * Deleting papers returns a String result, like the other delete contracts.
     */
    public interface DelCtComposePapersModel extends BaseModel {
        void requestDelCtComposePapers(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String,String> data);
    }

    public interface DelCtComposePapersView extends BaseView {
        void onDelCtComposePapersSuccess (String res);
        void onDelCtComposePapersFailed (String res);
    }

    public interface DelCtComposePapersPresenter2 extends BasePresenter<DelCtComposePapersView> {
        void loadDelCtComposePapers(Context context, Map<String, String> data, boolean isShowProgress);
    }

    /**
     * The success callback receives GetAppH5HostResEntity.
     */
    public interface GetAppH5HostModel extends  BaseModel {
        void requestGetAppH5Host(ResponseSubscriber<BaseBean<GetAppH5HostResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetAppH5HostView extends BaseView {
        void onGetAppH5HostSuccess (GetAppH5HostResEntity res);
        void onGetAppH5HostFailed (String res);
    }

    public interface GetAppH5HostPresenter2 extends BasePresenter<GetAppH5HostView> {
        void loadGetAppH5Host(Context context, Map<String, String> data, boolean isShowProgress);
    }

    public interface GetCtPdfFileModel extends  BaseModel {
        void requestGetCtPdfFile(ResponseSubscriber<BaseBean<GetCtPdfFileResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetCtPdfFileView extends BaseView {
        void onGetCtPdfFileSuccess (GetCtPdfFileResEntity res);
        void onGetCtPdfFileFailed (String res);
    }

    public interface GetCtPdfFilePresenter2 extends BasePresenter<GetCtPdfFileView> {
        void loadIGetCtPdfFile(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * Saving the voice setting returns a String result rather than an entity.
     */
    public interface SaveEnChatVoiceSetModel extends BaseModel {
        void requestSaveEnChatVoiceSet(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String,String> data);
    }
    public interface SaveEnChatVoiceSetView extends BaseView {
        void onISaveEnChatVoiceSetSuccess(String res);
        void onISaveEnChatVoiceSetFailed (String errMsg);
    }
    public interface SaveEnChatVoiceSetPresenter2 extends BasePresenter<SaveEnChatVoiceSetView> {
        void loadISaveEnChatVoiceSet(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * This request returns GetEnChatVoiceSetInfoResEntity to the I-prefixed success callback.
     */
    public interface GetEnChatVoiceSetInfoModel extends  BaseModel {
        void requestGetEnChatVoiceSetInfo(ResponseSubscriber<BaseBean<GetEnChatVoiceSetInfoResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetEnChatVoiceSetInfoView extends BaseView {
        void onIGetEnChatVoiceSetInfoSuccess (GetEnChatVoiceSetInfoResEntity res);
        void onIGetEnChatVoiceSetInfoFailed (String res);
    }

    public interface GetEnChatVoiceSetInfoPresenter2 extends BasePresenter<GetEnChatVoiceSetInfoView> {
        void loadIGetEnChatVoiceSetInfo(Context context, Map<String, String> data, boolean isShowProgress);
    }

    public interface EnChatSetVoiceStreamView extends BaseView {
        void onIGetEnChatSetVoiceStreamSuccess (GetEnChatSetVoiceStreamResEntity res);
        void onIGetEnChatSetVoiceStreamFailed (String errMsg);
    }

    // ---- members from ApiContracts.6.java ----
// View, model and presenter contracts for the app's API calls.
    /**
     * Every call in this file follows one pattern: a View with a success and a failure callback, a
     * Model that sends the request, and mostly a Presenter2 that binds the two. The type inside
     * BaseBean on the Model must match the View's success parameter, so a presenter can pass the
     * payload straight through. Change one and the other must change with it.
     */
    public interface KfSelectListView extends BaseView {
        void onGetKfSelectListSuccess(GetKfSelectListResEntity data);

        /**
         * A failure reaches the view only as a message string. No code or exception is passed, so
         * a view cannot tell kinds of failure apart through this callback alone.
         */
        void onGetKfSelectListFailed(String msg);
    }

    public interface GetKfSelectListModel extends BaseModel {
        /**
         * The Model returns nothing. The only way the outcome reaches the caller is the subscriber
         * passed in, so a caller that passes no working subscriber gets no result at all.
         */
        void requestGetKfSelectList(ResponseSubscriber<BaseBean<GetKfSelectListResEntity>> subscriber,
                                   Map<String, String> params);
    }

    /**
     * This View and Model pair uses the same success and failure shape as the rest of the file, so
     * the presenter below can drive it like every other call.
     */
    public interface GetAdminLogListView extends BaseView {
        void onGetAdminLogListSuccess(GetAdminLogListResEntity data);

        void onGetAdminLogListFailed(String msg);
    }

    public interface GetAdminLogListModel extends BaseModel {
        void requestGetAdminLogList(ResponseSubscriber<BaseBean<GetAdminLogListResEntity>> subscriber,
                                    Map<String, String> params);
    }

    /**
     * BasePresenter's type argument ties each presenter to exactly one View interface. A screen
     * that uses several of these calls has to implement each matching View interface.
     */
    public interface GetAdminLogListPresenter2 extends BasePresenter<GetAdminLogListView> {
        /**
         * Context and the loading flag are passed on each call rather than fixed per presenter.
         * One presenter instance can therefore run a request with the loading state shown and a
         * later one without it.
         */
        void loadGetAdminLogList(Context context,Map<String, String> params,
                                 boolean isShowLoading);
    }

    public interface MoveGoodsToUserView extends BaseView {
        /**
         * The payload here is a plain String rather than an entity. A view that needs updated data
         * after this call gets no structured result from it and has to load that data with another
         * call.
         */
        void onMoveGoodsToUserSuccess(String data);

        void onMoveGoodsToUserFailed(String msg);
    }

    public interface MoveGoodsToUserModel extends BaseModel {
        /**
         * The BaseBean<String> here must stay in step with the String in onMoveGoodsToUserSuccess.
         * If the server ever returns an object, the Model and the View must both move to an entity
         * type.
         */
        void requestMoveGoodsToUser(ResponseSubscriber<BaseBean<String>> subscriber,
                                    Map<String, String> params);
    }

    public interface MoveGoodsToUserPresenter2 extends BasePresenter<MoveGoodsToUserView> {
        void loadMoveGoodsToUser(Context context,Map<String, String> params,
                                 boolean isShowLoading);
    }

    /**
     * The success payload type GetAdminUserGoodsListResEntity is repeated in the Model's
     * subscriber type. Both lines change together.
     */
    public interface GetAdminUserGoodsListView extends BaseView {
        void onGetAdminUserGoodsListSuccess(GetAdminUserGoodsListResEntity data);

        void onGetAdminUserGoodsListFailed(String msg);
    }

    public interface GetAdminUserGoodsListModel extends BaseModel {
        void requestGetAdminUserGoodsList(ResponseSubscriber<BaseBean<GetAdminUserGoodsListResEntity>> subscriber,
                                          Map<String, String> params);
    }

    public interface GetAdminUserGoodsListPresenter2 extends BasePresenter<GetAdminUserGoodsListView> {
        void loadGetAdminUserGoodsList(Context context,Map<String, String> params,
                                       boolean isShowLoading);
    }

    public interface GetAdminUserInfoView extends BaseView {
        void onGetAdminUserInfoSuccess(GetAdminUserInfoResEntity data);

        void onGetAdminUserInfoFailed(String msg);
    }

    public interface GetAdminUserInfoModel extends BaseModel {
        void requestGetAdminUserInfo(ResponseSubscriber<BaseBean<GetAdminUserInfoResEntity>> subscriber,
                                     Map<String, String> params);
    }

    public interface GetAdminUserInfoPresenter2 extends BasePresenter<GetAdminUserInfoView> {
        void loadGetAdminUserInfo(Context context,Map<String, String> params,
                                  boolean isShowLoading);
    }

    public interface GetAllAdminUserListView extends BaseView {
        void onGetAllAdminUserListSuccess(GetAllAdminUserListResEntity data);

        void onGetAllAdminUserListFailed(String msg);
    }

    public interface GetAllAdminUserListModel extends BaseModel {
        void requestGetAllAdminUserList(ResponseSubscriber<BaseBean<GetAllAdminUserListResEntity>> subscriber,
                                        Map<String, String> params);
    }

    public interface GetAllAdminUserListPresenter2 extends BasePresenter<GetAllAdminUserListView> {
        /**
         * This method is named loadGetAllAdminUserListList, with List twice. It does not follow
         * the loadGet<Call> naming used elsewhere, so implementations and callers must use this
         * exact spelling, and renaming it breaks all of them at once.
         */
        void loadGetAllAdminUserListList(Context context,Map<String, String> params,
                                         boolean isShowLoading);
    }

    public interface DelGoodsUserView extends BaseView {
        /**
         * Like the other delete calls in this file, success carries only a String. Screens that
         * list the removed item have to drop it locally or reload the list to show the change.
         */
        void onDelGoodsUserSuccess(String data);

        void onDelGoodsUserFailed(String msg);
    }

    public interface DelGoodsUserModel extends BaseModel {
        void requestDelGoodsUser(ResponseSubscriber<BaseBean<String>> subscriber,
                                 Map<String, String> params);
    }

    public interface DelGoodsUserPresenter2 extends BasePresenter<DelGoodsUserView> {
        void loadDelGoodsUser(Context context,Map<String, String> params,
                              boolean isShowLoading);
    }

    /**
     * One entity comes back per request. Loading several items means one call per item through
     * this interface.
     */
    public interface GetAdminGoodsInfoView extends BaseView {
        void onGetAdminGoodsInfoSuccess(GetAdminGoodsInfoResEntity data);

        void onGetAdminGoodsInfoFailed(String msg);
    }

    public interface GetAdminGoodsInfoModel extends BaseModel {
        void requestGetAdminGoodsInfo(ResponseSubscriber<BaseBean<GetAdminGoodsInfoResEntity>> subscriber,
                                      Map<String, String> params);
    }

    public interface GetAdminGoodsInfoPresenter2 extends BasePresenter<GetAdminGoodsInfoView> {
        void loadGetAdminGoodsInfo(Context context,Map<String, String> params,
                                   boolean isShowLoading);
    }

    public interface AddAdminGoodsUserView extends BaseView {
        void onAddAdminGoodsUserSuccess(String data);

        void onAddAdminGoodsUserFailed(String msg);
    }

    public interface AddAdminGoodsUserModel extends BaseModel {
        void requestAddAdminGoodsUser(ResponseSubscriber<BaseBean<String>> subscriber,
                                      Map<String, String> params);
    }

    public interface AddAdminGoodsUserPresenter2 extends BasePresenter<AddAdminGoodsUserView> {
        void loadAddAdminGoodsUser(Context context,Map<String, String> params,
                                   boolean isShowLoading);
    }

    /**
     * The Model's generic type and this parameter have to match for the presenter to pass the data
     * through without a cast.
     */
    public interface GetAdminGoodsUserListView extends BaseView {
        void onGetAdminGoodsUserListSuccess(GetAdminGoodsUserListResEntity data);

        void onGetAdminGoodsUserListFailed(String msg);
    }

    public interface GetAdminGoodsUserListModel extends BaseModel {
        void requestGetAdminGoodsUserList(ResponseSubscriber<BaseBean<GetAdminGoodsUserListResEntity>> subscriber,
                                          Map<String, String> params);
    }

    public interface GetAdminGoodsUserListPresenter2 extends BasePresenter<GetAdminGoodsUserListView> {
        void loadGetAdminGoodsUserList(Context context,Map<String, String> params,
                                       boolean isShowLoading);
    }

    public interface GetAdminGoodsListView extends BaseView {
        void onGetAdminGoodsListSuccess(GetAdminGoodsListResEntity data);

        void onGetAdminGoodsListFailed(String msg);
    }

    public interface GetAdminGoodsListModel extends BaseModel {
        void requestGetAdminGoodsList(ResponseSubscriber<BaseBean<GetAdminGoodsListResEntity>> subscriber,
                                      Map<String, String> params);
    }

    public interface GetAdminGoodsListPresenter2 extends BasePresenter<GetAdminGoodsListView> {
        void loadGetAdminGoodsList(Context context,Map<String, String> params,
                                   boolean isShowLoading);
    }

    public interface BatchDelCtReviewPaperView extends BaseView {
        /**
         * The batch delete reports one String for the whole request, not a result per item, so
         * partial success cannot be read from this callback.
         */
        void onBatchDelCtReviewPaperSuccess(String data);

        void onBatchDelCtReviewPaperFailed(String msg);
    }

    public interface BatchDelCtReviewPaperModel extends BaseModel {
        /**
         * Whatever identifies the items for the batch has to fit into the single String-valued
         * parameter map. A group of ids must be encoded into text by the caller.
         */
        void requestBatchDelCtReviewPaper(ResponseSubscriber<BaseBean<String>> subscriber,
                                          Map<String, String> params);
    }

    public interface BatchDelCtReviewPaperPresenter2 extends BasePresenter<BatchDelCtReviewPaperView> {
        void loadBatchDelCtReviewPaper(Context context, Map<String, String> params,
                                       boolean isShowLoading);
    }

    /**
     * The tag list arrives as one GetVipDocIndexTagListResEntity. Any paging has to be carried in
     * the String parameters and in the entity, since the interface offers nothing else.
     */
    public interface GetVipDocIndexTagListView extends BaseView {
        void onGetVipDocIndexTagListSuccess(GetVipDocIndexTagListResEntity data);

        void onGetVipDocIndexTagListFailed(String msg);
    }

    public interface GetVipDocIndexTagListModel extends BaseModel {
        void requestGetVipDocIndexTagList(ResponseSubscriber<BaseBean<GetVipDocIndexTagListResEntity>> subscriber,
                                          Map<String, String> params);
    }

    public interface GetVipDocIndexTagListPresenter2 extends BasePresenter<GetVipDocIndexTagListView> {
        void loadGetVipDocIndexTagList(Context context, Map<String, String> params,
                                       boolean isShowLoading);
    }

    public interface VodErrorLogView extends BaseView {
        /**
         * This call returns only a String. Its success callback gives a view nothing to show
         * beyond that value.
         */
        void onVodErrorLogSuccess(String data);

        void onVodErrorLogFailed(String msg);
    }

    public interface VodErrorLogModel extends BaseModel {
        void requestVodErrorLog(ResponseSubscriber<BaseBean<String>> subscriber,
                                Map<String, String> params);
    }

    public interface VodErrorLogPresenter2 extends BasePresenter<VodErrorLogView> {
        void loadVodErrorLog(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface DelComposePaperView extends BaseView {
        void onDelComposePaperSuccess(String data);

        void onDelComposePaperFailed(String msg);
    }

    public interface DelComposePaperModel extends BaseModel {
        void requestDelComposePaper(ResponseSubscriber<BaseBean<String>> subscriber,
                                    Map<String, String> params);
    }

    public interface DelComposePaperPresenter2 extends BasePresenter<DelComposePaperView> {
        void loadDelComposePaper(Context context, Map<String, String> params,
                                 boolean isShowLoading);
    }

    /**
     * Detail and list calls for internal docs are separate triples. A screen that shows both
     * implements both View interfaces.
     */
    public interface GetInternalDocDetailView extends BaseView {
        void onGetInternalDocDetailSuccess(GetInternalDocDetailResEntity data);

        void onGetInternalDocDetailFailed(String msg);
    }

    public interface GetInternalDocDetailModel extends BaseModel {
        void requestGetInternalDocDetail(ResponseSubscriber<BaseBean<GetInternalDocDetailResEntity>> subscriber,
                                         Map<String, String> params);
    }

    public interface GetInternalDocDetailPresenter2 extends BasePresenter<GetInternalDocDetailView> {
        void loadGetInternalDocDetail(Context context, Map<String, String> params,
                                      boolean isShowLoading);
    }

    public interface GetInternalDocListView extends BaseView {
        void onGetInternalDocListSuccess(GetInternalDocListResEntity data);

        void onGetInternalDocListFailed(String msg);
    }

    public interface GetInternalDocListModel extends BaseModel {
        void requestGetInternalDocList(ResponseSubscriber<BaseBean<GetInternalDocListResEntity>> subscriber,
                                       Map<String, String> params);
    }

    public interface GetInternalDocListPresenter2 extends BasePresenter<GetInternalDocListView> {
        void loadGetInternalDocList(Context context, Map<String, String> params,
                                    boolean isShowLoading);
    }

    /**
     * Detail and list have separate interfaces here too, with GetYbDetailResEntity and
     * GetYbListResEntity kept apart.
     */
    public interface GetYbDetailView extends BaseView {
        void onGetYbDetailSuccess(GetYbDetailResEntity data);

        void onGetYbDetailFailed(String msg);
    }

    public interface GetYbDetailModel extends BaseModel {
        void requestGetYbDetail(ResponseSubscriber<BaseBean<GetYbDetailResEntity>> subscriber,
                                Map<String, String> params);
    }

    public interface GetYbDetailPresenter2 extends BasePresenter<GetYbDetailView> {
        void loadGetYbDetail(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface GetYbListView extends BaseView {
        void onGetYbListSuccess(GetYbListResEntity data);

        void onGetYbListFailed(String msg);
    }

    public interface GetYbListModel extends BaseModel {
        void requestGetYbList(ResponseSubscriber<BaseBean<GetYbListResEntity>> subscriber,
                              Map<String, String> params);
    }

    public interface GetYbListPresenter2 extends BasePresenter<GetYbListView> {
        void loadGetYbList(Context context, Map<String, String> params,
                           boolean isShowLoading);
    }

    public interface DelUserCardView extends BaseView {
        void onDelUserCardSuccess(String data);

        void onDelUserCardFailed(String msg);
    }

    public interface DelUserCardModel extends BaseModel {
        void requestDelUserCard(ResponseSubscriber<BaseBean<String>> subscriber,
                                Map<String, String> params);
    }

    public interface DelUserCardPresenter2 extends BasePresenter<DelUserCardView> {
        void loadDelUserCard(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface DelCardSetView extends BaseView {
        void onDelCardSetSuccess(String data);

        void onDelCardSetFailed(String msg);
    }

    public interface DelCardSetModel extends BaseModel {
        void requestDelCardSet(ResponseSubscriber<BaseBean<String>> subscriber,
                               Map<String, String> params);
    }

    public interface DelCardSetPresenter2 extends BasePresenter<DelCardSetView> {
        void loadDelCardSet(Context context, Map<String, String> params,
                            boolean isShowLoading);
    }

    public interface SetNewCardSetView extends BaseView {
        /**
         * Unlike the delete calls, this write returns a typed entity. Any fields a screen reads
         * back after saving must exist on SetNewCardSetResEntity.
         */
        void onSetNewCardSetSuccess(SetNewCardSetResEntity data);

        void onSetNewCardSetFailed(String msg);
    }

    public interface SetNewCardSetModel extends BaseModel {
        void requestSetNewCardSet(ResponseSubscriber<BaseBean<SetNewCardSetResEntity>> subscriber,
                                  Map<String, String> params);
    }

    public interface SetNewCardSetPresenter2 extends BasePresenter<SetNewCardSetView> {
        void loadSetNewCardSet(Context context, Map<String, String> params,
                               boolean isShowLoading);
    }

    public interface AddNewCardSetView extends BaseView {
        /**
         * Adding a card set returns AddNewCardSetResEntity, not a bare String. Code after this
         * call can read the server's reply as fields instead of parsing text.
         */
        void onAddNewCardSetSuccess(AddNewCardSetResEntity data);

        void onAddNewCardSetFailed(String msg);
    }

    public interface AddNewCardSetModel extends BaseModel {
        void requestAddNewCardSet(ResponseSubscriber<BaseBean<AddNewCardSetResEntity>> subscriber,
                                  Map<String, String> params);
    }

    public interface AddNewCardSetPresenter2 extends BasePresenter<AddNewCardSetView> {
        void loadAddNewCardSet(Context context, Map<String, String> params,
                               boolean isShowLoading);
    }

    public interface SaveUserCardView extends BaseView {
        /**
         * Saving a card returns SaveUserCardResEntity. The Model's BaseBean type and this
         * parameter must stay identical.
         */
        void onSaveUserCardSuccess(SaveUserCardResEntity data);

        void onSaveUserCardFailed(String msg);
    }

    public interface SaveUserCardModel extends BaseModel {
        void requestSaveUserCard(ResponseSubscriber<BaseBean<SaveUserCardResEntity>> subscriber,
                                 Map<String, String> params);
    }

    public interface SaveUserCardPresenter2 extends BasePresenter<SaveUserCardView> {
        void loadSaveUserCard(Context context, Map<String, String> params,
                              boolean isShowLoading);
    }

    public interface GetReviewCardSetListForAddCardView extends BaseView {
        void onGetReviewCardSetListForAddCardSuccess(GetReviewCardSetListForAddCardResEntity data);

        void onGetReviewCardSetListForAddCardFailed(String msg);
    }

    public interface GetReviewCardSetListForAddCardModel extends BaseModel {
        void requestGetReviewCardSetListForAddCard(ResponseSubscriber<BaseBean<GetReviewCardSetListForAddCardResEntity>> subscriber,
                                                   Map<String, String> params);
    }

    public interface GetReviewCardSetListForAddCardPresenter2 extends BasePresenter<GetReviewCardSetListForAddCardView> {
        void loadGetReviewCardSetListForAddCard(Context context, Map<String, String> params,
                                               boolean isShowLoading);
    }

    public interface GetAllLinkView extends BaseView {
        void onGetAllLinkSuccess(GetAllLinkResEntity data);

        void onGetAllLinkFailed(String msg);
    }

    public interface GetAllLinkModel extends BaseModel {
        void requestGetAllLink(ResponseSubscriber<BaseBean<GetAllLinkResEntity>> subscriber,
                               Map<String, String> params);
    }

    public interface GetAllLinkPresenter2 extends BasePresenter<GetAllLinkView> {
        void loadGetAllLink(Context context, Map<String, String> params,
                            boolean isShowLoading);
    }

    public interface TvConfirmLoginView extends BaseView {
        /**
         * The TV login confirmation returns only a String. The view learns whether the call
         * worked, but gets no session or user entity from this interface.
         */
        void onTvConfirmLoginSuccess(String data);

        void onTvConfirmLoginFailed(String msg);
    }

    public interface TvConfirmLoginModel extends BaseModel {
        void requestTvConfirmLogin(ResponseSubscriber<BaseBean<String>> subscriber,
                                   Map<String, String> params);
    }

    public interface TvConfirmLoginPresenter2 extends BasePresenter<TvConfirmLoginView> {
        void loadTvConfirmLogin(Context context, Map<String, String> params,
                                boolean isShowLoading);
    }

    public interface DelBookWordView extends BaseView {
        void onDelBookWordSuccess(String data);

        void onDelBookWordFailed(String msg);
    }

    public interface DelBookWordModel extends BaseModel {
        void requestDelBookWord(ResponseSubscriber<BaseBean<String>> subscriber,
                                Map<String, String> params);
    }

    public interface DelBookWordPresenter2 extends BasePresenter<DelBookWordView> {
        /**
         * This method is spelled loaddelBookWord, with a lower-case d. It does not match the View
         * and Model names, so code that implements or calls it must use this spelling exactly.
         */
        void loaddelBookWord(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface AddWordToBookView extends BaseView {
        void onAddWordToBookSuccess(String data);

        void onAddWordToBookFailed(String msg);
    }

    public interface AddWordToBookModel extends BaseModel {
        void requestAddWordToBook(ResponseSubscriber<BaseBean<String>> subscriber,
                                  Map<String, String> params);
    }

    public interface AddWordToBookPresenter2 extends BasePresenter<AddWordToBookView> {
        void loadAddWordToBook(Context context, Map<String, String> params,
                               boolean isShowLoading);
    }

    /**
     * Suggestions arrive as GetWordSuggestResEntity through the same asynchronous callback path,
     * so a view that sends requests quickly may receive replies for earlier input.
     */
    public interface GetWordSuggestView extends BaseView {
        void onGetWordSuggestSuccess(GetWordSuggestResEntity data);

        void onGetWordSuggestFailed(String msg);
    }

    public interface GetWordSuggestModel extends BaseModel {
        void requestGetWordSuggest(ResponseSubscriber<BaseBean<GetWordSuggestResEntity>> subscriber,
                                   Map<String, String> params);
    }

    public interface GetWordSuggestPresenter2 extends BasePresenter<GetWordSuggestView> {
        void loadGetWordSuggest(Context context, Map<String, String> params,
                                boolean isShowLoading);
    }

    public interface DelSelfBookView extends BaseView {
        void onDelSelfBookSuccess(String data);

        void onDelSelfBookFailed(String msg);
    }

    public interface DelSelfBookModel extends BaseModel {
        void requestDelSelfBook(ResponseSubscriber<BaseBean<String>> subscriber,
                                Map<String, String> params);
    }

    public interface DelSelfBookPresenter2 extends BasePresenter<DelSelfBookView> {
        void loadDelSelfBook(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface GetSelfBookListView extends BaseView {
        void onGetSelfBookListSuccess(GetSelfBookListResEntity data);

        void onGetSelfBookListFailed(String msg);
    }

    public interface GetSelfBookListModel extends BaseModel {
        void requestGetSelfBookList(ResponseSubscriber<BaseBean<GetSelfBookListResEntity>> subscriber,
                                    Map<String, String> params);
    }

    public interface GetSelfBookListPresenter2 extends BasePresenter<GetSelfBookListView> {
        void loadGetSelfBookList(Context context, Map<String, String> params,
                                 boolean isShowLoading);
    }

    public interface SaveSelfBookInfoView extends BaseView {
        /**
         * Saving book info returns SaveSelfBookInfoResEntity, so the saved record's fields come
         * back with the reply rather than needing a second request.
         */
        void onSaveSelfBookInfoSuccess(SaveSelfBookInfoResEntity data);

        void onSaveSelfBookInfoFailed(String msg);
    }

    public interface SaveSelfBookInfoModel extends BaseModel {
        void requestSaveSelfBookInfo(ResponseSubscriber<BaseBean<SaveSelfBookInfoResEntity>> subscriber,
                                     Map<String, String> params);
    }

    public interface SaveSelfBookInfoPresenter2 extends BasePresenter<SaveSelfBookInfoView> {
        void loadSaveSelfBookInfo(Context context, Map<String, String> params,
                                  boolean isShowLoading);
    }

    public interface GetKsTopicView extends BaseView {
        void onGetKsTopicSuccess(GetKsTopicResEntity data);

        void onGetKsTopicFailed(String msg);
    }

    public interface GetKsTopicModel extends BaseModel {
        void requestGetKsTopic(ResponseSubscriber<BaseBean<GetKsTopicResEntity>> subscriber,
                               Map<String, String> params);
    }

    public interface GetKsTopicPresenter2 extends BasePresenter<GetKsTopicView> {
        void loadGetKsTopic(Context context, Map<String, String> params,
                            boolean isShowLoading);
    }

    public interface CheckKsCreaterIsVipView extends BaseView {
        /**
         * The VIP check result arrives as CheckKsCreaterIsVipResEntity. A failed request reaches
         * onCheckKsCreaterIsVipFailed instead, so a view must handle both callbacks before
         * deciding anything from the check.
         */
        void onCheckKsCreaterIsVipSuccess(CheckKsCreaterIsVipResEntity data);

        void onCheckKsCreaterIsVipFailed(String msg);
    }

    public interface CheckKsCreaterIsVipModel extends BaseModel {
        void requestCheckKsCreaterIsVip(ResponseSubscriber<BaseBean<CheckKsCreaterIsVipResEntity>> subscriber,
                                        Map<String, String> params);
    }

    public interface CheckKsCreaterIsVipPresenter2 extends BasePresenter<CheckKsCreaterIsVipView> {
        void loadCheckKsCreaterIsVip(Context context, Map<String, String> params,
                                     boolean isShowLoading);
    }

    public interface GetKsCreaterTypeListView extends BaseView {
        void onGetKsCreaterTypeListSuccess(GetKsCreaterTypeListResEntity data);

        void onGetKsCreaterTypeListFailed(String msg);
    }

    public interface GetKsCreaterTypeListModel extends BaseModel {
        void requestGetKsCreaterTypeList(ResponseSubscriber<BaseBean<GetKsCreaterTypeListResEntity>> subscriber,
                                         Map<String, String> params);
    }

    public interface GetKsCreaterTypeListPresenter2 extends BasePresenter<GetKsCreaterTypeListView> {
        void loadGetKsCreaterTypeList(Context context, Map<String, String> params,
                                      boolean isShowLoading);
    }

    /**
     * The hand copy detail, paper list, album list and home data calls each have their own triple
     * and entity type. They share no common result type.
     */
    public interface GetHandCopyDetailView extends BaseView {
        void onGetHandCopyDetailSuccess(GetHandCopyDetailResEntity data);

        void onGetHandCopyDetailFailed(String msg);
    }

    public interface GetHandCopyDetailModel extends BaseModel {
        void requestGetHandCopyDetail(ResponseSubscriber<BaseBean<GetHandCopyDetailResEntity>> subscriber,
                                      Map<String, String> params);
    }

    public interface GetHandCopyDetailPresenter2 extends BasePresenter<GetHandCopyDetailView> {
        void loadGetHandCopyDetail(Context context, Map<String, String> params,
                                   boolean isShowLoading);
    }

    public interface GetHandCopyPaperListView extends BaseView {
        void onGetHandCopyPaperListSuccess(GetHandCopyPaperListResEntity data);

        void onGetHandCopyPaperListFailed(String msg);
    }

    public interface GetHandCopyPaperListModel extends BaseModel {
        void requestGetHandCopyPaperList(ResponseSubscriber<BaseBean<GetHandCopyPaperListResEntity>> subscriber,
                                         Map<String, String> params);
    }

    public interface GetHandCopyPaperListPresenter2 extends BasePresenter<GetHandCopyPaperListView> {
        void loadGetHandCopyPaperList(Context context, Map<String, String> params,
                                      boolean isShowLoading);
    }

    public interface GetHandCopyAlbumListView extends BaseView {
        void onGetHandCopyAlbumListSuccess(GetHandCopyAlbumListResEntity data);

        void onGetHandCopyAlbumListFailed(String msg);
    }

    public interface GetHandCopyAlbumListModel extends BaseModel {
        void requestGetHandCopyAlbumList(ResponseSubscriber<BaseBean<GetHandCopyAlbumListResEntity>> subscriber,
                                         Map<String, String> params);
    }

    public interface GetHandCopyAlbumListPresenter2 extends BasePresenter<GetHandCopyAlbumListView> {
        void loadGetHandCopyAlbumList(Context context, Map<String, String> params,
                                      boolean isShowLoading);
    }

    public interface GetHandCopyHomeDataView extends BaseView {
        void onGetHandCopyHomeDataSuccess(GetHandCopyHomeDataResEntity data);

        void onGetHandCopyHomeDataFailed(String msg);
    }

    public interface GetHandCopyHomeDataModel extends BaseModel {
        void requestGetHandCopyHomeData(ResponseSubscriber<BaseBean<GetHandCopyHomeDataResEntity>> subscriber,
                                        Map<String, String> params);
    }

    public interface GetHandCopyHomeDataPresenter2 extends BasePresenter<GetHandCopyHomeDataView> {
        void loadGetHandCopyHomeData(Context context, Map<String, String> params,
                                     boolean isShowLoading);
    }

    public interface ClearBDVideoHistoryView extends BaseView {
        /**
         * Clearing history returns only a String. A view showing history must drop or reload its
         * own list after success, because no new list is returned.
         */
        void onClearBDVideoHistorySuccess(String data);

        void onClearBDVideoHistoryFailed(String msg);
    }

    public interface ClearBDVideoHistoryModel extends BaseModel {
        void requestClearBDVideoHistory(ResponseSubscriber<BaseBean<String>> subscriber,
                                        Map<String, String> params);
    }

    public interface ClearBDVideoHistoryPresenter2 extends BasePresenter<ClearBDVideoHistoryView> {
        void loadClearBDVideoHistory(Context context, Map<String, String> params,
                                     boolean isShowLoading);
    }

    public interface GetBDVideoHistoryView extends BaseView {
        void onGetBDVideoHistorySuccess(GetBDVideoHistoryResEntity data);

        void onGetBDVideoHistoryFailed(String msg);
    }

    public interface GetBDVideoHistoryModel extends BaseModel {
        void requestGetBDVideoHistory(ResponseSubscriber<BaseBean<GetBDVideoHistoryResEntity>> subscriber,
                                      Map<String, String> params);
    }

    public interface GetBDVideoHistoryPresenter2 extends BasePresenter<GetBDVideoHistoryView> {
        void loadGetBDVideoHistory(Context context, Map<String, String> params,
                                   boolean isShowLoading);
    }

    public interface GetVideoPlayAuthView extends BaseView {
        /**
         * The playback auth result comes back as GetVideoPlayAuthResEntity. A view that starts
         * playback should do so only from onGetVideoPlayAuthSuccess, since the failure callback
         * carries no entity.
         */
        void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity data);

        void onGetVideoPlayAuthFailed(String msg);
    }

    public interface GetVideoPlayAuthModel extends BaseModel {
        void requestGetVideoPlayAuth(ResponseSubscriber<BaseBean<GetVideoPlayAuthResEntity>> subscriber,
                                     Map<String, String> params);
    }

    public interface GetVideoPlayAuthPresenter2 extends BasePresenter<GetVideoPlayAuthView> {
        void loadGetVideoPlayAuth(Context context, Map<String, String> params,
                                  boolean isShowLoading);
    }

    public interface SetOneCardIsReviewView extends BaseView {
        /**
         * Marking one card returns only a String. A view that shows review state has to update it
         * locally or reload it.
         */
        void onSetOneCardIsReviewSuccess(String data);

        void onSetOneCardIsReviewFailed(String msg);
    }

    public interface SetOneCardIsReviewModel extends BaseModel {
        void requestSetOneCardIsReview(ResponseSubscriber<BaseBean<String>> subscriber,
                                       Map<String, String> params);
    }

    public interface SetOneCardIsReviewPresenter2 extends BasePresenter<SetOneCardIsReviewView> {
        void loadSetOneCardIsReview(Context context, Map<String, String> params,
                                    boolean isShowLoading);
    }

    /**
     * The course card set detail comes back as GetCourseCardSetDetailResEntity. The Model's
     * BaseBean type must stay identical to it.
     */
    public interface GetCourseCardSetDetailView extends BaseView {
        void onGetCourseCardSetDetailSuccess(GetCourseCardSetDetailResEntity data);

        void onGetCourseCardSetDetailFailed(String msg);
    }

    public interface GetCourseCardSetDetailModel extends BaseModel {
        void requestGetCourseCardSetDetail(ResponseSubscriber<BaseBean<GetCourseCardSetDetailResEntity>> subscriber,
                                           Map<String, String> params);
    }

    public interface GetCourseCardSetDetailPresenter2 extends BasePresenter<GetCourseCardSetDetailView> {
        void loadGetCourseCardSetDetail(Context context, Map<String, String> params,
                                        boolean isShowLoading);
    }

    // ---- members from ApiContracts.7.java ----
/**
 * Each feature here is a triple of interfaces. The Presenter is bound to exactly one View through
 * its BasePresenter type parameter. The Model issues the request. The View gets either a typed
 * success callback or a String error callback. Changing a presenter's type parameter changes which
 * views it can attach to, so the View it names must stay in step.
 */

    //获取课程卡片
    public interface CourseCardSetPresenter extends BasePresenter<CourseCardSetView> {
        /**
         * Only presenter methods take a Context, and no model method does, so anything that needs
         * a Context has to be settled in the presenter before the model is called. Request
         * parameters are a Map<String, String>, so callers must turn numbers and flags into
         * strings before putting them in.
         */
        void loadGetCourseCardSetList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface CourseCardSetModel extends BaseModel {
        /**
         * Model methods return void. The result reaches the caller only through the subscriber, as
         * a BaseBean wrapping the entity. The BaseBean's type argument here must match the
         * parameter of CourseCardSetView.showCourseCardSet, or the presenter cannot pass the
         * payload on.
         */
        void fetchCourseCardSet(ResponseSubscriber<BaseBean<GetCourseCardSetListResEntity>> subscriber, Map<String, String> maps);
    }

    /**
     * Every error callback in this file takes a single String, so anything beyond a message is
     * dropped before it reaches the view.
     */
    public interface CourseCardSetView extends BaseView {
        void showCourseCardSetError(String msg);

        /**
         * View success callbacks take the bare entity, not the BaseBean wrapper, so unwrapping
         * happens between the model's subscriber and this call.
         */
        void showCourseCardSet(GetCourseCardSetListResEntity obj);
    }


    //获取视频卡片列表
    public interface VideoCardListPresenter extends BasePresenter<VideoCardListView> {
        void loadGetVideoCardListList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface VideoCardListModel extends BaseModel {
        void fetchVideoCardList(ResponseSubscriber<BaseBean<GetVideoCardListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface VideoCardListView extends BaseView {
        void showVideoCardList(GetVideoCardListResEntity obj);

        void showVideoCardListError(String msg);
    }


    //当前课复习内容
    public interface ReviewManageCourseVideoContentListPresenter extends BasePresenter<ReviewManageCourseVideoContentListView> {
        void loadGetReviewManageCourseVideoContentList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface ReviewManageCourseVideoContentListModel extends BaseModel {
        /**
         * The same parameter-map convention applies here: every value is a String, and the model
         * receives no Context.
         */
        void fetchReviewManageCourseVideoContentList(ResponseSubscriber<BaseBean<GetReviewManageCourseVideoContentListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface ReviewManageCourseVideoContentListView extends BaseView {
        void showReviewManageCourseVideoContentListError(String msg);

        void showReviewManageCourseVideoContentList(GetReviewManageCourseVideoContentListResEntity obj);
    }

    //复习课程列表
    public interface ReviewManageCourseListPresenter extends BasePresenter<ReviewManageCourseListView> {
        void loadGetReviewManageCourseList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface ReviewManageCourseListModel extends BaseModel {
        void fetchReviewManageCourseList(ResponseSubscriber<BaseBean<GetReviewManageCourseListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface ReviewManageCourseListView extends BaseView {
        void showReviewManageCourseListError(String msg);

        void showReviewManageCourseList(GetReviewManageCourseListResEntity obj);
    }


    //首页复习通知列表
    public interface IndexReviewNoticeListPresenter extends BasePresenter<IndexReviewNoticeListView> {
        void loadGetIndexReviewNoticeList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface IndexReviewNoticeListModel extends BaseModel {
        void fetchIndexReviewNoticeList(ResponseSubscriber<BaseBean<GetIndexReviewNoticeListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface IndexReviewNoticeListView extends BaseView {
        void showIndexReviewNoticeListError(String msg);

        void showIndexReviewNoticeList(GetIndexReviewNoticeListResEntity obj);
    }

    //复习课程卡片完成卡片
    public interface SFinishDalnoLioPresenter extends BasePresenter<SFinishDalnoLioView> {
        void loadSFinishDalnoLioCard(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface SFinishDalnoLioModel extends BaseModel {
        /**
         * The payload type is plain String, not an entity, and the matching view callback,
         * showSFinishDalnoLioMessage, also takes a String. A change to an entity payload
         * must change both signatures together.
         */
        void fetchSFinishDalnoLio(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> maps);
    }

    public interface SFinishDalnoLioView extends BaseView {
        void showSFinishDalnoLioError(String msg);

        void showSFinishDalnoLioMessage(String msg);
    }

    //修改复习课程卡片
    public interface SetDalnoLioPresenter extends BasePresenter<SetDalnoLioView> {
        void loadSetDalnoLio(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface SetDalnoLioModel extends BaseModel {
        /**
         * Same as the finish-card request: a String payload matched by the String
         * showSetDalnoLioMessage callback. Saving a review card, by contrast, returns
         * SaveDalnoLioResEntity.
         */
        void fetchSetDalnoLio(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> maps);
    }

    public interface SetDalnoLioView extends BaseView {
        void showSetDalnoLioError(String msg);

        void showSetDalnoLioMessage(String msg);
    }


    //获取复习课程卡片设置
    public interface DalnoLioSetPresenter extends BasePresenter<DalnoLioSetView> {
        void loadGetDalnoLioSet(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface DalnoLioSetModel extends BaseModel {
        void fetchDalnoLioSet(ResponseSubscriber<BaseBean<GetDalnoLioSetResEntity>> subscriber, Map<String, String> maps);
    }

    public interface DalnoLioSetView extends BaseView {
        void showDalnoLioSet(GetDalnoLioSetResEntity obj);

        void showDalnoLioSetError(String msg);
    }


    //删除培优卡片接口
    public interface DelCourseCardPresenter2 extends BasePresenter<DelCourseCardView> {
        /**
         * Only the presenter name carries the "2" suffix. The model and view it pairs with,
         * DelCourseCardModel and DelCourseCardView, do not, and references must use each name
         * exactly as declared.
         */
        void loadDelCourseCard(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface DelCourseCardModel extends BaseModel {
        /**
         * Deleting a course card yields a String payload, which reaches the view through
         * showDelCourseCardMessage. No entity is returned to refresh the list from.
         */
        void fetchDelCourseCard(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> maps);
    }

    public interface DelCourseCardView extends BaseView {
        void showDelCourseCardError(String msg);

        void showDelCourseCardMessage(String msg);
    }


    //获取培优卡片列表接口
    public interface CourseCardListPresenter extends BasePresenter<CourseCardListView> {
        void loadGetCourseCardList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface CourseCardListModel extends BaseModel {
        void fetchCourseCardList(ResponseSubscriber<BaseBean<GetCourseCardListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface CourseCardListView extends BaseView {
        void showCourseCardListError(String msg);

        void showCourseCardList(GetCourseCardListResEntity obj);
    }


    /*
        获取培优内容详情页
     */
    public interface CourseCardInfoPresenter extends BasePresenter<CourseCardInfoView> {
        void loadGetCourseCardInfo(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface CourseCardInfoModel extends BaseModel {
        void fetchCourseCardInfo(ResponseSubscriber<BaseBean<GetCourseCardInfoResEntity>> subscriber, Map<String, String> maps);
    }

    public interface CourseCardInfoView extends BaseView {
        void showCourseCardInfoError(String msg);

        void showCourseCardInfo(GetCourseCardInfoResEntity obj);
    }


    /*
        检查是否有课程卡片链接
     */
    public interface CheckHaveCourseCardLinkPresenter2 extends BasePresenter<CheckHaveCourseCardLinkView> {
        void loadCheckHaveCourseCardLink(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface CheckHaveCourseCardLinkModel extends BaseModel {
        /**
         * The link check returns a CheckHaveCourseCardLinkResEntity rather than a bare boolean.
         * Callers read the result from that entity in showCheckHaveCourseCardLink.
         */
        void fetchCheckHaveCourseCardLink(ResponseSubscriber<BaseBean<CheckHaveCourseCardLinkResEntity>> subscriber, Map<String, String> maps);
    }

    public interface CheckHaveCourseCardLinkView extends BaseView {
        void showCheckHaveCourseCardLink(CheckHaveCourseCardLinkResEntity obj);

        void showCheckHaveCourseCardLinkError(String msg);
    }


    /*
        保存复习课程卡片
     */
    public interface SaveDalnoLioPresenter2 extends BasePresenter<SaveDalnoLioView> {
        void loadSaveDalnoLio(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface SaveDalnoLioModel extends BaseModel {
        /**
         * Unlike the set and finish review-card requests, this one returns a typed entity. Its
         * view callback therefore takes SaveDalnoLioResEntity rather than a message
         * string.
         */
        void fetchSaveDalnoLio(ResponseSubscriber<BaseBean<SaveDalnoLioResEntity>> subscriber, Map<String, String> maps);
    }

    public interface SaveDalnoLioView extends BaseView {
        void showSaveDalnoLio(SaveDalnoLioResEntity obj);

        void showSaveDalnoLioError(String msg);
    }


    /*
        删除笔记接口
     */
    public interface DelCourseNotePresenter2 extends BasePresenter<DelCourseNoteView> {
        void loadDelCourseNote(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface DelCourseNoteModel extends BaseModel {
        /**
         * Deleting a note follows the same String-payload pattern. Saving a note returns a
         * SaveCourseNoteResEntity instead.
         */
        void fetchDelCourseNote(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> maps);
    }

    public interface DelCourseNoteView extends BaseView {
        void showDelCourseNoteError(String msg);

        void showDelCourseNoteMessage(String msg);
    }

    /*
        获取笔记列表接口
     */
    public interface CourseNoteListPresenter extends BasePresenter<CourseNoteListView> {
        void loadGetCourseNoteList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface CourseNoteListModel extends BaseModel {
        void fetchCourseNoteList(ResponseSubscriber<BaseBean<GetCourseNoteListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface CourseNoteListView extends BaseView {
        void showCourseNoteList(GetCourseNoteListResEntity obj);

        void showCourseNoteListError(String msg);
    }

    /*
        保存笔记接口
     */
    public interface SaveCourseNotePresenter2 extends BasePresenter<SaveCourseNoteView> {
        void loadSaveCourseNote(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface SaveCourseNoteModel extends BaseModel {
        /**
         * The save-note result is a SaveCourseNoteResEntity, handed to showSaveCourseNote.
         * Failures reach showSaveCourseNoteError as a String only.
         */
        void fetchSaveCourseNote(ResponseSubscriber<BaseBean<SaveCourseNoteResEntity>> subscriber, Map<String, String> maps);
    }

    public interface SaveCourseNoteView extends BaseView {
        void showSaveCourseNoteError(String msg);

        void showSaveCourseNote(SaveCourseNoteResEntity obj);
    }

    /*
       是否VIP视频
     */
    public interface CheckBDVideoIsVipPresenter2 extends BasePresenter<CheckBDVideoIsVipView> {
        void loadCheckBDVideoIsVip(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface CheckBDVideoIsVipModel extends BaseModel {
        /**
         * The VIP check for video has its own entity type, CheckBDVideoIsVipResEntity, which is
         * separate from the question-bank check's CheckTiKuIsVipResEntity. The two views cannot
         * share a callback.
         */
        void fetchCheckBDVideoIsVip(ResponseSubscriber<BaseBean<CheckBDVideoIsVipResEntity>> subscriber, Map<String, String> maps);
    }

    public interface CheckBDVideoIsVipView extends BaseView {
        void showCheckBDVideoIsVipError(String str);

        void showCheckBDVideoIsVip(CheckBDVideoIsVipResEntity obj);
    }


    /*
        BD视频列表
     */
    public interface BDVideoListPresenter extends BasePresenter<BDVideoListView> {
        void loadGetBDVideoList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface BDVideoListModel extends BaseModel {
        void fetchBDVideoList(ResponseSubscriber<BaseBean<GetBDVideoListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface BDVideoListView extends BaseView {
        void showBDVideoListError(String msg);

        void showBDVideoList(GetBDVideoListResEntity obj);
    }


    /*
        获取视频事件
     */
    public interface VideoEventPresenter extends BasePresenter<VideoEventView> {
        void loadGetVideoEvent(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface VideoEventModel extends BaseModel {
        void fetchVideoEvent(ResponseSubscriber<BaseBean<GetVideoEventResEntity>> subscriber, Map<String, String> maps);
    }

    public interface VideoEventView extends BaseView {
        void showVideoEventError(String msg);

        void showVideoEvent(GetVideoEventResEntity obj);
    }

    /*
        提交题库错误
     */
    public interface TiKuErrorSubmitPresenter extends BasePresenter<TiKuErrorSubmitView> {
        void loadSubmitTiKuError(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface TiKuErrorSubmitModel extends BaseModel {
        /**
         * The error-submit request also has a String payload. Its view has both
         * showTiKuErrorSubmitMessage for success and showTiKuErrorSubmitError for failure, both
         * taking a String, so the two are told apart only by the method called.
         */
        void fetchTiKuErrorSubmit(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> maps);
    }

    public interface TiKuErrorSubmitView extends BaseView {
        void showTiKuErrorSubmitError(String msg);

        void showTiKuErrorSubmitMessage(String msg);
    }


    /*
        二维码动作
     */
    public interface ScanCodeActionPresenter extends BasePresenter<ScanCodeActionView> {
        void loadGetScanCodeAction(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface ScanCodeActionModel extends BaseModel {
        /**
         * The scan-code request returns GetScanCodeActionResEntity. Failures reach the view only
         * as a String through showScanCodeActionError.
         */
        void fetchScanCodeAction(ResponseSubscriber<BaseBean<GetScanCodeActionResEntity>> subscriber, Map<String, String> maps);
    }

    public interface ScanCodeActionView extends BaseView {
        void showScanCodeActionError(String msg);

        void showScanCodeAction(GetScanCodeActionResEntity obj);
    }

    /*
        复习课程科目列表
     */
    public interface CtReviewSubjectListPresenter extends BasePresenter<CtReviewSubjectListView> {
        void loadGetCtReviewSubjectList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface CtReviewSubjectListModel extends BaseModel {
        void fetchCtReviewSubjectList(ResponseSubscriber<BaseBean<GetCtReviewSubjectListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface CtReviewSubjectListView extends BaseView {
        void showCtReviewSubjectList(GetCtReviewSubjectListResEntity obj);

        void showCtReviewSubjectListError(String msg);
    }


    /*
        检验VIP
     */
    public interface CheckTiKuIsVipFilterPresenter extends BasePresenter<CheckTiKuIsVipFilterView> {
        void loadCheckTiKuIsVipFilter(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface CheckTiKuIsVipFilterModel extends BaseModel {
        /**
         * The interfaces carry "Filter" in their names, but the payload type is
         * CheckTiKuIsVipResEntity. The entity type, not the interface name, decides what
         * showCheckTiKuIsVipFilter receives.
         */
        void fetchCheckTiKuIsVipFilter(ResponseSubscriber<BaseBean<CheckTiKuIsVipResEntity>> subscriber, Map<String, String> maps);
    }

    public interface CheckTiKuIsVipFilterView extends BaseView {
        void showCheckTiKuIsVipFilterError(String str);

        void showCheckTiKuIsVipFilter(CheckTiKuIsVipResEntity obj);
    }

    /*
        知识点题目筛选条件
     */
    public interface KnowledgeQuestionFilterPresenter extends BasePresenter<KnowledgeQuestionFilterView> {
        void loadGetKnowledgeQuestionFilter(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface KnowledgeQuestionFilterModel extends BaseModel {
        void fetchKnowledgeQuestionFilter(ResponseSubscriber<BaseBean<GetKnowledgeQuestionFilterResEntity>> subscriber, Map<String, String> maps);
    }

    public interface KnowledgeQuestionFilterView extends BaseView {
        void showKnowledgeQuestionFilterError(String msg);

        void showKnowledgeQuestionFilter(GetKnowledgeQuestionFilterResEntity obj);
    }

    /*
        获取组卷文件
     */
    public interface ComposePaperFilePresenter extends BasePresenter<ComposePaperFileView> {
        void loadGetComposePaperFile(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface ComposePaperFileModel extends BaseModel {
        /**
         * The paper file is returned inside GetComposePaperFileResEntity, reached through
         * showComposePaperFile.
         */
        void fetchComposePaperFile(ResponseSubscriber<BaseBean<GetComposePaperFileResEntity>> subscriber, Map<String, String> maps);
    }

    public interface ComposePaperFileView extends BaseView {
        void showComposePaperFileError(String msg);

        void showComposePaperFile(GetComposePaperFileResEntity obj);
    }


    /*
        获取刷题历史
     */
    public interface TiKuBrushHistoryPresenter extends BasePresenter<TiKuBrushHistoryView> {
        void loadGetTiKuBrushHistory(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface TiKuBrushHistoryModel extends BaseModel {
        void fetchTiKuBrushHistory(ResponseSubscriber<BaseBean<GetTiKuBrushHistoryResEntity>> subscriber, Map<String, String> maps);
    }

    public interface TiKuBrushHistoryView extends BaseView {
        void showTiKuBrushHistoryError(String msg);

        void showTiKuBrushHistory(GetTiKuBrushHistoryResEntity obj);
    }

    /*
        保存题库当前学段科目
     */
    public interface SetTiKuPharseSubjectPresenter2 extends BasePresenter<SetTiKuPharseSubjectView> {
        void loadSetTiKuPharseSubject(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface SetTiKuPharseSubjectModel extends BaseModel {
        /**
         * Saving the current stage/subject returns SetTiKuPharseSubjectResEntity, while reading it
         * back uses GetTiKuPharseSubjectResEntity. The two requests have distinct entity types and
         * distinct views.
         */
        void fetchSetTiKuPharseSubject(ResponseSubscriber<BaseBean<SetTiKuPharseSubjectResEntity>> subscriber, Map<String, String> maps);
    }

    public interface SetTiKuPharseSubjectView extends BaseView {
        /**
         * This view uses onSetTiKuPharseSubjectFailed / onSetTiKuPharseSubjectSuccess instead of
         * the showXxxError / showXxx pattern used everywhere else. Implementations and presenters
         * must use these exact names.
         */
        void onSetTiKuPharseSubjectFailed(String msg);

        void onSetTiKuPharseSubjectSuccess(SetTiKuPharseSubjectResEntity obj);
    }


    /*
        获取题库当前学段科目
     */
    public interface TiKuPharseSubjectPresenter extends BasePresenter<TiKuPharseSubjectView> {
        void loadGetTiKuPharseSubject(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface TiKuPharseSubjectModel extends BaseModel {
        void fetchTiKuPharseSubject(ResponseSubscriber<BaseBean<GetTiKuPharseSubjectResEntity>> subscriber, Map<String, String> maps);
    }

    public interface TiKuPharseSubjectView extends BaseView {
        void showTiKuPharseSubject(GetTiKuPharseSubjectResEntity obj);

        void showTiKuPharseSubjectError(String msg);
    }


    /*
        获取刷题天数
     */
    public interface TiKuBrushDaysCountPresenter extends BasePresenter<TiKuBrushDaysCountView> {
        void loadGetTiKuBrushDaysCount(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface TiKuBrushDaysCountModel extends BaseModel {
        void fetchTiKuBrushDaysCount(ResponseSubscriber<BaseBean<GetTiKuBrushDaysCountResEntity>> subscriber, Map<String, String> maps);
    }

    public interface TiKuBrushDaysCountView extends BaseView {
        void showTiKuBrushDaysCountError(String msg);

        void showTiKuBrushDaysCount(GetTiKuBrushDaysCountResEntity obj);
    }

    /*
        获取刷题结果
     */
    public interface TiKuBrushResultPresenter extends BasePresenter<TiKuBrushResultView> {
        void loadGetTiKuBrushResult(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface TiKuBrushResultModel extends BaseModel {
        void fetchTiKuBrushResult(ResponseSubscriber<BaseBean<GetTiKuBrushResultResEntity>> subscriber, Map<String, String> maps);
    }

    public interface TiKuBrushResultView extends BaseView {
        void showTiKuBrushResult(GetTiKuBrushResultResEntity obj);

        void showTiKuBrushResultError(String msg);
    }

    /*
        题目答案Html
     */
    public interface TiKuQuestionAnswerHtmlPresenter extends BasePresenter<TiKuQuestionAnswerHtmlView> {
        void loadGetTiKuQuestionAnswerHtml(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface TiKuQuestionAnswerHtmlModel extends BaseModel {
        /**
         * The question-answer HTML arrives inside GetTiKuQuestionAnswerHtmlResEntity, not as a raw
         * String payload. The view receives the entity, not the markup directly.
         */
        void fetchTiKuQuestionAnswerHtml(ResponseSubscriber<BaseBean<GetTiKuQuestionAnswerHtmlResEntity>> subscriber, Map<String, String> maps);
    }

    public interface TiKuQuestionAnswerHtmlView extends BaseView {
        void showTiKuQuestionAnswerHtml(GetTiKuQuestionAnswerHtmlResEntity obj);

        void showTiKuQuestionAnswerHtmlError(String msg);
    }

    /*
         保存刷题结果
     */
    public interface SaveBrushResultPresenter2 extends BasePresenter<SaveBrushResultView> {
        void loadSaveBrushResult(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface SaveBrushResultModel extends BaseModel {
        /**
         * Saving a brush result returns SaveBrushResultResEntity. Fetching a result uses
         * GetTiKuBrushResultResEntity through a separate model, so the save response and the
         * fetched result are different types.
         */
        void fetchSaveBrushResult(ResponseSubscriber<BaseBean<SaveBrushResultResEntity>> subscriber, Map<String, String> maps);
    }

    public interface SaveBrushResultView extends BaseView {
        void showSaveBrushResultError(String msg);

        void showSaveBrushResult(SaveBrushResultResEntity obj);
    }

    /*
        获取练习题列表
     */
    public interface BrushQuestionListPresenter extends BasePresenter<BrushQuestionListView> {
        void loadGetBrushQuestionList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface BrushQuestionListModel extends BaseModel {
        void fetchBrushQuestionList(ResponseSubscriber<BaseBean<GetBrushQuestionListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface BrushQuestionListView extends BaseView {
        void showBrushQuestionList(GetBrushQuestionListResEntity obj);

        void showBrushQuestionListError(String msg);
    }

    /*
        获取知识点刷题树
     */
    public interface ShuaKnowledgeTreePresenter extends BasePresenter<ShuaKnowledgeTreeView> {
        void loadGetShuaKnowledgeTree(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface ShuaKnowledgeTreeModel extends BaseModel {
        /**
         * The knowledge tree comes back as a single GetShuaKnowledgeTreeResEntity passed whole to
         * showShuaKnowledgeTree.
         */
        void fetchShuaKnowledgeTree(ResponseSubscriber<BaseBean<GetShuaKnowledgeTreeResEntity>> subscriber, Map<String, String> maps);
    }

    public interface ShuaKnowledgeTreeView extends BaseView {
        void showShuaKnowledgeTree(GetShuaKnowledgeTreeResEntity obj);

        void showShuaKnowledgeTreeError(String msg);
    }


    /*
        组卷题目列表
     */
    public interface ComposePaperQuestionListPresenter extends BasePresenter<ComposePaperQuestionListView> {
        void loadGetComposePaperQuestionList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface ComposePaperQuestionListModel extends BaseModel {
        void fetchComposePaperQuestionList(ResponseSubscriber<BaseBean<GetComposePaperQuestionListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface ComposePaperQuestionListView extends BaseView {
        void showComposePaperQuestionList(GetComposePaperQuestionListResEntity obj);

        void showComposePaperQuestionListError(String msg);
    }


    /*
        用户试卷列表
     */
    public interface ComposePaperListPresenter extends BasePresenter<ComposePaperListView> {
        void loadGetComposePaperList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface ComposePaperListModel extends BaseModel {
        void fetchComposePaperList(ResponseSubscriber<BaseBean<GetComposePaperListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface ComposePaperListView extends BaseView {
        void showComposePaperList(GetComposePaperListResEntity obj);

        void showComposePaperListError(String msg);
    }


    /*
        选题组卷
     */
    public interface ComposePaperPresenter2 extends BasePresenter<ComposePaperView> {
        void loadComposePaper(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface ComposePaperModel extends BaseModel {
        /**
         * Composing a paper returns ComposePaperResEntity. Fetching the paper file and listing
         * papers use their own entity types and their own presenters.
         */
        void fetchComposePaper(ResponseSubscriber<BaseBean<ComposePaperResEntity>> subscriber, Map<String, String> maps);
    }

    public interface ComposePaperView extends BaseView {
        void showComposePaperError(String msg);

        void showComposePaper(ComposePaperResEntity obj);
    }

    /*
        清空刷题篮
     */
    public interface ClearBasketPresenter2 extends BasePresenter<ClearBasketView> {
        void loadClearBasket(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface ClearBasketModel extends BaseModel {
        /**
         * Clearing the basket returns a ClearBasketResEntity rather than a String message. The
         * view gets it through showClearBasket.
         */
        void fetchClearBasket(ResponseSubscriber<BaseBean<ClearBasketResEntity>> subscriber, Map<String, String> maps);
    }

    public interface ClearBasketView extends BaseView {
        void showClearBasketError(String msg);

        void showClearBasket(ClearBasketResEntity obj);
    }


    /*
        获取刷题篮列表
     */
    public interface BasketQuestionListPresenter extends BasePresenter<BasketQuestionListView> {
        void loadGetBasketQuestionList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface BasketQuestionListModel extends BaseModel {
        void fetchBasketQuestionList(ResponseSubscriber<BaseBean<GetBasketQuestionListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface BasketQuestionListView extends BaseView {
        void showBasketQuestionListError(String msg);

        void showBasketQuestionList(GetBasketQuestionListResEntity obj);
    }


    /*
        删除刷题篮题目
     */
    public interface DelBasketQuestionPresenter2 extends BasePresenter<DelBasketQuestionView> {
        void loadDelBasketQuestion(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface DelBasketQuestionModel extends BaseModel {
        /**
         * Deleting a basket question returns DelBasketQuestionResEntity. This differs from the
         * course-card and note deletions, which return String payloads.
         */
        void fetchDelBasketQuestion(ResponseSubscriber<BaseBean<DelBasketQuestionResEntity>> subscriber, Map<String, String> maps);
    }

    public interface DelBasketQuestionView extends BaseView {
        void showDelBasketQuestionError(String msg);

        void showDelBasketQuestion(DelBasketQuestionResEntity obj);
    }


    /*
        获取刷题篮数目
     */
    public interface TiKuBasketCountPresenter extends BasePresenter<TiKuBasketCountView> {
        void loadGetTiKuBasketCount(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface TiKuBasketCountModel extends BaseModel {
        /**
         * The basket count has its own request and entity, GetTiKuBasketCountResEntity. The count
         * is not part of the add, delete or clear responses' types, so it is fetched through this
         * separate model.
         */
        void fetchTiKuBasketCount(ResponseSubscriber<BaseBean<GetTiKuBasketCountResEntity>> subscriber, Map<String, String> maps);
    }

    public interface TiKuBasketCountView extends BaseView {
        void showTiKuBasketCount(GetTiKuBasketCountResEntity obj);

        void showTiKuBasketCountError(String msg);
    }


    /*
        添加刷题篮
     */
    public interface AddTiKuBasketPresenter2 extends BasePresenter<AddTiKuBasketView> {
        void loadAddTiKuBasket(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface AddTiKuBasketModel extends BaseModel {
        /**
         * Adding to the basket returns AddTiKuBasketResEntity, typed through the same BaseBean
         * wrapper as the other models.
         */
        void fetchAddTiKuBasket(ResponseSubscriber<BaseBean<AddTiKuBasketResEntity>> subscriber, Map<String, String> maps);
    }

    // ---- members from ApiContracts.8.java ----
/**
 * Groups the presenter, model and view contracts for each server call. Interfaces nested in a
 * class are implicitly static, so each can be implemented without an ApiContracts instance. Most
 * features follow one pattern: a Presenter2 bound to its View through BasePresenter's type
 * argument, a Model that issues the request, and a View with one success and one failure callback.
 * Only the View type argument is checked by the compiler. The matching names are what tie the
 * other parts of a feature together.
 */

    /**
     * Unlike the other groups, only a view is declared for the basket call. No presenter or model
     * in this class refers to it.
     */
    public interface AddTiKuBasketView extends BaseView {
        void onAddTiKuBasketSuccess(AddTiKuBasketResEntity res);
        void onAddTiKuBasketFailed(String msg);
    }

    /**
     * The type argument fixes which view this presenter can be attached to. Binding it to another
     * feature's view is a compile error. Context and isShow appear here but not in the model
     * method, so neither can reach the request itself. They can only affect presenter-side
     * behaviour.
     */
    public interface DelFavFolderPresenter2 extends BasePresenter<DelFavFolderView> {
        /**
         * The map's type means every parameter value must be a String. Numbers, flags and ids have
         * to be converted by the caller before they are put in.
         */
        void loadDelFavFolder(Context context, Map<String, String> params, boolean isShow);
    }

    /**
     * The method returns void, so the subscriber is the only route for a result or an error. An
     * implementation that never calls the subscriber delivers nothing to the caller.
     * BaseBean<String> is used where the call returns no structured entity.
     */
    public interface DelFavFolderModel extends BaseModel {
        void requestDelFavFolder(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface DelFavFolderView extends BaseView {
        /**
         * The success argument has the same String type as the model's BaseBean<String>. Changing
         * the model's type argument means changing this parameter to match.
         */
        void onDelFavFolderSuccess(String res);
        /**
         * A failure carries only a message string. A view cannot tell one kind of failure from
         * another through this contract.
         */
        void onDelFavFolderFailed(String msg);
    }

    public interface DelFavTiKuQuestionPresenter2 extends BasePresenter<DelFavTiKuQuestionView> {
        void loadDelFavTiKuQuestion(Context context, Map<String, String> params, boolean isShow);
    }

    public interface DelFavTiKuQuestionModel extends BaseModel {
        void requestDelFavTiKuQuestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface DelFavTiKuQuestionView extends BaseView {
        void onDelFavTiKuQuestionSuccess(String res);
        void onDelFavTiKuQuestionFailed(String msg);
    }

    public interface FavTiKuQuestionPresenter2 extends BasePresenter<FavTiKuQuestionView> {
        void loadFavTiKuQuestion(Context context, Map<String, String> params, boolean isShow);
    }

    public interface FavTiKuQuestionModel extends BaseModel {
        void requestFavTiKuQuestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface FavTiKuQuestionView extends BaseView {
        void onFavTiKuQuestionSuccess(String res);
        void onFavTiKuQuestionFailed(String msg);
    }

    public interface GetFavQuestionListPresenter2 extends BasePresenter<GetFavQuestionListView> {
        void loadGetFavQuestionList(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetFavQuestionListModel extends BaseModel {
        /**
         * For calls with a structured payload, the BaseBean type argument here and the parameter
         * of the matching view's success callback are declared as the same entity type. Keep them
         * in step when either one changes.
         */
        void requestGetFavQuestionList(ResponseSubscriber<BaseBean<GetFavQuestionListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetFavQuestionListView extends BaseView {
        void onGetFavQuestionListSuccess(GetFavQuestionListResEntity res);
        void onGetFavQuestionListFailed(String msg);
    }

    public interface UpdateFavFolderNamePresenter2 extends BasePresenter<UpdateFavFolderNameView> {
        void loadUpdateFavFolderName(Context context, Map<String, String> params, boolean isShow);
    }

    public interface UpdateFavFolderNameModel extends BaseModel {
        void requestUpdateFavFolderName(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface UpdateFavFolderNameView extends BaseView {
        void onUpdateFavFolderNameFailed(String msg);
        void onUpdateFavFolderNameSuccess(String res);
    }

    public interface CreateNewFavFolderPresenter2 extends BasePresenter<CreateNewFavFolderView> {
        void loadCreateNewFavFolder(Context context, Map<String, String> params, boolean isShow);
    }

    public interface CreateNewFavFolderModel extends BaseModel {
        void requestCreateNewFavFolder(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface CreateNewFavFolderView extends BaseView {
        void onCreateNewFavFolderFailed(String msg);
        void onCreateNewFavFolderSuccess(String res);
    }

    public interface GetTiKuFavFolderListPresenter2 extends BasePresenter<GetTiKuFavFolderListView> {
        void loadGetTiKuFavFolderList(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetTiKuFavFolderListModel extends BaseModel {
        void requestGetTiKuFavFolderList(ResponseSubscriber<BaseBean<GetTiKuFavFolderListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetTiKuFavFolderListView extends BaseView {
        void onGetTiKuFavFolderListFailed(String msg);
        void onGetTiKuFavFolderListSuccess(GetTiKuFavFolderListResEntity entity);
    }

    public interface GetTiKuKnowledgeQuestionHtmlPresenter2 extends BasePresenter<GetTiKuKnowledgeQuestionHtmlView> {
        void loadGetTiKuKnowledgeQuestionHtml(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetTiKuKnowledgeQuestionHtmlModel extends BaseModel {
        void requestGetTiKuKnowledgeQuestionHtml(ResponseSubscriber<BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetTiKuKnowledgeQuestionHtmlView extends BaseView {
        void onGetTiKuKnowledgeQuestionHtmlSuccess(GetTiKuKnowledgeQuestionHtmlResEntity res);
        void onGetTiKuKnowledgeQuestionHtmlFailed(String msg);
    }

    public interface GetTiKuKnowledgeQuestionListPresenter2 extends BasePresenter<GetTiKuKnowledgeQuestionListView> {
        void loadGetTiKuKnowledgeQuestionList(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetTiKuKnowledgeQuestionListModel extends BaseModel {
        void requestGetTiKuKnowledgeQuestionList(ResponseSubscriber<BaseBean<GetTiKuKnowledgeQuestionListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetTiKuKnowledgeQuestionListView extends BaseView {
        void onGetTiKuKnowledgeQuestionListSuccess(GetTiKuKnowledgeQuestionListResEntity entity);
        void onGetTiKuKnowledgeQuestionListFailed(String msg);
    }

    public interface GetTiKuSubjectKnowledgeTreePresenter2 extends BasePresenter<GetTiKuSubjectKnowledgeTreeView> {
        void loadGetTiKuSubjectKnowledgeTree(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetTiKuSubjectKnowledgeTreeModel extends BaseModel {
        void requestGetTiKuSubjectKnowledgeTree(ResponseSubscriber<BaseBean<GetTiKuSubjectKnowledgeTreeResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetTiKuSubjectKnowledgeTreeView extends BaseView {
        void onGetTiKuSubjectKnowledgeTreeSuccess(GetTiKuSubjectKnowledgeTreeResEntity resEntity);
        void onGetTiKuSubjectKnowledgeTreeFailed(String msg);
    }

    public interface GetCal24StatsDataPresenter2 extends BasePresenter<GetCal24StatsDataView> {
        void loadGetCal24StatsData(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetCal24StatsDataModel extends BaseModel {
        void requestGetCal24StatsData(ResponseSubscriber<BaseBean<GetCal24StatsDataResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetCal24StatsDataView extends BaseView {
        void onGetCal24StatsDataFailed(String msg);
        void onGetCal24StatsDataSuccess(GetCal24StatsDataResEntity res);
    }

    public interface GetVipOpenRecordPresenter2 extends BasePresenter<GetVipOpenRecordView> {
        void loadGetVipOpenRecord(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetVipOpenRecordModel extends BaseModel {
        void requestGetVipOpenRecord(ResponseSubscriber<BaseBean<GetVipOpenRecordResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetVipOpenRecordView extends BaseView {
        void onGetVipOpenRecordFailed(String msg);
        void onGetVipOpenRecordSuccess(GetVipOpenRecordResEntity res);
    }

    public interface GetPublicVideoUrlPresenter2 extends BasePresenter<GetPublicVideoUrlView> {
        void loadGetPublicVideoUrl(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetPublicVideoUrlModel extends BaseModel {
        void requestGetPublicVideoUrl(ResponseSubscriber<BaseBean<GetPublicVideoUrlResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetPublicVideoUrlView extends BaseView {
        void onGetPublicVideoUrlSuccess(GetPublicVideoUrlResEntity resEntity);
        void onGetPublicVideoUrlFailed(String msg);
    }

    public interface GetCourseContentVideoUrlPresenter2 extends BasePresenter<GetCourseContentVideoUrlView> {
        void loadGetCourseContentVideoUrl(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetCourseContentVideoUrlModel extends BaseModel {
        void requestGetCourseContentVideoUrl(ResponseSubscriber<BaseBean<GetCourseContentVideoUrlResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetCourseContentVideoUrlView extends BaseView {
        void onGetCourseContentVideoUrlSuccess(GetCourseContentVideoUrlResEntity resEntity);
        void onGetCourseContentVideoUrlFailed(String msg);
    }

    public interface SetCourseChapterSortTypePresenter2 extends BasePresenter<SetCourseChapterSortTypeView> {
        void loadSetCourseChapterSortType(Context context, Map<String, String> params, boolean isShow);
    }

    public interface SetCourseChapterSortTypeModel extends BaseModel {
        void requestSetCourseChapterSortType(ResponseSubscriber<BaseBean<SetCourseChapterSortTypeResEntity>> subscriber, Map<String, String> params);
    }

    public interface SetCourseChapterSortTypeView extends BaseView {
        void onSetCourseChapterSortTypeFailed(String msg);
        void onSetCourseChapterSortTypeSuccess(SetCourseChapterSortTypeResEntity resEntity);
    }

    public interface GetExBookVoicePresenter2 extends BasePresenter<GetExBookVoiceView> {
        void loadGetExBookVoice(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetExBookVoiceModel extends BaseModel {
        void requestGetExBookVoice(ResponseSubscriber<BaseBean<GetExBookVoiceResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetExBookVoiceView extends BaseView {
        void onGetExBookVoiceFailed(String msg);
        void onGetExBookVoiceSuccess(GetExBookVoiceResEntity resEntity);
    }

    public interface GetVipDocumentFilterPresenter2 extends BasePresenter<GetVipDocumentFilterView> {
        void loadGetVipDocumentFilter(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetVipDocumentFilterModel extends BaseModel {
        void requestGetVipDocumentFilter(ResponseSubscriber<BaseBean<GetVipDocumentFilterResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetVipDocumentFilterView extends BaseView {
        void onGetVipDocumentFilterSuccess(GetVipDocumentFilterResEntity resEntity);
        void onGetVipDocumentFilterFailed(String msg);
    }

    public interface EditNoteSubjectPresenter2 extends BasePresenter<EditNoteSubjectView> {
        void loadEditNoteSubject(Context context, Map<String, String> params, boolean isShow);
    }

    public interface EditNoteSubjectModel extends BaseModel {
        void requestEditNoteSubject(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface EditNoteSubjectView extends BaseView {
        void onEditNoteSubjectFailed(String msg);
        void onEditNoteSubjectSuccess(String resEntity);
    }

    public interface GetCourseKfUrlPresenter2 extends BasePresenter<GetCourseKfUrlView> {
        void loadGetCourseKfUrl(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetCourseKfUrlModel extends BaseModel {
        void requestGetCourseKfUrl(ResponseSubscriber<BaseBean<GetCourseKfUrlResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetCourseKfUrlView extends BaseView {
        void onGetCourseKfUrlSuccess(GetCourseKfUrlResEntity resEntity);
        void onGetCourseKfUrlFailed(String msg);
    }

    public interface SetVodDoubtIgnorePresenter2 extends BasePresenter<SetVodDoubtIgnoreView> {
        void loadSetVodDoubtIgnore(Context context, Map<String, String> params, boolean isShow);
    }

    public interface SetVodDoubtIgnoreModel extends BaseModel {
        void requestSetVodDoubtIgnore(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SetVodDoubtIgnoreView extends BaseView {
        void onSetVodDoubtIgnoreSuccess(String success);
        void onSetVodDoubtIgnoreFailed(String msg);
    }

    public interface GetUserVodDoubtListPresenter2 extends BasePresenter<GetUserVodDoubtListView> {
        void loadGetUserVodDoubtList(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetUserVodDoubtListModel extends BaseModel {
        void requestGetUserVodDoubtList(ResponseSubscriber<BaseBean<GetUserVodDoubtListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetUserVodDoubtListView extends BaseView {
        void onGetUserVodDoubtListFailed(String msg);
        void onGetUserVodDoubtListSuccess(GetUserVodDoubtListResEntity resEntity);
    }

    public interface SaveVodDoubtReplyPresenter2 extends BasePresenter<SaveVodDoubtReplyView> {
        void loadSaveVodDoubtReply(Context context, Map<String, String> params, boolean isShow);
    }

    public interface SaveVodDoubtReplyModel extends BaseModel {
        void requestSaveVodDoubtReply(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SaveVodDoubtReplyView extends BaseView {
        void onSaveVodDoubtReplySuccess(String success);
        void onSaveVodDoubtReplyFailed(String msg);
    }

    public interface GetVodDoubtDetailPresenter2 extends BasePresenter<GetVodDoubtDetailView> {
        void loadGetVodDoubtDetail(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetVodDoubtDetailModel extends BaseModel {
        void requestGetVodDoubtDetail(ResponseSubscriber<BaseBean<GetVodDoubtDetailResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetVodDoubtDetailView extends BaseView {
        void onGetVodDoubtDetailSuccess(GetVodDoubtDetailResEntity resEntity);
        void onGetVodDoubtDetailFailed(String msg);
    }

    public interface GetVodDoubtListPresenter2 extends BasePresenter<GetVodDoubtListView> {
        void loadGetVodDoubtList(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetVodDoubtListModel extends BaseModel {
        void requestGetVodDoubtList(ResponseSubscriber<BaseBean<GetVodDoubtListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetVodDoubtListView extends BaseView {
        void onGetVodDoubtListSuccess(GetVodDoubtListResEntity resEntity);
        void onGetVodDoubtListFailed(String msg);
    }

    public interface GetVodDoubtListTypePresenter2 extends BasePresenter<GetVodDoubtListTypeView> {
        void loadGetVodDoubtListType(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetVodDoubtListTypeModel extends BaseModel {
        void requestGetVodDoubtListType(ResponseSubscriber<BaseBean<GetVodDoubtListTypeResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetVodDoubtListTypeView extends BaseView {
        void onGetVodDoubtListTypeSuccess(GetVodDoubtListTypeResEntity res);
        void onGetVodDoubtListTypeFailed(String msg);
    }

    public interface GetUploadAuthPresenter2 extends BasePresenter<GetUploadAuthView> {
        void loadGetUploadAuth(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetUploadAuthModel extends BaseModel {
        void requestGetUploadAuth(ResponseSubscriber<BaseBean<GetUploadAuthResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetUploadAuthView extends BaseView {
        void onGetUploadAuthFailed(String msg);
        void onGetUploadAuthSuccess(GetUploadAuthResEntity res);
    }

    public interface CheckIsBdcVipPresenter2 extends BasePresenter<CheckIsBdcVipView> {
        void loadCheckIsBdcVip(Context context, Map<String, String> params, boolean isShow);
    }

    public interface CheckIsBdcVipModel extends BaseModel {
        void requestCheckIsBdcVip(ResponseSubscriber<BaseBean<CheckIsBdcVipResEntity>> subscriber, Map<String, String> params);
    }

    public interface CheckIsBdcVipView extends BaseView {
        void onCheckIsBdcVipFailed(String msg);
        void onCheckIsBdcVipSuccess(CheckIsBdcVipResEntity res);
    }

    public interface GetBdcBookTypeListPresenter2 extends BasePresenter<GetBdcBookTypeListView> {
        void loadGetBdcBookTypeList(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetBdcBookTypeListModel extends BaseModel {
        void requestGetBdcBookTypeList(ResponseSubscriber<BaseBean<GetBdcBookTypeListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBdcBookTypeListView extends BaseView {
        void onGetBdcBookTypeListFailed(String msg);
        void onGetBdcBookTypeListSuccess(GetBdcBookTypeListResEntity res);
    }

    public interface GetBdcBookWordPresenter2 extends BasePresenter<GetBdcBookWordView> {
        void loadGetBdcBookWord(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetBdcBookWordModel extends BaseModel {
        void requestGetBdcBookWord(ResponseSubscriber<BaseBean<GetBdcBookWordResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBdcBookWordView extends BaseView {
        void onGetBdcBookWordSuccess(GetBdcBookWordResEntity res);
        void onGetBdcBookWordFailed(String msg);
    }

    public interface GetBdcRankListPresenter2 extends BasePresenter<GetBdcRankListView> {
        void loadGetBdcRankList(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetBdcRankListModel extends BaseModel {
        void requestGetBdcRankList(ResponseSubscriber<BaseBean<GetBdcRankListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBdcRankListView extends BaseView {
        void onGetBdcRankListSuccess(GetBdcRankListResEntity res);
        void onGetBdcRankListFailed(String msg);
    }

    public interface BdcAddTodayStudyPresenter2 extends BasePresenter<BdcAddTodayStudyView> {
        void loadBdcAddTodayStudy(Context context, Map<String, String> params, boolean isShow);
    }

    public interface BdcAddTodayStudyModel extends BaseModel {
        void requestBdcAddTodayStudy(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface BdcAddTodayStudyView extends BaseView {
        void onBdcAddTodayStudySuccess(String res);
        void onBdcAddTodayStudyFailed(String msg);
    }

    public interface ResetBookStudyStatusPresenter2 extends BasePresenter<ResetBookStudyStatusView> {
        void loadResetBookStudyStatus(Context context, Map<String, String> params, boolean isShow);
    }

    public interface ResetBookStudyStatusModel extends BaseModel {
        void requestResetBookStudyStatus(ResponseSubscriber<BaseBean<ResetBookStudyStatusResEntity>> subscriber, Map<String, String> params);
    }

    public interface ResetBookStudyStatusView extends BaseView {
        void onResetBookStudyStatusFailed(String msg);
        void onResetBookStudyStatusSuccess(ResetBookStudyStatusResEntity res);
    }

    public interface GetBdcBookListPresenter2 extends BasePresenter<GetBdcBookListView> {
        void loadGetBdcBookList(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetBdcBookListModel extends BaseModel {
        void requestGetBdcBookList(ResponseSubscriber<BaseBean<GetBdcBookListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBdcBookListView extends BaseView {
        void onGetBdcBookListSuccess(GetBdcBookListResEntity res);
        void onGetBdcBookListFailed(String msg);
    }

    public interface SetBdcPlanPresenter2 extends BasePresenter<SetBdcPlanView> {
        void loadSetBdcPlan(Context context, Map<String, String> params, boolean isShow);
    }

    public interface SetBdcPlanModel extends BaseModel {
        void requestSetBdcPlan(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SetBdcPlanView extends BaseView {
        void onSetBdcPlanFailed(String msg);
        void onSetBdcPlanSuccess(String res);
    }

    public interface GetPlanDayCountListPresenter2 extends BasePresenter<GetPlanDayCountListView> {
        void loadGetPlanDayCountList(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetPlanDayCountListModel extends BaseModel {
        void requestGetPlanDayCountList(ResponseSubscriber<BaseBean<GetPlanDayCountListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetPlanDayCountListView extends BaseView {
        void onGetPlanDayCountListSuccess(GetPlanDayCountListResEntity resEntity);
        void onGetPlanDayCountListFailed(String msg);
    }

    /**
     * The C, B and A step-result calls have an identical shape but are separate contracts. Each
     * needs its own presenter, model and view implementation, and none of them can stand in for
     * another.
     */
    public interface PutBdcStepCResultPresenter2 extends BasePresenter<PutBdcStepCResultView> {
        void loadPutBdcStepCResult(Context context, Map<String, String> params, boolean isShow);
    }

    public interface PutBdcStepCResultModel extends BaseModel {
        void requestPutBdcStepCResult(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface PutBdcStepCResultView extends BaseView {
        void onPutBdcStepCResultSuccess(String success);
        void onPutBdcStepCResultFailed(String msg);
    }

    public interface PutBdcStepBResultPresenter2 extends BasePresenter<PutBdcStepBResultView> {
        void loadPutBdcStepBResult(Context context, Map<String, String> params, boolean isShow);
    }

    public interface PutBdcStepBResultModel extends BaseModel {
        void requestPutBdcStepBResult(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface PutBdcStepBResultView extends BaseView {
        void onPutBdcStepBResultSuccess(String success);
        void onPutBdcStepBResultFailed(String msg);
    }

    public interface PutBdcStepAResultPresenter2 extends BasePresenter<PutBdcStepAResultView> {
        void loadPutBdcStepAResult(Context context, Map<String, String> params, boolean isShow);
    }

    public interface PutBdcStepAResultModel extends BaseModel {
        void requestPutBdcStepAResult(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface PutBdcStepAResultView extends BaseView {
        void onPutBdcStepAResultSuccess(String success);
        void onPutBdcStepAResultFailed(String msg);
    }

    public interface GetBdcIndexDataPresenter2 extends BasePresenter<GetBdcIndexDataView> {
        void loadGetBdcIndexData(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetBdcIndexDataModel extends BaseModel {
        void requestGetBdcIndexData(ResponseSubscriber<BaseBean<GetBdcIndexDataResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBdcIndexDataView extends BaseView {
        void onGetBdcIndexDataFailed(String msg);
        void onGetBdcIndexDataSuccess(GetBdcIndexDataResEntity res);
    }

    public interface GetMelraRexStudyJobPresenter2 extends BasePresenter<GetMelraRexStudyJobView> {
        void loadGetMelraRexStudyJob(Context context, Map<String, String> params, boolean isShow);
    }

    public interface GetMelraRexStudyJobModel extends BaseModel {
        void requestGetMelraRexStudyJob(ResponseSubscriber<BaseBean<GetMelraRexStudyJobEntity>> subscriber, Map<String, String> params);
    }

    /**
     * The callbacks drop the "Get" prefix used by the interface name, and the view adds onFinish
     * to the usual success and failure pair. Implementers must use these exact names.
     */
    public interface GetMelraRexStudyJobView extends BaseView {
        void onMelraRexStudyJobFailed(String msg);
        void onMelraRexStudyJobSuccess(GetMelraRexStudyJobEntity entity);
        /**
         * This contract does not tie this callback to success or failure. An implementation has to
         * handle it as a separate event in addition to both.
         */
        void onFinish();
    }

    public interface DelUserCtTagPresenter2 extends BasePresenter<DelUserCtTagView> {
        void loadDelUserCtTag(Context context, Map<String, String> params, boolean isShow);
    }

    public interface DelUserCtTagModel extends BaseModel {
        /**
         * Tag deletion carries a DelUserCtTagResEntity, unlike the favourite-folder and question
         * deletions above, which carry a String. Their success handlers therefore cannot share one
         * signature.
         */
        void requestDelUserCtTag(ResponseSubscriber<BaseBean<DelUserCtTagResEntity>> subscriber, Map<String, String> params);
    }

    public interface DelUserCtTagView extends BaseView {
        void onDelUserCtTagFailed(String msg);
        void onDelUserCtTagSuccess(DelUserCtTagResEntity resEntity);
    }

    public interface ModifyUserCtTagPresenter2 extends BasePresenter<ModifyUserCtTagView> {
        void loadModifyUserCtTag(Context context, Map<String, String> params, boolean isShow);
    }

    public interface ModifyUserCtTagModel extends BaseModel {
        void requestModifyUserCtTag(ResponseSubscriber<BaseBean<ModifyUserCtTagResEntity>> subscriber, Map<String, String> params);
    }

    public interface ModifyUserCtTagView extends BaseView {
        void onModifyUserCtTagFailed(String msg);
        void onModifyUserCtTagSuccess(ModifyUserCtTagResEntity resEntity);
    }

    public interface AddUserCtTagPresenter2 extends BasePresenter<AddUserCtTagView> {
        void loadAddUserCtTag(Context context, Map<String, String> params, boolean isShow);
    }

    public interface AddUserCtTagModel extends BaseModel {
        void requestAddUserCtTag(ResponseSubscriber<BaseBean<AddUserCtTagResEntity>> subscriber, Map<String, String> params);
    }

    public interface AddUserCtTagView extends BaseView {
        void onAddUserCtTagSuccess(AddUserCtTagResEntity entity);

        void onAddUserCtTagFailed(String msg);
    }

    // ---- members from ApiContracts.9.java ----
// MVP contracts: model, presenter and view interfaces for each API request.

    public interface AllCtTypeModel extends BaseModel {
        /**
         * The model only issues the request. The caller supplies the subscriber, so the model
         * decides neither how a result is handled nor which view callback it reaches. Results come
         * back wrapped in BaseBean, and every model in this class follows this same shape.
         */
        void requestAllCtType(ResponseSubscriber<BaseBean<GetAllCtTypeResEntity>> subscriber, Map<String,String> params) ;
    }
    /**
     * The presenter is typed on its own view, so it can only be attached to a view that implements
     * the matching success and failure callbacks. A mismatched pairing fails at compile time, not
     * at run time.
     */
    public interface AllCtTypePresenter extends BasePresenter<AllCtTypeView> {
        /**
         * Every request parameter travels as a string, so callers must convert numeric or boolean
         * values before loading. isProgress is chosen per call, which lets one presenter run some
         * requests with it set and others without.
         */
        void loadGetAllCtType(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface AllCtTypeView extends BaseView {
        /**
         * The view receives the bare entity, not the BaseBean the model's subscriber is typed on.
         * Unwrapping therefore happens between the model and the view, and views never see the
         * wrapper.
         */
        void onGetAllCtTypeSuccess(GetAllCtTypeResEntity entity);
        /**
         * A failure reaches the view as a message string only. No error code, exception or partial
         * entity is passed through this contract.
         */
        void onGetAllCtTypeFailed(String failedMsg);
    }



    public interface PaperPicScanInfoModel extends BaseModel {
        void requestGetPaperPicScanInfo(ResponseSubscriber<BaseBean<GetPaperPicScanInfoResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PaperPicScanInfoPresenter extends BasePresenter<PaperPicScanInfoView> {
        void loadGetPaperPicScanInfo(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PaperPicScanInfoView extends BaseView {
        void onGetPaperPicScanInfoSuccess(GetPaperPicScanInfoResEntity entity);
        void onGetPaperPicScanInfoFailed(String failedMsg);
    }




    public interface UserCtTagListModel extends BaseModel {
        void requestUserCtTagList(ResponseSubscriber<BaseBean<GetUserCtTagListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface UserCtTagListPresenter extends BasePresenter<UserCtTagListView> {
        void loadGetUserCtTagList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface UserCtTagListView extends BaseView {
        void onGetUserCtTagListSuccess(GetUserCtTagListResEntity entity);
        void onGetUserCtTagListFailed(String failedMsg);
    }




    /**
     * This model carries a Get prefix that its presenter and view lack, and its entity type has no
     * ResEntity suffix. Searching for GamesPkInfo finds all three interfaces and the entity.
     */
    public interface GetGamesPkInfoModel extends BaseModel {
        void requestGamesPkInfo(ResponseSubscriber<BaseBean<GetGamesPkInfoEntity>> subscriber, Map<String,String> params) ;
    }
    public interface GamesPkInfoPresenter extends BasePresenter<GamesPkInfoView> {
        void loadGetGamesPkInfo(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface GamesPkInfoView extends BaseView {
        void onGetGamesPkInfoSuccess(GetGamesPkInfoEntity entity);
        void onGetGamesPkInfoFailed(String failedMsg);
    }








    public interface GetOneCtPositionModel extends BaseModel {
        void requestGetOneCtPosition(ResponseSubscriber<BaseBean<GetOneCtPositionResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface OneCtPositionPresenter extends BasePresenter<OneCtPositionView> {
        void loadGetOneCtPosition(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface OneCtPositionView extends BaseView {
        void onGetOneCtPositionSuccess(GetOneCtPositionResEntity entity);
        void onGetOneCtPositionFailed(String failedMsg);
    }








    public interface HanZiDetailModel extends BaseModel {
        void requestGetHanZiDetail(ResponseSubscriber<BaseBean<GetHanZiDetailResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface HanZiDetailPresenter extends BasePresenter<HanZiDetailView> {
        void loadGetHanZiDetail(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface HanZiDetailView extends BaseView {
        void onGetHanZiDetailSuccess(GetHanZiDetailResEntity entity);
        void onGetHanZiDetailFailed(String failedMsg);
    }


    public interface BatchRealNoHandPicUrlModel extends BaseModel {
        void requestGetBatchRealNoHandPicUrl(ResponseSubscriber<BaseBean<GetBatchRealNoHandPicUrlResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface BatchRealNoHandPicUrlPresenter extends BasePresenter<BatchRealNoHandPicUrlView> {
        void loadGetBatchRealNoHandPicUrl(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface BatchRealNoHandPicUrlView extends BaseView {
        void onGetBatchRealNoHandPicUrlSuccess(GetBatchRealNoHandPicUrlResEntity response);
        void onGetBatchRealNoHandPicUrlFailed(String failedMsg);
    }




    public interface CopyTxTaskModel extends BaseModel {
        void requestCopyTxTask(ResponseSubscriber<BaseBean<CopyTxTaskResEntity>> subscriber, Map<String,String> params) ;
    }
    /**
     * Several presenters in this class end in 2, starting with this one. The suffix is part of the
     * type name, so a search for the plain name will miss them, and implementers must use the name
     * exactly as declared.
     */
    public interface CopyTxTaskPresenter2 extends BasePresenter<CopyTxTaskView> {
        void loadCopyTxTask(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CopyTxTaskView extends BaseView {
        void onCopyTxTaskSuccess(CopyTxTaskResEntity entity);
        void onCopyTxTaskFailed(String failedMsg);
    }






    public interface CreatePrimarySchoolEnglishWordTxTaskModel extends BaseModel {
        void requestCreatePrimarySchoolEnglishWordTxTask(ResponseSubscriber<BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskPresenter2 extends BasePresenter<CreatePrimarySchoolEnglishWordTxTaskView> {
        void loadCreatePrimarySchoolEnglishWordTxTask(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskView extends BaseView {
        void onCreatePrimarySchoolEnglishWordTxTaskSuccess(CreatePrimarySchoolEnglishWordTxTaskResEntity entity);
        void onCreatePrimarySchoolEnglishWordTxTaskFailed(String failedMsg);
    }






    public interface PageScanInfoModel extends BaseModel {
        void requestGetPageScanInfo(ResponseSubscriber<BaseBean<GetPageScanInfoResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PageScanInfoPresenter extends BasePresenter<PageScanInfoView> {
        void loadGetPageScanInfo(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PageScanInfoView extends BaseView {
        void onGetPageScanInfoSuccess(GetPageScanInfoResEntity entity);
        void onGetPageScanInfoFailed(String failedMsg);
    }





    public interface ChineseWordListModel extends BaseModel {
        void requestGetChineseWordList(ResponseSubscriber<BaseBean<GetChineseWordListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface ChineseWordListPresenter extends BasePresenter<ChineseWordListView> {
        void loadGetChineseWordList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface ChineseWordListView extends BaseView {
        void onGetChineseWordListSuccess(GetChineseWordListResEntity entity);

        void onGetChineseWordListFailed(String failedMsg);
    }







    public interface PrimarySchoolEnglishWordListModel extends BaseModel {
        void requestPrimarySchoolEnglishWordList(ResponseSubscriber<BaseBean<GetPrimarySchoolEnglishWordListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PrimarySchoolEnglishWordListPresenter extends BasePresenter<PrimarySchoolEnglishWordListView> {
        void loadGetPrimarySchoolEnglishWordList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PrimarySchoolEnglishWordListView extends BaseView {
        /**
         * These callbacks leave out the Get prefix that the presenter's load method carries.
         * Implementers must match these exact names rather than the naming used by most other
         * views here.
         */
        void onPrimarySchoolEnglishWordListSuccess(GetPrimarySchoolEnglishWordListResEntity entity);

        void onPrimarySchoolEnglishWordListFailed(String failedMsg);
    }






    public interface EnglishWordBaseInfoModel extends BaseModel {
        void requestEnglishWordBaseInfo(ResponseSubscriber<BaseBean<GetEnglishWordBaseInfoResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface EnglishWordBaseInfoPresenter extends BasePresenter<EnglishWordBaseInfoView> {
        void loadGetEnglishWordBaseInfo(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface EnglishWordBaseInfoView extends BaseView {
        void onGetEnglishWordBaseInfoSuccess(GetEnglishWordBaseInfoResEntity entity);

        void onGetEnglishWordBaseInfoFailed(String failedMsg);
    }


    public interface PrimarySchoolEnglishWordTypeModel extends BaseModel {
        void requestPrimarySchoolEnglishWordType(ResponseSubscriber<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PrimarySchoolEnglishWordTypePresenter extends BasePresenter<PrimarySchoolEnglishWordTypeView> {
        void loadGetPrimarySchoolEnglishWordType(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PrimarySchoolEnglishWordTypeView extends BaseView {
        /**
         * As with the word list view, the success and failure callbacks have no Get prefix, even
         * though loadGetPrimarySchoolEnglishWordType does.
         */
        void onPrimarySchoolEnglishWordTypeSuccess(GetPrimarySchoolEnglishWordTypeResEntity entity);

        void onPrimarySchoolEnglishWordTypeFailed(String failedMsg);
    }



    public interface EnglishWordVoiceUrlModel extends BaseModel {
        void requestEnglishWordVoiceUrl(ResponseSubscriber<BaseBean<GetEnglishWordVoiceUrlResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface EnglishWordVoiceUrlPresenter extends BasePresenter<EnglishWordVoiceUrlView> {
        void loadGetEnglishWordVoiceUrl(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface EnglishWordVoiceUrlView extends BaseView {
        /**
         * These callbacks drop the Get prefix used by loadGetEnglishWordVoiceUrl. Match these
         * names exactly when implementing.
         */
        void onEnglishWordVoiceUrlSuccess(GetEnglishWordVoiceUrlResEntity entity);

        void onEnglishWordVoiceUrlFailed(String failedMsg);
    }



    public interface DelFxDicHistoryModel extends BaseModel {
        /**
         * The payload is a plain String, not an entity, and the view's success callback receives
         * that same String. Any interpretation of its content is left to the view.
         */
        void requestDelFxDicHistory(ResponseSubscriber<BaseBean<String>> subscriber, Map<String,String> params) ;
    }
    public interface DelFxDicHistoryPresenter2 extends BasePresenter<DelFxDicHistoryView> {
        void loadDelFxDicHistory(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface DelFxDicHistoryView extends BaseView {
        void onDelFxDicHistorySuccess(String data);

        void onDelFxDicHistoryFailed(String failedMsg);
    }



    public interface FxDicSetModel extends BaseModel {
        void requestGetFxDicSet(ResponseSubscriber<BaseBean<GetFxDicSetResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface FxDicSetPresenter extends BasePresenter<FxDicSetView> {
        void loadGetFxDicSet(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface FxDicSetView extends BaseView {
        void onGetFxDicSetSuccess(GetFxDicSetResEntity entity);
        void onGetFxDicSetFailed(String failedMsg);
    }


    public interface FxDicResListModel extends BaseModel {
        void requestGetFxDicResList(ResponseSubscriber<BaseBean<GetFxDicResListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface FxDicResListPresenter extends BasePresenter<FxDicResListView> {
        void loadGetFxDicResList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface FxDicResListView extends BaseView {
        /**
         * The success callback has no Get prefix, unlike loadGetFxDicResList.
         */
        void onFxDicResListSuccess(GetFxDicResListResEntity data);

        void onFxDicResListFailed(String failedMsg);
        /**
         * This is a second failure callback alongside onFxDicResListFailed. A view must implement
         * both, and nothing in this contract says which one a given failure reaches, so each needs
         * its own handling.
         */
        void onFxDicResListError(String failedMsg);
    }





    public interface OcrTextModel extends BaseModel {
        void requestGetOcrText(ResponseSubscriber<BaseBean<GetOcrTextResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface OcrTextPresenter extends BasePresenter<OcrTextView> {
        void loadGetOcrText(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface OcrTextView extends BaseView {
        void onGetOcrTextSuccess(GetOcrTextResEntity entity);
        void onGetOcrTextFailed(String failedMsg);
    }




    public interface ZenbeZaDetailModel extends BaseModel {
        void requestGetZenbeZaDetail(ResponseSubscriber<BaseBean<GetZenbeZaDetailResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface ZenbeZaDetailPresenter extends BasePresenter<ZenbeZaDetailView> {
        void loadGetZenbeZaDetail(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface ZenbeZaDetailView extends BaseView {
        void onGetZenbeZaDetailSuccess(GetZenbeZaDetailResEntity entity);
        void onGetZenbeZaDetailFailed(String failedMsg);
    }


    public interface TXCustomDataListModel extends BaseModel {
        void requestGetTXCustomDataList(ResponseSubscriber<BaseBean<GetTXCustomDataListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface TXCustomDataListPresenter extends BasePresenter<TXCustomDataListView> {
        void loadGetTXCustomDataList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface TXCustomDataListView extends BaseView {
        void onGetTXCustomDataListSuccess(GetTXCustomDataListResEntity entity);

        void onGetTXCustomDataListFailed(String failedMsg);
    }



    public interface SaveTXCustomDataModel extends BaseModel {
        /**
         * The payload is a plain String, passed unchanged in type to onSaveTXCustomDataSuccess, so
         * the view decides what the content means.
         */
        void requestSaveTXCustomData(ResponseSubscriber<BaseBean<String>> subscriber, Map<String,String> params) ;
    }
    public interface SaveTXCustomDataPresenter2 extends BasePresenter<SaveTXCustomDataView> {
        void loadSaveTXCustomData(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface SaveTXCustomDataView extends BaseView {
        void onSaveTXCustomDataSuccess(String data);

        void onSaveTXCustomDataFailed(String failedMsg);
    }




    public interface Game24RankModel extends BaseModel {
        void requestGetGame24Rank(ResponseSubscriber<BaseBean<GetGame24RankResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Game24RankPresenter extends BasePresenter<Game24RankView> {
        void loadGetGame24Rank(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Game24RankView extends BaseView {
        void onGetGame24RankSuccess(GetGame24RankResEntity entity);
        void onGetGame24RankFailed(String failedMsg);
    }




    public interface Save24AnswerModel extends BaseModel {
        void requestSave24Answer(ResponseSubscriber<BaseBean<Save24AnswerResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Save24AnswerPresenter2 extends BasePresenter<Save24AnswerView> {
        void loadSave24Answer(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Save24AnswerView extends BaseView {
        /**
         * The success callback's parameter is named response here, but it is still the unwrapped
         * entity, not the BaseBean.
         */
        void onSave24AnswerSuccess(Save24AnswerResEntity response);

        void onSave24AnswerFailed(String failedMsg);
    }



    public interface CheckToday24IsCheckInModel extends BaseModel {
        void requestCheckToday24IsCheckIn(ResponseSubscriber<BaseBean<CheckToday24IsCheckInResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface CheckToday24IsCheckInPresenter2 extends BasePresenter<CheckToday24IsCheckInView> {
        void loadCheckToday24IsCheckIn(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CheckToday24IsCheckInView extends BaseView {
        void onCheckToday24IsCheckInSuccess(CheckToday24IsCheckInResEntity response);

        void onCheckToday24IsCheckInFailed(String failedMsg);
    }


    public interface Day24HistoryModel extends BaseModel {
        void requestGetDay24History(ResponseSubscriber<BaseBean<GetDay24HistoryResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Day24HistoryPresenter extends BasePresenter<Day24HistoryView> {
        void loadGetDay24History(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Day24HistoryView extends BaseView {
        void onGetDay24HistorySuccess(GetDay24HistoryResEntity response);

        void onGetDay24HistoryFailed(String failedMsg);
    }


    public interface Get24CalendarDataModel extends BaseModel {
        void requestGet24CalendarData(ResponseSubscriber<BaseBean<Get24CalendarDataResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Get24CalendarDataPresenter2 extends BasePresenter<Get24CalendarDataView> {
        void loadGet24CalendarData(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Get24CalendarDataView extends BaseView {
        void onGet24CalendarDataSuccess(Get24CalendarDataResEntity response);

        void onGet24CalendarDataFailed(String failedMsg);
    }


    public interface CheckGameIsVipModel extends BaseModel {
        void requestCheckGameIsVip(ResponseSubscriber<BaseBean<CheckGameIsVipResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface CheckGameIsVipPresenter2 extends BasePresenter<CheckGameIsVipView> {
        void loadCheckGameIsVip(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CheckGameIsVipView extends BaseView {
        void onCheckGameIsVipSuccess(CheckGameIsVipResEntity response);

        void onCheckGameIsVipFailed(String failedMsg);
    }


    public interface CheckDocIsVipModel extends BaseModel {
        void requestCheckDocIsVip(ResponseSubscriber<BaseBean<CheckDocIsVipResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface CheckDocIsVipPresenter2 extends BasePresenter<CheckDocIsVipView> {
        void loadCheckDocIsVip(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CheckDocIsVipView extends BaseView {
        void onCheckDocIsVipSuccess(CheckDocIsVipResEntity response);

        void onCheckDocIsVipFailed(String failedMsg);
    }


    public interface DocumentListModel extends BaseModel {
        void requestGetDocumentList(ResponseSubscriber<BaseBean<GetDocumentListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface DocumentListPresenter extends BasePresenter<DocumentListView> {
        void loadGetDocumentList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface DocumentListView extends BaseView {
        void onGetDocumentListSuccess(GetDocumentListResEntity response);

        void onGetDocumentListFailed(String failedMsg);
    }



    public interface Get24TopicLineModel extends BaseModel {
        void requestGet24TopicLine(ResponseSubscriber<BaseBean<Get24TopicLineResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Get24TopicLinePresenter2 extends BasePresenter<Get24TopicLineView> {
        void loadGet24TopicLine(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Get24TopicLineView extends BaseView {
        void onGet24TopicLineSuccess(Get24TopicLineResEntity response);

        void onGet24TopicLineFailed(String failedMsg);
    }





    public interface GameBestResultModel extends BaseModel {
        void requestGetGameBestResult(ResponseSubscriber<BaseBean<GetGameBestResultResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface GameBestResultPresenter extends BasePresenter<GameBestResultView> {
        void loadGetGameBestResult(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface GameBestResultView extends BaseView {
        void onGetGameBestResultSuccess(GetGameBestResultResEntity entity);
        void onGetGameBestResultFailed(String failedMsg);
    }








    public interface GameRankModel extends BaseModel {
        void requestGetGameRank(ResponseSubscriber<BaseBean<GetGameRankResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface GameRankPresenter extends BasePresenter<GameRankView> {
        void loadGetGameRank(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface GameRankView extends BaseView {
        void onGetGameRankSuccess(GetGameRankResEntity entity);
        void onGetGameRankFailed(String failedMsg);
    }


    public interface FinishGameModel extends BaseModel {
        void requestFinishGame(ResponseSubscriber<BaseBean<FinishGameResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface FinishGamePresenter2 extends BasePresenter<FinishGameView> {
        void loadFinishGame(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface FinishGameView extends BaseView {
        void onFinishGameSuccess(FinishGameResEntity entity);
        void onFinishGameFailed(String failedMsg);
    }




    public interface ExportPaperModel extends BaseModel {
        void requestExportPaper(ResponseSubscriber<BaseBean<ExportPaperResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface ExportPaperPresenter2 extends BasePresenter<ExportPaperView> {
        void loadExportPaper(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface ExportPaperView extends BaseView {
        void onExportPaperSuccess(ExportPaperResEntity entity);
        void onExportPaperFailed(String failedMsg);
    }




    public interface SavePaperModel extends BaseModel {
        void requestSavePaper(ResponseSubscriber<BaseBean<SavePaperResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface SavePaperPresenter2 extends BasePresenter<SavePaperView> {
        void loadSavePaper(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface SavePaperView extends BaseView {
        void onSavePaperSuccess(SavePaperResEntity entity);
        void onSavePaperFailed(String failedMsg);
    }


    public interface UserPaperListModel extends BaseModel {
        void requestGetUserPaperList(ResponseSubscriber<BaseBean<GetUserPaperListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface UserPaperListPresenter extends BasePresenter<UserPaperListView> {
        void loadGetUserPaperList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface UserPaperListView extends BaseView {
        void onGetUserPaperListSuccess(GetUserPaperListResEntity entity);
        void onGetUserPaperListFailed(String failedMsg);
    }



    public interface SavePaperSubjectListModel extends BaseModel {
        void requestGetSavePaperSubjectList(ResponseSubscriber<BaseBean<GetSavePaperSubjectListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface SavePaperSubjectListPresenter extends BasePresenter<SavePaperSubjectListView> {
        void loadGetSavePaperSubjectList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface SavePaperSubjectListView extends BaseView {
        void onGetSavePaperSubjectListSuccess(GetSavePaperSubjectListResEntity entity);
        void onGetSavePaperSubjectListFailed(String failedMsg);
    }




    public interface PaperRealNoHandUrlModel extends BaseModel {
        void requestGetPaperRealNoHandUrl(ResponseSubscriber<BaseBean<GetPaperRealNoHandUrlResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PaperRealNoHandUrlPresenter extends BasePresenter<PaperRealNoHandUrlView> {
        void loadGetPaperRealNoHandUrl(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PaperRealNoHandUrlView extends BaseView {
        void onGetPaperRealNoHandUrlSuccess(GetPaperRealNoHandUrlResEntity entity);
        void onGetPaperRealNoHandUrlFailed(String failedMsg);
    }




    public interface PaperListFilterModel extends BaseModel {
        void requestGetPaperListFilter(ResponseSubscriber<BaseBean<GetPaperListFilterResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PaperListFilterPresenter extends BasePresenter<PaperListFilterView> {
        void loadGetPaperListFilter(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PaperListFilterView extends BaseView {
        void onGetPaperListFilterSuccess(GetPaperListFilterResEntity entity);
        void onGetPaperListFilterFailed(String failedMsg);
    }




    public interface DelUserPaperModel extends BaseModel {
        /**
         * The payload is a plain String, and onDelUserPaperSuccess receives that String. The
         * failure callback's parameter is named message, not failedMsg, and it plays the same
         * role.
         */
        void requestDelUserPaper(ResponseSubscriber<BaseBean<String>> subscriber, Map<String,String> params) ;
    }
    public interface DelUserPaperPresenter2 extends BasePresenter<DelUserPaperView> {
        void loadDelUserPaper(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface DelUserPaperView extends BaseView {
        void onDelUserPaperSuccess(String result);

        void onDelUserPaperFailed(String message);
    }


    // ---- members from ApiContracts.10.java ----
// Presenter, model and view contracts for the API requests: each group loads, requests and
// reports the result of one endpoint.
    /**
     * Every group in this file has the same shape: a View with one success and one failure
     * callback, a Model that sends the request, and a Presenter bound to that View. Renaming a
     * callback means changing every view that implements it.
     */
    public interface GetNewWordBookSetInfoView extends BaseView {
        void onGetNewWordBookSetInfoSuccess(GetNewWordBookSetInfoResEntity resEntity);

        void onGetNewWordBookSetInfoFailed(String failedMsg);
    }

    public interface GetNewWordBookSetInfoModel extends BaseModel {
        /**
         * The subscriber's BaseBean type argument must match the view's success parameter, here
         * GetNewWordBookSetInfoResEntity. Changing one without the other leaves the presenter
         * unable to hand the result on. All keys and values are strings, so numbers and flags must
         * be converted before they go into paramMap.
         */
        void requestGetNewWordBookSetInfo(ResponseSubscriber<BaseBean<GetNewWordBookSetInfoResEntity>> responseSubscriber,
                                          Map<String, String> paramMap);
    }

    /**
     * The BasePresenter type argument ties this presenter to GetNewWordBookSetInfoView, so it can
     * only report to that view. Context is passed on every call instead of being held by the
     * interface.
     */
    public interface GetNewWordBookSetInfoPresenter2 extends BasePresenter<GetNewWordBookSetInfoView> {
        /**
         * showLoading lets each caller decide whether a loading indicator accompanies the request,
         * for example false for a silent refresh.
         */
        void loadGetNewWordBookSetInfo(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * This is the save counterpart of GetNewWordBookSetInfo. Success carries only a message, so
     * showing the stored settings again needs a separate get.
     */
    public interface SaveNewWordBookSetInfoView extends BaseView {
        /**
         * Both callbacks take a String, so a view tells success from failure only by which method
         * is called, never by the argument.
         */
        void onSaveNewWordBookSetInfoSuccess(String msg);

        void onSaveNewWordBookSetInfoFailed(String msg);
    }

    public interface SaveNewWordBookSetInfoModel extends BaseModel {
        /**
         * Endpoints that return no payload use BaseBean<String> throughout this file.
         */
        void requestSaveNewWordBookSetInfo(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                           Map<String, String> paramMap);
    }

    public interface SaveNewWordBookSetInfoPresenter2 extends BasePresenter<SaveNewWordBookSetInfoView> {
        void loadSaveNewWordBookSetInfo(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * A delete reports only a message. The view gets no updated list from it, so any list on
     * screen has to be reloaded or edited separately.
     */
    public interface DelNewWordBookView extends BaseView {
        void onDelNewWordBookSuccess(String msg);

        void onDelNewWordBookFailed(String msg);
    }

    public interface DelNewWordBookModel extends BaseModel {
        void requestDelNewWordBook(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                   Map<String, String> paramMap);
    }

    public interface DelNewWordBookPresenter2 extends BasePresenter<DelNewWordBookView> {
        void loadDelNewWordBook(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * The types returned here are what a screen offers before loading a list with
     * GetNewWordBookList.
     */
    public interface GetNewWordBookTypeView extends BaseView {
        void onGetNewWordBookTypeSuccess(GetNewWordBookTypeResEntity resEntity);

        void onGetNewWordBookTypeFailed(String failedMsg);
    }

    public interface GetNewWordBookTypeModel extends BaseModel {
        void requestGetNewWordBookType(ResponseSubscriber<BaseBean<GetNewWordBookTypeResEntity>> responseSubscriber,
                                       Map<String, String> paramMap);
    }

    public interface GetNewWordBookTypePresenter2 extends BasePresenter<GetNewWordBookTypeView> {
        void loadGetNewWordBookType(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success carries GetZuCiResEntity; failure carries only a message for display.
     */
    public interface GetZuCiView extends BaseView {
        void onGetZuCiSuccess(GetZuCiResEntity resEntity);

        void onGetZuCiFailed(String failedMsg);
    }

    public interface GetZuCiModel extends BaseModel {
        void requestGetZuCi(ResponseSubscriber<BaseBean<GetZuCiResEntity>> responseSubscriber,
                            Map<String, String> paramMap);
    }

    public interface GetZuCiPresenter2 extends BasePresenter<GetZuCiView> {
        void loadGetZuCi(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    public interface GetNewWordBookListView extends BaseView {
        void onGetNewWordBookListSuccess(GetNewWordBookListResEntity resEntity);

        void onGetNewWordBookListFailed(String failedMsg);
    }

    public interface GetNewWordBookListModel extends BaseModel {
        void requestGetNewWordBookList(ResponseSubscriber<BaseBean<GetNewWordBookListResEntity>> responseSubscriber,
                                       Map<String, String> paramMap);
    }

    public interface GetNewWordBookListPresenter2 extends BasePresenter<GetNewWordBookListView> {
        void loadMarkWrongWord(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Marking reports only a message. Any list showing the marked word is not updated by this call
     * alone.
     */
    public interface MarkWrongWordView extends BaseView {
        void onMarkWrongWordSuccess(String msg);

        void onMarkWrongWordFailed(String msg);
    }

    public interface MarkWrongWordModel extends BaseModel {
        void requestMarkWrongWord(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                  Map<String, String> paramMap);
    }

    public interface MarkWrongWordPresenter2 extends BasePresenter<MarkWrongWordView> {
        void loadMarkWrongWord(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * The list is loaded with whatever filter parameters the caller places in paramMap.
     * GetKeWenFilter supplies the choices for them.
     */
    public interface GetKeWenListView extends BaseView {
        void onGetKeWenListSuccess(GetKeWenListResEntity rr);

        void onGetKeWenListFailed(String msg);
    }

    public interface GetKeWenListModel extends BaseModel {
        void requestGetKeWenList(ResponseSubscriber<BaseBean<GetKeWenListResEntity>> responseSubscriber,
                                 Map<String, String> paramMap);
    }

    public interface GetKeWenListPresenter2 extends BasePresenter<GetKeWenListView> {
        void loadGetKeWenList(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Unlike the other save endpoints here, this one returns an entity rather than a bare message
     * string.
     */
    public interface SaveKeWenLastFilterView extends BaseView {
        void onSaveKeWenLastFilterSuccess(SaveKeWenLastFilterResEntity rr);

        void onSaveKeWenLastFilterFailed(String msg);
    }

    public interface SaveKeWenLastFilterModel extends BaseModel {
        /**
         * The subscriber carries SaveKeWenLastFilterResEntity, matching the view's success
         * parameter.
         */
        void requestSaveKeWenLastFilter(ResponseSubscriber<BaseBean<SaveKeWenLastFilterResEntity>> responseSubscriber,
                                        Map<String, String> paramMap);
    }

    public interface SaveKeWenLastFilterPresenter2 extends BasePresenter<SaveKeWenLastFilterView> {
        void loadGetKeWenFilter(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * The filter entity feeds the parameters later sent to GetKeWenList.
     */
    public interface GetKeWenFilterView extends BaseView {
        void onGetKeWenFilterSuccess(GetKeWenFilterResEntity rr);

        void onGetKeWenFilterFailed(String msg);
    }

    public interface GetKeWenFilterModel extends BaseModel {
        void requestGetKeWenFilter(ResponseSubscriber<BaseBean<GetKeWenFilterResEntity>> responseSubscriber,
                                   Map<String, String> paramMap);
    }

    public interface GetKeWenFilterPresenter2 extends BasePresenter<GetKeWenFilterView> {
        void loadGetKeWenFilter(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * The export id the endpoint needs goes in paramMap. The view receives the resulting entity,
     * not the file itself.
     */
    public interface GetPdfByExportIdView extends BaseView {
        //导出pdf
        void onGetPdfByExportIdSuccess(GetPdfByExportIdResEntity rr);

        void onGetPdfByExportIdFailed(String msg);
    }

    public interface GetPdfByExportIdModel extends BaseModel {
        void requestGetPdfByExportId(ResponseSubscriber<BaseBean<GetPdfByExportIdResEntity>> responseSubscriber,
                                     Map<String, String> paramMap);
    }

    public interface GetPdfByExportIdPresenter2 extends BasePresenter<GetPdfByExportIdView> {
        void loadGetPdfByExportId(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Filter conditions returned here are what a caller can put into the paramMap of GetCtList.
     */
    public interface GetCtListFilterView extends BaseView {
        //获取此分类下复习模块-筛选条件

        void onGetCtListFilterSuccess(GetCtListFilterResEntity resEntity);

        void onGetCtListFilterFailed(String msg);
    }

    public interface GetCtListFilterModel extends BaseModel {
        void requestGetCtListFilter(ResponseSubscriber<BaseBean<GetCtListFilterResEntity>> responseSubscriber,
                                    Map<String, String> paramMap);
    }

    public interface GetCtListFilterPresenter2 extends BasePresenter<GetCtListFilterView> {
        void loadGetCtListFilter(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success delivers GetWrongQuestionListResEntity, not an entity named after this endpoint, so
     * a change to that shared type reaches this view as well.
     */
    public interface GetCtListView extends BaseView {
        //获取此分类下复习模块-习题列表
        void onGetCtListSuccess(GetWrongQuestionListResEntity extra);

        void onGetCtListFailed(String msg);
    }

    /**
     * The subscriber is typed with GetWrongQuestionListResEntity; it must stay in step with
     * GetCtListView's success parameter.
     */
    public interface GetCtListModel extends BaseModel {
        void requestGetCtList(ResponseSubscriber<BaseBean<GetWrongQuestionListResEntity>> responseSubscriber,
                              Map<String, String> paramMap);
    }

    public interface GetCtListPresenter2 extends BasePresenter<GetCtListView> {
        void loadGetCtList(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success carries the entity holding the link; failure leaves the view with only a message.
     */
    public interface GetKfUrlView extends BaseView {
        //获取客服链接
        void onGetKfUrlSuccess(GetKfUrlResEntity resEntity);

        void onGetKfUrlFailed(String msg);
    }

    public interface GetKfUrlModel extends BaseModel {
        void requestGetKfUrl(ResponseSubscriber<BaseBean<GetKfUrlResEntity>> responseSubscriber,
                             Map<String, String> paramMap);
    }

    public interface GetKfUrlPresenter2 extends BasePresenter<GetKfUrlView> {
        void loadGetKfUrl(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * History entries listed here are what DelOneCtReviewPaper removes one at a time.
     */
    public interface GetCtReviewHistoryView extends BaseView {
        void onGetCtReviewHistorySuccess(GetCtReviewHistoryResEntity resEntity);

        void onGetCtReviewHistoryFailed(String msg);
    }

    public interface GetCtReviewHistoryModel extends BaseModel {
        void requestGetCtReviewHistory(ResponseSubscriber<BaseBean<GetCtReviewHistoryResEntity>> responseSubscriber,
                                       Map<String, String> paramMap);
    }

    public interface GetCtReviewHistoryPresenter2 extends BasePresenter<GetCtReviewHistoryView> {
        void loadGetCtReviewHistory(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Deleting reports only a message. A history list on screen needs GetCtReviewHistory again to
     * reflect the removal.
     */
    public interface DelOneCtReviewPaperView extends BaseView {
        //删除一张复习试卷
        void onDelOneCtReviewPaperSuccess(String msg);

        void onDelOneCtReviewPaperFailed(String msg);
    }

    public interface DelOneCtReviewPaperModel extends BaseModel {
        void requestDelOneCtReviewPaper(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                        Map<String, String> paramMap);
    }

    public interface DelOneCtReviewPaperPresenter2 extends BasePresenter<DelOneCtReviewPaperView> {
        void loadDelOneCtReviewPaper(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Setting the plan id reports only a message. GetCtCalendarPlanList is the call that returns
     * the plan entities.
     */
    public interface SetCalendarPlanIdView extends BaseView {
        void onSetCalendarPlanIdSuccess(String msg);

        void onSetCalendarPlanIdFailed(String msg);
    }

    public interface SetCalendarPlanIdModel extends BaseModel {
        void requestSetCalendarPlanId(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                      Map<String, String> paramMap);
    }

    public interface SetCalendarPlanIdPresenter2 extends BasePresenter<SetCalendarPlanIdView> {
        void loadSetCalendarPlanId(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success carries the plan list entity that SetCalendarPlanId selects from.
     */
    public interface GetCtCalendarPlanListView extends BaseView {
        void onGetCtCalendarPlanListSuccess(GetCtCalendarPlanListResEntity res);

        void onGetCtCalendarPlanListFailed(String msg);
    }

    public interface GetCtCalendarPlanListModel extends BaseModel {
        void requestGetCtCalendarPlanList(ResponseSubscriber<BaseBean<GetCtCalendarPlanListResEntity>> responseSubscriber,
                                          Map<String, String> paramMap);
    }

    public interface GetCtCalendarPlanListPresenter2 extends BasePresenter<GetCtCalendarPlanListView> {
        void loadGetCtCalendarPlanList(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * DelCustomWord, GetCustomWordList and SaveCustomWord form one set. Only the list call returns
     * an entity.
     */
    public interface DelCustomWordView extends BaseView {
        void onDelCustomWordSuccess(String msg);

        void onDelCustomWordFailed(String msg);
    }

    public interface DelCustomWordModel extends BaseModel {
        void requestDelCustomWord(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                  Map<String, String> paramMap);
    }

    public interface DelCustomWordPresenter2 extends BasePresenter<DelCustomWordView> {
        void loadDelCustomWord(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * The failure callback is declared before the success callback here. Declaration order has no
     * effect, and implementers still need both.
     */
    public interface DictationCheckIsVipView extends BaseView {
        void onDictationCheckIsVipFailed(String msg);

        void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity resEntity);
    }

    public interface DictationCheckIsVipModel extends BaseModel {
        void requestDictationCheckIsVip(ResponseSubscriber<BaseBean<DictationCheckIsVipResEntity>> responseSubscriber,
                                        Map<String, String> paramMap);
    }

    public interface DictationCheckIsVipPresenter2 extends BasePresenter<DictationCheckIsVipView> {
        void loadDictationCheckIsVip(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * This is the only call in the custom word set that returns an entity, so it is how a screen
     * sees the effect of a save or delete.
     */
    public interface GetCustomWordListView extends BaseView {
        void onGetCustomWordListSuccess(GetCustomWordListResEntity resEntity);

        void onGetCustomWordListFailed(String msg);
    }

    public interface GetCustomWordListModel extends BaseModel {
        void requestGetCustomWordList(ResponseSubscriber<BaseBean<GetCustomWordListResEntity>> responseSubscriber,
                                      Map<String, String> paramMap);
    }

    public interface GetCustomWordListPresenter2 extends BasePresenter<GetCustomWordListView> {
        void loadGetCustomWordList(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Saving reports only a message; reload through GetCustomWordList to show the stored word.
     */
    public interface SaveCustomWordView extends BaseView {
        void onSaveCustomWordSuccess(String msg);

        void onSaveCustomWordFailed(String msg);
    }

    public interface SaveCustomWordModel extends BaseModel {
        void requestSaveCustomWord(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                   Map<String, String> paramMap);
    }

    public interface SaveCustomWordPresenter2 extends BasePresenter<SaveCustomWordView> {
        void loadSaveCustomWord(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success delivers TextToVoiceResEntity. The text to convert goes in paramMap as a string.
     */
    public interface TextToVoiceView extends BaseView {
        void onTextToVoiceSuccess(TextToVoiceResEntity resEntity);

        void onTextToVoiceFailed(String msg);
    }

    public interface TextToVoiceModel extends BaseModel {
        void requestTextToVoice(ResponseSubscriber<BaseBean<TextToVoiceResEntity>> responseSubscriber,
                                Map<String, String> paramMap);
    }

    public interface TextToVoicePresenter2 extends BasePresenter<TextToVoiceView> {
        void loadTextToVoice(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Deleting a task reports only a message. A task list on screen is not refreshed by this call.
     */
    public interface DelDictationTaskView extends BaseView {
        void onDelDictationTaskSuccess(String msg);

        void onDelDictationTaskFailed(String msg);
    }

    public interface DelDictationTaskModel extends BaseModel {
        void requestDelDictationTask(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                     Map<String, String> paramMap);
    }

    public interface DelDictationTaskPresenter2 extends BasePresenter<DelDictationTaskView> {
        void loadDelDictationTask(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * The picture reference is passed as a string in paramMap, not as an uploaded body. Only a
     * message comes back.
     */
    public interface SetDictationResultPicView extends BaseView {
        void onSetDictationResultPicSuccess(String msg);

        void onSetDictationResultPicFailed(String msg);
    }

    public interface SetDictationResultPicModel extends BaseModel {
        void requestSetDictationResultPic(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                          Map<String, String> paramMap);
    }

    public interface SetDictationResultPicPresenter2 extends BasePresenter<SetDictationResultPicView> {
        void loadSetDictationResultPic(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * This updates a single item's status and reports only a message. Other items and any loaded
     * task entity stay as they were on the client.
     */
    public interface SetOneItemDictationStatusView extends BaseView {
        void onSetOneItemDictationStatusSuccess(String msg);

        void onSetOneItemDictationStatusFailed(String msg);
    }

    public interface SetOneItemDictationStatusModel extends BaseModel {
        void requestSetOneItemDictationStatus(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                              Map<String, String> paramMap);
    }

    public interface SetOneItemDictationStatusPresenter2 extends BasePresenter<SetOneItemDictationStatusView> {
        void loadSetOneItemDictationStatus(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success delivers the settings entity for dictation.
     */
    public interface GetDictationSetInfoView extends BaseView {
        void onGetDictationSetInfoSuccess(GetDictationSetInfoResEntity resEntity);

        void onGetDictationSetInfoFailed(String msg);
    }

    public interface GetDictationSetInfoModel extends BaseModel {
        void requestGetDictationSetInfo(ResponseSubscriber<BaseBean<GetDictationSetInfoResEntity>> responseSubscriber,
                                        Map<String, String> paramMap);
    }

    public interface GetDictationSetInfoPresenter2 extends BasePresenter<GetDictationSetInfoView> {
        void loadGetDictationSetInfo(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * This view and VoiceToTextView both receive VoiceToTextResEntity, so a screen can share one
     * result handler between the file upload and the map-based request.
     */
    public interface VoiceToTextByFileView extends BaseView {
        void onVoiceToTextByFileSuccess(VoiceToTextResEntity resEntity);

        void onVoiceToTextByFileFailed(String msg);
    }

    public interface VoiceToTextByFileModel extends BaseModel {
        /**
         * Unlike the other models, this one takes okhttp RequestBody values instead of strings.
         * The caller has to build each part, including the audio content, before calling. fileName
         * travels as a separate argument rather than inside the map.
         */
        void requestVoiceToTextByFile(ResponseSubscriber<BaseBean<VoiceToTextResEntity>> responseSubscriber,
                                      Map<String, RequestBody> paramMap, String fileName);
    }

    public interface VoiceToTextByFilePresenter2 extends BasePresenter<VoiceToTextByFileView> {
        /**
         * This is the only load method in the file without a showLoading flag, so callers of this
         * upload have no per-call choice about the loading indicator.
         */
        void loadVoiceToTextByFile(Context context, Map<String, RequestBody> paramMap, String fileNameParam);
    }

    /**
     * Success delivers the entity for one task, selected by the parameters in paramMap.
     */
    public interface GetDictationTaskInfoView extends BaseView {
        void onGetDictationTaskInfoSuccess(GetDictationTaskInfoResEntity resEntity);

        void onGetDictationTaskInfoFailed(String msg);
    }

    public interface GetDictationTaskInfoModel extends BaseModel {
        void requestGetDictationTaskInfo(ResponseSubscriber<BaseBean<GetDictationTaskInfoResEntity>> responseSubscriber,
                                         Map<String, String> paramMap);
    }

    public interface GetDictationTaskInfoPresenter2 extends BasePresenter<GetDictationTaskInfoView> {
        void loadGetDictationTaskInfo(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success delivers GetTangPoetryListResEntity; failure carries only a message.
     */
    public interface GetTangPoetryListView extends BaseView {
        void onGetTangPoetryListSuccess(GetTangPoetryListResEntity remark);

        void onGetTangPoetryListFailed(String msg);
    }

    public interface GetTangPoetryListModel extends BaseModel {
        void requestGetTangPoetryList(ResponseSubscriber<BaseBean<GetTangPoetryListResEntity>> responseSubscriber,
                                      Map<String, String> paramMap);
    }

    public interface GetTangPoetryListPresenter2 extends BasePresenter<GetTangPoetryListView> {
        void loadGetTangPoetryList(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * The result type is imported from the presenter package rather than entity, unlike every
     * other result here. Moving that class means updating this import too.
     */
    public interface GetDictationHomeTaskListView extends BaseView {
        void onGetDictationHomeTaskListSuccess(GetDictationHomeTaskListResEntity taskList);

        void onGetDictationHomeTaskListFailed(String msg);
    }

    public interface GetDictationHomeTaskListModel extends BaseModel {
        void requestGetDictationHomeTaskList(ResponseSubscriber<BaseBean<GetDictationHomeTaskListResEntity>> responseSubscriber,
                                             Map<String, String> paramMap);
    }

    public interface GetDictationHomeTaskListPresenter2 extends BasePresenter<GetDictationHomeTaskListView> {
        void loadGetDictationHomeTaskList(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Creating a task is the one dictation write here that returns an entity rather than a bare
     * message.
     */
    public interface CreateDictationTaskView extends BaseView {
        void onCreateDictationTaskSuccess(CreateDictationTaskResEntity resEntity);

        void onCreateDictationTaskFailed(String msg);
    }

    public interface CreateDictationTaskModel extends BaseModel {
        void requestCreateDictationTask(ResponseSubscriber<BaseBean<CreateDictationTaskResEntity>> responseSubscriber,
                                        Map<String, String> paramMap);
    }

    public interface CreateDictationTaskPresenter2 extends BasePresenter<CreateDictationTaskView> {
        void loadCreateDictationTask(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * DelCustomContent, SetDictationCustomContent and GetDictationCustomContentList form one set.
     * Only the list call returns an entity.
     */
    public interface DelCustomContentView extends BaseView {
        void onDelCustomContentSuccess(String msg);

        void onDelCustomContentFailed(String msg);
    }

    public interface DelCustomContentModel extends BaseModel {
        void requestDelCustomContent(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                     Map<String, String> paramMap);
    }

    public interface DelCustomContentPresenter2 extends BasePresenter<DelCustomContentView> {
        void loadDelCustomContent(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Setting custom content reports only a message; the list has to be fetched again to show it.
     */
    public interface SetDictationCustomContentView extends BaseView {
        void onSetDictationCustomContentSuccess(String msg);

        void onSetDictationCustomContentFailed(String msg);
    }

    public interface SetDictationCustomContentModel extends BaseModel {
        void requestSetDictationCustomContent(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                              Map<String, String> paramMap);
    }

    public interface SetDictationCustomContentPresenter2 extends BasePresenter<SetDictationCustomContentView> {
        void loadSetDictationCustomContent(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * This is the only call in the custom content set that returns an entity.
     */
    public interface GetDictationCustomContentListView extends BaseView {
        void onGetDictationCustomContentListSuccess(GetDictationCustomContentListResEntity resEntity);

        void onGetDictationCustomContentListFailed(String msg);
    }

    public interface GetDictationCustomContentListModel extends BaseModel {
        void requestGetDictationCustomContentList(ResponseSubscriber<BaseBean<GetDictationCustomContentListResEntity>> responseSubscriber,
                                                  Map<String, String> paramMap);
    }

    public interface GetDictationCustomContentListPresenter2 extends BasePresenter<GetDictationCustomContentListView> {
        void loadGetDictationCustomContentList(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success delivers the content types that a dictation can be built from.
     */
    public interface GetDictationContentTypeView extends BaseView {
        void onGetDictationContentTypeSuccess(GetDictationContentTypeResEntity resEntity);

        void onGetDictationContentTypeFailed(String msg);
    }

    public interface GetDictationContentTypeModel extends BaseModel {
        void requestGetDictationContentType(ResponseSubscriber<BaseBean<GetDictationContentTypeResEntity>> responseSubscriber,
                                            Map<String, String> paramMap);
    }

    public interface GetDictationContentTypePresenter2 extends BasePresenter<GetDictationContentTypeView> {
        void loadGetDictationContentType(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * The result type is shared with VoiceToTextByFileView, so a change to VoiceToTextResEntity
     * affects both flows.
     */
    public interface VoiceToTextView extends BaseView {
        void onVoiceToTextSuccess(VoiceToTextResEntity voiceToTextResEntity);

        void onVoiceToTextFailed(String msg);
    }

    public interface VoiceToTextModel extends BaseModel {
        void requestVoiceToText(ResponseSubscriber<BaseBean<VoiceToTextResEntity>> responseSubscriber, Map<String, String> paramMap);
    }

    public interface VoiceToTextPresenter2 extends BasePresenter<VoiceToTextView> {
        void loadVoiceToText(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * This is the save counterpart of GetReviewSetInfo. Only a message comes back, so the stored
     * settings need a separate get.
     */
    public interface SaveReviewSetInfoView extends BaseView {
        void onSaveReviewSetInfoSuccess(String msg);

        void onSaveReviewSetInfoFailed(String msg);
    }

    public interface SaveReviewSetInfoModel extends BaseModel {
        void requestSaveReviewSetInfo(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                      Map<String, String> paramMap);
    }

    public interface SaveReviewSetInfoPresenter2 extends BasePresenter<SaveReviewSetInfoView> {
        void loadSaveReviewSetInfo(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success delivers the settings entity that SaveReviewSetInfo writes.
     */
    public interface GetReviewSetInfoView extends BaseView {
        void onGetReviewSetInfoSuccess(GetReviewSetInfoResEntity resEntity);

        void onGetReviewSetInfoFailed(String msg);
    }

    public interface GetReviewSetInfoModel extends BaseModel {
        void requestGetReviewSetInfo(ResponseSubscriber<BaseBean<GetReviewSetInfoResEntity>> responseSubscriber,
                                     Map<String, String> paramMap);
    }

    public interface GetReviewSetInfoPresenter2 extends BasePresenter<GetReviewSetInfoView> {
        void loadGetReviewSetInfo(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Registering the token reports only a message. No entity is returned for later use.
     */
    public interface SetJPushTokenView extends BaseView {
        void onSetJPushTokenSuccess(String msg);

        void onSetJPushTokenFailed(String msg);
    }

    public interface SetJPushTokenModel extends BaseModel {
        void requestSetJPushToken(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                  Map<String, String> paramMap);
    }

    public interface SetJPushTokenPresenter2 extends BasePresenter<SetJPushTokenView> {
        void loadSetJPushToken(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Adding reports only a message. Neither this call nor DelCtFromSource returns the updated
     * collection.
     */
    public interface AddCtFromSourceView extends BaseView {
        void onAddCtFromSourceSuccess(String msg);

        void onAddCtFromSourceFailed(String msg);
    }

    public interface AddCtFromSourceModel extends BaseModel {
        void requestAddCtFromSource(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                    Map<String, String> paramMap);
    }

    public interface AddCtFromSourcePresenter2 extends BasePresenter<AddCtFromSourceView> {
        void loadAddCtFromSource(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Removing reports only a message, like its add counterpart.
     */
    public interface DelCtFromSourceView extends BaseView {
        void onDelCtFromSourceSuccess(String msg);

        void onDelCtFromSourceFailed(String msg);
    }

    public interface DelCtFromSourceModel extends BaseModel {
        void requestDelCtFromSource(ResponseSubscriber<BaseBean<String>> responseSubscriber,
                                    Map<String, String> paramMap);
    }

    public interface DelCtFromSourcePresenter2 extends BasePresenter<DelCtFromSourceView> {
        void loadDelCtFromSource(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success delivers the previously saved selection parameters as an entity.
     */
    public interface GetSaveCtSelectParamsView extends BaseView {
        void onGetSaveCtSelectParamsSuccess(GetSaveCtSelectParamsResEntity resEntity);

        void onGetSaveCtSelectParamsFailed(String msg);
    }

    public interface GetSaveCtSelectParamsModel extends BaseModel {
        void requestGetSaveCtSelectParams(ResponseSubscriber<BaseBean<GetSaveCtSelectParamsResEntity>> responseSubscriber,
                                          Map<String, String> paramMap);
    }

    public interface GetSaveCtSelectParamsPresenter2 extends BasePresenter<GetSaveCtSelectParamsView> {
        void loadGetSaveCtSelectParams(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Filter conditions returned here are what a caller can place in paramMap for the paper
     * requests.
     */
    public interface GetThePaperFilterView extends BaseView {
        void onGetThePaperFilterSuccess(GetThePaperFilterResEntity rr);

        void onGetThePaperFilterFailed(String msg);
    }

    public interface GetThePaperFilterModel extends BaseModel {
        void requestGetThePaperFilter(ResponseSubscriber<BaseBean<GetThePaperFilterResEntity>> responseSubscriber,
                                      Map<String, String> paramMap);
    }

    public interface GetThePaperFilterPresenter2 extends BasePresenter<GetThePaperFilterView> {
        void loadGetThePaperFilter(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    /**
     * Success delivers the detail entity for the paper chosen through paramMap.
     */
    public interface GetThePaperDetailView extends BaseView {

        void onGetThePaperDetailSuccess(GetThePaperDetailResEntity rr);

        void onGetThePaperDetailFailed(String msg);
    }

    public interface GetThePaperDetailModel extends BaseModel {
        void requestGetThePaperDetail(ResponseSubscriber<BaseBean<GetThePaperDetailResEntity>> responseSubscriber,
                                      Map<String, String> paramMap);
    }

    public interface GetThePaperDetailPresenter2 extends BasePresenter<GetThePaperDetailView> {
        void loadGetThePaperDetail(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    public interface GetThePaperListPresenter2 extends BasePresenter<ThePaperListCallback> {
        void loadGetThePaperList(Context context, Map<String, String> paramMap, boolean showLoading);
    }

    // ---- members from ApiContracts.11.java ----
// Groups the loader, API and callback interfaces of many network endpoints.

    /**
     * 获取真人无手卷图片
     */
    public interface RealNoHandPicUrlLoader extends BasePresenter<RealNoHandPicUrlCallback> {
        /**
         * The type argument ties this loader to RealNoHandPicUrlCallback as its view. The same
         * method signature is declared in ScanPicUrlLoader. A class that implements both
         * interfaces would have one loadGetScanPicUrl serving both, so it could not run different
         * requests for each.
         */
        void loadGetScanPicUrl(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Api interfaces are the model side. They get a ready subscriber and the same params map the
     * loader received, and they report back only through that subscriber.
     */
    public interface RealNoHandPicUrlApi extends BaseModel {
        /**
         * The BaseBean type argument must stay equal to the parameter type of
         * onRealNoHandPicUrlSuccess. The callback receives the payload already unwrapped, so if
         * only one of the two types changes, the request and the view no longer line up.
         */
        void requestRealNoHandPicUrl(ResponseSubscriber<BaseBean<GetRealNoHandPicUrlResEntity>> subscriber, Map<String, String> params);
    }

    /**
     * Every callback here has the same two methods: one takes the typed payload on success, the
     * other takes only a message string on failure. No error code or exception reaches the view
     * through this interface.
     */
    public interface RealNoHandPicUrlCallback extends BaseView {
        void onRealNoHandPicUrlSuccess(GetRealNoHandPicUrlResEntity res);

        void onRealNoHandPicUrlFailed(String msg);
    }

    /**
     * 自助核销
     */
    public interface WrittenOffSelfLoader extends BasePresenter<WrittenOffSelfCallback> {
        /**
         * isShowLoading is passed on each call and is not part of the loader's state. The same
         * loader can therefore send this request both with and without the flag set.
         */
        void loadWrittenOffSelf(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface WrittenOffSelfApi extends BaseModel {
        /**
         * This endpoint's result is a plain String rather than an entity. The other endpoints that
         * use BaseBean<String> follow the same pattern, so callers get no structured fields from
         * it.
         */
        void requestWrittenOffSelf(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface WrittenOffSelfCallback extends BaseView {
        void onWrittenOffSelfSuccess(String res);

        void onWrittenOffSelfFailed(String msg);
    }

    /**
     * 获取服务订单列表
     */
    public interface ServiceOrderListLoader extends BasePresenter<ServiceOrderListCallback> {
        void loadGetServiceOrderList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ServiceOrderListApi extends BaseModel {
        void requestServiceOrderList(ResponseSubscriber<BaseBean<GetServiceOrderListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ServiceOrderListCallback extends BaseView {
        void onServiceOrderListSuccess(GetServiceOrderListResEntity res);

        void onServiceOrderListFailed(String msg);
    }

    /**
     * 获取客服二维码
     */
    public interface ServiceWxQrCodeLoader extends BasePresenter<ServiceWxQrCodeCallback> {
        void loadGetServiceWxQrCode(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ServiceWxQrCodeApi extends BaseModel {
        void requestServiceWxQrCode(ResponseSubscriber<BaseBean<GetServiceWxQrCodeResEntity>> subscriber, Map<String, String> params);
    }

    public interface ServiceWxQrCodeCallback extends BaseView {
        void onServiceWxQrCodeSuccess(GetServiceWxQrCodeResEntity res);

        void onServiceWxQrCodeFailed(String msg);
    }

    /**
     * 获取试卷分析订单微信支付信息（微信）
     */
    public interface PaperAnalysisWxPayLoader extends BasePresenter<PaperAnalysisWxPayCallback> {
        void loadGetPaperAnalysisWxPay(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PaperAnalysisWxPayApi extends BaseModel {
        /**
         * WeChat and Alipay payment info use separate entity types, here and for note VIP. Results
         * from the two channels are not interchangeable, and each needs its own handler.
         */
        void requestPaperAnalysisWxPay(ResponseSubscriber<BaseBean<GetPaperAnalysisWxPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface PaperAnalysisWxPayCallback extends BaseView {
        void onPaperAnalysisWxPaySuccess(GetPaperAnalysisWxPayResEntity res);

        void onPaperAnalysisWxPayFailed(String msg);
    }

    /**
     * 获取试卷分析订单支付信息（支付宝）
     */
    public interface PaperAnalysisAliPayLoader extends BasePresenter<PaperAnalysisAliPayCallback> {
        void loadGetPaperAnalysisAliPay(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PaperAnalysisAliPayApi extends BaseModel {
        /**
         * This is the Alipay counterpart of PaperAnalysisWxPayApi. Its payload type is
         * GetPaperAnalysisAliPayResEntity, not the WeChat entity.
         */
        void requestPaperAnalysisAliPay(ResponseSubscriber<BaseBean<GetPaperAnalysisAliPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface PaperAnalysisAliPayCallback extends BaseView {
        void onPaperAnalysisAliPaySuccess(GetPaperAnalysisAliPayResEntity res);

        void onPaperAnalysisAliPayFailed(String msg);
    }

    /**
     * 获取试卷分析服务类型及价格等信息
     */
    public interface PaperAnalysisServiceInfoLoader extends BasePresenter<PaperAnalysisServiceInfoCallback> {
        void loadGetPaperAnalysisServiceInfo(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PaperAnalysisServiceInfoApi extends BaseModel {
        void requestPaperAnalysisServiceInfo(ResponseSubscriber<BaseBean<GetPaperAnalysisServiceInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface PaperAnalysisServiceInfoCallback extends BaseView {
        void onPaperAnalysisServiceInfoSuccess(GetPaperAnalysisServiceInfoResEntity res);

        void onPaperAnalysisServiceInfoFailed(String msg);
    }

    /**
     * 获取扫描图片
     */
    public interface ScanPicUrlLoader extends BasePresenter<ScanPicUrlCallback> {
        /**
         * This has the same name and parameters as RealNoHandPicUrlLoader.loadGetScanPicUrl. A
         * class that implements both has one method for both interfaces.
         */
        void loadGetScanPicUrl(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ScanPicUrlApi extends BaseModel {
        void requestScanPicUrl(ResponseSubscriber<BaseBean<GetScanPicUrlResEntity>> subscriber, Map<String, String> params);
    }

    public interface ScanPicUrlCallback extends BaseView {
        void onScanPicUrlSuccess(GetScanPicUrlResEntity res);

        void onScanPicUrlFailed(String msg);
    }

    /**
     * 查询禁言成员列表
     */
    public interface ForbiddenUserListLoader extends BasePresenter<ForbiddenUserListCallback> {
        void loadForbiddenUserList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ForbiddenUserListApi extends BaseModel {
        /**
         * The payload is a bare List rather than a wrapping entity. The type allows an empty list,
         * which arrives on the success path and not as a failure.
         */
        void requestForbiddenUserList(ResponseSubscriber<BaseBean<List<CourseForbidUserEntity>>> subscriber, Map<String, String> params);
    }

    public interface ForbiddenUserListCallback extends BaseView {
        /**
         * An empty list here means no entries were returned. It should be handled here, since
         * onForbiddenUserListFailed is kept for errors.
         */
        void onForbiddenUserListSuccess(List<CourseForbidUserEntity> res);

        void onForbiddenUserListFailed(String msg);
    }

    /**
     * 移除禁言成员
     */
    public interface RemoveForbiddenUserLoader extends BasePresenter<RemoveForbiddenUserCallback> {
        void loadRemoveForbiddenUser(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface RemoveForbiddenUserApi extends BaseModel {
        void requestRemoveForbiddenUser(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface RemoveForbiddenUserCallback extends BaseView {
        void onRemoveForbiddenUserSuccess(String res);

        void onRemoveForbiddenUserFailed(String msg);
    }

    /**
     * 禁止成员聊天
     */
    public interface ForbiddenUserMsgLoader extends BasePresenter<ForbiddenUserMsgCallback> {
        void loadForbiddenUserMsg(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ForbiddenUserMsgApi extends BaseModel {
        void requestForbiddenUserMsg(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface ForbiddenUserMsgCallback extends BaseView {
        void onForbiddenUserMsgSuccess(String res);

        void onForbiddenUserMsgFailed(String msg);
    }

    /**
     * 移除群聊天消息
     */
    public interface RemoveCourseChatMsgLoader extends BasePresenter<RemoveCourseChatMsgCallback> {
        void loadRemoveCourseChatMsg(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface RemoveCourseChatMsgApi extends BaseModel {
        /**
         * Unlike the other remove and forbid endpoints, which return a String, removing a chat
         * message returns RemoveCourseChatMsgResEntity.
         */
        void requestRemoveCourseChatMsg(ResponseSubscriber<BaseBean<RemoveCourseChatMsgResEntity>> subscriber, Map<String, String> params);
    }

    public interface RemoveCourseChatMsgCallback extends BaseView {
        void onRemoveCourseChatMsgSuccess(RemoveCourseChatMsgResEntity res);

        void onRemoveCourseChatMsgFailed(String msg);
    }

    /**
     * 核分表的复核卷按复核卷id离线导出批改内容
     */
    public interface ExportCtByReviewPaperIdLoader extends BasePresenter<ExportCtByReviewPaperIdCallback> {
        void loadExportCtByReviewPaperId(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ExportCtByReviewPaperIdApi extends BaseModel {
        void requestExportCtByReviewPaperId(ResponseSubscriber<BaseBean<ExportCtByReviewPaperIdResEntity>> subscriber, Map<String, String> params);
    }

    public interface ExportCtByReviewPaperIdCallback extends BaseView {
        void onExportCtByReviewPaperIdSuccess(ExportCtByReviewPaperIdResEntity res);

        void onExportCtByReviewPaperIdFailed(String msg);
    }

    /**
     * 获取核分结果
     */
    public interface CtReviewResultLoader extends BasePresenter<CtReviewResultCallback> {
        /**
         * SaveCtReviewResultLoader declares the same method name and parameters. A class that
         * implements both loaders has one method for both the read and the save request.
         */
        void loadSaveCtReviewResult(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CtReviewResultApi extends BaseModel {
        /**
         * Reading the review result uses GetCtReviewResultResEntity, while saving returns
         * SaveCtReviewResultResEntity. These are two distinct types, even though both belong to
         * the same review result.
         */
        void requestCtReviewResult(ResponseSubscriber<BaseBean<GetCtReviewResultResEntity>> subscriber, Map<String, String> params);
    }

    public interface CtReviewResultCallback extends BaseView {
        void onCtReviewResultSuccess(GetCtReviewResultResEntity res);

        void onCtReviewResultFailed(String msg);
    }

    /**
     * 保存核分结果
     */
    public interface SaveCtReviewResultLoader extends BasePresenter<SaveCtReviewResultCallback> {
        void loadSaveCtReviewResult(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SaveCtReviewResultApi extends BaseModel {
        void requestSaveCtReviewResult(ResponseSubscriber<BaseBean<SaveCtReviewResultResEntity>> subscriber, Map<String, String> params);
    }

    public interface SaveCtReviewResultCallback extends BaseView {
        void onSaveCtReviewResultSuccess(SaveCtReviewResultResEntity res);

        void onSaveCtReviewResultFailed(String msg);
    }

    /**
     * 获取复核卷卷内批改（带大题分数或大题内容分）
     */
    public interface ReviewPaperCtListLoader extends BasePresenter<ReviewPaperCtListCallback> {
        void loadGetReviewPaperCtList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ReviewPaperCtListApi extends BaseModel {
        void requestReviewPaperCtList(ResponseSubscriber<BaseBean<GetReviewPaperCtListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ReviewPaperCtListCallback extends BaseView {
        void onReviewPaperCtListSuccess(GetReviewPaperCtListResEntity res);

        void onReviewPaperCtListFailed(String msg);
    }

    /**
     * 微信绑定手机
     */
    public interface WxBindMobileLoader extends BasePresenter<WxBindMobileCallback> {
        void loadWxBindMobile(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface WxBindMobileApi extends BaseModel {
        /**
         * Binding a mobile number answers with LoginResEntity, not WxLoginResEntity. Its success
         * handler therefore receives a different type than onWxLoginSuccess.
         */
        void requestWxBindMobile(ResponseSubscriber<BaseBean<LoginResEntity>> subscriber, Map<String, String> params);
    }

    public interface WxBindMobileCallback extends BaseView {
        void onWxBindMobileSuccess(LoginResEntity res);

        void onWxBindMobileFailed(String msg);
    }

    /**
     * 微信登录
     */
    public interface WxLoginLoader extends BasePresenter<WxLoginCallback> {
        void loadWxLogin(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface WxLoginApi extends BaseModel {
        /**
         * WeChat login has its own result type, WxLoginResEntity, which is separate from the
         * LoginResEntity returned by WxBindMobileApi.
         */
        void requestWxLogin(ResponseSubscriber<BaseBean<WxLoginResEntity>> subscriber, Map<String, String> params);
    }

    public interface WxLoginCallback extends BaseView {
        void onWxLoginSuccess(WxLoginResEntity res);

        void onWxLoginFailed(String msg);
    }

    /**
     * 内容搜索
     */
    public interface ContentSearchLoader extends BasePresenter<ContentSearchCallback> {
        void loadContentSearch(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ContentSearchApi extends BaseModel {
        void requestContentSearch(ResponseSubscriber<BaseBean<ContentSearchResEntity>> subscriber, Map<String, String> params);
    }

    public interface ContentSearchCallback extends BaseView {
        void onContentSearchSuccess(ContentSearchResEntity res);

        void onContentSearchFailed(String msg);
    }

    /**
     * 获取默认搜索数据
     */

    public interface SearchDefaultDataLoader extends BasePresenter<SearchDefaultDataCallback> {
        void loadGetSearchDefaultData(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SearchDefaultDataApi extends BaseModel {
        void requestSearchDefaultData(ResponseSubscriber<BaseBean<GetSearchDefaultDataResEntity>> subscriber, Map<String, String> params);
    }

    public interface SearchDefaultDataCallback extends BaseView {
        void onSearchDefaultDataSuccess(GetSearchDefaultDataResEntity res);

        void onSearchDefaultDataFailed(String msg);
    }

    /**
     * 获取视频疑问列表
     */

    public interface VideoDoubtListLoader extends BasePresenter<VideoDoubtListCallback> {
        void loadGetVideoDoubtList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VideoDoubtListApi extends BaseModel {
        void requestVideoDoubtList(ResponseSubscriber<BaseBean<GetVideoDoubtListResEntity>> subscriber, Map<String, String> params);
    }

    public interface VideoDoubtListCallback extends BaseView {
        void onVideoDoubtListSuccess(GetVideoDoubtListResEntity res);

        void onVideoDoubtListFailed(String msg);
    }

    /**
     * 批改内容按id离线导出
     */
    public interface ExportCtByExportIdLoader extends BasePresenter<ExportCtByExportIdCallback> {
        void loadExportCtByExportId(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ExportCtByExportIdApi extends BaseModel {
        void requestExportCtByExportId(ResponseSubscriber<BaseBean<ExportCtByExportIdResEntity>> subscriber, Map<String, String> params);
    }

    public interface ExportCtByExportIdCallback extends BaseView {
        void onExportCtByExportIdSuccess(ExportCtByExportIdResEntity res);

        void onExportCtByExportIdFailed(String msg);
    }
    /**
     * 完成复核
     */
    public interface FinishReviewCtLoader extends BasePresenter<FinishReviewCtCallback> {
        void loadFinishReviewCt(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface FinishReviewCtApi extends BaseModel {
        void requestFinishReviewCt(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface FinishReviewCtCallback extends BaseView {
        void onFinishReviewCtSuccess(String res);

        void onFinishReviewCtFailed(String msg);
    }

    /**
     * 获取复核列表
     */
    public interface ReviewListLoader extends BasePresenter<ReviewListCallback> {
        void loadGetReviewList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ReviewListApi extends BaseModel {
        void requestReviewList(ResponseSubscriber<BaseBean<GetReviewListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ReviewListCallback extends BaseView {
        void onReviewListSuccess(GetReviewListResEntity res);

        void onReviewListFailed(String msg);
    }

    /**
     * 批改内容按页离线删除
     */
    public interface DelExportPageLoader extends BasePresenter<DelExportPageCallback> {
        void loadDelExportPage(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface DelExportPageApi extends BaseModel {
        void requestDelExportPage(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface DelExportPageCallback extends BaseView {
        void onDelExportPageSuccess(String res);

        void onDelExportPageFailed(String msg);
    }

    /**
     * 获取离线导出列表
     */
    public interface ExportListLoader extends BasePresenter<ExportListCallback> {
        void loadGetExportList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ExportListApi extends BaseModel {
        void requestExportList(ResponseSubscriber<BaseBean<GetExportListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ExportListCallback extends BaseView {
        void onExportListSuccess(GetExportListResEntity res);

        void onExportListFailed(String msg);
    }

    /**
     * 批改内容按批改结果id离线导出
     */
    public interface ExportCtByCtIdsLoader extends BasePresenter<ExportCtByCtIdsCallback> {
        void loadExportCtByCtIds(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ExportCtByCtIdsApi extends BaseModel {
        void requestExportCtByCtIds(ResponseSubscriber<BaseBean<ExportCtByCtIdsResEntity>> subscriber, Map<String, String> params);
    }

    public interface ExportCtByCtIdsCallback extends BaseView {
        void onExportCtByCtIdsSuccess(ExportCtByCtIdsResEntity res);

        void onExportCtByCtIdsFailed(String msg);
    }

    /**
     * 获取消息列表-详情
     */
    public interface NoticeMessageDetailLoader extends BasePresenter<NoticeMessageDetailCallback> {
        void loadGetNoticeMessageDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NoticeMessageDetailApi extends BaseModel {
        void requestNoticeMessageDetail(ResponseSubscriber<BaseBean<GetNoticeMessageDetailResEntity>> subscriber, Map<String, String> params);
    }

    public interface NoticeMessageDetailCallback extends BaseView {
        void onNoticeMessageDetailSuccess(GetNoticeMessageDetailResEntity res);

        void onNoticeMessageDetailFailed(String msg);
    }

    /**
     * 获取消息列表
     */
    public interface NoticeMessageListLoader extends BasePresenter<NoticeMessageListCallback> {
        void loadGetNoticeMessageList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NoticeMessageListApi extends BaseModel {
        void requestNoticeMessageList(ResponseSubscriber<BaseBean<GetNoticeMessageListResEntity>> subscriber, Map<String, String> params);
    }

    public interface NoticeMessageListCallback extends BaseView {
        void onNoticeMessageListSuccess(GetNoticeMessageListResEntity res);

        void onNoticeMessageListFailed(String msg);
    }

    /**
     * 获取随记支付信息（支付宝）
     */
    public interface NoteVipAliPayLoader extends BasePresenter<NoteVipAliPayCallback> {
        void loadGetNoteVipAliPay(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NoteVipAliPayApi extends BaseModel {
        /**
         * Note VIP payment info is split by channel, like the paper analysis payment. This Alipay
         * variant returns GetNoteVipAliPayResEntity.
         */
        void requestNoteVipAliPay(ResponseSubscriber<BaseBean<GetNoteVipAliPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface NoteVipAliPayCallback extends BaseView {
        void onNoteVipAliPaySuccess(GetNoteVipAliPayResEntity res);

        void onNoteVipAliPayFailed(String msg);
    }

    /**
     * 获取随记支付信息（微信）
     */
    public interface NoteVipWxPayLoader extends BasePresenter<NoteVipWxPayCallback> {
        void loadGetNoteVipWxPay(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NoteVipWxPayApi extends BaseModel {
        /**
         * The WeChat variant of note VIP payment info returns GetNoteVipWxPayResEntity.
         */
        void requestNoteVipWxPay(ResponseSubscriber<BaseBean<GetNoteVipWxPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface NoteVipWxPayCallback extends BaseView {
        void onNoteVipWxPaySuccess(GetNoteVipWxPayResEntity res);

        void onNoteVipWxPayFailed(String msg);
    }

    /**
     * 兑换码开Vip
     */
    public interface OpenVipWithExchangeCodeLoader extends BasePresenter<OpenVipWithExchangeCodeCallback> {
        void loadOpenVipWithExchangeCode(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface OpenVipWithExchangeCodeApi extends BaseModel {
        void requestOpenVipWithExchangeCode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface OpenVipWithExchangeCodeCallback extends BaseView {
        void onOpenVipWithExchangeCodeSuccess(String res);

        void onOpenVipWithExchangeCodeFailed(String msg);
    }

    /**
     * 获取开通会员商品列表
     */
    public interface VIPGoodsListLoader extends BasePresenter<VIPGoodsListCallback> {
        void loadGetVIPGoodsList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VIPGoodsListApi extends BaseModel {
        void requestVIPGoodsList(ResponseSubscriber<BaseBean<GetVIPGoodsListResEntity>> subscriber, Map<String, String> params);
    }

    public interface VIPGoodsListCallback extends BaseView {
        void onVIPGoodsListSuccess(GetVIPGoodsListResEntity res);

        void onVIPGoodsListFailed(String msg);
    }

    /**
     * 获取是否随记会籍会员（状态）
     */
    public interface CheckIsNoteVipLoader extends BasePresenter<CheckIsNoteVipCallback> {
        void loadCheckIsNoteVip(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CheckIsNoteVipApi extends BaseModel {
        void requestCheckIsNoteVip(ResponseSubscriber<BaseBean<CheckIsNoteVipResEntity>> subscriber, Map<String, String> params);
    }

    public interface CheckIsNoteVipCallback extends BaseView {
        void onCheckIsNoteVipSuccess(CheckIsNoteVipResEntity res);

        void onCheckIsNoteVipFailed(String msg);
    }

    /**
     * 获取微信支付信息
     */
    public interface WxReadyChargeLoader extends BasePresenter<WxReadyChargeCallback> {
        void loadGetWxReadyCharge(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface WxReadyChargeApi extends BaseModel {
        /**
         * This WeChat payment request uses its own entity type, GetWxReadyChargeResEntity, which
         * is separate from the paper analysis and note VIP WeChat payment entities.
         */
        void requestWxReadyCharge(ResponseSubscriber<BaseBean<GetWxReadyChargeResEntity>> subscriber, Map<String, String> params);
    }

    public interface WxReadyChargeCallback extends BaseView {
        void onWxReadyChargeSuccess(GetWxReadyChargeResEntity res);

        void onWxReadyChargeFailed(String msg);
    }

    /**
     * 获取默认批改文本
     */
    public interface DefaultMarkTxtLoader extends BasePresenter<DefaultMarkTxtCallback> {
        void loadGetDefaultMarkTxt(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface DefaultMarkTxtApi extends BaseModel {
        void requestDefaultMarkTxt(ResponseSubscriber<BaseBean<GetDefaultMarkTxtResEntity>> subscriber, Map<String, String> params);
    }

    public interface DefaultMarkTxtCallback extends BaseView {
        void onDefaultMarkTxtSuccess(GetDefaultMarkTxtResEntity res);

        void onDefaultMarkTxtFailed(String msg);
    }

    /**
     * 免费购买课程
     */
    public interface FreeBuyCourseLoader extends BasePresenter<FreeBuyCourseCallback> {
        void loadFreeBuyCourse(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface FreeBuyCourseApi extends BaseModel {
        void requestFreeBuyCourse(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface FreeBuyCourseCallback extends BaseView {
        void onFreeBuyCourseSuccess(String res);

        void onFreeBuyCourseFailed(String msg);
    }

    /**
     * 删除用户视频打点
     */
    public interface DelVideoMarkLoader extends BasePresenter<LoadingView> {
        /**
         * The view type of this loader is LoadingView, which is declared just below and holds only
         * the video mark delete results.
         */
        void loadDelVideoMark(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface DelVideoMarkApi extends BaseModel {
        void requestDelVideoMark(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    /**
     * LoadingView carries only onDelVideoMarkSuccess and onDelVideoMarkFailed. A view that
     * implements it receives nothing else through this contract.
     */
    public interface LoadingView extends BaseView {
        void onDelVideoMarkSuccess(String res);

        void onDelVideoMarkFailed(String msg);
    }

    /**
     * 获取用户视频打点列表
     */
    public interface VideoMarkListLoader extends BasePresenter<VideoMarkView> {
        /**
         * VideoMarkView, declared below, is the view bound to this loader.
         */
        void loadGetVideoMarkList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VideoMarkListApi extends BaseModel {
        void requestVideoMarkList(ResponseSubscriber<BaseBean<GetVideoMarkListResEntity>> subscriber, Map<String, String> params);
    }

    /**
     * Its methods use the onGetVideoMarkList prefix, which includes "Get" unlike the other
     * callbacks here. Implementing classes must match these exact names.
     */
    public interface VideoMarkView extends BaseView {
        void onGetVideoMarkListSuccess(GetVideoMarkListResEntity res);

        void onGetVideoMarkListFailed(String msg);
    }

    /**
     * 添加视频打点
     */
    public interface AddVideoMarkLoader extends BasePresenter<AddVideoMarkCallback> {
        void loadAddVideoMark(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface AddVideoMarkApi extends BaseModel {
        void requestAddVideoMark(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface AddVideoMarkCallback extends BaseView {
        void onAddVideoMarkSuccess(String res);

        void onAddVideoMarkFailed(String msg);
    }

    /**
     * 获取群聊天消息
     */
    public interface CourseMsgListLoader extends BasePresenter<CourseMsgListCallback> {
        void loadGetCourseMsgList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseMsgListApi extends BaseModel {
        void requestCourseMsgList(ResponseSubscriber<BaseBean<GetCourseMsgListResEntity>> subscriber, Map<String, String> params);
    }

    public interface CourseMsgListCallback extends BaseView {
        void onCourseMsgListSuccess(GetCourseMsgListResEntity res);

        void onCourseMsgListFailed(String msg);
    }

    /**
     * 发送文本消息
     */
    public interface SendTextMsgLoader extends BasePresenter<SendTextMsgCallback> {
        void loadSendTextMsg(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * 发送文本消息
     */
    public interface SendTextMsgApi extends BaseModel {
        /**
         * Sending a text message returns SendTextMsgResEntity. The view gets that entity on
         * success, not a plain String.
         */
        void requestSendTextMsg(ResponseSubscriber<BaseBean<SendTextMsgResEntity>> subscriber, Map<String, String> params);
    }

    public interface SendTextMsgCallback extends BaseView {
        void onSendTextMsgSuccess(SendTextMsgResEntity res);

        void onSendTextMsgFailed(String msg);
    }

    /**
     * 添加视频疑问接口
     */
    public interface AddVideoDoubtLoader extends BasePresenter<AddVideoDoubtCallback> {
        void loadAddVideoDoubt(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface AddVideoDoubtApi extends BaseModel {
        void requestAddVideoDoubt(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface AddVideoDoubtCallback extends BaseView {
        void onAddVideoDoubtSuccess(String res);

        void onAddVideoDoubtFailed(String msg);
    }

    /**
     * 获取试卷列表
     */
    public interface ThePaperListApi extends BaseModel {
        /**
         * The payload is GetThePaperListResEntity. onThePaperListSuccess receives it unwrapped
         * from BaseBean, so the two types must change together.
         */
        void requestThePaperList(ResponseSubscriber<BaseBean<GetThePaperListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ThePaperListCallback extends BaseView {
        void onThePaperListSuccess(GetThePaperListResEntity res);

        void onThePaperListFailed(String msg);
    }

    // ---- members from ApiContracts.12.java ----
// Presenter, model and view contracts for each API request.


    /**
     * Each request here is described by three interfaces: a presenter whose type argument ties it
     * to its view, a model that runs the call and reports through a ResponseSubscriber over
     * BaseBean of the reply type, and a view with one success and one failure callback.
     */
    public interface DelWrongQuestionPresenter2 extends BasePresenter<DelWrongQuestionView> {
        /**
         * Request parameters travel as a String-to-String map, so the caller must turn numbers and
         * flags into text before this call.
         */
        void loadDelWrongQuestion(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface DelWrongQuestionModel extends BaseModel {
        /**
         * The reply body is a plain String inside BaseBean, and onDelWrongQuestionSuccess takes a
         * String to match.
         */
        void requestDelWrongQuestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface DelWrongQuestionView extends BaseView {
        void onDelWrongQuestionSuccess(String result);
        /**
         * Failure carries only a message string with no numeric code, as in most views in this
         * file.
         */
        void onDelWrongQuestionFailed(String msg);
    }

    public interface WrongQuestionDetailPresenter extends BasePresenter<WrongQuestionDetailView> {
        /**
         * The presenter uses the loadGet prefix while the model uses request without Get; both
         * refer to the same request.
         */
        void loadGetWrongQuestionDetail(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface WrongQuestionDetailModel extends BaseModel {
        /**
         * The BaseBean type argument must stay equal to the parameter type of
         * onWrongQuestionDetailSuccess, or the reply cannot reach the view without conversion.
         */
        void requestWrongQuestionDetail(ResponseSubscriber<BaseBean<GetWrongQuestionDetailResEntity>> subscriber, Map<String, String> ps);
    }

    public interface WrongQuestionDetailView extends BaseView {
        void onWrongQuestionDetailSuccess(GetWrongQuestionDetailResEntity result);
        void onWrongQuestionDetailFailed(String msg);
    }

    public interface WrongQuestionListPresenter extends BasePresenter<WrongQuestionListView> {
        void loadGetWrongQuestionList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface WrongQuestionListModel extends BaseModel {
        /**
         * The same pairing rule holds: GetWrongQuestionListResEntity appears both here and in
         * onWrongQuestionListSuccess.
         */
        void requestWrongQuestionList(ResponseSubscriber<BaseBean<GetWrongQuestionListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface WrongQuestionListView extends BaseView {
        void onWrongQuestionListSuccess(GetWrongQuestionListResEntity result);
        void onWrongQuestionListFailed(String msg);
    }

    /**
     * Saving a wrong question replies with an entity instead of a String, unlike the delete call
     * above, so its view receives SaveWrongQuestionResEntity.
     */
    public interface SaveWrongQuestionPresenter2 extends BasePresenter<SaveWrongQuestionView> {
        void loadSaveWrongQuestion(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface SaveWrongQuestionModel extends BaseModel {
        void requestSaveWrongQuestion(ResponseSubscriber<BaseBean<SaveWrongQuestionResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SaveWrongQuestionView extends BaseView {
        void onSaveWrongQuestionSuccess(SaveWrongQuestionResEntity result);
        void onSaveWrongQuestionFailed(String msg);
    }

    public interface ErrorReasonListPresenter extends BasePresenter<ErrorReasonListView> {
        void loadGetErrorReasonList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface ErrorReasonListModel extends BaseModel {
        /**
         * The model's BaseBean type and onErrorReasonListSuccess both use
         * GetErrorReasonListResEntity and must change together.
         */
        void requestErrorReasonList(ResponseSubscriber<BaseBean<GetErrorReasonListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface ErrorReasonListView extends BaseView {
        void onErrorReasonListSuccess(GetErrorReasonListResEntity result);
        void onErrorReasonListFailed(String msg);

    }

    /**
     * Deleting and creating note subjects both reply with BaseBean<String>, so their views get
     * only a string on success.
     */
    public interface DelNoteSubjectPresenter2 extends BasePresenter<DelNoteSubjectView> {
        void loadDelNoteSubject(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface DelNoteSubjectModel extends BaseModel {
        void requestDelNoteSubject(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface DelNoteSubjectView extends BaseView {
        void onDelNoteSubjectSuccess(String result);
        void onDelNoteSubjectFailed(String msg);
    }


    public interface CreateNoteSubjectPresenter2 extends BasePresenter<CreateNoteSubjectView> {
        void loadCreateNoteSubject(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CreateNoteSubjectModel extends BaseModel {
        void requestCreateNoteSubject(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface CreateNoteSubjectView extends BaseView {
        void onCreateNoteSubjectSuccess(String result);
        void onCreateNoteSubjectFailed(String msg);
    }

    public interface AllCoversPresenter extends BasePresenter<AllCoversView> {
        void loadGetAllCovers(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AllCoversModel extends BaseModel {
        /**
         * This model method keeps "Get" in its name, unlike most models here that drop it, so
         * name-based searches need care.
         */
        void requestGetAllCovers(ResponseSubscriber<BaseBean<GetAllCoversResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AllCoversView extends BaseView {
        void onGetAllCoversSuccess(GetAllCoversResEntity result);
        void onGetAllCoversFailed(String msg);
    }

    public interface MyNoteSubjectListPresenter extends BasePresenter<MyNoteSubjectListView> {
        void loadGetMyNoteSubjectList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface MyNoteSubjectListModel extends BaseModel {
        /**
         * The reply type here and the parameter of onMyNoteSubjectListSuccess are the same entity;
         * keep them in step.
         */
        void requestMyNoteSubjectList(ResponseSubscriber<BaseBean<GetMyNoteSubjectListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface MyNoteSubjectListView extends BaseView {
        void onMyNoteSubjectListSuccess(GetMyNoteSubjectListResEntity result);
        void onMyNoteSubjectListFailed(String msg);
    }

    public interface MyOrderListPresenter extends BasePresenter<MyOrderListView> {
        void loadGetMyOrderList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface MyOrderListModel extends BaseModel {
        /**
         * GetMyOrderListResEntity is both the model's reply type and the view's success parameter.
         */
        void requestMyOrderList(ResponseSubscriber<BaseBean<GetMyOrderListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface MyOrderListView extends BaseView {
        void onMyOrderListSuccess(GetMyOrderListResEntity result);
        void onMyOrderListFailed(String msg);
    }

    public interface StudyHistoryPresenter extends BasePresenter<StudyHistoryView> {
        void loadGetStudyHistory(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface StudyHistoryModel extends BaseModel {
        void requestStudyHistory(ResponseSubscriber<BaseBean<GetStudyHistoryResEntity>> subscriber, Map<String, String> ps);
    }

    public interface StudyHistoryView extends BaseView {
        void onStudyHistorySuccess(GetStudyHistoryResEntity result);
        void onStudyHistoryFailed(String msg);
    }

    public interface TxStatPresenter extends BasePresenter<TxStatView> {
        void loadGetTxStat(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface TxStatModel extends BaseModel {
        void requestTxStat(ResponseSubscriber<BaseBean<GetTxStatResEntity>> subscriber, Map<String, String> ps);
    }

    public interface TxStatView extends BaseView {
        void onTxStatSuccess(GetTxStatResEntity result);
        void onTxStatFailed(String msg);
    }

    public interface StudyStatPresenter extends BasePresenter<StudyStatView> {
        void loadGetStudyStat(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface StudyStatModel extends BaseModel {
        void requestStudyStat(ResponseSubscriber<BaseBean<GetStudyStatResEntity>> subscriber, Map<String, String> ps);
    }

    public interface StudyStatView extends BaseView {
        void onStudyStatSuccess(GetStudyStatResEntity result);
        void onStudyStatFailed(String msg);
    }

    public interface AboutUsPresenter2 extends BasePresenter<AboutUsView> {
        /**
         * The presenter method has no Get prefix, yet the model still returns an entity,
         * AboutUsResEntity, not a String.
         */
        void loadAboutUs(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AboutUsModel extends BaseModel {
        void requestAboutUs(ResponseSubscriber<BaseBean<AboutUsResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AboutUsView extends BaseView {
        void onAboutUsSuccess(AboutUsResEntity result);
        void onAboutUsFailed(String msg);
    }

    /**
     * Exchanging a course replies with ExchangeCourseResEntity instead of a String, so success
     * delivers an entity to the view.
     */
    public interface ExchangeCoursePresenter2 extends BasePresenter<ExchangeCourseView> {
        void loadExchangeCourse(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface ExchangeCourseModel extends BaseModel {
        void requestExchangeCourse(ResponseSubscriber<BaseBean<ExchangeCourseResEntity>> subscriber, Map<String, String> ps);
    }

    public interface ExchangeCourseView extends BaseView {
        void onExchangeCourseSuccess(ExchangeCourseResEntity result);
        void onExchangeCourseFailed(String msg);
    }

    public interface PublicVideoInfoPresenter extends BasePresenter<PublicVideoInfoView> {
        void loadGetPublicVideoInfo(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface PublicVideoInfoModel extends BaseModel {
        /**
         * The reply entity type must match onPublicVideoInfoSuccess; the list request below uses a
         * separate entity type.
         */
        void requestPublicVideoInfo(ResponseSubscriber<BaseBean<GetPublicVideoInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface PublicVideoInfoView extends BaseView {
        void onPublicVideoInfoSuccess(GetPublicVideoInfoResEntity result);
        void onPublicVideoInfoFailed(String msg);
    }

    public interface PublicVideoListPresenter extends BasePresenter<PublicVideoListView> {
        void loadGetPublicVideoList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface PublicVideoListModel extends BaseModel {
        void requestPublicVideoList(ResponseSubscriber<BaseBean<GetPublicVideoListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface PublicVideoListView extends BaseView {
        void onPublicVideoListSuccess(GetPublicVideoListResEntity result);
        void onPublicVideoListFailed(String msg);
    }


    /**
     * This request replies with BaseBean<String>, so onUploadVideoSecondSuccess receives only a
     * string.
     */
    public interface UploadVideoSecondPresenter2 extends BasePresenter<UploadVideoSecondView> {
        void loadUploadVideoSecond(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface UploadVideoSecondModel extends BaseModel {
        void requestUploadVideoSecond(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface UploadVideoSecondView extends BaseView {
        void onUploadVideoSecondSuccess(String result);
        void onUploadVideoSecondFailed(String msg);
    }

    /**
     * ModifyPwd, ChangePhoneNumber and AddSuggestion all reply with BaseBean<String>; their views
     * get a string on success and a message on failure.
     */
    public interface ModifyPwdPresenter2 extends BasePresenter<ModifyPwdView> {
        void loadModifyPwd(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface ModifyPwdModel extends BaseModel {
        void requestModifyPwd(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface ModifyPwdView extends BaseView {
        void onModifyPwdSuccess(String result);
        void onModifyPwdFailed(String msg);
    }

    public interface ChangePhoneNumberPresenter2 extends BasePresenter<ChangePhoneNumberView> {
        void loadChangePhoneNumber(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface ChangePhoneNumberModel extends BaseModel {
        void requestChangePhoneNumber(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface ChangePhoneNumberView extends BaseView {
        void onChangePhoneNumberSuccess(String result);
        void onChangePhoneNumberFailed(String msg);
    }

    public interface AddSuggestionPresenter2 extends BasePresenter<AddSuggestionView> {
        void loadAddSuggestion(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AddSuggestionModel extends BaseModel {
        void requestAddSuggestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface AddSuggestionView extends BaseView {
        void onAddSuggestionSuccess(String result);
        void onAddSuggestionFailed(String msg);
    }

    public interface MineCourseListPresenter extends BasePresenter<MineCourseListView> {
        /**
         * The presenter is loadGetMineCourseList while the model is requestMineCourseList; both
         * name the same call.
         */
        void loadGetMineCourseList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface MineCourseListModel extends BaseModel {
        void requestMineCourseList(ResponseSubscriber<BaseBean<GetMineCourseListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface MineCourseListView extends BaseView {
        void onMineCourseListSuccess(GetMineCourseListResEntity result);

        void onMineCourseListFailed(String msg);

    }

    public interface AliReadyChargePresenter extends BasePresenter<AliReadyChargeView> {
        /**
         * The reply entity reaches onAliReadyChargeSuccess with the same type, so keep the model's
         * BaseBean argument and that parameter in step.
         */
        void loadGetAliReadyCharge(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AliReadyChargeModel extends BaseModel {
        void requestAliReadyCharge(ResponseSubscriber<BaseBean<GetAliReadyChargeResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AliReadyChargeView extends BaseView {
        void onAliReadyChargeSuccess(GetAliReadyChargeResEntity result);

        void onAliReadyChargeFailed(String msg);

    }

    public interface CoursePayInfoPresenter extends BasePresenter<CoursePayInfoView> {
        void loadGetCoursePayInfo(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CoursePayInfoModel extends BaseModel {
        /**
         * GetCoursePayInfoResEntity is both the model's reply type and the view's success
         * parameter.
         */
        void requestCoursePayInfo(ResponseSubscriber<BaseBean<GetCoursePayInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface CoursePayInfoView extends BaseView {
        void onCoursePayInfoSuccess(GetCoursePayInfoResEntity result);

        void onCoursePayInfoFailed(String msg);

    }

    public interface UserDefaultAddressPresenter extends BasePresenter<UserDefaultAddressView> {
        void loadGetUserDefaultAddress(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface UserDefaultAddressModel extends BaseModel {
        void requestUserDefaultAddress(ResponseSubscriber<BaseBean<GetUserDefaultAddressResEntity>> subscriber, Map<String, String> ps);
    }

    public interface UserDefaultAddressView extends BaseView {
        void onUserDefaultAddressSuccess(GetUserDefaultAddressResEntity result);

        void onUserDefaultAddressFailed(String msg);
    }

    /**
     * Deleting an address replies with a String, while setting one replies with
     * SetUserAddressResEntity, so the two views differ in their success types.
     */
    public interface DelUserAddressPresenter2 extends BasePresenter<DelUserAddressView> {
        void loadDelUserAddress(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface DelUserAddressModel extends BaseModel {
        void requestDelUserAddress(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface DelUserAddressView extends BaseView {
        void onDelUserAddressSuccess(String result);
        void onDelUserAddressFailed(String msg);
    }

    public interface UserAllAddressPresenter extends BasePresenter<UserAllAddressView> {
        /**
         * The reply entity for all addresses differs from the one for the default address above;
         * the two views are not interchangeable.
         */
        void loadGetUserAllAddress(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface UserAllAddressModel extends BaseModel {
        void requestUserAllAddress(ResponseSubscriber<BaseBean<GetUserAllAddressResEntity>> subscriber, Map<String, String> ps);
    }

    public interface UserAllAddressView extends BaseView {
        void onUserAllAddressSuccess(GetUserAllAddressResEntity result);

        void onUserAllAddressFailed(String msg);

    }

    public interface SetUserAddressPresenter2 extends BasePresenter<SetUserAddressView> {
        void loadSetUserAddress(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface SetUserAddressModel extends BaseModel {
        void requestSetUserAddress(ResponseSubscriber<BaseBean<SetUserAddressResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SetUserAddressView extends BaseView {
        void onSetUserAddressSuccess(SetUserAddressResEntity result);

        void onSetUserAddressFailed(String msg);

    }

    public interface SendExamAnswerPresenter extends BasePresenter<SendExamAnswerView> {
        void loadSendExamAnswer(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface SendExamAnswerModel extends BaseModel {
        /**
         * The reply is typed as SysInitInfoEntity and onSendExamAnswerSuccess takes that same
         * type, so the two must change together.
         */
        void requestSendExamAnswer(ResponseSubscriber<BaseBean<SysInitInfoEntity>> subscriber, Map<String, String> ps);
    }

    public interface SendExamAnswerView extends BaseView {
        void onSendExamAnswerSuccess(SysInitInfoEntity result);

        void onSendExamAnswerFailed(String msg);

    }

    public interface AreaDataPresenter extends BasePresenter<AreaDataView> {
        void loadGetAreaData(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AreaDataModel extends BaseModel {
        /**
         * GetAreaDataResEntity is both the model's reply type and the view's success parameter.
         */
        void requestAreaData(ResponseSubscriber<BaseBean<GetAreaDataResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AreaDataView extends BaseView {
        void onAreaDataSuccess(GetAreaDataResEntity result);

        void onAreaDataFailed(String msg);
    }


    public interface UserInfoPresenter extends BasePresenter<UserInfoView> {
        void loadGetUserInfo(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface UserInfoModel extends BaseModel {
        /**
         * GetUserInfoResEntity here must match the parameter of onUserInfoSuccess.
         */
        void requestUserInfo(ResponseSubscriber<BaseBean<GetUserInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface UserInfoView extends BaseView {
        void onUserInfoSuccess(GetUserInfoResEntity result);

        void onUserInfoFailed(String msg);
    }

    public interface CourseContentInfoPresenter extends BasePresenter<CourseContentInfoView> {
        void loadGetCourseContentInfo(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CourseContentInfoModel extends BaseModel {
        /**
         * The content info reply entity is distinct from the detail and chapter list entities
         * below; each view takes only its own type.
         */
        void requestCourseContentInfo(ResponseSubscriber<BaseBean<GetCourseContentInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface CourseContentInfoView extends BaseView {
        void onCourseContentInfoSuccess(GetCourseContentInfoResEntity result);

        void onCourseContentInfoFailed(String msg);
    }

    public interface AllCourseListPresenter extends BasePresenter<AllCourseListView> {
        void loadGetAllCourseList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AllCourseListModel extends BaseModel {
        void requestAllCourseList(ResponseSubscriber<BaseBean<GetAllCourseListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AllCourseListView extends BaseView {
        void onAllCourseListSuccess(GetAllCourseListResEntity result);

        void onAllCourseListFailed(String msg);
    }

    public interface CourseChapterListPresenter extends BasePresenter<CourseChapterListView> {
        void loadGetCourseChapterList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CourseChapterListModel extends BaseModel {
        void requestCourseChapterList(ResponseSubscriber<BaseBean<GetCourseChapterListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface CourseChapterListView extends BaseView {
        void onCourseChapterListSuccess(GetCourseChapterListResEntity result);

        void onCourseChapterListFailed(String msg);
    }

    public interface CourseDetailPresenter extends BasePresenter<CourseDetailView> {
        void loadGetCourseDetail(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CourseDetailModel extends BaseModel {
        void requestCourseDetail(ResponseSubscriber<BaseBean<GetCourseDetailResEntity>> subscriber, Map<String, String> ps);
    }

    public interface CourseDetailView extends BaseView {
        void onCourseDetailSuccess(GetCourseDetailResEntity result);

        void onCourseDetailFailed(String msg);
    }


    public interface HomeDataPresenter extends BasePresenter<HomeDataView> {
        void loadGetHomeData(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface HomeDataModel extends BaseModel {
        /**
         * GetHomeDataResEntity is both the reply type and the success parameter.
         */
        void requestHomeData(ResponseSubscriber<BaseBean<GetHomeDataResEntity>> subscriber, Map<String, String> ps);
    }

    public interface HomeDataView extends BaseView {
        void onHomeDataSuccess(GetHomeDataResEntity result);

        void onHomeDataFailed(String msg);
    }

    public interface SubjectListPresenter extends BasePresenter<SubjectListView> {
        void loadGetSubjectList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface SubjectListModel extends BaseModel {
        void requestSubjectList(ResponseSubscriber<BaseBean<GetSubjectListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SubjectListView extends BaseView {
        void onSubjectListSuccess(GetSubjectListResEntity result);

        void onSubjectListFailed(String msg);
    }

    public interface PhoneNumberRegPresenter extends BasePresenter<PhoneNumberRegView> {
        /**
         * From here to the end of the file the presenters take no showProgressDialog argument, so
         * callers of these requests get no per-call choice about the dialog that the earlier
         * presenters offer.
         */
        void loadPhoneNumberRegNew(Context mContext, Map<String, String> ps);
    }

    public interface PhoneNumberRegModel extends BaseModel {
        /**
         * The model method is requestPhoneNumberReg while the presenter entry is
         * loadPhoneNumberRegNew; search for both names when tracing this request across layers.
         */
        void requestPhoneNumberReg(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface PhoneNumberRegView extends BaseView {
        void onPhoneNumberRegSuccess(String result);

        void onPhoneNumberRegFailed(String msg);
    }

    /**
     * This presenter takes no progress flag, and the reply is a plain String.
     */
    public interface ResetPwdPresenter2 extends BasePresenter<ResetPwdView> {
        void loadResetPwd(Context mContext, Map<String, String> ps);
    }

    public interface ResetPwdModel extends BaseModel {
        void requestResetPwd(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface ResetPwdView extends BaseView {
        void onResetPwdSuccess(String result);

        void onResetPwdFailed(String msg);
    }


    public interface CheckSmsCodePresenter extends BasePresenter<CheckSmsCodeView> {
        /**
         * The presenter method is loadCheckSmsCodeIsCorrect but the model method is
         * requestCheckSmsCode, so a search for one name will not find the other layer.
         */
        void loadCheckSmsCodeIsCorrect(Context mContext, Map<String, String> ps);
    }

    public interface CheckSmsCodeModel extends BaseModel {
        void requestCheckSmsCode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface CheckSmsCodeView extends BaseView {
        void onCheckSmsCodeSuccess(String result);

        void onCheckSmsCodeFailed(String msg);
    }


    public interface PwdLoginPresenter2 extends BasePresenter<PwdLoginView> {
        /**
         * No progress flag is taken here; the caller passes only the context and the parameter
         * map.
         */
        void loadPwdLogin(Context mContext, Map<String, String> ps);
    }

    public interface PwdLoginModel extends BaseModel {
        /**
         * LoginResEntity is also the reply type of requestSmsCodeLogin, so a change to that entity
         * affects both the password login and the SMS code login flows.
         */
        void requestPwdLogin(ResponseSubscriber<BaseBean<LoginResEntity>> subscriber, Map<String, String> ps);
    }

    public interface PwdLoginView extends BaseView {
        void onPwdLoginSuccess(LoginResEntity result);

        void onPwdLoginFailed(String msg);
    }


    public interface SetUserInfoPresenter2 extends BasePresenter<SetUserInfoView> {
        /**
         * Unlike the address presenters, this one takes no showProgressDialog argument, while the
         * reply is still an entity, SetUserInfoResEntity.
         */
        void loadSetUserInfo(Context mContext, Map<String, String> ps);
    }

    public interface SetUserInfoModel extends BaseModel {
        void requestSetUserInfo(ResponseSubscriber<BaseBean<SetUserInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SetUserInfoView extends BaseView {
        void onSetUserInfoSuccess(SetUserInfoResEntity result);

        void onSetUserInfoFailed(String msg);
    }

    public interface GradeAndEditionForFinishPresenter extends BasePresenter<GradeAndEditionForFinishView> {
        /**
         * No progress flag here; failures reach the view with both a code and a message.
         */
        void loadGetGradeAndEditionForFinish(Context mContext, Map<String, String> ps);
    }

    public interface GradeAndEditionForFinishModel extends BaseModel {
        void requestGradeAndEditionForFinish(ResponseSubscriber<BaseBean<GetGradeAndEditionForFinishResEntity>> subscriber, Map<String, String> ps);
    }

    public interface GradeAndEditionForFinishView extends BaseView {
        void onGetGradeAndEditionForFinishSuccess(GetGradeAndEditionForFinishResEntity result);

        /**
         * Unlike most failure callbacks in this file, this one also receives an int code, so the
         * view can react to a specific reply code instead of only showing the message text.
         */
        void onGetGradeAndEditionForFinishFailed(int code, String msg);
    }

    public interface SmsCodePresenter extends BasePresenter<SmsCodeView> {
        /**
         * The reply is a plain String, and failures carry an int code alongside the message.
         */
        void loadGetSmsCode(Context mContext, Map<String, String> ps);
    }

    public interface SmsCodeModel extends BaseModel {
        void requestSmsCode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface SmsCodeView extends BaseView {
        void onSmsCodeSuccess(String result);

        /**
         * This failure callback takes an int code ahead of the message, so every SmsCodeView
         * implementation has to keep this two-argument signature, unlike the single-message form
         * used elsewhere.
         */
        void onSmsCodeFailed(int code, String msg);
    }

    public interface SmsCodeLoginPresenter2 extends BasePresenter<SmsCodeLoginView> {
        void loadSmsCodeLogin(Context mContext, Map<String, String> ps);
    }

    public interface SmsCodeLoginModel extends BaseModel {
        /**
         * This reply has the same LoginResEntity type as password login, so both login views
         * receive the same success type.
         */
        void requestSmsCodeLogin(ResponseSubscriber<BaseBean<LoginResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SmsCodeLoginView extends BaseView {
        void onSmsCodeLoginSuccess(LoginResEntity result);

        void onSmsCodeLoginFailed(String msg);
    }

    // ---- Models the presenters use that no piece declared (same shape as the others) ----

    public interface VoiceToTextOfOralPracticeModel extends BaseModel {
        void requestVoiceToTextOfOralPractice(ResponseSubscriber<BaseBean<VoiceToTextOfOralPracticeResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetEnChatRobotChatReplyModel extends BaseModel {
        void requestGetEnChatRobotChatReply(ResponseSubscriber<BaseBean<GetEnChatRobotChatReplyResEntity>> subscriber, Map<String, String> params);
    }

    public interface CreateOpenAINewDialogueModel extends BaseModel {
        void requestCreateOpenAINewDialogue(ResponseSubscriber<BaseBean<CreateOpenAINewDialogueResEntity>> subscriber, Map<String, String> params);
    }

    public interface EnChatTranCh2EnModel extends BaseModel {
        void requestEnChatTranCh2En(ResponseSubscriber<BaseBean<EnChatTranCh2EnResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetZwcAgainPgModel extends BaseModel {
        void requestGetZwcAgainPg(ResponseSubscriber<BaseBean<GetZwcAgainPgResEntity>> subscriber, Map<String, String> params);
    }

    public interface EnChatTextToVoiceModel extends BaseModel {
        void requestEnChatTextToVoice(ResponseSubscriber<BaseBean<EnChatTextToVoiceResEntity>> subscriber, Map<String, String> params);
    }

    public interface PCConfirmLoginModel extends BaseModel {
        void requestPCConfirmLogin(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SaveEnChatUserSceneModel extends BaseModel {
        void requestSaveEnChatUserScene(ResponseSubscriber<BaseBean<SaveEnChatUserSceneResEntity>> subscriber, Map<String, String> params);
    }

    public interface CreateEnChatNewSessionModel extends BaseModel {
        void requestCreateEnChatNewSession(ResponseSubscriber<BaseBean<CreateEnChatNewSessionResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetEnChatAsrTokenModel extends BaseModel {
        void requestGetEnChatAsrToken(ResponseSubscriber<BaseBean<GetEnChatAsrTokenResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetRobotReplyModel extends BaseModel {
        void requestGetRobotReply(ResponseSubscriber<BaseBean<GetRobotReplyResEntity>> subscriber, Map<String, String> params);
    }

    public interface StartEnChatSceneModel extends BaseModel {
        void requestStartEnChatScene(ResponseSubscriber<BaseBean<StartEnChatSceneResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetEnChatSceneInfoModel extends BaseModel {
        void requestGetEnChatSceneInfo(ResponseSubscriber<BaseBean<GetEnChatSceneInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface AddCompositionCorrectionModel extends BaseModel {
        void requestAddCompositionCorrection(ResponseSubscriber<BaseBean<AddCompositionCorrectionResEntity>> subscriber, Map<String, String> params);
    }

    public interface TestEnChatUserSceneModel extends BaseModel {
        void requestTestEnChatUserScene(ResponseSubscriber<BaseBean<TestEnChatUserSceneResEntity>> subscriber, Map<String, String> params);
    }
}
