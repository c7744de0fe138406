/*
 * String checks, list joins, format validation, EditText input filters and colored highlighting of
 * substrings. Most emptiness tests go through isEmptyOrNull, which also treats the literal text
 * "null" as empty. The slash, comma, underscore, "@!@" and Integer joins use that test on the text
 * built so far to decide whether to add a separator. highlightMatches runs escapeRegex on its
 * search text so the patterns match literally.
 */
package app.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.jalsafen.studentapp.entity.EnglishWordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理
 */
public class StringUtils2 {
    /**
     * 空串判断
     */
    public static Boolean isEmptyOrNull(String content) {
        // Besides null and "", the four-character string "null" counts as empty. The result is a
        // boxed Boolean.
        Boolean aux = Boolean.FALSE;
        if (content == null ||
                content.equals("") ||
                content.equals("null")) {
            aux = Boolean.TRUE;
        }

        return aux;
    }

    /**
     * 空串判断，与 isEmptyOrNull 相同："null" 也算空
     */
    public static Boolean isEmpty(String content) {
        return isEmptyOrNull(content);
    }

    /**
     * 数字转字符串
     */
    public static String toString(int value) {
        return String.valueOf(value);
    }

    /**
     * The separator is chosen by testing the text built so far, not the index, so leading items
     * that are "" or "null" get replaced: ["", "a", "b"] gives "a/b". A null first item is
     * replaced the same way, while ["x", null] gives "x/null". A null or empty list returns "".
     */
    public static String joinWithSlash(ArrayList<String> entityList) {
        if (entityList == null) {
            return "";
        }
        if (entityList == null || entityList.size() <= 0) {
            return "";
        }
        String targetStr = "";
        for (int i = 0; i < entityList.size(); i++) {
            if (isEmptyOrNull(targetStr)) {
                targetStr = entityList.get(i);
            } else {
                targetStr = targetStr + "/" + entityList.get(i);
            }
        }
        return targetStr;
    }
    /**
     * Joins like joinWithSlash, then adds the prefix. An empty list returns "" without it, but
     * [""] returns "资料库/".
     */
    public static String joinWithSlashAndPrefix(ArrayList<String> entityList) {
        if (entityList == null) {
            return "";
        }
        if (entityList == null || entityList.size() <= 0) {
            return "";
        }
        String targetStr = "";
        for (int i = 0; i < entityList.size(); i++) {
            if (isEmptyOrNull(targetStr)) {
                targetStr = entityList.get(i);
            } else {
                targetStr = targetStr + "/" + entityList.get(i);
            }
        }
        targetStr = "资料库/" +targetStr;
        return targetStr;
    }
    /**
     * Puts a backslash before each listed regex character. The backslash comes first in the list,
     * so backslashes added for later characters are not escaped again: "a.b" becomes "a\.b" and
     * "a\b" becomes "a\\b". Null or empty input comes back as is.
     */
    public static String  escapeRegex(String originalStr){
        if (!TextUtils.isEmpty(originalStr)) {
            String[] regexSpecialChars = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String specialChar : regexSpecialChars) {
                if (originalStr.contains(specialChar)) {
                    originalStr = originalStr.replace(specialChar, "\\" + specialChar);
                }
            }
        }
        return originalStr;
    }
    public static Boolean isChinese(String content) {
        String regex = "[\\u4e00-\\u9fa5]+";
        return content.matches(regex);
    }
    /**
     * 空串或者零判断
     */
    public static Boolean isEmptyOrZero(String content) {
        // Only the exact strings null, "", "null" and "0" count; "00" or " 0" do not.
        Boolean aux = Boolean.FALSE;
        if (content == null ||
                content.equals("") ||
                content.equals("null") ||
                content.equals("0")) {
            aux = Boolean.TRUE;
        }

        return aux;
    }

    /**
     * 是否空串或者空白串
     */
    public static Boolean isBlankOrWhitespace(String content) {
        // Matches only the exact strings "\n" and " ". Two spaces or a tab return false.
        if (isEmptyOrNull(content)) {
            return Boolean.TRUE;
        } else if (content.equals("\n")) {
            return Boolean.TRUE;
        } else if (content.equals(" ")) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    /**
     * 密碼校验
     */
    public static boolean isValidPassword(String content) {
        if (isEmptyOrNull(content)) {
            return false;
        }
        // Length counts UTF-16 chars; "null" is rejected as empty before the length test.
        return content.length() >= 6;

    }

    /**
     * 判断 String 是否纯数字
     */
    public static boolean isDigitsOnly(String content) {
        // Scans from the last character. An empty string returns true, null throws, and
        // Character.isDigit also accepts non-ASCII digits.
        int n = content.length();
        while (--n >= 0) {
            if (!Character.isDigit(content.charAt(n)))
                return false;
        }
        return true;
    }

    /**
     * 判断是否为数字
     */
    public static boolean isNumeric(String content) {

        // "[0-9]*" also matches the empty string, so "" returns true. A dot only counts past index
        // 0: "1.5" has one dot, splits into two parts and "15" matches, so it is true. ".5" fails
        // the plain pattern. "1." splits into one part because split drops the trailing empty
        // string, so it is false. "-1" is false.
        Pattern pattern = Pattern.compile("[0-9]*");

        if (content.indexOf(".") > 0) {//判断是否有小数点
            if (content.indexOf(".") == content.lastIndexOf(".") && content.split("\\.").length == 2) { //判断是否只有一个小数点
                return pattern.matcher(content.replace(".", "")).matches();

            } else {
                return false;
            }

        } else {
            return pattern.matcher(content).matches();
        }
    }

    /**
     * 是否手机号
     */
    public static boolean isPhoneNumber(String content) {
        if (content == null || "".equals(content)) {
            return false;
        }
        // Accepts exactly 11 ASCII digits starting with 1; null or "" returns false first.
        String ph = "^(1[0-9])\\d{9}$";
        return content.matches(ph);
    }

    public static Boolean isFlagSet(String flag1) {
        // Only the exact string "1" gives TRUE.
        if (isEmptyOrNull(flag1)) {
            return Boolean.FALSE;
        } else if (flag1.equals("1")) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    /**
     * 数字、字母和中文的过滤器
     */
    public static void setAlphanumericFilter(EditText et){
        if (et != null) {
            et.setFilters(new InputFilter[]{
                    new InputFilter() {
                        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5*]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            Matcher matcher = pattern.matcher(source);
                            if (matcher.find()) {
                                return "";
                            } else {
                                return null;
                            }
                        }
                    }
            });
        }
    }

    /**
     * 中文的过滤器
     */
    public static void setChineseOnlyFilter(EditText et){
        if(et != null){
            et.setFilters(new InputFilter[]{
                    new InputFilter() {
                        // Same mechanism as setAlphanumericFilter, but digits and letters are
                        // rejected too.
                        Pattern pattern = Pattern.compile("[^\\u4E00-\\u9FA5]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            Matcher matcher = pattern.matcher(source);
                            if (matcher.find()) {
                                return "";
                            } else {
                                return null;
                            }
                        }
                    }
            });
        }
    }

    public static String concatContents(List<EnglishWordEntity> entityList){
        if(entityList == null){
            return "";
        } else if(entityList != null && entityList.size() > 0){
            StringBuilder builder = new StringBuilder();
            for(int i = 0; i < entityList.size(); i++){
                EnglishWordEntity entity = entityList.get(i);
                if(entity != null){
                    builder.append(entity.getContent());
                }
            }
            return builder.toString();
        } else{
            return "";
        }
    }

    public static String joinIntegers(List<Integer> entityList) {
        if (entityList == null) {
            return "";
        }
        if (entityList == null || entityList.size() <= 0) {
            return "";
        }
        String targetStr = "";
        for (int i = 0; i < entityList.size(); i++) {
            if (isEmptyOrNull(targetStr)) {
                // String.valueOf turns a null element into "null", which isEmptyOrNull reads as
                // empty, so the next element replaces it: [null, 2] gives "2".
                targetStr = String.valueOf(entityList.get(i));
            } else {
                targetStr = targetStr + "," + String.valueOf(entityList.get(i));
            }
        }
        return targetStr;
    }
    public static String joinWithSpaces(List<String> entityList) {
        if (entityList == null) {
            return "";
        }
        if (entityList == null || entityList.size() <= 0) {
            return "";
        }
        // Every item, including the last, is followed by four spaces: ["a","b"] gives "a    b
        // ".
        StringBuilder targetStr = new StringBuilder();
        for (int i = 0; i < entityList.size(); i++) {
            targetStr.append(entityList.get(i));
            targetStr.append("    ");
        }
        return targetStr.toString();
    }
    public static String joinWithDelimiter(List<String> entityList) {
        if (entityList == null) {
            return "";
        }
        if (entityList == null || entityList.size() <= 0) {
            return "";
        }
        StringBuilder targetStr = new StringBuilder();
        for (int i = 0; i < entityList.size(); i++) {
            // The separator goes by index, so empty items keep their slot: ["a", "", "b"] gives
            // "a、、b".
            if (i > 0) {
                targetStr.append("、");
            }
            targetStr.append(entityList.get(i));
        }
        return targetStr.toString();
    }
    public static String joinWithComma(List<String> entityList) {
        if (entityList == null) {
            return "";
        }
        if (entityList == null || entityList.size() <= 0) {
            return "";
        }
        // Same replace-while-empty rule as joinWithSlash, with a comma.
        String targetStr = "";
        for (int i = 0; i < entityList.size(); i++) {
            if (isEmptyOrNull(targetStr)) {
                targetStr = entityList.get(i);
            } else {
                targetStr = targetStr + "," + entityList.get(i);
            }
        }
        return targetStr;
    }
    public static String joinWithAtSeparator(List<String> entityList) {
        if (entityList == null) {
            return "";
        }
        if (entityList == null || entityList.size() <= 0) {
            return "";
        }
        // Same rule as joinWithSlash, with "@!@" between items.
        String targetStr = "";
        for (int i = 0; i < entityList.size(); i++) {
            if (isEmptyOrNull(targetStr)) {
                targetStr = entityList.get(i);
            } else {
                targetStr = targetStr + "@!@" + entityList.get(i);
            }
        }
        return targetStr;
    }
    /**
     * Runs three literal searches over the original text: the search text as given, all lowercase,
     * and with its first letter uppercased. Spans from different passes can overlap. Null or empty
     * input returns a single-space SpannableString. The contains tests compare the escaped forms,
     * while the matcher runs on the unescaped text. Pattern errors are swallowed.
     */
    public static SpannableString highlightMatches(int color, String string, String substring) {
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(substring)) {
            SpannableString spannableString = new SpannableString(string);
            substring = escapeRegex(substring);
            string = escapeRegex(string);
            if (string.contains(substring) && !TextUtils.isEmpty(substring)){
                try {
                    Pattern pattern = Pattern.compile(substring);
                    Matcher matcher = pattern.matcher(spannableString);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                }
            }

            // For substring "Cat" in "cat Cat CAT", the first pass colors "Cat", this pass colors
            // "cat" and the next pass colors "Cat" again. "CAT" is never colored.
            String lower = substring.toLowerCase();
            if (string.contains(lower) && !TextUtils.isEmpty(lower)){
                try {
                    Pattern pattern = Pattern.compile(lower);
                    Matcher matcher = pattern.matcher(spannableString);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                }
            }

            String upper;
            if (substring.length() == 1) {
                upper = substring.toUpperCase();
            } else if (substring.length() > 1) {
                // If the escaped text starts with a backslash, uppercasing that first character
                // leaves it unchanged.
                upper = substring.substring(0, 1).toUpperCase() + substring.substring(1);
            } else {
                upper = "";
            }
            if (string.contains(upper) && !TextUtils.isEmpty(upper)){
                try {
                    Pattern pattern = Pattern.compile(upper);
                    Matcher matcher = pattern.matcher(spannableString);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                }
            }

            return spannableString;
        } else {
            return new SpannableString(" ");
        }
    }
    public static String joinWithUnderscore(List<String> entityList) {
        if (entityList == null) {
            return "";
        }
        if (entityList == null || entityList.size() <= 0) {
            return "";
        }
        // Same rule as joinWithSlash, with "_" between items.
        String targetStr = "";
        for (int i = 0; i < entityList.size(); i++) {
            if (isEmptyOrNull(targetStr)) {
                targetStr = entityList.get(i);
            } else {
                targetStr = targetStr + "_" + entityList.get(i);
            }
        }
        return targetStr;
    }
}
