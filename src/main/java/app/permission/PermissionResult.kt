package app.permission

/** The answer to a permission request. */
sealed class PermissionResult

/** Every asked permission is granted. */
object AllGranted : PermissionResult()

/** These permissions were denied. */
data class SomeDenied(val permissions: List<Permission>) : PermissionResult()
