/*
 * Bottom dialog for choosing how to download or print a composed paper. Two tag flow layouts hold
 * a single-choice file-type list and a multi-choice content list. Each one mirrors its selection
 * into a field list and pushes that list back to its adapter on every tap. Two check rows keep
 * topic and answer flags, and at least one of them always stays on. The print and confirm buttons
 * pass only those two flags to OnChildListener, then close the dialog whether or not a listener is
 * set.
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

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TiKuComposePaperDownloadContentTagAdapter;
import com.jalsafen.studentapp.adapter.TiKuComposePaperDownloadTagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TiKuPaperDownloadDialog extends Dialog{

    private Context mContext;
    private View convertView;
    private LinearLayout ll_close;
    private TagFlowLayout flow_file_type;
    private TagFlowLayout flow_content_items;

    private TextView tv_sure;

    private LinearLayout ll_select_topic;
    private LinearLayout ll_select_answer;
    private ImageView iv_check_box_topic;
    private ImageView iv_check_box_answer;
    private TextView tv_print;

    /**
     * Selected file types. The click handler keeps at most one entry.
     */
    private List<String> selFileTypes = new ArrayList<>();
    /**
     * Selected content items, starting with all four. "题目" can never be removed from this list.
     */
    private List<String> selContentItems = new ArrayList<>();

    /**
     * Topic and answer flags both start true. The click handlers never let both be false at the
     * same time.
     */
    private boolean isTopic = true;
    private boolean isAnswer = true;

    public interface OnChildListener{
        void onSure(List<String> selFileTypes, List<String> selContentItems);
        void onSure2(boolean isTopic, boolean isAnswer);
        void onPrint(boolean isTopic, boolean isAnswer);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener listener) {
        this.onChildListener = listener;
    }

    public TiKuPaperDownloadDialog(@NonNull Context context) {
        this(context, R.style.quick_option_dialog);
        this.mContext = context;
    }

    public TiKuPaperDownloadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_tiku_paper_download, null);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        tv_sure = (TextView) convertView.findViewById(R.id.tv_sure);
        flow_file_type = (TagFlowLayout) convertView.findViewById(R.id.flow_file_type);
        flow_content_items = (TagFlowLayout) convertView.findViewById(R.id.flow_content_items);

        ll_select_topic = (LinearLayout) convertView.findViewById(R.id.ll_select_topic);
        ll_select_answer = (LinearLayout) convertView.findViewById(R.id.ll_select_answer);
        iv_check_box_topic = (ImageView) convertView.findViewById(R.id.iv_check_box_topic);
        iv_check_box_answer = (ImageView) convertView.findViewById(R.id.iv_check_box_answer);
        tv_print = (TextView) convertView.findViewById(R.id.tv_print);

        /**
         * 文件类型
         * **/
        List<String> fileTypes = new ArrayList<>();
        // Only "pdf" is offered, and it starts selected.
        fileTypes.add("pdf");
        TiKuComposePaperDownloadTagAdapter fileTypeAdapter = new TiKuComposePaperDownloadTagAdapter(context, fileTypes);
        selFileTypes.clear();
        selFileTypes.add("pdf");
        fileTypeAdapter.setSelValues(selFileTypes);
        flow_file_type.setAdapter(fileTypeAdapter);
        fileTypeAdapter.setOnChildListener(new TiKuComposePaperDownloadTagAdapter.OnChildListener() {
            @Override
            public void onClickItem(int position) {
                // Single choice: the list is cleared before the tapped item is added, so a tap
                // always replaces the previous type. Tapping the type that is already selected
                // keeps it selected.
                if (fileTypes.size() > 0 && position < fileTypes.size() && position >= 0) {
                    String item = fileTypes.get(position);
                    selFileTypes.clear();
                    selFileTypes.add(item);
                    fileTypeAdapter.setSelValues(selFileTypes);
                    fileTypeAdapter.notifyDataChanged();
                }
            }
        });

        /**
         * 内容项
         * **/
        List<String> contentList = new ArrayList<>();
        // Four content items are offered, and all of them start selected through selContentItems
        // below.
        contentList.add("题目");
        contentList.add("解答");
        contentList.add("分析");
        contentList.add("考点");
        TiKuComposePaperDownloadContentTagAdapter contentTagAdapter = new TiKuComposePaperDownloadContentTagAdapter(context, contentList);
        selContentItems.clear();
        selContentItems.add("题目");
        selContentItems.add("解答");
        selContentItems.add("分析");
        selContentItems.add("考点");
        contentTagAdapter.setSelValues(selContentItems);
        flow_content_items.setAdapter(contentTagAdapter);
        contentTagAdapter.setOnChildListener(new TiKuComposePaperDownloadContentTagAdapter.OnChildListener() {
            @Override
            public void onClickItem(int position) {
                if (contentList.size() > 0 && position < contentList.size() && position >= 0) {
                    String item = contentList.get(position);
                    // A tap toggles the item, except that "题目" is never removed. Re-adding appends
                    // to the end, so the order can change: from [题目, 解答, 分析, 考点], tapping 分析 twice
                    // gives [题目, 解答, 考点, 分析].
                    if (selContentItems.contains(item)) {
                        if (!item.equals("题目")) {
                            selContentItems.remove(item);
                        }
                    } else {
                        selContentItems.add(item);
                    }
                    // The same list object is handed back to the adapter, and notifyDataChanged
                    // then redraws the tags.
                    contentTagAdapter.setSelValues(selContentItems);
                    contentTagAdapter.notifyDataChanged();
                }
            }
        });

        /**
         * 题目选择
         * **/
        ll_select_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Topic can be turned off only while answer is on; otherwise a toast is shown and
                // the flag stays on. With both on, tapping topic and then answer leaves topic off
                // and answer still on.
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

        /**
         * 答案选择
         * **/
        ll_select_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the topic handler: answer can be turned off only while topic is on.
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

        /**
         * 打印
         * **/
        tv_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the current flags only. The content and file-type selections are not
                // passed here.
                if (onChildListener != null) {
                    onChildListener.onPrint(isTopic, isAnswer);
                }
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the two flags through onSure2. dismiss runs even when no listener is
                // set.
                if (onChildListener != null) {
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



        // requestWindowFeature has to precede setContentView, because Android rejects window
        // features requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Only the width is forced, to the full display width. The height is left as the window
        // attributes already have it.
        params.width = display.getWidth();
        getWindow().setAttributes(params);
    }
}
