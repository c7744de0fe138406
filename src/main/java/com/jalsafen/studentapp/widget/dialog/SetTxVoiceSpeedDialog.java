/*
 * Shows a centered, full-width dialog where the user picks a playback speed and a play count from
 * two grids and toggles an end-of-reading sound switch. The constructor copies both input lists,
 * sizes each grid by its item count, and wires item taps that update mCurrentSpeed or
 * mCurrentPlayNum and redraw the adapter's highlight. These two selections stay inside the dialog
 * until the right button hands both to OnChildListener.onSure and closes it, while the left button
 * just closes it. The switch acts at once instead: each tap flips isPlayEndVoice, passes it to
 * FileUtils3 and reports it through onSwitchEndVoice.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TxVoicePlayNumAdapter;
import com.jalsafen.studentapp.adapter.TxVoiceSpeedAdapter;

import app.util.FileUtils3;

import java.util.ArrayList;
import java.util.List;

public class SetTxVoiceSpeedDialog extends Dialog {

    private Context mContext;
    private View convertView;
    RecyclerView rc_speed, rc_count;

    List<Float> floatList = new ArrayList<>();
    List<Integer> numList = new ArrayList<>();

    private TextView btn_left;
    private TextView btn_right;
    TxVoiceSpeedAdapter txVoiceSpeedAdapter;
    TxVoicePlayNumAdapter txVoicePlayNumAdapter;
    /**
     * Speed shown as selected; starts at the constructor's currentSpeed and changes only when a
     * positive entry is tapped.
     */
    float mCurrentSpeed = 1;
    int mCurrentPlayNum = 1;

    private LinearLayout ll_switch;
    private ImageView iv_switch;
    /**
     * Replaced in the constructor by the value from FileUtils3, so this default is not what the
     * switch first shows.
     */
    boolean isPlayEndVoice = true;

    /**
     * Delegates with the quick_option_dialog style; all view setup happens in the themed
     * constructor.
     */
    public SetTxVoiceSpeedDialog(Context context, List<Float> floatListIn, float currentSpeed, List<Integer> numListIn, int currentPlayNum) {
        this(context, R.style.quick_option_dialog, floatListIn, currentSpeed, numListIn, currentPlayNum);
        this.mContext = context;
    }

    /**
     * The listener is read at tap time, so it may be set any time before the user taps.
     */
    public interface OnChildListener {
        // 改变语速和播放次数的回调
        void onSure(float speed, int playNum);
        // 开关朗读提示音的回调
        void onSwitchEndVoice(boolean isOpen);
    }

    public SetTxVoiceSpeedDialog(Context context, int theme, List<Float> floatListIn, float currentSpeed, List<Integer> numListIn, int currentPlayNum) {
        super(context, theme);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_set_tx_voice_speed, null);

        rc_speed = convertView.findViewById(R.id.rc_speed);
        rc_count = convertView.findViewById(R.id.rc_count);
        btn_left = convertView.findViewById(R.id.btn_left);
        btn_right = convertView.findViewById(R.id.btn_right);
        ll_switch = convertView.findViewById(R.id.ll_switch);
        iv_switch = convertView.findViewById(R.id.iv_switch);

        mCurrentSpeed = currentSpeed;
        // The dialog keeps its own list, so a null input simply leaves the speed grid empty.
        floatList.clear();
        if (floatListIn != null) {
            floatList.addAll(floatListIn);
        }

        // 列数: 1 项时 2 列, 2~5 项时与项数相同, 其余 3 列
        int spanCount = 3;
        // Worked cases: 1 speed gives 2 columns with one cell left blank, 4 speeds fit one row of
        // 4, and 7 speeds give 3 columns in rows of 3, 3 and 1.
        if (floatList.size() > 0) {
            if (floatList.size() < 2) {
                spanCount = 2;
            } else if (floatList.size() <= 5) {
                spanCount = floatList.size();
            } else {
                spanCount = 3;
            }
        }
        rc_speed.setLayoutManager(new GridLayoutManager(context, spanCount));
        txVoiceSpeedAdapter = new TxVoiceSpeedAdapter(floatList);
        // The current speed is given to the adapter before setAdapter so the first bind already
        // highlights it.
        txVoiceSpeedAdapter.setCurrentSpeed(mCurrentSpeed);
        rc_speed.setAdapter(txVoiceSpeedAdapter);
        txVoiceSpeedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Positions outside the list are ignored, so a stale tap cannot throw
                // IndexOutOfBoundsException.
                if (floatList.size() > 0 && position < floatList.size() && position >= 0) {
                    float speed = floatList.get(position);
                    // Zero or negative entries can be shown but never become the selection.
                    if (speed > 0) {
                        mCurrentSpeed = speed;
                        txVoiceSpeedAdapter.setCurrentSpeed(mCurrentSpeed);
                        txVoiceSpeedAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        mCurrentPlayNum = currentPlayNum;
        numList.clear();
        if (numListIn != null) {
            numList.addAll(numListIn);
        }

        // Same column rule as the speed grid: 1 count gives 2 columns, 2 to 5 counts one column
        // each, 6 or more stay at 3.
        int spanCountNum = 3;
        if (numList.size() > 0) {
            if (numList.size() < 2) {
                spanCountNum = 2;
            } else if (numList.size() <= 5) {
                spanCountNum = numList.size();
            }
        }
        rc_count.setLayoutManager(new GridLayoutManager(mContext, spanCountNum));
        txVoicePlayNumAdapter = new TxVoicePlayNumAdapter(numList);
        txVoicePlayNumAdapter.setNum(mCurrentPlayNum);
        rc_count.setAdapter(txVoicePlayNumAdapter);
        txVoicePlayNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Unlike speeds, any count value is accepted, including zero or negatives.
                if (numList.size() > 0 && position < numList.size() && position >= 0) {
                    int num = numList.get(position);
                    mCurrentPlayNum = num;
                    txVoicePlayNumAdapter.setNum(mCurrentPlayNum);
                    txVoicePlayNumAdapter.notifyDataSetChanged();
                }
            }
        });


        // The switch's starting state comes from FileUtils3, not from any constructor argument.
        isPlayEndVoice = FileUtils3.isPlayEndVoice();
        if (isPlayEndVoice) {
            iv_switch.setImageResource(R.mipmap.ic_switch_open);
        } else {
            iv_switch.setImageResource(R.mipmap.ic_switch_close);
        }

        ll_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag, swaps the icon and passes the new value to FileUtils3
                // before the listener hears of it.
                if (isPlayEndVoice) {
                    isPlayEndVoice = false;
                    iv_switch.setImageResource(R.mipmap.ic_switch_close);
                    FileUtils3.setPlayEndVoice(isPlayEndVoice);
                } else {
                    isPlayEndVoice = true;
                    iv_switch.setImageResource(R.mipmap.ic_switch_open);
                    FileUtils3.setPlayEndVoice(isPlayEndVoice);
                }
                if (onChildListener != null) {
                    onChildListener.onSwitchEndVoice(isPlayEndVoice);
                }
            }
        });

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both chosen values are sent together, and the dialog closes right after the
                // callback returns.
                if (onChildListener != null) {
                    onChildListener.onSure(mCurrentSpeed, mCurrentPlayNum);
                    dismiss();
                }
            }
        });

        // Requested before setContentView, since Android requires window features to be set before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Runs when the dialog is first shown; it centers the window and sets its width to the full
     * display width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager manager = window.getWindowManager();
        Display display = manager.getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth();//设置成宽度铺满
        getWindow().setAttributes(params);
    }

    private OnChildListener onChildListener;


    public void setOnChildListener(OnChildListener onChildListenerInput) {
        this.onChildListener = onChildListenerInput;
    }
}
