/*
 * Loads the list of VOD doubts through the student API repository and reports the outcome to the
 * attached view. attachView must run before a load, because it supplies the view, a new model and
 * the composite used by detachView. loadGetVodDoubtList can show a loading dialog, then gives the
 * model an inline subscriber and the request body. That subscriber always hides the dialog and
 * then calls either the success callback with the data or the failure callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVodDoubtListResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetVodDoubtListPresenter implements ApiContracts.GetVodDoubtListPresenter2 {

        /**
         * Null until attachView assigns a new StudentApiRepository.
         */
        private ApiContracts.GetVodDoubtListModel getVodDoubtListModel;
        private ApiContracts.GetVodDoubtListView getVodDoubtListView;

        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetVodDoubtList(Context context, Map<String, String> body, boolean isShowDialog) {
            if(isShowDialog) {
                // Shown only when requested, while the hide calls in the callbacks run
                // unconditionally.
                getVodDoubtListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            // The body map goes to the model exactly as the caller built it.
            getVodDoubtListModel.requestGetVodDoubtList(new ResponseSubscriber<BaseBean<GetVodDoubtListResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // Any error without a usable reply is shown as the generic network error text.
                @Override
                public void onError(Throwable e) {
                    getVodDoubtListView.hideLoadingDialog();
                    getVodDoubtListView.onGetVodDoubtListFailed(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetVodDoubtListResEntity> getVodDoubtListResEntityBaseBean) {
                    getVodDoubtListView.hideLoadingDialog();
                    // A reply flagged as failed is reported with its getDesc text, so the view
                    // treats server rejections and network errors the same way.
                    if(getVodDoubtListResEntityBaseBean.isSuccess()){
                        getVodDoubtListView.onGetVodDoubtListSuccess(getVodDoubtListResEntityBaseBean.getData());
                    } else {
                        getVodDoubtListView.onGetVodDoubtListFailed(getVodDoubtListResEntityBaseBean.getDesc());
                    }
                }
            }, body);
        }

        @Override
        public void attachView(ApiContracts.GetVodDoubtListView baseView) {
            this.getVodDoubtListView = baseView;
            getVodDoubtListModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear unsubscribes held subscriptions and keeps the composite usable for a later
            // attach or load.
            compositeSubscription.clear();
        }
    }
