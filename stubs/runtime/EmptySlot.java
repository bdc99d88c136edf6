// Stand-in for the type of Composer.Empty (Jetpack Compose runtime) under the invented name
// runtime.EmptySlot: what rememberedValue() answers for a slot with nothing remembered yet.
package runtime;

public interface EmptySlot { }
