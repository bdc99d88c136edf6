/*
 * Lists three authentication stages: unauthenticated, authenticating, authenticated.
 */
package app.auth;

public enum AuthState {
  UNAUTHENTICATED,
  AUTHENTICATING,
  AUTHENTICATED,
}
