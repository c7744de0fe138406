/*
 * Shows a leaderboard dialog. The constructor builds the views, fills the user's own row from
 * local profile data, and asks a presenter for ranking data, attaching itself as that presenter's
 * view. The success and failure callbacks refill the member list shared with the RecyclerView
 * adapter, update the self row, and switch the status view between content and empty. The
 * score-rule text from the last successful response is kept in a field and passed to a separate
 * rule dialog when the score area is tapped.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.Game24RankMemberAdapter;
import com.jalsafen.studentapp.adapter.GameMemberEntity;
import com.jalsafen.studentapp.entity.GetGame24RankResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetGame24RankPresenter;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

/**
 * 排行榜
 */
public class GamesGet24RankDialog extends Dialog implements ApiContracts.Game24RankView {

    private Context mContext;
    private View convertView;
    private ImageView iv_close;
    private LinearLayout ll_score;
    private TextView tv_title;
    private LinearLayout ll_close;

    private RecyclerView rc_rank_member;
    private TextView tv_self_sort;
    private GlideImageView iv_self_avatar;
    private TextView tv_self_user_name;
    private TextView tv_self_use_time;
    private MultipleStatusView status_view_rank_list;

    private GetGame24RankPresenter getGame24RankPresenter;
    /**
     * The dialog owns this list and shares it with the adapter. The callbacks change it in place
     * and then notify, so it must never be swapped for a new list, or the adapter would keep
     * drawing the old one.
     */
    private List<GameMemberEntity> gameMemberEntityList = new ArrayList<>();
    private Game24RankMemberAdapter game24RankMemberAdapter;
    /**
     * Holds the score-rule text from the last successful response. It starts empty, so opening the
     * rules before data arrives shows blank text, and a failed request keeps the previous value.
     */
    private String mJfExplain = "";

    public GamesGet24RankDialog(@NonNull Context context, String pkid, String title) {
        this(context, R.style.quick_option_dialog, pkid, title);
        this.mContext = context;
    }

    /**
     * Creates the presenter on first use and reuses it afterwards. pkid is sent only when it is
     * non-empty; otherwise the request carries an empty parameter map.
     */
    private void requestGetGame24Rank(String pkid){
        if(getGame24RankPresenter == null){
            getGame24RankPresenter = new GetGame24RankPresenter();
            getGame24RankPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        if(!StringUtils2.isEmptyOrNull(pkid)){
            params.put("pkid",pkid);
        }
        getGame24RankPresenter.loadGetGame24Rank(mContext,params,true);
    }

    public GamesGet24RankDialog(@NonNull Context context, int themeResId, String pkid, String title) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_games_get_24_rank, null);
        iv_close = convertView.findViewById(R.id.iv_close);
        rc_rank_member = convertView.findViewById(R.id.rc_rank_member);
        tv_self_sort = convertView.findViewById(R.id.tv_self_sort);
        iv_self_avatar = convertView.findViewById(R.id.iv_self_avatar);
        tv_self_user_name = convertView.findViewById(R.id.tv_self_user_name);
        tv_self_use_time = convertView.findViewById(R.id.tv_self_use_time);
        status_view_rank_list = convertView.findViewById(R.id.status_view_rank_list);
        ll_score = convertView.findViewById(R.id.ll_score);
        tv_title = convertView.findViewById(R.id.tv_title);
        ll_close = convertView.findViewById(R.id.ll_close);

        // Fills the self row from the locally stored profile so it shows something before the
        // response arrives. A ranked selfinfo later overwrites both the name and the avatar.
        UserBean userBean = new UserBean(mContext);
        tv_self_user_name.setText(userBean.getNickname());
        iv_self_avatar.loadCircle(userBean.getAvatar());

        rc_rank_member.setLayoutManager(new LinearLayoutManager(mContext));
        game24RankMemberAdapter = new Game24RankMemberAdapter(gameMemberEntityList);
        rc_rank_member.setAdapter(game24RankMemberAdapter);

        // A non-empty title becomes a prefix, e.g. "X" becomes "X排行榜"; a null or empty title falls
        // back to the bare suffix.
        if(StringUtils2.isEmptyOrNull(title)){
            tv_title.setText("排行榜");
        }else{
            tv_title.setText(title);
            tv_title.append("排行榜");
        }

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 积分规则
                GamesGet24ScoreRuleDialog scoreRuleDialog = new GamesGet24ScoreRuleDialog(mContext, mJfExplain);
                scoreRuleDialog.show();
            }
        });

        // The request is sent from the constructor, before show(), so a response can update the
        // views before the dialog is visible.
        requestGetGame24Rank(pkid);

        // Android requires requestWindowFeature to run before content is set, so these two calls
        // must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void showLoadingDialog(String titleTip, boolean isCancelable) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Centers the window at full display width and 82% of display height, e.g. a 2000-px-tall
        // display gives a 1640-px-tall dialog.
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.height = (int) (display.getHeight() * 0.82);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onGetGame24RankFailed(String msg) {
        try{
            // Failure clears earlier rows and resets the rank and score to placeholders, leaving
            // the name and avatar as they were.
            gameMemberEntityList.clear();
            game24RankMemberAdapter.notifyDataSetChanged();
            tv_self_sort.setText("--");
            tv_self_use_time.setText("暂无成绩");
            status_view_rank_list.showEmpty();
        }catch (Exception e){

        }
    }

    @Override
    public void onGetGame24RankSuccess(GetGame24RankResEntity game24RankResEntity) {
        try{
            // Rebuilds the list from scratch; a null ranklist yields no rows.
            gameMemberEntityList.clear();
            if(game24RankResEntity != null){
                List<GameMemberEntity> ranklist = game24RankResEntity.getRanklist();
                if(ranklist != null){
                    gameMemberEntityList.addAll(ranklist);
                }
                mJfExplain = game24RankResEntity.getJfexplain();
                GameMemberEntity selfinfo = game24RankResEntity.getSelfinfo();
                if(selfinfo != null){
                    // Only a positive rank counts as having a score. A rank of 0 or below, a
                    // missing selfinfo, or a null response all show "--" and the no-score text.
                    if(selfinfo.getRanknum() > 0){
                        tv_self_sort.setText(String.valueOf(selfinfo.getRanknum()));
                        tv_self_use_time.setText(selfinfo.getTscore());
                        iv_self_avatar.loadCircle(selfinfo.getAvatar());
                        tv_self_user_name.setText(selfinfo.getNickname());
                    } else {
                        tv_self_sort.setText("--");
                        tv_self_use_time.setText("暂无成绩");
                    }
                }else{
                    tv_self_sort.setText("--");
                    tv_self_use_time.setText("暂无成绩");
                }
            }else{
                tv_self_sort.setText("--");
                tv_self_use_time.setText("暂无成绩");
            }
            // Notifies once after all changes; the status view then shows content only if at least
            // one row arrived.
            game24RankMemberAdapter.notifyDataSetChanged();
            if(gameMemberEntityList.size() > 0){
                status_view_rank_list.showContent();
            }else{
                status_view_rank_list.showEmpty();
            }
        }catch (Exception e){

        }
    }
}
