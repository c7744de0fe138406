/*
 * Collects a deduplicated list of permission names through a chained builder, then either reports
 * the result at once or hands the list to a headless RequestFragment added to the host
 * FragmentActivity. The fragment first asks the system for the ordinary runtime permissions. On
 * Android 11 and later it then opens the all-files-access settings screen for
 * MANAGE_EXTERNAL_STORAGE, and it ends by calling deliver, which splits the list into granted and
 * denied by checking each name again. Every grant check goes through the private
 * isGranted(Context, String), which maps MANAGE_EXTERNAL_STORAGE to the read and write storage
 * permissions below Android 11. The many static aliases funnel into isGranted, checkPermission or
 * startPermissionActivity.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限申请工具：PermissionUtils.with(ctx).permission(...).request(callback)。
 * 已全部授予时直接回调 onGranted(list, true)；否则通过一个无界面的 Fragment 向系统申请，
 * MANAGE_EXTERNAL_STORAGE（Android 11+）跳到“所有文件访问权限”设置页申请。
 */
public class PermissionUtils {

    /**
     * Used for every grant check and to find the host activity; it may be an Activity or a
     * ContextWrapper around one.
     */
    private final Context context;
    /**
     * Names in the order first added; addAll keeps out nulls and repeats, so permission("A", "B",
     * "A") leaves [A, B].
     */
    private final List<String> permissions = new ArrayList<>();

    private PermissionUtils(Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new builder with an empty list; request, permissionRequest and
     * requestPermissions below are aliases of it.
     */
    public static PermissionUtils with(Context context) {
        return new PermissionUtils(context);
    }

    public static PermissionUtils request(Context context) {
        return with(context);
    }

    public static PermissionUtils permissionRequest(Context context) {
        return with(context);
    }

    public static PermissionUtils requestPermissions(Context context) {
        return with(context);
    }

    /**
     * Appends through addAll, so repeated permission calls on one builder accumulate.
     */
    public PermissionUtils permission(String... permissions) {
        addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionUtils permission(List<String> permissions) {
        addAll(permissions);
        return this;
    }

    public PermissionUtils permissions(String... permissions) {
        return permission(permissions);
    }

    public PermissionUtils permissions(List<String> permissions) {
        return permission(permissions);
    }

    public PermissionUtils permissionList(List<String> permissions) {
        return permission(permissions);
    }

    public PermissionUtils addPermission(String permission) {
        return permission(permission);
    }

    /**
     * A null list is ignored, as are null entries, and a name already present is not added a
     * second time.
     */
    private void addAll(List<String> list) {
        if (list == null) {
            return;
        }
        for (String p : list) {
            if (p != null && !permissions.contains(p)) {
                permissions.add(p);
            }
        }
    }

    /**
     * Alias of request(PermissionCallback).
     */
    public void callback(PermissionCallback callback) {
        request(callback);
    }

    /**
     * 申请权限。全部已授予时同步回调 onGranted(全部, true)。
     */
    public void request(PermissionCallback callback) {
        List<String> denied = getDenied(context, permissions);
        // When nothing is denied, the callback gets a copy of the whole requested list with all
        // set to true, synchronously on the caller's thread, and no fragment is added.
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        // findActivity unwraps ContextWrappers, so a wrapper around an activity still finds it;
        // the result may be null.
        Activity activity = findActivity(context);
        // A null activity reaches deliver here, which makes never false.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            // No screen to ask from: report the state as it is.
            deliver(context, permissions, callback, activity);
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // Once the manager's state is saved, the current split is reported instead of adding a
        // fragment; passing null makes never false.
        if (fm.isStateSaved()) {
            deliver(context, permissions, callback, null);
            return;
        }
        // The fragment gets its own copy of the list, so later builder calls don't change a
        // request in flight; setRetainInstance keeps the instance, with its callback field, when
        // the activity is recreated.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        fragment.setRetainInstance(true);
        // The nanoTime suffix gives each request its own tag, so two requests add two fragments;
        // the asking starts in the fragment's onResume.
        fm.beginTransaction().add(fragment, RequestFragment.TAG + System.nanoTime()).commitAllowingStateLoss();
    }

    /**
     * 按当前授权状态回调：有授予的回调 onGranted，有拒绝的回调 onDenied
     */
    static void deliver(Context context, List<String> permissions, PermissionCallback callback, Activity activity) {
        // Without a callback there is nothing to report.
        if (callback == null) {
            return;
        }
        // Each name is checked again now rather than trusting system results. Example: CAMERA and
        // RECORD_AUDIO asked, CAMERA granted, gives onGranted([CAMERA], false) then
        // onDenied([RECORD_AUDIO], never); a callback whose list would be empty is skipped.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (isGranted(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, isDoNotAskAgain(activity, denied));
        }
    }

    /**
     * 是否有权限被永久拒绝（系统不会再弹框）
     */
    static boolean isDoNotAskAgain(Activity activity, List<String> denied) {
        // Without an activity the rationale can't be queried, so never is reported false.
        if (activity == null) {
            return false;
        }
        // MANAGE_EXTERNAL_STORAGE is skipped because it is granted on a settings page, not in the
        // runtime dialog; the first other denied name with no rationale to show makes the result
        // true.
        for (String p : denied) {
            if (isSpecial(p)) {
                continue;
            }
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * MANAGE_EXTERNAL_STORAGE is the one special name; it needs a settings screen instead of the
     * runtime dialog.
     */
    static boolean isSpecial(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    /**
     * Follows getBaseContext down the wrapper chain until an Activity appears; a chain ending in a
     * context that is neither gives null.
     */
    static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Keeps request order; used to decide whether to ask at all and, in RequestFragment, what to
     * ask next.
     */
    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                denied.add(p);
            }
        }
        return denied;
    }

    // ---------------------------------------------------------------- 查询

    /**
     * 权限是否都已授予。MANAGE_EXTERNAL_STORAGE 在 Android 11+ 看“所有文件访问权限”，
     * 更低版本看读写外部存储权限。
     */
    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    /**
     * A null list counts as granted, and so does an empty one since the loop finds no denial; the
     * first denied name ends the loop with false.
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        if (permissions == null) {
            return true;
        }
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        // On Android 11+ either all-files access or an ordinary grant of the name counts; below
        // that, both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be granted instead.
        if (isSpecial(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager()
                        || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * hasPermission, hasPermissions, hasPermissionList, hasAll, isAllGranted, isGrantedAll and
     * isGrantedList below are all aliases of isGranted.
     */
    public static boolean hasPermission(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    public static boolean hasPermission(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    public static boolean hasPermissionList(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    public static boolean hasAll(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    public static boolean hasAll(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    public static boolean isAllGranted(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    public static boolean isAllGranted(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    public static boolean isGrantedAll(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    public static boolean isGrantedList(Context context, List<String> permissions) {
        return isGranted(context, permissions);
    }

    /**
     * 同 ContextCompat.checkSelfPermission，返回 PackageManager.PERMISSION_GRANTED / PERMISSION_DENIED
     */
    public static int checkPermission(Context context, String permission) {
        // Goes through isGranted, so MANAGE_EXTERNAL_STORAGE gets the storage mapping above rather
        // than the raw platform answer.
        return isGranted(context, permission) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission);
    }

    /**
     * getColor and getDrawable are plain pass-throughs to ContextCompat resource lookups.
     */
    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    // ---------------------------------------------------------------- 设置页

    /**
     * 跳到能开启这些权限的设置页：只差“所有文件访问权限”时去该权限页，否则去应用详情页
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // Outside an Activity there is no task to start into, so FLAG_ACTIVITY_NEW_TASK is added.
        Intent intent = getSettingsIntent(context, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If the chosen screen doesn't exist on the device, the app-details page is tried next; an
        // ActivityNotFoundException from that second start reaches the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = appDetailsIntent(context);
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(details);
        }
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    /**
     * This and the settings and dialog-named methods after it open the same screen as
     * startPermissionActivity; none of them shows a dialog.
     */
    public static void openSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void goToSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void gotoPermissionSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void jumpToSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void openAppSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void openPermissionSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void openSettingsForDenied(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void startAppSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void startPermissionSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void showSettingsDialog(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static void showDeniedDialog(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    static Intent getSettingsIntent(Context context, List<String> permissions) {
        // The all-files-access page is chosen when the list is exactly [MANAGE_EXTERNAL_STORAGE]
        // on Android 11+; [MANAGE_EXTERNAL_STORAGE, CAMERA], an empty list or null go to the
        // app-details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions != null && permissions.size() == 1
                && isSpecial(permissions.get(0))) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            // The package URI opens the page for this app instead of the list of all apps.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            return intent;
        }
        return appDetailsIntent(context);
    }

    static Intent appDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

    /**
     * 无界面 Fragment：先向系统申请普通危险权限，再去设置页申请特殊权限，最后按结果回调一次
     */
    public static class RequestFragment extends Fragment {
        /**
         * Prefix of the per-request tag built in request.
         */
        static final String TAG = "PermissionUtils.RequestFragment";
        /**
         * One code serves both the runtime dialog and the settings screen result.
         */
        private static final int REQUEST_CODE = 0x5A1;
        /**
         * Both are set by request before the fragment is added; without permissions onResume does
         * nothing.
         */
        List<String> permissions;
        PermissionCallback callback;
        /**
         * Set on the first onResume, so returning from the dialog or settings screen, which
         * resumes the fragment again, does not start a second round.
         */
        private boolean started;

        @Override
        public void onResume() {
            super.onResume();
            if (started || permissions == null) {
                return;
            }
            started = true;
            // Denied names are read again because some may have been granted since request. Below
            // Android 11, MANAGE_EXTERNAL_STORAGE becomes the two storage permissions: on Android
            // 10, [CAMERA, MANAGE_EXTERNAL_STORAGE] asks for CAMERA, READ and
            // WRITE_EXTERNAL_STORAGE; on 11+ it is left to requestSpecial.
            List<String> normal = new ArrayList<>();
            for (String p : getDenied(requireContext(), permissions)) {
                if (!isSpecial(p)) {
                    normal.add(p);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    normal.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    normal.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            // With nothing ordinary to ask, the settings step comes straight away.
            if (!normal.isEmpty()) {
                requestPermissions(normal.toArray(new String[0]), REQUEST_CODE);
            } else {
                requestSpecial();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, perms, grantResults);
            // The grant results are not read; deliver checks every name again at the end.
            if (requestCode == REQUEST_CODE) {
                requestSpecial();
            }
        }

        private void requestSpecial() {
            // Below Android 11 there is no settings step. Otherwise a still-denied
            // MANAGE_EXTERNAL_STORAGE opens its settings page and the round ends in
            // onActivityResult; if that page can't be opened, or nothing special is denied,
            // results are delivered at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (String p : getDenied(requireContext(), permissions)) {
                    if (isSpecial(p)) {
                        try {
                            startActivityForResult(getSettingsIntent(requireContext(), java.util.Collections.singletonList(p)), REQUEST_CODE);
                            return;
                        } catch (ActivityNotFoundException ignored) {
                            break;
                        }
                    }
                }
            }
            finish();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // resultCode is not consulted; finish checks the grants itself.
            if (requestCode == REQUEST_CODE) {
                finish();
            }
        }

        private void finish() {
            Activity activity = getActivity();
            // The application context does the checks, while the activity, null once detached,
            // feeds the never flag.
            deliver(requireContext().getApplicationContext(), permissions, callback, activity);
            // Clearing the callback makes any later finish report nothing.
            callback = null;
            // The fragment removes itself once the round is over.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
