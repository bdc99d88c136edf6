package flow.subscribers;

import a9.k_2;

import hs.c_2;

import java.util.concurrent.atomic.AtomicInteger;

import ng.d_2;
import ng.e_2;
import ng.p_2;

public final class EventSubscriber extends oj.a_2 {
	public final k_2 downstream;
	public final AtomicInteger pendingCount;

	public EventSubscriber(final k_2 downstream) {
		this.downstream = downstream;
		// The count starts at zero, and onNext never leaves it below zero.
		pendingCount = new AtomicInteger();
	}

	/**
	 * Requests one element from upstream
	 */
	@Override
	public final void b() {
		((c_2) W.get()).request(1);
	}

	@Override
	public final void onNext(Object obj) {
		// Every element must be a p_2; any other type fails here with a ClassCastException.
		final p_2 event = (p_2) obj;

		// Once an event passes from upstream to downstream we decrement the counter of pending messages.
		// Should the counter go below zero we need to reset it back to zero.
		if (pendingCount.decrementAndGet() < 0) {
			pendingCount.set(0);
		}

		// Wrap the event and hand it downstream
		final d_2 newElement = new d_2(event);

		downstream.n(newElement);
	}

	@Override
	public final void onError(final Throwable throwable) {
		// The error is rethrown unchecked to the caller of onError and is never forwarded
		// downstream.
		throw sneakyThrow(throwable);
	}

	@Override
	public final void onComplete() {
		// Completion reaches downstream only as the element e_2.a.
		downstream.n(e_2.a);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
		throw (T) throwable;
	}
}
