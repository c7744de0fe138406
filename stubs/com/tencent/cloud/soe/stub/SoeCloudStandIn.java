// Stand-in for the Tencent SOE evaluation cloud (wss://soe.cloud.tencent.com/soe/api/<appid>),
// which can't be had: a small websocket server on 127.0.0.1 speaking the protocol the tree's
// evaluation tasks use. It accepts the connection, takes the PCM audio frames, and when the
// {"type": "end"} frame arrives answers one final result
// {"code":0,"message":"success","voice_id":...,"final":1,"result":{...}} and closes. Nothing is
// really evaluated: the scores are 0; the result tells how much audio arrived.
// Use: SoeCloudStandIn cloud = new SoeCloudStandIn().start(); cloud.pointSdkAtMe(); ... cloud.stop();
package com.tencent.cloud.soe.stub;

import android.util.Base64;

import com.tencent.cloud.soe.task.net.WebsocketParamUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SoeCloudStandIn {
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private ServerSocket server;
    private volatile boolean running;
    /** The request lines (path and query) of the connections received. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** Audio bytes received over all connections. */
    public volatile long audioBytes;

    public SoeCloudStandIn start() throws IOException {
        // Listens with plain ws on the loopback address, on a port the system picks, where the
        // real endpoint is reached over wss with TLS.
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        running = true;
        Thread accept = new Thread(() -> {
            while (running) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket), "SoeCloudStandIn-conn").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "SoeCloudStandIn");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Points the SDK's websocket URLs at this server. */
    public void pointSdkAtMe() {
        WebsocketParamUtils.serverBase = "ws://127.0.0.1:" + port();
    }

    public void stop() {
        running = false;
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        WebsocketParamUtils.serverBase = "wss://soe.cloud.tencent.com";
    }

    /**
     * Any upgrade request carrying a Sec-WebSocket-Key is accepted: the appid in the path and the
     * signature in the query are only recorded, never checked, unlike the real service, which
     * authenticates each connection.
     */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String head = readHead(in);
            String[] lines = head.split("\r\n");
            String requestLine = lines.length > 0 ? lines[0] : "";
            String key = null;
            for (String line : lines) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            String target = requestLine.split(" ").length > 1 ? requestLine.split(" ")[1] : "";
            requests.add(target);
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String accept = Base64.encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)), Base64.NO_WRAP);
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            String voiceId = queryParam(target, "voice_id");
            long received = 0;
            DataInputStream data = new DataInputStream(in);
            while (true) {
                int b0 = data.read();
                if (b0 < 0) {
                    return;
                }
                int opcode = b0 & 0x0F;
                int b1 = data.readUnsignedByte();
                long len = b1 & 0x7F;
                if (len == 126) {
                    len = data.readUnsignedShort();
                } else if (len == 127) {
                    len = data.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    data.readFully(mask);
                }
                byte[] payload = new byte[(int) len];
                data.readFully(payload);
                if ((b1 & 0x80) != 0) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                }
                // The FIN bit is ignored, and a continuation frame is counted as audio whatever
                // kind of frame it continues, so fragmented messages are not put back together as
                // a standard websocket server would do.
                if (opcode == 0x2 || opcode == 0x0) {
                    received += payload.length;
                    audioBytes += payload.length;
                } else if (opcode == 0x1) {
                    String text = new String(payload, StandardCharsets.UTF_8);
                    if (text.contains("\"end\"")) {
                        writeFrame(out, 0x1, finalResult(voiceId, received).getBytes(StandardCharsets.UTF_8));
                        writeFrame(out, 0x8, new byte[]{0x03, (byte) 0xE8});
                        return;
                    }
                } else if (opcode == 0x8) {
                    writeFrame(out, 0x8, payload);
                    return;
                } else if (opcode == 0x9) {
                    writeFrame(out, 0xA, payload);
                }
            }
        } catch (Exception e) {
            // the connection ended
        }
    }

    public static String finalResult(String voiceId, long audioBytes) {
        try {
            JSONObject result = new JSONObject()
                    .put("PronAccuracy", 0)
                    .put("PronFluency", 0)
                    .put("PronCompletion", 0)
                    .put("SuggestedScore", 0)
                    .put("AudioBytes", audioBytes);
            return new JSONObject().put("code", 0).put("message", "success")
                    .put("voice_id", voiceId == null ? "" : voiceId).put("final", 1).put("result", result).toString();
        } catch (JSONException e) {
            return "{\"code\":0,\"message\":\"success\",\"final\":1}";
        }
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xFF);
        } else {
            frame.write(127);
            for (int i = 7; i >= 0; i--) {
                frame.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
            }
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        int c;
        while ((c = in.read()) >= 0) {
            head.write(c);
            matched = (c == '\r' || c == '\n') ? matched + 1 : 0;
            if (matched == 4) {
                break;
            }
        }
        return head.toString("ISO-8859-1");
    }

    private static String queryParam(String target, String name) {
        int q = target.indexOf('?');
        if (q < 0) {
            return null;
        }
        for (String pair : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (Exception e) {
                    return pair.substring(eq + 1);
                }
            }
        }
        return null;
    }
}
