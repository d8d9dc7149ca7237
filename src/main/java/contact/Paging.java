/*
 * Holds a record offset and page size for paged requests. The mask constructor requires both
 * values, while the single-argument constructor starts at offset zero.
 */
package contact;

import kotlinx.serialization.Serializable;

@Serializable
public final class Paging {
  public static final PagingCompanion Companion = new PagingCompanion();

  public final int skipRecords;

  public final int pageSize;

  public Paging(int seen1, int skipRecords, int pageSize) {
    // Bits in seen1 mark the fields that were present in the input.
    if (0x3 != (seen1 & 0x3)) {
      le.l_2.throwMissingFieldException(seen1, 3, PagingSerializer.descriptor);
      throw null;
    }
    this.skipRecords = skipRecords;
    this.pageSize = pageSize;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof Paging))
      return false; 
    Paging paging = (Paging)other;
    return (this.skipRecords != paging.skipRecords) ? false : ((this.pageSize != paging.pageSize) ? false : true);
  }

  @Override
  public final int hashCode() {
    int i = this.skipRecords;
    // With skipRecords 20 and pageSize 10 the hash is 20 * 31 + 10 = 630.
    i = i * 31 + this.pageSize;
    return i;
  }

  @Override
  public final String toString() {
    return "Paging(skipRecords=" + this.skipRecords + ", pageSize=" + this.pageSize + ')';
  }

  /**
   * Builds the first page, with no records skipped.
   */
  public Paging(int pageSize) {
    this.skipRecords = 0;
    this.pageSize = pageSize;
  }
}
