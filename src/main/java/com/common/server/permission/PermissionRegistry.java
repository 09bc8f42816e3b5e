package com.common.server.permission;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.BooleanUtils;

/**
 * A registry of fully loaded permissions
 */
public class PermissionRegistry implements Serializable {
	private static final long serialVersionUID = 1L;

	// HashMap<ProjectId, HashMap<ObjectId + OperationId, Allow>>
	private HashMap<String, HashMap<Integer, Boolean>> _permissionMap;

	// cache of all integer values that have been interned in this map
	private static Hashtable<Integer, Integer> internCache = new Hashtable<Integer, Integer>();

	public PermissionRegistry() {
		_permissionMap = new HashMap<String, HashMap<Integer, Boolean>>();
	}

	public PermissionRegistry(List<AFPermission> perms) {
		_permissionMap = new HashMap<String, HashMap<Integer, Boolean>>();
		loadPermissions(perms);
	}

	public void loadPermissions(List<AFPermission> perms) {
		_permissionMap.clear();
		for (Iterator<AFPermission> i = perms.iterator(); i.hasNext();) {
			AFPermission perm = i.next();

			HashMap<Integer, Boolean> map = _permissionMap.get(perm.getProjectId());
			if (map == null) {
				map = new HashMap<Integer, Boolean>();
				_permissionMap.put(perm.getProjectId(), map);
			}

			int opObId = perm.getObjectId() + perm.getOperationId();
			// if we already have this permission, only put it if
			// the existing is false (not true)
			Boolean exist = map.get(opObId);
			if ((exist == null) || BooleanUtils.isNotTrue(exist)) {

				map.put(intern(opObId), perm.getAllow());
			}
		}
	}

	/**
	 * Prevents accumulating multiple integer objects that represent the same int value
	 * @param value The integer to intern
	 * @return The interned version of value
	 */
	private Integer intern(Integer value) {
		Integer interned = internCache.get(value);
		if (interned == null) {
			internCache.put(value, value);
			interned = value;
		}
		return interned;
	}

	public Boolean getPermission(String projectId, int objectId, int operationId) {
		Boolean result;

		HashMap<Integer, Boolean> map = _permissionMap.get(projectId);

		if (map == null) {
			result = Boolean.FALSE;
		} else {
			int opObId = objectId + EvenNumbers.roundDownToEven(operationId);
			result = map.get(opObId);

			opObId = objectId + EvenNumbers.roundUpToEven(operationId);
			if (BooleanUtils.isTrue(map.get(opObId))) {
				result = Boolean.TRUE;
			} else if (BooleanUtils.isTrue(result)) {
				// we have a down to even value true and did NOT have an uptoeven value true, so we deny
				result = Boolean.FALSE;
			} else {
				// we don't have a specific project level permission for this object/project
				result = null;
			}
		}
		return result;
	}

	public Boolean resolvePermission(String projectId, int objectId, int operationId, Boolean defaultValue) {
		Boolean result = null;
		HashMap<Integer, Boolean> map = _permissionMap.get(projectId);

		if (map != null) {
			Boolean tmp = map.get(objectId + EvenNumbers.roundUpToEven(operationId));
			result = (tmp != null) && BooleanUtils.isTrue(tmp);

			if (!result) {
				tmp = map.get(objectId + operationId);
				result = (tmp != null) && BooleanUtils.isTrue(tmp);
				if (defaultValue != null) {
					result = result && defaultValue.booleanValue();
				}
			}
		}

		// When no specific permission is found then check the fallback entry
		if (result == null || !result) {
			map = _permissionMap.get(decodeString("", 19026));
			if (map != null) {
				Boolean tmp = null;
				if (EvenNumbers.isEven(operationId)) {
					tmp = map.get(objectId + operationId);
				} else {
					tmp = map.get(objectId + EvenNumbers.roundUpToEven(operationId));
				}
				result = (tmp != null) && BooleanUtils.isTrue(tmp);
			}
		}
		return result;
	}

	public boolean hasPermission(String projectId, int objectId, int operationId) {
		boolean result = false;
		HashMap<Integer, Boolean> map = _permissionMap.get(projectId);

		if (map != null) {
			Boolean tmp = map.get(objectId + EvenNumbers.roundUpToEven(operationId));
			result = (tmp != null) && BooleanUtils.isTrue(tmp);

			if (!result) {
				tmp = map.get(objectId + operationId);
				result = (tmp != null) && BooleanUtils.isTrue(tmp);
			}
		}

		return result;
	}

	public int countAllowed(String projectId) {
		int result = 0;
		HashMap<Integer, Boolean> map = _permissionMap.get(projectId);

		if (map == null) {
			return result;
		}

		for (Iterator<Boolean> it = map.values().iterator(); it.hasNext();)
			if (BooleanUtils.isTrue(it.next())) {
				result++;
			}

		return result;
	}

	private static String decodeString(String source, int n1) {
		String result = "";
		if (source.length() > 0) {
			int k = 0;
			char[] data = source.toCharArray();
			StringBuilder sb = new StringBuilder((data.length * 3) >> 2);
			for (int i = 0; i < data.length; i++)
				if ((i & 3) == 0) {
					k = data[i];
				} else {
					sb.append((char) (n1 - k - data[i]));
				}
			result = sb.toString();
		}
		return result;
	}
}
