/*
 * Retrieves the Kf URL from the student API and passes it to a GetKfUrlView. attachView must come
 * first, because it supplies the view and the StudentApiRepository that loadGetKfUrl uses without
 * checks. loadGetKfUrl can open a loading dialog and then hands an inline ResponseSubscriber with
 * params to the repository. The subscriber closes the dialog and routes the URL data or an error
 * text to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetKfUrlResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetKfUrlPresenter implements ApiContracts.GetKfUrlPresenter2 {

    private ApiContracts.GetKfUrlView getKfUrlView;
    private CompositeSubscription compositeSubscription;
    /**
     * Typed as GetKfUrlModel and backed by StudentApiRepository from attachView.
     */
    private ApiContracts.GetKfUrlModel getKfUrlModel;


    /**
     * Each call replaces the view, the repository and the composite.
     */
    @Override
    public void attachView(ApiContracts.GetKfUrlView view) {
            getKfUrlView=view;
            getKfUrlModel=new StudentApiRepository();
            compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetKfUrl(Context context, Map<String, String> params, boolean showLoading) {
        //显示加载弹窗
        if (showLoading){
            getKfUrlView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        // There is no return value; the outcome reaches the view only through this subscriber's
        // callbacks.
        getKfUrlModel.requestGetKfUrl(new ResponseSubscriber<BaseBean<GetKfUrlResEntity>>() {

            @Override
            public void onNext(BaseBean<GetKfUrlResEntity> resBean) {
                //隐藏加载弹窗
                getKfUrlView.hideLoadingDialog();
                // Success passes getData to the view. A reply marked unsuccessful passes the
                // server's getDesc text as the failure.
                if (resBean.isSuccess()){
                    getKfUrlView.onGetKfUrlSuccess(resBean.getData());
                }else {
                    getKfUrlView.onGetKfUrlFailed(resBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            // A failed request has no server text, so the generic net_error string is shown.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getKfUrlView.hideLoadingDialog();
                //加载失败
                getKfUrlView.onGetKfUrlFailed(ResourceUtils.getString2(R.string.net_error));
            }

        },params);
    }
}
