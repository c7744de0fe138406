/*
 * Sends one join-room request for a view and turns the result into view callbacks. loadBJYJoinRoom
 * may first show a loading dialog, then hands an inline response subscriber and the caller's
 * params to the repository model. That subscriber hides the dialog and reports either the response
 * data or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.BJYJoinRoomPresenter2. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class BJYJoinRoomPresenter implements ApiContracts.BJYJoinRoomPresenter2 {

    private ApiContracts.BJYJoinRoomView bJYJoinRoomView;
    private ApiContracts.BJYJoinRoomApi bJYJoinRoomModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.BJYJoinRoomView view) {
        bJYJoinRoomView = view;
        // A later attachView call replaces all three fields.
        bJYJoinRoomModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes what the holder contains but leaves it open for later additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadBJYJoinRoom(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            bJYJoinRoomView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        bJYJoinRoomModel.requestBJYJoinRoom(new ResponseSubscriber<BaseBean<BJYJoinRoomResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog even if none was shown, and reports the generic net_error
                // string rather than the Throwable's message.
                bJYJoinRoomView.hideLoadingDialog();
                bJYJoinRoomView.onBJYJoinRoomFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<BJYJoinRoomResEntity> bean) {
                bJYJoinRoomView.hideLoadingDialog();
                // A response whose isSuccess() is false goes to onBJYJoinRoomFailed with its desc
                // text, and its data is not read.
                if (bean.isSuccess()) {
                    bJYJoinRoomView.onBJYJoinRoomSuccess(bean.getData());
                } else {
                    bJYJoinRoomView.onBJYJoinRoomFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
