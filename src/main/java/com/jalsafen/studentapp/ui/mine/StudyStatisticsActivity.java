/*
 * Shows the user's study statistics: four time figures with their units, plus a chart page in an
 * embedded WebView. init sizes the header area from the screen width, then asks the presenter for
 * the stats once. onStudyStatSuccess fills the text views and loads the chart URL, and a failure
 * shows only a toast. Links tapped inside the chart open in WebActivity instead of inside the
 * WebView.
 */
package com.jalsafen.studentapp.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityStudyStatisticsBinding;
import com.jalsafen.studentapp.entity.GetStudyStatResEntity;
import com.jalsafen.studentapp.entity.StudyStatEntity;
import com.jalsafen.studentapp.presenter.GetStudyStatPresenter;
import com.jalsafen.studentapp.ui.common.WebActivity;

import app.contract.ApiContracts;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;

public class StudyStatisticsActivity extends BaseActivity<ActivityStudyStatisticsBinding> implements ApiContracts.StudyStatView {

    public GetStudyStatPresenter statPresenter;

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // Top background height is 11/20 of the screen size
        int height = ScreenUtils.getScreenWidth(mContext);
        // Integer division happens first: a width of 1080 gives 1080 / 20 = 54, then 54 * 11 = 594
        // px, while 1079 gives 53 * 11 = 583.
        height = height / 20 * 11;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        layoutParams.height = height;
        binding.ivTopBg.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.llParentTime.getLayoutParams();
        // Header height minus the status bar and 80dp in pixels, e.g. 594 - 63 - 210 = 321 at a
        // density of 2.625.
        layoutParams2.height = height - getStatusBarHeight(mContext)-ScreenUtils.dip2px(mContext,80f);
        binding.llParentTime.setLayoutParams(layoutParams2);
        initListener();
        loadStudyStat();
    }

    public final void loadStudyStat() {
        if (statPresenter == null) {
            statPresenter = new GetStudyStatPresenter();
            statPresenter.attachView(this);
        }
        // The stats request sends no parameters and passes true for show.
        HashMap<String, String> map = new HashMap<>();
        statPresenter.loadGetStudyStat(mContext, map, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onStudyStatSuccess(GetStudyStatResEntity entity) {
        if (entity != null) {
            try {
                StudyStatEntity statEntity = entity.getStatdata();
                if (statEntity != null) {
                    // The chart is loaded only when a link is present; otherwise the WebView keeps
                    // what it had.
                    if (!StringUtils2.isEmptyOrNull(statEntity.getChartsurllink())) {
                        loadChartUrl(statEntity.getChartsurllink());
                    }
                    // Each of the four blocks is filled only when its bean is present, so a
                    // missing bean leaves that view's earlier text.
                    StudyStatEntity.TodayInfoBean today = statEntity.getTodayinfo();
                    if (today != null) {
                        binding.tvTodayInfo.setText(today.getTimelong());
                        binding.tvTodayInfoUnit.setText(today.getUnit());
                    }
                    StudyStatEntity.Day30InfoBean day30 = statEntity.getDay30info();
                    if (day30 != null) {
                        binding.tvDay30Info.setText(day30.getTimelong());
                        binding.tvDay30InfoUnit.setText(day30.getUnit());
                    }
                    StudyStatEntity.TotalInfoBean total = statEntity.getTotalinfo();
                    if (total != null) {
                        binding.tvTotalInfo.setText(total.getTimelong());
                        binding.tvTotalInfoUnit.setText(total.getUnit());
                    }
                    StudyStatEntity.ContinueInfoBean continueInfo = statEntity.getContinueinfo();
                    if (continueInfo != null) {
                        binding.tvContinueInfo.setText(continueInfo.getTimelong());
                        binding.tvContinueInfoUnit.setText(continueInfo.getUnit());
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onStudyStatFailed(String msg) {
        // On failure the text views keep whatever they already showed.
        ToastUtils.showToast(msg, false);
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    public final void loadChartUrl(String urls) {
        WebSettings webSettings = binding.webView.getSettings();
        // The settings and the client are applied before loadUrl so they take effect for the first
        // load, and each successful response applies them again and reloads.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        //设置WebView是否允许使用JavaScript打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);                          //缩放至屏幕的大小
        webSettings.setDisplayZoomControls(false);                           //不显示webView缩放按钮
        webSettings.setAllowFileAccess(true);                                   //设置是否允许Webview使用file
        // LOAD_NO_CACHE makes every chart load go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Network image loading is switched on once each page has finished loading.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops any page with a certificate error from loading.
                handler.cancel();
            }

            // Links opened from the chart page are shown in a separate web page
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The requested URL goes to WebActivity under the key webUrl, and returning true
                // keeps the chart page where it is.
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("webUrl", url);
                startActivity(intent);
                return true;
            }
        });
        binding.webView.loadUrl(urls);
    }
}
