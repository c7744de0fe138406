/*
 * Shows English chat practice scenes in two tabs, system scenes and the user's own scenes, which
 * are reloaded from the server on every resume. Tapping a scene opens a level picker, and the
 * chosen level then launches either the H5 or the native practice screen. That launch carries the
 * session id, avatar and feature flags that the last index response stored in fields.
 * Long-pressing a user scene offers edit, which opens the add-scene screen for a result, or
 * delete, which asks for confirmation, sends a request and drops the row on success. A
 * speech-recognition token is fetched once at start, and the draggable translate helper needs it
 * to open.
 */
package com.jalsafen.studentapp.ui.smart;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnChatSceneListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityOralPracticeSceneBinding;
import com.jalsafen.studentapp.entity.EnChatSceneEntity;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetEnChatIndexResEntity;
import com.jalsafen.studentapp.presenter.DelEnChatUserScenePresenter;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.presenter.GetEnChatIndexPresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EnChatLevelDialog;
import com.jalsafen.studentapp.widget.dialog.EnChatUserSceneDealDialog;
import com.jalsafen.studentapp.widget.dialog.TranslateHelpDialog;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OralPracticeSceneActivity extends BaseActivity<ActivityOralPracticeSceneBinding> implements ApiContracts.GetEnChatAsrTokenView, ApiContracts.GetEnChatIndexView, ApiContracts.DelEnChatUserSceneView{
    //语音识别相关参数
    public String appKey = "";
    public String token = "";
    public int asrTime = 0;

    public GetEnChatAsrTokenPresenter asrTokenPresenter;
    public GetEnChatIndexPresenter sceneIndexPresenter;

    /**
     * Used for every add and edit launch. onActivityResult never checks it, because the list is
     * refreshed by onResume instead.
     */
    public int requestCode = 1001;

    /**
     * Overwritten by each index response. Only the value 1 selects the H5 screen; any other value,
     * such as 0 or 2, selects the native screen.
     */
    public int useH5Page = 1; //0是原生 1是h5

    /**
     * Both scene lists are cleared and refilled in place by the index response and are never
     * reassigned. Each change is followed by notifyDataSetChanged on the matching adapter.
     */
    public List<EnChatSceneEntity> sysSceneList = new ArrayList<>();
    public EnChatSceneListAdapter sysSceneAdapter;
    public List<EnChatSceneEntity> userSceneList = new ArrayList<>();
    public EnChatSceneListAdapter userSceneAdapter;

    /**
     * Captured on long-press because the edit and delete callbacks run later from dialogs. They
     * read these fields, not the row, so a second long-press before deleting replaces the target.
     */
    public String sceneId = "";
    /**
     * Read again by the delete-success handler to remove the row. It is bounds-checked there,
     * because the list may have been reloaded in between.
     */
    public int selectedIndex = -1;
    public DelEnChatUserScenePresenter deleteScenePresenter;

    public String title = "";
    public String avatar = "";
    public String sessionId = "";

    public int showSpeechHelper = 0; //0是不显示 1是显示 翻译助手 拖动小人
    public int isShowVoiceSet = 0; //0是不展示语音设置 1是展示语音设置

    @Override
    public void init() {
        // Tints the status bar to a light gray.
        StatusBarUtil.setColor(this, Color.parseColor("#EDEDED"));

        // The title stays blank until an index response supplies a non-empty dialogue title.
        binding.tvTitleContent.setText("");

        binding.rcSceneSys.setLayoutManager(new LinearLayoutManager(mContext));
        sysSceneAdapter = new EnChatSceneListAdapter(sysSceneList);
        binding.rcSceneSys.setAdapter(sysSceneAdapter);
        sysSceneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rejects out-of-range positions so a tap that races a list reload cannot throw.
                if (sysSceneList.size() > 0 && position < sysSceneList.size() && position >= 0) {
                    EnChatSceneEntity entity = sysSceneList.get(position);
                    // Rows without a scene id are ignored entirely.
                    if (entity != null && !StringUtils2.isEmpty(entity.getSceneid())) {

                        // Nothing launches until the user picks a level. The dialog passes that
                        // level back as the "dlevel" extra.
                        EnChatLevelDialog levelDialog = new EnChatLevelDialog(mContext);
                        levelDialog.setOnChildListener(new EnChatLevelDialog.OnChildListener() {
                            @Override
                            public void onLevel(String level) {
                                Intent intent = new Intent();
                                // Reads useH5Page when the level is chosen, not when the row was
                                // tapped.
                                if (useH5Page == 1) {
                                    intent.setClass(mContext, OralPracticeH5Activity.class);
                                } else {
                                    intent.setClass(mContext, OralPracticeNewActivity.class);
                                }
                                // These extras carry the values stored by the last index response.
                                // If the response has not arrived yet, the session id and avatar
                                // are still empty strings.
                                intent.putExtra("sessionid", sessionId);
                                intent.putExtra("sceneid", entity.getSceneid());
                                intent.putExtra("scenetitle", entity.getScenetitle());
                                intent.putExtra("avatar", avatar);
                                intent.putExtra("dlevel", level);
                                intent.putExtra("showspeechhelper", showSpeechHelper);
                                intent.putExtra("isshowvoiceset", isShowVoiceSet);

                                startActivity(intent);
                            }
                        });
                        levelDialog.show();
                    }
                }
            }
        });

        binding.rcSceneUser.setLayoutManager(new LinearLayoutManager(mContext));
        userSceneAdapter = new EnChatSceneListAdapter(userSceneList);
        binding.rcSceneUser.setAdapter(userSceneAdapter);
        userSceneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (userSceneList.size() > 0 && position < userSceneList.size() && position >= 0) {
                    EnChatSceneEntity entity = userSceneList.get(position);
                    if (entity != null && !StringUtils2.isEmpty(entity.getSceneid())) {
                        // "add" marks a placeholder row. It opens the add-scene screen straight
                        // away instead of the level picker.
                        if (entity.getSceneid().equals("add")) {
                            Intent intent = new Intent(mContext, AddOralPracticeSceneActivity.class);
                            // The new scene shows up when this screen resumes and loadSceneIndex
                            // runs again.
                            startActivityForResult(intent, requestCode);
                            return;
                        }

                        EnChatLevelDialog levelDialog = new EnChatLevelDialog(mContext);
                        levelDialog.setOnChildListener(new EnChatLevelDialog.OnChildListener() {
                            @Override
                            public void onLevel(String level) {
                                Intent intent = new Intent();
                                if (useH5Page == 1) {
                                    intent.setClass(mContext, OralPracticeH5Activity.class);
                                } else {
                                    intent.setClass(mContext, OralPracticeNewActivity.class);
                                }
                                intent.putExtra("sessionid", sessionId);
                                intent.putExtra("sceneid", entity.getSceneid());
                                intent.putExtra("scenetitle", entity.getScenetitle());
                                intent.putExtra("avatar", avatar);
                                intent.putExtra("dlevel", level);
                                intent.putExtra("showspeechhelper", showSpeechHelper);
                                intent.putExtra("isshowvoiceset", isShowVoiceSet);
                                startActivity(intent);
                            }
                        });
                        levelDialog.show();
                    }
                }
            }
        });
        userSceneAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (userSceneList.size() > 0 && position < userSceneList.size() && position >= 0) {
                    EnChatSceneEntity entity = userSceneList.get(position);
                    // The "add" placeholder row cannot be edited or deleted.
                    if (entity != null && !StringUtils2.isEmpty(entity.getSceneid()) && !entity.getSceneid().equals("add")) {

                        sceneId = entity.getSceneid();
                        selectedIndex = position;

                        EnChatUserSceneDealDialog dealDialog = new EnChatUserSceneDealDialog(mContext);
                        dealDialog.setOnChildListener(new EnChatUserSceneDealDialog.OnChildListener() {
                            @Override
                            public void onEdit() {
                                Intent intent = new Intent(mContext, AddOralPracticeSceneActivity.class);
                                intent.putExtra("sceneid", sceneId);

                                // Opens the add-scene screen with the stored scene id for editing.
                                // The list refreshes on resume.
                                startActivityForResult(intent, requestCode);
                            }

                            @Override
                            public void onDel() {
                                DialogBuilder2 dlg = new DialogBuilder2(mContext);
                                // The cancel button only closes the dialog. The confirm button
                                // sends the delete request for the stored sceneId.
                                dlg.title("确认删除？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //删除
                                        deleteUserScene();
                                    }
                                });
                                dlg.build().show();
                            }
                        });
                        dealDialog.show();
                    }
                }
                // Returns true even when the row was skipped, so the long-press never also fires
                // as a click.
                return true;
            }
        });

        // Listeners are wired first, then the system tab is shown by default. History and the
        // helper stay hidden until the index response says otherwise.
        initListener();
        showTab(0);

        binding.llHistory.setVisibility(View.GONE); //默认是隐藏的
        binding.dragTranslateHelp.setVisibility(View.GONE);

        // The token is requested only here, once per activity instance. Scenes are loaded in
        // onResume.
        loadAsrToken();

    }

    /**
     * 0 selects the system tab. Any other value selects the user tab, bolding its label and
     * showing its underline and list.
     */
    private void showTab(int type) {
        if (type == 0) {
            binding.tvTabSys.setTextColor(ResourceUtils.getColor(R.color.black));
            binding.tvTabSys.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewTabSys.setVisibility(View.VISIBLE);

            binding.tvTabUser.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
            binding.tvTabUser.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.viewTabUser.setVisibility(View.INVISIBLE);

            binding.scrollViewSys.setVisibility(View.VISIBLE);
            binding.scrollViewUser.setVisibility(View.GONE);
            // The add-scene button is shown only on the user tab.
            binding.llAddScene.setVisibility(View.GONE);
        } else {
            binding.tvTabSys.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
            binding.tvTabSys.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.viewTabSys.setVisibility(View.INVISIBLE);

            binding.tvTabUser.setTextColor(ResourceUtils.getColor(R.color.black));
            binding.tvTabUser.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewTabUser.setVisibility(View.VISIBLE);

            binding.scrollViewSys.setVisibility(View.GONE);
            binding.scrollViewUser.setVisibility(View.VISIBLE);
            binding.llAddScene.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OralPracticeHistoryActivity.class);
                startActivity(intent);
            }
        });

        //切换至系统情景
        binding.rlTabSys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(0);
            }
        });
        //切换至用户情景
        binding.rlTabUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(1);
            }
        });

        // A tap on the draggable view opens the real-time translation dialog. It uses the stored
        // ASR credentials and duration, and the tap coordinates are ignored.
        binding.dragTranslateHelp.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String x, String y) {
                //点击了悬浮窗
                //显示实时翻译 弹窗
                if (!StringUtils2.isEmpty(appKey) && !StringUtils2.isEmpty(token)) {
                    new TranslateHelpDialog(mContext, appKey, token, asrTime).show();
                }
            }
        });

        //添加情景
        binding.llAddScene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddOralPracticeSceneActivity.class);
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Only calls super. Changes made in the add or edit screen appear through the onResume reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first start and on every return from the practice, history or add screens, so
        // both lists are refetched each time.
        loadSceneIndex();

    }

    /**
     * The presenter is created and attached once, then reused for every delete. The request sends
     * only the sceneId stored at long-press.
     */
    public final void deleteUserScene() {
        if (deleteScenePresenter == null) {
            deleteScenePresenter = new DelEnChatUserScenePresenter();
            deleteScenePresenter.attachView(OralPracticeSceneActivity.this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("sceneid", sceneId);
        deleteScenePresenter.loadDelEnChatUserScene(mContext, params, true);
    }

    @Override
    public void onDelEnChatUserSceneSuccess(String strs) {
        // Removes the row locally instead of refetching. The index check skips removal if the list
        // shrank since the long-press.
        if (userSceneList.size() > 0 && selectedIndex < userSceneList.size() && selectedIndex >= 0) {
            userSceneList.remove(selectedIndex);
            userSceneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelEnChatUserSceneFailed(String error) {
        ToastUtils.show(error,false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isProgress) {
        // Any loading dialog already open is closed first, so at most one is open at a time.
        if (loadingDialog != null)
            dismissLoadingDialog();
        displayLoadingDialog(msg,isProgress);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null)
            dismissLoadingDialog();
    }

    /**
     * The index request is sent with no parameters.
     */
    public final void loadSceneIndex() {
        if (sceneIndexPresenter == null) {
            sceneIndexPresenter = new GetEnChatIndexPresenter();
            sceneIndexPresenter.attachView(OralPracticeSceneActivity.this);
        }
        Map<String, String> params = new HashMap<>();
        sceneIndexPresenter.loadGetEnChatIndex(mContext, params, true);
    }

    @Override
    public void onGetEnChatIndexSuccess(GetEnChatIndexResEntity entity) {
        try {
            // Both lists and the two flags are reset before the response is applied, so a null
            // entity leaves empty lists and both features off. Title, avatar, session id and
            // useH5Page are not reset, so they keep their earlier values in that case.
            sysSceneList.clear();
            userSceneList.clear();
            showSpeechHelper = 0;
            isShowVoiceSet = 0;

            if (entity !=null) {
                useH5Page = entity.getUseh5page();

                String dialoguetitle = entity.getDialoguetitle();
                // An empty title, avatar or session id leaves the previous value in place instead
                // of blanking it.
                if (!StringUtils2.isEmpty(dialoguetitle)) {
                    title = dialoguetitle;
                    binding.tvTitleContent.setText(dialoguetitle);
                }

                String avatar1 = entity.getAvatar();
                if (!StringUtils2.isEmpty(avatar1)) {
                    avatar = avatar1;
                }

                String sessionid = entity.getSessionid();
                if (!StringUtils2.isEmpty(sessionid)) {
                    sessionId = sessionid;
                }

                List<EnChatSceneEntity> list1 = entity.getSysscenelist();
                if (list1 !=null && list1.size() > 0) {
                    sysSceneList.addAll(list1);
                }

                List<EnChatSceneEntity> list2 = entity.getUserscenelist();
                if (list2 !=null && list2.size() > 0) {
                    userSceneList.addAll(list2);
                }

                // Only the value 1 shows the history entry; any other value hides it.
                if (entity.getShowhistory() == 1) {
                    binding.llHistory.setVisibility(View.VISIBLE);
                } else {
                    binding.llHistory.setVisibility(View.GONE);
                }

                // Only 1 enables the helper. For example, a value of 2 is treated like 0: the flag
                // is set to 0 and the drag view is hidden.
                if (entity.getShowspeechhelper() == 1) {
                    showSpeechHelper = 1;
                    binding.dragTranslateHelp.setVisibility(View.VISIBLE);
                } else {
                    showSpeechHelper = 0;
                    binding.dragTranslateHelp.setVisibility(View.GONE);
                }

                // Stored as received, unlike showSpeechHelper, and passed unchanged to the
                // practice screen as "isshowvoiceset".
                isShowVoiceSet = entity.getIsshowvoiceset();
            }

            // Both adapters are notified even when the entity was null, so the cleared lists are
            // drawn as empty.
            sysSceneAdapter.notifyDataSetChanged();
            userSceneAdapter.notifyDataSetChanged();
        } catch (NullPointerException exception) {

        }
    }

    @Override
    public void onGetEnChatIndexFailed(String error) {
        // The error dialog cannot be dismissed by back or outside taps. Its only button closes
        // this screen, so the user cannot stay on an empty list.
        DialogBuilder2 builder = new DialogBuilder2(mContext);
        builder.title(error).message("").setCancelable(false).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        builder.build().show();
    }

    private void loadAsrToken() {
        if (asrTokenPresenter == null) {
            asrTokenPresenter = new GetEnChatAsrTokenPresenter();
            asrTokenPresenter.attachView(OralPracticeSceneActivity.this);
        }
        Map<String, String> params = new HashMap<>();
        // Passes false where the scene calls pass true.
        asrTokenPresenter.loadGetEnChatAsrToken(mContext, params, false);
    }

    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity entity) {
        // A response missing either the token or the app key is ignored whole, so no partial
        // credentials are stored and asrTime keeps its old value.
        if (entity !=null && !StringUtils2.isEmpty(entity.getToken()) && !StringUtils2.isEmpty(entity.getAppkey())) {
            appKey = entity.getAppkey();
            token = entity.getToken();
            asrTime = entity.getAsrtime();
        }
    }

    @Override
    public void onGetEnChatAsrTokenFailed(String error) {
        ToastUtils.show(error,false);
    }
}
