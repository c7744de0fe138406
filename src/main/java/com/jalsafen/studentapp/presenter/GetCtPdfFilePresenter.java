/*
 * Requests CtPdfFile data for a view and delivers it through success and failure callbacks.
 * attachView sets the view and creates the repository and compositeSubscription, so it must run
 * before loadIGetCtPdfFile or detachView. Each load optionally shows a loading dialog and gives an
 * inline subscriber and the request map to requestGetCtPdfFile. The subscriber hides the dialog
 * before reporting.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCtPdfFileResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCtPdfFilePresenter implements ApiContracts.GetCtPdfFilePresenter2 {

    private CompositeSubscription compositeSubscription;
    private ApiContracts.GetCtPdfFileModel getCtPdfFileModel;
    private ApiContracts.GetCtPdfFileView getCtPdfFileView;

    @Override
    public void attachView(ApiContracts.GetCtPdfFileView getCtPdfFileView) {
        // The parameter shadows the field, so this. is needed to store the view.
        this.getCtPdfFileView = getCtPdfFileView;
        getCtPdfFileModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the held subscriptions and empties the container, which remains
        // reusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadIGetCtPdfFile(Context context, Map<String, String> requestBody, boolean isLoadingShow) {
        if (isLoadingShow) {
            getCtPdfFileView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        getCtPdfFileModel.requestGetCtPdfFile(new ResponseSubscriber<BaseBean<GetCtPdfFileResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCtPdfFileView.hideLoadingDialog();
                // Shows the net_error resource string for any error rather than the Throwable's
                // message.
                getCtPdfFileView.onGetCtPdfFileFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCtPdfFileResEntity> getCtPdfFileResEntityBaseBean) {
                getCtPdfFileView.hideLoadingDialog();
                // isSuccess() false sends getDesc() through onGetCtPdfFileFailed, the same
                // callback as for errors.
                if (getCtPdfFileResEntityBaseBean.isSuccess()) {
                    getCtPdfFileView.onGetCtPdfFileSuccess(getCtPdfFileResEntityBaseBean.getData());
                } else {
                    getCtPdfFileView.onGetCtPdfFileFailed(getCtPdfFileResEntityBaseBean.getDesc());
                }
            }
        }, requestBody);

    }
}
