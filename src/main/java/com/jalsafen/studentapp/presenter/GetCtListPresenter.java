/*
 * Loads the CtList for a view and reports the outcome through success and failure callbacks.
 * attachView creates the repository and compositeSubscription and stores the view, so it must come
 * before loadGetCtList or detachView. A load optionally shows a loading dialog, then hands an
 * inline subscriber and the request map to requestGetCtList. The subscriber hides the dialog and
 * delivers data or an error text.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetWrongQuestionListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCtListPresenter implements ApiContracts.GetCtListPresenter2 {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetCtListModel getCtListModel;
    private ApiContracts.GetCtListView getCtListView;

    @Override
    public void attachView(ApiContracts.GetCtListView getCtListView) {
        // this. is needed because the parameter shadows the field.
        this.getCtListView = getCtListView;
        getCtListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes and removes whatever the container holds; it stays usable for later adds.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCtList(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if (isLoadingShow) {
            getCtListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        // The response is typed as GetWrongQuestionListResEntity, so that is what
        // onGetCtListSuccess receives.
        getCtListModel.requestGetCtList(new ResponseSubscriber<BaseBean<GetWrongQuestionListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCtListView.hideLoadingDialog();
                // Failures show the net_error resource string regardless of the Throwable.
                getCtListView.onGetCtListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetWrongQuestionListResEntity> getCtListResEntityBaseBean) {
                getCtListView.hideLoadingDialog();
                // With isSuccess() false, getDesc() is passed to the same failure callback used
                // for errors.
                if (getCtListResEntityBaseBean.isSuccess()) {
                    getCtListView.onGetCtListSuccess(getCtListResEntityBaseBean.getData());
                } else {
                    getCtListView.onGetCtListFailed(getCtListResEntityBaseBean.getDesc());
                }
            }
        }, requestBody);

    }
}
