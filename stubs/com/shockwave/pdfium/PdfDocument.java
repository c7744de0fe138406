// Stand-in for pdfium's document (pdfium-android, com.shockwave.pdfium), whose decoder is a native
// library built for Android that can't run on this host. It reads the file's page tree: the pages
// (/Type /Page under the catalog's /Pages, also inside Flate object streams) and each page's
// MediaBox (inherited from its parents); a file that is not a PDF is an IOException.
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PdfDocument {

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");
    private static final Pattern ROOT = Pattern.compile("/Root\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern PAGES = Pattern.compile("/Pages\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[([^\\]]*)\\]");

    /** Each page's width and height in points (1/72 inch). */
    final List<float[]> pageSizes = new ArrayList<>();

    PdfDocument(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        Map<Integer, String> objects = new HashMap<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            objects.put(Integer.parseInt(object.group(1)), object.group(2));
        }
        for (String body : new ArrayList<>(objects.values())) {
            if (body.matches("(?s).*/Type\\s*/ObjStm\\b.*")) {
                unpack(body, objects);
            }
        }
        Matcher root = ROOT.matcher(text);
        String catalog = null;
        while (root.find()) {
            catalog = objects.get(Integer.parseInt(root.group(1)));
        }
        Matcher pages = PAGES.matcher(catalog == null ? "" : catalog);
        if (pages.find()) {
            addPages(objects, objects.get(Integer.parseInt(pages.group(1))), null, 0);
        }
        if (pageSizes.isEmpty()) {
            throw new IOException("File not in PDF format or corrupted.");
        }
    }

    /** The objects packed in an object stream (/N pairs of number and offset, from /First on). */
    private static void unpack(String body, Map<Integer, String> objects) throws IOException {
        int start = body.indexOf("stream") + "stream".length();
        int end = body.lastIndexOf("endstream");
        if (start < "stream".length() || end < start) {
            return;
        }
        while (start < end && (body.charAt(start) == '\r' || body.charAt(start) == '\n')) {
            start++;
        }
        byte[] raw = body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
        String content = new String(body.contains("/FlateDecode") ? inflate(raw) : raw, StandardCharsets.ISO_8859_1);
        int count = number(body, "/N"), first = number(body, "/First");
        String[] header = content.substring(0, Math.min(first, content.length())).trim().split("\\s+");
        for (int i = 0; i + 1 < header.length && i / 2 < count; i += 2) {
            int from = first + Integer.parseInt(header[i + 1]);
            int to = i + 3 < header.length ? first + Integer.parseInt(header[i + 3]) : content.length();
            objects.putIfAbsent(Integer.parseInt(header[i]), content.substring(from, Math.min(to, content.length())));
        }
    }

    private static byte[] inflate(byte[] raw) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(raw);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished() && !inflater.needsInput()) {
                int n = inflater.inflate(buffer);
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("File not in PDF format or corrupted.", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static int number(String body, String key) {
        Matcher m = Pattern.compile(key + "\\s+(\\d+)").matcher(body);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    /** Walks a page tree node: a /Pages node's kids in order, a /Page its size (depth keeps out loops). */
    private void addPages(Map<Integer, String> objects, String node, float[] inherited, int depth) {
        if (node == null || depth > 64) {
            return;
        }
        float[] size = inherited;
        Matcher box = MEDIA_BOX.matcher(node);
        if (box.find()) {
            String[] v = box.group(1).trim().split("\\s+");
            if (v.length == 4) {
                size = new float[]{Math.abs(Float.parseFloat(v[2]) - Float.parseFloat(v[0])),
                        Math.abs(Float.parseFloat(v[3]) - Float.parseFloat(v[1]))};
            }
        }
        if (node.matches("(?s).*/Type\\s*/Pages\\b.*")) {
            Matcher kids = KIDS.matcher(node);
            if (kids.find()) {
                Matcher kid = REF.matcher(kids.group(1));
                while (kid.find()) {
                    addPages(objects, objects.get(Integer.parseInt(kid.group(1))), size, depth + 1);
                }
            }
        } else if (node.matches("(?s).*/Type\\s*/Page\\b.*")) {
            // A page without a MediaBox anywhere up its tree: US Letter, as readers take it.
            pageSizes.add(size != null ? size : new float[]{612, 792});
        }
    }

    /** A link on a page (blank pages have none). */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
