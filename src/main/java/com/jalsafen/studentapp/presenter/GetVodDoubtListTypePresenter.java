/*
 * Loads the types of VOD doubt lists through the student API repository and hands the result to
 * the attached view. The presenter relies on attachView being called before
 * loadGetVodDoubtListType, since that call sets the view, the model and the composite. A load
 * optionally shows the loading dialog and then passes the model an inline subscriber with the
 * request body. On a reply or an error, the subscriber hides the dialog and calls the view's
 * success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVodDoubtListTypeResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetVodDoubtListTypePresenter implements ApiContracts.GetVodDoubtListTypePresenter2 {

        /**
         * A fresh StudentApiRepository is assigned on every attachView; it is null before the
         * first one.
         */
        private ApiContracts.GetVodDoubtListTypeModel getVodDoubtListTypeModel;
        private ApiContracts.GetVodDoubtListTypeView getVodDoubtListTypeView;

        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetVodDoubtListType(Context context, Map<String, String> body, boolean isShowDialog) {
            if(isShowDialog) {
                // If isShowDialog is false nothing is shown here, but hideLoadingDialog is still
                // called on each outcome.
                getVodDoubtListTypeView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            // body is forwarded as given together with the inline subscriber.
            getVodDoubtListTypeModel.requestGetVodDoubtListType(new ResponseSubscriber<BaseBean<GetVodDoubtListTypeResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // Errors reported by the stream end with the network error resource string; the
                // Throwable itself is not shown.
                @Override
                public void onError(Throwable e) {
                    getVodDoubtListTypeView.hideLoadingDialog();
                    getVodDoubtListTypeView.onGetVodDoubtListTypeFailed(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetVodDoubtListTypeResEntity> getVodDoubtListTypeResEntityBaseBean) {
                    getVodDoubtListTypeView.hideLoadingDialog();
                    // An unsuccessful reply sends the server's description to the same failure
                    // callback, so the view handles a single failure path.
                    if(getVodDoubtListTypeResEntityBaseBean.isSuccess()){
                        getVodDoubtListTypeView.onGetVodDoubtListTypeSuccess(getVodDoubtListTypeResEntityBaseBean.getData());
                    } else {
                        getVodDoubtListTypeView.onGetVodDoubtListTypeFailed(getVodDoubtListTypeResEntityBaseBean.getDesc());
                    }
                }
            }, body);
        }

        @Override
        public void attachView(ApiContracts.GetVodDoubtListTypeView baseView) {
            this.getVodDoubtListTypeView = baseView;
            getVodDoubtListTypeModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear unsubscribes everything held and leaves the composite usable afterwards.
            compositeSubscription.clear();
        }
    }
