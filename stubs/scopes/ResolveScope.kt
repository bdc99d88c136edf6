// Stand-in for kotlin-reflect's member scope under the invented name scopes.ResolveScope (the scope a
// Java member is resolved in, TaskLambda kind 7).
package scopes

class ResolveScope
