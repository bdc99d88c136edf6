// Stand-in for SQLDelight's SqlDriver as the generated queries call it, under the invented name
// sqlite.SqlDriver: the Android driver i6.j_2 (which implements it); execute runs an
// INSERT/UPDATE/DELETE with its binder, as i6.j_2.b does.
package sqlite;

public interface SqlDriver extends sql.ViewModelDependencies {
    default h6.e_2 execute(int identifier, String sql, kk.l_2 binder) { return ((i6.j_2) this).b(identifier, sql, binder); }
}
