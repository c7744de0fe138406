/*
 * Fetches video event data from StudentApiRepository and shows the result in the attached view.
 * attachView assigns the view and builds the repository and CompositeSubscription, which
 * loadGetVideoEvent and detachView then use, so attach must come first. A load can show a loading
 * dialog, then gives fetchVideoEvent a subscriber and the query map. The subscriber hides the
 * dialog and calls showVideoEvent or showVideoEventError.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVideoEventResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetVideoEventPresenter implements ApiContracts.VideoEventPresenter {

    private ApiContracts.VideoEventModel getVideoEventModel;
    private ApiContracts.VideoEventView getVideoEventView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.VideoEventView getVideoEventView) {
        this.getVideoEventView = getVideoEventView;
        this.getVideoEventModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes current members without sealing the composite.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetVideoEvent(Context context, Map<String,String> map, boolean showLoading) {
        if (showLoading){
            getVideoEventView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getVideoEventModel.fetchVideoEvent(new ResponseSubscriber<BaseBean<GetVideoEventResEntity>>() {
            // Nothing happens on completion, because onNext and onError carry all view updates.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Request exceptions always show the generic localized net_error string.
                getVideoEventView.hideLoadingDialog();
                getVideoEventView.showVideoEventError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetVideoEventResEntity> baseBean) {
                // Hidden on every reply, even if showLoading was false.
                getVideoEventView.hideLoadingDialog();
                if (baseBean.isSuccess()){
                    GetVideoEventResEntity data = baseBean.getData();
                    getVideoEventView.showVideoEvent(data);
                }else {
                    // Unsuccessful replies surface the server's desc instead of the generic text.
                    getVideoEventView.showVideoEventError(baseBean.getDesc());
                }
            }

        },map);
    }
}
