/*
 * Lets the user pick a grid size for the memory game and opens MemoryTrainingActivity only when
 * the server reports the game as usable. Each onResume calls checkVip, which creates and attaches
 * CheckGameIsVipPresenter on first use and requests the status. The callbacks set vip and
 * vipDescription, which the level tiles, the note button and the rank button all read. When vip is
 * false, each of these shows showVipDialog instead, which can open NoteVIPCenterActivity.
 */
package com.jalsafen.studentapp.ui.games;

import android.content.Intent;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMemoryTrainingLevelBinding;
import com.jalsafen.studentapp.entity.CheckGameIsVipResEntity;
import com.jalsafen.studentapp.presenter.CheckGameIsVipPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.GamesRankDialog;
import com.jalsafen.studentapp.widget.dialog.MemoryTrainingNoteDialog;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.HashMap;

/**
 * 九宫格数字记忆挑战
 */
public class MemoryTrainingLevelActivity extends BaseActivity<ActivityMemoryTrainingLevelBinding> implements ApiContracts.CheckGameIsVipView{

    /**
     * Set to false at the start of every response; only a success response with canuse "1" sets it
     * to true.
     */
    public boolean vip = false;
    /**
     * Server text for the VIP prompt. When it is empty or null, the prompt shows a default message
     * instead.
     */
    public String vipDescription = "";

    public CheckGameIsVipPresenter vipPresenter;

    private void showVipDialog() {

        DialogBuilder dialogBuilder = new DialogBuilder(mContext)
                .title("")
                .message(StringUtils2.isEmptyOrNull(vipDescription) ? "请开通VIP" : vipDescription)
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .rightText("去开通")
                .rightTextColor(ResourceUtils.getColorRes(R.color.color_red))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                });
        dialogBuilder.build().show();
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llLevel33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Levels differ only in grid size, from 3 to 8; each allows 4 wrong taps and a 20
                // second preview.
                startGameIfVip(3,4,20);
            }
        });

        binding.llLevel44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameIfVip(4,4,20);
            }
        });

        binding.llLevel55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameIfVip(5,4,20);
            }
        });

        binding.llLevel66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameIfVip(6,4,20);
            }
        });

        binding.llLevel77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameIfVip(7,4,20);
            }
        });

        binding.llLevel88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGameIfVip(8,4,20);
            }
        });
        binding.llNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(vip)
                {
                    MemoryTrainingNoteDialog noteDialog = new MemoryTrainingNoteDialog(mContext);
                    noteDialog.show();
                }
                else
                {
                    showVipDialog();
                }

            }
        });
        binding.ivRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                if(vip)
                {
                    GamesRankDialog gamesRankDialog = new GamesRankDialog(mContext,"memory");
                    gamesRankDialog.show();
                }
                else
                {
                    showVipDialog();
                }

            }
        });
    }

    /**
     * The extra keys must match those read in MemoryTrainingActivity.init, which otherwise falls
     * back to its defaults.
     */
    public final void startGameIfVip(int layerCount,int faultTolerant,int preSecond)
    {
        if(vip)
        {
            Intent intent = new Intent();
            intent.setClass(mContext, MemoryTrainingActivity.class);
            intent.putExtra("spancount", layerCount);
            intent.putExtra("faulttolerant",faultTolerant);
            intent.putExtra("presecond",preSecond);
            startActivity(intent);
        }
        else
        {
            showVipDialog();
        }
    }

    private void checkVip() {
        // The presenter is created and attached once and then reused on later resumes.
        if(vipPresenter==null) {
            vipPresenter = new CheckGameIsVipPresenter();
            vipPresenter.attachView(this);
        }
        // The request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        vipPresenter.loadCheckGameIsVip(mContext, params, false);
    }
    //结果处理--------------------
    @Override
    public void onCheckGameIsVipSuccess(CheckGameIsVipResEntity rspEntity) {
        // Cleared first so that a null entity, an empty canuse or any value other than "1" leaves
        // play disabled.
        vip = false;
        if (rspEntity != null && !StringUtils2.isEmptyOrNull(rspEntity.getCanuse())) {
            if (rspEntity.getCanuse().equals("1")) {
                vip = true;
            } else {
                // Not cleared when a later response succeeds, so the last description received
                // stays in use.
                vipDescription = rspEntity.getShowdesc();
            }
        }
    }


    @Override
    public void onCheckGameIsVipFailed(String error) {
        vip = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks again on every resume, so returning from the VIP center picks up a changed
        // status.
        checkVip();
    }

    @Override
    public void showLoadingDialog(String label, boolean cancelable){
        // Dismisses any existing loading dialog first so that repeated requests do not stack
        // dialogs.
        if(this.loadingDialog != null){
            dismissLoadingDialog();
        }

        displayLoadingDialog(label, cancelable);
    }

    @Override
    public void hideLoadingDialog(){
        if(this.loadingDialog != null){
            dismissLoadingDialog();
        }
    }

}
