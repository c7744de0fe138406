/*
 * Carries a usage check result as two Strings; compare canuse with "1".equals(canuse), not ==, and
 * show showdesc when it holds "2".
 */
package com.jalsafen.studentapp.entity;

/***
 * 检测是否vip
 *
 */
public class DictationCheckIsVipResEntity {
    private String canuse;//1可以使用无提示  2 不能是用弹出提示并显示提示内容
    private String showdesc;//提示内容

    public String getCanuse() {
        return canuse;
    }

    public String getShowdesc() {
        return showdesc;
    }

    public void setCanuse(String canuse) {
        this.canuse = canuse;
    }

    public void setShowdesc(String showdesc) {
        this.showdesc = showdesc;
    }
}
