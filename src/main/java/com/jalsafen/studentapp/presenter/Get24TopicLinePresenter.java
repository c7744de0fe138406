/*
 * Loads the Get24 topic-line data and delivers the result entity to a callback view. attachView
 * stores the view and creates the repository and subscription group; loadGet24TopicLine needs that
 * repository, so attachView has to come first. A load can show a dialog, then sends an anonymous
 * subscriber with the request. The subscriber maps the reply onto a success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.Get24TopicLineResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class Get24TopicLinePresenter implements ApiContracts.Get24TopicLinePresenter2 {


    private ApiContracts.Get24TopicLineView get24TopicLineView;
    private ApiContracts.Get24TopicLineModel get24TopicLineModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // Nothing from loadGet24TopicLine is added to the group, so this clear() leaves its
        // requests running.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.Get24TopicLineView get24TopicLineView) {
        this.get24TopicLineView = get24TopicLineView;
        get24TopicLineModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGet24TopicLine(Context context, Map<String, String> map, boolean isShow) {
        // hideLoadingDialog is called on every outcome even when isShow was false and no dialog
        // was shown.
        if (isShow)
            get24TopicLineView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        // The subscriber is handed straight to the repository without being added to
        // compositeSubscription.
        get24TopicLineModel.requestGet24TopicLine(new ResponseSubscriber<BaseBean<Get24TopicLineResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                get24TopicLineView.hideLoadingDialog();
                get24TopicLineView.onGet24TopicLineFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<Get24TopicLineResEntity> get24TopicLineEntityBaseBean) {
                get24TopicLineView.hideLoadingDialog();
                // isSuccess() selects the path. True passes getData() on unchanged; false passes
                // the server's getDesc() as the failure text.
                if (get24TopicLineEntityBaseBean.isSuccess())
                    get24TopicLineView.onGet24TopicLineSuccess(get24TopicLineEntityBaseBean.getData());
                else
                    get24TopicLineView.onGet24TopicLineFailed(get24TopicLineEntityBaseBean.getDesc());
            }
        }, map);
    }

}
