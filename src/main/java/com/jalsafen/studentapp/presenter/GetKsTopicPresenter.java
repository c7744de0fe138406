/*
 * Fetches the Ks topic from the student API and reports it to a GetKsTopicView. attachView sets
 * the view, a StudentApiRepository and a CompositeSubscription. loadGetKsTopic optionally opens a
 * loading dialog, then passes an inline ResponseSubscriber with params to requestGetKsTopic. The
 * subscriber hides the dialog and sends the topic data or an error text to the view. detachView
 * clears the composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetKsTopicResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetKsTopicPresenter implements ApiContracts.GetKsTopicPresenter2 {

    private ApiContracts.GetKsTopicView getKsTopicView;
    private CompositeSubscription compositeSubscription;
    /**
     * Typed as the GetKsTopicModel interface and filled with a StudentApiRepository.
     */
    private ApiContracts.GetKsTopicModel getKsTopicModel;


    /**
     * Must run first, because the view, model and CompositeSubscription set here are used unchecked elsewhere.
     */
    @Override
    public void attachView(ApiContracts.GetKsTopicView view) {
            getKsTopicView=view;
            getKsTopicModel=new StudentApiRepository();
            compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear, unlike unsubscribe, leaves the composite open for later use.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetKsTopic(Context context, Map<String, String> params, boolean showLoading) {
        //显示加载弹窗
        if (showLoading){
            getKsTopicView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        // The call returns nothing; the topic reaches the view only through this subscriber's
        // callbacks.
        getKsTopicModel.requestGetKsTopic(new ResponseSubscriber<BaseBean<GetKsTopicResEntity>>() {

            @Override
            public void onNext(BaseBean<GetKsTopicResEntity> resBean) {
                //隐藏加载弹窗
                getKsTopicView.hideLoadingDialog();
                // isSuccess chooses between delivering getData and reporting getDesc as the
                // failure message.
                if (resBean.isSuccess()){
                    getKsTopicView.onGetKsTopicSuccess(resBean.getData());
                }else {
                    getKsTopicView.onGetKsTopicFailed(resBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            // A failed request has no server description, so the generic net_error text is sent to
            // the same failure callback.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getKsTopicView.hideLoadingDialog();
                //加载失败
                getKsTopicView.onGetKsTopicFailed(ResourceUtils.getString2(R.string.net_error));
            }

        },params);
    }
}
