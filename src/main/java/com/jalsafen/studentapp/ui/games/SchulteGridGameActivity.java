/*
 * Runs one Schulte grid round: the player taps every number from 1 up to spanCount squared in
 * ascending order while a live timer runs, then a result dialog offers a replay or exit. init
 * builds the number list and the grid adapter, wires the tap handler and the header buttons, and
 * requests the stored best time. The fields numbers, selected, started and startTime are shared
 * state read by the tap handler, the timer Handler and the replay callback. A round only counts
 * after the start image is tapped: that sets started, records startTime and begins the
 * self-rescheduling timer, which completion or onDestroy cancels.
 */
package com.jalsafen.studentapp.ui.games;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.SchulteGridNumberAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySchulteGridGameBinding;
import com.jalsafen.studentapp.entity.GetGameBestResultResEntity;
import com.jalsafen.studentapp.presenter.GetGameBestResultPresenter;
import com.jalsafen.studentapp.widget.dialog.GamesResultDialog;
import com.jalsafen.studentapp.widget.dialog.SchulteGridNoteDialog;

import app.contract.ApiContracts;
import app.util.NumberListUtils;
import app.util.StringUtils2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 舒尔特方格 游戏
 */
public class SchulteGridGameActivity extends BaseActivity<ActivitySchulteGridGameBinding> implements ApiContracts.GameBestResultView {

    /**
     * Renders the numbers; setStart and setSelNumber must be followed by notifyDataSetChanged for
     * the grid to reflect the new state.
     */
    public SchulteGridNumberAdapter adapter;

    /**
     * Created lazily by loadBestResult and attached to this activity once, so replays reuse it.
     */
    public GetGameBestResultPresenter presenter;

    /**
     * The list the adapter displays; replay clears and refills this same instance instead of
     * replacing it, so the adapter keeps pointing at the current numbers.
     */
    public List<Integer> numbers = new ArrayList<>();

    /**
     * Highest number tapped in correct order so far; 0 means none yet, and the next valid tap must
     * be selected + 1.
     */
    public int selected = 0;

    /**
     * Set when the start image is tapped; both the running timer text and the final elapsed time
     * are measured from it.
     */
    public long startTime = 0;

    public long endTime = 0;

    /**
     * Grid side length taken from the "spancount" extra, defaulting to 3; it sets the column
     * count, the finishing number (spanCount * spanCount) and the difficulty key sent for the best
     * result.
     */
    public int spanCount = 3;

    /**
     * Gates taps: while false, touching a number never advances selected.
     */
    public boolean started = false;

    /**
     * Message id used to both schedule and cancel the timer ticks.
     */
    public int timerWhat = 1002;

    /**
     * Each tick redraws the elapsed time and posts the next tick 50 ms later, so it repeats until
     * removeMessages(timerWhat) is called.
     */
    public Handler timerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == timerWhat){
                double value = (double) (System.currentTimeMillis() - startTime)/1000.0;
                DecimalFormat df = new DecimalFormat("#.00");
                String timeStr = df.format(value) +"''";
                // DecimalFormat "#.00" drops the leading zero below one second, e.g. 0.5 s formats
                // as ".50''", which becomes "0.50''".
                if (timeStr.startsWith(".")){
                    timeStr = "0" + timeStr;
                }

                binding.tvTimerStatus.setText(timeStr);
                timerHandler.sendEmptyMessageDelayed(timerWhat,50);
            }
            return false;
        }
    });

    private void initListener(){
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SchulteGridGameActivity.this.finish();
            }
        });

        binding.llNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SchulteGridNoteDialog(mContext).show();
            }
        });

        binding.llRandRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Starting a round switches the frame drawable, enables taps in the adapter and posts the
        // first tick after 100 ms.
        binding.ivReadyStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivReadyStart.setVisibility(View.GONE);
                binding.tvTimerStatus.setText("计时中");
                startTime = System.currentTimeMillis();
                started = true;
                adapter.setStart(started);
                adapter.notifyDataSetChanged();
                binding.llParentList.setBackgroundResource(R.drawable.shape_grid_stroke);
                //开始计时
                timerHandler.sendEmptyMessageDelayed(timerWhat,100);
            }
        });
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        spanCount = getIntent().getIntExtra("spancount",3);

        binding.llParentList.setBackgroundResource(R.drawable.shape_grid_stroke_ready);
        binding.tvTimerStatus.setText("未开始");
        // Completion relies on this list holding each of 1 to spanCount squared, e.g. 1 to 16 for
        // a 4x4 grid.
        List<Integer> temp = NumberListUtils.createGridNumbers(spanCount);
        numbers.addAll(temp);

        // Columns equal spanCount, so the list lays out as a square grid.
        binding.rcGrid.setLayoutManager(new GridLayoutManager(mContext,spanCount));
        adapter = new SchulteGridNumberAdapter(numbers);
        adapter.setStart(started);
        adapter.setSideLength(spanCount);
        binding.rcGrid.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Bounds check guards against a position outside the list.
                if (numbers.size() > 0 && position < numbers.size() && position >= 0){
                    int tem = numbers.get(position);
                    // Only the next number in sequence counts; with selected at 3, tapping 4
                    // advances it and tapping 6 is ignored.
                    if (tem == (selected + 1) && started) {
                        selected = tem;
                        adapter.setSelNumber(selected);
                        adapter.notifyDataSetChanged();
                        // Reaching the last number, e.g. 9 on a 3x3 grid, stops the timer and
                        // hands the elapsed milliseconds to the result dialog.
                        if (selected == spanCount * spanCount){
                            timerHandler.removeMessages(timerWhat);
                            endTime = System.currentTimeMillis();
                            long useTime = endTime - startTime;
                            GamesResultDialog dialog = new GamesResultDialog(mContext,useTime,startTime,spanCount,"ste");
                            dialog.setOnChildListener(new GamesResultDialog.OnChildListener() {
                                @Override
                                public void onAgain() {
                                    // Replay rebuilds the numbers and restores the pre-start
                                    // state: taps disabled, selected back to 0 and the start image
                                    // shown again.
                                    numbers.clear();
                                    List<Integer> tem = NumberListUtils.createGridNumbers(spanCount);
                                    numbers.addAll(tem);

                                    started = false;
                                    adapter.setStart(started);
                                    selected = 0;
                                    adapter.setSelNumber(-1);
                                    adapter.notifyDataSetChanged();

                                    binding.ivReadyStart.setVisibility(View.VISIBLE);
                                    binding.tvTimerStatus.setText("未开始");
                                    binding.llParentList.setBackgroundResource(R.drawable.shape_grid_stroke_ready);

                                    binding.llNote.setVisibility(View.VISIBLE);
                                    binding.llBack.setVisibility(View.VISIBLE);
                                    // Refreshes the best-time label for this grid size.
                                    loadBestResult();
                                }

                                @Override
                                public void onExit() {
                                    SchulteGridGameActivity.this.finish();
                                }
                            });
                            dialog.show();

                            // Back and rules buttons are hidden while the result dialog is up and
                            // come back only through onAgain.
                            binding.llNote.setVisibility(View.INVISIBLE);
                            binding.llBack.setVisibility(View.INVISIBLE);

                        }
                    }
                }
            }
        });

        initListener();

        loadBestResult();
    }

    /**
     * Requests the stored best result for this game, using the difficulty key "g" plus the side
     * length, e.g. "g4" for a 4x4 grid.
     */
    public final void loadBestResult(){
        if(presenter == null) {
            presenter = new GetGameBestResultPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("gametype","ste");
        params.put("hardtype","g"+spanCount);
        presenter.loadGetGameBestResult(mContext, params, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick loop so no further ticks are posted after the activity is destroyed.
        timerHandler.removeMessages(timerWhat);
    }

    @Override
    public void showLoadingDialog(String content, boolean cancelable) {
        // Dismisses any existing loading dialog first so only one is shown at a time.
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetGameBestResultSuccess(GetGameBestResultResEntity result) {
        // Only a non-empty best result replaces the label, shown with the same seconds mark as the
        // timer.
        if (result !=null && !StringUtils2.isEmptyOrNull(result.getBestresult())){
            binding.tvRandRecord.setText(result.getBestresult()+"''");
        }
    }

    @Override
    public void onGetGameBestResultFailed(String error) {

    }
}
