// Jetpack Compose foundation's MutableInteractionSource under the invented name interaction.InteractionTracker:
// the app's interaction source, app.chat.collect.EventEmitter (app.lambda.DispatchLambda's kind 10 takes it as one).
package interaction

typealias InteractionTracker = app.chat.collect.EventEmitter
