// Stand-in for Jetpack Compose foundation's text content source under the invented name
// content.ContentSource (the value TaskLambda kind 0 reads from its text field state's store).
package content

class ContentSource
