// Stand-in for Firebase components' ComponentContainer under the invented name the files use: what a
// component factory builds its instance from (no member of it is called).
package app.components;

public interface RequestBuilder {
}
