package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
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
import com.jalsafen.studentapp.entity.GetMyCardListResEntity;
import com.jalsafen.studentapp.entity.GetOcrWordCheckResultResEntity;
import com.jalsafen.studentapp.entity.GetOcrWordListResEntity;
import com.jalsafen.studentapp.entity.GetSoeCredentialResEntity;
import com.jalsafen.studentapp.entity.GetTXClassRoomJoinParamsEntity;
import com.jalsafen.studentapp.entity.NewLiveQaResEntity;
import com.jalsafen.studentapp.entity.StartAIAgentResEntity;
import com.jalsafen.studentapp.entity.TXClassRoomSwitchModeResEntity;
import com.jalsafen.studentapp.entity.VipDocObject2LinkResEntity;
import com.jalsafen.studentapp.entity.VodHelperText2ActionResEntity;
import java.util.Map;
import subscriber.ResponseSubscriber;

// Groups the view, API and presenter interfaces for loading and saving course, voice, live,
// room and order data.
public class ApiContracts {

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

    public interface GetEnAfterCourseOneTaskPresenter2 extends BasePresenter<EnAfterCourseOneTaskView> {
        /**
         * Bound to EnAfterCourseOneTaskView, not to a view named after the Get operation, while
         * the load method keeps the Get prefix. Renaming either side has to keep the BasePresenter
         * type argument and the view interface in step, or the presenter no longer compiles
         * against its view.
         */
        void loadGetEnAfterCourseOneTask(Context context, Map<String, String> params, boolean isShowDialog);
    }

}
