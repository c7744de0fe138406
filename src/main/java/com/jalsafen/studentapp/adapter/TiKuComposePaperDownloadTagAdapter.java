/*
 * Builds tag views for a flow layout of download file-format options, each with a radio icon
 * showing whether its tag is in a caller-supplied selection. getView labels the tag, chooses the
 * icon and forwards taps by position to OnChildListener. The selection only changes through
 * setSelValues, so the listener has to update it and have the views rebuilt before the icons
 * change.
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

public class TiKuComposePaperDownloadTagAdapter extends TagAdapter<String> {
    private Context mContext;
    private OnChildListener onChildListener;
    /**
     * Tags currently marked as selected, read only while views are built by getView.
     */
    private List<String> selValues = new ArrayList<>();

    public TiKuComposePaperDownloadTagAdapter(Context context, List<String> datas) {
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
     * A null list leaves the previous selection untouched. A non-null list replaces it by copying
     * its elements.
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

        // Null or empty tags show a placeholder, and "doc", "docx" and "pdf" map to format labels.
        // Matching is exact, so "PDF" or "Docx" fall through and are shown as given.
        if (StringUtils2.isEmptyOrNull(tag)) {
            tvContent.setText("未知");
        } else {
            if (tag.equals("doc")) {
                tvContent.setText("DOC格式");
            } else if (tag.equals("docx")) {
                tvContent.setText("DOCX格式");
            } else if (tag.equals("pdf")) {
                tvContent.setText("PDF格式");
            } else {
                tvContent.setText(tag);
            }
        }

        // Unlike the content tag adapter, no tag is treated specially here. Every tag's icon
        // depends only on selValues.
        if (selValues.contains(tag)) {
            ivRadio.setImageResource(R.mipmap.ic_tiku_compose_paper_download_tag_radio_sel);
        } else {
            ivRadio.setImageResource(R.mipmap.ic_tiku_compose_paper_download_tag_radio_nor);
        }

        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    // Reports the index captured at build time, which matches the position in the
                    // data list.
                    onChildListener.onClickItem(position);
                }
            }
        });

        return rootView;
    }
}
