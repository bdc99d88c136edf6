// Stand-in for an androidx.fragment internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: a fragment that receives an activity result.
package fragment;

import android.content.Intent;

public interface FragmentHost {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
