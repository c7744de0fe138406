/*
 * Fetches phase-subject data from the student API and forwards it to an attached view. attachView
 * is the set-up step: it stores the view and creates the repository model and a subscription
 * container. loadGetTiKuPharseSubject can show a loading dialog. It then passes an anonymous
 * subscriber together with the caller's query to the model. That subscriber hides the dialog and
 * reports either the response data or an error message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuPharseSubjectResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTiKuPharseSubjectPresenter implements ApiContracts.TiKuPharseSubjectPresenter {

    private ApiContracts.TiKuPharseSubjectView getTiKuPharseSubjectView;
    private ApiContracts.TiKuPharseSubjectModel getTiKuPharseSubjectModel;

    /**
     * Created in attachView and cleared in detachView; loads in this presenter do not add to it.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TiKuPharseSubjectView getTiKuPharseSubjectView) {
        this.getTiKuPharseSubjectView = getTiKuPharseSubjectView;
        // Model and container are only assigned here, so a load before attachView fails with a
        // null reference.
        this.getTiKuPharseSubjectModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes what the container holds and leaves it open for future additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTiKuPharseSubject(Context context, Map<String, String> query, boolean showLoadingDialog) {

        if (showLoadingDialog) {
            getTiKuPharseSubjectView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }

        // The anonymous subscriber goes straight to the model as the first argument, and the query
        // map goes with it unchanged.
        getTiKuPharseSubjectModel.fetchTiKuPharseSubject(new ResponseSubscriber<BaseBean<GetTiKuPharseSubjectResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog regardless of the showLoadingDialog flag, then reports the
                // net_error string instead of the exception.
                getTiKuPharseSubjectView.hideLoadingDialog();
                getTiKuPharseSubjectView.showTiKuPharseSubjectError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuPharseSubjectResEntity> responseBody) {
                getTiKuPharseSubjectView.hideLoadingDialog();
                // A delivered response can still be a failure; isSuccess routes it, and failures
                // go to the error callback with the server's desc.
                if (responseBody.isSuccess()) {
                    getTiKuPharseSubjectView.showTiKuPharseSubject(responseBody.getData());
                } else {
                    getTiKuPharseSubjectView.showTiKuPharseSubjectError(responseBody.getDesc());
                }
            }
        }, query);
    }

}
