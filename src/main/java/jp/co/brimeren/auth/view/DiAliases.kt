package jp.co.brimeren.auth.view

// Names under which the singleton component (app.inject) reaches these classes.
typealias AuthenticationViewModel = jp.co.brimeren.auth.view.PhoneNumberInputViewModel
