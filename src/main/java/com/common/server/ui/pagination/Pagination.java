package com.common.server.ui.pagination;

/**
 * Pagination object - basic DTO data holder on all pagination parameters
 */
public class Pagination {

    public static final int PER_PAGE_DEFAULT = 20;

    private long currentPage;
    private long countPerPage = PER_PAGE_DEFAULT;
    private long countTotal;

    public Pagination() {
    }

    /**
     * Constructor that accepts a current page number and the amount of items showed on one page
     * 
     * @param current
     * @param per_page
     */
    public Pagination(final long current, final long per_page) {
        currentPage = current;
        // A negative page is clamped to 0. A per-page value outside 1 to 100 falls back to 20.
        if (currentPage < 0) {
            currentPage = 0;
        }

        if (per_page >= 1 && per_page <= 100) {
            setCountPerPage(per_page);
        }
        else {
            setCountPerPage(PER_PAGE_DEFAULT);
        }
    }

    /**
     * Index of the first item of the current page (zero-based)
     * 
     * @return
     */
    public long getPageFirstItem() {
        // E.g. page 2 at 20 per page gives 40.
        return currentPage * countPerPage;
    }

    /**
     * Index of the last item of the current page (zero-based)
     * 
     * @return
     */
    public long getPageLastItem() {
        // E.g. page 2 at 20 per page gives 59, even if countTotal is only 45.
        return ((currentPage + 1) * countPerPage) - 1;
    }

    /**
     * Calculated total number of pages according to countPerPage parameter and total expected values
     */
    public long getTotalPages() {
        // E.g. 45 items at 20 per page gives ceil(2.25) = 3; 0 items gives 0 pages.
        return (long) Math.ceil((double) countTotal / (double) countPerPage);
    }

    public long getCountPerPage() {
        return countPerPage;
    }

    public void setCountPerPage(long countPerPage) {
        // 0 becomes 1 so getTotalPages never divides by zero; negatives are stored as given.
        if (countPerPage == 0) {
            countPerPage = 1;
        }
        this.countPerPage = countPerPage;
    }

    public long getCountTotal() {
        return countTotal;
    }

    /**
     * Reset totals - can reset the current page if total is less than page requested
     * 
     * @param totalElements
     */
    public void setCountTotal(final long totalElements) {
        countTotal = totalElements;

        // With no items lastPage would be -1, so it is floored to page 0.
        long lastPage = getTotalPages() - 1;
        if (lastPage < 0) {
            lastPage = 0;
        }

        // E.g. 45 items at 20 per page with currentPage 5 pulls it back to 2. A smaller page is
        // never raised.
        if (currentPage > lastPage) {
            currentPage = lastPage;
            if (currentPage < 0) {
                currentPage = 0;
            }
        }
    }

    public long getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(long currentPage) {
        // Neither this setter nor nextPage clamps; call setCountTotal afterwards to bring the page
        // back into range.
        this.currentPage = currentPage;
    }

    public void nextPage() {
        currentPage += 1;
    }
}
