/*
 * Requests a GetCal24StatsDataResEntity and reports it to a view. attachView must come first,
 * because it sets the view, the StudentApiRepository model and a CompositeSubscription that the
 * other methods use. loadGetCal24StatsData optionally shows a loading dialog and hands an inline
 * subscriber and the params to requestGetCal24StatsData. The subscriber hides the dialog and calls
 * the view's success or failed callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCal24StatsDataResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCal24StatsDataPresenter implements ApiContracts.GetCal24StatsDataPresenter2{

    private ApiContracts.GetCal24StatsDataModel getCal24StatsDataModel;
    private ApiContracts.GetCal24StatsDataView getCal24StatsDataView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetCal24StatsData(Context context, Map<String,String> params, boolean useProgressDialog) {
        if(useProgressDialog){
            getCal24StatsDataView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getCal24StatsDataModel.requestGetCal24StatsData(new ResponseSubscriber<BaseBean<GetCal24StatsDataResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getCal24StatsDataView.hideLoadingDialog();
                // Stream errors are reduced to the localized net_error message before reaching the
                // view.
                getCal24StatsDataView.onGetCal24StatsDataFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCal24StatsDataResEntity> response) {
                getCal24StatsDataView.hideLoadingDialog();
                // The response's isSuccess flag, not the arrival of onNext alone, decides whether
                // the data is treated as a result.
                if (response.isSuccess()) {
                    getCal24StatsDataView.onGetCal24StatsDataSuccess(response.getData());
                }else{
                    getCal24StatsDataView.onGetCal24StatsDataFailed(response.getDesc());
                }
            }
        },params);
    }

    @Override
    public void detachView() {
        // clear() unsubscribes whatever the container holds and leaves it usable for later
        // additions.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetCal24StatsDataView v) {
        getCal24StatsDataView = v;
        getCal24StatsDataModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
