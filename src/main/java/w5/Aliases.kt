package w5

// Names under which the singleton component (app.inject) reaches these classes.
typealias a_2 = dagger.hilt.internal.GeneratedComponent
