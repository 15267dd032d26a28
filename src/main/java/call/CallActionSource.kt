package call

/** CallActivity's name for app.call.ActionSource. */
typealias CallActionSource = app.call.ActionSource
