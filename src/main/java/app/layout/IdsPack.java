/*
 * Immutable value holding three int ids, with equality, hash and text all based on every field.
 * Two packs are equal only when itemId, title and titleCondensed all match.
 */
package app.layout;

import app.text.StringUtils;

public final class IdsPack {
   public final int itemId;
   public final int title;
   public final int titleCondensed;

   public IdsPack(int itemId, int title, int titleCondensed) {
      this.itemId = itemId;
      this.title = title;
      this.titleCondensed = titleCondensed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdsPack)) {
         return false;
      } else {
         IdsPack pack = (IdsPack)other;
         if (this.itemId != pack.itemId) {
            return false;
         } else if (this.title != pack.title) {
            return false;
         } else {
            return this.titleCondensed == pack.titleCondensed;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 and wraps on int overflow. For ids 1, 2, 3 it gives
      // (1*31+2)*31+3 = 1026, so equal packs always hash alike.
      return (this.itemId * 31 + this.title) * 31 + this.titleCondensed;
   }

   @Override
   public final String toString() {
      return StringUtils.appendAndBuild(new StringBuilder("IdsPack(id=").append(this.itemId).append(", title=").append(this.title)
              .append(", titleCondensed="), this.titleCondensed, ')');
   }
}
