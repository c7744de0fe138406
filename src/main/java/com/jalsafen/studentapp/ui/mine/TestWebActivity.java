/*
 * Loads a remote H5 page in a WebView with JavaScript enabled and logs the WebView's user agent
 * string.
 */
package com.jalsafen.studentapp.ui.mine;

import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestWebBinding;

import app.util.Logger;

public class TestWebActivity extends BaseActivity<ActivityTestWebBinding> {

    @Override
    public void init() {
        // A software layer turns off hardware acceleration for this WebView only.
        binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // JavaScript is enabled before loadUrl so page scripts run from the first load.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.loadUrl("https://apph5.lessonhub.example/#/pages/oneforone/list");
        // Logs the user agent that the WebView sends with its requests.
        Logger.log("UserAgentString","UserAgentString======"+binding.webview.getSettings().getUserAgentString());
    }
}
