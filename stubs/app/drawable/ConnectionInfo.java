// Stand-in for a Play services client internal R8 merged into app.drawable.ObjectHolder, under the name the file uses unqualified (package app.drawable): the client's connection-failed listener holder.
package app.drawable;

public class ConnectionInfo {
    public Object callback;
}
