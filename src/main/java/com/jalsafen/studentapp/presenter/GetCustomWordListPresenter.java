/*
 * Fetches the custom word list on behalf of a view. attachView stores the view and makes a new
 * StudentApiRepository the model. loadGetCustomWordList may show a loading dialog, then passes an
 * anonymous ResponseSubscriber and the params to the model. The subscriber turns the reply into a
 * success or failure callback on the view. attachView has to run before any load, because the view
 * and model fields start null, and detachView clears the shared CompositeSubscription.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCustomWordListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCustomWordListPresenter implements ApiContracts.GetCustomWordListPresenter2 {

    /**
     * Target of the dialog show and hide calls and of the success or failure result.
     */
    private ApiContracts.GetCustomWordListView getCustomWordListView;
    private ApiContracts.GetCustomWordListModel getCustomWordListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetCustomWordListView getCustomWordListView) {
        this.getCustomWordListView = getCustomWordListView;
        getCustomWordListModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // clear() empties the composite but, unlike unsubscribe(), leaves it open to later
        // additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCustomWordList(Context context, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            getCustomWordListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }


        getCustomWordListModel.requestGetCustomWordList(new ResponseSubscriber<BaseBean<GetCustomWordListResEntity>>() {

            @Override
            public void onNext(BaseBean<GetCustomWordListResEntity> getCustomWordListResEntityBaseBean) {
                getCustomWordListView.hideLoadingDialog();
                if (getCustomWordListResEntityBaseBean.isSuccess()) {
                    getCustomWordListView.onGetCustomWordListSuccess(getCustomWordListResEntityBaseBean.getData());
                } else {
                    getCustomWordListView.onGetCustomWordListFailed(getCustomWordListResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is dropped, so the view only sees the generic net_error string.
                getCustomWordListView.hideLoadingDialog();
                getCustomWordListView.onGetCustomWordListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        }, params);
    }
}
