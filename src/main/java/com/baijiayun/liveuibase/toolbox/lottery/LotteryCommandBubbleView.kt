/*
 * A custom FrameLayout shows a lottery command in a rounded bubble beside a separate countdown
 * area. At construction it inflates its layout into itself, binds it once, and paints the bubble
 * with the theme's brand container color, a corner radius from resources and a thin stroke. Every
 * setter works on that single binding. Tapping the bubble hands the command text currently shown
 * to the registered callback.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLotteryCommandBubbleContainerBinding

class LotteryCommandBubbleView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: BjyBaseLotteryCommandBubbleContainerBinding
    private var bubbleClickListener: ((String) -> Unit)? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        View.inflate(context, R.layout.bjy_base_lottery_command_bubble_container, this)
        // Binding starts from the root_container child that the layout inflates under this
        // FrameLayout, not from this view itself.
        binding = BjyBaseLotteryCommandBubbleContainerBinding.bind(findViewById(R.id.root_container))

        // The label is read at tap time, so the callback receives whatever setCommandText last
        // set; with no callback, taps do nothing.
        binding.commandBubbleContainer.setOnClickListener {
            if (bubbleClickListener != null) {
                bubbleClickListener!!.invoke(binding.commandTv.text.toString())
            }
        }
        // background color
        binding.commandBubbleContainer.background = DrawableBuilder()
            .solidColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context,
                    R.attr.base_theme_brand_container_color
                )
            )
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeWidth(1)
            .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
            .build()
    }

    /**
     * Passing null removes the callback, so later taps are ignored.
     */
    fun setBubbleClickListener(bubbleClickListener: ((String) -> Unit)?) {
        this.bubbleClickListener = bubbleClickListener
    }

    fun setCommandText(string: String) {
        binding.commandTv.text = string
    }

    /**
     * Hiding uses GONE, so the hidden bubble takes no layout space.
     */
    fun setBubbleContainerVisible(isVisible: Boolean) {
        binding.commandBubbleContainer.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Toggles independently of the bubble, so both areas, either one or neither can be shown.
     */
    fun setCountdownContainerVisible(isVisible: Boolean) {
        binding.commandCountdownContainer.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setCountdownText(string: String) {
        binding.commandCountdownTv.text = string
    }
}
