/*
 * Loads the primary school English word list for an attached view and returns the result to it.
 * attachView wires the view to a new StudentApiRepository model and a CompositeSubscription.
 * loadGetPrimarySchoolEnglishWordList may open a loading dialog, then passes
 * requestPrimarySchoolEnglishWordList an anonymous ResponseSubscriber with the caller's params.
 * The subscriber closes the dialog and calls onPrimarySchoolEnglishWordListSuccess or
 * onPrimarySchoolEnglishWordListFailed. Until attachView runs the model is null, so the load must
 * come after it.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetPrimarySchoolEnglishWordListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

import app.contract.StudentApiRepository;

public class GetPrimarySchoolEnglishWordListPresenter implements ApiContracts.PrimarySchoolEnglishWordListPresenter {

    private ApiContracts.PrimarySchoolEnglishWordListView getPrimarySchoolEnglishWordListView;
    private ApiContracts.PrimarySchoolEnglishWordListModel getPrimarySchoolEnglishWordListModel;
    private CompositeSubscription compositeSubscription;

    public GetPrimarySchoolEnglishWordListPresenter() {

    }

    @Override
    public void attachView(ApiContracts.PrimarySchoolEnglishWordListView view) {
        getPrimarySchoolEnglishWordListView = view;
        getPrimarySchoolEnglishWordListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes everything in the composite and empties it without making it
        // unusable.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetPrimarySchoolEnglishWordList(Context mContext, Map<String, String> params, boolean showDialog) {
        if(showDialog){
            // The dialog text comes from the net_loading string resource.
            getPrimarySchoolEnglishWordListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
        }
        getPrimarySchoolEnglishWordListModel.requestPrimarySchoolEnglishWordList(new ResponseSubscriber<BaseBean<GetPrimarySchoolEnglishWordListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error ends with the dialog hidden and the net_error resource text shown; the
                // Throwable is not passed along.
                getPrimarySchoolEnglishWordListView.hideLoadingDialog();
                getPrimarySchoolEnglishWordListView.onPrimarySchoolEnglishWordListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetPrimarySchoolEnglishWordListResEntity> getPrimarySchoolEnglishWordListResEntityBaseBean) {
                // Hidden before branching so both outcomes close the dialog, even if showDialog
                // was false.
                getPrimarySchoolEnglishWordListView.hideLoadingDialog();
                // An unsuccessful reply sends the server's desc text to the same failure callback
                // that network errors reach.
                if(getPrimarySchoolEnglishWordListResEntityBaseBean.isSuccess()){
                    getPrimarySchoolEnglishWordListView.onPrimarySchoolEnglishWordListSuccess(getPrimarySchoolEnglishWordListResEntityBaseBean.getData());
                }else{
                    getPrimarySchoolEnglishWordListView.onPrimarySchoolEnglishWordListFailed(getPrimarySchoolEnglishWordListResEntityBaseBean.getDesc());
                }
            }
        },params);
    }
}
