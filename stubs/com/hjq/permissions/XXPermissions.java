// Stand-in for XXPermissions (com.github.getActivity:XXPermissions is not served). The letters are
// the renamed calls: b0 = with, p/r/q = permission(String / String... / List), t = request, m/l =
// isGranted, z/O = startPermissionActivity. The work is done by the app's own XXPermissions-shaped
// wrapper permission.PermissionUtils.
package com.hjq.permissions;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionUtils;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    /** with(context) */
    public static XXPermissions b0(Context context) {
        return new XXPermissions(context);
    }

    /** permission(String) */
    public XXPermissions p(String permission) {
        permissions.add(permission);
        return this;
    }

    /** permission(String...) */
    public XXPermissions r(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** permission(List) */
    public XXPermissions q(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /** request(callback) */
    public void t(final OnPermissionCallback callback) {
        PermissionUtils.with(context).permission(permissions).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                callback.a(granted, all);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                callback.b(denied, never);
            }
        });
    }

    /** isGranted(context, permissions...) */
    public static boolean m(Context context, String... permissions) {
        return PermissionUtils.isGranted(context, permissions);
    }

    /** isGranted(context, list) */
    public static boolean l(Context context, List<String> permissions) {
        return PermissionUtils.isGranted(context, permissions);
    }

    /** startPermissionActivity(context, list) */
    public static void z(Context context, List<String> permissions) {
        PermissionUtils.startPermissionActivity(context, permissions);
    }

    /** startPermissionActivity(context, list) */
    public static void O(Context context, List<String> permissions) {
        PermissionUtils.startPermissionActivity(context, permissions);
    }
}
