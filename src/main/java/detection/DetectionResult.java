package detection;

import converter.DetectionConverter;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a list of detections together with their timestamp.
 */
@AutoValue
public abstract class DetectionResult extends Detection {
    /**
     * Creates a {@link DetectionResult} instance from a list of detection protos.
     *
     * @param detectionList a list of detection protos
     * @param timestampMs   a timestamp for this result
     */
    public static DetectionResult create(
            List<com.google.mediapipe.formats.proto.DetectionProto.Detection> detectionList, long timestampMs) {
        // Each detection proto is converted in input order; an empty input list gives an empty
        // result.
        List detections = new ArrayList<>();
        for (com.google.mediapipe.formats.proto.DetectionProto.Detection detection : detectionList) {
            detections.add(DetectionConverter.fromProto(detection));
        }
        // Only the read-only wrapper leaves this method, so the stored detections cannot change
        // after creation.
        return new AutoValue_DetectionResult(
                timestampMs,
                Collections.unmodifiableList(detections));
    }
}
