package app.controller;

import app.permission.PermissionResult;

/** Takes the result of a permission request once every permission is granted (CodeSendCallback). */
public interface PermissionResultHandler {
    void handle(PermissionResult result);
}
