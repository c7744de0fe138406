/*
 * Lists textbook grades, and each row holds a nested vertical list of that grade's semesters drawn
 * by ChineseTextBookSemesterAdapter. The selected grade and semester ids from setSelId are handed
 * to every nested adapter, which highlights only a semester whose grade and id both match. A click
 * on a nested semester is forwarded to OnChildListener together with its parent grade's id and
 * name, so a single click yields a full grade and semester pair.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.ChineseBookGradeEntity;
import com.jalsafen.studentapp.entity.ChineseBookSemesterEntity;

import java.util.ArrayList;
import java.util.List;

public class ChineseTextBookAdapter extends BaseQuickAdapter<ChineseBookGradeEntity, BaseViewHolder> {
	private String selgradeid = "";  // 选中的年级id
	private String selsemesterid = "";  // 选中的学期id
	private OnChildListener onChildListener;

	/**
	 * Static accessor used by the click handlers. It returns null when no listener has been set.
	 */
	public static ChineseTextBookAdapter.OnChildListener getOnChildListener(ChineseTextBookAdapter adapter) {
		return adapter.onChildListener;
	}

	public void setOnChildListener(ChineseTextBookAdapter.OnChildListener onChildListener) {
		this.onChildListener = onChildListener;
	}

	public interface OnChildListener {
		void onSelSemester(String gradeid, String gradename, String semesterid, String semestername);
	}

	public ChineseTextBookAdapter(@Nullable List<ChineseBookGradeEntity> data) {
		super(R.layout.item_chinese_text_book, data);
	}

	/**
	 * Only stores the ids. Rows already bound keep their old highlight until the list is
	 * refreshed.
	 */
	public void setSelId(String gradeid, String semesterid) {
		this.selgradeid = gradeid;
		this.selsemesterid = semesterid;
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, final ChineseBookGradeEntity item) {
		RecyclerView rc_semester = helper.getView(R.id.rc_semester);  // 学期列表

		helper.setText(R.id.tv_grade_name, item.getGradename());
		// Copying into a new list turns a null semester list into an empty one. It also gives the
		// click handler a list of its own to index.
		List<ChineseBookSemesterEntity> list = new ArrayList<>();
		List<ChineseBookSemesterEntity> semesters = item.getSemesters();
		if (semesters != null && semesters.size() > 0) {
			list.addAll(semesters);
		}
		// A new layout manager and adapter are created on every bind, so a recycled row never
		// keeps the previous grade's semesters or selection.
		rc_semester.setLayoutManager(new LinearLayoutManager(getContext()));
		final ChineseTextBookSemesterAdapter adapter = new ChineseTextBookSemesterAdapter(list);
		// The nested adapter receives both this row's grade id and the selected grade id, so it
		// can tell whether the selected semester belongs to this grade.
		adapter.setSelId(item.getGradeid(), selgradeid, selsemesterid);
		rc_semester.setAdapter(adapter);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// Positions outside the copied list are ignored, and so are null semester entries.
				if (list.size() > 0 && position < list.size() && position >= 0) {
					ChineseBookSemesterEntity semesterEntity = list.get(position);
					if (semesterEntity != null) {
						// The listener is looked up at click time, so one set after binding still
						// receives clicks.
						if (getOnChildListener(ChineseTextBookAdapter.this) != null) {
							getOnChildListener(ChineseTextBookAdapter.this).onSelSemester(item.getGradeid(),
									item.getGradename(), semesterEntity.getSemesterid(), semesterEntity.getSemestername());
						}
					}
				}
			}
		});
	}
}
