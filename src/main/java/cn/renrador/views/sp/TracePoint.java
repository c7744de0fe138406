/*
 * Read-only accessors for a stroke sample's action, pressure, index, time and position.
 */
package cn.renrador.views.sp;

public interface TracePoint {

    int getAction();

    int getPressure();

    int getIndex();

    long getTime();

    float getX();

    float getY();
}
