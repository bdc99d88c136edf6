// Stand-in for FirebaseMessaging under the invented name the files use: the messaging client whose
// token request app.core.ObserverWrapper reads the answer of (type only: no member is called).
package app.messaging;

public class MessagingClient {
}
