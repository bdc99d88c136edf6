// Stand-in for Coil's request listener held for a view under the invented name io.PoolListener
// (TaskLambda kind 4 removes it from the view's holder).
package io

interface PoolListener
