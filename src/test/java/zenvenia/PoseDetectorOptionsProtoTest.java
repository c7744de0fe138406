/*
 * Builds vision option, rectangle and landmark protobuf messages, then serializes them. The wire
 * bytes are checked against values worked out by hand. Messages are parsed back from byte arrays,
 * from plain streams holding one message, and from length-delimited streams holding several in a
 * row. Round-trip equality and presence checks show that unset fields are left off the wire but
 * still read back as their defaults.
 */
package zenvenia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.brasatia.HandDetectorGraphOptionsProto.HandDetectorGraphOptions;
import com.google.mediapipe.gpu.GpuOriginProto;
import com.google.mediapipe.tasks.core.proto.BaseOptionsProto;
import com.google.mediapipe.tasks.core.proto.ExternalFileProto;
import com.google.protobuf.CodedOutputStream;
import landmark.LandmarkProto;
import landmark.RectProto;
import landmarker.HandLandmarkerProto;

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

        // Tag bytes are field number × 8 + wire type. 0x0A is field 1 as length-delimited, 0x15 is
        // field 2 as a 32-bit value, and 0x20 is field 4 as a varint. 0.75f is IEEE 0x3F400000,
        // written low byte first as 00 00 40 3F.
        byte[] wire = options.toByteArray();
        // field 1 (message, 4 bytes: use_stream_mode = 1, gpu_origin = 1), field 2 (float 0.75),
        // field 4 (varint 2); field 3 was not set and is not written.
        assertArrayEquals(new byte[]{0x0A, 4, 0x10, 1, 0x20, 1, 0x15, 0, 0, 0x40, 0x3F, 0x20, 2}, wire);

        PoseDetectorOptionsProto.PoseDetectorOptions parsed = PoseDetectorOptionsProto.PoseDetectorOptions.parseFrom(wire);
        assertEquals(0.75f, parsed.getMinDetectionConfidence(), 0f);
        assertEquals(2, parsed.getNumPoses());
        // The field is absent, yet its getter returns 0.5, the declared default, so presence must
        // be tested with has, not by value.
        assertFalse(parsed.hasMinSuppressionThreshold());
        assertEquals(0.5f, parsed.getMinSuppressionThreshold(), 0f);
        assertTrue(parsed.hasBaseOptions());
        assertTrue(parsed.getBaseOptions().getUseStreamMode());
        assertEquals(GpuOriginProto.GpuOrigin.Mode.CONVENTIONAL, parsed.getBaseOptions().getGpuOrigin());
        // Message equality compares every field, including the nested base options.
        assertEquals(options, parsed);
    }

    @Test
    public void plainStreamAndDelimitedStreamReadBack() throws Exception {
        // The first message carries a nested model asset with file descriptor metadata, so the
        // round trips also cover two levels of nesting.
        BaseOptionsProto.BaseOptions first = BaseOptionsProto.BaseOptions.newBuilder()
                .setModelAsset(ExternalFileProto.ExternalFile.newBuilder().setFileDescriptorMeta(
                        ExternalFileProto.FileDescriptorMeta.newBuilder().setFd(3).setLength(100L).setOffset(8L)))
                .setUseStreamMode(true).setGpuOrigin(GpuOriginProto.GpuOrigin.Mode.CONVENTIONAL).build();
        BaseOptionsProto.BaseOptions second = BaseOptionsProto.BaseOptions.newBuilder().setUseStreamMode(true).build();
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        first.writeTo(plain);
        // writeTo adds no length prefix, and parseFrom reads to the end of the stream, so a plain
        // stream can hold only this one message.
        assertEquals(first, BaseOptionsProto.BaseOptions.parseFrom(new ByteArrayInputStream(plain.toByteArray())));
        HandDetectorGraphOptions hands = HandDetectorGraphOptions.newBuilder()
                .setBaseOptions(second).setMinDetectionConfidence(0.25f).setNumHands(2).build();
        // field 1 (message: use_stream_mode = 1), field 2 (float 0.25), field 3 (varint 2)
        assertArrayEquals(new byte[]{0x0A, 2, 0x10, 1, 0x15, 0, 0, (byte) 0x80, 0x3E, 0x18, 2}, hands.toByteArray());
        assertEquals(hands, HandDetectorGraphOptions.parseFrom(new ByteArrayInputStream(hands.toByteArray())));

        // writeDelimitedTo puts a varint length before each message. This is what lets two
        // messages share one stream and be read back in order.
        ByteArrayOutputStream delimited = new ByteArrayOutputStream();
        first.writeDelimitedTo(delimited);
        second.writeDelimitedTo(delimited);
        ByteArrayInputStream in = new ByteArrayInputStream(delimited.toByteArray());
        // Each parseDelimitedFrom consumes exactly one length-prefixed message and leaves the
        // stream at the next one.
        assertEquals(first, BaseOptionsProto.BaseOptions.parseDelimitedFrom(in));
        assertEquals(second, BaseOptionsProto.BaseOptions.parseDelimitedFrom(in));
    }

    @Test
    public void landmarksAndRectsReadBackFromPlainAndDelimitedStreams() throws Exception {
        RectProto.IntRect rect = RectProto.IntRect.newBuilder()
                .setXCenter(3).setYCenter(4).setHeight(5).setWidth(6).setRotation(0.5f).setRectId(7L).build();
        // The expected bytes are written with CodedOutputStream in field order 1 to 6, the order a
        // generated message serializes in.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(expected);
        out.writeInt32(1, 3);
        out.writeInt32(2, 4);
        out.writeInt32(3, 5);
        out.writeInt32(4, 6);
        out.writeFloat(5, 0.5f);
        out.writeInt64(6, 7L);
        // CodedOutputStream buffers its writes; without flush, the expected array would come out
        // short.
        out.flush();
        assertArrayEquals(expected.toByteArray(), rect.toByteArray());
        assertEquals(rect, RectProto.IntRect.parseFrom(rect.toByteArray()));

        HandLandmarkerProto.HandEntry first = HandLandmarkerProto.HandEntry.newBuilder()
                .setLandmarks(LandmarkProto.Landmarks.newBuilder()
                        .addLandmark(LandmarkProto.Landmark.newBuilder().setX(0.25f).setVisibility(1f)))
                .setRect(RectProto.FloatRect.newBuilder().setXCenter(0.5f).setWidth(0.75f))
                .build();
        // This entry sets only rect_id 9 on its rect and has no landmarks. It checks that a nearly
        // empty message still round-trips through the delimited stream.
        HandLandmarkerProto.HandEntry second = HandLandmarkerProto.HandEntry.newBuilder()
                .setRect(RectProto.FloatRect.newBuilder().setRectId(9L)).build();
        ByteArrayOutputStream delimited = new ByteArrayOutputStream();
        first.writeDelimitedTo(delimited);
        second.writeDelimitedTo(delimited);
        ByteArrayInputStream in = new ByteArrayInputStream(delimited.toByteArray());
        assertEquals(first, HandLandmarkerProto.HandEntry.parseDelimitedFrom(in));
        assertEquals(second, HandLandmarkerProto.HandEntry.parseDelimitedFrom(in));
        // Parsing the undelimited bytes of the first entry yields the same landmark x of 0.25.
        assertEquals(0.25f, HandLandmarkerProto.HandEntry.parseFrom(first.toByteArray()).getLandmarks().getLandmark(0).getX(), 0f);
    }
}
