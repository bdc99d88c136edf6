// Stand-in for SQLDelight's QueryResult under R8's name h6.e_2: the value a query's mapper or a
// statement gave.
package h6

class e_2(val value: Any?)
