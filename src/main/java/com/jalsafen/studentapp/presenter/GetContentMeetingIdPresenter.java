/*
 * Fetches a meeting id for some content and reports it to an attached view, using the app.mvp
 * contracts, a StudentApiModel and a ResponseCallback. attachView must come first, because it sets
 * the view, model and CompositeSubscription that the load and detachView read.
 * loadGetContentMeetingId can show a loading dialog, then hands the params map and a callback to
 * the model. The callback hides the dialog and sends the view either the returned data or a
 * failure message.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetContentMeetingIdResEntity;

import app.mvp.ApiContracts;

import app.mvp.StudentApiModel;

import net.ResponseCallback;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 拿到会议的id
 */
public class GetContentMeetingIdPresenter implements ApiContracts.GetContentMeetingIdPresenter {

    private ApiContracts.GetContentMeetingIdView getContentMeetingIdView;
    private ApiContracts.GetContentMeetingIdModel getContentMeetingIdModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetContentMeetingId(Context context, Map<String, String> params, boolean isShowDialog) {
        // Only the showing of the dialog depends on isShowDialog; the callback below hides it in
        // every outcome.
        if (isShowDialog){
            getContentMeetingIdView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getContentMeetingIdModel.requestGetContentMeetingId(new ResponseCallback<BaseBean<GetContentMeetingIdResEntity>>() {
            @Override
            public void onNext(BaseBean<GetContentMeetingIdResEntity> getContentMeetingIdResEntityBaseBean) {
                getContentMeetingIdView.hideLoadingDialog();
                // A delivered bean with isSuccess false is reported through the same failure
                // method as a network error, but carries the server's desc text.
                if (getContentMeetingIdResEntityBaseBean.isSuccess()) {
                    getContentMeetingIdView.onGetContentMeetingIdSuccess(getContentMeetingIdResEntityBaseBean.getData());
                }else {
                    getContentMeetingIdView.onGetContentMeetingIdFailed(getContentMeetingIdResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is not passed on, so the view cannot tell error kinds apart and
                // receives only net_error.
                getContentMeetingIdView.hideLoadingDialog();
                getContentMeetingIdView.onGetContentMeetingIdFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetContentMeetingIdView view) {
        this.getContentMeetingIdView = view;
        // Unlike the other presenters, this one attaches a StudentApiModel; each attach replaces
        // the model and subscription container.
        this.getContentMeetingIdModel = new StudentApiModel();
        this.compositeSubscription = new CompositeSubscription();
    }
}
