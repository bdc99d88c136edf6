// Stand-in for kotlin-reflect's SmartList under the invented name app.util.ResultList: a list.
package app.util

class ResultList<T> : ArrayList<T>()
