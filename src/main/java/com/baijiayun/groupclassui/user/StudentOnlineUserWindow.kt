package com.baijiayun.groupclassui.user

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.EventKey
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.window.InteractiveBaseWindow
import com.baijiayun.livebase.utils.ThemeDataUtil

class StudentOnlineUserWindow(context: Context, val router: IRouter) : InteractiveBaseWindow(context) {

    private var onlineUserListFragment: AllOnlineUserListFragment? = null

    private fun initView() {
        setAllowTouch(true)
        `$`.id(R.id.online_user_close_iv).clicked { router.getSubjectByKey(EventKey.DisplayUserList).onNext(UserStatus.Close) }
        onlineUserListFragment = AllOnlineUserListFragment.newInstance()
        val fragmentManager = ((context ?: return) as AppCompatActivity).supportFragmentManager
        fragmentManager.beginTransaction()
                .add(R.id.online_user_container, onlineUserListFragment!!)
                .commit()
    }

    private fun removeAllFragment() {
        val fragmentManager = ((context ?: return) as AppCompatActivity).supportFragmentManager
        for (fragment in fragmentManager.fragments) {
            fragment?.takeIf { it === onlineUserListFragment }?.run {
                fragmentManager.beginTransaction().remove(this).commit()
            }
        }
    }

    override fun onCreateView(context: Context): View {
        val contentView = View.inflate(context, R.layout.bjy_group_dialog_student_online_user, null)
        contentView.background = ThemeDataUtil.getCommonWindowBg(context)
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        removeAllFragment()
    }

    override fun onRoomStatusChange(enable: Boolean): Boolean {
        if (super.onRoomStatusChange(enable)) {
            if (!enable) {
                removeAllFragment()
            } else {
                initView()
            }
        }
        return true
    }

}
