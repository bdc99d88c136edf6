// Stand-in for Jetpack Compose ui-text's AnnotatedString under the invented name text.AnnotatedText: annotated.AnnotatedText, by
// alias.
package text

typealias AnnotatedText = annotated.AnnotatedText
