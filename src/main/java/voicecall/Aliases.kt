package voicecall

// Names under which the singleton component (app.inject) reaches these classes.
typealias VoiceCallEntryPoint = app.call.CallEntryPoint
typealias CallStatusViewModel = app.call.IncomingCallViewModel
typealias VoiceCallViewModel = app.call.CallViewModel
