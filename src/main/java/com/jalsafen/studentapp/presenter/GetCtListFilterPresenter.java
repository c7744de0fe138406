/*
 * Loads CtListFilter data for a view and reports it through success and failure callbacks.
 * attachView stores the view and creates the repository and compositeSubscription, so
 * loadGetCtListFilter and detachView depend on it running first. A load may show a loading dialog,
 * then passes an inline subscriber and the request map to requestGetCtListFilter. The subscriber
 * hides the dialog and forwards either getData() or an error string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCtListFilterResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCtListFilterPresenter implements ApiContracts.GetCtListFilterPresenter2 {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetCtListFilterModel getCtListFilterModel;
    private ApiContracts.GetCtListFilterView getCtListFilterView;

    @Override
    public void attachView(ApiContracts.GetCtListFilterView getCtListFilterView) {
        // Needs this. since the parameter shadows the field of the same name.
        this.getCtListFilterView = getCtListFilterView;
        getCtListFilterModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the container's current contents without closing it to later
        // additions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCtListFilter(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if (isLoadingShow) {
            getCtListFilterView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getCtListFilterModel.requestGetCtListFilter(new ResponseSubscriber<BaseBean<GetCtListFilterResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCtListFilterView.hideLoadingDialog();
                // Every error path uses the net_error resource string instead of the Throwable's
                // message.
                getCtListFilterView.onGetCtListFilterFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCtListFilterResEntity> GetCtListFilterResEntityBaseBean) {
                getCtListFilterView.hideLoadingDialog();
                // isSuccess() routes getData() to onGetCtListFilterSuccess; otherwise getDesc()
                // goes to onGetCtListFilterFailed.
                if (GetCtListFilterResEntityBaseBean.isSuccess()) {
                    getCtListFilterView.onGetCtListFilterSuccess(GetCtListFilterResEntityBaseBean.getData());
                } else {
                    getCtListFilterView.onGetCtListFilterFailed(GetCtListFilterResEntityBaseBean.getDesc());
                }
            }
        }, requestBody);

    }
}
