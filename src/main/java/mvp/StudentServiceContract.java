package mvp;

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
import net.ResponseCallback;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * @describe：学生端 网络请求公共服务契约类
 */
public class StudentServiceContract {
    //============================网络请求调用顺序：（在V层调用）：1.先Presenter.loadXxxx 2.再Model.requestXxxx 3.接着View.onXxxSuccess或onXxxFailed ======================

    //获取即时聊天 聊天信息
    public interface ChatMsgInfoModel extends BaseModel {
        /**
         * Every model method takes the callback first and the request parameters second. The
         * callback's BaseBean type argument is the same type the matching view's success method
         * receives, so changing one side means changing the other.
         */
        void requestChatMsgInfo(ResponseCallback<BaseBean<GetContentChatMsgInfoResEntity>> callback, Map<String, String> params);
    }

    /**
     * Each view pairs a success method that takes the payload with a failed method that takes a
     * message. Per the call order in the header comment, one load ends in one of the two, so an
     * implementer must handle both.
     */
    public interface ChatMsgInfoView extends BaseView {
        void onChatMsgInfoSuccess(GetContentChatMsgInfoResEntity getContentChatMsgInfo);

        void onChatMsgInfoFailed(String errorMsg);
    }

    /**
     * The type argument fixes which view this presenter reports to. The same pattern holds for
     * every presenter below.
     */
    public interface ChatMsgInfoPresenter extends BasePresenter<ChatMsgInfoView> {
        /**
         * Per the header order, calling this leads to requestChatMsgInfo and then to
         * onChatMsgInfoSuccess or onChatMsgInfoFailed. The params map holds plain string key and
         * value pairs.
         */
        void loadGetContentChatMsgInfo(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //BBS 发布新话题
    public interface PostNewTopicModel extends BaseModel {
        void requestPostNewTopic(ResponseCallback<BaseBean<PostNewTopicResEntity>> callback, Map<String, String> params);
    }

    public interface PostNewTopicView extends BaseView {
        void onPostNewTopicSuccess(PostNewTopicResEntity postNewTopicResEntity);

        void onPostNewTopicFailed(String errorMsg);
    }

    public interface PostNewTopicPresenter extends BasePresenter<PostNewTopicView> {
        void loadPostNewTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //BBS 获取话题列表
    public interface TopicListModel extends BaseModel {
        void requestTopicList(ResponseCallback<BaseBean<GetBBSTopicListResEntity>> callback, Map<String, String> params);
    }

    public interface TopicListView extends BaseView {
        void onTopicListSuccess(GetBBSTopicListResEntity topicList);

        void onTopicListFailed(String errorMsg);
    }

    public interface TopicListPresenter extends BasePresenter<TopicListView> {
        /**
         * This method has the same name and parameters as PostNewTopicPresenter.loadPostNewTopic.
         * A class that implements both presenters therefore has one method serving both
         * interfaces, so keep the topic-list and new-topic presenters in separate classes.
         */
        void loadPostNewTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 话题点赞
    public interface LikeTopicModel extends BaseModel {
        /**
         * Like and cancel-like are separate requests with separate entity types,
         * LikeBBSTopicResEntity and CancelLikeBBSTopicResEntity. A screen that toggles likes
         * implements both views.
         */
        void requestLikeTopic(ResponseCallback<BaseBean<LikeBBSTopicResEntity>> callback, Map<String, String> params);
    }

    public interface LikeTopicView extends BaseView {
        void onLikeBBSTopicSuccess(LikeBBSTopicResEntity likeBBSTopicResEntity);

        void onLikeBBSTopicFailed(String errorMsg);
    }

    public interface LikeTopicPresenter extends BasePresenter<LikeTopicView> {
        void loadLikeBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 话题取消点赞
    public interface CancelLikeTopicModel extends BaseModel {
        /**
         * This returns its own CancelLikeBBSTopicResEntity, not the like entity, so the two
         * results cannot share one handler signature.
         */
        void requestCancelLikeTopic(ResponseCallback<BaseBean<CancelLikeBBSTopicResEntity>> callback, Map<String, String> params);
    }

    public interface CancelLikeTopicView extends BaseView {
        void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity cancelLikeBBSTopicResEntity);

        void onCancelLikeBBSTopicFailed(String errorMsg);
    }

    public interface CancelLikeTopicPresenter extends BasePresenter<CancelLikeTopicView> {
        void loadCancelLikeBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取话题回复列表
    public interface TopicReplyListModel extends BaseModel {
        /**
         * The topic reply list returns GetTopicReplyListResEntity and is requested independently
         * of the topic detail in TopicInfoModel.
         */
        void requestTopicReplyList(ResponseCallback<BaseBean<GetTopicReplyListResEntity>> callback, Map<String, String> params);
    }

    public interface TopicReplyListView extends BaseView {
        void onGetTopicReplyListSuccess(GetTopicReplyListResEntity getTopicReplyListResEntity);

        void onGetTopicReplyListFailed(String errorMsg);
    }

    public interface TopicReplyListPresenter extends BasePresenter<TopicReplyListView> {
        void loadGetTopicReplyList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取话题详情
    public interface TopicInfoModel extends BaseModel {
        void requestTopicInfo(ResponseCallback<BaseBean<GetBBSTopicInfoResEntity>> callback, Map<String, String> params);
    }

    public interface TopicInfoView extends BaseView {
        void onTopicInfoSuccess(GetBBSTopicInfoResEntity getBBSTopicInfoResEntity);

        void onTopicInfoFailed(String errorMsg);
    }

    public interface TopicInfoPresenter extends BasePresenter<TopicInfoView> {
        void loadGetBBSTopicInfo(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 删除话题
    public interface DelTopicModel extends BaseModel {
        /**
         * The result is a BaseBean<String>, so the view gets a plain message string rather than an
         * entity. The recommend, set-top, follow, chat-mode, view-record and video lock calls
         * below share this shape.
         */
        void requestDelTopic(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface DelTopicView extends BaseView {
        void onDelBBSTopicSuccess(String msg);

        void onDelBBSTopicFailed(String errorMsg);
    }

    public interface DelTopicPresenter extends BasePresenter<DelTopicView> {
        void loadDelBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 设为推荐话题
    public interface RecommendModel extends BaseModel {
        /**
         * Recommend and cancel-recommend are separate calls, each with its own model, view and
         * presenter. A screen that toggles both implements both views.
         */
        void requestRecommend(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface RecommendView extends BaseView {
        void onRecommendBBSTopicSuccess(String msg);

        void onRecommendBBSTopicFailed(String errorMsg);
    }

    public interface RecommendPresenter extends BasePresenter<RecommendView> {
        void loadRecommendBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 取消设为推荐话题
    public interface CancelRecommendModel extends BaseModel {
        void requestCancelRecommend(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface CancelRecommendView extends BaseView {
        void onCancelRecommendBBSTopicSuccess(String msg);

        void onCancelRecommendBBSTopicFailed(String errorMsg);
    }

    public interface CancelRecommendPresenter extends BasePresenter<CancelRecommendView> {
        void loadCancelRecommendBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 设为置顶话题
    public interface SetTopModel extends BaseModel {
        /**
         * Set-top and cancel-set-top are likewise separate calls with separate callbacks, and both
         * have string results.
         */
        void requestSetTop(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface SetTopView extends BaseView {
        void onSetTopBBSTopicSuccess(String msg);

        void onSetTopBBSTopicFailed(String errorMsg);
    }

    public interface SetTopPresenter extends BasePresenter<SetTopView> {
        void loadSetTopBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 取消设为置顶话题
    public interface CancelSetTopModel extends BaseModel {
        void requestCancelSetTop(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface CancelSetTopView extends BaseView {
        void onCancelSetTopBBSTopicSuccess(String msg);

        void onCancelSetTopBBSTopicFailed(String errorMsg);
    }

    public interface CancelSetTopPresenter extends BasePresenter<CancelSetTopView> {
        void loadCancelSetTopBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取个人话题列表
    public interface UserTopicListModel extends BaseModel {
        void requestUserTopicList(ResponseCallback<BaseBean<GetUserTopicListResEntity>> callback, Map<String, String> params);
    }

    public interface UserTopicListView extends BaseView {
        void onUserTopicListSuccess(GetUserTopicListResEntity getUserTopicListResEntity);

        void onUserTopicListFailed(String errorMsg);
    }

    public interface UserTopicListPresenter extends BasePresenter<UserTopicListView> {
        void loadGetUserTopicList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //设置课程即时聊天模式
    public interface CourseChatModeModel extends BaseModel {
        /**
         * Setting the chat mode returns only a string message.
         */
        void requestCourseChatMode(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface CourseChatModeView extends BaseView {
        void onSetCourseChatModeSuccess(String msg);

        void onSetCourseChatModeFailed(String errorMsg);
    }

    public interface CourseChatModePresenter extends BasePresenter<CourseChatModeView> {
        void loadSetCourseChatMode(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取话题年级和教材列表
    public interface GradeEditionModel extends BaseModel {
        /**
         * The grade and edition request uses the same callback-first order as the other models.
         */
        void requestGradeEdition(ResponseCallback<BaseBean<GetGradeAndEditionForBBSResEntity>> callback, Map<String, String> params);
    }

    public interface GradeEditionView extends BaseView {
        void onGradeEditionSuccess(GetGradeAndEditionForBBSResEntity getGradeAndEditionForBBSResEntity);

        /**
         * This failure callback takes an int errType before the message, unlike most views in this
         * contract. This contract gives errType no fixed set of values.
         */
        void onGradeEditionFailed(int errType, String errorMsg);
    }

    public interface GradeEditionPresenter extends BasePresenter<GradeEditionView> {
        /**
         * This presenter has no isshowdialog argument, so the caller cannot pass that choice per
         * call as it can for most other presenters here.
         */
        void loadGetGradeAndEditionForBBS(Context activity, Map<String, String> params);
    }


    //获取二维码
    public interface XsQrModel extends BaseModel {
        void requestXsQr(ResponseCallback<BaseBean<GetXsQrResEntity>> callback, Map<String, String> params);
    }

    public interface XsQrView extends BaseView {
        void onXsQrSuccess(GetXsQrResEntity getXsQrEntity);

        /**
         * This has the same two-argument failure shape as GradeEditionView, with errType first and
         * the message second.
         */
        void onXsQrFailed(int errType, String errorMsg);
    }

    public interface XsQrPresenter extends BasePresenter<XsQrView> {
        /**
         * Like loadGetGradeAndEditionForBBS, this takes no isshowdialog argument.
         */
        void loadGetXsQr(Context activity, Map<String, String> params);
    }


    //BBS 获取上传凭证
    public interface UploadAuthModel extends BaseModel {
        /**
         * The upload credential arrives as GetBBSUploadAuthResEntity in the success callback. A
         * failure yields only a message.
         */
        void requestUploadAuth(ResponseCallback<BaseBean<GetBBSUploadAuthResEntity>> callback, Map<String, String> params);
    }

    public interface UploadAuthView extends BaseView {
        void onUploadAuthSuccess(GetBBSUploadAuthResEntity getBBSUploadAuthResEntity);

        void onUploadAuthFailed(String errorMsg);
    }

    public interface UploadAuthPresenter extends BasePresenter<UploadAuthView> {
        void loadGetBBSUploadAuth(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取首页标签列表
    public interface IndexTabListModel extends BaseModel {
        void requestIndexTabList(ResponseCallback<BaseBean<GetBBSIndexTabListResEntity>> callback, Map<String, String> params);
    }

    public interface IndexTabListView extends BaseView {
        void onIndexTabListSuccess(GetBBSIndexTabListResEntity getBBSIndexTabListResEntity);

        void onIndexTabListFailed(String errorMsg);
    }

    public interface IndexTabListPresenter extends BasePresenter<IndexTabListView> {
        void loadGetBBSIndexTabList(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //检测视频ID是否能播放
    public interface CheckVideoPlayableModel extends BaseModel {
        /**
         * The playability check returns CheckVideoIdCanPlayResEntity, so the view must read the
         * result from that entity rather than from the success call alone.
         */
        void requestCheckVideoPlayable(ResponseCallback<BaseBean<CheckVideoIdCanPlayResEntity>> callback, Map<String, String> params);
    }

    public interface CheckVideoPlayableView extends BaseView {
        void onCheckVideoIdCanPlaySuccess(CheckVideoIdCanPlayResEntity checkVideoIdCanPlayResEntity);

        void onCheckVideoIdCanPlayFailed(String errorMsg);
    }

    public interface CheckVideoPlayablePresenter extends BasePresenter<CheckVideoPlayableView> {
        void loadCheckVideoIdCanPlay(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //BBS 收藏话题
    public interface FavTopicModel extends BaseModel {
        /**
         * Favourite and cancel-favourite also return distinct entity types, FavBBSTopicResEntity
         * and CancelFavBBSTopicResEntity.
         */
        void requestFavTopic(ResponseCallback<BaseBean<FavBBSTopicResEntity>> callback, Map<String, String> params);
    }

    public interface FavTopicView extends BaseView {
        void onFavTopicSuccess(FavBBSTopicResEntity favBBSTopicResEntity);

        void onFavTopicFailed(String errorMsg);
    }

    public interface FavTopicPresenter extends BasePresenter<FavTopicView> {
        void loadFavBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 取消收藏话题
    public interface CancelFavTopicModel extends BaseModel {
        void requestCancelFavTopic(ResponseCallback<BaseBean<CancelFavBBSTopicResEntity>> callback, Map<String, String> params);
    }

    public interface CancelFavTopicView extends BaseView {
        void onCancelFavTopicSuccess(CancelFavBBSTopicResEntity cancelFavBBSTopicResEntity);

        void onCancelFavTopicFailed(String errorMsg);
    }

    public interface CancelFavTopicPresenter extends BasePresenter<CancelFavTopicView> {
        void loadCancelFavBBSTopic(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取用户收藏话题列表
    public interface FavTopicListModel extends BaseModel {
        void requestFavTopicList(ResponseCallback<BaseBean<GetUserFavTopicListResEntity>> callback, Map<String, String> params);
    }

    public interface FavTopicListView extends BaseView {
        void onFavTopicListSuccess(GetUserFavTopicListResEntity getUserFavTopicListResEntity);

        void onFavTopicListFailed(String errorMsg);
    }

    public interface FavTopicListPresenter extends BasePresenter<FavTopicListView> {
        void loadGetUserFavTopicList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取个人信息接口
    public interface UserInfoModel extends BaseModel {
        void requestUserInfo(ResponseCallback<BaseBean<GetBBSUserInfoResEntity>> callback, Map<String, String> params);
    }

    public interface UserInfoView extends BaseView {
        void onUserInfoSuccess(GetBBSUserInfoResEntity getBBSUserInfoResEntity);

        void onUserInfoFailed(String errorMsg);
    }

    public interface UserInfoPresenter extends BasePresenter<UserInfoView> {
        void loadGetBBSUserInfo(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 添加关注
    public interface AddUserFollowModel extends BaseModel {
        /**
         * Follow and unfollow both return only a string, unlike the favourite pair above, which
         * returns entities.
         */
        void requestAddUserFollow(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface AddUserFollowView extends BaseView {
        void onAddUserFollowSuccess(String msg);

        void onAddUserFollowFailed(String errorMsg);
    }

    public interface AddUserFollowPresenter extends BasePresenter<AddUserFollowView> {
        void loadAddBBSUserFollow(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 取消关注接口
    public interface CancelUserFollowModel extends BaseModel {
        void requestCancelUserFollow(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface CancelUserFollowView extends BaseView {
        void onCancelUserFollowSuccess(String msg);

        void onCancelUserFollowFailed(String errorMsg);
    }

    public interface CancelUserFollowPresenter extends BasePresenter<CancelUserFollowView> {
        void loadCancelBBSUserFollow(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取关注列表
    public interface FollowListModel extends BaseModel {
        /**
         * Follow list and fans list are separate requests with separate entity types.
         */
        void requestFollowList(ResponseCallback<BaseBean<GetBBSFollowListResEntity>> callback, Map<String, String> params);
    }

    public interface FollowListView extends BaseView {
        void onFollowListSuccess(GetBBSFollowListResEntity getBBSFollowListResEntity);

        void onFollowListFailed(String errorMsg);
    }

    public interface FollowListPresenter extends BasePresenter<FollowListView> {
        void loadGetBBSFollowList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取我的粉丝列表
    public interface FansListModel extends BaseModel {
        void requestFansList(ResponseCallback<BaseBean<GetBBSFansListResEntity>> callback, Map<String, String> params);
    }

    public interface FansListView extends BaseView {
        void onFansListSuccess(GetBBSFansListResEntity getBBSFansListResEntity);

        void onFansListFailed(String errorMsg);
    }

    public interface FansListPresenter extends BasePresenter<FansListView> {
        void loadGetBBSFansList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取点赞业务列表
    public interface LikeTypeListModel extends BaseModel {
        void requestLikeTypeList(ResponseCallback<BaseBean<GetBBSGetLikeTypeListResEntity>> callback, Map<String, String> params);
    }

    public interface LikeTypeListView extends BaseView {
        void onLikeTypeListSuccess(GetBBSGetLikeTypeListResEntity getBBSGetLikeTypeListResEntity);

        void onLikeTypeListFailed(String errorMsg);
    }

    public interface LikeTypeListPresenter extends BasePresenter<LikeTypeListView> {
        void loadGetBBSGetLikeTypeList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 获取点赞排行榜
    public interface LikeRankMemberListModel extends BaseModel {
        /**
         * The like ranking returns its own entity type, separate from the like type list above it.
         */
        void requestLikeRankMemberList(ResponseCallback<BaseBean<GetBBSGetLikeRankMemberListResEntity>> callback, Map<String, String> params);
    }

    public interface LikeRankMemberListView extends BaseView {
        void onLikeRankMemberListSuccess(GetBBSGetLikeRankMemberListResEntity getBBSGetLikeRankMemberListResEntity);

        void onLikeRankMemberListFailed(String errorMsg);
    }

    public interface LikeRankMemberListPresenter extends BasePresenter<LikeRankMemberListView> {
        void loadGetBBSGetLikeRankMemberList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //BBS 话题浏览信息
    public interface BbsDataIsViewModel extends BaseModel {
        /**
         * This records topic view information and returns only a string, so the view has no entity
         * to read.
         */
        void requestBbsDataIsView(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface BbsDataIsViewView extends BaseView {
        void onBbsDataIsViewSuccess(String msg);

        void onBbsDataIsViewFailed(String errorMsg);
    }

    public interface BbsDataIsViewPresenter extends BasePresenter<BbsDataIsViewView> {
        void loadBBSDataIsView(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //获取课程资料文件列表
    public interface EnCourseFileListModel extends BaseModel {
        /**
         * The course file list returns GetEnCourseFileListResEntity through the usual success and
         * failure pair.
         */
        void requestEnCourseFileList(ResponseCallback<BaseBean<GetEnCourseFileListResEntity>> callback, Map<String, String> params);
    }

    public interface EnCourseFileListView extends BaseView {
        void onEnCourseFileListSuccess(GetEnCourseFileListResEntity getEnCourseFileListResEntity);

        void onEnCourseFileListFailed(String errorMsg);
    }

    public interface EnCourseFileListPresenter extends BasePresenter<EnCourseFileListView> {
        void loadGetEnCourseFileList(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    //获取回复列表
    public interface SReplyListModel extends BaseModel {
        /**
         * This is a separate request from TopicReplyListModel, with its own entity type
         * GetSReplyListResEntity. The two reply lists are not interchangeable.
         */
        void requestSReplyList(ResponseCallback<BaseBean<GetSReplyListResEntity>> callback, Map<String, String> params);
    }

    public interface SReplyListView extends BaseView {
        void onGetSReplyListSuccess(GetSReplyListResEntity getSReplyListResEntity);

        void onGetSReplyListFailed(String errorMsg);
    }

    public interface SReplyListPresenter extends BasePresenter<SReplyListView> {
        void loadGetSReplyList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //语音文件转文本
    public interface VoiceToTextModel extends BaseModel {
        /**
         * Unlike the other models, this takes okhttp3 RequestBody parts instead of string pairs.
         * Each part carries its own media type, so the caller must build every part before the
         * call. The token is passed beside the part map, not inside it.
         */
        void requestVoiceToText(ResponseCallback<BaseBean<VoiceToTextByWstFileResEntity>> callback, Map<String, RequestBody> bodytypemap, String token);
    }

    public interface VoiceToTextView extends BaseView {
        /**
         * The argument is the VoiceToTextByWstFileResEntity from the model's callback, whatever
         * the parameter is called.
         */
        void onVoiceToTextSuccess(VoiceToTextByWstFileResEntity getSReplyListResEntity);

        void onVoiceToTextFailed(String errorMsg);
    }

    public interface VoiceToTextPresenter extends BasePresenter<VoiceToTextView> {
        /**
         * There is no isshowdialog argument here. The parts and token go in as separate arguments,
         * matching VoiceToTextModel.requestVoiceToText.
         */
        void loadVoiceToTextByWstFile(Context activity, Map<String, RequestBody> bodytypemap, String token);
    }


    //设置直播清晰度
    public interface SetLiveResolutionModel extends BaseModel {
        void requestSetLiveResolution(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface SetLiveResolutionView extends BaseView {
        void onSetLiveResolutionSuccess(String msg);

        void onSetLiveResolutionFailed(String errorMsg);
    }

    /**
     * The presenter name ends in 2, but its type argument is SetLiveResolutionView. Search for
     * this exact name when looking for implementers.
     */
    public interface SetLiveResolutionPresenter2 extends BasePresenter<SetLiveResolutionView> {
        void loadSetLiveResolution(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //锁定回放视频
    public interface LockBdVideoModel extends BaseModel {
        /**
         * Locking, sending the unlock SMS and unlocking are three independent requests, each with
         * a string result. This contract imposes no order between them.
         */
        void requestLockBdVideo(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface LockBdVideoView extends BaseView {
        void onLockBdVideoSuccess(String msg);

        void onLockBdVideoFailed(String errorMsg);
    }

    public interface LockBdVideoPresenter extends BasePresenter<LockBdVideoView> {
        void loadLockBdVideo(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //发送解锁短信
    public interface SendUnlockSmsModel extends BaseModel {
        /**
         * This has a string result only, so the view learns just the returned message.
         */
        void requestSendUnlockSms(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface SendUnlockSmsView extends BaseView {
        void onSendUnLockSmsSuccess(String msg);

        void onSendUnLockSmsFailed(String errorMsg);
    }

    public interface SendUnlockSmsPresenter extends BasePresenter<SendUnlockSmsView> {
        void loadSendUnLockSms(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //解锁回放视频
    public interface UnlockBdVideoModel extends BaseModel {
        /**
         * The unlock result is a string like the lock result. Success and failure each reach their
         * own view method.
         */
        void requestUnlockBdVideo(ResponseCallback<BaseBean<String>> callback, Map<String, String> params);
    }

    public interface UnlockBdVideoView extends BaseView {
        void onUnLockBdVideoSuccess(String msg);

        void onUnLockBdVideoFailed(String errorMsg);
    }

    public interface UnlockBdVideoPresenter extends BasePresenter<UnlockBdVideoView> {
        void loadUnLockBdVideo(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    public interface ConfirmAddCourseWxPresenter extends BasePresenter<ConfirmAddCourseWxView> {
        void loadConfirmAddCourseWx(Context activity, Map<String, String> params, boolean isshowdialog);
    }

    /**
     * The live status comes back as GetAliLiveStatusResEntity and follows the same load, request
     * and callback order as the rest of this contract.
     */
    public interface AliLiveStatusModel extends BaseModel {
        void requestAliLiveStatus(ResponseCallback<BaseBean<GetAliLiveStatusResEntity>> callback, Map<String, String> params);
    }

    public interface AliLiveStatusView extends BaseView {
        void onAliLiveStatusSuccess(GetAliLiveStatusResEntity getAliLiveStatusResEntity);

        void onAliLiveStatusFailed(String errorMsg);
    }

    public interface AliLiveStatusPresenter extends BasePresenter<AliLiveStatusView> {
        void loadGetAliLiveStatus(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    /**
     * This returns GetCourseClassIdResEntity through the same callback, then success or failure
     * sequence as the calls above.
     */
    public interface CourseClassIdModel extends BaseModel {
        void requestCourseClassId(ResponseCallback<BaseBean<GetCourseClassIdResEntity>> callback, Map<String, String> params);
    }

    public interface CourseClassIdView extends BaseView {
        void onCourseClassIdSuccess(GetCourseClassIdResEntity getCourseClassIdEntity);

        void onCourseClassIdFailed(String errorMsg);
    }

    public interface CourseClassIdPresenter extends BasePresenter<CourseClassIdView> {
        void loadGetCourseClassId(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    /**
     * The student list and the student count are separate calls with separate entity types. A view
     * showing both implements two independent callback pairs.
     */
    public interface LiveStudentListModel extends BaseModel {
        void requestLiveStudentList(ResponseCallback<BaseBean<GetLiveStudentListResEntity>> callback, Map<String, String> params);
    }

    public interface LiveStudentListView extends BaseView {
        void onGetLiveStudentListSuccess(GetLiveStudentListResEntity getLiveStudentListEntity);

        void onGetLiveStudentListFailed(String errorMsg);
    }

    public interface LiveStudentListPresenter extends BasePresenter<LiveStudentListView> {
        void loadGetLiveStudentList(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    /**
     * The count comes from its own GetLiveStudentCountResEntity, not from the size of the list
     * returned by LiveStudentListModel.
     */
    public interface LiveStudentCountModel extends BaseModel {
        void requestLiveStudentCount(ResponseCallback<BaseBean<GetLiveStudentCountResEntity>> callback, Map<String, String> params);
    }

    public interface LiveStudentCountView extends BaseView {
        void onLiveStudentCountSuccess(GetLiveStudentCountResEntity getLiveStudentCountEntity);

        void onLiveStudentCountFailed(String errorMsg);
    }

    public interface LiveStudentCountPresenter extends BasePresenter<LiveStudentCountView> {
        void loadGetLiveStudentCount(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    public interface OpenMatchCourseModel extends BaseModel {
        void requestOpenMatchCourse(ResponseCallback<BaseBean<OpenMatchCourseResEntity>> callback, Map<String, String> params);
    }

    public interface OpenMatchCourseView extends BaseView {
        void onOpenMatchCourseSuccess(OpenMatchCourseResEntity openMatchCourseSelectedResEntity);

        void onOpenMatchCourseFailed(String errorMsg);
    }

    /**
     * As with SetLiveResolutionPresenter2, the 2 suffix is part of the name. The type argument
     * binds it to OpenMatchCourseView.
     */
    public interface OpenMatchCoursePresenter2 extends BasePresenter<OpenMatchCourseView> {
        void loadOpenMatchCourse(Context activity, Map<String, String> params, boolean isshowdialog);
    }


    //学生端课后任务列表
    public interface AfterCourseOneTaskView extends BaseView {
        /**
         * The success argument is GetEnAfterCourseOneTaskResEntity, and the failure argument is a
         * message string, as in the other views.
         */
        void onAfterCourseOneTaskSuccess(GetEnAfterCourseOneTaskResEntity togetEnAfterCourseOneTaskResEntity);

        void onAfterCourseOneTaskFailed(String errorMsg);
    }
}
