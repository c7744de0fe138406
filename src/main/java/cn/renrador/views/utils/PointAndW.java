/*
 * A Parcelable holder that pairs a MotionEvent with a float weight so both travel together through
 * a Parcel. writeToParcel writes the event and then the weight. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package cn.renrador.views.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

public class PointAndW implements Parcelable {
    public MotionEvent event;
    public float weight;

    public PointAndW(MotionEvent event, float weight) {
        this.event = event;
        this.weight = weight;
    }

    public MotionEvent getEvent() {
        return event;
    }

    public float getWeight() {
        return weight;
    }

    public void setEvent(MotionEvent event) {
        this.event = event;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order.
        dest.writeParcelable(event,flags);
        dest.writeFloat(weight);
    }

    public PointAndW(Parcel source) {
        // MotionEvent's class loader is passed so the parcelled event can be recreated.
        event = source.readParcelable(MotionEvent.class.getClassLoader());
        weight = source.readFloat();
    }

    public static final Parcelable.Creator<PointAndW> CREATOR = new Parcelable.Creator<PointAndW>() {
        @Override
        public PointAndW createFromParcel(Parcel source) {
            return new PointAndW(source);
        }

        @Override
        public PointAndW[] newArray(int size) {
            return new PointAndW[size];
        }
    };
}
