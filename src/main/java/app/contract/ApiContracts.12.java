package app.contract;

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
import java.util.Map;

import subscriber.ResponseSubscriber;

// Presenter, model and view contracts for each API request.
public class ApiContracts {


    /**
     * Each request here is described by three interfaces: a presenter whose type argument ties it
     * to its view, a model that runs the call and reports through a ResponseSubscriber over
     * BaseBean of the reply type, and a view with one success and one failure callback.
     */
    public interface DelWrongQuestionPresenter2 extends BasePresenter<DelWrongQuestionView> {
        /**
         * Request parameters travel as a String-to-String map, so the caller must turn numbers and
         * flags into text before this call.
         */
        void loadDelWrongQuestion(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface DelWrongQuestionModel extends BaseModel {
        /**
         * The reply body is a plain String inside BaseBean, and onDelWrongQuestionSuccess takes a
         * String to match.
         */
        void requestDelWrongQuestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface DelWrongQuestionView extends BaseView {
        void onDelWrongQuestionSuccess(String result);
        /**
         * Failure carries only a message string with no numeric code, as in most views in this
         * file.
         */
        void onDelWrongQuestionFailed(String msg);
    }

    public interface WrongQuestionDetailPresenter extends BasePresenter<WrongQuestionDetailView> {
        /**
         * The presenter uses the loadGet prefix while the model uses request without Get; both
         * refer to the same request.
         */
        void loadGetWrongQuestionDetail(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface WrongQuestionDetailModel extends BaseModel {
        /**
         * The BaseBean type argument must stay equal to the parameter type of
         * onWrongQuestionDetailSuccess, or the reply cannot reach the view without conversion.
         */
        void requestWrongQuestionDetail(ResponseSubscriber<BaseBean<GetWrongQuestionDetailResEntity>> subscriber, Map<String, String> ps);
    }

    public interface WrongQuestionDetailView extends BaseView {
        void onWrongQuestionDetailSuccess(GetWrongQuestionDetailResEntity result);
        void onWrongQuestionDetailFailed(String msg);
    }

    public interface WrongQuestionListPresenter extends BasePresenter<WrongQuestionListView> {
        void loadGetWrongQuestionList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface WrongQuestionListModel extends BaseModel {
        /**
         * The same pairing rule holds: GetWrongQuestionListResEntity appears both here and in
         * onWrongQuestionListSuccess.
         */
        void requestWrongQuestionList(ResponseSubscriber<BaseBean<GetWrongQuestionListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface WrongQuestionListView extends BaseView {
        void onWrongQuestionListSuccess(GetWrongQuestionListResEntity result);
        void onWrongQuestionListFailed(String msg);
    }

    /**
     * Saving a wrong question replies with an entity instead of a String, unlike the delete call
     * above, so its view receives SaveWrongQuestionResEntity.
     */
    public interface SaveWrongQuestionPresenter2 extends BasePresenter<SaveWrongQuestionView> {
        void loadSaveWrongQuestion(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface SaveWrongQuestionModel extends BaseModel {
        void requestSaveWrongQuestion(ResponseSubscriber<BaseBean<SaveWrongQuestionResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SaveWrongQuestionView extends BaseView {
        void onSaveWrongQuestionSuccess(SaveWrongQuestionResEntity result);
        void onSaveWrongQuestionFailed(String msg);
    }

    public interface ErrorReasonListPresenter extends BasePresenter<ErrorReasonListView> {
        void loadGetErrorReasonList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface ErrorReasonListModel extends BaseModel {
        /**
         * The model's BaseBean type and onErrorReasonListSuccess both use
         * GetErrorReasonListResEntity and must change together.
         */
        void requestErrorReasonList(ResponseSubscriber<BaseBean<GetErrorReasonListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface ErrorReasonListView extends BaseView {
        void onErrorReasonListSuccess(GetErrorReasonListResEntity result);
        void onErrorReasonListFailed(String msg);

    }

    /**
     * Deleting and creating note subjects both reply with BaseBean<String>, so their views get
     * only a string on success.
     */
    public interface DelNoteSubjectPresenter2 extends BasePresenter<DelNoteSubjectView> {
        void loadDelNoteSubject(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface DelNoteSubjectModel extends BaseModel {
        void requestDelNoteSubject(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface DelNoteSubjectView extends BaseView {
        void onDelNoteSubjectSuccess(String result);
        void onDelNoteSubjectFailed(String msg);
    }


    public interface CreateNoteSubjectPresenter2 extends BasePresenter<CreateNoteSubjectView> {
        void loadCreateNoteSubject(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CreateNoteSubjectModel extends BaseModel {
        void requestCreateNoteSubject(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface CreateNoteSubjectView extends BaseView {
        void onCreateNoteSubjectSuccess(String result);
        void onCreateNoteSubjectFailed(String msg);
    }

    public interface AllCoversPresenter extends BasePresenter<AllCoversView> {
        void loadGetAllCovers(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AllCoversModel extends BaseModel {
        /**
         * This model method keeps "Get" in its name, unlike most models here that drop it, so
         * name-based searches need care.
         */
        void requestGetAllCovers(ResponseSubscriber<BaseBean<GetAllCoversResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AllCoversView extends BaseView {
        void onGetAllCoversSuccess(GetAllCoversResEntity result);
        void onGetAllCoversFailed(String msg);
    }

    public interface MyNoteSubjectListPresenter extends BasePresenter<MyNoteSubjectListView> {
        void loadGetMyNoteSubjectList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface MyNoteSubjectListModel extends BaseModel {
        /**
         * The reply type here and the parameter of onMyNoteSubjectListSuccess are the same entity;
         * keep them in step.
         */
        void requestMyNoteSubjectList(ResponseSubscriber<BaseBean<GetMyNoteSubjectListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface MyNoteSubjectListView extends BaseView {
        void onMyNoteSubjectListSuccess(GetMyNoteSubjectListResEntity result);
        void onMyNoteSubjectListFailed(String msg);
    }

    public interface MyOrderListPresenter extends BasePresenter<MyOrderListView> {
        void loadGetMyOrderList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface MyOrderListModel extends BaseModel {
        /**
         * GetMyOrderListResEntity is both the model's reply type and the view's success parameter.
         */
        void requestMyOrderList(ResponseSubscriber<BaseBean<GetMyOrderListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface MyOrderListView extends BaseView {
        void onMyOrderListSuccess(GetMyOrderListResEntity result);
        void onMyOrderListFailed(String msg);
    }

    public interface StudyHistoryPresenter extends BasePresenter<StudyHistoryView> {
        void loadGetStudyHistory(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface StudyHistoryModel extends BaseModel {
        void requestStudyHistory(ResponseSubscriber<BaseBean<GetStudyHistoryResEntity>> subscriber, Map<String, String> ps);
    }

    public interface StudyHistoryView extends BaseView {
        void onStudyHistorySuccess(GetStudyHistoryResEntity result);
        void onStudyHistoryFailed(String msg);
    }

    public interface TxStatPresenter extends BasePresenter<TxStatView> {
        void loadGetTxStat(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface TxStatModel extends BaseModel {
        void requestTxStat(ResponseSubscriber<BaseBean<GetTxStatResEntity>> subscriber, Map<String, String> ps);
    }

    public interface TxStatView extends BaseView {
        void onTxStatSuccess(GetTxStatResEntity result);
        void onTxStatFailed(String msg);
    }

    public interface StudyStatPresenter extends BasePresenter<StudyStatView> {
        void loadGetStudyStat(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface StudyStatModel extends BaseModel {
        void requestStudyStat(ResponseSubscriber<BaseBean<GetStudyStatResEntity>> subscriber, Map<String, String> ps);
    }

    public interface StudyStatView extends BaseView {
        void onStudyStatSuccess(GetStudyStatResEntity result);
        void onStudyStatFailed(String msg);
    }

    public interface AboutUsPresenter2 extends BasePresenter<AboutUsView> {
        /**
         * The presenter method has no Get prefix, yet the model still returns an entity,
         * AboutUsResEntity, not a String.
         */
        void loadAboutUs(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AboutUsModel extends BaseModel {
        void requestAboutUs(ResponseSubscriber<BaseBean<AboutUsResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AboutUsView extends BaseView {
        void onAboutUsSuccess(AboutUsResEntity result);
        void onAboutUsFailed(String msg);
    }

    /**
     * Exchanging a course replies with ExchangeCourseResEntity instead of a String, so success
     * delivers an entity to the view.
     */
    public interface ExchangeCoursePresenter2 extends BasePresenter<ExchangeCourseView> {
        void loadExchangeCourse(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface ExchangeCourseModel extends BaseModel {
        void requestExchangeCourse(ResponseSubscriber<BaseBean<ExchangeCourseResEntity>> subscriber, Map<String, String> ps);
    }

    public interface ExchangeCourseView extends BaseView {
        void onExchangeCourseSuccess(ExchangeCourseResEntity result);
        void onExchangeCourseFailed(String msg);
    }

    public interface PublicVideoInfoPresenter extends BasePresenter<PublicVideoInfoView> {
        void loadGetPublicVideoInfo(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface PublicVideoInfoModel extends BaseModel {
        /**
         * The reply entity type must match onPublicVideoInfoSuccess; the list request below uses a
         * separate entity type.
         */
        void requestPublicVideoInfo(ResponseSubscriber<BaseBean<GetPublicVideoInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface PublicVideoInfoView extends BaseView {
        void onPublicVideoInfoSuccess(GetPublicVideoInfoResEntity result);
        void onPublicVideoInfoFailed(String msg);
    }

    public interface PublicVideoListPresenter extends BasePresenter<PublicVideoListView> {
        void loadGetPublicVideoList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface PublicVideoListModel extends BaseModel {
        void requestPublicVideoList(ResponseSubscriber<BaseBean<GetPublicVideoListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface PublicVideoListView extends BaseView {
        void onPublicVideoListSuccess(GetPublicVideoListResEntity result);
        void onPublicVideoListFailed(String msg);
    }


    /**
     * This request replies with BaseBean<String>, so onUploadVideoSecondSuccess receives only a
     * string.
     */
    public interface UploadVideoSecondPresenter2 extends BasePresenter<UploadVideoSecondView> {
        void loadUploadVideoSecond(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface UploadVideoSecondModel extends BaseModel {
        void requestUploadVideoSecond(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface UploadVideoSecondView extends BaseView {
        void onUploadVideoSecondSuccess(String result);
        void onUploadVideoSecondFailed(String msg);
    }

    /**
     * ModifyPwd, ChangePhoneNumber and AddSuggestion all reply with BaseBean<String>; their views
     * get a string on success and a message on failure.
     */
    public interface ModifyPwdPresenter2 extends BasePresenter<ModifyPwdView> {
        void loadModifyPwd(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface ModifyPwdModel extends BaseModel {
        void requestModifyPwd(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface ModifyPwdView extends BaseView {
        void onModifyPwdSuccess(String result);
        void onModifyPwdFailed(String msg);
    }

    public interface ChangePhoneNumberPresenter2 extends BasePresenter<ChangePhoneNumberView> {
        void loadChangePhoneNumber(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface ChangePhoneNumberModel extends BaseModel {
        void requestChangePhoneNumber(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface ChangePhoneNumberView extends BaseView {
        void onChangePhoneNumberSuccess(String result);
        void onChangePhoneNumberFailed(String msg);
    }

    public interface AddSuggestionPresenter2 extends BasePresenter<AddSuggestionView> {
        void loadAddSuggestion(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AddSuggestionModel extends BaseModel {
        void requestAddSuggestion(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface AddSuggestionView extends BaseView {
        void onAddSuggestionSuccess(String result);
        void onAddSuggestionFailed(String msg);
    }

    public interface MineCourseListPresenter extends BasePresenter<MineCourseListView> {
        /**
         * The presenter is loadGetMineCourseList while the model is requestMineCourseList; both
         * name the same call.
         */
        void loadGetMineCourseList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface MineCourseListModel extends BaseModel {
        void requestMineCourseList(ResponseSubscriber<BaseBean<GetMineCourseListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface MineCourseListView extends BaseView {
        void onMineCourseListSuccess(GetMineCourseListResEntity result);

        void onMineCourseListFailed(String msg);

    }

    public interface AliReadyChargePresenter extends BasePresenter<AliReadyChargeView> {
        /**
         * The reply entity reaches onAliReadyChargeSuccess with the same type, so keep the model's
         * BaseBean argument and that parameter in step.
         */
        void loadGetAliReadyCharge(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AliReadyChargeModel extends BaseModel {
        void requestAliReadyCharge(ResponseSubscriber<BaseBean<GetAliReadyChargeResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AliReadyChargeView extends BaseView {
        void onAliReadyChargeSuccess(GetAliReadyChargeResEntity result);

        void onAliReadyChargeFailed(String msg);

    }

    public interface CoursePayInfoPresenter extends BasePresenter<CoursePayInfoView> {
        void loadGetCoursePayInfo(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CoursePayInfoModel extends BaseModel {
        /**
         * GetCoursePayInfoResEntity is both the model's reply type and the view's success
         * parameter.
         */
        void requestCoursePayInfo(ResponseSubscriber<BaseBean<GetCoursePayInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface CoursePayInfoView extends BaseView {
        void onCoursePayInfoSuccess(GetCoursePayInfoResEntity result);

        void onCoursePayInfoFailed(String msg);

    }

    public interface UserDefaultAddressPresenter extends BasePresenter<UserDefaultAddressView> {
        void loadGetUserDefaultAddress(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface UserDefaultAddressModel extends BaseModel {
        void requestUserDefaultAddress(ResponseSubscriber<BaseBean<GetUserDefaultAddressResEntity>> subscriber, Map<String, String> ps);
    }

    public interface UserDefaultAddressView extends BaseView {
        void onUserDefaultAddressSuccess(GetUserDefaultAddressResEntity result);

        void onUserDefaultAddressFailed(String msg);
    }

    /**
     * Deleting an address replies with a String, while setting one replies with
     * SetUserAddressResEntity, so the two views differ in their success types.
     */
    public interface DelUserAddressPresenter2 extends BasePresenter<DelUserAddressView> {
        void loadDelUserAddress(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface DelUserAddressModel extends BaseModel {
        void requestDelUserAddress(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface DelUserAddressView extends BaseView {
        void onDelUserAddressSuccess(String result);
        void onDelUserAddressFailed(String msg);
    }

    public interface UserAllAddressPresenter extends BasePresenter<UserAllAddressView> {
        /**
         * The reply entity for all addresses differs from the one for the default address above;
         * the two views are not interchangeable.
         */
        void loadGetUserAllAddress(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface UserAllAddressModel extends BaseModel {
        void requestUserAllAddress(ResponseSubscriber<BaseBean<GetUserAllAddressResEntity>> subscriber, Map<String, String> ps);
    }

    public interface UserAllAddressView extends BaseView {
        void onUserAllAddressSuccess(GetUserAllAddressResEntity result);

        void onUserAllAddressFailed(String msg);

    }

    public interface SetUserAddressPresenter2 extends BasePresenter<SetUserAddressView> {
        void loadSetUserAddress(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface SetUserAddressModel extends BaseModel {
        void requestSetUserAddress(ResponseSubscriber<BaseBean<SetUserAddressResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SetUserAddressView extends BaseView {
        void onSetUserAddressSuccess(SetUserAddressResEntity result);

        void onSetUserAddressFailed(String msg);

    }

    public interface SendExamAnswerPresenter extends BasePresenter<SendExamAnswerView> {
        void loadSendExamAnswer(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface SendExamAnswerModel extends BaseModel {
        /**
         * The reply is typed as SysInitInfoEntity and onSendExamAnswerSuccess takes that same
         * type, so the two must change together.
         */
        void requestSendExamAnswer(ResponseSubscriber<BaseBean<SysInitInfoEntity>> subscriber, Map<String, String> ps);
    }

    public interface SendExamAnswerView extends BaseView {
        void onSendExamAnswerSuccess(SysInitInfoEntity result);

        void onSendExamAnswerFailed(String msg);

    }

    public interface AreaDataPresenter extends BasePresenter<AreaDataView> {
        void loadGetAreaData(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AreaDataModel extends BaseModel {
        /**
         * GetAreaDataResEntity is both the model's reply type and the view's success parameter.
         */
        void requestAreaData(ResponseSubscriber<BaseBean<GetAreaDataResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AreaDataView extends BaseView {
        void onAreaDataSuccess(GetAreaDataResEntity result);

        void onAreaDataFailed(String msg);
    }


    public interface UserInfoPresenter extends BasePresenter<UserInfoView> {
        void loadGetUserInfo(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface UserInfoModel extends BaseModel {
        /**
         * GetUserInfoResEntity here must match the parameter of onUserInfoSuccess.
         */
        void requestUserInfo(ResponseSubscriber<BaseBean<GetUserInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface UserInfoView extends BaseView {
        void onUserInfoSuccess(GetUserInfoResEntity result);

        void onUserInfoFailed(String msg);
    }

    public interface CourseContentInfoPresenter extends BasePresenter<CourseContentInfoView> {
        void loadGetCourseContentInfo(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CourseContentInfoModel extends BaseModel {
        /**
         * The content info reply entity is distinct from the detail and chapter list entities
         * below; each view takes only its own type.
         */
        void requestCourseContentInfo(ResponseSubscriber<BaseBean<GetCourseContentInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface CourseContentInfoView extends BaseView {
        void onCourseContentInfoSuccess(GetCourseContentInfoResEntity result);

        void onCourseContentInfoFailed(String msg);
    }

    public interface AllCourseListPresenter extends BasePresenter<AllCourseListView> {
        void loadGetAllCourseList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface AllCourseListModel extends BaseModel {
        void requestAllCourseList(ResponseSubscriber<BaseBean<GetAllCourseListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface AllCourseListView extends BaseView {
        void onAllCourseListSuccess(GetAllCourseListResEntity result);

        void onAllCourseListFailed(String msg);
    }

    public interface CourseChapterListPresenter extends BasePresenter<CourseChapterListView> {
        void loadGetCourseChapterList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CourseChapterListModel extends BaseModel {
        void requestCourseChapterList(ResponseSubscriber<BaseBean<GetCourseChapterListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface CourseChapterListView extends BaseView {
        void onCourseChapterListSuccess(GetCourseChapterListResEntity result);

        void onCourseChapterListFailed(String msg);
    }

    public interface CourseDetailPresenter extends BasePresenter<CourseDetailView> {
        void loadGetCourseDetail(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface CourseDetailModel extends BaseModel {
        void requestCourseDetail(ResponseSubscriber<BaseBean<GetCourseDetailResEntity>> subscriber, Map<String, String> ps);
    }

    public interface CourseDetailView extends BaseView {
        void onCourseDetailSuccess(GetCourseDetailResEntity result);

        void onCourseDetailFailed(String msg);
    }


    public interface HomeDataPresenter extends BasePresenter<HomeDataView> {
        void loadGetHomeData(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface HomeDataModel extends BaseModel {
        /**
         * GetHomeDataResEntity is both the reply type and the success parameter.
         */
        void requestHomeData(ResponseSubscriber<BaseBean<GetHomeDataResEntity>> subscriber, Map<String, String> ps);
    }

    public interface HomeDataView extends BaseView {
        void onHomeDataSuccess(GetHomeDataResEntity result);

        void onHomeDataFailed(String msg);
    }

    public interface SubjectListPresenter extends BasePresenter<SubjectListView> {
        void loadGetSubjectList(Context mContext, Map<String, String> ps, boolean showProgressDialog);
    }

    public interface SubjectListModel extends BaseModel {
        void requestSubjectList(ResponseSubscriber<BaseBean<GetSubjectListResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SubjectListView extends BaseView {
        void onSubjectListSuccess(GetSubjectListResEntity result);

        void onSubjectListFailed(String msg);
    }

    public interface PhoneNumberRegPresenter extends BasePresenter<PhoneNumberRegView> {
        /**
         * From here to the end of the file the presenters take no showProgressDialog argument, so
         * callers of these requests get no per-call choice about the dialog that the earlier
         * presenters offer.
         */
        void loadPhoneNumberRegNew(Context mContext, Map<String, String> ps);
    }

    public interface PhoneNumberRegModel extends BaseModel {
        /**
         * The model method is requestPhoneNumberReg while the presenter entry is
         * loadPhoneNumberRegNew; search for both names when tracing this request across layers.
         */
        void requestPhoneNumberReg(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface PhoneNumberRegView extends BaseView {
        void onPhoneNumberRegSuccess(String result);

        void onPhoneNumberRegFailed(String msg);
    }

    /**
     * This presenter takes no progress flag, and the reply is a plain String.
     */
    public interface ResetPwdPresenter2 extends BasePresenter<ResetPwdView> {
        void loadResetPwd(Context mContext, Map<String, String> ps);
    }

    public interface ResetPwdModel extends BaseModel {
        void requestResetPwd(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface ResetPwdView extends BaseView {
        void onResetPwdSuccess(String result);

        void onResetPwdFailed(String msg);
    }


    public interface CheckSmsCodePresenter extends BasePresenter<CheckSmsCodeView> {
        /**
         * The presenter method is loadCheckSmsCodeIsCorrect but the model method is
         * requestCheckSmsCode, so a search for one name will not find the other layer.
         */
        void loadCheckSmsCodeIsCorrect(Context mContext, Map<String, String> ps);
    }

    public interface CheckSmsCodeModel extends BaseModel {
        void requestCheckSmsCode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface CheckSmsCodeView extends BaseView {
        void onCheckSmsCodeSuccess(String result);

        void onCheckSmsCodeFailed(String msg);
    }


    public interface PwdLoginPresenter2 extends BasePresenter<PwdLoginView> {
        /**
         * No progress flag is taken here; the caller passes only the context and the parameter
         * map.
         */
        void loadPwdLogin(Context mContext, Map<String, String> ps);
    }

    public interface PwdLoginModel extends BaseModel {
        /**
         * LoginResEntity is also the reply type of requestSmsCodeLogin, so a change to that entity
         * affects both the password login and the SMS code login flows.
         */
        void requestPwdLogin(ResponseSubscriber<BaseBean<LoginResEntity>> subscriber, Map<String, String> ps);
    }

    public interface PwdLoginView extends BaseView {
        void onPwdLoginSuccess(LoginResEntity result);

        void onPwdLoginFailed(String msg);
    }


    public interface SetUserInfoPresenter2 extends BasePresenter<SetUserInfoView> {
        /**
         * Unlike the address presenters, this one takes no showProgressDialog argument, while the
         * reply is still an entity, SetUserInfoResEntity.
         */
        void loadSetUserInfo(Context mContext, Map<String, String> ps);
    }

    public interface SetUserInfoModel extends BaseModel {
        void requestSetUserInfo(ResponseSubscriber<BaseBean<SetUserInfoResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SetUserInfoView extends BaseView {
        void onSetUserInfoSuccess(SetUserInfoResEntity result);

        void onSetUserInfoFailed(String msg);
    }

    public interface GradeAndEditionForFinishPresenter extends BasePresenter<GradeAndEditionForFinishView> {
        /**
         * No progress flag here; failures reach the view with both a code and a message.
         */
        void loadGetGradeAndEditionForFinish(Context mContext, Map<String, String> ps);
    }

    public interface GradeAndEditionForFinishModel extends BaseModel {
        void requestGradeAndEditionForFinish(ResponseSubscriber<BaseBean<GetGradeAndEditionForFinishResEntity>> subscriber, Map<String, String> ps);
    }

    public interface GradeAndEditionForFinishView extends BaseView {
        void onGetGradeAndEditionForFinishSuccess(GetGradeAndEditionForFinishResEntity result);

        /**
         * Unlike most failure callbacks in this file, this one also receives an int code, so the
         * view can react to a specific reply code instead of only showing the message text.
         */
        void onGetGradeAndEditionForFinishFailed(int code, String msg);
    }

    public interface SmsCodePresenter extends BasePresenter<SmsCodeView> {
        /**
         * The reply is a plain String, and failures carry an int code alongside the message.
         */
        void loadGetSmsCode(Context mContext, Map<String, String> ps);
    }

    public interface SmsCodeModel extends BaseModel {
        void requestSmsCode(ResponseSubscriber<BaseBean<String>> subscriber, Map<String, String> ps);
    }

    public interface SmsCodeView extends BaseView {
        void onSmsCodeSuccess(String result);

        /**
         * This failure callback takes an int code ahead of the message, so every SmsCodeView
         * implementation has to keep this two-argument signature, unlike the single-message form
         * used elsewhere.
         */
        void onSmsCodeFailed(int code, String msg);
    }

    public interface SmsCodeLoginPresenter2 extends BasePresenter<SmsCodeLoginView> {
        void loadSmsCodeLogin(Context mContext, Map<String, String> ps);
    }

    public interface SmsCodeLoginModel extends BaseModel {
        /**
         * This reply has the same LoginResEntity type as password login, so both login views
         * receive the same success type.
         */
        void requestSmsCodeLogin(ResponseSubscriber<BaseBean<LoginResEntity>> subscriber, Map<String, String> ps);
    }

    public interface SmsCodeLoginView extends BaseView {
        void onSmsCodeLoginSuccess(LoginResEntity result);

        void onSmsCodeLoginFailed(String msg);
    }



}
