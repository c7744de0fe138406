/*
 * Lists RTC rooms fetched through a presenter and lets the user join a room by id through one of
 * two presenter-backed requests. On success, each request opens VolcEngineRTCRoomActivity with the
 * room data serialized as JSON under "rtc_entity", plus a "whiteboardconfig" extra. init wires the
 * views and starts the list request. Each presenter is created on first use and attached to this
 * activity, which then receives its results through the ApiContracts view callbacks. The role
 * field, toggled by the role label, is set on whichever entity is sent, so the role in effect when
 * the join response arrives is the one passed on.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.RtcRoomListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityRtcRoomListBinding;
import com.jalsafen.studentapp.entity.GetVolcDidiJoinRoomResEntity;
import com.jalsafen.studentapp.entity.JoinVolcRtcRoomResEntity;
import com.jalsafen.studentapp.entity.RtcRoomEntity;
import com.jalsafen.studentapp.entity.VolcRoomParamsEntity;
import com.jalsafen.studentapp.presenter.GetRtcRoomListPresenter;
import com.jalsafen.studentapp.presenter.GetVolcDidiJoinRoomPresenter;
import com.jalsafen.studentapp.presenter.JoinVolcRtcRoomPresenter;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcRoomListActivity extends BaseActivity<ActivityRtcRoomListBinding> implements
        ApiContracts.RtcRoomListView, ApiContracts.JoinVolcRtcRoomView,ApiContracts.VolcDidiJoinRoomView {

    public GetRtcRoomListPresenter roomListPresenter;
    public RtcRoomListAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than reassigned.
     */
    public List<RtcRoomEntity> rooms = new ArrayList<>();
    public JoinVolcRtcRoomPresenter joinRoomPresenter;
    public GetVolcDidiJoinRoomPresenter didiJoinPresenter;
    /**
     * Holds only "student" or "teacher"; each click on tvRole flips between the two.
     */
    public String role = "student";//默认为学生角色。

    @Override
    public void init() {
        // initView runs before requestRoomList so the adapter already exists when showRtcRoomList
        // or showRtcRoomListError notifies it.
        initView();

        binding.tvJoinRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestJoinRoom();
            }
        });

        binding.tvJoinDidiRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestDidiJoinRoom();
            }
        });


        binding.tvUserId.setText(FileUtils3.getUserId());

        requestRoomList();

    }

    private void initView() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on this same list. showRtcRoomList and showRtcRoomListError change it in
        // place and then notify the adapter.
        adapter = new RtcRoomListAdapter(rooms);
        binding.rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                RtcRoomEntity room = rooms.get(position);
            }
        });

        binding.tvRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text changes with each flip, so the screen shows the role that later
                // join responses will carry.
                if(role.equals("student")){
                    role = "teacher";
                    binding.tvRole.setText("老师");
                }else{
                    role = "student";
                    binding.tvRole.setText("学生");
                }
            }
        });

    }


    public final void requestRoomList() {

        // Created once and reused; attachView makes this activity the receiver of showRtcRoomList
        // and showRtcRoomListError.
        if (roomListPresenter == null) {
            roomListPresenter = new GetRtcRoomListPresenter();
            roomListPresenter.attachView(this);
        }
        // The list request sends an empty parameter map.
        Map<String, String> requestData = new HashMap<>();
        roomListPresenter.loadGetRtcRoomList(mContext, requestData, true);

    }


    @Override
    public void showRtcRoomList(List<RtcRoomEntity> rtcRoomEntities) {
        // A null list leaves the current rows untouched, unlike the error path, which empties
        // them.
        if (rtcRoomEntities != null) {
            rooms.clear();
            rooms.addAll(rtcRoomEntities);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRtcRoomListError(String error) {
        // On error the rows are cleared, so rooms from an earlier load are not shown next to the
        // error message.
        rooms.clear();
        adapter.notifyDataSetChanged();
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }

    //请求加入房间
    public final void requestJoinRoom() {

        if (joinRoomPresenter == null) {
            joinRoomPresenter = new JoinVolcRtcRoomPresenter();
            joinRoomPresenter.attachView(this);
        }

        Map<String, String> requestData = new HashMap<>();

        // The input is trimmed, so an empty or whitespace-only entry falls back to a fixed default
        // room id; either way the request always carries a "roomid" value.
        String roodId = binding.etRoodId.getText().toString().trim();

        if(!StringUtils2.isEmptyOrNull(roodId)){
            requestData.put("roomid", roodId);
        }else{
            requestData.put("roomid", "26061789367093");
        }


        joinRoomPresenter.loadJoinVolcRtcRoom(mContext, requestData, true);

    }

    /**
     * 显示加入rtc房间实体
     *
     * @param joinRtcRoomEntity
     */
    @Override
    public void showJoinVolcRtcRoom(JoinVolcRtcRoomResEntity joinRtcRoomEntity) {
        // A null response does nothing. Otherwise role, room type "fz" and the whiteboard engine
        // are set on the response object itself before serialization, so the next activity finds
        // them in the JSON.
        if (joinRtcRoomEntity != null) {
            Intent intent = new Intent(mContext, VolcEngineRTCRoomActivity.class);
            joinRtcRoomEntity.setUser_role(role);
            joinRtcRoomEntity.setVolc_room_type("fz");
            joinRtcRoomEntity.setWhiteboardengine("shengwang");//这里使用声网白板
            intent.putExtra("rtc_entity", JSON.toJSONString(joinRtcRoomEntity));
            // This join path always passes an empty whiteboard config string.
            intent.putExtra("whiteboardconfig", "");
            startActivity(intent);
        }
    }

    public final void requestDidiJoinRoom() {
        if (didiJoinPresenter == null) {
            didiJoinPresenter = new GetVolcDidiJoinRoomPresenter();
            didiJoinPresenter.attachView(this);
        }
        Map<String, String> requestData = new HashMap<>();

        // Same room-id rule as requestJoinRoom; only the presenter and the callback differ.
        String roodId = binding.etRoodId.getText().toString().trim();

        if(!StringUtils2.isEmptyOrNull(roodId)){
            requestData.put("roomid", roodId);
        }else{
            requestData.put("roomid", "26061789367093");
        }


        didiJoinPresenter.loadGetVolcDidiJoinRoom(mContext, requestData, true);

    }


    /**
     * 显示加入滴滴房间实体
     *
     * @param joinVolcDidiRoomEntity
     */
    @Override
    public void showVolcDidiJoinRoom(GetVolcDidiJoinRoomResEntity joinVolcDidiRoomEntity) {
        if (joinVolcDidiRoomEntity != null) {
            // Only the nested session object is forwarded. If it is null, nothing is launched and
            // no message is shown.
            VolcRoomParamsEntity volcRoomEntity = joinVolcDidiRoomEntity.getSession();
            if (volcRoomEntity != null) {
                // An empty image url is replaced by a fixed default, while an empty title leaves
                // the session's own title in place.
                if (!StringUtils2.isEmptyOrNull(joinVolcDidiRoomEntity.getAutoimageurl())) {
                    volcRoomEntity.setAutoimageurl(joinVolcDidiRoomEntity.getAutoimageurl());
                }else{
                    volcRoomEntity.setAutoimageurl("http://static.example/dd/task/20260724/1000004_3998539049ba226f06a07c8d43cc5dea.jpg");
                }
                if (!StringUtils2.isEmptyOrNull(joinVolcDidiRoomEntity.getTitle())) {
                    volcRoomEntity.setTitle(joinVolcDidiRoomEntity.getTitle());
                }
                volcRoomEntity.setVolc_room_type("didi");
                Intent intent = new Intent(mContext, VolcEngineRTCRoomActivity.class);
                volcRoomEntity.setUser_role(role);
                intent.putExtra("rtc_entity", JSON.toJSONString(volcRoomEntity));
                // A null whiteboard config becomes an empty string, as on the other join path;
                // otherwise it is serialized to JSON.
                intent.putExtra("whiteboardconfig", joinVolcDidiRoomEntity.getWhiteboardconfig()==null?"":JSON.toJSONString(joinVolcDidiRoomEntity.getWhiteboardconfig()));
                startActivity(intent);
            }

        }
    }

    @Override
    public void showJoinVolcRtcRoomError(String error) {
        // Join failures only show a toast; the room list and role stay as they were.
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVolcDidiJoinRoomError(String error) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        // Any dialog already shown is dismissed before the new one is displayed, so a later
        // request replaces the earlier dialog.
        if (loadingDialog != null) dismissLoadingDialog();
        displayLoadingDialog(message, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog exists.
        if (loadingDialog != null) dismissLoadingDialog();
    }


}
