/*
 * Adds a user tag through the model: loadAddUserCtTag optionally shows a loading dialog, then
 * calls requestAddUserCtTag with an inline ResponseSubscriber and the params. The subscriber ends
 * the dialog and gives the view either the AddUserCtTagResEntity or a message; onCompleted adds
 * nothing since onNext has already reported.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.AddUserCtTagResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.AddUserCtTagPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class AddUserCtTagPresenter implements ApiContracts.AddUserCtTagPresenter2 {

    /**
     * All three fields are null until attachView, so detachView or a load before it throws
     * NullPointerException.
     */
    private ApiContracts.AddUserCtTagView addUserCtTagView;
    private ApiContracts.AddUserCtTagModel addUserCtTagModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddUserCtTagView view) {
        addUserCtTagView = view;
        addUserCtTagModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadAddUserCtTag(Context context, Map<String, String> params, boolean isShow) {

        // isShow only controls showing; the dialog is hidden on every outcome regardless.
        if (isShow) {
            addUserCtTagView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        addUserCtTagModel.requestAddUserCtTag(new ResponseSubscriber<BaseBean<AddUserCtTagResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error before a reply maps to the same net_error message; the Throwable's
                // details are not passed on.
                addUserCtTagView.hideLoadingDialog();
                addUserCtTagView.onAddUserCtTagFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<AddUserCtTagResEntity> bean) {
                addUserCtTagView.hideLoadingDialog();
                // A reply with isSuccess false reports the server's desc instead of the data.
                if (bean.isSuccess()) {
                    addUserCtTagView.onAddUserCtTagSuccess(bean.getData());
                } else {
                    addUserCtTagView.onAddUserCtTagFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
