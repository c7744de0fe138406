// Stand-in for the Aliyun player's subtitle view (com.aliyun.subtitle, not served): a text view that
// shows the subtitles given to it, one line each.
package com.aliyun.subtitle;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class SubtitleView extends TextView {

    public static class DefaultValueBuilder {
        String color = "#FFFFFF";
        int size = 40;

        public DefaultValueBuilder setColor(String color) {
            this.color = color;
            return this;
        }

        public DefaultValueBuilder setSize(int size) {
            this.size = size;
            return this;
        }
    }

    public static class Subtitle {
        public String id;
        public String content;
    }

    private final Map<String, String> shown = new LinkedHashMap<>();

    public SubtitleView(Context context) {
        super(context);
    }

    public void setDefaultValue(DefaultValueBuilder builder) {
        setTextColor(Color.parseColor(builder.color));
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, builder.size);
    }

    public void show(Subtitle subtitle) {
        shown.put(subtitle.id, subtitle.content);
        refresh();
    }

    public void dismiss(String id) {
        shown.remove(id);
        refresh();
    }

    private void refresh() {
        StringBuilder text = new StringBuilder();
        for (String line : shown.values()) {
            if (text.length() > 0) text.append('\n');
            text.append(line);
        }
        setText(text);
    }
}
