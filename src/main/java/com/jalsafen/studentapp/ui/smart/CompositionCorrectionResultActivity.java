/*
 * Shows the result of an essay correction and lets the user ask for another one.
 * GetZwPgResultPresenter loads the result by zwcid. onGetZwPgResultSuccess fills a horizontal list
 * of correction steps and, for the selected step, a list of result items; clicking a step swaps
 * the items shown. Asking for a re-correction opens a requirement dialog, then loads a web page
 * into dWebView. When the page finishes loading, pageHandler reveals it and sends the token. When
 * the page calls onSure, the results are reloaded with the last step selected. zwcId, seqNum and
 * content are shared between the network callbacks, the click handlers and the web calls.
 */
package com.jalsafen.studentapp.ui.smart;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CompositionCorrectionResultAdapter;
import com.jalsafen.studentapp.adapter.CompositionCorrectionStepAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCompositionCorrectionResultBinding;
import com.jalsafen.studentapp.entity.GetZwPgResultResEntity;
import com.jalsafen.studentapp.entity.GetZwcAgainPgResEntity;
import com.jalsafen.studentapp.entity.PgResultItemEntity;
import com.jalsafen.studentapp.entity.PgResultStepEntity;
import com.jalsafen.studentapp.presenter.GetZwPgResultPresenter;
import com.jalsafen.studentapp.presenter.GetZwcAgainPgPresenter;
import com.jalsafen.studentapp.widget.dialog.CompositionCorrectionLoadingDialog;
import com.jalsafen.studentapp.widget.dialog.CompositionCorrectionNeedDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类名称：CompositionCorrectionResultActivity
 * 类描述：作文批改结果页
 */
public class CompositionCorrectionResultActivity extends BaseActivity<ActivityCompositionCorrectionResultBinding> implements ApiContracts.GetZwPgResultView, ApiContracts.GetZwcAgainPgView {
    /**
     * Replaced in init by the "zwcid" intent extra; sent with every request and put into the web
     * page URL.
     */
    public String zwcId = "";
    /**
     * Sequence number of the step currently selected; updated on step click and on each result
     * load, and sent as "seqnum" by requestRePg.
     */
    public String seqNum = "";
    /**
     * Full essay text copied by the copy button; reset to "" at the start of every successful
     * result load, so a result without content leaves nothing to copy.
     */
    public String content = "";

    /**
     * Created by showCorrectionDialog; dismissCorrectionDialog sets it back to null only when it
     * was showing.
     */
    public CompositionCorrectionLoadingDialog correctionLoadingDialog = null;

    public CompositionCorrectionResultAdapter resultAdapter;
    public CompositionCorrectionStepAdapter stepAdapter;

    /**
     * These list objects are cleared and refilled in place and the adapters are then notified; new
     * lists are never assigned to these fields.
     */
    public List<PgResultItemEntity> resultItems = new ArrayList<>();
    public List<PgResultStepEntity> stepItems = new ArrayList<>();

    /**
     * Each presenter is created on its first request and attached to this activity as its view;
     * later requests reuse it.
     */
    public GetZwPgResultPresenter zwPgResultPresenter;
    public GetZwcAgainPgPresenter againPgPresenter;

    /**
     * Message code posted by the WebViewClient when the re-correction page has finished loading.
     */
    public int pageLoadedWhat = 101;
    /**
     * Built with no explicit Looper, so it uses the looper of the thread that creates the
     * activity, and the page-loaded handling runs on that thread.
     */
    public Handler pageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == pageLoadedWhat) {
                // A NullPointerException here, for example from views that are no longer present,
                // is swallowed so a late message cannot crash the activity.
                try {
                    binding.dWebView.setVisibility(View.VISIBLE);
                    sendToken();
                    dismissLoadingDialog2();
                } catch (NullPointerException e) {
                }
            }
            return false;
        }
    });

    /**
     * Registered in loadPgWeb under a null namespace so the page can call onSure when the user
     * confirms the new correction. JavascriptInterface methods are called off the UI thread, so
     * the view changes are posted with runOnUiThread; the string returned goes back to the page.
     */
    public class JsSureBridge {//web call native
        @JavascriptInterface
        public String onSure(Object args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reloads with selectLast true so the last step in the returned list is shown,
                    // then hides the web panel and shows the result content again.
                    loadResult(true);
                    binding.llParentPgWeb.setVisibility(View.GONE);
                    binding.rlParentContent.setVisibility(View.VISIBLE);
                }
            });
            return "onSure";
        }
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        binding.tvTitleContent.setText("批改结果");

        zwcId = getIntent().getStringExtra("zwcid");
        boolean isJump2Web = getIntent().getBooleanExtra("ispg", false);
        binding.rcResult.setLayoutManager(new LinearLayoutManager(mContext));
        resultAdapter = new CompositionCorrectionResultAdapter(resultItems);
        binding.rcResult.setAdapter(resultAdapter);



        resultAdapter.setOnChildListener(new CompositionCorrectionResultAdapter.OnChildListener() {
            @Override
            public void onCopy(int position) {
                // Bounds and null checks drop clicks on positions that no longer exist after the
                // list has been rebuilt.
                if (resultItems.size() > 0 && position < resultItems.size() && position >= 0) {
                    PgResultItemEntity resultItem = resultItems.get(position);

                    if (resultItem != null) {
                        if (!StringUtils2.isEmptyOrNull(resultItem.getPgitemresult())) {
                            FileUtils3.copyText(resultItem.getPgitemresult());
                        }
                    }
                }

            }

            @Override
            public void onRePg(int position) {
                // After the requirement dialog is confirmed, the same flow as the tvRePg button
                // runs: the web panel is shown and the page is loaded with the text that was
                // entered.
                if (resultItems.size() > 0 && position < resultItems.size() && position >= 0) {
                    PgResultItemEntity resultItemEntity = resultItems.get(position);
                    if (resultItemEntity != null) {
                        CompositionCorrectionNeedDialog needDialog = new CompositionCorrectionNeedDialog(mContext);
                        needDialog.setOnChildListener(new CompositionCorrectionNeedDialog.OnChildListener() {
                            @Override
                            public void onSure(String pgneed) {
                                binding.llParentPgWeb.setVisibility(View.VISIBLE);
                                loadPgWeb(pgneed);
                            }
                        });
                        needDialog.show();
                    }
                }


            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcCorrectionStep.setLayoutManager(linearLayoutManager);
        stepAdapter = new CompositionCorrectionStepAdapter(stepItems);
        // The first step is highlighted before any data arrives; onGetZwPgResultSuccess sets the
        // real selection later.
        stepAdapter.setSelPosition(0);

        binding.rcCorrectionStep.setAdapter(stepAdapter);

        stepAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (stepItems.size() > 0 && i < stepItems.size() && i >= 0) {
                    PgResultStepEntity stepEntity = stepItems.get(i);
                    if (stepEntity != null) {
                        List<PgResultItemEntity> resultItemEntities = stepEntity.getPgresult();

                        // seqNum changes even when the clicked step has no items. The highlight
                        // and the item list change only when it has at least one item, so clicking
                        // an empty step leaves the previous items on screen.
                        seqNum = stepEntity.getSeqnum();

                        if (resultItemEntities != null && resultItemEntities.size() > 0) {
                            stepAdapter.setSelPosition(i);
                            stepAdapter.notifyDataSetChanged();
                            resultItems.clear();
                            resultItems.addAll(resultItemEntities);
                            resultAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        initListener();
        loadResult(false);

        // Gives the WebView a transparent background so nothing opaque shows through before the
        // page draws.
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        binding.dWebView.getBackground().setAlpha(0);

        if (isJump2Web) {
            binding.llParentPgWeb.setVisibility(View.VISIBLE);
            // Opening straight into the web flow sends "pgneed=" with an empty value.
            loadPgWeb("");
        } else {
            binding.llParentPgWeb.setVisibility(View.GONE);
        }

    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitOrConfirm();
            }
        });

        binding.llCopyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying only happens when a result load has stored non-empty essay text.
                if (!StringUtils2.isEmptyOrNull(content))
                    FileUtils3.copyText(content);


            }
        });

        binding.tvRePg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompositionCorrectionNeedDialog needDialog = new CompositionCorrectionNeedDialog(mContext);
                needDialog.setOnChildListener(new CompositionCorrectionNeedDialog.OnChildListener() {
                    @Override
                    public void onSure(String pgneed) {
                        binding.llParentPgWeb.setVisibility(View.VISIBLE);
                        loadPgWeb(pgneed);
                    }
                });
                needDialog.show();

            }
        });



    }

    /**
     * Calls the page's "toAddToken" handler with the token, the platform string "android" and the
     * client info. The returned value is ignored. It is called from pageHandler after each
     * finished page load, so every reload of the page gets the token again.
     */
    private void sendToken() {
        try {
            binding.dWebView.callHandler("toAddToken", new Object[]{FileUtils3.getToken(), "android", FileUtils3.getClientInfo(mContext)}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {//接收js层返回值
                }
            });
        } catch (NullPointerException e) {
        }
    }

    /**
     * Asks the page to stop its event source; called from onStop each time the activity stops. A
     * NullPointerException is swallowed like in sendToken.
     */
    private void stopWebEventSource() {
        try {
            binding.dWebView.callHandler("stopEventSource", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {//接收js层返回值
                }
            });
        } catch (NullPointerException e) {
        }
    }

    /**
     * A dialog that exists but is not showing keeps its reference; showCorrectionDialog replaces
     * it anyway.
     */
    private void dismissCorrectionDialog() {
        if (correctionLoadingDialog != null) {
            if (correctionLoadingDialog.isShowing()) {
                correctionLoadingDialog.dismiss();
                correctionLoadingDialog = null;
            }
        }
    }

    /**
     * While the web panel is visible, leaving needs confirmation: "确认" finishes and the cancel
     * listener does nothing. When the panel is hidden, the activity finishes at once. Used by both
     * the back button and the system back key.
     */
    private void exitOrConfirm() {
        try {
            if (binding.llParentPgWeb.getVisibility() == View.VISIBLE) {
                new DialogBuilder2(mContext)
                        .title("确认退出？")
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .rightText("确认")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        })
                        .build()
                        .show();
            } else {
                finish();
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Shows the loading dialog, hides the result content and keeps the WebView INVISIBLE until
     * pageHandler makes it visible. The client and both JavaScript objects are registered again on
     * every call. pgneed is URI-encoded while zwcId is not; for example, the requirement "a b" is
     * sent as "pgneed=a%20b".
     */
    private void loadPgWeb(String pgneed) {
        displayLoadingDialog2("正在加载...",true);
        binding.rlParentContent.setVisibility(View.GONE);
        binding.dWebView.setVisibility(View.INVISIBLE);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("dWebView","dWebView-----url="+url);
                // The work is routed through pageHandler rather than done inline, so the
                // visibility change, token and dialog dismissal happen in one guarded place.
                pageHandler.sendEmptyMessage(pageLoadedWhat);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//暂无需处理
            }
        });
        binding.dWebView.addJavascriptObject(new JsSureBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        binding.dWebView.loadUrl(FileUtils3.getWebBaseUrl() + AppConfig.essayCorrectResultPage + "?zwcid=" + zwcId + "&pgneed=" + Uri.encode(pgneed));
    }

    /**
     * Any existing correction dialog is dismissed first, so at most one is kept in the field; it
     * starts with an empty list.
     */
    private void showCorrectionDialog() {
        if (correctionLoadingDialog != null) {
            dismissCorrectionDialog();
        }
        correctionLoadingDialog = new CompositionCorrectionLoadingDialog(mContext, new ArrayList<>());
        correctionLoadingDialog.show();
    }

    /**
     * Stored so the asynchronous success callback knows whether to select the first or the last
     * step.
     */
    public boolean selectLast = false;

    /**
     * Each call sends a fresh request with only "zwcid"; whatever is shown is replaced when
     * onGetZwPgResultSuccess runs.
     */
    public final void loadResult(boolean selectLast) {
        this.selectLast = selectLast;

        if (zwPgResultPresenter == null) {
            zwPgResultPresenter = new GetZwPgResultPresenter();
            zwPgResultPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("zwcid", zwcId);
        zwPgResultPresenter.loadGetZwPgResult(mContext, params, true);
    }

    @Override
    public void onGetZwPgResultSuccess(GetZwPgResultResEntity resultEntity) {
        content = "";
        try {
            resultItems.clear();
            stepItems.clear();

            if (resultEntity != null) {
                GetZwPgResultResEntity.PgResultDataBean pgresultdata = resultEntity.getPgresultdata();

                if (pgresultdata != null) {
                    if (!StringUtils2.isEmptyOrNull(pgresultdata.getTitle()))
                        binding.tvTitle.setText(pgresultdata.getTitle());

                    if (!StringUtils2.isEmptyOrNull(pgresultdata.getContent())) {
                        content = pgresultdata.getContent();
                        binding.tvContent.setText(pgresultdata.getContent());
                        binding.llCopyContent.setVisibility(View.VISIBLE);
                    } else {
                        binding.llCopyContent.setVisibility(View.GONE);
                    }

                    List<PgResultStepEntity> pgresultlist = pgresultdata.getPgresultlist();

                    if (pgresultlist != null && pgresultlist.size() > 0) {
                        stepItems.addAll(pgresultlist);
                    }

                }
            }

            if (stepItems.size() > 0) {
                int index = 0;
                if (selectLast) {
                    index = stepItems.size() - 1;
                }
                stepAdapter.setSelPosition(index);
                PgResultStepEntity resultStepEntity = stepItems.get(index);
                if (resultStepEntity != null) {
                    List<PgResultItemEntity> resultItemEntities = resultStepEntity.getPgresult();

                    seqNum = resultStepEntity.getSeqnum();

                    if (resultItemEntities != null && resultItemEntities.size() > 0) {
                        resultItems.addAll(resultItemEntities);
                    }
                }

                // The step bar is shown only when there are at least two steps; a single step
                // needs no switching.
                if (stepItems.size() > 1) {
                    binding.llCorrectionStep.setVisibility(View.VISIBLE);
                } else {
                    binding.llCorrectionStep.setVisibility(View.GONE);
                }

            } else {
                binding.llCorrectionStep.setVisibility(View.GONE);
            }


            // The re-correct button is hidden once there are more than four steps; for example, 4
            // steps keep it visible and 5 hide it.
            if (stepItems.size() > 4) {
                binding.tvRePg.setVisibility(View.GONE);
            } else {
                binding.tvRePg.setVisibility(View.VISIBLE);
            }

            // Both adapters are notified only after the lists are fully rebuilt; a
            // NullPointerException anywhere above skips this step.
            stepAdapter.notifyDataSetChanged();
            resultAdapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
        }

    }

    @Override
    public void onGetZwPgResultFailed(String errDesc) {
        new DialogBuilder2(mContext)
                .title(errDesc)
                .message("")
                .setCancelable(false)
                .rightText("知道了")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * Shows the correction dialog, then sends zwcid, the selected step's seqNum and the
     * requirement text to GetZwcAgainPgPresenter; the result arrives in onGetZwcAgainPgSuccess or
     * onGetZwcAgainPgFailed.
     */
    public final void requestRePg(String pgneed) {
        showCorrectionDialog();

        if (againPgPresenter == null) {
            againPgPresenter = new GetZwcAgainPgPresenter();
            againPgPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("zwcid", zwcId);
        params.put("seqnum", seqNum);
        params.put("pgneed", pgneed);
        againPgPresenter.loadGetZwcAgainPg(mContext, params, false);
    }

    @Override
    public void onGetZwcAgainPgSuccess(GetZwcAgainPgResEntity resEntity) {
        // The correction dialog is closed first. A non-empty errmsg is only shown and the current
        // results stay; otherwise the results are reloaded with the last step selected. A null
        // entity only closes the dialog.
        dismissCorrectionDialog();

        if (resEntity != null) {
            if (!StringUtils2.isEmptyOrNull(resEntity.getErrmsg())) {
                new DialogBuilder2(mContext)
                        .title(resEntity.getErrmsg())
                        .message("")
                        .rightText("知道了")
                        .rightTextColor(ResourceUtils.getColor(R.color.white))
                        .rightBtnBg(R.drawable.shape_composition_correction_right_btn)
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .build()
                        .show();
            } else {
                loadResult(true);
            }
        }


    }

    @Override
    public void onGetZwcAgainPgFailed(String errDesc) {
        // On failure the dialog is closed and the error is shown as a toast, with the results left
        // unchanged.
        dismissCorrectionDialog();
        ToastUtils.showToast(errDesc, false);
    }

    @Override
    public void onBackPressed() {
        exitOrConfirm();
    }


    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed after the base class's onDestroy; a NullPointerException there
        // is swallowed.
        super.onDestroy();
        try {
            binding.dWebView.destroy();
        } catch (NullPointerException e) {
        }

    }

    @Override
    public void onStop() {
        // Stops the page's event source each time the activity leaves the foreground, not only
        // when it is destroyed.
        super.onStop();
        stopWebEventSource();
    }
}
