/*
 * Sends one request through a StudentApiRepository and delivers a TXClassRoomSwitchModeResEntity,
 * or a failure message, to the attached view. attachView must run first, because
 * loadTXClassRoomSwitchMode uses the view and API object it creates; params go to the repository
 * unchanged. Only onNext inspects the reply, and onCompleted does nothing, so every outcome is
 * settled in onNext or onError.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.TXClassRoomSwitchModeResEntity;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class TXClassRoomSwitchModePresenter implements ApiContracts.TXClassRoomSwitchModePresenter2 {

    private ApiContracts.TXClassRoomSwitchModeView itxClassRoomSwitchModeView;
    private ApiContracts.TXClassRoomSwitchModeApi itxClassRoomSwitchModeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TXClassRoomSwitchModeView view) {
        this.itxClassRoomSwitchModeView = view;
        // StudentApiRepository is held as a TXClassRoomSwitchModeApi, which exposes
        // requestTXClassRoomSwitchMode to this class.
        this.itxClassRoomSwitchModeModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadTXClassRoomSwitchMode(Context context, Map<String, String> params, boolean showLoading) {
        if (showLoading) {
            // Shown only when asked, yet both callbacks hide it, so the view must accept a hide
            // with no dialog open.
            itxClassRoomSwitchModeView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        itxClassRoomSwitchModeModel.requestTXClassRoomSwitchMode(new ResponseSubscriber<BaseBean<TXClassRoomSwitchModeResEntity>>() {
            @Override
            public void onError(Throwable throwable) {
                itxClassRoomSwitchModeView.hideLoadingDialog();
                itxClassRoomSwitchModeView.onTXClassRoomSwitchModeFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<TXClassRoomSwitchModeResEntity> result) {
                itxClassRoomSwitchModeView.hideLoadingDialog();
                // For example, a reply with success false and description text shows that text
                // through the same failure method the network error uses.
                if (result.isSuccess()) {
                    itxClassRoomSwitchModeView.onTXClassRoomSwitchModeSuccess(result.getData());
                } else {
                    itxClassRoomSwitchModeView.onTXClassRoomSwitchModeFailed(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }
}
