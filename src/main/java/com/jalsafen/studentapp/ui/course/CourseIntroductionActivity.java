/*
 * Shows one course's cover, title and HTML description, and fades in a title bar as the page
 * scrolls. init reads the CourseEntity extra and sizes the cover from the screen height. It also
 * sets scrollDistance, which the scroll listener divides the scroll offset by to get the title
 * bar's alpha. When a description is present, loadDescription sets up the WebView and wraps the
 * text in a page built by getHTML. A missing course shows a toast and closes the screen.
 */
package com.jalsafen.studentapp.ui.course;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseIntroductionBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.widget.ObservableScrollView;

import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

/**
 * 课程介绍页
 */
public class CourseIntroductionActivity extends BaseActivity<ActivityCourseIntroductionBinding> {

    /**
     * Taken from the intent extra in init; null when the extra is absent.
     */
    public CourseEntity course = null;//课程
    /**
     * Scroll offset, in pixels, at which the title bar becomes fully opaque; it is set once in
     * init before any scroll event arrives.
     */
    public int scrollDistance = 0;//计算滑动距离

    public static int getScrollDistance(CourseIntroductionActivity activity) {
        return activity.scrollDistance;
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(false);//状态栏
        course = (CourseEntity) getIntent().getSerializableExtra("CourseEntity");
        //计算封面高度
        int coverHeight = (int) (ScreenUtils.getScreenHeight(mContext) / 1.36);
        // The cover is about 73.5% of the screen height: a 1920px screen gives (int)(1920 / 1.36)
        // = 1411px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParentThumb.getLayoutParams();
        layoutParams.height = coverHeight;
        binding.rlParentThumb.setLayoutParams(layoutParams);
        //计算滑动距离
        scrollDistance = coverHeight - getStatusBarHeight(mContext) - ScreenUtils.dp2px(mContext, 50.0F);
        //透明度默认为0
        binding.llParentTitle.setAlpha(0.0F);
        //设置滚动监听
        binding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Alpha grows linearly with the offset: with scrollDistance 1198 (1411 minus a
                // 63px status bar minus 150px for 50dp), y = 599 gives 0.5.
                float f = y * 1.0F / CourseIntroductionActivity.getScrollDistance(CourseIntroductionActivity.this);
                binding.llParentTitle.setAlpha(f);
                // The black back icon replaces the white one only once the title bar is fully
                // opaque; scrolling back up restores the white one.
                if (f >= 1.0F) {
                    binding.ivBackBlack.setVisibility(View.VISIBLE);
                    binding.ivBackWhite.setVisibility(View.GONE);
                } else {
                    binding.ivBackBlack.setVisibility(View.GONE);
                    binding.ivBackWhite.setVisibility(View.VISIBLE);
                }
            }
        });
        // Views are filled only when a course exists; otherwise the screen closes, and
        // initListener still runs afterwards.
        if (course != null) {
            // A missing title is shown as empty text.
            binding.tvCourseTitle.setText(StringUtils2.isEmptyOrNull(course.getTitle()) ? "" : course.getTitle());
            if (!StringUtils2.isEmptyOrNull(course.getPicurl())) {
                binding.ivCourseThumb.loadImage(course.getPicurl());
            }
            if (!StringUtils2.isEmptyOrNull(course.getCoursedesc())) {
                loadDescription(course.getCoursedesc());
            }
        } else {
            ToastUtils.showToast("暂无课程介绍", false);
            finish();
        }
        initListener();
    }

    /**
     * 加载HTML
     */
    private String getHTML(String html) {
        // The viewport meta fits the page to the device width, and the style keeps images within
        // the screen width with their proportions.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" + html + "</body></html>";
    }

    /**
     * 加载description
     */
    public final void loadDescription(String descripton) {
        try {
            binding.webView.getSettings().setJavaScriptEnabled(true);//支持js
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setAllowContentAccess(true); // 是否可访问Content Provider的资源
            binding.webView.getSettings().setDisplayZoomControls(true);
            binding.webView.setWebChromeClient(new WebChromeClient());
            // Links clicked in the description load inside this WebView rather than being handed
            // to another app.
            binding.webView.setWebViewClient(new WebViewClient() { //设置WebViewClient
                @Override
                // 在当前WebView中打开链接
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // Wrapping in an anchor with onselectstart returning false stops text selection inside
            // the description.
            if (!StringUtils2.isEmptyOrNull(descripton)) {
                //禁止选中文本
                String
                        htmlcontent = "<a onselectstart = \"return false\">" + descripton + "</a>";
                binding.webView.loadDataWithBaseURL("", getHTML(htmlcontent), "text/html", "utf-8", null);
            } else {
                // Shows a bundled asset page when the description is empty.
                binding.webView.loadUrl("file:///android_asset/web/" + "empty.html");
            }
        } catch (Exception e) {
        }
    }

    /**
     * The back row closes the screen.
     */
    private void initListener() {
        //返回
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
