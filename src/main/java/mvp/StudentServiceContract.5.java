package mvp;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AboutUsResEntity;
import com.jalsafen.studentapp.entity.ExchangeCourseResEntity;
import com.jalsafen.studentapp.entity.GetAliReadyChargeResEntity;
import com.jalsafen.studentapp.entity.GetAllCourseListResEntity;
import com.jalsafen.studentapp.entity.GetAllCoversResEntity;
import com.jalsafen.studentapp.entity.GetAreaDataResEntity;
import com.jalsafen.studentapp.entity.GetCourseChapterListResEntity;
import com.jalsafen.studentapp.entity.GetCourseContentInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseDetailResEntity;
import com.jalsafen.studentapp.entity.GetCoursePayInfoResEntity;
import com.jalsafen.studentapp.entity.GetErrorReasonListResEntity;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForFinishResEntity;
import com.jalsafen.studentapp.entity.GetHomeDataResEntity;
import com.jalsafen.studentapp.entity.GetMineCourseListResEntity;
import com.jalsafen.studentapp.entity.GetMyNoteSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetMyOrderListResEntity;
import com.jalsafen.studentapp.entity.GetPublicVideoInfoResEntity;
import com.jalsafen.studentapp.entity.GetPublicVideoListResEntity;
import com.jalsafen.studentapp.entity.GetStudyHistoryResEntity;
import com.jalsafen.studentapp.entity.GetStudyStatResEntity;
import com.jalsafen.studentapp.entity.GetSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetTxStatResEntity;
import com.jalsafen.studentapp.entity.GetUserAllAddressResEntity;
import com.jalsafen.studentapp.entity.GetUserDefaultAddressResEntity;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionDetailResEntity;
import com.jalsafen.studentapp.entity.GetWrongQuestionListResEntity;
import com.jalsafen.studentapp.entity.LoginResEntity;
import com.jalsafen.studentapp.entity.SaveWrongQuestionResEntity;
import com.jalsafen.studentapp.entity.SetUserAddressResEntity;
import com.jalsafen.studentapp.entity.SetUserInfoResEntity;
import com.jalsafen.studentapp.entity.SysInitInfoEntity;
import net.ResponseCallback;
import java.util.Map;

// Nested contract interfaces that pair the presenter, model and view of each student service request.
public class StudentServiceContract {

    /**
     * 删除错题
     */
    public interface DelWrongQuestionPresenter extends BasePresenter<StudentServiceContract.DelWrongQuestionView>{

        /**
         * Each presenter's BasePresenter type argument fixes which view it can drive. A presenter
         * can only be attached to the view declared alongside it.
         */
        void loadDelWrongQuestion(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface DelWrongQuestionModel extends BaseModel {

        /**
         * The model hands back the whole BaseBean<String>, while the view receives only the
         * String. The presenter has to unwrap the payload before calling
         * onDelWrongQuestionSuccess.
         */
        void requestDelWrongQuestion(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface DelWrongQuestionView extends BaseView {

        /**
         * The success argument is the bare String payload rather than an entity, because the
         * model's response type is BaseBean<String>.
         */
        void onDelWrongQuestionSuccess(String resEntity);

        /**
         * Failure reaches the view only as a message string, with no error code, unlike the two
         * SMS and grade views further down.
         */
        void onDelWrongQuestionFailed(String errorMessage);
    }

    /**
     * 错题详情
     */
    public interface GetWrongQuestionDetailPresenter extends BasePresenter<StudentServiceContract.GetWrongQuestionDetailView>{

        void loadGetWrongQuestionDetail(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetWrongQuestionDetailModel extends BaseModel {

        /**
         * The callback comes first and params second in every model method, the reverse of the
         * presenter's context-then-params order.
         */
        void requestGetWrongQuestionDetail(ResponseCallback<BaseBean<GetWrongQuestionDetailResEntity>> callBack, Map<String, String> params);
    }

    public interface GetWrongQuestionDetailView extends BaseView {

        /**
         * Receives the entity unwrapped from BaseBean<GetWrongQuestionDetailResEntity>. Its type
         * must match the model's type argument.
         */
        void onGetWrongQuestionDetailSuccess(GetWrongQuestionDetailResEntity resEntity);

        void onGetWrongQuestionDetailFailed(String errorMessage);
    }

    /**
     * 错题列表
     */
    public interface GetWrongQuestionListPresenter extends BasePresenter<StudentServiceContract.GetWrongQuestionListView>{

        void loadGetWrongQuestionList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetWrongQuestionListModel extends BaseModel {

        void requestGetWrongQuestionList(ResponseCallback<BaseBean<GetWrongQuestionListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetWrongQuestionListView extends BaseView {

        void onGetWrongQuestionListSuccess(GetWrongQuestionListResEntity resEntity);

        void onGetWrongQuestionListFailed(String errorMessage);
    }

    /**
     * 保存错题
     */
    public interface SaveWrongQuestionPresenter extends BasePresenter<StudentServiceContract.SaveWrongQuestionView>{

        void loadSaveWrongQuestion(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface SaveWrongQuestionModel extends BaseModel {

        void requestSaveWrongQuestion(ResponseCallback<BaseBean<SaveWrongQuestionResEntity>> callBack, Map<String, String> params);
    }

    public interface SaveWrongQuestionView extends BaseView {

        void onSaveWrongQuestionSuccess(SaveWrongQuestionResEntity resEntity);

        void onSaveWrongQuestionFailed(String errorMessage);
    }

    /**
     * 获取错误原因列表
     */
    public interface GetErrorReasonListPresenter extends BasePresenter<StudentServiceContract.GetErrorReasonListView>{

        void loadGetErrorReasonList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetErrorReasonListModel extends BaseModel {

        void requestGetErrorReasonList(ResponseCallback<BaseBean<GetErrorReasonListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetErrorReasonListView extends BaseView {

        void onGetErrorReasonListSuccess(GetErrorReasonListResEntity resEntity);

        void onGetErrorReasonListFailed(String errorMessage);
    }

    /**
     * 删除科目
     */
    public interface DelNoteSubjectPresenter extends BasePresenter<StudentServiceContract.DelNoteSubjectView>{

        void loadDelNoteSubject(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface DelNoteSubjectModel extends BaseModel {

        /**
         * Like the other delete and create requests, this returns only a String payload. There is
         * no entity to read an id or other fields from.
         */
        void requestDelNoteSubject(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface DelNoteSubjectView extends BaseView {

        void onDelNoteSubjectSuccess(String resEntity);

        void onDelNoteSubjectFailed(String errorMessage);
    }

    /**
     * 新建科目
     */
    public interface CreateNoteSubjectPresenter extends BasePresenter<StudentServiceContract.CreateNoteSubjectView>{

        void loadCreateNoteSubject(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface CreateNoteSubjectModel extends BaseModel {

        /**
         * Creating a subject returns a String, not an entity. A caller needing the new subject's
         * data has to reload a list such as GetMyNoteSubjectList.
         */
        void requestCreateNoteSubject(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface CreateNoteSubjectView extends BaseView {

        void onCreateNoteSubjectSuccess(String resEntity);

        void onCreateNoteSubjectFailed(String errorMessage);
    }

    /**
     * 获取可选封面列表
     */
    public interface GetAllCoversPresenter extends BasePresenter<StudentServiceContract.GetAllCoversView>{

        void loadGetAllCovers(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetAllCoversModel extends BaseModel {

        void requestGetAllCovers(ResponseCallback<BaseBean<GetAllCoversResEntity>> callBack, Map<String, String> params);
    }

    public interface GetAllCoversView extends BaseView {

        void onGetAllCoversSuccess(GetAllCoversResEntity resEntity);

        void onGetAllCoversFailed(String errorMessage);
    }

    /**
     * 我的笔记本列表
     */
    public interface GetMyNoteSubjectListPresenter extends BasePresenter<StudentServiceContract.GetMyNoteSubjectListView>{

        void loadGetMyNoteSubjectList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetMyNoteSubjectListModel extends BaseModel {

        void requestGetMyNoteSubjectList(ResponseCallback<BaseBean<GetMyNoteSubjectListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetMyNoteSubjectListView extends BaseView {

        void onGetMyNoteSubjectListSuccess(GetMyNoteSubjectListResEntity resEntity);

        void onGetMyNoteSubjectListFailed(String errorMessage);
    }

    /**
     * 获取订单列表
     */
    public interface GetMyOrderListPresenter extends BasePresenter<StudentServiceContract.GetMyOrderListView>{

        void loadGetMyOrderList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetMyOrderListModel extends BaseModel {

        void requestGetMyOrderList(ResponseCallback<BaseBean<GetMyOrderListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetMyOrderListView extends BaseView {

        void onGetMyOrderListSuccess(GetMyOrderListResEntity resEntity);

        void onGetMyOrderListFailed(String errorMessage);
    }

    /**
     * 获取用户的学习历史记录
     */
    public interface GetStudyHistoryPresenter extends BasePresenter<StudentServiceContract.GetStudyHistoryView>{

        void loadGetStudyHistory(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetStudyHistoryModel extends BaseModel {

        void requestGetStudyHistory(ResponseCallback<BaseBean<GetStudyHistoryResEntity>> callBack, Map<String, String> params);
    }

    public interface GetStudyHistoryView extends BaseView {

        void onGetStudyHistorySuccess(GetStudyHistoryResEntity resEntity);

        void onGetStudyHistoryFailed(String errorMessage);
    }

    /**
     * 获取交易统计
     */
    public interface GetTxStatPresenter extends BasePresenter<StudentServiceContract.GetTxStatView>{

        void loadGetTxStat(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetTxStatModel extends BaseModel {

        void requestGetTxStat(ResponseCallback<BaseBean<GetTxStatResEntity>> callBack, Map<String, String> params);
    }

    public interface GetTxStatView extends BaseView {

        void onGetTxStatSuccess(GetTxStatResEntity resEntity);

        void onGetTxStatFailed(String errorMessage);
    }

    /**
     * 获取学习统计
     */
    public interface GetStudyStatPresenter2 extends BasePresenter<StudentServiceContract.GetStudyStatView>{

        /**
         * Presenter names ending in 2 still pair with views and models without the suffix, for
         * example GetStudyStatPresenter2 with GetStudyStatView.
         */
        void loadGetStudyStat(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetStudyStatModel extends BaseModel {

        void requestGetStudyStat(ResponseCallback<BaseBean<GetStudyStatResEntity>> callBack, Map<String, String> params);
    }

    public interface GetStudyStatView extends BaseView {

        void onGetStudyStatSuccess(GetStudyStatResEntity resEntity);

        void onGetStudyStatFailed(String errorMessage);
    }

    /**
     * 获取关于我们
     */
    public interface AboutUsPresenter2 extends BasePresenter<StudentServiceContract.AboutUsView>{

        void loadAboutUs(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface AboutUsModel extends BaseModel {

        void requestAboutUs(ResponseCallback<BaseBean<AboutUsResEntity>> callBack, Map<String, String> params);
    }

    public interface AboutUsView extends BaseView {

        void onAboutUsSuccess(AboutUsResEntity resEntity);

        void onAboutUsFailed(String errorMessage);
    }

    /**
     * 课程兑换
     */
    public interface ExchangeCoursePresenter2 extends BasePresenter<StudentServiceContract.ExchangeCourseView>{

        void loadExchangeCourse(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface ExchangeCourseModel extends BaseModel {

        void requestExchangeCourse(ResponseCallback<BaseBean<ExchangeCourseResEntity>> callBack, Map<String, String> params);
    }

    public interface ExchangeCourseView extends BaseView {

        void onExchangeCourseSuccess(ExchangeCourseResEntity resEntity);

        void onExchangeCourseFailed(String errorMessage);
    }


    /**
     * 获取单条公开课视频信息
     */
    public interface GetPublicVideoInfoPresenter extends BasePresenter<StudentServiceContract.GetPublicVideoInfoView>{

        void loadGetPublicVideoInfo(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetPublicVideoInfoModel extends BaseModel {

        void requestGetPublicVideoInfo(ResponseCallback<BaseBean<GetPublicVideoInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface GetPublicVideoInfoView extends BaseView {

        void onGetPublicVideoInfoSuccess(GetPublicVideoInfoResEntity resEntity);

        void onGetPublicVideoInfoFailed(String errorMessage);
    }

    /**
     * 公开课视频列表
     */
    public interface GetPublicVideoListPresenter2 extends BasePresenter<StudentServiceContract.GetPublicVideoListView>{

        void loadGetPublicVideoList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetPublicVideoListModel extends BaseModel {

        void requestGetPublicVideoList(ResponseCallback<BaseBean<GetPublicVideoListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetPublicVideoListView extends BaseView {

        void onGetPublicVideoListSuccess(GetPublicVideoListResEntity resEntity);

        void onGetPublicVideoListFailed(String errorMessage);
    }

    /**
     * 二次上传视频
     */
    public interface UploadVideoSecondPresenter2 extends BasePresenter<StudentServiceContract.UploadVideoSecondView>{

        void loadUploadVideoSecond(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface UploadVideoSecondModel extends BaseModel {

        /**
         * Returns BaseBean<String>, so the view's success callback gets only the text payload.
         */
        void requestUploadVideoSecond(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface UploadVideoSecondView extends BaseView {

        void onUploadVideoSecondSuccess(String resEntity);

        void onUploadVideoSecondFailed(String errorMessage);
    }

    /**
     * 修改密码
     */
    public interface ModifyPwdPresenter2 extends BasePresenter<StudentServiceContract.ModifyPwdView>{

        void loadModifyPwd(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface ModifyPwdModel extends BaseModel {

        void requestModifyPwd(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface ModifyPwdView extends BaseView {

        void onModifyPwdSuccess(String resEntity);

        void onModifyPwdFailed(String errorMessage);
    }

    /**
     * 修改手机号
     */
    public interface ChangePhoneNumberPresenter2 extends BasePresenter<StudentServiceContract.ChangePhoneNumberView>{

        void loadChangePhoneNumber(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface ChangePhoneNumberModel extends BaseModel {

        /**
         * Changing the phone number returns only a String payload.
         */
        void requestChangePhoneNumber(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface ChangePhoneNumberView extends BaseView {

        void onChangePhoneNumberSuccess(String resEntity);

        void onChangePhoneNumberFailed(String errorMessage);
    }

    /**
     * 添加意见反馈
     */
    public interface AddSuggestionPresenter2 extends BasePresenter<StudentServiceContract.AddSuggestionView>{

        void loadAddSuggestion(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface AddSuggestionModel extends BaseModel {

        void requestAddSuggestion(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface AddSuggestionView extends BaseView {

        void onAddSuggestionSuccess(String resEntity);

        void onAddSuggestionFailed(String errorMessage);
    }

    /**
     * 获取用户的课程列表
     */
    public interface GetMineCourseListPresenter2 extends BasePresenter<StudentServiceContract.GetMineCourseListView>{

        void loadGetMineCourseList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetMineCourseListModel extends BaseModel {

        void requestGetMineCourseList(ResponseCallback<BaseBean<GetMineCourseListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetMineCourseListView extends BaseView {

        void onGetMineCourseListSuccess(GetMineCourseListResEntity resEntity);

        void onGetMineCourseListFailed(String errorMessage);
    }

    /**
     * 获取支付宝充值参数
     */
    public interface GetAliReadyChargePresenter2 extends BasePresenter<StudentServiceContract.GetAliReadyChargeView>{

        void loadGetAliReadyCharge(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetAliReadyChargeModel extends BaseModel {

        /**
         * The Alipay charge parameters arrive as GetAliReadyChargeResEntity, unwrapped by the
         * presenter before onGetAliReadyChargeSuccess is called.
         */
        void requestGetAliReadyCharge(ResponseCallback<BaseBean<GetAliReadyChargeResEntity>> callBack, Map<String, String> params);
    }

    public interface GetAliReadyChargeView extends BaseView {

        void onGetAliReadyChargeSuccess(GetAliReadyChargeResEntity resEntity);

        void onGetAliReadyChargeFailed(String errorMessage);
    }

    /**
     * 获取课程支付信息
     */
    public interface GetCoursePayInfoPresenter extends BasePresenter<StudentServiceContract.GetCoursePayInfoView>{

        void loadGetCoursePayInfo(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetCoursePayInfoModel extends BaseModel {

        void requestGetCoursePayInfo(ResponseCallback<BaseBean<GetCoursePayInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface GetCoursePayInfoView extends BaseView {

        void onGetCoursePayInfoSuccess(GetCoursePayInfoResEntity resEntity);

        void onGetCoursePayInfoFailed(String errorMessage);
    }

    /**
     * 用户获取默认地址
     */
    public interface GetUserDefaultAddressPresenter extends BasePresenter<StudentServiceContract.GetUserDefaultAddressView>{

        void loadGetUserDefaultAddress(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetUserDefaultAddressModel extends BaseModel {

        /**
         * The default address and the full address list are separate requests with separate
         * entities. Updating one on screen does not update the other.
         */
        void requestGetUserDefaultAddress(ResponseCallback<BaseBean<GetUserDefaultAddressResEntity>> callBack, Map<String, String> params);
    }

    public interface GetUserDefaultAddressView extends BaseView {

        void onGetUserDefaultAddressSuccess(GetUserDefaultAddressResEntity resEntity);

        void onGetUserDefaultAddressFailed(String errorMessage);
    }

    /**
     * 用户删除地址
     */
    public interface DelUserAddressPresenter extends BasePresenter<StudentServiceContract.DelUserAddressView>{

        void loadDelUserAddress(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface DelUserAddressModel extends BaseModel {

        /**
         * Deleting an address returns only a String, so the address list has to be refetched
         * through GetUserAllAddress to reflect the change.
         */
        void requestDelUserAddress(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface DelUserAddressView extends BaseView {

        void onDelUserAddressSuccess(String resEntity);

        void onDelUserAddressFailed(String errorMessage);
    }

    /**
     * 用户获取所有地址
     */
    public interface GetUserAllAddressPresenter extends BasePresenter<StudentServiceContract.GetUserAllAddressView>{

        void loadGetUserAllAddress(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetUserAllAddressModel extends BaseModel {

        void requestGetUserAllAddress(ResponseCallback<BaseBean<GetUserAllAddressResEntity>> callBack, Map<String, String> params);
    }

    public interface GetUserAllAddressView extends BaseView {

        void onGetUserAllAddressSuccess(GetUserAllAddressResEntity resEntity);

        void onGetUserAllAddressFailed(String errorMessage);
    }

    /**
     * 用户添加、修改地址
     */
    public interface SetUserAddressPresenter extends BasePresenter<StudentServiceContract.SetUserAddressView>{

        void loadSetUserAddress(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface SetUserAddressModel extends BaseModel {

        /**
         * This one request covers both adding and modifying an address, and the success payload is
         * a SetUserAddressResEntity rather than a String.
         */
        void requestSetUserAddress(ResponseCallback<BaseBean<SetUserAddressResEntity>> callBack, Map<String, String> params);
    }

    public interface SetUserAddressView extends BaseView {

        void onSetUserAddressSuccess(SetUserAddressResEntity resEntity);

        void onSetUserAddressFailed(String errorMessage);
    }

    /**
     * 发送考试答案
     */
    public interface SendExamAnswerPresenter extends BasePresenter<StudentServiceContract.SendExamAnswerView>{

        void loadSendExamAnswer(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface SendExamAnswerModel extends BaseModel {

        /**
         * The payload type is SysInitInfoEntity, and onSendExamAnswerSuccess takes the same type.
         * Changing one without the other breaks the presenter that connects them.
         */
        void requestSendExamAnswer(ResponseCallback<BaseBean<SysInitInfoEntity>> callBack, Map<String, String> params);
    }

    public interface SendExamAnswerView extends BaseView {

        void onSendExamAnswerSuccess(SysInitInfoEntity resEntity);

        void onSendExamAnswerFailed(String errorMessage);
    }

    /**
     * 获取省市区数据
     */
    public interface GetAreaDataPresenter extends BasePresenter<StudentServiceContract.GetAreaDataView>{

        void loadGetAreaData(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetAreaDataModel extends BaseModel {

        void requestGetAreaData(ResponseCallback<BaseBean<GetAreaDataResEntity>> callBack, Map<String, String> params);
    }

    public interface GetAreaDataView extends BaseView {

        void onGetAreaDataSuccess(GetAreaDataResEntity resEntity);

        void onGetAreaDataFailed(String errorMessage);
    }

    /**
     * 获取用户信息
     */
    public interface GetUserInfoPresenter2 extends BasePresenter<StudentServiceContract.GetUserInfoView>{

        void loadGetUserInfo(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetUserInfoModel extends BaseModel {

        void requestGetUserInfo(ResponseCallback<BaseBean<GetUserInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface GetUserInfoView extends BaseView {

        void onGetUserInfoSuccess(GetUserInfoResEntity resEntity);

        void onGetUserInfoFailed(String errorMessage);
    }

    /**
     * 获取课程课时的详情
     */
    public interface GetCourseContentInfoPresenter2 extends BasePresenter<StudentServiceContract.GetCourseContentInfoView>{

        void loadGetCourseContentInfo(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetCourseContentInfoModel extends BaseModel {

        /**
         * Lesson detail comes from a separate request from the course detail in
         * requestGetCourseDetail, each with its own entity type.
         */
        void requestGetCourseContentInfo(ResponseCallback<BaseBean<GetCourseContentInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface GetCourseContentInfoView extends BaseView {

        void onGetCourseContentInfoSuccess(GetCourseContentInfoResEntity resEntity);

        void onGetCourseContentInfoFailed(String errorMessage);
    }

    /**
     * 课程，选课列表
     */
    public interface GetAllCourseListPresenter2 extends BasePresenter<StudentServiceContract.GetAllCourseListView>{

        void loadGetAllCourseList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetAllCourseListModel extends BaseModel {

        void requestGetAllCourseList(ResponseCallback<BaseBean<GetAllCourseListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetAllCourseListView extends BaseView {

        void onGetAllCourseListSuccess(GetAllCourseListResEntity resEntity);

        void onGetAllCourseListFailed(String errorMessage);
    }

    /**
     * 获取某课程的所有章节课时信息
     */
    public interface GetCourseChapterListPresenter2 extends BasePresenter<StudentServiceContract.GetCourseChapterListView>{

        void loadGetCourseChapterList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetCourseChapterListModel extends BaseModel {

        /**
         * Returns every chapter and lesson of one course in a single
         * GetCourseChapterListResEntity.
         */
        void requestGetCourseChapterList(ResponseCallback<BaseBean<GetCourseChapterListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetCourseChapterListView extends BaseView {

        void onGetCourseChapterListSuccess(GetCourseChapterListResEntity resEntity);

        void onGetCourseChapterListFailed(String errorMessage);
    }

    /**
     * 获取课程的详细信息
     */
    public interface GetCourseDetailPresenter2 extends BasePresenter<StudentServiceContract.GetCourseDetailView>{

        void loadGetCourseDetail(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetCourseDetailModel extends BaseModel {

        void requestGetCourseDetail(ResponseCallback<BaseBean<GetCourseDetailResEntity>> callBack, Map<String, String> params);
    }

    public interface GetCourseDetailView extends BaseView {

        void onGetCourseDetailSuccess(GetCourseDetailResEntity resEntity);

        void onGetCourseDetailFailed(String errorMessage);
    }

    /**
     * 首页信息
     */
    public interface GetHomeDataPresenter extends BasePresenter<StudentServiceContract.GetHomeDataView>{

        void loadGetHomeData(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetHomeDataModel extends BaseModel {

        void requestGetHomeData(ResponseCallback<BaseBean<GetHomeDataResEntity>> callBack, Map<String, String> params);
    }

    public interface GetHomeDataView extends BaseView {

        void onGetHomeDataSuccess(GetHomeDataResEntity resEntity);

        void onGetHomeDataFailed(String errorMessage);
    }

    /**
     * 获取科目列表
     */
    public interface GetSubjectListPresenter2 extends BasePresenter<StudentServiceContract.GetSubjectListView>{

        void loadGetSubjectList(Context context, Map<String, String> params, boolean isUiRefresh);
    }

    public interface GetSubjectListModel extends BaseModel {

        void requestGetSubjectList(ResponseCallback<BaseBean<GetSubjectListResEntity>> callBack, Map<String, String> params);
    }

    public interface GetSubjectListView extends BaseView {

        void onGetSubjectListSuccess(GetSubjectListResEntity resEntity);

        void onGetSubjectListFailed(String errorMessage);
    }

    /**
     * 手机号注册
     */
    public interface PhoneNumberRegNewPresenter2 extends BasePresenter<StudentServiceContract.PhoneNumberRegNewView>{

        /**
         * Unlike the presenters above, this one and the sign-in and registration presenters after
         * it take no isUiRefresh flag. Moving a request between the two groups changes the call
         * shape as well as the callback types.
         */
        void loadPhoneNumberRegNew(Context context, Map<String, String> params);
    }

    public interface PhoneNumberRegNewModel extends BaseModel {

        /**
         * Registration returns only a String and no LoginResEntity, so a login request is still
         * needed to obtain login data.
         */
        void requestPhoneNumberRegNew(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface PhoneNumberRegNewView extends BaseView {

        void onPhoneNumberRegNewSuccess(String resEntity);

        void onPhoneNumberRegNewFailed(String errorMessage);
    }

    /**
     * 重置密码
     */
    public interface ResetPwdPresenter2 extends BasePresenter<StudentServiceContract.ResetPwdView>{

        void loadResetPwd(Context context, Map<String, String> params);
    }

    public interface ResetPwdModel extends BaseModel {

        /**
         * Resetting the password returns only a String, and the presenter takes no isUiRefresh
         * flag.
         */
        void requestResetPwd(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface ResetPwdView extends BaseView {

        void onResetPwdSuccess(String resEntity);

        void onResetPwdFailed(String errorMessage);
    }

    /**
     * 验证短信验证码
     */
    public interface CheckSmsCodeIsCorrectPresenter2 extends BasePresenter<StudentServiceContract.CheckSmsCodeIsCorrectView>{

        void loadCheckSmsCodeIsCorrect(Context context, Map<String, String> params);
    }

    public interface CheckSmsCodeIsCorrectModel extends BaseModel {

        /**
         * Checking the SMS code yields only a String payload. Success or failure is reported
         * through the two view callbacks, not through a flag in an entity.
         */
        void requestCheckSmsCodeIsCorrect(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface CheckSmsCodeIsCorrectView extends BaseView {

        void onCheckSmsCodeIsCorrectSuccess(String resEntity);

        void onCheckSmsCodeIsCorrectFailed(String errorMessage);
    }

    /**
     * 密码登录
     */
    public interface PwdLoginPresenter2 extends BasePresenter<StudentServiceContract.PwdLoginView>{

        void loadPwdLogin(Context context, Map<String, String> params);
    }

    public interface PwdLoginModel extends BaseModel {

        /**
         * Password login and SMS-code login both deliver LoginResEntity. A change to that entity
         * affects both login flows.
         */
        void requestPwdLogin(ResponseCallback<BaseBean<LoginResEntity>> callBack, Map<String, String> params);
    }

    public interface PwdLoginView extends BaseView {

        void onPwdLoginSuccess(LoginResEntity resEntity);

        void onPwdLoginFailed(String errorMessage);
    }

    /**
     * 提交个人信息
     */
    public interface SetUserInfoPresenter extends BasePresenter<StudentServiceContract.SetUserInfoView>{

        void loadSetUserInfo(Context context, Map<String, String> params);
    }

    public interface SetUserInfoModel extends BaseModel {

        /**
         * Submitting user info returns a SetUserInfoResEntity, unlike the password and phone
         * changes, which return only a String.
         */
        void requestSetUserInfo(ResponseCallback<BaseBean<SetUserInfoResEntity>> callBack, Map<String, String> params);
    }

    public interface SetUserInfoView extends BaseView {

        void onSetUserInfoSuccess(SetUserInfoResEntity resEntity);

        void onSetUserInfoFailed(String errorMessage);
    }

    /**
     * 获取年级及完善信息
     */
    public interface GetGradeAndEditionForFinishPresenter extends BasePresenter<StudentServiceContract.GetGradeAndEditionForFinishView>{

        void loadGetGradeAndEditionForFinish(Context context, Map<String, String> params);
    }

    public interface GetGradeAndEditionForFinishModel extends BaseModel {

        /**
         * The presenter takes no isUiRefresh flag, and its view's failure callback also receives
         * the errorCode.
         */
        void requestGetGradeAndEditionForFinish(ResponseCallback<BaseBean<GetGradeAndEditionForFinishResEntity>> callBack, Map<String, String> params);
    }

    public interface GetGradeAndEditionForFinishView extends BaseView {

        void onGetGradeAndEditionForFinishSuccess(GetGradeAndEditionForFinishResEntity resEntity);

        /**
         * Only this callback and onGetSmsCodeFailed pass an int errorCode along with the message.
         * Every other view gets only the text, so any handling that branches on a server code has
         * to go through these two views.
         */
        void onGetGradeAndEditionForFinishFailed(int errorCode, String errorMessage);
    }

    /**
     * 获取验证码
     */
    public interface GetSmsCodePresenter2 extends BasePresenter<StudentServiceContract.GetSmsCodeView>{

        void loadGetSmsCode(Context context, Map<String, String> params);
    }

    public interface GetSmsCodeModel extends BaseModel {

        /**
         * Requesting an SMS code returns a String payload. Its failure path is one of the two that
         * also report an errorCode.
         */
        void requestGetSmsCode(ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }

    public interface GetSmsCodeView extends BaseView {

        void onGetSmsCodeSuccess(String resEntity);

        /**
         * Carries an errorCode as well as the message, matching
         * onGetGradeAndEditionForFinishFailed and no other failure callback in this contract.
         */
        void onGetSmsCodeFailed(int errorCode, String errorMessage);
    }

    /**
     * 短信验证码登录
     */
    public interface SmsCodeLoginPresenter extends BasePresenter<StudentServiceContract.SmsCodeLoginView>{

        void loadSmsCodeLogin(Context context, Map<String, String> params);
    }

    public interface SmsCodeLoginModel extends BaseModel {

        /**
         * Shares LoginResEntity with requestPwdLogin, so both login paths stay parseable only
         * while that entity fits both responses.
         */
        void requestSmsCodeLogin(ResponseCallback<BaseBean<LoginResEntity>> callBack, Map<String, String> params);
    }

    public interface SmsCodeLoginView extends BaseView {

        void onSmsCodeLoginSuccess(LoginResEntity resEntity);

        void onSmsCodeLoginFailed(String errorMessage);
    }

    /**
     * This view extends BaseView but has no presenter or model interface in this contract. Its two
     * methods take the same argument types as the DelWrongQuestionView callbacks.
     */
    public interface AddVideoDoubtView extends BaseView{

        void showDelWrongQuestionSuccessTip(String resEntity);

        void showDelWrongQuestionFailureTip(String errorMessage);
    }
}
