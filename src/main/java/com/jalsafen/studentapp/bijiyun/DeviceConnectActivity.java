/*
 * Scans for Bluetooth LE devices, lists the named ones and hands the chosen address to the pen
 * service binder from getPenServiceBinder; the service reports back through onStateChanged, which
 * redraws the screen through showState. A scan goes from requestScan (permission check) to
 * startScan, feeds addDevice through scanCallback, and ends through stopScan after SCAN_PERIOD, on
 * connect or on destroy. deviceAddresses and deviceLabels grow together, so a row position in the
 * list picks the matching address. The scanning flag keeps a second scan from starting and makes
 * stopScan do nothing once stopped.
 */
package com.jalsafen.studentapp.bijiyun;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.databinding.ActivityDeviceConnectBinding;

import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.pen.callback.RenraDorActivity;
import cn.renrador.pen.model.RobotDevice;
import cn.renrador.pen.service.RobotServiceBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备连接: finds smart pens over Bluetooth LE, connects the chosen one through the pen service
 * (RenraDorActivity's binder), shows the connection state, syncs the pen's offline notes and opens
 * the writing board (TestTXWordActivity), which comes back here when the pen drops.
 * Pen states from onStateChanged: 0 disconnected, 6 connected.
 */
public class DeviceConnectActivity extends RenraDorActivity {

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 6;
    /**
     * Scan timeout in milliseconds: 10000 ms, so a scan stops itself after 10 seconds.
     */
    public static final long SCAN_PERIOD = 10000L;

    public ActivityDeviceConnectBinding binding;
    public ArrayAdapter<String> deviceAdapter;
    /**
     * Same index as deviceLabels: addDevice appends to both and startScan clears both.
     */
    public final List<String> deviceAddresses = new ArrayList<>();
    /**
     * Backs deviceAdapter directly, so edits here show after notifyDataSetChanged.
     */
    public final List<String> deviceLabels = new ArrayList<>();
    public boolean scanning = false;
    /**
     * Main-looper handler that runs the timed stopScanRunnable.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            addDevice(result.getDevice());
        }
    };

    public final Runnable stopScanRunnable = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceConnectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        binding.tvTitleContent.setText("设备连接");
        binding.scanBut.setText("搜索设备");
        binding.disconnectBut.setText("断开连接");
        binding.deviceSync.setText("同步离线笔记");
        binding.jumpBoardBtn.setText("开始书写");
        // Firmware updates are not offered by the pen service here.
        binding.deviceUpdate.setVisibility(View.GONE);
        deviceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, deviceLabels);
        binding.listview.setAdapter(deviceAdapter);
        initListener();
        // Starts with the disconnected layout; onResume then redraws from the service's real
        // state.
        showState(STATE_DISCONNECTED);
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.scanBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestScan();
            }
        });
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is valid in deviceAddresses because each row label was added together
                // with its address.
                connect(deviceAddresses.get(position));
            }
        });
        binding.disconnectBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RobotServiceBinder binder = getPenServiceBinder();
                // With no bound pen service the click does nothing.
                if (binder == null) {
                    return;
                }
                try {
                    // The new state comes back through onStateChanged.
                    binder.disconnectDevice();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.deviceSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RobotServiceBinder binder = getPenServiceBinder();
                if (binder == null) {
                    return;
                }
                try {
                    binder.startSyncOffLineNote();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.jumpBoardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeviceConnectActivity.this, TestTXWordActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the service again on every resume, so the screen is current after returning from
        // another screen.
        showState(connectedDevice() != null ? STATE_CONNECTED : STATE_DISCONNECTED);
    }

    /** The pen the service is connected to, or null (also while no pen service is bound). */
    public final RobotDevice connectedDevice() {
        RobotServiceBinder binder = getPenServiceBinder();
        if (binder == null) {
            return null;
        }
        try {
            return binder.getConnectedDevice();
        } catch (RemoteException e) {
            // A failed remote call counts as no pen connected.
            e.printStackTrace();
            return null;
        }
    }

    public final void showState(int state) {
        // A connected state still falls back to the disconnected layout when the service returns
        // no device, e.g. showState(6) with getConnectedDevice() returning null.
        RobotDevice device = state == STATE_CONNECTED ? connectedDevice() : null;
        if (device != null) {
            // The label falls back to the address when the pen has no name.
            String name = StringUtils2.isEmptyOrNull(device.getName()) ? device.getAddress() : device.getName();
            binding.statusText.setText("已连接：" + name);
            binding.ivStatus.setImageResource(R.mipmap.ic_pen_status_connect);
            // Connected: hide the scan controls and the list, show the pen actions; the else
            // branch is the exact reverse.
            binding.llScan.setVisibility(View.GONE);
            binding.listFrame.setVisibility(View.GONE);
            binding.disconnectBut.setVisibility(View.VISIBLE);
            binding.deviceSync.setVisibility(View.VISIBLE);
            binding.jumpBoardBtn.setVisibility(View.VISIBLE);
        } else {
            binding.statusText.setText("未连接设备");
            binding.ivStatus.setImageResource(R.mipmap.ic_pen_status_disconnect);
            binding.llScan.setVisibility(View.VISIBLE);
            binding.listFrame.setVisibility(View.VISIBLE);
            binding.disconnectBut.setVisibility(View.GONE);
            binding.deviceSync.setVisibility(View.GONE);
            binding.jumpBoardBtn.setVisibility(View.GONE);
        }
    }

    public final void requestScan() {
        // Android 12 (API 31, S) and later scan under BLUETOOTH_SCAN and BLUETOOTH_CONNECT; older
        // versions need fine location to get LE scan results.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionUtils.with(this).permission(permissions).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant starts nothing; the scan starts only when all permissions are
                // granted.
                if (all) {
                    startScan();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // never marks a permanent refusal, so the denied list goes to
                // PermissionUtils.startPermissionActivity; otherwise only a toast is shown.
                if (never) {
                    ToastUtils.show(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                    PermissionUtils.startPermissionActivity(DeviceConnectActivity.this, denied);
                } else {
                    ToastUtils.show(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                }
            }
        });
    }

    @SuppressWarnings("MissingPermission")
    public final void startScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter means the device has no Bluetooth; a disabled one gets a prompt to turn
        // it on.
        if (adapter == null || !adapter.isEnabled()) {
            ToastUtils.show("请先打开蓝牙", false);
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // getBluetoothLeScanner is null while Bluetooth is off; an active scan is not started a
        // second time.
        if (scanner == null || scanning) {
            return;
        }
        // Old results are cleared before the new scan so list positions stay aligned with
        // addresses.
        deviceAddresses.clear();
        deviceLabels.clear();
        deviceAdapter.notifyDataSetChanged();
        scanning = true;
        binding.statusText.setText("正在搜索设备...");
        scanner.startScan(scanCallback);
        // Auto-stop after SCAN_PERIOD; stopScan removes this callback if the scan ends sooner.
        handler.postDelayed(stopScanRunnable, SCAN_PERIOD);
    }

    @SuppressWarnings("MissingPermission")
    public final void stopScan() {
        // Removed before the scanning check, so a pending timeout is dropped even when the scan is
        // already off.
        handler.removeCallbacks(stopScanRunnable);
        if (!scanning) {
            return;
        }
        scanning = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        // While a pen is connected the status text belongs to showState, so it is left alone.
        if (connectedDevice() == null) {
            // Example: a scan that found no named device ends with 未找到设备; one or more rows ask the
            // user to pick one.
            binding.statusText.setText(deviceLabels.isEmpty() ? "未找到设备" : "请选择要连接的设备");
        }
    }

    @SuppressWarnings("MissingPermission")
    public final void addDevice(BluetoothDevice device) {
        String address = device.getAddress();
        String name = device.getName();
        // Unnamed devices are not pens; each address is listed once.
        if (StringUtils2.isEmptyOrNull(name) || deviceAddresses.contains(address)) {
            return;
        }
        deviceAddresses.add(address);
        // Two-line row: the name, then the address.
        deviceLabels.add(name + "\n" + address);
        deviceAdapter.notifyDataSetChanged();
    }

    public final void connect(String address) {
        // Scanning is stopped before connecting, which also cancels the pending timeout.
        stopScan();
        RobotServiceBinder binder = getPenServiceBinder();
        if (binder == null) {
            ToastUtils.show("笔服务未启动", false);
            return;
        }
        try {
            binding.statusText.setText("正在连接...");
            // Only starts the connection; success or loss arrives later in onStateChanged.
            binder.connectDevice(address);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateChanged(int state, String address) {
        // States other than 0 and 6 leave the screen as it is, so 正在连接... stays until one of these
        // arrives.
        if (state == STATE_CONNECTED) {
            showState(STATE_CONNECTED);
        } else if (state == STATE_DISCONNECTED) {
            showState(STATE_DISCONNECTED);
        }
    }

    @Override
    public void onPenServiceError(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onMatrixDataSyncStart(int blockNum) {
        ToastUtils.show("开始同步离线笔记", false);
    }

    @Override
    public void onMatrixDataSyncFinished(int status, List<BlockEntity> blocks, boolean isSupportPaperNumber) {
        ToastUtils.show("离线笔记同步完成", false);
    }

    @Override
    protected void onDestroy() {
        // Stops any running scan and drops the pending timeout before the activity goes away.
        stopScan();
        super.onDestroy();
    }
}
