// Stand-in for Koin's configuration (its logger) under the invented name config.Config; the int
// is R8's class-merge tag.
package config;

public class Config {
    public final int kind;

    public Config(int kind) {
        this.kind = kind;
    }
}
