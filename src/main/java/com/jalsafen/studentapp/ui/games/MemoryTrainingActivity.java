/*
 * Runs a timed grid memory game: a grid of random numbers is shown for a preview, then the player
 * taps cells in the order given by a second random list. init reads the grid size, wrong-tap
 * allowance and preview seconds from the intent and builds the grid through setupGrid. Tapping the
 * ready image records startTime and starts timerHandler, which ticks every 50 ms, counts down the
 * preview and sets started when it runs out, unless tvStart is tapped first. The tap listener
 * consumes orderList from its head and fills trueNumberList, which is shared with the adapter. A
 * round ends in the result or fail dialog, and both dialogs can call resetUi to rebuild the round.
 */
package com.jalsafen.studentapp.ui.games;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MemoryGridNumberAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMemoryTrainingBinding;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.GamesResultDialog;
import com.jalsafen.studentapp.widget.dialog.MemoryTrainingFailDialog;
import com.jalsafen.studentapp.widget.dialog.MemoryTrainingNoteDialog;

import app.util.Logger;
import utils.RandomNumberUtils;
import app.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 记忆训练
 */
public class MemoryTrainingActivity extends BaseActivity<ActivityMemoryTrainingBinding> {

    /**
     * Recreated by every setupGrid call, so flags set on it must be applied again after each
     * rebuild.
     */
    public MemoryGridNumberAdapter adapter;
    /**
     * Numbers in grid cell order; a click position indexes straight into this list.
     */
    public List<Integer> numberList = new ArrayList<>();
    /**
     * Numbers still to be found. The head is the current target and is removed on each correct
     * tap, so an empty list means the round is won.
     */
    public List<Integer> orderList = new ArrayList<>();
    /**
     * Numbers found so far; the same instance is passed to the adapter after each change.
     */
    public List<Integer> trueNumberList = new ArrayList<>();
    /**
     * Grid column count, overwritten from the "spancount" extra in init and also passed to
     * RandomNumberUtils and the adapter.
     */
    public int spanCount = 3;
    /**
     * False during the preview, and taps are ignored until tvStart or the timer sets it to true.
     */
    public boolean started = false;
    /**
     * Message code for every timer tick; removeMessages with it stops the timer.
     */
    public int timerMessageWhat = 1002;
    public int preSecond = 20;
    /**
     * Wrong taps still allowed; the round fails only when this drops below zero.
     */
    public int faultTolerantLeft = 3;
    public int timeLimit = 2*60;
    /**
     * Set when the ready image is tapped, so the reported time includes the preview countdown.
     */
    public long startTime = 0L;
    public long endTime = 0L;

    //---from intent
    public int faultTolerantTotal=3;//容错
    public int preSecondTotal=20;
    private void setupGrid() {
        // Separate calls build the order the player must follow and the cell layout.
        List<Integer> integers = RandomNumberUtils.getRandomNumbers(spanCount);
        Logger.debug("integersSort", "integersSort=" + integers.toString());
        orderList.clear();
        orderList.addAll(integers);

        List<Integer> garrayList = RandomNumberUtils.getRandomNumbers(spanCount);
        numberList.clear();
        numberList.addAll(garrayList);
        // Cleared in place because the adapter is handed this same instance below.
        trueNumberList.clear();
        binding.rcGrid.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // A fresh adapter per round; started is copied so the grid begins in its pre-start state
        // after resetUi.
        adapter = new MemoryGridNumberAdapter(numberList);
        adapter.setStart(started);
        adapter.setSideLength(spanCount);
        adapter.setTrueNumberList(trueNumberList);
        binding.rcGrid.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                if (numberList.size() <= 0) {
                    return;
                }
                if (position >= numberList.size() || position < 0) {
                    return;
                }
                // Taps before the ready image is tapped or during the preview do nothing.
                if (!started) {
                    return;
                }
                // Once the allowance is used up, any further tap just shows the fail dialog again.
                if (faultTolerantLeft < 0) {
                    //超过了容错最大值
                    displayFailDialog();
                    return;
                }
                if (orderList.size() > 0) {
                    int number = orderList.get(0);
                    Integer targetNumber = numberList.get(position);

                    // number is an int, so targetNumber is unboxed and the values are compared,
                    // not references.
                    if (number == targetNumber) {
                        trueNumberList.add(targetNumber);
                        adapter.setTrueNumberList(trueNumberList);
                        adapter.notifyDataSetChanged();
                        // Removing the head advances the target, and displayTargetTip then shows
                        // the new head.
                        orderList.remove(0);
                        if (orderList.size() > 0) {
                            displayTargetTip();
                        } else {
                            endTime = System.currentTimeMillis();
                            displayResultDialog();
                            // Stopping the timer keeps tvUseTime at the final value written by
                            // displayResultDialog.
                            timerHandler.removeMessages(timerMessageWhat);
                        }
                    } else {
                        // Example: with faultTolerantTotal 4 the counter goes 3, 2, 1, 0 with a
                        // toast each time, and the fifth miss reaches -1 and fails the round.
                        faultTolerantLeft--;
                        if (faultTolerantLeft < 0) {
                            displayFailDialog();
                            timerHandler.removeMessages(timerMessageWhat);
                        }
                        else
                        {
                            ToastUtils.showToast("找错了,容错-1", false);
                            displayFaultTolerant();
                        }
                    }
                }
            }
        });
    }

    private void resetUi() {

        // Stops pending ticks first so the old round's timer cannot set started or overwrite the
        // labels of the new round.
        timerHandler.removeMessages(timerMessageWhat);
        started = false;
        // Restores the per-round values from the totals read in init.
        preSecond = preSecondTotal;
        faultTolerantLeft=faultTolerantTotal;
        displayFaultTolerant();
        binding.tvStart.setText("开始（");
        binding.tvStart.append(String.valueOf(preSecond));
        binding.tvStart.append("）");
        binding.tvStart.setVisibility(View.VISIBLE);
        binding.tvReset.setVisibility(View.GONE);
        binding.tvTip.setText("请记忆数字的位置");
        binding.tvUseTime.setText("未开始");
        binding.tvStart.setVisibility(View.GONE);
        binding.llFaultTolerant.setVisibility(View.GONE);
        binding.ivReadyStart.setVisibility(View.VISIBLE);
        binding.llParentList.setBackgroundResource(R.drawable.shape_grid_stroke_ready);

        // Rebuilds orderList, numberList and the adapter with new random numbers.
        setupGrid();
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        // Defaults apply when the intent has no extras; the keys match those put by the level
        // screen.
        spanCount = getIntent().getIntExtra("spancount", 3);
        faultTolerantTotal=getIntent().getIntExtra("faulttolerant", 3);
        preSecondTotal=getIntent().getIntExtra("presecond", 20);
        faultTolerantLeft = faultTolerantTotal;
        preSecond = preSecondTotal;
        displayFaultTolerant();
        binding.tvStart.setText("开始（");
        binding.tvStart.append(String.valueOf(preSecondTotal));
        binding.tvStart.append("）");
        binding.tvTip.setText("请记忆数字的位置");
        binding.tvUseTime.setText("未开始");
        binding.tvStart.setVisibility(View.GONE);
        binding.llFaultTolerant.setVisibility(View.GONE);
        binding.llParentList.setBackgroundResource(R.drawable.shape_grid_stroke_ready);
        setupGrid();
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the preview early with the same steps the timer uses when the countdown
                // runs out; the timer keeps running to measure elapsed time.
                started = true;
                binding.tvStart.setVisibility(View.GONE);
                binding.tvReset.setVisibility(View.VISIBLE);
                adapter.setStart(started);
                adapter.notifyDataSetChanged();
                displayTargetTip();
            }
        });
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetUi();
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MemoryTrainingNoteDialog noteDialog = new MemoryTrainingNoteDialog(mContext);
                noteDialog.show();
            }
        });
        binding.ivReadyStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startTime anchors both the preview countdown and the final time.
                startTime = System.currentTimeMillis();
                binding.tvUseTime.setText("0.00''");
                // First tick after 100 ms; each tick then schedules the next one 50 ms later.
                timerHandler.sendEmptyMessageDelayed(timerMessageWhat, 100);
                binding.ivReadyStart.setVisibility(View.GONE);
                binding.tvStart.setVisibility(View.VISIBLE);
                binding.llFaultTolerant.setVisibility(View.VISIBLE);
                // Clears found numbers and switches the adapter to preview mode before the redraw.
                trueNumberList.clear();
                adapter.setTrueNumberList(trueNumberList);
                adapter.setIspre(true);
                adapter.notifyDataSetChanged();
                binding.llParentList.setBackgroundResource(R.drawable.shape_grid_stroke);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued ticks so the handler does not update views after the activity is destroyed.
        timerHandler.removeMessages(timerMessageWhat);
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    public final void displayFailDialog() {
        MemoryTrainingFailDialog failDialog = new MemoryTrainingFailDialog(mContext);
        failDialog.setOnChildListener(new MemoryTrainingFailDialog.OnChildListener() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onRestart() {
                resetUi();
            }
        });
        failDialog.show();
    }

    public final void displayResultDialog() {

        // Elapsed milliseconds from the ready tap to the last correct tap; for example, 12345 ms
        // is shown as 12.345''.
        long time = endTime - startTime;
        binding.tvUseTime.setText(time/1000d + "''");

        // The result dialog receives the duration, start time, grid size and the game key
        // "memory".
        GamesResultDialog resultDialog = new GamesResultDialog(mContext, time, startTime, spanCount, "memory");
        resultDialog.setOnChildListener(new GamesResultDialog.OnChildListener() {
            @Override
            public void onAgain() {
                resetUi();
            }

            @Override
            public void onExit() {
                finish();
            }
        });
        resultDialog.show();
    }

    public final void displayTimeUpDialog() {

        new DialogBuilder2(mContext)
                .title("时间到了")
                .setCancelable(false)
                .message("")
                .rightText("知道了")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build()
                .show();
    }


    public final void displayFaultTolerant() {

        binding.tvFaultTolerant.setText(String.valueOf(faultTolerantLeft));
    }

    public final void displayTargetTip() {

        if (orderList.size() > 0) {
            binding.tvTip.setText("找数字：");
            binding.tvTip.append(String.valueOf(orderList.get(0)));
        }

    }

    /**
     * Each tick reschedules itself, so the timer runs until a win, a failure, resetUi or onDestroy
     * removes its messages.
     */
    public Handler timerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == timerMessageWhat) {
                long time = System.currentTimeMillis() - startTime;

                if (!started) {
                    // The countdown uses whole seconds: with preSecond 20 and 3500 ms elapsed, 20
                    // - 3 = 17 is shown.
                    if (time < preSecond * 1000) {
                        binding.tvStart.setText("开始（");
                        binding.tvStart.append(String.valueOf(preSecond-time/1000));
                        binding.tvStart.append("）");
                    } else {
                        // Preview over: the same switch as tapping tvStart.
                        started = true;
                        binding.tvStart.setVisibility(View.GONE);
                        binding.tvReset.setVisibility(View.VISIBLE);
                        adapter.setStart(started);
                        adapter.notifyDataSetChanged();
                        displayTargetTip();
                    }
                }

                // This pattern drops the leading zero below one second, so 450 ms formats as .45
                // and the check below prepends 0 to give 0.45''.
                DecimalFormat df = new DecimalFormat("#.00");
                double t = (double) time / 1000;
                String tStr = df.format(t) + "''";

                if(tStr.startsWith("."))
                {
                    tStr="0"+tStr;
                }

                binding.tvUseTime.setText(tStr);
                timerHandler.sendEmptyMessageDelayed(timerMessageWhat, 50);
            }
            return false;
        }
    });

}
