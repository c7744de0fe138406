/*
 * Sends one upload-file submission to the model and turns its single reply into view callbacks.
 * loadSubmitUploadFile may show a loading dialog, then calls submitUploadFile with an inline
 * subscriber and the params. That subscriber hides the dialog and reaches either
 * showSubmitUploadFile with the entity or showSubmitUploadFileError. attachView sets the view, the
 * model and the subscription holder.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SubmitUploadFileResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.SubmitUploadFilePresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class SubmitUploadFilePresenter implements ApiContracts.SubmitUploadFilePresenter {

    private ApiContracts.SubmitUploadFileView submitUploadFileView;
    /**
     * A new StudentApiRepository is created for this on each attachView.
     */
    private ApiContracts.SubmitUploadFileModel submitUploadFileModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SubmitUploadFileView view) {
        submitUploadFileView = view;
        submitUploadFileModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribes whatever the holder contains; the holder can still take new subscriptions
        // afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadSubmitUploadFile(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            // Shown only on request, but both callbacks below hide it in every case.
            submitUploadFileView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        submitUploadFileModel.submitUploadFile(new ResponseSubscriber<BaseBean<SubmitUploadFileResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                submitUploadFileView.hideLoadingDialog();
                // Every error maps to the same net_error text, whatever the throwable.
                submitUploadFileView.showSubmitUploadFileError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SubmitUploadFileResEntity> bean) {
                submitUploadFileView.hideLoadingDialog();
                // On success the entity is passed on as it came; a failed reply shows its desc
                // instead of net_error.
                if (bean.isSuccess()) {
                    submitUploadFileView.showSubmitUploadFile(bean.getData());
                } else {
                    submitUploadFileView.showSubmitUploadFileError(bean.getDesc());
                }
            }
        }, params);
    }
}
