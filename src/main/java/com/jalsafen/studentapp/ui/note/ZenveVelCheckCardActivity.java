/*
 * Runs a swipe-through review of question cards: the card list and a review paper id arrive in the
 * launching Intent, card views are built on a background HandlerThread, and they are handed back
 * to the main thread for the stack view. Each dismissed card reports a right or error result for
 * the card at the current position, as judged by the last scroll direction seen, then the page
 * counter advances. After the last card it opens the result screen and finishes. `position`,
 * `cardList` and `swipeDirection` are shared by the swipe callbacks, the buttons and the save
 * call. Event bus messages can refresh the stack or open a question's review history.
 */
package com.jalsafen.studentapp.ui.note;

import app.zenvevel.ViewRenderer;
import zenvevel.ZenveVelCardAdapter;
import app.zenvevel.ZenveVelCardItem;
import app.contract.ApiContracts;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelCheckCardBinding;
import com.jalsafen.studentapp.entity.GetCtReviewHistoryResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.ZenveVelHistoryEntity;
import com.jalsafen.studentapp.entity.SaveCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.presenter.GetCtReviewHistoryPresenter;
import com.jalsafen.studentapp.presenter.SaveCtReviewResultPresenter;
import com.jalsafen.studentapp.widget.dialog.ZenveVelHistoryDialog;
import com.jalsafen.studentapp.widget.stack.StackCardsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZenveVelCheckCardActivity extends BaseActivity<ActivityZenveVelCheckCardBinding> implements Handler.Callback, StackCardsView.OnCardSwipedListener, ApiContracts.SaveCtReviewResultCallback, ApiContracts.GetCtReviewHistoryView {
    /**
     * Message codes handled in handleMessage: MSG_LOAD_DATA runs on the loader thread and
     * MSG_SHOW_CARDS on the main thread.
     */
    public static final int MSG_LOAD_DATA = 1;
    public static final int MSG_SHOW_CARDS = 2;
    /**
     * The loader thread and loaderHandler are created in init; resultHandler is bound to the
     * looper of the thread that runs init, so the built cards come back there.
     */
    public HandlerThread loaderThread;
    public Handler loaderHandler;
    public Handler resultHandler;
    public ZenveVelCardAdapter cardAdapter;
    public SaveCtReviewResultPresenter saveCtReviewResultPresenter;
    public GetCtReviewHistoryPresenter getCtReviewHistoryPresenter;
    /**
     * Source entities in stack order, filled once from the Intent; indexes into it follow
     * `position`.
     */
    public List<ZenveVelCtEntity> cardList = new ArrayList<>();
    /**
     * Stays empty when the Intent has no id, and saveReviewResult then sends nothing.
     */
    public String reviewPaperId = "";
    /**
     * Index of the card on top of the stack; it is -1 until MSG_SHOW_CARDS sets it to 0, and it
     * equals cardList.size() after the last dismissal.
     */
    public int position = -1;
    /**
     * Last direction passed to onCardScrolled. Values 1 and 4 count as error and any other value
     * counts as right. It starts at 2, so a dismissal with no scroll reported first is saved as
     * right.
     */
    public int swipeDirection = 2;

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Dismisses any dialog already showing first, so only one loading dialog is ever up.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // The guard stops a second register call if init runs again on an already registered
        // instance.
        if (!EventBusHelper.getDefault().isRegistered(ZenveVelCheckCardActivity.this)) {
            EventBusHelper.getDefault().register(ZenveVelCheckCardActivity.this);
        }
        List<ZenveVelCtEntity> zenveVelCtEntityList = (List<ZenveVelCtEntity>) getIntent().getSerializableExtra("ZenveVelCtEntityList");
        reviewPaperId = getIntent().getStringExtra("reviewpaperid");
        // With no list extra, cardList stays empty, MSG_SHOW_CARDS adds no cards and the counter
        // reads "(1/0)".
        if (zenveVelCtEntityList != null) {
            cardList.clear();
            cardList.addAll(zenveVelCtEntityList);
        }
        cardAdapter = new ZenveVelCardAdapter();
        binding.cards.setAdapter(cardAdapter);
        binding.cards.addOnCardSwipedListener(this);
        resultHandler = new Handler(this);

        // 卡片在后台线程创建，再交给主线程显示
        loaderThread = new HandlerThread("data_loader");
        loaderThread.start();
        loaderHandler = new Handler(loaderThread.getLooper(), this);
        loaderHandler.obtainMessage(MSG_LOAD_DATA).sendToTarget();
        // The centre error and right markers start hidden; onCardScrolled fades them in by swipe
        // progress.
        binding.ivCenterError.setAlpha(0f);
        binding.ivCenterRight.setAlpha(0f);
        initListener();
    }

    private void initListener() {
        //返回
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //上一个
        binding.llBackLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back one card by re-adding the previous entity as a new view on top of the
                // stack. Example: with position 2 of 3, cardList[1] is re-added, position becomes
                // 1 and the counter shows "(2/3)". While position is 0 or -1, only the toast is
                // shown.
                if (position - 1 >= 0) {
                    if (cardList.size() > 0) {
                        if (position - 1 >= cardList.size()) {
                            ToastUtils.show("还未开始复习~", false);
                            return;
                        }
                        // The re-add and the position change are posted to the main looper, and
                        // any exception there is swallowed, so a failed re-add leaves position
                        // unchanged.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ZenveVelCtEntity zenveVelCtEntity = cardList.get(position - 1);
                                    if (zenveVelCtEntity != null) {
                                        ZenveVelCardItem view1 = new ZenveVelCardItem(mContext, zenveVelCtEntity);
                                        view1.spacing = 15;
                                        view1.enabled = true;
                                        cardAdapter.addItemToTop(view1);
                                        position -= 1;
                                        binding.tvPageCount.setText("(" + String.valueOf(position + 1) + "/" + cardList.size() + ")");
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        });
                    } else {
                        ToastUtils.show("还未开始复习~", false);
                    }
                } else {
                    ToastUtils.show("还未开始复习~", false);
                }
            }
        });
        //菜单
        binding.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen for the top card only when position is within the list
                // and the card has a non-empty ctid.
                if (cardList.size() > 0) {
                    if (position >= cardList.size()) {
                        return;
                    }
                    if (position < 0) {
                        return;
                    }
                    ZenveVelCtEntity zenveVelCtEntity = cardList.get(position);
                    if (zenveVelCtEntity != null) {
                        WrongQuestionEntity ctinfo = zenveVelCtEntity.getCtinfo();
                        if (ctinfo == null) {
                            return;
                        }
                        String ctid = ctinfo.getCtid();
                        if (!StringUtils2.isEmptyOrNull(ctid)) {
                            Intent intent = new Intent(mContext, WrongQuestionDetailActivity.class);
                            intent.putExtra("ctid", ctinfo.getCtid());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        //点错
        binding.llBtnError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error button posts its removeCover(1) call to the main looper, while the
                // right button calls removeCover(2) directly.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cards.removeCover(1);
                    }
                });
            }
        });
        //点对
        binding.llBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cards.removeCover(2);
            }
        });
    }

    @Override
    public void onCardDismiss(int direction) {
        // Drops the top view from the adapter, then saves the result for the entity at the old
        // position before advancing.
        cardAdapter.removeItem(0);
        Logger.log("onCardDismiss", "onCardDismiss,direction=" + direction);
        if (cardList.size() > 0 && position < cardList.size()) {
            if (position >= 0) {
                ZenveVelCtEntity zenveVelCtEntity = cardList.get(position);
                if (zenveVelCtEntity != null) {
                    saveReviewResult(zenveVelCtEntity);
                }
            }
        }

        // Once position reaches the list size, the review is over. Example: with 3 cards,
        // dismissing the third moves position from 2 to 3, and 3 + 1 > 3 opens the result screen
        // with the same review paper id.
        position += 1;
        if (position + 1 > cardList.size()) {
            //直接跳转结果页面
            Intent intent = new Intent(mContext, ZenveVelResultActivity.class);
            intent.putExtra("reviewpaperid", reviewPaperId);
            startActivity(intent);
            finish();
        } else {
            binding.tvPageCount.setText("(" + String.valueOf(position + 1) + "/" + cardList.size() + ")");
        }

        // Resets both buttons to their normal look and hides the centre markers, so the next card
        // starts with no highlight.
        binding.tvBtnError.setTextColor(Color.parseColor("#FFA200"));
        binding.ivBtnError.setImageResource(R.mipmap.ic_note_review_check_btn_error);
        binding.llBtnError.setBackgroundResource(R.drawable.shape_note_review_card_btn_error_nor);

        binding.tvBtnRight.setTextColor(Color.parseColor("#65C775"));
        binding.ivBtnRight.setImageResource(R.mipmap.ic_note_review_check_btn_right);
        binding.llBtnRight.setBackgroundResource(R.drawable.shape_note_review_card_btn_right_nor);

        binding.ivCenterError.setAlpha(0f);
        binding.ivCenterRight.setAlpha(0f);
    }

    @Override
    public void onCardScrolled(View view, float progress, int direction) {
        Logger.log("onCardScrolled", "onCardScrolled: view=" + view.hashCode() + ", progress=" + progress + ",direction=" + direction);
        swipeDirection = direction;
        // The button highlight only switches once progress passes 0.3. Directions 1 and 4
        // highlight the error button, 2 and 8 highlight the right button, and at 0.3 or below both
        // show their normal look.
        if (progress > 0.3) {
            switch (direction) {
                case 1:
                    binding.tvBtnError.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.ivBtnError.setImageResource(R.mipmap.ic_note_review_check_btn_error_white);
                    binding.llBtnError.setBackgroundResource(R.drawable.shape_note_review_card_btn_error_sel);

                    binding.tvBtnRight.setTextColor(Color.parseColor("#65C775"));
                    binding.ivBtnRight.setImageResource(R.mipmap.ic_note_review_check_btn_right);
                    binding.llBtnRight.setBackgroundResource(R.drawable.shape_note_review_card_btn_right_nor);
                    break;
                case 2:
                    binding.tvBtnError.setTextColor(Color.parseColor("#FFA200"));
                    binding.ivBtnError.setImageResource(R.mipmap.ic_note_review_check_btn_error);
                    binding.llBtnError.setBackgroundResource(R.drawable.shape_note_review_card_btn_error_nor);

                    binding.tvBtnRight.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.ivBtnRight.setImageResource(R.mipmap.ic_note_review_check_btn_right_white);
                    binding.llBtnRight.setBackgroundResource(R.drawable.shape_note_review_card_btn_right_sel);
                    break;
                case 4:
                    binding.tvBtnError.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.ivBtnError.setImageResource(R.mipmap.ic_note_review_check_btn_error_white);
                    binding.llBtnError.setBackgroundResource(R.drawable.shape_note_review_card_btn_error_sel);

                    binding.tvBtnRight.setTextColor(Color.parseColor("#65C775"));
                    binding.ivBtnRight.setImageResource(R.mipmap.ic_note_review_check_btn_right);
                    binding.llBtnRight.setBackgroundResource(R.drawable.shape_note_review_card_btn_right_nor);
                    break;
                case 8:
                    binding.tvBtnError.setTextColor(Color.parseColor("#FFA200"));
                    binding.ivBtnError.setImageResource(R.mipmap.ic_note_review_check_btn_error);
                    binding.llBtnError.setBackgroundResource(R.drawable.shape_note_review_card_btn_error_nor);

                    binding.tvBtnRight.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.ivBtnRight.setImageResource(R.mipmap.ic_note_review_check_btn_right_white);
                    binding.llBtnRight.setBackgroundResource(R.drawable.shape_note_review_card_btn_right_sel);
                    break;
            }
        } else {
            binding.tvBtnError.setTextColor(Color.parseColor("#FFA200"));
            binding.ivBtnError.setImageResource(R.mipmap.ic_note_review_check_btn_error);
            binding.llBtnError.setBackgroundResource(R.drawable.shape_note_review_card_btn_error_nor);

            binding.tvBtnRight.setTextColor(Color.parseColor("#65C775"));
            binding.ivBtnRight.setImageResource(R.mipmap.ic_note_review_check_btn_right);
            binding.llBtnRight.setBackgroundResource(R.drawable.shape_note_review_card_btn_right_nor);

        }


        // The centre marker's alpha follows progress directly, using the same direction grouping
        // as the buttons. Example: progress 0.5 in direction 8 shows the right marker at half
        // opacity and hides the error marker.
        if (progress > 0) {
            switch (direction) {
                case 1:
                    binding.ivCenterError.setAlpha(progress);
                    binding.ivCenterRight.setAlpha(0f);
                    break;
                case 2:
                    binding.ivCenterError.setAlpha(0f);
                    binding.ivCenterRight.setAlpha(progress);
                    break;
                case 4:
                    binding.ivCenterError.setAlpha(progress);
                    binding.ivCenterRight.setAlpha(0f);
                    break;
                case 8:
                    binding.ivCenterError.setAlpha(0f);
                    binding.ivCenterRight.setAlpha(progress);
                    break;
            }
        } else {
            binding.ivCenterError.setAlpha(0f);
            binding.ivCenterRight.setAlpha(0f);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MSG_LOAD_DATA:
                // Builds one card view per entity with spacing 15, then sends the whole list to
                // the main thread in a single message.
                List<ViewRenderer> data = new ArrayList<>();
                for (int index = 0; index < cardList.size(); index++) {
                    ViewRenderer view = new ZenveVelCardItem(mContext, cardList.get(index));
                    view.spacing = 15;
                    view.enabled = true;
                    data.add(view);
                }
                resultHandler.obtainMessage(MSG_SHOW_CARDS, data).sendToTarget();
                break;
            case MSG_SHOW_CARDS:
                List<ViewRenderer> cards = (List<ViewRenderer>) msg.obj;
                // Runs on the main thread: the views are added to the adapter and position is set
                // to 0, which is what lets dismissals and the menu button act on cards.
                cardAdapter.addItems(cards);
                position = 0;
                binding.tvPageCount.setText("(1/" + cardList.size() + ")");
                break;
        }
        return true;
    }

    /**
     * 保存复习结果
     */
    public final void saveReviewResult(ZenveVelCtEntity zenveVelCtEntity) {
        // Any missing piece (paper id, entity, ctinfo or ctid) ends the call silently, so that
        // card's result is never sent.
        if (StringUtils2.isEmptyOrNull(reviewPaperId)) {
            return;
        }
        if (zenveVelCtEntity == null) {
            return;
        }
        WrongQuestionEntity ctinfo = zenveVelCtEntity.getCtinfo();
        if (ctinfo == null) {
            return;
        }
        String ctid = ctinfo.getCtid();
        if (StringUtils2.isEmptyOrNull(ctid)) {
            return;
        }
        // The presenter is created and attached on first use and then reused for every later save.
        if (saveCtReviewResultPresenter == null) {
            saveCtReviewResultPresenter = new SaveCtReviewResultPresenter();
            saveCtReviewResultPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("reviewpaperid", reviewPaperId);
        params.put("ctid", ctid);
        // checkresult is "2" after a scroll in direction 1 or 4 and "1" for any other direction.
        if (swipeDirection != 1 && swipeDirection != 4) {
            //right
            params.put("checkresult", "1");
        } else {
            //error
            params.put("checkresult", "2");
        }
        saveCtReviewResultPresenter.loadSaveCtReviewResult(mContext, params, false);

    }

    @Override
    public void onSaveCtReviewResultSuccess(SaveCtReviewResultResEntity entity) {
    }

    @Override
    public void onSaveCtReviewResultFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    /**
     * 获取、查看 历史复习结果
     */
    public final void loadReviewHistory(String ctid) {
        if (getCtReviewHistoryPresenter == null) {
            getCtReviewHistoryPresenter = new GetCtReviewHistoryPresenter();
            getCtReviewHistoryPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("ctid", ctid);
        getCtReviewHistoryPresenter.loadGetCtReviewHistory(mContext, params, true);
    }

    @Override
    public void onGetCtReviewHistorySuccess(GetCtReviewHistoryResEntity entity) {
        // A null response, a null list and an empty list all give the same no-history toast; only
        // a non-empty list opens the dialog.
        if (entity != null) {
            List<ZenveVelHistoryEntity> historylist = entity.getHistorylist();
            if (historylist != null) {
                int size = historylist.size();
                if (size > 0) {
                    ZenveVelHistoryDialog zenveVelHistoryDialog = new ZenveVelHistoryDialog(mContext, historylist);
                    zenveVelHistoryDialog.show();
                } else {
                    ToastUtils.show("暂无历史~", false);
                }
            } else {
                ToastUtils.show("暂无历史~", false);
            }
        } else {
            ToastUtils.show("暂无历史~", false);
        }
    }

    @Override
    public void onGetCtReviewHistoryFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(ZenveVelCheckCardActivity.this);
        // Quitting stops the loader thread's looper so the thread can end along with the activity.
        if (loaderThread != null) {
            loaderThread.quit();
        }
        // Any exception from removing the swipe listener is swallowed, so the teardown finishes
        // either way.
        try {
            binding.cards.removeOnCardSwipedListener(this);
        } catch (Exception ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // One event type only refreshes the adapter. The other uses the event's extra as the ctid
        // whose history is loaded, and it is skipped when the extra is empty.
        if (event.getType() == 10027) {
            if (cardAdapter != null) {
                cardAdapter.notifyDataSetChanged();
            }
        }
        if (event.getType() == 10030) {
            if (!StringUtils2.isEmptyOrNull(event.getExtra())) {
                loadReviewHistory(event.getExtra());
            }
        }
    }

}
