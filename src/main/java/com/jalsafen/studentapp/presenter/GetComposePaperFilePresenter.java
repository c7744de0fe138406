/*
 * Retrieves a compose-paper file for an attached view through the repository's
 * fetchComposePaperFile. loadGetComposePaperFile may show a loading dialog, then hands the
 * repository a subscriber along with params. The subscriber hides the dialog and calls
 * showComposePaperFile with the data or showComposePaperFileError with a message. attachView sets
 * the view, repository and subscription holder that this flow uses.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetComposePaperFileResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.ComposePaperFilePresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetComposePaperFilePresenter implements ApiContracts.ComposePaperFilePresenter {

    private ApiContracts.ComposePaperFileView getComposePaperFileView;
    /**
     * Backed by the StudentApiRepository that attachView creates, which implements the contract's
     * model interface.
     */
    private ApiContracts.ComposePaperFileModel getComposePaperFileModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ComposePaperFileView view) {
        getComposePaperFileView = view;
        getComposePaperFileModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * isShowLoading gates only the dialog; the request is issued regardless.
     */
    @Override
    public void loadGetComposePaperFile(Context context, Map<String, String> params, boolean isShowLoading) {

        if (isShowLoading) {
            getComposePaperFileView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getComposePaperFileModel.fetchComposePaperFile(new ResponseSubscriber<BaseBean<GetComposePaperFileResEntity>>() {
            @Override
            public void onCompleted() {
            }

            // Network failures reach the view as the localized net_error string; the exception is
            // not forwarded.
            @Override
            public void onError(Throwable e) {
                getComposePaperFileView.hideLoadingDialog();
                getComposePaperFileView.showComposePaperFileError(ResourceUtils.getString2(R.string.net_error));
            }

            // A response with isSuccess() false is shown as an error using the server's desc; true
            // passes bean.getData() to showComposePaperFile.
            @Override
            public void onNext(BaseBean<GetComposePaperFileResEntity> bean) {
                getComposePaperFileView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getComposePaperFileView.showComposePaperFile(bean.getData());
                } else {
                    getComposePaperFileView.showComposePaperFileError(bean.getDesc());
                }
            }
        }, params);
    }
}
