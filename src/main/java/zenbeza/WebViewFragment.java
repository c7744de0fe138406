/*
 * Shows the course description from the host CourseDetailActivity in a WebView, or a bundled empty
 * page when there is no description. The WebView runs JavaScript with DOM storage and keeps link
 * navigation inside itself. getScrollableView hands the WebView to the enclosing pager.
 */
package zenbeza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsafen.studentapp.databinding.FragmentWebviewBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.ui.course.CourseDetailActivity;

import app.util.StringUtils2;

/**
 * The introduction page of a course on the course detail screen: the course description from the
 * host's course info, shown as HTML. It scrolls inside the detail screen's header pager.
 */
public class WebViewFragment extends BaseFragment {

    /**
     * Set in onCreateView and null until then.
     */
    public FragmentWebviewBinding binding;

    /**
     * Stores the course id in the fragment arguments under the key courseid.
     */
    public static WebViewFragment newInstance(String courseId) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWebviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView.
                view.loadUrl(url);
                // Returning true tells the WebView that the navigation was handled here, so no
                // other app is asked to open the link.
                return true;
            }
        });
        String description = "";
        // Any other host, a null course or a blank description leaves description empty, which
        // leads to the empty page.
        if (getActivity() instanceof CourseDetailActivity) {
            CourseEntity course = ((CourseDetailActivity) getActivity()).course;
            if (course != null && !StringUtils2.isEmptyOrNull(course.getCoursedesc())) {
                description = course.getCoursedesc();
            }
        }
        if (StringUtils2.isEmptyOrNull(description)) {
            // Loads assets/web/empty.html from the app's assets.
            binding.webView.loadUrl("file:///android_asset/web/" + "empty.html");
        } else {
            // Images shrink to the page width and keep their aspect ratio.
            String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>"
                    + description + "</body></html>";
            // The description is wrapped in a full page so the viewport and image rules apply to
            // it. It is loaded as UTF-8 HTML.
            binding.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
        }
    }

    @Override
    public View getScrollableView() {
        // Returns null before the view is created, so the caller must handle a missing scroll
        // target.
        return binding == null ? null : binding.webView;
    }
}
