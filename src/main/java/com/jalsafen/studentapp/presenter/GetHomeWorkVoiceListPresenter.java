/*
 * Loads a list of voice items for homework and gives it to an attached view. attachView must run
 * first, because it stores the view and creates the model and the CompositeSubscription. The model
 * field is typed as GetHomeWorkVoiceListApi but holds a StudentApiRepository, so the repository
 * implements that interface. A load can show a loading dialog, then passes an inline subscriber
 * and the request map to the model. The subscriber hides the dialog and calls the success callback
 * with the data, or the failure callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetHomeWorkVoiceListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetHomeWorkVoiceListPresenter implements ApiContracts.GetHomeWorkVoiceListPresenter2 {
    private ApiContracts.GetHomeWorkVoiceListView getHomeWorkVoiceListView;
    private ApiContracts.GetHomeWorkVoiceListApi getHomeWorkVoiceListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetHomeWorkVoiceList(Context mContext, Map<String, String> map, boolean showLoading) {
        // The flag only controls showing the dialog; both callbacks call hideLoadingDialog
        // whatever its value.
        if (showLoading) {
            getHomeWorkVoiceListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The subscriber is passed directly to the model and is not registered in
        // compositeSubscription.
        getHomeWorkVoiceListModel.requestGetHomeWorkVoiceList(new ResponseSubscriber<BaseBean<GetHomeWorkVoiceListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getHomeWorkVoiceListView.hideLoadingDialog();
                // A transport error is reported only as the localized network error text.
                getHomeWorkVoiceListView.onGetHomeWorkVoiceListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetHomeWorkVoiceListResEntity> getHomeWorkVoiceListResEntityBaseBean) {
                getHomeWorkVoiceListView.hideLoadingDialog();
                // isSuccess chooses the branch; on failure the bean's desc is the only detail
                // passed on.
                if (getHomeWorkVoiceListResEntityBaseBean.isSuccess()) {
                    getHomeWorkVoiceListView.onGetHomeWorkVoiceListSuccess(getHomeWorkVoiceListResEntityBaseBean.getData());
                } else {
                    getHomeWorkVoiceListView.onGetHomeWorkVoiceListFailed(getHomeWorkVoiceListResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GetHomeWorkVoiceListView view) {
        getHomeWorkVoiceListView = view;
        // Assigning the repository here compiles only because it implements the Api-typed
        // interface of this field.
        getHomeWorkVoiceListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the composite that attachView set up.
        compositeSubscription.clear();
    }
}
