/*
 * Base type for statuses; a subclass only supplies a string id.
 */
package app.chat2;

public abstract class Status {
   public abstract String getId();
}
