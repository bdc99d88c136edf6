// Stand-ins for Jetpack Compose ui-text's AndroidParagraphIntrinsics typeface state under invented
// names: TypefaceCache (the font family resolver and the typefaces resolved so far, newest first,
// kept while they may still load) and TypefaceCallback (its resolveTypeface lambda, R8's holder of the
// intrinsics it belongs to).
package style

class TypefaceCache(@JvmField val resolver: font.FontResolver) {
    @JvmField var retained: util.ValueLink? = null
}

class TypefaceCallback(@JvmField val owner: TypefaceCache)
