// Stand-in for OkHttp's Protocol under the invented name the files use.
package app.net;

public enum ChatMessage2 {
    HTTP_1_1
}
