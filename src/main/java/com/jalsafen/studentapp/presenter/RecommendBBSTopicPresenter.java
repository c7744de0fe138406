/*
 * Sends the caller's map to requestRecommendBBSTopic on a StudentApiRepository created in
 * attachView and reports the outcome to the view. loadRecommendBBSTopic supplies an anonymous
 * ResponseSubscriber for a BaseBean<String> reply. That subscriber closes the dialog and then
 * delivers either the data string or a failure message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class RecommendBBSTopicPresenter implements ApiContracts.RecommendBBSTopicPresenter {

    private ApiContracts.RecommendBBSTopicView recommendBBSTopicView;
    private ApiContracts.RecommendBBSTopicModel recommendBBSTopicModel;
    /**
     * Created fresh on every attachView; detachView calls clear(), which unsubscribes whatever was
     * added and leaves the composite usable for later adds.
     */
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.RecommendBBSTopicView recommendBBSTopicView) {
        this.recommendBBSTopicView = recommendBBSTopicView;
        this.recommendBBSTopicModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadRecommendBBSTopic(Context context, Map<String, String> map, boolean needLoading) {
        // With needLoading false no dialog is shown, yet both outcomes still call
        // hideLoadingDialog.
        if (needLoading) {
            recommendBBSTopicView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        recommendBBSTopicModel.requestRecommendBBSTopic(new ResponseSubscriber<BaseBean<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e1) {
                recommendBBSTopicView.hideLoadingDialog();
                recommendBBSTopicView.onRecommendBBSTopicFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onNext(BaseBean<String> baseBeanBaseBean) {
                recommendBBSTopicView.hideLoadingDialog();
                // For example, a reply with isSuccess true and data "x" gives
                // onRecommendBBSTopicSuccess("x"); with isSuccess false the view gets
                // onRecommendBBSTopicFailed(getDesc()) instead.
                if (baseBeanBaseBean.isSuccess()) {
                    recommendBBSTopicView.onRecommendBBSTopicSuccess(baseBeanBaseBean.getData());
                } else {
                    recommendBBSTopicView.onRecommendBBSTopicFailed(baseBeanBaseBean.getDesc());
                }
            }
        }, map);
    }
}
