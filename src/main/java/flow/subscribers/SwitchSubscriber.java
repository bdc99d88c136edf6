package flow.subscribers;

import a9.k_2;

import ng.i_2;
import ng.j_2;
import ng.l_2;
import ng.o0_2;
import ng.p_2;

import app.reactive.processors.PublishSubject;
import app.rx.CombinedObservable;

public final class SwitchSubscriber extends oj.a_2 {
	// Which of the three subscriber variants this instance is
	public final int kind;
	public final Object delegate;

	/**
	 * With n set to 0 or 1, the delegate must be a k_2; any other n behaves like variant 2 and
	 * casts the delegate to CombinedObservable.
	 */
	public SwitchSubscriber(final k_2 downStream, final int n) {
		this.kind = n;
		this.delegate = downStream;
	}

	public SwitchSubscriber(final CombinedObservable instance) {
		super();
		kind = 2;
		delegate = instance;
	}

	private void reset() {
	}

	@Override
	public final void onNext(final Object e) {
		switch (kind) {
			// The cast makes any non-numeric element fail; every number, whatever its value, is
			// sent on as ng.g_2.a.
			case 0:
				((Number) e).longValue();
				((k_2) delegate).n(ng.g_2.a);
				break;

			case 1:
				final o0_2 event = (o0_2) e;
				((k_2) delegate).n(new i_2(event));
				break;

			default:
				final p_2 state = (p_2) e;

				PublishSubject relay = ((CombinedObservable) this.delegate).relay;
				relay.onNext(state);

				// After l_2.a is relayed, the relay completes and c() runs, so l_2.a must be the
				// last state forwarded.
				if (state.equals(l_2.a)) {
					relay.onComplete();
					c();
				}
		}
	}

	@Override
	public final void onError(final Throwable throwable) {
		switch (kind) {
			case 0:
				throw sneakyThrow(throwable);

			case 1:
				throw sneakyThrow(throwable);

			default:
				// Variant 2 rejects both errors and completion; it ends only by receiving l_2.a.
				throw new IllegalStateException("Stream is terminated", throwable);
		}
	}

	@Override
	public final void onComplete() {
		switch (kind) {
			case 0:
				// Variant 0 sends nothing downstream on completion.
				break;

			case 1:
				((k_2) delegate).n(j_2.a);
				break;

			default:
				throw new IllegalStateException("Stream is terminated");
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
		throw (T) throwable;
	}
}
