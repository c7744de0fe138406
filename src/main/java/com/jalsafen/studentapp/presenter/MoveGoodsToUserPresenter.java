/*
 * Sends the MoveGoodsToUser request through StudentApiRepository and passes the result to an
 * attached view, showing a loading dialog only when asked. attachView must be called before
 * loadMoveGoodsToUser or detachView, since it creates the repository and the composite
 * subscription those methods use. The anonymous subscriber built for each call hides the dialog on
 * every outcome. It then gives the view the String data on success, the server's desc when
 * isSuccess is false, or the net_error string on an error.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 商品转到用户
 *
 */
public class MoveGoodsToUserPresenter implements ApiContracts.MoveGoodsToUserPresenter2 {

    private ApiContracts.MoveGoodsToUserView moveGoodsToUserView;
    private ApiContracts.MoveGoodsToUserModel moveGoodsToUserModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.MoveGoodsToUserView moveGoodsToUserView) {
        this.moveGoodsToUserView = moveGoodsToUserView;
        moveGoodsToUserModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadMoveGoodsToUser(Context context, Map<String, String> params, boolean load) {
        if(load){
            moveGoodsToUserView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        moveGoodsToUserModel.requestMoveGoodsToUser(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On any error signalled by the request, the dialog is hidden before the failure
                // callback so it cannot stay on screen, and the exception itself is not passed to
                // the view.
                moveGoodsToUserView.hideLoadingDialog();
                moveGoodsToUserView.onMoveGoodsToUserFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> rspBean) {
                moveGoodsToUserView.hideLoadingDialog();
                if(rspBean.isSuccess()){
                    moveGoodsToUserView.onMoveGoodsToUserSuccess(rspBean.getData());
                }else{
                    moveGoodsToUserView.onMoveGoodsToUserFailed(rspBean.getDesc());
                }
            }
        }, params);
    }
}
