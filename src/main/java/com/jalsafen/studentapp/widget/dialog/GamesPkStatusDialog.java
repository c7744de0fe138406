/*
 * Shows the status of a PK match and offers play, rank and intro actions for it. The constructor
 * binds the views, renders the entity it was given through updateInfo, wires the click handlers,
 * then asks the presenter for fresh match info. A non-null success result replaces the stored
 * entity and renders again. A failure clears the actions, shows a toast and closes the dialog.
 * Play and rank clicks go to an OnChildListener set by the host, and onCreate centres the window
 * at full display width.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.GetGamesPkInfoEntity;
import com.jalsafen.studentapp.presenter.GetGamesPkInfoPresenter;
import com.jalsafen.studentapp.ui.common.WebActivity;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class GamesPkStatusDialog extends Dialog implements ApiContracts.GamesPkInfoView {

  /**
   * Kept so that getDialogContext can give the click handlers the context used to start
   * WebActivity and to feed the presenter.
   */
  private Context mContext;
  private View convertView;
  private TextView tv_note;
  private LinearLayout ll_close;
  private TextView tv_content;
  private ImageView iv_to_play_large;
  private LinearLayout ll_parent_small_btn;
  private ImageView iv_rank_small;
  private ImageView iv_to_play_small;
  private ImageView iv_rank_large;
  /**
   * The current match info: first the constructor argument, then each non-null success result.
   * Every click handler reads it when the click happens, so a refresh changes what later clicks
   * send.
   */
  GetGamesPkInfoEntity getGamesPkInfoEntity = null;
  private GetGamesPkInfoPresenter getGamesPkInfoPresenter;


  /**
   * Callbacks to the hosting screen: either play button calls onPlay, and either rank button calls
   * onRank with the match id and title.
   */
  public interface OnChildListener {
    void onPlay();

    void onRank(String pkid, String pktitle);
  }

  /**
   * Null until setOnChildListener is called. Every handler checks it, so early clicks on the play
   * buttons only dismiss the dialog and early clicks on the rank buttons do nothing.
   */
  private OnChildListener onChildListener;

  public GamesPkStatusDialog(Context context,GetGamesPkInfoEntity getGamesPkInfoEntity) {
    this(context, R.style.quick_option_dialog,getGamesPkInfoEntity);
  }

  public static Context getDialogContext(GamesPkStatusDialog dialog) {
    return dialog.mContext;
  }

  public static OnChildListener getDialogChildListener(GamesPkStatusDialog dialog) {
    return dialog.onChildListener;
  }

    /**
     * The presenter is created and attached on the first call only, and later calls reuse it. The
     * request carries an empty parameter map, so the server decides which match is returned.
     */
    private void requestGetGamesPkInfo(){
      if (getGamesPkInfoPresenter==null){
          getGamesPkInfoPresenter=new GetGamesPkInfoPresenter();
          getGamesPkInfoPresenter.attachView(this);
      }
      Map<String, String> map_data = new HashMap<>();
      getGamesPkInfoPresenter.loadGetGamesPkInfo(mContext,map_data,false);
  }
    @Override
    public void showLoadingDialog(String msg, boolean is_finish) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Hides the three action views and closes the dialog after the toast. The note view keeps
     * whatever visibility it had.
     */
    @Override
    public void onGetGamesPkInfoFailed(String msg) {
        tv_content.setText("");
        iv_to_play_large.setVisibility(View.GONE);
        ll_parent_small_btn.setVisibility(View.GONE);
        iv_rank_large.setVisibility(View.GONE);
          ToastUtils.showToast(msg, false);
          this.dismiss();
    }

    /**
     * Begins by hiding every action view and the note, so a second render after new server data
     * never leaves a button from the previous status on screen.
     */
    private void updateInfo() {
      tv_content.setText("");
      iv_to_play_large.setVisibility(View.GONE);
      ll_parent_small_btn.setVisibility(View.GONE);
      iv_rank_large.setVisibility(View.GONE);
      tv_note.setVisibility(View.GONE);
      if (getGamesPkInfoEntity != null) {
        // When isshow is anything but 1, the status text stays empty and every action button stays
        // hidden.
        if (getGamesPkInfoEntity.getIsshow() == 1) {

          // Each status shows one kind of action: status 1 shows the pair of small play and rank
          // buttons, and an unknown status shows no text and no button.
          if (getGamesPkInfoEntity.getPkstatus() == 0) {//0未开始
            tv_content.setText("比赛暂未开始!");
            iv_to_play_large.setVisibility(View.VISIBLE);
          } else if (getGamesPkInfoEntity.getPkstatus() == 1) {// 进行中
            tv_content.setText("比赛正在进行中!");
            ll_parent_small_btn.setVisibility(View.VISIBLE);
          } else if (getGamesPkInfoEntity.getPkstatus() == 2) {//结束
            tv_content.setText("比赛已结束!");
            iv_rank_large.setVisibility(View.VISIBLE);
          } else {
            tv_content.setText("");
          }
        }


            // This check sits outside the isshow test, so the intro note can appear even while the
            // status and buttons are hidden.
            if (!StringUtils2.isEmptyOrNull(getGamesPkInfoEntity.getIntrourl())) {
                tv_note.setVisibility(View.VISIBLE);
            }

      }

  }

    /**
     * Both branches end in updateInfo, which does its own hiding, so isshow only matters inside
     * that call. A null result keeps the earlier entity, which later note and rank clicks still
     * use.
     */
    @Override
    public void onGetGamesPkInfoSuccess(GetGamesPkInfoEntity getGamesPkInfoEntity) {
        if (getGamesPkInfoEntity!=null){
                this.getGamesPkInfoEntity=getGamesPkInfoEntity;
                if (getGamesPkInfoEntity.getIsshow()==1){
                    updateInfo();
                }else {
                    tv_content.setText("");
                    iv_to_play_large.setVisibility(View.GONE);
                    ll_parent_small_btn.setVisibility(View.GONE);
                    iv_rank_large.setVisibility(View.GONE);
                    updateInfo();
                }


        }else {
            tv_content.setText("");
            iv_to_play_large.setVisibility(View.GONE);
            ll_parent_small_btn.setVisibility(View.GONE);
            iv_rank_large.setVisibility(View.GONE);
        }

    }

    /**
     * The order matters here. Views are bound before updateInfo reads them, and the passed entity
     * is shown before the server refresh is requested. requestWindowFeature must run before
     * setContentView, as Android requires for window features.
     */
    public GamesPkStatusDialog(Context context, int dialogStyle,GetGamesPkInfoEntity entity) {
    super(context, dialogStyle);
    mContext = context;
    convertView = getLayoutInflater().inflate(R.layout.dialog_games_pk_status, null);
    tv_note = convertView.findViewById(R.id.tv_note);
    ll_close = convertView.findViewById(R.id.ll_close);
    tv_content = convertView.findViewById(R.id.tv_content);
    iv_to_play_large = convertView.findViewById(R.id.iv_to_play_large);
    ll_parent_small_btn = convertView.findViewById(R.id.ll_parent_small_btn);
    iv_rank_small = convertView.findViewById(R.id.iv_rank_small);
    iv_to_play_small = convertView.findViewById(R.id.iv_to_play_small);
    iv_rank_large = convertView.findViewById(R.id.iv_rank_large);
    this.getGamesPkInfoEntity=entity;
      updateInfo();

    tv_note.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The URL is checked again on click because the entity may have been replaced since
            // the note was made visible. The page opens in WebActivity under the extra key webUrl.
            if (getGamesPkInfoEntity!=null&&!StringUtils2.isEmptyOrNull(getGamesPkInfoEntity.getIntrourl())){
                Intent intent = new Intent();
                intent.setClass(getDialogContext(GamesPkStatusDialog.this), WebActivity.class);
                intent.putExtra("webUrl",getGamesPkInfoEntity.getIntrourl());
                getDialogContext(GamesPkStatusDialog.this).startActivity(intent);
            }
        }
    });



    iv_to_play_large.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          if (getDialogChildListener(GamesPkStatusDialog.this)!=null){
              getDialogChildListener(GamesPkStatusDialog.this).onPlay();
          }
          // The dialog closes whether or not a listener is set.
          GamesPkStatusDialog.this.dismiss();
      }
    });

    iv_to_play_small.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          if (getDialogChildListener(GamesPkStatusDialog.this)!=null){
              getDialogChildListener(GamesPkStatusDialog.this).onPlay();
          }
           GamesPkStatusDialog.this.dismiss();
      }
    });
    // Unlike the play buttons, rank clicks leave the dialog open. They need both a listener and a
    // non-empty pkid, and the title is passed as stored, even if it is null.
    iv_rank_large.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          if (getDialogChildListener(GamesPkStatusDialog.this)!=null){
              if (getGamesPkInfoEntity!=null&&!StringUtils2.isEmptyOrNull(getGamesPkInfoEntity.getPkid())){
                  getDialogChildListener(GamesPkStatusDialog.this).onRank(getGamesPkInfoEntity.getPkid(),getGamesPkInfoEntity.getPktitle());
              }

          }
      }
    });
    iv_rank_small.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

          if (getDialogChildListener(GamesPkStatusDialog.this)!=null){
              if (getGamesPkInfoEntity!=null&&!StringUtils2.isEmptyOrNull(getGamesPkInfoEntity.getPkid())){
                  getDialogChildListener(GamesPkStatusDialog.this).onRank(getGamesPkInfoEntity.getPkid(),getGamesPkInfoEntity.getPktitle());
              }

          }
      }
    });


    ll_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GamesPkStatusDialog.this.dismiss();
      }
    });

    requestGetGamesPkInfo();

    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(convertView);
  }

  public void setOnChildListener(OnChildListener onChildListener) {
    this.onChildListener = onChildListener;
  }

  /**
   * Centres the window and sets its width to the full display width. The height keeps the value
   * already in the window attributes.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Window dialogWindow = getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    Display d = dialogWindow.getWindowManager().getDefaultDisplay();
    WindowManager.LayoutParams p = dialogWindow.getAttributes();
    p.width = d.getWidth();

    dialogWindow.setAttributes(p);
  }
}
