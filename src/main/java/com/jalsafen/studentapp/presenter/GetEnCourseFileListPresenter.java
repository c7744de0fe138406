/*
 * Requests a course file list and returns it to the attached view. attachView sets the view and
 * creates the repository model and a composite subscription, and the load and detach methods
 * depend on these fields being set. loadGetEnCourseFileList can show a loading dialog, creates a
 * ResponseSubscriber, adds it to the composite and then asks the model for the list with the
 * params. The subscriber hides the dialog and calls either onGetEnCourseFileListSuccess with the
 * data or the failure callback with a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetEnCourseFileListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * 获取课程文件列表
 */
public class GetEnCourseFileListPresenter implements ApiContracts.GetEnCourseFileListPresenter {
  private CompositeSubscription compositeSubscription;
  private ApiContracts.GetEnCourseFileListView getEnCourseFileListView;
  private ApiContracts.GetEnCourseFileListModel getEnCourseFileListModel;

  @Override
  public void detachView() {
    // clear() unsubscribes every subscriber added by loads so far, and later loads can still add
    // new ones.
    compositeSubscription.clear();
  }

  @Override public void loadGetEnCourseFileList(final Context context, Map<String, String> params,
      boolean isLoading) {
    // Skipping the dialog does not skip hideLoadingDialog in the callbacks below.
    if (isLoading) {
      getEnCourseFileListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
    }
    ResponseSubscriber<BaseBean<GetEnCourseFileListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetEnCourseFileListResEntity>>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        getEnCourseFileListView.hideLoadingDialog();
        // The view sees the net_error resource string for any stream error, whatever its cause.
        getEnCourseFileListView.onGetEnCourseFileListFailed(ResourceUtils.getString2(R.string.net_error));
      }

      @Override public void onNext(BaseBean<GetEnCourseFileListResEntity> resEntityBaseBean) {
        getEnCourseFileListView.hideLoadingDialog();
        // A response flagged unsuccessful reaches the failure callback with its desc text, so two
        // different message sources share one callback.
        if (resEntityBaseBean.isSuccess()) {
          getEnCourseFileListView.onGetEnCourseFileListSuccess(resEntityBaseBean.getData());
        } else {
          getEnCourseFileListView.onGetEnCourseFileListFailed(resEntityBaseBean.getDesc());
        }
      }
    };
    // The add comes first, so a detachView issued before the reply arrives unsubscribes this
    // subscriber.
    compositeSubscription.add(subscriber);
    getEnCourseFileListModel.requestGetEnCourseFileList(subscriber, params);
  }

  @Override
  public void attachView(ApiContracts.GetEnCourseFileListView getEnCourseFileListView) {
    this.getEnCourseFileListView = getEnCourseFileListView;
    getEnCourseFileListModel = new StudentApiRepository();
    compositeSubscription = new CompositeSubscription();
  }
}
