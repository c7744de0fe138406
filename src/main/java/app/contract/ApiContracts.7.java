package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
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
import java.util.Map;
import subscriber.ResponseSubscriber;

/**
 * Each feature here is a triple of interfaces. The Presenter is bound to exactly one View through
 * its BasePresenter type parameter. The Model issues the request. The View gets either a typed
 * success callback or a String error callback. Changing a presenter's type parameter changes which
 * views it can attach to, so the View it names must stay in step.
 */
public class ApiContracts {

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
        void showCourseCardSetError(String str);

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

        void showVideoCardListError(String str);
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
        void showReviewManageCourseVideoContentListError(String str);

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
        void showReviewManageCourseListError(String str);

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
        void showIndexReviewNoticeListError(String str);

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
        void showSFinishDalnoLioError(String str);

        void showSFinishDalnoLioMessage(String str);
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
        void showSetDalnoLioError(String str);

        void showSetDalnoLioMessage(String str);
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

        void showDalnoLioSetError(String str);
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
        void showDelCourseCardError(String str);

        void showDelCourseCardMessage(String str);
    }


    //获取培优卡片列表接口
    public interface CourseCardListPresenter extends BasePresenter<CourseCardListView> {
        void loadGetCourseCardList(Context ctx, Map<String, String> maps, boolean isShowLoading);
    }

    public interface CourseCardListModel extends BaseModel {
        void fetchCourseCardList(ResponseSubscriber<BaseBean<GetCourseCardListResEntity>> subscriber, Map<String, String> maps);
    }

    public interface CourseCardListView extends BaseView {
        void showCourseCardListError(String str);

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
        void showCourseCardInfoError(String str);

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

        void showCheckHaveCourseCardLinkError(String str);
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

        void showSaveDalnoLioError(String str);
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
        void showDelCourseNoteError(String str);

        void showDelCourseNoteMessage(String str);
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

        void showCourseNoteListError(String str);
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
        void showSaveCourseNoteError(String str);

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
        void showBDVideoListError(String str);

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
        void showVideoEventError(String str);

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
        void showTiKuErrorSubmitError(String str);

        void showTiKuErrorSubmitMessage(String str);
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
        void showScanCodeActionError(String str);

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

        void showCtReviewSubjectListError(String str);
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
        void showKnowledgeQuestionFilterError(String str);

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
        void showComposePaperFileError(String str);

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
        void showTiKuBrushHistoryError(String str);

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
        void onSetTiKuPharseSubjectFailed(String str);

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

        void showTiKuPharseSubjectError(String str);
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
        void showTiKuBrushDaysCountError(String str);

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

        void showTiKuBrushResultError(String str);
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

        void showTiKuQuestionAnswerHtmlError(String str);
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
        void showSaveBrushResultError(String str);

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

        void showBrushQuestionListError(String str);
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

        void showShuaKnowledgeTreeError(String str);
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

        void showComposePaperQuestionListError(String str);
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

        void showComposePaperListError(String str);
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
        void showComposePaperError(String str);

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
        void showClearBasketError(String str);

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
        void showBasketQuestionListError(String str);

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
        void showDelBasketQuestionError(String str);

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

        void showTiKuBasketCountError(String str);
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

}
