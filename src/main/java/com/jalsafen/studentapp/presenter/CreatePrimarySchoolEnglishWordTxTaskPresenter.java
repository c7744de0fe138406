/*
 * Asks the student API repository to create a word task and reports the resulting entity or an
 * error to an attached view. The lifecycle is attachView, then any number of load calls, then
 * detachView; the load call needs the view and model fields that attachView sets. Each load may
 * show a loading dialog and then passes an anonymous ResponseSubscriber to the model. That
 * subscriber always hides the dialog first and then picks the view callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CreatePrimarySchoolEnglishWordTxTaskResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class CreatePrimarySchoolEnglishWordTxTaskPresenter implements ApiContracts.CreatePrimarySchoolEnglishWordTxTaskPresenter2 {

    /**
     * The view receives every outcome; the model is the repository instance created in attachView.
     */
    private ApiContracts.CreatePrimarySchoolEnglishWordTxTaskView createPrimarySchoolEnglishWordTxTaskView;
    private ApiContracts.CreatePrimarySchoolEnglishWordTxTaskModel createPrimarySchoolEnglishWordTxTaskModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CreatePrimarySchoolEnglishWordTxTaskView createPrimarySchoolEnglishWordTxTaskView) {
        // All three fields are replaced on each attach, so the latest view receives results from
        // later loads.
        this.createPrimarySchoolEnglishWordTxTaskView = createPrimarySchoolEnglishWordTxTaskView;
        createPrimarySchoolEnglishWordTxTaskModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * RxJava's clear() unsubscribes whatever the composite holds; it does not null out the view.
     */
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadCreatePrimarySchoolEnglishWordTxTask(Context context, Map<String, String> HttpParameterMap, boolean showLoad) {

        // For example, with showLoad false no dialog is opened, but hideLoadingDialog still runs
        // when the reply arrives.
        if (showLoad)
            createPrimarySchoolEnglishWordTxTaskView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);

        createPrimarySchoolEnglishWordTxTaskModel.requestCreatePrimarySchoolEnglishWordTxTask(new ResponseSubscriber<BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity>>() {
            @Override
            public void onCompleted() {

            }

            // Any error the request stream signals becomes the generic net_error message, so the
            // view cannot tell different transport failures apart.
            @Override
            public void onError(Throwable e) {
                createPrimarySchoolEnglishWordTxTaskView.hideLoadingDialog();
                createPrimarySchoolEnglishWordTxTaskView.onCreatePrimarySchoolEnglishWordTxTaskFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CreatePrimarySchoolEnglishWordTxTaskResEntity> entityData) {

                createPrimarySchoolEnglishWordTxTaskView.hideLoadingDialog();

                // A successful reply yields the entity from getData; an unsuccessful one yields
                // the server's desc through the failure callback.
                if (entityData.isSuccess()) {
                    createPrimarySchoolEnglishWordTxTaskView.onCreatePrimarySchoolEnglishWordTxTaskSuccess(entityData.getData());
                } else {
                    createPrimarySchoolEnglishWordTxTaskView.onCreatePrimarySchoolEnglishWordTxTaskFailed(entityData.getDesc());
                }

            }

        }, HttpParameterMap);
    }

}
