/*
 * Sends a give-VIP request and reports the outcome to an attached view. attachView must come
 * first, because it sets the view, builds a StudentApiRepository as the model and creates a new
 * CompositeSubscription. loadDoGiveVip can then show a loading dialog and passes the parameter
 * map, with a subscriber, to the repository. The reply payload is a plain String, which goes to
 * the view unchanged on success.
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

public class DoGiveVipPresenter implements ApiContracts.DoGiveVipPresenter2 {

    private ApiContracts.DoGiveVipModel doGiveVipModel;
    private ApiContracts.DoGiveVipView doGiveVipView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.DoGiveVipView doGiveVipView) {
        this.doGiveVipView = doGiveVipView;
        this.doGiveVipModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        this.compositeSubscription.clear();
    }

    @Override
    public void loadDoGiveVip(Context context, Map<String, String> paramsMap, boolean isShowLoad) {

        if (isShowLoad) {
            doGiveVipView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        doGiveVipModel.requestDoGiveVip(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped, and the view receives the fixed net_error string
                // instead of the exception's message.
                doGiveVipView.hideLoadingDialog();
                doGiveVipView.onDoGiveVipFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> doGiveVipResEntityBaseBean) {
                doGiveVipView.hideLoadingDialog();
                // A reply that arrives but is flagged unsuccessful is reported through getDesc.
                // Server refusals and transport errors therefore use the same failure callback.
                if (doGiveVipResEntityBaseBean.isSuccess()) {
                    doGiveVipView.onDoGiveVipSuccess(doGiveVipResEntityBaseBean.getData());
                } else {
                    doGiveVipView.onDoGiveVipFailed(doGiveVipResEntityBaseBean.getDesc());
                }
            }
        }, paramsMap);
    }

}
