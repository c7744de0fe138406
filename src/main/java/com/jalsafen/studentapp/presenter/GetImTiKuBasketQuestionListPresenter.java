/*
 * Loads the question list of a basket from the student API repository and reports it to a view.
 * attachView sets the view and creates the model and a CompositeSubscription. It has to run before
 * loadGetImTiKuBasketQuestionList, which dereferences the model. The load method optionally shows
 * a loading dialog and passes an inline subscriber plus the caller's map to the model. The
 * subscriber closes the dialog and forwards data or an error text, and detachView clears the
 * container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImTiKuBasketQuestionListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImTiKuBasketQuestionListPresenter implements ApiContracts.ImTiKuBasketQuestionListPresenter {

    private ApiContracts.ImTiKuBasketQuestionListView getImTiKuBasketQuestionListView;
    private ApiContracts.ImTiKuBasketQuestionListModel getImTiKuBasketQuestionListModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetImTiKuBasketQuestionList(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            getImTiKuBasketQuestionListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // The subscriber is created inline and handed straight to the model together with the
        // request map.
        getImTiKuBasketQuestionListModel.requestImTiKuBasketQuestionList(new ResponseSubscriber<BaseBean<GetImTiKuBasketQuestionListResEntity>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getImTiKuBasketQuestionListView.hideLoadingDialog();
                // Errors are shown with the generic net_error text; the Throwable itself is not
                // forwarded.
                getImTiKuBasketQuestionListView.onImTiKuBasketQuestionListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImTiKuBasketQuestionListResEntity> getImTiKuBasketQuestionListResEntityBaseBean) {
                getImTiKuBasketQuestionListView.hideLoadingDialog();
                if (getImTiKuBasketQuestionListResEntityBaseBean.isSuccess()) {
                    // Data is delivered only when the envelope reports success.
                    getImTiKuBasketQuestionListView.onImTiKuBasketQuestionListSuccess(getImTiKuBasketQuestionListResEntityBaseBean.getData());
                } else {
                    getImTiKuBasketQuestionListView.onImTiKuBasketQuestionListFailed(getImTiKuBasketQuestionListResEntityBaseBean.getDesc());
                }
            }

        }, map);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImTiKuBasketQuestionListView mView) {
        this.getImTiKuBasketQuestionListView = mView;
        this.getImTiKuBasketQuestionListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
