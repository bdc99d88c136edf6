/*
 * Joins ScheduledExecutorService, Lifecycle and AutoCloseable under one type, with no members of
 * its own.
 */
package util.cache;

import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledCloseableExecutor extends ScheduledExecutorService, Lifecycle, AutoCloseable { }
