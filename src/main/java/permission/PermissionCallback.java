package permission;

import java.util.List;

/**
 * 权限申请结果回调
 */
public interface PermissionCallback {

    /**
     * 有权限被授予时回调
     *
     * @param permissions 已授予的权限
     * @param all         是否申请的全部权限都已授予
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * 有权限被拒绝时回调
     *
     * @param permissions 被拒绝的权限
     * @param never       是否有权限被永久拒绝（不再询问），此时只能去设置页开启
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
