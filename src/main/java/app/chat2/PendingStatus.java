/*
 * Stands for the "pending" status: id is fixed to "pending" by the only constructor. Equality and
 * hash code rest on that id alone, so any two instances are equal and share one hash code.
 */
package app.chat2;

import app.core.StringUtils;

public final class PendingStatus extends Status {
   public final String id;

   public PendingStatus() {
      this.id = "pending";
   }

   public final String getId() {
      return this.id;
   }

   /**
    * Checks identity first, then type and id; null fails the instanceof test and gives false.
    */
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PendingStatus) {
            PendingStatus status = (PendingStatus)other;
            if (this.id.equals(status.id)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return this.id.hashCode();
   }

   public final String toString() {
      return StringUtils.concat("Pending(id=", this.id, ")");
   }
}
