/*
 * Object form of the TopicAdapter Qualifier annotation, usable where an annotation instance is
 * needed.
 */
package relay.events;

import com.valtatix.foundation.common.adapters.TopicAdapter;

public final class TopicQualifierF implements TopicAdapter.Qualifier {
	@Override
	public final Class annotationType() {
		return TopicAdapter.Qualifier.class;
	}

	/**
	 * Type check only: instances of the A to F classes all compare equal.
	 */
	@Override
	public final boolean equals(final Object other) {
		return this == other || other instanceof TopicAdapter.Qualifier;
	}

	/**
	 * Constant zero matches that equality.
	 */
	@Override
	public final int hashCode() {
		return 0;
	}

	@Override
	public final String toString() {
		return "@com.valtatix.foundation.common.adapters.TopicAdapter.Qualifier()";
	}
}
