/*
 * Builds tag views for a flow layout of download-content options, each with a radio icon that
 * reflects a caller-supplied selection. getView labels the tag, picks the icon from selValues and
 * forwards taps by position to OnChildListener. The adapter never changes the selection itself, so
 * the listener has to push the new one through setSelValues and have the views rebuilt.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class TiKuComposePaperDownloadContentTagAdapter extends TagAdapter<String> {
    private Context mContext;
    private OnChildListener onChildListener;
    /**
     * Tags currently marked as selected. The list is read only in getView, so a change shows only
     * on views built afterwards.
     */
    private List<String> selValues = new ArrayList<>();

    public TiKuComposePaperDownloadContentTagAdapter(Context context, List<String> datas) {
        super(datas);
        mContext = context;
    }

    public interface OnChildListener {
        void onClickItem(int position);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * A null list is ignored and the earlier selection stays. Otherwise the elements are copied
     * in, so later edits to the caller's list do not change this one.
     */
    public void setSelValues(List<String> selValues) {
        if (selValues != null) {
            this.selValues.clear();
            this.selValues.addAll(selValues);
        }
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.flow_item_tiku_compose_paper_download_tag, parent, false);
        LinearLayout llParent = (LinearLayout) rootView.findViewById(R.id.ll_parent_content);
        ImageView ivRadio = (ImageView) rootView.findViewById(R.id.iv_radio);
        TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);

        // Null or empty tags get a fixed placeholder text and "doc" and "docx" get format labels.
        // Any other tag is shown as given.
        if (StringUtils2.isEmptyOrNull(tag)) {
            tvContent.setText("未知");
        } else {
            if (tag.equals("doc")) {
                tvContent.setText("DOC格式");
            } else if (tag.equals("docx")) {
                tvContent.setText("DOCX格式");
            } else {
                tvContent.setText(tag);
            }
        }

        // The "题目" tag always gets the selected icon at 60% opacity, whatever selValues holds, and
        // taps on it still reach the listener. Every other tag follows selValues at full opacity.
        if ("题目".equals(tag)) {
            ivRadio.setImageResource(R.mipmap.ic_tiku_compose_paper_download_tag_radio_sel);
            ivRadio.setAlpha(0.6f);
        } else {
            if (selValues.contains(tag)) {
                ivRadio.setImageResource(R.mipmap.ic_tiku_compose_paper_download_tag_radio_sel);
            } else {
                ivRadio.setImageResource(R.mipmap.ic_tiku_compose_paper_download_tag_radio_nor);
            }
            ivRadio.setAlpha(1f);
        }

        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    // Passes the position captured when the view was built, which is the index
                    // into the list given to the constructor.
                    onChildListener.onClickItem(position);
                }
            }
        });

        return rootView;
    }
}
