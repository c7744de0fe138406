/*
 * Fetches a document list and reports it to a view. attachView binds the view and builds a fresh
 * StudentApiRepository model and CompositeSubscription, so it must be called before loading or
 * detaching. loadGetDocumentList optionally shows a non-cancellable-flagged loading dialog, then
 * hands a ResponseSubscriber and the parameter map to the model. The subscriber maps an exception
 * to the R.string.net_error text and a response to either its data or its description.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDocumentListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDocumentListPresenter implements ApiContracts.DocumentListPresenter {
    private ApiContracts.DocumentListView getDocumentListView;
    private ApiContracts.DocumentListModel getDocumentListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DocumentListView view) {
        getDocumentListView = view;
        getDocumentListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Only subscriptions added to the composite are cancelled; the request below is not
        // registered with it.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDocumentList(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getDocumentListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        getDocumentListModel.requestGetDocumentList(new ResponseSubscriber<BaseBean<GetDocumentListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getDocumentListView.hideLoadingDialog();
                getDocumentListView.onGetDocumentListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetDocumentListResEntity> integerBaseResponseEntity) {
                getDocumentListView.hideLoadingDialog();
                // A response that arrives but carries a failure flag goes to the same failure
                // callback as a network error, with the server's description instead of the
                // generic string.
                if (integerBaseResponseEntity.isSuccess()) {
                    getDocumentListView.onGetDocumentListSuccess(integerBaseResponseEntity.getData());
                } else {
                    getDocumentListView.onGetDocumentListFailed(integerBaseResponseEntity.getDesc());
                }
            }
        },param);
    }
}
