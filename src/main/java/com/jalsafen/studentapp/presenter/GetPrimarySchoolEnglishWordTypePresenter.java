/*
 * Loads primary school English word types for an attached view and returns the result to it.
 * attachView sets up a StudentApiRepository model and a CompositeSubscription.
 * loadGetPrimarySchoolEnglishWordType may show a loading dialog and then builds a
 * ResponseSubscriber. It registers that subscriber in the composite before the model's
 * requestPrimarySchoolEnglishWordType receives it with the params. Because of that registration,
 * detachView can unsubscribe a request that is still running. attachView must be called before
 * loading.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordTypeResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

public class GetPrimarySchoolEnglishWordTypePresenter implements ApiContracts.PrimarySchoolEnglishWordTypePresenter {

    private ApiContracts.PrimarySchoolEnglishWordTypeView getPrimarySchoolEnglishWordTypeView;
    private ApiContracts.PrimarySchoolEnglishWordTypeModel getPrimarySchoolEnglishWordTypeModel;
    private CompositeSubscription compositeSubscription;

    public GetPrimarySchoolEnglishWordTypePresenter() {

    }

    @Override
    public void attachView(ApiContracts.PrimarySchoolEnglishWordTypeView view) {
        getPrimarySchoolEnglishWordTypeView = view;
        getPrimarySchoolEnglishWordTypeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes every registered request subscriber and empties the composite, so later
        // loads can still register. An unsubscribed rx subscriber gets no further onNext or
        // onError, so the view is not called back after detach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPrimarySchoolEnglishWordType(Context mContext, Map<String, String> params, boolean showDialog) {
        if(showDialog){
            getPrimarySchoolEnglishWordTypeView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        // Kept in a local variable so the same instance can be both tracked by the composite and
        // given to the model.
        ResponseSubscriber<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetPrimarySchoolEnglishWordTypeResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog and reports the net_error resource text; the exception is not
                // forwarded.
                getPrimarySchoolEnglishWordTypeView.hideLoadingDialog();
                getPrimarySchoolEnglishWordTypeView.onPrimarySchoolEnglishWordTypeFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPrimarySchoolEnglishWordTypeResEntity> getPrimarySchoolEnglishWordTypeResEntityBaseBean) {
                // Called on every reply, regardless of showDialog.
                getPrimarySchoolEnglishWordTypeView.hideLoadingDialog();
                // When isSuccess() is false, the server's desc text goes to the same failure
                // callback that network errors use.
                if(getPrimarySchoolEnglishWordTypeResEntityBaseBean.isSuccess()){
                    getPrimarySchoolEnglishWordTypeView.onPrimarySchoolEnglishWordTypeSuccess(getPrimarySchoolEnglishWordTypeResEntityBaseBean.getData());
                }else{
                    getPrimarySchoolEnglishWordTypeView.onPrimarySchoolEnglishWordTypeFailed(getPrimarySchoolEnglishWordTypeResEntityBaseBean.getDesc());
                }
            }
        };
        // Registered before the request starts, so the subscriber is already tracked when the
        // model begins work and a detach right afterwards can still unsubscribe it.
        compositeSubscription.add(subscriber);
        getPrimarySchoolEnglishWordTypeModel.requestPrimarySchoolEnglishWordType(subscriber, params);
    }
}
