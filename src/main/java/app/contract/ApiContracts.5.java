package app.contract;

import android.content.Context;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AddCompositionCorrectionResEntity;
import com.jalsafen.studentapp.entity.CreateEnChatNewSessionResEntity;
import com.jalsafen.studentapp.entity.CreateOpenAINewDialogueResEntity;
import com.jalsafen.studentapp.entity.EnChatTextToVoiceResEntity;
import com.jalsafen.studentapp.entity.EnChatTranCh2EnResEntity;
import com.jalsafen.studentapp.entity.GetAppH5HostResEntity;
import com.jalsafen.studentapp.entity.GetCompositionCorrectionHistoryResEntity;
import com.jalsafen.studentapp.entity.GetCtComposePapersResEntity;
import com.jalsafen.studentapp.entity.GetCtPdfFileResEntity;
import com.jalsafen.studentapp.entity.GetDialogueChatListResEntity;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetEnChatDialogueChatListResEntity;
import com.jalsafen.studentapp.entity.GetEnChatDialogueListResEntity;
import com.jalsafen.studentapp.entity.GetEnChatFyDataResEntity;
import com.jalsafen.studentapp.entity.GetEnChatIndexResEntity;
import com.jalsafen.studentapp.entity.GetEnChatRobotChatReplyResEntity;
import com.jalsafen.studentapp.entity.GetEnChatSceneInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnChatSetVoiceStreamResEntity;
import com.jalsafen.studentapp.entity.GetEnChatVoiceScoreDetailResEntity;
import com.jalsafen.studentapp.entity.GetEnChatVoiceSetInfoResEntity;
import com.jalsafen.studentapp.entity.GetEnChatWordInfoResEntity;
import com.jalsafen.studentapp.entity.GetOpenAIDialogueListResEntity;
import com.jalsafen.studentapp.entity.GetRobotReplyResEntity;
import com.jalsafen.studentapp.entity.GetWellSentenceConfigResEntity;
import com.jalsafen.studentapp.entity.GetWellSentenceListResEntity;
import com.jalsafen.studentapp.entity.GetZwPgResultResEntity;
import com.jalsafen.studentapp.entity.GetZwPgStatusResEntity;
import com.jalsafen.studentapp.entity.GetZwcAgainPgResEntity;
import com.jalsafen.studentapp.entity.GetZwcDefaultPgItemResEntity;
import com.jalsafen.studentapp.entity.SaveEnChatUserSceneResEntity;
import com.jalsafen.studentapp.entity.StartEnChatSceneResEntity;
import com.jalsafen.studentapp.entity.TestEnChatUserSceneResEntity;
import com.jalsafen.studentapp.entity.VoiceToTextOfOralPracticeResEntity;
import java.util.Map;
import subscriber.ResponseSubscriber;

/**
 * MVP contracts: the model, view and presenter interfaces of each API request.
 */
public class ApiContracts {
    /**
     * Nested interfaces of a class are implicitly static, and their methods are implicitly public
     * and abstract. Code outside refers to them as ApiContracts.Name and implements each one
     * separately. The load method keeps the shape shared by nearly every presenter here: a
     * context, the request parameters, and a flag for whether progress is shown.
     */
    public interface GetKfSelectListPresenter2 extends BasePresenter<KfSelectListView> {
        /**
         * Parameters travel as a Map of strings, so numbers, flags and ids must be turned into
         * strings before the call.
         */
        void loadGetKfSelectList(Context context, Map<String,String> data , boolean isShowProgress);
    }


    /**
     * Each request has a Model, View and Presenter2 triple. The type inside BaseBean must match
     * the parameter of the View's success callback, so changing the entity type of one request
     * means changing both.
     */
    public interface PatchGetWellSentenceListModel extends BaseModel {
        void requestGetWellSentenceList(ResponseSubscriber<BaseBean<GetWellSentenceListResEntity>> responseSubscriber , Map<String,String> data);
    }
    /**
     * The success callback receives the unwrapped entity, not the BaseBean around it.
     */
    public interface GetWellSentenceListView extends BaseView {
        void onGetWellSentenceListSuccess (GetWellSentenceListResEntity res);
        /**
         * Failure reaches the view as a single String. No error code or exception object passes
         * through this contract.
         */
        void onGetWellSentenceListFailed (String message);
    }
    /**
     * The type argument of BasePresenter ties this presenter to one View interface. A screen
     * needing several requests implements several View interfaces.
     */
    public interface GetWellSentenceListPresenter2 extends BasePresenter<GetWellSentenceListView> {
        void loadGetWellSentenceList(Context context, Map<String,String> data , boolean isShowProgress);
    }


    /**
     * Requests typed BaseBean<String> deliver a plain String to the success callback, not an
     * entity. The same holds for every delete, confirm, give and save contract below that uses
     * String.
     */
    public interface PatchDelWellSentenceHistoryModel extends BaseModel {
        void requestDelWellSentenceHistory(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelWellSentenceHistoryView extends BaseView {
        void onDelWellSentenceHistorySuccess (String res);
        void onDelWellSentenceHistoryFailed (String message);
    }
    public interface DelWellSentenceHistoryPresenter2 extends BasePresenter<DelWellSentenceHistoryView> {
        void loadDelWellSentenceHistory(Context context, Map<String,String> data , boolean isShowProgress);
    }


    public interface PatchGetWellSentenceConfigModel extends BaseModel {
        void requestGetWellSentenceConfig(ResponseSubscriber<BaseBean<GetWellSentenceConfigResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetWellSentenceConfigView extends BaseView {
        void onGetWellSentenceConfigSuccess (GetWellSentenceConfigResEntity res);
        void onGetWellSentenceConfigFailed (String message);
    }
    public interface GetWellSentenceConfigPresenter2 extends BasePresenter<GetWellSentenceConfigView> {
        void loadGetWellSentenceConfig(Context context, Map<String,String> data , boolean isShowProgress);
    }

    /**
     * The model name starts with PCPost, while the view and presenter drop the Post. The result
     * arrives as a String.
     */
    public interface PCPostConfirmLoginModel extends BaseModel {
        void requestPCConfirmLogin(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface PCConfirmLoginView extends BaseView {
        void onPCConfirmLoginSuccess (String res);
        void onPCConfirmLoginFailed (String message);
    }
    public interface PCConfirmLoginPresenter2 extends BasePresenter<PCConfirmLoginView> {
        void loadPCConfirmLogin(Context context, Map<String,String> data , boolean isShowProgress);
    }

    /**
     * The success callback receives CreateOpenAINewDialogueResEntity, matching the type inside
     * BaseBean in the request.
     */
    public interface PostCreateOpenAINewDialogueModel extends BaseModel {
        void requestCreateOpenAINewDialogue(ResponseSubscriber<BaseBean<CreateOpenAINewDialogueResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface CreateOpenAINewDialogueView extends BaseView {
        void onCreateOpenAINewDialogueSuccess (CreateOpenAINewDialogueResEntity res);
        void onCreateOpenAINewDialogueFailed (String message);
    }
    public interface CreateOpenAINewDialoguePresenter2 extends BasePresenter<CreateOpenAINewDialogueView> {
        void loadCreateOpenAINewDialogue(Context context, Map<String,String> data , boolean isShowProgress);
    }

    public interface PostGetRobotReplyModel extends BaseModel {
        void requestGetRobotReply(ResponseSubscriber<BaseBean<GetRobotReplyResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetRobotReplyView extends BaseView {
        void onGetRobotReplySuccess (GetRobotReplyResEntity res);
        void onGetRobotReplyFailed (String message);
    }
    public interface GetRobotReplyPresenter2 extends BasePresenter<GetRobotReplyView> {
        void loadGetRobotReply(Context context, Map<String,String> data , boolean isShowProgress);
    }


    /**
     * Model names carry varying prefixes, such as Get, GetGet, Patch, Post and PCPost, or none at
     * all. View and presenter names do not share these prefixes, so match a triple by the stem
     * after the prefix.
     */
    public interface GetOpenAIDialogueListModel extends BaseModel {
        void requestGetOpenAIDialogueList(ResponseSubscriber<BaseBean<GetOpenAIDialogueListResEntity>> responseSubscriber , Map<String,String> data);
    }

    public interface GetOpenAIDialogueListView extends BaseView {
        void onGetOpenAIDialogueListSuccess(GetOpenAIDialogueListResEntity res);
        void onGetOpenAIDialogueListFailed(String message);
    }

    public interface GetOpenAIDialogueListPresenter2 extends BasePresenter<GetOpenAIDialogueListView> {
        void loadGetOpenAIDialogueList(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * Deleting a dialogue returns a String, and the success callback receives that String
     * directly.
     */
    public interface PatchDelDialogueModel extends BaseModel {
        void requestDelDialogue(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelDialogueView extends BaseView {
        void onDelDialogueSuccess(String res);
        void onDelDialogueFailed(String message);
    }

    public interface DelDialoguePresenter2 extends BasePresenter<DelDialogueView> {
        void loadDelDialogue(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * The doubled Get belongs to the model's name only. The request, success and load methods use
     * a single Get.
     */
    public interface GetGetDialogueChatListModel extends BaseModel {
        void requestGetDialogueChatList(ResponseSubscriber<BaseBean<GetDialogueChatListResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetDialogueChatListView extends BaseView {
        void onGetDialogueChatListSuccess(GetDialogueChatListResEntity res);
        void onGetDialogueChatListFailed(String message);
    }

    public interface GetDialogueChatListPresenter2 extends BasePresenter<GetDialogueChatListView> {
        void loadGetDialogueChatList(Context context, Map<String, String> data, boolean isShowProgress);
    }


    public interface PostVoiceToTextOfOralPracticeModel extends BaseModel {
        void requestVoiceToTextOfOralPractice(ResponseSubscriber<BaseBean<VoiceToTextOfOralPracticeResEntity>> responseSubscriber , Map<String,String> data);
    }

    public interface VoiceToTextOfOralPracticeView extends BaseView {
        void onVoiceToTextOfOralPracticeSuccess(VoiceToTextOfOralPracticeResEntity res);
        void onVoiceToTextOfOralPracticeFailed(String message);
    }

    /**
     * Unlike most presenters, this load method takes no isShowProgress flag, so callers cannot
     * choose whether progress is shown. Adding the flag changes the signature for every
     * implementer and caller.
     */
    public interface VoiceToTextOfOralPracticePresenter2 extends BasePresenter<VoiceToTextOfOralPracticeView> {
        /**
         * Only the context and the string parameters are passed here.
         */
        void loadVoiceToTextOfOralPractice(Context context, Map<String, String> data);
    }


    public interface PostCreateEnChatNewSessionModel extends BaseModel {
        void requestCreateEnChatNewSession(ResponseSubscriber<BaseBean<CreateEnChatNewSessionResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface CreateEnChatNewSessionView extends BaseView {
        void onCreateEnChatNewSessionSuccess(CreateEnChatNewSessionResEntity res);
        void onCreateEnChatNewSessionFailed(String message);
    }
    /**
     * This load method also has no isShowProgress flag. The two-argument signature must be kept by
     * implementers and callers alike.
     */
    public interface CreateEnChatNewSessionPresenter2 extends BasePresenter<CreateEnChatNewSessionView> {
        void loadCreateEnChatNewSession(Context context, Map<String,String> data);
    }


    public interface PostEnChatRobotChatReplyModel extends BaseModel {
        void requestGetEnChatRobotChatReply(ResponseSubscriber<BaseBean<GetEnChatRobotChatReplyResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatRobotChatReplyView extends BaseView {
        void onGetEnChatRobotChatReplySuccess (GetEnChatRobotChatReplyResEntity res);
        void onGetEnChatRobotChatReplyFailed (String message);
    }
    public interface GetEnChatRobotChatReplyPresenter2 extends BasePresenter<GetEnChatRobotChatReplyView> {
        void loadGetEnChatRobotChatReply(Context context, Map<String,String> data , boolean isShowProgress);
    }


    public interface PostEnChatTextToVoiceModel extends BaseModel {
        void requestEnChatTextToVoice(ResponseSubscriber<BaseBean<EnChatTextToVoiceResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface EnChatTextToVoiceView extends BaseView {
        void onEnChatTextToVoiceSuccess (EnChatTextToVoiceResEntity res);
        void onEnChatTextToVoiceFailed (String message);
    }
    public interface EnChatTextToVoicePresenter2 extends BasePresenter<EnChatTextToVoiceView> {
        void loadEnChatTextToVoice(Context context, Map<String,String> data , boolean isShowProgress);
    }

    public interface GetEnChatWordInfoModel extends BaseModel {
        void requestGetEnChatWordInfo(ResponseSubscriber<BaseBean<GetEnChatWordInfoResEntity>> responseSubscriber, Map<String, String> data);
    }

    /**
     * The failure parameter is named errMsg here, and it carries a single String like the other
     * failure callbacks.
     */
    public interface GetEnChatWordInfoView extends BaseView {
        void onGetEnChatWordInfoSuccess (GetEnChatWordInfoResEntity res);
        void onGetEnChatWordInfoFailed (String errMsg);
    }

    public interface GetEnChatWordInfoPresenter2 extends BasePresenter<GetEnChatWordInfoView> {
        void loadGetEnChatWordInfo(Context context, Map<String, String> data, boolean isShowProgress);
    }



    public interface PostGetEnChatAsrTokenModel extends BaseModel {
        void requestGetEnChatAsrToken(ResponseSubscriber<BaseBean<GetEnChatAsrTokenResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatAsrTokenView extends BaseView {
        void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity res);
        void onGetEnChatAsrTokenFailed(String message);
    }
    public interface GetEnChatAsrTokenPresenter2 extends BasePresenter<GetEnChatAsrTokenView> {
        void loadGetEnChatAsrToken(Context context, Map<String, String> data, boolean isShowProgress);
    }



    public interface PostStartEnChatSceneModel extends BaseModel {
        void requestStartEnChatScene(ResponseSubscriber<BaseBean<StartEnChatSceneResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface StartEnChatSceneView extends BaseView {
        void onStartEnChatSceneSuccess(StartEnChatSceneResEntity res);
        void onStartEnChatSceneFailed(String message);
    }
    public interface StartEnChatScenePresenter2 extends BasePresenter<StartEnChatSceneView> {
        void loadStartEnChatScene(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * The doubled Get is again only in the model's name.
     */
    public interface GetGetEnChatDialogueListModel extends BaseModel {
        void requestGetEnChatDialogueList(ResponseSubscriber<BaseBean<GetEnChatDialogueListResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatDialogueListView extends BaseView {
        void onGetEnChatDialogueListSuccess(GetEnChatDialogueListResEntity res);
        void onGetEnChatDialogueListFailed(String message);
    }
    public interface GetEnChatDialogueListPresenter2 extends BasePresenter<GetEnChatDialogueListView> {
        void loadGetEnChatDialogueList(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * This delete returns a String like the others, so no entity is parsed for it.
     */
    public interface PatchDelEnChatDialogueModel extends BaseModel {
        void requestDelEnChatDialogue(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelEnChatDialogueView extends BaseView {
        void onDelEnChatDialogueSuccess(String res);
        void onDelEnChatDialogueFailed(String message);
    }
    public interface DelEnChatDialoguePresenter2 extends BasePresenter<DelEnChatDialogueView> {
        void loadDelEnChatDialogue(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * The doubled Get is only in the model's name here too. The view and presenter use
     * GetEnChatDialogueChatList.
     */
    public interface GetGetEnChatDialogueChatListModel extends BaseModel {
        void requestGetEnChatDialogueChatList(ResponseSubscriber<BaseBean<GetEnChatDialogueChatListResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatDialogueChatListView extends BaseView {
        void onGetEnChatDialogueChatListSuccess(GetEnChatDialogueChatListResEntity res);
        void onGetEnChatDialogueChatListFailed(String message);
    }
    public interface GetEnChatDialogueChatListPresenter2 extends BasePresenter<GetEnChatDialogueChatListView> {
        void loadGetEnChatDialogueChatList(Context context, Map<String, String> data, boolean isShowProgress);
    }






    public interface GetEnChatFyDataModel extends BaseModel {
        void requestGetEnChatFyData(ResponseSubscriber<BaseBean<GetEnChatFyDataResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatFyDataView extends BaseView {
        void onGetEnChatFyDataSuccess(GetEnChatFyDataResEntity res);
        void onGetEnChatFyDataFailed(String message);
    }
    public interface GetEnChatFyDataPresenter2 extends BasePresenter<GetEnChatFyDataView> {
        void loadGetEnChatFyData(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * The doubled Get appears only in the model's name. Its matching view and presenter are named
     * from GetCompositionCorrectionHistory.
     */
    public interface GetGetCompositionCorrectionHistoryModel extends BaseModel {
        void requestGetCompositionCorrectionHistory(ResponseSubscriber<BaseBean<GetCompositionCorrectionHistoryResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetCompositionCorrectionHistoryView extends BaseView {
        void onGetCompositionCorrectionHistorySuccess(GetCompositionCorrectionHistoryResEntity res);
        void onGetCompositionCorrectionHistoryFailed(String message);
    }
    public interface GetCompositionCorrectionHistoryPresenter2 extends BasePresenter<GetCompositionCorrectionHistoryView> {
        void loadGetCompositionCorrectionHistory(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * Deleting correction history returns a String result.
     */
    public interface PostDelCompositionCorrectionHistoryModel extends BaseModel {
        void requestDelCompositionCorrectionHistory(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelCompositionCorrectionHistoryView extends BaseView {
        void onDelCompositionCorrectionHistorySuccess(String res);
        void onDelCompositionCorrectionHistoryFailed(String message);
    }
    public interface DelCompositionCorrectionHistoryPresenter2 extends BasePresenter<DelCompositionCorrectionHistoryView> {
        void loadDelCompositionCorrectionHistory(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * The success callback receives AddCompositionCorrectionResEntity, matching the type inside
     * BaseBean in the request method.
     */
    public interface PostAddCompositionCorrectionModel extends BaseModel {
        void requestAddCompositionCorrection(ResponseSubscriber<BaseBean<AddCompositionCorrectionResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface AddCompositionCorrectionView extends BaseView {
        void onAddCompositionCorrectionSuccess (AddCompositionCorrectionResEntity res);
        void onAddCompositionCorrectionFailed (String message);
    }
    public interface AddCompositionCorrectionPresenter2 extends BasePresenter<AddCompositionCorrectionView> {
        void loadAddCompositionCorrection(Context context, Map<String,String> data , boolean isShowProgress);
    }



    public interface GetZwcDefaultPgItemModel extends BaseModel {
        void requestGetZwcDefaultPgItem(ResponseSubscriber<BaseBean<GetZwcDefaultPgItemResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetZwcDefaultPgItemView extends BaseView {
        void onGetZwcDefaultPgItemSuccess(GetZwcDefaultPgItemResEntity res);
        void onGetZwcDefaultPgItemFailed(String message);
    }
    public interface GetZwcDefaultPgItemPresenter2 extends BasePresenter<GetZwcDefaultPgItemView> {
        void loadGetZwcDefaultPgItem(Context context, Map<String, String> data, boolean isShowProgress);
    }




    public interface GetZwPgStatusModel extends BaseModel {
        void requestGetZwPgStatus(ResponseSubscriber<BaseBean<GetZwPgStatusResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetZwPgStatusView extends BaseView {
        void onGetZwPgStatusSuccess(GetZwPgStatusResEntity res);
        void onGetZwPgStatusFailed(String message);
    }
    public interface GetZwPgStatusPresenter2 extends BasePresenter<GetZwPgStatusView> {
        void loadGetZwPgStatus(Context context, Map<String, String> data, boolean isShowProgress);
    }



    public interface GetZwPgResultModel extends BaseModel {
        void requestGetZwPgResult(ResponseSubscriber<BaseBean<GetZwPgResultResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetZwPgResultView extends BaseView {
        void onGetZwPgResultSuccess(GetZwPgResultResEntity res);
        void onGetZwPgResultFailed(String message);
    }
    public interface GetZwPgResultPresenter2 extends BasePresenter<GetZwPgResultView> {
        void loadGetZwPgResult(Context context, Map<String, String> data, boolean isShowProgress);
    }


    public interface PostEnChatTranCh2EnModel extends BaseModel {
        void requestEnChatTranCh2En(ResponseSubscriber<BaseBean<EnChatTranCh2EnResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface EnChatTranCh2EnView extends BaseView {
        void onEnChatTranCh2EnSuccess(EnChatTranCh2EnResEntity res);
        void onEnChatTranCh2EnFailed(String message);
    }
    public interface EnChatTranCh2EnPresenter2 extends BasePresenter<EnChatTranCh2EnView> {
        void loadEnChatTranCh2En(Context context, Map<String, String> data, boolean isShowProgress);
    }


    public interface GetEnChatIndexModel extends BaseModel {
        void requestGetEnChatIndex(ResponseSubscriber<BaseBean<GetEnChatIndexResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatIndexView extends BaseView {
        void onGetEnChatIndexSuccess(GetEnChatIndexResEntity res);
        void onGetEnChatIndexFailed(String message);
    }
    public interface GetEnChatIndexPresenter2 extends BasePresenter<GetEnChatIndexView> {
        void loadGetEnChatIndex(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * The success callback receives TestEnChatUserSceneResEntity.
     */
    public interface PostTestEnChatUserSceneModel extends BaseModel {
        void requestTestEnChatUserScene(ResponseSubscriber<BaseBean<TestEnChatUserSceneResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface TestEnChatUserSceneView extends BaseView {
        void onTestEnChatUserSceneSuccess(TestEnChatUserSceneResEntity res);
        void onTestEnChatUserSceneFailed(String message);
    }
    public interface TestEnChatUserScenePresenter2 extends BasePresenter<TestEnChatUserSceneView> {
        void loadTestEnChatUserScene(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * Saving a user scene returns an entity rather than a String, unlike the delete contract that
     * follows.
     */
    public interface PostSaveEnChatUserSceneModel extends BaseModel {
        void requestSaveEnChatUserScene(ResponseSubscriber<BaseBean<SaveEnChatUserSceneResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface SaveEnChatUserSceneView extends BaseView {
        void onSaveEnChatUserSceneSuccess(SaveEnChatUserSceneResEntity res);
        void onSaveEnChatUserSceneFailed(String message);
    }
    public interface SaveEnChatUserScenePresenter2 extends BasePresenter<SaveEnChatUserSceneView> {
        void loadSaveEnChatUserScene(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * Deleting a user scene returns a String result.
     */
    public interface PostDelEnChatUserSceneModel extends BaseModel {
        void requestDelEnChatUserScene(ResponseSubscriber<BaseBean<String>> responseSubscriber , Map<String,String> data);
    }
    public interface DelEnChatUserSceneView extends BaseView {
        void onDelEnChatUserSceneSuccess(String res);
        void onDelEnChatUserSceneFailed(String message);
    }
    public interface DelEnChatUserScenePresenter2 extends BasePresenter<DelEnChatUserSceneView> {
        void loadDelEnChatUserScene(Context context, Map<String, String> data, boolean isShowProgress);
    }



    public interface PostGetEnChatSceneInfoModel extends BaseModel {
        void requestGetEnChatSceneInfo(ResponseSubscriber<BaseBean<GetEnChatSceneInfoResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetEnChatSceneInfoView extends BaseView {
        void onGetEnChatSceneInfoSuccess(GetEnChatSceneInfoResEntity res);
        void onGetEnChatSceneInfoFailed(String message);
    }
    public interface GetEnChatSceneInfoPresenter2 extends BasePresenter<GetEnChatSceneInfoView> {
        void loadGetEnChatSceneInfo(Context context, Map<String, String> data, boolean isShowProgress);
    }


    public interface PostGetZwcAgainPgModel extends BaseModel {
        void requestGetZwcAgainPg(ResponseSubscriber<BaseBean<GetZwcAgainPgResEntity>> responseSubscriber , Map<String,String> data);
    }
    public interface GetZwcAgainPgView extends BaseView {
        void onGetZwcAgainPgSuccess (GetZwcAgainPgResEntity res);
        void onGetZwcAgainPgFailed (String message);
    }
    public interface GetZwcAgainPgPresenter2 extends BasePresenter<GetZwcAgainPgView> {
        void loadGetZwcAgainPg(Context context, Map<String,String> data , boolean isShowProgress);
    }

    /**
     * This is the full triple for voice score detail. Its failure parameter is named errMsg, but
     * it is still a single String.
     */
    public interface GetEnChatVoiceScoreDetailModel extends  BaseModel {
        void requestGetEnChatVoiceScoreDetail(ResponseSubscriber<BaseBean<GetEnChatVoiceScoreDetailResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetEnChatVoiceScoreDetailView extends BaseView {
        void onGetEnChatVoiceScoreDetailSuccess (GetEnChatVoiceScoreDetailResEntity res);
        void onGetEnChatVoiceScoreDetailFailed (String errMsg);
    }

    public interface GetEnChatVoiceScoreDetailPresenter2 extends BasePresenter<GetEnChatVoiceScoreDetailView> {
        void loadGetEnChatVoiceScoreDetail(Context context, Map<String, String> data, boolean isShowProgress);
    }

    /**
     * The success result here is a String, not an entity.
     */
    public interface DoGiveVipModel extends BaseModel {
        void requestDoGiveVip(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String,String> data);
    }

    public interface DoGiveVipView extends BaseView {
        void onDoGiveVipSuccess(String res);
        void onDoGiveVipFailed(String errMsg);
    }

    public interface DoGiveVipPresenter2 extends BasePresenter<DoGiveVipView> {
        void loadDoGiveVip(Context context, Map<String, String> data, boolean isShowProgress);
    }

    public interface GetCtComposePapersModel extends BaseModel {
        void requestGetCtComposePapers(ResponseSubscriber<BaseBean<GetCtComposePapersResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetCtComposePapersView extends BaseView {
        void onGetCtComposePapersSuccess (GetCtComposePapersResEntity res);
        /**
         * This failure callback takes a String named res. Java parameter names are not part of the
         * signature, so implementers may name it differently.
         */
        void onGetCtComposePapersFailed (String res);
    }

    public interface GetCtComposePapersPresenter2 extends BasePresenter<GetCtComposePapersView> {
        void loadGetCtComposePapers(Context context, Map<String, String> data, boolean isShowProgress);
    }

    /**
     * Deleting papers returns a String result, like the other delete contracts.
     */
    public interface DelCtComposePapersModel extends BaseModel {
        void requestDelCtComposePapers(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String,String> data);
    }

    public interface DelCtComposePapersView extends BaseView {
        void onDelCtComposePapersSuccess (String res);
        void onDelCtComposePapersFailed (String res);
    }

    public interface DelCtComposePapersPresenter2 extends BasePresenter<DelCtComposePapersView> {
        void loadDelCtComposePapers(Context context, Map<String, String> data, boolean isShowProgress);
    }

    /**
     * The success callback receives GetAppH5HostResEntity.
     */
    public interface GetAppH5HostModel extends  BaseModel {
        void requestGetAppH5Host(ResponseSubscriber<BaseBean<GetAppH5HostResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetAppH5HostView extends BaseView {
        void onGetAppH5HostSuccess (GetAppH5HostResEntity res);
        void onGetAppH5HostFailed (String res);
    }

    public interface GetAppH5HostPresenter2 extends BasePresenter<GetAppH5HostView> {
        void loadGetAppH5Host(Context context, Map<String, String> data, boolean isShowProgress);
    }

    public interface GetCtPdfFileModel extends  BaseModel {
        void requestGetCtPdfFile(ResponseSubscriber<BaseBean<GetCtPdfFileResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetCtPdfFileView extends BaseView {
        void onGetCtPdfFileSuccess (GetCtPdfFileResEntity res);
        void onGetCtPdfFileFailed (String res);
    }

    public interface GetCtPdfFilePresenter2 extends BasePresenter<GetCtPdfFileView> {
        void loadIGetCtPdfFile(Context context, Map<String, String> data, boolean isShowProgress);
    }


    /**
     * Saving the voice setting returns a String result rather than an entity.
     */
    public interface SaveEnChatVoiceSetModel extends BaseModel {
        void requestSaveEnChatVoiceSet(ResponseSubscriber<BaseBean<String>> responseSubscriber, Map<String,String> data);
    }
    public interface SaveEnChatVoiceSetView extends BaseView {
        void onISaveEnChatVoiceSetSuccess(String res);
        void onISaveEnChatVoiceSetFailed (String errMsg);
    }
    public interface SaveEnChatVoiceSetPresenter2 extends BasePresenter<SaveEnChatVoiceSetView> {
        void loadISaveEnChatVoiceSet(Context context, Map<String, String> data, boolean isShowProgress);
    }



    /**
     * This request returns GetEnChatVoiceSetInfoResEntity to the I-prefixed success callback.
     */
    public interface GetEnChatVoiceSetInfoModel extends  BaseModel {
        void requestGetEnChatVoiceSetInfo(ResponseSubscriber<BaseBean<GetEnChatVoiceSetInfoResEntity>> responseSubscriber, Map<String,String> data);
    }

    public interface GetEnChatVoiceSetInfoView extends BaseView {
        void onIGetEnChatVoiceSetInfoSuccess (GetEnChatVoiceSetInfoResEntity res);
        void onIGetEnChatVoiceSetInfoFailed (String res);
    }

    public interface GetEnChatVoiceSetInfoPresenter2 extends BasePresenter<GetEnChatVoiceSetInfoView> {
        void loadIGetEnChatVoiceSetInfo(Context context, Map<String, String> data, boolean isShowProgress);
    }

    public interface EnChatSetVoiceStreamView extends BaseView {
        void onIGetEnChatSetVoiceStreamSuccess (GetEnChatSetVoiceStreamResEntity res);
        void onIGetEnChatSetVoiceStreamFailed (String errMsg);
    }

}
