package mvp;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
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
import net.ResponseCallback;
import java.util.Map;

// Nested view, presenter and request interfaces for student-side API calls.
public class StudentServiceContract {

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
}
