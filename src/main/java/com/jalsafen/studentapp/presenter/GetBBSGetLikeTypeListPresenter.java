/*
 * Requests the GetBBSGetLikeTypeList data with the caller's params and reports it to the attached
 * view. attachView supplies the view, with a StudentApiRepository as the model.
 * loadGetBBSGetLikeTypeList optionally shows the net_loading dialog, then hands a
 * ResponseSubscriber to the model's request. That subscriber hides the dialog and calls either the
 * success callback with the entity or the failed callback with the reply's description or the
 * net_error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBBSGetLikeTypeListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetBBSGetLikeTypeListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBBSGetLikeTypeListPresenter implements ApiContracts.GetBBSGetLikeTypeListPresenter {

    private ApiContracts.GetBBSGetLikeTypeListView getBBSGetLikeTypeListView;
    private ApiContracts.GetBBSGetLikeTypeListModel getBBSGetLikeTypeListModel;
    /**
     * Cleared in detachView but created only in attachView, so detaching first throws
     * NullPointerException.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetBBSGetLikeTypeListView view) {
        getBBSGetLikeTypeListView = view;
        getBBSGetLikeTypeListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetBBSGetLikeTypeList(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            getBBSGetLikeTypeListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getBBSGetLikeTypeListModel.requestGetBBSGetLikeTypeList(new ResponseSubscriber<BaseBean<GetBBSGetLikeTypeListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBBSGetLikeTypeListView.hideLoadingDialog();
                // Errors carry a fixed message; nothing from the Throwable reaches the view.
                getBBSGetLikeTypeListView.onGetBBSGetLikeTypeListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBBSGetLikeTypeListResEntity> bean) {
                getBBSGetLikeTypeListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getBBSGetLikeTypeListView.onGetBBSGetLikeTypeListSuccess(bean.getData());
                } else {
                    // Also reached when a reply exists but isSuccess is false, with the message
                    // taken from that reply.
                    getBBSGetLikeTypeListView.onGetBBSGetLikeTypeListFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
