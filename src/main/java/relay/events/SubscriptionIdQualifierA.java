/*
 * Object form of the SubscriptionIdAdapter Qualifier annotation, usable where an annotation
 * instance is required.
 */
package relay.events;

import com.valtatix.foundation.common.adapters.SubscriptionIdAdapter;

public final class SubscriptionIdQualifierA implements SubscriptionIdAdapter.Qualifier {
	@Override
	public final Class annotationType() {
		return SubscriptionIdAdapter.Qualifier.class;
	}

	/**
	 * Any Qualifier implementation counts as equal, so the A, B and C classes are interchangeable.
	 */
	@Override
	public final boolean equals(final Object other) {
		return this == other || other instanceof SubscriptionIdAdapter.Qualifier;
	}

	/**
	 * Zero keeps all equal qualifiers hashing alike.
	 */
	@Override
	public final int hashCode() {
		return 0;
	}

	@Override
	public final String toString() {
		return "@com.valtatix.foundation.common.adapters.SubscriptionIdAdapter.Qualifier()";
	}
}
