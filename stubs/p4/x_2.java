// Stand-in for androidx.fragment.app.FragmentActivity under R8's name p4.x_2: the real
// FragmentActivity (through p4.BaseActivity, its invented name); base.BaseActivity extends it, so
// the app's Activities are x_2.
package p4;

public class x_2 extends BaseActivity {
}
