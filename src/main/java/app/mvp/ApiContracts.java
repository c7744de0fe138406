package app.mvp;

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
import com.jalsafen.studentapp.entity.GetEnAfterCourseOneTaskResEntity;
import com.jalsafen.studentapp.entity.GetEnAfterSessionResultResEntity;
import com.jalsafen.studentapp.entity.GetHomeWorkVoiceListResEntity;
import com.jalsafen.studentapp.entity.GetHomeworkTaskListResEntity;
import com.jalsafen.studentapp.entity.GetJoinRoomParamResEntity;
import com.jalsafen.studentapp.entity.GetLiveQaTypeListResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseAliPayResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseInfoResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseWxPayResEntity;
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

import net.ResponseCallback;

/**
 * 接口契约：各请求的 Model、Presenter、View 接口。
 */
public class ApiContracts {

    /**
     * 获取口语评测凭证
     */
    public interface SoeCredentialModel extends BaseModel {
        /**
         * Each model method takes the callback first and the request map second. The presenter
         * load methods take the Context first. Keep this order when adding endpoints so
         * implementations stay uniform.
         */
        void requestGetSoeCredential(ResponseCallback<BaseBean<GetSoeCredentialResEntity>> callback, Map<String, String> requestParams);


    }

    public interface SoeCredentialView extends BaseView {
        /**
         * Success receives the unwrapped GetSoeCredentialResEntity, not the BaseBean around it.
         */
        void onGetSoeCredentialSuccess(GetSoeCredentialResEntity resEntity);

        /**
         * Failure carries only a message string. No error code or exception reaches the view
         * through this contract.
         */
        void onGetSoeCredentialFailed(String msg);



    }

    /**
     * Because the presenter is typed on SoeCredentialView, attaching any other view type fails to
     * compile.
     */
    public interface SoeCredentialPresenter extends BasePresenter<SoeCredentialView> {
        /**
         * Each call passes its own isHttps flag, so one presenter instance can be invoked with
         * either value.
         */
        void loadGetSoeCredential(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求删除录音
     */
    public interface DelHomeWorkVoiceModel extends BaseModel {
        /**
         * This endpoint returns its data as a plain String inside BaseBean, with no entity type.
         */
        void requestDelHomeWorkVoice(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface DelHomeWorkVoiceView extends BaseView {
        /**
         * This takes the same String as the model's BaseBean<String> data. Changing the response
         * type means changing the model and view signatures together.
         */
        void onDelHomeWorkVoiceSuccess(String resEntity);

        void onDelHomeWorkVoiceFailed(String msg);



    }

    public interface DelHomeWorkVoicePresenter2 extends BasePresenter<DelHomeWorkVoiceView> {
        void loadDelHomeWorkVoice(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 编辑录音备注名
     */
    public interface EditHomeWorkVoiceNameModel extends BaseModel {
        /**
         * Renaming returns a String payload with no entity.
         */
        void requestEditHomeWorkVoiceName(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface EditHomeWorkVoiceNameView extends BaseView {
        void onEditHomeWorkVoiceNameSuccess(String resEntity);

        void onEditHomeWorkVoiceNameFailed(String msg);



    }

    public interface EditHomeWorkVoiceNamePresenter2 extends BasePresenter<EditHomeWorkVoiceNameView> {
        void loadEditHomeWorkVoiceName(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 保存录音
     */
    public interface SaveHomeWorkVoiceModel extends BaseModel {
        /**
         * Saving returns a String payload with no entity.
         */
        void requestSaveHomeWorkVoice(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface SaveHomeWorkVoiceView extends BaseView {
        void onSaveHomeWorkVoiceSuccess(String resEntity);

        void onSaveHomeWorkVoiceFailed(String msg);



    }

    public interface SaveHomeWorkVoicePresenter2 extends BasePresenter<SaveHomeWorkVoiceView> {
        void loadSaveHomeWorkVoice(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求录音列表
     */

    public interface GetHomeWorkVoiceListModel extends BaseModel {
        /**
         * The voice list comes back in GetHomeWorkVoiceListResEntity.
         */
        void requestGetHomeWorkVoiceList(ResponseCallback<BaseBean<GetHomeWorkVoiceListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetHomeWorkVoiceListView extends BaseView {
        void onGetHomeWorkVoiceListSuccess(GetHomeWorkVoiceListResEntity getHomeWorkVoiceListResEntity);

        void onGetHomeWorkVoiceListFailed(String msg);



    }

    public interface GetHomeWorkVoiceListPresenter2 extends BasePresenter<GetHomeWorkVoiceListView> {
        void loadGetHomeWorkVoiceList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课程互动课件列表
     */
    public interface GetCourseHdAppListModel extends BaseModel {
        void requestGetCourseHdAppList(ResponseCallback<BaseBean<GetCourseHdAppListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetCourseHdAppListView extends BaseView {
        void onGetCourseHdAppListSuccess(GetCourseHdAppListResEntity getCourseHdAppListResEntity);

        void onGetCourseHdAppListFailed(String msg);



    }

    public interface GetCourseHdAppListPresenter extends BasePresenter<GetCourseHdAppListView> {
        void loadGetCourseHdAppList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 腾讯云课堂切换模式
     */
    public interface TXClassRoomSwitchModeModel extends BaseModel {
        void requestTXClassRoomSwitchMode(ResponseCallback<BaseBean<TXClassRoomSwitchModeResEntity>> callback, Map<String, String> requestParams);


    }

    public interface TXClassRoomSwitchModeView extends BaseView {
        /**
         * This receives the switch-mode result entity after a successful call.
         */
        void onTXClassRoomSwitchModeSuccess(TXClassRoomSwitchModeResEntity tXClassRoomSwitchModeResEntity);

        void onTXClassRoomSwitchModeFailed(String msg);



    }


    public interface TXClassRoomSwitchModePresenter extends BasePresenter<TXClassRoomSwitchModeView> {
        void loadTXClassRoomSwitchMode(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取腾讯云课堂加入房间参数
     */
    public interface GetTXClassRoomJoinParamsModel extends BaseModel {
        /**
         * The entity type here is GetTXClassRoomJoinParamsEntity, without the ResEntity suffix the
         * other response types use.
         */
        void requestGetTXClassRoomJoinParams(ResponseCallback<BaseBean<GetTXClassRoomJoinParamsEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetTXClassRoomJoinParamsView extends BaseView {
        /**
         * This takes the join-params entity delivered by GetTXClassRoomJoinParamsModel.
         */
        void onGetTXClassRoomJoinParamsSuccess(GetTXClassRoomJoinParamsEntity tXClassRoomJoinParamsEntity);

        void onGetTXClassRoomJoinParamsFailed(String msg);



    }

    public interface GetTXClassRoomJoinParamsPresenter2 extends BasePresenter<GetTXClassRoomJoinParamsView> {
        void loadGetTXClassRoomJoinParams(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 向AI发送消息
     */
    public interface SendMessageToAiModel extends BaseModel {
        /**
         * The AI message endpoint returns a String payload, so any structured reply has to be read
         * from that string.
         */
        void requestSendMessageToAi(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface SendMessageToAiView extends BaseView {
        /**
         * The String here is the data field of the BaseBean<String> response.
         */
        void onSendMessageToAiSuccess(String resEntity);

        void onSendMessageToAiFailed(String msg);



    }

    public interface SendMessageToAiPresenter extends BasePresenter<SendMessageToAiView> {
        void loadSendMessageToAi(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取语音识别(ASR) token
     */
    public interface GetAsrTokenModel extends BaseModel {
        /**
         * The ASR token comes back in GetAsrTokenResEntity. Failure yields only a message string.
         */
        void requestGetAsrToken(ResponseCallback<BaseBean<GetAsrTokenResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetAsrTokenView extends BaseView {
        void onGetAsrTokenSuccess(GetAsrTokenResEntity resEntity);

        void onGetAsrTokenFailed(String msg);



    }

    public interface GetAsrTokenPresenter extends BasePresenter<GetAsrTokenView> {
        void loadGetAsrToken(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取百家云加入房间参数
     */

    public interface GetBjJoinRoomParamModel extends BaseModel {
        /**
         * This model delivers BJYJoinRoomResEntity, the same entity used by BJYJoinRoomModel. A
         * field change to that entity affects both flows.
         */
        void requestGetBjJoinRoomParam(ResponseCallback<BaseBean<BJYJoinRoomResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetBjJoinRoomParamView extends BaseView {
        /**
         * The argument is the same entity type that onBJYJoinRoomSuccess receives.
         */
        void onGetBjJoinRoomParamSuccess(BJYJoinRoomResEntity bJYJoinRoomResEntity);

        void onGetBjJoinRoomParamFailed(String msg);



    }

    public interface GetBjJoinRoomParamPresenter2 extends BasePresenter<GetBjJoinRoomParamView> {
        void loadGetBjJoinRoomParam(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 启动AI智能体
     */
    public interface StartAIAgentModel extends BaseModel {
        /**
         * Starting the agent returns StartAIAgentResEntity, which is separate from the String
         * result of SendMessageToAiModel.
         */
        void requestStartAIAgent(ResponseCallback<BaseBean<StartAIAgentResEntity>> callback, Map<String, String> requestParams);


    }

    public interface StartAIAgentView extends BaseView {
        void onStartAIAgentSuccess(StartAIAgentResEntity resEntity);

        void onStartAIAgentFailed(String msg);



    }

    public interface StartAIAgentPresenter extends BasePresenter<StartAIAgentView> {
        void loadStartAIAgent(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 创建RTC房间
     */
    public interface CreateRtcRoomModel extends BaseModel {
        /**
         * The RTC room result is typed as CreateRtcRoomResEntity.
         */
        void requestCreateRtcRoom(ResponseCallback<BaseBean<CreateRtcRoomResEntity>> callback, Map<String, String> requestParams);


    }

    public interface CreateRtcRoomView extends BaseView {
        void onCreateRtcRoomSuccess(CreateRtcRoomResEntity resEntity);

        void onCreateRtcRoomFailed(String msg);



    }

    public interface CreateRtcRoomPresenter extends BasePresenter<CreateRtcRoomView> {
        void loadCreateRtcRoom(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 点播帮助：文字转操作
     */
    public interface VodHelperText2ActionModel extends BaseModel {
        void requestVodHelperText2Action(ResponseCallback<BaseBean<VodHelperText2ActionResEntity>> callback, Map<String, String> requestParams);


    }

    public interface VodHelperText2ActionView extends BaseView {
        void onVodHelperText2ActionSuccess(VodHelperText2ActionResEntity resEntity);

        void onVodHelperText2ActionFailed(String msg);



    }

    public interface VodHelperText2ActionPresenter extends BasePresenter<VodHelperText2ActionView> {
        void loadVodHelperText2Action(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取滴滴加入房间参数
     */
    public interface GetDiDiJoinParamModel extends BaseModel {
        /**
         * The join parameters come back in GetDiDiJoinParamResEntity. Stopping the task goes
         * through StopDiDiTaskModel, which returns only a String.
         */
        void requestGetDiDiJoinParam(ResponseCallback<BaseBean<GetDiDiJoinParamResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetDiDiJoinParamView extends BaseView {
        void onGetDiDiJoinParamSuccess(GetDiDiJoinParamResEntity resEntity);

        void onGetDiDiJoinParamFailed(String msg);



    }

    public interface GetDiDiJoinParamPresenter2 extends BasePresenter<GetDiDiJoinParamView> {
        void loadGetDiDiJoinParam(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 百家云加入房间
     */

    public interface BJYJoinRoomModel extends BaseModel {
        /**
         * This model shares BJYJoinRoomResEntity with GetBjJoinRoomParamModel. Keep both flows in
         * mind when changing the entity.
         */
        void requestBJYJoinRoom(ResponseCallback<BaseBean<BJYJoinRoomResEntity>> callback, Map<String, String> requestParams);


    }

    public interface BJYJoinRoomView extends BaseView {
        /**
         * The argument is the same entity type that onGetBjJoinRoomParamSuccess receives.
         */
        void onBJYJoinRoomSuccess(BJYJoinRoomResEntity bJYJoinRoomResEntity);

        void onBJYJoinRoomFailed(String msg);



    }

    public interface BJYJoinRoomPresenter2 extends BasePresenter<BJYJoinRoomView> {
        void loadBJYJoinRoom(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求兑换进入时间
     */
    public interface ExchangeEnterTimeModel extends BaseModel {
        /**
         * The exchange result is returned as a String.
         */
        void requestExchangeEnterTime(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface ExchangeEnterTimeView extends BaseView {
        void onExchangeEnterTimeSuccess(String resEntity);

        void onExchangeEnterTimeFailed(String msg);



    }

    public interface ExchangeEnterTimePresenter2 extends BasePresenter<ExchangeEnterTimeView> {
        void loadExchangeEnterTime(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 停止一对一任务
     */

    public interface StopOneForOneTaskModel extends BaseModel {
        /**
         * The stop result is a String payload with no entity.
         */
        void requestStopOneForOneTask(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface StopOneForOneTaskView extends BaseView {
        void onStopOneForOneTaskSuccess(String resEntity);

        void onStopOneForOneTaskFailed(String msg);



    }

    public interface StopOneForOneTaskPresenter2 extends BasePresenter<StopOneForOneTaskView> {
        void loadStopOneForOneTask(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 停止滴滴任务
     */
    public interface StopDiDiTaskModel extends BaseModel {
        /**
         * The stop result is a String payload with no entity.
         */
        void requestStopDiDiTask(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface StopDiDiTaskView extends BaseView {
        void onStopDiDiTaskSuccess(String resEntity);

        void onStopDiDiTaskFailed(String msg);



    }

    public interface StopDiDiTaskPresenter2 extends BasePresenter<StopDiDiTaskView> {
        void loadStopDiDiTask(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取加入房间参数
     */

    public interface GetJoinRoomParamModel extends BaseModel {
        /**
         * The join parameters come back in GetJoinRoomParamResEntity, a type separate from both
         * the TX and the DiDi join entities.
         */
        void requestGetJoinRoomParam(ResponseCallback<BaseBean<GetJoinRoomParamResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetJoinRoomParamView extends BaseView {
        void onGetJoinRoomParamSuccess(GetJoinRoomParamResEntity getJoinRoomParamResEntity);

        void onGetJoinRoomParamFailed(String msg);



    }

    public interface GetJoinRoomParamPresenter extends BasePresenter<GetJoinRoomParamView> {
        void loadGetJoinRoomParam(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 上传页面数据
     */

    public interface UpPageDataModel extends BaseModel {
        /**
         * The upload returns only a String payload.
         */
        void requestUpPageData(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface UpPageDataView extends BaseView {
        void onUpPageDataSuccess(String resEntity);

        void onUpPageDataFailed(String msg);



    }

    public interface UpPageDataPresenter extends BasePresenter<UpPageDataView> {
        void loadUpPageData(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课程内容类型列表
     */

    public interface GetCourseContentTypeListModel extends BaseModel {
        void requestGetCourseContentTypeList(ResponseCallback<BaseBean<GetCourseContentTypeListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetCourseContentTypeListView extends BaseView {
        void onGetCourseContentTypeListSuccess(GetCourseContentTypeListResEntity getCourseContentTypeListResEntity);

        void onGetCourseContentTypeListFailed(String msg);



    }

    public interface GetCourseContentTypeListPresenter extends BasePresenter<GetCourseContentTypeListView> {
        void loadGetCourseContentTypeList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 上报点播/直播缓冲
     */

    public interface VodLiveBuffModel extends BaseModel {
        /**
         * The buffering report returns only a String payload.
         */
        void requestVodLiveBuff(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface VodLiveBuffView extends BaseView {
        void onVodLiveBuffSuccess(String resEntity);

        void onVodLiveBuffFailed(String msg);



    }

    public interface VodLiveBuffPresenter2 extends BasePresenter<VodLiveBuffView> {
        void loadVodLiveBuff(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取OCR批改结果
     */

    public interface GetOcrWordCheckResultModel extends BaseModel {
        void requestGetOcrWordCheckResult(ResponseCallback<BaseBean<GetOcrWordCheckResultResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetOcrWordCheckResultView extends BaseView {
        void onGetOcrWordCheckResultSuccess(GetOcrWordCheckResultResEntity getOcrWordCheckResultResEntity);

        void onGetOcrWordCheckResultFailed(String msg);



    }

    public interface GetOcrWordCheckResultPresenter extends BasePresenter<GetOcrWordCheckResultView> {
        void loadGetOcrWordCheckResult(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取OCR识别词语
     */

    public interface GetOcrWordListModel extends BaseModel {
        void requestGetOcrWordList(ResponseCallback<BaseBean<GetOcrWordListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetOcrWordListView extends BaseView {
        void onGetOcrWordListSuccess(GetOcrWordListResEntity getOcrWordListResEntity);

        void onGetOcrWordListFailed(String msg);



    }

    public interface GetOcrWordListPresenter extends BasePresenter<GetOcrWordListView> {
        void loadGetOcrWordList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 直播间语音发送
     */

    public interface SendLiveRoomVoiceModel extends BaseModel {
        /**
         * Sending the voice message returns only a String payload.
         */
        void requestSendLiveRoomVoice(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface SendLiveRoomVoiceView extends BaseView {
        void onSendLiveRoomVoiceSuccess(String resEntity);

        void onSendLiveRoomVoiceFailed(String msg);



    }

    public interface SendLiveRoomVoicePresenter2 extends BasePresenter<SendLiveRoomVoiceView> {
        void loadSendLiveRoomVoice(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求课程微信支付信息
     */

    public interface GetMarketCourseWxPayModel extends BaseModel {
        /**
         * The WeChat and Alipay payment requests use separate models and entity types. A change to
         * one leaves the other unchanged.
         */
        void requestGetMarketCourseWxPay(ResponseCallback<BaseBean<GetMarketCourseWxPayResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetMarketCourseWxPayView extends BaseView {
        void onGetMarketCourseWxPaySuccess(GetMarketCourseWxPayResEntity getMarketCourseWxPayResEntity);

        void onGetMarketCourseWxPayFailed(String msg);



    }

    public interface GetMarketCourseWxPayPresenter extends BasePresenter<GetMarketCourseWxPayView> {
        void loadGetMarketCourseWxPay(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求课程支付宝支付信息
     */
    public interface GetMarketCourseAliPayModel extends BaseModel {
        /**
         * This returns GetMarketCourseAliPayResEntity, which is separate from the WeChat pay
         * entity.
         */
        void requestGetMarketCourseAliPay(ResponseCallback<BaseBean<GetMarketCourseAliPayResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetMarketCourseAliPayView extends BaseView {
        void onGetMarketCourseAliPaySuccess(GetMarketCourseAliPayResEntity getMarketCourseAliPayResEntity);

        void onGetMarketCourseAliPayFailed(String msg);



    }

    public interface GetMarketCourseAliPayPresenter extends BasePresenter<GetMarketCourseAliPayView> {
        void loadGetMarketCourseAliPay(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 课程中心课程信息
     */
    public interface GetMarketCourseInfoModel extends BaseModel {
        void requestGetMarketCourseInfo(ResponseCallback<BaseBean<GetMarketCourseInfoResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetMarketCourseInfoView extends BaseView {
        void onGetMarketCourseInfoSuccess(GetMarketCourseInfoResEntity getMarketCourseInfoResEntity);

        void onGetMarketCourseInfoFailed(String msg);



    }

    public interface GetMarketCourseInfoPresenter extends BasePresenter<GetMarketCourseInfoView> {
        void loadGetMarketCourseInfo(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取上传认证参数
     */
    public interface GetClockHomeworkUploadAuthModel extends BaseModel {
        /**
         * The upload auth result is typed as GetClockHomeworkUploadAuthResEntity.
         */
        void requestGetClockHomeworkUploadAuth(ResponseCallback<BaseBean<GetClockHomeworkUploadAuthResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetClockHomeworkUploadAuthView extends BaseView {
        void onGetClockHomeworkUploadAuthSuccess(GetClockHomeworkUploadAuthResEntity getClockHomeworkUploadAuthResEntity);

        void onGetClockHomeworkUploadAuthFailed(String msg);



    }

    public interface GetClockHomeworkUploadAuthPresenter extends BasePresenter<GetClockHomeworkUploadAuthView> {
        void loadGetClockHomeworkUploadAuth(Context tag, Map<String, String> requestParams, boolean isHttps);


    }


    //学生删除上传作业
    public interface StuDelClockModel extends BaseModel {
        void requestStuDelClock(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface StuDelClockView extends BaseView {
        /**
         * This receives only the String data of the delete response. It carries no upload-auth
         * entity, whatever the parameter name says.
         */
        void onStuDelClockSuccess(String delClockHomeworkUploadAuthResEntity);

        void onStuDelClockFailed(String msg);



    }

    public interface StuDelClockPresenter extends BasePresenter<StuDelClockView> {
        void loadStuDelClock(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取打卡作业详情
     */
    public interface GetClockJobDetailModel extends BaseModel {
        void requestGetClockJobDetail(ResponseCallback<BaseBean<GetClockJobDetailResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetClockJobDetailView extends BaseView {
        void onGetClockJobDetailSuccess(GetClockJobDetailResEntity getClockJobDetailResEntity);

        void onGetClockJobDetailFailed(String msg);



    }

    public interface GetClockJobDetailPresenter extends BasePresenter<GetClockJobDetailView> {
        void loadGetClockJobDetail(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 保存学生上传打卡
     */


    public interface SaveClockStuHomeworkModel extends BaseModel {
        /**
         * Saving the homework returns a String payload, not an entity.
         */
        void requestSaveClockStuHomework(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface SaveClockStuHomeworkView extends BaseView {
        /**
         * This receives the String data of the response as it is. Nothing in this signature parses
         * it into an object.
         */
        void onSaveClockStuHomeworkSuccess(String gsonObject);

        void onSaveClockStuHomeworkFailed(String msg);



    }

    public interface SaveClockStuHomeworkPresenter extends BasePresenter<SaveClockStuHomeworkView> {
        void loadSaveClockStuHomework(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 请求作业任务列表
     */

    public interface GetHomeworkTaskListModel extends BaseModel {
        void requestGetHomeworkTaskList(ResponseCallback<BaseBean<GetHomeworkTaskListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetHomeworkTaskListView extends BaseView {
        /**
         * This receives the unwrapped GetHomeworkTaskListResEntity, not a BaseBean, whatever the
         * parameter name says.
         */
        void onGetHomeworkTaskListSuccess(GetHomeworkTaskListResEntity baseBean);

        void onGetHomeworkTaskListFailed(String msg);



    }

    public interface GetHomeworkTaskListPresenter2 extends BasePresenter<GetHomeworkTaskListView> {
        void loadGetHomeworkTaskList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 结束直播问答
     */
    public interface EndLiveQaModel extends BaseModel {
        /**
         * Ending the Q&A returns a String payload, while the answer and create calls return
         * entities.
         */
        void requestEndLiveQa(ResponseCallback<BaseBean<String>> callback, Map<String, String> requestParams);


    }

    public interface EndLiveQaView extends BaseView {
        void onEndLiveQaSuccess(String resEntity);

        void onEndLiveQaFailed(String msg);



    }

    public interface EndLiveQaPresenter extends BasePresenter<EndLiveQaView> {
        void loadEndLiveQa(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 提交直播问答答案
     */
    public interface DoLiveQaAnswerModel extends BaseModel {
        /**
         * The answer result is typed as DoLiveQaAnswerResEntity.
         */
        void requestDoLiveQaAnswer(ResponseCallback<BaseBean<DoLiveQaAnswerResEntity>> callback, Map<String, String> requestParams);


    }

    public interface DoLiveQaAnswerView extends BaseView {
        void onDoLiveQaAnswerSuccess(DoLiveQaAnswerResEntity resEntity);

        void onDoLiveQaAnswerFailed(String msg);



    }

    public interface DoLiveQaAnswerPresenter extends BasePresenter<DoLiveQaAnswerView> {
        void loadDoLiveQaAnswer(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 新建直播问答
     */

    public interface NewLiveQaModel extends BaseModel {
        /**
         * The new Q&A result is typed as NewLiveQaResEntity.
         */
        void requestNewLiveQa(ResponseCallback<BaseBean<NewLiveQaResEntity>> callback, Map<String, String> requestParams);


    }

    public interface NewLiveQaView extends BaseView {
        void onNewLiveQaSuccess(NewLiveQaResEntity resEntity);

        void onNewLiveQaFailed(String msg);



    }

    public interface NewLiveQaPresenter extends BasePresenter<NewLiveQaView> {
        void loadNewLiveQa(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取直播问答类型列表
     */
    public interface GetLiveQaTypeListModel extends BaseModel {
        void requestGetLiveQaTypeList(ResponseCallback<BaseBean<GetLiveQaTypeListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetLiveQaTypeListView extends BaseView {
        /**
         * The argument is the GetLiveQaTypeListResEntity payload. Go by the type, not the
         * parameter name.
         */
        void onGetLiveQaTypeListSuccess(GetLiveQaTypeListResEntity createDocObjectResEntity);

        void onGetLiveQaTypeListFailed(String msg);



    }

    public interface GetLiveQaTypeListPresenter extends BasePresenter<GetLiveQaTypeListView> {
        void loadGetLiveQaTypeList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * VIP课件对象转链接
     */
    public interface VipDocObject2LinkModel extends BaseModel {
        /**
         * The conversion result is typed as VipDocObject2LinkResEntity.
         */
        void requestVipDocObject2Link(ResponseCallback<BaseBean<VipDocObject2LinkResEntity>> callback, Map<String, String> requestParams);


    }

    public interface VipDocObject2LinkView extends BaseView {
        void onVipDocObject2LinkSuccess(VipDocObject2LinkResEntity resEntity);

        void onVipDocObject2LinkFailed(String msg);



    }

    public interface VipDocObject2LinkPresenter2 extends BasePresenter<VipDocObject2LinkView> {
        void loadVipDocObject2Link(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课后练习会话结果
     */

    public interface GetEnAfterSessionResultModel extends BaseModel {
        /**
         * The session result is typed as GetEnAfterSessionResultResEntity.
         */
        void requestGetEnAfterSessionResult(ResponseCallback<BaseBean<GetEnAfterSessionResultResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetEnAfterSessionResultView extends BaseView {
        void onGetEnAfterSessionResultSuccess(GetEnAfterSessionResultResEntity getEnAfterSessionResultResEntity);

        void onGetEnAfterSessionResultFailed(String msg);



    }

    public interface GetEnAfterSessionResultPresenter extends BasePresenter<GetEnAfterSessionResultView> {
        void loadGetEnAfterSessionResult(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 创建课后练习会话
     */
    public interface EnAfterCourseCreateSessionModel extends BaseModel {
        /**
         * The created session comes back in EnAfterCourseCreateSessionResEntity.
         */
        void requestEnAfterCourseCreateSession(ResponseCallback<BaseBean<EnAfterCourseCreateSessionResEntity>> callback, Map<String, String> requestParams);


    }

    public interface EnAfterCourseCreateSessionView extends BaseView {
        void onEnAfterCourseCreateSessionSuccess(EnAfterCourseCreateSessionResEntity resEntity);

        void onEnAfterCourseCreateSessionFailed(String msg);



    }

    public interface EnAfterCourseCreateSessionPresenter extends BasePresenter<EnAfterCourseCreateSessionView> {
        void loadEnAfterCourseCreateSession(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课后课程Folder列表
     */

    public interface GetEnAfterCourseFolderListModel extends BaseModel {
        void requestGetEnAfterCourseFolderList(ResponseCallback<BaseBean<GetEnAfterCourseFolderListResEntity>> callback, Map<String, String> requestParams);


    }

    public interface GetEnAfterCourseFolderListView extends BaseView {
        void onGetEnAfterCourseFolderListSuccess(GetEnAfterCourseFolderListResEntity getEnAfterCourseFolderListResEntity);

        void onGetEnAfterCourseFolderListFailed(String msg);



    }

    public interface GetEnAfterCourseFolderListPresenter extends BasePresenter<GetEnAfterCourseFolderListView> {
        void loadGetEnAfterCourseFolderList(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 完成课后课程单个任务
     */

    public interface FinishEnAfterCourseOneTaskModel extends BaseModel {
        /**
         * Finishing a task returns an entity here, unlike the String-only stop and end calls.
         */
        void requestFinishEnAfterCourseOneTask(ResponseCallback<BaseBean<FinishEnAfterCourseOneTaskResEntity>> callback, Map<String, String> requestParams);


    }

    public interface FinishEnAfterCourseOneTaskView extends BaseView {
        void onFinishEnAfterCourseOneTaskSuccess(FinishEnAfterCourseOneTaskResEntity finishEnAfterCourseOneTaskResEntity);

        void onFinishEnAfterCourseOneTaskFailed(String msg);



    }

    public interface FinishEnAfterCourseOneTaskPresenter extends BasePresenter<FinishEnAfterCourseOneTaskView> {
        void loadFinishEnAfterCourseOneTask(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

    /**
     * 获取课后课程单个任务
     */
    public interface EnAfterCourseOneTaskModel extends BaseModel {
        /**
         * The method name is requestGetEnAfterCourseOneTask even though the interface is
         * EnAfterCourseOneTaskModel.
         */
        void requestGetEnAfterCourseOneTask(ResponseCallback<BaseBean<GetEnAfterCourseOneTaskResEntity>> callback, Map<String, String> requestParams);


    }

    /**
     * This presenter is bound to EnAfterCourseOneTaskView. Its model and load methods carry a
     * "Get" prefix that the interface names lack, so trace the call by the method name rather than
     * the interface name.
     */
    public interface EnAfterCourseOneTaskPresenter extends BasePresenter<EnAfterCourseOneTaskView> {
        void loadGetEnAfterCourseOneTask(Context tag, Map<String, String> requestParams, boolean isHttps);


    }

}
