package com.common.server.ui.page;

/**
 * A resource (page, action etc.) implementing this interface provides a single method for checking the corresponding
 * permission next to this resource/page.
 */
public interface AquaPermissionPage {

    /**
     * Checks whether the given permission is granted for the given resource.
     * 
     * @param resourceId
     * @param permission
     * @return
     */
    boolean checkPermission(final int resourceId, final int permission);
}
