/*
 * Fetches clock job detail data for an attached view. attachView must run first and sets a
 * StudentApiRepository, typed as GetClockJobDetailApi, next to the view and a subscription holder.
 * The load call may show a loading dialog, then passes the repository a subscriber with the
 * caller's params. The subscriber closes the dialog and reports the data or an error message to
 * the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetClockJobDetailResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetClockJobDetailPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetClockJobDetailPresenter implements ApiContracts.GetClockJobDetailPresenter2 {

    private ApiContracts.GetClockJobDetailView getClockJobDetailView;
    /**
     * Typed by the contract's GetClockJobDetailApi interface rather than a model interface;
     * StudentApiRepository implements it.
     */
    private ApiContracts.GetClockJobDetailApi getClockJobDetailModel;
    private CompositeSubscription compositeSubscription;

    /**
     * Calling again swaps in a new repository and holder, so anything held by the old holder is no
     * longer reachable from detachView.
     */
    @Override
    public void attachView(ApiContracts.GetClockJobDetailView view) {
        getClockJobDetailView = view;
        getClockJobDetailModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetClockJobDetail(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            getClockJobDetailView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        // The view learns of results only through onNext and onError; onCompleted does nothing.
        getClockJobDetailModel.requestGetClockJobDetail(new ResponseSubscriber<BaseBean<GetClockJobDetailResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getClockJobDetailView.hideLoadingDialog();
                getClockJobDetailView.onGetClockJobDetailFailed(ResourceUtils.getString2(R.string.net_error));
            }

            // hideLoadingDialog runs first in both branches; success passes bean.getData(), and
            // failure passes bean.getDesc().
            @Override
            public void onNext(BaseBean<GetClockJobDetailResEntity> bean) {
                getClockJobDetailView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getClockJobDetailView.onGetClockJobDetailSuccess(bean.getData());
                } else {
                    getClockJobDetailView.onGetClockJobDetailFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
