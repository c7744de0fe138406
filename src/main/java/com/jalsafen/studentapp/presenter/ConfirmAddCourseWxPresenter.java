/*
 * Runs the ConfirmAddCourseWx request for a bound view and reports a String result or an error
 * text. attachView has to run first because it sets the view and creates a StudentApiRepository
 * model and a CompositeSubscription; the load and detach methods dereference those fields.
 * loadConfirmAddCourseWx may show a loading dialog, then passes a new ResponseSubscriber and the
 * map to requestConfirmAddCourseWx.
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

public class ConfirmAddCourseWxPresenter implements ApiContracts.ConfirmAddCourseWxPresenter {

    private ApiContracts.ConfirmAddCourseWxView confirmAddCourseWxView;

    private ApiContracts.ConfirmAddCourseWxModel confirmAddCourseWxModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {//解绑
        compositeSubscription.clear();
    }

    @Override
    public void loadConfirmAddCourseWx(Context context, Map<String, String> map, boolean isDialog) {
        if (isDialog) {
            //显示dialog
            confirmAddCourseWxView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        confirmAddCourseWxModel.requestConfirmAddCourseWx(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onNext(BaseBean<String> stringBaseBean) {

                // Hidden first so the dialog closes whichever callback follows.
                confirmAddCourseWxView.hideLoadingDialog();

                if (stringBaseBean.isSuccess()) {

                    // The envelope's String data is passed on unchanged; a failed reply sends its
                    // desc to onConfirmAddCourseWxFailed instead.
                    confirmAddCourseWxView.onConfirmAddCourseWxSuccess(stringBaseBean.getData());
                } else {

                    confirmAddCourseWxView.onConfirmAddCourseWxFailed(stringBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                confirmAddCourseWxView.hideLoadingDialog();
                // Any Throwable is reduced to the net_error string; the exception is not forwarded
                // to the view.
                confirmAddCourseWxView.onConfirmAddCourseWxFailed(ResourceUtils.getString2(R.string.net_error));


            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }


    @Override
    public void attachView(ApiContracts.ConfirmAddCourseWxView view) {//绑定
        confirmAddCourseWxView = view;
        confirmAddCourseWxModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
