/*
 * Runs one round of the 24 game at a time. It fetches four numbers for the level passed in the
 * intent and lets the player build up to three arithmetic rows from those numbers and from earlier
 * results. When the third row equals 24 it submits the rows. Taps on a number or on a row's result
 * go through tryInputNumber, which fills the last row or opens a new one, and filling a second
 * number triggers computeOperation. Each row records the source (1 original, 2 row result) and
 * index of its numbers, so backLastStep can free exactly the entry it used.
 */
package com.jalsafen.studentapp.ui.games;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.Get24OperationAdapter;
import com.jalsafen.studentapp.adapter.Get24OriginNumAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityGet24GameBinding;
import com.jalsafen.studentapp.entity.Get24OperationEntity;
import com.jalsafen.studentapp.entity.Get24OriginNumEntity;
import com.jalsafen.studentapp.entity.Get24TopicLineResEntity;
import com.jalsafen.studentapp.entity.Save24AnswerResEntity;
import com.jalsafen.studentapp.presenter.Get24TopicLinePresenter;
import com.jalsafen.studentapp.presenter.Save24AnswerPresenter;
import com.jalsafen.studentapp.widget.dialog.Get24FailDialog;
import com.jalsafen.studentapp.widget.dialog.Get24SeeResultDialog;
import com.jalsafen.studentapp.widget.dialog.Get24SuccessDialog;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 24点 取24
 */
public class Get24GameActivity extends BaseActivity<ActivityGet24GameBinding> implements ApiContracts.Get24TopicLineView, ApiContracts.Save24AnswerView {

    /**
     * Created on the first loadTopic call and reused for later puzzles. The activity attaches
     * itself as the view, so results come back through onGet24TopicLineSuccess or
     * onGet24TopicLineFailed.
     */
    public Get24TopicLinePresenter topicPresenter;

    /**
     * Created on the first submitAnswer call and reused afterwards. It reports back through
     * onSave24AnswerSuccess or onSave24AnswerFailed.
     */
    public Save24AnswerPresenter answerPresenter;


    /**
     * 4个数字组（原始数据）
     */
    public List<Get24OriginNumEntity> originNums = new ArrayList<>();

    /**
     * 运算步骤（最多3步）
     */
    public List<Get24OperationEntity> operations = new ArrayList<>();

    /**
     * Shows originNums in a horizontal list. Its item clicks feed numbers into the rows, and it is
     * refreshed whenever a number's status changes.
     */
    public Get24OriginNumAdapter originNumAdapter;

    /**
     * Shows the operation rows vertically. Its child callback reports taps on a row's result so
     * that result can be reused as a number.
     */
    public Get24OperationAdapter operationAdapter;

    /**
     * 答案
     */
    public String solution = "";

    /**
     * 题目
     */
    public String topic = "";


    /**
     * 等级
     */
    public int level = 1;


    /**
     * 答题开始时间（用来统计计时）
     */
    public long startTime = 0;


    /**
     * Both lists and all button handlers are built before loadTopic, because the load callback
     * notifies originNumAdapter and needs it to exist.
     */
    @Override
    public void init() {
        setStatusBarDarkTheme(true);

        // 等级
        level = getIntent().getIntExtra("level", 1);

        LinearLayoutManager originNumLayoutManager = new LinearLayoutManager(mContext);
        originNumLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcOriginNum.setLayoutManager(originNumLayoutManager);
        originNumAdapter = new Get24OriginNumAdapter(originNums);
        binding.rcOriginNum.setAdapter(originNumAdapter);
        // Only a number not yet used (status other than 1) can be entered. Its status becomes 1
        // only when tryInputNumber accepts it, so a refused tap leaves the number free. Source 1
        // and the list position go with the value so undo can find the entry again.
        originNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // These checks ignore a position outside the current list, for example while the
                // list is empty because no puzzle loaded.
                if (originNums.size() > 0) {
                    if (position <= originNums.size() - 1 && position >= 0) {
                        Get24OriginNumEntity originNum = originNums.get(position);
                        if (originNum != null) {
                            if (originNum.getStatus() != 1) {
                                // 输入一个数字（原始数据）
                                if (tryInputNumber(originNums.get(position).getNumber(), 1, position)) {
                                    // 状态：非未使用状态
                                    originNums.get(position).setStatus(1);
                                    // 刷新状态
                                    originNumAdapter.notifyItemChanged(position);
                                }
                            }
                        }

                    }
                }

            }
        });

        LinearLayoutManager numCalculateLayoutManager = new LinearLayoutManager(mContext);
        numCalculateLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcOperation.setLayoutManager(numCalculateLayoutManager);
        operationAdapter = new Get24OperationAdapter(operations);
        binding.rcOperation.setAdapter(operationAdapter);
        operationAdapter.setOnChildListener(new Get24OperationAdapter.OnChildListener() {
            @Override
            public void onOperationNumber(int pos) {
                // pos is the index of the row whose result was tapped.
                if (operations.size() > 0) {
                    if (pos <= operations.size() - 1 && pos >= 0) {
                        Get24OperationEntity operationEntity = operations.get(pos);
                        if (operationEntity != null) {
                            // 有计算的数字
                            if (operationEntity.isHaveoperationnum()) {
                                // 未使用
                                if (!operationEntity.isHaveoperationnumuse()) {
                                    // A row's result can be reused only once. Only a row that has
                                    // a result not yet marked used is offered, with source 2 and
                                    // the row index as its position, and the mark is set only if
                                    // the input is accepted.
                                    if (tryInputNumber(operationEntity.getOperationnum(), 2, pos)) {
                                        operations.get(pos).setHaveoperationnumuse(true);
                                        operationAdapter.notifyDataSetChanged();
                                    }

                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onCalculation(int pos) {


            }
        });


        initListener();

        loadTopic();

    }

    private void initListener() {
        // Back only closes the activity; nothing is submitted or saved.
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These codes are the ones computeOperation and formatOperation read: 1 add, 2 subtract, 3
        // multiply, 4 divide.
        binding.llOperationType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 运算:加
                applyOperationType(1);
            }
        });
        binding.llOperationType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 运算:减
                applyOperationType(2);
            }
        });
        binding.llOperationType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 运算:乘
                applyOperationType(3);
            }
        });
        binding.llOperationType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 运算:除
                applyOperationType(4);
            }
        });

        // ivReset is hidden once the third row is computed, so undo works only while a puzzle is
        // in progress. resetTopic and resetForNextTopic show it again.
        binding.ivReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回退一步
                backLastStep();

            }
        });

        // ivSwitchNext appears only after the third row, while tvSkip works at any time. Both drop
        // the current rows without submitting and load a new puzzle.
        binding.ivSwitchNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下一题
                resetForNextTopic();
            }
        });

        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下一题
                resetForNextTopic();
            }
        });
        // The solution is shown only when one was parsed from the puzzle line. The dialog's exit
        // closes the activity, and its next loads a new puzzle the same way skip does.
        binding.ivSeeResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(solution)) {
                    Get24SeeResultDialog dialog = new Get24SeeResultDialog(mContext,solution);
                    dialog.setOnChildListener(new Get24SeeResultDialog.OnChildListener() {
                        @Override
                        public void onExit() {
                            finish();
                        }
                        @Override
                        public void onNext() {
                            // 下一题
                            resetForNextTopic();
                        }
                    });
                    dialog.show();
                }
            }
        });

    }


    /**
     * 选择运算方式
     */
    public final void applyOperationType(int operationType) {


        // An operator can go only into the last row, and only while that row has its first number
        // but no operator and no result. Every other case, including an empty row list, shows the
        // prompt to add a number and changes nothing. For example, when row 0 holds just 3,
        // tapping × stores 3 as operationtype and the row then waits for its second number.
        if (operations.size() > 0) {
            // 获取最后一个对象
            int lastIndex = operations.size() - 1;
            Get24OperationEntity operation = operations.get(lastIndex);
            if (operation != null) {
                if (!operation.isHaveoperationtype() && !operation.isHaveoperationnum()) {
                    // 已有第一个数时才能添加运算符号
                    if (operation.isHavefirstnum()) {
                        // 设置运算符
                        operations.get(lastIndex).setOperationtype(operationType);
                        // 设置拥有运算符
                        operations.get(lastIndex).setHaveoperationtype(true);

                        operationAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast("请添加运算数字", false);
                    }
                } else {
                    ToastUtils.showToast("请添加运算数字", false);
                }
            }
        } else {
            ToastUtils.showToast("请添加运算数字", false);
        }

    }

    /**
     * 输入数值/（尝试）
     */
    public final boolean tryInputNumber(double num, int numSource, int position) {

        // The number goes into the last row in this order. It becomes the first number if that
        // slot is free. Otherwise it becomes the second number once an operator is set, which also
        // computes the row. Otherwise it starts a new row, but only when the last row has a result
        // and fewer than three rows exist. The method returns true only when the number was
        // placed, so callers mark it used only then.
        if (operations.size() > 0) {
            // 获取最后一个对象
            int lastIndex = operations.size() - 1;
            Get24OperationEntity operation = operations.get(lastIndex);

            if (operation != null) {
                // 空余数字1
                if (!operation.isHavefirstnum()) {
                    operations.get(lastIndex).setFirstnum(num);
                    operations.get(lastIndex).setHavefirstnum(true);
                    operations.get(lastIndex).setFirstnumsource(numSource);
                    operations.get(lastIndex).setFirstnumposition(position);
                    operationAdapter.notifyDataSetChanged();
                    return true;
                } else {
                    // 有运算符号
                    if (operation.isHaveoperationtype()) {
                        // 空余数字2
                        if (!operation.isHavesecondnum()) {
                            // Source and position are stored with the value so backLastStep can
                            // later free the same list entry.
                            operations.get(lastIndex).setSecondnum(num);
                            operations.get(lastIndex).setHavesecondnum(true);
                            operations.get(lastIndex).setSecondnumsource(numSource);
                            operations.get(lastIndex).setSecondnumposition(position);

                            // 计算算式
                            computeOperation(operation, lastIndex);
                            return true;
                        } else {

                            // 已有计算结果
                            if (operation.isHaveoperationnum()) {
                                // 数量小于3
                                if (operations.size() < 3) {
                                    // A new row starts with whatever number was tapped; it does
                                    // not have to be the previous row's result.
                                    Get24OperationEntity newOperation = new Get24OperationEntity();
                                    newOperation.setFirstnum(num);
                                    newOperation.setFirstnumsource(numSource);
                                    newOperation.setFirstnumposition(position);
                                    newOperation.setHavefirstnum(true);
                                    operations.add(newOperation);
                                    operationAdapter.notifyDataSetChanged();

                                    return true;
                                }
                            }


                        }

                    } else {
                        // A second number can't be placed before an operator. The prompt asks for
                        // an operator, and the number stays free.
                        ToastUtils.showToast("请添加运算符号", false);
                        return false;
                    }
                }

            }

        } else {
            // The first number entered for a puzzle opens row 0.
            Get24OperationEntity newOperation = new Get24OperationEntity();
            newOperation.setFirstnum(num);
            newOperation.setFirstnumsource(numSource);
            newOperation.setFirstnumposition(position);
            newOperation.setHavefirstnum(true);
            operations.add(newOperation);
            operationAdapter.notifyDataSetChanged();

            return true;
        }

        // This is reached when three rows are full, or when the last row has a second number but
        // no result because of a zero divisor. No message is shown, and the caller leaves the
        // number unused.
        return false;

    }

    /**
     * 回退上一步操作
     */
    public final void backLastStep() {

        // 有操作数据
        if (operations.size() > 0) {
            // 获取最后一个对象
            int lastIndex = operations.size() - 1;
            // Undo removes one step at a time from the last row, newest part first: result (or a
            // second number a zero divisor left without one), then operator, then first number
            // together with the row itself.
            Get24OperationEntity operation = operations.get(lastIndex);
            // The source and position fields are never reset here, so they can still be read after
            // the value they describe has been cleared.
            if (operation != null) {

                // 计算结果存在,回退默认值
                if (operation.isHaveoperationnum()) {

                    Logger.debug("backLastStep", "backLastStep------111");


                    // 存在使用状态的计算结果时，将使用状态还原。如果没有，则删除计算结果
                    if (operation.isHaveoperationnumuse()) {

                        // A result marked used only has that mark cleared; the result, the second
                        // number and the operator stay in place.
                        Logger.debug("backLastStep", "backLastStep------222");



                        // 将运算的数字设置为未使用
                        operations.get(lastIndex).setHaveoperationnumuse(false);
                        operationAdapter.notifyDataSetChanged();



                    } else {

                        // An unused result is removed together with the second number. The second
                        // number's origin is then freed: status 0 for an original number, or the
                        // use mark for an earlier row's result. The operator stays until the next
                        // undo.
                        Logger.debug("backLastStep", "backLastStep------333");

                        // 删除计算结果和第二个数
                        operations.get(lastIndex).setOperationnum(0);
                        operations.get(lastIndex).setHaveoperationnum(false);
                        operations.get(lastIndex).setSecondnum(0);
                        operations.get(lastIndex).setHavesecondnum(false);
                        operationAdapter.notifyDataSetChanged();


                        // 第二个数来自原始数据的情况
                        if (operation.getSecondnumsource() == 1) {


                            Logger.debug("backLastStep", "backLastStep------444");

                            // 原始数据恢复为未使用
                            originNums.get(operation.getSecondnumposition()).setStatus(0);
                            originNumAdapter.notifyDataSetChanged();


                        }

                        // 第二个数来自运算结果的情况
                        if (operation.getSecondnumsource() == 2) {

                            Logger.debug("backLastStep", "backLastStep------555");

                            // 将运算的数字，设置为未使用的数字
                            operations.get(operation.getSecondnumposition()).setHaveoperationnumuse(false);
                            operationAdapter.notifyDataSetChanged();
                        }

                    }


                } else {


                    // 第二个数存在但没有结果（除数为0），删除第二个数并恢复其来源
                    if (operation.isHavesecondnum()) {
                        operations.get(lastIndex).setSecondnum(0);
                        operations.get(lastIndex).setHavesecondnum(false);
                        if (operation.getSecondnumsource() == 1) {
                            originNums.get(operation.getSecondnumposition()).setStatus(0);
                            originNumAdapter.notifyDataSetChanged();
                        }
                        if (operation.getSecondnumsource() == 2) {
                            operations.get(operation.getSecondnumposition()).setHaveoperationnumuse(false);
                        }
                        operationAdapter.notifyDataSetChanged();
                    } else if (operation.isHaveoperationtype()) {
                    // 运算符号

                        Logger.debug("backLastStep", "backLastStep------666");

                        // Clearing the operator sets type 0, which formatOperation would print as
                        // "?".
                        operations.get(lastIndex).setOperationtype(0);
                        operations.get(lastIndex).setHaveoperationtype(false);
                        operationAdapter.notifyDataSetChanged();

                    } else {
                        // 运算数字
                        if (operation.isHavefirstnum()) {

                            // The first number is removed together with its whole row, so every
                            // row in the list always has a first number.
                            Logger.debug("backLastStep", "backLastStep------777");

                            if (operation.getFirstnumsource() == 1) {

                                Logger.debug("backLastStep", "backLastStep------888");

                                // 原始数据恢复为未使用
                                originNums.get(operation.getFirstnumposition()).setStatus(0);
                                originNumAdapter.notifyDataSetChanged();
                            }

                            if (operation.getFirstnumsource() == 2) {

                                Logger.debug("backLastStep", "backLastStep------999");

                                // 将运算的数字，设置为未使用的数字
                                operations.get(operation.getFirstnumposition()).setHaveoperationnumuse(false);
                                operationAdapter.notifyDataSetChanged();
                            }


                            // 删除一行
                            operations.remove(lastIndex);
                            operationAdapter.notifyDataSetChanged();


                        } else {


                            // When every part of the row is already empty, nothing changes.
                            Logger.debug("backLastStep", "backLastStep------101010");

                            // 全部为空
                        }
                    }

                }
            }

        }

    }

    /**
     * 重置 题目
     */
    public final void resetTopic() {


        // Restarts the same puzzle. The timer starts over, every original number is freed and all
        // rows are removed, while topic and solution stay. When no numbers are loaded, the rows
        // are left as they are.
        startTime = System.currentTimeMillis();

        // 显示回退按钮，隐藏下一题
        binding.ivReset.setVisibility(View.VISIBLE);
        binding.ivSwitchNext.setVisibility(View.GONE);


        if (originNums.size() > 0) {
            for (int i = 0; i < originNums.size(); i++) {
                originNums.get(i).setStatus(0);
            }
            originNumAdapter.notifyDataSetChanged();

            operations.clear();
            operationAdapter.notifyDataSetChanged();

        }


    }


    /**
     * 输入完成计算（运算一次=1运算结果）
     */
    public final void computeOperation(Get24OperationEntity operation, int lastIndex) {

        // result stays 0 when the operator code is unknown or the divisor is zero. That 0 is what
        // the third-row check below compares with 24.
        double result = 0;
        // Each result is stored unrounded, so later rows compute from the exact value. For example,
        // 8 ÷ 3 is stored as 2.666…; it is shown and sent rounded half up to one decimal, as 2.7.
        int operationType = operation.getOperationtype();
        //1:加，2:减 ，3：乘，4：除
        if (operationType == 1) {

            // 两数相加
            result = operation.getFirstnum() + operation.getSecondnum();
            // 保存计算结果
            operations.get(lastIndex).setOperationnum(result);
            operations.get(lastIndex).setHaveoperationnum(true);

            operationAdapter.notifyDataSetChanged();
        } else if (operationType == 2) {

            // 两数相减
            result = operation.getFirstnum() - operation.getSecondnum();
            // 保存计算结果
            operations.get(lastIndex).setOperationnum(result);
            operations.get(lastIndex).setHaveoperationnum(true);

            operationAdapter.notifyDataSetChanged();
        } else if (operationType == 3) {

            // 两数相乘
            result = operation.getFirstnum() * operation.getSecondnum();
            // 保存计算结果
            operations.get(lastIndex).setOperationnum(result);
            operations.get(lastIndex).setHaveoperationnum(true);

            operationAdapter.notifyDataSetChanged();
        } else if (operationType == 4) {

            // 两数相除
            if (operation.getSecondnum() == 0) {
                // No result is stored, so the row keeps its second number without a result. Later
                // numbers are refused until the step is undone. In the third row the end check
                // below shows the fail dialog.
                if (lastIndex != 2) {
                    showFailDialog();
                }
            } else {
                result = operation.getFirstnum() / operation.getSecondnum();
                // 保存计算结果
                operations.get(lastIndex).setOperationnum(result);
                operations.get(lastIndex).setHaveoperationnum(true);

                operationAdapter.notifyDataSetChanged();
            }

        }


        // 第三个算式（下标0、1、2）
        if (lastIndex == 2) {

            // 计算结束
            // 隐藏回退按钮
            binding.ivReset.setVisibility(View.GONE);
            // 显示下一题
            binding.ivSwitchNext.setVisibility(View.VISIBLE);


            // Only the third row (index 2) ends the puzzle. Reset is hidden, next is shown, and
            // the result is compared with 24 up to floating-point error. For example, 3 × 8 = 24.0
            // is submitted, and so is 8 ÷ (3 - 8 ÷ 3), which gives 23.99999999999999 and is then
            // stored, shown and sent as 24.
            if (Math.abs(result - 24) < 1e-9) {
                operations.get(lastIndex).setOperationnum(24);
                operationAdapter.notifyDataSetChanged();

                // submitAnswer only sends the rows; the success dialog opens from its callbacks.
                submitAnswer();

            } else {
                // Any other third result, including the 0 left by a zero divisor, shows the fail
                // dialog. Its restart resets this same puzzle instead of loading a new one.
                showFailDialog();
            }


        }


    }

    /**
     * 格式化运算表达式
     */
    public String formatOperation(Get24OperationEntity operation) {

        // Builds one row as first number, operator, second number, "=" and result, with no spaces.
        // A value that FileUtils3.isWholeNumber accepts is printed through an int cast; any other
        // value is rounded half up to one decimal. For example, with 3, 3, 8, 8 the rows 8÷3, then
        // 3 minus 2.666…, then 8÷0.333… print as "8÷3=2.7", "3-2.7=0.3" and "8÷0.3=24".
        StringBuilder buffer = new StringBuilder();


        if (FileUtils3.isWholeNumber(operation.getFirstnum())) {

            buffer.append(String.valueOf((int) operation.getFirstnum()));
        } else {
            buffer.append(String.valueOf(new BigDecimal(operation.getFirstnum()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
        }

        // 加
        if (operation.getOperationtype() == 1) {
            buffer.append("+");
        } else if (operation.getOperationtype() == 2) {
            // 减
            buffer.append("-");
        } else if (operation.getOperationtype() == 3) {
            // 乘
            buffer.append("×");
        } else if (operation.getOperationtype() == 4) {
            // 除
            buffer.append("÷");
        } else {
            // An unset operator (0) prints as "?".
            buffer.append("?");
        }


        if (FileUtils3.isWholeNumber(operation.getSecondnum())) {

            buffer.append(String.valueOf((int) operation.getSecondnum()));
        } else {
            buffer.append(String.valueOf(new BigDecimal(operation.getSecondnum()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
        }

        // 等号
        buffer.append("=");

        if (FileUtils3.isWholeNumber(operation.getOperationnum())) {

            buffer.append(String.valueOf((int) operation.getOperationnum()));
        } else {
            buffer.append(String.valueOf(new BigDecimal(operation.getOperationnum()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
        }


        return buffer.toString();
    }


    /**
     * Sends the level as "dlevel". The new numbers, topic and solution arrive in
     * onGet24TopicLineSuccess.
     */
    public final void loadTopic() {
        if (topicPresenter == null) {
            topicPresenter = new Get24TopicLinePresenter();
            topicPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("dlevel", String.valueOf(level));
        topicPresenter.loadGet24TopicLine(mContext, map, true);
    }


    public final void submitAnswer() {

        // Joins the formatted rows with commas in row order, for example
        // "8÷3=2.7,3-2.7=0.3,8÷0.3=24". The request sends this together with the level, the raw
        // topic string and the seconds used.
        String resultInfo = "";

        for (int i = 0; i < operations.size(); i++) {
            Get24OperationEntity operation = operations.get(i);
            if (operation != null) {
                String temp = formatOperation(operation);
                if (!StringUtils2.isEmptyOrNull(temp)) {
                    if (StringUtils2.isEmptyOrNull(resultInfo)) {
                        resultInfo = temp;
                    } else {
                        resultInfo += "," + temp;
                    }
                }


            }
        }


        // Elapsed time is sent in whole seconds, truncated, so 59.9 s since startTime is sent as
        // 59. startTime is set when a puzzle loads and when it is restarted, so after a restart
        // only the new attempt is timed.
        long nowTime = System.currentTimeMillis();

        // 时间间隔
        int useSec = (int) ((nowTime - startTime) / 1000);

        Logger.debug("useSec", "useSec===" + useSec + ",mStartTime=" + startTime);

        // The presenter is created and attached once; later submissions reuse it.
        if (answerPresenter == null) {
            answerPresenter = new Save24AnswerPresenter();
            answerPresenter.attachView(this);
        }


        Map<String, String> map = new HashMap<>();
        map.put("dlevel", String.valueOf(level));
        map.put("topic", topic);
        map.put("answer", resultInfo);
        map.put("usetime", String.valueOf(useSec));
        answerPresenter.loadSave24Answer(mContext, map, true);


    }


    /**
     * 计算失败
     */
    public final void showFailDialog() {
        // Exit closes the activity. Restart keeps the same four numbers through resetTopic instead
        // of loading a new puzzle.
        Get24FailDialog dialog = new Get24FailDialog(mContext);
        dialog.setOnChildListener(new Get24FailDialog.OnChildListener() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onRestart() {
                //重新计算
                resetTopic();

            }
        });
        dialog.show();
    }


    /**
     * 计算成功
     */
    public final void showSuccessDialog(String mShowresult) {
        // Shows the text returned by the save request. Next loads a new puzzle, and exit closes
        // the activity.
        Get24SuccessDialog dialog = new Get24SuccessDialog(mContext,mShowresult);
        dialog.setOnChildListener(new Get24SuccessDialog.OnChildListener() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onNext() {

                // 下一题
                resetForNextTopic();

            }
        });
        dialog.show();
    }


    /**
     * 重置下一题
     */
    public final void resetForNextTopic() {

        // 显示
        binding.ivReset.setVisibility(View.VISIBLE);
        // Unlike resetTopic, this leaves the number statuses alone, because the number list is
        // cleared and refilled when the new puzzle arrives. The rows are cleared before the
        // request, so none are shown while it loads.
        binding.ivSwitchNext.setVisibility(View.GONE);


        // 清空合计
        operations.clear();
        operationAdapter.notifyDataSetChanged();


        // 重新获取题目
        loadTopic();

    }


    @Override
    public void showLoadingDialog(String message, boolean cancelabel) {
        // A loading dialog that is already open is dismissed first, so a new request replaces it
        // instead of stacking another.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelabel);
    }

    /**
     * 隐藏进度对话框
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGet24TopicLineSuccess(Get24TopicLineResEntity res) {

        // The old numbers are cleared first, so any parse failure leaves an empty list rather than
        // the previous puzzle's numbers.
        originNums.clear();

        // 格式：题目数字（逗号分隔）@答案
        if (res != null && !StringUtils2.isEmptyOrNull(res.getTopicline())) {
            // The line must split on "@" into exactly two non-empty parts. split drops trailing
            // empty parts, so "3,3,8,8@" gives a single part and is ignored. Topic and solution
            // are kept even when the topic does not split into exactly four numbers, and then no
            // numbers are shown. Integer.parseInt throws on any part that is not a plain integer,
            // such as " 3" with a leading space.
            String temp = res.getTopicline();

            if (temp.contains("@")) {
                String[] split = temp.split("@");

                if (split.length == 2) {
                    String topicInfo = split[0];
                    String solutionInfo = split[1];


                    if (!StringUtils2.isEmptyOrNull(topicInfo) && !StringUtils2.isEmptyOrNull(solutionInfo)) {

                        topic = topicInfo;
                        solution = solutionInfo;


                        if (topicInfo.contains(",")) {
                            String[] topics = topicInfo.split(",");

                            if (topics.length == 4) {
                                for (int i = 0; i < 4; i++) {
                                    Get24OriginNumEntity originNum = new Get24OriginNumEntity();
                                    originNum.setNumber(Integer.parseInt(topics[i]));
                                    originNums.add(originNum);
                                }
                            }

                        }

                    }

                }
            }

        }


        // The timer starts when the response arrives, even if the line could not be parsed.
        startTime = System.currentTimeMillis();


        originNumAdapter.notifyDataSetChanged();


    }

    @Override
    public void onGet24TopicLineFailed(String res) {
        // The list is emptied so no stale numbers stay tappable, and the presenter's message is
        // shown as a toast.
        originNums.clear();
        originNumAdapter.notifyDataSetChanged();

        ToastUtils.showToast(res, false);
    }

    @Override
    public void onSave24AnswerSuccess(Save24AnswerResEntity res) {
        // A null response shows the dialog with empty text.
        showSuccessDialog(res != null ? res.getShowresult() : "");
    }

    @Override
    public void onSave24AnswerFailed(String res) {

        // A failed save still shows the success dialog, with empty text, because submitAnswer runs
        // only after the third row has already reached 24.
        showSuccessDialog("");
    }
}
