// Stand-ins for Jetpack Compose runtime parts under the invented names runtime.ScopeRecord (a
// recompose scope) and runtime.ContentReference (a movable content's reference).
package runtime

class ScopeRecord

class ContentReference
