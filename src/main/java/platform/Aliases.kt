package platform

// Names under which the singleton component (app.inject) reaches these classes.
typealias PowerService = holder.WakeLockHolder
