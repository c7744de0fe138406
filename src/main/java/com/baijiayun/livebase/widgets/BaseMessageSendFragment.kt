/*
 * Provides a bottom dialog for typing a chat message, where users can switch between the soft
 * keyboard and an emoji panel. Subclasses supply the views, the icons, the emoji list and a text
 * watcher. onViewCreated wires the send button, the text field and the emoji toggle in that order.
 * It then posts a step that opens either the keyboard or the panel, based on the SHOW_EMOJI
 * argument. All listeners share the isShowEmojiPanel flag. A message reaches the owner only
 * through the Callback, and the dialog is dismissed after each send.
 */
package com.baijiayun.livebase.widgets

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baijiayun.bjyutils.keyboard.KeyboardUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livebase.widgets.emoji.EmojiFragment
import com.baijiayun.livebase.widgets.emoji.EmojiPresenter

abstract class BaseMessageSendFragment : BaseDialogFragment() {
    interface Callback {
        fun sendMessage(message: String)
    }

    /**
     * Subclasses must assign these lateinit views before onViewCreated reaches initSendTextView.
     * Otherwise the first access throws UninitializedPropertyAccessException.
     */
    lateinit var tvSend: TextView
    lateinit var etMsgSend: EditText
    lateinit var ivChatEmoji: ImageView
    /**
     * When this container is null, showEmojiFragment and hideEmojiFragment do nothing.
     */
    var emojiContainer: FrameLayout? = null

    private var callback: Callback? = null
    private var textWatcher: SimpleTextWatcher? = null

    /**
     * The same EmojiFragment instance is reused across show and hide cycles. It is created once,
     * on the first show.
     */
    private var emojiFragment: EmojiFragment? = null
    private var isShowEmojiPanel = false

    /**
     * Calling this with no argument clears the callback.
     */
    fun setCallback(callback: Callback? = null) {
        this.callback = callback
    }

    open fun setEmojiList(emojiList: List<LPExpressionModel>?) {}

    /**
     * This is called once per view, from initEditText. The returned watcher is kept so
     * onDestroyView can detach it.
     */
    abstract fun getTextWatcher(): SimpleTextWatcher

    abstract val emojiIcon: Drawable?

    abstract val keyboardIcon: Drawable?

    abstract val emojiList: List<LPExpressionModel>?

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the watcher and dropping the callback stops the view and the owner from being
        // held after the view is gone.
        etMsgSend.removeTextChangedListener(textWatcher)
        textWatcher = null
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.decorView?.let {
            // The system UI flag is set before super.onViewCreated runs.
            it.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            // This asks for the keyboard to open whenever the dialog window gets focus.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        hideTitleBar()
        contentBackgroundColor(Color.TRANSPARENT)
        initSendTextView()
        initEditText()
        initEmojiView()
        // If there are no arguments or no SHOW_EMOJI key, the dialog opens with the keyboard.
        isShowEmojiPanel = arguments?.getBoolean(SHOW_EMOJI, false) ?: false
        // This step is posted so it runs after the current pass finishes. Example: if SHOW_EMOJI
        // is true but emojiList is empty, the else branch runs, the keyboard opens and the emoji
        // icon is GONE.
        view.post {
            if (isShowEmojiPanel && emojiList?.isNotEmpty() == true) {
                KeyboardUtils.hideSoftInput(etMsgSend)
                showEmojiFragment()
                ivChatEmoji.setImageDrawable(keyboardIcon)
                ivChatEmoji.visibility = View.VISIBLE
            } else {
                KeyboardUtils.showSoftInput(etMsgSend)
                hideEmojiFragment()
                ivChatEmoji.setImageDrawable(emojiIcon)
                if (emojiList?.isNotEmpty() == true) {
                    ivChatEmoji.visibility = View.VISIBLE
                } else {
                    ivChatEmoji.visibility = View.GONE
                }
            }
        }
    }

    /**
     * commitNow removes the fragment at once, so isAdded is already false when showEmojiFragment
     * next checks it.
     */
    fun hideEmojiFragment() {
        emojiContainer?.let {
            it.visibility = View.GONE
            emojiFragment?.let { fragment ->
                val transaction = childFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commitNow()
            }
        }
    }

    open fun initSendTextView() {
        // The disabled state comes first because a ColorStateList uses the first state that
        // matches. A negative attribute there means "not enabled".
        tvSend.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                    Color.parseColor("#FFDADADA"),
                    Color.parseColor("#FF1A54E5")
                )
            )
        )

        tvSend.setOnClickListener {
            // The button sends the current text as it is, without the empty check that the IME
            // send action makes. The field is cleared after the dismiss call.
            callback?.sendMessage(etMsgSend.text.toString())
            dismissAllowingStateLoss()
            etMsgSend.setText("")
        }
    }

    open fun initEditText() {
        textWatcher = getTextWatcher()
        etMsgSend.addTextChangedListener(textWatcher)

        etMsgSend.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND && etMsgSend.text.toString().isNotEmpty()) {
                callback?.sendMessage(etMsgSend.text.toString())
                dismissAllowingStateLoss()
                etMsgSend.setText("")
            }
            // Returning true consumes every editor action, including those that are not SEND.
            true
        }

        etMsgSend.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && isShowEmojiPanel) {
                hideEmojiFragment()
                ivChatEmoji.setImageDrawable(emojiIcon)
                isShowEmojiPanel = false
            }
        }
    }

    open fun initEmojiView() {
        ivChatEmoji.setOnClickListener {
            if (isShowEmojiPanel) {
                KeyboardUtils.showSoftInput(etMsgSend)
                hideEmojiFragment()
                ivChatEmoji.setImageDrawable(emojiIcon)
            } else {
                KeyboardUtils.hideSoftInput(etMsgSend)
                showEmojiFragment()
                ivChatEmoji.setImageDrawable(keyboardIcon)

                // Clearing focus lets a later tap on the field fire the focus listener again and
                // close the panel.
                etMsgSend.clearFocus()
            }
            // The flag is flipped after both branches, so it always matches the panel that was
            // just shown or hidden.
            isShowEmojiPanel = isShowEmojiPanel.not()
        }
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {}

    override fun setWindowParams(params: WindowManager.LayoutParams) {
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // The window is full width, as tall as its content, and anchored to the bottom edge.
        params.gravity = Gravity.BOTTOM or Gravity.END
    }

    fun showEmojiFragment() {
        emojiContainer?.let {
            // If the fragment is already added, the call returns early so it is not added a second
            // time.
            if (emojiFragment != null && emojiFragment!!.isAdded) {
                return@let
            }
            if (emojiFragment == null) {
                emojiFragment = EmojiFragment.newInstance()
            }
            emojiFragment?.let { fragment ->
                fragment.setPresenter(EmojiPresenter(fragment, emojiList))
                fragment.setCallBack {
                    // The emoji's boxName is appended to the existing text, and the cursor is then
                    // moved to the end.
                    etMsgSend.setText(etMsgSend.editableText.append(it?.boxName))
                    etMsgSend.tag = fragment
                    etMsgSend.setSelection(etMsgSend.text.length)
                }
                it.visibility = View.VISIBLE
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(it.id, fragment)
                transaction.commit()
            }
        }
    }

    companion object {
        const val SHOW_EMOJI = "SHOW_EMOJI"
    }
}
