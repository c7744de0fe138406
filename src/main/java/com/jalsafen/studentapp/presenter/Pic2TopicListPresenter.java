/*
 * Sends the Pic2TopicList request through StudentApiRepository and delivers the resulting
 * Pic2TopicListResEntity to an attached view. attachView must run before the other methods,
 * because it stores the view and creates the repository and the composite subscription they use. A
 * load optionally shows a loading dialog, creates a subscriber, and registers it in the composite
 * before the request starts. detachView clears the composite, which unsubscribes that subscriber.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.Pic2TopicListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class Pic2TopicListPresenter implements ApiContracts.IPic2TopicListPresenter {

    private ApiContracts.IPic2TopicListView pic2TopicListView;
    private ApiContracts.IPic2TopicListModel pic2TopicListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.IPic2TopicListView pic2TopicListView) {
        this.pic2TopicListView = pic2TopicListView;
        pic2TopicListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadIPic2TopicList(Context context, Map<String, String> params, boolean load) {
        if(load){
            // Only a true load shows the dialog, yet every callback outcome hides it.
            pic2TopicListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<Pic2TopicListResEntity>> subscriber = new ResponseSubscriber<BaseBean<Pic2TopicListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                pic2TopicListView.hideLoadingDialog();
                pic2TopicListView.onIPic2TopicListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<Pic2TopicListResEntity> rspBean) {
                pic2TopicListView.hideLoadingDialog();
                // Two failure paths reach the same view callback: a rejected response carries the
                // server's desc, while onError carries net_error.
                if(rspBean.isSuccess()){
                    pic2TopicListView.onIPic2TopicListSuccess(rspBean.getData());
                }else{
                    pic2TopicListView.onIPic2TopicListFailed(rspBean.getDesc());
                }
            }
        };
        // The add has to come before the request so that the subscriber is already in the
        // composite if detachView clears it mid-call.
        compositeSubscription.add(subscriber);
        pic2TopicListModel.requestIPic2TopicList(subscriber, params);
    }
}
