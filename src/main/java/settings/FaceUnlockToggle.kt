package settings

/** The face unlock switch's handler: app.wallet5.ShowDialogAction under a second name (same nine arguments). */
typealias FaceUnlockToggle = app.wallet5.ShowDialogAction
