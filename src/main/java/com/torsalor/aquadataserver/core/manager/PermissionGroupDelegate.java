/*
 * Presents an AdsPermissionManager as a LazyPermissionHolder. The constructor hands the
 * HibernateService to the superclass, and every permission query is forwarded to the manager
 * unchanged, so the delegate holds no permission state of its own.
 */
package com.torsalor.aquadataserver.core.manager;

import com.common.server.hibernate.HibernateService;
import com.common.server.permission.AFPermission;
import com.common.server.permission.LazyPermissionHolder;
import com.common.server.permission.PermissionUser;

import java.util.List;
import java.util.Locale;

class PermissionGroupDelegate extends LazyPermissionHolder {
    /**
     * All reads go through this manager; it is fixed at construction and never replaced.
     */
    final AdsPermissionManager manager;

    PermissionGroupDelegate(AdsPermissionManager manager, HibernateService factory) {
        super(factory);
        this.manager = manager;
    }

    @Override
    public String getName() {
        return this.manager.getName();
    }

    @Override
    public int getPosition() {
        return this.manager.getPosition();
    }

    @Override
    public List<AFPermission> getPermissions(String projectId, String roleId) {
        return this.manager.getPermissions(projectId, roleId);
    }

    /**
     * Ignores the user and returns this same instance, so every user sees the manager's
     * permissions with no per-user filtering here.
     */
    @Override
    public LazyPermissionHolder forUser(PermissionUser user) {
        return this;
    }

    /**
     * Passes null as the manager's second argument; what null means there is up to the manager.
     */
    public List<AFPermission> findByName(String name) {
        return this.manager.findByName(name, null);
    }

    @Override
    public List<AFPermission> getPermissions() {
        return this.manager.getPermissions();
    }

    @Override
    public List<AFPermission> getAllPermissions() {
        return this.manager.getAllPermissions();
    }

    @Override
    public List<AFPermission> getPermissionsByType(String type) {
        return this.manager.getPermissionsByType(type);
    }

    @Override
    public List<AFPermission> findPermissions(String projectId, String roleId) {
        return this.manager.findPermissions(projectId, roleId);
    }

    @Override
    public List<AFPermission> getPermissions(Locale locale, String type) {
        return this.manager.getPermissions(locale, type);
    }

    /**
     * The third argument is forwarded as is; this class gives it no meaning.
     */
    @Override
    public List<AFPermission> getPermissions(Locale locale, String type, String includeOrExc) {
        return this.manager.getPermissions(locale, type, includeOrExc);
    }
}
