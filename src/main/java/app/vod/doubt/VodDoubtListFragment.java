/*
 * Shows a paged list of doubt entries for one list type, loaded through a presenter with
 * pull-to-refresh and load-more. Paging goes through startFlag: when it is empty, the next result
 * replaces the list, and each success stores the server's page flag for the following load.
 * Tapping a row opens the detail screen. The ignore action asks for confirmation, records doubtId,
 * and sends an ignore request; its success callback removes the matching row. The phone action
 * offers copying or dialing. Pull-to-refresh, a type 10056 event and ignoring the last row all
 * reset paging and reload from the start.
 */
package app.vod.doubt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import event.EventBusHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.VodDoubtListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentVodDoubtListBinding;
import com.jalsafen.studentapp.entity.GetVodDoubtListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.VodDoubtEntity;
import com.jalsafen.studentapp.presenter.GetVodDoubtListPresenter;
import com.jalsafen.studentapp.presenter.SetVodDoubtIgnorePresenter;
import com.jalsafen.studentapp.ui.voddoubt.VodDoubtDetailV2Activity;
import com.jalsafen.studentapp.ui.voddoubt.VodDoubtListActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Acts as the view for two presenters, which report back through the four success and failure
 * callbacks below.
 */
public class VodDoubtListFragment extends BaseLazyFragment<FragmentVodDoubtListBinding> implements ApiContracts.GetVodDoubtListView, ApiContracts.SetVodDoubtIgnoreView {

    /**
     * Read from the "type" argument, sent as the "listtype" request parameter, and kept across
     * recreation through the instance state.
     */
    public String listType = "";

    /**
     * Index from the "position" argument, or -1 when absent. Index 0 loads at once in initViews;
     * any other index loads on first visibility.
     */
    public int position = -1;

    /**
     * Both presenters are created on their first request and attached to this fragment so their
     * callbacks land here.
     */
    public GetVodDoubtListPresenter doubtPresenter;
    public VodDoubtListAdapter doubtAdapter;
    public SetVodDoubtIgnorePresenter ignorePresenter;

    /**
     * Paging cursor. An empty value means the next response is treated as the first page and
     * clears doubtList.
     */
    public String startFlag = "";

    /**
     * Passed to the adapter. Every change to it here is followed by notifyDataSetChanged.
     */
    public List<VodDoubtEntity> doubtList = new ArrayList<>();


    /**
     * Set by the ignore action before the dialog opens. doubtId is read when the request is sent
     * and again when the success callback looks for the row.
     */
    public String doubtId = "";
    public int clickPosition = -1;

    @Override
    public void onFirstVisible() {
        if (position != 0) {
            // The no-argument Handler posts to the looper of the calling thread, the main thread
            // for a fragment callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadDoubtList(true);
                }
            }, 200);
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle.
        listType = getArguments().getString("type", "");
        position = getArguments().getInt("position", -1);
        binding.rcVodDoubt.setLayoutManager(new LinearLayoutManager(context));
        doubtAdapter = new VodDoubtListAdapter(doubtList);
        binding.rcVodDoubt.setAdapter(doubtAdapter);

        doubtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check drops taps whose position no longer fits the list, for example
                // after a reload. Rows without an id open nothing.
                if (doubtList.size() > 0 && position < doubtList.size() && position >= 0) {
                    VodDoubtEntity entity = doubtList.get(position);
                    if (entity != null) {
                        String id = entity.getDoubtid();
                        if (!StringUtils2.isEmpty(id)) {
                            Intent intent = new Intent(context, VodDoubtDetailV2Activity.class);
                            intent.putExtra("doubtid", id);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        doubtAdapter.setOnChildListener(new VodDoubtListAdapter.OnChildListener() {
            @Override
            public void onIgnore(int position) {
                // Only rows with a non-empty id can be ignored. The id and position are stored in
                // fields because the request is sent later from the dialog.
                if (doubtList.size() > 0 && position < doubtList.size() && position >= 0) {
                    VodDoubtEntity entity = doubtList.get(position);
                    if (entity != null && !StringUtils2.isEmpty(entity.getDoubtid())) {
                        doubtId = entity.getDoubtid();
                        clickPosition = position;
                        // The left button's handler is empty, and only the right button sends the
                        // ignore request.
                        new DialogBuilder2(context).title("确认忽略该提问？")
                                .message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).rightText("确认")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestIgnoreDoubt();
                                    }
                                }).build().show();
                    }
                }
            }

            @Override
            public void onPhoneNumber(final int position) {
                // Nothing is shown unless the row, its user info and a non-empty phone number all
                // exist.
                if (doubtList.size() > 0 && position < doubtList.size() && position >= 0) {
                    VodDoubtEntity entity = doubtList.get(position);
                    if (entity != null) {
                        final VodDoubtEntity.UserInfoBean userInfo = entity.getUserinfo();
                        if (userInfo != null) {
                            if (!StringUtils2.isEmpty(userInfo.getPhonenumber())) {
                                // The dialog title shows the number with a "tel:" prefix. The left
                                // button copies the bare number, and the right one opens the
                                // dialer without placing the call.
                                new DialogBuilder2(context).title("tel:" + userInfo.getPhonenumber())
                                        .message("").leftText("复制号码").setLeftOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                FileUtils3.copyToClipboard(userInfo.getPhonenumber());
                                            }
                                        }).rightText("拨打电话")
                                        .setRightOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // 指定Action为ACTION_DIAL
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                // 设置要拨打的号码（Data为Uri，前缀为tel）
                                                intent.setData(Uri.parse("tel:" + userInfo.getPhonenumber()));
                                                // 打开Dialer
                                                getContext().startActivity(intent);
                                            }
                                        }).build().show();
                            }
                        }
                    }
                }
            }
        });

        binding.smartVodDoubt.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing startFlag makes the next success replace the list. Resetting
                // no-more-data lets load-more work again after an earlier end of list.
                startFlag = "";
                binding.smartVodDoubt.setNoMoreData(false);
                loadDoubtList(false);
            }
        });

        binding.smartVodDoubt.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // startFlag is kept, so the server continues after the last page received.
                loadDoubtList(false);
            }
        });

        // Tab 0 loads here without a progress dialog, since onFirstVisible skips it.
        if (position == 0) {
            loadDoubtList(false);
        }

        // The check avoids a second registration if initViews runs again. The fragment is
        // unregistered in onDestroy.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation, the saved type and position replace the values taken from the
        // arguments.
        if (savedInstanceState != null) {
            listType = savedInstanceState.getString("type", "");
            position = savedInstanceState.getInt("position", -1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // An event of type 10056 triggers a full reload from the first page without a progress
        // dialog. Any exception thrown during the reload is swallowed.
        if (event.getType() == 10056) {
            try {
                startFlag = "";
                binding.smartVodDoubt.setNoMoreData(false);
                loadDoubtList(false);
            } catch (Exception e) {

            }
        }

    }

    @Override
    public void onVisibleResume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", listType);
        outState.putInt("position", position);
    }


    @Override
    public void showLoadingDialog(String msg, boolean touchEnable) {
        // An open dialog is dismissed first, so at most one progress dialog is shown at a time.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, touchEnable);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }


    /**
     * 加载疑问列表
     */
    public final void loadDoubtList(boolean isShowProgress) {
        if (doubtPresenter == null) {
            doubtPresenter = new GetVodDoubtListPresenter();
            doubtPresenter.attachView(this);
        }
        // Grade and subject come from the host activity and are "" when they cannot be read.
        Map<String, String> params = new HashMap<>();
        params.put("listtype", listType);
        params.put("startflag", startFlag);
        params.put("gradeid", getGradeId());
        params.put("subjectid", getSubjectId());

        doubtPresenter.loadGetVodDoubtList(context, params, isShowProgress);
    }

    public final String getGradeId() {
        // If the host is not VodDoubtListActivity, or the fragment is detached, the cast or
        // dereference throws and "" is returned.
        try {
            return ((VodDoubtListActivity) getActivity()).gradeId;
        } catch (Exception e) {
            return "";
        }
    }

    public final String getSubjectId() {
        // Same fallback as getGradeId: any exception gives "".
        try {
            return ((VodDoubtListActivity) getActivity()).subjectId;
        } catch (Exception e) {
            return "";
        }
    }


    @Override
    public void onGetVodDoubtListSuccess(GetVodDoubtListResEntity list) {
        // The clear depends on startFlag before it is overwritten. For example, after a refresh it
        // is "", so the old rows go and the new page replaces them.
        if (StringUtils2.isEmpty(startFlag)) {
            doubtList.clear();
        }
        if (list != null) {
            // The returned page flag becomes the cursor for the next load-more request.
            startFlag = list.getPageflag();
            List<VodDoubtEntity> temp = list.getDoubtlist();
            if (temp != null) {
                if (temp.size() > 0) {
                    doubtList.addAll(temp);
                    // The refresh layout's state decides how to finish. A refresh always ends with
                    // finishRefresh, while a load-more returning zero rows or no list ends with
                    // no-more-data, so further load-more is disabled until a refresh.
                    if (binding.smartVodDoubt.getState() == RefreshState.Refreshing) {
                        binding.smartVodDoubt.finishRefresh();
                    } else {
                        binding.smartVodDoubt.finishLoadMore();
                    }
                } else {
                    if (binding.smartVodDoubt.getState() == RefreshState.Refreshing) {
                        binding.smartVodDoubt.finishRefresh();
                    } else {
                        binding.smartVodDoubt.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartVodDoubt.getState() == RefreshState.Refreshing) {
                    binding.smartVodDoubt.finishRefresh();
                } else {
                    binding.smartVodDoubt.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            if (binding.smartVodDoubt.getState() == RefreshState.Refreshing) {
                binding.smartVodDoubt.finishRefresh();
            } else {
                binding.smartVodDoubt.finishLoadMoreWithNoMoreData();
            }
        }
        doubtAdapter.notifyDataSetChanged();
        // With no rows after the update, the status view shows its empty state instead of the
        // list.
        if (doubtList.size() > 0) {
            binding.statusViewVodDoubt.showContent();
        } else {
            binding.statusViewVodDoubt.showEmpty();
        }
    }

    @Override
    public void onGetVodDoubtListFailed(String msg) {
        // A failed first-page load clears the list so old rows are not shown as current. A failed
        // load-more keeps the rows and does not set no-more-data, so the user can try again.
        if (StringUtils2.isEmpty(startFlag)) {
            doubtList.clear();
        }
        doubtAdapter.notifyDataSetChanged();
        if (binding.smartVodDoubt.getState() == RefreshState.Refreshing) {
            // Passing false marks the refresh as unsuccessful.
            binding.smartVodDoubt.finishRefresh(false);
        } else {
            binding.smartVodDoubt.finishLoadMore();
        }
        if (doubtList.size() > 0) {
            binding.statusViewVodDoubt.showContent();
        } else {
            binding.statusViewVodDoubt.showEmpty();
        }
    }

    @Override
    public void onSetVodDoubtIgnoreSuccess(String msg) {
        try {
            int index = -1;
            // The row is found by doubtId, not clickPosition, so the removal follows the id even
            // if the list was reloaded while the request ran.
            for (int i = 0; i < doubtList.size(); i++) {
                if (doubtList.get(i) != null && doubtId.equals(doubtList.get(i).getDoubtid())) {
                    index = i;
                    break;
                }
            }
            // If no row matches, index stays -1 and nothing changes.
            if (doubtList.size() > 0 && index < doubtList.size() && index >= 0) {
                doubtList.remove(index);
                doubtAdapter.notifyDataSetChanged();
                // When the last visible row is ignored, paging is reset and the first page is
                // reloaded with a progress dialog, so rows from later pages can appear.
                if (doubtList.size() <= 0) {
                    binding.smartVodDoubt.setNoMoreData(false);
                    startFlag = "";
                    loadDoubtList(true);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onSetVodDoubtIgnoreFailed(String msg) {
        // On failure the list is left unchanged, and the server message is shown as a toast.
        ToastUtils.show(msg, false);
    }

    /**
     * 忽略疑问
     */
    public final void requestIgnoreDoubt() {
        // The request uses the doubtId stored by the last ignore tap. A newer tap overwrites it
        // before its own request is sent.
        if (ignorePresenter == null) {
            ignorePresenter = new SetVodDoubtIgnorePresenter();
            ignorePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("doubtid", doubtId);
        ignorePresenter.loadSetVodDoubtIgnore(context, params, true);

    }

}
