/*
 * Fetches the user's public documents through StudentApiRepository and reports the result to an
 * attached view. attachView creates the repository and the subscription holder, so it must run
 * before loadGetUserPublicDoc or detachView use those fields. A load can show a loading dialog,
 * then passes an anonymous subscriber and the query map to the model. That subscriber closes the
 * dialog and sends either the document list or an error text back to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.RtcPublicDocEntity;

import app.util.ResourceUtils;

import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetUserPublicDocPresenter implements ApiContracts.UserPublicDocPresenter {

    private ApiContracts.UserPublicDocModel getUserPublicDocModel;
    private ApiContracts.UserPublicDocView getUserPublicDocView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.UserPublicDocView getUserPublicDocView) {
        this.getUserPublicDocView = getUserPublicDocView;
        this.getUserPublicDocModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes whatever the composite holds but, unlike unsubscribe(), leaves it
        // open for later additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetUserPublicDoc(Context context, Map<String,String> map, boolean showLoading) {
        if(showLoading){
            getUserPublicDocView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getUserPublicDocModel.getUserPublicDoc(new ResponseSubscriber<BaseBean<List<RtcPublicDocEntity>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable from the request ends here, so the view gets the generic net_error
                // string rather than a server description.
                getUserPublicDocView.hideLoadingDialog();
                getUserPublicDocView.showUserPublicDocError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<List<RtcPublicDocEntity>> publicDocEntityBaseBean) {
                // Hidden on every reply, even when showLoading was false.
                getUserPublicDocView.hideLoadingDialog();
                if (publicDocEntityBaseBean.isSuccess()){
                    getUserPublicDocView.showUserPublicDoc(publicDocEntityBaseBean.getData());
                }else {
                    // A reply that arrives but is not flagged successful shows the server's desc
                    // text through the same error callback.
                    getUserPublicDocView.showUserPublicDocError(publicDocEntityBaseBean.getDesc());
                }
            }

        },map);
    }

}
