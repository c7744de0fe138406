/*
 * Fetches the VIP open record through the student API repository and reports the outcome to the
 * attached view. The order of calls matters: attachView sets the view, builds a fresh model and
 * creates the composite that loadGetVipOpenRecord reads. A load can show the loading dialog, then
 * builds a subscriber, registers it in the composite and passes it with the request body to the
 * model. The subscriber hides the dialog on every outcome and sends the data or a message to the
 * view. detachView cancels whatever is still registered.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVipOpenRecordResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetVipOpenRecordPresenter implements ApiContracts.GetVipOpenRecordPresenter2 {

        /**
         * Created in attachView; until then it is null and a load throws.
         */
        private ApiContracts.GetVipOpenRecordModel getVipOpenRecordModel;
        private ApiContracts.GetVipOpenRecordView getVipOpenRecordView;

        /**
         * Collects request subscribers so that detachView can unsubscribe them in one call.
         */
        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetVipOpenRecord(Context context, Map<String, String> body, boolean isShowDialog) {
            if(isShowDialog) {
                // Skipped when isShowDialog is false; hideLoadingDialog still runs later either
                // way.
                getVipOpenRecordView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            ResponseSubscriber<BaseBean<GetVipOpenRecordResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetVipOpenRecordResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // Network or conversion failures end here with the localized network error text.
                @Override
                public void onError(Throwable e) {
                    getVipOpenRecordView.hideLoadingDialog();
                    getVipOpenRecordView.onGetVipOpenRecordFailed(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetVipOpenRecordResEntity> getVipOpenRecordResEntityBaseBean) {
                    getVipOpenRecordView.hideLoadingDialog();
                    // isSuccess separates a valid reply from a server-side rejection, and a
                    // rejection shows getDesc as the failure message.
                    if(getVipOpenRecordResEntityBaseBean.isSuccess()){
                        getVipOpenRecordView.onGetVipOpenRecordSuccess(getVipOpenRecordResEntityBaseBean.getData());
                    } else {
                        getVipOpenRecordView.onGetVipOpenRecordFailed(getVipOpenRecordResEntityBaseBean.getDesc());
                    }
                }
            };
            // Added before the request is issued so that a detach while it is pending can cancel
            // it.
            compositeSubscription.add(subscriber);
            getVipOpenRecordModel.requestGetVipOpenRecord(subscriber, body);
        }

        @Override
        public void attachView(ApiContracts.GetVipOpenRecordView baseView) {
            this.getVipOpenRecordView = baseView;
            getVipOpenRecordModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear keeps the composite reusable, unlike unsubscribe, so a later load on the same
            // presenter can still register.
            compositeSubscription.clear();
        }
    }
