/*
 * Fetches the well-sentence configuration through the student API repository and reports the
 * outcome to the attached view. attachView must precede loadGetWellSentenceConfig, since it stores
 * the view, creates the model and creates the composite. A load can show a loading dialog, then
 * passes an inline subscriber and the request body to requestGetWellSentenceConfig. The subscriber
 * hides the dialog on every outcome and then calls the success callback with the data or the
 * failure callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetWellSentenceConfigResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetWellSentenceConfigPresenter implements ApiContracts.GetWellSentenceConfigPresenter2 {

        /**
         * Declared as the PatchGetWellSentenceConfigModel contract; attachView fills it with a new
         * StudentApiRepository.
         */
        private ApiContracts.PatchGetWellSentenceConfigModel getWellSentenceConfigModel;
        private ApiContracts.GetWellSentenceConfigView getWellSentenceConfigView;

        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetWellSentenceConfig(Context context, Map<String, String> body, boolean isShowDialog) {
            if(isShowDialog) {
                // With isShowDialog false nothing appears here, but both callbacks still hide the
                // dialog.
                getWellSentenceConfigView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            // body is forwarded exactly as received.
            getWellSentenceConfigModel.requestGetWellSentenceConfig(new ResponseSubscriber<BaseBean<GetWellSentenceConfigResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // Stream errors report the generic network error string and discard the Throwable.
                @Override
                public void onError(Throwable e) {
                    getWellSentenceConfigView.hideLoadingDialog();
                    getWellSentenceConfigView.onGetWellSentenceConfigFailed(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetWellSentenceConfigResEntity> getWellSentenceConfigResEntityBaseBean) {
                    getWellSentenceConfigView.hideLoadingDialog();
                    // A reply marked unsuccessful passes the server's getDesc text to the failure
                    // callback, so network errors and rejected replies share one path in the view.
                    if(getWellSentenceConfigResEntityBaseBean.isSuccess()){
                        getWellSentenceConfigView.onGetWellSentenceConfigSuccess(getWellSentenceConfigResEntityBaseBean.getData());
                    } else {
                        getWellSentenceConfigView.onGetWellSentenceConfigFailed(getWellSentenceConfigResEntityBaseBean.getDesc());
                    }
                }
            }, body);
        }

        @Override
        public void attachView(ApiContracts.GetWellSentenceConfigView baseView) {
            this.getWellSentenceConfigView = baseView;
            getWellSentenceConfigModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear unsubscribes any held subscriptions and keeps the composite usable for later
            // loads.
            compositeSubscription.clear();
        }
    }
