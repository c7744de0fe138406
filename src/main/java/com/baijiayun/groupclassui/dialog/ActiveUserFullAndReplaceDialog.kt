/*
 * Shows a dialog for when the active-user list is full. The user picks an assistant or student to
 * take off the list so that the applicant passed in can be added. Updates come through the
 * listener callbacks. notifyActiveUserDataChange runs remindActiveUserChange, which compares the
 * current online and active counts with those first recorded in onViewCreated. It then switches
 * the dialog between the full tip, the vacancy tip and a countdown state. The countdown state
 * hides the choice buttons and closes the dialog after five seconds. The positive button removes
 * the selected user and adds the applicant, through the speak queue first if they raised a hand.
 */
package com.baijiayun.groupclassui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.base.BaseGroupDialogFragment
import com.baijiayun.groupclassui.global.EventCode
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.user.ReplaceListRecyclerViewAdapter
import com.baijiayun.groupclassui.user.ReplacePresenter
import com.baijiayun.groupclassui.user.ReplaceUserWithStatus
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.widgets.view.StateTextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class ActiveUserFullAndReplaceDialog(router: IRouter,
                                     /**
                                      * 将需要添加到活跃用户列表中的用户作为参数传入
                                      */
                                     private val userAdd: ReplaceUserWithStatus) : BaseGroupDialogFragment(),
    FullAndReplaceListener {
    /**
     * The presenter is built with this dialog as its listener. It is subscribed in onViewCreated
     * and destroyed in onDestroy.
     */
    private val presenter = ReplacePresenter(this, router)
    /**
     * 活跃用户列表的最大人数，用于判断活跃列表是否已满
     */
    private var fullCount = presenter.router.liveRoom.maxActiveUsers
    /**
     * 判断活跃用户列表在这次数据传达后发生变化，用于每次弹出该弹框前
     */
    private var curActiveCount: Int? = null
    /**
     * Online-user count seen at the last check. It stays null until onViewCreated sets it.
     */
    private var lastOnlineUserCount: Int? = null
    /**
     * 5秒后自动取消弹框的定时器
     */
    private var disposeTimer: Disposable? = null
    /**
     * Disposes any running countdown first, then ticks at 0, 1, 2, 3, 4 and 5 seconds. take(6)
     * gives six ticks: the first five show 5, 4, 3, 2, 1 and the sixth dismisses the dialog. Ticks
     * that arrive after the fragment has lost its context do nothing.
     */
    private fun countTimer() {
        RxUtils.dispose(disposeTimer)
        var count = 5
        disposeTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(6)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                context?.apply {
                    if (count >= 1) {
                        requireView().findViewById<TextView>(R.id.replace_countdown_exit_tv)
                            .text = resources.getString(R.string.bjy_group_activeuser_dialog_countdown_exit_text, count)
                        count--
                    } else {
                        dismissAllowingStateLoss()
                    }
                }

            }
    }

    //从活跃列表中过滤掉老师，助教在前、学生在后
    private fun filterTeacherFromActiveUserList(): List<IUserModel> {
        val activeUserList = presenter.router.liveRoom.onlineUserVM.activeUserList
        val assistantList = ArrayList<IUserModel>()
        val studentList = ArrayList<IUserModel>()
        activeUserList?.forEach {
            if (it.type == LPConstants.LPUserType.Assistant) {
                assistantList.add(it)
            }
            if (it.type == LPConstants.LPUserType.Student) {
                studentList.add(it)
            }
        }
        assistantList.addAll(studentList)
        return assistantList
    }

    //判断添加的用户已经对应用户已经加到活跃列表中了
    private fun isApplicantAlreadyActive(list: List<IUserModel>): Boolean {
        list.forEach {
            if (it.userId == userAdd.iUserModel.userId) {
                return true
            }
        }
        return false
    }

    /**
     * 根据在线用户列表和活跃用户列表的变化更新弹框：
     * 1 在线人数减少：申请人仍在线且活跃人数减少则提示空位，申请人已不在线则提示其已离开
     * 2 举手申请且活跃人数未变：申请人已在活跃列表则提示已上台，否则提示已取消举手
     * 3 其他情况：申请人已上台则提示已上台，有空位提示空位，否则提示已满，并记录当前活跃人数
     */
    private fun remindActiveUserChange() {
        val onlineUserList = presenter.router.liveRoom.onlineUserVM.onlineUserList
        val activeUserList = filterTeacherFromActiveUserList()
        // Both counters are set in onViewCreated, and this only runs while the dialog is visible,
        // so the !! relies on the view having been created first. lastOnlineUserCount follows
        // the current online count, so a later drop is measured against the latest size.
        if (lastOnlineUserCount!! > onlineUserList.size) {
            lastOnlineUserCount = onlineUserList.size
            if (onlineUserList.contains(userAdd.iUserModel)) {
                //有空位腾出
                if (curActiveCount!! > activeUserList.size) {
                    curActiveCount = activeUserList.size
                    remindVacancy()
                }
            } else {
                // 被踢了 那就没得说了只能取消弹框 直接退出吧
                remindSelfLeave()
            }
        } else {
            lastOnlineUserCount = onlineUserList.size
            //hand up 后有人弹开(更新列表) 自己弹框
            if (userAdd.isHandsUp && curActiveCount != null && curActiveCount == activeUserList.size) {
                if (isApplicantAlreadyActive(activeUserList)) {
                    remindSelfActive()
                } else {
                    remindSelfCancelHandsUp()
                }
            } else {
                //正常情况: 有人下台
                //unusual情况：有人被踢台上活跃空了，然后提醒里又有空间了，把人弹上去
                if (isApplicantAlreadyActive(activeUserList)) {
                    remindSelfActive()
                } else {
                    // Example: fullCount 6 with 5 active shows the vacancy tip, while 6 active
                    // shows the full tip.
                    if (fullCount > activeUserList.size) {
                        remindVacancy()
                    } else {
                        remindFull()
                    }
                }
                // Only this branch re-records the active count. The hand-raise branch above leaves
                // it untouched.
                curActiveCount = activeUserList.size
            }
        }

    }

    /**
     * Restores the full tip and refreshes the adapter with the current filtered list.
     */
    private fun remindFull() {
        //锁定
        requireView().findViewById<TextView>(R.id.replace_tips_tv).text =
            context?.resources?.getString(R.string.bjy_group_activeuser_dialog_tips)
        replaceListRecyclerViewAdapter?.notifyCurrentActiveUserChange(filterTeacherFromActiveUserList())
    }

    /**
     * A non-null timer means a countdown state is already showing. disposeTimer is never set back
     * to null, so the first countdown message stays and later ones are ignored.
     */
    private fun remindSelfActive() {
        if (disposeTimer != null) return
        //让弹框5秒后消失
        requireView().findViewById<RelativeLayout>(R.id.replace_tips_container).visibility = View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_positive_tv).visibility =
            View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_negative_tv).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(R.id.replace_countdown_container).visibility = View.VISIBLE
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).visibility = View.VISIBLE
        // The exit button stops the countdown. It dismisses when the timer reports disposed or is
        // null.
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).setOnClickListener {
            RxUtils.dispose(disposeTimer)
            if (disposeTimer?.isDisposed != false) {
                dismissAllowingStateLoss()
            }
        }
        context?.apply {
            requireView().findViewById<TextView>(R.id.replace_countdown_mes_tv).text =
                resources.getString(R.string.bjy_group_activeuser_dialog_countdown_already_stage_mes,
                    userAdd.iUserModel.name)
        }
        countTimer()
    }

    //举手取消 取消弹框五秒后退出
    private fun remindSelfCancelHandsUp() {
        // Same countdown layout as remindSelfActive, with the cancelled-hand-raise message
        // instead.
        if (disposeTimer != null) return
        requireView().findViewById<RelativeLayout>(R.id.replace_tips_container).visibility = View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_positive_tv).visibility =
            View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_negative_tv).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(R.id.replace_countdown_container).visibility = View.VISIBLE
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).visibility = View.VISIBLE
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).setOnClickListener {
            RxUtils.dispose(disposeTimer)
            if (disposeTimer?.isDisposed != false) {
                dismissAllowingStateLoss()
            }
        }
        context?.apply {
            val texts = resources.getString(R.string.bjy_group_activeuser_dialog_countdown_cancel_handsup_mes,
                userAdd.iUserModel.name)
            requireView().findViewById<TextView>(R.id.replace_countdown_mes_tv).text = texts
        }
        countTimer()
    }

    //自己被踢五秒退出
    private fun remindSelfLeave() {
        // Reached when the applicant is no longer in the online list. It shows the left-room
        // message and counts down to dismissal.
        if (disposeTimer != null) return
        requireView().findViewById<RelativeLayout>(R.id.replace_tips_container).visibility = View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_positive_tv).visibility =
            View.GONE
        requireView().findViewById<StateTextView>(R.id.replace_negative_tv).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(R.id.replace_countdown_container).visibility = View.VISIBLE
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).visibility = View.VISIBLE
        requireView().findViewById<StateTextView>(R.id.replace_exit_sure_tv).setOnClickListener {
            RxUtils.dispose(disposeTimer)
            if (disposeTimer?.isDisposed != false) {
                dismissAllowingStateLoss()
            }
        }
        context?.apply {
            val texts = resources.getString(R.string.bjy_group_activeuser_dialog_countdown_already_leave_mes,
                userAdd.iUserModel.name)
            requireView().findViewById<TextView>(R.id.replace_countdown_mes_tv).text = texts
        }
        countTimer()
    }

    /**
     * Switches to the vacancy tip and refreshes the adapter so its list matches the current active
     * users.
     */
    private fun remindVacancy() {
        //解锁
        requireView().findViewById<TextView>(R.id.replace_tips_tv).text =
            context?.resources?.getString(R.string.bjy_group_activeuser_dialog_vacancy_tips)
        replaceListRecyclerViewAdapter?.notifyCurrentActiveUserChange(filterTeacherFromActiveUserList())
    }

    /**
     * Built on first read, which happens when the recycler is set up in onViewCreated while a
     * context is attached. If it were first read without a context, it would stay null for good.
     */
    private val replaceListRecyclerViewAdapter: ReplaceListRecyclerViewAdapter? by lazy {
        context?.let {
            ReplaceListRecyclerViewAdapter(filterTeacherFromActiveUserList(), it, presenter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_group_dialog_activeuser_full_and_replace
    }

    /**
     * Nothing to restore here. All setup happens in onViewCreated.
     */
    override fun init(savedInstanceState: Bundle?, argument: Bundle?) {

    }

    /**
     * The isVisible guard ignores callbacks before the view exists or while hidden. This also
     * keeps the !! reads in remindActiveUserChange from meeting unset counters.
     */
    override fun notifyUserDataChange() {
        if (isVisible) {
            replaceListRecyclerViewAdapter?.notifyCurrentActiveUserChange(filterTeacherFromActiveUserList())
        }
    }

    override fun notifyActiveUserDataChange() {
        if (isVisible) {
            remindActiveUserChange()
        }
    }

    /**
     * Stops the countdown and releases the presenter's subscriptions together with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxUtils.dispose(disposeTimer)
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.subscribe()
        requireView().findViewById<RecyclerView>(R.id.replace_recycler).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.replace_recycler).adapter = replaceListRecyclerViewAdapter
        var activeUserList = filterTeacherFromActiveUserList()
        // These two baselines are what later callbacks compare against to detect users leaving or
        // the active list shrinking.
        lastOnlineUserCount = presenter.router.liveRoom.onlineUserVM.onlineUserList.size
        curActiveCount = activeUserList.size
        // Example: fullCount 6 with 5 active shows the vacancy tip at once. When the counts are
        // equal, the tip text from the layout stays.
        if (fullCount != curActiveCount) {
            remindVacancy()
        }
        requireView().findViewById<StateTextView>(R.id.replace_negative_tv)
            .setOnClickListener {
                RxUtils.dispose(disposeTimer)
                dismissAllowingStateLoss()
            }
        requireView().findViewById<StateTextView>(R.id.replace_positive_tv)
            .setOnClickListener {
            //重新获取当前的活跃列表
            activeUserList = filterTeacherFromActiveUserList()
            replaceListRecyclerViewAdapter?.apply {
                // -1 means nothing is selected, so the click does nothing and the dialog stays
                // open.
                if (selectedUserPosition != -1) {
                    val pos = selectedUserPosition
                    // If the selected index is past the current list's end, the removal is skipped
                    // but the applicant is still added.
                    if (activeUserList.isNotEmpty() && pos <= activeUserList.size - 1) {
                        val user = activeUserList[pos]
                        presenter.router.liveRoom.onlineUserVM.requestRemoveActiveUser(user)
                        presenter.router.liveRoom.speakQueueVM.closeOtherSpeak(user.userId)
                    }
                    // A hand-raise applicant is approved through the speak queue. A responder goes
                    // through controlRemoteUser, others through agreeSpeakApply. The flags are
                    // then cleared and the applicant is published on UserWhenFullActiveAdd so it
                    // can be added to the active list after getting on stage. Any other applicant
                    // is added to the active list directly.
                    if (userAdd.isHandsUp) {
                        if (userAdd.isResponder) {
                            presenter.router.liveRoom.speakQueueVM.controlRemoteUser(userAdd.iUserModel.userId,
                                true,
                                true)
                        } else {
                            presenter.router.liveRoom.speakQueueVM.agreeSpeakApply(userAdd.iUserModel.userId)
                        }
                        userAdd.isHandsUp = false
                        userAdd.isResponder = false
                        //然后是上完台后再加上活跃列表
                        presenter.router.getPublishSubjectByKey(EventCode.UserWhenFullActiveAdd)
                            .onNext(userAdd)
                    } else {
                        presenter.router.liveRoom.onlineUserVM.requestAddActiveUser(userAdd.iUserModel)
                    }
                    // Closes the dialog right after sending the requests, without waiting for
                    // their results.
                    dismissAllowingStateLoss()
                }
            }
        }
        // The close button stops any countdown before dismissing.
        requireView().findViewById<TextView>(R.id.replace_exit_tv).setOnClickListener {
            RxUtils.dispose(disposeTimer)
            dismissAllowingStateLoss()
        }
    }

    override fun hideUIMenu(): Boolean {
        return false
    }

    /**
     * Gives the window a fixed size from dimension resources and centres it. Nothing is set if no
     * context is attached.
     */
    override fun setWindowParams(lp: WindowManager.LayoutParams) {
        super.setWindowParams(lp)
        context?.apply {
            lp.width = resources.getDimension(R.dimen.bjy_group_full_and_replace_width).toInt()
            lp.height = resources.getDimension(R.dimen.bjy_group_full_and_replace_height).toInt()
            lp.gravity = Gravity.CENTER
        }
    }


}
