package app.mvp;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AddNewCardSetResEntity;
import com.jalsafen.studentapp.entity.CheckKsCreaterIsVipResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsInfoResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsUserListResEntity;
import com.jalsafen.studentapp.entity.GetAdminLogListResEntity;
import com.jalsafen.studentapp.entity.GetAdminUserGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetAdminUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetAllAdminUserListResEntity;
import com.jalsafen.studentapp.entity.GetAllLinkResEntity;
import com.jalsafen.studentapp.entity.GetBDVideoHistoryResEntity;
import com.jalsafen.studentapp.entity.GetCourseCardSetDetailResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyAlbumListResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyDetailResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyHomeDataResEntity;
import com.jalsafen.studentapp.entity.GetHandCopyPaperListResEntity;
import com.jalsafen.studentapp.entity.GetInternalDocDetailResEntity;
import com.jalsafen.studentapp.entity.GetInternalDocListResEntity;
import com.jalsafen.studentapp.entity.GetKfSelectListResEntity;
import com.jalsafen.studentapp.entity.GetKsCreaterTypeListResEntity;
import com.jalsafen.studentapp.entity.GetKsTopicResEntity;
import com.jalsafen.studentapp.entity.GetReviewCardSetListForAddCardResEntity;
import com.jalsafen.studentapp.entity.GetSelfBookListResEntity;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;
import com.jalsafen.studentapp.entity.GetVipDocIndexTagListResEntity;
import com.jalsafen.studentapp.entity.GetWordSuggestResEntity;
import com.jalsafen.studentapp.entity.GetYbDetailResEntity;
import com.jalsafen.studentapp.entity.GetYbListResEntity;
import com.jalsafen.studentapp.entity.SaveSelfBookInfoResEntity;
import com.jalsafen.studentapp.entity.SaveUserCardResEntity;
import com.jalsafen.studentapp.entity.SetNewCardSetResEntity;
import net.ResponseCallback;
import java.util.Map;

// Presenter, view and request (model) contracts for each server request.
public class ApiContracts {

    // ******************************** 考试列表
    public interface KfSelectListView extends BaseView {
        /**
         * Unlike most views in this file, these callbacks keep the "Get" prefix in their names.
         * Implementations must use these exact names, or they will not override them.
         */
        void onGetKfSelectListSuccess(GetKfSelectListResEntity result);
        /**
         * Failures reach the view only as a message string. No code or exception is passed, so a
         * view cannot branch on the kind of error through this contract.
         */
        void onGetKfSelectListFailed(String message);
    }

    public interface KfSelectListRequest extends BaseModel {
        /**
         * Every request parameter travels as a String pair in opt. Numeric ids, page numbers and
         * flags must be turned into strings before the call.
         */
        void requestKfSelectList(ResponseCallback<BaseBean<GetKfSelectListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 考试列表

    // ******************************** 获取管理员操作日志
    public interface AdminLogListPresenter extends BasePresenter<AdminLogListView> {
        /**
         * The presenter receives a Context, the request parameters and a cancel flag. This
         * interface gives the flag no meaning of its own, so check the implementing presenter
         * before changing what callers pass.
         */
        void loadGetAdminLogList(Context context, Map<String, String> opt, boolean cancel);
    }

    /**
     * The presenter's generic parameter names this type. Renaming the view means updating
     * AdminLogListPresenter too.
     */
    public interface AdminLogListView extends BaseView {
        void onAdminLogListSuccess(GetAdminLogListResEntity result);
        void onAdminLogListFailed(String message);
    }

    public interface AdminLogListRequest extends BaseModel {
        /**
         * Calls return through the callback rather than a return value. Callers must not expect
         * the result to be ready when this method returns.
         */
        void requestAdminLogList(ResponseCallback<BaseBean<GetAdminLogListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取管理员操作日志

    // ******************************** 移动产品给用户
    public interface MoveGoodsToUserPresenter extends BasePresenter<MoveGoodsToUserView> {
        void loadMoveGoodsToUser(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface MoveGoodsToUserView extends BaseView {
        /**
         * Action endpoints like this one carry a plain String payload instead of an entity. Any
         * structured data in the reply would have to be read from that String.
         */
        void onMoveGoodsToUserSuccess(String result);
        void onMoveGoodsToUserFailed(String message);
    }

    public interface MoveGoodsToUserRequest extends BaseModel {
        /**
         * The callback payload is BaseBean<String>, matching the String taken by
         * onMoveGoodsToUserSuccess.
         */
        void requestMoveGoodsToUser(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 移动产品给用户

    // ******************************** 获取用户已拥有产品列表
    public interface AdminUserGoodsListPresenter extends BasePresenter<AdminUserGoodsListView> {
        void loadGetAdminUserGoodsList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminUserGoodsListView extends BaseView {
        void onAdminUserGoodsListSuccess(GetAdminUserGoodsListResEntity result);
        void onAdminUserGoodsListFailed(String message);
    }

    public interface AdminUserGoodsListRequest extends BaseModel {
        /**
         * The user's owned goods come back as GetAdminUserGoodsListResEntity, which is distinct
         * from the goods users list above.
         */
        void requestAdminUserGoodsList(ResponseCallback<BaseBean<GetAdminUserGoodsListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取用户已拥有产品列表

    // ******************************** 获取用户个人资料信息
    public interface AdminUserInfoPresenter extends BasePresenter<AdminUserInfoView> {
        void loadGetAdminUserInfo(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminUserInfoView extends BaseView {
        void onAdminUserInfoSuccess(GetAdminUserInfoResEntity result);
        void onAdminUserInfoFailed(String message);
    }

    public interface AdminUserInfoRequest extends BaseModel {
        void requestAdminUserInfo(ResponseCallback<BaseBean<GetAdminUserInfoResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取用户个人资料信息

    // ******************************** 所有用户列表
    public interface AllAdminUserListPresenter extends BasePresenter<AllAdminUserListView> {
        /**
         * "List" appears twice in this name, and implementations must repeat it the same way. The
         * view and request use the single form "AllAdminUserList".
         */
        void loadGetAllAdminUserListList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AllAdminUserListView extends BaseView {
        void onAllAdminUserListSuccess(GetAllAdminUserListResEntity result);
        void onAllAdminUserListFailed(String message);
    }

    public interface AllAdminUserListRequest extends BaseModel {
        void requestAllAdminUserList(ResponseCallback<BaseBean<GetAllAdminUserListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 所有用户列表

    // ******************************** 删除用户产品
    public interface DelGoodsUserPresenter2 extends BasePresenter<DelGoodsUserView> {
        /**
         * This presenter is bound to DelGoodsUserView. The suffix on the presenter name does not
         * carry over to its view or request types.
         */
        void loadDelGoodsUser(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelGoodsUserView extends BaseView {
        /**
         * The success result is a String, so the view gets no updated goods list from this call
         * and must reload to show the change.
         */
        void onDelGoodsUserSuccess(String result);
        void onDelGoodsUserFailed(String message);
    }

    public interface DelGoodsUserRequest extends BaseModel {
        void requestDelGoodsUser(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除用户产品

    // ******************************** 获取产品详情
    public interface AdminGoodsInfoPresenter extends BasePresenter<AdminGoodsInfoView> {
        void loadGetAdminGoodsInfo(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminGoodsInfoView extends BaseView {
        void onAdminGoodsInfoSuccess(GetAdminGoodsInfoResEntity result);
        void onAdminGoodsInfoFailed(String message);
    }

    public interface AdminGoodsInfoRequest extends BaseModel {
        /**
         * Detail requests take their target id inside opt like every other parameter. This
         * interface does not check it.
         */
        void requestAdminGoodsInfo(ResponseCallback<BaseBean<GetAdminGoodsInfoResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取产品详情

    // ******************************** 添加产品至用户
    public interface AddAdminGoodsUserPresenter2 extends BasePresenter<AddAdminGoodsUserView> {
        /**
         * This presenter is bound to AddAdminGoodsUserView. The view and request names carry no
         * suffix.
         */
        void loadAddAdminGoodsUser(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AddAdminGoodsUserView extends BaseView {
        void onAddAdminGoodsUserSuccess(String result);
        void onAddAdminGoodsUserFailed(String message);
    }

    public interface AddAdminGoodsUserRequest extends BaseModel {
        void requestAddAdminGoodsUser(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 添加产品至用户

    // ******************************** 获取产品用户列表
    public interface AdminGoodsUserListPresenter extends BasePresenter<AdminGoodsUserListView> {
        void loadGetAdminGoodsUserList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminGoodsUserListView extends BaseView {
        void onAdminGoodsUserListSuccess(GetAdminGoodsUserListResEntity result);
        void onAdminGoodsUserListFailed(String message);
    }

    public interface AdminGoodsUserListRequest extends BaseModel {
        /**
         * The goods user list and the user goods list use separate entities. Keep the GoodsUser
         * and UserGoods types apart when changing either one.
         */
        void requestAdminGoodsUserList(ResponseCallback<BaseBean<GetAdminGoodsUserListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取产品用户列表

    // ******************************** 产品列表 管理员
    public interface AdminGoodsListPresenter extends BasePresenter<AdminGoodsListView> {
        void loadGetAdminGoodsList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AdminGoodsListView extends BaseView {
        void onAdminGoodsListSuccess(GetAdminGoodsListResEntity result);
        void onAdminGoodsListFailed(String message);
    }

    public interface AdminGoodsListRequest extends BaseModel {
        void requestAdminGoodsList(ResponseCallback<BaseBean<GetAdminGoodsListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 产品列表 管理员

    // ******************************** 批量删除纸质卷纠错
    public interface BatchDelCtReviewPaperPresenter extends BasePresenter<BatchDelCtReviewPaperView> {
        void loadBatchDelCtReviewPaper(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface BatchDelCtReviewPaperView extends BaseView {
        /**
         * This batch delete also reports success as a single String, with no per-item outcome in
         * this contract.
         */
        void onBatchDelCtReviewPaperSuccess(String result);
        void onBatchDelCtReviewPaperFailed(String message);
    }

    public interface BatchDelCtReviewPaperRequest extends BaseModel {
        void requestBatchDelCtReviewPaper(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 批量删除纸质卷纠错

    // ******************************** 获取会员资料库标注列表
    public interface VipDocIndexTagListPresenter extends BasePresenter<VipDocIndexTagListView> {
        void loadGetVipDocIndexTagList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface VipDocIndexTagListView extends BaseView {
        void onVipDocIndexTagListSuccess(GetVipDocIndexTagListResEntity result);
        void onVipDocIndexTagListFailed(String message);
    }

    public interface VipDocIndexTagListRequest extends BaseModel {
        void requestVipDocIndexTagList(ResponseCallback<BaseBean<GetVipDocIndexTagListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取会员资料库标注列表

    // ******************************** 点播播放错误日志
    public interface VodErrorLogPresenter2 extends BasePresenter<VodErrorLogView> {
        /**
         * This presenter is bound to VodErrorLogView, and the request is VodErrorLogRequest, both
         * without the suffix.
         */
        void loadVodErrorLog(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface VodErrorLogView extends BaseView {
        /**
         * Error-log upload uses the same success/failure shape as any other request, so a failed
         * upload is reported to the view like any other failure.
         */
        void onVodErrorLogSuccess(String result);
        void onVodErrorLogFailed(String message);
    }

    public interface VodErrorLogRequest extends BaseModel {
        void requestVodErrorLog(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 点播播放错误日志

    // ******************************** 删除合成卷
    public interface DelComposePaperPresenter extends BasePresenter<DelComposePaperView> {
        void loadDelComposePaper(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelComposePaperView extends BaseView {
        void onDelComposePaperSuccess(String result);
        void onDelComposePaperFailed(String message);
    }

    public interface DelComposePaperRequest extends BaseModel {
        void requestDelComposePaper(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除合成卷

    // ******************************** 校内资料详情
    public interface InternalDocDetailPresenter extends BasePresenter<InternalDocDetailView> {
        void loadGetInternalDocDetail(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface InternalDocDetailView extends BaseView {
        void onInternalDocDetailSuccess(GetInternalDocDetailResEntity result);
        void onInternalDocDetailFailed(String message);
    }

    public interface InternalDocDetailRequest extends BaseModel {
        void requestInternalDocDetail(ResponseCallback<BaseBean<GetInternalDocDetailResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 校内资料详情

    // ******************************** 校内资料列表
    public interface InternalDocListPresenter extends BasePresenter<InternalDocListView> {
        void loadGetInternalDocList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface InternalDocListView extends BaseView {
        void onInternalDocListSuccess(GetInternalDocListResEntity result);
        void onInternalDocListFailed(String message);
    }

    public interface InternalDocListRequest extends BaseModel {
        void requestInternalDocList(ResponseCallback<BaseBean<GetInternalDocListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 校内资料列表

    // ******************************** 原版详情
    public interface YbDetailPresenter extends BasePresenter<YbDetailView> {
        void loadGetYbDetail(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface YbDetailView extends BaseView {
        void onYbDetailSuccess(GetYbDetailResEntity result);
        void onYbDetailFailed(String message);
    }

    public interface YbDetailRequest extends BaseModel {
        /**
         * The detail and list requests for this group use separate entity types, so each can
         * change on its own.
         */
        void requestYbDetail(ResponseCallback<BaseBean<GetYbDetailResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 原版详情

    // ******************************** 原版列表
    public interface YbListPresenter extends BasePresenter<YbListView> {
        void loadGetYbList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface YbListView extends BaseView {
        void onYbListSuccess(GetYbListResEntity result);
        void onYbListFailed(String message);
    }

    public interface YbListRequest extends BaseModel {
        void requestYbList(ResponseCallback<BaseBean<GetYbListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 原版列表

    // ******************************** 删除用户知识卡片
    public interface DelUserCardPresenter extends BasePresenter<DelUserCardView> {
        void loadDelUserCard(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelUserCardView extends BaseView {
        void onDelUserCardSuccess(String result);
        void onDelUserCardFailed(String message);
    }

    public interface DelUserCardRequest extends BaseModel {
        void requestDelUserCard(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除用户知识卡片

    // ******************************** 删除用户知识卡片组
    public interface DelCardSetPresenter2 extends BasePresenter<DelCardSetView> {
        /**
         * This presenter is bound to DelCardSetView. Only the presenter name has the suffix.
         */
        void loadDelCardSet(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelCardSetView extends BaseView {
        void onDelCardSetSuccess(String result);
        void onDelCardSetFailed(String message);
    }

    public interface DelCardSetRequest extends BaseModel {
        void requestDelCardSet(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除用户知识卡片组

    // ******************************** 生成新卡片组并添加
    public interface SetNewCardSetPresenter extends BasePresenter<SetNewCardSetView> {
        void loadSetNewCardSet(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SetNewCardSetView extends BaseView {
        /**
         * SetNewCardSet and AddNewCardSet return different entities. Do not swap their views or
         * requests, because the callback types would no longer match.
         */
        void onSetNewCardSetSuccess(SetNewCardSetResEntity result);
        void onSetNewCardSetFailed(String message);
    }

    public interface SetNewCardSetRequest extends BaseModel {
        void requestSetNewCardSet(ResponseCallback<BaseBean<SetNewCardSetResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 生成新卡片组并添加

    // ******************************** 添加新卡片组
    public interface AddNewCardSetPresenter extends BasePresenter<AddNewCardSetView> {
        void loadAddNewCardSet(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AddNewCardSetView extends BaseView {
        /**
         * The payload is AddNewCardSetResEntity, which is distinct from the SetNewCardSetResEntity
         * used by the neighbouring group.
         */
        void onAddNewCardSetSuccess(AddNewCardSetResEntity result);
        void onAddNewCardSetFailed(String message);
    }

    public interface AddNewCardSetRequest extends BaseModel {
        void requestAddNewCardSet(ResponseCallback<BaseBean<AddNewCardSetResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 添加新卡片组

    // ******************************** 保存用户卡片
    public interface SaveUserCardPresenter2 extends BasePresenter<SaveUserCardView> {
        /**
         * This presenter is bound to SaveUserCardView, whose success callback receives
         * SaveUserCardResEntity, not a String.
         */
        void loadSaveUserCard(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SaveUserCardView extends BaseView {
        /**
         * Saving a card returns an entity, unlike the card and card-set deletes above, which
         * return a String.
         */
        void onSaveUserCardSuccess(SaveUserCardResEntity result);
        void onSaveUserCardFailed(String message);
    }

    public interface SaveUserCardRequest extends BaseModel {
        void requestSaveUserCard(ResponseCallback<BaseBean<SaveUserCardResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 保存用户卡片

    // ******************************** 获取可添加卡片的复习卡片组列表
    public interface ReviewCardSetListPresenter extends BasePresenter<ReviewCardSetListView> {
        /**
         * The load name keeps "ForAddCard", but the view and request names drop it. The payload
         * type is still GetReviewCardSetListForAddCardResEntity on both sides.
         */
        void loadGetReviewCardSetListForAddCard(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface ReviewCardSetListView extends BaseView {
        void onReviewCardSetListSuccess(GetReviewCardSetListForAddCardResEntity result);
        void onReviewCardSetListFailed(String message);
    }

    public interface ReviewCardSetListRequest extends BaseModel {
        void requestReviewCardSetList(ResponseCallback<BaseBean<GetReviewCardSetListForAddCardResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取可添加卡片的复习卡片组列表

    // ******************************** 获取所有连接
    public interface AllLinkPresenter extends BasePresenter<AllLinkView> {
        void loadGetAllLink(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AllLinkView extends BaseView {
        void onAllLinkSuccess(GetAllLinkResEntity result);
        void onAllLinkFailed(String message);
    }

    public interface AllLinkRequest extends BaseModel {
        void requestAllLink(ResponseCallback<BaseBean<GetAllLinkResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取所有连接

    // ******************************** 电视确认登录
    public interface TvConfirmLoginPresenter extends BasePresenter<TvConfirmLoginView> {
        void loadTvConfirmLogin(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface TvConfirmLoginView extends BaseView {
        /**
         * Confirming a TV login reports only a String on success. Any session data would have to
         * come from elsewhere or be read from that String.
         */
        void onTvConfirmLoginSuccess(String result);
        void onTvConfirmLoginFailed(String message);
    }

    public interface TvConfirmLoginRequest extends BaseModel {
        void requestTvConfirmLogin(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 电视确认登录

    // ******************************** 删除单词本单词
    public interface DelBookWordPresenter extends BasePresenter<DelBookWordView> {
        /**
         * The name begins with lowercase "loaddel". Java names are case-sensitive, so overrides
         * and callers must use this exact spelling.
         */
        void loaddelBookWord(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelBookWordView extends BaseView {
        void onDelBookWordSuccess(String result);
        void onDelBookWordFailed(String message);
    }

    public interface DelBookWordRequest extends BaseModel {
        void requestDelBookWord(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除单词本单词

    // ******************************** 添加单词至单词本
    public interface AddWordToBookPresenter extends BasePresenter<AddWordToBookView> {
        void loadAddWordToBook(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface AddWordToBookView extends BaseView {
        /**
         * Adding a word returns a String, while the book list returns GetSelfBookListResEntity.
         * Refresh the list separately after adding.
         */
        void onAddWordToBookSuccess(String result);
        void onAddWordToBookFailed(String message);
    }

    public interface AddWordToBookRequest extends BaseModel {
        void requestAddWordToBook(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 添加单词至单词本

    // ******************************** 单词联想提示
    public interface WordSuggestPresenter extends BasePresenter<WordSuggestView> {
        void loadGetWordSuggest(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface WordSuggestView extends BaseView {
        /**
         * Suggestions arrive asynchronously through the callback. A view that fires one request
         * per keystroke can receive results out of order unless it checks them.
         */
        void onWordSuggestSuccess(GetWordSuggestResEntity result);
        void onWordSuggestFailed(String message);
    }

    public interface WordSuggestRequest extends BaseModel {
        void requestWordSuggest(ResponseCallback<BaseBean<GetWordSuggestResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 单词联想提示

    // ******************************** 删除单词本
    public interface DelSelfBookPresenter2 extends BasePresenter<DelSelfBookView> {
        /**
         * This presenter is bound to DelSelfBookView. Only the presenter name has the suffix.
         */
        void loadDelSelfBook(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface DelSelfBookView extends BaseView {
        void onDelSelfBookSuccess(String result);
        void onDelSelfBookFailed(String message);
    }

    public interface DelSelfBookRequest extends BaseModel {
        void requestDelSelfBook(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 删除单词本

    // ******************************** 获取单词本列表
    public interface SelfBookListPresenter extends BasePresenter<SelfBookListView> {
        void loadGetSelfBookList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SelfBookListView extends BaseView {
        void onSelfBookListSuccess(GetSelfBookListResEntity result);
        void onSelfBookListFailed(String message);
    }

    public interface SelfBookListRequest extends BaseModel {
        void requestSelfBookList(ResponseCallback<BaseBean<GetSelfBookListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取单词本列表

    // ******************************** 新增或编辑单词本信息
    public interface SaveSelfBookInfoPresenter2 extends BasePresenter<SaveSelfBookInfoView> {
        /**
         * This presenter is bound to SaveSelfBookInfoView. The same call serves both new and
         * edited books, and the opt map carries whatever tells them apart.
         */
        void loadSaveSelfBookInfo(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SaveSelfBookInfoView extends BaseView {
        void onSaveSelfBookInfoSuccess(SaveSelfBookInfoResEntity result);
        void onSaveSelfBookInfoFailed(String message);
    }

    public interface SaveSelfBookInfoRequest extends BaseModel {
        void requestSaveSelfBookInfo(ResponseCallback<BaseBean<SaveSelfBookInfoResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 新增或编辑单词本信息

    // ******************************** 获取快速出题试卷关联标题
    public interface KsTopicPresenter extends BasePresenter<KsTopicView> {
        void loadGetKsTopic(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface KsTopicView extends BaseView {
        void onKsTopicSuccess(GetKsTopicResEntity result);
        void onKsTopicFailed(String message);
    }

    public interface KsTopicRequest extends BaseModel {
        void requestKsTopic(ResponseCallback<BaseBean<GetKsTopicResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取快速出题试卷关联标题

    // ******************************** 判断id是否为会员
    public interface CheckKsCreaterIsVipPresenter extends BasePresenter<CheckKsCreaterIsVipView> {
        void loadCheckKsCreaterIsVip(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface CheckKsCreaterIsVipView extends BaseView {
        /**
         * The VIP check result comes back as an entity, not a boolean. Read the decision from
         * CheckKsCreaterIsVipResEntity.
         */
        void onCheckKsCreaterIsVipSuccess(CheckKsCreaterIsVipResEntity result);
        void onCheckKsCreaterIsVipFailed(String message);
    }

    public interface CheckKsCreaterIsVipRequest extends BaseModel {
        void requestCheckKsCreaterIsVip(ResponseCallback<BaseBean<CheckKsCreaterIsVipResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 判断id是否为会员

    // ******************************** 快速出卷分类
    public interface KsCreaterTypeListPresenter extends BasePresenter<KsCreaterTypeListView> {
        void loadGetKsCreaterTypeList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface KsCreaterTypeListView extends BaseView {
        void onKsCreaterTypeListSuccess(GetKsCreaterTypeListResEntity result);
        void onKsCreaterTypeListFailed(String message);
    }

    public interface KsCreaterTypeListRequest extends BaseModel {
        void requestKsCreaterTypeList(ResponseCallback<BaseBean<GetKsCreaterTypeListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 快速出卷分类

    // ******************************** 获取钞本详情
    public interface HandCopyDetailPresenter extends BasePresenter<HandCopyDetailView> {
        void loadGetHandCopyDetail(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface HandCopyDetailView extends BaseView {
        void onHandCopyDetailSuccess(GetHandCopyDetailResEntity result);
        void onHandCopyDetailFailed(String message);
    }

    public interface HandCopyDetailRequest extends BaseModel {
        void requestHandCopyDetail(ResponseCallback<BaseBean<GetHandCopyDetailResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取钞本详情

    // ******************************** 获取钞本题目列表
    public interface HandCopyPaperListPresenter extends BasePresenter<HandCopyPaperListView> {
        void loadGetHandCopyPaperList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface HandCopyPaperListView extends BaseView {
        void onHandCopyPaperListSuccess(GetHandCopyPaperListResEntity result);
        void onHandCopyPaperListFailed(String message);
    }

    public interface HandCopyPaperListRequest extends BaseModel {
        void requestHandCopyPaperList(ResponseCallback<BaseBean<GetHandCopyPaperListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取钞本题目列表

    // ******************************** 获取钞本专辑列表
    public interface HandCopyAlbumListPresenter extends BasePresenter<HandCopyAlbumListView> {
        void loadGetHandCopyAlbumList(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface HandCopyAlbumListView extends BaseView {
        void onHandCopyAlbumListSuccess(GetHandCopyAlbumListResEntity result);
        void onHandCopyAlbumListFailed(String message);
    }

    public interface HandCopyAlbumListRequest extends BaseModel {
        void requestHandCopyAlbumList(ResponseCallback<BaseBean<GetHandCopyAlbumListResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取钞本专辑列表

    // ******************************** 获取手抄报首页数据
    public interface HandCopyHomeDataPresenter extends BasePresenter<HandCopyHomeDataView> {
        void loadGetHandCopyHomeData(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface HandCopyHomeDataView extends BaseView {
        /**
         * The home data for this feature has its own entity, separate from the detail, paper list
         * and album list entities above.
         */
        void onHandCopyHomeDataSuccess(GetHandCopyHomeDataResEntity result);
        void onHandCopyHomeDataFailed(String message);
    }

    public interface HandCopyHomeDataRequest extends BaseModel {
        void requestHandCopyHomeData(ResponseCallback<BaseBean<GetHandCopyHomeDataResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取手抄报首页数据

    // ******************************** 清空BD视频历史
    public interface ClearBDVideoHistoryPresenter extends BasePresenter<ClearBDVideoHistoryView> {
        void loadClearBDVideoHistory(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface ClearBDVideoHistoryView extends BaseView {
        /**
         * Clearing the history reports a String, and BDVideoHistoryView does not receive the
         * emptied list. Reload the history after success.
         */
        void onClearBDVideoHistorySuccess(String result);
        void onClearBDVideoHistoryFailed(String message);
    }

    public interface ClearBDVideoHistoryRequest extends BaseModel {
        void requestClearBDVideoHistory(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 清空BD视频历史

    // ******************************** BD视频历史列表
    public interface BDVideoHistoryPresenter extends BasePresenter<BDVideoHistoryView> {
        void loadGetBDVideoHistory(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface BDVideoHistoryView extends BaseView {
        void onBDVideoHistorySuccess(GetBDVideoHistoryResEntity result);
        void onBDVideoHistoryFailed(String message);
    }

    public interface BDVideoHistoryRequest extends BaseModel {
        void requestBDVideoHistory(ResponseCallback<BaseBean<GetBDVideoHistoryResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** BD视频历史列表

    // ******************************** 获取视频播放凭证
    public interface VideoPlayAuthPresenter extends BasePresenter<VideoPlayAuthView> {
        void loadGetVideoPlayAuth(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface VideoPlayAuthView extends BaseView {
        /**
         * These callbacks keep the "Get" prefix, while the other video-history views drop it.
         * Overrides must match the names exactly.
         */
        void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity result);
        void onGetVideoPlayAuthFailed(String message);
    }

    public interface VideoPlayAuthRequest extends BaseModel {
        void requestVideoPlayAuth(ResponseCallback<BaseBean<GetVideoPlayAuthResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取视频播放凭证

    // ******************************** 一张卡是否要复习
    public interface SetOneCardIsReviewPresenter extends BasePresenter<SetOneCardIsReviewView> {
        void loadSetOneCardIsReview(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface SetOneCardIsReviewView extends BaseView {
        /**
         * Setting a single card's review state returns only a String result.
         */
        void onSetOneCardIsReviewSuccess(String result);
        void onSetOneCardIsReviewFailed(String message);
    }

    public interface SetOneCardIsReviewRequest extends BaseModel {
        void requestSetOneCardIsReview(ResponseCallback<BaseBean<String>> callback, Map<String, String> opt);
    }
    // ******************************** 一张卡是否要复习

    // ******************************** 获取课程卡片组详情
    public interface CourseCardSetDetailPresenter extends BasePresenter<CourseCardSetDetailView> {
        /**
         * This presenter's payload is GetCourseCardSetDetailResEntity, as fixed by
         * requestCourseCardSetDetail below. The view bound through BasePresenter has to accept
         * that entity on success.
         */
        void loadGetCourseCardSetDetail(Context context, Map<String, String> opt, boolean cancel);
    }

    public interface CourseCardSetDetailRequest extends BaseModel {
        void requestCourseCardSetDetail(ResponseCallback<BaseBean<GetCourseCardSetDetailResEntity>> callback, Map<String, String> opt);
    }
    // ******************************** 获取课程卡片组详情

}
