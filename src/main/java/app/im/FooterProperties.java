package app.im;

/** A marker annotation with no members; MarkerAnnotationImpl is its shared instance. */
public @interface FooterProperties {
}
