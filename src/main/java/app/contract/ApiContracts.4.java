package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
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
import java.util.Map;
import subscriber.ResponseSubscriber;

/**
 * MVP契约 集中管理
 */
public class ApiContracts {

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



}
