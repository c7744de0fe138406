/*
 * Loads the detail of a VOD doubt through the student API repository and delivers the outcome to
 * the attached view. attachView must come first: it stores the view, creates the model and creates
 * the composite. loadGetVodDoubtDetail optionally shows a loading dialog, then passes an inline
 * subscriber together with the request body to the model. The subscriber's callbacks hide the
 * dialog and route either the returned data or a failure message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVodDoubtDetailResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetVodDoubtDetailPresenter implements ApiContracts.GetVodDoubtDetailPresenter2 {

        /**
         * Set to a new StudentApiRepository on each attachView, so reattaching replaces it.
         */
        private ApiContracts.GetVodDoubtDetailModel getVodDoubtDetailModel;
        private ApiContracts.GetVodDoubtDetailView getVodDoubtDetailView;

        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetVodDoubtDetail(Context context, Map<String, String> body, boolean isShowDialog) {
            if(isShowDialog) {
                // A false flag skips the dialog, yet the callbacks below still hide it.
                getVodDoubtDetailView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            // The subscriber is built inline and handed over with body as given.
            getVodDoubtDetailModel.requestGetVodDoubtDetail(new ResponseSubscriber<BaseBean<GetVodDoubtDetailResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // Failures without a server reply report the generic network error string, not the
                // exception.
                @Override
                public void onError(Throwable e) {
                    getVodDoubtDetailView.hideLoadingDialog();
                    getVodDoubtDetailView.onGetVodDoubtDetailFailed(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetVodDoubtDetailResEntity> getVodDoubtDetailResEntityBaseBean) {
                    getVodDoubtDetailView.hideLoadingDialog();
                    // When the reply is marked unsuccessful, the server's description becomes the
                    // failure message, so the view has one failure path for both cases.
                    if(getVodDoubtDetailResEntityBaseBean.isSuccess()){
                        getVodDoubtDetailView.onGetVodDoubtDetailSuccess(getVodDoubtDetailResEntityBaseBean.getData());
                    } else {
                        getVodDoubtDetailView.onGetVodDoubtDetailFailed(getVodDoubtDetailResEntityBaseBean.getDesc());
                    }
                }
            }, body);
        }

        @Override
        public void attachView(ApiContracts.GetVodDoubtDetailView baseView) {
            this.getVodDoubtDetailView = baseView;
            getVodDoubtDetailModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear unsubscribes whatever the composite holds and leaves it usable afterwards.
            compositeSubscription.clear();
        }
    }
