/*
 * Requests the default mark text and reports it to a DefaultMarkTxtCallback. attachView keeps the
 * callback, builds a StudentApiRepository as the model and creates a CompositeSubscription.
 * loadGetDefaultMarkTxt may show a loading dialog, then calls requestDefaultMarkTxt with an
 * anonymous subscriber and the params. The subscriber hides the dialog and chooses a success or
 * failure callback from isSuccess() or from an error. attachView must precede loading.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetDefaultMarkTxtResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetDefaultMarkTxtPresenter implements ApiContracts.DefaultMarkTxtLoader {

    private ApiContracts.DefaultMarkTxtCallback getDefaultMarkTxtView;
    private ApiContracts.DefaultMarkTxtApi getDefaultMarkTxtModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void attachView(ApiContracts.DefaultMarkTxtCallback getDefaultMarkTxtView) {
        this.getDefaultMarkTxtView = getDefaultMarkTxtView;
        getDefaultMarkTxtModel = new StudentApiRepository();

        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetDefaultMarkTxt(Context context, Map<String, String> params, boolean needLoading) {
        if (needLoading) {
            getDefaultMarkTxtView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }

        // The dialog is shown before the request goes out; were the order reversed, a reply
        // delivered at once could hide the dialog before it appeared and leave it up.
        getDefaultMarkTxtModel.requestDefaultMarkTxt(new ResponseSubscriber<BaseBean<GetDefaultMarkTxtResEntity>>() {

            @Override
            public void onNext(BaseBean<GetDefaultMarkTxtResEntity> getDefaultMarkTxtResEntityBaseBean) {
                // The dialog is hidden before the result callback, so the view handles the data
                // with no dialog on screen.
                getDefaultMarkTxtView.hideLoadingDialog();
                if (getDefaultMarkTxtResEntityBaseBean.isSuccess()) {
                    getDefaultMarkTxtView.onDefaultMarkTxtSuccess(getDefaultMarkTxtResEntityBaseBean.getData());
                } else {
                    getDefaultMarkTxtView.onDefaultMarkTxtFailed(getDefaultMarkTxtResEntityBaseBean.getDesc());
                }
            }

            @Override
            public void onError(Throwable e) {
                getDefaultMarkTxtView.hideLoadingDialog();
                getDefaultMarkTxtView.onDefaultMarkTxtFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onCompleted() {

            }

        }, params);
    }
}
