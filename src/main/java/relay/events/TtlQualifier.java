/*
 * Object form of the TtlAdapter Qualifier annotation, equal to any implementation of it.
 */
package relay.events;

import com.valtatix.foundation.common.adapters.TtlAdapter;

public final class TtlQualifier implements TtlAdapter.Qualifier {
	@Override
	public final Class annotationType() {
		return TtlAdapter.Qualifier.class;
	}

	/**
	 * A type check alone decides equality, so identity matters only for the fast path.
	 */
	@Override
	public final boolean equals(final Object other) {
		return this == other || other instanceof TtlAdapter.Qualifier;
	}

	/**
	 * Zero for every instance, agreeing with that all-equal rule.
	 */
	@Override
	public final int hashCode() {
		return 0;
	}

	@Override
	public final String toString() {
		return "@com.valtatix.foundation.common.adapters.TtlAdapter.Qualifier()";
	}
}
