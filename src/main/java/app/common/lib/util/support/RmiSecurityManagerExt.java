/*
 * RMISecurityManager subclass adding nothing; every check comes from SecurityManager.
 */
package app.common.lib.util.support;

import java.rmi.RMISecurityManager;

public class RmiSecurityManagerExt 
extends RMISecurityManager {
}
