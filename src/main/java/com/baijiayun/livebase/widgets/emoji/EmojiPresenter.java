/*
 * Holds the expression list for EmojiFragment and passes selections back to it. A null list
 * becomes an empty one, and a given list is kept by reference, so later changes to it appear in
 * the grid.
 */
package com.baijiayun.livebase.widgets.emoji;

import com.baijiayun.livebase.models.LPExpressionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板的数据：房间的表情列表
 */
public class EmojiPresenter {
    private final EmojiFragment view;
    private final List<LPExpressionModel> expressions;

    public EmojiPresenter(EmojiFragment view, List<LPExpressionModel> expressions) {
        this.view = view;
        this.expressions = expressions == null ? new ArrayList<>() : expressions;
    }

    public List<LPExpressionModel> getExpressions() {
        return expressions;
    }

    public void onEmojiSelected(LPExpressionModel model) {
        view.notifyEmojiSelected(model);
    }
}
