/*
 * Drives three server calls for rotation in a small class (fetching the rotation state, requesting
 * a rotation, and leaving the room) and reports each one to a single attached view. attachView
 * supplies the view, a StudentApiRepository model and a CompositeSubscription. The state and
 * rotation-request subscribers are added to that container, so detachView cancels them, while the
 * leave request is left running on purpose. All three calls share one error path,
 * showRotationError, but each success goes to a different view method.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SmallClassRotationStateEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SmallClassRotationPresenter implements ApiContracts.SmallClassRotationPresenter {
    private ApiContracts.SmallClassRotationView view;
    /**
     * The same StudentApiRepository instance serves all three requests once attachView has run.
     */
    private ApiContracts.SmallClassRotationModel model;

    /**
     * The container holds only the state and rotation-request subscribers.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SmallClassRotationView view) {
        this.view = view;
        model = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // The null check lets detachView run safely even if attachView never did. clear() keeps
        // the container usable, so loads made after a detach still register and run.
        if (compositeSubscription != null) {
            compositeSubscription.clear();
        }
    }


    @Override
    public void loadGetRotationState(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            view.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The subscriber is kept in a local variable so the same object can be added to the
        // container and also passed to the model.
        ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber = new ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoadingDialog();
                // The same net_error string is used for failures of all three requests.
                view.showRotationError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SmallClassRotationStateEntity> loginEntityBaseBean) {
                view.hideLoadingDialog();
                // On success the state goes to showRotationState. A refused reply sends the
                // server's desc to showRotationError.
                if (loginEntityBaseBean.isSuccess()) {
                    view.showRotationState(loginEntityBaseBean.getData());
                } else {
                    view.showRotationError(loginEntityBaseBean.getDesc());
                }
            }
        };
        // The subscriber is registered before the request starts, so a detachView at any later
        // point unsubscribes it, whether or not the reply has arrived.
        compositeSubscription.add(subscriber);
        model.getRotationState(subscriber, params);
    }

    @Override
    public void loadLeaveRoom(Context context, Map<String, String> params, boolean showLoading) {
        // Skipping the dialog does not skip hideLoadingDialog, which both callbacks below still
        // call.
        if (showLoading) {
            view.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // Not added to compositeSubscription: a leave under way must still reach the server when
        // the room closes, since the room's onDestroy then skips its own leave.
        model.leaveRoom(new ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoadingDialog();
                view.showRotationError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SmallClassRotationStateEntity> loginEntityBaseBean) {
                view.hideLoadingDialog();
                if (loginEntityBaseBean.isSuccess()) {
                    // A successful leave is reported through showLeaveRoom. Its failures share
                    // showRotationError with the other two requests.
                    view.showLeaveRoom(loginEntityBaseBean.getData());
                } else {
                    view.showRotationError(loginEntityBaseBean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void loadRequestRotation(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            view.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // This is built the same way as the state subscriber, so it can be tracked and also handed
        // to the model.
        ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>> subscriber = new ResponseSubscriber<BaseBean<SmallClassRotationStateEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoadingDialog();
                view.showRotationError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SmallClassRotationStateEntity> loginEntityBaseBean) {
                view.hideLoadingDialog();
                if (loginEntityBaseBean.isSuccess()) {
                    // showRequestRotation receives the entity returned by the rotation request.
                    view.showRequestRotation(loginEntityBaseBean.getData());
                } else {
                    view.showRotationError(loginEntityBaseBean.getDesc());
                }
            }
        };
        // Registration comes before model.requestRotation, so a detach while the request is
        // pending still cancels it.
        compositeSubscription.add(subscriber);
        model.requestRotation(subscriber, params);
    }
}
