/*
 * Shows a full-width popup for picking a Chinese textbook by grade and semester, with a two-column
 * grid of books and a cover preview of the current pick. Each valid tap in the grid updates the
 * three selection fields, tells the adapter which item to highlight and reloads the cover. The
 * commit button sends the grade and semester through a SaveKeWenLastFilterPresenter, with this
 * popup attached as its view. Loading callbacks are passed on to OnChildListener. On success the
 * selection is reported and the popup closes; on failure a toast is shown.
 */
package com.jalsafen.studentapp.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ChineseTextBookAdapter;
import com.jalsafen.studentapp.entity.ChineseBookGradeEntity;
import com.jalsafen.studentapp.entity.SaveKeWenLastFilterResEntity;
import com.jalsafen.studentapp.presenter.SaveKeWenLastFilterPresenter;
import com.sunfusheng.GlideImageView;

import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import app.contract.ApiContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopFilterChineseTextBook extends PopupWindow implements ApiContracts.SaveKeWenLastFilterView {

    private View view_bg;
    private TextView tv_commit;
    private RecyclerView rc_book;
    private GlideImageView iv_thumb;
    private RelativeLayout rl_parent_thumb;
    private ChineseTextBookAdapter chineseTextBookAdapter;
    /***
     * 数据源
     */
    private List<ChineseBookGradeEntity> chineseBookGradeEntityList = new ArrayList<>();
    private Context mContext;
    private OnChildListener onChildListener;
    /***
     * 选中的gradeid
     */
    private String selGradeId = "";
    /***
     * 选中的semesterid
     */
    private String selSemesterId = "";

    /**
     * Display text for the chosen book: the caller's value at first, then bookName plus volume
     * after a grid pick, then the server's filter title after a successful save.
     */
    private String selBookInfo = "";

    /***
     * 当前Pop实例持有SaveKeWenLastFilterPresenter
     */
    private SaveKeWenLastFilterPresenter saveKeWenLastFilterPresenter;
    /***
     * 当前被选中的Item的封面图
     */
    private String mBookThumbUrl = "";


    /***
     *
     * @param context
     * @param chineseBookGradeEntityList 书籍列表
     * @param selGradeId 选中的gradeId(即选择书籍的上次选中id)
     * @param selSemesterId 选中的semesterId(即选择书籍的上次选中id)
     * @param selBookInfo 选中的书籍信息
     */
    public PopFilterChineseTextBook(Context context, List<ChineseBookGradeEntity> chineseBookGradeEntityList, String selGradeId, String selSemesterId, String selBookInfo) {
        super(context);
        this.mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup window a translucent background colour around the inflated content.
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_filter_chinese_text_book, null, false);
        view_bg = view.findViewById(R.id.view_bg);
        tv_commit = view.findViewById(R.id.tv_commit);
        rc_book = view.findViewById(R.id.rc_book);
        iv_thumb = view.findViewById(R.id.iv_thumb);
        rl_parent_thumb = view.findViewById(R.id.rl_parent_thumb);
        this.selGradeId = selGradeId;
        this.selSemesterId = selSemesterId;
        this.selBookInfo = selBookInfo;

        //重置图片外围组件大小
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent_thumb.getLayoutParams();
        // Fits three covers across the screen minus 30dp of margins; for example, with a 1080px
        // screen where 30dp is 90px, the width is (1080 - 90) / 3 = 330px.
        layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30)) / 3;
        // Integer division happens before the 1.4 factor, so the 330px width example gives (int)
        // (330 * 1.4) = 462px of height.
        layoutParams.height = (int) (((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30)) / 3) * 1.4);
        rl_parent_thumb.setLayoutParams(layoutParams);
        // 将绘制超出的视图采用圆角进行切割
        rl_parent_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is the view's full bounds with a 16px corner radius;
                // setClipToOutline below is what makes the cover image actually clip to it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        rl_parent_thumb.setClipToOutline(true);

        //显示封面
        mBookThumbUrl = "https://cdn.example/static/ywfp/" + this.selGradeId + "_" + this.selSemesterId + ".jpg";
        // The cover URL is the grade id and semester id joined by an underscore, so the preview
        // shows the caller's last selection before any tap.
        iv_thumb.load(mBookThumbUrl);

        // Copies the caller's list into this popup's own list, so later changes to the caller's
        // list don't reach the adapter; a null list makes addAll throw NullPointerException.
        this.chineseBookGradeEntityList.clear();
        this.chineseBookGradeEntityList.addAll(chineseBookGradeEntityList);
        rc_book.setLayoutManager(new GridLayoutManager(context, 2));
        chineseTextBookAdapter = new ChineseTextBookAdapter(this.chineseBookGradeEntityList);
        // Hands the incoming selection to the adapter before it is attached, so it can mark the
        // previously chosen book.
        chineseTextBookAdapter.setSelId(this.selGradeId, this.selSemesterId);
        rc_book.setAdapter(chineseTextBookAdapter);
        chineseTextBookAdapter.setOnChildListener(new ChineseTextBookAdapter.OnChildListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSelSemester(String gradeId, String bookName, String semesterid, String volume) {
                // A pick missing any of its four values is ignored, leaving the previous selection
                // and cover unchanged.
                if (StringUtils2.isEmptyOrNull(gradeId) || StringUtils2.isEmptyOrNull(bookName) || StringUtils2.isEmptyOrNull(semesterid) || StringUtils2.isEmptyOrNull(volume)) {
                    return;
                }
                PopFilterChineseTextBook.this.selGradeId = gradeId;
                PopFilterChineseTextBook.this.selSemesterId = semesterid;
                // Joined with no separator, so a bookName "A" and a volume "B" give "AB"; a later
                // successful save may overwrite this text.
                PopFilterChineseTextBook.this.selBookInfo = bookName + volume;
                //此处需要做的就是修改显示封面的图片
                chineseTextBookAdapter.setSelId(PopFilterChineseTextBook.this.selGradeId, PopFilterChineseTextBook.this.selSemesterId);
                // Both the old and the new selected items need redrawing, so the whole list is
                // refreshed instead of one item.
                chineseTextBookAdapter.notifyDataSetChanged();

                mBookThumbUrl = "https://cdn.example/static/ywfp/" + PopFilterChineseTextBook.this.selGradeId + "_" + PopFilterChineseTextBook.this.selSemesterId + ".jpg";
                iv_thumb.load(mBookThumbUrl);

            }
        });

        iv_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full image preview for the current cover URL; the URL is built in the
                // constructor and again on each pick.
                if (!StringUtils2.isEmptyOrNull(mBookThumbUrl)) {
                    FileUtils3.previewImage(mContext, mBookThumbUrl);
                }
            }
        });
        // Tapping the shaded area closes the popup without saving, and the listener hears nothing
        // of the picks made.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Closing and reporting wait for the save response, not for this click.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //此处记录上次选中记录
                requestSaveKeWenLastFilter();
            }
        });

        setContentView(view);
    }


    /**
     * Creates the presenter and attaches this popup on the first commit only; later commits reuse
     * the same presenter.
     */
    private void requestSaveKeWenLastFilter() {
        if (saveKeWenLastFilterPresenter == null) {
            saveKeWenLastFilterPresenter = new SaveKeWenLastFilterPresenter();
            saveKeWenLastFilterPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("gradeid", selGradeId);
        params.put("semesterid", selSemesterId);
        // Sends the grade and semester ids as they stand when commit is tapped, under the keys
        // gradeid and semesterid.
        saveKeWenLastFilterPresenter.loadGetKeWenFilter(mContext, params, true);
    }

    @Override
    public void showLoadingDialog(String loadingText, boolean canTouchCancel) {
        // The loading text and cancel flag are dropped; the listener decides how to show loading.
        if (onChildListener != null) {
            onChildListener.onShowLoading();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (onChildListener != null) {
            onChildListener.onHideLoading();
        }
    }

    @Override
    public void onSaveKeWenLastFilterFailed(String errorStr) {
        // On failure the popup stays open with its selection kept, so the user can commit again.
        ToastUtils.showToast(errorStr, false);

    }

    @Override
    public void onSaveKeWenLastFilterSuccess(SaveKeWenLastFilterResEntity saveKeWenLastFilterResEntity) {
        if (saveKeWenLastFilterResEntity != null) {
            // The server's filter title replaces the local book text only when it is non-empty.
            if (!StringUtils2.isEmptyOrNull(saveKeWenLastFilterResEntity.getFiltertitle())) {
                selBookInfo = saveKeWenLastFilterResEntity.getFiltertitle();
            }
        }

        // dismiss sits inside the null check, so with no listener set the popup stays open after a
        // successful save.
        if (onChildListener != null) {
            onChildListener.onSelSemester(selGradeId, selSemesterId, selBookInfo);
            dismiss();
        }
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Implemented by the popup's owner to get the saved selection and to show or hide loading
     * while the save runs.
     */
    public interface OnChildListener {
        void onSelSemester(String gradeId, String semesterId, String showBookInfo);

        void onShowLoading();

        void onHideLoading();

    }
}
