/*
 * Retrieves the full link list and reports it to the attached view. attachView must run before any
 * load, since it creates the repository and the CompositeSubscription that loadGetAllLink uses.
 * Each load may raise a loading dialog, registers one new subscriber and passes it to
 * requestGetAllLink with the caller's map. On a response the dialog closes and the success flag
 * chooses between onGetAllLinkSuccess with the data and onGetAllLinkFailed with the server
 * description; an error closes the dialog and reports a generic network message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAllLinkResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAllLinkPresenter implements ApiContracts.GetAllLinkPresenter2 {
    private ApiContracts.GetAllLinkView getAllLinkView;
    private ApiContracts.GetAllLinkModel getAllLinkModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() rather than unsubscribe() keeps this holder accepting new subscribers after a
        // detach.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.GetAllLinkView view) {
        this.getAllLinkView = view;
        // A new repository is built per attach and is used only by this presenter.
        getAllLinkModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAllLink(Context context, Map<String, String> p, boolean showLoading) {
        if (showLoading)
            getAllLinkView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<GetAllLinkResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetAllLinkResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getAllLinkView.hideLoadingDialog();
                // The failure text comes from a string resource, not from the throwable, so every
                // error looks the same to the user.
                getAllLinkView.onGetAllLinkFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAllLinkResEntity> getAllLinkResEntityBaseBean) {
                getAllLinkView.hideLoadingDialog();
                // For a response with the flag false, getDesc supplies the text shown as the
                // failure.
                if (getAllLinkResEntityBaseBean.isSuccess()) {
                    getAllLinkView.onGetAllLinkSuccess(getAllLinkResEntityBaseBean.getData());
                } else {
                    getAllLinkView.onGetAllLinkFailed(getAllLinkResEntityBaseBean.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        getAllLinkModel.requestGetAllLink(subscriber, p);
    }
}
