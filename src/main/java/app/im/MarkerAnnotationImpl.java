/*
 * Supplies one shared instance of the FooterProperties annotation. Because the annotation has no
 * members, this instance equals any FooterProperties instance. It also hashes to 0, which is the
 * sum of its zero member hashes.
 */
package app.im;

import androidx.datastore.preferences.protobuf.q0_2;

public final class MarkerAnnotationImpl implements FooterProperties {
	public static final MarkerAnnotationImpl INSTANCE;

	static {
		MarkerAnnotationImpl annotationR = new MarkerAnnotationImpl();
		INSTANCE = annotationR;
	}

	@Override // java.lang.annotation.Annotation
	public final Class annotationType() {
		return FooterProperties.class;
	}

	@Override // java.lang.annotation.Annotation
	public final boolean equals(Object obj) {
		return obj instanceof FooterProperties;
	}

	@Override // java.lang.annotation.Annotation
	public final int hashCode() {
		return 0;
	}

	@Override // java.lang.annotation.Annotation
	public final String toString() {
		return q0_2.h(FooterProperties.class, new StringBuilder("@"), "()");
	}
}
