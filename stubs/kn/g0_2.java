// Stand-in for OkHttp's file RequestBody (File.asRequestBody) under R8's name kn.g0_2.
package kn;

import java.io.File;
import java.io.IOException;

public class g0_2 extends i0_2 {
    public final z_2 contentType;
    public final File file;

    public g0_2(app.http.ContentType contentType, File file) {
        this.contentType = (z_2) contentType;
        this.file = file;
    }

    @Override
    public z_2 b() {
        return contentType;
    }

    @Override
    public long a() {
        return file.length();
    }

    @Override
    public void d(io.j_2 sink) throws IOException {
        // This reads the whole file into memory, while OkHttp streams it.
        sink.write(java.nio.file.Files.readAllBytes(file.toPath()));
    }
}
