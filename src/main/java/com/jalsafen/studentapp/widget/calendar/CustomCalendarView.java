/*
 * Draws one month as a 7-column, 6-row grid and turns taps back into day numbers. The Calendar
 * field is pinned to the first of the shown month, so its weekday gives the column where day 1
 * starts. onDraw, onTouchEvent and hasSign all read the year and month from that field, and turn
 * moves it. Drawing and hit-testing use the same cell index, firstColumn + day - 1, so a tap lands
 * on the day drawn in that cell. setSignData only swaps the map and redraws.
 */
package com.jalsafen.studentapp.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A month grid (Sunday first). Days listed in the sign data for the month are marked; tapping a day
 * reports it as "yyyy/MM/dd" with whether it is marked. goLastMonth/goNextMonth turn the month and
 * report the old and new month as "yyyy年MM月". Sign data is keyed by "yyyy/MM" and lists days as
 * "yyyy/MM/dd", "dd" or "d".
 */
public class CustomCalendarView extends View {

    public interface OnMonthChangerListener {
        void onMonthChanger(String lastMonth, String nextMonth);
    }

    public interface OnClickDayListener {
        void onDay(String day, boolean hasSign);
    }

    /**
     * Kept on day 1 of the shown month. firstColumn reads its weekday, and adding months to day 1
     * never spills into another month.
     */
    private final Calendar month = Calendar.getInstance();
    private Map<String, List<String>> signData;
    private OnMonthChangerListener onMonthChangerListener;
    private OnClickDayListener onClickDayListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        month.set(Calendar.DAY_OF_MONTH, 1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.DKGRAY);
        signPaint.setColor(Color.parseColor("#FFB447"));
    }

    public void setOnMonthChangerListener(OnMonthChangerListener listener) {
        onMonthChangerListener = listener;
    }

    public void setOnClickDayListener(OnClickDayListener listener) {
        onClickDayListener = listener;
    }

    public void setSignData(Map<String, List<String>> signData) {
        this.signData = signData;
        invalidate();
    }

    public void goLastMonth() {
        turn(-1);
    }

    public void goNextMonth() {
        turn(1);
    }

    private void turn(int months) {
        String last = monthLabel();
        // The old label is taken before the move, so the listener receives both months.
        month.add(Calendar.MONTH, months);
        invalidate();
        if (onMonthChangerListener != null) {
            onMonthChangerListener.onMonthChanger(last, monthLabel());
        }
    }

    private String monthLabel() {
        // Calendar months count from 0, hence the + 1.
        return String.format(Locale.CHINA, "%d年%02d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
    }

    private String dayKey(int day) {
        return String.format(Locale.CHINA, "%d/%02d/%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day);
    }

    private boolean hasSign(int day) {
        if (signData == null) {
            return false;
        }
        // Marks are looked up under the year/two-digit-month key. A day counts as marked when the
        // list holds its full dayKey, its two-digit form or its plain number, so day 5 matches the
        // full key, "05" or "5".
        String key = String.format(Locale.CHINA, "%d/%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        List<String> days = signData.get(key);
        return days != null && (days.contains(dayKey(day)) || days.contains(String.format(Locale.CHINA, "%02d", day))
                || days.contains(String.valueOf(day)));
    }

    private int firstColumn() {
        // Gives 0 when the month starts on a Sunday, up to 6 for a Saturday.
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private float cellWidth() {
        return getWidth() / 7f;
    }

    private float cellHeight() {
        return getHeight() / 6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The height is six sevenths of the width, so 7 columns and 6 rows give square cells when
        // the parent allows it.
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Claims the gesture so that the ACTION_UP that picks the day is delivered.
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() / cellWidth());
            int row = (int) (event.getY() / cellHeight());
            // Inverts the drawing mapping. If the month starts on a Wednesday (firstColumn 3), row
            // 0 col 3 is day 1, and row 1 col 0 is 7 + 0 - 3 + 1 = 5. Blank leading and trailing
            // cells fall outside 1..month length and are ignored.
            int day = row * 7 + col - firstColumn() + 1;
            if (day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH) && onClickDayListener != null) {
                onClickDayListener.onDay(dayKey(day), hasSign(day));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = cellWidth();
        float h = cellHeight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            // Row-major cell index: with firstColumn 6, day 2 is cell 7, the first cell of row 1.
            int cell = firstColumn() + day - 1;
            float cx = (cell % 7) * w + w / 2;
            float cy = (cell / 7) * h + h / 2;
            if (hasSign(day)) {
                canvas.drawCircle(cx, cy, Math.min(w, h) * 0.38f, signPaint);
            }
            // Moving the baseline by half of ascent plus descent centres the digits vertically on
            // cy.
            canvas.drawText(String.valueOf(day), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
