/*
 * Runs the main screen of the question bank: it sizes the header and entry images from the screen
 * width, lists a knowledge tree, offers a popup for switching phase and subject, and gates most
 * entries behind a VIP check. `init` registers for EventBus, wires the adapter and click
 * listeners, then starts the phase/subject and tree loads, while `onResume` re-fetches VIP status
 * and the basket count. Presenter callbacks write into shared fields (`knowledgeTreeList`,
 * `pharseSubjectList`, `pharseId`, `subjectId`, `isVip`, `vipDesc`, `basketCount`,
 * `canUseNewTiku`, `newTikuTips`), which the click handlers read later. Until a callback has
 * arrived, those handlers see the initial values, so every gated entry shows the VIP dialog.
 */
package com.jalsafen.studentapp.ui.tiku;

import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TiKuSubjectKnowledgeTreeAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuMainBinding;
import com.jalsafen.studentapp.entity.CheckTiKuIsVipResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBasketCountResEntity;
import com.jalsafen.studentapp.entity.GetTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.GetTiKuSubjectKnowledgeTreeResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TiKuPharseSubjectEntity;
import com.jalsafen.studentapp.entity.TiKuSubjectKnowledgeTreeEntity;
import com.jalsafen.studentapp.entity.TiKuSubjectKnowledgeTreeSubEntity;
import com.jalsafen.studentapp.presenter.CheckTiKuIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuBasketCountPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuPharseSubjectPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuSubjectKnowledgeTreePresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.pop.PopSwitchTiKuSubject;

import app.contract.ApiContracts;
import event.EventBusHelper;
import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiKuMainActivity extends BaseActivity<ActivityTikuMainBinding> implements ApiContracts.GetTiKuSubjectKnowledgeTreeView, ApiContracts.TiKuPharseSubjectView, ApiContracts.CheckTiKuIsVipFilterView, ApiContracts.TiKuBasketCountView {
    public GetTiKuSubjectKnowledgeTreePresenter knowledgeTreePresenter;
    public GetTiKuPharseSubjectPresenter pharseSubjectPresenter;
    public CheckTiKuIsVipPresenter vipPresenter;
    public GetTiKuBasketCountPresenter basketCountPresenter;
    public TiKuSubjectKnowledgeTreeAdapter adapter;
    /**
     * This exact list instance is handed to the adapter in init, so responses clear and refill it
     * in place; assigning a new list would leave the adapter drawing the old one.
     */
    public List<TiKuSubjectKnowledgeTreeEntity> knowledgeTreeList = new ArrayList<>();
    /**
     * Filled by showTiKuPharseSubject and passed to each new switch popup as its choices.
     */
    public List<TiKuPharseSubjectEntity> pharseSubjectList = new ArrayList<>();
    public PopSwitchTiKuSubject switchSubjectPopup;
    /**
     * Current phase and subject selection: first set from the server response, then overwritten by
     * the popup's onSure, and passed back into the popup so it can mark the current choice.
     */
    public String pharseId = "";
    public String subjectId = "";
    /**
     * Stays false until a VIP check reports canuse "1", and is reset to false at the start of
     * every check result and on any check error.
     */
    public boolean isVip = false;
    public String vipDesc = "";
    public int basketCount = 0;
    public int basketTotalCount = 0;
    /**
     * Only the value 1 lets the new-question-bank image open its screen; any other value shows
     * newTikuTips or a default toast.
     */
    public int canUseNewTiku = 0;
    public String newTikuTips = "";

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // Header and entry sizes are derived from the screen width
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.llParentTopBg.getLayoutParams();
        // Header height is 18% of screen width; for a 1080px-wide screen that is 194px after the
        // int cast truncates 194.4.
        params1.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.18);
        binding.llParentTopBg.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.llParentEnter.getLayoutParams();
        // Width minus 50dp of spacing, split across three entries, at a 0.74 height ratio; for
        // example, 1080px minus 150px gives 930, divided by 3 gives 310, and times 0.74 gives
        // 229px.
        params2.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 50.0F)) / 3 * 0.74);
        binding.llParentEnter.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) binding.ivNewTiku.getLayoutParams();
        // The banner is one fifth of the width left after 30dp; for example, (1080 − 90) × 0.2 =
        // 198px.
        params3.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30.0F)) * 0.2);
        binding.ivNewTiku.setLayoutParams(params3);
        // Rounds the banner's outline with a 16px corner radius; the setClipToOutline call below
        // is what makes the image content actually clip to that shape.
        binding.ivNewTiku.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        binding.ivNewTiku.setClipToOutline(true);

        binding.rcSubjectKnowledge.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TiKuSubjectKnowledgeTreeAdapter(knowledgeTreeList);
        binding.rcSubjectKnowledge.setAdapter(adapter);
        adapter.setOnChildListener(new TiKuSubjectKnowledgeTreeAdapter.OnChildListener() {
            @Override
            public void onChild(int position, int childPosition) {
                // Both indices are range-checked against the current list, because a refresh can
                // shrink it between the adapter drawing a row and the click arriving.
                if (knowledgeTreeList.size() > 0 && position < knowledgeTreeList.size() && position >= 0) {
                    TiKuSubjectKnowledgeTreeEntity entity = knowledgeTreeList.get(position);
                    if (entity != null) {
                        List<TiKuSubjectKnowledgeTreeSubEntity> subList = entity.getSublist();
                        if (subList != null && subList.size() > 0 && childPosition < subList.size() && childPosition >= 0) {
                            TiKuSubjectKnowledgeTreeSubEntity subEntity = subList.get(childPosition);
                            if (subEntity != null) {
                                // A child with an empty id or name is ignored, with no dialog and
                                // no navigation.
                                if (!StringUtils2.isEmptyOrNull(subEntity.getKnowledgeid()) && !StringUtils2.isEmptyOrNull(subEntity.getKnowledgename())) {
                                    // Relies on the most recent VIP check; before the first
                                    // response this is still false, so the dialog appears.
                                    if (isVip) {
                                        Intent intent = new Intent(mContext, TiKuKnowledgeQuestionActivity.class);
                                        intent.putExtra("knowledgeid", subEntity.getKnowledgeid());
                                        intent.putExtra("knowledgename", subEntity.getKnowledgename());
                                        startActivity(intent);
                                    } else {
                                        showVipDialog();
                                    }
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onDetail(int groupPosition) {
                if (knowledgeTreeList.size() > 0 && groupPosition < knowledgeTreeList.size() && groupPosition >= 0) {
                    TiKuSubjectKnowledgeTreeEntity entity = knowledgeTreeList.get(groupPosition);
                    if (entity != null) {
                        if (!StringUtils2.isEmptyOrNull(entity.getKnowledgeid()) && !StringUtils2.isEmptyOrNull(entity.getKnowledgename())) {
                            if (isVip) {
                                Intent intent = new Intent(mContext, TiKuKnowledgeQuestionActivity.class);
                                intent.putExtra("knowledgeid", entity.getKnowledgeid());
                                intent.putExtra("knowledgename", entity.getKnowledgename());
                                startActivity(intent);
                            } else {
                                showVipDialog();
                            }
                        }
                    }
                }
            }

            @Override
            public void onOpen(int groupPosition) {
                if (knowledgeTreeList.size() > 0 && groupPosition < knowledgeTreeList.size() && groupPosition >= 0) {
                    TiKuSubjectKnowledgeTreeEntity entity = knowledgeTreeList.get(groupPosition);
                    if (entity != null) {
                        // Toggles the group's isopen flag between 1 and 0; any value other than 1
                        // counts as closed and becomes 1. notifyItemChanged then redraws only that
                        // group row.
                        if (entity.getIsopen() == 1) {
                            knowledgeTreeList.get(groupPosition).setIsopen(0);
                        } else {
                            knowledgeTreeList.get(groupPosition).setIsopen(1);
                        }
                        adapter.notifyItemChanged(groupPosition);
                    }
                }
            }
        });
        // Listeners are attached before the loads start, so the screen is clickable while requests
        // are in flight.
        initListener();
        // The phase/subject list loads without a loading dialog; the tree load right after shows
        // one.
        loadPharseSubject();
        loadKnowledgeTree(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the bus no longer holds this destroyed activity.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only event type 10061 is handled; it reloads the tree quietly, without a loading dialog.
        if (event.getType() == 10061) {
            loadKnowledgeTree(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen returns to the front, for example after coming back from the
        // VIP centre opened by the dialog, so the gates and the basket badge reflect current
        // server state.
        loadVipStatus();
        loadBasketCount();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title toggles the popup. Each time it opens, a new popup is built so
                // that it receives the current list and selection.
                if (switchSubjectPopup != null && switchSubjectPopup.isShowing()) {
                    switchSubjectPopup.dismiss();
                } else {
                    switchSubjectPopup = new PopSwitchTiKuSubject(mContext, pharseSubjectList, pharseId, subjectId);
                    switchSubjectPopup.setOnChildListener(new PopSwitchTiKuSubject.OnChildListener() {
                        @Override
                        public void onSure(String pharseId, String subjectId, String title) {
                            // Qualified with the activity because the callback parameters shadow
                            // these fields.
                            TiKuMainActivity.this.pharseId = pharseId;
                            TiKuMainActivity.this.subjectId = subjectId;
                            // A subject switch refreshes only the basket count and the tree; VIP
                            // status and the phase list are not reloaded.
                            loadBasketCount();
                            loadKnowledgeTree(true);
                        }
                    });
                    switchSubjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The arrow is rotated back on any dismissal, whether from a second
                            // title tap, onSure, or a tap outside the popup.
                            FileUtils3.rotateArrowDown(binding.ivArrow);
                        }
                    });
                    switchSubjectPopup.showAsDropDown(binding.rlParentTitle);
                    FileUtils3.rotateArrowUp(binding.ivArrow);
                }
            }
        });
        binding.ivFavEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVip) {
                    Intent intent = new Intent(mContext, TiKuFavFolderActivity.class);
                    startActivity(intent);
                } else {
                    showVipDialog();
                }
            }
        });
        binding.ivPaperEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVip) {
                    Intent intent = new Intent(mContext, MineComposePaperActivity.class);
                    startActivity(intent);
                } else {
                    showVipDialog();
                }
            }
        });
        binding.ivBrushEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVip) {
                    Intent intent = new Intent(mContext, TiKuBrushKnowledgeActivity.class);
                    startActivity(intent);
                } else {
                    showVipDialog();
                }
            }
        });
        binding.dragTikuMain.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String type, String picContent) {
                // Only the "pic" drag-view click type is acted on; other types are ignored.
                if (type.equals("pic")) {
                    if (isVip) {
                        // Uses the count from the last basket response; a count of zero shows a
                        // toast instead of opening an empty basket.
                        if (basketCount > 0) {
                            Intent intent = new Intent(mContext, TiKuBasketActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("试题篮暂无数据", false);
                        }
                    } else {
                        showVipDialog();
                    }
                }
            }
        });
        binding.ivNewTiku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canUseNewTiku == 1) {
                    startActivity(new Intent(mContext, TiKuMainH5Activity.class));
                } else {
                    // Shows the server-provided tips when present, otherwise a fixed fallback
                    // message.
                    ToastUtils.showToast(StringUtils2.isEmptyOrNull(newTikuTips) ? "待开通" : newTikuTips, false);
                }

            }
        });

    }

    private void loadPharseSubject() {
        // The presenter is created and attached lazily on first use, then reused on later calls;
        // the three other load methods follow the same pattern.
        if (pharseSubjectPresenter == null) {
            pharseSubjectPresenter = new GetTiKuPharseSubjectPresenter();
            pharseSubjectPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        pharseSubjectPresenter.loadGetTiKuPharseSubject(mContext, params, false);
    }

    /**
     * Pass true for visible loads (first open, subject switch) and false for background refreshes
     * triggered by the event bus.
     */
    public final void loadKnowledgeTree(boolean isShowLoading) {
        if (knowledgeTreePresenter == null) {
            knowledgeTreePresenter = new GetTiKuSubjectKnowledgeTreePresenter();
            knowledgeTreePresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        knowledgeTreePresenter.loadGetTiKuSubjectKnowledgeTree(mContext, params, isShowLoading);
    }

    public final void loadVipStatus() {
        if (vipPresenter == null) {
            vipPresenter = new CheckTiKuIsVipPresenter();
            vipPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        // Unlike the other loads, this check passes true and so shows a loading indicator on every
        // resume.
        vipPresenter.loadCheckTiKuIsVipFilter(mContext, params, true);
    }

    private void loadBasketCount() {
        if (basketCountPresenter == null) {
            basketCountPresenter = new GetTiKuBasketCountPresenter();
            basketCountPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        basketCountPresenter.loadGetTiKuBasketCount(mContext, params, false);
    }

    @Override
    public void onGetTiKuSubjectKnowledgeTreeSuccess(GetTiKuSubjectKnowledgeTreeResEntity entity) {
        try {
            // Clearing first makes each response replace the rows rather than append to them; a
            // null entity or null tree list leaves the list empty.
            knowledgeTreeList.clear();
            if (entity != null) {
                List<TiKuSubjectKnowledgeTreeEntity> treeList = entity.getTreelist();
                if (treeList != null) {
                    knowledgeTreeList.addAll(treeList);
                }
            }
            adapter.notifyDataSetChanged();
            // The title is changed only when the response carries a non-empty title, so an empty
            // value keeps the previous text.
            if (!StringUtils2.isEmptyOrNull(entity.getPharsesubjecttitle())) {
                binding.tvTitleContent.setText(entity.getPharsesubjecttitle());
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onGetTiKuSubjectKnowledgeTreeFailed(String errorMsg) {
        try {
            // On failure the list is emptied as well, so a stale tree from an earlier subject does
            // not remain visible.
            knowledgeTreeList.clear();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    @Override
    public void showTiKuPharseSubject(GetTiKuPharseSubjectResEntity entity) {
        // Cleared even when entity is null, which leaves the popup with no choices.
        pharseSubjectList.clear();
        if (entity != null) {
            List<TiKuPharseSubjectEntity> titleList = entity.getPharsesubjecttitle();
            if (titleList != null && titleList.size() > 0) {
                pharseSubjectList.addAll(titleList);
            }
            // The server's current selection replaces whatever is held locally, including a choice
            // made in the popup before this response arrived.
            pharseId = entity.getMypharseid();
            subjectId = entity.getMysubjectid();
            GetTiKuPharseSubjectResEntity.CanUseNewTiKuBean newTiKuBean = entity.getCanusenewtiku();
            if (newTiKuBean != null) {
                canUseNewTiku = newTiKuBean.getCanuse();
                newTikuTips = newTiKuBean.getTips();
            }
        }
    }

    @Override
    public void showTiKuPharseSubjectError(String errorMessage) {

    }

    @Override
    public void showCheckTiKuIsVipFilter(CheckTiKuIsVipResEntity entity) {
        // Resetting first means any value other than "1", including empty or null, leaves the user
        // non-VIP. For example, canuse "0" stores showdesc for the dialog, while canuse "1" leaves
        // the earlier vipDesc untouched.
        isVip = false;
        if (entity != null) {
            if (!StringUtils2.isEmptyOrNull(entity.getCanuse())) {
                if (entity.getCanuse().equals("1")) {
                    isVip = true;
                } else {
                    vipDesc = entity.getShowdesc();
                }
            }
        }
    }

    @Override
    public void showCheckTiKuIsVipFilterError(String errorMessage) {
        // An error counts as non-VIP, so gated entries show the dialog; vipDesc keeps its previous
        // value.
        isVip = false;
    }

    private void showVipDialog() {
        // The left button's listener adds no action; the right button opens the VIP centre, and
        // the check in onResume then picks up any change when this screen returns.
        new DialogBuilder(mContext)
                .title("")
                .message(StringUtils2.isEmptyOrNull(vipDesc) ? "请开通VIP" : vipDesc)
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("去开通")
                .rightTextColor(ResourceUtils.getColor(R.color.color_red))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                }).build().show();
    }

    @Override
    public void showTiKuBasketCount(GetTiKuBasketCountResEntity entity) {
        if (entity != null) {
            try {
                // Both fields are stored before the drag view is updated, so the basket click gate
                // works even if the view update throws.
                basketCount = entity.getCount();
                basketTotalCount = entity.getTotalcount();
                binding.dragTikuMain.setCountNum(entity.getCount(), entity.getTotalcount());
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void showTiKuBasketCountError(String errorMessage) {

    }

}
