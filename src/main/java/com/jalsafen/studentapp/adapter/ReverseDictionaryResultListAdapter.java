/*
 * Binds reverse dictionary results and lets exactly one row, expandPosition, show a detailed body
 * built from either its Chinese-English or English-Chinese data. For that row, convert either
 * builds numbered definitions from the structured lists or, when isShowExchangeContent is set,
 * shows the entry's alternate plain string instead. Both the index and the flag live on the
 * adapter, so the caller sets them and then rebinds. Copy and exchange taps are forwarded to
 * OnChildListener with the row's current position, so the caller can change these fields.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.FxDicEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReverseDictionaryResultListAdapter extends BaseQuickAdapter<FxDicEntity, BaseViewHolder> {

    /**
     * Adapter position of the single expanded row. The default of -1 matches no row, so every row
     * starts collapsed.
     */
    private int expandPosition = -1;
    /**
     * Applies to whichever row is expanded. When true, that row shows the alternate string instead
     * of the grouped definitions.
     */
    private boolean isShowExchangeContent = false;

    /**
     * Only stores the value. The caller must notify the adapter so the old and new rows rebind.
     */
    public void setExpandPosition(int expandPosition) {
        this.expandPosition = expandPosition;
    }

    public void setShowExchangeContent(boolean showExchangeContent) {
        isShowExchangeContent = showExchangeContent;
    }

    public ReverseDictionaryResultListAdapter(@Nullable List<FxDicEntity> data) {
        super(R.layout.item_reverse_dictionary_result_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FxDicEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The title is capped at two-thirds of the screen width, using integer division before the
        // multiply. For example, 1080 px gives 1080 / 3 * 2 = 720 px.
        tvTitle.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) / 3 * 2);

        // The shown rank is one-based, so the row at position 0 reads "1".
        helper.setText(R.id.tv_sort, String.valueOf(helper.getAdapterPosition() + 1));

        // Only the expanded row fills in the detail views. Every other row takes the else branch,
        // which hides the detail, copy and exchange views.
        if (helper.getAdapterPosition() == expandPosition) {
            helper.setGone(R.id.ll_copy, false); // 显示复制按钮
            FxDicEntity.ZhDtInfoBean zhDtInfo = item.getZhdtinfo();
            FxDicEntity.EnDtInfoBean enDtInfo = item.getEndtinfo();
            // The Chinese-English data takes priority. The English-Chinese data is used only when
            // getZhdtinfo returns null.
            if (zhDtInfo != null) {
                // 中-英
                List<List<String>> z = zhDtInfo.getZ();
                String e = zhDtInfo.getE();
                // 检测数据是否为空
                if (StringUtils2.isEmptyOrNull(e)) {
                    helper.setGone(R.id.ll_exchange, true); // 隐藏切换按钮
                } else {
                    helper.setGone(R.id.ll_exchange, false); // 显示切换按钮
                }

                // In exchange mode the word header tv_e is hidden and tv_list holds the alternate
                // string, or "" if it is empty.
                if (isShowExchangeContent) {
                    helper.setImageResource(R.id.iv_exchange, R.mipmap.ic_fx_dic_exchange_sel);
                    helper.setGone(R.id.tv_e, true);
                    helper.setText(R.id.tv_list, StringUtils2.isEmptyOrNull(e) ? "" : e);
                } else {
                    helper.setImageResource(R.id.iv_exchange, R.mipmap.ic_fx_dic_exchange_nor);

                    StringBuilder content = new StringBuilder();
                    // Rows are grouped by element 0, then by element 1, while keeping first-seen
                    // order. Example: with word W and rows [n,a,x], [n,a,y] and [v,"",z], the text
                    // becomes "W  [n]", "a", "1.x", "2.y", "W  [v]", "1.z", joined by newlines.
                    if (z != null && z.size() > 0) {
                        Map<String, List<List<String>>> map = new LinkedHashMap<>();
                        for (int m = 0; m < z.size(); m++) {
                            List<String> row = z.get(m);

                            // Rows that are null or do not have exactly three elements are dropped
                            // here. That makes the get(2) call later on valid.
                            if (row != null && row.size() == 3) {
                                String title = row.get(0);
                                if (map.containsKey(title)) {
                                    List<List<String>> lists = map.get(title);
                                    lists.add(row);
                                    map.put(title, lists);
                                } else {
                                    List<List<String>> lists = new ArrayList<>();
                                    lists.add(row);
                                    map.put(title, lists);
                                }
                            }
                        }

                        for (Map.Entry<String, List<List<String>>> entry : map.entrySet()) {
                            // A group with an empty or null key gets no "word [key]" header, and
                            // its items follow the previous text directly.
                            if (!StringUtils2.isEmptyOrNull(entry.getKey())) {
                                if (content.length() > 0) {
                                    // A newline is written only between pieces, so the text never
                                    // starts with a blank line.
                                    content.append("\n");
                                }
                                content.append(item.getW());
                                content.append("  ").append("[").append(entry.getKey()).append("]");
                            }

                            List<List<String>> lists = entry.getValue();
                            Map<String, List<List<String>>> map2 = new LinkedHashMap<>();

                            // Second-level grouping within one first-level group, again in
                            // insertion order.
                            for (int m = 0; m < lists.size(); m++) {
                                List<String> row = lists.get(m);
                                if (row != null && row.size() == 3) {
                                    String title = row.get(1);
                                    if (map2.containsKey(title)) {
                                        List<List<String>> lists2 = map2.get(title);
                                        lists2.add(row);
                                        map2.put(title, lists2);
                                    } else {
                                        List<List<String>> lists2 = new ArrayList<>();
                                        lists2.add(row);
                                        map2.put(title, lists2);
                                    }
                                }
                            }

                            for (Map.Entry<String, List<List<String>>> entry2 : map2.entrySet()) {
                                if (!StringUtils2.isEmptyOrNull(entry2.getKey())) {
                                    if (content.length() > 0) {
                                        content.append("\n");
                                    }
                                    content.append(entry2.getKey());
                                }

                                List<List<String>> lists2 = entry2.getValue();
                                if (lists2 != null) {
                                    // Numbering restarts at 1 for each second-level group.
                                    for (int m = 0; m < lists2.size(); m++) {
                                        if (content.length() > 0) {
                                            content.append("\n");
                                        }
                                        content.append(String.valueOf(m + 1));
                                        content.append(".");

                                        content.append(lists2.get(m).get(2));
                                    }
                                }
                            }
                        }
                    }

                    // The structured definitions are shown without the tv_e header line in this
                    // direction.
                    helper.setGone(R.id.tv_e, true);
                    helper.setText(R.id.tv_list, content.toString());
                }

            } else if (enDtInfo != null) {
                // 英-中
                List<FxDicEntity.EnDtInfoE> e = enDtInfo.getE();
                String z = enDtInfo.getZ();
                // 检测数据是否为空
                if (StringUtils2.isEmptyOrNull(z)) {
                    helper.setGone(R.id.ll_exchange, true); // 隐藏切换按钮
                } else {
                    helper.setGone(R.id.ll_exchange, false); // 显示切换按钮
                }

                if (isShowExchangeContent) {
                    helper.setImageResource(R.id.iv_exchange, R.mipmap.ic_fx_dic_exchange_sel);
                    helper.setGone(R.id.tv_e, true);
                    helper.setText(R.id.tv_list, StringUtils2.isEmptyOrNull(z) ? "" : z);
                } else {
                    helper.setImageResource(R.id.iv_exchange, R.mipmap.ic_fx_dic_exchange_nor);
                    // If getE returns null, the header is hidden and the list is cleared.
                    if (e != null) {
                        StringBuilder content = new StringBuilder();
                        StringBuilder usUk = new StringBuilder();
                        if (e.size() > 0) {
                            // Only the first entry of the list is used. Any later entries are
                            // ignored.
                            FxDicEntity.EnDtInfoE enDtInfoE = e.get(0);
                            List<List<Object>> def = enDtInfoE.getDef();
                            List<String> ipa = enDtInfoE.getIpa();

                            if (def != null && def.size() > 0) {
                                Map<String, List<String>> map = new LinkedHashMap<>();
                                for (int m = 0; m < def.size(); m++) {
                                    List<Object> row = def.get(m);
                                    // Only rows whose first two elements are non-null Strings are
                                    // kept. Any other row in def is skipped without error.
                                    if (row != null && row.size() >= 2
                                            && row.get(0) != null && row.get(1) != null
                                            && row.get(0).getClass().getName().equals("java.lang.String")
                                            && row.get(1).getClass().getName().equals("java.lang.String")) {
                                        String key = (String) row.get(0);
                                        String value = (String) row.get(1);
                                        if (map.containsKey(key)) {
                                            List<String> strings = map.get(key);
                                            strings.add(value);
                                            map.put(key, strings);
                                        } else {
                                            List<String> strings = new ArrayList<>();
                                            strings.add(value);
                                            map.put(key, strings);
                                        }
                                    }
                                }
                                // Definitions are grouped under element 0, each group's key is
                                // printed as a heading when it is non-empty, and the values are
                                // numbered from 1 within each group.
                                for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                                    System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                                    if (!StringUtils2.isEmptyOrNull(entry.getKey())) {
                                        if (content.length() > 0) {
                                            content.append("\n");
                                        }
                                        content.append(entry.getKey());
                                    }

                                    List<String> lists = entry.getValue();
                                    for (int m = 0; m < lists.size(); m++) {
                                        if (content.length() > 0) {
                                            content.append("\n");
                                        }
                                        content.append(String.valueOf(m + 1));
                                        content.append(".");

                                        content.append(lists.get(m));
                                    }
                                }
                            }

                            // Phonetics are shown only when ipa holds exactly four entries.
                            // Indices 0, 1 and 2 get the labels [US/UK], [US] and [UK], index 3
                            // gets no label, and empty entries are skipped. For example, ["", "a",
                            // "b", ""] yields "  a[US]  b[UK]".
                            if (ipa != null && ipa.size() == 4) {
                                if (!StringUtils2.isEmptyOrNull(ipa.get(0))) {
                                    usUk.append("  ").append(ipa.get(0)).append("[US/UK]");
                                }
                                if (!StringUtils2.isEmptyOrNull(ipa.get(1))) {
                                    usUk.append("  ").append(ipa.get(1)).append("[US]");
                                }
                                if (!StringUtils2.isEmptyOrNull(ipa.get(2))) {
                                    usUk.append("  ").append(ipa.get(2)).append("[UK]");
                                }
                                if (!StringUtils2.isEmptyOrNull(ipa.get(3))) {
                                    usUk.append("  ").append(ipa.get(3));
                                }
                            }
                        }
                        helper.setGone(R.id.tv_e, false);
                        // The header is the word followed by the phonetics. If the word is empty,
                        // the phonetics are dropped as well.
                        helper.setText(R.id.tv_e, StringUtils2.isEmptyOrNull(item.getW()) ? "" : item.getW() + usUk.toString());
                        helper.setText(R.id.tv_list, content.toString());
                    } else {
                        helper.setGone(R.id.tv_e, true);
                        helper.setText(R.id.tv_list, "");
                    }
                }
            } else {
                // When neither direction has data, the header and the exchange button are hidden.
                helper.setGone(R.id.tv_e, true);
                helper.setGone(R.id.ll_exchange, true);
            }
            helper.setGone(R.id.ll_parent_expand, false); // 显示展开内容
        } else {
            // Collapsed rows hide all of the detail and action views, since recycled holders may
            // still show an earlier expanded state.
            helper.setGone(R.id.ll_parent_expand, true); // 隐藏展开内容
            helper.setGone(R.id.ll_copy, true); // 隐藏复制按钮
            helper.setGone(R.id.ll_exchange, true); // 隐藏切换按钮
        }

        helper.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getW()) ? "" : item.getW());
        helper.setText(R.id.tv_subject_title, !StringUtils2.isEmptyOrNull(item.getD()) ? item.getD() : "");

        // Listeners are replaced on every bind. The position is read at click time, so it reflects
        // where the row sits now rather than where it was bound.
        helper.getView(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onCopy(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onExchange(helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Row action callbacks. The caller usually updates expandPosition or isShowExchangeContent and
     * then refreshes.
     */
    public interface OnChildListener {
        void onCopy(int position);

        void onExchange(int position);
    }

    private ReverseDictionaryResultListAdapter.OnChildListener onChildListener;

    public void setOnChildListener(ReverseDictionaryResultListAdapter.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
