/*
 * Builds a bare TextView whose text is the bjy_base_permission_tip string formatted with the
 * permission name. A null context returns null.
 */
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baijiayun.liveuibase.R;

/**
 * 申请权限时给用户看的说明
 */
public class PermissionTipBuilderFactory {
    private PermissionTipBuilderFactory() {
    }

    public static View createPermissionTipsView(Context context, String permission) {
        if (context == null) return null;
        TextView tip = new TextView(context);
        tip.setText(context.getString(R.string.bjy_base_permission_tip, permission));
        return tip;
    }
}
