/*
 * Level-picker screen for the 24 game, where every action depends on a VIP permission fetched from
 * the server. Each time the screen resumes, two presenters request today's check-in state and the
 * VIP permission. Their callbacks update the calendar icon and the vipAllowed and vipDesc fields.
 * Level buttons store the chosen level through SpUtil and then try to start the game. The start,
 * sign-in, rank and statistics buttons open their target only while vipAllowed is true, and
 * otherwise show a dialog that leads to the VIP center. vipAllowed starts false and is set only by
 * the asynchronous callback, so taps made before the reply arrives show the VIP dialog.
 */
package com.jalsafen.studentapp.ui.games;

import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityGet24LevelBinding;
import com.jalsafen.studentapp.entity.CheckGameIsVipResEntity;
import com.jalsafen.studentapp.entity.CheckToday24IsCheckInResEntity;
import com.jalsafen.studentapp.presenter.CheckGameIsVipPresenter;
import com.jalsafen.studentapp.presenter.CheckToday24IsCheckInPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.GamesGet24RankDialog;
import com.jalsafen.studentapp.widget.dialog.GamesGet24TjDialog;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.SpUtil;
import app.util.StringUtils2;

import java.util.HashMap;

public class Get24LevelActivity extends BaseActivity<ActivityGet24LevelBinding> implements ApiContracts.CheckToday24IsCheckInView, ApiContracts.CheckGameIsVipView {

    /**
     * Holds 1, 2 or 3 from the three level buttons. init replaces it with the stored value, and it
     * is passed to Get24GameActivity as the "level" extra.
     */
    public int level = 1;

    public CheckToday24IsCheckInPresenter checkInPresenter;
    public CheckGameIsVipPresenter vipPresenter;
    /**
     * Reset to false at the start of every VIP callback and set to true only when the server's
     * canuse is exactly "1".
     */
    public boolean vipAllowed = false;
    /**
     * Server text for the VIP dialog. It is written only on a denial and is not cleared when
     * access is later granted.
     */
    public String vipDesc = "";

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //简单，中级 困难
        binding.ivLevel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                level = 1;
                // The level is stored before startGame, so it becomes the next default even when
                // the VIP dialog appears instead of the game.
                SpUtil.put(mContext, "sp_get_24_level_default", level);
                startGame();
            }
        });
        binding.ivLevel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                level = 2;
                SpUtil.put(mContext, "sp_get_24_level_default", level);
                startGame();

            }
        });
        binding.ivLevel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                level = 3;
                SpUtil.put(mContext, "sp_get_24_level_default", level);
                startGame();
            }
        });


        //开始挑战
        binding.ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the check in startGame, so a change to the gating rule must be made in
                // both places.
                if (vipAllowed) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, Get24GameActivity.class);
                    intent.putExtra("level", level);
                    startActivity(intent);
                } else {
                    showVipDialog();
                }
            }
        });

        //打卡
        binding.llSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vipAllowed) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, Get24SignActivity.class);
                    startActivity(intent);
                } else {
                    showVipDialog();
                }
            }
        });

        //排行榜
        binding.ivRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vipAllowed) {
                    GamesGet24RankDialog gamesGet24RankDialog = new GamesGet24RankDialog(mContext, "", "");
                    gamesGet24RankDialog.show();
                } else {
                    showVipDialog();
                }
            }
        });

        //挑战统计
        binding.ivTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vipAllowed) {
                    GamesGet24TjDialog gamesGet24TjDialog = new GamesGet24TjDialog(mContext);
                    gamesGet24TjDialog.show();
                } else {
                    showVipDialog();
                }
            }
        });
    }

    public final void startGame() {
        if (vipAllowed) {
            Intent intent = new Intent();
            intent.setClass(mContext, Get24GameActivity.class);
            intent.putExtra("level", level);
            startActivity(intent);
        } else {
            showVipDialog();
        }
    }

    /**
     * Creates and attaches the presenter once, then sends a new request with an empty parameter
     * map on every call. The reply arrives in onCheckGameIsVipSuccess or onCheckGameIsVipFailed.
     */
    public final void loadVipStatus() {
        if (vipPresenter == null) {
            vipPresenter = new CheckGameIsVipPresenter();
            vipPresenter.attachView(this);
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        vipPresenter.loadCheckGameIsVip(mContext, paramsMap, false);
    }

    @Override
    public void onCheckGameIsVipSuccess(CheckGameIsVipResEntity data) {
        // Resetting first makes a null reply or an empty canuse count as a denial. For example,
        // canuse "0" leaves vipAllowed false and copies showdesc into vipDesc.
        vipAllowed = false;
        if (data != null && !StringUtils2.isEmpty(data.getCanuse())) {
            if (data.getCanuse().equals("1")) {
                vipAllowed = true;
            } else {
                vipDesc = data.getShowdesc();
            }
        }
    }

    @Override
    public void onCheckGameIsVipFailed(String msg) {
        // A failed request denies access but keeps the previous vipDesc.
        vipAllowed = false;
    }

    public final void loadCheckInStatus() {
        if (checkInPresenter == null) {
            checkInPresenter = new CheckToday24IsCheckInPresenter();
            checkInPresenter.attachView(this);
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        checkInPresenter.loadCheckToday24IsCheckIn(mContext, paramsMap, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Dismisses any current loading dialog first, so only one is shown at a time.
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
    public void onCheckToday24IsCheckInSuccess(CheckToday24IsCheckInResEntity data) {
        // A null reply leaves the icon as it was. An empty value, or any value other than "1",
        // shows the not-signed icon.
        if (data != null) {
            if (StringUtils2.isEmpty(data.getTodayischekin())) {
                binding.ivCalendar.setImageResource(R.mipmap.ic_get_24_sign_no);
            } else {
                if (data.getTodayischekin().equals("1")) {
                    binding.ivCalendar.setImageResource(R.mipmap.ic_get_24_sign_yes);
                } else {
                    binding.ivCalendar.setImageResource(R.mipmap.ic_get_24_sign_no);
                }
            }
        }
    }

    /**
     * On failure the calendar icon keeps its last state.
     */
    @Override
    public void onCheckToday24IsCheckInFailed(String msg) {
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        // The stored value is cast to int. When no level was ever saved, level 2 is used.
        level = (int) SpUtil.get(mContext, "sp_get_24_level_default", 2);
        initListener();
    }

    /**
     * The message falls back to the fixed text when vipDesc is empty. The left button's listener
     * does nothing, and the right button opens NoteVIPCenterActivity.
     */
    public final void showVipDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder(mContext);
        dialogBuilder
                .title("")
                .message(StringUtils2.isEmpty(vipDesc) ? "请开通VIP" : vipDesc)
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .rightText("去开通")
                .rightTextColor(ResourceUtils.getColorRes(R.color.color_red))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onResume() {
        // Both requests run on every resume, so coming back from the VIP center or the sign-in
        // screen picks up the new state.
        super.onResume();
        loadCheckInStatus();
        loadVipStatus();
    }
}
