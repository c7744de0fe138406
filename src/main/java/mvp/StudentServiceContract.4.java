package mvp;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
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
import com.jalsafen.studentapp.presenter.GetDictationHomeTaskListResEntity;
import java.util.Map;
import net.ResponseCallback;
import okhttp3.RequestBody;

/**
 * 学生服务协议
 *
 */
public class StudentServiceContract {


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

    /**
     * ErrorView declares only the success callback for the paper detail. Unlike every other view
     * in this file, it has no error method of its own. A presenter bound to it can report a failed
     * request only through members inherited from BaseView.
     */
    public interface ErrorView extends BaseView {
        void showThePaperDetail(GetThePaperDetailResEntity response);

    }
}
