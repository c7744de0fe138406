package filepicker;

/**
 * Single-method callback that receives a byte count as a long.
 */
public interface UpdateDataListener {
    void onUpdate(long numBytes);
}
