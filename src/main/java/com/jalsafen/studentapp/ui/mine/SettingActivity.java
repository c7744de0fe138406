/*
 * Runs the settings screen: it measures and clears the app cache, confirms and performs logout,
 * and asks the server for the latest version. It also has test entries for a record screen, a QR
 * scan and a calendar reminder. init shows the cache size and wires the click handlers in
 * initListener. Cache work walks the internal and external cache folders with the recursive
 * folderSize and deleteContents. The version check goes through SysInitInfoPresenter, whose reply
 * arrives in onSendExamAnswerSuccess, and a scan result comes back through onActivityResult.
 */
package com.jalsafen.studentapp.ui.mine;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySettingBinding;
import com.jalsafen.studentapp.entity.SysInitInfoEntity;
import com.jalsafen.studentapp.presenter.SysInitInfoPresenter;
import com.jalsafen.studentapp.ui.account.AccountSecurityActivity;
import com.jalsafen.studentapp.ui.common.CustomCaptureActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import filepicker2.FileUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 设置: account security, version check, cache size and clearing, and logging out. Started for
 * result by MineFragment: a logout ends with RESULT_OK and the extra deal=exitLogin, upon which
 * MineFragment opens the login screen.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements ApiContracts.SendExamAnswerView {

    /**
     * Created on the first version check and detached in onDestroy.
     */
    public SysInitInfoPresenter sysInitPresenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.string_mine_enter_setting));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The size is worked out on the calling thread by walking every file in both cache
        // folders.
        showCacheSize();
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llAccountSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AccountSecurityActivity.class));
            }
        });
        binding.llCheckVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVersion();
            }
        });
        binding.llClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing happens only after 确认; the 取消 listener does nothing more.
                new DialogBuilder2(mContext)
                        .title(ResourceUtils.getString2(R.string.string_clear_cache))
                        .titleGravity(Gravity.CENTER)
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .rightText("确认")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clearCache();
                            }
                        }).build().show();
            }
        });
        binding.tvExitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is confirmed the same way before exitLogin runs.
                new DialogBuilder2(mContext)
                        .title("确定要退出登录吗？")
                        .titleGravity(Gravity.CENTER)
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .rightText("确认")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitLogin();
                            }
                        }).build().show();
            }
        });
        binding.tvTestRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, TestRecordActivity.class));
            }
        });
        binding.tvTestScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only when the camera permission is granted in full; a partial
                // grant does nothing, and a denial shows a toast.
                PermissionUtils.with(mContext).permission(Manifest.permission.CAMERA).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            IntentIntegrator integrator = new IntentIntegrator(mContext);
                            // The scan uses CustomCaptureActivity in place of the library's
                            // default screen.
                            integrator.setCaptureActivity(CustomCaptureActivity.class);
                            integrator.initiateScan();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                    }
                });
            }
        });
        binding.tvTestCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.with(mContext).permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The test event starts one minute from now (60 × 1000 ms) and lasts
                            // 30 minutes (30 × 60 × 1000 = 1,800,000 ms); insertCalendarEvent's
                            // int result is shown as it is.
                            long start = System.currentTimeMillis() + 60 * 1000L;
                            int result = FileUtils3.insertCalendarEvent(mContext, "复习提醒", "", start, start + 30 * 60 * 1000L);
                            ToastUtils.show("result=" + result, false);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                    }
                });
            }
        });
    }

    /**
     * The cache is the app's internal and external cache folders.
     */
    public final long getCacheSize() {
        // getExternalCacheDir can return null when shared storage isn't available, and folderSize
        // then counts that folder as 0.
        return folderSize(getCacheDir()) + folderSize(getExternalCacheDir());
    }

    public final void showCacheSize() {
        long size = getCacheSize();
        // A size of 0 shows as 0 B without going through the formatter.
        binding.tvCacheNum.setText(size <= 0 ? "0 B" : FileUtils2.formatFileSize(size));
    }

    /**
     * Only the contents are removed; the two cache folders themselves stay. The size is measured
     * again afterwards, so the label shows what is left.
     */
    public final void clearCache() {
        deleteContents(getCacheDir());
        deleteContents(getExternalCacheDir());
        showCacheSize();
        ToastUtils.show("清除成功", false);
    }

    /**
     * Sums file lengths recursively: a file gives its length and a folder gives the sum of its
     * children. Example: a folder holding a 100-byte file and a subfolder with a 50-byte file
     * gives 150. A missing path, or a folder whose listing fails, counts as 0.
     */
    private static long folderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += folderSize(file);
            }
        }
        return size;
    }

    /**
     * Works depth first: a subfolder is emptied before its own delete, since File.delete removes a
     * directory only when it is empty. The boolean from delete isn't checked, so anything left
     * behind still counts in the next size.
     */
    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    /**
     * Clears the saved user and token, then hands "exitLogin" back to MineFragment.
     */
    public final void exitLogin() {
        // The tourist flag is reset along with the login info.
        SpUtil.put(mContext, "sp_is_tourist", Boolean.FALSE);
        FileUtils3.clearLoginInfo(mContext);
        Intent intent = new Intent();
        intent.putExtra("deal", "exitLogin");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Asks the server for the current Android version; MainActivity offers the update itself when
     * it comes back to the front.
     */
    public final void checkVersion() {
        if (sysInitPresenter == null) {
            sysInitPresenter = new SysInitInfoPresenter();
            sysInitPresenter.attachView(this);
        }
        // Sent with no parameters and a loading dialog.
        sysInitPresenter.loadSendExamAnswer(mContext, new HashMap<String, String>(), true);
    }

    @Override
    public void onSendExamAnswerSuccess(SysInitInfoEntity entity) {
        SysInitInfoEntity.AdrversionInfoBean versionInfo = entity == null ? null : entity.getAdrversioninfo();
        String newVersionCode = versionInfo == null ? null : versionInfo.getNewversioncode();
        // The code is parsed only after isDigitsOnly passes. Example: a server code of "120"
        // against an installed 118 counts as newer, while "118" or a non-numeric value gives the
        // up-to-date toast.
        if (StringUtils2.isDigitsOnly(newVersionCode) && Integer.parseInt(newVersionCode) > FileUtils3.getVersionCode(mContext)) {
            // Lets MainActivity show the update dialog as soon as it resumes.
            SpUtil.put(mContext, "sp_home_show_update_time", 0L);
            ToastUtils.show(ResourceUtils.getString2(R.string.string_version_update) + " " + versionInfo.getNewversion(), false);
        } else {
            ToastUtils.show("当前已是最新版本", false);
        }
    }

    @Override
    public void onSendExamAnswerFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // parseActivityResult returns null for request codes that aren't the scanner's, and those
        // go to the base class. A cancelled scan gives a result with null contents and shows
        // nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                ToastUtils.show(result.getContents(), false);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sysInitPresenter != null) {
            // The presenter is detached only if a version check created it.
            sysInitPresenter.detachView();
        }
    }
}
