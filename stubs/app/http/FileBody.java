// Stand-in for OkHttp's file RequestBody under the invented name app.http.FileBody (same as kn.g0_2).
package app.http;

public class FileBody extends kn.g0_2 {
    public FileBody(ContentType contentType, java.io.File file) {
        super(contentType, file);
    }
}
