/*
 * Shows the Anki card sets of one course in a pull-to-refresh list and lets the user open a card
 * set or clear its study log. A course id passed through newInstance is read in initViews, which
 * sets up the list and then fetches it through a presenter that reports back via
 * showCourseAnKiList or showCourseAnKiListError. Opening an item launches WebH5Activity with a
 * card-detail page URL. The item's more button asks for confirmation before clearing the log
 * through a second presenter, and a successful clear reloads the list with a loading dialog.
 */
package app.catalogue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.CourseDetailAnKiListAdapter;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseDetailAnkiListBinding;
import com.jalsafen.studentapp.entity.CourseAnKiEntity;
import com.jalsafen.studentapp.entity.GetCourseAnKiListResEntity;
import com.jalsafen.studentapp.presenter.ClearAnkiStudyLogPresenter;
import com.jalsafen.studentapp.presenter.GetCourseAnKiListPresenter;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class CourseDetailAnkiFragment extends BaseViewBindingFragment<FragmentCourseDetailAnkiListBinding> implements ApiContracts.CourseAnKiListView, ApiContracts.ClearAnkiStudyLogView {

    /**
     * Sent as the only "courseid" parameter of each list request; set once from the fragment
     * arguments.
     */
    public String courseId = "";
    /**
     * The adapter is built on this same list instance, so results are copied in with clear/addAll
     * and then notified; assigning a new list here would leave the adapter showing the old one.
     */
    public List<CourseAnKiEntity> ankiList = new ArrayList<>();
    public CourseDetailAnKiListAdapter ankiAdapter;

    public GetCourseAnKiListPresenter anKiListPresenter;

    public ClearAnkiStudyLogPresenter clearLogPresenter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Bundle.getString returns null for a missing key, so a bundle without "courseid" replaces
        // the empty default with null.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseid");
        }
        // Must run before the first load, because the response handlers use ankiAdapter and the
        // refresh and status views it configures.
        initView();

        loadAnkiList(false);
    }


    private void initView() {
        binding.rvCourseDetailAnkiList.setLayoutManager(new LinearLayoutManager(getContext()));
        ankiAdapter = new CourseDetailAnKiListAdapter(ankiList);
        binding.rvCourseDetailAnkiList.setAdapter(ankiAdapter);
        ankiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position comes from the adapter and is checked against ankiList before
                // indexing, since the list can be cleared by a refresh or error between layout and
                // click.
                if (ankiList != null && !ankiList.isEmpty() && position < ankiList.size()) {
                    CourseAnKiEntity entity = ankiList.get(position);
                    if (entity != null){
                        // The title is percent-encoded so spaces or symbols stay inside the query,
                        // e.g. cardset id 42 and title "Unit 1" give base +
                        // "anki/carddetail?id=42&pagetitle=Unit%201".
                        String url = FileUtils3.getWebBaseUrl() + "anki/carddetail?id=" + entity.getCardsetid() + "&pagetitle=" + Uri.encode(entity.getTitle());
                        Intent intent = new Intent(context, WebH5Activity.class);
                        intent.putExtra("webUrl", url);
                        startActivity(intent);
                    }
                }
            }
        });
        // The more button opens a confirmation dialog; only its right button clears anything, and
        // the left button's listener does nothing.
        ankiAdapter.setOnChildListener(new CourseDetailAnKiListAdapter.OnChildListener() {
            @Override
            public void onMore(int position) {
                if (ankiList != null && !ankiList.isEmpty() && position < ankiList.size()) {
                    CourseAnKiEntity entity = ankiList.get(position);
                    if (entity != null){
                        DialogBuilder2 dialogBuilder2 = new DialogBuilder2(context);
                        dialogBuilder2.title("确认清除学习记录？")
                                .message("")
                                .leftText("")
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses the entity captured when the dialog opened, so the
                                        // cardset id stays tied to that item even if the list is
                                        // refreshed while the dialog is showing.
                                        clearAnkiStudyLog(entity.getCardsetid());
                                    }
                                })
                                .build()
                                .show();
                    }
                }
            }
        });

        // The whole list comes from one request, so load-more is off and a pull reloads everything
        // without the loading dialog, relying on the refresh header instead.
        binding.smartCourseDetailAnkiList.setEnableLoadMore(false);
        binding.smartCourseDetailAnkiList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAnkiList(false);
            }
        });

        binding.statusCourseDetailAnkiList.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the status view shows the loading dialog, since no refresh header is
                // visible then.
                loadAnkiList(true);
            }
        });
    }

    /**
     * Puts the course id under "courseid", the key initViews reads back.
     */
    public static CourseDetailAnkiFragment newInstance(String courseId){
        CourseDetailAnkiFragment fragment = new CourseDetailAnkiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates and attaches the clear presenter on first use only; the result arrives in
     * showClearSuccess or showClearAnkiStudyLogError.
     */
    private void clearAnkiStudyLog(String cardsetid){

        if (clearLogPresenter == null){
            clearLogPresenter = new ClearAnkiStudyLogPresenter();
            clearLogPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardsetid", cardsetid);
        clearLogPresenter.loadClearAnkiStudyLog(context, params,false);
    }

    /**
     * Lazily creates and attaches the list presenter once, then reuses it for the first load,
     * refreshes, retries and post-clear reloads.
     */
    public final void loadAnkiList(boolean showLoading){
        if (anKiListPresenter == null){
            anKiListPresenter = new GetCourseAnKiListPresenter();
            anKiListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        anKiListPresenter.loadGetCourseAnKiList(context, params, showLoading);
    }

    @Override
    public void hideLoadingDialog() {
        // The null check keeps dismissProgressDialog from running when no dialog was ever created.
        if (progressDialog != null){
            dismissProgressDialog();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        // Any existing dialog is dismissed first, so repeated calls leave only one dialog on
        // screen.
        if (progressDialog != null){
            dismissProgressDialog();
        }
        createProgressDialog(msg, cancel);
    }

    @Override
    public void showCourseAnKiList(GetCourseAnKiListResEntity entity) {
        try{
            // Stops the refresh header before the branch, so it ends both on data and on an empty
            // reply.
            binding.smartCourseDetailAnkiList.finishRefresh();
            // A null or empty reply switches to the empty state without clearing ankiList, so the
            // adapter keeps its previous items behind that view.
            if (entity != null && entity.getAnkilist() != null && !entity.getAnkilist().isEmpty()){
                binding.statusCourseDetailAnkiList.showContent();
                ankiList.clear();
                ankiList.addAll(entity.getAnkilist());
                ankiAdapter.notifyDataSetChanged();
            }else {
                binding.statusCourseDetailAnkiList.showEmpty();
            }
        }catch (NullPointerException e){

        }

    }

    @Override
    public void showClearSuccess(String msg) {
        // Reloads with the loading dialog so the cleared progress is reflected in the list.
        loadAnkiList(true);
    }

    @Override
    public void showCourseAnKiListError(String errorinfo) {
        try{
            // Existing items are dropped on error, so the list never shows cards from an earlier
            // successful load.
            ankiList.clear();
            ankiAdapter.notifyDataSetChanged();

            binding.smartCourseDetailAnkiList.finishRefresh();
            if (ankiList.isEmpty()){
                binding.statusCourseDetailAnkiList.showEmpty();
                ToastUtils.showToast(errorinfo, false);
            }else {
                ToastUtils.showToast(errorinfo, false);
            }
        }catch (NullPointerException e){

        }

    }

    @Override
    public void showClearAnkiStudyLogError(String errorinfo) {
        // Only a toast is shown; the list is left as it was.
        ToastUtils.showToast(errorinfo, false);
    }

}
