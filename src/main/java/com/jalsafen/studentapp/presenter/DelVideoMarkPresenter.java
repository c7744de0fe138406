/*
 * Deletes a video mark on the server and reports the result to the attached view. Its view is
 * typed as ApiContracts.LoadingView and its model as DelVideoMarkApi, and the presenter itself
 * implements DelVideoMarkLoader. The flow is the same as the other delete presenters: attachView
 * first, then loadDelVideoMark, which sends the parameters and a ResponseSubscriber to the
 * repository.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Presenter
 */

public class DelVideoMarkPresenter implements ApiContracts.DelVideoMarkLoader {

    /**
     * LoadingView carries both the dialog methods and the video-mark result callbacks.
     */
    private ApiContracts.LoadingView delVideoMarkView;

    private ApiContracts.DelVideoMarkApi delVideoMarkModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.LoadingView view) {
        this.delVideoMarkView = view;
        // StudentApiRepository must implement DelVideoMarkApi for this assignment.
        this.delVideoMarkModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Only clears the composite's subscriptions; the view reference remains.
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDelVideoMark(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // The callbacks hide this dialog whether or not it was shown.
            delVideoMarkView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        delVideoMarkModel.requestDelVideoMark(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
                // if finished
            }

            @Override
            public void onError(Throwable e) {
                delVideoMarkView.hideLoadingDialog();
                // Errors are reported with the net_error string and nothing from the exception.
                delVideoMarkView.onDelVideoMarkFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> baseBean) {
                delVideoMarkView.hideLoadingDialog();
                // A successful reply passes getData to the view; any other reply passes getDesc.
                if (baseBean.isSuccess()) {
                    delVideoMarkView.onDelVideoMarkSuccess(baseBean.getData());
                } else {
                    delVideoMarkView.onDelVideoMarkFailed(baseBean.getDesc());
                }
            }
        }, params);
    }

}
