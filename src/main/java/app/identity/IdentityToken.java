/*
 * Makes every IdentityToken equal to every other. equals accepts any non-null object of exactly
 * this class, hashCode is the class's hash so equal tokens hash alike, and toString gives the
 * simple class name.
 */
package app.identity;

public final class IdentityToken {
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other != null && IdentityToken.class == other.getClass()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return IdentityToken.class.hashCode();
   }

   @Override
   public final String toString() {
      String name = IdentityToken.class.getSimpleName();
      return name;
   }
}
