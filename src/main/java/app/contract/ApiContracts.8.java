package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AddTiKuBasketResEntity;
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
import java.util.Map;

import subscriber.ResponseSubscriber;

/**
 * Groups the presenter, model and view contracts for each server call. Interfaces nested in a
 * class are implicitly static, so each can be implemented without an ApiContracts instance. Most
 * features follow one pattern: a Presenter2 bound to its View through BasePresenter's type
 * argument, a Model that issues the request, and a View with one success and one failure callback.
 * Only the View type argument is checked by the compiler. The matching names are what tie the
 * other parts of a feature together.
 */
public class ApiContracts {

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
        void onAddUserCtTagFailed(String msg);
    }

}
