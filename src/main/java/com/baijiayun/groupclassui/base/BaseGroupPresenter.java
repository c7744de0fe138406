/*
 * Declares router injection, subscribe, unSubscribe and destroy as the lifecycle calls of group
 * class presenters.
 */
package com.baijiayun.groupclassui.base;

import com.baijiayun.groupclassui.global.IRouter;

/**
 * 小班课 presenter 基础接口
 */
public interface BaseGroupPresenter {
    void subscribe();

    void unSubscribe();

    void destroy();

    void setRouter(IRouter router);
}
