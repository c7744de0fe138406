/*
 * Fetches CtReviewResult data for a view and reports it through success and failure callbacks.
 * attachView stores the callback, creates the repository and compositeSubscription, so
 * loadSaveCtReviewResult and detachView require it first. A load may show a loading dialog, then
 * hands an inline subscriber and the request map to requestCtReviewResult. The subscriber hides
 * the dialog before passing on data or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCtReviewResultResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCtReviewResultPresenter implements ApiContracts.CtReviewResultLoader {

    private CompositeSubscription compositeSubscription;
    /**
     * Holds StudentApiRepository typed as CtReviewResultApi, so only requestCtReviewResult is
     * reached through it.
     */
    private ApiContracts.CtReviewResultApi getCtReviewResultModel;
    private ApiContracts.CtReviewResultCallback getCtReviewResultView;

    @Override
    public void attachView(ApiContracts.CtReviewResultCallback getCtReviewResultView) {
        // this. is needed since the parameter shadows the field.
        this.getCtReviewResultView = getCtReviewResultView;
        getCtReviewResultModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        // clear() unsubscribes the held subscriptions while keeping the container usable for later
        // adds.
        compositeSubscription.clear();
    }

    @Override
    public void loadSaveCtReviewResult(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if(isLoadingShow){
            getCtReviewResultView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getCtReviewResultModel.requestCtReviewResult(new ResponseSubscriber<BaseBean<GetCtReviewResultResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCtReviewResultView.hideLoadingDialog();
                // Any error shows the net_error resource string rather than the Throwable's
                // message.
                getCtReviewResultView.onCtReviewResultFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCtReviewResultResEntity> saveCtReviewResultResEntityBaseBean) {
                getCtReviewResultView.hideLoadingDialog();
                // isSuccess() routes getData() to onCtReviewResultSuccess; otherwise getDesc()
                // goes to onCtReviewResultFailed.
                if (saveCtReviewResultResEntityBaseBean.isSuccess()) {
                    getCtReviewResultView.onCtReviewResultSuccess(saveCtReviewResultResEntityBaseBean.getData());
                } else {
                    getCtReviewResultView.onCtReviewResultFailed(saveCtReviewResultResEntityBaseBean.getDesc());
                }
            }
        },requestBody);

    }
}
