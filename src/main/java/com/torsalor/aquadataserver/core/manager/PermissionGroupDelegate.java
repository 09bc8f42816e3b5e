package com.torsalor.aquadataserver.core.manager;

import com.common.server.hibernate.HibernateService;
import com.common.server.permission.AFPermission;
import com.common.server.permission.LazyPermissionHolder;
import com.common.server.permission.PermissionUser;

import java.util.List;
import java.util.Locale;

class PermissionGroupDelegate extends LazyPermissionHolder {
    final AdsPermissionManager manager;

    PermissionGroupDelegate(AdsPermissionManager manager1, HibernateService factory) {
        super(factory);
        this.manager = manager1;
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
    public List<AFPermission> getPermissions(String arg0, String arg1) {
        return this.manager.getPermissions(arg0, arg1);
    }

    @Override
    public LazyPermissionHolder forUser(PermissionUser user) {
        return this;
    }

    public List<AFPermission> findByName(String name) {
        return this.manager.findByName(name, (String) null);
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
    public List<AFPermission> findPermissions(String arg0, String arg1) {
        return this.manager.findPermissions(arg0, arg1);
    }

    @Override
    public List<AFPermission> getPermissions(Locale locale, String type) {
        return this.manager.getPermissions(locale, type);
    }

    @Override
    public List<AFPermission> getPermissions(Locale locale, String type, String includeOrExc) {
        return this.manager.getPermissions(locale, type, includeOrExc);
    }
}
