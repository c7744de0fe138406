/*
 * Requests the composition correction history from the repository and hands the outcome to an
 * attached view. attachView must run first, because it creates the view reference, repository and
 * CompositeSubscription that the load and detachView use; calling either earlier dereferences
 * null. A load may show a loading dialog, then passes the params map to the repository along with
 * a subscriber. That subscriber hides the dialog and reports success data, the server's
 * description or a generic network-error string.
 */
package com.jalsafen.studentapp.presenter;

import app.util.ResourceUtils;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCompositionCorrectionHistoryResEntity;

import app.contract.ApiContracts;

import app.contract.StudentApiRepository;

import subscriber.ResponseSubscriber;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 作文批改历史记录
 */
public class GetCompositionCorrectionHistoryPresenter implements ApiContracts.GetCompositionCorrectionHistoryPresenter2{

    private ApiContracts.GetCompositionCorrectionHistoryView getCompositionCorrectionHistoryView;
    private ApiContracts.GetGetCompositionCorrectionHistoryModel getCompositionCorrectionHistoryModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCompositionCorrectionHistory(Context context, Map<String, String> params, boolean isShowDialog) {
        // The dialog is optional here, but every result path below calls hideLoadingDialog, so
        // hide also runs when nothing was shown.
        if (isShowDialog){
            getCompositionCorrectionHistoryView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getCompositionCorrectionHistoryModel.requestGetCompositionCorrectionHistory(new ResponseSubscriber<BaseBean<GetCompositionCorrectionHistoryResEntity>>() {
            @Override
            public void onNext(BaseBean<GetCompositionCorrectionHistoryResEntity> getCompositionCorrectionHistoryResEntityBaseBean) {
                getCompositionCorrectionHistoryView.hideLoadingDialog();
                // A response that arrived with isSuccess false counts as a server-side failure, so
                // the view gets the bean's own desc text instead of net_error.
                if (getCompositionCorrectionHistoryResEntityBaseBean.isSuccess()) {
                    getCompositionCorrectionHistoryView.onGetCompositionCorrectionHistorySuccess(getCompositionCorrectionHistoryResEntityBaseBean.getData());
                }else {
                    getCompositionCorrectionHistoryView.onGetCompositionCorrectionHistoryFailed(getCompositionCorrectionHistoryResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any stream error ends here; the Throwable is discarded and the view sees only
                // the localized net_error message.
                getCompositionCorrectionHistoryView.hideLoadingDialog();
                getCompositionCorrectionHistoryView.onGetCompositionCorrectionHistoryFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetCompositionCorrectionHistoryView view) {
        this.getCompositionCorrectionHistoryView = view;
        // Each attach builds a new repository and subscription container, replacing whatever an
        // earlier attach stored.
        this.getCompositionCorrectionHistoryModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
