// Replacement for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served by the registry).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** allGranted: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: the system will not ask again for these (here: all were denied). */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
