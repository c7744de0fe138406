// Stand-in for XXPermissions (com.github.getActivity:XXPermissions is not served). The work is done
// by the app's own XXPermissions-shaped wrapper permission.PermissionUtils.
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

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /**
     * Hands the gathered list to the app's PermissionUtils and relays both callbacks one to one,
     * so what is granted, denied or never asked again depends wholly on that class.
     */
    public void request(final OnPermissionCallback callback) {
        PermissionUtils.with(context).permission(permissions).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                callback.onGranted(granted, all);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                callback.onDenied(denied, never);
            }
        });
    }

    public static boolean isGranted(Context context, String... permissions) {
        return PermissionUtils.isGranted(context, permissions);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return PermissionUtils.isGranted(context, permissions);
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        PermissionUtils.startPermissionActivity(context, permissions);
    }
}
