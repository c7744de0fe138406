/*
 * Central presenter of the pen service. It opens BLE GATT or USB links to a pen and guards them
 * with timeout timers. It turns each raw point packet format into coordinates, optionally smooths
 * them in the Bezier adapter, maps them to the caller's output space and broadcasts them to remote
 * clients and one local data callback. Points flow from the report* parsers into
 * processMatrixPoint or dispatchPoint, then through the page calculators or emitPointToClient, and
 * smoothed output returns through onOutputPoint and onOutputOriginPoint. It also drives firmware
 * and module upgrades as a request/response exchange, and offline note and matrix block sync with
 * checksum retry and leftover-data storage. Its mutable fields are shared with the Timer and
 * worker threads it starts.
 */
package cn.renrador.pen.thread;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import helper.ServiceHelper;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.RbtBezierSetting;
import cn.renrador.model.entity.DeviceEntity;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.model.symbol.RenraDorCoordinateSystem;
import cn.renrador.model.symbol.RenraDorDeviceRotationAngle;
import cn.renrador.model.symbol.RenraDorPointScaleMode;
import cn.renrador.pen.IRbtDataCallback;
import cn.renrador.pen.IRemoteRobotInterceptCallback;
import cn.renrador.pen.IRemoteRobotServiceCallback;
import cn.renrador.pen.handler.RobotHandlerManager;
import cn.renrador.pen.handler.SmoothMatrixDataTask;
import cn.renrador.pen.handler.action.NotificationActionHandler;
import cn.renrador.pen.handler.action.USBActionHandler;
import cn.renrador.pen.model.DeviceDescriptor;
import cn.renrador.pen.model.DeviceHardwareState;
import cn.renrador.pen.model.MatrixPenPageLogic;
import cn.renrador.pen.model.OffLineNoteHead;
import cn.renrador.pen.model.PerformAction;
import cn.renrador.pen.model.RobotDMPoint;
import cn.renrador.pen.model.RobotDevice;
import cn.renrador.pen.model.RobotDeviceType;
import cn.renrador.pen.model.dmpen.DMpenPageLogic;
import cn.renrador.pen.model.dmpen.DMpenPagesInfo;
import cn.renrador.pen.model.dmpen.DMpenValueUnits;
import cn.renrador.pen.model.matrix.HardwareOffset;
import cn.renrador.pen.model.matrix.MatrixBlockInfo;
import cn.renrador.pen.model.matrix.MatrixDecodeType;
import cn.renrador.pen.model.matrix.MatrixInfo;
import cn.renrador.pen.model.matrix.MatrixOfflineInfo;
import cn.renrador.pen.model.matrix.MatrixOffsetData;
import cn.renrador.pen.model.matrix.MatrixPaperType;
import cn.renrador.pen.model.matrix.OffsetInfo;
import cn.renrador.pen.model.matrix.OriginalPosition;
import cn.renrador.pen.model.matrix.PointResult;
import cn.renrador.pen.service.LogToFile;
import cn.renrador.pen.service.RobotGattCallback;
import cn.renrador.pen.service.RobotServiceBinder;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.pen.service.RobotUsbRequester;
import cn.renrador.pen.utils.BytesHelper;
import cn.renrador.pen.utils.CalcMatrixPageUtil;
import cn.renrador.pen.utils.DotMatrixPenCalcUtil;
import cn.renrador.pen.utils.Global;
import cn.renrador.pen.utils.MyLog;
import cn.renrador.pen.utils.PairedRecoder;
import cn.renrador.pen.utils.RobotResoureAdapter;
import cn.renrador.pen.utils.TransformDataUtil;
import cn.renrador.pen.utils.Utils;
import cn.renrador.utils.StringUtil;
import cn.renrador.utils.SystemUtil;
import cn.renrador.views.adapter.BezierPointCallback;
import cn.renrador.views.adapter.RbtBezierAdapter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter contract, and is also the callback for the Bezier adapter and for
 * SmoothMatrixDataTask, so one instance sits at both ends of the point pipeline.
 */
public class ServicePresenterImpl implements RobotServiceContract.ServicePresenter, BezierPointCallback, SmoothMatrixDataTask.SmoothMatrixDataCallback {
    /**
     * Besides tagging logs, this names the SharedPreferences file that holds the block number of
     * leftover matrix sync data.
     */
    public static final String LOG_TAG = "ServicePresenterImpl";
    public DeviceType deviceType;
    /**
     * Pen state codes compared against the state byte of every point format: 0x00 for no contact,
     * 0x10 for lifted and 0x11 for pressed. Page numbers are only taken from STATE_DOWN points,
     * and several parsers rewrite raw states into these values before dispatch.
     */
    public static final byte STATE_NONE = 0x00;
    public static final byte STATE_UP = 0x10;
    public static final byte STATE_DOWN = 0x11;

    public static final String FOREGROUND_SERVICE_NAME = "前台服务";

    public ServiceHelper helper;

    public Context context;
    /**
     * At most one connect timeout is pending: cancelConnectTimer clears both the timer and the
     * task before a new pair is scheduled, and reportState cancels them for any state other than
     * 7.
     */
    public Timer connectTimer;
    public ConnectTimeoutTask connectTask;

    public BluetoothManager bluetoothManager;
    /**
     * Current GATT client or null. connectBleDevice disconnects and closes the previous one before
     * opening another; disconnectGatt, resetBleConnection and the non-auto timeout set it back to
     * null.
     */
    public BluetoothGatt gatt;
    /**
     * Null means no device, and most report paths check it before broadcasting points. It is
     * cleared by disconnectGatt and stopUsbRequester and replaced by onDeviceChanged.
     */
    public RobotDevice connectedDevice;

    /**
     * Smoothing stage created once in initService with this presenter as its callback.
     */
    public RbtBezierAdapter bezierAdapter;

    /**
     * Remote listeners. Every broadcast locks this list and walks it from the last index down to
     * zero between beginBroadcast and finishBroadcast; finishBroadcast has to run even when a
     * client throws, because a new beginBroadcast is refused while one is still open.
     */
    public RemoteCallbackList<IRemoteRobotServiceCallback> callbacks;
    public RobotServiceBinder serviceBinder;

    public BluetoothStateReceiver bluetoothStateReceiver;
    public IntentFilter stateFilter;

    public BytesHelper bytesHelper;

    public static final String DISCONNECT_ACTION = "cn.renrador.app.remoteservice.disconnect.action";
    public static final String EXIT_NAME = "cn.renrador.app.remoteservice.exit";
    public static final String EXIT_ACTION = "cn.renrador.app.remoteservice.exit.action";

    public RobotGattCallback bluetoothGattCallback;

    public RobotUsbRequester usbRequester;

    public final String extraPackageName = "EXTR_RUNDING_SERVICE_PACKAGE_NAME";

    /**
     * Persisted paired-device records keyed by MAC address; read for names and descriptors, and
     * written by syncPairedKey.
     */
    public PairedRecoder pairedRecoder;

    public boolean started = false;

    /**
     * Read only by exitSafly, where a positive value counts as busy.
     */
    public int pendingOps = 0;
    /**
     * Last raw device state byte, stored by updateDeviceState and returned by getDeviceState.
     */
    public byte deviceState = 0x00;

    /**
     * Firmware images held during an upgrade. currentFirmware points at the one being streamed and
     * is compared by reference with bleFirmware to label progress as BLE or MCU;
     * resetTransferState drops all four.
     */
    public byte[] mcuFirmware;
    public byte[] bleFirmware;
    public byte[] moduleFirmware;
    public byte[] currentFirmware;

    /**
     * When debugMode is on, raw and smoothed points are appended to text files named by
     * debugFileName, which setDebugMode derives from the time it was switched on.
     */
    public boolean debugMode = false;
    public String debugFileName = null;

    /**
     * Offset of the next firmware byte to send; nextFirmwareChunk moves it forward by one chunk
     * per new order number.
     */
    public int sentCount = 0;
    /**
     * Holds only the most recent chunk under its order number, so a repeated request for that
     * number gets identical bytes without advancing sentCount or the checksum.
     */
    public final SparseArray<byte[]> packetCache = new SparseArray<>();
    /**
     * Per-paper extra offsets keyed by MatrixPaperType value, added in emitPointToClient after the
     * hardware offset is subtracted; null until setPointOffsetWith is first called.
     */
    public HashMap<Integer, MatrixOffsetData> pointOffsetMap = null;//控制坐标偏移

    /**
     * Device version used by the point paths; -1 until a type is reported, and mapToCoordinates
     * only transforms points while it is positive.
     */
    public int deviceVersion = -1;
    /**
     * Serves both as the SharedPreferences key holding the block number of stored leftover sync
     * bytes and as the name of the private file holding those bytes.
     */
    public static final String SURPLUS_DATA_KEY = "MatrixDataSurplusKeyV2";

    /**
     * Angle and time difference of the last parsed point. Smoothed points from the Bezier adapter
     * carry neither, so onOutputPoint attaches these latest values.
     */
    public int pointAngle;
    public int pointTimeDiff;
    /**
     * Reused transform helper; mapToCoordinates only pushes type, rotation and coordinate system
     * into it when they differ from what it already holds.
     */
    public DevicePoint devicePoint = new DevicePoint();
    public RenraDorCoordinateSystem coordinateSystem = RenraDorCoordinateSystem.NULL;
    public RenraDorDeviceRotationAngle rotationAngle = RenraDorDeviceRotationAngle.ANGLE_0;
    public RenraDorPointScaleMode scaleMode = RenraDorPointScaleMode.FIT_CENTER;

    /**
     * Requested output size. While either is 0, mapToCoordinates applies rotation and coordinate
     * system but no scaling.
     */
    public int outputWidth = 0;
    public int outputHeight = 0;
    /**
     * Cached scale factors, where 0 means not computed yet; setOuputPointParameter and
     * cleanOuputPointParameter zero them so the next mapped point recomputes them from the new
     * size.
     */
    public double scaleX = 0;
    public double scaleY = 0;
    public double scale = 0;

    /**
     * Address of the BLE connection attempt in progress; connectBle retries it once and clears it,
     * and disConnectBle clears it too.
     */
    public String pendingAddress;

    /**
     * Last page and page index from the raw-point (primary) and smoothed-point (secondary) page
     * calculators. They are set only on pen-down points, and page1 and pageIndex1 are also
     * overwritten from camera info in emitPointToClient.
     */
    public long page1;
    public long page2;
    public int pageIndex1;
    public int pageIndex2;
    /**
     * Last reported page, used to suppress repeated page broadcasts in reportPageNumberAndOther
     * and reportPageOnly.
     */
    public long totalPage = 0;
    public long currentPage = 0;
    /**
     * Point analysis counters: raw pen-down inputs, emitted points and repeated points. They only
     * grow while analyseEnabled is set and are zeroed by startReportPointAnalyse.
     */
    public long inTotalCount;
    public long outTotalCount;
    public long outRepeatedTotalCount;
    public boolean analyseEnabled = false;
    /**
     * Shared by the timestamped parsers. Each STATE_NONE point flips it, and the point that flips
     * it from true to false gets its time difference forced to 1, so three consecutive no-contact
     * points get 1, their own value, then 1 again.
     */
    public boolean toggleFlag = true;
    /**
     * Throttles repeated special pen states in dispatchPoint; reset there by any other state and
     * by disconnectDevice.
     */
    public int stateRepeatCount = 0;
    /**
     * State of the last 8-byte point record; reportPenPosition drops packets unless this is
     * STATE_DOWN when pen-down is required.
     */
    public int lastPenState = -1;

    /**
     * In-process listener for errors, state changes, battery level, matrix sync results and
     * points; every use checks it for null first.
     */
    public IRbtDataCallback dataCallback;

    /**
     * Running sum of the unsigned values of every firmware byte put into a chunk; reset when OTA
     * starts and sent back to the device on request.
     */
    public int checksumSum = 0;
    /**
     * Returned by isNewData; setNewData also broadcasts a key event to remote clients.
     */
    public boolean newData = true;

    public boolean newCharacteristic = false;
    /**
     * Address of a device expected to drop and reconnect during a firmware upgrade. When
     * reportState(6) sees that address the upgrade is restarted, while an OTA error or state 3
     * clears it.
     */
    public String otaAddress = null;

    /**
     * One buffer shared by firmware chunking, matrix block sync and offline note sync. Each of
     * those flows resets it, so running two of them at once would mix their bytes.
     */
    public ByteArrayOutputStream bufferStream;
    /**
     * Four-byte header carrying version bytes, built by setFirmwareVersionBytes or the
     * single-image start methods and reused by enterOtaMode.
     */
    public byte[] upgradeHeader;

    /**
     * Read through isRetryConnect; only setRetryConnect changes it here.
     */
    public boolean retryConnect = true;

    /**
     * Starting stroke width for the smoother. On connection the end width is set to half of it, so
     * the default 30 ends at 15.
     */
    public float penPointWidth = 30F;

    /**
     * A heartbeat only runs for matrix pens. heartbeatTimer is null whenever none is scheduled,
     * which startHeartbeat relies on to avoid starting a second one.
     */
    public boolean heartbeatEnabled = true;
    public Timer heartbeatTimer;

    public IRemoteRobotInterceptCallback interceptCallback;
    public Bitmap snapshot;

    public boolean reportOptimalPoint = true;//上报优化过的点，默认上报
    /**
     * Extra bytes from the latest packet of the color-carrying formats. Every point emitted
     * afterwards carries them, converted by bytesHelper.bytes2Str, or null.
     */
    public byte[] pointData;

    /**
     * When true, matrix points of non-custom lattices are reported with page numbers and lift
     * records with pressure 10 are dropped by the parsers.
     */
    public boolean matrixPointToPaged = true;
    /**
     * When true, raw matrix points bypass the smoother and go straight to the primary page
     * calculator.
     */
    public boolean skipOptimal = false;

    /**
     * While null it is not handed to the offline smoothing task.
     */
    public Double pointSimilarDensity = null;//过滤相似点的距离

    public boolean calibrating = false;//设备需要校准
    public boolean readyCalibrate = false;//准备校准
    public int calibratedType = 0;//1：一点校准 2：两点校准

    /**
     * In large-file mode each offline note chunk is also written to a file named by syncFileIndex,
     * which moves on after each finished sync when external storage is available.
     */
    public boolean largeFileMode = false;
    public int syncFileIndex = 0;

    public boolean offLine = false;

    /**
     * Point held back by the gear thinning in parsePenPositionPacket, together with its state. It
     * is re-emitted only when the pen lifts on one of the gear's flush slots while the held state
     * is pen-down.
     */
    public int pendingX;
    public int pendingY;
    public byte pendingState = 0;
    /**
     * pointGear selects how many points are thinned out, where 0 keeps all; gearIndex is the
     * position within the gear's repeating cycle and is reset by setPointGear.
     */
    public int pointGear = 0;
    public int gearIndex = 0;

    public MatrixInfo matrixInfo = null;//相机信息
    public HardwareOffset hardwareOffset;//硬件坐标补偿
    public OffLineNoteHead offlineNoteHead;//离线笔记头
    public DMpenPageLogic pageLogic = DMpenPageLogic.PRESET; //设置当前进行计算的页码逻辑
    public DMpenPagesInfo customPagesInfo = null; //设置当前Logic为CUSTOM时，自定义页码计算信息

    /**
     * Block currently being received, null when no matrix sync is running; its running checksum is
     * compared with the expected one when the block ends.
     */
    public MatrixBlockInfo syncBlockInfo;
    /**
     * Block number and retry count of the current sync, with -1 meaning none. A failed checksum on
     * the same block asks for it again while the count is below 5.
     */
    public Pair<Integer/*当前同步的Block ID*/, Integer/*当前同步重试了的次数*/> syncRetryPair = new Pair<>(-1, 0);

    public DeviceEntity pendingDeviceEntity = null;//记录待连接的设备相关信息以同步配对码

    /**
     * pendingDelete routes the next block-start reply to deletion instead of download;
     * deleteBlockNum remembers which block was deleted for the result callback.
     */
    public int deleteBlockNum = 0;
    public boolean pendingDelete = false;
    /**
     * Set by startUpdateFirmware when both BLE and MCU images are given, so finishing the first
     * image keeps the images and waits for the device to reconnect for the rest.
     */
    public boolean updatingOneFirmware = false; /*标记只更新一个固件*/
    /**
     * Stored arguments of the last dual-image upgrade; reStartUpdateFirmware reuses them and
     * cleanUpdateData clears them.
     */
    public String updateBleVersion;
    public byte[] updateBleData;
    public String updateMcuVersion;
    public byte[] updateMcuData;
    /**
     * Returned by getOATUpdateState; set from the result of starting an upgrade and cleared by
     * exitUpdateFirmware.
     */
    public boolean updateInProgress = false;

    /**
     * The primary calculator pages raw points and the secondary one pages smoothed points. Each
     * keeps its own state, so every setting change (decode type, page logic, fly-page filter,
     * paging) is applied to both.
     */
    public CalcMatrixPageUtil primaryCalcUtil = new CalcMatrixPageUtil();
    public CalcMatrixPageUtil secondaryCalcUtil = new CalcMatrixPageUtil();

    /**
     * Absolute position that A9 delta records are added to; null until an absolute record arrives,
     * and reset by state 0.
     */
    public Integer pageX = null;
    public Integer pageY = null;

    public Timer firmwareTimeoutTimer;//固件升级超时
    /**
     * Selects the matrix-to-physical unit conversion; updated from camera info and from TQL points
     * whose type differs.
     */
    public MatrixDecodeType decodeType = MatrixDecodeType.TypeA;//记录码点解码类型

    /**
     * Chain of intent handlers for notification and USB actions, built in initService.
     */
    public RobotHandlerManager<Intent> handlerManager;

    /**
     * Everything is wired up immediately, so the context must already be able to provide system
     * services and register receivers.
     */
    public ServicePresenterImpl(Context context) {
        this.context = context;
        initService();
    }

    /**
     * Creates the collaborators that keep a back reference to this presenter and registers the
     * Bluetooth on/off receiver. callbacks and bufferStream are created before anything else can
     * broadcast or buffer into them.
     */
    public final void initService() {
        callbacks = new RemoteCallbackList<>();
        bufferStream = new ByteArrayOutputStream();
        serviceBinder = new RobotServiceBinder(this);
        bytesHelper = new BytesHelper();
        int sdkInt = Build.VERSION.SDK_INT;

        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothGattCallback = new RobotGattCallback(this);

        handlerManager = new RobotHandlerManager.HandlersBuilder<Intent>()
                .addHandler(new NotificationActionHandler(this))//处理通知相关事件
                .addHandler(new USBActionHandler(this))
                .build();

        // The 1023 maximum matches the pressure given to pressed A9 points.
        if (bezierAdapter == null) {
            bezierAdapter = new RbtBezierAdapter(this);
            bezierAdapter.setPointMaxPressure(1023);
        }

        // Paired records are loaded against the same context used for the service.
        pairedRecoder = new PairedRecoder(context);

        stateFilter = new IntentFilter();
        bluetoothStateReceiver = new BluetoothStateReceiver();

        stateFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        // From API 26 the three-argument registration is used, passing an export flag.
        if (sdkInt >= Build.VERSION_CODES.O) {
            context.registerReceiver(bluetoothStateReceiver, stateFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(bluetoothStateReceiver, stateFilter);
        }
    }


    /**
     * 启用设备心跳包。默认启用。
     * @param isEnable ,即时发送命令
     */
    @Override
    public void allowDeviceHeartbeatSend(boolean isEnable) {
        // Enabling asks for an immediate heartbeat, but startHeartbeat only acts for a connected
        // matrix pen with no timer already running; disabling stops the timer.
        this.heartbeatEnabled = isEnable;
        if (heartbeatEnabled) startHeartbeat(true);
        else cancelHeartbeat();
    }

    /**
     * 针对后台重连失败的蓝牙设备进行超时重连处理。
     * @param address: 为设备对应的mac地址。
     */
    @Override
    public void autoConnectFailed(String address) {
        // Schedules a reconnect in 5 s. The timeout task calls connectBleDevice with autoConnect,
        // which schedules another 30 s task, so retries repeat until a state other than 7 cancels
        // the timer.
        cancelConnectTimer();
        connectTimer = new Timer();
        connectTask = new ConnectTimeoutTask(address, true);
        connectTimer.schedule(connectTask, 5 * 1000L);
    }


    /**
     * 通过mac地址获取配对记录中的设备名称。
     * @param address
     * @return
     */
    public final String getPairedDeviceName(String address) {
        // Null when the recorder is missing or holds no record for the address.
        String name = null;
        if (pairedRecoder != null && pairedRecoder.getPairedDevice(address) != null) {
            name = pairedRecoder.getPairedDevice(address).getDeviceName();
        }
        return name;
    }

    /**
     * 清除所有记录的配对蓝牙信息。
     */
    @Override
    public void cancelAllPairedDevices() {
        pairedRecoder.clear();
    }

    /**
     * 移除指定mac地址的配对信息。
     * @param address
     */
    @Override
    public void cancelPairedDevice(String address) {
        pairedRecoder.remove(address);
    }

    /**
     * 替换bezier配置参数。
     * @param bezier_setting
     */
    @Override
    public void changeBezierSetting(String bezier_setting) {
        // Builds a fresh setting rather than editing the current one, so keys absent from the JSON
        // fall back to the RbtBezierSetting defaults; empty or malformed input applies those
        // defaults entirely.
        if (bezierAdapter != null) {
            RbtBezierSetting setting = new RbtBezierSetting();
            if (!TextUtils.isEmpty(bezier_setting)) {
                try {
                    setting.updateValue(new JSONObject(bezier_setting));
                } catch(JSONException e) {
                    e.printStackTrace();
                }
            }

            MyLog.d(LOG_TAG, "changeBezierSetting: " + setting);
            bezierAdapter.setBezierSetting(setting);
        }
    }

    /**
     * 设置需上报的点。
     * @param reportOptimalPoint false 为上报原始点数据。
     *                           true 为上报经过内部算法优化过的点数据。
     */
    @Override
    public void changeReportOptimalPoint(boolean reportOptimalPoint) {
        // Turning optimized points on for a connected non-matrix device also turns off fly
        // filtering, matching what reportState(6) does for such devices.
        this.reportOptimalPoint = reportOptimalPoint;
        bezierAdapter.setIsSpline(reportOptimalPoint);
        if (reportOptimalPoint && this.connectedDevice != null && this.bezierAdapter != null && !DeviceType.toDeviceType(connectedDevice.getDeviceVersion()).isMatrixPen()) {
            this.bezierAdapter.setIsFilterFly(false);
        }
        MyLog.v(LOG_TAG, "changeReportOptimalPoint:" + reportOptimalPoint);
    }

    /**
     * 检查OTA固件的版本信息是否与要升级的固件版本一致。
     * @param type  0x01 为MCU，其余为BLE
     * @param bytes 从外部拿到的固件版本数据。
     */
    @Override
    public void checkDeviceSN(int type, byte[] bytes) {

        // Reads two 4-byte fields 64 and 60 bytes before the end of the chosen image. The first
        // must equal the fixed ASCII tag and the second the given bytes, otherwise OTA error -2 is
        // reported. An image shorter than 64 bytes makes the copy throw.
        byte[] sn_mcu = new byte[4];
        byte[] sn_ble = new byte[4];
        if (type == 0x01) {
            System.arraycopy(mcuFirmware, mcuFirmware.length - 64, sn_mcu, 0, 4);
            System.arraycopy(mcuFirmware, mcuFirmware.length - 60, sn_ble, 0, 4);
        } else {
            System.arraycopy(bleFirmware, bleFirmware.length - 64, sn_mcu, 0, 4);
            System.arraycopy(bleFirmware, bleFirmware.length - 60, sn_ble, 0, 4);
        }
        //判断版本信息是否一致
        if (Arrays.equals("Robo".getBytes(), sn_mcu) && Arrays.equals(bytes, sn_ble)) {
            // A match starts OTA with the same type value, which enterOtaMode maps to MCU for 1
            // and the BLE image for other non-special values.
            enterOtaMode(type);
        } else {
            reportOTAError(-2);
        }

    }

    @Override
    public boolean checkPWDandSyncCommand(String password) {
        // Payload is the first 6 bytes of the password plus a zero byte, sent as 0xA0; a password
        // under 6 bytes makes the copy throw.
        byte[] bytes = new byte[7];
        System.arraycopy(password.getBytes(), 0, bytes, 0, 6);
        bytes[6] = 0x00;
        return execCommand((byte) 0xA0, bytes);
    }

    @Override
    public void checkPenPressFinish(byte[] dataArr) {
        // Each client's exception is caught inside the loop, so one failing client cannot stop the
        // others or skip finishBroadcast.
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).checkPenPressureFinish(dataArr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void checkPenPressing() {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).checkPenPressusering();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void cleanDeviceDataWithTypeCallback(int m_nType) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onCleanDeviceDataWithType(m_nType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void cleanOuputPointParameter() {
        // Restores the defaults set at declaration, so output points fall back to unscaled,
        // unrotated device coordinates.
        this.coordinateSystem = RenraDorCoordinateSystem.NULL;
        this.rotationAngle = RenraDorDeviceRotationAngle.ANGLE_0;
        this.outputWidth = 0;
        this.outputHeight = 0;
        this.scaleMode = RenraDorPointScaleMode.FIT_CENTER;
        this.scaleX = 0;
        this.scaleY = 0;
        this.scale = 0;
    }

    @Override
    @SuppressLint("NewApi")
    public void cleanSYC() {
        bluetoothGattCallback.cleanMessageSyc();
    }

    @Override
    public void cleanUpdateData() {
        // Afterwards isUpdateFinish returns false and reStartUpdateFirmware has nothing to
        // restart.
        updateBleVersion = null;
        updateBleData = null;
        updateMcuVersion = null;
        updateMcuData = null;
    }

    /**
     * 关闭离线数据上报回调。
     *
     * @param code 结果码
     */
    @Override
    public void closeReportedDataCallback(int code) {

        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onCloseReportedData(code);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void connectBle() {
        // Retries the pending address once; clearing it afterwards means a second call does
        // nothing until connectBleDevice sets it again.
        if (this.pendingAddress == null) return;
        this.connectBlutoothDevice(pendingAddress);
        pendingAddress = null;
    }

    /**
     * 连接设备，默认为非自动连接模式。
     *
     * @param address
     * @return
     */
    @Override
    public boolean connectBlutoothDevice(String address) {
        //清空待连接的bean
        this.pendingDeviceEntity = null;
        // Clearing the entity first means onDeviceChanged will not sync a pairing key for this
        // connection.
        return connectBleDevice(address, false);
    }

    @Override
    public void connectUSBDevice() {
        // Asks the pen service in this package to handle USB, with usb_auto set to 1 and
        // receiver_intent true while the other extras stay empty.
        Intent intent = new Intent("cn.renrador.app.penservice.RobotRemotePenService");

        intent.setAction("cn.renrador.app.penservice.RobotRemotePenService");
        intent.setPackage(context.getPackageName());
        intent.putExtra("data", "");
        intent.putExtra("usb_action", "");
        intent.putExtra("usb_auto", "1");
        intent.putExtra("receiver_intent", true);
        intent.putExtra("permission", "");
        context.startService(intent);
    }

    @Override
    public boolean connectUsbDevice(UsbDevice device) {
        // Without permission the call fails with an error. A requester that is still running is
        // kept and state 6 reported again; an interrupted one is discarded and a new requester
        // thread started.
        UsbManager mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (!mUsbManager.hasPermission(device)) {
            reportError("无USB连接权限");
            return false;
        }

        if (usbRequester != null) {
            if (!usbRequester.isInterrupted()) {
                reportState(6, null);
                return true;
            } else {
                usbRequester = null;
            }
        }
        usbRequester = new RobotUsbRequester(device, mUsbManager, this);
        usbRequester.start();
        return true;
    }

    /**
     * 蓝牙连接信息清空
     */
    @SuppressLint("NewApi")
    public final void resetBleConnection() {
        // The timer is cancelled first so a pending timeout cannot reconnect during teardown;
        // auto-connect is switched off and the skip-discovered flag set before the client is
        // disconnected and closed.
        cancelConnectTimer();
        disConnectBle();
        bluetoothGattCallback.setAutoConnect(false);
        bluetoothGattCallback.setSkipDiscovered(true);
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        gatt = null;
    }

    @Override
    public void deleteFirstMatrixData() {
        // Only marks the request. The reply to 0xB7 arrives as reportMatrixDataSyncStart, which
        // sees pendingDelete and sends the delete command for that block instead of downloading
        // it.
        pendingDelete = true;
        execCommand((byte) 0xB7);
    }

    @Override
    public void disConnectBle() {
        // Clears buffered data, the heartbeat and the pending address, but leaves the GATT client
        // and connectedDevice as they are.
        bufferStream.reset();
        cancelHeartbeat();

        pendingAddress = null;
    }

    /**
     * 断开设备连接。
     */
    @Override
    public void disconnectDevice(boolean post) {
        // Does nothing to the links when no device is recorded. With post set, a USB link is
        // reported as state 0 before its requester stops; the transform singleton is then
        // destroyed.
        if (connectedDevice != null) {
            stopUsbRequester(post);
            disconnectGatt();
            TransformDataUtil.getInstance().destroyInstance();
        }
        // The special-state counter is reset even when no device was connected.
        stateRepeatCount = 0;
    }

    /**
     * Raw-point paging. The calculator returns null when it has nothing to emit; otherwise first
     * holds (page, page index) and second.second the list of points to broadcast, which can differ
     * in length from the single input.
     */
    public final void calcAndEmitPage1(double x, double y, double d, byte state, int angle, int rtc) {
        Pair pair = primaryCalcUtil.calcMatrixPage(new RobotDMPoint(x, y, d, state, angle, rtc));
        if (pair != null) {
            // Only pen-down points update the page, so lift and no-contact points keep the last
            // page.
            if (state == STATE_DOWN) {
                page1 = (Long) ((Pair) pair.first).first;
                pageIndex1 = (Integer) ((Pair) pair.first).second;
            }
            MyLog.e("OptLevel-1", String.format("%f %f %d", x, y, state));
            for (RobotDMPoint point : (List<RobotDMPoint>) ((Pair) pair.second).second) {
                broadcastMatrixPoint(point.dx, point.dy, point.pressure, point.state, point.angle, point.timeDiff, point.page, point.latticeType);
            }
        }
    }

    /**
     * 进入固件升级模式
     *
     * @param otaType 1 使用MCU固件，2 使用BLE固件，5 使用模块固件
     */
    @Override
    public void enterOtaMode(int otaType) {
        // Resets transfer counters and sends the first OTA request. Devices whose upgrade type is
        // 0 get only the 4-byte image size; others get the 4-byte upgradeHeader followed by the
        // size. Types 0, 3 and 4 send four zero bytes and leave currentFirmware unchanged.
        packetCache.clear();
        sentCount = 0;
        checksumSum = 0;
        byte[] data;

        switch (otaType) {
            case 0:
            case 3:
            case 4:
                data = new byte[4];
                break;
            case 1:
                // Both branches make the MCU image current; only the payload layout depends on the
                // device's upgrade type.
                if (RobotDeviceType.getUpgradeType(connectedDevice.getDeviceVersion()) != 0) {
                    data = new byte[8];
                    currentFirmware = mcuFirmware;
                    byte[] fileSize = BytesHelper.integerTobytes(currentFirmware.length);
                    data[0] = upgradeHeader[0];
                    data[1] = upgradeHeader[1];
                    data[2] = upgradeHeader[2];
                    data[3] = upgradeHeader[3];
                    data[4] = fileSize[0];
                    data[5] = fileSize[1];
                    data[6] = fileSize[2];
                    data[7] = fileSize[3];
                    // The buffer is reset here because nextFirmwareChunk reuses it for the chunks
                    // that follow.
                    bufferStream.reset();
                } else {
                    data = new byte[4];
                    byte[] fileSize = BytesHelper.integerTobytes(mcuFirmware.length);
                    System.arraycopy(fileSize, 0, data, 0, 4);
                    currentFirmware = mcuFirmware;
                }
                break;
            case 2:
                if (RobotDeviceType.getUpgradeType(connectedDevice.getDeviceVersion()) != 0) {
                    data = new byte[8];
                    currentFirmware = bleFirmware;
                    byte[] fileSize = BytesHelper.integerTobytes(currentFirmware.length);
                    data[0] = upgradeHeader[0];
                    data[1] = upgradeHeader[1];
                    data[2] = upgradeHeader[2];
                    data[3] = upgradeHeader[3];
                    data[4] = fileSize[0];
                    data[5] = fileSize[1];
                    data[6] = fileSize[2];
                    data[7] = fileSize[3];
                    bufferStream.reset();
                } else {
                    data = new byte[4];
                    byte[] fileSize = BytesHelper.integerTobytes(bleFirmware.length);
                    System.arraycopy(fileSize, 0, data, 0, 4);
                    currentFirmware = bleFirmware;
                }
                break;
            case 5:
                // Module upgrade uses its own command 0xD1 and returns early, so 0xB1 is not sent
                // for it.
                currentFirmware = moduleFirmware;

                byte[] fileSize = BytesHelper.integerTobytes(currentFirmware.length);
                byte[] header = upgradeHeader;
                byte[] bytes = new byte[8];

                bytes[0] = header[0];
                bytes[1] = header[1];
                bytes[2] = header[2];
                bytes[3] = header[3];
                bytes[4] = fileSize[0];
                bytes[5] = fileSize[1];
                bytes[6] = fileSize[2];
                bytes[7] = fileSize[3];

                bufferStream.reset();

                execCommand((byte) 0xD1, bytes);
                return;
            default:
                // Any unlisted type streams the BLE image with header and size.
                currentFirmware = bleFirmware;
                byte[] defaultSize = BytesHelper.integerTobytes(currentFirmware.length);
                data = new byte[8];
                data[0] = upgradeHeader[0];
                data[1] = upgradeHeader[1];
                data[2] = upgradeHeader[2];
                data[3] = upgradeHeader[3];
                data[4] = defaultSize[0];
                data[5] = defaultSize[1];
                data[6] = defaultSize[2];
                data[7] = defaultSize[3];
                bufferStream.reset();
                break;
        }
        // Every other path ends here with 0xB1 and the prepared payload.
        execCommand((byte) 0xB1, data);
    }

    @Override
    @SuppressLint("NewApi")
    public boolean execCommand(byte code, byte... data) {
        // Every outgoing BLE command passes through here; 0xA1 also leaves offline mode first. The
        // result is whatever the GATT callback reports for queueing the message.
        if (code == (byte) 0xA1) {
            setOffLine(false);
        }
        return bluetoothGattCallback.sendMessage(code, data);
    }

    /**
     * 发送USB命令
     *
     * @param code
     * @param data
     * @return
     */
    @Override
    public boolean execUSBCommand(byte code, byte... data) {
        // False when no USB requester exists.
        return usbRequester != null && usbRequester.sendUSBMessage(code, data);

    }

    /**
     * 启动当前升级区域内的固件。
     */
    @Override
    public void executeOtaFirmwareUpgrade(byte fingerprinter) {
        // The device's fingerprint result is compared as an unsigned byte; only 0 sends 0xB5, any
        // other value reports a data mismatch.
        int checksum = fingerprinter & 0xFF;
        if (checksum == 0) {
            execCommand((byte) 0xB5);
        } else {
            reportError("固件传输数据不一致");
        }

    }

    /**
     * 服务忙时提示。
     */
    @Override
    public void exitSafly() {

        // Only warns, nothing is stopped. Busy means pending operations, a device, a GATT client
        // or a USB requester exist.
        if (pendingOps > 0 || connectedDevice != null || gatt != null || usbRequester != null) {
            Toast.makeText(context, getString("pen_service_busy"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 停止OTA升级。
     */
    @Override
    public boolean exitUpdateFirmware() {
        // Clearing otaAddress stops a later reconnect from restarting the upgrade.
        otaAddress = null;
        updateInProgress = false;
        return execCommand((byte) 0xB6);

    }

    /**
     * Raw matrix points go only to remote clients. Paged lattices are mapped to output coordinates
     * and truncated to int; custom lattices or unpaged mode pass matrix coordinates unchanged.
     */
    public final void broadcastMatrixPoint(double x, double y, double d, byte state, int angle, int rtc, long page, int latticeType) {
        try {

            synchronized (callbacks) {

                int count = callbacks.beginBroadcast();
                try {
                // A RemoteException from one client ends the loop, but the finally block still
                // closes the broadcast.
                for (int i = count - 1; i >= 0; i--) {
                    // Points are dropped while no device is connected.
                    if (callbacks != null && this.connectedDevice != null) {

                        if (matrixPointToPaged && latticeType != MatrixPaperType.CUSTOM.getValue()) {
                            //返回系统定义页码的坐标
                            float[] xy = mapToCoordinates((float) x, (float) y);
                            callbacks.getBroadcastItem(i).onPenPointPaperType(deviceVersion, (int) xy[0], (int) xy[1], (int) d, state, page, angle, latticeType, rtc, pointData == null ? null : bytesHelper.bytes2Str(pointData));
                        } else {
                            callbacks.getBroadcastItem(i).onRemoteMatrixCustomPoint(deviceVersion, x, y, (int) d, state, angle, rtc, latticeType, pointData == null ? null : bytesHelper.bytes2Str(pointData));
                        }
                    }

                }
                } finally {
                    callbacks.finishBroadcast();
                }


            }


        } catch(RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 过滤页码跳变（Matrix设备用）
     */
    @Override
    public void filterRandomFlyPage(boolean filter) {
        // Both calculators get the same flag so raw and smoothed points agree on page filtering.
        this.primaryCalcUtil.setFilterFlyPage(filter);
        this.secondaryCalcUtil.setFilterFlyPage(filter);
    }

    /**
     * Smoothed-point counterpart of calcAndEmitPage1: width and speed travel with each point and
     * the results go to broadcastOptimalPoint.
     */
    public final void calcAndEmitPage2(double x, double y, double width, double speed, byte state, int angle, int rtc) {
        Pair pair = secondaryCalcUtil.calcMatrixPage(new RobotDMPoint(x, y, width, speed, state, angle, rtc));
        if (pair != null) {
            if (state == STATE_DOWN) {
                page2 = (Long) ((Pair) pair.first).first;
                pageIndex2 = (Integer) ((Pair) pair.first).second;
            }
            MyLog.e("OptLevel-2", String.format("%f %f %d", x, y, state));
            for (RobotDMPoint point : (List<RobotDMPoint>) ((Pair) pair.second).second) {
                broadcastOptimalPoint(point.dx, point.dy, point.width, point.speed, point.state, point.angle, point.timeDiff, point.page, point.latticeType);
            }
        }
    }

    @Override
    public DeviceDescriptor gePairedDevice(String address) {
        // A null address returns null without touching the recorder.
        if (address == null) {
            return null;
        }
        return pairedRecoder.getPairedDevice(address);
    }

    @Override
    public int getCalibratedType() {
        return calibratedType;
    }

    @Override
    public OffsetInfo getCalibrationOffset(List<OriginalPosition> positionList1, List<OriginalPosition> positionList2) {

        //设置当前页面进行坐标转换
        this.calibrating = true;
        // Setting an offset ends the waiting stage and starts correcting points at once.
        this.readyCalibrate = false;

        OffsetInfo offset = null;

        // Both lists non-empty gives two-point calibration; otherwise the single non-empty list
        // gives one-point calibration. With neither, the type keeps its old value and null is
        // returned, while calibrating stays on.
        if (positionList1 != null && positionList2 != null && positionList1.size() > 0 && positionList2.size() > 0) {
            //两点标定类型
            this.calibratedType = 2;
            offset = TransformDataUtil.getInstance().calcuteStandardTwoPointOffset(positionList1, positionList2);
        } else {
            if (positionList1 != null && positionList1.size() > 0) {
                this.calibratedType = 1;
                offset = TransformDataUtil.getInstance().calcuteStandardPointOffset(positionList1);
            }

            if (positionList2 != null && positionList2.size() > 0) {
                this.calibratedType = 1;
                offset = TransformDataUtil.getInstance().calcuteStandardPointOffset(positionList2);
            }
        }

        // Only a computed offset replaces the transform's custom offset.
        if (offset != null)
            TransformDataUtil.getInstance().setCustomOffset(offset);
        return offset;
    }

    @Override
    public RobotDevice getConnectedDevice() {
        // No device returns null.
        if (this.connectedDevice == null)
            return null;

        // USB devices (connect type 1) are returned as is; a BLE device is returned only while the
        // GATT link is actually connected, with a missing name filled in from the paired record.
        if (connectedDevice.getConnectType() == 1)
            return connectedDevice;

        if (isGattConnected()) {
            if (connectedDevice != null && TextUtils.isEmpty(connectedDevice.getName()))
                connectedDevice.setName(getPairedDeviceName(connectedDevice.getAddress()));

            return connectedDevice;
        }
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getCoordinateSystem() {
        return coordinateSystem.getValue();
    }

    @Override
    public byte getDeviceState() {
        return deviceState;
    }

    @Override
    public IRemoteRobotInterceptCallback getInterceptCallback() {
        return interceptCallback;
    }

    @Override
    public DeviceDescriptor getLastPairedDevice() {
        return pairedRecoder.getLastPairedDevice();
    }

    /**
     * 获取离线笔记信息
     */
    @Override
    public void getMatrixOfflineInfo() {
        execCommand((byte) 0x93);
    }


    /**
     * 获取存储空间大小
     */
    @Override
    public boolean getMemorySize() {
        return execCommand((byte) 0x8F, null);
    }

    /**
     * 空中升级当前状态。
     */
    @Override
    public boolean getOATUpdateState() {
        return updateInProgress;
    }

    /**
     * 获取所有的蓝牙配对信息。
     * @return
     */
    @Override
    public List<DeviceDescriptor> getPairedDeviceList() {
        return pairedRecoder.getPairedHistory();
    }


    /**
     * 获取设备休眠时间。
     *
     * @return
     */
    @Override
    public boolean getSleepTime() {
        // First payload byte 0 asks for the value; setSleepTime sends 1 followed by the value.
        byte[] bytes = new byte[3];
        bytes[0] = 0x00;
        return execCommand((byte) 0x8C, bytes);
    }

    @Override
    public String getString(String name, Object... args) {
        // Looks up a string resource by name, then formats it with args.
        int resId = RobotResoureAdapter.getStringResourceId(context, name);
        return context.getString(resId, args);
    }

    /**
     * Only clients whose getIsReport returns true get optimized points, in output coordinates for
     * paged lattices or in matrix coordinates otherwise.
     */
    public final void broadcastOptimalPoint(double x, double y, double width, double speed, byte state, int angle, int rtc, long page, int latticeType) {


        synchronized (callbacks) {
            try {
                for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {

                    boolean bReport = callbacks.getBroadcastItem(i)
                            .getIsReport();
                    if (bReport) {
                        if (matrixPointToPaged && latticeType != MatrixPaperType.CUSTOM.getValue()) {
                            //返回系统定义页码
                            float[] xy = mapToCoordinates((float) x, (float) y);

                            callbacks.getBroadcastItem(i).
                                    onRemoteOptimalPoint(deviceVersion, xy[0], xy[1], (float) width, (float) speed, state, angle, rtc, latticeType, page,
                                            pointData == null ? null : bytesHelper.bytes2Str(pointData));
                        } else {
                            callbacks.getBroadcastItem(i).
                                    onRemoteOptimalMatrixCustomPoint(deviceVersion, x, y, width, speed, state, angle, rtc, latticeType,
                                            pointData == null ? null : bytesHelper.bytes2Str(pointData));
                        }
                    }
                }
            } catch(RemoteException e) {
                e.printStackTrace();
            } finally {
                callbacks.finishBroadcast();
            }
        }

        // The local callback always gets mapped coordinates, whatever the lattice type.
        if (dataCallback != null) {

            float[] xy = mapToCoordinates((float) x, (float) y);

            dataCallback.onRemoteOptimalPoint(deviceVersion, xy[0], xy[1], (float) width, (float) speed, state, angle, rtc, latticeType, page,
                    pointData == null ? null : bytesHelper.bytes2Str(pointData));
        }
    }


    /**
     * 根据不同设备的离线笔记头，进行解析
     * @param headInfo
     */
    @Override
    public void handleOfflineNoteHeadInfo(byte[] headInfo) {

        // Needs at least the 3 prefix bytes.
        if (headInfo == null || headInfo.length < 3) {
            reportError("数据长度<3");
            return;
        }
        // Byte 2 gives the payload length, clamped to the bytes present: a 20-byte head claiming
        // 30 yields 17 payload bytes.
        int length = Math.min(headInfo[2] & 0xff, headInfo.length - 3);
        byte[] nodeArr = new byte[length];
        System.arraycopy(headInfo, 3, nodeArr, 0, nodeArr.length);
        // The connected device's version picks one of five head layouts, so a device must be
        // connected.
        int deviceVer = connectedDevice.getDeviceVersion();
        if (deviceVer == DeviceType.T7P.getValue() || deviceVer == DeviceType.T7P_NEW.getValue() || deviceVer == DeviceType.J0_A5.getValue() || deviceVer == DeviceType.J0_A4.getValue() || deviceVer == DeviceType.J0_A4_P.getValue() || deviceVer == DeviceType.T9_J0.getValue() || deviceVer == DeviceType.J0_T9.getValue() || deviceVer == DeviceType.T9B_YD.getValue() || deviceVer == DeviceType.T8A.getValue() || deviceVer == DeviceType.T8B.getValue()||deviceVer == DeviceType.T9E.getValue()||deviceVer == DeviceType.T9A.getValue()
         ||deviceVer==DeviceType.T9W_WX.getValue()
                || deviceVer == DeviceType.T9A_EN.getValue()

        ) {
            parseOfflineHeadE(nodeArr);
        } else if (deviceVer == DeviceType.T9B_YD2.getValue() || deviceVer == DeviceType.T9W_TY.getValue() || deviceVer == DeviceType.T9W_H.getValue() || deviceVer == DeviceType.T9W_H_TAL.getValue() || deviceVer == DeviceType.T9W_ZHL.getValue() || deviceVer == DeviceType.T9W_YJ.getValue() || deviceVer == DeviceType.W9_XF.getValue() || deviceVer == DeviceType.T9W_A_XF.getValue() || deviceVer == DeviceType.T9W_A_TY.getValue()) {

            int p = -1;
            int s = -1;
            // Only the first two firmware version bytes are read; a shorter array leaves them at
            // -1, which selects layout C.
            for (int i = 0; i < connectedDevice.getFirmwareVer().length; i++) {

                if (i == 0) {
                    p = getConnectedDevice().getFirmwareVer()[i] & 0xff;
                } else
                if (i == 1) {
                    s = getConnectedDevice().getFirmwareVer()[i] & 0xff;
                }
            }

            // Firmware 2.4 and 2.5 use layout E on the stripped payload; every other version uses
            // layout C on the full head, including its 3 prefix bytes.
            if(p==2){
                if(s==4||s==5) {
                    parseOfflineHeadE(nodeArr);
                }else {
                    parseOfflineHeadC(headInfo);
                }
            }else {
                parseOfflineHeadC(headInfo);
            }

        } else if (deviceVer == DeviceType.T9W_B.getValue() || deviceVer == DeviceType.T9B_ZXB.getValue() || deviceVer == DeviceType.T9W_TAL.getValue() || deviceVer == DeviceType.X9_TAL.getValue() || deviceVer == DeviceType.L10.getValue()
        ) {
            parseOfflineHeadB(nodeArr);
        } else if (deviceVer == DeviceType.T9W_B_KZ.getValue()) {
            parseOfflineHeadA(nodeArr);

        } else {
            parseOfflineHeadD(nodeArr);
        }
    }

    /**
     * 处理点阵原始点：跳过优化时直接计算页码上报，否则交给贝塞尔优化
     */
    public final void processMatrixPoint(double originX, double originY, int pressure, byte touch, int angle, int timeDiff, MatrixDecodeType paperType) {
        // Coordinates arrive in matrix units, most callers having divided raw values by 128.
        // Pen-down inputs are counted when analysis is on.
        if (analyseEnabled && touch == STATE_DOWN) {
            //统计多少总原始点
            MyLog.d("[PointAnalyse]", "inTotalCount ++ :" + (inTotalCount + 1));
            inTotalCount++;
        }

        // Skip mode counts each pen-down point as emitted and pages it immediately, never touching
        // the smoother.
        if (skipOptimal) {
            if (this.analyseEnabled && touch == STATE_DOWN) {
                updatePointCount(1, false);
            }
            calcAndEmitPage1(originX, originY, pressure, touch, angle, timeDiff);

            return;
        }

        // The smoother works in physical units, so matrix units are converted with the current
        // paper decode type before feeding it.
        Pair coord = DotMatrixPenCalcUtil.getInstance().convertPointUnits(originX, originY, paperType, DMpenValueUnits.MATRIX, DMpenValueUnits.PHYSICS);
        bezierAdapter.inOriginPoint((Double) coord.first, (Double) coord.second, pressure, touch, angle, timeDiff);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void injectBleData(byte[] value) {
        bluetoothGattCallback.handleBleData(value);
    }

    /***
     * 判断当前是否正在校准
     * @return
     */
    @Override
    public boolean isCalibrating() {
        return calibrating;
    }

    @Override
    public boolean isNewCharacteristic() {
        return newCharacteristic;
    }

    @Override
    public boolean isNewData() {
        return newData;
    }


    /**
     * 当前是否处于离线模式
     *
     * @return
     */
    @Override
    public boolean isOffLine() {
        return offLine;
    }

    /***
     * 判断当前是否正在等待校准
     * @return
     */
    @Override
    public boolean isReadyCalibrat() {
        return readyCalibrate;
    }

    @Override
    public boolean isRetryConnect() {
        return this.retryConnect;
    }

    @Override
    public boolean isUpdateFinish() {
        // True while any stored update parameter remains, that is until cleanUpdateData runs.
        return this.updateBleVersion != null || this.updateBleData != null || this.updateMcuVersion != null || this.updateMcuData != null;
    }

    /**
     * Final step for non-matrix points before emitPointToClient.
     */
    public final void dispatchPoint(int dx, int dy, int d, byte state) {

        // For pen-state devices the state is rebuilt from pressure, above 0 being down and
        // otherwise up, unless it is the no-pen value.
        if (DeviceType.getBleType(deviceVersion).isPenStateDevice()) {

            if(state!= PerformAction.DRAGON_POINT_SATE_NOPEN.getValue()) {
                if (d > 0) {
                    state = STATE_DOWN;
                } else {
                    state = STATE_UP;
                }
            }
            if (state == PerformAction.DRAGON_POINT_SATE_RIGHT_ATYPIA.getValue() || state == PerformAction.DRAGON_POINT_SATE_RIGHT.getValue()) {
                // The two RIGHT states reach onPenStateChanged only on every 11th consecutive
                // call: the counter climbs from 1 to 10, and the 11th call sees 10, resets it and
                // passes the state on.
                if (stateRepeatCount < 10) {
                    stateRepeatCount = stateRepeatCount + 1;
                } else {
                    stateRepeatCount = 0;
                    onPenStateChanged(state);
                }
            } else {
                stateRepeatCount = 0;
                onPenStateChanged(state);
            }


            // A state of 0xff is normalized to 0 after the state handling above.
            if (state == (byte) 0xff)
                state = 0x00;
        }

        // Each raw point is logged with a millisecond timestamp under the origin tag while
        // debugging.
        if (debugMode)
            Utils.writeToTextFile(System.currentTimeMillis() + " " + dx + " " + dy + " " + d + " " + state, "origin", debugFileName, context);

        // One- or two-point correction replaces only x and y; a null result from the transform
        // keeps the point unchanged.
        if (calibrating && calibratedType > 0) {
            int[] pt;
            int[] newPoint = null;
            if (calibratedType == 1) {
                if ((pt = TransformDataUtil.getInstance().correctPointToOneStandardPoint(dx, dy, d, state)) != null)
                    newPoint = pt;
            } else {
                if ((pt = TransformDataUtil.getInstance().correctPointToTwoStandardPoint(dx, dy, d, state)) != null)
                    newPoint = pt;
            }

            if (newPoint != null) {
                dx = newPoint[0];
                dy = newPoint[1];
            }
        }

        emitPointToClient(dx, dy, d, state);
    }


    /**
     * Adds to the repeated or emitted total and pushes all three counters to clients; a count of 0
     * changes the totals by nothing and broadcasts nothing.
     */
    public final void updatePointCount(long count, boolean repeatedPoint) {
        //统计多少重复点
        if (repeatedPoint) {
            outRepeatedTotalCount += count;
            MyLog.d("[PointAnalyse]", "outRepeatedTotalCount + " + count + " = " + outRepeatedTotalCount);
        } else {
            outTotalCount += count;
            MyLog.d("[PointAnalyse]", "outTotalCount + " + count + " = " + outTotalCount);
        }

        if (count != 0) {
            synchronized (callbacks) {
                for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                    try {
                        callbacks.getBroadcastItem(i).onReportPointAnalyse(inTotalCount, outTotalCount, outRepeatedTotalCount);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                callbacks.finishBroadcast();
            }
        }
    }

    public void setDataCallback(IRbtDataCallback callback) {
        this.dataCallback = callback;
    }

    /**
     * 离线笔记同步进度回调
     *
     * @param macAddr: 对应设备mac 地址。
     * @param progress
     * @param nCount
     */
    public final void broadcastSyncProgress(String macAddr, int progress, int nCount) {

        // Forwards address, progress and byte count unchanged to every client.
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onRemoteSyncProgress(macAddr, progress, nCount);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * 回调内存大小
     *
     * @param num
     */
    @Override
    public void memorySizeCallBack(int num) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onMemorySizeCallBack(num);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * Posts state 0 only when a USB requester existed and post is set; connectedDevice is cleared
     * in every case.
     */
    public final void stopUsbRequester(boolean post) {
        if (usbRequester != null) {
            if (post) {
                reportState(0, "");
            }
            usbRequester.quit();
            usbRequester.interrupt();
            usbRequester = null;

        }
        connectedDevice = null;
    }

    /**
     * Layout E needs 17 bytes: note number from bytes 3 and 2, note id from bytes 11 to 8, and
     * year (offset from 2000), month, day, hour and minute in bytes 12 to 16.
     */
    public final void parseOfflineHeadE(byte[] bytes) {

        if (bytes == null || bytes.length < 17) {
            reportError("数据长度<17");
            return;
        }

        int y = (bytes[12] & 0xFF) + 2000;
        int month = bytes[13] & 0xFF;
        int day = bytes[14] & 0xFF;
        int hour = bytes[15] & 0xFF;
        int minute = bytes[16] & 0xFF;

        // Calendar.set leaves seconds and milliseconds at the current time. The month byte is
        // 1-based, while Calendar months start at 0, hence month - 1.
        Calendar calendar = Calendar.getInstance();

        calendar.set(y, month - 1, day, hour, minute);
        int noteId = BytesHelper.bytesToInteger(bytes[11], bytes[10], bytes[9], bytes[8]);

        // The head stores the start time in whole seconds as an int.
        offlineNoteHead = new OffLineNoteHead((int) (calendar.getTimeInMillis() / 1000), connectedDevice.getDeviceVersion(), noteId);
        int  noteNumber = BytesHelper.bytesToInteger(bytes[3], bytes[2]);
        offlineNoteHead.setNoteNumber(noteNumber);
        String jsonStr = offlineNoteHead.jsonStr();
        broadcastOfflineHead(jsonStr);
        // After clients get the head JSON, command 0xA3 is sent.
        execCommand((byte) 0xA3);
    }

    /**
     * Runs whenever the recorded device changes, including to null.
     */
    @Override
    public void onDeviceChanged(RobotDevice rbtDevice) {
        String oldMac = null;
        if (connectedDevice != null) {
            oldMac = connectedDevice.getAddress();
        }
        this.connectedDevice = rbtDevice;

        // If the device that drops is the one under OTA, it is reconnected with auto-retry.
        if (otaAddress != null) {
            //有ota任务的蓝牙断开重连
            if (rbtDevice == null && oldMac != null && oldMac.equals(otaAddress)) {
                connectBlutoothDevice(otaAddress, true);
            }
        }

        // A pending entity's pairing key is synced to the new device, and the entity is cleared
        // even when the device is null, in which case syncPairedKey does nothing.
        if (this.pendingDeviceEntity != null) {
            syncPairedKey(this.pendingDeviceEntity.getPairedKey());
            this.pendingDeviceEntity = null;
        }

    }

    @Override
    public void onHandlerMatrixDataComplete(int blockNum, List<BlockEntity> blocks, boolean isCache) {
        // The JSON text is built only for the log line; the callback receives the original block
        // list. Trailing commas after the last trail and the last block are stripped before
        // logging.
        StringBuilder allBuffer = new StringBuilder();
        allBuffer.append("[");
        for (int i = 0; i < blocks.size(); i++) {
            BlockEntity blockEntity = blocks.get(i);
            allBuffer.append("{");
            allBuffer.append("\"page\":" + blockEntity.getPageNumber());
            allBuffer.append(",\"latticeType\":" + blockEntity.getNextBlock());
            allBuffer.append(",\"createTime\":" + blockEntity.getCreateTime());
            allBuffer.append(",\"trails\":[");
            if (blockEntity.getTrails() != null && blockEntity.getTrails().size() > 0) {
                for (int j = 0; j < blockEntity.getTrails().size(); j++) {
                    TrailsEntity trailsEntity = blockEntity.getTrails().get(j);
                    if (trailsEntity != null && trailsEntity.getData() != null) {
                        allBuffer.append("\"" + StringUtil.encodeToString(trailsEntity.getData()) + "\",");
                    }
                }
                if (allBuffer.charAt(allBuffer.length() - 1) == ',') {
                    allBuffer.deleteCharAt(allBuffer.length() - 1);
                }
            }
            allBuffer.append("]");

            allBuffer.append("},");
        }

        if (allBuffer.length() > 1) {
            allBuffer.deleteCharAt(allBuffer.length() - 1);
        }
        allBuffer.append("]");
        String jsonStr = allBuffer.toString().replace(",]", "]");
        MyLog.v(LOG_TAG, "onMatrixDataSyncFinished: \n" + jsonStr);
        if (dataCallback != null) {
            dataCallback.onMatrixDataSyncFinished(blockNum, blocks, isCache);
        }
    }

    @Override
    public void onOutputOriginPoint(double x, double y, double d, int state, int angle, int rtc) {
        if (DeviceType.isMatrixPen(deviceVersion) && !reportOptimalPoint) {
            Pair coord = DotMatrixPenCalcUtil.getInstance().convertPointUnits(x, y, decodeType, DMpenValueUnits.PHYSICS, DMpenValueUnits.MATRIX);
            if (analyseEnabled && (byte) state == STATE_DOWN) {
                updatePointCount(1, false);
            }
            calcAndEmitPage1((Double) coord.first, (Double) coord.second, d, (byte) state, angle, rtc);
        }
    }

    @Override
    public void onOutputPoint(double x, double y, double d, double width, int state) {

        // The local callback gets every smoothed point with the latest angle, time difference,
        // page index and page.
        if (dataCallback != null) {
            float[] coord = mapToCoordinates((float) x, (float) y);
            RunnableMsg.obtainPoint(deviceVersion, coord[0], coord[1], (float) d, (float) width, state, pointAngle, pointTimeDiff, pageIndex1, page1, pointData == null ? null : bytesHelper.bytes2Str(pointData), dataCallback).sendToTarget();
        }

        if (callbacks != null) {

            if (debugMode)
                Utils.writeToTextFile(System.currentTimeMillis() + " " + x + " " + y + " " + d + " " + width + " " + state, null, debugFileName, context);

            // Matrix pens are paged again on the secondary calculator; other pens are broadcast
            // directly to reporting clients with page1 and pageIndex1 as last set.
            if (DeviceType.isMatrixPen(deviceVersion)) {

                Pair coord = DotMatrixPenCalcUtil.getInstance().convertPointUnits(x, y, decodeType, DMpenValueUnits.PHYSICS, DMpenValueUnits.MATRIX);
                calcAndEmitPage2((Double) coord.first, (Double) coord.second, d, width, (byte) state, pointAngle, pointTimeDiff);

            } else {

                MyLog.e(String.format("onOutputPoint %f %f %d", x, y, state));
                synchronized (callbacks) {
                    try {
                        for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                            boolean report = callbacks.getBroadcastItem(i).getIsReport();
                            if (report) {
                                float[] coord = mapToCoordinates((float) x, (float) y);
                                callbacks.getBroadcastItem(i).
                                        onRemoteOptimalPoint(deviceVersion, coord[0], coord[1], (float) d, (float) width, state, pointAngle, pointTimeDiff, pageIndex1,
                                                page1, pointData == null ? null : bytesHelper.bytes2Str(pointData));
                            }
                        }
                    } catch(RemoteException e) {
                        e.printStackTrace();
                    } finally {
                        callbacks.finishBroadcast();
                    }
                }
            }
        }
    }

    @Override
    public void onRepeatedPointCount(int count) {
        // Repeated-point counts are ignored unless analysis is on.
        if (!analyseEnabled) {
            return;
        }
        updatePointCount(count, true);
    }

    @Override
    public void onSurplusMatrixData(MatrixBlockInfo syncBlockInfo, byte[] surplusData) {
        if (surplusData != null && surplusData.length > 0) {
            SharedPreferences pref = context.getSharedPreferences(LOG_TAG, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(SURPLUS_DATA_KEY, syncBlockInfo.getBlockNum());
            editor.apply();

            FileOutputStream fos = null;
            try {
                // Private mode replaces the previous file contents rather than appending.
                fos = context.openFileOutput(SURPLUS_DATA_KEY, Context.MODE_PRIVATE);
                fos.write(surplusData);

                fos.close();
            } catch(IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void opneReportedDataCallback(int code) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onOpneReportedData(code);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * A non-null client is not enough: the system is asked for the GATT connection state of its
     * device, so a dropped link returns false.
     */
    public final boolean isGattConnected() {
        if (gatt == null)
            return false;

        BluetoothDevice device = gatt.getDevice();
        return bluetoothManager.getConnectionState(device, BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED;
    }


    /**
     * Drops all images and counters, so a later upgrade must be given fresh data.
     */
    public final void resetTransferState() {
        try {
            sentCount = 0;
            checksumSum = 0;
            bleFirmware = null;
            mcuFirmware = null;
            moduleFirmware = null;
            currentFirmware = null;
            packetCache.clear();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts only for a connected matrix pen with heartbeat enabled and no timer yet.
     */
    public final void startHeartbeat(boolean immediate) {
        if (connectedDevice != null && DeviceType.isMatrixPen(connectedDevice.getDeviceVersion())
                && heartbeatEnabled && heartbeatTimer == null) {
            try {
                if (immediate)
                    execCommand((byte) 0x8D);
                // First repeat after 40 s, then every 40 s.
                heartbeatTimer = new Timer();
                heartbeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Each beat is tried twice at most: once, and once more if sending failed.
                        if (connectedDevice != null) {
                            //发送失败时重试一次
                            if (!execCommand((byte) 0x8D))
                                execCommand((byte) 0x8D);
                        }
                    }
                },  40 * 1000L, 40 * 1000L);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void cancelHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
    }


    /**
     * Layout A: note id from bytes 7 to 4, subject and topic from bytes 8 and 9, date from bytes
     * 10 to 14, and use count from bytes 16 and 15.
     */
    public final void parseOfflineHeadA(byte[] bytes) {

        if (bytes == null || bytes.length < 17) {
            reportError("数据长度<18");
            return;
        }

        int y = (bytes[10] & 0xFF) + 2000;
        int month = bytes[11] & 0xFF;
        int day = bytes[12] & 0xFF;
        int hour = bytes[13] & 0xFF;
        int minute = bytes[14] & 0xFF;

        Calendar calendar = Calendar.getInstance();

        calendar.set(y, month - 1, day, hour, minute);
        // 开始日期
        int noteId = BytesHelper.bytesToInteger(bytes[7], bytes[6], bytes[5], bytes[4]);

        offlineNoteHead = new OffLineNoteHead((int) (calendar.getTimeInMillis() / 1000), connectedDevice.getDeviceVersion(), noteId);

        int page = BytesHelper.bytesToInteger(bytes[16], bytes[15]);
        offlineNoteHead.setUseTimes(page);
        int expCourseTies = bytes[8] & 0xff;
        offlineNoteHead.setSubject(expCourseTies);
        int realCourseTies = bytes[9] & 0xff;
        offlineNoteHead.setTopic(realCourseTies);
        String jsonStr = offlineNoteHead.jsonStr();
        broadcastOfflineHead(jsonStr);
        execCommand((byte) 0xA3);
    }

    /**
     * Layout B matches E except that the note number takes 3 bytes, 4, 3 and 2.
     */
    public final void parseOfflineHeadB(byte[] bytes) {

        if (bytes == null || bytes.length < 17) {
            reportError("数据长度<17");

            return;
        }

        int y = (bytes[12] & 0xFF) + 2000;
        int month = bytes[13] & 0xFF;
        int day = bytes[14] & 0xFF;
        int hour = bytes[15] & 0xFF;
        int minute = bytes[16] & 0xFF;

        Calendar calendar = Calendar.getInstance();

        calendar.set(y, month - 1, day, hour, minute);
        // 开始日期
        int noteId = BytesHelper.bytesToInteger(bytes[11], bytes[10], bytes[9], bytes[8]);
        offlineNoteHead = new OffLineNoteHead((int) (calendar.getTimeInMillis() / 1000), connectedDevice.getDeviceVersion(), noteId);

        //离线笔记页码
        int noteNumber = BytesHelper.bytesToInteger(bytes[4], bytes[3], bytes[2]);
        offlineNoteHead.setNoteNumber(noteNumber);
        String jsonStr = offlineNoteHead.jsonStr();
        broadcastOfflineHead(jsonStr);
        execCommand((byte) 0xA3);
    }

    /**
     * Layout C reads the note id from bytes 12 to 9 and a page count from bit 0 of byte 7 with
     * bytes 6 and 5; because it receives the unstripped head, these offsets include the 3 prefix
     * bytes.
     */
    public final void parseOfflineHeadC(byte[] bytes) {

        if (bytes == null || bytes.length < 18) {

            reportError("数据长度<19");
            return;
        }

        int y = (bytes[13] & 0xFF) + 2000;
        int month = bytes[14] & 0xFF;
        int day = bytes[15] & 0xFF;
        int hour = bytes[16] & 0xFF;
        int minute = bytes[17] & 0xFF;

        // 使用当前时间
        Calendar calendar = Calendar.getInstance();
        int noteId = BytesHelper.bytesToInteger(bytes[12], bytes[11], bytes[10], bytes[9]);
        byte firstMinBit = (byte) 0x00;
        if ((bytes[7] & 0x01) == 0x01) {
            firstMinBit = (byte) 0x01;
        }
        int localPageCount = BytesHelper.bytesToInteger(firstMinBit, bytes[6], bytes[5]);
        offlineNoteHead = new OffLineNoteHead((int) (calendar.getTimeInMillis() / 1000), connectedDevice.getDeviceVersion(), noteId);
        //离线笔记页码
        offlineNoteHead.setNoteNumber(localPageCount);
        String jsonStr = offlineNoteHead.jsonStr();
        broadcastOfflineHead(jsonStr);
        execCommand((byte) 0xA3);
    }

    /**
     * Layout D, used for any device version not listed, carries a note id in bytes 9 to 6 and date
     * bytes 10 to 14 but no note number.
     */
    public final void parseOfflineHeadD(byte[] bytes) {

        if (bytes == null || bytes.length < 15) {
            reportError("数据长度<15");
            return;
        }

        int y = (bytes[10] & 0xFF) + 2000;
        int month = bytes[11] & 0xFF;
        int day = bytes[12] & 0xFF;
        int hour = bytes[13] & 0xFF;
        int minute = bytes[14] & 0xFF;

        Calendar calendar = Calendar.getInstance();

        calendar.set(y, month - 1, day, hour, minute);
        int noteId = BytesHelper.bytesToInteger(bytes[9], bytes[8], bytes[7], bytes[6]);

        offlineNoteHead = new OffLineNoteHead((int) (calendar.getTimeInMillis() / 1000), connectedDevice.getDeviceVersion(), noteId);
        String jsonStr = offlineNoteHead.jsonStr();
        broadcastOfflineHead(jsonStr);
        execCommand((byte) 0xA3);
    }

    /**
     * 解析8字节一组的点数据；pointGear 不为0时按档位周期暂存部分点以降低上报频率。
     */
    public final void parsePenPositionPacket(byte[] buffer) {

        // Each 8-byte record holds the state in byte 1 and x, y and pressure as 2-byte values in
        // bytes 2-3, 4-5 and 6-7; byte 0 is not read and a partial tail is ignored.
        for (int i = 0; i < buffer.length / 8; i++) {
            int dx = BytesHelper.bytesToInteger(buffer[i * 8 + 3], buffer[i * 8 + 2]);
            int dy = BytesHelper.bytesToInteger(buffer[i * 8 + 5], buffer[i * 8 + 4]);
            int d = BytesHelper.bytesToInteger(buffer[i * 8 + 7], buffer[i * 8 + 6]);
            byte state = buffer[i * 8 + 1];

            // State 3 records are skipped entirely and do not update lastPenState.
            if (state == 3)
                continue;

            lastPenState = state;

            if (callbacks != null) {
                if (connectedDevice == null) {
                    // Versions 51 and 53 get a placeholder device so their points can be
                    // dispatched without a connection.
                    if (deviceVersion == 51 || deviceVersion == 53) {
                        this.connectedDevice = new RobotDevice("DemoStylus_T7E", "", 1);
                        updateDeviceType(deviceVersion);

                    } else {
                        deviceVersion = connectedDevice.getDeviceVersion();
                    }
                } else {
                    deviceVersion = connectedDevice.getDeviceVersion();
                }

                if (connectedDevice != null) {
                    // An all-zero record is passed straight through, bypassing gear thinning.
                    if (dx == 0 && dy == 0 && state == 0) {
                        dispatchPoint(0, 0, 0, (byte) 0);
                    } else {

                        // Gear 0 sends every point. The other gears cycle gearIndex: on hold slots
                        // a non-lift point is stored instead of sent, and on flush slots a lift
                        // that arrives while the stored state is pen-down first re-emits the
                        // stored point with the lift's state and pressure. Values outside 0 to 12
                        // send nothing.
                        if (pointGear == 0) {
                            dispatchPoint(dx, dy, d, state);
                        } else if (pointGear == 12) {
                            // Gear 12: cycle of 7 holding slot 6, so 1 point in 7 is held; the
                            // flush test runs after the index wraps to 0.
                            if ((this.gearIndex == 6 && state != STATE_UP)) {

                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 6) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }

                            if (this.gearIndex == 0 && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                        } else if (pointGear == 11) {

                            // Gear 11: cycle of 5 holding slot 4, so 1 point in 5 is held.
                            if ((this.gearIndex == 4 && state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 4) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }

                            if (this.gearIndex == 0 && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                        } else if (pointGear == 10) {

                            // Gear 10: cycle of 7 holding slots 3 and 6, so 2 in 7 are held; the
                            // flush is tested before the hold, at slots 0 and 4, right after each
                            // hold slot.
                            if ((this.gearIndex == 0 || this.gearIndex == 4) && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex == 6 || this.gearIndex == 3) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 6) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }

                        } else if (pointGear == 9) {

                            // Gear 9: cycle of 3 holding slot 2, so 1 in 3 is held.
                            if (this.gearIndex == 0 && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex == 2) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 2) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }
                        } else if (pointGear == 8) {
                            // Gear 8: cycle of 7 holding slots 1, 3 and 6, so 3 in 7 are held.
                            if ((this.gearIndex == 0 || this.gearIndex == 4 || this.gearIndex == 2) && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex == 6 || this.gearIndex == 3 || this.gearIndex == 1) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 6) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }
                        } else if (pointGear == 7) {

                            // Gear 7: cycle of 2 holding slot 1, so every second point is held.
                            if (this.gearIndex == 0 && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex == 1) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 1) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }
                        } else if (pointGear == 6) {

                            // Gear 6: cycle of 7 holding slots 1, 3, 4 and 6, so 4 in 7 are held.
                            if ((this.gearIndex == 0 || this.gearIndex == 4 || this.gearIndex == 2 || this.gearIndex == 5) && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex == 6 || this.gearIndex == 3 || this.gearIndex == 1 || this.gearIndex == 4) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 6) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }
                        } else if (pointGear == 5) {

                            // Gear 5: cycle of 5 holding slots 1, 2 and 4, so 3 in 5 are held.
                            if ((this.gearIndex == 2 || this.gearIndex == 3 || this.gearIndex == 0) && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex == 1 || this.gearIndex == 2 || this.gearIndex == 4) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 4) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }
                        } else if (pointGear == 4) {
                            // Gear 4: cycle of 3 holding every slot but 0, so 2 in 3 are held;
                            // flushes happen on any slot but 1.
                            if (this.gearIndex != 1 && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex != 0) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 2) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }
                        } else if (pointGear == 3) {
                            // Gear 3: cycle of 7 holding slots 1, 2, 4, 5 and 6, so 5 in 7 are
                            // held.
                            if ((this.gearIndex == 2 || this.gearIndex == 3 || this.gearIndex == 5 || this.gearIndex == 6 || this.gearIndex == 0) && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex == 1 || this.gearIndex == 2 || this.gearIndex == 4 || this.gearIndex == 5 || this.gearIndex == 6) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 6) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }
                        } else if (pointGear == 2) {
                            // Gear 2: cycle of 5 holding every slot but 0, so 4 in 5 are held.
                            if (this.gearIndex != 1 && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex != 0) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 4) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }
                        } else if (pointGear == 1) {
                            // Gear 1: cycle of 7 holding every slot but 0, so only 1 point in 7 is
                            // sent directly.
                            if (this.gearIndex != 1 && state == STATE_UP && this.pendingState == STATE_DOWN) {
                                dispatchPoint(pendingX, pendingY, d, state);
                            }

                            if ((this.gearIndex != 0) && (state != STATE_UP)) {
                                pendingX = dx;
                                pendingY = dy;
                                this.pendingState = state;
                            } else {
                                dispatchPoint(dx, dy, d, state);
                            }

                            if (gearIndex == 6) {
                                gearIndex = 0;
                            } else {
                                gearIndex += 1;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void performActionCommand(byte action, int... params) {
        if (action == (byte) 0x91 || action == (byte) 0x92) {
            execCommand(action);
        } else if (action == (byte) 0x90 && params.length == 1) {
            execCommand(action, (byte) params[0]);
        }
    }

    @Override
    public void queryMatrixCameraInfo() {
        execCommand((byte) 0x94, null);
    }

    public final void emitPointToClient(int dx, int dy, int d, byte state) {
        // For the four camera-based types, and only once camera and hardware offset info exist,
        // the point is moved into page space before smoothing.
        if ((deviceVersion == DeviceType.T8X.getValue() || deviceVersion == DeviceType.X10_B.getValue() || deviceVersion == DeviceType.T8Pro.getValue() || deviceVersion == DeviceType.A10.getValue()) && this.matrixInfo != null && this.hardwareOffset != null && this.hardwareOffset.getHardwareInfo() != null) {
            // X10_B first removes a global offset, then the hardware offset is subtracted from
            // every camera type.
            if (deviceVersion == DeviceType.X10_B.getValue()) {
                dx -= Global.HARDWARE_X_OFFSET;
                dy -= Global.HARDWARE_Y_OFFSET;

            }
            //获取硬件补偿值
            int y = dy - (int) (this.hardwareOffset.getHardwareInfo().getY());
            int x = dx - (int) (this.hardwareOffset.getHardwareInfo().getX());

            // Any per-paper offset for the current paper type is added back.
            if (pointOffsetMap != null && pointOffsetMap.get(matrixInfo.getPaperType()) != null) {

                y += pointOffsetMap.get(matrixInfo.getPaperType()).getY();
                x += pointOffsetMap.get(matrixInfo.getPaperType()).getX();
            }
            //根据纸张大小纠正点数据
            int standardY = Global.A4_HEIGHT_NORMAL - x;

            // The axes are swapped against the A4 height and the point corrected with the camera
            // position; the result is then flipped against the A5 or A4 height, and page and index
            // come from the camera info.
            PointResult pointResult = TransformDataUtil.getInstance().correctPoint(matrixInfo.getPositionInfo(), y, standardY, d, state, deviceVersion);

            dx = (matrixInfo.getPaperType() == MatrixPaperType.A5.getValue() ? Global.A5_HEIGHT_NORMAL : Global.A4_HEIGHT_NORMAL) - pointResult.getY();
            dy = pointResult.getX();
            d = pointResult.getPress();

            page1 = matrixInfo.getPage();

            pageIndex1 = matrixInfo.getPaperType();

        }

        // Optimized mode feeds the smoother unless calibrating or skipping, passing the time
        // difference only for matrix pens.
        if (reportOptimalPoint && !(calibrating || skipOptimal)) {

            if (DeviceType.isMatrixPen(deviceVersion))
                bezierAdapter.inOriginPoint(dx, dy, d, state, 0, pointTimeDiff);
            else
                bezierAdapter.inOriginPoint(dx, dy, d, state, 0, 0);
        } else {

            // The raw path only reaches the local callback, and only for devices that are neither
            // matrix pens nor camera types.
            if (!(DeviceType.isMatrixPen(deviceVersion) || deviceVersion == DeviceType.T8X.getValue() || deviceVersion == DeviceType.X10_B.getValue() || deviceVersion == DeviceType.T8Pro.getValue() || deviceVersion == DeviceType.A10.getValue())) {

                if (dataCallback != null) {
                    float[] coord = mapToCoordinates((float) dx, (float) dy);
                    RunnableMsg.obtain(deviceVersion, (int) coord[0], (int) coord[1], d, state, dataCallback).sendToTarget();
                }
            }
        }
    }

    /**
     * 向上层发送离线笔记头信息
     */
    public final void broadcastOfflineHead(String result) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {

                    callbacks.getBroadcastItem(i).onRemoteOffLineNoteHeadReceived(result);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * 连接或重连设备
     *
     * @param address        ,mac地址
     * @param autoConnect: true 超时后继续重连
     * @return
     */
    @SuppressLint("NewApi")
    public boolean connectBleDevice(String address, boolean autoConnect) {

        // A null address tears the BLE link down and fails.
        MyLog.i(LOG_TAG, "connectBleDevice: " + address + "  auto:" + autoConnect);
        if (address == null) {
            resetBleConnection();
            return false;
        }
        bluetoothGattCallback.setSkipDiscovered(false);

        BluetoothDevice deviceCache = null;
        try {
            // An invalid address makes getRemoteDevice throw, which ends up reported as state 3.
            deviceCache = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address.toUpperCase());
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (deviceCache == null) {
            reportState(3, address);
            return false;
        }
        // The same address with a known hardware version is reported as state 6 without
        // reconnecting.
        if (connectedDevice != null && connectedDevice.getHardwareVer() != null && connectedDevice.getHardwareVer().length != 0 && address.equals(connectedDevice.getAddress())) {
            reportState(6, address);
            return true;
        }
        // Any previous client is closed before a new one is opened, so at most one GATT client
        // exists.
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch(Exception e) {
                e.printStackTrace();
            }
            gatt = null;
        }
        // The system-level autoConnect stays false; retrying comes from the callback flag and the
        // timeout task.
        bluetoothGattCallback.setAutoConnect(autoConnect);
        gatt = deviceCache.connectGatt(context, false, bluetoothGattCallback);
        pendingAddress = address;

        cancelConnectTimer();
        connectTimer = new Timer();
        connectTask = new ConnectTimeoutTask(address, autoConnect);
        // A retrying attempt waits 30 s before reconnecting, a one-off attempt 6 s before being
        // closed.
        connectTimer.schedule(connectTask, autoConnect ?
                (30 * 1000L) :
                (6 * 1000L)
        );

        return true;
    }

    /**
     * 重新启动升级设备进程。
     */
    @Override
    public void reStartUpdateFirmware() {
        // Restarts with the arguments stored by the last dual-image call.
        if (updateBleVersion != null || updateBleData != null || updateMcuVersion != null || updateMcuData != null) {
            startUpdateFirmware(updateBleVersion, updateBleData, updateMcuVersion, updateMcuData);
        }
    }

    @Override
    public void reportCameraMatrix(MatrixInfo matrixInfo) {
        // The hardware offset is subtracted from the camera's offset and angle in the given object
        // itself, then the page is sent to the device with 0x89.
        this.matrixInfo = matrixInfo;
        if (hardwareOffset != null && hardwareOffset.getHardwareInfo() != null) {
            this.matrixInfo.getPositionInfo().getOffsetInfo().setOffset_x(this.matrixInfo.getPositionInfo().getOffsetInfo().getOffset_x() - this.hardwareOffset.getHardOffset().getOffset_x());
            this.matrixInfo.getPositionInfo().getOffsetInfo().setOffset_y(this.matrixInfo.getPositionInfo().getOffsetInfo().getOffset_y() - this.hardwareOffset.getHardOffset().getOffset_y());
            this.matrixInfo.getPositionInfo().getOffsetInfo().setOffset_angle(this.matrixInfo.getPositionInfo().getOffsetInfo().getOffset_angle() - this.hardwareOffset.getHardOffset().getOffset_angle());

        }

        execCommand((byte) 0x89, bytesHelper.longToBytes(matrixInfo.getPage()));
    }

    @Override
    public void reportCommandExecutionResult(byte errorCode, byte[] data) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onReceiveCommand(errorCode, data);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * 解析11字节一组的点坐标信息，点数据已包含了点事件信息。
     */
    @Override
    public void reportD7Position(byte[] data) {

        // 11-byte records: state byte, 3-byte x and y, 2-byte pressure and 2-byte angle. Packets
        // whose length is not a multiple of 11 are ignored whole.
        if (data.length % 11 != 0)
            return;

        for (int i = 0; i < data.length / 11; i++) {

            int x = BytesHelper.bytesToInteger(data[i * 11 + 3], data[i * 11 + 2], data[i * 11 + 1]);
            int y = BytesHelper.bytesToInteger(data[i * 11 + 6], data[i * 11 + 5], data[i * 11 + 4]);
            int d = BytesHelper.bytesToInteger(data[i * 11 + 8], data[i * 11 + 7]);
            int angle = BytesHelper.bytesToInteger(data[i * 11 + 10], data[i * 11 + 9]);
            byte state = data[i * 11];
            if (state == 3) {
                continue;
            }


            // Lift records with pressure 10 are dropped in paged mode or turned into pen-down
            // otherwise; other lifts get pressure 0.
            if (state == STATE_UP) {
                if (d == 10) {
                    if (matrixPointToPaged) {
                        continue;
                    }
                    state = STATE_DOWN;
                } else {
                    d = 0;
                }
            }
            //标记角度
            pointAngle = angle;
            // Dividing by 128 turns a raw 12800 into 100.0 matrix units.
            processMatrixPoint(x / 128.0, y / 128.0, d, state, angle, 0, MatrixDecodeType.TypeA);
        }
    }

    /**
     * 带时间戳的坐标点
     */
    @Override
    public void reportD7PositionTimeStamp(byte[] point, byte[] color) {

        // Same layout as the 11-byte format plus a 4-byte time difference in bytes 11 to 14; the
        // packet's color bytes are attached to all its points.
        if (point.length % 15 != 0) {
            return;
        }

        pointData = color;
        for (int i = 0; i < point.length / 15; i++) {
            int x = BytesHelper.bytesToInteger(point[i * 15 + 3], point[i * 15 + 2], point[i * 15 + 1]);
            int y = BytesHelper.bytesToInteger(point[i * 15 + 6], point[i * 15 + 5], point[i * 15 + 4]);
            int d = BytesHelper.bytesToInteger(point[i * 15 + 8], point[i * 15 + 7]);
            int angle = BytesHelper.bytesToInteger(point[i * 15 + 10], point[i * 15 + 9]);
            int rtc = BytesHelper.getIntFromBytes(point[i * 15 + 14], point[i * 15 + 13], point[i * 15 + 12], point[i * 15 + 11]);
            // Time differences are kept at 1 or more.
            if (rtc <= 0) {
                rtc = 1;
            }
            byte state = point[i * 15];


            if (state == 3) {
                continue;
            }

            if (state == STATE_UP) {
                d = 0;
            }

            // No-contact points alternate through toggleFlag, every other one getting time
            // difference 1.
            if (state == STATE_NONE) {
                if (toggleFlag) {
                    toggleFlag = false;
                    rtc = 1;
                } else {
                    toggleFlag = true;
                }
            }

            //标记角度
            pointAngle = angle;
            //标记时间戳
            pointTimeDiff = rtc;
            processMatrixPoint(x / 128.0, y / 128.0, d, state, angle, rtc, MatrixDecodeType.TypeA);
        }
    }


    @Override
    public void reportD7ReadPosition(byte[] data) {
        // Decoding happens inside the per-client loop, so every client gets every record in turn.
        if (data == null || data.length % 11 != 0)
            return;
        try {
            synchronized (callbacks) {
                try {
                for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                    for (int j = 0; j < data.length / 11; j++) {
                        byte press1 = data[j * 11 + 10];
                        byte press2 = data[j * 11 + 9];
                        int press = BytesHelper.bytesToInteger16(press1, press2);
                        byte state = data[j * 11];
                        if (state == 3)
                            continue;
                        // Lift records report pressure 0.
                        if (state == 0x10) {
                            press = 0;
                        }

                        // The 8-byte timestamp in bytes 1 to 8 is narrowed to int by
                        // SystemUtil.toInt.
                        int rtcInt = SystemUtil.toInt(new byte[]{data[j * 11 + 8], data[j * 11 + 7], data[j * 11 + 6], data[j * 11 + 5], data[j * 11 + 4], data[j * 11 + 3], data[j * 11 + 2], data[j * 11 + 1]});
                        if (callbacks != null && this.connectedDevice != null) {
                            callbacks.getBroadcastItem(i).onRemoteD7ReadPoint(state, rtcInt, press);

                        }
                    }
                }
                } finally {
                    callbacks.finishBroadcast();
                }
            }
        } catch(RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reportError(String error) {
        // Errors go only to the local callback, not to remote clients.
        if (dataCallback != null)
            dataCallback.onRbtPenError(error);
    }


    @Override
    public void reportFirmwareUpgradeFinished() {
        // A full upgrade releases all images; a two-image upgrade keeps them and resets only the
        // counters.
        String updateVersion = "";
        if (!updatingOneFirmware) {
            this.resetTransferState();
        } else {
            sentCount = 0;
            checksumSum = 0;
        }

        // The label only matters for the per-image callback and comes from comparing
        // currentFirmware with bleFirmware by reference.
        if (this.currentFirmware == this.bleFirmware) {
            updateVersion = "BLE";
        } else {
            updateVersion = "MCU";
        }
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    if (!updatingOneFirmware) {
                        callbacks.getBroadcastItem(i).onRemoteUpdateFirmwareFinished();
                    } else {
                        callbacks.getBroadcastItem(i).onRemoteUpdateOneFirmwareFinished(updateVersion);
                    }
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
        // In a two-image upgrade the device is expected to drop and reconnect: its address goes to
        // otaAddress so reportState(6) restarts the upgrade through runDualFirmwareUpdate.
        if (updatingOneFirmware) {
            otaAddress = connectedDevice.getAddress();
            if (firmwareTimeoutTimer != null) {
                firmwareTimeoutTimer.cancel();
                firmwareTimeoutTimer = null;
            }
            firmwareTimeoutTimer = new Timer();
            // If the device has not reconnected within 15 s, OTA error -1 clears the transfer.
            firmwareTimeoutTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //超时后设备仍未重连则上报升级失败
                    if (otaAddress != null && (connectedDevice == null || !connectedDevice.getAddress().equals(otaAddress))) {
                        reportOTAError(-1);
                    }
                }
            }, 15 * 1000L);
            // The flag is dropped so the next finish is handled as a full upgrade.
            updatingOneFirmware = false;
        }
        //执行退出ota命令
        execCommand((byte) 0xB6);
    }

    @Override
    public void reportFirmwareUpgradeProgress(int sentCount, int totalCount, String vertionName) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onRemoteUpdateFirmwareProgress(sentCount, totalCount, vertionName);
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void reportInvalidPointCount(int allCount, int invalidCount) {
        if (analyseEnabled) {
            synchronized (callbacks) {
                for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                    try {
                        callbacks.getBroadcastItem(i).onReportInvalidPointCount(allCount, invalidCount);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                callbacks.finishBroadcast();
            }
        }
    }

    @Override
    public void reportKeyEvent(int eventCode) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {

                    callbacks.getBroadcastItem(i).onRemoteRobotKeyEvent(eventCode);
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    /**
     * 相机信息回调，target 为 1 或 2 时更新解码类型。
     */
    @Override
    public void reportMatrixCameraInfo(int target, int autoFocus, int decodeType, int flashLight, int decodColorType) {
        // Target 1 uses the decode type as given, target 2 shifts it by 3 so type 1 becomes 4;
        // other targets are ignored.
        if (target == 0x01) {
            if (connectedDevice != null) {
                this.connectedDevice.setMatrixDecodeType(decodeType);
            }
            reportMatrixDecodeType(decodeType);
        } else {
            if (target == 0x02) {
                if (connectedDevice != null) {
                    this.connectedDevice.setMatrixDecodeType(decodeType + 3);
                }
                reportMatrixDecodeType(decodeType + 3);
            }
        }

    }

    @Override
    public void reportMatrixDataDelFinished(boolean isSuccess) {
        // On success the local callback gets the deleted block number and offline info is queried
        // again; failures produce no callback.
        if (isSuccess) {
            if (dataCallback != null) {
                dataCallback.onMatrixDataDelFinished(deleteBlockNum);
            }
            getMatrixOfflineInfo();
        }
    }

    @Override
    public void reportMatrixDataSync(byte[] data) {
        // Bytes arriving while no block is active are discarded.
        if (syncBlockInfo != null) {

            //累计计算校验值
            int sum = 0;
            for (int i = 0; i < data.length; i++) {
                // Each chunk's byte values are added to the block's running checksum before the
                // bytes are buffered.
                sum += BytesHelper.bytesToInteger(data[i]);
            }
            syncBlockInfo.setCurrChecksum(syncBlockInfo.getCurrChecksum() + sum);

            try {
                bufferStream.write(data);
            } catch(Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void reportMatrixDataSyncFinished(int blockNum) {
        byte[] surplusBuffer = null;
        if (this.syncBlockInfo != null) {
            // A matching checksum with buffered data hands the block to a new SmoothMatrixDataTask
            // thread; a match with an empty buffer changes nothing.
            if (this.syncBlockInfo.getChecksum() == this.syncBlockInfo.getCurrChecksum()) {

                if (bufferStream.size() > 0) {

                    int preIdx = -1;
                    try {
                        SharedPreferences preferences = context.getSharedPreferences(LOG_TAG, Context.MODE_PRIVATE);
                        if (preferences != null) {
                            preIdx = preferences.getInt(SURPLUS_DATA_KEY, -1);
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }

                    //上一块缓存的剩余数据与当前块相邻时一并处理
                    if (preIdx >= 0 && (preIdx + 1 == this.syncBlockInfo.getBlockNum())) {
                        FileInputStream fis = null;
                        try {
                            fis = context.openFileInput(SURPLUS_DATA_KEY);
                            // The whole file is read in one call, sized by available().
                            surplusBuffer = new byte[fis.available()];
                            fis.read(surplusBuffer);
                            fis.close();
                        } catch(IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (fis != null) {
                                try {
                                    fis.close();
                                } catch(IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                    byte[] dataBuffer = bufferStream.toByteArray();
                    // The task also gets the offline note count from the device, so a device must
                    // be connected here.
                    SmoothMatrixDataTask myTask = new SmoothMatrixDataTask(dataBuffer, surplusBuffer, syncBlockInfo, connectedDevice.getOfflineNoteNum(), this);
                    // The task is given the current optimization, width, decode type, paging and
                    // page logic settings at this point.
                    myTask.setIsOptimal(reportOptimalPoint);
                    myTask.setmPenWidth(penPointWidth);
                    myTask.setOid4DecodeType(this.decodeType);
                    myTask.setPointToPaged(this.matrixPointToPaged);
                    myTask.setCustomPagesInfo(this.customPagesInfo);
                    myTask.setPageLogic(this.pageLogic);
                    //设置点相似密度
                    if (this.pointSimilarDensity != null) {
                        myTask.setPointSimilarDensity(this.pointSimilarDensity);
                    }
                    myTask.start();

                    // Clearing the buffer and block lets the next block start cleanly.
                    bufferStream.reset();
                    this.syncBlockInfo = null;
                }


            } else {
                // Logs both checksums so a failed block can be identified.
                MyLog.e(LOG_TAG, "Sync offline note error! BlockNum:" + blockNum + ", checksum:" + this.syncBlockInfo.getChecksum() + ", currChecksum:" + this.syncBlockInfo.getCurrChecksum());
                bufferStream.reset();
                this.syncBlockInfo = null;
                // The same block is asked for again while its retry count is below 5: the first
                // attempt (count 0) plus five retries make six, after which the count is reset and
                // the local callback gets the failure.
                if (syncRetryPair.first >= 0 && blockNum == syncRetryPair.first && syncRetryPair.second < 5) {
                    syncRetryPair = new Pair<>(blockNum, syncRetryPair.second + 1);
                    MyLog.v(LOG_TAG, "Try Sync offline note BlockNum:" + blockNum + ", count:" + String.valueOf(syncRetryPair.second));
                    syncFirstMatrixData();
                } else {
                    syncRetryPair = new Pair<>(-1, 0);
                    if (dataCallback != null) {
                        dataCallback.onMatrixDataSyncFailed(blockNum);
                    }
                }
            }
        }
    }

    @Override
    public void reportMatrixDataSyncStart(MatrixBlockInfo blockInfo) {
        byte[] data = BytesHelper.integerTobytes(blockInfo.getBlockNum());

        // Delete mode turns the reply to 0xB7 into deletion of that block with 0xBA.
        if (pendingDelete) {
            pendingDelete = false;
            deleteBlockNum = blockInfo.getBlockNum();

            MyLog.v(LOG_TAG, "deleteMatrixData num:" + blockInfo.getBlockNum() + ", hex:" + StringUtil.byte2String(data));
            execCommand((byte) 0xBA, data);

        } else {
            MyLog.v(LOG_TAG, "reportMatrixDataSyncStart num:" + blockInfo.getBlockNum());

            // Otherwise the block becomes the one being checked and the buffer is emptied for its
            // data.
            this.syncBlockInfo = blockInfo;//用于校验数据完整性
            bufferStream.reset();
            // The retry count carries over only when the same block is announced again.
            if (syncRetryPair.first == blockInfo.getBlockNum()) {
                syncRetryPair = new Pair<>(blockInfo.getBlockNum(), syncRetryPair.second);
            } else {
                syncRetryPair = new Pair<>(blockInfo.getBlockNum(), 0);
            }

            try {
                if (dataCallback != null) {
                    dataCallback.onMatrixDataSyncStart(blockInfo.getBlockNum());
                }
            } catch(Exception e) {
                e.printStackTrace();
            }

            synchronized(callbacks) {
                try {
                    for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                        callbacks.getBroadcastItem(i).onMatrixDataSyncStart(blockInfo.getBlockNum());
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    callbacks.finishBroadcast();
                }
            }
            // Both listeners are told before 0xB8 requests the block's data.
            execCommand((byte) 0xB8, data);
        }
    }

    /**
     * 更新当前解码类型
     */
    @Override
    public void reportMatrixDecodeType(int decodeType) {
        // The decode type goes into the field used for unit conversion and into both page
        // calculators.
        this.decodeType = MatrixDecodeType.fromValue(decodeType);
        primaryCalcUtil.setDecodeType(this.decodeType);
        secondaryCalcUtil.setDecodeType(this.decodeType);
    }

    /**
     * 离线信息上报
     */
    @Override
    public void reportMatrixOfflineInfo(MatrixOfflineInfo matrixOfflineInfo) {
        // The block count stored on the device is later given to each offline smoothing task.
        if (connectedDevice != null) {
            this.connectedDevice.setOfflineNoteNum(matrixOfflineInfo.getBlockCount());
        }
        if (dataCallback != null) {
            dataCallback.onMatrixOfflineInfo(matrixOfflineInfo.getBlockCount(), matrixOfflineInfo.getDataLen(), matrixOfflineInfo.getFirstBlockNum(), matrixOfflineInfo.getDataUse());
        }
    }

    @Override
    public void reportModuleUpgradeFinished() {
        execCommand((byte) 0xD6);
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onRemoteUpdateModuleFinished();
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
        resetTransferState();
    }

    @Override
    public void reportOTAError(int error) {
        otaAddress = null;
        resetTransferState();
    }


    //离线同步完成
    @Override
    public void reportOffLineNoteSyncFinished() {
        // Clients get the note head JSON and every byte buffered since the sync began; the buffer
        // and head are cleared afterwards, so a head must have been received first.
        if (largeFileMode && LogToFile.isExternalStorage()) {
            new StringBuilder().append(LogToFile.getSycDirectory()).append(syncFileIndex);
            syncFileIndex++;
        }
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {

                    callbacks.getBroadcastItem(i).onRemoteOffLineNoteSyncFinished(offlineNoteHead.jsonStr(), bufferStream.toByteArray());

                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
        bufferStream.reset();
        offlineNoteHead = null;
    }

    @Override
    public void reportOffLineNoteSyncProgress(byte[] note) {
        if (largeFileMode)
            LogToFile.writeToFile(note, String.valueOf(syncFileIndex));

        try {
            bufferStream.write(note);
        } catch(IOException e) {
            e.printStackTrace();
        }
        // Progress reports the head's total data count and the bytes buffered so far, so both a
        // device and a note head are needed.
        broadcastSyncProgress(connectedDevice.getAddress(), offlineNoteHead.getDataCount(), bufferStream.size());
    }


    @Override
    public void reportOffsetData(HardwareOffset offset) {
        hardwareOffset = offset;
    }

    /**
     * 解析A9点数据：模式0为10字节绝对坐标，模式1为5字节相对上一点的偏移，其余按7字节跳过。
     */
    @Override
    public void reportOid4A9Position(byte[] data, byte[] color) {

        pointData = color;
        int p = 0;
        while (p < data.length) {
            byte b = data[p];

            int mode = (b & 0xc0) >> 6;
            byte state;
            int rtc;
            // Mode 0: 10 bytes with x from the low 6 bits of byte 0 and bytes 1 to 3, state in the
            // top bits of byte 4, y from its low 6 bits and bytes 5 to 7, and a 2-byte time
            // difference. It sets a new absolute base.
            if (mode == 0) {
                if (p + 10 > data.length) {
                    break;
                }
                int dx = BytesHelper.bytesToInteger((byte) (b & 0x3f), data[p + 1], data[p + 2], data[p + 3]);
                byte b2 = data[p + 4];
                state = (byte) ((b2 & 0xc0) >> 6);
                int dy = BytesHelper.bytesToInteger((byte) (b2 & 0x3f), data[p + 5], data[p + 6], data[p + 7]);
                rtc = BytesHelper.bytesToInteger(data[p + 8], data[p + 9]);
                pageX = dx;
                pageY = dy;
                p += 10;
            } else if (mode == 1) {
                if (p + 5 > data.length) {
                    break;
                }
                // Deltas before any absolute record have no base and are skipped.
                if (pageX == null || pageY == null) {
                    MyLog.e("A9 Error");
                    p += 5;
                    continue;
                }
                int ddx = BytesHelper.bytesToInteger((byte) (b & 0x1f), data[p + 1]);
                byte b2 = data[p + 2];
                state = (byte) ((b2 & 0xc0) >> 6);
                int ySign = (b2 & 0x20) >> 5;
                int ddy = BytesHelper.bytesToInteger((byte) (b2 & 0x1f), data[p + 3]);
                rtc = data[p + 4] & 0xff;
                // Bit 5 of byte 0 and of byte 2 carry the signs: with the x sign set, a magnitude
                // of 5 moves pageX from 1000 to 995.
                if (((b & 0x20) >> 5) == 1)
                    ddx = -ddx;
                if (ySign == 1)
                    ddy = -ddy;
                pageX = pageX + ddx;
                pageY = pageY + ddy;
                p += 5;
            } else {
                p += 7;
                continue;
            }

            int d;
            // Raw state 1 becomes a lift with pressure 0, 2 becomes pen-down at full pressure
            // 1023, and anything else keeps its value with pressure 0.
            if (state == 1) {
                state = STATE_UP;
                d = 0;
            } else if (state == 2) {
                state = STATE_DOWN;
                d = 1023;
            } else {
                d = 0;
            }

            // A raw 0 equals STATE_NONE and takes part in the toggleFlag alternation.
            if (state == STATE_NONE) {
                if (toggleFlag) {
                    toggleFlag = false;
                    rtc = 1;
                } else {
                    toggleFlag = true;
                }
            }

            //标记角度
            pointAngle = 0;
            //标记时间戳
            pointTimeDiff = rtc;
            // Angle is always 0 for this format and the current decode type is used.
            processMatrixPoint(pageX / 128.0, pageY / 128.0, d, state, pointAngle, pointTimeDiff, decodeType);
        }
    }

    @Override
    public void reportOid4Position(byte[] data, byte[] color) {

        int length = data.length;

        pointData = color;

        // 15-byte records with 4-byte x and y, then 2-byte pressure, angle and time difference; a
        // trailing partial record is ignored rather than rejecting the packet.
        for (int i = 0; i + 15 <= length; i = i + 15) {
            int dx = BytesHelper.bytesToInteger(data[i + 4], data[i + 3], data[i + 2], data[i + 1]);
            int dy = BytesHelper.bytesToInteger(data[i + 8], data[i + 7], data[i + 6], data[i + 5]);
            int d = BytesHelper.bytesToInteger(data[i + 10], data[i + 9]);
            int angle = BytesHelper.bytesToInteger(data[i + 12], data[i + 11]);
            int rtc = BytesHelper.bytesToInteger(data[i + 14], data[i + 13]);

            if (rtc <= 0) {
                rtc = 1;
            }

            byte state = data[i];
            //过滤掉测试数据
            if (state == 0x03 || (dx == 559240 && dy == 559240) || (dx == 419430 && dy == 419430) || (dx == 349525 && dy == 349525)) {
                continue;
            }

            // Lift and no-contact handling matches the 11- and 15-byte D7 formats.
            if (state == STATE_UP) {
                if (d == 10) {
                    if (matrixPointToPaged) {
                        continue;
                    }
                    state = STATE_DOWN;
                } else {
                    d = 0;
                }
            }

            if (state == STATE_NONE) {
                if (toggleFlag) {
                    toggleFlag = false;
                    rtc = 1;
                } else {
                    toggleFlag = true;
                }
            }

            pointAngle = angle;
            pointTimeDiff = rtc;

            MyLog.e(String.format("#D70: x: %d, y:%d, press: %d, state: %d, angle:%d, rtc: %d", dx, dy, d, state, angle, rtc));
            processMatrixPoint(dx / 128.0, dy / 128.0, d, state, angle, rtc, decodeType);
        }
    }

    @Override
    public void reportPageInfo(int w, int h) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onPageInfo(w, h);
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void reportPageNumberAndOther(long pn, int category) {

        if (currentPage == pn) {
            if (connectedDevice != null) {
                connectedDevice.setCurrentPage(pn);
                connectedDevice.setTotalPage(category);
            }
            return;
        }

        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onPageNumberAndCategory(pn, category);
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }

        currentPage = pn;
        totalPage = category;
        if (connectedDevice != null) {
            connectedDevice.setCurrentPage(pn);
            connectedDevice.setTotalPage(totalPage);
        }
    }

    @Override
    public void reportPageOnly(long pn) {
        if (currentPage != pn) {
            synchronized (callbacks) {
                for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                    try {
                        callbacks.getBroadcastItem(i).onPageNumberOnly(pn);
                    } catch(RemoteException e) {
                        e.printStackTrace();
                    }
                }
                callbacks.finishBroadcast();
            }
            currentPage = pn;
            if (connectedDevice != null)
                connectedDevice.setCurrentPage(pn);
        } else if (connectedDevice != null && connectedDevice.getCurrentPage() != pn) {
            connectedDevice.setCurrentPage(pn);
        }
    }

    @Override
    public void reportPenOnlyPosition(byte[] data) {
        int x = 0;
        int y = 0;
        if (data.length % 4 != 0) {
            return;
        }

        try {
            // First pass feeds the local callback; the remote loop below decodes the records again
            // for each client.
            for (int i = 0; i < data.length / 4; i++) {
                x = BytesHelper.bytesToInteger(data[i * 4 + 1], data[i * 4]);
                y = BytesHelper.bytesToInteger(data[i * 4 + 3], data[i * 4 + 2]) % 109;

                if (dataCallback != null && connectedDevice != null) {

                    float[] xy = mapToCoordinates(x, y);
                    RunnableMsg.obtain(1, (int) xy[0], (int) xy[1], 1000, STATE_DOWN, dataCallback).sendToTarget();

                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }


        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    for (int j = 0; j < data.length / 4; j++) {

                        x = BytesHelper.bytesToInteger(data[j * 4 + 1], data[j * 4]);
                        y = BytesHelper.bytesToInteger(data[j * 4 + 3], data[j * 4 + 2]) % 109;

                        if (callbacks != null && this.connectedDevice != null) {
                            float[] xy = mapToCoordinates(x, y);

                            callbacks.getBroadcastItem(i).
                                    onRemotePenPositionChanged(1, (int) xy[0], (int) xy[1], 1000, STATE_DOWN);
                        } else {
                            Toast.makeText(context, "连接已断开，请重新连接", Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void reportPenPosition(byte[] data, boolean requirePenDown) {
        int length = data.length;
        if (!requirePenDown || lastPenState == STATE_DOWN) {
            try {
                if (length % 8 == 0) {
                    parsePenPositionPacket(data);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void reportPenPositionNew(byte[] data) {
        if (data.length % 5 != 0) {
            return;
        }
        try {
            for (int i = 0; i < data.length / 5; i++) {
                int dx = BytesHelper.bytesToInteger(data[i * 5 + 1], data[i * 5]);
                int dy = BytesHelper.bytesToInteger(data[i * 5 + 3], data[i * 5 + 2]);
                byte flag = data[i * 5 + 4];
                //高5位为压力档位，低3位为笔状态
                int d = ((flag & 0xf8) >>> 3) * 32;
                // Flag 0xFA gives pressure 31 * 32 = 992 and state code 2, that is 0x11; pressure
                // therefore ranges from 0 to 992, and codes 0 and 7 become state 0.
                int stateValue;
                switch (flag & 7) {
                    case 1:
                        stateValue = 0x10;
                        break;
                    case 2:
                        stateValue = 0x11;
                        break;
                    case 3:
                        stateValue = 0x20;
                        break;
                    case 4:
                        stateValue = 0x21;
                        break;
                    case 5:
                        stateValue = 0x30;
                        break;
                    case 6:
                        stateValue = 0x31;
                        break;
                    default:
                        stateValue = 0;
                        break;
                }
                byte state = (byte) stateValue;

                // Calibration is applied as in dispatchPoint, but points then go to
                // emitPointToClient without pen-state handling.
                if (calibrating && calibratedType > 0) {
                    int[] pt;
                    if (calibratedType == 1) {
                        pt = TransformDataUtil.getInstance().correctPointToOneStandardPoint(dx, dy, d, state);
                    } else {
                        pt = TransformDataUtil.getInstance().correctPointToTwoStandardPoint(dx, dy, d, state);
                    }
                    if (pt != null) {
                        dx = pt[0];
                        dy = pt[1];
                    }
                }
                emitPointToClient(dx, dy, d, state);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reportProtectInfo(String info) {

        try {
            synchronized (callbacks) {
                try {
                    for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                        callbacks.getBroadcastItem(i).reportProtectInfo(info);
                    }
                } finally {
                    callbacks.finishBroadcast();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void reportRbtV1Position(byte[] data, byte[] color) {
        int length = data.length;

        pointData = color;

        for (int i = 0; i + 10 <= length; i = i + 10) {
            int dx = BytesHelper.bytesToInteger(data[i + 3], data[i + 2], data[i + 1], data[i]);
            int dy = BytesHelper.bytesToInteger(data[i + 7], data[i + 6], data[i + 5], data[i + 4]);
            int d = BytesHelper.bytesToInteger(data[i + 9], data[i + 8]);
            byte state = 0x00;
            int angle = 0;
            int rtc = 1;
            // State is pen-down when pressure is positive and no-contact otherwise.
            if (d > 0) {
                state = STATE_DOWN;
            }
            pointAngle = angle;
            //标记时间戳
            pointTimeDiff = rtc;
            MyLog.e("D10 data", dx, ",", dy, " ", d);

            processMatrixPoint(dx, dy, d, state, angle, rtc, decodeType);
        }
    }

    @Override
    public void reportSetMatrixDecodeTypeRes(boolean isSuccess) {
        //重新获取解码类型
        queryMatrixCameraInfo();


        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onSetMatrixDecodeType(isSuccess);
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void reportState(int state, String address) {
        MyLog.i("reportState", "state:" + state + " addr:" + address);

        if (dataCallback != null) {
            dataCallback.onRbtStateChanged(state, address);
        }

        // Any state but 7 cancels the connect timeout.
        if (state != 7 && connectTimer != null) {
            cancelConnectTimer();
        }


        // State 3, which connectBleDevice reports for an unknown address, abandons an OTA in
        // progress; state 0 clears the page calculators and the A9 base.
        if (state == 3) {
            if (otaAddress != null) {
                otaAddress = null;
                resetTransferState();
            }
        } else if (state == 0) {
            primaryCalcUtil.clean();
            secondaryCalcUtil.clean();
            pageX = null;
            pageY = null;
        }

        // Outside OTA, state 0 also sends an all-zero point through dispatchPoint.
        if (otaAddress == null && state == 0) {
            dispatchPoint(0, 0, 0, (byte) 0x00);
        }

        // State 6, reported on connection, tunes the smoother per device: matrix pens use rate 100
        // with fly filtering, pen-state devices 120 for L10 or 80 otherwise, and other pens 200.
        if (state == 6) {

            if (connectedDevice != null && bezierAdapter != null) {
                //根据不同笔调整平滑算法的参数
                DeviceType type = DeviceType.toDeviceType(connectedDevice.getDeviceVersion());
                if (type.isMatrixPen()) {
                    bezierAdapter.setPointRate(100);
                    bezierAdapter.setIsFilterFly(true);
                } else {
                    if (type.isPenStateDevice()) {
                        bezierAdapter.setPointRate(connectedDevice.getDeviceVersion() == DeviceType.L10.getValue() ? 120 : 80);
                    } else {
                        bezierAdapter.setPointRate(200);
                    }
                    if (reportOptimalPoint)
                        bezierAdapter.setIsFilterFly(false);
                }
                bezierAdapter.setPenWidth(penPointWidth);
                // End width is half the pen width, so 30 gives 15.
                bezierAdapter.setEndWidth(penPointWidth * 0.5F);
            }

            // If the connected device is the one under OTA, a thread waits 1 s and restarts the
            // upgrade with the kept images; otaAddress is cleared either way, so this happens once
            // per recorded address.
            if (otaAddress != null) {
                if (otaAddress.equals(connectedDevice.getAddress())) {

                    //OTA重连后继续升级
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (connectedDevice == null)
                                return;
                            try {
                                Thread.sleep(1000);
                            } catch(InterruptedException e) {
                                e.printStackTrace();
                            }
                            runDualFirmwareUpdate(updateBleVersion, bleFirmware, updateMcuVersion, mcuFirmware);
                        }
                    }).start();

                }
                otaAddress = null;
            }
        }

    }

    @Override
    public void reportTestRemoteDataSpeed(int allSpeed, int allTime, double receiveRate) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onTestRemoteDataSpeed(allSpeed, allTime, receiveRate);
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void reportTqlOIDPosition(int x, int y, int pressure, byte touch, int angle, int timeDiff, MatrixDecodeType type, byte[] color) {
        //解码类型改变时更新
        if (decodeType != type) {
            reportMatrixDecodeType(type.getValue());
        }
        this.pointData = color;
        processMatrixPoint(x / 128.0, y / 128.0, pressure, touch, angle, timeDiff, type);
    }


    @Override
    public void reportWidthAndHeight(int w, int h) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onWidthAndHeight(w, h);
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void reportWritingDistance(float distance) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {

                    callbacks.getBroadcastItem(i).onRemoteWritingDistance(distance);
                } catch(RemoteException e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void requestLargeFile(boolean large) {
        largeFileMode = large;
    }

    @Override
    public boolean resetSleepTime() {
        return execCommand((byte) 0x8D, null);
    }


    @Override
    public void responseFirmwareDataFingerprinter() {
        execCommand((byte) 0xB3, BytesHelper.integerTobytes(checksumSum));
    }

    @Override
    public void responseModuleDataFingerprinter() {
        execCommand((byte) 0xD3, BytesHelper.integerTobytes(checksumSum));

    }

    /**
     * Version strings must split into exactly two dot-separated parts, so "1.2.3" or "12" is
     * rejected without sending anything.
     */
    public final boolean runDualFirmwareUpdate(@NonNull String updateBleVersion, byte[] updateBleData, @NonNull String updateMcuVersion, byte[] updateMcuData) {
        String[] bleVersions = updateBleVersion.split("\\.");
        String[] mcuVersions = updateMcuVersion.split("\\.");
        if (bleVersions.length != 2 || mcuVersions.length != 2) {
            return false;
        }
        // Header and both images are stored before 0xB0 is sent with the header.
        setFirmwareVersionBytes(bleVersions, mcuVersions, updateBleData, updateMcuData);

        return execCommand((byte) 0xB0, upgradeHeader);
    }

    @Override
    public void seelpTimeCallBack(int seelpTime) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onSleeptimeCallBack(seelpTime);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public boolean sendCommand(byte cmd, byte[] data) {
        switch (cmd) {
            case (byte) 0x97:
            case (byte) 0xC3:
                return execCommand(cmd);
            case (byte) 0x98:
            case (byte) 0xBC:
            case (byte) 0xBD:
            case (byte) 0xC5:
            case (byte) 0xC7:
            case (byte) 0xDA:
                return execCommand(cmd, data);
            default:
                return false;
        }
    }

    /**
     * 发送固件数据。
     */
    @Override
    public void sendFirmwareData(byte orderNumer) {

        execCommand((byte) 0xB2, nextFirmwareChunk(orderNumer));

        String vertionName = "";
        if (currentFirmware == bleFirmware) {
            vertionName = "BLE";
        } else {
            vertionName = "MCU";
        }
        reportFirmwareUpgradeProgress(sentCount, currentFirmware.length, vertionName);
    }

    @Override
    public void sendModuleData(byte num) {
        execCommand((byte) 0xD2, nextFirmwareChunk(num));
        String vertionName = "JEDI";

        reportFirmwareUpgradeProgress(sentCount, currentFirmware.length, vertionName);
    }

    @Override
    public void setCalcPageLogic(MatrixPenPageLogic paperType) {
        if (paperType == null) {
            this.pageLogic = DMpenPageLogic.PRESET;
            this.customPagesInfo = null;
        } else {
            switch (paperType.getPaperType()) {
                case A3:
                    this.pageLogic = DMpenPageLogic.A3;
                    this.customPagesInfo = null;
                    break;
                case A4:
                    this.pageLogic = DMpenPageLogic.A4;
                    this.customPagesInfo = null;
                    break;
                case A5:
                    this.pageLogic = DMpenPageLogic.A5;
                    this.customPagesInfo = null;
                    break;
                case B5:
                    this.pageLogic = DMpenPageLogic.B5;
                    this.customPagesInfo = null;
                    break;
                case CUSTOM:
                    if (paperType.getPagesInfo() != null) {
                        this.pageLogic = DMpenPageLogic.CUSTOM;
                        this.customPagesInfo = paperType.getPagesInfo();
                    } else {
                        this.pageLogic = DMpenPageLogic.PRESET;
                        this.customPagesInfo = null;
                    }
                    break;
                default:
                    this.pageLogic = DMpenPageLogic.PRESET;
                    this.customPagesInfo = null;
                    break;
            }
        }
        //同步修改相关工具类的页码计算逻辑。
        this.primaryCalcUtil.setPageLogic(this.pageLogic);
        // Both calculators always receive the result so raw and smoothed points page alike.
        this.primaryCalcUtil.setCustomPagesInfo(this.customPagesInfo);
        this.secondaryCalcUtil.setPageLogic(this.pageLogic);
        this.secondaryCalcUtil.setCustomPagesInfo(this.customPagesInfo);
    }

    @Override
    public void setCalibrationForTablet(boolean calibration) {

    }

    @Override
    public void setCalibrationOffset(OffsetInfo offsetInfo) {

        //设置当前页面进行坐标转换
        this.calibrating = true;
        this.readyCalibrate = false;
        if (offsetInfo != null) {
            TransformDataUtil.getInstance().setCustomOffset(offsetInfo);
        }
    }

    @Override
    public void setCalibrationSize(int screenWidth, int screenHeight) {
        TransformDataUtil.getInstance().setDeviceSize(screenWidth, screenHeight);
    }

    /**
     * 开启DEBUG模式。
     * @param debug
     */
    @Override
    public void setDebugMode(boolean debug) {
        // Each enable starts a new file name from the current time to the second; disabling clears
        // it.
        debugMode = debug;
        if (debugMode) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            String today = format.format(new Date(System.currentTimeMillis()));
            debugFileName = today;
        } else {
            debugFileName = null;
        }
    }

    @Override
    public void setInterceptCallback(IRemoteRobotInterceptCallback interceptCallback) {
        this.interceptCallback = interceptCallback;
    }

    @Override
    public void setMatrixPointToPaged(boolean matrixPointToPaged) {
        this.matrixPointToPaged = matrixPointToPaged;
        this.primaryCalcUtil.setMatrixPointToPaged(matrixPointToPaged);
        this.secondaryCalcUtil.setMatrixPointToPaged(matrixPointToPaged);
    }

    @Override
    public void setNewCharacteristic(boolean newCharacteristic) {
        this.newCharacteristic = newCharacteristic;
    }

    @Override
    public void setNewData(boolean newData) {
        this.newData = newData;
        reportKeyEvent(98);
    }


    @Override
    public void setOffLine(boolean isOffLine) {
        offLine = isOffLine;
    }


    /**
     * 配置坐标点输出信息
     */
    @Override
    public void setOuputPointParameter(int coordinateSystem, int rotationAngle, int width, int height, int scaleMode) {
        // The angle is truncated to a multiple of 90 and wrapped into 0 to 360: 135 gives 90, -100
        // gives -90 and then 270, 450 gives 90, and 360 stays 360. The scale cache is cleared so
        // the next point recomputes it.
        this.coordinateSystem = RenraDorCoordinateSystem.toRenraDorCoordinateSystem(coordinateSystem);
        //角度取90的整数倍并限制在0~360之间
        int angle = rotationAngle / 90 * 90;
        while (angle > 360) angle -= 360;
        while (angle < 0) angle += 360;
        this.rotationAngle = RenraDorDeviceRotationAngle.toRenraDorDeviceRotationAngle(angle);
        this.outputWidth = width;
        this.outputHeight = height;
        this.scaleMode = RenraDorPointScaleMode.toRenraDorPointScaleMode(scaleMode);
        this.scaleX = 0;
        this.scaleY = 0;
        this.scale = 0;
    }

    /**
     * 更新笔迹宽度
     */
    @Override
    public void setPenPointWidth(float penWidth) {
        // Only the start width changes here; the end width is set to half on the next connection.
        this.penPointWidth = penWidth;
        if (bezierAdapter != null) {
            bezierAdapter.setPenWidth(penWidth);
        }
    }

    @Override
    public void setPointGear(int gear) {
        this.pointGear = gear;
        this.gearIndex = 0;
    }

    @Override
    public void setPointOffsetWith(MatrixOffsetData offsetData) {
        if (this.pointOffsetMap == null) {
            this.pointOffsetMap = new HashMap<>();
        }
        if (offsetData != null) {
            this.pointOffsetMap.put(offsetData.getType().getValue(), offsetData);
        }
    }

    /**
     * 更新笔点坐标距离过滤
     */
    @Override
    public void setPointSimilarDensity(double pointSimilarDensity) {
        // Kept for later offline tasks and passed to the live smoother at once.
        this.pointSimilarDensity = pointSimilarDensity;
        if (bezierAdapter != null) {
            bezierAdapter.setPointSimilarDensity(pointSimilarDensity);
        }
    }

    /**
     * 是否允许重连设备。
     */
    @Override
    public void setRetryConnect(boolean isRetry) {
        this.retryConnect = isRetry;
    }

    @Override
    public void setRobotA5PagedPoint(boolean robotA5PagedPoint) {
        DotMatrixPenCalcUtil.getInstance().setParseRbtA5(robotA5PagedPoint);
    }


    /**
     * 设置休眠时间
     */
    @Override
    public boolean setSleepTime(int sleep) {
        byte[] integerToBytes = BytesHelper.integerTobytes(sleep);
        byte[] datas = new byte[3];

        datas[0] = (byte) 0x01;
        System.arraycopy(integerToBytes, 0, datas, 1, 2);

        return execCommand((byte) 0x8C, datas);
    }

    @Override
    public void setSyncPassWordWithOldPassWordCallback(int code) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onSetSyncPassWordWithOldPassWord(code);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public boolean setpwd4C7(String oldpwd, String newpwd) {
        byte[] datas = new byte[13];
        byte[] oldpwdbytes = oldpwd.getBytes();
        byte[] newpwdbytes = newpwd.getBytes();
        System.arraycopy(oldpwdbytes, 0, datas, 0, 6);
        System.arraycopy(newpwdbytes, 0, datas, 6, 6);
        datas[12] = 0;
        return execCommand((byte) 0xC8, datas);
    }

    /**
     * 跳过优化点
     * @param skip
     */
    @Override
    public void skipOptimalProcess(boolean skip) {
        skipOptimal = skip;
    }


    @Override
    public void startCalibration(OriginalPosition... startType) {
        //设置当前页面进行校准
        this.calibrating = false;
        this.readyCalibrate = true;

        // A null array still leaves the flags changed above.
        if (startType == null)
            return;

        if (connectedDevice != null && connectedDevice.getDeviceVersion() != 0) {
            DeviceType deviceType = DeviceType.toDeviceType(connectedDevice.getDeviceVersion());

            // The transform receives the device height first and the width second.
            TransformDataUtil.getInstance().setDeviceSize((int) DevicePoint.getHeight(deviceType, false), (int) DevicePoint.getWidth(deviceType, false));
        }

        // One position sets a one-point standard; two or more use the first two; null entries set
        // nothing.
        if (startType.length == 1) {
            if (startType[0] != null) {
                TransformDataUtil.getInstance().setStandardOnePoint(startType[0].getX(), startType[0].getY());
            }
        } else if (startType.length > 1 && startType[0] != null && startType[1] != null) {
            TransformDataUtil.getInstance().setStandardTwoPoint(startType[0].getX(), startType[0].getY(), startType[1].getX(), startType[1].getY());
        }
    }

    /**
     * 打开点分析总开关
     */
    @Override
    public void startReportPointAnalyse(boolean open) {
        inTotalCount = 0;
        outTotalCount = 0;
        outRepeatedTotalCount = 0;
        analyseEnabled = open;
        bezierAdapter.openRepeatedPointCountCallback(open);
    }

    @SuppressLint("NewApi")
    @Override
    public void startSYC() {
        bluetoothGattCallback.sendMessageSyc();
    }

    @Override
    public void startSyncNoteWithPassWordCallback(int code) {
        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    callbacks.getBroadcastItem(i).onStartSyncNoteWithPassWord(code);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public boolean startUpdateFirmware(String version, byte[] data) {
        if (connectedDevice == null)
            return false;
        try {
            String[] bleVersions = version.split("\\.");
            if (bleVersions.length != 2 || bleVersions.length != 2) {
                updateInProgress = false;
            }

            upgradeHeader = new byte[4];
            byte[] bleTempByte = new byte[bleVersions.length + 1];
            // Header byte 0 becomes the last positive version part, so "3.0" gives 3 and "1.5"
            // gives 5.
            for (int i = 1; i < bleVersions.length + 1; i++) {
                if (Integer.parseInt(bleVersions[i - 1]) > 0) {
                    bleTempByte[0] = (byte) (Integer.parseInt(bleVersions[i - 1]) & 0xff);
                }
            }
            // Byte 1 is 0x80 and the rest stay 0. A version with one part makes the 3-byte copy
            // throw, which is caught as failure.
            bleTempByte[1] = (byte) 0x80;
            System.arraycopy(bleTempByte, 0, upgradeHeader, 0, 3);

            bleFirmware = data;

            // 0xB0 is sent without payload; the header waits for enterOtaMode.
            updateInProgress = execCommand((byte) 0xB0);


        } catch(Exception e) {
            e.printStackTrace();
            updateInProgress = false;
        }
        return updateInProgress;
    }


    @Override
    public boolean startUpdateFirmware(@NonNull String updateBleVersion, byte[] updateBleData, @NonNull String updateMcuVersion, byte[] updateMcuData) {

        if (connectedDevice == null)
            return false;

        this.updateBleVersion = updateBleVersion;
        this.updateMcuVersion = updateMcuVersion;

        // USB devices only upgrade for K7_C5 and K7W, where the MCU image goes through the
        // requester with a header from setFirmwareVersionBytes. The flag is set even when no
        // requester exists.
        if (connectedDevice.getConnectType() == 1) {
            //USB连接的设备
            this.updateBleData = updateBleData;
            this.updateMcuData = updateMcuData;
            if (DeviceType.K7_C5.getValue() != connectedDevice.getDeviceVersion() && DeviceType.K7W.getValue() != connectedDevice.getDeviceVersion()) {
                updateInProgress = false;
            } else {
                if (usbRequester != null) {
                    String[] bleVersions = updateBleVersion.split("\\.");
                    String[] mcuVersions = updateMcuVersion.split("\\.");
                    if (bleVersions.length != 2 || mcuVersions.length != 2) {
                        updateInProgress = false;
                        return false;
                    }
                    setFirmwareVersionBytes(bleVersions, mcuVersions, updateBleData, updateMcuData);

                    usbRequester.upgradeMcuFirmware(updateMcuData, upgradeHeader);
                }
                updateInProgress = true;
            }

        } else {
            // BLE devices mark a two-image upgrade when both images are non-empty, and drop the
            // mark if the start command fails.
            if (updateBleData != null && updateBleData.length > 0 && updateMcuData != null && updateMcuData.length > 0) {
                updatingOneFirmware = true;
            }

            updateInProgress = runDualFirmwareUpdate(updateBleVersion, updateBleData, updateMcuVersion, updateMcuData);
            if (!updateInProgress) {
                updatingOneFirmware = false;
            }
        }
        return updateInProgress;

    }

    @Override
    public boolean startUpdateModule(String version, byte[] data) {

        try {
            String[] moduleVersions = version.split("\\.");
            if (moduleVersions.length != 2 || moduleVersions.length != 2) {
                return false;
            }

            upgradeHeader = new byte[4];

            try {
                byte[] mdTemp = new byte[moduleVersions.length + 1];
                for (int i = 1; i < moduleVersions.length + 1; i++) {
                    if (Integer.parseInt(moduleVersions[i - 1]) > 0) {
                        mdTemp[0] = (byte) (Integer.parseInt(moduleVersions[i - 1]) & 0xff);
                    }
                }
                mdTemp[1] = (byte) 0x80;

                System.arraycopy(mdTemp, 0, upgradeHeader, 0, 3);

                moduleFirmware = data;
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }

            return execCommand((byte) 0xD0);

        } catch(Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void syncFirstMatrixData() {
        pendingDelete = false;
        execCommand((byte) 0xB7);
    }

    /**
     * 完成配对。
     * @param key
     */
    @Override
    public void syncPairedKey(int key) {
        if (connectedDevice != null) {
            connectedDevice.setPairedKey(key);
            pairedRecoder.save(connectedDevice.getAddress(), connectedDevice.getName(), connectedDevice.getDeviceVersion(), connectedDevice.getHardwareVerStr(), connectedDevice.getPairedKey());
        }
    }

    //获取下一个数据切片，相同序号重复请求时返回缓存的切片
    public byte[] nextFirmwareChunk(byte next) {
        int chunkSize = 16;
        // Chunks are 16 bytes, or 16 * 7 + 12 = 124 for D10 and D8C.
        if (connectedDevice.getDeviceVersion() == DeviceType.D10.getValue() || connectedDevice.getDeviceVersion() == DeviceType.D8C.getValue()) {
            chunkSize = 16 * 7 + 12;
        }
        int order = next & 0xff;
        // The shared buffer is reset before building, so it cannot hold sync data at the same
        // time.
        bufferStream.reset();
        int fileSize = currentFirmware.length;
        byte[] res = packetCache.get(order);
        // A repeated request for the latest order returns the cached chunk; an older order is
        // rebuilt from the current offset instead.
        if (res == null) {

            bufferStream.write(next);
            int i;
            // Each chunk is the order byte followed by data. A 40-byte image in 16-byte chunks
            // gives 16, 16 and 8 data bytes with sentCount at 16, 32 and 40; later requests carry
            // only the order byte.
            for (i = sentCount; (i < fileSize) && (i < sentCount + chunkSize); i++) {
                checksumSum += currentFirmware[i] & 0xFF;
                bufferStream.write(currentFirmware[i]);
            }

            sentCount = i;
            byte[] bytes = bufferStream.toByteArray();
            packetCache.clear();
            packetCache.put(order, bytes);
            return bytes;


        } else {
            return res;

        }
    }

    @Override
    public void turnOffCalibration() {
        this.calibrating = false;
        this.readyCalibrate = false;
    }

    /**
     * Rotation of 90 or 270 swaps the output size: 1080 by 1920 rotated 90 gives width 1920 and
     * height 1080.
     */
    public final int getRotatedHeight() {
        if (rotationAngle.getValue() % 180 == 90) {
            return outputWidth;
        }
        return outputHeight;
    }

    public final int getRotatedWidth() {
        if (rotationAngle.getValue() % 180 == 0) {
            return outputWidth;
        }
        return outputHeight;
    }

    /**
     * 将设备坐标按旋转、坐标系及输出尺寸和缩放模式转换为输出坐标
     */
    public final float[] mapToCoordinates(float x, float y) {
        if (deviceVersion > 0) {
            this.deviceType = DeviceType.toDeviceType(deviceVersion);
            if (devicePoint.getDeviceType().getValue() != deviceVersion) {
                devicePoint.setDeviceType(deviceVersion);
            }
            if (devicePoint.getDegree() != rotationAngle.getValue()) {
                devicePoint.setIsHorizontal(rotationAngle.getValue() % 180 == 90);
                devicePoint.setDegree(rotationAngle.getValue());
            }
            if (devicePoint.getCoordinateSystem() != coordinateSystem) {
                devicePoint.setCoordinateSystem(coordinateSystem);
            }
            devicePoint.setOriginalX(x);
            devicePoint.setOriginalY(y);
            float rotateX = devicePoint.getRotateX();
            float rotateY = devicePoint.getRotateY();
            devicePoint.setOriginalX(rotateX);
            devicePoint.setOriginalY(rotateY);
            x = devicePoint.getCoordinateX();
            y = devicePoint.getCoordinateY();
            if (outputWidth != 0 && outputHeight != 0) {
                if (scaleX == 0.0 || scaleY == 0.0) {
                    // Scales are rotated output size over device size, computed once and reused
                    // until cleared.
                    scaleX = getRotatedWidth() / devicePoint.getWidth();
                    scaleY = getRotatedHeight() / devicePoint.getHeight();
                }
                switch (scaleMode) {
                    // CENTER_CROP uses the larger scale and centers by cutting the overflow:
                    // scaleX 2, scaleY 1.5 and height 100 give y times 2 minus 25, clamped to the
                    // output height.
                    case CENTER_CROP: {
                        scale = Math.max(scaleX, scaleY);
                        if (scaleX > scaleY) {
                            float offset = (float) ((scaleX - scaleY) * devicePoint.getHeight() / 2.0);
                            x = (float) (x * scale);
                            y = (float) (y * scale) - offset;
                            if (y < 0.0F) {
                                y = 0.0F;
                            } else if (y > getRotatedHeight()) {
                                y = getRotatedHeight();
                            }
                        } else {
                            float offset = (float) ((scaleY - scaleX) * devicePoint.getWidth() / 2.0);
                            x = (float) (x * scale) - offset;
                            y = (float) (y * scale);
                            if (x < 0.0F) {
                                x = 0.0F;
                            } else if (x > getRotatedWidth()) {
                                x = getRotatedWidth();
                            }
                        }
                        break;
                    }
                    // FIT_XY scales each axis on its own, so the shape can stretch.
                    case FIT_XY:
                        x = (float) (x * scaleX);
                        y = (float) (y * scaleY);
                        break;
                    // FIT_START uses the smaller scale with no offset, so the content sits at the
                    // origin.
                    case FIT_START: {
                        scale = Math.min(scaleX, scaleY);
                        x = (float) (x * scale);
                        y = (float) (y * scale);
                        break;
                    }
                    // FIT_END uses the smaller scale and shifts by the whole leftover: scaleX 2,
                    // scaleY 1.5 and width 100 give x times 1.5 plus 50.
                    case FIT_END: {
                        scale = Math.min(scaleX, scaleY);
                        if (scaleX > scaleY) {
                            float offset = (float) ((scaleX - scaleY) * devicePoint.getWidth());
                            x = (float) (x * scale) + offset;
                            y = (float) (y * scale);
                            if (x > getRotatedWidth()) {
                                x = getRotatedWidth();
                            }
                        } else {
                            float offset = (float) ((scaleY - scaleX) * devicePoint.getHeight());
                            x = (float) (x * scale);
                            y = (float) (y * scale) + offset;
                            if (y > getRotatedHeight()) {
                                y = getRotatedHeight();
                            }
                        }
                        break;
                    }
                    // FIT_CENTER and any other mode split the leftover evenly: the same numbers
                    // give x times 1.5 plus 25.
                    default: {
                        scale = Math.min(scaleX, scaleY);
                        if (scaleX > scaleY) {
                            float offset = (float) ((scaleX - scaleY) * devicePoint.getWidth() / 2.0);
                            x = (float) (x * scale) + offset;
                            y = (float) (y * scale);
                        } else {
                            float offset = (float) ((scaleY - scaleX) * devicePoint.getHeight() / 2.0);
                            x = (float) (x * scale);
                            y = (float) (y * scale) + offset;
                        }
                        break;
                    }
                }
            }
        }
        return new float[]{x, y};
    }

    @Override
    public void unregistClient(IRemoteRobotServiceCallback callback) {
        System.gc();
    }

    /**
     * 动态更新设置
     */
    @Override
    public void updateBezierSetting(String bezier_setting) {
        if (bezierAdapter == null || TextUtils.isEmpty(bezier_setting))
            return;

        try {
            JSONObject newObject = new JSONObject(bezier_setting);
            RbtBezierSetting setting = bezierAdapter.getBezierSetting();

            setting.updateValue(newObject);

            MyLog.d(LOG_TAG, "updateBezierSetting: " + setting);

            bezierAdapter.setBezierSetting(setting);
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateConnectedDeviceFirmwareVersion(byte[] version) {
        if (connectedDevice != null) {
            byte[] bleVer = new byte[2];
            // Version bytes 0-1 are BLE and 2-3 MCU, so at least 4 bytes are needed.
            System.arraycopy(version, 0, bleVer, 0, 2);
            connectedDevice.setBleFirmwareVersion(bleVer);
            byte[] mcuVer = new byte[2];
            System.arraycopy(version, 2, mcuVer, 0, 2);
            connectedDevice.setMcuFirmwareVer(mcuVer);

            // During OTA the new version of the image just streamed is stored for the restarted
            // upgrade.
            if (otaAddress != null) {
                if (currentFirmware == bleFirmware) {
                    updateBleVersion = connectedDevice.getBleFirmwareVerStr();
                } else if (currentFirmware == mcuFirmware) {
                    updateMcuVersion = connectedDevice.getMcuFirmwareVerStr();
                }
            }

            if (DeviceType.isMatrixPen(connectedDevice.getDeviceVersion())) {
                // Matrix pens then query camera info and offline info 200 ms apart on a background
                // thread, which returns early if the device is gone.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (connectedDevice == null) return;
                        try {
                            Thread.sleep(200);
                            queryMatrixCameraInfo();
                            Thread.sleep(200);
                            getMatrixOfflineInfo();
                        } catch(InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

        }
        // Version 0 means the device info could not be read, so the link is dropped and an error
        // reported.
        if (connectedDevice != null && connectedDevice.getDeviceVersion() == 0) {
            disconnectGatt();
            reportError("获取设备信息失败");
        }
    }

    @Override
    public void updateConnectedDeviceHardwareVersion(byte[] version) {
        if (connectedDevice != null) {
            connectedDevice.setHardwareVer(version);
        }
    }

    @Override
    public void updateDeviceBattery(byte battery) {
        int battery_ = (0x0FF & battery);

        // 0xFE and 0xFF pass through unclamped as 254 and 255.
        switch (battery_) {

            case 0xFE:
                battery_ = 0xFE;
                break;
            case 0xFF:
                battery_ = 0xFF;
                break;
            default:
                //计算百分比
                if (battery_ < 20) {
                    // Values below 20 become 100 times value over 7 and values 20 to 120 drop by
                    // 20, then the result is clamped to 0-100: 5 gives 71, 10 gives 142 and then
                    // 100, 50 gives 30, 150 is left as is and clamps to 100.
                    battery_ = 100 * battery_ / (13 - 6);
                } else if (battery_ >= 20 && battery_ <= (160 - 40)) {

                    battery_ = battery_ - 20;
                }

                //归一化
                if (battery_ < 0)
                    battery_ = 0;
                else if (battery_ > 100)
                    battery_ = 100;


        }


        if (connectedDevice != null) {
            connectedDevice.setBattery((byte) battery_);
        }

        if (dataCallback != null) {
            dataCallback.onBatteryInfoChanged(battery_);
        }
    }

    @Override
    public void updateDeviceOfflineNote(int pageCount) {
        if (connectedDevice != null) {
            connectedDevice.setOfflineNoteNum(pageCount);
        }
    }

    @Override
    public void updateDeviceState(byte state) {
        // The raw byte is what getDeviceState returns.
        deviceState = state;
        DeviceHardwareState.fromValue(deviceState & 0xFF);
    }

    @Override
    public void updateDeviceType(int deviceType) {
        this.deviceVersion = deviceType;
        // With a device it is copied over and the heartbeat started without an immediate beat; D7
        // forces type A decoding in both calculators while the decodeType field stays as it is.
        if (connectedDevice != null) {
            this.connectedDevice.setDeviceVersion(deviceVersion);
            startHeartbeat(false);

            if (deviceType == DeviceType.D7.getValue()) {
                this.primaryCalcUtil.setDecodeType(MatrixDecodeType.TypeA);
                this.secondaryCalcUtil.setDecodeType(MatrixDecodeType.TypeA);
            }
        }
    }

    /**
     * 取消定时重连。
     */
    public final void cancelConnectTimer() {
        if (connectTask != null) {
            connectTask.setCancelled(true);
            connectTask.cancel();
            connectTask = null;
        }
        if (connectTimer != null) {
            // purge returns the number of removed tasks, which is logged.
            int purge = connectTimer.purge();
            connectTimer.cancel();
            connectTimer = null;
            MyLog.e("## purge count:" + purge);
        }
    }

    public final void onPenStateChanged(byte state) {
    }

    /**
     * 释放连接
     */
    public final synchronized void disconnectGatt() {
        // Disconnects only a live link.
        if (isGattConnected())
            gatt.disconnect();

        // The write queue and writing flag are cleared so commands queued for this link are not
        // sent later; then client and device are forgotten.
        if (bluetoothGattCallback != null) {
            bluetoothGattCallback.sIsWriting = false;
            bluetoothGattCallback.queue.clear();
        }
        gatt = null;
        connectedDevice = null;
    }

    /**
     * Upgrade types 0 and 3 get a 4-byte header with the MCU version in bytes 0-1 and the BLE
     * version in bytes 2-3, each with its parts reversed: BLE 1.7 and MCU 2.3 give 3, 2, 7, 1.
     * Other types get an empty header.
     */
    public final void setFirmwareVersionBytes(String[] bleVersions, String[] mcuVersions, byte[] updateBleData, byte[] updateMcuData) {
        boolean r = RobotDeviceType.getUpgradeType(connectedDevice.getDeviceVersion()) == 0 || RobotDeviceType.getUpgradeType(connectedDevice.getDeviceVersion()) == 3;
        if (r) {
            upgradeHeader = new byte[4];
        } else {
            upgradeHeader = new byte[0];
        }

        if (upgradeHeader.length > 0) {
            //版本号按逆序写入升级头
            try {
                // A part that is not a number leaves that half of the header at zero.
                byte[] bleTemp = new byte[bleVersions.length];
                for (int i = 0; i < bleVersions.length; i++) {
                    bleTemp[i] = (byte) (Integer.parseInt(bleVersions[bleVersions.length - 1 - i]) & 0xff);
                }
                if (r) {
                    System.arraycopy(bleTemp, 0, upgradeHeader, 2, 2);
                }
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }

            try {

                byte[] mcuTemp = new byte[mcuVersions.length];
                for (int i = 0; i < mcuVersions.length; i++) {
                    mcuTemp[i] = (byte) (Integer.parseInt(mcuVersions[mcuVersions.length - 1 - i]) & 0xff);
                }
                if (r) {
                    System.arraycopy(mcuTemp, 0, upgradeHeader, 0, 2);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }

        }

        // Images are stored in every case, whatever happened to the header.
        this.bleFirmware = updateBleData;
        this.mcuFirmware = updateMcuData;
    }

    @Override
    public boolean connectBlutoothDevice(DeviceEntity device) {
        this.pendingDeviceEntity = device;
        return connectBleDevice(device.getAddress(), false);
    }

    @Override
    public boolean connectBlutoothDevice(String address, boolean autoConnect) {
        this.pendingDeviceEntity = null;
        return connectBleDevice(address, autoConnect);
    }

    @Override
    public boolean connectBlutoothDevice(DeviceEntity device, boolean autoConnect) {
        this.pendingDeviceEntity = device;
        return connectBleDevice(device.getAddress(), autoConnect);
    }

    @Override
    public void reportPenOnlyPosition(float x, float y, int pressure, int state, int time) {
        byte penState = (byte) (state & 0xff);
        try {
            if (callbacks != null && connectedDevice != null) {
                float[] xy = mapToCoordinates(x, y);
                RunnableMsg.obtain(connectedDevice.getDeviceVersion(), xy[0], xy[1], pressure, penState, time, dataCallback).sendToTarget();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        synchronized (callbacks) {
            for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    if (callbacks == null || connectedDevice == null) {
                        continue;
                    }
                    float[] xy = mapToCoordinates(x, y);
                    callbacks.getBroadcastItem(i).onRemotePenPointPositionChanged(connectedDevice.getDeviceVersion(), xy[0], xy[1], pressure, penState, (long) time);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            callbacks.finishBroadcast();
        }
    }

    @Override
    public void checkOnePieceImgBuffer(int protocal, int offset, int len, byte[] data) {
    }

    @Override
    public void checkePenPressSupport(boolean isUsable) {

    }

    @Override
    public void exitPenProcess() {
    }

    @Override
    public Service getService() {
        return null;
    }

    @Override
    public boolean isRequestOnePieceImg() {
        return false;
    }

    @Override
    public void outputMyLog(String log) {
    }

    @Override
    public void registClient(IRemoteRobotServiceCallback callback) {
    }

    @Override
    public void reportCameraUp(boolean isUp) {
    }

    @Override
    public void requestNewData(int time) {
    }

    @Override
    public void updateConnectedDeviceModuleVersion(byte[] version) {
    }

    @SuppressLint("NewApi")
    public class ConnectTimeoutTask extends TimerTask {

        public boolean cancelled = false;
        public final String address;
        public final boolean autoConnect;

        public ConnectTimeoutTask(String address, boolean autoConnect) {
            this.address = address;
            this.autoConnect = autoConnect;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        @Override
        public void run() {
            // A task cancelled through setCancelled does nothing even if the timer still runs it.
            if (!cancelled) {
                // With autoConnect it reconnects, which schedules the next task; without it the
                // client is closed and nulled, with no state reported here.
                if (autoConnect) {
                    connectBleDevice(address, true);
                } else {
                    if (gatt != null) {
                        try {
                            gatt.disconnect();
                            gatt.close();
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                        gatt = null;
                    }
                }
            }
        }
    }

    /**
     * 蓝牙关闭后，若仍记录着连接则主动断开
     */
    public class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the switch to off matters, and only while a device is recorded.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                    && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_OFF
                    && connectedDevice != null) {
                // The timer fires once after 50 ms, cancelling itself on its first run, and if
                // device and client are still set it clears buffered state through disConnectBle.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        if (connectedDevice != null && gatt != null) {
                            Log.e(LOG_TAG, "此Android系统的蓝牙模块存在bug，此bug导致示例设备SDK无法收到Android系统的蓝牙断开回调。");
                            connectedDevice.getAddress();
                            disConnectBle();
                        }
                    }
                }, 50L, 1000L);
            }
        }
    }
}
