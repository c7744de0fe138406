/*
 * Retrieves an edition list through the student API repository for a view. The presenter must be
 * attached first: attachView supplies the view and creates the model and the
 * CompositeSubscription. loadGetImTiKuEditionList may show a loading dialog, then gives the model
 * an anonymous subscriber and the parameter map. The subscriber hides the dialog and calls the
 * view's success callback with the data or its failure callback with a message, and detachView
 * clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImTiKuEditionListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImTiKuEditionListPresenter implements ApiContracts.ImTiKuEditionListPresenter {

    private ApiContracts.ImTiKuEditionListView getImTiKuEditionListView;
    private ApiContracts.ImTiKuEditionListModel getImTiKuEditionListModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetImTiKuEditionList(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            // The dialog is skipped when is_loading is false, though the callbacks still call
            // hideLoadingDialog.
            getImTiKuEditionListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getImTiKuEditionListModel.requestImTiKuEditionList(new ResponseSubscriber<BaseBean<GetImTiKuEditionListResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getImTiKuEditionListView.hideLoadingDialog();
                // Anything that reaches onError is reported as the localized net_error string.
                getImTiKuEditionListView.onGetImTiKuEditionListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImTiKuEditionListResEntity> getImTiKuEditionListResEntityBaseBean) {
                getImTiKuEditionListView.hideLoadingDialog();
                if (getImTiKuEditionListResEntityBaseBean.isSuccess()) {
                    getImTiKuEditionListView.onGetImTiKuEditionListSuccess(getImTiKuEditionListResEntityBaseBean.getData());
                } else {
                    // When the envelope is not successful, the server-side description becomes the
                    // failure message.
                    getImTiKuEditionListView.onGetImTiKuEditionListFailed(getImTiKuEditionListResEntityBaseBean.getDesc());
                }
            }

        }, map);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImTiKuEditionListView mView) {
        this.getImTiKuEditionListView = mView;
        this.getImTiKuEditionListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
