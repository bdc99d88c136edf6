// Stand-in for androidx's FragmentActivity under the invented name app.launcher.BaseActivity
// (app.wallet5.ViewModelAction's navigator): the same class as p4.BaseActivity, which it extends.
package app.launcher;

public class BaseActivity extends p4.BaseActivity {
}
