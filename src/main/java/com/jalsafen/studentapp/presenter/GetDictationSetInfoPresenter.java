/*
 * Loads dictation settings and reports them to a GetDictationSetInfoView. attachView stores the
 * view, creates a StudentApiRepository as the model and starts a CompositeSubscription.
 * loadGetDictationSetInfo may show a loading dialog, then passes the params and an anonymous
 * subscriber to requestGetDictationSetInfo. The subscriber hides the dialog and sends getData() on
 * success, or a failure message on a failed reply or error. attachView must run before any load.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDictationSetInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDictationSetInfoPresenter implements ApiContracts.GetDictationSetInfoPresenter2 {

    private ApiContracts.GetDictationSetInfoView getDictationSetInfoView;
    private ApiContracts.GetDictationSetInfoModel getDictationSetInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetDictationSetInfoView getDictationSetInfoView) {
        this.getDictationSetInfoView = getDictationSetInfoView;
        getDictationSetInfoModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // Empties the composite without closing it; the view field still points at the old view.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDictationSetInfo(Context context, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            getDictationSetInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The request is issued only after the optional dialog is shown, so a fast reply cannot
        // hide the dialog before it appears.
        getDictationSetInfoModel.requestGetDictationSetInfo(new ResponseSubscriber<BaseBean<GetDictationSetInfoResEntity>>() {

            @Override
            public void onNext(BaseBean<GetDictationSetInfoResEntity> getDictationSetInfoResEntityBaseBean) {
                getDictationSetInfoView.hideLoadingDialog();
                if (getDictationSetInfoResEntityBaseBean.isSuccess()) {
                    getDictationSetInfoView.onGetDictationSetInfoSuccess(getDictationSetInfoResEntityBaseBean.getData());
                } else {
                    // A failed reply passes on the server's desc text, while the onError path
                    // below uses net_error.
                    getDictationSetInfoView.onGetDictationSetInfoFailed(getDictationSetInfoResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getDictationSetInfoView.hideLoadingDialog();
                getDictationSetInfoView.onGetDictationSetInfoFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        }, params);
    }
}
