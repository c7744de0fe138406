/*
 * Shows the tri-state select-all box for the ranking list by swapping its background: 0 is
 * unselected, 1 partly selected, 2 selected, and any other value unselected. The status comes from
 * the selected_status XML attribute or from setSelectStatus, and each change redraws the
 * background at once.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.baijiayun.liveuibase.R

class SelectAllView : View {
    private var selectedStatus = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    /**
     * Inflation from XML comes through here and chains down to the four-argument constructor with
     * zero style values, so init reads the attributes once.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : this(context, attributeSet, defStyleAttr, 0)

    /**
     * Without attributes the status stays 0. The typed array is recycled after the read.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SelectAllView)
            selectedStatus = ta.getInt(R.styleable.SelectAllView_selected_status, 0)
            ta.recycle()
        }
        updateBackground()
    }

    private fun updateBackground() {
        background = when (selectedStatus) {
            0 -> ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_unselected)
            1 -> ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_part_selected)
            2 -> ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_selected)
            else -> ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_unselected)
        }
    }

    fun setSelectStatus(status: Int) {
        selectedStatus = status
        updateBackground()
    }

    fun getSelectedStatus(): Int {
        return selectedStatus
    }
}
