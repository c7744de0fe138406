/*
 * Shows the review card sets of one course in a pull-to-refresh list. Tapping a set opens its
 * detail screen, and a long press on a user-created set offers to delete it. init binds the
 * adapter to the shared cardSets list and registers the listeners. Each onResume and each pull
 * refresh calls loadCardSets, whose presenter answers through showCourseCardSet or
 * showCourseCardSetError; both rebuild cardSets in place and settle the refresh header and the
 * status view. deleteCardSet uses a second presenter, and a successful delete calls loadCardSets
 * again so the list matches the server.
 */
package com.jalsafen.studentapp.ui.dalnolio;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseCardSetListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseCardSetListBinding;
import com.jalsafen.studentapp.entity.CourseCardSetEntity;
import com.jalsafen.studentapp.entity.GetCourseCardSetListResEntity;
import com.jalsafen.studentapp.presenter.DelCardSetPresenter;
import com.jalsafen.studentapp.presenter.GetCourseCardSetListPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CourseCardSetListActivity extends BaseActivity<ActivityCourseCardSetListBinding> implements ApiContracts.CourseCardSetView, ApiContracts.DelCardSetView {
    public GetCourseCardSetListPresenter listPresenter;
    public DelCardSetPresenter deletePresenter;
    public CourseCardSetListAdapter cardSetAdapter;
    /**
     * Backing list of the adapter. It is handed to the adapter once in init and afterwards only
     * cleared and refilled, never replaced, so notifyDataSetChanged picks up the new contents.
     */
    public List<CourseCardSetEntity> cardSets = new ArrayList<>();
    /**
     * An empty value means no course was given, and loadCardSets then sends its request map
     * without a courseid key.
     */
    public String courseId = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("复习卡片");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("");

        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_note_review_set);
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);

        // The extra replaces the default only when it is non-empty, so a missing or blank extra
        // leaves courseId as an empty string.
        String id = getIntent().getStringExtra("courseid");
        if (!StringUtils2.isEmptyOrNull(id)) {
            courseId = id;
        }

        binding.rcCardSet.setLayoutManager(new LinearLayoutManager(mContext));
        cardSetAdapter = new CourseCardSetListAdapter(cardSets);
        binding.rcCardSet.setAdapter(cardSetAdapter);
        cardSetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Bounds guard. With three sets, positions 0 to 2 pass, while a stale position 3
                // is ignored instead of throwing.
                if (cardSets.size() > 0 && position < cardSets.size() && position >= 0) {
                    CourseCardSetEntity entity = cardSets.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getCardsetid())) {
                        // Only a set with at least one card opens the detail screen, which gets
                        // the set id; a count of zero shows a toast instead.
                        if (entity.getCardcount() > 0) {
                            Intent intent = new Intent(mContext, CourseCardSetDetailActivity.class);
                            intent.putExtra("cardsetid", entity.getCardsetid());
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("暂无卡片", false);
                        }
                    }
                }
            }
        });

        cardSetAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (cardSets.size() > 0 && position < cardSets.size() && position >= 0) {
                    CourseCardSetEntity entity = cardSets.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getCardsetid())) {
                        // Only sets whose isuserset value is 1 get the delete dialog; a long press
                        // on any other set shows nothing.
                        if (entity.getIsuserset() == 1) {
                            //是自创卡片，长按弹窗提示删除
                            new DialogBuilder2(mContext).title("确认删除此卡片集?").message("").leftText("取消").
                                    setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The entity captured at long-press time is used, so
                                            // the id sent is the one the user pressed, even if the
                                            // list is refilled while the dialog is open.
                                            deleteCardSet(entity.getCardsetid());
                                        }
                                    }).leftTextColor(ResourceUtils.getColorRes(R.color.color_yellow4)).leftBtnBg(R.drawable.shape_solid_white_stroke_yellow_small_btn_bg)
                                    .rightTextColor(ResourceUtils.getColorRes(R.color.white)).rightBtnBg(R.drawable.shape_common_btn_yellow).build().show();
                        }
                    }
                }
                // Every long press is reported as handled, including the ones ignored above.
                return true;
            }
        });

        //不用上拉加载更多的话，移除上拉加载更多
        binding.smartCardSet.setEnableLoadMore(false);
        binding.smartCardSet.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull refresh reloads without the loading dialog; the refresh header stays until
                // a result callback finishes it.
                loadCardSets(false);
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

        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DalnoLioSettingActivity.class);
                startActivity(intent);
            }
        });

        binding.ivCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StudentCreateCardActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the foreground, for example after the create or settings screen
        // opened from here closes, and shows the loading dialog.
        loadCardSets(true);
    }


    /**
     * The presenter is created lazily and attached to this activity once, so repeated calls reuse
     * it. needDialog is passed through unchanged.
     */
    public final void loadCardSets(boolean needDialog) {
        if (listPresenter == null) {
            listPresenter = new GetCourseCardSetListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(courseId)) {
            map.put("courseid", courseId);
        }
        listPresenter.loadGetCourseCardSetList(mContext, map, needDialog);
    }

    @Override
    public void showCourseCardSet(GetCourseCardSetListResEntity entity) {
        try {
            // Clearing before addAll means a response with a null or empty list leaves the screen
            // empty rather than showing the previous sets.
            cardSets.clear();
            List<CourseCardSetEntity> newList = entity.getCardsetlist();
            if (newList != null && newList.size() > 0) {
                cardSets.addAll(newList);
            }

            cardSetAdapter.notifyDataSetChanged();
            // Closes whichever indicator is active: finishRefresh during a pull, otherwise
            // finishLoadMore, which covers loads started from onResume or after a delete.
            if (binding.smartCardSet.getState() == RefreshState.Refreshing) {
                binding.smartCardSet.finishRefresh();
            } else {
                binding.smartCardSet.finishLoadMore();
            }

            // The final size picks the view: zero sets shows the empty placeholder, and one or
            // more shows the list.
            if (cardSets.size() > 0) {
                binding.statusViewCardSet.showContent();
            } else {
                binding.statusViewCardSet.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showCourseCardSetError(String msg) {
        try {
            // On failure the list is emptied, so the size check below always lands on the empty
            // placeholder.
            cardSets.clear();
            cardSetAdapter.notifyDataSetChanged();
            if (binding.smartCardSet.getState() == RefreshState.Refreshing) {
                binding.smartCardSet.finishRefresh();
            } else {
                binding.smartCardSet.finishLoadMore();
            }

            if (cardSets.size() > 0) {
                binding.statusViewCardSet.showContent();
            } else {
                binding.statusViewCardSet.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends only the card set id, always with the loading dialog. Success leads to
     * onDelCardSetSuccess and a reload; failure leads to onDelCardSetFailed and a toast.
     */
    public final void deleteCardSet(String id) {
        if (deletePresenter == null) {
            deletePresenter = new DelCardSetPresenter();
            deletePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("cardsetid", id);
        deletePresenter.loadDelCardSet(mContext, map, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean needClose) {
        // Any dialog still open is dismissed first, so back-to-back requests do not stack loading
        // dialogs through this path.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, needClose);
    }


    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDelCardSetSuccess(String msg) {
        // Reloads without a dialog so the deleted set disappears from the list.
        loadCardSets(false);
    }

    @Override
    public void onDelCardSetFailed(String msg) {
        // The server message is shown as given, and the list is left unchanged.
        ToastUtils.showToast(msg, false);
    }
}
