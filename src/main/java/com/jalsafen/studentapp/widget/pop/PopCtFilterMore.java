/*
 * Shows a full-width popup of tag-style filter groups, each drawn by a TagFlowLayout through its
 * own adapter: six single-choice groups whose choice is held as one id string, and two
 * multi-choice groups whose choices are held as string lists. The constructor copies the caller's
 * option lists and initial choices into fields, inflates the layout, and wires each adapter's
 * click callback to update the matching field and redraw that group. Choices live only in these
 * fields until the commit button hands all eight of them to the OnChildListener and closes the
 * popup. Tapping the background area closes the popup without reporting anything.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NoteCtErrorReasonFilterAdapter;
import com.jalsafen.studentapp.adapter.NoteCtGradeFilterAdapter;
import com.jalsafen.studentapp.adapter.NoteCtImportantLevelFilterAdapter;
import com.jalsafen.studentapp.adapter.NoteCtReviewErrorFilterAdapter;
import com.jalsafen.studentapp.adapter.NoteCtReviewRightFilterAdapter;
import com.jalsafen.studentapp.adapter.NoteCtSortTypeFilterAdapter;
import com.jalsafen.studentapp.adapter.NoteCtTypesFilterAdapter;
import com.jalsafen.studentapp.adapter.NoteCtUserTagFilterAdapter;
import com.jalsafen.studentapp.entity.CtImportantLevelEntity;
import com.jalsafen.studentapp.entity.CtReviewErrorEntity;
import com.jalsafen.studentapp.entity.CtReviewRightEntity;
import com.jalsafen.studentapp.entity.CtSortTypeEntity;
import com.jalsafen.studentapp.entity.ErrorReasonEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup that owns the filter state while open; the caller supplies options and current choices
 * through the constructor and reads the result through OnChildListener.onSure.
 */
public class PopCtFilterMore extends PopupWindow {
    private View view_bg;
    private TagFlowLayout flow_ct_grade;
    private TagFlowLayout flow_ct_error_reason;
    private TagFlowLayout flow_ct_sort_type;
    private TagFlowLayout flow_ct_review_right;
    private TagFlowLayout flow_ct_review_error;
    private TagFlowLayout flow_ct_important_level;
    private TextView tv_commit;
    private TextView tv_text_ct_user_tags;
    private TagFlowLayout flow_ct_user_tags;
    private TagFlowLayout flow_ct_types;

    /**
     * Option lists owned by the popup, filled in the constructor and handed to the adapters; click
     * callbacks look items up in them by the clicked position, so their order must match what the
     * adapters display.
     */
    private List<GradeEntity> gradeEntityList = new ArrayList<>();
    private List<ErrorReasonEntity> errorReasonEntityList = new ArrayList<>();
    private List<CtSortTypeEntity> ctSortTypeEntityList = new ArrayList<>();
    private List<CtReviewRightEntity> ctReviewRightEntityList = new ArrayList<>();
    private List<CtReviewErrorEntity> ctReviewErrorEntityList = new ArrayList<>();
    private List<CtImportantLevelEntity> ctImportantLevelEntityList = new ArrayList<>();
    // 用户自定义标签
    private List<String> stringUserTagList = new ArrayList<>();
    private List<String> stringCtTypesList = new ArrayList<>();

    /**
     * Current single-choice values; each one is overwritten in the constructor by the value passed
     * in, which may be null or an id not present in the options.
     */
    private String gradeId = "";
    private String errorReasonId = "";
    private String sortType = "";
    private String reviewRight = "";
    private String reviewError = "";
    private String importantLevel = "";
    /**
     * Current multi-choice values; these same list instances are given to the adapters and later
     * to the listener, so they are never replaced, only mutated.
     */
    private List<String> selUserTagList = new ArrayList<>();
    private List<String> selTypesList = new ArrayList<>();

    private NoteCtGradeFilterAdapter noteCtGradeFilterAdapter;
    private NoteCtErrorReasonFilterAdapter noteCtErrorReasonFilterAdapter;
    private NoteCtSortTypeFilterAdapter noteCtSortTypeFilterAdapter;
    private NoteCtReviewRightFilterAdapter noteCtReviewRightFilterAdapter;
    private NoteCtReviewErrorFilterAdapter noteCtReviewErrorFilterAdapter;
    private NoteCtImportantLevelFilterAdapter noteCtImportantLevelFilterAdapter;
    private NoteCtUserTagFilterAdapter noteCtUserTagFilterAdapter;
    private NoteCtTypesFilterAdapter noteCtTypesFilterAdapter;

    /**
     * Stays null until setOnChildListener is called; while null the commit button has no effect.
     */
    private OnChildListener onChildListener;

    public PopCtFilterMore(Context context,
                           List<GradeEntity> gradeList, String selGradeId,
                           List<ErrorReasonEntity> errorReasonList, String selErrorReasonId,
                           List<CtSortTypeEntity> sortTypeList, String selSortType,
                           List<CtReviewRightEntity> reviewRightList, String selReviewRight,
                           List<CtReviewErrorEntity> reviewErrorList, String selReviewError,
                           List<CtImportantLevelEntity> importantLevelList, String selImportantLevel,
                           List<String> userTagList, List<String> selUserTags,
                           List<String> ctTypesList, List<String> selTypes) {
        super(context);

        // Spans the full width, with the height taken from the inflated content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fills the popup background with a 30% black translucent color from resources.
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root, so the popup size comes from the setWidth and setHeight calls
        // above rather than from a parent's layout params.
        View view = inflater.inflate(R.layout.pop_ct_filter_more, null, false);

        view_bg = view.findViewById(R.id.view_bg);
        flow_ct_grade = view.findViewById(R.id.flow_ct_grade);
        flow_ct_error_reason = view.findViewById(R.id.flow_ct_error_reason);
        flow_ct_sort_type = view.findViewById(R.id.flow_ct_sort_type);
        flow_ct_review_right = view.findViewById(R.id.flow_ct_review_right);
        flow_ct_review_error = view.findViewById(R.id.flow_ct_review_error);
        flow_ct_important_level = view.findViewById(R.id.flow_ct_important_level);
        tv_commit = view.findViewById(R.id.tv_commit);
        tv_text_ct_user_tags = view.findViewById(R.id.tv_text_ct_user_tags);
        flow_ct_user_tags = view.findViewById(R.id.flow_ct_user_tags);
        flow_ct_types = view.findViewById(R.id.flow_ct_types);

        // A null option list leaves the field list empty; otherwise the elements are copied, so
        // later changes to the caller's list are not seen here.
        if (gradeList != null) {
            this.gradeEntityList.clear();
            this.gradeEntityList.addAll(gradeList);
        }

        // Stored as given, without checking that it matches an option; the adapter receives it
        // through setSelId below.
        this.gradeId = selGradeId;

        if (errorReasonList != null) {
            this.errorReasonEntityList.clear();
            this.errorReasonEntityList.addAll(errorReasonList);
        }

        this.errorReasonId = selErrorReasonId;

        if (sortTypeList != null) {
            this.ctSortTypeEntityList.clear();
            this.ctSortTypeEntityList.addAll(sortTypeList);
        }

        this.sortType = selSortType;

        if (reviewRightList != null) {
            this.ctReviewRightEntityList.clear();
            this.ctReviewRightEntityList.addAll(reviewRightList);
        }

        this.reviewRight = selReviewRight;

        if (reviewErrorList != null) {
            this.ctReviewErrorEntityList.clear();
            this.ctReviewErrorEntityList.addAll(reviewErrorList);
        }

        this.reviewError = selReviewError;

        if (importantLevelList != null) {
            this.ctImportantLevelEntityList.clear();
            this.ctImportantLevelEntityList.addAll(importantLevelList);
        }

        this.importantLevel = selImportantLevel;

        if (userTagList != null) {
            this.stringUserTagList.clear();
            this.stringUserTagList.addAll(userTagList);
        }

        // Copies the caller's tag choices into the popup's own list so toggling here does not
        // alter the caller's list until onSure hands this list back.
        this.selUserTagList.clear();
        if (selUserTags != null) {
            this.selUserTagList.addAll(selUserTags);
        }

        // Default when nothing is chosen: if the options include "全部", it becomes the only choice,
        // e.g. options ["全部","A"] and no choices gives ["全部"]; without that option the choice
        // stays empty.
        if (this.selUserTagList.size() <= 0 && this.stringUserTagList.contains("全部")) {
            this.selUserTagList.add("全部");
        }

        // The heading for user tags is shown only when there is at least one tag option.
        if (this.stringUserTagList.size() > 0) {
            tv_text_ct_user_tags.setVisibility(View.VISIBLE);
        } else {
            tv_text_ct_user_tags.setVisibility(View.GONE);
        }

        if (ctTypesList != null) {
            this.stringCtTypesList.clear();
            this.stringCtTypesList.addAll(ctTypesList);
        }

        // Same copy-and-default rule as for user tags, applied to the type choices.
        this.selTypesList.clear();
        if (selTypes != null) {
            this.selTypesList.addAll(selTypes);
        }

        if (this.selTypesList.size() <= 0 && this.stringCtTypesList.contains("全部")) {
            this.selTypesList.add("全部");
        }

        // Each single-choice group follows one pattern: adapter built on the field list, seeded
        // with the current id, attached to its flow layout, then given a click callback.
        noteCtGradeFilterAdapter = new NoteCtGradeFilterAdapter(context, this.gradeEntityList);
        noteCtGradeFilterAdapter.setSelId(this.gradeId);
        flow_ct_grade.setAdapter(noteCtGradeFilterAdapter);
        noteCtGradeFilterAdapter.setOnSourceTagClickListener(new NoteCtGradeFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                // Ignores positions outside the list, so a click reported for a stale or
                // out-of-range position does nothing.
                if (gradeEntityList.size() > 0 && position < gradeEntityList.size() && position >= 0) {
                    GradeEntity gradeEntity = gradeEntityList.get(position);
                    if (gradeEntity != null) {
                        // Items with an empty or null id cannot be chosen; clicking the already
                        // chosen item keeps it chosen, so there is no way to clear a single choice
                        // here.
                        if (!StringUtils2.isEmptyOrNull(gradeEntity.getGradeid())) {
                            gradeId = gradeEntity.getGradeid();
                            // The adapter is told the new id and then notifyDataChanged redraws
                            // the tags so the highlight moves.
                            noteCtGradeFilterAdapter.setSelId(gradeId);
                            noteCtGradeFilterAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        });

        // Error-reason group, same single-choice pattern, writing errorReasonId.
        noteCtErrorReasonFilterAdapter = new NoteCtErrorReasonFilterAdapter(context, this.errorReasonEntityList);
        noteCtErrorReasonFilterAdapter.setSelId(this.errorReasonId);
        flow_ct_error_reason.setAdapter(noteCtErrorReasonFilterAdapter);
        noteCtErrorReasonFilterAdapter.setOnSourceTagClickListener(new NoteCtErrorReasonFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                if (errorReasonEntityList.size() > 0 && position < errorReasonEntityList.size() && position >= 0) {
                    ErrorReasonEntity errorReasonEntity = errorReasonEntityList.get(position);
                    if (errorReasonEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(errorReasonEntity.getErrorreasonid())) {
                            errorReasonId = errorReasonEntity.getErrorreasonid();
                            noteCtErrorReasonFilterAdapter.setSelId(errorReasonId);
                            noteCtErrorReasonFilterAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        });

        // Sort-type group, same pattern, writing sortType from the item's sort type value.
        noteCtSortTypeFilterAdapter = new NoteCtSortTypeFilterAdapter(context, this.ctSortTypeEntityList);
        noteCtSortTypeFilterAdapter.setSelId(this.sortType);
        flow_ct_sort_type.setAdapter(noteCtSortTypeFilterAdapter);
        noteCtSortTypeFilterAdapter.setOnSourceTagClickListener(new NoteCtSortTypeFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                if (ctSortTypeEntityList.size() > 0 && position < ctSortTypeEntityList.size() && position >= 0) {
                    CtSortTypeEntity ctSortTypeEntity = ctSortTypeEntityList.get(position);
                    if (ctSortTypeEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(ctSortTypeEntity.getCtlistsorttype())) {
                            sortType = ctSortTypeEntity.getCtlistsorttype();
                            noteCtSortTypeFilterAdapter.setSelId(sortType);
                            noteCtSortTypeFilterAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        });

        // Review-right group, same pattern, writing reviewRight.
        noteCtReviewRightFilterAdapter = new NoteCtReviewRightFilterAdapter(context, this.ctReviewRightEntityList);
        noteCtReviewRightFilterAdapter.setSelId(this.reviewRight);
        flow_ct_review_right.setAdapter(noteCtReviewRightFilterAdapter);
        noteCtReviewRightFilterAdapter.setOnSourceTagClickListener(new NoteCtReviewRightFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                if (ctReviewRightEntityList.size() > 0 && position < ctReviewRightEntityList.size() && position >= 0) {
                    CtReviewRightEntity ctReviewRightEntity = ctReviewRightEntityList.get(position);
                    if (ctReviewRightEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(ctReviewRightEntity.getReviewright())) {
                            reviewRight = ctReviewRightEntity.getReviewright();
                            noteCtReviewRightFilterAdapter.setSelId(reviewRight);
                            noteCtReviewRightFilterAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        });

        // Review-error group, same pattern, writing reviewError.
        noteCtReviewErrorFilterAdapter = new NoteCtReviewErrorFilterAdapter(context, this.ctReviewErrorEntityList);
        noteCtReviewErrorFilterAdapter.setSelId(this.reviewError);
        flow_ct_review_error.setAdapter(noteCtReviewErrorFilterAdapter);
        noteCtReviewErrorFilterAdapter.setOnSourceTagClickListener(new NoteCtReviewErrorFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                if (ctReviewErrorEntityList.size() > 0 && position < ctReviewErrorEntityList.size() && position >= 0) {
                    CtReviewErrorEntity ctReviewErrorEntity = ctReviewErrorEntityList.get(position);
                    if (ctReviewErrorEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(ctReviewErrorEntity.getReviewerror())) {
                            reviewError = ctReviewErrorEntity.getReviewerror();
                            noteCtReviewErrorFilterAdapter.setSelId(reviewError);
                            noteCtReviewErrorFilterAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        });

        // Importance-level group, same pattern, writing importantLevel.
        noteCtImportantLevelFilterAdapter = new NoteCtImportantLevelFilterAdapter(context, this.ctImportantLevelEntityList);
        noteCtImportantLevelFilterAdapter.setSelId(this.importantLevel);
        flow_ct_important_level.setAdapter(noteCtImportantLevelFilterAdapter);
        noteCtImportantLevelFilterAdapter.setOnSourceTagClickListener(new NoteCtImportantLevelFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                if (ctImportantLevelEntityList.size() > 0 && position < ctImportantLevelEntityList.size() && position >= 0) {
                    CtImportantLevelEntity ctImportantLevelEntity = ctImportantLevelEntityList.get(position);
                    if (ctImportantLevelEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(ctImportantLevelEntity.getImportantlevel())) {
                            importantLevel = ctImportantLevelEntity.getImportantlevel();
                            noteCtImportantLevelFilterAdapter.setSelId(importantLevel);
                            noteCtImportantLevelFilterAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        });

        // User-tag group allows several choices; the adapter is given the shared selUserTagList.
        noteCtUserTagFilterAdapter = new NoteCtUserTagFilterAdapter(context, this.stringUserTagList);
        noteCtUserTagFilterAdapter.setSelTags(this.selUserTagList);
        flow_ct_user_tags.setAdapter(noteCtUserTagFilterAdapter);
        noteCtUserTagFilterAdapter.setOnSourceTagClickListener(new NoteCtUserTagFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                if (stringUserTagList.size() > 0 && position < stringUserTagList.size() && position >= 0) {
                    String selTag = stringUserTagList.get(position);
                    if (!StringUtils2.isEmptyOrNull(selTag)) {
                        // Toggling a normal tag first drops "全部", then adds or removes the tag:
                        // from ["全部"], clicking A gives ["A"], clicking B gives ["A","B"],
                        // clicking A again gives ["B"]. Clicking "全部" resets the choice to just
                        // ["全部"].
                        if (!selTag.equals("全部")) {
                            if (selUserTagList.contains("全部")) {
                                selUserTagList.remove("全部");
                            }
                            if (selUserTagList.contains(selTag)) {
                                selUserTagList.remove(selTag);
                            } else {
                                selUserTagList.add(selTag);
                            }
                        } else {
                            selUserTagList.clear();
                            selUserTagList.add("全部");
                        }

                        // Keeps at least one choice when possible: from ["A"], clicking A empties
                        // the list, and it is refilled with "全部" if that option exists.
                        if (selUserTagList.size() <= 0 && stringUserTagList.contains("全部")) {
                            selUserTagList.add("全部");
                        }

                        // Passes the same list instance again and redraws so the highlighted tags
                        // match the new choices.
                        noteCtUserTagFilterAdapter.setSelTags(selUserTagList);
                        noteCtUserTagFilterAdapter.notifyDataChanged();
                    }
                }
            }
        });

        // Type group uses exactly the same multi-choice rules as the user tags, on
        // stringCtTypesList and selTypesList.
        noteCtTypesFilterAdapter = new NoteCtTypesFilterAdapter(context, this.stringCtTypesList);
        noteCtTypesFilterAdapter.setSelTypes(this.selTypesList);
        flow_ct_types.setAdapter(noteCtTypesFilterAdapter);
        noteCtTypesFilterAdapter.setOnSourceTagClickListener(new NoteCtTypesFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                if (stringCtTypesList.size() > 0 && position < stringCtTypesList.size() && position >= 0) {
                    String selType = stringCtTypesList.get(position);
                    if (!StringUtils2.isEmptyOrNull(selType)) {
                        // From ["全部"], clicking X gives ["X"]; clicking X again empties the list,
                        // which the check below refills with "全部" when it is an option.
                        if (!selType.equals("全部")) {
                            if (selTypesList.contains("全部")) {
                                selTypesList.remove("全部");
                            }
                            if (selTypesList.contains(selType)) {
                                selTypesList.remove(selType);
                            } else {
                                selTypesList.add(selType);
                            }
                        } else {
                            selTypesList.clear();
                            selTypesList.add("全部");
                        }

                        if (selTypesList.size() <= 0 && stringCtTypesList.contains("全部")) {
                            selTypesList.add("全部");
                        }

                        noteCtTypesFilterAdapter.setSelTypes(selTypesList);
                        noteCtTypesFilterAdapter.notifyDataChanged();
                    }
                }
            }
        });

        // Tapping the translucent background closes the popup without calling the listener, so
        // choices made in this session are not reported.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports and dismisses only when a listener is set; with no listener the popup
                // stays open.
                if (onChildListener != null) {
                    // Single values may be null if the caller passed null; the two lists are the
                    // popup's own mutable lists, not copies.
                    onChildListener.onSure(gradeId, errorReasonId, sortType, reviewRight, reviewError, importantLevel, selUserTagList, selTypesList);
                    dismiss();
                }
            }
        });

        // The content view is set after all views and listeners are wired.
        setContentView(view);
    }

    /**
     * Must be called before the user presses commit for the choices to be delivered.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Callback receiving every filter choice at once when the user confirms.
     */
    public interface OnChildListener {
        void onSure(String gradeId, String errorReasonId, String sortType, String reviewRight, String reviewError, String importantLevel,
                    List<String> userTags, List<String> types);
    }
}
