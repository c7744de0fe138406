/*
 * Loads a GetBrushQuestionListResEntity and shows it in a view. attachView must be called first:
 * it stores the view and creates the StudentApiRepository model and a CompositeSubscription.
 * loadGetBrushQuestionList optionally opens a loading dialog and passes an inline subscriber and
 * the params to fetchBrushQuestionList. The subscriber hides the dialog and then calls
 * showBrushQuestionList or showBrushQuestionListError, and detachView clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBrushQuestionListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetBrushQuestionListPresenter implements ApiContracts.BrushQuestionListPresenter{

    private ApiContracts.BrushQuestionListModel getBrushQuestionListModel;
    private ApiContracts.BrushQuestionListView getBrushQuestionListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void loadGetBrushQuestionList(Context context, Map<String,String> params, boolean useProgressDialog) {
        if(useProgressDialog){
            getBrushQuestionListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // Subscriber first, params second, as fetchBrushQuestionList expects.
        getBrushQuestionListModel.fetchBrushQuestionList(new ResponseSubscriber<BaseBean<GetBrushQuestionListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBrushQuestionListView.hideLoadingDialog();
                getBrushQuestionListView.showBrushQuestionListError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBrushQuestionListResEntity> response) {
                // Called on every delivered response, whether or not a dialog was shown for this
                // load.
                getBrushQuestionListView.hideLoadingDialog();
                if (response.isSuccess()) {
                    getBrushQuestionListView.showBrushQuestionList(response.getData());
                }else{
                    // The server's desc text is shown as the error when the response reports
                    // failure.
                    getBrushQuestionListView.showBrushQuestionListError(response.getDesc());
                }
            }
        },params);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.BrushQuestionListView v) {
        getBrushQuestionListView = v;
        getBrushQuestionListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
