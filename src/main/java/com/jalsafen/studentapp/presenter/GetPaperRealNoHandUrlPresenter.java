/*
 * Requests the paper real no hand URL for an attached view and passes the result to it. attachView
 * creates the model, a StudentApiRepository, and a CompositeSubscription.
 * loadGetPaperRealNoHandUrl may show a loading dialog and then gives the model a
 * ResponseSubscriber along with the params map. The subscriber's onNext and onError close the
 * dialog and call the view's success or failed method. The fields are null until attachView is
 * called, so it must precede loading.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPaperRealNoHandUrlResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

public class GetPaperRealNoHandUrlPresenter implements ApiContracts.PaperRealNoHandUrlPresenter{

    private ApiContracts.PaperRealNoHandUrlView getPaperRealNoHandUrlView;
    private ApiContracts.PaperRealNoHandUrlModel getPaperRealNoHandUrlModel;
    private CompositeSubscription compositeSubscription;

    public GetPaperRealNoHandUrlPresenter() {

    }
    @Override
    public void attachView(ApiContracts.PaperRealNoHandUrlView view) {
        getPaperRealNoHandUrlView = view;
        getPaperRealNoHandUrlModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes and removes anything in the composite without making it unusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPaperRealNoHandUrl(Context mContext, Map<String, String> params, boolean showDialog) {
        if(showDialog){
            // The dialog text here is a fixed literal string, not a string resource as in the
            // error path below.
            getPaperRealNoHandUrlView.showLoadingDialog("去手写",false);
        }
        getPaperRealNoHandUrlModel.requestGetPaperRealNoHandUrl(new ResponseSubscriber<BaseBean<GetPaperRealNoHandUrlResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Closes the dialog first, then reports the generic net_error text; the exception
                // itself is not forwarded.
                getPaperRealNoHandUrlView.hideLoadingDialog();
                getPaperRealNoHandUrlView.onGetPaperRealNoHandUrlFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPaperRealNoHandUrlResEntity> paperRealNoHandUrlResEntityBaseBean) {
                getPaperRealNoHandUrlView.hideLoadingDialog();
                // Success hands getData() to the view; otherwise the server's getDesc() text is
                // reported through the same failed callback used for network errors.
                if(paperRealNoHandUrlResEntityBaseBean.isSuccess()){
                    getPaperRealNoHandUrlView.onGetPaperRealNoHandUrlSuccess(paperRealNoHandUrlResEntityBaseBean.getData());
                }else{
                    getPaperRealNoHandUrlView.onGetPaperRealNoHandUrlFailed(paperRealNoHandUrlResEntityBaseBean.getDesc());
                }
            }
        },params);
    }
}
