/*
 * Defines the single "mine" navigation entry with the nav_mine label. Its two icons are each built
 * at most once per cache field: the filled one is cached in TradeUi.filledAccountCircle and the
 * outlined one in ChatActionSpecs.outlinedAccountCircle. Each icon is built only when its field is
 * null and is written back after the builder's b() call, so later reads reuse it. Equality is by
 * type only.
 */
package app.navigation;

import app.chat.render.TradeUi;
import app.chat.ChatActionSpecs;
import com.probe.phone.R;
import paths.PathSteps;

public final class MineTab extends NavRoute {
    public static final MineTab MINE;

    static {
        // When this field is already set, the whole filled build below is skipped and the cached
        // icon is used as is.
        y1.e_2 selectedIcon = TradeUi.filledAccountCircle;
        // Build the filled icon once and cache it
        if (selectedIcon == null) {
            y1.d_2 builder = new y1.d_2("Filled.AccountCircle", false);
            int defaultFillType = y1.a0_2.a;
            s1.l0_2 fill = new s1.l0_2(s1.q_2.b);
            jg.i_2 path = PathSteps.startAt(12.0F, 2.0F);
            // The filled icon is one path object whose three contours are separated by d() calls,
            // starting at (12, 2), (12, 6) and (12, 20).
            path.e(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.m(4.48F, 10.0F, 10.0F, 10.0F);
            path.m(10.0F, -4.48F, 10.0F, -10.0F);
            path.l(17.52F, 2.0F, 12.0F, 2.0F);
            path.d();
            path.k(12.0F, 6.0F);
            path.f(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
            path.l(13.93F, 13.0F, 12.0F, 13.0F);
            path.m(-3.5F, -1.57F, -3.5F, -3.5F);
            path.l(10.07F, 6.0F, 12.0F, 6.0F);
            path.d();
            path.k(12.0F, 20.0F);
            path.f(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
            path.e(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
            path.m(4.45F, 0.8F, 6.14F, 2.12F);
            path.e(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
            path.d();
            // All three contours reach the builder together through path.a with a single fill.
            y1.d_2.a(builder, path.a, 0, fill);
            selectedIcon = builder.b();
            TradeUi.filledAccountCircle = selectedIcon;
        }
        // Checked independently of the filled icon, so one icon can be cached while the other is
        // rebuilt.
        y1.e_2 icon = ChatActionSpecs.outlinedAccountCircle;
        // Build the outlined icon once and cache it
        if (icon == null) {
            y1.d_2 builder = new y1.d_2("Outlined.AccountCircle", false);
            int defaultFillType = y1.a0_2.a;
            long color = s1.q_2.b;
            s1.l0_2 fill = new s1.l0_2(color);
            // The first contour starts at (12, 2) and uses the same calls as the filled icon; the
            // later contours differ.
            jg.i_2 path = PathSteps.startAt(12.0F, 2.0F);
            path.e(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.m(4.48F, 10.0F, 10.0F, 10.0F);
            path.m(10.0F, -4.48F, 10.0F, -10.0F);
            path.l(17.52F, 2.0F, 12.0F, 2.0F);
            path.d();
            path.k(7.35F, 18.5F);
            path.e(8.66F, 17.56F, 10.26F, 17.0F, 12.0F, 17.0F);
            path.m(3.34F, 0.56F, 4.65F, 1.5F);
            path.e(15.34F, 19.44F, 13.74F, 20.0F, 12.0F, 20.0F);
            path.l(8.66F, 19.44F, 7.35F, 18.5F);
            path.d();
            // A k call and an i call both use (18.14, 17.12) here, followed later by a j call with
            // zero offsets.
            path.k(18.14F, 17.12F);
            path.i(18.14F, 17.12F);
            path.e(16.45F, 15.8F, 14.32F, 15.0F, 12.0F, 15.0F);
            path.m(-4.45F, 0.8F, -6.14F, 2.12F);
            path.j(0.0F, 0.0F);
            path.e(4.7F, 15.73F, 4.0F, 13.95F, 4.0F, 12.0F);
            path.f(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
            path.m(8.0F, 3.58F, 8.0F, 8.0F);
            path.e(20.0F, 13.95F, 19.3F, 15.73F, 18.14F, 17.12F);
            path.d();
            y1.d_2.a(builder, path.a, 0, fill);
            // The remaining contours are built in a separate path with their own fill of the same
            // color, so the builder receives two filled paths for this icon.
            s1.l0_2 headFill = new s1.l0_2(color);
            jg.i_2 headPath = PathSteps.startAt(12.0F, 6.0F);
            headPath.f(-1.93F, 0.0F, -3.5F, 1.57F, -3.5F, 3.5F);
            headPath.l(10.07F, 13.0F, 12.0F, 13.0F);
            headPath.m(3.5F, -1.57F, 3.5F, -3.5F);
            headPath.l(13.93F, 6.0F, 12.0F, 6.0F);
            headPath.d();
            // The second contour of headPath starts at (12, 11) and repeats the start of the first
            // contour's shape at a smaller size, with offsets of 1.5 instead of 3.5.
            headPath.k(12.0F, 11.0F);
            headPath.f(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            headPath.l(11.17F, 8.0F, 12.0F, 8.0F);
            headPath.m(1.5F, 0.67F, 1.5F, 1.5F);
            headPath.l(12.83F, 11.0F, 12.0F, 11.0F);
            headPath.d();
            y1.d_2.a(builder, headPath.a, 0, headFill);
            icon = builder.b();
            ChatActionSpecs.outlinedAccountCircle = icon;
        }
        // Both icons are resolved by this point, either from the caches or freshly built.
        MINE = new MineTab("mine", R.string.nav_mine, selectedIcon, icon);
    }

    /**
     * Any MineTab equals any other; the constant hashCode below keeps the two consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MineTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1543341670;
    }

    @Override
    public final String toString() {
        return "Mine";
    }

    /**
     * The constructor is public, so extra instances are possible, and each one still equals MINE.
     */
    public MineTab(String route, int labelRes, y1.e_2 selectedIcon, y1.e_2 unselectedIcon) {
        super(route, labelRes, selectedIcon, unselectedIcon);
    }
}
