// Stand-in for a database library's opened connection under the invented name database.ChatRequest
// (the first argument of DatabaseOpenCallback.onOpen); no member of it is called.
package database;

public interface ChatRequest {
}
