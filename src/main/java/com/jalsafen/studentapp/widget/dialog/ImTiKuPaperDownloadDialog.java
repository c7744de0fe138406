/*
 * Shows a bottom-anchored, full-width sheet of download and print options for a paper. Two tag
 * flows track a single-choice file type, where pdf is the only type offered, and a multi-choice
 * set of content labels. Two check rows toggle isTopic and isAnswer, and at least one of them
 * always stays on. The print and confirm buttons pass only those two flags to the listener and
 * then dismiss, while the tag choices are held in selFileTypes and selContentItems.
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

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TiKuComposePaperDownloadContentTagAdapter;
import com.jalsafen.studentapp.adapter.TiKuComposePaperDownloadTagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ImTiKuPaperDownloadDialog extends Dialog {

    private Context mContext;
    private View convertView;

    private LinearLayout ll_close;
    private TextView tv_sure;
    private TagFlowLayout flow_file_type;
    private TagFlowLayout flow_content_items;
    private ImageView iv_check_box_topic;
    private ImageView iv_check_box_answer;
    private LinearLayout ll_select_topic;
    private LinearLayout ll_select_answer;
    private TextView tv_print;

    /**
     * Selected file type; the click handler keeps it at exactly one entry.
     */
    private List<String> selFileTypes = new ArrayList<>();

    /**
     * Selected content labels, in tap order; the 题目 label can never be removed from it.
     */
    private List<String> selContentItems = new ArrayList<>();

    /**
     * Both start true and are never false together, because each row refuses to clear its flag
     * while the other flag is already off.
     */
    private boolean isTopic = true;// true-题目
    private boolean isAnswer = true;// true-解答

    private OnChildListener onChildListener;

    public ImTiKuPaperDownloadDialog(Context context) {
        this(context, R.style.quick_option_dialog);
        mContext = context;
    }

    public ImTiKuPaperDownloadDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;

        // 获取LayoutInflater对象
        convertView = getLayoutInflater().inflate(R.layout.dialog_im_tiku_paper_download, null);

        ll_close = convertView.findViewById(R.id.ll_close);
        tv_sure = convertView.findViewById(R.id.tv_sure);
        flow_file_type = convertView.findViewById(R.id.flow_file_type);
        flow_content_items = convertView.findViewById(R.id.flow_content_items);
        ll_select_topic = convertView.findViewById(R.id.ll_select_topic);
        ll_select_answer = convertView.findViewById(R.id.ll_select_answer);
        iv_check_box_topic = convertView.findViewById(R.id.iv_check_box_topic);
        iv_check_box_answer = convertView.findViewById(R.id.iv_check_box_answer);
        tv_print = convertView.findViewById(R.id.tv_print);

        //流布局，文件类型
        List<String> fileTypes = new ArrayList<>();
        fileTypes.add("pdf");

        TiKuComposePaperDownloadTagAdapter fileTypeAdapter = new TiKuComposePaperDownloadTagAdapter(context, fileTypes);
        // Preselects pdf, the only offered type, so the sheet opens with a valid choice.
        selFileTypes.clear();
        selFileTypes.add("pdf");
        fileTypeAdapter.setSelValues(selFileTypes);
        flow_file_type.setAdapter(fileTypeAdapter);
        fileTypeAdapter.setOnChildListener(new TiKuComposePaperDownloadTagAdapter.OnChildListener() {
            @Override
            public void onClickItem(int position) {
                // Single choice: a tap replaces the whole selection, so tapping the already
                // selected pdf leaves it selected.
                if (fileTypes.size() > 0 && position < fileTypes.size() && position >= 0) {
                    String value = fileTypes.get(position);
                    selFileTypes.clear();
                    selFileTypes.add(value);
                    fileTypeAdapter.setSelValues(selFileTypes);
                    fileTypeAdapter.notifyDataChanged();
                }
            }
        });

        // 流布局，下载内容
        List<String> contentTypes = new ArrayList<>();
        contentTypes.add("题目");
        contentTypes.add("解答");
        contentTypes.add("分析");
        contentTypes.add("考点");

        TiKuComposePaperDownloadContentTagAdapter contentAdapter = new TiKuComposePaperDownloadContentTagAdapter(context, contentTypes);
        // All four content labels start selected.
        selContentItems.clear();
        selContentItems.add("题目");
        selContentItems.add("解答");
        selContentItems.add("分析");
        selContentItems.add("考点");
        contentAdapter.setSelValues(selContentItems);
        flow_content_items.setAdapter(contentAdapter);
        contentAdapter.setOnChildListener(new TiKuComposePaperDownloadContentTagAdapter.OnChildListener() {
            @Override
            public void onClickItem(int position) {
                if (contentTypes.size() > 0 && position < contentTypes.size() && position >= 0) {
                    String value = contentTypes.get(position);
                    // Each tap toggles the label, except that 题目 is never removed; e.g. tapping 分析
                    // twice removes it and then appends it again at the end of the list.
                    if (selContentItems.contains(value)) {
                        if (!value.equals("题目")) {
                            selContentItems.remove(value);
                        }
                    } else {
                        selContentItems.add(value);
                    }
                    // The same list object is handed back and the flow layout is told to redraw
                    // its tags.
                    contentAdapter.setSelValues(selContentItems);
                    contentAdapter.notifyDataChanged();
                }
            }
        });

        ll_select_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with both on, tapping topic turns it off and tapping again turns it
                // back on; with answer already off, tapping topic only shows a toast and changes
                // nothing.
                if (isTopic) {
                    if (isAnswer) {
                        isTopic = false;
                        iv_check_box_topic.setImageResource(R.mipmap.ic_tiku_compose_paper_download_tag_radio_nor);
                    } else {
                        ToastUtils.showToast("至少保留一项", false);
                    }
                } else {
                    isTopic = true;
                    iv_check_box_topic.setImageResource(R.mipmap.ic_tiku_compose_paper_download_tag_radio_sel);
                }
            }
        });

        ll_select_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the topic row with the roles swapped, so the at-least-one rule holds
                // from either side.
                if (isAnswer) {
                    if (isTopic) {
                        isAnswer = false;
                        iv_check_box_answer.setImageResource(R.mipmap.ic_tiku_compose_paper_download_tag_radio_nor);
                    } else {
                        ToastUtils.showToast("至少保留一项", false);
                    }
                } else {
                    isAnswer = true;
                    iv_check_box_answer.setImageResource(R.mipmap.ic_tiku_compose_paper_download_tag_radio_sel);
                }
            }
        });

        tv_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes even when no listener is set.
                if (onChildListener != null) {
                    onChildListener.onPrint(isTopic, isAnswer);
                }
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    // Confirm reports the same two flags as print, but through onSure2.
                    onChildListener.onSure2(isTopic, isAnswer);
                }
                dismiss();
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The title feature must be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Anchors the sheet at the bottom with the dialogStyle animations; the lines below widen
        // it to the display width, and its height comes from the theme.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);  //添加动画

        Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度填充屏幕
        getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Callbacks for the sheet's actions; onPrint and onSure2 receive the topic and answer flags
     * that were current at the tap.
     */
    public interface OnChildListener {
        void onPrint(boolean isTopic, boolean isAnswer);

        void onSure(List<String> selFileTypes, List<String> selContentItems);

        void onSure2(boolean isTopic, boolean isAnswer);
    }

    public void setOnChildListener(OnChildListener mOnChildListener) {
        this.onChildListener = mOnChildListener;
    }
}
