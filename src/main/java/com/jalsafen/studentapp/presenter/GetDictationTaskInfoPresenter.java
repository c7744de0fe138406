/*
 * Requests dictation task info and hands the outcome to a view. attachView stores the view and
 * creates a new StudentApiRepository as the model plus a new CompositeSubscription.
 * loadGetDictationTaskInfo can show a loading dialog, then passes an anonymous ResponseSubscriber
 * and the caller's parameter map to the model. A transport error becomes a failure callback with
 * the R.string.net_error text, while a response is split on its success flag into the data or the
 * server's description. attachView must run before the other two methods, since both dereference
 * fields it sets.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDictationTaskInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDictationTaskInfoPresenter implements ApiContracts.GetDictationTaskInfoPresenter2 {
    private ApiContracts.GetDictationTaskInfoView getDictationTaskInfoView;
    private ApiContracts.GetDictationTaskInfoModel getDictationTaskInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetDictationTaskInfoView view) {
        getDictationTaskInfoView = view;
        getDictationTaskInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Clearing unsubscribes only what was added to the composite; the request below is passed
        // straight to the model and is not added here.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDictationTaskInfo(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getDictationTaskInfoView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        getDictationTaskInfoModel.requestGetDictationTaskInfo(new ResponseSubscriber<BaseBean<GetDictationTaskInfoResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden on every error and response, even when needLoading was
                // false and none was shown.
                getDictationTaskInfoView.hideLoadingDialog();
                getDictationTaskInfoView.onGetDictationTaskInfoFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetDictationTaskInfoResEntity> integerBaseResponseEntity) {
                getDictationTaskInfoView.hideLoadingDialog();
                if (integerBaseResponseEntity.isSuccess()) {
                    getDictationTaskInfoView.onGetDictationTaskInfoSuccess(integerBaseResponseEntity.getData());
                } else {
                    getDictationTaskInfoView.onGetDictationTaskInfoFailed(integerBaseResponseEntity.getDesc());
                }
            }
        },param);
    }
}
