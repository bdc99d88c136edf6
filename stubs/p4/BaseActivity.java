// Stand-in for androidx.fragment.app.FragmentActivity under an invented name in R8's package p4
// (the same class as p4.x_2, which extends it).
package p4;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
