package api;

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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 接口引用类
 */

public interface ApiService {

    /**
     * 获取游戏排行榜用户列表
     */
    @POST("https://api.learnhub.example/game/getrank")
    Observable<BaseBean<GetGameRankResEntity>> getGameRank(
            @Body RequestBody requestBody
    );

    /**
     * 将商品转移给用户
     */
    @POST("https://api.learnhub.example/xetoperation/movegoodstouser")
    Observable<BaseBean<String>> moveGoodsToUser(
            @Body RequestBody requestBody
    );

    /**
     * 删除组卷
     */
    @POST("https://api.learnhub.example/tiku/delcomposepaper")
    Observable<BaseBean<String>> deleteTiKuComposePaper(
            @Body RequestBody requestBody
    );

    /**
     * 检查题库会员
     */
    @POST("https://api.learnhub.example/tiku/checkisvip")
    Observable<BaseBean<CheckTiKuIsVipResEntity>> checkTiKuVip(
            @Body RequestBody requestBody
    );

    /**
     * 获取卡片管理课程列表
     */
    @POST("https://api.learnhub.example/coursecardmanage/getcourselist")
    Observable<BaseBean<GetReviewManageCourseListResEntity>> getReviewManageCourseList(
            @Body RequestBody requestBody
    );

    /**
     * 保存词库设置
     */
    @POST("https://api.learnhub.example/tx/setcustomcontent")
    Observable<BaseBean<String>> setDictationCustomContent(
            @Body RequestBody requestBody
    );

    /**
     * 删除自定义词语
     */
    @POST("https://api.learnhub.example/tx/delcustomword")
    Observable<BaseBean<String>> deleteDictationCustomWord(
            @Body RequestBody requestBody
    );

    /**
     * 获取用户文件详情
     */
    @POST("https://api.learnhub.example/swwhiteboard/getUserFilesDetail")
    Observable<ResponseBody> getWhiteBoardUserFilesDetail(
            @Body RequestBody requestBody
    );

    /**
     * 删除视频标记
     */
    @POST("https://api.learnhub.example/course/delvideomark")
    Observable<BaseBean<String>> deleteVideoMark(
            @Body RequestBody requestBody
    );

    /**
     * 获取收藏试题夹列表
     */
    @POST("https://api.learnhub.example/tiku/getfavforderlist")
    Observable<BaseBean<GetTiKuFavFolderListResEntity>> getTiKuFavFolderList(
            @Body RequestBody requestBody
    );

    /**
     * 获取百家云进入房间参数
     */
    @POST("https://api.learnhub.example/baijiaroom/joinroomparam")
    Observable<BaseBean<BJYJoinRoomResEntity>> getBjyJoinRoomParam(
            @Body RequestBody requestBody
    );

    /**
     * 清空组卷篮子
     */
    @POST("https://api.learnhub.example/imtikuqp/clearbasket")
    Observable<BaseBean<ClearImTiKuBasketResEntity>> clearImTiKuBasket(
            @Body RequestBody requestBody
    );

    /**
     * 结束游戏
     */
    @POST("https://api.learnhub.example/game/finishgame")
    Observable<BaseBean<FinishGameResEntity>> finishGame(
            @Body RequestBody requestBody
    );

    /**
     * 获取去手写图片链接
     */
    @POST("https://api.learnhub.example/ct/getrealnohandurl")
    Observable<BaseBean<GetRealNoHandPicUrlResEntity>> getRealNoHandPicUrl(
            @Body RequestBody requestBody
    );

    /**
     * 扫二维码对应操作
     */
    @POST("https://api.learnhub.example/appqr/ac2action")
    Observable<BaseBean<GetScanCodeActionResEntity>> getScanCodeAction(
            @Body RequestBody requestBody
    );

    /**
     * 删除消息
     */
    @POST("https://api.learnhub.example/contentchatmsg/removemsg")
    Observable<BaseBean<RemoveCourseChatMsgResEntity>> removeCourseChatMsg(
            @Body RequestBody requestBody
    );

    /**
     * 获取所有书籍封面
     */
    @POST("https://api.learnhub.example/aijt/getAllBookCoverList")
    Observable<BaseBean<GetAiJtAllBookCoverResEntity>> getAiJtAllBookCover(
            @Body RequestBody requestBody
    );


    /**
     * 获取小班列表
     *
     * @param tttuid   tttuid
     * @param page     页码
     * @param pagesize 每页数量
     */
    @GET("https://api.learnhub.example/nwqsmclass/getClassList")
    Observable<BaseBean<GetSmallClassListResEntity>> getSmallClassList(
            @Query("tttuid") String tttuid,
            @Query("page") String page,
            @Query("pagesize") String pagesize
    );


    /**
     * 更换绑定手机
     */
    @POST("https://api.learnhub.example/sso/changephonenumber")
    Observable<BaseBean<String>> changePhoneNumber(@Body RequestBody requestBody);

    /**
     * 获取课程文件列表
     */
    @POST("https://api.learnhub.example/encourse/gettlfilelist")
    Observable<BaseBean<GetEnCourseFileListResEntity>> getEnCourseFileList(@Body RequestBody requestBody);

    /**
     * 创建AI对话
     */
    @POST("https://api.learnhub.example/openai/createnewdialogue")
    Observable<BaseBean<CreateOpenAINewDialogueResEntity>> createOpenAiDialogue(
            @Body RequestBody requestBody
    );

    /**
     * 获取指定知识点试题列表
     */
    @POST("https://api.learnhub.example/tikushuati/getquestionsfromknowledgeid")
    Observable<BaseBean<GetBrushQuestionListResEntity>> getBrushQuestionList(@Body RequestBody requestBody);

    /**
     * 获取错误原因列表
     */
    @POST("https://api.learnhub.example/ct/geterrorreasonlist")
    Observable<BaseBean<GetErrorReasonListResEntity>> getErrorReasonList(@Body RequestBody requestBody);

    /**
     * 获取作业视频上传权限
     */
    @POST("https://api.learnhub.example/clockhomework/getvoduploadparam")
    Observable<BaseBean<GetClockHomeworkUploadAuthResEntity>> getClockHomeworkUploadAuth(@Body RequestBody requestBody);

    /**
     * 视频疑问类型列表
     */
    @POST("https://api.learnhub.example/voddoubt/getvoddoubtlisttypes")
    Observable<BaseBean<GetVodDoubtListTypeResEntity>> getVodDoubtListTypes(@Body RequestBody requestBody);

    /**
     * 提交反馈
     */
    @POST("https://api.learnhub.example/appfeedback/submit")
    Observable<BaseBean<SubmitAppFeedBackResEntity>> submitAppFeedBack(@Body RequestBody requestBody);


    /**
     * 加入RTC房间
     */
    @POST("https://api.learnhub.example/volcrtc/joinroom")
    Observable<BaseBean<JoinVolcRtcRoomResEntity>> joinVolcRtcRoom(@Body RequestBody requestBody);


    /**
     * 新增卡片集
     */
    @POST("https://api.learnhub.example/reviewcard/addnewcardset")
    Observable<BaseBean<AddNewCardSetResEntity>> addNewCardSet(@Body RequestBody requestBody);


    /**
     * 获取完善信息时的年级与版本
     */
    @POST("https://api.learnhub.example/user/getgradeandeditionforfinish")
    Observable<BaseBean<GetGradeAndEditionForFinishResEntity>> getGradeAndEditionForFinish(
            @Body RequestBody requestBody
    );

    /**
     * 获取小班进入房间信息
     *
     * @param roomid 房间ID
     * @param tttuid tttuid
     */
    @GET("https://api.learnhub.example/nwqsmclass/getJoinRoom")
    Observable<BaseBean<SmallClassJoinRoomResEntity>> getSmallClassJoinRoom(
            @Query("roomid") String roomid,
            @Query("tttuid") String tttuid
    );

    /**
     * 获取商城课程支付宝支付参数
     */
    @POST("https://api.learnhub.example/marketcourse/getalipayproof")
    Observable<BaseBean<GetMarketCourseAliPayResEntity>> getMarketCourseAliPay(@Body RequestBody requestBody);


    /**
     * 获取背单词首页数据
     */
    @POST("https://api.learnhub.example/bdc/getbdcindexdata")
    Observable<BaseBean<GetBdcIndexDataResEntity>> getBdcIndexData(@Body RequestBody requestBody);

    /**
     * 获取视频标记列表
     */
    @POST("https://api.learnhub.example/course/getvideomarklist")
    Observable<BaseBean<GetVideoMarkListResEntity>> getVideoMarkList(@Body RequestBody requestBody);


    /**
     * 获取试卷保存科目列表
     */
    @POST("https://api.learnhub.example/userpaper/getsavesubjectlist")
    Observable<BaseBean<GetSavePaperSubjectListResEntity>> getSavePaperSubjectList(@Body RequestBody requestBody);


    /**
     * 获取班级视频下的所有卡片
     */
    @POST("https://api.learnhub.example/coursecardmanage/getvideocontentList")
    Observable<BaseBean<GetReviewManageCourseVideoContentListResEntity>> getReviewManageCourseVideoContentList(@Body RequestBody requestBody);

    /**
     * 获取赞榜类型
     */
    @POST("https://api.learnhub.example/bbsdata/getlikeranktypelist")
    Observable<BaseBean<GetBBSGetLikeTypeListResEntity>> getBbsLikeRankTypeList(@Body RequestBody requestBody);


    /**
     * 获取类型列表
     */
    @POST("https://api.learnhub.example/ctv2/getallcttype")
    Observable<BaseBean<GetAllCtTypeResEntity>> getAllCtType(@Body RequestBody requestBody);

    /**
     * 获取直播历史列表
     */
    @POST("https://api.learnhub.example/newlivecourse/getlivehistory")
    Observable<BaseBean<GetLiveHistoryResEntity>> getLiveHistory(@Body RequestBody requestBody);


    /**
     * 保存用户卡片
     */
    @POST("https://api.learnhub.example/reviewcard/saveusercard")
    Observable<BaseBean<SaveUserCardResEntity>> saveUserCard(@Body RequestBody requestBody);


    /**
     * 获取单词听音播放音频
     */
    @POST("https://api.learnhub.example/txv2/getdanciauditionvoiceurl")
    Observable<BaseBean<GetEnglishWordVoiceUrlResEntity>> getDanciAuditionVoiceUrl(@Body RequestBody requestBody);

    /**
     * 获取课程Anki列表
     */
    @POST("https://api.learnhub.example/coursev2/getankilist")
    Observable<BaseBean<GetCourseAnKiListResEntity>> getCourseAnKiList(@Body RequestBody requestBody);

    /**
     * 获取组卷PDF
     */
    @POST("https://api.learnhub.example/imtikuqp/getcomposepaperfile")
    Observable<BaseBean<GetImTikuComposePaperFileResEntity>> getImTiKuComposePaperFile(@Body RequestBody requestBody);


    /**
     * 取消置顶话题
     */
    @POST("https://api.learnhub.example/bbsdata/unsettoptopic")
    Observable<BaseBean<String>> unsetTopTopic(@Body RequestBody requestBody);


    /**
     * 获取错题复习历史
     */
    @POST("https://api.learnhub.example/ct/getctreviewhistory")
    Observable<BaseBean<GetCtReviewHistoryResEntity>> getCtReviewHistory(@Body RequestBody requestBody);

    /**
     * @description 获取被禁言用户列表
     **/
    @POST("https://api.learnhub.example/contentchatmsg/getcontentchatforbiddenuserList")
    Observable<BaseBean<List<CourseForbidUserEntity>>> getContentChatForbiddenUserList(@Body RequestBody requestBody);


    /**
     * @description 获取直播学生人数
     **/
    @POST("https://apil2.learnhub.example/course/getlivestudentcount")
    Observable<BaseBean<GetLiveStudentCountResEntity>> getLiveStudentCount(@Body RequestBody requestBody);

    /**
     * @description 删除对话
     **/
    @POST("https://api.learnhub.example/enchat/delendialog")
    Observable<BaseBean<String>> deleteEnChatDialog(@Body RequestBody requestBody);

    /**
     * 获取视频播放权限
     */
    @POST("https://api.learnhub.example/vod/getvidplayauth")
    Observable<BaseBean<GetVideoPlayAuthResEntity>> getVideoPlayAuth(@Body RequestBody requestBody);

    /**
     * 获取试题pdf
     */
    @POST("https://api.learnhub.example/ctv3/getpdffile")
    Observable<BaseBean<GetCtPdfFileResEntity>> getCtPdfFile(@Body RequestBody requestBody);


    /**
     * 试卷列表过滤条件
     */
    @POST("https://api.learnhub.example/userpaper/getpaperlistfilter")
    Observable<BaseBean<GetPaperListFilterResEntity>> getPaperListFilter(@Body RequestBody requestBody);

    /**
     * @description AI对话列表
     **/
    @POST("https://api.learnhub.example/enchat/getendialoglist")
    Observable<BaseBean<GetEnChatDialogueListResEntity>> getEnChatDialogueList(@Body RequestBody requestBody);

    /**
     * 获取题库科目知识点树
     */
    @POST("https://api.learnhub.example/tiku/getpharsesubjectknowledgetree")
    Observable<BaseBean<GetTiKuSubjectKnowledgeTreeResEntity>> getTiKuSubjectKnowledgeTree(@Body RequestBody requestBody);


    /**
     * 获取题库意向科目
     */
    @POST("https://api.learnhub.example/tiku/getpharsesubjectforselect")
    Observable<BaseBean<GetTiKuPharseSubjectResEntity>> getTiKuPharseSubjectForSelect(@Body RequestBody requestBody);


    /**
     * 获取单词书分类
     */
    @POST("https://api.learnhub.example/bdc/getbooktypelistv2")
    Observable<BaseBean<GetBdcBookTypeListResEntity>> getBdcBookTypeList(@Body RequestBody requestBody);

    /**
     * 清空题库组卷篮子
     */
    @POST("https://api.learnhub.example/tiku/clearbasket")
    Observable<BaseBean<ClearBasketResEntity>> clearTiKuBasket(@Body RequestBody requestBody);

    /**
     * 设置滴滴作业完成
     */
    @POST("https://api.learnhub.example/didiedustu/settaskIsfinish")
    Observable<BaseBean<String>> setDidiTaskFinished(@Body RequestBody requestBody);

    /**
     * 发送文字消息
     */

    @POST("https://api.learnhub.example/contentchatmsg/sendtextmsg")
    Observable<BaseBean<SendTextMsgResEntity>> sendTextMsg(@Body RequestBody requestBody);


    /**
     * 获取搜索默认数据
     */
    @POST("https://api.learnhub.example/search/getsearchdefaultdata")
    Observable<BaseBean<GetSearchDefaultDataResEntity>> getSearchDefaultData(@Body RequestBody requestBody);


    /**
     * 复制听写任务
     */

    @POST("https://api.learnhub.example/txv2/copytask")
    Observable<BaseBean<CopyTxTaskResEntity>> copyDictationTask(@Body RequestBody requestBody);


    /**
     * 获取周24点排行个人列表
     */
    @POST("https://api.learnhub.example/game/get24rank")
    Observable<BaseBean<GetGame24RankResEntity>> getGame24Rank(@Body RequestBody requestBody);

    /**
     * 删除听写任务
     */
    @POST("https://api.learnhub.example/tx/deltxtask")
    Observable<BaseBean<String>> deleteDictationTask(@Body RequestBody requestBody);


    /**
     * 获取翻译详情
     */
    @POST("https://api.learnhub.example/enchat/getenfydata")
    Observable<BaseBean<GetEnChatFyDataResEntity>> getEnChatFyData(@Body RequestBody requestBody);


    /**
     * 获取后台所有用户列表
     */
    @POST("https://api.learnhub.example/xetoperation/getalluserlist")
    Observable<BaseBean<GetAllAdminUserListResEntity>> getAllAdminUserList(@Body RequestBody requestBody);

    /**
     * 添加单词到单词书
     */
    @POST("https://api.learnhub.example/bdcselfbook/addwordtobook")
    Observable<BaseBean<String>> addWordToBook(@Body RequestBody requestBody);


    /**
     * OCR识别文字
     */
    @POST("https://apil2.learnhub.example/txv2/getocrtext")
    Observable<BaseBean<GetOcrTextResEntity>> getOcrText(@Body RequestBody requestBody);

    /**
     * 取消收藏试题
     */
    @POST("https://api.learnhub.example/tiku/delfavquestion")
    Observable<BaseBean<String>> deleteFavQuestion(@Body RequestBody requestBody);

    /**
     * 取消赞话题
     */
    @POST("https://api.learnhub.example/bbsdata/unliketopic")
    Observable<BaseBean<CancelLikeBBSTopicResEntity>> unlikeTopic(@Body RequestBody requestBody);

    /**
     * 获取错题本复习计划列表信息
     */
    @POST("https://api.learnhub.example/ct/getctcalendarplanlist")
    Observable<BaseBean<GetCtCalendarPlanListResEntity>> getCtCalendarPlanList(@Body RequestBody requestBody);


    /**
     * 设置直播分辨率
     */
    @POST("https://api.learnhub.example/course/setLiveResolution")
    Observable<BaseBean<String>> setLiveResolution(@Body RequestBody requestBody);


    /**
     * 获取翻译结果列表
     */
    @POST("https://api.learnhub.example/fxdic/getreslist")
    Observable<BaseBean<GetFxDicResListResEntity>> getFxDicResList(@Body RequestBody requestBody);


    /**
     * 创建直播问题
     */
    @POST("https://api.learnhub.example/liveqa/newqa")
    Observable<BaseBean<NewLiveQaResEntity>> createLiveQa(@Body RequestBody requestBody);


    /**
     * 创建直播点赞记录
     */
    @POST("https://api.learnhub.example/vod/livebuff")
    Observable<BaseBean<String>> liveBuff(@Body RequestBody requestBody);


    /**
     * 获取听写设置信息
     */
    @POST("https://api.learnhub.example/tx/gettxsetinfo")
    Observable<BaseBean<GetDictationSetInfoResEntity>> getDictationSetInfo(@Body RequestBody requestBody);

    /**
     * 获取我的词卡列表
     */
    @POST("https://api.learnhub.example/anki/getmycardlist")
    Observable<BaseBean<GetMyCardListResEntity>> getMyCardList(@Body RequestBody requestBody);

    /**
     * 错题根据多个ID导出
     */
    @POST("https://api.learnhub.example/ctv3/exportctbyctidsv2")
    Observable<BaseBean<ExportCtByCtIdsResEntity>> exportCtByCtIds(@Body RequestBody requestBody);


    /**
     * 手动删除卡片
     */
    @POST("https://api.learnhub.example/reviewcard/delusercard")
    Observable<BaseBean<String>> deleteUserCard(@Body RequestBody requestBody);


    /**
     * 获取内部文档列表
     */
    @POST("https://api.learnhub.example/internaldoc/getdoclist")
    Observable<BaseBean<GetInternalDocListResEntity>> getInternalDocList(@Body RequestBody requestBody);


    /**
     * 获取社区首页tab列表
     */
    @POST("https://api.learnhub.example/bbsdata/getindextablist")
    Observable<BaseBean<GetBBSIndexTabListResEntity>> getBbsIndexTabList(@Body RequestBody requestBody);


    /**
     * 编辑作业音频名称
     */
    @POST("https://api.learnhub.example/homeworkvoice/editname")
    Observable<BaseBean<String>> editHomeworkVoiceName(@Body RequestBody requestBody);

    /**
     * 删除错题类型
     */
    @POST("https://api.learnhub.example/ct/delsubject")
    Observable<BaseBean<String>> deleteCtSubject(@Body RequestBody requestBody);

    /**
     * 智能客服，文本转操作
     */
    @POST("https://api.learnhub.example/vodhelper/text2action")
    Observable<BaseBean<VodHelperText2ActionResEntity>> vodHelperText2Action(@Body RequestBody requestBody);


    /**
     * 获取后台商品使用者
     */
    @POST("https://api.learnhub.example/xetoperation/getgoodsuserlist")
    Observable<BaseBean<GetAdminGoodsUserListResEntity>> getAdminGoodsUserList(@Body RequestBody requestBody);


    /**
     * 获取VIP开通记录列表
     */
    @POST("https://api.learnhub.example/user/getvipopenlist")
    Observable<BaseBean<GetVipOpenRecordResEntity>> getVipOpenList(@Body RequestBody requestBody);

    /**
     * 获取复习检查结果列表
     */
    @POST("https://api.learnhub.example/ct/getctreviewcheckresult")
    Observable<BaseBean<GetCtReviewResultResEntity>> getCtReviewCheckResult(@Body RequestBody requestBody);


    /**
     * 获取后台商品信息
     */
    @POST("https://api.learnhub.example/xetoperation/getgoodsinfo")
    Observable<BaseBean<GetAdminGoodsInfoResEntity>> getAdminGoodsInfo(@Body RequestBody requestBody);

    /**
     * 获取AI课程详情
     */
    @POST("https://api.learnhub.example/zenbeza/getdetail")
    Observable<BaseBean<GetZenbeZaDetailResEntity>> getZenbeZaDetail(@Body RequestBody requestBody);

    /**
     * 推荐话题
     */
    @POST("https://api.learnhub.example/bbsdata/recommendtopic")
    Observable<BaseBean<String>> recommendTopic(@Body RequestBody requestBody);

    /**
     * 设置组卷意向科目
     */
    @POST("https://api.learnhub.example/imtikuqp/setmypharsesubject")
    Observable<BaseBean<SetImTiKuPharseSubjectResEntity>> setImTiKuPharseSubject(@Body RequestBody requestBody);


    /**
     * 获取视频笔记列表
     */
    @POST("https://api.learnhub.example/coursenote/getcoursenotelist")
    Observable<BaseBean<GetCourseNoteListResEntity>> getCourseNoteList(@Body RequestBody requestBody);


    /**
     * 获取个人作业计划详情
     */
    @POST("https://api.learnhub.example/stupersonplan/getplandetail")
    Observable<BaseBean<GetPersonalPlanDetailResEntity>> getPersonalPlanDetail(@Body RequestBody requestBody);


    /**
     * 停止滴滴录制
     */
    @POST("https://api.learnhub.example/volcrtc/stopDidiRecord")
    Observable<BaseBean<String>> stopDidiRecord(@Body RequestBody requestBody);


    /**
     * 删除打卡作业
     */
    @POST("https://api.learnhub.example/clockhomework/studel")
    Observable<BaseBean<String>> deleteClockStuHomework(@Body RequestBody requestBody);


    /**
     * 获取我提交的反馈列表
     */
    @POST("https://api.learnhub.example/appfeedback/getmylist")
    Observable<BaseBean<List<AppFeedbackEntity>>> getMyAppFeedbackList(@Body RequestBody requestBody);

    /**
     * 切换课堂模式
     */
    @POST("https://api.learnhub.example/txsuperroom/switchmode")
    Observable<BaseBean<TXClassRoomSwitchModeResEntity>> switchTxClassRoomMode(@Body RequestBody requestBody);


    /**
     * 获取话题详情
     */
    @POST("https://api.learnhub.example/bbsdata/gettopicinfo")
    Observable<BaseBean<GetBBSTopicInfoResEntity>> getBbsTopicInfo(@Body RequestBody requestBody);

    /**
     * 获取单词计划进度
     */
    @POST("https://api.learnhub.example/bdc/getplandaycountlist")
    Observable<BaseBean<GetPlanDayCountListResEntity>> getBdcPlanDayCountList(@Body RequestBody requestBody);

    /**
     * 获取卡片复习配置
     */
    @POST("https://api.learnhub.example/coursecard/getreviewset")
    Observable<BaseBean<GetDalnoLioSetResEntity>> getDalnoLioSet(@Body RequestBody requestBody);

    /**
     * 获取公共视频列表
     */
    @POST("https://api.learnhub.example/publicvideo/getpublicvideolist")
    Observable<BaseBean<GetPublicVideoListResEntity>> getPublicVideoList(@Body RequestBody requestBody);


    /**
     * 获取试题备注vip微信支付参数
     */
    @POST("https://api.learnhub.example/ctvip/getctvipwxpayproof")
    Observable<BaseBean<GetNoteVipWxPayResEntity>> getNoteVipWxPayProof(@Body RequestBody requestBody);


    /**
     * 获取课程内容视频播放地址
     */
    @POST("https://api.learnhub.example/course/getcoursecontentvideourl")
    Observable<BaseBean<GetCourseContentVideoUrlResEntity>> getCourseContentVideoUrl(@Body RequestBody requestBody);


    /**
     * 获取单词书单词列表
     */
    @POST("https://api.learnhub.example/bdc/getbookdancilist")
    Observable<BaseBean<GetBdcBookWordResEntity>> getBdcBookWordList(@Body RequestBody requestBody);

    /**
     * 获取个人信息
     */
    @POST("https://api.learnhub.example/user/getuserinfo")
    Observable<BaseBean<GetUserInfoResEntity>> getUserInfo(@Body RequestBody requestBody);


    /**
     * 获取佳句列表
     */
    @POST("https://api.learnhub.example/wellsentence/getwellsentencelist")
    Observable<BaseBean<GetWellSentenceListResEntity>> getWellSentenceList(@Body RequestBody requestBody);

    /**
     * 检查卡片集名字是否可以
     */
    @POST("https://api.learnhub.example/anki/checknewcardset")
    Observable<BaseBean<String>> checkNewCardSet(@Body RequestBody requestBody);


    /**
     * 提交建议
     */
    @POST("https://api.learnhub.example/user/addsuggestion")
    Observable<BaseBean<String>> addSuggestion(@Body RequestBody requestBody);

    /**
     * 修改收藏文件夹名字
     */
    @POST("https://api.learnhub.example/tiku/updatefavfordername")
    Observable<BaseBean<String>> updateFavFolderName(@Body RequestBody requestBody);

    /**
     * 发送信息
     */
    @POST("https://api.learnhub.example/imsys/sendmsg")
    Observable<BaseBean<ImSysSendMsgResEntity>> sendImSysMsg(@Body RequestBody requestBody);

    /**
     * 获取话题评论列表
     */
    @POST("https://api.learnhub.example/bbsdata/getreplylist")
    Observable<BaseBean<GetTopicReplyListResEntity>> getTopicReplyList(@Body RequestBody requestBody);

    /**
     * 取消滴滴任务
     */
    @POST("https://api.learnhub.example/didiedustu/canceltask")
    Observable<BaseBean<String>> cancelDidiTask(@Body RequestBody requestBody);


    /**
     * 获取AI画微信支付参数
     */
    @POST("https://api.learnhub.example/aiimgpay/getwxpayproof")
    Observable<BaseBean<GetAiDrawWxPayResEntity>> getAiDrawWxPayProof(@Body RequestBody requestBody);

    /**
     * 保存错题复习设置
     */
    @POST("https://api.learnhub.example/ct/setreviewsetinfo")
    Observable<BaseBean<String>> setReviewSetInfo(@Body RequestBody requestBody);

    /**
     * 设置学习开始
     */
    @POST("https://api.learnhub.example/stupersonalstudy/setstudystart")
    Observable<BaseBean<String>> setStudyStart(@Body RequestBody requestBody);

    /**
     * 删除词库内容
     */
    @POST("https://api.learnhub.example/tx/delcustomcontent")
    Observable<BaseBean<String>> deleteDictationCustomContent(@Body RequestBody requestBody);


    /**
     * 获取探索话题
     */
    @POST("https://api.learnhub.example/kscreater/getkstopic")
    Observable<BaseBean<GetKsTopicResEntity>> getKsTopic(@Body RequestBody requestBody);

    /**
     * 发送播放器错误日志
     */
    @POST("https://api.learnhub.example/vod/voderrorlog")
    Observable<BaseBean<String>> reportVodError(@Body RequestBody requestBody);


    /**
     * 获取客服选择列表
     */
    @POST("https://api.learnhub.example/user/getkfselectlist")
    Observable<BaseBean<GetKfSelectListResEntity>> getKfSelectList(@Body RequestBody requestBody);

    /**
     * 取消收藏话题
     */
    @POST("https://api.learnhub.example/bbsdata/unfavtopic")
    Observable<BaseBean<CancelFavBBSTopicResEntity>> unfavTopic(@Body RequestBody requestBody);
    /**
     * 删除商品使用者
     */
    @POST("https://api.learnhub.example/xetoperation/delgoodsuser")
    Observable<BaseBean<String>> deleteGoodsUser(@Body RequestBody requestBody);


    /**
     * 获取 智能查询具体操作
     */
    @POST("https://api.learnhub.example/tx/voice2command")
    Observable<BaseBean<VoiceToTextResEntity>> voiceToCommand(
            @Body RequestBody requestBody
    );

    /**
     * 获取自动直播计划列表
     */
    @POST("https://api.learnhub.example/rtcreview/getplanlist")
    Observable<BaseBean<GetRtcReviewPlanListResEntity>> getRtcReviewPlanList(@Body RequestBody requestBody);


    /**
     * 获取房间信息
     */
    @POST("https://api.learnhub.example/volcrtc/getFzJoinRoom")
    Observable<BaseBean<GetVolcFzJoinRoomResEntity>> getVolcFzJoinRoom(@Body RequestBody requestBody);


    /**
     * 获取评论话题回复列表
     */
    @POST("https://api.learnhub.example/bbsdata/getsreplylist")
    Observable<BaseBean<GetSReplyListResEntity>> getSReplyList(@Body RequestBody requestBody);

    /**
     * 开始对话情景
     */
    @POST("https://api.learnhub.example/enchat/startscenev2")
    Observable<BaseBean<StartEnChatSceneResEntity>> startEnChatScene(@Body RequestBody requestBody);


    /**
     * 微信授权登陆
     */
    @POST("https://api.learnhub.example/sso/wxlogin")
    Observable<BaseBean<WxLoginResEntity>> wxLogin(@Body RequestBody requestBody);


    /**
     * 提交A类记忆测试结果
     */
    @POST("https://api.learnhub.example/bdc/putsteparesult")
    Observable<BaseBean<String>> putStepAResult(@Body RequestBody requestBody);

    /**
     * 批量获取去手写图片链接
     */
    @POST("https://api.learnhub.example/ctbatch/getrealnohandurl")
    Observable<BaseBean<GetBatchRealNoHandPicUrlResEntity>> getBatchRealNoHandPicUrl(@Body RequestBody requestBody);


    /**
     * 删除AI思维导图
     */
    @POST("https://api.learnhub.example/openaimindmap/delmap")
    Observable<BaseBean<String>> deleteMindMap(@Body RequestBody requestBody);


    /**
     * 获取课件详情
     */
    @POST("https://api.learnhub.example/swwhiteboard/coursewaredetail")
    Observable<ResponseBody> getCoursewareDetail(@Body RequestBody requestBody);

    /**
     * 获取我的组卷列表
     */
    @POST("https://api.learnhub.example/tiku/getmycomposepaperlist")
    Observable<BaseBean<GetComposePaperListResEntity>> getMyComposePaperList(@Body RequestBody requestBody);


    /**
     * 获取24点日历数据
     */
    @POST("https://api.learnhub.example/game/get24calendardata")
    Observable<BaseBean<Get24CalendarDataResEntity>> get24CalendarData(@Body RequestBody requestBody);

    /**
     * 获取学生信息
     */
    @POST("https://api.learnhub.example/imsys/getstuinfo")
    Observable<BaseBean<GetImSysStuInfoResEntity>> getImSysStuInfo(@Body RequestBody requestBody);


    /**
     * 判断话题是否已浏览
     */
    @POST("https://api.learnhub.example/bbsdata/isview")
    Observable<BaseBean<String>> isTopicViewed(@Body RequestBody requestBody);

    /**
     * 获取AI画支付宝支付参数
     */
    @POST("https://api.learnhub.example/aiimgpay/getalipayproof")
    Observable<BaseBean<GetAiDrawAliPayResEntity>> getAiDrawAliPayProof(@Body RequestBody requestBody);

    /**
     * 删除导出内容
     */
    @POST("https://api.learnhub.example/ct/delexportpage")
    Observable<BaseBean<String>> deleteExportPage(@Body RequestBody requestBody);

    /**
     * 获取听写复习设置信息
     */
    @POST("https://api.learnhub.example/tx/gettxreviewsetinfo")
    Observable<BaseBean<GetNewWordBookSetInfoResEntity>> getTxReviewSetInfo(@Body RequestBody requestBody);

    /**
     * 清空词卡学习记录
     */
    @POST("https://api.learnhub.example/anki/clearstudylog")
    Observable<BaseBean<String>> clearStudyLog(@Body RequestBody requestBody);

    /**
     * 获取组卷试题列表
     */
    @POST("https://api.learnhub.example/imtikuqp/getcomposepaperquestionlist")
    Observable<BaseBean<GetImTikuComposePaperQuestionListResEntity>> getImTiKuComposePaperQuestionList(@Body RequestBody requestBody);

    /**
     * 检查知识点卡片关联库是否有关联
     */
    @POST("https://api.learnhub.example/coursecard/checkhavecardlink")
    Observable<BaseBean<CheckHaveCourseCardLinkResEntity>> checkHaveCourseCardLink(@Body RequestBody requestBody);

    /**
     * 添加视频标记
     */
    @POST("https://api.learnhub.example/course/addvideomark")
    Observable<BaseBean<String>> addVideoMark(@Body RequestBody requestBody);


    /**
     * 获取课程详情
     */
    @POST("https://api.learnhub.example/coursev2/getcoursedetail")
    Observable<BaseBean<GetCoursePageDetailResEntity>> getCoursePageDetail(@Body RequestBody requestBody);


    /**
     * @description 获取对话历史对话结果
     **/
    @POST("https://api.learnhub.example/openai/getdialoguechatlistv2")
    Observable<BaseBean<GetEnChatDialogueChatListResEntity>> getEnChatDialogueChatList(@Body RequestBody requestBody);

    /**
     * 设置用户信息
     */
    @POST("https://api.learnhub.example/user/setuserinfo")
    Observable<BaseBean<SetUserInfoResEntity>> setUserInfo(@Body RequestBody requestBody);

    /**
     * 修改错题标签
     */
    @POST("https://api.learnhub.example/ctv2/modifyusercttag")
    Observable<BaseBean<ModifyUserCtTagResEntity>> modifyUserCtTag(@Body RequestBody requestBody);

    /**
     * 获取当前对话评分结果
     */
    @POST("https://api.learnhub.example/enaftercourse/getsessionresult")
    Observable<BaseBean<GetEnAfterSessionResultResEntity>> getEnAfterSessionResult(@Body RequestBody requestBody);

    /**
     * 课程卡片列表
     */
    @POST("https://api.learnhub.example/coursecardmanage/getvideocardlist")
    Observable<BaseBean<GetVideoCardListResEntity>> getVideoCardList(@Body RequestBody requestBody);


    /**
     * @description 离开教室
     **/
    @POST("https://api.learnhub.example/nwqsmclass/leaveRoom")
    Observable<BaseBean<SmallClassRotationStateEntity>> leaveSmallClassRoom(@Body RequestBody requestBody);

    /**
     * 获取生词本听写内容分类
     */
    @POST("https://api.learnhub.example/tx/gettxcontenttypesforwrongbook")
    Observable<BaseBean<GetNewWordBookTypeResEntity>> getNewWordBookTypes(@Body RequestBody requestBody);
    /**
     * 创建小学英语单词听写任务
     */
    @POST("https://api.learnhub.example/txv2/createclassifydancitxtask")
    Observable<BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity>> createPrimarySchoolEnglishWordTxTask(@Body RequestBody requestBody);

    /**
     * @description 试听声音设置
     **/
    @POST("https://api.learnhub.example/enchatvoice/gettestvoicesetVoiceStream")
    Observable<BaseBean<GetEnChatSetVoiceStreamResEntity>> getEnChatSetVoiceStream(@Body RequestBody requestBody);

    /**
     * 提交试题纠错
     */
    @POST("https://api.learnhub.example/tiku/submiterror")
    Observable<BaseBean<String>> submitTiKuError(@Body RequestBody requestBody);

    /**
     * 微信手机号码绑定
     */
    @POST("https://api.learnhub.example/sso/wxbindphonenumber")
    Observable<BaseBean<LoginResEntity>> bindWxPhoneNumber(@Body RequestBody requestBody);

    /**
     * 保存视频笔记
     */
    @POST("https://api.learnhub.example/coursenote/savecoursenote")
    Observable<BaseBean<SaveCourseNoteResEntity>> saveCourseNote(@Body RequestBody requestBody);

    /**
     * 获取小班课上课参数
     */
    @POST("https://api.learnhub.example/baijiaroom/getsmallclassjoinparam")
    Observable<BaseBean<GetJoinRoomParamResEntity>> getSmallClassJoinParam(@Body RequestBody requestBody);

    /**
     * 获取错题标签列表
     */
    @POST("https://api.learnhub.example/ctv2/getusercttaglist")
    Observable<BaseBean<GetUserCtTagListResEntity>> getUserCtTagList(@Body RequestBody requestBody);

    /**
     * 上传AI绘图OSS图片链接
     */
    @POST("https://api.learnhub.example/midjourney/setossimageurl")
    Observable<BaseBean<String>> setMidjourneyOssImageUrl(@Body RequestBody requestBody);

    /**
     * @description 获取语音设置信息
     **/
    @POST("https://api.learnhub.example/enchat/getvoicesetinfo")
    Observable<BaseBean<GetEnChatVoiceSetInfoResEntity>> getEnChatVoiceSetInfo(@Body RequestBody requestBody);

    /**
     * 组卷
     */
    @POST("https://api.learnhub.example/tiku/composepaper")
    Observable<BaseBean<ComposePaperResEntity>> composePaper(@Body RequestBody requestBody);

    /**
     * 完成复习
     */
    @POST("https://api.learnhub.example/coursecard/finishreview")
    Observable<BaseBean<String>> finishCourseReview(@Body RequestBody requestBody);

    /**
     * 获取消息列表
     */
    @POST("https://api.learnhub.example/imsys/getchatlist")
    Observable<BaseBean<GetImSysChatListResEntity>> getImSysChatList(@Body RequestBody requestBody);

    /**
     * 获取单词书排行榜
     */
    @POST("https://api.learnhub.example/bdc/getranklist")
    Observable<BaseBean<GetBdcRankListResEntity>> getBdcRankList(@Body RequestBody requestBody);

    /**
     * 保存上传文件数据
     */
    @POST("https://api.learnhub.example/volcrtc/submitUploadFile")
    Observable<BaseBean<SubmitUploadFileResEntity>> submitVolcUploadFile(@Body RequestBody requestBody);

    /**
     * 获取课程内容详情
     */
    @POST("https://api.learnhub.example/course/getcoursecontentinfo")
    Observable<BaseBean<GetCourseContentInfoResEntity>> getCourseContentInfo(@Body RequestBody requestBody);

    /**
     * 设置听写状态信息
     */
    @POST("https://api.learnhub.example/tx/setoneitemtxstatus")
    Observable<BaseBean<String>> setOneItemTxStatus(@Body RequestBody requestBody);

    /**
     * 删除卡片试题
     */
    @POST("https://api.learnhub.example/coursecard/delcard")
    Observable<BaseBean<String>> deleteCourseCard(@Body RequestBody requestBody);

    /**
     * 设置听写内容完成图片地址
     */
    @POST("https://api.learnhub.example/tx/settxresultpic")
    Observable<BaseBean<String>> setTxResultPic(@Body RequestBody requestBody);

    /**
     * 免费购买课程
     */
    @POST("https://api.learnhub.example/orderpay/freebuycourse")
    Observable<BaseBean<String>> freeBuyCourse(@Body RequestBody requestBody);

    /**
     * 删除组卷记录
     */
    @POST("https://api.learnhub.example/imtikuqp/delcomposepaper")
    Observable<BaseBean<String>> deleteImTiKuComposePaper(@Body RequestBody requestBody);

    /**
     * 通过资源获取错题试题添加错题本
     */
    @POST("https://api.learnhub.example/ct/addctfromsource")
    Observable<BaseBean<String>> addCtFromSource(@Body RequestBody requestBody);

    /**
     * 获取课文列表
     */
    @POST("https://api.learnhub.example/tx/getkewenlist")
    Observable<BaseBean<GetKeWenListResEntity>> getKeWenList(@Body RequestBody requestBody);

    /**
     * 删除错题
     */
    @POST("https://api.learnhub.example/ct/delct")
    Observable<BaseBean<String>> deleteCt(@Body RequestBody requestBody);


    /**
     * 删除卡片集
     */
    @POST("https://api.learnhub.example/reviewcard/delcardset")
    Observable<BaseBean<String>> deleteCardSet(@Body RequestBody requestBody);

    /**
     * 保存听写复习设置信息
     */
    @POST("https://api.learnhub.example/tx/settxreviewsetinfo")
    Observable<BaseBean<String>> setTxReviewSetInfo(@Body RequestBody requestBody);

    /**
     * 获取导出列表
     */
    @POST("https://api.learnhub.example/ct/getexportlist")
    Observable<BaseBean<GetExportListResEntity>> getExportList(@Body RequestBody requestBody);

    /**
     * 获取报告分析服务信息
     */
    @POST("https://api.learnhub.example/paperanalyse/getserviceinfo")
    Observable<BaseBean<GetPaperAnalysisServiceInfoResEntity>> getPaperAnalysisServiceInfo(@Body RequestBody requestBody);

    /**
     * 获取用户商品列表
     */
    @POST("https://api.learnhub.example/xetoperation/getusergoodslist")
    Observable<BaseBean<GetAdminUserGoodsListResEntity>> getAdminUserGoodsList(@Body RequestBody requestBody);

    /**
     * 获取用户所有文件
     */
    @POST("https://api.learnhub.example/volcrtc/getUserFiles")
    Observable<BaseBean<BrowseCoursewareDataEntity>> getVolcUserFiles(@Body RequestBody requestBody);

    /**
     * 获取视频事件
     */
    @POST("https://api.learnhub.example/coursevideoevent/getvideoevent")
    Observable<BaseBean<GetVideoEventResEntity>> getVideoEvent(@Body RequestBody requestBody);


    /**
     * 获取云视讯ID
     */
    @POST("https://api.learnhub.example/ysx/getcontentmeetingid")
    Observable<BaseBean<GetContentMeetingIdResEntity>> getContentMeetingId(@Body RequestBody requestBody);
    /**
     * 删除作文批改历史
     */
    @POST("https://api.learnhub.example/zwc/delzwchistory")
    Observable<BaseBean<String>> deleteZwcHistory(@Body RequestBody requestBody);

    /**
     * 检查短信码是否正确
     */
    @POST("https://api.learnhub.example/sso/checksmscodeIscorrect")
    Observable<BaseBean<String>> checkSmsCodeCorrect(@Body RequestBody requestBody);

    /**
     * 删除组卷记录
     */
    @POST("https://api.learnhub.example/ctv3/delcomposepaper")
    Observable<BaseBean<String>> deleteCtComposePaper(@Body RequestBody requestBody);

    /**
     * 获取消息详情
     */
    @POST("https://api.learnhub.example/contentchatmsg/getmsginfo")
    Observable<BaseBean<GetContentChatMsgInfoResEntity>> getContentChatMsgInfo(@Body RequestBody requestBody);

    /**
     * 收藏话题
     */
    @POST("https://api.learnhub.example/bbsdata/favtopic")
    Observable<BaseBean<FavBBSTopicResEntity>> favTopic(@Body RequestBody requestBody);

    /**
     * 保存错题
     */
    @POST("https://api.learnhub.example/ct/savect")
    Observable<BaseBean<SaveWrongQuestionResEntity>> saveWrongQuestion(@Body RequestBody requestBody);

    /**
     * 确认登录后台
     */
    @POST("https://api.learnhub.example/user/conformqrlogin")
    Observable<BaseBean<String>> confirmQrLogin(@Body RequestBody requestBody);

    /**
     * 通过资源删除错题
     */
    @POST("https://api.learnhub.example/ct/delctfromSource")
    Observable<BaseBean<String>> deleteCtFromSource(@Body RequestBody requestBody);

    /**
     * 设置学习完成
     */
    @POST("https://api.learnhub.example/stupersonalstudy/setstudyfinish")
    Observable<BaseBean<String>> setStudyFinish(@Body RequestBody requestBody);

    /**
     * 保存自定义单词
     */
    @POST("https://api.learnhub.example/tx/savecustomword")
    Observable<BaseBean<String>> saveCustomWord(@Body RequestBody requestBody);

    /**
     * 获取组卷无笔迹链接
     */
    @POST("https://api.learnhub.example/userpaper/getrealnohandurl")
    Observable<BaseBean<GetPaperRealNoHandUrlResEntity>> getPaperRealNoHandUrl(@Body RequestBody requestBody);

    /**
     * 在个人中心修改密码
     */
    @POST("https://api.learnhub.example/sso/modifypassword")
    Observable<BaseBean<String>> modifyPassword(@Body RequestBody requestBody);

    /**
     * 获取手抄报首页数据
     */
    @POST("https://api.learnhub.example/scb/getindexdata")
    Observable<BaseBean<GetHandCopyHomeDataResEntity>> getHandCopyHomeData(@Body RequestBody requestBody);

    /**
     * 创建听写任务
     */
    @POST("https://api.learnhub.example/tx/createtxtask")
    Observable<BaseBean<CreateDictationTaskResEntity>> createDictationTask(@Body RequestBody requestBody);

    /**
     * 发送手机验证码
     */
    @POST("https://api.learnhub.example/sso/getsmscode")
    Observable<BaseBean<String>> getSmsCode(@Body RequestBody requestBody);

    /**
     * 培优资料标签列表
     */
    @POST("https://api.learnhub.example/vipdoc/getfiltertag")
    Observable<BaseBean<GetVipDocumentFilterResEntity>> getVipDocumentFilter(@Body RequestBody requestBody);

    /**
     * 回复疑问
     */
    @POST("https://api.learnhub.example/voddoubt/savereply")
    Observable<BaseBean<String>> saveVodDoubtReply(@Body RequestBody requestBody);

    /**
     * 获取消息详情
     */
    @POST("https://api.learnhub.example/imsys/getmsginfo")
    Observable<BaseBean<GetImSysMsgInfoResEntity>> getImSysMsgInfo(@Body RequestBody requestBody);

    /**
     * 获取组卷试题列表
     */
    @POST("https://api.learnhub.example/tiku/getcomposepaperquestionlist")
    Observable<BaseBean<GetComposePaperQuestionListResEntity>> getComposePaperQuestionList(@Body RequestBody requestBody);

    /**
     * 获取报告分析微信支付参数
     */
    @POST("https://api.learnhub.example/paperanalyse/getwxpayproof")
    Observable<BaseBean<GetPaperAnalysisWxPayResEntity>> getPaperAnalysisWxPayProof(@Body RequestBody requestBody);


    /**
     * 获取游戏最佳成绩
     */
    @POST("https://api.learnhub.example/game/getbestresult")
    Observable<BaseBean<GetGameBestResultResEntity>> getGameBestResult(@Body RequestBody requestBody);

    /**
     * 获取机器人回复信息
     */
    @POST("https://api.learnhub.example/openai/getrobotreply")
    Observable<BaseBean<GetRobotReplyResEntity>> getRobotReply(@Body RequestBody requestBody);


    /**
     * 获取错题复习试卷列表
     */
    @POST("https://api.learnhub.example/ct/getctreviewpaperlist")
    Observable<BaseBean<GetReviewListResEntity>> getReviewList(@Body RequestBody requestBody);

    /**
     * @description 直播首页数据
     **/

    @POST("https://api.learnhub.example/newlivecourse/getnewdaylives")
    Observable<BaseBean<GetNewDayLivesResEntity>> getNewDayLives(@Body RequestBody requestBody);


    /**
     * 获取YB详情
     */
    @POST("https://api.learnhub.example/xyb/getybdetail")
    Observable<BaseBean<GetYbDetailResEntity>> getYbDetail(@Body RequestBody requestBody);

    /**
     * 获取组卷篮子试题列表
     */
    @POST("https://api.learnhub.example/imtikuqp/getbasketquestionlist")
    Observable<BaseBean<GetImTiKuBasketQuestionListResEntity>> getImTiKuBasketQuestionList(@Body RequestBody requestBody);

    /**
     * 删除用户试卷
     */
    @POST("https://api.learnhub.example/userpaper/deluserpaper")
    Observable<BaseBean<String>> deleteUserPaper(@Body RequestBody requestBody);

    /**
     * 重置密码
     */
    @POST("https://api.learnhub.example/sso/resetpwdwithsmscode")
    Observable<BaseBean<String>> resetPasswordWithSmsCode(@Body RequestBody requestBody);

    /**
     * 获取作业音频列表
     */
    @POST("https://api.learnhub.example/homeworkvoice/getvoicelist")
    Observable<BaseBean<GetHomeWorkVoiceListResEntity>> getHomeworkVoiceList(@Body RequestBody requestBody);

    /**
     * 关注用户
     */
    @POST("https://api.learnhub.example/bbsuser/addfollow")
    Observable<BaseBean<String>> addFollow(@Body RequestBody requestBody);

    /**
     * 设置卡片复习结果
     */
    @POST("https://api.learnhub.example/coursecard/setonecardIsreview")
    Observable<BaseBean<String>> setOneCardReviewed(@Body RequestBody requestBody);

    /**
     * 收藏试题
     */
    @POST("https://api.learnhub.example/tiku/favquestion")
    Observable<BaseBean<String>> favQuestion(@Body RequestBody requestBody);

    /**
     * 获取小学英语单词分类列表
     */
    @POST("https://api.learnhub.example/txv2/getclassifydancitypelist")
    Observable<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>> getPrimarySchoolEnglishWordType(@Body RequestBody requestBody);

    /**
     * 获取机器人对话回复
     */
    @POST("https://api.learnhub.example/enchat/getrobotchatreplyv3")
    Observable<BaseBean<GetEnChatRobotChatReplyResEntity>> getEnChatRobotChatReply(@Body RequestBody requestBody);


    /**
     * 检查videoid可不可以播放
     */
    @POST("https://api.learnhub.example/bbsdata/checkvideoidcanplay")
    Observable<BaseBean<CheckVideoIdCanPlayResEntity>> checkVideoIdCanPlay(@Body RequestBody requestBody);

    /**
     * 获取培优资料列表
     */
    @POST("https://api.learnhub.example/vipdoc/getdoclistv3")
    Observable<BaseBean<GetDocumentListResEntity>> getVipDocumentList(@Body RequestBody requestBody);

    /**
     * 注册用户
     */
    @POST("https://api.learnhub.example/sso/phonenumberregnew")
    Observable<BaseBean<String>> registerPhoneNumber(@Body RequestBody requestBody);


    /**
     * 设置课程章节排序方式
     */
    @POST("https://api.learnhub.example/course/setcoursechaptersorttype")
    Observable<BaseBean<SetCourseChapterSortTypeResEntity>> setCourseChapterSortType(@Body RequestBody requestBody);

    /**
     * 文字转语音
     */
    @POST("https://api.learnhub.example/tx/text2voice")
    Observable<BaseBean<TextToVoiceResEntity>> textToVoice(@Body RequestBody requestBody);


    /**
     * 结束直播提问
     */
    @POST("https://api.learnhub.example/liveqa/endquestion")
    Observable<BaseBean<String>> endLiveQa(@Body RequestBody requestBody);


    /**
     * 获取指定复习试卷错题
     */
    @POST("https://api.learnhub.example/ct/getonectreviewpaperctlist")
    Observable<BaseBean<GetReviewPaperCtListResEntity>> getReviewPaperCtList(@Body RequestBody requestBody);


    /**
     * 保存24点答案
     */
    @POST("https://api.learnhub.example/game/save24answer")
    Observable<BaseBean<Save24AnswerResEntity>> save24Answer(@Body RequestBody requestBody);

    /**
     * 获取学习记录
     */
    @POST("https://api.learnhub.example/studydata/getstudyhistory")
    Observable<BaseBean<GetStudyHistoryResEntity>> getStudyHistory(@Body RequestBody requestBody);


    /**
     * 开启AI智能体
     */
    @POST("https://api.learnhub.example/realtimeai/startvoicechat")
    Observable<BaseBean<StartAIAgentResEntity>> startAiAgent(@Body RequestBody requestBody);


    /**
     *  获取听写自定义数据
     */
    @POST("https://api.learnhub.example/txv2/getcustomdatalist")
    Observable<BaseBean<GetTXCustomDataListResEntity>> getDictationCustomDataList(@Body RequestBody requestBody);


    /**
     * 提交B类记忆测试结果
     */
    @POST("https://api.learnhub.example/bdc/putstepbresult")
    Observable<BaseBean<String>> putStepBResult(@Body RequestBody requestBody);

    /**
     * 设置聊天模式
     */
    @POST("https://api.learnhub.example/course/setchatmod")
    Observable<BaseBean<String>> setChatMode(@Body RequestBody requestBody);


    /**
     * 获取课程内容类型列表
     */
    @POST("https://api.learnhub.example/course/getcoursecontenttypelist")
    Observable<BaseBean<GetCourseContentTypeListResEntity>> getCourseContentTypeList(@Body RequestBody requestBody);


    /**
     * 获取卡片集列表
     */
    @POST("https://api.learnhub.example/reviewcard/getcardsetlist")
    Observable<BaseBean<GetCourseCardSetListResEntity>> getCourseCardSetList(@Body  RequestBody requestBody);


    /**
     * 提交刷题结果
     */
    @POST("https://api.learnhub.example/tikushuati/saveshuatiresult")
    Observable<BaseBean<SaveBrushResultResEntity>> saveBrushResult(@Body  RequestBody requestBody);


    /**
     * 获取每日24点历史
     */
    @POST("https://api.learnhub.example/game/getday24history")
    Observable<BaseBean<GetDay24HistoryResEntity>> getDay24History(@Body  RequestBody requestBody);


    /**
     * 获取组卷篮子试题数量
     */
    @POST("https://api.learnhub.example/imtikuqp/getbasketcount")
    Observable<BaseBean<GetImTiKuBasketCountResEntity>> getImTiKuBasketCount(@Body  RequestBody requestBody);


    /**
     * 上传视频观看秒数
     */
    @POST("https://api.learnhub.example/studydata/uploadvideosecond")
    Observable<BaseBean<String>> uploadVideoSecond(@Body  RequestBody requestBody);


    /**
     * 获取错题保存视图参数
     */
    @POST("https://api.learnhub.example/ct/getsavectselectparams")
    Observable<BaseBean<GetSaveCtSelectParamsResEntity>> getSaveCtSelectParams(@Body  RequestBody requestBody);

    /**
     * 获取消息详情
     */
    @POST("https://api.learnhub.example/notice/getnoticemessagedata")
    Observable<BaseBean<GetNoticeMessageDetailResEntity>> getNoticeMessageDetail(@Body  RequestBody requestBody);


    /**
     * 保存错题复习计划ID
     */
    @POST("https://api.learnhub.example/ct/setcalendarplanid")
    Observable<BaseBean<String>> setCtCalendarPlanId(@Body  RequestBody requestBody);


    /**
     * 获取词库内容列表
     */
    @POST("https://api.learnhub.example/tx/getcustomcontentlist")
    Observable<BaseBean<GetDictationCustomContentListResEntity>> getDictationCustomContentList(@Body  RequestBody requestBody);

    /**
     * 创建组卷
     */
    @POST("https://api.learnhub.example/imtikuqp/composepaper")
    Observable<BaseBean<ComposeImTikuPaperResEntity>> composeImTiKuPaper(@Body  RequestBody requestBody);

    /**
     * 检测用户场景是否已建立
     */
    @POST("https://api.learnhub.example/enchat/testuserscene")
    Observable<BaseBean<TestEnChatUserSceneResEntity>> testEnChatUserScene(@Body  RequestBody requestBody);


    /**
     * 获取 报告分析微信二维码
     */
    @POST("https://api.learnhub.example/paperanalyse/getservicewxqrcode")
    Observable<BaseBean<GetServiceWxQrCodeResEntity>> getPaperAnalysisServiceWxQrCode(@Body  RequestBody requestBody);


    /**
     * 获取复习设置信息
     */
    @POST("https://api.learnhub.example/ct/getreviewsetinfo")
    Observable<BaseBean<GetReviewSetInfoResEntity>> getReviewSetInfo(@Body  RequestBody requestBody);


    /**
     * 获取词组
     */
    @POST("https://api.learnhub.example/tx/getzuci")
    Observable<BaseBean<GetZuCiResEntity>> getZuCi(@Body  RequestBody requestBody);

    /**
     * 获取我的专家信息
     */
    @POST("https://api.learnhub.example/imsys/getmyzjinfo")
    Observable<BaseBean<GetMyZjInfoResEntity>> getMyZjInfo(@Body  RequestBody requestBody);


    /**
     * 保存卡片复习配置
     */
    @POST("https://api.learnhub.example/coursecard/setreviewset")
    Observable<BaseBean<String>> setCourseReviewSet(@Body  RequestBody requestBody);


    /**
     * 获取课件详情
     */
    @POST("https://api.learnhub.example/volcrtc/getCoursewareDetail")
    Observable<BaseBean<VolcCoursewareEntity>> getVolcCoursewareDetail(@Body  RequestBody requestBody);


    /**
     * 获取英语对话首页数据
     */
    @POST("https://api.learnhub.example/enchat/enchatindex")
    Observable<BaseBean<GetEnChatIndexResEntity>> getEnChatIndex(@Body  RequestBody requestBody);

    /**
     * 获取课程互动应用列表
     */
    @POST("https://api.learnhub.example/hdapp/getcoursehdapplist")
    Observable<BaseBean<GetCourseHdAppListResEntity>> getCourseHdAppList(@Body  RequestBody requestBody);

    /**
     * 增加错题标签
     */
    @POST("https://api.learnhub.example/ctv2/addusercttag")
    Observable<BaseBean<AddUserCtTagResEntity>> addUserCtTag(@Body  RequestBody requestBody);


    /**
     * 设置试题组卷意向科目
     */
    @POST("https://api.learnhub.example/tiku/setmypharsesubject")
    Observable<BaseBean<SetTiKuPharseSubjectResEntity>> setTiKuPharseSubject(@Body  RequestBody requestBody);

    /**
     * 获取关注列表
     */
    @POST("https://api.learnhub.example/bbsuser/getfollowlist")
    Observable<BaseBean<GetBBSFollowListResEntity>> getBbsFollowList(@Body  RequestBody requestBody);

    /**
     * 获取索引标签列表
     */
    @POST("https://api.learnhub.example/vipdoc/getindextaglist")
    Observable<BaseBean<GetVipDocIndexTagListResEntity>> getVipDocIndexTagList(@Body  RequestBody requestBody);


    /**
     * 发送视频解锁短信
     */
    @POST("https://api.learnhub.example/bdvideo/sendunLocksms")
    Observable<BaseBean<String>> sendUnlockSms(@Body  RequestBody requestBody);


    /**
     * 语音转文字
     */
    @Multipart
    @POST("https://api.learnhub.example/tx/voice2command")
    Observable<BaseBean<VoiceToTextResEntity>> voiceToCommandByFile(@PartMap Map<String, RequestBody> map, @Query("type") String type);

    /**
     * 赞话题
     */
    @POST("https://api.learnhub.example/bbsdata/liketopic")
    Observable<BaseBean<LikeBBSTopicResEntity>> likeTopic(@Body  RequestBody requestBody);

    /**
     * 获取公共视频播放信息
     */
    @POST("https://api.learnhub.example/publicvideo/getpublicvideoplayurl")
    Observable<BaseBean<GetPublicVideoUrlResEntity>> getPublicVideoPlayUrl(@Body  RequestBody requestBody);


    /**
     * 获取收藏话题列表
     */
    @POST("https://api.learnhub.example/bbsdata/getuserfavtopiclist")
    Observable<BaseBean<GetUserFavTopicListResEntity>> getUserFavTopicList(@Body  RequestBody requestBody);


    /**
     * 获取班级同学列表
     */
    @POST("https://api.learnhub.example/imsys/getmyclassstudents")
    Observable<BaseBean<GetImSysStudentListResEntity>> getImSysClassStudents(@Body  RequestBody requestBody);


    /**
     * 获取商城课程信息
     */
    @POST("https://api.learnhub.example/marketcourse/getinfo")
    Observable<BaseBean<GetMarketCourseInfoResEntity>> getMarketCourseInfo(@Body  RequestBody requestBody);

    /**
     * 保存作业音频
     */
    @POST("https://api.learnhub.example/homeworkvoice/savevoice")
    Observable<BaseBean<String>> saveHomeworkVoice(@Body  RequestBody requestBody);

    /**
     * 保存试卷
     */
    @POST("https://api.learnhub.example/userpaper/savepaper")
    Observable<BaseBean<SavePaperResEntity>> savePaper(@Body  RequestBody requestBody);


    /**
     * 获取试题备注vip支付宝支付参数
     */
    @POST("https://api.learnhub.example/ctvip/getctvipalipayproof")
    Observable<BaseBean<GetNoteVipAliPayResEntity>> getNoteVipAliPayProof(@Body  RequestBody requestBody);


    /**
     * 获取语音评测详情
     */
    @POST("https://api.learnhub.example/enchat/getuservoicescoredetail")
    Observable<BaseBean<GetEnChatVoiceScoreDetailResEntity>> getEnChatVoiceScoreDetail(@Body  RequestBody requestBody);


    /**
     * 获取H5视频播放地址
     */
    @POST("https://api.learnhub.example/coursev2/geth5vodlink")
    Observable<BaseBean<GetCourseH5VodLinkResEntity>> getCourseH5VodLink(@Body  RequestBody requestBody);


    /**
     * 获取刷题结果
     */
    @POST("https://api.learnhub.example/tikushuati/getshuatiresult")
    Observable<BaseBean<GetTiKuBrushResultResEntity>> getTiKuBrushResult(@Body  RequestBody requestBody);


    /**
     * 停止O2O录制
     */
    @POST("https://api.learnhub.example/volcrtc/stopo2orecord")
    Observable<BaseBean<String>> stopO2oRecord(@Body  RequestBody requestBody);


    /**
     * 获取用户资料列表
     */
    @POST("https://api.learnhub.example/swwhiteboard/getUserFiles")
    Observable<BaseBean<BrowseCoursewareDataEntity>> getWhiteBoardUserFiles(@Body  RequestBody requestBody);


    /**
     * 获取诗歌列表
     */
    @POST("https://api.learnhub.example/tx/gettslist")
    Observable<BaseBean<GetTangPoetryListResEntity>> getTangPoetryList(@Body  RequestBody requestBody);

    /**
     * 获取VIP包类型列表
     */
    @POST("https://api.learnhub.example/ctvip/getctvipv2goodslist")
    Observable<BaseBean<GetVIPGoodsListResEntity>> getVipGoodsList(@Body  RequestBody requestBody);

    /**
     * 获取错题详情
     */
    @POST("https://api.learnhub.example/ct/getctdetail")
    Observable<BaseBean<GetWrongQuestionDetailResEntity>> getWrongQuestionDetail(@Body  RequestBody requestBody);


    /**
     * 获取扫描上传图片地址
     */
    @POST("https://api.learnhub.example/ct/getscanpicurl")
    Observable<BaseBean<GetScanPicUrlResEntity>> getScanPicUrl(@Body  RequestBody requestBody);

    /**
     * 生成和加入支持RTC的房间，获取房间信息
     */
    @POST("https://api.learnhub.example/realtimeai/creatertcroom")
    Observable<BaseBean<CreateRtcRoomResEntity>> createRtcRoom(@Body  RequestBody requestBody);


    /**
     * 获取所有单词书列表
     */
    @POST("https://api.learnhub.example/bdc/getallbooklist")
    Observable<BaseBean<GetBdcBookListResEntity>> getBdcBookList(@Body  RequestBody requestBody);

    /**
     * 置顶话题
     */
    @POST("https://api.learnhub.example/bbsdata/settoptopic")
    Observable<BaseBean<String>> setTopTopic(@Body  RequestBody requestBody);

    /**
     * 删除用户场景
     */
    @POST("https://api.learnhub.example/enchat/deluserscene")
    Observable<BaseBean<String>> deleteUserScene(@Body  RequestBody requestBody);

    /**
     * 删除错题标签
     */
    @POST("https://api.learnhub.example/ctv2/delusercttag")
    Observable<BaseBean<DelUserCtTagResEntity>> deleteUserCtTag(@Body  RequestBody requestBody);


    /**
     * 获取作文批改历史
     */
    @POST("https://api.learnhub.example/zwc/getzwchistory")
    Observable<BaseBean<GetCompositionCorrectionHistoryResEntity>> getCompositionCorrectionHistory(@Body  RequestBody requestBody);


    /**
     * 保存错题复习结果
     */
    @POST("https://api.learnhub.example/ct/savectreviewresult")
    Observable<BaseBean<SaveCtReviewResultResEntity>> saveCtReviewResult(@Body  RequestBody requestBody);
    /**
     * 删除自定义单词书单词
     */
    @POST("https://api.learnhub.example/bdcselfbook/delword")
    Observable<BaseBean<String>> deleteSelfBookWord(@Body  RequestBody requestBody);

    /**
     * 获取卡片集详情
     */
    @POST("https://api.learnhub.example/reviewcard/getcardsetdetail")
    Observable<BaseBean<GetCourseCardSetDetailResEntity>> getCourseCardSetDetail(@Body  RequestBody requestBody);

    /**
     * 获取打卡作业详情
     */
    @POST("https://api.learnhub.example/clockhomework/getjobdetail")
    Observable<BaseBean<GetClockJobDetailResEntity>> getClockJobDetail(@Body  RequestBody requestBody);

    /**
     * 获取单词情景详情
     */
    @POST("https://api.learnhub.example/enchat/getwordinfo")
    Observable<BaseBean<GetEnChatWordInfoResEntity>> getEnChatWordInfo(@Body  RequestBody requestBody);

    /**
     * 获取资料对象对应链接
     */
    @POST("https://api.learnhub.example/vipdoc/vipdocobject2link")
    Observable<BaseBean<VipDocObject2LinkResEntity>> vipDocObjectToLink(@Body  RequestBody requestBody);


    /**
     * 获取AI对话列表
     */
    @POST("https://api.learnhub.example/openai/getdialoglist")
    Observable<BaseBean<GetOpenAIDialogueListResEntity>> getOpenAiDialogueList(@Body  RequestBody requestBody);

    /**
     * 获取试题详情html
     */
    @POST("https://api.learnhub.example/tiku/getquestiondetailhtml")
    Observable<BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity>> getTiKuQuestionDetailHtml(@Body  RequestBody requestBody);


    /**
     * 语音提问
     */
    @Multipart
    @POST("https://api.learnhub.example/openaivoice/getanswer")
    Observable<BaseBean<VoiceToTextByWstFileResEntity>> getOpenAiVoiceAnswer(
            @PartMap Map<String, RequestBody> map, @Query("type") String type
    );

    /**
     * 设置错题类型名称
     */
    @POST("https://api.learnhub.example/ctv2/setsubjectname")
    Observable<BaseBean<String>> setCtSubjectName(@Body  RequestBody requestBody);


    /**
     * 创建课后练习初始会话
     */
    @POST("https://api.learnhub.example/enaftercourse/createsession")
    Observable<BaseBean<EnAfterCourseCreateSessionResEntity>> createEnAfterCourseSession(@Body  RequestBody requestBody);

    /**
     * 获取ocr识别结果
     */
    @POST("https://api.learnhub.example/entest/getcheckresult")
    Observable<BaseBean<GetOcrWordCheckResultResEntity>> getOcrWordCheckResult(@Body  RequestBody requestBody);

    /**
     * 获取轮换状态
     */
    @POST("https://api.learnhub.example/nwqsmclass/getRotationState")
    Observable<BaseBean<SmallClassRotationStateEntity>>
    getSmallClassRotationState(@Body  RequestBody requestBody);

    /**
     * 获取自定义词库列表
     */
    @POST("https://api.learnhub.example/tx/getcustomwordlist")
    Observable<BaseBean<GetCustomWordListResEntity>> getCustomWordList(@Body  RequestBody requestBody);

    /**
     * 获取组卷基础版章节筛选
     */
    @POST("https://api.learnhub.example/imtikuqp/getbasechapterfilter")
    Observable<BaseBean<GetImTiKuBaseChapterFilterResEntity>> getImTiKuBaseChapterFilter(@Body  RequestBody requestBody);

    /**
     * 获取社区话题列表
     */
    @POST("https://api.learnhub.example/bbsdata/gettopiclist")
    Observable<BaseBean<GetBBSTopicListResEntity>> getBbsTopicList(@Body  RequestBody requestBody);


    /**
     * 获取房间配置参数
     */
    @POST("https://api.learnhub.example/rtcroom/getroomconfig")
    Observable<BaseBean<GetRoomConfigResEntity>> getRoomConfig(@Body  RequestBody requestBody);


    /**
     * 获取课程详情
     */
    @POST("https://api.learnhub.example/course/getcoursedetail")
    Observable<BaseBean<GetCourseDetailResEntity>> getCourseDetail(@Body  RequestBody requestBody);


    /**
     * 获取听写任务详情
     */
    @POST("https://api.learnhub.example/tx/gettxtaskinfo")
    Observable<BaseBean<GetDictationTaskInfoResEntity>> getDictationTaskInfo(@Body  RequestBody requestBody);

    /**
     * 兑换课程
     */
    @POST("https://api.learnhub.example/orderpay/exchangecourse")
    Observable<BaseBean<ExchangeCourseResEntity>> exchangeCourse(@Body  RequestBody requestBody);

    /**
     * 获取视频疑问列表
     */
    @POST("https://api.learnhub.example/voddoubt/getuserdoubtlist")
    Observable<BaseBean<GetUserVodDoubtListResEntity>> getUserVodDoubtList(@Body  RequestBody requestBody);

    /**
     * 获取学习任务列表
     */
    @POST("https://api.learnhub.example/stupersonalstudy/getstudytaskList")
    Observable<BaseBean<GetStudyTaskListResEntity>> getStudyTaskList(@Body  RequestBody requestBody);


    /**
     * 获取后台用户详情
     */
    @POST("https://api.learnhub.example/xetoperation/getxetuserinfo")
    Observable<BaseBean<GetAdminUserInfoResEntity>> getAdminUserInfo(@Body  RequestBody requestBody);

    /**
     * 获取组卷试题详情html
     */
    @POST("https://api.learnhub.example/imtikuqp/getquestiondetailhtml")
    Observable<BaseBean<GetImTiKuQuestionHtmlResEntity>> getImTiKuQuestionDetailHtml(@Body  RequestBody requestBody);


    /**
     * 使用兑换码激活VIP
     */
    @POST("https://api.learnhub.example/ctvip/openvipwithexchangecode")
    Observable<BaseBean<String>> openVipWithExchangeCode(@Body  RequestBody requestBody);

    /**
     * 获取可用点数
     */
    @POST("https://api.learnhub.example/Aiimgpay/getcanusepoint")
    Observable<BaseBean<GetAiDrawCanUsePointResEntity>> getAiDrawCanUsePoint(@Body  RequestBody requestBody);

    /**
     * 添加作文批改
     */
    @POST("https://api.learnhub.example/zwc/addzwtocorrect")
    Observable<BaseBean<AddCompositionCorrectionResEntity>> addCompositionCorrection(@Body  RequestBody requestBody);

    /**
     * 获取小学英语单词列表
     */
    @POST("https://api.learnhub.example/txv2/getclassifydancilist")
    Observable<BaseBean<GetPrimarySchoolEnglishWordListResEntity>> getPrimarySchoolEnglishWordList(@Body  RequestBody requestBody);


    /**
     * 获取首页在线老师列表
     */
    @POST("https://api.learnhub.example/didiedustu/getindexonlineteacherrolllist")
    Observable<BaseBean<GetIndexOnlineTeacherRollListResEntity>> getIndexOnlineTeacherRollList(@Body  RequestBody requestBody);

    /**
     * 获取ASR识别码
     */
    @POST("https://api.learnhub.example/aienpractice/getasrtoken")
    Observable<BaseBean<GetAsrTokenResEntity>> getAsrToken(@Body  RequestBody requestBody);

    /**
     * 取消用户聊天禁言
     */
    @POST("https://api.learnhub.example/contentchatmsg/removeForbiddenusercontentchat")
    Observable<BaseBean<String>> removeForbiddenUserContentChat(@Body  RequestBody requestBody);

    /**
     * 获取押题试卷详情
     */
    @POST("https://api.learnhub.example/goodpaper/getdetail")
    Observable<BaseBean<GetThePaperDetailResEntity>> getThePaperDetail(@Body  RequestBody requestBody);

    /**
     * 获取滴滴进入教室参数
     */
    @POST("https://api.learnhub.example/baijiaroom/getdidijoinparam")
    Observable<BaseBean<GetDiDiJoinParamResEntity>> getDiDiJoinParam(@Body  RequestBody requestBody);


    /**
     * 添加到今日学习
     */
    @POST("https://api.learnhub.example/bdc/addtodaystudy")
    Observable<BaseBean<String>> addBdcTodayStudy(@Body  RequestBody requestBody);


    /**
     * 获取在线题库指定科目章节课程试题打包列表
     */
    @POST("https://api.learnhub.example/tiku/getknowledgequestionlist")
    Observable<BaseBean<GetTiKuKnowledgeQuestionListResEntity>> getTiKuKnowledgeQuestionList(@Body  RequestBody requestBody);

    /**
     * 获取练习册音频设置信息
     */
    @POST("https://api.learnhub.example/exbook/getaudsetInfo")
    Observable<BaseBean<GetExBookVoiceResEntity>> getExBookVoice(@Body  RequestBody requestBody);

    /**
     * 检查培优资料是否是VIP
     */
    @POST("https://api.learnhub.example/vipdoc/checkisvip")
    Observable<BaseBean<CheckDocIsVipResEntity>> checkDocIsVip(@Body  RequestBody requestBody);

    /**
     * 获取信息列表
     */
    @POST("https://api.learnhub.example/contentchatmsg/getmsglistv2")
    Observable<BaseBean<GetCourseMsgListResEntity>> getCourseMsgList(@Body  RequestBody requestBody);

    /**
     * 获取所有的封面和标题
     */
    @POST("https://api.learnhub.example/ctv2/getallcovers")
    Observable<BaseBean<GetAllCoversResEntity>> getAllCovers(@Body  RequestBody requestBody);
    /**
     * 获取话题上传权限
     */
    @POST("https://api.learnhub.example/bbsdata/getvoduploadparam")
    Observable<BaseBean<GetBBSUploadAuthResEntity>> getBbsUploadAuth(@Body  RequestBody requestBody);


    /**
     * 保存课文筛选操作
     */
    @POST("https://api.learnhub.example/tx/savekewenlastfilter")
    Observable<BaseBean<SaveKeWenLastFilterResEntity>> saveKeWenLastFilter(@Body  RequestBody requestBody);
    /**
     * 删除课程笔记
     */
    @POST("https://api.learnhub.example/coursenote/delcoursenote")
    Observable<BaseBean<String>> deleteCourseNote(@Body  RequestBody requestBody);


    /**
     * 获取后台用户操作记录
     */
    @POST("https://api.learnhub.example/xetoperation/getoplog")
    Observable<BaseBean<GetAdminLogListResEntity>> getAdminOpLog(@Body  RequestBody requestBody);

    /**
     * 创建错题类型
     */
    @POST("https://api.learnhub.example/ct/createsubject")
    Observable<BaseBean<String>> createCtSubject(@Body  RequestBody requestBody);


    /**
     * 检查单词书VIP
     */
    @POST("https://api.learnhub.example/bdc/checkbdcisvip")
    Observable<BaseBean<CheckIsBdcVipResEntity>> checkBdcVip(@Body  RequestBody requestBody);


    /**
     * 获取课程复习列表
     */
    @POST("https://api.learnhub.example/coursev2/getreviewlist")
    Observable<BaseBean<GetCourseReviewListResEntity>> getCourseReviewList(@Body  RequestBody requestBody);


    /**
     * 获取刷题历史
     */
    @POST("https://api.learnhub.example/tikushuati/getshuatihistory")
    Observable<BaseBean<GetTiKuBrushHistoryResEntity>> getTiKuBrushHistory(@Body  RequestBody requestBody);

    /**
     * 微信添加好友成功回调
     */
    @POST("https://api.learnhub.example/course/confirmaddcoursewx")
    Observable<BaseBean<String>> confirmAddCourseWx(@Body  RequestBody requestBody);

    /**
     * 设置openai语言模型
     */
    @POST("https://api.learnhub.example/openai/setusemodel")
    Observable<BaseBean<String>> setOpenAiModel(@Body  RequestBody requestBody);

    /**
     * 获取ocr识别单词列表
     */
    @POST("https://api.learnhub.example/entest/ocrwordlist")
    Observable<BaseBean<GetOcrWordListResEntity>> getOcrWordList(@Body  RequestBody requestBody);


    /**
     * 获取RTC房间信息
     */
    @POST("https://api.learnhub.example/rtcroom/showrtcroom")
    Observable<BaseBean<ShowRtcRoomResEntity>> showRtcRoom(@Body  RequestBody requestBody);

    /**
     * 获取小程序二维码
     */
    @POST("https://api.learnhub.example/bbsdata/getxsqr")
    Observable<BaseBean<GetXsQrResEntity>> getXsQr(@Body  RequestBody requestBody);

    /**
     * 设置推送ID
     */
    @POST("https://api.learnhub.example/user/setjpushtoken")
    Observable<BaseBean<String>> setJpushToken(@Body  RequestBody requestBody);

    /**
     * 获取错题本筛选
     */
    @POST("https://api.learnhub.example/ct/getctlistfilter")
    Observable<BaseBean<GetCtListFilterResEntity>> getCtListFilter(@Body  RequestBody requestBody);


    /**
     * 个人作业列表
     */
    @POST("https://api.learnhub.example/stupersonplan/getplanList")
    Observable<BaseBean<GetPersonalPlanListResEntity>> getPersonalPlanList(@Body  RequestBody requestBody);

    /**
     * 获取H5主机地址
     */
    @POST("https://api.learnhub.example/index/getapph5host")
    Observable<BaseBean<GetAppH5HostResEntity>> getAppH5Host(@Body  RequestBody requestBody);


    /**
     * 获取关于我们信息
     */
    @POST("https://api.learnhub.example/user/aboutus")
    Observable<BaseBean<AboutUsResEntity>> getAboutUs(@Body  RequestBody requestBody);



    /**
     * 获取添加卡片时候卡片集列表
     */
    @POST("https://api.learnhub.example/reviewcard/getsetlistforaddcard")
    Observable<BaseBean<GetReviewCardSetListForAddCardResEntity>> getReviewCardSetListForAddCard(@Body  RequestBody requestBody);


    /**
     * 开启匹配课程
     */
    @POST("https://api.learnhub.example/course/openmatchcourse")
    Observable<BaseBean<OpenMatchCourseResEntity>> openMatchCourse(@Body  RequestBody requestBody);

    /**
     * 保存打卡作业
     */
    @POST("https://api.learnhub.example/clockhomework/saveclockstuhomework")
    Observable<BaseBean<String>> saveClockStuHomework(@Body  RequestBody requestBody);


    /**
     * 保存语音设置信息
     */
    @POST("https://api.learnhub.example/enchat/savevoiceset")
    Observable<BaseBean<String>> saveEnChatVoiceSet(@Body  RequestBody requestBody);

    /**
     * 获取订单列表
     */
    @POST("https://api.learnhub.example/orderpay/getmyorderlist")
    Observable<BaseBean<GetMyOrderListResEntity>> getMyOrderList(@Body  RequestBody requestBody);
    /**
     * 获取课文顶部筛选条件
     */
    @POST("https://api.learnhub.example/txv2/getkewenfilter")
    Observable<BaseBean<GetKeWenFilterResEntity>> getKeWenFilter(@Body  RequestBody requestBody);
    /**
     * 停止录制
     */
    @POST("https://api.learnhub.example/volcrtc/stopFzRecord")
    Observable<BaseBean<String>> stopFzRecord(@Body  RequestBody requestBody);

    /**
     * 获取用户房间列表
     */
    @POST("https://api.learnhub.example/volcrtc/getRoomList")
    Observable<BaseBean<List<RtcRoomEntity>>> getRtcRoomList(@Body  RequestBody requestBody);


    /**
     * 添加试题到篮子
     */
    @POST("https://api.learnhub.example/tiku/addbasket")
    Observable<BaseBean<AddTiKuBasketResEntity>> addTiKuBasket(@Body  RequestBody requestBody);

    /**
     * 获取手抄报专辑列表
     */
    @POST("https://api.learnhub.example/scb/getzhuanjilist")
    Observable<BaseBean<GetHandCopyAlbumListResEntity>> getHandCopyAlbumList(@Body  RequestBody requestBody);

    /**
     * 获取报告分析服务列表
     */
    @POST("https://api.learnhub.example/paperanalyse/getserviceorderList")
    Observable<BaseBean<GetServiceOrderListResEntity>>getServiceOrderList(@Body  RequestBody requestBody);


    /**
     * 获取课程卡片信息
     */
    @POST("https://api.learnhub.example/coursecard/getcoursecardinfo")
    Observable<BaseBean<GetCourseCardInfoResEntity>>getCourseCardInfo(@Body  RequestBody requestBody);

    /**
     *全部搜索
     */
    @POST("https://api.learnhub.example/search/contentsearch")
    Observable<BaseBean<ContentSearchResEntity>>contentSearch(@Body  RequestBody requestBody);


    /**
     * 获取作业任务列表
     */
    @POST("https://api.learnhub.example/clockhomework/gethomeworktasklist")
    Observable<BaseBean<GetHomeworkTaskListResEntity>>getHomeworkTaskList(@Body  RequestBody requestBody);

    /**
     * 获取粉丝列表
     */
    @POST("https://api.learnhub.example/bbsuser/getfanslist")
    Observable<BaseBean<GetBBSFansListResEntity>>getBbsFansList(@Body  RequestBody requestBody);


    /**
     * 获取滴滴首页数据
     */
    @POST("https://api.learnhub.example/didiedustu/indexdata")
    Observable<BaseBean<GetDiDiIndexDataResEntity>>getDiDiIndexData(@Body  RequestBody requestBody);



    /**
     * 获取周24点是否是VIP
     */
    @POST("https://api.learnhub.example/game/checkisvip")
    Observable<BaseBean<CheckGameIsVipResEntity>> checkGameVip(@Body  RequestBody requestBody);

    /**
     * 添加商品使用者
     */
    @POST("https://api.learnhub.example/xetoperation/addgoodsuser")
    Observable<BaseBean<String>> addGoodsUser(@Body  RequestBody requestBody);

    /**
     * 设置地址信息
     */
    @POST("https://api.learnhub.example/user/setuseraddress")
    Observable<BaseBean<SetUserAddressResEntity>>setUserAddress(@Body  RequestBody requestBody);


    /**
     * 取消关注
     */
    @POST("https://api.learnhub.example/bbsuser/unfollow")
    Observable<BaseBean<String>>unfollow(@Body  RequestBody requestBody);


    /**
     * 获取知识点试题筛选条件
     */
    @POST("https://api.learnhub.example/tiku/getknowledgequestionfilter")
    Observable<BaseBean<GetKnowledgeQuestionFilterResEntity>>getKnowledgeQuestionFilter(@Body  RequestBody requestBody);


    /**
     * 获取个人作业详情信息
     */
    @POST("https://api.learnhub.example/stupersonplan/gethomeworkdetail")
    Observable<BaseBean<GetPersonalHomeworkDetailResEntity>>getPersonalHomeworkDetail(@Body  RequestBody requestBody);


    /**
     * 后台赠送VIP
     */
    @POST("https://api.learnhub.example/givevip/dogivevip")
    Observable<BaseBean<String>>doGiveVip(@Body  RequestBody requestBody);


    /**
     * 获取问题类型列表
     */
    @POST("https://api.learnhub.example/liveqa/getqtypelist")
    Observable<BaseBean<GetLiveQaTypeListResEntity>>getLiveQaTypeList(@Body  RequestBody requestBody);

    /**
     * 获取组卷试题列表
     */
    @POST("https://api.learnhub.example/imtikuqp/getqlist")
    Observable<BaseBean<GetImTiKuQuestionListResEntity>>getImTiKuQuestionList(@Body  RequestBody requestBody);


    /**
     * 获取默认批改项
     */
    @POST("https://api.learnhub.example/zwc/getdefaultpgItem")
    Observable<BaseBean<GetZwcDefaultPgItemResEntity>>getDefaultPgItem(@Body  RequestBody requestBody);



    /**
     * 获取客服地址
     */
    @POST("https://api.learnhub.example/user/getkfurl")
    Observable<BaseBean<GetKfUrlResEntity>>getKfUrl(@Body  RequestBody requestBody);

    /**
     * 删除试题
     */
    @POST("https://api.learnhub.example/tiku/delbasketquestion")
    Observable<BaseBean<DelBasketQuestionResEntity>>deleteBasketQuestion(@Body  RequestBody requestBody);

    /**
     * 获取消息列表
     */
    @POST("https://api.learnhub.example/notice/getnoticemessagelistv2")
    Observable<BaseBean<GetNoticeMessageListResEntity>>getNoticeMessageList(@Body  RequestBody requestBody);
    /**
     * 创建对话会话
     */
    @POST("https://api.learnhub.example/enchat/createnewsession")
    Observable<BaseBean<CreateEnChatNewSessionResEntity>>createEnChatSession(@Body  RequestBody requestBody);

    /**
     * 获取云视讯参数
     */
    @POST("https://api.learnhub.example/ysx/getmeetingidinfo")
    Observable<BaseBean<GetMeetingIdInfoResEntity>>getMeetingIdInfo(@Body   RequestBody requestBody);

    /**
     * 获取课程章节目录
     */
    @POST("https://api.learnhub.example/coursev2/getchapterlist")
    Observable<BaseBean<GetCoursePageChapterListResEntity>>getCoursePageChapterList(@Body   RequestBody requestBody);
    /**
     * 删除AI对话
     */
    @POST("https://api.learnhub.example/openai/deldialog")
    Observable<BaseBean<String>>deleteOpenAiDialog(@Body   RequestBody requestBody);

    /**
     * 获取阿里直播状态
     */
    @POST("https://api.learnhub.example/course/getaliLivestatus")
    Observable<BaseBean<GetAliLiveStatusResEntity>>getAliLiveStatus(@Body   RequestBody requestBody);

    /**
     * 确认登录TV端
     */
    @POST("https://api.learnhub.example/tvbase/conformlogin")
    Observable<BaseBean<String>>confirmTvLogin(@Body   RequestBody requestBody);

    /**
     * 获取微信支付参数
     */
    @POST("https://api.learnhub.example/orderpay/getcoursewxpayproof")
    Observable<BaseBean<GetWxReadyChargeResEntity>>getCourseWxPayProof(@Body   RequestBody requestBody);

    /**
     * 设置卡片集名称
     */
    @POST("https://api.learnhub.example/reviewcard/setcardsetname")
    Observable<BaseBean<SetNewCardSetResEntity>>setCardSetName(@Body   RequestBody requestBody);

    /**
     * 获取课堂加入参数
     */
    @POST("https://api.learnhub.example/txsuperroom/getjoinparams")
    Observable<BaseBean<GetTXClassRoomJoinParamsEntity>>getTxClassRoomJoinParams(@Body   RequestBody requestBody);

    /**
     * 获取反馈详情
     */
    @POST("https://api.learnhub.example/appfeedback/getdetail")
    Observable<BaseBean<AppFeedbackEntity>>getAppFeedbackDetail(@Body   RequestBody requestBody);

    /**
     * 获取疑问视频上传参数
     */
    @POST("https://api.learnhub.example/voddoubt/getvoduploadparam")
    Observable<BaseBean<GetUploadAuthResEntity>>getVodDoubtUploadAuth(@Body   RequestBody requestBody);

    /**
     * 获取游戏PK参数
     */
    @POST("https://api.learnhub.example/game/getpkinfo")
    Observable<BaseBean<GetGamesPkInfoEntity>>getGamePkInfo(@Body   RequestBody requestBody);

    /**
     * 提交个人作业
     */
    @POST("https://api.learnhub.example/stupersonplan/submithomework")
    Observable<BaseBean<String>>submitHomework(@Body   RequestBody requestBody);

    /**
     * 获取用户试卷列表
     */
    @POST("https://api.learnhub.example/userpaper/getuserpaperlist")
    Observable<BaseBean<GetUserPaperListResEntity>> getUserPaperList(@Body   RequestBody requestBody);

    /**
     * 获取版本列表
     */
    @POST("https://api.learnhub.example/imtikuqp/geteditionlistforselect")
    Observable<BaseBean<GetImTiKuEditionListResEntity>> getImTiKuEditionList(@Body   RequestBody requestBody);


    /**
     * 获取手抄报详情
     */
    @POST("https://api.learnhub.example/scb/getscbdetail")
    Observable<BaseBean<GetHandCopyDetailResEntity>> getHandCopyDetail(@Body   RequestBody requestBody);

    /**
     * 获取用户文件详情
     */
    @POST("https://api.learnhub.example/volcrtc/getUserFilesDetail")
    Observable<BaseBean<VolcCoursewareEntity>> getVolcUserFilesDetail(@Body  RequestBody requestBody);

    /**
     * 锁定视频
     */
    @POST("https://api.learnhub.example/bdvideo/lockbdvideo")
    Observable<BaseBean<String>> lockBdVideo(@Body  RequestBody requestBody);

    /**
     * 获取用户话题列表
     */
    @POST("https://api.learnhub.example/bbsdata/getusertopiclist")
    Observable<BaseBean<GetUserTopicListResEntity>> getUserTopicList(@Body  RequestBody requestBody);

    /**
     * 删除地址
     */
    @POST("https://api.learnhub.example/user/deluseraddress")
    Observable<BaseBean<String>> deleteUserAddress(@Body RequestBody requestBody);


    /**
     * 获取佳句配置
     */
    @POST("https://api.learnhub.example/wellsentence/getwellsentenceconfig")
    Observable<BaseBean<GetWellSentenceConfigResEntity>> getWellSentenceConfig(@Body RequestBody requestBody);

    /**
     * 导出错题
     */
    @POST("https://api.learnhub.example/ct/exportctbyctreviewpaperid")
    Observable<BaseBean<ExportCtByReviewPaperIdResEntity>> exportCtByReviewPaperId(@Body RequestBody requestBody);

    /**
     * 保存/修改单词书计划
     */
    @POST("https://api.learnhub.example/bdc/setbdcplan")
    Observable<BaseBean<String>> setBdcPlan(@Body RequestBody requestBody);


    /**
     * 获取课件列表
     */
    @POST("https://api.learnhub.example/swwhiteboard/coursewareList")
    Observable<BaseBean<BrowseCoursewareDataEntity>> getCoursewareList(@Body  RequestBody requestBody);

    /**
     * 检查是否可以创建任务
     */
    @POST("https://api.learnhub.example/didiedustu/checkcancreatetask")
    Observable<BaseBean<CheckCanCreateTaskResEntity>> checkCanCreateDidiTask(@Body  RequestBody requestBody);

    /**
     * 注销自身账号
     */
    @POST("https://api.learnhub.example/user/writtenoffself")
    Observable<BaseBean<String>> writeOffSelf(@Body  RequestBody requestBody);

    /**
     * 停止滴滴老师任务
     */
    @POST("https://api.learnhub.example/diditearcher/stoptask")
    Observable<BaseBean<String>> stopDidiTeacherTask(@Body  RequestBody requestBody);

    /**
     * 获取课程章节列表
     */
    @POST("https://api.learnhub.example/course/getcoursechapterlistv3")
    Observable<BaseBean<GetCourseChapterListResEntity>> getCourseChapterList(@Body  RequestBody requestBody);

    /**
     * 删除生词本条目
     */
    @POST("https://api.learnhub.example/tx/delwrongbookitem")
    Observable<BaseBean<String>> deleteWrongBookItem(@Body  RequestBody requestBody);

    /**
     * 获取全部视频疑问列表
     */
    @POST("https://api.learnhub.example/voddoubt/getalldatalist")
    Observable<BaseBean<GetVodDoubtListResEntity>> getAllVodDoubtList(@Body  RequestBody requestBody);

    /**
     * 获取ASRtoken
     */
    @POST("https://api.learnhub.example/enchat/getasrtoken")
    Observable<BaseBean<GetEnChatAsrTokenResEntity>> getEnChatAsrToken(@Body  RequestBody requestBody);

    /**
     * 获取复习列表
     */
    @POST("https://api.learnhub.example/reviewcard/getcardsetreviewlist")
    Observable<BaseBean<GetCourseCardListResEntity>> getCourseCardList(@Body  RequestBody requestBody);

    /**
     * 保存标记听写单词
     */
    @POST("https://api.learnhub.example/tx/markwrongword")
    Observable<BaseBean<String>> markWrongWord(@Body  RequestBody requestBody);

    /**
     * 获取完善信息时的年级与版本
     */
    @POST("https://api.learnhub.example/user/getgradeandeditionforfinish")
    Observable<BaseBean<GetGradeAndEditionForBBSResEntity>> getGradeAndEditionForBbs(
            @Body RequestBody requestBody
    );


    /**
     * 获取首页复习提醒列表
     */
    @POST("https://api.learnhub.example/coursecard/getindexreviewnoticeList")
    Observable<BaseBean<GetIndexReviewNoticeListResEntity>> getIndexReviewNoticeList(
            @Body RequestBody requestBody
    );



    /**
     * 批量删除错题复习试卷
     */
    @POST("https://api.learnhub.example/ct/batchdelctreviewpaper")
    Observable<BaseBean<String>> batchDeleteCtReviewPaper(
            @Body RequestBody requestBody
    );


    /**
     * 获取错题类型列表
     */
    @POST("https://api.learnhub.example/ctv2/getuserctsubjectlist")
    Observable<BaseBean<GetUserCtSubjectListResEntity>> getUserCtSubjectList(
            @Body RequestBody requestBody
    );


    /**
     * 获取生词本列表
     */
    @POST("https://api.learnhub.example/tx/gettxwrongbooklist")
    Observable<BaseBean<GetNewWordBookListResEntity>> getNewWordBookList(
            @Body RequestBody requestBody
    );

    /**
     * 获取手抄报列表
     */
    @POST("https://api.learnhub.example/scb/getscblist")
    Observable<BaseBean<GetHandCopyPaperListResEntity>> getHandCopyPaperList(@Body  RequestBody requestBody);

    /**
     * 获取用户社区个人信息
     */
    @POST("https://api.learnhub.example/bbsuser/getbbsuserinfo")
    Observable<BaseBean<GetBBSUserInfoResEntity>> getBbsUserInfo(@Body  RequestBody requestBody);

    /**
     * 获取组卷试题数量
     */
    @POST("https://api.learnhub.example/tiku/getbasketcount")
    Observable<BaseBean<GetTiKuBasketCountResEntity>> getTiKuBasketCount(@Body RequestBody requestBody);

    /**
     * 二次批改是否通过
     */
    @POST("https://api.learnhub.example/zwc/getagainpgstatus")
    Observable<BaseBean<GetZwcAgainPgResEntity>> getAgainPgStatus(@Body RequestBody requestBody);


    /**
     * 获取创建课堂 swwhiteboard的token
     */
    @POST("https://api.learnhub.example/swwhiteboard/getSwwHiteBoardToken")
    Observable<BaseBean<GetSwWhiteBoardTokenResEntity>> getWhiteBoardToken(@Body RequestBody requestBody);

    /**
     * 获取周24点统计报告
     */
    @POST("https://api.learnhub.example/game/getCal24StatsData")
    Observable<BaseBean<GetCal24StatsDataResEntity>> getCal24StatsData(@Body RequestBody requestBody);

    /**
     * 获取全部链接
     */
    @POST("https://api.learnhub.example/index/getallqlink")
    Observable<BaseBean<GetAllLinkResEntity>> getAllQLink(@Body RequestBody requestBody);


    /**
     * 提交页面数据
     */
    @POST("https://api.learnhub.example/tdzb/uppagedata")
    Observable<BaseBean<String>> uploadPageData(@Body RequestBody requestBody);

    /**
     * 获取课程支付信息
     */
    @POST("https://api.learnhub.example/orderpay/getcoursepayinfo")
    Observable<BaseBean<GetCoursePayInfoResEntity>> getCoursePayInfo(@Body RequestBody requestBody);


    /**
     * 设置疑问忽略
     */
    @POST("https://api.learnhub.example/voddoubt/setignore")
    Observable<BaseBean<String>> setVodDoubtIgnore(@Body RequestBody requestBody);

    /**
     * 发布新话题
     */
    @POST("https://api.learnhub.example/bbsdata/postnewtopic")
    Observable<BaseBean<PostNewTopicResEntity>> postNewTopic(@Body RequestBody requestBody);


    /**
     * 获取题库试题答案html
     */
    @POST("https://api.learnhub.example/tikushuati/getquestionquestionanswerhtml")
    Observable<BaseBean<GetTiKuQuestionAnswerHtmlResEntity>> getTiKuQuestionAnswerHtml(@Body RequestBody requestBody);

    /**
     * 初始化系统信息
     */
    @POST("https://api.learnhub.example/index/initsysinfo")
    Observable<BaseBean<SysInitInfoEntity>> initSysInfo(@Body RequestBody requestBody);

    /**
     * 获取听写首页任务列表
     */
    @POST("https://api.learnhub.example/tx/tasklist")
    Observable<BaseBean<GetDictationHomeTaskListResEntity>> getDictationHomeTaskList(@Body RequestBody requestBody);

    /**
     * 保存用户场景
     */
    @POST("https://api.learnhub.example/enchat/saveuserscene")
    Observable<BaseBean<SaveEnChatUserSceneResEntity>> saveEnChatUserScene(@Body RequestBody requestBody);

    /**
     * 删除组卷篮子中试题
     */
    @POST("https://api.learnhub.example/imtikuqp/delbasketquestion")
    Observable<BaseBean<DelImTiKuBasketQuestionResEntity>> deleteImTiKuBasketQuestion(@Body RequestBody requestBody);


    /**
     * 获取课后练习任务
     */
    @POST("https://api.learnhub.example/Enaftercourse/getonetask")
    Observable<BaseBean<GetEnAfterCourseOneTaskResEntity>> getEnAfterCourseOneTask(@Body RequestBody requestBody);

    /**
     * 获取自定义单词书列表
     */
    @POST("https://api.learnhub.example/bdcselfbook/getselfbooklist")
    Observable<BaseBean<GetSelfBookListResEntity>> getSelfBookList(@Body RequestBody requestBody);

    /**
     * 获取英语单词基础信息
     */
    @POST("https://api.learnhub.example/txv2/getdanciwordbaseinfo")
    Observable<BaseBean<GetEnglishWordBaseInfoResEntity>> getDanciWordBaseInfo(@Body RequestBody requestBody);


    /**
     * 发送用户声音
     */
    @POST("https://api.learnhub.example/liveroomcall/sendvoice")
    Observable<BaseBean<String>> sendLiveRoomVoice(@Body RequestBody requestBody);



    /**
     * 删除翻译历史
     */
    @POST("https://api.learnhub.example/fxdic/delhistory")
    Observable<BaseBean<String>> deleteFxDicHistory(@Body RequestBody requestBody);

    /**
     * 保存自定义单词书信息
     */
    @POST("https://api.learnhub.example/bdcselfbook/savebookinfo")
    Observable<BaseBean<SaveSelfBookInfoResEntity>> saveSelfBookInfo(@Body RequestBody requestBody);

    /**
     * 完成查看错题试题
     */
    @POST("https://api.learnhub.example/ct/finishreviewct")
    Observable<BaseBean<String>> finishReviewCt(@Body RequestBody requestBody);

    /**
     * 用户密码登陆
     */
    @POST("https://api.learnhub.example/sso/pwdlogin")
    Observable<BaseBean<LoginResEntity>> loginWithPassword(@Body RequestBody requestBody);

    /**
     * 获取听写统计信息
     */
    @POST("https://api.learnhub.example/tx/gettjinfo")
    Observable<BaseBean<GetTxStatResEntity>> getDictationStat(@Body RequestBody requestBody);

    /**
     * 获取试卷扫描信息
     */
    @POST("https://api.learnhub.example/userpaper/getpaperpicscaninfo")
    Observable<BaseBean<GetPaperPicScanInfoResEntity>> getPaperPicScanInfo(@Body RequestBody requestBody);

    /**
     * 完成一次课后练习
     */
    @POST("https://api.learnhub.example/enaftercourse/finishtask")
    Observable<BaseBean<FinishEnAfterCourseOneTaskResEntity>> finishEnAfterCourseTask(@Body RequestBody requestBody);

    /**
     * 获取百家云配置参数
     */
    @POST("https://api.learnhub.example/baijiaroom/getBjJoinRoomParam")
    Observable<BaseBean<BJYJoinRoomResEntity>> getBjJoinRoomParam(@Body RequestBody requestBody);


    /**
     * 获取探索课堂是否是VIP
     */
    @POST("https://api.learnhub.example/kscreater/checkisvip")
    Observable<BaseBean<CheckKsCreaterIsVipResEntity>> checkKsCreaterVip(@Body  RequestBody requestBody);

    /**
     * 获取组卷筛选可选择的科目列表
     */
    @POST("https://api.learnhub.example/imtikuqp/getpharsesubjectforselect")
    Observable<BaseBean<GetImTiKuPharseSubjectResEntity>> getImTiKuPharseSubjectForSelect(@Body  RequestBody requestBody);

    /**
     * 获取作文批改结果
     */
    @POST("https://api.learnhub.example/zwc/getzwpgresultv2")
    Observable<BaseBean<GetZwPgResultResEntity>> getZwPgResult(@Body  RequestBody requestBody);

    /**
     * 获取默认标记设置
     */
    @POST("https://api.learnhub.example/course/getdefaultmarktxt")
    Observable<BaseBean<GetDefaultMarkTxtResEntity>> getDefaultMarkTxt(@Body  RequestBody requestBody);

    /**
     * 取消推荐话题
     */
    @POST("https://api.learnhub.example/bbsdata/unrecommendtopic")
    Observable<BaseBean<String>> unrecommendTopic(@Body  RequestBody requestBody);

    /**
     * Soe信息
     */
    @POST("https://api.learnhub.example/clockhomework/getSoeCredential")
    Observable<BaseBean<GetSoeCredentialResEntity>> getSoeCredential(@Body  RequestBody requestBody);

    /**
     * 获取全部课程列表
     */
    @POST("https://api.learnhub.example/course/getallcourselist")
    Observable<BaseBean<GetAllCourseListResEntity>> getAllCourseList(@Body  RequestBody requestBody);

    /**
     * 添加视频疑问
     */
    @POST("https://api.learnhub.example/course/addVideodoubt")
    Observable<BaseBean<String>> addVideoDoubt(@Body  RequestBody requestBody);

    /**
     * @description 轮换请求房间分配
     **/
    @POST("https://api.learnhub.example/nwqsmclass/requestRotation")
    Observable<BaseBean<SmallClassRotationStateEntity>> requestSmallClassRotation(@Body  RequestBody requestBody);

    /**
     * 检查用户是否是试题备注VIP
     */
    @POST("https://api.learnhub.example/ctvip/checkisvip")
    Observable<BaseBean<CheckIsNoteVipResEntity>> checkNoteVip(@Body  RequestBody requestBody);


    /**
     * 获取后台商品列表
     */
    @POST("https://api.learnhub.example/xetoperation/getgoodslist")
    Observable<BaseBean<GetAdminGoodsListResEntity>> getAdminGoodsList(@Body  RequestBody requestBody);

    /**
     * 检查登陆状态是否失效
     */
    @POST("https://api.learnhub.example/index/checkloginstatus")
    Observable<BaseBean<String>> checkLoginStatus(@Body  RequestBody requestBody);

    /**
     * 获取错题本错题列表
     */
    @POST("https://api.learnhub.example/ct/getctlist")
    Observable<BaseBean<GetWrongQuestionListResEntity>> getWrongQuestionList(@Body  RequestBody requestBody);

    /**
     * 获取内部文档详情
     */
    @POST("https://api.learnhub.example/internaldoc/getdetail")
    Observable<BaseBean<GetInternalDocDetailResEntity>> getInternalDocDetail(@Body  RequestBody requestBody);

    /**
     * 禁言用户评论
     */
    @POST("https://api.learnhub.example/contentchatmsg/forbiddenusercontentchat")
    Observable<BaseBean<String>> forbidUserContentChat(@Body  RequestBody requestBody);

    /**
     * 中文翻译成英文
     */
    @POST("https://api.learnhub.example/enchat/tranch2en")
    Observable<BaseBean<EnChatTranCh2EnResEntity>> translateCh2En(@Body  RequestBody requestBody);


    /**
     * 获取课程资料
     */
    @POST("https://api.learnhub.example/coursev2/getcoursematerials")
    Observable<BaseBean<GetCourseMaterialsResEntity>> getCourseMaterials(@Body  RequestBody requestBody);

    /**
     * 检查视频是否会员
     */
    @POST("https://api.learnhub.example/bdvideo/checkisvip")
    Observable<BaseBean<CheckBDVideoIsVipResEntity>> checkBdVideoVip(@Body  RequestBody requestBody);

    /**
     * 获取思维导图历史记录
     */
    @POST("https://api.learnhub.example/openaimindmap/gethistorylist")
    Observable<BaseBean<GetMindMapHistoryListResEntity>> getMindMapHistoryList(@Body  RequestBody requestBody);

    /**
     * 获取错题位置
     */
    @POST("https://api.learnhub.example/ct/getonectposition")
    Observable<BaseBean<GetOneCtPositionResEntity>> getOneCtPosition(@Body  RequestBody requestBody);


    /**
     * 获取周24点话题信息
     */
    @POST("https://api.learnhub.example/game/get24topicline")
    Observable<BaseBean<Get24TopicLineResEntity>> get24TopicLine(@Body  RequestBody requestBody);

    /**
     * @description 交换进课堂时间
     **/
    @POST("https://api.learnhub.example/agora/exchangeentertime")
    Observable<BaseBean<String>> exchangeEnterTime(@Body  RequestBody requestBody);

    /**
     * 向AI发送消息
     */
    @POST("https://api.learnhub.example/realtimeai/sendMessageToAi")
    Observable<BaseBean<String>> sendMessageToAi(@Body  RequestBody requestBody);

    /**
     * 获取支付宝支付参数
     */
    @POST("https://api.learnhub.example/orderpay/getcoursealipayproof")
    Observable<BaseBean<GetAliReadyChargeResEntity>> getCourseAliPayProof(@Body  RequestBody requestBody);

    /**
     * 获取押题试卷列表
     */
    @POST("https://api.learnhub.example/goodpaper/getpaperlist")
    Observable<BaseBean<GetThePaperListResEntity>> getThePaperList(@Body  RequestBody requestBody);

    /**
     * 获取视频疑问列表
     */
    @POST("https://api.learnhub.example/course/getvideodoubtlist")
    Observable<BaseBean<GetVideoDoubtListResEntity>> getVideoDoubtList(@Body  RequestBody requestBody);

    /**
     * 获取云视讯参数
     */
    @POST("https://api.learnhub.example/ysx/getysxinitinfo")
    Observable<BaseBean<GetYsxInitInfoResEntity>> getYsxInitInfo(@Body  RequestBody requestBody);

    /**
     * 获取视频疑问详情
     */
    @POST("https://api.learnhub.example/voddoubt/getvoddoubtdetail")
    Observable<BaseBean<GetVodDoubtDetailResEntity>> getVodDoubtDetail(@Body  RequestBody requestBody);



    /**
     * 获取课程组ID
     */
    @POST("https://api.learnhub.example/course/getcourseclassid")
    Observable<BaseBean<GetCourseClassIdResEntity>> getCourseClassId(@Body  RequestBody requestBody);


    /**
     * 重置单词书学习状态
     */
    @POST("https://api.learnhub.example/bdc/resetbookstudystatus")
    Observable<BaseBean<ResetBookStudyStatusResEntity>> resetBookStudyStatus(@Body  RequestBody requestBody);

    /**
     * 获取场景详情
     */
    @POST("https://api.learnhub.example/enchat/getonesceneinfo")
    Observable<BaseBean<GetEnChatSceneInfoResEntity>> getEnChatSceneInfo(@Body  RequestBody requestBody);

    /**
     * 获取学生列表
     */
    @POST("https://api.learnhub.example/course/getlivestudentlist")
    Observable<BaseBean<GetLiveStudentListResEntity>> getLiveStudentList(@Body  RequestBody requestBody);

    /**
     * 自定义单词书单词匹配
     */
    @POST("https://api.learnhub.example/bdcselfbook/getwordsuggest")
    Observable<BaseBean<GetWordSuggestResEntity>> getWordSuggest(@Body  RequestBody requestBody);
    /**
     * 获取每日刷题数量
     */
    @POST("https://api.learnhub.example/tikushuati/getdayshuaticount")
    Observable<BaseBean<GetTiKuBrushDaysCountResEntity>> getDayBrushCount(@Body  RequestBody requestBody);

    /**
     * 获取组卷篮子中的试题列表
     */
    @POST("https://api.learnhub.example/tiku/getbasketquestionlist")
    Observable<BaseBean<GetBasketQuestionListResEntity>> getTiKuBasketQuestionList(@Body  RequestBody requestBody);

    /**
     * 保存卡片集更改
     */
    @POST("https://api.learnhub.example/coursecard/savecarddata")
    Observable<BaseBean<SaveDalnoLioResEntity>> saveCourseCardData(@Body  RequestBody requestBody);

    /**
     * 获取O2O会议参数
     */
    @POST("https://api.learnhub.example/volcrtc/geto2ojoinroom")
    Observable<BaseBean<GetVolcO2OJoinRoomResEntity>> getVolcO2oJoinRoom(@Body  RequestBody requestBody);

    /**
     * 获取视频详情
     */
    @POST("https://api.learnhub.example/publicvideo/getpublicvideoinfo")
    Observable<BaseBean<GetPublicVideoInfoResEntity>> getPublicVideoInfo(@Body  RequestBody requestBody);

    /**
     * 删除佳句历史
     */
    @POST("https://api.learnhub.example/wellsentence/delhistory")
    Observable<BaseBean<String>> deleteWellSentenceHistory(@Body  RequestBody requestBody);

    /**
     * 获取学习统计信息
     */
    @POST("https://api.learnhub.example/studydata/getstudystat")
    Observable<BaseBean<GetStudyStatResEntity>> getStudyStat(@Body  RequestBody requestBody);

    /**
     * 获取默认收货地址
     */
    @POST("https://api.learnhub.example/user/getuserdefaultaddress")
    Observable<BaseBean<GetUserDefaultAddressResEntity>> getUserDefaultAddress(@Body  RequestBody requestBody);

    /**
     * 获取客服链接
     */
    @POST("https://api.learnhub.example/user/getcoursekfurl")
    Observable<BaseBean<GetCourseKfUrlResEntity>> getCourseKfUrl(@Body  RequestBody requestBody);

    /**
     * 删除单词书
     */
    @POST("https://api.learnhub.example/bdcselfbook/delbook")
    Observable<BaseBean<String>> deleteSelfBook(@Body  RequestBody requestBody);

    /**
     * 根据导出ID导出错题
     */
    @POST("https://api.learnhub.example/ct/exportctbyexportid")
    Observable<BaseBean<ExportCtByExportIdResEntity>> exportCtByExportId(@Body  RequestBody requestBody);

    /**
     * 添加试题到组卷篮子
     */
    @POST("https://api.learnhub.example/imtikuqp/addbasket")
    Observable<BaseBean<AddImTiKuBasketResEntity>> addImTiKuBasket(@Body  RequestBody requestBody);

    /**
     * 短信验证码登录
     */
    @POST("https://api.learnhub.example/sso/smscodelogin")
    Observable<BaseBean<LoginResEntity>> loginWithSmsCode(@Body RequestBody requestBody);

    /**
     * 浏览课件
     */
    @POST("https://api.learnhub.example/volcrtc/browseCourseware")
    Observable<BaseBean<BrowseCoursewareDataEntity>> browseCourseware(@Body  RequestBody requestBody);

    /**
     * 获取作文批改状态
     */
    @POST("https://api.learnhub.example/zwc/getzwpgstatus")
    Observable<BaseBean<GetZwPgStatusResEntity>> getZwPgStatus(@Body  RequestBody requestBody);

    /**
     * 获取听写内容分类列表
     */
    @POST("https://api.learnhub.example/tx/gettxcontenttypes")
    Observable<BaseBean<GetDictationContentTypeResEntity>> getDictationContentTypes(@Body  RequestBody requestBody);

    /**
     * 获取复习科目列表
     */
    @POST("https://api.learnhub.example/ctv2/getreviewsubjectlist")
    Observable<BaseBean<GetCtReviewSubjectListResEntity>> getCtReviewSubjectList(@Body  RequestBody requestBody);

    /**
     * 获取语文词语列表
     */
    @POST("https://api.learnhub.example/txv2/getyuwenwordlist")
    Observable<BaseBean<GetChineseWordListResEntity>> getChineseWordList(@Body  RequestBody requestBody);

    /**
     * 删除试卷以及试题
     */
    @POST("https://api.learnhub.example/ct/delonectreviewpaper")
    Observable<BaseBean<String>> deleteOneCtReviewPaper(@Body  RequestBody requestBody);

    /**
     * 获取报告分析阿里支付参数
     */
    @POST("https://api.learnhub.example/paperanalyse/getalipayproof")
    Observable<BaseBean<GetPaperAnalysisAliPayResEntity>> getPaperAnalysisAliPayProof(@Body  RequestBody requestBody);

    /**
     * 查看汉字详情
     */
    @POST("https://api.learnhub.example/zitie/gethanzidetail")
    Observable<BaseBean<GetHanZiDetailResEntity>> getHanZiDetail(@Body  RequestBody requestBody);

    /**
     * 获取直播列表数据
     */
    @POST("https://api.learnhub.example/ysx/getindexlivingdata")
    Observable<BaseBean<GetIndexLivingDataResEntity>> getIndexLivingData(@Body  RequestBody requestBody);

    /**
     * 获取视频列表
     */
    @POST("https://api.learnhub.example/bdvideo/getlist")
    Observable<BaseBean<GetBDVideoListResEntity>> getBdVideoList(@Body  RequestBody requestBody);

    /**
     * 获取赞榜
     */
    @POST("https://api.learnhub.example/bbsdata/getlikeranklist")
    Observable<BaseBean<GetBBSGetLikeRankMemberListResEntity>> getBbsLikeRankList(@Body  RequestBody requestBody);

    /**
     * 获取用户公共文件列表
     */
    @POST("https://api.learnhub.example/volcrtc/getUserPublicDoc")
    Observable<BaseBean<List<RtcPublicDocEntity>>> getUserPublicDocs(@Body  RequestBody requestBody);


    /**
     * 获取错题本错题列表V2
     */
    @POST("https://api.learnhub.example/ct/getctlistv2")
    Observable<BaseBean<GetWrongQuestionListResEntity>> getWrongQuestionListV2(@Body  RequestBody requestBody);


    /**
     * 获取组卷列表
     */
    @POST("https://api.learnhub.example/imtikuqp/getmycomposepaperlist")
    Observable<BaseBean<GetImComposePaperListResEntity>> getMyImComposePaperList(@Body  RequestBody requestBody);

    /**
     * 获取押题试卷筛选条件
     */
    @POST("https://api.learnhub.example/goodpaper/paperfilter")
    Observable<BaseBean<GetThePaperFilterResEntity>> getThePaperFilter(@Body  RequestBody requestBody);

    /**
     * 清空视频历史
     */
    @POST("https://api.learnhub.example/bdvideo/clearhistory")
    Observable<BaseBean<String>> clearBdVideoHistory(@Body  RequestBody requestBody);

    /**
     * 根据导出试卷编号获取导出pdf
     */
    @POST("https://api.learnhub.example/ct/getpdfbyexportid")
    Observable<BaseBean<GetPdfByExportIdResEntity>> getPdfByExportId(@Body  RequestBody requestBody);

    /**
     * 提交C类记忆测试结果
     */
    @POST("https://api.learnhub.example/bdc/putstepcresult")
    Observable<BaseBean<String>> putStepCResult(@Body  RequestBody requestBody);

    /**
     * 获取课后练习文件夹列表
     */
    @POST("https://api.learnhub.example/enaftercourse/getfolderlist")
    Observable<BaseBean<GetEnAfterCourseFolderListResEntity>> getEnAfterCourseFolderList(@Body  RequestBody requestBody);

    /**
     * 获取YB列表
     */
    @POST("https://api.learnhub.example/xyb/getyblist")
    Observable<BaseBean<GetYbListResEntity>> getYbList(@Body  RequestBody requestBody);

    /**
     * 一对一停止任务
     */
    @POST("https://api.learnhub.example/one2onetearcher/stoptask")
    Observable<BaseBean<String>> stopOneToOneTeacherTask(@Body  RequestBody requestBody);

    /**
     * 删除试题文件夹
     */
    @POST("https://api.learnhub.example/tiku/delfavforder")
    Observable<BaseBean<String>> deleteFavFolder(@Body  RequestBody requestBody);
    /**
     * 获取图片搜题结果
     */
    @POST("https://api.learnhub.example/aijt/pic2topiclist")
    Observable<BaseBean<Pic2TopicListResEntity>> getPic2TopicList(@Body  RequestBody requestBody);

    /**
     * @description 获取对话历史对话结果
     **/
    @POST("https://api.learnhub.example/openai/getdialoguechatlistv2")
    Observable<BaseBean<GetDialogueChatListResEntity>> getDialogueChatList(@Body  RequestBody requestBody);

    /**
     *  错题场景下获取错题科目列表
     */
    @POST("https://api.learnhub.example/ctv2/getmysubjectlist")
    Observable<BaseBean<GetMyNoteSubjectListResEntity>> getMyNoteSubjectList(@Body  RequestBody requestBody);

    /**
     * 解锁视频
     */
    @POST("https://api.learnhub.example/bdvideo/unlockbdvideo")
    Observable<BaseBean<String>> unlockBdVideo(@Body  RequestBody requestBody);
    /**
     * 获取背单词学习任务
     */
    @POST("https://api.learnhub.example/bdc/getstudyjob")
    Observable<BaseBean<GetMelraRexStudyJobEntity>> getMelraRexStudyJob(@Body  RequestBody requestBody);
    /**
     * 获取地区数据
     */

    @POST("https://api.learnhub.example/user/getareadata")
    Observable<BaseBean<GetAreaDataResEntity>> getAreaData(@Body  RequestBody requestBody);
    /**
     * 删除话题
     */

    @POST("https://api.learnhub.example/bbsdata/deltopic")
    Observable<BaseBean<String>> deleteTopic(@Body  RequestBody requestBody);
    /**
     * 获取收货地址列表
     */

    @POST("https://api.learnhub.example/user/getuseralladdress")
    Observable<BaseBean<GetUserAllAddressResEntity>> getUserAllAddress(@Body  RequestBody requestBody);
    /**
     * 口语练习语音转文字
     */

    @POST("https://api.learnhub.example/enchat/voice2text")
    Observable<BaseBean<VoiceToTextOfOralPracticeResEntity>> voiceToTextOralPractice(@Body  RequestBody requestBody);
    /**
     * 导出试卷
     */

    @POST("https://api.learnhub.example/userpaper/exportpaper")
    Observable<BaseBean<ExportPaperResEntity>> exportPaper(@Body  RequestBody requestBody);
    /**
     * 获取商城课程微信支付参数
     */

    @POST("https://api.learnhub.example/marketcourse/getwxpayproof")
    Observable<BaseBean<GetMarketCourseWxPayResEntity>> getMarketCourseWxPay(@Body  RequestBody requestBody);
    /**
     * 获取我的课程
     */

    @POST("https://api.learnhub.example/course/getmycourselist")
    Observable<BaseBean<GetMineCourseListResEntity>> getMyCourseList(@Body  RequestBody requestBody);

    /**
     * 检查周24点打卡记录
     */
    @POST("https://api.learnhub.example/game/checktoday24ischeckin")
    Observable<BaseBean<CheckToday24IsCheckInResEntity>> checkToday24CheckIn(@Body  RequestBody requestBody);

    /**
     * 检查是否是会员
     */
    @POST("https://api.learnhub.example/tx/checkisvip")
    Observable<BaseBean<DictationCheckIsVipResEntity>> checkDictationVip(@Body  RequestBody requestBody);


    /**
     * 存储自定义数据
     */

    @POST("https://api.learnhub.example/txv2/savecustomdata")
    Observable<BaseBean<String>> saveDictationCustomData(@Body  RequestBody requestBody);

    /**
     * 获取刷题知识点树
     */
    @POST("https://api.learnhub.example/tikushuati/getshuaknowledgetree")
    Observable<BaseBean<GetShuaKnowledgeTreeResEntity>> getShuaKnowledgeTree(@Body  RequestBody requestBody);

    /**
     * 获取翻译词典设置
     */
    @POST("https://api.learnhub.example/fxdic/fxdicset")
    Observable<BaseBean<GetFxDicSetResEntity>> getFxDicSet(@Body  RequestBody requestBody);

    /**
     * 删除作业音频
     */
    @POST("https://api.learnhub.example/homeworkvoice/delvoice")
    Observable<BaseBean<String>> deleteHomeworkVoice(@Body  RequestBody requestBody);

    /**
     * 获取首页科目列表
     */
    @POST("https://api.learnhub.example/index/getindexsubjectlist")
    Observable<BaseBean<GetSubjectListResEntity>> getIndexSubjectList(@Body  RequestBody requestBody);

    /**
     * 获取页面扫描信息
     */
    @POST("https://api.learnhub.example/ctbatch/getpagescaninfo")
    Observable<BaseBean<GetPageScanInfoResEntity>> getPageScanInfo(@Body  RequestBody requestBody);

    /**
     * 获取组卷文件
     */
    @POST("https://api.learnhub.example/tiku/getcomposepaperfile")
    Observable<BaseBean<GetComposePaperFileResEntity>>getComposePaperFile(@Body  RequestBody requestBody);

    /**
     * 获取探索课堂类型列表
     */
    @POST("https://api.learnhub.example/kscreater/getkstypelist")
    Observable<BaseBean<GetKsCreaterTypeListResEntity>> getKsTypeList(@Body  RequestBody requestBody);


    /**
     * 获取AI对话文字转语音URL
     */
    @POST("https://api.learnhub.example/enchat/text2voicev2")
    Observable<BaseBean<EnChatTextToVoiceResEntity>> textToVoiceV2(@Body  RequestBody requestBody);

    /**
     * 处理直播提问
     */
    @POST("https://api.learnhub.example/liveqa/doanswer")
    Observable<BaseBean<DoLiveQaAnswerResEntity>> doLiveQaAnswer(@Body RequestBody requestBody);
    /**
     * 获取收藏试题列表
     */
    @POST("https://api.learnhub.example/tiku/getfavquestionlist")
    Observable<BaseBean<GetFavQuestionListResEntity>> getFavQuestionList(@Body  RequestBody requestBody);

    /**
     * 获取滴滴进入房间参数
     */
    @POST("https://api.learnhub.example/volcrtc/getDidiJoinRoom")
    Observable<BaseBean<GetVolcDidiJoinRoomResEntity>> getVolcDidiJoinRoom(@Body  RequestBody requestBody);
    /**
     *  判断聊天用户是否完善信息
     */
    @POST("https://api.learnhub.example/imtikuqp/checkuserIsfinishinfo")
    Observable<BaseBean<CheckImUserIsFinishInfoResEntity>> checkImUserFinishInfo(@Body  RequestBody requestBody);
    /**
     * 获取试题组卷
     */
    @POST("https://api.learnhub.example/ctv3/getcomposepapers")
    Observable<BaseBean<GetCtComposePapersResEntity>> getCtComposePapers(@Body  RequestBody requestBody);

    /**
     * 获取首页数据
     */
    @POST("https://api.learnhub.example/index/getindexdata")
    Observable<BaseBean<GetHomeDataResEntity>> getHomeData(@Body  RequestBody requestBody);
    /**
     * 创建一个试题收藏夹
     */
    @POST("https://api.learnhub.example/tiku/createnewfavforder")
    Observable<BaseBean<String>> createFavFolder(@Body RequestBody requestBody);
    /**
     * 获取视频历史
     */
    @POST("https://api.learnhub.example/bdvideo/gethistory")
    Observable<BaseBean<GetBDVideoHistoryResEntity>> getBdVideoHistory(@Body  RequestBody requestBody);

    //---------------- from app.api.ApiService: the calls StudentApi makes that only that copy declared ----------------//


    /** 获取全部链接列表*/
    @POST( "https://api.learning.example/index/getallqlink" )
    Observable<BaseBean<GetAllLinkResEntity>> getAllLink( @Body RequestBody body );


    /** 开启AI语音对话 */
    @POST( "https://api.learning.example/realtimeai/startvoicechat" )
    Observable<BaseBean<StartAIAgentResEntity>> startAIAgent( @Body RequestBody body );


    /** 生成课后口语对话 */
    @POST( "https://api.learning.example/enaftercourse/createsession" )
    Observable<BaseBean<EnAfterCourseCreateSessionResEntity>> enAfterCourseCreateSession( @Body RequestBody body );


    /** 完成课后口语的一个任务 */
    @POST( "https://api.learning.example/enaftercourse/finishtask" )
    Observable<BaseBean<FinishEnAfterCourseOneTaskResEntity>> finishEnAfterCourseOneTask( @Body RequestBody body );


    /** 判断是否vip */
    @POST( "https://api.learning.example/kscreater/checkisvip" )
    Observable<BaseBean<CheckKsCreaterIsVipResEntity>> checkKsCreaterIsVip( @Body RequestBody body );


    /** 获取类型列表 */
    @POST( "https://api.learning.example/kscreater/getkstypelist" )
    Observable<BaseBean<GetKsCreaterTypeListResEntity>> getKsCreaterTypeList( @Body RequestBody body );


    /** 获取生词本内容类型 */
    @POST( "https://api.learning.example/tx/gettxcontenttypesforwrongbook" )
    Observable<BaseBean<GetNewWordBookTypeResEntity>> getNewWordBookType( @Body RequestBody body );


    //---------------------------------------------------------//

    /***-----====================  作业录音相关  ==================-----***/

    /** 获取作业录音列表*/
    @POST( "https://api.learning.example/homeworkvoice/getvoicelist" )
    Observable<BaseBean<GetHomeWorkVoiceListResEntity>> getHomeWorkVoiceList( @Body RequestBody body );


    //---------------------------------------------------------//

    /***-----====================  首页科目 ==================-----***/

    /** 获取首页科目列表*/
    @POST( "https://api.learning.example/index/getindexsubjectlist" )
    Observable<BaseBean<GetSubjectListResEntity>> getSubjectList( @Body RequestBody body );


    /** 获取学生列表*/
    @POST( "https://api.learning.example/imsys/getmyclassstudents" )
    Observable<BaseBean<GetImSysStudentListResEntity>> getImSysStudentList( @Body RequestBody body );


    /** 获取题目详情*/
    @POST( "https://api.learning.example/tiku/getquestiondetailhtml" )
    Observable<BaseBean<GetTiKuKnowledgeQuestionHtmlResEntity>> getTiKuKnowledgeQuestionHtml( @Body RequestBody body );


    /** 获取购物车列表*/
    @POST( "https://api.learning.example/tiku/getbasketquestionlist" )
    Observable<BaseBean<GetBasketQuestionListResEntity>> getBasketQuestionList( @Body RequestBody body );


    /** 从购物车删除*/
    @POST( "https://api.learning.example/tiku/delbasketquestion" )
    Observable<BaseBean<DelBasketQuestionResEntity>> delBasketQuestion( @Body RequestBody body );


    /** 清空购物车*/
    @POST( "https://api.learning.example/tiku/clearbasket" )
    Observable<BaseBean<ClearBasketResEntity>> clearBasket( @Body RequestBody body );


    /*** 删除购物车数据题目*/
    @POST( "https://api.learning.example/imtikuqp/delbasketquestion" )
    Observable<BaseBean<DelImTiKuBasketQuestionResEntity>> delImTiKuBasketQuestion( @Body RequestBody body );


    /*** 生成试卷*/
    @POST( "https://api.learning.example/imtikuqp/composepaper" )
    Observable<BaseBean<ComposeImTikuPaperResEntity>> composeImTikuPaper( @Body RequestBody body );


    /*** 获取试卷文件*/
    @POST( "https://api.learning.example/imtikuqp/getcomposepaperfile" )
    Observable<BaseBean<GetImTikuComposePaperFileResEntity>> getImTikuComposePaperFile( @Body RequestBody body );


    /***获取疑问列表*/
    @POST( "https://api.learning.example/voddoubt/getalldatalist" )
    Observable<BaseBean<GetVodDoubtListResEntity>> getVodDoubtList( @Body RequestBody body );


    /***切换模式*/
    @POST( "https://api.learning.example/txsuperroom/switchmode" )
    Observable<BaseBean<TXClassRoomSwitchModeResEntity>> txClassRoomSwitchMode( @Body RequestBody body );


    /***获取公开课播放地址*/
    @POST( "https://api.learning.example/publicvideo/getpublicvideoplayurl" )
    Observable<BaseBean<GetPublicVideoUrlResEntity>> getPublicVideoUrl( @Body RequestBody body );


    /**
     * Decodes into GetTxStatResEntity. This is a separate type from getStudyStat's, so the two
     * statistics calls are not interchangeable.
     */
    @POST( "https://api.learning.example/tx/gettjinfo" )
    Observable<BaseBean<GetTxStatResEntity>> getTxStat( @Body RequestBody body );


    //---------------------------------------------------------//

    /***-----======================  听写v2相关接口 ==================-----***/

    @POST( "https://api.learning.example/txv2/getdanciauditionvoiceurl" )
    Observable<BaseBean<GetEnglishWordVoiceUrlResEntity>> getEnglishWordVoiceUrl( @Body RequestBody body );


    /**
     * txv2 custom data. It is separate from the tx custom-content calls, with a different path and
     * result type.
     */
    @POST( "https://api.learning.example/txv2/getcustomdatalist" )
    Observable<BaseBean<GetTXCustomDataListResEntity>> getTxCustomDataList( @Body RequestBody body );


    /**
     * Returns CopyTxTaskResEntity rather than a bare String. Every subscription asks for another
     * copy, so do not retry blindly.
     */
    @POST( "https://api.learning.example/txv2/copytask" )
    Observable<BaseBean<CopyTxTaskResEntity>> copyTxTask( @Body RequestBody body );


    /**
     * Word details from txv2. getEnChatWordInfo reads word data from enchat into a different
     * entity type.
     */
    @POST( "https://api.learning.example/txv2/getdanciwordbaseinfo" )
    Observable<BaseBean<GetEnglishWordBaseInfoResEntity>> getEnglishWordBaseInfo( @Body RequestBody body );


    /*** 获取操作日志*/
    @POST( "https://api.learning.example/xetoperation/getoplog" )
    Observable<BaseBean<GetAdminLogListResEntity>> getAdminLogList( @Body RequestBody body );


    //---------------------------------------------------------//

    /***-----====================  24点游戏相关 ==================-----***/

    /** 检查今日24点是否已打卡*/
    @POST( "https://api.learning.example/game/checktoday24ischeckin" )
    Observable<BaseBean<CheckToday24IsCheckInResEntity>> checkToday24IsCheckIn( @Body RequestBody body );


    /**
     * The game group's check. Its result type is separate from the tx, tiku and bdc checks.
     */
    @POST( "https://api.learning.example/game/checkisvip" )
    Observable<BaseBean<CheckGameIsVipResEntity>> checkGameIsVip( @Body RequestBody body );


    /**
     * The path is getctreviewcheckresult, not a plain getctreviewresult.
     */
    @POST( "https://api.learning.example/ct/getctreviewcheckresult" )
    Observable<BaseBean<GetCtReviewResultResEntity>> getCtReviewResult( @Body RequestBody body );


    /**
     * Sits on the ctvip group, alongside activateCode and getCtVipv2GoodsList. Its result is
     * CheckIsNoteVipResEntity, not a shared type.
     */
    @POST( "https://api.learning.example/ctvip/checkisvip" )
    Observable<BaseBean<CheckIsNoteVipResEntity>> checkIsNoteVip( @Body RequestBody body );


    /**
     * QR code data on paperanalyse.
     */
    @POST( "https://api.learning.example/paperanalyse/getservicewxqrcode" )
    Observable<BaseBean<GetServiceWxQrCodeResEntity>> getServiceWxQrCode( @Body RequestBody body );


    /**
     * Compose paper list on tiku. The imtikuqp group has getImComposePaperList.
     */
    @POST( "https://api.learning.example/tiku/getmycomposepaperlist" )
    Observable<BaseBean<GetComposePaperListResEntity>> getComposePaperList( @Body RequestBody body );


    /**
     * The tiku group's own check, decoded into CheckTiKuIsVipResEntity. The other groups' checks
     * return different types and cannot stand in for it.
     */
    @POST( "https://api.learning.example/tiku/checkisvip" )
    Observable<BaseBean<CheckTiKuIsVipResEntity>> checkTiKuIsVip( @Body RequestBody body );


    /**
     * imtikuqp counterpart of getComposePaperList. It returns a different entity type, so results
     * are not typed for the tiku calls.
     */
    @POST( "https://api.learning.example/imtikuqp/getmycomposepaperlist" )
    Observable<BaseBean<GetImComposePaperListResEntity>> getImComposePaperList( @Body RequestBody body );


    /**
     * imtikuqp counterpart of getComposePaperQuestionList.
     */
    @POST( "https://api.learning.example/imtikuqp/getcomposepaperquestionlist" )
    Observable<BaseBean<GetImTikuComposePaperQuestionListResEntity>> getImTikuComposePaperQuestionList( @Body RequestBody body );


    /**
     * The path's mixed case goes out as written. Lowercasing it changes which path the request
     * hits.
     */
    @POST( "https://api.learning.example/imtikuqp/checkuserIsfinishinfo" )
    Observable<BaseBean<CheckImUserIsFinishInfoResEntity>> checkImUserIsFinishInfo( @Body RequestBody body );


    /**
     * Day counts, decoded into GetTiKuBrushDaysCountResEntity.
     */
    @POST( "https://api.learning.example/tikushuati/getdayshuaticount" )
    Observable<BaseBean<GetTiKuBrushDaysCountResEntity>> getTiKuBrushDaysCount( @Body RequestBody body );


    /**
     * Paired with cancelFavBBSTopic. Each has its own result entity.
     */
    @POST( "https://api.learning.example/bbsdata/favtopic" )
    Observable<BaseBean<FavBBSTopicResEntity>> favBBSTopic( @Body RequestBody body );


    /**
     * Undoes favBBSTopic.
     */
    @POST( "https://api.learning.example/bbsdata/unfavtopic" )
    Observable<BaseBean<CancelFavBBSTopicResEntity>> cancelFavBBSTopic( @Body RequestBody body );


    /**
     * Paired with cancelLikeBBSTopic. Resubscribing resends the like.
     */
    @POST( "https://api.learning.example/bbsdata/liketopic" )
    Observable<BaseBean<LikeBBSTopicResEntity>> likeBBSTopic( @Body RequestBody body );


    /**
     * Undoes likeBBSTopic.
     */
    @POST( "https://api.learning.example/bbsdata/unliketopic" )
    Observable<BaseBean<CancelLikeBBSTopicResEntity>> cancelLikeBBSTopic( @Body RequestBody body );


    /**
     * Tab list for the index.
     */
    @POST( "https://api.learning.example/bbsdata/getindextablist" )
    Observable<BaseBean<GetBBSIndexTabListResEntity>> getBBSIndexTabList( @Body RequestBody body );


    /**
     * Upload auth on bbsdata. getClockHomeworkUploadAuth and getUploadParam_wl hit
     * getvoduploadparam on other groups with other entity types.
     */
    @POST( "https://api.learning.example/bbsdata/getvoduploadparam" )
    Observable<BaseBean<GetBBSUploadAuthResEntity>> getBBSUploadAuth( @Body RequestBody body );


    /**
     * Single topic info.
     */
    @POST( "https://api.learning.example/bbsdata/gettopicinfo" )
    Observable<BaseBean<GetBBSTopicInfoResEntity>> getBBSTopicInfo( @Body RequestBody body );


    /**
     * Topic list, separate from getUserTopicList.
     */
    @POST( "https://api.learning.example/bbsdata/gettopiclist" )
    Observable<BaseBean<GetBBSTopicListResEntity>> getBBSTopicList( @Body RequestBody body );


    /**
     * User info from bbsuser, separate from getUserInfo on user.
     */
    @POST( "https://api.learning.example/bbsuser/getbbsuserinfo" )
    Observable<BaseBean<GetBBSUserInfoResEntity>> getBBSUserInfo( @Body RequestBody body );


    /**
     * Fans list on bbsuser.
     */
    @POST( "https://api.learning.example/bbsuser/getfanslist" )
    Observable<BaseBean<GetBBSFansListResEntity>> getBBSFansList( @Body RequestBody body );


    /**
     * Follow list on bbsuser.
     */
    @POST( "https://api.learning.example/bbsuser/getfollowlist" )
    Observable<BaseBean<GetBBSFollowListResEntity>> getBBSFollowList( @Body RequestBody body );


    /**
     * Second typed view of the getgradeandeditionforfinish response, used through
     * GetGradeAndEditionForBBSResEntity.
     */
    @POST( "https://api.learning.example/user/getgradeandeditionforfinish" )
    Observable<BaseBean<GetGradeAndEditionForBBSResEntity>> getGradeAndEditionForBBS( @Body RequestBody body );


    /**
     * Creates a session on each subscription.
     */
    @POST( "https://api.learning.example/enchat/createnewsession" )
    Observable<BaseBean<CreateEnChatNewSessionResEntity>> createEnChatNewSession( @Body RequestBody body );


    /**
     * Translation result, decoded into EnChatTranCh2EnResEntity.
     */
    @POST( "https://api.learning.example/enchat/tranch2en" )
    Observable<BaseBean<EnChatTranCh2EnResEntity>> enChatTranCh2En( @Body RequestBody body );


    /**
     * Posts to the v2 path. textToVoice uses tx with another entity type.
     */
    @POST( "https://api.learning.example/enchat/text2voicev2" )
    Observable<BaseBean<EnChatTextToVoiceResEntity>> enChatTextToVoice( @Body RequestBody body );


    /**
     * Day counts for setBdcPlan.
     */
    @POST( "https://api.learning.example/bdc/getplandaycountlist" )
    Observable<BaseBean<GetPlanDayCountListResEntity>> getPlanDayCountList( @Body RequestBody body );


    /**
     * The user's courses, separate from getAllCourseList.
     */
    @POST( "https://api.learning.example/course/getmycourselist" )
    Observable<BaseBean<GetMineCourseListResEntity>> getMineCourseList( @Body RequestBody body );


    /**
     * Opens a question on each subscription.
     */
    @POST( "https://api.learning.example/liveqa/newqa" )
    Observable<BaseBean<NewLiveQaResEntity>> newLiveQa( @Body RequestBody body );


    //---------------------------------------------------------//

    /***-----====================  其他接口 ==================-----***/

    @POST( "https://api.learning.example/aijt/pic2topiclist" )
    Observable<BaseBean<Pic2TopicListResEntity>> pic2TopicList( @Body RequestBody body );


    /**
     * Decodes into GetVipOpenRecordResEntity.
     */
    @POST( "https://api.learning.example/user/getvipopenlist" )
    Observable<BaseBean<GetVipOpenRecordResEntity>> getVipOpenRecord( @Body RequestBody body );

    //---------------- calls StudentApi makes that neither ApiService declared ----------------//

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/user/aboutus")
    Observable<BaseBean<AboutUsResEntity>> aboutUs(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/reviewcard/addcardfromfav")
    Observable<BaseBean<String>> addCardFromFav(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/sso/bindphonenumber")
    Observable<BaseBean<String>> bindPhoneNumber(@Body RequestBody requestBody);

    /**
     * Same endpoint as getBjyJoinRoomParam.
     */
    @POST("https://api.learnhub.example/baijiaroom/joinroomparam")
    Observable<BaseBean<BJYJoinRoomResEntity>> bjyJoinRoom(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/game/calculate24")
    Observable<BaseBean<String>> calculate24(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/activity/cancelattend")
    Observable<BaseBean<String>> cancelAttendActivity(@Body RequestBody requestBody);

    /**
     * Same endpoint as modifyPassword.
     */
    @POST("https://api.learnhub.example/sso/modifypassword")
    Observable<BaseBean<String>> changePassword(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/index/checkappversion")
    Observable<BaseBean<String>> checkAppVersion(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/bdvideo/checkisvip")
    Observable<BaseBean<CheckBDVideoIsVipResEntity>> checkBDVideoIsVip(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/didiedustu/checkcancreatetask")
    Observable<BaseBean<CheckCanCreateTaskResEntity>> checkCanCreateTask(@Body RequestBody requestBody);

    /**
     * Same endpoint as checkBdcVip.
     */
    @POST("https://api.learnhub.example/bdc/checkbdcisvip")
    Observable<BaseBean<CheckIsBdcVipResEntity>> checkIsBdcVip(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/user/checkvipstatus")
    Observable<BaseBean<String>> checkVipStatus(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/sso/checkwxbind")
    Observable<BaseBean<String>> checkWxBind(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/openaimindmap/createmap")
    Observable<BaseBean<String>> createMindMap(@Body RequestBody requestBody);

    /**
     * Same endpoint as createOpenAiDialogue.
     */
    @POST("https://api.learnhub.example/openai/createnewdialogue")
    Observable<BaseBean<CreateOpenAINewDialogueResEntity>> createOpenAINewDialogue(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/bdcselfbook/createbook")
    Observable<BaseBean<String>> createSelfBook(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteTopic.
     */
    @POST("https://api.learnhub.example/bbsdata/deltopic")
    Observable<BaseBean<String>> delBbsTopic(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteSelfBookWord.
     */
    @POST("https://api.learnhub.example/bdcselfbook/delword")
    Observable<BaseBean<String>> delBookWord(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteClockStuHomework.
     */
    @POST("https://api.learnhub.example/clockhomework/studel")
    Observable<BaseBean<String>> delClockHomework(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteCourseCard.
     */
    @POST("https://api.learnhub.example/coursecard/delcard")
    Observable<BaseBean<String>> delCourseCard(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteCardSet.
     */
    @POST("https://api.learnhub.example/reviewcard/delcardset")
    Observable<BaseBean<String>> delCourseCardSet(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/coursenote/delcoursenote")
    Observable<BaseBean<String>> delCourseNote(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/ct/delct")
    Observable<BaseBean<String>> delCt(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteOneCtReviewPaper.
     */
    @POST("https://api.learnhub.example/ct/delonectreviewpaper")
    Observable<BaseBean<String>> delCtReviewPaper(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteCtSubject.
     */
    @POST("https://api.learnhub.example/ct/delsubject")
    Observable<BaseBean<String>> delCtSubject(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteDictationCustomContent.
     */
    @POST("https://api.learnhub.example/tx/delcustomcontent")
    Observable<BaseBean<String>> delDictationCustomContent(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteDictationTask.
     */
    @POST("https://api.learnhub.example/tx/deltxtask")
    Observable<BaseBean<String>> delDictationTask(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteEnChatDialog.
     */
    @POST("https://api.learnhub.example/enchat/delendialog")
    Observable<BaseBean<String>> delEnChatDialogue(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/enchat/delsession")
    Observable<BaseBean<String>> delEnChatSession(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/ct/delexportpage")
    Observable<BaseBean<String>> delExportPage(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteFavFolder.
     */
    @POST("https://api.learnhub.example/tiku/delfavforder")
    Observable<BaseBean<String>> delFavFolder(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/fxdic/delhistory")
    Observable<BaseBean<String>> delFxDicHistory(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteHomeworkVoice.
     */
    @POST("https://api.learnhub.example/homeworkvoice/delvoice")
    Observable<BaseBean<String>> delHomeworkVoice(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/imsys/delbroadcastmsg")
    Observable<BaseBean<String>> delImBroadcastMsg(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/imtikuqp/delcomposepaper")
    Observable<BaseBean<String>> delImComposePaper(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/openaimindmap/delmap")
    Observable<BaseBean<String>> delMindMap(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteOpenAiDialog.
     */
    @POST("https://api.learnhub.example/openai/deldialog")
    Observable<BaseBean<String>> delOpenAIDialogue(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/bdcselfbook/delbook")
    Observable<BaseBean<String>> delSelfBook(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteSelfBookWord.
     */
    @POST("https://api.learnhub.example/bdcselfbook/delword")
    Observable<BaseBean<String>> delSelfBookWord(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/studydata/delstudylog")
    Observable<BaseBean<String>> delStudyLog(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/bbsdata/delreply")
    Observable<BaseBean<String>> delTopicReply(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/user/deluseraddress")
    Observable<BaseBean<String>> delUserAddress(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/reviewcard/delusercard")
    Observable<BaseBean<String>> delUserCard(@Body RequestBody requestBody);

    /**
     * Same endpoint as deleteCtSubject.
     */
    @POST("https://api.learnhub.example/ct/delsubject")
    Observable<BaseBean<String>> delUserCtSubject(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/ctv2/delusercttag")
    Observable<BaseBean<DelUserCtTagResEntity>> delUserCtTag(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/userpaper/deluserpaper")
    Observable<BaseBean<String>> delUserPaper(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/course/delvideomark")
    Observable<BaseBean<String>> delVideoMark(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/wellsentence/delhistory")
    Observable<BaseBean<String>> delWellSentenceHistory(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/zwc/delzwchistory")
    Observable<BaseBean<String>> delZwcHistory(@Body RequestBody requestBody);

    /**
     * Same endpoint as checkDictationVip.
     */
    @POST("https://api.learnhub.example/tx/checkisvip")
    Observable<BaseBean<DictationCheckIsVipResEntity>> dictationCheckIsVip(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/user/edituserinfo")
    Observable<BaseBean<String>> editUserInfo(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/clockhomework/finishhomework")
    Observable<BaseBean<String>> finishHomework(@Body RequestBody requestBody);

    /**
     * Same endpoint as addFollow.
     */
    @POST("https://api.learnhub.example/bbsuser/addfollow")
    Observable<BaseBean<String>> followUser(@Body RequestBody requestBody);

    /**
     * Same endpoint as forbidUserContentChat.
     */
    @POST("https://api.learnhub.example/contentchatmsg/forbiddenusercontentchat")
    Observable<BaseBean<String>> forbidUserCourseChat(@Body RequestBody requestBody);

    /**
     * Same endpoint as getAiDrawAliPayProof.
     */
    @POST("https://api.learnhub.example/aiimgpay/getalipayproof")
    Observable<BaseBean<GetAiDrawAliPayResEntity>> getAiDrawAliPay(@Body RequestBody requestBody);

    /**
     * Same endpoint as getAiDrawWxPayProof.
     */
    @POST("https://api.learnhub.example/aiimgpay/getwxpayproof")
    Observable<BaseBean<GetAiDrawWxPayResEntity>> getAiDrawWxPay(@Body RequestBody requestBody);

    /**
     * Same endpoint as getCourseAliPayProof.
     */
    @POST("https://api.learnhub.example/orderpay/getcoursealipayproof")
    Observable<BaseBean<GetAliReadyChargeResEntity>> getAliReadyCharge(@Body RequestBody requestBody);

    /**
     * Same endpoint as getAppFeedbackDetail.
     */
    @POST("https://api.learnhub.example/appfeedback/getdetail")
    Observable<BaseBean<AppFeedbackEntity>> getAppFeedback(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/appfeedback/getmylist")
    Observable<BaseBean<List<AppFeedbackEntity>>> getAppFeedbackList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getBbsLikeRankList.
     */
    @POST("https://api.learnhub.example/bbsdata/getlikeranklist")
    Observable<BaseBean<GetBBSGetLikeRankMemberListResEntity>> getBBSGetLikeRankMemberList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getBbsLikeRankTypeList.
     */
    @POST("https://api.learnhub.example/bbsdata/getlikeranktypelist")
    Observable<BaseBean<GetBBSGetLikeTypeListResEntity>> getBBSGetLikeTypeList(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/bdvideo/gethistory")
    Observable<BaseBean<GetBDVideoHistoryResEntity>> getBDVideoHistory(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/bdvideo/getlist")
    Observable<BaseBean<GetBDVideoListResEntity>> getBDVideoList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getBdcBookWordList.
     */
    @POST("https://api.learnhub.example/bdc/getbookdancilist")
    Observable<BaseBean<GetBdcBookWordResEntity>> getBdcBookWord(@Body RequestBody requestBody);

    /**
     * Same endpoint as getBjJoinRoomParam.
     */
    @POST("https://api.learnhub.example/baijiaroom/getBjJoinRoomParam")
    Observable<BaseBean<BJYJoinRoomResEntity>> getBjyJoinRoom(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/ct/getctlist")
    Observable<BaseBean<GetWrongQuestionListResEntity>> getCtList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getVipGoodsList.
     */
    @POST("https://api.learnhub.example/ctvip/getctvipv2goodslist")
    Observable<BaseBean<GetVIPGoodsListResEntity>> getCtVipGoodsList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getVipDocumentList.
     */
    @POST("https://api.learnhub.example/vipdoc/getdoclistv3")
    Observable<BaseBean<GetDocumentListResEntity>> getDocumentList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getContentChatForbiddenUserList.
     */
    @POST("https://api.learnhub.example/contentchatmsg/getcontentchatforbiddenuserList")
    Observable<BaseBean<List<CourseForbidUserEntity>>> getForbidUserList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getGamePkInfo.
     */
    @POST("https://api.learnhub.example/game/getpkinfo")
    Observable<BaseBean<GetGamesPkInfoEntity>> getGamesPkInfo(@Body RequestBody requestBody);

    /**
     * Same endpoint as getImTiKuPharseSubjectForSelect.
     */
    @POST("https://api.learnhub.example/imtikuqp/getpharsesubjectforselect")
    Observable<BaseBean<GetImTiKuPharseSubjectResEntity>> getImTiKuPharseSubject(@Body RequestBody requestBody);

    /**
     * Same endpoint as getImTiKuQuestionDetailHtml.
     */
    @POST("https://api.learnhub.example/imtikuqp/getquestiondetailhtml")
    Observable<BaseBean<GetImTiKuQuestionHtmlResEntity>> getImTiKuQuestionHtml(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/baijiaroom/joinroomparam")
    Observable<BaseBean<GetJoinRoomParamResEntity>> getJoinRoomParam(@Body RequestBody requestBody);

    /**
     * Same endpoint as getTxReviewSetInfo.
     */
    @POST("https://api.learnhub.example/tx/gettxreviewsetinfo")
    Observable<BaseBean<GetNewWordBookSetInfoResEntity>> getNewWordBookSetInfo(@Body RequestBody requestBody);

    /**
     * Same endpoint as getNoteVipAliPayProof.
     */
    @POST("https://api.learnhub.example/ctvip/getctvipalipayproof")
    Observable<BaseBean<GetNoteVipAliPayResEntity>> getNoteVipAliPay(@Body RequestBody requestBody);

    /**
     * Same endpoint as getNoteVipWxPayProof.
     */
    @POST("https://api.learnhub.example/ctvip/getctvipwxpayproof")
    Observable<BaseBean<GetNoteVipWxPayResEntity>> getNoteVipWxPay(@Body RequestBody requestBody);

    /**
     * Same endpoint as getOpenAiDialogueList.
     */
    @POST("https://api.learnhub.example/openai/getdialoglist")
    Observable<BaseBean<GetOpenAIDialogueListResEntity>> getOpenAIDialogueList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getPaperAnalysisAliPayProof.
     */
    @POST("https://api.learnhub.example/paperanalyse/getalipayproof")
    Observable<BaseBean<GetPaperAnalysisAliPayResEntity>> getPaperAnalysisAliPay(@Body RequestBody requestBody);

    /**
     * Same endpoint as getPaperAnalysisWxPayProof.
     */
    @POST("https://api.learnhub.example/paperanalyse/getwxpayproof")
    Observable<BaseBean<GetPaperAnalysisWxPayResEntity>> getPaperAnalysisWxPay(@Body RequestBody requestBody);

    /**
     * Same endpoint as getVolcCoursewareDetail.
     */
    @POST("https://api.learnhub.example/volcrtc/getCoursewareDetail")
    Observable<BaseBean<VolcCoursewareEntity>> getPublicCourseware(@Body RequestBody requestBody);

    /**
     * Same endpoint as browseCourseware.
     */
    @POST("https://api.learnhub.example/volcrtc/browseCourseware")
    Observable<BaseBean<BrowseCoursewareDataEntity>> getPublicCoursewareData(@Body RequestBody requestBody);

    /**
     * Same endpoint as getCoursewareDetail.
     */
    @POST("https://api.learnhub.example/swwhiteboard/coursewaredetail")
    Observable<ResponseBody> getPublicCoursewareStream(@Body RequestBody requestBody);

    /**
     * Same endpoint as getCoursewareList.
     */
    @POST("https://api.learnhub.example/swwhiteboard/coursewareList")
    Observable<BaseBean<BrowseCoursewareDataEntity>> getPublicSwCoursewareData(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/nwqsmclass/getRotationState")
    Observable<BaseBean<SmallClassRotationStateEntity>> getRotationState(@Body RequestBody requestBody);

    /**
     * Same endpoint as getWhiteBoardToken.
     */
    @POST("https://api.learnhub.example/swwhiteboard/getSwwHiteBoardToken")
    Observable<BaseBean<GetSwWhiteBoardTokenResEntity>> getSwWhiteBoardToken(@Body RequestBody requestBody);

    /**
     * Same endpoint as getTxClassRoomJoinParams.
     */
    @POST("https://api.learnhub.example/txsuperroom/getjoinparams")
    Observable<BaseBean<GetTXClassRoomJoinParamsEntity>> getTXClassRoomJoinParams(@Body RequestBody requestBody);

    /**
     * Same endpoint as getTiKuPharseSubjectForSelect.
     */
    @POST("https://api.learnhub.example/tiku/getpharsesubjectforselect")
    Observable<BaseBean<GetTiKuPharseSubjectResEntity>> getTiKuPharseSubject(@Body RequestBody requestBody);

    /**
     * Same endpoint as getDictationContentTypes.
     */
    @POST("https://api.learnhub.example/tx/gettxcontenttypes")
    Observable<BaseBean<GetDictationContentTypeResEntity>> getTxContentType(@Body RequestBody requestBody);

    /**
     * Same endpoint as getDictationCustomContentList.
     */
    @POST("https://api.learnhub.example/tx/getcustomcontentlist")
    Observable<BaseBean<GetDictationCustomContentListResEntity>> getTxCustomContentList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getVodDoubtUploadAuth.
     */
    @POST("https://api.learnhub.example/voddoubt/getvoduploadparam")
    Observable<BaseBean<GetUploadAuthResEntity>> getUploadAuth(@Body RequestBody requestBody);

    /**
     * Same endpoint as getVolcUserFilesDetail.
     */
    @POST("https://api.learnhub.example/volcrtc/getUserFilesDetail")
    Observable<BaseBean<VolcCoursewareEntity>> getUserCourseware(@Body RequestBody requestBody);

    /**
     * Same endpoint as getVolcUserFiles.
     */
    @POST("https://api.learnhub.example/volcrtc/getUserFiles")
    Observable<BaseBean<BrowseCoursewareDataEntity>> getUserCoursewareData(@Body RequestBody requestBody);

    /**
     * Same endpoint as getWhiteBoardUserFilesDetail.
     */
    @POST("https://api.learnhub.example/swwhiteboard/getUserFilesDetail")
    Observable<ResponseBody> getUserCoursewareStream(@Body RequestBody requestBody);

    /**
     * Same endpoint as getUserPublicDocs.
     */
    @POST("https://api.learnhub.example/volcrtc/getUserPublicDoc")
    Observable<BaseBean<List<RtcPublicDocEntity>>> getUserPublicDocList(@Body RequestBody requestBody);

    /**
     * Same endpoint as getWhiteBoardUserFiles.
     */
    @POST("https://api.learnhub.example/swwhiteboard/getUserFiles")
    Observable<BaseBean<BrowseCoursewareDataEntity>> getUserSwCoursewareData(@Body RequestBody requestBody);

    /**
     * Same endpoint as getVodDoubtListTypes.
     */
    @POST("https://api.learnhub.example/voddoubt/getvoddoubtlisttypes")
    Observable<BaseBean<GetVodDoubtListTypeResEntity>> getVodDoubtListType(@Body RequestBody requestBody);

    /**
     * Same endpoint as getVolcO2oJoinRoom.
     */
    @POST("https://api.learnhub.example/volcrtc/geto2ojoinroom")
    Observable<BaseBean<GetVolcO2OJoinRoomResEntity>> getVolcO2OJoinRoom(@Body RequestBody requestBody);

    /**
     * Same endpoint as getCourseWxPayProof.
     */
    @POST("https://api.learnhub.example/orderpay/getcoursewxpayproof")
    Observable<BaseBean<GetWxReadyChargeResEntity>> getWxReadyCharge(@Body RequestBody requestBody);

    /**
     * Same endpoint as getAgainPgStatus.
     */
    @POST("https://api.learnhub.example/zwc/getagainpgstatus")
    Observable<BaseBean<GetZwcAgainPgResEntity>> getZwcAgainPg(@Body RequestBody requestBody);

    /**
     * Same endpoint as getDefaultPgItem.
     */
    @POST("https://api.learnhub.example/zwc/getdefaultpgItem")
    Observable<BaseBean<GetZwcDefaultPgItemResEntity>> getZwcDefaultPgItem(@Body RequestBody requestBody);

    /**
     * Same endpoint as sendImSysMsg.
     */
    @POST("https://api.learnhub.example/imsys/sendmsg")
    Observable<BaseBean<ImSysSendMsgResEntity>> imSysSendMsg(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/nwqsmclass/keepRotation")
    Observable<BaseBean<SmallClassRotationStateEntity>> keepSmallClassRotation(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/course/lockxsmatchcourse")
    Observable<BaseBean<String>> lockXsMatchCourse(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/ctvip/opennotevip")
    Observable<BaseBean<String>> openNoteVip(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/paperanalyse/apply")
    Observable<BaseBean<String>> paperAnalysisApply(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/paperanalyse/cancel")
    Observable<BaseBean<String>> paperAnalysisCancel(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/bbsdata/postnewreply")
    Observable<BaseBean<String>> postNewTopicReply(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/sso/pwdlogin")
    Observable<BaseBean<LoginResEntity>> pwdLogin(@Body RequestBody requestBody);

    /**
     * Same endpoint as saveCourseCardData.
     */
    @POST("https://api.learnhub.example/coursecard/savecarddata")
    Observable<BaseBean<SaveDalnoLioResEntity>> saveDalnoLio(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/enchat/saveuserwordset")
    Observable<BaseBean<String>> saveEnChatUserWordSet(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/tx/savekewenuserprocess")
    Observable<BaseBean<String>> saveKeWenUserProcess(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/studydata/savepreviewvideostudylog")
    Observable<BaseBean<String>> savePreviewVideoStudyLog(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/studydata/savestudylog")
    Observable<BaseBean<String>> saveStudyLog(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/bdc/searchword")
    Observable<BaseBean<String>> searchWord(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/bdc/setewtxstatus")
    Observable<BaseBean<String>> setBdcEWTxStatus(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/bdc/settxstatus")
    Observable<BaseBean<String>> setBdcTxStatus(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/ct/setcalendarplanfinish")
    Observable<BaseBean<String>> setCtCalendarPlanFinish(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/imtikuqp/setcomposepaperflag")
    Observable<BaseBean<String>> setImTiKuComposePaperFlag(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/imtikuqp/setresultpic")
    Observable<BaseBean<String>> setImTiKuResultPic(@Body RequestBody requestBody);

    /**
     * Same endpoint as setCardSetName.
     */
    @POST("https://api.learnhub.example/reviewcard/setcardsetname")
    Observable<BaseBean<SetNewCardSetResEntity>> setNewCardSet(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/notice/setnoticemessageread")
    Observable<BaseBean<String>> setNoticeMessageRead(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/bbsdata/sharetopic")
    Observable<BaseBean<String>> shareTopic(@Body RequestBody requestBody);

    /**
     * Same endpoint as loginWithSmsCode.
     */
    @POST("https://api.learnhub.example/sso/smscodelogin")
    Observable<BaseBean<LoginResEntity>> smsLogin(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/volcrtc/startRecord")
    Observable<BaseBean<String>> startRecord(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/tiku/submitanswer")
    Observable<BaseBean<String>> submitAnswer(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/bbsdata/submitreport")
    Observable<BaseBean<String>> submitTopicReport(@Body RequestBody requestBody);

    /**
     * Same endpoint as submitVolcUploadFile.
     */
    @POST("https://api.learnhub.example/volcrtc/submitUploadFile")
    Observable<BaseBean<SubmitUploadFileResEntity>> submitUploadFile(@Body RequestBody requestBody);

    /**
     * Same endpoint as initSysInfo.
     */
    @POST("https://api.learnhub.example/index/initsysinfo")
    Observable<BaseBean<SysInitInfoEntity>> sysInitInfo(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/bdcselfbook/transferbook")
    Observable<BaseBean<String>> transferBook(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/contentchatmsg/unlockmsgban")
    Observable<BaseBean<String>> unlockCourseMsgBan(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/nwqsmclass/unlockUser")
    Observable<BaseBean<String>> unlockSmallClassUser(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/vipdoc/vipdocobject2link")
    Observable<BaseBean<VipDocObject2LinkResEntity>> vipDocObject2Link(@Body RequestBody requestBody);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @POST("https://api.learnhub.example/clockhomework/vochomeworksheet")
    Observable<BaseBean<String>> vocHomeworkSheet(@Body RequestBody requestBody);

    /**
     * URL as listed in the URL tables (api.ApiEndpoints / app.api.ApiUrls).
     */
    @POST("https://api.learnhub.example/enchat/voice2text")
    Observable<BaseBean<VoiceToTextResEntity>> voiceToText(@Body RequestBody requestBody);

    /**
     * Same endpoint and multipart form as voiceToCommandByFile.
     */
    @Multipart
    @POST("https://api.learnhub.example/tx/voice2command")
    Observable<BaseBean<VoiceToTextResEntity>> voiceToTextByFile(@PartMap Map<String, RequestBody> map, @Query("type") String type);

    /**
     * Neither URL table lists this call; the path is formed from its name.
     */
    @Multipart
    @POST("https://api.learnhub.example/tx/voice2commandbywstfile")
    Observable<BaseBean<VoiceToTextByWstFileResEntity>> voiceToTextByWstFile(@PartMap Map<String, RequestBody> map, @Query("type") String type);

    /**
     * Same endpoint as voiceToTextOralPractice.
     */
    @POST("https://api.learnhub.example/enchat/voice2text")
    Observable<BaseBean<VoiceToTextOfOralPracticeResEntity>> voiceToTextOfOralPractice(@Body RequestBody requestBody);

    /**
     * Same endpoint as bindWxPhoneNumber.
     */
    @POST("https://api.learnhub.example/sso/wxbindphonenumber")
    Observable<BaseBean<LoginResEntity>> wxPhoneLogin(@Body RequestBody requestBody);
}
