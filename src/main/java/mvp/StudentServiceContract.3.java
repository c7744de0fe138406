package mvp;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AddUserCtTagResEntity;
import com.jalsafen.studentapp.entity.CheckDocIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckGameIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckToday24IsCheckInResEntity;
import com.jalsafen.studentapp.entity.CopyTxTaskResEntity;
import com.jalsafen.studentapp.entity.CreatePrimarySchoolEnglishWordTxTaskResEntity;
import com.jalsafen.studentapp.entity.ExportPaperResEntity;
import com.jalsafen.studentapp.entity.FinishGameResEntity;
import com.jalsafen.studentapp.entity.Get24CalendarDataResEntity;
import com.jalsafen.studentapp.entity.Get24TopicLineResEntity;
import com.jalsafen.studentapp.entity.GetZenbeZaDetailResEntity;
import com.jalsafen.studentapp.entity.GetAllCtTypeResEntity;
import com.jalsafen.studentapp.entity.GetBatchRealNoHandPicUrlResEntity;
import com.jalsafen.studentapp.entity.GetDay24HistoryResEntity;
import com.jalsafen.studentapp.entity.GetDocumentListResEntity;
import com.jalsafen.studentapp.entity.GetEnglishWordBaseInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnglishWordVoiceUrlResEntity;
import com.jalsafen.studentapp.entity.GetFxDicResListResEntity;
import com.jalsafen.studentapp.entity.GetFxDicSetResEntity;
import com.jalsafen.studentapp.entity.GetGame24RankResEntity;
import com.jalsafen.studentapp.entity.GetGameBestResultResEntity;
import com.jalsafen.studentapp.entity.GetGameRankResEntity;
import com.jalsafen.studentapp.entity.GetGamesPkInfoEntity;
import com.jalsafen.studentapp.entity.GetHanZiDetailResEntity;
import com.jalsafen.studentapp.entity.GetOcrTextResEntity;
import com.jalsafen.studentapp.entity.GetOneCtPositionResEntity;
import com.jalsafen.studentapp.entity.GetPageScanInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperListFilterResEntity;
import com.jalsafen.studentapp.entity.GetPaperPicScanInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperRealNoHandUrlResEntity;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordListResEntity;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordTypeResEntity;
import com.jalsafen.studentapp.entity.GetSavePaperSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetTXCustomDataListResEntity;
import com.jalsafen.studentapp.entity.GetUserCtTagListResEntity;
import com.jalsafen.studentapp.entity.GetUserPaperListResEntity;
import com.jalsafen.studentapp.entity.Save24AnswerResEntity;
import com.jalsafen.studentapp.entity.SavePaperResEntity;
import java.util.Map;

/**
 * Presenter, model and view contracts for each student API request.
 */
public class StudentServiceContract {

    /**
     * Each request is declared as up to three interfaces. The Presenter has a load method the
     * screen calls, the Api (model) performs the request and reports through
     * network.ResponseCallback, and the View receives the outcome. AddUserCtTag declares only the
     * Api and the View in this class.
     */
    public interface AddUserCtTagApi extends BaseModel {
        /**
         * network.ResponseCallback is written with its package prefix because it is not imported.
         * Renaming or moving that package changes every Api signature in this class.
         */
        void requestAddUserCtTag(network.ResponseCallback<BaseBean<AddUserCtTagResEntity>> callBack, Map<String, String> params);
    }
    /**
     * View callbacks take the entity type itself, not BaseBean, so the BaseBean wrapper must be
     * unwrapped before a view is called. Failures reach the view only as a message string.
     */
    public interface AddUserCtTagView extends BaseView{
        void onAddUserCtTagSuccess(AddUserCtTagResEntity entity);
        void onAddUserCtTagFailed(String message);
    }
    /**
     * The generic argument ties each presenter to its own View type, so attaching a view of
     * another request will not compile. BaseModel, BaseView and BasePresenter are not imported and
     * resolve from the mvp package.
     */
    public interface GetUserCtTagListPresenter extends BasePresenter<GetUserCtTagListView>{
        /**
         * Request parameters are a String-to-String map, so numeric or boolean values must be
         * turned into text by the caller. The same Context, map and isShowDialog shape is used by
         * every presenter in this class.
         */
        void loadGetUserCtTagList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetUserCtTagListApi extends BaseModel {
        /**
         * The Api receives the callback first and the parameters second, the reverse of the
         * presenter's load order, on every request in this class.
         */
        void requestGetUserCtTagList(network.ResponseCallback<BaseBean<GetUserCtTagListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetUserCtTagListView extends BaseView{
        void onGetUserCtTagListSuccess(GetUserCtTagListResEntity entity);
        void onGetUserCtTagListFailed(String message);
    }
    public interface GetAllCtTypePresenter extends BasePresenter<GetAllCtTypeView>{
        void loadGetAllCtType(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetAllCtTypeApi extends BaseModel {
        void requestGetAllCtType(network.ResponseCallback<BaseBean<GetAllCtTypeResEntity>> callBack, Map<String, String> params);
    }
    public interface GetAllCtTypeView extends BaseView{
        void onGetAllCtTypeSuccess(GetAllCtTypeResEntity entity);
        void onGetAllCtTypeFailed(String message);
    }
    public interface CopyTxTaskPresenter extends BasePresenter<CopyTxTaskView>{
        void loadCopyTxTask(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CopyTxTaskApi extends BaseModel {
        void requestCopyTxTask(network.ResponseCallback<BaseBean<CopyTxTaskResEntity>> callBack, Map<String, String> params);
    }
    public interface CopyTxTaskView extends BaseView{
        void onCopyTxTaskSuccess(CopyTxTaskResEntity entity);
        void onCopyTxTaskFailed(String message);
    }
    /**
     * The presenter name ends in 2 while its Api and View do not. Search by the base name to find
     * all three interfaces of one request. The same holds for the other presenters with this
     * suffix.
     */
    public interface GetGamesPkInfoPresenter2 extends BasePresenter<GetGamesPkInfoView>{
        void loadGetGamesPkInfo(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetGamesPkInfoApi extends BaseModel {
        /**
         * The payload type here is GetGamesPkInfoEntity, without the ResEntity suffix every other
         * request uses, so a search for ResEntity types will miss it.
         */
        void requestGetGamesPkInfo(network.ResponseCallback<BaseBean<GetGamesPkInfoEntity>> callBack, Map<String, String> params);
    }
    public interface GetGamesPkInfoView extends BaseView{
        void onGetGamesPkInfoSuccess(GetGamesPkInfoEntity entity);
        void onGetGamesPkInfoFailed(String message);
    }
    public interface GetEnglishWordVoiceUrlPresenter extends BasePresenter<GetEnglishWordVoiceUrlView>{
        void loadGetEnglishWordVoiceUrl(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetEnglishWordVoiceUrlApi extends BaseModel {
        void requestGetEnglishWordVoiceUrl(network.ResponseCallback<BaseBean<GetEnglishWordVoiceUrlResEntity>> callBack, Map<String, String> params);
    }
    public interface GetEnglishWordVoiceUrlView extends BaseView{
        void onGetEnglishWordVoiceUrlSuccess(GetEnglishWordVoiceUrlResEntity entity);
        void onGetEnglishWordVoiceUrlFailed(String message);
    }
    public interface GetEnglishWordBaseInfoPresenter extends BasePresenter<GetEnglishWordBaseInfoView>{
        void loadGetEnglishWordBaseInfo(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetEnglishWordBaseInfoApi extends BaseModel {
        void requestGetEnglishWordBaseInfo(network.ResponseCallback<BaseBean<GetEnglishWordBaseInfoResEntity>> callBack, Map<String, String> params);
    }
    public interface GetEnglishWordBaseInfoView extends BaseView{
        void onGetEnglishWordBaseInfoSuccess(GetEnglishWordBaseInfoResEntity entity);
        void onGetEnglishWordBaseInfoFailed(String message);
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskPresenter extends BasePresenter<CreatePrimarySchoolEnglishWordTxTaskView>{
        void loadCreatePrimarySchoolEnglishWordTxTask(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskApi extends BaseModel {
        void requestCreatePrimarySchoolEnglishWordTxTask(network.ResponseCallback<BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity>> callBack, Map<String, String> params);
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskView extends BaseView{
        void onCreatePrimarySchoolEnglishWordTxTaskSuccess(CreatePrimarySchoolEnglishWordTxTaskResEntity entity);
        void onCreatePrimarySchoolEnglishWordTxTaskFailed(String message);
    }
    public interface GetPrimarySchoolEnglishWordListPresenter extends BasePresenter<GetPrimarySchoolEnglishWordListView>{
        void loadGetPrimarySchoolEnglishWordList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPrimarySchoolEnglishWordListApi extends BaseModel {
        void requestGetPrimarySchoolEnglishWordList(network.ResponseCallback<BaseBean<GetPrimarySchoolEnglishWordListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPrimarySchoolEnglishWordListView extends BaseView{
        void onGetPrimarySchoolEnglishWordListSuccess(GetPrimarySchoolEnglishWordListResEntity entity);
        void onGetPrimarySchoolEnglishWordListFailed(String message);
    }
    public interface GetPrimarySchoolEnglishWordTypePresenter extends BasePresenter<GetPrimarySchoolEnglishWordTypeView>{
        void loadGetPrimarySchoolEnglishWordType(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPrimarySchoolEnglishWordTypeApi extends BaseModel {
        void requestGetPrimarySchoolEnglishWordType(network.ResponseCallback<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPrimarySchoolEnglishWordTypeView extends BaseView{
        void onGetPrimarySchoolEnglishWordTypeSuccess(GetPrimarySchoolEnglishWordTypeResEntity entity);
        void onGetPrimarySchoolEnglishWordTypeFailed(String message);
    }
    public interface DelFxDicHistoryPresenter extends BasePresenter<DelFxDicHistoryView>{
        void loadDelFxDicHistory(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface DelFxDicHistoryApi extends BaseModel {
        /**
         * This request's BaseBean carries a String instead of a response entity. The success
         * callback below therefore receives a String.
         */
        void requestDelFxDicHistory(network.ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }
    public interface DelFxDicHistoryView extends BaseView{
        /**
         * The parameter is named entity but holds the String payload, not an entity object.
         */
        void onDelFxDicHistorySuccess(String entity);
        void onDelFxDicHistoryFailed(String message);
    }
    public interface GetFxDicSetPresenter extends BasePresenter<GetFxDicSetView>{
        void loadGetFxDicSet(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetFxDicSetApi extends BaseModel {
        void requestGetFxDicSet(network.ResponseCallback<BaseBean<GetFxDicSetResEntity>> callBack, Map<String, String> params);
    }
    public interface GetFxDicSetView extends BaseView{
        void onGetFxDicSetSuccess(GetFxDicSetResEntity entity);
        void onGetFxDicSetFailed(String message);
    }
    public interface GetFxDicResListPresenter extends BasePresenter<GetFxDicResListView>{
        void loadGetFxDicResList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetFxDicResListApi extends BaseModel {
        void requestGetFxDicResList(network.ResponseCallback<BaseBean<GetFxDicResListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetFxDicResListView extends BaseView{
        void onGetFxDicResListSuccess(GetFxDicResListResEntity entity);
        void onGetFxDicResListFailed(String message);
        /**
         * Unlike the other views, this one adds a third callback beside Success and Failed, so
         * every implementation must provide all three. The contract does not say which
         * unsuccessful outcome goes to which callback, so check the presenter before relying on
         * Failed alone.
         */
        void onGetFxDicResListError(String error_msg);
    }
    public interface GetOcrTextPresenter2 extends BasePresenter<GetOcrTextView>{
        void loadGetOcrText(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetOcrTextApi extends BaseModel {
        void requestGetOcrText(network.ResponseCallback<BaseBean<GetOcrTextResEntity>> callBack, Map<String, String> params);
    }
    public interface GetOcrTextView extends BaseView{
        void onGetOcrTextSuccess(GetOcrTextResEntity entity);
        void onGetOcrTextFailed(String message);
    }
    public interface GetZenbeZaDetailPresenter2 extends BasePresenter<GetZenbeZaDetailView>{
        void loadGetZenbeZaDetail(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetZenbeZaDetailApi extends BaseModel {
        void requestGetZenbeZaDetail(network.ResponseCallback<BaseBean<GetZenbeZaDetailResEntity>> callBack, Map<String, String> params);
    }
    public interface GetZenbeZaDetailView extends BaseView{
        void onGetZenbeZaDetailSuccess(GetZenbeZaDetailResEntity entity);
        void onGetZenbeZaDetailFailed(String message);
    }
    public interface GetTXCustomDataListPresenter extends BasePresenter<GetTXCustomDataListView>{
        void loadGetTXCustomDataList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetTXCustomDataListApi extends BaseModel {
        void requestGetTXCustomDataList(network.ResponseCallback<BaseBean<GetTXCustomDataListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetTXCustomDataListView extends BaseView{
        void onGetTXCustomDataListSuccess(GetTXCustomDataListResEntity entity);
        void onGetTXCustomDataListFailed(String message);
    }
    public interface SaveTXCustomDataPresenter2 extends BasePresenter<SaveTXCustomDataView>{
        void loadSaveTXCustomData(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface SaveTXCustomDataApi extends BaseModel {
        /**
         * Like DelFxDicHistory, this request's payload is a String, so the view's success callback
         * receives a String rather than an entity.
         */
        void requestSaveTXCustomData(network.ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }
    public interface SaveTXCustomDataView extends BaseView{
        void onSaveTXCustomDataSuccess(String entity);
        void onSaveTXCustomDataFailed(String message);
    }
    public interface GetGame24RankPresenter extends BasePresenter<GetGame24RankView>{
        void loadGetGame24Rank(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetGame24RankApi extends BaseModel {
        void requestGetGame24Rank(network.ResponseCallback<BaseBean<GetGame24RankResEntity>> callBack, Map<String, String> params);
    }
    public interface GetGame24RankView extends BaseView{
        void onGetGame24RankSuccess(GetGame24RankResEntity entity);
        void onGetGame24RankFailed(String message);
    }
    public interface Save24AnswerPresenter extends BasePresenter<Save24AnswerView>{
        void loadSave24Answer(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface Save24AnswerApi extends BaseModel {
        void requestSave24Answer(network.ResponseCallback<BaseBean<Save24AnswerResEntity>> callBack, Map<String, String> params);
    }
    public interface Save24AnswerView extends BaseView{
        void onSave24AnswerSuccess(Save24AnswerResEntity entity);
        void onSave24AnswerFailed(String message);
    }
    public interface CheckToday24IsCheckInPresenter extends BasePresenter<CheckToday24IsCheckInView>{
        void loadCheckToday24IsCheckIn(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CheckToday24IsCheckInApi extends BaseModel {
        void requestCheckToday24IsCheckIn(network.ResponseCallback<BaseBean<CheckToday24IsCheckInResEntity>> callBack, Map<String, String> params);
    }
    public interface CheckToday24IsCheckInView extends BaseView{
        void onCheckToday24IsCheckInSuccess(CheckToday24IsCheckInResEntity entity);
        void onCheckToday24IsCheckInFailed(String message);
    }
    public interface GetDay24HistoryPresenter extends BasePresenter<GetDay24HistoryView>{
        void loadGetDay24History(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetDay24HistoryApi extends BaseModel {
        void requestGetDay24History(network.ResponseCallback<BaseBean<GetDay24HistoryResEntity>> callBack, Map<String, String> params);
    }
    public interface GetDay24HistoryView extends BaseView{
        void onGetDay24HistorySuccess(GetDay24HistoryResEntity entity);
        void onGetDay24HistoryFailed(String message);
    }
    public interface Get24CalendarDataPresenter extends BasePresenter<Get24CalendarDataView>{
        void loadGet24CalendarData(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface Get24CalendarDataApi extends BaseModel {
        void requestGet24CalendarData(network.ResponseCallback<BaseBean<Get24CalendarDataResEntity>> callBack, Map<String, String> params);
    }
    public interface Get24CalendarDataView extends BaseView{
        void onGet24CalendarDataSuccess(Get24CalendarDataResEntity entity);
        void onGet24CalendarDataFailed(String message);
    }
    public interface CheckGameIsVipPresenter2 extends BasePresenter<CheckGameIsVipView>{
        void loadCheckGameIsVip(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CheckGameIsVipApi extends BaseModel {
        void requestCheckGameIsVip(network.ResponseCallback<BaseBean<CheckGameIsVipResEntity>> callBack, Map<String, String> params);
    }
    public interface CheckGameIsVipView extends BaseView{
        void onCheckGameIsVipSuccess(CheckGameIsVipResEntity entity);
        void onCheckGameIsVipFailed(String message);
    }
    public interface CheckDocIsVipPresenter extends BasePresenter<CheckDocIsVipView>{
        void loadCheckDocIsVip(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface CheckDocIsVipApi extends BaseModel {
        void requestCheckDocIsVip(network.ResponseCallback<BaseBean<CheckDocIsVipResEntity>> callBack, Map<String, String> params);
    }
    public interface CheckDocIsVipView extends BaseView{
        void onCheckDocIsVipSuccess(CheckDocIsVipResEntity entity);
        void onCheckDocIsVipFailed(String message);
    }
    public interface GetDocumentListPresenter extends BasePresenter<GetDocumentListView>{
        void loadGetDocumentList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetDocumentListApi extends BaseModel {
        void requestGetDocumentList(network.ResponseCallback<BaseBean<GetDocumentListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetDocumentListView extends BaseView{
        void onGetDocumentListSuccess(GetDocumentListResEntity entity);
        void onGetDocumentListFailed(String message);
    }
    public interface Get24TopicLinePresenter extends BasePresenter<Get24TopicLineView>{
        void loadGet24TopicLine(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface Get24TopicLineApi extends BaseModel {
        void requestGet24TopicLine(network.ResponseCallback<BaseBean<Get24TopicLineResEntity>> callBack, Map<String, String> params);
    }
    public interface Get24TopicLineView extends BaseView{
        void onGet24TopicLineSuccess(Get24TopicLineResEntity entity);
        void onGet24TopicLineFailed(String message);
    }
    public interface GetGameBestResultPresenter extends BasePresenter<GetGameBestResultView>{
        void loadGetGameBestResult(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetGameBestResultApi extends BaseModel {
        void requestGetGameBestResult(network.ResponseCallback<BaseBean<GetGameBestResultResEntity>> callBack, Map<String, String> params);
    }
    public interface GetGameBestResultView extends BaseView{
        void onGetGameBestResultSuccess(GetGameBestResultResEntity entity);
        void onGetGameBestResultFailed(String message);
    }
    public interface GetGameRankPresenter extends BasePresenter<GetGameRankView>{
        void loadGetGameRank(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetGameRankApi extends BaseModel {
        void requestGetGameRank(network.ResponseCallback<BaseBean<GetGameRankResEntity>> callBack, Map<String, String> params);
    }
    public interface GetGameRankView extends BaseView{
        /**
         * Failed is declared before Success here and in several later views. Declaration order in
         * an interface has no effect on which callback fires or when.
         */
        void onGetGameRankFailed(String message);
        void onGetGameRankSuccess(GetGameRankResEntity entity);
    }
    public interface FinishGamePresenter extends BasePresenter<FinishGameView>{
        void loadFinishGame(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface FinishGameApi extends BaseModel {
        void requestFinishGame(network.ResponseCallback<BaseBean<FinishGameResEntity>> callBack, Map<String, String> params);
    }
    public interface FinishGameView extends BaseView{
        void onFinishGameFailed(String message);
        void onFinishGameSuccess(FinishGameResEntity entity);
    }

    /**
     * A blank line separates the paper-related requests that follow from the game and 24 requests
     * above. It has no effect on compilation.
     */
    public interface ExportPaperPresenter2 extends BasePresenter<ExportPaperView>{
        void loadExportPaper(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface ExportPaperApi extends BaseModel {
        void requestExportPaper(network.ResponseCallback<BaseBean<ExportPaperResEntity>> callBack, Map<String, String> params);
    }
    public interface ExportPaperView extends BaseView{
        void onExportPaperSuccess(ExportPaperResEntity entity);
        void onExportPaperFailed(String message);
    }
    public interface DelUserPaperPresenter extends BasePresenter<DelUserPaperView>{
        void loadDelUserPaper(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface DelUserPaperApi extends BaseModel {
        /**
         * The payload is a String here too, matching onDelUserPaperSuccess below.
         */
        void requestDelUserPaper(network.ResponseCallback<BaseBean<String>> callBack, Map<String, String> params);
    }
    public interface DelUserPaperView extends BaseView{
        void onDelUserPaperSuccess(String entity);
        void onDelUserPaperFailed(String message);
    }
    public interface GetPaperListFilterPresenter extends BasePresenter<GetPaperListFilterView>{
        void loadGetPaperListFilter(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPaperListFilterApi extends BaseModel {
        void requestGetPaperListFilter(network.ResponseCallback<BaseBean<GetPaperListFilterResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPaperListFilterView extends BaseView{
        void onGetPaperListFilterSuccess(GetPaperListFilterResEntity entity);
        void onGetPaperListFilterFailed(String message);
    }
    public interface GetPaperRealNoHandUrlPresenter extends BasePresenter<GetPaperRealNoHandUrlView>{
        void loadGetPaperRealNoHandUrl(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPaperRealNoHandUrlApi extends BaseModel {
        void requestGetPaperRealNoHandUrl(network.ResponseCallback<BaseBean<GetPaperRealNoHandUrlResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPaperRealNoHandUrlView extends BaseView{
        void onGetPaperRealNoHandUrlFailed(String message);
        void onGetPaperRealNoHandUrlSuccess(GetPaperRealNoHandUrlResEntity entity);
    }
    public interface GetSavePaperSubjectListPresenter extends BasePresenter<GetSavePaperSubjectListView>{
        void loadGetSavePaperSubjectList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetSavePaperSubjectListApi extends BaseModel {
        void requestGetSavePaperSubjectList(network.ResponseCallback<BaseBean<GetSavePaperSubjectListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetSavePaperSubjectListView extends BaseView{
        void onGetSavePaperSubjectListFailed(String message);
        void onGetSavePaperSubjectListSuccess(GetSavePaperSubjectListResEntity entity);
    }
    public interface GetUserPaperListPresenter extends BasePresenter<GetUserPaperListView>{
        void loadGetUserPaperList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetUserPaperListApi extends BaseModel {
        void requestGetUserPaperList(network.ResponseCallback<BaseBean<GetUserPaperListResEntity>> callBack, Map<String, String> params);
    }
    public interface GetUserPaperListView extends BaseView{
        void onGetUserPaperListSuccess(GetUserPaperListResEntity entity);
        void onGetUserPaperListFailed(String message);
    }
    public interface SavePaperPresenter2 extends BasePresenter<SavePaperView>{
        void loadSavePaper(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface SavePaperApi extends BaseModel {
        void requestSavePaper(network.ResponseCallback<BaseBean<SavePaperResEntity>> callBack, Map<String, String> params);
    }
    public interface SavePaperView extends BaseView{
        void onSavePaperFailed(String message);
        void onSavePaperSuccess(SavePaperResEntity entity);
    }
    public interface GetPaperPicScanInfoPresenter2 extends BasePresenter<GetPaperPicScanInfoView>{
        void loadGetPaperPicScanInfo(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPaperPicScanInfoApi extends BaseModel {
        void requestGetPaperPicScanInfo(network.ResponseCallback<BaseBean<GetPaperPicScanInfoResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPaperPicScanInfoView extends BaseView{
        void onGetPaperPicScanInfoSuccess(GetPaperPicScanInfoResEntity entity);
        void onGetPaperPicScanInfoFailed(String message);
    }
    public interface GetOneCtPositionPresenter2 extends BasePresenter<GetOneCtPositionView>{
        void loadGetOneCtPosition(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetOneCtPositionApi extends BaseModel {
        void requestGetOneCtPosition(network.ResponseCallback<BaseBean<GetOneCtPositionResEntity>> callBack, Map<String, String> params);
    }
    public interface GetOneCtPositionView extends BaseView{
        void onGetOneCtPositionFailed(String message);
        void onGetOneCtPositionSuccess(GetOneCtPositionResEntity entity);
    }
    public interface GetBatchRealNoHandPicUrlPresenter extends BasePresenter<GetBatchRealNoHandPicUrlView>{
        void loadGetBatchRealNoHandPicUrl(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetBatchRealNoHandPicUrlApi extends BaseModel {
        void requestGetBatchRealNoHandPicUrl(network.ResponseCallback<BaseBean<GetBatchRealNoHandPicUrlResEntity>> callBack, Map<String, String> params);
    }
    public interface GetBatchRealNoHandPicUrlView extends BaseView{
        void onGetBatchRealNoHandPicUrlFailed(String message);
        void onGetBatchRealNoHandPicUrlSuccess(GetBatchRealNoHandPicUrlResEntity entity);
    }
    public interface GetPageScanInfoPresenter extends BasePresenter<GetPageScanInfoView>{
        void loadGetPageScanInfo(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetPageScanInfoApi extends BaseModel {
        void requestGetPageScanInfo(network.ResponseCallback<BaseBean<GetPageScanInfoResEntity>> callBack, Map<String, String> params);
    }
    public interface GetPageScanInfoView extends BaseView{
        void onGetPageScanInfoFailed(String message);
        void onGetPageScanInfoSuccess(GetPageScanInfoResEntity entity);
    }
    public interface GetHanZiDetailPresenter extends BasePresenter<GetHanZiDetailView>{
        void loadGetHanZiDetail(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
    public interface GetHanZiDetailApi extends BaseModel {
        void requestGetHanZiDetail(network.ResponseCallback<BaseBean<GetHanZiDetailResEntity>> callBack, Map<String, String> params);
    }
    public interface GetHanZiDetailView extends BaseView{
        void onGetHanZiDetailFailed(String message);
        void onGetHanZiDetailSuccess(GetHanZiDetailResEntity entity);
    }
    /**
     * This presenter is bound to ChineseWordListView, which is neither nested in this class nor
     * imported. It therefore resolves from the mvp package, and it does not follow the Get...View
     * naming used everywhere else here.
     */
    public interface GetChineseWordListPresenter2 extends BasePresenter<ChineseWordListView>{
        void loadGetChineseWordList(Context mContext, Map<String,String> params, boolean isShowDialog);
    }
}
