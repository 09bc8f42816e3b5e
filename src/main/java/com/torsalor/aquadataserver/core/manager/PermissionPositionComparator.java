/*
 * Orders permissions ascending by position in group by subtracting positions: 2 versus 5 gives -3,
 * which places the first permission earlier.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.permission.AFPermissionADS;

import java.util.Comparator;

final class PermissionPositionComparator implements Comparator<AFPermissionADS> {
    @Override
    public int compare(AFPermissionADS o1, AFPermissionADS o2) {
        return o1.getPositionInGroup() - o2.getPositionInGroup();
    }
}
