// Stand-in for SmartRefreshLayout 1.x header.ClassicsHeader (not served): a text line that tells the
// pull-to-refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows one text line for the refresh state and, once enabled, the last finish time, unlike the
 * library's header, which also draws an arrow and progress image and has release and failure
 * texts.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    private boolean enableLastTime;
    private Date lastTime;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setText("下拉刷新");
    }

    /** setEnableLastTime: adds the time of the last finished refresh below the state text. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        return this;
    }

    /** Background colour, then text colour, as colour resource ids. */
    public void setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) {
            setBackgroundColor(ContextCompat.getColor(getContext(), colorIds[0]));
        }
        if (colorIds.length > 1) {
            setTextColor(ContextCompat.getColor(getContext(), colorIds[1]));
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        String text;
        switch (state) {
            case Refreshing:
                text = "正在刷新...";
                break;
            case RefreshFinish:
                lastTime = new Date();
                text = "刷新完成";
                break;
            default:
                text = "下拉刷新";
                break;
        }
        if (enableLastTime && lastTime != null) {
            text += "\n上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(lastTime);
        }
        setText(text);
    }
}
