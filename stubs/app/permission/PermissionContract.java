// Stand-in for activity's ActivityResultContracts under the invented name app.permission.PermissionContract,
// one class over several contracts chosen by kind; kind 0 is GetContent (the only one called). Hands on to the real one.
package app.permission;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity-result contracts chosen by kind. Kind 0 picks content of a MIME type (input "image/*")
 * and answers its Uri, or null when nothing was picked.
 */
public final class PermissionContract extends ActivityResultContract<String, Object> {
    public final int kind;
    private final ActivityResultContract<String, ?> contract;

    public PermissionContract(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.contract = new ActivityResultContracts.GetContent();
                return;
            default:
                throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
