// Stand-in for SQLDelight's Android driver under R8's name rf.c_2: the same as androiddriver.StatementDriver.
package rf

typealias c_2 = androiddriver.StatementDriver
