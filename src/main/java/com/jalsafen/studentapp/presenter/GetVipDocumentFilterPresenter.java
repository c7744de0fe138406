/*
 * Fetches the VIP document filter data through the student API repository and passes the outcome
 * to an attached view. attachView must be called first, because it stores the view and creates the
 * model and the subscription container that loadGetVipDocumentFilter uses. Each load can show a
 * loading dialog and then hands a subscriber to the model. The subscriber hides the dialog and
 * reports either the response data or a failure message. The subscriber is also added to the
 * composite, so detachView can unsubscribe it.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVipDocumentFilterResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetVipDocumentFilterPresenter implements ApiContracts.GetVipDocumentFilterPresenter2 {

        /**
         * Assigned a new StudentApiRepository in attachView and null before that, so loading
         * before attaching fails.
         */
        private ApiContracts.GetVipDocumentFilterModel getVipDocumentFilterModel;
        private ApiContracts.GetVipDocumentFilterView getVipDocumentFilterView;

        /**
         * Holds the subscribers of pending requests so that detachView can cancel them together.
         */
        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetVipDocumentFilter(Context context, Map<String, String> body, boolean isShowDialog) {
            // With false no dialog appears, but both callbacks still call hideLoadingDialog once
            // per outcome.
            if(isShowDialog) {
                getVipDocumentFilterView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            ResponseSubscriber<BaseBean<GetVipDocumentFilterResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetVipDocumentFilterResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // Transport or parsing failures arrive here, and the view gets the generic network
                // error string rather than the exception text.
                @Override
                public void onError(Throwable e) {
                    getVipDocumentFilterView.hideLoadingDialog();
                    getVipDocumentFilterView.onGetVipDocumentFilterFailed(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetVipDocumentFilterResEntity> getVipDocumentFilterResEntityBaseBean) {
                    getVipDocumentFilterView.hideLoadingDialog();
                    // A response can arrive yet carry a failure flag; the server's description
                    // then goes to the same failure callback used for network errors.
                    if(getVipDocumentFilterResEntityBaseBean.isSuccess()){
                        getVipDocumentFilterView.onGetVipDocumentFilterSuccess(getVipDocumentFilterResEntityBaseBean.getData());
                    } else {
                        getVipDocumentFilterView.onGetVipDocumentFilterFailed(getVipDocumentFilterResEntityBaseBean.getDesc());
                    }
                }
            };
            // Registered before the request starts so that a detach during the call can
            // unsubscribe it.
            compositeSubscription.add(subscriber);
            getVipDocumentFilterModel.requestGetVipDocumentFilter(subscriber, body);
        }

        @Override
        public void attachView(ApiContracts.GetVipDocumentFilterView baseView) {
            this.getVipDocumentFilterView = baseView;
            getVipDocumentFilterModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear unsubscribes every held subscriber and, unlike unsubscribe, leaves the
            // composite usable for later loads.
            compositeSubscription.clear();
        }
    }
