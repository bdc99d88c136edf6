// Stand-in for the controller actions.ChatActionSpecs hands an action state to (invented name control.ChatController).
package control

interface ChatController
