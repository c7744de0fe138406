/*
 * Shows a ranking list for one game type, with a horizontal row of difficulty levels and a row for
 * the current user. The constructor builds the level list from the game type and fills the user
 * row from the locally stored user. It then wires both lists and requests the ranking for the
 * default level. Each level click stores the new level, updates the highlight and requests again.
 * The presenter callbacks refill the shared member list, update the user row and switch the status
 * view between content and empty.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.GameMemberEntity;
import com.jalsafen.studentapp.adapter.GameRankLevelAdapter;
import com.jalsafen.studentapp.adapter.GameRankMemberAdapter;
import com.jalsafen.studentapp.entity.GetGameRankResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetGameRankPresenter;
import com.sunfusheng.GlideImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

public class GamesRankDialog extends Dialog implements ApiContracts.GameRankView {
    /**
     * The selectable difficulty levels, filled once in the constructor. Each entry is a level
     * number, starting at 3.
     */
    private List<Integer> integerList = new ArrayList<>();
    /**
     * Owned by this dialog and passed to the member adapter. Callbacks change it in place and then
     * notify the adapter, so the list object must never be replaced.
     */
    private List<GameMemberEntity> gameMemberEntityList = new ArrayList<>();
    private GetGameRankPresenter getGameRankPresenter;
    private GameRankLevelAdapter gameRankLevelAdapter;
    private GameRankMemberAdapter gameRankMemberAdapter;
    /**
     * Starts at 3, the first entry of integerList, so the first request asks for hardtype "g3".
     */
    private int currentLevel = 3;
    private String mGameType = "ste";
    private Context mContext;
    private View convertView;
    private RecyclerView rc_game_level;
    private ImageView iv_close;
    private LinearLayout ll_close;
    private RecyclerView rc_rank_member;
    private TextView tv_self_sort;
    private GlideImageView iv_self_avatar;
    private TextView tv_self_user_name;
    private TextView tv_self_use_time;
    private MultipleStatusView status_view_rank_list;

    public GamesRankDialog(Context context, String gametype) {
        this(context, R.style.quick_option_dialog, gametype);
        mContext = context;
    }

    @Override
    public void showLoadingDialog(String msg, boolean is_finish) {

    }
    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Builds the request from the game type and the current level; level 5, for example, gives
     * hardtype "g5". The presenter is created and attached once and reused for every later level
     * change.
     */
    private void requestGetGameRank(String gametype) {
        if (getGameRankPresenter == null) {
            getGameRankPresenter = new GetGameRankPresenter();
            getGameRankPresenter.attachView(this);
        }
        Map<String, String> map_data = new HashMap<>();
        map_data.put("gametype", gametype);
        map_data.put("hardtype", "g" + currentLevel);

        getGameRankPresenter.loadGetGameRank(mContext, map_data, true);
    }

    /**
     * Empties the list and puts placeholders in the rank and time fields. The avatar and name
     * already shown are left as they were.
     */
    @Override
    public void onGetGameRankFailed(String msg) {
        try {
            gameMemberEntityList.clear();
            gameRankMemberAdapter.notifyDataSetChanged();
            tv_self_sort.setText("--");
            tv_self_use_time.setText("暂无成绩");
            status_view_rank_list.showEmpty();
        } catch (Exception e) {

        }
    }

    /**
     * The list is cleared before it is refilled, so results from the previous level never mix with
     * the new ones. A null response or a null ranklist leaves the list empty.
     */
    @Override
    public void onGetGameRankSuccess(GetGameRankResEntity getGameRankResEntity) {
        try {
            gameMemberEntityList.clear();
            if (getGameRankResEntity != null) {
                List<GameMemberEntity> gameMemberEntities = getGameRankResEntity.getRanklist();
                if (gameMemberEntities != null) {
                    gameMemberEntityList.addAll(gameMemberEntities);
                }
            }
            gameRankMemberAdapter.notifyDataSetChanged();
            GameMemberEntity gameMemberEntity = getGameRankResEntity != null ? getGameRankResEntity.getSelfinfo() : null;
            if (gameMemberEntity != null) {

                // A rank of zero or less means the user has no result at this level, so
                // placeholders replace the rank and time. For example, ranknum 4 with usetime 37
                // shows "4" and "37''".
                if (gameMemberEntity.getRanknum() > 0) {
                    tv_self_sort.setText(String.valueOf(gameMemberEntity.getRanknum()));
                    tv_self_use_time.setText(gameMemberEntity.getUsetime() + "''");
                    iv_self_avatar.loadCircle(gameMemberEntity.getAvatar());
                    tv_self_user_name.setText(gameMemberEntity.getNickname());
                } else {
                    tv_self_sort.setText("--");
                    tv_self_use_time.setText("暂无成绩");
                }

            } else {
                tv_self_sort.setText("--");
                tv_self_use_time.setText("暂无成绩");
            }
            // The empty view shows whenever the list has no entries, even when the user's own row
            // has a rank.
            if (gameMemberEntityList.size() > 0) {
                status_view_rank_list.showContent();
            } else {
                status_view_rank_list.showEmpty();
            }
        } catch (Exception e) {

        }

    }

    /**
     * gametype must be non-null because it is compared with equals. "ste" gets seven levels, 3 to
     * 9, and any other type gets six, 3 to 8.
     */
    public GamesRankDialog(Context context, int dialogStyle, String gametype) {
        super(context, dialogStyle);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_games_rank, null);

        mGameType = gametype;
        rc_game_level = convertView.findViewById(R.id.rc_game_level);
        iv_close = convertView.findViewById(R.id.iv_close);
        ll_close = convertView.findViewById(R.id.ll_close);
        rc_rank_member = convertView.findViewById(R.id.rc_rank_member);
        tv_self_sort = convertView.findViewById(R.id.tv_self_sort);
        iv_self_avatar = convertView.findViewById(R.id.iv_self_avatar);
        tv_self_user_name = convertView.findViewById(R.id.tv_self_user_name);
        tv_self_use_time = convertView.findViewById(R.id.tv_self_use_time);
        status_view_rank_list = convertView.findViewById(R.id.status_view_rank_list);


        integerList.clear();
        if (gametype.equals("ste")) {
            for (int i = 0; i < 7; i++) {
                integerList.add(i + 3);
            }
        } else {
            for (int i = 0; i < 6; i++) {
                integerList.add(i + 3);
            }
        }
        // Fills the user row from locally stored user data before any server answer. A later
        // result with a positive rank then overwrites the name and avatar.
        UserBean userEntity = new UserBean(mContext);
        tv_self_user_name.setText(userEntity.getNickname());
        iv_self_avatar.loadCircle(userEntity.getAvatar());

        rc_game_level.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        gameRankLevelAdapter = new GameRankLevelAdapter(integerList);
        gameRankLevelAdapter.setGametype(mGameType);
        rc_game_level.setAdapter(gameRankLevelAdapter);
        gameRankLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Checks the position against the list bounds so that an index outside the list
                // never reaches get.
                if (integerList.size() > 0 && position < integerList.size() && position >= 0) {
                    currentLevel = integerList.get(position);
                    // The new level is stored before the request, because requestGetGameRank reads
                    // currentLevel to build hardtype.
                    gameRankLevelAdapter.setSelLevel(currentLevel);
                    gameRankLevelAdapter.notifyDataSetChanged();
                    requestGetGameRank(mGameType);
                }
            }
        });

        rc_rank_member.setLayoutManager(new LinearLayoutManager(mContext));
        gameRankMemberAdapter = new GameRankMemberAdapter(gameMemberEntityList);
        rc_rank_member.setAdapter(gameRankMemberAdapter);


        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GamesRankDialog.this.dismiss();
            }
        });


        // The first load uses the default level 3. The level row gets no selected level set here,
        // so nothing is highlighted until a level is clicked.
        requestGetGameRank(mGameType);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }


    /**
     * Centres the window at full display width and 82 percent of the display height, cast down to
     * an int. For example, a display 2000 pixels tall gives a height of 1640.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        p.height = (int) ((d.getHeight() * 0.82));
        dialogWindow.setAttributes(p);
    }
}
