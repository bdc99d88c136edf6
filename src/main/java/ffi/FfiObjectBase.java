/*
 * Gives FFI-backed objects a common abstract AutoCloseable base, usable in try-with-resources.
 */
package ffi;

public abstract class FfiObjectBase implements AutoCloseable {

}
