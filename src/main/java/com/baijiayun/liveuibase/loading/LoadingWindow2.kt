/*
 * Shows the loading screen for entering a live room and updates it as launch steps arrive. The
 * root view is inflated lazily and bound at construction. The binding is renewed when the view is
 * attached, and dropped when it is detached, which also cancels any running progress animation.
 * Each step animates the progress bar toward a percentage. At step 2 it also applies background,
 * logo and colors from the activity's RouterViewModel, if that already holds a live room.
 */
package com.baijiayun.liveuibase.loading

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.baijiayun.bjyutils.log.LPLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentLoading2Binding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class LoadingWindow2(private val activity: FragmentActivity) : ILoadingWindow {
    private val rootView: View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.bjy_base_fragment_loading2, null)
    }
    /**
     * Scoped to the activity, so this returns the RouterViewModel instance already stored for that
     * activity; the factory only creates one when none exists yet.
     */
    private val routerViewModel: RouterViewModel by lazy {
        ViewModelProvider(activity, BaseViewModelFactory {
            RouterViewModel()
        }).get(RouterViewModel::class.java)
    }

    private var _binding: BjyBaseFragmentLoading2Binding? = null
    /**
     * Throws if read after the view was detached, because the detach listener sets _binding to
     * null.
     */
    private val binding: BjyBaseFragmentLoading2Binding
        get() = _binding!!

    private var animator: ObjectAnimator? = null

    init {
        // Bound here so onLaunchSteps can use the views before the root view is ever attached.
        _binding = BjyBaseFragmentLoading2Binding.bind(rootView)
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                _binding = BjyBaseFragmentLoading2Binding.bind(rootView)
            }

            override fun onViewDetachedFromWindow(v: View) {
                _binding = null
                animator?.cancel()
            }
        })
    }

    override fun checkDevice(enterRoom: () -> Unit) {
        // No device check is made; room entry is started at once.
        enterRoom.invoke()
    }

    override fun getView(): View {
        return rootView
    }

    override fun onLaunchError(error: LPError) {
    }

    override fun onLaunchSteps(step: Int, totalSteps: Int) {
        val progress = binding.windowLoadingProgressbar.progress
        // Integer percentage, for example step 1 of 3 gives 100 / 3 = 33; a totalSteps of 0 throws
        // ArithmeticException.
        val targetProgress = (step * 100) / totalSteps

        //这里加一个动画
        if (animator?.isRunning == true){
            // The new animation starts from the progress read above, so the bar continues from
            // where the cancelled one stopped instead of jumping.
            animator?.cancel()
        }

        binding.windowLoadingProgressbar.run {
            // Drives the bar's progress setter by name over 200 ms, speeding up toward the end.
            animator = ObjectAnimator.ofInt(this, "progress", progress, targetProgress).apply {
                duration = 200
                interpolator = AccelerateInterpolator()
                start()
            }
        }

        LPLogger.d("loadingWindow", "onLaunchSteps: 百分比=$step")
        // If the room is not initialized when step 2 arrives, the partner styling is skipped for
        // the whole launch.
        if (routerViewModel.isLiveRoomInitialized) {
            if (routerViewModel.liveRoom.partnerConfig != null) {
                // Only step 2 applies the partner styling; other steps just move the bar.
                if (step == 2) {
                    val loadingCustomIconUrl = routerViewModel.liveRoom.partnerConfig.smallCourseLogo.loadingCustomIconUrl
                    if (!TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.smallCourseLogo.loadingBgUrl)) {
                        Glide.with(activity).load(routerViewModel.liveRoom.partnerConfig.smallCourseLogo.loadingBgUrl).into(binding.windowLoadingBgIv)
                    } else {
                        binding.windowLoadingBgIv.setBackgroundColor(ContextCompat.getColor(activity, R.color.bjy_base_dark_loading_window_bg))
                    }
                    if (!TextUtils.isEmpty(loadingCustomIconUrl)) {
                        // The bundled blue logo is shown both when no custom icon URL is set and
                        // when loading that URL fails.
                        Glide.with(activity).load(loadingCustomIconUrl)
                                .apply(RequestOptions().error(R.drawable.base_ic_vector_logo_blue))
                                .into(binding.windowLoadingLogoIv)
                    } else {
                        binding.windowLoadingLogoIv.setImageResource(R.drawable.base_ic_vector_logo_blue)
                    }
                    LPLogger.d("LPLaunchListener", "onLaunchSteps: text color=${routerViewModel.liveRoom.partnerConfig.progressTextColor}.....bar color=${routerViewModel.liveRoom.partnerConfig.progressBarColor}....step=$step")
                    binding.windowLoadingProgressbar.setDescColor(routerViewModel.liveRoom.partnerConfig.progressTextColor)
                    binding.windowLoadingProgressbar.setProgressBarColor(routerViewModel.liveRoom.partnerConfig.progressBarColor)
                }
            }
        }

    }

    override fun onLaunchSuccess(room: LiveRoom?) {
    }
}
