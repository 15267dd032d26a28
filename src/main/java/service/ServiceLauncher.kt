package service

import android.content.Context
import component.ComponentFacade

/** Starts and stops CallingService (context) and holds the wake locks that go with it (component). */
class ServiceLauncher(val context: Context, val component: ComponentFacade)
