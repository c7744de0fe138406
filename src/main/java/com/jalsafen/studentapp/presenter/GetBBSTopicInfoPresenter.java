/*
 * Requests GetBBSTopicInfo for the given params and passes the reply to the attached view. The
 * repository from attachView carries the request, and the anonymous subscriber hides the loading
 * dialog before picking a callback. A bean with isSuccess true gives onGetBBSTopicInfoSuccess its
 * GetBBSTopicInfoResEntity, a false one gives onGetBBSTopicInfoFailed its description, and a
 * thrown error gives that callback net_error.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBBSTopicInfoResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetBBSTopicInfoPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBBSTopicInfoPresenter implements ApiContracts.GetBBSTopicInfoPresenter {

    private ApiContracts.GetBBSTopicInfoView getBBSTopicInfoView;
    private ApiContracts.GetBBSTopicInfoModel getBBSTopicInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetBBSTopicInfoView view) {
        getBBSTopicInfoView = view;
        // Each attach builds a new StudentApiRepository, typed here only as GetBBSTopicInfoModel.
        getBBSTopicInfoModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetBBSTopicInfo(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            // Showing is optional, but closing is not: both callbacks below call
            // hideLoadingDialog.
            getBBSTopicInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getBBSTopicInfoModel.requestGetBBSTopicInfo(new ResponseSubscriber<BaseBean<GetBBSTopicInfoResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBBSTopicInfoView.hideLoadingDialog();
                // The view gets the same net_error text for every kind of thrown error.
                getBBSTopicInfoView.onGetBBSTopicInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBBSTopicInfoResEntity> bean) {
                getBBSTopicInfoView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getBBSTopicInfoView.onGetBBSTopicInfoSuccess(bean.getData());
                } else {
                    // The description comes from the reply itself, unlike the fixed error text
                    // above.
                    getBBSTopicInfoView.onGetBBSTopicInfoFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
