package app.mvp;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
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
import com.jalsafen.studentapp.entity.GetCourseCardSetDetailResEntity;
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
import net.ResponseCallback;
import java.util.Map;

// MVP contracts: the view, presenter and model interfaces for each request.
public class ApiContracts {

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

}
