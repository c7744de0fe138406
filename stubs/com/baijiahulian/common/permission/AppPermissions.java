// Stand-in for the Baijiahulian permission helper (com.baijiahulian.common.permission, not served):
// request() answers with whether the permissions are already granted; it asks the user nothing.
package com.baijiahulian.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class AppPermissions {
    private final Activity activity;

    private AppPermissions(Activity activity) {
        this.activity = activity;
    }

    public static AppPermissions newPermissions(Activity activity) {
        return new AppPermissions(activity);
    }

    public Observable<Boolean> request(String... permissions) {
        return request(null, permissions);
    }

    public Observable<Boolean> request(View tipView, String... permissions) {
        if (activity == null) return Observable.just(false);
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
