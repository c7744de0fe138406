/*
 * Requests a GetBatchRealNoHandPicUrlResEntity through the repository and passes the result to a
 * view. attachView sets the view, a new StudentApiRepository and a fresh CompositeSubscription.
 * loadGetBatchRealNoHandPicUrl and detachView both dereference these, so attachView must run
 * before either is called. Each load builds one subscriber that hides the loading dialog and calls
 * the view's success or failed callback depending on how the response turns out.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBatchRealNoHandPicUrlResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBatchRealNoHandPicUrlPresenter implements ApiContracts.BatchRealNoHandPicUrlPresenter {

    private ApiContracts.BatchRealNoHandPicUrlModel getBatchRealNoHandPicUrlModel;
    private ApiContracts.BatchRealNoHandPicUrlView getBatchRealNoHandPicUrlView;
    /**
     * Holds the subscribers of started requests; it is replaced on each attachView, so detaching
     * and then reattaching starts with an empty one.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetBatchRealNoHandPicUrl(Context context, Map<String,String> params, boolean useProgressDialog) {
        if(useProgressDialog){
            getBatchRealNoHandPicUrlView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetBatchRealNoHandPicUrlResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetBatchRealNoHandPicUrlResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the stream land here; the Throwable is not passed on, and the view
                // receives the localized net_error string.
                getBatchRealNoHandPicUrlView.hideLoadingDialog();
                getBatchRealNoHandPicUrlView.onGetBatchRealNoHandPicUrlFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBatchRealNoHandPicUrlResEntity> response) {
                getBatchRealNoHandPicUrlView.hideLoadingDialog();
                if (response.isSuccess()) {
                    getBatchRealNoHandPicUrlView.onGetBatchRealNoHandPicUrlSuccess(response.getData());
                }else{
                    getBatchRealNoHandPicUrlView.onGetBatchRealNoHandPicUrlFailed(response.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getBatchRealNoHandPicUrlModel.requestGetBatchRealNoHandPicUrl(subscriber, params);
    }

    @Override
    public void detachView() {
        // clear() unsubscribes every held subscriber but, unlike unsubscribe(), leaves the
        // container open for later additions.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.BatchRealNoHandPicUrlView v) {
        getBatchRealNoHandPicUrlView = v;
        getBatchRealNoHandPicUrlModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
