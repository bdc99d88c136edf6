// Stand-in for OkHttp's WebSocket under the invented name kn.ActionRunner (same as kn.s0).
package kn;

public interface ActionRunner extends s0 {
}
