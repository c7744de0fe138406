/*
 * Adds one video mark per loadAddVideoMark call using the app.mvp contract: the StudentApiModel
 * from attachView receives an inline net.ResponseCallback and the options map. Whatever comes
 * back, the callback first hides the loading dialog, then calls the view's success method with the
 * data string or its failure method with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import java.util.Map;

import app.mvp.ApiContracts;
import app.mvp.StudentApiModel;
import app.util.ResourceUtils;
import net.ResponseCallback;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for ApiContracts.AddVideoMarkPresenter (app.mvp). attachView must run first: it sets the
 * view, the model and the subscription holder that the other methods use.
 */
public class AddVideoMarkPresenter implements ApiContracts.AddVideoMarkPresenter {

    /**
     * View, model and holder stay null until attachView, so calling loadAddVideoMark first throws
     * NullPointerException.
     */
    private ApiContracts.AddVideoMarkView addVideoMarkView;
    private ApiContracts.AddVideoMarkModel addVideoMarkModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.AddVideoMarkView view) {
        addVideoMarkView = view;
        addVideoMarkModel = new StudentApiModel();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear unsubscribes the holder's contents and leaves it reusable after detach.
        compositeSubscription.clear();
    }

    @Override
    public void loadAddVideoMark(Context context, Map<String, String> options, boolean isNeedLoadingDialog) {

        if (isNeedLoadingDialog) {
            addVideoMarkView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        addVideoMarkModel.requestAddVideoMark(new ResponseCallback<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                addVideoMarkView.hideLoadingDialog();
                addVideoMarkView.onAddVideoMarkFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<String> bean) {
                addVideoMarkView.hideLoadingDialog();
                // For a delivered reply, isSuccess picks the branch; a false result passes the
                // server's desc, while onError passes the fixed net_error string.
                if (bean.isSuccess()) {
                    addVideoMarkView.onAddVideoMarkSuccess(bean.getData());
                } else {
                    addVideoMarkView.onAddVideoMarkFailed(bean.getDesc());
                }
            }
        }, options);
    }
}
