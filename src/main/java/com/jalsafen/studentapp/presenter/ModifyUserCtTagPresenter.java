/*
 * Sends the ModifyUserCtTag request through StudentApiRepository and reports the outcome to an
 * attached view, optionally behind a loading dialog. attachView has to run first, because it
 * stores the view and creates the repository and the composite subscription that
 * loadModifyUserCtTag and detachView dereference. Calling either of those before it throws a
 * NullPointerException. Each load hands a fresh anonymous subscriber and the caller's params map
 * to the repository. That subscriber's callbacks hide the dialog and then choose the view's
 * success or failure callback.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.ModifyUserCtTagResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ModifyUserCtTagPresenter implements ApiContracts.ModifyUserCtTagPresenter2 {

    private ApiContracts.ModifyUserCtTagView modifyUserCtTagView;
    private ApiContracts.ModifyUserCtTagModel modifyUserCtTagModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ModifyUserCtTagView modifyUserCtTagView) {
        this.modifyUserCtTagView = modifyUserCtTagView;
        modifyUserCtTagModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadModifyUserCtTag(Context context, Map<String, String> params, boolean load) {
        // With load false no dialog is shown, yet both callbacks below still call
        // hideLoadingDialog.
        if(load){
            modifyUserCtTagView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        modifyUserCtTagModel.requestModifyUserCtTag(new ResponseSubscriber<BaseBean<ModifyUserCtTagResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                modifyUserCtTagView.hideLoadingDialog();
                modifyUserCtTagView.onModifyUserCtTagFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<ModifyUserCtTagResEntity> rspBean) {
                modifyUserCtTagView.hideLoadingDialog();
                // A response that arrives with isSuccess false still counts as a failure, and the
                // view gets the server's desc text instead of the generic net_error string.
                if(rspBean.isSuccess()){
                    modifyUserCtTagView.onModifyUserCtTagSuccess(rspBean.getData());
                }else{
                    modifyUserCtTagView.onModifyUserCtTagFailed(rspBean.getDesc());
                }
            }
        }, params);
    }
}
