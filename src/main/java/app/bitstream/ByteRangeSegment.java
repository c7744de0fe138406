/*
 * Writes the bytes data[start] through data[start+length-1] to a BitWriter, 8 bits each, after
 * 5-bit headers of 31 that carry the run length.
 */
package app.bitstream;

import app.barcode.BitWriter;

public final class ByteRangeSegment extends Segment {
  public final short start;
  public final short length;

  public ByteRangeSegment(final Segment prev, final int start, final int length) {
    super(prev);
    this.start = (short) start;
    this.length = (short) length;
  }

  @Override
  public void write(BitWriter writer, byte[] data) {
    for (int i = 0; i < this.length; i++) {
      // Length 40 gives the header 31,31 before byte 0 and 31,9 before byte 31; length 70 gives a
      // single header, 31 followed by 39 in 16 bits; length 0 writes nothing.
      if (i == 0 || (i == 31 && this.length <= 62)) {
        writer.appendBits(31, 5);
        if (this.length > 62) {
          writer.appendBits(this.length - 31, 16);
        } else if (i == 0) {
          writer.appendBits(Math.min(this.length, 31), 5);
        } else {
          writer.appendBits(this.length - 31, 5);
        }
      }
      writer.appendBits(data[this.start + i], 8);
    }
  }

  @Override
  public String toString() {
    return "<" + this.start + "::" + (this.start + this.length - 1) + ">";
  }
}
