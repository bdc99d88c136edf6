/*
 * Combines a set of static throw helpers with one class that serves two callback roles, picking
 * its behavior by a mode number. As a task continuation, modes 26 and 27 return fixed codes, while
 * other modes unwrap a finished task's Bundle and return its registration or unregistration
 * string, reporting an error and returning null otherwise. As a component factory, several modes
 * hand out shared executors or transport objects and unlisted modes use TransportRegistrar.a. The
 * MessagingClient constructor ignores its argument and fixes mode 29.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.concurrent.CancellationException;

import app.components.LazyValue;
import app.components.RequestBuilder;
import app.concurrent.MainThreadExecutor;
import app.messaging.MessagingClient;
import app.tasks.CompletableTask;
import app.tasks.Task;
import io.Logger2;

public final class ObserverWrapper implements app.components.InstanceFactory, app.tasks.TaskContinuation {
    /**
     * Set once by a constructor; then() and create() each switch on it, and any value they do not
     * list falls to their default branch.
     */
    public final int mode;

    public ObserverWrapper(final MessagingClient notificationOwner) {
        // The client is not stored; mode 29 sends then() to its Bundle branch and create() to
        // TransportRegistrar.a.
        this.mode = 29;
        return;
    }

    /**
     * Every helper below ends by throwing and never returns normally; text arguments are appended
     * in order, e.g. ("x=", 1.5) gives the message "x=1.5".
     */
    public static void throwParseException(final int errorOffset, final String message) {
        // ParseException is checked, so sneakyThrow raises it without a throws clause; the outer
        // throw is never reached because sneakyThrow throws first.
        throw sneakyThrow(new java.text.ParseException(message, errorOffset));
    }

    public static void throwConnectException(final Object host, final int port) throws java.net.ConnectException {
        // Host and port are joined to the text with no space: host "h" and port 80 give "Socket
        // timeout error (8sec)h:80".
        throw new java.net.ConnectException("Socket timeout error (8sec)" + host + ":" + port);
    }

    public static void throwServiceException(final String message) throws app.service.ServiceException {
        throw new app.service.ServiceException(message);
    }

    public static void throwIllegalArgumentWithValue(final String message, final double value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Suffixes go through StringBuilder.append(Object), so a null suffix shows up as "null" in the
     * message.
     */
    public static void throwTaskFailure(final String message, final Object suffix1, final Object suffix2) {
        throw new app.components.UnsupportedOperationError(new StringBuilder(message).append(suffix1).append(suffix2).toString(), 0);
    }

    public static void throwIllegalStateFormatted(final String message, final Object suffix1, final Object suffix2, final Object suffix3) {
        throw new IllegalStateException(new StringBuilder(message).append(suffix1).append(suffix2).append(suffix3).toString());
    }

    public static void throwIllegalArgumentAppended(final StringBuilder builder, final Object suffix) {
        throw new IllegalArgumentException(builder.append(suffix).toString());
    }

    public static void throwIllegalArgumentAppendedPair(final StringBuilder builder, final Object firstSuffix, final Object secondSuffix) {
        throw new IllegalArgumentException(builder.append(firstSuffix).append(secondSuffix).toString());
    }

    public static void throwIOConnectFailure(final int port, final Object host) throws java.io.IOException {
        // Host comes before port in the message though port comes first in the parameters: (80,
        // "h") gives "Could not connect to h:80".
        throw new java.io.IOException("Could not connect to " + host + ":" + port);
    }

    public static void throwIOWithCode(final int code, final String message) {
        // The code is appended after message, and the checked IOException escapes through
        // sneakyThrow without a throws clause.
        throw sneakyThrow(new java.io.IOException(new StringBuilder(message).append(code).toString()));
    }

    public static void throwSipException(final String message) throws android.javax.sip.n_2 {
        throw new android.javax.sip.n_2(message);
    }

    public static void throwIllegalArgumentFormatted(final String message, final Object suffix1, final Object suffix2) {
        throw new IllegalArgumentException(new StringBuilder(message).append(suffix1).append(suffix2).toString());
    }

    public static void throwIllegalStateFormattedAll(final String message, final Object suffix1, final Object suffix2, final Object suffix3) {
        throw new IllegalStateException(new StringBuilder(message).append(suffix1).append(suffix2).append(suffix3).toString());
    }

    public static void throwSipClientException(final String message) throws android.javax.sip.g_2 {
        throw new android.javax.sip.g_2(message);
    }

    public static void throwIllegalArgumentMessage(final String message, final Object suffix1, final Object suffix2) {
        throw new IllegalArgumentException(new StringBuilder(message).append(suffix1).append(suffix2).toString());
    }

    public static void throwRuntimeFormatted(final String message, final Object suffix1, final Object suffix2, final Object suffix3) {
        throw new app.errors.AppRuntimeException(new StringBuilder(message).append(suffix1).append(suffix2).append(suffix3).toString(), 0);
    }

    public static void throwIllegalStateMessage(final String message, final Object suffix1, final Object suffix2) {
        throw new IllegalStateException(new StringBuilder(message).append(suffix1).append(suffix2).toString());
    }

    @Override
    public final Object then(final Task task) {
        // Any Throwable from the branches, including the checked IOException, is rethrown
        // unchanged by sneakyThrow, so then() needs no throws clause.
        try {
            switch (this.mode) {
                case 26: {
                    // Modes 26 and 27 ignore the task and return a boxed 403 or -1.
                    final int resultCode = 403;
                    return resultCode;
                }
                case 27: {
                    final int resultCode = -1;
                    return resultCode;
                }
                default: {
                    final CompletableTask completedTask = (CompletableTask)task;
                    Object taskResult = null;
                    // complete, canceled, exception and result are read under the task's lock so
                    // they are seen as one consistent snapshot.
                    synchronized (completedTask.lock) {
                        // Order matters: an unfinished task throws first, then a canceled one, and
                        // only then is the stored exception looked at.
                        if (!completedTask.complete) {
                            throw new IllegalStateException("Task is not yet complete");
                        }
                        else if (completedTask.canceled) {
                            throw new CancellationException("Task is already canceled.");
                        }
                        else {
                            // An IOException is thrown with its own type; any other stored
                            // exception is wrapped in TaskExecutionException.
                            final boolean ioException = java.io.IOException.class.isInstance(completedTask.exception);
                            final Exception ex = completedTask.exception;
                            if (ioException) {
                                throw java.io.IOException.class.cast(ex);
                            }
                            if (ex != null) {
                                throw new app.tasks.TaskExecutionException(ex);
                            }
                            taskResult = completedTask.result;
                        }
                    }
                    // The result must be a Bundle or null; a null result is reported as
                    // SERVICE_NOT_AVAILABLE.
                    final Bundle responseBundle = (Bundle)taskResult;
                    if (responseBundle != null) {
                        // Keys are checked in the order registration_id, unregistered, error, and
                        // the first of the first two that is present is returned.
                        final String registrationId = responseBundle.getString("registration_id");
                        if (registrationId != null) {
                            return registrationId;
                        }
                        final String unregistered = responseBundle.getString("unregistered");
                        if (unregistered != null) {
                            return unregistered;
                        }
                        else {
                            final String error = responseBundle.getString("error");
                            // An error of "RST" is reported as INSTANCE_ID_RESET, a missing error
                            // as SERVICE_NOT_AVAILABLE after a warning log with the whole Bundle,
                            // and any other error under its own text.
                            if (!"RST".equals(error)) {
                                if (error == null) {
                                    Log.w("FirebaseMessaging", "Unexpected response: " + responseBundle, new Throwable());
                                    Logger2.reportError("SERVICE_NOT_AVAILABLE");
                                }
                                else {
                                    Logger2.reportError(error);
                                }
                            }
                            else {
                                Logger2.reportError("INSTANCE_ID_RESET");
                            }
                        }
                    }
                    else {
                        Logger2.reportError("SERVICE_NOT_AVAILABLE");
                    }
                    return null;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object create(final RequestBuilder receiver) {
        switch (this.mode) {
            case 16: {
                // Modes 16, 17 and 18 return the values of ExecutorsRegistrar's a, c and b through
                // get().
                return ExecutorsRegistrar.a.get();
            }
            case 17: {
                return ExecutorsRegistrar.c.get();
            }
            case 18: {
                return ExecutorsRegistrar.b.get();
            }
            case 19: {
                // touches ExecutorsRegistrar before handing out the shared executor
                final LazyValue lazyExecutor = ExecutorsRegistrar.a;
                // Mode 19 returns the same MainThreadExecutor instance on every call.
                return MainThreadExecutor.INSTANCE;
            }
            case 21: {
                return TransportRegistrar.c(receiver);
            }
            case 22: {
                return TransportRegistrar.b(receiver);
            }
            default: {
                // Mode 20, mode 29 and every unlisted mode end up here.
                return TransportRegistrar.a(receiver);
            }
        }
    }

    /**
     * Takes the mode directly, so the caller chooses which branches then() and create() will
     * follow.
     */
    public ObserverWrapper(final int mode) {
        this.mode = mode;
        return;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as
        // is; the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
