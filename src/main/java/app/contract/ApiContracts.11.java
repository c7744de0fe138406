package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckIsNoteVipResEntity;
import com.jalsafen.studentapp.entity.ContentSearchResEntity;
import com.jalsafen.studentapp.entity.CourseForbidUserEntity;
import com.jalsafen.studentapp.entity.ExportCtByCtIdsResEntity;
import com.jalsafen.studentapp.entity.ExportCtByExportIdResEntity;
import com.jalsafen.studentapp.entity.ExportCtByReviewPaperIdResEntity;
import com.jalsafen.studentapp.entity.GetCourseMsgListResEntity;
import com.jalsafen.studentapp.entity.GetCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.GetDefaultMarkTxtResEntity;
import com.jalsafen.studentapp.entity.GetExportListResEntity;
import com.jalsafen.studentapp.entity.GetNoteVipAliPayResEntity;
import com.jalsafen.studentapp.entity.GetNoteVipWxPayResEntity;
import com.jalsafen.studentapp.entity.GetNoticeMessageDetailResEntity;
import com.jalsafen.studentapp.entity.GetNoticeMessageListResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisAliPayResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisServiceInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisWxPayResEntity;
import com.jalsafen.studentapp.entity.GetRealNoHandPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetReviewListResEntity;
import com.jalsafen.studentapp.entity.GetReviewPaperCtListResEntity;
import com.jalsafen.studentapp.entity.GetScanPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetSearchDefaultDataResEntity;
import com.jalsafen.studentapp.entity.GetServiceOrderListResEntity;
import com.jalsafen.studentapp.entity.GetServiceWxQrCodeResEntity;
import com.jalsafen.studentapp.entity.GetThePaperListResEntity;
import com.jalsafen.studentapp.entity.GetVIPGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetVideoDoubtListResEntity;
import com.jalsafen.studentapp.entity.GetVideoMarkListResEntity;
import com.jalsafen.studentapp.entity.GetWxReadyChargeResEntity;
import com.jalsafen.studentapp.entity.LoginResEntity;
import com.jalsafen.studentapp.entity.RemoveCourseChatMsgResEntity;
import com.jalsafen.studentapp.entity.SaveCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.SendTextMsgResEntity;
import com.jalsafen.studentapp.entity.WxLoginResEntity;

import java.util.List;
import java.util.Map;

import subscriber.ResponseSubscriber;

// Groups the loader, API and callback interfaces of many network endpoints.
public class ApiContracts {

    /**
     * 获取真人无手卷图片
     */
    public interface RealNoHandPicUrlLoader extends BasePresenter<RealNoHandPicUrlCallback> {
        /**
         * The type argument ties this loader to RealNoHandPicUrlCallback as its view. The same
         * method signature is declared in ScanPicUrlLoader. A class that implements both
         * interfaces would have one loadGetScanPicUrl serving both, so it could not run different
         * requests for each.
         */
        void loadGetScanPicUrl(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Api interfaces are the model side. They get a ready subscriber and the same params map the
     * loader received, and they report back only through that subscriber.
     */
    public interface RealNoHandPicUrlApi extends BaseModel {
        /**
         * The BaseBean type argument must stay equal to the parameter type of
         * onRealNoHandPicUrlSuccess. The callback receives the payload already unwrapped, so if
         * only one of the two types changes, the request and the view no longer line up.
         */
        void requestRealNoHandPicUrl(ResponseSubscriber<BaseBean<GetRealNoHandPicUrlResEntity>> subscriber, Map<String, String> params);
    }

    /**
     * Every callback here has the same two methods: one takes the typed payload on success, the
     * other takes only a message string on failure. No error code or exception reaches the view
     * through this interface.
     */
    public interface RealNoHandPicUrlCallback extends BaseView {
        void onRealNoHandPicUrlSuccess(GetRealNoHandPicUrlResEntity res);

        void onRealNoHandPicUrlFailed(String msg);
    }

    /**
     * 自助核销
     */
    public interface WrittenOffSelfLoader extends BasePresenter<WrittenOffSelfCallback> {
        /**
         * isShowLoading is passed on each call and is not part of the loader's state. The same
         * loader can therefore send this request both with and without the flag set.
         */
        void loadWrittenOffSelf(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface WrittenOffSelfApi extends BaseModel {
        /**
         * This endpoint's result is a plain String rather than an entity. The other endpoints that
         * use BaseBean<String> follow the same pattern, so callers get no structured fields from
         * it.
         */
        void requestWrittenOffSelf(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface WrittenOffSelfCallback extends BaseView {
        void onWrittenOffSelfSuccess(String res);

        void onWrittenOffSelfFailed(String msg);
    }

    /**
     * 获取服务订单列表
     */
    public interface ServiceOrderListLoader extends BasePresenter<ServiceOrderListCallback> {
        void loadGetServiceOrderList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ServiceOrderListApi extends BaseModel {
        void requestServiceOrderList(ResponseSubscriber<BaseBean<GetServiceOrderListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ServiceOrderListCallback extends BaseView {
        void onServiceOrderListSuccess(GetServiceOrderListResEntity res);

        void onServiceOrderListFailed(String msg);
    }

    /**
     * 获取客服二维码
     */
    public interface ServiceWxQrCodeLoader extends BasePresenter<ServiceWxQrCodeCallback> {
        void loadGetServiceWxQrCode(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ServiceWxQrCodeApi extends BaseModel {
        void requestServiceWxQrCode(ResponseSubscriber<BaseBean<GetServiceWxQrCodeResEntity>> subscriber, Map<String, String> params);
    }

    public interface ServiceWxQrCodeCallback extends BaseView {
        void onServiceWxQrCodeSuccess(GetServiceWxQrCodeResEntity res);

        void onServiceWxQrCodeFailed(String msg);
    }

    /**
     * 获取试卷分析订单微信支付信息（微信）
     */
    public interface PaperAnalysisWxPayLoader extends BasePresenter<PaperAnalysisWxPayCallback> {
        void loadGetPaperAnalysisWxPay(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PaperAnalysisWxPayApi extends BaseModel {
        /**
         * WeChat and Alipay payment info use separate entity types, here and for note VIP. Results
         * from the two channels are not interchangeable, and each needs its own handler.
         */
        void requestPaperAnalysisWxPay(ResponseSubscriber<BaseBean<GetPaperAnalysisWxPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface PaperAnalysisWxPayCallback extends BaseView {
        void onPaperAnalysisWxPaySuccess(GetPaperAnalysisWxPayResEntity res);

        void onPaperAnalysisWxPayFailed(String msg);
    }

    /**
     * 获取试卷分析订单支付信息（支付宝）
     */
    public interface PaperAnalysisAliPayLoader extends BasePresenter<PaperAnalysisAliPayCallback> {
        void loadGetPaperAnalysisAliPay(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PaperAnalysisAliPayApi extends BaseModel {
        /**
         * This is the Alipay counterpart of PaperAnalysisWxPayApi. Its payload type is
         * GetPaperAnalysisAliPayResEntity, not the WeChat entity.
         */
        void requestPaperAnalysisAliPay(ResponseSubscriber<BaseBean<GetPaperAnalysisAliPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface PaperAnalysisAliPayCallback extends BaseView {
        void onPaperAnalysisAliPaySuccess(GetPaperAnalysisAliPayResEntity res);

        void onPaperAnalysisAliPayFailed(String msg);
    }

    /**
     * 获取试卷分析服务类型及价格等信息
     */
    public interface PaperAnalysisServiceInfoLoader extends BasePresenter<PaperAnalysisServiceInfoCallback> {
        void loadGetPaperAnalysisServiceInfo(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PaperAnalysisServiceInfoApi extends BaseModel {
        void requestPaperAnalysisServiceInfo(ResponseSubscriber<BaseBean<GetPaperAnalysisServiceInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface PaperAnalysisServiceInfoCallback extends BaseView {
        void onPaperAnalysisServiceInfoSuccess(GetPaperAnalysisServiceInfoResEntity res);

        void onPaperAnalysisServiceInfoFailed(String msg);
    }

    /**
     * 获取扫描图片
     */
    public interface ScanPicUrlLoader extends BasePresenter<ScanPicUrlCallback> {
        /**
         * This has the same name and parameters as RealNoHandPicUrlLoader.loadGetScanPicUrl. A
         * class that implements both has one method for both interfaces.
         */
        void loadGetScanPicUrl(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ScanPicUrlApi extends BaseModel {
        void requestScanPicUrl(ResponseSubscriber<BaseBean<GetScanPicUrlResEntity>> subscriber, Map<String, String> params);
    }

    public interface ScanPicUrlCallback extends BaseView {
        void onScanPicUrlSuccess(GetScanPicUrlResEntity res);

        void onScanPicUrlFailed(String msg);
    }

    /**
     * 查询禁言成员列表
     */
    public interface ForbiddenUserListLoader extends BasePresenter<ForbiddenUserListCallback> {
        void loadForbiddenUserList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ForbiddenUserListApi extends BaseModel {
        /**
         * The payload is a bare List rather than a wrapping entity. The type allows an empty list,
         * which arrives on the success path and not as a failure.
         */
        void requestForbiddenUserList(ResponseSubscriber<BaseBean<List<CourseForbidUserEntity>>> subscriber, Map<String, String> params);
    }

    public interface ForbiddenUserListCallback extends BaseView {
        /**
         * An empty list here means no entries were returned. It should be handled here, since
         * onForbiddenUserListFailed is kept for errors.
         */
        void onForbiddenUserListSuccess(List<CourseForbidUserEntity> res);

        void onForbiddenUserListFailed(String msg);
    }

    /**
     * 移除禁言成员
     */
    public interface RemoveForbiddenUserLoader extends BasePresenter<RemoveForbiddenUserCallback> {
        void loadRemoveForbiddenUser(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface RemoveForbiddenUserApi extends BaseModel {
        void requestRemoveForbiddenUser(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface RemoveForbiddenUserCallback extends BaseView {
        void onRemoveForbiddenUserSuccess(String res);

        void onRemoveForbiddenUserFailed(String msg);
    }

    /**
     * 禁止成员聊天
     */
    public interface ForbiddenUserMsgLoader extends BasePresenter<ForbiddenUserMsgCallback> {
        void loadForbiddenUserMsg(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ForbiddenUserMsgApi extends BaseModel {
        void requestForbiddenUserMsg(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface ForbiddenUserMsgCallback extends BaseView {
        void onForbiddenUserMsgSuccess(String res);

        void onForbiddenUserMsgFailed(String msg);
    }

    /**
     * 移除群聊天消息
     */
    public interface RemoveCourseChatMsgLoader extends BasePresenter<RemoveCourseChatMsgCallback> {
        void loadRemoveCourseChatMsg(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface RemoveCourseChatMsgApi extends BaseModel {
        /**
         * Unlike the other remove and forbid endpoints, which return a String, removing a chat
         * message returns RemoveCourseChatMsgResEntity.
         */
        void requestRemoveCourseChatMsg(ResponseSubscriber<BaseBean<RemoveCourseChatMsgResEntity>> subscriber, Map<String, String> params);
    }

    public interface RemoveCourseChatMsgCallback extends BaseView {
        void onRemoveCourseChatMsgSuccess(RemoveCourseChatMsgResEntity res);

        void onRemoveCourseChatMsgFailed(String msg);
    }

    /**
     * 核分表的复核卷按复核卷id离线导出批改内容
     */
    public interface ExportCtByReviewPaperIdLoader extends BasePresenter<ExportCtByReviewPaperIdCallback> {
        void loadExportCtByReviewPaperId(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ExportCtByReviewPaperIdApi extends BaseModel {
        void requestExportCtByReviewPaperId(ResponseSubscriber<BaseBean<ExportCtByReviewPaperIdResEntity>> subscriber, Map<String, String> params);
    }

    public interface ExportCtByReviewPaperIdCallback extends BaseView {
        void onExportCtByReviewPaperIdSuccess(ExportCtByReviewPaperIdResEntity res);

        void onExportCtByReviewPaperIdFailed(String msg);
    }

    /**
     * 获取核分结果
     */
    public interface CtReviewResultLoader extends BasePresenter<CtReviewResultCallback> {
        /**
         * SaveCtReviewResultLoader declares the same method name and parameters. A class that
         * implements both loaders has one method for both the read and the save request.
         */
        void loadSaveCtReviewResult(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CtReviewResultApi extends BaseModel {
        /**
         * Reading the review result uses GetCtReviewResultResEntity, while saving returns
         * SaveCtReviewResultResEntity. These are two distinct types, even though both belong to
         * the same review result.
         */
        void requestCtReviewResult(ResponseSubscriber<BaseBean<GetCtReviewResultResEntity>> subscriber, Map<String, String> params);
    }

    public interface CtReviewResultCallback extends BaseView {
        void onCtReviewResultSuccess(GetCtReviewResultResEntity res);

        void onCtReviewResultFailed(String msg);
    }

    /**
     * 保存核分结果
     */
    public interface SaveCtReviewResultLoader extends BasePresenter<SaveCtReviewResultCallback> {
        void loadSaveCtReviewResult(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SaveCtReviewResultApi extends BaseModel {
        void requestSaveCtReviewResult(ResponseSubscriber<BaseBean<SaveCtReviewResultResEntity>> subscriber, Map<String, String> params);
    }

    public interface SaveCtReviewResultCallback extends BaseView {
        void onSaveCtReviewResultSuccess(SaveCtReviewResultResEntity res);

        void onSaveCtReviewResultFailed(String msg);
    }

    /**
     * 获取复核卷卷内批改（带大题分数或大题内容分）
     */
    public interface ReviewPaperCtListLoader extends BasePresenter<ReviewPaperCtListCallback> {
        void loadGetReviewPaperCtList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ReviewPaperCtListApi extends BaseModel {
        void requestReviewPaperCtList(ResponseSubscriber<BaseBean<GetReviewPaperCtListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ReviewPaperCtListCallback extends BaseView {
        void onReviewPaperCtListSuccess(GetReviewPaperCtListResEntity res);

        void onReviewPaperCtListFailed(String msg);
    }

    /**
     * 微信绑定手机
     */
    public interface WxBindMobileLoader extends BasePresenter<WxBindMobileCallback> {
        void loadWxBindMobile(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface WxBindMobileApi extends BaseModel {
        /**
         * Binding a mobile number answers with LoginResEntity, not WxLoginResEntity. Its success
         * handler therefore receives a different type than onWxLoginSuccess.
         */
        void requestWxBindMobile(ResponseSubscriber<BaseBean<LoginResEntity>> subscriber, Map<String, String> params);
    }

    public interface WxBindMobileCallback extends BaseView {
        void onWxBindMobileSuccess(LoginResEntity res);

        void onWxBindMobileFailed(String msg);
    }

    /**
     * 微信登录
     */
    public interface WxLoginLoader extends BasePresenter<WxLoginCallback> {
        void loadWxLogin(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface WxLoginApi extends BaseModel {
        /**
         * WeChat login has its own result type, WxLoginResEntity, which is separate from the
         * LoginResEntity returned by WxBindMobileApi.
         */
        void requestWxLogin(ResponseSubscriber<BaseBean<WxLoginResEntity>> subscriber, Map<String, String> params);
    }

    public interface WxLoginCallback extends BaseView {
        void onWxLoginSuccess(WxLoginResEntity res);

        void onWxLoginFailed(String msg);
    }

    /**
     * 内容搜索
     */
    public interface ContentSearchLoader extends BasePresenter<ContentSearchCallback> {
        void loadContentSearch(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ContentSearchApi extends BaseModel {
        void requestContentSearch(ResponseSubscriber<BaseBean<ContentSearchResEntity>> subscriber, Map<String, String> params);
    }

    public interface ContentSearchCallback extends BaseView {
        void onContentSearchSuccess(ContentSearchResEntity res);

        void onContentSearchFailed(String msg);
    }

    /**
     * 获取默认搜索数据
     */

    public interface SearchDefaultDataLoader extends BasePresenter<SearchDefaultDataCallback> {
        void loadGetSearchDefaultData(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SearchDefaultDataApi extends BaseModel {
        void requestSearchDefaultData(ResponseSubscriber<BaseBean<GetSearchDefaultDataResEntity>> subscriber, Map<String, String> params);
    }

    public interface SearchDefaultDataCallback extends BaseView {
        void onSearchDefaultDataSuccess(GetSearchDefaultDataResEntity res);

        void onSearchDefaultDataFailed(String msg);
    }

    /**
     * 获取视频疑问列表
     */

    public interface VideoDoubtListLoader extends BasePresenter<VideoDoubtListCallback> {
        void loadGetVideoDoubtList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VideoDoubtListApi extends BaseModel {
        void requestVideoDoubtList(ResponseSubscriber<BaseBean<GetVideoDoubtListResEntity>> subscriber, Map<String, String> params);
    }

    public interface VideoDoubtListCallback extends BaseView {
        void onVideoDoubtListSuccess(GetVideoDoubtListResEntity res);

        void onVideoDoubtListFailed(String msg);
    }

    /**
     * 批改内容按id离线导出
     */
    public interface ExportCtByExportIdLoader extends BasePresenter<ExportCtByExportIdCallback> {
        void loadExportCtByExportId(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ExportCtByExportIdApi extends BaseModel {
        void requestExportCtByExportId(ResponseSubscriber<BaseBean<ExportCtByExportIdResEntity>> subscriber, Map<String, String> params);
    }

    public interface ExportCtByExportIdCallback extends BaseView {
        void onExportCtByExportIdSuccess(ExportCtByExportIdResEntity res);

        void onExportCtByExportIdFailed(String msg);
    }
    /**
     * 完成复核
     */
    public interface FinishReviewCtLoader extends BasePresenter<FinishReviewCtCallback> {
        void loadFinishReviewCt(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface FinishReviewCtApi extends BaseModel {
        void requestFinishReviewCt(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface FinishReviewCtCallback extends BaseView {
        void onFinishReviewCtSuccess(String res);

        void onFinishReviewCtFailed(String msg);
    }

    /**
     * 获取复核列表
     */
    public interface ReviewListLoader extends BasePresenter<ReviewListCallback> {
        void loadGetReviewList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ReviewListApi extends BaseModel {
        void requestReviewList(ResponseSubscriber<BaseBean<GetReviewListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ReviewListCallback extends BaseView {
        void onReviewListSuccess(GetReviewListResEntity res);

        void onReviewListFailed(String msg);
    }

    /**
     * 批改内容按页离线删除
     */
    public interface DelExportPageLoader extends BasePresenter<DelExportPageCallback> {
        void loadDelExportPage(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface DelExportPageApi extends BaseModel {
        void requestDelExportPage(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface DelExportPageCallback extends BaseView {
        void onDelExportPageSuccess(String res);

        void onDelExportPageFailed(String msg);
    }

    /**
     * 获取离线导出列表
     */
    public interface ExportListLoader extends BasePresenter<ExportListCallback> {
        void loadGetExportList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ExportListApi extends BaseModel {
        void requestExportList(ResponseSubscriber<BaseBean<GetExportListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ExportListCallback extends BaseView {
        void onExportListSuccess(GetExportListResEntity res);

        void onExportListFailed(String msg);
    }

    /**
     * 批改内容按批改结果id离线导出
     */
    public interface ExportCtByCtIdsLoader extends BasePresenter<ExportCtByCtIdsCallback> {
        void loadExportCtByCtIds(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ExportCtByCtIdsApi extends BaseModel {
        void requestExportCtByCtIds(ResponseSubscriber<BaseBean<ExportCtByCtIdsResEntity>> subscriber, Map<String, String> params);
    }

    public interface ExportCtByCtIdsCallback extends BaseView {
        void onExportCtByCtIdsSuccess(ExportCtByCtIdsResEntity res);

        void onExportCtByCtIdsFailed(String msg);
    }

    /**
     * 获取消息列表-详情
     */
    public interface NoticeMessageDetailLoader extends BasePresenter<NoticeMessageDetailCallback> {
        void loadGetNoticeMessageDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NoticeMessageDetailApi extends BaseModel {
        void requestNoticeMessageDetail(ResponseSubscriber<BaseBean<GetNoticeMessageDetailResEntity>> subscriber, Map<String, String> params);
    }

    public interface NoticeMessageDetailCallback extends BaseView {
        void onNoticeMessageDetailSuccess(GetNoticeMessageDetailResEntity res);

        void onNoticeMessageDetailFailed(String msg);
    }

    /**
     * 获取消息列表
     */
    public interface NoticeMessageListLoader extends BasePresenter<NoticeMessageListCallback> {
        void loadGetNoticeMessageList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NoticeMessageListApi extends BaseModel {
        void requestNoticeMessageList(ResponseSubscriber<BaseBean<GetNoticeMessageListResEntity>> subscriber, Map<String, String> params);
    }

    public interface NoticeMessageListCallback extends BaseView {
        void onNoticeMessageListSuccess(GetNoticeMessageListResEntity res);

        void onNoticeMessageListFailed(String msg);
    }

    /**
     * 获取随记支付信息（支付宝）
     */
    public interface NoteVipAliPayLoader extends BasePresenter<NoteVipAliPayCallback> {
        void loadGetNoteVipAliPay(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NoteVipAliPayApi extends BaseModel {
        /**
         * Note VIP payment info is split by channel, like the paper analysis payment. This Alipay
         * variant returns GetNoteVipAliPayResEntity.
         */
        void requestNoteVipAliPay(ResponseSubscriber<BaseBean<GetNoteVipAliPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface NoteVipAliPayCallback extends BaseView {
        void onNoteVipAliPaySuccess(GetNoteVipAliPayResEntity res);

        void onNoteVipAliPayFailed(String msg);
    }

    /**
     * 获取随记支付信息（微信）
     */
    public interface NoteVipWxPayLoader extends BasePresenter<NoteVipWxPayCallback> {
        void loadGetNoteVipWxPay(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NoteVipWxPayApi extends BaseModel {
        /**
         * The WeChat variant of note VIP payment info returns GetNoteVipWxPayResEntity.
         */
        void requestNoteVipWxPay(ResponseSubscriber<BaseBean<GetNoteVipWxPayResEntity>> subscriber, Map<String, String> params);
    }

    public interface NoteVipWxPayCallback extends BaseView {
        void onNoteVipWxPaySuccess(GetNoteVipWxPayResEntity res);

        void onNoteVipWxPayFailed(String msg);
    }

    /**
     * 兑换码开Vip
     */
    public interface OpenVipWithExchangeCodeLoader extends BasePresenter<OpenVipWithExchangeCodeCallback> {
        void loadOpenVipWithExchangeCode(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface OpenVipWithExchangeCodeApi extends BaseModel {
        void requestOpenVipWithExchangeCode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface OpenVipWithExchangeCodeCallback extends BaseView {
        void onOpenVipWithExchangeCodeSuccess(String res);

        void onOpenVipWithExchangeCodeFailed(String msg);
    }

    /**
     * 获取开通会员商品列表
     */
    public interface VIPGoodsListLoader extends BasePresenter<VIPGoodsListCallback> {
        void loadGetVIPGoodsList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VIPGoodsListApi extends BaseModel {
        void requestVIPGoodsList(ResponseSubscriber<BaseBean<GetVIPGoodsListResEntity>> subscriber, Map<String, String> params);
    }

    public interface VIPGoodsListCallback extends BaseView {
        void onVIPGoodsListSuccess(GetVIPGoodsListResEntity res);

        void onVIPGoodsListFailed(String msg);
    }

    /**
     * 获取是否随记会籍会员（状态）
     */
    public interface CheckIsNoteVipLoader extends BasePresenter<CheckIsNoteVipCallback> {
        void loadCheckIsNoteVip(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CheckIsNoteVipApi extends BaseModel {
        void requestCheckIsNoteVip(ResponseSubscriber<BaseBean<CheckIsNoteVipResEntity>> subscriber, Map<String, String> params);
    }

    public interface CheckIsNoteVipCallback extends BaseView {
        void onCheckIsNoteVipSuccess(CheckIsNoteVipResEntity res);

        void onCheckIsNoteVipFailed(String msg);
    }

    /**
     * 获取微信支付信息
     */
    public interface WxReadyChargeLoader extends BasePresenter<WxReadyChargeCallback> {
        void loadGetWxReadyCharge(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface WxReadyChargeApi extends BaseModel {
        /**
         * This WeChat payment request uses its own entity type, GetWxReadyChargeResEntity, which
         * is separate from the paper analysis and note VIP WeChat payment entities.
         */
        void requestWxReadyCharge(ResponseSubscriber<BaseBean<GetWxReadyChargeResEntity>> subscriber, Map<String, String> params);
    }

    public interface WxReadyChargeCallback extends BaseView {
        void onWxReadyChargeSuccess(GetWxReadyChargeResEntity res);

        void onWxReadyChargeFailed(String msg);
    }

    /**
     * 获取默认批改文本
     */
    public interface DefaultMarkTxtLoader extends BasePresenter<DefaultMarkTxtCallback> {
        void loadGetDefaultMarkTxt(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface DefaultMarkTxtApi extends BaseModel {
        void requestDefaultMarkTxt(ResponseSubscriber<BaseBean<GetDefaultMarkTxtResEntity>> subscriber, Map<String, String> params);
    }

    public interface DefaultMarkTxtCallback extends BaseView {
        void onDefaultMarkTxtSuccess(GetDefaultMarkTxtResEntity res);

        void onDefaultMarkTxtFailed(String msg);
    }

    /**
     * 免费购买课程
     */
    public interface FreeBuyCourseLoader extends BasePresenter<FreeBuyCourseCallback> {
        void loadFreeBuyCourse(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface FreeBuyCourseApi extends BaseModel {
        void requestFreeBuyCourse(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface FreeBuyCourseCallback extends BaseView {
        void onFreeBuyCourseSuccess(String res);

        void onFreeBuyCourseFailed(String msg);
    }

    /**
     * 删除用户视频打点
     */
    public interface DelVideoMarkLoader extends BasePresenter<LoadingView> {
        /**
         * The view type of this loader is LoadingView, which is declared just below and holds only
         * the video mark delete results.
         */
        void loadDelVideoMark(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface DelVideoMarkApi extends BaseModel {
        void requestDelVideoMark(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    /**
     * LoadingView carries only onDelVideoMarkSuccess and onDelVideoMarkFailed. A view that
     * implements it receives nothing else through this contract.
     */
    public interface LoadingView extends BaseView {
        void onDelVideoMarkSuccess(String res);

        void onDelVideoMarkFailed(String msg);
    }

    /**
     * 获取用户视频打点列表
     */
    public interface VideoMarkListLoader extends BasePresenter<VideoMarkView> {
        /**
         * VideoMarkView, declared below, is the view bound to this loader.
         */
        void loadGetVideoMarkList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VideoMarkListApi extends BaseModel {
        void requestVideoMarkList(ResponseSubscriber<BaseBean<GetVideoMarkListResEntity>> subscriber, Map<String, String> params);
    }

    /**
     * Its methods use the onGetVideoMarkList prefix, which includes "Get" unlike the other
     * callbacks here. Implementing classes must match these exact names.
     */
    public interface VideoMarkView extends BaseView {
        void onGetVideoMarkListSuccess(GetVideoMarkListResEntity res);

        void onGetVideoMarkListFailed(String msg);
    }

    /**
     * 添加视频打点
     */
    public interface AddVideoMarkLoader extends BasePresenter<AddVideoMarkCallback> {
        void loadAddVideoMark(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface AddVideoMarkApi extends BaseModel {
        void requestAddVideoMark(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface AddVideoMarkCallback extends BaseView {
        void onAddVideoMarkSuccess(String res);

        void onAddVideoMarkFailed(String msg);
    }

    /**
     * 获取群聊天消息
     */
    public interface CourseMsgListLoader extends BasePresenter<CourseMsgListCallback> {
        void loadGetCourseMsgList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseMsgListApi extends BaseModel {
        void requestCourseMsgList(ResponseSubscriber<BaseBean<GetCourseMsgListResEntity>> subscriber, Map<String, String> params);
    }

    public interface CourseMsgListCallback extends BaseView {
        void onCourseMsgListSuccess(GetCourseMsgListResEntity res);

        void onCourseMsgListFailed(String msg);
    }

    /**
     * 发送文本消息
     */
    public interface SendTextMsgLoader extends BasePresenter<SendTextMsgCallback> {
        void loadSendTextMsg(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * 发送文本消息
     */
    public interface SendTextMsgApi extends BaseModel {
        /**
         * Sending a text message returns SendTextMsgResEntity. The view gets that entity on
         * success, not a plain String.
         */
        void requestSendTextMsg(ResponseSubscriber<BaseBean<SendTextMsgResEntity>> subscriber, Map<String, String> params);
    }

    public interface SendTextMsgCallback extends BaseView {
        void onSendTextMsgSuccess(SendTextMsgResEntity res);

        void onSendTextMsgFailed(String msg);
    }

    /**
     * 添加视频疑问接口
     */
    public interface AddVideoDoubtLoader extends BasePresenter<AddVideoDoubtCallback> {
        void loadAddVideoDoubt(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface AddVideoDoubtApi extends BaseModel {
        void requestAddVideoDoubt(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface AddVideoDoubtCallback extends BaseView {
        void onAddVideoDoubtSuccess(String res);

        void onAddVideoDoubtFailed(String msg);
    }

    /**
     * 获取试卷列表
     */
    public interface ThePaperListApi extends BaseModel {
        /**
         * The payload is GetThePaperListResEntity. onThePaperListSuccess receives it unwrapped
         * from BaseBean, so the two types must change together.
         */
        void requestThePaperList(ResponseSubscriber<BaseBean<GetThePaperListResEntity>> subscriber, Map<String, String> params);
    }

    public interface ThePaperListCallback extends BaseView {
        void onThePaperListSuccess(GetThePaperListResEntity res);

        void onThePaperListFailed(String msg);
    }


}
