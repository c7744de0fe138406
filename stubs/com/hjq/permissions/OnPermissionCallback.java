// Stand-in for XXPermissions' OnPermissionCallback (XXPermissions, com.github.getActivity:XXPermissions,
// is not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
