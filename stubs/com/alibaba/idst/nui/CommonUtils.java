// Stand-in for the Alibaba NUI speech SDK (not served): its asset helpers. There are no model
// assets to copy, so copying "succeeds" and the workspace is the app's files folder.
package com.alibaba.idst.nui;

import android.content.Context;

public class CommonUtils {
    public static boolean copyAssetsData(Context context) {
        return true;
    }

    public static String getModelPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/asr_my";
    }
}
