/*
 * Shows a turntable view and a round close button in a window, colours both from the theme config,
 * and starts spins on request. onCreateView must run first because it fills the turntable and
 * closeBtn fields. Until then the setters and turn methods do nothing. teacherTurn picks the
 * result itself and returns it, while studentTurn spins to a result given by the caller. onDestroy
 * releases the turntable after the base class cleanup.
 */
package com.baijiayun.groupclassui.window.toolbox.turntable

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.widgets.TurntableView
import androidx.core.content.ContextCompat

class TurntableWindow(context: Context) : BaseWindow(context) {
    private var turntable: TurntableView? = null
    private var closeBtn: LinearLayout? = null
    private var onClose: (() -> Unit)? = null

    override fun onCreateView(context: Context?): View {
        val view = View.inflate(context, R.layout.bjy_group_layout_turntable_window, null)
        turntable = view.findViewById(R.id.bjy_group_turntable_view)
        closeBtn = view.findViewById(R.id.bjy_group_turntable_close)
        turntable?.apply {
            setBackgroundColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context,
                    R.attr.base_theme_window_bg_color
                )
            )
            // Sectors and the centre bottom share one colour: the menu text colour at 20% alpha.
            setSectorColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrIdWithAlpha(
                    context,
                    R.attr.base_theme_bottom_menu_text_color,
                    0.2f
                )
            )
            setCenterBottomColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrIdWithAlpha(
                    context,
                    R.attr.base_theme_bottom_menu_text_color,
                    0.2f
                )
            )
        }
        closeBtn?.apply {
            // shape 1: oval
            background = DrawableBuilder()
                .shape(1)
                .size(40, 40)
                .solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_window_bg_color
                    )
                )
                .strokeWidth(1)
                .strokeColor(ContextCompat.getColor(context!!, R.color.base_main_color_layer_10))
                .build()
        }
        // The lambda reads onClose at click time, so a listener set after onCreateView is still
        // used; with none set, a click does nothing.
        closeBtn?.setOnClickListener {
            onClose?.invoke()
        }
        allowTouch = true
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        turntable?.release()
    }

    fun setClickable(b: Boolean) {
        // Returns early when onCreateView has not run yet.
        turntable ?: return
        turntable?.setClickable(b)
    }

    fun setCloseEnable(b: Boolean) {
        closeBtn ?: return
        closeBtn?.visibility = if (b) View.VISIBLE else View.GONE
    }

    fun setCloseListener(close: () -> Unit) {
        onClose = close
    }

    /**
     * Sets the listener on the turntable view, not on the window, and it is dropped if the view
     * does not exist yet.
     */
    fun setOnClickListener(listener: View.OnClickListener) {
        turntable?.setOnClickListener(listener)
    }

    fun studentTurn(select: String) {
        // A request made while a spin is running is ignored.
        if (turntable?.isTurning() == true) {
            return
        }
        turntable?.startTurn(select, 5)
    }

    fun teacherTurn(): Int {
        // Gives 0..5. For example, Math.random() = 0.57 gives 57, 57 % 6 = 3, and 4 becomes the
        // result.
        val select = ((Math.random() * 100).toInt() % 6)
        // While a spin is running, the new pick is still returned even though no spin to it
        // starts.
        if (turntable?.isTurning() == true) {
            return select + 1
        }
        turntable?.startTurn((select + 1).toString(), 5)
        return select + 1
    }
}
