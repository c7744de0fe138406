/*
 * Shows a two-user PK in a floating window, in one of three views: a start view with names and
 * avatars, a voting view with a countdown, vote buttons and a proportion bar, or a result view for
 * a winner or a draw. changeState is the entry point. It stores the model, clears the container
 * and the timer through resetPKLayoutStatus, checks for exactly two users, then picks the view by
 * status. changePKVoteCount takes pushed vote counts and redraws the bar only while the stored
 * status is PK_VOTE. The three content views are inflated once, lazily, and are swapped in and out
 * of windowContainer.
 */
package com.baijiayun.liveuibase.toolbox.pk

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPPKStatusModel
import com.baijiayun.livecore.models.LPVoteUserModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkBinding
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkResultBinding
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkResultDrawBinding
import com.baijiayun.liveuibase.databinding.BjyBaseWindowPkBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PKWindow(context: Context?) : BaseWindow(context) {

    /**
     * Bound in onCreateView, so every method that touches it relies on the window's view having
     * been created first.
     */
    private lateinit var rootBinding: BjyBaseWindowPkBinding
    /**
     * Countdown subscription. It is disposed on every state change, when a new timer starts, and
     * after the last tick.
     */
    private var disposableOfTimer: Disposable? = null
    /**
     * The last model given to changeState; changePKVoteCount reads its status to decide whether to
     * redraw.
     */
    private var pkStatusModel: LPPKStatusModel? = null
    /**
     * Counts drawn in the bar. They are set by changePKVoteCount and onPkVoteStatus and moved by
     * one by the vote clicks; onPkEndStatus uses its own locals instead.
     */
    private var leftVoteCount = 0
    private var rightVoteCount = 0
    private var closeListener: (() -> Unit)? = null

    /**
     * The vote buttons' focus moves up, down and outward all point back at the window root, which
     * keeps D-pad navigation inside the window.
     */
    private val pkLayout by lazy {
        val view = View.inflate(context, R.layout.bjy_base_layout_pk, null)
        val binding = BjyBaseLayoutPkBinding.bind(view)
        // this.view is the window's root view, not the local view inflated just above.
        binding.leftVoteTv.nextFocusUpId = this.view.id
        binding.leftVoteTv.nextFocusDownId = this.view.id
        binding.leftVoteTv.nextFocusLeftId = this.view.id
        binding.rightVoteTv.nextFocusUpId = this.view.id
        binding.rightVoteTv.nextFocusDownId = this.view.id
        binding.rightVoteTv.nextFocusRightId = this.view.id
        binding.leftVoteTv.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // Back on a vote button moves focus to the root and consumes the key when focus
                // moves, so the first back press does not close the window.
                return@setOnKeyListener this.view.requestFocus(View.FOCUS_BACKWARD)
            }
            return@setOnKeyListener false
        }
        binding.rightVoteTv.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener this.view.requestFocus(View.FOCUS_BACKWARD)
            }
            return@setOnKeyListener false
        }
        return@lazy view
    }
    /**
     * Binds the same inflated view a second time; the widgets it finds are the ones that received
     * the focus setup above.
     */
    private val pkLayoutBinding by lazy {
        BjyBaseLayoutPkBinding.bind(pkLayout)
    }
    private val pkResultLayout by lazy {
        View.inflate(context, R.layout.bjy_base_layout_pk_result, null)
    }
    private val pkResultLayoutBinding by lazy {
        BjyBaseLayoutPkResultBinding.bind(pkResultLayout)
    }
    private val pkResultDrawLayout by lazy {
        View.inflate(context, R.layout.bjy_base_layout_pk_result_draw, null)
    }
    private val pkResultDrawLayoutBinding by lazy {
        BjyBaseLayoutPkResultDrawBinding.bind(pkResultDrawLayout)
    }

    /**
     * Expects exactly two entries in left-then-right order; any other size is logged and ignored.
     * Counts are stored in every phase but drawn only during voting.
     */
    fun changePKVoteCount(voteUserList: List<LPVoteUserModel>) {
        if (voteUserList.size != 2) {
            LPLogger.e("userList count error")
            return
        }
        leftVoteCount = voteUserList[0].voteCount
        rightVoteCount = voteUserList[1].voteCount
        if (pkStatusModel?.status == LPConstants.LPPKStatus.PK_VOTE) {
            pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)
        }
    }

    fun changeState(pkStatusModel: LPPKStatusModel) {
        this.pkStatusModel = pkStatusModel
        // Reset runs before validation, so a bad user list leaves an empty container and a stopped
        // timer, with the old title still showing.
        resetPKLayoutStatus()
        val userList = pkStatusModel.userList
        if (userList == null || userList.size != 2) {
            LPLogger.e("userList count error")
            return
        }

        when (pkStatusModel.status) {
            LPConstants.LPPKStatus.PK_START -> onPkStartStatus(pkStatusModel)
            LPConstants.LPPKStatus.PK_VOTE -> onPkVoteStatus(pkStatusModel)
            else -> onPkEndStatus(pkStatusModel)
        }
    }

    override fun handleBackKey() {
        super.handleBackKey()
        // The back key closes the window the same way the close icon does.
        closeListener?.invoke()
    }

    override fun onCreateView(context: Context): View {
        setNeedShowShadow(true)
        allowTouch = true
        val view = View.inflate(context, R.layout.bjy_base_window_pk, null)
        rootBinding = BjyBaseWindowPkBinding.bind(view)
        rootBinding.windowCloseIv.setOnClickListener {
            closeListener?.invoke()
        }
        view.background = getCommonFocusableDrawable(
            ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color)
        )
        return view
    }

    override fun onViewCreated(context: Context?) {
        super.onViewCreated(context)
        LPLogger.d("PK页面")
        if (isTvMode()) {
            // INVISIBLE keeps the icon's space in the layout; in TV mode the back key is the way
            // to close.
            rootBinding.windowCloseIv.visibility = View.INVISIBLE
        }
    }

    fun setOnCloseListener(closeListener: (() -> Unit)?) {
        this.closeListener = closeListener
    }

    private fun resetPKLayoutStatus() {
        // Detaches whichever content view is shown, so the later addView does not throw for a
        // child that already has a parent.
        rootBinding.windowContainer.removeAllViews()
        RxUtils.dispose(disposableOfTimer)
        pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
        pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
        pkLayoutBinding.rightVoteTv.isSelected = false
        pkLayoutBinding.leftVoteTv.isSelected = false
        pkLayoutBinding.rightVoteTv.isEnabled = true
        pkLayoutBinding.leftVoteTv.isEnabled = true
        pkLayoutBinding.leftVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.rightVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.pkView.visibility = View.VISIBLE
    }

    private fun onPkVoteStatus(model: LPPKStatusModel) {
        // Remaining seconds are the duration minus the seconds elapsed since beginTime. With
        // duration 60: 15 elapsed gives 45, 90 elapsed gives -30 clamped to 0, and -5 elapsed (a
        // future beginTime) gives 65 capped to 60.
        val remainTime = (model.duration
                - (System.currentTimeMillis() / 1000 - model.beginTime)).let {
            if (it > model.duration) model.duration else maxOf(it, 0L)
        }
        // The title gets the full remaining time now, because the first tick only arrives after
        // one second.
        startTimer(remainTime)
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_countdown, remainTime)
        // -1, -1 is match_parent for both width and height.
        rootBinding.windowContainer.addView(pkLayout, -1, -1)
        pkLayoutBinding.leftVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.rightVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.pkView.visibility = View.VISIBLE

        val leftModel = model.userList[0]
        val rightModel = model.userList[1]
        Glide.with(context).load(leftModel.avatar).into(pkLayoutBinding.leftAvatarIv)
        Glide.with(context).load(rightModel.avatar).into(pkLayoutBinding.rightAvatarIv)
        pkLayoutBinding.leftUsernameTv.text = leftModel.name
        pkLayoutBinding.rightUsernameTv.text = rightModel.name
        // Resets the counts from the model, dropping any earlier pushes or click adjustments.
        leftVoteCount = leftModel.voteCount
        rightVoteCount = rightModel.voteCount
        pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)

        // 自己是选手或不是选手
        if (TextUtils.equals(
                routerListener.getLiveRoom()?.currentUser?.number,
                leftModel.number
            ) || TextUtils.equals(
                routerListener.getLiveRoom()?.currentUser?.number,
                rightModel.number
            )
        ) {
            // Either user in the PK sees both buttons disabled and cannot vote.
            pkLayoutBinding.leftVoteTv.isSelected = false
            pkLayoutBinding.leftVoteTv.isEnabled = false
            pkLayoutBinding.rightVoteTv.isEnabled = false
            pkLayoutBinding.rightVoteTv.isSelected = false
        } else {
            // Restores an earlier vote. The voted side is selected and disabled, while the other
            // side stays enabled so the vote can be moved.
            if (TextUtils.equals(model.voteUserNumber, leftModel.number)) {
                pkLayoutBinding.leftVoteTv.isSelected = true
                pkLayoutBinding.leftVoteTv.isEnabled = false
                pkLayoutBinding.rightVoteTv.isEnabled = true
                pkLayoutBinding.rightVoteTv.isSelected = false
                pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_voted)
                pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
            }
            if (TextUtils.equals(model.voteUserNumber, rightModel.number)) {
                pkLayoutBinding.rightVoteTv.isSelected = true
                pkLayoutBinding.rightVoteTv.isEnabled = false
                pkLayoutBinding.leftVoteTv.isEnabled = true
                pkLayoutBinding.leftVoteTv.isSelected = false
                pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_voted)
                pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
            }
        }

        // Listeners are set again on each entry into voting, so they capture this model's users.
        // Each click updates the view before any server reply. If the other side was selected, its
        // count drops by one and this side rises by one. Example: left 3, right 5 with a vote on
        // right; clicking left gives 4 and 4.
        pkLayoutBinding.leftVoteTv.setOnClickListener {
            routerListener.getLiveRoom()?.toolBoxVM?.requestPKVote(leftModel.number)
            pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_voted)
            pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
            pkLayoutBinding.leftVoteTv.isSelected = true
            pkLayoutBinding.leftVoteTv.isEnabled = false
            if (pkLayoutBinding.rightVoteTv.isSelected) --rightVoteCount
            pkLayoutBinding.rightVoteTv.isEnabled = true
            pkLayoutBinding.rightVoteTv.isSelected = false
            pkLayoutBinding.pkView.setPKData(++leftVoteCount, rightVoteCount)
        }
        pkLayoutBinding.rightVoteTv.setOnClickListener {
            routerListener.getLiveRoom()?.toolBoxVM?.requestPKVote(rightModel.number)
            pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_voted)
            pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
            pkLayoutBinding.rightVoteTv.isSelected = true
            pkLayoutBinding.rightVoteTv.isEnabled = false
            if (pkLayoutBinding.leftVoteTv.isSelected) --leftVoteCount
            pkLayoutBinding.leftVoteTv.isEnabled = true
            pkLayoutBinding.leftVoteTv.isSelected = false
            pkLayoutBinding.pkView.setPKData(leftVoteCount, ++rightVoteCount)
        }
    }

    private fun startTimer(time: Long) {
        // interval emits 0, 1, 2… one second apart, and the title shows time minus the tick. For
        // time 45, the ticks 0 to 45 show 45 down to 0, and the timer is disposed at 0. For time
        // 0, the first tick shows 0 and ends the timer.
        RxUtils.dispose(disposableOfTimer)
        disposableOfTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    rootBinding.windowTitleTv.text =
                            getString(R.string.bjy_base_pk_vote_countdown, time - it)
                    // Reads the field at tick time, so it disposes the subscription that was
                    // stored when this timer started.
                    if (it == time) RxUtils.dispose(disposableOfTimer)
                }
    }


    private fun onPkStartStatus(model: LPPKStatusModel) {
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk)
        rootBinding.windowContainer.addView(pkLayout, -1, -1)
        // At the start, only the names and avatars are shown; the vote buttons and bar are removed
        // from the layout.
        pkLayoutBinding.leftVoteTv.visibility = View.GONE
        pkLayoutBinding.rightVoteTv.visibility = View.GONE
        pkLayoutBinding.pkView.visibility = View.GONE
        pkLayoutBinding.leftUsernameTv.text = model.userList[0].name
        pkLayoutBinding.rightUsernameTv.text = model.userList[1].name
        Glide.with(context).load(model.userList[0].avatar).into(pkLayoutBinding.leftAvatarIv)
        Glide.with(context).load(model.userList[1].avatar).into(pkLayoutBinding.rightAvatarIv)
    }

    private fun onPkEndStatus(model: LPPKStatusModel) {

        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_result)
        val left = model.userList[0]
        val right = model.userList[1]

        // These locals hide the fields, so showing the result leaves the stored counts unchanged.
        val leftVoteCount = left.voteCount
        val rightVoteCount = right.voteCount
        // Equal counts show the draw view with both users. Otherwise the user with more votes is
        // the winner, so a left lead or a right lead picks its own side.
        if (leftVoteCount == rightVoteCount) {
            // Result views use a fixed height from a dimension resource, not match_parent.
            rootBinding.windowContainer.addView(pkResultDrawLayout, -1,
                    context.resources.getDimensionPixelSize(R.dimen.bjy_base_pk_end_inner_height))
            Glide.with(context).load(left.avatar).into(pkResultDrawLayoutBinding.leftAvatarIv)
            Glide.with(context).load(right.avatar).into(pkResultDrawLayoutBinding.rightAvatarIv)
            pkResultDrawLayoutBinding.leftUsernameTv.text = left.name
            pkResultDrawLayoutBinding.rightUsernameTv.text = right.name
        } else {
            val winner = if (leftVoteCount < rightVoteCount) right else left
            rootBinding.windowContainer.addView(pkResultLayout, -1,
                    context.resources.getDimensionPixelSize(R.dimen.bjy_base_pk_end_inner_height))
            Glide.with(context).load(winner.avatar).into(pkResultLayoutBinding.avatarIv)
            pkResultLayoutBinding.usernameTv.text = winner.name
            pkResultLayoutBinding.voteCountTv.text =
                    getString(R.string.bjy_base_pk_vote_count, winner.voteCount)
            // The right-side background is used only when right has more votes. Ties never reach
            // this point, so every other case uses the left background.
            pkResultLayoutBinding.root.setBackgroundResource(
                    if (left.voteCount < right.voteCount) R.drawable.bjy_base_bg_pk_result_right
                    else R.drawable.bjy_base_bg_pk_result_left
            )
        }

    }
}
