/*
 * Holds the settings a pagination renderer reads: items per page and how many page links to show,
 * both defaulting to the constants, plus fixed English labels for the navigation controls.
 */
package com.common.server.ui.pagination;

/**
 * Keeps all html pagintion renderer properties here.
 */
public class PaginationRenderProperties {

    public static final int PERPAGE_DEFAULT = 20;
    public static final int PAGES_TO_DISPLAY = 10;

    private int _itemsPerPage = PERPAGE_DEFAULT;
    private int _pagesToDisplay = PAGES_TO_DISPLAY;

    public PaginationRenderProperties() {
    }

    public PaginationRenderProperties(final int itemsPerPage, final int pagesToDisplay) {
        setItemsPerPage(itemsPerPage);
        setPagesToDisplay(pagesToDisplay);
    }

    public String getLabelNext() {
        return "Next >>";
    }

    public String getLabelPrevious() {
        return "<< Previous";
    }

    public String getLabelView() {
        return "view";
    }

    public String getLabelPerPage() {
        return "per page";
    }

    public int getItemsPerPage() {
        return _itemsPerPage;
    }

    /**
     * Stores the value as given with no range check, so zero or negative values pass through
     * unchanged.
     */
    public void setItemsPerPage(final int itemsPerPage) {
        _itemsPerPage = itemsPerPage;
    }

    public int getPagesToDisplay() {
        return _pagesToDisplay;
    }

    public void setPagesToDisplay(final int pagesToDisplay) {
        _pagesToDisplay = pagesToDisplay;
    }

}
