/*
 * Turns raw pen bytes into points and strokes, plus byte-decoding and status-bit helpers.
 * parsePoints reads 8-byte records into a DevicePoint array and drops near-duplicates by comparing
 * against the static lastX and lastY, which persist across calls and threads. parseTrails walks
 * 5-byte records and gathers points into a TrailsEntity until a point reports isLeave. It then
 * smooths that stroke through smoothPoints, which blocks until ScenePointAdaptor signals the end.
 */
package pen.data;

import android.view.MotionEvent;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.views.adapter.ScenePointAdaptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 笔迹 用户数据 数据处理
 *
 */
public class PenDataParser {
	/**
	 * This flag is not used by smoothPoints, which keeps its own flag per call. Because it is
	 * static, all callers share it.
	 */
	public static boolean callbackDone = false;
	public static boolean setCallbackDone(boolean bool) {
		return callbackDone = bool;
	}

	/***
	 * 字节数组转整型（小端模式）
	 * 注:超过int最大值2147483647（0x7FFFFFFF）时 parseInt 抛出 NumberFormatException
	 */
	public static int readInt(byte[] bAr) {
		return readInt(bAr, 0);
	}

	/***
	 * 字节数组转整型（小端模式）
	 * 注:超过int最大值2147483647（0x7FFFFFFF）时 parseInt 抛出 NumberFormatException
	 */
	public static int readInt(byte[] bAr, int intStart) {
		// Builds the hex string backwards so byte intStart ends up least significant; e.g. {0x01,
		// 0x02, 0x00, 0x00} gives "00000201", i.e. 513. Fewer than four remaining bytes simply
		// yield a shorter number.
		StringBuilder retstr = new StringBuilder();
		for (int i = intStart; i < (intStart + 4) && i < bAr.length; i++) {
			retstr.insert(0, String.format("%02X", bAr[i]));
		}
		return Integer.parseInt(retstr.toString(), 16);
	}

	/***
	 * 字节数组转短整型（小端模式）
	 */
	public static short readShort(byte[] bAr) {
		return readShort(bAr, 0);
	}

	/***
	 * 字节数组转短整型（小端模式）
	 */
	public static short readShort(byte[] bAr, int intStart) {
		// Little-endian: {0x34, 0x12} gives 0x1234; values from 0x8000 up turn negative in the
		// cast.
		return (short) ((bAr[(1+intStart)] & 0xff) << 8 | (bAr[(0+intStart)] & 0xff));
	}
	
	/**
	 * Each byte becomes " 0xNN", so (0x0A, 0xFF) gives " 0x0A 0xFF" with a leading space; no bytes
	 * give an empty string.
	 */
	public static String toHexString(byte... data){   
        StringBuffer sb = new StringBuffer();
        for(byte b : data){
        	String s = Integer.toHexString(b & 0xFF).toUpperCase();
        	sb.append(" 0x");
        	if(s.length() < 2)
        		s = "0" + s;
        	sb.append(s);
        }
        return sb.toString();
    }

	public static boolean isStartMarker(byte flag){
		return flag == START_MARKER;
	}

	public static final int POINT_LENGTH = 8;

	/**
	 * Record layout is marker, state, then x, y and pressure as little-endian shorts. Expects a
	 * length that is a multiple of POINT_LENGTH and one slot in points per record. A slot stays
	 * null when its record lacks the marker or is dropped as a repeat.
	 */
	public static void parsePoints(DevicePoint[] points, byte[] buffer) {

		int pid = 0;
		for (int i = 0; i < buffer.length; i+=POINT_LENGTH) {
			DevicePoint point = null;
			if (isStartMarker(buffer[i])) {
				byte[] xAry = {buffer[i + 2], buffer[i + 3]};
				byte[] yAry = {buffer[i + 4], buffer[i + 5]};
				byte[] pAry = {buffer[i + 6],buffer[i + 7]};
				short x = readShort(xAry);
				short y = readShort(yAry);
				// When DevicePoint.isRoute rejects the state byte, the fixed 2 keeps the point
				// whatever its distance.
				double offset = DevicePoint.isRoute(buffer[i + 1]) ? Math.sqrt(Math.pow(lastX - x,2)+Math.pow(lastY - y,2)) : 2;

				//去除重复无效数据
				if(offset > 1){
					// Only kept points move the reference, so a run of jitter within 1 unit is
					// measured against the same anchor.
					lastX = (float) x;
					lastY = (float) y;
					point = new DevicePoint();
					point.setOriginalX(lastX);
					point.setOriginalY(lastY);
					point.setStateValue(buffer[i + 1]);
					point.setPressureValue(readShort(pAry));
				}
			}
			points[pid] = point;
			pid++;
		}
	}

	public static DevicePoint[] parsePoints(byte[] buffer) {
		if (buffer == null || buffer.length <= 0) {
			return null;
		}

		DevicePoint[] points = new DevicePoint[buffer.length / POINT_LENGTH];

		PenDataParser.parsePoints(points, buffer);

		return points;
	}

	public final static int TRAIL_STEP = 5;
	public final static byte START_MARKER = 2;
	public static float lastX,lastY;

	/**
	 * 将同步数据解析为笔迹（单个block）
	 */
	public static List<TrailsEntity> parseTrails(byte[] buffer,
												 String block,
												 DeviceType deviceType,
												 long userId,
												 long startTime,
												 String devMsg) {
		if (buffer == null || buffer.length <= 0) {
			return null;
		}
		List<TrailsEntity> results = new ArrayList<TrailsEntity>();
		TrailsEntity trails = null;

		float scale = DevicePoint.getPenWidth(deviceType);

		List<DevicePoint> points = new ArrayList<DevicePoint>();

		// Records failing isPointLeave are skipped; startTime advances by 10 per accepted record
		// and supplies each stroke's start and end time.
		for (int i = 0; i < buffer.length; i += TRAIL_STEP) {
			int pointIndex = i;

			if (PenDataParser.isPointLeave(buffer[i], deviceType, devMsg)) {
				if(trails == null){
					trails = new TrailsEntity();
					trails.setBlock(block);
					trails.setUserId(userId);
					trails.setExtInfo(deviceType.getDeviceIdent() + "SYNC");
					trails.setStartTime(startTime);
					trails.setEndTime(startTime);

					points.clear();
				}
				DevicePoint p = null;
				// A record counts as padding when no byte follows its five, or when its fifth byte
				// is 0 while the next record's fifth is not; it becomes a bare point with state 0.
				if (pointIndex < 0 || PenDataParser.isPaddingPoint(buffer, pointIndex)) {
					p = new DevicePoint();
					p.setDeviceType(deviceType);
					p.setStateValue((byte) 0x00);
				} else {
					p = new DevicePoint(deviceType, buffer, pointIndex, devMsg);
				}

				points.add(p);
				if(p.isLeave()){
					// A stroke is emitted only at a leave point; one still open when the buffer
					// ends is discarded.
					trails.setTrails(smoothPoints(points,scale,true));
					trails.setEndTime(startTime);
					results.add(trails);
					trails = null;
					if(pointIndex<0) {
						break;
					}
				}
				startTime+=10;
			}
		}
		return results;
	}

	public static final void main(String[] args) {
	}
	
	public static boolean isPaddingPoint(byte[] bs, int pointIndex) {
		return (5 + pointIndex) >= bs.length || (bs[pointIndex + 4] == 0 && bs[pointIndex + 9] != 0);
	}
	//字节转换为十六进制字符
	public static String toHexChars(byte byt) {
		return "" + "0123456789ABCDEF".charAt(0xf & byt >> 4)
				+ "0123456789ABCDEF".charAt(byt & 0xf);
	}

	//状态判断
	public static final boolean isEndPattern(byte data) {
		// Both tests hold exactly when the top three bits are set: 0xE0 passes, 0xC0 does not.
		return ((0xf0 & data) == 0xf0) || (0x7 == ((data >> 5) & 0x7));
	}

	/**
	 * 按设备类型判断状态字节
	 */
	public static final boolean isPointLeave(byte data, final DeviceType deviceType, String devMsg) {
		// Two rules: the top two bits set (0xC0 passes), or the top three set as in isEndPattern
		// (0xC0 fails).
		switch (deviceType) {

			case T8A:
			// devMsg must parse as a float; e.g. "0.002" scales to 0.2, which is at most 0.22, so
			// the three-bit rule applies.
			if(Float.parseFloat(devMsg.trim())*100 <= 0.22f)
				return ((0xf0 & data) == 0xf0) || (0x7 == ((data >> 5) & 0x7));
			else{
				return (((data >> 6) & 0x3) == 3);
			}

			case X9:
			case T9A:
			case T9A_EN:
			case T9W_WX:
			case T9W_B_KZ:
			case T9W:
			case T9W_TW:
			case T9W_QX:
			case T9W_YJ:
			case T9W_TAL:
			case T9W_TY:
			case T9W_H:
			case T9W_H_TAL:
			case T9W_ZHL:
			case T9W_B:
			case T9B_YD:
			case T9B_YD2:
			case T9E:
			case T9B_ZXB:
			case T9W_A_TY:
			case T8B:
			case W7:
			case L10:
				return (((data >> 6) & 0x3) == 3);

			// These labels fall through to the two-bit rule below.
			case J0_A4_P:
			case J0_T9:

			case X9_TAL:
			case T9W_A_XF:
			case W9_XF:
			return (((data >> 6) & 0x3) == 3);

			default:
				return ((0xf0 & data) == 0xf0) || (0x7 == ((data >> 5) & 0x7));
		}
	}
	
	/**
	 * Blocks the calling thread, polling every 50 ms, and returns after the adaptor outputs a
	 * point with width 0, or early with the points so far if the thread is interrupted.
	 */
	public static List<PointEntity> smoothPoints(final List<DevicePoint> samples,float penWith, boolean isPressure) {
		if(samples == null || samples.size() <= 0)
			return null;
		final List<PointEntity> smoothlist = new ArrayList<PointEntity>();
		// A flag per call, so another call cannot end or reset this wait.
		final AtomicBoolean done = new AtomicBoolean(false);
		ScenePointAdaptor scenePoint = new ScenePointAdaptor(new ScenePointAdaptor.OnOutputCallback() {
			@Override
			public void onOutputPoint(MotionEvent motionEvent, float width, float speed) {
				if(width == 0){
					done.set(true);
					return ;
				}
				PointEntity point = new PointEntity();
				point.setX(motionEvent.getX());
				point.setY(motionEvent.getY());
				point.setWidth(width);
				point.setSpeed(speed);
				smoothlist.add(point);
			}
		});

		scenePoint.setPenWidth(penWith);
		scenePoint.setIsPressure(isPressure);
		// Each sample's state byte goes in with its coordinates; the width-0 output that ends the
		// wait is an end signal, not a stored point.
		for (int i = 0; i < samples.size(); i++) {
			DevicePoint s = samples.get(i);

			scenePoint.in(s.getOriginalX(),s.getOriginalY(),s.getPressureValue(),s.getStateValue());
		}
		while (!done.get()) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// An interrupt ends the wait and is passed on to the caller.
				Thread.currentThread().interrupt();
				break;
			}
		}

		scenePoint.destroy();
		return smoothlist;
	}

}
