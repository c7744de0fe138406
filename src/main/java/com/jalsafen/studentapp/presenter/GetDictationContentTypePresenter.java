/*
 * Fetches dictation content types and reports them to a GetDictationContentTypeView. attachView
 * sets the view, builds a StudentApiRepository as the model and creates a CompositeSubscription.
 * loadGetDictationContentType may show a loading dialog, then calls requestGetDictationContentType
 * with the params and an anonymous subscriber. The subscriber hides the dialog and picks
 * onGetDictationContentTypeSuccess or onGetDictationContentTypeFailed based on isSuccess() or an
 * error. Loading needs attachView first.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDictationContentTypeResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDictationContentTypePresenter implements ApiContracts.GetDictationContentTypePresenter2 {

    private ApiContracts.GetDictationContentTypeView getDictationContentTypeView;
    private ApiContracts.GetDictationContentTypeModel getDictationContentTypeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetDictationContentTypeView getDictationContentTypeView) {
        this.getDictationContentTypeView = getDictationContentTypeView;
        // A new repository is built on every attach, so the model is not shared with other
        // presenters through this field.
        getDictationContentTypeModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // clear() unsubscribes whatever the composite holds and, unlike unsubscribe(), keeps it
        // usable afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDictationContentType(Context context, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            getDictationContentTypeView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getDictationContentTypeModel.requestGetDictationContentType(new ResponseSubscriber<BaseBean<GetDictationContentTypeResEntity>>() {

            @Override
            public void onNext(BaseBean<GetDictationContentTypeResEntity> getDictationContentTypeResEntityBaseBean) {
                getDictationContentTypeView.hideLoadingDialog();
                // isSuccess() alone decides the branch; the success callback receives getData()
                // exactly as returned, with no null check here.
                if (getDictationContentTypeResEntityBaseBean.isSuccess()) {
                    getDictationContentTypeView.onGetDictationContentTypeSuccess(getDictationContentTypeResEntityBaseBean.getData());
                } else {
                    getDictationContentTypeView.onGetDictationContentTypeFailed(getDictationContentTypeResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getDictationContentTypeView.hideLoadingDialog();
                // On error the view gets net_error and never the throwable.
                getDictationContentTypeView.onGetDictationContentTypeFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        }, params);
    }
}
