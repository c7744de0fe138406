/*
 * Fetches DiDi index data and shows it on a DiDiIndexDataView. attachView records the view and
 * creates the StudentApiRepository model and a CompositeSubscription. loadGetDiDiIndexData may
 * open a loading dialog, then has the model run getDiDiIndexData with the params and an anonymous
 * subscriber. The subscriber hides the dialog and calls showDiDiIndexData or
 * showDiDiIndexDataError. attachView has to come first, because both fields start null.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDiDiIndexDataResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDiDiIndexDataPresenter implements ApiContracts.DiDiIndexDataPresenter {

    private ApiContracts.DiDiIndexDataView getDiDiIndexDataView;
    private ApiContracts.DiDiIndexDataModel getDiDiIndexDataModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DiDiIndexDataView getDiDiIndexDataView) {
        this.getDiDiIndexDataView = getDiDiIndexDataView;
        // Each attachView call replaces the view, the model and the composite with new instances.
        getDiDiIndexDataModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDiDiIndexData(Context context, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            getDiDiIndexDataView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getDiDiIndexDataModel.getDiDiIndexData(new ResponseSubscriber<BaseBean<GetDiDiIndexDataResEntity>>() {

            @Override
            public void onNext(BaseBean<GetDiDiIndexDataResEntity> getDiDiIndexDataResEntityBaseBean) {
                getDiDiIndexDataView.hideLoadingDialog();
                // For example, a reply with isSuccess() true hands getData() to showDiDiIndexData,
                // while a false one hands getDesc() to showDiDiIndexDataError.
                if (getDiDiIndexDataResEntityBaseBean.isSuccess()) {
                    getDiDiIndexDataView.showDiDiIndexData(getDiDiIndexDataResEntityBaseBean.getData());
                } else {
                    getDiDiIndexDataView.showDiDiIndexDataError(getDiDiIndexDataResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getDiDiIndexDataView.hideLoadingDialog();
                // Network and parsing failures reach the view only as the net_error string; the
                // throwable is not forwarded.
                getDiDiIndexDataView.showDiDiIndexDataError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        }, params);
    }
}
