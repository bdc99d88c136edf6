// Stand-in for androidx.fragment.app.FragmentActivity under R8's name p4.x_2: the real
// FragmentActivity (through p4.BaseActivity, its invented name), which is also the lifecycle
// owner, view-model store owner and default-factory holder under R8's names (u_2, i1_2, k_2);
// base.BaseActivity extends it, so the app's Activities are x_2.
package p4;

public class x_2 extends BaseActivity implements androidx.lifecycle.u_2, androidx.lifecycle.i1_2, androidx.lifecycle.k_2 {
}
