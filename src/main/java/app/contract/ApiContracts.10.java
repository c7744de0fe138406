package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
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
import com.jalsafen.studentapp.presenter.GetDictationHomeTaskListResEntity;
import java.util.Map;

import subscriber.ResponseSubscriber;
import okhttp3.RequestBody;

// Presenter, model and view contracts for the API requests: each group loads, requests and
// reports the result of one endpoint.
public class ApiContracts {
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

    public interface GetThePaperListPresenter2 extends BasePresenter<GetThePaperListView> {
        void loadGetThePaperList(Context context, Map<String, String> paramMap, boolean showLoading);
    }
}
