/*
 * Receives smart-pen points through the RenraDorActivity callbacks and draws each one on two
 * PenTrajectoryView boards: trajectoryView keeps the whole page, and singleTrajectoryView is
 * cleared after every upload. In onRemoteOptimalPoint, gated on pointMode being 0, each point sets
 * pageNumber and is hit-tested against the loaded answer areas. It is then scaled, drawn, and
 * appended as a JSON line to a per-page text file. When the page number changes, the main board is
 * cleared, a background is chosen by page range or fetched through NoteApiClient, and that page's
 * saved file is replayed. Each new point restarts an 800 ms handler delay, after which the
 * background layout is captured and uploaded through OssUploader. Buttons clear, play back,
 * calibrate and save the board to a PNG.
 */
package com.jalsafen.studentapp.bijiyun;

import android.content.ComponentName;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.io.LineFileIo;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.ImageLoader2;
import app.util.Logger;
import app.util.StringUtils2;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.pen.callback.RenraDorActivity;
import cn.renrador.pen.model.AllBatteryType;
import cn.renrador.pen.model.RobotDevice;
import cn.renrador.pen.model.RobotPoint;
import cn.renrador.pen.model.matrix.OriginalPosition;
import cn.renrador.views.utils.PointAndW;
import cn.renrador.views.widget.PenTrajectoryView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.bijiyun.paper.AnswerArea;
import com.jalsafen.studentapp.bijiyun.paper.AreaType;
import com.jalsafen.studentapp.bijiyun.paper.NoteApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimpleBoardActivity extends RenraDorActivity implements View.OnClickListener, PenTrajectoryView.e_2 {
    /**
     * Static, so every instance shares it; updateDeviceState passes it to changeReportOptimalPoint
     * each time the device state is refreshed.
     */
    public static boolean reportOptimalPoint = true;
    /**
     * Root for stroke files; each page is stored at saveDir + FileUtils3.getDataDirName() + "/" +
     * page + ".txt", one JSON object per line, appended by savePoint and read back on page change.
     */
    public String saveDir = Environment.getExternalStorageDirectory().getPath() + "/nwqpen/"; //笔记存放地址
    public String logTag = "robot";
    public PenTrajectoryView trajectoryView;
    public PenTrajectoryView singleTrajectoryView;
    /**
     * Starting device type, returned to the board through c() and passed as a number in
     * onOptimalMatrixCustomPoint; updateDeviceState replaces it when the connected pen's type
     * differs from the board's frame type.
     */
    public DeviceType deviceType = DeviceType.D8C;
    /**
     * Returned to the board by i(); updateDeviceState rewrites it as "tmp_" plus the device type
     * name, for example "tmp_D8C".
     */
    public String tempName = "tmp";
    public ImageView canvasBg;
    public CheckBox eraserCheckBox;
    public View colorView;
    /**
     * Raw seek bar value in hundredths of a millimetre as labelled: 50 is shown as "0.5毫米". The
     * unscaled value is sent to the pen service and returned by k() and h().
     */
    public float penWidth = 50;
    public int penColor = Color.BLACK;
    /**
     * Filled by ON_TRAILS events in J(BoardEvent, Object) and replayed by the playback button;
     * emptied on page change and by the clear button.
     */
    public List<TrailsEntity> trails = new ArrayList<>();
    public TextView penWidthText;
    /**
     * Two calibration slots that the criterion button fills one per click before calibration can
     * start.
     */
    public OriginalPosition[] criterionPositions = new OriginalPosition[2];
    /**
     * The migration button asks the pen service for an offset only when this list and
     * migrationPointsB each hold at least 20 positions.
     */
    public List<OriginalPosition> migrationPointsA = new ArrayList<>();
    public List<OriginalPosition> migrationPointsB = new ArrayList<>();
    public int strokeCount = 0;
    public DevicePoint devicePoint;
    public Bitmap boardBitmap;
    /**
     * Live pen callbacks draw and save points only while this is 0; n() also returns it when the
     * eraser box is unchecked.
     */
    public int pointMode;
    public RelativeLayout canvasBgLayout;
    /**
     * Message code for the delayed canvas capture; onRemoteOptimalPoint removes and re-sends it so
     * only the last pending capture survives.
     */
    public int saveMessageWhat = 101;
    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that constructs the
     * activity. Returning false lets the Handler's own handleMessage run after this callback.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (saveMessageWhat == msg.what) {
                saveViewToBitmap(canvasBgLayout);
            }
            return false;
        }
    });
    /* 当前笔迹所在的页码，即:pagenumber */
    public Long pageNumber = 0L;
    public NoteApiClient paperApi =new NoteApiClient();
    /**
     * Answer areas for the current page, rebuilt by the area-query response in loadAreasByPageCode
     * and scanned by findAreaAt.
     */
    public List<AnswerArea> areas=new ArrayList<AnswerArea>();
    public TextView statusText;//显示当前笔迹所在区域的题目类型
    /**
     * Page whose strokes are on the board now; a differing incoming page triggers the
     * clear-and-reload step.
     */
    public Long lastPage=0L;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_simple_board);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews();
    }
    @Override
    public void onResume(){
        super.onResume();
        trajectoryView.J();
        singleTrajectoryView.J();
    }
    /**
     * Copies the view's current pixels into a new ARGB_8888 bitmap. Bitmap.createBitmap throws if
     * the view has not been laid out and its width or height is 0.
     */
    public void saveViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        uploadBitmap(bitmap);
    }
    public Map<Integer, List<RobotPoint>> pointsByStroke = new HashMap<>();
    public int strokeIndex = 0;
    public RobotPoint lastPoint = new RobotPoint();

    /**
     * 记录所有点，并将点归纳到不同的笔画中
     * @param p 点
     */
    private void recordPoint(RobotPoint p) {
        // 检测是否在同一笔顺中
        if (lastPoint.getPressure() != 0 && p.getPressure() != 0) {
            // Adds a point only while both the previous and the current point have pressure and it
            // moved more than 10 units on either axis. From (100,100), a point at (105,112) is
            // added because dy is 12, but (105,108) is dropped.
            if (!pointsByStroke.containsKey(strokeIndex)) {
                List<RobotPoint> points = new ArrayList<>();
                pointsByStroke.put(strokeIndex, points);
            }
            if (Math.abs(p.getX() - lastPoint.getX()) > 10 ||
                    Math.abs(p.getY() - lastPoint.getY()) > 10) {
                List<RobotPoint> points = pointsByStroke.get(strokeIndex);
                points.add(p);
            }
        }

        // 笔画顺序加一
        if (lastPoint.getPressure() > 0 && p.getPressure() == 0) {
            // A pen lift (pressure going from positive to 0) appends the lift point and advances
            // strokeIndex, so the next pressed points open a new list. The first pressed point
            // after a lift is not stored, because lastPoint then has pressure 0.
            if (!pointsByStroke.containsKey(strokeIndex)) {
                pointsByStroke.put(strokeIndex, new ArrayList<RobotPoint>());
            }
            List<RobotPoint> points = pointsByStroke.get(strokeIndex);
            points.add(p);
            strokeIndex += 1;
        }

        // Updated for every point, including dropped ones, so the 10-unit test compares against
        // the previous received point rather than the last stored one.
        lastPoint = p;
    }
    /**
     * Synchronized hit test. It only scans when pressure is above 0, and it returns at the first
     * area containing the point after showing that area's label in statusText.
     */
    private synchronized AnswerArea findAreaAt(RobotPoint p) {
        AnswerArea pa=null;
        //画笔按下的时候才处理
        if(p.getPressure()>0) {
            for (int i = 0; i < areas.size(); i++) {
                pa = areas.get(i);
                // Bounds are strict on all sides: an area at x=100, y=200, width 50, height 30
                // matches 100<x<150 and 200<y<230, so a point exactly on an edge matches nothing.
                if (p.getX() > pa.x && p.getY() > pa.y && p.getX() < (pa.x + pa.width) && p.getY() < (pa.y + pa.height)) {
                    try{
                        Log.e("test", pa.label);
                        statusText.setText(pa.label);
                        statusText.invalidate();
                        return pa;
                    }catch(Exception e){
                        Log.e("test", e.getMessage());
                    }
                }
            }
        }
        return pa;
    }
    /**
     * Fetches the page list for pageCode and shows the matching page's image. It then requests
     * that page's areas and appends every area with areaType 3 to areas. Areas from earlier
     * responses are cleared first.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void loadAreasByPageCode(String pageCode){
        // Step one of two chained requests; the area query below is issued only from inside this
        // response.
        paperApi.getPageByCode(pageCode, "623", new Callback<ResponseBody> () {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                Log.e("test", "code: " + response.code());
                Log.e("test", "message: " + response.message());
                try {
                    //获取请求结果
                    String requestResult = response.body().string();
                    Log.e("test", "response: "+requestResult);

                    JSONObject allJsonObject = new JSONObject(requestResult);
                    // optJSONObject returns null when "data" is missing, and the next line's null
                    // access is caught by the outer catch, which only logs.
                    JSONObject jsonObject = allJsonObject.optJSONObject("data");
                    JSONArray pages = jsonObject.getJSONArray("pages");
                    for (int i = 0; i < pages.length(); i++) {
                        JSONObject pageJsonObject = pages.getJSONObject(i);
                        String pagecode = pageJsonObject.getString("pageCode");
                        Log.e("test", "pageCode: "+pagecode);
                        // The first page whose code matches gets its image loaded into canvasBg
                        // and its areas requested; the return after issuing the request stops
                        // scanning later pages.
                        if(pagecode.equals(pageCode)){
                            String imgUrl = pageJsonObject.getString("imgUrl");
                            ImageLoader2.loadImage(SimpleBoardActivity.this, imgUrl, canvasBg);
                            String pageId=pageJsonObject.getString("pageId");
                            Log.e("test", "pageid: "+pageId);
                            paperApi.queryAreaInfo(pageId, "623", new Callback<ResponseBody> () {
                                @Override
                                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                                    Log.e("test", "code: " + response.code());
                                    Log.e("test", "message: " + response.message());
                                    try {
                                        // Cleared before the body is parsed, so a failure partway
                                        // through leaves only the areas added before the failing
                                        // entry.
                                        areas.clear();
                                        String requestResult =  response.body().string();
                                        Log.e("test", "response: "+requestResult);
                                        JSONObject allJsonObject = new JSONObject(requestResult);
                                        JSONObject jsonObject = allJsonObject.optJSONObject("data");
                                        JSONArray lists = jsonObject.getJSONArray("list");
                                        for (int i = 0; i < lists.length(); i++) {
                                            Log.e("test", "count: " + i);
                                            JSONObject objects = lists.getJSONObject(i);
                                            int areaType = objects.getInt("areaType");
                                            // Entries with any other areaType are skipped and
                                            // never reach findAreaAt.
                                            if (areaType == 3) {
                                                AnswerArea aa = new AnswerArea();
                                                AreaType answerType = AreaType.question;
                                                JSONObject jsonObjectQuestion = objects.optJSONObject("question");
                                                int type = jsonObjectQuestion.getInt("quesType");
                                                // Maps quesType 1 to 5 onto area types; any other
                                                // value keeps the AreaType.question default.
                                                switch (type) {
                                                    case 1:
                                                        answerType = AreaType.short_answer;
                                                        break;
                                                    case 2:
                                                        answerType = AreaType.single_choice;
                                                        break;
                                                    case 3:
                                                        answerType = AreaType.true_or_false_question;
                                                        break;
                                                    case 4:
                                                        answerType = AreaType.fill_in_the_blank;
                                                        break;
                                                    case 5:
                                                        answerType = AreaType.multiple_choice;
                                                        break;
                                                }
                                                aa.x = objects.getInt("areaX");
                                                aa.y = objects.getInt("areaY");
                                                aa.width = objects.getInt("areaW");
                                                aa.height = objects.getInt("areaH");
                                                int qid = jsonObjectQuestion.getInt("qid");
                                                aa.qid = String.valueOf(qid);
                                                aa.areaType = answerType;
                                                // The enum name becomes the label that findAreaAt
                                                // writes into statusText.
                                                aa.label = answerType.toString();
                                                areas.add(aa);
                                                Log.e("test", "areacount: " + i);
                                            }
                                        }
                                    }
                                    catch (Exception e){
                                        Log.e("test", "Exception: "+e);
                                        statusText.setText("试卷信息获取失败");
                                        statusText.invalidate();
                                        return;
                                    }
                                    statusText.setText("试卷信息获取成功");
                                    statusText.invalidate();
                                }

                                @Override
                                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                                    statusText.setText("试卷信息获取失败");
                                    statusText.invalidate();
                                    Log.e("test", "Throwable: "+e);
                                }

                            });
                            return;
                        }
                    }
                } catch (Exception e) {
                    Log.v(logTag,"getAreaByPageCode:试卷信息获取失败"+e.toString());
                }

            }
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                Log.v(logTag,"getAreaByPageCode:试卷信息获取失败"+t);
            }

        });
    }
    /**
     * Shows the battery value through the type's string form.
     */
    private void showBattery(AllBatteryType type) {
        Toast.makeText(SimpleBoardActivity.this, "当前电量：" + type, Toast.LENGTH_SHORT).show();
    }
    /**
     * Once the pen service is bound, touch writing is switched off on both boards. The device
     * state and pen width are then pushed so the service and board agree.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        trajectoryView.setIsTouchWrite(false);
        trajectoryView.J();
        singleTrajectoryView.setIsTouchWrite(false);
        singleTrajectoryView.J();
        updateDeviceState();
        syncPenWidth();
    }

    @Override
    public void onDestroy() {
        // Pending delayed captures are dropped first, so saveViewToBitmap cannot run once the
        // boards are released below.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (trajectoryView != null) {
            // Clears and then releases each board before dropping the reference.
            trajectoryView.s();
            trajectoryView.x();
            trajectoryView = null;
        }
        if (singleTrajectoryView != null) {
            singleTrajectoryView.s();
            singleTrajectoryView.x();
            singleTrajectoryView = null;
        }
    }
    private void initViews() {
        trajectoryView = (PenTrajectoryView) findViewById(R.id.penTrajectoryView);//所有点保存到一个画笔视图上，专门用于保存所有笔迹图片
        singleTrajectoryView = (PenTrajectoryView) findViewById(R.id.penSingleTrajectoryView);//只保存单个笔顺的笔迹图片
        canvasBg = (ImageView) findViewById(R.id.iv_canvas_bg);
        canvasBgLayout = findViewById(R.id.rl_canvas_bg);

        // 控制全局笔迹
        trajectoryView.setIsTouchWrite(true);//设置屏幕可以触摸写字
        trajectoryView.setLoadIgnorePhoto(false);//loadIgnorePhoto:设置加载bitmap时是否忽略图片，即不加载图片背景；false:加载背景，true：不加载bitmap的图片背景
        trajectoryView.setBoardBackgroundColor(Color.parseColor("#00000000"));//设置画布背景颜色
        trajectoryView.setPlaySpeed(0.5);//调整播放速度
        trajectoryView.J();//更新画布属性；修改宽度/笔迹样式等属性时，必须调用此方法
        /*
        设置单个笔顺画板属性
         */
        singleTrajectoryView.setIsTouchWrite(false);//设置屏幕可否可触摸书写
        singleTrajectoryView.setLoadIgnorePhoto(false);
        singleTrajectoryView.setBoardBackgroundColor(Color.parseColor("#00000000"));
        singleTrajectoryView.setPlaySpeed(0.5);//调整播放速度
        singleTrajectoryView.J();//更新画布属性；修改宽度/笔迹样式等属性时，必须调用此方法

        eraserCheckBox = (CheckBox) findViewById(R.id.cb_rubber);
        colorView = findViewById(R.id.v_color);
        penWidthText = (TextView) findViewById(R.id.tv_pen_width);
        SeekBar penWidthSeekBar = (SeekBar) findViewById(R.id.sb_pen_width);

        findViewById(R.id.btn_empty).setOnClickListener(this);//清空
        eraserCheckBox.setOnClickListener(this);
        colorView.setOnClickListener(this);
        findViewById(R.id.btn_playback).setOnClickListener(this);//回放
        findViewById(R.id.btn_criterion).setOnClickListener(this);//设置校准基准点
        findViewById(R.id.btn_count).setOnClickListener(this);//保存画布图片
        findViewById(R.id.btn_migration).setOnClickListener(this);//计算偏移位置

        statusText = findViewById(R.id.textView);

        // Initial state follows the fields: width 50 shows "笔粗细:0.5毫米" and puts the seek bar at
        // 50.
        colorView.setBackgroundColor(penColor);
        penWidthText.setText("笔粗细:" + (penWidth / 100) + "毫米");
        penWidthSeekBar.setProgress((int) penWidth);
        penWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change stores the raw progress and immediately pushes it to the pen
                // service; progress 120 reads "1.2毫米".
                penWidthText.setText("笔粗细:" + (progress / 100f) + "毫米");
                penWidth = progress;
                syncPenWidth();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
    /**
     * Resets the main board and trails for the given page and replays that page's saved file. This
     * is the same steps onRemoteOptimalPoint runs on a page change, but without touching
     * singleTrajectoryView.
     */
    private void loadPage(int pagenumber) {
        Long pagenumberL=(long)pagenumber;
        setBackgroundForPage(pagenumberL);

        lastPage = pagenumberL;
        trajectoryView.s();//清空画布
        trajectoryView.u();//轨迹
        trails.clear();
        try {
            //加载本地笔迹
            String textPath = saveDir + FileUtils3.getDataDirName() + "/"+pagenumber+".txt";
            List<String> textList = LineFileIo.readLines(textPath);
            if(textList!=null && textList.size()>0){
                setBackgroundForPage(pagenumberL);
                for (int i = 0; i < textList.size(); i++) {
                    if(!StringUtils2.isEmpty(textList.get(i))){
                        try {
                            JSONObject json= new JSONObject(textList.get(i));
                            Logger.log("JSONObject","JSONObject======"+json.toString());
                            // Stored y values are raw device values, so the same 1.0087553 scaling
                            // used for live drawing is applied here once. For example, y=1000
                            // becomes 1008.7553 and then 1008 after the int cast.
                            trajectoryView.b0(json.optInt("deviceType"),(float)json.optDouble("x"),(int)(json.optDouble("y")* 1.0087553),json.optInt("pressure"),(byte)json.optInt("state"),1);
                        } catch (JSONException e) {
                            // A single malformed line aborts the whole replay by rethrowing as
                            // unchecked.
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Truncates x and y to int for the stroke grouping in recordPoint, then appends one JSON line
     * holding the unscaled float coordinates.
     */
    private void savePoint(int deviceType, float x, float y, int state, int pressure, int pagenumber, int timeStamp) {
        RobotPoint p = new RobotPoint();
        p.setX((int)x);
        p.setY((int)y);
        p.setPressure(pressure);
        p.setState((byte) state);
        recordPoint(p);//记录所有点，并将点归纳到不同的笔画中
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceType", deviceType);
            obj.put("x", x);
            obj.put("y", y);
            obj.put("pressure", pressure);
            obj.put("state", state);
            obj.put("pagenumber", pageNumber);
            String filename = pageNumber + ".txt";
            // Appends to the file for the current pageNumber, so points of one page accumulate
            // across sessions until the file is removed.
            LineFileIo.writeLine(obj.toString(), saveDir + FileUtils3.getDataDirName() + "/", filename);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
    public boolean drawLines = false;
    /**
     * Does nothing without a bound service; a RemoteException is only printed, leaving the pen at
     * its previous width.
     */
    private void syncPenWidth() {
        if (getPenServiceBinder() != null) {
            try {
                getPenServiceBinder().setPenPointWidth(penWidth);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clears only the main board and trails, not singleTrajectoryView and not the saved page
        // file, and turns pen calibration off.
        if (id == R.id.btn_empty) {
            trajectoryView.s();
            trails.clear();
            try {
                if (getPenServiceBinder() != null) {
                    getPenServiceBinder().turnOffCalibration();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.cb_rubber) {
            // A checked eraser always allows touch writing. Unchecked, touch writing stays on only
            // when there is no service or no connected pen, matching updateDeviceState.
            if (eraserCheckBox.isChecked()) {
                trajectoryView.setIsTouchWrite(true);
            } else {
                try {
                    if (getPenServiceBinder() == null || getPenServiceBinder().getConnectedDevice() == null) {
                        trajectoryView.setIsTouchWrite(true);
                    } else {
                        trajectoryView.setIsTouchWrite(false);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.v_color) {
            // 无操作
        } else if (id == R.id.btn_playback) {
            //回放所有笔迹
            if (trails.size() == 0) {
                Toast.makeText(this, "请先进行书写", Toast.LENGTH_SHORT).show();
                return;
            }
            trajectoryView.s();
            // Writing stays off during playback until the board sends TRAILS_COMPLETE, which turns
            // it back on in J(BoardEvent, Object).
            trajectoryView.setIsWrite(false);
            trajectoryView.V(trails, true);
        } else if (id == R.id.btn_criterion) {
            //基准设置
            if (criterionPositions[0] == null) {
                criterionPositions[0] = new OriginalPosition();
            } else if (criterionPositions[1] == null) {
                criterionPositions[1] = new OriginalPosition();
            } else if (criterionPositions[0].getX() == 0D || criterionPositions[1].getX() == 0D) {
                Log.e("asd", " criterions[0]: " + criterionPositions[0].getX());
                Log.e("asd", " criterions[1]: " + criterionPositions[1].getX());
            } else {
                try {
                    getPenServiceBinder().startCalibration(criterionPositions[0], criterionPositions[1]);
                } catch (RemoteException e) {
                    Log.e("asd", "onClick: RemoteException:" + e.toString());
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.btn_count) {
            saveCanvasToFile();
        } else if (id == R.id.btn_migration) {
            // Fewer than 20 points in either list makes the click do nothing.
            if (migrationPointsA.size() >= 20 && migrationPointsB.size() >= 20) {
                try {
                    getPenServiceBinder().getCalibrationOffset(migrationPointsA, migrationPointsB);
                } catch (RemoteException e) {
                    Log.e("asd", "onClick: RemoteException:" + e.toString());
                    e.printStackTrace();
                }
            }
        }
    }
    // 上传画布截图，然后清空单笔画板
    private void uploadBitmap(Bitmap bitmap) {
        // The listener callbacks only log the result; nothing is retried or shown to the user.
        OssUploader ossUploader = OssUploader.getInstance();

        ossUploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url) {
                //上传成功，url为OSS上的文件地址
                Logger.log("uploadBitmap","onUploadSuccess======" + url);
            }

            @Override
            public void onFailure2(String error) {
                //上传失败，error为错误信息
                Logger.log("uploadBitmap","onUploadFailure======图片上传失败");
            }
        });
        // The bitmap was already drawn from the layout, so clearing the single-stroke board right
        // after starting the upload does not change what is sent.
        ossUploader.uploadBitmap(ObjectKeyBuilder.bbsImageKey(), bitmap);
        singleTrajectoryView.s();
        singleTrajectoryView.u();
    }
    @Override
    public long a() {
        return 0;
    }

    @Override
    public void b(String model) {

    }

    /**
     * State 0 enables touch writing on both boards; state 6 disables it and refreshes the device
     * state. Other states are ignored.
     */
    @Override
    public void onStateChanged(int deviceState, String bdAddress) {
        switch (deviceState) {
            case 0:
                trajectoryView.setIsTouchWrite(true);
                singleTrajectoryView.setIsTouchWrite(true);
                break;
            case 6:
                trajectoryView.setIsTouchWrite(false);
                singleTrajectoryView.setIsTouchWrite(false);
                updateDeviceState();
                break;
        }
    }

    /**
     * With a connected pen, touch writing is off and deviceType and tempName follow the pen's
     * version when the board's frame type differs. Without a service or pen, touch writing is on.
     */
    public void updateDeviceState() {
        if (getPenServiceBinder() != null) {
            try {
                getPenServiceBinder().changeReportOptimalPoint(reportOptimalPoint);
                RobotDevice device = getPenServiceBinder().getConnectedDevice();
                if (device != null) {
                    DeviceType type = DeviceType.toDeviceType(device.getDeviceVersion());
                    trajectoryView.setIsTouchWrite(false);
                    singleTrajectoryView.setIsTouchWrite(false);
                    if (trajectoryView.getFrameSizeObject().a() != type) {
                        deviceType = type;
                        tempName = "tmp_" + deviceType.name();
                    }
                } else {
                    trajectoryView.setIsTouchWrite(true);
                    singleTrajectoryView.setIsTouchWrite(true);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            trajectoryView.setIsTouchWrite(true);
            singleTrajectoryView.setIsTouchWrite(true);
        }
        // J() applies the changed board properties; the initViews comment notes it is needed after
        // such changes.
        trajectoryView.J();
        singleTrajectoryView.J();
    }
    @Override
    public void onCheckModuleUpdateFinish(byte[] data) {

    }

    @Override
    public void requetMemorySizeCallBack(int size) {

    }

    @Override
    public void onPenServiceError(String msg) {

    }

    @Override
    public void onPaperAngle(int type) {

    }

    @Override
    public void onD7ReadPoint(int x, int y, byte state) {

    }

    @Override
    public void onSupportPenPressureCheck(boolean isSupport) {

    }

    @Override
    public void onWidthAndHeight(int width, int height) {

    }

    @Override
    public void onSetMatrixDecodeType(boolean isSupport) {

    }

    @Override
    public void onCheckModuleUpdate() {

    }

    @Override
    public void onCheckPressurePen() {

    }

    @Override
    public void onCheckPressureFinish(int pressure) {

    }

    @Override
    public void onCheckPressureing() {

    }

    @Override
    public void reportError(String error) {

    }

    @Override
    public boolean f(String inputNumber, Object res) {
        return false;
    }

    @Override
    public void e(float v, float v1, int i, byte b, int i1) {
        // Only logs points reported by the board; nothing is stored or sent from here.
        Log.d(logTag, "onTouchOutPoint: " + v + "," + v1 + "  P:" + i + "   s:" + b + "  color:" + i1);
    }

    @Override
    public boolean s() {
        return false;
    }

    @Override
    public boolean j() {
        return false;
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public boolean g() {
        // Reports the current screen orientation to the board on every call rather than caching
        // it.
        return isLandscape();
    }

    @Override
    public String i() {
        return tempName;
    }

    @Override
    public boolean J(PenTrajectoryView.BoardEvent event, Object data) {
        // Always returns true. TRAILS_COMPLETE re-enables writing after playback,
        // BOARD_AREA_COMPLETE calls o() on both boards, ON_TRAILS records a trail for playback,
        // and ON_POINT only logs.
        switch (event) {
            case TRAILS_COMPLETE:
                trajectoryView.setIsWrite(true);
                singleTrajectoryView.setIsWrite(true);
                break;
            case BOARD_AREA_COMPLETE:
                trajectoryView.o();
                singleTrajectoryView.o();
                Log.d(logTag, "BOARD_AREA_COMPLETE=================================: ");
                break;
            case ON_TRAILS:
                TrailsEntity trailsEntity = (TrailsEntity) data;
                trails.add(trailsEntity);
                break;
            case ON_POINT:
                PointAndW pointAndW = (PointAndW) data;
                Log.d(logTag, "ON_POINT: " + pointAndW.getEvent().getX() + "," + pointAndW.getEvent().getY() + "  W:" + pointAndW.getWeight() + "  P:" + pointAndW.getEvent().getPressure());
                break;
        }
        return true;
    }

    @Override
    public float h() {
        // Returns penWidth only while the eraser box is checked and 0 otherwise.
        if (eraserCheckBox.isChecked()) {
            return penWidth;
        } else {
            return 0;
        }
    }

    @Override
    public float k() {
        return penWidth;
    }

    @Override
    public String l() {
        return "123";
    }

    @Override
    public DeviceType c() {
        return deviceType;
    }

    @Override
    public int m() {
        return penColor;
    }

    @Override
    public float n() {
        // With the eraser checked this is five times the width, so width 50 gives 250; otherwise
        // it falls back to pointMode.
        if (eraserCheckBox.isChecked()) {
            return  5 * penWidth;
        } else {
            return pointMode;
        }
    }

    public boolean isLandscape() {//是否横屏
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void saveCanvasToFile() {
        // Copies the board image onto a white-filled bitmap of the same size and config, so
        // transparent areas left by the #00000000 board background come out white in the PNG.
        Bitmap canvasBitmap = trajectoryView.getCanvasImage();
        //创建一个新的Bitmap对象，并将PenTrajectoryView控件的视图绘制到该Bitmap对象中
        Bitmap newbmp = Bitmap.createBitmap(canvasBitmap.getWidth(), canvasBitmap.getHeight(), canvasBitmap.getConfig());
        Canvas canvas = new Canvas(newbmp);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setFilterBitmap(true);//对位图进行滤波处理
        paint.setDither(true);//设置在保存图片时是否使用图像抖动功能
        canvas.drawBitmap(canvasBitmap, 0, 0, paint);
        //保存Bitmap对象为文件
        String fileName = "rbt_canvas_" + System.currentTimeMillis() + ".png";
        // Writes into the public DCIM/Camera folder; if it cannot be opened, FileOutputStream
        // throws an IOException, which is caught and shown as a failure toast.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera"), fileName);//通过FileOutputStream将Bitmap对象写入文件
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            newbmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            //弹出Toast提示，告知用户已保存成功，并提示图片保存路径
            Toast.makeText(this, fileName + "保存成功，位于DCIM目录下", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, fileName + "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
    //用于点数据处理
    @Override
    public void onPenPointPaperType(int deviceType, int x, int y, int pressure, byte state, long page, int tiltAngle, int paperType, int timeStamp, String model) {
        // Forwards raw points to both boards through z() with their timestamp. This path is not
        // gated by pointMode and does not write to the page file.
        super.onPenPointPaperType(deviceType, x, y, pressure, state, page, tiltAngle, paperType, timeStamp, model);
        Log.i(logTag,String.format("x:%s, y:%s, pressure:%s, state:%s, page:%s, angle:%s, timeStamp:%s",x, y, pressure, state, page, tiltAngle, timeStamp));
        trajectoryView.z(DeviceType.toDeviceType(deviceType),(float) x, (float) y, pressure, state, timeStamp);
        singleTrajectoryView.z(DeviceType.toDeviceType(deviceType),(float) x, (float) y, pressure, state, timeStamp);
    }
    @Override
    public void reportCameraUp(boolean data) {

    }

    @Override
    public void onMatrixDataSyncStart(int successPacketSize) {

    }

    @Override
    public void onMatrixDataSyncFinished(int status, List<BlockEntity> blocks, boolean isSupportPaperNumber) {
        // Only logs how many blocks were synced; no offline data is drawn.
        Log.v(logTag,"onMatrixDataSyncFinished:"+ blocks.size());
    }

    @Override
    public void onMatrixDataDelFinished(int status) {

    }

    @Override
    public void onLargeOffLineNoteSyncFinished(String path, String fileName) {

    }

    @Override
    public void onGetMatrixCameraInfo(int matrixExposure, int matrixEnggyParam, int matrixCameraMode, int matrixKeyMode, int matrixWordMode) {

    }

    @Override
    public void onOnePieceImgData(byte[] imgBytes) {

    }

    @Override
    public void onOnePieceImgTransFinished(int code) {

    }

    @Override
    public void onPenPositionChanged(int deviceType, int x, int y, int pressure, byte state) {
        super.onPenPositionChanged(deviceType, x, y, pressure, state);
        // Draws only while pointMode is 0, forwarding the same point to both boards.
        if(pointMode==0){
            DeviceType type = DeviceType.toDeviceType(deviceType);
            trajectoryView.y(type, (float) x, (float) y, pressure, state);
            singleTrajectoryView.y(type, (float) x, (float) y, pressure, state);
        }
    }
    @Override
    public void onWritingDistanceChange(float distance) {

    }
    @Override
    public void onRenraDorState(int state) {

    }
    @Override
    public void onPageNumberAndCategory(long pagenumber, int cateCode) {

    }
    @Override
    public void onTestRemoteDataSpeed(int timeNum, int allDataNum, double speed) {

    }
    @Override
    public void onPageInfo(int widthMM, int heightMM) {

    }
    @Override
    public void onPenPointPositionChanged(int deviceType, float x, float y, int pressure, byte state, long page) {
        super.onPenPointPositionChanged(deviceType, x, y, pressure, state, page);
        if(pointMode==0){
            DeviceType type = DeviceType.toDeviceType(deviceType);
            // Float coordinates are truncated to int before drawing, and the page argument is not
            // used here.
            trajectoryView.y(type, (int) x, (int) y, pressure, state);
            singleTrajectoryView.y(type, (int) x, (int) y, pressure, state);
        }
    }
    @Override
    public void onMatrixOfflineInfo(int level, int elec, int timestamp, int size) {

    }
    @Override
    public void onRemoteOptimalPoint(int deviceType, float x, float y, float nib, float pressure, int switch1, int switch2, int timeStamp, int direction, long page, String model) {
        super.onRemoteOptimalPoint(deviceType, x, y, nib, pressure, switch1, switch2, timeStamp, direction, page, model);
        if(pointMode==0) {
            Log.i(logTag,"deviceType============="+deviceType);
            Log.i(logTag,String.format("onRemoteOptimalPoint x:%s, y:%s, width:%s, state:%s, angle:%s, timeStamp:%s, pageNumber:%s", x, y, nib, switch1, switch2, timeStamp,page));
            // Set before savePoint runs below, which reads this field for the file name.
            pageNumber=page;
            // page is a primitive long, so lastPage is unboxed and compared by value. A change
            // clears the main board and trails and reloads the new page's file, while
            // singleTrajectoryView keeps its strokes.
            if(page!=lastPage){
                setBackgroundForPage(page);
                lastPage = page;
                trajectoryView.s();//清空画布
                trajectoryView.u();//轨迹
                trails.clear();
                try {
                    //加载本地笔迹
                    String textPath = saveDir + FileUtils3.getDataDirName() + "/"+page+".txt";
                    List<String> textList = LineFileIo.readLines(textPath);
                    if(textList!=null && textList.size()>0){
                        setBackgroundForPage(page);
                        for (int i = 0; i < textList.size(); i++) {
                            if(!StringUtils2.isEmpty(textList.get(i))){
                                try {
                                    JSONObject json= new JSONObject(textList.get(i));
                                    Logger.log("JSONObject","JSONObject======"+json.toString());
                                    trajectoryView.b0(json.optInt("deviceType"),(float)json.optDouble("x"),(int)(json.optDouble("y")* 1.0087553),json.optInt("pressure"),(byte)json.optInt("state"),1);
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

            }
            // Nib width stands in for pressure, so findAreaAt's pressure check needs a nib of at
            // least 1 after the int cast. A nib of 0.6 becomes 0 and skips the lookup.
            if(x>0&&y>0){
                //以笔宽作为压力
                RobotPoint p = new RobotPoint();
                p.setX((int) x);
                p.setY((int) y);
                p.setState((byte) switch1);
                p.setPressure((int) nib);
                findAreaAt(p);
            }
            // Scales and truncates y for drawing only; y=500.5 gives 504.88, stored as 504.0.
            // savePoint receives the unscaled y, and replay applies the scale once.
            float y2=(int)(y* 1.0087553);//y坐标微调
            trajectoryView.b0(deviceType,x,y2,nib,pressure,switch1);
            singleTrajectoryView.b0(deviceType,x,y2,nib,pressure,switch1);
            // Passes the nib as pressure and switch1 as state; the two trailing 1 arguments are
            // not read by savePoint.
            savePoint(deviceType,x,y,switch1,(int)nib,1,1);
            //最后一个点之后延时0.8秒保存图片
            handler.removeMessages(saveMessageWhat);
            handler.sendEmptyMessageDelayed(saveMessageWhat, 800);
        }

    }
    public void setBackgroundForPage(long pageNumber){
        // Ranges are checked in order with an upper bound excluded: 100050 gets bg_1 and 100150
        // gets bg_3. Numbers outside all four ranges, such as 100000, fall through to the network
        // lookup.
        if(pageNumber>=100001&&pageNumber<100099){
            canvasBg.setImageResource(R.mipmap.bg_1);//本地图片资源
            return;
        }
        if(pageNumber>=100100&&pageNumber<100199) {
            canvasBg.setImageResource(R.mipmap.bg_3);
            return;
        }
        if(pageNumber>=100200&&pageNumber<100299) {
            canvasBg.setImageResource(R.mipmap.bg_5);
            return;
        }
        if(pageNumber>=100300&&pageNumber<100999) {
            canvasBg.setImageResource(R.mipmap.bg_7);
            return;
        }
        //从网络获取试卷信息
        String pagecode=String.valueOf(pageNumber);
        loadAreasByPageCode(pagecode);
    }
    @Override
    public void onOptimalMatrixCustomPoint(int deviceType, double x, double y, double width, double pressure, int state, int direction, int timeStamp, int tiltAngle, String model) {
        // Always treated as paper type 4 and drawn with this activity's deviceType value, not the
        // callback's deviceType. This path is not gated by pointMode.
        Log.i(logTag,String.format("onOptimalMatrixCustomPoint x:%s, y:%s, width:%s, state:%s, angle:%s, timeStamp:%s", x, y, width, state, direction, timeStamp));
        drawBookPoint(4,this.deviceType.getValue(),x,y,width,pressure,state,timeStamp);
    }
    /**
     * A positive width maps the point into page-local coordinates and draws it; zero or negative
     * width sends a zero point through z() to end the stroke.
     */
    public void drawBookPoint(int paperType, int deviceType, double x, double y, double width, double pressure, int state, int timeStamp) {
        if (width > 0) {
            // Paper types 4 and 1 keep a grid cell of 103 by 146, type 2 uses 87 by 123 and type 3
            // uses 73 by 103. Type 4 also shifts y down by 146 cells and clears the background
            // image.
            int w = 103;
            int h = 146;
            int flag = 0;//纵向偏移
            switch (paperType) {
                case 4:
                    flag = 146;
                    canvasBg.setImageResource(0);
                    break;
                case 1:
                    flag = 0;
                    canvasBg.setImageResource(R.mipmap.bg_a4);
                    break;
                case 2:
                    w = 87;
                    h = 123;
                    flag = 0;
                    canvasBg.setImageResource(R.mipmap.bg_b5);
                    break;
                case 3:
                    w = 73;
                    h = 103;
                    flag = 0;
                    canvasBg.setImageResource(R.mipmap.bg_a5);
                    break;
                default:
                    flag = 0;
                    h = 0;
                    w = 0;
                    break;
            }
            // For type 1 with x=50000 and y=40000: 50000/203.2/103 gives column 2, and
            // 40000/203.2/146 gives row 1. With 4193000/103 = 40708 pages per row, pageNum is
            // 1*40708+2+1 = 40711, which is only logged.
            long tempX = (long) ((x / 203.2) / w);
            long tempY = (long) ((y / 203.2 - flag) / h);
            //每行的页数
            long currentPage = 4193000 / w;
            //笔记的页数为 tempY * currentPage + tempX + 1
            long pageNum =tempY * currentPage + tempX + 1;
            // The remainder within the cell gives the local position: 50000 % 20929.6 = 8140.8,
            // which becomes 8140, and 40000 % 29667.2 = 10332.8, which becomes 10332.
            int px = (int) (x % (w * 203.2));
            int py = (int) ((y - flag * 203.2) % (h * 203.2));
            //按纸张尺寸缩放
            if (paperType == 2) {
                px = px*210/182;
                py = py*210/182;
            } else if (paperType == 3) {
                px = px*210/148;
                py = py*210/148;
            }
            Log.i(logTag,"dealPointByBook: deviceVersion"+ deviceType+",px:"+px+",py:"+py+",page"+pageNum);
            // Both boards receive the same mapped point with its width and pressure.
            trajectoryView.b0(deviceType, px, py, (float) width, (float) pressure, state);
            singleTrajectoryView.b0(deviceType, px, py, (float) width, (float) pressure, state);

        }
        else{
            // The zero point carries state 0 and the original timestamp.
            trajectoryView.z(DeviceType.toDeviceType(deviceType),(float) 0, (float) 0, 0, (byte)0, timeStamp);
            singleTrajectoryView.z(DeviceType.toDeviceType(deviceType),(float) 0, (float) 0, 0, (byte)0, timeStamp);
        }
    }

    @Override
    public void onMatrixCustomPoint(int deviceType, double x, double y, int pressure, int state, int direction, int timeStamp, int tiltAngle, String model) {
        // Only logs; these points are not drawn or saved.
        Log.i(logTag,String.format("onMatrixCustomPoint x:%s, y:%s, pressure:%s, state:%s, angle:%s, timeStamp:%s", x, y, pressure, state, direction, timeStamp));
    }
}
