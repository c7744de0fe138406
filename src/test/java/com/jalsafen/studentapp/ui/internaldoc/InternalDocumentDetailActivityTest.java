/*
 * Robolectric tests of the document detail screen, which asks the server for a document by id and
 * then either refuses it with a dialog or downloads its PDF. start stubs the detail reply and
 * starts the screen with id d4. open also waits for the request and for a dialog that has a
 * message view. assertRefusedAndLeaves checks the refusal text and that only the right button
 * finishes the activity. The download tests go through show, which fills in a pdfurl, and then
 * check the file at the activity's filePath or the loading dialog.
 */
package com.jalsafen.studentapp.ui.internaldoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

import server.StubServer;

/** A document's page: a document without a file, or whose name leaves the download folder, is refused; a download cut off leaves no file, and a file that is not a PDF closes the loading dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InternalDocumentDetailActivityTest extends ScreenTest {

    private static final String DETAIL = "/internaldoc/getdetail";

    /**
     * The stub is set before the activity is built, so the detail request sent during setup gets
     * this reply.
     */
    private InternalDocumentDetailActivity start(String paperInfo) throws Exception {
        server.setBaseBean(DETAIL, StubServer.SUCCESS, "success", "{\"paperinfo\":" + paperInfo + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternalDocumentDetailActivity.class);
        intent.putExtra("id", "d4");
        return Robolectric.buildActivity(InternalDocumentDetailActivity.class, intent).setup().get();
    }

    private InternalDocumentDetailActivity open(String paperInfo) throws Exception {
        InternalDocumentDetailActivity activity = start(paperInfo);
        waitForRequest(DETAIL);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(DETAIL) && r.body.contains("\"id\":\"d4\"")));
        // Polls until the latest dialog has a message view, which is the view
        // assertRefusedAndLeaves reads.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        return activity;
    }

    private static void assertRefusedAndLeaves(InternalDocumentDetailActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文件资源异常", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The activity stays open while the dialog shows; pressing the right button is what
        // finishes it.
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDocumentWithoutAFileIsRefused() throws Exception {
        logIn();
        InternalDocumentDetailActivity activity = open("{\"id\":\"d4\",\"docname\":\"期末复习提纲\"}");
        assertRefusedAndLeaves(activity);
    }

    @Test
    public void aNameLeavingTheDownloadFolderIsRefused() throws Exception {
        logIn();
        // The name holds parent-directory steps, so a file named after it would leave the download
        // folder; the pdfurl points at the test server, so any fetch of it would be counted.
        InternalDocumentDetailActivity activity = open("{\"id\":\"d4\",\"docname\":\"../../../data/evil\","
                + "\"pdfurl\":\"" + server.baseUrl() + "/doc/evil.pdf\"}");
        assertRefusedAndLeaves(activity);
        // Zero requests for the PDF path show that the refusal came before any download began.
        assertEquals(0, server.requestCount("/doc/evil.pdf"));
    }

    private InternalDocumentDetailActivity show(String pdfUrl) throws Exception {
        return start("{\"id\":\"d4\",\"docname\":\"期末复习提纲\",\"pdfurl\":\"" + pdfUrl + "\"}");
    }

    @Test
    public void aDownloadCutOffLeavesNoFile() throws Exception {
        logIn();
        // Port 0 lets the system pick a free port, the backlog is 1 and the socket binds to
        // loopback only; the try block closes it when the test ends.
        try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Answers with the start of a longer PDF, then the connection drops.
            new Thread(() -> {
                try (Socket socket = cut.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // Reads request lines up to the blank line that ends the headers, so the reply
                    // is written only after the whole request has arrived.
                    while (!request.readLine().isEmpty()) {
                    }
                    // Content-Length promises 100000 bytes but only the PDF header line follows,
                    // and closing the socket at the end of its try block cuts the body short.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n%PDF-1.4\n".getBytes());
                } catch (Exception ignored) {
                }
            }).start();
            // The thread is already waiting in accept when the activity connects to this port.
            InternalDocumentDetailActivity activity = show("http://127.0.0.1:" + cut.getLocalPort() + "/doc.pdf");
            waitFor("the failure", () -> "文件下载失败".equals(lastToast()));
            // The file must not exist after the failure toast, so the bytes received before the
            // cut were not kept.
            assertFalse(new File(activity.filePath).exists());
        }
    }

    @Test
    public void aFileThatIsNotAPdfClosesTheLoadingDialog() throws Exception {
        logIn();
        // No such file on the stand-in server: its answer is a JSON reply, not a PDF.
        InternalDocumentDetailActivity activity = show(server.baseUrl() + "/files/not-there.pdf");
        // A non-zero length shows that the JSON reply was fully written to filePath before the
        // dialog is checked.
        waitFor("the download", () -> new File(activity.filePath).length() > 0);
        // Moves the main looper's clock on by 200 ms, so work posted with a short delay after the
        // download runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Here the latest dialog is the loading one, and it must be closed even though the file is
        // not a PDF.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
