// Stand-in for SQLDelight's TransacterImpl (the generated queries' base) under the invented name
// query.ViewModelBase: the stand-in's f6.k_2 (its driver, notifyQueries), here also taking the table
// provider as a plain Function1.
package query;

public abstract class ViewModelBase extends f6.k_2 {
    public ViewModelBase(sql.ViewModelDependencies driver) { super(driver); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void notifyQueries(int identifier, kotlin.jvm.functions.Function1 tableProvider) { notifyTables(identifier, tableProvider); }
}
