package com.jalsafen.studentapp.ui.dalnolio;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDalnoLioVpBinding;
import com.jalsafen.studentapp.entity.CourseCardEntity;
import com.jalsafen.studentapp.entity.GetCourseCardListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.DelCourseCardPresenter;
import com.jalsafen.studentapp.presenter.FinishDalnoLioPresenter;
import com.jalsafen.studentapp.presenter.GetCourseCardListPresenter;
import com.jalsafen.studentapp.presenter.SetOneCardIsReviewPresenter;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.dialog.CourseCardDealDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.bumptech.glide.load.resource.gif.GifDrawable;


import dalnolio.DalnoLioFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DalnoLioVPActivity extends BaseActivity<ActivityDalnoLioVpBinding>
        implements ApiContracts.CourseCardListView, ApiContracts.DelCourseCardView, ApiContracts.SetOneCardIsReviewView {

    public List<CourseCardEntity> cards;
    public GetCourseCardListPresenter cardListPresenter;
    public DelCourseCardPresenter delCardPresenter;
    public MyFragmentStateAdapter adapter;
    public int requestCode = 101;//作为点击课件的request
    public int playPosition;//点击课件需要的时间点 单位秒
    public int isUserSet;//1: 显示跳过按钮 隐藏看课程按钮  0: 相反
    public String cardSetId;//卡包id
    public SetOneCardIsReviewPresenter setReviewPresenter;
    public FinishDalnoLioPresenter finishReviewPresenter;

    public DalnoLioVPActivity(){
        cards = new ArrayList<>();
        requestCode = 101;
        playPosition = 0;
        isUserSet = 0;
        cardSetId = "";
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // getStringExtra returns null when the extra is missing, which replaces the empty default
        // set in the constructor.
        cardSetId = getIntent().getStringExtra("cardsetid");
        binding.llTitle.tvTitleContent.setText("复习卡片");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("");
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_course_review_vp_top_right_icon);
        initListener();//监听
        binding.llSwitchSkip.setVisibility(View.GONE);//默认隐藏
        binding.vpCard.setScroll(true);//默认是能用的
        loadCardList();//拿到卡片列表
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llICan.setOnClickListener(new View.OnClickListener() {//我会了 调用标记为已复习接口
            @Override
            public void onClick(View v) {
                try {
                    // Both buttons and swiping are locked before the request, because the success
                    // handler reads the pager's current item. They are unlocked only in
                    // onSetOneCardIsReviewSuccess, after the delay, or in
                    // onSetOneCardIsReviewFailed.
                    binding.llICan.setEnabled(false);
                    binding.llSeeCourse.setEnabled(false);
                    binding.vpCard.setScroll(false);
                }catch (Exception e){

                }
                setCardReviewed();//标记
            }
        });
        binding.llSeeCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // This is reset on every tap so a card without a positive timepos never reuses
                    // the previous card's position.
                    playPosition = 0;//跳转前重置成0
                    int position;
                    position = binding.vpCard.getCurrentItem();//记录当前位置
                    if (cards.size() > 0 && position < cards.size() && position >= 0) {//防止空指针等
                        CourseCardEntity one = cards.get(position);//当前卡片
                        if (one != null) {//防止空指针
                            if (one.getTimepos() > 0) {//卡片有推荐播放位置
                                playPosition = one.getTimepos();
                            }
                            // The player opens only when both courseid and contentid are present.
                            // Otherwise the tap does nothing.
                            if (!StringUtils2.isEmptyOrNull(one.getCourseid()) && !StringUtils2.isEmptyOrNull(one.getContentid())) {
                                Intent courseDetail = new Intent(mContext, CoursePlayActivity.class);
                                courseDetail.putExtra("courseid", one.getCourseid());
                                courseDetail.putExtra("contentid", one.getContentid());
                                // timepos is in seconds and the player takes milliseconds. For
                                // example, timepos 75 is passed as 75000.
                                courseDetail.putExtra("customplayposition", playPosition*1000);//播放器那边需要的是毫秒
                                startActivity(courseDetail);
                            }
                        }
                    }
                }catch (Exception e){

                }
            }
        });
        binding.llSwitchSkip.setOnClickListener(new View.OnClickListener() {//跳过本题/进入下一道
            @Override
            public void onClick(View v) {
                try {
                    int position = binding.vpCard.getCurrentItem();
                    // Tapping skip on the last card closes the screen. With 3 cards at position 2,
                    // 3 is not less than 3, so finish() is called.
                    if (cards.size() > 0 && position + 1 < cards.size() && position + 1 >= 0) {//最后一个不再跳了
                        binding.vpCard.setCurrentItem(position + 1, true);
                    } else {
                        finish();
                    }
                }catch (NullPointerException e){

                }
            }
        });
        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {//点击右边
            @Override
            public void onClick(View v) {
                CourseCardDealDialog dealDialog = new CourseCardDealDialog(mContext);
                dealDialog.setOnChildListener(new CourseCardDealDialog.OnChildListener() {//承载对当前卡片的编辑和删除
                    @Override
                    public void onDel() {//delete
                        deleteCurrentCard();
                    }

                    @Override
                    public void onEdit() {//edit
                        onEditCard();
                    }
                });
                dealDialog.show();
            }
        });
    }

    private void setupPager(){
        List<Fragment> fragments = new ArrayList<>();//承载fragment去显示卡片
        for (int i = 0; i < cards.size(); i++) {
            Fragment fragment = new DalnoLioFragment();
            Bundle bnd = new Bundle();
            // Each fragment receives only its index into cards, not the card itself.
            bnd.putInt("position", i);//0 1 2  显示对应元素
            fragment.setArguments(bnd);
            fragments.add(fragment);
        }
        adapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        binding.vpCard.setAdapter(adapter);//设置数据
        adapter.notifyDataSetChanged();//刷新数据
        binding.vpCard.setCurrentItem(0);//默认选中第一个
        // This listener is added after setCurrentItem(0), so it does not run for the first page.
        // The title and button text for page 0 are set below, after the listener.
        binding.vpCard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.llTitle.tvTitleContent.setText("复习卡片");
                binding.llTitle.tvTitleContent.append(String.valueOf(position+1));
                binding.llTitle.tvTitleContent.append("/");
                binding.llTitle.tvTitleContent.append(String.valueOf(cards.size()));
                EventBusHelper.getDefault().post(new MessageEvent(10075,""));


                if (position == cards.size() - 1){//最后一个
                    binding.tvICan.setText("我会了,完成复习");//只有最后一个我会了才是"完成"
                }else{//不是最后一个的话
                    binding.tvICan.setText("我会了,下一个");//其余是"下一个"
                }
                updateICanIcon();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With a single card, onPageSelected never fires, so the first card also needs the "完成复习"
        // text.
        if (cards.size() == 1){//只有一个卡片时 第一个就是最后一个
            binding.tvICan.setText("我会了,完成复习");
        }
        binding.llTitle.tvTitleContent.setText("复习卡片");
        binding.llTitle.tvTitleContent.append("1/");//默认第一个  切换卡片时会跟着改
        binding.llTitle.tvTitleContent.append(String.valueOf(cards.size()));
    }

    @Override
    public void showCourseCardList(GetCourseCardListResEntity result) {
        // The flag and the list are cleared before reading the result. A null result or a refresh
        // therefore never keeps old cards or an old flag, and a null result ends in the empty-list
        // dialog.
        isUserSet = 0;//重置成0来等待判断
        cards.clear();//有可能是刷新  先清空前面的
        if (result != null) {
            isUserSet = result.getIsuserset();//1是  0否
            List<CourseCardEntity> list = result.getCardlist();//获取
            if (list != null && list.size() > 0) {
                cards.addAll(list);//拿到列表以后加入
            }
        }
        // The empty-list dialog cannot be cancelled, and its only button closes the screen.
        if (cards.size() > 0) {//有  可以继续
            setupPager();
        } else {//没有  点确认离开
            new DialogBuilder2(mContext)
                    .title("暂无复习卡片")
                    .message("")
                    .setCancelable(false)
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).build().show();
        }
        // The flag is applied even when the list is empty. 1 shows skip and hides see-course; any
        // other value does the opposite.
        if (isUserSet == 1){//显示跳过按钮  隐藏看课程按钮
            binding.llSwitchSkip.setVisibility(View.VISIBLE);
            binding.llSeeCourse.setVisibility(View.GONE);
        }else{
            binding.llSwitchSkip.setVisibility(View.GONE);
            binding.llSeeCourse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCourseCardListError(String msg) {
        new DialogBuilder2(mContext)
                .title(msg)
                .message("")
                .setCancelable(false)
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    public final void loadCardList(){
        // The presenter is created and attached only once. Later reloads reuse it.
        if (cardListPresenter == null) {
            cardListPresenter = new GetCourseCardListPresenter();
            cardListPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap();
        map.put("cardsetid",cardSetId);//传卡包id
        cardListPresenter.loadGetCourseCardList(mContext, map, true);
    }

    @Override
    public void showLoadingDialog(String tip, boolean isShowDialog) {
        // Any loading dialog already showing is dismissed first, so dialogs never stack.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(tip, isShowDialog);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    public void disableScroll(){
        try {
            binding.vpCard.setScroll(false);
        }catch (Exception e){

        }
    }

    public void enableScroll(){
        try {
            binding.vpCard.setScroll(true);
        }catch (Exception e){

        }
    }

    public final void setCardReviewed(){
        if (setReviewPresenter == null) {
            setReviewPresenter = new SetOneCardIsReviewPresenter();
            setReviewPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap();
        map.put("cardid",getCurrentCardId());//当前的卡片id
        setReviewPresenter.loadSetOneCardIsReview(mContext, map, false);
    }

    @Override
    public void onSetOneCardIsReviewSuccess(String msg) {//标记成功
        try {
            // The index is captured here so the delayed step advances from the card that was just
            // marked. Swiping stays disabled until then, so the current item should not have
            // moved.
            final int index = binding.vpCard.getCurrentItem();
            if (cards.size() > 0 && index < cards.size() && index >= 0) {
                CourseCardEntity one = cards.get(index);
                // This marks the card locally so updateICanIcon shows the tick if the user returns
                // to this page.
                one.setSelffinishstatus(1);//1是  0否
                try{
                    binding.ivICanIcon.setVisibility(View.GONE);
                    // Leftover tick views are removed first so repeated successes do not stack
                    // animations.
                    if (binding.llParentGif.getChildCount() > 0) {
                        binding.llParentGif.removeAllViews();
                        binding.llParentGif.invalidate();
                    }
                    ImageView ivGif = new ImageView(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dp2px(mContext,18.0F), ScreenUtils.dp2px(mContext,16.0F));
                    ivGif.setLayoutParams(lp);
                    Glide.with(this).load(R.drawable.gif_tick_course_card_vp_btn_icon).skipMemoryCache(true).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Setting the loop count to 1 makes the tick play once and stop.
                            // Returning false still lets Glide put the drawable into ivGif.
                            if (resource instanceof GifDrawable){
                                ((GifDrawable)resource).setLoopCount(1);//只播放一次
                            }
                            return false;
                        }
                    }).into(ivGif);
                    binding.llParentGif.addView(ivGif);
                }catch (Exception e){

                }

                // The 800 ms delay lets the one-shot tick animation play before the buttons and
                // swipe come back and the pager moves on. On the last card the screen closes
                // instead of advancing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            binding.llICan.setEnabled(true);
                            binding.llSeeCourse.setEnabled(true);
                            binding.vpCard.setScroll(true);
                            // Only the last index finishes the screen. Any other index moves one
                            // page forward.
                            if (index == cards.size() - 1) {//最后一个了 直接退出
                                finish();//关闭当前页面
                            } else {//不是最后一个 就进入下一个
                                if (index + 1 >= 0 && index + 1 < cards.size()) {
                                    binding.vpCard.setCurrentItem(index + 1, true);//进入下一个
                                }
                            }
                            //清除动画
                            if (binding.llParentGif.getChildCount() > 0) {
                                if (binding.llParentGif.getChildCount() > 0) {
                                    binding.llParentGif.removeAllViews();
                                    binding.llParentGif.invalidate();
                                }
                            }
                            // This restores the static icon that was hidden while the animation
                            // played.
                            binding.ivICanIcon.setVisibility(View.VISIBLE);
                        } catch (Exception e) {

                        }
                    }
                }, 800);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSetOneCardIsReviewFailed(String msg) {
        // This undoes the locking from the "我会了" click so the user can retry.
        try{//标记失败  恢复按钮和滑动
            binding.llICan.setEnabled(true);
            binding.llSeeCourse.setEnabled(true);
            binding.vpCard.setScroll(true);
            ToastUtils.showToast(msg,false);
        }catch (Exception e){

        }
    }

    public final void deleteCurrentCard(){
        try {
            int position = binding.vpCard.getCurrentItem();
            if (cards.size() > 0 && position < cards.size() && position >= 0) {
                CourseCardEntity one = cards.get(position);
                if (one != null) {
                    // No delete request is sent when the current card has no id.
                    if (!StringUtils2.isEmptyOrNull(one.getCardid())) {
                        requestDeleteCard(one.getCardid());//提交删除
                    }
                }
            }
        }catch (Exception e){

        }
    }

    public final void onEditCard(){

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This closes the screen only for RESULT_OK on the request code held in the field, which
        // is 101.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                finish();
            }
        }
    }


    public final void requestDeleteCard(String cardid) {
        if (delCardPresenter == null) {
            delCardPresenter = new DelCourseCardPresenter();//持有presenter
            delCardPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap();
        map.put("cardid", cardid);
        delCardPresenter.loadDelCourseCard(this.mContext, map, true);
    }


    @Override
    public void showDelCourseCardError(String msg) {
        ToastUtils.showToast(msg, false);
    }


    @Override
    public void showDelCourseCardMessage(String msg) {//删除成功
        // A successful delete reports RESULT_OK to the caller and closes the screen. The card is
        // not removed from the pager here.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns an empty string when the pager position is out of range, the card is null, or the
     * card has no id. setCardReviewed then sends that empty id.
     */
    public final String getCurrentCardId(){
        String cardid = "";
        try {
            int position = binding.vpCard.getCurrentItem();
            if (cards.size() > 0 && position < cards.size() && position >= 0) {
                CourseCardEntity one = cards.get(position);
                if (one != null) {
                    if (!StringUtils2.isEmptyOrNull(one.getCardid()))
                        cardid = one.getCardid();//当前卡片id
                }
            }
        }catch (Exception e){

        }
        return cardid;
    }

    public final void updateICanIcon(){
        try {
            int position = binding.vpCard.getCurrentItem();
            if (cards.size() > 0 && position < cards.size() && position >= 0) {
                CourseCardEntity one = cards.get(position);
                // A selffinishstatus of 1 means the card was already marked, so it shows the tick
                // instead of the markable icon.
                if (one.getSelffinishstatus() == 1){
                    binding.ivICanIcon.setImageResource(R.mipmap.ic_tick_course_card_vp_btn_icon);//1表示标记完成
                }else{
                    binding.ivICanIcon.setImageResource(R.mipmap.ic_course_review_card_vp_i_can_icon);//可标记
                }
            }
        }catch (Exception e){

        }
    }
}
