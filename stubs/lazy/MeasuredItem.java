// Stand-in for Compose foundation's LazyListMeasuredItem under the invented name lazy.MeasuredItem: its packed
// size (width in the high, height in the low 32 bits).
package lazy;

public class MeasuredItem {
    public long size;
}
