/*
 * Loads grade and edition data for the finish screen and reports the outcome to an attached view.
 * attachView must be called first, because it stores the view and creates the StudentApiRepository
 * model and the CompositeSubscription; until then these fields are null. Each load shows a loading
 * dialog and passes an inline subscriber to the model together with the caller's map. The
 * subscriber hides the dialog and then forwards either the data or a failure code with a message.
 * Transport errors use AppConfig.netErrorCode, and server failures use the bean's own code and
 * desc.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForFinishResEntity;

import app.config.AppConfig;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetGradeAndEditionForFinishPresenter implements ApiContracts.GradeAndEditionForFinishPresenter {
    private ApiContracts.GradeAndEditionForFinishView view;
    private ApiContracts.GradeAndEditionForFinishModel getGradeAndEditionForFinishModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void loadGetGradeAndEditionForFinish(Context mContext, Map<String, String> map) {
        // The dialog is shown on every call; unlike the other loaders there is no flag to skip it.
        view.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        // The subscriber is passed straight to the model and is not added to
        // compositeSubscription.
        getGradeAndEditionForFinishModel.requestGradeAndEditionForFinish(new ResponseSubscriber<BaseBean<GetGradeAndEditionForFinishResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoadingDialog();
                // AppConfig.netErrorCode stands in for a server code when the request fails before
                // any bean arrives.
                view.onGetGradeAndEditionForFinishFailed(AppConfig.netErrorCode, ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetGradeAndEditionForFinishResEntity> getGradeAndEditionForFinishResEntityBaseBean) {
                view.hideLoadingDialog();
                // On a failed isSuccess the bean's code and desc go to the view unchanged.
                if (getGradeAndEditionForFinishResEntityBaseBean.isSuccess()) {
                    view.onGetGradeAndEditionForFinishSuccess(getGradeAndEditionForFinishResEntityBaseBean.getData());
                } else {
                    view.onGetGradeAndEditionForFinishFailed(getGradeAndEditionForFinishResEntityBaseBean.getCode(), getGradeAndEditionForFinishResEntityBaseBean.getDesc());
                }
            }
        }, map);
    }

    @Override
    public void attachView(ApiContracts.GradeAndEditionForFinishView view) {
        this.view = view;
        getGradeAndEditionForFinishModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear empties the composite that attachView created.
        compositeSubscription.clear();
    }
}
