/*
 * Builds the option tags of a flow layout and highlights the one whose text equals the string set
 * through setSelTagString. A tap on a tag's container reports its position to the listener, and
 * the adapter does not change the highlight itself. The caller must set the selected string and
 * refresh the layout to move the highlight.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.List;

public class EnChatVoiceSetTagAdapter extends TagAdapter<String> {
    private OnChildListener onChildListener;
    private Context mContext;
    private String selTagString = "";

    public EnChatVoiceSetTagAdapter(Context context, List<String> datas) {
        super(datas);
        mContext = context;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Null or empty input is stored as an empty string, so the equals call in getView always has a
     * non-null receiver.
     */
    public void setSelTagString(String selTagString) {
        if (StringUtils2.isEmptyOrNull(selTagString)) {
            this.selTagString = "";
        } else {
            this.selTagString = selTagString;
        }
    }

    @Override
    public View getView(FlowLayout parent, final int position, String s) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.flow_item_en_chat_voice_tag, parent, false);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        LinearLayout ll_parent_content = inflate.findViewById(R.id.ll_parent_content);

        tv_content.setText(s);

        // Tags are matched by text, so tags with identical text are highlighted together.
        if (selTagString.equals(s)) {
            tv_content.setBackgroundResource(R.drawable.shape_en_chat_set_item_tag_bg_sel);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.white));
        } else {
            tv_content.setBackgroundResource(R.drawable.shape_en_chat_set_item_tag_bg_nor);
            tv_content.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        }

        // position is the index captured when this view was built; the listener field is read at
        // click time.
        ll_parent_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) // 点击item
                    onChildListener.onClickItemTag(position);
            }
        });

        return inflate;
    }

    public interface OnChildListener {
        void onClickItemTag(int position);
    }
}
