// Stand-in for the WalletConnect SDK's base of its model classes (an invented package name).
package models

abstract class BaseModel
