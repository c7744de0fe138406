package app.contract;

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
import java.util.Map;
import subscriber.ResponseSubscriber;

// View, model and presenter contracts for the app's API calls.
public class ApiContracts {
    /**
     * Every call in this file follows one pattern: a View with a success and a failure callback, a
     * Model that sends the request, and mostly a Presenter2 that binds the two. The type inside
     * BaseBean on the Model must match the View's success parameter, so a presenter can pass the
     * payload straight through. Change one and the other must change with it.
     */
    public interface KfSelectListView extends BaseView {
        void onGetKfSelectListSuccess(GetKfSelectListResEntity data);

        /**
         * A failure reaches the view only as a message string. No code or exception is passed, so
         * a view cannot tell kinds of failure apart through this callback alone.
         */
        void onGetKfSelectListFailed(String msg);
    }

    public interface GetKfSelectListModel extends BaseModel {
        /**
         * The Model returns nothing. The only way the outcome reaches the caller is the subscriber
         * passed in, so a caller that passes no working subscriber gets no result at all.
         */
        void requestGetKfSelectList(ResponseSubscriber<BaseBean<GetKfSelectListResEntity>> subscriber,
                                   Map<String, String> params);
    }

    /**
     * This View and Model pair uses the same success and failure shape as the rest of the file, so
     * the presenter below can drive it like every other call.
     */
    public interface GetAdminLogListView extends BaseView {
        void onGetAdminLogListSuccess(GetAdminLogListResEntity data);

        void onGetAdminLogListFailed(String msg);
    }

    public interface GetAdminLogListModel extends BaseModel {
        void requestGetAdminLogList(ResponseSubscriber<BaseBean<GetAdminLogListResEntity>> subscriber,
                                    Map<String, String> params);
    }

    /**
     * BasePresenter's type argument ties each presenter to exactly one View interface. A screen
     * that uses several of these calls has to implement each matching View interface.
     */
    public interface GetAdminLogListPresenter2 extends BasePresenter<GetAdminLogListView> {
        /**
         * Context and the loading flag are passed on each call rather than fixed per presenter.
         * One presenter instance can therefore run a request with the loading state shown and a
         * later one without it.
         */
        void loadGetAdminLogList(Context context,Map<String, String> params,
                                 boolean isShowLoading);
    }

    public interface MoveGoodsToUserView extends BaseView {
        /**
         * The payload here is a plain String rather than an entity. A view that needs updated data
         * after this call gets no structured result from it and has to load that data with another
         * call.
         */
        void onMoveGoodsToUserSuccess(String data);

        void onMoveGoodsToUserFailed(String msg);
    }

    public interface MoveGoodsToUserModel extends BaseModel {
        /**
         * The BaseBean<String> here must stay in step with the String in onMoveGoodsToUserSuccess.
         * If the server ever returns an object, the Model and the View must both move to an entity
         * type.
         */
        void requestMoveGoodsToUser(ResponseSubscriber<BaseBean<String>> subscriber,
                                    Map<String, String> params);
    }

    public interface MoveGoodsToUserPresenter2 extends BasePresenter<MoveGoodsToUserView> {
        void loadMoveGoodsToUser(Context context,Map<String, String> params,
                                 boolean isShowLoading);
    }

    /**
     * The success payload type GetAdminUserGoodsListResEntity is repeated in the Model's
     * subscriber type. Both lines change together.
     */
    public interface GetAdminUserGoodsListView extends BaseView {
        void onGetAdminUserGoodsListSuccess(GetAdminUserGoodsListResEntity data);

        void onGetAdminUserGoodsListFailed(String msg);
    }

    public interface GetAdminUserGoodsListModel extends BaseModel {
        void requestGetAdminUserGoodsList(ResponseSubscriber<BaseBean<GetAdminUserGoodsListResEntity>> subscriber,
                                          Map<String, String> params);
    }

    public interface GetAdminUserGoodsListPresenter2 extends BasePresenter<GetAdminUserGoodsListView> {
        void loadGetAdminUserGoodsList(Context context,Map<String, String> params,
                                       boolean isShowLoading);
    }

    public interface GetAdminUserInfoView extends BaseView {
        void onGetAdminUserInfoSuccess(GetAdminUserInfoResEntity data);

        void onGetAdminUserInfoFailed(String msg);
    }

    public interface GetAdminUserInfoModel extends BaseModel {
        void requestGetAdminUserInfo(ResponseSubscriber<BaseBean<GetAdminUserInfoResEntity>> subscriber,
                                     Map<String, String> params);
    }

    public interface GetAdminUserInfoPresenter2 extends BasePresenter<GetAdminUserInfoView> {
        void loadGetAdminUserInfo(Context context,Map<String, String> params,
                                  boolean isShowLoading);
    }

    public interface GetAllAdminUserListView extends BaseView {
        void onGetAllAdminUserListSuccess(GetAllAdminUserListResEntity data);

        void onGetAllAdminUserListFailed(String msg);
    }

    public interface GetAllAdminUserListModel extends BaseModel {
        void requestGetAllAdminUserList(ResponseSubscriber<BaseBean<GetAllAdminUserListResEntity>> subscriber,
                                        Map<String, String> params);
    }

    public interface GetAllAdminUserListPresenter2 extends BasePresenter<GetAllAdminUserListView> {
        /**
         * This method is named loadGetAllAdminUserListList, with List twice. It does not follow
         * the loadGet<Call> naming used elsewhere, so implementations and callers must use this
         * exact spelling, and renaming it breaks all of them at once.
         */
        void loadGetAllAdminUserListList(Context context,Map<String, String> params,
                                         boolean isShowLoading);
    }

    public interface DelGoodsUserView extends BaseView {
        /**
         * Like the other delete calls in this file, success carries only a String. Screens that
         * list the removed item have to drop it locally or reload the list to show the change.
         */
        void onDelGoodsUserSuccess(String data);

        void onDelGoodsUserFailed(String msg);
    }

    public interface DelGoodsUserModel extends BaseModel {
        void requestDelGoodsUser(ResponseSubscriber<BaseBean<String>> subscriber,
                                 Map<String, String> params);
    }

    public interface DelGoodsUserPresenter2 extends BasePresenter<DelGoodsUserView> {
        void loadDelGoodsUser(Context context,Map<String, String> params,
                              boolean isShowLoading);
    }

    /**
     * One entity comes back per request. Loading several items means one call per item through
     * this interface.
     */
    public interface GetAdminGoodsInfoView extends BaseView {
        void onGetAdminGoodsInfoSuccess(GetAdminGoodsInfoResEntity data);

        void onGetAdminGoodsInfoFailed(String msg);
    }

    public interface GetAdminGoodsInfoModel extends BaseModel {
        void requestGetAdminGoodsInfo(ResponseSubscriber<BaseBean<GetAdminGoodsInfoResEntity>> subscriber,
                                      Map<String, String> params);
    }

    public interface GetAdminGoodsInfoPresenter2 extends BasePresenter<GetAdminGoodsInfoView> {
        void loadGetAdminGoodsInfo(Context context,Map<String, String> params,
                                   boolean isShowLoading);
    }

    public interface AddAdminGoodsUserView extends BaseView {
        void onAddAdminGoodsUserSuccess(String data);

        void onAddAdminGoodsUserFailed(String msg);
    }

    public interface AddAdminGoodsUserModel extends BaseModel {
        void requestAddAdminGoodsUser(ResponseSubscriber<BaseBean<String>> subscriber,
                                      Map<String, String> params);
    }

    public interface AddAdminGoodsUserPresenter2 extends BasePresenter<AddAdminGoodsUserView> {
        void loadAddAdminGoodsUser(Context context,Map<String, String> params,
                                   boolean isShowLoading);
    }

    /**
     * The Model's generic type and this parameter have to match for the presenter to pass the data
     * through without a cast.
     */
    public interface GetAdminGoodsUserListView extends BaseView {
        void onGetAdminGoodsUserListSuccess(GetAdminGoodsUserListResEntity data);

        void onGetAdminGoodsUserListFailed(String msg);
    }

    public interface GetAdminGoodsUserListModel extends BaseModel {
        void requestGetAdminGoodsUserList(ResponseSubscriber<BaseBean<GetAdminGoodsUserListResEntity>> subscriber,
                                          Map<String, String> params);
    }

    public interface GetAdminGoodsUserListPresenter2 extends BasePresenter<GetAdminGoodsUserListView> {
        void loadGetAdminGoodsUserList(Context context,Map<String, String> params,
                                       boolean isShowLoading);
    }

    public interface GetAdminGoodsListView extends BaseView {
        void onGetAdminGoodsListSuccess(GetAdminGoodsListResEntity data);

        void onGetAdminGoodsListFailed(String msg);
    }

    public interface GetAdminGoodsListModel extends BaseModel {
        void requestGetAdminGoodsList(ResponseSubscriber<BaseBean<GetAdminGoodsListResEntity>> subscriber,
                                      Map<String, String> params);
    }

    public interface GetAdminGoodsListPresenter2 extends BasePresenter<GetAdminGoodsListView> {
        void loadGetAdminGoodsList(Context context,Map<String, String> params,
                                   boolean isShowLoading);
    }

    public interface BatchDelCtReviewPaperView extends BaseView {
        /**
         * The batch delete reports one String for the whole request, not a result per item, so
         * partial success cannot be read from this callback.
         */
        void onBatchDelCtReviewPaperSuccess(String data);

        void onBatchDelCtReviewPaperFailed(String msg);
    }

    public interface BatchDelCtReviewPaperModel extends BaseModel {
        /**
         * Whatever identifies the items for the batch has to fit into the single String-valued
         * parameter map. A group of ids must be encoded into text by the caller.
         */
        void requestBatchDelCtReviewPaper(ResponseSubscriber<BaseBean<String>> subscriber,
                                          Map<String, String> params);
    }

    public interface BatchDelCtReviewPaperPresenter2 extends BasePresenter<BatchDelCtReviewPaperView> {
        void loadBatchDelCtReviewPaper(Context context, Map<String, String> params,
                                       boolean isShowLoading);
    }

    /**
     * The tag list arrives as one GetVipDocIndexTagListResEntity. Any paging has to be carried in
     * the String parameters and in the entity, since the interface offers nothing else.
     */
    public interface GetVipDocIndexTagListView extends BaseView {
        void onGetVipDocIndexTagListSuccess(GetVipDocIndexTagListResEntity data);

        void onGetVipDocIndexTagListFailed(String msg);
    }

    public interface GetVipDocIndexTagListModel extends BaseModel {
        void requestGetVipDocIndexTagList(ResponseSubscriber<BaseBean<GetVipDocIndexTagListResEntity>> subscriber,
                                          Map<String, String> params);
    }

    public interface GetVipDocIndexTagListPresenter2 extends BasePresenter<GetVipDocIndexTagListView> {
        void loadGetVipDocIndexTagList(Context context, Map<String, String> params,
                                       boolean isShowLoading);
    }

    public interface VodErrorLogView extends BaseView {
        /**
         * This call returns only a String. Its success callback gives a view nothing to show
         * beyond that value.
         */
        void onVodErrorLogSuccess(String data);

        void onVodErrorLogFailed(String msg);
    }

    public interface VodErrorLogModel extends BaseModel {
        void requestVodErrorLog(ResponseSubscriber<BaseBean<String>> subscriber,
                                Map<String, String> params);
    }

    public interface VodErrorLogPresenter2 extends BasePresenter<VodErrorLogView> {
        void loadVodErrorLog(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface DelComposePaperView extends BaseView {
        void onDelComposePaperSuccess(String data);

        void onDelComposePaperFailed(String msg);
    }

    public interface DelComposePaperModel extends BaseModel {
        void requestDelComposePaper(ResponseSubscriber<BaseBean<String>> subscriber,
                                    Map<String, String> params);
    }

    public interface DelComposePaperPresenter2 extends BasePresenter<DelComposePaperView> {
        void loadDelComposePaper(Context context, Map<String, String> params,
                                 boolean isShowLoading);
    }

    /**
     * Detail and list calls for internal docs are separate triples. A screen that shows both
     * implements both View interfaces.
     */
    public interface GetInternalDocDetailView extends BaseView {
        void onGetInternalDocDetailSuccess(GetInternalDocDetailResEntity data);

        void onGetInternalDocDetailFailed(String msg);
    }

    public interface GetInternalDocDetailModel extends BaseModel {
        void requestGetInternalDocDetail(ResponseSubscriber<BaseBean<GetInternalDocDetailResEntity>> subscriber,
                                         Map<String, String> params);
    }

    public interface GetInternalDocDetailPresenter2 extends BasePresenter<GetInternalDocDetailView> {
        void loadGetInternalDocDetail(Context context, Map<String, String> params,
                                      boolean isShowLoading);
    }

    public interface GetInternalDocListView extends BaseView {
        void onGetInternalDocListSuccess(GetInternalDocListResEntity data);

        void onGetInternalDocListFailed(String msg);
    }

    public interface GetInternalDocListModel extends BaseModel {
        void requestGetInternalDocList(ResponseSubscriber<BaseBean<GetInternalDocListResEntity>> subscriber,
                                       Map<String, String> params);
    }

    public interface GetInternalDocListPresenter2 extends BasePresenter<GetInternalDocListView> {
        void loadGetInternalDocList(Context context, Map<String, String> params,
                                    boolean isShowLoading);
    }

    /**
     * Detail and list have separate interfaces here too, with GetYbDetailResEntity and
     * GetYbListResEntity kept apart.
     */
    public interface GetYbDetailView extends BaseView {
        void onGetYbDetailSuccess(GetYbDetailResEntity data);

        void onGetYbDetailFailed(String msg);
    }

    public interface GetYbDetailModel extends BaseModel {
        void requestGetYbDetail(ResponseSubscriber<BaseBean<GetYbDetailResEntity>> subscriber,
                                Map<String, String> params);
    }

    public interface GetYbDetailPresenter2 extends BasePresenter<GetYbDetailView> {
        void loadGetYbDetail(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface GetYbListView extends BaseView {
        void onGetYbListSuccess(GetYbListResEntity data);

        void onGetYbListFailed(String msg);
    }

    public interface GetYbListModel extends BaseModel {
        void requestGetYbList(ResponseSubscriber<BaseBean<GetYbListResEntity>> subscriber,
                              Map<String, String> params);
    }

    public interface GetYbListPresenter2 extends BasePresenter<GetYbListView> {
        void loadGetYbList(Context context, Map<String, String> params,
                           boolean isShowLoading);
    }

    public interface DelUserCardView extends BaseView {
        void onDelUserCardSuccess(String data);

        void onDelUserCardFailed(String msg);
    }

    public interface DelUserCardModel extends BaseModel {
        void requestDelUserCard(ResponseSubscriber<BaseBean<String>> subscriber,
                                Map<String, String> params);
    }

    public interface DelUserCardPresenter2 extends BasePresenter<DelUserCardView> {
        void loadDelUserCard(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface DelCardSetView extends BaseView {
        void onDelCardSetSuccess(String data);

        void onDelCardSetFailed(String msg);
    }

    public interface DelCardSetModel extends BaseModel {
        void requestDelCardSet(ResponseSubscriber<BaseBean<String>> subscriber,
                               Map<String, String> params);
    }

    public interface DelCardSetPresenter2 extends BasePresenter<DelCardSetView> {
        void loadDelCardSet(Context context, Map<String, String> params,
                            boolean isShowLoading);
    }

    public interface SetNewCardSetView extends BaseView {
        /**
         * Unlike the delete calls, this write returns a typed entity. Any fields a screen reads
         * back after saving must exist on SetNewCardSetResEntity.
         */
        void onSetNewCardSetSuccess(SetNewCardSetResEntity data);

        void onSetNewCardSetFailed(String msg);
    }

    public interface SetNewCardSetModel extends BaseModel {
        void requestSetNewCardSet(ResponseSubscriber<BaseBean<SetNewCardSetResEntity>> subscriber,
                                  Map<String, String> params);
    }

    public interface SetNewCardSetPresenter2 extends BasePresenter<SetNewCardSetView> {
        void loadSetNewCardSet(Context context, Map<String, String> params,
                               boolean isShowLoading);
    }

    public interface AddNewCardSetView extends BaseView {
        /**
         * Adding a card set returns AddNewCardSetResEntity, not a bare String. Code after this
         * call can read the server's reply as fields instead of parsing text.
         */
        void onAddNewCardSetSuccess(AddNewCardSetResEntity data);

        void onAddNewCardSetFailed(String msg);
    }

    public interface AddNewCardSetModel extends BaseModel {
        void requestAddNewCardSet(ResponseSubscriber<BaseBean<AddNewCardSetResEntity>> subscriber,
                                  Map<String, String> params);
    }

    public interface AddNewCardSetPresenter2 extends BasePresenter<AddNewCardSetView> {
        void loadAddNewCardSet(Context context, Map<String, String> params,
                               boolean isShowLoading);
    }

    public interface SaveUserCardView extends BaseView {
        /**
         * Saving a card returns SaveUserCardResEntity. The Model's BaseBean type and this
         * parameter must stay identical.
         */
        void onSaveUserCardSuccess(SaveUserCardResEntity data);

        void onSaveUserCardFailed(String msg);
    }

    public interface SaveUserCardModel extends BaseModel {
        void requestSaveUserCard(ResponseSubscriber<BaseBean<SaveUserCardResEntity>> subscriber,
                                 Map<String, String> params);
    }

    public interface SaveUserCardPresenter2 extends BasePresenter<SaveUserCardView> {
        void loadSaveUserCard(Context context, Map<String, String> params,
                              boolean isShowLoading);
    }

    public interface GetReviewCardSetListForAddCardView extends BaseView {
        void onGetReviewCardSetListForAddCardSuccess(GetReviewCardSetListForAddCardResEntity data);

        void onGetReviewCardSetListForAddCardFailed(String msg);
    }

    public interface GetReviewCardSetListForAddCardModel extends BaseModel {
        void requestGetReviewCardSetListForAddCard(ResponseSubscriber<BaseBean<GetReviewCardSetListForAddCardResEntity>> subscriber,
                                                   Map<String, String> params);
    }

    public interface GetReviewCardSetListForAddCardPresenter2 extends BasePresenter<GetReviewCardSetListForAddCardView> {
        void loadGetReviewCardSetListForAddCard(Context context, Map<String, String> params,
                                               boolean isShowLoading);
    }

    public interface GetAllLinkView extends BaseView {
        void onGetAllLinkSuccess(GetAllLinkResEntity data);

        void onGetAllLinkFailed(String msg);
    }

    public interface GetAllLinkModel extends BaseModel {
        void requestGetAllLink(ResponseSubscriber<BaseBean<GetAllLinkResEntity>> subscriber,
                               Map<String, String> params);
    }

    public interface GetAllLinkPresenter2 extends BasePresenter<GetAllLinkView> {
        void loadGetAllLink(Context context, Map<String, String> params,
                            boolean isShowLoading);
    }

    public interface TvConfirmLoginView extends BaseView {
        /**
         * The TV login confirmation returns only a String. The view learns whether the call
         * worked, but gets no session or user entity from this interface.
         */
        void onTvConfirmLoginSuccess(String data);

        void onTvConfirmLoginFailed(String msg);
    }

    public interface TvConfirmLoginModel extends BaseModel {
        void requestTvConfirmLogin(ResponseSubscriber<BaseBean<String>> subscriber,
                                   Map<String, String> params);
    }

    public interface TvConfirmLoginPresenter2 extends BasePresenter<TvConfirmLoginView> {
        void loadTvConfirmLogin(Context context, Map<String, String> params,
                                boolean isShowLoading);
    }

    public interface DelBookWordView extends BaseView {
        void onDelBookWordSuccess(String data);

        void onDelBookWordFailed(String msg);
    }

    public interface DelBookWordModel extends BaseModel {
        void requestDelBookWord(ResponseSubscriber<BaseBean<String>> subscriber,
                                Map<String, String> params);
    }

    public interface DelBookWordPresenter2 extends BasePresenter<DelBookWordView> {
        /**
         * This method is spelled loaddelBookWord, with a lower-case d. It does not match the View
         * and Model names, so code that implements or calls it must use this spelling exactly.
         */
        void loaddelBookWord(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface AddWordToBookView extends BaseView {
        void onAddWordToBookSuccess(String data);

        void onAddWordToBookFailed(String msg);
    }

    public interface AddWordToBookModel extends BaseModel {
        void requestAddWordToBook(ResponseSubscriber<BaseBean<String>> subscriber,
                                  Map<String, String> params);
    }

    public interface AddWordToBookPresenter2 extends BasePresenter<AddWordToBookView> {
        void loadAddWordToBook(Context context, Map<String, String> params,
                               boolean isShowLoading);
    }

    /**
     * Suggestions arrive as GetWordSuggestResEntity through the same asynchronous callback path,
     * so a view that sends requests quickly may receive replies for earlier input.
     */
    public interface GetWordSuggestView extends BaseView {
        void onGetWordSuggestSuccess(GetWordSuggestResEntity data);

        void onGetWordSuggestFailed(String msg);
    }

    public interface GetWordSuggestModel extends BaseModel {
        void requestGetWordSuggest(ResponseSubscriber<BaseBean<GetWordSuggestResEntity>> subscriber,
                                   Map<String, String> params);
    }

    public interface GetWordSuggestPresenter2 extends BasePresenter<GetWordSuggestView> {
        void loadGetWordSuggest(Context context, Map<String, String> params,
                                boolean isShowLoading);
    }

    public interface DelSelfBookView extends BaseView {
        void onDelSelfBookSuccess(String data);

        void onDelSelfBookFailed(String msg);
    }

    public interface DelSelfBookModel extends BaseModel {
        void requestDelSelfBook(ResponseSubscriber<BaseBean<String>> subscriber,
                                Map<String, String> params);
    }

    public interface DelSelfBookPresenter2 extends BasePresenter<DelSelfBookView> {
        void loadDelSelfBook(Context context, Map<String, String> params,
                             boolean isShowLoading);
    }

    public interface GetSelfBookListView extends BaseView {
        void onGetSelfBookListSuccess(GetSelfBookListResEntity data);

        void onGetSelfBookListFailed(String msg);
    }

    public interface GetSelfBookListModel extends BaseModel {
        void requestGetSelfBookList(ResponseSubscriber<BaseBean<GetSelfBookListResEntity>> subscriber,
                                    Map<String, String> params);
    }

    public interface GetSelfBookListPresenter2 extends BasePresenter<GetSelfBookListView> {
        void loadGetSelfBookList(Context context, Map<String, String> params,
                                 boolean isShowLoading);
    }

    public interface SaveSelfBookInfoView extends BaseView {
        /**
         * Saving book info returns SaveSelfBookInfoResEntity, so the saved record's fields come
         * back with the reply rather than needing a second request.
         */
        void onSaveSelfBookInfoSuccess(SaveSelfBookInfoResEntity data);

        void onSaveSelfBookInfoFailed(String msg);
    }

    public interface SaveSelfBookInfoModel extends BaseModel {
        void requestSaveSelfBookInfo(ResponseSubscriber<BaseBean<SaveSelfBookInfoResEntity>> subscriber,
                                     Map<String, String> params);
    }

    public interface SaveSelfBookInfoPresenter2 extends BasePresenter<SaveSelfBookInfoView> {
        void loadSaveSelfBookInfo(Context context, Map<String, String> params,
                                  boolean isShowLoading);
    }

    public interface GetKsTopicView extends BaseView {
        void onGetKsTopicSuccess(GetKsTopicResEntity data);

        void onGetKsTopicFailed(String msg);
    }

    public interface GetKsTopicModel extends BaseModel {
        void requestGetKsTopic(ResponseSubscriber<BaseBean<GetKsTopicResEntity>> subscriber,
                               Map<String, String> params);
    }

    public interface GetKsTopicPresenter2 extends BasePresenter<GetKsTopicView> {
        void loadGetKsTopic(Context context, Map<String, String> params,
                            boolean isShowLoading);
    }

    public interface CheckKsCreaterIsVipView extends BaseView {
        /**
         * The VIP check result arrives as CheckKsCreaterIsVipResEntity. A failed request reaches
         * onCheckKsCreaterIsVipFailed instead, so a view must handle both callbacks before
         * deciding anything from the check.
         */
        void onCheckKsCreaterIsVipSuccess(CheckKsCreaterIsVipResEntity data);

        void onCheckKsCreaterIsVipFailed(String msg);
    }

    public interface CheckKsCreaterIsVipModel extends BaseModel {
        void requestCheckKsCreaterIsVip(ResponseSubscriber<BaseBean<CheckKsCreaterIsVipResEntity>> subscriber,
                                        Map<String, String> params);
    }

    public interface CheckKsCreaterIsVipPresenter2 extends BasePresenter<CheckKsCreaterIsVipView> {
        void loadCheckKsCreaterIsVip(Context context, Map<String, String> params,
                                     boolean isShowLoading);
    }

    public interface GetKsCreaterTypeListView extends BaseView {
        void onGetKsCreaterTypeListSuccess(GetKsCreaterTypeListResEntity data);

        void onGetKsCreaterTypeListFailed(String msg);
    }

    public interface GetKsCreaterTypeListModel extends BaseModel {
        void requestGetKsCreaterTypeList(ResponseSubscriber<BaseBean<GetKsCreaterTypeListResEntity>> subscriber,
                                         Map<String, String> params);
    }

    public interface GetKsCreaterTypeListPresenter2 extends BasePresenter<GetKsCreaterTypeListView> {
        void loadGetKsCreaterTypeList(Context context, Map<String, String> params,
                                      boolean isShowLoading);
    }

    /**
     * The hand copy detail, paper list, album list and home data calls each have their own triple
     * and entity type. They share no common result type.
     */
    public interface GetHandCopyDetailView extends BaseView {
        void onGetHandCopyDetailSuccess(GetHandCopyDetailResEntity data);

        void onGetHandCopyDetailFailed(String msg);
    }

    public interface GetHandCopyDetailModel extends BaseModel {
        void requestGetHandCopyDetail(ResponseSubscriber<BaseBean<GetHandCopyDetailResEntity>> subscriber,
                                      Map<String, String> params);
    }

    public interface GetHandCopyDetailPresenter2 extends BasePresenter<GetHandCopyDetailView> {
        void loadGetHandCopyDetail(Context context, Map<String, String> params,
                                   boolean isShowLoading);
    }

    public interface GetHandCopyPaperListView extends BaseView {
        void onGetHandCopyPaperListSuccess(GetHandCopyPaperListResEntity data);

        void onGetHandCopyPaperListFailed(String msg);
    }

    public interface GetHandCopyPaperListModel extends BaseModel {
        void requestGetHandCopyPaperList(ResponseSubscriber<BaseBean<GetHandCopyPaperListResEntity>> subscriber,
                                         Map<String, String> params);
    }

    public interface GetHandCopyPaperListPresenter2 extends BasePresenter<GetHandCopyPaperListView> {
        void loadGetHandCopyPaperList(Context context, Map<String, String> params,
                                      boolean isShowLoading);
    }

    public interface GetHandCopyAlbumListView extends BaseView {
        void onGetHandCopyAlbumListSuccess(GetHandCopyAlbumListResEntity data);

        void onGetHandCopyAlbumListFailed(String msg);
    }

    public interface GetHandCopyAlbumListModel extends BaseModel {
        void requestGetHandCopyAlbumList(ResponseSubscriber<BaseBean<GetHandCopyAlbumListResEntity>> subscriber,
                                         Map<String, String> params);
    }

    public interface GetHandCopyAlbumListPresenter2 extends BasePresenter<GetHandCopyAlbumListView> {
        void loadGetHandCopyAlbumList(Context context, Map<String, String> params,
                                      boolean isShowLoading);
    }

    public interface GetHandCopyHomeDataView extends BaseView {
        void onGetHandCopyHomeDataSuccess(GetHandCopyHomeDataResEntity data);

        void onGetHandCopyHomeDataFailed(String msg);
    }

    public interface GetHandCopyHomeDataModel extends BaseModel {
        void requestGetHandCopyHomeData(ResponseSubscriber<BaseBean<GetHandCopyHomeDataResEntity>> subscriber,
                                        Map<String, String> params);
    }

    public interface GetHandCopyHomeDataPresenter2 extends BasePresenter<GetHandCopyHomeDataView> {
        void loadGetHandCopyHomeData(Context context, Map<String, String> params,
                                     boolean isShowLoading);
    }

    public interface ClearBDVideoHistoryView extends BaseView {
        /**
         * Clearing history returns only a String. A view showing history must drop or reload its
         * own list after success, because no new list is returned.
         */
        void onClearBDVideoHistorySuccess(String data);

        void onClearBDVideoHistoryFailed(String msg);
    }

    public interface ClearBDVideoHistoryModel extends BaseModel {
        void requestClearBDVideoHistory(ResponseSubscriber<BaseBean<String>> subscriber,
                                        Map<String, String> params);
    }

    public interface ClearBDVideoHistoryPresenter2 extends BasePresenter<ClearBDVideoHistoryView> {
        void loadClearBDVideoHistory(Context context, Map<String, String> params,
                                     boolean isShowLoading);
    }

    public interface GetBDVideoHistoryView extends BaseView {
        void onGetBDVideoHistorySuccess(GetBDVideoHistoryResEntity data);

        void onGetBDVideoHistoryFailed(String msg);
    }

    public interface GetBDVideoHistoryModel extends BaseModel {
        void requestGetBDVideoHistory(ResponseSubscriber<BaseBean<GetBDVideoHistoryResEntity>> subscriber,
                                      Map<String, String> params);
    }

    public interface GetBDVideoHistoryPresenter2 extends BasePresenter<GetBDVideoHistoryView> {
        void loadGetBDVideoHistory(Context context, Map<String, String> params,
                                   boolean isShowLoading);
    }

    public interface GetVideoPlayAuthView extends BaseView {
        /**
         * The playback auth result comes back as GetVideoPlayAuthResEntity. A view that starts
         * playback should do so only from onGetVideoPlayAuthSuccess, since the failure callback
         * carries no entity.
         */
        void onGetVideoPlayAuthSuccess(GetVideoPlayAuthResEntity data);

        void onGetVideoPlayAuthFailed(String msg);
    }

    public interface GetVideoPlayAuthModel extends BaseModel {
        void requestGetVideoPlayAuth(ResponseSubscriber<BaseBean<GetVideoPlayAuthResEntity>> subscriber,
                                     Map<String, String> params);
    }

    public interface GetVideoPlayAuthPresenter2 extends BasePresenter<GetVideoPlayAuthView> {
        void loadGetVideoPlayAuth(Context context, Map<String, String> params,
                                  boolean isShowLoading);
    }

    public interface SetOneCardIsReviewView extends BaseView {
        /**
         * Marking one card returns only a String. A view that shows review state has to update it
         * locally or reload it.
         */
        void onSetOneCardIsReviewSuccess(String data);

        void onSetOneCardIsReviewFailed(String msg);
    }

    public interface SetOneCardIsReviewModel extends BaseModel {
        void requestSetOneCardIsReview(ResponseSubscriber<BaseBean<String>> subscriber,
                                       Map<String, String> params);
    }

    public interface SetOneCardIsReviewPresenter2 extends BasePresenter<SetOneCardIsReviewView> {
        void loadSetOneCardIsReview(Context context, Map<String, String> params,
                                    boolean isShowLoading);
    }

    /**
     * The course card set detail comes back as GetCourseCardSetDetailResEntity. The Model's
     * BaseBean type must stay identical to it.
     */
    public interface GetCourseCardSetDetailView extends BaseView {
        void onGetCourseCardSetDetailSuccess(GetCourseCardSetDetailResEntity data);

        void onGetCourseCardSetDetailFailed(String msg);
    }

    public interface GetCourseCardSetDetailModel extends BaseModel {
        void requestGetCourseCardSetDetail(ResponseSubscriber<BaseBean<GetCourseCardSetDetailResEntity>> subscriber,
                                           Map<String, String> params);
    }

    public interface GetCourseCardSetDetailPresenter2 extends BasePresenter<GetCourseCardSetDetailView> {
        void loadGetCourseCardSetDetail(Context context, Map<String, String> params,
                                        boolean isShowLoading);
    }

}
