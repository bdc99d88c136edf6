/*
 * Declares a sealed marker interface for actions in this package.
 */
package app.chat.model

sealed interface Action
