/*
 * Loads knowledge-question filter data through StudentApiRepository and shows it on a
 * KnowledgeQuestionFilterView. attachView sets the view, the repository and a
 * CompositeSubscription, and the other methods use them without null checks.
 * loadGetKnowledgeQuestionFilter optionally opens a loading dialog and gives an inline
 * ResponseSubscriber plus params to fetchKnowledgeQuestionFilter. Both failure paths end in
 * showKnowledgeQuestionFilterError, with either the server's description or a fixed network
 * message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetKnowledgeQuestionFilterResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetKnowledgeQuestionFilterPresenter implements ApiContracts.KnowledgeQuestionFilterPresenter {

    private ApiContracts.KnowledgeQuestionFilterView getKnowledgeQuestionFilterView;
    private CompositeSubscription compositeSubscription;
    /**
     * Held as the KnowledgeQuestionFilterModel interface, so only fetchKnowledgeQuestionFilter is
     * called on the repository.
     */
    private ApiContracts.KnowledgeQuestionFilterModel getKnowledgeQuestionFilterModel;


    /**
     * Must precede the other calls. Attaching again replaces all three fields.
     */
    @Override
    public void attachView(ApiContracts.KnowledgeQuestionFilterView view) {
            getKnowledgeQuestionFilterView=view;
            getKnowledgeQuestionFilterModel=new StudentApiRepository();
            compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear, unlike unsubscribe, leaves the composite able to take new subscriptions.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetKnowledgeQuestionFilter(Context context, Map<String, String> params, boolean showLoading) {
        //显示加载弹窗
        if (showLoading){
            getKnowledgeQuestionFilterView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        // The callbacks are declared with onError before onNext; declaration order has no effect
        // on which one runs.
        getKnowledgeQuestionFilterModel.fetchKnowledgeQuestionFilter(new ResponseSubscriber<BaseBean<GetKnowledgeQuestionFilterResEntity>>() {

            @Override
            public void onCompleted() {

            }

            // Taken for a failed request rather than an unsuccessful reply, so there is no server
            // description and net_error is shown.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getKnowledgeQuestionFilterView.hideLoadingDialog();
                //加载失败
                getKnowledgeQuestionFilterView.showKnowledgeQuestionFilterError(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetKnowledgeQuestionFilterResEntity> resBean) {
                //隐藏加载弹窗
                getKnowledgeQuestionFilterView.hideLoadingDialog();
                // isSuccess picks the data display; otherwise getDesc is shown through the same
                // error method used by onError.
                if (resBean.isSuccess()){
                    getKnowledgeQuestionFilterView.showKnowledgeQuestionFilter(resBean.getData());
                }else {
                    getKnowledgeQuestionFilterView.showKnowledgeQuestionFilterError(resBean.getDesc());
                }
            }

        },params);
    }
}
