/*
 * Lets the user filter dictionary entries by part of speech and by entry type, each shown as a
 * group of tags. The constructor copies the caller's selections, builds the two fixed tag lists
 * with an adapter for each, and gives both groups the same toggle rules around "All". Confirm
 * hands both selection lists to the listener, reset only notifies it, and both then dismiss.
 * onCreate places the window at the bottom at full display width.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.FxDicPartOfSpeechTagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选词性  词型
 */
public class FxDicFilterENDialog extends Dialog {

    private View convertView ;

    private TagFlowLayout flow_part_of_speech;
    private TagFlowLayout flow_type;
    private LinearLayout ll_close;
    private TextView tv_reset;
    private TextView tv_sure;

    private OnChildListener onChildListener;

    /**
     * Fixed tag labels; selection is matched by exact string equality, so the caller's strings
     * must equal these labels to show as selected.
     */
    List<String> stringDataPartOfSpeechList=new ArrayList<>();
    List<String> stringDataTypeList=new ArrayList<>();

    /**
     * Selected labels for each group; after any click in a group its list is either exactly
     * ["All"] or one or more specific labels, and never empty.
     */
    List<String> mStringCXList=new ArrayList<>();//被选中的词性
    List<String> mStringTypeList=new ArrayList<>();//被选中的词型


    public FxDicFilterENDialog(@NonNull Context context, List<String> stringCXList, List<String> stringTypeList) {
        this(context, R.style.quick_option_dialog, stringCXList, stringTypeList);
    }


    public FxDicFilterENDialog(@NonNull Context context, int themeResId, List<String> stringCXList, List<String> stringTypeList) {
        super(context, themeResId);
        convertView = getLayoutInflater().inflate(R.layout.dialog_fx_dic_filter_en, null);

        flow_part_of_speech =convertView.findViewById(R.id.flow_part_of_speech);
        flow_type =convertView.findViewById(R.id.flow_type);
        ll_close =convertView.findViewById(R.id.ll_close);
        tv_reset =convertView.findViewById(R.id.tv_reset);
        tv_sure =convertView.findViewById(R.id.tv_sure);

        // Copy the caller's lists so that toggling does not change them; a null or empty list
        // means "All".
        mStringCXList.clear();
        if (stringCXList!=null){
            mStringCXList.addAll(stringCXList);
        }
        if (mStringCXList.size()<=0){
            mStringCXList.add("All");
        }
        mStringTypeList.clear();
        if (stringTypeList!=null){
            mStringTypeList.addAll(stringTypeList);
        }
        if (mStringTypeList.size()<=0){
            mStringTypeList.add("All");
        }


        //词性
        stringDataPartOfSpeechList.clear();
        stringDataPartOfSpeechList.add("All");
        stringDataPartOfSpeechList.add("Noun");
        stringDataPartOfSpeechList.add("Verb");
        stringDataPartOfSpeechList.add("Adjective");
        stringDataPartOfSpeechList.add("Adverb");
        // Both groups use this adapter class, so the part-of-speech callback name below is also
        // used by the entry-type group.
        FxDicPartOfSpeechTagAdapter stringTagAdapter=new FxDicPartOfSpeechTagAdapter(context,stringDataPartOfSpeechList);
        stringTagAdapter.setSelStrings(mStringCXList);
        flow_part_of_speech.setAdapter(stringTagAdapter);

        stringTagAdapter.setOnChildListener(new FxDicPartOfSpeechTagAdapter.OnChildListener() {
            @Override
            public void onItemPartOfSpeech(int position) {
                if (stringDataPartOfSpeechList.size() > 0) {
                    //判断数据源是否包含该position
                    if (position < stringDataPartOfSpeechList.size() && position >= 0) {
                        String s =stringDataPartOfSpeechList.get(position);

                        // Picking "All" clears the other choices; any other label drops "All" and
                        // toggles itself. For example, [All] then Verb gives [Verb]; [Noun] then
                        // Noun gives [], which falls back to [All].
                        if (s.equals("All")){
                            mStringCXList.clear();
                            mStringCXList.add("All");
                        }else {
                            if (mStringCXList.contains("All")){
                                mStringCXList.remove("All");
                            }

                            if (mStringCXList.contains(s)){
                                mStringCXList.remove(s);
                            }else {
                                mStringCXList.add(s);
                            }
                            if (mStringCXList.size()<=0){
                                mStringCXList.add("All");
                            }

                        }

                        // The adapter holds the same list object, so notifyDataChanged is what
                        // redraws the tags.
                        stringTagAdapter.setSelStrings(mStringCXList);
                        stringTagAdapter.notifyDataChanged();

                    }
                }

            }
        });




        //词型
        stringDataTypeList.clear();
        stringDataTypeList.add("All");
        stringDataTypeList.add("Word");
        stringDataTypeList.add("Phrase/Idiom");
        FxDicPartOfSpeechTagAdapter stringTagAdapter1=new FxDicPartOfSpeechTagAdapter(context,stringDataTypeList);
        stringTagAdapter1.setSelStrings(mStringTypeList);
        flow_type.setAdapter(stringTagAdapter1);

        stringTagAdapter1.setOnChildListener(new FxDicPartOfSpeechTagAdapter.OnChildListener() {
            @Override
            public void onItemPartOfSpeech(int position) {
                if (stringDataTypeList.size() > 0) {
                    //判断数据源是否包含该position
                    if (position < stringDataTypeList.size() && position >= 0) {
                        String s =stringDataTypeList.get(position);

                        // Same rules as the part-of-speech group, applied to entry types: [Word]
                        // then Word falls back to [All].
                        if (s.equals("All")){
                            mStringTypeList.clear();
                            mStringTypeList.add("All");
                        }else {
                            if (mStringTypeList.contains("All")){
                                mStringTypeList.remove("All");
                            }

                            if (mStringTypeList.contains(s)){
                                mStringTypeList.remove(s);
                            }else {
                                mStringTypeList.add(s);
                            }
                            if (mStringTypeList.size()<=0){
                                mStringTypeList.add("All");
                            }

                        }

                        stringTagAdapter1.setSelStrings(mStringTypeList);
                        stringTagAdapter1.notifyDataChanged();

                    }
                }

            }
        });


        // Reset only tells the listener; the local selections are not cleared. With no listener
        // set, the button neither notifies nor dismisses.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener!=null){
                    onChildListener.onReset();
                    dismiss();
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener!=null){
                    // Passes the live selection lists rather than copies, so a listener that keeps
                    // them sees any changes made through this dialog later.
                    onChildListener.onSure(mStringCXList,mStringTypeList);
                    dismiss();
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });







        // Android needs window feature requests before any content is set, so this must stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        // No window animation is set here, unlike the export dialogs; the width below is the full
        // display width in pixels.
        window.setGravity(Gravity.BOTTOM);


        //得到当前显示设备的宽度，单位是像素
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();  //宽度设置为屏幕宽度
        getWindow().setAttributes(p); //设置生效

    }


    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener {
        void onReset();
        void onSure(List<String> stringCXList, List<String> stringTypeList);
    }
}
