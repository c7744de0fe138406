/*
 * Caps an EditText's text at max characters, as the platform length filter does, and shows a toast
 * naming the limit whenever input gets cut.
 */
package com.baijiayun.liveuibase.chat;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.baijiayun.liveuibase.utils.ToastUtil;

/**
 * 限制输入长度，超出时提示
 */
public class LengthFilter extends InputFilter.LengthFilter {
    private final Context context;
    private final int max;

    public LengthFilter(Context context, int max) {
        super(max);
        this.context = context;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // A non-null result means the edit was trimmed or refused: with max 5 and 4 chars present,
        // pasting "abc" yields "a" and the toast shows.
        if (result != null) {
            new ToastUtil(context).setText(context.getString(com.baijiayun.liveuibase.R.string.bjy_base_chat_input_max_length, max)).show();
        }
        return result;
    }
}
