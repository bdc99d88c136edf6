// Jetpack Compose runtime stand-ins already here, under the further invented names that
// app.compose.internal.MultiCaseLambda uses: GroupComposer (the Composer), SlotDefaults
// (Composer.Empty), EffectApi (the effects), StateFactory (mutableStateOf, rememberUpdatedState).
package runtime

typealias GroupComposer = Composer
typealias SlotDefaults = ComposerConstants
typealias EffectApi = Effects
typealias StateFactory = ComposerUpdater
