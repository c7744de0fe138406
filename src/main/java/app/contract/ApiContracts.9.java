package app.contract;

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
import com.jalsafen.studentapp.entity.GetChineseWordListResEntity;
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
import subscriber.ResponseSubscriber;

// MVP contracts: model, presenter and view interfaces for each API request.
public class ApiContracts {

    public interface AllCtTypeModel extends BaseModel {
        /**
         * The model only issues the request. The caller supplies the subscriber, so the model
         * decides neither how a result is handled nor which view callback it reaches. Results come
         * back wrapped in BaseBean, and every model in this class follows this same shape.
         */
        void requestAllCtType(ResponseSubscriber<BaseBean<GetAllCtTypeResEntity>> subscriber, Map<String,String> params) ;
    }
    /**
     * The presenter is typed on its own view, so it can only be attached to a view that implements
     * the matching success and failure callbacks. A mismatched pairing fails at compile time, not
     * at run time.
     */
    public interface AllCtTypePresenter extends BasePresenter<AllCtTypeView> {
        /**
         * Every request parameter travels as a string, so callers must convert numeric or boolean
         * values before loading. isProgress is chosen per call, which lets one presenter run some
         * requests with it set and others without.
         */
        void loadGetAllCtType(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface AllCtTypeView extends BaseView {
        /**
         * The view receives the bare entity, not the BaseBean the model's subscriber is typed on.
         * Unwrapping therefore happens between the model and the view, and views never see the
         * wrapper.
         */
        void onGetAllCtTypeSuccess(GetAllCtTypeResEntity entity);
        /**
         * A failure reaches the view as a message string only. No error code, exception or partial
         * entity is passed through this contract.
         */
        void onGetAllCtTypeFailed(String failedMsg);
    }



    public interface PaperPicScanInfoModel extends BaseModel {
        void requestGetPaperPicScanInfo(ResponseSubscriber<BaseBean<GetPaperPicScanInfoResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PaperPicScanInfoPresenter extends BasePresenter<PaperPicScanInfoView> {
        void loadGetPaperPicScanInfo(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PaperPicScanInfoView extends BaseView {
        void onGetPaperPicScanInfoSuccess(GetPaperPicScanInfoResEntity entity);
        void onGetPaperPicScanInfoFailed(String failedMsg);
    }




    public interface UserCtTagListModel extends BaseModel {
        void requestUserCtTagList(ResponseSubscriber<BaseBean<GetUserCtTagListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface UserCtTagListPresenter extends BasePresenter<UserCtTagListView> {
        void loadGetUserCtTagList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface UserCtTagListView extends BaseView {
        void onGetUserCtTagListSuccess(GetUserCtTagListResEntity entity);
        void onGetUserCtTagListFailed(String failedMsg);
    }




    /**
     * This model carries a Get prefix that its presenter and view lack, and its entity type has no
     * ResEntity suffix. Searching for GamesPkInfo finds all three interfaces and the entity.
     */
    public interface GetGamesPkInfoModel extends BaseModel {
        void requestGamesPkInfo(ResponseSubscriber<BaseBean<GetGamesPkInfoEntity>> subscriber, Map<String,String> params) ;
    }
    public interface GamesPkInfoPresenter extends BasePresenter<GamesPkInfoView> {
        void loadGetGamesPkInfo(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface GamesPkInfoView extends BaseView {
        void onGetGamesPkInfoSuccess(GetGamesPkInfoEntity entity);
        void onGetGamesPkInfoFailed(String failedMsg);
    }








    public interface GetOneCtPositionModel extends BaseModel {
        void requestGetOneCtPosition(ResponseSubscriber<BaseBean<GetOneCtPositionResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface OneCtPositionPresenter extends BasePresenter<OneCtPositionView> {
        void loadGetOneCtPosition(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface OneCtPositionView extends BaseView {
        void onGetOneCtPositionSuccess(GetOneCtPositionResEntity entity);
        void onGetOneCtPositionFailed(String failedMsg);
    }








    public interface HanZiDetailModel extends BaseModel {
        void requestGetHanZiDetail(ResponseSubscriber<BaseBean<GetHanZiDetailResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface HanZiDetailPresenter extends BasePresenter<HanZiDetailView> {
        void loadGetHanZiDetail(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface HanZiDetailView extends BaseView {
        void onGetHanZiDetailSuccess(GetHanZiDetailResEntity entity);
        void onGetHanZiDetailFailed(String failedMsg);
    }


    public interface BatchRealNoHandPicUrlModel extends BaseModel {
        void requestGetBatchRealNoHandPicUrl(ResponseSubscriber<BaseBean<GetBatchRealNoHandPicUrlResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface BatchRealNoHandPicUrlPresenter extends BasePresenter<BatchRealNoHandPicUrlView> {
        void loadGetBatchRealNoHandPicUrl(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface BatchRealNoHandPicUrlView extends BaseView {
        void onGetBatchRealNoHandPicUrlSuccess(GetBatchRealNoHandPicUrlResEntity response);
        void onGetBatchRealNoHandPicUrlFailed(String failedMsg);
    }




    public interface CopyTxTaskModel extends BaseModel {
        void requestCopyTxTask(ResponseSubscriber<BaseBean<CopyTxTaskResEntity>> subscriber, Map<String,String> params) ;
    }
    /**
     * Several presenters in this class end in 2, starting with this one. The suffix is part of the
     * type name, so a search for the plain name will miss them, and implementers must use the name
     * exactly as declared.
     */
    public interface CopyTxTaskPresenter2 extends BasePresenter<CopyTxTaskView> {
        void loadCopyTxTask(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CopyTxTaskView extends BaseView {
        void onCopyTxTaskSuccess(CopyTxTaskResEntity entity);
        void onCopyTxTaskFailed(String failedMsg);
    }






    public interface CreatePrimarySchoolEnglishWordTxTaskModel extends BaseModel {
        void requestCreatePrimarySchoolEnglishWordTxTask(ResponseSubscriber<BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskPresenter2 extends BasePresenter<CreatePrimarySchoolEnglishWordTxTaskView> {
        void loadCreatePrimarySchoolEnglishWordTxTask(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CreatePrimarySchoolEnglishWordTxTaskView extends BaseView {
        void onCreatePrimarySchoolEnglishWordTxTaskSuccess(CreatePrimarySchoolEnglishWordTxTaskResEntity entity);
        void onCreatePrimarySchoolEnglishWordTxTaskFailed(String failedMsg);
    }






    public interface PageScanInfoModel extends BaseModel {
        void requestGetPageScanInfo(ResponseSubscriber<BaseBean<GetPageScanInfoResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PageScanInfoPresenter extends BasePresenter<PageScanInfoView> {
        void loadGetPageScanInfo(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PageScanInfoView extends BaseView {
        void onGetPageScanInfoSuccess(GetPageScanInfoResEntity entity);
        void onGetPageScanInfoFailed(String failedMsg);
    }





    public interface ChineseWordListModel extends BaseModel {
        void requestGetChineseWordList(ResponseSubscriber<BaseBean<GetChineseWordListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface ChineseWordListPresenter extends BasePresenter<ChineseWordListView> {
        void loadGetChineseWordList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface ChineseWordListView extends BaseView {
        void onGetChineseWordListSuccess(GetChineseWordListResEntity entity);

        void onGetChineseWordListFailed(String failedMsg);
    }







    public interface PrimarySchoolEnglishWordListModel extends BaseModel {
        void requestPrimarySchoolEnglishWordList(ResponseSubscriber<BaseBean<GetPrimarySchoolEnglishWordListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PrimarySchoolEnglishWordListPresenter extends BasePresenter<PrimarySchoolEnglishWordListView> {
        void loadGetPrimarySchoolEnglishWordList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PrimarySchoolEnglishWordListView extends BaseView {
        /**
         * These callbacks leave out the Get prefix that the presenter's load method carries.
         * Implementers must match these exact names rather than the naming used by most other
         * views here.
         */
        void onPrimarySchoolEnglishWordListSuccess(GetPrimarySchoolEnglishWordListResEntity entity);

        void onPrimarySchoolEnglishWordListFailed(String failedMsg);
    }






    public interface EnglishWordBaseInfoModel extends BaseModel {
        void requestEnglishWordBaseInfo(ResponseSubscriber<BaseBean<GetEnglishWordBaseInfoResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface EnglishWordBaseInfoPresenter extends BasePresenter<EnglishWordBaseInfoView> {
        void loadGetEnglishWordBaseInfo(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface EnglishWordBaseInfoView extends BaseView {
        void onGetEnglishWordBaseInfoSuccess(GetEnglishWordBaseInfoResEntity entity);

        void onGetEnglishWordBaseInfoFailed(String failedMsg);
    }


    public interface PrimarySchoolEnglishWordTypeModel extends BaseModel {
        void requestPrimarySchoolEnglishWordType(ResponseSubscriber<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PrimarySchoolEnglishWordTypePresenter extends BasePresenter<PrimarySchoolEnglishWordTypeView> {
        void loadGetPrimarySchoolEnglishWordType(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PrimarySchoolEnglishWordTypeView extends BaseView {
        /**
         * As with the word list view, the success and failure callbacks have no Get prefix, even
         * though loadGetPrimarySchoolEnglishWordType does.
         */
        void onPrimarySchoolEnglishWordTypeSuccess(GetPrimarySchoolEnglishWordTypeResEntity entity);

        void onPrimarySchoolEnglishWordTypeFailed(String failedMsg);
    }



    public interface EnglishWordVoiceUrlModel extends BaseModel {
        void requestEnglishWordVoiceUrl(ResponseSubscriber<BaseBean<GetEnglishWordVoiceUrlResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface EnglishWordVoiceUrlPresenter extends BasePresenter<EnglishWordVoiceUrlView> {
        void loadGetEnglishWordVoiceUrl(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface EnglishWordVoiceUrlView extends BaseView {
        /**
         * These callbacks drop the Get prefix used by loadGetEnglishWordVoiceUrl. Match these
         * names exactly when implementing.
         */
        void onEnglishWordVoiceUrlSuccess(GetEnglishWordVoiceUrlResEntity entity);

        void onEnglishWordVoiceUrlFailed(String failedMsg);
    }



    public interface DelFxDicHistoryModel extends BaseModel {
        /**
         * The payload is a plain String, not an entity, and the view's success callback receives
         * that same String. Any interpretation of its content is left to the view.
         */
        void requestDelFxDicHistory(ResponseSubscriber<BaseBean<String>> subscriber, Map<String,String> params) ;
    }
    public interface DelFxDicHistoryPresenter2 extends BasePresenter<DelFxDicHistoryView> {
        void loadDelFxDicHistory(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface DelFxDicHistoryView extends BaseView {
        void onDelFxDicHistorySuccess(String str);

        void onDelFxDicHistoryFailed(String failedMsg);
    }



    public interface FxDicSetModel extends BaseModel {
        void requestGetFxDicSet(ResponseSubscriber<BaseBean<GetFxDicSetResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface FxDicSetPresenter extends BasePresenter<FxDicSetView> {
        void loadGetFxDicSet(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface FxDicSetView extends BaseView {
        void onGetFxDicSetSuccess(GetFxDicSetResEntity entity);
        void onGetFxDicSetFailed(String failedMsg);
    }


    public interface FxDicResListModel extends BaseModel {
        void requestGetFxDicResList(ResponseSubscriber<BaseBean<GetFxDicResListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface FxDicResListPresenter extends BasePresenter<FxDicResListView> {
        void loadGetFxDicResList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface FxDicResListView extends BaseView {
        /**
         * The success callback has no Get prefix, unlike loadGetFxDicResList.
         */
        void onFxDicResListSuccess(GetFxDicResListResEntity data);

        void onFxDicResListFailed(String failedMsg);
        /**
         * This is a second failure callback alongside onFxDicResListFailed. A view must implement
         * both, and nothing in this contract says which one a given failure reaches, so each needs
         * its own handling.
         */
        void onFxDicResListError(String failedMsg);
    }





    public interface OcrTextModel extends BaseModel {
        void requestGetOcrText(ResponseSubscriber<BaseBean<GetOcrTextResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface OcrTextPresenter extends BasePresenter<OcrTextView> {
        void loadGetOcrText(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface OcrTextView extends BaseView {
        void onGetOcrTextSuccess(GetOcrTextResEntity entity);
        void onGetOcrTextFailed(String failedMsg);
    }




    public interface ZenbeZaDetailModel extends BaseModel {
        void requestGetZenbeZaDetail(ResponseSubscriber<BaseBean<GetZenbeZaDetailResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface ZenbeZaDetailPresenter extends BasePresenter<ZenbeZaDetailView> {
        void loadGetZenbeZaDetail(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface ZenbeZaDetailView extends BaseView {
        void onGetZenbeZaDetailSuccess(GetZenbeZaDetailResEntity entity);
        void onGetZenbeZaDetailFailed(String failedMsg);
    }


    public interface TXCustomDataListModel extends BaseModel {
        void requestGetTXCustomDataList(ResponseSubscriber<BaseBean<GetTXCustomDataListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface TXCustomDataListPresenter extends BasePresenter<TXCustomDataListView> {
        void loadGetTXCustomDataList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface TXCustomDataListView extends BaseView {
        void onGetTXCustomDataListSuccess(GetTXCustomDataListResEntity entity);

        void onGetTXCustomDataListFailed(String failedMsg);
    }



    public interface SaveTXCustomDataModel extends BaseModel {
        /**
         * The payload is a plain String, passed unchanged in type to onSaveTXCustomDataSuccess, so
         * the view decides what the content means.
         */
        void requestSaveTXCustomData(ResponseSubscriber<BaseBean<String>> subscriber, Map<String,String> params) ;
    }
    public interface SaveTXCustomDataPresenter2 extends BasePresenter<SaveTXCustomDataView> {
        void loadSaveTXCustomData(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface SaveTXCustomDataView extends BaseView {
        void onSaveTXCustomDataSuccess(String str);

        void onSaveTXCustomDataFailed(String failedMsg);
    }




    public interface Game24RankModel extends BaseModel {
        void requestGetGame24Rank(ResponseSubscriber<BaseBean<GetGame24RankResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Game24RankPresenter extends BasePresenter<Game24RankView> {
        void loadGetGame24Rank(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Game24RankView extends BaseView {
        void onGetGame24RankSuccess(GetGame24RankResEntity entity);
        void onGetGame24RankFailed(String failedMsg);
    }




    public interface Save24AnswerModel extends BaseModel {
        void requestSave24Answer(ResponseSubscriber<BaseBean<Save24AnswerResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Save24AnswerPresenter2 extends BasePresenter<Save24AnswerView> {
        void loadSave24Answer(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Save24AnswerView extends BaseView {
        /**
         * The success callback's parameter is named response here, but it is still the unwrapped
         * entity, not the BaseBean.
         */
        void onSave24AnswerSuccess(Save24AnswerResEntity response);

        void onSave24AnswerFailed(String failedMsg);
    }



    public interface CheckToday24IsCheckInModel extends BaseModel {
        void requestCheckToday24IsCheckIn(ResponseSubscriber<BaseBean<CheckToday24IsCheckInResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface CheckToday24IsCheckInPresenter2 extends BasePresenter<CheckToday24IsCheckInView> {
        void loadCheckToday24IsCheckIn(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CheckToday24IsCheckInView extends BaseView {
        void onCheckToday24IsCheckInSuccess(CheckToday24IsCheckInResEntity response);

        void onCheckToday24IsCheckInFailed(String failedMsg);
    }


    public interface Day24HistoryModel extends BaseModel {
        void requestGetDay24History(ResponseSubscriber<BaseBean<GetDay24HistoryResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Day24HistoryPresenter extends BasePresenter<Day24HistoryView> {
        void loadGetDay24History(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Day24HistoryView extends BaseView {
        void onGetDay24HistorySuccess(GetDay24HistoryResEntity response);

        void onGetDay24HistoryFailed(String failedMsg);
    }


    public interface Get24CalendarDataModel extends BaseModel {
        void requestGet24CalendarData(ResponseSubscriber<BaseBean<Get24CalendarDataResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Get24CalendarDataPresenter2 extends BasePresenter<Get24CalendarDataView> {
        void loadGet24CalendarData(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Get24CalendarDataView extends BaseView {
        void onGet24CalendarDataSuccess(Get24CalendarDataResEntity response);

        void onGet24CalendarDataFailed(String failedMsg);
    }


    public interface CheckGameIsVipModel extends BaseModel {
        void requestCheckGameIsVip(ResponseSubscriber<BaseBean<CheckGameIsVipResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface CheckGameIsVipPresenter2 extends BasePresenter<CheckGameIsVipView> {
        void loadCheckGameIsVip(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CheckGameIsVipView extends BaseView {
        void onCheckGameIsVipSuccess(CheckGameIsVipResEntity response);

        void onCheckGameIsVipFailed(String failedMsg);
    }


    public interface CheckDocIsVipModel extends BaseModel {
        void requestCheckDocIsVip(ResponseSubscriber<BaseBean<CheckDocIsVipResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface CheckDocIsVipPresenter2 extends BasePresenter<CheckDocIsVipView> {
        void loadCheckDocIsVip(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface CheckDocIsVipView extends BaseView {
        void onCheckDocIsVipSuccess(CheckDocIsVipResEntity response);

        void onCheckDocIsVipFailed(String failedMsg);
    }


    public interface DocumentListModel extends BaseModel {
        void requestGetDocumentList(ResponseSubscriber<BaseBean<GetDocumentListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface DocumentListPresenter extends BasePresenter<DocumentListView> {
        void loadGetDocumentList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface DocumentListView extends BaseView {
        void onGetDocumentListSuccess(GetDocumentListResEntity response);

        void onGetDocumentListFailed(String failedMsg);
    }



    public interface Get24TopicLineModel extends BaseModel {
        void requestGet24TopicLine(ResponseSubscriber<BaseBean<Get24TopicLineResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface Get24TopicLinePresenter2 extends BasePresenter<Get24TopicLineView> {
        void loadGet24TopicLine(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface Get24TopicLineView extends BaseView {
        void onGet24TopicLineSuccess(Get24TopicLineResEntity response);

        void onGet24TopicLineFailed(String failedMsg);
    }





    public interface GameBestResultModel extends BaseModel {
        void requestGetGameBestResult(ResponseSubscriber<BaseBean<GetGameBestResultResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface GameBestResultPresenter extends BasePresenter<GameBestResultView> {
        void loadGetGameBestResult(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface GameBestResultView extends BaseView {
        void onGetGameBestResultSuccess(GetGameBestResultResEntity entity);
        void onGetGameBestResultFailed(String failedMsg);
    }








    public interface GameRankModel extends BaseModel {
        void requestGetGameRank(ResponseSubscriber<BaseBean<GetGameRankResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface GameRankPresenter extends BasePresenter<GameRankView> {
        void loadGetGameRank(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface GameRankView extends BaseView {
        void onGetGameRankSuccess(GetGameRankResEntity entity);
        void onGetGameRankFailed(String failedMsg);
    }


    public interface FinishGameModel extends BaseModel {
        void requestFinishGame(ResponseSubscriber<BaseBean<FinishGameResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface FinishGamePresenter2 extends BasePresenter<FinishGameView> {
        void loadFinishGame(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface FinishGameView extends BaseView {
        void onFinishGameSuccess(FinishGameResEntity entity);
        void onFinishGameFailed(String failedMsg);
    }




    public interface ExportPaperModel extends BaseModel {
        void requestExportPaper(ResponseSubscriber<BaseBean<ExportPaperResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface ExportPaperPresenter2 extends BasePresenter<ExportPaperView> {
        void loadExportPaper(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface ExportPaperView extends BaseView {
        void onExportPaperSuccess(ExportPaperResEntity entity);
        void onExportPaperFailed(String failedMsg);
    }




    public interface SavePaperModel extends BaseModel {
        void requestSavePaper(ResponseSubscriber<BaseBean<SavePaperResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface SavePaperPresenter2 extends BasePresenter<SavePaperView> {
        void loadSavePaper(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface SavePaperView extends BaseView {
        void onSavePaperSuccess(SavePaperResEntity entity);
        void onSavePaperFailed(String failedMsg);
    }


    public interface UserPaperListModel extends BaseModel {
        void requestGetUserPaperList(ResponseSubscriber<BaseBean<GetUserPaperListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface UserPaperListPresenter extends BasePresenter<UserPaperListView> {
        void loadGetUserPaperList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface UserPaperListView extends BaseView {
        void onGetUserPaperListSuccess(GetUserPaperListResEntity entity);
        void onGetUserPaperListFailed(String failedMsg);
    }



    public interface SavePaperSubjectListModel extends BaseModel {
        void requestGetSavePaperSubjectList(ResponseSubscriber<BaseBean<GetSavePaperSubjectListResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface SavePaperSubjectListPresenter extends BasePresenter<SavePaperSubjectListView> {
        void loadGetSavePaperSubjectList(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface SavePaperSubjectListView extends BaseView {
        void onGetSavePaperSubjectListSuccess(GetSavePaperSubjectListResEntity entity);
        void onGetSavePaperSubjectListFailed(String failedMsg);
    }




    public interface PaperRealNoHandUrlModel extends BaseModel {
        void requestGetPaperRealNoHandUrl(ResponseSubscriber<BaseBean<GetPaperRealNoHandUrlResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PaperRealNoHandUrlPresenter extends BasePresenter<PaperRealNoHandUrlView> {
        void loadGetPaperRealNoHandUrl(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PaperRealNoHandUrlView extends BaseView {
        void onGetPaperRealNoHandUrlSuccess(GetPaperRealNoHandUrlResEntity entity);
        void onGetPaperRealNoHandUrlFailed(String failedMsg);
    }




    public interface PaperListFilterModel extends BaseModel {
        void requestGetPaperListFilter(ResponseSubscriber<BaseBean<GetPaperListFilterResEntity>> subscriber, Map<String,String> params) ;
    }
    public interface PaperListFilterPresenter extends BasePresenter<PaperListFilterView> {
        void loadGetPaperListFilter(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface PaperListFilterView extends BaseView {
        void onGetPaperListFilterSuccess(GetPaperListFilterResEntity entity);
        void onGetPaperListFilterFailed(String failedMsg);
    }




    public interface DelUserPaperModel extends BaseModel {
        /**
         * The payload is a plain String, and onDelUserPaperSuccess receives that String. The
         * failure callback's parameter is named message, not failedMsg, and it plays the same
         * role.
         */
        void requestDelUserPaper(ResponseSubscriber<BaseBean<String>> subscriber, Map<String,String> params) ;
    }
    public interface DelUserPaperPresenter2 extends BasePresenter<DelUserPaperView> {
        void loadDelUserPaper(Context context, Map<String,String> params, boolean isProgress);
    }
    public interface DelUserPaperView extends BaseView {
        void onDelUserPaperSuccess(String result);

        void onDelUserPaperFailed(String message);
    }


    /**
     * Only a success callback is declared here. A view implementing just this interface has no
     * method through which a failed request could reach it.
     */
    public interface AddUserCtTagView extends BaseView {
        void onAddUserCtTagSuccess(AddUserCtTagResEntity entity);
    }

}
