// Stand-in for activity-compose's default factories of LocalActivityResultRegistryOwner (LOCAL_OWNER)
// and LocalOnBackPressedDispatcherOwner (BACK_DISPATCHER), R8-merged under an invented name: no owner
// is provided by default, so both give null.
package app.launcher;

public enum OwnerFactory implements kotlin.jvm.functions.Function0<Object> {
    LOCAL_OWNER, BACK_DISPATCHER;

    @Override
    public Object invoke() { return null; }
}
