// Stand-ins for the value types of app.support.AbstractDelegate's abstract transform/handle pair,
// under invented names (only those signatures name them).
package app.ui.support

open class ProductInfo

open class TransformResult

open class UiEvent

open class UserMessage
