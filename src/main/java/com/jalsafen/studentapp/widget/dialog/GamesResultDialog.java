/*
 * Shows a top-anchored, full-width result dialog after a game. The constructor inflates the
 * layout, writes the elapsed time, sizes each panel as a fraction of one computed content height,
 * wires the back and again buttons to an OnChildListener, and sends the finish-game request at
 * once. Because the dialog attaches itself to the FinishGamePresenter as its FinishGameView, the
 * ranking grid is filled later in onFinishGameSuccess. onCreate then blocks cancelling and
 * stretches the window to the display width.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.GameMemberEntity;
import com.jalsafen.studentapp.adapter.GameMemberResultAdapter;
import com.jalsafen.studentapp.entity.FinishGameResEntity;
import com.jalsafen.studentapp.presenter.FinishGamePresenter;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

public class GamesResultDialog extends Dialog implements ApiContracts.FinishGameView {
    private Context mContext;

    private LinearLayout ll_parent_content;
    private LinearLayout ll_parent_self_result;
    private LinearLayout ll_parent_compare;
    private View view_line;

    private TextView tv_result_user_time;

    private ImageView iv_back;
    private ImageView iv_again;

    private RecyclerView rc_result_rank;

    private GameMemberResultAdapter gameMemberResultAdapter;
    /**
     * Owned by the dialog and handed to each new adapter; it is cleared and refilled on every
     * accepted result, so a repeated success does not append to earlier entries.
     */
    private List<GameMemberEntity> gameMemberEntityList = new ArrayList<>();

    private View convertView;
    /**
     * Set through setOnChildListener; while it is null, the back and again buttons do nothing.
     */
    private OnChildListener onChildListener;
    private FinishGamePresenter finishGamePresenter;

    private RelativeLayout rl_parent_again;

    public GamesResultDialog(Context context, long usetime, long gameid, int hardtype, String gametype) {
        this(context, R.style.quick_option_dialog, usetime, gameid, hardtype, gametype);
        this.mContext = context;
    }

    public GamesResultDialog(Context context, int themeResId, long usetime, long gameid, int hardtype, String gametype) {
        super(context, themeResId);
        this.mContext = context;

        // Inflated with no parent, so each view resized below must sit inside a LinearLayout
        // within this layout, or its layout-params cast throws.
        convertView = getLayoutInflater().inflate(R.layout.dialog_games_result, null);

        ll_parent_content =  convertView.findViewById(R.id.ll_parent_content);
        ll_parent_self_result =  convertView.findViewById(R.id.ll_parent_self_result);
        ll_parent_compare =  convertView.findViewById(R.id.ll_parent_compare);
        view_line =  convertView.findViewById(R.id.view_line);

        tv_result_user_time =  convertView.findViewById(R.id.tv_result_user_time);

        iv_back =  convertView.findViewById(R.id.iv_back);
        iv_again =  convertView.findViewById(R.id.iv_again);

        rc_result_rank =  convertView.findViewById(R.id.rc_result_rank);

        rl_parent_again =  convertView.findViewById(R.id.rl_parent_again);

        // Divides by 1000 as a float and appends two apostrophes, so 12345 becomes "12.345''".
        String usetimeStr = usetime/1000f + "''";
        if (!StringUtils2.isEmptyOrNull(usetimeStr)){
            tv_result_user_time.setText(usetimeStr);
        }

        // Content height starts at 1.5 times (screen width minus 30dp). If that reaches 80% of the
        // screen height, the height is capped there and the width is narrowed to 0.66 of it, and
        // the again row gets the same width. With 30dp at 90px on a 1080x1920 screen:
        // (1080-90)*1.5 = 1485 < 1536, so the full width and 1485 are kept. On a 1080x1600 screen
        // the cap gives 1280 by 844.
        int ll_parent_content_h = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30f)) * 1.5);
        if (ll_parent_content_h >= ScreenUtils.getScreenHeight(mContext) * 0.8){
            //高
            ll_parent_content_h = (int) (ScreenUtils.getScreenHeight(mContext) * 0.8);
            int ll_parent_content_w = (int) (ll_parent_content_h * 0.66);

            LinearLayout.LayoutParams ll_parent_content_lp = (LinearLayout.LayoutParams) ll_parent_content.getLayoutParams();
            ll_parent_content_lp.width = ll_parent_content_w;
            ll_parent_content_lp.height = ll_parent_content_h;
            ll_parent_content.setLayoutParams(ll_parent_content_lp);

            LinearLayout.LayoutParams rl_parent_again_lp = (LinearLayout.LayoutParams) rl_parent_again.getLayoutParams();
            rl_parent_again_lp.width = ll_parent_content_w;
            rl_parent_again.setLayoutParams(rl_parent_again_lp);

        }else {
            //宽
            LinearLayout.LayoutParams ll_parent_content_lp = (LinearLayout.LayoutParams) ll_parent_content.getLayoutParams();
            ll_parent_content_lp.width = ScreenUtils.getScreenWidth(mContext);
            ll_parent_content_lp.height = ll_parent_content_h;
            ll_parent_content.setLayoutParams(ll_parent_content_lp);
        }

        // These heights are fractions of the final content height. At 1280 they give 243 for the
        // own result, 281 for the comparison row and 38 for the line, plus a top padding of 524,
        // which together fill 85% of it.
        LinearLayout.LayoutParams ll_parent_self_result_lp = (LinearLayout.LayoutParams) ll_parent_self_result.getLayoutParams();
        ll_parent_self_result_lp.height = (int) (ll_parent_content_h * 0.19);
        ll_parent_self_result.setLayoutParams(ll_parent_self_result_lp);

        LinearLayout.LayoutParams ll_parent_compare_lp = (LinearLayout.LayoutParams) ll_parent_compare.getLayoutParams();
        ll_parent_compare_lp.height = (int) (ll_parent_content_h * 0.22);
        ll_parent_compare.setLayoutParams(ll_parent_compare_lp);

        LinearLayout.LayoutParams view_line_lp = (LinearLayout.LayoutParams) view_line.getLayoutParams();
        view_line_lp.height = (int) (ll_parent_content_h * 0.03);
        view_line.setLayoutParams(view_line_lp);

        ll_parent_content.setPadding(0, (int) (ll_parent_content_h * 0.41), 0, 0);
        // Side padding is 15% and 16% of (screen width minus 30dp), so 148 and 158 for a 990px
        // base. It uses that base even when the capped branch narrowed the content.
        ll_parent_compare.setPadding((int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30f)) * 0.15), 0, (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30f)) * 0.16), 0);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before dismiss runs; with no listener set, a tap leaves the
                // dialog open.
                if (onChildListener != null){
                    onChildListener.onExit();
                    dismiss();
                }
            }
        });

        iv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null){
                    onChildListener.onAgain();
                    dismiss();
                }
            }
        });

        // Fired during construction, so the result can arrive before show; the success handler
        // only touches rc_result_rank, which is already found above.
        requestFinishGame(gameid, usetime, hardtype, gametype);

        // Must precede setContentView, because a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉title bar
        setContentView(convertView);
    }

    /**
     * One presenter is reused across calls. hardtype is sent with a "g" prefix and also prefixed
     * to gameid, so hardtype 2 and gameid 15 give "g2" and "g2_15"; usetime is sent as its raw
     * number.
     */
    private void requestFinishGame(long gameid, long usetime, int hardtype, String gametype) {
        if (finishGamePresenter == null){
            finishGamePresenter = new FinishGamePresenter();
            finishGamePresenter.attachView(this);
        }

        Map<String, String> args = new HashMap<>();
        args.put("gameid", "g" + hardtype + "_" + gameid);
        args.put("usetime", String.valueOf(usetime));
        args.put("gametype", gametype);
        args.put("hardtype", "g" + hardtype);

        finishGamePresenter.loadFinishGame(mContext, args, true);
    }

    /**
     * Runs when the dialog is first shown. The back key and outside taps cannot dismiss it, and
     * the window's width is overridden to the full display width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.TOP);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        getWindow().setAttributes(p);     //设置生效
    }

    @Override
    public void showLoadingDialog(String desc, boolean iscancelable) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Accepts only a non-null list of one to three members; an empty list or one with more than
     * three leaves the grid as it was. The span count equals the list size, so all members share
     * one row, and three members give three equal columns.
     */
    @Override
    public void onFinishGameSuccess(FinishGameResEntity finishGameResEntity) {
        if (finishGameResEntity != null) {
            List<GameMemberEntity> gameMemberEntities = finishGameResEntity.getPreandnextlist();
            if (gameMemberEntities != null && gameMemberEntities.size() > 0 && gameMemberEntities.size() <= 3) {
                gameMemberEntityList.clear();
                gameMemberEntityList.addAll(gameMemberEntities);
                rc_result_rank.setLayoutManager(new GridLayoutManager(mContext, gameMemberEntities.size()));
                gameMemberResultAdapter = new GameMemberResultAdapter(gameMemberEntityList);
                rc_result_rank.setAdapter(gameMemberResultAdapter);
            }
        }
    }

    @Override
    public void onFinishGameFailed(String error) {

    }

    public static interface OnChildListener{
        void onAgain();
        void onExit();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
