package app.mvp;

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

import net.ResponseCallback;

import java.util.List;
import java.util.Map;

// View, presenter and model interfaces for the app's requests and their responses.
public class ApiContracts {

    public interface AddVideoDoubtPresenter extends BasePresenter<AddVideoDoubtView> {
        /**
         * Same calling convention as the other presenters: Context, string parameters,
         * loading-dialog flag.
         */
        void loadAddVideoDoubt(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface AddVideoDoubtModel extends BaseModel {
        /**
         * The response carries a plain String payload rather than an entity.
         */
        void requestAddVideoDoubt(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== SendTextMsg（发送文字消息）==========
    public interface SendTextMsgPresenter extends BasePresenter<SendTextMsgView> {
        /**
         * Presenters take a Context, the request parameters as string pairs and a flag for showing
         * a loading dialog. Each presenter is typed by BasePresenter to its own view, so only the
         * matching view can be attached. Numeric ids and other values must be turned into strings
         * by the caller before they go into options.
         */
        void loadSendTextMsg(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface SendTextMsgView extends BaseView {
        /**
         * Each outcome goes through exactly one of these two callbacks. The success path gets the
         * unwrapped entity and the failure path gets a message string.
         */
        void onSendTextMsgLoaded(SendTextMsgResEntity entity);

        void onSendTextMsgFailed(String msg);
    }

    public interface SendTextMsgModel extends BaseModel {
        /**
         * Models get no Context and no loading-dialog flag, so anything tied to the UI stays in
         * the presenter. The callback receives the whole BaseBean wrapper, and the presenter
         * passes its payload on to the view.
         */
        void requestSendTextMsg(ResponseCallback<BaseBean<SendTextMsgResEntity>> res, Map<String, String> options);
    }

    // ========== GetCourseMsgList（获取课程消息列表）==========
    public interface CourseMsgListPresenter extends BasePresenter<CourseMsgListView> {
        void loadGetCourseMsgList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface CourseMsgListView extends BaseView {
        void onCourseMsgListLoaded(GetCourseMsgListResEntity entity);

        void onCourseMsgListFailed(String msg);
    }

    public interface CourseMsgListModel extends BaseModel {
        void requestCourseMsgList(ResponseCallback<BaseBean<GetCourseMsgListResEntity>> res, Map<String, String> options);
    }

    // ========== AddVideoMark（添加视频标签）==========
    public interface AddVideoMarkPresenter extends BasePresenter<AddVideoMarkView> {
        void loadAddVideoMark(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface AddVideoMarkView extends BaseView {
        /**
         * Endpoints whose model callback carries BaseBean<String> report success with a String
         * rather than an entity. Views of this kind have nothing structured to render.
         */
        void onAddVideoMarkSuccess(String msg);

        void onAddVideoMarkFailed(String msg);
    }

    public interface AddVideoMarkModel extends BaseModel {
        /**
         * The String type argument must match the String the view's success callback takes.
         */
        void requestAddVideoMark(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== GetVideoMarkList（获取视频标签）==========
    public interface VideoMarkListPresenter extends BasePresenter<VideoMarkListView> {
        void loadGetVideoMarkList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface VideoMarkListView extends BaseView {
        void onGetVideoMarkListSuccess(GetVideoMarkListResEntity entity);

        void onGetVideoMarkListFailed(String msg);
    }

    public interface VideoMarkListModel extends BaseModel {
        void requestVideoMarkList(ResponseCallback<BaseBean<GetVideoMarkListResEntity>> res, Map<String, String> options);
    }

    // ========== DelVideoMark（删除视频标签）==========
    public interface DelVideoMarkPresenter extends BasePresenter<DelVideoMarkView> {
        void loadDelVideoMark(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface DelVideoMarkView extends BaseView {
        void onDelVideoMarkSuccess(String msg);

        void onDelVideoMarkFailed(String msg);
    }

    public interface DelVideoMarkModel extends BaseModel {
        /**
         * A delete reports only a String. The view cannot tell which item went without keeping its
         * own record of what it asked to delete.
         */
        void requestDelVideoMark(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== FreeBuyCourse（免费购买课程）==========
    public interface FreeBuyCoursePresenter extends BasePresenter<FreeBuyCourseView> {
        void loadFreeBuyCourse(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface FreeBuyCourseView extends BaseView {
        void onFreeBuyCourseSuccess(String msg);

        void onFreeBuyCourseFailed(String msg);
    }

    public interface FreeBuyCourseModel extends BaseModel {
        /**
         * Like the other String-only endpoints, success carries no entity.
         */
        void requestFreeBuyCourse(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== GetDefaultMarkTxt（获取默认标签文字）==========
    public interface DefaultMarkTxtPresenter extends BasePresenter<DefaultMarkTxtView> {
        void loadGetDefaultMarkTxt(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface DefaultMarkTxtView extends BaseView {
        void onDefaultMarkTxtLoaded(GetDefaultMarkTxtResEntity entity);

        void onDefaultMarkTxtFailed(String msg);
    }

    public interface DefaultMarkTxtModel extends BaseModel {
        void requestDefaultMarkTxt(ResponseCallback<BaseBean<GetDefaultMarkTxtResEntity>> res, Map<String, String> options);
    }

    // ========== WxReadyCharge（微信支付充值预付款）==========
    public interface WxReadyChargePresenter extends BasePresenter<WxReadyChargeView> {
        void loadGetWxReadyCharge(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface WxReadyChargeView extends BaseView {
        /**
         * The entity is handed to the view as is. Any further payment step starts from what the
         * view does with it.
         */
        void onWxReadyChargeLoaded(GetWxReadyChargeResEntity entity);

        void onWxReadyChargeFailed(String msg);
    }

    public interface WxReadyChargeModel extends BaseModel {
        /**
         * The Wx pay and Ali pay requests each have their own model, response entity and view, so
         * a change to one payment channel does not touch the other.
         */
        void requestWxReadyCharge(ResponseCallback<BaseBean<GetWxReadyChargeResEntity>> res, Map<String, String> options);
    }

    // ========== CheckIsNoteVip（检测是否笔记会员）==========
    public interface CheckIsNoteVipPresenter extends BasePresenter<CheckIsNoteVipView> {
        void loadCheckIsNoteVip(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface CheckIsNoteVipView extends BaseView {
        void onCheckIsNoteVipLoaded(CheckIsNoteVipResEntity entity);

        void onCheckIsNoteVipFailed(String msg);
    }

    public interface CheckIsNoteVipModel extends BaseModel {
        void requestCheckIsNoteVip(ResponseCallback<BaseBean<CheckIsNoteVipResEntity>> res, Map<String, String> options);
    }

    // ========== VipGoodsList（获取VIP商品列表）==========
    public interface VipGoodsListPresenter extends BasePresenter<VipGoodsListView> {
        void loadGetVIPGoodsList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface VipGoodsListView extends BaseView {
        void onVipGoodsListLoaded(GetVIPGoodsListResEntity entity);

        void onVipGoodsListFailed(String msg);
    }

    public interface VipGoodsListModel extends BaseModel {
        void requestVipGoodsList(ResponseCallback<BaseBean<GetVIPGoodsListResEntity>> res, Map<String, String> options);
    }

    // ========== OpenVipWithExchangeCode（兑换码兑换VIP）==========
    public interface OpenVipWithExchangeCodePresenter extends BasePresenter<OpenVipWithExchangeCodeView> {
        void loadOpenVipWithExchangeCode(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface OpenVipWithExchangeCodeView extends BaseView {
        /**
         * Redeeming a code reports success only as a String. Any change in membership must be
         * fetched again, for example through CheckIsNoteVipModel.
         */
        void onOpenVipWithExchangeCodeSuccess(String msg);

        void onOpenVipWithExchangeCodeFailed(String msg);
    }

    public interface OpenVipWithExchangeCodeModel extends BaseModel {
        void requestOpenVipWithExchangeCode(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== NoteVipWxPay（笔记会员微信支付）==========
    public interface NoteVipWxPayPresenter extends BasePresenter<NoteVipWxPayView> {
        void loadGetNoteVipWxPay(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface NoteVipWxPayView extends BaseView {
        /**
         * NoteVipWxPayView and NoteVipAliPayView use separate entity types, so one view cannot be
         * reused for both channels without implementing both interfaces.
         */
        void onNoteVipWxPayLoaded(GetNoteVipWxPayResEntity entity);

        void onNoteVipWxPayFailed(String msg);
    }

    public interface NoteVipWxPayModel extends BaseModel {
        void requestNoteVipWxPay(ResponseCallback<BaseBean<GetNoteVipWxPayResEntity>> res, Map<String, String> options);
    }

    // ========== NoteVipAliPay（笔记会员支付宝支付）==========
    public interface NoteVipAliPayPresenter extends BasePresenter<NoteVipAliPayView> {
        void loadGetNoteVipAliPay(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface NoteVipAliPayView extends BaseView {
        /**
         * The failure callback is declared before the success one here. Order in an interface has
         * no effect, so implementations need both regardless.
         */
        void onNoteVipAliPayFailed(String msg);

        void onNoteVipAliPayLoaded(GetNoteVipAliPayResEntity entity);
    }

    public interface NoteVipAliPayModel extends BaseModel {
        /**
         * This is the Ali pay counterpart of NoteVipWxPayModel; only the entity type differs.
         */
        void requestNoteVipAliPay(ResponseCallback<BaseBean<GetNoteVipAliPayResEntity>> res, Map<String, String> options);
    }

    // ========== NoticeMessageList（获取公告消息列表）==========
    public interface NoticeMessageListPresenter extends BasePresenter<NoticeMessageListView> {
        void loadGetNoticeMessageList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface NoticeMessageListView extends BaseView {
        void onNoticeMessageListLoaded(GetNoticeMessageListResEntity entity);

        void onNoticeMessageListFailed(String msg);
    }

    public interface NoticeMessageListModel extends BaseModel {
        void requestNoticeMessageList(ResponseCallback<BaseBean<GetNoticeMessageListResEntity>> res, Map<String, String> options);
    }

    // ========== NoticeMessageDetail（获取公告消息详情）==========
    public interface NoticeMessageDetailPresenter extends BasePresenter<NoticeMessageDetailView> {
        void loadGetNoticeMessageDetail(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface NoticeMessageDetailView extends BaseView {
        void onNoticeMessageDetailLoaded(GetNoticeMessageDetailResEntity entity);

        void onNoticeMessageDetailFailed(String msg);
    }

    public interface NoticeMessageDetailModel extends BaseModel {
        void requestNoticeMessageDetail(ResponseCallback<BaseBean<GetNoticeMessageDetailResEntity>> res, Map<String, String> options);
    }

    // ========== ExportList（获取导出列表）==========
    public interface ExportListPresenter extends BasePresenter<ExportListView> {
        void loadGetExportList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ExportListView extends BaseView {
        void onExportListLoaded(GetExportListResEntity entity);

        void onExportListFailed(String msg);
    }

    public interface ExportListModel extends BaseModel {
        void requestExportList(ResponseCallback<BaseBean<GetExportListResEntity>> res, Map<String, String> options);
    }

    // ========== ReviewList（获取复习列表）==========
    public interface ReviewListPresenter extends BasePresenter<ReviewListView> {
        void loadGetReviewList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ReviewListView extends BaseView {
        void onReviewListLoaded(GetReviewListResEntity entity);

        void onReviewListFailed(String msg);
    }

    public interface ReviewListModel extends BaseModel {
        void requestReviewList(ResponseCallback<BaseBean<GetReviewListResEntity>> res, Map<String, String> options);
    }

    // ========== DelExportPage（删除导出）==========
    public interface DelExportPagePresenter extends BasePresenter<DelExportPageView> {
        void loadDelExportPage(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface DelExportPageView extends BaseView {
        void onDelExportPageSuccess(String msg);

        void onDelExportPageFailed(String msg);
    }

    public interface DelExportPageModel extends BaseModel {
        /**
         * Deleting an export reports a String. A list loaded earlier through ExportListModel stays
         * as it was until it is fetched again.
         */
        void requestDelExportPage(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== FinishReviewCt（完成复习）==========
    public interface FinishReviewCtPresenter extends BasePresenter<FinishReviewCtView> {
        void loadFinishReviewCt(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface FinishReviewCtView extends BaseView {
        void onFinishReviewCtSuccess(String msg);

        void onFinishReviewCtFailed(String msg);
    }

    public interface FinishReviewCtModel extends BaseModel {
        void requestFinishReviewCt(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== ExportCtByCtIds（根据题目ID导出）==========
    public interface ExportCtByCtIdsPresenter extends BasePresenter<ExportCtByCtIdsView> {
        /**
         * ExportCtByCtIds, ExportCtByExportId and ExportCtByReviewPaperId each have their own
         * entity type. A view that starts exports from several sources implements each view
         * interface separately.
         */
        void loadExportCtByCtIds(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ExportCtByCtIdsView extends BaseView {
        void onExportCtByCtIdsLoaded(ExportCtByCtIdsResEntity entity);

        void onExportCtByCtIdsFailed(String msg);
    }

    public interface ExportCtByCtIdsModel extends BaseModel {
        void requestExportCtByCtIds(ResponseCallback<BaseBean<ExportCtByCtIdsResEntity>> res, Map<String, String> options);
    }

    // ========== ExportCtByExportId（根据导出ID导出）==========
    public interface ExportCtByExportIdPresenter extends BasePresenter<ExportCtByExportIdView> {
        void loadExportCtByExportId(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ExportCtByExportIdView extends BaseView {
        void onExportCtByExportIdLoaded(ExportCtByExportIdResEntity entity);

        void onExportCtByExportIdFailed(String msg);
    }

    public interface ExportCtByExportIdModel extends BaseModel {
        void requestExportCtByExportId(ResponseCallback<BaseBean<ExportCtByExportIdResEntity>> res, Map<String, String> options);
    }

    // ========== ExportCtByReviewPaperId（根据复习试卷ID导出）==========
    public interface ExportCtByReviewPaperIdPresenter extends BasePresenter<ExportCtByReviewPaperIdView> {
        void loadExportCtByReviewPaperId(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ExportCtByReviewPaperIdView extends BaseView {
        void onExportCtByReviewPaperIdLoaded(ExportCtByReviewPaperIdResEntity entity);

        void onExportCtByReviewPaperIdFailed(String msg);
    }

    public interface ExportCtByReviewPaperIdModel extends BaseModel {
        void requestExportCtByReviewPaperId(ResponseCallback<BaseBean<ExportCtByReviewPaperIdResEntity>> res, Map<String, String> options);
    }

    // ========== GetVideoDoubtList（获取视频答疑列表）==========
    public interface VideoDoubtListPresenter extends BasePresenter<VideoDoubtListView> {
        void loadGetVideoDoubtList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface VideoDoubtListView extends BaseView {
        void onVideoDoubtListLoaded(GetVideoDoubtListResEntity entity);

        void onVideoDoubtListFailed(String msg);
    }

    public interface VideoDoubtListModel extends BaseModel {
        void requestVideoDoubtList(ResponseCallback<BaseBean<GetVideoDoubtListResEntity>> res, Map<String, String> options);
    }

    // ========== SearchDefaultData（获取搜索默认数据）==========
    public interface SearchDefaultDataPresenter extends BasePresenter<SearchDefaultDataView> {
        void loadGetSearchDefaultData(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface SearchDefaultDataView extends BaseView {
        void onSearchDefaultDataLoaded(GetSearchDefaultDataResEntity entity);

        void onSearchDefaultDataFailed(String msg);
    }

    public interface SearchDefaultDataModel extends BaseModel {
        void requestSearchDefaultData(ResponseCallback<BaseBean<GetSearchDefaultDataResEntity>> res, Map<String, String> options);
    }

    // ========== ContentSearch（内容搜索）==========
    public interface ContentSearchPresenter extends BasePresenter<ContentSearchView> {
        void loadContentSearch(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ContentSearchView extends BaseView {
        void onContentSearchLoaded(ContentSearchResEntity entity);

        void onContentSearchFailed(String msg);
    }

    public interface ContentSearchModel extends BaseModel {
        void requestContentSearch(ResponseCallback<BaseBean<ContentSearchResEntity>> res, Map<String, String> options);
    }

    // ========== WxLogin（微信登陆）==========
    public interface WxLoginPresenter extends BasePresenter<WxLoginView> {
        void loadWxLogin(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface WxLoginView extends BaseView {
        void onWxLoginLoaded(WxLoginResEntity entity);

        void onWxLoginFailed(String msg);
    }

    public interface WxLoginModel extends BaseModel {
        void requestWxLogin(ResponseCallback<BaseBean<WxLoginResEntity>> res, Map<String, String> options);
    }

    // ========== WxBindMobile（微信绑定手机）==========
    public interface WxBindMobilePresenter extends BasePresenter<WxBindMobileView> {
        void loadWxBindMobile(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface WxBindMobileView extends BaseView {
        /**
         * Binding a mobile number answers with LoginResEntity, the type a login result uses. This
         * lets the caller handle it the same way as a sign-in, unlike WxLoginView, which gets
         * WxLoginResEntity.
         */
        void onWxBindMobileLoaded(LoginResEntity entity);

        void onWxBindMobileFailed(String msg);
    }

    public interface WxBindMobileModel extends BaseModel {
        /**
         * The response type must stay LoginResEntity to match onWxBindMobileLoaded. Changing one
         * without the other breaks the presenter that links them.
         */
        void requestWxBindMobile(ResponseCallback<BaseBean<LoginResEntity>> res, Map<String, String> options);
    }

    // ========== ReviewPaperCt（获取复习相关题目）==========
    public interface ReviewPaperCtPresenter extends BasePresenter<ReviewPaperCtView> {
        void loadGetReviewPaperCtList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ReviewPaperCtView extends BaseView {
        void onReviewPaperCtLoaded(GetReviewPaperCtListResEntity entity);

        void onReviewPaperCtFailed(String msg);
    }

    public interface ReviewPaperCtModel extends BaseModel {
        void requestReviewPaperCt(ResponseCallback<BaseBean<GetReviewPaperCtListResEntity>> res, Map<String, String> options);
    }

    // ========== SaveCtReviewResult（保存题目复习结果）==========
    public interface SaveCtReviewResultPresenter extends BasePresenter<SaveCtReviewResultView> {
        /**
         * This method's name and parameters also appear in CtReviewResultPresenter. Changing this
         * signature alone makes the two stop colliding; changing both keeps them in step.
         */
        void loadSaveCtReviewResult(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface SaveCtReviewResultView extends BaseView {
        /**
         * Saving a review result returns an entity, not a String, so the view gets structured data
         * back after the save.
         */
        void onSaveCtReviewResultLoaded(SaveCtReviewResultResEntity entity);

        void onSaveCtReviewResultFailed(String msg);
    }

    public interface SaveCtReviewResultModel extends BaseModel {
        void requestSaveCtReviewResult(ResponseCallback<BaseBean<SaveCtReviewResultResEntity>> res, Map<String, String> options);
    }

    // ========== CtReviewResult（获取题目复习结果）==========
    public interface CtReviewResultPresenter extends BasePresenter<CtReviewResultView> {
        /**
         * This signature is identical to loadSaveCtReviewResult in SaveCtReviewResultPresenter. A
         * class implementing both interfaces therefore has one method body serving both. Here the
         * results go to CtReviewResultView as GetCtReviewResultResEntity, not
         * SaveCtReviewResultResEntity, so a shared implementation cannot tell which view and
         * entity the caller expects.
         */
        void loadSaveCtReviewResult(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface CtReviewResultView extends BaseView {
        void onCtReviewResultLoaded(GetCtReviewResultResEntity entity);

        void onCtReviewResultFailed(String msg);
    }

    public interface CtReviewResultModel extends BaseModel {
        void requestCtReviewResult(ResponseCallback<BaseBean<GetCtReviewResultResEntity>> res, Map<String, String> options);
    }

    // ========== RemoveCourseChatMsg（删除课程聊天信息）==========
    public interface RemoveCourseChatMsgPresenter extends BasePresenter<RemoveCourseChatMsgView> {
        void loadRemoveCourseChatMsg(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface RemoveCourseChatMsgView extends BaseView {
        /**
         * Removing a chat message returns an entity, unlike ForbiddenUserMsgView and
         * RemoveForbiddenUserView, which get a String. Views for these actions are not
         * interchangeable.
         */
        void onRemoveCourseChatMsgLoaded(RemoveCourseChatMsgResEntity entity);

        void onRemoveCourseChatMsgFailed(String msg);
    }

    public interface RemoveCourseChatMsgModel extends BaseModel {
        void requestRemoveCourseChatMsg(ResponseCallback<BaseBean<RemoveCourseChatMsgResEntity>> res, Map<String, String> options);
    }

    // ========== ForbiddenUserMsg（禁止用户发言）==========
    public interface ForbiddenUserMsgPresenter extends BasePresenter<ForbiddenUserMsgView> {
        void loadForbiddenUserMsg(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ForbiddenUserMsgView extends BaseView {
        /**
         * Forbidding a user reports only a String. The forbidden list has to be requested again
         * through ForbiddenUserListModel to see the change.
         */
        void onForbiddenUserMsgSuccess(String msg);

        void onForbiddenUserMsgFailed(String msg);
    }

    public interface ForbiddenUserMsgModel extends BaseModel {
        void requestForbiddenUserMsg(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== RemoveForbiddenUser（移除禁言用户）==========
    public interface RemoveForbiddenUserPresenter extends BasePresenter<RemoveForbiddenUserView> {
        void loadRemoveForbiddenUser(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface RemoveForbiddenUserView extends BaseView {
        /**
         * Lifting a ban also reports only a String.
         */
        void onRemoveForbiddenUserSuccess(String msg);

        void onRemoveForbiddenUserFailed(String msg);
    }

    public interface RemoveForbiddenUserModel extends BaseModel {
        void requestRemoveForbiddenUser(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== ForbiddenUserList（获取禁言用户列表）==========
    public interface ForbiddenUserListPresenter extends BasePresenter<ForbiddenUserListView> {
        void loadForbiddenUserList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ForbiddenUserListView extends BaseView {
        /**
         * The view gets the list itself, so an empty result arrives as a list. Only the failure
         * callback signals that the request did not succeed.
         */
        void onForbiddenUserListLoaded(List<CourseForbidUserEntity> list);

        void onForbiddenUserListFailed(String msg);
    }

    public interface ForbiddenUserListModel extends BaseModel {
        /**
         * The payload is a bare List inside BaseBean, not a ResEntity wrapper. Any paging or count
         * fields other endpoints carry in their entity cannot travel here.
         */
        void requestForbiddenUserList(ResponseCallback<BaseBean<List<CourseForbidUserEntity>>> res, Map<String, String> options);
    }

    // ========== ScanPicUrl（获取扫描图片地址）==========
    public interface ScanPicUrlPresenter extends BasePresenter<ScanPicUrlView> {
        /**
         * RealPicUrlPresenter declares this same method name and parameters, so renaming it here
         * does not rename the other.
         */
        void loadGetScanPicUrl(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ScanPicUrlView extends BaseView {
        void onScanPicUrlLoaded(GetScanPicUrlResEntity entity);

        void onScanPicUrlFailed(String msg);
    }

    public interface ScanPicUrlModel extends BaseModel {
        void requestScanPicUrl(ResponseCallback<BaseBean<GetScanPicUrlResEntity>> res, Map<String, String> options);
    }

    // ========== PaperAnalysisServiceInfo（获取试卷分析服务信息）==========
    public interface PaperAnalysisServiceInfoPresenter extends BasePresenter<PaperAnalysisServiceInfoView> {
        void loadGetPaperAnalysisServiceInfo(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface PaperAnalysisServiceInfoView extends BaseView {
        void onPaperAnalysisServiceInfoLoaded(GetPaperAnalysisServiceInfoResEntity entity);

        void onPaperAnalysisServiceInfoFailed(String msg);
    }

    public interface PaperAnalysisServiceInfoModel extends BaseModel {
        void requestPaperAnalysisServiceInfo(ResponseCallback<BaseBean<GetPaperAnalysisServiceInfoResEntity>> res, Map<String, String> options);
    }

    // ========== PaperAnalysisAliPay（试卷分析支付宝支付）==========
    public interface PaperAnalysisAliPayPresenter extends BasePresenter<PaperAnalysisAliPayView> {
        /**
         * PaperAnalysisAliPay and PaperAnalysisWxPay mirror the NoteVip pair: one model and view
         * per payment channel, each with its own entity.
         */
        void loadGetPaperAnalysisAliPay(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface PaperAnalysisAliPayView extends BaseView {
        void onPaperAnalysisAliPayLoaded(GetPaperAnalysisAliPayResEntity entity);

        void onPaperAnalysisAliPayFailed(String msg);
    }

    public interface PaperAnalysisAliPayModel extends BaseModel {
        void requestPaperAnalysisAliPay(ResponseCallback<BaseBean<GetPaperAnalysisAliPayResEntity>> res, Map<String, String> options);
    }

    // ========== PaperAnalysisWxPay（试卷分析微信支付）==========
    public interface PaperAnalysisWxPayPresenter extends BasePresenter<PaperAnalysisWxPayView> {
        void loadGetPaperAnalysisWxPay(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface PaperAnalysisWxPayView extends BaseView {
        void onPaperAnalysisWxPayLoaded(GetPaperAnalysisWxPayResEntity entity);

        void onPaperAnalysisWxPayFailed(String msg);
    }

    public interface PaperAnalysisWxPayModel extends BaseModel {
        void requestPaperAnalysisWxPay(ResponseCallback<BaseBean<GetPaperAnalysisWxPayResEntity>> res, Map<String, String> options);
    }

    // ========== ServiceWxQrCode（获取客服微信二维码）==========
    public interface ServiceWxQrCodePresenter extends BasePresenter<ServiceWxQrCodeView> {
        void loadGetServiceWxQrCode(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ServiceWxQrCodeView extends BaseView {
        void onServiceWxQrCodeLoaded(GetServiceWxQrCodeResEntity entity);

        void onServiceWxQrCodeFailed(String msg);
    }

    public interface ServiceWxQrCodeModel extends BaseModel {
        void requestServiceWxQrCode(ResponseCallback<BaseBean<GetServiceWxQrCodeResEntity>> res, Map<String, String> options);
    }

    // ========== ServiceOrderList（获取工单列表）==========
    public interface ServiceOrderListPresenter extends BasePresenter<ServiceOrderListView> {
        void loadGetServiceOrderList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ServiceOrderListView extends BaseView {
        void onServiceOrderListLoaded(GetServiceOrderListResEntity entity);

        void onServiceOrderListFailed(String msg);
    }

    public interface ServiceOrderListModel extends BaseModel {
        void requestServiceOrderList(ResponseCallback<BaseBean<GetServiceOrderListResEntity>> res, Map<String, String> options);
    }

    // ========== WrittenOffSelf（用户自己注销）==========
    public interface WrittenOffSelfPresenter extends BasePresenter<WrittenOffSelfView> {
        void loadWrittenOffSelf(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface WrittenOffSelfView extends BaseView {
        /**
         * Self-removal of the account reports only a String, so the caller acts on the success
         * callback alone.
         */
        void onWrittenOffSelfSuccess(String msg);

        void onWrittenOffSelfFailed(String msg);
    }

    public interface WrittenOffSelfModel extends BaseModel {
        /**
         * Same String-payload model shape as the other action endpoints.
         */
        void requestWrittenOffSelf(ResponseCallback<BaseBean<String>> res, Map<String, String> options);
    }

    // ========== RealPicUrl（获取无手写图片地址）==========
    public interface RealPicUrlPresenter extends BasePresenter<RealPicUrlView> {
        /**
         * This signature is identical to loadGetScanPicUrl in ScanPicUrlPresenter. One class
         * implementing both would get one body for the two requests, even though this view takes
         * GetRealNoHandPicUrlResEntity and the other takes GetScanPicUrlResEntity. Renaming either
         * method changes only one interface.
         */
        void loadGetScanPicUrl(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface RealPicUrlView extends BaseView {
        void onRealPicUrlLoaded(GetRealNoHandPicUrlResEntity entity);

        void onRealPicUrlFailed(String msg);
    }

    public interface RealPicUrlModel extends BaseModel {
        void requestRealPicUrl(ResponseCallback<BaseBean<GetRealNoHandPicUrlResEntity>> res, Map<String, String> options);
    }

    // ========== ThePaperList（获取考试列表）==========
    public interface ThePaperListPresenter extends BasePresenter<ThePaperListView> {
        /**
         * All list endpoints take paging or filtering only through the options map. The interfaces
         * fix no key names, so caller and model must agree on them.
         */
        void loadGetThePaperList(Context context, Map<String, String> options, boolean isNeedLoadingDialog);
    }

    public interface ThePaperListView extends BaseView {
        void onThePaperListLoaded(GetThePaperListResEntity entity);

        void onThePaperListFailed(String msg);
    }

    public interface ThePaperListModel extends BaseModel {
        void requestThePaperList(ResponseCallback<BaseBean<GetThePaperListResEntity>> res, Map<String, String> options);
    }

    // View that only receives an error message
    public interface ErrorView extends BaseView {
        /**
         * This view has only a single error callback and no success path. No presenter or model in
         * this class is typed to it.
         */
        void onError(String msg);
    }
}
