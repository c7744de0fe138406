/*
 * A single process-wide instance holds a string-keyed map; getData returns the stored object, or
 * null for an unknown key, and callers must cast it.
 */
package com.baijiayun.groupclassui.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 界面间传递不能放进 Intent 的对象（如房间对象）
 */
public class IntentDataHolder {
    private static final IntentDataHolder INSTANCE = new IntentDataHolder();
    private final Map<String, Object> data = new HashMap<>();

    private IntentDataHolder() {
    }

    public static IntentDataHolder getInstance() {
        return INSTANCE;
    }

    public Object getData(String key) {
        return data.get(key);
    }
}
