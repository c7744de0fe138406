// Stand-in for XXPermissions' OnPermissionCallback (XXPermissions, com.github.getActivity:XXPermissions,
// is not served): a = onGranted, b = onDenied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** onGranted(permissions, allGranted) */
    void a(List<String> permissions, boolean all);

    /** onDenied(permissions, doNotAskAgain) */
    default void b(List<String> permissions, boolean never) {
    }
}
