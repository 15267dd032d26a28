package device

import androidx.lifecycle.ViewModel
import app.messaging.AppServiceAdapter
import platform.DeviceService

/**
 * View model over the device's services (ServiceProvider view id 4).
 */
class DeviceViewModel(
    val deviceService: DeviceService,
    val analytics: AppServiceAdapter,
) : ViewModel()
