/*
 * Shows the study reports for the LiveRoom that was stored in IntentDataHolder under "liveroom"
 * before launch. onCreate first shows a loading layout with the room title and today's date, then
 * asks for a task number. It polls that task's state every second until the state is -1 (no
 * report), 3 (ready) or 4 (failed). At 3 it fetches the report list, swaps to a second layout that
 * hosts StudyReportDetailFragment, and wires the navigation. The prev and next arrows and
 * StudyReportListDialog all move currStudyReport within lpStudyReportModelList, and updateUI then
 * refreshes the title, the name and the fragment. Every Rx subscription is held in its own field
 * and disposed in onDestroy.
 */
package com.baijiayun.groupclassui.studyreport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.util.IntentDataHolder;
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPStudyReportModel;
import com.baijiayun.livecore.models.studyreport.LPBlackboardInfoModel;
import com.baijiayun.liveuibase.widgets.StudyReportDetailFragment;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

//查看学习报告的activity
public class StudyReportActivity extends AppCompatActivity {
    private TextView studyReportClassNameTv;
    private TextView studyReportDateTv;
    private TextView studyReportStatusMessageTv;
    private TextView reloadStudyReportTv;
    private AppCompatImageView closeStudyReportIv;
    /**
     * One disposable per asynchronous step: task request, state polling, report list and
     * blackboard images.
     */
    private Disposable disposableOfRequestStudyReport;
    private Disposable disposableOfGetReportStatus;
    private Disposable disposableOfStudyReportList;
    Disposable disposableOfBlackboardImgList;
    LiveRoom liveRoom;
    private SimpleDateFormat simpleDateFormat;

    private FrameLayout detailContainer;

    private ImageView closeIv;
    private ImageView preStudyReportIv;
    private ImageView nextStudyReportIv;
    private TextView reportNameTv;
    private RelativeLayout studyReportBottomRl;
    private StudyReportDetailFragment studyReportDetailFragment;
    private TextView studyReportTitleTv;

    /**
     * Assigned only when the fetched list is non-empty; the navigation listeners and the dialog
     * read it afterwards.
     */
    private List<LPStudyReportModel> lpStudyReportModelList;

    /**
     * Always an element of lpStudyReportModelList, so indexOf in the arrow listeners finds it.
     */
    private LPStudyReportModel currStudyReport;

    private StudyReportListDialog studyReportListDialog;

    /**
     * Polling period, in seconds, for the task state.
     */
    private static final long interval = 1;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bjy_activity_loading_study_report);
        studyReportClassNameTv = findViewById(R.id.bjy_group_loading_study_report_room_name);
        studyReportDateTv = findViewById(R.id.bjy_group_loading_study_report_date);
        studyReportStatusMessageTv = findViewById(R.id.bjy_group_study_report_status_message);
        reloadStudyReportTv = findViewById(R.id.bjy_group_reload_study_report_text);
        closeStudyReportIv = findViewById(R.id.bjy_group_close_study_report_image);

        // Large and xlarge screens are locked to landscape, and smaller screens to portrait.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // 横向布局
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // 竖向布局
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The next line dereferences this value, so the holder entry must be filled before the
        // activity starts.
        liveRoom = ((LiveRoom) IntentDataHolder.getInstance().getData("liveroom"));
        studyReportClassNameTv.setText(liveRoom.getRoomInfo().title);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        studyReportDateTv.setText(simpleDateFormat.format(new Date()));
        requestStudyReportTaskNo();
        // Reload restarts the whole chain from a new task number and puts the loading text back;
        // the button is only made visible after state -1, state 4 or an empty list.
        reloadStudyReportTv.setOnClickListener(v -> {
            requestStudyReportTaskNo();
            studyReportStatusMessageTv.setText(R.string.bjy_group_study_report_loading_words);
        });
        closeStudyReportIv.setOnClickListener(v -> {
            finish();
        });

    }

    private void requestStudyReportTaskNo() {

        // The request runs on the io scheduler and its result arrives on the main thread, where
        // getReportStatus starts polling with the task number.
        disposableOfRequestStudyReport = liveRoom.requestStudyReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getReportStatus, throwable -> {
                    ToastCompat.showToast(this, throwable.getMessage(), Toast.LENGTH_SHORT);
                });
    }

    //获取报告状态
    private void getReportStatus(String taskNo) {
        // interval emits its first tick after one second, then one tick per second. Each tick is
        // flatMapped to a state query, and any state other than -1, 3 or 4 is ignored, so polling
        // simply continues.
        disposableOfGetReportStatus = Observable.interval(interval, TimeUnit.SECONDS)
                .flatMap(o -> liveRoom.getTaskStateSegment(taskNo))
                .subscribe(integer -> {
                    switch (integer) {
                        case -1:
                            //无学情日报
                            RxUtils.dispose(disposableOfGetReportStatus);
                            studyReportStatusMessageTv.setText(getString(R.string.bjy_group_study_report_not_exist));
                            reloadStudyReportTv.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            //3生成报告
                            RxUtils.dispose(disposableOfGetReportStatus);
                            // State 3 means the report is ready, so polling hands off to the list
                            // fetch.
                            getStudyReport();
                            break;
                        case 4:
                            //4失败
                            RxUtils.dispose(disposableOfGetReportStatus);
                            studyReportStatusMessageTv.setText(getString(R.string.bjy_group_get_study_report_fail));
                            reloadStudyReportTv.setVisibility(View.VISIBLE);
                            break;
                    }
                }, throwable -> {
                    ToastCompat.showToast(this, throwable.getMessage(), Toast.LENGTH_SHORT);
                });
    }

    private void getStudyReport() {
        disposableOfStudyReportList = liveRoom.getStudyReportList()
                .subscribe(lpStudyReportModels -> {
                    // An empty list is shown as the same failure as state 4, with reload offered.
                    if (lpStudyReportModels.isEmpty()) {
                        studyReportStatusMessageTv.setText(R.string.bjy_group_get_study_report_fail);
                        reloadStudyReportTv.setVisibility(View.VISIBLE);
                    } else {
                        lpStudyReportModelList = lpStudyReportModels;
                        // The first report becomes current; initStudyReportView must run before
                        // initListener, because the listener views exist only in the second
                        // layout.
                        currStudyReport = lpStudyReportModelList.get(0);
                        initStudyReportView();
                        initListener();
                    }
                }, throwable -> {
                    ToastCompat.showToast(this, throwable.getMessage(), Toast.LENGTH_SHORT);
                });
    }

    private void initListener() {
        closeIv.setOnClickListener(v -> {
            finish();
        });
        preStudyReportIv.setOnClickListener(v -> {
            // With 3 reports and the current one at index 0, prev shows the first-student toast,
            // and next moves to index 1 and refreshes the UI.
            int index = lpStudyReportModelList.indexOf(currStudyReport);
            if (index == 0) {
                ToastCompat.showToast(StudyReportActivity.this, "已经是第一个学生了哦", Toast.LENGTH_SHORT);
            } else {
                currStudyReport = lpStudyReportModelList.get(index - 1);
                updateUI(currStudyReport);
            }
        });

        nextStudyReportIv.setOnClickListener(v -> {
            int index = lpStudyReportModelList.indexOf(currStudyReport);
            if (index == lpStudyReportModelList.size() - 1) {
                ToastCompat.showToast(StudyReportActivity.this, "已经是最后一个学生了哦", Toast.LENGTH_SHORT);
            } else {
                currStudyReport = lpStudyReportModelList.get(index + 1);
                updateUI(currStudyReport);
            }
        });
        studyReportBottomRl.setOnClickListener(view -> {
            // The dialog is created once and sized to the detail container's width, then reused on
            // later taps.
            if (null == studyReportListDialog) {
                studyReportListDialog = new StudyReportListDialog(StudyReportActivity.this, reportItemClickListener);
                studyReportListDialog.setLayout(detailContainer.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (!studyReportListDialog.isShowing()) {
                // The current item and the list are pushed before show, because show calls
                // notifyDataSetChanged to rebind the rows.
                studyReportListDialog.setCurrReportItem(currStudyReport).setAllReport(lpStudyReportModelList).show();
            }
        });
    }

    /**
     * The dialog calls this only when the picked user differs from the one it marked as current.
     */
    private StudyReportListDialog.ReportItemClickListener reportItemClickListener = lpStudyReportModel -> {
        updateUI(lpStudyReportModel);
    };

    private void updateUI(LPStudyReportModel model) {
        // Identity is compared by userNumber; currStudyReport changes only when the user differs.
        if (!currStudyReport.userNumber.equals(model.userNumber)) {
            currStudyReport = model;
        }

        studyReportTitleTv.setText(String.format("%s的学情报告", model.userName));
        reportNameTv.setText(model.userName);

        // The fragment is created in initStudyReportView, and this check covers calls made before
        // that point.
        if (null != studyReportDetailFragment) {
            studyReportDetailFragment.updateReportUrl(model.reportUrl, model.reportNo);
        }
    }

    private void initStudyReportView() {
        // Replaces the loading layout; the view fields set in onCreate no longer refer to
        // on-screen views after this.
        setContentView(R.layout.activity_expression_reportion);
        detailContainer = findViewById(R.id.detail_container);
        closeIv = findViewById(R.id.iv_exp_close);
        reportNameTv = findViewById(R.id.tv_exp_name);
        preStudyReportIv = findViewById(R.id.iv_exp_left);
        nextStudyReportIv = findViewById(R.id.iv_exp_right);
        studyReportTitleTv = findViewById(R.id.tv_exp_title);
        studyReportBottomRl = findViewById(R.id.rl_exp_bottom);
        reportNameTv.setText(currStudyReport.userName);
        studyReportTitleTv.setText(String.format("%s的学情报告", currStudyReport.userName));

        // The fragment and its image listener are created only once, on the first switch to this
        // layout.
        if (studyReportDetailFragment == null) {
            studyReportDetailFragment = StudyReportDetailFragment.Companion.newInstance(currStudyReport.reportUrl, currStudyReport.reportNo);
            studyReportDetailFragment.setIsShowToolbar(false);
            // When the fragment asks to show a picture, the blackboard images for that URL are
            // fetched. An empty list does nothing; otherwise their URLs open in a
            // PictureWatcherFragment starting at index 0, together with the whiteboard URL.
            studyReportDetailFragment.setShowImageListener(picUrl -> {
                disposableOfBlackboardImgList = liveRoom.getBlackboardImgList(picUrl)
                        .subscribe(blackboardInfoModels -> {
                            if (blackboardInfoModels.imgList.size() == 0) {
                                return;
                            }
                            ArrayList<String> list = new ArrayList<>();
                            for (LPBlackboardInfoModel blackboardInfoModel : blackboardInfoModels.imgList) {
                                list.add(blackboardInfoModel.url);
                            }

                            PictureWatcherFragment
                                    .Companion
                                    .newInstance(list, 0, true, blackboardInfoModels.whiteboardUrl, R.style.BJYGroupDialogStyle)
                                    .show(getSupportFragmentManager(), PictureWatcherFragment.class.getName());
                        }, throwable -> ToastCompat.showToast(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT));

            });

        }
        // Places the detail fragment into detail_container, replacing anything already there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.detail_container, studyReportDetailFragment)
                .commit();


    }

    @Override
    public void onBackPressed() {
        // Back first navigates inside the fragment while it can go back, and only then closes the
        // activity.
        if (null != studyReportDetailFragment && studyReportDetailFragment.canGoBack()) {
            studyReportDetailFragment.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes each subscription the activity may have started, so their callbacks stop
        // reaching this activity.
        RxUtils.dispose(disposableOfRequestStudyReport);
        RxUtils.dispose(disposableOfGetReportStatus);
        RxUtils.dispose(disposableOfStudyReportList);
        RxUtils.dispose(disposableOfBlackboardImgList);
    }

    /**
     * Gives the blackboard error handler this activity as its Context for the toast.
     */
    final Context getContext() {
        return this;
    }

}
