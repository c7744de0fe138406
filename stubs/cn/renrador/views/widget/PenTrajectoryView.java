// Stand-in for the pen SDK view cn.renrador.views.widget.PenTrajectoryView (cn.renrador, not
// served). Its method names (s, J, b0, u, x, y, z, o, V and the delegate e_2) are the SDK's
// shrunk names; this stand-in mirrors the shapes the screens call. It draws what it is given:
// pen points (pen units) are placed in the view with the tree's PenViewLayout (fit-centre of the
// device's writing area), smoothed with the tree's MotionSmoother and drawn as lines into a board
// bitmap; touch writing goes the same way. A finished stroke is handed to the delegate as a
// TrailsEntity (points in pen units). The delegate is the hosting activity when it implements e_2.
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.views.utils.PointAndW;
import pen.data.MotionSmoother;
import pen.data.PenViewLayout;

public class PenTrajectoryView extends View {

    /** What the board tells its delegate. */
    public enum BoardEvent {
        ON_POINT,
        ON_TRAILS,
        TRAILS_COMPLETE,
        BOARD_AREA_COMPLETE
    }

    /** The board's delegate (settings it reads and events it reports), in the SDK's short names. */
    public interface e_2 {
        /** Note id. */
        long a();

        /** A message from the board. */
        void b(String model);

        /** Device type of the writing area. */
        DeviceType c();

        /** Whether strokes are reported. */
        boolean d();

        /** A point drawn by touch: view position, pressure, state, colour. */
        void e(float x, float y, int pressure, byte state, int color);

        boolean f(String key, Object value);

        /** Landscape writing area. */
        boolean g();

        /** Eraser width (0: no eraser). */
        float h();

        /** Device tag. */
        String i();

        boolean j();

        /** Pen width. */
        float k();

        /** User id. */
        String l();

        /** Pen colour. */
        int m();

        /** Pressure mode. */
        float n();

        boolean s();

        boolean J(BoardEvent event, Object data);
    }

    /** The layout of the writing area in the view: a PenViewLayout; c and d are the view size. */
    public static class FrameSize extends PenViewLayout {
        public int c;
        public int d;

        public DeviceType a() {
            return getDeviceType();
        }
    }

    public final FrameSize frame = new FrameSize();
    public final MotionSmoother smoother = new MotionSmoother();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<TrailsEntity> trails = new ArrayList<>();

    public e_2 delegate;
    public Bitmap board;
    public Canvas boardCanvas;
    public boolean isTouchWrite = true;
    public boolean isWrite = true;
    public boolean loadIgnorePhoto = false;
    public int boardBackgroundColor = Color.WHITE;
    public double playSpeed = 1.0;
    public float penWidth = 2f;
    public int penColor = Color.BLACK;

    public TrailsEntity currentTrail;
    public MotionEvent lastDrawn;
    public long strokeStart;

    public PenTrajectoryView(Context context) {
        this(context, null);
    }

    public PenTrajectoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof e_2) {
            delegate = (e_2) context;
        }
        frame.setDeviceType(DeviceType.TOUCH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setDelegate(e_2 delegate) {
        this.delegate = delegate;
    }

    public FrameSize getFrameSizeObject() {
        return frame;
    }

    public void setIsTouchWrite(boolean touchWrite) {
        this.isTouchWrite = touchWrite;
    }

    public void setIsWrite(boolean write) {
        this.isWrite = write;
    }

    public void setLoadIgnorePhoto(boolean ignore) {
        this.loadIgnorePhoto = ignore;
    }

    public void setBoardBackgroundColor(int color) {
        this.boardBackgroundColor = color;
    }

    public void setPlaySpeed(double speed) {
        this.playSpeed = speed;
    }

    /** Re-reads the delegate's settings and lays the writing area out in the view again. */
    public void J() {
        if (delegate != null) {
            if (delegate.c() != null) {
                frame.setDeviceType(delegate.c());
            }
            frame.setEnabled(delegate.g());
            if (delegate.k() > 0) {
                penWidth = delegate.k();
            }
            penColor = delegate.m();
        }
        layoutFrame(getWidth(), getHeight());
        invalidate();
    }

    /** Clears the board and the strokes it holds. */
    public void s() {
        trails.clear();
        if (boardCanvas != null) {
            board.eraseColor(boardBackgroundColor);
        }
        invalidate();
    }

    /** Drops the stroke in progress, so the next point starts a new one. */
    public void u() {
        currentTrail = null;
        lastDrawn = null;
        smoother.process(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    /** Closes the stroke in progress (board area complete). */
    public void o() {
        finishStroke();
        invalidate();
    }

    /** Releases the board bitmap. */
    public void x() {
        currentTrail = null;
        if (board != null) {
            board.recycle();
        }
        board = null;
        boardCanvas = null;
    }

    public Bitmap getCanvasImage() {
        ensureBoard();
        return board;
    }

    /** Draws stored strokes (pen units), then reports TRAILS_COMPLETE. */
    public void V(List<TrailsEntity> list, boolean play) {
        if (list != null) {
            for (TrailsEntity trail : new ArrayList<>(list)) {
                List<PointEntity> points = trail.getTrails();
                if (points == null) {
                    continue;
                }
                for (int i = 0; i < points.size(); i++) {
                    PointEntity p = points.get(i);
                    int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
                    drawPenEvent(action, p.getX(), p.getY(), 1f, p.getWidth() > 0 ? p.getWidth() : penWidth);
                }
                drawPenEvent(MotionEvent.ACTION_UP, 0, 0, 0, penWidth);
                trails.add(trail);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                report(BoardEvent.TRAILS_COMPLETE, null);
            }
        });
    }

    /** A raw pen point (pen units); pressure above 0 writes, anything else lifts the pen. */
    public void y(DeviceType type, float x, float y, int pressure, byte state) {
        z(type, x, y, pressure, state, 0);
    }

    public void y(DeviceType type, int x, int y, int pressure, byte state) {
        z(type, (float) x, (float) y, pressure, state, 0);
    }

    /** A raw pen point with its time. */
    public void z(DeviceType type, float x, float y, int pressure, byte state, int timeStamp) {
        penPoint(type, x, y, pressure > 0 && state != DevicePoint.STATE_UP, pressure, penWidth, timeStamp);
    }

    /** A smoothed pen point with its width; a width of 0 or less lifts the pen. */
    public void b0(int deviceType, float x, float y, float width, float pressure, int state) {
        penPoint(DeviceType.toDeviceType(deviceType), x, y, width > 0, pressure, width, 0);
    }

    /** A stored raw point (replay); pressure above 0 writes. */
    public void b0(int deviceType, float x, float y, int pressure, byte state, int flag) {
        penPoint(DeviceType.toDeviceType(deviceType), x, y, pressure > 0 && state != DevicePoint.STATE_UP, pressure, penWidth, 0);
    }

    public final void penPoint(DeviceType type, float x, float y, boolean down, float pressure, float width, int time) {
        if (!isWrite) {
            return;
        }
        if (type != null && type != frame.getDeviceType()) {
            frame.setDeviceType(type);
            layoutFrame(getWidth(), getHeight());
        }
        if (down) {
            if (currentTrail == null) {
                currentTrail = new TrailsEntity();
                currentTrail.setColor(penColor);
                currentTrail.setStartTime(System.currentTimeMillis());
                drawPenEvent(MotionEvent.ACTION_DOWN, x, y, pressure, width);
            } else {
                drawPenEvent(MotionEvent.ACTION_MOVE, x, y, pressure, width);
            }
            PointEntity p = new PointEntity();
            p.setX(x);
            p.setY(y);
            p.setWidth(width);
            p.setTime(time);
            currentTrail.addTrail(p);
        } else {
            finishStroke();
        }
    }

    public final void finishStroke() {
        if (currentTrail == null) {
            return;
        }
        drawPenEvent(MotionEvent.ACTION_UP, 0, 0, 0, penWidth);
        TrailsEntity done = currentTrail;
        currentTrail = null;
        done.setEndTime(System.currentTimeMillis());
        trails.add(done);
        if (delegate == null || delegate.d()) {
            report(BoardEvent.ON_TRAILS, done);
        }
    }

    public final void layoutFrame(int w, int h) {
        frame.viewWidth = w;
        frame.viewHeight = h;
        frame.c = w;
        frame.d = h;
        if (w > 0 && h > 0) {
            frame.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /** Pen units to view position, through the frame layout. */
    public final float toViewX(float x) {
        return frame.offsetX + x * frame.getScale();
    }

    public final float toViewY(float y) {
        return frame.offsetY + y * frame.getScale();
    }

    public final void drawPenEvent(int action, float x, float y, float pressure, float width) {
        MotionEvent ev = MotionEvent.obtain(strokeStart, System.currentTimeMillis(), action,
                action == MotionEvent.ACTION_UP ? 0 : toViewX(x), action == MotionEvent.ACTION_UP ? 0 : toViewY(y), pressure, 1f, 0, 1f, 1f, 0, 0);
        if (action == MotionEvent.ACTION_DOWN) {
            strokeStart = ev.getDownTime();
        }
        drawSmoothed(ev, Math.max(1f, width * Math.max(frame.getScale(), 0.01f)));
    }

    public final void drawSmoothed(MotionEvent ev, float strokeWidth) {
        ensureBoard();
        paint.setColor(penColor);
        paint.setStrokeWidth(strokeWidth);
        for (MotionEvent out : smoother.process(ev)) {
            if (out.getAction() == MotionEvent.ACTION_UP || out.getAction() == MotionEvent.ACTION_CANCEL) {
                lastDrawn = null;
                continue;
            }
            if (lastDrawn != null && boardCanvas != null) {
                boardCanvas.drawLine(lastDrawn.getX(), lastDrawn.getY(), out.getX(), out.getY(), paint);
            }
            lastDrawn = out;
        }
        invalidate();
    }

    public final void ensureBoard() {
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        if (board == null || board.getWidth() != w || board.getHeight() != h) {
            board = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            board.eraseColor(boardBackgroundColor);
            boardCanvas = new Canvas(board);
        }
    }

    public final boolean report(BoardEvent event, Object data) {
        return delegate != null && delegate.J(event, data);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (board != null) {
            canvas.drawBitmap(board, 0, 0, null);
        }
    }

    /** Touch writing: the touch position is the point; it is reported to the delegate as drawn. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchWrite || !isWrite) {
            return super.onTouchEvent(event);
        }
        float scale = frame.getScale() > 0 ? frame.getScale() : 1f;
        float penX = (event.getX() - frame.offsetX) / scale;
        float penY = (event.getY() - frame.offsetY) / scale;
        boolean down = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
        penPoint(null, penX, penY, down, 1f, penWidth, (int) (event.getEventTime() - event.getDownTime()));
        if (delegate != null) {
            delegate.e(event.getX(), event.getY(), down ? 1 : 0, down ? DevicePoint.STATE_DOWN : DevicePoint.STATE_UP, penColor);
            if (down) {
                delegate.J(BoardEvent.ON_POINT, new PointAndW(MotionEvent.obtain(event), penWidth));
            }
        }
        return true;
    }
}
