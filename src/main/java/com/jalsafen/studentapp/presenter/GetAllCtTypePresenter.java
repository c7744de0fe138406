/*
 * Fetches every CtType entry and hands the result to the attached view. attachView stores the view
 * and builds the repository plus the subscription holder; loadGetAllCtType relies on both and
 * fails with a null reference if called beforehand. A load optionally shows a loading dialog,
 * registers a new subscriber, then starts requestAllCtType with the given parameter map. The
 * subscriber always hides the dialog, then picks onGetAllCtTypeSuccess when the response reports
 * success and onGetAllCtTypeFailed with either the server description or a network-error string
 * otherwise.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetAllCtTypeResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetAllCtTypePresenter implements ApiContracts.AllCtTypePresenter {
    private ApiContracts.AllCtTypeView getAllCtTypeView;
    private ApiContracts.AllCtTypeModel getAllCtTypeModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // Unsubscribes all in-flight CtType requests; the holder stays open for another load.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.AllCtTypeView view) {
        this.getAllCtTypeView = view;
        getAllCtTypeModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadGetAllCtType(Context context, Map<String, String> p, boolean showLoading) {
        // With showLoading false nothing is shown, yet both result paths still call
        // hideLoadingDialog.
        if (showLoading)
            getAllCtTypeView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<GetAllCtTypeResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetAllCtTypeResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getAllCtTypeView.hideLoadingDialog();
                getAllCtTypeView.onGetAllCtTypeFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetAllCtTypeResEntity> listBaseBean) {
                getAllCtTypeView.hideLoadingDialog();
                // Only the success flag decides the branch; the data is passed on as returned,
                // without any check for null.
                if (listBaseBean.isSuccess()) {
                    getAllCtTypeView.onGetAllCtTypeSuccess(listBaseBean.getData());
                } else {
                    getAllCtTypeView.onGetAllCtTypeFailed(listBaseBean.getDesc());
                }
            }
        };
        // The subscriber is tracked before the request is issued, so detachView covers requests of
        // any age.
        compositeSubscription.add(subscriber);
        getAllCtTypeModel.requestAllCtType(subscriber, p);
    }
}
