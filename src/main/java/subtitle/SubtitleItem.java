package subtitle;

/**
 * One cue of an SRT subtitle file: its number, its start and end (as written in the file, and in
 * milliseconds) and its English and Chinese lines.
 */
public class SubtitleItem {
    public String node;
    public String start;
    public String end;
    /** Start and end of the cue in milliseconds. */
    public int startTime;
    public int endTime;
    public String contentEn = "";
    public String contentCn = "";

    public String getNode() {
        return node;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getContentEn() {
        return contentEn;
    }

    public String getContentCn() {
        return contentCn;
    }
}
