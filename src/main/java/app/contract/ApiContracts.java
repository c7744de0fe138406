package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AppFeedbackEntity;
import com.jalsafen.studentapp.entity.BrowseCoursewareDataEntity;
import com.jalsafen.studentapp.entity.CheckCanCreateTaskResEntity;
import com.jalsafen.studentapp.entity.GetCourseAnKiListResEntity;
import com.jalsafen.studentapp.entity.GetCourseH5VodLinkResEntity;
import com.jalsafen.studentapp.entity.GetCourseMaterialsResEntity;
import com.jalsafen.studentapp.entity.GetCoursePageChapterListResEntity;
import com.jalsafen.studentapp.entity.GetCoursePageDetailResEntity;
import com.jalsafen.studentapp.entity.GetCourseReviewListResEntity;
import com.jalsafen.studentapp.entity.GetDiDiIndexDataResEntity;
import com.jalsafen.studentapp.entity.GetIndexOnlineTeacherRollListResEntity;
import com.jalsafen.studentapp.entity.GetLiveHistoryResEntity;
import com.jalsafen.studentapp.entity.GetMyCardListResEntity;
import com.jalsafen.studentapp.entity.GetNewDayLivesResEntity;
import com.jalsafen.studentapp.entity.GetPersonalHomeworkDetailResEntity;
import com.jalsafen.studentapp.entity.GetPersonalPlanDetailResEntity;
import com.jalsafen.studentapp.entity.GetPersonalPlanListResEntity;
import com.jalsafen.studentapp.entity.GetRtcReviewPlanListResEntity;
import com.jalsafen.studentapp.entity.GetSmallClassListResEntity;
import com.jalsafen.studentapp.entity.GetStudyTaskListResEntity;
import com.jalsafen.studentapp.entity.GetSwWhiteBoardTokenResEntity;
import com.jalsafen.studentapp.entity.GetVolcDidiJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetVolcFzJoinRoomResEntity;
import com.jalsafen.studentapp.entity.GetVolcO2OJoinRoomResEntity;
import com.jalsafen.studentapp.entity.JoinVolcRtcRoomResEntity;
import com.jalsafen.studentapp.entity.RtcPublicDocEntity;
import com.jalsafen.studentapp.entity.RtcRoomEntity;
import com.jalsafen.studentapp.entity.SmallClassJoinRoomResEntity;
import com.jalsafen.studentapp.entity.SmallClassRotationStateEntity;
import com.jalsafen.studentapp.entity.SubmitAppFeedBackResEntity;
import com.jalsafen.studentapp.entity.SubmitUploadFileResEntity;
import com.jalsafen.studentapp.entity.VolcCoursewareEntity;

import java.util.List;
import java.util.Map;

import subscriber.ResponseSubscriber;

/**
 * 接口契约 - 定义各接口的 Presenter / Model / View
 */
public class ApiContracts {

    /**
     * Every feature in this file is a triple: a Presenter typed to its View, a Model that performs
     * the request, and a View with one success and one error callback. In every pair the type
     * inside the Model's BaseBean<T> equals the argument type of the View's success method. For
     * example, getRtcRoomList yields BaseBean<List<RtcRoomEntity>> and showRtcRoomList takes
     * List<RtcRoomEntity>. Change both together or the presenter can no longer pass the payload on
     * unchanged.
     */
    public interface MyCardListPresenter extends BasePresenter<MyCardListView> {
        /**
         * Load methods return void, so the outcome reaches the screen only through the View
         * callbacks. Params are a String to String map, so numeric ids or flags must be turned
         * into strings before they go in. isShowLoading lets the same request run with or without
         * a loading indicator.
         */
        void loadGetMyCardList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Same contract as the models further down: a void return, with the result delivered through
     * the subscriber wrapped in BaseBean.
     */
    public interface MyCardListModel extends BaseModel {
        /**
         * Model methods also return void and report only through the ResponseSubscriber. A model
         * gets no Context, so anything that depends on one has to be resolved in the presenter
         * before the call.
         */
        void getMyCardList(ResponseSubscriber<BaseBean<GetMyCardListResEntity>> responseSubscriber, Map<String, String> params);
    }

    // ==================== Presenter 接口 ====================

    public interface CheckNewCardSetPresenter extends BasePresenter<CheckNewCardSetView> {
        /**
         * The check result is a bare String, delivered through showCheckSuccess.
         */
        void loadCheckNewCardSet(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface ClearAnkiStudyLogPresenter extends BasePresenter<ClearAnkiStudyLogView> {
        void loadClearAnkiStudyLog(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface DiDiIndexDataPresenter extends BasePresenter<DiDiIndexDataView> {
        void loadGetDiDiIndexData(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface IndexOnlineTeacherRollListPresenter extends BasePresenter<IndexOnlineTeacherRollListView> {
        void loadGetIndexOnlineTeacherRollList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CheckCanCreateTaskPresenter extends BasePresenter<CheckCanCreateTaskView> {
        void loadCheckCanCreateTask(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CancelDiDiTaskPresenter extends BasePresenter<CancelDiDiTaskView> {
        void loadCancelDiDiTask(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SetDiDiTaskIsFinishPresenter extends BasePresenter<SetDiDiTaskIsFinishView> {
        void loadSetDiDiTaskIsFinish(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface RtcRoomListPresenter extends BasePresenter<RtcRoomListView> {
        void loadGetRtcRoomList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface JoinVolcRtcRoomPresenter extends BasePresenter<JoinVolcRtcRoomView> {
        void loadJoinVolcRtcRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface UserPublicDocPresenter extends BasePresenter<UserPublicDocView> {
        void loadGetUserPublicDoc(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface RtcReviewPlanListPresenter extends BasePresenter<RtcReviewPlanListView> {
        void loadGetRtcReviewPlanList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CoursewareDetailPresenter extends BasePresenter<CoursewareDetailView> {
        void loadGetCoursewareDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VolcDidiJoinRoomPresenter extends BasePresenter<VolcDidiJoinRoomView> {
        void loadGetVolcDidiJoinRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface BrowseCoursewarePresenter extends BasePresenter<BrowseCoursewareView> {
        void loadBrowseCourseware(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface StopDidiRecordPresenter extends BasePresenter<StopDidiRecordView> {
        void loadStopDidiRecord(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SubmitAppFeedbackPresenter extends BasePresenter<SubmitAppFeedbackView> {
        void loadSubmitAppFeedBack(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface AppFeedbackListPresenter extends BasePresenter<AppFeedbackListView> {
        void loadGetAppFeedbackList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface AppFeedbackDetailPresenter extends BasePresenter<AppFeedbackDetailView> {
        void loadGetAppFeedbackDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VolcFzJoinRoomPresenter extends BasePresenter<VolcFzJoinRoomView> {
        void loadGetVolcFzJoinRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface StopFzRecordPresenter extends BasePresenter<StopFzRecordView> {
        void loadStopFzRecord(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseMaterialsPresenter extends BasePresenter<CourseMaterialsView> {
        void loadGetCourseMaterials(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseAnKiListPresenter extends BasePresenter<CourseAnKiListView> {
        void loadGetCourseAnKiList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseReviewListPresenter extends BasePresenter<CourseReviewListView> {
        void loadGetCourseReviewList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CoursePageDetailPresenter extends BasePresenter<CoursePageDetailView> {
        void loadGetCoursePageDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CoursePageChapterListPresenter extends BasePresenter<CoursePageChapterListView> {
        void loadGetCoursePageChapterList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface CourseH5VodLinkPresenter extends BasePresenter<CourseH5VodLinkView> {
        void loadGetCourseH5VodLinkList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SwWhiteBoardTokenPresenter extends BasePresenter<SwWhiteBoardTokenView> {
        void loadGetSwWhiteBoardToken(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface VolcO2OJoinRoomPresenter extends BasePresenter<VolcO2OJoinRoomView> {
        void loadGetVolcO2OJoinRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface StopO2ORecordPresenter extends BasePresenter<StopO2ORecordView> {
        void loadStopO2ORecord(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface LiveHistoryPresenter extends BasePresenter<LiveHistoryView> {
        void loadGetLiveHistory(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface NewDayLivesPresenter extends BasePresenter<NewDayLivesView> {
        void loadGetNewDayLives(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface StudyTaskListPresenter extends BasePresenter<StudyTaskListView> {
        void loadGetStudyTaskList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Finishing and starting personalized study are separate presenters with separate Views. A
     * screen that does both has to implement both Views, and their callback names do not collide.
     */
    public interface PersonalizedStudyFinishPresenter extends BasePresenter<PersonalizedStudyFinishView> {
        void loadSetPersonalizedStudyFinish(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PersonalizedStudyStartPresenter extends BasePresenter<PersonalizedStudyStartView> {
        void loadSetPersonalizedStudyStart(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PersonalHomeworkDetailPresenter extends BasePresenter<PersonalHomeworkDetailView> {
        void loadGetPersonalHomeworkDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * The submit result comes back as a bare String through showSubmitSuccess.
     */
    public interface SubmitPersonalHomeworkPresenter extends BasePresenter<SubmitPersonalHomeworkView> {
        void loadSubmitPersonalHomework(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PersonalPlanListPresenter extends BasePresenter<PersonalPlanListView> {
        void loadGetPersonalPlanList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface PersonalPlanDetailPresenter extends BasePresenter<PersonalPlanDetailView> {
        void loadGetPersonalPlanDetail(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Only string parameters reach this presenter, the same as for every other load method in this
     * file.
     */
    public interface SubmitUploadFilePresenter extends BasePresenter<SubmitUploadFileView> {
        void loadSubmitUploadFile(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SmallClassListPresenter extends BasePresenter<SmallClassListView> {
        void loadGetSmallClassList(Context context, Map<String, String> params, boolean isShowLoading);
    }

    public interface SmallClassJoinRoomPresenter extends BasePresenter<SmallClassJoinRoomView> {
        void loadGetSmallClassJoinRoom(Context context, Map<String, String> params, boolean isShowLoading);
    }

    /**
     * Unlike every other presenter here, this one drives three requests against a single View.
     * Each load method has its own success callback: state, leave and rotation request. Failures
     * of all three share one error callback.
     */
    public interface SmallClassRotationPresenter extends BasePresenter<SmallClassRotationView> {
        /**
         * A successful result shows up in showRotationState.
         */
        void loadGetRotationState(Context context, Map<String, String> params, boolean isShowLoading);
        /**
         * A successful result shows up in showLeaveRoom, carrying the same entity type as a state
         * query.
         */
        void loadLeaveRoom(Context context, Map<String, String> params, boolean isShowLoading);
        /**
         * A successful result shows up in showRequestRotation. The View has no separate error
         * method for this call.
         */
        void loadRequestRotation(Context context, Map<String, String> params, boolean isShowLoading);
    }

    // ==================== Model / View 接口 ====================
    public interface CheckNewCardSetModel extends BaseModel {
        /**
         * A BaseBean<String> payload marks an action call whose result is a bare string rather
         * than an entity, and the View's success callback takes a String to match. The same holds
         * for ClearAnkiStudyLog, CancelDiDiTask, SetDiDiTaskIsFinish, the three stop-record calls,
         * the personalized study start and finish calls, and SubmitPersonalHomework.
         */
        void checkNewCardSet(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    /**
     * The success and error method names differ from those of every other View in this file. One
     * screen can implement several Views and still get separate callbacks. If two interfaces
     * declared the same name and parameter list, they would collapse into a single method in the
     * implementing class.
     */
    public interface CheckNewCardSetView extends BaseView {
        void showCheckSuccess(String data);
        void showCheckNewCardSetError(String msg);
    }

    public interface ClearAnkiStudyLogModel extends BaseModel {
        void clearAnkiStudyLog(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface ClearAnkiStudyLogView extends BaseView {
        void showClearSuccess(String data);
        void showClearAnkiStudyLogError(String msg);
    }

    public interface DiDiIndexDataModel extends BaseModel {
        void getDiDiIndexData(ResponseSubscriber<BaseBean<GetDiDiIndexDataResEntity>> subscriber, Map<String, String> params);
    }
    public interface DiDiIndexDataView extends BaseView {
        void showDiDiIndexData(GetDiDiIndexDataResEntity data);
        void showDiDiIndexDataError(String msg);
    }

    public interface IndexOnlineTeacherRollListModel extends BaseModel {
        void getIndexOnlineTeacherRollList(ResponseSubscriber<BaseBean<GetIndexOnlineTeacherRollListResEntity>> subscriber, Map<String, String> params);
    }
    public interface IndexOnlineTeacherRollListView extends BaseView {
        void showIndexOnlineTeacherRollList(GetIndexOnlineTeacherRollListResEntity data);
        void showIndexOnlineTeacherRollListError(String msg);
    }

    public interface CheckCanCreateTaskModel extends BaseModel {
        void checkCanCreateTask(ResponseSubscriber<BaseBean<CheckCanCreateTaskResEntity>> subscriber, Map<String, String> params);
    }
    public interface CheckCanCreateTaskView extends BaseView {
        void showCheckCanCreateTask(CheckCanCreateTaskResEntity data);
        void showCheckCanCreateTaskError(String msg);
    }

    public interface CancelDiDiTaskModel extends BaseModel {
        void cancelDiDiTask(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface CancelDiDiTaskView extends BaseView {
        void showCancelSuccess(String data);
        void showCancelDiDiTaskError(String msg);
    }

    public interface SetDiDiTaskIsFinishModel extends BaseModel {
        void setDiDiTaskIsFinish(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface SetDiDiTaskIsFinishView extends BaseView {
        void showFinishSuccess(String data);
        void showSetDiDiTaskIsFinishError(String msg);
    }

    /**
     * RtcRoomList, UserPublicDoc and AppFeedbackList carry a bare List rather than a response
     * entity. No wrapper entity sits between the response and the View, so the View method
     * receives the list itself, including an empty one.
     */
    public interface RtcRoomListModel extends BaseModel {
        void getRtcRoomList(ResponseSubscriber<BaseBean<List<RtcRoomEntity>>> subscriber, Map<String, String> params);
    }
    public interface RtcRoomListView extends BaseView {
        void showRtcRoomList(List<RtcRoomEntity> data);
        void showRtcRoomListError(String msg);
    }

    /**
     * This join call is separate from the Didi, Fz and O2O join contracts and returns its own
     * JoinVolcRtcRoomResEntity.
     */
    public interface JoinVolcRtcRoomModel extends BaseModel {
        void joinVolcRtcRoom(ResponseSubscriber<BaseBean<JoinVolcRtcRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface JoinVolcRtcRoomView extends BaseView {
        void showJoinVolcRtcRoom(JoinVolcRtcRoomResEntity data);
        void showJoinVolcRtcRoomError(String msg);
    }

    public interface UserPublicDocModel extends BaseModel {
        void getUserPublicDoc(ResponseSubscriber<BaseBean<List<RtcPublicDocEntity>>> subscriber, Map<String, String> params);
    }
    public interface UserPublicDocView extends BaseView {
        void showUserPublicDoc(List<RtcPublicDocEntity> data);
        void showUserPublicDocError(String msg);
    }

    public interface RtcReviewPlanListModel extends BaseModel {
        void getRtcReviewPlanList(ResponseSubscriber<BaseBean<GetRtcReviewPlanListResEntity>> subscriber, Map<String, String> params);
    }
    public interface RtcReviewPlanListView extends BaseView {
        void showRtcReviewPlanList(GetRtcReviewPlanListResEntity data);
        void showRtcReviewPlanListError(String msg);
    }

    /**
     * The payload here is VolcCoursewareEntity rather than a ResEntity type, unlike most
     * neighbouring contracts.
     */
    public interface CoursewareDetailModel extends BaseModel {
        void getCoursewareDetail(ResponseSubscriber<BaseBean<VolcCoursewareEntity>> subscriber, Map<String, String> params);
    }
    public interface CoursewareDetailView extends BaseView {
        void showCoursewareDetail(VolcCoursewareEntity data);
        void showCoursewareDetailError(String msg);
    }

    /**
     * The Didi, Fz and O2O room contracts each pair a join call with a stop-record call. The join
     * calls return three separate entity types, and each stop call returns a bare String. Code
     * shared between the three room kinds cannot rely on one common join result type.
     */
    public interface VolcDidiJoinRoomModel extends BaseModel {
        void getVolcDidiJoinRoom(ResponseSubscriber<BaseBean<GetVolcDidiJoinRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface VolcDidiJoinRoomView extends BaseView {
        void showVolcDidiJoinRoom(GetVolcDidiJoinRoomResEntity data);
        void showVolcDidiJoinRoomError(String msg);
    }

    public interface BrowseCoursewareModel extends BaseModel {
        void getBrowseCourseware(ResponseSubscriber<BaseBean<BrowseCoursewareDataEntity>> subscriber, Map<String, String> params);
    }
    public interface BrowseCoursewareView extends BaseView {
        void showBrowseCourseware(BrowseCoursewareDataEntity data);
        void showBrowseCoursewareError(String msg);
    }

    public interface StopDidiRecordModel extends BaseModel {
        void stopDidiRecord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface StopDidiRecordView extends BaseView {
        void showStopDidiRecordSuccess(String data);
        void showStopDidiRecordError(String msg);
    }

    public interface SubmitAppFeedbackModel extends BaseModel {
        void submitAppFeedback(ResponseSubscriber<BaseBean<SubmitAppFeedBackResEntity>> subscriber, Map<String, String> params);
    }
    public interface SubmitAppFeedbackView extends BaseView {
        void showSubmitAppFeedback(SubmitAppFeedBackResEntity data);
        void showSubmitAppFeedbackError(String msg);
    }

    public interface AppFeedbackListModel extends BaseModel {
        void getAppFeedbackList(ResponseSubscriber<BaseBean<List<AppFeedbackEntity>>> subscriber, Map<String, String> params);
    }
    public interface AppFeedbackListView extends BaseView {
        void showAppFeedbackList(List<AppFeedbackEntity> data);
        void showAppFeedbackListError(String msg);
    }

    /**
     * The detail call uses the same AppFeedbackEntity as the list call, so one entity type serves
     * both as a list item and as a full detail.
     */
    public interface AppFeedbackDetailModel extends BaseModel {
        void getAppFeedbackDetail(ResponseSubscriber<BaseBean<AppFeedbackEntity>> subscriber, Map<String, String> params);
    }
    public interface AppFeedbackDetailView extends BaseView {
        void showAppFeedbackDetail(AppFeedbackEntity data);
        void showAppFeedbackDetailError(String msg);
    }

    public interface VolcFzJoinRoomModel extends BaseModel {
        void getVolcFzJoinRoom(ResponseSubscriber<BaseBean<GetVolcFzJoinRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface VolcFzJoinRoomView extends BaseView {
        void showVolcFzJoinRoom(GetVolcFzJoinRoomResEntity data);
        void showVolcFzJoinRoomError(String msg);
    }

    public interface StopFzRecordModel extends BaseModel {
        void stopFzRecord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface StopFzRecordView extends BaseView {
        void showStopFzRecordSuccess(String data);
        void showStopFzRecordError(String msg);
    }

    public interface CourseMaterialsModel extends BaseModel {
        void getCourseMaterials(ResponseSubscriber<BaseBean<GetCourseMaterialsResEntity>> subscriber, Map<String, String> params);
    }
    public interface CourseMaterialsView extends BaseView {
        void showCourseMaterials(GetCourseMaterialsResEntity data);
        void showCourseMaterialsError(String msg);
    }

    public interface CourseAnKiListModel extends BaseModel {
        void getCourseAnKiList(ResponseSubscriber<BaseBean<GetCourseAnKiListResEntity>> subscriber, Map<String, String> params);
    }
    public interface CourseAnKiListView extends BaseView {
        void showCourseAnKiList(GetCourseAnKiListResEntity data);
        void showCourseAnKiListError(String msg);
    }

    public interface CourseReviewListModel extends BaseModel {
        void getCourseReviewList(ResponseSubscriber<BaseBean<GetCourseReviewListResEntity>> subscriber, Map<String, String> params);
    }
    public interface CourseReviewListView extends BaseView {
        void showCourseReviewList(GetCourseReviewListResEntity data);
        void showCourseReviewListError(String msg);
    }

    public interface CoursePageDetailModel extends BaseModel {
        void getCoursePageDetail(ResponseSubscriber<BaseBean<GetCoursePageDetailResEntity>> subscriber, Map<String, String> params);
    }
    public interface CoursePageDetailView extends BaseView {
        void showCoursePageDetail(GetCoursePageDetailResEntity data);
        void showCoursePageDetailError(String msg);
    }

    public interface CoursePageChapterListModel extends BaseModel {
        void getCoursePageChapterList(ResponseSubscriber<BaseBean<GetCoursePageChapterListResEntity>> subscriber, Map<String, String> params);
    }
    public interface CoursePageChapterListView extends BaseView {
        void showCoursePageChapterList(GetCoursePageChapterListResEntity data);
        void showCoursePageChapterListError(String msg);
    }

    /**
     * The payload is a single GetCourseH5VodLinkResEntity, delivered to the View through
     * showCourseH5VodLink.
     */
    public interface CourseH5VodLinkModel extends BaseModel {
        void getCourseH5VodLinkList(ResponseSubscriber<BaseBean<GetCourseH5VodLinkResEntity>> subscriber, Map<String, String> params);
    }
    public interface CourseH5VodLinkView extends BaseView {
        void showCourseH5VodLink(GetCourseH5VodLinkResEntity data);
        void showCourseH5VodLinkError(String msg);
    }

    public interface SwWhiteBoardTokenModel extends BaseModel {
        void getSwWhiteBoardToken(ResponseSubscriber<BaseBean<GetSwWhiteBoardTokenResEntity>> subscriber, Map<String, String> params);
    }
    public interface SwWhiteBoardTokenView extends BaseView {
        void showSwWhiteBoardToken(GetSwWhiteBoardTokenResEntity data);
        void showSwWhiteBoardTokenError(String msg);
    }

    public interface VolcO2OJoinRoomModel extends BaseModel {
        void getVolcO2OJoinRoom(ResponseSubscriber<BaseBean<GetVolcO2OJoinRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface VolcO2OJoinRoomView extends BaseView {
        void showVolcO2OJoinRoom(GetVolcO2OJoinRoomResEntity data);
        void showVolcO2OJoinRoomError(String msg);
    }

    public interface StopO2ORecordModel extends BaseModel {
        void stopO2ORecord(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface StopO2ORecordView extends BaseView {
        void showStopO2ORecordSuccess(String data);
        void showStopO2ORecordError(String msg);
    }

    public interface LiveHistoryModel extends BaseModel {
        void getLiveHistory(ResponseSubscriber<BaseBean<GetLiveHistoryResEntity>> subscriber, Map<String, String> params);
    }
    public interface LiveHistoryView extends BaseView {
        void showLiveHistory(GetLiveHistoryResEntity data);
        void showLiveHistoryError(String msg);
    }

    public interface NewDayLivesModel extends BaseModel {
        void getNewDayLives(ResponseSubscriber<BaseBean<GetNewDayLivesResEntity>> subscriber, Map<String, String> params);
    }
    public interface NewDayLivesView extends BaseView {
        void showNewDayLives(GetNewDayLivesResEntity data);
        void showNewDayLivesError(String msg);
    }

    public interface StudyTaskListModel extends BaseModel {
        void getStudyTaskList(ResponseSubscriber<BaseBean<GetStudyTaskListResEntity>> subscriber, Map<String, String> params);
    }
    public interface StudyTaskListView extends BaseView {
        void showStudyTaskList(GetStudyTaskListResEntity data);
        void showStudyTaskListError(String msg);
    }

    public interface PersonalizedStudyFinishModel extends BaseModel {
        void setPersonalizedStudyFinish(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface PersonalizedStudyFinishView extends BaseView {
        void showStudyFinish(String data);
        void showStudyFinishError(String msg);
    }

    public interface PersonalizedStudyStartModel extends BaseModel {
        void setPersonalizedStudyStart(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface PersonalizedStudyStartView extends BaseView {
        void showStudyStart(String data);
        void showStudyStartError(String msg);
    }

    public interface PersonalHomeworkDetailModel extends BaseModel {
        void getPersonalHomeworkDetail(ResponseSubscriber<BaseBean<GetPersonalHomeworkDetailResEntity>> subscriber, Map<String, String> params);
    }
    public interface PersonalHomeworkDetailView extends BaseView {
        void showPersonalHomeworkDetail(GetPersonalHomeworkDetailResEntity data);
        void showPersonalHomeworkDetailError(String msg);
    }

    public interface SubmitPersonalHomeworkModel extends BaseModel {
        void submitPersonalHomework(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> params);
    }
    public interface SubmitPersonalHomeworkView extends BaseView {
        void showSubmitSuccess(String data);
        void showSubmitPersonalHomeworkError(String msg);
    }

    public interface PersonalPlanListModel extends BaseModel {
        void getPersonalPlanList(ResponseSubscriber<BaseBean<GetPersonalPlanListResEntity>> subscriber, Map<String, String> params);
    }
    public interface PersonalPlanListView extends BaseView {
        void showPersonalPlanList(GetPersonalPlanListResEntity data);
        void showPersonalPlanListError(String msg);
    }

    public interface PersonalPlanDetailModel extends BaseModel {
        void getPersonalPlanDetail(ResponseSubscriber<BaseBean<GetPersonalPlanDetailResEntity>> subscriber, Map<String, String> params);
    }
    public interface PersonalPlanDetailView extends BaseView {
        void showPersonalPlanDetail(GetPersonalPlanDetailResEntity data);
        void showPersonalPlanDetailError(String msg);
    }

    /**
     * Like every other model here, the upload model receives only the subscriber and the string
     * map. The request carries nothing beyond String values.
     */
    public interface SubmitUploadFileModel extends BaseModel {
        void submitUploadFile(ResponseSubscriber<BaseBean<SubmitUploadFileResEntity>> subscriber, Map<String, String> params);
    }
    public interface SubmitUploadFileView extends BaseView {
        void showSubmitUploadFile(SubmitUploadFileResEntity data);
        void showSubmitUploadFileError(String msg);
    }

    public interface SmallClassListModel extends BaseModel {
        void getSmallClassList(ResponseSubscriber<BaseBean<GetSmallClassListResEntity>> subscriber, Map<String, String> params);
    }
    public interface SmallClassListView extends BaseView {
        void showSmallClassList(GetSmallClassListResEntity data);
        void showSmallClassListError(String msg);
    }

    /**
     * Joining a small class room returns SmallClassJoinRoomResEntity. The rotation calls below use
     * a different entity type, so join results and rotation state are handled separately.
     */
    public interface SmallClassJoinRoomModel extends BaseModel {
        void getSmallClassJoinRoom(ResponseSubscriber<BaseBean<SmallClassJoinRoomResEntity>> subscriber, Map<String, String> params);
    }
    public interface SmallClassJoinRoomView extends BaseView {
        void showSmallClassJoinRoom(SmallClassJoinRoomResEntity data);
        void showSmallClassJoinRoomError(String msg);
    }

    /**
     * getRotationState, leaveRoom and requestRotation all deliver SmallClassRotationStateEntity.
     * The result of leaving or of asking for a rotation therefore has the same shape as a plain
     * state query, and the same code can render all three. If one call's payload type changes, the
     * matching View method below has to change with it.
     */
    public interface SmallClassRotationModel extends BaseModel {
        void getRotationState(ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber, Map<String, String> params);
        void leaveRoom(ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber, Map<String, String> params);
        void requestRotation(ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber, Map<String, String> params);
    }
    /**
     * One error callback serves all three rotation calls. showRotationError gets only a message,
     * so it cannot tell whether the state query, the leave or the rotation request failed. An
     * implementation that needs to know has to remember which request it sent.
     */
    public interface SmallClassRotationView extends BaseView {
        void showRotationState(SmallClassRotationStateEntity data);
        void showLeaveRoom(SmallClassRotationStateEntity data);
        void showRequestRotation(SmallClassRotationStateEntity data);
        void showRotationError(String msg);
    }
}
