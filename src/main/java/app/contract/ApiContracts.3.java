package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.GetAliLiveStatusResEntity;
import com.jalsafen.studentapp.entity.GetBBSFansListResEntity;
import com.jalsafen.studentapp.entity.GetBBSFollowListResEntity;
import com.jalsafen.studentapp.entity.GetBBSGetLikeRankMemberListResEntity;
import com.jalsafen.studentapp.entity.GetBBSGetLikeTypeListResEntity;
import com.jalsafen.studentapp.entity.GetBBSIndexTabListResEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicInfoResEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicListResEntity;
import com.jalsafen.studentapp.entity.GetBBSUploadAuthResEntity;
import com.jalsafen.studentapp.entity.GetBBSUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetContentChatMsgInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseClassIdResEntity;
import com.jalsafen.studentapp.entity.GetEnAfterCourseOneTaskResEntity;
import com.jalsafen.studentapp.entity.GetEnCourseFileListResEntity;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForBBSResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentCountResEntity;
import com.jalsafen.studentapp.entity.GetLiveStudentListResEntity;
import com.jalsafen.studentapp.entity.GetSReplyListResEntity;
import com.jalsafen.studentapp.entity.GetTopicReplyListResEntity;
import com.jalsafen.studentapp.entity.GetUserFavTopicListResEntity;
import com.jalsafen.studentapp.entity.GetUserTopicListResEntity;
import com.jalsafen.studentapp.entity.GetXsQrResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.OpenMatchCourseResEntity;
import com.jalsafen.studentapp.entity.PostNewTopicResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextByWstFileResEntity;
import java.util.Map;
import okhttp3.RequestBody;
import subscriber.ResponseSubscriber;

/**
 * 接口协议类说明：
 * 用于描述每个请求的接口，方便接口管理，以及请求参数说明和返回结果说明。
 */
public class ApiContracts {

    /**
     * Each feature below follows one pattern of three interfaces. The Model sends the request and
     * reports through a ResponseSubscriber typed to BaseBean of the result. The View receives
     * either that result or a failure message. The Presenter is tied to its View through
     * BasePresenter. The type inside BaseBean in a model must equal the parameter type of the
     * matching view's success callback, so changing one means changing the other.
     */
    public interface BbsDataIsViewModel extends BaseModel {
        /**
         * Success data is a plain String inside BaseBean, and both view callbacks also take a
         * String, so the view gets no entity to read fields from.
         */
        void requestBbsDataIsView(ResponseSubscriber<BaseBean<String>> bbsDataIsViewSubscriber, Map<String, String > params);
    }

    public interface BbsDataIsViewView extends BaseView {
        void onBbsDataIsViewSuccess(String str);
        void onBbsDataIsViewFailed(String str);
    }

    public interface BbsDataIsViewPresenter extends BasePresenter<BbsDataIsViewView> {
        /**
         * Context is passed in on every call rather than held by the contract. params are string
         * key/value pairs that go with the request.
         */
        void loadBBSDataIsView(Context context, Map<String, String > params, boolean isShowDialog);
    }


    /**
     * The result type here must stay in step with onBbsTopicListSuccess in the view below.
     */
    public interface BbsTopicListModel extends BaseModel {
        void requestBbsTopicList(ResponseSubscriber<BaseBean<GetBBSTopicListResEntity>> subscriber, Map<String, String> params);
    }
    public interface BbsTopicListView extends BaseView {
        void onBbsTopicListSuccess(GetBBSTopicListResEntity getBBSTopicListResEntity);
        void onBbsTopicListFailed(String errorMsg);
    }

    /**
     * This presenter is bound to BbsTopicListView through BasePresenter, so the results it
     * produces go to onBbsTopicListSuccess and onBbsTopicListFailed.
     */
    public interface BbsTopicListPresenter extends BasePresenter<BbsTopicListView> {
        void loadPostNewTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }
    public interface PostNewTopicModel extends BaseModel {
        void requestPostNewTopic(ResponseSubscriber<BaseBean<PostNewTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface PostNewTopicView extends BaseView {
        void onPostNewTopicSuccess(PostNewTopicResEntity postNewTopicResEntity);
        void onPostNewTopicFailed(String errorMsg);
    }

    public interface PostNewTopicPresenter extends BasePresenter<PostNewTopicView> {
        void loadPostNewTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }
    /**
     * The result type here must stay in step with onAfterCourseOneTaskSuccess in the view below.
     */
    public interface AfterCourseOneTaskModel extends BaseModel {
        void requestAfterCourseOneTask(ResponseSubscriber<BaseBean<GetEnAfterCourseOneTaskResEntity>> subscriber, Map<String, String> params);
    }

    public interface AfterCourseOneTaskView extends BaseView {
        void onAfterCourseOneTaskSuccess(GetEnAfterCourseOneTaskResEntity getEnAfterCourseOneTaskResEntity);
        void onAfterCourseOneTaskFailed(String errorMsg);
    }


    /**
     * Like and cancel-like are separate contracts with their own result entities. A screen that
     * toggles a like has to implement both views and bind both presenters.
     */
    public interface LikeBBSTopicModel extends BaseModel {
        void requestLikeBBSTopic(ResponseSubscriber<BaseBean<LikeBBSTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface LikeBBSTopicView extends BaseView {
        void onLikeBBSTopicSuccess(LikeBBSTopicResEntity likeBBSTopicResEntity);
        void onLikeBBSTopicFailed(String errorMsg);
    }

    public interface LikeBBSTopicPresenter extends BasePresenter<LikeBBSTopicView> {
        void loadLikeBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface CancelLikeBBSTopicModel extends BaseModel {
        void requestCancelLikeBBSTopic(ResponseSubscriber<BaseBean<CancelLikeBBSTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface CancelLikeBBSTopicView extends BaseView {
        void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity cancelLikeBBSTopicResEntity);
        void onCancelLikeBBSTopicFailed(String errorMsg);
    }

    public interface CancelLikeBBSTopicPresenter extends BasePresenter<CancelLikeBBSTopicView> {
        void loadCancelLikeBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Topic replies and the SReplyList contract further down are separate requests with different
     * result entities. Neither view's success callback accepts the other's result.
     */
    public interface GetTopicReplyListModel extends BaseModel {
        void requestGetTopicReplyList(ResponseSubscriber<BaseBean<GetTopicReplyListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetTopicReplyListView extends BaseView {
        void onGetTopicReplyListSuccess(GetTopicReplyListResEntity getTopicReplyListResEntity);
        void onGetTopicReplyListFailed(String errorMsg);
    }

    public interface GetTopicReplyListPresenter extends BasePresenter<GetTopicReplyListView> {
        void loadGetTopicReplyList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSTopicInfoModel extends BaseModel {
        void requestGetBBSTopicInfo(ResponseSubscriber<BaseBean<GetBBSTopicInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSTopicInfoView extends BaseView {
        void onGetBBSTopicInfoSuccess(GetBBSTopicInfoResEntity getBBSTopicInfoResEntity);
        void onGetBBSTopicInfoFailed(String errorMsg);
    }

    public interface GetBBSTopicInfoPresenter extends BasePresenter<GetBBSTopicInfoView> {
        void loadGetBBSTopicInfo(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Deleting a topic resolves to BaseBean<String>, and so do recommend, set top and their
     * cancels below. Their views get only the string, with no entity.
     */
    public interface DelBBSTopicModel extends BaseModel {
        void requestDelBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface DelBBSTopicView extends BaseView {
        void onDelBBSTopicSuccess(String str);
        void onDelBBSTopicFailed(String errorMsg);
    }

    public interface DelBBSTopicPresenter extends BasePresenter<DelBBSTopicView> {
        void loadDelBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface RecommendBBSTopicModel extends BaseModel {
        void requestRecommendBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface RecommendBBSTopicView extends BaseView {
        void onRecommendBBSTopicSuccess(String str);
        void onRecommendBBSTopicFailed(String errorMsg);
    }

    public interface RecommendBBSTopicPresenter extends BasePresenter<RecommendBBSTopicView> {
        void loadRecommendBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }


    /**
     * This is a separate contract from RecommendBBSTopic, not a flag on it, so undoing a
     * recommendation needs its own presenter binding.
     */
    public interface CancelRecommendBBSTopicModel extends BaseModel {
        void requestCancelRecommendBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface CancelRecommendBBSTopicView extends BaseView {
        void onCancelRecommendBBSTopicSuccess(String str);
        void onCancelRecommendBBSTopicFailed(String errorMsg);
    }

    public interface CancelRecommendBBSTopicPresenter extends BasePresenter<CancelRecommendBBSTopicView> {
        void loadCancelRecommendBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface SetTopBBSTopicModel extends BaseModel {
        void requestSetTopBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SetTopBBSTopicView extends BaseView {
        void onSetTopBBSTopicSuccess(String str);
        void onSetTopBBSTopicFailed(String errorMsg);
    }

    public interface SetTopBBSTopicPresenter extends BasePresenter<SetTopBBSTopicView> {
        void loadSetTopBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Likewise, setting and clearing the top position are two contracts. Both return only a
     * String.
     */
    public interface CancelSetTopBBSTopicModel extends BaseModel {
        void requestCancelSetTopBBSTopic(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface CancelSetTopBBSTopicView extends BaseView {
        void onCancelSetTopBBSTopicSuccess(String str);
        void onCancelSetTopBBSTopicFailed(String errorMsg);
    }

    public interface CancelSetTopBBSTopicPresenter extends BasePresenter<CancelSetTopBBSTopicView> {
        void loadCancelSetTopBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetUserTopicListModel extends BaseModel {
        void requestGetUserTopicList(ResponseSubscriber<BaseBean<GetUserTopicListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetUserTopicListView extends BaseView {
        void onGetUserTopicListSuccess(GetUserTopicListResEntity getUserTopicListResEntity);
        void onGetUserTopicListFailed(String errorMsg);
    }

    public interface GetUserTopicListPresenter extends BasePresenter<GetUserTopicListView> {
        void loadGetUserTopicList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The chat mode change returns only a String; the view gets no entity describing the new mode.
     */
    public interface SetCourseChatModeModel extends BaseModel {
        void requestSetCourseChatMode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface SetCourseChatModeView extends BaseView {
        void onSetCourseChatModeSuccess(String str);
        void onSetCourseChatModeFailed(String errorMsg);
    }

    public interface SetCourseChatModePresenter extends BasePresenter<SetCourseChatModeView> {
        void loadSetCourseChatMode(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetGradeAndEditionForBBSModel extends BaseModel {
        void requestGetGradeAndEditionForBBS(ResponseSubscriber<BaseBean<GetGradeAndEditionForBBSResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetGradeAndEditionForBBSView extends BaseView {
        void onGetGradeAndEditionForBBSSuccess(GetGradeAndEditionForBBSResEntity getGradeAndEditionForBBSResEntity);
        /**
         * This failure callback carries the numeric code as well as the message, so the view can
         * branch on the code. Only this view and GetXsQrView do so; every other failure callback
         * here gets just a string.
         */
        void onGetGradeAndEditionForBBSFailed(int code, String errorMsg);
    }

    public interface GetGradeAndEditionForBBSPresenter extends BasePresenter<GetGradeAndEditionForBBSView> {
        /**
         * Takes only context and params, with no isShowDialog flag, so callers cannot choose that
         * behaviour per call for this request.
         */
        void loadGetGradeAndEditionForBBS(Context context, Map<String, String> params);
    }

    public interface GetXsQrModel extends BaseModel {
        void requestGetXsQr(ResponseSubscriber<BaseBean<GetXsQrResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetXsQrView extends BaseView {
        void onGetXsQrSuccess(GetXsQrResEntity getXsQrResEntity);
        /**
         * As with the grade-and-edition view, failure passes the code along with the message.
         */
        void onGetXsQrFailed(int code, String errorMsg);
    }

    public interface GetXsQrPresenter extends BasePresenter<GetXsQrView> {
        /**
         * Like the grade-and-edition presenter, this has no dialog flag to pass.
         */
        void loadGetXsQr(Context context, Map<String, String> params);
    }

    /**
     * The index tab list is a request of its own. The view gets the whole
     * GetBBSIndexTabListResEntity on success.
     */
    public interface GetBBSIndexTabListModel extends BaseModel {
        void requestGetBBSIndexTabList(ResponseSubscriber<BaseBean<GetBBSIndexTabListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSIndexTabListView extends BaseView {
        void onGetBBSIndexTabListSuccess(GetBBSIndexTabListResEntity getBBSIndexTabListResEntity);
        void onGetBBSIndexTabListFailed(String errorMsg);
    }

    public interface GetBBSIndexTabListPresenter extends BasePresenter<GetBBSIndexTabListView> {
        void loadGetBBSIndexTabList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Upload authorisation is fetched through this contract, and its result reaches the view as
     * GetBBSUploadAuthResEntity.
     */
    public interface GetBBSUploadAuthModel extends BaseModel {
        void requestGetBBSUploadAuth(ResponseSubscriber<BaseBean<GetBBSUploadAuthResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSUploadAuthView extends BaseView {
        void onGetBBSUploadAuthSuccess(GetBBSUploadAuthResEntity getBBSUploadAuthResEntity);
        void onGetBBSUploadAuthFailed(String errorMsg);
    }

    public interface GetBBSUploadAuthPresenter extends BasePresenter<GetBBSUploadAuthView> {
        void loadGetBBSUploadAuth(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSFollowListModel extends BaseModel {
        void requestGetBBSFollowList(ResponseSubscriber<BaseBean<GetBBSFollowListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSFollowListView extends BaseView {
        void onGetBBSFollowListSuccess(GetBBSFollowListResEntity getXsQrResEntity);
        void onGetBBSFollowListFailed(String errorMsg);
    }

    public interface GetBBSFollowListPresenter extends BasePresenter<GetBBSFollowListView> {
        void loadGetBBSFollowList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSFansListModel extends BaseModel {
        void requestGetBBSFansList(ResponseSubscriber<BaseBean<GetBBSFansListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSFansListView extends BaseView {
        void onGetBBSFansListSuccess(GetBBSFansListResEntity getBBSFansListResEntity);
        void onGetBBSFansListFailed(String errorMsg);
    }

    public interface GetBBSFansListPresenter extends BasePresenter<GetBBSFansListView> {
        void loadGetBBSFansList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSGetLikeTypeListModel extends BaseModel {
        void requestGetBBSGetLikeTypeList(ResponseSubscriber<BaseBean<GetBBSGetLikeTypeListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSGetLikeTypeListView extends BaseView {
        void onGetBBSGetLikeTypeListSuccess(GetBBSGetLikeTypeListResEntity getBBSGetLikeTypeListResEntity);
        void onGetBBSGetLikeTypeListFailed(String errorMsg);
    }

    public interface GetBBSGetLikeTypeListPresenter extends BasePresenter<GetBBSGetLikeTypeListView> {
        void loadGetBBSGetLikeTypeList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSGetLikeRankMemberListModel extends BaseModel {
        void requestGetBBSGetLikeRankMemberList(ResponseSubscriber<BaseBean<GetBBSGetLikeRankMemberListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSGetLikeRankMemberListView extends BaseView {
        void onGetBBSGetLikeRankMemberListSuccess(GetBBSGetLikeRankMemberListResEntity getBBSGetLikeRankMemberListResEntity);
        void onGetBBSGetLikeRankMemberListFailed(String errorMsg);
    }

    public interface GetBBSGetLikeRankMemberListPresenter extends BasePresenter<GetBBSGetLikeRankMemberListView> {
        void loadGetBBSGetLikeRankMemberList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Follow and unfollow both return a String, unlike like and favourite, which return entities.
     */
    public interface CancelBBSUserFollowModel extends BaseModel {
        void requestCancelBBSUserFollow(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface CancelBBSUserFollowView extends BaseView {
        void onCancelBBSUserFollowSuccess(String str);
        void onCancelBBSUserFollowFailed(String errorMsg);
    }

    public interface CancelBBSUserFollowPresenter extends BasePresenter<CancelBBSUserFollowView> {
        void loadCancelBBSUserFollow(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Adding a follow mirrors CancelBBSUserFollow in shape. A screen that toggles following
     * implements both views.
     */
    public interface AddBBSUserFollowModel extends BaseModel {
        void requestAddBBSUserFollow(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }

    public interface AddBBSUserFollowView extends BaseView {
        void onAddBBSUserFollowSuccess(String str);
        void onAddBBSUserFollowFailed(String errorMsg);
    }

    public interface AddBBSUserFollowPresenter extends BasePresenter<AddBBSUserFollowView> {
        void loadAddBBSUserFollow(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetBBSUserInfoModel extends BaseModel {
        void requestGetBBSUserInfo(ResponseSubscriber<BaseBean<GetBBSUserInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetBBSUserInfoView extends BaseView {
        void onGetBBSUserInfoSuccess(GetBBSUserInfoResEntity getBBSUserInfoResEntity);
        void onGetBBSUserInfoFailed(String errorMsg);
    }

    public interface GetBBSUserInfoPresenter extends BasePresenter<GetBBSUserInfoView> {
        void loadGetBBSUserInfo(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface GetUserFavTopicListModel extends BaseModel {
        void requestGetUserFavTopicList(ResponseSubscriber<BaseBean<GetUserFavTopicListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetUserFavTopicListView extends BaseView {
        void onGetUserFavTopicListSuccess(GetUserFavTopicListResEntity getUserFavTopicListResEntity);
        void onGetUserFavTopicListFailed(String errorMsg);
    }

    public interface GetUserFavTopicListPresenter extends BasePresenter<GetUserFavTopicListView> {
        void loadGetUserFavTopicList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Cancel-favourite returns its own entity type rather than a String, as FavBBSTopic below does
     * too.
     */
    public interface CancelFavBBSTopicModel extends BaseModel {
        void requestCancelFavBBSTopic(ResponseSubscriber<BaseBean<CancelFavBBSTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface CancelFavBBSTopicView extends BaseView {
        void onCancelFavBBSTopicSuccess(CancelFavBBSTopicResEntity cancelFavBBSTopicResEntity);
        void onCancelFavBBSTopicFailed(String errorMsg);
    }

    public interface CancelFavBBSTopicPresenter extends BasePresenter<CancelFavBBSTopicView> {
        void loadCancelFavBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Favouriting and un-favouriting are separate contracts with distinct result entities, so a
     * toggle needs both.
     */
    public interface FavBBSTopicModel extends BaseModel {
        void requestFavBBSTopic(ResponseSubscriber<BaseBean<FavBBSTopicResEntity>> subscriber, Map<String, String> params);
    }

    public interface FavBBSTopicView extends BaseView {
        void onFavBBSTopicSuccess(FavBBSTopicResEntity favBBSTopicResEntity);
        void onFavBBSTopicFailed(String errorMsg);
    }

    public interface FavBBSTopicPresenter extends BasePresenter<FavBBSTopicView> {
        void loadFavBBSTopic(Context context, Map<String, String> params, boolean isShowDialog);
    }


    public interface CheckVideoIdCanPlayModel extends BaseModel {
        void requestCheckVideoIdCanPlay(ResponseSubscriber<BaseBean<CheckVideoIdCanPlayResEntity>> subscriber, Map<String, String> params);
    }

    public interface CheckVideoIdCanPlayView extends BaseView {
        void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity checkVideoIdCanPlayResEntity);
        void onCheckVideoIdCanPlayFailed(String errorMsg);
    }

    public interface CheckVideoIdCanPlayPresenter extends BasePresenter<CheckVideoIdCanPlayView> {
        void loadCheckVideoIdCanPlay(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The course file list reaches the view as a single GetEnCourseFileListResEntity, not as a
     * list type.
     */
    public interface GetEnCourseFileListModel extends BaseModel {
        void requestGetEnCourseFileList(ResponseSubscriber<BaseBean<GetEnCourseFileListResEntity>> subscriber, Map<String, String> params);
    }
    public interface GetEnCourseFileListView extends BaseView {
        void onGetEnCourseFileListSuccess(GetEnCourseFileListResEntity getEnCourseFileListResEntity);
        void onGetEnCourseFileListFailed(String errorMsg);
    }

    public interface GetEnCourseFileListPresenter extends BasePresenter<GetEnCourseFileListView> {
        void loadGetEnCourseFileList(Context context, Map<String, String> params, boolean isShowDialog);
    }


    /**
     * This reply list has its own entity type, distinct from GetTopicReplyListResEntity, and its
     * own view and presenter.
     */
    public interface GetSReplyListModel extends BaseModel {
        void requestGetSReplyList(ResponseSubscriber<BaseBean<GetSReplyListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetSReplyListView extends BaseView {
        void onGetSReplyListSuccess(GetSReplyListResEntity getSReplyListResEntity);
        void onGetSReplyListFailed(String errorMsg);
    }

    public interface GetSReplyListPresenter extends BasePresenter<GetSReplyListView> {
        void loadGetSReplyList(Context context, Map<String, String> params, boolean isShowDialog);
    }

    public interface VoiceToTextByWstFileModel extends BaseModel {
        /**
         * This is the only model here whose parameters are RequestBody parts rather than strings.
         * The file is passed separately as a path, so callers build the form parts themselves and
         * keep the file out of the map.
         */
        void requestVoiceToTextByWstFile(ResponseSubscriber<BaseBean<VoiceToTextByWstFileResEntity>> subscriber, Map<String, RequestBody> params, String filePath);
    }

    public interface VoiceToTextByWstFileView extends BaseView {
        void onVoiceToTextByWstFileSuccess(VoiceToTextByWstFileResEntity voiceToTextByWstFileResEntity);
        void onVoiceToTextByWstFileFailed(String errorMsg);
    }

    public interface VoiceToTextByWstFilePresenter extends BasePresenter<VoiceToTextByWstFileView> {
        /**
         * There is no isShowDialog flag here, unlike most presenters in this file. The params and
         * filePath types are the same as in the model call, so the presenter can hand them
         * straight on.
         */
        void loadVoiceToTextByWstFile(Context context, Map<String, RequestBody> params, String filePath);
    }

    /**
     * Changing the live resolution returns only a String, so the view learns nothing more than
     * success or the failure message.
     */
    public interface SetLiveResolutionModel extends BaseModel {
        void requestSetLiveResolution(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface SetLiveResolutionView extends BaseView {
        void onSetLiveResolutionSuccess(String str);
        void onSetLiveResolutionFailed(String errorMsg);
    }

    public interface SetLiveResolutionPresenter extends BasePresenter<SetLiveResolutionView> {
        void loadSetLiveResolution(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Locking, sending the unlock SMS and unlocking are three independent contracts. Each needs
     * its own model, view and presenter binding, and all three return only a String.
     */
    public interface LockBdVideoModel extends BaseModel {
        void requestLockBdVideo(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface LockBdVideoView extends BaseView {
        void onLockBdVideoSuccess(String str);
        void onLockBdVideoFailed(String errorMsg);
    }

    public interface LockBdVideoPresenter extends BasePresenter<LockBdVideoView> {
        void loadLockBdVideo(Context context, Map<String, String> params, boolean isShowDialog);
    }


    /**
     * Sending the unlock SMS is its own request, separate from UnlockBdVideo. Both return only a
     * String.
     */
    public interface SendUnLockSmsModel extends BaseModel {
        void requestSendUnLockSms(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface SendUnLockSmsView extends BaseView {
        void onSendUnLockSmsSuccess(String str);
        void onSendUnLockSmsFailed(String errorMsg);
    }

    public interface SendUnLockSmsPresenter extends BasePresenter<SendUnLockSmsView> {
        void loadSendUnLockSms(Context context, Map<String, String> params, boolean isShowDialog);
    }
    public interface UnlockBdVideoModel extends BaseModel {
        void requestUnlockBdVideo(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    /**
     * The view callbacks and the presenter method spell UnLock with a capital L, while the model
     * method and the interface names use Unlock. Implementations must copy each name exactly, or
     * the override will not match.
     */
    public interface UnlockBdVideoView extends BaseView {
        void onUnLockBdVideoSuccess(String str);
        void onUnLockBdVideoFailed(String errorMsg);
    }

    public interface UnlockBdVideoPresenter extends BasePresenter<UnlockBdVideoView> {
        void loadUnLockBdVideo(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The chat message info arrives as GetContentChatMsgInfoResEntity; failure gives only a
     * message string.
     */
    public interface GetContentChatMsgInfoModel extends BaseModel {
        void requestGetContentChatMsgInfo(ResponseSubscriber<BaseBean<GetContentChatMsgInfoResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetContentChatMsgInfoView extends BaseView {
        void onGetContentChatMsgInfoSuccess(GetContentChatMsgInfoResEntity getContentChatMsgInfoResEntity);
        void onGetContentChatMsgInfoFailed(String errorMsg);
    }

    public interface GetContentChatMsgInfoPresenter extends BasePresenter<GetContentChatMsgInfoView> {
        void loadGetContentChatMsgInfo(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * Opening a match course returns an entity rather than a String, so the view receives
     * OpenMatchCourseResEntity on success.
     */
    public interface OpenMatchCourseModel extends BaseModel {
        void requestOpenMatchCourse(ResponseSubscriber<BaseBean<OpenMatchCourseResEntity>> subscriber, Map<String, String> params);
    }

    public interface OpenMatchCourseView extends BaseView {
        void onOpenMatchCourseSuccess(OpenMatchCourseResEntity openMatchCourseResEntity);
        void onOpenMatchCourseFailed(String errorMsg);
    }

    public interface OpenMatchCoursePresenter extends BasePresenter<OpenMatchCourseView> {
        void loadOpenMatchCourse(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The live student count and the live student list are separate requests with separate
     * entities. Refreshing both takes two calls and two success callbacks.
     */
    public interface GetLiveStudentCountModel extends BaseModel {
        void requestGetLiveStudentCount(ResponseSubscriber<BaseBean<GetLiveStudentCountResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetLiveStudentCountView extends BaseView {
        void onGetLiveStudentCountSuccess(GetLiveStudentCountResEntity openMatchCourseResEntity);
        void onGetLiveStudentCountFailed(String errorMsg);
    }

    public interface GetLiveStudentCountPresenter extends BasePresenter<GetLiveStudentCountView> {
        void loadGetLiveStudentCount(Context context, Map<String, String> params, boolean isShowDialog);
    }

    /**
     * The list result arrives as GetLiveStudentListResEntity, not as the count entity used above.
     */
    public interface GetLiveStudentListModel extends BaseModel {
        void requestGetLiveStudentList(ResponseSubscriber<BaseBean<GetLiveStudentListResEntity>> subscriber, Map<String, String> params);
    }

    public interface GetLiveStudentListView extends BaseView {
        void onGetLiveStudentListSuccess(GetLiveStudentListResEntity openMatchCourseResEntity);
        void onGetLiveStudentListFailed(String errorMsg);
    }

    public interface GetLiveStudentListPresenter extends BasePresenter<GetLiveStudentListView> {
        void loadGetLiveStudentList(Context context, Map<String, String > params, boolean isShowDialog);
    }

    /**
     * The class id arrives wrapped in GetCourseClassIdResEntity rather than as a bare string.
     */
    public interface GetCourseClassIdModel extends BaseModel {
        void requestGetCourseClassId(ResponseSubscriber<BaseBean<GetCourseClassIdResEntity>> subscriber, Map<String, String > params);
    }

    public interface GetCourseClassIdView extends BaseView {
        void onGetCourseClassIdSuccess(GetCourseClassIdResEntity getCourseClassIdResEntity);
        void onGetCourseClassIdFailed(String errorMsg);
    }

    public interface GetCourseClassIdPresenter extends BasePresenter<GetCourseClassIdView> {
        void loadGetCourseClassId(Context context, Map<String, String > params, boolean isShowDialog);
    }

    /**
     * The live status comes back as an entity, unlike the String-only actions above. The view
     * reads it from GetAliLiveStatusResEntity.
     */
    public interface GetAliLiveStatusModel extends BaseModel {
        void requestGetAliLiveStatus(ResponseSubscriber<BaseBean<GetAliLiveStatusResEntity>> subscriber, Map<String, String > params);
    }

    public interface GetAliLiveStatusView extends BaseView {
        void onGetAliLiveStatusSuccess(GetAliLiveStatusResEntity getAliLiveStatusResEntity);
        void onGetAliLiveStatusFailed(String errorMsg);
    }

    public interface GetAliLiveStatusPresenter extends BasePresenter<GetAliLiveStatusView> {
        void loadGetAliLiveStatus(Context context, Map<String, String > params, boolean isShowDialog);
    }
}
