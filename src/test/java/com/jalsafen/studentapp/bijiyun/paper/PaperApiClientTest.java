/*
 * Sends one createNote call through PaperApiClient to the stub server and inspects the recorded
 * JSON body rather than the callback, checking that the trails text and device type are passed
 * through.
 */
package com.jalsafen.studentapp.bijiyun.paper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.StubServer;

/** The paper service's note upload: the trails given go to the server with the note. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaperApiClientTest extends ScreenTest {

    private static final String CREATE_NOTE = "/trails/original/create_note";

    @Test
    public void createNoteSendsItsTrails() throws Exception {
        PaperApiClient client = new PaperApiClient();
        // Retrofit needs a base URL ending in a slash, so one is added to the stub server's
        // address.
        client.baseUrl = server.baseUrl() + "/";
        String trails = "[{\"type\":1,\"points\":[[10,20],[11,22]]}]";
        // The callback does nothing; the server's record of the request is what gets checked.
        client.createNote(4, trails, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        waitForRequest(CREATE_NOTE);
        StubServer.Recorded request = server.requests().stream().filter(r -> r.path.equals(CREATE_NOTE)).findFirst().get();
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals(trails, body.get("trails").getAsString());
        // getAsString accepts a JSON number or string, so device type 4 passes either way.
        assertEquals("4", body.get("device_type").getAsString());
    }
}
