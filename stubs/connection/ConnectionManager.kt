// Stand-in for androidx.navigation's NavController under the invented name connection.ConnectionManager
// (the type under which a LaunchedEffect hands the controller on); a5.o0_2 implements it.
package connection

interface ConnectionManager
