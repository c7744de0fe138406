package app.mvp;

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
import net.ResponseCallback;
import java.util.Map;

/**
 * MVP contracts per API call: the view callbacks, the model request and the presenter loader.
 */
public class ApiContracts {
    /**
     * A presenter is bound to exactly one view type through the BasePresenter type parameter, so
     * it can only deliver results to that view's callbacks. Pointing it at another view changes
     * the type argument, and every implementation must change with it.
     */
    public interface KfSelectPresenter extends BasePresenter<KfSelectView> {
        void loadGetKfSelectList(Context context, Map<String, String> map, boolean show);
    }

    /**
     * Every feature in this file follows the same three-part shape: a view with one error and one
     * success callback, a model with one request method, and a presenter with one load method.
     * None of these interfaces has default methods, so adding a method to any of them breaks every
     * class that implements it.
     */
    public interface WellSentenceConfigView extends BaseView {
        void showWellSentenceConfigError(String error);

        /**
         * The success callback takes the same entity type that the model's callback wraps in
         * BaseBean. Changing the type on one side means changing it on the other, or the presenter
         * cannot pass the result through.
         */
        void showWellSentenceConfig(GetWellSentenceConfigResEntity entity);
    }

    public interface WellSentenceConfigModel extends BaseModel {
        /**
         * The model returns nothing and reports its result through the callback instead. The final
         * modifier on an interface parameter does not bind implementations, so they may still
         * reassign their own copy. Request parameters travel as a String-to-String map, so any
         * numeric or boolean value must be converted to text before it is put in.
         */
        void requestWellSentenceConfig(final ResponseCallback<BaseBean<GetWellSentenceConfigResEntity>> callback, Map<String, String> map);
    }

    public interface WellSentenceConfigPresenter extends BasePresenter<WellSentenceConfigView> {
        /**
         * The Context and the show flag are passed on every call rather than held by the
         * presenter. Callers must supply both each time.
         */
        void loadGetWellSentenceConfig(Context context, Map<String, String> map, boolean show);
    }

    public interface WellSentenceListView extends BaseView {
        void showWellSentenceListError(String error);

        void showWellSentenceList(GetWellSentenceListResEntity entity);
    }

    public interface WellSentenceListModel extends BaseModel {
        void requestWellSentenceList(final ResponseCallback<BaseBean<GetWellSentenceListResEntity>> callback, Map<String, String> map);
    }

    public interface WellSentenceListPresenter extends BasePresenter<WellSentenceListView> {
        void loadGetWellSentenceList(Context context, Map<String, String> map, boolean show);
    }

    public interface DelWellSentenceHistoryView extends BaseView {
        /**
         * Failure hands the view a plain String, never an entity. The same holds for every error
         * callback in this file.
         */
        void showDelWellSentenceHistoryFailed(String error);

        /**
         * Delete calls are typed as BaseBean<String>, so success delivers a bare String instead of
         * a response entity. PcConfirmLogin, DoGiveVip and SaveEnChatVoiceSet follow the same
         * pattern.
         */
        void showDelWellSentenceHistorySuccess(String data);
    }

    public interface DelWellSentenceHistoryModel extends BaseModel {
        /**
         * The callback payload is String, so this model cannot return structured data without
         * changing both this signature and the view's success method.
         */
        void requestDelWellSentenceHistory(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelWellSentenceHistoryPresenter extends BasePresenter<DelWellSentenceHistoryView> {
        void loadDelWellSentenceHistory(Context context, Map<String, String> map, boolean show);
    }

    public interface PcConfirmLoginView extends BaseView {
        void showPcConfirmLoginFailed(String error);

        void showPcConfirmLoginSuccess(String data);
    }

    public interface PcConfirmLoginModel extends BaseModel {
        void requestPcConfirmLogin(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface PcConfirmLoginPresenter extends BasePresenter<PcConfirmLoginView> {
        /**
         * The method name uses "PC" in capitals, unlike the interface name. Implementations must
         * match the name exactly as written here.
         */
        void loadPCConfirmLogin(Context context, Map<String, String> map, boolean show);
    }

    public interface CreateOpenAINewDialogueView extends BaseView {
        void showCreateOpenAINewDialogueError(String error);

        void showCreateOpenAINewDialogue(CreateOpenAINewDialogueResEntity entity);
    }

    public interface CreateOpenAINewDialogueModel extends BaseModel {
        void requestCreateOpenAINewDialogue(final ResponseCallback<BaseBean<CreateOpenAINewDialogueResEntity>> callback, Map<String, String> map);
    }

    public interface CreateOpenAINewDialoguePresenter extends BasePresenter<CreateOpenAINewDialogueView> {
        void loadCreateOpenAINewDialogue(Context context, Map<String, String> map, boolean show);
    }

    public interface RobotReplyView extends BaseView {
        void showRobotReplyError(String error);

        void showRobotReply(GetRobotReplyResEntity entity);
    }

    public interface RobotReplyModel extends BaseModel {
        void requestRobotReply(final ResponseCallback<BaseBean<GetRobotReplyResEntity>> callback, Map<String, String> map);
    }

    public interface RobotReplyPresenter extends BasePresenter<RobotReplyView> {
        void loadGetRobotReply(Context context, Map<String, String> map, boolean show);
    }

    public interface OpenAIDialogueListView extends BaseView {
        void showOpenAIDialogueListError(String error);

        void showOpenAIDialogueList(GetOpenAIDialogueListResEntity entity);
    }

    public interface OpenAIDialogueListModel extends BaseModel {
        void requestOpenAIDialogueList(final ResponseCallback<BaseBean<GetOpenAIDialogueListResEntity>> callback, Map<String, String> map);
    }

    public interface OpenAIDialogueListPresenter extends BasePresenter<OpenAIDialogueListView> {
        void loadGetOpenAIDialogueList(Context context, Map<String, String> map, boolean show);
    }

    public interface DelDialogueView extends BaseView {
        void showDelDialogueFailed(String error);

        void showDelDialogueSuccess(String data);
    }

    public interface DelDialogueModel extends BaseModel {
        void requestDelDialogue(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelDialoguePresenter extends BasePresenter<DelDialogueView> {
        void loadDelDialogue(Context context, Map<String, String> map, boolean show);
    }

    public interface DialogueChatListView extends BaseView {
        void showDialogueChatListError(String error);

        void showDialogueChatList(GetDialogueChatListResEntity entity);
    }

    public interface DialogueChatListModel extends BaseModel {
        void requestDialogueChatList(final ResponseCallback<BaseBean<GetDialogueChatListResEntity>> callback, Map<String, String> map);
    }

    public interface DialogueChatListPresenter extends BasePresenter<DialogueChatListView> {
        void loadGetDialogueChatList(Context context, Map<String, String> map, boolean show);
    }

    public interface VoiceToTextOfOralPracticeView extends BaseView {
        void showVoiceToTextOfOralPracticeError(String error);

        void showVoiceToTextOfOralPractice(VoiceToTextOfOralPracticeResEntity entity);
    }

    public interface VoiceToTextOfOralPracticeModel extends BaseModel {
        void requestVoiceToTextOfOralPractice(final ResponseCallback<BaseBean<VoiceToTextOfOralPracticeResEntity>> callback, Map<String, String> map);
    }

    public interface VoiceToTextOfOralPracticePresenter extends BasePresenter<VoiceToTextOfOralPracticeView> {
        /**
         * Unlike most presenters in this file, this load method takes no show flag. Callers cannot
         * pass one, and adding one changes every implementation and every call site.
         */
        void loadVoiceToTextOfOralPractice(Context context, Map<String, String> map);
    }

    public interface CreateEnChatNewSessionView extends BaseView {
        void showCreateEnChatNewSessionError(String error);

        void showCreateEnChatNewSession(CreateEnChatNewSessionResEntity entity);
    }

    public interface CreateEnChatNewSessionModel extends BaseModel {
        void requestCreateEnChatNewSession(final ResponseCallback<BaseBean<CreateEnChatNewSessionResEntity>> callback, Map<String, String> map);
    }

    public interface CreateEnChatNewSessionPresenter extends BasePresenter<CreateEnChatNewSessionView> {
        /**
         * This load method also has no show flag, the same as the oral-practice presenter above.
         */
        void loadCreateEnChatNewSession(Context context, Map<String, String> map);
    }

    public interface EnChatRobotChatReplyView extends BaseView {
        void showEnChatRobotChatReplyError(String error);

        void showEnChatRobotChatReply(GetEnChatRobotChatReplyResEntity entity);
    }

    public interface EnChatRobotChatReplyModel extends BaseModel {
        void requestEnChatRobotChatReply(final ResponseCallback<BaseBean<GetEnChatRobotChatReplyResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatRobotChatReplyPresenter extends BasePresenter<EnChatRobotChatReplyView> {
        void loadGetEnChatRobotChatReply(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatTextToVoiceView extends BaseView {
        void showEnChatTextToVoiceError(String error);

        void showEnChatTextToVoice(EnChatTextToVoiceResEntity entity);
    }

    public interface EnChatTextToVoiceModel extends BaseModel {
        void requestEnChatTextToVoice(final ResponseCallback<BaseBean<EnChatTextToVoiceResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatTextToVoicePresenter extends BasePresenter<EnChatTextToVoiceView> {
        void loadEnChatTextToVoice(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatWordInfoView extends BaseView {
        /**
         * The callbacks here use the onXxxFailed/onXxxSuccess naming instead of showXxx.
         * Implementations must follow the names as declared.
         */
        void onGetEnChatWordInfoFailed(String error);

        /**
         * The parameter is named text but carries the full response entity, not a String.
         */
        void onGetEnChatWordInfoSuccess(GetEnChatWordInfoResEntity text);
    }

    public interface EnChatWordInfoModel extends BaseModel {
        void requestEnChatWordInfo(final ResponseCallback<BaseBean<GetEnChatWordInfoResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatWordInfoPresenter extends BasePresenter<EnChatWordInfoView> {
        void loadGetEnChatWordInfo(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatAsrTokenView extends BaseView {
        void showEnChatAsrTokenError(String error);

        void showEnChatAsrToken(GetEnChatAsrTokenResEntity entity);
    }

    public interface EnChatAsrTokenModel extends BaseModel {
        void requestEnChatAsrToken(final ResponseCallback<BaseBean<GetEnChatAsrTokenResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatAsrTokenPresenter extends BasePresenter<EnChatAsrTokenView> {
        void loadGetEnChatAsrToken(Context context, Map<String, String> map, boolean show);
    }

    public interface StartEnChatSceneView extends BaseView {
        void showStartEnChatSceneError(String error);

        void showStartEnChatScene(StartEnChatSceneResEntity entity);
    }

    public interface StartEnChatSceneModel extends BaseModel {
        void requestStartEnChatScene(final ResponseCallback<BaseBean<StartEnChatSceneResEntity>> callback, Map<String, String> map);
    }

    public interface StartEnChatScenePresenter extends BasePresenter<StartEnChatSceneView> {
        void loadStartEnChatScene(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatDialogueListView extends BaseView {
        void showEnChatDialogueListError(String error);

        void showEnChatDialogueList(GetEnChatDialogueListResEntity entity);
    }

    public interface EnChatDialogueListModel extends BaseModel {
        void requestEnChatDialogueList(final ResponseCallback<BaseBean<GetEnChatDialogueListResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatDialogueListPresenter extends BasePresenter<EnChatDialogueListView> {
        void loadGetEnChatDialogueList(Context context, Map<String, String> map, boolean show);
    }

    public interface DelEnChatDialogueView extends BaseView {
        void showDelEnChatDialogueFailed(String error);

        void showDelEnChatDialogueSuccess(String data);
    }

    public interface DelEnChatDialogueModel extends BaseModel {
        void requestDelEnChatDialogue(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelEnChatDialoguePresenter extends BasePresenter<DelEnChatDialogueView> {
        void loadDelEnChatDialogue(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatDialogueChatListView extends BaseView {
        void showEnChatDialogueChatListError(String error);

        void showEnChatDialogueChatList(GetEnChatDialogueChatListResEntity entity);
    }

    public interface EnChatDialogueChatListModel extends BaseModel {
        void requestEnChatDialogueChatList(final ResponseCallback<BaseBean<GetEnChatDialogueChatListResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatDialogueChatListPresenter extends BasePresenter<EnChatDialogueChatListView> {
        void loadGetEnChatDialogueChatList(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatFyDataView extends BaseView {
        void onGetEnChatFyDataFailed(String error);

        void onGetEnChatFyDataSuccess(GetEnChatFyDataResEntity entity);
    }

    public interface EnChatFyDataModel extends BaseModel {
        void requestEnChatFyData(final ResponseCallback<BaseBean<GetEnChatFyDataResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatFyDataPresenter extends BasePresenter<EnChatFyDataView> {
        void loadGetEnChatFyData(Context context, Map<String, String> map, boolean show);
    }

    public interface CompositionCorrectionHistoryView extends BaseView {
        void showCompositionCorrectionHistoryError(String error);

        void showCompositionCorrectionHistory(GetCompositionCorrectionHistoryResEntity entity);
    }

    public interface CompositionCorrectionHistoryModel extends BaseModel {
        void requestCompositionCorrectionHistory(final ResponseCallback<BaseBean<GetCompositionCorrectionHistoryResEntity>> callback, Map<String, String> map);
    }

    public interface CompositionCorrectionHistoryPresenter extends BasePresenter<CompositionCorrectionHistoryView> {
        void loadGetCompositionCorrectionHistory(Context context, Map<String, String> map, boolean show);
    }

    public interface DelCompositionCorrectionHistoryView extends BaseView {
        void showDelCompositionCorrectionHistoryFailed(String error);

        void showDelCompositionCorrectionHistorySuccess(String data);
    }

    public interface DelCompositionCorrectionHistoryModel extends BaseModel {
        void requestDelCompositionCorrectionHistory(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelCompositionCorrectionHistoryPresenter extends BasePresenter<DelCompositionCorrectionHistoryView> {
        void loadDelCompositionCorrectionHistory(Context context, Map<String, String> map, boolean show);
    }

    public interface AddCompositionCorrectionView extends BaseView {
        void showAddCompositionCorrectionError(String error);

        void showAddCompositionCorrection(AddCompositionCorrectionResEntity entity);
    }

    public interface AddCompositionCorrectionModel extends BaseModel {
        void requestAddCompositionCorrection(final ResponseCallback<BaseBean<AddCompositionCorrectionResEntity>> callback, Map<String, String> map);
    }

    public interface AddCompositionCorrectionPresenter extends BasePresenter<AddCompositionCorrectionView> {
        void loadAddCompositionCorrection(Context context, Map<String, String> map, boolean show);
    }

    public interface ZwcDefaultPgItemView extends BaseView {
        void showZwcDefaultPgItemError(String error);

        void showZwcDefaultPgItem(GetZwcDefaultPgItemResEntity entity);
    }

    public interface ZwcDefaultPgItemModel extends BaseModel {
        void requestZwcDefaultPgItem(final ResponseCallback<BaseBean<GetZwcDefaultPgItemResEntity>> callback, Map<String, String> map);
    }

    public interface ZwcDefaultPgItemPresenter extends BasePresenter<ZwcDefaultPgItemView> {
        void loadGetZwcDefaultPgItem(Context context, Map<String, String> map, boolean show);
    }

    public interface ZwPgStatusView extends BaseView {
        void showZwPgStatusError(String error);

        void showZwPgStatus(GetZwPgStatusResEntity entity);
    }

    public interface ZwPgStatusModel extends BaseModel {
        void requestZwPgStatus(final ResponseCallback<BaseBean<GetZwPgStatusResEntity>> callback, Map<String, String> map);
    }

    public interface ZwPgStatusPresenter extends BasePresenter<ZwPgStatusView> {
        void loadGetZwPgStatus(Context context, Map<String, String> map, boolean show);
    }

    public interface ZwPgResultView extends BaseView {
        void showZwPgResultError(String error);

        void showZwPgResult(GetZwPgResultResEntity entity);
    }

    public interface ZwPgResultModel extends BaseModel {
        void requestZwPgResult(final ResponseCallback<BaseBean<GetZwPgResultResEntity>> callback, Map<String, String> map);
    }

    public interface ZwPgResultPresenter extends BasePresenter<ZwPgResultView> {
        void loadGetZwPgResult(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatTranCh2EnView extends BaseView {
        void onEnChatTranCh2EnFailed(String error);

        /**
         * The parameter is named text but receives an EnChatTranCh2EnResEntity.
         */
        void onEnChatTranCh2EnSuccess(EnChatTranCh2EnResEntity text);
    }

    public interface EnChatTranCh2EnModel extends BaseModel {
        void requestEnChatTranCh2En(final ResponseCallback<BaseBean<EnChatTranCh2EnResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatTranCh2EnPresenter extends BasePresenter<EnChatTranCh2EnView> {
        void loadEnChatTranCh2En(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatIndexView extends BaseView {
        void showEnChatIndexError(String error);

        void showEnChatIndex(GetEnChatIndexResEntity entity);
    }

    public interface EnChatIndexModel extends BaseModel {
        void requestEnChatIndex(final ResponseCallback<BaseBean<GetEnChatIndexResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatIndexPresenter extends BasePresenter<EnChatIndexView> {
        void loadGetEnChatIndex(Context context, Map<String, String> map, boolean show);
    }

    public interface TestEnChatUserSceneView extends BaseView {
        void showTestEnChatUserSceneError(String error);

        void showTestEnChatUserScene(TestEnChatUserSceneResEntity entity);
    }

    public interface TestEnChatUserSceneModel extends BaseModel {
        void requestTestEnChatUserScene(final ResponseCallback<BaseBean<TestEnChatUserSceneResEntity>> callback, Map<String, String> map);
    }

    public interface TestEnChatUserScenePresenter extends BasePresenter<TestEnChatUserSceneView> {
        void loadTestEnChatUserScene(Context context, Map<String, String> map, boolean show);
    }

    public interface SaveEnChatUserSceneView extends BaseView {
        void showSaveEnChatUserSceneError(String error);

        void showSaveEnChatUserScene(SaveEnChatUserSceneResEntity entity);
    }

    public interface SaveEnChatUserSceneModel extends BaseModel {
        void requestSaveEnChatUserScene(final ResponseCallback<BaseBean<SaveEnChatUserSceneResEntity>> callback, Map<String, String> map);
    }

    public interface SaveEnChatUserScenePresenter extends BasePresenter<SaveEnChatUserSceneView> {
        void loadSaveEnChatUserScene(Context context, Map<String, String> map, boolean show);
    }

    public interface DelEnChatUserSceneView extends BaseView {
        void showDelEnChatUserSceneFailed(String error);

        void showDelEnChatUserSceneSuccess(String data);
    }

    public interface DelEnChatUserSceneModel extends BaseModel {
        void requestDelEnChatUserScene(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelEnChatUserScenePresenter extends BasePresenter<DelEnChatUserSceneView> {
        void loadDelEnChatUserScene(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatSceneInfoView extends BaseView {
        void showEnChatSceneInfoError(String error);

        void showEnChatSceneInfo(GetEnChatSceneInfoResEntity entity);
    }

    public interface EnChatSceneInfoModel extends BaseModel {
        void requestEnChatSceneInfo(final ResponseCallback<BaseBean<GetEnChatSceneInfoResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatSceneInfoPresenter extends BasePresenter<EnChatSceneInfoView> {
        void loadGetEnChatSceneInfo(Context context, Map<String, String> map, boolean show);
    }

    public interface ZwcAgainPgView extends BaseView {
        void showZwcAgainPgError(String error);

        void showZwcAgainPg(GetZwcAgainPgResEntity entity);
    }

    public interface ZwcAgainPgModel extends BaseModel {
        void requestZwcAgainPg(final ResponseCallback<BaseBean<GetZwcAgainPgResEntity>> callback, Map<String, String> map);
    }

    public interface ZwcAgainPgPresenter extends BasePresenter<ZwcAgainPgView> {
        void loadGetZwcAgainPg(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatVoiceScoreDetailView extends BaseView {
        void onGetEnChatVoiceScoreDetailFailed(String error);

        void onGetEnChatVoiceScoreDetailSuccess(GetEnChatVoiceScoreDetailResEntity entity);
    }

    public interface EnChatVoiceScoreDetailModel extends BaseModel {
        void requestEnChatVoiceScoreDetail(final ResponseCallback<BaseBean<GetEnChatVoiceScoreDetailResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatVoiceScoreDetailPresenter extends BasePresenter<EnChatVoiceScoreDetailView> {
        void loadGetEnChatVoiceScoreDetail(Context context, Map<String, String> map, boolean show);
    }

    public interface DoGiveVipView extends BaseView {
        void onDoGiveVipFailed(String error);

        /**
         * Success carries a String. Here that String is named text, while the delete views call it
         * data; the name has no effect on callers.
         */
        void onDoGiveVipSuccess(String text);
    }

    public interface DoGiveVipModel extends BaseModel {
        void requestDoGiveVip(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DoGiveVipPresenter extends BasePresenter<DoGiveVipView> {
        void loadDoGiveVip(Context context, Map<String, String> map, boolean show);
    }

    public interface DelCtComposePapersView extends BaseView {
        void showDelCtComposePapersFailed(String error);

        void showDelCtComposePapersSuccess(String data);
    }

    public interface DelCtComposePapersModel extends BaseModel {
        void requestDelCtComposePapers(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface DelCtComposePapersPresenter extends BasePresenter<DelCtComposePapersView> {
        void loadDelCtComposePapers(Context context, Map<String, String> map, boolean show);
    }

    public interface CtComposePapersView extends BaseView {
        void showCtComposePapersError(String error);

        void showCtComposePapers(GetCtComposePapersResEntity entity);
    }

    public interface CtComposePapersModel extends BaseModel {
        void requestCtComposePapers(final ResponseCallback<BaseBean<GetCtComposePapersResEntity>> callback, Map<String, String> map);
    }

    public interface CtComposePapersPresenter extends BasePresenter<CtComposePapersView> {
        void loadGetCtComposePapers(Context context, Map<String, String> map, boolean show);
    }

    public interface AppH5HostView extends BaseView {
        void showAppH5HostError(String error);

        void showAppH5Host(GetAppH5HostResEntity entity);
    }

    public interface AppH5HostModel extends BaseModel {
        void requestAppH5Host(final ResponseCallback<BaseBean<GetAppH5HostResEntity>> callback, Map<String, String> map);
    }

    public interface AppH5HostPresenter extends BasePresenter<AppH5HostView> {
        void loadGetAppH5Host(Context context, Map<String, String> map, boolean show);
    }

    public interface CtPdfFileView extends BaseView {
        /**
         * The success callback is declared before the error callback here, the reverse of the
         * other views. Declaration order in an interface has no effect on implementors or callers.
         */
        void showCtPdfFile(GetCtPdfFileResEntity entity);

        void showCtPdfFileError(String error);
    }

    public interface CtPdfFileModel extends BaseModel {
        void requestCtPdfFile(final ResponseCallback<BaseBean<GetCtPdfFileResEntity>> callback, Map<String, String> map);
    }

    public interface CtPdfFilePresenter extends BasePresenter<CtPdfFileView> {
        /**
         * The name carries an extra "I" after "load" (loadIGetCtPdfFile). Implementations and
         * callers must use it exactly as written.
         */
        void loadIGetCtPdfFile(Context context, Map<String, String> map, boolean show);
    }

    public interface EnChatVoiceSetInfoView extends BaseView {
        /**
         * These callbacks carry an "I" after "on" (onIGet...). Overrides must use the name as
         * declared, or they will not implement the interface.
         */
        void onIGetEnChatVoiceSetInfoFailed(String error);

        void onIGetEnChatVoiceSetInfoSuccess(GetEnChatVoiceSetInfoResEntity entity);
    }

    public interface EnChatVoiceSetInfoModel extends BaseModel {
        void requestEnChatVoiceSetInfo(final ResponseCallback<BaseBean<GetEnChatVoiceSetInfoResEntity>> callback, Map<String, String> map);
    }

    public interface EnChatVoiceSetInfoPresenter extends BasePresenter<EnChatVoiceSetInfoView> {
        /**
         * The load method keeps the same "I" prefix as its view callbacks, so it must be spelled
         * exactly as declared.
         */
        void loadIGetEnChatVoiceSetInfo(Context context, Map<String, String> map, boolean show);
    }

    public interface SaveEnChatVoiceSetView extends BaseView {
        /**
         * Saving reports success as a plain String named text rather than as an entity.
         */
        void onISaveEnChatVoiceSetFailed(String error);

        void onISaveEnChatVoiceSetSuccess(String text);
    }

    public interface SaveEnChatVoiceSetModel extends BaseModel {
        void requestSaveEnChatVoiceSet(final ResponseCallback<BaseBean<String>> callback, Map<String, String> map);
    }

    public interface SaveEnChatVoiceSetPresenter extends BasePresenter<SaveEnChatVoiceSetView> {
        /**
         * The name uses the same "I" prefix (loadISaveEnChatVoiceSet); callers and implementations
         * must match it.
         */
        void loadISaveEnChatVoiceSet(Context context, Map<String, String> map, boolean show);
    }

    /**
     * This view's success callback takes GetEnChatSetVoiceStreamResEntity. Whatever delivers
     * results to it must produce that exact type.
     */
    public interface EnChatSetVoiceStreamView extends BaseView {
        void onIGetEnChatSetVoiceStreamFailed(String error);

        void onIGetEnChatSetVoiceStreamSuccess(GetEnChatSetVoiceStreamResEntity entity);
    }

}
