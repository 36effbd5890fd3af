/*
 * Value object pairing an int page with a long offset, compared and hashed on both fields. Only
 * the offset can change, through setOffset. Because equals and hashCode read it, a key's hash
 * changes whenever setOffset is called. copy builds a new key, and copyWithDefaults$default takes
 * each argument flagged in a mask from an existing key.
 */
package app.binding.mapper;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.util.format.builder.StringBuilders;
import app.util.text.codec.impl.StringDecoder;

public final class PageKey {
   private final int page;
   /**
    * Not final, because setOffset may change it after construction.
    */
   private long offset;

   public final void setOffset(long offset) {
      this.offset = offset;
   }

   public final long getOffset() {
      return this.offset;
   }

   public final int getPage() {
      return this.page;
   }

   // Bits set in mask make the matching argument fall back to the value of key.
   public static PageKey copyWithDefaults$default(PageKey key, int page, long offset, int mask, Object marker) {
      // For example, mask 2 with page 5 keeps page 5 but takes the offset from key; marker is
      // never read.
      if ((mask & 1) != 0) {
         page = key.page;
      }

      if ((mask & 2) != 0) {
         offset = key.offset;
      }

      return key.copy(page, offset);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageKey)) {
         return false;
      } else {
         PageKey key = (PageKey)other;
         if (this.page != key.page) {
            return false;
         } else {
            return this.offset == key.offset;
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, page 2 and offset 0 give 2 * 31 + 0 = 62.
      return (Integer.hashCode(this.page) * 31 + Long.hashCode(this.offset));
   }

   /**
    * offset() and page() return the same values as getOffset() and getPage().
    */
   public final long offset() {
      return this.offset;
   }

   public final int page() {
      return this.page;
   }

   public final PageKey copy(int page, long offset) {
      return new PageKey(page, offset);
   }

   @Override
   public String toString() {
      // Builds a decoded prefix, the page, a decoded separator and then the offset, and closes the
      // text with ')'.
      StringBuilder builder = (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, 22)).append(this.page).append(NativeStringDecoder.decodeString(new byte[]{}, 234));
      long offset = this.offset;
      return StringBuilders.appendAndBuild(builder, offset, ')');
   }

   public PageKey(int page, long offset) {
      this.page = page;
      this.offset = offset;
   }
}
