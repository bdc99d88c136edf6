// Stand-in for androidx.activity.result.ActivityResultCallback under the invented name app.drawable.ObjectHolder implements.
package app.chat.collect;

public interface Transformer {
    void onActivityResult(Object result);
}
