/*
 * Fetches the brush-days count through the student API and reports the outcome to an attached
 * view. attachView must run before any other call, because it stores the view and creates the
 * model and the subscription container that the other methods read. Each load call can show a
 * loading dialog. It then gives the model an anonymous subscriber that hides the dialog and passes
 * the view either the response data or an error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetTiKuBrushDaysCountResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetTiKuBrushDaysCountPresenter implements ApiContracts.TiKuBrushDaysCountPresenter {

    private ApiContracts.TiKuBrushDaysCountView getTiKuBrushDaysCountView;
    private ApiContracts.TiKuBrushDaysCountModel getTiKuBrushDaysCountModel;

    /**
     * Created in attachView; detachView clears it, and it stays null until the first attach.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.TiKuBrushDaysCountView getTiKuBrushDaysCountView) {
        this.getTiKuBrushDaysCountView = getTiKuBrushDaysCountView;
        // A new repository and a new container are made on every attach, so re-attaching drops
        // references to the previous ones.
        this.getTiKuBrushDaysCountModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes whatever the container holds and keeps the container usable for
        // later additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetTiKuBrushDaysCount(Context context, Map<String, String> query, boolean showLoadingDialog) {

        if (showLoadingDialog) {
            getTiKuBrushDaysCountView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }

        // The caller's query map goes to the model unchanged, with the subscriber as the first
        // argument.
        getTiKuBrushDaysCountModel.fetchTiKuBrushDaysCount(new ResponseSubscriber<BaseBean<GetTiKuBrushDaysCountResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden even when showLoadingDialog was false. The view gets the
                // fixed network-error string, not the exception text.
                getTiKuBrushDaysCountView.hideLoadingDialog();
                getTiKuBrushDaysCountView.showTiKuBrushDaysCountError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetTiKuBrushDaysCountResEntity> responseBody) {
                getTiKuBrushDaysCountView.hideLoadingDialog();
                // A delivered response can still report a server-side failure; in that case the
                // server's desc text goes to the same error callback used for network errors.
                if (responseBody.isSuccess()) {
                    getTiKuBrushDaysCountView.showTiKuBrushDaysCount(responseBody.getData());
                } else {
                    getTiKuBrushDaysCountView.showTiKuBrushDaysCountError(responseBody.getDesc());
                }
            }
        }, query);
    }

}
