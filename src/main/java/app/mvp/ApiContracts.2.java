package app.mvp;

import android.content.Context;

import net.ResponseCallback;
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

/**
 * Each endpoint here is described by up to three nested interfaces that share one name prefix. The
 * Presenter has a load method, the Model has a request method, and the View has a Success and a
 * Failed callback. The shared prefix is how the matching pieces are found, so renaming an endpoint
 * means renaming all three together.
 */
public class ApiContracts {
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

   public  interface GetEnChatSetVoiceStreamPresenter extends  BasePresenter<GetEnChatSetVoiceStreamView>{
       /**
        * This presenter is typed with GetEnChatSetVoiceStreamView and follows the same load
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
}
