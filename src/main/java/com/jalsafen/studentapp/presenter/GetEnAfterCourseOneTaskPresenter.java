/*
 * Requests one task and routes the result to a view. attachView stores the view and creates a new
 * StudentApiRepository model and CompositeSubscription, which loadGetEnAfterCourseOneTask and
 * detachView both need. The load method can show a loading dialog, builds a ResponseSubscriber,
 * registers it in the composite, then starts the model request with the parameter map. Errors map
 * to the R.string.net_error text; responses map to data or description on the isSuccess flag.
 * Because the subscriber is registered, detachView can unsubscribe a request still in flight.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnAfterCourseOneTaskResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnAfterCourseOneTaskPresenter implements ApiContracts.GetEnAfterCourseOneTaskPresenter2 {
    private ApiContracts.AfterCourseOneTaskView getEnAfterCourseOneTaskView;
    private ApiContracts.AfterCourseOneTaskModel getEnAfterCourseOneTaskModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AfterCourseOneTaskView view) {
        getEnAfterCourseOneTaskView = view;
        getEnAfterCourseOneTaskModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes every registered subscriber and empties the composite, which stays usable
        // for a later load.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetEnAfterCourseOneTask(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getEnAfterCourseOneTaskView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        ResponseSubscriber<BaseBean<GetEnAfterCourseOneTaskResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetEnAfterCourseOneTaskResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getEnAfterCourseOneTaskView.hideLoadingDialog();
                getEnAfterCourseOneTaskView.onAfterCourseOneTaskFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetEnAfterCourseOneTaskResEntity> integerBaseResponseEntity) {
                // Runs for both outcomes, so the dialog closes whether or not needLoading showed
                // it.
                getEnAfterCourseOneTaskView.hideLoadingDialog();
                if (integerBaseResponseEntity.isSuccess()) {
                    getEnAfterCourseOneTaskView.onAfterCourseOneTaskSuccess(integerBaseResponseEntity.getData());
                } else {
                    getEnAfterCourseOneTaskView.onAfterCourseOneTaskFailed(integerBaseResponseEntity.getDesc());
                }
            }
        };
        // Adding before the request starts means a detach during the call already sees this
        // subscriber.
        compositeSubscription.add(subscriber);
        getEnAfterCourseOneTaskModel.requestAfterCourseOneTask(subscriber, param);
    }
}
