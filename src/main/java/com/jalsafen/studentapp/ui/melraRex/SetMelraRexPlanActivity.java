/*
 * Lets the user set up a word-study plan. On start it loads the current plan and book, then asks
 * for the allowed words-per-day options for that book. With those options it fills two wheel
 * pickers, one for words per day and one for days needed, and keeps them in step with each other.
 * The user can switch books, save the plan or reset the study record, and each of these reloads
 * the options for the book in mBookId. Two boolean flags, mDayCountChangeScroll and
 * mNeedDayChangeScroll, stop one wheel's programmatic move from syncing back to the other wheel.
 */
package com.jalsafen.studentapp.ui.melraRex;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySetMelraRexPlanBinding;
import com.jalsafen.studentapp.entity.BdcBookEntity;
import com.jalsafen.studentapp.entity.GetBdcIndexDataResEntity;
import com.jalsafen.studentapp.entity.GetPlanDayCountListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.PickPlanDayCountEntity;
import com.jalsafen.studentapp.entity.ResetBookStudyStatusResEntity;
import com.jalsafen.studentapp.presenter.GetBdcIndexDataPresenter;
import com.jalsafen.studentapp.presenter.GetPlanDayCountListPresenter;
import com.jalsafen.studentapp.presenter.ResetBookStudyStatusPresenter;
import com.jalsafen.studentapp.presenter.SetBdcPlanPresenter;
import com.jalsafen.studentapp.widget.WheelPicker;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：制定背单词计划
 */
public class SetMelraRexPlanActivity extends BaseActivity<ActivitySetMelraRexPlanBinding> implements ApiContracts.GetBdcIndexDataView, ApiContracts.GetPlanDayCountListView, ApiContracts.SetBdcPlanView, ApiContracts.ResetBookStudyStatusView {


    //背单词主页首页数据接口
    public GetBdcIndexDataPresenter bdcIndexPresenter;
    //背单词指定学习计划
    public SetBdcPlanPresenter mSetBdcPlanPresenter;
    //获取可选天数接口
    public GetPlanDayCountListPresenter mPlanDayCountPresenter;
    //重置学习记录接口
    public ResetBookStudyStatusPresenter mResetStudyStatusPresenter;
    /**
     * Words-per-day values from the non-null option entries, in the order the server sent them.
     * They back pickerDayCount, so a wheel position maps to the n-th non-null entry.
     */
    public List<Integer> mDayCountValues = new ArrayList<>();
    /**
     * Needed-day values from the same entries, sorted ascending before use. Positions here differ
     * from mDayCountValues, so the two wheels are matched by value through indexOf and never by
     * position.
     */
    public List<Integer> mNeedDayValues = new ArrayList<>();
    /**
     * When false, the next pickerDayCount selection callback does not move pickerNeedDay and only
     * sets the flag back to true. It is cleared just before pickerDayCount is moved from code.
     */
    public boolean mDayCountChangeScroll = false;
    /**
     * Same guard for pickerNeedDay: when false, its next selection skips syncing pickerDayCount
     * and re-arms the flag.
     */
    public boolean mNeedDayChangeScroll = false;
    //选中的每日单词数
    public int mSelectedDayCount = 0;
    /**
     * Words studied and total words in the book. updateProgress divides these two to set the
     * progress bar.
     */
    public int mStudiedCount = 0;
    public int mWordTotal = 0;
    //课程ID
    public String mBookId = "";
    /**
     * Request code shared by the switch-book launch and onActivityResult. Only a result carrying
     * this code is handled.
     */
    public int mSwitchBookRequestCode = 1001;
    /**
     * Option entries from the last non-empty day-count response; null entries are kept as
     * received. Both wheel listeners and getNonNullEntity read from this list.
     */
    public List<PickPlanDayCountEntity> mPlanDayCountEntities = new ArrayList<>();

    //默认的每日词汇量
    public int mDefaultDayCount = -1;

    /**
     * Sets the title and the click handlers, then starts the index request. The day-count options
     * are fetched only after that request succeeds with book info.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("背单词");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        initListener();
        loadBdcIndexData(true);
    }


    /**
     * 背单词主页首页数据
     */
    private void loadBdcIndexData(boolean isLoading) {
        // Each presenter is created and attached on first use, then reused by later calls. The
        // other request methods follow the same pattern.
        if (bdcIndexPresenter == null) {
            bdcIndexPresenter = new GetBdcIndexDataPresenter();
            bdcIndexPresenter.attachView(this);
        }
        // The index request sends no parameters, so the server decides which plan and book to
        // return.
        Map<String, String> params = new HashMap<>();
        bdcIndexPresenter.loadGetBdcIndexData(mContext, params, isLoading);
    }


    /**
     * 设置计划
     */
    public final void requestSetBdcPlan() {
        if (mSetBdcPlanPresenter == null) {
            mSetBdcPlanPresenter = new SetBdcPlanPresenter();
            mSetBdcPlanPresenter.attachView(this);
        }
        // Saves the plan using the current mBookId and mSelectedDayCount. mSelectedDayCount comes
        // from the index data, is then replaced by the default from the option list, and finally
        // by the wheel selection.
        Map<String, String> params = new HashMap<>();
        params.put("bookid", mBookId);
        params.put("daycount", String.valueOf(mSelectedDayCount));
        mSetBdcPlanPresenter.loadSetBdcPlan(mContext, params, true);
    }


    /**
     * 获取可选天数
     */
    public final void loadPlanDayCount(String bookId) {
        if (mPlanDayCountPresenter == null) {
            mPlanDayCountPresenter = new GetPlanDayCountListPresenter();
            mPlanDayCountPresenter.attachView(this);
        }
        // Passes false as the last argument, while the save and reset requests pass true.
        Map<String, String> params = new HashMap<>();
        params.put("bookid", bookId);
        mPlanDayCountPresenter.loadGetPlanDayCountList(mContext, params, false);
    }

    /**
     * 重置
     */
    public final void requestResetBookStudyStatus() {
        if (mResetStudyStatusPresenter == null) {
            mResetStudyStatusPresenter = new ResetBookStudyStatusPresenter();
            mResetStudyStatusPresenter.attachView(this);
        }
        // Reset targets the current mBookId. It is only called from the confirm button of the
        // reset dialog.
        Map<String, String> params = new HashMap<>();
        params.put("bookid", mBookId);
        mResetStudyStatusPresenter.loadResetBookStudyStatus(mContext, params, true);
    }


    private void initListener() {
        //返回上一界面
        (binding).llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //切换课程
        (binding).tvSwitchBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current book id to the list screen, and waits for the chosen book in
                // onActivityResult.
                Intent intent = new Intent(mContext, AllBookListActivity.class);
                intent.putExtra("bookid", mBookId);
                startActivityForResult(intent, mSwitchBookRequestCode);
            }
        });
        //保存计划
        (binding).tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSetBdcPlan();
            }
        });
        //重置计划
        (binding).tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a confirmation dialog first, because a reset clears the study record and
                // cannot be undone. Only the right button sends the request; the left one runs
                // nothing.
                new DialogBuilder2(mContext).title("确认重置？")
                        .message("重置后将清空学习记录并无法撤销，是否确认重置？")
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestResetBookStudyStatus();
                    }
                })
                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).build().show();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a RESULT_OK result for the switch request that holds a book entity with a
        // non-empty id. Any other result leaves the screen and mBookId unchanged.
        if (requestCode == mSwitchBookRequestCode && resultCode == RESULT_OK) {
            if (data != null) {
                BdcBookEntity entity = (BdcBookEntity) data.getSerializableExtra("BdcBookEntity");
                if (entity != null) {
                    if (!StringUtils2.isEmpty(entity.getBookid())) {
                        //选择的课程
                        mBookId = entity.getBookid();
                        binding.ivBookThumb.loadImage(entity.getCoverurl());
                        binding.tvBookName.setText(entity.getBookname());
                        binding.tvTotalStudyCount.setText(String.valueOf(entity.getTotalstudycount()));
                        binding.tvWordCount.setText(String.valueOf(entity.getWordcount()));
                        mStudiedCount = entity.getTotalstudycount();
                        mWordTotal = entity.getWordcount();
                        // Updates the local counts and progress from the chosen entity, then
                        // reloads the wheel options for the new book. The plan is not saved until
                        // the user taps save.
                        updateProgress();
                        loadPlanDayCount(mBookId);
                    }
                }
            }
        }
    }

    private void updateProgress() {
        // Any count of zero or below gives 0%, and a studied count at or above the total gives
        // 100%. These checks come before the division, which avoids dividing by zero.
        if (mStudiedCount <= 0) {
            binding.pbStudyProgress.setProgress(0);
            return;
        }
        if (mWordTotal <= 0) {
            binding.pbStudyProgress.setProgress(0);
            return;
        }
        if (mStudiedCount >= mWordTotal) {
            binding.pbStudyProgress.setProgress(100);
            return;
        }
        // The float is cut to an int. For example, 30 of 120 gives 0.25, so 25; 1 of 3 gives
        // 33.33, so 33.
        float studyProgress = ((float) mStudiedCount) / mWordTotal;
        int progress = (int) (studyProgress * 100);
        binding.pbStudyProgress.setProgress(progress);
    }


    /**
     * 背单词主页数据 success
     */
    @Override
    public void onGetBdcIndexDataSuccess(GetBdcIndexDataResEntity data) {
        // Clears all fields to empty or zero before reading the response. Parts missing from the
        // response therefore show blanks instead of stale data.
        binding.tvSubPlanInfo.setText("");
        binding.tvTotalStudyCount.setText("0");
        binding.tvBookName.setText("");
        binding.tvWordCount.setText("0");
        binding.pbStudyProgress.setProgress(0);
        mStudiedCount = 0;
        mWordTotal = 0;
        if (data != null) {
            GetBdcIndexDataResEntity.PlanInfoBean planInfo = data.getPlaninfo();
            if (planInfo != null) {
                binding.tvSubPlanInfo.setText("每日");
                binding.tvSubPlanInfo.append(String.valueOf(planInfo.getDaycount()));
                binding.tvSubPlanInfo.append("词，剩余");
                binding.tvSubPlanInfo.append(String.valueOf(planInfo.getRemainday()));
                binding.tvSubPlanInfo.append("天");
                binding.tvTotalStudyCount.setText(String.valueOf(planInfo.getTotalstudycount()));
                mStudiedCount = planInfo.getTotalstudycount();
                // Takes the plan's daily count as the selection for now. A later successful option
                // load replaces it with the server default.
                mSelectedDayCount = planInfo.getDaycount();
            }
            GetBdcIndexDataResEntity.PlanBookInfoBean planBookInfo = data.getPlanbookinfo();
            if (planBookInfo != null) {
                binding.tvBookName.setText(StringUtils2.isEmpty(planBookInfo.getBookname()) ? "" : planBookInfo.getBookname());
                binding.ivBookThumb.loadImage(planBookInfo.getCoverurl());
                binding.tvWordCount.setText(String.valueOf(planBookInfo.getWordcount()));
                mWordTotal = planBookInfo.getWordcount();
                mBookId = StringUtils2.isEmpty(planBookInfo.getBookid()) ? "" : planBookInfo.getBookid();
                // Requests day-count options only when book info is present. With no book, the
                // wheels are never filled.
                loadPlanDayCount(mBookId);
            }
        }
        // Runs even when data or its parts are null, so the bar shows the values set above.
        updateProgress();
    }

    @Override
    public void onGetBdcIndexDataFailed(String msg) {
        // Resets the display and counts like the success path, and also swaps the cover to a
        // drawable. mBookId and mSelectedDayCount keep their previous values.
        binding.tvSubPlanInfo.setText("");
        binding.tvTotalStudyCount.setText("0");
        binding.tvBookName.setText("");
        binding.ivBookThumb.loadImageRes(R.drawable.shape_list_item_bg);
        binding.tvWordCount.setText("0");
        mStudiedCount = 0;
        mWordTotal = 0;
        binding.pbStudyProgress.setProgress(0);
    }

    @Override
    public void onGetPlanDayCountListSuccess(GetPlanDayCountListResEntity data) {
        if (data != null) {
            List<PickPlanDayCountEntity> dayCountEntityList = data.getPlandaycountlist();
            // A null or empty option list changes nothing: the old entities, wheels and default
            // stay as they were.
            if (dayCountEntityList != null && dayCountEntityList.size() > 0) {
                mDefaultDayCount = data.getDefaultdaycount();
                mSelectedDayCount = data.getDefaultdaycount();
                mPlanDayCountEntities.clear();
                mPlanDayCountEntities.addAll(dayCountEntityList);
                setupWheelPickers();
            }
        }
    }

    @Override
    public void onGetPlanDayCountListFailed(String msg) {

    }

    /**
     * Returns the entry at the given index counted over non-null entries only, to match how the
     * wheel data skips nulls. For example, with [A, null, B], position 1 returns B; it returns
     * null when the index is past the last non-null entry.
     */
    private PickPlanDayCountEntity getNonNullEntity(int position) {
        int n = 0;
        for (PickPlanDayCountEntity e : mPlanDayCountEntities) {
            if (e != null && n++ == position) {
                return e;
            }
        }
        return null;
    }

    /**
     * Called each time a non-empty option list arrives. It replaces both listeners, rebuilds both
     * value lists, and then sets the starting wheel positions from mDefaultDayCount.
     */
    public final void setupWheelPickers() {
        binding.pickerDayCount.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                // Records the selection first, so a save always uses what the word wheel last
                // reported, including after a programmatic move.
                mSelectedDayCount = item;
                Logger.log("onWheelSelected", "onWheelSelected,pickerDayCount--item=" + item + "mposition=" + position + ",mDayCountChangeScroll=" + mDayCountChangeScroll);
                if (mDayCountChangeScroll) {
                    //选中某个每日词汇量--自动匹配对应的天数
                    int targetNeedDay = -1;
                    for (int i = 0; i < mPlanDayCountEntities.size(); i++) {
                        PickPlanDayCountEntity tempEntity = mPlanDayCountEntities.get(i);
                        if (tempEntity != null) {
                            if (item == tempEntity.getDaycount()) {
                                targetNeedDay = tempEntity.getNeedday();
                            }
                        }
                    }
                    Logger.log("onWheelSelected", "onWheelSelected,pickerDayCount--targetNeedDay=" + targetNeedDay);
                    if (targetNeedDay > 0) {
                        if (mNeedDayValues.size() > 0) {
                            int indexPosition = mNeedDayValues.indexOf(targetNeedDay);
                            if (indexPosition < mNeedDayValues.size() && indexPosition >= 0) {
                                // Clears the day wheel's flag before moving it, so the resulting
                                // day-wheel callback does not push a value back to this wheel.
                                mNeedDayChangeScroll = false;
                                binding.pickerNeedDay.setPosition(indexPosition);
                            }
                        }
                    }
                } else {
                    // This callback came right after a programmatic move, so it only re-arms
                    // syncing for the user's next scroll.
                    mDayCountChangeScroll = true;
                }

                // Relies on pickerDayCount's data being in the same order as
                // mPlanDayCountEntities, so the wheel position is counted over its non-null entries.
                if (mPlanDayCountEntities.size() > 0 && position < mPlanDayCountEntities.size() && position >= 0) {
                    PickPlanDayCountEntity entity = getNonNullEntity(position);
                    if (entity != null) {
                        if (!StringUtils2.isEmpty(entity.getForecastday())) {
                            binding.tvForecastDay.setText(entity.getForecastday());
                        }
                    }
                }
            }
        });

        // Mirror of the word listener, but it does not change mSelectedDayCount. It only moves
        // pickerDayCount, and that wheel's callback then updates the selection.
        binding.pickerNeedDay.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                Logger.log("onWheelSelected", "onWheelSelected,pickerNeedDay--item=" + item + "mposition=" + position);
                if (mNeedDayChangeScroll) {
                    //选中某个天数--自动匹配对应的词汇量
                    int targetDayCount = -1;
                    for (int i = 0; i < mPlanDayCountEntities.size(); i++) {
                        PickPlanDayCountEntity tempEntity = mPlanDayCountEntities.get(i);
                        if (tempEntity != null) {
                            if (item == tempEntity.getNeedday()) {
                                targetDayCount = tempEntity.getDaycount();
                            }
                        }
                    }
                    Logger.log("onWheelSelected", "onWheelSelected,pickerDayCount--targetDayCount=" + targetDayCount);
                    if (targetDayCount > 0) {
                        if (mDayCountValues.size() > 0) {
                            int indexPosition = mDayCountValues.indexOf(targetDayCount);
                            if (indexPosition < mDayCountValues.size() && indexPosition >= 0) {
                                mDayCountChangeScroll = false;
                                binding.pickerDayCount.setPosition(indexPosition);
                            }
                        }
                    }
                } else {
                    mNeedDayChangeScroll = true;
                }
            }
        });

        mDayCountValues.clear();
        mNeedDayValues.clear();
        // Builds both value lists from non-null entries only. The entry matching the default count
        // also fills the forecast and the plan summary, replacing what the index data had written.
        for (int i = 0; i < mPlanDayCountEntities.size(); i++) {
            PickPlanDayCountEntity entity = mPlanDayCountEntities.get(i);
            if (entity != null) {
                mDayCountValues.add(entity.getDaycount());
                mNeedDayValues.add(entity.getNeedday());
                if (entity.getDaycount() == mDefaultDayCount) {
                    if (!StringUtils2.isEmpty(entity.getForecastday())) {
                        binding.tvForecastDay.setText(entity.getForecastday());
                    }
                    binding.tvSubPlanInfo.setText("每日");
                    binding.tvSubPlanInfo.append(String.valueOf(entity.getDaycount()));
                    binding.tvSubPlanInfo.append("词，剩余");
                    binding.tvSubPlanInfo.append(String.valueOf(entity.getNeedday()));
                    binding.tvSubPlanInfo.append("天");
                }
            }
        }
        // Only the day list is sorted. The word list keeps server order, which is what lets
        // getNonNullEntity map its positions back to entries.
        Collections.sort(mNeedDayValues);
        if (mDayCountValues.size() > 0 && mNeedDayValues.size() > 0) {
            binding.pickerDayCount.setData(mDayCountValues);
            binding.pickerNeedDay.setData(mNeedDayValues);
            // With no positive default, the wheels get their data but no starting position from
            // this method.
            if (mDefaultDayCount > 0) {
                int indexPosition = mDayCountValues.indexOf(mDefaultDayCount);
                Logger.log("onWheelSelected", "onWheelSelected,indexPosition=" + indexPosition + ",mDefaultDayCount=" + mDefaultDayCount);
                if (indexPosition >= 0 && indexPosition < mDayCountValues.size()) {
                    // The word flag is cleared only when the default sits after index 0; at index
                    // 0 it is left true. The day wheel below uses the same rule.
                    if (indexPosition > 0) {
                        mDayCountChangeScroll = false;
                    } else {
                        mDayCountChangeScroll = true;
                    }
                    binding.pickerDayCount.setCurrentPosition(indexPosition, true);
                }
                int targetNeedDay = -1;
                // Finds the default entry again to set the forecast, this time even when it is
                // empty, and to read its needed days for positioning the day wheel.
                for (int i = 0; i < mPlanDayCountEntities.size(); i++) {
                    PickPlanDayCountEntity entity = mPlanDayCountEntities.get(i);
                    if (entity != null && entity.getDaycount() == mDefaultDayCount) {
                        binding.tvForecastDay.setText(entity.getForecastday());
                        targetNeedDay = entity.getNeedday();
                    }
                }
                if (targetNeedDay > 0) {
                    int indexPosition1 = mNeedDayValues.indexOf(targetNeedDay);
                    if (indexPosition1 >= 0 && indexPosition1 < mNeedDayValues.size()) {
                        if (indexPosition1 > 0) {
                            mNeedDayChangeScroll = false;
                        } else {
                            mNeedDayChangeScroll = true;
                        }
                        binding.pickerNeedDay.setCurrentPosition(indexPosition1, true);
                    }
                }
            }
        }
    }

    //制定背单词计划
    @Override
    public void onSetBdcPlanSuccess(String msg) {
        // Posts event 10055, then closes the screen with RESULT_OK so the caller can refresh.
        EventBusHelper.getDefault().post(new MessageEvent(10055, ""));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSetBdcPlanFailed(String msg) {
        // On failure the screen stays open and the server message is shown.
        ToastUtils.show(msg, false);
    }

    @Override
    public void onResetBookStudyStatusSuccess(ResetBookStudyStatusResEntity data) {
        // Posts event 10055 first, even if the response has no body. Only book info that is
        // present updates the counts, progress and book id, and then the options are reloaded.
        EventBusHelper.getDefault().post(new MessageEvent(10055, ""));
        if (data != null) {
            BdcBookEntity planBookInfo = data.getPlanbookinfo();
            if (planBookInfo != null) {
                binding.tvBookName.setText(StringUtils2.isEmpty(planBookInfo.getBookname()) ? "" : planBookInfo.getBookname());
                binding.ivBookThumb.loadImage(planBookInfo.getCoverurl());
                binding.tvWordCount.setText(String.valueOf(planBookInfo.getWordcount()));
                binding.tvTotalStudyCount.setText(String.valueOf(planBookInfo.getTotalstudycount()));
                mWordTotal = planBookInfo.getWordcount();
                mStudiedCount = planBookInfo.getTotalstudycount();
                updateProgress();
                mBookId = StringUtils2.isEmpty(planBookInfo.getBookid()) ? "" : planBookInfo.getBookid();
                loadPlanDayCount(mBookId);
            }
        }
    }

    @Override
    public void onResetBookStudyStatusFailed(String msg) {
        // A failed reset leaves every field and the wheels unchanged.
        ToastUtils.show(msg, false);
    }

    @Override
    public void showLoadingDialog(String apiTag, boolean isCancelable) {
        // Closes any dialog already open before showing a new one, so overlapping requests keep at
        // most one loading dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(apiTag, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        // Safe to call when no dialog is shown, because the dismiss only runs when loadingDialog
        // is non-null.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
