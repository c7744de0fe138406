/*
 * Loads CtComposePapers data for a view and reports it through success and failure callbacks.
 * attachView sets the view, a new StudentApiRepository as the model, and a fresh
 * compositeSubscription, so it must precede loadGetCtComposePapers and detachView. A load
 * optionally shows a loading dialog and passes an inline subscriber plus the request map to
 * requestGetCtComposePapers. The subscriber hides the dialog on every outcome before calling back.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCtComposePapersResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCtComposePapersPresenter implements ApiContracts.GetCtComposePapersPresenter2 {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetCtComposePapersModel getCtComposePapersModel;
    private ApiContracts.GetCtComposePapersView getCtComposePapersView;

    @Override
    public void attachView(ApiContracts.GetCtComposePapersView getCtComposePapersView) {
        // this. is required because the parameter has the same name as the field.
        this.getCtComposePapersView = getCtComposePapersView;
        getCtComposePapersModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes and removes anything held by compositeSubscription; the container itself
        // remains usable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCtComposePapers(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if (isLoadingShow) {
            getCtComposePapersView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getCtComposePapersModel.requestGetCtComposePapers(new ResponseSubscriber<BaseBean<GetCtComposePapersResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCtComposePapersView.hideLoadingDialog();
                // Errors are shown with the fixed net_error string, not the Throwable's message.
                getCtComposePapersView.onGetCtComposePapersFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCtComposePapersResEntity> getCtComposePapersResEntityBaseBean) {
                getCtComposePapersView.hideLoadingDialog();
                // When isSuccess() is false the bean's getDesc() text goes to the same failure
                // callback as a failed request.
                if (getCtComposePapersResEntityBaseBean.isSuccess()) {
                    getCtComposePapersView.onGetCtComposePapersSuccess(getCtComposePapersResEntityBaseBean.getData());
                } else {
                    getCtComposePapersView.onGetCtComposePapersFailed(getCtComposePapersResEntityBaseBean.getDesc());
                }
            }
        }, requestBody);

    }
}
