/*
 * Runs the ContentSearch request and delivers a ContentSearchResEntity or an error message to a
 * bound callback. The presenter implements ContentSearchLoader, keeps the ContentSearchCallback as
 * its view and uses a StudentApiRepository as the ContentSearchApi model. attachView sets all of
 * these plus a CompositeSubscription and must come before loading or detaching. Each load passes
 * an inline subscriber and the map to requestContentSearch.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ContentSearchResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ContentSearchPresenter implements ApiContracts.ContentSearchLoader {

    private ApiContracts.ContentSearchCallback contentSearchView;

    private ApiContracts.ContentSearchApi contentSearchModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() { //解绑
        compositeSubscription.clear();
    }

    @Override
    public void loadContentSearch(Context context, Map<String, String> map, boolean isDialog) {
        // With isDialog true a net_loading dialog is shown; either way the subscriber later calls
        // hideLoadingDialog.
        if (isDialog) {
            //显示dialog
            contentSearchView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        contentSearchModel.requestContentSearch(new ResponseSubscriber<BaseBean<ContentSearchResEntity>>() {
            @Override
            public void onNext(BaseBean<ContentSearchResEntity> contentSearchResEntityBaseBean) {

                contentSearchView.hideLoadingDialog();

                // A delivered reply is split by isSuccess: data goes to onContentSearchSuccess,
                // desc to onContentSearchFailed.
                if ( contentSearchResEntityBaseBean.isSuccess()) {

                    contentSearchView.onContentSearchSuccess( contentSearchResEntityBaseBean.getData());

                } else {

                    contentSearchView.onContentSearchFailed( contentSearchResEntityBaseBean.getDesc());

                }
            }

            @Override
            public void onError(Throwable e) {

                // Errors reuse onContentSearchFailed with the fixed net_error text.
                contentSearchView.hideLoadingDialog();
                contentSearchView.onContentSearchFailed( ResourceUtils.getString2(R.string.net_error));

            }

            // Left empty because the reply is fully handled in onNext.
            @Override
            public void onCompleted() {

            }
        }, map);
    }


    @Override
    public void attachView(ApiContracts.ContentSearchCallback view) {//绑定
        contentSearchView = view;
        contentSearchModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
