/*
 * Shows a bottom-sheet filter dialog with two parts: a multi-select part-of-speech tag list and a
 * length selector whose five stops (1, 2, 3, 4 and 99) are picked as a contiguous range. The
 * constructor copies the caller's selections into its own lists, fills in defaults when they are
 * empty, binds the views and installs every click handler, and onCreate later stretches the window
 * across the bottom of the screen. Tag taps and length taps edit the two lists in place;
 * updateLenSelStatus repaints the range indicators after each length change. The reset and confirm
 * buttons report to the registered OnChildListener and then close the dialog.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.FxDicPartOfSpeechTagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class FxDicFilterZHDialog extends Dialog {

    /**
     * Selected lengths, kept in insertion order rather than sorted, such as [3, 1, 2]. After
     * construction no handler ever leaves it empty, because each clear() is followed by an add.
     */
    private List<Integer> mIntegerLenList = new ArrayList<>();
    /**
     * Selected part-of-speech tags. After any tag tap, "全部" is either the only entry or absent,
     * and the list is never empty.
     */
    private List<String> mStringCXList = new ArrayList<>();

    private View convertView;
    private TagFlowLayout flow_part_of_speech;
    private LinearLayout ll_close;
    /**
     * Tappable rows for the five length stops; ll_len_99 is the stop stored as 99.
     */
    private LinearLayout ll_len_1,ll_len_2,ll_len_3,ll_len_4,ll_len_99;
    private View view_oval_len_1,view_oval_len_2,view_oval_len_3,view_oval_len_4,view_oval_len_99;
    /**
     * Connector segments: view_line_n joins stop n to the next stop, so view_line_4 joins 4 and
     * 99.
     */
    private View view_line_1,view_line_2,view_line_3,view_line_4;
    private TextView tv_reset,tv_sure;

    private OnChildListener onChildListener;

    /**
     * Uses the quick_option_dialog style; everything else is done by the four-argument
     * constructor.
     */
    public FxDicFilterZHDialog(Context context, List<String> stringCXList, List<Integer> integerLenList) {
        this(context, R.style.quick_option_dialog, stringCXList, integerLenList);
    }



    public FxDicFilterZHDialog(Context context, int themeResId
            , List<String> stringCXList
            , List<Integer> integerLenList) {
        super(context, themeResId);
        // Inflated with no parent, so the root's layout params come from setContentView further
        // down.
        convertView = getLayoutInflater().inflate(R.layout.dialog_fx_dic_filter_zh, null);
        flow_part_of_speech = (TagFlowLayout) convertView.findViewById(R.id.flow_part_of_speech);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        ll_len_1 = (LinearLayout) convertView.findViewById(R.id.ll_len_1);
        ll_len_2 = (LinearLayout) convertView.findViewById(R.id.ll_len_2);
        ll_len_3 = (LinearLayout) convertView.findViewById(R.id.ll_len_3);
        ll_len_4 = (LinearLayout) convertView.findViewById(R.id.ll_len_4);
        ll_len_99 = (LinearLayout) convertView.findViewById(R.id.ll_len_99);
        view_oval_len_1 = convertView.findViewById(R.id.view_oval_len_1);
        view_oval_len_2 = convertView.findViewById(R.id.view_oval_len_2);
        view_oval_len_3 = convertView.findViewById(R.id.view_oval_len_3);
        view_oval_len_4 = convertView.findViewById(R.id.view_oval_len_4);
        view_oval_len_99 = convertView.findViewById(R.id.view_oval_len_99);
        view_line_1 = convertView.findViewById(R.id.view_line_1);
        view_line_2 = convertView.findViewById(R.id.view_line_2);
        view_line_3 = convertView.findViewById(R.id.view_line_3);
        view_line_4 = convertView.findViewById(R.id.view_line_4);
        tv_reset = (TextView) convertView.findViewById(R.id.tv_reset);
        tv_sure = (TextView) convertView.findViewById(R.id.tv_sure);

        // The caller's list is copied, so later taps never modify the list that was passed in;
        // null or empty input becomes the single "全部" selection.
        this.mStringCXList.clear();
        if(stringCXList!=null){
            this.mStringCXList.addAll(stringCXList);
        }
        if(this.mStringCXList.size()<=0){
            this.mStringCXList.add("全部");
        }

        this.mIntegerLenList.clear();
        if (integerLenList != null) {
            this.mIntegerLenList.addAll(integerLenList);
        }
        // With no length preselected, all five stops start selected, which draws the full range.
        if (this.mIntegerLenList.size() <= 0) {
            this.mIntegerLenList.add(1);
            this.mIntegerLenList.add(2);
            this.mIntegerLenList.add(3);
            this.mIntegerLenList.add(4);
            this.mIntegerLenList.add(99);
        }


        // Runs only after the oval and line views above are bound, because it paints them.
        updateLenSelStatus();

        // stringList is a field initialized before this constructor body runs, so it is already a
        // non-null list here; its order sets each tag's position in the adapter.
        stringList.clear();
        stringList.add("全部");
        stringList.add("名词");
        stringList.add("动词");
        stringList.add("形容词");
        stringList.add("副词");
        stringList.add("成语");


        // The adapter receives the fixed tag list plus the dialog's own selection list, which the
        // tap handler below then changes in place.
        FxDicPartOfSpeechTagAdapter fxDicPartOfSpeechTagAdapter = new FxDicPartOfSpeechTagAdapter(context, stringList);
        fxDicPartOfSpeechTagAdapter.setSelStrings(this.mStringCXList);
        flow_part_of_speech.setAdapter(fxDicPartOfSpeechTagAdapter);
        fxDicPartOfSpeechTagAdapter.setOnChildListener(new FxDicPartOfSpeechTagAdapter.OnChildListener() {
            @Override
            public void onItemPartOfSpeech(int position) {
                if(stringList.size()>0){
                    if(position<stringList.size()&&position>=0){
                        String string = stringList.get(position);
                        if(string.equals("全部")){
                            mStringCXList.clear();
                            mStringCXList.add("全部");
                        }else{
                            if(mStringCXList.contains("全部")){
                                mStringCXList.remove("全部");
                            }
                            if(mStringCXList.contains(string)){
                                mStringCXList.remove(string);
                            }else{
                                mStringCXList.add(string);
                            }

                            if(mStringCXList.size()<=0){
                                mStringCXList.add("全部");
                            }
                        }
                        // The selection is handed over again before notifyDataChanged so the tag
                        // flow redraws from the updated list.
                        fxDicPartOfSpeechTagAdapter.setSelStrings(mStringCXList);
                        fxDicPartOfSpeechTagAdapter.notifyDataChanged();
                    }
                }
            }
        });

        // Every length handler follows one scheme. With two or more stops selected, a tap
        // collapses the choice to the tapped stop alone. With one stop selected, a tap fills in
        // every stop between the old one and the tapped one. Tapping the one stop that is already
        // selected adds nothing and leaves it as it was.
        ll_len_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIntegerLenList.size()>0){
                    if(mIntegerLenList.size()>=2){
                        mIntegerLenList.clear();
                        mIntegerLenList.add(1);
                    }else{
                        // Extend case: from [3], tapping 1 appends 1 and then 2, giving [3, 1, 2].
                        int position = mIntegerLenList.get(0);
                        if(position==2){
                            mIntegerLenList.add(1);
                        }
                        if(position==3){
                            mIntegerLenList.add(1);
                            mIntegerLenList.add(2);
                        }
                        if(position==4){
                            mIntegerLenList.add(1);
                            mIntegerLenList.add(2);
                            mIntegerLenList.add(3);
                        }
                        if(position==99){
                            mIntegerLenList.add(1);
                            mIntegerLenList.add(2);
                            mIntegerLenList.add(3);
                            mIntegerLenList.add(4);
                        }
                    }
                }else{
                    // An empty list just takes the tapped stop.
                    mIntegerLenList.add(1);
                }
                updateLenSelStatus();
            }
        });
        // Same scheme for stop 2: from [4], a tap appends 2 and 3, giving [4, 2, 3]; from [3] it
        // gives [3, 2].
        ll_len_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIntegerLenList.size()>0){
                    if(mIntegerLenList.size()>=2){
                        mIntegerLenList.clear();
                        mIntegerLenList.add(2);
                    }else{
                        int position = mIntegerLenList.get(0);
                        if(position==1){
                            mIntegerLenList.add(2);
                        }
                        if(position==3){
                            mIntegerLenList.add(2);
                        }
                        if(position==4){
                            mIntegerLenList.add(2);
                            mIntegerLenList.add(3);
                        }
                        if(position==99){
                            mIntegerLenList.add(2);
                            mIntegerLenList.add(3);
                            mIntegerLenList.add(4);
                        }
                    }
                }else{
                    mIntegerLenList.add(2);
                }
                updateLenSelStatus();
            }
        });
        // Same scheme for stop 3: from [1], a tap gives [1, 2, 3]; from [99] it gives [99, 3, 4].
        ll_len_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIntegerLenList.size()>0){
                    if(mIntegerLenList.size()>=2){
                        mIntegerLenList.clear();
                        mIntegerLenList.add(3);
                    }else{
                        int position = mIntegerLenList.get(0);
                        if(position==1){
                            mIntegerLenList.add(2);
                            mIntegerLenList.add(3);
                        }
                        if(position==2){
                            mIntegerLenList.add(3);
                        }
                        if(position==4){
                            mIntegerLenList.add(3);
                        }
                        if(position==99){
                            mIntegerLenList.add(3);
                            mIntegerLenList.add(4);
                        }
                    }
                }else{
                    mIntegerLenList.add(3);
                }
                updateLenSelStatus();
            }
        });
        // Same scheme for stop 4: from [99], a tap gives [99, 4]; from [1] it gives [1, 2, 3, 4].
        ll_len_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIntegerLenList.size()>0){
                    if(mIntegerLenList.size()>=2){
                        mIntegerLenList.clear();
                        mIntegerLenList.add(4);
                    }else{
                        int position = mIntegerLenList.get(0);
                        if(position==1){
                            mIntegerLenList.add(2);
                            mIntegerLenList.add(3);
                            mIntegerLenList.add(4);
                        }
                        if(position==2){
                            mIntegerLenList.add(3);
                            mIntegerLenList.add(4);
                        }
                        if(position==3){
                            mIntegerLenList.add(4);
                        }
                        if(position==99){
                            mIntegerLenList.add(4);
                        }
                    }
                }else{
                    mIntegerLenList.add(4);
                }
                updateLenSelStatus();
            }
        });
        // Same scheme for stop 99: from [1], a tap selects all five stops as [1, 2, 3, 4, 99].
        ll_len_99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIntegerLenList.size()>0){
                    if(mIntegerLenList.size()>=2){
                        mIntegerLenList.clear();
                        mIntegerLenList.add(99);
                    }else{
                        int position = mIntegerLenList.get(0);
                        if(position==1){
                            mIntegerLenList.add(2);
                            mIntegerLenList.add(3);
                            mIntegerLenList.add(4);
                            mIntegerLenList.add(99);
                        }
                        if(position==2){
                            mIntegerLenList.add(3);
                            mIntegerLenList.add(4);
                            mIntegerLenList.add(99);
                        }
                        if(position==3){
                            mIntegerLenList.add(4);
                            mIntegerLenList.add(99);
                        }
                        if(position==4){
                            mIntegerLenList.add(99);
                        }
                    }
                }else{
                    mIntegerLenList.add(99);
                }
                updateLenSelStatus();
            }
        });

        // Reset leaves the dialog's lists untouched and leaves the reset work to the listener.
        // With no listener registered, the tap does nothing and the dialog stays open.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChildListener!=null){
                    onChildListener.onReset();
                    dismiss();
                }
            }
        });
        // The listener gets the dialog's own list instances rather than copies, and it is called
        // before dismiss. With no listener registered, the dialog stays open.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onChildListener!=null){
                    onChildListener.onSure(mStringCXList,mIntegerLenList);
                    dismiss();
                }
            }
        });

        // Closes the dialog without notifying the listener, so the edited selections are not
        // reported.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The platform requires requestWindowFeature before content is set, so this order must
        // stay; setContentView after it attaches the inflated layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    /**
     * Resets all five ovals to the normal drawable and all four connectors to #D8D8D8, then marks
     * each stop found in mIntegerLenList. It colors a connector only when the stops at both of its
     * ends are selected. Example: [3, 1, 2] selects ovals 1, 2 and 3 and colors view_line_1 and
     * view_line_2.
     */
    private void updateLenSelStatus() {
        view_oval_len_1.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_nor);
        view_oval_len_2.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_nor);
        view_oval_len_3.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_nor);
        view_oval_len_4.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_nor);
        view_oval_len_99.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_nor);
        view_line_1.setBackgroundColor(Color.parseColor("#D8D8D8"));
        view_line_2.setBackgroundColor(Color.parseColor("#D8D8D8"));
        view_line_3.setBackgroundColor(Color.parseColor("#D8D8D8"));
        view_line_4.setBackgroundColor(Color.parseColor("#D8D8D8"));
        if(mIntegerLenList.size()>0){
            if(mIntegerLenList.contains(1)){
                view_oval_len_1.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_sel);
            }
            if(mIntegerLenList.contains(2)){
                view_oval_len_2.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_sel);
            }
            if(mIntegerLenList.contains(3)){
                view_oval_len_3.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_sel);
            }
            if(mIntegerLenList.contains(4)){
                view_oval_len_4.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_sel);
            }
            if(mIntegerLenList.contains(99)){
                view_oval_len_99.setBackgroundResource(R.drawable.shape_oval_fx_dic_zh_len_sel);
            }

            // A single selected stop has no neighbour to join, so no connector is colored.
            if(mIntegerLenList.size()>=2){
                if(mIntegerLenList.contains(1)&&mIntegerLenList.contains(2)){
                    view_line_1.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_primary));
                }
                if(mIntegerLenList.contains(2)&&mIntegerLenList.contains(3)){
                    view_line_2.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_primary));
                }
                if(mIntegerLenList.contains(3)&&mIntegerLenList.contains(4)){
                    view_line_3.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_primary));
                }
                if(mIntegerLenList.contains(4)&&mIntegerLenList.contains(99)){
                    view_line_4.setBackgroundColor(ResourceUtils.getColorRes(R.color.color_primary));
                }
            }
        }
    }


    /**
     * The fixed part-of-speech labels shown in the tag flow; the constructor refills this list on
     * every construction.
     */
    List<String> stringList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // 设置dialog的位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置dialog的宽为屏幕的宽
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        // Sets the window width to the full width of the default display; the height is left as
        // the window already has it.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    /**
     * Needed for the reset and confirm buttons to do anything; the close button works without it.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Callbacks for the reset and confirm buttons; the dialog dismisses itself after either one
     * returns.
     */
    public interface OnChildListener {
        void onReset();

        /**
         * Receives the live tag and length lists, with the lengths in tap order rather than
         * sorted.
         */
        void onSure(List<String> mStringCXList, List<Integer> mIntegerLenList);
    }

}
