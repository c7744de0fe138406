/*
 * Sends the free course purchase request and reports the resulting string to a callback view.
 * attachView stores the view and creates the repository and a subscription group;
 * loadFreeBuyCourse needs that repository, so attachView has to come first. Each load can show a
 * dialog, then passes an anonymous subscriber straight to the request.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class FreeBuyCoursePresenter implements ApiContracts.FreeBuyCourseLoader {


    private ApiContracts.FreeBuyCourseCallback freeBuyCourseView;
    private ApiContracts.FreeBuyCourseApi freeBuyCourseModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // clear() only unsubscribes what the group holds. loadFreeBuyCourse never adds its
        // subscriber, so this call does not stop its requests.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.FreeBuyCourseCallback freeBuyCourseView) {
        this.freeBuyCourseView = freeBuyCourseView;
        freeBuyCourseModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadFreeBuyCourse(Context context, Map<String, String> map, boolean isShow) {
        // With isShow false no dialog opens, but hideLoadingDialog is still called when the reply
        // or error arrives.
        if (isShow)
            freeBuyCourseView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        // The subscriber goes directly to the repository and is not registered in
        // compositeSubscription.
        freeBuyCourseModel.requestFreeBuyCourse(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                freeBuyCourseView.hideLoadingDialog();
                freeBuyCourseView.onFreeBuyCourseFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> freeBuyCourseEntityBaseBean) {
                freeBuyCourseView.hideLoadingDialog();
                // isSuccess() false means the server answered but refused, so its getDesc() text
                // becomes the failure message. Network errors instead use net_error.
                if (freeBuyCourseEntityBaseBean.isSuccess())
                    freeBuyCourseView.onFreeBuyCourseSuccess(freeBuyCourseEntityBaseBean.getData());
                else
                    freeBuyCourseView.onFreeBuyCourseFailed(freeBuyCourseEntityBaseBean.getDesc());
            }
        }, map);
    }

}
