// Stand-in for Gson's JsonIOException (final there: "Invalid EnumMap type: " and the like) under the
// invented name the files use: a JsonParseException with the message and cause; the int is the merged
// constructor's tag.
package app.engine;

public class EngineException extends com.google.gson.JsonParseException {
    public EngineException(String message, int tag) {
        super(message);
    }

    public EngineException(String message, Throwable cause, int tag) {
        super(message, cause);
    }
}
