package app.voice

// Names under which the singleton component (app.inject) reaches these classes.
typealias AudioSwitchHolder = app.voice.AudioSwitchWrapper
