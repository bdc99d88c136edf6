/*
 * Two string constants, both the empty string; this abstract class declares nothing else.
 */
package app.di3;

public abstract class EmptyConstants {
   public static final String EMPTY_NAME = "";
   public static final String EMPTY_VALUE = "";
}
