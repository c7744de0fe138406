/*
 * A RelativeLayout that spawns floating heart views. On construction it measures the first heart
 * image, decodes every id in drawableIds into bitmaps, and builds a TCPathAnimator from the styled
 * attributes and those sizes. Each addFavor picks a random decoded heart, tints it when imgColor
 * is set, and hands it to the animator with this layout. Assigning drawableIds reloads the images.
 */
package com.baijiayun.liveuibase.liveshow.like

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.liveuibase.R
import java.util.Random
import androidx.core.content.ContextCompat

/**
 * 加载飞心效果的容器view
 */
class TCHeartLayout(mContext: Context, private var mAttributeSet: AttributeSet) : RelativeLayout(mContext, mAttributeSet) {
    //动画类
    private var mAnimator: TCAbstractPathAnimator? = null
    //每个方向动画时间
    private var animalTime = 1500
    private var initX: Int = 0
    private var pointx: Int = 0
    private var defStyleAttr: Int = 0
    /**
     * Set from the first heart image in initView and passed into the animator config, so they must
     * be filled before init runs.
     */
    private var dWidth: Int = 0
    private var dHeight: Int = 0
    private var textHeight: Int = 0
    /**
     * 0 means no tint is applied to new hearts.
     */
    var imgColor : Int = 0
    private val mRandom = Random()
    private var mHearts: Array<Bitmap?>? = null
    private var mHeartsDrawable: Array<BitmapDrawable?>? = null
    var drawableIds : IntArray = intArrayOf(R.drawable.bjy_base_ic_heart1,
            R.drawable.bjy_base_ic_heart2, R.drawable.bjy_base_ic_heart3, R.drawable.bjy_base_ic_heart4,
            R.drawable.bjy_base_ic_heart5)
        set(value) {
            field = value
            initHeartDrawable()
        }

    init {
        // initView must come first because init builds the config from dHeight, dWidth and
        // textHeight.
        initView()
        initHeartDrawable()
        init(mAttributeSet, defStyleAttr)
    }

    private fun init(set: AttributeSet, defStyle: Int) {
        val a = context.obtainStyledAttributes(
                set, R.styleable.TCHeartLayout, defStyle, 0)
        initX = 0
        // Random horizontal offset from -10 to 9, replacing the image width stored in initView.
        pointx = mRandom.nextInt(20) - 10
        //初始化动画类的相关数据
        val config = TCAbstractPathAnimator.Config.fromTypeArray(a, initX, textHeight, pointx, dWidth, dHeight)
        //动画时间
        config.animDuration = animalTime
        mAnimator = TCPathAnimator(config)
        // The TypedArray is returned once the config has read from it.
        a.recycle()

    }

    private fun initHeartDrawable() {
        val count = drawableIds.size
        // sDrawables lives in the companion, so every instance shares it and the last layout
        // initialised sets its contents.
        sDrawables = arrayOfNulls(count)
        for (i in 0 until count) {
            sDrawables!![i] = ContextCompat.getDrawable(context, drawableIds[i])
        }
        resourceLoad()
    }

    private fun initView() {
        //获取资源图片的高宽以及文本的高度
        val bitmap = BitmapFactory.decodeResource(
                resources, R.drawable.bjy_base_ic_heart1)
        dHeight = bitmap.height
        dWidth = bitmap.width

        //文本高度为图片高度的一半加上30dp
        textHeight = dHeight / 2 + getDp(30)
        //绘制点x坐标
        pointx = dWidth

        // This bitmap is only used for measuring, so it is freed right away.
        bitmap.recycle()

    }

    /**
     * 初始化资源到内存中
     */
    private fun resourceLoad() {
        // Both arrays are rebuilt at the current drawableIds length, so a new set of a different
        // size replaces them.
        mHearts = arrayOfNulls(drawableIds.size)
        mHeartsDrawable = arrayOfNulls(drawableIds.size)
        for (i in 0 until drawableIds.size) {
            //初始化爱心
            mHearts!![i] = BitmapFactory.decodeResource(
                    resources, drawableIds[i])
            val bitmap = mHearts!![i]
            mHeartsDrawable!![i] = BitmapDrawable(resources, bitmap)
        }

    }

    /**设置动画运行时间*/
    private fun setAnimalTime(animalTime: Int) {
        this.animalTime = animalTime
        // The animator is rebuilt so the new duration takes effect for later hearts.
        init(mAttributeSet, defStyleAttr)//重新初始化
    }

    /**添加爱心*/
    fun addFavor(marginEnd: Int) {
        //创建一个爱心view并随即获取一个图片
        val heartView = TCHeartView(context)
        // nextInt(size) yields 0 to size - 1, for example 0 to 4 with the five default ids; an
        // empty drawableIds makes nextInt throw.
        var index = mRandom.nextInt(drawableIds.size)
        //传递给爱心view显示
        index = index % drawableIds.size
        heartView.setDrawable(mHeartsDrawable?.get(index))
        //每次建立一个爱心view 就开始执行动画
        if(imgColor != 0){
            heartView.setColor(imgColor)
        }
        // Each call creates a new view, so hearts from rapid calls animate independently.
        mAnimator?.start(heartView, this, marginEnd)
    }

    /**清除所有动画*/
    override fun clearAnimation() {
        //必须先将每个子view的动画都要清掉
        val count = childCount
        for (i in 0 until count) {
            // Child animations are cleared first so removing the views also ends them.
            getChildAt(i).clearAnimation()
        }
        //不然直接调用removeAllViews();只能删除所有的view ，但是动画还在播放
        removeAllViews()
    }

    companion object {
        var sDrawables: Array<Drawable?>? = null
        const val TAG = "TCHeartLayout"

        fun sp2px(context: Context, sp: Float): Int {
            val scale = context.resources.displayMetrics.scaledDensity
            // Adding 0.5 before truncating rounds to the nearest pixel: 15 sp at scale 1.5 gives
            // 22.5 + 0.5 = 23.
            return (sp * scale + 0.5f).toInt()
        }
    }


}
