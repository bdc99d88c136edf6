/*
 * Abstract unchecked exception base with no members of its own.
 */
package app.log;

public abstract class SdkException extends RuntimeException {
}
