/*
 * Binds the rows of a make-24 arithmetic board. Each entity may hold a first number, an operator
 * code, a second number and a separate operation number, and each part has its own presence flag.
 * convert shows only the parts whose flag is set, formats each number to at most one decimal,
 * shrinks long numbers to fit, and offers the calculate control only when both operands and the
 * operator are present. The two controls report the row's position to the OnChildListener that the
 * host installs with setOnChildListener; with no listener set, taps do nothing.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.FileUtils3;
import app.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.Get24OperationEntity;

import java.math.BigDecimal;
import java.util.List;

public class Get24OperationAdapter extends BaseQuickAdapter<Get24OperationEntity, BaseViewHolder> {
    private OnChildListener onChildListener;

    public Get24OperationAdapter(@Nullable List<Get24OperationEntity> datas) {
        super(R.layout.item_get_24_operation, datas);
    }

    public interface OnChildListener {
        void onCalculation(int pos);//计算

        void onOperationNumber(int pos);//点击运算数字
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Get24OperationEntity item) {
        final LinearLayout ll_parent_content = baseViewHolder.getView(R.id.ll_parent_content);
        final TextView tv_first_number = baseViewHolder.getView(R.id.tv_first_number);
        final TextView tv_second_number = baseViewHolder.getView(R.id.tv_second_number);
        final TextView tv_operation_number = baseViewHolder.getView(R.id.tv_operation_number);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_parent_content.getLayoutParams();
        // Row height is the screen width less 80 dp, divided five ways with integer division: with
        // a 1080 px width and 240 px for the margin, each row is 168 px tall.
        linearParams.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 80.0F)) / 5;
        ll_parent_content.setLayoutParams(linearParams);

        if (item.isHavefirstnum()) {
            baseViewHolder.setVisible(R.id.tv_first_number, true);
            String firstNumber = "";
            // Whole values drop the decimal, so 6.0 shows "6". Other values show rounded half up to
            // one decimal, so 2.5 shows "2.5" and 8 ÷ 3 shows "2.7".
            if (FileUtils3.isWholeNumber(item.getFirstnum())) {
                firstNumber = String.valueOf((int) (item.getFirstnum()));
            } else {
                // setScale rounds the exact value of the double, and doubleValue with
                // String.valueOf turns it back into text, so 2.25 becomes "2.3".
                firstNumber = String.valueOf(new BigDecimal(item.getFirstnum()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
            }
            baseViewHolder.setText(R.id.tv_first_number, firstNumber);
            // There are three size tiers by text length: "1234.5" (6 chars) gets 20, "12.5" or
            // "144" gets 24, and "24" gets 35.
            if (firstNumber.length() > 4) {
                tv_first_number.setTextSize(20);
            } else if (firstNumber.length() > 2) {
                tv_first_number.setTextSize(24);
            } else {
                tv_first_number.setTextSize(35);
            }
        } else {
            baseViewHolder.setVisible(R.id.tv_first_number, false);
        }

        if (item.isHaveoperationtype()) {
            baseViewHolder.setVisible(R.id.tv_operation_type, true);
            // Codes 1 to 4 map to plus, minus, times and divide; any other code hides the operator
            // even when its presence flag is set.
            if (item.getOperationtype() == 1) {//加
                baseViewHolder.setText(R.id.tv_operation_type, "+");
            } else if (item.getOperationtype() == 2) {//减
                baseViewHolder.setText(R.id.tv_operation_type, "-");
            } else if (item.getOperationtype() == 3) {//乘
                baseViewHolder.setText(R.id.tv_operation_type, "×");
            } else if (item.getOperationtype() == 4) {//除
                baseViewHolder.setText(R.id.tv_operation_type, "÷");
            } else {
                baseViewHolder.setVisible(R.id.tv_operation_type, false);
            }
        } else {
            baseViewHolder.setVisible(R.id.tv_operation_type, false);
        }

        if (item.isHavesecondnum()) {
            baseViewHolder.setVisible(R.id.tv_second_number, true);
            String secondNumber = "";
            if (FileUtils3.isWholeNumber(item.getSecondnum())) {
                secondNumber = String.valueOf((int) (item.getSecondnum()));
            } else {
                secondNumber = String.valueOf(new BigDecimal(item.getSecondnum()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
            }
            baseViewHolder.setText(R.id.tv_second_number, secondNumber);
            // The second number has only two tiers: more than two characters gets 24, and anything
            // shorter gets 35.
            if (secondNumber.length() > 2) {
                tv_second_number.setTextSize(24);
            } else {
                tv_second_number.setTextSize(35);
            }
        } else {
            baseViewHolder.setVisible(R.id.tv_second_number, false);
        }


        if (item.isHavefirstnum() && item.isHaveoperationtype() && item.isHavesecondnum()) {
            //第一个数字、运算符、第二个数字都存在，显示
            baseViewHolder.setVisible(R.id.tv_calculation, true);
        } else {
            //否则隐藏
            baseViewHolder.setVisible(R.id.tv_calculation, false);
        }

        // The operation number is formatted and sized the same way as the second number.
        if (item.isHaveoperationnum()) {
            baseViewHolder.setVisible(R.id.tv_operation_number, true);
            String operationNumber = "";
            if (FileUtils3.isWholeNumber(item.getOperationnum())) {
                operationNumber = String.valueOf((int) (item.getOperationnum()));
            } else {
                operationNumber = String.valueOf(new BigDecimal(item.getOperationnum()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
            }
            baseViewHolder.setText(R.id.tv_operation_number, operationNumber);

            if (operationNumber.length() > 2) {
                tv_operation_number.setTextSize(24);
            } else {
                tv_operation_number.setTextSize(35);
            }

            // A used operation number gets the disabled background, but its text still shows and
            // its click listener still fires.
            if (item.isHaveoperationnumuse()) {
                baseViewHolder.setBackgroundResource(R.id.tv_operation_number, R.drawable.shape_get_24_number_enable_false);
            } else {
                baseViewHolder.setBackgroundResource(R.id.tv_operation_number, R.drawable.shape_get_24_number_enable_true);
            }
        } else {
            baseViewHolder.setVisible(R.id.tv_operation_number, false);
        }

        // Both listeners read getAdapterPosition when tapped, not when bound, so they report the
        // row's current position, which is RecyclerView.NO_POSITION (-1) while an update is
        // pending. The calculate listener is attached even while that control is hidden.
        baseViewHolder.getView(R.id.tv_calculation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onCalculation(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.tv_operation_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onOperationNumber(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }
}
