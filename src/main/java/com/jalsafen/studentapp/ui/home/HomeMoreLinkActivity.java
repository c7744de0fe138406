/*
 * Shows a four-column grid of feature entries loaded through a presenter, and opens the screen
 * that a tapped entry names. Each time the screen resumes, loadLinks asks the presenter for the
 * entries. The presenter's success or failure callback refills linkList in place and tells the
 * adapter to redraw, because the adapter shares that list object. A tap passes a VIP gate (needvip
 * against vipStatus) and then a login gate before openLink picks a target screen by the entry's
 * linkpage string. The VIP center is started for a result, and an OK result reloads the entries so
 * vipStatus is refreshed.
 */
package com.jalsafen.studentapp.ui.home;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.HomeLinkListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityHomeMoreLinkBinding;
import com.jalsafen.studentapp.entity.GetAllLinkResEntity;
import com.jalsafen.studentapp.entity.HomeLinkEntity;
import com.jalsafen.studentapp.h5v2.AiClassICBookH5Activity;
import com.jalsafen.studentapp.presenter.GetAllLinkPresenter;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.aidraw.AiDrawActivity;
import com.jalsafen.studentapp.ui.analysis.PaperAnalysisActivity;
import com.jalsafen.studentapp.ui.bbs.BBSActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.ui.dalnolio.CourseCardSetListActivity;
import com.jalsafen.studentapp.ui.dictation.DictationMainActivity;
import com.jalsafen.studentapp.ui.dictionary.ReverseDictionarySearchActivity;
import com.jalsafen.studentapp.ui.enyf.EnYFMainH5Activity;
import com.jalsafen.studentapp.ui.games.Get24LevelActivity;
import com.jalsafen.studentapp.ui.games.MemoryTrainingLevelActivity;
import com.jalsafen.studentapp.ui.games.SchulteGridLevelActivity;
import com.jalsafen.studentapp.ui.games.ShadowGamesActivity;
import com.jalsafen.studentapp.ui.handcopy.HandCopyMainActivity;
import com.jalsafen.studentapp.ui.kscreater.KsCreaterTypeActivity;
import com.jalsafen.studentapp.ui.mutouma.MuTouMaMainActivity;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.ui.sentence.SentenceSearchMainActivity;
import com.jalsafen.studentapp.ui.smart.AiJtMainActivity;
import com.jalsafen.studentapp.ui.smart.CompositionCorrectionActivity;
import com.jalsafen.studentapp.ui.smart.OralPracticeSceneActivity;
import com.jalsafen.studentapp.ui.smart.SmartMindMapH5Activity;
import com.jalsafen.studentapp.ui.tiku.TiKuMainActivity;
import com.jalsafen.studentapp.ui.tiku.TiKuMainH5Activity;
import com.jalsafen.studentapp.ui.videolibrary.VideoLibraryListActivity;
import com.jalsafen.studentapp.ui.melraRex.BdcMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeMoreLinkActivity extends BaseActivity<ActivityHomeMoreLinkBinding> implements ApiContracts.GetAllLinkView {

    /**
     * Created and attached to this view on the first loadLinks call, then reused by every later
     * request.
     */
    public GetAllLinkPresenter presenter;
    /**
     * Built in init around linkList; redraw calls on it are expected only after init has run.
     */
    public HomeLinkListAdapter adapter;
    /**
     * The adapter holds this same list object, so it is changed with clear and addAll in place.
     * Assigning a new list here would leave the grid showing the old entries.
     */
    public List<HomeLinkEntity> linkList = new ArrayList<>();
    /**
     * Stays -1 until a successful response sets it, and only the value 1 counts as VIP. Before the
     * first load, for example, an entry with needvip 1 sends the user to the VIP center.
     */
    public int vipStatus = -1;
    /**
     * Marks results from the VIP center so onActivityResult can tell them apart from other
     * results.
     */
    public int vipRequestCode = 1001;

    @Override
    public void onGetAllLinkSuccess(GetAllLinkResEntity entity) {
        // The list is cleared first, so a null entity or a null link list leaves an empty grid.
        // vipStatus is updated only when the entity is non-null, so a null entity keeps the
        // previous status.
        try {
            linkList.clear();
            if (entity != null) {
                vipStatus = entity.getUserisvip();
                List<HomeLinkEntity> alinks = entity.getAllqlinklist();
                if (alinks != null) {
                    linkList.addAll(alinks);
                }
            }
            adapter.notifyDataSetChanged();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onGetAllLinkFailed(String msg) {
        // A failed request empties the grid but leaves vipStatus as it was, so VIP gating still
        // uses the last known status.
        try {
            linkList.clear();
            adapter.notifyDataSetChanged();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean flag) {
        // Any dialog already showing is dismissed first, so repeated loads never stack two loading
        // dialogs.
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, flag);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // The fixed heading is shown by default. A non-empty "title" extra replaces it, which is
        // how the "moreservice" entry reopens this screen under its own name.
        binding.llTitle.tvTitleContent.setText("更多功能");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        if (!StringUtils2.isEmptyOrNull(title)){
            binding.llTitle.tvTitleContent.setText(title);
        }
        // The grid has four columns, and the adapter is bound to the shared linkList before any
        // data arrives, so the first load only needs a redraw.
        binding.rcLink.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new HomeLinkListAdapter(linkList);
        binding.rcLink.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Checks that the position is still valid, since the list can be cleared by a
                // response between drawing and tapping. An out-of-range position is ignored.
                if (linkList.size() > 0 && position < linkList.size() && position >= 0) {
                    HomeLinkEntity homelink =  linkList.get(position);
                    if (homelink != null) {
                        //VIP内容判断
                        if (homelink.getNeedvip() == 1){
                            //需要VIP
                            if (vipStatus != 1){
                                //不是VIP 需要开通
                                Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                                startActivityForResult(intent, vipRequestCode);
                                return;
                            }
                        }
                        // An entry with an empty or null linkpage opens nothing. A non-empty one
                        // opens only when FileUtils3.isLoggedIn() is true; otherwise jumpLogin is
                        // called.
                        if (!StringUtils2.isEmptyOrNull(homelink.getLinkpage())){
                            //跳转
                            if (FileUtils3.isLoggedIn()){
                                openLink(homelink.getLinkpage(), homelink.getTitle(), homelink.getPageurl());
                            }else {
                                jumpLogin();
                            }
                        }
                    }
                }
            }
        });

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button in the title bar closes this screen.
                finish();
            }
        });

    }

    /**
     * @param linkpage 跳转页面name
     * @param title    页面title
     * @param pageurl  H5打开地址链接
     */
    public final void openLink(String linkpage, String title, String pageurl) {
        // Matches linkpage against fixed, case-sensitive names. A name with no branch does
        // nothing, and linkpage must be non-null because equals is called on it. Some branches
        // pass the entry title on as a "title" extra for the next screen.
        if (linkpage.equals("paperanalytics")) {
            //试卷分析
            Intent intent = new Intent(mContext, PaperAnalysisActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("game24index")) {
            //24点游戏
            Intent intent = new Intent();
            intent.setClass(mContext, Get24LevelActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("vipdocindex")) {
            //VIP会员资料
            Intent intent = new Intent(mContext, VipDocumentChapterActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("revdict")) {
            //反向词典
            Intent intent = new Intent(mContext, ReverseDictionarySearchActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("medialibs")) {
            //视频库
            Intent intent = new Intent(mContext, VideoLibraryListActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("gamesteindex")) {
            //舒尔特方格
            Intent intent = new Intent();
            intent.setClass(mContext, SchulteGridLevelActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("gamerememberindex")) {
            //记忆力训练
            Intent intent = new Intent();
            intent.setClass(mContext, MemoryTrainingLevelActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("tikuindex")) {
            //题库
            Intent intent = new Intent(mContext, TiKuMainActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("aitiku")) {
            //AI题库 H5
            Intent intent = new Intent(mContext, TiKuMainH5Activity.class);
            startActivity(intent);
        } else if (linkpage.equals("customerservice")) {
            //客服页
            if (!FileUtils3.openCustomerService(mContext)) {
                String wxQRCodeUrl = ResourceUtils.getString2(R.string.app_customer_wx_qr_code_pic_url);
                showWxQrCode(wxQRCodeUrl);
            }
        } else if (linkpage.equals("gameindex")) {
            //游戏合集
            Intent intent = new Intent(mContext, ShadowGamesActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("vipuser")) {
            //VIP中心
            Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
            // Started for a result, like the VIP gate in the click handler, so returning with
            // RESULT_OK triggers a reload.
            startActivityForResult(intent, vipRequestCode);
        } else if (linkpage.equals("scbindex")) {
            //手抄报
            Intent intent = new Intent(mContext, HandCopyMainActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("ksctqindex")) {
            Intent intent = new Intent(mContext, KsCreaterTypeActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("reviewcard")) {
            //复习卡片
            Intent intent = new Intent(mContext, CourseCardSetListActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("moreservice")) {
            //更多功能
            Intent intent = new Intent(mContext, HomeMoreLinkActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("wellsentence")) {
            //好句
            Intent intent = new Intent(mContext, SentenceSearchMainActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("aienchat")) {
            //AI口语跟练
            PermissionUtils.with(mContext).permission(
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> unStandardPermission, boolean isAll) {
                            if (isAll) {
                                Intent intent1 = new Intent(mContext, OralPracticeSceneActivity.class);
                                startActivity(intent1);
                            }
                        }

                        @Override
                        public void onDenied(List<String> undeniablePermission, boolean isAll) {
                            // When isAll is true, a toast is shown and the permission settings
                            // page opens for the permissions passed in. Otherwise a toast reports
                            // that only some permissions failed, and nothing opens.
                            if (isAll) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openPermissionSettings(mContext, undeniablePermission);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });

        } else if (linkpage.equals("aizw")) {
            //AI作文
            Intent intent = new Intent(mContext, CompositionCorrectionActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("aimind")) {
            //AI思维导图
            Intent intent = new Intent(mContext, SmartMindMapH5Activity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("aijt")) {
            // Asks for storage and camera permissions. Once granted, the AI screen opens with
            // istakepaper set to true, which sets it apart from the other branches here that open
            // AI screens.
            PermissionUtils.with(mContext).permission(
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> unStandardPermission, boolean isAll) {
                            if (isAll) {
                                Intent intent = new Intent(mContext, AiJtMainActivity.class);
                                intent.putExtra("istakepaper", true);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onDenied(List<String> undeniablePermission, boolean isAll) {
                            // Denial is handled the same way as in the oral practice branch: with
                            // isAll true it shows a toast and opens settings, and otherwise it
                            // shows a toast about partial failure.
                            if (isAll) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openPermissionSettings(mContext, undeniablePermission);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });

        } else if (linkpage.equals("aiimg")) {
            //AI绘画
            PermissionUtils.with(mContext).permission(
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> unStandardPermission, boolean isAll) {
                            if (isAll) {
                                Intent intent = new Intent(mContext, AiDrawActivity.class);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onDenied(List<String> undeniablePermission, boolean isAll) {
                            if (isAll) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openPermissionSettings(mContext, undeniablePermission);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });

        } else if (linkpage.equals("nwqbbsindex")) {
            //论坛
            Intent intent = new Intent(mContext, BBSActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("bdcindex")) {
            //背单词
            Intent intent = new Intent(mContext, BdcMainActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("mtm")) {
            Intent intent = new Intent(mContext, MuTouMaMainActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("enyfk")) {
            //英语语法
            Intent intent = new Intent(mContext, EnYFMainH5Activity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkpage.equals("fourclassicbook")) {
            // Asks for storage, camera and audio, the largest permission set in this method. The
            // screen opens only when onGranted reports isAll as true.
            PermissionUtils.with(mContext).permission(
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> unStandardPermission, boolean isAll) {
                            if (isAll) {
                                Intent intent = new Intent(mContext, AiClassICBookH5Activity.class);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onDenied(List<String> undeniablePermission, boolean isAll) {
                            if (isAll) {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                PermissionUtils.openPermissionSettings(mContext, undeniablePermission);
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                            }
                        }
                    });
        } else if (linkpage.equals("ankicard")) {
            //Anki卡片
            Intent intent = new Intent(mContext, WebH5Activity.class);
            // The web page URL is the H5 base URL followed directly by AppConfig.ankiIndexPage, so
            // the page constant is expected to fit straight onto that base.
            intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + AppConfig.ankiIndexPage);
            startActivity(intent);
        } else if (linkpage.equals("txpage")) {
            //听写
            Intent intent = new Intent(mContext, DictationMainActivity.class);
            startActivity(intent);
        } else if (linkpage.equals("h5v2page")) {
            // Opens the URL supplied with the entry itself. A null or empty pageurl opens nothing.
            if (!StringUtils2.isEmptyOrNull(pageurl)) {
                Intent intent = new Intent(mContext, WebH5Activity.class);
                intent.putExtra("webUrl", pageurl);
                startActivity(intent);
            }
        } else if (linkpage.equals("zuowenpg")) {
            //作文批改
            if (FileUtils3.isLoggedIn()) {
                if (vipStatus == 1) {
                    Intent intent = new Intent(mContext, CompositionCorrectionActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                    startActivityForResult(intent, vipRequestCode);
                }
            } else {
                ToastUtils.showToast("请先登录", false);
                Intent intent = new Intent();
                // Starts the login screen with isSuccessBackLastPage set to true.
                intent.putExtra("isSuccessBackLastPage", true);
                intent.setClass(mContext, LoginActivity.class);
                startActivity(intent);
            }
        }
    }

    //请求全部功能入口
    public final void loadLinks() {
        // The presenter is created and attached to this view only once. Later calls reuse it, and
        // each call still sends a new request.
        if (presenter == null) {
            presenter = new GetAllLinkPresenter();
            presenter.attachView(this);
        }
        // The request is sent with an empty parameter map. The result comes back through
        // onGetAllLinkSuccess or onGetAllLinkFailed.
        HashMap<String, String> param = new HashMap<>();
        presenter.loadGetAllLink(mContext, param, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the VIP center returns RESULT_OK. A cancelled return or any other
        // request code leaves the list and vipStatus as they are.
        if (requestCode == vipRequestCode && resultCode == Activity.RESULT_OK) {
            loadLinks();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display after init and again on every return to this screen, so login or
        // VIP changes made on other screens show up in the grid and gating.
        loadLinks();
    }
}
