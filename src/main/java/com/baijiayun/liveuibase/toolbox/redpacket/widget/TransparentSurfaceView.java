/*
 * Animates falling red packets on a transparent surface kept above other views, and reports which
 * packet the user swipes across. start() resets state and runs a timer on the main thread that
 * adds waves of packets to moveList. It also queues message 1 on drawHandler, whose looper runs on
 * its own "redPacket" thread. Each startDraw() frame redraws every packet from elapsed time, plays
 * the opening animation, draws the finger trail, then queues message 1 again. Touch events feed
 * pointFList and hit-test against moveList, so both lists are shared between the UI thread and the
 * draw thread. pause() and stopDraw() halt the timer and the frame loop.
 */
package com.baijiayun.liveuibase.toolbox.redpacket.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.liveuibase.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 透明的SurfaceView
 */
public class TransparentSurfaceView extends SurfaceView implements DrawInterface {
    private final String TAG = TransparentSurfaceView.class.getName();
    /**
     * Number of packets added on each 3-second timer tick in start().
     */
    private final int MAX_RED_PACKET_NUMBER = 10; //每次生成的红包数目
    private final int OPEN_SHOW_TIME = 500; //打开红包后显示时间
    /**
     * Size of bitmapOpen; startDraw() clamps the frame index to 13 so it stays inside this array.
     */
    private final int COUNT_OPEN_BITMAP = 14;  //打开红包显示帧数
    private final int OPEN_SHOW_OPEN_TIME = 50;  //打开红包显示间隔时间
    /**
     * Also the timer period: start() divides the packet duration by this to decide how many ticks
     * still spawn a wave.
     */
    private final float RED_POCKET_DROP_TIME = 3.0f; //下落一屏所需时间（秒）
    private DrawHandler drawHandler;
    private Bitmap bitmap;
    private Bitmap[] bitmapOpen;
    private Paint bitmapPaint;
    private Paint strokePaint;
    private Paint fillPaint;
    private Paint debugPaint;
    private Paint mPaintTitle;
    private Paint mPaintContext;
    private Path drawingPath;

    private int width;
    private int height;
    private int bitmapWidth;
    private int bitmapHeight;
    private int bitmapWidthOpen;
    private int bitmapHeightOpen;
    /**
     * Reused on every frame to avoid allocating a rectangle per packet.
     */
    private RectF bitmapRect = new RectF();
    private RectF coinRect = new RectF();
    /**
     * Counts packets whose top edge passed the bottom of the view; stopDraw() also adds those
     * still on screen. Reset only by start().
     */
    private int totalDropCount;  //一共下落的个数
    /**
     * Recomputed on every frame: unopened packets whose bottom edge has reached the top of the
     * view.
     */
    private int visibleCountOfScreen;  //屏幕内可见的数目
    private int totalCountOfScreen; //屏幕内红包总数目
    /**
     * Not reset by start(), so ids keep rising across rounds.
     */
    private int redPacketId = 1; // redPocketId 自增长
    private boolean isPause;  //是否暂停
    private Disposable disposableOfInterval;   //定时器
    private boolean isRobEnable = false; //是否可抢
    /**
     * Copy-on-write lists, so startDraw() can remove items while iterating. The draw thread can
     * also read them while the UI thread adds or clears without a ConcurrentModificationException.
     */
    private List<MoveModel> moveList = new CopyOnWriteArrayList<>();
    /**
     * Finger trail in time order, oldest first; read by checkInRect() and by computePath() on the
     * draw thread.
     */
    private List<RedPointF> pointFList = new CopyOnWriteArrayList<>();
    private OnClickRedPacketListener onClickRedPacketListener;

    public interface OnClickRedPacketListener {
        void onClick(MoveModel moveModel);
    }

    public TransparentSurfaceView(Context context) {
        this(context, null);
    }

    public TransparentSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TransparentSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        SurfaceHolder surfaceHolder = getHolder();
        // Z-order on top plus a transparent format let the packets overlay the views beneath
        // without hiding them.
        setZOrderOnTop(true);
        // 存在于别的View之上
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        mPaintTitle = new Paint();
        mPaintTitle.setAntiAlias(true);
        mPaintTitle.setColor(Color.WHITE);
        // Title and content paints are sized in dp through UtilsKt.getDp; debugPaint below uses
        // raw pixels.
        mPaintTitle.setTextSize(UtilsKt.getDp(10));
        mPaintContext = new Paint();
        mPaintContext.setAntiAlias(true);
        mPaintContext.setColor(Color.parseColor("#FFDBDB"));
        mPaintContext.setTextSize(UtilsKt.getDp(14));
        HandlerThread handlerThread=new HandlerThread("redPacket");
        handlerThread.start();
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inPreferredConfig= Bitmap.Config.RGB_565;
        // The handler runs on the new thread's looper, so every frame drawn through it stays off
        // the UI thread.
        drawHandler=new DrawHandler(handlerThread.getLooper(),this);
        bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.bjy_base_iv_lp_ui_red_packet_down,options);
        // Draw size in dp, not the decoded bitmap size: drawBitmap with a null source rect scales
        // the whole image into this box.
        bitmapWidth=UtilsKt.getDp(59);
        bitmapHeight=UtilsKt.getDp(118);
        bitmapOpen= new Bitmap[COUNT_OPEN_BITMAP];
        bitmapOpen[0]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_1,options);
        bitmapOpen[1]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_2,options);
        bitmapOpen[2]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_3,options);
        bitmapOpen[3]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_4,options);
        bitmapOpen[4]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_5,options);
        bitmapOpen[5]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_6,options);
        bitmapOpen[6]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_7,options);
        bitmapOpen[7]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_8,options);
        bitmapOpen[8]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_9,options);
        bitmapOpen[9]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_10,options);
        bitmapOpen[10]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_11,options);
        bitmapOpen[11]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_12,options);
        bitmapOpen[12]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_13,options);
        bitmapOpen[13]= BitmapFactory.decodeResource(getResources(),R.drawable.bjy_base_iv_lp_ui_red_open_14,options);
        bitmapWidthOpen=UtilsKt.getDp(120);
        bitmapHeightOpen=UtilsKt.getDp(120);
        bitmapPaint=new Paint();
        bitmapPaint.setAntiAlias(true);
        strokePaint=new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor("#F7B500"));
        strokePaint.setStrokeWidth(3);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPaint=new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        debugPaint=new Paint();
        debugPaint.setAntiAlias(true);
        debugPaint.setColor(0xFFFf0000);
        debugPaint.setTextSize(40);
        drawingPath=new Path();
    }

    /**
     * Pending frames are removed, then the bitmaps are recycled and the looper quits on the draw
     * thread after any running frame, so no frame may run afterwards.
     */
    public void destroy(){
        if(drawHandler!=null){
            drawHandler.removeCallbacksAndMessages(null);
            drawHandler.post(() -> {
                recycleBitmaps();
                drawHandler.getLooper().quit();
            });
        } else {
            // With no handler there is no draw thread to wait for, so the bitmaps are freed at
            // once.
            recycleBitmaps();
        }
        moveList.clear();
    }

    /**
     * Null checks make a second call a no-op, since each field is nulled after recycling.
     */
    private void recycleBitmaps(){
        if(bitmap!=null) {
            bitmap.recycle();
            bitmap=null;
        }
        if(bitmapOpen!=null) {
            for (int i = 0; i < bitmapOpen.length; i++){
                bitmapOpen[i].recycle();
                bitmapOpen[i]=null;
            }
            bitmapOpen=null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // width and height drive packet placement and fall speed. generateModel() needs height >
        // 0, because Random.nextInt rejects a zero bound.
        width=getMeasuredWidth();
        height=getMeasuredHeight();
    }

    public void setRobEnable(boolean enable){
        this.isRobEnable = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are always consumed (returns true), but only recorded while grabbing is enabled
        // and not paused.
        if(isRobEnable && !isPause){
            switch (event.getActionMasked()){
                case MotionEvent.ACTION_DOWN:
                    pointFList.add(new RedPointF(event.getX(),event.getY()));
                    checkInRect();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int i=0;
                    // Points are stored oldest first, so i stops at the first point from the last
                    // 200 ms. For example, points 300, 250 and 100 ms old give i = 2, dropping the
                    // first two.
                    for(; i< pointFList.size();i++){
                        if(System.currentTimeMillis()- pointFList.get(i).timeStamp<=200){
                            break;
                        }
                    }
                    // 没有200ms内的点时不移除
                    if(i>=pointFList.size()){
                        i=0;
                    }
                    // Removal goes through equals, which for PointF compares coordinates.
                    pointFList.removeAll(pointFList.subList(0,i));
                    pointFList.add(new RedPointF(event.getX(),event.getY()));
                    checkInRect();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Lifting or cancelling the finger clears the trail, so computePath() stops
                    // drawing it.
                    pointFList.clear();
                    break;
            }
        }
        return true;
    }

    @Override
    public void startDraw() {
        SurfaceHolder surfaceHolder=getHolder();
        Canvas canvas = null;
        canvas = surfaceHolder.lockCanvas();
        // lockCanvas returns null while the surface is not ready; the frame is skipped but the
        // loop keeps going.
        if(canvas==null){
            // 1: 绘制下一帧
            drawHandler.sendEmptyMessage(1);
            return;
        }
        // One timestamp per frame keeps every packet on the same clock.
        long curMillis = System.currentTimeMillis();
        visibleCountOfScreen=0;
        totalCountOfScreen=0;
        // CLEAR mode wipes the previous frame to full transparency; a plain fill would leave old
        // pixels behind.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (MoveModel moveModel : moveList) {
            bitmapRect.set(moveModel.x, moveModel.y, moveModel.x + bitmapWidth, moveModel.y + bitmapHeight);
            // Visible once the bottom edge reaches the top of the view. Opened packets are not
            // drawn but still count toward totalCountOfScreen.
            if (moveModel.y >= -bitmapHeight) {
                if (!moveModel.isOpen) {
                    if (moveModel.firstShowTime == 0) {
                        moveModel.firstShowTime = System.currentTimeMillis();
                    }
                    // Drawn at the position computed in the previous frame; the new y is set
                    // below.
                    canvas.drawBitmap(bitmap, null, bitmapRect, bitmapPaint);
                    visibleCountOfScreen++;
                }
                totalCountOfScreen++;
            }
            // Once the top edge passes the bottom of the view, the packet is dropped from the
            // list.
            if (moveModel.y >= height) {
                totalDropCount++;
                moveList.remove(moveModel);
            } else {
                long dt = curMillis - moveModel.createTime;
                float position = (float) dt / 1000;
                // Position is derived from elapsed time, not added per frame, so fall speed
                // ignores frame rate. Each packet crosses height + bitmapHeight in 3 s. For
                // example, height 1000, bitmapHeight 200, initY -500 and 1.5 s elapsed give y =
                // -500 + 400 × 1.5 = 100.
                moveModel.y = moveModel.initY + (height + bitmapHeight) / RED_POCKET_DROP_TIME * position;
            }
            if (moveModel.isOpen) {
                if(moveModel.openedY==0){
                    // Freezes the opening spot, so the coin animation stays where the packet was
                    // opened while y keeps advancing.
                    moveModel.openedY=moveModel.y;
                }
                // Only packets with a positive score get the coin animation; any other opened
                // packet is marked done at once.
                if(!moveModel.hasShowCoinAnim&&moveModel.scoreAmount>0) {
                    if (moveModel.openTime == 0) {
                        moveModel.openTime = curMillis;
                    }
                    if (curMillis - moveModel.openTime < 500) {
                        // Centers the open frame on the packet's center.
                        float left = moveModel.x + (bitmapWidth >> 1) - (bitmapWidthOpen >> 1);
                        float top = moveModel.openedY + (bitmapHeight >> 1) - (bitmapHeightOpen >> 1);
                        // One frame per 50 ms; within the 500 ms window c reaches 9 at most (for
                        // example, 230 ms gives c = 4).
                        int c = (int) ((curMillis - moveModel.openTime) / 50);
                        if (c > 13) {
                            c = 13;
                        }
                        if (c >= 0 && c < bitmapOpen.length) {
                            coinRect.set(left, top, left + bitmapWidthOpen, top + bitmapHeightOpen);
                            canvas.drawBitmap(bitmapOpen[c], null, coinRect, bitmapPaint);
                            // The text rises as frames advance. With bitmapHeightOpen = 360, textY
                            // = top + 120 − c × 240 / 14, so c = 7 puts it at top. Integer
                            // division makes the steps uneven.
                            int textY = (int) (top + bitmapHeightOpen / 3 - c * (bitmapHeightOpen / 3 * 2) / 14);
                            String coins = "+" + moveModel.scoreAmount;
                            // Text starts three eighths of the way across the coin frame.
                            canvas.drawText(coins, left + (coinRect.right - coinRect.left) / 8 * 3, textY, mPaintContext);
                        }
                    } else {
                        moveModel.hasShowCoinAnim = true;
                    }
                }else {
                    moveModel.hasShowCoinAnim = true;
                }
            }
        }
        // Drawn after the packets so the trail sits on top.
        computePath(canvas,pointFList,8f);
        if(surfaceHolder.getSurface().isValid()) {
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
        // Each frame queues the next, so the loop lasts until stopDraw() removes these messages.
        drawHandler.sendEmptyMessage(1);
    }

    /**
     * Checks every trail point against each packet's current box; the first unrobbed hit fires the
     * listener and stops, so there is at most one callback per touch event.
     */
    private void checkInRect() {
        if(onClickRedPacketListener!=null) {
            for (PointF pointF : pointFList) {
                for (MoveModel moveModel : moveList) {
                    Rect rect = new Rect((int) moveModel.x, (int) moveModel.y, (int) moveModel.x + bitmapWidth, (int) moveModel.y + bitmapHeight);
                    if (!moveModel.isRob && rect.contains((int) pointF.x, (int) pointF.y)) {
                        onClickRedPacketListener.onClick(moveModel);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void stopDraw() {
        // Only queued frame messages are removed; a frame already running will still finish.
        drawHandler.removeMessages(1);
        // Packets on screen in the last frame are counted as dropped.
        totalDropCount+=totalCountOfScreen;
    }

    private void computePath(Canvas canvas,List<RedPointF> pointFS,float lineWidth) {
        // 两侧点
        RedPointF[] points = pointFS.toArray(new RedPointF[0]);

        // draw line
        if (points != null && points.length > 2) {
            ArrayList<PointF> bezierControlPointFS0 = new ArrayList<>();
            ArrayList<PointF> bezierControlPointFS1 = new ArrayList<>();
            float startPointX = points[points.length - 1].x;
            float startPointY = points[points.length - 1].y;

            // Walks from the newest point back to index 1, each time comparing against the
            // previously visited, newer point. This gives points.length − 2 offset pairs, one on
            // each side of the centre line.
            for (int position = points.length - 2; position > 0; position--) {
                PointF thisPointF = points[position];
                float thisPointX = thisPointF.x;
                float thisPointY = thisPointF.y;

                // 向量Points[position-1]-起点的法向量，未单位化
                PointF prevPointF = points[position - 1];
                float n0x = prevPointF.y - startPointY;
                float n0y = startPointX - prevPointF.x;
                float length0 = (float) Math.sqrt(n0x * n0x + n0y * n0y);

                // 向量Points[position]与起点之间的向量，未单位化
                float v1y = thisPointY - startPointY;
                float v1x = startPointX - thisPointX;
                float length1 = (float) Math.sqrt(v1y * v1y + v1x * v1x);

                // 单位化法向量
                float dn0x = n0x / length0;
                float dn0y = n0y / length0;

                // 越靠近尾部线越细
                double distance = points.length - 2 - position;
                // The taper factor is 1 for the point next to the newest, and about 0.41 at
                // distance 5 (1 / 2.45). Dividing by the dot product of the unit segment direction
                // and the unit normal widens the offset where they are not aligned.
                float scale = (float) (1.0 / (0.04 * distance * distance + distance * 0.09 + 1.0)) * lineWidth
                        / (v1y / length1 * dn0x + v1x / length1 * dn0y);

                float dx = dn0x * scale;
                float dy = scale * dn0y;
                // Clamping keeps each offset within lineWidth even when that dot product is near
                // zero.
                if (Math.abs(dx) > lineWidth) {
                    dx = lineWidth * (dx > 0 ? 1 : -1);//将dx限制在线宽的半径内；
                }
                if (Math.abs(dy) > lineWidth) {
                    dy = lineWidth * (dy > 0 ? 1 : -1);//将dy限制在线宽的半径内；
                }
                bezierControlPointFS0.add(new PointF(thisPointX + dx, thisPointY + dy));
                bezierControlPointFS1.add(new PointF(thisPointX - dx, thisPointY - dy));

                startPointX = thisPointX;
                startPointY = thisPointY;
            }

            drawingPath.reset();
            drawingPath.moveTo(bezierControlPointFS0.get(0).x, bezierControlPointFS0.get(0).y);

            for (int i = 1; i < bezierControlPointFS0.size(); i++) {
                drawingPath.lineTo(bezierControlPointFS0.get(i).x, bezierControlPointFS0.get(i).y);
            }

            // The outline goes down one side to the oldest point, which forms the tail tip, then
            // back up the other side, reversed.
            drawingPath.lineTo(points[0].x, points[0].y);

            Collections.reverse(bezierControlPointFS1);
            for (int i = 0; i < bezierControlPointFS1.size(); i++) {
                drawingPath.lineTo(bezierControlPointFS1.get(i).x, bezierControlPointFS1.get(i).y);
            }

            drawingPath.close();
            // Stroke first, then fill, so the white fill covers the inner half of the 3 px
            // outline.
            canvas.drawPath(drawingPath, strokePaint);
            canvas.drawPath(drawingPath, fillPaint);
        }
    }

    private void generateModel(){
        Random random=new Random();
        MoveModel model=new MoveModel();
        model.moveId= redPacketId;
        // Eleven evenly spaced columns from the left edge to flush right. For example, width 1080
        // and bitmapWidth 180 give x in {0, 90, …, 900}.
        model.x= random.nextInt(11)*((width - bitmapWidth)/10f);
        //首次存在坐标
        model.y = -bitmapHeight - random.nextInt(height);
        // initY and createTime let startDraw() recompute y from elapsed time.
        model.initY=model.y;
        model.createTime = System.currentTimeMillis();
        moveList.add(model);
        redPacketId++;
    }

    public void start(LPRedPacketModel redPacketModel) {
        isPause = false;
        moveList.clear();
        totalDropCount = 0;
        // The first tick fires at once, then every 3 s. The filter lets a tick spawn a wave only
        // while its index is below duration / 3, so duration 10 gives ticks 0 to 3, or 40 packets.
        // Later ticks keep firing but are filtered until pause() disposes them.
        disposableOfInterval= Observable.interval(0,3, TimeUnit.SECONDS)
                .filter(aLong -> aLong <(redPacketModel.duration/ RED_POCKET_DROP_TIME))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    for(int i = 0 ; i< MAX_RED_PACKET_NUMBER; i++){
                        generateModel();
                    }
                });
        // Starts the frame loop; packets are added on the main thread while the draw thread
        // iterates moveList.
        drawHandler.sendEmptyMessage(1);
    }

    public void setOnClickRedPacketListener(OnClickRedPacketListener onClickRedPacketListener) {
        this.onClickRedPacketListener = onClickRedPacketListener;
    }

    public void pause() {
        // Message 2 goes out only on the first pause, since isPause stays set until start() clears
        // it.
        if(!isPause) {
            // 2: 暂停绘制
            drawHandler.sendEmptyMessage(2);
        }
        isPause = true;
        // Disposing the timer stops new waves; isPause also blocks touch input.
        RxUtils.dispose(disposableOfInterval);
    }

    /**
     * Creation time marks each trail point, so onTouchEvent can keep only points from the last 200
     * ms.
     */
    public static class RedPointF extends PointF{
        public long timeStamp;
        public RedPointF(float x, float y) {
            super(x, y);
            timeStamp = System.currentTimeMillis();
        }
    }
}
