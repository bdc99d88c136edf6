// Stand-in for a pager's page size (Jetpack Compose foundation's PageSize) under R8's name d0.i_2.
package d0;

public class i_2 {
}
