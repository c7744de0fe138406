/*
 * Shows a lottery result panel in the live room and, when the current user is among the winners,
 * collects a name, phone number and address and sends them. The result model must be passed in
 * through setResultModel before the view is created. onViewCreated then checks whether the current
 * user's number appears in the model's hit list to pick the starting state. The integer status
 * field drives the rest: the submit button's click handler moves between states, and
 * switchStatePage rebuilds the content area, button images and D-pad focus links for the current
 * state. The panel closes by posting Unit to routerViewModel.actionDismissLottery, either directly
 * or after a confirmation dialog in the edit and list states.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.isMobileNumber
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.baijiayun.liveuibase.widgets.focus.FocusConstraintLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class LotteryFragment : BasePadFragment() {

    /**
     * Status values, compared in the click handler, switchStatePage and closePage; STATE_EMPTY is
     * the value status starts with.
     */
    private var STATE_EMPTY = 0
    private val STATE_EDIT = 1
    private val STATE_LIST = 2
    private val STATE_DONE = 3

    /**
     * Both are inflated only when the current user is a winner; otherwise they stay null, and the
     * ?. calls in switchStatePage do nothing.
     */
    private var editLayout: View? = null
    private var listLayout: View? = null

    private var lpLotteryResultModel: LPLotteryResultModel? = null

    /**
     * Pending send request. The edit branch submits only when this is null or already disposed. An
     * RxJava lambda subscription reports disposed once it completes or errors, so a failed send
     * can be retried, while a tap during a running send is ignored.
     */
    private var submitDisposable: Disposable? = null

    /**
     * Written by the click handler, onViewCreated and the submit success callback; switchStatePage
     * reads it to decide what to build.
     */
    private var status = STATE_EMPTY

    override fun getLayoutId(): Int = R.layout.bjy_fragment_lottery

    /**
     * The first back press while a child holds focus only moves focus to the root view; a second
     * press, with the root focused, goes through closePage.
     */
    override fun handleBackKey() {
        super.handleBackKey()
        if (view?.isFocused == true) {
            closePage()
        } else {
            view?.requestFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a late send result from calling switchStatePage on a view that is
        // being torn down.
        submitDisposable?.dispose()
        view!!.findViewById<EditText>(R.id.etPhone)?.removeTextChangedListener(phoneWatcher)
        view!!.findViewById<EditText>(R.id.etUserName)?.removeTextChangedListener(nameWatcher)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LPLogger.d("抽奖页面")
        super.onViewCreated(view, savedInstanceState)
        // Consumes every touch on the panel so taps do not reach the views underneath it.
        view.setOnTouchListener { v: View?, event: MotionEvent? -> true }
        view.requestFocus(View.FOCUS_FORWARD)
        view.background = getCommonFocusableDrawable(0)
        // In TV mode the close icon is hidden and the back key closes instead. In touch mode the
        // submit button is made non-focusable, so a tap clicks it at once instead of only taking
        // focus.
        if (routerViewModel.isTvMode) {
            view!!.findViewById<android.widget.ImageView>(R.id.ivClose).visibility = View.GONE
        } else {
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).isFocusableInTouchMode = false
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).isFocusable = false
        }
        view!!.findViewById<android.widget.ImageView>(R.id.ivClose).setOnClickListener {
            closePage()
        }
        // Transitions: EMPTY goes to DONE, LIST goes back to EDIT, DONE dismisses the panel, and
        // EDIT only submits. EDIT reaches DONE solely through a successful send in submit.
        view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).setOnClickListener {
            when (status) {
                STATE_EMPTY -> {
                    status = STATE_DONE
                    switchStatePage()
                }
                STATE_DONE -> {
                    routerViewModel.actionDismissLottery.value = Unit
                }
                STATE_EDIT -> {
                    if (checkEditContent() && submitDisposable?.isDisposed != false) {
                        submit()
                    }
                }
                STATE_LIST -> {
                    status = STATE_EDIT
                    switchStatePage()
                }
            }
        }
        // Checks the hit list for a winner whose number equals the current user's. The first match
        // builds both the edit and list layouts, enters EDIT and returns early. No match, or a
        // null model, falls through to EMPTY.
        lpLotteryResultModel?.let { model ->
            model.hitList.forEach { lotteryWinningUser ->
                if (routerViewModel.liveRoom.currentUser?.number == lotteryWinningUser.number) {//编辑
                    // Both layouts go into the same content container with the full-size
                    // parameters. switchStatePage then toggles their visibility and z-order, so
                    // the typed text survives moving between EDIT and LIST.
                    editLayout = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_content_edit, view!!.findViewById(R.id.lotteryContentLayout), false)
                    view!!.findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(editLayout, contentLayoutParams)
                    editLayout?.let { layout ->
                        layout.findViewById<EditText>(R.id.etPhone).addTextChangedListener(phoneWatcher)
                        layout.findViewById<EditText>(R.id.etUserName).addTextChangedListener(nameWatcher)
                        layout.findViewById<TextView>(R.id.tvWinList).setOnClickListener {
                            status = STATE_LIST
                            switchStatePage()
                        }
                        // The focus drawable is set only in TV mode, where the win-list link must
                        // show when it has D-pad focus.
                        layout.findViewById<TextView>(R.id.tvWinList).background = if (routerViewModel.isTvMode) getCommonFocusableDrawable(0) else null
                    }
                    listLayout = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_content, view!!.findViewById(R.id.lotteryContentLayout), false)
                    view!!.findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(listLayout, contentLayoutParams)
                    // The list shows every winner, not only the current user. Each row pairs a
                    // winner's name with the lottery name, so all rows show the same prize text.
                    lpLotteryResultModel?.let { model ->
                        model.hitList.forEach { lotteryWinningUser ->
                            val winningUser = View.inflate(context, R.layout.bjy_item_lottery, null)
                            winningUser.findViewById<TextView>(R.id.tvUserName).text = lotteryWinningUser.name
                            winningUser.findViewById<TextView>(R.id.tvGiftName).text = model.lotteryName
                            listLayout?.findViewById<LinearLayout>(R.id.llContainer)?.addView(winningUser)
                        }
                    }
                    listLayout?.findViewById<TextView>(R.id.tvLotteryTip)?.text = getString(R.string.live_lottery_bless_edit_tip)
                    status = STATE_EDIT
                    switchStatePage()
                    return
                }
            }
        }
        // Reached by non-winners and when no result model was set.
        status = STATE_EMPTY
        switchStatePage()
    }

    /**
     * Must be called before onViewCreated, which reads the model once to choose between the edit
     * path and the empty page.
     */
    fun setResultModel(lpLotteryResultModel: LPLotteryResultModel) {
        this.lpLotteryResultModel = lpLotteryResultModel
    }
    /**
     * A single lazily built instance is reused for every full-size child added to the content
     * container. It is pinned to all four parent edges with MATCH_PARENT.
     */
    private val contentLayoutParams: ConstraintLayout.LayoutParams by lazy {
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID

        }
    }

    /**
     * checkEditContent only sets warning texts and treats any non-empty warning as failure, so
     * these watchers are what clear a warning. Without them, one failed check would block
     * submitting for good.
     */
    private val nameWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            view!!.findViewById<TextView>(R.id.tvUserNameWarn)?.text = ""
        }
    }
    private val phoneWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            view!!.findViewById<TextView>(R.id.tvPhoneWarn)?.text = ""
        }
    }

    /**
     * Sets a warning for an empty name, and for a phone number that is empty or fails
     * isMobileNumber. It returns true only when both warning views are blank, and the address is
     * not checked. Example: name "A" and phone "123" set the format warning and return false;
     * typing in the phone field clears it through phoneWatcher.
     */
    private fun checkEditContent(): Boolean {
        val nameEdit = requireView().findViewById<EditText>(R.id.etUserName)
        val phoneEdit = requireView().findViewById<EditText>(R.id.etPhone)
        val nameWarn = requireView().findViewById<TextView>(R.id.tvUserNameWarn)
        val phoneWarn = requireView().findViewById<TextView>(R.id.tvPhoneWarn)
        if (nameEdit.text.toString().isEmpty()) {
            nameWarn.text = getString(R.string.live_name_edit_tip)
        }
        if (phoneEdit.text.toString().isEmpty()) {
            phoneWarn.text = getString(R.string.live_phone_edit_tip)
        } else if (!isMobileNumber(phoneEdit.text.toString())) {
            phoneWarn.text = getString(R.string.live_edit_error_tip)
        }
        return TextUtils.isEmpty(phoneWarn.text.toString()) && TextUtils.isEmpty(nameWarn.text.toString())
    }

    /**
     * Sends the model's beginTime together with the three field values and handles the result on
     * the main thread. Does nothing when no model was set.
     */
    private fun submit() {
        val nameEdit = requireView().findViewById<EditText>(R.id.etUserName)
        val phoneEdit = requireView().findViewById<EditText>(R.id.etPhone)
        lpLotteryResultModel?.let { model
            ->
            submitDisposable = routerViewModel.liveRoom.toolBoxVM
                    .sendLotteryResult(
                            model.beginTime,
                            nameEdit.text.toString(),
                            phoneEdit.text.toString(),
                            view!!.findViewById<EditText>(R.id.etAddress).text.toString()
                    ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Success is the only route from EDIT to DONE.
                        status = STATE_DONE
                        switchStatePage()
                    }, {
                        // Stays in EDIT so the user can submit again.
                    })
        }
    }

    /**
     * Rebuilds the panel for the current status. Every branch also rewires the submit button's
     * focus neighbours, because earlier states may have left links pointing at views that have
     * since been hidden or removed.
     */
    private fun switchStatePage() {
        if (status == STATE_EDIT) {
            editLayout?.let { editLayout
                ->
                editLayout.visibility = View.VISIBLE
                // Puts the edit layout above the list layout, which shares the same container,
                // before focusing into it.
                editLayout.bringToFront()
                editLayout.requestFocus(View.FOCUS_FORWARD)
                // Up and left from the name field point back to itself so the D-pad cannot leave
                // the form at that edge. Right from each field jumps to the win-list link, and up
                // from the link returns to the address field.
                editLayout.findViewById<EditText>(R.id.etUserName).nextFocusUpId = editLayout.findViewById<EditText>(R.id.etUserName).id
                editLayout.findViewById<EditText>(R.id.etUserName).nextFocusLeftId = editLayout.findViewById<EditText>(R.id.etUserName).id
                editLayout.findViewById<EditText>(R.id.etUserName).nextFocusRightId = editLayout.findViewById<TextView>(R.id.tvWinList).id
                editLayout.findViewById<EditText>(R.id.etPhone).nextFocusLeftId = editLayout.findViewById<EditText>(R.id.etPhone).id
                editLayout.findViewById<EditText>(R.id.etPhone).nextFocusRightId = editLayout.findViewById<TextView>(R.id.tvWinList).id
                editLayout.findViewById<EditText>(R.id.etAddress).nextFocusLeftId = editLayout.findViewById<EditText>(R.id.etAddress).id
                editLayout.findViewById<EditText>(R.id.etAddress).nextFocusRightId = editLayout.findViewById<TextView>(R.id.tvWinList).id
                editLayout.findViewById<TextView>(R.id.tvWinList).nextFocusLeftId = editLayout.findViewById<TextView>(R.id.tvWinList).id
                editLayout.findViewById<TextView>(R.id.tvWinList).nextFocusRightId = editLayout.findViewById<TextView>(R.id.tvWinList).id
                editLayout.findViewById<TextView>(R.id.tvWinList).nextFocusUpId = editLayout.findViewById<EditText>(R.id.etAddress).id
                // Routes the back key from inside the form through handleChildKeyEvent, since the
                // focused EditText would otherwise receive it.
                editLayout.findViewById<EditText>(R.id.etUserName).setOnKeyListener { v, keyCode, event -> handleChildKeyEvent(v, keyCode, event) }
                editLayout.findViewById<EditText>(R.id.etPhone).setOnKeyListener { v, keyCode, event -> handleChildKeyEvent(v, keyCode, event) }
                editLayout.findViewById<EditText>(R.id.etAddress).setOnKeyListener { v, keyCode, event -> handleChildKeyEvent(v, keyCode, event) }
                editLayout.findViewById<TextView>(R.id.tvWinList).setOnKeyListener { v, keyCode, event -> handleChildKeyEvent(v, keyCode, event) }
            }
            // Down from the address field or the win-list link reaches the submit button, whose up
            // and right links lead back into the form. The ?: 0 fallback covers a null editLayout.
            editLayout?.findViewById<EditText>(R.id.etAddress)?.nextFocusDownId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            editLayout?.findViewById<TextView>(R.id.tvWinList)?.nextFocusDownId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusUpId = editLayout?.findViewById<EditText>(R.id.etAddress)?.id ?: 0
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusDownId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusLeftId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusRightId = editLayout?.findViewById<TextView>(R.id.tvWinList)?.id ?: 0
            listLayout?.visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_submit)
        } else if (status == STATE_LIST) {
            listLayout?.visibility = View.VISIBLE
            listLayout?.bringToFront()
            editLayout?.visibility = View.GONE
            // In the list state the submit button takes focus, and all four of its D-pad links
            // point to itself.
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).requestFocus()
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusUpId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusDownId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusLeftId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusRightId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_edit_info)
            view!!.findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_lottery_result)
        } else if (status == STATE_DONE) {
            // The count comes from the model's whole hit list, not from whether this user won. A
            // non-winner who taps through from EMPTY still sees every winner listed here.
            val hitSize = lpLotteryResultModel?.hitList?.size ?: 0
            // Removes everything from the container, including the edit and list layouts, so this
            // state builds a fresh winner list or the no-result message.
            view!!.findViewById<ConstraintLayout>(R.id.lotteryContentLayout).removeAllViews()
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusUpId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusDownId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusLeftId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusRightId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            if (hitSize > 0) {
                val layout = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_content, view!!.findViewById(R.id.lotteryContentLayout), false)
                view!!.findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(layout, contentLayoutParams)
                lpLotteryResultModel?.let { model ->
                    model.hitList.forEach { lotteryWinningUser ->
                        val winningUser = View.inflate(context, R.layout.bjy_item_lottery, null)
                        winningUser.findViewById<TextView>(R.id.tvUserName).text = lotteryWinningUser.name
                        winningUser.findViewById<TextView>(R.id.tvGiftName).text = model.lotteryName
                        layout.findViewById<LinearLayout>(R.id.llContainer).addView(winningUser)
                    }
                }
                layout.findViewById<TextView>(R.id.tvLotteryTip).text = getString(R.string.live_lottery_bless_edit_finish_tip)
            } else {
                // With no winners, a "no result" text is centred in the container, and a tip is
                // pinned to its top with a 16dp margin.
                val tvName = TextView(context).apply {
                    textSize = 12f
                    text = getString(R.string.live_lottery_no_result)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                }
                val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                }
                view!!.findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(tvName, params)

                val tvTip = TextView(context).apply {
                    textSize = 12f
                    text = getString(R.string.live_lottery_bless_edit_finish_tip)
                    gravity = Gravity.CENTER
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                }
                val tvTipParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    startToStart = ConstraintSet.PARENT_ID
                    topToTop = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                    topMargin = getDp(16)
                }
                view!!.findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(tvTip, tvTipParams)
            }
            view!!.findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_finish)
            view!!.findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_lottery_result)
        } else if (status == STATE_EMPTY) {
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusUpId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusDownId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusLeftId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusRightId = view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            view!!.findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_so_sorry)
            view!!.findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_result)
            // Shrinks the container to 235dp and positions the header and close icon from that
            // height. The header's bottom margin becomes 235 - 38 = 197dp and the close icon's
            // becomes 235 - 16 = 219dp, each converted by getDp.
            val height = getDp(235)
            view!!.findViewById<ConstraintLayout>(R.id.layoutContainer).layoutParams.height = height
            view!!.findViewById<ImageView>(R.id.ivLotteryHeader).let { view
                ->
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = height - getDp(38)
            }
            view!!.findViewById<ImageView>(R.id.ivClose).let { view
                ->
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = height - getDp(16)
            }
            // The empty layout replaces whatever the container held, so repeated calls do not
            // stack copies.
            val layout = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_empty, view!!.findViewById(R.id.lotteryContentLayout), false)
            view!!.findViewById<ConstraintLayout>(R.id.lotteryContentLayout).removeAllViews()
            view!!.findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(layout, contentLayoutParams)
        }
        // Runs for every state, so back-key handling on the submit button survives each rebuild.
        view!!.findViewById<FocusConstraintLayout>(R.id.btnSubmit).setOnKeyListener { v, keyCode, event -> handleChildKeyEvent(v, keyCode, event) }
    }

    override fun isFocusable(): Boolean = true

    /**
     * Acts only on key-down. It maps the key code through BaseWindow.KEY_EVENT_ACTIONS, consumes
     * BACK by calling handleBackKey, and returns false for every other key so normal focus
     * navigation still runs.
     */
    private fun handleChildKeyEvent(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (BaseWindow.KEY_EVENT_ACTIONS[keyCode]) {
                BaseWindow.KeyEventSymbolize.BACK -> {
                    handleBackKey()
                    return true
                }
            }
        }
        return false
    }


    /**
     * EMPTY and DONE close at once. EDIT and LIST first ask for confirmation, with the negative
     * button focused by default, so an accidental press keeps the form open.
     */
    private fun closePage() {
        if (status == STATE_EMPTY || status == STATE_DONE) {
            routerViewModel.actionDismissLottery.value = Unit
        } else if (status == STATE_EDIT || status == STATE_LIST) {
            ThemeMaterialDialogBuilder(requireContext())
                    .content(getString(R.string.live_close_not_edit_warn))
                    .positiveText(getString(R.string.live_confirm))
                    .negativeText(getString(R.string.base_cancel))
                    .negativeFocus(true)
                    .negativeColor(
                            ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                    context,
                                    R.attr.base_theme_dialog_negative_text_color
                            )
                    )
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                        // Confirming closes the lottery panel through the same router action used
                        // by the direct close.
                        routerViewModel.actionDismissLottery.value = Unit
                    }.onNegative { dialog, _ ->
                        dialog.dismiss()
                    }.canceledOnTouchOutside(true)
                    .build()
                    .show()
        }
    }
}
