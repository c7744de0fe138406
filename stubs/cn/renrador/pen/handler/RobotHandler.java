// Stand-in for the pen SDK class cn.renrador.pen.handler.RobotHandler (cn.renrador, not served):
// one link of a chain of responsibility. Each handler looks at a packet and either handles it or
// passes it to nextHandler, as the tree's HandleCMD_* and Gatta* handlers do.
package cn.renrador.pen.handler;

import cn.renrador.pen.service.RobotServiceContract;

public abstract class RobotHandler<T> {

    public RobotServiceContract.ServicePresenter servicePresenter;
    public RobotHandler<T> nextHandler;

    public RobotHandler(RobotServiceContract.ServicePresenter servicePresenter) {
        this.servicePresenter = servicePresenter;
    }

    public RobotHandler<T> setNextHandler(RobotHandler<T> nextHandler) {
        this.nextHandler = nextHandler;
        return nextHandler;
    }

    public abstract void handle(T data);
}
