/*
 * Moves a caller-supplied video view out of its layout into a system floating window and back
 * again. show stores the view and checks the overlay permission. If the permission is missing, a
 * dialog can open the overlay settings screen, and onActivityResult retries the move. min records
 * the view's parent, index and layout params in view tags, leaves a placeholder in its slot and
 * re-parents the view into the floating layout; max reverses this. A one-second timer hides the
 * close and back buttons after a period with no touch, and destroy must be called to stop it.
 */
package com.baijiayun.liveuibase.toolbox.pip

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPipBinding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.FloatingView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 小窗处理辅助类
 *
 */

@SuppressLint("ClickableViewAccessibility")
class PiPHelper(private val activity: AppCompatActivity, private val routerViewModel: RouterViewModel) {

    private val am: ActivityManager by lazy { activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }

    /**
     * Inflated once and reused; it takes the video's slot in the original parent while the video
     * floats, and max removes it again.
     */
    private val placeholderView by lazy {
        View.inflate(activity, R.layout.bjy_base_pip_placeholder, null)
    }
    /**
     * Last view passed to show; min and max both act on it, including the retry in
     * onActivityResult.
     */
    private var videoView: View? = null
    private val pipView: View = View.inflate(activity, R.layout.bjy_base_layout_pip, null)
    /**
     * Uses the application context rather than the activity; gets a half-black background with
     * 10dp corners, clipped to the same radius.
     */
    private val floatingView: FloatingView = FloatingView(activity.applicationContext, pipView).also {
        it.setBackground(DrawableBuilder()
                .solidColor(ContextCompat.getColor(activity, R.color.base_half_black))
                .cornerRadius(10.dp)
                .build())
        DisplayUtils.setRoundCorner(it, 10f.dp)
    }
    /**
     * Neither button restores the video itself; both only post (false, clicked view) to
     * actionShowPiP and Unit to changeAspectRatio on routerViewModel.
     */
    private val binding: BjyBaseLayoutPipBinding = BjyBaseLayoutPipBinding.bind(pipView).apply {
        closeIv.setOnClickListener {
            routerViewModel.actionShowPiP.value = (false to it)
            routerViewModel.changeAspectRatio.value = Unit
        }
        backIv.setOnClickListener {
            // Raises the activity's task, then also looks up its AppTask by id and moves that to
            // front, stopping at the first match.
            am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            for (appTask in am.appTasks) {
                if (appTask.taskInfo.id == activity.taskId) {
                    appTask.moveToFront()
                    break
                }
            }
            routerViewModel.actionShowPiP.value = (false to it)
            routerViewModel.changeAspectRatio.value = Unit
        }
    }

    private var disposeOfAutoHide: Disposable? = null
    /**
     * Seconds since the last touch on the floating layout; only counted while
     * routerViewModel.isInPiP is set.
     */
    private var noTouchTime = 0
    private var isClearScreen: Boolean = false
    private var dialog: AlertDialog? = null

    init {
        // Ticks are filtered on the interval's scheduler and counted on the main thread; with no
        // touch, the sixth tick gives noTouchTime 6 >= AUTO_HIDE_TIME and hides the buttons, and
        // isClearScreen stops further calls.
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
                .filter { routerViewModel.isInPiP }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    noTouchTime += 1
                    if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                        clearScreen(true)
                    }
                }
        // Any touch that reaches the root shows the buttons again and restarts the count;
        // returning false leaves the event unconsumed.
        binding.root.setOnTouchListener { _, _ ->
            clearScreen(false)
            noTouchTime = 0
            false
        }
    }


    /**
     * true hides both buttons (GONE), false shows them.
     */
    private fun clearScreen(isChear: Boolean) {
        isClearScreen = isChear
        val visibility = if (isClearScreen) View.GONE else View.VISIBLE
        binding.closeIv.visibility = visibility
        binding.backIv.visibility = visibility
    }

    /**
     * Does nothing unless a view is floating. If any of the three tags saved by min is missing,
     * the view stays detached; otherwise removing the placeholder first frees the saved index, so
     * a view taken from child slot 2 goes back into slot 2 with its old params.
     */
    private fun max(view: View?) {
        if (!routerViewModel.isInPiP || view == null) {
            return
        }
        routerViewModel.isInPiP = false
        view.removeViewFromParent()
        val index = view.getTag(R.id.pip_index_of_parent) as? Int
        val parent = view.getTag(R.id.pip_parent) as? ViewGroup
        val params = view.getTag(R.id.pip_child_params) as? ViewGroup.LayoutParams
        if (parent != null && index != null && params != null) {
            parent.removeView(placeholderView)
            parent.addView(view, index, params)
        }
    }

    /**
     * Does nothing if already floating or given null; the flag is set before any re-parenting.
     */
    private fun min(view: View?) {
        if (routerViewModel.isInPiP || view == null) {
            return
        }
        routerViewModel.isInPiP = true
        // A parent that is not a View (the window root) is treated as no parent, so no tags are
        // saved.
        val parent = if(view.parent is View) view.parent as ViewGroup else null
        val indexOfParent = parent?.indexOfChild(view)
        if (parent != null &&
                indexOfParent != null &&
                indexOfParent != -1) {
            view.setTag(R.id.pip_index_of_parent, indexOfParent)
            view.setTag(R.id.pip_parent, parent)
            view.setTag(R.id.pip_child_params, view.layoutParams)
            //修改占位图比例
            placeholderView.findViewById<View>(R.id.iv).layoutParams.let {
                it as ConstraintLayout.LayoutParams
                if (parent.width > parent.height) {
                    it.matchConstraintPercentWidth = 1.0f
                    it.matchConstraintPercentHeight = 0.5f
                } else {
                    it.matchConstraintPercentWidth = 0.5f
                    it.matchConstraintPercentHeight = 1.0f
                }
            }
            // The placeholder is inserted at the view's index before the view is removed, so the
            // siblings keep their order.
            parent.addView(placeholderView, indexOfParent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            parent.removeView(view)
        }
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        showFloatingView()
    }

    /**
     * Built once and reused; the positive button opens this package's overlay settings only if the
     * permission is still missing and some activity can handle the intent; both buttons dismiss.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun openOverlayDialog() {
        if (dialog == null) {
            dialog = AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.bjy_base_floating_window_tip))
                    .setNegativeButton(activity.getString(R.string.bjy_base_open_later)) { d, _ -> d.dismiss() }
                    .setPositiveButton(activity.getString(R.string.bjy_base_open_now)) { d, _ ->
                        if (!Settings.canDrawOverlays(activity)) {
                            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
                            if (intent.resolveActivity(activity.packageManager) != null) {
                                activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                            }
                        }
                        d.dismiss()
                    }
                    .create()
        }
        dialog?.apply {
            show()
        }
    }

    private fun requestDrawOverLays() {
        if (!Settings.canDrawOverlays(activity)) {
            openOverlayDialog()
        } else {
            min(videoView)
        }
    }

    /**
     * Only shows if not already shown; with a shorter screen side of 1080px at density 3, the
     * third argument is 1080 - 612 = 468.
     */
    private fun showFloatingView() {
        if (!floatingView.isShown) {
            floatingView.show(224f.dp.toInt(), 126f.dp.toInt(), Math.min(DisplayUtils.getScreenWidthPixels(activity), DisplayUtils.getScreenHeightPixels(activity)) - 204f.dp.toInt(), 0)
        }
    }

    /**
     * Final teardown: closes the window and dialog and stops the idle timer; unlike dismiss, it
     * does not call max.
     */
    fun destroy() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        dialog?.dismiss()
        disposeOfAutoHide?.dispose()
    }

    /**
     * Closes the window and hands the video back through max, which returns early if nothing is
     * floating.
     */
    fun dismiss() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        max(videoView)
    }


    /**
     * Ignores resultCode and data and rechecks the permission itself; shows a toast if it is still
     * denied, otherwise floats the stored view.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            if (!Settings.canDrawOverlays(activity)) {
                Toast.makeText(activity, activity.getString(R.string.bjy_base_floating_window_permission_toast), Toast.LENGTH_SHORT).show()
            } else {
                min(videoView)
            }
        }
    }

    /**
     * 显示VideoView
     *
     * 1、未开启权限，弹窗提示并在用户同意后开启悬浮窗
     * 2、开启了权限，直接开启悬浮窗
     */
    fun show(view: View) {
        // Stored before the permission check so that a later onActivityResult can still minimize
        // it.
        videoView = view
        requestDrawOverLays()
    }

    companion object {
        const val TAG = "PiPHelper"
        const val OVERLAY_PERMISSION_REQ_CODE = 66
        /**
         * Counted in ticks of the one-second interval, so six seconds.
         */
        const val AUTO_HIDE_TIME = 6L
    }
}
