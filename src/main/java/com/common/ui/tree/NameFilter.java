package com.common.ui.tree;

public interface NameFilter
{
    public String getName();

    /**
     * Returns true if the given package name passes this filter.
     */
    public boolean accepts(String package_);
}
