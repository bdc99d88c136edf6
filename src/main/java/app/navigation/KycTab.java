/*
 * Defines the single KYC navigation entry. It pairs a selected icon from AppUtils2 with an
 * outlined icon that is built only when IconCache.outlinedVerified is null, and then stored there
 * so later reads reuse it. The static block builds the outlined icon from an outline shape and a
 * check shape, then constructs KYC with the "kyc_real_verify" route and the nav_wallet label.
 * Equality is by type only.
 */
package app.navigation;

import app.chat2.AppUtils2;
import com.probe.phone.R;
import icons.IconCache;
import java.util.ArrayList;
import paths.PathSteps;

public final class KycTab extends NavRoute {
    /**
     * Assigned once in the static block; NavClickAction cases 17 and 21 read its path.
     */
    public static final KycTab KYC;

    static {
        y1.e_2 selectedIcon = AppUtils2.getVerifiedIcon();
        y1.e_2 icon = IconCache.outlinedVerified;
        // Build the outlined icon once and cache it
        if (icon == null) {
            y1.d_2 builder = new y1.d_2("Outlined.Verified", false);
            int defaultFillType = y1.a0_2.a;
            long color = s1.q_2.b;
            s1.l0_2 fill = new s1.l0_2(color);
            // The outline is one chain of path calls on a single path object; the closing
            // lineThenClose call repeats the start point (23.0, 11.99) as its last two arguments.
            jg.i_2 path = PathSteps.startWithLine(23.0F, 11.99F, -2.44F, -2.79F);
            path.j(0.34F, -3.69F);
            path.j(-3.61F, -0.82F);
            path.i(15.4F, 1.5F);
            path.i(12.0F, 2.96F);
            path.i(8.6F, 1.5F);
            path.i(6.71F, 4.69F);
            path.i(3.1F, 5.5F);
            path.i(3.44F, 9.2F);
            path.i(1.0F, 11.99F);
            path.j(2.44F, 2.79F);
            path.j(-0.34F, 3.7F);
            path.j(3.61F, 0.82F);
            path.i(8.6F, 22.5F);
            path.j(3.4F, -1.47F);
            path.j(3.4F, 1.46F);
            path.j(1.89F, -3.19F);
            path.j(3.61F, -0.82F);
            PathSteps.lineThenClose(path, -0.34F, -3.69F, 23.0F, 11.99F);
            // A second contour starts here in the same path object, and its closing call repeats
            // (19.05, 13.47), so both contours reach the builder together through path.a.
            path.k(19.05F, 13.47F);
            path.j(-0.56F, 0.65F);
            path.j(0.08F, 0.85F);
            path.j(0.18F, 1.95F);
            path.j(-1.9F, 0.43F);
            path.j(-0.84F, 0.19F);
            path.j(-0.44F, 0.74F);
            path.j(-0.99F, 1.68F);
            path.j(-1.78F, -0.77F);
            path.i(12.0F, 18.85F);
            path.j(-0.79F, 0.34F);
            path.j(-1.78F, 0.77F);
            path.j(-0.99F, -1.67F);
            path.j(-0.44F, -0.74F);
            path.j(-0.84F, -0.19F);
            path.j(-1.9F, -0.43F);
            path.j(0.18F, -1.96F);
            path.j(0.08F, -0.85F);
            path.j(-0.56F, -0.65F);
            path.j(-1.29F, -1.47F);
            path.j(1.29F, -1.48F);
            path.j(0.56F, -0.65F);
            path.i(5.43F, 9.01F);
            path.i(5.25F, 7.07F);
            path.j(1.9F, -0.43F);
            path.j(0.84F, -0.19F);
            path.j(0.44F, -0.74F);
            path.j(0.99F, -1.68F);
            path.j(1.78F, 0.77F);
            path.i(12.0F, 5.14F);
            path.j(0.79F, -0.34F);
            path.j(1.78F, -0.77F);
            path.j(0.99F, 1.68F);
            path.j(0.44F, 0.74F);
            path.j(0.84F, 0.19F);
            path.j(1.9F, 0.43F);
            path.j(-0.18F, 1.95F);
            path.j(-0.08F, 0.85F);
            path.j(0.56F, 0.65F);
            PathSteps.lineThenClose(path, 1.29F, 1.47F, 19.05F, 13.47F);
            // Both outline contours share this one fill; the check shape is added afterwards with
            // its own fill of the same color.
            y1.d_2.a(builder, path.a, 0, fill);
            s1.l0_2 checkFill = new s1.l0_2(color);
            // Check mark drawn from explicit path nodes
            ArrayList nodes = new ArrayList<>(32);
            // Capacity 32 exceeds the seven entries added, and the list ends with the shared
            // y1.h_2.b value rather than a new node object.
            nodes.add(new y1.l_2(10.09F, 13.75F));
            nodes.add(new y1.q_2(-2.32F, -2.33F));
            nodes.add(new y1.q_2(-1.48F, 1.49F));
            nodes.add(new y1.q_2(3.8F, 3.81F));
            nodes.add(new y1.q_2(7.34F, -7.36F));
            nodes.add(new y1.q_2(-1.48F, -1.49F));
            nodes.add(y1.h_2.b);
            y1.d_2.a(builder, nodes, 0, checkFill);
            // b() is called only after both shapes are added; caching the result makes the null
            // check above skip the whole build on later reads.
            icon = builder.b();
            IconCache.outlinedVerified = icon;
        }
        // selectedIcon is fetched before the cache check, so it is obtained even when the outlined
        // icon is already cached.
        KYC = new KycTab("kyc_real_verify", R.string.nav_wallet, selectedIcon, icon);
    }

    /**
     * Any KycTab equals any other, whatever route, label or icons its constructor received.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KycTab)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value keeps hashCode consistent with the type-only equals.
     */
    @Override
    public final int hashCode() {
        return -920047550;
    }

    @Override
    public final String toString() {
        return "Kyc";
    }

    /**
     * The constructor is public, so other instances can exist; they still compare equal to KYC.
     */
    public KycTab(String route, int labelRes, y1.e_2 selectedIcon, y1.e_2 unselectedIcon) {
        super(route, labelRes, selectedIcon, unselectedIcon);
    }
}
