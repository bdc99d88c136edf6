/*
 * Loads drawables by resource id, reuses cached ones and tints them for the current theme.
 * loadDrawable is the main path. It runs a one-time vector support check, then asks
 * getCachedDrawable for a cached or delegate-built drawable, falls back to Context.getDrawable,
 * and passes the result through tintDrawable. Tint lists come from a per-context TintListCache
 * that is filled lazily from the TintDelegate. Color-filter tints share a small static cache of
 * PorterDuffColorFilter objects. With no delegate set, no special drawables are built, no color
 * filter is applied, and only tint lists already added through addTintList take effect.
 */
package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import com.probe.phone.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

import collection.CacheTrimmer;
import collection.ColorFilterCache;
import collection.ConstantStateCache;
import collection.TintListCache;
import tint.TintDelegate;
import vectordrawable.VectorDrawableCompat;

public final class DrawableManager {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Created lazily by getInstance, which reads and writes it under the class lock.
     */
    public static DrawableManager instance;
    /**
     * Shared by all instances and constructed with 6. getPorterDuffColorFilter fills it, so
     * repeated color and mode pairs reuse one filter object.
     */
    public static final LruColorFilterCache COLOR_FILTER_CACHE = new LruColorFilterCache(6);

    /**
     * Optional. When null, getCachedDrawable builds nothing and tintDrawable applies only tint
     * lists.
     */
    public TintDelegate delegate;
    /**
     * Weakly keyed by Context, with each value a TintListCache from resource id to ColorStateList.
     * It stays null until the first addTintList call.
     */
    public WeakHashMap tintLists;
    /**
     * One instance is reused for every resource lookup in getCachedDrawable instead of allocating
     * a TypedValue per call.
     */
    public TypedValue tempTypedValue;
    /**
     * Becomes true once the vector check in loadDrawable passes. It is reset to false when the
     * check fails, so the next load repeats the check.
     */
    public boolean vectorCheckDone;

    /**
     * Maps each Context to a ConstantStateCache whose values are weak references to constant
     * states. getCachedDrawable drops an entry once its referent has been collected.
     */
    public final WeakHashMap drawableCache = new WeakHashMap<>(0);

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        ColorFilterCache cache = COLOR_FILTER_CACHE;
        // Cache key combines the color and the mode
        int hash = (31 + color) * 31;
        PorterDuffColorFilter filter = (PorterDuffColorFilter) cache.get(mode.hashCode() + hash);
        // On a miss, a new filter is built and stored under the same key, so the next call with
        // the same pair can return this instance.
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            cache.put(mode.hashCode() + hash, filter);
        }
        return filter;
    }

    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /**
     * Records a tint list for resId in this context's cache. Keys are kept ascending: an id above
     * the last key is appended directly, and anything else goes through put.
     */
    public void addTintList(Context context, int resId, ColorStateList tintList) {
        if (this.tintLists == null) {
            this.tintLists = new WeakHashMap();
        }
        TintListCache tlc = (TintListCache) tintLists.get(context);
        if (tlc == null) {
            tlc = new TintListCache(0);
            tintLists.put(context, tlc);
        }
        int size = tlc.size;
        // Only a strictly larger id can go at the end without breaking the ascending order, so
        // equal or smaller ids go through put.
        if (size != 0 && resId <= tlc.keys[size - 1]) {
            tlc.put(resId, tintList);
            return;
        }
        // Compaction runs only when the arrays are full and the cache is flagged as holding
        // garbage. Size is re-read on the next line rather than reusing the earlier value.
        if (tlc.hasGarbage && size >= tlc.keys.length) {
            CacheTrimmer.compact(tlc);
        }
        int index = tlc.size;
        if (index >= tlc.keys.length) {
            // Grow to the next size that fits an allocation bucket
            int bytes = (index + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int bucket = (1 << shift) - 12;
                if (bytes <= bucket) {
                    bytes = bucket;
                    break;
                }
            }
            int capacity = bytes / 4;
            tlc.keys = Arrays.copyOf(tlc.keys, capacity);
            tlc.values = Arrays.copyOf(tlc.values, capacity);
        }
        // The append keeps keys ascending because resId is larger than the previous last key.
        tlc.keys[index] = resId;
        tlc.values[index] = tintList;
        tlc.size = index + 1;
    }

    /**
     * Returns a fresh drawable from the per-context cache, or one of the layered drawables the
     * delegate builds for four ids, whose constant state is then cached. Returns null for any
     * other id.
     */
    public Drawable getCachedDrawable(Context context, int resId) {
        if (this.tempTypedValue == null) {
            this.tempTypedValue = new TypedValue();
        }
        TypedValue tv = this.tempTypedValue;
        // The true flag resolves references before the value is read, and the key is built from
        // the resolved result.
        context.getResources().getValue(resId, tv, true);
        // The asset cookie fills the upper 32 bits and the resolved value data the lower bits.
        long key = ((long) tv.assetCookie << 32) | tv.data;
        Drawable dr = null;
        synchronized (this) {
            ConstantStateCache cache = (ConstantStateCache) drawableCache.get(context);
            if (cache != null) {
                // A null referent means the ConstantState was collected. That entry is removed and
                // the lookup falls through to building anew.
                WeakReference wr = (WeakReference) cache.get(key);
                if (wr != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) wr.get();
                    if (constantState != null) {
                        // newDrawable gives each caller its own drawable built from the shared
                        // cached state.
                        dr = constantState.newDrawable(context.getResources());
                    } else {
                        cache.remove(key);
                    }
                }
            }
        }
        if (dr != null) {
            return dr;
        }
        Drawable dr2 = null;
        // Only these four ids are built here. Other ids leave dr2 null, and loadDrawable then
        // falls back to Context.getDrawable.
        TintDelegate tintDelegate = this.delegate;
        if (tintDelegate != null) {
            dr2 = null;
            if (resId == R.drawable.abc_cab_background_top_material) {
                // Both layers are loaded through getDrawable, which re-enters this manager, so
                // each layer passes through caching and tinting first.
                dr2 = new LayerDrawable(new Drawable[]{getDrawable(context, R.drawable.abc_cab_background_internal_bg), getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (resId == R.drawable.abc_ratingbar_material) {
                dr2 = TintDelegate.createRatingDrawable(this, context, R.dimen.abc_star_big);
            } else if (resId == R.drawable.abc_ratingbar_indicator_material) {
                dr2 = TintDelegate.createRatingDrawable(this, context, R.dimen.abc_star_medium);
            } else if (resId == R.drawable.abc_ratingbar_small_material) {
                dr2 = TintDelegate.createRatingDrawable(this, context, R.dimen.abc_star_small);
            }
        }
        if (dr2 != null) {
            // Copies the configuration mask from the resolved resource value onto the built
            // drawable.
            dr2.setChangingConfigurations(tv.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState cs = dr2.getConstantState();
                // A drawable without a constant state is returned but not cached.
                if (cs != null) {
                    ConstantStateCache cache2 = (ConstantStateCache) drawableCache.get(context);
                    if (cache2 == null) {
                        cache2 = new ConstantStateCache(null);
                        drawableCache.put(context, cache2);
                    }
                    cache2.put(key, new WeakReference(cs));
                }
            }
            return dr2;
        }
        return dr2;
    }

    /**
     * Passes failIfNotKnown as false, so a drawable that receives no tint is still returned.
     */
    public synchronized Drawable getDrawable(Context context, int resId) {
        return loadDrawable(context, resId, false);
    }

    public synchronized Drawable loadDrawable(Context context, int resId, boolean failIfNotKnown) {
        if (!this.vectorCheckDone) {
            // Set before the test load because getDrawable re-enters this method; without it the
            // check would recurse without end.
            this.vectorCheckDone = true;
            Drawable d = getDrawable(context, R.drawable.abc_vector_test);
            // Passes for VectorDrawableCompat or for the platform VectorDrawable, which is matched
            // by class name.
            if (d == null || (!(d instanceof VectorDrawableCompat) && !"android.graphics.drawable.VectorDrawable".equals(d.getClass().getName()))) {
                this.vectorCheckDone = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable dr = getCachedDrawable(context, resId);
        if (dr == null) {
            // Ids that are neither cached nor built by the delegate load through the platform.
            dr = context.getDrawable(resId);
        }
        if (dr != null) {
            dr = tintDrawable(context, resId, failIfNotKnown, dr);
        }
        if (dr != null) {
            // Runs on every non-null drawable after tinting.
            IndexedProviderH.fixDrawable(dr);
        }
        return dr;
    }

    /**
     * Checks this context's cache first. On a miss it asks the delegate and stores any non-null
     * answer through addTintList, so later calls hit the cache. Returns null when neither source
     * has a list.
     */
    public synchronized ColorStateList getTintList(Context context, int resId) {
        ColorStateList tint;
        TintListCache tlc;
        WeakHashMap weakHashMap = this.tintLists;
        ColorStateList tint2 = null;
        ColorStateList tint3 = null;
        if (weakHashMap != null && (tlc = (TintListCache) weakHashMap.get(context)) != null) {
            tint3 = (ColorStateList) tlc.get(resId);
        }
        if (tint3 == null) {
            TintDelegate tintDelegate = this.delegate;
            if (tintDelegate != null) {
                tint2 = tintDelegate.getTintListFor(context, resId);
            }
            tint = tint2;
            if (tint != null) {
                addTintList(context, resId, tint);
            }
        } else {
            tint = tint3;
        }
        return tint;
    }

    public Drawable tintDrawable(Context context, int resId, boolean failIfNotKnown, Drawable drawable) {
        ColorStateList tintList = getTintList(context, resId);
        PorterDuff.Mode tintMode = null;
        if (tintList != null) {
            // mutate comes first so the tint does not spread to other drawables sharing the same
            // constant state.
            Drawable wrappedDrawable = drawable.mutate();
            wrappedDrawable.setTintList(tintList);
            // The switch thumb is the only id given MULTIPLY; other ids keep the drawable's
            // default tint mode.
            if (this.delegate != null && resId == R.drawable.abc_switch_thumb_material) {
                tintMode = PorterDuff.Mode.MULTIPLY;
            }
            if (tintMode != null) {
                wrappedDrawable.setTintMode(tintMode);
            }
            return wrappedDrawable;
        }
        TintDelegate tintDelegate = this.delegate;
        int colorAttr = R.attr.colorControlNormal;
        if (tintDelegate != null) {
            // The seek bar track and the three rating bars are cast to LayerDrawable, and their
            // background, secondary progress and progress layers each get their own theme color.
            if (resId == R.drawable.abc_seekbar_track_material) {
                LayerDrawable ld = (LayerDrawable) drawable;
                Drawable background = ld.findDrawableByLayerId(android.R.id.background);
                int resolveThemeColor = ThemeColors.resolveThemeColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode = TintManager.DEFAULT_MODE;
                TintDelegate.setPorterDuffColorFilter(background, resolveThemeColor, mode);
                TintDelegate.setPorterDuffColorFilter(ld.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.resolveThemeColor(context, R.attr.colorControlNormal), mode);
                TintDelegate.setPorterDuffColorFilter(ld.findDrawableByLayerId(android.R.id.progress), ThemeColors.resolveThemeColor(context, R.attr.colorControlActivated), mode);
                return drawable;
            }
            if (resId == R.drawable.abc_ratingbar_material || resId == R.drawable.abc_ratingbar_indicator_material || resId == R.drawable.abc_ratingbar_small_material) {
                LayerDrawable ld2 = (LayerDrawable) drawable;
                Drawable background2 = ld2.findDrawableByLayerId(android.R.id.background);
                // Rating bar backgrounds resolve their color with resolveThemeColorAlt, unlike the
                // seek bar track.
                int resolveThemeColorAlt = ThemeColors.resolveThemeColorAlt(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode2 = TintManager.DEFAULT_MODE;
                TintDelegate.setPorterDuffColorFilter(background2, resolveThemeColorAlt, mode2);
                TintDelegate.setPorterDuffColorFilter(ld2.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.resolveThemeColor(context, R.attr.colorControlActivated), mode2);
                TintDelegate.setPorterDuffColorFilter(ld2.findDrawableByLayerId(android.R.id.progress), ThemeColors.resolveThemeColor(context, R.attr.colorControlActivated), mode2);
                return drawable;
            }
        }
        TintDelegate tintDelegate2 = this.delegate;
        boolean tintDrawableUsingColorFilter = false;
        if (tintDelegate2 != null) {
            PorterDuff.Mode filterMode = TintManager.DEFAULT_MODE;
            boolean colorAttrSet;
            int alpha;
            // Chooses the theme attribute by the group holding resId. Normal ids keep
            // colorControlNormal, activated ids get colorControlActivated, and background ids get
            // colorBackground with MULTIPLY. The list divider gets colorForeground with alpha 41,
            // the dialog background gets colorBackground, and any other id gets no filter.
            if (!TintDelegate.containsId(resId, (int[]) tintDelegate2.normalTintIds)) {
                if (TintDelegate.containsId(resId, (int[]) tintDelegate2.activatedTintIds)) {
                    colorAttr = R.attr.colorControlActivated;
                    colorAttrSet = true;
                    alpha = -1;
                } else {
                    boolean backgroundTint = TintDelegate.containsId(resId, (int[]) tintDelegate2.backgroundTintIds);
                    colorAttr = android.R.attr.colorBackground;
                    if (backgroundTint) {
                        filterMode = PorterDuff.Mode.MULTIPLY;
                        colorAttrSet = true;
                        alpha = -1;
                    } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
                        // Math.round(40.8f) is 41 on the 0 to 255 alpha scale.
                        alpha = Math.round(40.8f);
                        colorAttr = android.R.attr.colorForeground;
                        colorAttrSet = true;
                    } else {
                        // colorAttr already holds colorBackground from above, and the dialog
                        // background keeps it.
                        if (resId != R.drawable.abc_dialog_material_background) {
                            colorAttrSet = false;
                            colorAttr = 0;
                        } else {
                            colorAttrSet = true;
                        }
                        alpha = -1;
                    }
                }
            } else {
                colorAttrSet = true;
                alpha = -1;
            }
            if (colorAttrSet) {
                Drawable d = drawable.mutate();
                int resolveThemeColor = ThemeColors.resolveThemeColor(context, colorAttr);
                PorterDuffColorFilter filter;
                // The filter comes from the shared cache, so drawables tinted with the same color
                // and mode share one filter instance.
                synchronized (TintManager.class) {
                    filter = getPorterDuffColorFilter(resolveThemeColor, filterMode);
                }
                d.setColorFilter(filter);
                // An alpha of -1 leaves the drawable's own alpha unchanged.
                if (alpha != -1) {
                    d.setAlpha(alpha);
                }
                tintDrawableUsingColorFilter = true;
            }
        }
        // With failIfNotKnown set, a drawable that got neither a tint list nor a color filter
        // yields null.
        if (!tintDrawableUsingColorFilter && failIfNotKnown) {
            return null;
        }
        return drawable;
    }
}
