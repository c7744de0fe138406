/*
 * Retrieves personal homework detail for an attached view and shows the result through it.
 * attachView creates a StudentApiRepository model and a CompositeSubscription.
 * loadGetPersonalHomeworkDetail optionally displays a loading dialog, then calls the model's
 * getPersonalHomeworkDetail with an anonymous ResponseSubscriber and the params map. The
 * subscriber hides the dialog and calls showPersonalHomeworkDetail or
 * showPersonalHomeworkDetailError. Both network failures and unsuccessful replies share that one
 * error method. attachView must come first.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPersonalHomeworkDetailResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

public class GetPersonalHomeworkDetailPresenter implements ApiContracts.PersonalHomeworkDetailPresenter {

    private ApiContracts.PersonalHomeworkDetailView getPersonalHomeworkDetailView;
    private ApiContracts.PersonalHomeworkDetailModel getPersonalHomeworkDetailModel;
    private CompositeSubscription compositeSubscription;

    public GetPersonalHomeworkDetailPresenter() {

    }

    @Override
    public void attachView(ApiContracts.PersonalHomeworkDetailView view) {
        getPersonalHomeworkDetailView = view;
        getPersonalHomeworkDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes every subscription held by the composite while keeping the
        // composite itself reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPersonalHomeworkDetail(final Context mContext, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            getPersonalHomeworkDetailView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getPersonalHomeworkDetailModel.getPersonalHomeworkDetail(new ResponseSubscriber<BaseBean<GetPersonalHomeworkDetailResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Shows the net_error resource text; the Throwable's own message is discarded.
                getPersonalHomeworkDetailView.hideLoadingDialog();
                getPersonalHomeworkDetailView.showPersonalHomeworkDetailError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPersonalHomeworkDetailResEntity> getPersonalHomeworkDetailResEntityBaseBean) {
                // Called on every reply, including when no dialog was requested.
                getPersonalHomeworkDetailView.hideLoadingDialog();
                // For example, a reply with isSuccess() false and a desc from the server shows
                // that desc through showPersonalHomeworkDetailError, the same method used for
                // network errors.
                if (getPersonalHomeworkDetailResEntityBaseBean.isSuccess()) {
                    getPersonalHomeworkDetailView.showPersonalHomeworkDetail(getPersonalHomeworkDetailResEntityBaseBean.getData());
                } else {
                    getPersonalHomeworkDetailView.showPersonalHomeworkDetailError(getPersonalHomeworkDetailResEntityBaseBean.getDesc());
                }

            }
        }, params);
    }
}
