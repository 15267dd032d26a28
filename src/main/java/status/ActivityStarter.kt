package status

import holder.ContextHolder
import shape.PermissionChecker

/** ServiceProvider's name for the permission helper (shape.PermissionChecker, which CallViewModel types). */
class ActivityStarter(contextHolder: ContextHolder) : PermissionChecker(contextHolder)
