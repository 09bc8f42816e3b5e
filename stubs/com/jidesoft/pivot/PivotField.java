// Stand-in for JIDE's commercial pivot PivotField (not served by any registry): a column of the
// source data, the pivot area it is in and its filter; only the members the project calls.
package com.jidesoft.pivot;

import com.jidesoft.filter.Filter;

/**
 * No summary type here, so data is always summed; JIDE's setSummaryType also offers count, mean
 * and more.
 */
public class PivotField {
    public static final int AREA_NOT_ASSIGNED = -1;
    public static final int AREA_ROW = 1;
    public static final int AREA_COLUMN = 2;
    public static final int AREA_DATA = 3;

    private final String name;
    private final Class type;
    private final int modelIndex;
    private int areaType = AREA_NOT_ASSIGNED;
    private Filter filter;

    public PivotField(String name, Class type, int modelIndex) {
        this.name = name;
        this.type = type;
        this.modelIndex = modelIndex;
    }

    public String getName() {
        return name;
    }

    public Class getType() {
        return type;
    }

    public int getModelIndex() {
        return modelIndex;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }
}
