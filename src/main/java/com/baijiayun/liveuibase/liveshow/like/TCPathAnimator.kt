/*
 * Floats each like icon up from the parent's end edge along a path while it fades, shrinks and
 * keeps a random tilt, then removes it. start adds the child, picks a path, runs four property
 * animators together in one AnimatorSet and removes the view once the set ends. Up to ten
 * generated paths are cached, and later calls reuse a random one. mCounter holds how many icons
 * are in flight and is passed to createPath. FloatAnimation is a view Animation that moves a view
 * along a path through PathMeasure, with its own scale and fade curves.
 */
package com.baijiayun.liveuibase.liveshow.like

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.RelativeLayout
import java.util.HashMap
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

class TCPathAnimator(config: TCAbstractPathAnimator.Config?) : TCAbstractPathAnimator(config!!) {

    private val mRandom = Random()
    /**
     * Generated paths keyed 1 to MAX_PATH_COUNTS, in the order they were made.
     */
    private var mPathVec = HashMap<Int, Path?>()
    /**
     * Number of icons whose animation has started but not yet ended; the set's start and end
     * callbacks keep it current.
     */
    private val mCounter = AtomicInteger()
    /**
     * Counts every start call and is never reset, so once it passes MAX_PATH_COUNTS all later
     * calls reuse cached paths.
     */
    private var mCurrentPathCounts = 0
    private val mHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val MAX_PATH_COUNTS = 10
        private const val TAG = "TCPathAnimator"
    }

    override fun start(child: View, parent: ViewGroup, endMargin: Int) {
        //1，设置动画初始位置，靠母布局末端
        val lp = RelativeLayout.LayoutParams(
            mConfig.heartWidth, mConfig.heartHeight
        )
        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        lp.marginEnd = endMargin
        parent.addView(child, lp)
        //2，初始化路径，超过上限后复用已生成的路径
        val path: Path? = if (++mCurrentPathCounts > MAX_PATH_COUNTS) {
            // The key is always 1 to 10: the remainder is -9..9, abs gives 0..9, then add one. For
            // example, nextInt -23 gives -3, then 3, then key 4.
            mPathVec[Math.abs(mRandom.nextInt() % MAX_PATH_COUNTS) + 1]
        } else {
            createPath(mCounter, parent, 2).also { mPathVec[mCurrentPathCounts] = it }
        }

        //3，设置给这个View设置好属性动画(透明，旋转，缩放,)
        val animator =
            ObjectAnimator.ofFloat(child, "translationX", "translationY", path)
        // The tilt is set once here and is not animated.
        child.rotation = randomRotation()
        //透明属性
        val alphaAnimator =
            ObjectAnimator.ofFloat(child, "alpha", 1.0f, 0.6f, 0.2f, 0.0f)
        //缩放属性
        val scaleXAnimator =
            ObjectAnimator.ofFloat(child, "scaleX", 1.0f, 0.8f, 0.6f, 0.4f)
        val scaleYAnimator =
            ObjectAnimator.ofFloat(child, "scaleY", 1.0f, 0.8f, 0.6f, 0.4f)
        scaleXAnimator.setInterpolator(DecelerateInterpolator())
        scaleYAnimator.setInterpolator(DecelerateInterpolator())
        val set = AnimatorSet()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                //动画开始时，图片数量+1
                mCounter.incrementAndGet()
            }

            override fun onAnimationEnd(animation: Animator) {
                //动画完成后,释放自己
                mHandler.post {
                    parent.removeView(child)
                }
                //动画完成后，图片数量-1
                mCounter.decrementAndGet()
            }
        })
        set.playTogether(animator, alphaAnimator, scaleXAnimator, scaleYAnimator)
        // An interpolator set on an AnimatorSet is applied to every child animator in it.
        set.setDuration(mConfig.animDuration.toLong()).interpolator = LinearInterpolator()
        set.start()
    }

    /**
     * 动画类，控制每个点赞图标的坐标
     */
    class FloatAnimation(
        path: Path?,
        private val mRotation: Float,
        layerView: View?,
        private val mView: View?
    ) :
        Animation() {
        private val mPm: PathMeasure = PathMeasure(path, false)

        private val mDistance: Float = mPm.length

        public override fun applyTransformation(
            interpolatedTime: Float,
            transformation: Transformation
        ) {
            val matrix = transformation.matrix
            // Flag 1 is PathMeasure.POSITION_MATRIX_FLAG, so the matrix gets only the translation
            // to the point at that fraction of the path length, with no tangent rotation.
            mPm.getMatrix(mDistance * interpolatedTime, matrix, 1)
            mView!!.rotation = mRotation
            // Shrinks slowly at first, then faster: t=0.5 gives 1-0.125*0.6=0.925, and t=1 gives
            // 0.4.
            val scale =
                1.0f - interpolatedTime * interpolatedTime * interpolatedTime * 0.6f
            Log.d(
                TAG,
                "$scale***${mRotation * interpolatedTime}***$interpolatedTime"
            )
            mView.scaleX = scale
            mView.scaleY = scale
            // Fades linearly and is fully transparent at the end.
            transformation.alpha = 1.0f - interpolatedTime
        }

        init {
            //开启硬件层
            layerView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }
}
