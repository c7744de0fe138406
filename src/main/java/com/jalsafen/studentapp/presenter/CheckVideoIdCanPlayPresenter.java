/*
 * Runs one network check and reports the outcome to a view. attachView must come first, because it
 * stores the view and creates the model and subscription set; calling loadCheckVideoIdCanPlay or
 * detachView earlier would reach null fields. loadCheckVideoIdCanPlay can show a loading dialog,
 * then hands the parameter map to the model with a subscriber. That subscriber closes the dialog
 * and routes the response to the success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CheckVideoIdCanPlayResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class CheckVideoIdCanPlayPresenter implements ApiContracts.CheckVideoIdCanPlayPresenter {
    private ApiContracts.CheckVideoIdCanPlayView checkVideoIdCanPlayView;
    private ApiContracts.CheckVideoIdCanPlayModel checkVideoIdCanPlayModel;

    /**
     * Created in attachView and cleared in detachView.
     */
    private CompositeSubscription compositeSubscription;
    @Override
    public void loadCheckVideoIdCanPlay(Context context, Map<String,String> parmsMap,boolean showLoadingDialog){
        if(showLoadingDialog) {
            checkVideoIdCanPlayView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        // hideLoadingDialog runs in both onError and onNext before any result callback, even when
        // showLoadingDialog was false and no dialog was opened.
        checkVideoIdCanPlayModel.requestCheckVideoIdCanPlay(new ResponseSubscriber<BaseBean<CheckVideoIdCanPlayResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
               // A transport or parsing error reports the fixed net_error string, not the
               // exception's own message.
               checkVideoIdCanPlayView.hideLoadingDialog();
               checkVideoIdCanPlayView.onCheckVideoIdCanPlayFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<CheckVideoIdCanPlayResEntity> checkVideoIdCanPlayResEntityBaseBean) {
                checkVideoIdCanPlayView.hideLoadingDialog();
                // A delivered response can still fail. When isSuccess is false, the server's desc
                // text goes to the same failure callback that errors use.
                if(checkVideoIdCanPlayResEntityBaseBean.isSuccess()){
                    checkVideoIdCanPlayView.onCheckVideoIdCanPlaySuccess(checkVideoIdCanPlayResEntityBaseBean.getData());
                }else{
                    checkVideoIdCanPlayView.onCheckVideoIdCanPlayFailed(checkVideoIdCanPlayResEntityBaseBean.getDesc());
                }
            }
        },parmsMap);
    }
    @Override
    public void attachView( ApiContracts.CheckVideoIdCanPlayView  view) {
        this.checkVideoIdCanPlayView = view;
        // Each attach builds a new repository and a new subscription set, replacing any from an
        // earlier attach.
        this.checkVideoIdCanPlayModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes whatever the set holds but leaves it usable for later additions.
        // The view reference is left as it was.
        compositeSubscription.clear();
    }
}
