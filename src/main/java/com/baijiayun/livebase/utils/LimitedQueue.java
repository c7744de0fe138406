/*
 * LinkedList whose add trims from the head to keep at most limit elements.
 */
package com.baijiayun.livebase.utils;

import java.util.LinkedList;

/**
 * 有上限的队列：超过上限时丢弃最早的元素
 */
public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E e) {
        boolean added = super.add(e);
        // With limit 2, adding a, b, c leaves b, c; with limit 0, every added item is removed at
        // once.
        while (size() > limit) {
            super.remove();
        }
        return added;
    }
}
