/*
 * Submits a new-card-set request and passes the typed result to the attached view. attachView
 * wires in the view, a StudentApiRepository model and a subscription container. loadSetNewCardSet
 * may show a loading dialog and then gives the model a subscriber that receives a BaseBean of
 * SetNewCardSetResEntity. On delivery the subscriber hides the dialog and calls the success
 * callback with the entity, or calls the failure callback with the bean's description. On a stream
 * error it calls the failure callback with a generic network-error string. Calling load or detach
 * before attachView fails on null fields.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SetNewCardSetResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SetNewCardSetPresenter implements ApiContracts.SetNewCardSetPresenter2 {
    private ApiContracts.SetNewCardSetModel setNewCardSetModel;
    private ApiContracts.SetNewCardSetView setNewCardSetView;
    /**
     * Created in attachView; detachView relies on it being non-null.
     */
    private CompositeSubscription compositeSubscription;

    // Gives the anonymous subscriber access to the attached view
    public static ApiContracts.SetNewCardSetView getSetNewCardSetView(SetNewCardSetPresenter presenter) {
        return presenter.setNewCardSetView;
    }

    @Override
    public void detachView() {
        // Empties the container; it must follow attachView, which is the only place the container
        // is created.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.SetNewCardSetView setNewCardSetView) {
        this.setNewCardSetView = setNewCardSetView;
        setNewCardSetModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadSetNewCardSet(Context context, Map<String, String> params, boolean isLoading) {
        // The dialog is optional, but hideLoadingDialog runs on every outcome regardless of this
        // flag.
        if (isLoading) {
            setNewCardSetView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<SetNewCardSetResEntity>> subscriber = new ResponseSubscriber<BaseBean<SetNewCardSetResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden before the failure is reported, so the view can show its
                // own error UI over a cleared screen.
                getSetNewCardSetView(SetNewCardSetPresenter.this).hideLoadingDialog();
            getSetNewCardSetView(SetNewCardSetPresenter.this).onSetNewCardSetFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SetNewCardSetResEntity> indexBean) {
                getSetNewCardSetView(SetNewCardSetPresenter.this).hideLoadingDialog();
                // isSuccess decides the branch; on success getData carries the
                // SetNewCardSetResEntity, otherwise getDesc supplies the failure text.
                if (indexBean.isSuccess()) {
                getSetNewCardSetView(SetNewCardSetPresenter.this).onSetNewCardSetSuccess(indexBean.getData());
                } else {
                getSetNewCardSetView(SetNewCardSetPresenter.this).onSetNewCardSetFailed(indexBean.getDesc());
                }
            }
        };
        // The params map goes to the model unchanged, and the model drives the subscriber's
        // callbacks.
        setNewCardSetModel.requestSetNewCardSet(subscriber,params);

    }
}
