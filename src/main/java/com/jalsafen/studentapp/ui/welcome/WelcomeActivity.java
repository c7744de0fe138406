/*
 * Splash screen that decides whether to ask for privacy consent and then sends the user on. Init
 * stores a first-launch timestamp once, then checks 400 ms later whether consent was given for the
 * installed version code. If it was, navigateToNextScreen runs. If not, a dialog that cannot be
 * cancelled appears: agreeing posts event 10019, navigates and saves the consent with the version
 * code, while exiting closes the screen.
 */
package com.jalsafen.studentapp.ui.welcome;

import android.content.Intent;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityWelcomeBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.account.EditStudyTypeActivity;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.main.MainActivity;
import com.jalsafen.studentapp.widget.dialog.PrivacyPolicyDialog;

import event.EventBusHelper;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    /**
     * Runs the delayed privacy check posted in init; onDestroy removes it if it has not run yet.
     */
    private final android.os.Handler handler = new android.os.Handler();

    @Override
    public void init() {
        // The timestamp is written only while the stored value is empty, in seconds; for example,
        // 12345678 ms is stored as "12345".
        if (app.util.StringUtils2.isEmptyOrNull((String) app.util.SpUtil.get(mContext, "sp_channel_first_time", ""))) {
            app.util.SpUtil.put(mContext, "sp_channel_first_time", String.valueOf((System.currentTimeMillis() / 1000L)));
        }
        handler.postDelayed(new java.lang.Runnable() {
            @Override
            public void run() {
                int mVersionCode = (int) app.util.SpUtil.get(BaseApp.getAppContext(), "sp_version_code", 0);
                // Both checks must pass, so consent given for stored version 5 shows the dialog
                // again once version 6 is installed.
                if ((boolean) app.util.SpUtil.get(BaseApp.getAppContext(), "sp_key_show_privacy_policy", false) && (mVersionCode == app.util.FileUtils3.getVersionCode(mContext))) {
                    navigateToNextScreen();
                } else {
                    PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(mContext);
                    // Back cannot dismiss the dialog, so the user must agree or exit.
                    privacyPolicyDialog.setCancelable(false);
                    privacyPolicyDialog.setOnClickListener(new PrivacyPolicyDialog.OnClickListener() {
                        @Override
                        public void agree() {
                            EventBusHelper.getInstance().post(new MessageEvent(10019, ""));
                            navigateToNextScreen();
                            // Consent is saved within the same callback that starts navigation, so
                            // the next launch skips the dialog.
                            app.util.SpUtil.put(BaseApp.getAppContext(), "sp_key_show_privacy_policy", true);
                            app.util.SpUtil.put(BaseApp.getAppContext(), "sp_version_code", app.util.FileUtils3.getVersionCode(mContext));
                        }

                        @Override
                        public void exit() {
                            finish();
                        }
                    });
                    privacyPolicyDialog.show();
                }
            }
        }, 400L);
    }

    @Override
    public void onDestroy() {
        // A check still pending must not show its dialog or route on for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void navigateToNextScreen() {
        Intent intent = new Intent();
        // A logged-in user goes to the main screen if the profile is complete, otherwise to
        // study-type setup. A logged-out tourist goes to the main screen, and everyone else goes
        // to login.
        if (app.util.FileUtils3.isLoggedIn()) {
            if (app.util.FileUtils3.isUserInfoComplete()) {
                intent.setClass(mContext, MainActivity.class);
                startActivity(intent);
            } else {
                intent.setClass(mContext, EditStudyTypeActivity.class);
                startActivity(intent);
            }
        } else {
            boolean isTourist = (boolean) app.util.SpUtil.get(BaseApp.getAppContext(), "sp_is_tourist", false);
            if (isTourist) {
                intent.setClass(mContext, MainActivity.class);
                startActivity(intent);
            } else {
                intent.setClass(mContext, LoginActivity.class);
                startActivity(intent);
            }
        }
        // Finishing here means Back from the next screen does not return to the splash.
        finish();
    }
}
