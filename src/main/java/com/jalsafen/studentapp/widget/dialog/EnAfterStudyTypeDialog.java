/*
 * Presents a list of study types in a centered, full-width dialog and reports the one the user
 * taps through OnChildListener before closing. The constructor copies the given entities into the
 * dialog's own list, which backs a vertical RecyclerView through EnAfterStudyTypeAdapter. The item
 * click handler reads from that same list by position. The close area dismisses without a
 * callback, and onCreate stretches the window to the display width.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnAfterStudyTypeAdapter;
import com.jalsafen.studentapp.entity.EnAfterStudyTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class EnAfterStudyTypeDialog extends Dialog {
    private View convertView;
    private OnChildListener onChildListener;
    private Context mContext;
    private LinearLayout ll_close;
    private EnAfterStudyTypeAdapter enAfterStudyTypeAdapter;
    /**
     * Owned by the dialog and filled once in the constructor; the adapter and the click handler
     * both index into it, so they see the same entries.
     */
    private List<EnAfterStudyTypeEntity> enAfterStudyTypeEntityList = new ArrayList<>();

    private RecyclerView rc_study_type;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public EnAfterStudyTypeDialog(Context context,List<EnAfterStudyTypeEntity> enAfterStudyTypeEntities) {
        this(context, R.style.quick_option_dialog,enAfterStudyTypeEntities);
    }

    public EnAfterStudyTypeDialog(final Context mContext, int themeResId, List<EnAfterStudyTypeEntity> enAfterStudyTypeEntities) {
        super(mContext, themeResId);
        this.mContext = mContext;
        convertView = getLayoutInflater().inflate(R.layout.dialog_en_after_study_type, null);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        rc_study_type = (RecyclerView) convertView.findViewById(R.id.rc_study_type);

        // A null or empty argument leaves the list empty, giving an empty list view rather than an
        // error.
        enAfterStudyTypeEntityList.clear();
        if (enAfterStudyTypeEntities != null && enAfterStudyTypeEntities.size() > 0) {
            enAfterStudyTypeEntityList.addAll(enAfterStudyTypeEntities);
        }

        rc_study_type.setLayoutManager(new LinearLayoutManager(this.mContext));
        enAfterStudyTypeAdapter = new EnAfterStudyTypeAdapter(enAfterStudyTypeEntityList);
        rc_study_type.setAdapter(enAfterStudyTypeAdapter);
        enAfterStudyTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a position outside the list, for example -1, or 3 when only three
                // entries exist.
                if (enAfterStudyTypeEntityList.size() > 0 && position < enAfterStudyTypeEntityList.size() && position >= 0) {
                    EnAfterStudyTypeEntity enAfterStudyTypeEntity = enAfterStudyTypeEntityList.get(position);
                    // With no listener set, a tap does nothing and the dialog stays open; only the
                    // close area can then dismiss it.
                    if (enAfterStudyTypeEntity != null && onChildListener != null) {
                        onChildListener.onStudyType(enAfterStudyTypeEntity);
                        dismiss();
                    }
                }
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Has to come before setContentView, because Android refuses feature requests after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Sets the full display width, for example 1080 on a 1080 wide portrait screen; the height
        // stays as the theme and layout give it.
        p.width = d.getWidth();
        this.getWindow().setAttributes(p);
    }

    public interface OnChildListener {
        void onStudyType(EnAfterStudyTypeEntity enAfterStudyTypeEntity);
    }
}
