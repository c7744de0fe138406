/*
 * Runs the new-card-set check through the student API repository and reports to the attached view.
 * attachView must come before loadCheckNewCardSet because it assigns the view, the model and the
 * CompositeSubscription. Every load registers its subscriber in the composite before calling
 * checkNewCardSet, and detachView clears it.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class CheckNewCardSetPresenter implements ApiContracts.CheckNewCardSetPresenter{

    private ApiContracts.CheckNewCardSetView checkNewCardSetView;
    private ApiContracts.CheckNewCardSetModel checkNewCardSetModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.CheckNewCardSetView view) {
        this.checkNewCardSetView = view;
        this.checkNewCardSetModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();

    }

    @Override
    public void loadCheckNewCardSet(Context context, Map<String, String> map, boolean isShowLoading) {
        // The dialog is optional, but both subscriber callbacks hide it unconditionally.
        if (isShowLoading){
            checkNewCardSetView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);

        }
        ResponseSubscriber<BaseBean<String>> subscriber = new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                checkNewCardSetView.hideLoadingDialog();
                // Network errors and unsuccessful responses share showCheckNewCardSetError. Here
                // the text is the generic net_error.
                checkNewCardSetView.showCheckNewCardSetError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                checkNewCardSetView.hideLoadingDialog();
                // Success delivers the String payload to showCheckSuccess; otherwise the server
                // desc goes to the error callback.
                if(bean.isSuccess()){
                    checkNewCardSetView.showCheckSuccess(bean.getData());
                }else {
                    checkNewCardSetView.showCheckNewCardSetError(bean.getDesc());
                }
            }
        };
        // Registering first lets detachView unsubscribe a request that is still in flight.
        compositeSubscription.add(subscriber);
        checkNewCardSetModel.checkNewCardSet(subscriber, map);

    }
}
