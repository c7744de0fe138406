// Stand-in for XXPermissions' OnPermissionCallback under its obfuscated name wd.h_2 (XXPermissions,
// com.github.getActivity:XXPermissions, is not served): a = onGranted, b = onDenied.
package wd;

import java.util.List;

public interface h_2 {
    /** onGranted(permissions, allGranted) */
    void a(List<String> permissions, boolean all);

    /** onDenied(permissions, doNotAskAgain) */
    default void b(List<String> permissions, boolean never) {
    }
}
