/*
 * Sends one request through StudentApiRepository and turns its single reply into view callbacks.
 * loadImSetTiKuPharseSubject may show a loading dialog, builds a subscriber, registers it in the
 * shared CompositeSubscription and hands it with the params to the model. The subscriber then
 * hides the dialog and reports either the entity from the reply or a failure text. detachView
 * unsubscribes whatever is still registered, so a reply arriving after the view has left is not
 * delivered.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SetImTiKuPharseSubjectResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.ImSetTiKuPharseSubjectPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SetImTiKuPharseSubjectPresenter implements ApiContracts.ImSetTiKuPharseSubjectPresenter {

    /**
     * Receives the dialog and outcome calls; it is set only by attachView.
     */
    private ApiContracts.SetImTiKuPharseSubjectView setImTiKuPharseSubjectView;
    /**
     * Issues the network call; each attachView creates a new StudentApiRepository for it.
     */
    private ApiContracts.ImSetTiKuPharseSubjectModel setImTiKuPharseSubjectModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SetImTiKuPharseSubjectView view) {
        setImTiKuPharseSubjectView = view;
        setImTiKuPharseSubjectModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes every registered subscriber but, unlike unsubscribe(), leaves the
        // holder usable, so a later load can still add to it.
        compositeSubscription.clear();
    }

    @Override
    public void loadImSetTiKuPharseSubject(Context context, Map<String, String> params, boolean isShowWindow) {

        if (isShowWindow) {
            setImTiKuPharseSubjectView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        ResponseSubscriber<BaseBean<SetImTiKuPharseSubjectResEntity>> subscriber = new ResponseSubscriber<BaseBean<SetImTiKuPharseSubjectResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every transport or parsing error maps to the same net_error text, and the
                // throwable is not passed on. The dialog is hidden even when isShowWindow was
                // false.
                setImTiKuPharseSubjectView.hideLoadingDialog();
                setImTiKuPharseSubjectView.onSetImTiKuPharseSubjectFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SetImTiKuPharseSubjectResEntity> bean) {
                setImTiKuPharseSubjectView.hideLoadingDialog();
                // A reply that arrived but reports failure gives the server's desc as the failure
                // text, not net_error.
                if (bean.isSuccess()) {
                    setImTiKuPharseSubjectView.onSetImTiKuPharseSubjectSuccess(bean.getData());
                } else {
                    setImTiKuPharseSubjectView.onSetImTiKuPharseSubjectFailed(bean.getDesc());
                }
            }
        };
        // Registered before the request starts, so a detachView during the call can still cancel
        // it.
        compositeSubscription.add(subscriber);
        setImTiKuPharseSubjectModel.requestImSetTiKuPharseSubject(subscriber, params);
    }
}
