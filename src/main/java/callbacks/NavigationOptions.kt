package callbacks

/** The navigate-options lambdas (kinds 25..28 of the merged app.db.namespace.SwitchLambda) under the name EventCollector uses. */
typealias NavigationOptions = app.db.namespace.SwitchLambda
