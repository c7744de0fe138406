package zenvenia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.brasatia.HandDetectorGraphOptionsProto.HandDetectorGraphOptions;
import com.google.mediapipe.gpu.GpuOriginProto;
import com.google.mediapipe.tasks.core.proto.BaseOptionsProto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** A vision option message built, serialized to protobuf wire bytes and parsed back. */
public class PoseDetectorOptionsProtoTest {

    @Test
    public void optionsSurviveTheWireFormat() throws Exception {
        BaseOptionsProto.BaseOptions base = BaseOptionsProto.BaseOptions.newBuilder()
                .setUseStreamMode(true)
                .setGpuOrigin(GpuOriginProto.GpuOrigin.Mode.CONVENTIONAL)
                .build();
        PoseDetectorOptionsProto.PoseDetectorOptions options = PoseDetectorOptionsProto.PoseDetectorOptions.newBuilder()
                .setBaseOptions(base)
                .setMinDetectionConfidence(0.75f)
                .setNumPoses(2)
                .build();

        byte[] wire = options.toByteArray();
        // field 1 (message, 4 bytes: use_stream_mode = 1, gpu_origin = 1), field 2 (float 0.75),
        // field 4 (varint 2); field 3 was not set and is not written.
        assertArrayEquals(new byte[]{0x0A, 4, 0x10, 1, 0x20, 1, 0x15, 0, 0, 0x40, 0x3F, 0x20, 2}, wire);

        PoseDetectorOptionsProto.PoseDetectorOptions parsed = PoseDetectorOptionsProto.PoseDetectorOptions.parseFrom(wire);
        assertEquals(0.75f, parsed.getMinDetectionConfidence(), 0f);
        assertEquals(2, parsed.getNumPoses());
        assertFalse(parsed.hasMinSuppressionThreshold());
        assertEquals(0.5f, parsed.getMinSuppressionThreshold(), 0f);
        assertTrue(parsed.hasBaseOptions());
        assertTrue(parsed.getBaseOptions().getUseStreamMode());
        assertEquals(GpuOriginProto.GpuOrigin.Mode.CONVENTIONAL, parsed.getBaseOptions().getGpuOrigin());
        assertEquals(options, parsed);
    }

    @Test
    public void plainStreamAndDelimitedStreamReadBack() throws Exception {
        BaseOptionsProto.BaseOptions first = BaseOptionsProto.BaseOptions.newBuilder()
                .setUseStreamMode(true).setGpuOrigin(GpuOriginProto.GpuOrigin.Mode.CONVENTIONAL).build();
        BaseOptionsProto.BaseOptions second = BaseOptionsProto.BaseOptions.newBuilder().setUseStreamMode(true).build();
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        first.writeTo(plain);
        assertEquals(first, BaseOptionsProto.BaseOptions.parseFrom(new ByteArrayInputStream(plain.toByteArray())));
        HandDetectorGraphOptions hands = HandDetectorGraphOptions.newBuilder()
                .setBaseOptions(second).setMinDetectionConfidence(0.25f).setNumHands(2).build();
        // field 1 (message: use_stream_mode = 1), field 2 (float 0.25), field 3 (varint 2)
        assertArrayEquals(new byte[]{0x0A, 2, 0x10, 1, 0x15, 0, 0, (byte) 0x80, 0x3E, 0x18, 2}, hands.toByteArray());
        assertEquals(hands, HandDetectorGraphOptions.parseFrom(new ByteArrayInputStream(hands.toByteArray())));

        ByteArrayOutputStream delimited = new ByteArrayOutputStream();
        first.writeDelimitedTo(delimited);
        second.writeDelimitedTo(delimited);
        ByteArrayInputStream in = new ByteArrayInputStream(delimited.toByteArray());
        assertEquals(first, BaseOptionsProto.BaseOptions.parseDelimitedFrom(in));
        assertEquals(second, BaseOptionsProto.BaseOptions.parseDelimitedFrom(in));
    }
}
