// Stand-in for an event library's event that may carry a raw payload, under the invented name the
// files use (payload null = none).
package events;

public class UiEvent extends EventBase {
    public final codec.Payload payload;

    public UiEvent(codec.Payload payload) {
        this.payload = payload;
    }
}
