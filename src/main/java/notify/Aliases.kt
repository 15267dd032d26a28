package notify

// Names under which the singleton component (app.inject) reaches these classes.
typealias CallNotifier = control.CallController
