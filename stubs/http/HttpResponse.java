// Stand-in for the second argument a database library hands its open callbacks, under the invented
// name http.HttpResponse (DatabaseOpenCallback.onOpen); no member of it is called.
package http;

public interface HttpResponse {
}
