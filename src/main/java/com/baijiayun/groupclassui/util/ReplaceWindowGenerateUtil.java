/*
 * Shows the dialog for swapping active users while keeping at most one of it in the activity: any
 * fragment already under the dialog's class-name tag is dismissed before the new dialog is shown
 * under that same tag.
 */
package com.baijiayun.groupclassui.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baijiayun.groupclassui.dialog.ActiveUserFullAndReplaceDialog;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.user.ReplaceUserWithStatus;
import com.baijiayun.livebase.base.BaseDialogFragment;

public class ReplaceWindowGenerateUtil {

    public static void generateWindow(FragmentActivity activity, IRouter router, ReplaceUserWithStatus replaceUserWithStatus) {

        BaseDialogFragment userListDialogFragment = new ActiveUserFullAndReplaceDialog(router, replaceUserWithStatus);
        // The simple class name is the tag used both for this lookup and for show() below.
        Fragment fragmentByTag = activity.getSupportFragmentManager().findFragmentByTag(ActiveUserFullAndReplaceDialog.class.getSimpleName());

        if (fragmentByTag != null) {
            // Dismissing with state loss allowed avoids an exception if the activity has already
            // saved its state.
            if (fragmentByTag instanceof DialogFragment) {
                ((DialogFragment) fragmentByTag).dismissAllowingStateLoss();
            }
        }

        // show() commits the fragment transaction rather than adding the dialog at once.
        userListDialogFragment.show(activity.getSupportFragmentManager(), ActiveUserFullAndReplaceDialog.class.getSimpleName());
        activity.getSupportFragmentManager().getFragments();
    }
}
