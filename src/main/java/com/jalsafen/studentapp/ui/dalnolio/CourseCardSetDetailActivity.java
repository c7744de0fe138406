/*
 * Shows one review card set in a two-column grid and loads its detail from the server on every
 * resume and on pull-to-refresh. From here the user can start a review, rename or delete the set,
 * or long-press a card to delete it. Three presenters are each created and attached to this screen
 * on first use, and they report back through the view callbacks. Results fill the shared cardList
 * behind the adapter and set isUserSet, which gates the user-only actions. A deleted card triggers
 * a reload, a deleted set closes the screen, and a detail load that fails or returns no cards also
 * closes it.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseCardSetDetailCardAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseCardSetDetailBinding;
import com.jalsafen.studentapp.entity.CourseCardEntity;
import com.jalsafen.studentapp.entity.CourseCardSetEntity;
import com.jalsafen.studentapp.entity.GetCourseCardSetDetailResEntity;
import com.jalsafen.studentapp.presenter.DelCardSetPresenter;
import com.jalsafen.studentapp.presenter.DelUserCardPresenter;
import com.jalsafen.studentapp.presenter.GetCourseCardSetDetailPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditReviewCardNameDialog;
import com.jalsafen.studentapp.widget.dialog.ReviewCardDealDialog;

import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import app.contract.ApiContracts.DelCardSetView;
import app.contract.ApiContracts.DelUserCardView;
import app.contract.ApiContracts.GetCourseCardSetDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCardSetDetailActivity extends BaseActivity<ActivityCourseCardSetDetailBinding>
        implements GetCourseCardSetDetailView, DelCardSetView, DelUserCardView {

    /**
     * Each presenter stays null until its helper method first needs it, then is created and
     * attached once and reused for later requests.
     */
    public GetCourseCardSetDetailPresenter cardSetDetailPresenter;
    public DelCardSetPresenter delCardSetPresenter;
    public DelUserCardPresenter delUserCardPresenter;

    /**
     * The adapter is built on this same list instance, so the code clears and refills it in place
     * and then calls notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old one.
     */
    public List<CourseCardEntity> cardList = new ArrayList<>();
    public CourseCardSetDetailCardAdapter courseCardAdapter;

    /**
     * Stays empty when the intent carries no usable id, and is then sent as is in every request.
     */
    public String cardSetId = "";
    /**
     * Only the value 1 enables long-press deletion; each detail response overwrites it.
     */
    public int isUserSet = 0;    //是否是用户自定义卡片集

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("复习卡片");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // A null or empty extra keeps the default, so a later extra can never blank out the id.
        String temp = getIntent().getStringExtra("cardsetid");
        if (!StringUtils2.isEmptyOrNull(temp))
            cardSetId = temp;

        binding.rcCard.setLayoutManager(new GridLayoutManager(mContext, 2));
        courseCardAdapter = new CourseCardSetDetailCardAdapter(cardList);
        binding.rcCard.setAdapter(courseCardAdapter);
        // Tapping a card has no effect; only a long press does something.
        courseCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        courseCardAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Guards against a position that no longer matches the list, for example one taken
                // before a reload cleared cardList.
                if (cardList.size() > 0 && position < cardList.size() && position >= 0) {
                    CourseCardEntity card = cardList.get(position);
                    if (card != null && !StringUtils2.isEmptyOrNull(card.getCardid())) {
                        // For sets not created by the user, the long press is consumed without
                        // showing a dialog.
                        if (isUserSet == 1) {
                            DialogBuilder2 builder = new DialogBuilder2(mContext);
                            builder.title("确认删除此卡片?").message("")
                                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    })
                                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The card was read from the list at long-press time;
                                            // once its deletion succeeds, onDelUserCardSuccess
                                            // reloads the whole set.
                                            deleteUserCard(card.getCardid());
                                        }
                                    })
                                    .leftTextColor(ResourceUtils.getColorRes(R.color.color_yellow4))
                                    .leftBtnBg(R.drawable.shape_solid_white_stroke_yellow_small_btn_bg)
                                    .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                                    .rightBtnBg(R.drawable.shape_common_btn_yellow)
                                    .build()
                                    .show();
                        }
                    }
                }
                // Returning true consumes the long press in every branch, including when no dialog
                // was shown.
                return true;
            }
        });

        // The whole set arrives in one detail response, so there is no paging to load.
        binding.smartCourseCardSetDetail.setEnableLoadMore(false);
        binding.smartCourseCardSetDetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Passing false keeps the loading dialog from covering the pull-down indicator.
                loadCardSetDetail(false);
            }
        });
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvStartReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review screen gets only the set id and loads its own cards.
                Intent intent = new Intent(mContext, DalnoLioVPActivity.class);
                intent.putExtra("cardsetid", cardSetId);
                startActivity(intent);
            }
        });

        // This title area is visible only for user sets, because the success handler hides it
        // otherwise.
        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReviewCardDealDialog dialog = new ReviewCardDealDialog(mContext);
                dialog.setOnChildListener(new ReviewCardDealDialog.OnChildListener() {
                    @Override
                    public void onDel() {
                        DialogBuilder2 builder = new DialogBuilder2(mContext);
                        builder.title("确认删除此卡片集?").message("")
                                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        deleteCardSet();
                                    }
                                })
                                .leftTextColor(ResourceUtils.getColorRes(R.color.color_yellow4))
                                .leftBtnBg(R.drawable.shape_solid_white_stroke_yellow_small_btn_bg)
                                .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                                .rightBtnBg(R.drawable.shape_common_btn_yellow)
                                .build()
                                .show();
                    }

                    @Override
                    public void onEdit() {
                        // The title currently on screen is passed as the initial text to edit.
                        String title = binding.tvTitle.getText().toString().trim();

                        EditReviewCardNameDialog dialog = new EditReviewCardNameDialog(mContext, cardSetId, title);
                        dialog.setOnChildListener(new EditReviewCardNameDialog.OnChildListener() {
                            @Override
                            public void onEdit(String cardsetid, String cardname) {
                                // Only the on-screen title changes here; the next detail load
                                // replaces it with the title the server returns.
                                binding.tvTitle.setText(cardname);
                            }

                            // Adding is not used from this screen.
                            @Override
                            public void onAdd(String cardsetid, String cardname) {

                            }
                        });
                        dialog.show();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, with a dialog, means counts changed on the review screen are
        // shown on return.
        loadCardSetDetail(true);
    }

    public final void deleteCardSet() {
        if (delCardSetPresenter == null) {
            delCardSetPresenter = new DelCardSetPresenter();
            delCardSetPresenter.attachView(this);
        }
        // The server identifies the set only by the cardsetid parameter.
        Map<String, String> params = new HashMap<>();
        params.put("cardsetid", cardSetId);
        // Success closes this screen; failure only shows a toast and leaves it open.
        delCardSetPresenter.loadDelCardSet(mContext, params, true);
    }

    public final void deleteUserCard(String cardid) {
        if (delUserCardPresenter == null) {
            delUserCardPresenter = new DelUserCardPresenter();
            delUserCardPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardid", cardid);
        delUserCardPresenter.loadDelUserCard(mContext, params, true);
    }


    /**
     * isShowDialog is true for resume loads and false for pull-to-refresh and post-deletion
     * reloads, which already give their own feedback.
     */
    public final void loadCardSetDetail(boolean isShowDialog) {
        if (cardSetDetailPresenter == null) {
            cardSetDetailPresenter = new GetCourseCardSetDetailPresenter();
            cardSetDetailPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardsetid", cardSetId);
        cardSetDetailPresenter.loadGetCourseCardSetDetail(mContext, params, isShowDialog);
    }

    @Override
    public void onGetCourseCardSetDetailSuccess(GetCourseCardSetDetailResEntity entity) {
        // Resetting first means a response without detail disables long-press deletion rather than
        // keeping the previous value.
        isUserSet = 0;
        try {
            // If the response has no detail, the list stays empty and the size check below closes
            // the screen.
            cardList.clear();
            CourseCardSetEntity cardsetdetail = entity.getCardsetdetail();
            if (null != cardsetdetail) {
                if (!StringUtils2.isEmptyOrNull(cardsetdetail.getCardsettitle())) {
                    binding.tvTitle.setText(cardsetdetail.getCardsettitle());
                } else {
                    binding.tvTitle.setText("");
                }

                isUserSet = cardsetdetail.getIsuserset();
                // For example, isuserset 1 shows the more icon and the edit/delete menu; any other
                // value hides the menu.
                if (cardsetdetail.getIsuserset() == 1) {
                    binding.llTitle.tvTitleRight.setVisibility(View.GONE);
                    binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);
                    binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_more_review_card_detail);
                    binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);
                } else {
                    binding.llTitle.llTitleRight.setVisibility(View.GONE);
                }

                binding.tvNeedReviewCount.setText(String.valueOf(cardsetdetail.getNeedreview()));
                binding.tvIsReviewedCount.setText(String.valueOf(cardsetdetail.getIsreviewed()));
                binding.tvTotalCardCount.setText(String.valueOf(cardsetdetail.getCardcount()));

                List<CourseCardEntity> allcardlist = cardsetdetail.getAllcardlist();
                // A null or empty card list adds nothing, which leads to the screen closing below.
                if (allcardlist != null && allcardlist.size() > 0) {
                    cardList.addAll(allcardlist);
                }
            }
            courseCardAdapter.notifyDataSetChanged();

            // Ends whichever indicator is active; because load-more is disabled, the else branch
            // covers loads that did not start from a pull.
            if (binding.smartCourseCardSetDetail.getState() == RefreshState.Refreshing) {
                binding.smartCourseCardSetDetail.finishRefresh();
            } else {
                binding.smartCourseCardSetDetail.finishLoadMore();
            }

            // Deleting the last card of a user set makes the following reload return no cards, so
            // the screen closes instead of showing an empty grid.
            if (cardList.size() <= 0) {
                finish();
            }
        } catch (Exception e) {
            // Any exception while binding the response is treated like a failed load, which clears
            // the data and closes the screen.
            onGetCourseCardSetDetailFailed(e.getMessage());
        }
    }

    @Override
    public void onGetCourseCardSetDetailFailed(String errmsg) {
        try {
            isUserSet = 0;
            cardList.clear();
            courseCardAdapter.notifyDataSetChanged();
            binding.tvNeedReviewCount.setText("0");
            binding.tvIsReviewedCount.setText("0");
            binding.tvTotalCardCount.setText("0");
            // This clears the title bar text, not the set title in tvTitle.
            binding.llTitle.tvTitleContent.setText("");

            if (binding.smartCourseCardSetDetail.getState() == RefreshState.Refreshing) {
                binding.smartCourseCardSetDetail.finishRefresh();
            } else {
                binding.smartCourseCardSetDetail.finishLoadMore();
            }

            // Every failed load closes the screen, with no retry or message.
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDelCardSetSuccess(String msg) {
        // The set no longer exists, so the screen closes instead of reloading.
        finish();
    }

    @Override
    public void onDelCardSetFailed(String errmsg) {
        // The toast shows the failure message and the screen stays open.
        ToastUtils.showToast(errmsg, false);
    }

    @Override
    public void onDelUserCardSuccess(String msg) {
        // Reloads without a dialog; if that was the last card, the empty result closes the screen.
        loadCardSetDetail(false);
    }

    @Override
    public void onDelUserCardFailed(String errmsg) {
        ToastUtils.showToast(errmsg, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCanCancle) {
        // Any dialog already showing is dismissed first, so only one loading dialog is visible at
        // a time.
        if (loadingDialog != null)
            dismissLoadingDialog();
        displayLoadingDialog(msg, isCanCancle);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists, so calling this twice has no further effect.
        if (loadingDialog != null)
            dismissLoadingDialog();
    }

}
