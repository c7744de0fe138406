/*
 * Loads the list of custom dictation content for a GetDictationCustomContentListView. attachView
 * keeps the view, makes a StudentApiRepository the model and creates a CompositeSubscription.
 * loadGetDictationCustomContentList can first show a loading dialog, then hands the params and an
 * anonymous ResponseSubscriber to the model. The subscriber hides the dialog and routes the
 * outcome to the success or failed callback. The view and model fields are null until attachView
 * runs, so it must be called before any load.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDictationCustomContentListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDictationCustomContentListPresenter implements ApiContracts.GetDictationCustomContentListPresenter2 {

    private ApiContracts.GetDictationCustomContentListView getDictationCustomContentListView;
    private ApiContracts.GetDictationCustomContentListModel getDictationCustomContentListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetDictationCustomContentListView getDictationCustomContentListView) {
        this.getDictationCustomContentListView = getDictationCustomContentListView;
        // Repeating attachView swaps in a new view, model and composite, replacing the earlier
        // ones.
        getDictationCustomContentListModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDictationCustomContentList(Context context, Map<String, String> params, boolean needLoading) {
        // The dialog's show happens only under this flag, while the hide in both callbacks is
        // unconditional, so the view must handle a hide with no dialog open.
        if (needLoading) {
            getDictationCustomContentListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        getDictationCustomContentListModel.requestGetDictationCustomContentList(new ResponseSubscriber<BaseBean<GetDictationCustomContentListResEntity>>() {

            @Override
            public void onNext(BaseBean<GetDictationCustomContentListResEntity> getDictationCustomContentListResEntityBaseBean) {
                getDictationCustomContentListView.hideLoadingDialog();
                if (getDictationCustomContentListResEntityBaseBean.isSuccess()) {
                    // Success passes getData() straight through; a reply whose isSuccess() is
                    // false sends getDesc() to the failed callback instead.
                    getDictationCustomContentListView.onGetDictationCustomContentListSuccess(getDictationCustomContentListResEntityBaseBean.getData());
                } else {
                    getDictationCustomContentListView.onGetDictationCustomContentListFailed(getDictationCustomContentListResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getDictationCustomContentListView.hideLoadingDialog();
                // Transport errors use the fixed net_error text, so the view cannot tell them
                // apart by message.
                getDictationCustomContentListView.onGetDictationCustomContentListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        }, params);
    }
}
