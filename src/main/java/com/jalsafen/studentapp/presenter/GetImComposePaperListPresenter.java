/*
 * Fetches a compose-paper list through the student API repository and reports the result to a
 * view. attachView must run first, since it sets the view, the model and the subscription
 * container that the other methods read. loadGetImComposePaperList may show a loading dialog, then
 * gives the model a callback object and the caller's parameter map. The callbacks close the dialog
 * and send either the data or an error text to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImComposePaperListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImComposePaperListPresenter implements ApiContracts.ImComposePaperListPresenter {

    private ApiContracts.ImComposePaperListView getImComposePaperListView;
    private ApiContracts.ImComposePaperListModel getImComposePaperListModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetImComposePaperList(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            getImComposePaperListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getImComposePaperListModel.requestImComposePaperList(new ResponseSubscriber<BaseBean<GetImComposePaperListResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable is reported as the generic net_error string, not with its own
                // message.
                getImComposePaperListView.hideLoadingDialog();
                getImComposePaperListView.onImComposePaperListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImComposePaperListResEntity> getImComposePaperListResEntityBaseBean) {
                getImComposePaperListView.hideLoadingDialog();
                // A response that arrives but whose envelope is not successful still counts as a
                // failure, and the server's description becomes the failure text.
                if (getImComposePaperListResEntityBaseBean.isSuccess()) {
                    getImComposePaperListView.onImComposePaperListSuccess(getImComposePaperListResEntityBaseBean.getData());
                } else {
                    getImComposePaperListView.onImComposePaperListFailed(getImComposePaperListResEntityBaseBean.getDesc());
                }
            }

        }, map);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImComposePaperListView mView) {
        this.getImComposePaperListView = mView;
        // Each attach builds a new model and container, replacing any earlier ones.
        this.getImComposePaperListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
