/*
 * Holds the in-memory forms of three protocol buffer messages on the protobuf-lite runtime. The
 * first is a list wrapper. The second is a record with five repeated fields (labels, label ids,
 * scores, associated entries and display names) and five optional singular fields (location data,
 * feature tag, track id, detection id and timestamp). The third is a nested entry holding an id
 * and a confidence. Data enters through the static parseFrom overloads, which pass each class's
 * shared default instance to GeneratedMessageLite as a template, while dynamicMethod answers the
 * runtime's requests for new instances, builders, field layout and the parser. Singular fields
 * record presence in bits of bitField0_, repeated fields are swapped for a modifiable copy before
 * they are written, and every Builder mutator calls copyOnWrite before it touches the instance it
 * holds.
 */
package com.google.mediapipe.formats.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DetectionProto {
  /**
   * Adds nothing to the registry it is given, so calling it changes no parsing behaviour.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Message whose only content is a repeated field of Detection messages, field number 1. The
   * field starts as the shared empty list and is replaced by a modifiable copy on its first write.
   */
  public  static final class DetectionList extends
      GeneratedMessageLite<
          DetectionProto.DetectionList, DetectionProto.DetectionList.Builder> implements
      DetectionProto.DetectionListOrBuilder {
    /**
     * Starting from the shared empty list lets instances with no entries share one list object. j
     * starts at 2, a value distinct from both the 0 and the 1 that SET_MEMOIZED_IS_INITIALIZED
     * stores.
     */
    public DetectionList() {
      detection_ = GeneratedMessageLite.emptyProtobufList();
      j = 2;
    }
    /**
     * Cached byte returned by GET_MEMOIZED_IS_INITIALIZED. It holds 2 until the runtime stores a
     * result through SET_MEMOIZED_IS_INITIALIZED, and 0 or 1 after that.
     */
    public byte j;
    public static final int DETECTION_FIELD_NUMBER = 1;
    /**
     * Backing list that the getters read directly. Every writer calls ensureDetectionIsMutable
     * first, except clearDetection, which replaces the reference outright.
     */
    public Internal.ProtobufList<DetectionProto.Detection> detection_;
    @Override
    public List<DetectionProto.Detection> getDetectionList() {
      // Returns the field itself rather than a copy, and Builder wraps it in an unmodifiable view
      // before handing it out.
      return detection_;
    }
    /**
     * Returns the same list typed as the read interface, and the wildcard type stops callers from
     * adding elements through this reference.
     */
    public List<? extends DetectionProto.DetectionOrBuilder>
        getDetectionOrBuilderList() {
      return detection_;
    }
    @Override
    public int getDetectionCount() {
      return detection_.size();
    }
    @Override
    public DetectionProto.Detection getDetection(int index) {
      // index must lie in 0 to getDetectionCount() - 1, otherwise the list's get throws an
      // index-out-of-bounds exception.
      return detection_.get(index);
    }
    public DetectionProto.DetectionOrBuilder getDetectionOrBuilder(
        int index) {
      return detection_.get(index);
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void ensureDetectionIsMutable() {
      Internal.ProtobufList<DetectionProto.Detection> tmp = detection_;
      // The shared empty list set by the constructor and by clearDetection reports itself as not
      // modifiable, so the first write after either of those makes a private copy, and later
      // writes reuse that copy.
      if (!tmp.isModifiable()) {
        detection_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void setDetection(
        int index, DetectionProto.Detection value) {
      // getClass() acts as the null check: a null value throws NullPointerException here, before
      // the list is copied or changed.
      value.getClass();
  ensureDetectionIsMutable();
      detection_.set(index, value);
    }
    public final void addDetection(DetectionProto.Detection value) {
      value.getClass();
  ensureDetectionIsMutable();
      detection_.add(value);
    }
    public final void addDetection(
        int index, DetectionProto.Detection value) {
      // index may equal the current size to append, and each element from index onward moves up by
      // one; adding x at 1 to [a, b] gives [a, x, b].
      value.getClass();
  ensureDetectionIsMutable();
      detection_.add(index, value);
    }
    public final void addAllDetection(
        Iterable<? extends DetectionProto.Detection> values) {
      // The list is made modifiable first, and then AbstractMessageLite.addAll appends the
      // elements of values in their iteration order.
      ensureDetectionIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, detection_);
    }
    public final void clearDetection() {
      // Resets the field to the shared empty list instead of clearing in place, so any list object
      // this field held before is left untouched.
      detection_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void removeDetection(int index) {
      ensureDetectionIsMutable();
      // Later entries move down by one; removing index 0 from [a, b, c] leaves [b, c].
      detection_.remove(index);
    }
    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the template; GeneratedMessageLite
     * creates a new instance from it, fills that instance from the bytes, and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static DetectionProto.DetectionList parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry overloads let the runtime resolve extensions while it reads;
     * registerAllExtensions above adds none of its own.
     */
    public static DetectionProto.DetectionList parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetectionProto.DetectionList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DetectionProto.DetectionList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetectionProto.DetectionList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DetectionProto.DetectionList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message, and read failures surface as IOException.
     */
    public static DetectionProto.DetectionList parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DetectionProto.DetectionList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in a single stream; it returns null if the stream is already at its end.
     */
    public static DetectionProto.DetectionList parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DetectionProto.DetectionList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Takes a stream the caller has already wrapped, whose read position moves past the parsed
     * message.
     */
    public static DetectionProto.DetectionList parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DetectionProto.DetectionList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The cast narrows the library's generic builder type; createBuilder on the default instance
     * ends up in the NEW_BUILDER case of dynamicMethod.
     */
    public static DetectionProto.DetectionList.Builder newBuilder() {
      return (DetectionProto.DetectionList.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Starts a builder that already holds the prototype's fields, merged into a fresh working
     * instance so the prototype itself is not altered.
     */
    public static DetectionProto.DetectionList.Builder newBuilder(DetectionProto.DetectionList prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Forwards each read to the library's instance field, and calls copyOnWrite before every
     * change so a message already returned by build() never changes afterward.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DetectionProto.DetectionList, DetectionProto.DetectionList.Builder> implements
        DetectionProto.DetectionListOrBuilder {
      /**
       * Starts from DEFAULT_INSTANCE, from which the library derives a separate working instance,
       * so builder edits never reach the shared default.
       */
      public Builder() {
        super(DetectionProto.DetectionList.DEFAULT_INSTANCE);
      }
      @Override
      public List<DetectionProto.Detection> getDetectionList() {
        // Wraps the list in an unmodifiable view so callers cannot change the held instance
        // without going through the builder's mutators and their copyOnWrite step.
        return Collections.unmodifiableList(
            instance.getDetectionList());
      }
      @Override
      public int getDetectionCount() {
        return instance.getDetectionCount();
      }
      @Override
      public DetectionProto.Detection getDetection(int index) {
        return instance.getDetection(index);
      }
      public DetectionProto.DetectionList.Builder setDetection(
          int index, DetectionProto.Detection value) {
        // copyOnWrite must run before the instance setter, otherwise a message previously returned
        // by build() would share the list and see this change.
        copyOnWrite();
        instance.setDetection(index, value);
        return this;
      }
      public DetectionProto.DetectionList.Builder setDetection(
          int index, DetectionProto.Detection.Builder builderForValue) {
        copyOnWrite();
        instance.setDetection(index,
            builderForValue.build());
        return this;
      }
      public DetectionProto.DetectionList.Builder addDetection(DetectionProto.Detection value) {
        copyOnWrite();
        instance.addDetection(value);
        return this;
      }
      public DetectionProto.DetectionList.Builder addDetection(
          int index, DetectionProto.Detection value) {
        copyOnWrite();
        instance.addDetection(index, value);
        return this;
      }
      public DetectionProto.DetectionList.Builder addDetection(
          DetectionProto.Detection.Builder builderForValue) {
        copyOnWrite();
        instance.addDetection(builderForValue.build());
        return this;
      }
      public DetectionProto.DetectionList.Builder addDetection(
          int index, DetectionProto.Detection.Builder builderForValue) {
        copyOnWrite();
        instance.addDetection(index,
            builderForValue.build());
        return this;
      }
      public DetectionProto.DetectionList.Builder addAllDetection(
          Iterable<? extends DetectionProto.Detection> values) {
        copyOnWrite();
        instance.addAllDetection(values);
        return this;
      }
      /**
       * copyOnWrite still runs even though clearDetection replaces the reference, so a built
       * message keeps its own list.
       */
      public DetectionProto.DetectionList.Builder clearDetection() {
        copyOnWrite();
        instance.clearDetection();
        return this;
      }
      public DetectionProto.DetectionList.Builder removeDetection(int index) {
        copyOnWrite();
        instance.removeDetection(index);
        return this;
      }
    }
    /**
     * Single entry point through which the protobuf-lite runtime asks for type-specific behaviour.
     * Only SET_MEMOIZED_IS_INITIALIZED reads an argument (arg0), and any operation not listed
     * reaches the UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DetectionProto.DetectionList();
        }
        case NEW_BUILDER: {
          return new DetectionProto.DetectionList.Builder();
        }
        // objects names the member detection_ and the element class Detection, and newMessageInfo
        // hands them to the runtime together with info to describe the field layout; renaming the
        // member without changing its string here breaks that lookup.
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "detection_",
              DetectionProto.Detection.class
            };
            String info =
                "";
            return newMessageInfo(
                DEFAULT_INSTANCE,
                info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked lazy creation: the unlocked read of the volatile PARSER serves the common
        // case, and the second read under the class lock stops two racing threads from each
        // publishing a different parser.
        case GET_PARSER: {
          Parser<DetectionProto.DetectionList> parser = PARSER;
          if (parser == null) {
            synchronized (DetectionProto.DetectionList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<DetectionProto.DetectionList>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        // Returns j boxed as a Byte, still 2 if nothing has been stored yet.
        case GET_MEMOIZED_IS_INITIALIZED: {
          return j;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          // Any non-null arg0 stores 1 and a null arg0 stores 0, so one call turns the initial 2
          // into a definite answer.
          j = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      // Reached for any MethodToInvoke value that has no case above.
      throw new UnsupportedOperationException();
    }


    public static final DetectionProto.DetectionList DEFAULT_INSTANCE;
    static {
      // Created once when the class loads and registered with GeneratedMessageLite so the runtime
      // can find the default by class. parseFrom, newBuilder and parser() all depend on it, and
      // class initialisation guarantees it exists before their first use.
      DEFAULT_INSTANCE = new DetectionProto.DetectionList();
      GeneratedMessageLite.registerDefaultInstance(
          DetectionProto.DetectionList.class, DEFAULT_INSTANCE);
    }

    /**
     * Every caller receives this same object, so changes made through its public setters would be
     * visible to every user of the default.
     */
    public static DetectionProto.DetectionList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; volatile so that a parser published by one thread
     * is fully visible to the others.
     */
    public static volatile Parser<DetectionProto.DetectionList> PARSER;

    /**
     * Asks the default instance for its parser, which ends up in the GET_PARSER case of
     * dynamicMethod.
     */
    public static Parser<DetectionProto.DetectionList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by DetectionList and its Builder, so code that only reads can accept
   * either.
   */
  public interface DetectionListOrBuilder extends
      MessageLiteOrBuilder {

    List<Detection>
        getDetectionList();
    Detection getDetection(int index);
    int getDetectionCount();
  }

  /**
   * Message with five repeated fields and five singular fields, whose presence is tracked in
   * bitField0_ using bits 0x1 through 0x10. Nested AssociatedDetection messages are kept in one of
   * the repeated fields.
   */
  public  static final class Detection extends
      GeneratedMessageLite<
          DetectionProto.Detection, DetectionProto.Detection.Builder> implements
      DetectionProto.DetectionOrBuilder {
    /**
     * Repeated fields start as the shared empty lists and both text fields as empty strings, so
     * those getters return non-null values on a fresh instance. v starts at 2, distinct from both
     * the 0 and the 1 written by SET_MEMOIZED_IS_INITIALIZED.
     */
    public Detection() {
      label_ = GeneratedMessageLite.emptyProtobufList();
      labelId_ = GeneratedMessageLite.emptyIntList();
      n = -1;
      score_ = GeneratedMessageLite.emptyFloatList();
      featureTag_ = "";
      trackId_ = "";
      associatedDetections_ = GeneratedMessageLite.emptyProtobufList();
      displayName_ = GeneratedMessageLite.emptyProtobufList();
      v = 2;
    }
    /**
     * Cached byte read and written by the GET_ and SET_MEMOIZED_IS_INITIALIZED cases of this
     * class's dynamicMethod.
     */
    public byte v;
    /**
     * Repeated text field, number 1; LABEL_FIELD_NUMBER is declared near the end of the class.
     * Values are kept as Java Strings, and the Bytes accessors convert them to UTF-8 on demand.
     */
    public Internal.ProtobufList<String> label_;
    @Override
    public List<String>
        getLabelList() {
      return label_;
    }
    @Override
    public int getLabelCount() {
      return label_.size();
    }
    @Override
    public String getLabel(int index) {
      return label_.get(index);
    }
    @Override
    public ByteString
        getLabelBytes(int index) {
      // Encodes afresh on every call, so each call allocates a new ByteString.
      return ByteString.copyFromUtf8(
          label_.get(index));
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void ensureLabelIsMutable() {
      Internal.ProtobufList<String> tmp = label_;
      if (!tmp.isModifiable()) {
        label_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void setLabel(
        int index, String value) {
      value.getClass();
  ensureLabelIsMutable();
      label_.set(index, value);
    }
    public final void addLabel(
        String value) {
      value.getClass();
  ensureLabelIsMutable();
      label_.add(value);
    }
    public final void addAllLabel(
        Iterable<String> values) {
      ensureLabelIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, label_);
    }
    /**
     * Although private, it can be called from the nested Builder, because Java lets nested classes
     * reach private members of their enclosing class.
     */
    private void clearLabel() {
      label_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * Stores the decoded String, so getLabel returns text and getLabelBytes encodes it again;
     * malformed UTF-8 is decoded with replacement characters rather than rejected.
     */
    public final void addLabelBytes(
        ByteString value) {
      ensureLabelIsMutable();
      label_.add(value.toStringUtf8());
    }

    public static final int LABEL_ID_FIELD_NUMBER = 2;
    /**
     * Field 2, stored as unboxed ints; getLabelIdList exposes the same list as List<Integer>,
     * which boxes each element on read.
     */
    public Internal.IntList labelId_;
    @Override
    public List<Integer>
        getLabelIdList() {
      return labelId_;
    }
    @Override
    public int getLabelIdCount() {
      return labelId_.size();
    }
    @Override
    public int getLabelId(int index) {
      // getInt reads without boxing, unlike getLabelIdList().get(index).
      return labelId_.getInt(index);
    }
    public int l = -1;
    public final void setLabelId(
        int index, int value) {
      ensureLabelIdIsMutable();
      labelId_.setInt(index, value);
    }
    public final void addLabelId(int value) {
      ensureLabelIdIsMutable();
      labelId_.addInt(value);
    }
    public final void addAllLabelId(
        Iterable<? extends Integer> values) {
      ensureLabelIdIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, labelId_);
    }
    public final void clearLabelId() {
      labelId_ = GeneratedMessageLite.emptyIntList();
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void ensureLabelIdIsMutable() {
      Internal.IntList tmp = labelId_;
      if (!tmp.isModifiable()) {
        labelId_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public static final int SCORE_FIELD_NUMBER = 3;
    /**
     * Field 3, with the same unboxed storage and copy-before-write rule as labelId_.
     */
    public Internal.FloatList score_;
    @Override
    public List<Float>
        getScoreList() {
      return score_;
    }
    @Override
    public int getScoreCount() {
      return score_.size();
    }
    @Override
    public float getScore(int index) {
      return score_.getFloat(index);
    }
    public int n;
    // Replaces a shared list with a mutable copy before writing.
    public final void ensureScoreIsMutable() {
      Internal.FloatList tmp = score_;
      if (!tmp.isModifiable()) {
        score_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void setScore(
        int index, float value) {
      ensureScoreIsMutable();
      score_.setFloat(index, value);
    }
    public final void addScore(float value) {
      ensureScoreIsMutable();
      score_.addFloat(value);
    }
    public final void addAllScore(
        Iterable<? extends Float> values) {
      ensureScoreIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, score_);
    }
    private void clearScore() {
      score_ = GeneratedMessageLite.emptyFloatList();
    }

    public static final int LOCATION_DATA_FIELD_NUMBER = 4;
    /**
     * Null while unset, and its presence is also held in bit 0x1 of bitField0_; setLocationData,
     * mergeLocationData and clearLocationData keep the two in step.
     */
    public LocationDataProto.LocationData locationData_;
    @Override
    public boolean hasLocationData() {
      // Tests bit 0x1; for example, bitField0_ = 0x5 (location data and track id set) gives 0x5 &
      // 0x1 = 1, so the result is true.
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public LocationDataProto.LocationData getLocationData() {
      // Never returns null: when the field is unset it falls back to the shared default
      // LocationData, so only hasLocationData distinguishes an unset field from one set to an
      // empty value.
      return locationData_ == null ? LocationDataProto.LocationData.getDefaultInstance() : locationData_;
    }
    public final void setLocationData(LocationDataProto.LocationData value) {
      value.getClass();
  locationData_ = value;
      bitField0_ |= 0x00000001;
      }
    // Merges into the current location data unless it is unset or the default instance.
    @SuppressWarnings("ReferenceEquality")
    public final void mergeLocationData(LocationDataProto.LocationData value) {
      value.getClass();
  // The comparison is by reference, hence the suppressed warning. When the current value is null
  // or is the default object itself, value is stored as it is. Otherwise the current value is
  // copied into a builder, value's fields are merged over it, and buildPartial produces the result
  // without running the initialization check.
  if (locationData_ != null &&
          locationData_ != LocationDataProto.LocationData.getDefaultInstance()) {
        locationData_ =
          LocationDataProto.LocationData.newBuilder(locationData_).mergeFrom(value).buildPartial();
      } else {
        locationData_ = value;
      }
      // The presence bit is set on both paths, even when value is itself an empty message.
      bitField0_ |= 0x00000001;
    }
    /**
     * Clears the reference and bit 0x1 together, after which getLocationData returns the default
     * instance again.
     */
    public final void clearLocationData() {  locationData_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int FEATURE_TAG_FIELD_NUMBER = 5;
    /**
     * Field 5, which starts as empty text. Presence is held in bit 0x2, so an explicitly set empty
     * string reads as present while a cleared one does not.
     */
    public String featureTag_;
    @Override
    public boolean hasFeatureTag() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getFeatureTag() {
      return featureTag_;
    }
    @Override
    public ByteString
        getFeatureTagBytes() {
      return ByteString.copyFromUtf8(featureTag_);
    }
    public final void setFeatureTag(
        String value) {
      value.getClass();
  // The bit is set only after the null check above has passed, so a null argument leaves
  // bitField0_ unchanged.
  bitField0_ |= 0x00000002;
      featureTag_ = value;
    }
    public final void clearFeatureTag() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Restores the default instance's value, the empty string set by its constructor, so
      // getFeatureTag stays non-null after clearing.
      featureTag_ = getDefaultInstance().getFeatureTag();
    }
    public final void setFeatureTagBytes(
        ByteString value) {
      // toStringUtf8 runs before the bit is set, so a failure there leaves bitField0_ as it was.
      featureTag_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int TRACK_ID_FIELD_NUMBER = 6;
    /**
     * Field 6, using the same presence scheme as featureTag_ but on bit 0x4.
     */
    public String trackId_;
    @Override
    public boolean hasTrackId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getTrackId() {
      return trackId_;
    }
    @Override
    public ByteString
        getTrackIdBytes() {
      return ByteString.copyFromUtf8(trackId_);
    }
    public final void setTrackId(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      trackId_ = value;
    }
    public final void clearTrackId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      trackId_ = getDefaultInstance().getTrackId();
    }
    public final void setTrackIdBytes(
        ByteString value) {
      trackId_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int DETECTION_ID_FIELD_NUMBER = 7;
    /**
     * Field 7, a 64-bit value. Bit 0x8 separates an explicit 0 from an unset field, since
     * getDetectionId returns 0L in both cases.
     */
    public long detectionId_;
    @Override
    public boolean hasDetectionId() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public long getDetectionId() {
      return detectionId_;
    }
    public final void setDetectionId(long value) {
      bitField0_ |= 0x00000008;
      detectionId_ = value;
    }
    public final void clearDetectionId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      detectionId_ = 0L;
    }

    public static final int ASSOCIATED_DETECTIONS_FIELD_NUMBER = 8;
    /**
     * Field 8, a repeated nested message; each AssociatedDetection element carries its own
     * presence bits.
     */
    public Internal.ProtobufList<DetectionProto.Detection.AssociatedDetection> associatedDetections_;
    @Override
    public List<DetectionProto.Detection.AssociatedDetection> getAssociatedDetectionsList() {
      return associatedDetections_;
    }
    public List<? extends AssociatedDetectionOrBuilder>
        getAssociatedDetectionsOrBuilderList() {
      return associatedDetections_;
    }
    @Override
    public int getAssociatedDetectionsCount() {
      return associatedDetections_.size();
    }
    @Override
    public DetectionProto.Detection.AssociatedDetection getAssociatedDetections(int index) {
      return associatedDetections_.get(index);
    }
    public AssociatedDetectionOrBuilder getAssociatedDetectionsOrBuilder(
        int index) {
      return associatedDetections_.get(index);
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void ensureAssociatedDetectionsIsMutable() {
      Internal.ProtobufList<DetectionProto.Detection.AssociatedDetection> tmp = associatedDetections_;
      if (!tmp.isModifiable()) {
        associatedDetections_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void setAssociatedDetections(
        int index, DetectionProto.Detection.AssociatedDetection value) {
      value.getClass();
  ensureAssociatedDetectionsIsMutable();
      associatedDetections_.set(index, value);
    }
    public final void addAssociatedDetections(DetectionProto.Detection.AssociatedDetection value) {
      value.getClass();
  ensureAssociatedDetectionsIsMutable();
      associatedDetections_.add(value);
    }
    public final void addAssociatedDetections(
        int index, DetectionProto.Detection.AssociatedDetection value) {
      value.getClass();
  ensureAssociatedDetectionsIsMutable();
      associatedDetections_.add(index, value);
    }
    public final void addAllAssociatedDetections(
        Iterable<? extends DetectionProto.Detection.AssociatedDetection> values) {
      ensureAssociatedDetectionsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, associatedDetections_);
    }
    public final void clearAssociatedDetections() {
      associatedDetections_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void removeAssociatedDetections(int index) {
      ensureAssociatedDetectionsIsMutable();
      associatedDetections_.remove(index);
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 9;
    /**
     * Field 9, kept as Strings like label_ and given the same bytes accessors.
     */
    public Internal.ProtobufList<String> displayName_;
    @Override
    public List<String>
        getDisplayNameList() {
      return displayName_;
    }
    @Override
    public int getDisplayNameCount() {
      return displayName_.size();
    }
    @Override
    public String getDisplayName(int index) {
      return displayName_.get(index);
    }
    @Override
    public ByteString
        getDisplayNameBytes(int index) {
      return ByteString.copyFromUtf8(
          displayName_.get(index));
    }
    // Replaces a shared list with a mutable copy before writing.
    public final void ensureDisplayNameIsMutable() {
      Internal.ProtobufList<String> tmp = displayName_;
      if (!tmp.isModifiable()) {
        displayName_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void setDisplayName(
        int index, String value) {
      value.getClass();
  ensureDisplayNameIsMutable();
      displayName_.set(index, value);
    }
    public final void addDisplayName(
        String value) {
      value.getClass();
  ensureDisplayNameIsMutable();
      displayName_.add(value);
    }
    public final void addAllDisplayName(
        Iterable<String> values) {
      ensureDisplayNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, displayName_);
    }
    private void clearDisplayName() {
      displayName_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void addDisplayNameBytes(
        ByteString value) {
      ensureDisplayNameIsMutable();
      displayName_.add(value.toStringUtf8());
    }

    public static final int TIMESTAMP_USEC_FIELD_NUMBER = 10;
    /**
     * Field 10, a long with presence bit 0x10. After setTimestampUsec(0), hasTimestampUsec is
     * true; after clearTimestampUsec it is false and the value is back at 0L.
     */
    public long timestampUsec_;
    @Override
    public boolean hasTimestampUsec() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public long getTimestampUsec() {
      return timestampUsec_;
    }
    public final void setTimestampUsec(long value) {
      bitField0_ |= 0x00000010;
      timestampUsec_ = value;
    }
    public final void clearTimestampUsec() {
      bitField0_ = (bitField0_ & ~0x00000010);
      timestampUsec_ = 0L;
    }

    /**
     * The same parsing entry points as DetectionList, with Detection's default instance as the
     * template.
     */
    public static DetectionProto.Detection parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DetectionProto.Detection parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetectionProto.Detection parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DetectionProto.Detection parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetectionProto.Detection parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DetectionProto.Detection parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DetectionProto.Detection parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DetectionProto.Detection parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DetectionProto.Detection parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DetectionProto.Detection parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DetectionProto.Detection parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DetectionProto.Detection parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DetectionProto.Detection.Builder newBuilder() {
      return (DetectionProto.Detection.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static DetectionProto.Detection.Builder newBuilder(DetectionProto.Detection prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Mirrors each message accessor: reads go straight to the held instance, and every mutator
     * calls copyOnWrite first and returns this so that calls can be chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DetectionProto.Detection, DetectionProto.Detection.Builder> implements
        DetectionProto.DetectionOrBuilder {
      public Builder() {
        super(DetectionProto.Detection.DEFAULT_INSTANCE);
      }
      @Override
      public List<String>
          getLabelList() {
        // Returned as an unmodifiable view so callers must use the builder's mutators, which keep
        // copyOnWrite in the path.
        return Collections.unmodifiableList(
            instance.getLabelList());
      }
      @Override
      public int getLabelCount() {
        return instance.getLabelCount();
      }
      @Override
      public String getLabel(int index) {
        return instance.getLabel(index);
      }
      @Override
      public ByteString
          getLabelBytes(int index) {
        return instance.getLabelBytes(index);
      }
      public DetectionProto.Detection.Builder setLabel(
          int index, String value) {
        copyOnWrite();
        instance.setLabel(index, value);
        return this;
      }
      public DetectionProto.Detection.Builder addLabel(
          String value) {
        copyOnWrite();
        instance.addLabel(value);
        return this;
      }
      public DetectionProto.Detection.Builder addAllLabel(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllLabel(values);
        return this;
      }
      public DetectionProto.Detection.Builder clearLabel() {
        copyOnWrite();
        // Calls the message's private clearLabel, which is allowed because both classes are nested
        // in the same outer type.
        instance.clearLabel();
        return this;
      }
      public DetectionProto.Detection.Builder addLabelBytes(
          ByteString value) {
        copyOnWrite();
        instance.addLabelBytes(value);
        return this;
      }

      @Override
      public List<Integer>
          getLabelIdList() {
        return Collections.unmodifiableList(
            instance.getLabelIdList());
      }
      @Override
      public int getLabelIdCount() {
        return instance.getLabelIdCount();
      }
      @Override
      public int getLabelId(int index) {
        return instance.getLabelId(index);
      }
      public DetectionProto.Detection.Builder setLabelId(
          int index, int value) {
        copyOnWrite();
        instance.setLabelId(index, value);
        return this;
      }
      public DetectionProto.Detection.Builder addLabelId(int value) {
        copyOnWrite();
        instance.addLabelId(value);
        return this;
      }
      public DetectionProto.Detection.Builder addAllLabelId(
          Iterable<? extends Integer> values) {
        copyOnWrite();
        instance.addAllLabelId(values);
        return this;
      }
      public DetectionProto.Detection.Builder clearLabelId() {
        copyOnWrite();
        instance.clearLabelId();
        return this;
      }

      @Override
      public List<Float>
          getScoreList() {
        return Collections.unmodifiableList(
            instance.getScoreList());
      }
      @Override
      public int getScoreCount() {
        return instance.getScoreCount();
      }
      @Override
      public float getScore(int index) {
        return instance.getScore(index);
      }
      public DetectionProto.Detection.Builder setScore(
          int index, float value) {
        copyOnWrite();
        instance.setScore(index, value);
        return this;
      }
      public DetectionProto.Detection.Builder addScore(float value) {
        copyOnWrite();
        instance.addScore(value);
        return this;
      }
      public DetectionProto.Detection.Builder addAllScore(
          Iterable<? extends Float> values) {
        copyOnWrite();
        instance.addAllScore(values);
        return this;
      }
      public DetectionProto.Detection.Builder clearScore() {
        copyOnWrite();
        instance.clearScore();
        return this;
      }

      @Override
      public boolean hasLocationData() {
        return instance.hasLocationData();
      }
      @Override
      public LocationDataProto.LocationData getLocationData() {
        // Returns the default LocationData when the field is unset, as the message getter does.
        return instance.getLocationData();
      }
      public DetectionProto.Detection.Builder setLocationData(LocationDataProto.LocationData value) {
        copyOnWrite();
        instance.setLocationData(value);
        return this;
        }
      public DetectionProto.Detection.Builder setLocationData(
          LocationDataProto.LocationData.Builder builderForValue) {
        copyOnWrite();
        instance.setLocationData(builderForValue.build());
        return this;
      }
      /**
       * Delegates to the message's merge, which merges value over any existing location data
       * instead of replacing it.
       */
      public DetectionProto.Detection.Builder mergeLocationData(LocationDataProto.LocationData value) {
        copyOnWrite();
        instance.mergeLocationData(value);
        return this;
      }
      public DetectionProto.Detection.Builder clearLocationData() {  copyOnWrite();
        instance.clearLocationData();
        return this;
      }

      @Override
      public boolean hasFeatureTag() {
        return instance.hasFeatureTag();
      }
      @Override
      public String getFeatureTag() {
        return instance.getFeatureTag();
      }
      @Override
      public ByteString
          getFeatureTagBytes() {
        return instance.getFeatureTagBytes();
      }
      public DetectionProto.Detection.Builder setFeatureTag(
          String value) {
        copyOnWrite();
        instance.setFeatureTag(value);
        return this;
      }
      public DetectionProto.Detection.Builder clearFeatureTag() {
        copyOnWrite();
        instance.clearFeatureTag();
        return this;
      }
      public DetectionProto.Detection.Builder setFeatureTagBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFeatureTagBytes(value);
        return this;
      }

      @Override
      public boolean hasTrackId() {
        return instance.hasTrackId();
      }
      @Override
      public String getTrackId() {
        return instance.getTrackId();
      }
      @Override
      public ByteString
          getTrackIdBytes() {
        return instance.getTrackIdBytes();
      }
      public DetectionProto.Detection.Builder setTrackId(
          String value) {
        copyOnWrite();
        instance.setTrackId(value);
        return this;
      }
      public DetectionProto.Detection.Builder clearTrackId() {
        copyOnWrite();
        instance.clearTrackId();
        return this;
      }
      public DetectionProto.Detection.Builder setTrackIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTrackIdBytes(value);
        return this;
      }

      @Override
      public boolean hasDetectionId() {
        return instance.hasDetectionId();
      }
      @Override
      public long getDetectionId() {
        return instance.getDetectionId();
      }
      public DetectionProto.Detection.Builder setDetectionId(long value) {
        copyOnWrite();
        instance.setDetectionId(value);
        return this;
      }
      public DetectionProto.Detection.Builder clearDetectionId() {
        copyOnWrite();
        instance.clearDetectionId();
        return this;
      }

      @Override
      public List<DetectionProto.Detection.AssociatedDetection> getAssociatedDetectionsList() {
        return Collections.unmodifiableList(
            instance.getAssociatedDetectionsList());
      }
      @Override
      public int getAssociatedDetectionsCount() {
        return instance.getAssociatedDetectionsCount();
      }
      @Override
      public DetectionProto.Detection.AssociatedDetection getAssociatedDetections(int index) {
        return instance.getAssociatedDetections(index);
      }
      public DetectionProto.Detection.Builder setAssociatedDetections(
          int index, DetectionProto.Detection.AssociatedDetection value) {
        copyOnWrite();
        instance.setAssociatedDetections(index, value);
        return this;
      }
      public DetectionProto.Detection.Builder setAssociatedDetections(
          int index, DetectionProto.Detection.AssociatedDetection.Builder builderForValue) {
        copyOnWrite();
        instance.setAssociatedDetections(index,
            builderForValue.build());
        return this;
      }
      public DetectionProto.Detection.Builder addAssociatedDetections(DetectionProto.Detection.AssociatedDetection value) {
        copyOnWrite();
        instance.addAssociatedDetections(value);
        return this;
      }
      public DetectionProto.Detection.Builder addAssociatedDetections(
          int index, DetectionProto.Detection.AssociatedDetection value) {
        copyOnWrite();
        instance.addAssociatedDetections(index, value);
        return this;
      }
      public DetectionProto.Detection.Builder addAssociatedDetections(
          DetectionProto.Detection.AssociatedDetection.Builder builderForValue) {
        copyOnWrite();
        instance.addAssociatedDetections(builderForValue.build());
        return this;
      }
      public DetectionProto.Detection.Builder addAssociatedDetections(
          int index, DetectionProto.Detection.AssociatedDetection.Builder builderForValue) {
        copyOnWrite();
        instance.addAssociatedDetections(index,
            builderForValue.build());
        return this;
      }
      public DetectionProto.Detection.Builder addAllAssociatedDetections(
          Iterable<? extends DetectionProto.Detection.AssociatedDetection> values) {
        copyOnWrite();
        instance.addAllAssociatedDetections(values);
        return this;
      }
      public DetectionProto.Detection.Builder clearAssociatedDetections() {
        copyOnWrite();
        instance.clearAssociatedDetections();
        return this;
      }
      public DetectionProto.Detection.Builder removeAssociatedDetections(int index) {
        copyOnWrite();
        instance.removeAssociatedDetections(index);
        return this;
      }

      @Override
      public List<String>
          getDisplayNameList() {
        return Collections.unmodifiableList(
            instance.getDisplayNameList());
      }
      @Override
      public int getDisplayNameCount() {
        return instance.getDisplayNameCount();
      }
      @Override
      public String getDisplayName(int index) {
        return instance.getDisplayName(index);
      }
      @Override
      public ByteString
          getDisplayNameBytes(int index) {
        return instance.getDisplayNameBytes(index);
      }
      public DetectionProto.Detection.Builder setDisplayName(
          int index, String value) {
        copyOnWrite();
        instance.setDisplayName(index, value);
        return this;
      }
      public DetectionProto.Detection.Builder addDisplayName(
          String value) {
        copyOnWrite();
        instance.addDisplayName(value);
        return this;
      }
      public DetectionProto.Detection.Builder addAllDisplayName(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllDisplayName(values);
        return this;
      }
      public DetectionProto.Detection.Builder clearDisplayName() {
        copyOnWrite();
        instance.clearDisplayName();
        return this;
      }
      public DetectionProto.Detection.Builder addDisplayNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.addDisplayNameBytes(value);
        return this;
      }

      @Override
      public boolean hasTimestampUsec() {
        return instance.hasTimestampUsec();
      }
      @Override
      public long getTimestampUsec() {
        return instance.getTimestampUsec();
      }
      public DetectionProto.Detection.Builder setTimestampUsec(long value) {
        copyOnWrite();
        instance.setTimestampUsec(value);
        return this;
      }
      public DetectionProto.Detection.Builder clearTimestampUsec() {
        copyOnWrite();
        instance.clearTimestampUsec();
        return this;
      }
    }
    /**
     * Uses the same dispatch as DetectionList; the differences are the field list in
     * BUILD_MESSAGE_INFO and the cached byte v.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DetectionProto.Detection();
        }
        case NEW_BUILDER: {
          return new DetectionProto.Detection.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // bitField0_ comes first, then each field member from field 1 to field 10, with the
            // element class placed right after associatedDetections_. The runtime looks up members
            // by these strings, so renaming a field without changing its entry here breaks parsing
            // and serialization.
            Object[] objects = new Object[] {
              "bitField0_",
              "label_",
              "labelId_",
              "score_",
              "locationData_",
              "featureTag_",
              "trackId_",
              "detectionId_",
              "associatedDetections_",
              DetectionProto.Detection.AssociatedDetection.class,
              "displayName_",
              "timestampUsec_",
            };
            String info =
                "";
            return newMessageInfo(
                DEFAULT_INSTANCE,
                info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DetectionProto.Detection> parser = PARSER;
          if (parser == null) {
            synchronized (DetectionProto.Detection.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<DetectionProto.Detection>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          // Returns v boxed as a Byte, still 2 if nothing has been stored yet.
          return v;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          v = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Read interface shared by AssociatedDetection and its Builder, with a presence test and a
     * value getter for each of the two fields.
     */
    public interface AssociatedDetectionOrBuilder extends
        MessageLiteOrBuilder {

      boolean hasId();
      int getId();

      boolean hasConfidence();
      float getConfidence();
    }
    /**
     * Nested message with an int id (field 1, bit 0x1) and a float confidence (field 2, bit 0x2);
     * the constructor leaves both at Java's zero defaults with no bits set.
     */
    public  static final class AssociatedDetection extends
        GeneratedMessageLite<
            DetectionProto.Detection.AssociatedDetection, DetectionProto.Detection.AssociatedDetection.Builder> implements
        AssociatedDetectionOrBuilder {
      public AssociatedDetection() {
      }
      /**
       * Presence bits for this nested message only, separate from Detection's bitField0_.
       */
      public int bitField0_;
      public static final int ID_FIELD_NUMBER = 1;
      public int id_;
      @Override
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getId() {
        return id_;
      }
      /**
       * The bit records presence even for 0, so after setId(0) hasId() is true while getId() still
       * returns 0.
       */
      public final void setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
      }
      public final void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
      }

      public static final int CONFIDENCE_FIELD_NUMBER = 2;
      public float confidence_;
      @Override
      public boolean hasConfidence() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public float getConfidence() {
        return confidence_;
      }
      public final void setConfidence(float value) {
        bitField0_ |= 0x00000002;
        confidence_ = value;
      }
      public final void clearConfidence() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // 0F equals Java's default float, so a cleared confidence reads the same as one never set,
        // and the cleared bit makes hasConfidence report it as unset.
        confidence_ = 0F;
      }

      public static DetectionProto.Detection.AssociatedDetection parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static DetectionProto.Detection.AssociatedDetection parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DetectionProto.Detection.AssociatedDetection parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static DetectionProto.Detection.AssociatedDetection parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DetectionProto.Detection.AssociatedDetection parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static DetectionProto.Detection.AssociatedDetection parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DetectionProto.Detection.AssociatedDetection parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static DetectionProto.Detection.AssociatedDetection parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DetectionProto.Detection.AssociatedDetection parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static DetectionProto.Detection.AssociatedDetection parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DetectionProto.Detection.AssociatedDetection parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static DetectionProto.Detection.AssociatedDetection parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static DetectionProto.Detection.AssociatedDetection.Builder newBuilder() {
        return (DetectionProto.Detection.AssociatedDetection.Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static DetectionProto.Detection.AssociatedDetection.Builder newBuilder(DetectionProto.Detection.AssociatedDetection prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * Applies the same copy-before-write pattern as the outer builders to two scalar fields.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            DetectionProto.Detection.AssociatedDetection, DetectionProto.Detection.AssociatedDetection.Builder> implements
          AssociatedDetectionOrBuilder {
        public Builder() {
          super(DetectionProto.Detection.AssociatedDetection.DEFAULT_INSTANCE);
        }
        @Override
        public boolean hasId() {
          return instance.hasId();
        }
        @Override
        public int getId() {
          return instance.getId();
        }
        public DetectionProto.Detection.AssociatedDetection.Builder setId(int value) {
          copyOnWrite();
          instance.setId(value);
          return this;
        }
        public DetectionProto.Detection.AssociatedDetection.Builder clearId() {  copyOnWrite();
          instance.clearId();
          return this;
        }

        @Override
        public boolean hasConfidence() {
          return instance.hasConfidence();
        }
        @Override
        public float getConfidence() {
          return instance.getConfidence();
        }
        public DetectionProto.Detection.AssociatedDetection.Builder setConfidence(float value) {
          copyOnWrite();
          instance.setConfidence(value);
          return this;
        }
        public DetectionProto.Detection.AssociatedDetection.Builder clearConfidence() {  copyOnWrite();
          instance.clearConfidence();
          return this;
        }
      }
      /**
       * Unlike the other two message classes, this class keeps no cached byte for the
       * memoized-initialization cases.
       */
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new DetectionProto.Detection.AssociatedDetection();
          }
          case NEW_BUILDER: {
            return new DetectionProto.Detection.AssociatedDetection.Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "",
                "confidence_",
              };
              String info =
                  "";
              return newMessageInfo(
                  DEFAULT_INSTANCE,
                  info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<DetectionProto.Detection.AssociatedDetection> parser = PARSER;
            if (parser == null) {
              synchronized (DetectionProto.Detection.AssociatedDetection.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<DetectionProto.Detection.AssociatedDetection>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          // Always reports 1, and the SET case below ignores its argument, so no state is kept for
          // this answer.
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
        }
        throw new UnsupportedOperationException();
      }


      /**
       * Registered at class load like the other defaults; parsing and newBuilder for
       * AssociatedDetection both go through it.
       */
      public static final DetectionProto.Detection.AssociatedDetection DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new DetectionProto.Detection.AssociatedDetection();
        GeneratedMessageLite.registerDefaultInstance(
            DetectionProto.Detection.AssociatedDetection.class, DEFAULT_INSTANCE);
      }

      public static DetectionProto.Detection.AssociatedDetection getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Set lazily in GET_PARSER under the class lock, and volatile so the published parser is
       * visible to every thread.
       */
      public static volatile Parser<DetectionProto.Detection.AssociatedDetection> PARSER;

      public static Parser<DetectionProto.Detection.AssociatedDetection> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * Presence bits for Detection's singular fields: 0x1 locationData_, 0x2 featureTag_, 0x4
     * trackId_, 0x8 detectionId_ and 0x10 timestampUsec_. Setting the track id and the timestamp,
     * for example, gives 0x14. Repeated fields have no bit of their own.
     */
    public int bitField0_;
    /**
     * Field number of the label list, declared here rather than beside label_.
     */
    public static final int LABEL_FIELD_NUMBER = 1;
    public static final DetectionProto.Detection DEFAULT_INSTANCE;

    static {
      // Runs the constructor once for the default, so every call to getDefaultInstance on
      // Detection returns this same object, and changes made through its public setters would be
      // seen by every user of the default.
      DEFAULT_INSTANCE = new DetectionProto.Detection();
      GeneratedMessageLite.registerDefaultInstance(
          DetectionProto.Detection.class, DEFAULT_INSTANCE);
    }

    public static DetectionProto.Detection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<DetectionProto.Detection> PARSER;

    public static Parser<DetectionProto.Detection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only accessors shared by Detection and Detection.Builder. Only the five singular fields
   * have has methods, while each repeated field offers a list, a count and an indexed get.
   */
  public interface DetectionOrBuilder extends
      MessageLiteOrBuilder {

    List<String>
        getLabelList();
    int getLabelCount();
    String getLabel(int index);
    ByteString
        getLabelBytes(int index);

    List<Integer> getLabelIdList();
    int getLabelIdCount();
    int getLabelId(int index);

    List<Float> getScoreList();
    int getScoreCount();
    float getScore(int index);

    boolean hasLocationData();
    LocationDataProto.LocationData getLocationData();

    boolean hasFeatureTag();
    String getFeatureTag();
    ByteString
        getFeatureTagBytes();

    boolean hasTrackId();
    String getTrackId();
    ByteString
        getTrackIdBytes();

    boolean hasDetectionId();
    long getDetectionId();

    List<Detection.AssociatedDetection>
        getAssociatedDetectionsList();
    Detection.AssociatedDetection getAssociatedDetections(int index);
    int getAssociatedDetectionsCount();

    List<String>
        getDisplayNameList();
    int getDisplayNameCount();
    String getDisplayName(int index);
    ByteString
        getDisplayNameBytes(int index);

    boolean hasTimestampUsec();
    long getTimestampUsec();
  }
}
