// Stand-in for a kotlin-reflect descriptor type R8 merged into app.drawable.ObjectHolder's visitor, under the invented name the file imports: a property (its two receivers, either may be null, and whether it is mutable).
package declarations;

public class PropertyDescriptor {
    public Object firstReceiver;
    public Object secondReceiver;
    public boolean mutable;
}
