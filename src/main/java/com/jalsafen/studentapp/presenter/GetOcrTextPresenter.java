/*
 * Fetches OCR text through a repository and reports the outcome to an attached view. attachView
 * must run first: it stores the view and creates the model and subscription container that the
 * other two methods use, so calling loadGetOcrText or detachView before it throws
 * NullPointerException. loadGetOcrText may show a loading dialog, then hands an anonymous
 * subscriber to the model. That subscriber's callbacks close the dialog and route either the data
 * or an error message back to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetOcrTextResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetOcrTextPresenter implements ApiContracts.OcrTextPresenter {

    private ApiContracts.OcrTextView getOcrTextView;
    private ApiContracts.OcrTextModel getOcrTextModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetOcrText(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getOcrTextView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getOcrTextModel.requestGetOcrText(new ResponseSubscriber<BaseBean<GetOcrTextResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getOcrTextView.hideLoadingDialog();
                // Transport or parsing failures reach the view as the generic network-error
                // resource string, never as the exception's own message.
                getOcrTextView.onGetOcrTextFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetOcrTextResEntity> bean) {
                getOcrTextView.hideLoadingDialog();
                // A response that arrives but is flagged unsuccessful is reported with the
                // server-supplied description rather than the network-error string.
                if (bean.isSuccess()) {
                    getOcrTextView.onGetOcrTextSuccess(bean.getData());
                } else {
                    getOcrTextView.onGetOcrTextFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.OcrTextView getOcrTextView) {
        this.getOcrTextView = getOcrTextView;
        // Each attach builds a fresh repository, replacing any model from an earlier attach.
        this.getOcrTextModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
