/*
 * Base for dependency providers that build objects from a Blueprint. Subclasses decide caching in
 * resolve. createInstance runs the blueprint's factory with the request's container and
 * parameters, and turns a factory failure into an x_2 exception naming the blueprint.
 */
package app.provider;

import app.params.DefinitionParameters;
import collections.ListUtils;
import com.google.firebase.messaging.x_2;
import config.Config;
import di.Blueprint;
import logging.LogLevel;
import request.RequestBuilder;
import scope.Container;
import text.StringUtils;

import java.util.ArrayList;

public abstract class BaseProvider {
    public final Blueprint definition;

    public abstract Object resolve(RequestBuilder request);

    public Object createInstance(RequestBuilder request) {
        try {
            Config config = (Config) request.config;
            Blueprint blueprint = this.definition;
            blueprint.toString();
            config.getClass();
            // Level checks only; their results are not used
            LogLevel level = LogLevel.NONE;
            level.compareTo(LogLevel.DEBUG);

            try {
                DefinitionParameters params = (DefinitionParameters) request.params;
                // Missing parameters become an empty DefinitionParameters, so the factory never
                // receives null.
                if (params == null) {
                    params = new DefinitionParameters();
                }
                return blueprint.factory.invoke((Container) request.container, params);
            } catch (Exception e) {
                StringBuilder exceptionMessage = new StringBuilder();
                exceptionMessage.append(e);
                exceptionMessage.append("\n\t");

                StackTraceElement[] stackTrace = e.getStackTrace();
                stackTrace.getClass();
                // Keep the frames up to the first reflection frame
                ArrayList acc = new ArrayList();
                // Example: frames app.A, app.B, sun.reflect.X, app.C keep only app.A and app.B.
                // The loop stops at the first match, so later frames are dropped even when they
                // are not reflection frames.
                for (StackTraceElement element : stackTrace) {
                    String className = element.getClassName();
                    className.getClass();
                    if (StringUtils.contains(className, "sun.reflect", false)) break;
                    acc.add(element);
                }
                String traceString = ListUtils.joinToString(acc, "\n\t", null, null, null, 62);
                exceptionMessage.append(traceString);

                blueprint.toString();
                level.compareTo(LogLevel.ERROR);
                // The factory's exception stays attached as the cause; the message holds only the
                // blueprint's text.
                throw new x_2("Could not create instance for '" + blueprint + "'", e);
            }
        } catch (Throwable thrown) {
            // Catches everything, including the x_2 above, and rethrows it unchanged through
            // sneakyThrow, so callers see the thrown type itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown without wrapping and
        // without a throws clause at the caller.
        throw (T) thrown;
    }

    public BaseProvider(Blueprint definition) {
        this.definition = definition;
    }
}
