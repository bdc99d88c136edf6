// Stand-in for Reactive Streams' Subscription under R8's name hs.c_2 (the upstream an Rx
// subscriber asks for items and cancels): the real org.reactivestreams.Subscription.
package hs;

public interface c_2 extends org.reactivestreams.Subscription {
}
