package database;

import http.HttpResponse;

/**
 * Base for hooks run when a database connection opens; overriding onOpen is optional.
 */
public abstract class DatabaseOpenCallback {
    // Does nothing by default; subclasses override to react to the connection opening.
    public void onOpen(ChatRequest db, HttpResponse request) {
    }
}
