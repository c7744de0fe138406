/*
 * Fetches the well-sentence list through the student API repository and hands the outcome to the
 * attached view. The presenter assumes attachView has already run, because that call sets the
 * view, a fresh model and the composite. loadGetWellSentenceList optionally shows the loading
 * dialog, then passes an inline subscriber with the body to requestGetWellSentenceList. On a reply
 * the subscriber checks the success flag and sends either the list data or the server's
 * description. On an error it sends the network error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetWellSentenceListResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetWellSentenceListPresenter implements ApiContracts.GetWellSentenceListPresenter2 {

        /**
         * Typed as PatchGetWellSentenceListModel, filled with a new StudentApiRepository in
         * attachView, and null before that.
         */
        private ApiContracts.PatchGetWellSentenceListModel getWellSentenceListModel;
        private ApiContracts.GetWellSentenceListView getWellSentenceListView;

        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetWellSentenceList(Context context, Map<String, String> body, boolean isShowDialog) {
            if(isShowDialog) {
                // Skipped when isShowDialog is false; the hide calls in the callbacks run
                // regardless.
                getWellSentenceListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            // The inline subscriber and the caller's body go to the model together.
            getWellSentenceListModel.requestGetWellSentenceList(new ResponseSubscriber<BaseBean<GetWellSentenceListResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // Any error without a reply ends with the localized network error message.
                @Override
                public void onError(Throwable e) {
                    getWellSentenceListView.hideLoadingDialog();
                    getWellSentenceListView.onGetWellSentenceListFailed(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetWellSentenceListResEntity> getWellSentenceListResEntityBaseBean) {
                    getWellSentenceListView.hideLoadingDialog();
                    // An unsuccessful flag turns the reply into a failure whose message is
                    // getDesc, so the view sees one failure callback for both kinds of error.
                    if(getWellSentenceListResEntityBaseBean.isSuccess()){
                        getWellSentenceListView.onGetWellSentenceListSuccess(getWellSentenceListResEntityBaseBean.getData());
                    } else {
                        getWellSentenceListView.onGetWellSentenceListFailed(getWellSentenceListResEntityBaseBean.getDesc());
                    }
                }
            }, body);
        }

        @Override
        public void attachView(ApiContracts.GetWellSentenceListView baseView) {
            this.getWellSentenceListView = baseView;
            getWellSentenceListModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear unsubscribes whatever is held and, unlike unsubscribe, leaves the composite
            // reusable.
            compositeSubscription.clear();
        }
    }
