/*
 * Requests video playback authorization from StudentApiRepository and hands the result to the
 * attached view. attachView supplies the view and builds the repository and a
 * CompositeSubscription, so it has to run before loadGetVideoPlayAuth or detachView. A load can
 * show a loading dialog, then builds a subscriber, adds it to the composite and passes it with the
 * map to requestGetVideoPlayAuth. Holding the subscriber there lets detachView unsubscribe a
 * pending request, and its callbacks close the dialog before reporting success or failure.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVideoPlayAuthResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetVideoPlayAuthPresenter implements ApiContracts.GetVideoPlayAuthPresenter2 {

    private ApiContracts.GetVideoPlayAuthModel getVideoPlayAuthModel;
    private ApiContracts.GetVideoPlayAuthView getVideoPlayAuthView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetVideoPlayAuthView getVideoPlayAuthView) {
        this.getVideoPlayAuthView = getVideoPlayAuthView;
        this.getVideoPlayAuthModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes each subscriber added by loads and keeps the composite open for later ones.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetVideoPlayAuth(Context context, Map<String, String> map, boolean showLoading) {
        if(showLoading){
            getVideoPlayAuthView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        ResponseSubscriber<BaseBean<GetVideoPlayAuthResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetVideoPlayAuthResEntity>>() {
            // Nothing to do here, since onNext and onError notify the view.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Request exceptions become the generic localized net_error string.
                getVideoPlayAuthView.hideLoadingDialog();
                getVideoPlayAuthView.onGetVideoPlayAuthFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetVideoPlayAuthResEntity> getVideoPlayAuthResEntityBaseBean) {
                // Closed on every reply, whether or not showLoading opened it.
                getVideoPlayAuthView.hideLoadingDialog();
                if (getVideoPlayAuthResEntityBaseBean.isSuccess()){
                    GetVideoPlayAuthResEntity data = getVideoPlayAuthResEntityBaseBean.getData();
                    getVideoPlayAuthView.onGetVideoPlayAuthSuccess(data);
                    // Returning stops the failure callback below from also running after a
                    // success.
                    return;
                }
                getVideoPlayAuthView.onGetVideoPlayAuthFailed(getVideoPlayAuthResEntityBaseBean.getDesc());
            }

        };
        // Registered before the model call, so it is already tracked when the request is
        // subscribed.
        compositeSubscription.add(subscriber);
        getVideoPlayAuthModel.requestGetVideoPlayAuth(subscriber,map);
    }

}
