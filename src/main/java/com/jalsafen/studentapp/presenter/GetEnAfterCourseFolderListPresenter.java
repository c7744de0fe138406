/*
 * Loads a course folder list and passes the result to a view. attachView keeps the view and
 * creates a new StudentApiRepository and CompositeSubscription; every later call depends on those
 * fields being set. loadGetEnAfterCourseFolderList can show a loading dialog and then gives the
 * model a ResponseSubscriber plus the caller's parameters. Errors report the R.string.net_error
 * string, and responses report data or the server description according to isSuccess.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnAfterCourseFolderListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetEnAfterCourseFolderListPresenter implements ApiContracts.GetEnAfterCourseFolderListPresenter2 {
    private ApiContracts.GetEnAfterCourseFolderListView getEnAfterCourseFolderListView;
    /**
     * Typed by the GetEnAfterCourseFolderListApi interface but assigned a StudentApiRepository in
     * attachView, so the repository serves this contract too.
     */
    private ApiContracts.GetEnAfterCourseFolderListApi getEnAfterCourseFolderListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetEnAfterCourseFolderListView view) {
        getEnAfterCourseFolderListView = view;
        getEnAfterCourseFolderListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // The request below is never added to the composite, so this clear does not reach it.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetEnAfterCourseFolderList(Context context, Map<String, String> param, boolean needLoading) {
        if (needLoading) {
            getEnAfterCourseFolderListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }

        getEnAfterCourseFolderListModel.requestGetEnAfterCourseFolderList(new ResponseSubscriber<BaseBean<GetEnAfterCourseFolderListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getEnAfterCourseFolderListView.hideLoadingDialog();
                getEnAfterCourseFolderListView.onGetEnAfterCourseFolderListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetEnAfterCourseFolderListResEntity> integerBaseResponseEntity) {
                // Hiding runs before the success check so both outcomes close the dialog.
                getEnAfterCourseFolderListView.hideLoadingDialog();
                if (integerBaseResponseEntity.isSuccess()) {
                    getEnAfterCourseFolderListView.onGetEnAfterCourseFolderListSuccess(integerBaseResponseEntity.getData());
                } else {
                    getEnAfterCourseFolderListView.onGetEnAfterCourseFolderListFailed(integerBaseResponseEntity.getDesc());
                }
            }
        },param);
    }
}
