// Stand-in for the pen SDK class cn.renrador.pen.handler.RobotHandlerManager (cn.renrador, not
// served): links handlers into a chain (HandlersBuilder.addHandler(...).build()) and hands each
// packet to the first one.
package cn.renrador.pen.handler;

import java.util.ArrayList;
import java.util.List;

public class RobotHandlerManager<T> {

    public final RobotHandler<T> head;

    public RobotHandlerManager(RobotHandler<T> head) {
        this.head = head;
    }

    /** Feeds one packet to the chain; a chain without handlers drops it. */
    public void handle(T data) {
        if (head != null) {
            head.handle(data);
        }
    }

    public static class HandlersBuilder<T> {
        public final List<RobotHandler<T>> handlers = new ArrayList<>();

        public HandlersBuilder<T> addHandler(RobotHandler<T> handler) {
            if (!handlers.isEmpty()) {
                handlers.get(handlers.size() - 1).setNextHandler(handler);
            }
            handlers.add(handler);
            return this;
        }

        public RobotHandlerManager<T> build() {
            return new RobotHandlerManager<>(handlers.isEmpty() ? null : handlers.get(0));
        }
    }
}
