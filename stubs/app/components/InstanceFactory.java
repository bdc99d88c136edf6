// Stand-in for Firebase components' ComponentFactory under the invented name the files use: makes a
// component's instance from its container.
package app.components;

public interface InstanceFactory {
    Object create(RequestBuilder container);
}
