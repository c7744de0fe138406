/*
 * Holds a decoder's mutable position: bit and byte offsets, a bit length, the current Table and a
 * finished flag, all read and written through plain getters and setters with no checks.
 */
package app.bitstream;

import app.barcode.Table;

public final class DecoderState {
  public int bitOffset;
  public int byteOffset;
  public int bitLength;
  /**
   * Null until setTable is called, and getTable returns it as it is.
   */
  public Table table;
  public boolean finished;

  public int getBitLength() { return this.bitLength; }

  public int getByteOffset() { return this.byteOffset; }

  public Table getTable() { return this.table; }

  public int getBitOffset() { return this.bitOffset; }

  public boolean isFinished() {
    return this.finished;
  }

  public void setBitLength(int bitLength) { this.bitLength = bitLength; }

  public void setFinished(boolean finished) { this.finished = finished; }

  public void setByteOffset(int byteOffset) { this.byteOffset = byteOffset; }

  public void setTable(Table table) { this.table = table; }

  public void setBitOffset(int bitOffset) { this.bitOffset = bitOffset; }
}
