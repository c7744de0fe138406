/*
 * Loads default search data for a parameter map and reports it through a
 * SearchDefaultDataCallback. attachView stores the callback and creates a StudentApiRepository as
 * the SearchDefaultDataApi model. It also creates a CompositeSubscription, and
 * loadGetSearchDefaultData and detachView rely on all three, so attachView comes first. Each load
 * can show a loading dialog and creates one named ResponseSubscriber. The subscriber is added to
 * the composite and only then passed with the map to requestSearchDefaultData, so detachView can
 * unsubscribe a request still pending.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetSearchDefaultDataResEntity;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetSearchDefaultDataPresenter
    implements ApiContracts.SearchDefaultDataLoader {

  private ApiContracts.SearchDefaultDataCallback getSearchDefaultDataView;
  private ApiContracts.SearchDefaultDataApi getSearchDefaultDataModel;
  private CompositeSubscription compositeSubscription;

  @Override public void detachView() {
    // clear() unsubscribes the registered subscribers but keeps the composite open, so a later
    // load can register again without reattaching.
    compositeSubscription.clear();
  }

  @Override
  public void attachView(ApiContracts.SearchDefaultDataCallback getSearchDefaultDataView) {
    this.getSearchDefaultDataView = getSearchDefaultDataView;

    // create the model
    getSearchDefaultDataModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }

  @Override public void loadGetSearchDefaultData(Context context,
      Map<String, String> map, boolean showDialog) {

    if(showDialog) {
      getSearchDefaultDataView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading),false);
    }

    ResponseSubscriber<BaseBean<GetSearchDefaultDataResEntity>> searchDefaultDataSubscriber =
        new ResponseSubscriber<BaseBean<GetSearchDefaultDataResEntity>>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        getSearchDefaultDataView.hideLoadingDialog();
        // For a failed call the view receives the net_error resource string, not the Throwable.
        getSearchDefaultDataView.onSearchDefaultDataFailed(ResourceUtils.getString(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetSearchDefaultDataResEntity> listBaseBean) {
        // The dialog closes before the branch, so it is hidden whether the server reports success
        // or failure, even if showDialog was false.
        getSearchDefaultDataView.hideLoadingDialog();
        if (listBaseBean.isSuccess()) {
          getSearchDefaultDataView.onSearchDefaultDataSuccess(listBaseBean.getData());
        } else {
          getSearchDefaultDataView.onSearchDefaultDataFailed(listBaseBean.getDesc());
        }
      }
    };
    // Registering first ties this request to detachView.
    compositeSubscription.add(searchDefaultDataSubscriber);
    getSearchDefaultDataModel.requestSearchDefaultData(searchDefaultDataSubscriber, map);
  }
}
