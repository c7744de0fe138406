/*
 * Opens the copybook screen with given words and checks the URL it loads, including that unusual
 * characters survive as one query value. Before the web view reports the page finished, both print
 * and save only toast a wait message. After a finish callback, save writes a PDF file whose path
 * is kept in filePath, hides the progress bar and starts a share chooser for it.
 */
package com.jalsafen.studentapp.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util.ToastUtils;

/** Printing a copybook: the page for the given words is loaded; print and save wait for the page; once it is loaded, save writes it as a PDF and shares the file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintWebActivityTest extends ScreenTest {

    @Test
    public void loadsTheWordsPageAndWaitsForIt() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintWebActivity.class);
        intent.putExtra("content", "春眠不觉晓");
        PrintWebActivity activity = Robolectric.buildActivity(PrintWebActivity.class, intent).setup().get();
        // The page is loaded during setup, so its URL can be read at once.
        String url = shadowOf(activity.binding.webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/zitie/getzitiepage?words=春眠不觉晓"));
        // The page has not finished loading, so print only toasts.
        activity.binding.tvPrint.performClick();
        assertEquals("页面加载中，请稍等", lastToast());
        // A fresh toast is put in place so the next check cannot pass on the one left by print.
        ToastUtils.toast = new Toast(RuntimeEnvironment.getApplication());
        activity.binding.tvSave.performClick();
        assertEquals("页面加载中，请稍等", lastToast());
    }

    @Test
    public void wordsWithAnAmpersandAreAskedForWhole() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintWebActivity.class);
        // Space, ampersand and hash would split the query or start a fragment unless encoded.
        intent.putExtra("content", "日 & 月#");
        PrintWebActivity activity = Robolectric.buildActivity(PrintWebActivity.class, intent).setup().get();
        String url = shadowOf(activity.binding.webView).getLastLoadedUrl();
        // getQueryParameter decodes the value, so it matches only if the words went out as one
        // encoded parameter.
        assertEquals(url, "日 & 月#", Uri.parse(url).getQueryParameter("words"));
    }

    @Test
    public void savingTheLoadedPageWritesItsPdfAndSharesIt() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintWebActivity.class);
        intent.putExtra("content", "春眠不觉晓");
        PrintWebActivity activity = Robolectric.buildActivity(PrintWebActivity.class, intent).setup().get();
        WebView web = activity.binding.webView;
        // The web engine reports the page loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());

        // Now the page counts as loaded, so save writes the PDF at once.
        activity.binding.tvSave.performClick();
        File pdf = new File(activity.filePath);
        assertTrue(pdf.getName(), pdf.getName().startsWith("启明星错字字帖_") && pdf.getName().endsWith(".pdf"));
        // ISO-8859-1 maps each byte to one character, so the PDF header can be checked on binary
        // content.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        assertEquals(View.GONE, activity.binding.pbLoad.getVisibility());
        // The file is shared through a chooser wrapping an ACTION_SEND of type application/pdf.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
    }
}
