/*
 * Shows one course's detail page. It reads the course id from the launching intent, asks a
 * presenter for the page data, and fills a collapsing header, a row of tabs and a set of action
 * buttons from the reply. The presenter calls back through the view methods. showCoursePageDetail
 * stores the course info and show flags in fields, rebuilds the parallel tab-title and fragment
 * lists, then calls initPager and initFlowButtons, which read that shared state. Header clicks
 * open a share dialog, a title dialog or a QR-code dialog, and the action buttons start other
 * activities with the course id and a check type.
 */
package com.jalsafen.studentapp.ui.coursedetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseDetailPageBinding;
import com.jalsafen.studentapp.entity.CourseInfoEntity;
import com.jalsafen.studentapp.entity.CoursePageDetailModuleEntity;
import com.jalsafen.studentapp.entity.GetCoursePageDetailResEntity;
import com.jalsafen.studentapp.presenter.GetCoursePageDetailPresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.course.CourseClockInActivity;
import com.jalsafen.studentapp.ui.elritec.EnAfterCourseActivity;
import com.jalsafen.studentapp.widget.dialog.CourseTeacherWxDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.ShareDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.util.FileUtils3;
import app.util.ImageLoader2;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.contract.ApiContracts;
import app.catalogue.CourseDetailAnkiFragment;
import app.catalogue.CourseDetailCatalogueFragment;
import app.catalogue.CourseDetailReviewFragment;
import app.catalogue.CourseH5Fragment;
import app.catalogue.CourseMaterialsFragment;

import jp.wasabeef.glide.transformations.BlurTransformation;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view contract, so the presenter drives the loading dialog, the error
 * dialog and the detail result through the overridden methods below.
 */
public class CourseDetailPageActivity extends BaseActivity<ActivityCourseDetailPageBinding> implements ApiContracts.CoursePageDetailView {

    /**
     * Read once from the "courseid" intent extra and passed unchanged to the request params, every
     * tab fragment and every launched activity. It is null if the extra is absent.
     */
    private String courseId;
    /**
     * Parallel to fragments: index i of each list describes the same tab, so both lists must
     * always be added to and cleared together.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private CourseInfoEntity courseInfo;
    private GetCoursePageDetailPresenter presenter;

    private List<CourseButton> flowButtons = new ArrayList<>();
    /**
     * Copied from the course info on each detail result. Only the value 1 adds the matching button
     * in initFlowButtons, and all four being 0 hides the button row.
     */
    private int showAfterCourse, showClockInHomework, showDayClock, showFollowRead;

    /**
     * Stays empty until a detail result supplies a URL, so the teacher button's click handler does
     * nothing before then.
     */
    private String wxQrCodeUrl = "";
    private String shareDesc = "";

    @Override
    public void init() {
        // Must run before loadCourseDetail, which puts this id into the request params.
        courseId = getIntent().getStringExtra("courseid");
        setStatusBarDarkTheme(true);
        initView();
        initListener();
        // The view is set up before the request, so the header listeners exist by the time the
        // presenter calls showCoursePageDetail.
        loadCourseDetail();
    }

    private void initView() {
        int statusBarHeight = getStatusBarHeight(this);
        // The spacer takes the status bar's height, and the toolbar is pushed down by the same
        // margin below, so both line up under the status bar.
        binding.statusBarSpace.getLayoutParams().height = statusBarHeight;
        binding.statusBarSpace.requestLayout();

        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(layoutParams);

        // Show the toolbar title only once the app bar is fully collapsed
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Example: with a range of 300, an offset of -300 gives abs 300 >= 300, so the title
            // is shown, while -150 keeps it hidden. The zero check matters because with no scroll
            // range abs(0) >= 0 would otherwise show the title at once.
            if (totalScrollRange != 0 && Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                binding.tvToolbarTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvToolbarTitle.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initListener() {
        binding.llSeeTeacherWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR dialog opens only after showCoursePageDetail has stored a non-empty URL.
                // The same condition also controls whether the button is visible.
                if (!StringUtils2.isEmptyOrNull(wxQrCodeUrl)) {
                    new CourseTeacherWxDialog(mContext, wxQrCodeUrl).show();
                }
            }
        });
        binding.llBack.setOnClickListener(view -> {
            finish();
        });
        binding.llShare.setOnClickListener(view -> {
            showShareDialog();
        });
        binding.tvCourseTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A NullPointerException raised while reading the title or building the dialog is
                // swallowed, so a tap never crashes the page.
                try {
                    String title = binding.tvCourseTitle.getText().toString();
                    if (!StringUtils2.isEmptyOrNull(title)) {
                        // Shows the full course title in a dialog, because the header text view
                        // may not show all of it. Its button listener adds no behaviour of its
                        // own.
                        new DialogBuilder2(mContext)
                                .title("名称：")
                                .message(title)
                                .rightText("知道了")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                }).build().show();
                    }
                } catch (NullPointerException e) {
                }
            }
        });
    }

    /**
     * Builds the pager from the fragments and tabTitles lists as they stand now, so it must run
     * after showCoursePageDetail has filled both lists.
     */
    @SuppressLint("WrongConstant")
    private void initPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible fragment is resumed, and the
        // other pages stop at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // Tab titles are passed as an array snapshot, so they come out in the same order as
        // fragments and the tab at index i matches page i.
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles.toArray(new String[0]));
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps and page swipes both restyle the tabs, so the highlight follows the
                // selected page whichever way it changes.
                updateTabStyles(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Styles the first tab as selected at the start, because neither listener fires for the
        // initial page.
        updateTabStyles(0);
    }

    /**
     * Example: with three tabs and selectedPosition 1, tab 1 becomes 16sp bold and tabs 0 and 2
     * become 14sp normal. Null title views are skipped.
     */
    private void updateTabStyles(int selectedPosition) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TextView tabView = binding.tabLayout.getTitleView(i);
            if (tabView != null) {
                if (i == selectedPosition) {
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tabView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                } else {
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tabView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                }
            }
        }
    }

    /**
     * The description is worked out each time the dialog opens. It falls back to the default text
     * when no detail has arrived yet or when the title is empty.
     */
    private void showShareDialog() {
        String defaultDesc = "星光学堂APP";
        if (courseInfo == null)
            shareDesc = defaultDesc;
        else
            shareDesc = StringUtils2.isEmptyOrNull(courseInfo.getTitle()) ? defaultDesc : courseInfo.getTitle();

        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.setOnClickShareListener(new ShareDialog.OnClickShareListener() {
            @Override
            public void shareCopy() {
                // Copy passes the app website URL string resource to FileUtils3.copyText.
                FileUtils3.copyText(ResourceUtils.getString2(R.string.app_website_url));
            }

            @Override
            public void shareWx() {
                // The two share actions build the same request with the app name, the description
                // and the website URL. They differ only in the platform number, 3 here and 4
                // below.
                ShareKeeper.getInstance().builder(mContext)
                        .setPlatform(3)
                        .setShareType(100)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(shareDesc)
                        .setWebUrl(ResourceUtils.getString2(R.string.app_website_url))
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onSuccess(int platform, int type) {

                            }

                            @Override
                            public void onFailure(int platform, int type, String error) {

                            }

                            @Override
                            public void onCancel(int platform, int type, String error) {

                            }
                        })
                        .share();
            }

            @Override
            public void shareWxCircle() {
                ShareKeeper.getInstance().builder(mContext)
                        .setPlatform(4)
                        .setShareType(100)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(shareDesc)
                        .setWebUrl(ResourceUtils.getString2(R.string.app_website_url))
                        .setOnShareListener(new ShareListener() {
                            @Override
                            public void onSuccess(int platform, int type) {

                            }

                            @Override
                            public void onFailure(int platform, int type, String error) {
                                // Only this share path reports a failure, showing the error text
                                // in a toast. The other callbacks here and above do nothing.
                                ToastUtils.showToast(error, false);
                            }

                            @Override
                            public void onCancel(int platform, int type, String error) {

                            }
                        })
                        .share();
            }
        });
        shareDialog.show();
    }

    private void loadCourseDetail() {
        // The presenter is created and attached only on the first load, so calling this again
        // reuses the same attached presenter.
        if (presenter == null) {
            presenter = new GetCoursePageDetailPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        presenter.loadGetCoursePageDetail(mContext, params, true);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Dismisses any dialog that is already shown before displaying the new one, so repeated
        // calls never stack loading dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void showCoursePageDetailError(String msg) {
        // Cannot be cancelled, so the only way out is the exit button, which finishes the
        // activity. A failed load therefore never leaves an empty page open.
        new DialogBuilder(mContext)
                .title("")
                .message(msg)
                .rightText(ResourceUtils.getString2(R.string.string_dialog_exit))
                .setCancelable(false)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).build().show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showCoursePageDetail(GetCoursePageDetailResEntity entity) {
        // A NullPointerException anywhere in this method is swallowed, so a partly filled response
        // leaves whatever UI was set before the exception.
        try {
            if (entity != null) {
                courseInfo = entity.getCourseinfo();
                if (courseInfo != null) {
                    // An empty or null title becomes an empty string in both the header and the
                    // collapsed-toolbar title.
                    binding.tvCourseTitle.setText(StringUtils2.isEmptyOrNull(courseInfo.getTitle()) ? "" : courseInfo.getTitle());
                    binding.tvToolbarTitle.setText(StringUtils2.isEmptyOrNull(courseInfo.getTitle()) ? "" : courseInfo.getTitle());
                    if (StringUtils2.isEmptyOrNull(courseInfo.getExpirestr())) {
                        binding.tvExpireStr.setVisibility(View.GONE);
                    } else {
                        binding.tvExpireStr.setText("有效期：" + courseInfo.getExpirestr());
                        binding.tvExpireStr.setVisibility(View.VISIBLE);
                    }
                    if (!StringUtils2.isEmptyOrNull(courseInfo.getPicurl())) {
                        // The same picture URL fills the cover image as is and the header
                        // background through a blur transformation. With no URL, both views keep
                        // their current image.
                        ImageLoader2.loadImage(mContext, courseInfo.getPicurl(), binding.ivCourseCover);
                        Glide.with(mContext)
                                .load(courseInfo.getPicurl())
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                                .into(binding.ivHeaderBg);
                    }

                    wxQrCodeUrl = StringUtils2.isEmptyOrNull(courseInfo.getWxqrcodeurl()) ? "" : courseInfo.getWxqrcodeurl();

                    showAfterCourse = courseInfo.getIsshowenstudy();
                    showClockInHomework = courseInfo.getIsshowclockhomework();
                    showDayClock = courseInfo.getIsshowdayclock();
                    showFollowRead = courseInfo.getIsshowcoursehavefollowreadtask();
                }
                // Both lists are cleared before refilling, so a repeated detail result replaces
                // the tabs instead of adding to them.
                tabTitles.clear();
                fragments.clear();
                if (entity.getDetailmodule() != null) {
                    for (CoursePageDetailModuleEntity moduleEntity : entity.getDetailmodule()) {
                        // Tabs follow the order of the server's module list. A "native" module
                        // with an unknown moduleid, or a module of any other type, is skipped and
                        // adds neither a title nor a fragment, which keeps the two lists in step.
                        if ("native".equals(moduleEntity.getModuletype())) {
                            if ("coursechapter".equals(moduleEntity.getModuleid())) {
                                tabTitles.add(moduleEntity.getModulename());
                                fragments.add(CourseDetailCatalogueFragment.newInstance(courseId));
                            } else if ("coursematerials".equals(moduleEntity.getModuleid())) {
                                tabTitles.add(moduleEntity.getModulename());
                                fragments.add(CourseMaterialsFragment.newInstanceWithCourseId(courseId));
                            } else if ("courseanki".equals(moduleEntity.getModuleid())) {
                                tabTitles.add(moduleEntity.getModulename());
                                fragments.add(CourseDetailAnkiFragment.newInstance(courseId));
                            } else if ("coursereview".equals(moduleEntity.getModuleid())) {
                                tabTitles.add(moduleEntity.getModulename());
                                fragments.add(CourseDetailReviewFragment.newInstance(courseId));
                            }
                        } else if ("h5view".equals(moduleEntity.getModuletype())) {
                            tabTitles.add(moduleEntity.getModulename());
                            // An h5view module's tab loads its own h5url instead of the course id.
                            fragments.add(CourseH5Fragment.newInstanceWithUrl(moduleEntity.getH5url()));
                        }
                    }
                }
                // The pager is rebuilt only when the entity is non-null. The visibility steps
                // below still run on a null entity and use whatever field values were stored
                // before.
                initPager();
            }

            // An empty URL makes the button INVISIBLE rather than GONE, so it still takes up its
            // place in the header layout.
            if (StringUtils2.isEmptyOrNull(wxQrCodeUrl)) {
                binding.llSeeTeacherWx.setVisibility(View.INVISIBLE);
            } else {
                binding.llSeeTeacherWx.setVisibility(View.VISIBLE);
            }

            initFlowButtons();

        } catch (NullPointerException e) {

        }
    }

    private void initFlowButtons() {
        // Each flag equal to 1 adds one button, in a fixed order. Example: showAfterCourse 1 and
        // showDayClock 1, with the others 0, give two buttons, at positions 0 and 1.
        if (showAfterCourse == 0 && showClockInHomework == 0 && showDayClock == 0 && showFollowRead == 0) {
            binding.flowButtons.setVisibility(View.GONE);
        } else {
            if (showAfterCourse == 1) {
                flowButtons.add(new CourseButton("课后练习", R.drawable.shape_orange_radius_16));
            }
            if (showClockInHomework == 1) {
                flowButtons.add(new CourseButton("课程作业", R.drawable.shape_blue_radius_16));
            }
            if (showDayClock == 1) {
                flowButtons.add(new CourseButton("每日打卡", R.drawable.shape_orange_radius_16));
            }
            if (showFollowRead == 1) {
                flowButtons.add(new CourseButton("跟读打卡", R.drawable.shape_course_detail_follow_read_btn));
            }

            // Each tag inflates the item layout and takes its label and background from the
            // CourseButton at that position.
            binding.flowButtons.setAdapter(new TagAdapter<CourseButton>(flowButtons) {
                @Override
                public View getView(FlowLayout parent, int position, CourseButton courseButton) {
                    View view = LayoutInflater.from(CourseDetailPageActivity.this).inflate(R.layout.item_course_detail_flow_btn, parent, false);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    tvContent.setText(courseButton.getText());
                    tvContent.setBackgroundResource(courseButton.getBackgroundRes());
                    return view;
                }
            });
            binding.flowButtons.setOnTagClickListener((view, position, parent) -> {
                // The position indexes flowButtons, the same list the adapter was built from, and
                // the label text picks the target. Changing a label string where it is added
                // without changing it here would leave the button doing nothing.
                CourseButton button = flowButtons.get(position);
                if (button.getText().equals("课后练习")) {
                    Intent intent = new Intent(mContext, EnAfterCourseActivity.class);
                    intent.putExtra("courseid", courseId);
                    startActivity(intent);
                } else if (button.getText().equals("课程作业")) {
                    Intent clockInIntent = new Intent(mContext, CourseClockInActivity.class);
                    clockInIntent.putExtra("courseid", courseId);
                    // The three clock-in buttons open the same activity and differ only in
                    // checktype: 1, 2 or 3, in the order the buttons are checked.
                    clockInIntent.putExtra("checktype", 1);
                    startActivity(clockInIntent);
                } else if (button.getText().equals("每日打卡")) {
                    Intent clockInIntent = new Intent(mContext, CourseClockInActivity.class);
                    clockInIntent.putExtra("courseid", courseId);
                    clockInIntent.putExtra("checktype", 2);
                    startActivity(clockInIntent);
                } else if (button.getText().equals("跟读打卡")) {
                    Intent clockInIntent = new Intent(mContext, CourseClockInActivity.class);
                    clockInIntent.putExtra("courseid", courseId);
                    clockInIntent.putExtra("checktype", 3);
                    startActivity(clockInIntent);
                }
                // Returning true marks the tap as handled by this listener.
                return true;
            });
            binding.flowButtons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pairs a button label with its background drawable. The label also serves as the key the
     * click listener matches on.
     */
    private static class CourseButton {
        private String text;
        private int backgroundRes;

        public CourseButton(String text, int backgroundRes) {
            this.text = text;
            this.backgroundRes = backgroundRes;
        }

        public String getText() {
            return text;
        }

        public int getBackgroundRes() {
            return backgroundRes;
        }
    }
}
