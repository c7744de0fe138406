/*
 * Builds the dictation home screen: a two-page pager of DictationTaskFragment instances (argument
 * "type" set to "0" and "1") under custom tab headers, plus three entry tiles sized from the
 * screen height. initViews registers with the event bus, builds the pager, sizes the tiles and
 * then wires the click listeners through initListener. updateTabStyle restyles the tab headers and
 * runs after every page change, whether it comes from a swipe, a tab click or a bus event. Two
 * tiles check login and then microphone and storage permissions before opening their activity; the
 * third checks login only, and onDestroy releases the bus registration made in initViews.
 */
package app.home2;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentDictationMainBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.dictation.NewWordBookActivity;
import com.jalsafen.studentapp.ui.dictation.SelectDictationContentTypeActivity;
import com.jalsafen.studentapp.ui.dictation.TxStatisticsActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import dictation.DictationTaskFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DictationMainFragment extends BaseLazyFragment<FragmentDictationMainBinding> {
    /**
     * Holds both task pages in list order, so adapter index 0 is the "type" "0" page and index 1
     * the "type" "1" page.
     */
    public MyFragmentStateAdapter pagerAdapter;

    public DictationCheckIsVipPresenter vipPresenter;

    /**
     * This lazy-load hook and onVisibleResume are both empty, so every piece of setup happens in
     * initViews.
     */
    @Override
    public void onFirstVisible() {

    }

    
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The check keeps a repeated initViews call from registering this fragment a second time;
        // onMessageEvent only receives events while the registration lasts.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        // The order of insertion fixes page indices, and the tab clicks, updateTabStyle and
        // onMessageEvent all rely on page 0 being type "0" and page 1 being type "1".
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment fragment1 = new DictationTaskFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "0");
        fragment1.setArguments(bundle1);
        fragmentList.add(fragment1);

        Fragment fragment2 = new DictationTaskFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment2);


        pagerAdapter = new MyFragmentStateAdapter(getChildFragmentManager(), fragmentList);
        // The limit equals the page count (2), so the pager keeps both task pages alive while
        // either one is shown.
        binding.viewpagerDictation.setOffscreenPageLimit(fragmentList.size());
        binding.viewpagerDictation.setAdapter(pagerAdapter);
        // Only onPageSelected does anything, which keeps the header styling in step with swipes.
        binding.viewpagerDictation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selecting item 0 on a fresh adapter may not fire onPageSelected because the pager
        // already sits at 0, so the next line applies the tab style directly.
        binding.viewpagerDictation.setCurrentItem(0);
        updateTabStyle(0);

        // Size the entry area and its icons relative to the screen height
        int d_llparentEnterHeight = (int) (ScreenUtils.getScreenHeight(context) * 0.47);
        // The entry area gets 47% of the screen height; on a 2000 px tall screen that is 940 px.
        // The cast assumes the view's parent is a LinearLayout.
        LinearLayout.LayoutParams llp1 = (LinearLayout.LayoutParams) binding.llParentEnter.getLayoutParams();
        llp1.height = d_llparentEnterHeight;
        binding.llParentEnter.setLayoutParams(llp1);

        // Icon height is 39% of the entry area and its width is 2.1 times that height, computed
        // from the unrounded product: 940 gives 366 px by 769 px.
        LinearLayout.LayoutParams llp2 = (LinearLayout.LayoutParams) binding.ivIconTxCjrw.getLayoutParams();
        llp2.height = (int) (d_llparentEnterHeight * 0.39);
        llp2.width = (int) (d_llparentEnterHeight * 0.39 * 2.1);
        binding.ivIconTxCjrw.setLayoutParams(llp2);

        // Each of the two lower icons takes 68% of half the entry area left after a 9 dp gap. The
        // subtraction and the division by 2 are done in integers: with a 27 px gap, (940 - 27) / 2
        // = 456, giving a height of 310 and a width of 456 * 0.68 * 1.69 = 524.
        RelativeLayout.LayoutParams llp3 = (RelativeLayout.LayoutParams) binding.ivIconTxSzb.getLayoutParams();
        llp3.height = (int) ((d_llparentEnterHeight - ScreenUtils.dp2px(context, 9)) / 2 * 0.68);
        llp3.width = (int) (((d_llparentEnterHeight - ScreenUtils.dp2px(context, 9)) / 2 * 0.68 * 1.69));
        binding.ivIconTxSzb.setLayoutParams(llp3);
        // The text block is indented by 80% of the icon width (419 px in the example above), so it
        // starts beside most of the icon.
        binding.llParentSzbText.setPadding((int) (llp3.width * 0.8), 0, 0, 0);

        // The same formula as the icon above, so both lower icons always get identical sizes.
        RelativeLayout.LayoutParams llp4 = (RelativeLayout.LayoutParams) binding.ivIconTxTj.getLayoutParams();
        llp4.height = (int) ((d_llparentEnterHeight - ScreenUtils.dp2px(context, 9)) / 2 * 0.68);
        llp4.width = (int) (((d_llparentEnterHeight - ScreenUtils.dp2px(context, 9)) / 2 * 0.68 * 1.69));
        binding.ivIconTxTj.setLayoutParams(llp4);
        binding.llParentTjText.setPadding((int) (llp4.width * 0.8), 0, 0, 0);


        initListener();
    }

    /**
     * Wires the two tab headers and the three entry tiles; it is called once, at the end of
     * initViews.
     */
    private void initListener() {
        // updateTabStyle gives the same result whenever it runs, so also running it from
        // onPageSelected when the page actually changes does no harm.
        binding.rlTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewpagerDictation.setCurrentItem(0);
                updateTabStyle(0);
            }
        });
        binding.rlTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewpagerDictation.setCurrentItem(1);
                updateTabStyle(1);

            }
        });
        // Create-task tile: it goes through the login check, then the permission check, then opens
        // SelectDictationContentTypeActivity.
        binding.llTxCjrw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user is sent to LoginActivity with "success_back_last_page" set to
                // true, and the return skips the permission check entirely.
                if (!FileUtils3.isLoggedIn()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("success_back_last_page", true);
                    startActivity(intent);
                    return;
                }

                // Both permissions are checked in one call, and the activity opens at once only
                // when the result is true.
                boolean isGranted = PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                if (isGranted) {
                    Intent intent = new Intent(context, SelectDictationContentTypeActivity.class);
                    startActivity(intent);
                } else {
                    // The dialog explains that the microphone drives dictation and storage holds
                    // temporary audio. The left button's listener is empty, and only the right
                    // button starts the request.
                    new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER).message("使用听写功能需要授予以下权限:\n1.麦克风权限:语音控制听写\n2.存储空间权限:临时存储音频文件")
                            .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {

                                }
                            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The request asks for the same two permissions that were
                                    // checked above.
                                    PermissionUtils.with(context)
                                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                                            .request(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean isGini) {
                                                    // The content-type screen opens only when isGini is
                                                    // true; otherwise onGranted does nothing.
                                                    if (isGini) {
                                                        Intent intent = new Intent(context, SelectDictationContentTypeActivity.class);
                                                        startActivity(intent);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean isNever) {
                                                    // When isNever is true, the user is shown a tip and
                                                    // sent to the permission screen through
                                                    // startPermissionActivity. Otherwise only a
                                                    // partial-failure toast appears.
                                                    if (isNever) {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                        PermissionUtils.startPermissionActivity(context, permissions);
                                                    } else {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                    }
                                                }
                                            });
                                }
                            }).build().show();
                }
            }
        });
        // Word-book tile: it follows the same login and permission flow as the create-task tile
        // but ends in NewWordBookActivity.
        binding.rlTxSzb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!FileUtils3.isLoggedIn()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("success_back_last_page", true);
                    startActivity(intent);
                    return;
                }


                boolean isGranted = PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                if (isGranted) {
                    Intent intent = new Intent(context, NewWordBookActivity.class);
                    startActivity(intent);
                } else {
                    new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER).message("使用听写功能需要授予以下权限:\n1.麦克风权限:语音控制听写\n2.存储空间权限:临时存储音频文件")
                            .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {

                                }
                            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PermissionUtils.with(context)
                                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                                            .request(new PermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean isGini) {
                                                    if (isGini) {
                                                        Intent intent = new Intent(context, NewWordBookActivity.class);
                                                        startActivity(intent);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean isNever) {
                                                    if (isNever) {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                        PermissionUtils.startPermissionActivity(context, permissions);
                                                    } else {
                                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                    }
                                                }
                                            });
                                }
                            }).build().show();
                }


            }
        });

        // Statistics tile: it checks login only, with no permission step, before opening
        // TxStatisticsActivity.
        binding.rlTxTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!FileUtils3.isLoggedIn()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("success_back_last_page", true);
                    startActivity(intent);
                    return;
                }


                Intent intent = new Intent(context, TxStatisticsActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * First resets both headers to normal 15-size grey text with 6 dp bottom padding and hidden
     * underlines, then bolds, enlarges (18), darkens and underlines the chosen one. Any position
     * other than 0 or 1 leaves both headers unselected.
     */
    private void updateTabStyle(int position) {
        binding.tvTab1.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        binding.tvTab2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        binding.tvTab1.setTextSize(15);
        binding.tvTab2.setTextSize(15);
        binding.tvTab1.setPadding(0, 0, 0, ScreenUtils.dp2px(context, 6));
        binding.tvTab2.setPadding(0, 0, 0, ScreenUtils.dp2px(context, 6));
        binding.tvTab1.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        binding.tvTab2.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));

        binding.ivLine1.setVisibility(View.INVISIBLE);
        binding.ivLine2.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                binding.tvTab1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                binding.tvTab1.setTextSize(18);
                binding.ivLine1.setVisibility(View.VISIBLE);
                // The smaller 2 dp bottom padding on the selected tab makes up for its larger
                // text.
                binding.tvTab1.setPadding(0, 0, 0, ScreenUtils.dp2px(context, 2));
                binding.tvTab1.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                break;
            case 1:
                binding.tvTab2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                binding.tvTab2.setTextSize(18);
                binding.ivLine2.setVisibility(View.VISIBLE);
                binding.tvTab2.setPadding(0, 0, 0, ScreenUtils.dp2px(context, 2));
                binding.tvTab2.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                break;
        }
    }

    /**
     * Empty, so returning to the fragment neither refreshes the pages nor restyles the tabs.
     */
    @Override
    public void onVisibleResume() {

    }


    /**
     * Unregistering here pairs with the registration in initViews, so no bus events reach this
     * fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers events on the UI thread, where the pager and headers can be
     * changed. Type 10029 selects page 0 and 10034 selects page 1; every other type is ignored.
     * Any exception from the view calls is caught and dropped, leaving the current page as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10029) {
            try {
                binding.viewpagerDictation.setCurrentItem(0);
                updateTabStyle(0);
            } catch (Exception e) {
            }
        } else if (event.getType() == 10034) {
            try {
                binding.viewpagerDictation.setCurrentItem(1);
                updateTabStyle(1);
            } catch (Exception e) {
            }
        }
    }

}
