/*
 * Lets the player pick a Schulte grid size from 3x3 to 9x9 and opens the game for it, but only
 * when the account has game access. onResume asks the server for that access each time the screen
 * comes into view, and onCheckGameIsVipSuccess or onCheckGameIsVipFailed updates the shared vip
 * flag and the description text. The level buttons, the rules button and the rank button all read
 * vip; when it is false they show a dialog leading to the VIP center instead. Until the first
 * reply arrives, vip stays false, so early taps get the dialog.
 */
package com.jalsafen.studentapp.ui.games;

import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySchulteGridLevelBinding;
import com.jalsafen.studentapp.entity.CheckGameIsVipResEntity;
import com.jalsafen.studentapp.presenter.CheckGameIsVipPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.GamesRankDialog;
import com.jalsafen.studentapp.widget.dialog.SchulteGridNoteDialog;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.HashMap;

/**
 * 舒尔特方格 难度级别选择
 */
public class SchulteGridLevelActivity extends BaseActivity<ActivitySchulteGridLevelBinding> implements ApiContracts.CheckGameIsVipView {

    /**
     * Created on the first loadVipStatus call and reused on later resumes.
     */
    public CheckGameIsVipPresenter presenter;
    /**
     * Access flag read by every guarded button; set true only when the server returns canuse "1".
     */
    public boolean vip = false;
    /**
     * Server text shown in the access dialog; only updated when access is denied, so it can keep
     * an older message.
     */
    public String vipDesc = "";

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        binding.llLevel33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each level button passes its side length, here 3 for a 3x3 grid, which the game
                // reads as the "spancount" extra.
                startGameWithLevel(3);
            }
        });

        binding.llLevel44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameWithLevel(4);
            }
        });

        binding.llLevel55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameWithLevel(5);
            }
        });

        binding.llLevel66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameWithLevel(6);
            }
        });

        binding.llLevel77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameWithLevel(7);
            }
        });

        binding.llLevel88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameWithLevel(8);
            }
        });

        binding.llLevel99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameWithLevel(9);
            }
        });

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SchulteGridLevelActivity.this.finish();
            }
        });

        binding.llNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(vip) {
                    new SchulteGridNoteDialog(mContext).show();
                }else {
                    showVipDialog();
                }
            }
        });

        binding.ivRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vip) {
                    new GamesRankDialog(mContext, "ste").show();
                }else {
                    showVipDialog();
                }
            }
        });
    }

    /**
     * Opens the game with the chosen side length when vip is true, otherwise shows the access
     * dialog.
     */
    public final void startGameWithLevel(int level){
        if (vip) {
            Intent intent = new Intent();
            intent.setClass(mContext, SchulteGridGameActivity.class);
            intent.putExtra("spancount", level);
            startActivity(intent);
        }else {
            showVipDialog();
        }

    }

    @Override
    public void showLoadingDialog(String content, boolean cancelable) {
        // Dismisses any existing loading dialog before showing a new one so they never stack.
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(content, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecking on every resume means access bought in the VIP center applies as soon as the
        // player returns here.
        loadVipStatus();
    }

    private void loadVipStatus(){
        if(presenter == null) {
            presenter = new CheckGameIsVipPresenter();
            presenter.attachView(this);
        }
        // The access check sends no parameters.
        HashMap<String, String> params = new HashMap<>();
        presenter.loadCheckGameIsVip(mContext, params, false);
    }

    @Override
    public void onCheckGameIsVipSuccess(CheckGameIsVipResEntity result) {
        // Cleared first so a null or empty reply, or any canuse other than "1", leaves access off.
        vip = false;
        if (result !=null && !StringUtils2.isEmptyOrNull(result.getCanuse())){
            if (result.getCanuse().equals("1")) {
                vip = true;
            }else {
                vipDesc = result.getShowdesc();
            }
        }
    }

    private void showVipDialog(){
        new DialogBuilder(mContext)
                .title("")
                .message(StringUtils2.isEmptyOrNull(vipDesc) ? "请开通VIP" : vipDesc)
                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .rightText("去开通").rightTextColor(ResourceUtils.getColorRes(R.color.color_red)).setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                }).build().show();
    }

    @Override
    public void onCheckGameIsVipFailed(String error) {
        // A failed check denies access, so the guarded buttons show the dialog.
        vip = false;
    }
}
