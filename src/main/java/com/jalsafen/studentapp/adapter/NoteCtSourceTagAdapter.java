/*
 * Builds chips for a flow layout of source strings, where the "-1" entry draws an add chip instead
 * of a normal one. Each call to getView inflates a fresh chip. It picks the padding, icon, text
 * and colours from the string and the single selected value. It then wires both a tap and a long
 * press to the shared listener by position. The host sets the selected string and the listener,
 * and it interprets every position itself, including the one holding the add entry.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class NoteCtSourceTagAdapter extends TagAdapter<String> {

    private Context mContext;
    private OnSourceTagClickListener onSourceTagClickListener;
    /**
     * The single selected source, compared by exact string equality. The empty default matches no
     * non-empty tag.
     */
    private String selString = "";
    public NoteCtSourceTagAdapter(Context context, List<String> datas) {
        super(datas);
        this.mContext = context;
    }

    public void setOnSourceTagClickListener(OnSourceTagClickListener onSourceTagClickListener) {
        this.onSourceTagClickListener = onSourceTagClickListener;
    }

    public void setSelString(String selString) {
        this.selString = selString;
    }

    @Override
    public View getView(FlowLayout parent, final int position, String s) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.flow_item_ct_source, parent, false);
        LinearLayout llParent = view.findViewById(R.id.ll_parent);
        LinearLayout llParentContent = view.findViewById(R.id.ll_parent_content);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        TextView tvContent = view.findViewById(R.id.tv_content);

        // A null or empty string skips all styling, so that chip keeps the layout's default
        // padding, icon visibility, text and colours. It still gets both listeners below.
        if (!StringUtils2.isEmptyOrNull(s)) {
            // "-1" marks the "add new" tag
            if (s.equals("-1")) {
                // The add chip gets 24dp side padding and a visible icon, while ordinary chips get
                // 15dp and a hidden icon. Both branches therefore set every property that the
                // other branch touches.
                llParentContent.setPadding(ScreenUtils.dp2px(BaseApp.getAppContext(), 24.0F), 0, ScreenUtils.dp2px(BaseApp.getAppContext(), 24.0F), 0);
                ivAdd.setVisibility(View.VISIBLE);
                tvContent.setText("新增");
                tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                llParentContent.setBackgroundResource(R.mipmap.ic_ct_source_add_item_bg);
            } else {
                llParentContent.setPadding(ScreenUtils.dp2px(BaseApp.getAppContext(), 15.0F), 0, ScreenUtils.dp2px(BaseApp.getAppContext(), 15.0F), 0);
                ivAdd.setVisibility(View.GONE);
                tvContent.setText(s);

                // Only an ordinary chip can show as selected. The add entry is never highlighted,
                // even when selString is "-1".
                if (s.equals(selString)) {
                    tvContent.setTextColor(ResourceUtils.getColorRes(R.color.white));
                    llParentContent.setBackgroundResource(R.drawable.shape_flow_item_ct_source_sel);
                } else {
                    tvContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
                    llParentContent.setBackgroundResource(R.drawable.shape_flow_item_ct_source_nor);
                }
            }
        }

        llParentContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onSourceTagClickListener != null) {
                    onSourceTagClickListener.onLong(position);
                }
                // Returning true consumes the long press, so Android does not also deliver a click
                // to the tap listener afterwards.
                return true;
            }
        });
        llParentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSourceTagClickListener != null) {
                    onSourceTagClickListener.onClick(position);
                }
            }
        });

        return view;
    }

    public interface OnSourceTagClickListener {
        void onLong(int position);

        void onClick(int position);
    }
}
