/*
 * Submits self-book information through StudentApiRepository and reports the outcome to a
 * SaveSelfBookInfoView. The presenter's state lives in three fields filled by attachView. That
 * method must be called before loadSaveSelfBookInfo or detachView, which would otherwise
 * dereference null. The request is driven by a ResponseSubscriber typed to a BaseBean of
 * SaveSelfBookInfoResEntity, and its data object goes to the view on success.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SaveSelfBookInfoResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class SaveSelfBookInfoPresenter implements ApiContracts.SaveSelfBookInfoPresenter2 {
    private ApiContracts.SaveSelfBookInfoView saveSelfBookInfoView;
    private ApiContracts.SaveSelfBookInfoModel saveSelfBookInfoModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {
        // clear() unsubscribes whatever the set holds but leaves the set open for reuse, unlike
        // unsubscribe().
        compositeSubscription.clear();
    }

    @Override
    public void loadSaveSelfBookInfo(final Context context, Map<String, String> mParams, boolean isShowDialog) {
        if (isShowDialog) {
            saveSelfBookInfoView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        saveSelfBookInfoModel.requestSaveSelfBookInfo(new ResponseSubscriber<BaseBean<SaveSelfBookInfoResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                saveSelfBookInfoView.hideLoadingDialog();
                saveSelfBookInfoView.onSaveSelfBookInfoFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SaveSelfBookInfoResEntity> resultBean) {
                saveSelfBookInfoView.hideLoadingDialog();
                // isSuccess() picks the branch: getData() is forwarded only on success, and
                // otherwise getDesc() becomes the failure message.
                if (resultBean.isSuccess()) {
                    saveSelfBookInfoView.onSaveSelfBookInfoSuccess(resultBean.getData());
                } else {
                    saveSelfBookInfoView.onSaveSelfBookInfoFailed(resultBean.getDesc());
                }
            }
        },mParams);
    }


    @Override
    public void attachView(ApiContracts.SaveSelfBookInfoView saveSelfBookInfoView) {
        this.saveSelfBookInfoView = saveSelfBookInfoView;
        this.saveSelfBookInfoModel = new StudentApiRepository();
        // Every call builds a fresh repository and subscription set and drops the references to
        // earlier ones.
        this.compositeSubscription = new CompositeSubscription();
    }
}
