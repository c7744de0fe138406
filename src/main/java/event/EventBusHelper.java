/*
 * Static shortcuts to the process-wide EventBus.getDefault(); both methods return that same
 * instance.
 */
package event;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局事件总线入口：所有方法都返回同一个 EventBus.getDefault()。
 */
public class EventBusHelper {

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
