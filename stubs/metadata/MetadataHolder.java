// Stand-in for a kotlin-reflect internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: the class header being read: its metadata version and multifile class name.
package metadata;

public class MetadataHolder {
    public int[] version;
    public String multifileClassName;
}
