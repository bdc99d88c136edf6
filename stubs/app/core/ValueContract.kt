// Stand-in for the number interface that NumericValue implements, under the invented name
// app.core.ValueContract (a marker: NumericValue declares its own operations).
package app.core

interface ValueContract
