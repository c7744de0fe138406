// Stand-in for the pen SDK class cn.renrador.pen.utils.PairedRecoder (cn.renrador, not served): the
// record of paired pens, kept as JSON in the "RobotPairedDevices" preferences (newest last).
package cn.renrador.pen.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.renrador.pen.model.DeviceDescriptor;

public class PairedRecoder {
    public static final String PREFS = "RobotPairedDevices";
    public static final String KEY = "history";

    private final SharedPreferences prefs;

    public PairedRecoder(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public List<DeviceDescriptor> getPairedHistory() {
        List<DeviceDescriptor> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                DeviceDescriptor d = new DeviceDescriptor(o.optString("address"), o.optString("name"), o.optInt("type"), o.optLong("time"));
                d.hardwareVer = o.optString("hardware");
                d.pairedKey = o.optInt("key");
                list.add(d);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    private void store(List<DeviceDescriptor> list) {
        JSONArray array = new JSONArray();
        try {
            for (DeviceDescriptor d : list) {
                array.put(new JSONObject().put("address", d.getAddress()).put("name", d.getDeviceName())
                        .put("type", d.getDeviceType()).put("time", d.getPairedTime())
                        .put("hardware", d.getHardwareVer()).put("key", d.getPairedKey()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        prefs.edit().putString(KEY, array.toString()).apply();
    }

    /** Records a connected pen. */
    public void save(String address, String name, int deviceType, String hardwareVer, int pairedKey) {
        if (address == null) {
            return;
        }
        remove(address);
        List<DeviceDescriptor> list = getPairedHistory();
        DeviceDescriptor d = new DeviceDescriptor(address, name, deviceType, System.currentTimeMillis());
        d.hardwareVer = hardwareVer;
        d.pairedKey = pairedKey;
        list.add(d);
        store(list);
    }

    public DeviceDescriptor getPairedDevice(String address) {
        for (DeviceDescriptor d : getPairedHistory()) {
            if (d.getAddress() != null && d.getAddress().equalsIgnoreCase(address)) {
                return d;
            }
        }
        return null;
    }

    public DeviceDescriptor getLastPairedDevice() {
        List<DeviceDescriptor> list = getPairedHistory();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void remove(String address) {
        List<DeviceDescriptor> list = getPairedHistory();
        List<DeviceDescriptor> kept = new ArrayList<>();
        for (DeviceDescriptor d : list) {
            if (d.getAddress() == null || !d.getAddress().equalsIgnoreCase(address)) {
                kept.add(d);
            }
        }
        store(kept);
    }

    public void clear() {
        prefs.edit().remove(KEY).apply();
    }
}
