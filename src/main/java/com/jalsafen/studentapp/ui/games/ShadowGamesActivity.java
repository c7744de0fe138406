/*
 * Shows a hub screen of three training games and an optional PK contest entry, each gated behind a
 * VIP check. Every time the screen resumes, it asks two presenters for the VIP status and the PK
 * info. Their success and failure callbacks write vipUsable, vipHint and gamesPkInfo, and toggle
 * the PK entry's views. The click listeners set in init read those fields at tap time: they open a
 * game level screen when vipUsable is true and the open-VIP dialog otherwise.
 */
package com.jalsafen.studentapp.ui.games;

import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityShadowGamesBinding;
import com.jalsafen.studentapp.entity.CheckGameIsVipResEntity;
import com.jalsafen.studentapp.entity.GetGamesPkInfoEntity;
import com.jalsafen.studentapp.presenter.CheckGameIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetGamesPkInfoPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.GamesGet24RankDialog;
import com.jalsafen.studentapp.widget.dialog.GamesPkStatusDialog;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;

//shadow-games页面组件
public class ShadowGamesActivity extends BaseActivity<ActivityShadowGamesBinding> implements ApiContracts.CheckGameIsVipView, ApiContracts.GamesPkInfoView {
    //检查VIP是否可用接口请求部分：start
    public CheckGameIsVipPresenter vipPresenter;
    /**
     * Starts false, so every game entry shows the VIP dialog until a success callback reports
     * canuse "1".
     */
    public boolean vipUsable = false;
    /**
     * Server-supplied text for the VIP dialog; while it is empty, the dialog falls back to its
     * fixed prompt.
     */
    public String vipHint = "";

    //检查VIP是否可用接口请求部分：end

    //趣味游戏pk对战相关：start
    public GetGamesPkInfoPresenter gamesPkPresenter;
    /**
     * Last PK info received, handed to the status dialog; it stays null until the first non-null
     * success response.
     */
    public GetGamesPkInfoEntity gamesPkInfo = null;

    //趣味游戏pk对战相关：end

    //检查VIP是否可用，先载入当前前端的VIP记录，方便后面使用：start
    private void loadVipStatus() {
        // The presenter is created and attached once and reused on later resumes; this screen adds
        // no parameters to the request.
        if (vipPresenter == null) {
            vipPresenter = new CheckGameIsVipPresenter();
            vipPresenter.attachView(this);
        }
        Map<String, String> postMap = new HashMap<>();
        vipPresenter.loadCheckGameIsVip(mContext, postMap, false);
    }

    //检查VIP是否可用，先载入当前前端的VIP记录，方便后面使用：end

    //弹出开通vip提示对话框：start
    private void showVipDialog() {
        // The message uses vipHint when it is non-empty and the fixed prompt otherwise; the left
        // button's listener does nothing, and the right button opens the VIP center.
        new DialogBuilder(mContext).title("").message(StringUtils2.isEmptyOrNull(vipHint) ? "请开通VIP" : vipHint).leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).rightText("去开通").rightTextColor(ResourceUtils.getColorRes(com.jalsafen.studentapp.R.color.color_red)).setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                startActivity(intent);
            }
        }).build().show();
    }

    //弹出开通vip提示对话框：end

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already held is dismissed first, so the new message and cancelable flag
        // replace it.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onResume() {
        // Both requests run on every resume, so returning from the VIP center re-reads vipUsable
        // and refreshes the PK entry.
        super.onResume();
        //读取vip状态，后面进行功能的时候方便直接判断是否可以用
        loadVipStatus();
        //读取趣味游戏pk对战请求
        loadGamesPkInfo();
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivEnterSchulteGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // vipUsable is read when tapped, so a tap before the check has answered gets the
                // VIP dialog.
                if (vipUsable) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SchulteGridLevelActivity.class);
                    startActivity(intent);
                } else {
                    showVipDialog();
                }
            }
        });
        binding.ivEnterMemoryTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vipUsable) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MemoryTrainingLevelActivity.class);
                    startActivity(intent);
                } else {
                    showVipDialog();
                }
            }
        });
        binding.ivEnterCount24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vipUsable) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, Get24LevelActivity.class);
                    startActivity(intent);
                } else {
                    showVipDialog();
                }
            }
        });
        //趣味游戏pk对战入口==默认不可用，等待后台给出是否开启
        binding.llEnterGamesPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PK entry uses the same VIP gate. Its play action opens Get24LevelActivity,
                // the same target as the count-24 entry, and its rank action opens a rank dialog
                // for the given pkid and level title.
                if (vipUsable) {
                    //VIP可用的时候，弹出相关状态说明框
                    GamesPkStatusDialog dialog = new GamesPkStatusDialog(mContext, gamesPkInfo);
                    dialog.setOnChildListener(new GamesPkStatusDialog.OnChildListener() {
                        @Override
                        public void onPlay() {
                            //点击进入活动按钮相关行为
                            Intent intent = new Intent();
                            intent.setClass(mContext, Get24LevelActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onRank(String pkid, String leveltitle) {
                            //点击查看排行按钮相关行为
                            GamesGet24RankDialog gamesGet24RankDialog = new GamesGet24RankDialog(mContext, pkid, leveltitle);
                            gamesGet24RankDialog.show();
                        }
                    });
                    dialog.show();
                } else {
                    //vip不可用的时候，直接弹出通知开通VIP的对话框
                    showVipDialog();
                }
            }
        });
        //为了适配一下没开放的时候，隐藏相关内容
        binding.llEnterGamesPk.setVisibility(View.GONE);
    }

    @Override
    public void onCheckGameIsVipSuccess(CheckGameIsVipResEntity entity) {
        // Reset to false before parsing, so a null entity or an empty canuse leaves the games
        // locked; only canuse "1" unlocks them. vipHint is updated only on the locked path with a
        // non-empty canuse, so any other response keeps the previous hint.
        vipUsable = false;
        if (entity == null) {
            return;
        }
        if (StringUtils2.isEmptyOrNull(entity.getCanuse())) {
            return;
        }
        if (entity.getCanuse().equals("1")) {
            //true代表可用，false代表不可用
            vipUsable = true;
            return;
        } else {
            vipUsable = false;
        }
        vipHint = entity.getShowdesc();
    }

    @Override
    public void onCheckGameIsVipFailed(String message) {
        // A failed check locks the games but keeps the last vipHint.
        vipUsable = false;
    }


    //趣味游戏pk对战相关：start
    public final void loadGamesPkInfo() {
        // Created once and reused on each resume; this screen sends an empty parameter map.
        if (gamesPkPresenter == null) {
            gamesPkPresenter = new GetGamesPkInfoPresenter();
            gamesPkPresenter.attachView(this);
        }
        Map<String, String> postMap = new HashMap<>();
        gamesPkPresenter.loadGetGamesPkInfo(mContext, postMap, false);
    }

    @Override
    public void onGetGamesPkInfoSuccess(GetGamesPkInfoEntity entity) {
        // Any exception while updating the views is swallowed, and the update stops where it
        // failed.
        try {
            if (entity == null) {
                binding.llEnterGamesPk.setVisibility(View.GONE);
                return;
            }
            gamesPkInfo = entity;
            // Only isshow 1 reveals the entry; any other value, or a null entity, hides it. The
            // title and subtitle rows are each hidden on their own when their strings are empty.
            if (entity.getIsshow() == 1) {
                if (StringUtils2.isEmptyOrNull(entity.getPktitle())) {
                    binding.tvEnterGamesPkTitle.setText("");
                    binding.tvEnterGamesPkTitle.setVisibility(View.GONE);
                } else {
                    binding.tvEnterGamesPkTitle.setText(entity.getPktitle());
                    binding.tvEnterGamesPkTitle.setVisibility(View.VISIBLE);
                }
                if (StringUtils2.isEmptyOrNull(entity.getPktimestr())) {
                    binding.tvEnterGamesPkSubtitle.setText("");
                    binding.tvEnterGamesPkSubtitle.setVisibility(View.GONE);
                } else {
                    // The prefix and the time string are joined in the view; for example, a
                    // pktimestr of "10:00-11:00" shows as "比赛时间:10:00-11:00".
                    binding.tvEnterGamesPkSubtitle.setText("比赛时间:");
                    binding.tvEnterGamesPkSubtitle.append(entity.getPktimestr());
                    binding.tvEnterGamesPkSubtitle.setVisibility(View.VISIBLE);
                }
                binding.llEnterGamesPk.setVisibility(View.VISIBLE);
            } else {
                binding.llEnterGamesPk.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onGetGamesPkInfoFailed(String message) {
        try {
            // Failure hides the entry but keeps gamesPkInfo from any earlier success.
            binding.llEnterGamesPk.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }
    //趣味游戏pk对战相关：end
}
