// Stand-in for a Coil data wrapper under the invented name the files use (app.fetch.SourceMapper kind 2):
// a holder whose value is the data to load.
package kn

class ResultHolder<T>(val value: T)
