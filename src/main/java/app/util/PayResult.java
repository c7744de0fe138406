/*
 * Copies the three known keys of a payment result map into fields and exposes them through
 * equivalent getters. getMemo, getMessage, getResultMemo and getResultMessage all return memo,
 * while getResult, getResultInfo, parse and parseResult all return result.
 */
package app.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回结果的解析：resultStatus、result、memo 三项。
 * resultStatus 为 "9000" 表示支付成功，"8000" 表示结果确认中。
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves every field null, and keys other than the three are ignored.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside its braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * @return 结果码，没有时为 ""
     */
    public String getResultStatus() {
        return resultStatus == null ? "" : resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getMessage() {
        return memo;
    }

    public String getResultMemo() {
        return memo;
    }

    public String getResultMessage() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultInfo() {
        return result;
    }

    public String parse() {
        return result;
    }

    public String parseResult() {
        return result;
    }
}
