// Stand-in for the pen SDK class cn.renrador.pen.model.OffLineNoteHead (cn.renrador, not served):
// the head of an offline note the pen sends before its data; jsonStr() is what the service
// broadcasts.
package cn.renrador.pen.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OffLineNoteHead {
    public int createTime;
    public int deviceType;
    public int noteId;
    public int noteNumber;
    public int useTimes;
    public int subject;
    public int topic;
    public int dataCount;

    public OffLineNoteHead(int createTime, int deviceType, int noteId) {
        this.createTime = createTime;
        this.deviceType = deviceType;
        this.noteId = noteId;
    }

    public void setNoteNumber(int noteNumber) {
        this.noteNumber = noteNumber;
    }

    public void setUseTimes(int useTimes) {
        this.useTimes = useTimes;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public String jsonStr() {
        JSONObject o = new JSONObject();
        try {
            o.put("createTime", createTime);
            o.put("deviceType", deviceType);
            o.put("noteId", noteId);
            o.put("noteNumber", noteNumber);
            o.put("useTimes", useTimes);
            o.put("subject", subject);
            o.put("topic", topic);
            o.put("dataCount", dataCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }
}
