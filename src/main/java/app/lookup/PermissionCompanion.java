package app.lookup;

/** The type of app.permission.Permission's companion as PhoneResultCallback names it. */
public interface PermissionCompanion {
}
