// Stand-in for OkHttp's HttpUrl under the invented name the files use: a request's URL, shown as its text.
package app.net;

public final class LoginState {
    public final String url;

    public LoginState(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
